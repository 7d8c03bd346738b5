package com.example.admin.kotlindatabinding.common.databases

import com.blankj.utilcode.util.SPUtils

/**
 * describe: 本地保存的设置（SharedPreferences）
 */
object AppSPUtils {
    private const val FILE_NAME = "app_sp"

    private val sp: SPUtils
        get() = SPUtils.getInstance(FILE_NAME)

    /**
     * 保存数据，按值的类型存放
     */
    @JvmStatic
    fun put(key: String, value: Any?) {
        when (value) {
            is Int -> sp.put(key, value)
            is Long -> sp.put(key, value)
            is Float -> sp.put(key, value)
            is Boolean -> sp.put(key, value)
            else -> sp.put(key, value?.toString() ?: "")
        }
    }

    /**
     * 读取数据，按默认值的类型读取
     */
    @JvmStatic
    fun get(key: String, defaultValue: Any): Any = when (defaultValue) {
        is Int -> sp.getInt(key, defaultValue)
        is Long -> sp.getLong(key, defaultValue)
        is Float -> sp.getFloat(key, defaultValue)
        is Boolean -> sp.getBoolean(key, defaultValue)
        else -> sp.getString(key, defaultValue.toString())
    }

    @JvmStatic
    fun getDeviceToken(): String = get("device_token", "").toString()

    @JvmStatic
    fun setDeviceToken(deviceToken: String) = put("device_token", deviceToken)
}
