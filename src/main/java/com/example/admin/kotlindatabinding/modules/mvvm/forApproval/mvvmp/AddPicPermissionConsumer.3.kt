package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the permission result: true opens the picture-source popup, and false only shows a
 * toast.
 */
internal class AddPicPermissionConsumer(private val details: ActivityStayReimbursementDetails) :
    Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            details.showPopType()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
