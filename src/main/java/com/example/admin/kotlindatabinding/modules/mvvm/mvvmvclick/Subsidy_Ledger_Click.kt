/*
 * Declares five no-argument callbacks that every implementer must define.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface Subsidy_Ledger_Click {
    fun onClickDown()
    fun onClickEndTime()
    fun onClickStartTime()
    fun onClickUpward()
    fun onClickSubject()
}
