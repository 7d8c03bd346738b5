/*
 * Carries one project upload record: its id, date, type, name and address, storage bucket and
 * object names, delete flag and audit fields.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable

/**
 * Implements Serializable, and all fields are Strings plus one Boolean, so an instance can go
 * through Java object serialization.
 */
data class CommercialConcreteDeliveryListBean(
    var uploadId: String,
    var uploadDate: String,
    var uploadType: String,//上传类型
    var uploadName: String,
    var projectId: String,
    var projectName: String,
    var uploadAddr: String,//上传地址
    var bucketName: String,
    var objectName: String,
    var setBooksId: String,
    var deleteFlag: String,//删除标记
    var createTime: String,
    var createBy: String,
    var modifyTime: String,
    var modifyBy: String,
    var startStatus: Boolean//上传过程的状态
) : Serializable
