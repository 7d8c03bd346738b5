/*
 * Stand-in for Net's request.BodyRequest (com.github.liangjingkanji:Net, not served): a request
 * with a body: its parameters go as a form, or as multipart form data once a file is added.
 */
package com.drake.net.request

import com.drake.net.NetConfig
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

open class BodyRequest {
    val okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var method: Method = Method.POST
    var group: Any? = null
        private set
    private val formParams = LinkedHashMap<String, String>()
    private val fileParams = ArrayList<Pair<String, File>>()

    fun setPath(path: String?) {
        // Net resolves a path without a scheme against its configured host; here the path goes to
        // OkHttp as is, so it must be a full URL, and null throws.
        okHttpRequest.url(path!!)
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun param(name: String, value: String?) {
        if (value != null) formParams[name] = value
    }

    fun param(name: String, files: List<File>?) {
        files?.forEach { fileParams.add(name to it) }
    }

    private fun body(): RequestBody {
        if (fileParams.isEmpty()) {
            val form = FormBody.Builder()
            formParams.forEach { (name, value) -> form.add(name, value) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        formParams.forEach { (name, value) -> multipart.addFormDataPart(name, value) }
        fileParams.forEach { (name, file) ->
            multipart.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        }
        return multipart.build()
    }

    fun buildRequest(): Request = okHttpRequest.method(method.name, body()).build()
}
