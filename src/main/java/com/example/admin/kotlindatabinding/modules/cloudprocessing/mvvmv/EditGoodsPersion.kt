/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class EditGoodsPersion : BaseViewModel() {
}
