package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.purchase

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 采购单
 */
class ActivityPurchaseOrdersPersion:BaseViewModel() {
}
