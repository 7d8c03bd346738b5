/*
 * Shows one payment application form and lets the signed-in user act on it: withdraw it, reject
 * it, approve it (with a handwritten signature when the form asks for one), or record the payment
 * across one or more payout accounts with attachments. initData reads the form id from the intent
 * and asks the view model for three things: the form, its signature history and the selectable
 * payout accounts. getData registers the observers that fill the screen. When the form arrives, a
 * separate OkGo request loads the workflow task list, and only when that succeeds does
 * resetButtonView decide which action buttons to show. Each action fills a shared request bean and
 * submits it through the view model, and the matching observer finishes the activity when the
 * response code is 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPaymentApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PaymentApplicationAccountListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PaymentApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApproversBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPaymentPayAccountsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPaymentApplicationFormPresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import java.io.File
import java.math.BigDecimal
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONArray

/**
 * Keeps the loaded form in a lateinit field and the flattened workflow tasks in
 * mTechnologicalProcessList. Most actions read both, so they assume the details request and the
 * process request have both completed.
 */
open class ActivityPaymentApplicationFormTechnologicalProcessDetails : BaseFeatureActivity<ActivityPaymentApplicationFormTechnologicalDetailsBinding, ForApprovalPaymentApplicationFormPresenter>() {

    /**
     * Compressed copy of the signature, written when an approval with a signature is submitted. It
     * is deleted together with the original signature file after the decision succeeds.
     */
    private var copyFile: File? = null
    /**
     * Adapter of the payment attachment popup. It is created again each time showPaymentAttachment
     * runs and is null until then, which is why onActivityResult reaches it with safe calls.
     */
    var imgAdapter: GridImageAdapter? = null

    /**
     * Assigned only when the approve popup is built, so the signature result handled in
     * onActivityResult relies on that popup having been shown first.
     */
    private lateinit var ivSignView: ImageView
    private var mPosition = 0
    /**
     * Set from the first element of the details response. executeFunction, resetButtonView and the
     * payout-account handlers read it, so they must not run before the details have loaded.
     */
    lateinit var paymentApplicationFormBeanListItemBean:PaymentApplicationFormBeanListItemBean
    /**
     * Created once in initData behind an isInitialized check, because onNewIntent runs initData
     * again on the same instance.
     */
    private lateinit var paymentApplicationFormListDataSignAdapter: PaymentApplicationFormListDataSignAdapter

    override fun initViewModel(): ForApprovalPaymentApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalPaymentApplicationFormPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_payment_application_form_technological_details
    }

    override fun setTitle(): Int {
        return R.string.payment_application_form_details
    }

    /**
     * The intent is replaced before initData so that the new id and revocationStatus are read. All
     * three requests then run again for the new form.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    /**
     * The album/camera chooser, shown by showPopType. closePopupWindow dismisses it and sets it
     * back to null.
     */
    private var popSelectType: PopupWindow? = null
    override fun initView() {
        super.initView()
        // Exposes this activity to the layout through the featureView binding variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)

        val context = this
        // Four-column grid for the form's existing attachments, spaced by the loan bill activity's
        // SpacesItemDecoration with a value of 8.
        val manager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.adapter = loanBillEnclosureAdapter
        mBinding.recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable between signature rows is required; the non-null assertion fails at
        // once if it cannot be loaded.
        val declineSettingDrawable  = ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_input2)
        decoration.setDrawable(declineSettingDrawable!!)
        mBinding.rvSignView.addItemDecoration(decoration)
        val manager1 = LinearLayoutManager(context)
        mBinding.rvSignView.layoutManager = manager1
        // Nested scrolling is turned off so the signature list scrolls with the page instead of by
        // itself.
        mBinding.rvSignView.isNestedScrollingEnabled = false

        // This adapter is shared with resetButtonView, the details observer and setListener, which
        // all replace or edit its rows.
        mBinding.rvAccountList.adapter = paymentApplicationAccountListAdapter
    }
    /**
     * Opens the process view for this form's workflow instance and passes procInsId in a bundle.
     * It returns without doing anything when the form has no procInsId. It also needs the details
     * to have arrived, because the bean is lateinit.
     */
    override fun executeFunction() {
        super.executeFunction()

        if(paymentApplicationFormBeanListItemBean.procInsId.isNullOrEmpty() )return

        val jumpIntent = Intent(this, ActivityTechologicalProcessView::class.java)
        val bundle = Bundle()
        bundle.putString("procInsId", paymentApplicationFormBeanListItemBean.procInsId)
        jumpIntent.putExtras(bundle)
        startActivity(jumpIntent)
    }
    /**
     * The form id from the intent. It is sent as payId and is also stored in each new
     * payout-account row.
     */
    private var id = ""
    /**
     * Only the value "1" allows the withdraw button in resetButtonView.
     */
    private var revocationStatus = ""
    /**
     * Existing attachments turned into LocalMedia that carry only a path. The list is reused
     * across loads and cleared before each fill.
     */
    private val selectList = ArrayList<LocalMedia>()
    private val loanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }

    var mBillDefinedSelectFieldsId = ""

    override fun initData() {
        super.initData()
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null". A missing id is therefore sent as "null" instead of failing here.
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()


        // The guard keeps the same adapter instance when onNewIntent calls initData again, so
        // earlier click listeners stay attached.
        if (!::paymentApplicationFormListDataSignAdapter.isInitialized) {
            paymentApplicationFormListDataSignAdapter =
                PaymentApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        }
        val adapter = paymentApplicationFormListDataSignAdapter
        mBinding.rvSignView.adapter = adapter

        // The loading state is cleared by the details observer. The signature and account requests
        // do not clear it.
        showLoading()
        mViewModel.getPaymentApplicationFormDetails(this, id)
        mViewModel.getPaymentSignListBean(this, id)
        mViewModel.getPaymentAccountListBean(this)
    }
    /**
     * True means the details section is expanded, which matches its initial visibility. Each tap
     * flips the flag and swaps the icon.
     */
    private var vReimbursementFlag = true
    /**
     * False means the signature section counts as collapsed, so the first tap expands it.
     */
    private var vState2 = false
    /**
     * Every task from the process response, with nested arrays flattened into it. Reject, approve
     * and pay each pick from it the first task that has a taskId and is assigned to the current
     * user.
     */
    private var mTechnologicalProcessList: ArrayList<TechnologicalProcessList> = ArrayList()
    /**
     * Only the tasks that arrived inside nested arrays of the process response.
     */
    private var mTechnologicalProcessList2: ArrayList<TechnologicalProcessList> = ArrayList()
    /**
     * Only the tasks that arrived as top-level objects in the process response.
     */
    private var mTechnologicalProcessList3: ArrayList<TechnologicalProcessList> = ArrayList()
    /**
     * Signature history rows. The list is cleared on each successful response and handed to the
     * sign adapter.
     */
    private var ySignaturesList: ArrayList<PaymentApplicationFormSignListBean> = ArrayList()

    override fun getData() {
        super.getData()

        mViewModel.returnPaymentApplicationFormDetails().observe(this) { response ->
            hideLoading()
            val list = response.data
            // A null or empty list means the form can no longer be loaded. The dialog cannot be
            // closed by an outside touch or by back, so confirming, which finishes the activity,
            // is the only way out.
            if(list == null || list.isEmpty()){

                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "",  "确定", { finish() }, null, true).show()
                return@observe
            }
            // Only the first element of the response is used.
            paymentApplicationFormBeanListItemBean=list[0]
            // If payStatus is null, toString gives the text "null", which getStatusMsg maps to
            // empty text.
            mBinding.tvState.text = getStatusMsg(paymentApplicationFormBeanListItemBean.payStatus.toString())
            // The green badge is used only for status "1"; every other status gets the yellow one.
            if (paymentApplicationFormBeanListItemBean.payStatus == "1") {
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
            } else {
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
            }
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvCodeValue.text = paymentApplicationFormBeanListItemBean.payCode.emptyString()
            // Keeps the first ten characters, the yyyy-MM-dd part of a longer timestamp.
            if (paymentApplicationFormBeanListItemBean.modifyTime!=null && paymentApplicationFormBeanListItemBean.modifyTime.isNotEmpty()) {
                mBinding.tvTimeValue.text = paymentApplicationFormBeanListItemBean.modifyTime.substring(0,10)
            }

            // For status "1" or "4", the payout accounts stored on the form are shown read-only,
            // with no add button and editing turned off.
            if (paymentApplicationFormBeanListItemBean.payStatus == "1" || paymentApplicationFormBeanListItemBean.payStatus == "4"
            ) {
                mBinding.llPaymentAccount.visibility = View.VISIBLE
                mBinding.ivAddAccount.visibility = View.GONE
                paymentApplicationAccountListAdapter.setShowEdit(false)
                paymentApplicationAccountListAdapter.setNewData(paymentApplicationFormBeanListItemBean.ybxPaymentPayAccounts)
            }
            // The process request starts only after the details arrive, and its success handler
            // calls resetButtonView. Buttons are therefore never decided before both the form and
            // its tasks are known.
            getRequestTechnologicalProcessData(paymentApplicationFormBeanListItemBean.procInsId.toString())

            // Seeds the shared decision bean with clientSide and payId before any reject or
            // approve popup can be opened.
            rejectPaymentApplicationFormBean.clientSide = "2"
            rejectPaymentApplicationFormBean.payId = paymentApplicationFormBeanListItemBean.payId
            mBinding.tvApplicantValue.text = paymentApplicationFormBeanListItemBean.claimantName
            if (paymentApplicationFormBeanListItemBean.payReason!=null) {
                mBinding.tvReasonsBorrowingValue.text = paymentApplicationFormBeanListItemBean.payReason.toString()
            }
            mBinding.tvPayeeValue.text = paymentApplicationFormBeanListItemBean.payee
            mBinding.tvCollectionAccountValue.text = paymentApplicationFormBeanListItemBean.shroffAccountNumber
            mBinding.tvBankDepositValue.text = paymentApplicationFormBeanListItemBean.openingBankInformation
            if (paymentApplicationFormBeanListItemBean.payAmount!=null) {
                // The leading currency sign matters: the approve handlers take substring(1) of
                // this text to get the number back.
                mBinding.tvApplicationAmountValue.text ="￥"+paymentApplicationFormBeanListItemBean.payAmount.stripTrailingZeros()
            }
            if (paymentApplicationFormBeanListItemBean.paramMoney!=null) {
                mBinding.tvAmountPayableValue.text ="￥"+paymentApplicationFormBeanListItemBean.paramMoney.stripTrailingZeros()
            }
            mBinding.tvRemarkValue.text = paymentApplicationFormBeanListItemBean.payRemark.emptyString()
            // A stored non-zero passAmount locks the approved-amount field. A stored zero still
            // fills the field but leaves it editable.
            if (paymentApplicationFormBeanListItemBean.passAmount!=null && paymentApplicationFormBeanListItemBean.passAmount.isNotEmpty()) {
                if (paymentApplicationFormBeanListItemBean.passAmount.toDouble()!=0.0){
                    mBinding.tvApprovedAmountValue.isEnabled=false
                }
                mBinding.tvApprovedAmountValue.setText(paymentApplicationFormBeanListItemBean.passAmount.stripTrailingZeros())
            }

            mBinding.tvNullEnclosure.visibility = View.GONE
            // With no attachments, the empty label is shown and the adapter is cleared, so a
            // reload does not keep items from an earlier form.
            if (paymentApplicationFormBeanListItemBean.paymentAttachments==null || paymentApplicationFormBeanListItemBean.paymentAttachments.size==0){
                mBinding.tvNullEnclosure.visibility = View.VISIBLE
                selectList.clear()
                loanBillEnclosureAdapter.setNewData(selectList)
            }else{
                selectList.clear()
                // Only the attachment address is copied into each LocalMedia; its other fields
                // keep their defaults.
                for(item in paymentApplicationFormBeanListItemBean.paymentAttachments){
                    val media = LocalMedia()
                    media.path = item.attAddr
                    selectList.add(media)
                }
                loanBillEnclosureAdapter.setNewData(selectList)
            }
        }

        // The account list is replaced only when the response holds at least one account. An empty
        // but successful response keeps the previous list.
        mViewModel.returnPaymentAccountListBean().observe(this) { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        paymentAccountList = ArrayList()
                        paymentAccountList.addAll(response.data!!)
                    }
                }
            }else{
                ToastUtils.showShort(response.msg)
            }
        }

        // The signature list is cleared on every successful response, so an empty response also
        // empties the view.
        mViewModel.returnPaymentSignListBean().observe(this) { response ->
            if (response.code == 1) {
                ySignaturesList.clear()
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        ySignaturesList.addAll(response.data!!)
                    }
                }
                paymentApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
            }else{
                ToastUtils.showShort(response.msg)
            }
        }



        // Result of a withdrawal. The message is always shown, and the activity closes only on
        // code 1.
        mViewModel.returnPaymentApplicationFormWithdrawReview().observe(this) { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        }

        // Shared result for both reject (passStatus "2") and approve (passStatus "1"). On success
        // with a signature, both the compressed copy and the original signature file are deleted
        // before finishing. Any other code leaves the files in place.
        mViewModel.returnRejectPaymentApplicationForm().observe(this) { response ->
            hideLoading()
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                if (signStrData.isNotEmpty()) {
                    if (copyFile != null && copyFile!!.exists()) {
                        copyFile!!.delete()
                    }
                    if (signStrData.isNotEmpty()) {
                        val file = File(signStrData)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    finish()
                } else {
                    finish()
                }
            }
        }

        // A failed decision only clears the loading state and shows the message, leaving the
        // activity open.
        mViewModel.returnRejectPaymentApplicationFormFailure().observe(this) { response ->
            hideLoading()
            ToastUtils.showShort(response.msg)
        }

        // Result of voiding the form. The activity closes on code 1.
        mViewModel.returnToVoidPaymentApplicationForm().observe(this) { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        }

        // After the voucher upload reports files, the loop assigns each fullPath to signatureAddr
        // in turn, so only the last one remains. The decision is then submitted. An empty or
        // failed upload shows the message and submits nothing.
        mViewModel.returnVoucherEnclose().observe(this) { response ->
            hideLoading()
            if (response.code == 1 && response.data != null && response.data!!.size > 0) {
                LogUtils.d("保存附件成功！")
                for (item in response.data!!) {
                    rejectPaymentApplicationFormBean.signatureAddr = item.fullPath
                }
                showLoading()
                mViewModel.setRejectPaymentApplicationForm(
                    this,
                    rejectPaymentApplicationFormBean
                )
            } else {
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(response.msg)
            }
        }

        // Result of the payment submission. The activity closes on code 1.
        mViewModel.returnPaymentApplicationFormAmountBean().observe(this) { response ->
            ToastUtils.showShort(response.msg)

            if (response.code == 1) {
                finish()
            }
        }
        // Result of uploading payment attachments. It fills the amount bean's workflow fields from
        // the user's task and replaces its attachments with the uploaded fullPaths. It then
        // submits the payment and closes the attachment popup. A null data list submits an empty
        // attachment list.
        mViewModel.getPaymentAttachmentsBean().observe(this){response ->
            val bean = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
            paymentApplicationFormAmountBean.payId = id
            paymentApplicationFormAmountBean.taskId = bean?.taskId
            paymentApplicationFormAmountBean.procDefId = bean?.procDefId
            paymentApplicationFormAmountBean.procDefKey = bean?.procDefKey
            paymentApplicationFormAmountBean.setBooksId = AppSPUtils.getApprovalBooksId()


            paymentApplicationFormAmountBean.paymentAttachments=ArrayList()
            response.data?.run {
                for (item in this) {
                    val attachment = PaymentAttachmentsBean()
                    attachment.attAddr=item.fullPath
                    paymentApplicationFormAmountBean.paymentAttachments.add(attachment)
                }
            }
            mViewModel.setPaymentApplicationFormAmountBean(this, paymentApplicationFormAmountBean)
            mpopAttachment.dismiss()
        }
    }

    /**
     * Rebuilds the action bar from scratch: it hides every button, then shows each one whose rule
     * matches. Withdraw appears for the owner while no approver has acted. Reject appears when the
     * user is a pending approver and the status is "2" or "3". Approve appears for a pending
     * approver at status "3". Pay appears at status "2" when the user's own task is the payment
     * task. A later block overwrites the label and listener of tvBtn2 set by an earlier one.
     */
    private fun resetButtonView(formBean: PaymentApplicationFormBeanListItemBean) {
        val userId = AppSPUtils.getUserId()
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE

        // Worked case: approvers are U with flag "0" and V with flag "0", the owner is U, the
        // status is "3" and revocationStatus is "1". No one has completed and not every approver
        // is U, so withdraw shows. If V's flag were "1", it would be hidden.
        if (!completeFlagEqualZero(formBean.paymentApprovers) &&
            !completeReviewerList(formBean.paymentApprovers, userId!!) &&
            formBean.belongsUserId.toString() == userId && formBean.payStatus=="3"
            && revocationStatus=="1") {//审核中且无人审批过时，申请人可进行撤回操作
            mBinding.tvBtn0.text = "撤回"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn0.visibility = View.VISIBLE
            mBinding.tvBtn0.setOnClickListener {
                MessageDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("确定撤回该条付款申请单")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(ResetButtonDialogListener(this))
                    .show()
            }
        }
        // If the owner is also a pending approver, the withdraw button shown by the first block is
        // hidden again here.
        if (notReviewerList2(formBean.paymentApprovers, userId!!) && (formBean.payStatus=="2" || formBean.payStatus=="3")) {
            if (formBean.belongsUserId == userId) {
                mBinding.tvBtn0.visibility = View.GONE
            }
            mBinding.tvBtn1.text = "驳回"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn1.visibility = View.VISIBLE
            mBinding.tvBtn1.setOnClickListener {
                showRejectPopuwindows()
            }
        }

        if (notReviewerList2(formBean.paymentApprovers, userId) && formBean.payStatus=="3"
        ) {
            mBinding.tvBtn2.text = "同意"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn2.visibility = View.VISIBLE
            mBinding.tvBtn2.setOnClickListener {

                // An empty approved amount falls back to the application amount text without its
                // currency sign, and that value is written back into the field. For example,
                // "￥120.5" becomes "120.5".
                var approvedAmount=mBinding.tvApprovedAmountValue.text.toString()
                if (approvedAmount.isEmpty()){
                    val approvedAmount2=mBinding.tvApplicationAmountValue.text.toString()
                    mBinding.tvApprovedAmountValue.setText(approvedAmount2.substring(1,approvedAmount2.length))
                    approvedAmount=mBinding.tvApprovedAmountValue.text.toString()
                }
                // A zero approved amount stops here with a toast, so the approve popup never
                // opens.
                if (approvedAmount.toDouble()==0.0){
                    ToastUtils.showShort("批准金额不能为零")
                    return@setOnClickListener
                }

                // When signatureStatus is "1", the approve popup shows the signature area and will
                // require a signature.
                if (formBean.signatureStatus == "1") {
                    showAgreePopuwindows(true)
                } else {
                    showAgreePopuwindows(false)
                }
            }
        }

        if (formBean.payStatus=="2" && notReviewerList3(formBean.paymentApprovers, userId) ) {
            // The pay button needs more than one task in the process list. It also needs the first
            // task assigned to the user to be named as the payment step.
            if (mTechnologicalProcessList.size > 1) {
                val bean = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == userId }
                if (bean?.taskName=="付款" && bean.assignee == userId) {
                    mBinding.tvBtn2.text = "付款"
                    mBinding.tvBtn2.visibility = View.VISIBLE
                    mBinding.llPaymentAccount.visibility = View.VISIBLE
                    mBinding.viewLine.visibility = View.VISIBLE
                    mBinding.LLyout.visibility = View.VISIBLE
                    // The add-account button shows only for payType "1". Without it, the form
                    // stays at the single row created below.
                    mBinding.ivAddAccount.visibility =
                        if (paymentApplicationFormBeanListItemBean.payType == "1") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    paymentApplicationAccountListAdapter.setShowEdit(true)
                    // Starts with one blank row that carries the form id, replacing any read-only
                    // rows the details observer may have set.
                    paymentApplicationAccountListAdapter.setNewData(
                        arrayListOf(
                            YbxPaymentPayAccountsData(id, "", "", "")
                        )
                    )

                    mBinding.tvBtn2.setOnClickListener {
                        if (paymentApplicationAccountListAdapter.data.isEmpty()) {
                            ToastUtils.showShort("请选择付款账户")
                            return@setOnClickListener
                        }
                        println(paymentApplicationAccountListAdapter.data)
                        var v = BigDecimal.ZERO
                        // Every row must name an account and an amount. Amounts are summed as
                        // BigDecimal, so decimal values add exactly.
                        for (item in paymentApplicationAccountListAdapter.data) {
                            if (item.payAccountName.isNullOrBlank()) {
                                ToastUtils.showShort("存在付款账户未选择！")
                                return@setOnClickListener
                            } else if (item.paymentAccount.isNullOrBlank()) {
                                ToastUtils.showShort("存在付款金额未输入！")
                                return@setOnClickListener
                            } else {
                                v = v.add(BigDecimal(item.paymentAccount))
                            }
                        }
                        // compareTo ignores scale. Rows of "60" and "40.00" sum to 100.00, which
                        // equals a passAmount of "100" and passes. A sum of 99.99 is refused.
                        if (v.compareTo(BigDecimal(paymentApplicationFormBeanListItemBean.passAmount)) != 0) {
                            ToastUtils.showShort("付款总金额必须等于批准金额！")
                            return@setOnClickListener
                        }
                        // The rows are copied into the amount bean. The attachment popup then
                        // decides whether files are uploaded before the payment is submitted.
                        paymentApplicationFormAmountBean.ybxPaymentPayAccounts = ArrayList()
                        paymentApplicationFormAmountBean.ybxPaymentPayAccounts.addAll(
                            paymentApplicationAccountListAdapter.data
                        )
                        showPaymentAttachment()
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any approver has a completeFlag other than "0"; a null or empty list
     * gives false. resetButtonView uses it to hide withdraw once anyone has acted.
     */
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<PaymentApproversBean>?): Boolean {
        //判断是否已有审批人完成审批
        if (borrowApprovers == null || borrowApprovers.size == 0) return false
        for (item in borrowApprovers) {
            if (item.completeFlag != "0") {
                return true
            }
        }
        return false
    }

    /**
     * Returns true when every approver with a non-empty approverId equals userId; blank ids are
     * ignored. Examples: [U, "", U] for user U gives true, and [U, V] gives false. A null or empty
     * list gives false.
     */
    private fun completeReviewerList(borrowApprovers: ArrayList<PaymentApproversBean>?, userId: String): Boolean {
        //判断所有审批人是否均为登录人
        if (borrowApprovers == null || borrowApprovers.size == 0) return false
        var showReviewerType = true
        for (item in borrowApprovers) {
            if (!item.approverId.isNullOrEmpty() && item.approverId.toString() != userId) {
                showReviewerType = false
            }
        }
        return showReviewerType
    }

    /**
     * Returns true when the user appears as an approver whose completeFlag is "0", meaning the
     * user still owes a decision.
     */
    private fun notReviewerList2(borrowApprovers:ArrayList<PaymentApproversBean>?, userId: String):Boolean{
        if (borrowApprovers == null||borrowApprovers.size==0) return false
        for (item in borrowApprovers) {
            if(!item.approverId.isNullOrEmpty() && item.approverId.toString() == userId && item.completeFlag=="0"){
                return true
            }
        }
        return false
    }

    /**
     * Returns true when the user appears as an approver at all, whatever the completeFlag.
     */
    private fun notReviewerList3(borrowApprovers:ArrayList<PaymentApproversBean>?, userId: String):Boolean{
        if (borrowApprovers == null||borrowApprovers.size==0) return false
        for (item in borrowApprovers) {
            if(!item.approverId.isNullOrEmpty() && item.approverId.toString() == userId){
                return true
            }
        }
        return false
    }

    override fun setListener() {
        super.setListener()
        paymentApplicationAccountListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                // Titles are listed in the same order as paymentAccountList, so the picked index i
                // maps straight back to its account.
                R.id.account_name -> {
                    val accountList = ArrayList<String>()
                    for (item in paymentAccountList) {
                        accountList.add(item.accountTitle ?:"")
                    }

                    XPopup.Builder(this)
                        .asBottomList(
                            "付款账户",
                            accountList.toTypedArray()
                        ) { i, text ->
                            val dataList =
                                paymentApplicationAccountListAdapter.data
                            // This local id shadows the form id; it holds the picked payout
                            // account's id.
                            val id = paymentAccountList[i].payAccountId
                            // All rows are checked, including the clicked one, so picking the same
                            // account again on the same row is also refused.
                            for (item2 in dataList) {
                                if (TextUtils.equals(item2.payAccountId, id)) {
                                    ToastUtils.showShort("该账户已存在")
                                    return@asBottomList
                                }
                            }
                            //获取点击的 item
                            val data = paymentApplicationAccountListAdapter.data.get(position)
                            //数据填充
                            data.payAccountName = text
                            data.payAccountId = paymentAccountList[i].payAccountId
                            // When the first row has no amount yet, it is prefilled with the
                            // approved amount, so paying from a single account needs no typing.
                            if (position==0 && (data.paymentAccount==null || data.paymentAccount.isBlank()) ){
                                data.paymentAccount=paymentApplicationFormBeanListItemBean.passAmount.stripTrailingZeros()
                            }
                            paymentApplicationAccountListAdapter.notifyItemChanged(position)
                    }.show()



                }
                R.id.layout_delete -> {
                    // At least one payout row always remains.
                    if (paymentApplicationAccountListAdapter.data.size == 1) {
                        ToastUtils.showShort("至少保留一个付款账户")
                    } else {
                        paymentApplicationAccountListAdapter.data.removeAt(position)
                        paymentApplicationAccountListAdapter.notifyDataSetChanged()
                    }
                }

                else -> {
                }
            }
        }
        mBinding.ivAddAccount.setOnClickListener {
            val dataList = paymentApplicationAccountListAdapter.data
            for (item2 in dataList) {
                // Before a row is added, any row whose amount equals the full approved amount is
                // cleared, so the split has to be entered again. Example: with passAmount 100 and
                // row 0 at 100, row 0 becomes empty and a blank row follows.
                if (!item2.paymentAccount.isNullOrBlank() && (paymentApplicationFormBeanListItemBean.passAmount.toBigDecimal().compareTo(item2.paymentAccount.toBigDecimal()) == 0)){
                    item2.paymentAccount=""
                }
            }
            paymentApplicationAccountListAdapter.notifyDataSetChanged()
            paymentApplicationAccountListAdapter.addData(YbxPaymentPayAccountsData(id, "", "", ""))
        }



        // Copies the displayed collection account number to the clipboard.
        mBinding.rlCollectionAccount.setOnClickListener {
            ClipboardUtils.copyText(mBinding.tvCollectionAccountValue.text.toString())
            ToastUtils.showShort("复制成功")
        }
        // Previews the tapped image. position indexes selectList, which holds the same items in
        // the same order as the adapter.
        loanBillEnclosureAdapter.setOnClickListener { view, position, media ->
            if (selectList.size>0){
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                    }
                    else -> {
                    }
                }
            }
        }

        mBinding.vReimbursementState.setOnClickListener {
            if (vReimbursementFlag) {
                vReimbursementFlag = false
                mBinding.llReimbursementView.visibility = View.GONE
                mBinding.vReimbursementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vReimbursementFlag = true
                mBinding.llReimbursementView.visibility = View.VISIBLE
                mBinding.vReimbursementState.setImageResource(R.mipmap.icon_order_sub)

            }
        }

        mBinding.vSignState.setOnClickListener {
            if (vState2) {
                vState2 = false
                mBinding.vSignState.setImageResource(R.mipmap.icon_order_add)
                mBinding.rlSignView.visibility = View.GONE
            } else {
                vState2 = true
                mBinding.vSignState.setImageResource(R.mipmap.icon_order_sub)
                mBinding.rlSignView.visibility = View.VISIBLE
            }
        }
        // Wraps the tapped row's signature address into a one-item list and previews it when it is
        // an image. The non-null assertion expects the adapter to pass a row.
        paymentApplicationFormListDataSignAdapter.setOnClickListener { view, position, item ->
            val selectList: MutableList<LocalMedia> = ArrayList()
            val localMedia = LocalMedia()
            localMedia.path = item!!.paySignatureAddr
            selectList.add(localMedia)
            when (PictureMimeType.getMimeType(selectList.get(0).mimeType)) {
                PictureConfig.TYPE_IMAGE ->                         // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true)
                        .openExternalPreview(0, selectList)
                else -> {
                }
            }
        }
    }

    /**
     * Path of the signature image returned by the signing screen under request 1045; empty means
     * no signature. The approve popup, its submit step and the success cleanup all read it.
     */
    var signStrData = ""


    /**
     * Request 1045 stores and shows the signature. The gallery result (CHOOSE_REQUEST) replaces
     * the attachment list, since the gallery opens with the current picks preselected. The camera
     * result (REQUEST_CAMERA) appends to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            // The also block stores the path in signStrData before the log text is built.
            LogUtils.d("返回图片路径" + data!!.getStringExtra("path").toString().also { signStrData = it })
            if (signStrData.isNotEmpty()) {
                Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            payAttachmentList.clear()
            payAttachmentList.addAll(list)
            imgAdapter?.setList(payAttachmentList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            payAttachmentList.addAll(list)
            imgAdapter?.setList(payAttachmentList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Loads the workflow tasks for procInsId. It first installs a fresh client and common headers
     * on the shared OkGo instance, so those settings also apply to later OkGo requests elsewhere.
     * The request is tagged with this activity.
     */
    private fun getRequestTechnologicalProcessData(procInsId: String) {
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        // Caching is off and failed calls are retried up to three times.
        OkGo.getInstance().setOkHttpClient(builder.build()) //其他统一的配置
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
            .setRetryCount(3)
            .addCommonHeaders(headers)

        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
            .tag(this)
            .params(
                "procInsId",
                procInsId
            ).isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val body = response.body()
                    LogUtils.e("返回：$body")
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    // The body is a JSON array whose elements are task objects or arrays of task
                    // objects, told apart by a leading "[". Example: [a, [b, c]] gives all = a, b,
                    // c; nested = b, c; top-level = a.
                    val jsonArray = JSONArray(body.toString())
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray[i]
                        val substring = item.toString().substring(0, 1)
                        if (substring == "[") {
                            val jsonArray1 = JSONArray(item.toString())
                            for (j in 0 until jsonArray1.length()) {
                                val itemj = jsonArray1[j]
                                val listBean = Gson().fromJson(
                                    itemj.toString(),
                                    TechnologicalProcessList::class.java
                                )
                                mTechnologicalProcessList.add(listBean)
                                mTechnologicalProcessList2.add(listBean)
                            }
                        } else {
                            val listBean =
                                Gson().fromJson(
                                    item.toString(),
                                    TechnologicalProcessList::class.java
                                )
                            mTechnologicalProcessList.add(listBean)
                            mTechnologicalProcessList3.add(listBean)
                        }
                    }
                    // The action buttons are decided only here, once the tasks are known.
                    resetButtonView(paymentApplicationFormBeanListItemBean)
                }

                // On failure resetButtonView is not called, so no action button is set up.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })

    }

    private var mList: ArrayList<String> = ArrayList()
    /**
     * Shared by reject and approve. Its fields are overwritten on each submission but never
     * cleared, so a value set by one action stays until it is assigned again.
     */
    private var rejectPaymentApplicationFormBean: RejectPaymentApplicationFormBean =
        RejectPaymentApplicationFormBean()
    /**
     * Request bean for the payment step. tvBtn2 adds the payout rows; the attachment popup and the
     * upload observer add the workflow fields.
     */
    private var paymentApplicationFormAmountBean: PaymentApplicationFormAmountBean =
        PaymentApplicationFormAmountBean()

    /**
     * Builds a full-screen popup for the reject comment, with a live character count. Confirming
     * sends passStatus "2" with the user's task identifiers and the form's version.
     */
    private fun showRejectPopuwindows() {
        val infalter = LayoutInflater.from(this);
        val view: View = infalter.inflate(R.layout.popuwindow_reject_view, null, false)
        val btn_save: TextView = view.findViewById(R.id.tv_delete)!!
        val btn_yes: TextView = view.findViewById(R.id.tv_yes)!!
        val tv_number: TextView = view.findViewById(R.id.tv_number)!!
        val et_context: EditText = view.findViewById(R.id.et_context)!!
        et_context.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tv_number.text = (s?.length ?: 0).toString()
            }
        })

        btn_save.setOnClickListener(View.OnClickListener {
            mpopCompany.dismiss()
        })


        btn_yes.setOnClickListener(View.OnClickListener {
            // Repeated taps are dropped so one reject cannot be submitted twice.
            if (UiUtils.doubleClick()) return@OnClickListener
            val context = et_context.text.toString()
            rejectPaymentApplicationFormBean.comment = context
            rejectPaymentApplicationFormBean.passStatus = "2"
            val bean = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
            rejectPaymentApplicationFormBean.taskId = bean?.taskId
            rejectPaymentApplicationFormBean.procDefId = bean?.procDefId
            rejectPaymentApplicationFormBean.procDefKey = bean?.procDefKey
            rejectPaymentApplicationFormBean.procInsId = bean?.procInsId
            rejectPaymentApplicationFormBean.customProcessId = paymentApplicationFormBeanListItemBean.customProcessId
            rejectPaymentApplicationFormBean.payId = paymentApplicationFormBeanListItemBean.payId
            rejectPaymentApplicationFormBean.version = paymentApplicationFormBeanListItemBean.version
            showLoading()
            mViewModel.setRejectPaymentApplicationForm(this, rejectPaymentApplicationFormBean)
            mpopCompany.dismiss()
        })

        // mpopCompany is replaced here, and both the cancel and confirm buttons dismiss this
        // instance.
        mpopCompany = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        //设置popwindows背景色（未设置背景颜色，无法自动关闭）
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)

    }


    /**
     * One popup slot shared by the reject and approve dialogs; each show replaces the previous
     * window.
     */
    private var mpopCompany = PopupWindow()
    /**
     * Builds the full-screen approve popup. The signature area is shown only when showSignView is
     * true, and any signature kept from an earlier attempt is loaded into it. Tapping the area
     * opens the signing screen under request 1045. When a signature already exists, the user must
     * confirm first, and the old file is then deleted.
     */
    private fun showAgreePopuwindows(showSignView: Boolean) {
        val infalter = LayoutInflater.from(this);
        val view: View = infalter.inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val btn_save: TextView = view.findViewById(R.id.tv_delete)!!
        val btn_yes: TextView = view.findViewById(R.id.tv_yes)!!
        val tv_number: TextView = view.findViewById(R.id.tv_number)!!
        val et_context: EditText = view.findViewById(R.id.et_context)!!
        val rlSign: RelativeLayout = view.findViewById(R.id.rl_sign_view)!!
        ivSignView = view.findViewById(R.id.iv_sign_view)!!
        if (showSignView) {
            rlSign.visibility = View.VISIBLE
        } else {
            rlSign.visibility = View.GONE
        }
        if (signStrData.isNotEmpty()) {
            Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
        }

        et_context.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tv_number.text = (s?.length ?: 0).toString()
            }
        })

        ivSignView.setOnClickListener {
            if (signStrData.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(MessageDialog.OnListener {
                        val signFile = File(signStrData)
                        if (signFile.exists()) {
                            signFile.delete()
                        }
                        signStrData = ""
                        startActivityForResult(
                            Intent(
                                this,
                                ActivityLinePathView::class.java
                            ),
                            1045
                        )
                    })
                    .show()
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        ActivityLinePathView::class.java
                    ),
                    1045
                )
            }
        }


        btn_save.setOnClickListener(View.OnClickListener {
            mpopCompany.dismiss()
        })


        // When a signature is required but missing, submission stops here. This check runs before
        // the double-click guard.
        btn_yes.setOnClickListener(View.OnClickListener {
            if (showSignView) {
                if (signStrData.isEmpty()) {
                    ToastUtils.showShort("请先进行签字")
                    return@OnClickListener
                }
            }
            if (UiUtils.doubleClick()) return@OnClickListener
            // The same empty-field fallback as the approve button in resetButtonView: the
            // application amount without its currency sign.
            var approvedAmount=mBinding.tvApprovedAmountValue.text.toString()
            if (approvedAmount.isEmpty()){
                val    approvedAmount2=mBinding.tvApplicationAmountValue.text.toString()
                mBinding.tvApprovedAmountValue.setText( approvedAmount2.substring(1,approvedAmount2.length))
                approvedAmount=mBinding.tvApprovedAmountValue.text.toString()
            }
            rejectPaymentApplicationFormBean.passAmount =approvedAmount
            val context = et_context.text.toString()
            rejectPaymentApplicationFormBean.comment = context
            rejectPaymentApplicationFormBean.passStatus = "1"
            val bean = mTechnologicalProcessList.firstOrNull { it.taskId != null && it.assignee == AppSPUtils.getUserId() }
            rejectPaymentApplicationFormBean.taskId = bean?.taskId
            rejectPaymentApplicationFormBean.procDefId = bean?.procDefId
            rejectPaymentApplicationFormBean.procDefKey = bean?.procDefKey
            rejectPaymentApplicationFormBean.procInsId = bean?.procInsId
            rejectPaymentApplicationFormBean.customProcessId = paymentApplicationFormBeanListItemBean.customProcessId
            rejectPaymentApplicationFormBean.payId = paymentApplicationFormBeanListItemBean.payId
            rejectPaymentApplicationFormBean.version = paymentApplicationFormBeanListItemBean.version
            showLoading()
            // The signature is shrunk, saved under a name made from currentTimeMillis plus "sign",
            // and sent as Base64 in signatureAddr. copyFile is kept so the success observer can
            // delete it.
            if (signStrData.isNotEmpty()) {
                val saveName = System.currentTimeMillis().toString() + "sign"
                copyFile =
                    StringUtil.saveFile(
                        StringUtil.getSmallBitmap(signStrData),
                        saveName
                    )
                rejectPaymentApplicationFormBean.signatureAddr = StringUtil.imageToBase64(copyFile!!.path)
                mViewModel.setRejectPaymentApplicationForm(
                    this,
                    rejectPaymentApplicationFormBean
                )
            } else {
                mViewModel.setRejectPaymentApplicationForm(
                    this,
                    rejectPaymentApplicationFormBean
                )
            }
            mpopCompany.dismiss()
        })

        mpopCompany = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        //设置popwindows背景色（未设置背景颜色，无法自动关闭）
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)

    }

    /**
     * Formats the date as yyyy-MM-dd.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty; otherwise it returns false and
     * shows nothing.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Maps a status code to its label. Any code not listed, including "null", gives empty text.
     */
    private fun getStatusMsg(status: String): String {
        var value = ""
        when (status) {
            "2" -> value = "待支付"
            "3" -> value = "审核中"
            "1" -> value = "已完成"
            "5" -> value = "已驳回"
            "4" -> value = "已作废"
            "6" -> value = "待提交"
            "" -> value = "全部"
        }
        return value
    }

    //获取到的付款账户
    private var paymentAccountList = ArrayList<PaymentAccountListBean>()

    /**
     * Created on first use and kept for the activity's lifetime, so every handler edits the same
     * rows.
     */
    private val paymentApplicationAccountListAdapter by lazy {
        PaymentApplicationAccountListAdapter(R.layout.item_payment_application_form_account_list)

    }

    /**
     * The attachment popup of the payment step, dismissed by its cancel button or after
     * submission.
     */
    private var mpopAttachment = PopupWindow()
    /**
     * New attachments for the payment step, shared with imgAdapter through setList. The list is
     * cleared each time the popup opens.
     */
    val payAttachmentList = ArrayList<LocalMedia>()

    /**
     * Upper bound used both by the attachment grid and by the gallery picker.
     */
    private val maxSelectNum = 10


    /**
     * Opens the attachment popup for the payment step with an empty image grid. With no images,
     * confirming submits the payment at once. Otherwise the images are uploaded first, and the
     * upload observer in getData submits the payment.
     */
    private fun showPaymentAttachment(){
        val infalter = LayoutInflater.from(this);
        val  view: View = infalter.inflate(R.layout.popuwindow_payment_attachment_view, null, false)
        val btn_save: TextView = view.findViewById(R.id.tv_cancel)!!
        val btn_yes: TextView = view.findViewById(R.id.tv_yes)!!
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_fj)!!

        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        payAttachmentList.clear()
        imgAdapter!!.setList(payAttachmentList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        recyclerView.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (payAttachmentList.size > 0) {
                val media = payAttachmentList[position]

                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, payAttachmentList)
                    }
                    else -> {
                    }
                }
            }
        }
        mpopAttachment =
            PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        btn_save.setOnClickListener {
            mpopAttachment.dismiss()
        }
        btn_yes.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener
            // This direct path skips tasks whose taskId is empty text. The upload observer only
            // skips a null taskId.
            if (payAttachmentList.size == 0) {
                val userId = AppSPUtils.getUserId()
                val bean  = mTechnologicalProcessList.firstOrNull { it.assignee == userId && !TextUtils.isEmpty(it.taskId) }
                paymentApplicationFormAmountBean.payId = id
                paymentApplicationFormAmountBean.taskId = bean?.taskId
                paymentApplicationFormAmountBean.procDefId = bean?.procDefId
                paymentApplicationFormAmountBean.procDefKey = bean?.procDefKey
                paymentApplicationFormAmountBean.setBooksId = AppSPUtils.getApprovalBooksId()
                mViewModel.setPaymentApplicationFormAmountBean(this, paymentApplicationFormAmountBean)
                mpopAttachment.dismiss()
            } else {
                uploadAttachment()
            }
        }
        //设置popwindows背景色（未设置背景颜色，无法自动关闭）
        mpopAttachment.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopAttachment.isTouchable = true
        mpopAttachment.isFocusable = true
        mpopAttachment.isOutsideTouchable = true
        mpopAttachment.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    /**
     * Sends each picked image's compressPath, which the pickers fill because compression is
     * switched on.
     */
    private fun uploadAttachment() {
        val list: MutableList<String> = ArrayList()
        for (item in payAttachmentList) {
            list.add(item.compressPath)
        }
        mViewModel.paymentAttachments(this, list)
    }

    /*
    附件上传
     */
    private val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (payAttachmentList.isNotEmpty()) {
                // The user must confirm before an image is removed. position indexes
                // payAttachmentList, which the grid adapter shares.
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(MessageDialog.OnListener {
                        payAttachmentList.removeAt(position)
                        imgAdapter?.notifyDataSetChanged()
                    })
                    .show()
            }
        }

    /**
     * Hands out the same delete listener instance that the attachment grid is built with.
     */
    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        return onDeletePicClickListener
    }

    private val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
         val rxPermissions = RxPermissions(this)
                // The request emits one combined result that is true only when all three
                // permissions are granted. A denial opens nothing.
                rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe(Consumer { granted ->
                        if (granted) {
                            showPopType()
                        }
                    })
    }

    /**
     * Hands out the same add listener instance that the attachment grid is built with.
     */
    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    /**
     * Shows the bottom chooser for album or camera. The window is dimmed to 0.9 alpha while it is
     * open, and its dismiss listener restores full opacity.
     */
    internal fun showPopType() {
        val view: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tv_album: ImageView = view.findViewById(R.id.tv_album)!!
        val tv_camera: ImageView = view.findViewById(R.id.tv_camera)!!
        val tv_cancel: TextView = view.findViewById(R.id.tv_cancel)!!
        popSelectType = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popSelectType!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        popSelectType!!.isOutsideTouchable = true
        popSelectType!!.isFocusable = true
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        popSelectType!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        popSelectType!!.animationStyle = R.style.main_menu_photo_anim
        popSelectType!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album ->
                {
                    // The current attachments are passed as selectionData so they open
                    // preselected; the result then replaces the list in onActivityResult.
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .selectionData(payAttachmentList)
                        .maxSelectNum(maxSelectNum).minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The chooser is closed before the camera opens. The album branch closes it
                    // only after starting the gallery.
                    closePopupWindow()
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .isCompress(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        tv_album.setOnClickListener(listener)
        tv_camera.setOnClickListener(listener)
        tv_cancel.setOnClickListener(listener)
    }


    /**
     * Dismisses the chooser only while it is showing, then sets the field to null so the next
     * showPopType builds a fresh window.
     */
    fun closePopupWindow() {
        if (popSelectType != null && popSelectType!!.isShowing) {
            popSelectType!!.dismiss()
            popSelectType = null
        }
    }

    /**
     * Gives every item left, right and bottom spacing, and gives top spacing only to the child at
     * position 0. With a value of 8, the first item gets 8 on all four sides; every other item
     * gets a top of 0, and the gap above it comes from the bottom spacing of the item before it.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Top margin only for the first item
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }
}
