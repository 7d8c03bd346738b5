/*
 * Mutable record of a name, float value and color int, all defaulted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class RollingProductionData(var name: String = "", var value: Float = 0f, var color: Int = 0)
