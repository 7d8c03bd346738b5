/*
 * Declares two parameterless click callbacks that a goods-editing screen's handler supplies.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

interface EdGoodsClick {

    /**
     * 仓库选择
     */
    fun storehouseClick()


    /**
     * 选择价格类型
     */
    fun priceTypeSelectClick()

}
