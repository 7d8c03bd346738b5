package com.example.admin.kotlindatabinding.common;

/**
 * 本地保存项的键
 */
public class AppConstants {
    /**
     * 打卡 WiFi 设置
     */
    public static final String PUNCH_CLOCK_WIFI_SETTING = "punch_clock_wifi_setting";
    /**
     * 选图时是否先清空已存的参与照片
     */
    public static final String PICTURESSEPARATORFLAG = "picturesSeparatorFlag";
    /**
     * 参与照片
     */
    public static final String ARTICIPATINGPHOTOS = "articipatingPhotos";
}
