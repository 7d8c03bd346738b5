/*
 * Declares an empty view model that only inherits BaseViewModel's behaviour.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class ProductPersion : BaseViewModel() {

}
