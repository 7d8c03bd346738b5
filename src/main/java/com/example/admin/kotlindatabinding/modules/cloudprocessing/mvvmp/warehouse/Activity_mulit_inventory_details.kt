/*
 * Shows one multi-person inventory record: the id from the launching intent goes to the view
 * model, and the returned details fill the header text views and a recycler list. The id and
 * adapter set in initView are used by initData and by the observer registered in getData, so both
 * must run after initView. The edit button forwards the same id to the modify screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityMulitInventoryDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.MulitDetailsShoppingAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultiPersonInventoryDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion

class Activity_mulit_inventory_details : BaseFeatureActivity<ActivityMulitInventoryDetailsBinding, PerSonInvertoryPersion>() {


    override fun setTitle(): Int {
        return R.string.mulit_inventory_details_title
    }
    override fun initViewModel(): PerSonInvertoryPersion {
        return  ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_mulit_inventory_details
    }

    /**
     * Set in initView, so the observer must not fire before that or this access fails.
     */
    private  lateinit var adapters:MulitDetailsShoppingAdapter

    /**
     * The same list instance is handed to the adapter; the observer fills it and then notifies the
     * adapter.
     */
    private val list = java.util.ArrayList<MultiPersonInventoryDetailsBean.CwEimCheckStoreListBean>()
    /**
     * Stays empty until initView reads the intent extra.
     */
    private  var id = ""

    override fun initView() {
        super.initView()
        id = intent.getStringExtra("id").toString()
        mBinding.baseFeatureView = this as IBaseFeatureView
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.tvEditor.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@Activity_mulit_inventory_details,Activity_mulit_person_invertroy_modify::class.java)
                // The modify screen gets the same id this screen was opened with.
                intent.putExtra("id",id.toString())
                this@Activity_mulit_inventory_details.startActivity(intent)
            }

        })
        mBinding.recyclerView.layoutManager =  LinearLayoutManager(this)
        adapters = MulitDetailsShoppingAdapter(R.layout.item_invent_details_shopping,list)
        mBinding.recyclerView.adapter = adapters
    }

    override fun executeFunction() {
    }

    override fun initData() {
        super.initData()
        // Only starts the request; the result arrives through the LiveData observed in getData.
        mViewModel.MultiPersonInventoryDetails(this,id)
    }
    override fun getData() {
        super.getData()
        // Emissions whose data is null are ignored, so the screen keeps its current contents.
        mViewModel.returnMultiPersonInventoryDetails().observe(this, Observer {
            if (it.data!=null){
                it.data!!.let {
                    it.let {
                        mBinding.tvNo.text = it.no
                        mBinding.tvDate.text = it.checkDate
                        mBinding.tvPlan.text = it.planName
                        mBinding.tvStoreHouseName.text = it.storeHouseName
                        // Shows the number of store entries, so three entries display as 共3种.
                        mBinding.tvSize.text = "共"+it.cwEimCheckStoreList.size+"种"
                        list.addAll(it.cwEimCheckStoreList)
                        // A full refresh is needed because rows are added straight into the list
                        // the adapter holds.
                        adapters.notifyDataSetChanged()
                    }
                }
            }
        })

    }
}
