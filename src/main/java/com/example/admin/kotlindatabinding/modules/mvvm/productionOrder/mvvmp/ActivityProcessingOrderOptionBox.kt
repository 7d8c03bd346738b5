/*
 * Shows a single-choice list screen that works in one of three modes, chosen by the "title" extra
 * of the launching intent: production plans for a date, a fixed set of outbound types, or all
 * warehouses. initView reads the mode and prepares the RecyclerView, and initData then either asks
 * the view model to load data or builds the fixed list itself. The observers in getData turn
 * loaded results into AuditStatusBeans rows in the shared auditStatusList. A tap returns the
 * chosen row to the caller as RESULT_OK extras and closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationPlanBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.WarehouseListBean

class ActivityProcessingOrderOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, ProcessingOrderPresenter>() {
    private var mAuditStatusAdapter: AuditStatusAdapter? = null
    /**
     * Backs the adapter in every mode, and the click handler reads it by adapter position, so it
     * must always hold exactly the rows on screen.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * Filled only in plan mode, in the same order as auditStatusList, so a tapped position maps to
     * its matching plan bean.
     */
    private var ProducationPlanBeanList = ArrayList<ProducationPlanBean>()
    /**
     * Set and used only in plan mode.
     */
    private var date =""
    private val titleTxt1="生产计划"
    private val titleTxt2="出库类型"
    private val titleTxt3="出库仓库"
    /**
     * Decides the mode: initData, both observers and the click handler compare it with titleTxt1,
     * titleTxt2 and titleTxt3.
     */
    private var title = ""
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initViewModel(): ProcessingOrderPresenter {
        return ViewModelProvider(this).get(
            ProcessingOrderPresenter::class.java
        )
    }

    override fun initView() {
        super.initView()
        getMBinding()!!.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //设置recyclerview显示项的分割
        val divider =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding!!.recyclerView.addItemDecoration(divider)
        //布局管理器
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = linearLayoutManager
        // Turns off nested scrolling so the list scrolls smoothly when placed inside a scrolling
        // parent.
        mBinding!!.recyclerView.isNestedScrollingEnabled = false
        //占位符
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding!!.recyclerView.adapter = mAuditStatusAdapter
        // The empty view appears whenever the adapter has no rows, for example before data arrives
        // or when a mode loads nothing.
        mAuditStatusAdapter!!.setEmptyView(emptyView)
        mAuditStatusAdapter!!.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null_msg)

        // A missing extra turns into the text "null" here, which matches no mode, so the list
        // stays empty.
        title=intent.getStringExtra("title").toString()
        if (title==titleTxt1){
            date=intent.getStringExtra("date").toString()
        }
        mBinding!!.tvTitle.text=title
    }

    override fun initData() {
        super.initData()
        if (title==titleTxt1){
            mViewModel!!.getProductionPlan(this, date)
        }else if (title==titleTxt2){
            val titsStr = arrayOf("领料出库", "假出库", "其他出库")
            auditStatusList.clear()
            // Builds three rows whose status is the position plus one, so the first row has status
            // "1" and the third "3".
            for (i in 0..2) {
                val beans =
                    AuditStatusBeans()
                beans.status = "" + (i + 1)
                beans.name = titsStr[i]
                beans.type = titleTxt2
                auditStatusList.add(beans)
            }
            mAuditStatusAdapter!!.setNewData(auditStatusList)
        }else if (title==titleTxt3){
            mViewModel!!.getAllWarehouse(this)
        }
    }

    override fun getData() {
        super.getData()
        //生产计划
        mViewModel!!.returnProductionPlan()
            .observe(
                this,
                Observer { result ->
                    if (result.code == 1){
                        // The list is replaced only for code 1 with a non-empty result, so any
                        // other result leaves the current rows unchanged.
                        if (result.data != null && (result.data as ArrayList<*>).size > 0) {
                            auditStatusList.clear()
                            // Keeps the loaded list itself, and the loop below appends rows in the
                            // same order, which keeps both lists index-aligned.
                            ProducationPlanBeanList = result.data as ArrayList<ProducationPlanBean>
                            for (i in result.data as ArrayList<ProducationPlanBean>) {
                                val beans =
                                    AuditStatusBeans()
                                beans.status = i.semiFinishedId.toString()
                                var batchCode = i.batchCode
                                // A null or empty batch code is shown with a fixed label instead.
                                if (batchCode.isNullOrEmpty()){
                                    batchCode="日常生产"
                                }
                                // Joins the parts with "-" and adds the product only when it is
                                // non-null: batch B1, product P, semi-finished S and machine M
                                // give "B1-P-S-M", while a null product gives "B1-S-M".
                                beans.name = if (i.productName != null) batchCode + "-" + i.productName + "-" + i.semiFinishedName + "-" + i.machineName else batchCode + "-" + i.semiFinishedName + "-" + i.machineName
                                beans.type = titleTxt1
                                auditStatusList.add(beans)
                            }
                            mAuditStatusAdapter!!.setNewData(auditStatusList)
                        }
                    }

                })
        //获取所有仓库
        mViewModel!!.returnWarehouseListBean()
            .observe(
                this,
                Observer { result ->
                    auditStatusList.clear()
                    // Unlike the plan observer, the list is cleared before this check and set
                    // again afterwards, so a null or empty result shows the empty view.
                    if (result.data != null && (result.data as ArrayList<*>).size > 0) {
                        for (i in result.data as ArrayList<WarehouseListBean>) {
                            val beans =
                                AuditStatusBeans()
                            beans.status = i.whouseId.toString()
                            // A warehouse with no name is shown by its id.
                            if (i.whouseName != null) {
                                beans.name = i.whouseName
                            } else {
                                beans.name = i.whouseId.toString()
                            }
                            beans.type = titleTxt3
                            auditStatusList.add(beans)
                        }
                    }

                    mAuditStatusAdapter!!.setNewData(auditStatusList)
                })

    }

    override fun setListener() {
        super.setListener()
        //条目点击
        mAuditStatusAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            val intent = Intent()
            // Plan mode returns the whole bean as a Serializable under "data", while the other
            // modes return the row's status and name under mode-specific keys.
            if (title==titleTxt1) {
                val bundle = Bundle()
                bundle.putSerializable("data", ProducationPlanBeanList[i])
                intent.putExtras(bundle)
            }else if (title==titleTxt2){
                intent.putExtra("type", auditStatusList[i].status)
                intent.putExtra("name", auditStatusList[i].name)

            }else if (title==titleTxt3){
                intent.putExtra("whouseId", auditStatusList[i].status)
                intent.putExtra("whouseName", auditStatusList[i].name)

            }
            // A result is always returned, with an empty intent when the title matches no mode.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
