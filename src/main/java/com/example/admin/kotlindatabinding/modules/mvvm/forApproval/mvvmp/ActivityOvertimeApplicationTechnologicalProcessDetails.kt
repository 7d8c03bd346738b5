/*
 * Shows one overtime application loaded by the id passed in the intent, and lets the current user
 * withdraw, reject or approve it, with a handwritten signature where the form asks for one.
 * initData resets the signature list and asks the view model for the details. The details observer
 * in getData fills the views and then posts procInsId to the flow endpoint. That response fills
 * the process-step lists, and only after it arrives does resetButtonView decide which action
 * buttons to show. The reject and agree popups fill the shared
 * agreeToRejectOvertimeApplicationBean from the loaded form and the current user's process step,
 * then submit it. The result observer deletes any signature files and closes the screen;
 * signatures are drawn in ActivityLinePathView under request code 1045.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.app.Activity
import android.content.Context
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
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
import com.example.admin.kotlindatabinding.databinding.ActivityOvertimeApplicationFormTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OvertimeApplicationFormListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AgreeToRejectOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApplicationFormSignListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeApproversBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WithdrawalApprovalOvertimeApplicationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalOvertimeApplicationFormPresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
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

class ActivityOvertimeApplicationTechnologicalProcessDetails : BaseFeatureActivity<ActivityOvertimeApplicationFormTechnologicalDetailsBinding, ForApprovalOvertimeApplicationFormPresenter>() {
    /**
     * Assigned only in the details observer when the response has data, so executeFunction,
     * resetButtonView and both popups must not run before the first successful details load, or
     * the lateinit access throws.
     */
    lateinit var overtimeApplicationFormBean:OvertimeApplicationFormBean
    private var loanBillEnclosureAdapter: LoanBillEnclosureAdapter? = null
    private lateinit var  overtimeApplicationFormListDataSignAdapter: OvertimeApplicationFormListDataSignAdapter
    private var mPosition: Int = 0
    /**
     * Tracks whether the signature-record panel is expanded; it starts false, matching the details
     * observer hiding rlSignView.
     */
    private var vState2: Boolean = false
    /**
     * Read from the intent on every load; the withdraw button is offered only when it equals "1".
     */
    private var revocationStatus = ""
    private val selectList = ArrayList<LocalMedia>()
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * Holds whichever popup was built last; both popups overwrite it, and their cancel and confirm
     * handlers dismiss through this field.
     */
    private var mpopCompany: PopupWindow = PopupWindow()
    /**
     * Assigned each time the agree popup is built, so onActivityResult draws the returned
     * signature into the popup that is currently open.
     */
    private lateinit var ivSignView: ImageView
    /**
     * The view model is scoped to this activity through ViewModelProvider, so the LiveData
     * observed in getData belongs to this screen's model.
     */
    override fun initViewModel(): ForApprovalOvertimeApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalOvertimeApplicationFormPresenter::class.java)
    }

    /**
     * Detail id from the intent. Appending "" to a possibly null extra turns a missing extra into
     * the text "null" rather than an empty string.
     */
    private var id = ""

    /**
     * Prepares the signature-record list: vertical dividers drawn with a custom shape, a linear
     * layout, and nested scrolling off so the list moves with the surrounding page.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.includeTitle.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs_input2)
        mDividerItemDecoration.setDrawable(drawable!!)
        mBinding.rvSignView?.addItemDecoration(mDividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvSignView?.layoutManager = layoutManager
        mBinding.rvSignView?.isNestedScrollingEnabled = false

    }

    /**
     * Opens the process view with the form's procInsId in a bundle; nothing happens when procInsId
     * is null or empty.
     */
    override fun executeFunction() {
        super.executeFunction()
        val mInterimBean = overtimeApplicationFormBean
        if (mInterimBean.procInsId != null && mInterimBean.procInsId.isNotEmpty()) {
            val intent = Intent(this, ActivityTechologicalProcessView::class.java)
            val bundle = Bundle()
            bundle.putString("procInsId", mInterimBean.procInsId)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * setIntent replaces the stored intent so initData reads the new extras; without it, getIntent
     * would still return the first intent and the old form would reload.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData()
    }

    override fun initData() {
        super.initData()
        // As with revocationStatus below, a missing extra becomes the string "null" because of the
        // appended "".
        id = intent.getStringExtra("id")+""
        revocationStatus = intent.getStringExtra("revocationStatus")+""
        // The adapter is built once so its click listener stays attached. Its list is emptied on
        // every load, so a reload through onNewIntent starts from an empty signature list.
        if (!::overtimeApplicationFormListDataSignAdapter.isInitialized) {
            overtimeApplicationFormListDataSignAdapter = OvertimeApplicationFormListDataSignAdapter(R.layout.item_reimbursement_list_sign)
        }
        ySignaturesList.clear()
        overtimeApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
        mBinding.rvSignView?.adapter = overtimeApplicationFormListDataSignAdapter
        // The loading indicator is hidden again as the first step of the details observer.
        showLoading()
        mViewModel.getOverTimeApplicationFromDetails(this, id!!)
    }

    /**
     * Registers one lifecycle-bound observer per view model result; each reacts to one request
     * type, and the submit observer is the only one that cleans up signature files.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnOverTimeApplicationFromDetails().observe(this, Observer {
            hideLoading()
            // A response without data shows a confirm dialog that cannot be dismissed by touch or
            // back, so confirming, which finishes the screen, is the only way out. Returning here
            // leaves the form bean unassigned.
            if (it.data == null) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(
                        "提示", "单据已失效或已删除", "", "确定", {
                            finish()
                        }, null, true
                    )
                    .show()
                return@Observer
            }
            overtimeApplicationFormBean = it.data!!
            mBinding.tvCode.text = overtimeApplicationFormBean.overtimeCode
            // getStatusMsg turns the code into a label; an unknown code leaves the status text
            // empty.
            mBinding.tvState.text = getStatusMsg(overtimeApplicationFormBean.overtimeStatus)
            //【状态(2:已审核,3:审核中,4:已作废,5:已驳回)】
            if ("2" == overtimeApplicationFormBean.overtimeStatus) {
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
            } else {
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
            }
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvReasonsForCardReplacementValue.text = overtimeApplicationFormBean.overtimeReason.emptyString()
            if (overtimeApplicationFormBean.createTime != null && overtimeApplicationFormBean.createTime.isNotEmpty()) {
                // Only the leading ten characters of createTime are shown, the date part when the
                // value starts with a yyyy-MM-dd date.
                mBinding.tvTimeValue.text = overtimeApplicationFormBean.createTime.substring(0, 10)
            }
            //加班人员
            var mName = ""
            // Joins the overtime user names with commas and no trailing comma: users A, B, C give
            // "A,B,C", a single user gives "A", and an empty list leaves "".
            for ((index, value) in overtimeApplicationFormBean.overtimeUsers.withIndex()) {
                mName = if (index == overtimeApplicationFormBean.overtimeUsers.size - 1) {
                    mName + value.overtimeUserName
                } else {
                    mName + value.overtimeUserName + ","
                }
            }
            mBinding.tvOvertimeWorkersValue.text = mName
            //获取审批流程
            getRequestTechnologicalProcessData(overtimeApplicationFormBean.procInsId)
            // Set on the shared request bean here, before any reject, agree or attachment path
            // reads it.
            agreeToRejectOvertimeApplicationBean.clientSide = "2"
            mBinding.tvApplicantValue.text = overtimeApplicationFormBean.createBy
            mBinding.tvStartTimeValue.text = overtimeApplicationFormBean.overtimeStartTime.emptyString()
            mBinding.tvEndTimeValue.text = overtimeApplicationFormBean.overtimeEndTime.emptyString()
            mBinding.tvHoursValue.text = overtimeApplicationFormBean.numTime.emptyString()
            mBinding.tvSubmitTimeValue.text = overtimeApplicationFormBean.commintTime.emptyString()
            mBinding.tvApplicantValue.text = overtimeApplicationFormBean.createBy.emptyString()
            // Each load shows the signature title and collapses the signature list.
            mBinding.rlSignTitle.visibility = View.VISIBLE
            mBinding.rlSignView.visibility = View.GONE
            mBinding.vSignLine.visibility = View.VISIBLE

            // The list is replaced only when the form carries at least one signature; otherwise it
            // stays empty from the clear in initData.
            if (overtimeApplicationFormBean.overtimeSignature != null) {
                if (overtimeApplicationFormBean.overtimeSignature.size > 0) {
                    ySignaturesList.clear()
                    ySignaturesList.addAll(overtimeApplicationFormBean.overtimeSignature)
                    overtimeApplicationFormListDataSignAdapter.setNewData(ySignaturesList)
                }
            }
        })
        // Withdraw result: the message is always shown as a toast, and code 1 closes the screen.
        mViewModel.returnWithdrawalApprovalOverTimeApplication().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
        // Agree or reject result. On code 1 both the compressed copy and the drawn signature file
        // are deleted before finishing; on any other code the files stay, so signStrData can be
        // reused on the next attempt.
        mViewModel.returnAgreeToRejectByWithdrawalApprovalOverTimeApplication().observe(this, Observer {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // Both branches finish; the branch only decides whether signature files need
                // deleting.
                if (signStrData.isNotEmpty()) {
                    if (copyFile != null) {
                        if (copyFile!!.exists()) {
                            copyFile?.delete()
                        }
                    }
                    if (signStrData.isNotEmpty()) {
                        val mFileMod: File = File(signStrData)
                        if (mFileMod.exists()) {
                            mFileMod.delete()
                        }
                    }
                    finish()
                } else {
                    finish()
                }
            }
        })
        // Void result: the message is shown as a toast, and code 1 closes the screen.
        mViewModel.returnVoidOverTimeApplicationForm().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
        //保存附件
        mViewModel.returnVoucherEnclose().observe(this, Observer {
            // Needs code 1 and a non-empty list. The loop overwrites signatureAddr on each pass,
            // so with two entries the second one's fullPath is what gets sent with the approval
            // request.
            hideLoading()
            if (it.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                LogUtils.d("保存附件成功！")
                for (bean in it.data!!) {
                    agreeToRejectOvertimeApplicationBean.signatureAddr = bean.fullPath
                }
                mViewModel.setAgreeToRejectByWithdrawalApprovalOverTimeApplication(this, agreeToRejectOvertimeApplicationBean!!)
            } else {
                LogUtils.e("未获取到上传文件信息！")
                ToastUtils.showShort(it.msg)
            }
        })
    }

    /**
     * Hides all three buttons and the button bar, then turns them back on by rule. Withdraw needs
     * no completed approver, an approver list not made up solely of the current user, ownership,
     * status "3" and revocationStatus "1". Reject and agree need the current user to be a pending
     * approver while the status is "3".
     */
    private fun resetButtonView(bean: OvertimeApplicationFormBean) {
        val mUserId = AppSPUtils.getUserId()
        mBinding.tvBtn1.visibility = View.GONE        //驳回
        mBinding.tvBtn0.visibility = View.GONE          //撤回
        mBinding.tvBtn2.visibility = View.GONE     //同意
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE
        //【单据状态(2:已审核,3:审核中,4:已作废)】
        if (!completeFlagEqualZero(bean.overtimeApprovers)) {
            // Skipped when every approver with an id is the current user; in that case, the owner
            // acts through reject and agree instead of withdraw.
            if (!completeReviewerList(bean.overtimeApprovers, mUserId!!)) {
                if (bean.belongsUserId == mUserId && bean.overtimeStatus == "3" && revocationStatus == "1") { //state==3 审核中 state ==2 已审核
                    mBinding.tvBtn0.text = "撤回"
                    mBinding.viewLine.visibility = View.VISIBLE
                    mBinding.LLyout.visibility = View.VISIBLE
                    mBinding.tvBtn0.visibility = View.VISIBLE  //撤回
                    //撤回
                    mBinding.tvBtn0.setOnClickListener {
                        MessageDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("确定撤回该条加班申请单")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog) {
                                    val bean = WithdrawalApprovalOvertimeApplicationBean()
                                    bean.procInsId = overtimeApplicationFormBean.procInsId
                                    bean.ybxOvertimeId = overtimeApplicationFormBean.ybxOvertimeId
                                    bean.version = overtimeApplicationFormBean.version
                                    mViewModel.getWithdrawalApprovalOverTimeApplication(
                                        this@ActivityOvertimeApplicationTechnologicalProcessDetails,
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
            }
        }
        // True only when the current user appears as an approver whose completeFlag is "0".
        if (notReviewerList2(bean.overtimeApprovers, mUserId!!)) {
            if (bean.overtimeStatus == "3") {   //state==3 审核中 state ==2 已审核
                // An owner who is also a pending approver loses the withdraw button set up above
                // and keeps only reject and agree.
                if (bean.belongsUserId == mUserId) {
                    mBinding.tvBtn0.visibility = View.GONE
                }
                mBinding.tvBtn1.text = "驳回"       //驳回
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn1.visibility = View.VISIBLE  //驳回
                mBinding.tvBtn1.setOnClickListener {
                    showRejectPopuwindows()
                }
            }
        }
        // Same pending-approver check as above, repeated for the agree button.
        if (notReviewerList2(bean.overtimeApprovers, mUserId)) {
            if (bean.overtimeStatus == "3") {                //同意
                mBinding.tvBtn2.text = "同意"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn2.setOnClickListener {
                    // Any value other than "1", including null, opens the popup without the
                    // signature area.
                    if(bean.signatureStatus =="1"){  //【是否需要签名(1:是)】
                        showAgreePopuwindows(true)
                    }else{
                        showAgreePopuwindows(false)
                    }
                }
            }

        }
    }

    /**
     * 判断是否有审批人已完成审批
     */
    private fun completeFlagEqualZero(mList: ArrayList<OvertimeApproversBean>?): Boolean {
        if (mList == null || mList.size == 0) {
            return false
        }
        for (bean in mList) {
            if (bean.completeFlag != "0") {
                return true
            }
        }
        return false
    }

    /**
     * 判断审批人是否只有当前用户
     */
    private fun completeReviewerList(mList: ArrayList<OvertimeApproversBean>?, userId: String): Boolean {
        if (mList == null || mList.size == 0) {
            return false
        }
        for (bean in mList) {
            if (!bean.approverId.isNullOrEmpty() && bean.approverId != userId) {
                return false
            }
        }
        return true
    }

    /**
     * 判断当前人是否为未完成审批的审批人
     */
    private fun notReviewerList2(mList: ArrayList<OvertimeApproversBean>?, userId: String): Boolean {
        if (mList == null || mList.size == 0) {
            return false
        }
        for (bean in mList) {
            if (!bean.approverId.isNullOrEmpty() && bean.approverId == userId && bean.completeFlag == "0") {
                return true
            }
        }
        return false
    }

    /**
     * true means llReimbursementView is expanded; each tap flips the flag, the visibility and the
     * plus or minus icon together.
     */
    private var vReimbursementFlag = true
    /**
     * Uses the signature adapter, which only initData creates, so this must run after initData or
     * the lateinit access throws.
     */
    override fun setListener() {
        super.setListener()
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
        //签字记录
        mBinding.vSignState.setOnClickListener {
            // Expands or collapses the signature list and swaps the icon; vState2 remembers the
            // current state for the next tap.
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
        //查看签名图片
        overtimeApplicationFormListDataSignAdapter.setOnClickListener { _, _, bean ->
            val selectList = arrayListOf<LocalMedia>()
            // Wraps the tapped signature's address in a single LocalMedia. The preview opens only
            // when that entry's mime type resolves to the image type; otherwise the tap does
            // nothing.
            val localMedia = LocalMedia()
            localMedia.path = bean.overtimeSignatureAddr
            selectList.add(localMedia)
            if (PictureMimeType.getMimeType(selectList[0].mimeType) == PictureMimeType.ofImage()) {
                //预览签名图片
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default2_style) // xml设置主题
                    .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?) // 外部传入图片加载引擎，必传项
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .openExternalPreview(0, selectList)
            }
        }
    }


    /**
     * File path of the signature currently drawn, returned by ActivityLinePathView; empty means no
     * signature. It is cleared before re-signing and its file is deleted after a successful
     * submit.
     */
    var signStrData:String =""
    /**
     * Compressed copy written at submit time; kept so the result observer can delete it.
     */
    private var copyFile: File? = null
    /**
     * Request code 1045 pairs with the startActivityForResult calls in the agree popup. The
     * returned "path" extra is stored and drawn into the open popup's signature view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode ==1045 && resultCode== Activity.RESULT_OK){
            signStrData = data!!.getStringExtra("path")+""
            LogUtils.d( "返回图片路径" + signStrData)
            if(signStrData.isNotEmpty()){
                Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
            }
        }
    }


    /**
     * Builds an OkHttp client with a database-backed cookie jar and sets it, with the token,
     * tenant and books headers, on the shared OkGo instance. Every call re-applies this setup,
     * which then also holds for later OkGo requests. It then posts procInsId as multipart to the
     * flow task list.
     */
    private fun getRequestTechnologicalProcessData(procInsId:String?) {
        val baseLoginUrl = UrlConstant.baseUrl+"flow/flow/task/purchase/list"
        val cookieJar: CookieJarImpl = com.lzy.okgo.cookie.CookieJarImpl(DBCookieStore(this))
        val builder = OkHttpClient.Builder()
        builder.cookieJar(cookieJar)
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance().setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
            .setRetryCount(3)
            .addCommonHeaders(headers)
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        OkGo.post<String>(baseLoginUrl).tag(this)
            .params("procInsId", procInsId)
            .isMultipart(true)
            .execute(object : StringCallback() {
                // Clears all three step lists first, so a reload does not duplicate steps. If
                // processSteps returns null, the method returns before resetButtonView, so the
                // buttons are not recomputed.
                override fun onSuccess(response: Response<String>) {
                    val body = response.body()
                    LogUtils.e("返回：$body")
                    mTechnologicalProcessList.clear()
                    mTechnologicalProcessList2.clear()
                    mTechnologicalProcessList3.clear()
                    val jsonArray = processSteps(body.toString()) ?: return
                    for (i in 0 until jsonArray.length()) {
                        val obj: Any = jsonArray.get(i)
                        // The first character tells the two kinds of element apart. A "[" marks a
                        // nested array, whose items go into the full list and list2; anything else
                        // is one step for the full list and list3. For [a, [b, c]] the full list
                        // is a, b, c, list2 is b, c and list3 is a.
                        val mString = obj.toString().substring(0, 1)
                        if (mString == "[") {
                            val jsonArray = JSONArray(obj.toString())
                            for (i in 0 until jsonArray.length()) {
                                val obj: Any = jsonArray.get(i)
                                val processItem = Gson().fromJson(obj.toString(), TechnologicalProcessList::class.java)
                                mTechnologicalProcessList.add(processItem)
                                mTechnologicalProcessList2.add(processItem)
                            }
                        } else {
                            val processItem = Gson().fromJson(obj.toString(), TechnologicalProcessList::class.java)
                            mTechnologicalProcessList.add(processItem)
                            mTechnologicalProcessList3.add(processItem)
                        }
                    }
                    // The only place the action buttons are computed, so they stay hidden until
                    // this request succeeds.
                    resetButtonView(overtimeApplicationFormBean)
                }

                // On failure only a toast appears; the buttons are not computed.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取流程数据失败")
                }
            })
    }

    /**
     * Every step in response order; both submit handlers search it for the current user's task.
     */
    private var mTechnologicalProcessList = ArrayList<TechnologicalProcessList>()
    private var mTechnologicalProcessList3 = ArrayList<TechnologicalProcessList>()
    private var mTechnologicalProcessList2 = ArrayList<TechnologicalProcessList>()
    /**
     * Backing list handed to the signature adapter; it is cleared and refilled in place instead of
     * being replaced.
     */
    private val ySignaturesList = ArrayList<OvertimeApplicationFormSignListBean>()
    private val mList: ArrayList<String> = arrayListOf()
    /**
     * One request object shared by reject, agree and the attachment path. Each submit overwrites
     * the task and form fields, but signatureAddr is set only when a signature is sent, so a value
     * from an earlier attempt stays in the bean.
     */
    private val agreeToRejectOvertimeApplicationBean = AgreeToRejectOvertimeApplicationBean()
    /**
     * 驳回
     */
    private fun showRejectPopuwindows() {
        val view = LayoutInflater.from(this as Context).inflate(R.layout.popuwindow_reject_view, null, false)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = view.findViewById<TextView>(R.id.tv_number)!!
        val etContext = view.findViewById<EditText>(R.id.et_context)!!
        // The counter shows the current length against 50; typing twelve characters shows "12/50".
        etContext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                tvNumber.text = "$length/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        //确认执行
        tvYes.setOnClickListener {
            // Ignores rapid repeat taps so the same rejection is not submitted twice.
            if (UiUtils.doubleClick()) return@setOnClickListener
            val mContext = etContext.text.toString()
            agreeToRejectOvertimeApplicationBean.comment = mContext
            agreeToRejectOvertimeApplicationBean.passStatus = "2"
            val mFlowList = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            }
            agreeToRejectOvertimeApplicationBean.taskId = mFlowList?.taskId
            agreeToRejectOvertimeApplicationBean.procDefId = mFlowList?.procDefId
            agreeToRejectOvertimeApplicationBean.procDefKey = mFlowList?.procDefKey
            agreeToRejectOvertimeApplicationBean.procInsId = mFlowList?.procInsId
            agreeToRejectOvertimeApplicationBean.customProcessId = overtimeApplicationFormBean.customProcessId
            agreeToRejectOvertimeApplicationBean.ybxOvertimeId = overtimeApplicationFormBean.ybxOvertimeId
            agreeToRejectOvertimeApplicationBean.version = overtimeApplicationFormBean.version
            mViewModel.setAgreeToRejectByWithdrawalApprovalOverTimeApplication(this, agreeToRejectOvertimeApplicationBean!!)
            mpopCompany.dismiss()
        }
        // Stored in mpopCompany so the cancel and confirm handlers can dismiss this popup. The
        // transparent background drawable together with outside touch lets a tap outside the
        // content dismiss it.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    /**
     *
     * 同意
     */
    private fun showAgreePopuwindows(isState:Boolean) {
        val view = LayoutInflater.from(this as Context).inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)!!
        val tvNumber = view.findViewById<TextView>(R.id.tv_number)!!
        val etContext = view.findViewById<EditText>(R.id.et_context)!!
        val rlSignView = view.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        ivSignView = view.findViewById<ImageView>(R.id.iv_sign_view)!!
        if(isState){
            rlSignView.visibility =View.VISIBLE
        }else{
            rlSignView.visibility =View.GONE
        }
        if(signStrData.isNotEmpty()){
            Glide.with(this).load(Uri.fromFile(File(signStrData))).into(ivSignView)
        }
        etContext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                tvNumber.text = "$length/50"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // If a signature exists, confirming deletes its file and clears the path before the
        // drawing screen opens again; with no signature the drawing screen opens directly. Both
        // paths use request code 1045.
        ivSignView.setOnClickListener {
            if(signStrData.isNotEmpty()){
                MessageDialog.Builder(this)
                    .setTitle("重新签名")
                    .setMessage("继续将清空原签名文件，是否继续？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            val mFileMod: File = File(signStrData)
                            if (mFileMod.exists()) {
                                mFileMod.delete()
                            }
                            signStrData = ""
                            val intent = Intent(this@ActivityOvertimeApplicationTechnologicalProcessDetails, ActivityLinePathView::class.java)
                            startActivityForResult(intent,1045)
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }else{
                val intent = Intent(this@ActivityOvertimeApplicationTechnologicalProcessDetails, ActivityLinePathView::class.java)
                startActivityForResult(intent,1045)
            }
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        //确认执行
        tvYes.setOnClickListener {
            // When a signature is required, a missing one blocks submission with a toast, before
            // the double-click guard runs.
            if(isState){
                if(signStrData.isEmpty()){
                    ToastUtils.showShort("请先进行签字")
                    return@setOnClickListener
                }
            }
            if (UiUtils.doubleClick()) return@setOnClickListener
            val mContext = etContext.text.toString()
            agreeToRejectOvertimeApplicationBean.comment = mContext
            // passStatus "1" marks approval; the reject popup uses "2".
            agreeToRejectOvertimeApplicationBean.passStatus = "1"
            val mFlowList = mTechnologicalProcessList.firstOrNull {
                it.taskId != null && it.assignee == AppSPUtils.getUserId()
            }
            agreeToRejectOvertimeApplicationBean.taskId = mFlowList?.taskId
            agreeToRejectOvertimeApplicationBean.procDefId = mFlowList?.procDefId
            agreeToRejectOvertimeApplicationBean.procDefKey = mFlowList?.procDefKey
            agreeToRejectOvertimeApplicationBean.procInsId = mFlowList?.procInsId
            agreeToRejectOvertimeApplicationBean.customProcessId = overtimeApplicationFormBean.customProcessId
            agreeToRejectOvertimeApplicationBean.ybxOvertimeId = overtimeApplicationFormBean.ybxOvertimeId
            agreeToRejectOvertimeApplicationBean.version = overtimeApplicationFormBean.version
            // A signature is scaled down, saved under a name such as "<millis>sign", kept in
            // copyFile for deletion, and sent as Base64 in signatureAddr. This happens for any
            // stored signature, even when isState is false. Without one, the request is sent with
            // no loading indicator.
            if(signStrData.isNotEmpty()){
                showLoading()
                val fileNames = "${System.currentTimeMillis()}sign"
                val file = StringUtil.saveFile(StringUtil.getSmallBitmap(signStrData), fileNames!!)
                copyFile = file
                agreeToRejectOvertimeApplicationBean.signatureAddr = StringUtil.imageToBase64(file!!.path)  //签字地址
                mViewModel.setAgreeToRejectByWithdrawalApprovalOverTimeApplication(this, agreeToRejectOvertimeApplicationBean!!)
            }else{
                mViewModel.setAgreeToRejectByWithdrawalApprovalOverTimeApplication(this, agreeToRejectOvertimeApplicationBean!!)
            }
            mpopCompany.dismiss()
        }
        // Same popup setup as in the reject popup, so whichever popup was opened last is the one
        // mpopCompany dismisses.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }



    /**
     * Formats a date as yyyy-MM-dd with TimeUtils' date format.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Shows totalMsg as a toast and returns true when msg is null or empty, so a caller can stop
     * with a single check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    /**
     * Codes "1" to "5" map to the status labels; an empty code maps to the label for all, and any
     * other value maps to "".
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

    override fun getLayoutRes(): Int {
        return R.layout.activity_overtime__application_form_technological_details
    }

    override fun setTitle(): Int {
        return R.string.overtime_application_form_details
    }

    /**
     * Adds a fixed gap in pixels on the left, right and bottom of every item.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With space 8, the first item gets 8 on top and at the bottom, and later items get 0
            // on top, so neighbouring items are 8 apart rather than 16.
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0) outRect.top = space
        }
    }


}
