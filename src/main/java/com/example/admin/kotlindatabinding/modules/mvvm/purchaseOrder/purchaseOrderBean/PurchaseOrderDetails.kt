package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean

import java.math.BigDecimal

/**
 * 采购订单实体类
 */
data class PurchaseOrderDetails(
        /**
         * 采购总金额
         */
        var amountTotal: BigDecimal,
        /**
         * 采购订单审批id
         */
        var auditorId: String,
        /**
         * 审批状态
         */
        var auditorState: String,
        /**
         * 审批时间
         */
        var auditorTime: String,
        /**
         * 制单人姓名
         */
        var createBy: String,
        /**
         * 创单时间
         */
        var createTime: String,
        /**
         * 到货日期
         */
        var deliveryDate: String,
        /**
         * 单据日期
         */
        var orderDate: String,
        /**
         * 单据编号
         */
        var orderNumber: String,
        /**
         * 备注
         */
        var orderRemark: String,
        /**
         * 采购订单状态
         */
        var orderState: String,
        /**
         * 制单人
         */
        var preparedBy: String,
        /**
         * 制单人id
         */
        var preparedById: Int,
        /**
         * 采购订单详情列表
         */
        var purchaseOrderEntry: ArrayList<AddPurchaseOrderListBean>,
        /**
         * 订货数量
         */
        var purchaseQuantity: String,
        /**
         * 采购订单id
         */
        var purchaseOrderId: Int,
        /**
         * 账套
         */
        var setBooksId: String,
        /**
         * 采购员
         */
        var purchaserId: Int,
        /**
         * 采购员姓名
         */
        var purchaserName: String,
        /**
         * 总数量合计
         */
        var quantityTotal: BigDecimal,
        /**
         * 供应商id
         */
        var supplierId: Int,
        /**
         * 供应商名称
         */
        var supplierName: String,
        /**
         * 交货数量
         */
        var deliveredQuantity: String,
        /**
         * 到货日期
         */
        var deliveryOrderDate: String,
        /**
         * 运输方式
         */
        var deliveryMethod: String?,
        /**
         * 单据状态
         */
        var orderFormState: String,
        /**
         * 定位地址
         */
        var locationAddress: String?,
        /**
         * 经度
         */
        var longitude: String?,
        /**
         * 纬度
         */
        var latitude: String?,
        /**
         * 紧急程度
         */
        var emergencyDegree: String?,
        /**
         * 附件
         */
        var accessoryList: ArrayList<AccessoryListBean>
)
