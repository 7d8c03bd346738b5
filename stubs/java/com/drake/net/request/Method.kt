/* Stand-in for Net's request.Method (com.github.liangjingkanji:Net, not served): the HTTP method of a request. */
package com.drake.net.request

enum class Method {
    POST
}
