package com.example.admin.kotlindatabinding.testing

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.LoginByBinding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The host's part of the start chain under Robolectric: launches the manifest's launcher activity,
 * starts each activity the app asks for, and reads what a screen shows. The user's steps (accept
 * the notice, leave the guide, log in) are [accept], [leaveGuide] and [logIn].
 */
object StartChain {

    /** Lets the main looper run [millis] of app time, in small steps, with the io threads working. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
    }

    /** Idles until [done] holds or [seconds] pass; returns whether it holds. */
    fun await(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (done()) return true
        }
        return done()
    }

    /** Launches the launcher activity as on a fresh install (SPUtils keeps its stores across tests). */
    fun launch(): Activity {
        for (name in listOf("app_sp", "app_sp.start", "app_sp.login")) SPUtils.getInstance(name).clear()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** The next activity the app started, brought up as the system would; null if none. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Waits for the next started activity (e.g. one started after a reply or a delay). */
    fun awaitNext(seconds: Int = 10): Activity? {
        var found: Intent? = null
        await(seconds) {
            found = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            found != null
        }
        return found?.let { start(it) }
    }

    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The text of every shown TextView on screen (not on a pager's hidden page), in layout order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun accept(dialog: Dialog) {
        dialog.findViewById<View>(R.id.tv_commit)!!.performClick()
    }

    /** Pages to the guide's last page and taps its button. */
    fun leaveGuide(guide: Activity) {
        guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)!!.currentItem = 2
        idle()
        guide.findViewById<View>(R.id.tv_get_into)!!.performClick()
    }

    /** Password login as a user does it: account, password, the agreement tick, the login button. */
    fun logIn(login: Activity, user: String, password: String) {
        val binding = (login as BaseFeatureActivity<*, *>).getMBinding() as LoginByBinding
        binding.etPhone.setText(user)
        binding.etPassword.setText(password)
        binding.tvXyChecked.performClick()
        binding.tvLogo.performClick()
    }
}
