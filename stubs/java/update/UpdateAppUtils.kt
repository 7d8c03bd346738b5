/*
 * Stand-in for UpdateAppUtils (io.github.teprinciple:updateapputils, not served): update() shows
 * the update dialog (title, content; a cancel button unless the update is forced) over the resumed
 * activity, which it finds in the platform's ActivityThread. Confirming opens the apk's url; the
 * stand-in downloads and installs nothing itself.
 */
package update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import model.UiConfig
import model.UpdateConfig

/**
 * Keeps the chained settings in one shared object, so they carry over between calls. update()
 * posts to the main looper and shows a plain AlertDialog over an activity found by reflection. The
 * UiConfig is stored but never read, unlike the library, where it styles the dialog.
 */
object UpdateAppUtils {
    private var apkUrl: String? = null
    private var updateTitle: CharSequence = ""
    private var updateContent: CharSequence? = null
    private var updateConfig = UpdateConfig()
    private var uiConfig = UiConfig()

    @JvmStatic
    fun getInstance(): UpdateAppUtils = this

    fun apkUrl(apkUrl: String?): UpdateAppUtils = apply { this.apkUrl = apkUrl }

    fun updateTitle(title: CharSequence): UpdateAppUtils = apply { updateTitle = title }

    fun updateContent(content: CharSequence?): UpdateAppUtils = apply { updateContent = content }

    fun updateConfig(config: UpdateConfig): UpdateAppUtils = apply { updateConfig = config }

    fun uiConfig(config: UiConfig): UpdateAppUtils = apply { uiConfig = config }

    fun update() {
        Handler(Looper.getMainLooper()).post {
            val activity = resumedActivity()
            if (activity == null) {
                Log.w("UpdateAppUtils", "no resumed activity to show the update dialog over")
                return@post
            }
            val builder = AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(!updateConfig.force)
                .setPositiveButton("立即更新") { _, _ ->
                    apkUrl?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }
            if (!updateConfig.force) builder.setNegativeButton("暂不更新", null)
            builder.show()
        }
    }

    private fun resumedActivity(): Activity? = try {
        val threadClass = Class.forName("android.app.ActivityThread")
        val thread = threadClass.getMethod("currentActivityThread").invoke(null)
        val field = threadClass.getDeclaredField("mActivities").apply { isAccessible = true }
        (field.get(thread) as Map<*, *>).values.firstNotNullOfOrNull { record ->
            val recordClass = record!!.javaClass
            val paused = recordClass.getDeclaredField("paused").apply { isAccessible = true }.get(record) as Boolean
            val activity = recordClass.getDeclaredField("activity").apply { isAccessible = true }.get(record) as Activity?
            activity.takeIf { !paused && it?.isFinishing == false }
        }
    } catch (e: ReflectiveOperationException) {
        Log.w("UpdateAppUtils", "cannot find the resumed activity", e)
        null
    }
}
