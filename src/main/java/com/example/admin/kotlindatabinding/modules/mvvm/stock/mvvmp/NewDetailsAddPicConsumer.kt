package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the permission result. True opens the picture popup, and false only shows a toast
 * saying the permissions were refused.
 */
class NewDetailsAddPicConsumer(val details: ActivityEditBusinessNewDetails) : Consumer<Boolean> {
    override fun accept(permission: Boolean) {
        if (permission)
            details.showPop()
        else
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
    }
}
