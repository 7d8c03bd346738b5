package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * Flag and type codes are held as strings such as "0" or "1", so compare them with string
 * literals. Every field is required and non-null.
 */
data class YbxRequestSignBean(
        var attendanceSheetId: String,//考勤单id
        var isRequest: String,//0-不请求通行证；1-请求通行证
        var isInvalid: String,//是否不计入总工时；0-全勤；1-缺勤
        var isCard: String,//是否补卡 0-否 1-是
        var createBy: String,
        var createTime: String,
        var delFlag: String,
        var modifyBy: String,
        var modifyTime: String,
        var signTime: String,
        var signType: String,//签到类型 0-刷卡 1-监控 2-手机
        var signId: String,
        var signSort: String,
        var signState: String,//0-码前缺卡 1-正常班次 2-码后缺卡 3-未接考勤班次 4-其他
        var smallestUnit: String,//计算单位
        var tenantId: String,
        var userId: String,
        var userName: String
)
