package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * 新增离职-bean
 */
data class AddDimissionApplicationFormBean(

        var billDefinedSelectFieldsId: String? = null,

        var accountingMethod: String? = null,

        var customProcessId: String? = null,

        var inTime: String? = null,

        var finallyTime: String? = null,

        var dimissionId: String? = null,

        var dimissionReason: String? = "",

        var setBooksId: String? = null,

        /**账套名称*/
        var setBooksName: String? = null,

        var attachments: ArrayList<DimissionRequesAttachmentListBean> = ArrayList(),

        /**
         * 公司建议
         */
        var componySuggest: String? = "",

        /**
         * 备注
         */
        var dimissionRemark: String? = ""


)
