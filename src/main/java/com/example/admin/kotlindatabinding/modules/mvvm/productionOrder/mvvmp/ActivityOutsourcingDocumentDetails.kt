/*
 * Shows a read-only detail screen for one outsourcing document handed in through the launching
 * intent. The base activity calls the overridden hooks: this class supplies the layout, title and
 * presenter, initView wires the binding and status bar, and initData copies the bean's fields into
 * the bound views. The only state is mData, which initData fills before anything reads it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityOutsourcingDocumentDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentPresenter

class ActivityOutsourcingDocumentDetails :
    BaseFeatureActivity<ActivityOutsourcingDocumentDetailsBinding, OutsourcingDocumentPresenter>() {

    /**
     * Set only in initData; reading it before that call throws because it is lateinit.
     */
    private lateinit var mData: OutsourcingDocumentBean

    override fun getLayoutRes(): Int = R.layout.activity_outsourcing_document_details
    override fun setTitle() = R.string.outsourcing_document_details
    /**
     * Resolved through ViewModelProvider, so the presenter is scoped to this activity and kept
     * across configuration changes rather than rebuilt.
     */
    override fun initViewModel(): OutsourcingDocumentPresenter =
        ViewModelProvider(this).get(OutsourcingDocumentPresenter::class.java)

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout so binding expressions can call its members.
        mBinding.featureView = this
        // Switches the status bar to the mode for a white bar, matching a light screen.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        val intent = intent
        // The caller must put a serializable OutsourcingDocumentBean under the "data" key; a
        // missing extra or another type makes this cast throw.
        mData = intent.getSerializableExtra("data") as OutsourcingDocumentBean


        // A null state counts the same as "1", so such documents get the yellow unreviewed badge.
        if (mData.auditorState == null || mData.auditorState == "1") {
            mBinding.tvStatus.text = "未审核"
            mBinding.tvStatus.background =
                getDrawable(
                    this.resources,
                    R.drawable.left_border_fillet_yellow,
                )
        } else if (mData.auditorState == "2") {
            mBinding.tvStatus.background =
                getDrawable(
                    this.resources,
                    R.drawable.left_border_fillet_green01,
                )
            mBinding.tvStatus.text = "已审核"
        }

        mBinding.tvTitle.text = emptyString(mData.outsourcingOrderCode)
        mBinding.tvTime.text = emptyString(mData.taskDate)
        mBinding.tvPersonChargeValue.text = emptyString(mData.preparedBy)
        mBinding.tvTradeName.text =
            "商品：${emptyString(mData.checkCmptCode)} ${emptyString(mData.checkCmptName)}"
        // Null quantities show as an empty string instead of passing null to the formatter.
        if (mData.qualifiedQuantity == null) {
            mBinding.tvQualifiedQuantity.text = ""
        } else {
            mBinding.tvQualifiedQuantity.text = NumberFormatUtils.formatToNumber(mData.qualifiedQuantity)
        }
        if (mData.unqualifiedQuantity == null) {
            mBinding.tvUnqualifiedNumber.text = ""
        } else {
            mBinding.tvUnqualifiedNumber.text = NumberFormatUtils.formatToNumber(mData.unqualifiedQuantity)
        }
        mBinding.tvProcessingOrderNoValue.text = emptyString(mData.taskNumber)
        mBinding.tvSpecificationModel.text = "规格：${emptyString(mData.specs)}"
        mBinding.tvProcessingWorkshop.text = "加工车间/工厂：${emptyString(mData.msName)}"
        mBinding.tvUnitMeasurement.text = "计量单位：${emptyString(mData.unit)}"
        mBinding.tvWorkingHours.text = "工序工时：${emptyString(mData.workingHours)}"
        // For the money fields, null keeps the label with no value after it. For example, a null
        // freight shows only the freight label, while a non-null one appends the formatted number
        // after the label.
        if (mData.outsourcingExpenses == null) {
            mBinding.tvOutsourcingExpenses.text = "委外费用(含税)："
        } else {
            mBinding.tvOutsourcingExpenses.text =
                "委外费用(含税)：${NumberFormatUtils.formatToNumber(mData.outsourcingExpenses)}"
        }
        if (mData.accountsPayable == null) {
            mBinding.tvActualPayable.text = "实际应付："
        } else {
            mBinding.tvActualPayable.text = "实际应付：${NumberFormatUtils.formatToNumber(mData.accountsPayable)}"
        }
        if (mData.unpaid == null) {
            mBinding.tvUnpaidAmount.text = "未付金额："
        } else {
            mBinding.tvUnpaidAmount.text = "未付金额：${NumberFormatUtils.formatToNumber(mData.unpaid)}"
        }
        if (mData.outsourcingDeduction == null) {
            mBinding.tvSubcontractingDeduction.text = "委外扣款："
        } else {
            mBinding.tvSubcontractingDeduction.text =
                "委外扣款：${NumberFormatUtils.formatToNumber(mData.outsourcingDeduction)}"
        }
        if (mData.paid == null) {
            mBinding.tvPaid.text = "已付款："
        } else {
            mBinding.tvPaid.text = "已付款：${NumberFormatUtils.formatToNumber(mData.paid)}"
        }
        if (mData.freight == null) {
            mBinding.tvFreight.text = "运费："
        } else {
            mBinding.tvFreight.text = "运费：${NumberFormatUtils.formatToNumber(mData.freight)}"
        }

        // The remark is shown without a label, unlike the specification and workshop fields above.
        mBinding.tvRemarksName.text = emptyString(mData.remark)
    }

}
