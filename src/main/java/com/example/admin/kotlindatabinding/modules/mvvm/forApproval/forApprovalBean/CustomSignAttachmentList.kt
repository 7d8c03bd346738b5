/*
 * Holds five required non-null strings that are compared and copied field by field as a data
 * class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class CustomSignAttachmentList(var billDefinedId:String,var billDefinedSignatureAddr:String,var billDefinedSignatureId:String,var setBooksId:String,var tenantId:String)
