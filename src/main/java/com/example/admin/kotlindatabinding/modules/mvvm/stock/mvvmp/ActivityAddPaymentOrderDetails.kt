/*
 * Builds one payment order from a single form and submits it. The user picks a trading unit, a
 * payee, a settlement account and cashier options in option-box activities, and attaches purchase
 * and advance-payment documents and images. Each pick returns through onActivityResult, which
 * writes into the shared mData bean and the two document lists, then calls resetChangeAmount to
 * recompute the write-off and payable amounts. The view model supplies the order number, the
 * default cashier category and the approval binding through LiveData observed in getData. Saving
 * checks the form, then either posts mData as a one-element JSON array or uploads the images first
 * and posts from the upload observer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddPaymentOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvancePaymentBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.PurchaseBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.PaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AdvancePaymentDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryDocumentBean
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements CalendarUI.Callback so that dates picked through setPvTime come back in notice. Every
 * other picker returns through onActivityResult, keyed by its request code.
 */
class ActivityAddPaymentOrderDetails :
    BaseFeatureActivity<ActivityAddPaymentOrderDetailsBinding, PaymentOrderPresenter>(),
    CalendarUI.Callback {
    /**
     * Read from preferences in initData. "1" locks the payment amount field and requires bank
     * account and opening bank on save. "0" unlocks the field and requires a payment amount and a
     * settlement account. Any other value keeps the layout as inflated.
     */
    private var auditStatus = ""
    /**
     * Only "1" shows the cashier category and template rows and makes both required on save.
     */
    private var cashierEnable = ""
    /**
     * Set from the document-type response or from picker result 1023. A non-empty value is
     * required before the template picker opens.
     */
    private var tmplCatgName = ""
    /**
     * Passed to the template picker so that it can offer the templates for this category.
     */
    private var tmplCatgCode = ""
    /**
     * Sent with the order-number, document-type, trading-unit and purchase-document requests, and
     * copied into mData in initData.
     */
    private var orderCatg = "2"
    /**
     * Cleared when a new cashier category is picked, so a template from the old category never
     * stays selected.
     */
    private var receiptsPaymentsId = ""
    private var receiptsPaymentsName = ""

    /**
     * Backing list of the purchase adapter. Result 1026 replaces it and row deletes shrink it. The
     * sum of its unReceivedPaidAmount values is kept in mData.acPayRecAmount.
     */
    private var purchaseList = ArrayList<PurchaseBillBean>()
    private lateinit var mPurchaseBillDetailsAdapter: PurchaseBillDetailsAdapter
    /**
     * Backing list of the advance adapter. The sum of its unAdvPrAmount values is kept in
     * mData.advancePrAmount.
     */
    private var advancePaymentDocumentList = ArrayList<AdvancePaymentDocumentBean>()
    private lateinit var mAdvancePaymentBillDetailsAdapter: AdvancePaymentBillDetailsAdapter
    /**
     * The single order being built. Pickers, watchers and the save handler all write into it, and
     * it is serialized as the only element of the posted JSON array.
     */
    private var mData = PaymentOrderListItemBean()
    private var imgAdapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * Caps both the image grid adapter and the gallery and camera pickers.
     */
    private val maxSelectNum = 10
    /**
     * Shared by the grid adapter, the pickers and the upload call. Whether it is empty decides if
     * saving uploads attachments first.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()

    /**
     * Scoped to this activity through ViewModelProvider, so the same presenter serves every
     * request and observer on the screen.
     */
    override fun initViewModel(): PaymentOrderPresenter {
        return ViewModelProvider(this)[PaymentOrderPresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_payment_order_details
    }

    override fun setTitle(): Int {
        return R.string.add_payment_order_details
    }

    /**
     * Configures views that do not depend on preference values. Adapters and preference-driven
     * states are set later in initData.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Registers this activity with the CalendarUI instance so that tapping tvTime and picking
        // a date reaches notice.
        CalendarUI.Objectfun.instance.setCallback(this)

        val context: Context = this
        // One divider instance decorates both document lists.
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.rvPurchaseOrder.addItemDecoration(divider)
        mBinding.rvAdvancePaymentOrder.addItemDecoration(divider)

        val layoutManager = LinearLayoutManager(context)
        val layoutManager2 = LinearLayoutManager(context)
        mBinding.rvPurchaseOrder.layoutManager = layoutManager
        mBinding.rvAdvancePaymentOrder.layoutManager = layoutManager2

        // Turns off nested scrolling for both document lists.
        mBinding.rvPurchaseOrder.isNestedScrollingEnabled = false
        mBinding.rvAdvancePaymentOrder.isNestedScrollingEnabled = false

        // Adds a NumberFormatUtils listener to the payment field. It runs alongside the
        // TextWatcher added in setListener.
        NumberFormatUtils.setTextChangedListener(mBinding.tvThisPaymentValue)
        CursorUtils.setDecimal(mBinding.tvThisApplyValue, 2)

        // Sets up the attachment grid. After this call imgAdapter is non-null, and the image
        // result branches of onActivityResult update it.
        initWidget()
    }

    /**
     * Reads preferences that shape the form, creates both adapters and fires the three initial
     * requests.
     */
    override fun initData() {
        super.initData()
        // The casts expect both preference values to be stored as strings, with "" as the default
        // when a key is missing.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String
        // auditStatus "1" disables the payment amount, hides the required markers and greys the
        // labels. "0" does the opposite. These match the checks that the save handler applies for
        // each value.
        if (auditStatus == "1") {
            mBinding.tvThisPaymentValue.isEnabled = false
            mBinding.tvThisPaymentValue.hint = "默认获取"
            mBinding.tvRedPoint.visibility = View.GONE
            mBinding.tvSettlementAccountRed.visibility = View.GONE
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvSettlementAccountValue.hint = "默认获取"
            mBinding.tvThisPayment.setTextColor(ColorUtils.getColor(R.color.color99))
        } else if (auditStatus == "0") {
            mBinding.tvThisPaymentValue.isEnabled = true
            mBinding.tvThisPaymentValue.hint = "请输入本次付款金额"
            mBinding.tvRedPoint.visibility = View.VISIBLE
            mBinding.tvSettlementAccountRed.visibility = View.VISIBLE
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvSettlementAccountValue.hint = "请选择"
            mBinding.tvThisPayment.setTextColor(ColorUtils.getColor(R.color.color21))
        }
        initEashierEnableView()
        // prDate defaults to today in yyyy-MM-dd. notice replaces it when the user picks another
        // date.
        mData.prDate = getTime(Date())
        mData.orderCatg = orderCatg
        mBinding.tvTime.text = mData.prDate

        // The adapters are created here, and setListener registers their click listeners. These
        // lateinit fields must be set before setListener runs.
        mPurchaseBillDetailsAdapter = PurchaseBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvPurchaseOrder.adapter = mPurchaseBillDetailsAdapter
        mPurchaseBillDetailsAdapter.emptyView = getEmptyView()
        mAdvancePaymentBillDetailsAdapter = AdvancePaymentBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvAdvancePaymentOrder.adapter = mAdvancePaymentBillDetailsAdapter
        mAdvancePaymentBillDetailsAdapter.emptyView = getEmptyView()

        // Asks for an order number for the current month (yyyyMM) and this orderCatg. The answer
        // fills tvNoMsg in the observer in getData.
        mViewModel.getPaymentReceivedNumber(this, getTimeMonth(Date()), orderCatg, "", "0")
        mViewModel.getDocumentType(this, orderCatg)
        mViewModel.getIsBindApprovalAccount(this)
    }

    /**
     * Hides all four cashier views first, then shows them only for "1". Any other value, including
     * "", leaves them hidden.
     */
    private fun initEashierEnableView() {
        mBinding.viewCashierCategoryLine.visibility = View.GONE
        mBinding.rlCashierCategory.visibility = View.GONE
        mBinding.viewCashierTemplateLine.visibility = View.GONE
        mBinding.rlCashierTemplate.visibility = View.GONE
        if (cashierEnable == "1") {
            mBinding.viewCashierCategoryLine.visibility = View.VISIBLE
            mBinding.rlCashierCategory.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine.visibility = View.VISIBLE
            mBinding.rlCashierTemplate.visibility = View.VISIBLE
        }
    }

    /**
     * Registers the LiveData observers that receive the answers to the requests made in initData,
     * notice and the save handler.
     */
    override fun getData() {
        super.getData()

        // Shows the apply row only when bindingState is "1". A null data object or a null state
        // hides it. The visibility of this row later decides whether saving checks and sends the
        // applied amount.
        mViewModel.isBindApprovalAccountBean().observe(this) {
            mBinding.rlThisApply.visibility = if (TextUtils.equals(
                    it.data?.bindingState ?: "",
                    "1"
                )
            ) View.VISIBLE else View.GONE
        }

        // On code 1 this stores the number both on screen and in mData. The observer fires again
        // each time notice asks for a new month's number.
        mViewModel.returnPaymentReceivedNumber().observe(this) {
            if (it.code == 1) {
                mBinding.tvNoMsg.text = it.data
                mData.orderNumber = it.data.toString()
            } else ToastUtils.showShort(it.msg)
        }

        // The message is always shown. The screen closes only on code 1, so after a failed save
        // the form stays filled for another try.
        mViewModel.returnSavePaymentOrderBean().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) finish()
        }

        // Fills in the default cashier category and template only when the response carries a
        // cashierTmplCatgId. Otherwise both stay empty for the user to pick.
        mViewModel.returnDocumentTypeBean().observe(this) {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.cashierTmplCatgId != null) {
                        mData.cashierTmplCatgId = it.data!!.cashierTmplCatgId
                        tmplCatgName = it.data!!.tmplCatgName
                        tmplCatgCode = it.data!!.tmplCatgCode
                        mBinding.tvCashierCategoryValue.text = tmplCatgName
                        receiptsPaymentsName = it.data!!.receiptsPaymentsName
                        receiptsPaymentsId = it.data!!.receiptsPaymentsId
                        mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
                    }
                }
            } else ToastUtils.showShort(it.msg)
        }

        // Runs after uploadAttachments. Each uploaded item becomes an AccessoryListBean with its
        // objectName and fullPath and two empty strings. A null data list gives an empty accessory
        // list. The order is then posted the same way as the no-image path in the save handler.
        mViewModel.getUploadAttachmentsBean().observe(this) { uploadAttachmentsResult ->
            val orderAccessoryList = ArrayList<AccessoryListBean>()
            uploadAttachmentsResult.data?.forEach {
                orderAccessoryList.add(AccessoryListBean(it.objectName, it.fullPath, "", ""))
            }
            mData.accessoryList = orderAccessoryList

            val list = ArrayList<PaymentOrderListItemBean>()
            list.add(mData)

            // Serializing the list, not the bean, produces a JSON array holding one order object,
            // [{...}].
            val jsonObject = Gson().toJsonTree(list).toString()
            val requestBody: RequestBody =
                jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            mViewModel.savePaymentOrderDetails(this, requestBody)
        }
    }

    /**
     * Wires the save, cancel and date taps, the three amount watchers, the picker launchers and
     * the add and delete controls of both document lists.
     */
    override fun setListener() {
        super.setListener()
        // Checks run in this order: trading unit, bank account and bank (auditStatus "1"),
        // purchase documents, payment amount and settlement account (auditStatus "0"), applied
        // amount (apply row visible), payee, reason, cashier fields, then submit. The first
        // failing check shows a toast or dialog and ends the tap.
        mBinding.tvSave.setOnClickListener {
            if (isNullMsg(mData.transUnitName, "往来单位不能为空")) return@setOnClickListener
            // Taken from the editable field at save time, so the user's edits replace the value
            // that the trading-unit picker filled in.
            mData.bankAccount = mBinding.tvPaymentAccountValue.text.toString()
            if (mData.bankAccount!!.isBlank() && auditStatus == "1") {
                ToastUtils.showShort("收款账户不能为空")
                return@setOnClickListener
            }
            mData.depositBank = mBinding.tvOpeningBankValue.text.toString()
            if (mData.depositBank!!.isBlank() && auditStatus == "1") {
                ToastUtils.showShort("开户银行不能为空")
                return@setOnClickListener
            }

            // At least one purchase document is required. Advance-payment documents are optional.
            if (purchaseList.size <= 0) {
                ToastUtils.showShort("采购单据不能为空")
                return@setOnClickListener
            }

            // With auditStatus "0", a payment amount must be typed. It becomes prAmount only when
            // thPayRecAmount is non-null and non-zero, and in that case it must be above zero. If
            // thPayRecAmount is zero, for example when advances cover everything, prAmount is sent
            // as 0 whatever was typed.
            if (auditStatus == "0") {
                var prAmountValue = "0"
                val thisPaymentValue = mBinding.tvThisPaymentValue.text.toString()
                if (isNullMsg(thisPaymentValue, "本次付款金额不能为空")) return@setOnClickListener

                val paidAmountValue = mBinding.tvPaidAmountValue.text
                if (mData.thPayRecAmount != null &&
                    NumberFormatUtils.compareToBigDecimal(mData.thPayRecAmount, BigDecimal.ZERO) != 0
                ) {
                    if (thisPaymentValue.toDouble() <= 0) {
                        ToastUtils.showShort("本次付款金额不能为零")
                        return@setOnClickListener
                    }
                    prAmountValue = thisPaymentValue
                }

                mData.prAmount = BigDecimal(prAmountValue)
                // The settlement account is required only in the "0" branch, matching the picker,
                // which opens only in that state.
                if (isNullMsg(mData.cashSubjectName, "结算账户不能为空")) return@setOnClickListener
            } else mData.prAmount = BigDecimal.ZERO

            // With the apply row visible, an order with zero payable this time has its blank apply
            // field filled with "0.00", and it stores the payable amount (zero) as
            // thAppliedAmount. Otherwise the applied amount must be present, above zero and not
            // rejected by BigDecimalUtils.compare against the payable amount. The entered value is
            // stored.
            if (mBinding.rlThisApply.visibility == View.VISIBLE) {
                var thisApplyValue = mBinding.tvThisApplyValue.text.toString()
                val payableThisTimeValue = mBinding.tvPayableThisTimeValue.text.toString()
                // Parses the text that resetChangeAmount wrote into tvPayableThisTimeValue, so
                // that text must be readable by BigDecimal.
                if (BigDecimal.ZERO.compareTo(BigDecimal(payableThisTimeValue)) == 0) {
                    if (thisApplyValue.isBlank()) {
                        mBinding.tvThisApplyValue.setText("0.00")
                        thisApplyValue = mBinding.tvThisApplyValue.text.toString()
                    }
                    if (BigDecimalUtils.compare(thisApplyValue, payableThisTimeValue)) {
                        showMessage("申请金额不能大于本次应付")
                        return@setOnClickListener
                    }
                    mData.thAppliedAmount = BigDecimal(payableThisTimeValue)
                } else {
                    if (thisApplyValue.isBlank()) {
                        showMessage("请输入申请金额")
                        return@setOnClickListener
                    }
                    if (BigDecimal.ZERO.compareTo(BigDecimal(thisApplyValue)) == 0) {
                        showMessage("申请金额应大于0")
                        return@setOnClickListener
                    }
                    if (BigDecimalUtils.compare(thisApplyValue, payableThisTimeValue)) {
                        showMessage("申请金额不能大于本次应付")
                        return@setOnClickListener
                    }
                    mData.thAppliedAmount = BigDecimal(thisApplyValue)
                }
            } else mData.thAppliedAmount = null

            // A negative collectionPaymentAmount, where the compare returns -1, is replaced by the
            // current thPayRecAmount. For example, -50 becomes whatever resetChangeAmount last
            // computed.
            if (NumberFormatUtils.compareToBigDecimal(mData.collectionPaymentAmount, BigDecimal.ZERO) == -1) {
                mData.collectionPaymentAmount = mData.thPayRecAmount
            }

            // The lists are attached at save time, so rows added or deleted up to this moment are
            // what gets sent.
            mData.cwZwclPayReceDocsList = purchaseList
            mData.cwZwclAdvancePayReceOrderList = advancePaymentDocumentList

            if (isNullMsg(mData.payeeName, "付款人不能为空")) return@setOnClickListener

            val reasonForPaymentValue = mBinding.tvReasonForPaymentValue.text.toString()
            if (isNullMsg(reasonForPaymentValue, "付款事由不能为空")) return@setOnClickListener
            // The reason is rejected when hasCrossScriptRisk reports a match against the given
            // pattern string.
            if (NumberFormatUtils.hasCrossScriptRisk(reasonForPaymentValue, "/[@#\\\$%\\^&\\*]+/")) {
                ToastUtils.showShort("付款事由不能包含非法字符")
                return@setOnClickListener
            }

            mData.orderAbstract = reasonForPaymentValue

            // Cashier fields are required and copied into mData only when cashierEnable is "1".
            // Otherwise mData keeps whatever it already held.
            if (cashierEnable == "1") {
                if (isNullMsg(tmplCatgName, "出纳类别不能为空")) return@setOnClickListener
                if (isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) return@setOnClickListener
                mData.receiptsPaymentsId = receiptsPaymentsId
                mData.receiptsPaymentsName = receiptsPaymentsName
                mData.tmplCatgName = tmplCatgName
            }

            // This tap guard sits after every check, so validation messages always appear. A true
            // result from doubleClick2 ends the tap before anything is sent.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            mData.orderRemarks = mBinding.tvRemarksValue.text.toString()

            val parameters = ArrayList<PaymentOrderListItemBean>()
            parameters.add(mData)
            // Without images the order is posted at once. With images, uploadAttachments runs and
            // its observer adds the accessories and posts. Both paths end in the
            // returnSavePaymentOrderBean observer.
            if (selectList.size == 0) {
                val list = ArrayList<PaymentOrderListItemBean>()
                list.add(mData)
                val jsonObject = Gson().toJsonTree(list).toString()
                val requestBody: RequestBody =
                    jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                mViewModel.savePaymentOrderDetails(this, requestBody)
            } else mViewModel.uploadAttachments(this, selectList)
        }
        mBinding.tvCancel.setOnClickListener { finish() }
        // Opens the date picker. The chosen date comes back through notice.
        mBinding.tvTime.setOnClickListener { CalendarUI.Objectfun.instance.setPvTime(this) }

        // Keeps thDiscountAmount in step with the discount field and recomputes the totals on
        // every edit. Text that is not a number counts as a zero discount.
        mBinding.tvThisDiscountAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value: String = mBinding.tvThisDiscountAmountValue.text.toString()
                if (value.toBigDecimalOrNull() != null) {
                    val acPayRecAmount = mData.acPayRecAmount
                    // A discount above acPayRecAmount is rewritten to that amount without trailing
                    // zeros. The rewrite fires this watcher again with the capped text, which is
                    // then stored. For example, with 120.50 payable, typing 130 leaves 120.5 and
                    // stores 120.5.
                    if (BigDecimal(value) > acPayRecAmount) {
                        mBinding.tvThisDiscountAmountValue.setText(
                            stripTrailingZeros(
                                acPayRecAmount
                            )
                        )
                        return
                    }
                    mData.thDiscountAmount = BigDecimal(value)
                    resetChangeAmount()
                } else {
                    mData.thDiscountAmount = BigDecimal.ZERO
                    resetChangeAmount()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Cleans up the typed payment amount. Each setText here re-enters onTextChanged with the
        // new text, and the return stops work on the old text.
        mBinding.tvThisPaymentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val payableThisTimeValue = s ?: "" //获取EditText中的数据
                if (payableThisTimeValue.isEmpty()) return
                val acPayRecAmount = mData.thPayRecAmount

                if (acPayRecAmount.toString() == "-" || acPayRecAmount.toString() == ".") return
                // A lone "-" or "." cannot be parsed, so it is cleared before any BigDecimal is
                // built.
                if (payableThisTimeValue.toString() == "-" || payableThisTimeValue.toString() == ".") {
                    mBinding.tvThisPaymentValue.setText("")
                    return
                }
                // Drops one character when the text starts with "00" or ".". For example, "005"
                // becomes "05" and ".5" becomes "5".
                if (payableThisTimeValue.length > 1) {
                    val first = payableThisTimeValue.subSequence(0, 1).toString() //获取第一个字符
                    val second = payableThisTimeValue.subSequence(1, 2).toString() //获取第2个字符
                    if (first == "0" && second == "0") { //是否以00开头
                        //去掉首字符
                        mBinding.tvThisPaymentValue.setText(
                            payableThisTimeValue.subSequence(
                                1,
                                payableThisTimeValue.length
                            ).toString()
                        )
                        return
                    } else if (first == ".") { //是否以.开头
                        mBinding.tvThisPaymentValue.setText(
                            payableThisTimeValue.subSequence(
                                1,
                                payableThisTimeValue.length
                            ).toString()
                        )
                        return
                    }
                }
                // Caps the amount at thPayRecAmount. For example, typing 300 when 250 is payable
                // rewrites the field to "250".
                if (acPayRecAmount != null) {
                    val thisPaymentValue = BigDecimal(payableThisTimeValue.toString())
                    if (NumberFormatUtils.compareToBigDecimal(thisPaymentValue, acPayRecAmount) == 1) {
                        mBinding.tvThisPaymentValue.setText("$acPayRecAmount")
                        return
                    }
                }

                // Text starting with "-" skips the decimal formatting below.
                if (payableThisTimeValue.toString()
                        .indexOf("-") != 0
                ) { //为负号时不过滤
                    val length = payableThisTimeValue.toString().length
                    val indexOfPoint = payableThisTimeValue.toString().indexOf(".")
                    // More than two decimals triggers formatToNumber. For example, "12.345" has
                    // length 6 and the point at index 2, and 6 - 2 = 4 > 3, so it is reformatted.
                    if (indexOfPoint != -1 && length - indexOfPoint > 3) { //小数位超过两位时格式化
                        if (payableThisTimeValue.toString() != "-") {
                            mBinding.tvThisPaymentValue.setText(
                                NumberFormatUtils.formatToNumber(
                                    BigDecimal(payableThisTimeValue.toString())
                                )
                            )
                            return
                        }
                    } else if (NumberFormatUtils.compareToBigDecimal(
                            BigDecimal(payableThisTimeValue.toString()),
                            BigDecimal.ONE
                        ) == -1
                    ) { //解决0.000,.1L
                        if (indexOfPoint != 1 && payableThisTimeValue.toString().length > 3
                        ) {
                            mBinding.tvThisPaymentValue.setText(
                                "0" + payableThisTimeValue.subSequence(
                                    indexOfPoint,
                                    length
                                )
                            )
                            return
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Opens the trading-unit picker with this orderCatg. Result 1025 fills the unit and bank
        // fields and clears every chosen document.
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                ).putExtra("title", "往来单位").putExtra("orderCatg", orderCatg), 1025
            )

        }

        // The row click removes the purchase row at that position, re-sums unReceivedPaidAmount
        // and recomputes. For example, deleting the 40 row from rows of 100 and 40 leaves
        // acPayRecAmount at 100.
        mPurchaseBillDetailsAdapter.setMOnClickListener { _, position, _ ->
            purchaseList.removeAt(position)
            mPurchaseBillDetailsAdapter.setNewData(purchaseList)
            var acPayRecAmount: BigDecimal = BigDecimal.ZERO
            purchaseList.forEachIndexed { _, it ->
                acPayRecAmount =
                    NumberFormatUtils.addBigDecimal(acPayRecAmount, it.unReceivedPaidAmount)
            }

            mData.acPayRecAmount = acPayRecAmount
            mBinding.tvActualPayableValue.text =
                NumberFormatUtils.formatToNumber(acPayRecAmount)

            resetChangeAmount()
        }

        // The same as the purchase delete, but it re-sums unAdvPrAmount into advancePrAmount,
        // which changes the write-off and payable split.
        mAdvancePaymentBillDetailsAdapter.setMOnClickListener { _, position, _ ->
            advancePaymentDocumentList.removeAt(position)
            mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
            var advanceReceiptAmount: BigDecimal = BigDecimal.ZERO
            advancePaymentDocumentList.forEachIndexed { _, it ->
                advanceReceiptAmount =
                    NumberFormatUtils.addBigDecimal(advanceReceiptAmount, it.unAdvPrAmount)
            }
            mData.advancePrAmount = advanceReceiptAmount
            mBinding.tvPrepaymentAmountValue.text =
                NumberFormatUtils.formatToNumber(advanceReceiptAmount)

            resetChangeAmount()
        }

        mBinding.tvDraweeValue.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                ).putExtra("title", "付款人"), 1020
            )
        }
        // Opens only when auditStatus is "0", the only state in which saving requires a settlement
        // account.
        mBinding.tvSettlementAccountValue.setOnClickListener {
            if (auditStatus == "0") {
                startActivityForResult(
                    Intent(
                        this,
                        ActivityPaymentOrReceiptOrderOptionBox::class.java
                    ).putExtra("title", "结算账户"), 1019
                )
            }
        }
        mBinding.tvCashierCategoryValue.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                ).putExtra("title", "出纳类别"), 1023
            )
        }
        // The template picker needs a category first, since it is filtered by tmplCatgCode.
        mBinding.tvCashierTemplateValue.setOnClickListener {
            if (tmplCatgName.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择出纳类别")
                return@setOnClickListener
            }
            startActivityForResult(
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                ).putExtra("title", "出纳模板").putExtra("orderCatg", orderCatg)
                    .putExtra("tmplCatgCode", tmplCatgCode), 1024
            )
        }

        // Needs a trading unit, whose id goes along as checkCmptId. The ids of rows already chosen
        // are comma-joined so the picker knows them. For example, rows 7 and 9 give "7,9", and no
        // rows give "". Result 1026 replaces the whole list.
        mBinding.ivPurchaseAdd.setOnClickListener {
            if (mData.transUnitName.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择往来单位")
            } else {
                var id = ""
                purchaseList.forEachIndexed { index, it ->
                    id = if (index == 0) {
                        it.invtInvoiceId.toString()
                    } else "$id,${it.invtInvoiceId}"
                }

                startActivityForResult(
                    Intent(
                        this,
                        ActivitySelectInventoryDocument::class.java
                    ).putExtra("title", "选择采购入库单").putExtra("checkCmptId", mData.transUnitId.toString())
                        .putExtra("invoiceCatg", "1").putExtra("ids", id)
                        .putExtra("type", orderCatg).putExtra("prOrderId", ""), 1026
                )
            }
        }

        // Sets showDeleteView on every purchase row so the adapter can show delete controls. Only
        // new rows from a picker result get it set back to false.
        mBinding.ivPurchaseSub.setOnClickListener {
            if (purchaseList.size != 0) resetPurchaseDeleteButtonView(true)
            else ToastUtils.showShort("请先选择采购单据")
        }

        // Works like the purchase add, but passes type "4" and returns through request 1027 into
        // the advance list.
        mBinding.ivAdvanceAdd.setOnClickListener {
            if (mData.transUnitName.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择往来单位")
            } else {
                var id = ""
                advancePaymentDocumentList.forEachIndexed { index, it ->
                    id = if (index == 0) {
                        it.aprOrderId.toString()
                    } else "$id,${it.aprOrderId}"
                }

                startActivityForResult(
                    Intent(
                        this,
                        ActivitySelectInventoryDocument::class.java
                    ).putExtra("title", "选择预付款单").putExtra("checkCmptId", mData.transUnitId.toString())
                        .putExtra("invoiceCatg", "1").putExtra("ids", id)
                        .putExtra("type", "4").putExtra("prOrderId", ""), 1027
                )
            }
        }

        mBinding.ivAdvanceSub.setOnClickListener {
            if (advancePaymentDocumentList.size != 0) resetAdvanceReceiptDeleteButtonView(true)
            else ToastUtils.showShort("请先选择预付款单")
        }

        // Caps the applied amount at the payable text after every edit. Writing the payable text
        // back fires this watcher again, which then finds nothing to cap and stops.
        mBinding.tvThisApplyValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val thisApplyValue = mBinding.tvThisApplyValue.text.toString()
                val payableThisTimeValue = mBinding.tvPayableThisTimeValue.text.toString()
                if (BigDecimalUtils.compare(thisApplyValue, payableThisTimeValue)) {
                    mBinding.tvThisApplyValue.setText(payableThisTimeValue)
                }
            }

        })
    }

    /**
     * Sets the flag on each bean, moves the same beans through a temporary list back into
     * purchaseList, and hands that list to the adapter so every row redraws.
     */
    private fun resetPurchaseDeleteButtonView(state: Boolean) {
        val list = ArrayList<PurchaseBillBean>()
        purchaseList.forEachIndexed { _, it ->
            it.showDeleteView = state
            list.add(it)
        }
        purchaseList.clear()
        purchaseList.addAll(list)
        mPurchaseBillDetailsAdapter.setNewData(purchaseList)
    }

    /**
     * Does the same for the advance list, so every advance row redraws with the new showDeleteView
     * value.
     */
    private fun resetAdvanceReceiptDeleteButtonView(state: Boolean) {
        val list = ArrayList<AdvancePaymentDocumentBean>()
        advancePaymentDocumentList.forEachIndexed { _, it ->
            it.showDeleteView = state
            list.add(it)
        }
        advancePaymentDocumentList.clear()
        advancePaymentDocumentList.addAll(list)
        mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
    }

    /**
     * Each branch runs only on RESULT_OK and expects a non-null intent. Calling toString on a
     * missing string extra stores the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1019 && resultCode == RESULT_OK) {
            mData.cashSubjectId = data!!.getStringExtra("subId").toString()
            mData.cashSubjectName = data.getStringExtra("fullName").toString()
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            mData.payeeId = data!!.getStringExtra("draweeId").toString()
            mData.payeeName = data.getStringExtra("draweeName").toString()
            mBinding.tvDraweeValue.text = mData.payeeName
        }
        // A new category clears the chosen template, so a template from another category is never
        // sent.
        if (requestCode == 1023 && resultCode == RESULT_OK) {
            mData.cashierTmplCatgId = data!!.getStringExtra("cashierTmplCatgId").toString()
            tmplCatgName = data.getStringExtra("tmplCatgName").toString()
            tmplCatgCode = data.getStringExtra("tmplCatgCode").toString()

            mBinding.tvCashierCategoryValue.text = tmplCatgName
            mBinding.tvCashierTemplateValue.text = ""
            receiptsPaymentsName = ""
            receiptsPaymentsId = ""
        }
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            receiptsPaymentsId = data!!.getStringExtra("receiptsPaymentsId").toString()
            receiptsPaymentsName = data.getStringExtra("receiptsPaymentsName").toString()
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
        }
        // A new trading unit fills the bank fields and the paid amount. collectionPaymentAmount
        // must be present, because it is parsed with !!. All documents are then dropped, since
        // they were chosen for the previous unit.
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            mData.transUnitId = data!!.getStringExtra("checkCmptId").toString()
            mData.transUnitName = data.getStringExtra("checkCmptName").toString()
            mData.bankAccount = emptyString(data.getStringExtra("bankAccount"))
            mData.depositBank = emptyString(data.getStringExtra("depositBank"))
            mData.collectionPaymentAmount =
                BigDecimal(data.getStringExtra("collectionPaymentAmount")!!)
            mBinding.tvPaidAmountValue.text = if (mData.collectionPaymentAmount == null) {
                ""
            } else {
                NumberFormatUtils.formatToNumber(mData.collectionPaymentAmount)
            }

            mBinding.tvPaymentAccountValue.setText(
                emptyString(mData.bankAccount))
            mBinding.tvOpeningBankValue.setText(
                emptyString(mData.depositBank))
            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName

            mData.invtInvoiceCode = ""
            mData.invtInvoiceId = ""

            resetSelectInventoryDoumentData()
        }
        // Rebuilds purchaseList from the selection, since the picker received the current ids.
        // inventoryAmount becomes unReceivedPaidAmount and is summed into acPayRecAmount. For
        // example, picks of 100 and 50.25 give 150.25.
        if (requestCode == 1026 && resultCode == RESULT_OK) {
            val result = data!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            purchaseList.clear()
            var acPayRecAmount: BigDecimal = BigDecimal.ZERO
            result.forEachIndexed { _, it ->
                val bean = PurchaseBillBean()
                bean.invtInvoiceId = it.inventoryId.toString()
                bean.invoiceNumber = it.inventoryNumber
                bean.invoiceDate = it.inventoryDate
                bean.invoiceAmount = it.inventorySumAmount
                bean.unReceivedPaidAmount = it.inventoryAmount
                bean.showDeleteView = false
                bean.receivedPaidAmount = it.receivedPaidAmount
                acPayRecAmount = NumberFormatUtils.addBigDecimal(acPayRecAmount, bean.unReceivedPaidAmount)
                purchaseList.add(bean)
            }

            mData.acPayRecAmount = acPayRecAmount
            mBinding.tvActualPayableValue.text =
                NumberFormatUtils.formatToNumber(acPayRecAmount)
            mPurchaseBillDetailsAdapter.setNewData(purchaseList)

            resetChangeAmount()
            if (auditStatus == "0") mBinding.tvThisPaymentValue.setText("")
        }
        // The advance counterpart: inventoryAmount becomes unAdvPrAmount and is summed into
        // advancePrAmount, then the totals are recomputed.
        if (requestCode == 1027 && resultCode == RESULT_OK) {
            val result = data!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            advancePaymentDocumentList.clear()
            var advanceReceiptAmount: BigDecimal = BigDecimal.ZERO
            result.forEachIndexed { _, it ->
                val bean = AdvancePaymentDocumentBean()
                bean.aprOrderId = it.inventoryId.toString()
                bean.aprOrderNumber = it.inventoryNumber
                bean.aprDate = it.inventoryDate
                bean.advPrAmount = it.inventorySumAmount
                bean.unAdvPrAmount = it.inventoryAmount
                bean.showDeleteView = false
                advanceReceiptAmount = NumberFormatUtils.addBigDecimal(advanceReceiptAmount, bean.unAdvPrAmount)
                bean.refundAmount = it.refundAmount
                advancePaymentDocumentList.add(bean)
            }

            mData.advancePrAmount = advanceReceiptAmount
            mBinding.tvPrepaymentAmountValue.text =
                NumberFormatUtils.formatToNumber(advanceReceiptAmount)
            mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)

            resetChangeAmount()
            if (auditStatus == "0") mBinding.tvThisPaymentValue.setText("")
        }
        // A gallery result replaces selectList, since the gallery was opened with the current
        // picks. A camera result below appends to it instead.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val tempList = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(tempList)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            val tempList = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(tempList)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs after a trading-unit change. It empties both lists and their sums, zeroes the write-off
     * and payable amounts, writes placeholder text into their fields and clears the entry fields.
     */
    private fun resetSelectInventoryDoumentData() {
        purchaseList.clear()
        mPurchaseBillDetailsAdapter.setNewData(purchaseList)
        mData.acPayRecAmount = BigDecimal.ZERO
        mBinding.tvActualPayableValue.text = ""

        advancePaymentDocumentList.clear()
        mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
        mData.advancePrAmount = BigDecimal.ZERO
        mBinding.tvPrepaymentAmountValue.text = ""

        mBinding.tvThisWriteOffValue.text = "默认获取"
        mData.thChargeAgainstAmount = BigDecimal.ZERO
        mData.thPayRecAmount = BigDecimal.ZERO
        mBinding.tvPayableThisTimeValue.text = "默认获取"
        if (auditStatus == "1") {
            mBinding.tvThisApplyValue.setText("")
        } else mBinding.tvThisPaymentValue.setText("")
        mBinding.tvThisDiscountAmountValue.setText("")
    }

    /**
     * Splits what is owed between advances and new payment. thisMustPay = acPayRecAmount -
     * thDiscountAmount. The write-off is the smaller of thisMustPay and advancePrAmount, and the
     * payable amount is what remains, never below zero. For example, 1000 - 100 = 900 with 300 in
     * advances gives a 300 write-off and 600 payable.
     */
    private fun resetChangeAmount() {
        if (mData.acPayRecAmount == null || mData.advancePrAmount == null) return
        // Clears the amount field that can be edited in the current auditStatus, so an amount
        // typed for the old totals is not kept.
        if (auditStatus == "1") {
            mBinding.tvThisApplyValue.setText("")
        } else mBinding.tvThisPaymentValue.setText("")

        val thisMustPay =
            mData.acPayRecAmount!!.subtract(mData.thDiscountAmount)
        mData.thChargeAgainstAmount =
            if (thisMustPay > mData.advancePrAmount) mData.advancePrAmount else thisMustPay
        mBinding.tvThisWriteOffValue.text =
            NumberFormatUtils.formatToNumber(mData.thChargeAgainstAmount)

        mData.thPayRecAmount =
            if (thisMustPay > mData.advancePrAmount) thisMustPay.subtract(
                mData.advancePrAmount
            ) else BigDecimal.ZERO
        mBinding.tvPayableThisTimeValue.text =
            NumberFormatUtils.formatToNumber(mData.thPayRecAmount)

        val payableThisTimeValue = mBinding.tvPayableThisTimeValue.text.toString()
        // When nothing is left to pay, the apply field is set to "0", matching the zero-payable
        // branch of the save handler.
        if (BigDecimal.ZERO.compareTo(BigDecimal(payableThisTimeValue)) == 0) {
            mBinding.tvThisApplyValue.setText("0")
        }

        // Caps any payment text still present at the new thPayRecAmount.
        val thisPaymentValue: String = mBinding.tvThisPaymentValue.text.toString()
        if (thisPaymentValue.isNotEmpty() && mData.thPayRecAmount != null) {
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(thisPaymentValue),
                    mData.thPayRecAmount
                ) == 1
            ) {
                mBinding.tvThisPaymentValue.setText(
                    NumberFormatUtils.formatToNumber(
                        mData.thPayRecAmount
                    )
                )
            }
        }
    }

    /**
     * Formats a date as yyyy-MM-dd. The result is used for prDate and the tvTime label.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats a date as yyyyMM. This month key goes to getPaymentReceivedNumber.
     */
    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Called by CalendarUI with the picked date. It updates prDate and asks for an order number
     * for that date's month.
     */
    override fun notice(date: Date) {
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
        mViewModel.getPaymentReceivedNumber(this, getTimeMonth(date), orderCatg, "", "0")
    }

    /**
     * Shows totalMsg and returns true for null or empty text. Text made only of spaces passes this
     * check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else false
    }

    /********************************************************** 上传凭证模块 *********************************************/
    private fun initWidget() {
        val manager = FullyGridLayoutManager(
            this,
            4, GridLayoutManager.VERTICAL, false
        )
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { position, _ ->
            if (selectList.isNotEmpty()) {
                val media: LocalMedia = selectList[position]
                if (PictureMimeType.getMimeType(media.mimeType) == 1) {
                    // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /**
     * Asks for confirmation in a MessageDialog when there is at least one attachment.
     */
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { _ ->
            if (selectList.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
        }

    /**
     * Requests camera and storage permissions through RxPermissions, which emits true only when
     * all of them are granted. Only then does it open the source chooser.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        RxPermissions(this).request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(object : Consumer<Boolean> {
            override fun accept(aBoolean: Boolean) {
                if (aBoolean!!) {
                    //展开popwindow
                    showPop()
                }
            }
        })
    }

    /**
     * Shows a bottom popup for choosing the album or the camera. It is full width (-1,
     * MATCH_PARENT) and as tall as its content (-2, WRAP_CONTENT). The window dims to 0.9 alpha
     * while the popup is open, and the dismiss listener restores 1.
     */
    fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = this.window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener(PopupWindow.OnDismissListener {
            val lp: WindowManager.LayoutParams = this.window.attributes
            lp.alpha = 1f
            this.window.attributes = lp
        })
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(
            window.decorView,
            Gravity.BOTTOM, 0, 0
        )
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                // Opens the gallery with selectList passed in as the current selection, with 1 to
                // maxSelectNum images allowed. The result arrives as CHOOSE_REQUEST and replaces
                // the list.
                R.id.tv_album -> {
                    // 进入相册
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionData(selectList) // 是否传入已选图片 List<LocalMedia> list
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量 int
                        .minSelectNum(1) // 最小选择数量 int
                        .imageSpanCount(4) // 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE) // 多选
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .isCompress(true) // 是否压缩 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调onActivityResult code
                    closePopupWindow()
                }
                // Closes the popup, then opens the camera. The result arrives as REQUEST_CAMERA
                // and is appended to selectList.
                R.id.tv_camera -> {
                    closePopupWindow()
                    // 单独拍照
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .isCompress(true) // 是否压缩 true or false
                        .forResult(PictureConfig.REQUEST_CAMERA) //结果回调onActivityResult code
                }
                R.id.tv_cancel -> closePopupWindow()

            }
        }
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    /**
     * Dismisses the popup only while it is showing, which also restores the window alpha through
     * the dismiss listener, and then drops the reference.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
}

/***
 *图片操作权限回调
 */
private class PicPermissionConsumer(
    private val details: ActivityAddPaymentOrderDetails
) : Consumer<Boolean> {
    /**
     * Opens the source popup of the given activity when permission is granted, and otherwise shows
     * a toast saying the camera and file permissions were refused.
     */
    @Throws(Throwable::class)
    override fun accept(permission: Boolean) {
        if (permission) {
            details.showPop()
        } else {
            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }

}
