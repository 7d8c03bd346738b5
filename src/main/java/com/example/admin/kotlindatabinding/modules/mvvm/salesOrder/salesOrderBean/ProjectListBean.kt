/*
 * Holds one flat record of 25 non-null String properties, keeping ids, times and flags as raw text
 * with no logic beyond what a Kotlin data class generates.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean

/**
 * Every property is a var with no default, so each construction must pass all 25 values in this
 * order. Equals, hashCode, toString, copy and component1 to component25 are built from all of
 * them. Changing a property after using an instance as a HashMap key or HashSet element changes
 * its hash, and the collection may no longer find it.
 */
data class ProjectListBean (var assistAlias   :String,
                            var assistCategoryCode:String,
                            var checkCmptCode :String,
                            var checkCmptId  :String,
                            var checkCmptName :String,
                            var commBrand  :String,
                            var commColor  :String,
                            var companyCategoryId  :String,
                            var createBy  :String,
                            var createTime:String,
                            var deleteFlag  :String,
                            var inventoryCategoryId  :String,
                            var inventoryUnit  :String,
                            var invoiceType  :String,
                            var modifyBy  :String,
                            var modifyTime  :String,
                            var setBooksId  :String,
                            var specs  :String,
                            var subCode  :String,
                            var subName  :String,
                            var tenantId  :String,
                            var unit  :String,
                            var unitAllow  :String,
                            var unitList  :String,
                            var useStatus  :String
                            )
