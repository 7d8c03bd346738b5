/*
 * Holds a description with its descriptionId and setBooksId, all non-null Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class SummaryDataListData (var description: String, var descriptionId: String, var setBooksId: String) {
}
