/*
 * Downloads a recording from a device through a NetClient playback handle and reports progress to
 * a PBDownLoadListener. Callers set the device ID, an optional LAN server and the target path,
 * then call StartPBDownLoad, which closes any earlier session, opens a new handle and starts
 * downloading and playback on it. A worker thread polls the handle every two seconds: it raises
 * onBeginPlay once, onUpdatePlay on each pass, onEndPlay(-1) after three zero times and
 * onEndPlay(0) on each pass once the download reports finished. StopPBDownLoad reads back the
 * saved file path, closes the handle and ends the worker, and lockHandle keeps the worker off the
 * handle while that happens.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.renvonia.gviewer.NetClient;

import java.util.Arrays;

public class PBDownLoad extends UpdateThread {

    public interface PBDownLoadListener {
        public void onBeginPlay();

        public void onEndPlay(int error);

        public void onUpdatePlay(int time);
    }

    private Context mContext;
    private boolean isLoading = false;
    private boolean isBeginDownLoad = false;
    private Object lockHandle = new Object();

    private long mPlayHandle = 0;
    private int mPlayRate = 0;
    private long mInvalidateTime = 0;
    private long mUpdateTime = 0;
    private UpdateDLProcessThread mUpdateDLProcess = null;
    private String mDevIdno;
    private String mVelIdno;
    private String mTime;
    private int mFileType;
    private String mLanIp;
    private Integer mLanPort;

    private String DOWBLOAD_DIRECTORY = "gStorage/pbdownload/";
    private String mDownLoadPath = "";
    private String mFileDownLoadPath = "";
    private String mFillFullPath = "";
    private int mPBDownLoadTime = 0;
    private PBDownLoadListener mDownLoadListener = null;

    public PBDownLoad(Context context) {
        mContext = context;
        // Above API level 28 files go under the app's own external files folder; older versions
        // use the shared external storage root plus DOWBLOAD_DIRECTORY. Both fields start equal,
        // and setPBDownLoadPath later extends only mFileDownLoadPath.
        if (Build.VERSION.SDK_INT > 28) {
            mDownLoadPath = mContext.getExternalFilesDir("gStorage") + "/" + "pbdownload/";
            mFileDownLoadPath = mContext.getExternalFilesDir("gStorage") + "/" + "pbdownload/";
        } else {
            mDownLoadPath = Environment.getExternalStorageDirectory().getPath() + "/" + DOWBLOAD_DIRECTORY;
            mFileDownLoadPath = Environment.getExternalStorageDirectory().getPath() + "/" + DOWBLOAD_DIRECTORY;
        }
    }

    // 获取DLL的文件全路径
    public String getFillFullPath() {
        // Empty until a StopPBDownLoad call gets status 0 when reading the path; after that it
        // keeps the last path read.
        return mFillFullPath;
    }

    public void setDownLoadListener(PBDownLoadListener listener) {
        mDownLoadListener = listener;
    }

    public void setPBDownLoadDevIdno(String devIdno) {
        // IDs longer than 32 characters are replaced by a fixed value.
        if (devIdno.length() > 32) {
            devIdno = "123456789";
        }
        mDevIdno = devIdno;
    }

    public void setLanInfo(String lanIp, Integer lanPort) {
        mLanIp = lanIp;
        mLanPort = lanPort;
    }

    public void setPBDownLoadPath(String velIdno, String day, String time, int nVideoFlag) {
        if (velIdno.length() > 32) {
            velIdno = "123456789";
        }
        // An empty day is replaced by a fixed default date before it becomes the last segment of
        // the path.
        if (day.isEmpty()) {
            day = "1900-01-01";
        }
        mVelIdno = velIdno;
        mTime = time;
        mFileType = nVideoFlag;

        // Builds the path from the base download path on each call. For example, base
        // "pbdownload/", vehicle "V1", device "D1" and day X give "pbdownload/V1(D1)/X". Set the
        // device ID first, or the text "null" appears in the path.
        mFileDownLoadPath = mDownLoadPath + mVelIdno + "(" + mDevIdno + ")" + "/" + day;
    }

    // 接收传过来的下载路径
    public void setPBDownLoadPathEx(String downLoadPath, String fileDownLoadPath, String velIdno, String time, int fileType) {
        // Both paths are taken as given, with none of the length checks or defaults that
        // setPBDownLoadPath applies.
        mVelIdno = velIdno;
        mTime = time;
        mFileType = fileType;
        mDownLoadPath = downLoadPath;
        mFileDownLoadPath = fileDownLoadPath;
    }

    public boolean StartPBDownLoad(byte[] data, int len, int videochannel) {

        // An earlier session is closed first, which also records its file path, so each call owns
        // a single handle.
        StopPBDownLoad();

        boolean ret = false;
        mUpdateTime = System.currentTimeMillis();
        synchronized (lockHandle) {

            // The handle is opened with the app cache directory, ending in a slash.
            mPlayHandle = NetClient.PBOpenPlayBackEx(mContext.getCacheDir().getPath() + "/");

            // The LAN server is applied only when setLanInfo gave an IP; the port is unboxed here,
            // so it must then be non-null.
            if (mLanIp != null) {
                NetClient.PBSetRealServer(mPlayHandle, mLanIp, mLanPort, "");
            }

            NetClient.PBStartDownloadEx(mPlayHandle, mFileDownLoadPath, mVelIdno, mTime, videochannel, mFileType);
            NetClient.PBStartPlaybackEx(mPlayHandle, data, len, videochannel, 0, 0, 0, mDevIdno);
            // Only a nonzero handle counts as started. Resetting isBeginDownLoad makes the worker
            // raise onBeginPlay once for this session.
            if (mPlayHandle != 0) {
                isLoading = true;
                isBeginDownLoad = false;
                ret = true;
            }
        }

        // The worker is started outside lockHandle because it takes that lock on every pass.
        if (ret) {
            startDownLoadThread();
        }
        return ret;
    }

    public boolean StopPBDownLoad() {
        boolean ret = false;
        synchronized (lockHandle) {
            if (mPlayHandle != 0) {

                // The path comes back NUL-terminated in a zeroed 256-byte buffer. The loop counts
                // bytes up to the first zero, so "a/b.mp4" followed by zeros gives 7 bytes,
                // decoded with the platform default charset.
                byte[] filepath = new byte[256];
                Arrays.fill(filepath, (byte) 0);
                int err = NetClient.PBEndDownloadWithFilePath(mPlayHandle, filepath, filepath.length);
                if (err == 0) {
                    int pathlen = 0;
                    for (int i = 0; i < filepath.length && filepath[i] != 0; i++) {
                        pathlen++;
                    }
                    byte[] realpath = new byte[pathlen];
                    System.arraycopy(filepath, 0, realpath, 0, pathlen);
                    mFillFullPath = new String(realpath);
                }

                NetClient.PBStopPlayback(mPlayHandle);
                NetClient.PBClosePlayback(mPlayHandle);
                mPlayHandle = 0;
                isLoading = false;
                mPlayRate = 0;
                // This runs while lockHandle is held. The worker checks isExit right after taking
                // the lock, so it leaves without touching the zeroed handle.
                stopDownLoadThread();
                ret = true;
            }
        }
        return ret;
    }

    private void startDownLoadThread() {
        if (mUpdateDLProcess == null) {
            mUpdateDLProcess = new UpdateDLProcessThread();
            mUpdateDLProcess.start();
        }
    }

    private void stopDownLoadThread() {

        if (mUpdateDLProcess != null) {
            UpdateDLProcessThread td = mUpdateDLProcess;
            // The exit flag is set before the interrupt, so a worker woken from sleep sees it at
            // the top of the loop.
            td.setExit(true);
            mUpdateDLProcess = null;
            td.interrupt();
        }
    }

    /**
     * While paused, the worker skips time reads and callbacks and sleeps three seconds per pass,
     * but it still queries the finished flag.
     */
    private void pauseDownLoad(boolean isPause) {
        if (mUpdateDLProcess != null) {
            mUpdateDLProcess.setPause(isPause);
        }
    }

    private class UpdateDLProcessThread extends Thread {
        private volatile boolean isExit = false;
        private boolean isPause = false;

        /**
         * Count of consecutive zero download times.
         */
        private int nNum = 0;

        public void setExit(boolean isExit) {
            this.isExit = isExit;
        }

        public void setPause(boolean isPause) {
            this.isPause = isPause;
        }

        @Override
        public void run() {
            while (true) {
                if (isExit)
                    break;
                boolean isDLEnd = false;

                synchronized (lockHandle) {
                    if (isExit)
                        break;
                    // A return of 0 is treated as finished. It is read on every pass, paused or
                    // not.
                    isDLEnd = NetClient.PBIsDownFinished(mPlayHandle) == 0;
                }

                try {
                    if (!isPause) {
                        boolean isBegin = false;
                        synchronized (lockHandle) {
                            if (isExit)
                                break;
                            if (!isBeginDownLoad) {
                                isBeginDownLoad = true;
                                isBegin = true;
                            }
                            mPBDownLoadTime = NetClient.PBGetDownTime(mPlayHandle);
                        }
                        // Listener calls happen outside lockHandle, so a listener may call
                        // StopPBDownLoad from this thread. The listener is used with no null
                        // check, so setDownLoadListener must come before StartPBDownLoad.
                        if (isBegin) {
                            mDownLoadListener.onBeginPlay(); // 开始下载
                        }

                        {
                            // 下载时间为0时计数，连续3次则通知下载失败
                            if (mPBDownLoadTime == 0) {
                                // A nonzero reading resets nNum, so onEndPlay(-1) fires once, on
                                // the third consecutive zero reading.
                                nNum++;
                                // onUpdatePlay(0) is still sent on each zero reading. For example,
                                // readings 0,0,7,0,0,0 raise onEndPlay(-1) only on the sixth pass.
                                mDownLoadListener.onUpdatePlay(mPBDownLoadTime);
                                if (nNum == 3)
                                {
                                    mDownLoadListener.onEndPlay(-1);
                                }
                            } else {
                                nNum = 0;
                                mDownLoadListener.onUpdatePlay(mPBDownLoadTime);
                            }

                        }
                        Thread.sleep(2000);
                    } else {
                        Thread.sleep(3000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The finished flag was read before the sleep, so it can be up to two seconds old;
                // onEndPlay(0) repeats on each pass until the worker is stopped.
                if (isDLEnd && !isExit) {
                    mDownLoadListener.onEndPlay(0); // 下载结束
                }
            }
            isExit = true;
        }
    }

}
