/*
 * Receives the outcome of a permission request: if granted it opens the picture popup through
 * details.showPop(), otherwise it shows a short toast saying the camera and file permissions were
 * refused.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

//权限回调
internal class AddPicPermissionConsumer(private val details: ActivityEditPurchaseOrderDetails) :
    Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
