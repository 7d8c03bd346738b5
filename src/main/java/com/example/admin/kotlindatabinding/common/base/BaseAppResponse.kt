package com.example.admin.kotlindatabinding.common.base

import com.example.admin.kotlindatabinding.common.network.RetrofitFactory
import com.example.admin.kotlindatabinding.common.network.RrsEncryptApi

/**
 * 网络请求的基类
 */
open class BaseAppResponse {

    /**
     * Built when each instance is constructed, using the ENCRYPT Retrofit type.
     */
    @get:JvmName("rrsEncryptApi")
    val mRrsEncryptApi: RrsEncryptApi = RetrofitFactory.createRetrofit(RetrofitFactory.RetrofitType.ENCRYPT)
            .create(RrsEncryptApi::class.java)

    fun getMRrsEncryptApi(): RrsEncryptApi = mRrsEncryptApi

}
