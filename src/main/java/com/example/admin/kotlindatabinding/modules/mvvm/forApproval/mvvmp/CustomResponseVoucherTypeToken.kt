/*
 * Gson TypeToken subclass that captures the full generic type
 * CustomResponse<List<VoucherEncloseBean>>, which type erasure would otherwise lose.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.google.gson.reflect.TypeToken

class CustomResponseVoucherTypeToken : TypeToken<CustomResponse<List<VoucherEncloseBean>>>()
