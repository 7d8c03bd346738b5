package net.renvonia.common.play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * The frame buffer of a player: the device client copies RGB565 pixels into getVideoPixel(), and
 * onDrawVideo scales the frame into the VideoView.
 */
public class VideoDraw {
    /** The pixel format asked of the device client: 16-bit RGB565. */
    public static final int RGB_FORMAT_565 = 2;

    private VideoView mVideoView = null;
    private byte[] mPixel = new byte[0];
    private Bitmap mVideoBmp = null;
    private boolean mVideoBmpValid = false;
    private final Object mLock = new Object();

    public void setVideoView(VideoView view) {
        mVideoView = view;
    }

    public void postInvalidate() {
        if (mVideoView != null) mVideoView.postInvalidate();
    }

    public int getVideoRgbLength() {
        return mPixel.length;
    }

    public byte[] getVideoPixel() {
        return mPixel;
    }

    public int getVideoRgbFormat() {
        return RGB_FORMAT_565;
    }

    /**
     * Sizes the buffer for width x height frames; a buffer of that size is kept.
     */
    public void initVideoBuf(int width, int height) {
        synchronized (mLock) {
            if (mVideoBmp == null || mVideoBmp.getWidth() != width || mVideoBmp.getHeight() != height) {
                mPixel = new byte[width * height * 2];
                mVideoBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                mVideoBmpValid = false;
            }
        }
    }

    public void resetVideoBuf() {
        synchronized (mLock) {
            mVideoBmpValid = false;
        }
    }

    public void setVideoBmpValid(boolean valid) {
        synchronized (mLock) {
            mVideoBmpValid = valid;
        }
    }

    public void onDrawVideo(Canvas canvas, int w, int h, Paint paint) {
        synchronized (mLock) {
            if (mVideoBmpValid && mVideoBmp != null) {
                mVideoBmp.copyPixelsFromBuffer(ByteBuffer.wrap(mPixel));
                canvas.drawBitmap(mVideoBmp, null, new Rect(0, 0, w, h), paint);
            }
        }
    }

    /**
     * Writes the current frame to file as PNG; false when no frame is shown.
     */
    public boolean savePng(String file) {
        synchronized (mLock) {
            if (!mVideoBmpValid || mVideoBmp == null) return false;
            mVideoBmp.copyPixelsFromBuffer(ByteBuffer.wrap(mPixel));
            try (FileOutputStream out = new FileOutputStream(file)) {
                return mVideoBmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
