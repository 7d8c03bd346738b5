package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the permission result: true calls showPopType on the activity, and false only shows a
 * refusal toast.
 */
class AddPicPermissionConsumer : Consumer<Boolean> {

    private var activity: ActivityTransferApplicationFormTechnologicalProcessDetails? = null

    constructor(activity: ActivityTransferApplicationFormTechnologicalProcessDetails) : super() {
        this.activity = activity
    }


    override fun accept(permission: Boolean) {
        if (permission) {
            activity?.showPopType()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
