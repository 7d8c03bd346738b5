/*
 * Provides one lazily created EncryptRetrofit that builds Retrofit instances. The constructor
 * fills the inherited mBuilder with Gson conversion, RxJava3 call adapters and an OkHttp client.
 * That client has 50-second connect, read and write timeouts and basic logging. getRetrofit then
 * sets a base URL on that shared builder and builds from it.
 */
package com.example.admin.kotlindatabinding.common.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class EncryptRetrofit  private constructor() : AbstractRetrofit(){

    init {
        initBuilder()
        initBuilder()
    }

    /**
     * The holder object creates INSTANCE only when instance is first read, so the private
     * constructor runs once.
     */
    private object Inner {
        val INSTANCE: EncryptRetrofit =
            EncryptRetrofit()
    }
    companion object {
        val instance: EncryptRetrofit
            get() = Inner.INSTANCE
    }
    private fun initBuilder() {
        val logger =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC)
        val client: OkHttpClient =
            OkHttpClient.Builder().connectTimeout(50000L, TimeUnit.MILLISECONDS)
                .readTimeout(50000L, TimeUnit.MILLISECONDS)
                .writeTimeout(50000L, TimeUnit.MILLISECONDS)
                .addInterceptor(logger)
                .build()
        mBuilder = Retrofit.Builder().addConverterFactory(
            GsonConverterFactory.create()
        ).addCallAdapterFactory(
            RxJava3CallAdapterFactory.create()
        ).client(client)
    }
    /**
     * All callers share one builder, so the base URL set here stays on it until the next call
     * replaces it.
     */
    override fun getRetrofit(baseUrl: String): Retrofit {
        return mBuilder.baseUrl(baseUrl).build()
    }
}
