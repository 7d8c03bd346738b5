/*
 * Holds one collection account record as a serializable data class, so it can be passed whole
 * between components. Its fields are mutable and, apart from bankName, nullable. getTypeName turns
 * the string code in collectionType into a display label.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

data class YbxCollectionAccountListBean(
    var accountType: String?,
    var belongsDeptId: String?,
    var belongsUserId: String?,
    var colAccountId: Long?,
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
    var setBooksId: Long?,
    var setBooksName: String?,
    var shroffAccountNumber: String?,
    var tenantId: Long?,
    var bankName: String,
) : Serializable {

    //1 银行卡 2 微信 3 支付宝
    fun getTypeName(): String {
        // The match compares strings, so a null collectionType or any code other than "1", "2" or
        // "3" falls to the else label; for example, "4" gives 其他.
        when (collectionType) {
            "1" -> {
                return "银行卡"
            }
            "2" -> {
                return "微信"
            }
            "3" -> {
                return "支付宝"
            }
            else -> {
                return "其他"
            }
        }
    }
}
