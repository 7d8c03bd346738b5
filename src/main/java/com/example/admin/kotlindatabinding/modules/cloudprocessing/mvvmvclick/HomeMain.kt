package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

/**
 * 首页点击事件
 */
interface HomeMain {
    /**
     * There are no default bodies, so implementers must supply all five handlers.
     */
    fun doUnified()  //订单统计
    fun doLongrange() //远距离开单
    fun doHome() //跳转首页
    fun doMine() //跳转我的

    fun doapply()
}
