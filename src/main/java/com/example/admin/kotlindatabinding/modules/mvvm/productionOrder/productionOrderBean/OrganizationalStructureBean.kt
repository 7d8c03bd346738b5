/*
 * Mutable record whose every field has a default, so it can be created with no arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class OrganizationalStructureBean(
        var name: String = "",
        var id: String = "",
        var level: Int = 0,
        var pid: String = "",
        var next: Boolean = false,
        var people: Int = 1
)
