/*
 * Empty view model that adds nothing to what BaseViewModel provides.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class CustomMenuPersion : BaseViewModel() {



}
