/*
 * An Android activity that edits an existing payment order: it loads the order by id, fills the
 * form, lets the user swap the linked purchase and advance-payment documents, recomputes the
 * derived amounts, and on save validates the input, then submits either at once or after uploading
 * newly picked images. mData is the state every part works on: the detail observer replaces it,
 * and text watchers, activity results and the save handler all write into it. purchaseList and
 * advancePaymentDocumentList feed the two document adapters, and selectList feeds the attachment
 * grid. initData must run before setListener, because the two document adapters that setListener
 * attaches click handlers to are created in initData. Results come back through the LiveData
 * observers registered in getData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.CalendarUI.Objectfun.instance
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditPaymentOrderDetailsBinding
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
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date

/**
 * Implementing CalendarUI.Callback lets the shared CalendarUI instance deliver the picked date to
 * notice; initView registers this activity on that instance.
 */
class ActivityEditPaymentOrderDetails  : BaseFeatureActivity<ActivityEditPaymentOrderDetailsBinding, PaymentOrderPresenter>(), CalendarUI.Callback {

    /**
     * Holds the image-source popup while it is shown; closePopupWindow dismisses it and clears the
     * field.
     */
    private var pop: PopupWindow? = null
    /**
     * Upper limit passed to the grid adapter and to both the gallery and camera pickers.
     */
    private val maxSelectNum = 10
    /**
     * Holds both kinds of attachment. Server attachments are rebuilt from accessoryList with path
     * set to uploadAddr and no compress path. Media picked with compression on can carry a
     * compress path, and save uploads only entries that have one.
     */
    internal val selectList = ArrayList<LocalMedia>()

    /**订单种类*/
    private var orderCatg = "2"
    /**出纳状态 0：关闭 1：开启*/
    private var cashierEnable = ""
    /**审计状态 0：未审核 1：已审核*/
    private var auditStatus = ""
    /**出纳类别名*/
    private var tmplCatgName: String? = ""
    /**出纳类别代码*/
    private var tmplCatgCode: String? = ""
    /**出纳模板ID*/
    private var receiptsPaymentsId: String? = ""
    /**出纳模板名称*/
    private var receiptsPaymentsName: String? = ""
    /**采购单据集合*/
    private var purchaseList = ArrayList<PurchaseBillBean>()
    /**预付款单据集合*/
    private var advancePaymentDocumentList = ArrayList<AdvancePaymentDocumentBean>()


    /**
     * First set from the intent extra, then replaced by the first element of the detail response;
     * form edits and picker results are written into it before it is submitted.
     */
    internal lateinit var mData: PaymentOrderListItemBean
    lateinit var mPurchaseBillDetailsAdapter: PurchaseBillDetailsAdapter
    lateinit var mAdvancePaymentBillDetailsAdapter: AdvancePaymentBillDetailsAdapter

    /**
     * Created in initWidget; the other callers use safe calls, so they do nothing while it is
     * null.
     */
    internal var imgAdapter: GridImageAdapter? = null

    /**
     * Both month fields start as the first seven characters of the loaded prDate. notice
     * overwrites monthDateStr with the picked date's yyyy-MM form and compares it with
     * monthDateStr2, which keeps the loaded month.
     */
    private var monthDateStr = ""
    private var monthDateStr2 = ""


    /**原始单据编号*/
    private var calloutNumber: String? = ""
    /**出纳类别结合*/
    private var cashierTypeList = ArrayList<CashierTypeBean>()

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_payment_order_details
    }

    /**
     * Scoped to this activity, so the same PaymentOrderPresenter instance serves every observer
     * and request in this screen.
     */
    override fun initViewModel(): PaymentOrderPresenter {
        return ViewModelProvider(this).get(PaymentOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Gives the layout's data binding access to this activity.
        mBinding.featureView = this
        //设置状态栏颜色
        StatusBarUtil.setStatusBarMode(this@ActivityEditPaymentOrderDetails, true, R.color.white)
        // After this, a date chosen in the picker opened by tvTime is delivered to notice.
        instance.setCallback(this@ActivityEditPaymentOrderDetails)
        // One divider instance is shared by both document lists.
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable2 = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        mDividerItemDecoration.setDrawable(drawable2!!)
        mBinding.rvPurchaseOrder.addItemDecoration(mDividerItemDecoration)
        mBinding.rvAdvancePaymentOrder.addItemDecoration(mDividerItemDecoration)
        val grantLinearLayoutManager = LinearLayoutManager(this)
        val incomeLinearLayoutManager = LinearLayoutManager(this)
        mBinding.rvPurchaseOrder.layoutManager = grantLinearLayoutManager
        mBinding.rvAdvancePaymentOrder.layoutManager = incomeLinearLayoutManager
        //设置不滚动
        mBinding.rvPurchaseOrder.isNestedScrollingEnabled = false
        // Neither document list takes part in nested scrolling.
        mBinding.rvAdvancePaymentOrder.isNestedScrollingEnabled = false
        NumberFormatUtils.setTextChangedListener(mBinding.tvThisPaymentValue)
        CursorUtils.setDecimal(mBinding.tvThisApplyValue, 2)
        // Builds the attachment grid before initData and getData run, so the detail observer can
        // push server attachments into imgAdapter.
        initWidget()
    }

    override fun initData() {
        super.initData()
        // The cast throws if the extra is absent or of another type. Until the detail response
        // arrives, mData.prOrderId is the field the requests use.
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        // Both flags are read from AppSPUtils as strings with an empty default. Any value other
        // than "1" or "0" skips both branches below and keeps the layout's own enabled state and
        // hints.
        auditStatus = AppSPUtils.get("audit_status", "") as String
        // With status "1" the payment amount cannot be typed and the settlement account loses its
        // required marker; status "0" makes the amount editable and shows both red markers.
        if(auditStatus=="1"){
            mBinding.tvThisPaymentValue.isEnabled = false
            mBinding.tvThisPaymentValue.hint = "默认获取"
            mBinding.tvRedPoint.visibility = View.GONE
            mBinding.tvSettlementAccountRed.visibility = View.GONE
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvThisPayment.setTextColor(ColorUtils.getColor(R.color.color99))
            mBinding.tvSettlementAccountValue.hint = "默认获取"
        }else if(auditStatus=="0"){
            mBinding.tvThisPaymentValue.isEnabled = true
            mBinding.tvThisPaymentValue.hint = "请输入本次付款金额"
            mBinding.tvRedPoint.visibility = View.VISIBLE
            mBinding.tvSettlementAccountRed.visibility = View.VISIBLE
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvThisPayment.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvSettlementAccountValue.hint = "请选择"
        }
        mPurchaseBillDetailsAdapter = PurchaseBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvPurchaseOrder.adapter = mPurchaseBillDetailsAdapter
        // Each adapter shows its empty view until the detail response or a document pick fills it.
        mPurchaseBillDetailsAdapter.setEmptyView(getEmptyView())
        mAdvancePaymentBillDetailsAdapter = AdvancePaymentBillDetailsAdapter(R.layout.item_bill)
        mBinding.rvAdvancePaymentOrder.adapter = mAdvancePaymentBillDetailsAdapter
        mAdvancePaymentBillDetailsAdapter.setEmptyView(getEmptyView())
        // The detail result arrives in returnPaymentReceivedOrderDetails, and the binding check
        // arrives in isBindApprovalAccountBean; both are observed in getData.
        mViewModel.getPaymentReceivedOrderDetails(this, mData.prOrderId)
        mViewModel.getIsBindApprovalAccount(this)
    }

    /**
     * 是否开启出纳
     */
    private fun initEashierEnableView() {
        // Hides all four cashier rows first, then shows them again only when cashierEnable is "1",
        // so each call leaves the rows matching the current flag.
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
                // Cashier types are queried only when the order already has a category name; the
                // returnCashierTypeBean observer then resolves tmplCatgCode from that list.
                mViewModel.queryCashierType(this)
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

        // A null bindingState is compared as an empty string, so only "1" shows the apply row.
        // Save reads this row's visibility to decide whether the apply amount is checked and sent.
        mViewModel.isBindApprovalAccountBean().observe(this, { t ->
            mBinding.rlThisApply.visibility =
                if (TextUtils.equals(if( t.data?.bindingState==null) "" else t.data?.bindingState, "1")) View.VISIBLE else View.GONE
        })

        // Answers the number request that notice makes when the month changes. Code 1 shows the
        // new number and stores it on mData; any other code only shows the message.
        mViewModel.returnPaymentReceivedNumber().observe(this, { t ->
            if (t.code == 1) {
                mBinding.tvNoMsg.text = t.data
                mData.orderNumber = t.data.toString()
            } else {
                ToastUtils.showShort(t.msg)
            }
        })

        // The cast assumes the response data is an ArrayList of CashierTypeBean.
        mViewModel.returnCashierTypeBean().observe(this, { t ->
            cashierTypeList = t.data as ArrayList<CashierTypeBean>
            // Every match overwrites tmplCatgCode, so if several types share the id, the last one
            // in the list wins. With no match, the code stays as it was.
            for (item in cashierTypeList) {
                if (mData.cashierTmplCatgId == "${item.cashierTmplCatgId}") {
                    tmplCatgCode = item.tmplCatgCode
                }
            }
        })

        // The message is always shown, and the screen closes only on code 1; on any other code the
        // form stays so the user can retry.
        mViewModel.returnEditPaymentOrderBean().observe(this, { t ->
            ToastUtils.showShort(t.msg)
            if (t.code == 1) {
                finish()
            }
        })

        // The body runs only for code 1 with non-null data, and it reads only the first element of
        // that list.
        mViewModel.returnPaymentReceivedOrderDetails().observe(this, { t ->
            if (t.code == 1 && t.data != null) {
                mData = t.data!![0]
                // Runs after mData is replaced, so the cashier rows reflect the loaded order
                // rather than the intent extra.
                initEashierEnableView()
                mBinding.tvTime.text = mData.prDate
                mBinding.tvNoMsg.text = mData.orderNumber
                // substring(0, 7) needs prDate to have at least seven characters. The yyyy-MM
                // prefix is what notice compares against getTimeMonth2.
                monthDateStr = mData.prDate.substring(0, 7)
                monthDateStr2 = mData.prDate.substring(0, 7)
                calloutNumber = mData.orderNumber
                mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
                mBinding.tvDraweeValue.text = mData.payeeName
                mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
                mBinding.tvRemarksValue.setText(emptyString(mData.orderRemarks))
                mBinding.tvReasonForPaymentValue.setText(emptyString(mData.orderAbstract))
                receiptsPaymentsId = mData.receiptsPaymentsId
                receiptsPaymentsName = mData.receiptsPaymentsName
                tmplCatgName = mData.tmplCatgName
                tmplCatgCode = mData.tmplCatgCode
                mBinding.tvPaidAmountValue.text = if (mData.collectionPaymentAmount == null) "" else NumberFormatUtils.formatToNumber(
                    mData.collectionPaymentAmount
                )
                mBinding.tvThisDiscountAmountValue.setText(if (mData.thDiscountAmount == null) "" else stripTrailingZeros(mData.thDiscountAmount))
                mBinding.tvPaymentAccountValue.setText(emptyString(mData.bankAccount))
                mBinding.tvOpeningBankValue.setText(emptyString(mData.depositBank))
                // The payable total and the purchase rows are filled only when the list is
                // non-empty. The rows are appended to purchaseList, which save later sends and the
                // delete handler edits.
                if (mData.cwZwclPayReceDocsList != null && mData.cwZwclPayReceDocsList?.size ?: 0 > 0) {
                    mBinding.tvActualPayableValue.text = NumberFormatUtils.formatToNumber(mData.acPayRecAmount)
                    purchaseList.addAll(mData.cwZwclPayReceDocsList as Collection<PurchaseBillBean>)
                    mPurchaseBillDetailsAdapter.setNewData(mData.cwZwclPayReceDocsList)
                }
                if (mData.cwZwclAdvancePayReceOrderList != null && mData.cwZwclAdvancePayReceOrderList?.size ?:0 > 0) {
                    mBinding.tvPrepaymentAmountValue.text = NumberFormatUtils.formatToNumber(mData.advancePrAmount)
                    advancePaymentDocumentList.addAll(mData.cwZwclAdvancePayReceOrderList as ArrayList<AdvancePaymentDocumentBean>)
                    mAdvancePaymentBillDetailsAdapter.setNewData(mData.cwZwclAdvancePayReceOrderList)
                }
                // resetChangeAmount clears the apply field or the payment field, depending on
                // audit status. The saved amounts are therefore restored after it, on the next
                // lines; reversing the order would wipe them.
                resetChangeAmount()
                //申请金额
                if (mData.thAppliedAmount != null) {
                    mBinding.tvThisApplyValue.setText(BigDecimalUtils.round(mData.thAppliedAmount?.toPlainString(), 2))
                }
                // Only status "0" refills the payment field with the saved prAmount. Under status
                // "1" the field stays empty and save sends zero.
                if (auditStatus == "0") {
                    mBinding.tvThisPaymentValue.setText(NumberFormatUtils.formatToNumber(mData.prAmount))
                }
                //附件
                selectList.clear()
                // Each server accessory becomes a LocalMedia whose path is uploadAddr and which
                // has no compress path. Save therefore does not upload it again, and deletions can
                // match it back to accessoryList by path.
                for (item in mData.accessoryList) {
                    val media = LocalMedia()
                    media.fileName = item.accessoryName
                    media.path = item.uploadAddr
                    selectList.add(media)
                }
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(t.msg)
            }
        })

        // Runs after a successful upload. fileIds is taken from the current accessoryList, and the
        // edit sends a copy whose list holds the new entries, which carry empty strings where the
        // ids would be; mData keeps the loaded list for a retry.
        mViewModel.getUploadAttachmentsBean().observe(
            this, { t ->
                val accessId = ArrayList<String?>()
                // Uses the ids still in mData.accessoryList, which excludes attachments deleted or
                // deselected in this session. joinToString uses ", " as its separator, so ids a
                // and b become "a, b".
                for (item in mData.accessoryList) {
                    accessId.add(item.origCertUploadId)
                }
                mData.fileIds = accessId.joinToString()
                val data = java.util.ArrayList<AccessoryListBean>()
                // A null upload result is treated as an empty list.
                for (item in t.data ?: arrayListOf()) {
                    data.add(
                        AccessoryListBean(
                            item.objectName,
                            item.fullPath,
                            "",
                            ""
                        )
                    )
                }
                mViewModel.editPaymentOrderDetails(this@ActivityEditPaymentOrderDetails, mData.copy(accessoryList = data))
            }
        )
    }

    override fun setListener() {
        super.setListener()
        /*保存*/
        mBinding.tvSave.setOnClickListener {
            // Checks run in a fixed order, and the first failure shows a toast and returns. Fields
            // already written into mData by earlier steps, such as bankAccount, keep their new
            // values.
            if (isNullMsg(mData.transUnitName, "往来单位不能为空")) {
                return@setOnClickListener
            }

            //收款账户
            mData.bankAccount = mBinding.tvPaymentAccountValue.text.toString()
            // The bank account and deposit bank are required only when auditStatus is "1";
            // otherwise blanks are accepted.
            if (mData.bankAccount.isNullOrBlank()&& TextUtils.equals(auditStatus, "1")) {
                ToastUtils.showShort("收款账户不能为空")
                return@setOnClickListener
            }
            //开户银行
            mData.depositBank = mBinding.tvOpeningBankValue.text.toString()
            if (mData.depositBank.isNullOrBlank()&& TextUtils.equals(auditStatus, "1")) {
                ToastUtils.showShort("开户银行不能为空")
                return@setOnClickListener
            }

            // Save needs at least one purchase document; otherwise only the toast at the else
            // branch runs.
            if (purchaseList.size > 0) {
                if (auditStatus == "0") {
                    //本次付款金额
                    val thPayRecAmountValue = mBinding.tvThisPaymentValue.text.toString()
                    // isNullMsg rejects only null or empty text, so whitespace passes this check.
                    if (isNullMsg(thPayRecAmountValue, "本次付款金额不能为空")) {
                        return@setOnClickListener
                    }
                    //本次应付为空或为零时按0提交
                    var prAmountValue = "0"
                    // prAmount stays 0 when thPayRecAmount is null or zero, whatever was typed.
                    // When the payable this time is nonzero, the typed amount must be above zero.
                    // Example: thPayRecAmount 150 and input "0" are rejected; input "120" sends
                    // 120.
                    if (mData.thPayRecAmount != null) {
                        if (NumberFormatUtils.compareToBigDecimal(mData.thPayRecAmount, BigDecimal.ZERO) != 0) {
                            if(thPayRecAmountValue.toDouble()<=0){
                                ToastUtils.showShort("本次付款金额不能为零")
                                return@setOnClickListener
                            }
                            prAmountValue = thPayRecAmountValue
                        }
                    }

                    mData.prAmount = prAmountValue.toBigDecimal()


                    //结算账户
                    if (isNullMsg(mData.cashSubjectName, "结算账户不能为空")) {
                        return@setOnClickListener
                    }
                } else {
                    // Under audit status "1" the payment amount is not typed and is always sent as
                    // zero.
                    mData.prAmount = BigDecimal.ZERO
                }

                //判断申请金额
                if (mBinding.rlThisApply.visibility == View.VISIBLE) {
                    // acPayRecAmount here is the displayed payable-this-time text, not
                    // mData.acPayRecAmount, and both values are parsed as BigDecimal.
                    var aprOrderValue = mBinding.tvThisApplyValue.text.toString()
                    val acPayRecAmount = mBinding.tvPayableThisTimeValue.text.toString()
                    // When the payable this time is zero, a blank apply field is filled with
                    // "0.00" and the stored applied amount is that zero. Example: payable "0",
                    // apply blank gives "0.00", the comparison passes, and thAppliedAmount becomes
                    // 0.
                    if (BigDecimal.ZERO.compareTo(BigDecimal(acPayRecAmount)) == 0) {
                        if (aprOrderValue.isBlank()) {
                            mBinding.tvThisApplyValue.setText("0.00")
                            //修改申请金额
                            aprOrderValue = mBinding.tvThisApplyValue.text.toString()
                        }
                        // A true result from BigDecimalUtils.compare blocks the save with the
                        // message that the apply amount exceeds the payable this time.
                        if (BigDecimalUtils.compare(aprOrderValue, acPayRecAmount)) {
                            showMessage("申请金额不能大于本次应付")
                            return@setOnClickListener
                        }
                        mData.thAppliedAmount = acPayRecAmount.toBigDecimal()
                    } else {
                        // When the payable this time is nonzero, the apply amount must be present,
                        // nonzero and pass the same comparison before it is stored.
                        if (aprOrderValue.isBlank()) {
                            showMessage("请输入申请金额")
                            return@setOnClickListener
                        }
                        if (BigDecimal.ZERO.compareTo(BigDecimal(aprOrderValue)) == 0) {
                            showMessage("申请金额应大于0")
                            return@setOnClickListener
                        }
                        if (BigDecimalUtils.compare(aprOrderValue, acPayRecAmount)) {
                            showMessage("申请金额不能大于本次应付")
                            return@setOnClickListener
                        }
                        mData.thAppliedAmount = BigDecimal(aprOrderValue)
                    }
                } else {
                    // A hidden apply row sends no applied amount.
                    mData.thAppliedAmount = null
                }

                //累计收付款金额为负数的时候，把本次收付款金额赋值给累计收付款金额
                if (NumberFormatUtils.compareToBigDecimal(mData.collectionPaymentAmount, BigDecimal.ZERO) == -1) {
                    // compareToBigDecimal returning -1 marks a negative accumulated amount, which
                    // is then replaced by the current thPayRecAmount.
                    mData.collectionPaymentAmount = mData.thPayRecAmount
                }
                //采购单据
                mData.cwZwclPayReceDocsList = purchaseList
                // 预付款单据
                mData.cwZwclAdvancePayReceOrderList = advancePaymentDocumentList

                //付款人
                if (isNullMsg(mData.payeeName, "付款人不能为空")) {
                    return@setOnClickListener
                }
                val orderAbstract = mBinding.tvReasonForPaymentValue.text.toString()
                // The payment reason is required, and it is checked by
                // NumberFormatUtils.hasCrossScriptRisk with the given pattern text before being
                // stored.
                if (isNullMsg(orderAbstract, "付款事由不能为空")) {
                    return@setOnClickListener
                }
                //判断是否包含非法字符
                if (NumberFormatUtils.hasCrossScriptRisk(
                        orderAbstract,
                        "/[@#\\$%\\^&\\*]+/"
                    )
                ) {
                    ToastUtils.showShort("付款事由不能包含非法字符")
                    return@setOnClickListener
                }
                mData.orderAbstract = orderAbstract

                //是否开启出纳
                if (cashierEnable == "1") {
                    //出纳类别
                    if (isNullMsg(tmplCatgName, "出纳类别不能为空")) {
                        return@setOnClickListener
                    }
                    //出纳模板
                    if (isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) {
                        return@setOnClickListener
                    }
                    mData.receiptsPaymentsId = receiptsPaymentsId.orEmpty()
                    mData.receiptsPaymentsName = receiptsPaymentsName.orEmpty()
                    mData.tmplCatgName = tmplCatgName.orEmpty()
                }

                // The tap is dropped when UiUtils.doubleClick2 returns true; the check comes only
                // after every validation has passed.
                if (UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }
                // Remarks are read only at this point, so a save stopped by an earlier check does
                // not store them.
                mData.orderRemarks = mBinding.tvRemarksValue.text.toString()

                // Counts the picked items that carry a compress path. Server attachments never do,
                // so b is the number of new files to upload.
                var b = 0

                val selectList1 = java.util.ArrayList<LocalMedia>()
                for (item in selectList) {
                    if (!TextUtils.isEmpty(item.getCompressPath())) {
                        b++

                        selectList1.add(item)
                    }
                }

                //提交数据
                if (b == 0) {
                    // With no new files, fileIds is rebuilt from the remaining accessories, and
                    // the edit is sent directly with mData itself.
                    val accessId = ArrayList<String?>()
                    for (item in mData.accessoryList) {
                        accessId.add(item.origCertUploadId)
                    }

                    mData.fileIds = accessId.joinToString()
                    mViewModel.editPaymentOrderDetails(this@ActivityEditPaymentOrderDetails, mData)
                } else {
                    // With new files, only those are uploaded; the getUploadAttachmentsBean
                    // observer then sends the edit.
                    mViewModel.uploadAttachments(this@ActivityEditPaymentOrderDetails, selectList1)
                }
            }else{
                ToastUtils.showShort("采购单据不能为空")
            }
        }

        /*取消*/
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvTime.setOnClickListener {
            // Opens the shared CalendarUI picker; the chosen date comes back through notice.
            instance.setPvTime(this@ActivityEditPaymentOrderDetails)
        }

        //本次优惠金额
        mBinding.tvThisDiscountAmountValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: with acPayRecAmount 100, typing 150 sets the text to 100 and returns,
                // and the re-entered call stores 100. Every accepted change also runs
                // resetChangeAmount, which empties the payment or apply field.
                val thDiscountAmount = mBinding.tvThisDiscountAmountValue.text.toString()
                // A discount larger than the payable total is replaced by the total, which
                // re-enters this watcher with the clamped text. Clearing the field sets the
                // discount to zero and recalculates.
                if (!thDiscountAmount.isBlank() && thDiscountAmount != ".") {
                    val acPayRecAmount = mData.acPayRecAmount
                    if (thDiscountAmount.toBigDecimal().compareTo(acPayRecAmount) == 1) {
                        mBinding.tvThisDiscountAmountValue.setText(stripTrailingZeros(acPayRecAmount))
                        return
                    }
                    mData.thDiscountAmount = thDiscountAmount.toBigDecimal()

                    resetChangeAmount()
                } else {
                    mData.thDiscountAmount = BigDecimal.ZERO
                    resetChangeAmount()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        /*本次付款金额*/
        mBinding.tvThisPaymentValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing the field is allowed as is, and clearing does not change mData.
                if (s.isNullOrEmpty()) {
                    return
                }
                val thPayRecAmount = mData.thPayRecAmount
                // thPayRecAmount is compared through toString, so a null amount becomes the text
                // "null" and continues.
                if (thPayRecAmount.toString() == "-" || thPayRecAmount.toString() == ".") {
                    return
                }
                // A lone minus sign or dot is cleared instead of being parsed, since toBigDecimal
                // would reject it.
                if (s.toString() == "-" || s.toString() == ".") {
                    mBinding.tvThisPaymentValue.setText("")
                    return
                }
                // 去掉多余的前导0或开头的小数点
                if (s.length > 1) {
                    // Drops one leading character at a time, and each setText re-enters this
                    // watcher. Example: "005" becomes "05", and ".5" becomes "5".
                    var oldNumber = s.subSequence(0, 1).toString()
                    var oldNumberTow = s.subSequence(1, 2).toString()
                    if (oldNumber == "0" && oldNumberTow == "0") {
                        mBinding.tvThisPaymentValue.setText(
                            s.subSequence(1, s.length).toString())
                        return
                    }
                    if (oldNumber == ".") {
                        mBinding.tvThisPaymentValue.setText(
                            s.subSequence(1, s.length).toString())
                        return
                    }
                }
                // Input above the payable this time is replaced by that amount's plain text.
                // Example: payable 80.00 and input 95 give "80.00".
                if (thPayRecAmount != null) {
                    val result = NumberFormatUtils.compareToBigDecimal(
                        s.toString().toBigDecimal(),
                        thPayRecAmount
                    )
                    if (result == 1) {
                        mBinding.tvThisPaymentValue.setText("$thPayRecAmount")
                        return
                    }
                }

                // Text starting with a minus stops here, before the decimal checks.
                if (s.toString().indexOf("-") == 0) {
                    return
                }

                val sumLength = s.toString().length
                val dotIndex = s.toString().indexOf(".")
                // More than two digits after the dot are reformatted by formatToNumber. Example:
                // "12.345" has length 6 and dot index 2, so 6 - 2 = 4 > 3.
                if (dotIndex != -1 && sumLength - dotIndex > 3) {
                    //大于两位
                    mBinding.tvThisPaymentValue.setText(
                        NumberFormatUtils.formatToNumber(s.toString().toBigDecimal()))
                    return
                }
                // Values below 1 whose dot is not at index 1, and whose length is over three, are
                // rewritten as "0" plus the text from the dot onward.
                if (NumberFormatUtils.compareToBigDecimal(
                        s.toString().toBigDecimal(),
                        BigDecimal.ONE
                    ) == -1 && dotIndex != 1 && s.toString().length > 3
                ) {
                    //小于1
                    mBinding.tvThisPaymentValue.setText("0" + s.subSequence(dotIndex, sumLength))
                    return
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        /*往来单位*/
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            // Request 1025 returns the counterparty, and its handler also resets both document
            // lists. The orderCatg sent here is this activity's fixed "2".
            val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(
                intent,
                1025
            )
        }

        /*-采购单据*/
        mPurchaseBillDetailsAdapter.setMOnClickListener { _, i, _ ->
            purchaseList.removeAt(i)
            // Deleting a row recomputes the payable total from scratch. Example: rows 100, 50 and
            // 30 with 50 removed give 100 + 30 = 130, and resetChangeAmount then recalculates the
            // write-off and the payable this time.
            mPurchaseBillDetailsAdapter.setNewData(purchaseList)
            //实际应付
            var acPayRecAmount = BigDecimal.ZERO
            for (item in purchaseList) {
                acPayRecAmount = NumberFormatUtils.addBigDecimal(acPayRecAmount, item.unReceivedPaidAmount)
            }
            mData.acPayRecAmount = acPayRecAmount
            mBinding.tvActualPayableValue.text = NumberFormatUtils.formatToNumber(acPayRecAmount)
            resetChangeAmount()
        }

        /*adapter-预付款单据*/
        mAdvancePaymentBillDetailsAdapter.setMOnClickListener { _, i, _ ->
            advancePaymentDocumentList.removeAt(i)
            // Same recalculation for advance documents, summing unAdvPrAmount over the rows that
            // remain.
            mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
            //预付款
            var advancePrAmount = BigDecimal.ZERO
            for (item in advancePaymentDocumentList) {
                advancePrAmount = NumberFormatUtils.addBigDecimal(advancePrAmount, item.unAdvPrAmount)
            }
            mData.advancePrAmount = advancePrAmount
            mBinding.tvPrepaymentAmountValue.text = NumberFormatUtils.formatToNumber(advancePrAmount)
            //还需要付款
            resetChangeAmount()
        }

        /*付款人*/
        mBinding.tvDraweeValue.setOnClickListener {
            // Request 1020 returns the payer's id and name.
            val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "付款人")
            startActivityForResult(
                intent,
                1020
            )
        }

        /*结算账户*/
        mBinding.tvSettlementAccountValue.setOnClickListener {
            // The settlement account can only be changed under audit status "0"; under "1" the tap
            // does nothing.
            if(auditStatus=="0"){
                val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivityPaymentOrReceiptOrderOptionBox::class.java)
                intent.putExtra("title", "结算账户")
                startActivityForResult(
                    intent,
                    1019
                )
            }
        }

        /*出纳类别*/
        mBinding.tvCashierCategoryValue.setOnClickListener {
            // Request 1023 returns the category. Its handler keeps the loaded template only when
            // the chosen name equals the loaded one.
            val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳类别")
            startActivityForResult(
                intent,
                1023
            )
        }

        /*出纳模板*/
        mBinding.tvCashierTemplateValue.setOnClickListener {
            val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳模板")
            intent.putExtra("orderCatg", mData.orderCatg)
            // Passing the current tmplCatgCode lets the template list depend on the selected
            // category.
            intent.putExtra("tmplCatgCode", tmplCatgCode)
            startActivityForResult(intent, 1024)
        }

        /*添加-采购单据*/
        mBinding.ivPurchaseAdd.setOnClickListener {
            // A counterparty is required, because the picker is filtered by mData.transUnitId.
            if (mData.transUnitName == null || mData.transUnitName?.length == 0) {
                ToastUtils.showShort("请先选择往来单位")
                return@setOnClickListener
            }
            // Already chosen invoice ids are joined by bare commas. Example: ids 11 and 12 become
            // "11,12".
            var ids = ""
            for ((i, item) in purchaseList.withIndex()) {
                ids = if (i == 0) {
                    "${item.invtInvoiceId}"
                } else {
                    ids + "," + item.invtInvoiceId
                }
            }
            val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivitySelectInventoryDocument::class.java)
            intent.putExtra("title", "选择采购入库单")
            intent.putExtra("checkCmptId", "${mData.transUnitId}")
            intent.putExtra("invoiceCatg", "1")
            intent.putExtra("ids", ids)
            intent.putExtra("type", orderCatg)
            intent.putExtra("prOrderId", "" + mData.prOrderId)
            startActivityForResult(
                intent,
                1026
            )
        }

        /*删除-采购单据*/
        mBinding.ivPurchaseSub.setOnClickListener {
            // This button only reveals the delete controls on every row; the adapter's click
            // listener does the actual removal.
            if (purchaseList.size == 0) {
                ToastUtils.showShort("请先选择采购单据")
            } else {
                resetPurchaseDeleteButtonView(true)
            }
        }

        /*添加-预付款单据*/
        mBinding.ivAdvanceAdd.setOnClickListener {
            // Uses the same picker as the purchase documents, but with type "4" and advance-order
            // ids. Its result comes back on request 1027.
            if (mData.transUnitName == null || mData.transUnitName?.length == 0) {
                ToastUtils.showShort("请先选择往来单位")
                return@setOnClickListener
            }
            var ids = ""
            for ((i, item) in advancePaymentDocumentList.withIndex()) {
                ids = if (i == 0) {
                    "${item.aprOrderId}"
                } else {
                    ids + "," + item.aprOrderId
                }
            }
            val intent = Intent(this@ActivityEditPaymentOrderDetails, ActivitySelectInventoryDocument::class.java)
            intent.putExtra("title", "选择预付款单")
            intent.putExtra("checkCmptId", "${mData.transUnitId}")
            intent.putExtra("invoiceCatg", "1")
            intent.putExtra("ids", ids)
            intent.putExtra("type", "4")
            intent.putExtra("prOrderId", "" + mData.prOrderId)
            startActivityForResult(
                intent,
                1027
            )
        }

        /*删除-预付款单据*/
        mBinding.ivAdvanceSub.setOnClickListener {
            if (advancePaymentDocumentList.size == 0) {
                ToastUtils.showShort("请先选择预付款单")
            } else {
                resetAdvanceReceiptDeleteButtonView(true)
            }
        }
    }

    /**
     * 更新列表删除按钮（采购单据）
     */
    private fun resetPurchaseDeleteButtonView(isShow: Boolean) {
        // The flag is set on the existing items, and purchaseList is refilled with those same
        // objects before it is handed back to the adapter.
        val purchaseBillList = ArrayList<PurchaseBillBean>()
        for (item in purchaseList) {
            item.showDeleteView = isShow
            purchaseBillList.add(item)
        }
        purchaseList.clear()
        purchaseList.addAll(purchaseBillList)
        mPurchaseBillDetailsAdapter.setNewData(purchaseList)
    }

    /**
     * 更新删除按钮(预付款单据)
     */
    private fun resetAdvanceReceiptDeleteButtonView(isShow: Boolean) {
        // Same as the purchase version, applied to the advance documents.
        val advanceReceiptList = ArrayList<AdvancePaymentDocumentBean>()
        for (item in advancePaymentDocumentList) {
            item.showDeleteView = isShow
            advanceReceiptList.add(item)
        }
        advancePaymentDocumentList.clear()
        advancePaymentDocumentList.addAll(advanceReceiptList)
        mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
    }

    /**
     * 重置计算金额
     */
    private fun resetChangeAmount() {
        // Nothing is recalculated until both the payable total and the advance total are non-null.
        if (mData.acPayRecAmount == null) {
            return
        }
        if (mData.advancePrAmount == null) {
            return
        }
        // Clears the field the user enters under the current audit status, so a stale amount
        // cannot exceed the new limits.
        if (auditStatus == "1") {
            mBinding.tvThisApplyValue.setText("")
        } else {
            mBinding.tvThisPaymentValue.setText("")
        }
        //实际应付 - 本次优惠金额
        var acPayRecAmount = mData.acPayRecAmount?.subtract(mData.thDiscountAmount)
        //本次冲销金额取 预付款 与 (实际应付 - 本次优惠金额) 中的较小值
        mData.thChargeAgainstAmount = if (acPayRecAmount!!.compareTo(mData.advancePrAmount) == 1) {
            mData.advancePrAmount
        } else {
            acPayRecAmount
        }
        //本次冲销金额
        mBinding.tvThisWriteOffValue.text = NumberFormatUtils.formatToNumber(mData.thChargeAgainstAmount)
        //(实际应付 - 本次优惠金额) 大于预付款时，本次应付为其差额，否则为0
        mData.thPayRecAmount = if (acPayRecAmount.compareTo(mData.advancePrAmount) == 1) {
            acPayRecAmount - mData.advancePrAmount!!
        } else {
            BigDecimal.ZERO
        }
        //本次应付
        mBinding.tvPayableThisTimeValue.text = NumberFormatUtils.formatToNumber(mData.thPayRecAmount)
        val payableThisTimeValue = mBinding.tvPayableThisTimeValue.text.toString()
        // Parses the formatted label back as a BigDecimal. A zero payable sets the apply field to
        // "0".
        if (BigDecimal.ZERO.compareTo(BigDecimal(payableThisTimeValue)) == 0) {
            mBinding.tvThisApplyValue.setText("0")
        }
        //本次付款金额不能大于本次应付
        val thisPaymentValue = mBinding.tvThisPaymentValue.text.toString()
        // Caps any amount still in the payment field at the new payable this time. Under status
        // "0" the field was cleared above, so this applies to status "1".
        if (thisPaymentValue.isNotEmpty()) {
            if (mData.thPayRecAmount != null) {
                val result = BigDecimal(thisPaymentValue)
                if (NumberFormatUtils.compareToBigDecimal(
                        result,
                        mData.thPayRecAmount
                    ) == 1
                ) {
                    mBinding.tvThisPaymentValue.setText(NumberFormatUtils.formatToNumber(mData.thPayRecAmount))
                }
            }
        }
    }

    override fun notice(date: Date) {
        // Sets the date as yyyy-MM-dd, and stamps modifyTime and modifyBy with the current time
        // and the stored username.
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
        mData.modifyTime = getDateTime(date)
        mData.modifyBy = AppSPUtils.get("username", "").toString()

        monthDateStr = getTimeMonth2(date)
        // Returning to the loaded month restores the original order number without a request. Any
        // other month asks for a new number for that yyyyMM month, and the result lands in the
        // returnPaymentReceivedNumber observer.
        if (monthDateStr == monthDateStr2) {
            mBinding.tvNoMsg.text = calloutNumber
            mData.orderNumber = calloutNumber.orEmpty()
        } else {
            val date = getTimeMonth(date)
            mViewModel.getPaymentReceivedNumber(
                this,
                date,
                orderCatg,
                mData.prOrderId,
                "0"
            )
        }
    }

    /**
     * 内容为空时提示并返回true
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns false for any non-empty text, including blanks. Null or empty text shows
        // totalMsg and returns true, so callers return early.
        if (!msg.isNullOrEmpty()) {
            return false
        }
        ToastUtils.showShort(totalMsg)
        return true
    }

    /**
     * Each date helper formats with its own pattern through TimeUtils.getSafeDateFormat.
     */
    private fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun getTimeMonth(date: Date?): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    private fun getTimeMonth2(date: Date?): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

    private fun getDateTime(date: Date?): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    private val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        val rxPermission = RxPermissions(this@ActivityEditPaymentOrderDetails)
        // RxPermissions emits true only when all three permissions are granted, and only then is
        // the image-source popup shown.
        rxPermission.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { aBoolean ->
            if (aBoolean!!) {   //请求成功
                showPop()
            }
        }
    }


    private fun initWidget() {
        // A four-column grid for the attachments, capped by maxSelectNum.
        val manager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL, false
        )
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter?.setList(selectList)
        imgAdapter?.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter?.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.getMimeType())
                // Preview opens only when PictureMimeType.getMimeType returns 1 for the tapped
                // item; it shows the whole selectList starting at that position.
                if (mimeType == 1) {
                    PictureSelector.create(this@ActivityEditPaymentOrderDetails)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        ) // 图片加载引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).openExternalPreview(position, selectList) // 预览图片
                }
            }
        }
    }

    private val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        val mSize: Int = selectList.size
        // The confirm step runs only while selectList has entries.
        if (mSize > 0) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Reads selectList[position] before removeAt, so the matching server
                        // accessory, found by uploadAddr equal to path, leaves accessoryList and
                        // is not sent in fileIds.
                        mData.accessoryList.removeAll { it.uploadAddr == selectList[position].path }
                        selectList.removeAt(position)
                        imgAdapter?.setList(selectList)
                        imgAdapter?.notifyDataSetChanged()
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                }).show()
        }
    }

    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        return onDeletePicClickListener
    }

    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch reacts only to RESULT_OK for its own request code; other results change
        // nothing.
        if (requestCode == 1019 && resultCode == RESULT_OK) {
            //结算账户回调
            mData.cashSubjectId = data!!.getStringExtra("subId").toString()
            mData.cashSubjectName = data?.getStringExtra("fullName").toString()
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            //付款人回调
            mData.payeeId = data!!.getStringExtra("draweeId").toString()
            mData.payeeName = data?.getStringExtra("draweeName").toString()
            mBinding.tvDraweeValue.text = mData.payeeName
        }
        if (requestCode == 1023 && resultCode == RESULT_OK) {
            //出纳类别回调
            mData.cashierTmplCatgId = data!!.getStringExtra("cashierTmplCatgId").toString()
            // Choosing the loaded category again restores the loaded template. Any other category
            // clears the template, so save requires a new one.
            tmplCatgName = data?.getStringExtra("tmplCatgName").toString()
            tmplCatgCode = data?.getStringExtra("tmplCatgCode").toString()
            mBinding.tvCashierCategoryValue.text = tmplCatgName
            if (tmplCatgName == mData.tmplCatgName) {
                mBinding.tvCashierTemplateValue.text = mData.receiptsPaymentsName
                receiptsPaymentsId = mData.receiptsPaymentsId.toString()
                receiptsPaymentsName = mData.receiptsPaymentsName
            } else {
                mBinding.tvCashierTemplateValue.text = ""
                receiptsPaymentsName = ""
                receiptsPaymentsId = ""
            }
        }
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            // 出纳模板回调
            receiptsPaymentsId = data!!.getStringExtra("receiptsPaymentsId").toString()
            receiptsPaymentsName = data?.getStringExtra("receiptsPaymentsName").toString()
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
        }
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            // 往来单位
            mData.transUnitId = data!!.getStringExtra("checkCmptId").toString()
            // The bank details arrive with the counterparty and replace the typed values.
            // collectionPaymentAmount must be present, because the non-null assertion throws
            // otherwise.
            mData.transUnitName = data?.getStringExtra("checkCmptName").toString()
            mData.bankAccount = emptyString(data?.getStringExtra("bankAccount").toString())
            mData.depositBank = emptyString(data?.getStringExtra("depositBank").toString())
            mData.collectionPaymentAmount = data.getStringExtra("collectionPaymentAmount")!!.toBigDecimal()
            mBinding.tvPaidAmountValue.text = mData.collectionPaymentAmount.toString()
            mBinding.tvPaymentAccountValue.setText(emptyString(mData.bankAccount))
            mBinding.tvOpeningBankValue.setText(emptyString(mData.depositBank))
            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
            mData.invtInvoiceCode = ""
            mData.invtInvoiceId = ""
            // The chosen documents belonged to the previous counterparty, so both lists and all
            // derived amounts are reset.
            resetSelectInventoryDoumentData()
        }
        if (requestCode == 1026 && resultCode == RESULT_OK) {
            // 采购单据
            val selectInventoryDocumentList = data!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            // The result replaces the purchase list instead of adding to it. Inside apply,
            // purchaseAmount collects each new row's unReceivedPaidAmount.
            purchaseList.clear()
            var purchaseAmount = BigDecimal.ZERO
            for (item in selectInventoryDocumentList) {
                val document = PurchaseBillBean().apply {
                    invtInvoiceId = "${item.inventoryId}"
                    invoiceNumber = item.inventoryNumber
                    invoiceDate = item.inventoryDate
                    invoiceAmount = item.inventorySumAmount
                    unReceivedPaidAmount = item.inventoryAmount
                    showDeleteView = false
                    purchaseAmount = NumberFormatUtils.addBigDecimal(purchaseAmount, this.unReceivedPaidAmount)
                    receivedPaidAmount = item.receivedPaidAmount
                }
                purchaseList.add(document)
            }
            //实际应付
            mData.acPayRecAmount = purchaseAmount
            mBinding.tvActualPayableValue.text = NumberFormatUtils.formatToNumber(purchaseAmount)
            mPurchaseBillDetailsAdapter.setNewData(purchaseList)
            resetChangeAmount()
            // The payment field is cleared again after resetChangeAmount, whatever the audit
            // status.
            mBinding.tvThisPaymentValue.setText("")
        }

        if (requestCode == 1027 && resultCode == RESULT_OK) {
            // 预付款单据
            val selectInventoryDocumentList = data!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            advancePaymentDocumentList.clear()
            var purchaseAmount = BigDecimal.ZERO
            for (item in selectInventoryDocumentList) {
                val document = AdvancePaymentDocumentBean().apply {
                    aprOrderId = "${item.inventoryId}"
                    aprOrderNumber = item.inventoryNumber
                    aprDate = item.inventoryDate
                    advPrAmount = item.inventorySumAmount
                    unAdvPrAmount = item.inventoryAmount
                    showDeleteView = false
                    // Advance rows are summed the same way, from unAdvPrAmount, into
                    // advancePrAmount.
                    purchaseAmount = NumberFormatUtils.addBigDecimal(purchaseAmount, this.unAdvPrAmount)
                    refundAmount = item.refundAmount
                }
                advancePaymentDocumentList.add(document)
            }
            //预付款
            mData.advancePrAmount = purchaseAmount
            mBinding.tvPrepaymentAmountValue.text = NumberFormatUtils.formatToNumber(purchaseAmount)
            mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
            resetChangeAmount()
            mBinding.tvThisPaymentValue.setText("")
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectListTmp = PictureSelector.obtainMultipleResult(data)
            // The gallery is opened preselected with selectList, so its result replaces the list.
            // The camera result is appended instead. Server attachments deselected there also
            // leave accessoryList.
            selectList.clear()
            selectList.addAll(selectListTmp)
            // A server accessory survives only if its uploadAddr is among the returned paths,
            // which keeps fileIds in step with the grid.
            mData.accessoryList.retainAll { accessory -> selectListTmp.any { it.path == accessory.uploadAddr } }
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }

        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            val selectListTmp = PictureSelector.obtainMultipleResult(data)
            // Camera shots are appended, and accessoryList is left unchanged.
            selectList.addAll(selectListTmp)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 往来单位更新后需要重置
     */
    private fun resetSelectInventoryDoumentData() {
        // Both lists and every derived amount are set back to zero, and the labels go back to
        // their placeholder text.
        purchaseList.clear()
        mPurchaseBillDetailsAdapter.setNewData(purchaseList)
        mData.acPayRecAmount = BigDecimal.ZERO
        mBinding.tvActualPayableValue.text = "默认获取"
        advancePaymentDocumentList.clear()
        mAdvancePaymentBillDetailsAdapter.setNewData(advancePaymentDocumentList)
        mData.advancePrAmount = BigDecimal.ZERO
        mBinding.tvPrepaymentAmountValue.text = "默认获取"
        mBinding.tvThisWriteOffValue.text = "默认获取"
        mData.thChargeAgainstAmount = BigDecimal.ZERO
        mData.thPayRecAmount = BigDecimal.ZERO
        mBinding.tvPayableThisTimeValue.text = "默认获取"
        mBinding.tvThisPaymentValue.setText("")
        mBinding.tvThisDiscountAmountValue.setText("")
        // Under status "1" the apply field is cleared; under any other status the payment field is
        // cleared a second time.
        if(auditStatus=="1"){
            mBinding.tvThisApplyValue.setText("")
        }else{
            mBinding.tvThisPaymentValue.setText("")
        }
    }

    /**
     * 显示选择图片对话框
     */
    internal fun showPop() {
        // The popup's three views are found by id and cast; the two source options must be
        // ImageViews and cancel must be a TextView.
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        pop = PopupWindow(bottomView, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside dismiss the popup.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000)) //点击外部关闭。
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        // The window is dimmed to 0.9 alpha while the popup shows, and the dismiss listener
        // restores it to 1.
        val lp = window.attributes
        lp.alpha = 0.9f //透明度
        window.attributes = lp
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        pop!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim) //设置动画
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0) //设置layout在PopupWindow中显示的位置
        val itemOnClick = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // The gallery opens with selectList preselected and returns on CHOOSE_REQUEST,
                    // whose handler replaces the list.
                    PictureSelector.create(this@ActivityEditPaymentOrderDetails)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The camera returns on REQUEST_CAMERA, whose handler appends to selectList.
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditPaymentOrderDetails)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
                else -> {
                }
            }
        }
        //给相加事件进行监听
        mAlbum.setOnClickListener(itemOnClick)
        mCamera.setOnClickListener(itemOnClick)
        mCancel.setOnClickListener(itemOnClick)
    }

    override fun setTitle(): Int {
        return R.string.edit_payment_order_details
    }

    fun closePopupWindow() {
        if (pop != null) {
            // pop is cleared only when it was showing; a popup that is already hidden keeps its
            // reference.
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
}
