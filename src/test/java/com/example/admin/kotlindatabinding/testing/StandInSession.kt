package com.example.admin.kotlindatabinding.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** The stand-in backend with the seeded user logged in, as the login screen leaves the app. */
class StandInSession {
    val server: BackendServer = BackendServer.start(0)

    init {
        System.setProperty("kdb.baseUrl", server.baseUrl())
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to "admin", "password" to "admin123", "grant_type" to "password", "scope" to "server")
        val token = LoginResponse().postloginOperator(params).blockingFirst()
        AppSPUtils.setToken("Bearer " + token.access_token)
        AppSPUtils.setTenantId("1")
    }

    fun stop() {
        server.stop()
        System.clearProperty("kdb.baseUrl")
    }

    /** Whether [text] shows as a toast or in a window of its own (the toast utility may use either). */
    fun shows(text: String): Boolean {
        if (ShadowToast.getTextOfLatestToast() == text || holds(ShadowToast.getLatestToast()?.view, text)) return true
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.any { name -> holds(windows.getRootView(name), text) }
    }

    private fun holds(view: View?, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { holds(view.getChildAt(it), text) }
        else -> false
    }

    /** Idles the main looper until [done] holds or 5 s pass (replies arrive on io threads). */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
