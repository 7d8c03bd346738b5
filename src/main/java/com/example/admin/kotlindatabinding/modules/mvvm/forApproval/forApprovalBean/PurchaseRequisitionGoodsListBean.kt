/*
 * Holds one goods row of a purchase requisition: stock data, supplier, warehouse and category
 * fields, plus a selection flag and a chosen quantity. All fields are nullable strings except
 * checked, which is a non-null Boolean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * As a data class, equals, hashCode and copy use every constructor property, including checked and
 * goodsQuantity. Changing one of them in place changes the row's hash code. Amounts, quantities
 * and prices are strings, so callers must parse them before doing arithmetic.
 */
data class PurchaseRequisitionGoodsListBean(
        var allInitialData: String?,
        var checkCmptCode: String?,
        var checkCmptId: String?,
        var checkCmptName: String?,
        //物料品牌
        var commBrand: String?,
        //物料颜色
        var commColor: String?,
        //创建人
        var createBy: String?,
        //创建时间
        var createTime: String?,
        //删除标识
        var deleteFlag: String?,
        //启用期间
        var enabledPeriod: String?,
        //期初金额
        var initialAmount: String?,
        //期初数量
        var initialQuantity: String?,
        //物料关联Id（存货id）
        var invtInitialDataId: String?,
        //修改人
        var modifyBy: String?,
        //修改时间
        var modifyTime: String?,
        var setBooksId: String?,
        //规格
        var specs: String?,
        //品类ID
        var subjectType: String?,
        //品类名称
        var subjectTypeName: String?,
        //供应商名称
        var supplierName: String?,
        //供应商编码
        var supplierId: String?,
        //单位
        var unit: String?,
        //仓库编码
        var whouseId: String?,
        //仓库名称
        var whouseName: String?,
        //是否选中
        var checked: Boolean,
        //数量
        var goodsQuantity: String?,
        var unitPrice: String?

)
