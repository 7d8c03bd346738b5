/*
 * Opens a NetClient monitor session for a device and channel and plays its sound through
 * AudioPlay, acting as the AudioReader that pulls wave data from the session handle.
 * mMonitorHandle is nonzero only while a session is open, and it gates starting, stopping and
 * playSound. Sound starts only once the wave format can be read. Until then a background thread
 * retries initSound every second under mLockAudioPlay, and stopSound ends that thread and the
 * player. Stop notices go through a Handler, so the listener's onStop runs on the thread that
 * built this object.
 */
package net.renvonia.common.play;

import android.os.Handler;
import android.os.Message;

import com.renvonia.gviewer.NetClient;

public class Monitor implements AudioPlay.AudioReader {

    public static final int MSG_Monitor_STOP = 1;
    private MonitorListener mMonitorListener = null;

    private long mMonitorHandle = 0;
    private AudioPlayThread mPlayThread = null;
    private Object mLockAudioPlay = new Object();
    private AudioPlay mAudioPlay = new AudioPlay();
    private boolean mIsAudioSounding = false;
    private boolean mIsAudioPlay = false;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so a Monitor must be
     * created on a thread that has one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_Monitor_STOP: {
                    if (mMonitorListener != null) {
                        mMonitorListener.onStop();
                    }
                }
                break;
            }
        }
    };

    public interface MonitorListener {
        public void onStop();
    }

    public void setMonitorListener(MonitorListener listener) {
        mMonitorListener = listener;
    }

    /**
     * Safe to call from any thread, because onStop is delivered later through the Handler.
     */
    public void sendStopMonitorMsg() {
        Message msg = Message.obtain();
        msg.what = MSG_Monitor_STOP;
        mHandler.sendMessage(msg);
    }

    public boolean startMonitor(String idno, int channel) {
        boolean ret = false;
        // A second call while a session is open returns false and does not reopen it.
        if (mMonitorHandle == 0) {
            mMonitorHandle = NetClient.MTOpenMonitor(idno, channel, 0);
            NetClient.MTStartMonitor(mMonitorHandle);
            if (mMonitorHandle != 0) {
                // playSound calls startAudioPlayThread again; the null check makes that second
                // call do nothing.
                startAudioPlayThread();
                playSound();
                ret = true;
            }
        }
        return ret;
    }

    public boolean stopMonitor() {
        boolean ret = false;
        if (mMonitorHandle != 0) {
            // Sound and the retry thread are stopped while the handle is still open; the handle is
            // zeroed last, which turns isMonitor false.
            stopSound();
            NetClient.MTStopMonitor(mMonitorHandle);
            NetClient.MTCloseMonitor(mMonitorHandle);
            mMonitorHandle = 0;
            ret = true;
        }
        return ret;
    }

    protected boolean getWavFormat() {
        boolean ret = false;
        // The four ints filled by MTGetWavFormat go to setWavFormat in the same order; a nonzero
        // status leaves the player format unchanged and returns false.
        int param[] = new int[4];
        if (NetClient.MTGetWavFormat(mMonitorHandle, param) == 0) {
            mAudioPlay.setWavFormat(param[0], param[1], param[2], param[3]);
            ret = true;
        }
        return ret;
    }

    public void playSound() {
        if (mMonitorHandle != 0) {
            synchronized (mLockAudioPlay) {
                // mIsAudioPlay records that sound is wanted, and mIsAudioSounding stays false
                // until initSound succeeds, so the thread keeps retrying while the format is
                // unavailable.
                mIsAudioPlay = true;
                mIsAudioSounding = false;
                startAudioPlayThread();
                initSound();
            }
        }
    }

    public void stopSound() {
        synchronized (mLockAudioPlay) {
            if (mAudioPlay != null) {
                stopAudioPlayThread();
                mAudioPlay.stopSound();
                mIsAudioPlay = false;
                mIsAudioSounding = false;
            }
        }
    }

    public void initSound() {
        if (getWavFormat()) {
            mIsAudioSounding = true;
            mAudioPlay.playSound(this);
        }
    }

    @Override
    public int onReadWavData(byte[] pShareData, int iShareDataLen) {
        return NetClient.MTGetWavData(mMonitorHandle, pShareData, iShareDataLen);
    }

    private void startAudioPlayThread() {
        if (mPlayThread == null) {
            mPlayThread = new AudioPlayThread();
            mPlayThread.start();
        }
    }

    private void stopAudioPlayThread() {
        if (mPlayThread != null) {
            mPlayThread.setExit(true);
            AudioPlayThread td = mPlayThread;
            mPlayThread = null;
            td.interrupt();
        }
    }

    private class AudioPlayThread extends Thread {
        private boolean isExit = false;

        public void setExit(boolean isExit) {
            this.isExit = isExit;
        }

        @Override
        public void run() {
            // Loops until setExit; after sound begins it keeps waking each second but no longer
            // calls initSound.
            while (true) {
                if (isExit)
                    break;
                try {
                    sleep(1000);
                    synchronized (mLockAudioPlay) {
                        if (mIsAudioPlay && !mIsAudioSounding) {
                            initSound();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (mIsAudioSounding) {
                    if (isExit)
                        break;
                }
            }
            isExit = true;
        }
    }

    public boolean isMonitor() {
        return mMonitorHandle != 0;
    }

}
