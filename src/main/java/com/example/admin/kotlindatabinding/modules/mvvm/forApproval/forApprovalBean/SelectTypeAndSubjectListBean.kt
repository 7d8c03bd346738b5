/*
 * Groups inventory type fields, all nullable Strings, with a non-null list of subject beans that
 * must always be passed in.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean

import java.util.ArrayList

data class SelectTypeAndSubjectListBean(
    var inventoryIndustryType: String?,
    var inventoryTypeCode: String?,
    var inventoryTypeId: String?,
    var inventoryTypeName: String?,
    var isInclude: String?,
    var typeSort: String?,
    var cwZwclInventoryBasicSubjectsVo: ArrayList<CwZwclInventoryBasicSubjectsVoBean>
)
