/*
 * Shows a paged, pull-to-refresh list of sales orders in which at most one row is meant to be
 * checked, and returns the checked order to the caller. An order number passed in the launching
 * intent pre-checks the matching row on every loaded page. onResume resets the page counter and
 * asks the view model for a page. getData's observer then replaces the list for page 1, reports no
 * more data for a page past the server's page count, or appends. beanList mirrors the adapter's
 * rows and is what the commit button scans to build the result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectSalesOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectSalesOrderItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialRequirementsPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean

//选择 物料需求计划 销售订单 弹窗
class ActivitySelectSalesOrderOptionBox : BaseFeatureActivity<ActivitySelectSalesOrderBinding, MaterialRequirementsPresenter>() {

    private lateinit var mSelectSalesOrderItemAdapter: SelectSalesOrderItemAdapter
    /**
     * Page count from the last successful response; it is compared with current to detect that
     * load-more has run past the last page.
     */
    private var totalPage = 0
    /**
     * Order number from the intent; when it is non-empty, resetData checks only the rows whose
     * orderNumber equals it.
     */
    private var orderNumber = ""
    /**
     * Mirror of the rows shown in the adapter, kept in step by getData and the item click handler;
     * the commit button reads the selection from here.
     */
    private val beanList = arrayListOf<SalesOrderListItemBean>()
    override fun initViewModel(): MaterialRequirementsPresenter {
        return ViewModelProvider(this).get(MaterialRequirementsPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // 给recyclerView添加分割线
        val decoration = DividerItemDecoration(this@ActivitySelectSalesOrderOptionBox, DividerItemDecoration.VERTICAL)
        var drawable = ContextCompat.getDrawable(this@ActivitySelectSalesOrderOptionBox, R.drawable.shape_recycler_rrs) //rrs item分隔线的图片
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        // 设置样式
        val manager = LinearLayoutManager(this@ActivitySelectSalesOrderOptionBox)
        mBinding.recyclerView.layoutManager = manager

        /**
         * 将此属性设置为true将使嵌套滚动子级能够发起嵌套滚动
         */
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        orderNumber = intent.getStringExtra("orderNumber").toString()
        mSelectSalesOrderItemAdapter = SelectSalesOrderItemAdapter(R.layout.item_select_sales_order_list)
        mBinding.recyclerView.adapter = mSelectSalesOrderItemAdapter
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads from the first page, so the list is replaced rather
        // than appended.
        current    = 1
        onRequestData()
    }

    override fun getData() {
        super.getData()
        // Registered with this activity as lifecycle owner; responses for every page arrive here,
        // and the value of current decides how each one is applied.
        mViewModel.returnSalesOrderListBean()
            .observe(this) {
                if (it.code == 1) {
                    totalPage = it.data!!.pages
                    if (current == 1) { //第一页，刷新
                        beanList.clear()
                        beanList.addAll(resetData(it.data!!.records))
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.refreshLayout.finishRefresh() //结束刷新
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mSelectSalesOrderItemAdapter.setNewData(resetData(it.data!!.records))
                            mSelectSalesOrderItemAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh() //结束刷新
                        }
                    } else if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData() //结束加载  设置不做任何操作
                        mBinding.refreshLayout.finishLoadMore()
                    } else { //不是第一页，加载更多
                        beanList.addAll(resetData(it.data!!.records))
                        mSelectSalesOrderItemAdapter.addData(resetData(it.data!!.records))
                        mSelectSalesOrderItemAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore() //结束加载
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                    // Steps the counter back after a failed load-more, so the next attempt
                    // requests the same page again; page 1 stays at 1.
                    if (current > 1) current -= 1
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
    }

    /**
     * With no order number the list is returned unchanged. Otherwise each item's isChecked is set
     * in place to whether its orderNumber matches, which also unchecks any previously checked row,
     * and the same items are returned in a new list.
     */
    private fun resetData(list: ArrayList<SalesOrderListItemBean>): ArrayList<SalesOrderListItemBean> {
        if (orderNumber.isEmpty()) return list
        return arrayListOf<SalesOrderListItemBean>().also { beanList ->
            for (item in list){
                item.isChecked = (item.orderNumber == orderNumber)
                beanList.add(item)
            }
        }
    }

    /**
     * 请求销售订单列表
     */
    private fun onRequestData() {
         mViewModel.getSalesOrderList(this@ActivitySelectSalesOrderOptionBox, current.toString(), pageNubmer)
    }


    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1 //页数加1
            onRequestData()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more after finishLoadMoreWithNoMoreData turned it off.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1 //页数改为第一页
            onRequestData()
        }
        //暂无数据
        mBinding.emptyView.setOnClickListener {
            current = 1 //页数改为第一页
            onRequestData()
        }

        // Keeps a single selection: the clicked row keeps whatever isChecked value its bean holds
        // and every other row is unchecked, then both the adapter and beanList receive the updated
        // rows.
        mSelectSalesOrderItemAdapter.setOnClickListener{ view , position , bean ->
            val _beanList = arrayListOf<SalesOrderListItemBean>()
            for ( _bean in mSelectSalesOrderItemAdapter.data){
                if (bean.salesOrderId == _bean.salesOrderId){
                    _bean.isChecked = bean.isChecked
                }else
                    _bean.isChecked = false

                _beanList.add(_bean)
            }
            beanList.clear()
            beanList.addAll(_beanList)
            mSelectSalesOrderItemAdapter.setNewData(_beanList)
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvCommit.setOnClickListener {
            var index = -1
            // If several rows are checked the last one wins; if none is checked, index stays at
            // -1.
            for ((key , value) in beanList.withIndex()){
                if (value.isChecked) index = key
            }
            val intent = Intent()
            val bundle = Bundle()
            // The caller reads isNull to tell an empty selection from one carrying the chosen bean
            // under "data"; RESULT_OK is set in both cases.
            if (index == -1){
                bundle.putBoolean("isNull", true)
            }
            else {
                bundle.putBoolean("isNull", false)
                bundle.putSerializable("data", beanList[index])
            }
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_select_sales_order

    override fun setTitle(): Int = R.string.select_sales_order_title


}
