/*
 * Acts on the result of a camera and file permission request: granted calls details.showPop(),
 * refused shows a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

internal class PicPermissionConsumer(private val details: ActivityAddPurchaseOrderDetails) :
    Consumer<Boolean> {

    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }

}
