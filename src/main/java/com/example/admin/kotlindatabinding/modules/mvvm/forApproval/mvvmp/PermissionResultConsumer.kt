/*
 * Receives a permission-request outcome as a Boolean: granted opens the activity's type popup via
 * showPopType, refused shows a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(private val activity: ActivityPaymentApplicationFormTechnologicalProcessDetails) :
    Consumer<Boolean> {
    override fun accept(permission: Boolean) {
        if (permission) {
            activity.showPopType()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
