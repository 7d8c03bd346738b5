/*
 * Shows nine sample SelectBatchBean rows in a RecyclerView. initView creates the adapter around
 * the activity's own list, and initData later fills that same list and calls notifyDataSetChanged.
 * setData needs initView to have run first, because reading the lateinit adapter before it is
 * assigned throws.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectBatchBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.SelectBatchAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SelectBatchBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InvertToryPersion

class Activity_select_batch :
    BaseFeatureActivity<ActivitySelectBatchBinding, InvertToryPersion>() {

    private lateinit var adapters: SelectBatchAdapter
    /**
     * This must stay the same list object the adapter was built with. The rows are added to it in
     * place rather than handed to the adapter again.
     */
    private val list = ArrayList<SelectBatchBean>()

    override fun initViewModel(): InvertToryPersion {
        return ViewModelProvider(this).get(InvertToryPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_batch
    }

    override fun setTitle(): Int {
        return R.string.stock_details
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapters = SelectBatchAdapter(R.layout.item_editor_batch,list)
        mBinding.recyclerView.adapter = adapters

    }

    override fun initData() {
        super.initData()
        setData()
    }

    fun setData(){
        // The ids run from "1" to "9". Every other field is the same text in all nine rows.
        for (i in 1..9){
            var bean = SelectBatchBean()
            bean.id = "${i}"
            bean.batchNo = "202005301106"
            bean.numbers = "0"
            bean.stock = "8"
            bean.termOfWalidity = "2021-05-30"
            list.add(bean)
        }
        // The adapter is told to refresh because the rows were added to its list after it was
        // attached.
        adapters.notifyDataSetChanged()
    }

    override fun executeFunction() {
    }

}
