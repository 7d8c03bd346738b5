/*
 * Shows one leave application and lets the current user withdraw, reject or approve it. initData
 * reads the id from the intent and asks the view model for the details. The observer registered in
 * getData fills the views and then fetches the workflow steps with OkGo. Once those steps are
 * parsed, resetButtonView picks the bottom buttons from the approver list, the current user id and
 * the leave status. The reject and approve popups fill the shared rejectApplicationLeaveBean and
 * send it through the view model, and an approval signature comes back from ActivityLinePathView
 * under request code 1045.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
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
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityLeaveApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LeaveApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LeaveRequestApproverListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationLeaveBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalLeaveApplicationFormPresenter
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
 * The file-wide deprecation suppression covers calls such as startActivityForResult and
 * RecyclerView.getChildPosition. The lifecycle hooks below override BaseFeatureActivity, which
 * decides the order they are called in.
 */
@Suppress("DEPRECATION")
class ActivityLeaveApplicationFormTechnologicalProcessDetails :
    BaseFeatureActivity<ActivityLeaveApplicationFormTechnologicalDetailsBinding, ForApprovalLeaveApplicationFormPresenter>() {

    /**
     * True while the signature panel rlSignView is expanded. It starts false to match the GONE
     * state the details observer gives that panel, and only the vSignState click toggles it.
     */
    private var vState2 = false
    /**
     * Read from the "id" extra in initData. A missing extra becomes the four-letter string "null",
     * because toString() on a null String? returns that.
     */
    private var id = ""
    /**
     * Only the value "1" lets resetButtonView offer the withdraw button. It is re-read from the
     * intent on every initData.
     */
    private var revocationStatus = ""
    /**
     * Created in initView and then filled by the details observer and clicked through setListener,
     * so it must exist before either of those runs.
     */
    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter
    /**
     * Created on the first initData call only. The isInitialized guard lets a reload through
     * onNewIntent reuse the same adapter and RecyclerView binding.
     */
    private lateinit var leaveApplicationFormListDataSignAdapter: LeaveApplicationFormListDataSignAdapter

    /***
     * 附件上传 结果
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()
    var mBillDefinedSelectFieldsId = ""

    /**
     * Set only inside the details observer. executeFunction, resetButtonView and both popups read
     * it, and reading a lateinit property before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leaveApplicationFormListBean: LeaveApplicationFormListBean

    /*****
     * popuwindow
     */

    private var mpopCompany = PopupWindow()
    private var mPosition = 0

    /**签名图片回显*/
    private lateinit var ivSignView: ImageView

    /***
     *  是否收起
     */
    private var vReimbursementFlag = true
    /**
     * Holds every parsed workflow step. Both popups search it for the first step that has a
     * non-null taskId and whose assignee equals the stored user id, and they copy the task
     * identifiers from that step.
     */
    private var mTechnologicalProcessList =
        ArrayList<TechnologicalProcessList>()
    private var mTechnologicalProcessList2 =
        ArrayList<TechnologicalProcessList>()
    private var mTechnologicalProcessList3 =
        ArrayList<TechnologicalProcessList>()

    /**
     * 业务单据签名数据
     */
    private var ySignaturesList = ArrayList<LeaveApplicationFormSignListBean>()

    private var mList = ArrayList<String>()

    /***
     * 驳回提交请
     */
    private var rejectApplicationLeaveBean = RejectApplicationLeaveBean()

    /**返回签名地址*/
    private var signStrData = ""

    /**填充复制文件*/
    private var copyFile: File? = null

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so repeated calls and
     * configuration changes get the same instance with its LiveData.
     */
    override fun initViewModel(): ForApprovalLeaveApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalLeaveApplicationFormPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        // A four-column vertical grid for attachment thumbnails, laid out without reversing.
        val manager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = manager
        loanBillEnclosureAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.recyclerView.adapter = loanBillEnclosureAdapter
        // Uses the spacing decoration nested in ActivityLoanBillTechnologicalProcessDetails with
        // the value 8, not the SpacesItemDecoration declared at the end of this class.
        mBinding.recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))
        val deviderItem = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        deviderItem.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        //rv 签名信息数据展示
        mBinding.rvSignView.addItemDecoration(deviderItem)
        val manager1 = LinearLayoutManager(this)
        mBinding.rvSignView.layoutManager = manager1
        // With nested scrolling off, the signature list passes scroll gestures to its parent
        // instead of scrolling by itself.
        mBinding.rvSignView.isNestedScrollingEnabled = false
    }

    /**
     * Opens the workflow view for this application, passing procInsId in a bundle. It does nothing
     * when procInsId is null or empty, and it relies on the details having arrived.
     */
    override fun executeFunction() {
        super.executeFunction()

        if (leaveApplicationFormListBean.procInsId.isNullOrEmpty().not()) {
            val intent = Intent(
                this,
                ActivityTechologicalProcessView::class.java
            )
            val bundle = Bundle()
            bundle.putString("procInsId", leaveApplicationFormListBean.procInsId)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * setIntent replaces what getIntent returns. Without it, initData would read the old id and
     * revocationStatus and reload the previous application.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun initData() {
        super.initData()
        // The id is sent straight to getLeaveApplicationFormDetails below. The result arrives
        // through the returnLeaveApplicationFormDetails observer that getData registers.
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        if (!::leaveApplicationFormListDataSignAdapter.isInitialized) {
            leaveApplicationFormListDataSignAdapter =
                LeaveApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
            mBinding.rvSignView.adapter = leaveApplicationFormListDataSignAdapter
        }
        // Emptying the signature list before the request keeps a previous application's signatures
        // from showing while a reload through onNewIntent is in progress.
        ySignaturesList.clear()
        leaveApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
        showLoading()
        // showLoading is matched by hideLoading at the top of the details observer, which runs for
        // both null and non-null data.
        mViewModel.getLeaveApplicationFormDetails(this, id)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnLeaveApplicationFormDetails()
            .observe(this) { response ->
                hideLoading()
                // Null data means the form is gone. The confirm popup cannot be dismissed by
                // touching outside or pressing back, its final true argument hides the cancel
                // button, and the only way out is the confirm button, which finishes the activity.
                if (response.data == null) {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm("提示",
                            "单据已失效或已删除", "",
                            "确定", { finish() }, null, true)
                        .show()
                    return@observe
                }
                // This assignment must come before getRequestTechnologicalProcessData, because
                // that request's success callback passes this field to resetButtonView.
                leaveApplicationFormListBean = response.data!!
                mBinding.tvCode.text = leaveApplicationFormListBean.leaveCode
                mBinding.tvLeaveTypeValue.text = leaveApplicationFormListBean.leaveTypeName.emptyString()
                // getStatusMsg turns the status code into text. Status "2" (approved) gets the
                // green background and every other status gets the yellow one.
                mBinding.tvState.text = getStatusMsg(leaveApplicationFormListBean.leaveStatus)
                if (leaveApplicationFormListBean.leaveStatus == "2") {
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                } else {
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }
                mBinding.tvState.visibility = View.VISIBLE
                //查询业务控件，显示操作节点
                getRequestTechnologicalProcessData(leaveApplicationFormListBean.procInsId)
                //填充默认参数

                rejectApplicationLeaveBean.clientSide = "2"

                mBinding.tvApplicantValue.text = leaveApplicationFormListBean.createBy
                // Keeps the first ten characters, so a value shaped "yyyy-MM-dd HH:mm:ss" shows
                // only "yyyy-MM-dd". A non-empty value shorter than ten characters makes substring
                // throw.
                if (leaveApplicationFormListBean.modifyTime.isNullOrEmpty().not()) {
                    mBinding.tvTimeValue.text =
                        leaveApplicationFormListBean.modifyTime!!.substring(0, 10)
                }
                mBinding.tvReasonForLeaveValue.text = leaveApplicationFormListBean.reasons.emptyString()
                mBinding.tvStartTimeValue.text = leaveApplicationFormListBean.startDate.emptyString()
                mBinding.tvEndTimeValue.text = leaveApplicationFormListBean.endDate.emptyString()
                mBinding.tvHoursValue.text = leaveApplicationFormListBean.mins.emptyString()
                // smallestUnit "3" labels the duration in hours, and any other value, null
                // included, labels it in days.
                if (leaveApplicationFormListBean.smallestUnit == "3") {
                    mBinding.tvHours.text = "时长(小时)"
                } else {
                    mBinding.tvHours.text = "时长(天)"
                }
                //填充签名信息
                mBinding.rlSignTitle.visibility = View.VISIBLE
                // The signature panel always starts collapsed after a load, while the title row
                // stays visible.
                mBinding.rlSignView.visibility = View.GONE
                // Only a non-empty signature list replaces the adapter data. Otherwise the list
                // keeps the empty state initData gave it.
                if (leaveApplicationFormListBean.leaveRequestSignatureList != null) {
                    if (leaveApplicationFormListBean.leaveRequestSignatureList!!.size > 0) {
                        ySignaturesList.clear()
                        ySignaturesList.addAll(leaveApplicationFormListBean.leaveRequestSignatureList!!)
                        leaveApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
                        mBinding.rlSignTitle.visibility = View.VISIBLE
                        mBinding.rlSignView.visibility = View.GONE
                    }
                }
                //填充附件信息
                var imageList = leaveApplicationFormListBean.leaveRequesAttachmentList
                // Attachments are reset on every load. Each server attachment becomes a LocalMedia
                // that carries only its attAddr as the path, and tvNullEnclosure is shown when the
                // list is null or empty.
                mBinding.tvNullEnclosure.visibility = View.GONE
                selectList.clear()
                loanBillEnclosureAdapter.setNewData(selectList)
                if (imageList != null) {
                    if (imageList.size != 0) {
                        selectList.clear()
                        // The loop variable here hides the mList field of the same name inside the
                        // loop.
                        for (mList in imageList) {
                            var mImagelocalMedia = LocalMedia()
                            mImagelocalMedia.path = mList.attAddr
                            selectList.add(mImagelocalMedia)
                        }
                        loanBillEnclosureAdapter.setNewData(selectList)
                    } else {
                        mBinding.tvNullEnclosure.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.tvNullEnclosure.visibility = View.VISIBLE
                }
            }

        // The withdraw result always shows the server message as a toast, and only code 1 closes
        // the screen.
        mViewModel.returnWithdrawalLeaveApplication()
            .observe(this) { response ->
                hideLoading()
                ToastUtils.showShort(response.msg)
                if (response.code == 1) {
                    finish()
                }
            }
        // Handles the result of both reject (passStatus "2") and approve (passStatus "1"), since
        // both go through setRejectApplicationLeave. On code 1 it deletes the compressed signature
        // copy and the original signature file when a signature path exists, then finishes. Any
        // other code keeps the screen open with signStrData still set.
        mViewModel.returnRejectApplicationLeave().observe(this) { response ->
            hideLoading()
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                if (signStrData.isNotEmpty()) {
                    if (copyFile != null) {
                        if (copyFile!!.exists()) {
                            copyFile!!.delete()
                        }
                    }
                    if (signStrData.isNotEmpty()) {
                        val signFile = File(signStrData)
                        if (signFile.exists()) {
                            signFile.delete()
                        }
                    }
                    finish()
                } else {
                    finish()
                }
            }
        }

        // Shows the server message, and finishes only when the code is 1.
        mViewModel.returnVoidLeaveApplicationForm().observe(this) { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        }
        // Runs after an attachment upload. On code 1 with a non-empty list, each entry's fullPath
        // is written to signatureAddr in turn, so the last entry wins: two entries leave the
        // second one's fullPath. Then the reject/approve request is sent. Every other case only
        // logs and shows a toast.
        mViewModel.returnVoucherEnclose().observe(this) { response ->
            hideLoading()
            val data = response.data
            if (response.code == 1 && data != null) {
                if (data.size > 0) {
                    LogUtils.d("保存附件成功！")
                    for (mList in data) {
                        rejectApplicationLeaveBean.signatureAddr = mList.fullPath
                    }
                    mViewModel.setRejectApplicationLeave(this, rejectApplicationLeaveBean)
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

    /**
     * 处理 底部按钮显示
     */
    private fun resetButtonView(mBean: LeaveApplicationFormListBean) {
        // Every button and the bar are hidden first, so calling this again after a reload starts
        // from a clean state. The three blocks below then switch buttons back on. userId!! throws
        // if no user id is stored.
        val userId = AppSPUtils.getUserId()
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE

        //撤回
        if (!completeFlagEqualZero(mBean.leaveRequestApproverList)) {
            if (!completeReviewerList(mBean.leaveRequestApproverList, userId!!)) {
                if (mBean.belongsUserId == userId
                    && mBean.leaveStatus == "3" //审核中
                    && revocationStatus == "1"
                ) {
                    mBinding.tvBtn0.text = "撤回"
                    mBinding.viewLine.visibility = View.VISIBLE
                    mBinding.LLyout.visibility = View.VISIBLE
                    mBinding.tvBtn0.visibility = View.VISIBLE
                    // Confirming the dialog sends leaveId, procInsId and version from the loaded
                    // form. The result comes back through the returnWithdrawalLeaveApplication
                    // observer, and the dialog closes right after the request is started.
                    mBinding.tvBtn0.setOnClickListener {

                        MessageDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("确定撤回该条请假申请单")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                /**
                                 * 当触发确定按钮点击时回调此方法
                                 *
                                 * @param dialog         对话框
                                 */
                                override fun onConfirm(dialog: BaseDialog) {
                                    val withdrawalLeaveApplicationBean =
                                        WithdrawalLeaveApplicationBean()
                                    withdrawalLeaveApplicationBean.leaveId =
                                        leaveApplicationFormListBean.leaveId
                                    withdrawalLeaveApplicationBean.procInsId =
                                        leaveApplicationFormListBean.procInsId
                                    withdrawalLeaveApplicationBean.version =
                                        leaveApplicationFormListBean.version
                                    showLoading()
                                    mViewModel.getWithdrawalLeaveApplication(
                                        this@ActivityLeaveApplicationFormTechnologicalProcessDetails,
                                        withdrawalLeaveApplicationBean
                                    )
                                    dialog.dismiss()
                                }

                                /**
                                 * 当触发取消按钮点击之后回调此方法
                                 *
                                 * @param dialog         对话框
                                 */
                                override fun onCancel(dialog: BaseDialog) {
                                    dialog.dismiss()
                                }

                            })
                            .show()
                    }
                }
            }
        }

        //驳回
        if (notReviewerList2(mBean.leaveRequestApproverList, userId!!)) {
            if (mBean.leaveStatus == "3") {
                if (mBean.belongsUserId == userId) {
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
        }
        //同意
        if (notReviewerList2(mBean.leaveRequestApproverList, userId)) {
            if (mBean.leaveStatus == "3") {
                mBinding.tvBtn2.text = "同意"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn2.setOnClickListener {
                    if (mBean.signatureStatus == "1") {
                        showAgreePopuwindows(true)
                    } else {
                        showAgreePopuwindows(false)
                    }
                }
            }
        }
    }

    /**
     *   校验操作节点 -- 判断是否已经处理账单
     */
    private fun completeFlagEqualZero(mPurchaseSettlementList: ArrayList<LeaveRequestApproverListBean>?): Boolean {

        // Returns true as soon as any approver's completeFlag is not exactly "0", so a null flag
        // counts as well. A null or empty list returns false. Example: flags "0","1" give true,
        // and flags "0","0" give false.
        var completeFlag = false

        if (mPurchaseSettlementList != null) {
            if (mPurchaseSettlementList.size != 0) {
                for (mCustomInvestmentBillBean in mPurchaseSettlementList) {
                    if (mCustomInvestmentBillBean.completeFlag != "0") {
                        completeFlag = true
                        break
                    }
                }
            }
        }

        return completeFlag
    }


    /**
     *   校验操作节点 -- 在其他审核节点
     */
    private fun completeReviewerList(
        mPurchaseSettlementList: ArrayList<LeaveRequestApproverListBean>?,
        userId: String
    ): Boolean {

        // Returns true only when the list is non-empty and every entry has an empty approverId or
        // one equal to userId. The first entry with a different non-empty approverId returns false
        // at once. Example: approvers [user, empty] give true, and [user, other] give false.
        var completeFlag = false

        if (mPurchaseSettlementList != null) {
            if (mPurchaseSettlementList.size != 0) {
                for (mCustomInvestmentBillBean in mPurchaseSettlementList) {

                    if (mCustomInvestmentBillBean.approverId.isNullOrEmpty()
                            .not() && mCustomInvestmentBillBean.approverId != userId
                    ) {
                        completeFlag = false
                        break
                    } else {
                        completeFlag = true
                    }
                }
            }
        }

        return completeFlag
    }

    /**
     * 检查是否存在我的审批节点并且待处理
     */
    private fun notReviewerList2(
        mPurchaseSettlementList: ArrayList<LeaveRequestApproverListBean>?,
        userId: String
    ): Boolean {

        // Returns true when some entry has approverId equal to userId and completeFlag "0",
        // meaning a pending node for this user. A null or empty list returns false.
        var completeFlag = false

        if (mPurchaseSettlementList != null) {
            if (mPurchaseSettlementList.size != 0) {
                for (mCustomInvestmentBillBean in mPurchaseSettlementList) {
                    if (mCustomInvestmentBillBean.approverId.isNullOrEmpty()
                            .not() && mCustomInvestmentBillBean.approverId == userId && mCustomInvestmentBillBean.completeFlag == "0"
                    ) { //包含我 并且待处理
                        completeFlag = true
                        break
                    }
                }
            }
        }

        return completeFlag
    }

    override fun setListener() {
        super.setListener()
        //附件
        loanBillEnclosureAdapter.setOnClickListener { _, position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    PictureConfig.TYPE_IMAGE -> PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, selectList)
                }
            }
        }
        // Collapses and expands the details panel. The flag starts true, meaning expanded, and the
        // icon shows "add" while collapsed and "sub" while expanded.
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
        // Same toggle for the signature list panel, driven by vState2.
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
        //签名图片点击
        leaveApplicationFormListDataSignAdapter.setOnClickListener { _, _, bean ->
            val selectList: ArrayList<LocalMedia> = ArrayList()
            val mImagelocalMedia = LocalMedia()
            mImagelocalMedia.path = bean!!.leaveSignatureAddr
            selectList.add(mImagelocalMedia)
            val pictureType = PictureMimeType.getMimeType(selectList[0].mimeType)
            when (pictureType) {
                PictureConfig.TYPE_IMAGE -> PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .openExternalPreview(0, selectList)
            }
        }

    }

    /**
     * Request code 1045 is the one used by the signature popup when it starts
     * ActivityLinePathView. ivSignView is assigned when that popup is built, so it exists by the
     * time this result arrives. The returned file path is kept in signStrData and previewed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1045 && resultCode == RESULT_OK) {
            signStrData = data!!.getStringExtra("path").toString()
            LogUtils.d("返回图片路径$signStrData")
            if (signStrData.isNotEmpty()) {
                Glide.with(this)
                    .load(Uri.fromFile(File(signStrData)))
                    .into(ivSignView)
            }
        }
    }

    /**
     * Before posting, this reconfigures the OkGo singleton. It gets a new OkHttpClient with a
     * database-backed cookie jar, no caching, three retries and common headers carrying tenant,
     * token, system and books ids, and those settings also apply to other OkGo requests made
     * through the same instance.
     */
    private fun getRequestTechnologicalProcessData(procInsId: String?) {
        val builder = OkHttpClient.Builder()
        //cookie持久化
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance()
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE) // 全局统一缓存模式
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE) // 全局统一缓存时间
            .setRetryCount(3) // 全局统一超时重连次数
            .addCommonHeaders(headers) // 全局公共头
        // A multipart POST carrying procInsId, tagged with this activity so it can be cancelled by
        // tag.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
            .tag(this)
            .params("procInsId", procInsId)
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val responseBody = response.body()
                    LogUtils.e("返回：$responseBody")
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    // The flow response is a top-level JSON array whose elements are either
                    // objects or nested arrays. Every parsed entry goes into
                    // mTechnologicalProcessList. Entries that came from a nested array also go
                    // into mTechnologicalProcessList2, and top-level objects also go into
                    // mTechnologicalProcessList3. A non-array body shows a message here.
                    val jsonarray = processSteps(responseBody.toString()) ?: return
                    val count = jsonarray.length()
                    for (i in 0 until count) {
                        val jsonobject = jsonarray[i]
                        // Each element's first character decides how it is parsed. For the body
                        // [[{a},{b}],{c}], the first element starts with "[" and is re-read as an
                        // array, giving a and b, and the second is read as one object, c.
                        val jsonString: String = jsonobject.toString().substring(0, 1)
                        if (jsonString == "[") {
                            val jsonarray2 = JSONArray(jsonobject.toString())
                            val count2 = jsonarray2.length()
                            for (ii in 0 until count2) {
                                val element = jsonarray2[ii]
                                val technologicalProcessList: TechnologicalProcessList =
                                    Gson().fromJson(
                                        element.toString(),
                                        TechnologicalProcessList::class.java
                                    )
                                mTechnologicalProcessList.add(technologicalProcessList)
                                mTechnologicalProcessList2.add(technologicalProcessList)
                            }
                        } else {
                            val technologicalProcessList: TechnologicalProcessList = Gson().fromJson(
                                jsonobject.toString(),
                                TechnologicalProcessList::class.java
                            )
                            mTechnologicalProcessList.add(technologicalProcessList)
                            mTechnologicalProcessList3.add(technologicalProcessList)
                        }
                    }
                    // Buttons are only decided after the steps parse. An early return from
                    // processSteps or an onError call skips resetButtonView, which leaves button
                    // visibility as it was.
                    resetButtonView(leaveApplicationFormListBean)
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })
    }

    /**
     * Opens the full-screen reject popup. The counter shows "length/50" after every text change,
     * and the text length itself is not limited here.
     */
    private fun showRejectPopuwindows() {
        val mView = LayoutInflater.from(this).inflate(R.layout.popuwindow_reject_view, null, false)
        val tvDelete = mView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mView.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = mView.findViewById<TextView>(R.id.tv_number)!!
        val etContext = mView.findViewById<EditText>(R.id.et_context)!!

        etContext.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val number = s.toString().length
                    tvNumber.text = "$number/50"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // The doubleClick guard drops rapid repeat taps. The request uses passStatus "2" and the
        // task ids of the first step that has a taskId and is assigned to the current user. If no
        // step matches, taskId, procDefId, procDefKey and procInsId are set to null.
        tvYes.setOnClickListener {
            //防重复点击
            if (UiUtils.doubleClick()) return@setOnClickListener
            val context = etContext.text.toString()
            rejectApplicationLeaveBean.comment = context
            rejectApplicationLeaveBean.passStatus = "2"
            var mList = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            }
            rejectApplicationLeaveBean.taskId = mList?.taskId
            rejectApplicationLeaveBean.procDefId = mList?.procDefId
            rejectApplicationLeaveBean.procDefKey = mList?.procDefKey
            rejectApplicationLeaveBean.procInsId = mList?.procInsId
            rejectApplicationLeaveBean.customProcessId =
                leaveApplicationFormListBean.customProcessId
            rejectApplicationLeaveBean.leaveId = leaveApplicationFormListBean.leaveId

            showLoading()
            mViewModel.setRejectApplicationLeave(this, rejectApplicationLeaveBean)

            mpopCompany.dismiss()
        }
        // -1 is MATCH_PARENT for both width and height. The field is reassigned so that the close
        // and confirm buttons of this popup dismiss this popup.
        mpopCompany = PopupWindow(mView, -1, -1)
        // The transparent background drawable, together with isOutsideTouchable, lets a touch
        // outside the content close the popup.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //是否获取焦点
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        //设置点击别处可以取消窗口
        mpopCompany.isOutsideTouchable = true
        //显示弹出窗口
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Approve popup. When mState is true the signature area is visible and a signature is required
     * before sending. When it is false the area is hidden and only the comment is sent.
     */
    private fun showAgreePopuwindows(mState: Boolean) {
        val mInflater = LayoutInflater.from(this)
        val mView = mInflater.inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tvDelete = mView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mView.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = mView.findViewById<TextView>(R.id.tv_number)!!
        val etContext = mView.findViewById<EditText>(R.id.et_context)!!
        val rlSignView = mView.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        // Assigns the lateinit ivSignView that onActivityResult later loads the new signature
        // into.
        ivSignView = mView.findViewById(R.id.iv_sign_view)!!
        if (mState) {
            rlSignView.visibility = View.VISIBLE
        } else {
            rlSignView.visibility = View.GONE
        }
        // Reopening the popup after signing shows the existing signature file again.
        if (signStrData.isNotEmpty()) {
            Glide.with(this)
                .load(Uri.fromFile(File(signStrData)))
                .into(ivSignView)
        }

        etContext.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val number = s.toString().length
                    tvNumber.text = "$number/50"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )
        //图片签名
        val details = this
        // details holds the activity, because inside the MessageDialog listener object this refers
        // to the listener. Re-signing first deletes the old file and clears signStrData, then
        // starts ActivityLinePathView under 1045. Cancelling keeps the old signature.
        ivSignView.setOnClickListener {

            if (signStrData.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        /**
                         * 当触发确定按钮点击时回调此方法
                         *
                         * @param dialog         对话框
                         */
                        override fun onConfirm(dialog: BaseDialog) {

                            val signFile = File(signStrData)
                            if (signFile.exists()) {
                                signFile.delete()
                            }
                            signStrData = ""
                            val intent = Intent(
                                details,
                                ActivityLinePathView::class.java
                            )
                            //开启写签名activity
                            startActivityForResult(intent, 1045)
                            dialog.dismiss()
                        }

                        /**
                         * 当触发取消按钮点击之后回调此方法
                         *
                         * @param dialog         对话框
                         */
                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                    })
                    .show()
                return@setOnClickListener
            }

            val mIntent = Intent(
                this,
                ActivityLinePathView::class.java
            )
            //开启写签名activity
            startActivityForResult(mIntent, 1045)
        }

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }

        // The signature check comes before doubleClick, so a tap rejected for a missing signature
        // does not count toward the repeat-click guard.
        tvYes.setOnClickListener {
            if (mState) {
                if (signStrData.isEmpty()) {
                    //判断是否填写签名数据
                    ToastUtils.showShort("请先进行签字")
                    return@setOnClickListener
                }
            }

            //防重复点击
            if (UiUtils.doubleClick()) return@setOnClickListener
            val context = etContext.text.toString()
            rejectApplicationLeaveBean.comment = context
            // Approval sets passStatus "1" and, unlike reject, also sends the form's version.
            rejectApplicationLeaveBean.passStatus = "1"
            var mList = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            }
            rejectApplicationLeaveBean.taskId = mList?.taskId
            rejectApplicationLeaveBean.procDefId = mList?.procDefId
            rejectApplicationLeaveBean.procDefKey = mList?.procDefKey
            rejectApplicationLeaveBean.procInsId = mList?.procInsId
            rejectApplicationLeaveBean.customProcessId =
                leaveApplicationFormListBean.customProcessId
            rejectApplicationLeaveBean.leaveId = leaveApplicationFormListBean.leaveId
            rejectApplicationLeaveBean.version = leaveApplicationFormListBean.version
            showLoading()

            // The signature is shrunk with getSmallBitmap and saved under a name made of the
            // current milliseconds plus "sign". That copy is Base64-encoded into signatureAddr and
            // kept in copyFile, so the result observer can delete it after success. copyFile!!
            // throws if saveFile returns null.
            if (signStrData.isNotEmpty()) {
                val fileTime = System.currentTimeMillis().toString() + "sign"
                copyFile =
                    StringUtil.saveFile(StringUtil.getSmallBitmap(signStrData),
                        fileTime
                    )
                rejectApplicationLeaveBean.signatureAddr = StringUtil.imageToBase64(copyFile!!.path)
                mViewModel.setRejectApplicationLeave(this, rejectApplicationLeaveBean)
            } else {
                mViewModel.setRejectApplicationLeave(this, rejectApplicationLeaveBean)
            }

            mpopCompany.dismiss()
        }

        mpopCompany = PopupWindow(mView, -1, -1)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //是否获取焦点
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        //设置点击别处可以取消窗口
        mpopCompany.isOutsideTouchable = true
        //显示弹出窗口
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 配置间距class
     */
    class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Every item gets left, right and bottom spacing. Only the child at position 0 also gets
         * top spacing, so the gap between stacked items comes from the bottom offset of the item
         * above and is not doubled.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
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
     * 数据转换
     */
    fun getTime(date: Date): String {
        // Formats the date as a four-digit year, two-digit month and two-digit day joined by
        // hyphens, with no time part.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }


    /**
     * 对空字符进行处理
     * msg       被检验字符
     * totalMsg    默认提示信息
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty().not()) return false
        ToastUtils.showShort(totalMsg)
        return true
    }


    /**
     * 状态信息转义
     * */
    private fun getStatusMsg(status: String?): String {
        // Maps status codes "1" to "5" to their labels and the empty string to "全部" (all). null
        // and any unknown code return an empty string, because no branch matches them.
        when (status) {
            "1" -> return "待提交"
            "2" -> return "已审核"
            "3" -> return "审核中"
            "4" -> return "已作废"
            "5" -> return "已驳回"
            "" -> return "全部"
        }
        return ""
    }

    override fun getLayoutRes(): Int {
        // The layout inflated by the base class, whose binding type must match
        // ActivityLeaveApplicationFormTechnologicalDetailsBinding.
        return R.layout.activity_leave_application_form_technological_details
    }

    override fun setTitle(): Int {
        return R.string.leave_application_form_details
    }

}
