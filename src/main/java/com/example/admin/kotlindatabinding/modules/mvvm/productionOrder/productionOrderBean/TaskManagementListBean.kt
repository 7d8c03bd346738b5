package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Every field is a non-null String with no default, so each construction must supply all of them.
 * Quantities, counts, ids, dates and yes/no flags are all held as text and must be parsed before
 * use. Equality and hashCode cover every field, and all fields are var, so changing one after the
 * object is put in a hash-based set or map breaks lookups.
 */
data class TaskManagementListBean(
    // 出站量
    var adds: String,
    // 审核状态
    var auditorState: String,
    // 业务员签名
    var autograph: String,
    // 牌号id
    var brandCode: String,
    // 商品配比级别id
    var commodityRcp: String,
    var concreteOrderEntryId: String,
    // 申请单Id
    var concreteOrderId: String,
    // 施工厚度
    var constructionThickness: String,
    // 联系方式
    var contactNumber: String,
    // 联系人姓名
    var contacts: String,
    var createBy: String,
    var createTime: String,
    // 客户id
    var customerId: String,
    // 客户名称
    var customerName: String,
    var deleteFlag: String,
    // 结束日期
    var endDate: String,
    // 是否砂浆
    var isMortar: String,
    // 发放砂浆量
    var issueQuantity: String,
    // 强度等级
    var intensityLevel: String,
    var itemNo: String,
    var isOrder: String,
    var endTime: String,
    var mainId: String,
    var modifyBy: String,
    var modifyTime: String,
    // 砂浆名
    var mortarName: String,
    // 砂浆配比
    var mortarRcp: String,
    var orderNumber: String,
    // 出站车数
    var outCount: String,
    // 派车数量
    var pianQuantity: String,
    // 地址
    var position: String,
    // 浇筑方式
    var pouringMethod: String,
    // 浇筑方式id
    var pouringMethodId: String,
    // 项目id
    var projectId: String,
    // 项目名
    var projectName: String,
    var setBooksId: String,
    // 坍落度
    var slump: String,
    // 开始日期
    var startDate: String,
    // 开始时间
    var startTime: String,
    // 任务id
    var taskId: String,
    // 任务名
    var taskName: String,
    // 任务时间
    var taskDate: String,
    // 申请单号
    var taskNumber: String,
    // 站点id
    var stationId: String,
    // 站点名
    var stationName: String,
    // 水泥id
    var cementId: String,
    // 水泥名
    var cementName: String,
    // 行业
    var industry: String,
    // 车型id
    var truckId: String,
    // 车辆数量
    var truckQuantity: String,
    // 生产量
    var mortarQuantlty: String,
    // 業務人員
    var salespersonName: String,
    // 状态
    var state: String,
    // 泵机供应商
    var pumpSupplier: String,
    // 任务类型
    var type: String,
    // 备注
    var remark: String
)
