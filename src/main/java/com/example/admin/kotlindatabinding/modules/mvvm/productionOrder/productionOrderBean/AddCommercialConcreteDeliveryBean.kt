/*
 * Carries the metadata of one uploaded receipt image: upload date, receipt type, project, storage
 * bucket and object name, and uploading unit id, all as mutable strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

data class AddCommercialConcreteDeliveryBean(
        // 上传日期
        var uploadDate: String,
        // 回单类型(pum：泵车回单、abs：其他材料类回单、cum：混凝土回单)
        var uploadType: String,
        // 项目id
        var projectId: String,
        // 项目
        var projectName: String,
        // 图片地址
        var uploadAddr: String,
        // 存储对象
        var bucketName: String,
        // 存储对象文件名称
        var objectName: String,
        // 上传单位ID
        var setBooksId: String
) {
    /**
     * No-argument constructor sets all eight fields to empty strings, for filling in later through
     * the var setters.
     */
    constructor() : this("",
            "",
            "",
            "",
            "",
            "",
            "",
            "")
}
