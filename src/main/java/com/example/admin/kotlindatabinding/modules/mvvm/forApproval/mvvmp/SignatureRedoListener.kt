/*
 * On confirm, deletes the file at the path held in activity.signStrData if it exists, clears that
 * path, and starts ActivityLinePathView for a result. Cancel only closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import java.io.File

/**
 * 重写
 */
class SignatureRedoListener(private val activity:ActivityPurchaseRequisitionTechnologicalProcessDetails): MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        val file= File(activity.signStrData)
            if (file.exists()) {
                file.delete()
            }

            activity.signStrData=""
            val intent = Intent(activity, ActivityLinePathView::class.java)
            // The result returns to the activity's onActivityResult tagged with request code 1045.
            activity.startActivityForResult(intent, 1045)

        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {

        dialog.dismiss()
    }
}
