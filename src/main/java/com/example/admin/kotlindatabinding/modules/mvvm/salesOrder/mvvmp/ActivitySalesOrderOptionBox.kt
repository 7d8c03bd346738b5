/*
 * Shows one selection list chosen by the "title" extra and hands the tapped row back to the
 * calling screen. initView reads the title, plus the unit-lookup extras when units are being
 * chosen. initData then either builds fixed status rows locally or asks SalesOrderPresenter to
 * load data. The observers in getData turn each loaded response into AuditStatusBeans in the
 * shared auditStatusList. A row click copies fields of that row into result extras, with keys that
 * depend on the title, and finishes with RESULT_OK.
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
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * Uses the select-people layout binding, with SalesOrderPresenter as the view model that loads and
 * publishes the remote lists.
 */
class ActivitySalesOrderOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, SalesOrderPresenter>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the LiveData observed in
     * getData belongs to the same instance that initData asks to load.
     */
    override fun initViewModel() =
        ViewModelProvider(this)[SalesOrderPresenter::class.java]

    /**
     * Created in initView; setListener and initData touch it, so they must run after initView or
     * the lateinit access throws.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Rows are looked up by adapter position in the click listener, so this list must hold exactly
     * what was last passed to setNewData; every rebuild clears it first.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * The caller's "title" extra must equal one of these strings exactly, because each phase
     * branches on it with ==; any other title loads nothing.
     */
    private val titleTxt1 = "审核状态"
    private val titleTxt2 = "发货状态"
    private val titleTxt3 = "销售员"
    private val titleTxt4 = "客户"
    private val titleTxt5 = "选择项目"
    private val titleTxt6 = "选择施工单位"
    private val titleTxt7 = "选择工程名称"
    private val titleTxt8 = "选择单位"
    private val titleTxt9 = "订单状态"
    private val titleTxt10 = "商品列表"
    /**
     * These three stay empty unless the title is titleTxt8, the only case that reads them.
     */
    private var checkCmptId=""
    private var warehouseId=""
    private var title=""
    private var unitName=""

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! throws if the divider drawable cannot be resolved.
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        // Turned off so the list scrolls smoothly when nested inside another scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // The empty view shows until an observer or initData supplies rows, and it keeps showing
        // if a load returns nothing usable.
        mAuditStatusAdapter.setEmptyView(getEmptyView())
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)
        // A missing extra gives null, and null.toString() is the text "null", which matches no
        // title, so the screen then stays empty.
        title=intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        if(title==titleTxt8){
            // orEmpty turns a missing extra into "", so getSelectUnits and the checked-row
            // comparison never see null.
            checkCmptId= intent.getStringExtra("checkCmptId").orEmpty()
            warehouseId= intent.getStringExtra("warehouseId").orEmpty()
            unitName= intent.getStringExtra("unitName").orEmpty()
        }
    }

    override fun initData() {
        super.initData()
        if (title==titleTxt1) {
            auditStatusList.clear()
            val statuArr = arrayOf("全部", "未审核", "已审核")
            // The range starts at -1 so the "all" row gets an empty status; i=-1 gives "" with
            // statuArr[0], i=0 gives "0" with statuArr[1], and i=1 gives "1" with statuArr[2].
            for (i in -1..1) {
                val status = AuditStatusBeans()
                if (i == -1) {
                    status.status = ""
                } else {
                    status.status = "" + i
                }
                status.name = statuArr[i + 1]
                status.type = titleTxt1
                auditStatusList.add(status)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title==titleTxt2) {
            auditStatusList.clear()
            val statuArr = arrayOf("全部", "未发货", "部分发货", "发货完成")
            // Here index 0 is the "all" row with status "", and i=1..3 give statuses "1".."3"
            // paired with statuArr[i].
            for (i in 0..3) {
                val status = AuditStatusBeans()
                if (i == 0) {
                    status.status = ""
                } else {
                    status.status = "" + i
                }
                status.name = statuArr[i]
                status.type = titleTxt2
                auditStatusList.add(status)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title==titleTxt3) {
            // current and pageNubmer come from the base class and are sent as strings; the reply
            // arrives through returnSalesmanBean in getData.
            mViewModel.getSelectSalesman(this,current.toString(),pageNubmer.toString())
        } else if (title==titleTxt4) {
            // A missing category id is sent as "", so the filter map always has the key.
            val customerCategoryId = intent.getStringExtra("customerCategoryId") ?: ""
            mViewModel.getCustomerListData(this,mapOf("customerCategoryId" to customerCategoryId))
        } else if (title==titleTxt5) {
            mViewModel.getProjectListData(this)
        } else if (title==titleTxt6) {
            // Uses the customer request with no filter; the reply goes through
            // returnCustomerListBean, which labels rows with titleTxt4 even when they are shown
            // under titleTxt6.
            mViewModel.getCustomerListData(this,mapOf())
        } else if (title==titleTxt7) {
            // Same request as titleTxt5; both results go through returnProjectListData.
            mViewModel.getProjectListData(this)
        } else if (title==titleTxt8) {
            mViewModel.getSelectUnits(this,checkCmptId,warehouseId)
        }else  if(title==titleTxt9){
            auditStatusList.clear()
            val statuArr = arrayOf("全部", "未结束", "已结束")
            for (i in 0..2) {
                val status = AuditStatusBeans()
                if (i == 0) {
                    status.status = ""
                } else {
                    // Statuses are shifted down by one: i=1 gives "0" and i=2 gives "1", while the
                    // "all" row at i=0 keeps "".
                    status.status = "" + (i-1)
                }
                status.name = statuArr[i ]
                status.type = titleTxt9
                auditStatusList.add(status)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }else if (title==titleTxt10) {
            mViewModel.queryListGoods(this)
        }
    }

    /**
     * Each observer rebuilds the list only when code is 1 and data is non-empty; any other reply
     * leaves the current rows, or the empty view, as they were.
     */
    override fun getData() {
        super.getData()
        mViewModel.goodsListBean.observe(this, Observer {
            if(it.code==1&&it.data!=null&&it.data!!.size>0){
                auditStatusList.clear()
                for (unitListBean in it.data!!) {
                    val status = AuditStatusBeans()
                    // If checkCmptId is null, toString yields the text "null", which then becomes
                    // the returned id.
                    status.status = unitListBean.checkCmptId.toString()!!
                    // The name falls back to the id text when no display name is present.
                    status.name = if (unitListBean.checkCmptName == null) {
                        unitListBean.checkCmptId.toString()!!
                    } else {
                        unitListBean.checkCmptName ?:""
                    }
                    status.type = titleTxt10
                    auditStatusList.add(status)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        mViewModel.returnSalesmanBean().observe(this, Observer {
            if(it.code==1&&it.data!=null&&it.data!!.size>0){
                auditStatusList.clear()
                for (unitListBean in it.data!!) {
                    val status = AuditStatusBeans()
                    // Salesmen map userId to status and fullName to name, falling back to the id
                    // when fullName is null.
                    status.status = unitListBean.userId.toString()!!
                    status.name = if (unitListBean.fullName == null) {
                        unitListBean.userId.toString()!!
                    } else {
                        unitListBean.fullName!!
                    }
                    status.type = titleTxt3
                    auditStatusList.add(status)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        mViewModel.returnCustomerListBean().observe(this, Observer {
            // This observer also checks that the reply itself is non-null, which the others do
            // not.
            if(it!=null&&it.code==1&&it.data!=null&&it.data!!.size>0){
                auditStatusList.clear()
                for (unitListBean in it.data!!) {
                    val status = AuditStatusBeans()
                    status.status = unitListBean.checkCmptId.toString()!!
                    status.name = if (unitListBean.checkCmptName == null) {
                        unitListBean.checkCmptId.toString()!!
                    } else {
                        unitListBean.checkCmptName!!
                    }
                    status.type = titleTxt4
                    auditStatusList.add(status)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        mViewModel.returnProjectListData().observe(this, Observer {
            if(it.code==1&&it.data!=null&&it.data!!.size>0){
                auditStatusList.clear()
                for (unitListBean in it.data!!) {
                    val status = AuditStatusBeans()
                    status.status = unitListBean.checkCmptId.toString()!!
                    status.name = if (unitListBean.checkCmptName == null) {
                        unitListBean.checkCmptId.toString()!!
                    } else {
                        unitListBean.checkCmptName!!
                    }
                    // Rows are labelled with titleTxt5 for both project pickers, titleTxt5 and
                    // titleTxt7.
                    status.type = titleTxt5
                    auditStatusList.add(status)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        mViewModel.returnSelectUnits().observe(this, Observer {
            if(it.code==1&&it.data!=null&&it.data!!.size>0){
                auditStatusList.clear()
                // resetUnitsData only appends rows, so the clear above keeps an earlier load from
                // staying in the list.
                resetUnitsData(it.data!!)
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
    }

    // Flattens the units and their deputy units into the list
    private fun resetUnitsData(mlist: ArrayList<SelectUnitsBean>) {
        // Appends depth-first: each unit is followed at once by its deputy units, recursively, so
        // unit A with deputies B and C gives A, B, C.
        for (unitListBean in mlist) {
            val status = AuditStatusBeans()
            status.status = emptyString(unitListBean.meterUnitId )
            status.name = if (unitListBean.unitName == null) {
                emptyString(unitListBean.meterUnitId )
            } else {
                emptyString(unitListBean.unitName )
            }
            // Marks the row whose display name equals the unitName extra; if names repeat, several
            // rows can be checked.
            if(status.name==unitName){
                status.checked=true
            }
            // other, type and bankAccount carry unitRate, unitCategory and unitType here, and the
            // click handler reads them back under those keys.
            status.other=emptyString(unitListBean.unitRate.toString())
            status.type=emptyString(unitListBean.unitCategory)
            status.bankAccount=emptyString(unitListBean.unitType)
            auditStatusList.add(status)
            if(unitListBean.deputyMeterUnit!=null&&unitListBean.deputyMeterUnit!!.isNotEmpty()){
                resetUnitsData(unitListBean.deputyMeterUnit!!)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            // finish() without setResult leaves the caller with RESULT_CANCELED and no data.
            finish()
        }
        // position indexes auditStatusList directly, which holds because the adapter was last
        // given this same list.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (title==titleTxt1) {
                intent.putExtra("auditStatus", auditStatusList[position].status)
                intent.putExtra("auditStatusName", auditStatusList[position].name)
            } else if (title==titleTxt2||title==titleTxt9) {
                intent.putExtra("orderStatus", auditStatusList[position].status)
                intent.putExtra("orderStatusName", auditStatusList[position].name)
            }else if (title==titleTxt3) {
                intent.putExtra("userId", auditStatusList[position].status)
                intent.putExtra("fullName", auditStatusList[position].name)
            } else if (title==titleTxt4 || title==titleTxt5 || title==titleTxt6 || title==titleTxt7||title==titleTxt10) {
                intent.putExtra("checkCmptId", auditStatusList[position].status)
                intent.putExtra("checkCmptName", auditStatusList[position].name)
            } else if (title==titleTxt8) {
                // Units return five values, three of them taken from the repurposed fields filled
                // in resetUnitsData.
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("unitRate", auditStatusList[position].other)
                intent.putExtra("unitCategory", auditStatusList[position].type)
                intent.putExtra("unitType", auditStatusList[position].bankAccount)

            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
