/*
 * Declares ten parameterless callbacks, all of which a sales-slip screen's handler must implement;
 * none returns a value, so any outcome must flow through the implementer's own state.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

interface SalesSlipClick {
    /**
     * 客户单位
     */
    fun doCustomerName()

    /**
     * 部门
     */
    fun doDepartment()

    /**
     * 销售人员
     */
    fun doSalepeole()

    /**
     * 送货人员
     */
    fun doDeliveryPeople()

    /**
     * 收货人员
     */
    fun doRecevingGoods()

    /**
     * 购物车
     */
    fun doShoppingCart()

    /**
     * 附件
     */
    fun doEnclosure()

    /**
     * 保存
     */
    fun doSave()

    /**
     * 销售费用
     */
    fun doSellingExpenses()

    /**
     * 退货信息
     */
    fun doRefund()
}
