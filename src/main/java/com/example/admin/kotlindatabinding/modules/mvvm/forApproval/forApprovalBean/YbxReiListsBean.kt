/*
 * Holds one expense line's nullable text fields with attachment and picked-media lists and a
 * display flag. Serializing it also serializes both lists' contents.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

data class YbxReiListsBean(
    var expTypeCode: String?,
    var expTypeId: Long?,
    var expenseName: String?,
    var reiListAddress: String?,
    var reiListAmount: String?,
    var reiListRemark: String?,
    var reiListTax: String?,
    var voucherNum: String?,
    var attachments:ArrayList<AttachmentsBean>,
    var selectList:ArrayList<LocalMedia>,
    var showStatus:Boolean
):Serializable{
    /**
     * Builds a blank entry: empty strings, a null type id, tax and voucher number set to "0",
     * empty lists, and showStatus false.
     */
    constructor():this("", null, "", "", "", "", "0", "0", arrayListOf(), arrayListOf(),false)
}
