/*
 * Edits an existing loan bill: it loads the bill whose id arrives in the intent, fills the form,
 * and lets the user change the repayment date, payee account, applicant and image attachments. It
 * then either saves the bill (flag 0) or submits it (flag 1). The LiveData observers registered in
 * getData copy server results into the views and into one shared addSubmitLoanBillBean, which is
 * the request body for both actions. Storing a loaded bill triggers the collection-account
 * request, and the matching account fills in the payee. On save, local images are uploaded first,
 * and the upload observer finishes the bean and sends it. When every attachment is already remote,
 * the request goes out at once.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditLoanBillInitiateSubmissionBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LoanBillListDataRecordsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseAnnexListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowAttachmetsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Screen state lives in mutable fields that the observers and the click handlers write in turn, so
 * the values present at save time depend on which callbacks have already run.
 */
class ActivityEditLoanBill :
    BaseFeatureActivity<ActivityEditLoanBillInitiateSubmissionBinding, ForApprovalHomePresenter>() {

    /**
     * Filled from the "id" extra through a string template, so a missing extra becomes the text
     * "null" rather than a Kotlin null.
     */
    private var id: String = ""
    /**
     * Parsed with toLong only when submitting (flag 1), so by then it must hold digits or the call
     * throws NumberFormatException.
     */
    private var billDefinedSelectFieldsId: String = ""

    /**
     * Assigned only by the loan bill observer. The account observer reads colAccountId from it,
     * which works because the account list is requested only after this assignment.
     */
    private lateinit var loanBillListDataRecordsBean: LoanBillListDataRecordsBean
    /**
     * Set either from the account list entry whose colAccountId matches the bill, or from the
     * picker result for request 1043.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean

    /**
     * Caps both the grid adapter and the gallery/camera picker.
     */
    private val maxSelectNum = 800
    private var imageAdapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * Attachments shown in the grid. Entries built from the loaded bill carry a server address as
     * path and no compressPath; entries from the picker are local files.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()

    /**
     * Compressed local paths queued for upload, rebuilt from selectList on every save or submit.
     */
    private var list: ArrayList<String> = ArrayList<String>()

    /**
     * Starts as today in yyyy-MM-dd and is replaced by the bill's repayment date. The calendar
     * uses it as its bounds and the date check uses it as the minimum.
     */
    private var enableDate = getTime(Date())

    /**
     * 删除附件图片  回调
     */
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { i ->
            if (selectList!=null && selectList.isNotEmpty()){
                // Shown only when selectList has items; i is the adapter position of the tapped
                // delete icon.
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // Removes from the same list the adapter and submitImageData read, so
                            // the deleted attachment is neither shown nor sent.
                            selectList.removeAt(i)
                            imageAdapter?.notifyDataSetChanged()
                            dialog.dismiss()
                        }
                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }
        }

    /**
     * 添加附件图片  回调
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // Requests camera and both storage permissions together; the subscriber gets a single true
        // only when all three are granted, and only then is the picker popup shown.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { permission ->
                //请求权限全部结果
                if (permission) {
                    showPop()
                } else {
                    ToastUtils.showShort("拒绝")
                }
            }
    }


    private var userId = ""
    private var fullName = ""

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this)[ForApprovalHomePresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_loan_bill_initiate_submission
    }

    override fun setTitle(): Int {
        return R.string.edit_loan_bill
    }

    override fun initView() {
        super.initView()
        getMBinding().also {
            it.featureView = this
        }
        //沉浸式菜单栏
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //初始化金额输入框
        NumberFormatUtils.setTextChangedListener(getMBinding().tvAmountValue)
    }

    override fun initData() {
        super.initData()
        // A null extra becomes the text "null" here, which getLoanBillData then receives as the
        // id.
        id = "${intent.getStringExtra("id")}"
        billDefinedSelectFieldsId = "${intent.getStringExtra("mBillDefinedSelectFieldsId")}"
        // The spinner is hidden either in the missing-bill branch below or when the
        // collection-account result arrives.
        showLoading()
        getMViewModel().getLoanBillData(this, id)
        initWidget()
    }

    override fun getData() {
        super.getData()

        //获取借款单数据
        getMViewModel().returnLoanBillData().observe(this, Observer { it ->
            if (it.data == null) {
                hideLoading()
                // A modal confirm that cannot be dismissed by back or an outside touch; its
                // confirm action closes the screen, because there is nothing to edit.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "", "确定", {
                        finish()
                    }, null, true).show()
                return@Observer
            }
            // The other observers and the save path rely on this stored copy, so it is kept before
            // any field is filled.
            loanBillListDataRecordsBean = it.data!!
            getMBinding().tvReasonsBorrowingValue.setText(emptyString("${it.data!!.borMatter}"))
            getMBinding().tvAmountValue.setText(emptyString("${it.data!!.borAmount}"))
            getMBinding().tvRemarkValue.setText(emptyString("${it.data!!.borRemark}"))

            // Throws if borRefundDate is null or shorter than 10 characters. Only the first 10
            // characters are kept, the same length as the yyyy-MM-dd text getTime produces.
            val borRefundDate = it.data!!.borRefundDate!!
            val dateResult = borRefundDate.substring(0, 10)
            getMBinding().tvEstimatedRepaymentDateValue.setText(dateResult)
            // Read back from the view so the minimum date equals exactly what is displayed.
            enableDate = getMBinding().tvEstimatedRepaymentDateValue.text.toString()

            addSubmitLoanBillBean.borRefundDate = enableDate
            addSubmitLoanBillBean.borId = it.data!!.borId

            // Requested only now because its observer compares each account with this bill's
            // colAccountId.
            getMViewModel().getYbxCollectionAccountListBean(this)

            userId = "${it.data!!.claimantId}"
            fullName = "${it.data!!.claimantName}"

            getMBinding().tvApplicantValue.setText(fullName)
            // claimantId goes through a template and toLong, so a null id becomes "null" and
            // throws here.
            addSubmitLoanBillBean.claimantId = userId.toLong()
            addSubmitLoanBillBean.claimantName = fullName
            addSubmitLoanBillBean.setBooksName = it.data!!.setBooksName
            addSubmitLoanBillBean.code = it.data!!.borCode
            addSubmitLoanBillBean.borCode = it.data!!.borCode

            // Without attachments the observer returns here, leaving selectList as it was.
            if (it.data!!.ybxBorrowAttachmets == null || it.data!!.ybxBorrowAttachmets?.size == 0) return@Observer
            for (bean in it.data!!.ybxBorrowAttachmets!!) {
                val media = LocalMedia()
                // The server address becomes the path; submitImageData treats any path containing
                // "http" as already uploaded.
                media.path = (bean.attAddr)
                selectList.add(media)
            }

            imageAdapter?.setList(selectList)
            imageAdapter?.notifyDataSetChanged()
        })

        //获取收款账户数据
        getMViewModel().returnYbxCollectionAccountList().observe(this, Observer {
            // Requests the user list every time an account result arrives, even a failed one.
            getMViewModel().getYbxUserListBean(this)
            hideLoading()
            if (it.code != 1 || it.data == null) return@Observer
            if (it.data!!.size > 0) {
                for (bean in it.data!!) {
                    // No break: every matching account calls resetYbxCollectionAccountListData, so
                    // the last match wins. If none matches, colAccountId stays null and saving
                    // stops at the payee check.
                    if (bean.colAccountId == loanBillListDataRecordsBean.colAccountId) {
                        ybxCollectionAccountListBean = bean
                        resetYbxCollectionAccountListData()
                    }
                }
            }
        })

        //保存附件
        getMViewModel().returnVoucherEnclose().observe(this, Observer {
            // Upload failure: a toast is shown and nothing is sent. The bean's attachment lists
            // stay as saveDataStatus cleared them.
            if (it.code != 1 || it.data == null) {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
                return@Observer
            }
            if (it.data!!.size <= 0) {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
                return@Observer
            }

            // Rebuilt from scratch. Remote entries are taken from selectList first, then one entry
            // is added per uploaded file.
            addSubmitLoanBillBean.ybxBorrowAttachmets =
                ArrayList<YbxBorrowAttachmetsBean>()
            for (media in selectList) {
                // An empty compressPath marks an entry built from the loaded bill; these keep
                // their stored server address.
                if (TextUtils.isEmpty(media.compressPath)) {
                    val attachments = addSubmitLoanBillBean.ybxBorrowAttachmets
                    val attachment = YbxBorrowAttachmetsBean()
                    attachment.attAddr = media.path
                    attachments.add(attachment)
                }
            }
            LogUtils.d("保存附件成功！")
            // Each uploaded file is added by its fullPath. For example, two loaded images plus one
            // new photo give three attachments: two from the loop above and one here.
            for (bean in it.data!!) {
                val attachments =
                    YbxBorrowAttachmetsBean()
                attachments.attAddr = bean.fullPath
                addSubmitLoanBillBean.ybxBorrowAttachmets.add(attachments)
            }

            // flag was set by saveDataStatus just before the upload started, so it picks update or
            // submit for this upload.
            if (flag == 0) {
                getMViewModel().updateLoanBill(this, addSubmitLoanBillBean)
            } else if (flag == 1) {
                addSubmitLoanBillBean.billDefinedSelectFieldsId = billDefinedSelectFieldsId.toLong()
                getMViewModel().submitLoanBill(this, addSubmitLoanBillBean)
            }
        })

        //保存
        getMViewModel().returnUpdateLoanBill().observe(this, Observer {
            // The server message is shown whatever the outcome; the screen closes only on code 1,
            // so the user can retry after an error.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })


        //提交
        getMViewModel().returnSubmitLoanBill().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()

        getMBinding().rlEstimatedRepaymentDate.setOnClickListener {
            // The calendar receives enableDate as both arguments. A picked date is accepted only
            // when UiUtils.compareDateTime(enableDate, picked) returns true; otherwise the view
            // and the bean keep their old date.
            FragmentStockCalendar4UI(this, enableDate, enableDate).setCallback(object :
                FragmentStockCalendar4UI.OnCallback {
                override fun notice(date: Date) {
                    if (enableDate.isNotEmpty() && !UiUtils.compareDateTime(
                            enableDate,
                            getTime(date)
                        )
                    ) {
                        ToastUtils.showLong("还款日期不能小于当前日期")
                        return
                    }
                    getMBinding().tvEstimatedRepaymentDateValue.setText(getTime(date))
                    addSubmitLoanBillBean.borRefundDate = getTime(date)
                }
            })
        }

        // Request codes 1043 (payee) and 1044 (applicant) are matched in onActivityResult.
        getMBinding().rlCollectionAccount.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择收款人")
            startActivityForResult(intent, 1043)
        }

        getMBinding().rlApplicant.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择申请人")
            startActivityForResult(intent, 1044)
        }

        getMBinding().ivAdd.setOnClickListener {
            // Started without a result, so a newly added account only shows up after choosing it
            // through the payee picker.
            startActivity(Intent(this, ActivityAddAccount::class.java))
        }

        getMBinding().tvSave.setOnClickListener {
            saveDataStatus(0)
        }

        getMBinding().tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }

        getMBinding().llCollectionAccountNumber.setOnClickListener {
            // Copies whatever the account-number view currently shows.
            ClipboardUtils.copyText(getMBinding().tvCollectionAccountNumber.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * 0 means update, 1 means submit. Read both by submitImageData and by the upload observer, so
     * it must be set before submitImageData runs.
     */
    private var flag = 0

    /**
     * Validates in order: reason, amount, payee, applicant. The first failure shows a toast and
     * returns false with nothing sent. The remark is optional and taken as is. Returns true only
     * once the request path has started.
     */
    private fun saveDataStatus(state: Int): Boolean {
        //借款事由
        val getTvReasonsBorrowingValue = getMBinding().tvReasonsBorrowingValue.text.toString()
        if (isNullMsg(getTvReasonsBorrowingValue, "借款事由不能为空")) return false
        addSubmitLoanBillBean.borMatter = getTvReasonsBorrowingValue
        //金额
        val getTvAmountValue = getMBinding().tvAmountValue.text.toString()
        if (isNullMsg(getTvAmountValue, "金额不能为空")) return false
        addSubmitLoanBillBean.borAmount = getTvAmountValue
        // colAccountId is set only by resetYbxCollectionAccountListData, so it stays null until an
        // account is matched or picked.
        if (addSubmitLoanBillBean.colAccountId == null) {
            ToastUtils.showShort("收款人不能为空");return false
        }
        if (addSubmitLoanBillBean.claimantId == null) {
            ToastUtils.showShort("申请人不能为空")
            return false
        }
        val getTvRemarkValue = getMBinding().tvRemarkValue.text.toString()
        addSubmitLoanBillBean.borRemark = getTvRemarkValue
        // Clears the lists left over from an earlier attempt, since the same bean is reused for
        // every save.
        addSubmitLoanBillBean.purchaseAnnexList.clear()
        addSubmitLoanBillBean.ybxBorrowAttachmets.clear()
        // Checked after validation and before flag changes, so a blocked repeat tap neither alters
        // flag nor sends a request.
        if (UiUtils.doubleClick()) return false
        flag = state
        submitImageData()
        return true
    }

    /**
     * Copies the chosen account into the views and the bean. The books id and name come from
     * AppSPUtils, and the account's own books name overrides that name when it is non-empty. This
     * replaces the name set from the loaded bill.
     */
    private fun resetYbxCollectionAccountListData() {
        getMBinding().tvCollectionAccountValue.setText(ybxCollectionAccountListBean.payee)
        getMBinding().tvCollectionAccountNumber.setText(ybxCollectionAccountListBean.shroffAccountNumber)
        getMBinding().tvCollectionAccountType.setText(ybxCollectionAccountListBean.getTypeName())
        addSubmitLoanBillBean.applicant = ybxCollectionAccountListBean.payee
        addSubmitLoanBillBean.colAccountId = ybxCollectionAccountListBean.colAccountId
        addSubmitLoanBillBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addSubmitLoanBillBean.setBooksName = AppSPUtils.getApprovalBooksName()
        if (!ybxCollectionAccountListBean.setBooksName.isNullOrEmpty()) {
            addSubmitLoanBillBean.setBooksName = ybxCollectionAccountListBean.setBooksName
        }
    }

    /**
     * A single instance shared by the observers, the pickers and the save path. Fields written
     * earlier, such as claimant and account, persist across attempts.
     */
    private var addSubmitLoanBillBean = AddSubmitLoanBillBean()

    /**
     * Splits selectList by path: entries containing "http" are kept as attachments, and all others
     * queue their compressPath for upload.
     */
    private fun submitImageData() {
        list.clear()
        addSubmitLoanBillBean.purchaseAnnexList = ArrayList()
        val attachmentsList = ArrayList<YbxBorrowAttachmetsBean>()
        for (media in selectList) {
            if (media.path.contains("http")) {
                attachmentsList.add(YbxBorrowAttachmetsBean(media.path))
            } else {
                list.add(media.compressPath)
            }
        }
        //先上传图片，再提交参数
        if (this.list.size > 0) {
            // Upload path: attachmentsList is dropped here, and the upload observer rebuilds the
            // attachments and sends the request.
            getMViewModel().postImgUpload(this.list)
        } else {
            // No local images, so the remote attachments are sent directly, with the same
            // update/submit choice as the upload observer.
            addSubmitLoanBillBean.ybxBorrowAttachmets = ArrayList<YbxBorrowAttachmetsBean>()
            addSubmitLoanBillBean.ybxBorrowAttachmets.addAll(attachmentsList)
            if (flag == 0) {
                getMViewModel().updateLoanBill(this, addSubmitLoanBillBean)
            } else if (flag == 1) {
                addSubmitLoanBillBean.billDefinedSelectFieldsId = billDefinedSelectFieldsId.toLong()
                getMViewModel().submitLoanBill(this, addSubmitLoanBillBean)
            }
        }
    }

    /**
     * Decodes the file at half width and half height (a quarter of the pixels) and appends it as
     * base64 content to purchaseAnnexList.
     */
    private fun saveContentPathBase64(filePath: String) {
        val bitmap: Bitmap = BitmapFactory.decodeFile(filePath, getBitmapOption(2))
        val base64 = StringUtil.encodeImageToString(bitmap)
        val purchaseAnnexListBean = PurchaseAnnexListBean()
        purchaseAnnexListBean.content = base64
        addSubmitLoanBillBean.purchaseAnnexList.add(purchaseAnnexListBean)
    }

    /**
     * inSampleSize 2 makes the decoder skip every other pixel in each dimension.
     */
    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }

    private fun initWidget() {
        // Four columns, vertical, not reversed.
        val manager = FullyGridLayoutManager(this@ActivityEditLoanBill, 4, GridLayoutManager.VERTICAL, false)
        getMBinding().recyclerView.layoutManager = manager
        imageAdapter = GridImageAdapter(this@ActivityEditLoanBill, onAddPicClickListener, onDeletePicClickListener)
        imageAdapter?.setList(selectList)
        imageAdapter?.selectMax = maxSelectNum
        getMBinding().recyclerView.adapter = imageAdapter
        // Only items whose mime type maps to 1 (image) open the external preview, starting at the
        // tapped position within selectList.
        imageAdapter?.setOnItemClickListener{ position, v ->
            if (selectList.size > 0) {
                val media: LocalMedia = selectList[position]
                // 1: 图片类型
                if (PictureMimeType.getMimeType(media.mimeType) == 1) {
                    //预览图片
                    PictureSelector.create(this@ActivityEditLoanBill)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }


    /**
     * Shows a bottom sheet for album, camera or cancel. The window is dimmed to 0.9 alpha while it
     * is open and restored to 1 by the dismiss listener.
     */
    fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)


        val listener =
            View.OnClickListener { view ->
                when (view.id) {
                    // The album result replaces selectList entirely (CHOOSE_REQUEST below); the
                    // current selection is passed in so it starts preselected.
                    R.id.tv_album -> {
                        /**
                         * 相册选择
                         */
                        PictureSelector.create(this@ActivityEditLoanBill)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                        closePopupWindow()
                    }

                    // The camera result is appended to selectList instead of replacing it.
                    R.id.tv_camera -> {
                        closePopupWindow()
                        /**
                         * 多图拍照
                         */
                        PictureSelector.create(this@ActivityEditLoanBill)
                            .openCamera(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                    R.id.tv_cancel -> {
                        closePopupWindow()
                    }
                    else -> {}
                }
            }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * Dismisses and clears pop only when it is showing; a popup that is not showing keeps its
     * reference.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker must return its choice as the serializable "data" extra; a null intent throws
        // here.
        if (requestCode == 1043 && resultCode == RESULT_OK) {
            ybxCollectionAccountListBean =
                data!!.getSerializableExtra("data") as YbxCollectionAccountListBean
            resetYbxCollectionAccountListData()

            getMBinding().tvCollectionAccountValue.setText(ybxCollectionAccountListBean.payee)
        }

        if (requestCode == 1044 && resultCode == RESULT_OK) {
            // Both extras go through templates, so missing ones become "null", and toLong below
            // then throws.
            userId = "${data!!.getStringExtra("userId")}"
            fullName = "${data.getStringExtra("fullName")}"


            getMBinding().tvApplicantValue.setText(fullName)
            addSubmitLoanBillBean.claimantId = userId.toLong()
            addSubmitLoanBillBean.claimantName = fullName
        }

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // Album results replace the whole selection, so attachments not returned by
                    // the picker are dropped.
                    selectList.clear()
                    selectList.addAll(list)
                    imageAdapter?.setList(selectList)
                    imageAdapter?.notifyDataSetChanged()
                }

                PictureConfig.REQUEST_CAMERA -> {
                    // 拍照结果回调
                    val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(list)
                    imageAdapter?.setList(selectList)
                    imageAdapter?.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    /**
     * Formats as yyyy-MM-dd, the same form enableDate and the bean's borRefundDate use.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg only for null or empty text; whitespace-only text passes.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
