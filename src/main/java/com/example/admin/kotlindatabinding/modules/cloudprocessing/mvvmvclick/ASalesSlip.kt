/*
 * Declares three no-argument callbacks that a click handler implements for sales-slip actions.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

interface ASalesSlip {
    fun doSalesSlip()//开单签约
    fun doReturnGoodsList()//退货单
    fun doSalesSlipRecord()//销售开单记录
}
