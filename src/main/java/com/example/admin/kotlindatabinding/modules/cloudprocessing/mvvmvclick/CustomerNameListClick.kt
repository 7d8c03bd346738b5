/*
 * Declares a single no-argument callback for a click handler to implement for the customer list.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick

interface CustomerNameListClick {
    fun  doCustomerName()//客户列表

}
