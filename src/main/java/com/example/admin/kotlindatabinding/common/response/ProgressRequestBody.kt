/*
 * Wraps another body and reports upload progress. It counts bytes as they pass through a
 * forwarding sink placed around the real sink. Content type and length come from the wrapped body.
 */
package com.example.admin.kotlindatabinding.common.response

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * 上传时回调进度（0..100）的请求体，内容和类型取自 [requestBody]
 */
class ProgressRequestBody(private val requestBody: RequestBody, private val listener: (Int) -> Unit) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // If the length is unknown (-1) or 0, no progress is reported.
        val total = contentLength()
        var written = 0L
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // Integer division rounds down. Example: with total 2000, after 500 bytes the
                // listener gets 25.
                if (total > 0) listener((written * 100 / total).toInt())
            }
        }.buffer()
        requestBody.writeTo(countingSink)
        // The buffered wrapper may still hold bytes. Flushing pushes them through the counting
        // sink, so they reach the real sink and the last progress value is reported.
        countingSink.flush()
    }
}
