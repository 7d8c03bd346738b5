/*
 * Confirm handler of a re-sign dialog: deletes the signature file at the path in signStrData,
 * clears that path, and starts ActivityLinePathView for a result with request code 1045.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import java.io.File

/**
 * 重签字
 */
class ResignDialogListener(private val details: ActivityLoanBillTechnologicalProcessDetails) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        //删除签字文件
        val signDocument = File(details.signStrData)
        if (signDocument.exists()) {
            signDocument.delete()
        }
        // Cleared so the deleted file's path is not used again.
        details.signStrData = ""
        // The details activity's onActivityResult must check for the same code, 1045.
        details.startActivityForResult(Intent(details, ActivityLinePathView::class.java),
            1045)
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}
