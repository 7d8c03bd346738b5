/*
 * Single-choice picker whose data source and result depend on the "title" intent extra, which is
 * compared against seven fixed title strings. For the two auxiliary-accounting titles, initView
 * builds the list straight from a serializable "data" extra. For the other titles, initData asks
 * VehicleCostManagementPresenter to load data, and the observers set up in getData turn each
 * response into AuditStatusBeans rows. Tapping a row writes that row's status and name (for
 * account categories also the matching category object) into a result Intent, sets RESULT_OK and
 * finishes. The observers and the click handler share auditStatusList, and the click handler reads
 * title, so initView must assign title before initData or any click runs.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VehicleCostManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AccountCategoryListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CwZwclAssistCheckComputationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import java.io.Serializable
import java.util.Date

/** 车辆成本管理选择选项列表页面 */
//选择计算规则
//选择凭证字
//选择摘要
//选择费用科目
//选择费用科目辅助核算
//选择银行科目
class ActivityVehicleCostManagementOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, VehicleCostManagementPresenter>() {

    private lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Backing list for the adapter. Every loader clears and refills it, and the click handler
     * reads it by adapter position.
     */
    private val auditStatusList = arrayListOf<AuditStatusBeans>()
    private val titleTxt1 = "选择计算规则"
    private val titleTxt2 = "选择凭证字"
    private val titleTxt3 = "选择摘要"
    private val titleTxt4 = "选择费用科目"
    private val titleTxt5 = "选择费用科目辅助核算"
    private val titleTxt6 = "选择银行科目"
    private val titleTxt7 = "选择银行科目辅助核算"
    /**
     * Raw account-category rows, added in the same order as auditStatusList, so one adapter
     * position indexes both lists.
     */
    private val beanlist=ArrayList<AccountCategoryListData>()

    override fun initViewModel(): VehicleCostManagementPresenter {
        return ViewModelProvider(this)[VehicleCostManagementPresenter::class.java]
    }

    /**
     * Only filled for the two auxiliary-accounting titles, from the "data" extra.
     */
    private var expenseAccountList = ArrayList<CwZwclAssistCheckComputationListBean>()
    private var title:String=""
    override fun initView() {
        super.initView()
        getMBinding().baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val linearLayoutManager2 = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager2
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // Shown whenever the list is empty, including when a response code is not 1.
        mAuditStatusAdapter.emptyView = getEmptyView()
        (mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips))!!.text =
            resources.getString(R.string.request_data_null_msg)

        // If the extra is absent, getStringExtra returns null and toString yields "null", which
        // matches no title, so nothing is loaded.
        title=intent.getStringExtra("title").toString()
        mBinding.tvTitle.text =title

        // These two titles receive their options from the caller, so initData starts no request
        // for them.
        if (title==titleTxt5||title== titleTxt7){
            expenseAccountList = intent.getSerializableExtra("data") as ArrayList<CwZwclAssistCheckComputationListBean>
            auditStatusList.clear()
            expenseAccountList.forEachIndexed { _, bean ->
                val beans = AuditStatusBeans()
                beans.status = bean.checkCmptId
                // The row label is the code and the name, each passed through emptyString, joined
                // by an underscore. The id is kept as status for the result.
                beans.name =
                    "${emptyString(bean.checkCmptCode)}" + "_" + "${emptyString(bean.checkCmptName)}"
                auditStatusList.add(beans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)

        }

    }

    override fun initData() {
        super.initData()
        // Titles 4 and 6 start the same account-category request. Titles 5 and 7 are absent
        // because initView already filled their list.
        if (title==titleTxt1){
            getMViewModel().getCalculationRulesListData(this)
        }else if (title==titleTxt2){
            // Voucher numbers are requested for the current month, formatted by getTime.
            getMViewModel().getVoucherNoListData(this,getTime(Date()))
        }else if (title==titleTxt3){
            getMViewModel().getSummaryDataListData(this)
        }else if (title==titleTxt4){
            getMViewModel().getAccountCategoryListData(this)
        }else if (title==titleTxt6){
            getMViewModel().getAccountCategoryListData(this)
        }

    }

    fun getTime(date: Date): String {
        // The pattern yields a four-digit year, a dash and a two-digit month, with no day part.
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        return simpleDateFormat.format(date)
    }
    override fun getData() {
        super.getData()
        // Each observer clears the shared list first and only adds rows when code is 1. Any other
        // code leaves the list empty and the empty view appears.
        getMViewModel().returnCalculationRulesListData().observe(this) {
            auditStatusList.clear()
            if (it.code == 1) {
                if (it.data!!.size > 0) {
                    for (i in 0 until it.data?.size!!) {
                        val beans: AuditStatusBeans = AuditStatusBeans()
                        beans.status = it.data!![i].vehiclePricingId
                        if (it.data!![i].vehiclePricingName != null) {
                            // The label uses the pricing name, or the pricing id when the name is
                            // null, followed by "-" and workMethod.
                            beans.name =
                                it.data!![i].vehiclePricingName + "-" + it.data!![i].workMethod
                        } else {
                            beans.name =
                                it.data!![i].vehiclePricingId + "-" + it.data!![i].workMethod
                        }
                        beans.type = titleTxt1
                        auditStatusList.add(beans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
        getMViewModel().returnVoucherNoListData().observe(this){
            auditStatusList.clear()
            if (it.code == 1) {
                if (it.data!!.size > 0) {
                    for (i in 0 until it.data?.size!!) {
                        val beans: AuditStatusBeans = AuditStatusBeans()
                        // The certificate number is the returned value. The visible label prefers
                        // certificateWord and falls back to the number when the word is null or
                        // empty.
                        beans.status = emptyString(it.data!![i].certificateNum)
                        if (it.data!![i].certificateWord.isNullOrEmpty()){
                            beans.name = emptyString(it.data!![i].certificateNum)
                        }else{
                            beans.name =  it.data!![i].certificateWord
                        }
                        beans.type = titleTxt2
                        auditStatusList.add(beans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
        getMViewModel().returnSummaryDataListData().observe(this){
            auditStatusList.clear()
            if (it.code == 1) {
                val list = it.data
                if (list!!.size > 0) {
                    for (i in 0 until it.data?.size!!) {
                        val beans: AuditStatusBeans = AuditStatusBeans()
                        // The description id is the returned value. The label falls back to that
                        // id when the description is missing.
                        beans.status = emptyString(it.data!![i].descriptionId)
                        if (it.data!![i].description.isNullOrEmpty()){
                            beans.name = emptyString(it.data!![i].descriptionId)
                        }else{
                            beans.name =  it.data!![i].description
                        }
                        beans.type = titleTxt3
                        auditStatusList.add(beans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
        // Shared by titles 4 and 6. Unlike the other loaders, this one sets no type on the rows.
        getMViewModel().returnAccountCategoryListData().observe(this){
            auditStatusList.clear()
            beanlist.clear()
            if (it.code == 1) {
                val list = it.data
                if (list!!.size > 0) {
                    // Copied before the row loop so beanlist[i] stays aligned with
                    // auditStatusList[i], which the click handler relies on.
                    beanlist.addAll(list)
                    for (i in 0 until it.data?.size!!) {
                        val beans: AuditStatusBeans = AuditStatusBeans()
                        beans.status = it.data!![i].subId
                        if (it.data!![i].fullName.isNullOrEmpty()){
                            // Without a fullName, code and name are concatenated with no
                            // separator.
                            beans.name = emptyString(it.data!![i].subCode)+emptyString(it.data!![i].subName)
                        }else{
                            beans.name =  it.data!![i].fullName
                        }
                        auditStatusList.add(beans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener { finish() }
        // Result extra keys differ by title: "id"/"name", "num"/"name" or
        // "descriptionId"/"description". The caller must read the keys that match the title it
        // sent.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent1 = Intent()
            if (title==titleTxt1){
                intent1.putExtra("id", auditStatusList[position].status)
                intent1.putExtra("name", auditStatusList[position].name)
            }else if (title==titleTxt2){
                intent1.putExtra("num", auditStatusList[position].status)
                intent1.putExtra("name", auditStatusList[position].name)
            }else if (title==titleTxt3){
                intent1.putExtra("descriptionId", auditStatusList[position].status)
                intent1.putExtra("description", auditStatusList[position].name)
            }else if (title==titleTxt4||title== titleTxt6){
                intent1.putExtra("id", auditStatusList[position].status)
                intent1.putExtra("name", auditStatusList[position].name)
                val bundle = Bundle()
                // Passes the selected category's assist-category object under "data" so the caller
                // can later open the auxiliary-accounting picker with it.
                bundle.putSerializable("data", beanlist[position].cwZwclTenantAssistCategoryVO as Serializable?)
                intent1.putExtras(bundle)
            }else if (title== titleTxt5||title== titleTxt7){
                intent1.putExtra("id", auditStatusList[position].status)
                intent1.putExtra("name", auditStatusList[position].name)
            }
            // The result is always RESULT_OK. If the title matched no branch, the intent carries
            // no extras.
            setResult(RESULT_OK, intent1)
            finish()

        }

    }

    /**
     * Reuses the people-selection layout, whose binding provides the title text, cancel button and
     * recycler view used above.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }
}
