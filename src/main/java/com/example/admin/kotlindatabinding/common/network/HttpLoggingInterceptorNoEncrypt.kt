/*
 * An OkHttp interceptor that adds tenant, authorization, system and books headers to every
 * outgoing request, reading their values from AppSPUtils. It logs the target URL and those values,
 * then forwards the request. On the way back it reads and logs the body only at Level.BODY. It
 * shows a short toast for status 400, 401, 403, 415 or 500 and still returns the response. I/O
 * failures are logged, toasted by type and rethrown, so the caller still sees the error.
 */
package com.example.admin.kotlindatabinding.common.network

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class HttpLoggingInterceptorNoEncrypt : Interceptor {
    private val TAG = javaClass.simpleName

    @Volatile
    private var level = Level.BODY

    constructor() {}
    constructor(level: Level) {
        this.level = level
    }


    /**
     * Returns this so calls can be chained; a null level is rejected rather than treated as NONE.
     */
    fun setLevel(level: Level?): HttpLoggingInterceptorNoEncrypt {
        if (level == null) throw NullPointerException("level == null. Use Level.NONE instead.")
        this.level = level
        return this
    }

    enum class Level {
        NONE,

        BASIC,

        HEADERS,

        BODY
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The tenant id must be non-null, since the !! applied when it becomes a header throws
        // otherwise.
        val tenantId = AppSPUtils.getTenantId()
        val system_id: String
        var books_id: String


        val token = AppSPUtils.getToken()
        // 添加header
        val requestBuilder =
            request
                .newBuilder()
                .header("TENANT_ID", tenantId!!)
                .header("authorization", token)
        println("UrlConstant.enableApprovalUrl_http:" + AppSPUtils.getEnableApprovalUrl())
        // The approval flag picks the header pair: true sends SYSTEM_ID 8 with the approval books
        // id, false sends SYSTEM_ID 1 with the normal books id, or an empty string when that id is
        // blank.
        if (AppSPUtils.getEnableApprovalUrl()){
            system_id = "8"
            books_id = AppSPUtils.getApprovalBooksId()!!
        }else{
            system_id = "1"
            books_id = if (AppSPUtils.getBooksId()!!.isNotBlank())
                (AppSPUtils.getBooksId()).toString() + "" else ""
        }
        requestBuilder.header("SYSTEM_ID", system_id)
        requestBuilder.header("BOOKS_ID",books_id)

        val saveRequest = requestBuilder.build()

        // The scheme is removed only for the log line; the forwarded request keeps its full URL.
        val baseUrl = saveRequest.url.toString().replace("http://", "").replace("https://", "")
        if (AppSPUtils.getEnableApprovalUrl())
            Log.e(
                TAG, "$baseUrl  |SYSTEM_ID:" + system_id + " BookId:" + books_id + " TenantId:" + tenantId
            )
        else
            Log.e(
                TAG, "$baseUrl  |SYSTEM_ID:" + system_id + " BookId:" + books_id + " TenantId:" + tenantId
            )

        try {
        val response = chain.proceed(saveRequest)
        val responseBody: ResponseBody? = response.body
        // At BODY level the body stream is consumed by string(), so a new body is built from the
        // same string and content type; passing on the original body would leave the caller an
        // already read stream.
        val newResopnse = if (level != Level.BODY) response else {
        val bodyString = responseBody!!.string()
        Log.e(TAG, bodyString)
            response.newBuilder().body(ResponseBody.create(responseBody.contentType(), bodyString))
                .build()
        }

            val code = response.code
            // These toasts are only a notice: the response is returned for every code, listed or
            // not.
            when (code) {
                400 -> {
                    ToastUtils.showShort("服务不可用")
                }
                401 -> {
                    ToastUtils.showShort("登录身份过期,请重新登录")
                }
                403 -> {
                    ToastUtils.showShort("暂无权限")
                }
                415 -> {
                    ToastUtils.showShort("请求类型有误~")
                }
                500 -> {
                    ToastUtils.showShort("服务端异常,请稍后再试")
                }
            }
            return newResopnse
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, e.toString())
            if (e is NoRouteToHostException) {
                ToastUtils.showShort("服务端异常,请稍后再试")
            } else if (e is SocketTimeoutException) {
                ToastUtils.showShort("请求超时,请稍后再试")
            } else if (e is UnknownHostException) {
                ToastUtils.showShort("网络连接异常,请稍后再试")
            } else if (e is ConnectException) {
                ToastUtils.showShort("网络连接异常,请稍后再试")
            }
            // Rethrown after the toast so the call still fails; other IOException types are logged
            // but get no toast.
            throw e
        }
    }

    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }



    companion object {
        private val UTF8 = Charset.forName("UTF-8")
        private fun protocol(protocol: Protocol): String {
            return if (protocol == Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1"
        }
    }
}
