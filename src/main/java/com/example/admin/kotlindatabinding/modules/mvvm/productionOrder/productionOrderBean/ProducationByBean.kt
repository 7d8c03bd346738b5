/*
 * Holds a person with a selection flag, and implements Serializable so the whole entry can be
 * passed as one value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

data class ProducationByBean(var userId: String,// 用户id
                             var fullName: String,// 人员名称
                             var indexs: String,
                             var sex: String?,
                             var checked: Boolean):Serializable {
    /**
     * The no-arg constructor sets empty strings, a null sex and checked = true, so new entries
     * start out selected.
     */
    constructor() : this("", "", "", null, true)

}
