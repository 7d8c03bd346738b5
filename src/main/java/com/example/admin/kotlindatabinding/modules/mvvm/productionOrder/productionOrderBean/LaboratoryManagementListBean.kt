package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * Every field is a non-null String, including ids, dates and flags, so callers must parse values
 * where numbers or dates are needed. There are no defaults, so every field must be supplied. Data
 * class equality compares all fields: two rows with the same taskId but different modifyTime are
 * not equal.
 */
data class LaboratoryManagementListBean(
    var adds: String, //收货地址
    var auditorState: String, //审核状态
    var brandCode: String, //品牌ID
    var cementId: String, //水泥品牌
    var cementName: String, //水泥品牌
    var concreteOrderEntryId: String, //生产指令
    var concreteOrderId: String, //发货单id
    var constructionThickness: String, //浇筑部位施工厚度
    var contactNumber: String, //联系电话
    var contacts: String, //联系人
    var createBy: String, //创建人
    var createTime: String, //创建时间
    var customerId: String, //客户
    var customerName: String, //客户
    var deleteFlag: String, //删除标志
    var endDate: String, //到场日期止
    var endTime: String, //供货时间止
    var industry: String, //所属行业
    var intensityLevel: String, //强度等级
    var mainId: String, //任务主ID
    var modifyBy: String, //修改人
    var modifyTime: String, //修改时间
    var orderNumber: String, //订单编号
    var position: String, //位置
    var pouringMethod: String, //浇筑方式
    var pouringMethodId: String, //浇筑方式
    var productName: String,
    var projectId: String, //工程名称
    var projectName: String, //工程名称
    var recipeName: String,
    var setBooksId: String,
    var slump: String, //坍落度
    var startDate: String, //到场日期起
    var startTime: String, //供货时间起
    var stationId: String, //站点ID
    var stationName: String, //站点名称
    var taskDate: String, //计划时间
    var taskId: String,
    var taskNumber: String, //任务单号
    var isMortar: String,
    var mortarName: String,
    var mortarRcp: String
) :Serializable {

}
