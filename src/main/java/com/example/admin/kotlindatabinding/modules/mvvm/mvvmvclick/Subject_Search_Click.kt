/*
 * One-method callback; each implementer decides what manual() does.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

public interface Subject_Search_Click {
    /**
     * 输入搜索条件
     */
    fun manual()
}
