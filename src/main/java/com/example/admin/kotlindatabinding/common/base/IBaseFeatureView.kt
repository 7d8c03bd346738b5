/*
 * Extends IBaseView with a self-close hook and an action hook.
 */
package com.example.admin.kotlindatabinding.common.base

/**
 * 可以添加与feature无关 mvvm相关的方法
 */
interface IBaseFeatureView : IBaseView {

    fun killSelf()

    fun executeFunction()
}
