/*
 * Listener for a confirmation dialog about removing one attachment. On confirm it removes the item
 * at position from the row's local media list and refreshes the grid. Both buttons dismiss the
 * dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean

class EnclosureDeleteListener(private val bean: CustomDocumentListBean, private val position: Int, private val imageAdapter: GridImageAdapter) : MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        // position is fixed when the listener is created, so it must still match the list index
        // when confirm is pressed.
        bean.localList.removeAt(position)
        imageAdapter.notifyDataSetChanged()
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
    
}
