/*
 * Shows a pick list and hands the tapped entry back to the caller as an activity result. The
 * "title" extra picks the mode: the goods title loads inventory codes and the customer title loads
 * customer names. The view model fetches the list, and an observer turns each response item into
 * an AuditStatusBeans row. Those rows go into the shared auditStatusList, which feeds the adapter.
 * A tap reads the same list by position, returns checkCmptId and checkCmptName with RESULT_OK, and
 * closes the screen.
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
import com.example.admin.kotlindatabinding.bean.InventoryCodeBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.PurchaseCheckCmptNameList
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesInvoicePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivitySalesUnitPriceOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, SalesInvoicePresenter>() {

    /**
     * Holds the rows the adapter shows, so adapter positions and indexes here stay in step.
     */
    private val auditStatusList: ArrayList<AuditStatusBeans> = ArrayList()
    private val titleTxt1 = "选择商品"
    private val titleTxt2 = "选择客户"
    /**
     * Fixed at "1" and sent only with the goods request.
     */
    private var subjectType: String = "1"
    private var title: String = ""
    /**
     * Set up in initView; setListener uses it too, so it must be built before then.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter

    override fun initViewModel(): SalesInvoicePresenter {
        return ViewModelProvider(this).get(SalesInvoicePresenter::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.activity_select_people

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val linearDecoration = DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL
        )
        val dividerDrawable = ContextCompat.getDrawable(
                this, R.drawable.shape_recycler_rrs)
        linearDecoration.run {
            setDrawable(dividerDrawable!!)
        }
        mBinding.recyclerView.addItemDecoration(linearDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = (linearLayoutManager)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // Shown when the list is empty. This includes a title that matches neither mode, because
        // then no request is sent.
        mAuditStatusAdapter.setEmptyView(getEmptyView())
        mAuditStatusAdapter.emptyView.run {
            findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null_msg)
        }
        // A missing extra gives null, and toString turns that into the text "null", so it matches
        // neither mode.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        // Depends on initView having already set title; an unknown title sends no request.
        if (title == titleTxt1)
            mViewModel.getInventoryCode(this, subjectType)
        else if (title == titleTxt2)
            mViewModel.getSalesCheckCmptName(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnInventoryCodeBean().observe(this, Observer<CustomResponse<ArrayList<InventoryCodeBean>>> { response ->
            // 同时判断 data 不为空,否则空指针异常,页面闪退
            if (response.code == 1 && response.data != null) {
                // Cleared before each refill so that repeated results replace rows instead of
                // adding to them.
                auditStatusList.clear()
                response?.data!!.onEach {
                    AuditStatusBeans().apply {
                        this.status = it.checkCmptId.toString()
                        // Uses the id as the label when the name is null, so id 42 with no name
                        // shows as "42".
                        this.name = if (it.checkCmptName == null) it.checkCmptId.toString() else it.checkCmptName
                        this.type = titleTxt1
                        auditStatusList.add(this)
                    }
                }
                // Passes the same list instance that the click handler reads from.
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        // Does the same mapping for the customer list but tags rows with the customer title.
        mViewModel.returnPurchaseCheckCmptName().observe(this, Observer<CustomResponse<ArrayList<PurchaseCheckCmptNameList>>> { response ->
            // 同时判断 data 不为空,否则空指针异常,页面闪退
            if (response.code == 1 && response.data != null) {
                auditStatusList.clear()
                response?.data!!.onEach {
                    AuditStatusBeans().apply {
                        this.status = it.checkCmptId.toString()
                        this.name = if (it.checkCmptName == null) it.checkCmptId.toString() else it.checkCmptName
                        this.type = titleTxt2
                        auditStatusList.add(this)
                    }
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // position indexes auditStatusList, which matches the rows from the last setNewData call.
        mAuditStatusAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Both branches put the same extras, so callers always read checkCmptId and
            // checkCmptName. An unknown title returns an empty intent.
            if (title == titleTxt1) {
                intent.putExtra("checkCmptId", auditStatusList[position].status)
                intent.putExtra("checkCmptName", auditStatusList[position].name)
            } else if (title == titleTxt2) {
                intent.putExtra("checkCmptId", auditStatusList[position].status)
                intent.putExtra("checkCmptName", auditStatusList[position].name)
            }
            // The result has to be set before finish so the caller receives it.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
