package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * Every field is a String. Quantity fields default to "0", but ids, names, type and the moisture
 * rates default to "", so numeric parsing must handle empty values.
 */
data class AddKyleRecipeBean(

        var pbh: String="",//配比号
        var tbh:String="",//配比名称
        var jbt:String ="",//基本调配水
        var bkt:String="",//补扣调配水
        var 水调整:String="0",//水调整
        var material1:String="0",
        var material2:String="0",//细骨料1
        var material3:String="0",//细骨料2
        var material4:String="0",//冰
        var material7:String="0",//矿粉
        var material8:String="0",//飞灰
        var material9:String="0",//粗骨料1
        var material15:String="0",//外加剂2
        var material16:String="0",//外加剂3
        var material21:String="0",//缓凝剂
        var material22:String="0",//膨胀剂
        var material23:String="0",//硅灰
        var id: String="", //砼配比可乐版本Id
        var concreteOrderId: String="", //砼生产订单Id
        var type: String="", //常规/预加  1：常规，2：预加
        var sandOneWater:String="",//细骨料1含水率
        var sandTwoWater:String="" //细骨料2含水率
)
