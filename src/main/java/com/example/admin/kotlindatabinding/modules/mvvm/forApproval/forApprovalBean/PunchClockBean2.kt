package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.io.Serializable

/**
 * 查询签到签退数据接口数据bean
 */
data class PunchClockBean2(var serverTime:Long,//服务器时间
                           var signStatus:Int,//签到状态
                           var signType:Int,//签到类型
                           var shiftList:ArrayList<ShiftTimeListBean>,//打卡规则
                           var siteList:ArrayList<YbxSignSiteListBean>,//站点数据
                           var wifiList:ArrayList<YbxSignWifiListBean>,//Wi-Fi数据
                           var needCamer:Int,//是否需要拍照
                           var replacementCard:Any,//补卡权限
                           var overtimeRule:Any,//加班规则
                           var fieldRule:Int,//是否需要签外勤
                           var signResultList:ArrayList<YbxSignBean>,//签到集合
                           var requestSignList:ArrayList<YbxRequestSignBean>,//补卡数据集合
                           var isScheduling:Int,//是否展示排班信息
                           var attendanceSheetName:String,//考勤表名称
                           var attendanceSheetId:String,//考勤表ID
                           var schedulingShiftList:ArrayList<YbxShiftBean>,//排班班次规则信息
                           var selectShift:Int,//已选班次
                           var schedulingDetailsId:String,//考勤详情Id
                           var checkDate:String//排班日期
) : Serializable
