/*
 * Records from the microphone as 16-bit PCM, with mono or stereo and the sample rate set by
 * setFormat before startRecord. The caller pulls the audio with readAudioData, and when
 * setCalAmplitude is on, each read also stores the loudest sample it held, which GetAmplitude
 * returns. stopRecord stops and releases the recorder, and after that readAudioData returns 0.
 */
package net.renvonia.common.play;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * The microphone as 16-bit PCM; can measure the loudest sample of each read.
 */
public class MyAudioRecord {
    private int mChannels = 1;
    private int mSamplesPerSec = 8000;
    private AudioRecord mAudioRecord = null;
    private boolean mIsCalAmplitude = false;
    private int mAmplitude = 0;

    public void setFormat(int channels, int samplesPerSec) {
        mChannels = channels;
        mSamplesPerSec = samplesPerSec;
    }

    public boolean startRecord() {
        int channel = mChannels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int minSize = AudioRecord.getMinBufferSize(mSamplesPerSec, channel, AudioFormat.ENCODING_PCM_16BIT);
        try {
            // The buffer is at least 3200 bytes, which is 200 ms at 8000 Hz mono 16-bit (16000
            // bytes per second), or larger if the device minimum asks for more.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mSamplesPerSec, channel,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 3200));
            // A recorder that failed to initialize, for example because the microphone is
            // unavailable, is released, and the call reports false.
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                mAudioRecord.release();
                mAudioRecord = null;
                return false;
            }
            mAudioRecord.startRecording();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mAudioRecord = null;
            return false;
        }
    }

    public void stopRecord() {
        if (mAudioRecord != null) {
            try {
                // stop can throw if recording never started; the recorder is released either way.
                mAudioRecord.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }

    public int readAudioData(byte[] data, int len) {
        if (mAudioRecord == null) return 0;
        int read = mAudioRecord.read(data, 0, len);
        if (mIsCalAmplitude && read > 0) {
            int max = 0;
            // The samples are little-endian pairs of bytes; an odd trailing byte is skipped
            // because of the i + 1 < read test.
            for (int i = 0; i + 1 < read; i += 2) {
                // The cast to short restores the sign; for example, bytes 0x00, 0x80 give -32768,
                // and its absolute value as an int is 32768, the largest amplitude possible.
                int sample = Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8)));
                if (sample > max) max = sample;
            }
            mAmplitude = max;
        }
        return read;
    }

    public void setCalAmplitude(boolean isCal) {
        mIsCalAmplitude = isCal;
    }

    public int GetAmplitude() {
        return mAmplitude;
    }
}
