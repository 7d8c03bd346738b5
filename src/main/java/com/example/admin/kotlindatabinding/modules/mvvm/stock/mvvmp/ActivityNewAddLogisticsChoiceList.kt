/*
 * Lets the user add a logistics company from a form. The base activity uses the hooks here for the
 * layout, title and presenter, and supplies them as mBinding and mViewModel. setListener checks
 * the required inputs, builds a LogisticsCompanyBean and posts it through the presenter. The reply
 * comes back only through the maxCodeMsg observer set up in getData, which shows the message and
 * closes the screen on success.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddLogisticsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.LogisticsCompanyBean

class ActivityNewAddLogisticsChoiceList : BaseFeatureActivity<ActivityNewAddLogisticsBinding, IndustrialWarehousingListPresenter>() {

    override fun getLayoutRes(): Int = R.layout.activity_new_add_logistics

    override fun setTitle(): Int = R.string.add_new_address_logistics_list

    /**
     * ViewModelProvider scoped to this activity gives back the same presenter on every call, so
     * the post in setListener and the observer in getData share one maxCodeMsg.
     */
    override fun initViewModel() =
        ViewModelProvider(this@ActivityNewAddLogisticsChoiceList).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.apply {
            // Makes the activity available to the layout as its baseFeatureView variable.
            baseFeatureView = this@ActivityNewAddLogisticsChoiceList
            StatusBarUtil.setStatusBarMode(this@ActivityNewAddLogisticsChoiceList, true, R.color.white)

        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.apply {

            tvDismiss.setOnClickListener { finish() }

            tvPost.setOnClickListener {
                // Checks run top to bottom and stop at the first empty field, so one tap shows at
                // most one prompt. For example, with both code and name empty, only the
                // company-code prompt appears. Input is compared to "" exactly, so a field holding
                // only spaces passes.
                when {
                    edCompanyCode.text.toString() == "" -> {
                        ToastUtils.showLong("请输入公司编码")
                    }
                    edNameDetails.text.toString() == "" -> {
                        ToastUtils.showLong("请输入公司名称")
                    }
                    edPhone.text.toString() == "" -> {
                        ToastUtils.showLong("请输入联系人")
                    }
                    edPhonePeople.text.toString() == "" -> {
                        ToastUtils.showLong("请输入联系电话")
                    }
                    else -> {
                        // A new bean is built on each tap. Remarks is copied as typed and may be
                        // empty.
                        val logisticsCompanyBean = LogisticsCompanyBean().apply {
                            companyCode = edCompanyCode.text.toString()
                            companyName = edNameDetails.text.toString()
                            contactLinkman = edPhone.text.toString()
                            contactPhone = edPhonePeople.text.toString()
                            remarks = edRemark.text.toString()
                        }
                        mViewModel.postSaveLogisticsCompanyDescription(
                            this@ActivityNewAddLogisticsChoiceList,
                            logisticsCompanyBean
                        )
                    }
                }
            }
        }

    }

    override fun getData() {
        super.getData()

        mViewModel.maxCodeMsg.observe(this) {
            ToastUtils.showLong(it.msg)
            // The reply message is always shown, and only code 1 closes the form. Any other code
            // leaves the typed input in place for another try.
            if (it.code == 1) {
                finish()
            }
        }

    }

}
