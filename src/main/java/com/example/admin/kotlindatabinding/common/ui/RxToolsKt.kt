/*
 * Top-level Android UI helpers: BigDecimal-based number text that drops trailing zeros,
 * null-to-empty string rules, a click listener that drops some clicks, code-to-label lookups, OkGo
 * file downloads, Base64 encoding, a notification-permission check that leads users to system
 * settings, and JSON parsing of process replies. Extension functions carry their own @JvmName
 * because each has the same JVM signature as the top-level function it wraps. Downloads report
 * results only through the caller's FileCallBack. The notification check asks PushAgent first and
 * only then inspects channels.
 */
@file:JvmName("RxToolsKt")

package com.example.admin.kotlindatabinding.common.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.view.View
import androidx.core.content.res.ResourcesCompat
import anet.channel.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.umeng.message.PushAgent
import org.json.JSONArray
import org.json.JSONException
import java.io.File
import java.math.BigDecimal

/**
 * The !! throws a NullPointerException when ResourcesCompat returns null for the id.
 */
fun getDrawable(res: Resources, id: Int): Drawable = ResourcesCompat.getDrawable(res, id, null)!!

@JvmName("getDrawableOf")
fun Resources.getDrawable(id: Int): Drawable = getDrawable(this, id)

/**
 * Null or blank input becomes "0"; any other text must parse as a BigDecimal or a
 * NumberFormatException is thrown. For example, "1.500" gives "1.5" and " " gives "0".
 */
fun emptyToZeros(obj: String?): String {
    val text = obj ?: "0"
    return stripTrailingZeros(BigDecimal(when (text.isBlank()) {
        true -> "0"
        else -> text
    }))
}

/**
 * Null is treated as zero, so it gives "0" rather than the "" that stripTrailingZeros returns for
 * null.
 */
fun emptyToZeros(obj: BigDecimal?): String {
    return stripTrailingZeros(obj ?: BigDecimal.ZERO)
}

//0 返回 0
//0.00 返回0
fun stripTrailingZeros(obj: String?): String {
    // Unlike emptyToZeros, null or blank gives "" here, and non-numeric text throws a
    // NumberFormatException.
    return when {
        (obj.isNullOrBlank()) -> ""
        else -> stripTrailingZeros(BigDecimal(obj))
    }
}

/**
 * compareTo ignores scale, so every zero such as 0.000 takes the "0" branch. toPlainString avoids
 * exponent form: 100 strips to 1E+2 but prints "100".
 */
fun stripTrailingZeros(obj: BigDecimal?): String {
    if (obj == null) return ""
    return when {
        (BigDecimal.ZERO.compareTo(obj) == 0) -> "0"
        else -> obj.stripTrailingZeros().toPlainString()
    }
}

@JvmName("stripTrailingZerosOf")
fun String?.stripTrailingZeros(): String = stripTrailingZeros(this)

@JvmName("stripTrailingZerosOfDecimal")
fun BigDecimal?.stripTrailingZeros(): String = stripTrailingZeros(this)

/**
 * Each click first asks UiUtils.doubleClick3(2000); clicks for which it returns true are dropped,
 * and the others run block with the clicked view.
 */
fun View.setOnDebounceClickListener(
        block: (view: View) -> Unit
) {
    this.setOnClickListener {
        when (UiUtils.doubleClick3(2000)) {
            true -> return@setOnClickListener
            false -> block.invoke(it)
        }
    }
}

/**
 * The literal text "null" is also turned into "", as well as null and "".
 */
fun emptyString(msg: String?): String {
    return when {
        (msg == null || msg.isNullOrEmpty() || msg == "null") -> ""
        else -> msg
    }
}

@JvmName("emptyStringOf")
fun String?.emptyString(): String = emptyString(this)

/**
 * Same rule as emptyString, but it returns null so callers can chain with ?: or ?.let.
 */
fun emptyNull(msg: String?): String? {
    return when {
        (msg == null || msg.isNullOrEmpty() || msg == "null") -> null
        else -> msg
    }
}

/**
 * A new map is built on every call.
 */
fun getDimissionReasonMap(): Map<String, String> = mapOf(
        "1" to "家庭原因",
        "2" to "个人原因",
        "3" to "发展原因",
        "4" to "合同到期不续签",
        "5" to "其他")

/**
 * Ids that are not in the map give "".
 */
fun getDimissionReason(reasonId: String): String {
    return emptyString(getDimissionReasonMap()[reasonId])
}

fun downloadFile(fileName: String, fileUrl: String, fileCallBack: FileCallBack) {
    // Files go into a folder named after the app_name string inside the public Downloads
    // directory.
    val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), KMyApplocttion.mContext.getString(R.string.app_name))
    OkGo.get<File>(fileUrl)
            .execute(object : FileCallback(path.absolutePath, fileName) {
                override fun onSuccess(response: Response<File>) {
                    fileCallBack.onComplete(response.body())
                }

                override fun onError(response: Response<File>) {
                    // super.onError runs before the caller is told about the failure.
                    super.onError(response)
                    fileCallBack.onError()
                }
            })
}

fun downloadPriveFile(context: Context, fileName: String, fileUrl: String, callBack: FileCallBack) {
    // getExternalFilesDir returns null when external storage is unavailable, and the !! then
    // throws.
    val path = context.getExternalFilesDir("")!!
    OkGo.get<File>(fileUrl)
            .execute(object : FileCallback(path.absolutePath, fileName) {
                override fun onSuccess(response: Response<File>) {
                    callBack.onComplete(response.body())
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    callBack.onError()
                }
            })
}

fun stringToBase64(content: String): String {
    val result = content.toByteArray(Charsets.UTF_8)
    // Base64.DEFAULT wraps the output into lines and ends it with a newline, so the result can
    // contain line breaks.
    return Base64.encodeToString(result, Base64.DEFAULT)
}

/**
 * @param type String
 * 1: '身份证',
 * 2: '护照',
 * 3: '军人证',
 * 4: '军人',
 * 其他: '自定义单据'
 */
fun getDocumentsType(type: String): String {

    // Any unknown code, including "", falls to the custom-document label.
    return when (type) {
        "1" -> "身份证"
        "2" -> "护照"
        "3" -> "军人证"
        "4" -> "军人"
        else -> "自定义单据"
    }
}

fun checkNotification(activity: Activity, showSuccessTips: Boolean) {
    val enabled = PushAgent.getInstance(Utils.context).isNotificationEnabled;
        LogUtils.eTag("notification", enabled)
    // Notification channels exist from Android O onward; on older versions only the optional
    // success tip can appear.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        if (!enabled) {
            XPopup.Builder(activity)
                    .asConfirm("提示", "未开启应用的通知权限，为了保证你正常接收通知，是否前往设置开启？", {
                        toPermissionSetting(activity)
                    }, null)
                    .show()
            // The return stops here while notifications are off, so channels are checked only once
            // notifications are enabled.
            return
        }

        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannels = notificationManager.notificationChannels
        for (channel in notificationChannels) {
            val channelId = channel.id
            val channelName = channel.name
            val importance = channel.importance
            // 创建字符串来显示通道信息
            val channelInfo = "Channel ID: $channelId, Name: $channelName, Importance: $importance"
            LogUtils.e("notification", "$channelInfo}")
        }

        // IMPORTANCE_NONE marks a channel the user has blocked.
        val disabledNotificationChannels = notificationChannels.filter { it.importance == NotificationManager.IMPORTANCE_NONE };

        if (disabledNotificationChannels.isNotEmpty()) {
            // Only the first blocked channel gets a settings shortcut; any others stay
            // unmentioned.
            val firstDisabledNotificationChannel = disabledNotificationChannels.first();
            XPopup.Builder(activity)
                    .asConfirm("提示", "有未开启的通知权限，为了保证你正常接收通知，是否前往设置开启？", {
                        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, firstDisabledNotificationChannel.id);
                        activity.startActivity(intent)
                    }, null).show()
        } else {
            if (showSuccessTips)
                XPopup.Builder(activity)
                        .asConfirm("提示", "通知权限已开启", "去设置", "确定", null, {
                            toPermissionSetting(activity)
                        }, false)
                        .show()
        }
    } else {
        if (showSuccessTips)
            XPopup.Builder(activity)
                    .asConfirm("提示", "通知权限已开启", "", "确定", null, null, true)
                    .show()
    }
}

/**
 * Tries the app-details settings page first and falls back to the general settings screen on any
 * exception; a failure there is only printed.
 */
private fun toPermissionSetting(activity: Activity) {
    try {
        toApplicationInfo(activity);
    } catch (e: Exception) {
        e.printStackTrace();
        toSystemConfig(activity);
    }
}

private fun toApplicationInfo(activity: Activity) {
    val intent = Intent();
    // NEW_TASK lets the settings screen start as its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS";
    intent.data = Uri.fromParts("package", activity.packageName, null);
    activity.startActivity(intent);
}

private fun toSystemConfig(activity: Activity) {
    try {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS));
    } catch (e: Exception) {
        e.printStackTrace();
    }
}

/**
 * The steps of a process reply, or null after the toast [failure] when the reply is no JSON array.
 */
fun processSteps(reply: String, failure: String = "获取流程数据失败"): JSONArray? = try {
    // A reply that is not a JSON array, including "", shows the failure toast and gives null, so
    // callers must handle null.
    JSONArray(reply)
} catch (e: JSONException) {
    ToastUtils.showShort(failure)
    null
}
