/*
 * Shows a paged, pull-to-refresh list of processing orders, lets the user mark exactly one, and
 * returns the chosen order to the calling screen. The intent supplies taskNumber and machineType.
 * onResume resets the page counter to 1, and onRequestData asks the view model to fetch that page.
 * The observer registered in getData then replaces or appends rows. beanList is kept in step with
 * the adapter rows, and Commit reads the selection from it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectWorkOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectWorkOrderItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean

class ActivitySelectWorkOrderOptionBox2 : BaseFeatureActivity<ActivitySelectWorkOrderBinding,MaterialReturnSheetPresenter>() {

    private lateinit var mSelectWorkOrderItemAdapter: SelectWorkOrderItemAdapter
    /**
     * Page count from the last successful response; a load-more request whose page exceeds it
     * finishes with the no-more-data footer instead of appending rows.
     */
    private var totalPage: Int = 0
    /**
     * When non-empty, resetData marks the row with this task number as checked, so the caller's
     * current order appears preselected.
     */
    private var taskNumber: String = "" //任务单号
    private var machineType: String   = "" //机型
    /**
     * Sent as a request filter; nothing in this class assigns it, so it is always sent as "".
     */
    private var pickingState: String   = "" //领料状态
    /**
     * Mirrors the rows shown by the adapter; Commit reads the checked row from here rather than
     * from the adapter.
     */
    private  var beanList = arrayListOf<ProcessingOrderListbean>()

    override fun initViewModel(): MaterialReturnSheetPresenter {
        return ViewModelProvider(this).get(MaterialReturnSheetPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_work_order
    }

    override fun setTitle(): Int {
        return R.string.select_work_order_title
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecorationOrderGoodsAdapter = DividerItemDecoration(this, RecyclerView.VERTICAL)
        // The !! makes setup throw if the divider drawable cannot be loaded.
        dividerItemDecorationOrderGoodsAdapter.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecorationOrderGoodsAdapter)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        // getStringExtra returns null for a missing extra, and toString() on that null gives the
        // text "null", so resetData then compares rows against "null" rather than skipping the
        // preselection.
        taskNumber = intent.getStringExtra("taskNumber").toString()
        machineType  = intent.getStringExtra("machineType").toString()
        mSelectWorkOrderItemAdapter =
            SelectWorkOrderItemAdapter(R.layout.item_select_work_order_list)
        mBinding.recyclerView.adapter = mSelectWorkOrderItemAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the screen returns to the foreground, so the list is always
        // reloaded from page 1 with the no-more-data flag cleared.
        mBinding.refreshLayout.setNoMoreData(false)
        setCurrent(1)
        onRequestData()
    }

    override fun getData() {
        super.getData()
        // The observer is registered once here; every later request made by onRequestData delivers
        // its result to this same callback.
        mViewModel.returnProcessingOrderListBean()
            .observe(this, Observer {

                hideLoading()
                if (it.code == 1) {
                    totalPage = it.data!!.pages

                    when (current) {
                        1 -> {
                            // Page 1 (first load, refresh or empty-view retry) replaces all rows,
                            // and an empty result swaps the list for the empty view.
                            beanList.clear()
                            beanList.addAll(resetData(it.data!!.records))
                            if (beanList.size==0){
                                mBinding.emptyView.visibility = View.VISIBLE;
                                mBinding.recyclerView.visibility = View.GONE;
                                mBinding.refreshLayout.finishRefresh()
                            }else{
                                mBinding.emptyView.visibility = View.GONE;
                                mBinding.recyclerView.visibility = View.VISIBLE;
                                // The adapter is handed a fresh resetData result, which wraps the
                                // same bean objects as beanList, so checked flags set on one are
                                // seen by the other.
                                mSelectWorkOrderItemAdapter.setNewData(resetData(it.data!!.records))
                                mSelectWorkOrderItemAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishRefresh()
                            }

                        }
                        else -> {
                            // Example: with totalPage 3, a fourth load-more sets current to 4; the
                            // request is still sent, but its rows are dropped and the footer
                            // reports no more data.
                            if (current > totalPage) {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                mBinding.refreshLayout.finishLoadMore()
                            } else {
                                beanList.addAll(resetData(it.data!!.records))
                                mSelectWorkOrderItemAdapter.addData(resetData(it.data!!.records))
                                mSelectWorkOrderItemAdapter.notifyDataSetChanged()
                                mBinding.refreshLayout.finishLoadMore()

                            }

                        }
                    }
                } else {
                    // Any code other than 1 shows the server message, ends the refresh or
                    // load-more indicator and steps back the page advanced for a load-more.
                    ToastUtils.showShort(it.msg)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    if (current > 1) current -= 1
                }
            })
    }

    //data:列表数据
    private fun resetData(data: ArrayList<ProcessingOrderListbean>): ArrayList<ProcessingOrderListbean> {
        val result = ArrayList<ProcessingOrderListbean>()
        // Example: with taskNumber "T1", the row whose taskNumber is "T1" is checked and every
        // other row is unchecked. With an empty taskNumber, the input list is returned as is,
        // keeping the server's isChecked values.
        if (taskNumber.isNotEmpty()){
            run fusion@{
                data.forEach {
                    it.run {
                        isChecked = it.taskNumber == this@ActivitySelectWorkOrderOptionBox2.taskNumber

                    }
                    result.add(it)
                }
            }
        }else{
            return  data
        }
        return result
    }

    private fun onRequestData() {
        showLoading()
        // The page is sent as a string together with pageNubmer and both filters; the response
        // arrives through the observer set up in getData.
        mViewModel.getProcessingOrderList(this, current.toString(),
            pageNubmer,
            machineType,
            pickingState)
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; the failure branch in getData steps it back
            // so a retry asks for the same page.
            current += 1
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        // Tapping the empty view retries from page 1 without clearing the no-more-data flag.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Enforces single selection: the tapped row takes the checked state carried by listbean,
        // and every other row is cleared. The rebuilt list replaces both beanList and the adapter
        // data.
        mSelectWorkOrderItemAdapter.setOnClickListener { _, _, listbean ->
            val list = arrayListOf<ProcessingOrderListbean>()
            run broker@{
                mSelectWorkOrderItemAdapter.data.forEach {
                    if (listbean.processingOrderId == it.processingOrderId){
                        it.run {
                            isChecked = listbean.isChecked

                        }
                    }else{
                        it.run {
                            isChecked = false
                        }
                    }
                    list.add(it)
                }
            }
            beanList.clear()
            beanList.addAll(list)
            mSelectWorkOrderItemAdapter.setNewData(list)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvCommit.setOnClickListener {
            var position  = -1;
            // If several rows are checked, the last one wins; -1 means nothing is selected.
            beanList.forEachIndexed { index, processingOrderListbean ->
                if (processingOrderListbean.isChecked){
                    position = index
                }
            }
            if (position == -1){
                ToastUtils.showShort("选择订单不能为空")
                return@setOnClickListener
            }
            val intent = Intent()
            val bundle = Bundle()
            if(position ==  -1){
                bundle.putBoolean("isNull",true)
            }else{
                bundle.putBoolean("isNull",false)
                // The chosen bean goes back as a Serializable under "data", with isNull false,
                // alongside RESULT_OK.
                bundle.putSerializable("data",beanList[position])
            }
            intent.putExtras(bundle)
            setResult(RESULT_OK,intent)
            finish()

        }

    }


}
