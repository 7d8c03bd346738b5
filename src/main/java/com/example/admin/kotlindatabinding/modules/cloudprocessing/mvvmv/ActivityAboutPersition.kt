/*
 * Declares an empty view model that inherits all its behaviour from BaseViewModel.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class ActivityAboutPersition: BaseViewModel() {
}
