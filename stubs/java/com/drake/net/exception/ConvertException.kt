/* Stand-in for Net's exception.ConvertException (com.github.liangjingkanji:Net, not served): a response that could not be converted. */
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response.request, message, cause)
