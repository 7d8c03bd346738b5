/*
 * Shows the goods entries of one sales order as a list and, when one is tapped, hands that entry
 * and the order's header fields back to the calling activity. initView reads the "title" and "id"
 * extras and builds the list and adapter. initData asks the presenter for the order details, but
 * only when the title equals the goods-selection title. getData fills two lists in the same order
 * from the presenter's result: one to display and one of raw entries. The click listener relies on
 * that shared order, reading the raw entry at the tapped list position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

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
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialRequirementsPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesOrderCwZwclSalesOrderEntry
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * Lists the goods entries of a sales order and returns the picked entry
 * together with the order's details as the activity result.
 */
class ActivityMaterialRequirementsOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, MaterialRequirementsPresenter>() {

    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private val auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * Holds the entries from the last usable response. The click listener indexes it by adapter
     * position, so it must stay in the same order as auditStatusList.
     */
    private var salesOrderCwZwclSalesOrderEntryList = ArrayList<SalesOrderCwZwclSalesOrderEntry>()
    /**
     * The order id taken from the "id" extra and passed to the details request.
     */
    private var id: String = ""
    private var orderDate = "" //日期
    private var orderNumber = "" //订单编号
    private var customerId = "" //客户
    private var customerName = "" //客户名称
    private var customerOrderNumber = "" //客户订单编号
    /**
     * The mode string compared against title. Only this mode loads data and puts a result bundle
     * together.
     */
    private val titleTxt1: String = "选择商品"
    private var title: String = ""

    override fun initViewModel(): MaterialRequirementsPresenter {
        return ViewModelProvider(this)[MaterialRequirementsPresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val mDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDecoration.setDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(mDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Creating the lateinit adapter here must come before getData and setListener, which both
        // use it.
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.setEmptyView(getEmptyView())
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null_msg)
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null". That never equals titleTxt1, so no request is made.
        title = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        // For any other title nothing is requested, and the list keeps showing the empty view.
        when (title) {
            titleTxt1 -> {
                mViewModel.getSalesOrderDeatilsNew(this, id)
            }
        }
    }

    override fun getData() {
        super.getData()
        (mViewModel as MaterialRequirementsPresenter).returnSalesOrderDetailsNew()
            .observe(this) {
                // Only code 1 with non-null data and a non-empty entry list changes anything. Any
                // other code, null data or empty list leaves the fields and the shown list as they
                // were.
                when (it.code) {
                    1 -> {
                        if (it.data != null) {
                            if (it.data!!.cwZwclSalesOrderEntry != null) {
                                if (it.data!!.cwZwclSalesOrderEntry.size > 0) {
                                    orderNumber = emptyString(it.data!!.orderNumber)
                                    orderDate = emptyString(it.data!!.orderDate)
                                    customerId = emptyString(it.data!!.customerId.toString())
                                    customerName = emptyString(it.data!!.customerName)
                                    customerOrderNumber =
                                        emptyString(it.data!!.customerOrderNumber)
                                    // Clearing first means each new emission replaces the rows
                                    // instead of appending duplicates.
                                    auditStatusList.clear()
                                    salesOrderCwZwclSalesOrderEntryList =
                                        it.data!!.cwZwclSalesOrderEntry
                                    for (item in salesOrderCwZwclSalesOrderEntryList) {
                                        val auditStatusBeans = AuditStatusBeans()
                                        // status carries the goods id. The shown name falls back
                                        // to that id when goodsName is null: an entry with goodsId
                                        // 42 and no name is shown as "42".
                                        auditStatusBeans.status = item.goodsId.toString()
                                        if (item.goodsName != null) {
                                            auditStatusBeans.name = item.goodsName.toString()
                                        } else {
                                            auditStatusBeans.name = item.goodsId.toString()
                                        }
                                        auditStatusBeans.type = titleTxt1
                                        auditStatusList.add(auditStatusBeans)
                                    }
                                    // The rows are handed over once all are built, so the display
                                    // and the entry list have matching positions.
                                    mAuditStatusAdapter.setNewData(auditStatusList)
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun setListener() {
        super.setListener()
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent1 = Intent()
            // If title is not titleTxt1, intent1 carries no extras, yet the result is still
            // RESULT_OK.
            when (title) {
                titleTxt1 -> {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "data",
                        salesOrderCwZwclSalesOrderEntryList[position]
                    )
                    bundle.putString("orderNumber", orderNumber)
                    bundle.putString("orderDate", orderDate)
                    bundle.putString("customerId", customerId)
                    bundle.putString("customerName", customerName)
                    bundle.putString("customerOrderNumber", customerOrderNumber)
                    intent1.putExtras(bundle)
                }
            }
            // The caller receives the tapped entry under "data" plus five order strings. Empty
            // values are passed through emptyString first.
            setResult(Activity.RESULT_OK, intent1)
            finish()
        }
    }
}
