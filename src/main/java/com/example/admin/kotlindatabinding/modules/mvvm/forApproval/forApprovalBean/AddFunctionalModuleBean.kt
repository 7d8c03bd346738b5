package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

/**
 * 添加功能模块
 */
data class AddFunctionalModuleBean (

        /**编码*/
        var ybxProcessGroupingId:Long? = null,

        var billAndGroupingList:ArrayList<BillAndGroupingListBean> = ArrayList()
)
