/*
 * Shows a single-choice picker screen whose list content depends on the "title" extra passed in by
 * the launching screen. The title is read in initView, used in initData to either build a fixed
 * two-item list or ask PaymentOrderPresenter for one remote list, and each LiveData observer
 * registered in getData turns that list into AuditStatusBeans rows in the shared auditStatusList.
 * Tapping a row in setListener sends the row's status and name back under keys chosen by the same
 * title, then closes the screen. The adapter and title must be set in initView before the other
 * steps run.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import android.content.Intent

class ActivityPaymentOrReceiptOrderOptionBox: BaseFeatureActivity<ActivitySelectPeopleBinding,PaymentOrderPresenter>() {
    /**
     * Created in initView, so setListener and the observers fail with an uninitialized-property
     * error if they run before initView.
     */
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Shared by every observer and the click handler: each observer clears and refills it, and a
     * click reads position i from it, so it must always hold exactly what the adapter shows.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * Only read for the warehouse title; if the extra is missing, String?.toString() yields the
     * text "null", not an empty string, so the filtering branch in the warehouse observer still
     * runs.
     */
    private var whouseId:String=""//从上级单据那里获取值
    /**
     * These constants are compared with the incoming title to pick the data source in initData and
     * the result keys in setListener.
     */
    private val titleTxt1="审核状态"
    private val titleTxt2="结算账户"
    private val titleTxt3="审核人"
    private val titleTxt4="选择仓库"
    private val titleTxt5="付款人"
    private val titleTxt6="出纳类别"
    private val titleTxt7="出纳模板"
    private val titleTxt8="往来单位"
    private val titleTxt9="收款人"
    /**
     * Filled from extras only for titleTxt7 and titleTxt8; otherwise it stays empty.
     */
    private var orderCatg:String=""//从上级单据那里获取值
    private var tmplCatgCode:String=""//从上级单据那里获取值


    /**
     * Uses the activity-scoped provider, so the presenter keeps its LiveData across configuration
     * changes of this screen.
     */
    override fun initViewModel() = ViewModelProvider(this).get(PaymentOrderPresenter::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }
    private var title:String=""
    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // 添加分割线
        val dr = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // Forced unwrap: the divider drawable resource must exist, or initView throws.
        dividerItemDecoration.setDrawable(dr!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val mLinearManger = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLinearManger
        // Nested scrolling is turned off so the list does not take part in a parent's scrolling.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter= AuditStatusAdapter( R.layout.item_select_people_check)
        mBinding.recyclerView.adapter =mAuditStatusAdapter
        // The base class's empty view is shown whenever the adapter data is empty, such as an
        // unmatched title or an empty server result.
        mAuditStatusAdapter.emptyView = emptyView
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
        // A missing "title" extra becomes the text "null", which matches no constant, so no list
        // is loaded.
        title=intent.getStringExtra("title").toString()
        mBinding.tvTitle.text=title
        if(title==titleTxt4){//查询仓库只查从上级里面接收了的仓库ID,排除这个仓库ID
            whouseId=intent.getStringExtra("whouseId").toString()
        }
        if(title==titleTxt7){
            orderCatg=intent.getStringExtra("orderCatg").toString()
            tmplCatgCode=intent.getStringExtra("tmplCatgCode").toString()
        }
        if(title==titleTxt8){
            orderCatg=intent.getStringExtra("orderCatg").toString()
        }
    }

    /**
     * Dispatches on title: titleTxt1 is built locally with statuses "0" and "1", and the other
     * titles each trigger one presenter request. titleTxt3, titleTxt5 and titleTxt9 share
     * getReviewerList, so they also share one observer.
     */
    override fun initData() {
        super.initData()
        // The local list is cleared first, so calling initData again does not duplicate the two
        // entries.
        if(title==titleTxt1){
            auditStatusList.clear()
            val audit0= AuditStatusBeans()
            audit0.status="0"
            audit0.name="未审核"
            audit0.type=titleTxt1
            auditStatusList.add(audit0)
            val audit1= AuditStatusBeans()
            audit1.status="1"
            audit1.name="已审核"
            audit1.type=titleTxt1
            auditStatusList.add(audit1)
            mAuditStatusAdapter.setNewData(auditStatusList)
        }else if(title==titleTxt2){
            mViewModel.getSettlementAccountList(this)
        }else if(title==titleTxt3){
            mViewModel.getReviewerList(this)
        }else if(title==titleTxt4){
            mViewModel.getAllWarehouse(this)
        }else if(title==titleTxt5) {
            mViewModel.getReviewerList(this)
        }else if(title==titleTxt6) {
            mViewModel.queryCashierType(this)
        }else if(title==titleTxt7) {
            mViewModel.getListByOrder(this,tmplCatgCode,orderCatg)
        }else if(title==titleTxt8) {
            getUnitData()
        }else if(title==titleTxt9) {
            mViewModel.getReviewerList(this)
        }
    }
    private fun getUnitData(){
        // An empty string is passed as the second argument; only orderCatg from the launching
        // screen narrows the request.
        mViewModel.getSelectUnitList(this,"",orderCatg)
    }

    /**
     * Registers one observer per presenter LiveData, all tied to this activity's lifecycle. Every
     * observer writes into the same auditStatusList.
     */
    override fun getData() {
        super.getData()
        val data = mViewModel.returnSettlementAccountListBean()
        data.observe(this, { it ->
            if (null != it) {
                if (it.code == 1 && it.data != null) {
                    auditStatusList.clear()
                    for(res in it.data!!){
                        val audit= AuditStatusBeans()
                        audit.status=res.subId.toString()
                        // A null subName falls back to the id text, so every row has a visible
                        // label.
                        audit.name=res.subName?:res.subId.toString()
                        audit.type=titleTxt2
                        auditStatusList.add(audit)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList)
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        })
        val data1 = mViewModel.returnReviewerListBean()
        // Used for the reviewer, payer and payee titles alike. Rows are always tagged titleTxt3,
        // but the click handler picks keys from title, not from type.
        data1.observe(this, { it ->
                if (it.code == 1 && it.data != null) {
                    auditStatusList.clear()
                    for(res in it.data!!){
                        val audit= AuditStatusBeans()
                        audit.status=res.userId.toString()
                        audit.name=res.fullName?:res.userId.toString()
                        audit.type=titleTxt3
                        auditStatusList.add(audit)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
        })
        val data2 = mViewModel.returnWarehouseListBean()
        data2.observe(this, { it ->
            if (it.code == 1 && it.data != null) {
                auditStatusList.clear()
                for(res in it.data!!){
                        // Example: whouseId "5" and server ids 3, 5, 7 give rows 3 and 7. With an
                        // empty whouseId, all three are kept.
                        if(whouseId.isNullOrEmpty()){//为空返回所有列表
                            val audit= AuditStatusBeans()
                            audit.status=res.whouseId.toString()
                            audit.name=res.whouseName?:res.whouseId.toString()
                            audit.type=titleTxt4
                            auditStatusList.add(audit)
                         }else if(res.whouseId.toString()!=whouseId){//不为空，则返回去掉传递过来whouseId的列表数据
                            val audit= AuditStatusBeans()
                            audit.status=res.whouseId.toString()
                            audit.name=res.whouseName?:res.whouseId.toString()
                            audit.type=titleTxt4
                            auditStatusList.add(audit)
                        }
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        val data3 = mViewModel.returnCashierTypeBean()
        data3.observe(this, { it ->
            if (it.code == 1 && it.data != null) {
                auditStatusList.clear()
                for(res in it.data!!){
                    val audit= AuditStatusBeans()
                    audit.status=res.cashierTmplCatgId.toString()
                    audit.name=res.tmplCatgName?:res.cashierTmplCatgId.toString()
                    audit.type=titleTxt6
                    // tmplCatgCode is kept in "other" so the click handler can return it along
                    // with the id and name.
                    audit.other=res.tmplCatgCode
                    auditStatusList.add(audit)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        val data4 = mViewModel.returnListByOrderBean()
        data4.observe(this, { it ->
            auditStatusList.clear()
            for(res in it.data.orEmpty()){
                val audit= AuditStatusBeans()
                audit.status=res.receiptsPaymentsId.toString()
                audit.name=res.receiptsPaymentsName?:res.receiptsPaymentsId.toString()
                audit.type=titleTxt7
                auditStatusList.add(audit)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })
        val data5 = mViewModel.returnUnitList()
        data5.observe(this, { it ->
            auditStatusList.clear()
            if(it.data!=null){
                if (it.data!!.size > 0) {
                    for(res in it.data!!){
                        val audit= AuditStatusBeans()
                        audit.status=res.assistId.toString()
                        audit.name=res.checkCmptName?:res.assistId.toString()
                        audit.bankAccount=if(!res.bankAccount.isNullOrEmpty()) res.bankAccount.toString() else ""
                        audit.depositBank=if(!res.depositBank.isNullOrEmpty()) res.depositBank.toString() else ""
                        // A null amount becomes "0.00"; otherwise formatToNumber's result is
                        // forced non-null.
                        audit.collectionPaymentAmount=res.collectionPaymentAmount?.let {
                            NumberFormatUtils.formatToNumber(it)!!
                        }?:"0.00"
                        audit.type=titleTxt8
                        auditStatusList.add(audit)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        })
    }

    override fun setListener() {
        super.setListener()
        // Position i indexes auditStatusList, which is valid only because the adapter was given
        // that same list.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, i ->
            val returnData = Intent()
            when (title) {
                titleTxt1 -> {
                    returnData.putExtra("auditStatus", auditStatusList[i].status)
                    returnData.putExtra("auditStatusName", auditStatusList[i].name)
                }
                titleTxt2 -> {
                    returnData.putExtra("subId", auditStatusList[i].status)
                    // The settlement account name goes under "fullName", the same key the reviewer
                    // title uses.
                    returnData.putExtra("fullName", auditStatusList[i].name)
                }
                titleTxt3 -> {
                    returnData.putExtra("userId", auditStatusList[i].status)
                    returnData.putExtra("fullName", auditStatusList[i].name)
                }
                titleTxt4 -> {
                    returnData.putExtra("whouseId", auditStatusList[i].status)
                    returnData.putExtra("whouseName", auditStatusList[i].name)
                }
                titleTxt5 -> {
                    returnData.putExtra("draweeId", auditStatusList[i].status)
                    returnData.putExtra("draweeName", auditStatusList[i].name)
                }
                titleTxt6 -> {
                    returnData.putExtra("cashierTmplCatgId", auditStatusList[i].status)
                    returnData.putExtra("tmplCatgName", auditStatusList[i].name)
                    returnData.putExtra("tmplCatgCode", auditStatusList[i].other)
                }
                titleTxt7 -> {
                    returnData.putExtra("receiptsPaymentsId", auditStatusList[i].status)
                    returnData.putExtra("receiptsPaymentsName", auditStatusList[i].name)
                }
                titleTxt8 -> {
                    returnData.putExtra("checkCmptId", auditStatusList[i].status)
                    returnData.putExtra("checkCmptName", auditStatusList[i].name)
                    returnData.putExtra("bankAccount", auditStatusList[i].bankAccount)
                    returnData.putExtra("depositBank", auditStatusList[i].depositBank)
                    returnData.putExtra("collectionPaymentAmount", auditStatusList[i].collectionPaymentAmount)
                }
                titleTxt9 -> {
                    returnData.putExtra("payeeId", auditStatusList[i].status)
                    returnData.putExtra("payeeName", auditStatusList[i].name)
                }
            }
            // The caller reads these extras only on RESULT_OK. finish() closes the picker right
            // after one choice.
            setResult(RESULT_OK, returnData)
            finish()
        }
    }

}
