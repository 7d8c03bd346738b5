/*
 * Shows a single-choice picker whose rows depend on the "title" extra, and hands the tapped row
 * back to the caller through setResult. initView reads the title and the extras that go with it.
 * initData then either builds fixed option rows locally or asks PurchaseOrderPresenter to load
 * them, while getData registers observers that turn those server responses into the same
 * AuditStatusBeans rows. Every path rebuilds the shared auditStatusList, and the item click
 * handler indexes that list by position to fill a result Intent whose keys depend on the title.
 * Cancel finishes without setting a result.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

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
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SupplierManagementTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.CustomerManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * The generic arguments bind this screen to the ActivitySelectPeopleBinding layout and to a
 * PurchaseOrderPresenter view model, which the code below reaches through mBinding and mViewModel.
 */
class ActivityPurchaseOrderOptionBox:
    BaseFeatureActivity<ActivitySelectPeopleBinding, PurchaseOrderPresenter>() {

    override fun getLayoutRes(): Int = R.layout.activity_select_people

    /**
     * Created in initView, so setListener and anything touching the adapter must run after
     * initView, or the lateinit access throws.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private var state = 0 //配送方式：为 0 时不含“全部”选项

    /**
     * Single backing list for every title: each fill path clears it before adding rows, and the
     * click handler reads it by adapter position, so its order must match what the adapter shows.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()

    /**
     * The incoming "title" extra is compared to these by exact string equality; a title matching
     * none of them loads no rows, so there is nothing to tap.
     */
    private val titleTxt1 = "审核状态"
    private val titleTxt2 = "送货入库"
    private val titleTxt3 = "采购员"
    private val titleTxt4 = "供应商"
    private val titleTxt5 = "业务员"
    private val titleTxt6 = "类别"
    private val titleTxt7 = "选择单位"
    private val titleTxt8 = "配送方式"
    private val titleTxt9 = "订单状态"

    /**
     * Only read for the buyer and category titles; for category, "0" loads supplier types, "1"
     * loads customer types, and any other value loads nothing.
     */
    private var type = ""
    /**
     * Only filled for the unit title: checkCmptId is passed to getSelectUnits, and unitName marks
     * which returned row starts checked.
     */
    private var checkCmptId = ""
    private var unitName = ""

    private var title = ""

    override fun initViewModel(): PurchaseOrderPresenter {
        return ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val dividerItemDecorationLine = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws at startup if the divider drawable cannot be resolved.
        dividerItemDecorationLine.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecorationLine)
        val layoutManagerC = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManagerC
        // Turned off so the list does not take part in nested scrolling with a parent view.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter

        // Shown while the adapter has no rows, such as before a server response arrives or when a
        // returned list is empty.
        mAuditStatusAdapter.emptyView = getEmptyView()
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)

        // Read first because every branch below, and later initData and the click handler, choose
        // their behaviour from this value.
        title = intent.getStringExtra("title").toString()
        if (title==titleTxt3 || title==titleTxt6){
            type = intent.getStringExtra("type").toString()
        }else if (title==titleTxt7){
            checkCmptId = intent.getStringExtra("checkCmptId").toString()
            unitName = intent.getStringExtra("unitName").toString()
        }else if (title==titleTxt8){
            // Delivery method reads "type" as an Int, while the buyer and category titles read the
            // same key as a String.
            state = intent.getIntExtra("type", 0)
        }


        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        if (title == titleTxt1) {  //审核状态
            auditStatusList.clear()
            val auditStatusArray = arrayOf("全部", "未审核", "已审核", "审核中", "已作废", "已驳回")
            // Status is the loop index as text, except index 0, the first option, which gets an
            // empty status; for example i = 3 gives status "3" for the fourth option.
            for (i in 0..5) {
                val auditStatusBeans = AuditStatusBeans()
                if (i == 0) {
                    auditStatusBeans.status = ""
                } else {
                    auditStatusBeans.status = "" + i
                }
                auditStatusBeans.name = auditStatusArray[i]
                auditStatusBeans.type = titleTxt1
                auditStatusList.add(auditStatusBeans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title == titleTxt2) {  //送货入库
            auditStatusList.clear()
            val auditStatusArray = arrayOf("全部", "未入库", "部分入库", "入库完成")
            for (i in 0..3) {
                val auditStatusBeans = AuditStatusBeans()
                if (i == 0) {
                    auditStatusBeans.status = ""
                } else {
                    auditStatusBeans.status = "" + i
                }
                auditStatusBeans.name = auditStatusArray[i]
                auditStatusBeans.type = titleTxt2
                auditStatusList.add(auditStatusBeans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title == titleTxt3) {  //采购员
            // Buyer and salesman titles both call getBuyerListBean, and the result arrives through
            // the returnBuyerListBean observer in getData.
            mViewModel.getBuyerListBean(this)
        } else if (title == titleTxt4) {  //供应商
            mViewModel.getUnitListData(this)
        } else if (title == titleTxt5) {  //业务员
            mViewModel.getBuyerListBean(this)
        } else if (title == titleTxt6) {  //类别
            // Category lists come from two endpoints depending on type; the matching observer in
            // getData flattens the returned tree.
            if (type == "0") {
                mViewModel.getSupplierTypeList(this)
            } else if (type == "1") {
                mViewModel.getCutomerTypeList(this)
            }
        } else if (title == titleTxt7) {  //选择单位
            mViewModel.getSelectUnits(this,checkCmptId)
        } else if (title == titleTxt8) {  //配送方式
            auditStatusList.clear()
            if (state==0){
                val auditStatusArray = arrayOf("送货", "提货")
                // The loop starts at 1 and indexes the array with i - 1, so the two options keep
                // statuses "1" and "2", the same codes the longer branch below gives them.
                for (i in 1..2) {
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = "" + i
                    auditStatusBeans.name = auditStatusArray[i-1]
                    auditStatusBeans.type = titleTxt8
                    auditStatusList.add(auditStatusBeans)
                }
            }else{
                val auditStatusArray = arrayOf("全部", "送货", "提货")
                for (i in 0..2) {
                    val auditStatusBeans = AuditStatusBeans()
                    if (i == 0) {
                        auditStatusBeans.status = ""
                    } else {
                        auditStatusBeans.status = "" + i
                    }
                    auditStatusBeans.name = auditStatusArray[i]
                    auditStatusBeans.type = titleTxt8
                    auditStatusList.add(auditStatusBeans)
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title == titleTxt9) {  //订单状态
            auditStatusList.clear()
            val auditStatusArray = arrayOf("全部", "未结束", "已结束")
            for (i in 0..2) {
                val auditStatusBeans = AuditStatusBeans()
                if (i == 0) {
                    auditStatusBeans.status = ""
                } else {
                    // Statuses here shift down by one: i = 1 gives "0" and i = 2 gives "1", unlike
                    // the other fixed lists, where the status equals the index.
                    auditStatusBeans.status = "" + (i - 1)
                }
                auditStatusBeans.name = auditStatusArray[i]
                auditStatusBeans.type = titleTxt9
                auditStatusList.add(auditStatusBeans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun getData() {
        super.getData()
        // Each observer is tied to this activity's lifecycle and fires when its LiveData receives
        // a value; a response with code other than 1 or with null data leaves the current rows
        // untouched.
        mViewModel.returnBuyerListBean().observe(this, Observer { it ->
            if (it.code == 1 && it.data != null) {
                auditStatusList.clear()
                for (bean in it.data!!) {
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = bean.userId.toString()
                    // Falls back to the user id text so a row never shows a null name.
                    if (bean.fullName == null) {
                        auditStatusBeans.name = bean.userId.toString()
                    } else {
                        auditStatusBeans.name = bean.fullName
                    }
                    // Rows are tagged titleTxt3 even when the screen was opened for the salesman
                    // title, since both share this observer.
                    auditStatusBeans.type = titleTxt3
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })

        mViewModel.returnUnitListBean().observe(this, Observer { it ->
            if (it.code == 1 && it.data != null) {
                auditStatusList.clear()
                for (bean in it.data!!) {
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = bean.checkCmptId.toString()
                    if (bean.checkCmptName == null) {
                        auditStatusBeans.name = bean.checkCmptId.toString()
                    } else {
                        auditStatusBeans.name = bean.checkCmptName
                    }
                    auditStatusBeans.type = titleTxt4
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })

        mViewModel.returnSupplierTypeListBean().observe(this, Observer { it ->
            if (it.code == 1 && it.data != null) {
                // An empty list is ignored rather than cleared, so the adapter keeps whatever it
                // already showed, normally nothing, and the empty view stays visible.
                if (it.data!!.size > 0) {
                    auditStatusList.clear()
                    resetData(it.data!!)
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        })

        mViewModel.returnCustomerTypeListBean().observe(this, Observer { it ->
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    auditStatusList.clear()
                    resetData2(it.data!!)
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        })

        mViewModel.returnSelectUnits().observe(this, Observer { it ->
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    auditStatusList.clear()
                    resetUnitsData(it.data!!)
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        })
    }

    /**
     * Flattens the unit tree depth-first, adding each unit before its deputy units; for example a
     * unit with two deputies yields three rows in the order unit, deputy 1, deputy 2.
     */
    private fun resetUnitsData(mlist: ArrayList<SelectUnitsBean>) {
        for (bean in mlist) {
            val auditStatusBeans = AuditStatusBeans()
            auditStatusBeans.status = emptyString(bean.meterUnitId)
            if (bean.unitName == null) {
                auditStatusBeans.name = emptyString(bean.meterUnitId)
            } else {
                auditStatusBeans.name = emptyString(bean.unitName)
            }

            // Pre-checks any row whose display name equals the unitName passed in, so a repeated
            // name across levels marks several rows.
            if (auditStatusBeans.name==unitName){
                auditStatusBeans.isChecked = true
            }
            // Unit details are kept in spare bean fields: other holds the rate, type the category,
            // and bankAccount the unit type, and the click handler reads them back from those same
            // fields.
            auditStatusBeans.other = emptyString(bean.unitRate.toString())
            auditStatusBeans.type = emptyString(bean.unitCategory)
            auditStatusBeans.bankAccount = emptyString(bean.unitType)
            auditStatusList.add(auditStatusBeans)

            // Recursion adds deputy rows right after their parent in the shared list.
            if (bean.deputyMeterUnit!= null && bean.deputyMeterUnit!!.isNotEmpty()) {
                bean.deputyMeterUnit?.let { resetUnitsData(it) }
            }
        }

    }

    /**
     * Flattens supplier categories parent-first the same way, converting the id to text for the
     * status.
     */
    private fun resetData(mlist: ArrayList<SupplierManagementTypeBean>) {
        for (bean in mlist) {
            val auditStatusBeans = AuditStatusBeans()
            auditStatusBeans.status = emptyString(bean.id.toString())
            if (bean.name == null) {
                auditStatusBeans.name = emptyString(bean.id.toString())
            } else {
                auditStatusBeans.name = bean.name
            }
            auditStatusBeans.type = titleTxt6
            auditStatusList.add(auditStatusBeans)
            // Recurses only into a non-empty children list, so leaves end the descent.
            if (bean.children.isNotEmpty() && bean.children.size > 0) {
                resetData(bean.children)
            }
        }
    }

    /**
     * Same flattening for customer categories, where the id is passed to emptyString directly
     * without toString.
     */
    private fun resetData2(mlist: ArrayList<CustomerManagementBean>) {
        for (bean in mlist) {
            val auditStatusBeans = AuditStatusBeans()
            auditStatusBeans.status = emptyString(bean.id)
            if (bean.name == null) {
                auditStatusBeans.name = emptyString(bean.id)
            } else {
                auditStatusBeans.name = bean.name
            }
            auditStatusBeans.type = titleTxt6
            auditStatusList.add(auditStatusBeans)
            if (bean.children.isNotEmpty() && bean.children.size > 0) {
                resetData2(bean.children)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // The tapped position indexes auditStatusList directly, which holds because every fill
        // ends with setNewData(auditStatusList) built from that list.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent()
            if (title == titleTxt1) {
                intent.putExtra("auditStatus", auditStatusList[position].status)
                intent.putExtra("auditStatusName", auditStatusList[position].name)
            } else if (title == titleTxt2) {
                intent.putExtra("orderStatus", auditStatusList[position].status)
                intent.putExtra("orderStatusName", auditStatusList[position].name)
            } else if (title == titleTxt3) {
                intent.putExtra("userId", auditStatusList[position].status)
                intent.putExtra("fullName", auditStatusList[position].name)
            } else if (title == titleTxt4) {
                intent.putExtra("checkCmptId", auditStatusList[position].status)
                intent.putExtra("checkCmptName", auditStatusList[position].name)
            } else if (title == titleTxt5) {
                intent.putExtra("userId", auditStatusList[position].status)
                intent.putExtra("fullName", auditStatusList[position].name)
            } else if (title == titleTxt6 || title == titleTxt8 || title == titleTxt9) {
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            } else if (title == titleTxt7) {
                // Besides id and name, the unit picker returns the rate, category and unit type
                // that resetUnitsData stored in other, type and bankAccount.
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("unitRate", auditStatusList[position].other)
                intent.putExtra("unitCategory", auditStatusList[position].type)
                intent.putExtra("unitType", auditStatusList[position].bankAccount)
            }
            // RESULT_OK is set for every tapped row, including an "all" row whose status is an
            // empty string.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
