/*
 * Record whose every field is a required, non-null String, with value equality from the data
 * class.
 */
package com.example.admin.kotlindatabinding.bean

data class ForApprovalBookBean(
    var setBooksId: String,
    var companyName: String,
    var tenantId: String,
    var setBooksTime: String,
    var cashierEnable: String,
    var systemId: String,
    var bindingBooks: String
)
