package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.purchase

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 *  采购记录
 */
class ActivityPurchaseRecordPersion:BaseViewModel() {
}
