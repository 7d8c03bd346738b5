/*
 * Shows the details of one multi-person inventory order, looked up by an id from the launching
 * intent, and lets the user submit that order as a bill. initView reads the id and attaches an
 * adapter backed by goodsList. initData asks the view model for the order. The getData observer
 * keeps the response in detailsBean, fills the header fields and appends the goods to goodsList.
 * Tapping tvEditor converts detailsBean into a SaveManyPeopleInventoryBean and sends it through
 * multiSaveBill.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SaveManyPeopleInventoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryDetailsShoppingAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion

/**
 * des 多人盘点 盘点订单详情
 */
class Activity_inventory_details: BaseFeatureActivity<ActivityInventoryDetailsBinding,PerSonInvertoryPersion>() {

    /**
     * Order id taken from the intent's "id" extra and sent to inventoryDetails in initData.
     */
    private var id:String = ""

    /**
     * Passed to the adapter in initView; getData appends each response's goodsDetail here and then
     * notifies the adapter.
     */
    private var goodsList = arrayListOf<InventoryDetailsBean.GoodsDetailBean>()
    //商品列表适配器
    private lateinit var adapters: InventoryDetailsShoppingAdapter
    //盘点单据详情
    private var detailsBean = InventoryDetailsBean()
    override fun initViewModel(): PerSonInvertoryPersion {
        return ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", which is then used as the id.
        id = intent.getStringExtra("id").toString()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.tvEditor.setOnClickListener{
            startActivityBF(Activity_mulit_person_invertroy::class.java)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapters = InventoryDetailsShoppingAdapter(R.layout.item_invent_details_shopping,goodsList)
        mBinding.recyclerView.adapter = adapters
        // Tapping tvEditor builds the bill from detailsBean, so a tap before the details response
        // arrives submits the default-constructed bean.
        mBinding.tvEditor.setOnClickListener {
            //生成盘点单据
            generateBill()
        }

    }

    override fun initData() {
        super.initData()
//        子盘点单详情
        mViewModel.inventoryDetails(this,id)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnInventoryDetails().observe(this) {

            // A response whose data is null is ignored, and the screen and detailsBean keep their
            // previous values.
            if (it.data!=null){
                //盘点单据详情
                detailsBean = it.data!!
                //单号
                mBinding.tvNumber.text = it.data?.no
                //时间
                mBinding.tvTime.text = it.data?.date
                //盘点方案
                mBinding.inventoryPlan.text = it.data?.planName
                //盘点仓库
                mBinding.tvStoreHouseName.text = it.data?.storeHouseName
                //空为隐藏盘点方案
                if (TextUtils.isEmpty(it.data?.planName))  mBinding.lyProgramme.visibility = View.GONE else{
                    mBinding.lyProgramme.visibility = View.VISIBLE
                    //盘点方案
                    mBinding.inventoryPlan.text = it.data!!.planName
                }

                //商品列表
                goodsList.addAll(it.data!!.goodsDetail)
                //盘点种类个数
                mBinding.tvShoppingNumber.text = "共"+it.data!!.goodsDetail.size+"种"
                // Goods are appended rather than replaced, so a second emission adds its rows
                // after the first, while the label shows only this response's count; with 3 goods
                // it reads 共3种.
                adapters.notifyDataSetChanged()
            }
        }
    }
    override fun executeFunction() {

    }

//      生成盘点单据
    private fun generateBill(){
        // Copies the header fields id, no and storeHouseName, then builds one
        // CwEimCheckStoreListBean per goodsDetail entry, in list order; an empty goodsDetail still
        // submits a bill with no entries.
        var saveManyPeopleInventoryBean =SaveManyPeopleInventoryBean()
        saveManyPeopleInventoryBean.id =detailsBean.id
        saveManyPeopleInventoryBean.no =detailsBean.no
        saveManyPeopleInventoryBean.storeHouseName = detailsBean.storeHouseName
        for (i in detailsBean.goodsDetail){
                var cwEimCheckStoreListBean = SaveManyPeopleInventoryBean.CwEimCheckStoreListBean()
                cwEimCheckStoreListBean.id = i.id
                cwEimCheckStoreListBean.storeHouseId = i.storeHouseId
                cwEimCheckStoreListBean.storeHouseName = i.storeHouseName
                cwEimCheckStoreListBean.goodsCode = i.goodsCode
                cwEimCheckStoreListBean.goodsName = i.goodsName
                cwEimCheckStoreListBean.goodsId = i.goodsId
                cwEimCheckStoreListBean.goodsTypeId = i.goodsTypeId
                cwEimCheckStoreListBean.goodsTypeName = i.goodsTypeName
                cwEimCheckStoreListBean.spec = i.spec
                cwEimCheckStoreListBean.sysStore = i.sysStore
                cwEimCheckStoreListBean.checkStore = i.checkStore
                cwEimCheckStoreListBean.checkDate = i.checkDate
                cwEimCheckStoreListBean.attributeId = i.attributeId
                cwEimCheckStoreListBean.attribute = i.attribute
                saveManyPeopleInventoryBean.cwEimCheckStoreList.add(cwEimCheckStoreListBean)
            }
        // No code in this activity reads a result from this call.
        mViewModel.multiSaveBill(this,saveManyPeopleInventoryBean)
    }
    override fun setTitle(): Int {
        return R.string.mulit_inventory_details_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_inventory_details
    }
}
