/*
 * Shows one regularization application, looked up by the "id" intent extra, and lets the current
 * user withdraw, reject or approve it. initData asks the view model for the details. The details
 * observer in getData fills the views and starts the workflow request in
 * getRequestTechnologicalProcessData, whose success callback parses the steps and only then calls
 * resetButtonView to pick the action buttons. The reject and agree popups fill the shared
 * rejectApplicationRegularizationBean from the workflow step assigned to the current user and
 * submit it, and a successful result deletes any signature files and finishes the activity. A
 * handwritten signature comes back from ActivityLinePathView under request code 1045 as a file
 * path kept in signStrData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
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
import com.example.admin.kotlindatabinding.databinding.ActivityRegularizationApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.RegularizationApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RegularizationRequestApproverListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectApplicationRegularizationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalLeaveApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalRegularizationApplicationFormPresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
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

class ActivityRegularizationApplicationFormTechnologicalProcessDetails : BaseFeatureActivity<ActivityRegularizationApplicationFormTechnologicalDetailsBinding, ForApprovalRegularizationApplicationFormPresenter>() {

    private var mPosition = 0
    /**
     * True while the signature list (rlSignView) is expanded; it starts false to match getData,
     * which always collapses that list, and only the vSignState click handler toggles it.
     */
    private var vState2 = false
    /**
     * Compressed copy of the signature, written when an approval is submitted with a signature;
     * the approval result observer deletes it on success.
     */
    private var copyFile: File?=null
    /**
     * Read from the intent in initData; because it goes through a string template, a missing extra
     * becomes the text "null" rather than an empty string.
     */
    private  var id:String = ""
    /**
     * Read from the intent in initData; resetButtonView shows the withdraw button only when this
     * equals "1" and the other withdraw conditions also hold.
     */
    private var revocationStatus:String = "" //撤回状态 1 可撤
    private lateinit var regularizationApplicationFormListDataSignAdapter: RegularizationApplicationFormListDataSignAdapter
    private lateinit var loanBillEnclosureAdapter: LoanBillEnclosureAdapter
    /**
     * Assigned only by the details observer; executeFunction checks isInitialized, and
     * resetButtonView and both popups run only after the details have loaded.
     */
    private lateinit var regularizationApplicationFormListBean : RegularizationApplicationFormListBean
    /**
     * Attachment addresses wrapped as LocalMedia; the same list is handed to the grid adapter and
     * to the preview, so a clicked position i indexes straight into it.
     */
    private val selectList = ArrayList<LocalMedia>()
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * Reassigned each time the agree popup is built, so onActivityResult loads a new signature
     * into the image of the popup built most recently.
     */
    private lateinit var ivSignView: ImageView
    /**
     * Holds whichever popup was built last; both popups overwrite it, and their cancel and confirm
     * handlers dismiss through it.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * True while llReimbursementView is visible; the vReimbursementState click handler flips it
     * together with the section's visibility and icon.
     */
    private var vReimbursementFlag = true
    /**
     * Every parsed workflow step goes here, and both popups search this list for the current
     * user's task; all three lists are cleared at the start of each successful workflow response.
     */
    private var mTechnologicalProcessList:ArrayList<TechnologicalProcessList> = ArrayList()  //定义工作流集合
    /**
     * Steps that came from a nested array in the workflow response.
     */
    private var mTechnologicalProcessList2:ArrayList<TechnologicalProcessList> = ArrayList()  //定义工作流集合
    /**
     * Steps that came directly from the top-level workflow array.
     */
    private var mTechnologicalProcessList3:ArrayList<TechnologicalProcessList> = ArrayList()  //定义工作流集合
    /**
     * Copy of the signature records fed to the signature adapter; it is replaced only when the
     * response holds at least one record.
     */
    private var ySignaturesList : ArrayList<RegularizationApplicationFormSignListBean> = ArrayList() //定义签字集合

    private var mList: ArrayList<String> = ArrayList()

    /**
     * One request object reused by both popups: passStatus "2" marks a reject and "1" an approve.
     * Fields set by an earlier submission stay in place unless they are overwritten, for example
     * version, which only the agree path sets.
     */
    private var rejectApplicationRegularizationBean = RejectApplicationRegularizationBean()
    /**
     * Path of the handwritten signature image; an empty value means no signature, and it is
     * cleared before the user re-signs.
     */
    private var signStrData : String = "" //返回的签名图片路径
    // 初始化ViewModel
    override fun initViewModel(): ForApprovalRegularizationApplicationFormPresenter {
        // ViewModelProvider scopes the presenter to this activity, so its LiveData survives
        // configuration changes.
        return ViewModelProvider(this).get(ForApprovalRegularizationApplicationFormPresenter::class.java)
    }

    /**
     * Prepares both lists. Attachments go in a 4-column grid, and signatures go in a vertical list
     * with dividers. The signature adapter itself is only created in initData, and setListener
     * uses it, so setListener has to run after initData.
     */
    override fun initView() {
        super.initView()
        getMBinding().featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)

        val context = this
        val manager = FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.setLayoutManager(manager)
        loanBillEnclosureAdapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.recyclerView.setAdapter(loanBillEnclosureAdapter)
        // Adds 8 pixels of spacing around each attachment cell, using the decoration class of the
        // loan bill activity.
        mBinding.recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.rvSignView!!.addItemDecoration(decoration)
        val manager1 = LinearLayoutManager(context)
        mBinding.rvSignView.setLayoutManager(manager1)
        mBinding.rvSignView.setNestedScrollingEnabled(false)
    }

    /**
     * Relies on the detail having loaded. Before that the lateinit bean is unset and the tap does
     * nothing.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!::regularizationApplicationFormListBean.isInitialized) return
        // Opens the workflow viewer for this application's process instance, passed under the key
        // "procInsId".
        val intent = Intent(this, ActivityTechologicalProcessView::class.java)
        val bundle = Bundle()
        bundle.putString("procInsId",regularizationApplicationFormListBean.procInsId)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun initData() {
        super.initData()
        // The id picks the application; both it and revocationStatus must be present before the
        // details request below is sent.
        id = "${intent.getStringExtra("id")}"
        revocationStatus = "${intent.getStringExtra("revocationStatus")}"
        regularizationApplicationFormListDataSignAdapter = RegularizationApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        mBinding.rvSignView.setAdapter(regularizationApplicationFormListDataSignAdapter)
        // The loading indicator stays up until the details observer calls hideLoading.
        showLoading()
        mViewModel.getRegularizationApplicationFormDetails(this,id)
    }

    /**
     * Registers one observer for each view-model result. Each action result finishes the activity
     * only when the response code is 1; any other code just shows the server message.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnRegularizationApplicationFormDetails().observe(this) {
            response : CustomResponse<RegularizationApplicationFormListBean> ->
            hideLoading()
            if (response.data != null) {
                // Setting the bean here is what enables executeFunction and gives the later popups
                // their ids.
                regularizationApplicationFormListBean = response.data!!
                mBinding.tvRoleValue.text = regularizationApplicationFormListBean.regularRole.emptyString()
                // Status "2" gets a green badge; every other status, including unknown ones, gets
                // a yellow one.
                mBinding.tvState.text = getStatusMsg(regularizationApplicationFormListBean.regularStatus)
                if (regularizationApplicationFormListBean.regularStatus == "2") {
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
                }else {
                    mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
                }
                mBinding.tvState.visibility = View.VISIBLE

                // Buttons stay hidden until this request succeeds, because only its success
                // callback calls resetButtonView. If the request fails, no action buttons appear.
                getRequestTechnologicalProcessData(regularizationApplicationFormListBean.procInsId)
                // Marks the client side on the shared submission bean before any popup can use it.
                rejectApplicationRegularizationBean.clientSide = "2"
                mBinding.tvApplicantValue.text = regularizationApplicationFormListBean.createBy

                // Keeps only the first 10 characters of modifyTime, so this substring call needs a
                // value at least that long.
                if(regularizationApplicationFormListBean.modifyTime != null && regularizationApplicationFormListBean.modifyTime.isNotEmpty())
                    mBinding.tvTimeValue.text = regularizationApplicationFormListBean.modifyTime.substring(0, 10)
                mBinding.tvRegularDate.text = regularizationApplicationFormListBean.regularTime.emptyString()//转正申请转正时间
                mBinding.tvWorkContent.text = regularizationApplicationFormListBean.regularSummary.emptyString()//本人工作总结
                mBinding.tvCommpanySuggestion.text = regularizationApplicationFormListBean.componySuggest.emptyString()//公司意见
                // 签字
                mBinding.rlSignTitle.visibility = View.VISIBLE
                mBinding.rlSignView.visibility = View.GONE
                val signaturesList = regularizationApplicationFormListBean.regularRequestSignatureList
                // A null or empty signature list leaves whatever the adapter already shows.
                if (signaturesList != null) {
                    if (signaturesList.size > 0) {
                        ySignaturesList.clear()
                        ySignaturesList.addAll(signaturesList)
                        regularizationApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
                        mBinding.rlSignTitle.visibility = View.VISIBLE
                        mBinding.rlSignView.visibility = View.GONE
                    }
                }

                // 附件
                val attachmentlist = regularizationApplicationFormListBean.regularRequesAttachmentList
                // The "no attachments" label is hidden first and shown again only when the list is
                // null or empty.
                mBinding.tvNullEnclosure.visibility = View.GONE
                if (attachmentlist != null) {
                    if(attachmentlist.size != 0) {
                        selectList.clear()
                        for (bean in attachmentlist) {
                            val media = LocalMedia()
                            // Only the path is copied; the mime type stays at the LocalMedia
                            // default, and the click handler later decides from that whether to
                            // preview.
                            media.path = bean.attAddr
                            selectList.add(media)
                        }
                        loanBillEnclosureAdapter.setNewData(selectList)
                    }else {
                        mBinding.tvNullEnclosure.visibility = View.VISIBLE
                    }
                }else {
                    mBinding.tvNullEnclosure.visibility = View.VISIBLE
                }
            }

        }

        // 撤销请假申请
        mViewModel.returnWithdrawalLeaveApplication().observe(this) {
            response: CustomResponse<Any> ->
            hideLoading()
            ToastUtils.showShort(response.msg)
            if(response.code == 1) {
                finish()
            }
        }

        // 审批（驳回/同意）结果
        mViewModel.returnRejectApplicationRegularization().observe(this) {
            response: CustomResponse<Any> ->
            hideLoading()
            ToastUtils.showShort(response.msg)
            if(response.code == 1) {
                if(signStrData.isNotEmpty()) {
                    if(copyFile != null) {
                        if(copyFile!!.exists()) {
                            copyFile!!.delete()
                        }
                    }
                    if(signStrData.isNotEmpty()) {
                        val file = File(signStrData)
                        if(file.exists()) {
                            file.delete()
                        }
                    }
                    finish()
                }else {
                    finish()
                }
            }
        }

        // 作废申请
        mViewModel.returnVoidLeaveApplicationForm().observe(this) {
            response: CustomResponse<String> ->
            ToastUtils.showShort(response.msg)
            if(response.code == 1) {
                finish()
            }

        }

        // 保存附件
        mViewModel.returnVoucherEnclose().observe(this) {
            response: CustomResponse<List<VoucherEncloseBean>> ->
            hideLoading()
            if (response.code == 1) {
                if (response.data != null && response.data!!.size > 0) {
                    LogUtils.d("保存附件成功！")
                    response.data!!.forEach() {
                        bean: VoucherEncloseBean ->
                        rejectApplicationRegularizationBean.signatureAddr = bean.fullPath
                    }
                    mViewModel.setRejectApplicationRegularization(this@ActivityRegularizationApplicationFormTechnologicalProcessDetails,rejectApplicationRegularizationBean)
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
     * Recomputes all three action buttons from the approver list, the current user id and the
     * status. It hides everything first, so calling it again after another workflow response never
     * leaves stale buttons. The click listeners are reattached on every call.
     */
    private fun resetButtonView(bean: RegularizationApplicationFormListBean) {
        val userId = AppSPUtils.getUserId()
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE

        // Withdraw is offered only when every approver still has completeFlag "0", or the list is
        // null or empty. The current user must also own the application, must not be the only
        // named approver, the status must be "3" and revocationStatus must be "1". For example,
        // flags ["0","1"] block withdrawal.
        if(!completeFlagEqualZero(bean.regularRequestApproverList)) {
            if (!completeReviewerList(bean.regularRequestApproverList,userId) && bean.belongsUserId == userId && bean.regularStatus == "3" && revocationStatus == "1") {
                mBinding.tvBtn0.text = "撤回"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn0.visibility = View.VISIBLE
                mBinding.tvBtn0.setOnClickListener {
                    MessageDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("确定撤回该条请假申请单")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                val withdrawal = WithdrawalLeaveApplicationBean()
                                // The regularization id is sent in the leaveId field of the
                                // withdrawal request, together with the process id and the
                                // version.
                                withdrawal.leaveId = regularizationApplicationFormListBean.regularId
                                withdrawal.procInsId = regularizationApplicationFormListBean.procInsId
                                withdrawal.version = regularizationApplicationFormListBean.version
                                showLoading()
                                mViewModel.getWithdrawalLeaveApplication(this@ActivityRegularizationApplicationFormTechnologicalProcessDetails, withdrawal)
                                dialog.dismiss()
                            }
                            override fun onCancel(dialog: BaseDialog) {
                                dialog.dismiss()
                            }
                        })
                        .show()
                }
            }
        }
        // Reject and agree both need the current user to be a named approver whose completeFlag is
        // still "0" and the status to be "3", which getStatusMsg labels as under review. An owner
        // who is also a pending approver sees only these buttons, not withdraw.
        if(notReviewerList2(bean.regularRequestApproverList,userId) && bean.regularStatus == "3") {
            if(bean.belongsUserId == userId) {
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
        if(notReviewerList2(bean.regularRequestApproverList,userId) && bean.regularStatus == "3") {
            mBinding.tvBtn2.text = "同意"
            mBinding.viewLine.visibility = View.VISIBLE
            mBinding.LLyout.visibility = View.VISIBLE
            mBinding.tvBtn2.visibility = View.VISIBLE
            mBinding.tvBtn2.setOnClickListener {
                // A signatureStatus of "1" makes the agree popup show the signature area and
                // refuse to submit without a signature.
                if(bean.signatureStatus == "1") { // 需要签字
                    showAgreePopuwindows(true)
                }else {
                    showAgreePopuwindows(false)
                }
            }
        }
    }

    /**
     * 判断是否为审核开始
     */
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<RegularizationRequestApproverListBean>?): Boolean {
        if(borrowApprovers != null && borrowApprovers.size != 0) {
            borrowApprovers.forEach() {
                bean:RegularizationRequestApproverListBean ->
                if(bean.completeFlag != "0") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否为审核结束，既全部审核
     */
    private fun completeReviewerList(borrowApprovers: ArrayList<RegularizationRequestApproverListBean>?,userId: String): Boolean {
        if(borrowApprovers != null && borrowApprovers.size != 0) {
            borrowApprovers.forEach() {
                bean: RegularizationRequestApproverListBean ->
                if(bean.approverId != null && bean.approverId.isNotEmpty()) {
                    if(bean.approverId != userId) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * 判断是否审核过了
     */
    private fun notReviewerList2(borrowApprovers: ArrayList<RegularizationRequestApproverListBean>?,userId: String): Boolean {
        if(borrowApprovers != null && borrowApprovers.size != 0) {
            borrowApprovers.forEach() {
                bean: RegularizationRequestApproverListBean ->
                if(bean.approverId != null && bean.approverId.isNotEmpty()) {
                    if(bean.approverId == userId && bean.completeFlag == "0") {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Wires the attachment preview, the two section toggles and the signature preview; the two
     * lateinit adapters must already exist.
     */
    override fun setListener() {
        super.setListener()
        // 设置附件点击事件
        loanBillEnclosureAdapter.setOnClickListener { view, i, media ->
            if (selectList.size > 0) {
                // The position from the adapter indexes selectList directly. Only items whose mime
                // type resolves to an image open the swipeable preview; other types ignore the
                // tap.
                val media = selectList[i]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE ->
                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .openExternalPreview(i, selectList) // 类似于系统相册，可滑动查看
                }
            }
        }
        // Collapses or expands the details section and swaps the add/sub icon to match.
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

        // Builds a one-item list from the tapped record's signature address and previews it at
        // index 0 when its mime type resolves to an image. bean!! throws if the adapter passes
        // null.
        regularizationApplicationFormListDataSignAdapter.setOnClickListener { view, i, bean ->
            var signMediaList:ArrayList<LocalMedia> = ArrayList()
            val media = LocalMedia()
            media.path = bean!!.regularizationSignatureAddr
            signMediaList.add(media)
            when (PictureMimeType.getMimeType(signMediaList[0].mimeType)) {
                PictureConfig.TYPE_IMAGE ->
                    // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .openExternalPreview(0, signMediaList) // 类似于系统相册，可滑动查看
            }
        }

    }

    /**
     * Picks up the signature drawn in ActivityLinePathView under the same request code 1045 used
     * to launch it. The "path" extra is read through a template, so a missing extra gives the
     * non-empty text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1045) {
            if(resultCode == Activity.RESULT_OK) {
                signStrData = "${data!!.getStringExtra("path")}" //返回的手写签名图片
                LogUtils.d("返回图片路径"+ signStrData)
                if(signStrData.isNotEmpty()) {
                    // ivSignView is only assigned when the agree popup is built, so it may be
                    // unset after the activity is recreated.
                    if (::ivSignView.isInitialized) {
                        Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
                    }
                }
            }
        }
    }

    /**
     * 获取工作流
     */
    private fun getRequestTechnologicalProcessData(procInsId: String) {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        //使用数据库持久化cookie
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers: HttpHeaders = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance().setOkHttpClient(builder.build()). //设置OkHttpClient
        setCacheMode(CacheMode.NO_CACHE) // 设置缓存模式
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)  // 设置缓存时间  永不过期
            .setRetryCount(3) // 设置重连次数
            .addCommonHeaders(headers) // 设置全局公共请求头

        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
            .tag(this)
            .params("procInsId", procInsId)
            .isMultipart(true) // 使用表单上传
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    LogUtils.e("返回："+response.body())

                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    // The lists are cleared before parsing. If processSteps yields null, the
                    // method returns without calling resetButtonView, so the buttons keep their
                    // previous state.
                    val jsonarray = processSteps(response.body().toString()) ?: return
                    // Each element whose text starts with "[" is a nested array whose items are
                    // parsed one by one; any other element is parsed as a single step. Example:
                    // [[a,b],c] gives a main list of [a,b,c], a nested list of [a,b] and a
                    // top-level list of [c].
                    for (j in 0 until jsonarray.length()) {
                        val json_data1 = jsonarray.get(j)
                        val userInfo1 = json_data1.toString().substring(0, 1)
                        if (userInfo1 == "[") {
                            val json_data2 = JSONArray(json_data1.toString())
                            for (j1 in 0 until json_data2.length()) {
                                val json_data3 = json_data2[j1]
                                val mData =
                                    Gson().fromJson(json_data3.toString(), TechnologicalProcessList::class.java)
                                mTechnologicalProcessList.add(mData)
                                mTechnologicalProcessList2.add(mData)
                            }
                        } else {
                            val mData = Gson().fromJson(json_data1.toString(), TechnologicalProcessList::class.java)
                            mTechnologicalProcessList.add(mData)
                            mTechnologicalProcessList3.add(mData)
                        }
                    }
                    // The buttons are refreshed only once the steps are parsed, because the popups
                    // need the steps to find the current user's task.
                    resetButtonView(regularizationApplicationFormListBean)

                }

                // On failure only a toast is shown; the buttons stay hidden, since resetButtonView
                // is never reached.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })
    }

    // 驳回气泡
    private fun showRejectPopuwindows() {
        val popupWindowView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_reject_view, null, false)

        val tvDelete = popupWindowView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = popupWindowView.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = popupWindowView.findViewById<TextView>(R.id.tv_number)!!
        val etContext = popupWindowView.findViewById<EditText>(R.id.et_context)!!
        etContext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the typed length against 50; for example, 12 characters display "12/50".
                tvNumber.text = "${"$s".length}/50"

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        tvDelete.setOnClickListener(View.OnClickListener{
            mpopCompany.dismiss()
        })
        tvYes.setOnClickListener(View.OnClickListener {
            // Skips the submission when UiUtils.doubleClick reports a repeated tap.
            if (UiUtils.doubleClick()) return@OnClickListener
            val comment = etContext.text.toString()
            rejectApplicationRegularizationBean.comment = comment
            rejectApplicationRegularizationBean.passStatus = "2"
            // The first step with a taskId that is assigned to the current user supplies the task
            // and process ids. If none matches, pos is null and all four fields are sent as null.
            var pos = mTechnologicalProcessList.find{ item: TechnologicalProcessList -> item.taskId != null && item.assignee == AppSPUtils.getUserId()}
            rejectApplicationRegularizationBean.taskId = pos?.taskId
            rejectApplicationRegularizationBean.procDefId = pos?.procDefId
            rejectApplicationRegularizationBean.procDefKey = pos?.procDefKey
            rejectApplicationRegularizationBean.procInsId = pos?.procInsId
            rejectApplicationRegularizationBean.customProcessId = regularizationApplicationFormListBean.customProcessId
            rejectApplicationRegularizationBean.regularizationId = regularizationApplicationFormListBean.regularId

            showLoading()
            // The outcome arrives in the returnRejectApplicationRegularization observer, which
            // closes the activity on success.
            mViewModel.setRejectApplicationRegularization(this,rejectApplicationRegularizationBean)

            mpopCompany.dismiss()
        })

        mpopCompany = PopupWindow(popupWindowView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        //设置使其可以获取事件
        mpopCompany.setTouchable(true)
        //设置可获取焦点
        mpopCompany.setFocusable(true)
        //设置点击弹窗外部使弹窗消失
        mpopCompany.setOutsideTouchable(true)
        // Anchored to rlView and centred horizontally; focusable and outside-touchable, so a tap
        // outside closes it.
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    // 同意气泡
    private fun showAgreePopuwindows(showSignView: Boolean) {
        val popupWindowView: View = LayoutInflater.from(this).inflate(R.layout.popuwindow_agree_sign_view, null, false)

        val tvDelete = popupWindowView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = popupWindowView.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = popupWindowView.findViewById<TextView>(R.id.tv_number)!!
        val etContext = popupWindowView.findViewById<EditText>(R.id.et_context)!!
        val rlSignView = popupWindowView.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        // Stored in the field so onActivityResult can draw a newly returned signature into this
        // popup.
        ivSignView = popupWindowView.findViewById<ImageView>(R.id.iv_sign_view)!!
        if (showSignView) {
            rlSignView.visibility = View.VISIBLE
        } else {
            rlSignView.visibility = View.GONE
        }
        if(signStrData.isNotEmpty()) {
            Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
        }
        etContext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvNumber.text = "${"$s".length}/50"

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // If a signature already exists, the user must confirm first; the old file is deleted and
        // signStrData cleared before the drawing screen is relaunched. Otherwise the drawing
        // screen opens straight away.
        ivSignView.setOnClickListener {
            if(signStrData.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            val file = File(signStrData)
                            if(file.exists()) {
                                file.delete()
                            }
                            signStrData = ""
                            val intent = Intent(this@ActivityRegularizationApplicationFormTechnologicalProcessDetails, ActivityLinePathView::class.java)
                            startActivityForResult(intent, 1045)
                            dialog.dismiss()
                        }
                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }else {
                val intent = Intent(this@ActivityRegularizationApplicationFormTechnologicalProcessDetails, ActivityLinePathView::class.java)
                startActivityForResult(intent, 1045)
            }
        }
        tvDelete.setOnClickListener(View.OnClickListener{
            mpopCompany.dismiss()
        })
        tvYes.setOnClickListener(View.OnClickListener {
            // The signature check runs before the double-click guard, so a missing signature only
            // shows a toast and never counts as a submission.
            if(showSignView) {
                if(signStrData.isEmpty()) {
                    ToastUtils.showShort("请先进行签字")
                    return@OnClickListener
                }
            }
            if (UiUtils.doubleClick()) return@OnClickListener
            val comment = etContext.text.toString()
            rejectApplicationRegularizationBean.comment = comment
            rejectApplicationRegularizationBean.passStatus = "1"
            // Same task lookup as the reject popup: the first step with a taskId that is assigned
            // to the current user, or null fields if none matches.
            var pos = mTechnologicalProcessList.find { item : TechnologicalProcessList -> item.taskId != null && item.assignee == AppSPUtils.getUserId()}
            rejectApplicationRegularizationBean.taskId = pos?.taskId
            rejectApplicationRegularizationBean.procDefId = pos?.procDefId
            rejectApplicationRegularizationBean.procDefKey = pos?.procDefKey
            rejectApplicationRegularizationBean.procInsId = pos?.procInsId
            rejectApplicationRegularizationBean.customProcessId = regularizationApplicationFormListBean.customProcessId
            rejectApplicationRegularizationBean.regularizationId = regularizationApplicationFormListBean.regularId
            rejectApplicationRegularizationBean.version = regularizationApplicationFormListBean.version

            showLoading()
            // Any captured signature is sent, even when one is not required. It is shrunk, saved
            // under a name made of the current time in milliseconds plus "sign", and
            // base64-encoded into signatureAddr. copyFile keeps the saved file so the result
            // observer can delete it.
            if(signStrData.isNotEmpty()) {
                var destFileName = "${System.currentTimeMillis()}sign" //保存签字文件名
                val bitmap = StringUtil.getSmallBitmap(signStrData)
                copyFile = StringUtil.saveFile(bitmap, destFileName)
                rejectApplicationRegularizationBean.signatureAddr = StringUtil.imageToBase64(copyFile!!.path)//得到base64编码地址
                mViewModel.setRejectApplicationRegularization(this, rejectApplicationRegularizationBean)
            }else {
                mViewModel.setRejectApplicationRegularization(this, rejectApplicationRegularizationBean)
            }
            mpopCompany.dismiss()
        })

        mpopCompany = PopupWindow(popupWindowView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))

        //设置使其可以获取事件
        mpopCompany.setTouchable(true)
        //设置可获取焦点
        mpopCompany.setFocusable(true)
        //设置点击弹窗外部使弹窗消失
        mpopCompany.setOutsideTouchable(true)
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }


    /**
     * 转换时间格式
     */
    fun getTime(date: Date): String{
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        return format.format(date).toString()
    }

    /**
     * 获取验证不空自定义msg
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String):Boolean {
        if (msg != null && msg.isNotEmpty()) {
            return false
        }
        ToastUtils.showShort(totalMsg)
        return true
    }

    /**
     * Maps a status code to its label: "" all, "1" pending submission, "2" reviewed, "3" under
     * review, "4" voided, "5" rejected. Any other code gives an empty string.
     */
    private fun getStatusMsg(status: String): String {
        return when(status) {
            "" -> { "全部" }
            "1" -> { "待提交" }
            "2" -> { "已审核" }
            "3" -> { "审核中" }
            "4" -> { "已作废" }
            "5" -> { "已驳回" }
            else -> { "" }
        }
    }

    /**
     * Pads each item on the left, right and bottom by space pixels. Only adapter position 0 gets
     * top padding, not the other items of a grid's first row.
     */
    class SpacesItemDecoration (private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0)
                outRect.top = space
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_regularization_application_form_technological_details
    }

    override fun setTitle(): Int {
        return R.string.regularization_application_form_details
    }
}
