/*
 * Holds string constants, most of them names under which login details, tokens, warehouse and
 * books options and feature switches are kept. Values are matched exactly, case included, so each
 * must stay distinct from every other. The guide's last page, for example, writes IS_FIRST_START
 * through AppSPUtils.puts, and any code that reads that entry back must use the same string.
 */
package com.example.admin.kotlindatabinding.common.databases

/**
 * 常量类
 */
object CommonConstant {
    //保存登录时用户的信息
    const val USER_LOGIN_INFO = "user_login_info"
    const val DEVICE_SESSION = "device_session"
    //点击引导页跳转
    const val IS_FIRST_START = "is_first_start"
    //保存用户的权限信息
    const val IS_PERMISSIONS_SHOW = "is_permissions_show"

    /**
     * 保存用户信息的
     */
    const val USERNAME = "username"//用户名
    const val PHONE = "phone"//手机号
    const val USER_ID = "user_id"//用户Id

    /**
     * These keys are separate from USERNAME and PHONE above, so values saved under one set do not
     * overwrite the other.
     */
    const val LOGIN_USER_NAME = "loginUserName"//用户名
    const val LOGIN_USER_PASS = "loginUserPass"//密码
    const val LOGIN_USER_PHONE = "loginUserPhone"//手机号


    /**
     * 用户端参数
     */
    const val ACCESS_NoBearerTOKEN = "NO_Bearer_access_token"
    const val ENABLE_TAKE_DELIVERY_GOODS = "take_delivery_goods"//是否开启点收商品
    const val ENABLE_AUDIT = "enable_audit"//是否开启审核
    const val AUDIT_STATUS = "audit_status"//审核状态


    /**
     * 仓库参数
     */
    const val IN_TIME = "in_time"
    const val INVENTORY_ACTIVATION_TIME = "inventory_activation_time"//商品启用时间
    const val BOOKS_ID = "books_id"
    const val BOOKS_TIME = "books_time"
    /**
     * The value ends in data_start rather than following the constant's name. Code reads and
     * writes by the value, so leave the value as it is.
     */
    const val BOOKS_TIME_START = "books_time_data_start"
    const val BOOKS_TIME_DATA = "books_time_data"
    const val BOOKS_TIME_DATA_SHOW = "books_time_show"
    const val USER_WAREHOUSE_CLASSIFY = "warehouse_classify"


    /**
     * token
     */
    const val ACCESS_TOKEN = "access_token"
    /**
     * This is its own key, apart from ACCESS_TOKEN, so the two tokens can be kept side by side.
     */
    const val REFRESH_TOKEN = "refresh_token"
    const val TENANT_ID = "tenant_id"
    const val USER_HEAD = "userHead"
    const val USER_WAREHOUSE_INFO = "warehouse"
    const val SYSDICTID = "sysdictid"

    /**
     * 保存用户审核流程
     */
    const val BOOKS_SHOW_CostOption = "showCostOption"
    const val EnableApprovalUrl = "enableApprovalUrl"

    //审核流程仓库id
    const val APPROVAL_BOOKS_ID = "approval_books_id"
    //审核流程仓库名
    const val APPROVAL_BOOKS_NAME = "approval_books_name"

    /**
     * 是否开启收银台
     */
    const val CASHIER_ENABLE = "cashierEnable"

    /**
     * 是否开启进销存-销售单
     */
    const val SALE_ORDER_ENABLE = "saleOrderEnable"

    /**
     * 是否启用成本核算，false-不启用，true-启用
     */
    const val BOOKS_CostAccounting_Enable = "costAccountingEnable"

    //deviceToken
    const val Device_Token = "deviceToken"

    /**
     * 系统板块配置成 收付款
     */
    const val Drawee = "Drawee"

    private fun getBaseUrl(): String {
        return "http://m.shop.example/"
    }

}
