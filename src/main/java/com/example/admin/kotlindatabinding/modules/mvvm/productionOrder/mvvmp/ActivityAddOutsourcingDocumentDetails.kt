/*
 * Screen for adding an outsourcing document: it fills one AddOutsourcingDocumentBean from the
 * date, person, processing order and amount fields, checks the required ones and hands the bean to
 * OutsourcingDocumentPresenter to save. On start it shows today's date and asks the presenter for
 * an order number for that date. Picking a new date through the CalendarUI callback asks again,
 * and getData observes both presenter results. The amount fields form a chain of TextWatchers:
 * expenses gate and cap the deduction, expenses minus deduction gives actual payable, and payable
 * minus paid gives unpaid. Each setText runs that field's watcher again, so edits ripple down the
 * chain.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.OutsourcingDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean

import java.math.BigDecimal
import java.util.Date

class ActivityAddOutsourcingDocumentDetails : BaseFeatureActivity<ActivityAddOutsourcingDocumentDetailsBinding, OutsourcingDocumentPresenter>(), CalendarUI.Callback {
    /**
     * Set only when a processing order comes back under request code 1040; reading it before then
     * throws, because it is lateinit.
     */
    private lateinit var mProcessingOrderListbean: ProcessingOrderListbean
    /**
     * Mirrors the task number of the chosen processing order for display; the value that is saved
     * lives in addOutsourcingDocumentBean.taskNumber.
     */
    private var taskNumber: String? = ""
    private var processingOrderId: String = ""
    /**
     * The single object that collects every value the save request sends. onActivityResult, notice
     * and the order-number observer fill parts of it as they happen, and saveDataCheck fills the
     * rest just before saving.
     */
    private var addOutsourcingDocumentBean: AddOutsourcingDocumentBean = AddOutsourcingDocumentBean()

    override fun initViewModel(): OutsourcingDocumentPresenter = ViewModelProvider(this).get(OutsourcingDocumentPresenter::class.java)

    /**
     * Links the binding back to this activity and registers it with the shared CalendarUI
     * instance, so that picked dates arrive in notice. It also attaches the NumberFormatUtils
     * listener to each numeric input before initData adds the field-specific watchers.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        CalendarUI.Objectfun.getInstance().setCallback(this)
        NumberFormatUtils.setTextChangedListener(mBinding.tvQualifiedQuantityValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvUnqualifiedNumberValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvWorkingHoursValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvOutsourcingExpensesValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvSubcontractingDeductionValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvActualPayableValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvPaidValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvUnpaidAmountValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvFreightValue)
    }

    /**
     * The date shown and the date stored in the bean start as today in yyyy-MM-dd form. The order
     * number is requested for that same date, and its answer arrives through the observer set up
     * in getData.
     */
    override fun initData() {
        super.initData()
        mBinding.tvTime.text = getTime(Date())
        addOutsourcingDocumentBean.taskDate = mBinding.tvTime.text.toString()
        mViewModel.getOutsourcingOrderNumber(this, getTime(Date()))
        initEditTextView()
    }

    /**
     * Only the expenses, deduction and paid fields get calculating watchers; payable and unpaid
     * are written by those watchers rather than typed.
     */
    private fun initEditTextView() {
        initEditTextOutsourcingExpensesListener()
        initEditTextSubcontractingDeductionListener()
        initEditTextPaidListener()
    }

    /**
     * Expenses is the head of the chain: empty or non-positive input disables and clears
     * everything below it, and a positive value enables the deduction field.
     */
    private fun initEditTextOutsourcingExpensesListener() {
        mBinding.tvOutsourcingExpensesValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val tvOutsourcingExpensesValueStr: String = s.toString()
                if (tvOutsourcingExpensesValueStr.isNullOrEmpty()) {
                    // Disabling clears each field, and each cleared field fires its own watcher
                    // with empty text. For example, clearing the deduction makes the deduction
                    // watcher disable payable, paid and unpaid a second time.
                    resetEditTextEnabled(mBinding.tvSubcontractingDeductionValue, mBinding.tvSubcontractingDeduction, false)
                    resetEditTextEnabled(mBinding.tvActualPayableValue, mBinding.tvActualPayable, false)
                    resetEditTextEnabled(mBinding.tvPaidValue, mBinding.tvPaid, false)
                    resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                } else {
                    // Drop redundant leading zeros and a leading dot
                    if (tvOutsourcingExpensesValueStr.length > 1) {
                        val firstString: String = tvOutsourcingExpensesValueStr.substring(0, 1)
                        val secondString: String = tvOutsourcingExpensesValueStr.substring(1, 2)
                        if (firstString == "0" && secondString == "0") {
                            mBinding.tvOutsourcingExpensesValue.setText(tvOutsourcingExpensesValueStr.substring(1, tvOutsourcingExpensesValueStr.length))
                            return
                        } else if (firstString == "0" && secondString != ".") {
                            mBinding.tvOutsourcingExpensesValue.setText(tvOutsourcingExpensesValueStr.substring(1, tvOutsourcingExpensesValueStr.length))
                            return
                        } else if (firstString == ".") {
                            mBinding.tvOutsourcingExpensesValue.setText(tvOutsourcingExpensesValueStr.substring(1, tvOutsourcingExpensesValueStr.length))
                            return
                        }
                    } else if (tvOutsourcingExpensesValueStr == "." || tvOutsourcingExpensesValueStr == "-") {
                        mBinding.tvOutsourcingExpensesValue.setText("")
                        return
                    }
                    // If this value is not positive, the dependent fields are disabled and stay so.
                    val tvOutsourcingExpensesValue = BigDecimal(tvOutsourcingExpensesValueStr)
                    // Only a result of 1 (greater than zero) enables the later fields. For
                    // example, "0" or "0.0" falls into the else branch and disables them.
                    if (NumberFormatUtils.compareToBigDecimal(tvOutsourcingExpensesValue, BigDecimal.ZERO) == 1) {
                    } else {
                        resetEditTextEnabled(mBinding.tvSubcontractingDeductionValue, mBinding.tvSubcontractingDeduction, false)
                        resetEditTextEnabled(mBinding.tvActualPayableValue, mBinding.tvActualPayable, false)
                        resetEditTextEnabled(mBinding.tvPaidValue, mBinding.tvPaid, false)
                        resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                        return
                    }
                    resetEditTextEnabled(mBinding.tvSubcontractingDeductionValue, mBinding.tvSubcontractingDeduction, true)
                    val tvSubcontractingDeductionValueStr: String = mBinding.tvSubcontractingDeductionValue.text.toString()
                    // If lowering the expenses leaves the deduction larger, the deduction is cut
                    // down to the new expenses. For example, with a deduction of 80, changing the
                    // expenses from 100 to 50 sets the deduction to 50. That setText runs the
                    // deduction watcher, which works out the payable again and sets paid again.
                    if (tvSubcontractingDeductionValueStr.isNullOrEmpty()) {
                    } else {
                        val tvSubcontractingDeductionValue = BigDecimal(tvSubcontractingDeductionValueStr)
                        if (NumberFormatUtils.compareToBigDecimal(tvSubcontractingDeductionValue, tvOutsourcingExpensesValue) == 1) {
                            // Writing the capped or the same text back into the deduction field
                            // runs its watcher, so payable, paid and unpaid are worked out again
                            // from the new expenses.
                            mBinding.tvSubcontractingDeductionValue.setText(tvOutsourcingExpensesValueStr)
                        } else {
                            mBinding.tvSubcontractingDeductionValue.setText(tvSubcontractingDeductionValueStr)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initEditTextSubcontractingDeductionListener() {
        // Second link of the chain: it caps the deduction at the expenses, writes the actual
        // payable and enables the paid field.
        mBinding.tvSubcontractingDeductionValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val tvSubcontractingDeductionValueStr: String = s.toString()
                val tvOutsourcingExpensesValueStr: String = mBinding.tvOutsourcingExpensesValue.text.toString()
                // An empty deduction leaves no payable value, so payable, paid and unpaid are
                // disabled and cleared.
                if (tvSubcontractingDeductionValueStr.isNullOrEmpty()) {
                    resetEditTextEnabled(mBinding.tvActualPayableValue, mBinding.tvActualPayable, false)
                    resetEditTextEnabled(mBinding.tvPaidValue, mBinding.tvPaid, false)
                    resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                } else {
                    // Drop redundant leading zeros and a leading dot
                    if (tvSubcontractingDeductionValueStr.length > 1) {
                        val firstString: String = tvSubcontractingDeductionValueStr.substring(0, 1)
                        val secondString: String = tvSubcontractingDeductionValueStr.substring(1, 2)
                        if (firstString == "0" && secondString == "0") {
                            mBinding.tvSubcontractingDeductionValue.setText(tvSubcontractingDeductionValueStr.substring(1, tvSubcontractingDeductionValueStr.length))
                            return
                        } else if (firstString == "0" && secondString != ".") {
                            mBinding.tvSubcontractingDeductionValue.setText(tvSubcontractingDeductionValueStr.substring(1, tvSubcontractingDeductionValueStr.length))
                            return
                        } else if (firstString == ".") {
                            mBinding.tvSubcontractingDeductionValue.setText(tvSubcontractingDeductionValueStr.substring(1, tvSubcontractingDeductionValueStr.length))
                            return
                        }
                    } else if (tvSubcontractingDeductionValueStr == "." || tvSubcontractingDeductionValueStr == "-") {
                        mBinding.tvSubcontractingDeductionValue.setText("")
                        return
                    }
                    // A negative deduction disables the later fields here, but the steps below
                    // still run with that value.
                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(tvSubcontractingDeductionValueStr), BigDecimal.ZERO) == -1) {
                        resetEditTextEnabled(mBinding.tvActualPayableValue, mBinding.tvActualPayable, false)
                        resetEditTextEnabled(mBinding.tvPaidValue, mBinding.tvPaid, false)
                        resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                    }
                    if (tvSubcontractingDeductionValueStr.isNullOrEmpty()) {
                    } else {
                        if (tvOutsourcingExpensesValueStr.isNullOrEmpty()) {
                        } else {
                            // The deduction may not exceed the outsourcing expenses
                            if (NumberFormatUtils.compareToBigDecimal(BigDecimal(tvSubcontractingDeductionValueStr), BigDecimal(tvOutsourcingExpensesValueStr)) == 1) {
                                mBinding.tvSubcontractingDeductionValue.setText(tvOutsourcingExpensesValueStr)
                                resetEditTextEnabled(mBinding.tvActualPayableValue, mBinding.tvActualPayable, false)
                                mBinding.tvActualPayableValue.setText("0")
                                resetEditTextEnabled(mBinding.tvPaidValue, mBinding.tvPaid, true)
                                resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                                return
                            }
                        }
                        if (tvOutsourcingExpensesValueStr.isNullOrEmpty()) {
                        } else {
                            // Actual payable = expenses - deduction. For example, 100 - 30 gives
                            // 70. Paid can only be entered once a payable value exists; a paid amount
                            // already entered is set again, so that unpaid follows the new payable.
                            mBinding.tvActualPayableValue.setText(NumberFormatUtils.formatToNumber(NumberFormatUtils.subBigDecimal(BigDecimal(tvOutsourcingExpensesValueStr), BigDecimal(tvSubcontractingDeductionValueStr))).toString())
                            // Paid is enabled only here and in the capping branch above, so a
                            // payable value always exists before paid can be typed.
                            resetEditTextEnabled(mBinding.tvPaidValue, mBinding.tvPaid, true)
                            val tvPaidValueStr: String = mBinding.tvPaidValue.text.toString()
                            if (tvPaidValueStr.isNotEmpty()) {
                                mBinding.tvPaidValue.setText(tvPaidValueStr)
                            }
                        }
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initEditTextPaidListener() {
        // Last link of the chain: it caps paid at the actual payable and writes unpaid as payable
        // minus paid.
        mBinding.tvPaidValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val tvPaidValueStr: String = s.toString()
                val tvActualPayableValueStr: String = mBinding.tvActualPayableValue.text.toString()
                // With no paid amount there is nothing to subtract, so unpaid is disabled and
                // cleared.
                if (tvPaidValueStr.isNullOrEmpty()) {
                    resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                } else {
                    // Drop redundant leading zeros and a leading dot
                    if (tvPaidValueStr.length > 1) {
                        val firstString: String = tvPaidValueStr.substring(0, 1)
                        val secondString: String = tvPaidValueStr.substring(1, 2)
                        if (firstString == "0" && secondString == "0") {
                            mBinding.tvPaidValue.setText(tvPaidValueStr.substring(1, tvPaidValueStr.length))
                            return
                        } else if (firstString == "0" && secondString != ".") {
                            mBinding.tvPaidValue.setText(tvPaidValueStr.substring(1, tvPaidValueStr.length))
                            return
                        } else if (firstString == ".") {
                            mBinding.tvPaidValue.setText(tvPaidValueStr.substring(1, tvPaidValueStr.length))
                            return
                        }
                    } else if (tvPaidValueStr == "." || tvPaidValueStr == "-") {
                        mBinding.tvPaidValue.setText("")
                        return
                    }
                    // A negative paid amount disables unpaid here, but the comparison and
                    // subtraction below still run.
                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(tvPaidValueStr), BigDecimal.ZERO) == -1) {
                        resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                    }
                    // The paid amount may not exceed the actual payable amount
                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(tvPaidValueStr), BigDecimal(tvActualPayableValueStr)) == 1) {
                        mBinding.tvPaidValue.setText(tvActualPayableValueStr)
                        resetEditTextEnabled(mBinding.tvUnpaidAmountValue, mBinding.tvUnpaidAmount, false)
                        mBinding.tvUnpaidAmountValue.setText("0")
                        return
                    }
                    // Otherwise unpaid = payable - paid, formatted by NumberFormatUtils. For
                    // example, 70 - 20 writes 50.
                    mBinding.tvUnpaidAmountValue.setText(NumberFormatUtils.formatToNumber(NumberFormatUtils.subBigDecimal(BigDecimal(tvActualPayableValueStr), BigDecimal(tvPaidValueStr))).toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Enabling keeps the current text and switches the label to color21. Disabling clears the text
     * first, which fires that field's watcher with empty text, then turns the field off and
     * switches the label to color99.
     */
    private fun resetEditTextEnabled(editText: EditText, textView: TextView, enabled: Boolean) {
        if (enabled) {
            editText.isEnabled = enabled
            textView.setTextColor(ColorUtils.getColor(R.color.color21))
        } else {
            editText.setText("")
            editText.isEnabled = enabled
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. A code of 1 counts as success: the
     * order number is shown and stored in the bean, and a saved order closes the screen. Any other
     * code only shows the returned message.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnOutsourcingOrderNumber().observe(this, Observer {
            if (it.code == 1) {
                mBinding.tvNoMsg.text = it.data
                // The !! makes a success reply with null data throw here.
                addOutsourcingDocumentBean.outsourcingOrderCode = it.data!!.toString()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnSaveOutsourcingOrder().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty required one, showing its
     * message through isNullMsg and returning false. Values read before that point are already
     * written into the bean. Payable and unpaid are not required: getStr2 stores "0" for them when
     * they are blank.
     */
    private fun saveDataCheck(): Boolean {
        if (isNullMsg(addOutsourcingDocumentBean.outsourcingOrderCode, "委外单号不能为空")) {
            return false
        }
        if (isNullMsg(addOutsourcingDocumentBean.taskNumber, "加工单号不能为空")) {
            return false
        }
        val unqualifiedNumberValueStr: String = mBinding.tvUnqualifiedNumberValue.text.toString()
        val qualifiedQuantityValueStr: String = mBinding.tvQualifiedQuantityValue.text.toString()
        if (isNullMsg(unqualifiedNumberValueStr, "不合格数不能为空")) {
            return false
        }
        if (isNullMsg(qualifiedQuantityValueStr, "合格数量不能为空")) {
            return false
        }
        addOutsourcingDocumentBean.unqualifiedQuantity = unqualifiedNumberValueStr
        addOutsourcingDocumentBean.qualifiedQuantity = qualifiedQuantityValueStr
        val workingHoursValueStr: String = mBinding.tvWorkingHoursValue.text.toString()
        addOutsourcingDocumentBean.workingHours = workingHoursValueStr
        val remarksValueStr: String = mBinding.tvRemarksValue.text.toString()
        addOutsourcingDocumentBean.remark = remarksValueStr

        addOutsourcingDocumentBean.outsourcingExpenses = mBinding.tvOutsourcingExpensesValue.text.toString()
        if (isNullMsg(addOutsourcingDocumentBean.outsourcingExpenses, "委外费用(含税)不能为空")) {
            return false
        }
        // Expenses is stored raw, while deduction, paid and freight pass through emptyString
        // before the empty check.
        addOutsourcingDocumentBean.outsourcingDeduction = mBinding.tvSubcontractingDeductionValue.text.toString().emptyString()
        if (isNullMsg(addOutsourcingDocumentBean.outsourcingDeduction, "委外扣款不能为空")) {
            return false
        }
        addOutsourcingDocumentBean.accountsPayable = getStr2(mBinding.tvActualPayableValue.text.toString())
        addOutsourcingDocumentBean.paid = mBinding.tvPaidValue.text.toString().emptyString()
        if (isNullMsg(addOutsourcingDocumentBean.paid, "已付款不能为空")) {
            return false
        }
        addOutsourcingDocumentBean.unpaid = getStr2(mBinding.tvUnpaidAmountValue.text.toString())
        addOutsourcingDocumentBean.freight = mBinding.tvFreightValue.text.toString().emptyString()
        if (isNullMsg(addOutsourcingDocumentBean.freight, "运费不能为空")) {
            return false
        }
        return true
    }

    override fun setListener() {
        super.setListener()
        // Validation runs before the UiUtils.doubleClick2 guard, so an invalid form always shows
        // its message. Only a click that passes both reaches saveOutsourcingOrder, whose result
        // the save observer in getData handles.
        mBinding.tvSave.setOnClickListener {
            if (!saveDataCheck()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            mViewModel.saveOutsourcingOrder(this, addOutsourcingDocumentBean)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Opens the CalendarUI picker; the chosen date comes back through notice.
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }
        // Sends the current person selection, or empty strings when none is set, so the picker can
        // open with it ticked; multipleChoice false allows only one person. The reply is handled
        // under request code 1033.
        mBinding.rlPersonCharge.setOnClickListener {
            val intent = Intent(this, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "负责人")
            intent.putExtra("multipleChoice", false)
            if (addOutsourcingDocumentBean.productionById != null) {
                intent.putExtra("checkedIds", addOutsourcingDocumentBean.productionById)
                intent.putExtra("checkedNames", addOutsourcingDocumentBean.preparedBy)
            } else {
                intent.putExtra("checkedIds", "")
                intent.putExtra("checkedNames", "")
            }
            startActivityForResult(intent, 1033)
        }
        // The processing-order picker is given the chosen person's id as userId, so a person must
        // be chosen first; without one it only shows a message. The reply is handled under request
        // code 1040.
        mBinding.rlProcessingOrderNo.setOnClickListener {
            if (addOutsourcingDocumentBean.productionById.isNullOrEmpty()) {
                ToastUtils.showShort("请您选择负责人后重试")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityOutsoucingDocumentOptionBox::class.java)
            intent.putExtra("title", "选择加工单号")
            intent.putExtra("userId", addOutsourcingDocumentBean.productionById)
            startActivityForResult(intent, 1040)
        }
    }

    /**
     * Results are taken only with RESULT_OK, so cancelling either picker leaves the form
     * unchanged. The !! on data makes an OK reply without an Intent throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            addOutsourcingDocumentBean.productionById = data!!.getStringExtra("checkedIds")
            addOutsourcingDocumentBean.preparedBy = data.getStringExtra("checkedNames")
            mBinding.tvPersonChargeValue.text = addOutsourcingDocumentBean.preparedBy
            // The processing-order list was loaded with the previous person's id, so changing the
            // person clears the order chosen before.
            cleanProcessingOrderData()
        }
        if (requestCode == 1040 && resultCode == Activity.RESULT_OK) {
            // The extra must be a serialized ProcessingOrderListbean, or the cast throws. Its
            // fields are copied both into the read-only labels and into the bean, where ids become
            // strings through toString.
            mProcessingOrderListbean = data!!.getSerializableExtra("data") as ProcessingOrderListbean
            processingOrderId = mProcessingOrderListbean.processingOrderId.toString()
            taskNumber = mProcessingOrderListbean.taskNumber
            mBinding.tvProcessingOrderNoValue.text = taskNumber
            mBinding.tvItemNumberValue.text = mProcessingOrderListbean.checkCmptCode.emptyString()
            mBinding.tvTradeNameValue.text = mProcessingOrderListbean.checkCmptName.emptyString()
            mBinding.tvSpecificationValue.text = mProcessingOrderListbean.specs.emptyString()
            mBinding.tvUnitMeasurementValue.text = mProcessingOrderListbean.unit.emptyString()
            mBinding.tvProcessingWorkshopValue.text = mProcessingOrderListbean.msName.emptyString()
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
     * Undoes the bean and label part of a 1040 result, so saveDataCheck will again stop at the
     * empty task number. mProcessingOrderListbean and taskNumber keep their old values.
     */
    private fun cleanProcessingOrderData() {
        addOutsourcingDocumentBean.processingOrderId = ""
        addOutsourcingDocumentBean.checkCmptCode = ""
        addOutsourcingDocumentBean.checkCmptId = ""
        addOutsourcingDocumentBean.checkCmptName = ""
        addOutsourcingDocumentBean.msId = ""
        addOutsourcingDocumentBean.msName = ""
        addOutsourcingDocumentBean.specs = ""
        addOutsourcingDocumentBean.taskNumber = ""
        addOutsourcingDocumentBean.unit = ""
        processingOrderId = ""
        mBinding.tvProcessingOrderNoValue.text = ""
        mBinding.tvItemNumberValue.text = ""
        mBinding.tvTradeNameValue.text = ""
        mBinding.tvSpecificationValue.text = ""
        mBinding.tvUnitMeasurementValue.text = ""
        mBinding.tvProcessingWorkshopValue.text = ""
    }

    /**
     * CalendarUI callback. Both dates are compared as yyyy-MM-dd strings, so the time of day plays
     * no part. When UiUtils.compareDateTime returns false, a message is shown and nothing changes.
     * Otherwise the date is stored and a new order number is requested for it.
     */
    override fun notice(date: Date) {
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
        } else {
            mBinding.tvTime.text = getTime(date)
            addOutsourcingDocumentBean.taskDate = mBinding.tvTime.text.toString()
            mViewModel.getOutsourcingOrderNumber(this, getTime(date))
        }
    }

    /**
     * Formats a date as year, month and day joined by hyphens, the form used for display, for the
     * bean's taskDate and for order-number requests.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Same as getTime but with only the year and month digits and no separator.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }

    /**
     * Returns true, after showing totalMsg as a short toast, when msg is null or empty, so callers
     * can return at once on a true result.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        } else {
            return false
        }
    }

    /**
     * Turns null, empty or the literal text "null" into "0", so an amount that is optional on the
     * form is always sent as a number string.
     */
    private fun getStr2(msg: String?): String {
        if (msg.isNullOrEmpty()) {
            return "0"
        } else if (msg == "null") {
            return "0"
        } else {
            return msg
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_add_outsourcing_document_details

    override fun setTitle(): Int = R.string.add_outsourcing_document_details
}
