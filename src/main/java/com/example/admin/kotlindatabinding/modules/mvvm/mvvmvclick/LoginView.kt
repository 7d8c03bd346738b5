/*
 * Declares six no-argument callbacks that every implementer must define.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

//定义登陆事件点击
interface LoginView {
    fun doLogin()
    fun doAgreement()
    fun doforget()
    fun dopassword()
    fun doppasswordmode()
    fun doGetCode()
}
