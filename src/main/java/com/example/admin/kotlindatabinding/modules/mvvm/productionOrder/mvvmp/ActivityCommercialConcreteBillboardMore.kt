/*
 * Displays one of two refreshable lists, chosen by the "title" string extra in the launching
 * intent: per-client quantity data for the first title, or raw-material stock for the second.
 * initView reads the title and attaches the matching adapter and divider to the shared
 * RecyclerView. initData fires the first request, and getData observes the presenter's per-client
 * LiveData and feeds each result into the adapter. The refresh and load-more listeners adjust the
 * inherited page counter `current` before requesting again, and only the first title issues a
 * request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCommericalConcreteBillboardMoreBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.QuantityByClientDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.YclStockListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.CommercialConvreteBillboardPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QuantityByClientBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YclStockBean
import java.util.Date

/**
 * @Description: (商混销售大屏-更多界面)
 * @Package: com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp
 */
class ActivityCommercialConcreteBillboardMore :
    BaseFeatureActivity<ActivityCommericalConcreteBillboardMoreBinding, CommercialConvreteBillboardPresenter>() {


    /**
     * Assigned in initView only when the title equals titleTxt1.
     */
    private lateinit var quantityByClientDataAdapter: QuantityByClientDataAdapter
    /**
     * Assigned in initView only when the title equals titleTxt2.
     */
    private lateinit var yclStockListDataAdapter: YclStockListDataAdapter
    /**
     * Reused for every response and cleared on each emission, so it holds only the latest result.
     */
    private val quantityBeanList :ArrayList<QuantityByClientBean> = ArrayList()
    private val yclStockList :ArrayList<YclStockBean> = ArrayList()
    /**
     * Compared with the intent's "title" extra to pick the layout, the adapter and the request.
     */
    private val titleTxt1 = "项目数据"
    private val titleTxt2 = "原材料库存"
    /**
     * Set once in initView and read by onRequestData to decide what to fetch.
     */
    private var title = ""

    override fun initViewModel(): CommercialConvreteBillboardPresenter {
        return ViewModelProvider(this)[CommercialConvreteBillboardPresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_commerical_concrete_billboard_more
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // A missing extra gives null, which toString turns into the text "null"; that matches
        // neither title, so no adapter is attached.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        if (title == titleTxt1) {
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // The drawable is asserted non-null, so a missing resource throws here.
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
            mBinding.recyclerView.addItemDecoration(decoration)
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            quantityByClientDataAdapter = QuantityByClientDataAdapter(R.layout.item_quantity_client_details)
            mBinding.recyclerView.adapter = quantityByClientDataAdapter
        }else if (title == titleTxt2) {
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent9)!!)
            mBinding.recyclerView.addItemDecoration(decoration)
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            yclStockListDataAdapter = YclStockListDataAdapter(R.layout.item_ycl_stock_details2)
            mBinding.recyclerView.adapter = yclStockListDataAdapter
        }
    }

    override fun initData() {
        super.initData()
        onRequestData()
    }

    override fun getData() {
        super.getData()
        // A code of 1 counts as success. Any other code shows msg as a toast. Either way the
        // adapter gets the list and both the refresh and load-more indicators are stopped.
        mViewModel.returnQuantityByClientData().observe(this) {
            // Clearing before the code check means a failed response leaves the list empty.
            quantityBeanList.clear()
            if (it.code == 1) {
                if (it.data != null && it.data!!.isNotEmpty()) {
                    quantityBeanList.addAll(it.data!!)
                }
                // setNewData replaces the adapter contents, so each response replaces the rows
                // instead of appending to them.
                quantityByClientDataAdapter.setNewData(quantityBeanList)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            } else {
                ToastUtils.showShort(it.msg)
                quantityByClientDataAdapter.setNewData(quantityBeanList)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Each load-more raises the page before requesting; after a refresh sets it to 1, two
        // load-mores leave current at 3.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
    }

    private fun onRequestData() {
        if (title == titleTxt1) {
            // The response comes back through the LiveData observed in getData, not as a return
            // value.
            mViewModel.getQuantityByClientData(this, "1")
        }else if (title == titleTxt2){
            
        }
    }
    /**
     * Formats the date as a four-digit year, a hyphen and a two-digit month.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }

}
