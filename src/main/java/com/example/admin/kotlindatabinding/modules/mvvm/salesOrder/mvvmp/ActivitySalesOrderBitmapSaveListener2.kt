/*
 * Save action for a ZxingCodeDialog. Confirm saves the held bitmap via BitmapUtils.saveBitmap and
 * logs the path. On success it hands the file to BitmapUtils.updateDCIMImg and shows a success
 * toast; otherwise it shows a failure toast. Cancel is a no-op.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.ZxingCodeDialog
import com.example.admin.kotlindatabinding.common.utils.BitmapUtils
import java.io.File

class ActivitySalesOrderBitmapSaveListener2(private val bitmap: Bitmap) :
    ZxingCodeDialog.OnListener {


    override fun onConfirm(dialog: BaseDialog) {
        val path = BitmapUtils.saveBitmap(bitmap)
        LogUtils.d("保存地址：" + path)
        // Null and empty paths are both treated as failure.
        if (path.isNullOrEmpty()) {
            ToastUtils.showShort("下载失败")
        } else {
            BitmapUtils.updateDCIMImg(File(path))
            ToastUtils.showShort("下载成功，已保存到相册")
        }

    }

    override fun onCancel(dialog: BaseDialog) {
    }
}
