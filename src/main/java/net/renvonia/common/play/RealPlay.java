/*
 * Plays one device channel's live stream. StartAV opens a view handle through NetClient and starts
 * the inherited update thread, which pulls a frame into VideoDraw's buffer about every 20 ms and
 * asks the VideoView to redraw. When asked, it also starts an AudioPlay that pulls sound through
 * onReadWavData, and StopAV tears all of this down and blanks the view. The view handle is the
 * shared state: the caller's thread, the update thread and the audio reader read it under
 * lockHandle, and 0 means nothing is open. Touch events from the VideoView pass straight on to the
 * PlayListener.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;

import com.renvonia.gviewer.NetClient;

import java.io.File;

//实时视频播放
public class RealPlay extends UpdateThread implements
        AudioPlay.AudioReader, VideoView.VViewListener {

    /**
     * Guards mViewHandle and mIsBeginPlay, so StopAV cannot close the handle while updateView or
     * onReadWavData is using it on another thread.
     */
    private final Object lockHandle = new Object();
    /** 预览句柄 */
    private long mViewHandle = 0;
    /**
     * Reset on each StartAV and set at the first copied frame, so onBeginPlay fires once per
     * session.
     */
    private boolean mIsBeginPlay = false;

    private Context mContext;
    private VideoView mPlayer = null;
    private VideoDraw mVideoDraw = null;
    private AudioPlay mAudioPlay = null;

    private String mDevIdno;
    private String mName;
    private int mChannel;
    private String mTitle;

    /** 播放状态监听 */
    public interface PlayListener {
        void onMoveLeft(VideoView view, int event);

        void onMoveRight(VideoView view, int event);

        void onClick(VideoView view, int event);

        void onDbClick(VideoView view, int event);

        void onPtzCtrl(VideoView view, int event);

        /** The first frame arrived; called on the update thread. */
        void onBeginPlay();
    }

    private PlayListener mPlayListener = null;

    public RealPlay(Context context) {
        mContext = context;
    }

    /**
     * A VideoDraw made later by StartAV is handed the view there instead.
     */
    public void setVideoView(VideoView player) {
        mPlayer = player;
        if (mPlayer != null) mPlayer.setVideoListener(this);
        if (mVideoDraw != null) mVideoDraw.setVideoView(mPlayer);
    }

    public void setPlayerListener(PlayListener lis) {
        mPlayListener = lis;
    }

    /**
     * Which device channel to show: device number, its name, channel index and a title.
     */
    public void setViewInfo(String devIdno, String name, int channel, String title) {
        mDevIdno = devIdno;
        mName = name;
        mChannel = channel;
        mTitle = title;
    }

    /**
     * Opens the channel set by setViewInfo; sound plays as well when playSound is true, and the
     * device's sub stream is asked for when subStream is true. False when the channel did not open.
     */
    public boolean StartAV(boolean playSound, boolean subStream) {
        // Closes any open session first, so reopening closes the old handle and stops the old
        // update thread before a new one starts.
        StopAV();
        // Made once and kept across sessions; it must exist before a handle opens, because StopAV
        // and updateView use it whenever the handle is nonzero.
        if (mVideoDraw == null) {
            mVideoDraw = new VideoDraw();
            mVideoDraw.setVideoView(mPlayer);
        }
        synchronized (lockHandle) {
            mViewHandle = NetClient.RVOpenRealVideo(mDevIdno, mChannel, subStream ? 1 : 0);
            // A 0 handle means the channel did not open, so neither the update thread nor sound is
            // started.
            if (mViewHandle == 0) {
                return false;
            }
            NetClient.RVStartView(mViewHandle);
            mIsBeginPlay = false;
            // No valid frame is held yet, so this redraw shows only the view's black background.
            mVideoDraw.postInvalidate();// 显示黑屏
        }
        // Sound starts after the handle is set, because playSound does nothing while it is 0.
        if (playSound) playSound();
        startUpdateThread();
        return true;
    }

    public boolean StopAV() {
        synchronized (lockHandle) {
            if (mViewHandle != 0) {
                // The update thread is only told to exit, not waited for; a pass already blocked
                // on lockHandle finds the handle 0 afterwards and does nothing.
                stopSound();
                stopUpdateThread();
                NetClient.RVStopView(mViewHandle);
                NetClient.RVCloseRealVideo(mViewHandle);
                mViewHandle = 0;
                // Marking the frame invalid makes the next draw show black instead of the last
                // frame.
                mVideoDraw.resetVideoBuf();
                mVideoDraw.postInvalidate();// 显示黑屏
                return true;
            }
            return false;
        }
    }

    public boolean isViewing() {
        synchronized (lockHandle) {
            return mViewHandle != 0;
        }
    }

    /**
     * Ends a recording of the stream, if one runs.
     */
    public void stopRecord() {
        synchronized (lockHandle) {
            if (mViewHandle != 0) NetClient.RVStopRecord(mViewHandle);
        }
    }

    /**
     * Saves the frame on screen as a PNG in the pictures folder; false when no frame is shown.
     */
    public boolean savePngFile() {
        // No VideoDraw means no session has ever started; savePng also returns false while no
        // valid frame is held.
        if (mVideoDraw == null) return false;
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to app-internal storage when external storage is unavailable.
        if (dir == null) dir = mContext.getFilesDir();
        if (!dir.exists() && !dir.mkdirs()) return false;
        // The name is the title, an underscore and the current milliseconds, with video used when
        // no title is set, so saves made in different milliseconds get different names.
        String name = (mTitle == null ? "video" : mTitle) + "_" + System.currentTimeMillis() + ".png";
        return mVideoDraw.savePng(new File(dir, name).getAbsolutePath());
    }

    /**
     * Runs on the update thread on every pass, asking NetClient to copy the current frame into
     * VideoDraw's byte array in RGB565.
     */
    protected void updateView() {
        boolean begin = false;
        synchronized (lockHandle) {
            if (mViewHandle != 0) {
                // size[0] 为宽，size[1] 为高
                int[] size = {0, 0};
                // The buffer starts at zero length. When the call returns nonzero with a size such
                // as 640x480, initVideoBuf allocates 640*480*2 = 614400 bytes, and a later pass
                // copies into it.
                int r = NetClient.RVGetRealImage(mViewHandle,
                        mVideoDraw.getVideoRgbLength(),
                        mVideoDraw.getVideoPixel(), size,
                        mVideoDraw.getVideoRgbFormat());
                if (r != 0) {
                    // No frame copied; a reported size resizes the buffer for the next one.
                    if (size[0] > 0 && size[1] > 0) {
                        mVideoDraw.initVideoBuf(size[0], size[1]);
                    }
                } else {
                    mVideoDraw.setVideoBmpValid(true);
                    mVideoDraw.postInvalidate();
                    if (!mIsBeginPlay) {
                        mIsBeginPlay = true;
                        begin = true;
                    }
                }
            }
        }
        // The listener runs after the lock is released, so its work does not block StopAV or the
        // audio reader.
        if (begin && mPlayListener != null) mPlayListener.onBeginPlay();
    }

    public void playSound() {
        // The mAudioPlay check keeps a second call from starting a second player while one runs.
        if (mViewHandle != 0 && mAudioPlay == null) {
            int[] param = new int[4];
            mAudioPlay = new AudioPlay();
            // When the stream reports no sound format, the player keeps whatever format AudioPlay
            // starts with.
            if (NetClient.RVGetWavFormat(mViewHandle, param) == 0) {
                mAudioPlay.setWavFormat(param[0], param[1], param[2], param[3]);
            }
            mAudioPlay.playSound(this);
        }
    }

    public void stopSound() {
        if (mAudioPlay != null) {
            mAudioPlay.stopSound();
            mAudioPlay = null;
        }
    }

    //----------------AudioPlay.AudioReader---------
    public int onReadWavData(byte[] audioBuffer, final int size) {
        // Held so StopAV cannot close the handle while a read is in progress.
        synchronized (lockHandle) {
            return NetClient.RVGetWavData(mViewHandle, audioBuffer, size);
        }
    }

    //--------VideoView.VViewListener----------
    public void onDrawVideo(Canvas canvas, int w, int h, Paint paint) {
        if (mVideoDraw != null)
            mVideoDraw.onDrawVideo(canvas, w, h, paint);
    }

    public void onClick(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onClick(view, viewIndex);
    }

    public void onDbClick(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onDbClick(view, viewIndex);
    }

    @Override
    public void onMoveLeft(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onMoveLeft(view, viewIndex);
    }

    @Override
    public void onMoveRight(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onMoveRight(view, viewIndex);
    }

    /**
     * Up, down and stop all go to onPtzCtrl with the same arguments, so the direction itself is
     * not passed on.
     */
    @Override
    public void onMoveUp(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onPtzCtrl(view, viewIndex);
    }

    @Override
    public void onMoveDown(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onPtzCtrl(view, viewIndex);
    }

    @Override
    public void onMoveStop(VideoView view, int viewIndex) {
        if (mPlayListener != null) mPlayListener.onPtzCtrl(view, viewIndex);
    }
}
