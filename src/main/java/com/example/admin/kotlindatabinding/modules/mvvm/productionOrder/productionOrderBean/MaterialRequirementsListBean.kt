package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.math.BigDecimal
import java.util.ArrayList

/**
 * @describe 用料单列表
 */

data class MaterialRequirementsListBean (
   var auditorState:String,//审核状态
   var createBy:String?,
   var createTime:String?,
   var customerId:String?,//客户
   var customerName:String?,
   var customerOrderNumber:String?,
   var deleteFlag:String?,
   var goodsCode:String?,
   var goodsId :Long,//商品
   var goodsName:String?,
   var inProductionQuantity: BigDecimal ?,
   var mainId:String?,
   var materialRequirementsId:Long,
   var modifyBy:String?,
   var modifyTime:String?,
   var orderNumber:String?,
   var orderQuantity: BigDecimal ?,//销售订单的订单数量
   var plannedTime:String?,
   var preparedBy:String?,
   var preparedById:Long?,//制单人
   var salesOrderId:Long?,//销售订单号
   var productionQuantity: BigDecimal ?,//生产任务单的生产数量
   var setBooksId:Long?,
   var specs:String?,
   var taskNumber:String?,
   var taskRemark:String?,
   var whouseQuantity: BigDecimal?,//仓库数量
   var cwZwclMaterialRequirementsEntry: ArrayList<MaterialRequirementsEntry>?//用料单明细
   ,var isChecked: Boolean
)
