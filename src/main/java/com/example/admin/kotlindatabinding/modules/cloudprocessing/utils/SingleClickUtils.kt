package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils

/**
 * 防暴击
 * 连续点击控制
 */

class SingleClickUtils {
    /**
     * 上次点击时间
     */
    var mLastClickTime: Long = 0

    /*
    * 避免重复点击的时间
    * */
    val singleclickTime = 1000


    /**
     * 秒单机
     */
    fun isFastClick(): Boolean {
        var flag = true
        // Times are kept in milliseconds, so singleclickTime is compared against a milliseconds difference.
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - mLastClickTime > singleclickTime) {
            flag = false
        }
        // Updated on every call, so repeated calls keep pushing the window forward. The first call
        // returns false because mLastClickTime starts at 0.
        mLastClickTime = currentClickTime
        return flag
    }
}
