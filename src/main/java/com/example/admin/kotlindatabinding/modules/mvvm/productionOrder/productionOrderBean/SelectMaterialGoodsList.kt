/*
 * Holds one page of material goods records with the paging counts that came with them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * The counts are only stored; nothing here checks them against the records list.
 */
data class SelectMaterialGoodsList(
    var records: ArrayList<MaterialGoodsListBean>,
    var total: Int, //总条数
    var size: Int, //每页条数
    var current: Int, //当前页
    var hitCount: Boolean,
    var searchCount: Boolean,
    var pages: Int //总页数
)
