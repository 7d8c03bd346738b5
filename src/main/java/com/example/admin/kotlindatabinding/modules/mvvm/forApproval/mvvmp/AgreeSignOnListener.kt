/*
 * Confirm handler that deletes the file whose path the activity keeps in signStrData and clears
 * that path. It then opens ActivityLinePathView for a result. Cancel only closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import java.io.File

class AgreeSignOnListener : MessageDialog.OnListener {
    private var activity: ActivityTransferApplicationFormTechnologicalProcessDetails? = null

    constructor(
        activity: ActivityTransferApplicationFormTechnologicalProcessDetails
    ) : super() {
        this.activity = activity
    }

    override fun onConfirm(dialog: BaseDialog) {
        val delFile = File(activity?.signStrData)
        if (delFile.exists()) {
            delFile.delete()
        }
        // The path is cleared before the new screen opens, so the activity keeps no path to the
        // deleted file while it waits for a result.
        activity?.signStrData = ""
        val intent: Intent = Intent(
            activity,
            ActivityLinePathView::class.java
        )
        activity?.startActivityForResult(intent, 1045)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
