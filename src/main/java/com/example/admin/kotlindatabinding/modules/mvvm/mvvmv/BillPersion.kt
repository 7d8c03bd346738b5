/*
 * Empty view model that adds nothing to what BaseViewModel provides.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class BillPersion : BaseViewModel() {
}
