/*
 * Handles the result of a camera permission request for PunchClockPagerFragment2. A denial shows a
 * short toast; a grant opens the PictureSelector camera for images only.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

import io.reactivex.rxjava3.functions.Consumer

class PunchClockPager2CameraConsumer(private val fragment: PunchClockPagerFragment2): Consumer <Boolean> {
    override fun accept(permission: Boolean) {
        if (!permission) {
            ToastUtils.showShort("拒绝")
        } else {
            // The selector is built on the fragment, so the captured image comes back to it under
            // PictureConfig.REQUEST_CAMERA. The fragment's current selectList and maxSelectNum are
            // reused, and images load through Glide with compression on.
            PictureSelector
                .create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .selectionData(fragment.selectList)
                .maxSelectNum(fragment.maxSelectNum)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA)
        }
    }

}
