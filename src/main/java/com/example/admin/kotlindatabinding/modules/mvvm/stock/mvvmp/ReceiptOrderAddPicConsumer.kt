/*
 * Turns the boolean result of a permission request into opening the receipt order details screen's
 * popup, or a short denial toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 要求访问拍照，访问文件的权限 ，通过就去开启拍照功能，否则就不能允许其拍照
 */
class ReceiptOrderAddPicConsumer(private val details:ActivityEditReceiptOrderDetails ) :
    Consumer<Boolean> {
    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
