/*
 * Shows a single-choice list for one of two pickers, either the pickup person or the shipping
 * unit, chosen by the "title" intent extra. initView reads the title and sets up the list, and
 * initData then asks the view model for the matching data. getData observes both view-model
 * results and maps each item to an AuditStatusBeans, with the id in status and the display text in
 * name. A tap returns those two values under picker-specific keys and closes the screen. All of
 * these steps share auditStatusList, which the click handler indexes by adapter position.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.BillLadingPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.UnitListBean

/**
 * 选择提货人
 */

class ActivityBillLadingOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, BillLadingPresenter>() {

    /**
     * lateinit and created in initView, so setListener and both observers need initView to have
     * run first; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Holds the rows for both pickers. Whichever observer gets a successful response clears and
     * refills it, and the click handler reads it by position, so it must match what the adapter
     * shows.
     */
    private val auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * Both title constants are compared by exact string equality with the title extra. That choice
     * decides which data is requested and which result keys are written, so a title matching
     * neither loads nothing.
     */
    private val titleTxt1 = "选择提货人"
    private val titleTxt2 = "选择发货单位"
    private var title = ""

    override fun initViewModel(): BillLadingPresenter {
        return ViewModelProvider(this).get(BillLadingPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = emptyView
        (mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!).text =
            resources.getString(R.string.request_data_null_msg)
        // getStringExtra gives null when the extra is absent, and toString on null yields the text
        // "null". That matches neither title, so initData requests nothing and a click would
        // return an intent with no extras.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        // Relies on title having been set in initView; if it is still empty, neither request is
        // made.
        if (title == titleTxt1) {
            mViewModel.getBuyerListBean(this)
        } else if (title == titleTxt2) {
            mViewModel.getUnitListData(this)
        }
    }

    override fun getData() {
        super.getData()
        // Only a response with code 1 and non-null data replaces the rows; any other response
        // leaves the current list unchanged.
        mViewModel.returnBuyerListBean().observe(this, Observer { mCustomResponse ->
            val code: Int = mCustomResponse.code
            val data: ArrayList<BuyerListBean>? = mCustomResponse.data
            if (code == 1) {
                if (data != null) {
                    auditStatusList.clear()
                    for (i in data) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = i.userId.toString()
                        // Falls back to the id as display text. For example, a buyer with userId
                        // 42 and no fullName is shown as "42".
                        if (i.fullName == null) {
                            auditStatusBeans.name = i.userId.toString()
                        } else {
                            auditStatusBeans.name = i.fullName
                        }
                        auditStatusBeans.type = titleTxt1
                        auditStatusList.add(auditStatusBeans)
                    }
                    // Both observers write the same list, so if both deliver, the later response's
                    // rows replace the earlier ones.
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        })
        mViewModel.returnUnitListBean().observe(this, Observer { mCustomResponse ->
            val code: Int = mCustomResponse.code
            val data: ArrayList<UnitListBean>? = mCustomResponse.data
            if (code == 1) {
                if (data != null) {
                    auditStatusList.clear()
                    for (i in data) {
                        val auditStatusBeans = AuditStatusBeans()
                        // Units follow the same mapping: checkCmptId becomes status, and name is
                        // checkCmptName, or the id when that name is null.
                        auditStatusBeans.status = i.checkCmptId.toString()
                        if (i.checkCmptName == null) {
                            auditStatusBeans.name = i.checkCmptId.toString()
                        } else {
                            auditStatusBeans.name = i.checkCmptName
                        }
                        auditStatusBeans.type = titleTxt2
                        auditStatusList.add(auditStatusBeans)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // Result keys depend on the picker: userId and fullName for people, checkCmptId and
            // checkCmptName for units. The caller reads them after RESULT_OK.
            if (title == titleTxt1) {
                intent.putExtra("userId", auditStatusList[position].status)
                intent.putExtra("fullName", auditStatusList[position].name)
            } else if (title == titleTxt2) {
                intent.putExtra("checkCmptId", auditStatusList[position].status)
                intent.putExtra("checkCmptName", auditStatusList[position].name)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

}
