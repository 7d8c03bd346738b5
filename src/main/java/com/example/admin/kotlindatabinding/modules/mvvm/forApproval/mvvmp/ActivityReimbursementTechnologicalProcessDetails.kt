package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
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
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityReimbursementTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementListDataDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementListDataDetailsOffsetloanAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ReimbursementListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementListDataBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementPaymentAmountBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectReimbursementBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBalanceReimbursementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReiListsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReimbursementApproversBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxReimbursementSignatures
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalReimbursementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp.ActivitySalesOrderDetails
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

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONArray
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementWithdrawReviewBean
import io.reactivex.rxjava3.functions.Consumer

/***
 * 报销单
 * 待处理
 *
 */
class ActivityReimbursementTechnologicalProcessDetails :BaseFeatureActivity<ActivityReimbursementTechnologicalDetailsBinding, ForApprovalReimbursementPresenter>() {

    /**
     * ViewModelProvider scopes the presenter to this activity, so it outlives configuration
     * changes and every LiveData observed in getData comes from this one instance.
     */
    override fun initViewModel(): ForApprovalReimbursementPresenter {
        return ViewModelProvider(this)[ForApprovalReimbursementPresenter::class.java]
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_reimbursement_technological_details

    override fun setTitle(): Int {
        return R.string.reimbursement_details
    }

    /**
     * Insets every item by space pixels on the left, right and bottom, and on top only for the
     * child at position 0. With space 8, the first item gets 8 above it and neighbouring items are
     * separated by a single 8-pixel bottom inset instead of two.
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
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    /**
     * Expansion flags for the four collapsible sections toggled in setListener. This one starts
     * true, so its first tap hides the reimbursement info, while the three false flags below make
     * the first tap show their section.
     */
    private var vReimbursementFlag = true
    private lateinit var reimbursementListDataAdapter: ReimbursementListDataDetailsAdapter
    /**
     * Assigned only by the details observer in getData when the response carries data.
     * executeFunction, the account observers, resetButtonView, the popups and
     * ResetButtonConfirmListener all read it, and Kotlin throws
     * UninitializedPropertyAccessException if any of them runs before that assignment.
     */
    lateinit var reimbursementListDataBean: ReimbursementListDataBean
    private var vDetailedFlag = false
    private var vOffsetLoanFlag = false
    private var vState2 = false
    /**
     * Recreated on every initData call, unlike the detail and signature adapters, since no click
     * listener is attached to it.
     */
    private lateinit var reimbursementListDataDetailsOffsetloanAdapter: ReimbursementListDataDetailsOffsetloanAdapter
    /**
     * Holds the first entry of the collection account list whose colAccountId equals the claim's;
     * it stays uninitialized when no entry matches.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean
    private lateinit var reimbursementListDataSignAdapter: ReimbursementListDataSignAdapter
    /**
     * Claim id from the launch intent. It is sent with both detail requests and used as reiId of
     * the pending-payment submission.
     */
    private var id = ""

    //撤回状态
    private var revocationStatus = ""

    //待支付 数据进入，显示挂账，付款账户选择
    private var stayStatus = ""


    /**
     * Scratch list reused by the details observer and the detail-item click listener. Each user
     * clears it first, so it never carries items from one use into the next.
     */
    private val selectList: MutableList<LocalMedia?> = ArrayList()
    /**
     * Prepares the static parts of the screen. The three vertical lists share one divider drawable
     * and have nested scrolling turned off, so they move with the enclosing page, and the
     * attachment grid uses four columns. Adapters for the three lists are attached later in
     * initData.
     */
    override fun initView() {
        super.initView()
        // Exposes this activity to the layout through the binding variable featureView.
        mBinding!!.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding!!.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)

        //明细（列表）
        mBinding!!.rvDetailed.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityReimbursementTechnologicalProcessDetails,
                        R.drawable.shape_recycler_rrs_input2
                    )!!
                )
            })
        mBinding!!.rvDetailed.layoutManager =
            LinearLayoutManager(this)
        mBinding!!.rvDetailed.isNestedScrollingEnabled = false
        //冲借报记录（列表）
        mBinding!!.rvOffsetLoan.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityReimbursementTechnologicalProcessDetails,
                        R.drawable.shape_recycler_rrs_input2
                    )!!
                )
            })
        mBinding!!.rvOffsetLoan.layoutManager =
            LinearLayoutManager(this)
        mBinding!!.rvOffsetLoan.isNestedScrollingEnabled = false
        //签字历史（列表）
        mBinding!!.rvSignView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityReimbursementTechnologicalProcessDetails,
                        R.drawable.shape_recycler_rrs_input2
                    )!!
                )
            })
        mBinding!!.rvSignView.layoutManager =
            LinearLayoutManager(this)
        mBinding!!.rvSignView.isNestedScrollingEnabled = false

        // Four equal columns, laid out vertically and not reversed.
        mBinding!!.rvFj.layoutManager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        // First access creates the lazy LoanBillEnclosureAdapter, so this same instance later
        // receives data from the details observer and its click listener from setListener.
        mBinding!!.rvFj.adapter = loanBillEnclosureAdapter
        // Uses the SpacesItemDecoration nested in ActivitySalesOrderDetails with a space of 8, not
        // the class of the same name declared here.
        mBinding!!.rvFj.addItemDecoration(ActivitySalesOrderDetails.SpacesItemDecoration(8))
    }

    /**
     * Opens ActivityTechologicalProcessView with the claim's procInsId in its extras, and does
     * nothing when procInsId is null or empty. It reads the lateinit reimbursementListDataBean, so
     * it must not run before the details have loaded.
     */
    override fun executeFunction() {
        super.executeFunction()

        if (reimbursementListDataBean.procInsId.isNullOrEmpty()) {

        } else {
            //加载流程图
            val intent =
                Intent(this, ActivityTechologicalProcessView::class.java)
            val mBundle = Bundle()
            mBundle.putString("procInsId", reimbursementListDataBean.procInsId)
            intent.putExtras(mBundle)
            startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initData, because initData reads its id and status extras
        // from getIntent(). Without it, a re-delivered intent would reload the previous claim.
        setIntent(intent)
        initData()
    }

    override fun initData() {
        super.initData()
        // String?.toString() turns a missing extra into the text "null". A missing id is therefore
        // passed to the view model as "null", and a missing revocationStatus never equals "1".
        // stayStatus instead falls back to an empty string.
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        stayStatus = intent.getStringExtra("stayStatus") ?: ""
        // setListener attaches click listeners to this adapter and to the signature adapter, so
        // both must exist before it runs. Keeping the existing instances when initData runs again
        // from onNewIntent keeps those listeners attached.
        if (!::reimbursementListDataAdapter.isInitialized) {
            reimbursementListDataAdapter = ReimbursementListDataDetailsAdapter(R.layout.item_reimbursement_list_details)
        }
        mBinding!!.rvDetailed.adapter = reimbursementListDataAdapter
        reimbursementListDataDetailsOffsetloanAdapter =  ReimbursementListDataDetailsOffsetloanAdapter(R.layout.item_reimbursement_list_details_offset_loan)
        mBinding!!.rvOffsetLoan.adapter = reimbursementListDataDetailsOffsetloanAdapter
        if (!::reimbursementListDataSignAdapter.isInitialized) {
            reimbursementListDataSignAdapter =  ReimbursementListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        }
        mBinding!!.rvSignView.adapter = reimbursementListDataSignAdapter
        // The details observer hides this spinner on either of its branches.
        showLoading()
        // Both requests go out together, and their results arrive independently through
        // returnReimbursementDetails and returnReimbursementSignData in getData.
        mViewModel?.getReimbursementDetails(this, id)
        mViewModel?.getReimbursementSignData(this, id)
    }

    /**
     * Payment-proof photos for the payment popup. The list is cleared each time
     * showPaymentAttachment opens, replaced by a gallery result, appended to by a camera result,
     * and turned into upload paths by uploadAttachment.
     */
    val payAttachmentList: ArrayList<LocalMedia> = ArrayList()
    private val loanBillEnclosureAdapter: LoanBillEnclosureAdapter by lazy { LoanBillEnclosureAdapter(R.layout.gv_filter_image) }

    /**
     * Registers one observer per view-model result, each bound to this activity's lifecycle. The
     * details observer is the hub: it stores the claim, fills the text views and adapters, and
     * starts the payment account, collection account and workflow requests, whose callbacks depend
     * on the stored claim.
     */
    override fun getData() {
        super.getData()
        //报销单详情
        mViewModel!!.returnReimbursementDetails().observe(this) { result: CustomResponse<ReimbursementListDataBean>? ->
            hideLoading()
            // A response without data opens a confirm dialog that touching outside or pressing
            // back cannot dismiss; its only action finishes the activity. A null response itself
            // fails on the !! here.
            if (result!!.data == null) {
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm("提示",
                    "单据已失效或已删除", "",
                    "确定",
                    {
                        finish()
                    }, null, true).show()
            } else {
                //列表设置数据
                reimbursementListDataBean = result.data!!

                // The collection account list is requested only when the claim names a collection
                // account; that observer then matches entries on colAccountId.
                if (reimbursementListDataBean.colAccountName != null) {
                    mBinding!!.tvCollectionAccountValue.text =
                        emptyString(reimbursementListDataBean.colAccountName.toString())
                    mViewModel!!.getYbxCollectionAccountListBean(this)
                }

                // addReimbursementBean mirrors claim fields here and below. It starts as a fresh
                // AddReimbursementBean, and only this observer fills it.
                addReimbursementBean!!.colAccountId = reimbursementListDataBean.colAccountId

                if (reimbursementListDataBean.claimantName != null) {
                    mBinding!!.tvApplicantValue.text =
                        emptyString(reimbursementListDataBean.claimantName.toString())
                }
                addReimbursementBean!!.claimantId = reimbursementListDataBean.claimantId
                addReimbursementBean!!.claimantName = reimbursementListDataBean.claimantName

                // Requested for every claim. The payment account observer shows an account title
                // only when one of the returned ids matches the claim's payAccountId.
                mViewModel!!.getPaymentAccountListBean(this)


                // Prefills the shared payment bean with the claim id and books ids. payAccountId
                // arrives later from the 1044 account picker, and the task fields are added at
                // submit time.
                reimbursementPaymentAmountBean!!.reiId = reimbursementListDataBean.reiId
                reimbursementPaymentAmountBean!!.setBooksId = AppSPUtils.getApprovalBooksId()
                reimbursementPaymentAmountBean!!.setBooksName = AppSPUtils.getApprovalBooksName()

                //流程
                getRequestTechnologicalProcessData(reimbursementListDataBean.procInsId.toString())

                mBinding!!.tvCodeValue.text = emptyString(reimbursementListDataBean.reiCode)
                // Shows only the first ten characters of modifyTime, so a value shorter than ten
                // characters would throw StringIndexOutOfBoundsException. A null or empty value
                // leaves the previous text in place.
                if (reimbursementListDataBean.modifyTime.isNullOrEmpty()) {

                } else {
                    mBinding!!.tvTimeValue.text =
                        reimbursementListDataBean.modifyTime!!.substring(0, 10)
                }

                // Status "1", which getStatusMsg labels 已完成, gets the green badge. Every other
                // status, including unknown ones, gets the yellow one.
                mBinding!!.tvState.text =
                    getStatusMsg(reimbursementListDataBean.reiStatus.toString())
                if (reimbursementListDataBean.reiStatus == "1") {
                    mBinding!!.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                } else {
                    mBinding!!.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)

                }
                mBinding!!.tvState.visibility = View.VISIBLE

                mBinding!!.tvReasonsBorrowingValue.text =
                    emptyString(reimbursementListDataBean.reiMatter.toString())
                addReimbursementBean!!.reiId = reimbursementListDataBean.reiId
                addReimbursementBean!!.reiMatter = reimbursementListDataBean.reiMatter

                mBinding!!.tvRemarkValue.text =
                    emptyString(reimbursementListDataBean.reiRemark.toString())
                addReimbursementBean!!.reiRemark = reimbursementListDataBean.reiRemark

                // Prefixed with the yuan sign; the amount text passes through emptyString and then
                // stripTrailingZeros before display.
                mBinding!!.tvAmountValue.text =
                    "￥" + stripTrailingZeros(
                        emptyString (
                            reimbursementListDataBean.reiAmount.toString()
                        )
                    )
                addReimbursementBean!!.reiAmount = reimbursementListDataBean.reiAmount


                addReimbursementBean!!.setBooksId = AppSPUtils.getApprovalBooksId()
                addReimbursementBean!!.setBooksName = AppSPUtils.getApprovalBooksName()

                // clientSide "2" stays on the shared reject bean and goes out with every later
                // reject or agree submission.
                rejectReimbursementBean!!.clientSide = "2"


                //借款
                if (reimbursementListDataBean.ybxBalanceReimbursements != null) {
                    for (item in reimbursementListDataBean.ybxBalanceReimbursements!!) {
                        val bean1 = YbxBalanceReimbursementsBean()
                        bean1.balReibalanceDate = item.modifyTime
                        bean1.balReibalanceRemark = item.balReibalanceRemark
                        bean1.balReibalanceReason = item.balReibalanceReason
                        bean1.borId = item.borId
                        bean1.verificationAmount = item.verificationAmount
                        addReimbursementBean!!.ybxBalanceReimbursements.add(bean1)
                    }

                    reimbursementListDataDetailsOffsetloanAdapter.setNewData(reimbursementListDataBean.ybxBalanceReimbursements)
                }

                // Cleared so that reloading through onNewIntent rebuilds the detail list instead
                // of appending to it. ybxReiLists itself must be non-null because of the !! below.
                beanList.clear()
                for (item in reimbursementListDataBean.ybxReiLists!!) {
                    val bean = YbxReiListsBean()
                    bean.expTypeCode = item.expTypeCode
                    bean.expTypeId = item.expTypeId!!.toLong()

                    bean.expenseName = item.expenseName!!.toString()

                    bean.reiListAddress = item.reiListAddress
                    bean.reiListAmount = item.reiListAmount
                    bean.reiListTax = item.reiListTax
                    bean.reiListRemark = item.reiListRemark
                    bean.voucherNum = item.voucherNum

                    // Each detail line's attachments become LocalMedia objects carrying only a
                    // path. They pass through selectList into bean.selectList, and requireNoNulls
                    // cannot fail here because every element is a new LocalMedia.
                    val reiAttachmentList: MutableList<LocalMedia?> = ArrayList()

                    for (item0 in item.attachments) {
                        val localMedia = LocalMedia()
                        localMedia.path = item0.attAddr
                        reiAttachmentList.add(localMedia)
                    }
                    selectList.clear()

                    selectList.addAll(reiAttachmentList)
                    bean.selectList.clear()
                    bean.selectList.addAll(selectList.requireNoNulls())

                    beanList.add(bean)
                }
                reimbursementListDataAdapter.setNewData(beanList)


                // Claim-level attachments go through the same path-only conversion. The grid is
                // hidden when there are none: an empty ybxReimbursementAttachments gives size 0
                // and View.GONE.
                val reiAttachmentList: MutableList<LocalMedia?> = ArrayList()

                for (item0 in reimbursementListDataBean.ybxReimbursementAttachments!!) {
                    val localMedia = LocalMedia()
                    localMedia.path = item0.attAddr
                    reiAttachmentList.add(localMedia)
                }
                mBinding!!.rvFj.visibility = if(reiAttachmentList.size==0) { View.GONE } else { View.VISIBLE }
                loanBillEnclosureAdapter.setNewData(reiAttachmentList)
            }

        }

        //付款账户
        mViewModel!!.returnPaymentAccountListBean()
            .observe(this) { response ->
                mPaymentAccountListBean!!.clear()
                // The account list is cleared before every response, so a failure leaves it empty.
                // On success, each account whose payAccountId equals the claim's payAccountId as a
                // string reveals the payment account row and writes its title, so the last match
                // wins if ids repeat.
                if (response!!.code == 1 && response.data != null) {
                    mPaymentAccountListBean!!.addAll(response.data!!)
                    val payAccountId =
                        reimbursementListDataBean.payAccountId
                    if (payAccountId != null) {
                        for (item in mPaymentAccountListBean) {
                            if (payAccountId.toString() == item.payAccountId) {
                                mBinding!!.llPaymentAccount.visibility = View.VISIBLE
                                mBinding!!.tvPaymentAccountValue.text = item.accountTitle
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }

        //收款账户
        mViewModel!!.returnYbxCollectionAccountList()
            .observe(this) { response ->

                mViewModel!!.getYbxUserListBean(this)

                // getYbxUserListBean is requested on every response before the code is checked. On
                // code 1, the first account whose colAccountId equals the claim's is stored, and
                // its number and type name are shown. break stops at that first match, and nothing
                // is shown when no account matches.
                if (response!!.code == 1) {
                    if (response.data != null) {
                        if (response.data!!.size > 0) {
                            for (item in response.data!!) {
                                if (item.colAccountId == reimbursementListDataBean.colAccountId) {
                                    ybxCollectionAccountListBean = item
                                    mBinding!!.tvCollectionAccountNumber.text =
                                        item.shroffAccountNumber
                                    mBinding!!.tvCollectionAccountType.text = item.getTypeName()
                                    break
                                }
                            }

                        }
                    }
                }
            }

        //签字历史
        mViewModel!!.returnReimbursementSignData()
            .observe(this) { response ->

                if (response!!.code == 1) {
                    // The history list is rebuilt from scratch on each success. Null or empty data
                    // still reaches setNewData, which leaves the adapter with an empty list.
                    ySignaturesList!!.clear()
                    if (response.data != null) {
                        if (response.data!!.size > 0) {
                            ySignaturesList!!.addAll(response.data!!)
                        }
                    }
                    reimbursementListDataSignAdapter.setNewData(ySignaturesList)
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }

        //撤回
        mViewModel!!.returnReimbursementWithdrawReview()
            .observe(this) { response ->
                ToastUtils.showShort(response!!.msg)
                // Withdraw result: the server message is always toasted, and the screen closes
                // only on code 1.
                if (response.code == 1) {
                    finish()
                }
            }


        //驳回、同意
        mViewModel!!.returnRejectReimbursement()
            .observe(this) { response ->
                hideLoading()
                // Shared by reject and agree, since both go through setRejectReimbursement. It
                // also ends the loading shown while an agree with a signature is prepared.
                ToastUtils.showShort(response!!.msg)
                if (response.code == 1) {

                    // After a successful submission with a signature, two files are removed:
                    // copyFile, the compressed copy written at submit time, and the drawing file
                    // at signStrData returned by the 1045 result. The screen closes whether or not
                    // a signature was present.
                    if (signStrData != null&&!signStrData.isNullOrEmpty()) {
                        //判断文件存在
                        if (copyFile != null) {
                            if (copyFile!!.exists()) {
                                copyFile!!.delete()
                            }
                        }

                        //判断文件存在
                        val f: File = File(signStrData)
                        if (f.exists()) {
                            f.delete()
                        }

                        finish()
                    } else {
                        finish()
                    }
                }
            }

        //作废
        mViewModel!!.returnToVoidReimbursement()
            .observe(this) { response ->
                ToastUtils.showShort(response!!.msg)
                // Void result: the message is toasted, and the screen closes on code 1.
                if (response.code == 1) {
                    finish()
                }
            }


        //上传附件
        mViewModel!!.returnVoucherEnclose()
            .observe(this) { response ->
                hideLoading()
                // Only a code-1 response with a non-empty data list leads to a submission. Every
                // other case logs, toasts the server message and submits nothing.
                if (response!!.code == 1) {
                    if (response.data != null) {
                        //如果返回了路径，再进行提交接口
                        if (response.data!!.size > 0) {
                            LogUtils.d("保存附件成功！")
                            // signatureAddr keeps the fullPath of the last returned item; with two
                            // items, the second item's path is the one submitted.
                            for (item in response.data!!) {
                                rejectReimbursementBean!!.signatureAddr = item.fullPath
                            }
                            mViewModel?.setRejectReimbursement(
                                this,
                                rejectReimbursementBean!!
                            )
                        } else {
                            LogUtils.e("未获取到上传文件信息！")
                            ToastUtils.showShort(response.msg)
                        }
                    } else {
                        LogUtils.e("未获取到上传文件信息！")
                        ToastUtils.showShort(response.msg)
                    }
                } else {
                    LogUtils.e("未获取到上传文件信息！")
                    ToastUtils.showShort(response.msg)
                }
            }


        // Receives the outcome of both the payment submission (billType "1") and the
        // pending-payment submission (billType "2"); the screen closes on code 1.
        mViewModel!!.returnReimbursementPaymentAmountBean()
            .observe(this) { response ->
                ToastUtils.showShort(response!!.msg)
                if (response.code == 1) {
                    finish()
                }
            }
        // Builds the payment submission after the proof photos are uploaded. Task fields come from
        // the first workflow entry with a taskId assigned to the current user, or are all null if
        // there is none. Each returned fullPath becomes an attachment, and null data still submits
        // with an empty attachment list before the popup closes.
        mViewModel!!.getPaymentAttachmentsBean()
            .observe(this) { response ->

                val item = mTechnologicalProcessList.firstOrNull {
                    it.taskId != null && it.assignee == AppSPUtils.getUserId()
                }
                reimbursementPaymentAmountBean!!.taskId = item?.taskId
                reimbursementPaymentAmountBean!!.procDefId = item?.procDefId
                reimbursementPaymentAmountBean!!.procDefKey = item?.procDefKey

                reimbursementPaymentAmountBean!!.ybxReimbursementAttachments = java.util.ArrayList()
                if (response!!.data != null) {
                    for (item in response.data!!) {
                        reimbursementPaymentAmountBean!!.ybxReimbursementAttachments.add(
                            AttachmentsBean
                                (item.fullPath)
                        )
                    }
                }
                reimbursementPaymentAmountBean!!.billType = "1"

                mViewModel!!.setReimbursementPaymentAmountBean(this, reimbursementPaymentAmountBean!!)
                mpopAttachment.dismiss()
            }
    }

    //重置 操作按钮显示状态
    private fun resetButtonView(bean: ReimbursementListDataBean) {

        // Rebuilds the action bar from scratch: every button is hidden first, then each block
        // below re-shows the ones that fit the current user, claim status and workflow entries.
        // tvBtn2 serves both 同意 (status "3") and 付款 (status "2"), so at most one of those two
        // blocks can set it.
        var userId = AppSPUtils.getUserId()

        mBinding!!.tvBtn0.visibility = View.GONE
        mBinding!!.tvBtn1.visibility = View.GONE
        mBinding!!.tvBtn2.visibility = View.GONE
        mBinding!!.viewLine.visibility = View.GONE
        mBinding!!.LLyout.visibility = View.GONE
        mBinding!!.tvBtn3.visibility = View.GONE

        // The approver list must be non-null because of the !!. The helper functions below treat
        // an empty list as having no approvers.
        var borrowApprovers = bean.ybxReimbursementApprovers!!
        //存在审批人，并且已完成
        if (completeFlagEqualZero(borrowApprovers)) {

        } else {
            //存在审批人，并且都是自己
            if (completeReviewerList(borrowApprovers, userId!!)) {

            }
            //撤回
            else {
                // Withdraw is offered only under these conditions: no approver has a completeFlag
                // other than "0", not every listed approver id is the current user, the user owns
                // the claim, the status is "3" and revocationStatus is "1". For example, with
                // approvers A and B both at flag "0", owner U viewing a status "3" claim with
                // revocationStatus "1" gets the button.
                if (bean.belongsUserId.toString() == userId && bean.reiStatus == "3" && revocationStatus == "1") {
                    mBinding!!.tvBtn0.text = "撤回"
                    mBinding!!.viewLine.visibility = View.VISIBLE
                    mBinding!!.LLyout.visibility = View.VISIBLE
                    mBinding!!.tvBtn0.visibility = View.VISIBLE

                    // The confirm dialog hands the withdraw request to ResetButtonConfirmListener,
                    // and the withdraw observer handles its result.
                    mBinding!!.tvBtn0.setOnClickListener {

                        MessageDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("确定撤回该条报销单")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(ResetButtonConfirmListener(this))
                            .show()
                    }
                }
            }
        }


        //驳回
        if (notReviewerList2(borrowApprovers, userId!!)) {
            // Reject appears for statuses "2" and "3" when the current user is a listed approver
            // whose completeFlag is "0". An owner who is also such an approver loses the withdraw
            // button.
            if (bean.reiStatus == "2" || bean.reiStatus == "3") {
                if (bean.belongsUserId == userId) {
                    mBinding!!.tvBtn0.visibility = View.GONE
                }
                mBinding!!.tvBtn1.text = "驳回"

                mBinding!!.viewLine.visibility = View.VISIBLE
                mBinding!!.LLyout.visibility = View.VISIBLE
                mBinding!!.tvBtn1.visibility = View.VISIBLE

                mBinding!!.tvBtn1.setOnClickListener {
                    showRejectPopuwindows()
                }
            }
        }

        //同意
        if (notReviewerList2(borrowApprovers, userId)) {
            // Agree needs the same approver match but only status "3". signatureStatus "1" decides
            // whether the agree popup shows the signature area and requires a signature.
            if (bean.reiStatus == "3") {
                if (bean.belongsUserId == userId) {
                    mBinding!!.tvBtn0.visibility = View.GONE
                }
                mBinding!!.tvBtn2.text = "同意"
                mBinding!!.viewLine.visibility = View.VISIBLE
                mBinding!!.LLyout.visibility = View.VISIBLE
                mBinding!!.tvBtn2.visibility = View.VISIBLE

                mBinding!!.tvBtn2.setOnClickListener {
                    if (bean.signatureStatus == "1"){
                        showAgreePopuwindows(true)
                    }else{
                        showAgreePopuwindows(false)
                    }

                }
            }
        }
        //付款
        if (notReviewerList3(borrowApprovers, userId)) {

            // Payment needs the user listed as an approver with any completeFlag, status "2", and
            // more than one workflow entry.
            if (bean.reiStatus == "2") {


                if (mTechnologicalProcessList.size > 1) {
                    for (item in mTechnologicalProcessList) {
                        // Only the first entry with a taskId assigned to the user is examined,
                        // because break runs after it whatever its name. For entries [no taskId],
                        // [taskId, user, 审批], [taskId, user, 付款], the loop stops at the second one
                        // and no payment button appears.
                        if (item.taskId != null && item.assignee == userId) {

                            if (item.taskName == "付款"&&item.assignee == userId) {
                                mBinding!!.tvBtn2.text = "付款"
                                mBinding!!.tvBtn2.visibility = View.VISIBLE
                                mBinding!!.llPaymentAccount.visibility = View.VISIBLE
                                mBinding!!.viewLine.visibility = View.VISIBLE
                                mBinding!!.LLyout.visibility = View.VISIBLE
                                mBinding!!.tvBtn2.setOnClickListener {
                                    // A payment account must be chosen first; only the 1044 result
                                    // sets payAccountId.
                                    if (reimbursementPaymentAmountBean!!.payAccountId.isNullOrEmpty()) {
                                        ToastUtils.showShort("请选择付款账户")
                                    } else {
                                        showPaymentAttachment()
                                    }
                                }

                                //付款账户
                                mBinding!!.rlPaymentAccount.setOnClickListener {
                                    // Opens ActivityApprovalOptionBox under request code 1044;
                                    // onActivityResult reads the chosen id and name back.
                                    val intent = Intent(
                                        this,
                                        ActivityApprovalOptionBox::class.java
                                    )
                                    intent.putExtra("title", "选择付款账户")
                                    startActivityForResult(intent, 1044)
                                }

                                //等待付款
                                if (stayStatus == "1") {
                                    // The pending-payment button appears only when the activity
                                    // was opened with stayStatus "1".
                                    mBinding!!.tvBtn3.visibility = View.VISIBLE

                                    mBinding!!.tvBtn3.setOnClickListener {
                                        XPopup.Builder(this)
                                            .asConfirm("提示",
                                                "确定进行待付款操作？",
                                                {

                                                    // Built fresh rather than taken from the shared
                                                    // payment bean. It gets task fields from the matched
                                                    // workflow entry, reiId from the intent id, the
                                                    // books id from the claim, and billType "2", and
                                                    // this path needs no payment account.
                                                    val reimbursementPaymentAmountBean4 =
                                                        ReimbursementPaymentAmountBean()
                                                    reimbursementPaymentAmountBean4.taskId =
                                                        item.taskId
                                                    reimbursementPaymentAmountBean4.procDefId =
                                                        item.procDefId
                                                    reimbursementPaymentAmountBean4.procDefKey =
                                                        item.procDefKey
                                                    reimbursementPaymentAmountBean4.reiId =
                                                        id
                                                    reimbursementPaymentAmountBean4.setBooksId =
                                                        bean.setBooksId
                                                    reimbursementPaymentAmountBean4.billType = "2"

                                                    mViewModel?.setReimbursementPaymentAmountBean(
                                                        this,
                                                        reimbursementPaymentAmountBean4
                                                    )
                                                }).show()
                                    }
                                }
                            }


                            break
                        }
                    }
                }
            }
        }
    }

    //审批是否都同意了  存在相关项
    private fun completeFlagEqualZero(borrowApprovers: java.util.ArrayList<YbxReimbursementApproversBean>?): Boolean {

        // Returns true as soon as any approver's completeFlag differs from "0". It returns false
        // for a null or empty list, or when every flag is "0".
        if (borrowApprovers.isNullOrEmpty()) {

        } else {
            for (item in borrowApprovers) {
                if (item.completeFlag != "0") {
                    return true
                }
            }
        }

        return false
    }


    //审批是否都同意了  不存在相关项
    private fun completeReviewerList(
        borrowApprovers: java.util.ArrayList<YbxReimbursementApproversBean>?,
        userId: String?
    ): Boolean {

        //审批人员为空时 可以提交审核
        return if (borrowApprovers.isNullOrEmpty()) {
            // No approvers gives false, which lets resetButtonView go on to consider the withdraw
            // button.
            false
        } else {
            // Approvers with a null or empty id are skipped. The result is true only when every
            // remaining id equals userId, so a list whose ids are all empty also returns true.
            for (item in borrowApprovers) {
                if (!item.approverId.isNullOrEmpty()
                ) {
                    if (item.approverId.toString() != userId) {
                        return false
                    }
                }
            }
            true
        }
    }

    //审批是否都同意了  不存在相关项
    private fun notReviewerList2(
        borrowApprovers: java.util.ArrayList<YbxReimbursementApproversBean>?,
        userId: String?
    ): Boolean {

        //审批人员为空时 可以提交审核
        if (borrowApprovers.isNullOrEmpty()) {
            // A null or empty approver list never matches.
            return false
        } else {
            // True when some approver with a non-empty id equal to userId still has completeFlag
            // "0". For example, the user listed once with flag "1" gives false.
            for (item in borrowApprovers) {
                if (!item.approverId.isNullOrEmpty()
                ) {
                    if (item.approverId.toString() == userId && item.completeFlag == "0") {
                        return true
                    }
                }
            }
        }
        return false
    }

    //审批是否都同意了  不存在相关项
    private fun notReviewerList3(
        borrowApprovers: java.util.ArrayList<YbxReimbursementApproversBean>?,
        userId: String?
    ): Boolean {

        //审批人员为空时 可以提交审核
        if (borrowApprovers.isNullOrEmpty()) {
            return false
        } else {
            // Works like notReviewerList2 but ignores completeFlag: any approver whose non-empty
            // id equals userId gives true.
            for (item in borrowApprovers) {
                if (!item.approverId.isNullOrEmpty()
                ) {
                    if (item.approverId.toString() == userId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Wires the section toggles and list clicks. It uses the detail and signature adapters created
     * in initData and the lazily created attachment adapter, so initData must have run first.
     */
    override fun setListener() {
        super.setListener()

        mBinding!!.llCollectionAccountNumber.setOnClickListener {
            // Copies whatever text tvCollectionAccountNumber currently shows; the collection
            // account observer fills it only when a matching account is found.
            ClipboardUtils.copyText(mBinding!!.tvCollectionAccountNumber.text.toString())
            ToastUtils.showShort("复制成功")
        }

        //报销信息
        mBinding!!.vReimbursementState.setOnClickListener {
            // Each toggle flips its flag, hides or shows its section, and swaps the icon:
            // icon_order_add while hidden, icon_order_sub while shown.
            if (vReimbursementFlag) {
                vReimbursementFlag = false
                mBinding!!.llReimbursementView.visibility = View.GONE
                mBinding!!.vReimbursementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vReimbursementFlag = true
                mBinding!!.llReimbursementView.visibility = View.VISIBLE
                mBinding!!.vReimbursementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //明细
        mBinding!!.vDetailedState.setOnClickListener {
            if (vDetailedFlag) {
                vDetailedFlag = false
                mBinding!!.rlDetailed.visibility = View.GONE
                mBinding!!.vDetailedState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vDetailedFlag = true
                mBinding!!.rlDetailed.visibility = View.VISIBLE
                mBinding!!.vDetailedState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //冲借款
        mBinding!!.vOffsetLoan.setOnClickListener {
            if (vOffsetLoanFlag) {
                vOffsetLoanFlag = false
                mBinding!!.rlOffsetLoan.visibility = View.GONE
                mBinding!!.vOffsetLoan.setImageResource(R.mipmap.icon_order_add)
            } else {
                vOffsetLoanFlag = true
                mBinding!!.rlOffsetLoan.visibility = View.VISIBLE
                mBinding!!.vOffsetLoan.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //签字历史
        mBinding!!.vSignState.setOnClickListener {
            if (vState2) {
                vState2 = false
                mBinding!!.vSignState.setImageResource(R.mipmap.icon_order_add)
                mBinding!!.rlSignView.visibility = View.GONE
            } else {
                vState2 = true
                mBinding!!.vSignState.setImageResource(R.mipmap.icon_order_sub)
                mBinding!!.rlSignView.visibility = View.VISIBLE
            }
        }

        //点击事件

        //签字
        reimbursementListDataSignAdapter.setOnClickListener { _: View?, _: Int, item: YbxReimbursementSignatures? ->
            val image: MutableList<LocalMedia?> = java.util.ArrayList()

            // Wraps the tapped signature's address in a one-item LocalMedia list. The preview
            // opens only when PictureMimeType classifies the media's mimeType as an image.
            val localMedia = LocalMedia()
            localMedia.path = item!!.reiSignatureAddr
            image.add(localMedia)

            when (PictureMimeType.getMimeType(image[0]!!.mimeType)) {
                PictureConfig.TYPE_IMAGE -> {
                    PictureSelector.create(this@ActivityReimbursementTechnologicalProcessDetails)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(0, image)
                }
            }
        }

        //明细
        reimbursementListDataAdapter.setOnClickListener { _: View?, i: Int, _: Int, item: YbxReiListsBean? ->

            selectList.clear()
            // Previews the tapped detail line's attachments. i serves both as the index checked
            // for image type and as the preview start, so it must fall within that line's list.
            selectList.addAll(item!!.selectList)

            if (selectList.size > 0) {
                when (PictureMimeType.getMimeType(selectList[i]!!.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        PictureSelector.create(this@ActivityReimbursementTechnologicalProcessDetails)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(i, selectList)
                    }
                }
            }
        }

        //附件
        loanBillEnclosureAdapter.setOnClickListener { _: View?, position: Int, _: LocalMedia? ->
            PictureSelector.create(this@ActivityReimbursementTechnologicalProcessDetails)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .openExternalPreview(position, loanBillEnclosureAdapter.data)
        }

    }



    /**
     * Dispatches by request code: 1045 is the signature drawing, 1044 the payment account picker,
     * and the two PictureConfig codes the payment-proof gallery and camera. Other codes and non-OK
     * results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1045 -> {
                if (resultCode == RESULT_OK) {
                    // The stored path is drawn into ivSignView; showAgreePopuwindows assigns that
                    // view before it can launch this request.
                    signStrData = data!!.getStringExtra("path").toString()
                    LogUtils.d("返回图片路径" + signStrData)
                    if (signStrData.isNotEmpty()) {
                        Glide.with(this).load(Uri.fromFile(File(signStrData)))
                            .into(ivSignView)
                    }
                }
            }


            1044 -> {
                if (resultCode == RESULT_OK) {
                    // Only the id goes into the shared payment bean; the name is just displayed.
                    reimbursementPaymentAmountBean!!.payAccountId = data!!.getStringExtra("id")
                    val accountName = data.getStringExtra("name")
                    mBinding!!.tvPaymentAccountValue.text = accountName
                }
            }


            PictureConfig.CHOOSE_REQUEST -> {
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    val select = PictureSelector.obtainMultipleResult(data)
                    // Gallery results replace the list, since the gallery was opened with the
                    // previous picks preselected; camera results below are appended instead.
                    payAttachmentList!!.clear()
                    payAttachmentList!!.addAll(select)
                    imgAdapter?.setList(payAttachmentList)
                    imgAdapter?.notifyDataSetChanged()
                }
            }

            PictureConfig.REQUEST_CAMERA -> {
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    val select = PictureSelector.obtainMultipleResult(data)
                    payAttachmentList!!.addAll(select)
                    imgAdapter?.setList(payAttachmentList)
                    imgAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    //待办 技术流程
    private var mTechnologicalProcessList: ArrayList<TechnologicalProcessList> = ArrayList()
    /**
     * getRequestTechnologicalProcessData fills this alongside the full list. This list holds
     * entries that came inside nested arrays of the response, and the next one holds entries that
     * came as plain objects.
     */
    private var mTechnologicalProcessList2: ArrayList<TechnologicalProcessList> = ArrayList()
    private var mTechnologicalProcessList3: ArrayList<TechnologicalProcessList> = ArrayList()

    //明细
    private var beanList: ArrayList<YbxReiListsBean> = ArrayList()

    //签字历史
    private var ySignaturesList: ArrayList<YbxReimbursementSignatures?> = ArrayList()
    private var mList = java.util.ArrayList<String>()


    //驳回 对象
    private var rejectReimbursementBean: RejectReimbursementBean = RejectReimbursementBean()

    //付款账户
    private var mPaymentAccountListBean: ArrayList<PaymentAccountListBean> = java.util.ArrayList()

    /**
     * Shared payment bean. The details observer prefills it with the claim and books ids, the 1044
     * result gives it payAccountId, and task fields are added just before each submission.
     */
    private var reimbursementPaymentAmountBean: ReimbursementPaymentAmountBean = ReimbursementPaymentAmountBean()
    /**
     * Fetches the workflow entries for procInsId directly through OkGo, then decides the action
     * buttons. setOkHttpClient and addCommonHeaders act on the OkGo singleton, so the cookie
     * store, headers and retry count set here also apply to later OkGo requests in the process.
     */
    private fun getRequestTechnologicalProcessData(procInsId: String?) {

        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))

        val headers = HttpHeaders()
        // Tenant, token and books ids are read from AppSPUtils each time this runs, so the common
        // headers carry the values stored at that moment.
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())


        OkGo.getInstance().setOkHttpClient(
            builder.build()

        ) //必须调用此方法
            .setCacheMode(CacheMode.NO_CACHE) //全局统一缓存模式，默认不使用缓存，可以不传
            .setCacheTime(-1) //设置缓存数据的有效期，单位毫秒，-1 表示不需要缓存
            .setRetryCount(3) //连接超时重试3次
            .addCommonHeaders(headers)

        // Sent as a multipart form with one field, procInsId; tag(this) marks the request with
        // this activity.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
            .tag(this)
            .isMultipart(true)
            .params("procInsId", procInsId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    val message = response.body()
                    LogUtils.e("返回：" + message)

                    // The three lists are cleared first, so a repeated response replaces them
                    // rather than extending them. The body must be a JSON array, or JSONArray's
                    // constructor throws.
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    var jsonArray : JSONArray =  JSONArray(message.toString())
                    for (i in 0 until jsonArray.length()) {
                        val item: Any = jsonArray[i]
                        // An element whose text starts with "[" is itself an array, and its items
                        // go to the full list and to list 2. Other elements go to the full list
                        // and to list 3. For example, [[a,b],c] gives a full list of a, b, c in
                        // that order, list 2 of a, b and list 3 of c.
                        if (item.toString().substring(0, 1) == "[") {
                            val jsonArray2 = JSONArray(item.toString())
                            for (a in 0 until jsonArray2.length()) {
                                val bean = Gson().fromJson(jsonArray2[a].toString(), TechnologicalProcessList::class.java)
                                mTechnologicalProcessList.add(bean)
                                mTechnologicalProcessList2.add(bean)
                            }
                        } else {
                            val bean = Gson().fromJson(item.toString(), TechnologicalProcessList::class.java)
                            mTechnologicalProcessList.add(bean)
                            mTechnologicalProcessList3.add(bean)
                        }
                    }

                    // resetButtonView runs only after the lists are rebuilt, because the payment
                    // block and the submit handlers look up the user's task in
                    // mTechnologicalProcessList.
                    val bean = reimbursementListDataBean

                    resetButtonView(bean!!)
                }

                // On failure resetButtonView is not run, so the action buttons keep their current
                // visibility.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })
    }

    /**
     * One popup field shared by the reject and agree popups. Each show replaces it with a new
     * full-screen window, and the submit and cancel handlers dismiss whichever one is current.
     */
    private var mpopCompany: PopupWindow =  PopupWindow()
    /**
     * Assigned each time the agree popup is built; the 1045 result loads the signature into it.
     */
    private lateinit var ivSignView: ImageView

    //驳回
    private fun showRejectPopuwindows() {
        // Builds the full-screen reject popup. Confirming submits the shared reject bean with
        // passStatus "2" through the same setRejectReimbursement call that agree uses.
        val inflater = LayoutInflater.from(this)
        val layout: View = inflater.inflate(R.layout.popuwindow_reject_view, null, false)
        val tv_delete: TextView = layout.findViewById<View>(R.id.tv_delete) as TextView
        val tv_yes: TextView = layout.findViewById<View>(R.id.tv_yes) as TextView
        val tv_number: TextView = layout.findViewById<View>(R.id.tv_number) as TextView
        val et_context: EditText = layout.findViewById<View>(R.id.et_context) as EditText

        //备注
        val fWatcher: TextWatcher = RejectTextWatcher(tv_number)
        // RejectTextWatcher receives tv_number and is attached to the comment field.
        et_context.addTextChangedListener(fWatcher)

        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {
            // UiUtils.doubleClick guards against a repeated tap sending the request twice.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val context = et_context.getText().toString()
            rejectReimbursementBean!!.comment = context
            rejectReimbursementBean!!.passStatus = "2"


            // Task ids come from the first workflow entry that has a taskId and is assigned to the
            // current user. If there is none, taskId, procDefId, procDefKey and procInsId are all
            // sent as null.
            val item = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            }
            rejectReimbursementBean!!.taskId = item?.taskId
            rejectReimbursementBean!!.procDefId = item?.procDefId
            rejectReimbursementBean!!.procDefKey = item?.procDefKey
            rejectReimbursementBean!!.procInsId = item?.procInsId
            // version is copied from the loaded claim along with reiId; a null customProcessId
            // becomes the text "null".
            rejectReimbursementBean!!.customProcessId = reimbursementListDataBean.customProcessId.toString()

            rejectReimbursementBean!!.reiId = reimbursementListDataBean!!.reiId
            rejectReimbursementBean!!.version = reimbursementListDataBean!!.version

            mViewModel?.setRejectReimbursement(this, rejectReimbursementBean!!)
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            layout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The transparent background and the touchable, focusable and outside-touchable settings
        // let the comment field take keyboard input, and let a tap outside or the back key dismiss
        // the window.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        /*  设置window获取焦点才可触发onTouch事件*/
        mpopCompany.isTouchable = true
        /*  设置window获取焦点*/
        mpopCompany.isFocusable = true
        /*  外部是否可以触发*/
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Path of the signature drawing returned by request 1045; an empty string means no signature
     * yet. AgreeDialogListener clears it, and the reject/agree observer deletes the file after
     * success.
     */
    private var signStrData = ""
    /**
     * Compressed signature copy written when an agree is submitted; the reject/agree observer
     * deletes it on success.
     */
    private var copyFile: File? = null

    //同意
    private fun showAgreePopuwindows(showSignView:Boolean) {
        // Builds the agree popup. showSignView, true when the claim's signatureStatus is "1",
        // shows the signature area and makes a signature mandatory before submitting.
        val inflater = LayoutInflater.from(this)
        val layout: View = inflater.inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tv_delete: TextView = layout.findViewById<View>(R.id.tv_delete) as TextView
        val tv_yes: TextView = layout.findViewById<View>(R.id.tv_yes) as TextView
        val tv_number: TextView = layout.findViewById<View>(R.id.tv_number) as TextView
        val et_context: EditText = layout.findViewById<View>(R.id.et_context) as EditText

        val rl_sign_view: RelativeLayout = layout.findViewById<View>(R.id.rl_sign_view) as RelativeLayout
        // ivSignView is reassigned to this popup's image view, so the 1045 result draws into the
        // popup that is currently open.
        ivSignView  = layout.findViewById<View>(R.id.iv_sign_view) as ImageView

        if (showSignView){
            rl_sign_view.visibility = View.VISIBLE
        }else{
            rl_sign_view.visibility = View.GONE
        }

        // A signature kept from an earlier popup is shown again instead of starting blank.
        if (signStrData.isNotEmpty()) {
            Glide.with(this).load(Uri.fromFile(File(signStrData)))
                .into(ivSignView)
        }

        //备注
        val fWatcher: TextWatcher = AgreeTextWatcher(tv_number)
        et_context.addTextChangedListener(fWatcher)

        //签字
        ivSignView.setOnClickListener {

            // When a signature is already present, the user must confirm; AgreeDialogListener then
            // deletes the old file and relaunches the drawing screen. Otherwise the drawing screen
            // opens straight away under request 1045.
            if (signStrData.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(AgreeDialogListener(this))
                    .show()

            } else {
                val intent = Intent(this, ActivityLinePathView::class.java)
                startActivityForResult(intent, 1045)
            }
        }

        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {

            // The mandatory-signature check runs before the double-click guard, so a blocked tap
            // still shows the toast.
            if (showSignView){
                if (signStrData.isEmpty()) {
                    ToastUtils.showShort("请先进行签字")
                    return@setOnClickListener
                }
            }


            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val context = et_context.text.toString()
            rejectReimbursementBean!!.comment = context
            // passStatus "1" marks an agree on the same shared bean that the reject popup sets to
            // "2". Task fields are found exactly as in the reject popup.
            rejectReimbursementBean!!.passStatus = "1"


            val item = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            }
            rejectReimbursementBean!!.taskId = item?.taskId
            rejectReimbursementBean!!.procDefId = item?.procDefId
            rejectReimbursementBean!!.procDefKey = item?.procDefKey
            rejectReimbursementBean!!.procInsId = item?.procInsId
            rejectReimbursementBean!!.customProcessId = reimbursementListDataBean.customProcessId.toString()

            rejectReimbursementBean!!.reiId = reimbursementListDataBean!!.reiId
            rejectReimbursementBean!!.version = reimbursementListDataBean!!.version

            // Any existing signature is sent, even when showSignView is false, because this test
            // looks only at signStrData.
            if (signStrData.isNotEmpty()) {

                showLoading()

                // The compressed copy is saved under a name made of the current milliseconds plus
                // "sign" and kept in copyFile for later deletion. Its path goes to
                // StringUtil.imageToBase64 to fill signatureAddr, and saveFile must return a
                // non-null file because of the !!.
                val time: String = System.currentTimeMillis().toString() + "sign"
                //压缩签名图片并保存为文件
                val stamp =
                    StringUtil.saveFile(StringUtil.getSmallBitmap(signStrData), time)
                copyFile = stamp
                rejectReimbursementBean!!.signatureAddr = StringUtil.imageToBase64(stamp!!.path)

                mViewModel?.setRejectReimbursement(this, rejectReimbursementBean!!)
            } else {
                mViewModel?.setRejectReimbursement(this, rejectReimbursementBean!!)
            }


            // The popup closes right after the request goes out; the reject/agree observer handles
            // the outcome.
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            layout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        /*  设置window获取焦点才可触发onTouch事件*/
        mpopCompany.isTouchable = true
        /*  设置window获取焦点*/
        mpopCompany.isFocusable = true
        /*  外部是否可以触发*/
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /*
     * 将日期格式化为 yyyy-MM-dd
     */
    private fun getTime(date: Date): String {
        // Formats date as yyyy-MM-dd using the format returned by TimeUtils.getSafeDateFormat.
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    //空的信息
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {

        // Toasts totalMsg and returns true when msg is null or empty, otherwise returns false. msg
        // defaults to null, so a call that omits it always toasts.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    private fun getStatusMsg(status: String): String {
        // Maps status codes to labels: "" to 全部, "1" through "7" to the labels below, and anything
        // else to an empty string. A null reiStatus reaches here as the text "null" and therefore
        // shows nothing; for example, "7" gives 待付已完成.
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
                "已作废"
            }
            "5" -> {
                "已驳回"
            }
            "6" -> {
                "待提交"
            }
            "7" -> {
                "待付已完成"
            }
            else -> {
                ""
            }
        }
    }


    /**
     * Selection cap of 10, shared by the payment-proof adapter, the gallery and the camera.
     */
    private val maxSelectNum = 10

    //图片适配器
    var imgAdapter: GridImageAdapter? = null

    /**
     * Payment-proof popup. It is replaced each time showPaymentAttachment runs and is dismissed by
     * its own buttons or by the attachment-upload observer.
     */
    private var mpopAttachment: PopupWindow =  PopupWindow()
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * The details observer fills this with claim fields.
     */
    private var addReimbursementBean: AddReimbursementBean = AddReimbursementBean()


    //付款凭证
    private fun showPaymentAttachment() {

        // Opens the payment-proof popup with a new GridImageAdapter over the cleared
        // payAttachmentList. The adapter is also stored in imgAdapter, so gallery and camera
        // results refresh this popup's grid.
        val inflater = LayoutInflater.from(this)
        val layout: View = inflater.inflate(R.layout.popuwindow_payment_attachment_view, null, false)
        val tv_cancel: TextView = layout.findViewById<View>(R.id.tv_cancel) as TextView
        val tv_yes: TextView = layout.findViewById<View>(R.id.tv_yes) as TextView
        val recyclerView = layout
            .findViewById<View>(R.id.rv_fj) as RecyclerView


        val adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter = adapter
        payAttachmentList.clear()
        adapter.setList(payAttachmentList)
        adapter.setSelectMax(maxSelectNum)

        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { position: Int, _: View? ->
            if (payAttachmentList.size > 0) {
                // The preview starts at the tapped position and opens only for images.
                when (PictureMimeType.getMimeType(payAttachmentList[position]!!.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        PictureSelector.create(this@ActivityReimbursementTechnologicalProcessDetails)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, payAttachmentList)
                    }
                }
            }
        }

        mpopAttachment =  PopupWindow(
            layout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        //取消
        tv_cancel.setOnClickListener {
            mpopAttachment.dismiss()
        }
        //提交
        tv_yes.setOnClickListener {
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // Without photos, the payment is submitted at once with task fields from the user's
            // workflow entry and billType "1". With photos, uploadAttachment runs first, and the
            // getPaymentAttachmentsBean observer in getData builds the same submission with the
            // uploaded addresses and closes this popup.
            if (payAttachmentList.size == 0) {


                val item = mTechnologicalProcessList.firstOrNull {
                    it.taskId != null && it.assignee == AppSPUtils.getUserId()
                }
                reimbursementPaymentAmountBean!!.taskId = item?.taskId
                reimbursementPaymentAmountBean!!.procDefId = item?.procDefId
                reimbursementPaymentAmountBean!!.procDefKey = item?.procDefKey
                reimbursementPaymentAmountBean!!.billType = "1"

                mViewModel!!.setReimbursementPaymentAmountBean(this, reimbursementPaymentAmountBean!!)
                mpopAttachment.dismiss()
            } else {
                uploadAttachment()
            }
        }

        //背景
        mpopAttachment.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        /*  设置window获取焦点才可触发onTouch事件*/
        mpopAttachment.isTouchable = true
        /*  设置window获取焦点*/
        mpopAttachment.isFocusable = true
        /*  外部是否可以触发*/
        mpopAttachment.isOutsideTouchable = true
        mpopAttachment.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position: Int ->
        if (payAttachmentList.isNotEmpty()) {
            // Asks only when there is something to delete, and passes the position to
            // DeletePicConfirmListener.
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(DeletePicConfirmListener(this, position))
                .show()
        }
    }

    /**
     * Requests the camera permission and both storage permissions before offering the picker;
     * AddPicPermissionConsumer receives the combined result as one Boolean.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {

        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
            .subscribe(AddPicPermissionConsumer(this@ActivityReimbursementTechnologicalProcessDetails))
    }

    /**
     * Sends the compressPath of each selected photo, in list order, to paymentAttachments. The
     * photos come from pickers opened with isCompress(true).
     */
    private fun uploadAttachment() {

        val list = ArrayList<String>()
        for (media in payAttachmentList) {
            list.add(media.compressPath)
        }

        mViewModel!!.paymentAttachments(this, list)


    }


    /**
     * Bottom sheet for choosing between album and camera; closePopupWindow sets it to null when it
     * dismisses it.
     */
    private var popSelectType: PopupWindow? = null//类型
    private var mPosition = 0
    /**
     * Shows the album/camera/cancel sheet at the bottom of the window and dims the activity to
     * alpha 0.9 until the sheet's dismiss listener restores it to 1.
     */
    fun showPopType() {
        val layout = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val album: ImageView = layout.findViewById<View>(R.id.tv_album) as ImageView
        val camera: ImageView = layout.findViewById<View>(R.id.tv_camera) as ImageView
        val cancel: TextView = layout.findViewById<View>(R.id.tv_cancel) as TextView
        popSelectType = PopupWindow(
            layout,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        popSelectType!!.setBackgroundDrawable(ColorDrawable(0))
        popSelectType!!.isOutsideTouchable = true
        popSelectType!!.isFocusable = true
        val params = window.attributes
        params.alpha = 0.9f
        window.attributes = params //添加参数
        popSelectType!!.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }

        popSelectType!!.animationStyle = R.style.main_menu_photo_anim
        popSelectType!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        val listener = View.OnClickListener { v ->
            when (v.id) {
                // The gallery opens with the current payAttachmentList preselected. It allows 1 to
                // maxSelectNum images, shows 4 per row, compresses them, and reports under
                // CHOOSE_REQUEST, where the result replaces the list.
                R.id.tv_album -> {
                    PictureSelector.create(this@ActivityReimbursementTechnologicalProcessDetails) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(payAttachmentList) // 是否传入已选图片 List<LocalMedia> list
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                // The camera path closes the sheet before launching and reports under
                // REQUEST_CAMERA, where the photo is appended.
                R.id.tv_camera -> {
                    closePopupWindow()

                    PictureSelector.create(this@ActivityReimbursementTechnologicalProcessDetails)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .isCompress(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
                else -> {
                }
            }
        }

        album.setOnClickListener(listener)
        camera.setOnClickListener(listener)
        cancel.setOnClickListener(listener)
    }

    /**
     * Dismisses and releases the sheet only when it is showing. Dismissing also runs its listener,
     * which restores the window alpha.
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
     * Withdraw confirm handler. It builds the withdraw bean from the loaded claim's reiId,
     * procInsId and version, with null ids becoming "null", and submits it through the view model;
     * the withdraw observer then finishes the screen on success.
     */
    private class ResetButtonConfirmListener(val details:ActivityReimbursementTechnologicalProcessDetails) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            val withdrawReviewBean = ReimbursementWithdrawReviewBean().apply {
                this.reiId = details.reimbursementListDataBean.reiId.toString()
                this.procInsId = details.reimbursementListDataBean.procInsId.toString()
                this.version = details.reimbursementListDataBean.version
            }
            details.mViewModel.setReimbursementWithdrawReview(details, withdrawReviewBean)
            dialog.dismiss();
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss();
        }

    }

    /**
     * Opens the album/camera sheet when the permission result is true; otherwise toasts that
     * camera and storage access were refused.
     */
    private class AddPicPermissionConsumer(val details:ActivityReimbursementTechnologicalProcessDetails) : Consumer<Boolean> {
        override fun accept(permission: Boolean) {
            if (permission) {
                details.showPopType()
            } else {
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
            }
        }
    }

    /**
     * Re-sign handler: deletes the previous signature file, clears signStrData so a cancelled
     * redraw leaves no stale path, and reopens the drawing screen under request 1045.
     */
    private class AgreeDialogListener(val details:ActivityReimbursementTechnologicalProcessDetails) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            //删除原签名
            val oldSign = File(details.signStrData)
            if (oldSign.exists()) {
                oldSign.delete()
            }
            details.signStrData = ""

            val signpage = Intent(details, ActivityLinePathView::class.java)
            details.startActivityForResult(signpage, 1045)

            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss();
        }

    }
}
