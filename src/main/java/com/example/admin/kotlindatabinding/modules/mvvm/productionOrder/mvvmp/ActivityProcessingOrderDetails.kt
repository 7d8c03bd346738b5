/*
 * Shows one processing order's details: initView gives two vertical lists a shared divider,
 * initData reads the "id" extra, attaches one adapter per list and asks the view model to load the
 * order, and getData observes the view model's result to fill the header, audit badge and material
 * lists. A response with code 1 and non-null data fills the screen; any other response only shows
 * its message as a toast. Material entries all go to the first list unless the order's applyType
 * is "3". In that case they are split across both lists by each entry's own applyType.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityProcessingOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ProcessingOrderDetailsItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean

class ActivityProcessingOrderDetails : BaseFeatureActivity<ActivityProcessingOrderDetailsBinding, ProcessingOrderPresenter>() {
    lateinit var processOrderDetailsItemAdapter: ProcessingOrderDetailsItemAdapter
    lateinit var processOrderDetailsItemByPickingStockOutAdapter: ProcessingOrderDetailsItemAdapter
    /**
     * Holds the last successful response. It is assigned only when code is 1 and data is non-null,
     * which is why the observer can use !! right after assigning it.
     */
    private var mData: ProcessingOrderListbean? = null
    override fun initViewModel(): ProcessingOrderPresenter {
        // The provider is scoped to this activity, so the same presenter instance is returned
        // across configuration changes.
        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.processing_order_details
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_processing_order_details
    }

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.white
        )
        // A single decoration instance is added to both lists, so both draw the same divider
        // drawable.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView2.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        val layoutManager1 = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView2.layoutManager = layoutManager1
        mBinding.recyclerView2.isNestedScrollingEnabled = false
    }

    /**
     * Starts empty and is filled in initData before the load request is made.
     */
    private var id: String = ""
    override fun initData() {
        super.initData()
        // Prefixing with "" keeps id non-null: a missing extra becomes the text "null" instead of
        // a null value.
        id = "" + intent.getStringExtra("id")
        processOrderDetailsItemAdapter =
            ProcessingOrderDetailsItemAdapter(R.layout.item_processing_order_details)
        mBinding.recyclerView.adapter = processOrderDetailsItemAdapter
        // Each adapter gets its own empty view from getEmptyView, so each list can show it on its
        // own.
        processOrderDetailsItemAdapter.setEmptyView(getEmptyView())

        processOrderDetailsItemByPickingStockOutAdapter =
            ProcessingOrderDetailsItemAdapter(R.layout.item_processing_order_details)
        mBinding.recyclerView2.adapter = processOrderDetailsItemByPickingStockOutAdapter
        processOrderDetailsItemByPickingStockOutAdapter.setEmptyView(getEmptyView())
        // Only starts the load. The response reaches the screen through the observable that
        // getData subscribes to, not through a return value here.
        mViewModel.getSelectProcessingOrderDetails(this, id)
    }

    override fun getData() {
        super.getData()
        val data = mViewModel.returnSelectProcessingOrderDetails()
        data.observe(
            this
        ) { response ->
            if (response.code == 1 && response.data != null) {
                mData = response.data
                mBinding.tvTitle.text = mData?.taskNumber
                mBinding.tvTime.text = mData?.taskDate
                // An auditorState of "1" gives the green reviewed badge. Any other value,
                // including null, gives the yellow not-reviewed badge.
                if (mData!!.auditorState.equals("1")) {
                    reviewedState("已审核")
                } else {
                    notApprovedState("未审核")
                }
                mBinding.tvCodingTxt.text = emptyString(mData!!.preparedBy)
                // Quantities are written only when non-null, so a null leaves whatever text the
                // view already had.
                if (mData!!.productionQuantity != null) {
                    mBinding.tvProductionQuantity.text =
                        NumberFormatUtils.formatToNumber(mData!!.productionQuantity)
                }
                if (mData!!.completeQuantity != null) {
                    mBinding.tvCompletedQuantity.text =
                        NumberFormatUtils.formatToNumber(mData!!.completeQuantity)
                }
                // Joins start and end date with "~", passing each through emptyString separately.
                mBinding.tvConstructionPeriod.text = "工期：" + emptyString(
                    mData!!.startDate
                ) + "~" + emptyString(
                    mData!!.endDate
                )
                mBinding.tvProductionPlanValue.text = emptyString(mData!!.productionNumber)
                // The component code and the semi-finished name are joined with no separator
                // between them.
                mBinding.tvTradeName.text = "商品名称：" + emptyString(
                    mData!!.checkCmptCode
                ) + emptyString(
                    mData!!.semiFinishedName
                )
                mBinding.tvSpecificationModel.text = "规格型号：" + emptyString(
                    mData!!.specs
                )
                mBinding.tvUnitMeasurement.text = "计量单位：" + emptyString(mData!!.unit)
                mBinding.tvProcessingProcedureValue.text =
                    emptyString(mData!!.msName)
                mBinding.tvRemarksName.text = emptyString(
                    mData!!.remark
                )
                mBinding.tvIssueTypeValue.text = getIssueType(
                    mData!!.applyType
                )
                // Both views are hidden before every fill. Only the applyType "3" branch below can
                // make them visible again.
                mBinding.vPdmLine.visibility = View.GONE
                mBinding.rlPickingDeliveryMaterials.visibility = View.GONE
                if (mData!!.cwZwclProcessingOrderEntry != null) {
                    if (mData!!.cwZwclProcessingOrderEntry.size > 0) {
                        // For example, applyType "1" gives the title "领料出库用料" and puts every entry
                        // in the first list. A null or empty applyType gives just "用料", because
                        // getIssueType returns "" for it.
                        if (mData!!.applyType == null || mData!!.applyType.isEmpty() || mData!!.applyType != "3") {
                            mBinding.tvYlTitle.text = getIssueType(
                                mData!!.applyType
                            ) + "用料"
                            processOrderDetailsItemAdapter.setNewData(mData!!.cwZwclProcessingOrderEntry)
                        } else {
                            mBinding.rlPickingDeliveryMaterials.visibility = View.VISIBLE
                            // Both lists are reused across responses, so clearing them first stops
                            // a repeated response from appending duplicates.
                            beanList.clear()
                            beanListByPickingStockOut.clear()
                            // Entries of type "1" go to the second list, all others to the first
                            for (datum in mData!!.cwZwclProcessingOrderEntry) {
                                if (datum.applyType.isNullOrEmpty() || datum.applyType != "1") {
                                    beanList.add(datum)
                                } else {
                                    beanListByPickingStockOut.add(datum)
                                }
                            }

                            // The divider line appears only when every entry had type "1", which
                            // leaves the first list empty.
                            if (beanList.size == 0) {
                                mBinding.vPdmLine.visibility = View.VISIBLE
                            }
                            // This title is fixed here rather than taken from getIssueType, which
                            // would return "其他出库" for "3".
                            mBinding.tvYlTitle.text = "假出库用料"
                            processOrderDetailsItemAdapter.setNewData(beanList)
                            processOrderDetailsItemByPickingStockOutAdapter.setNewData(
                                beanListByPickingStockOut
                            )
                        }
                    }
                }
            } else {
                // Any response without code 1 and data, including a code-1 response with null
                // data, only shows its msg.
                ToastUtils.showShort(response.msg)
            }
        }
    }

    /**
     * These are declared below getData but are initialized when the activity is constructed,
     * before any observer callback can run.
     */
    private val beanList = ArrayList<StuffQuotasBean>()
    private val beanListByPickingStockOut = ArrayList<StuffQuotasBean>()

    /**
     * Maps an issue-type code to its label; for example, "2" gives "假出库". Null, empty or any code
     * other than "1" to "3" returns "".
     */
    private fun getIssueType(type: String?): String {
        var issueType = ""
        if (type != null) {
            if (type.isNotEmpty()) {
                when (type) {
                    "1" -> {
                        issueType = "领料出库"
                    }
                    "2" -> {
                        issueType = "假出库"
                    }
                    "3" -> {
                        issueType = "其他出库"
                    }
                }
            }
        }
        return issueType
    }

    /**
     * Sets the same two tvStatus properties as notApprovedState; only the background drawable
     * differs.
     */
    private fun reviewedState(tipsTxt: String) {
        mBinding.tvStatus.background = getDrawable(
            resources,
            R.drawable.shape_status_green
        )
        mBinding.tvStatus.text = tipsTxt
    }

    private fun notApprovedState(tipsTxt: String) {
        mBinding.tvStatus.text = tipsTxt
        mBinding.tvStatus.background = getDrawable(
            resources,
            R.drawable.shape_status_yellow
        )
    }
}
