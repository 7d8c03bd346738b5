package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 入库
 */
class InWarehousingPersion:BaseViewModel() {
}
