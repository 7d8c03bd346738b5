/*
 * Declares nine no-argument callbacks without defaults, so implementers must define all nine.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface WorkShopOnClick {
    fun tvOnClick()
    fun onAddNew()
    fun onClickAbstract()
    fun onClickAccount()
    fun onClickOtherPartyAccount()
    fun onClickSave()
    fun timeData()
    fun onClickEnclosure()
    fun onClickOther()
}
