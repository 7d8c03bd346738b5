/*
 * Lists inventory plans so the user can pick one and hand it back to the calling screen. initView
 * attaches an adapter backed by list. initData requests the plans with an empty parameter map,
 * builds the filter options and adds two filter tabs. getData appends each response's records to
 * list. Tapping a row puts that plan into the result intent under "inventPlan" with RESULT_OK and
 * closes the activity.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryPlanBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryPlanAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryPlanBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

/**
 * des 盘点方案
 */
class Activity_inventory_plan : BaseFeatureActivity<ActivityInventoryPlanBinding, PerSonInvertoryPersion>(),
    OnSelectResultListener {
    /**
     * Shared with the adapter; getData appends to it and the item click reads list[position], so
     * the list and the adapter must stay in the same order.
     */
    private var list = arrayListOf<InventoryPlanBean>()
    private lateinit var adapters: InventoryPlanAdapter
    override fun setTitle(): Int {
        return R.string.inventory_plan_select_title
    }
    override fun initViewModel(): PerSonInvertoryPersion {
        return ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapters = InventoryPlanAdapter(R.layout.item_inventory_plan,list)
        mBinding.recyclerView.adapter = adapters
    }

    override fun initData() {
        super.initData()
        // getCustomerList must run before initScreen, because initScreen reads customerType, which
        // until then is the empty list from its declaration.
        setData()
        getCustomerList()
        initScreen()
    }

    private fun setData() {
        // The request carries no parameters, so no filter or page values are sent to
        // inventoryPlan.
        val params: MutableMap<String, String> = hashMapOf()
        mViewModel.inventoryPlan(this,params)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnInventoryPlan().observe(this) {
            // Records are appended without clearing, so each emission adds rows after those
            // already shown.
            if (it.data!=null){
                it.data?.let { it1 ->
                    list.addAll(it1.records)
                    adapters.notifyDataSetChanged()
                }
            }
        }
    }

    override fun executeFunction() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_inventory_plan
    }

    private var customerType: List<FilterCustomerBean> = ArrayList()
    /**
     * Both tabs, 盘点状态 at index 0 and 制单人 at index 1, get the same customerType options and popup
     * type 2; removeViews runs before they are added.
     */
    private fun initScreen() {
        // 弹窗类型 2
        val chengbanbumen = FilterInfoBean("盘点状态", 2, customerType)
        val zhidanren =  FilterInfoBean("制单人", 2, customerType)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            chengbanbumen.tabName,
            chengbanbumen.filterData,
            chengbanbumen.popupType,
            0
        )
        mBinding.ftbFilter.addFilterItem(
            zhidanren.tabName,
            zhidanren.filterData,
            zhidanren.popupType,
            1
        )
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    fun getCustomerList(){
        // The entries are inserted at explicit indexes 0, 1 and 2 into an empty list, which gives
        // the same order as plain add, with 全部 first.
        var list = arrayListOf<FilterCustomerBean>()
        list.add(0,FilterCustomerBean(1,"全部",1,0))
        list.add(1,FilterCustomerBean(2,"重量级",0,1))
        list.add(2,FilterCustomerBean(3,"一半级",0,2))
        customerType = list
    }
    override fun onSelectResult(resultBean: FilterResultBean?) {
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {
    }

    override fun setListener() {
        super.setListener()
        // This needs adapters from initView to exist; the caller receives the chosen plan as the
        // "inventPlan" extra of the result intent.
        adapters.setOnItemClickListener{
            adapter, view, position ->
            val intent = Intent()
            intent.putExtra("inventPlan",list[position])
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
