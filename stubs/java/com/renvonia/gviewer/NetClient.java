/*
 * Calls fall into groups (live video, listening, talkback, recorded files and playback download),
 * each with an open or start call that returns a long handle, which the group's other calls take.
 * Here every open or start call gives 0, as do Initialize, the sound reads and the time queries.
 * Every other int call gives -1, and the two void calls do nothing.
 */
package com.renvonia.gviewer;

/**
 * Stand-in for the video device client (com.renvonia.gviewer.NetClient): a native client of the
 * devices' video server. Here there is no device server: nothing opens (every open returns handle
 * 0), no frame or sound arrives, and every other call does nothing.
 */
public class NetClient {

    public static int Initialize(String path) {
        return 0;
    }

    public void SetJniEnv() {
    }

    public static void SetDirSvr(String ip, String lanIp, int port, int lanPort) {
    }

    // ---- live video ----
    public static long RVOpenRealVideo(String devIdno, int channel, int streamType) {
        return 0;
    }

    public static int RVStartView(long handle) {
        return -1;
    }

    public static int RVStopView(long handle) {
        return -1;
    }

    public static int RVCloseRealVideo(long handle) {
        return -1;
    }

    /** Copies the newest frame into pixel; 0 when a frame was copied, size gets its width and height. */
    public static int RVGetRealImage(long handle, int length, byte[] pixel, int[] size, int rgbFormat) {
        return -1;
    }

    public static int RVGetWavFormat(long handle, int[] param) {
        return -1;
    }

    public static int RVGetWavData(long handle, byte[] data, int length) {
        return 0;
    }

    public static int RVStopRecord(long handle) {
        return -1;
    }

    // ---- listening ----
    public static long MTOpenMonitor(String devIdno, int channel, int flag) {
        return 0;
    }

    public static int MTStartMonitor(long handle) {
        return -1;
    }

    public static int MTStopMonitor(long handle) {
        return -1;
    }

    public static int MTCloseMonitor(long handle) {
        return -1;
    }

    public static int MTGetWavFormat(long handle, int[] param) {
        return -1;
    }

    public static int MTGetWavData(long handle, byte[] data, int length) {
        return 0;
    }

    // ---- talkback ----
    public static long TBStartTalkback(String devIdno, int channel) {
        return 0;
    }

    public static int TBStopTalkback(long handle) {
        return -1;
    }

    public static int TBSendWavData(long handle, byte[] data, int length) {
        return -1;
    }

    public static int TBGetWavData(long handle, byte[] data, int length) {
        return 0;
    }

    // ---- recorded files ----
    public static long RECOpenFile(String file) {
        return 0;
    }

    public static int RECPlay(long handle) {
        return -1;
    }

    public static int RECStop(long handle) {
        return -1;
    }

    public static int RECCloseFile(long handle) {
        return -1;
    }

    public static int RECGetPlayImage(long handle, int length, byte[] pixel, int[] size, int rgbFormat) {
        return -1;
    }

    public static int RECSetPlayTime(long handle, int millis) {
        return -1;
    }

    public static int RECPause(long handle, int pause) {
        return -1;
    }

    public static int RECCaptureBMP(long handle, String file) {
        return -1;
    }

    public static int RECGetWavData(long handle, byte[] data, int length) {
        return 0;
    }

    public static long RECGetPlayTime(long handle) {
        return 0;
    }

    public static int RECIsPlayEnd(long handle) {
        return -1;
    }

    // ---- playback download ----
    public static long PBOpenPlayBackEx(String cacheDir) {
        return 0;
    }

    public static int PBSetRealServer(long handle, String ip, int port, String session) {
        return -1;
    }

    public static int PBStartDownloadEx(long handle, String path, String velIdno, String time, int channel, int fileType) {
        return -1;
    }

    public static int PBStartPlaybackEx(long handle, byte[] data, int length, int channel, int beg, int end, int flag, String devIdno) {
        return -1;
    }

    public static int PBEndDownloadWithFilePath(long handle, byte[] path, int length) {
        return -1;
    }

    public static int PBStopPlayback(long handle) {
        return -1;
    }

    public static int PBClosePlayback(long handle) {
        return -1;
    }

    public static int PBIsDownFinished(long handle) {
        return -1;
    }

    public static int PBGetDownTime(long handle) {
        return 0;
    }
}
