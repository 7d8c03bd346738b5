package com.example.admin.kotlindatabinding.testing

import android.os.Looper
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The stand-in backend, started and logged into as the seeded user (password grant, as the login screen does). */
class LoggedInBackend {
    val server: BackendServer = BackendServer.start(0)

    init {
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        AppSPUtils.setToken("Bearer " + LoginResponse().postloginOperator(params).blockingFirst().access_token)
        // Forms drop a tap that comes within 500 ms of the last one (UiUtils.doubleClick keeps that
        // time in a static field across tests), so a test starts at least that long after the last.
        Thread.sleep(600)
    }

    fun stop() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    /** Idles the main looper until the condition holds (replies arrive on RxJava io threads), at most 5 s. */
    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
