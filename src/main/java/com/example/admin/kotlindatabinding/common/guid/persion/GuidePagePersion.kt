/*
 * Declares an empty view model type that only inherits BaseViewModel behavior.
 */
package com.example.admin.kotlindatabinding.common.guid.persion

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

class GuidePagePersion : BaseViewModel()
