package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * 业务员 bean
 */

data class SalespersonBean(var userId: String, var username: String, var fullName: String)
