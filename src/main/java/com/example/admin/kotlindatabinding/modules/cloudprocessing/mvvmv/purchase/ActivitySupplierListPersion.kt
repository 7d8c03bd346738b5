package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.purchase

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 供应商列表
 */
class ActivitySupplierListPersion :BaseViewModel() {
}
