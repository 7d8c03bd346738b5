/*
 * Lets the user pick a processing order and returns the chosen one to the calling screen. initView
 * reads the "title" extra, and also the "userId" extra only when the title equals 加工单号. initData
 * then asks WorkOrderPresenter to load that user's orders. getData observes the returned LiveData
 * and turns each order into an AuditStatusBeans row for AuditStatusAdapter, keeping the raw orders
 * in mProcessingOrderList. A tap puts the order at the tapped position into the result under
 * "data" and finishes with RESULT_OK.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.WorkOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * 工单-选项
 */
class ActivityWorkOrderOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, WorkOrderPresenter>() {
    /**
     * Created in initView and used by setListener, so initView has to run before setListener.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Display rows, one per order. The list is cleared before each refill so that a repeated
     * response does not add duplicate rows.
     */
    private val auditStatusList: ArrayList<AuditStatusBeans> = ArrayList()
    /**
     * Holds the raw orders in the same order as auditStatusList, so a row position is also an
     * index into this list.
     */
    private var mProcessingOrderList: java.util.ArrayList<ProcessingOrderListbean> =
        java.util.ArrayList()
    private var userId = ""
    /**
     * Only this title turns on loading and returning orders. With any other title the list stays
     * empty and the result intent carries no extras.
     */
    private val titleTxt1 = "加工单号"
    private var title = ""

    override fun initViewModel(): WorkOrderPresenter {
        return ViewModelProvider(this).get(WorkOrderPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val mDividerItemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        mDividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        )
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = getEmptyView()
        (mAuditStatusAdapter.emptyView.findViewById<View>(R.id.tv_Tips) as TextView).text =
            resources.getString(R.string.request_data_null_msg)


        // getStringExtra returns null for a missing extra, and toString turns that null into the
        // text "null".
        title = intent.getStringExtra("title").toString()
        if (title == titleTxt1) {
            userId = intent.getStringExtra("userId").toString()
        }
        mBinding.tvTitle.text = title

    }

    override fun initData() {
        super.initData()
        // Relies on title having been set in initView. Other titles trigger no request.
        if (title == titleTxt1) {
            mViewModel.getProcessingOrderNumberByUserId(this, userId)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnProcessingOrderNumberByUserId()
            .observe(this) { listCustomResponse ->
                if (listCustomResponse.code == 1) {
                    listCustomResponse.data?.let {
                        if (it.size > 0) {
                            auditStatusList.clear()
                            // Refers to the response list itself, so that list's positions line up
                            // with the rows built below.
                            mProcessingOrderList = it
                            for (data in it) {
                                val bean = AuditStatusBeans()
                                // The row name falls back to the id when the task number is null.
                                // For example, id 15 with no task number shows "15".
                                bean.status = data.processingOrderId.toString()
                                if (data.taskNumber != null) {
                                    bean.name = data.taskNumber
                                } else {
                                    bean.name = data.processingOrderId.toString()
                                }
                                bean.type = titleTxt1
                                auditStatusList.add(bean)
                            }
                            mAuditStatusAdapter.setNewData(auditStatusList)
                        }
                    }
                }
            }
    }

    override fun setListener() {
        super.setListener()
        // The position indexes mProcessingOrderList directly, which is valid because getData
        // builds exactly one row per order in the same order.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1) {
                val bundle = Bundle()
                bundle.putSerializable("data", mProcessingOrderList[position])
                intent.putExtras(bundle)
            }
            // RESULT_OK is returned even when the title matched nothing and no order was attached.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
