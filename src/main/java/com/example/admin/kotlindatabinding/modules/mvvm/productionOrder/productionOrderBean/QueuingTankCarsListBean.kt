package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * 排队车辆列表
 */
data class QueuingTankCarsListBean(
        /**客户名字  stationName*/
        var companyName: String,

        /**计划小票id*/
        var deliveryID: String,

        /**司机*/
        var driver1: String,
        /**押车员*/
        var driver2: String,
        /**当前毛重*/
        var fload: String,
        /**当前皮重*/
        var iload: String,

        /**订单强度等级 0-无压力 1-到时取消 2-提前6小时*/
        var intensityLevel: String,

        /**1=是主料车，2=是辅料车*/
        var isMaterial: String,
        /**里程*/
        var mileage: String,
        /**车辆类型*/
        var modal: String,
        /**车牌*/
        var number: String,
        /**出车编码*/
        var outmasterId: String,
        /**附加车辆状态，2=可用，3=不可用*/
        var processingStatus: String,
        /**制造完成时间*/
        var productionTime: String,
        /** 采购订单时间*/
        var purchseDate: String,
        /**排队时间*/
        var queueTime: String,
        /**剩余载重*/
        var remainingLoad: String,
        /**剩余时间*/
        var remainingTime: String,
        /**设备Id*/
        var setBooksId: String,
        /**排队状态，1工单未下发，2已提交,3作业中,4已完成*/
        var state: String,
        /**用户ID*/
        var stationID: String,
        /**客户名称*/
        var stationName: String,
        /**出车编码*/
        var truId: String,
        /**车牌*/
        var truckID: String,
        /**订单中的这种混凝土型号 配比 quantity这种型号的混凝土的总方量数 madinner主料  maccessme辅料*/
        var mortar: String,
        /**获得车辆在什么时候的计划*/
        var quantity: String,
        /* 出车次数*/
        var outCount: String,
        /*运输公司录入的视频设备编号*/
        var videoDeviceNo: String,
        /*运输公司录入的视频设备密码*/
        var videoDevicePass: String,
        /*运输公司录入的视频设备用户名*/
        var videoDeviceUname: String,
        /** 是否可以开启现场录制 1：不可开启（用户点击按钮直接提示即可）2：可开启（跳转录像路由） */
        var isDelivery: String,
        /**是否处于选中状态*/
        var checked: Boolean

) : Serializable
