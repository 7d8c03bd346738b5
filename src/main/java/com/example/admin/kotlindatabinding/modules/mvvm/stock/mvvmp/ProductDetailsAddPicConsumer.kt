package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

class ProductDetailsAddPicConsumer(
    val details: ActivityEditBusinessProductDetails
) : Consumer<Boolean> {
    /**
     * True opens the picture popup. False shows a toast saying the camera and file permissions
     * were refused.
     */
    override fun accept(permission: Boolean) {
        if (permission)
            details.showPop()
        else
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
    }
}
