/*
 * Carries one calendar entry's date, state, course, room, class time and shift as plain strings;
 * only isCard and isRequest may be null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

/**
 * 日历Bean
 */
data class CalendarBean(
    var date: String,
    var state: String,
    var selectItem: String,
    var type: String,
    var isCard: String?,
    var isRequest: String?,
    var sectionName: String,
    var roomShow: String,
    var arrange_id: String,
    var course_id: String,
    var classTime: String,
    var courseName: String,
    var room: String,
    var courseType: String
    ,
    var courseTypeShow: String
    ,
    var shiftName: String
) {
    /**
     * Every field starts as an empty string, except isCard and isRequest, which start null.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        null,
        null,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
