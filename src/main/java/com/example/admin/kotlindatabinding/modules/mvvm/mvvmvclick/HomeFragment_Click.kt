/*
 * Three no-argument click callbacks that an implementing screen must supply.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface HomeFragment_Click {


    fun bookkeeping() //记账凭证

    fun collection() //收款凭证

    fun declare() //数据申报
}
