/* Stand-in for Net's request extensions (com.github.liangjingkanji:Net, not served): the expected body type and the converter a request carries as OkHttp tags. */
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.Request

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
