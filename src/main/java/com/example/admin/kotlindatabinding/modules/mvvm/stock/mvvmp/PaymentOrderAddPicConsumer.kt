/*
 * Handles the boolean result of a permission request for the payment order details screen, opening
 * its popup when granted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * describe：要求访问拍照，访问文件的权限 ，通过就去开启拍照功能，否则就不能允许其拍照
 */
class PaymentOrderAddPicConsumer(private val details: ActivityEditPaymentOrderDetails) :
    Consumer<Boolean> {
    @Throws(Throwable::class)
    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPop()
        } else {
            // A denial only shows a toast; nothing else changes.
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
