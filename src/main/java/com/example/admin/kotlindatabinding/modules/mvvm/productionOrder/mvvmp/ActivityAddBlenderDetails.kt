/*
 * Shows a form for entering one name and sends it through TaskManagementPresenter, closing the
 * screen when the reply reports success. The base activity is configured through overrides that
 * supply the layout, the title and the view model. getData subscribes to the presenter's result
 * LiveData before any save can happen. A later save tap calls addBlenderDetails, and its reply
 * comes back through that subscription. The screen closes on cancel or on a reply code of 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddBlenderDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter

/**
 * 添加拌合机
 */
class ActivityAddBlenderDetails :BaseFeatureActivity<ActivityAddBlenderDetailsBinding, TaskManagementPresenter>(){


    override fun getLayoutRes(): Int = R.layout.activity_add_blender_details

    override fun setTitle(): Int = R.string.add_blender

    override fun initViewModel(): TaskManagementPresenter = ViewModelProvider(this).get(TaskManagementPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun getData() {
        super.getData()
        // The observer is bound to this activity's lifecycle, so replies arriving after it is
        // destroyed are not delivered here. Every reply shows its message, but only code 1 closes
        // the form; any other code leaves it open for another try.
        mViewModel.retunrnAddBlenderDetails().observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvSave.setOnClickListener {
            var name = mBinding.edName.text.toString()
            // Only a zero-length name is refused locally. A name made only of spaces counts as
            // non-empty and is sent to the presenter as is.
            if (name.isNotEmpty()){
                mViewModel.addBlenderDetails(this,name)
            }else{
                ToastUtils.showShort("\u6405\u62cc\u673a\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
            }

        }

    }

}
