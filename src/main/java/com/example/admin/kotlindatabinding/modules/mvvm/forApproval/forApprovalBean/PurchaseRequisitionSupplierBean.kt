/*
 * Holds one supplier's account and bookkeeping details as mutable, nullable strings, with no
 * behaviour of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * No property has a default, so every constructor call must pass all 23 values; any of them may be
 * null.
 */
data class PurchaseRequisitionSupplierBean(
  var accountType: String?,
  var belongsDeptId: String?,
  var belongsUserId: String?,
  var colAccountId: String?,
  var collectionType: String?,
  var contactWay: String?,
  var createBy: String?,
  var createTime: String?,
  var dataPermission: String?,
  var deleteFlag: String?,
  var isDefault: String?,
  var isPublic: String?,
  var modifyBy: String?,
  var modifyTime: String?,
  var openingBankInformation: String?,
  var payee: String?,
  var remark: String?,
  var setBooksId: String?,
  var setBooksName: String?,
  var shroffAccountNumber: String?,
  var tenantId: String?,
  var supplierId: String?,
  var supplierName: String?
)
