/*
 * Holds a shared Retrofit builder that subclasses fill in and build per base URL.
 */
package com.example.admin.kotlindatabinding.common.network

import retrofit2.Retrofit

/**
 * 这是个骨架类
 */
abstract class AbstractRetrofit {
    lateinit var mBuilder: Retrofit.Builder

    abstract fun getRetrofit(baseUrl: String): Retrofit
}
