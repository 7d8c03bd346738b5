package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

//该月请假申请表已签名
data class LeaveApplicationFormSignListBean( var setBooksId : String?,
                                             var tenantId : String?,
                                             var leaveId : String?,
                                             /**
                                              * 请假申请单签名地址
                                              */
                                             var leaveSignatureAddr: String?,
                                             var leaveSignatureId: String?)
