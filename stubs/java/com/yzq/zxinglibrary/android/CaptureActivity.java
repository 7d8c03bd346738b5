/*
 * Stand-in for the yzq zxing library's scan screen (not served; the camera is a device). While
 * it is in front it looks every 500 ms for a code in the system property "scanner.code" (the
 * same setting as the CZXing stand-in): it takes the code (clearing the property) and finishes
 * with RESULT_OK and the code under "codedContent". Back cancels.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yzq.zxinglibrary.bean.ZxingConfig;

public class CaptureActivity extends Activity {
    private static final String CODE_PROPERTY = "scanner.code";
    private static final long POLL_MILLIS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::poll;
    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(poll, POLL_MILLIS);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(poll);
        super.onPause();
    }

    private void poll() {
        String code = System.getProperty(CODE_PROPERTY);
        if (code == null || code.isEmpty()) {
            handler.postDelayed(poll, POLL_MILLIS);
            return;
        }
        System.clearProperty(CODE_PROPERTY);
        Intent data = new Intent();
        data.putExtra("codedContent", code);
        setResult(RESULT_OK, data);
        finish();
    }
}
