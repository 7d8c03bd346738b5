/*
 * Lets the user add a warehouse. initData asks the presenter for a generated code, and the
 * returnGetMaxCodeMsg observer writes that code into edNo, where it can still be edited. The save
 * button posts a WarehouseSaveBean built from the code and name fields. The maxCodeMsg observer
 * shows the reply and closes the form on code 1. The layout used here has stock views, which are
 * hidden.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddCurrentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseSaveBean

class ActivityNewAddWarehouse : BaseFeatureActivity<ActivityNewAddCurrentBinding, IndustrialWarehousingListPresenter>() {

    override fun getLayoutRes(): Int = R.layout.activity_new_add_current

    override fun setTitle(): Int = R.string.add_new_warehouse

    override fun initViewModel() =
        ViewModelProvider(this@ActivityNewAddWarehouse).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.apply {
            baseFeatureView = this@ActivityNewAddWarehouse
            StatusBarUtil.setStatusBarMode(this@ActivityNewAddWarehouse, true, R.color.white)
            // These stock views belong to the activity_new_add_current layout and play no part in
            // adding a warehouse, so both are removed from the screen.
            viewStock.visibility = View.GONE
            RlStock.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // The code comes back asynchronously through the returnGetMaxCodeMsg observer in getData,
        // not as a return value here.
        mViewModel.getAllGetCode(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnGetMaxCodeMsg().observe(this) {
            // Each delivered value replaces whatever is in edNo, including text the user has
            // already typed.
            mBinding.edNo.setText(it.data)
        }

        mViewModel.maxCodeMsg.observe(this) {
            ToastUtils.showLong(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.apply {

            tvDismiss.setOnClickListener { finish() }

            tvBtnSave.setOnClickListener {
                // No field is checked here, so an empty code or name is sent as an empty string,
                // and the reply decides the outcome. The arguments are positional: code first,
                // then name.
                val warehouseSaveBean =
                    WarehouseSaveBean(edNo.text.toString(), edName.text.toString(), )
                mViewModel.postWarehouseSaveDescription(
                    this@ActivityNewAddWarehouse,
                    warehouseSaveBean
                )
            }

        }
    }
}
