/*
 * Carries six String fields, quantity included, with no defaults, so every value must be supplied
 * at construction.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class ConcreteTaskDocListData(
    var concreteOrderId:String,
    var taskDate: String,
    var companyName:String,
    var projectCmpy: String,
    var recipeNo: String ,
    var quantity:String
)
