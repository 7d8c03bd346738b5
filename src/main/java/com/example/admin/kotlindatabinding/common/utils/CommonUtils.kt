/*
 * Writes the refresh_token of a login response through AppSPUtils under the key "refresh_token".
 */
package com.example.admin.kotlindatabinding.common.utils

import com.example.admin.kotlindatabinding.bean.OperatorLoginBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils

/**
 * 登录相关的公共处理
 */
object CommonUtils {

    /**
     * 保存登录返回的刷新令牌，令牌过期时用它换取新令牌
     */
    @JvmStatic
    fun cacheOperatorInfo(operatorBean: OperatorLoginBean) {
        AppSPUtils.put("refresh_token", operatorBean.refresh_token)
    }
}
