package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives the result of a permission request; true means every requested permission was granted.
 */
class AddPicPermissionConsumer (private val details:ActivityAddStorageDetails):Consumer<Boolean>{
    override fun accept(permission: Boolean) {
        if (permission) {
           details.showPop()


        } else {
            // Any refusal only shows this toast; the picker popup is not opened.
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }


}
