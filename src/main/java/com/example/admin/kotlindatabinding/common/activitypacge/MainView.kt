/*
 * Contract with two no-argument callbacks for switching between home and mine.
 */
package com.example.admin.kotlindatabinding.common.activitypacge

interface MainView {
    fun ll_home()//切换到主页
    fun ll_mine()//切换到我的
}
