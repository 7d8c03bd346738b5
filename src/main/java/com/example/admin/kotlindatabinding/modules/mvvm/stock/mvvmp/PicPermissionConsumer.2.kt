package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

class PicPermissionConsumer(activityEditBusinessSalesDetails: ActivityEditBusinessSalesDetails) :
    Consumer<Boolean> {
    private val mActivityEditBusinessSalesDetails = activityEditBusinessSalesDetails
    /**
     * t is the permission result: true opens the photo popup, false only shows a refusal toast.
     */
    override fun accept(t: Boolean) {
        if (t) {
            mActivityEditBusinessSalesDetails.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }
}
