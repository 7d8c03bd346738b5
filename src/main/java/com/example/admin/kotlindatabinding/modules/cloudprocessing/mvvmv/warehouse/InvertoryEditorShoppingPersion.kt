/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class InvertoryEditorShoppingPersion : BaseViewModel()
