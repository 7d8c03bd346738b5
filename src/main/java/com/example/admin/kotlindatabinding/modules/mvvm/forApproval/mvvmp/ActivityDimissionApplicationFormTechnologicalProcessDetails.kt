/*
 * Shows one resignation request in detail and lets the current user withdraw, reject or approve
 * it. initData reads the request id from the launching intent and asks the view model for the
 * detail. The detail observer in getData fills the fields, signatures and attachments, then posts
 * the flow-step request directly through OkGo. Only when that request succeeds does
 * resetButtonView decide which of the withdraw, reject and agree buttons to show, based on the
 * approver list, the owner id, status "3" and the revocationStatus extra. Reject and agree both
 * fill the shared rejectApplicationDimissionBean with the current user's task from the parsed
 * steps, submit it through the same view model call, and close the screen when the result code is
 * 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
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
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDimissionReason
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityDimissionApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DimissionApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DimissionRequestApproverListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationDimissionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalDimissionApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDimissionApplicationFormPresenter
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

import java.io.File
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONArray

/**
 * Extends the feature base activity with this screen's binding and view model types; mBinding and
 * mViewModel come from the base class and are force-unwrapped throughout.
 */
class ActivityDimissionApplicationFormTechnologicalProcessDetails :
    BaseFeatureActivity<ActivityDimissionApplicationFormTechnologicalDetailsBinding, ForApprovalDimissionApplicationFormPresenter>() {
    override fun getLayoutRes(): Int = R.layout.activity_dimission_application_form_technological_details
    override fun setTitle(): Int = R.string.dimission_application_form_details


    /**
     * Scopes the presenter view model to this activity, so every observer registered in getData
     * listens to the same instance.
     */
    override fun initViewModel(): ForApprovalDimissionApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalDimissionApplicationFormPresenter::class.java)
    }

    /**
     * Assigned in initView and read by getData and setListener; as a lateinit it throws if either
     * runs before initView.
     */
    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter

    override fun initView() {
        super.initView()
        mBinding!!.featureView = this@ActivityDimissionApplicationFormTechnologicalProcessDetails
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding!!.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        // Lays the attachment thumbnails out four per row, scrolling vertically.
        val gridManager = FullyGridLayoutManager(this@ActivityDimissionApplicationFormTechnologicalProcessDetails, 4, GridLayoutManager.VERTICAL, false)
        mBinding!!.recyclerView.layoutManager = gridManager
        loanBillEnclosureAdapter =
            LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding!!.recyclerView.adapter = loanBillEnclosureAdapter
        // The 8-unit spacing comes from the loan bill details screen's decoration, not the nested
        // SpacesItemDecoration declared below.
        mBinding!!.recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))
        val dividerItemDecoration = DividerItemDecoration(
            this@ActivityDimissionApplicationFormTechnologicalProcessDetails,
            DividerItemDecoration.VERTICAL
        )
        // Divider between signature rows uses a custom shape; the drawable is force-unwrapped, so
        // a missing resource throws here.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this@ActivityDimissionApplicationFormTechnologicalProcessDetails,
                R.drawable.shape_recycler_rrs_input2
            )!!
        )
        mBinding!!.rvSignView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this@ActivityDimissionApplicationFormTechnologicalProcessDetails)
        mBinding!!.rvSignView.layoutManager = linearLayoutManager
        // With nested scrolling off, the signature list scrolls with the enclosing page instead of
        // on its own.
        mBinding!!.rvSignView.isNestedScrollingEnabled = false
    }

    /**
     * Request id taken from the launching intent and sent with the detail request.
     */
    private var id: String = ""
    /**
     * Only the value "1" lets the withdraw button appear.
     */
    private var revocationStatus: String = ""
    /**
     * Attachment media shared by the grid adapter and the preview tap handler; it is cleared and
     * refilled on each detail response.
     */
    private val selectList = ArrayList<LocalMedia>()

    /**
     * Opens the flow diagram for this request's process instance. It reads the lateinit detail
     * bean, so it needs the detail observer to have run first, and it does nothing when procInsId
     * is null or empty.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (dimissionApplicationFormListBean.procInsId.isNullOrEmpty()) return
        val intent = Intent(this, ActivityTechologicalProcessView::class.java)
        val bundle = Bundle()
        bundle.putString("procInsId", dimissionApplicationFormListBean.procInsId)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        // toString turns a missing extra into the text "null", so a launch without
        // "revocationStatus" never matches "1".
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        // Created and bound before the detail request is sent, so setNewData in the detail
        // observer always has an adapter to fill.
        dimissionApplicationFormListDataSignAdapter =
            DimissionApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        mBinding!!.rvSignView.adapter = dimissionApplicationFormListDataSignAdapter
        // The detail observer hides this loading indicator when a response arrives.
        showLoading()
        mViewModel!!.getDimissionApplicationFormDetails(this, id)

    }

    private lateinit var dimissionApplicationFormListDataSignAdapter: DimissionApplicationFormListDataSignAdapter
    lateinit var dimissionApplicationFormListBean: DimissionApplicationFormListBean

    override fun getData() {
        super.getData()
        // A null data payload means the form is void or deleted; the confirm popup cannot be
        // dismissed by outside taps or back, and its only button closes the screen.
        mViewModel!!.returnDimissionApplicationFormDetails().observe(this){
            hideLoading()
            if(it.data==null){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "", "确定",
                        {
                            finish()
                        }, null, true)
                    .show()
            }else{
                // Stored for the buttons, the withdraw payload, the reject/agree payload and
                // executeFunction; everything below reads from it.
                dimissionApplicationFormListBean = it.data!!
                mBinding!!.tvCode.text = dimissionApplicationFormListBean.dimissionCode
                mBinding!!.tvState.text = getStatusMsg(dimissionApplicationFormListBean.dimissionStatus)
                // Status "2" gets the green badge; every other value gets the yellow one.
                if(dimissionApplicationFormListBean.dimissionStatus == "2"){
                    mBinding!!.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                }else{
                    mBinding!!.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }
                mBinding!!.tvState.visibility = View.VISIBLE
                // resetButtonView runs only from this request's success callback, so the action
                // buttons stay hidden until the steps arrive, and remain hidden if the request
                // fails.
                getRequestTechnologicalProcessData(dimissionApplicationFormListBean.procInsId)
                // Set once per detail load on the shared submit bean and kept for both reject and
                // agree submissions.
                rejectApplicationDimissionBean.clientSide = "2"

                mBinding!!.tvApplicantValue.text = dimissionApplicationFormListBean.createBy
                if(!dimissionApplicationFormListBean.createTime.isNullOrEmpty()){
                    // Keeps the first ten characters, i.e. the date part of a value shaped like
                    // "yyyy-MM-dd HH:mm:ss".
                    mBinding!!.tvTimeValue.text = dimissionApplicationFormListBean.createTime.substring(0,10)
                }
                mBinding!!.tvCompanySuggestionValue.text = emptyString(dimissionApplicationFormListBean.componySuggest)
                mBinding!!.tvReasonValue.text = getDimissionReason(dimissionApplicationFormListBean.dimissionReason)
                mBinding!!.tvStartTimeValue.text = emptyString(UiUtils.getYearMonthDay(dimissionApplicationFormListBean.inTime))
                mBinding!!.tvEndTimeValue.text = emptyString(UiUtils.getYearMonthDay(dimissionApplicationFormListBean.finallyTime))
                mBinding!!.tvRemarkValue.text = emptyString(dimissionApplicationFormListBean.dimissionRemark)
                // The signature header is always shown and the list starts collapsed; the
                // vSignState toggle expands it.
                mBinding!!.rlSignTitle.visibility = View.VISIBLE
                mBinding!!.rlSignView.visibility = View.GONE
                if (dimissionApplicationFormListBean.dimissionSignatures != null) {
                    if (dimissionApplicationFormListBean.dimissionSignatures.size > 0) {
                        // Replaces rather than appends, so a repeated detail delivery does not
                        // duplicate signature rows.
                        ySignaturesList.clear()
                        ySignaturesList.addAll(dimissionApplicationFormListBean.dimissionSignatures!!)
                        dimissionApplicationFormListDataSignAdapter.setNewData(ySignaturesList)

                        mBinding!!.rlSignTitle.visibility = View.VISIBLE
                        mBinding!!.rlSignView.visibility = View.GONE
                    }
                }
                // The "no attachments" label is hidden by default and shown only when the
                // attachment list is null or empty.
                mBinding!!.tvNullEnclosure.visibility = View.GONE
                if (dimissionApplicationFormListBean.attachments!=null) {
                    if (dimissionApplicationFormListBean.attachments.size != 0) {
                        selectList.clear()
                        for (i in dimissionApplicationFormListBean.attachments){
                            // Each attachment address is wrapped as a LocalMedia path, so the same
                            // list can feed both the grid and the PictureSelector preview.
                            val localMedia = LocalMedia()
                            localMedia.path = i.attAddr
                            selectList.add(localMedia)
                        }

                        loanBillEnclosureAdapter.setNewData(selectList)
                    } else {
                        mBinding!!.tvNullEnclosure.visibility = View.VISIBLE
                    }
                } else {
                    mBinding!!.tvNullEnclosure.visibility = View.VISIBLE
                }
            }
        }
        // Withdraw result: the server message is always toasted, and code 1 is treated as success
        // and closes the screen.
        mViewModel!!.returnWithdrawalDimissionApplication().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }

        // Result of both reject and agree, since they share one view model call. On code 1, any
        // drawn signature file and its compressed copy are deleted before finishing. Other codes
        // leave the screen open.
        mViewModel!!.returnRejectApplicationDimission().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                if(!signStrData.isNullOrEmpty()) {
                    if (copyFile != null) {
                        if (copyFile!!.exists()) {
                            copyFile!!.delete()
                        }
                    }
                    if(!signStrData.isNullOrEmpty()) {
                        val fileCopy = File(signStrData)
                        if (fileCopy.exists()) {
                            fileCopy.delete()
                        }
                    }
                    finish()
                }else{
                    finish()
                }
            }
        }
        // Void result: the message is toasted and code 1 closes the screen.
        mViewModel!!.returnVoidDimissionApplicationForm().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        //图片
        mViewModel!!.returnVoucherEnclose().observe(this) {
            hideLoading()
            // The loop leaves signatureAddr set to the last entry's fullPath; with two uploaded
            // files, the second one's path is sent. The shared bean is then submitted like an
            // agree or reject.
            if (it.code == 1 && it.data != null) {
                if (it.data!!.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    //附件信息
                    for (i in it.data!!) {
                        rejectApplicationDimissionBean.signatureAddr = i.fullPath
                    }
                    mViewModel!!.setRejectApplicationDimission(
                        this,
                        rejectApplicationDimissionBean
                    )
                } else {
                    LogUtils.e("未获取到上传文件信息！")
                    ToastUtils.showShort(it.msg)
                }
            } else {
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
    }

    /**
     * Starts with all three buttons, the divider and their container hidden, then each rule below
     * re-shows what applies. Example: the owner is a pending approver and the status is "3".
     * Withdraw is not offered, because that user being the sole approver makes
     * completeReviewerList true. Reject and agree both appear.
     */
    private fun resetButtonView(bean: DimissionApplicationFormListBean) {
        val userId = AppSPUtils.getUserId()
        mBinding!!.tvBtn1.visibility = View.GONE
        mBinding!!.tvBtn0.visibility = View.GONE
        mBinding!!.tvBtn2.visibility = View.GONE
        mBinding!!.viewLine.visibility = View.GONE
        mBinding!!.LLyout.visibility = View.GONE
        //所有审核人都未完成审核时，申请人可撤回
        if (!completeFlagEqualZero(bean.dimissionApprovers)) {
            if (!completeReviewerList(
                    bean.dimissionApprovers,
                    userId
                ) && bean.belongsUserId == userId && bean.dimissionStatus == "3" && revocationStatus == "1"
            ) {
                mBinding!!.tvBtn0.text = "撤回"
                mBinding!!.viewLine.visibility = View.VISIBLE
                mBinding!!.LLyout.visibility = View.VISIBLE
                mBinding!!.tvBtn0.visibility = View.VISIBLE
                mBinding!!.tvBtn0.setOnClickListener {
                    MessageDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定撤回该条离职申请单")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // The payload carries the id, process instance and version from
                                // the loaded detail; the outcome arrives in the withdraw observer.
                                val withdrawalBean = WithdrawalDimissionApplicationBean()
                                withdrawalBean.dimissionId = dimissionApplicationFormListBean.dimissionId
                                withdrawalBean.procInsId = dimissionApplicationFormListBean.procInsId
                                withdrawalBean.version = dimissionApplicationFormListBean.version
                                showLoading()
                                mViewModel!!.getWithdrawalDimissionApplication(this@ActivityDimissionApplicationFormTechnologicalProcessDetails, withdrawalBean)
                                dialog!!.dismiss()
                            }
                            override fun onCancel(dialog: BaseDialog?) {
                                dialog!!.dismiss()
                            }

                        })
                        .show()
                }
            }
        }
        //如果当前用户在审核人中存在,并且不是完成状态
        if( notReviewerList2(bean.dimissionApprovers,userId) && bean.dimissionStatus == "3"){
            // An owner who is also a pending approver gets reject and agree, and this hides any
            // withdraw button shown by the block above.
            if(bean.belongsUserId == userId){
                mBinding!!.tvBtn0.visibility = View.GONE
            }
            mBinding!!.tvBtn1.text = "驳回"
            mBinding!!.viewLine.visibility = View.VISIBLE
            mBinding!!.LLyout.visibility = View.VISIBLE
            mBinding!!.tvBtn1.visibility = View.VISIBLE
            mBinding!!.tvBtn1.setOnClickListener {
                // Opens the full-screen reject popup; submission happens from its confirm button.
                showRejectPopuwindows()
                }
        }
        //当前用户是审核人，并且审核人完成字段是未完成
        if(notReviewerList2(bean.dimissionApprovers,userId) && bean.dimissionStatus == "3"){
            // Shown under exactly the same condition as reject, so the two buttons always appear
            // together.
            mBinding!!.tvBtn2.text = "同意"
            mBinding!!.viewLine.visibility = View.VISIBLE
            mBinding!!.LLyout.visibility = View.VISIBLE
            mBinding!!.tvBtn2.visibility = View.VISIBLE
            mBinding!!.tvBtn2.setOnClickListener {
                // signatureStatus "1" makes the agree popup show the signing area and refuse to
                // submit until a signature has been drawn.
                if (bean.signatureStatus == "1") {
                    showAgreePopuwindows(true)
                }else{
                    showAgreePopuwindows(false)
                }
            }
        }

    }

    /**
     * Returns true as soon as any approver's completeFlag differs from "0", and false for a null,
     * empty or all-"0" list. Example: flags ["0","1"] give true, which blocks withdraw.
     */
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<DimissionRequestApproverListBean>?): Boolean {
        if (borrowApprovers.isNullOrEmpty()) return false
        for (i in borrowApprovers) {
            if(i.completeFlag != "0"){
                return true
            }
        }
        return false
    }

    /**
     * Returns false for a null or empty list, or when any approver with a non-empty id differs
     * from userId. It returns true only when every non-empty approverId equals userId. Example:
     * approvers U and V with userId U give false, which leaves withdraw possible.
     */
    private fun completeReviewerList(
        borrowApprovers: ArrayList<DimissionRequestApproverListBean>?,
        userId: String?
    ): Boolean {
        if (borrowApprovers.isNullOrEmpty()) return false
        for (i in borrowApprovers) {
            if (!i.approverId.isNullOrEmpty()) {
                if(i.approverId != userId){
                    return false
                }
            }
        }
        return true
    }

    /**
     * True when some approver with a non-empty id equals userId and has completeFlag "0". A match
     * with any other flag is skipped and the search continues. Example: U with "1" followed by U
     * with "0" gives true.
     */
    private fun notReviewerList2(
        borrowApprovers: ArrayList<DimissionRequestApproverListBean>?,
        userId: String?
    ): Boolean {
        if (borrowApprovers.isNullOrEmpty()) return false
        for (i in borrowApprovers) {
            if (!i.approverId.isNullOrEmpty()) {
                if(i.approverId == userId && i.completeFlag == "0"){
                    return true
                }
            }
        }
        return false
    }


    /**
     * Each item gets space on its left, right and bottom, and only the child at position 0 also
     * gets a top inset. Example with 8: the first item has 8 on all sides; stacked items are 8
     * apart, and side-by-side items are 16 apart (8 right plus 8 left).
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // 设置第一个 item 的顶部
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

    /**
     * Registers listeners on both lateinit adapters, so it relies on initView and initData having
     * assigned them.
     */
    override fun setListener() {
        super.setListener()
        loanBillEnclosureAdapter.setOnClickListener { view, position, localMedia ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType =
                    PictureMimeType.getMimeType(media.mimeType)
                when (mimeType) {
                    PictureConfig.TYPE_IMAGE ->                             // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                }
            }
        }
        // The flag starts true, matching the visible details panel. The add icon marks it
        // collapsed and the sub icon marks it expanded.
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

        // The flag starts false, matching the signature list that the detail observer leaves
        // hidden.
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


        // Wraps the tapped signature's image address in a one-item list and previews it at index
        // 0; the bean is force-unwrapped.
        dimissionApplicationFormListDataSignAdapter.setOnClickListener { view, position, bean ->
            val selectList: ArrayList<LocalMedia> = ArrayList()
            val media = LocalMedia()
            media.path = bean!!.dimissionSignatureAddr
            selectList.add(media)
            val mimeType =
                PictureMimeType.getMimeType(selectList[0].mimeType)
            when (mimeType) {
                PictureConfig.TYPE_IMAGE ->                             // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(0, selectList)
            }
        }

    }

    /**
     * Assigned each time the agree popup opens. onActivityResult loads into it, which works
     * because only that popup launches the signing screen.
     */
    private lateinit var ivSignView: ImageView
    private var vState2: Boolean = false
    private var vReimbursementFlag: Boolean = true
    private var mPosition: Int = 0
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * Request code 1045 pairs with the ActivityLinePathView launches in the agree popup. The
     * returned "path" becomes signStrData, which the agree submit compresses and sends and the
     * success observer deletes. Cancelled results and other codes leave the signature untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1045 && resultCode == Activity.RESULT_OK) {
            signStrData = data!!.getStringExtra("path").toString()
            LogUtils.d("返回图片路径$signStrData")
            if(!signStrData.isNullOrEmpty()) {
                Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
            }
        }
    }

    /**
     * Holds whichever popup was shown last, so the dismiss calls act on the current one; it starts
     * as an empty PopupWindow.
     */
    private var mpopCompany: PopupWindow = PopupWindow()

    /**
     * Builds a client with a database-backed cookie jar and installs it, together with the headers
     * below, on the OkGo singleton. These become the global settings for later OkGo requests, not
     * just this one.
     */
    private fun getRequestTechnologicalProcessData(procInsId: String?) {
        //1.创建OkHttpClient.Builder
        val builder = OkHttpClient.Builder()
        //2.这里可以做为全局的设置
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))

        // Tenant, token and books id come from stored preferences; SYSTEM_ID is sent as the fixed
        // value shown.
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        // Caching is disabled and failed requests are retried up to three times.
        OkGo.getInstance().setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
            .setRetryCount(3)
            .addCommonHeaders(headers);


        // Multipart POST of procInsId, tagged with this activity so OkGo can cancel it by tag.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
            .tag(this) //
            .params("procInsId", procInsId)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val s = response.body()
                    LogUtils.e("返回：" + s)
                    // All three step lists are cleared first, so a repeated call does not
                    // accumulate steps.
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    // 创建JSONArray对象
                    val jsonArray = processSteps(s.toString(), "获取流程信息失败") ?: return
                    // 循环读取JSON数组元素
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.get(i)
                        // The first character decides the shape: "[" means a group of steps, each
                        // parsed into the main list and list2; anything else is a single step, put
                        // into the main list and list3. Example: [[a,b],c] gives main a,b,c; list2
                        // a,b; list3 c.
                        val s1 = item.toString().substring(0, 1)
                        if (s1 == "[") {
                            // 创建JSONArray对象
                            val arrayData = JSONArray(item.toString())
                            for (i2 in 0 until arrayData.length()) {
                                val item2 = arrayData.get(i2)
                                val listData = Gson().fromJson(
                                    item2.toString(),
                                    TechnologicalProcessList::class.java
                                )
                                mTechnologicalProcessList.add(listData)
                                mTechnologicalProcessList2.add(listData)
                            }
                        } else {
                            val listData =
                                Gson().fromJson(item.toString(), TechnologicalProcessList::class.java)
                            mTechnologicalProcessList.add(listData)
                            mTechnologicalProcessList3.add(listData)
                        }
                    }

                    // Reads the detail bean that getData stored before starting this request.
                    resetButtonView(dimissionApplicationFormListBean)
                }

                override fun onError(response: Response<String>) {
                    // A failure only shows a toast; the buttons stay hidden.
                    super.onError(response)
                    ToastUtils.showShort("获取流程信息失败")
                }
            })

    }

    /**
     * Inflates a full-screen reject dialog with a comment field and a character counter, and
     * submits the shared bean as a rejection.
     */
    private fun showRejectPopuwindows() {
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_reject_view, null, false
        )
        val ivDelete: TextView = contentView.findViewById(R.id.tv_delete)!!
        val tvYes: TextView = contentView.findViewById(R.id.tv_yes)!!
        val tvNumber: TextView = contentView.findViewById(R.id.tv_number)!!
        val etContext: EditText = contentView.findViewById(R.id.et_context)!!

        etContext.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                // Shows the current length over 50, e.g. 12 characters give "12/50"; the limit
                // itself is not enforced here.
                tvNumber.text = "$length/50"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        ivDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            // A tap that UiUtils.doubleClick flags is dropped, so rapid repeats do not submit
            // twice.
            if(UiUtils.doubleClick()){
                return@setOnClickListener
            }
            val trim = etContext.text.toString()
            rejectApplicationDimissionBean.comment = trim
            // "2" marks a rejection; the agree popup sends "1" through the same view model call.
            rejectApplicationDimissionBean.passStatus = "2"
            var bean: TechnologicalProcessList? = null
            // The user's task is the first step with a non-null taskId assigned to the current
            // user. If there is none, the four process fields are sent as null.
            for (i in mTechnologicalProcessList){
                if((i.taskId != null) && i.assignee == AppSPUtils.getUserId()){
                    bean = i
                    break
                }
            }
            rejectApplicationDimissionBean.taskId = bean?.taskId
            rejectApplicationDimissionBean.procDefId = bean?.procDefId
            rejectApplicationDimissionBean.procDefKey = bean?.procDefKey
            rejectApplicationDimissionBean.procInsId = bean?.procInsId
            rejectApplicationDimissionBean.customProcessId = dimissionApplicationFormListBean.customProcessId
            rejectApplicationDimissionBean.dimissionId = dimissionApplicationFormListBean.dimissionId
            showLoading()
            mViewModel!!.setRejectApplicationDimission(this, rejectApplicationDimissionBean)
            mpopCompany.dismiss()
        }

        // -1 for width and height is MATCH_PARENT, so the popup covers the window. It is focusable
        // so the comment field can take keyboard input, and the transparent background drawable
        // lets the outside-touch setting apply.
        mpopCompany = PopupWindow(contentView, -1, -1)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Path of the drawn signature, empty when none. It is set by onActivityResult and cleared when
     * the user chooses to sign again.
     */
    private var signStrData: String = ""
    /**
     * Compressed copy made at agree time; kept in a field so the success observer can delete it.
     */
    private var copyFile: File? = null
    /**
     * Backing list for the signature adapter, replaced on each detail load.
     */
    private var ySignaturesList = ArrayList<DimissionApplicationFormSignListBean>()
    private var mList = java.util.ArrayList<String>()
    /**
     * Shared by reject, agree and the upload observer. A field set by one attempt stays on the
     * bean for the next attempt unless it is overwritten.
     */
    private var rejectApplicationDimissionBean: RejectApplicationDimissionBean =
        RejectApplicationDimissionBean()

    /**
     * Every parsed step, searched for the current user's task.
     */
    private var mTechnologicalProcessList = ArrayList<TechnologicalProcessList>()
    /**
     * Steps that arrived inside a nested array.
     */
    private var mTechnologicalProcessList2 = ArrayList<TechnologicalProcessList>()
    /**
     * Steps that arrived as single elements.
     */
    private var mTechnologicalProcessList3 = ArrayList<TechnologicalProcessList>()

    //弹出同意
    @SuppressLint("ResourceType")
    private fun showAgreePopuwindows(showSignView: Boolean) {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(
            R.layout.popuwindow_agree_sign_view, null, false
        )
        val ivDelete: TextView = contentView.findViewById(R.id.tv_delete)!!
        val tvYes: TextView = contentView.findViewById(R.id.tv_yes)!!
        val tvNumber: TextView = contentView.findViewById(R.id.tv_number)!!
        val etContext: EditText = contentView.findViewById(R.id.et_context)!!
        val rlSignView: RelativeLayout = contentView.findViewById(R.id.rl_sign_view)!!
        // Kept in a field so onActivityResult can show the returned signature inside this popup.
        ivSignView = contentView.findViewById(R.id.iv_sign_view)!!
        if (showSignView) {
            rlSignView.visibility = View.VISIBLE
        } else {
            rlSignView.visibility = View.GONE
        }

        // Reopening the popup after signing shows the existing signature again.
        if(!signStrData.isNullOrEmpty()) {
            Glide.with(this).load(Uri.fromFile(File(signStrData)))
                .into(ivSignView)
        }

        etContext.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                tvNumber.text = "$length/50"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // With an existing signature, the user confirms first; the old file is deleted and the
        // path cleared before the drawing screen opens. Without one, the drawing screen opens
        // directly. Both use request code 1045.
        ivSignView.setOnClickListener {
            if (!signStrData.isNullOrEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            val file = File(signStrData)
                            if (file.exists()) {
                                file.delete()
                            }
                            signStrData = ""
                            val intent =
                                Intent(
                                    this@ActivityDimissionApplicationFormTechnologicalProcessDetails,
                                    ActivityLinePathView::class.java
                                )
                            startActivityForResult(intent, 1045)
                            dialog!!.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                            dialog!!.dismiss()
                        }

                    })
                    .show()
            } else {
                val intent =
                    Intent(
                        this@ActivityDimissionApplicationFormTechnologicalProcessDetails,
                        ActivityLinePathView::class.java
                    )
                startActivityForResult(intent, 1045)
            }
        }

        ivDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            //提交判断签字是否已完成
            if (showSignView && (signStrData.isNullOrEmpty())) {
                ToastUtils.showShort("请先进行签字")
                return@setOnClickListener
            }
            if(UiUtils.doubleClick()){
                return@setOnClickListener
            }
            val trim = etContext.text.toString()
            rejectApplicationDimissionBean.comment = trim
            rejectApplicationDimissionBean.passStatus = "1"
            var bean: TechnologicalProcessList? = null
            for (i in mTechnologicalProcessList){
                if((i.taskId != null) && i.assignee == AppSPUtils.getUserId()){
                    bean = i
                    break
                }
            }
            rejectApplicationDimissionBean.taskId = bean?.taskId
            rejectApplicationDimissionBean.procDefId = bean?.procDefId
            rejectApplicationDimissionBean.procDefKey = bean?.procDefKey
            rejectApplicationDimissionBean.procInsId = bean?.procInsId
            rejectApplicationDimissionBean.customProcessId = dimissionApplicationFormListBean.customProcessId
            rejectApplicationDimissionBean.dimissionId = dimissionApplicationFormListBean.dimissionId
            rejectApplicationDimissionBean.version = dimissionApplicationFormListBean.version
            showLoading()
            // The signature is shrunk with getSmallBitmap and saved under the current milliseconds
            // plus "sign". That saved copy is Base64-encoded into signatureAddr before submitting.
            if (!signStrData.isNullOrEmpty()) {
                val saveBitmapFile =
                    System.currentTimeMillis().toString() + "sign"
                copyFile = StringUtil.saveFile(
                    StringUtil.getSmallBitmap(signStrData),
                    saveBitmapFile
                )
                rejectApplicationDimissionBean.signatureAddr =
                    StringUtil.imageToBase64(copyFile!!.path)
                mViewModel!!.setRejectApplicationDimission(
                    this,
                    rejectApplicationDimissionBean
                )
            } else {
                mViewModel!!.setRejectApplicationDimission(
                    this@ActivityDimissionApplicationFormTechnologicalProcessDetails,
                    rejectApplicationDimissionBean
                )
            }
            // The popup closes immediately; the outcome arrives in the reject/agree observer.
            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(contentView, -1, -1)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding!!.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * For a null or empty msg, shows totalMsg as a toast and returns true; otherwise returns false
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
     * Maps status codes to labels: "" all, "1" pending submission, "2" reviewed, "3" under review
     * (the only status that offers actions), "4" voided, "5" rejected. Unknown codes give an empty
     * label.
     */
    private fun getStatusMsg(status: String): String {
        val msg = when (status) {
            "" -> "全部"
            "1" -> "待提交"
            "2" -> "已审核"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            else -> ""
        }
        return msg
    }
}
