package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

/**
 * 登录
 */
interface LoginClick {
    /**
     * 跳转参考密码登录，验证码登录
     */
    fun doPhoneOrPassword()

    /**
     * 跳转微信登录
     */
    fun doWeixin()

    /**
     * 点击获取验证码
     */
    fun doGetCode()

    /**
     * 点击登录
     */
    fun doLogin()


}
