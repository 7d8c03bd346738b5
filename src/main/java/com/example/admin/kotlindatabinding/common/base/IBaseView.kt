/*
 * Root screen contract, whose only requirement is the title resource.
 */
package com.example.admin.kotlindatabinding.common.base

/**
 * 所有界面的父接口，约束一些基本的方法调用
 */
interface IBaseView {

    fun setTitle(): Int//返回标题的字符串资源id
}
