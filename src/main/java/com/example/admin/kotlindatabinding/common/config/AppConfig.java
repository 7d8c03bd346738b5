/*
 * Static holder reporting whether this is a debug build; the private constructor blocks instances.
 */
package com.example.admin.kotlindatabinding.common.config;

import com.example.admin.kotlindatabinding.BuildConfig;

/**
 * 应用配置（KBaseApplication 读取）
 */
public final class AppConfig {

    private AppConfig() {}

    /**
     * 当前是否为调试版本
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }
}
