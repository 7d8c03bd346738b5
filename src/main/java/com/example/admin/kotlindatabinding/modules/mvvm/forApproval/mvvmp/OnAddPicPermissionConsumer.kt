/*
 * Handles a permission request result: true calls showPopType on the details screen, false shows a
 * short toast saying the camera and file-read permissions were refused.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

class OnAddPicPermissionConsumer(private val details: ActivityLoanBillTechnologicalProcessDetails) : Consumer<Boolean> {

    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPopType()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
