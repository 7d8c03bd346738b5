/*
 * A serializable name-and-number pair.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

data class ConcreteDeliveryBean(
    var name:String,
    var value:Double
    ):Serializable{
    /**
     * The no-argument constructor fills in an empty name and a value of 0.0.
     */
    constructor():this("",0.0)
}
