package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/***
 *图片操作权限回调
 */
class PicPermissionConsumer(
    private val details: ActivityAddPaymentOrderDetails
) : Consumer<Boolean> {
    @Throws(Throwable::class)
    override fun accept(permission: Boolean) {
        // When permission is granted the picture popup opens; when denied, only a toast is shown.
        if (permission) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }

}
