package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 选择图片权限
 */
internal class AddPicPermissionConsumer(
    private val details: ActivityAddSalesOrderDetails,
) : Consumer<Boolean> {
    /**
     * Only a grant calls showPop. A denial shows a toast and does nothing else.
     */
    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPop()
        } else {
            ToastUtils.showShort("拒绝")
        }
    }
}
