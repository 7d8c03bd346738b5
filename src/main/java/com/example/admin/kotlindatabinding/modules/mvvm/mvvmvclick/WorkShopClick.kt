/*
 * Declares twelve no-argument callbacks with no default bodies, so an implementing class must
 * supply every one; it holds no state.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface WorkShopClick {
    fun onclickYes()
    fun onClickUpData()
    fun onClickWorkData()
    fun onClickWages()
    fun onClickMaterial()
    fun onClickCompany()
    fun onClickProduct()
    fun onClickData()
    fun onClickProductBatch()
    fun onClickProductAll()
    fun onClickBatch()
    fun onClickBatchAll()
}
