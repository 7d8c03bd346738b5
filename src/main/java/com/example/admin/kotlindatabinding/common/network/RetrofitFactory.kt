/*
 * Hands out a Retrofit for UrlConstant.baseUrl; both ENCRYPT and NOENCRYPT resolve to the
 * NoEncryptRetrofit singleton, so the type does not change the result.
 */
package com.example.admin.kotlindatabinding.common.network

import retrofit2.Retrofit

class RetrofitFactory {
    enum class RetrofitType {
        ENCRYPT, NOENCRYPT
    }

    companion object {
        fun createRetrofit(type: RetrofitType): Retrofit {
            return when (type) {
                RetrofitType.NOENCRYPT -> {
                    NoEncryptRetrofit.instance.getRetrofit(UrlConstant.baseUrl)
                }
                RetrofitType.ENCRYPT -> {
                    NoEncryptRetrofit.instance.getRetrofit(UrlConstant.baseUrl)
                }
            }
        }
    }
}
