/*
 * Coroutine extension that sends a blocking POST through the Net library and returns the response
 * converted to a String. It builds a BodyRequest and lets the caller's setup lambda, then the
 * global request interceptor, adjust it. It then runs the OkHttp call on the current thread and
 * passes the response to the configured converter. Cancellation and network exceptions pass
 * through unchanged. Any other converter failure is wrapped in a ConvertException.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.submitImagePost1(
    url: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null,
): String {
    // Fails early with CancellationException if the coroutine is already cancelled, before any
    // request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)
    // The interceptor runs after setup, so it sees, and can override, whatever the caller
    // configured.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
