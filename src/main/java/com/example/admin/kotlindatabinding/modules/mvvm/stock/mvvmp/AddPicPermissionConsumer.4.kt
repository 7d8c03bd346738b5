package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

internal class AddPicPermissionConsumer(private val details: ActivityNewEditBusinessProductDetails) : Consumer<Boolean> {
    /**
     * True only when the camera and file permissions were granted; only then does the popup open.
     */
    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
