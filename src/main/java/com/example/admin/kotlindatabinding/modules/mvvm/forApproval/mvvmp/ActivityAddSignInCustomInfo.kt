/*
 * Screen that collects a new visit customer and submits it through the shared view model. The save
 * result is observed in getData and finishes the screen on success.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddSignInCustomInfoBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSignInCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter

/**
 * 新增拜访对象（客户）：名称必填，备注、启用状态（1是 0否）；保存后回到拜访对象选择页，由其 onResume 重新拉取列表。
 */
class ActivityAddSignInCustomInfo :
    BaseFeatureActivity<ActivityAddSignInCustomInfoBinding, ForApprovalSignInPresenter>() {

    /**
     * Starts as "1" to match radioYes, which initView checks; the radio listener keeps it in step
     * afterwards.
     */
    private var status = "1"

    override fun initViewModel(): ForApprovalSignInPresenter {
        // Scoped to this activity, so the same view model and its live data survive a
        // configuration change.
        return ViewModelProvider(this)[ForApprovalSignInPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.radioYes.isChecked = true
    }

    override fun getData() {
        super.getData()
        mViewModel.returnSaveSignCustomData().observe(this) {
            ToastUtils.showShort(it.msg)
            // Only code 1 closes the screen. Any other result shows its message and leaves the
            // form open for another try.
            if (it.code == 1) {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.rgStatus.setOnCheckedChangeListener { _, i ->
            status = if (i == mBinding.radioNo.id) "0" else "1"
        }
        mBinding.tvSubmit.setOnClickListener {
            val customName = mBinding.tvCustomerNameValue.text.toString()
            // Blank or whitespace-only names are rejected, but the untrimmed text is what gets
            // sent.
            if (customName.trim().isEmpty()) {
                ToastUtils.showShort("客户名称不能为空")
                return@setOnClickListener
            }
            //防止重复点击
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val bean = AddSignInCustomBean()
            bean.customName = customName
            bean.remark = mBinding.tvRemarkValue.text.toString()
            bean.useStatus = status
            bean.staffId = AppSPUtils.getUserId()
            bean.userName = mBinding.tvHeadNameValue.text.toString()
            // The outcome comes back through returnSaveSignCustomData, which getData observes.
            mViewModel.saveSignCustomData(this, bean)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_sign_in_custom_info
    }
}
