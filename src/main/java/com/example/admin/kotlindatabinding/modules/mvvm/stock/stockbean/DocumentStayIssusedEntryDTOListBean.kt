package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import java.math.BigDecimal

//领料出库 - 待出库查询 - 明细
data class DocumentStayIssusedEntryDTOListBean(var basicUnitQuantity: String,//数量基本
                                               var deliveredEntryId: String,//领料单明细id
                                               var deliveredId: String,//领料单ID
                                               var goodsId: String,//物资id
                                               var goodsQuantity: BigDecimal,//领用数量
                                               var unitPrice: BigDecimal,//单价
                                               var price: String,//含税单价
                                               var goodsAmount: BigDecimal,//金额
                                               var unDeliveredQuantity: BigDecimal,//可发数量
                                               var issuedQuantity: BigDecimal,//已出库数量
                                               var start: String,//发货数量
                                               var entryRemark: String,//备注
                                               var setBooksId: String,//账套id
                                               var checkCmptId: String,//核算id
                                               var checkCmptCode: String,//核算单位编码
                                               var checkCmptName: String,//核算单位名称
                                               var supplierId: String,
                                               var supplierName: String,
                                               var specs: String,//规格型号
                                               var unit: String,//单位
                                               var quantityBalance: String,
                                               var deliveredQuantity: String,
                                               var commColor: String,
                                               var commBrand: String,
                                               var inventoryCategoryId: Int,//库存类别id
                                               var goodsUnit: String,
                                               var cwZwclMeterUnitList: ArrayList<SelectUnitsBean>,
                                               var orderUnit: String)
