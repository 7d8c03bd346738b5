/*
 * Data holder of six mutable string fields, all defaulting to empty so the no-argument constructor
 * works.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

data class AddProjectBean(
                var checkCmptCode: String = "",
                var checkCmptName: String = "",
                var useStatus: String = "",
                var assistCategoryCode: String = "",
                var specs: String = "",
                var unit: String = "")
