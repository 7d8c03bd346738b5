package com.example.admin.kotlindatabinding.common.base

import com.example.admin.kotlindatabinding.common.network.RetrofitFactory
import com.example.admin.kotlindatabinding.common.network.PurchaseApi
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

    @get:JvmName("purchaseApi")
    val mPurchaseApi: PurchaseApi = RetrofitFactory.createRetrofit(RetrofitFactory.RetrofitType.ENCRYPT)
            .create(PurchaseApi::class.java)

    // Callers also use the Java accessor form (getX()/setX()); the property's own accessors carry other JVM names.
    fun getMRrsEncryptApi(): RrsEncryptApi = mRrsEncryptApi
    fun getMPurchaseApi(): PurchaseApi = mPurchaseApi

}
