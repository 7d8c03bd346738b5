/*
 * A lazily created singleton whose builder is set up once with a BASIC-level logging interceptor,
 * 60-second connect, read and write timeouts, Gson conversion and RxJava 3 call adapters.
 * getRetrofit then sets a base URL on that builder and builds.
 */
package com.example.admin.kotlindatabinding.common.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NoEncryptRetrofit private constructor() : AbstractRetrofit() {
    private fun initBuilder() {
        // At BASIC level the interceptor leaves response bodies unread and unlogged.
        val httpLoggingInterceptorNoEncrypt =
            HttpLoggingInterceptorNoEncrypt(HttpLoggingInterceptorNoEncrypt.Level.BASIC)
        // 设置超时时间
        val client =
            OkHttpClient.Builder().connectTimeout(60000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS).writeTimeout(
                    60000,
                    TimeUnit.MILLISECONDS
                )
                .addInterceptor(httpLoggingInterceptorNoEncrypt)
                .build()

        //GsonConverterFactory:请求成功后的回调是Gson解析
        mBuilder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
    }

    /**
     * The one builder is reused, so each call overwrites its base URL before building.
     */
    override fun getRetrofit(baseUrl: String): Retrofit {
        return mBuilder.baseUrl(baseUrl).build()
    }

    companion object {
        val instance: NoEncryptRetrofit
            get() = Inner.INSTANCE
    }

    init {
        initBuilder()
    }

    /**
     * Holder object: INSTANCE is created on first access to instance, which runs init and so
     * initBuilder.
     */
    private object Inner {
        val INSTANCE = NoEncryptRetrofit()
    }
}
