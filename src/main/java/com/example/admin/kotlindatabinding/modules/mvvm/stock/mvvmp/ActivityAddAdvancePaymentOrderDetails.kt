/*
 * Screen for entering a new advance payment order: it gathers the counterparty, payer, amounts,
 * settlement account, payment reason, optional cashier category and template, and image
 * attachments into one PaymentOrderListItemBean. On save it validates the order and sends it as a
 * JSON array through AdvancePaymentOrderPresenter. initView wires number formatting and the
 * attachment grid. initData reads the stored cashier and audit flags, which decide which fields
 * show and which are required, and it requests an order number for the current month. getData
 * registers observers on the presenter's LiveData results. Picker screens started with
 * startActivityForResult hand their choices back to onActivityResult, which writes them into mData
 * and the views. When images are attached, saving uploads them first, and the upload observer then
 * builds and posts the request body with the returned paths.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddAdvancePaymentOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvancePaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements CalendarUI.Callback so that the date picker opened from tvTime reports the chosen
 * date back through notice().
 */
class ActivityAddAdvancePaymentOrderDetails :
    BaseFeatureActivity<ActivityAddAdvancePaymentOrderDetailsBinding, AdvancePaymentOrderPresenter>(),
    CalendarUI.Callback {

    /**
     * Scoped to this activity through ViewModelProvider, so the same presenter instance outlives
     * configuration changes and backs every observer registered in getData.
     */
    override fun initViewModel(): AdvancePaymentOrderPresenter =
        ViewModelProvider(this).get(AdvancePaymentOrderPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the callback on the shared CalendarUI instance. setPvTime in
        // the tvTime click handler relies on this so that notice() receives the picked date.
        CalendarUI.Objectfun.instance.setCallback(this)
        // The paid-in field also gets its own TextWatcher in setListener, which clamps it to the
        // application amount and trims leading characters.
        NumberFormatUtils.setTextChangedListener(mBinding.tvApplicationAmountValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvPaidInAmountValue)
        // imgAdapter stays null until this runs, and the ?. calls in onActivityResult skip the
        // grid refresh while it is null.
        initWidget()
    }

    /**
     * Read from AppSPUtils in initData. cashierEnable "1" shows the cashier rows and makes
     * category and template required. auditStatus "1" or "0" switches which amount and bank fields
     * are editable and required.
     */
    private var cashierEnable = ""
    private var auditStatus = ""
    /**
     * Sent with the order number request and the document type request, and passed to the
     * counterparty and template pickers. It is assigned only here.
     */
    private var orderCatg = "4"
    /**
     * The cashier category and template choice is held outside mData until save copies the names
     * and the template id over. tmplCatgCode is only passed to the template picker.
     */
    private var tmplCatgName = ""
    private var tmplCatgCode = ""
    private var receiptsPaymentsId = ""
    private var receiptsPaymentsName = ""

    /**
     * Built in initWidget. It is given selectList itself as its list, so notifyDataSetChanged
     * after a picker result shows the current selection.
     */
    private var imgAdapter: GridImageAdapter? = null
    /**
     * The attachment source popup built by showPop. closePopupWindow dismisses it and sets this
     * field to null.
     */
    private var pop: PopupWindow? = null
    private val maxSelectNum = 10 //最大选择图片数量
    /**
     * Holds the attachments chosen so far. It is shared by the adapter, the gallery preselection
     * and uploadAttachments, and its size decides whether save posts the order directly or uploads
     * the images first.
     */
    private val selectList = ArrayList<LocalMedia>() // 选择的图片、视频集合

    /**
     * The single order being built. Picker results, the date and validated form values are written
     * into it, and it is serialized as a one-element list when saved.
     */
    private var mData = PaymentOrderListItemBean()

    /**
     * Passed to GridImageAdapter. It opens a confirmation MessageDialog only when selectList is
     * not empty.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { _ ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                }).show()
        }
    }

    /**
     * Add-tile handler for GridImageAdapter. It requests the camera and storage permissions in one
     * call, and the emitted boolean is true only when all of them are granted, in which case the
     * album/camera popup opens.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        //动态申请多个权限
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe {
                if (it) {
                    showPop()
                } else {
                    ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                }
            }
    }

    override fun initData() {
        super.initData()
        // Both stored values are cast to String, so a value of another type stored under these
        // keys would fail the cast here.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String

        // With auditStatus "1" the paid-in amount cannot be typed, its required marker is hidden,
        // and the settlement account is labelled as filled automatically. With "0" both fields are
        // editable and marked required, which matches the extra checks in the save handler. Any
        // other value keeps the layout defaults.
        if (auditStatus == "1") {
            mBinding.tvPaidInAmountValue.isEnabled = false
            mBinding.tvRedPoint.visibility = View.GONE
            mBinding.tvPaidInAmountValue.hint = ""
            mBinding.tvSettlementAccountRed.visibility = View.GONE
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvSettlementAccountValue.hint = "自动获取"
            mBinding.tvPaidInAmount.setTextColor(ColorUtils.getColor(R.color.color99))
        } else if (auditStatus == "0") {
            mBinding.tvPaidInAmountValue.isEnabled = true
            mBinding.tvRedPoint.visibility = View.VISIBLE
            mBinding.tvPaidInAmountValue.hint = "0.00"
            mBinding.tvSettlementAccountRed.visibility = View.VISIBLE
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvSettlementAccountValue.hint = "请选择"
            mBinding.tvPaidInAmount.setTextColor(ColorUtils.getColor(R.color.color21))
        }

        // Must run after cashierEnable is read, because that flag decides whether the cashier rows
        // appear and whether the document type is requested.
        initEashierEnableView()

        // The order date defaults to today as yyyy-MM-dd, and the number request uses the same day
        // formatted as yyyyMM, so both refer to the same month.
        mData.prDate = getTime(Date())
        mData.orderCatg = orderCatg
        mBinding.tvTime.text = mData.prDate
        // The reply arrives through the returnAdvancePaymentReceivedNumber observer registered in
        // getData. notice() repeats this request whenever the date changes, so the number follows
        // the chosen month.
        mViewModel.getAdvancePaymentReceivedNumber(
            this, getTimeMonth(Date()), orderCatg,
            "", "0"
        )
    }

    /**
     * Hides all four cashier views first. It shows them again and asks the presenter for the
     * default document type only when cashierEnable is "1". The reply is handled by the
     * returnDocumentTypeBean observer, which prefills the category and template.
     */
    private fun initEashierEnableView() {
        //判断是否开启出纳模板 1--是
        mBinding.viewCashierCategoryLine.visibility = View.GONE
        mBinding.rlCashierCategory.visibility = View.GONE
        mBinding.viewCashierTemplateLine.visibility = View.GONE
        mBinding.rlCashierTemplate.visibility = View.GONE
        if (cashierEnable == "1") {
            mBinding.viewCashierCategoryLine.visibility = View.VISIBLE
            mBinding.rlCashierCategory.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine.visibility = View.VISIBLE
            mBinding.rlCashierTemplate.visibility = View.VISIBLE
            mViewModel.getDocumentType(
                this,
                orderCatg
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_advance_payment_order_details
    }

    override fun setTitle(): Int {
        return R.string.add_advance_payment_order_details
    }

    /**
     * Registers the presenter's LiveData observers with this activity as lifecycle owner, so the
     * callbacks only run while the activity is active and stop once it is destroyed.
     */
    override fun getData() {
        super.getData()
        //订单号
        mViewModel.returnAdvancePaymentReceivedNumber()
            .observe(this, {
                // Code 1 is treated as success. The returned number is shown and stored as
                // orderNumber, and the !! requires data to be present in that case.
                if (it.code == 1) {
                    mBinding.tvNoMsg.text = it.data
                    mData.orderNumber = it.data!!.toString()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        //保存获取状态
        mViewModel.returnSavePaymentOrderBean()
            .observe(this, {
                // The server message is shown in every case. Only a success code closes the
                // screen; otherwise the form stays filled for another attempt.
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                    finish()
                }
            })
        //出纳模板-获取基础信息
        mViewModel.returnDocumentTypeBean()
            .observe(this, {
                if (it.code == 1) {
                    val data = it.data
                    if (data != null) {
                        // Defaults are applied only when the reply carries a category id. The
                        // template name and id come in the same reply, so both rows are prefilled
                        // together and the template picker becomes usable at once.
                        if (data.cashierTmplCatgId != null) { //出纳类别id
                            mData.cashierTmplCatgId = data.cashierTmplCatgId
                            tmplCatgName = data.tmplCatgName
                            tmplCatgCode = data.tmplCatgCode
                            mBinding.tvCashierCategoryValue.text = tmplCatgName

                            receiptsPaymentsName = data.receiptsPaymentsName
                            receiptsPaymentsId = data.receiptsPaymentsId
                            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
                        }
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        //附件上传
        mViewModel.uploadAttachmentsBean
            .observe(this, {
                // Runs when uploadAttachments reports back. Each uploaded file becomes an
                // AccessoryListBean built from its object name and full path, with the last two
                // fields empty. The order is then posted exactly as in the no-attachment branch of
                // the save handler. A null data list still posts the order, with an empty
                // accessory list.
                val bizList = ArrayList<AccessoryListBean>()
                val data = it.data
                if (data != null) {
                    for (bean in data) {
                        bizList.add(
                            AccessoryListBean(
                                bean.objectName,
                                bean.fullPath,
                                "",
                                ""
                            )
                        )
                    }
                }
                mData.accessoryList = bizList
                val chargePurchaseList = ArrayList<PaymentOrderListItemBean>()
                chargePurchaseList.add(mData)
                // The server receives a JSON array holding the one order, sent as application/json
                // in UTF-8.
                val s = Gson().toJsonTree(chargePurchaseList).toString()
                val body: RequestBody = s.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                mViewModel.savePaymentOrderDetails(this, body)
            })
    }

    override fun setListener() {
        super.setListener()
        // Save validates in a fixed order and stops at the first failure with a toast, so the user
        // sees one message per tap and nothing is sent until every check passes.
        mBinding.tvSave.setOnClickListener {
            if (isNullMsg(
                    mData.transUnitName,
                    "往来单位不能为空"
                )
            ) return@setOnClickListener
            // 收款账户
            val receivingAccount = mBinding.tvPaymentAccountValue.text.toString()
            // The account and bank are read from the editable views that the counterparty result
            // prefilled, and they are required only when auditStatus is "1". These checks use
            // isBlank, so text made only of spaces is rejected here, unlike in the isNullMsg
            // checks.
            mData.bankAccount = receivingAccount
            if (mData.bankAccount.isBlank() && TextUtils.equals(auditStatus, "1")) {
                ToastUtils.showShort("收款账户不能为空")
                return@setOnClickListener
            }
            // 开户银行
            val openingBank = mBinding.tvOpeningBankValue.text.toString()
            mData.depositBank = openingBank
            if (mData.depositBank.isBlank() && TextUtils.equals(auditStatus, "1")) {
                ToastUtils.showShort("开户银行不能为空")
                return@setOnClickListener
            }
            //申请金额
            val applicationAmount = mBinding.tvApplicationAmountValue.text.toString()
            if (isNullMsg(
                    applicationAmount,
                    "申请金额不能为空"
                )
            ) return@setOnClickListener
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(applicationAmount),
                    BigDecimal.ZERO
                ) == 0
            ) {
                ToastUtils.showShort("申请金额不能为零")
                return@setOnClickListener
            }
            // thPayRecAmount holds the application amount and is the upper bound for the paid-in
            // amount checked below.
            mData.thPayRecAmount = BigDecimal(applicationAmount)
            // The paid-in amount and settlement account are collected and checked only when
            // auditStatus is "0". Otherwise prAmount, chargeAgainstAmount and uncoveredAmount keep
            // whatever mData already holds.
            if (auditStatus == "0") {
                val amountPaid = mBinding.tvPaidInAmountValue.text.toString()
                if (isNullMsg(
                        amountPaid,
                        "实付金额不能为空"
                    )
                ) return@setOnClickListener
                if (amountPaid.toDouble() <= 0.0) {
                    ToastUtils.showShort("实付金额不能为零")
                    return@setOnClickListener
                }
                // Nothing has been offset yet, so the whole paid amount starts as uncovered. For
                // example, paid 80.00 gives chargeAgainstAmount 0 and uncoveredAmount 80.00.
                mData.prAmount = BigDecimal(amountPaid)
                mData.chargeAgainstAmount = BigDecimal.ZERO
                mData.uncoveredAmount = mData.prAmount
                // A result of 1 means prAmount is larger than thPayRecAmount. For example, applied
                // 100 and paid 120 stops here, while paid 100 passes.
                if (NumberFormatUtils.compareToBigDecimal(mData.prAmount, mData.thPayRecAmount) == 1) {
                    ToastUtils.showShort("实付金额不能大于申请金额")
                    return@setOnClickListener
                }
                // cashSubjectName is filled from the settlement account picker result (request
                // 1019).
                if (isNullMsg(
                        mData.cashSubjectName,
                        "结算账户不能为空"
                    )
                ) return@setOnClickListener
            }
            // payeeName is filled from the payer picker result (request 1020).
            if (isNullMsg(
                    mData.payeeName,
                    "付款人不能为空"
                )
            ) return@setOnClickListener
            //付款事由
            val reasonForPayment = mBinding.tvReasonForPaymentValue.text.toString()
            if (isNullMsg(
                    reasonForPayment,
                    "付款事由不能为空"
                )
            ) return@setOnClickListener
            // The reason text is checked against a character pattern through
            // NumberFormatUtils.hasCrossScriptRisk, and it is rejected when a match is reported.
            if (NumberFormatUtils.hasCrossScriptRisk(
                    reasonForPayment,
                    "/[@#\\$%\\^&\\*]+/"
                )
            ) {
                ToastUtils.showShort("付款事由不能包含非法字符")
                return@setOnClickListener
            }
            mData.orderAbstract = reasonForPayment
            // With the cashier template on, both the category name and the template id must be
            // present. Picking a new category in onActivityResult clears the template id, so
            // changing the category forces a new template choice before saving.
            if (cashierEnable == "1") {
                if (isNullMsg(
                        tmplCatgName,
                        "出纳类别不能为空"
                    )
                ) return@setOnClickListener
                if (isNullMsg(
                        receiptsPaymentsId,
                        "出纳模板不能为空"
                    )
                ) return@setOnClickListener
                // These fields are copied into mData only here, after validation.
                // cashierTmplCatgId was already set when the category was picked or defaulted.
                mData.receiptsPaymentsId = receiptsPaymentsId
                mData.receiptsPaymentsName = receiptsPaymentsName //收支模板名称
                mData.tmplCatgName = tmplCatgName
            }
            // When UiUtils.doubleClick2 returns true, the tap is ignored. The check sits after
            // validation, so error toasts still appear on every tap.
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            mData.orderRemarks = mBinding.tvRemarksValue.text.toString()
            // prPurpose takes the 1-based option index that the payment purpose list stores in
            // contentDescription, not the visible label.
            mData.prPurpose = mBinding.tvPaymentWayValue.contentDescription.toString()
            // Without attachments the order is posted at once. Otherwise the images are uploaded
            // first, and the uploadAttachmentsBean observer in getData posts the order with the
            // returned paths.
            if (selectList.size == 0) {
                val chargePurchaseList = ArrayList<PaymentOrderListItemBean>()
                chargePurchaseList.add(mData)
                val s = Gson().toJsonTree(chargePurchaseList).toString()
                val body: RequestBody = s.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                mViewModel.savePaymentOrderDetails(this, body)
                return@setOnClickListener
            } else {
                (mViewModel as AdvancePaymentOrderPresenter).uploadAttachments(this, selectList)
            }
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvTime.setOnClickListener {
            // Opens the shared date picker. The chosen date comes back through notice().
            CalendarUI.Objectfun.instance.setPvTime(this)
        }

        //支付方式
        mBinding.rlPaymentWay.setOnClickListener {
            // Stores position + 1 as contentDescription, so the first option gives "1" and the
            // second gives "2". The chosen label is shown as the text.
            XPopup.Builder(this)
                .asBottomList(
                    "付款用途",
                    arrayOf("预付款", "还欠款")
                ) { position, text ->
                    mBinding.tvPaymentWayValue.contentDescription = (position + 1).toString()
                    mBinding.tvPaymentWayValue.text = text
                }
                .show()
        }

        //输入监听
        mBinding.tvPaidInAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Normalizes the paid-in text as the user types. Every setText call here fires this
            // method again, so each branch that rewrites the text returns and leaves the next pass
            // to check the new value.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    return
                } else {
                    //申请金额
                    val applicationAmount = mBinding.tvApplicationAmountValue.text.toString()
                    // The paid amount is capped by the application amount, so it cannot be entered
                    // until that field holds more than a lone sign or point. Until then, anything
                    // typed is cleared.
                    if (applicationAmount.isEmpty() || applicationAmount == "-" || applicationAmount == ".") {
                        ToastUtils.showShort("请先填写申请金额")
                        mBinding.tvPaidInAmountValue.setText("")
                        return
                    }
                    // A lone "-" or "." cannot be parsed by the BigDecimal constructors below, so
                    // it is cleared first.
                    if (s.toString() == "-" || s.toString() == ".") {
                        mBinding.tvPaidInAmountValue.setText("")
                        return
                    } else {
                        // Drops one leading character when the text starts with "00" or ".". For
                        // example, "005" becomes "05", and on the next pass it is compared as a
                        // number; ".5" becomes "5".
                        if (s.length > 1) {
                            val unit = s.subSequence(0, 1).toString()
                            val twoUnit = s.subSequence(1, 2).toString()
                            if (unit == "0" && twoUnit == "0") {
                                mBinding.tvPaidInAmountValue.setText(
                                    s.subSequence(1, s.length).toString()
                                )
                                return
                            }
                            if (unit == ".") {
                                mBinding.tvPaidInAmountValue.setText(
                                    s.subSequence(1, s.length).toString()
                                )
                                return
                            }
                        }
                        // A value above the application amount is replaced by that amount. For
                        // example, with an application amount of 100, typing 150 leaves "100".
                        if (NumberFormatUtils.compareToBigDecimal(
                                BigDecimal(s.toString()),
                                BigDecimal(applicationAmount)
                            ) == 1
                        ) {
                            mBinding.tvPaidInAmountValue.setText("" + applicationAmount)
                            return
                        }
                        // The decimal formatting below applies only when the text does not start
                        // with "-".
                        if (s.toString().indexOf("-") != 0) {
                            val length = s.toString().length
                            val pos: Int = s.toString().indexOf(".")
                            // 小数位超过两位时格式化
                            if (pos != -1 && length - pos > 3) {
                                mBinding.tvPaidInAmountValue.setText(
                                    NumberFormatUtils.formatToNumber(
                                        BigDecimal(s.toString())
                                    )
                                )
                                return
                            }
                            if (NumberFormatUtils.compareToBigDecimal(
                                    BigDecimal(s.toString()),
                                    BigDecimal.ONE
                                ) == -1 && pos != 1 && s.toString().length > 3
                            ) {
                                mBinding.tvPaidInAmountValue.setText(
                                    "0" + s.subSequence(
                                        pos,
                                        length
                                    )
                                )
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //往来单位
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            // Each option row opens ActivityPaymentOrReceiptOrderOptionBox with a title and its
            // own request code. onActivityResult routes the reply by that code: 1025 counterparty,
            // 1020 payer, 1019 settlement account, 1023 cashier category and 1024 cashier
            // template.
            val intent1 =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent1.putExtra("title", "往来单位")
            intent1.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent1, 1025)
        }
        //付款人
        mBinding.tvDraweeValue.setOnClickListener {
            val intent1 =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent1.putExtra("title", "付款人")
            startActivityForResult(intent1, 1020)
        }
        //结算账户
        mBinding.tvSettlementAccountValue.setOnClickListener {
            // The settlement account can be picked only when auditStatus is "0", which matches the
            // save check that requires it only then.
            if (auditStatus == "0") {
                val intent10 =
                    Intent(
                        this,
                        ActivityPaymentOrReceiptOrderOptionBox::class.java
                    )
                intent10.putExtra("title", "结算账户")
                startActivityForResult(intent10, 1019)
            }
        }

        //出纳类别
        mBinding.tvCashierCategoryValue.setOnClickListener {
            val intent10 =
                Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
            intent10.putExtra("title", "出纳类别")
            startActivityForResult(intent10, 1023)
        }
        //出纳模板
        mBinding.tvCashierTemplateValue.setOnClickListener {
            // The template list depends on the chosen category, so its code must be set first,
            // either by the document type defaults or by the 1023 result.
            if (this.tmplCatgCode != null && this.tmplCatgCode!!.isNotEmpty()) {
                val intent10 =
                    Intent(
                        this,
                        ActivityPaymentOrReceiptOrderOptionBox::class.java
                    )
                intent10.putExtra("title", "出纳模板")
                intent10.putExtra("orderCatg", orderCatg)
                intent10.putExtra("tmplCatgCode", tmplCatgCode)
                startActivityForResult(intent10, 1024)
            } else {
                ToastUtils.showShort("请先选择出纳类别")
            }
        }
    }

    /**
     * Each branch checks its own request code together with RESULT_OK. Inside, the intent is
     * dereferenced with !!, so a RESULT_OK reply for these codes must carry data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) { //结算账户
            // The string templates turn a missing extra into the text "null" rather than a Kotlin
            // null.
            mData.cashSubjectId = "${data!!.getStringExtra("subId")}"
            mData.cashSubjectName = "${data.getStringExtra("fullName")}"
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }

        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) { //付款人
            mData.payeeId = "${data!!.getStringExtra("draweeId")}"
            mData.payeeName = "${data.getStringExtra("draweeName")}"
            mBinding.tvDraweeValue.text = mData.payeeName
        }

        // Changing the category clears the template name, id and label, so the save check requires
        // a template picked for the new category.
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK) { //出纳类别
            mData.cashierTmplCatgId = "${data!!.getStringExtra("cashierTmplCatgId")}"
            tmplCatgName = "${data.getStringExtra("tmplCatgName")}"
            tmplCatgCode = "${data.getStringExtra("tmplCatgCode")}"
            mBinding.tvCashierCategoryValue.text = tmplCatgName
            mBinding.tvCashierTemplateValue.text = ""
            receiptsPaymentsName = ""
            receiptsPaymentsId = ""
        }
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) { //出纳模板
            receiptsPaymentsId = "${data!!.getStringExtra("receiptsPaymentsId")}"
            receiptsPaymentsName = "${data.getStringExtra("receiptsPaymentsName")}"
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName

        }

        // Also replaces the bank account and deposit bank, which stay editable before saving, and
        // clears the invoice code and id. The collectionPaymentAmount extra has to be a valid
        // decimal string for the BigDecimal constructor.
        if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {  //往来单位
            mData.transUnitId = "${data!!.getStringExtra("checkCmptId")}"
            mData.transUnitName = "${data.getStringExtra("checkCmptName")}"
            mData.bankAccount = emptyString(data.getStringExtra("bankAccount"))
            mData.depositBank = emptyString(data.getStringExtra("depositBank"))
            mData.collectionPaymentAmount =
                BigDecimal("${data.getStringExtra("collectionPaymentAmount")}")
            mBinding.tvPaymentAccountValue.setText(emptyString(mData.bankAccount))
            mBinding.tvOpeningBankValue.setText(emptyString(mData.depositBank))
            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
            mData.invtInvoiceCode = "" //发票代码
            mData.invtInvoiceId = "" //发票id
        }
        // Album results replace selectList, because the gallery was opened with the current
        // selection preselected. Camera results below are appended instead.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) { //相册选择图片
            // 图片选择结果回调
            val selectedMedias = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(selectedMedias)
            this.imgAdapter?.list = selectList
            this.imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) { //拍照
            // 图片选择结果回调
            val selectedMedias = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(selectedMedias)
            this.imgAdapter?.list = selectList
            this.imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called by CalendarUI after a date is picked. It updates the order date and requests a new
     * order number for that date's month.
     */
    override fun notice(date: Date) {
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
        mViewModel.getAdvancePaymentReceivedNumber(
            this,
            getTimeMonth(date),
            orderCatg,
            "",
            "0"
        )
    }

    /**
     * Formats as year-month-day with a four-digit year and zero-padded month and day; this is the
     * form stored in prDate and shown in tvTime.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Six-digit year and month, passed as the period when requesting an order number.
     */
    fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty, so callers return on true. A
     * string of spaces counts as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        } else
            return false
    }

    //-----------------------------------------附件-----------------------------------------------//
    private fun initWidget() {
        //选择图片
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // Four columns. setSelectMax hands maxSelectNum to the adapter, and the same number caps
        // the gallery selection in showPop.
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.list = selectList
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        // Tapping an attachment opens PictureSelector's external preview at that position over the
        // whole selectList. Only media whose mime type resolves to an image opens it.
        imgAdapter!!.setOnItemClickListener { position, v ->
            //图片详情
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                when (mimeType) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    /**
     * Builds a new bottom PopupWindow on each call and stores it in pop. The activity window is
     * dimmed to alpha 0.9 while the popup shows, and the dismiss listener restores alpha 1.
     */
    fun showPop() {
        val bottomView: View =
            View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(
            bottomView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000)) //要为popWindow设置一个背景才有效
        pop!!.setOutsideTouchable(true)
        pop!!.setFocusable(true)

        val lp = window.attributes
        //当popwindow显示的时候，要求页面变暗，alpha值越小，越暗
        lp.alpha = 0.9f
        window.attributes = lp

        pop!!.setOnDismissListener() { //当popwindow关闭后，要改变页面alpha值，重新呈现正常状态
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        //设置SelectPicPopupWindow弹出窗体动画效果
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)

        //设置popupwindow显示在底部中间，X,Y轴的偏移量
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        // One listener serves all three buttons. The album opens with selectList preselected and
        // at least one image required. Each choice closes the popup, which restores the window
        // alpha through the dismiss listener.
        val onClick = View.OnClickListener { it ->
            when (it.id) {
                R.id.tv_album -> { //相册
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> { //照相
                    closePopupWindow()
                    //单独拍照
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> { //取消
                    closePopupWindow()
                }
            }
        }
        mAlbum.setOnClickListener(onClick)
        mCamera.setOnClickListener(onClick)
        mCancel.setOnClickListener(onClick)
    }

    /**
     * Dismisses pop and clears the field only while it is showing. A popup already closed by an
     * outside touch keeps its reference until the next showPop replaces it.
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
