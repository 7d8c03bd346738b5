package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the permission request result; only true opens the picture popup.
 */
class AddPicPermissionConsumer(private val details: ActivityEditBusinessDetails) : Consumer<Boolean> {
    override fun accept(isSuccess: Boolean) {
        if (isSuccess) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }

}
