package com.example.admin.kotlindatabinding.testing

import android.os.Looper
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in backend for a test: started on a free port, the app pointed at it and logged in as the seed user. */
class StandInSession {

    val server: BackendServer = BackendServer.start(0)

    init {
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        AppSPUtils.setToken("Bearer " + LoginResponse().postloginOperator(params).blockingFirst().access_token)
    }

    /** Posts a JSON record to the stand-in as another system would (e.g. account/t-standard/save); returns the reply. */
    fun post(path: String, json: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("authorization", AppSPUtils.getToken())
        c.setRequestProperty("BOOKS_ID", AppSPUtils.getBooksId().orEmpty())
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    fun stop() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    companion object {
        /** Idles the main looper until the condition holds (the server replies on RxJava's io threads), up to 5 s. */
        fun waitUntil(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(20)
            }
            assertTrue("timed out waiting for $what", condition())
        }
    }
}
