/*
 * One-method click callback; each implementer decides what onUponclick does.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

public interface Bill_Click {
    /**
     * 账单--上溯
     */
    fun onUponclick()
}
