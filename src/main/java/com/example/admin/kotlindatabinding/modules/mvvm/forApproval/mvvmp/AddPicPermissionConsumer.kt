package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * On true opens the details picture popup; on false only shows a short toast.
 */
class AddPicPermissionConsumer(private val details: ActivityEditReimbursementDetails) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            details.showPop()
        } else {
            ToastUtils.showShort("拒绝")
        }
    }

}
