/*
 * Shows a paged, pull-to-refresh list of processing orders fetched through
 * MaterialReturnSheetPresenter, lets the user check one, and returns it as the activity result.
 * The task number and machine type arrive as intent extras in initData. The machine type and a
 * fixed picking state go into every request, while the task number only pre-checks matching rows.
 * onResume, refresh, the empty view and load-more each set the page through setCurrent and then
 * call onRequestData. The observer registered in getData replaces or appends rows depending on
 * that page, and beanList holds the same rows as the adapter so the commit button can find the
 * checked one.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectWorkOrderBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectWorkOrderItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderList
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean

class ActivitySelectWorkOrderOptionBox : BaseFeatureActivity<ActivitySelectWorkOrderBinding, MaterialReturnSheetPresenter>() {
    /**
     * Page count from the last successful response; load-more compares the page number against it
     * to detect the end of the list.
     */
    private var totalPage = 0

    private var taskNumber: String = ""
    private var machineType: String = ""
    /**
     * Sent unchanged with every request, since nothing here reassigns it.
     */
    private var pickingState: String = "1"  //拣选状态
    override fun getLayoutRes() = R.layout.activity_select_work_order

    override fun initViewModel(): MaterialReturnSheetPresenter {
        return ViewModelProvider(this).get(MaterialReturnSheetPresenter::class.java)
    }
    override fun setTitle(): Int = R.string.select_work_order_title


    /**
     * Assigned in initData; setListener reads it, so setListener must run after initData or the
     * lateinit access throws.
     */
    private lateinit var mSelectWorkOrderItemAdapter: SelectWorkOrderItemAdapter
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //沉浸式状态栏，将状态栏设置为白色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //添加分割线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        //设置分割线的 drawable
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // Throws if the drawable resource cannot be loaded, rather than adding a divider without
        // one.
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)

        //线性布局
        val layoutManager = LinearLayoutManager(this)
        //布局管理器
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * The commit button reads the checked row from here, so every change to the adapter's rows is
     * copied into this list as well.
     */
    private var beanList = ArrayList<ProcessingOrderListbean>()  //成员变量
    override fun initData() {
        super.initData()

        // A missing extra becomes the text "null" through toString, not an empty string, so
        // resetData still runs its matching branch.
        taskNumber = intent.getStringExtra("taskNumber").toString()
        machineType = intent.getStringExtra("machineType").toString()

        mSelectWorkOrderItemAdapter = SelectWorkOrderItemAdapter(R.layout.item_select_work_order_list)
        mBinding.recyclerView.adapter = mSelectWorkOrderItemAdapter
    }

    override fun onResume() {
        super.onResume()

        // Clears any earlier end-of-list state so load-more works again after returning to this
        // screen.
        mBinding.refreshLayout.setNoMoreData(false)
        setCurrent(1)
        onRequestData()
    }
    override fun getData() {
        super.getData()
        mViewModel.returnProcessingOrderListBean().observe(this, { response: CustomResponse<ProcessingOrderList> ->
            hideLoading()
            if (response.code == 1) {
                // Assumes data is non-null whenever code is 1; the !! throws otherwise.
                this.totalPage = response.data!!.pages
                /**
                 * 当是第一页
                 */
                if (current == 1) {
                    // The first page replaces everything; an empty result swaps the list for the
                    // empty view, which can be tapped to reload.
                    beanList.clear()
                    beanList.addAll(resetData((response.data!!.records)))
                    if (this.beanList!!.size == 0) {
                        this.mBinding.emptyView.visibility = View.VISIBLE
                        this.mBinding.recyclerView.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        this.mBinding.emptyView.visibility = View.GONE
                        this.mBinding.recyclerView.visibility = View.VISIBLE
                        this.mSelectWorkOrderItemAdapter.setNewData(resetData((response.data!!.records)))
                        this.mSelectWorkOrderItemAdapter.notifyDataSetChanged()

                        this.mBinding.refreshLayout.finishRefresh()
                    }

                } else {
                    // Example: with pages = 3, a load-more that reaches page 4 marks the list
                    // finished and adds nothing.
                    if (this.current > this.totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(resetData((response.data!!.records)))
                        this.mSelectWorkOrderItemAdapter.addData(resetData((response.data!!.records)))
                        this.mSelectWorkOrderItemAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }

                }
            } else {
                ToastUtils.showShort(response.msg)
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // Steps the page back after a failed load-more so the next pull asks for the same
                // page again; e.g. a failed page 3 leaves current at 2, and the retry requests 3.
                if (current > 1) current -= 1
            }
        })
    }

    private fun resetData(list: ArrayList<ProcessingOrderListbean>) : ArrayList<ProcessingOrderListbean>{
        // With no task number the list passes through unchanged; otherwise each row is checked
        // exactly when its taskNumber equals the one passed in, e.g. rows T1, T2 with taskNumber
        // T1 become checked, unchecked.
        if(taskNumber.isEmpty()){
            return list
        }else{
            var newData : ArrayList<ProcessingOrderListbean> = arrayListOf<ProcessingOrderListbean>()
            for (item in list) {
                item.isChecked =  item.taskNumber == taskNumber
                newData.add(item)
            }
            return newData
        }

    }
    private fun onRequestData() {
        showLoading()
        // Sends the current page as a string; the result arrives through the observer set up in
        // getData.
        mViewModel.getProcessingOrderList(
            this,
            current.toString(),
            pageNubmer,
            machineType,
            pickingState
        )
    }
    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances the page before requesting; getData steps it back if the request fails.
            setCurrent(current + 1)
            onRequestData()
        }
        //刷新
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            onRequestData()
        }
        //空布局刷新
        mBinding.emptyView.setOnClickListener {
            setCurrent(1)
            onRequestData()
        }

        //列表点击
        mSelectWorkOrderItemAdapter.setOnClickListener { view, position, item ->
            var arr = arrayListOf<ProcessingOrderListbean>()
            // Keeps a single selection: the row with the clicked row's processingOrderId takes the
            // clicked row's checked state, every other row is unchecked, and beanList and the
            // adapter both receive the rebuilt list.
            for (processingOrderList in mSelectWorkOrderItemAdapter.data) {
               if(item.processingOrderId == processingOrderList.processingOrderId) {
                   processingOrderList.isChecked = item.isChecked
               }else{
                   processingOrderList.isChecked = false
               }
                arr.add(processingOrderList)
            }
            beanList.clear()
            beanList.addAll(arr)
            mSelectWorkOrderItemAdapter.setNewData(arr)
        }

        //取消
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        //提交
        mBinding.tvCommit.setOnClickListener {
            // Takes the last checked row, which matters only when pre-checking by task number
            // marked more than one row.
            val index =  beanList.indexOfLast { it.isChecked  == true }
            if(index == -1){
                ToastUtils.showShort("选择订单不能为空")
                return@setOnClickListener
            }
            var intent = Intent()
            intent.putExtras(Bundle().apply {
                if(index == -1){
                    putBoolean("isNull",true)
                }else {
                    // Returns the chosen row as the serializable "data" extra, with "isNull" false
                    // and RESULT_OK.
                    putBoolean("isNull",false)
                    putSerializable("data",beanList[index])
                }
            })
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
}
