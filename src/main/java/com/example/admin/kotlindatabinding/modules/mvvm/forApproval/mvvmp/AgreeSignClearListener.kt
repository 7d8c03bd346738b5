/*
 * Confirming discards the activity's saved signature file and relaunches the signing screen for a
 * result; cancelling only closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import java.io.File

class AgreeSignClearListener(private val activity: ActivityPaymentApplicationFormTechnologicalProcessDetails) :
    MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        // signStrData is used as a file path, and the field is cleared after deletion so no stale
        // path remains before a new signature is captured.
        val file = File(activity.signStrData)
        if (file.exists()) {
            file.delete()
        }
        activity.signStrData = ""
        val intent = Intent(activity, ActivityLinePathView::class.java)
        activity.startActivityForResult(intent, 1045)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}
