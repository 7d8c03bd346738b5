/*
 * Wraps SharedPreferences files through SPUtils: a main settings file keyed by plain strings, plus
 * separate start and login files that survive clear. Typed put and get pick the storage type from
 * the value or the default, and the named getters, setters and token-style properties all go
 * through those two.
 */
package com.example.admin.kotlindatabinding.common.databases

import com.blankj.utilcode.util.SPUtils

/**
 * describe: 本地保存的设置（SharedPreferences）
 */
object AppSPUtils {
    private const val FILE_NAME = "app_sp"

    /**
     * Looked up on every access rather than cached; each use gets SPUtils' instance for the same
     * file.
     */
    private val sp: SPUtils
        get() = SPUtils.getInstance(FILE_NAME)

    /**
     * 保存数据，按值的类型存放
     */
    @JvmStatic
    fun put(key: String, value: Any?) {
        // Int, Long, Float and Boolean keep their types; anything else, Double included, is stored
        // as its string, and null as an empty string. Reading uses the default's type, so put(k,
        // 1.5) then get(k, 0.0) returns the string 1.5, while get(k, 0) on that key makes
        // SharedPreferences throw ClassCastException.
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
    operator fun get(key: String, defaultValue: Any): Any = when (defaultValue) {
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

    /**
     * 退出登录时清空；记住的登录信息（putLogin）和启动标记（puts）在别的文件里，不受影响
     */
    @JvmStatic
    fun clear() = sp.clear()

    /**
     * 启动页的标记（权限提示、引导页），清空设置后仍保留
     */
    @JvmStatic
    fun puts(key: String, value: String) = SPUtils.getInstance("$FILE_NAME.start").put(key, value)

    /**
     * Reads from the separate app_sp.start file written by puts, so clear leaves it alone.
     */
    @JvmStatic
    fun gets(key: String, defaultValue: String): String = SPUtils.getInstance("$FILE_NAME.start").getString(key, defaultValue)

    /**
     * 记住的登录账号和密码，清空设置后仍保留
     */
    @JvmStatic
    fun putLogin(key: String, value: String) = SPUtils.getInstance("$FILE_NAME.login").put(key, value)

    /**
     * Reads the app_sp.login file written by putLogin.
     */
    @JvmStatic
    fun get_login(key: String, defaultValue: String): String = SPUtils.getInstance("$FILE_NAME.login").getString(key, defaultValue)

    @JvmStatic
    fun getToken(): String = get(CommonConstant.ACCESS_TOKEN, "").toString()

    /**
     * A null token is stored as an empty string, so getToken reads it back as empty rather than
     * null.
     */
    @JvmStatic
    fun setToken(token: String?) = put(CommonConstant.ACCESS_TOKEN, token)

    @JvmStatic
    fun getTenantId(): String = get(CommonConstant.TENANT_ID, "").toString()

    @JvmStatic
    fun setTenantId(tenantId: String?) = put(CommonConstant.TENANT_ID, tenantId)

    @JvmStatic
    fun getUserId(): String = get(CommonConstant.USER_ID, "").toString()

    @JvmStatic
    fun getBooksId(): String = get(CommonConstant.BOOKS_ID, "").toString()

    @JvmStatic
    fun getSysdictId(): String = get(CommonConstant.SYSDICTID, "").toString()

    @JvmStatic
    fun getApprovalBooksId(): String = get(CommonConstant.APPROVAL_BOOKS_ID, "").toString()

    @JvmStatic
    fun setApprovalBooksId(approvalBooksId: String?) = put(CommonConstant.APPROVAL_BOOKS_ID, approvalBooksId)

    @JvmStatic
    fun getApprovalBooksName(): String = get(CommonConstant.APPROVAL_BOOKS_NAME, "").toString()

    @JvmStatic
    fun setApprovalBooksName(approvalBooksName: String?) = put(CommonConstant.APPROVAL_BOOKS_NAME, approvalBooksName)

    /**
     * 为 true 时请求走审批服务（UrlConstant.baseUrl）
     */
    @JvmStatic
    fun getEnableApprovalUrl(): Boolean = get(CommonConstant.EnableApprovalUrl, false) as Boolean

    /**
     * Stored as a Boolean, which the getter's cast to Boolean depends on.
     */
    @JvmStatic
    fun setEnableApprovalUrl(enable: Boolean) = put(CommonConstant.EnableApprovalUrl, enable)

    @JvmStatic
    fun getDeviceSession(): String = get(CommonConstant.DEVICE_SESSION, "").toString()

    @JvmStatic
    fun setDeviceSession(deviceSession: String?) = put(CommonConstant.DEVICE_SESSION, deviceSession)

    /**
     * 属性写法（AppSPUtils.token = ...），与上面的方法读写同一个值
     */
    var token: String
        /**
         * The JvmName renames avoid a JVM signature clash with the explicit getToken and setToken
         * functions above, which this property would otherwise also generate.
         */
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value)

    val tenantId: String
        @JvmName("tenantIdValue") get() = getTenantId()

    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    val approvalBooksId: String
        @JvmName("approvalBooksIdValue") get() = getApprovalBooksId()

    val approvalBooksName: String
        @JvmName("approvalBooksNameValue") get() = getApprovalBooksName()
}
