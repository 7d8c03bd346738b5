/*
 * Sets app-wide defaults when the process starts. The initializer registers the default header and
 * footer factories for SmartRefreshLayout. onCreate then stores the application as a global
 * context, starts the activity stack manager and configures EasyHttp. Code that reads the
 * companion context property must run after onCreate.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.application

import android.app.Application
import android.content.Context

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.config.AppConfig
import com.example.admin.kotlindatabinding.common.help.ActivityStackManager
import com.example.admin.kotlindatabinding.common.network.ReleaseServer
import com.example.admin.kotlindatabinding.common.network.RequestHandler
import com.example.admin.kotlindatabinding.common.network.TestServer
import com.hjq.http.EasyConfig
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import okhttp3.OkHttpClient

class KBaseApplication:Application() {

    /**
     * Runs when the Application object is constructed, before onCreate, so every
     * SmartRefreshLayout built afterwards gets these factories.
     */
    init {
        /**
         * 设置全局的刷新头部
         */
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->//返回全局头部对象
            layout.setPrimaryColorsId(R.color.white, R.color.colorDeep)
            ClassicsHeader(context)
        }

        /**
         * 设置全局的刷新尾部
         */
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->//返回全局尾部对象
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }

    companion object {
        // 获取 ApplicationContext 对象
        var mContext: Context? = null
        /**
         * Unwraps with !!, so a read before onCreate assigns mContext throws NullPointerException.
         */
        val context: Context
            get() = mContext!!
    }
    override fun onCreate() {
        super.onCreate()

        mContext = this
        /**
         * activity管理工具的初始化
         */
        ActivityStackManager.getInstance().init(this)
        // The same AppConfig.isDebug() flag selects the server here and switches on request
        // logging below.
        var server = if (AppConfig.isDebug()) {
            TestServer()
        } else {
            ReleaseServer()
        }
        /**
         * 请求开放接口的初始化
         */
        EasyConfig.with(OkHttpClient()) // 是否打印日志
            .setLogEnabled(AppConfig.isDebug())
            // 设置服务器配置
            .setServer(server)
            // 设置请求处理策略
            .setHandler(RequestHandler())
            // 设置请求重试次数
            .setRetryCount(3)
            .into()
    }

}
