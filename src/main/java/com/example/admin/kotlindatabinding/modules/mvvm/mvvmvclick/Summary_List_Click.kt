/*
 * Declares one no-argument callback, tvOnClick, for implementers to define.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface Summary_List_Click {
    fun tvOnClick()
}
