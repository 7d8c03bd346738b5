/*
 * Holds the settings for one field of a custom document's approval flow, as mostly nullable
 * strings plus lists of attachments, files, local media, basic controls and data sources. The
 * primary constructor needs every value supplied, while the secondary constructor builds an empty
 * instance.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import com.luck.picture.lib.entity.LocalMedia

//自定义单据 流程设置字段
data class CustomDocumentListBean(
        var arguments: String?,//参数类型
        var argumentsIds: String?,
        var billDefinedFieldsParameterId: String?,//参数ID
        var billDefinedSelectFieldsId: String?,
        var billDefinedFieldsDataId: String?,//字段设置ID
        var createBy: String?,
        var createTime: String?,
        var dateFormat: String?,
        var deleteFlag: String?,//删除标记
        var headline: String?,//字段标题
        var isPrint: String?,
        var isWrite: String?,//是否必填
        var modifyBy: String?,
        var modifyTime: String?,
        var promptWord: String?,//字段名称
        var setBooksId: String?,//资源库ID
        var sort: String,//排序
        var type: String,//标识字段


        //选择类型单据列表
        var attachmentList: ArrayList<CustomAttachmentList>?,
        //文件列表
        var fileList: ArrayList<CustomAttachmentList>?,
        //本地文件列表
        var localList: ArrayList<LocalMedia>,
        //基础控件（如输入框 选择框）
        var ybxBasicControlsList: ArrayList<YbxBasicControlsList>,
        //数据来源  接受后台返回数据来源类型
        var dataSourceType: String,
        //数据来源列表
        var ybxDataSourceList: ArrayList<YbxDataSourceList>
) {
    /**
     * Supplies "" for all nineteen strings and a new empty list for all five lists, so nothing
     * starts null. Each call makes fresh lists, so adding to one instance's localList leaves other
     * instances unchanged.
     */
    constructor() : this("", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "",
            "", "", "", ArrayList<CustomAttachmentList>(), ArrayList<CustomAttachmentList>(),
            ArrayList<LocalMedia>(), ArrayList<YbxBasicControlsList>(), "",
            ArrayList<YbxDataSourceList>())
}
