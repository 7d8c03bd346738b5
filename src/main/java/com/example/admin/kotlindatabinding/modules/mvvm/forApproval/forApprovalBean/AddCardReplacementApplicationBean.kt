/*
 * Holds the fields of a replacement application as nullable strings, plus a list of attachments.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class AddCardReplacementApplicationBean(
    var billDefinedSelectFieldsId: String?,
    var deptId: String?,
    var deptName: String?,
    var replaceCardId: String?,
    var replaceCardTime: String?,
    var replaceReason: String?,
    var replaceStatus: String?,
    var replaceSort: String?,
    var setBooksId: String?,
    var setBooksName: String?,
    var attachments:ArrayList<CardReplacementAttachmentsBean>
){
    /**
     * All strings start null, but attachments gets its own empty list, so items can be added
     * without a null check.
     */
    constructor():this(null,null,null,null,null,null,null,null,null,null,ArrayList())
}
