/*
 * Form for adding a counterpart unit of a given type. initData asks the view model for the next
 * code for that type, and an observer writes the reply into edNo. The save button sends the name,
 * enabled status, that code, the type and the category id; a reply with code 1 closes the screen,
 * and any other reply shows its message.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddCurrentHuoBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityNewAddCurrentUnit :
    BaseFeatureActivity<ActivityNewAddCurrentHuoBinding, IndustrialWarehousingListPresenter>() {

    private var useStatus: String = "1" // 启用状态 1启用，0不启用

    /**
     * Default used when the intent has no "type" extra; passed both to getMaxCodeMsgDescription
     * and to the save call.
     */
    private var type: String = "2001"

    private var companyCategoryId: String = "" // 往来单位类别id


    override fun initViewModel(): IndustrialWarehousingListPresenter {
        val viewmodel = ViewModelProvider(this)
            .get(IndustrialWarehousingListPresenter::class.java)
        return viewmodel

    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)


        type = intent?.getStringExtra("type") ?: type
        // A missing category extra leaves an empty string, which the save call sends unchanged.
        companyCategoryId = intent.getStringExtra("companyCategoryId")?:""

    }

    override fun initData() {
        super.initData()
        // Requests the code that the returnGetMaxCodeMsg observer in getData places into edNo.
        mViewModel.getMaxCodeMsgDescription(this, type)
        mBinding.tvTitleMsg.setText("新增往来单位")
    }

    override fun getData() {
        super.getData()
        // Registers observers for both replies; the fetched code fills edNo, and the save call
        // sends whatever edNo holds at that moment.
        val returnGetMaxCodeMsg = mViewModel.returnGetMaxCodeMsg()

        returnGetMaxCodeMsg.observe(this) {
            mBinding.edNo.setText(it.data)
        }
        val maxCodeMsg = mViewModel.maxCodeMsg

        maxCodeMsg.observe(this) {
            // Code 1 counts as success and closes without a message; any other code shows the
            // reply's message and keeps the form open.
            if (it.code == 1) finish()
            else ToastUtils.showLong(it.msg)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvDismiss.setOnClickListener {
            finish()
        }
        mBinding.iftvBackMsg.setOnClickListener {
            finish()
        }

        mBinding.tvBtnSave.setOnClickListener {
            // Only the name is required; an empty edNo is still sent.
            if (mBinding.edName.text.toString() == "") {
                ToastUtils.showLong("请输入名字")
            } else {
                mViewModel.postMaxCodeMsgDescription(this,mBinding.edName.text.toString(),this.useStatus,mBinding.edNo.text.toString(),this.type,this.companyCategoryId)
            }
        }

        // Keeps useStatus as the "1"/"0" text the save call expects; the switch starts on, as useStatus "1".
        mBinding.idSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            this.useStatus = if (isChecked) "1" else "0"

        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_new_add_current_huo

    override fun setTitle(): Int = R.string.add_new_current_unit
}
