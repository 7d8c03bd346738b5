/*
 * Shows one loan bill's details and runs the approval actions on it. initData starts the load with
 * getLoanBillData, and the loan-data observer in getData stores the record in
 * loanBillListDataRecordsBean, fills the header, and starts further requests: payment accounts,
 * collection accounts, signatures, repayment history, and an OkGo request for the process steps.
 * When the steps arrive, resetButtonView uses the approver list, bill status and current user to
 * decide which bottom buttons appear: withdraw, agree, reject, pay or repay. Each action opens a
 * PopupWindow, sends a bean through the view model, and a matching LiveData observer either
 * finishes the screen or reloads history and steps. Pickers and the signature screen report back
 * through onActivityResult, matched by request code.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityLoanBillTechnologicalProcessDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillPaymentHistoryListBeanAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddRepaymentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BorrowApproversBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillRejectBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentHistoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowAttachmetsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowSignaturesBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import okhttp3.OkHttpClient
import org.json.JSONArray
import java.io.File
import java.math.BigDecimal
import java.util.Date
import android.text.Editable
import android.text.TextWatcher
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillWithdrawReviewBean

/**
 * loanBillListDataRecordsBean is lateinit and is assigned only in the loan-data observer when the
 * response carries data. executeFunction, the history and step callbacks, the popups and
 * RevokeOnListener all read it, so they assume that first response has already arrived.
 */
class ActivityLoanBillTechnologicalProcessDetails : BaseFeatureActivity<ActivityLoanBillTechnologicalProcessDetailsBinding, ForApprovalHomePresenter>() {//借款单
    override fun initViewModel(): ForApprovalHomePresenter {
        // The provider is scoped to this activity, so every observer registered in getData and
        // every request sent from the popups share one ForApprovalHomePresenter instance.
        return ViewModelProvider(this)[ForApprovalHomePresenter::class.java]
    }

    /**
     * Bill id read from the "id" extra in initData; if the extra is missing, toString() turns null
     * into the text "null", which is then sent to getLoanBillData.
     */
    private var id = ""
    /**
     * Existing bill attachments wrapped as LocalMedia with only a path set. Positions match
     * loanBillEnclosureAdapter, so the preview click can index this list directly.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Starts as today's date in yyyy-MM-dd form from getTime. It is replaced by the displayed
     * estimated repayment date once the bill loads.
     */
    private var enableDate = getTime(Date())
    /**
     * Assigned only when a collection account's colAccountId equals the bill's colAccountId, so it
     * stays uninitialised if no entry matches.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean
    /**
     * Attachments picked in the payment popup. The list is cleared each time that popup opens; a
     * gallery result replaces it and a camera result appends to it. The compressPath of each entry
     * is what uploadAttachment sends.
     */
    val payAttachmentList = ArrayList<LocalMedia>()
    private val loanBillEnclosureAdapter by lazy {
        LoanBillEnclosureAdapter(R.layout.gv_filter_image)
    }
    /**
     * Starts as an empty PopupWindow, so the dismiss() in the payment-attachment observer can be
     * called even before showPaymentAttachment has built the real popup.
     */
    private var mpopAttachment: PopupWindow = PopupWindow()

    /**
     * Null until showPaymentAttachment creates it, which is why onActivityResult updates it only
     * through safe calls.
     */
    var imgAdapter: GridImageAdapter? = null
    /**
     * One limit shared by the grid adapter, the gallery picker and the camera picker.
     */
    private val maxSelectNum = 10
    private var fullName = ""

    /**
     * Each vState flag records whether its collapsible section is open. The header starts open and
     * the signature and repayment sections start closed. The click listeners in setListener flip
     * the flag and the section's visibility together, so the two stay in step.
     */
    private var vState1 = true
    private var vState2 = false
    private var vState3 = false
    /**
     * Read from the "revocationStatus" extra. The withdraw button can appear only when it equals
     * "1".
     */
    private var revocationStatus = ""
    /**
     * The same field is reused for the reject, agree, repayment-confirmation, add-repayment and
     * edit-repayment popups. Each show replaces the reference, so every cancel or confirm handler
     * dismisses whichever popup opened last.
     */
    private var mpopCompany: PopupWindow = PopupWindow()

    /**
     * Assigned each time the agree popup opens. onActivityResult loads the returned signature into
     * it, so that result assumes the agree popup has been shown.
     */
    private lateinit var ivSignView: ImageView

    /**
     * Every process step in server order, flattened from nested and top-level entries. It is
     * public because RevokeOnListener looks up the current user's task in it.
     */
    var mTechnologicalProcessList = ArrayList<TechnologicalProcessList>()
    /**
     * Steps that arrived inside a nested JSON array.
     */
    private var mTechnologicalProcessList2 = ArrayList<TechnologicalProcessList>()
    /**
     * Steps that arrived as top-level JSON objects.
     */
    private var mTechnologicalProcessList3 = ArrayList<TechnologicalProcessList>()
    lateinit var loanBillListDataRecordsBean: LoanBillListDataRecordsBean
    /**
     * One bean is shared by reject (passStatus "2") and agree (passStatus "1"). Its bill and
     * process ids are filled in the loan-data observer, and the comment, task and signature fields
     * are filled when a popup is confirmed.
     */
    private var loanBillRejectBean = LoanBillRejectBean()
    private var mPaymentAccountListBean = ArrayList<PaymentAccountListBean>()

    private var mYbxBorrowSignaturesBean = ArrayList<YbxBorrowSignaturesBean>()
    private var mPaymentHistoryListBean = ArrayList<PaymentHistoryListBean>()
    /**
     * Built up in stages: bill and books ids on load, payAccountId from the picker with request
     * code 1044, and task ids plus attachments just before setPaymentAmountBean is called.
     */
    private var paymentAmountBean = PaymentAmountBean()

    /**
     * File path of the drawn signature returned by the signature screen. An empty value means
     * nothing is signed yet. The file is deleted after a successful approval.
     */
    var signStrData = ""

    /**
     * accountName and accountId are filled by the repayment-account picker (request code 1043).
     * Confirming a repayment requires accountName to be set. Both values persist across popups, so
     * a later confirmation reuses the earlier choice.
     */
    private var accountName = ""
    private var accountId = ""


    private lateinit var loanBillListDataSignAdapter: LoanBillListDataSignAdapter
    private lateinit var loanBillPaymentHistoryListBeanAdapter: LoanBillPaymentHistoryListBeanAdapter
    /**
     * Assigned when the repayment-confirmation popup opens, and written by the 1043 result in
     * onActivityResult.
     */
    private lateinit var tvAccountName: TextView
    /**
     * Sets up the parts of the screen that don't depend on intent extras. The adapters for
     * repayments and signatures are created in initData instead, because they depend on the "look"
     * extra and must be rebuilt on a new intent.
     */
    override fun initView() {
        super.initView()

        // Hands this activity to the layout's featureView binding variable.
        getMBinding().featureView = this
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)

        getMBinding().includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        // Four-column grid for the bill's attachments, filled from selectList once the bill loads.
        getMBinding().recyclerView.layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        getMBinding().recyclerView.adapter = loanBillEnclosureAdapter
        // Adds 8 px on the left, right and bottom of every cell, and on the top of the first item
        // only (see SpacesItemDecoration).
        getMBinding().recyclerView.addItemDecoration(SpacesItemDecoration(8))



        // Divider drawn from a shape resource; the !! means a missing drawable throws at startup.
        getMBinding().repaymentRecyclerView.addItemDecoration(
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityLoanBillTechnologicalProcessDetails, R.drawable.shape_recycler_rrs_transparent
                    )!!
                )
            })
        getMBinding().repaymentRecyclerView.layoutManager = LinearLayoutManager(
            this
        )

        // Stops the repayment list from scrolling on its own inside the page.
        getMBinding().repaymentRecyclerView.isNestedScrollingEnabled = false

        initSignAdapter()
    }
    //签字列表
    private fun initSignAdapter() {

        // Same divider pattern as the repayment list, but with a different shape resource for the
        // signature rows.
        getMBinding().rvSignView.addItemDecoration(
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityLoanBillTechnologicalProcessDetails, R.drawable.shape_recycler_rrs_input2
                    )!!
                )
            })
        getMBinding().rvSignView.layoutManager = LinearLayoutManager(
            this
        )

        getMBinding().rvSignView.isNestedScrollingEnabled = false
    }
    /**
     * Opens the process-trace screen for this bill's procInsId. When the bill has no procInsId,
     * nothing happens. It reads loanBillListDataRecordsBean, so it needs the bill to have loaded.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (loanBillListDataRecordsBean.procInsId.isNullOrEmpty()){

        }else{
            val intent = Intent(this, ActivityTechologicalProcessView::class.java)
            val bundle = Bundle()
            bundle.putString("procInsId", loanBillListDataRecordsBean.procInsId)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * setIntent must come first so initData reads the new extras. initData builds new history and
     * signature adapters, so setListener has to run again to attach click listeners to those new
     * instances.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
        setListener()
    }

    /**
     * Reads the extras, creates the two adapters that depend on them, and starts the bill request.
     * The loading indicator shown here is hidden by the loan-data observer.
     */
    override fun initData() {
        super.initData()


        // toString() on a missing extra gives the text "null" rather than an empty string.
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()



        // The "look" extra, false when absent, is passed straight to the history adapter's
        // constructor.
        loanBillPaymentHistoryListBeanAdapter = LoanBillPaymentHistoryListBeanAdapter(
            R.layout.item_loan_bill_payment_history_list,intent.getBooleanExtra("look",false)
        )
        getMBinding().repaymentRecyclerView.adapter = loanBillPaymentHistoryListBeanAdapter
        loanBillListDataSignAdapter =
            LoanBillListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        getMBinding().rvSignView.adapter = loanBillListDataSignAdapter
        showLoading()
        getMViewModel().getLoanBillData(this, id)
    }


    /**
     * Registers every LiveData observer once. Each handles one server response and chains the next
     * step: the bill load fans out into the account, signature, history and step requests, and
     * repayment edits re-request history and steps so the totals and buttons are recomputed.
     */
    @SuppressLint("SetTextI18n")
    override fun getData() {
        super.getData()
        // A null data field means the bill is gone. The confirm dialog cannot be dismissed by
        // touch or back, so the only exit is finish().
        getMViewModel().returnLoanBillData().observe(this) {
            hideLoading()
            if (it.data == null){
                XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm("提示", "单据已失效或已删除", "", "确定", {
                            finish()
                        }, null, true).show()
            }else{
                // This assignment must come before the requests below, because their observers and
                // the step callback all read the bill record.
                loanBillListDataRecordsBean = it.data!!
                getMViewModel().getPaymentAccountListBean(this)
                getRequestTechnologicalProcessData(loanBillListDataRecordsBean.procInsId.toString())

                getMViewModel().getSignFileList(this, loanBillListDataRecordsBean.borId.toString())
                getMViewModel().getPaymentHistoryListBean(this, loanBillListDataRecordsBean.borId.toString())

                getMBinding().tvCodeValue.text = loanBillListDataRecordsBean.borCode.emptyString()
                if (loanBillListDataRecordsBean.modifyTime.isNullOrEmpty()){
                }else{
                    // Keeps the first ten characters, the year-month-day part of the timestamp. It
                    // assumes the value is at least that long.
                    getMBinding().tvTimeValue.text = loanBillListDataRecordsBean.modifyTime!!.substring(0,10)
                }

                getMBinding().tvReasonsBorrowingValue.text = loanBillListDataRecordsBean.borMatter.toString().emptyString()
                getMBinding().tvAmountValue.text =
                    "￥" + loanBillListDataRecordsBean.borAmount.stripTrailingZeros()
                getMBinding().tvRemarkValue.text = loanBillListDataRecordsBean.borRemark.toString().emptyString()
                // Assumes borRefundDate is present and at least ten characters long; otherwise
                // this line throws.
                getMBinding().tvEstimatedRepaymentDateValue.text =
                    loanBillListDataRecordsBean.borRefundDate!!.substring(0,10)
                // getStatusMsg maps the status code to a label, and for "4" it also hides viewLine
                // as a side effect.
                getMBinding().tvState.text = getStatusMsg(loanBillListDataRecordsBean.borStatus.toString())
                // Status "1" gets the green badge and shows the reviewed-amount row. Every other
                // status gets the yellow badge.
                if (loanBillListDataRecordsBean.borStatus == "1") {
                    getMBinding().tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                    getMBinding().rlAmountReviewed.visibility = View.VISIBLE
                } else {
                    getMBinding().tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }
                getMBinding().tvState.visibility = View.VISIBLE
                // Stores the displayed yyyy-MM-dd repayment date.
                enableDate = getMBinding().tvEstimatedRepaymentDateValue.text.toString()
                getMViewModel().getYbxCollectionAccountListBean(this)
                getMBinding().tvCollectionAccountValue.text =loanBillListDataRecordsBean.colAccountName.emptyString()
                fullName = it.data!!.claimantName.toString()
                getMBinding().tvApplicantValue.text = fullName
                // These fields are shared by agree and reject and are filled once per load. The
                // popups later add only the comment, pass status, task ids and signature.
                loanBillRejectBean.clientSide = "2"
                loanBillRejectBean.borId = loanBillListDataRecordsBean.borId.toString()
                loanBillRejectBean.customProcessId = loanBillListDataRecordsBean.customProcessId.toString()
                paymentAmountBean.borId = loanBillListDataRecordsBean.borId.toString()
                // The books id and name come from stored preferences, not from the bill.
                paymentAmountBean.setBooksId = AppSPUtils.approvalBooksId
                paymentAmountBean.setBooksName = AppSPUtils.approvalBooksName
                // The repayment section is made visible for every status except "3". For "3" it
                // keeps its layout default unless resetButtonView shows it.
                if (loanBillListDataRecordsBean.borStatus == "3"){

                }else{
                    getMBinding().llRepaymentView.visibility = View.VISIBLE
                }
                // Hidden first so a reload that now has attachments doesn't keep the
                // empty-attachment notice from an earlier load.
                getMBinding().tvNullEnclosure.visibility = View.GONE
                if (loanBillListDataRecordsBean.ybxBorrowAttachmets == null || loanBillListDataRecordsBean.ybxBorrowAttachmets!!.size == 0) {
                    getMBinding().tvNullEnclosure.visibility = View.VISIBLE
                } else {
                    // Cleared before refilling so onNewIntent or a reload doesn't duplicate
                    // attachments. Only attAddr is copied, as the preview path.
                    selectList.clear()
                    loanBillListDataRecordsBean.ybxBorrowAttachmets!!.forEach { bean ->
                        val localMedia = LocalMedia()
                        localMedia.path = bean.attAddr
                        selectList.add(localMedia)
                    }
                    loanBillEnclosureAdapter.setNewData(selectList)
                }
            }

        }
        // The account list is replaced on every response. On success, the account whose
        // payAccountId matches the bill's reveals the payment-account row with its title. A null
        // bill payAccountId skips the lookup. On failure only a toast is shown.
        getMViewModel().returnPaymentAccountListBean().observe(this) { it ->
            mPaymentAccountListBean.clear()
            if (it.code == 1 && it.data != null) {
                mPaymentAccountListBean.addAll(it.data!!)
                if (loanBillListDataRecordsBean.payAccountId != null) {
                    mPaymentAccountListBean.forEach {
                        if (loanBillListDataRecordsBean.payAccountId.toString() == it.payAccountId) {
                            getMBinding().llPaymentAccount.visibility = View.VISIBLE
                            getMBinding().tvPaymentAccountValue.text = it.accountTitle
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // Every response, successful or not, also triggers getYbxUserListBean. If an entry's
        // colAccountId matches the bill's, its payee, number and type replace the colAccountName
        // shown earlier.
        getMViewModel().returnYbxCollectionAccountList().observe(this) {
            getMViewModel().getYbxUserListBean(this)
            hideLoading()
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    it.data!!.forEach { bean ->
                        if (bean.colAccountId == loanBillListDataRecordsBean.colAccountId) {
                            ybxCollectionAccountListBean = bean
                            getMBinding().tvCollectionAccountValue.text = ybxCollectionAccountListBean.payee
                            getMBinding().tvCollectionAccountNumber.text = ybxCollectionAccountListBean.shroffAccountNumber
                            getMBinding().tvCollectionAccountType.text = ybxCollectionAccountListBean.getTypeName()
                        }
                    }
                }
            }
        }
        // Result of both agree and reject. On success, the compressed signature copy and the
        // original signature file are deleted when they exist, then the screen closes. On failure
        // the toast is all that happens, and the files stay for another try.
        getMViewModel().returnLoanBillRejectData().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                if (signStrData.isNullOrEmpty()) {
                    finish()
                } else {
                    if (copyFile != null) {
                        if (copyFile!!.exists()) {
                            copyFile!!.delete()
                        }
                    }
                    if (signStrData.isNullOrEmpty()) {
                    }else{
                        val file = File(signStrData)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    finish()
                }
            }
        }

        // After an attachment upload, each returned entry's fullPath is written to signatureAddr
        // in turn, so the last entry wins. The approval is then submitted. An empty or failed
        // result only logs and toasts.
        getMViewModel().returnVoucherEnclose().observe(this) {
            hideLoading()
            if (it.code == 1 && it.data != null) {
                if (it.data!!.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    it.data!!.forEach { it2 ->
                        loanBillRejectBean.signatureAddr = it2.fullPath

                    }
                    getMViewModel().setLoanBillRejectData(this,loanBillRejectBean)
                } else {
                    LogUtils.e("未获取到上传文件信息！")
                    ToastUtils.showShort(it.msg)
                }
            }else{
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(it.msg)
            }
        }

        // Payment submitted; on success the screen closes.
        getMViewModel().returnPaymentAmountBean().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        getMViewModel().returnVoidLoanSlip().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        // Cleared before the code check, so a failed response leaves the signature list empty
        // rather than stale.
        getMViewModel().returnSignFileList().observe(this) {
            mYbxBorrowSignaturesBean.clear()
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    mYbxBorrowSignaturesBean.addAll(it.data!!)
                }
            }
            loanBillListDataSignAdapter.setNewData(mYbxBorrowSignaturesBean)
        }

        // History is replaced only on code 1, and resetPaymentHistorView then recomputes both
        // totals. On failure the previous list and totals stay.
        getMViewModel().returnPaymentHistoryListBean().observe(this) {
            if (it.code==1) {
                mPaymentHistoryListBean.clear()
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        mPaymentHistoryListBean.addAll(it.data!!)
                    }
                }
                resetPaymentHistorView()
            }else{
                ToastUtils.showShort(it.msg)
            }

        }
        // After a confirmed receipt, the whole bill is reloaded, which also refreshes steps and
        // buttons through the loan-data observer, and that observer hides the loading indicator.
        // On failure the indicator is hidden here instead.
        getMViewModel().returnConfirmReceipt().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                getMViewModel().getLoanBillData(this, id)
                getMViewModel().getPaymentAccountListBean(this)
            }else{
                hideLoading()
            }
        }

        // Add, delete and update of a repayment all refresh the history and the steps. Refreshing
        // the steps reruns resetButtonView and the repay-button check with the new amounts.
        getMViewModel().returnRepaymentDetails().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                getMViewModel().getPaymentHistoryListBean(this,loanBillListDataRecordsBean.borId.toString())
                getRequestTechnologicalProcessData(loanBillListDataRecordsBean.procInsId.toString())
            }
        }
        getMViewModel().returnDeleteRepaymentData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                getMViewModel().getPaymentHistoryListBean(this,loanBillListDataRecordsBean.borId.toString())
                getRequestTechnologicalProcessData(loanBillListDataRecordsBean.procInsId.toString())
            }
        }
        getMViewModel().returnUpdateRepaymentData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                getMViewModel().getPaymentHistoryListBean(this,loanBillListDataRecordsBean.borId.toString())
                getRequestTechnologicalProcessData(loanBillListDataRecordsBean.procInsId.toString())
            }
        }
        // Withdraw request sent by RevokeOnListener; on success the screen closes.
        getMViewModel().returnLoanBillWithdrawReview().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        // Runs after the payment attachments are uploaded. It takes the current user's first step
        // that has a taskId, turns each returned fullPath into an attachment entry, submits the
        // payment, and closes the attachment popup. With no matching step, the three task fields
        // are sent as null.
        getMViewModel().getPaymentAttachmentsBean().observe(this) {
            val taskId = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.userId
            }
            paymentAmountBean.taskId = taskId?.taskId
            paymentAmountBean.procDefId = taskId?.procDefId
            paymentAmountBean.procDefKey = taskId?.procDefKey
            paymentAmountBean.ybxBorrowAttachmets = ArrayList()
            val list = it.data as List<VoucherEncloseBean>?
            list?.forEach {
                paymentAmountBean.ybxBorrowAttachmets!!.add(YbxBorrowAttachmetsBean().apply {
                    attAddr = it.fullPath
                })
            }
            getMViewModel().setPaymentAmountBean(this,paymentAmountBean)
            mpopAttachment.dismiss()
        }
    }

    /**
     * Splits history rows by balStatus. Amounts with "0" add up to the reviewed total, and amounts
     * with "1" are subtracted from the borrowed amount to give the remaining total. Other statuses
     * count toward neither. For example, borAmount 1000 with rows ("0",200), ("1",300), ("1",100)
     * shows reviewed 200 and remaining 1000 − 400 = 600. Every amount must parse as a BigDecimal.
     */
    @SuppressLint("SetTextI18n")
    private fun resetPaymentHistorView() {
        if (mPaymentHistoryListBean.size == 0) {
            getMBinding().tvAmountReviewedValue.text = "￥0.00"
            getMBinding().tvRemainingLoanAmountValue.text =
                "￥" + NumberFormatUtils.formatToNumber(BigDecimal(loanBillListDataRecordsBean.borAmount)).toString()

        } else {
            var sum = BigDecimal.ZERO
            var sum2 = BigDecimal.ZERO
            mPaymentHistoryListBean.forEach {
                when (it.balStatus) {
                    "0" -> {
                        sum = NumberFormatUtils
                            .addBigDecimal(
                                sum,
                                BigDecimal(
                                    it.verificationAmount
                                )
                            )
                    }

                    "1" -> {
                        sum2 = NumberFormatUtils
                            .addBigDecimal(
                                sum2,
                                BigDecimal(
                                    it.verificationAmount
                                )
                            )
                    }
                }
            }
            getMBinding().tvAmountReviewedValue.text =
                "￥" + NumberFormatUtils.formatToNumber(sum).toString()

            val remainingLoanAmountValue =
                NumberFormatUtils.subBigDecimal(BigDecimal(loanBillListDataRecordsBean.borAmount), sum2)
            getMBinding().tvRemainingLoanAmountValue.text =
                "￥" + NumberFormatUtils.formatToNumber(remainingLoanAmountValue).toString()
        }
        loanBillPaymentHistoryListBeanAdapter.setNewData(mPaymentHistoryListBean)
    }

    /**
     *
     *列表状态的按钮显示重置
     **/
    private fun resetButtonView(borBean: LoanBillListDataRecordsBean) {
        // Every button is hidden first, because this runs again on each step reload and a stale
        // button must not survive. The branches below then reveal buttons. userId is assumed
        // non-null.
        val userId = AppSPUtils.userId
        getMBinding().apply {
            tvBtn0.visibility = View.GONE
            tvBtn1.visibility = View.GONE
            tvBtn2.visibility = View.GONE
            viewLine.visibility = View.GONE
            LLyout.visibility = View.GONE
        }

        //已审批的撤回
        if (!completeFlagEqualZero(borBean.borrowApprovers) && !completeReviewerList(borBean.borrowApprovers, userId!!) && borBean.belongsUserId == userId && borBean.borStatus == "3" && revocationStatus == "1") {
            // Withdraw shows only when all of these hold: some approver has a completeFlag other
            // than "0", the approvers are not all the current user, the user owns the bill, the
            // status is "3", and revocationStatus is "1". Confirming goes through
            // RevokeOnListener.
            getMBinding().tvBtn0.text = "撤回"
            getMBinding().viewLine.visibility = View.VISIBLE
            getMBinding().LLyout.visibility = View.VISIBLE
            getMBinding().tvBtn0.visibility = View.VISIBLE
            getMBinding().tvBtn0.setOnClickListener {
                MessageDialog.Builder(this@ActivityLoanBillTechnologicalProcessDetails)
                    .setTitle("温馨提示")
                    .setMessage("确定撤回该条借款单")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(RevokeOnListener(this@ActivityLoanBillTechnologicalProcessDetails))
                    .show()
            }
        }
        //审核中的同意
        if (notReviewerList2(borBean.borrowApprovers, userId!!) && borBean.borStatus == "3") {
            // Agree shows while the status is "3" and the user is a listed approver whose
            // completeFlag is still "0". The popup requires a signature only when the bill's
            // signatureStatus is "1".
            getMBinding().tvBtn2.text = "同意"
            getMBinding().viewLine.visibility = View.VISIBLE
            getMBinding().LLyout.visibility = View.VISIBLE
            getMBinding().tvBtn2.visibility = View.VISIBLE
            getMBinding().tvBtn2.setOnClickListener {
                if (borBean.signatureStatus == "1") {
                    showAgreePopuwindows(true)
                } else {
                    showAgreePopuwindows(false)
                }
            }
        }
        //审核中的驳回
        if (notReviewerList2(borBean.borrowApprovers, userId) && (borBean.borStatus == "2"||borBean.borStatus=="3")) {
            // Reject shares its condition with agree but also allows status "2". When the user
            // also owns the bill, any withdraw button set above is hidden again.
            if (borBean.belongsUserId == userId) {
                getMBinding().tvBtn0.visibility = View.GONE
            }
            getMBinding().tvBtn1.text = "驳回"
            getMBinding().viewLine.visibility = View.VISIBLE
            getMBinding().LLyout.visibility = View.VISIBLE
            getMBinding().tvBtn1.visibility = View.VISIBLE
            getMBinding().tvBtn1.setOnClickListener {
                showRejectPopuwindows()
            }
        }
        //审核通过的付款
        if (borBean.borStatus == "2" && notReviewerList3(borBean.borrowApprovers, userId)) {
            // Pay needs status "2", the user listed among the approvers whatever their flag, and
            // more than one step. The user's first step with a taskId must be named 付款. Agree
            // needs status "3", so the two never both claim tvBtn2. The remaining amount shows the
            // raw borAmount, and paying requires a payAccountId picked with request code 1044.
            if (mTechnologicalProcessList.size > 1) {
                val mCurrentReviewer = mTechnologicalProcessList.firstOrNull {
                   it.taskId!=null && it.assignee == userId
                }
                if (mCurrentReviewer?.taskName == "付款" && mCurrentReviewer.assignee==userId){
                    getMBinding().tvBtn2.text = "付款"
                    getMBinding().viewLine.visibility = View.VISIBLE
                    getMBinding().LLyout.visibility = View.VISIBLE
                    getMBinding().tvBtn2.visibility = View.VISIBLE
                    getMBinding().llPaymentAccount.visibility = View.VISIBLE
                    getMBinding().llRepaymentView.visibility = View.VISIBLE
                    getMBinding().rlAmountReviewed.visibility = View.GONE
                    getMBinding().tvRemainingLoanAmountValue.text = "￥" + borBean.borAmount
                    getMBinding().tvBtn2.setOnClickListener {
                        if (paymentAmountBean.payAccountId.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择付款账户")
                        } else {
                            showPaymentAttachment()
                        }
                    }
                    getMBinding().rlPaymentAccount.setOnClickListener {
                        startActivityForResult(
                            Intent(this, ActivityApprovalOptionBox::class.java).apply {
                                putExtra("title", "选择付款账户")
                            }, 1044
                        )
                    }
                }
            }
        }
    }


    /**
     * False for null or empty text. Otherwise true only when compareToBigDecimal returns 1 against
     * zero. For example, "12.5" gives true and "0.00" gives false. Text that isn't a number throws
     * from the BigDecimal constructor.
     */
    private fun isAmountGreaterThanZero(borSurplusAmount: String?): Boolean {
        return !borSurplusAmount.isNullOrEmpty() && NumberFormatUtils.compareToBigDecimal(
            BigDecimal(
                borSurplusAmount
            ), BigDecimal.ZERO
        ) == 1
    }

    //判断是否是审核中证明已经有人签字了
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<BorrowApproversBean>?): Boolean {
        // Returns true as soon as any approver's completeFlag differs from "0". It returns false
        // for a null or empty list, or when every flag is "0".
        if (!borrowApprovers.isNullOrEmpty()) {
            borrowApprovers.forEach {
                if (it.completeFlag != "0") {
                    return true
                }
            }
        }
        return false
    }

    //展示的审核人列表是不是全部都是自己
    private fun completeReviewerList(borrowApprovers: ArrayList<BorrowApproversBean>?, userId: String?): Boolean {
        // True only for a non-empty list whose every approverId, as a string, equals userId. A
        // null approverId becomes "null" and so never matches.
        if (!borrowApprovers.isNullOrEmpty()) {
            borrowApprovers.forEach {
                if (it.approverId.toString() != userId) {
                    return false
                }
            }
            return true
        }
        return false
    }

    //展示的审核人列表中有自己且还没签字
    private fun notReviewerList2(borrowApprovers: ArrayList<BorrowApproversBean>?, userId: String?): Boolean {
        // True when some entry is the user and still has completeFlag "0". Null or empty lists
        // give false.
        if (!borrowApprovers.isNullOrEmpty()) {
            borrowApprovers.forEach {
                if (it.approverId.toString() == userId && it.completeFlag == "0") {
                    return true
                }
            }
        }
        return false
    }

    //展示的审核人列表有自己（簽字完成也顯示）
    private fun notReviewerList3(borrowApprovers: ArrayList<BorrowApproversBean>?, userId: String?): Boolean {
        // True when any entry's approverId matches the user, whatever its completeFlag. Null or
        // empty lists give false.
        if (!borrowApprovers.isNullOrEmpty()) {
            borrowApprovers.forEach {
                if (it.approverId.toString() == userId) {
                    return true
                }
            }
            return false
        }
        return false
    }

    //展示的审核人都还未审批，且其中没有自己
    private fun reviewerStatus(borrowApprovers: ArrayList<BorrowApproversBean>?, userId: String?): Boolean {
        // True only for a non-empty list where every completeFlag is "0" and no approverId is the
        // user. The first signed entry, or the user's own entry, returns false at once.
        if (!borrowApprovers.isNullOrEmpty()) {
            borrowApprovers.forEach {
                if (it.completeFlag == "0") {
                    //还未审批过
                    if (it.approverId.toString() == userId) {
                        return false
                    }
                } else {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Attaches click handlers to the layout and to the adapters created in initData, so it must
     * run after initData. onNewIntent calls the two in that order.
     */
    override fun setListener() {
        super.setListener()
        getMBinding().llCollectionAccountNumber.setOnClickListener {
            // Copies the shown collection account number as plain text.
            ClipboardUtils.copyText(getMBinding().tvCollectionAccountNumber.text.toString())
            ToastUtils.showShort("复制成功")
        }

        // Previews from the tapped position across the whole selectList, but only when
        // PictureMimeType.getMimeType gives 1 for the entry's mime type.
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            if (selectList.isNotEmpty()) {
                val media = selectList[position]
                val mimeType = media.mimeType
                if (PictureMimeType.getMimeType(mimeType) == 1) {
                    PictureSelector.create(this@ActivityLoanBillTechnologicalProcessDetails).themeStyle(R.style.picture_default_style).imageEngine(
                            GlideEngine.createGlideEngine()
                        ).setRequestedOrientation(-1).isNotPreviewDownload(true).openExternalPreview(position,
                                selectList)
                }
            }
        }
        // Each toggle flips its vState flag, its section's visibility and its +/− icon together.
        getMBinding().vLoanBillState.setOnClickListener {
            if (vState1) {
                vState1 = false
                getMBinding().vLoanBillHead.visibility = View.GONE
                getMBinding().vLoanBillState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vState1 = true
                getMBinding().vLoanBillHead.visibility = View.VISIBLE
                getMBinding().vLoanBillState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        getMBinding().vSignState.setOnClickListener {
            if (vState2) {
                vState2 = false
                getMBinding().vSignState.setImageResource(R.mipmap.icon_order_add)
                getMBinding().rlSignView.visibility = View.GONE
            } else {
                vState2 = true
                getMBinding().vSignState.setImageResource(R.mipmap.icon_order_sub)
                getMBinding().rlSignView.visibility = View.VISIBLE
            }
        }
        // A signature row is previewed alone: a one-item list is built from borSignatureAddr and
        // opened at index 0. t is assumed non-null.
        loanBillListDataSignAdapter.setOnClickListener(object : LoanBillListDataSignAdapter.IOnClickListener<YbxBorrowSignaturesBean> {
            override fun onItemClick(view: View?, position: Int, t: YbxBorrowSignaturesBean?) {
                val selectList = ArrayList<LocalMedia>()
                val localMedia = LocalMedia()
                localMedia.path = t!!.borSignatureAddr
                selectList.add(localMedia)
                val mimeType = selectList[0].mimeType
                if (PictureMimeType.getMimeType(mimeType) == 1) {
                    PictureSelector.create(this@ActivityLoanBillTechnologicalProcessDetails)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setRequestedOrientation(-1).isNotPreviewDownload(true) // 是否可预览下载功能
                        .openExternalPreview(0, selectList)
                }
            }
        })
        getMBinding().vRepaymentState.setOnClickListener {
            if (vState3) {
                vState3 = false
                getMBinding().repaymentRecyclerView.visibility = View.GONE
                getMBinding().vRepaymentState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vState3 = true
                getMBinding().repaymentRecyclerView.visibility = View.VISIBLE
                getMBinding().vRepaymentState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        // The repayment row's commit, edit and delete actions go to the confirmation popup, the
        // edit popup and a confirm dialog. The dialog passes the row to DeleteRepaymentListener.
        loanBillPaymentHistoryListBeanAdapter.setOnClickListener(object : LoanBillPaymentHistoryListBeanAdapter.IOnClickListener<PaymentHistoryListBean> {
            override fun onClickCommitListener(view: View?, position: Int, t: PaymentHistoryListBean?) {
                showRepaymentConfirmationPopuwindows(t)
            }

            override fun onClickEditListener(view: View?, position: Int, t: PaymentHistoryListBean?) {
                showEditRepaymentPopuwindows(t)
            }

            override fun onClickDeleteListener(view: View?, position: Int, t: PaymentHistoryListBean?) {
                MessageDialog.Builder(this@ActivityLoanBillTechnologicalProcessDetails).setTitle("温馨提示")
                    .setMessage("确定删除该条还款数据吗？").setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(DeleteRepaymentListener(this@ActivityLoanBillTechnologicalProcessDetails, t)).show()
            }
        })
    }

    /**
     * Formats a date as yyyy-MM-dd using the format returned by TimeUtils.getSafeDateFormat.
     */
    fun getTime(date: Date): String { //yyyy-MM-dd
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty; otherwise it returns false
     * without a toast.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }


    /**
     * Maps the bill's status code to its label, and returns an empty label for unknown codes. The
     * empty code maps to the "all" label.
     */
    @SuppressLint("SetTextI18n")
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "" -> {
                "全部"
            }

            "1" -> {
                "已完成"
            }

            "2" -> {
                "待支付"
            }

            "3" -> {
                "审核中"
            }

            "4" -> {
                // Status "4" also hides the divider above the buttons. resetButtonView hides it
                // again anyway on each step load.
                getMBinding().viewLine.visibility = View.GONE
                "已作废"
            }

            "5" -> {
                "已驳回"
            }

            "6" -> {
                "待提交"
            }

            else -> {
                ""
            }
        }
    }


    //流程轨迹
    private fun getRequestTechnologicalProcessData(procInsId: String) {
        //1.创建OkHttpClient对象
        val builder = OkHttpClient.Builder()
        // A database-backed cookie store, so cookies persist across client rebuilds.
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        // The same tenant, token and books headers as the rest of the app's requests, read from
        // stored preferences each call.
        headers.put("TENANT_ID", AppSPUtils.tenantId)
        headers.put("authorization", AppSPUtils.token)
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.approvalBooksId)
        // The client, no-cache mode, three retries and the common headers are set on the shared
        // OkGo instance, not on this request alone. addCommonHeaders runs again on every call.
        OkGo.getInstance().setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE).setCacheTime(-1L).setRetryCount(3).addCommonHeaders(
                headers
            )

        // Multipart POST with only procInsId. The activity is the tag, which identifies this
        // request within OkGo.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list").tag(this).params(
                "procInsId", procInsId,
            ).isMultipart(true).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val data = response.body()
                    LogUtils.e("返回：$data")
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    // The body must be a JSON array, or a message is shown and nothing is filled. Each
                    // element is either a single step object or a nested array of steps.
                    val jsonArray = processSteps(data.toString()) ?: return
                    for (a in 0 until jsonArray.length()) {
                        val obj = jsonArray[a]
                        // The first character tells a nested array from a single object. For the
                        // body [A,[B,C],D], the main list gets A,B,C,D in order, list2 gets B,C
                        // and list3 gets A,D.
                        val objStr = obj.toString().substring(0, 1)
                        if (objStr == "[") {
                            val jsonArray2 = JSONArray(obj.toString())
                            for (b in 0 until jsonArray2.length()) {
                                val obj2 = jsonArray2[b]
                                val beanList = Gson().fromJson(
                                    obj2.toString(),
                                    TechnologicalProcessList::class.java
                                )
                                mTechnologicalProcessList.add(
                                    beanList
                                )
                                mTechnologicalProcessList2.add(beanList)
                            }
                        } else {
                            val beanList = Gson().fromJson(
                                obj.toString(),
                                TechnologicalProcessList::class.java
                            )
                            mTechnologicalProcessList.add(
                                beanList
                            )
                            mTechnologicalProcessList3.add(beanList)
                        }
                    }
                    // "Drawee" is cleared on every load and set only when there are more than two
                    // steps. If no step is assigned to the current user, the stored value is the
                    // string "null", because null.toString() returns "null". The repayment rows,
                    // which may have come first, are bound again for their 审核 button.
                    AppSPUtils.put("Drawee", "")
                    if (mTechnologicalProcessList.size > 2) {
                        val list3 = mTechnologicalProcessList.firstOrNull {
                           it.assignee == AppSPUtils.userId
                        }
                        AppSPUtils.put("Drawee", list3?.assignee.toString())
                    }
                    loanBillPaymentHistoryListBeanAdapter.notifyDataSetChanged()
                    // This must run after the step lists are filled. The pay branch, the withdraw
                    // bean and every task lookup read mTechnologicalProcessList.
                    resetButtonView(loanBillListDataRecordsBean)

                    // Repay shows when the bill status is "1" and the stored username matches
                    // either the claimant or the first step's assignee name, and borSurplusAmount
                    // is above zero. It runs after resetButtonView, so it overrides whatever
                    // tvBtn2 held.
                    if (mTechnologicalProcessList.size > 0) {
                        val list = mTechnologicalProcessList[0]
                        val username = AppSPUtils.get("username", "").toString()
                        if (loanBillListDataRecordsBean.borStatus == "1" && (username == loanBillListDataRecordsBean.claimantName || username == list.assigneeName) && isAmountGreaterThanZero(loanBillListDataRecordsBean.borSurplusAmount)) {
                            getMBinding().tvBtn2.text = "还款"
                            getMBinding().tvBtn2.visibility = View.VISIBLE
                            getMBinding().viewLine.visibility = View.VISIBLE
                            getMBinding().LLyout.visibility = View.VISIBLE
                            getMBinding().llPaymentAccount.visibility = View.VISIBLE
                            getMBinding().llRepaymentView.visibility = View.VISIBLE
                            getMBinding().rlAmountReviewed.visibility = View.VISIBLE
                            // In repay mode the arrow is hidden, and the account title is filled
                            // again from the already-loaded account list.
                            getMBinding().ivNext.visibility = View.GONE
                            mPaymentAccountListBean.forEach {
                                if (loanBillListDataRecordsBean.payAccountId.toString() == it.payAccountId) {
                                    getMBinding().tvPaymentAccountValue.text = it.accountTitle
                                }
                            }

                            getMBinding().tvBtn2.setOnClickListener {
                                showAddRepaymentPopuwindows()
                            }
                        }
                    }
                }

                // Lists are cleared only in onSuccess, so on failure the previous steps and
                // buttons stay as they were.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })
    }

    /*
    驳回弹窗
   */
    private fun showRejectPopuwindows() {
        // The reject popup takes a free-text reason with a live length counter. Confirming sends
        // passStatus "2" with the current user's first pending task, or null task fields if none
        // exists.
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_reject_view, null, false)
        val tvDelete = rootView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = rootView.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = rootView.findViewById<TextView>(R.id.tv_number)!!
        val etContext = rootView.findViewById<EditText>(R.id.et_context)!!
        etContext.addTextChangedListener(
            ActivityLoanBillTechnologicalProcessDetailsRejectTextWatcher(
                tvNumber
            )
        )
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            // A rapid second tap is ignored, so the reject is not submitted twice.
            if (UiUtils.doubleClick()) return@setOnClickListener
            val context = etContext.text.toString()
            loanBillRejectBean.comment = context
            loanBillRejectBean.passStatus = "2"

            val taskId = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.userId
            }

            loanBillRejectBean.taskId = taskId?.taskId
            loanBillRejectBean.procDefId = taskId?.procDefId
            loanBillRejectBean.procDefKey = taskId?.procDefKey
            loanBillRejectBean.procInsId = taskId?.procInsId
            // The bill's version is copied into the request along with the task ids.
            loanBillRejectBean.version = loanBillListDataRecordsBean.version
            getMViewModel().setLoanBillRejectData(this, loanBillRejectBean)
            mpopCompany.dismiss()
        }
        // Full-screen, transparent-backed and focusable, so the EditText can take input. It is
        // anchored to rlView and replaces mpopCompany.
        mpopCompany = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true // 设置弹出窗体可点击
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /*
    同意弹窗
   */
    @SuppressLint("MissingInflatedId")
    private fun showAgreePopuwindows(isShowSignView: Boolean) {
        // The agree popup shows the signature area only when isShowSignView is true. Confirming
        // builds the same bean as reject, with passStatus "1", plus an optional base64 signature.
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tvDelete = rootView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = rootView.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = rootView.findViewById<TextView>(R.id.tv_number)!!
        val etContext = rootView.findViewById<EditText>(R.id.et_context)!!
        val rlSignView = rootView.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        // Reassigned on every open, because the 1045 result writes into whichever view is current.
        ivSignView = rootView.findViewById(R.id.iv_sign_view)!!
        if (isShowSignView) {
            rlSignView.visibility = View.VISIBLE
        } else {
            rlSignView.visibility = View.GONE
        }
        // 通过Uri方式加载图片
        if (!signStrData.isNullOrEmpty()) {
            // Shows a signature kept from an earlier open, since signStrData survives closing the
            // popup.
            Glide.with(this)
                .load(Uri.fromFile(File(signStrData)))
                .into(ivSignView)
        }
        etContext.addTextChangedListener(
            ActivityLoanBillTechnologicalProcessDetailsAgreeTextWatcher(
                tvNumber
            )
        )

        // With no signature, this opens the drawing screen (request code 1045). With one, a
        // confirm dialog is shown, whose listener handles re-signing.
        ivSignView.setOnClickListener {
            if (signStrData.isNullOrEmpty()) {
                //进行签字
                startActivityForResult(Intent(this, ActivityLinePathView::class.java), 1045)
            } else {
                MessageDialog.Builder(this@ActivityLoanBillTechnologicalProcessDetails)
                    .setTitle("重新签名").setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(ResignDialogListener(this@ActivityLoanBillTechnologicalProcessDetails)).show()
            }
        }

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        tvYes.setOnClickListener(View.OnClickListener {
            // When a signature is required, confirm is blocked until signStrData holds a path. The
            // double-click guard comes after this check.
            if (isShowSignView && signStrData.isNullOrEmpty()) {
                ToastUtils.showShort("请先进行签字")
                return@OnClickListener
            }
            if (UiUtils.doubleClick()) return@OnClickListener
            val context = etContext.text.toString()
            loanBillRejectBean.comment = context
            loanBillRejectBean.passStatus = "1"

            val taskId = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.userId
            }

            loanBillRejectBean.taskId = taskId?.taskId
            loanBillRejectBean.procDefId = taskId?.procDefId
            loanBillRejectBean.procDefKey = taskId?.procDefKey
            loanBillRejectBean.procInsId = taskId?.procInsId
            loanBillRejectBean.version = loanBillListDataRecordsBean.version
            // Unsigned approvals go out directly. Otherwise the signature is downscaled, saved to
            // copyFile, and base64-encoded into signatureAddr. copyFile is kept so the result
            // observer can delete it after success.
            if (signStrData.isNullOrEmpty()) {
                getMViewModel().setLoanBillRejectData(this, loanBillRejectBean)
            } else {
                showLoading()
                // The current millisecond time plus "sign" gives each saved copy its own name.
                val fileName = System.currentTimeMillis().toString() + "sign"
                val smallBitmap: Bitmap = StringUtil.getSmallBitmap(signStrData)
                copyFile = StringUtil.saveFile(smallBitmap, fileName)
                loanBillRejectBean.signatureAddr = StringUtil.imageToBase64(copyFile!!.path)
                getMViewModel().setLoanBillRejectData(this, loanBillRejectBean)
            }
            mpopCompany.dismiss()
        })

        mpopCompany = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true // 设置弹出窗体可点击
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * 还款确认弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun showRepaymentConfirmationPopuwindows(paymentHistoryListBean: PaymentHistoryListBean?) {
        // A null row only shows a toast. Otherwise the popup shows who repaid and how much.
        // Confirming sends the row's balReibalanceId and the chosen accountId.
        if (paymentHistoryListBean == null) {
            ToastUtils.showShort("还款数据为空！")
            return
        }
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_repayment_confirmation_view, null, false)
        val tvDelete = rootView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = rootView.findViewById<TextView>(R.id.tv_yes)!!
        val tvMsg = rootView.findViewById<TextView>(R.id.tv_msg)!!
        tvAccountName = rootView.findViewById(R.id.tv_account_name)!!
        tvMsg.text = "收到【" + paymentHistoryListBean.createBy + "】还款【" + paymentHistoryListBean.verificationAmount + "】元"
        // Opens the account picker (request code 1043), whose result fills accountId, accountName
        // and tvAccountName.
        tvAccountName.setOnClickListener {
            startActivityForResult(
                Intent(this, ActivityApprovalOptionBox::class.java).apply {
                    putExtra("title", "选择还款账户")
                }, 1043
            )
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener(View.OnClickListener {
            // accountName is not cleared between popups, so once an account has been chosen, later
            // confirmations pass this check without a new choice.
            if (accountName.isNullOrEmpty()){
                ToastUtils.showShort("请选择还款账户")
                return@OnClickListener
            }
            showLoading()
            getMViewModel().setConfirmReceipt(this, paymentHistoryListBean.balReibalanceId.toString(),accountId)
            mpopCompany.dismiss()
        })

        mpopCompany = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true // 设置弹出窗体可点击
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 新增还款弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun showAddRepaymentPopuwindows() {
        // The add-repayment limit comes from the screen totals: the displayed remaining minus the
        // displayed reviewed amount, each with the currency sign stripped. For example, remaining
        // 600 and reviewed 200 give a limit of 400. Entering 450 or 0 is refused, and 300 is sent
        // as a new row. Both displayed texts must parse as BigDecimal.
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_add_repayment_view, null, false)
        val tvDelete = rootView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = rootView.findViewById<TextView>(R.id.tv_yes)!!
        val tvRemainingAmountValue = rootView.findViewById<TextView>(R.id.tv_remaining_amount_value)!!
        val tvAmountReviewedValue = rootView.findViewById<TextView>(R.id.tv_amount_reviewed_value)!!
        val etAmount = rootView.findViewById<EditText>(R.id.tv_amount_value)!!
        val etRemark = rootView.findViewById<EditText>(R.id.tv_remark_value)!!
        NumberFormatUtils.setTextChangedListener(etAmount)
        tvRemainingAmountValue.text = getMBinding().tvRemainingLoanAmountValue.text.toString()
        tvAmountReviewedValue.text = getMBinding().tvAmountReviewedValue.text.toString()
        val remaining = tvRemainingAmountValue.text.toString().replace("￥", "")
        val s = tvAmountReviewedValue.text.toString().replace("￥", "")
        val subBigRemaining =
            NumberFormatUtils.subBigDecimal(BigDecimal(remaining), BigDecimal(s))
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            val txt = etAmount.text.toString()
            if (txt.isNullOrEmpty()){
                ToastUtils.showShort("请输入核销金额")
            }else{
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(txt), subBigRemaining) == 1) {
                    ToastUtils.showShort("不能大于剩余金额与待审核金额的差额")
                    return@setOnClickListener
                }
                // The zero check comes after the limit check, so an amount like "0.00" passes the
                // limit and is then refused here.
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(txt), BigDecimal.ZERO) == 0) {
                    ToastUtils.showShort("请输入核销金额")
                    return@setOnClickListener
                }
                // A new row carries no balReibalanceId; only the edit popup sets one.
                val bean = AddRepaymentBean()
                bean.balReibalanceRemark = etRemark.text.toString()
                bean.balType = "1"
                bean.borId = loanBillListDataRecordsBean.borId.toString()
                bean.verificationAmount = txt
                getMViewModel().addRepaymentDetails(this, bean)
                mpopCompany.dismiss()
            }
        }

        mpopCompany = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true // 设置弹出窗体可点击
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 编辑还款弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun showEditRepaymentPopuwindows(bean: PaymentHistoryListBean?) {
        // Reuses the add layout, but the reviewed amount is shown as zero, so the limit is just
        // the displayed remaining amount. For example, remaining 600 lets the edited row go up to
        // 600. The row's current amount and remark are prefilled.
        if (bean == null) {
            ToastUtils.showShort("还款数据为空！")
            return
        }
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_add_repayment_view, null, false)
        val tvDelete = rootView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = rootView.findViewById<TextView>(R.id.tv_yes)!!
        val tvRemainingAmountValue = rootView.findViewById<TextView>(R.id.tv_remaining_amount_value)!!
        val tvAmountReviewedValue = rootView.findViewById<TextView>(R.id.tv_amount_reviewed_value)!!
        val etAmount = rootView.findViewById<EditText>(R.id.tv_amount_value)!!
        val etRemark = rootView.findViewById<EditText>(R.id.tv_remark_value)!!
        NumberFormatUtils.setTextChangedListener(etAmount)
        tvRemainingAmountValue.text = getMBinding().tvRemainingLoanAmountValue.text.toString()
        tvAmountReviewedValue.text = "￥0.00"
        val remaining =
            tvRemainingAmountValue.text.toString()
                .replace("￥", "")

        val subBigRemaining =
            NumberFormatUtils.subBigDecimal(
                BigDecimal(
                    remaining
                ), BigDecimal("0.00")
            )
        etAmount.setText(bean.verificationAmount)
        etRemark.setText(bean.balReibalanceRemark)

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            val txt = etAmount.text.toString()
            if (txt.isNullOrEmpty()){
                ToastUtils.showShort("请输入核销金额")
            }else{
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(txt), subBigRemaining) == 1) {
                    ToastUtils.showShort("不能大于剩余金额与待审核金额的差额")
                    return@setOnClickListener
                }
                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(txt), BigDecimal.ZERO) == 0) {
                    ToastUtils.showShort("请输入核销金额")
                    return@setOnClickListener
                }

                val bean1 = AddRepaymentBean()
                // Carrying the row's id is what makes updateRepaymentData change this row rather
                // than add one.
                bean1.balReibalanceId = bean.balReibalanceId.toString()
                bean1.balReibalanceRemark = etRemark.text.toString()
                bean1.balType = "1"
                bean1.borId = loanBillListDataRecordsBean.borId.toString()
                bean1.verificationAmount = txt

                getMViewModel().updateRepaymentData(this, bean1)
                mpopCompany.dismiss()
            }
        }

        mpopCompany = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true // 设置弹出窗体可点击
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Each result is matched by its request code and handled only when RESULT_OK: 1045 is the
     * signature path, 1044 the payment account, 1043 the repayment account, then the gallery and
     * camera picks. data is assumed non-null for the first three.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            // Loading into ivSignView needs the agree popup to have been opened first, since that
            // is where the view is assigned.
            signStrData = data!!.getStringExtra("path").toString()
            LogUtils.e("返回图片路径" + signStrData)
            if (!signStrData.isNullOrEmpty()) {
                Glide.with(this)
                    .load(Uri.fromFile(File(signStrData)))
                    .into(ivSignView)
            }
        }

        // The chosen id goes into paymentAmountBean.payAccountId, which the pay button checks
        // before opening the attachment popup.
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            paymentAmountBean.payAccountId = data!!.getStringExtra("id")
            val name = data.getStringExtra("name")
            getMBinding().tvPaymentAccountValue.text = name
        }
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            accountId = data!!.getStringExtra("id").toString()
            accountName = data.getStringExtra("name").toString()
            tvAccountName.text = accountName
        }
        /**
         * 图片选择结果回调
         */
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The gallery was opened with the current selection, so its result is the whole set
            // and replaces the list. The camera result below is only the new photo and is
            // appended.
            val selectListAlbum: List<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            payAttachmentList.clear()
            payAttachmentList.addAll(selectListAlbum)
            imgAdapter?.setList(payAttachmentList)
            imgAdapter?.notifyDataSetChanged()
        }
        //自己拍的照片
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val selectListCamera: List<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            payAttachmentList.addAll(selectListCamera)
            imgAdapter?.setList(payAttachmentList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each open builds a new adapter and clears payAttachmentList, so earlier picks are dropped.
     * Confirming with no attachments submits the payment at once. Otherwise the files are uploaded
     * first, and the upload observer submits it.
     */
    private fun showPaymentAttachment() {
        val rootView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_payment_attachment_view, null, false)
        val tvCancel = rootView.findViewById<TextView>(R.id.tv_cancel)!!
        val tvYes = rootView.findViewById<TextView>(R.id.tv_yes)!!
        val rvFj = rootView.findViewById<RecyclerView>(R.id.rv_fj)!!
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        payAttachmentList.clear()
        imgAdapter!!.setList(payAttachmentList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { position, _ ->
            if (payAttachmentList.isNotEmpty()) {
                val media = payAttachmentList[position]
                val mimeType = media.mimeType
                if (PictureMimeType.getMimeType(mimeType) == 1) {
                    PictureSelector.create(this@ActivityLoanBillTechnologicalProcessDetails).themeStyle(R.style.picture_default_style).imageEngine(
                            GlideEngine.createGlideEngine()
                        ).setRequestedOrientation(-1).isNotPreviewDownload(true).openExternalPreview(position,
                                payAttachmentList)
                }
            }
        }
        mpopAttachment = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tvCancel.setOnClickListener {
            mpopAttachment.dismiss()
        }
        tvYes.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            if (payAttachmentList.size == 0) {
                val toJson = Gson().toJson(mTechnologicalProcessList)
                println(toJson)
                // This lookup matches the current user's first step whose taskId is neither null
                // nor empty. Its task fields go into the payment bean.
                val taskId = mTechnologicalProcessList.firstOrNull {
                    it.assignee == AppSPUtils.userId && !TextUtils.isEmpty(it.taskId)
                }
                paymentAmountBean.taskId = taskId?.taskId
                paymentAmountBean.procDefId = taskId?.procDefId
                paymentAmountBean.procDefKey = taskId?.procDefKey
                getMViewModel().setPaymentAmountBean(this, paymentAmountBean)
                mpopAttachment.dismiss()
            } else {
                uploadAttachment()
            }
        }
        mpopAttachment.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopAttachment.isTouchable = true
        mpopAttachment.isFocusable = true // 设置弹出窗体可点击
        mpopAttachment.isOutsideTouchable = true
        mpopAttachment.showAtLocation(getMBinding().rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Sends each attachment's compressPath. Both pickers request compression, which is what fills
     * that path.
     */
    private fun uploadAttachment() {
        val fileMultiple = ArrayList<String>()
        payAttachmentList.forEach {
            fileMultiple.add(it.compressPath)
        }
        getMViewModel().paymentAttachments(this, fileMultiple)
    }

    //    复制得文件
    private var copyFile: File? = null

    /**
     * With space 8, two neighbouring cells sit 16 px apart horizontally and rows 8 px apart. The
     * top edge gets space only for position 0, so the first row is not flush with the list's top.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space


            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    /**
     * Asks for confirmation before a grid attachment is removed. DeletePicClickListener is given
     * the activity and the tapped position.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position: Int ->
        if (payAttachmentList.isNotEmpty()) {
            MessageDialog.Builder(this@ActivityLoanBillTechnologicalProcessDetails)
                .setTitle("删除附件").setMessage("确定要删除附件？").setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(DeletePicClickListener(this@ActivityLoanBillTechnologicalProcessDetails, position))
                .show()
        }
    }
    /**
     * The picker opens only when the camera and both storage permissions are granted; otherwise a
     * toast explains why.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        RxPermissions(this).request(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { aBoolean: Boolean ->
                if (aBoolean) {//申请成功
                    //弹出相机和相册弹窗
                    showPopType()
                } else { //申请失败
                    ToastUtils.showShort("未授权权限，部分功能不能使用")
                }
            }
    }

    /**
     * 相机，相册选择弹窗
     */
    private var popSelectType: PopupWindow? = null
    /**
     * Bottom sheet offering gallery, camera or cancel. The window is dimmed to 0.9 alpha while it
     * shows, and the dismiss listener restores 1.0.
     */
    internal fun showPopType() {
        val mMenuView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val btnOpenAlbum = mMenuView.findViewById<ImageView>(R.id.tv_album)!!
        val btnTakeImg = mMenuView.findViewById<ImageView>(R.id.tv_camera)!!
        val btnCancel = mMenuView.findViewById<TextView>(R.id.tv_cancel)!!
        // Width matches the parent and height wraps the menu. It is anchored to the bottom of the
        // decor view.
        popSelectType = PopupWindow(mMenuView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        //实例化一个完全透明的ColorDrawable
        popSelectType!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        popSelectType!!.isOutsideTouchable = true
        popSelectType!!.isFocusable = true

        //设置背景透明度
        val params = this.window.attributes
        params.alpha = 0.9f
        this.window.attributes = params

        popSelectType!!.setOnDismissListener {
            val params1 = this@ActivityLoanBillTechnologicalProcessDetails.window.attributes
            params1.alpha = 1f
            this@ActivityLoanBillTechnologicalProcessDetails.window.attributes = params1
        }
        //popupwindow加载动画
        popSelectType!!.animationStyle = R.style.main_menu_photo_anim

        //popupwindow显示位置
        popSelectType!!.showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0)
        //添加点击事件,实现三个按钮的监听即可
        val itemsOnClick = View.OnClickListener { v ->
            when (v.id) {
                // Gallery picks start from payAttachmentList, allow up to maxSelectNum images with
                // at least one, and return with CHOOSE_REQUEST.
                R.id.tv_album -> {
                    // popview按钮-->相册选择照片
                    PictureSelector.create(this@ActivityLoanBillTechnologicalProcessDetails)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionData(payAttachmentList)// 是否传入已选图片
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }

                // The camera path closes the sheet before starting the camera, and its result
                // returns with REQUEST_CAMERA.
                R.id.tv_camera -> {
                    // popview按钮-->相机拍照
                    closePopupWindow()
                    PictureSelector.create(this@ActivityLoanBillTechnologicalProcessDetails)
                        .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .isCompress(true)
                        .imageEngine(
                            GlideEngine.createGlideEngine()
                        )
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }

                R.id.tv_cancel -> {
                    // popview按钮-->取消
                    closePopupWindow()
                }
            }
        }
        //绑定监听器
        btnOpenAlbum.setOnClickListener(itemsOnClick)
        btnTakeImg.setOnClickListener(itemsOnClick)
        btnCancel.setOnClickListener(itemsOnClick)
    }

    /**
     * The reference is cleared only when the popup was showing, so a popup that is already hidden
     * keeps its reference.
     */
    fun closePopupWindow() {
        if (popSelectType != null) {
            if (popSelectType!!.isShowing) {
                popSelectType!!.dismiss()
                popSelectType = null
            }
        }
    }

    /**
     * Layout that initView and the binding calls assume.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_loan_bill_technological_process_details
    }

    /**
     * Title string resource for this screen.
     */
    override fun setTitle(): Int {
        return R.string.loan_bill_details
    }
}

/**
 * Shows the current length of the agree comment against 50; for example, 12 characters show
 * "12/50". Only the counter changes; input length is not limited here.
 */
private class ActivityLoanBillTechnologicalProcessDetailsAgreeTextWatcher : TextWatcher {
    private var tvNumber: TextView? = null

    constructor(tvNumber: TextView) : super() {
        this.tvNumber = tvNumber
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length: Int = s.toString().length
        tvNumber?.text = "" + length + "/50"
    }

    override fun afterTextChanged(s: Editable?) {}
}

/**
 * The reject popup's counter works the same way, showing the reason length against 50.
 */
private class ActivityLoanBillTechnologicalProcessDetailsRejectTextWatcher : TextWatcher {


    private var tvNumber: TextView? = null

    constructor(tvNumber: TextView) : super() {
        this.tvNumber = tvNumber
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length: Int = s.toString().length
        tvNumber?.text = "" + length + "/50"
    }

    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Handles the withdraw confirmation. It sends the bill's borId and the procInsId of the current
 * user's first step with a taskId. If no step matches, procInsId becomes the text "null". The
 * returnLoanBillWithdrawReview observer closes the screen on success.
 */
private class RevokeOnListener(private val details: ActivityLoanBillTechnologicalProcessDetails) : MessageDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog) {
        val bean = LoanBillWithdrawReviewBean()
        bean.borId = details.loanBillListDataRecordsBean.borId.toString()
        val newBean =
            details.mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
        bean.procInsId = newBean?.procInsId.toString()
        details.mViewModel.setLoanBillWithdrawReview(details, bean)
        dialog.dismiss()
    }

    /**
     * Cancelling only closes the dialog; no request is sent.
     */
    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }

}
