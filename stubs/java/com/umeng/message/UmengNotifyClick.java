/*
 * Stand-in for Umeng push's notification-click handler (absent from the served push 6.0.1).
 * A vendor channel opens the app's activity with the message's JSON in the intent; onCreate
 * parses it into a UMessage and hands it to onMessage.
 */
package com.umeng.message;

import android.content.Intent;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {
    public static final String EXTRA_BODY = "body";

    public abstract void onMessage(UMessage msg);

    public void onCreate(android.app.Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body != null) {
            onMessage(new UMessage(body));
        }
    }
}
