/*
 * Carries one entry of SalesmanBean's records list as five mutable, non-nullable String
 * properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

data  class SalesmanListItemBean ( var userName : String,
                                var fullName : String,
                                var userId : String,
                                var orgId : String,
                                var orgName : String)
