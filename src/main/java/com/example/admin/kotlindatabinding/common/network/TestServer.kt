/*
 * Returns the same host as ReleaseServer, which is UrlConstant.BaseURl.
 */
package com.example.admin.kotlindatabinding.common.network

import com.hjq.http.config.IRequestServer

/**
 * 测试环境（调试版本使用）
 */
class TestServer : IRequestServer {
    override fun getHost(): String = UrlConstant.BaseURl
}
