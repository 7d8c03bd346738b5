/*
 * Result listener for the picture selector. It replaces one row's local media list with the picked
 * items and hands that list to the image grid adapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class CustomDocumentPicResultListener(private val bean: CustomDocumentListBean, private val imageAdapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia>{
    override fun onResult(result: MutableList<LocalMedia>?) {
        // A new list is made, so earlier picks are replaced, not added to. A null result leaves
        // the list empty.
        bean.localList = ArrayList()
        bean.localList.addAll(result ?: ArrayList())
        imageAdapter.setList(bean.localList)
    }

    override fun onCancel() {

    }
   
}
