/*
 * Declares nine no-argument callbacks without defaults, so each implementer must define all nine.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface InputVoutchersOnClick {
    fun onClickType()
    fun tvCancel()
    fun onClickSave()
    fun enclosure()
    fun timeData()
    fun onClickAdd()
    fun tvDell()
    fun onClickEnclosure()
    fun onAddNew()
}
