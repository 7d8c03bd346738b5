package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.purchase

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 输入批次号码
 */
class EnterBatchPersion:BaseViewModel() {
}
