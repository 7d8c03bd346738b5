/*
 * Shows the details of one work order that the launching screen passes as a serialized "data"
 * extra. initData casts that extra to WorkOrderListBean, then fills each bound text view from its
 * fields, adding Chinese labels and units. It turns coded fields into display text: the audit
 * state becomes a coloured status badge through reviewedState or notApprovedState, and the storage
 * type becomes a label through getApplyType.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityWorkOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.WorkOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WorkOrderListBean

/**
 * 工单详情
 */
class ActivityWorkOrderDetails :
    BaseFeatureActivity<ActivityWorkOrderDetailsBinding, WorkOrderPresenter>() {
    /**
     * Set only in initData. Reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: WorkOrderListBean
    override fun initViewModel(): WorkOrderPresenter {
        return ViewModelProvider(this).get(WorkOrderPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_work_order_details
    }

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

    }

    override fun initData() {
        super.initData()
        // The caller must put a WorkOrderListBean under the key "data", otherwise this cast
        // throws.
        data = intent.getSerializableExtra("data") as WorkOrderListBean
        mBinding.tvTitle.text = emptyString(data.workOrderCode)
        mBinding.tvTime.text = emptyString(data.taskDate)
        mBinding.tvCoding.text = "负责人："+emptyString(data.preparedBy)
        // Audit state "1" gets the yellow 未审核 badge and "2" gets the green 已审核 badge. Any other
        // value, including null, leaves tvStatus as the layout defines it.
        if (data.auditorState == "1") {
            notApprovedState("未审核")
        } else if (data.auditorState == "2") {
            reviewedState("已审核")
        }

        // A null quantity skips formatting, so the view keeps its layout text.
        if (data.qualifiedQuantity != null) {
            mBinding.tvQualifiedQuantity.text = NumberFormatUtils.formatToNumber(data.qualifiedQuantity)
        }
        if (data.unqualifiedQuantity != null) {
            mBinding.tvUnqualifiedNumber.text = NumberFormatUtils.formatToNumber(data.unqualifiedQuantity)
        }
        mBinding.tvProcessingOrderNoValue.text = emptyString(data.taskNumber)
        // The product code and name are joined with no separator between them.
        mBinding.tvTradeName.text = "商品名称：" + emptyString(data.checkCmptCode) + emptyString(data.checkCmptName)
        mBinding.tvSpecificationModel.text = "规格：" + emptyString(data.specs)
        mBinding.tvUnitMeasurement.text = "计量单位：" + emptyString(data.unit)
        mBinding.tvWarehousingTypeValue.text = getApplyType(data.applyType)
        mBinding.tvProcessingWorkshopValue.text = emptyString(data.msName)

        // Null or empty hours are skipped, so the bare unit 小时 never shows without a number.
        if (!data.workingHours.isNullOrEmpty()) {
            mBinding.tvWorkingHoursValue.text = emptyString(data.workingHours) + "小时"
        }
        mBinding.tvRemarksValue.text = emptyString(data.remark)
    }
    override fun setTitle(): Int {
        return R.string.work_order_details
    }
    /**
     * 入库类型1.产品入库2.转入下道工序
     */
    private fun getApplyType(type: String?): String {
        // Maps the storage type code to a label: "1" gives 产品入库 and "2" gives 转入下道工序. Null, "" or
        // any other code such as "3" gives an empty string.
        return if (type.isNullOrEmpty()) {
            ""
        } else {
            if (type == "1") {
                "产品入库"
            } else if (type == "2") {
                "转入下道工序"
            } else {
                ""
            }
        }
    }
    /**
     * 加工机台
     */
    private fun getMachineType(type: String?): String {
        // Maps the machine code to a label: "1" gives 基本生产, "2" gives 辅助生产 and "3" gives 委外生产.
        // Null, empty or other codes give "".
        return if (type.isNullOrEmpty()) {
            ""
        } else {
            when (type) {
                "1" -> {
                    "基本生产"
                }

                "2" -> {
                    "辅助生产"
                }

                "3" -> {
                    "委外生产"
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * 已审核状态
     */
    private fun reviewedState(text: String) {
        // Uses the green shape for the reviewed badge. notApprovedState uses the yellow one with
        // the same text handling.
        mBinding.tvStatus.background = getDrawable(
            resources, R.drawable.shape_status_green
        )
        mBinding.tvStatus.text = text

    }

    /**
     * 未审核状态
     */
    private fun notApprovedState(text: String) {
        mBinding.tvStatus.text = text
        mBinding.tvStatus.background = getDrawable(
            resources, R.drawable.shape_status_yellow
        )
    }

}
