/*
 * Nested static holder for app-wide names; App holds the preferences file name.
 */
package com.example.admin.kotlindatabinding.common;

/**
 * 应用常量
 */
public class Constants {
    public static class App {
        /**
         * 本地保存文件名，与 AppSPUtils 同一个文件
         */
        public static final String APP_SPFILE_NAME = "app_sp";
    }
}
