/*
 * Holds one recipe field definition as strings, each defaulting to empty, so it can be built
 * without arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class RecipeFieldNameListData(
    var shanghunColumnId: String="",
    var brandCode: String= "",
    var categoryCode: String="",
    var lableName: String="",
    var elementName: String="",
    var isLine: String="",
    var dataType: String="",
    var isDefault: String="",
    var deleteFlag: String="",
    var setBooksId: String="",
    var tenantId: String="",
    var createTime: String="",
    var createBy: String="",
    var modifyTime: String="",
    var modifyBy: String="",
    @get:JvmName("getIsDisplay")
    var isDisplay: String="",
    var type: String=""
) {
    /**
     * The property getter is renamed getIsDisplay because its default JVM name, isDisplay, would
     * clash with this method.
     */
    fun isDisplay(): String = isDisplay
}
