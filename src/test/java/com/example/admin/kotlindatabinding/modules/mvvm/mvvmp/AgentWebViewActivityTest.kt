/*
 * Opens AgentWebViewActivity with a path extra under Robolectric and inspects the WebView it
 * builds. One test checks the loaded address and fetches that page from the StandInSession's
 * server. The other calls the page's JavaScript bridge directly and reads the result the activity
 * sets before it finishes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.example.admin.kotlindatabinding.testing.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The purchase order's location picker opens the server's H5 page and hands the picked place back. */
@RunWith(RobolectricTestRunner::class)
class AgentWebViewActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own session, which is
     * stopped after it.
     */
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    private fun open(path: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgentWebViewActivity::class.java)
        intent.putExtra("path", path)
        return Robolectric.buildActivity(AgentWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null if there is
     * none. firstNotNullOfOrNull stops at the first child subtree that yields one.
     */
    private fun webView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun locationPickerLoadsTheServersPage() {
        val activity = open("webViewLocat")
        val url = shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl
        assertEquals(session.server.baseUrl().trimEnd('/') + "/#/app/webView/webViewLocat", url)
        assertTrue(URL(url).readText().contains("<html>"))
    }

    @Test
    fun pickedLocationGoesBackToTheCaller() {
        val activity = open("webViewLocat")
        // The bridge registered under the name android is the activity itself, so the cast gives
        // direct access to its location callback.
        val page = shadowOf(webView(activity.window.decorView)!!).getJavascriptInterface("android") as AgentWebViewActivity
        // The arguments go address, longitude, latitude, matching the extras checked below.
        page.location("一号路", "116.40", "39.90")
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("一号路", result.getStringExtra("address"))
        assertEquals("116.40", result.getStringExtra("longitude"))
        assertEquals("39.90", result.getStringExtra("latitude"))
    }
}
