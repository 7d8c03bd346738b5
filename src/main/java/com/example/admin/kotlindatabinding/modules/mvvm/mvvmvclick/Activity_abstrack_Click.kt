/*
 * Declares two no-argument callbacks that every implementer must define, with no logic.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface Activity_abstrack_Click {
    fun onClickYes()
    fun onClickBack()

}
