/*
 * Holds an account's fields as mutable strings so a form can bind to them and edit them.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddAccountBean(
    var accountType: String,
    var collectionType: String,
    var contactWay: String,
    var isDefault: String,
    var isPublic: String,
    var openingBankInformation: String,
    var payee: String,
    var remark: String,
    var setBooksId: String,
    var setBooksName: String,
    var shroffAccountNumber: String,
    var bankName: String,
    var bankId: String
){
    /**
     * An empty form starts with both types at "1", both flags at "0" and all other fields empty.
     */
    constructor():this("1","1","","0","0","","","","","","","","")
}
