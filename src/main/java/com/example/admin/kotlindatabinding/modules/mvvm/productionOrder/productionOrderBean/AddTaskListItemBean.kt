/*
 * Holds one task-list row: a checked component's code, id and name, its quantity and remark, links
 * to a concrete order and its entry, audit fields, and recipe and salesperson names. Every field
 * is a nullable String that defaults to empty, so the class can be built with no arguments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class AddTaskListItemBean(var checkCmptCode:String?="",
                               var checkCmptId:String?="",
                               var checkCmptName:String?="",
                               var quantity:String?="",
                               var remark:String?="",
                               var concreteOrderEntryId:String?="",
                               var concreteOrderId:String?="",
                               var createBy:String?="",
                               var createTime:String?="",
                               var modifyTime:String?="",
                               var modifyBy:String?="",
                               var setBooksId:String?="",
                               var recipeName:String?="",
                               var salespersonName:String?="")
