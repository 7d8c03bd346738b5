/*
 * Shows a menu of three application forms (leave, card replacement, overtime) and hands each form
 * its configuration when the user opens it. initData shows a loader and asks the view model for
 * the process list. The list observer in getData reads every bill entry, picks the last segment of
 * its route path, and stores that entry's select-field id, name and first-process revocation
 * status in the matching group of fields. The click listeners read those fields into intent extras
 * at tap time, so a tap before the list arrives sends empty strings and revocation status "0".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityApplicationDocumentsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter

/**
 * 申请单
 */
class ActivityApplicationDocuments :
    BaseFeatureActivity<ActivityApplicationDocumentsBinding, ForApprovalHomePresenter>() {

    /**
     * Each form has three values: select-field id, select-field name and revocation status. The
     * status starts at "0" and is replaced only when the server gives the first custom process a
     * non-null revocationStatus.
     */
    private var leaveRevocationStatus = "0"
    private var leaveBillDefinedSelectFieldsId = ""
    private var leaveBillDefinedSelectFieldsName = ""

    private var cardBillDefinedSelectFieldsId = ""
    private var cardBillDefinedSelectFieldsName = ""
    private var cardRevocationStatus = "0"

    private var overTimeBillDefinedSelectFieldsId = ""
    private var overTimeBillDefinedSelectFieldsName = ""
    private var overTimeRevocationStatus = "0"

    override fun initViewModel(): ForApprovalHomePresenter =
        ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@ActivityApplicationDocuments,
                    R.drawable.shape_recycler_rrs_transparent1
                )!!
            )
        }
    }

    override fun initData() {
        super.initData()
        // This loader is hidden by both observers registered in getData, so it clears on success
        // and on error.
        showLoading()
        mViewModel.getProcessList(this)
    }

    override fun getData() {
        super.getData()
        // On error only the loader is hidden, and all nine fields keep their current values.
        mViewModel.returnProcessError().observe(this) {
            hideLoading()
        }
        mViewModel.returnProcessListData().observe(this){
            hideLoading()
            // A null or empty data list leaves every field unchanged.
            if (it.data!=null&&it.data!!.size>0){
                it.data!!.forEach {
                    it.billAndGroupingList.forEach {
                        // The routing key is the text after the last "/". For example, a frontPath
                        // of "/approval/leaveRequest" splits to ["", "approval", "leaveRequest"]
                        // and picks the leave branch. A path ending in any other segment is
                        // skipped. If several entries end in the same key, the last one processed
                        // overwrites the earlier ones.
                        val list = it.ybxSysRouteConf!!.frontPath.toString().split("/")
                        when(list[list.size-1]){
                            "leaveRequest"->{
                                leaveBillDefinedSelectFieldsId =it.billDefinedSelectFieldsId.toString()
                                leaveBillDefinedSelectFieldsName =it.billDefinedSelectFieldsName.toString()
                                // Only the first process in ybxCustomProcessList is read, and only
                                // when the list is non-empty and that entry and its status are
                                // non-null.
                                if (it.ybxCustomProcessList!=null&&it.ybxCustomProcessList.size>0&&it.ybxCustomProcessList[0]!=null&&it.ybxCustomProcessList[0].revocationStatus!=null){
                                    leaveRevocationStatus = it.ybxCustomProcessList[0].revocationStatus.toString()
                                }
                            }
                            "replaceCard"->{
                                cardBillDefinedSelectFieldsId =it.billDefinedSelectFieldsId.toString()
                                cardBillDefinedSelectFieldsName =it.billDefinedSelectFieldsName.toString()
                                if (it.ybxCustomProcessList!=null&&it.ybxCustomProcessList.size>0&&it.ybxCustomProcessList[0]!=null&&it.ybxCustomProcessList[0].revocationStatus!=null){
                                    cardRevocationStatus = it.ybxCustomProcessList[0].revocationStatus.toString()
                                }
                            }
                            "overtime"->{
                                overTimeBillDefinedSelectFieldsId =it.billDefinedSelectFieldsId.toString()
                                overTimeBillDefinedSelectFieldsName =it.billDefinedSelectFieldsName.toString()
                                if (it.ybxCustomProcessList!=null&&it.ybxCustomProcessList.size>0&&it.ybxCustomProcessList[0]!=null&&it.ybxCustomProcessList[0].revocationStatus!=null){
                                    overTimeRevocationStatus = it.ybxCustomProcessList[0].revocationStatus.toString()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * All three listeners send the same three extra keys, so each form activity reads one shared
     * set of names. The values are whatever getData has stored when the button is tapped.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvLeaveApplication.setOnClickListener {
            val intent = Intent(
                this,
                ActivityLeaveApplicationForm::class.java
            ).apply {
                putExtra("billDefinedSelectFieldsId",leaveBillDefinedSelectFieldsId)
                putExtra("billDefinedSelectFieldsName",leaveBillDefinedSelectFieldsName)
                putExtra("revocationStatus",leaveRevocationStatus)
            }
            startActivity(intent)
        }
        mBinding.tvCardSupplementApplication.setOnClickListener {
            val intent = Intent(
                this,
                ActivityCardReplacementApplicationForm::class.java
            ).apply {
                putExtra("billDefinedSelectFieldsId",cardBillDefinedSelectFieldsId)
                putExtra("billDefinedSelectFieldsName",cardBillDefinedSelectFieldsName)
                putExtra("revocationStatus",cardRevocationStatus)
            }
            startActivity(intent)
        }
        mBinding.tvWorkOvertime.setOnClickListener {
            val intent = Intent(
                this,
                ActivityOvertimeApplicationForm::class.java
            ).apply {
                putExtra("billDefinedSelectFieldsId",overTimeBillDefinedSelectFieldsId)
                putExtra("billDefinedSelectFieldsName",overTimeBillDefinedSelectFieldsName)
                putExtra("revocationStatus",overTimeRevocationStatus)
            }
            startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_application_documents

    override fun setTitle(): Int = R.string.application_documents
}
