/*
 * Edits an existing outsourcing document. The document arrives as a serialized
 * OutsourcingDocumentBean and is copied field by field into both the form and
 * addOutsourcingDocumentBean; on save it is sent back through
 * OutsourcingDocumentPresenter.editOutsourcingOrder. Three TextWatchers chain the money fields:
 * expenses gate the deduction, expenses minus deduction gives payable, and payable minus paid
 * gives unpaid, and each watcher reacts to setText calls made by the others. Picking a date may
 * ask the view model for a new order number, while the person and the processing order are chosen
 * in other activities whose results return through onActivityResult. saveDataCheck copies the
 * edited text into the request bean and stops at the first required field left empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddOutsourcingDocumentDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AddOutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import java.math.BigDecimal
import java.util.Date

/**
 * Hosts the edit form for one document and also acts as the CalendarUI callback, so the picked
 * date arrives in notice.
 */
class ActivityEditOutsourcingDocumentDetails :
    BaseFeatureActivity<ActivityAddOutsourcingDocumentDetailsBinding, OutsourcingDocumentPresenter>(),
    CalendarUI.Callback {

    /**
     * The document being edited, read from the "data" extra in initData and used only there and in
     * initDataView.
     */
    private lateinit var mData: OutsourcingDocumentBean
    /**
     * Holds the processing order returned by the picker under request code 1040; it is assigned
     * only in onActivityResult, so it has no value until a pick has come back.
     */
    private lateinit var mProcessingOrderListbean: ProcessingOrderListbean
    /**
     * Id of the current processing order, mirrored into
     * addOutsourcingDocumentBean.processingOrderId; it is taken from the document, from a picked
     * order, or reset to empty when the person changes.
     */
    private var processingOrderId = ""

    /**
     * The single request object sent on save; initDataView seeds it from the document, the pickers
     * and the date callback update parts of it, and saveDataCheck overwrites the numeric and
     * remark fields from the views just before submission.
     */
    private val addOutsourcingDocumentBean = AddOutsourcingDocumentBean()
    /**
     * The document's original date and order code; notice compares a picked date with taskDate
     * and, on a match, restores outsourcingOrderCode instead of requesting a new number.
     */
    private var taskDate = ""
    private var outsourcingOrderCode = ""

    /**
     * Scopes the presenter to this activity through ViewModelProvider, so the LiveData observed in
     * getData outlive configuration changes.
     */
    override fun initViewModel(): OutsourcingDocumentPresenter {
        return ViewModelProvider(this).get(OutsourcingDocumentPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the callback of the CalendarUI instance, so a date chosen
        // from the picker opened in setListener arrives in notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
    }


    override fun initData() {
        super.initData()
        // The cast requires the starting intent to carry an OutsourcingDocumentBean under "data".
        mData = intent.getSerializableExtra("data") as OutsourcingDocumentBean
        // If the document holds null here, toString stores the text "null", which then never
        // equals a formatted date in notice.
        taskDate = mData.taskDate.toString()
        outsourcingOrderCode = mData.outsourcingOrderCode.toString()
        // The watchers are attached before initDataView fills the fields, so each setText there
        // runs the same chain as typing. Setting expenses enables the deduction field, setting the
        // deduction recomputes payable and enables paid, and setting paid recomputes unpaid. The
        // stored payable and unpaid values are then written over the computed ones.
        initEditTextView()
        initDataView()
    }

    /**
     * Each field is written from the same value that is stored in addOutsourcingDocumentBean, so
     * the bean and the form start out equal; the money fields are written in the order expenses,
     * deduction, payable, paid, unpaid, which is the order the watcher chain relies on.
     */
    private fun initDataView() {
        //单据日期
        mBinding.tvTime.text = mData.taskDate
        // The bean takes the displayed text rather than mData directly; a TextView given null
        // shows empty text, so a null date becomes an empty string here.
        addOutsourcingDocumentBean.taskDate = mBinding.tvTime.text.toString()
        mBinding.tvNoMsg.text = mData.outsourcingOrderCode
        addOutsourcingDocumentBean.outsourcingOrderCode = mBinding.tvNoMsg.text.toString()
        addOutsourcingDocumentBean.outsourcingOrderId = mData.outsourcingOrderId.toString()
        // productionById is copied only when present, so otherwise the bean keeps its own value;
        // rlProcessingOrderNo refuses to open the order picker while that value is null or empty.
        if (mData.productionById != null) {
            addOutsourcingDocumentBean.productionById = mData.productionById.toString()
        }
        addOutsourcingDocumentBean.preparedBy = mData.preparedBy
        mBinding.tvPersonChargeValue.text = addOutsourcingDocumentBean.preparedBy
        // processingOrderId is kept both in the field and in the bean, because
        // cleanProcessingOrderData and the 1040 result later replace both together.
        processingOrderId = mData.processingOrderId.toString()
        mBinding.tvProcessingOrderNoValue.text = mData.taskNumber
        mBinding.tvItemNumberValue.text = emptyString(mData.checkCmptCode)
        mBinding.tvTradeNameValue.text = emptyString(mData.checkCmptName)
        mBinding.tvSpecificationValue.text = emptyString(mData.specs)
        mBinding.tvUnitMeasurementValue.text = emptyString(mData.unit)
        mBinding.tvProcessingWorkshopValue.text = emptyString(mData.msName)
        addOutsourcingDocumentBean.processingOrderId = processingOrderId
        addOutsourcingDocumentBean.checkCmptCode = mData.checkCmptCode
        addOutsourcingDocumentBean.checkCmptId = mData.checkCmptId.toString()
        addOutsourcingDocumentBean.checkCmptName = mData.checkCmptName
        addOutsourcingDocumentBean.msId = mData.msId.toString()
        addOutsourcingDocumentBean.msName = mData.msName
        addOutsourcingDocumentBean.specs = mData.specs
        addOutsourcingDocumentBean.taskNumber = mData.taskNumber
        addOutsourcingDocumentBean.unit = mData.unit
        addOutsourcingDocumentBean.remark = mData.remark
        mBinding.tvRemarksValue.setText(emptyString(mData.remark))
        // Each optional amount is formatted with NumberFormatUtils.formatToNumber, stored in the
        // bean and shown; a null value leaves both the bean field and the view untouched.
        if (mData.unqualifiedQuantity != null) {
            addOutsourcingDocumentBean.unqualifiedQuantity =
                NumberFormatUtils.formatToNumber(mData.unqualifiedQuantity).toString()
            mBinding.tvUnqualifiedNumberValue.setText(addOutsourcingDocumentBean.unqualifiedQuantity)
        }
        if (mData.qualifiedQuantity != null) {
            addOutsourcingDocumentBean.qualifiedQuantity =
                NumberFormatUtils.formatToNumber(mData.qualifiedQuantity).toString()
            mBinding.tvQualifiedQuantityValue.setText(addOutsourcingDocumentBean.qualifiedQuantity)
        }
        // Working hours are stored with plain toString, without formatToNumber, unlike the other
        // numeric fields.
        if (mData.workingHours != null) {
            addOutsourcingDocumentBean.workingHours = mData.workingHours.toString()
            mBinding.tvWorkingHoursValue.setText(addOutsourcingDocumentBean.workingHours)
        }
        if (mData.outsourcingExpenses != null) {
            addOutsourcingDocumentBean.outsourcingExpenses =
                NumberFormatUtils.formatToNumber(mData.outsourcingExpenses).toString()
            // Runs the expenses watcher: a value above zero enables the deduction field, while
            // zero or less clears and disables deduction, payable, paid and unpaid.
            mBinding.tvOutsourcingExpensesValue.setText(
                addOutsourcingDocumentBean.outsourcingExpenses
            )
        }
        if (mData.outsourcingDeduction != null) {
            addOutsourcingDocumentBean.outsourcingDeduction =
                NumberFormatUtils.formatToNumber(mData.outsourcingDeduction).toString()
            // Runs the deduction watcher, which computes payable from the expenses already set
            // above and enables paid; this is why expenses must be written first.
            mBinding.tvSubcontractingDeductionValue.setText(
                addOutsourcingDocumentBean.outsourcingDeduction
            )
        }

        if (mData.accountsPayable != null) {
            addOutsourcingDocumentBean.accountsPayable =
                NumberFormatUtils.formatToNumber(mData.accountsPayable).toString()
            // Replaces the payable computed by the deduction watcher with the stored value;
            // setText still writes the text even if the field is disabled.
            mBinding.tvActualPayableValue.setText(addOutsourcingDocumentBean.accountsPayable)
        }
        if (mData.paid != null) {
            addOutsourcingDocumentBean.paid = NumberFormatUtils.formatToNumber(mData.paid).toString()
            // Runs the paid watcher, which compares paid with the payable just written and fills
            // unpaid; the stored unpaid value then overwrites that result.
            mBinding.tvPaidValue.setText(addOutsourcingDocumentBean.paid)
        }
        if (mData.unpaid != null) {
            addOutsourcingDocumentBean.unpaid =
                NumberFormatUtils.formatToNumber(mData.unpaid).toString()
            mBinding.tvUnpaidAmountValue.setText(addOutsourcingDocumentBean.unpaid)
        }
        if (mData.freight != null) {
            addOutsourcingDocumentBean.freight =
                NumberFormatUtils.formatToNumber(mData.freight).toString()
            mBinding.tvFreightValue.setText(addOutsourcingDocumentBean.freight)
        }
    }

    /**
     * The edit screen reuses the add-document layout and its binding class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_outsourcing_document_details
    }

    override fun setTitle(): Int {
        return R.string.edit_outsourcing_document_details
    }

    /**
     * 初始化 EditText 的文本监听器
     */
    private fun initEditTextView() {
        // Each numeric field is handed to NumberFormatUtils.setTextChangedListener; expenses,
        // deduction and paid then get a second watcher each from the three methods called below.
        NumberFormatUtils.setTextChangedListener(mBinding.tvQualifiedQuantityValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvUnqualifiedNumberValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvWorkingHoursValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvOutsourcingExpensesValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvSubcontractingDeductionValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvActualPayableValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvPaidValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvUnpaidAmountValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvFreightValue)
        // Only these three fields drive other fields; payable and unpaid are written by the
        // watchers and are never re-enabled anywhere in this class.
        initEditTextOutsourcingExpensesListener()
        initEditTextSubcontractingDeductionListener()
        initEditTextPaidListener()
    }

    //委外费用(含税)：不大于0时清空并置灰“委外扣款”、“实付金额”、“已付”、“未付金额”
    private fun initEditTextOutsourcingExpensesListener() {
        // Each watcher in this class does its work in onTextChanged and leaves the other two
        // callbacks empty; a setText on its own field calls it again with the new text before the
        // current call returns.
        mBinding.tvOutsourcingExpensesValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputString = s.toString()
                // Each cleanup branch below rewrites the field and returns, leaving the rest of
                // the work to the nested call: "007" becomes "07" and then "7", "05" becomes "5"
                // and ".5" becomes "5", while "0.5" passes through unchanged.
                if (inputString.isNotEmpty()) {
                    if (inputString.length > 1) {
                        val first = inputString.substring(0, 1)
                        val second = inputString.substring(1, 2)
                        //去掉多余的前导0
                        if (first == "0" && second == "0") {
                            mBinding.tvOutsourcingExpensesValue.setText(inputString.substring(1))
                            return
                        }
                        //0后面不是小数点时去掉0
                        if (first == "0" && second != ".") {
                            mBinding.tvOutsourcingExpensesValue.setText(inputString.substring(1))
                            return
                        }
                        //以小数点开头时去掉小数点
                        if (first == ".") {
                            mBinding.tvOutsourcingExpensesValue.setText(inputString.substring(1))
                            return
                        }
                    } else {
                        // A lone "." or "-" cannot be parsed by the BigDecimal constructor, so it
                        // is cleared before the comparison.
                        if (inputString == "." || inputString == "-") {
                            mBinding.tvOutsourcingExpensesValue.setText("")
                            return
                        }
                    }
                    // 判断是否大于0
                    val result = NumberFormatUtils.compareToBigDecimal(
                        BigDecimal(inputString),
                        BigDecimal.ZERO
                    )
                    // A result other than 1 disables the four dependent fields and stops there.
                    if (result != 1) {
                        resetEditTextEnabled(
                            mBinding.tvSubcontractingDeductionValue,
                            mBinding.tvSubcontractingDeduction,
                            false
                        )
                        resetEditTextEnabled(
                            mBinding.tvActualPayableValue,
                            mBinding.tvActualPayable,
                            false
                        )
                        resetEditTextEnabled(
                            mBinding.tvPaidValue,
                            mBinding.tvPaid,
                            false
                        )
                        resetEditTextEnabled(
                            mBinding.tvUnpaidAmountValue,
                            mBinding.tvUnpaidAmount,
                            false
                        )
                        return
                    }
                    //设置可编辑
                    resetEditTextEnabled(
                        mBinding.tvSubcontractingDeductionValue,
                        mBinding.tvSubcontractingDeduction,
                        true
                    )
                    // With expenses positive, a deduction already present is checked against them.
                    // For expenses 50 and deduction 80 the deduction is replaced by 50. Otherwise
                    // it is written back unchanged, which reruns the deduction watcher so payable
                    // follows the new expenses: expenses 100 and deduction 30 give payable 70.
                    val inputStringSub =
                        mBinding.tvSubcontractingDeductionValue.text.toString()
                    //“委外扣款”不为空
                    if (inputStringSub.isNotEmpty()) {
                        val result = NumberFormatUtils.compareToBigDecimal(
                            BigDecimal(inputStringSub),
                            BigDecimal(inputString)
                        )
                        //第一个数大于第二个数
                        if (result == 1) {
                            mBinding.tvSubcontractingDeductionValue.setText(s)
                        } else {
                            mBinding.tvSubcontractingDeductionValue.setText(inputStringSub)
                        }
                    }
                } else {
                    // Empty expenses take the same path as a non-positive value; disabling the
                    // deduction also clears it, which runs the deduction watcher's empty branch.
                    resetEditTextEnabled(
                        mBinding.tvSubcontractingDeductionValue,
                        mBinding.tvSubcontractingDeduction,
                        false
                    )
                    resetEditTextEnabled(
                        mBinding.tvActualPayableValue,
                        mBinding.tvActualPayable,
                        false
                    )
                    resetEditTextEnabled(
                        mBinding.tvPaidValue, mBinding.tvPaid, false
                    )
                    resetEditTextEnabled(
                        mBinding.tvUnpaidAmountValue,
                        mBinding.tvUnpaidAmount,
                        false
                    )
                }
            }
        })
    }

    //委外扣款,实付金额 = 委外费用(含税) - 委外扣款
    private fun initEditTextSubcontractingDeductionListener() {
        mBinding.tvSubcontractingDeductionValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Applies the same leading-zero and lone-symbol cleanup as the expenses watcher, then
            // checks the sign, clamps the deduction to the expenses and computes payable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputString = s.toString()
                // Expenses are read from their view on every change, so an empty expenses field
                // skips both the clamp and the payable computation below.
                val outsourcingExpenses = mBinding.tvOutsourcingExpensesValue.text.toString()
                if (inputString.isNotEmpty()) {
                    if (inputString.length > 1) {
                        val first = inputString.substring(0, 1)
                        val second = inputString.substring(1, 2)
                        //去掉多余的前导0
                        if (first == "0" && second == "0") {
                            mBinding.tvSubcontractingDeductionValue.setText(inputString.substring(1))
                            return
                        }
                        //0后面不是小数点时去掉0
                        if (first == "0" && second != ".") {
                            mBinding.tvSubcontractingDeductionValue.setText(inputString.substring(1))
                            return
                        }
                        //以小数点开头时去掉小数点
                        if (first == ".") {
                            mBinding.tvSubcontractingDeductionValue.setText(inputString.substring(1))
                            return
                        }
                    } else {
                        if (inputString == "." || inputString == "-") {
                            mBinding.tvSubcontractingDeductionValue.setText("")
                            return
                        }
                    }
                    //判断扣款是否小于0
                    val result = NumberFormatUtils.compareToBigDecimal(
                        BigDecimal(inputString),
                        BigDecimal.ZERO
                    )
                    // A negative deduction such as "-5" clears and disables payable, paid and
                    // unpaid; execution then falls through to the expenses comparison below
                    // instead of returning.
                    if (result == -1) {
                        resetEditTextEnabled(
                            mBinding.tvActualPayableValue,
                            mBinding.tvActualPayable,
                            false
                        )
                        resetEditTextEnabled(
                            mBinding.tvPaidValue,
                            mBinding.tvPaid,
                            false
                        )
                        resetEditTextEnabled(
                            mBinding.tvUnpaidAmountValue,
                            mBinding.tvUnpaidAmount,
                            false
                        )
                    }
                    // When expenses are empty this whole block is skipped, and payable, paid and
                    // unpaid keep their current text and state.
                    if (outsourcingExpenses.isNotEmpty()) {
                        //委外扣款 大于 委外费用(含税)
                        val mOutsourcingExpenses =
                            NumberFormatUtils.compareToBigDecimal(
                                BigDecimal(inputString),
                                BigDecimal(outsourcingExpenses)
                            )
                        //前者大于后者
                        if (mOutsourcingExpenses == 1) {
                            // Clamp the deduction to the expenses. This setText re-enters this
                            // watcher with the equal value, which computes a payable of 0 and
                            // enables paid. The steps below then disable payable and show "0", keep
                            // paid editable as that call left it, and clear and disable unpaid. For
                            // example, expenses 100 with 120 typed leaves deduction 100 and payable 0.
                            mBinding.tvSubcontractingDeductionValue.setText(outsourcingExpenses)
                            resetEditTextEnabled(
                                mBinding.tvActualPayableValue,
                                mBinding.tvActualPayable,
                                false
                            )
                            mBinding.tvActualPayableValue.setText("0")

                            resetEditTextEnabled(
                                mBinding.tvPaidValue,
                                mBinding.tvPaid,
                                true
                            )
                            resetEditTextEnabled(
                                mBinding.tvUnpaidAmountValue,
                                mBinding.tvUnpaidAmount,
                                false
                            )
                            return
                        }
                        //计算“实付金额”=“委外费用(含税)”-“委外扣款”
                        if (outsourcingExpenses.isNotEmpty()) {
                            // For expenses 100 and deduction 30 the payable field shows 70; this
                            // path only writes the payable text and leaves that field's enabled
                            // state as it was.
                            val actualPayableValue = NumberFormatUtils.subBigDecimal(
                                BigDecimal(outsourcingExpenses),
                                BigDecimal(inputString)
                            )
                            mBinding.tvActualPayableValue.setText(
                                NumberFormatUtils.formatToNumber(actualPayableValue).toString()
                            )
                            //可编辑已付
                            resetEditTextEnabled(
                                mBinding.tvPaidValue,
                                mBinding.tvPaid,
                                true
                            )
                            // A paid amount already entered is set again, so that unpaid follows
                            // the new payable.
                            val inputStringPaid = mBinding.tvPaidValue.text.toString()
                            if (inputStringPaid.isNotEmpty()) {
                                mBinding.tvPaidValue.setText(inputStringPaid)
                            }
                        }
                    }
                } else {
                    // Clearing the deduction clears and disables payable, paid and unpaid;
                    // clearing paid in turn runs the paid watcher's empty branch.
                    resetEditTextEnabled(
                        mBinding.tvActualPayableValue,
                        mBinding.tvActualPayable,
                        false
                    )
                    resetEditTextEnabled(
                        mBinding.tvPaidValue, mBinding.tvPaid, false
                    )
                    resetEditTextEnabled(
                        mBinding.tvUnpaidAmountValue,
                        mBinding.tvUnpaidAmount,
                        false
                    )
                }
            }
        })
    }

    //“已付”不为空,不能大于“实付金额”
    //“未付金额”=“实付金额”-“已付”
    private fun initEditTextPaidListener() {
        mBinding.tvPaidValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Applies the same input cleanup as the other two watchers, then bounds paid by the
            // payable amount and derives unpaid from the two.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputString = s.toString()
                // Payable is read from its view on every change, and both the clamp and the unpaid
                // computation below use that text.
                val accountsPayable = mBinding.tvActualPayableValue.text.toString()
                if (inputString.isNotEmpty()) {
                    if (inputString.length > 1) {
                        val first = inputString.substring(0, 1)
                        val second = inputString.substring(1, 2)
                        //去掉多余的前导0
                        if (first == "0" && second == "0") {
                            mBinding.tvPaidValue.setText(inputString.substring(1))
                            return
                        }
                        //0后面不是小数点时去掉0
                        if (first == "0" && second != ".") {
                            mBinding.tvPaidValue.setText(inputString.substring(1))
                            return
                        }
                        //以小数点开头时去掉小数点
                        if (first == ".") {
                            mBinding.tvPaidValue.setText(inputString.substring(1))
                            return
                        }
                    } else {
                        if (inputString == "." || inputString == "-") {
                            mBinding.tvPaidValue.setText("")
                            return
                        }
                    }
                    //判断已付是否小于0
                    val result = NumberFormatUtils.compareToBigDecimal(
                        BigDecimal(inputString),
                        BigDecimal.ZERO
                    )
                    // A negative paid amount clears and disables unpaid, then falls through to the
                    // payable comparison below.
                    if (result == -1) {
                        resetEditTextEnabled(
                            mBinding.tvUnpaidAmountValue,
                            mBinding.tvUnpaidAmount,
                            false
                        )
                    }
                    //“已付”不能大于“实付金额”
                    val mAccountsPayable =
                        NumberFormatUtils.compareToBigDecimal(
                            BigDecimal(inputString),
                            BigDecimal(accountsPayable)
                        )
                    // Paid above payable is clamped. For payable 70 and paid 90, setText writes
                    // 70, and its nested call computes unpaid 0; unpaid is then cleared, disabled
                    // and set to "0".
                    if (mAccountsPayable == 1) {
                        mBinding.tvPaidValue.setText(accountsPayable)
                        resetEditTextEnabled(
                            mBinding.tvUnpaidAmountValue,
                            mBinding.tvUnpaidAmount,
                            false
                        )
                        mBinding.tvUnpaidAmountValue.setText("0")

                    } else {
                        //计算未付金额
                        val unpawedValue = NumberFormatUtils.subBigDecimal(
                            BigDecimal(accountsPayable),
                            BigDecimal(inputString)
                        )
                        // Otherwise unpaid = payable − paid, so payable 70 and paid 20 give 50;
                        // the enabled state of the unpaid field is not changed here.
                        mBinding.tvUnpaidAmountValue.setText(
                            NumberFormatUtils.formatToNumber(unpawedValue).toString()
                        )

                    }

                } else {
                    // Emptying paid clears and disables unpaid.
                    resetEditTextEnabled(
                        mBinding.tvUnpaidAmountValue,
                        mBinding.tvUnpaidAmount,
                        false
                    )

                }
            }
        })
    }


    /**
     * 重置 EditText 的可用状态和文本颜色
     *
     * @param editText  EditText 控件
     * @param textView  TextView 控件
     * @param isCheck   是否设置为可用状态
     */
    private fun resetEditTextEnabled(
        editText: EditText,
        textView: TextView,
        isCheck: Boolean
    ) {

        // Enabling changes only the enabled state and the label colour, and keeps the text.
        // Disabling clears the text first, while the field is still enabled, so that field's own
        // watchers run on empty text and cascade the disable further. For example, clearing the
        // deduction disables payable, paid and unpaid.
        if (isCheck) {
            editText.isEnabled = true    //可用
            textView.setTextColor(
                ColorUtils.getColor(
                    R.color.color21
                )
            )
        } else {
            editText.setText("")
            editText.isEnabled = false  //禁用
            textView.setTextColor(
                ColorUtils.getColor(
                    R.color.color99
                )
            )

        }
    }

    /**
     * Registers the observers for the order-number and edit results; a code of 1 is treated as
     * success in both.
     */
    override fun getData() {
        super.getData()
        // On code 1 the returned number replaces both the shown order code and the one saved in
        // the bean; any other code only shows the message.
        mViewModel.returnOutsourcingOrderNumber().observe(this) {
            if (it.code == 1) {
                mBinding.tvNoMsg.text = it.data
                addOutsourcingDocumentBean.outsourcingOrderCode = it.data!!.toString()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // The result message is shown in both cases; the screen closes only on code 1, so a failed
        // save keeps the user's input.
        mViewModel.returnEditOutsourcingOrder().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    /**
     * 保存数据的检查
     *
     * @return 如果检查通过返回 true，否则返回 false
     */
    private fun saveDataCheck(): Boolean {
        // Checks run in a fixed order and stop at the first missing value with one toast naming
        // it; fields copied before that point are already written into the bean even though
        // nothing is sent.
        if (isNullMsg(addOutsourcingDocumentBean.outsourcingOrderCode, "委外单号不能为空")) {
            return false
        }
        // taskNumber is empty after cleanProcessingOrderData, so changing the person blocks saving
        // until a processing order is picked again.
        if (isNullMsg(addOutsourcingDocumentBean.taskNumber, "加工单号不能为空")) {
            return false
        }
        //不合格数 合格数量
        val unqualifiedNumber = mBinding.tvUnqualifiedNumberValue.text.toString()
        val qualifiedNumber = mBinding.tvQualifiedQuantityValue.text.toString()
        if (isNullMsg(unqualifiedNumber, "不合格数不能为空")) {
            return false
        }
        if (isNullMsg(qualifiedNumber, "合格数量不能为空")) {
            return false
        }
        addOutsourcingDocumentBean.unqualifiedQuantity = unqualifiedNumber
        addOutsourcingDocumentBean.qualifiedQuantity = qualifiedNumber
        //工时 备注
        val workingHours = mBinding.tvWorkingHoursValue.text.toString()
        // Working hours and remarks are copied without any emptiness check.
        addOutsourcingDocumentBean.workingHours = workingHours
        val remarks = mBinding.tvRemarksValue.text.toString()
        addOutsourcingDocumentBean.remark = remarks
        //委外费用(含税)
        addOutsourcingDocumentBean.outsourcingExpenses =
            mBinding.tvOutsourcingExpensesValue.text.toString()
        if (isNullMsg(addOutsourcingDocumentBean.outsourcingExpenses, "委外费用(含税)不能为空")) {
            return false
        }
        // From here on, deduction, paid and freight are required, while payable and unpaid go
        // through getStr2, so a field the watchers cleared is sent as "0".
        addOutsourcingDocumentBean.outsourcingDeduction =
            emptyString(mBinding.tvSubcontractingDeductionValue.text.toString())
        if (isNullMsg(addOutsourcingDocumentBean.outsourcingDeduction, "委外扣款不能为空")) {
            return false
        }
        //实付金额
        addOutsourcingDocumentBean.accountsPayable =
            getStr2(mBinding.tvActualPayableValue.text.toString())
        //已付
        addOutsourcingDocumentBean.paid = emptyString(mBinding.tvPaidValue.text.toString())
        if (isNullMsg(addOutsourcingDocumentBean.paid, "已付款不能为空")) {
            return false
        }
        //未付金额
        addOutsourcingDocumentBean.unpaid = getStr2(mBinding.tvUnpaidAmountValue.text.toString())
        //运费
        addOutsourcingDocumentBean.freight = emptyString(mBinding.tvFreightValue.text.toString())
        // Freight is required as well, although no watcher links it to the other amounts.
        if (isNullMsg(addOutsourcingDocumentBean.freight, "运费不能为空")) {
            return false
        }
        return true
    }

    override fun setListener() {
        super.setListener()
        // Validation runs before the double-click guard, so an invalid form shows its toast on
        // every tap; when UiUtils.doubleClick2 returns true the tap is dropped.
        mBinding.tvSave.setOnClickListener {
            //数据的检查
            if (!saveDataCheck()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            // The bean is sent as saveDataCheck left it; closing the screen is left to the
            // edit-result observer in getData.
            mViewModel.editOutsourcingOrder(this, addOutsourcingDocumentBean)
        }
        //取消
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Opens the date picker; the chosen date comes back through notice.
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }
        //负责人
        mBinding.rlPersonCharge.setOnClickListener {
            val intent = Intent(this, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "负责人")
            intent.putExtra("multipleChoice", false)
            // Opens the picker in single-choice mode with the current person preselected; without
            // a person id, empty ids and names are passed instead.
            if (addOutsourcingDocumentBean.productionById != null) {
                intent.putExtra("checkedIds", addOutsourcingDocumentBean.productionById)
                intent.putExtra("checkedNames", addOutsourcingDocumentBean.preparedBy)
            } else {
                intent.putExtra("checkedIds", "")
                intent.putExtra("checkedNames", "")
            }
            // Request code 1033 is matched in onActivityResult, which reads the chosen person from
            // it.
            startActivityForResult(intent, 1033)
        }
        //加工单号
        mBinding.rlProcessingOrderNo.setOnClickListener {
            // The processing-order picker receives the person id as userId, so it stays blocked
            // until a person is set.
            if (addOutsourcingDocumentBean.productionById.isNullOrEmpty()) {
                ToastUtils.showShort("请您选择负责人后重试")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityOutsoucingDocumentOptionBox::class.java)
            intent.putExtra("title", "选择加工单号")
            intent.putExtra("userId", addOutsourcingDocumentBean.productionById)
            // Request code 1040 brings back a ProcessingOrderListbean under "data".
            startActivityForResult(intent, 1040)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            addOutsourcingDocumentBean.productionById = data!!.getStringExtra("checkedIds")
            addOutsourcingDocumentBean.preparedBy = data.getStringExtra("checkedNames")
            mBinding.tvPersonChargeValue.setText(addOutsourcingDocumentBean.preparedBy)
            // Because the order picker is opened with this person's id, an order chosen earlier is
            // cleared once the person changes.
            cleanProcessingOrderData()
        }
        if (requestCode == 1040 && resultCode == RESULT_OK) {
            mProcessingOrderListbean =
                data!!.getSerializableExtra("data") as ProcessingOrderListbean
            // Copies the picked order into the view and the bean, filling the same fields that
            // initDataView fills from the document.
            processingOrderId = mProcessingOrderListbean.processingOrderId.toString()
            mBinding.tvProcessingOrderNoValue.text = mProcessingOrderListbean.taskNumber
            mBinding.tvItemNumberValue.text = emptyString(mProcessingOrderListbean.checkCmptCode)
            mBinding.tvTradeNameValue.text = emptyString(mProcessingOrderListbean.checkCmptName)
            mBinding.tvSpecificationValue.text = emptyString(mProcessingOrderListbean.specs)
            mBinding.tvUnitMeasurementValue.text = emptyString(mProcessingOrderListbean.unit)
            mBinding.tvProcessingWorkshopValue.text = emptyString(mProcessingOrderListbean.msName)
            addOutsourcingDocumentBean.processingOrderId = processingOrderId
            addOutsourcingDocumentBean.checkCmptCode = mProcessingOrderListbean.checkCmptCode
            addOutsourcingDocumentBean.checkCmptId = mProcessingOrderListbean.checkCmptId.toString()
            addOutsourcingDocumentBean.checkCmptName = mProcessingOrderListbean.checkCmptName
            addOutsourcingDocumentBean.msId = mProcessingOrderListbean.msId.toString()
            addOutsourcingDocumentBean.msName = mProcessingOrderListbean.msName
            addOutsourcingDocumentBean.specs = mProcessingOrderListbean.specs
            addOutsourcingDocumentBean.taskNumber = mProcessingOrderListbean.taskNumber
            addOutsourcingDocumentBean.unit = mProcessingOrderListbean.unit

        }
    }

    /**
     * Empties every processing-order field in both the view and the bean; the person fields are
     * kept, and a later 1040 result refills the same fields.
     */
    private fun cleanProcessingOrderData() {
        processingOrderId = ""
        mBinding.tvProcessingOrderNoValue.text = ""
        mBinding.tvItemNumberValue.text = ""
        mBinding.tvTradeNameValue.text = ""
        mBinding.tvSpecificationValue.text = ""
        mBinding.tvUnitMeasurementValue.text = ""
        mBinding.tvProcessingWorkshopValue.text = ""
        addOutsourcingDocumentBean.processingOrderId = processingOrderId
        addOutsourcingDocumentBean.checkCmptCode = ""
        addOutsourcingDocumentBean.checkCmptId = ""
        addOutsourcingDocumentBean.checkCmptName = ""
        addOutsourcingDocumentBean.msId = ""
        addOutsourcingDocumentBean.msName = ""
        addOutsourcingDocumentBean.specs = ""
        addOutsourcingDocumentBean.taskNumber = ""
        addOutsourcingDocumentBean.unit = ""
    }


    /**
     * Called by CalendarUI with the picked date. Both dates are formatted as yyyy-MM-dd text
     * before UiUtils.compareDateTime is called, so only the day counts; a false result rejects the
     * pick and leaves the date and order code as they were.
     */
    override fun notice(date: Date) {
        //单据日期不能小于系统时间
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        mBinding.tvTime.text = getTime(date)
        addOutsourcingDocumentBean.taskDate = mBinding.tvTime.text.toString()
        // Picking the document's original day again restores its original order code locally; any
        // other day asks the view model for a new code for that day.
        if (taskDate == getTime(date)) {
            mBinding.tvNoMsg.text = outsourcingOrderCode
            addOutsourcingDocumentBean.outsourcingOrderCode = outsourcingOrderCode
        } else {
            mViewModel.getOutsourcingOrderNumber(this, getTime(date))
        }
    }

    /**
     * This text is also what notice compares with the original taskDate, so the document's stored
     * date must use the same yyyy-MM-dd form to match.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Formats the year and month as digits with no separator.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }

    /**
     * 检查给定的消息是否为空
     *
     * @param msg       待检查的消息
     * @param totalMsg  显示给用户的消息
     * @return 如果消息为空返回 true，否则返回 false
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Null and empty both count as missing; the toast shows totalMsg, and a return of true
        // tells the caller to stop.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * 字符串为空或为 "null" 时返回 "0"
     *
     * @param msg 待处理的字符串
     * @return 处理后的字符串
     */
    private fun getStr2(msg: String?): String {
        // Also maps the literal text "null", which toString gives for a null value, to "0": "" and
        // "null" both give "0", and "12.5" is returned as is.
        if (msg.isNullOrEmpty() || msg == "null") {
            return "0"
        }
        return msg
    }
}
