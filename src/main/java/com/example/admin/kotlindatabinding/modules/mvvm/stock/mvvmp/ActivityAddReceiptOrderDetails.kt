/*
 * Collects a new receipt order on one screen and posts it as JSON through ReceiptOrderPresenter.
 * initData reads the cashier and audit flags, stamps today's date and asks the presenter for an
 * order number and default cashier data; the observers registered in getData write the replies
 * into the single PaymentOrderListItemBean mData. Pickers started for result fill in the unit,
 * payee, account, cashier fields and the sales and advance-receipt document lists, and each change
 * to those lists or to the discount runs resetChangeAmount to recompute the write-off and payable
 * amounts. Saving validates mData, then either posts it at once or first uploads the chosen
 * images, whose upload observer attaches them and posts the same body.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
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

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros as stripTrailingZerosText
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddReceiptOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AdvanceReceiptBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.SalesBillDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.ReceiptOrderPresenter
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

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 新增收款单明细
 */
class ActivityAddReceiptOrderDetails : BaseFeatureActivity<ActivityAddReceiptOrderDetailsBinding, ReceiptOrderPresenter>(), CalendarUI.Callback {
    /**
     * Bottom photo-source popup; set by showPop and cleared by closePopupWindow only when it was
     * still showing.
     */
    private var pop: PopupWindow? = null
    /**
     * Cap on attachment images, passed to the grid adapter and to both the gallery and the camera
     * pickers.
     */
    private val maxSelectNum = 10
    private var imgAdapter: GridImageAdapter? = null
    /**
     * Chosen attachment media, shared with imgAdapter through setList; gallery results replace its
     * contents, camera results append to it, and on save a non-empty list triggers an upload
     * before the order is posted.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Cashier switch read from AppSPUtils in initData; only "1" shows the cashier rows and makes
     * category and template mandatory on save.
     */
    private var cashierEnable = ""
    /**
     * Audit flag from AppSPUtils; when it is "0" the typed receipt amount is cleared after advance
     * receipt documents are reselected.
     */
    private var auditStatus = ""
    /**
     * Order category sent with the number and document type requests, stored on mData and passed
     * to the unit, sales document and template pickers; the advance receipt picker is given "3"
     * instead.
     */
    private var orderCatg = "1"
    /**
     * Cashier category name and code, filled from the document type defaults or from the category
     * picker; the code must be non-empty before the template picker opens, and the name must be
     * non-empty to save when cashierEnable is "1".
     */
    private var tmplCatgName = ""
    private var tmplCatgCode = ""
    /**
     * Sales documents attached to this receipt; their unReceivedPaidAmount values sum into
     * mData.acPayRecAmount, and the list is sent as cwZwclPayReceDocsList.
     */
    private var salesList: ArrayList<PurchaseBillBean> = arrayListOf()
    /**
     * Advance receipt documents whose unAdvPrAmount values sum into mData.advancePrAmount; sent as
     * cwZwclAdvancePayReceOrderList.
     */
    private var advanceReceiptDocumentList: ArrayList<AdvancePaymentDocumentBean> = arrayListOf()
    /**
     * Both adapters must be created in initData before setListener registers delete callbacks on
     * them, or the lateinit access throws.
     */
    lateinit var mSalesBillDetailsAdapter: SalesBillDetailsAdapter
    lateinit var mAdvanceReceiptBillDetailsAdapter: AdvanceReceiptBillDetailsAdapter
    /**
     * Cashier template id and name are kept outside mData until save; picking a new category
     * clears both so that a template from another category is not kept.
     */
    private var receiptsPaymentsId = ""
    private var receiptsPaymentsName = ""
    /**
     * The single order being built; every picker result, computed amount and the attachment list
     * are written here, and it is serialised as a one-element JSON array on save.
     */
    private var mData: PaymentOrderListItemBean = PaymentOrderListItemBean();
    override fun initViewModel(): ReceiptOrderPresenter {
        // Obtains the presenter scoped to this activity through ViewModelProvider, so the LiveData
        // observed in getData comes from the same instance that initData and the listeners call.
        return ViewModelProvider(this).get(ReceiptOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout binding as its featureView variable.
        mBinding?.featureView = this
        //状态栏颜色和字体
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the calendar callback so that notice receives the picked
        // date.
        CalendarUI.Objectfun.instance.setCallback(this)

        //增加分割线
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // One divider decoration is shared by both document lists; the drawable is asserted
        // non-null.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)

        mBinding?.rvPurchaseOrder?.addItemDecoration(dividerItemDecoration)
        mBinding?.rvAdvancePaymentOrder?.addItemDecoration(dividerItemDecoration)

        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two lists.
        val layoutManager1 = LinearLayoutManager(this)

        mBinding?.rvPurchaseOrder?.layoutManager = layoutManager
        mBinding?.rvAdvancePaymentOrder?.layoutManager = layoutManager1

        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with the surrounding layout.
        mBinding?.rvPurchaseOrder?.isNestedScrollingEnabled = false
        mBinding?.rvAdvancePaymentOrder?.isNestedScrollingEnabled = false

        // Attaches NumberFormatUtils' own text listener to the receipt amount field, in addition
        // to the watcher added in setListener.
        NumberFormatUtils.setTextChangedListener(mBinding.tvThisReceiptValue)
        //附件图片列表
        initWidget()
    }

    override fun initData() {
        super.initData()
        // Both flags are stored as strings and default to empty, so any value other than "1" keeps
        // the cashier rows hidden.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String
        initEashierEnableView()
        // The date defaults to today in yyyy-MM-dd form and is shown before the user opens the
        // calendar.
        mData.prDate = getTime(Date())
        mData.orderCatg = orderCatg
        mBinding?.tvTime?.text = mData.prDate

        mSalesBillDetailsAdapter = SalesBillDetailsAdapter(R.layout.item_bill)
        mBinding?.rvPurchaseOrder?.adapter = mSalesBillDetailsAdapter
        // Each adapter gets its own view from getEmptyView, shown while its list is empty.
        mSalesBillDetailsAdapter.setEmptyView(getEmptyView())

        mAdvanceReceiptBillDetailsAdapter = AdvanceReceiptBillDetailsAdapter(R.layout.item_bill)
        mBinding?.rvAdvancePaymentOrder?.adapter = mAdvanceReceiptBillDetailsAdapter
        mAdvanceReceiptBillDetailsAdapter.setEmptyView(getEmptyView())

        // The order number is requested for the current month in yyyyMM form together with
        // orderCatg, and the reply arrives through returnPaymentReceivedNumber; the document type
        // request supplies the default cashier category and template.
        mViewModel.getPaymentReceivedNumber(this, getTimeMonth(Date()), orderCatg, "", "0")
        mViewModel.getDocumentType(this, orderCatg)
    }

    /**
     * Hides the four cashier rows first, then shows them only when cashierEnable is "1", so
     * visibility does not depend on the layout's defaults.
     */
    private fun initEashierEnableView() {
        mBinding?.viewCashierCategoryLine?.visibility = View.GONE
        mBinding?.rlCashierCategory?.visibility = View.GONE
        mBinding?.viewCashierTemplateLine?.visibility = View.GONE
        mBinding?.rlCashierTemplate?.visibility = View.GONE
        //出纳参数开启时显示出纳类别和出纳模板
        if (cashierEnable == "1") {
            mBinding?.viewCashierCategoryLine?.visibility = View.VISIBLE
            mBinding?.rlCashierCategory?.visibility = View.VISIBLE
            mBinding?.viewCashierTemplateLine?.visibility = View.VISIBLE
            mBinding?.rlCashierTemplate?.visibility = View.VISIBLE
        }
    }

    override fun getData() {
        // Registers the presenter observers; each reply counts as a success only with code 1, and
        // otherwise its msg is toasted.
        super.getData()
        mViewModel.returnPaymentReceivedNumber().observe(this) { response: CustomResponse<String> ->
            if (response.code == 1) {
                // Shows the generated order number and stores it on mData, which is sent with the
                // order.
                mBinding?.tvNoMsg?.text = response.data
                mData.orderNumber = response.data.toString()
            } else {
                ToastUtils.showShort(response.msg)
            }
        }

        mViewModel.returnSaveReceiptOrderBean().observe(this) {
            // The save message is always toasted, and the screen closes only on code 1, so a
            // failed save keeps the entered data for another try.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }

        mViewModel.returnDocumentTypeBean().observe(this) {
            // Fills in the default cashier category and template only when the reply carries a
            // cashierTmplCatgId; otherwise the fields stay empty for the user to pick.
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.cashierTmplCatgId != null) {
                        mData.cashierTmplCatgId = it.data!!.cashierTmplCatgId
                        tmplCatgName = it.data!!.tmplCatgName
                        tmplCatgCode = it.data!!.tmplCatgCode
                        mBinding?.tvCashierCategoryValue?.text = tmplCatgName
                        receiptsPaymentsName = it.data!!.receiptsPaymentsName
                        receiptsPaymentsId = it.data!!.receiptsPaymentsId
                        mBinding?.tvCashierTemplateValue?.text = receiptsPaymentsName
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }

        }
        // Second half of a save with attachments: each returned VoucherEncloseBean becomes an
        // AccessoryListBean with its objectName and fullPath, the new list replaces
        // mData.accessoryList, and mData is posted as a one-element JSON array. A reply with null
        // data still posts the order, with an empty accessory list.
        mViewModel.getUploadAttachmentsBean().observe(this) {
            val accessoryList = arrayListOf<AccessoryListBean>()
            it.data?.let { voucherEncloseBean ->
                //这里遍历添加附件保存最重要的accessoryList
                for (bean: VoucherEncloseBean in voucherEncloseBean) {
                    val objectName = bean.objectName
                    val fullPath = bean.fullPath
                    val accessoryListBean = AccessoryListBean(objectName, fullPath, "", "")
                    accessoryList.add(accessoryListBean)
                }

            }
            mData.accessoryList = accessoryList
            val cwZwclPurchaseOrderdataList = ArrayList<PaymentOrderListItemBean>()
            cwZwclPurchaseOrderdataList.add(mData)
            // Gson's JSON tree of the one-element list is printed as the text of the request body.
            val bodyString = Gson().toJsonTree(cwZwclPurchaseOrderdataList).toString()
            val body = bodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            mViewModel.saveReceiptOrderDetails(this, body)
        }
    }

    override fun setListener() {
        super.setListener()
        //保存按钮
        mBinding?.tvSave?.setOnClickListener {
            if (isNullMsg(mData.transUnitName, "往来单位不能为空")) {
                return@setOnClickListener
            }

            if (salesList.size <= 0) {
                ToastUtils.showShort("销售单据不能为空")
                return@setOnClickListener
            }

            // The receipt field must be non-empty, but the amount actually sent depends on the
            // computed payable: when mData.thPayRecAmount is null or compares equal to zero, the
            // amount becomes "0" whatever was typed; otherwise the typed value must be above zero.
            // Example: advance receipts covering the whole sales total leave thPayRecAmount at 0,
            // so a typed 50 is saved as 0.
            var thisReceiptValue = mBinding?.tvThisReceiptValue?.text.toString()
            if (isNullMsg(thisReceiptValue, "本次收款金额不能为空")) {
                return@setOnClickListener
            } else if (mData.thPayRecAmount == null || NumberFormatUtils.compareToBigDecimal(mData.thPayRecAmount, BigDecimal.ZERO) == 0) {
                thisReceiptValue = "0"
            } else if (thisReceiptValue.toDouble() <= 0) {
                ToastUtils.showShort("本次收款金额不能为零")
                return@setOnClickListener
            }

            // The amount is parsed directly into a BigDecimal, and the current document lists are
            // attached to mData here, before the remaining checks, so a later failed check still
            // leaves them set on mData.
            mData.prAmount = BigDecimal(thisReceiptValue)
            mData.cwZwclPayReceDocsList = salesList
            mData.cwZwclAdvancePayReceOrderList = advanceReceiptDocumentList

            if (isNullMsg(mData.payeeName, "收款人不能为空")) {
                return@setOnClickListener
            }

            val reasonForPayment = mBinding?.tvReasonForPaymentValue?.text.toString()
            if (isNullMsg(reasonForPayment, "收款事由不能为空")) {
                return@setOnClickListener
            }

            //防注入数据
            if (NumberFormatUtils.hasCrossScriptRisk(reasonForPayment, "/[@#\\$%\\^&\\*]+/")) {
                ToastUtils.showShort("收款事由不能包含非法字符")
                return@setOnClickListener
            }

            // The reason is stored on mData only after it passes both the empty check and the
            // character check.
            mData.orderAbstract = reasonForPayment

            if (isNullMsg(mData.cashSubjectName, "结算账户不能为空")) {
                return@setOnClickListener
            }

            // Cashier fields are copied to mData only when the cashier switch is on; otherwise
            // mData keeps whatever cashierTmplCatgId the document type reply set.
            if (cashierEnable == "1") {
                if (isNullMsg(tmplCatgName, "出纳类别不能为空")) {
                    return@setOnClickListener
                }

                if (isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) {
                    return@setOnClickListener
                }
                mData.receiptsPaymentsId = receiptsPaymentsId
                mData.receiptsPaymentsName = receiptsPaymentsName
                mData.tmplCatgName = tmplCatgName
            }

            // Placed after every validation, so failed checks still show their messages; when
            // UiUtils.doubleClick2() returns true the click ends without saving.
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            mData.orderRemarks = mBinding?.tvRemarksValue?.text.toString()
            val list = arrayListOf<PaymentOrderListItemBean>()
            list.add(mData)

            // Without attachments the order is posted at once; with attachments only the upload
            // starts here, and the getUploadAttachmentsBean observer posts the order after the
            // upload reply.
            if (selectList.size == 0) {
                val cwZwclPurchaseOrderdataList = ArrayList<PaymentOrderListItemBean>()
                cwZwclPurchaseOrderdataList.add(mData)
                val bodyString = Gson().toJsonTree(cwZwclPurchaseOrderdataList).toString()
                val body = bodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                mViewModel.saveReceiptOrderDetails(this, body)
            } else {
                mViewModel.uploadAttachments(this, selectList)
            }
        }

        //取消按钮
        mBinding?.tvCancel?.setOnClickListener { finish() }

        //选择时间
        mBinding?.tvTime?.setOnClickListener {
            // Opens the date picker; the chosen date comes back through notice.
            CalendarUI.Objectfun.instance.setPvTime(this);
        }

        //本次优惠金额
        mBinding?.tvThisDiscountAmountValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A number larger than mData.acPayRecAmount is replaced by that amount, which fires
            // this watcher again with an accepted value; an accepted number becomes
            // thDiscountAmount and the amounts are recomputed. Text that does not parse, such as
            // an empty field, resets the discount to zero and recomputes only when sales documents
            // are present. Example: with a sales total of 500, typing 600 rewrites the field to
            // 500.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val thisDiscountAmountString = mBinding?.tvThisDiscountAmountValue?.text.toString()
                if (thisDiscountAmountString.toBigDecimalOrNull() != null) {
                    val thisDiscountAmount = BigDecimal(thisDiscountAmountString)
                    if (thisDiscountAmount.compareTo(mData.acPayRecAmount) == 1) {
                        mBinding?.tvThisDiscountAmountValue?.setText(stripTrailingZerosText(mData.acPayRecAmount))
                    } else {
                        mData.thDiscountAmount = BigDecimal(thisDiscountAmountString)
                        resetChangeAmount()
                    }
                } else {
                    mData.thDiscountAmount = BigDecimal.ZERO
                    if (salesList.isNotEmpty()) {
                        resetChangeAmount()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //本次收款金额事件监听
        mBinding?.tvThisReceiptValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              // Each rewrite below calls setText, which re-enters this watcher with the new text.
              // An empty field, or a payable whose text is a lone "-" or ".", is left alone; a
              // lone "-" or "." typed by the user is cleared.
              if (s == null || s!!.length == 0)
                  return
                val str = s.toString()
                val thisReceivedValue = mData.thPayRecAmount
                if (s == null || s!!.length == 0) { return }
                if (thisReceivedValue.toString() == "-" || thisReceivedValue.toString() == ".") { return }
                if (s.toString() == "-" || s.toString() == ".") { mBinding?.tvThisReceiptValue?.setText("");return }
                // A leading "00" drops the first character and a leading "." is dropped, so "00"
                // becomes "0" and ".5" becomes "5".
                if (s!!.length > 1) {
                    val str1 = s!!.subSequence(0, 1).toString()
                    val str2 = s!!.subSequence(1, 2).toString()
                    if (str1 == "0" && str2 == "0") { mBinding?.tvThisReceiptValue?.setText(s!!.subSequence(1, s!!.length).toString());return }
                    if (str1 == ".") { mBinding?.tvThisReceiptValue?.setText(s!!.subSequence(1, s!!.length).toString());return }
                }
                //本次收款大于应收金额
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(s.toString()), thisReceivedValue) == 1) { mBinding?.tvThisReceiptValue?.setText("$thisReceivedValue");return }
                // After the line above caps the value at mData.thPayRecAmount (700 with a payable
                // of 600 becomes 600), text not starting with "-" is held to two decimals: with
                // the dot at index i, le - i > 3 means three or more digits follow it, so "1.234"
                // (le 5, i 1) is reformatted through NumberFormatUtils.formatToNumber.
                if (str.indexOf("-") != 0) {
                    val le = str.length
                    val i = str.indexOf(".")
                    //限制两位小数
                    if (i != -1 && le - i > 3) { mBinding?.tvThisReceiptValue?.setText(NumberFormatUtils.formatToNumber(BigDecimal(s.toString())));return }
                    //如果第一位是0第二位不是点就用0.代替0
                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(s.toString()), BigDecimal.ONE) == -1 && i != 1 && s.toString().length > 3) { mBinding?.tvThisReceiptValue?.setText("0${s.subSequence(i, le)}");return }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        //往来单位
        mBinding?.tvCorrespondentUnitValue?.setOnClickListener {
            // Unit picker; its result returns with request code 1025 and clears all selected
            // documents.
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent, 1025)
        }

        //销售单据删除按钮
        mSalesBillDetailsAdapter.setMOnClickListener { view, position, item ->
            salesList.removeAt(position)
            // After the tapped row is removed, the sales total is summed again from the remaining
            // unReceivedPaidAmount values and the amounts are recomputed; for example, rows of 200
            // and 350 with the 200 row deleted leave acPayRecAmount at 350.
            mSalesBillDetailsAdapter.setNewData(salesList)
            var totalAmount = BigDecimal.ZERO
            for (o: Any in salesList) {
                totalAmount = NumberFormatUtils.addBigDecimal(totalAmount, (o as PurchaseBillBean).unReceivedPaidAmount)
            }
            mData.acPayRecAmount = totalAmount
            mBinding?.tvActualPayableValue?.text = NumberFormatUtils.formatToNumber(totalAmount)
            resetChangeAmount()
        }

        //预收款单据删除按钮
        mAdvanceReceiptBillDetailsAdapter.setMOnClickListener { view, position, item ->
            advanceReceiptDocumentList.removeAt(position)
            // Same recomputation for advance receipts, summing unAdvPrAmount into
            // mData.advancePrAmount so that the write-off computed in resetChangeAmount follows
            // the remaining rows.
            mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
            var totalAmount = BigDecimal.ZERO
            for (o: Any in advanceReceiptDocumentList) {
                totalAmount = NumberFormatUtils.addBigDecimal(totalAmount, (o as AdvancePaymentDocumentBean).unAdvPrAmount)
            }
            mData.advancePrAmount = totalAmount
            mBinding?.tvPrepaymentAmountValue?.text = NumberFormatUtils.formatToNumber(totalAmount)
            resetChangeAmount()
        }

        //收款人
        mBinding?.tvDraweeValue?.setOnClickListener {
            // The payee, settlement account and cashier category pickers share
            // ActivityPaymentOrReceiptOrderOptionBox, told apart by the title extra and answered
            // through request codes 1020, 1019 and 1023.
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "收款人")
            startActivityForResult(intent, 1020)
        }
        //结算账户
        mBinding?.tvSettlementAccountValue?.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }
        //出纳类别
        mBinding?.tvCashierCategoryValue?.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳类别")
            startActivityForResult(intent, 1023)
        }
        //出纳模板
        mBinding?.tvCashierTemplateValue?.setOnClickListener {
            // The template list depends on the chosen category, so the picker is blocked until
            // tmplCatgCode is set, and both that code and orderCatg are passed to it.
            if (tmplCatgCode.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择出纳类别")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳模板")
            intent.putExtra("orderCatg", orderCatg)
            intent.putExtra("tmplCatgCode", tmplCatgCode)
            startActivityForResult(intent, 1024)
        }

        //销售单据新增
        mBinding?.ivPurchaseAdd?.setOnClickListener {
            // Documents are looked up for the chosen unit, whose id is passed as checkCmptId, so a
            // unit must be picked first.
            if (mData.transUnitName.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择往来单位")
                return@setOnClickListener
            }

            // Builds a comma-separated list of the invtInvoiceId values already selected, so ids
            // 11 and 12 give "11,12", and passes it to the picker; an empty list sends an empty
            // string.
            var ids = ""
            salesList.forEachIndexed { index, purchaseBillBean ->
                when (index) {
                    0 -> {
                        ids = purchaseBillBean.invtInvoiceId.toString()
                    }
                    else -> {
                        ids += ",${purchaseBillBean.invtInvoiceId}"
                    }
                }
            }

            val intent = Intent(this, ActivitySelectInventoryDocument::class.java)
            intent.putExtra("title", "选择销售出库单")
            intent.putExtra("checkCmptId", mData.transUnitId.toString())
            intent.putExtra("invoiceCatg", "2")
            intent.putExtra("ids", ids)
            intent.putExtra("type", orderCatg)
            intent.putExtra("prOrderId", "")
            // The result comes back as request code 1026 and replaces the whole sales list.
            startActivityForResult(intent, 1026)
        }


        // The minus button only reveals the delete buttons on every sales row; rows are then
        // removed through the adapter callback.
        mBinding?.ivPurchaseSub?.setOnClickListener {
            if (salesList.size == 0) {
                ToastUtils.showShort("请先选择销售单据")
                return@setOnClickListener
            }
            resetPurchaseDeleteButtonView(true)
        }

        //预收货款新增
        mBinding?.ivAdvanceAdd?.setOnClickListener {
            if (mData.transUnitName.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择往来单位")
                return@setOnClickListener
            }
            // Same id list as for sales documents, built from aprOrderId, with the picker opened
            // for type "3" and answered through request code 1027.
            var ids = ""
            advanceReceiptDocumentList.forEachIndexed { index, purchaseBillBean ->
                when (index) {
                    0 -> {
                        ids = purchaseBillBean.aprOrderId.toString()
                    }
                    else -> {
                        ids += ",${purchaseBillBean.aprOrderId}"
                    }
                }
            }
            val intent = Intent(this, ActivitySelectInventoryDocument::class.java)
            intent.putExtra("title", "选择预收款单")
            intent.putExtra("checkCmptId", mData.transUnitId.toString())
            intent.putExtra("invoiceCatg", "2")
            intent.putExtra("ids", ids)
            intent.putExtra("type", "3")
            intent.putExtra("prOrderId", "")
            startActivityForResult(intent, 1027)
        }

        // Like the sales minus button, this only reveals delete buttons on the advance receipt
        // rows, and needs at least one row.
        mBinding?.ivAdvanceSub?.setOnClickListener {
            if (advanceReceiptDocumentList.size == 0) {
                ToastUtils.showShort("请先选择预收款单")
                return@setOnClickListener
            }
            resetAdvanceReceiptDeleteButtonView(true)
        }
    }

    private fun resetPurchaseDeleteButtonView(state: Boolean) {
        // Sets showDeleteView to state on every bean, refills salesList with the same beans and
        // hands it to the adapter, so each row redraws with or without its delete button.
        val list = arrayListOf<PurchaseBillBean>()
        for (bean: PurchaseBillBean in salesList) {
            bean.showDeleteView = state
            list.add(bean)
        }
        salesList.clear()
        salesList.addAll(list)
        mSalesBillDetailsAdapter.setNewData(salesList)
    }

    private fun resetAdvanceReceiptDeleteButtonView(state: Boolean) {
        // Advance receipt counterpart of resetPurchaseDeleteButtonView, working on
        // advanceReceiptDocumentList.
        val list = arrayListOf<AdvancePaymentDocumentBean>()
        for (bean: AdvancePaymentDocumentBean in advanceReceiptDocumentList) {
            bean.showDeleteView = state
            list.add(bean)
        }
        advanceReceiptDocumentList.clear()
        advanceReceiptDocumentList.addAll(list)
        mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches picker results by request code; each branch runs only on RESULT_OK and, apart
        // from the picture requests, asserts the result Intent non-null with !!.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) { //结算账户
            mData.cashSubjectId = data!!.getStringExtra("subId").toString()
            mData.cashSubjectName = data.getStringExtra("fullName").toString()
            mBinding?.tvSettlementAccountValue?.text = mData.cashSubjectName
        }
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {//收款人
            mData.payeeId = data!!.getStringExtra("payeeId").toString()
            mData.payeeName = data.getStringExtra("payeeName").toString()
            mBinding?.tvDraweeValue?.text = mData.payeeName
        }
        if (requestCode == 1023 && resultCode == Activity.RESULT_OK) {//出纳类别
            // Choosing a category clears the template name, id and text, because a template
            // belongs to one category.
            mData.cashierTmplCatgId = data!!.getStringExtra("cashierTmplCatgId").toString()
            tmplCatgName = data.getStringExtra("tmplCatgName").toString()
            tmplCatgCode = data.getStringExtra("tmplCatgCode").toString()
            mBinding?.tvCashierCategoryValue?.text = tmplCatgName

            //如果重新选择模板清空模板内容
            mBinding?.tvCashierTemplateValue?.text = ""
            receiptsPaymentsName = ""
            receiptsPaymentsId = ""
        }
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {//出纳模板
            receiptsPaymentsId = data!!.getStringExtra("receiptsPaymentsId").toString()
            receiptsPaymentsName = data.getStringExtra("receiptsPaymentsName").toString()
            mBinding?.tvCashierTemplateValue?.text = receiptsPaymentsName
        }
        if (requestCode == 1025 && resultCode == Activity.RESULT_OK) { //往来单位
            // A new unit replaces the bank details and the collected amount shown for it, clears
            // the invoice fields and calls resetSelectInventoryDoumentData, because documents
            // chosen for the previous unit no longer apply. The collectionPaymentAmount extra must
            // be a numeric string, since it is parsed directly into a BigDecimal.
            mData.transUnitId = data!!.getStringExtra("checkCmptId").toString()
            mData.transUnitName = data.getStringExtra("checkCmptName").toString()
            mData.bankAccount = data.getStringExtra("bankAccount").emptyString()
            mData.depositBank = data.getStringExtra("depositBank").emptyString()

            mData.collectionPaymentAmount = BigDecimal(data.getStringExtra("collectionPaymentAmount")!!)
            mBinding?.tvPaidAmountValue?.text = if (mData.collectionPaymentAmount == null) { "" } else { NumberFormatUtils.formatToNumber(mData.collectionPaymentAmount) }
            mBinding?.tvPaymentAccountValue?.text = mData.bankAccount.emptyString()
            mBinding?.tvOpeningBankValue?.text = mData.depositBank.emptyString()
            mBinding?.tvCorrespondentUnitValue?.text = mData.transUnitName

            mData.invtInvoiceCode = ""
            mData.invtInvoiceId = ""
            resetSelectInventoryDoumentData()

        }
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) { // 销售出库单数据刷新
            // Rebuilds salesList from the picker's SelectInventoryDocumentBean list: id, number,
            // date and sum map to the bill fields, and inventoryAmount becomes
            // unReceivedPaidAmount and is summed into mData.acPayRecAmount. Example: picked
            // amounts of 200 and 350 set the actual receivable to 550 before resetChangeAmount
            // runs.
            val purchaseBills = data!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            salesList.clear()
            var actualPayableValue = BigDecimal.ZERO
            purchaseBills.forEach { selectInventoryDocumentBean ->
                val purchaseBillBean = PurchaseBillBean()
                purchaseBillBean.invtInvoiceId = selectInventoryDocumentBean.inventoryId.toString()
                purchaseBillBean.invoiceNumber = selectInventoryDocumentBean.inventoryNumber
                purchaseBillBean.invoiceDate = selectInventoryDocumentBean.inventoryDate
                purchaseBillBean.invoiceAmount = selectInventoryDocumentBean.inventorySumAmount
                purchaseBillBean.unReceivedPaidAmount = selectInventoryDocumentBean.inventoryAmount
                purchaseBillBean.showDeleteView = false
                purchaseBillBean.receivedPaidAmount = selectInventoryDocumentBean.receivedPaidAmount
                actualPayableValue = NumberFormatUtils.addBigDecimal(actualPayableValue, purchaseBillBean.unReceivedPaidAmount)
                salesList.add(purchaseBillBean)
            }
            mData.acPayRecAmount = actualPayableValue
            mBinding?.tvActualPayableValue?.text = NumberFormatUtils.formatToNumber(actualPayableValue)
            mSalesBillDetailsAdapter.setNewData(salesList)
            resetChangeAmount()
        }
        if (requestCode == 1027 && resultCode == Activity.RESULT_OK) {// 预收款单数据刷新
            // Same mapping for advance receipts: inventoryAmount becomes unAdvPrAmount, and the
            // sum becomes mData.advancePrAmount.
            val purchaseBills = data!!.getSerializableExtra("data") as ArrayList<SelectInventoryDocumentBean>
            advanceReceiptDocumentList.clear()
            var actualPayableValue = BigDecimal.ZERO
            purchaseBills.forEach { selectInventoryDocumentBean ->
                val advancePaymentDocumentBean = AdvancePaymentDocumentBean()
                advancePaymentDocumentBean.aprOrderId = selectInventoryDocumentBean.inventoryId.toString()
                advancePaymentDocumentBean.aprOrderNumber = selectInventoryDocumentBean.inventoryNumber
                advancePaymentDocumentBean.aprDate = selectInventoryDocumentBean.inventoryDate
                advancePaymentDocumentBean.advPrAmount = selectInventoryDocumentBean.inventorySumAmount
                advancePaymentDocumentBean.unAdvPrAmount = selectInventoryDocumentBean.inventoryAmount
                advancePaymentDocumentBean.showDeleteView = false
                advancePaymentDocumentBean.refundAmount = selectInventoryDocumentBean.refundAmount
                actualPayableValue = NumberFormatUtils.addBigDecimal(actualPayableValue, advancePaymentDocumentBean.unAdvPrAmount)
                advanceReceiptDocumentList.add(advancePaymentDocumentBean)
            }
            mData.advancePrAmount = actualPayableValue
            mBinding?.tvPrepaymentAmountValue?.text = NumberFormatUtils.formatToNumber(actualPayableValue)
            mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
            resetChangeAmount()
            //审核状态为0时清空本次收款金额
            if (auditStatus == "0") {
                mBinding?.tvThisReceiptValue?.setText("")
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {// 相册选择结果回调
            // A gallery pick replaces selectList, since the gallery was opened with the current
            // selection preselected, while a camera shot is appended to it; the adapter is then
            // given the shared list again.
            val result = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(result)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }

        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) { // 使用相机拍照
            val result = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(result)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }

    }

    //重置单据金额
    private fun resetSelectInventoryDoumentData() {
        // Clears both document lists, zeroes acPayRecAmount, advancePrAmount,
        // thChargeAgainstAmount and thPayRecAmount, puts the placeholder text back in the computed
        // fields and empties the receipt and discount inputs. Emptying the discount fires its
        // watcher, which, with no sales documents left, only resets thDiscountAmount to zero.
        salesList.clear()

        mSalesBillDetailsAdapter.setNewData(salesList)
        mData.acPayRecAmount = BigDecimal.ZERO
        mBinding?.tvActualPayableValue?.text = "默认获取"


        advanceReceiptDocumentList.clear()
        mAdvanceReceiptBillDetailsAdapter.setNewData(advanceReceiptDocumentList)
        mData.advancePrAmount = BigDecimal.ZERO
        mBinding?.tvPrepaymentAmountValue?.text = "默认获取"

        mData.thChargeAgainstAmount = BigDecimal.ZERO
        mBinding?.tvThisWriteOffValue?.text = "默认获取"
        mData.thPayRecAmount = BigDecimal.ZERO
        mBinding?.tvPayableThisTimeValue?.text = "默认获取"

        mBinding?.tvThisReceiptValue?.setText("")

        mBinding?.tvThisDiscountAmountValue?.setText("")
    }

    //单据金额重新计算
    private fun resetChangeAmount() {
        // Net = acPayRecAmount minus thDiscountAmount; the write-off thChargeAgainstAmount is the
        // smaller of net and advancePrAmount, and thPayRecAmount is the amount by which net
        // exceeds the advance, or zero. Example: receivable 1000, discount 100 and advances 300
        // give net 900, write-off 300 and payable 600; with advances of 1000 the write-off is 900
        // and the payable 0. The receipt input is cleared first, so the user re-enters it against
        // the new payable.
        mBinding?.tvThisReceiptValue?.setText("")
        val thAcReceiptValue = mData.acPayRecAmount.subtract(mData.thDiscountAmount)
        mData.thChargeAgainstAmount = if (thAcReceiptValue.compareTo(mData.advancePrAmount) == 1) mData.advancePrAmount else thAcReceiptValue
        mBinding?.tvThisWriteOffValue?.text = NumberFormatUtils.formatToNumber(mData.thChargeAgainstAmount)
        mData.thPayRecAmount = if (thAcReceiptValue.compareTo(mData.advancePrAmount) == 1) thAcReceiptValue.subtract(mData.advancePrAmount) else BigDecimal.ZERO
        mBinding?.tvPayableThisTimeValue?.text = NumberFormatUtils.formatToNumber(mData.thPayRecAmount)

        val thisReceivedValue = mBinding?.tvThisReceiptValue?.text.toString()
        if (thisReceivedValue.isNotEmpty() && mData.thPayRecAmount != null && NumberFormatUtils.compareToBigDecimal(BigDecimal(thisReceivedValue), mData.thPayRecAmount) == 1) {
            mBinding?.tvThisReceiptValue?.setText(NumberFormatUtils.formatToNumber(mData.thPayRecAmount))
        }
    }

    //日历切换事件
    override fun notice(date: Date) {
        // A new date updates mData.prDate and asks for a fresh order number, since the number
        // request is keyed by the month of the chosen date.
        mData.prDate = getTime(date)
        mBinding?.tvTime?.text = mData.prDate
        mViewModel.getPaymentReceivedNumber(this, getTimeMonth(date), orderCatg, "", "0")
    }

    //格式化日期
    fun getTime(date: Date): String {
        // Formats as yyyy-MM-dd through TimeUtils.getSafeDateFormat; this is the form stored in
        // mData.prDate and shown on screen.
        val format1 = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format1.format(date)
    }

    //月份
    fun getTimeMonth(date: Date): String {
        // Year and month only, in yyyyMM form; this is the period sent with the order-number
        // request.
        val format1 = TimeUtils.getSafeDateFormat("yyyyMM")
        return format1.format(date);
    }

    //判断是否为Null
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true and toasts totalMsg for null or empty text, so callers can return at once;
        // any non-empty text, even spaces only, passes.
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    //附件图片列表
    private fun initWidget() {
        // Attachment grid with four columns, backed by the shared selectList and capped at
        // maxSelectNum, with the add and delete callbacks taken from the listener properties of
        // this class.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding?.rvFj?.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding?.rvFj?.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View) {
                // Tapping an attachment opens the external preview at that position over
                // selectList; only items whose mime type resolves to PictureConfig.TYPE_IMAGE open
                // it.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        PictureConfig.TYPE_IMAGE -> {
                                PictureSelector.create(this@ActivityAddReceiptOrderDetails)
                                    .themeStyle(R.style.picture_default_style)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .openExternalPreview(position, selectList)
                        }
                    }
                }
            }
        })
    }

    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            // Requests camera and storage permissions through RxPermissions and shows the
            // photo-source popup only when the request reports them granted; otherwise it toasts
            // that they were refused.
            override fun onAddPicClick() {
                //权限申请
                RxPermissions(this@ActivityAddReceiptOrderDetails)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) //需要申请的权限(数组类型)
                    .subscribe { permission: Boolean ->
                        if (permission) {
                            showPop()
                        } else {
                            ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                        }
                    }
            }
        }

    fun showPop() {
        // Builds the bottom popup from layout_bottom_dialog each time it is shown, dims the
        // activity window to alpha 0.9 while it is open and restores alpha 1 on dismiss.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(
            bottomView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))                   //设置背景透明
        pop!!.isOutsideTouchable = true                                                 //点击外部关闭。
        pop!!.isFocusable = true                                                              //设置可聚焦
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        val params = window.attributes
        params.alpha = 0.9F
        window.attributes = params
        pop!!.setOnDismissListener {
            val params = window.attributes                               //获取当前Activity界面的LayoutParams对象。
            params.alpha = 1F                                                           //透明度取值为0.0-1.0，1.0为完全不透明。
            window.attributes = params
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // One click listener serves the three popup views by id. The gallery opens with selectList
        // preselected and at least one image required, so its result replaces the list, while the
        // camera result is appended; both compress images and return through onActivityResult.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    //相册
                    PictureSelector.create(this@ActivityAddReceiptOrderDetails).openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList).maxSelectNum(maxSelectNum)
                        .minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine()).isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    //拍照
                    closePopupWindow()
                    PictureSelector.create(this@ActivityAddReceiptOrderDetails).openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine()).isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    //关闭popWindow
    fun closePopupWindow() {
        // Dismisses and forgets the popup only when it is showing; a popup already closed by an
        // outside touch stays referenced until the next showPop replaces it.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        object : GridImageAdapter.OnDeletePicClickListener {
            override fun onDeletePicClick(position: Int) {
                // Shows a confirmation MessageDialog for the tapped attachment when the list has
                // at least one item.
                if (selectList.size > 0) {
                    MessageDialog.Builder(this@ActivityAddReceiptOrderDetails)
                        .setTitle("删除附件")
                        .setMessage("确定要删除附件？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }

                            override fun onConfirm(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                }
            }
        }

    override fun getLayoutRes(): Int {
        // Layout resource this screen returns to BaseFeatureActivity; the binding type
        // ActivityAddReceiptOrderDetailsBinding is generated from it.
        return R.layout.activity_add_receipt_order_details
    }

    override fun setTitle(): Int {
        // Title string resource returned to the base activity for this screen.
        return R.string.add_receipt_order_details
    }
}
