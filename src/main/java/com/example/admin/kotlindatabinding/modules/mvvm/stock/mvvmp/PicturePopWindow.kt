/*
 * Offers three ways to add a picture. Album and camera each close the sheet, then open
 * PictureSelector in the given mode, with compression on and GlideEngine loading the images;
 * cancel only closes the sheet. The picker answers through the activity's onActivityResult, with
 * PictureConfig.CHOOSE_REQUEST for the album and PictureConfig.REQUEST_CAMERA for the camera, so
 * that activity must handle both codes. The window spans the full width and wraps its height (-1
 * and -2).
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * The bottom sheet "album / camera / cancel" of the attachment grid, shown over [parent] as soon
 * as it is made; [mode] is the PictureMimeType the picker opens with.
 */
class PicturePopWindow(activity: Activity, context: Context, parent: View, mode: Int) :
    PopupWindow(View.inflate(context, R.layout.layout_bottom_dialog, null), -1, -2) {

    init {
        // A transparent background lets the window take touches outside it, so with
        // isOutsideTouchable a tap outside closes the sheet.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isOutsideTouchable = true
        isFocusable = true
        contentView.findViewById<ImageView>(R.id.tv_album).setOnClickListener {
            dismiss()
            PictureSelector.create(activity).openGallery(mode).imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST)
        }
        contentView.findViewById<ImageView>(R.id.tv_camera).setOnClickListener {
            dismiss()
            PictureSelector.create(activity).openCamera(mode).imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true).forResult(PictureConfig.REQUEST_CAMERA)
        }
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
