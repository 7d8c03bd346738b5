/*
 * Holds one supply-item record as a plain value object in which every attribute, including
 * quantities, stock limits, timestamps and flags, is a mutable non-null String, so callers must
 * parse any numbers or dates themselves.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * All 23 properties are constructor parameters without defaults, so each must be passed when
 * building an instance; the data class derives equals, hashCode, toString, copy and componentN
 * from all of them, and since they are var, changing one after the object is used as a hash key
 * changes its hash.
 */
data class PumpSupplierBean(
        /**
         * 申购物品存货类目别名
         */
        var assistAlias: String,
        /**
         * 申购物品存货类目编号
         */
        var assistCategoryCode: String,
        var burstValue: String,
        /**
         * 检查器编号
         */
        var checkCmptCode: String,
        /**
         * 检查器ID
         */
        var checkCmptId: String,
        /**
         * 检查器名称
         */
        var checkCmptName: String,
        /**
         * 品牌
         */
        var commBrand: String,
        /**
         * 材质颜色
         */
        var commColor: String,
        /**
         * 申购物品公司类目ID
         */
        var companyCategoryId: String,
        /**
         * 创建者
         */
        var createBy: String,
        /**
         * 创建时间
         */
        var createTime: String,
        /**
         * 删除标志
         */
        var deleteFlag: String,
        /**
         * 申购物品存货类目ID
         */
        var inventoryCategoryId: String,
        /**
         * 库存单位
         */
        var inventoryUnit: String,
        /**
         * 发票类型
         */
        var invoiceType: String,
        /**
         * 最大库存
         */
        var maximumInventory: String,
        /**
         * 最小库存
         */
        var minimumInventory: String,
        /**
         * 修改者
         */
        var modifyBy: String,
        /**
         * 更新时间
         */
        var modifyTime: String,
        /**
         * 数量
         */
        var quantity: String,
        /**
         * 账套ID
         */
        var setBooksId: String,
        /**
         * 状态
         */
        var useStatus: String,
        /**
         * 预警值
         */
        var warningValue: String
) {
}
