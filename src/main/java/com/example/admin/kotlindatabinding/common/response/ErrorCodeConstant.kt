/*
 * Holds response error codes as compile-time constants, read without creating an instance.
 */
package com.example.admin.kotlindatabinding.common.response

/**
 * 错误代码常量工具类
 *
 */
class ErrorCodeConstant {

    companion object {
        /** Token验证失败 */
        const val TOKEN_FAIL = 10111
    }

}
