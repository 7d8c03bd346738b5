/*
 * Holds one record as a mutable data class in which every property is a non-null String except the
 * Boolean checked. Implementing Serializable lets instances be written and read through Java
 * serialization.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * equals, hashCode and copy cover every constructor property, checked included, so toggling
 * checked changes the hash; don't toggle an instance while it sits in a HashSet or serves as a map
 * key.
 */
data class KyleRecipeManagerListBean(
    var bkt: String,
    var id: String,
    var jbt: String,
    var material1: String,
    var material2: String,
    var material3: String,
    var material4: String,
    var material5: String,
    var material6: String,
    var material7: String,
    var material8: String,
    var material9: String,
    var material10: String,
    var material11: String,
    var material12: String,
    var material13: String,
    var material14: String,
    var material15: String,
    var material16: String,
    var material17: String,
    var material18: String,
    var material19: String,
    var material20: String,
    var material21: String,
    var material22: String,
    var material23: String,
    var pbh: String,
    var pfl: String,
    var setBooksId: String,
    var tbh: String,
    var 序号: String,
    var 机制含水: String,
    var 水调整: String,
    var 石含水: String,
    var 砂含石: String,
    var 黄砂含水: String,
    var checked: Boolean,
    var sandOneWater: String,
    var sandTwoWater: String
):Serializable
