/*
 * Screen that lets the user pick one image and shows it on the page. The layout binds the activity
 * as both feature view and Bill_Click handler, so a click reaches onUponclick. That method asks
 * for camera and storage permissions and opens a compressed, single-image gallery picker. The
 * picker result comes back through onActivityResult, which loads the first chosen image into
 * tvBitmap with Glide; mRxPermissions is created in initData and must exist before clicks do
 * anything.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.databinding.ActivityBillBinding
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.BillPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Bill_Click
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

/**
 * 其他财务审批
 */
class ActivityBill: BaseFeatureActivity<ActivityBillBinding,BillPersion>(),Bill_Click{

    private var mRxPermissions: RxPermissions? = null


    override fun onUponclick() {
        // Because of the safe call, a click made before initData has created mRxPermissions does
        // nothing; request emits a single true only when all three permissions are granted.
        mRxPermissions?.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

                ?.subscribe(object : Consumer<Boolean> {
                    override fun accept(granted: Boolean) {
                        if (granted) {//申请成功
                            // The CHOOSE_REQUEST code passed to forResult is the same code
                            // onActivityResult matches when it handles the picked image.
                            PictureSelector.create(this@ActivityBill).openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE).compress(true).forResult(PictureConfig.CHOOSE_REQUEST)
                        } else {
                            ToastUtils.showShort(R.string.prompt_config_camera_storage_permission)
                        }
                    }
                })
    }


    override fun initViewModel(): BillPersion {
        // The ViewModel is obtained through this activity's ViewModelProvider, so the same
        // BillPersion instance is returned for as long as the activity's ViewModelStore lives.
        return ViewModelProvider(this as ViewModelStoreOwner).get(BillPersion::class.java)
    }

    override fun initView() {
        super.initView()
        //去生命周期
        mBinding.featureView = this as IBaseFeatureView
        //点击
        mBinding.featureViewonc = this as Bill_Click

    }

    override fun executeFunction(){

    }

    override fun initData() {
        super.initData()
        mRxPermissions = RxPermissions(this)
    }

    override fun setTitle(): Int = R.string.activity_bill

    override fun getLayoutRes(): Int = R.layout.activity_bill

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * 图片、视频、音频选择结果回调
         */
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; a cancelled or failed pick leaves the current image
        // unchanged.
        when (resultCode) {
            Activity.RESULT_OK ->{
                when(requestCode){
                    PictureConfig.CHOOSE_REQUEST ->{
                        val pics = PictureSelector.obtainMultipleResult(data)
                        // Returns early when the result list is null or empty, so get(0) below is
                        // only reached when there is at least one item.
                        if (pics==null||pics.size<=0){
                            return
                        }
                        val options = RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)

                        // Only the first entry is loaded, which matches the SINGLE selection mode;
                        // centerCrop and the color placeholder apply while it loads, and
                        // DiskCacheStrategy.ALL keeps it in the disk cache.
                        Glide.with(this)
                            .load(pics.get(0).path)
                            .apply(options)
                            .into(mBinding.tvBitmap)

                    }
                }
            }
        }
    }
}
