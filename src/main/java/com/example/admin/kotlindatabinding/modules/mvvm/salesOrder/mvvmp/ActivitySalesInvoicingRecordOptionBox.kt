/*
 * Shows a list of customers to pick from and returns the picked row to the caller. initView reads
 * the intent's "title" extra and sets up the list. initData asks SalesInvoicePresenter for
 * customers only when that title equals titleTxt1. getData observes the presenter's customer
 * LiveData and turns each item into an AuditStatusBeans row. A row tap puts that row's status and
 * name into the result Intent as customerId and customerName, then finishes. initView must run
 * before initData and setListener, because they read title and mAuditStatusAdapter.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * 选择客户
 */
class ActivitySalesInvoicingRecordOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, SalesInvoicePresenter>() {
    /**
     * Rows shown by the adapter. The click listener indexes this list by adapter position, so it
     * must hold the same rows in the same order as the last setNewData call.
     */
    private val auditStatusList = arrayListOf<AuditStatusBeans>()

    private var type = ""
    private var title = ""
    /**
     * Used both as the title that enables loading and as the type stamped on every row.
     */
    private val titleTxt1 = "选择客户"
    /**
     * Created in initView. setListener dereferences it, so calling setListener before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter

    override fun initViewModel() = ViewModelProvider(this).get(SalesInvoicePresenter::class.java)

    override fun getLayoutRes() = R.layout.activity_select_people

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.setEmptyView(emptyView)
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null_msg)
        // A missing extra gives null, and null.toString() yields the text "null", which never
        // matches titleTxt1, so no customers are loaded.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title

    }

    override fun initData() {
        super.initData()
        // Loading happens only on an exact title match; any other title leaves the list empty with
        // the empty-view tip.
        if (title == titleTxt1) {
            mViewModel.getCustomerList(this)
        }
    }

    override fun getData() {
        super.getData()
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        mViewModel.returnCustomerListBean().observe(this, Observer {

            // Only code 1 with non-null data replaces the rows; any other response leaves the
            // shown rows as they were.
            if (it.code == 1 && it.data != null) {
                // Cleared first so a repeated emission replaces the rows instead of appending
                // duplicates.
                auditStatusList.clear()
                for ((i, v) in it.data!!.withIndex()) {
                    val beans = AuditStatusBeans()
                    // The id becomes the row's status as text, so an id of 42 becomes "42".
                    beans.status = v.checkCmptId.toString()
                    // With no name, the id text is shown as the name instead.
                    if (v.checkCmptName == null) {
                        beans.name = v.checkCmptId.toString()
                    } else {
                        beans.name = v.checkCmptName
                    }
                    beans.type = titleTxt1
                    auditStatusList.add(beans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }

        })

    }

    override fun setListener() {
        super.setListener()

        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // For any other title, the result still reports RESULT_OK but carries no extras.
            if (title == titleTxt1) {
                intent.putExtra("customerId", auditStatusList[position].status)
                intent.putExtra("customerName", auditStatusList[position].name)
            }


            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
