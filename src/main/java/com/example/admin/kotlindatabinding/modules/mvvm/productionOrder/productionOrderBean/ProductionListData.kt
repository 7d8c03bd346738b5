package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * 生产工单对象
 */
data class ProductionListData(
        var arriveDate: String,//到达施工现场时间
        var leaveDate: String,//离开施工工厂的时间
        var autograph: String,
        var beginDate: String,// 最近一次进搅拌机时间
        var bslurry: String,//仓位
        var cementID: String,//水泥仓领料单Id
        var cementName: String,//水泥品名
        var companyName: String,//公司名
        var deliveryDate: String,//发货日期
        var deliveryID: String,//发货单id
        var deliveryName: String,//发货单号
        var distance: String,
        var dname: String,//部门名
        var employeeID: String,// 员工ID
        var endCount: String,//最近一次结束方量
        var endDate: String,//工单结束时间 ：车辆完成状态
        var fname: String,//客户名
        var industry: String,
        var intensityLevel: String,//强度等级
        var itemID: String,//合同明细Id
        var itemNo: String,//合同明细号
        var ksd: String,
        var kzd: String,
        var llInvoiceNumber: String,//料领料单号
        var llOutInvoiceId: String,//料领料单Id
        var memo1: String,
        var memo2: String,
        var noEven: String,
        var orderID: String,//生产单Id ,工单ID
        var outCount: String,//方量
        var outmasterId: String,//销货单Id
        var planCount: String,//合同方量
        var projectCmpy: String,
        var projectName: String,//工程名
        var projectPart: String,
        var quantity: String,//合同明细方量
        var recipeNo: String,//配方、生产配方选项
        var reserve1: String,//领料类型
        var reserve2: String,
        var scInInvoiceId: String,//生产入库单id
        var scInvoiceNumber: String,//生产入库单号
        var setBooksId: String,
        var shipAdd: String,//施工地点
        var longitLatit: String,//施工地点经纬度
        var sljdj: String,
        var slurryQuantity: String,
        var slurryRecipeNo: String,//掺合料配方
        var sszdlj: String,
        var stationName: String,//站点
        var taskID: String,//任务单ID
        var taskName: String,//任务单号
        var tld: String,
        var totalItemNo: String,
        var truckID: String,//车辆
        var workMethod: String,//施工方法
        var xsInvoiceNumber: String,//出单单号
        var xsOutInvoiceId: String,//出单 ID
        //扩展字段
        var checked: Boolean,
        var standardQuantity: String,//方量
        var type: String,//标记操作类型
        var state: String,//状态描述
        var isOvertime: String,//是否超时
        var minute: String,
        var locaAdd: String

) : Serializable
