/*
 * Runs one two-way talk session at a time. startTalkback opens a NetClient talk handle, then
 * starts microphone capture, whose data goes out through onCaptureData, and playback, which pulls
 * the device's sound through onReadWavData. stopTalkback stops both before closing the handle, and
 * both callbacks return 0 once the handle is 0.
 */
package net.renvonia.common.play;

import com.renvonia.gviewer.NetClient;

/**
 * Two-way talk with a device channel: the microphone's sound goes to the device, the device's
 * sound is played.
 */
public class Talkback implements AudioPlay.AudioReader, AudioCapture.AudioCaptureListener {
    private static final int SAMPLES_PER_SEC = 8000;

    private final Object lockHandle = new Object();
    private long mTalkHandle = 0;
    private final AudioCapture mAudioCapture = new AudioCapture(SAMPLES_PER_SEC);
    private final AudioPlay mAudioPlay = new AudioPlay();

    /**
     * False when a talk already runs or the device did not answer.
     */
    public boolean startTalkback(String devIdno, int channel) {
        // The check and the open share one lock, so two concurrent starts cannot both open a
        // handle.
        synchronized (lockHandle) {
            if (mTalkHandle != 0) return false;
            mTalkHandle = NetClient.TBStartTalkback(devIdno, channel);
            if (mTalkHandle == 0) return false;
        }
        mAudioCapture.SetCaptureListener(this);
        mAudioCapture.startCapture();
        // Playback uses the same 8000 samples per second as capture.
        mAudioPlay.setWavFormat(1, SAMPLES_PER_SEC, 16, 320);
        mAudioPlay.playSound(this);
        return true;
    }

    public boolean stopTalkback() {
        synchronized (lockHandle) {
            if (mTalkHandle == 0) return false;
        }
        // Capture and playback stop before the handle is closed, so their callbacks are done with
        // it first.
        mAudioCapture.stopCapture();
        mAudioPlay.stopSound();
        synchronized (lockHandle) {
            NetClient.TBStopTalkback(mTalkHandle);
            mTalkHandle = 0;
        }
        return true;
    }

    @Override
    public int onCaptureData(byte[] arry, int length) {
        synchronized (lockHandle) {
            return mTalkHandle == 0 ? 0 : NetClient.TBSendWavData(mTalkHandle, arry, length);
        }
    }

    @Override
    public int onReadWavData(byte[] data, int size) {
        synchronized (lockHandle) {
            return mTalkHandle == 0 ? 0 : NetClient.TBGetWavData(mTalkHandle, data, size);
        }
    }
}
