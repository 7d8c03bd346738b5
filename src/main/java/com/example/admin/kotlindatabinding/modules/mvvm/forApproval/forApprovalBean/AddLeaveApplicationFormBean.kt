/*
 * Holds a leave application form's fields as mutable nullable strings plus a list of attachment
 * beans, with a no-argument constructor for starting an empty form.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class AddLeaveApplicationFormBean(
    var billDefinedSelectFieldsId:String?,
    var accountingMethod:String?,
    var customProcessId:String?,
    var smallestUnit:String?,
    var startTime:String?,
    var endTime:String?,
    var leaveId:String?,
    var leaveTypeName:String?,
    var leaveTypeId:String?,
    var mins:String?,
    var reasons:String?,
    var setBooksId:String?,
    var setBooksName:String?,
    var leaveRequesAttachmentList: ArrayList<LeaveRequesAttachmentListBean>
) {
   /**
    * The attachment list starts empty rather than null, so callers can add to it at once;
    * leaveTypeId starts as an empty string.
    */
   constructor() : this(null,null,null,null,null,null,null,null,"",null,null,null,null,ArrayList<LeaveRequesAttachmentListBean>())
}
