/*
 * Keeps one shared instance holding at most one pending result. chekPermissions answers at once
 * when every permission is already granted. Otherwise it asks only for the missing ones under
 * REQUEST_CODE and stores the result, which onRequestPermissionsResult clears and then answers.
 */
package net.renvonia.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a set of runtime permissions: when all are granted the result hears passPermissons,
 * otherwise the missing ones are asked of the user, and the result hears the answer once the
 * activity hands it on from its onRequestPermissionsResult.
 */
public class PermissionUtils {
    public static final int REQUEST_CODE = 100;
    private static PermissionUtils sInstance;
    private IPermissionsResult mPermissionsResult;

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }

    private PermissionUtils() {
    }

    public static synchronized PermissionUtils getInstance() {
        if (sInstance == null) sInstance = new PermissionUtils();
        return sInstance;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            // A second check made before the answer arrives replaces this result, so only the
            // latest caller hears back.
            mPermissionsResult = permissionsResult;
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPermissionsResult == null) return;
        IPermissionsResult permissionsResult = mPermissionsResult;
        // Cleared before calling out, so a repeated or late delivery does not answer twice.
        mPermissionsResult = null;
        // An empty result array counts as refused; otherwise every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            permissionsResult.passPermissons();
        } else {
            permissionsResult.forbitPermissons();
        }
    }
}
