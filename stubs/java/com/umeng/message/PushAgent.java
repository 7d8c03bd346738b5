/*
 * Stand-in for Umeng push's PushAgent (com.umeng.umsdk:push, API after 6.0.1; only 6.0.1 is served,
 * without these members). No push service exists here: register hands the callback a device token
 * made on this device and kept for its lifetime.
 */
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UPushThirdTokenCallback thirdTokenCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        anet.channel.util.Utils.context = this.context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId == null ? "" : androidId);
        callback.onSuccess(UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", ""));
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        this.thirdTokenCallback = callback;
    }

    /** Whether the user allows this app's notifications (the system setting). */
    public boolean isNotificationEnabled() {
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public UPushThirdTokenCallback getThirdTokenCallback() {
        return thirdTokenCallback;
    }
}
