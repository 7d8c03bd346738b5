/*
 * Lets the user pick a warehouse and returns the choice to the screen that launched it. initView
 * reads invoiceType from the launching Intent. initData creates the adapter, and each onStart asks
 * the view model to query warehouses for that type. The observer registered in getData copies each
 * result into accountingList and refreshes the adapter. A tapped row's name and id go back through
 * setResult. addWarehouseAdapter is lateinit, so initData must run before the observer delivers
 * data or setListener attaches its click handler.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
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

/**
 * 描述:选择仓库,并把所选仓库的名称和id返回给调用方
 */
class ActivityAddWarehouse2:BaseFeatureActivity<ActivityAddCurrentListBinding,AddStoragePresenter>() {

    /**
     * Rows shown by the adapter; the click listener uses adapter positions as indexes into this
     * same list, so it must always hold exactly what was last passed to setNewData.
     */
    private var accountingList = ArrayList<WarehouseListBean>()
    lateinit var addWarehouseAdapter: AddWareHouseAdapter
    private var invoiceType = ""
    private var stockBean = ArrayList<StockBean>()
    override fun initViewModel()=ViewModelProvider(this).get(AddStoragePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //添加分割线
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val mDivider = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // getDrawable returns null when the resource cannot be loaded, and the !! turns that into
        // a crash here.
        dividerItemDecoration.setDrawable(mDivider!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.includeTitle.ivAddLog.visibility=View.VISIBLE
        // Read once per creation and reused by every query in onStart.
        invoiceType = intent.getStringExtra("invoiceType").toString()
    }

    override fun executeFunction() {
        super.executeFunction()
        // Opens the screen for creating a warehouse; when the user comes back, onStart runs again
        // and the list is fetched anew.
        startActivityBF(ActivityNewAddWarehouse::class.java)
    }

    override fun initData() {
        super.initData()
        addWarehouseAdapter=AddWareHouseAdapter(R.layout.item_current_unit)
        mBinding.recyclerView.adapter=addWarehouseAdapter
        addWarehouseAdapter.emptyView=getEmptyView()
    }

    override fun onStart() {
        super.onStart()
        // The query sits in onStart rather than initData so it is repeated each time the activity
        // becomes visible again, not only on first creation.
        mViewModel.queryAppGetWarehouse(this,invoiceType)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnListStoreBean().observe(this,{
            // A null result is skipped and the previous rows stay on screen; otherwise the list is
            // cleared first so repeated queries replace rows instead of appending them.
            if(it!=null){
                accountingList.clear()
                // it.data!! throws if a non-null result carries no data list.
                accountingList.addAll(it.data!!)
                addWarehouseAdapter.setNewData(accountingList)
            }
        })

    }

    override fun setListener() {
        super.setListener()
        addWarehouseAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The caller reads the result under the keys "name" and "whouseId"; the id is sent as
            // a String whatever its type on the bean.
            intent.putExtra("name", accountingList.get(position).whouseName) //把名称存进去
            intent.putExtra("whouseId", accountingList.get(position).whouseId.toString())
            setResult(RESULT_OK, intent) //把所选仓库返回给上一页面
            finish()
        }
    }

    override fun getLayoutRes()=R.layout.activity_add_current_list

    override fun setTitle()=R.string.add_ware_house
}
