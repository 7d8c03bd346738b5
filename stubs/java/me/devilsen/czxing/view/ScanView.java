/*
 * Stand-in for CZXing's scan view (not served; the camera is a device and the decoder native).
 * While its camera is open and it is scanning, it looks every 500 ms for a code in the system
 * property "scanner.code" (set by a host or a test): it takes the code (clearing the property),
 * stops scanning and tells its listener, as QR_CODE. Opening the camera without the CAMERA
 * permission fails with onOpenCameraError.
 */
package me.devilsen.czxing.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanView extends FrameLayout {
    public static final String CODE_PROPERTY = "scanner.code";
    private static final long POLL_MILLIS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBox;
    private ScanListener scanListener;
    private BarcodeFormat[] formats = {BarcodeFormat.QR_CODE};
    private int scanMode;
    private boolean cameraOpen;
    private boolean scanning;
    private final Runnable poll = this::poll;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scanBox = new ScanBoxView(context);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanBoxView getScanBox() {
        return scanBox;
    }

    public void setScanListener(ScanListener listener) {
        scanListener = listener;
    }

    public void setScanMode(int mode) {
        scanMode = mode;
    }

    public void setBarcodeFormat(BarcodeFormat... formats) {
        this.formats = formats;
    }

    public void openCamera() {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraOpen = false;
            if (scanListener != null) {
                scanListener.onOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
        schedule();
    }

    public void closeCamera() {
        cameraOpen = false;
        handler.removeCallbacks(poll);
    }

    public void startScan() {
        scanning = true;
        schedule();
    }

    public void stopScan() {
        scanning = false;
        handler.removeCallbacks(poll);
    }

    public void resetZoom() {
    }

    public void onDestroy() {
        closeCamera();
        stopScan();
        scanListener = null;
    }

    private void schedule() {
        handler.removeCallbacks(poll);
        if (cameraOpen && scanning) {
            handler.postDelayed(poll, POLL_MILLIS);
        }
    }

    private void poll() {
        if (!cameraOpen || !scanning) {
            return;
        }
        String code = System.getProperty(CODE_PROPERTY);
        if (code == null || code.isEmpty()) {
            handler.postDelayed(poll, POLL_MILLIS);
            return;
        }
        System.clearProperty(CODE_PROPERTY);
        scanning = false;
        if (scanListener != null) {
            scanListener.onScanSuccess(code, BarcodeFormat.QR_CODE);
        }
    }
}
