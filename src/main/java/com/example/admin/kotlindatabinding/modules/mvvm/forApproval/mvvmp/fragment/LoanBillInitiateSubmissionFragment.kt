/*
 * Builds a loan bill form and sends it to be saved as a draft or submitted. The form covers
 * reason, amount, remark, repayment date, collection account, applicant and picked images. Both
 * buttons go through saveDataStatus, which checks the input, fills the shared
 * addSubmitLoanBillBean and records in flag which action was asked for. submitImageData then
 * either uploads the images first or calls save or submit at once. The upload result comes back
 * through the returnVoucherEnclose observer, which adds the attachments and uses flag to pick the
 * call. After a successful save or submit, cleanDataView resets the form. getInstant must run
 * before the grid, popup or pickers are used, and setCallBalack must run before any successful
 * save or submit.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.LoanBillInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddSubmitLoanBillBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseAnnexListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxBorrowAttachmetsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAddAccount
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

/**
 * Uses the generated loan bill layout binding and a ForApprovalHomePresenter view model, which
 * initViewModel scopes to this fragment.
 */
class LoanBillInitiateSubmissionFragment :
    BaseFragment<LoanBillInitiateSubmissionFragmentBinding, ForApprovalHomePresenter>() {

    /**
     * Stays null until initWidget runs, so every use outside initWidget goes through a safe call.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * lateinit, and cleanDataView calls updateView on it, so setCallBalack must have been called
     * before any save or submit succeeds.
     */
    private lateinit var callBlack: CallBlackChangeListener
    /**
     * 0 means save and 1 means submit; saveDataStatus sets it and the upload observer reads it
     * later.
     */
    private var flag = 0
    private var pop: PopupWindow? = null
    /**
     * The same limit of 800 is given to the grid adapter and to both picker calls.
     */
    private val maxSelectNum = 800
    /**
     * One list shared by the grid adapter, the picker preselection and the upload step. An album
     * result replaces it and a camera result adds to it.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Compressed image paths sent to postImgUpload; submitImageData clears and refills it on each
     * attempt.
     */
    private var list = ArrayList<String>()
    /**
     * getInstant overwrites this. The popup, calendar and every Intent use it as their context.
     */
    var mActivity = Activity()
    /**
     * Today's date as yyyy-MM-dd, fixed when the fragment is built. It is the default repayment
     * date and the reference date for the calendar check.
     */
    internal var enableDate = getTime(Date())
    /**
     * Parsed with toLong in initData and cleanDataView, so any non-empty value must be numeric.
     */
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""

    /**
     * Filled only from the applicant picker result (request code 1044).
     */
    private var userId = ""
    private var fullName = ""
    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this)[ForApprovalHomePresenter::class.java]
    }

    /**
     * Stores the host activity and project values, then posts initWidget to the main thread 200 ms
     * later. initWidget reads mBinding, so the layout must be inflated by then.
     */
    fun getInstant(
        activity: Activity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String,
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        Handler(Looper.getMainLooper()).postDelayed({ initWidget() }, 200L)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    /**
     * Seeds the form: default repayment date, a request for the account list (whose observer then
     * requests the user list) and the project id, if one was given.
     */
    override fun initData() {
        //预计还款日期
        mBinding.tvEstimatedRepaymentDateValue.text = enableDate
        mViewModel.getYbxCollectionAccountListBean(this)
        //具体报支项目Id
        if (!mBillDefinedSelectFieldsId.isNullOrEmpty()) {
            addSubmitLoanBillBean.billDefinedSelectFieldsId =
                mBillDefinedSelectFieldsId.toLong()
        }
        //预计还款时间
        addSubmitLoanBillBean.borRefundDate = enableDate
    }

    /**
     * Sets up the observers for the request chain. Account list, then user list, then image
     * upload, then save or submit.
     */
    override fun getData() {
        super.getData()
        //账户接受
        mViewModel.returnYbxCollectionAccountList().observe(this, {
            // Requested on every account-list response, even a failed one, so the applicant
            // default still loads.
            mViewModel.getYbxUserListBean(this)
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    // The last account in the list becomes the default payee. For example, with
                    // three accounts, index 2 is chosen.
                    ybxCollectionAccountListBean = it.data!![it.data!!.size - 1]
                    // Clears the account text views and sets the books id and name before the
                    // payee name is written.
                    resetYbxCollectionAccountListData()
                    mBinding.tvCollectionAccountValue.text = emptyString(ybxCollectionAccountListBean.payee)
                    addSubmitLoanBillBean.colAccountId = ybxCollectionAccountListBean.colAccountId
                }
            }
        })
        //用户接收
        mViewModel.returnYbxUserListBean().observe(this, {
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    // The applicant defaults to the stored user only if that id appears in the
                    // list. If it does not, claimantId stays null and saveDataStatus stops with a
                    // toast.
                    var id = AppSPUtils.getUserId()
                    it.data!!.forEach { details ->
                        if (details.userId != null && id == details.userId.toString()) {
                            id = details.userId.toString()
                            fullName = details.fullName.toString()
                            mBinding.tvApplicantValue.text = fullName
                            addSubmitLoanBillBean.apply {
                                //申请人
                                claimantId = id.toLong()
                                claimantName = fullName
                            }
                        }
                    }
                }
            }
        })
        //图片路径接收
        mViewModel.returnVoucherEnclose().observe(this, {
            // Each returned fullPath becomes a borrow attachment, and then the action stored in
            // flag runs. An empty or failed result hides the loading view and shows the server
            // message without saving.
            if (it.code == 1 && it.data != null) {
                if (it.data!!.isNotEmpty()) {
                    LogUtils.d("保存附件成功！")
                    //赋值路径地址
                    it.data!!.forEach { response ->  //附件信息集合
                        val attachmetsBean = YbxBorrowAttachmetsBean()
                        attachmetsBean.attAddr = response.fullPath
                        // saveDataStatus clears this list before each attempt, so a retry does not
                        // pile up attachments from earlier uploads.
                        addSubmitLoanBillBean.ybxBorrowAttachmets.add(attachmetsBean)
                    }
                    when (flag) {
                        0 -> mViewModel.saveLoanBill(this, addSubmitLoanBillBean)
                        1 -> mViewModel.submitLoanBill(
                            this,
                            addSubmitLoanBillBean
                        )
                    }
                } else {
                    hideLoading()
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            } else {
                hideLoading()
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        })
        //单据保存
        mViewModel.returnSaveLoanBill().observe(this, { it ->
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        })
        //单据提交
        mViewModel.returnSubmitLoanBill().observe(this, {
            hideLoading()
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        })
    }

    /**
     * Returns the form to its first state. It clears the text inputs, swaps in a fresh bean,
     * repeats the initData seeding, reloads accounts (which sets payee and applicant again),
     * empties the image grid and tells the callback.
     */
    private fun cleanDataView() {
        mBinding.tvReasonsBorrowingValue.setText("")
        mBinding.tvAmountValue.setText("")
        mBinding.tvRemarkValue.setText("")
        // The fresh bean has no colAccountId or claimantId until the reloaded account and user
        // lists fill them again.
        addSubmitLoanBillBean = AddSubmitLoanBillBean()
        //预计还款日期
        mBinding.tvEstimatedRepaymentDateValue.text = enableDate
        mViewModel.getYbxCollectionAccountListBean(this)
        //具体报支项目Id
        if (!mBillDefinedSelectFieldsId.isNullOrEmpty()) {
            addSubmitLoanBillBean.billDefinedSelectFieldsId =
                mBillDefinedSelectFieldsId.toLong()
        }
        //预计还款时间
        addSubmitLoanBillBean.borRefundDate = enableDate
        // The adapter holds this same list, so clearing it and notifying empties the grid.
        selectList.clear()
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()
        callBlack.updateView()
    }

    override fun setListener() {
        //预计时间
        mBinding.rlEstimatedRepaymentDate.setOnClickListener {
            // The calendar opens on enableDate, and each picked date goes through the check below.
            FragmentStockCalendar4UI(
                mActivity, enableDate, enableDate
            ).setCallback(object : FragmentStockCalendar4UI.OnCallback {
                override fun notice(date: Date) {
                    // A pick is accepted when there is no enableDate or when compareDateTime
                    // accepts the pair. Otherwise a long toast says the repayment date cannot be
                    // before the current date.
                    if (enableDate.isNullOrEmpty() || UiUtils.compareDateTime(enableDate, getTime(date))) {
                        mBinding.tvEstimatedRepaymentDateValue.text =
                            getTime(date)
                        addSubmitLoanBillBean.borRefundDate = getTime(date)
                    } else {
                        ToastUtils.showLong("还款日期不能小于当前日期")
                    }
                }
            })
        }

        //收款账户
        mBinding.rlCollectionAccount.setOnClickListener {
            // The option box result comes back under request code 1043, and onActivityResult reads
            // it as a YbxCollectionAccountListBean.
            Intent(mActivity, ActivityApprovalOptionBox::class.java).apply {
                putExtra("title", "选择收款人")
            }.also {
                startActivityForResult(it, 1043)
            }
        }
        //申请人
        mBinding.rlApplicant.setOnClickListener {
            Intent(mActivity, ActivityApprovalOptionBox::class.java).apply {
                putExtra("title", "选择申请人")
            }.also {
                // Request code 1044 is read in onActivityResult as the userId and fullName extras.
                startActivityForResult(it, 1044)
            }
        }
        //新增账户
        mBinding.ivAdd.setOnClickListener {
            startActivity(Intent(mActivity, ActivityAddAccount::class.java))
        }
        //保存
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }
        //提交
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
        //复制
        mBinding.llCollectionAccountNumber.setOnClickListener {
            // Copies the shown account number to the clipboard.
            ClipboardUtils.copyText(mBinding.tvCollectionAccountNumber.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * Checks, in order, the reason, amount, payee and applicant. The first one that is missing
     * shows a toast and returns false before any request is made. The click listeners ignore the
     * returned Boolean.
     */
    private fun saveDataStatus(type: Int): Boolean {
        mBinding.tvReasonsBorrowingValue.text.toString().let {
            if (isNullMsg(it, "借款事由不能为空")) return false
            addSubmitLoanBillBean.borMatter = it
        }
       mBinding.tvAmountValue.text.toString().let {
            if (isNullMsg(it, "金额不能为空")) return false
            addSubmitLoanBillBean.borAmount = it
        }
        addSubmitLoanBillBean.apply {
            if (colAccountId == null) {
                ToastUtils.showShort("收款人不能为空")
                return false
            }
            if (claimantId == null) {
                ToastUtils.showShort("申请人不能为空")
                return false
            }
        }
       mBinding.tvRemarkValue.text.toString().let {
            addSubmitLoanBillBean.borRemark = it
        }
        // Both lists are rebuilt on each attempt: images as base64 content now, upload paths after
        // the upload.
        addSubmitLoanBillBean.apply {
            purchaseAnnexList.clear()
            ybxBorrowAttachmets.clear()
        }
        //防重复点击
        if (UiUtils.doubleClick()) return false
        // Must be set before submitImageData, because the upload observer reads it to choose
        // between save and submit.
        flag = type
        showLoading()

        submitImageData()
        return true
    }

    //----------------------网络请求-------------------------------------
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean
    /**
     * The one request body the whole form writes into. cleanDataView swaps it for a new instance.
     */
    private var addSubmitLoanBillBean = AddSubmitLoanBillBean()

    /**
     * Blanks the name, number and type views, then stamps the books id and name from AppSPUtils.
     * Every payee assignment calls it first, so only the payee name is shown afterwards.
     */
    private fun resetYbxCollectionAccountListData() {
        mBinding.tvCollectionAccountValue.text = ""
        mBinding.tvCollectionAccountNumber.text = ""
        mBinding.tvCollectionAccountType.text = ""
        addSubmitLoanBillBean.apply {
            setBooksId = AppSPUtils.getApprovalBooksId()
            setBooksName = AppSPUtils.getApprovalBooksName()
        }
    }


    // ----------------------------------附件保存 开始--------------------------
    private fun submitImageData() {
        // For each image, its compressed path is queued for upload and its base64 content goes
        // into purchaseAnnexList. With no images, save or submit runs at once without an upload.
        if (selectList.size > 0) {
            list.clear()
            selectList.forEach { it1 ->
                list.add(it1.compressPath)
                val path = it1.compressPath
                saveContentPathBase64(path)
            }
            mViewModel.postImgUpload(list)

        } else {
            LogUtils.d("没有选择附件...")
            when (flag) {
                0 -> mViewModel.saveLoanBill(this, addSubmitLoanBillBean)
                1 -> mViewModel.submitLoanBill(this, addSubmitLoanBillBean)
            }
        }
    }

    //将图片转Base64
    private fun saveContentPathBase64(path: String) {
        // A sample size of 2 halves each side. For example, a 4000x3000 file decodes to 2000x1500,
        // a quarter of the pixels.
        val bitmap: Bitmap = BitmapFactory.decodeFile(path, getBitmapOption(2))
        val base64 = StringUtil.encodeImageToString(bitmap)
        val invoicecCnclosuresBean = PurchaseAnnexListBean()
        invoicecCnclosuresBean.content = base64
        addSubmitLoanBillBean.purchaseAnnexList.add(invoicecCnclosuresBean)
    }

    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }
    // ----------------------------------附件保存 结束--------------------------

    override fun getLayoutRes(): Int {
        return R.layout.loan_bill_initiate_submission_fragment
    }

    override fun initView() {
        // Attaches the shared number formatting listener to the amount field.
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountValue)
    }

    private val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // Asks for camera and storage permissions together. The bottom popup opens only if all
            // are granted; otherwise a short refusal toast shows.
            RxPermissions(this@LoanBillInitiateSubmissionFragment)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) //权限名称
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                }
        }

    private fun initWidget() {
        // Four columns, laid out vertically.
        val manager = FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        // Only image items open the preview; mediaType 1 marks an image, as the comment below
        // states. The size check skips the case where the list is empty.
        adapter!!.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType
                val mediaType = PictureMimeType.getMimeType(pictureType)
                // 1: 图片
                if (mediaType == 1) {
                    // 预览图片
                    PictureSelector.create(this@LoanBillInitiateSubmissionFragment)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //屏幕旋转模式
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }


    /**
     * Exposes the same add-picture listener the adapter was built with.
     */
    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    /**
     * Must be called before a save or submit succeeds, because cleanDataView calls into callBlack.
     */
    fun setCallBalack(cb: CallBlackChangeListener) {
        callBlack = cb
    }

    //弹出框
    internal fun showPop() {
        // Dims the host window to 0.9 alpha while the popup is open, and the dismiss listener sets
        // it back to 1.0. Album and camera results come back through onActivityResult.
        val bottomView = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)!!
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)!!
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)!!
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = mActivity.window.attributes
        lp.alpha = 0.9f
        mActivity.window.attributes = lp
        pop!!.setOnDismissListener {
            val lp = mActivity.window.attributes
            lp.alpha = 1.0f
            mActivity.window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(mActivity.window.decorView,
            Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // Passing selectList as selectionData keeps current picks checked, which is
                    // why the album result can replace the whole list.
                    PictureSelector.create(this@LoanBillInitiateSubmissionFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true) //压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)

                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this@LoanBillInitiateSubmissionFragment)
                        .openCamera(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true) //压缩
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }
    /**
     * 关闭PopupWindow
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * data!! assumes every RESULT_OK for these request codes carries an Intent. The picker branch
     * below runs only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            ybxCollectionAccountListBean =
                data!!.getSerializableExtra("data") as YbxCollectionAccountListBean
            resetYbxCollectionAccountListData()
            mBinding.tvCollectionAccountValue.text = emptyString(ybxCollectionAccountListBean.payee)
            addSubmitLoanBillBean.colAccountId = ybxCollectionAccountListBean.colAccountId
        }
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            userId = data!!.getStringExtra("userId").toString()
            fullName = data.getStringExtra("fullName").toString()
            //申请人
            mBinding.tvApplicantValue.text = fullName
            // toLong needs the returned userId extra to be a numeric string.
            addSubmitLoanBillBean.claimantId = userId.toLong()
            addSubmitLoanBillBean.claimantName = fullName
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The album result already holds the earlier picks, so the list is replaced,
                    // not added to.
                    val selectListPhoto = PictureSelector.obtainMultipleResult(data)
                    selectList.clear()
                    selectList.addAll(selectListPhoto)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()

                }
                PictureConfig.REQUEST_CAMERA -> {
                    val selectList2 = PictureSelector.obtainMultipleResult(data)
                    // A camera result holds only the new shot, so it is added to the current
                    // picks.
                    selectList.addAll(selectList2)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Keeps only the day part, zero-padded as year-month-day, whatever the time of day in date.
     */
    fun getTime(date: Date): String { // 可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(
            date
        )
    }

    /**
     * Returns true and shows totalMsg for null or empty text only. For example, a field holding
     * just spaces is not empty, so it passes.
     */
    private fun isNullMsg(msg: String?=null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
