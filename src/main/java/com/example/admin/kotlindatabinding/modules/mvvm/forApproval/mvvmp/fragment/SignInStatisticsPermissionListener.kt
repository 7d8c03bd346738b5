/*
 * Handles both buttons of a MessageDialog tied to the sign-in statistics fragment: confirm opens
 * the system location settings, and cancel only closes the dialog.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.content.Intent
import android.provider.Settings

import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog

class SignInStatisticsPermissionListener(
    private val fragment: SignInStatisticsPagerFragment
) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        // The settings screen is started through the fragment, so the fragment must still be
        // attached; otherwise startActivity throws.
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        dialog.dismiss()
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
