/*
 * Signature screen where a drawing view captures a handwritten signature. One button clears it,
 * and another saves it as a PNG and returns the file path to the caller. The pen is set to a
 * transparent background, width 20 and colorPrimary in initData and again on each clear. Saving
 * happens only after the view reports it was touched. On success the path goes back under "path"
 * with RESULT_OK. On an IOException the screen stays open with a failure toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Environment

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityLinePathViewBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter

import java.io.File
import java.io.IOException

/**
 * 签字页
 */
class ActivityLinePathView :
    BaseFeatureActivity<ActivityLinePathViewBinding, ForApprovalHomePresenter>() {
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(
            ForApprovalHomePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this as IBaseFeatureView)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

    }

    override fun initData() {
        super.initData()
        mBinding.pathView.backColor = ColorUtils.getColor(R.color.transparent)
        mBinding.pathView.paintWidth = 20
        mBinding.pathView.setPenColor(ColorUtils.getColor(R.color.colorPrimary))
        mBinding.pathView.clear()

        // Wipes the drawing and restores the same pen setup used at start.
        mBinding.tvBtn1.setOnClickListener {
            mBinding.pathView.clear()
            mBinding.pathView.backColor = ColorUtils.getColor(R.color.transparent)
            mBinding.pathView.paintWidth = 20
            mBinding.pathView.setPenColor(ColorUtils.getColor(R.color.colorPrimary))
        }
        mBinding.tvBtn2.setOnClickListener {
            // An untouched pad saves nothing and only shows a toast asking for a signature.
            if (mBinding.pathView.touched) {
                // Builds the file name from the current millis plus "sign.png" in the app's
                // Pictures folder, for example .../Pictures/1700000000000sign.png, so each save
                // gets a new name.
                val filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()+File.separator+"${System.currentTimeMillis()}"+"sign.png"
                try {
                    showLoading()
                    mBinding.pathView.save(filePath, true, 10)
                    LogUtils.e("保存成功------$filePath")
                    // A new Intent replaces the activity's own, and it carries only the "path"
                    // extra back to the caller.
                    intent=Intent()
                    intent.putExtra("path",filePath)
                    setResult(Activity.RESULT_OK ,intent)
                    hideLoading()
                    finish()
                } catch (e: IOException) {
                    e.printStackTrace()
                    hideLoading()
                    ToastUtils.showShort("保存失败")
                }
            } else {
                ToastUtils.showShort("请签字")
            }
        }
    }



    override fun getLayoutRes(): Int {
        return R.layout.activity_line_path_view
    }

    override fun setTitle(): Int {
        return R.string.line_path_sign
    }
}
