/*
 * Provides a worker loop for subclasses such as RealPlay that override updateView: it calls
 * updateView, sleeps 20 ms and repeats until stopped.
 */
package net.renvonia.common.play;

/**
 * Runs updateView over and over on its own thread, about 50 times a second, between
 * startUpdateThread and stopUpdateThread.
 */
public class UpdateThread {
    private Thread mUpdateThread = null;
    /**
     * Volatile so the loop sees a stop set from another thread.
     */
    private volatile boolean mIsExit = false;

    protected void updateView() {
    }

    protected void startUpdateThread() {
        if (mUpdateThread == null) {
            mIsExit = false;
            mUpdateThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!mIsExit) {
                        updateView();
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            });
            mUpdateThread.start();
        }
    }

    protected void stopUpdateThread() {
        if (mUpdateThread != null) {
            mIsExit = true;
            Thread td = mUpdateThread;
            mUpdateThread = null;
            // The interrupt wakes the sleep so the loop ends at once; a stop called from inside
            // the loop just lets the current pass finish.
            if (td != Thread.currentThread()) td.interrupt();
        }
    }
}
