/*
 * Supplies UrlConstant.BaseURl as the host for requests that use this server.
 */
package com.example.admin.kotlindatabinding.common.network

import com.hjq.http.config.IRequestServer

/**
 * 正式环境
 */
class ReleaseServer : IRequestServer {
    override fun getHost(): String = UrlConstant.BaseURl
}
