/*
 * Handles the two buttons of the e-signature message dialog shown by
 * ActivityCustomDocumentTechnologicalProcessDetails. Confirm deletes the file at the stored
 * signStrData path if it exists, clears that path, and opens ActivityLinePathView with request
 * code 1045, so the new signature returns through that activity's onActivityResult. Cancel only
 * closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import java.io.File

/**
 * 电子签名dialog确认事件
 */
class ShowAgreeConfirmListener(private val details: ActivityCustomDocumentTechnologicalProcessDetails) :
    MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        val file = File(details.signStrData)
        if (file.exists()) {
            file.delete()
        }
        details.signStrData = ""

        val intent = Intent(details, ActivityLinePathView::class.java)
        details.startActivityForResult(intent, 1045)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
