/*
 * Shows one custom approval document in detail and lets the current user withdraw, reject or
 * approve it. initData reads the document id from the intent and asks the view model for the
 * details and the signature list, and the observers registered in getData build the field rows,
 * store the document and seed rejectCustomDocumentBean. The details observer then requests the
 * process steps over OkGo, and only that response makes resetButtonView choose the action buttons.
 * Each action fills the shared rejectCustomDocumentBean before sending it, and signature images
 * come back from ActivityLinePathView through onActivityResult.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import com.example.admin.kotlindatabinding.common.ui.processSteps
import android.annotation.SuppressLint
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
import android.widget.LinearLayout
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
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.ui.stringToBase64
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityCustomDocumentTechnologicalDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.CustomDocumentListDataSignAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FileEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LoanBillEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentDefinedApproverList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomSignAttachmentList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.RejectCustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TechnologicalProcessList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCustomDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.WebBrowserActivity
import com.example.admin.kotlindatabinding.common.ui.stringToBase64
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
import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentWithdrawReviewBean

/**
 * Relies on the base class calling initView, initData, getData and setListener; setListener
 * attaches a handler to the sign adapter created in initData, so initData has to run before it.
 */
class ActivityCustomDocumentTechnologicalProcessDetails : BaseFeatureActivity<ActivityCustomDocumentTechnologicalDetailsBinding, ForApprovalCustomDocumentPresenter>() {
    /**
     * Holds the index of the most recently built attachment block; addEnclosureFile and
     * addEnclosureView each overwrite it.
     */
    private var mPosition = 0
    //记载签名数据列表二次收缩标记
    private var vState2 = false

    /**
     * Assigned only in the details observer; resetButtonView, both popups and
     * ResetButtonViewListener read it, and they become reachable only after that assignment
     * because the buttons are wired from the process response requested afterwards.
     */
    lateinit var customDocumentBean: CustomDocumentBean
    /**
     * Document id from the intent; if the extra is missing, toString on the null value stores the
     * text "null", and that text is what gets sent to the view model.
     */
    private var id = ""
    /**
     * Read from the intent; the withdraw button is offered only when it equals "1".
     */
    private var revocationStatus = ""
    var mBillDefinedSelectFieldsId = ""

    //导入签字数据适配器
    private lateinit var customDocumentListDataSignAdapter: CustomDocumentListDataSignAdapter
    /**
     * Starts as an empty PopupWindow and is replaced whenever a reject or approve popup is built,
     * so every dismiss call acts on the popup built last.
     */
    private var mpopCompany = PopupWindow()

    /* *
     * 记载基本信息列表收缩标记
     */
    private var vReimbursementFlag = true

    /**
     * Scoped to this activity through ViewModelProvider, so the same presenter and its LiveData
     * outlive configuration changes.
     */
    override fun initViewModel(): ForApprovalCustomDocumentPresenter {
        return ViewModelProvider(this).get(ForApprovalCustomDocumentPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_custom_document_technological_details
    }

    /**
     * The divider drawable is forced non-null with !!, so a missing resource throws during setup.
     */
    override fun initView() {
        super.initView()
        //初始化databinding
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.iftvFeature.setImageResource(R.mipmap.icon_pjgz_log)
        //设置签字数据列表分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        divider.setDrawable(drawable!!)
        mBinding.rvSignView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvSignView.layoutManager = layoutManager
        mBinding.rvSignView.isNestedScrollingEnabled = false
    }

    /**
     * Opens the process view for this document's procInsId. Before the details have loaded, or
     * when the document has no process instance, procInsId is null or empty and the tap does
     * nothing.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (rejectCustomDocumentBean.procInsId.isNullOrEmpty()) return
        val intent = Intent(this, ActivityTechologicalProcessView::class.java)
        val bundle = Bundle()
        bundle.putString("procInsId", rejectCustomDocumentBean.procInsId)
        intent.putExtras(bundle)
        startActivity(intent)

    }
    /**
     * Reuses this activity for a new document. Both field containers are emptied first because the
     * details observer only appends rows; without this the previous document's rows would stay.
     * initData registers no observers, so the ones from getData receive the new results.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mBinding.llView.removeAllViews()
        mBinding.llView2.removeAllViews()
        initData()
    }
    /**
     * Reads id, revocationStatus and title from the current intent, then fires both requests;
     * their results arrive independently through the observers set up in getData, so the signature
     * list may come back before the details.
     */
    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        revocationStatus = intent.getStringExtra("revocationStatus").toString()
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        mBinding.tvItemTitle.text = title
        //初始化签字数据适配器
        if (!::customDocumentListDataSignAdapter.isInitialized) {
            customDocumentListDataSignAdapter = CustomDocumentListDataSignAdapter(R.layout.item_reimbursement_list_sign)
            mBinding.rvSignView.adapter = customDocumentListDataSignAdapter
        }
        // The loading indicator is hidden by the details observer, not by the signature list
        // observer.
        showLoading()
        mViewModel.getCustomDocumentDetails(this, id)
        mViewModel.getCustomDocumentSignListBean(this, id)
    }
    @SuppressLint("SetTextI18n")
    override fun getData() {
        super.getData()
        // Runs for every details result. A null payload ends in a dialog that cannot be dismissed
        // by touch or back and whose confirm finishes the activity. Otherwise customDocumentBean
        // is set before anything reads it, and rejectCustomDocumentBean is seeded before the
        // process request whose response later calls resetButtonView with this document.
        mViewModel.returnCustomDocumentDetails().observe(this) {
            hideLoading()
            if (it.data == null) {
                XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm("提示", "单据已失效或已删除", "",
                                "确定", { this@ActivityCustomDocumentTechnologicalProcessDetails.finish() }, null, true)
                        .show()
                return@observe
            }
            customDocumentBean = it.data!!
            mBinding.tvState.text = getStatusMsg(customDocumentBean.billDefinedStatus)
            // Status "1", which getStatusMsg names 已完成, gets the green background; every other
            // status, unknown ones included, gets the yellow one.
            if (customDocumentBean.billDefinedStatus == "1") {
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_green2)
            } else {
                mBinding.tvState.setBackgroundResource(R.drawable.left_border_fillet_yellow)
            }
            mBinding.tvState.visibility = View.VISIBLE

            //初始化实体类默认值
            rejectCustomDocumentBean.clientSide = "2"
            rejectCustomDocumentBean.billDefinedId = customDocumentBean.billDefinedId
            rejectCustomDocumentBean.customProcessId = customDocumentBean.customProcessId
            rejectCustomDocumentBean.procDefId = customDocumentBean.procDefId
            rejectCustomDocumentBean.procDefKey = customDocumentBean.procDefKey
            rejectCustomDocumentBean.procInsId = customDocumentBean.procInsId

            //调用请求流程数据
            getRequestTechnologicalProcessData(customDocumentBean.procInsId)
            // substring(0, 10) keeps the first ten characters and needs a modifyTime at least that
            // long.
            if (!customDocumentBean.modifyTime.isNullOrEmpty()) {
                val mModifyTime = customDocumentBean.modifyTime!!.substring(0, 10)
                addTextView("日期", mModifyTime)
            }
            // The fixed rows are added to llView before the custom fields, so they always head
            // that section.
            addTextView("申请人", customDocumentBean.claimantName)
            addTextView("单据编号", customDocumentBean.billDefinedCode)
            // Each field is passed with its own index; the row builders use that index into
            // definedFieldsIdList for the heading, so both lists must line up position by
            // position.
            customDocumentBean.definedFieldsDataList.forEachIndexed { index, customDocumentListBean ->
                initViewData(index, customDocumentListBean)
            }
        }
        // On code 1 the whole list is replaced: cleared, refilled, then the same instance is
        // handed to the adapter, so ySignaturesList and the adapter data stay shared. A null or
        // empty payload leaves no rows; a failure code only toasts and keeps the old rows.
        mViewModel.returnCustomDocumentSignListBean().observe(this) {
            if (it.code == 1) {
                ySignaturesList.clear()
                if (it.data != null && it.data!!.size > 0) {
                    ySignaturesList.addAll(it.data!!)
                }
                customDocumentListDataSignAdapter.setNewData(ySignaturesList)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Result of the withdraw request sent by ResetButtonViewListener; the message is always
        // shown and the screen closes only on code 1.
        mViewModel.returnRejectCustomDocumentWithdrawReview().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        // Result of a reject or approve submission. hideLoading balances the showLoading called
        // before a signed approval. On code 1 the compressed copy and the original signature file
        // are both deleted before the activity finishes; otherwise nothing is deleted and the
        // screen stays open.
        mViewModel.returnRejectCustomDocumentData().observe(this) {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                if (!signStrData.isNullOrEmpty()) {
                    if (copyFile != null && copyFile!!.exists()) {
                        copyFile!!.delete()
                    }
                    val file = File(signStrData)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                finish()
            }
        }
        mViewModel.returnToVoidCustomDocument().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
        // Handles an attachment upload result. With code 1 and a non-empty list, the loop
        // overwrites signatureAddr on every pass, so it ends with the last entry's fullPath (two
        // entries give the second path), and the bean is then submitted; an empty list or a
        // failure only logs and toasts.
        mViewModel.returnVoucherEnclose().observe(this) {
            hideLoading()
            if (it.code == 1 && it.data != null) {//判断附件是否上传成功
                //获取上传文件地址
                val mList = it.data!!
                if (mList.size > 0) {//判断获取文件地址是否为空
                    LogUtils.d("保存附件成功！")
                    //保存上传图片地址
                    for (signatureAddr in mList) {
                        rejectCustomDocumentBean.signatureAddr = signatureAddr.fullPath
                    }
                    //调用接口流程操作
                    mViewModel.setRejectCustomDocumentData(this, rejectCustomDocumentBean)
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

    /* *
     * 通过获取自定义字段名判断需要加载的模块和View
     */
    private fun initViewData(index: Int, bean: CustomDocumentListBean) {
        // Chooses the row builder by field type: 1, 2, 4, 5, 6, 7 and 8 become label and value
        // rows in llView, 3 an image grid and 9 a file list in llView2; any other type adds
        // nothing. For 2, 5 and 6 the value is copied only when non-empty, and 5 and 6 also carry
        // argumentsIds.
        if (bean.type == "1" || bean.type == "8") {
            //1 代表了纯文本类型
            //8 代表了数值类型
            bean.arguments = customDocumentBean.definedFieldsDataList[index].arguments
            addTextView(index, bean)
        } else if (bean.type == "2") {
            //期间
            if (!customDocumentBean.definedFieldsDataList[index].arguments.isNullOrEmpty()) {
                bean.arguments = customDocumentBean.definedFieldsDataList[index].arguments
            }
            addTextView(index, bean)
        } else if (bean.type == "4") {
            bean.arguments = customDocumentBean.definedFieldsDataList[index].arguments
            addTextView(index, bean)
        } else if (bean.type == "5") {
            //供应商
            if (!customDocumentBean.definedFieldsDataList[index].arguments.isNullOrEmpty()) {
                bean.arguments = customDocumentBean.definedFieldsDataList[index].arguments
                bean.argumentsIds = customDocumentBean.definedFieldsDataList[index].argumentsIds
            }
            addTextView(index, bean)
        } else if (bean.type == "6") {
            //品类
            if (!customDocumentBean.definedFieldsDataList[index].arguments.isNullOrEmpty()) {
                bean.arguments = customDocumentBean.definedFieldsDataList[index].arguments
                bean.argumentsIds = customDocumentBean.definedFieldsDataList[index].argumentsIds
            }
            addTextView(index, bean)
        } else if (bean.type == "7") {
            bean.arguments = customDocumentBean.definedFieldsDataList[index].arguments
            addTextView(index, bean)
        } else if (bean.type == "3") {
            // The null and size checks leave bean.attachmentList untouched when the source list is
            // null or empty; addEnclosureView then treats a null list as empty.
            if (customDocumentBean.definedFieldsDataList != null && customDocumentBean.definedFieldsDataList.size > 0
                    && customDocumentBean.definedFieldsDataList[index].attachmentList != null
                    && customDocumentBean.definedFieldsDataList[index].attachmentList?.size!! > 0) {
                bean.attachmentList = customDocumentBean.definedFieldsDataList[index].attachmentList
            }
            addEnclosureView(index, bean)
        } else if (bean.type == "9") {
            // Same rule for fileList; addEnclosureFile treats a null list as empty and builds a
            // block with no entries.
            if (customDocumentBean.definedFieldsDataList != null && customDocumentBean.definedFieldsDataList.size > 0
                    && customDocumentBean.definedFieldsDataList[index].fileList != null
                    && customDocumentBean.definedFieldsDataList[index].fileList?.size!! > 0) {
                bean.fileList = customDocumentBean.definedFieldsDataList[index].fileList
            }
            addEnclosureFile(index, bean)
        }
    }

    //附件文件
    @SuppressLint("MissingInflatedId")
    private fun addEnclosureFile(index: Int, bean: CustomDocumentListBean) {
        val convertView = LayoutInflater.from(this).inflate(R.layout.item_custom_enclosure, null, false)
        val mTvTitle = convertView.findViewById<TextView>(R.id.tv_title)!!
        mTvTitle.text = customDocumentBean.definedFieldsIdList[index].headline
        val recyclerView = convertView.findViewById<RecyclerView>(R.id.recyclerView)!!
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        val adapter = FileEnclosureAdapter(R.layout.item_file, false)
        recyclerView.adapter = adapter
        //处理上传图片数据列表
        val imagesList = ArrayList<LocalMedia>()
        // bean.localList receives the same list instance that is filled below and shown by the
        // adapter; each LocalMedia carries only the attachment path.
        bean.localList = imagesList
        for (attachmentList in bean.fileList ?: arrayListOf()) {
            val mLocalMedia = LocalMedia()
            mLocalMedia.path = attachmentList.billDefinedAttachmentAddr
            imagesList.add(mLocalMedia)
        }
        adapter.setNewData(imagesList)
        // Tapping a file opens WebBrowserActivity on an online preview address whose url parameter
        // is the file path passed through stringToBase64.
        adapter.setOnItemClickListener { adapter, view, position ->
            val files = adapter.data[position] as LocalMedia
            val mIntent = Intent(this, WebBrowserActivity::class.java)
            mIntent.putExtra("url", "https://file.kkview.cn/onlinePreview?url=${stringToBase64(files.path)}")
            startActivity(mIntent)
        }
        mPosition = index
        // File and image blocks go into llView2, apart from the text rows in llView, so the field
        // section toggle does not hide them.
        mBinding.llView2.addView(convertView)
    }

    /* *
     * 加载附件类型View
     */
    fun addEnclosureView(index: Int, bean: CustomDocumentListBean) {
        val convertView = LayoutInflater.from(this).inflate(R.layout.item_custom_enclosure, null, false)
        val mTvTitle = convertView.findViewById<TextView>(R.id.tv_title)!!
        mTvTitle.text = customDocumentBean.definedFieldsIdList[index].headline
        val recyclerView = convertView.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Lays images out four per row; spacing comes from the loan bill activity's
        // SpacesItemDecoration with 8 pixels.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        val adapter = LoanBillEnclosureAdapter(R.layout.gv_filter_image)
        recyclerView.adapter = adapter
        val selectList = ArrayList<LocalMedia>()
        for (attachmentList in bean.attachmentList ?: arrayListOf()) {
            val mLocalMedia = LocalMedia()
            mLocalMedia.path = attachmentList.billDefinedAttachmentAddr
            selectList.add(mLocalMedia)
        }
        adapter.setNewData(selectList)

        // 间隔
        recyclerView.addItemDecoration(ActivityLoanBillTechnologicalProcessDetails.SpacesItemDecoration(8))
        recyclerView.adapter = adapter
        mPosition = index
        // Only entries whose mime type maps to PictureConfig.TYPE_IMAGE open the full-screen
        // preview, starting at the tapped position among all entries; other types do nothing.
        adapter.setOnClickListener { v, position, media ->
            val selectMedia = adapter.data
            if (selectMedia.size > 0) {
                val media = selectMedia[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                when (mimeType) {
                    PictureConfig.TYPE_IMAGE ->
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(position, adapter.data)
                }
            }
        }
        mBinding.llView2.addView(convertView)
    }

    /**
     * 文本控件名、多布局
     */
    private fun addTextView(name: String, textView: String?) {
        // Label and value row for the fixed fields; a null or empty value shows as an empty string
        // instead of "null".
        val mView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_textview, null, false)
        val mTvTxt = mView.findViewById<TextView>(R.id.tv_txt)!!
        val mTxtValue = mView.findViewById<TextView>(R.id.tv_txt_value)!!
        mTvTxt.text = name
        if (textView.isNullOrEmpty()) {
            mTxtValue.text = ""
        } else {
            mTxtValue.text = textView
        }

        mBinding.llView.addView(mView)
    }

    /**
     * 文本控件名、值、多布局
     */
    @SuppressLint("MissingInflatedId")
    private fun addTextView(index: Int, bean: CustomDocumentListBean) {
        // Same row layout for a custom field: the label is the heading at the same index in
        // definedFieldsIdList and the value is bean.arguments.
        val mView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_textview, null, false)
        val mTvTxt = mView.findViewById<TextView>(R.id.tv_txt)!!
        val mTxtValue = mView.findViewById<TextView>(R.id.tv_txt_value)!!
        mTvTxt.text = customDocumentBean.definedFieldsIdList[index].headline
        if (bean.arguments.isNullOrEmpty()) {
            mTxtValue.text = ""
        } else {
            mTxtValue.text = bean.arguments
        }
        mBinding.llView.addView(mView)
    }

    // 根据状态返回操做按钮样式
    private fun resetButtonView(bean: CustomDocumentBean) {
        // Rebuilds the action bar from scratch: every button is hidden first, so a call for a new
        // document cannot keep buttons from the previous one. getUserId is forced non-null, so a
        // stored user id is required.
        val mUserId = AppSPUtils.getUserId()

        mBinding.tvBtn0.visibility = View.GONE
        mBinding.tvBtn1.visibility = View.GONE
        mBinding.tvBtn2.visibility = View.GONE
        mBinding.viewLine.visibility = View.GONE
        mBinding.LLyout.visibility = View.GONE
        // Withdraw needs all of: no approver with a completeFlag other than "0", not every
        // approver being the current user, the user owning the document, status "3" and
        // revocationStatus "1". Example: approvers A and B both with "0", user A owns it, so it is
        // offered; if B's flag were "1" it would not be.
        if (!completeFlagEqualZero(bean.definedApproverList) && !completeReviewerList(bean.definedApproverList, mUserId!!)) {
            if (bean.belongsUserId.toString() == mUserId && bean.billDefinedStatus == "3" && revocationStatus == "1") {
                mBinding.tvBtn0.text = "撤回"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn0.visibility = View.VISIBLE
                mBinding.tvBtn0.setOnClickListener {
                    // The message drops the first two characters of title, so title needs at least
                    // two; confirming runs ResetButtonViewListener.onConfirm.
                    MessageDialog.Builder(this@ActivityCustomDocumentTechnologicalProcessDetails)
                            // 标题可以不用填写
                            .setTitle("温馨提示")
                            // 内容必须要填写
                            .setMessage("确定撤回该条${title.substring(2, title.length)}")
                            .setConfirm(getString(R.string.common_confirm))
                            // 设置取消按钮
                            .setCancel(getString(R.string.common_cancel))
                            // 确认后提交撤回
                            .setListener(ResetButtonViewListener(this@ActivityCustomDocumentTechnologicalProcessDetails))
                            .show()
                }
            }
        }
        // Reject is offered when the current user is an approver whose completeFlag is still "0"
        // and the status is "2" or "3"; an owner who also qualifies loses the withdraw button
        // here.
        if (notReviewerList2(bean.definedApproverList, mUserId!!)) {
            if (bean.billDefinedStatus == "2" || bean.billDefinedStatus == "3") {
                if (bean.belongsUserId == mUserId) {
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
        // Approve uses the same approver test but only for status "3"; a signatureStatus of "1"
        // makes the popup demand a drawn signature.
        if (notReviewerList2(bean.definedApproverList, mUserId!!)) {
            if (bean.billDefinedStatus == "3") {
                mBinding.tvBtn2.text = "同意"
                mBinding.viewLine.visibility = View.VISIBLE
                mBinding.LLyout.visibility = View.VISIBLE
                mBinding.tvBtn2.visibility = View.VISIBLE
                mBinding.tvBtn2.setOnClickListener { v: View? ->
                    if (bean.signatureStatus == "1") {
                        showAgreePopuwindows(true)
                    } else {
                        showAgreePopuwindows(false)
                    }
                }
            }
        }
    }

    /* *
     * 判断是否存在完成标记不为0的审核人
     */
    private fun completeFlagEqualZero(borrowApprovers: ArrayList<CustomDocumentDefinedApproverList>?): Boolean {
        // Returns true as soon as any approver's completeFlag is not "0", a null flag included; a
        // null or empty list returns false. Example: flags "0" and "1" give true; "0" and "0" give
        // false.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (bean in borrowApprovers) {
                if (bean.completeFlag != "0") {
                    return true
                }
            }
        }
        return false
    }

    /* *
     * 判断审核人是否全部为当前用户
     */
    private fun completeReviewerList(borrowApprovers: ArrayList<CustomDocumentDefinedApproverList>?, userId: String): Boolean {
        // True only for a non-empty list in which every approverId equals userId; a single other
        // or empty id gives false. Example: ids u, u with userId u give true; u, v give false.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (bean in borrowApprovers) {
                if (!bean.approverId.isNullOrEmpty() && bean.approverId.toString() == userId) {
                    continue
                }
                return false
            }
            return true
        }
        return false
    }

    /* *
     * 判断当前用户是否为尚未完成审核的审核人
     */
    private fun notReviewerList2(borrowApprovers: ArrayList<CustomDocumentDefinedApproverList>?, userId: String): Boolean {
        // True when some entry's approverId equals userId and its completeFlag is still "0";
        // entries with a null or empty id never match.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (bean in borrowApprovers) {
                if (!bean.approverId.isNullOrEmpty() && bean.approverId.toString() == userId && bean.completeFlag == "0") {
                    return true
                }
            }
        }
        return false
    }


    /* *
     * 判断当前用户是否为审核人
     */
    private fun notReviewerList3(borrowApprovers: ArrayList<CustomDocumentDefinedApproverList>?, userId: String): Boolean {
        // Like notReviewerList2 but ignores completeFlag: any entry whose approverId equals userId
        // gives true.
        if (borrowApprovers != null && borrowApprovers.size != 0) {
            for (bean in borrowApprovers) {
                if (!bean.approverId.isNullOrEmpty() && bean.approverId.toString() == userId) {
                    return true
                }
            }
        }
        return false
    }

    /* *
  * 商品是否展开标记
  */
    override fun setListener() {
        // Each toggle flips its flag, swaps the icon and shows or hides its section;
        // vReimbursementFlag starts true and vState2 false, so the first tap hides the field rows
        // but makes the signature list visible.
        super.setListener()
        mBinding.vReimbursementState.setOnClickListener {
            if (vReimbursementFlag) {
                vReimbursementFlag = false
                mBinding.llView.visibility = View.GONE
                mBinding.vReimbursementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vReimbursementFlag = true
                mBinding.llView.visibility = View.VISIBLE
                mBinding.vReimbursementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //收缩签字数据
        mBinding.vSignState.setOnClickListener {
            if (vState2) {
                //close
                vState2 = false
                mBinding.vSignState.setImageResource(R.mipmap.icon_order_add)
                mBinding.rlSignView.visibility = View.GONE
            } else {
                //open
                vState2 = true
                mBinding.vSignState.setImageResource(R.mipmap.icon_order_sub)
                mBinding.rlSignView.visibility = View.VISIBLE
            }
        }
        // Builds a one-item list from the tapped signature's path and previews it at index 0 when
        // its mime type maps to an image; data is forced non-null.
        customDocumentListDataSignAdapter.setOnClickListener { v: View?, position: Int, data: CustomSignAttachmentList? ->
            //1.预览签名文件图片
            val selectMedia = ArrayList<LocalMedia>()
            val mLocalMedia = LocalMedia()
            mLocalMedia.path = data!!.billDefinedSignatureAddr
            selectMedia.add(mLocalMedia)
            val media = selectMedia[0]
            val mimeType = PictureMimeType.getMimeType(media.mimeType)
            when (mimeType) {
                PictureConfig.TYPE_IMAGE ->                         // 预览图片 可自定长按保存路径
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, selectMedia)
            }
        }
    }

    /* *
     * 利用系统回调方法获取到UI界面返回的签字图片信息
     */
    private lateinit var ivSignView: ImageView
    /**
     * Path of the current signature image, empty when there is none; written by onActivityResult,
     * cleared before re-signing, and read by the approve popup and the submission result observer.
     */
    var signStrData = ""
    /**
     * Compressed copy of the signature made on approve; the result observer deletes it after a
     * successful submission.
     */
    private var copyFile: File? = null
    /**
     * Request code 1045 has to match the code passed to startActivityForResult in
     * showAgreePopuwindows. The returned path is drawn into ivSignView, which only
     * showAgreePopuwindows assigns, so a result is handled only after that popup has been built.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1045) {
                signStrData = data!!.getStringExtra("path").toString()
                LogUtils.d("返回图片路径$signStrData")
                if (signStrData.isNotEmpty()) {
                    Glide.with(this)
                            .load(Uri.fromFile(File(signStrData)))
                            .into(ivSignView)
                }
            }
        }
    }

    // 获取申请单流程数据
    @SuppressLint("CheckResult")
    private fun getRequestTechnologicalProcessData(procInsId: String?) {
        // Each call replaces the client, cache settings, retry count and common headers on the
        // shared OkGo instance, so later OkGo requests made anywhere also carry these headers and
        // this cookie store.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance()
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L) //全局的缓存过期时间
                .setRetryCount(3)
                .addCommonHeaders(headers)

        // Sent as a multipart post with procInsId and tagged with this activity, so requests can
        // be cancelled by that tag.
        OkGo.post<String>(UrlConstant.baseUrl + "flow/flow/task/purchase/list")
                .tag(this)
                .params("procInsId", procInsId)
                .isMultipart(true)
                .execute(object : StringCallback() {
                    // The three lists are cleared first so a repeated request does not append to
                    // old steps. Array elements are flattened into the full list and list2, plain
                    // objects go to the full list and list3. Example: [[a, b], c] gives a, b, c;
                    // a, b; and c. resetButtonView runs only after a parsed body, so on error or a
                    // non-array body no action buttons appear.
                    override fun onSuccess(response: Response<String>) {
                        val data = response.body()
                        LogUtils.e("返回：$data")
                        mTechnologicalProcessList.clear()
                        mTechnologicalProcessList2.clear()
                        mTechnologicalProcessList3.clear()
                        // The response body must be a JSON array; otherwise processSteps
                        // shows a message and none of the lists are refilled.
                        val mArray = processSteps(data.toString()) ?: return
                        for (i in 0 until mArray.length()) {
                            val mGet = mArray.get(i)
                            // The first character of the element's text tells a nested array from
                            // an object.
                            if (mGet.toString().substring(0, 1) == "[") {
                                val mArray2 = JSONArray(mGet.toString())
                                for (i in 0 until mArray2.length()) {
                                    val mGet2 = mArray2.get(i)
                                    // 实体类转换
                                    val technologicalProcessList = Gson().fromJson(mGet2.toString(), TechnologicalProcessList::class.java)
                                    mTechnologicalProcessList.add(technologicalProcessList)
                                    mTechnologicalProcessList2.add(technologicalProcessList)
                                }
                            } else {
                                // 实体类转换
                                val technologicalProcessList = Gson().fromJson(mGet.toString(), TechnologicalProcessList::class.java)
                                mTechnologicalProcessList.add(technologicalProcessList)
                                mTechnologicalProcessList3.add(technologicalProcessList)
                            }
                        }
                        resetButtonView(customDocumentBean)
                    }

                    // On failure only a toast appears; the buttons stay hidden and the process
                    // lists keep whatever they held.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        ToastUtils.showShort("获取流程数据失败")
                    }
                })
    }

    /**
     * 弹出驳回
     */
    private fun showRejectPopuwindows() {
        val mContentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_reject_view, null, false)
        val tvDelete = mContentView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYse = mContentView.findViewById<TextView>(R.id.tv_yes)!!
        val mTvNumber = mContentView.findViewById<TextView>(R.id.tv_number)!!
        val mEtContent = mContentView.findViewById<EditText>(R.id.et_context)!!

        //设置页同意名字变化监听器
        mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mTvNumber.text = "${s.length}/20"
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //弹出驳回事件监听
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // Confirm rejects with passStatus "2". The task is the first process step that has a
        // taskId and is assigned to the current user; its ids overwrite those copied in getData,
        // and with no match taskId and the three process ids become null. The popup closes without
        // waiting; the result comes back through returnRejectCustomDocumentData.
        tvYse.setOnClickListener(View.OnClickListener {
            if (UiUtils.doubleClick()) {
                return@OnClickListener
            }
            val mContent = mEtContent.text.toString()
            rejectCustomDocumentBean.comment = mContent
            rejectCustomDocumentBean.passStatus = "2"
            val technologicalData = mTechnologicalProcessList.filter { it.taskId != null && it.assignee == AppSPUtils.getUserId() }.firstOrNull()
            rejectCustomDocumentBean.taskId = technologicalData?.taskId
            rejectCustomDocumentBean.procDefId = technologicalData?.procDefId
            rejectCustomDocumentBean.procDefKey = technologicalData?.procDefKey
            rejectCustomDocumentBean.procInsId = technologicalData?.procInsId
            rejectCustomDocumentBean.version = customDocumentBean.version
            mViewModel.setRejectCustomDocumentData(this, rejectCustomDocumentBean)
            mpopCompany.dismiss()
        })
        // A full-screen popup with a transparent background; focusable so the EditText can take
        // input.
        mpopCompany = PopupWindow(mContentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 弹出同意弹出框
     */
    private fun showAgreePopuwindows(showSignView: Boolean) {
        // The signature area is shown only when showSignView is true, which resetButtonView passes
        // for signatureStatus "1".
        val mContentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_agree_sign_view, null, false)
        val tvDelete = mContentView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYse = mContentView.findViewById<TextView>(R.id.tv_yes)!!
        val mTvNumber = mContentView.findViewById<TextView>(R.id.tv_number)!!
        val mEtContent = mContentView.findViewById<EditText>(R.id.et_context)!!
        val mRlSignView = mContentView.findViewById<RelativeLayout>(R.id.rl_sign_view)!!
        // Rebound for every new popup so onActivityResult draws into the one currently open; a
        // signature left from an earlier attempt is shown right away.
        ivSignView = mContentView.findViewById(R.id.iv_sign_view)!!
        if (showSignView) {
            mRlSignView.visibility = View.VISIBLE
        } else {
            mRlSignView.visibility = View.GONE
        }
        if (signStrData.isNotEmpty()) {
            Glide.with(this)
                    .load(Uri.fromFile(File(signStrData)))
                    .into(ivSignView)
        }

        //设置页同意名字变化监听器
        mEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mTvNumber.text = "${s.length}/20"
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //预览签名图片
        ivSignView.setOnClickListener {
            // When a signature exists, re-signing deletes the old file before the drawing screen
            // opens. signStrData is cleared along with it.
            if (signStrData.isNotEmpty()) {
                //重新签名
                MessageDialog.Builder(this)
                        .setTitle("重新签名")
                        .setMessage("继续将清空原签名文件，是否继续？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(MessageDialog.OnListener {
                            //删除原签名文件后重新签名
                            LogUtils.e("文件删除：" + signStrData)
                            val file = File(signStrData)
                            if (file.exists()) {
                                file.delete()
                            }
                            signStrData = ""
                            // Uses the same request code 1045 that onActivityResult checks, after
                            // the old file is deleted and signStrData is cleared.
                            startActivityForResult(Intent(this@ActivityCustomDocumentTechnologicalProcessDetails, ActivityLinePathView::class.java), 1045)
                        })
                        .show()
            } else {
                //去签名
                startActivityForResult(Intent(this, ActivityLinePathView::class.java), 1045)
            }
        }
        //关闭事件监听
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // A required signature is checked before the double-click guard. Approval uses passStatus
        // "1" and picks the task like the reject handler. Any existing signature, required or not,
        // is shrunk with getSmallBitmap, saved as a copy named by the current time plus "sign" and
        // sent Base64-encoded in signatureAddr; without one, signatureAddr keeps whatever the bean
        // held before.
        tvYse.setOnClickListener(View.OnClickListener {
            if (showSignView) {
                if (signStrData.isEmpty()) {
                    ToastUtils.showShort("请先进行签字")
                    return@OnClickListener
                }
            }
            if (UiUtils.doubleClick()) {
                return@OnClickListener
            }
            val mContent = mEtContent.text.toString()
            rejectCustomDocumentBean.comment = mContent
            rejectCustomDocumentBean.passStatus = "1"
            val technologicalData = mTechnologicalProcessList.filter { it.taskId != null && it.assignee == AppSPUtils.getUserId() }.firstOrNull()
            rejectCustomDocumentBean.taskId = technologicalData?.taskId
            rejectCustomDocumentBean.procDefId = technologicalData?.procDefId
            rejectCustomDocumentBean.procDefKey = technologicalData?.procDefKey
            rejectCustomDocumentBean.procInsId = technologicalData?.procInsId
            rejectCustomDocumentBean.version = customDocumentBean.version
            //判断是否存在签字文件
            if (signStrData.isNotEmpty()) {
                // Loading is shown only on this branch; the submission result observer hides it.
                showLoading()
                copyFile = StringUtil.saveFile(StringUtil.getSmallBitmap(signStrData), System.currentTimeMillis().toString() + "sign")
                rejectCustomDocumentBean.signatureAddr = StringUtil.imageToBase64(copyFile!!.path)
                mViewModel.setRejectCustomDocumentData(this, rejectCustomDocumentBean)
            } else {
                mViewModel.setRejectCustomDocumentData(this, rejectCustomDocumentBean)
            }
            mpopCompany.dismiss()
        })
        mpopCompany = PopupWindow(mContentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 按 yyyy-MM-dd 格式化日期
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /* *
    * 内容为空时提示并返回 true
    */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true after showing totalMsg when msg is null or empty, so callers can stop on
        // true; msg defaults to null, which always takes that path.
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else false
    }

    /* *
    * 根据单据状态码返回状态名称
    */
    private fun getStatusMsg(status: String): String {
        // Any code not listed yields an empty string, so tvState then shows no text; the empty
        // code maps to 全部.
        return when (status) {
            "1" -> "已完成"
            "2" -> "待支付"
            "3" -> "审核中"
            "4" -> "已作废"
            "5" -> "已驳回"
            "6" -> "待提交"
            "" -> "全部"
            else -> ""
        }
    }

    private var mList = arrayListOf<String>()

    //签字数据列表
    private var ySignaturesList = ArrayList<CustomSignAttachmentList>()

    //流程数据列表
    private var mTechnologicalProcessList = ArrayList<TechnologicalProcessList>()
    /**
     * Steps that came inside nested arrays of the process response; the full flattened sequence,
     * used to find the user's task, is mTechnologicalProcessList.
     */
    private var mTechnologicalProcessList2 = ArrayList<TechnologicalProcessList>()
    /**
     * Steps that were top-level objects in the process response.
     */
    private var mTechnologicalProcessList3 = ArrayList<TechnologicalProcessList>()

    //流程操作数据实体
    private var rejectCustomDocumentBean = RejectCustomDocumentBean()

    /**
     * Set from the intent in initData, shown in both title views and sliced by the withdraw
     * dialog.
     */
    private var title = ""

    /**
     * Gives every item left, right and bottom offsets of space pixels and a top offset only to the
     * child at position 0. Example: with 8, item 0 gets 8 on all four sides, while item 1 gets 8
     * left, right and bottom and 0 on top.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View,
                                    parent: RecyclerView, state: RecyclerView.State) {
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
     * 审批重置
     */
    private class ResetButtonViewListener(private val details: ActivityCustomDocumentTechnologicalProcessDetails) :
        MessageDialog.OnListener {
        /**
         * Cancel only closes the dialog; nothing is sent.
         */
        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }

        /**
         * Builds the withdraw request from the loaded document's billDefinedId, procInsId and
         * version rather than from rejectCustomDocumentBean, so ids changed by a reject or approve
         * attempt do not reach it. The result arrives through
         * returnRejectCustomDocumentWithdrawReview, which finishes the activity on code 1.
         */
        override fun onConfirm(dialog: BaseDialog) {
            /**
             * 审批重置参数信息
             */
            val customDocumentWithdrawReviewBean = CustomDocumentWithdrawReviewBean()
            /**
             * 自定义单据定义id
             */
            customDocumentWithdrawReviewBean.billDefinedId = details.customDocumentBean.billDefinedId
            /**
             * 流程实例id
             */
            customDocumentWithdrawReviewBean.procInsId = details.customDocumentBean.procInsId

            /**
             * 审核版本号
             */
            customDocumentWithdrawReviewBean.version = details.customDocumentBean.version

            // The activity itself is passed as the LifecycleOwner for the request, and the dialog
            // closes right after sending without waiting for the result.
            details.mViewModel.setRejectCustomDocumentWithdrawReview(details as LifecycleOwner, customDocumentWithdrawReviewBean)
            dialog.dismiss()
        }
    }
}
