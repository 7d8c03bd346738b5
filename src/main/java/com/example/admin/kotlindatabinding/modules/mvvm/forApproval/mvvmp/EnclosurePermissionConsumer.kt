/*
 * RxJava Consumer for a permission request result. When the value is true it asks the document to
 * show its picker popup for this grid and row. Otherwise it shows a short toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import io.reactivex.rxjava3.functions.Consumer

class EnclosurePermissionConsumer(private val document: ActivityEditCustomDocument, private val imageAdapter: GridImageAdapter, private val bean: CustomDocumentListBean) : Consumer<Boolean>{
    override fun accept(aBoolean: Boolean) {
        if (aBoolean) {
            document.showPop(imageAdapter, bean)
        } else {
            ToastUtils.showShort("拒绝")
        }
    }

}
