/*
 * Shows the operation log screen. It gives the base activity its layout, title and view model,
 * binds itself to the layout, sets a white status bar, and fills the checker and creator fields
 * from strings passed in the launching intent.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityOperationLogBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.OperationLogPersion

/**
 * 操作日志界面
 */
class Activity_operation_log : BaseFeatureActivity<ActivityOperationLogBinding, OperationLogPersion>() {

    override fun getLayoutRes(): Int = R.layout.activity_operation_log

    override fun setTitle(): Int = R.string.operation_log_title

    override fun initViewModel(): OperationLogPersion =
        ViewModelProvider(this).get(OperationLogPersion::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // getStringExtra returns null when the caller did not put the key, and the TextView then
        // shows empty text.
        mBinding.tvChecker.text = intent.getStringExtra("checker")
        mBinding.tvCreateBy.text = intent.getStringExtra("createBy")
    }

    override fun executeFunction() {

    }
}
