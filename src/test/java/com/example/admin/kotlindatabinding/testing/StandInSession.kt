package com.example.admin.kotlindatabinding.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.response.HomeResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.LoginResponse
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The stand-in backend for a test: started on a free port, the app pointed at it, the seed user
 * logged in and account book 1 chosen, as the login and book screens leave the app.
 */
class StandInSession {

    val server: BackendServer = BackendServer.start(0)

    init {
        System.setProperty("kdb.baseUrl", server.baseUrl())
        logIn("admin", "admin123")
        AppSPUtils.setTenantId("1")
        AppSPUtils.put(CommonConstant.BOOKS_ID, "1")
        // the book's start date, which the book screen keeps for the date pickers
        AppSPUtils.put(CommonConstant.BOOKS_TIME, HomeResponse().AccountSetOperator(mapOf("tenantId" to "1")).blockingFirst().data!!.first { it.setBooksId == 1L }.setBooksTime)
        AppSPUtils.setEnableApprovalUrl(false) // as the menu leaves it on its return (SPUtils keeps its stores across tests)
        freshTaps()
        // as at a fresh start of the app: the screens of earlier tests (never destroyed) no longer hear its events
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs [user] in with [password] as the login screen does: its token, then the user's id, start day and name from the user's info. */
    fun logIn(user: String, password: String) {
        // once the screens' last requests have had their replies: one sent with the client token in between is refused, which logs the app out
        await(5_000) { server.quietFor(300) }
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        val params = mapOf("username" to user, "password" to password, "grant_type" to "password", "scope" to "server")
        AppSPUtils.setToken("Bearer " + LoginResponse().postloginOperator(params).blockingFirst().access_token)
        val info = LoginResponse().getJurisdictionMsg().blockingFirst().data.sysUser
        AppSPUtils.put(CommonConstant.USER_ID, "${info.userId}")
        AppSPUtils.put("in_time", info.createTime)
        AppSPUtils.put("username", info.fullName)
    }

    /** Posts a JSON record to the stand-in as another system would (e.g. account/t-standard/save), to [book]; returns the reply. */
    fun post(path: String, json: String, book: String = AppSPUtils.getBooksId().orEmpty()): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("authorization", AppSPUtils.getToken())
        c.setRequestProperty("BOOKS_ID", book)
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    fun stop() = stop(server)

    /** Whether [text] shows as a toast or in a window of its own (the toast utility may use either). */
    fun shows(text: String): Boolean {
        // every toast since the last reset: a late reply of an earlier test may toast after the one looked for
        if (ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { holds(it.view, text) }) return true
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.any { name -> holds(windows.getRootView(name), text) }
    }

    private fun holds(view: View?, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { holds(view.getChildAt(it), text) }
        else -> false
    }

    /** Idles the main looper until [done] holds or 15 s pass (replies arrive on io threads, later on a loaded machine). */
    fun waitFor(done: () -> Boolean): Boolean = await(15_000, done)

    companion object {
        /** As at a fresh start of the app: the double-click guards forget earlier taps (tests share one process). */
        fun freshTaps() {
            // the app's own and the picture selector's (a second pick within 800 ms opens nothing)
            for (field in (UiUtils::class.java.declaredFields + DoubleUtils::class.java.declaredFields).filter { it.name.startsWith("lastClickTime") }) {
                field.isAccessible = true
                field.setLong(null, 0L)
            }
        }

        fun start(): BackendServer = StandInSession().server

        /** Stops the stand-in once the app's last requests have had their replies (one sent to a stopped server would fail in the next test). */
        fun stop(server: BackendServer) {
            await(300) { false }
            await(5_000) { server.quietFor(300) }
            // the last reply's post to the main thread runs here, not in the next test's setup (before its application exists)
            await(300) { false }
            server.stop()
            System.clearProperty("kdb.baseUrl")
        }

        /** Idles the main looper until [done] holds or [millis] (5 s) pass (the server replies on RxJava's io threads); returns [done]'s last answer. */
        fun await(millis: Long = 5_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
            return done()
        }

        fun waitUntil(what: String, condition: () -> Boolean) {
            assertTrue("timed out waiting for $what", await(15_000, condition))
        }
    }
}
