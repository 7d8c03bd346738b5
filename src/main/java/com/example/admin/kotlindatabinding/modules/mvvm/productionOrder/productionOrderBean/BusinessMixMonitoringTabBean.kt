/*
 * Describes one tab by id, name and an integer image value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class BusinessMixMonitoringTabBean constructor(
    var id: Int,
    var name: String,
    var imgSrc: Int
) {

    /**
     * The no-argument form gives id 0, an empty name and imgSrc 0.
     */
    constructor() : this(0, "", 0)
}
