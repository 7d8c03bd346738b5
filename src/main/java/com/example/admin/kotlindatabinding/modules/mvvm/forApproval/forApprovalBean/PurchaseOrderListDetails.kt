package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * Package:        com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean
 * ClassName:      PurchaseOrderListDetails
 * Description:    采购订单对象
 */

data class PurchaseOrderListDetails(var amountTotal: String?, var auditorId: String?, var auditorName: String?,
                                    var auditorState: String?, var auditorTime: String?, var createBy: String?,
                                    var createTime: String?, var deleteFlag: String?, var deliveryDate: String?,
                                    var mainId: String?, var materialRequirementsId: String?, var modifyBy: String?,
                                    var modifyTime: String?, var orderDate: String?, var orderNumber: String?,
                                    var orderRemark: String?, var orderState: String?, var preparedBy: String?,
                                    var preparedById: String?, var purchaseOrderId: String?, var purchaseQuantity: String?,
                                    var purchaserId: String?, var purchaserName: String?, var quantityTotal: String?,
                                    var setBooksId: String?, var setBooksName: String?, var supplierId: String?,
                                    var supplierName: String?, var locationAddress: String?, var emergencyDegree: String?): Serializable
