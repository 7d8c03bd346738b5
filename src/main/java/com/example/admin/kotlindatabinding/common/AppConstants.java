package com.example.admin.kotlindatabinding.common;

/**
 * 本地保存项的键
 */
public class AppConstants {
    /**
     * 打卡 WiFi 设置
     */
    public static final String PUNCH_CLOCK_WIFI_SETTING = "punch_clock_wifi_setting";
}
