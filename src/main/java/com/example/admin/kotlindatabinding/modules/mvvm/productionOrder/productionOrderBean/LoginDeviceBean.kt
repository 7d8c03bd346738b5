/*
 * Carries a login result: an integer code, two session strings, an account name and a message, all
 * mutable and non-null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class LoginDeviceBean(var result:Int,
                           var jsession:String,
                           var account_name:String,
                           var JSESSIONID:String,
                           var message:String)
