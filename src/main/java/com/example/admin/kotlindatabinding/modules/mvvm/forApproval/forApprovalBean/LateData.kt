/*
 * A mutable data class for one record: period, user, type, start and end times, hours kept as
 * text, assigned name, signed entries and a checked flag.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class LateData(
        /**
         * 期间
         */
        var period:            String,
        /**
         * 用户 ID
         */
        var userId:            String,
        /**
         * 类型
         */
        var type:              String,
        /**
         * 起始时间
         */
        var startTime:         String,
        /**
         * 结束时间
         */
        var endTime:           String,
        /**
         * 时长(小时)
         */
        var num:               String,
        /**
         * 管理员分配姓名
         */
        var name:              String,
        /**
         * 当月日期已签名实体
         */
        var ybxSignList:       ArrayList<MonthlyClockingRecordListBean>,
        /**
         * 是否勾选
         */
        var checked: Boolean){
    /**
     * The no-argument constructor sets every string field to empty text, creates a new empty
     * signed-entry list and starts unchecked, so the fields can be filled in later.
     */
    constructor() : this("", "",
            "", "", "", "", "",
            ArrayList<MonthlyClockingRecordListBean>(), false)
}
