/*
 * Plays PCM audio pulled from an AudioReader on a background thread. setWavFormat should come
 * before playSound, since the thread reads the format once when it starts. playSound stops any
 * thread that is running and starts a new one, which keeps calling the reader and writes each
 * chunk into a streaming AudioTrack. stopSound raises the thread's exit flag and interrupts it,
 * after which the thread stops and releases the track.
 */
package net.renvonia.common.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays PCM sound that an AudioReader hands over, on its own thread, until stopSound.
 */
public class AudioPlay {

    public interface AudioReader {
        int onReadWavData(byte[] data, int size);
    }

    private int mChannels = 1;
    private int mSamplesPerSec = 8000;
    private int mBitsPerSample = 16;
    /**
     * 640 bytes at the default of 8000 Hz, mono, 16-bit is 320 samples, which is 40 ms of sound
     * per read.
     */
    private int mBufferSize = 640;
    private PlayThread mPlayThread = null;

    /**
     * The format as a device reports it: channels, samples per second, bits per sample and the
     * size of one read in bytes.
     */
    public void setWavFormat(int channels, int samplesPerSec, int bitsPerSample, int bufferSize) {
        mChannels = channels;
        mSamplesPerSec = samplesPerSec;
        mBitsPerSample = bitsPerSample;
        // A bufferSize of 0 or below leaves the previous read size in place.
        if (bufferSize > 0) mBufferSize = bufferSize;
    }

    public synchronized void playSound(AudioReader reader) {
        // At most one thread plays at a time; the old thread is told to stop before the new one
        // starts.
        stopSound();
        mPlayThread = new PlayThread(reader);
        mPlayThread.start();
    }

    public synchronized void stopSound() {
        if (mPlayThread != null) {
            mPlayThread.isExit = true;
            // The interrupt ends the 20 ms sleep early, so the thread leaves its loop at once
            // instead of waiting.
            mPlayThread.interrupt();
            mPlayThread = null;
        }
    }

    private class PlayThread extends Thread {
        private final AudioReader reader;
        private volatile boolean isExit = false;

        PlayThread(AudioReader reader) {
            this.reader = reader;
        }

        @Override
        public void run() {
            // Only the value 2 gives stereo, and any other channel count plays as mono; likewise
            // only 8 bits gives 8-bit PCM, and anything else is treated as 16-bit.
            int channel = mChannels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
            int encoding = mBitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
            int minSize = AudioTrack.getMinBufferSize(mSamplesPerSec, channel, encoding);
            AudioTrack track = null;
            try {
                // The track buffer holds at least four reads, 2560 bytes by default, unless the
                // device minimum is larger.
                track = new AudioTrack(AudioManager.STREAM_MUSIC, mSamplesPerSec, channel, encoding,
                        Math.max(minSize, mBufferSize * 4), AudioTrack.MODE_STREAM);
                track.play();
            } catch (Exception e) {
                e.printStackTrace();
                if (track != null) track.release();
                return;
            }
            byte[] data = new byte[mBufferSize];
            while (!isExit) {
                int len = reader.onReadWavData(data, data.length);
                // A read of 0 or less counts as "no data yet" and the thread waits 20 ms; it does
                // not end playback.
                if (len > 0) {
                    track.write(data, 0, len);
                } else {
                    try {
                        sleep(20);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            track.stop();
            track.release();
        }
    }
}
