/* Stand-in for Net's convert.NetConverter (com.github.liangjingkanji:Net, not served): turns a response into the asked type; DEFAULT gives a successful response's body as a String. */
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
            if (succeed != String::class.java) throw ConvertException(response, "only String is converted, not $succeed")
            return response.body?.string() as R
        }
    }
}
