/*
 * Shows one card-replacement application and lets the signed-in user withdraw, reject or approve
 * it. initData reads the record id from the intent and asks the view model for the details. The
 * details observer in getData fills the header, signature and attachment views, then fetches the
 * workflow task list over OkGo; when that list arrives, resetButtonView compares the stored user
 * id with the approver list to decide which action buttons appear. The approve and reject popups
 * copy fields from the loaded record and the user's own pending task into one shared request bean
 * and submit it through the view model. A successful result deletes the local signature files and
 * closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityCardReplacementApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CardApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardApproversBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CardReplacementApplicationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalCardReplacementApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCardReplacementApplicationFormPresenter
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

import java.io.File
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONArray

/**
 * @Description :补卡申请单审批详情
 */
class ActivityCardReplacementApplicationTechnologicalProcessDetails : BaseFeatureActivity<ActivityCardReplacementApplicationFormTechnologicalDetailsBinding, ForApprovalCardReplacementApplicationFormPresenter>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_card_replacement__application_form_technological_details
    }

    /**
     * The presenter comes from ViewModelProvider scoped to this activity, so the same instance and
     * its LiveData survive configuration changes and are what getData observes.
     */
    override fun initViewModel(): ForApprovalCardReplacementApplicationFormPresenter {
        return ViewModelProvider(this)[ForApprovalCardReplacementApplicationFormPresenter::class.java]
    }

    override fun setTitle(): Int {
        return R.string.card_replacement_application_form_details
    }

    /**
     * Filled from the "id" extra in initData; because toString is called on a nullable String, a
     * missing extra becomes the literal text "null" rather than an empty value.
     */
    private var id = ""
    /**
     * Read from the "revocationStatus" extra; only the value "1" lets resetButtonView offer the
     * withdraw button.
     */
    private var revocationStatus = ""
    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter
    private lateinit var cardApplicationFormListDataSignAdapter: CardApplicationFormListDataSignAdapter
    /**
     * Attachment entries handed to the grid adapter; the preview call gets this same list, so a
     * tapped adapter position indexes the matching entry.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Assigned only when a details response carries data; executeFunction, resetButtonView and
     * both popups read it, so reaching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardReplacementApplicationListBean: CardReplacementApplicationListBean
    var mBillDefinedSelectFieldsId = ""

    /**
     * Sets up the four-column attachment grid and the vertical signature list with a drawable
     * divider; adapters for the signature list are attached later in initData.
     */
    override fun initView() {
        super.initView()
        mBinding!!.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding!!.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        //附件列表
        val manager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL, false
        )
        mBinding!!.recyclerView.layoutManager = manager
        loanBillEnclosureAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding!!.recyclerView.adapter = loanBillEnclosureAdapter
        mBinding!!.recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))
        val decoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // ContextCompat.getDrawable returns a nullable Drawable, so the !! throws here if the
        // divider shape cannot be resolved.
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this@ActivityCardReplacementApplicationTechnologicalProcessDetails,
                R.drawable.shape_recycler_rrs_input2
            )!!
        )
        mBinding!!.rvSignView.addItemDecoration(decoration)
        val manager2 = LinearLayoutManager(this)
        mBinding!!.rvSignView.layoutManager = manager2
        // With nested scrolling off, the signature list does not take part in nested scrolling, so
        // the surrounding scroll container handles the scrolling.
        mBinding!!.rvSignView.isNestedScrollingEnabled = false
    }

    /**
     * Opens the workflow view for this record by passing procInsId in a Bundle; nothing happens
     * when procInsId is null or empty, and the lateinit record must already be loaded.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!cardReplacementApplicationListBean.procInsId.isNullOrEmpty()) {
            val intent =
                Intent(this, ActivityTechologicalProcessView::class.java)
            val bundle = Bundle()
            bundle.putString("procInsId", cardReplacementApplicationListBean.procInsId)
            intent.putExtras(bundle)
            startActivity(intent) //执行跳转
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent) //必须要保存下新的intent值，不然后面intent取到的参数还是旧值
        // Reloading runs the whole initData path again with the new extras, including clearing the
        // old signatures.
        initData()
    }


    /**
     * Runs on first start and on every onNewIntent; it must run before any details response,
     * because that observer writes into the sign adapter created here.
     */
    override fun initData() {
        super.initData()
        // Example: an intent without "id" sends the string "null" to
        // getCardReplacementApplicationFormDetails.
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        // The sign adapter is created once. On later loads, including from onNewIntent, its data
        // is cleared so no signatures from a previous record remain.
        if (::cardApplicationFormListDataSignAdapter.isInitialized) {
            ySignaturesList.clear()
            cardApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
        } else {
            cardApplicationFormListDataSignAdapter =
                CardApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
            mBinding!!.rvSignView.adapter = cardApplicationFormListDataSignAdapter
        }
        // The loading indicator is hidden in the details observer whether or not data came back.
        showLoading()
        mViewModel!!.getCardReplacementApplicationFormDetails(this, id)
    }

    /**
     * Registers one observer per presenter LiveData with this activity as lifecycle owner, so
     * results are delivered only while the screen is active; each observer closes the screen when
     * the response code is 1.
     */
    override fun getData() {
        super.getData()
        mViewModel!!.returnCardReplacementApplicationFormDetails().observe(
            this
        ) { response: CustomResponse<CardReplacementApplicationListBean> ->
            hideLoading()
            val data = response.data
            // A null payload means the record cannot be shown; the confirm dialog can be closed
            // only by its confirm button, which finishes the activity.
            if (data == null) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false) //窗体外点击不取消
                    .dismissOnBackPressed(false) //返回按钮点击不取消
                    .asConfirm(
                        "提示",
                        "单据已失效或已删除",
                        "",
                        "确定",
                        {
                            finish()
                        },
                        null,
                        true
                    )
                    .show()
            } else {
                cardReplacementApplicationListBean = data
                mBinding!!.tvCode.text = cardReplacementApplicationListBean.cardCode
                mBinding!!.tvTimeValue.text = cardReplacementApplicationListBean.createTime.emptyString()
                // getStatusMsg turns the status code into its label; for example "3" shows the
                // under-review label.
                mBinding!!.tvState.text =
                    getStatusMsg(cardReplacementApplicationListBean.cardStatus)
                // Only status "2", the approved label in getStatusMsg, gets the green badge; every
                // other value, including unknown ones, gets the yellow badge.
                if (cardReplacementApplicationListBean.cardStatus == "2") {
                    mBinding!!.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                } else {
                    mBinding!!.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }
                mBinding!!.tvState.visibility = View.VISIBLE
                mBinding!!.tvReasonsForCardReplacementValue.text = cardReplacementApplicationListBean.replaceReason.emptyString()

                mBinding!!.tvCardReplacementTimeValue.text =
                    UiUtils.getYearMonthDayHourMinutes(cardReplacementApplicationListBean.replaceCardTime.emptyString())

                // "1" shows the on-duty label and "2" the off-duty label; any other value leaves
                // whatever text the view already had.
                if (cardReplacementApplicationListBean.replaceStatus=="1"){
                    mBinding!!.tvTypeOfWorkValue.text ="上班"
                }else if (cardReplacementApplicationListBean.replaceStatus=="2"){
                    mBinding!!.tvTypeOfWorkValue.text ="下班"
                }


                // This overwrites the text set a few lines above, keeping only the first ten
                // characters; "YYYY-MM-DD hh:mm:ss" becomes "YYYY-MM-DD". A non-empty value
                // shorter than ten characters makes substring throw.
                if (!cardReplacementApplicationListBean.createTime.isNullOrEmpty()) {
                    mBinding!!.tvTimeValue.text = cardReplacementApplicationListBean.createTime
                        .substring(0, 10)
                }

                // The action buttons are set only after this request succeeds, so they depend on
                // this call as well as on the details loaded above.
                getRequestTechnologicalProcessData(cardReplacementApplicationListBean.procInsId)
                // Written into the shared request bean on every load, so each later approve or
                // reject submission carries it.
                agreeToRejectCardReplacementApplicationBean.clientSide = "2"
                //设置抬头内容
                mBinding!!.tvApplicantValue.text = cardReplacementApplicationListBean.createBy
                // The signature list starts collapsed, which matches vState2 starting as false in
                // the expand toggle.
                mBinding!!.rlSignTitle.visibility = View.VISIBLE
                mBinding!!.rlSignView.visibility = View.GONE
                // The list is replaced only when the record has signatures; otherwise it stays as
                // initData cleared it.
                if (cardReplacementApplicationListBean.ybxCardSignatures != null) {
                    if (cardReplacementApplicationListBean.ybxCardSignatures.size > 0) {
                        ySignaturesList.clear()
                        ySignaturesList.addAll(cardReplacementApplicationListBean.ybxCardSignatures)
                        cardApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
                    }
                }

                // The "no attachments" view starts hidden and is shown for a null or empty
                // attachment list; a non-empty list rebuilds selectList from each attachment
                // address.
                mBinding!!.tvRecyclerview.visibility = View.GONE
                if (cardReplacementApplicationListBean.attachments != null) {
                    if (cardReplacementApplicationListBean.attachments.size != 0) {
                        selectList.clear()
                        for (bean in cardReplacementApplicationListBean.attachments) {
                            val localMedia = LocalMedia()
                            localMedia.path = bean.attAddr
                            selectList.add(localMedia)
                        }
                        loanBillEnclosureAdapter.setNewData(selectList)
                    } else {
                        mBinding!!.tvRecyclerview.visibility = View.VISIBLE
                    }
                } else {
                    mBinding!!.tvRecyclerview.visibility = View.VISIBLE
                }
            }
        }

        //撤回
        mViewModel!!.returnWithdrawalApprovalCardReplacementApplicatio()
            .observe(
                this
            ) { response: CustomResponse<String> ->
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    finish()
                }
            }

        // Result of approve or reject. On code 1 both signature images are deleted: the compressed
        // copy made when approving and the file from the drawing screen. Other codes keep both, so
        // a retry can reuse the same signature.
        mViewModel!!.returnAgreeToRejectByWithdrawalApprovalCardReplacementApplicatio()
            .observe(
                this
            ) { response: CustomResponse<String> ->
                hideLoading()
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    // copyFile is set only by the signed approve path, so the existence check
                    // guards both the reject case and the unsigned case.
                    if (signStrData.isNotEmpty() && copyFile != null && copyFile!!.exists()) {
                        copyFile!!.delete() //删除保存的副本图片
                    }
                    if (signStrData.isNotEmpty()) { //删除原图
                        val oldFile = File(signStrData)
                        if (oldFile.exists()) {
                            oldFile.delete()
                        }
                    }

                    finish()
                }
            }

        //作废
        mViewModel!!.returnVoidCardReplacementApplicationForm()
            .observe(
                this
            ) { response: CustomResponse<String> ->
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    finish()
                }
            }

        //上传附件结果
        mViewModel!!.returnVoucherEnclose().observe(
            this
        ) { response: CustomResponse<List<VoucherEncloseBean>> ->
            hideLoading()
            val data = response.data
            if (response.code == 1 && data != null) {
                if (data.size > 0) {
                    LogUtils.d("保存附件成功！")
                    for (bean in data) {
                        agreeToRejectCardReplacementApplicationBean.signatureAddr =
                            bean.fullPath
                    }
                    mViewModel!!.setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(
                        this,
                        agreeToRejectCardReplacementApplicationBean
                    )
                } else {
                    LogUtils.e("未获取到上传文件信息！")
                    ToastUtils.showShort(response.msg)
                }
            } else {
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(response.msg)
            }
        }
    }

    //设置按钮显示或者不显示
    private fun resetButtonView(cardReplacementApplicationListBean: CardReplacementApplicationListBean) {
        var tenantId = ""
        // The stored user id is compared with approverId and belongsUserId below.
        tenantId = AppSPUtils.getUserId()
        mBinding!!.tvBtn1.visibility = View.GONE
        mBinding!!.tvBtn0.visibility = View.GONE
        mBinding!!.tvBtn2.visibility = View.GONE
        mBinding!!.viewLine.visibility = View.GONE
        mBinding!!.LLyout.visibility = View.GONE
        // Withdraw needs all of these: no approver has a completeFlag other than "0", some other
        // approver is still pending, the user owns the record, the status is "3" and
        // revocationStatus is "1". Example: approvers A("0") and B("0"), with the owner being
        // neither, shows it; if B has "1", it does not.
        if (!completeFlagEqualZero(
                cardReplacementApplicationListBean.cardApprovers
            ) && !completeReviewerList(
                cardReplacementApplicationListBean.cardApprovers, tenantId
            ) && cardReplacementApplicationListBean.belongsUserId == tenantId && cardReplacementApplicationListBean.cardStatus == "3" && revocationStatus == "1"
        ) {
            //补卡撤回申请单
            mBinding!!.tvBtn0.text = "撤回"
            mBinding!!.viewLine.visibility = View.VISIBLE
            mBinding!!.LLyout.visibility = View.VISIBLE
            mBinding!!.tvBtn0.visibility = View.VISIBLE
            mBinding!!.tvBtn0.setOnClickListener {
                MessageDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("确定撤回该条补卡申请单")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            val bean =
                                WithdrawalApprovalCardReplacementApplicationBean()
                            bean.procInsId = this@ActivityCardReplacementApplicationTechnologicalProcessDetails.cardReplacementApplicationListBean.procInsId
                            bean.replaceCardId = this@ActivityCardReplacementApplicationTechnologicalProcessDetails.cardReplacementApplicationListBean.replaceCardId
                            bean.version = this@ActivityCardReplacementApplicationTechnologicalProcessDetails.cardReplacementApplicationListBean.version
                            mViewModel!!.getWithdrawalApprovalCardReplacementApplication(
                                this@ActivityCardReplacementApplicationTechnologicalProcessDetails,
                                bean
                            )
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }
        }
        // Reject appears when the user is listed as an approver whose completeFlag is still "0"
        // and the record is in status "3".
        if (notReviewerList2(
                cardReplacementApplicationListBean.cardApprovers, tenantId
            ) && cardReplacementApplicationListBean.cardStatus == "3"
        ) {
            if (cardReplacementApplicationListBean.belongsUserId == tenantId) {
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

        // This is the same check as the reject block, so approve and reject always appear
        // together.
        if (notReviewerList2(
                cardReplacementApplicationListBean.cardApprovers, tenantId
            ) && cardReplacementApplicationListBean.cardStatus == "3"
        ) {
            mBinding!!.tvBtn2.text = "同意"
            mBinding!!.viewLine.visibility = View.VISIBLE
            mBinding!!.LLyout.visibility = View.VISIBLE
            mBinding!!.tvBtn2.visibility = View.VISIBLE
            mBinding!!.tvBtn2.setOnClickListener {
                // When signatureStatus is "1", the approve popup shows the signature area and will
                // not submit until a signature exists.
                if (cardReplacementApplicationListBean.signatureStatus == "1") { //必须签字
                    showAgreePopuwindows(true)
                } else {
                    showAgreePopuwindows(false)
                }

            }
        }
    }

    //判断是否有审批人已经审批过
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<CardApproversBean>?): Boolean {
        if (borrowApprovers == null || borrowApprovers.size == 0) {
            return false
        }
        for (bean in borrowApprovers) {
            if (bean.completeFlag != "0") { //有一个审批人审批过，当前登录人可以进行操作
                return true
            }
        }
        return false
    }

    /**
     * Tracks whether llReimbursementView is expanded; it starts true, so the first tap collapses
     * it.
     */
    private var vReimbursementFlag = true
    /**
     * Returns false as soon as an approver with a non-empty id other than userId still has
     * completeFlag "0", and true otherwise. Example: [other "0", me "0"] gives false, and [other
     * "1", me "0"] gives true. A null or empty list gives false.
     */
    private fun completeReviewerList(
        borrowApprovers: ArrayList<CardApproversBean>?,
        userId: String
    ): Boolean {
        if (borrowApprovers == null || borrowApprovers.size == 0) {
            return false
        }
        for (bean in borrowApprovers) {
            if (!bean.approverId.isNullOrEmpty() && bean.approverId != userId && bean.completeFlag == "0") { //批量多个审批人
                return false
            }
        }
        return true
    }

    /**
     * Returns true when an entry with a non-empty approverId equal to userId has completeFlag "0".
     * Example: [other "0", me "1"] gives false because this user has already acted.
     */
    private fun notReviewerList2(borrowApprovers: ArrayList<CardApproversBean>?, userId: String): Boolean {
        if (borrowApprovers == null || borrowApprovers.size == 0) {
            return false
        }
        for (bean in borrowApprovers) {
            if (!bean.approverId.isNullOrEmpty() && bean.approverId == userId && bean.completeFlag == "0") { //批量多个审批人
                return true
            }
        }
        return false
    }

    override fun setListener() {
        super.setListener()
        // Previews only when the tapped item's mime type resolves to an image; the whole
        // selectList is passed with the tapped index, so the previewer opens on that attachment.
        loanBillEnclosureAdapter.setOnClickListener { view: View, i: Int, localMedia: LocalMedia ->
            if (selectList.size > 0) {
                val media = selectList[i]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                if (mimeType == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(i, selectList)
                }
            }
        }

        mBinding!!.vReimbursementState.setOnClickListener {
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

        // vState2 mirrors the visibility of rlSignView, which the details observer hides; a tap
        // flips both the icon and the visibility.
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

        // Each signature is previewed alone by wrapping its address in a one-item list opened at
        // index 0.
        cardApplicationFormListDataSignAdapter.setOnClickListener { view1: View?, i: Int, bean: CardApplicationFormSignListBean ->
            val localMedias = java.util.ArrayList<LocalMedia>()
            val media = LocalMedia()
            media.path = bean.cardSignatureAddr
            localMedias.add(media)
            val mimeType = PictureMimeType.getMimeType(localMedias[0].mimeType)
            if (mimeType == PictureConfig.TYPE_IMAGE) {
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default2_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(-1)
                    .isNotPreviewDownload(true)
                    .openExternalPreview(0, localMedias)
            }
        }
    }

    /**
     * Puts `space` on the left, right and bottom of every item, and on top only for adapter
     * position 0. Example: with 8, rows after the first get a top of 0, so adjacent items are
     * separated by only the bottom gap.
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
            if (parent.getChildPosition(view) == 0) outRect.top = space
        }
    }

    /**
     * Starts false to match the collapsed signature list set in the details observer.
     */
    private var vState2 = false
    /**
     * Shared by the reject and approve popups and replaced each time one is built, so the dismiss
     * calls always act on the most recently shown popup; the initial empty instance keeps the
     * field non-null before either popup exists.
     */
    private var mpopCompany: PopupWindow = PopupWindow()

    /**
     * Request code 1045 is the code used when ActivityLinePathView is launched from the approve
     * popup; its "path" extra becomes signStrData. A RESULT_OK with null data makes the !! throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1045 -> if (resultCode == RESULT_OK) {
                signStrData = data!!.getStringExtra("path").toString() //签名图片路径
                LogUtils.d("返回图片路径$signStrData")
                if (signStrData.isNotEmpty()) {
                    // ivSignView belongs to the approve popup that started the drawing screen, so
                    // the new signature shows in the open popup.
                    Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
                }
            }
        }
    }

    private lateinit var ivSignView: ImageView
    /**
     * Holds the compressed signature file written during approval so the result observer can
     * delete it after success.
     */
    private var copyFile: File? = null

    private var mPosition = 0
    @SuppressLint("SetTextI18n")
    private fun showRejectPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val fTurnGoodsList = inflater.inflate(R.layout.popuwindow_reject_view, null, false)
        val tv_delete = fTurnGoodsList.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = fTurnGoodsList.findViewById<TextView>(R.id.tv_yes)!!
        val tv_number = fTurnGoodsList.findViewById<TextView>(R.id.tv_number)!!
        val et_context = fTurnGoodsList.findViewById<EditText>(R.id.et_context)!!
        et_context.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length

                // Shows the current length over 50, for example "12/50"; this watcher only
                // displays the count and does not cut the input.
                tv_number.text = "$length/${50}"
            }

            override fun afterTextChanged(s: Editable) {}
        })

        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }

        tv_yes.setOnClickListener {
            // UiUtils.doubleClick returning true stops a second quick tap from sending the same
            // request twice.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val remark = et_context.text.toString()
            agreeToRejectCardReplacementApplicationBean.comment = remark
            agreeToRejectCardReplacementApplicationBean.passStatus = "2"
            // Picks the first workflow entry with a task id assigned to the current user. If none
            // matches, taskId, procDefId, procDefKey and procInsId are all sent as null.
            val bean = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            } //我的待办
            agreeToRejectCardReplacementApplicationBean.taskId = bean?.taskId
            agreeToRejectCardReplacementApplicationBean.procDefId = bean?.procDefId
            agreeToRejectCardReplacementApplicationBean.procDefKey =
                bean?.procDefKey
            agreeToRejectCardReplacementApplicationBean.procInsId = bean?.procInsId
            agreeToRejectCardReplacementApplicationBean.customProcessId =
                cardReplacementApplicationListBean.customProcessId
            agreeToRejectCardReplacementApplicationBean.replaceCardId =
                cardReplacementApplicationListBean.replaceCardId

            agreeToRejectCardReplacementApplicationBean.version =
                cardReplacementApplicationListBean.version
            mViewModel!!.setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(
                this,
                agreeToRejectCardReplacementApplicationBean
            )

            mpopCompany.dismiss()
        }
        //创建弹窗实例
        mpopCompany = PopupWindow(
            fTurnGoodsList,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //设置背景为透明色(设置背景不为null，就可以在空白处点击消失)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //设定窗口位置
        mpopCompany.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Every workflow entry in response order; the approve and reject popups search this list for
     * the user's pending task.
     */
    private var mTechnologicalProcessList = ArrayList<TechnologicalProcessList>()
    /**
     * Holds only the entries that came from nested arrays in the response.
     */
    private var mTechnologicalProcessList2 = ArrayList<TechnologicalProcessList>()
    /**
     * Holds only the entries that were top-level objects in the response.
     */
    private var mTechnologicalProcessList3 = ArrayList<TechnologicalProcessList>()
    /**
     * Backing list for the signature adapter; it is cleared in initData and refilled in the
     * details observer.
     */
    private var ySignaturesList = java.util.ArrayList<CardApplicationFormSignListBean>()

    //获取流程处理数据
    private fun getRequestTechnologicalProcessData(procInsId: String) {
        val builder = OkHttpClient.Builder()
        //设置cookie自动保存到数据库
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance().setOkHttpClient(builder.build()).setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1).setRetryCount(3)
            .addCommonHeaders(headers)
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list").tag(this).params(
            "procInsId", procInsId
        ).isMultipart(true).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                val s = response.body()
                LogUtils.e("返回：$s")
                mTechnologicalProcessList.clear()
                mTechnologicalProcessList2.clear()
                mTechnologicalProcessList3.clear()
                // When processSteps yields null, the callback returns before resetButtonView, so
                // the buttons are not updated for this record.
                val mjsonArray = processSteps(s.toString()) ?: return
                val size = mjsonArray.length()
                for (i in 0 until size) {
                    val jsonObject1 = mjsonArray[i]
                    //利用subString()方法进行截取  参数start为截取开始位置  end为截取结束位置
                    val json = jsonObject1.toString().substring(0, 1)
                    if (json == "[") {
                        val mjsonArray1 = JSONArray(jsonObject1.toString())
                        val size1 = mjsonArray1.length()
                        for (i2 in 0 until size1) {
                            val jsonObject = mjsonArray1[i2]
                            val data = Gson().fromJson(
                                jsonObject.toString(),
                                TechnologicalProcessList::class.java
                            )
                            mTechnologicalProcessList.add(data)
                            mTechnologicalProcessList2.add(data)
                        }
                    } else {
                        val data = Gson().fromJson(
                            jsonObject1.toString(),
                            TechnologicalProcessList::class.java
                        )
                        mTechnologicalProcessList.add(data)
                        mTechnologicalProcessList3.add(data)
                    }
                }
                // The record is already assigned, because this request starts only from the
                // details observer after the assignment.
                resetButtonView(cardReplacementApplicationListBean)
            }

            // On failure only a toast is shown and the buttons are left as they were.
            override fun onError(response: Response<String>) {
                super.onError(response)
                ToastUtils.showShort("获取流程数据失败")
            }
        })
    }

    //审批同意
    private var signStrData = ""

    @SuppressLint("SetTextI18n")
    private fun showAgreePopuwindows(signShow: Boolean) {
        val inflater = LayoutInflater.from(this)
        val fTurnGoodsList = inflater.inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tv_delete = fTurnGoodsList.findViewById<TextView>(R.id.tv_delete)!!
        val tv_yes = fTurnGoodsList.findViewById<TextView>(R.id.tv_yes)!!
        val tv_number = fTurnGoodsList.findViewById<TextView>(R.id.tv_number)!!
        val et_context = fTurnGoodsList.findViewById<EditText>(R.id.et_context)!!
        val rl_sign_view = fTurnGoodsList.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        // Rebound on every build, so onActivityResult and the re-sign dialog always target the
        // current popup's image view.
        ivSignView = fTurnGoodsList.findViewById(R.id.iv_sign_view)!!
        if (signShow) {
            rl_sign_view.visibility = View.VISIBLE
        } else {
            rl_sign_view.visibility = View.GONE
        }
        // When the popup is reopened after signing, the existing signature is shown again instead
        // of a blank area.
        if (signStrData.isNotEmpty()) {
            Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
        }
        et_context.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                tv_number.text = "$length/${50}"
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //请选择签名
        ivSignView.setOnClickListener {
            if (signStrData.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            val oldFile = File(signStrData)
                            if (oldFile.exists()) {
                                oldFile.delete()
                            }
                            signStrData = ""
                            val in1 = Intent(
                                this@ActivityCardReplacementApplicationTechnologicalProcessDetails,
                                ActivityLinePathView::class.java
                            )
                            startActivityForResult(in1, 1045)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            } else {
                val in1 = Intent(
                    this@ActivityCardReplacementApplicationTechnologicalProcessDetails,
                    ActivityLinePathView::class.java
                )
                startActivityForResult(in1, 1045)
            }
        }

        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }

        tv_yes.setOnClickListener {
            // The signature check runs before the double-click guard, so a missing signature
            // always produces the toast.
            if (signShow && signStrData.isEmpty()) {
                ToastUtils.showShort("请先进行签字")
                return@setOnClickListener
            }
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            val remark = et_context.text.toString()
            agreeToRejectCardReplacementApplicationBean.comment = remark
            agreeToRejectCardReplacementApplicationBean.passStatus = "1"
            val bean = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            } //我的待办
            agreeToRejectCardReplacementApplicationBean.taskId = bean?.taskId
            agreeToRejectCardReplacementApplicationBean.procDefId = bean?.procDefId
            agreeToRejectCardReplacementApplicationBean.procDefKey =
                bean?.procDefKey
            agreeToRejectCardReplacementApplicationBean.procInsId = bean?.procInsId
            agreeToRejectCardReplacementApplicationBean.customProcessId =
                cardReplacementApplicationListBean.customProcessId
            agreeToRejectCardReplacementApplicationBean.replaceCardId =
                cardReplacementApplicationListBean.replaceCardId
            agreeToRejectCardReplacementApplicationBean.version =
                cardReplacementApplicationListBean.version
            if (signStrData.isNotEmpty()) {
                showLoading()
                // The file name is the current time in milliseconds followed by "sign", so
                // repeated approvals do not overwrite each other's copies.
                val imageFileName = System.currentTimeMillis().toString() + "sign"

                //在调用的StringUtil工具类里进行文件保存操作
                val file: File = StringUtil.saveFile(
                    StringUtil.getSmallBitmap(signStrData),
                    imageFileName
                )

                //其他操作全部都进行复制文件名,用来操作文件
                copyFile = file

                //获取到上面复制的文件进行base64转换
                agreeToRejectCardReplacementApplicationBean.signatureAddr =
                    StringUtil.imageToBase64(file.path)

                mViewModel!!.setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(
                    this@ActivityCardReplacementApplicationTechnologicalProcessDetails,
                    agreeToRejectCardReplacementApplicationBean
                )
            } else {
                mViewModel!!.setAgreeToRejectByWithdrawalApprovalCardReplacementApplication(
                    this@ActivityCardReplacementApplicationTechnologicalProcessDetails,
                    agreeToRejectCardReplacementApplicationBean
                )
            }


            // The popup closes at once; success or failure arrives later through the observer,
            // which shows the message and finishes only on code 1.
            mpopCompany.dismiss()
        }
        //创建弹窗实例
        mpopCompany = PopupWindow(
            fTurnGoodsList,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //设置背景为透明色(设置背景不为null，就可以在空白处点击消失)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //设定窗口位置
        mpopCompany.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    private var mList = ArrayList<String>()
    /**
     * One request bean is reused across submissions; every field is rewritten before each send
     * except clientSide, which is set when the details load.
     */
    private var agreeToRejectCardReplacementApplicationBean:
            AgreeToRejectCardReplacementApplicationBean =
        AgreeToRejectCardReplacementApplicationBean()

    /**
     * Formats the date as year-month-day using TimeUtils' date format for that pattern.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Maps the status code to its label: an empty code means all, "1" not yet submitted, "2"
     * approved, "3" under review, "4" voided and "5" rejected; any other code gives an empty
     * label.
     */
    private fun getStatusMsg(status: String): String {
        return when (status) {
            "" -> "全部"
            "1" -> "待提交"
            "2" -> "已审核"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            else -> ""
        }
    }
}
