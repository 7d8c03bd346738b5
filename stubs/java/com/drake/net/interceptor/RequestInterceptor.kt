/* Stand-in for Net's interceptor.RequestInterceptor (com.github.liangjingkanji:Net, not served): changes each request before it is sent. */
package com.drake.net.interceptor

import com.drake.net.request.BodyRequest

interface RequestInterceptor {
    fun interceptor(request: BodyRequest)
}
