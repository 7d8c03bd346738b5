/*
 * Handles the rename-group input dialog for one process group. Confirm rejects empty input with a
 * toast; otherwise it builds an EditGroupNameBean holding the group's id and the typed name and
 * hands it to the activity's view model. Cancel only dismisses the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.EditGroupNameBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ProcessListBean

class EditGroupNameListener(private val bean:ProcessListBean,
                            private val activity:ActivityForApproval
):InputDialog.OnListener{

    override fun onConfirm(dialog: BaseDialog, content: String) {
        // Only a length of zero is rejected, so input made of spaces passes and is sent as the new
        // name.
        if (content.length==0){
            // The dialog stays open after this toast, so the user can correct the name.
            ToastUtils.showShort("分组名称不能为空！")
            return
        }
        val editBean = EditGroupNameBean()
        // The id is copied as a String through the template, whatever type it has on
        // ProcessListBean.
        editBean.ybxProcessGroupingId = "${bean.ybxProcessGroupingId}"
        editBean.ybxProcessGroupingName = content
        // On success this method does not dismiss the dialog itself, unlike onCancel.
        activity.mViewModel.editGroupNameBean(
            this.activity as LifecycleOwner,
            editBean
        )
    }
    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}
