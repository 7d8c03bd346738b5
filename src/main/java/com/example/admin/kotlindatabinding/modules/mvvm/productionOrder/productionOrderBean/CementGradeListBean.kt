/*
 * Pairs a cement id with its name, both non-null strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class CementGradeListBean(
    var cementId: String,
    var cementName: String
)
