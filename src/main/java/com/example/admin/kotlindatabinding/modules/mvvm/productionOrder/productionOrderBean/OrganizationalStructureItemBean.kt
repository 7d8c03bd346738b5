/*
 * Mutable record holding a name, identifiers, a level and a showNext flag, each with a default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class OrganizationalStructureItemBean(
        var name: String = "",
        var id: String = "",
        var level: Int = 0,
        var pid: String = "",
        var showNext: Boolean = false
)
