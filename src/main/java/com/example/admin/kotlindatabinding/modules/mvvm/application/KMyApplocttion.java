/*
 * Application subclass that keeps static references to itself and to its base context, so other
 * code can reach them through getInstance and getmContext. attachBaseContext runs before onCreate
 * and stores both references, and it also initialises the utility library. onCreate only turns on
 * Umeng logging and pre-initialises push. The networking, Baidu map and location, and Bugly
 * crash-report setup happen only when some caller invokes initMapData explicitly.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.application;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.example.admin.kotlindatabinding.modules.push.PushHelper;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

public class KMyApplocttion extends Application {

    public static Context mContext;
    private static KMyApplocttion myApplication;

    /**
     * -----------------------------------------------------------------
     * getter
     * -----------------------------------------------------------------
     */
    public static Context getmContext() {
        return mContext;
    }

    /**
     * This normally returns the instance stored in attachBaseContext. It constructs a new object
     * only if nothing has been stored yet.
     */
    public static KMyApplocttion getInstance() {
        if (myApplication == null) {
            myApplication = new KMyApplocttion();
        }
        return myApplication;
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure to read the package info, not only a missing package, yields this fixed
            // fallback string.
            return "0.0.0.0";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.setLogEnabled(true);
        PushHelper.INSTANCE.preInit(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext rather than onCreate, so the utility classes are ready
        // before any onCreate code runs.
        Utils.init(this);
        KMyApplocttion.mContext = base;
        myApplication = this;
    }

    public void initMapData() {
        MultiDex.install(this);
        OkGo.getInstance().init(this);
        // The privacy agreement is recorded before initialize is called. The location client's
        // agreement is recorded after the map setup.
        SDKInitializer.setAgreePrivacy(this, true);
        try {
            // A map SDK initialisation failure is only logged, so the coordinate type, location
            // privacy and crash reporting below are still set up.
            SDKInitializer.initialize(this);
        } catch (BaiduMapSDKException e) {
            //自行处理异常
            LogUtils.e("初始化百度组件异常");
            e.printStackTrace();
        }
        //百度地图类型
        SDKInitializer.setCoordType(CoordType.BD09LL);
        LocationClient.setAgreePrivacy(true);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

}
