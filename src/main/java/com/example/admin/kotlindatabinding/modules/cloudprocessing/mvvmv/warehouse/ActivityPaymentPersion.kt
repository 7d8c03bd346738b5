package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 *  付款
 */
class ActivityPaymentPersion:BaseViewModel() {
}
