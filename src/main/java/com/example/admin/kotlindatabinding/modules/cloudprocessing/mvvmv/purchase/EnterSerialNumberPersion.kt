package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.purchase

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 输入序列号
 */
class EnterSerialNumberPersion:BaseViewModel() {
}
