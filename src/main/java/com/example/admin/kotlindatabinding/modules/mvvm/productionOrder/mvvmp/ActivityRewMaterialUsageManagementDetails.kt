/*
 * Shows the details of one raw-material usage record. It reads the record and its list of delivery
 * beans from the launching intent, writes the record's fields into the header views and hands the
 * list to a vertical RecyclerView adapter. initView sets up the list's divider and layout manager,
 * and initData attaches the adapter and its data. The list therefore appears only once both have
 * run. The ViewModel is created but no call on it is made here.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityRawMaterialUsageManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RawMaterialUsageManagementItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteDeliveryBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementData

/**
 * 说明:原材料使用管理详情
 *
 */

class ActivityRewMaterialUsageManagementDetails : BaseFeatureActivity<ActivityRawMaterialUsageManagementDetailsBinding, KyleRecipeManagementPresenter>() {

    /**
     * Assigned in initData from the "data" extra; because it is lateinit, reading it before then
     * throws.
     */
    private lateinit var bean: RawRawMaterialUsageManagementData
    private lateinit var mRawMaterialUsageManagementItemAdapter: RawMaterialUsageManagementItemAdapter

    /**
     * Starts empty and is replaced in initData by the "bean" extra; this is the list the adapter
     * shows.
     */
    private var listBean = arrayListOf<ConcreteDeliveryBean>()

    override fun initViewModel(): KyleRecipeManagementPresenter {
        return ViewModelProvider(this).get(KyleRecipeManagementPresenter::class.java)
    }


    override fun setTitle(): Int {
        return R.string.raw_material_usage_management_details
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_raw_material_usage_management_details
    }


    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //设置分割线
        val divider = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        // getDrawable returns null when the resource cannot be loaded, and the !! then throws
        // instead of adding a divider without a drawable.
        divider.setDrawable(drawable!!)
        mBinding.rvView.addItemDecoration(divider)
        //设置纵向排列列表
        val mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.rvView.layoutManager = mLinearLayoutManager
        mBinding.rvView.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        // The launching activity must supply both extras with these types; a missing or
        // differently typed extra makes these casts throw.
        bean = intent.getSerializableExtra("data") as RawRawMaterialUsageManagementData
        listBean = intent.getSerializableExtra("bean") as ArrayList<ConcreteDeliveryBean>

        mBinding.tvConcreteGrade.text = bean.recipeNo.emptyString()
        mBinding.tvProportioningNo.text = bean.deliveryID.emptyString()

        // Only the shipment name and date get a fixed caption in front; grade, number and quantity
        // are shown as bare values.
        mBinding.tvOutName.text = "出货单名称：" + bean.deliveryName.emptyString()
        mBinding.tvShippingDate.text = "出货日期：" + bean.deliveryDate.emptyString()
        mBinding.tvQuantityValue.text = bean.quantity.emptyString()

        //物料使用清单
        mRawMaterialUsageManagementItemAdapter = RawMaterialUsageManagementItemAdapter(R.layout.item_raw_material_usage_management_details)
        mBinding.rvView.adapter = mRawMaterialUsageManagementItemAdapter
        mRawMaterialUsageManagementItemAdapter.setNewData(listBean)

    }
}
