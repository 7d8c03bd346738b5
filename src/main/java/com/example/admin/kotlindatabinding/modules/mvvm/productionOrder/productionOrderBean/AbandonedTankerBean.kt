/*
 * Data holder with three mutable string fields describing an abandoned truck dispatch.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

/**
 * 启动车舍弃出车
 * */
data class AbandonedTankerBean(

        // 是否混凝土
        var isMaterial: String ,

        var processingStatus: String ,
        var truId: String


) {
    /**
     * No-argument constructor sets all three fields to empty strings.
     */
    constructor() : this("",""
            ,"")
}
