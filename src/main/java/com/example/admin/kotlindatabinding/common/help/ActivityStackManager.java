/*
 * Creates one shared instance lazily with double-checked locking, and init stores the Application
 * it is given.
 */
package com.example.admin.kotlindatabinding.common.help;

import android.app.Application;

/**
 * Activity 栈管理（KBaseApplication 在 onCreate 中初始化）
 */
public final class ActivityStackManager {

    /**
     * The field is volatile, so another thread cannot see the instance before its constructor has
     * finished.
     */
    private static volatile ActivityStackManager sInstance;

    private Application mApplication;

    private ActivityStackManager() {}

    public static ActivityStackManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mApplication = application;
    }
}
