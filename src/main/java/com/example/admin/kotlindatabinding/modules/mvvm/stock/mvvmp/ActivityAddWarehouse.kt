/*
 * Shows the warehouse list loaded by AddStoragePresenter and returns the tapped warehouse to the
 * calling screen. initView sets up the recycler view, initData creates the adapter and starts the
 * first fetch, and getData observes the presenter's LiveData to refill the list. getData and
 * setListener both use the lateinit addWarehouseAdapter, so initData must run before either, or
 * the access throws. The same index i addresses both the adapter rows and accountingList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.StockBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddWareHouseAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

class ActivityAddWarehouse:BaseFeatureActivity<ActivityAddCurrentListBinding,AddStoragePresenter>() {
    lateinit var addWarehouseAdapter: AddWareHouseAdapter
    /**
     * Holds the same rows as the adapter, so a click position indexes straight into it.
     */
    private val accountingList = ArrayList<WarehouseListBean>()
    private val stockBean = ArrayList<StockBean>()

    override fun getLayoutRes(): Int {
      return R.layout.activity_add_current_list
    }

    override fun setTitle(): Int {
        return R.string.add_ware_house
    }

    override fun initViewModel(): AddStoragePresenter {
        return ViewModelProvider(this).get(AddStoragePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLinearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.includeTitle.ivAddLog.visibility=View.VISIBLE
    }

    override fun executeFunction() {
        super.executeFunction()
        // Opens the create-warehouse screen. onRestart refetches on return, so a newly added
        // warehouse shows up.
        startActivityBF(ActivityNewAddWarehouse::class.java)
    }

    override fun initData() {
        super.initData()
        addWarehouseAdapter= AddWareHouseAdapter(R.layout.item_current_unit)
        mBinding.recyclerView.adapter=addWarehouseAdapter
        addWarehouseAdapter.setEmptyView(emptyView)
        mViewModel.getAllWarehouse(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches every time the activity comes back from being stopped.
        mViewModel.getAllWarehouse(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnWarehouseListBean().observe(this, Observer { bean->
            if (bean!=null) {
                // Clears the list before adding, so repeated fetches replace the rows instead of
                // appending to them.
                accountingList.clear()
                accountingList.addAll(bean.data!!)
                addWarehouseAdapter.setNewData(accountingList)
            }

        })
    }

    override fun setListener() {
        super.setListener()
        addWarehouseAdapter.setOnItemClickListener { _, _, i ->
            val intent= Intent()
            intent.putExtra("name",accountingList[i].whouseName)
            // whouseId is sent as a String, so the receiver must read it with getStringExtra.
            intent.putExtra("whouseId",accountingList[i].whouseId.toString())
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
