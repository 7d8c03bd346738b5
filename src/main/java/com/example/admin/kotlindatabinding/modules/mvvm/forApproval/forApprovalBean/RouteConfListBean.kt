/*
 * An immutable value where only bindingType is nullable, so name and billDefinedSelectFieldsId
 * must be supplied.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

data class RouteConfListBean(val name: String, //节点名称
                             val bindingType: String?,//0代表控件隐藏
                             val billDefinedSelectFieldsId: String,//对应button的tag
)
