/*
 * Shows the raw payload of a tapped push notification. The activity passes its launch intent, and
 * any intent that arrives later, to a UmengNotifyClick handler, which calls onMessage with the
 * message and writes its raw text into the layout's TextView.
 */
package com.example.admin.kotlindatabinding.modules.push

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.admin.kotlindatabinding.R
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : AppCompatActivity() {

    private val TAG = "MfrMessageActivity"

    private val mNotificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage?) {
            Log.e(TAG, "msg: $msg")
            // A null msg or raw leaves body null here, so nothing is shown.
            val body = msg?.raw?.toString()
            Log.e(TAG, "body: $body")
            if (!TextUtils.isEmpty(body)) {
                findViewById<TextView>(R.id.tv)!!.text = body
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mfr_message_layout)
        // Runs after setContentView so that onMessage can find R.id.tv; the !! there would throw
        // if the layout were not yet set.
        mNotificationClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards an intent delivered to an already running instance, so a later tap updates the
        // same screen through the same handler.
        mNotificationClick.onNewIntent(intent)
    }


}
