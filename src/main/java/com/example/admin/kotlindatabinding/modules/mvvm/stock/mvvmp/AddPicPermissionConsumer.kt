package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

/**
 * A true grant result opens the picture popup; a false one only shows a toast.
 */
class AddPicPermissionConsumer(private val activity: ActivityAddBusinessSalesDetails) : Consumer<Boolean> {
    override fun accept(permission: Boolean) {
        if (permission) {
            activity.showPop()
        } else {
            //设置失败，拒绝开启权限
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
