/*
 * Declares an empty ViewModel that adds nothing to BaseViewModel.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class ActivitySaleRecordPersion : BaseViewModel() {
}
