package com.example.admin.kotlindatabinding.testing

import android.os.Looper
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The stand-in backend with the seed user logged in and account book 1 chosen, as the login and
 * book screens leave the app; and a bounded wait that idles the main looper.
 */
object StandInSession {

    fun start(): BackendServer {
        val server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        val token = LoginResponse().postloginOperator(params).blockingFirst()
        AppSPUtils.setToken("Bearer " + token.access_token)
        AppSPUtils.setTenantId("1")
        AppSPUtils.put(CommonConstant.BOOKS_ID, "1")
        return server
    }

    fun stop(server: BackendServer) {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    /** Idles the main looper until [done] holds or 5 s pass; returns [done]'s last answer. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }
}
