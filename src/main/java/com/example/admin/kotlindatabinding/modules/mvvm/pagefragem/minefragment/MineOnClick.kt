/*
 * Declares four click callbacks, each taking no arguments and returning nothing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment

interface MineOnClick {

    fun  cleanUp()  //清除本地缓存

    fun  upgrade()//检查更新

    fun headOnClick()

    fun loginRegisterOnClick()
}
