/*
 * Sets up Umeng push in two steps. preInit passes only the app key and channel, and init repeats
 * them with the message secret, registers the device, stores the returned token, logs vendor
 * tokens, then registers each vendor channel in turn.
 */
package com.example.admin.kotlindatabinding.modules.push

import android.content.Context
import android.util.Log
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import org.android.agoo.honor.HonorRegister
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushHelper {

    /**
     * Read by both preInit and init, so changing the key or channel here changes both steps
     * together.
     */
    private const val umengAppKey = "YOUR_UMENG_APP_KEY"
    private const val umengMessageSecret = "YOUR_UMENG_MESSAGE_SECRET"
    private const val channel = "developer-default"
    /**
     * These credentials are used only by the vendor channel registrations at the end of init.
     */
    private const val xiaomiId = "YOUR_XIAOMI_APP_ID"
    private const val xiaomiKey = "YOUR_XIAOMI_APP_KEY"
    private const val meizuAppId = ""
    private const val meizuAppKey = ""
    private const val oppoAppKey = "YOUR_OPPO_APP_KEY"
    private const val oppoAppsecret = "YOUR_OPPO_APP_SECRET"


    /**
     * 友盟预初始化
     */
    fun preInit(context: Context) {
        Log.i("PUSH_TAG", "preInit 1")
        // Takes only the key and channel; the message secret is supplied later in init.
        UMConfigure.preInit(context, umengAppKey, channel)
        Log.i("PUSH_TAG", "preInit 2")
    }

    /**
     * 初始化友盟推送并注册各厂商通道
     */
    fun init(context: Context) {
        // Adds DEVICE_TYPE_PHONE and the message secret, completing the setup begun in preInit.
        UMConfigure.init(context, umengAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, umengMessageSecret)


        // The outcome arrives through this callback, which can run after init has already
        // returned.
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                Log.i("PUSH_TAG", "注册成功 deviceToken:" + deviceToken);
                // The token is saved so other code can read it through AppSPUtils instead of
                // waiting for this callback.
                AppSPUtils.setDeviceToken(deviceToken)
            }

            // A failure is only logged: no token is stored and no retry is made here.
            override fun onFailure(errCode: String?, errDesc: String?) {
                Log.e("PUSH_TAG", "注册失败 code:" + errCode + ", desc:" + errDesc);
            }
        })

        PushAgent.getInstance(context).setThirdTokenCallback { pushType: String?, pushToken: String? ->
            Log.i("PUSH_TAG","pushType:$pushType   pushToken:$pushToken")
            // With no else branch, a null or unlisted pushType gets only the log line above.
            when (pushType) {
                "xiaomi" -> Log.i("PUSH_TAG", "xiaomi token:" + pushToken)
                "huawei" -> Log.i("PUSH_TAG", "huawei token:" + pushToken)
                "meizu" -> Log.i("PUSH_TAG", "meizu token:" + pushToken)
                "oppo" -> Log.i("PUSH_TAG", "oppo token:" + pushToken)
                "vivo" -> Log.i("PUSH_TAG", "vivo token:" + pushToken)
            }
        }


        /**
         *小米通道逻辑
         */
        MiPushRegistar.register(context, xiaomiId, xiaomiKey, false)

        /**
         * 华为通道逻辑
         */
        HuaWeiRegister.register(context);

        /**
         * 魅族通道逻辑
         */
        MeizuRegister.register(context, meizuAppId, meizuAppKey);

        /**
         * oppo通道逻辑
         */
        OppoRegister.register(context, oppoAppKey, oppoAppsecret);

        /**
         * vivo通道逻辑
         */
        VivoRegister.register(context);

        /**
         * honor通道逻辑
         */
        HonorRegister.register(context);

    }

}
