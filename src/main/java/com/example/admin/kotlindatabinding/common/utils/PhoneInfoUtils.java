/*
 * Reads SIM and line details from the system TelephonyManager, obtained once in the constructor
 * and shared by every getter.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion;

public class PhoneInfoUtils {
     private String NetworkOperator;
     private final Context context;
     private final TelephonyManager telephonyManager;
    /**
     * log日志标签
     */
     private final String TAG = "PhoneInfoUtils";

    /**
     * 构造方法
     * @param context 上下文
     */
    public PhoneInfoUtils(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取iccid
     * @return iccid
     */
    @SuppressLint("MissingPermission")
    public String getIccid() {
        // No permission check is made before this call, unlike getNativePhoneNumber.
        return telephonyManager.getSimSerialNumber();
    }
    /**
     * 获取手机号
     * @return 手机号
     */
    public String getNativePhoneNumber() {
        String NativePhoneNumber="";
        // The empty string is returned only when all three permissions are missing; holding any
        // one of them is enough to query the line number, which may still come back null. The
        // phone-state check uses the application context rather than the one passed in.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED&&ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED&&ActivityCompat.checkSelfPermission(KMyApplocttion.getmContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return NativePhoneNumber;
        }
            NativePhoneNumber = telephonyManager.getLine1Number();
            return NativePhoneNumber;
    }

    /**
     * 获取运营商信息
     * @return 运营商
     */
    @SuppressLint("LongLogTag")
    public String getProvidersName() {
        String ProvidersName = "N/A";
        // 网络运营商代码：MCC（460 为中国） + MNC
        NetworkOperator=telephonyManager.getNetworkOperator();
        // Only the exact codes below are recognised; an empty or any other operator code yields
        // "N/A". The code read is also kept in the NetworkOperator field.
        if(NetworkOperator.equals("46000") || NetworkOperator.equals("46002"))
        {
            // 中国移动
            ProvidersName="中国移动";
        }
        else if(NetworkOperator.equals("46001"))
        {
            // 中国联通
            ProvidersName="中国联通";
        }
        else if(NetworkOperator.equals("46003"))
        {
            // 中国电信
            ProvidersName="中国电信";
        }
        return ProvidersName;
    }

}
