/*
 * Handles a confirmation dialog for deleting one bill-and-grouping entry, doing the same work as
 * DeleteBillAndGroupingClickListener. Confirm stores the row position on the activity, asks the
 * view model to delete by grouping id and fields id, then dismisses. Cancel just dismisses.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BillAndGroupingListBean

class DeleteBillAndGroupingListener(
    private val activity: ActivityForApproval,
    private val position: Int,
    private val billAndGroupingListBean: BillAndGroupingListBean
):
    MessageDialog.OnListener{
    override fun onConfirm(dialog: BaseDialog) {
        // Stored before the request is sent, so the position is in place whenever the delete
        // result arrives.
        activity.deleteCommonlyUserPosition = position
        // Both ids go through toString(); argument order is grouping id, then fields id.
        activity.mViewModel.delBillAndGrouping(
            this.activity as LifecycleOwner,
            billAndGroupingListBean.ybxProcessGroupingId.toString(),
            billAndGroupingListBean.billDefinedSelectFieldsId.toString()
        )
        // The dialog closes as soon as the request starts, regardless of whether the delete
        // succeeds.
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}
