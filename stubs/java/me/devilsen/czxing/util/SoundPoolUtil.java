/*
 * Stand-in for CZXing's beep (not served). The beep is a device's output and the tree has no
 * beep sound, so play() only counts.
 */
package me.devilsen.czxing.util;

import android.content.Context;

public class SoundPoolUtil {
    private boolean loaded;
    private int playCount;

    public void loadDefault(Context context) {
        loaded = true;
    }

    public void play() {
        if (loaded) {
            playCount++;
        }
    }

    public int getPlayCount() {
        return playCount;
    }

    public void release() {
        loaded = false;
    }
}
