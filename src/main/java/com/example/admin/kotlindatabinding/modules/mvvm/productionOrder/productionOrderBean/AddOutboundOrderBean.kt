package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/** 添加出库单详情 bean*/
data class AddOutboundOrderBean(
        var deliveryID: String? = null,       //送货单ID
        var setBooksId: String? = null,      //账套Id

        var outmasterId: String? = null,  // 出库主表id
        var deliveryDate: String? = null,      // 送货日期
        var intensityLevel: String? = null,      // 紧急程度
        var state: String? = null,    // 状态
        var autograph: String? = null,// 签名
        var longitLatit: String? = null,    // 经纬度
        var locaAdd: String? = null ,   //当前经纬度地址
        var truckID: String? = null,     //车辆信息
        var arriveDate: String? = null,     //到达时间
        var isOvertime: String? = null,      //是否超时
        var leaveDate: String? = null,        //离开时间
        var minute:String? =  null          //用时
)
