package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import java.io.File

class AgreeDialogListener(val details:ActivityReimbursementTechnologicalProcessDetails) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog) {
        //删除原签名
        val oldSign = File(details.signStrData)
        // The previous signature file is removed before a new one is requested.
        if (oldSign.exists()) {
            oldSign.delete()
        }
        // Cleared before launching, so a cancelled signing leaves no old path behind.
        details.signStrData = ""

        val signpage = Intent(details, ActivityLinePathView::class.java)
        // The signature comes back through onActivityResult under request code 1045.
        details.startActivityForResult(signpage, 1045)

        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss();
    }

}
