/*
 * Lets the user continue editing an existing payment order, loaded from the server by its id, and
 * submits the result as a new order linked back to the loaded one. The flow runs in order:
 * initData reads the bean passed in the intent and requests the order's details, then the
 * observers in getData fill the form and total the purchase and prepayment documents, and
 * resetChangeAmount derives the write-off and payable amounts. Picker screens return their choices
 * through onActivityResult, matched by request code. The save click validates the fields, copies
 * them into mData, and posts it as a one-element JSON array. mData, purchaseList and
 * advancePaymentDocumentList are the shared state that every handler reads and changes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditPaymentOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvancePaymentBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.PurchaseBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 继续录入-编辑付款单据详情
 */
class ActivityEditContinuePaymentOrderDetails : BaseFeatureActivity<ActivityEditPaymentOrderDetailsBinding, PaymentOrderPresenter>(), CalendarUI.Callback {

    private var orderCatg = "2"

    /**
     * Both adapters are created in initData, and setListener registers delete callbacks on them,
     * so initData must run before setListener or the lateinit access throws.
     */
    lateinit var mAdvancePaymentBillDetailsAdapter: AdvancePaymentBillDetailsAdapter
    lateinit var mPurchaseBillDetailsAdapter: PurchaseBillDetailsAdapter

    /**
     * Holds the bean from the intent at first, then is replaced by the server's copy; form edits
     * are written into it and it is the object serialized on save.
     */
    private lateinit var mData: PaymentOrderListItemBean

    /**
     * A value of "1" shows the cashier category and template rows and makes both of them required
     * on save.
     */
    private var cashierEnable = ""
    /**
     * A value of "1" makes the bank account and deposit bank required; a value of "0" makes the
     * "this payment" amount required and stored in prAmount.
     */
    private var auditStatus = ""
    /**
     * Working copies of the cashier selection, kept apart from mData until the save handler copies
     * them in, so a failed validation leaves mData's loaded values intact.
     */
    private var tmplCatgName = ""
    /**
     * Sent to the template picker so that it can offer the templates of the chosen category.
     */
    private var tmplCatgCode = ""
    private var receiptsPaymentsId = ""
    private var receiptsPaymentsName = ""

    /**
     * Backs the purchase adapter after a deletion; the save handler sends this list, and deletions
     * remove from it by adapter index.
     */
    private var purchaseList = ArrayList<PurchaseBillBean>()//采购单据
    private var advancePaymentDocumentList = ArrayList<AdvancePaymentDocumentBean>()//预付采购单据
    private var cashierTypeList = ArrayList<CashierTypeBean>()//出纳类别

    /**
     * Scoped to this activity, so the LiveData observed in getData belongs to it.
     */
    override fun initViewModel(): PaymentOrderPresenter = ViewModelProvider(this).get(PaymentOrderPresenter::class.java)

    /**
     * Both recyclers share one divider drawable; the `!!` throws if the drawable resource cannot
     * be loaded.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the shared CalendarUI instance, so that picked dates arrive
        // in notice.
        CalendarUI.Objectfun.instance.setCallback(this)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.rvPurchaseOrder.addItemDecoration(dividerItemDecoration)
        mBinding.rvAdvancePaymentOrder.addItemDecoration(dividerItemDecoration)
        val purchaseLayoutManager = LinearLayoutManager(this)
        val advancePaymentLinearLayoutManager = LinearLayoutManager(this)
        mBinding.rvPurchaseOrder.layoutManager = purchaseLayoutManager
        mBinding.rvAdvancePaymentOrder.layoutManager = advancePaymentLinearLayoutManager
        // Nested scrolling is turned off so that both lists scroll with the enclosing page.
        mBinding.rvPurchaseOrder.isNestedScrollingEnabled = false
        mBinding.rvAdvancePaymentOrder.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        // The cast throws if the "data" extra is absent or has another type.
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        // Both flags are read with an empty-string default, and the cast assumes they were stored
        // as strings.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String

        // In continue mode no documents can be added, so the add and subtract controls are hidden;
        // rows can only be removed.
        mBinding.ivPurchaseAdd.visibility = View.GONE
        mBinding.vPLine.visibility = View.GONE
        mBinding.ivPurchaseSub.visibility = View.GONE

        mBinding.ivAdvanceAdd.visibility = View.GONE
        mBinding.ivAdvanceSub.visibility = View.GONE
        mBinding.vALine.visibility = View.GONE

        //Purchase
        mPurchaseBillDetailsAdapter = PurchaseBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvPurchaseOrder.adapter = this@ActivityEditContinuePaymentOrderDetails.mPurchaseBillDetailsAdapter
        mPurchaseBillDetailsAdapter.setEmptyView(getEmptyView())
        //Advance Payment
        mAdvancePaymentBillDetailsAdapter = AdvancePaymentBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvAdvancePaymentOrder.adapter = this@ActivityEditContinuePaymentOrderDetails.mAdvancePaymentBillDetailsAdapter
        mAdvancePaymentBillDetailsAdapter.setEmptyView(getEmptyView())

        // The response arrives in the returnContinueParticulars observer registered in getData.
        mViewModel.getContinueParticulars(this, mData.prOrderId)
    }

    /**
     * 是否显示-出纳
     */
    private fun initEashierEnableView() {
        // All four cashier views are hidden first and shown again only when the cashier module is
        // on. Because it runs after mData is replaced, it reads the server's values.
        mBinding.viewCashierCategoryLine.visibility = View.GONE
        mBinding.rlCashierCategory.visibility = View.GONE
        mBinding.viewCashierTemplateLine.visibility = View.GONE
        mBinding.rlCashierTemplate.visibility = View.GONE
        if (cashierEnable == "1") {
            mBinding.viewCashierCategoryLine.visibility = View.VISIBLE
            mBinding.rlCashierCategory.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine.visibility = View.VISIBLE
            mBinding.rlCashierTemplate.visibility = View.VISIBLE
            if (mData.tmplCatgName != null) {
                mBinding.tvCashierCategoryValue.text = mData.tmplCatgName
                tmplCatgName = mData.tmplCatgName
                // The category list returned here is matched in getData to recover tmplCatgCode.
                mViewModel.queryCashierType(this)//查询出纳类别
            }
            if (mData.receiptsPaymentsName != null) {
                mBinding.tvCashierTemplateValue.text = mData.receiptsPaymentsName
                receiptsPaymentsId = mData.receiptsPaymentsId
                receiptsPaymentsName = mData.receiptsPaymentsName
            }
        }
    }

    override fun getData() {
        super.getData()
        // Finds the category whose id, as a string, equals mData.cashierTmplCatgId; if several
        // match, the last one sets tmplCatgCode.
        mViewModel.returnCashierTypeBean().observe(this, Observer {
            cashierTypeList = it.data as ArrayList<CashierTypeBean>
            for (item in cashierTypeList) {
                if (mData.cashierTmplCatgId == item.cashierTmplCatgId.toString()) {
                    //设置类别编码
                    tmplCatgCode = item.tmplCatgCode
                }
            }
        })

        // Shows the server's message in every case, but closes the screen only on code 1, so a
        // failed save keeps the form for another try.
        mViewModel.returnContinuePaymentOrderBean().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })

        mViewModel.returnContinueParticulars().observe(this, Observer {
            if (it.code == 1) {
                if (it.data != null) {
                    // Everything else in this handler reads this server object, not the bean from
                    // the intent.
                    mData = it.data!!

                    initEashierEnableView()
                    // The field shows today's date, and mData.prDate holds the same date until
                    // another is picked through notice.
                    mData.prDate = getTime(Date())
                    mBinding.tvTime.text = mData.prDate
                    mBinding.tvNoMsg.text = mData.orderNumber
                    mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
                    mBinding.tvDraweeValue.text = mData.payeeName
                    mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
                    mBinding.tvRemarksValue.setText(mData.orderRemarks.emptyString())
                    mBinding.tvReasonForPaymentValue.setText(mData.orderAbstract.emptyString())

                    // These assignments overwrite what initEashierEnableView set; tmplCatgCode may
                    // be replaced again if the cashier type response arrives later.
                    receiptsPaymentsId = mData.receiptsPaymentsId
                    receiptsPaymentsName = mData.receiptsPaymentsName
                    tmplCatgName = mData.tmplCatgName
                    tmplCatgCode = mData.tmplCatgCode

                    // A missing amount shows a blank field rather than zero.
                    mBinding.tvPaidAmountValue.text = if (mData.collectionPaymentAmount == null) {
                        ""
                    } else {
                        NumberFormatUtils.formatToNumber(mData.collectionPaymentAmount)
                    }
                    mBinding.tvPaymentAccountValue.setText(mData.bankAccount.emptyString())
                    mBinding.tvOpeningBankValue.setText(mData.depositBank.emptyString())

                    // The total is the sum of unReceivedPaidAmount; for example, rows of 100.00
                    // and 50.50 give 150.50. It is stored in acPayRecAmount, which
                    // resetChangeAmount needs.
                    if (mData.cwZwclPayReceDocsList != null && mData.cwZwclPayReceDocsList!!.size > 0) {
                        var acPayRecAmount = BigDecimal.ZERO
                        for (item in mData.cwZwclPayReceDocsList!!) {
                            acPayRecAmount = NumberFormatUtils.addBigDecimal(acPayRecAmount, item.unReceivedPaidAmount)
                        }

                        mData.acPayRecAmount = acPayRecAmount
                        mBinding.tvActualPayableValue.text = NumberFormatUtils.formatToNumber(acPayRecAmount)

                        // purchaseList gets its own copy of the rows, which the deletion and save
                        // handlers work on.
                        purchaseList.addAll(mData.cwZwclPayReceDocsList!!)
                        mPurchaseBillDetailsAdapter.setNewData(mData.cwZwclPayReceDocsList)
                    } else {
                        // An empty or missing list gives zero instead of null, so
                        // resetChangeAmount still computes its values.
                        mData.acPayRecAmount = BigDecimal.ZERO
                        mBinding.tvActualPayableValue.text = NumberFormatUtils.formatToNumber(mData.acPayRecAmount)
                    }

                    // Same totaling for prepayment documents, summing unAdvPrAmount into
                    // advancePrAmount.
                    if (mData.cwZwclAdvancePayReceOrderList != null && mData.cwZwclAdvancePayReceOrderList!!.size > 0) {
                        var advancePrAmount = BigDecimal.ZERO
                        for (item in mData.cwZwclAdvancePayReceOrderList!!) {
                            advancePrAmount = NumberFormatUtils.addBigDecimal(advancePrAmount, item.unAdvPrAmount)
                        }

                        mData.advancePrAmount = advancePrAmount
                        mBinding.tvPrepaymentAmountValue.text = NumberFormatUtils.formatToNumber(advancePrAmount)

                        advancePaymentDocumentList.addAll(mData.cwZwclAdvancePayReceOrderList!!)
                        mAdvancePaymentBillDetailsAdapter.setNewData(mData.cwZwclAdvancePayReceOrderList)
                    } else {
                        val advancePrAmount = BigDecimal.ZERO
                        mData.advancePrAmount = advancePrAmount
                        mBinding.tvPrepaymentAmountValue.text = NumberFormatUtils.formatToNumber(mData.advancePrAmount)
                    }

                    // Called only after both totals are set, because resetChangeAmount does
                    // nothing while either one is null.
                    resetChangeAmount()
                }
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Checks run in a fixed order; the first failure shows its toast and stops the save, and
        // fields already copied into mData stay changed.
        mBinding.tvSave.setOnClickListener {
            //保存
            if (isNullMsg(mData.transUnitName, "往来单位不能为空")) return@setOnClickListener

            mData.bankAccount = mBinding.tvPaymentAccountValue.text.toString()
            if (mData.bankAccount.isBlank() && TextUtils.equals(auditStatus, "1")) {
                ToastUtils.showShort("收款账户不能为空")
                return@setOnClickListener
            }
            mData.depositBank = mBinding.tvOpeningBankValue.text.toString()
            if (mData.depositBank.isBlank() && TextUtils.equals(auditStatus, "1")) {
                ToastUtils.showShort("开户银行不能为空")
                return@setOnClickListener
            }

            // Saving needs at least one purchase document left after deletions.
            if (purchaseList.size > 0) {
                // The entered amount is required only when auditStatus is "0"; otherwise prAmount
                // keeps the value loaded from the server.
                if (auditStatus == "0") {
                    val thPayRecAmount = mBinding.tvThisPaymentValue.text.toString()

                    //本次付款金额
                    if (isNullMsg(thPayRecAmount, "本次付款金额不能为空")) return@setOnClickListener

                    // Rejects text that does not parse as a number, such as "abc", or that is
                    // negative, such as "-5".
                    val amountValue = thPayRecAmount.toDoubleOrNull()
                    if (amountValue == null || amountValue < 0) {
                        ToastUtils.showShort("请输入正确的金额")
                        return@setOnClickListener
                    }

                    mData.prAmount = thPayRecAmount.toBigDecimal()
                }

                // The edited lists, after any deletions, replace the lists in mData.
                mData.cwZwclPayReceDocsList = purchaseList
                mData.cwZwclAdvancePayReceOrderList = advancePaymentDocumentList
                //付款人
                if (isNullMsg(mData.payeeName, "付款人不能为空")) return@setOnClickListener
                //付款事由
                val orderAbstract = mBinding.tvReasonForPaymentValue.text.toString()
                if (isNullMsg(orderAbstract, "付款事由不能为空")) return@setOnClickListener

                // The reason text is checked by the helper against the given pattern string, and
                // the save stops if the helper flags it.
                if (NumberFormatUtils.hasCrossScriptRisk(orderAbstract, "/[@#\\$%\\^&\\*]+/")) {
                    ToastUtils.showShort("付款事由不能包含非法字符")
                    return@setOnClickListener
                }

                mData.orderAbstract = orderAbstract
                //结算账户
                if (isNullMsg(mData.cashSubjectName, "结算账户不能为空")) return@setOnClickListener
                // The cashier category and template are validated and copied into mData only when
                // the cashier module is on.
                if (cashierEnable == "1") {//出纳模块是否启用，1为启用，0为不启用
                    //出纳类别
                    if (isNullMsg(tmplCatgName, "出纳类别不能为空")) return@setOnClickListener
                    //出纳模板
                    if (isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) return@setOnClickListener

                    mData.receiptsPaymentsId = receiptsPaymentsId
                    mData.receiptsPaymentsName = receiptsPaymentsName
                    mData.tmplCatgName = tmplCatgName
                }

                // The submission is skipped when UiUtils.doubleClick2 returns true; this check
                // runs only after every validation has passed.
                if (UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }

                mData.orderRemarks = mBinding.tvRemarksValue.text.toString()

                // The new order points back to the loaded order through its id and number.
                mData.superiorPrOrderId = mData.prOrderId
                mData.superiorOrderNumber = mData.orderNumber

                // The single order is wrapped in a list, so the JSON body is an array.
                val list = ArrayList<PaymentOrderListItemBean>()
                list.add(mData)

                val bodyString = Gson().toJsonTree(list).toString()
                val body = bodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                mViewModel.continuePaymentOrderDetails(this, body)
            } else {
                ToastUtils.showShort("采购单据不能为空")
            }
        }

        mBinding.tvCancel.setOnClickListener {
            //取消
            finish()
        }

        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.instance.setPvTime(this)
        }

        // Corrects the "this payment" field as the user types: it caps the value, trims extra
        // decimals, and strips extra leading zeros.
        mBinding.tvThisPaymentValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {

                    if (s.isEmpty()) {
                        return
                    }

                    // The cap is the payable amount computed by resetChangeAmount.
                    val limit = mData.thPayRecAmount

                    // A lone minus sign or partial text that does not parse is left alone, so
                    // typing is not interrupted.
                    if (s.toString() == "-") {
                        return
                    }

                    if (s.toString().toBigDecimalOrNull() == null) {
                        return
                    }
                    // A value the comparison ranks above the cap is replaced by the cap's text.
                    // setText fires this watcher again, and on that pass the value equals the cap,
                    // so no further change is made.
                    if (limit != null && NumberFormatUtils.compareToBigDecimal(BigDecimal(s.toString()), limit) == 1) {
                        mBinding.tvThisPaymentValue.setText("" + limit)
                    } else {
                        if (s.toString().indexOf("-") == 0) {
                            return
                        }
                        val len = s.toString().length
                        val p = s.toString().indexOf(".")
                        // More than two digits after the point triggers a reformat; for example,
                        // "12.345" has length 6 and the point at 2, and 6 − 2 = 4 > 3.
                        if (p != -1 && len - p > 3) {
                            mBinding.tvThisPaymentValue.setText(NumberFormatUtils.formatToNumber(BigDecimal(s.toString())))
                        } else {
                            val one = BigDecimal("1")
                            // 去掉小数点前多余的0
                            if (NumberFormatUtils.compareToBigDecimal(BigDecimal(s.toString()), one) == -1 && p != -1 && p != 1 && s.toString().length > 3) {
                                mBinding.tvThisPaymentValue.setText("0" + s.subSequence(p, len))
                            }
                        }
                    }
                }
            }

        })

        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            //往来单位
        }

        //删除采购单据明细
        mPurchaseBillDetailsAdapter.setMOnClickListener { view, index, any ->
            purchaseList.removeAt(index)
            mPurchaseBillDetailsAdapter.setNewData(purchaseList)
            //设置页面-合计
            var acPayRecAmount = BigDecimal.ZERO
            for (item in purchaseList) {
                acPayRecAmount = NumberFormatUtils.addBigDecimal(acPayRecAmount, item.unReceivedPaidAmount)
            }

            mData.acPayRecAmount = acPayRecAmount
            mBinding.tvActualPayableValue.text = NumberFormatUtils.formatToNumber(acPayRecAmount)
            //设置页面-核销金额
            resetChangeAmount()
        }

        //删除预付单据明细
        mAdvancePaymentBillDetailsAdapter.setMOnClickListener { view, index, any ->
            advancePaymentDocumentList.removeAt(index)
            mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
            var advancePrAmount = BigDecimal.ZERO
            for (item in advancePaymentDocumentList) {
                advancePrAmount = NumberFormatUtils.addBigDecimal(advancePrAmount, item.unAdvPrAmount)
            }

            mData.advancePrAmount = advancePrAmount
            mBinding.tvPrepaymentAmountValue.text = NumberFormatUtils.formatToNumber(advancePrAmount)

            resetChangeAmount()
        }

        // Each picker opens the same option screen with a different title, and its result is
        // matched in onActivityResult by the request code given here.
        mBinding.tvDraweeValue.setOnClickListener {
            //付款人
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "付款人")
            startActivityForResult(intent, 1020)
        }

        mBinding.tvSettlementAccountValue.setOnClickListener {
            //结算账户
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }

        mBinding.tvCashierCategoryValue.setOnClickListener {
            //出纳类别
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳类别")
            startActivityForResult(intent, 1023)
        }

        mBinding.tvCashierTemplateValue.setOnClickListener {
            //出纳模板
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳模板")
            // The template picker gets the order category and the current category code, so the
            // category should be chosen before the template.
            intent.putExtra("orderCatg", mData.orderCatg)
            intent.putExtra("tmplCatgCode", tmplCatgCode)
            startActivityForResult(intent, 1024)
        }
    }

    /**
     * 刷新删除控件显示/隐藏-采购订单
     */
    private fun resetPurchaseDeleteButtonView(b: Boolean) {
        val list = ArrayList<PurchaseBillBean>()
        for (item in purchaseList) {
            item.showDeleteView = b
            list.add(item)
        }
        purchaseList.clear()
        purchaseList.addAll(list)
        mPurchaseBillDetailsAdapter.setNewData(purchaseList)
    }

    /**
     * 刷新删除控件显示/隐藏-预付采购订单
     */
    private fun resetAdvanceReceiptDeleteButtonView(b: Boolean) {
        val list = ArrayList<AdvancePaymentDocumentBean>()
        for (item in advancePaymentDocumentList) {
            item.showDeleteView = b
            list.add(item)
        }
        advancePaymentDocumentList.clear()
        advancePaymentDocumentList.addAll(list)
        mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
    }

    /**
     * Only RESULT_OK results are handled; `data!!` throws if such a result comes without an
     * intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            //结算账户
            mData.cashSubjectId = data!!.getStringExtra("subId").toString()
            mData.cashSubjectName = data.getStringExtra("fullName").toString()
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }

        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            mData.payeeId = data!!.getStringExtra("draweeId").toString()
            mData.payeeName = data.getStringExtra("draweeName").toString()
            mBinding.tvDraweeValue.text = mData.payeeName
        }

        // If the new category name equals the loaded one, the loaded template is restored.
        // Otherwise the template is cleared, so saving requires a new template.
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {
            //出纳类别
            mData.cashierTmplCatgId = data!!.getStringExtra("cashierTmplCatgId").toString()
            tmplCatgName = data.getStringExtra("tmplCatgName").toString()
            tmplCatgCode = data.getStringExtra("tmplCatgCode").toString()
            mBinding.tvCashierCategoryValue.text = tmplCatgName

            if (tmplCatgName == mData.tmplCatgName) {//如果出纳类别修改前后一致，显示出纳模板记录的内容
                mBinding.tvCashierTemplateValue.text = mData.receiptsPaymentsName
                receiptsPaymentsId = mData.receiptsPaymentsId
                receiptsPaymentsName = mData.receiptsPaymentsName
            } else {
                mBinding.tvCashierTemplateValue.text = ""
                receiptsPaymentsId = ""
                receiptsPaymentsName = ""
            }

        }

        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            receiptsPaymentsId = data!!.getStringExtra("receiptsPaymentsId").toString()
            receiptsPaymentsName = data.getStringExtra("receiptsPaymentsName").toString()//模板名称
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
        }

        // The `!!` on the amount and toBigDecimal throw if the amount is missing or not numeric.
        // The invoice fields are cleared together with the change of counterpart unit.
        if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {
            //往来单位
            mData.transUnitId = data!!.getStringExtra("checkCmptId").toString()
            mData.transUnitName = data.getStringExtra("checkCmptName").toString()
            //开户银行，收款账户
            mData.bankAccount = data.getStringExtra("bankAccount").emptyString()
            mData.depositBank = data.getStringExtra("depositBank").emptyString()

            //收款金额
            val amount = data.getStringExtra("collectionPaymentAmount")!!

            mData.collectionPaymentAmount = amount.toBigDecimal()
            mBinding.tvPaidAmountValue.text = mData.collectionPaymentAmount.toString()
            mBinding.tvPaymentAccountValue.setText(mData.bankAccount.emptyString())
            mBinding.tvOpeningBankValue.setText(mData.depositBank.emptyString())
            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName

            mData.invtInvoiceCode = ""
            mData.invtInvoiceId = ""
        }
    }

    /**
     * 刷新核销金额字段
     */
    private fun resetChangeAmount() {
        if (mData.acPayRecAmount != null) {
            if (mData.advancePrAmount != null) {
                //本次核销金额
                val l = mData.acPayRecAmount
                val r = mData.advancePrAmount
                if (NumberFormatUtils.compareToBigDecimal(l, r!!) == 1) {
                    mData.thChargeAgainstAmount = mData.advancePrAmount
                } else {
                    mData.thChargeAgainstAmount = mData.acPayRecAmount
                }
                mBinding.tvThisWriteOffValue.text = NumberFormatUtils.formatToNumber(mData.thChargeAgainstAmount)
                //本次应付金额
                if (NumberFormatUtils.compareToBigDecimal(mData.advancePrAmount!!, mData.acPayRecAmount!!) == 1) {
                    mData.thPayRecAmount = BigDecimal.ZERO
                } else {
                    mData.thPayRecAmount = NumberFormatUtils.subBigDecimal(mData.acPayRecAmount, mData.advancePrAmount)
                }
                mBinding.tvPayableThisTimeValue.text = NumberFormatUtils.formatToNumber(mData.thPayRecAmount)
            }
        }
    }

    /**
     * Called by CalendarUI with the picked date; the date is stored in mData so that the save
     * sends it.
     */
    override fun notice(date: Date) {
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
    }

    /**
     * 弹窗提示信息
     *
     * @param msg      判空文本
     * @param totalMsg 提示文本
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * 返回日期，时间格式
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns "0.00" for null; otherwise returns the value formatted by
     * NumberFormatUtils.formatToNumber.
     */
    private fun getStrMoney(msg: BigDecimal?): String {
        if (msg == null) {
            return "0.00"
        }
        return NumberFormatUtils.formatToNumber(msg)
    }

    override fun getLayoutRes() = R.layout.activity_edit_payment_order_details

    override fun setTitle() = R.string.edit_continue_payment_order_details
}
