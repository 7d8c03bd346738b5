/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class ReceivablesAccountPersion : BaseViewModel() {
}
