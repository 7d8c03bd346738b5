/*
 * Lets the user add a production process, where a name is required and the code is optional. The
 * save button fills one AddProductionProcessesBean held by the activity and passes it to
 * AddStoragePresenter.saveProductionProcesses. getData observes the LiveData from
 * returnSaveProductionProcesses to show the reply, and closes the form when the code is 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddProductionProcessesBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddProductionProcessesBean

class ActivityNewAddProductionProcesses : BaseFeatureActivity<ActivityNewAddProductionProcessesBinding, AddStoragePresenter>() {
    /**
     * 配置生产工序bean
     */
    private var addProductionProcessesBean = AddProductionProcessesBean()

    override fun getLayoutRes(): Int = R.layout.activity_new_add_production_processes

    override fun initViewModel() =
        ViewModelProvider(this@ActivityNewAddProductionProcesses).get(AddStoragePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.apply {
            baseFeatureView = this@ActivityNewAddProductionProcesses
            StatusBarUtil.setStatusBarMode(this@ActivityNewAddProductionProcesses, true, R.color.white)
        }
    }

    override fun initData() {
        super.initData()
        mBinding.apply {
            // Sets the heading text directly in the layout, since this class does not override
            // setTitle.
            tvTitleMsg.text = "新增生产工序"
        }
    }

    override fun getData() {
        super.getData()
        // The toast shows for every reply. Code 1 counts as success and ends the activity.
        mViewModel.returnSaveProductionProcesses().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {

            tvDismiss.setOnClickListener { finish() }

            // Both the dismiss text and the back icon close the form without saving.
            iftvBackMsg.setOnClickListener { finish() }

            tvBtnSave.setOnClickListener {
                // Only the name is checked. An empty edNo is sent as an empty msCode.
                if (edName.text.toString() != "") {
                    addProductionProcessesBean.apply {
                        msName = edName.text.toString()
                        msCode = edNo.text.toString()
                    }
                    mViewModel.saveProductionProcesses(this@ActivityNewAddProductionProcesses, addProductionProcessesBean)
                } else {
                    ToastUtils.showLong("请输入工序名字")
                }
            }

        }
    }
}
