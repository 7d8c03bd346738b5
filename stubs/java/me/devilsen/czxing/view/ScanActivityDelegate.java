/* Stand-in for CZXing (not served): the shared holder of the scan screens' delegates. */
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanActivityDelegate {
    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();

    private OnScanDelegate scanDelegate;
    private OnClickAlbumDelegate onClickAlbumDelegate;

    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }

    public interface OnClickAlbumDelegate {
        void onClickAlbum(Activity activity);

        void onSelectData(int requestCode, Intent data);
    }

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public OnScanDelegate getScanDelegate() {
        return scanDelegate;
    }

    public OnScanDelegate getScanResultDelegate() {
        return scanDelegate;
    }

    public void setScanResultDelegate(OnScanDelegate delegate) {
        scanDelegate = delegate;
    }

    public OnClickAlbumDelegate getOnClickAlbumDelegate() {
        return onClickAlbumDelegate;
    }

    public void setOnClickAlbumDelegate(OnClickAlbumDelegate delegate) {
        onClickAlbumDelegate = delegate;
    }
}
