package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/*
 * 接受RXPermission回调监听
 */
internal class AddPicPermissionConsumer(private val activity: ActivityEditSalesOrderDetails) : Consumer<Boolean> {

    /**
     * A null result throws at the !!. Granted opens the picture popup; denied shows a toast.
     */
    override fun accept(permission: Boolean?) {

        if (permission!!) {
            activity.showPop()
        } else {
            ToastUtils.showShort("拒绝")
        }
    }

}
