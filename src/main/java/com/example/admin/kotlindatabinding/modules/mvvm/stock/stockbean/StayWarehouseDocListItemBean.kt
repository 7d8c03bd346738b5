package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import java.util.ArrayList

/*
* 描述  待入库单据实体类
**/
data class StayWarehouseDocListItemBean(
    /*入库单ID*/
    var warehousingId: Int,
    /*采购单ID*/
    var purchaseOrderId: Int,
    /*采购单号*/
    var orderNumber: String,
    /*入库单号*/
    var warehousingCode: String,
    /*入库会计期间*/
    var accountingPeriod: String,
    /*入库日期*/
    var deliveryDate: String,
    /*入库类型ID*/
    var invoiceType: String,
    /*入库类型名称*/
    var swCode: String,
    /*供应商ID*/
    var assistId: Int,
    /*供应商名称*/
    var assistName: String,
    /*仓库ID*/
    var whouseId: String,
    /*仓库名称*/
    var whouseName: String,
    /*订货数量合计*/
    var quantityTotal: Float,
    /*生成库存数量合计*/
    var inventoryQuantity: Float,
    /*单据状态ID*/
    var state: String,
    /*备注*/
    var remark: String,
    /*供应商单号*/
    var supplierOrderNumber: String,
    /*制单人id*/
    var preparedById: String,
    /*制单人*/
    var preparedBy: String,
    /*所属账套ID*/
    var setBooksId: String,
    /*单据删除标志*/
    var deleteFlag: String,
    /*创建时间*/
    var createTime: String,
    /*创建者*/
    var createBy: String,
    /*更新时间*/
    var modifyTime: String,
    /*更新者*/
    var modifyBy: String,
    /*入库单从表List*/
    var cwZwclStorageWarehousingEntryVOList: ArrayList<StayWarehouseDocDetailsListItemBean>,

    /*付款申请类型ID*/
    var applyTypeId: String,
    /*付款申请类型*/
    var applyTypeName: String,
    /*付款申请编号（审批任务编号）*/
    var taskNumber: String,
    /*保管人*/
    var warehouseKeeper: String,
    /*保管人ID*/
    var warehouseKeeperId: String
)
