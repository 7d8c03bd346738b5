/*
 * Confirm handler for the QR-code dialog that saves the given bitmap. Confirming writes it with
 * BitmapUtils.saveBitmap and treats a null or empty path as failure. Otherwise it passes the saved
 * file to BitmapUtils.updateDCIMImg before showing the success toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.ZxingCodeDialog
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import java.io.File

class ZxingSaveListener(private val bitmap: Bitmap) : ZxingCodeDialog.OnListener {

     override fun onConfirm(dialog: BaseDialog?) {
        val bitmapPath = BitmapUtils.saveBitmap(bitmap!!)
        LogUtils.d("保存地址：$bitmapPath")
        if (bitmapPath.isNullOrEmpty()) {
            ToastUtils.showShort("下载失败")
        } else {
            BitmapUtils.updateDCIMImg(File(bitmapPath))
            ToastUtils.showShort("下载成功，已保存到相册")
        }

    }

     /**
      * Cancelling takes no action here.
      */
     override fun onCancel(dialog: BaseDialog?) {

    }
}
