/*
 * Mutable record of one strength grade entry, with creator and modifier audit fields; as a data
 * class, its equality compares all nine properties.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class StrengthGradeListBean(
        var createBy: String,//添加人
        var createTime: String,//添加时间
        var fullName: String,
        var intensityLevelId: String,
        var intensityLevelName: String,
        var modifyBy: String,
        var modifyTime: String,
        var setBooksId: String,
        var type: String
)
