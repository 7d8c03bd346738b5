/*
 * Handles the outcome of a permission request made from Activity_SetOfBooks for concrete
 * monitoring. When every requested permission is granted, it passes
 * PowerBean.account_sh_supervisory_control and an Intent for ActivityBusinessMixMonitoring to
 * activity.pageJump. Otherwise it shows a toast and opens the permission settings screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityBusinessMixMonitoring
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions

//商品混凝土监控，申请权限
class MonitoringPermissionListener(private val activity: Activity_SetOfBooks) : OnPermission {
    override fun hasPermission(granted: List<String>, all: Boolean) {
        // A partial grant (all false) does nothing, so the page only opens once every permission
        // is held.
        if (all) {
            activity.pageJump(
                PowerBean.account_sh_supervisory_control,
                Intent(
                    activity,
                    ActivityBusinessMixMonitoring::class.java
                )
            )
        }
    }

    override fun noPermission(denied: List<String>, quick: Boolean) {
        // Both branches open the settings screen; quick only selects the permanent-refusal message
        // over the generic failure one.
        if (quick) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予定位，音频及文件权限")
            XXPermissions.startPermissionActivity(activity)
        } else {
            ToastUtils.showShort("获取权限失败")
            XXPermissions.startPermissionActivity(activity)
        }
    }
}
