/*
 * Holds a selectable entry that pairs an id and name with device and login fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Every parameter has a default, so it can be built with no arguments, and checked starts false.
 */
data class SelectCartBean(
        var id:String = "",
        var name:String = "",
        var deviceId: String = "",
        var userName: String = "",
        var passWord: String = "",
        var checked:Boolean = false

)
