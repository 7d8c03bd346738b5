package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 *Description:签到bean
 * */
data class SaveSignInData(
        var addr: String,
        var remark: String,
        var longitude: String,
        var latitude: String,
        var deviceCode: String?,
        var deviceType: String,
        var registrationDate: String,
        var registrationTime: String,
        var customerName: String?,
        var id: String?,
        var userId: String?,
        var userName: String?,
        var deptId: String?,
        var deptName: String?,
        var attachments: ArrayList<SaveSignInattAddr>
) { constructor() : this("", "", "", "", null, "2", "", "", "", "", "", "", "", "", ArrayList()) }
