/*
 * Records audio through a MyAudioRecord and hands each chunk to an AudioCaptureListener from a
 * background thread. startCapture and stopCapture keep a reference count, so the recorder stops
 * only when every start has been matched by a stop. startRecord creates the recorder and the
 * polling thread only when no recorder exists. The thread reads up to 320 bytes about every 10 ms
 * under lockRecord, and stopRecord takes the same lock to stop and clear the recorder, so a read
 * already in progress finishes before the recorder is released.
 */
package net.renvonia.common.play;

public class AudioCapture {

    private int mSamplePerSec = 0;  // 采样率
    private Object lockRecord = new Object();

    private AudioRecordThread mRecordThread = null;
    private MyAudioRecord mAudioRecord = null;

    private AudioCaptureListener mCaptureListener = null; // 采集回调接口
    /**
     * Raised by every startCapture, even when recording fails to start, and lowered by every
     * stopCapture; recording stops only when it reaches exactly zero, so two starts need two
     * stops.
     */
    private long mRefCount = 0;


    public AudioCapture(int samplesPerSec) {
        mSamplePerSec = samplesPerSec;
    }

    public interface AudioCaptureListener {
        int onCaptureData(byte[] arry, int length);
    }

    public synchronized void SetCaptureListener(AudioCaptureListener listener) {
        mCaptureListener = listener;
    }

    public synchronized boolean startCapture() {
        mRefCount++;
        // Once a recorder exists, startRecord returns false, so a second startCapture reports
        // false while the count still rises.
        return startRecord();
    }

    public synchronized boolean stopCapture() {
        mRefCount--;
        if (mRefCount == 0) {
            stopRecord();
        }
        return true;
    }

    public synchronized void setCalAmplitude(boolean isCal) {
        if (mAudioRecord != null) {
            mAudioRecord.setCalAmplitude(isCal);
        }
    }

    public synchronized int GetAmplitude() {
        int amplitude = 0;
        // Reads 0 when no recorder is open.
        if (mAudioRecord != null) {
            amplitude = mAudioRecord.GetAmplitude();
        }
        return amplitude;
    }

    public synchronized boolean startRecord() {
        boolean ret = false;
        if (mAudioRecord == null) {
            mAudioRecord = new MyAudioRecord();
            mAudioRecord.setFormat(1, mSamplePerSec);
            ret = mAudioRecord.startRecord();
            if (ret) {
                startRecordThread();
            } else {
                // A recorder that failed to start is dropped, so a later call builds a new one and
                // tries again.
                mAudioRecord = null;
            }
        }
        return ret;
    }

    public synchronized void stopRecord() {
        if (mAudioRecord != null) {
            // The thread is flagged and interrupted first; taking lockRecord then waits out any
            // read in progress, and the null check inside the loop stops later passes from
            // reading.
            stopRecordThread();
            synchronized (lockRecord) {
                mAudioRecord.stopRecord();
                mAudioRecord = null;
            }
        }
    }

    private void startRecordThread() {
        if (mRecordThread == null) {
            mRecordThread = new AudioRecordThread();
            mRecordThread.start();
        }
    }

    private void stopRecordThread() {
        if (mRecordThread != null) {
            mRecordThread.setExit(true);
            AudioRecordThread td = mRecordThread;
            mRecordThread = null;
            td.interrupt();
        }
    }

    class AudioRecordThread extends Thread {
        private boolean isExit = false;

        public void setExit(boolean isExit) {
            this.isExit = isExit;
        }

        @Override
        public void run() {
            // One buffer is reused on every pass, so the listener's array is overwritten by the
            // next read and must be consumed or copied before the callback returns.
            int len = 320;
            byte[] data = new byte[len];

            while (!isExit) {
                try {
                    sleep(10);

                    int readsize = 0;
                    synchronized (lockRecord) {
                        if (mAudioRecord != null) {
                            readsize = mAudioRecord.readAudioData(data, len);
                        }
                    }
                    if (readsize > 0) {
                        if (mCaptureListener != null) {
                            mCaptureListener.onCaptureData(data, readsize);
                        }
                    }
                } catch (InterruptedException e) {
                    // The interrupt sent by stopRecordThread usually lands here during sleep; the
                    // loop then sees isExit and ends.
                    e.printStackTrace();
                }
            }
            isExit = true;
        }
    }
}
