package com.example.admin.kotlindatabinding.common.network

import com.hjq.http.config.IRequestHandler

/**
 * 请求处理策略（EasyConfig 的全局处理器）
 */
class RequestHandler : IRequestHandler
