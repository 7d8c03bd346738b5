/*
 * View model that only creates a private CompanyResponse and defines no methods that use it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.modules.cloudprocessing.response.CompanyResponse

class CompanyPersion : BaseViewModel() {

    private val mResponse = CompanyResponse()

}
