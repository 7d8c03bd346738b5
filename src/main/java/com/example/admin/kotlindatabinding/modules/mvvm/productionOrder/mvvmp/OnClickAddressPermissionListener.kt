/*
 * Permission callback for the address picker: on a full grant it opens the address details screen
 * with the list row's shipment fields, and on denial it shows a toast and opens the XXPermissions
 * settings screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListData
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions

/**
 * 获取定位权限
 */
class OnClickAddressPermissionListener(
    private val activity: ActivityVehicleCostManagement,
    private val data: VehicleCostManagementListData?
) : OnPermission {
    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
        // A partial grant does nothing; only a full grant goes on.
        if (isAll) {
            activity.onResumeFlag = false
            val intent = Intent(activity, ActivitySelectAddressDetails::class.java)
            // data must be non-null here, because the non-null assertion throws on a null row.
            intent.putExtra("outmasterId", data!!.outmasterId)
            intent.putExtra("deliveryID", data.deliveryID)
            intent.putExtra("shipAdd", data.shipAdd)
            val longitLatit: CharSequence? = data.longitLatit
            // A null or empty coordinate string is sent as an empty string, so the longitLatit
            // extra is always present.
            if (longitLatit != null && longitLatit.length != 0) {
                intent.putExtra("longitLatit", data.longitLatit)
            } else {
                intent.putExtra("longitLatit", "")
            }
            activity.startActivity(intent)
        }
    }

    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
        // Going by the toast, quick marks a permanent refusal; both branches open the settings
        // screen and differ only in their message.
        if (quick) {
            ToastUtils.showShort("被永久拒绝授权，请手动授予定位及文件权限")
            XXPermissions.startPermissionActivity(activity)
        } else {
            ToastUtils.showShort("获取权限失败")
            XXPermissions.startPermissionActivity(activity)
        }
    }
}
