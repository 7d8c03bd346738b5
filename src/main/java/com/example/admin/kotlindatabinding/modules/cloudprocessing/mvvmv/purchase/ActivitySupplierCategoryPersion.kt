package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.purchase

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 *  供应商分类
 */
class ActivitySupplierCategoryPersion:BaseViewModel() {
}
