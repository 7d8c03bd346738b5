/*
 * Holds one nullable attachment address in a mutable data class.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Leave不是请假的缩写  是离开的意思
 */
data class LeaveRequesAttachmentListBean( var attAddr: String?){
    /**
     * The default constructor sets the address to empty text, not null.
     */
    constructor() : this("")
}
