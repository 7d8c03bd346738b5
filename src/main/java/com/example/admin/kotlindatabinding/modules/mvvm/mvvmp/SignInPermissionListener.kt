/*
 * Handles the result of the sign-in permission request from Activity_SetOfBooks. When all
 * permissions are granted and an approval book id is stored, it turns on the approval URL setting,
 * calls getApprovalPermission on the activity's view model and, 700 ms later on the main thread,
 * opens ActivitySignIn titled "签到". Denial shows a toast and opens the permission settings screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivitySignIn
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions

//签到权限申请
class SignInPermissionListener(private val activity: Activity_SetOfBooks) : OnPermission {
    override fun hasPermission(granted: List<String>, isAll: Boolean) {
        if (isAll) {
            // With no book id selected, a full grant still leads nowhere: no message is shown and
            // no page opens.
            if (AppSPUtils.getApprovalBooksId().isNotBlank()) {
                AppSPUtils.setEnableApprovalUrl(true)
                activity.mViewModel.getApprovalPermission(activity)
                // The delayed post runs no matter what getApprovalPermission produces; the wait is
                // fixed at 700 ms.
                val busHandler = Handler(Looper.getMainLooper())
                busHandler.postDelayed({
                    val intent = Intent(activity, ActivitySignIn::class.java)
                    intent.putExtra("title", "签到")
                    activity.pageJump(true, intent)
                }, 700)
            }
        }
    }

    override fun noPermission(denied: List<String>, quick: Boolean) {
        // quick chooses the permanent-refusal toast; either way the settings screen opens.
        if (quick) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予定位，网络，文件权限")
            XXPermissions.startPermissionActivity(activity)
        } else {
            ToastUtils.showShort("获取权限失败")
            XXPermissions.startPermissionActivity(activity)
        }
    }
}
