package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

internal class AddPicPermissionConsumer(val details:ActivityReimbursementTechnologicalProcessDetails) : Consumer<Boolean> {
    /**
     * Only a granted result calls showPopType(). A refusal just shows a short toast.
     */
    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPopType()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
