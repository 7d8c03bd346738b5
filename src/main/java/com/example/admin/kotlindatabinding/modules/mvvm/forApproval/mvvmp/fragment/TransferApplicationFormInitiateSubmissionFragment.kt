/*
 * Collects a transfer application (reason, amount, remark, target account, applicant and image
 * attachments) and sends it through the fragment's view model as either a save or a submit.
 * initData, and again cleanDataView, request the payment accounts and user list; the observers
 * registered in getData fill in the default applicant and the books id and name. The save and
 * submit buttons validate the fields, record which action was asked for in flag, then either
 * upload the chosen images first (the upload observer adds the returned paths and then saves or
 * submits) or go straight to save or submit. Success clears the form, fetches the defaults again
 * and calls callBlack.updateView. getInstant and setCallBalack must be called by the host before a
 * form is sent, since they supply the activity and the refresh callback.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.TransferApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddTransferApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TraAccountsAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxUserListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalTransferApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

class TransferApplicationFormInitiateSubmissionFragment :
    BaseFragment<TransferApplicationFormInitiateSubmissionFragmentBinding, ForApprovalTransferApplicationFormPresenter>() {

    /**
     * Upper bound on attachments, passed both to the grid adapter and to the album and camera
     * pickers.
     */
    private val maxSelectNum = 800
    private var adapter: GridImageAdapter? = null
    /**
     * Single list shared by the grid adapter, the picker results and the upload step; it is
     * cleared and refilled in place so the adapter's reference stays valid.
     */
    private val selectList = ArrayList<LocalMedia>()
    private var pop: PopupWindow? = null
    private var paymentAccountListBean: PaymentAccountListBean? = null
    /**
     * Replaced by getInstant; the intents, the popup inflation and the window dimming all use it,
     * so getInstant has to run before those are used.
     */
    var mActivity: Activity = Activity()
    var mBillDefinedSelectFieldsId: String = ""
    var mBillDefinedSelectFieldsName: String = ""
    private var userId: String = ""
    private var fullName: String = ""
    /**
     * 0 means save and 1 means submit; set by saveDataStatus just before the upload so the upload
     * observer can pick the right request.
     */
    private var flag = 0
    /**
     * Compressed image paths for the current upload, rebuilt on every upload.
     */
    private var list = ArrayList<String>()
    /**
     * Set through setCallBalack; reading it in cleanDataView before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBlack: CallBlackChangeListener
    /**
     * Form state built up by the observers, the pickers and saveDataStatus; swapped for a fresh
     * instance after a successful save or submit.
     */
    private var addTransferApplicationFormBean = AddTransferApplicationFormBean()

    //初始化界面
    fun getInstant(
        activity: Activity,
        billDefinedSelectFieldsId: String,
        billDefinedSelectFieldsName: String,
    ) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
        // initWidget runs 200 ms later on the main thread instead of inline, so until it fires
        // adapter is null and the adapter?. calls elsewhere do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            initWidget()
        }, 200)
    }

    /*
   初始化数据
*/
    override fun initData() {
        // Both results arrive through the LiveData observers registered in getData.
        mViewModel.getPaymentAccountListBean(requireActivity())
        mViewModel.getYbxUserListBean(requireActivity())
    }

    override fun getData() {
        super.getData()

        //获取收款账户
        val returnPaymentAccountListBean =
            mViewModel.returnPaymentAccountListBean()
        // Observers use the fragment as lifecycle owner, so results are delivered only while it is
        // active.
        returnPaymentAccountListBean.observe(
            this
        ) { responseBean: CustomResponse<ArrayList<PaymentAccountListBean>> ->
            mViewModel.getYbxUserListBean(requireActivity())
            // Only code 1 with a non-empty list counts; the first account is kept and the books id
            // and name are copied into the form.
            if (responseBean.code == 1 && responseBean.data != null && responseBean.data!!.size > 0) {
                paymentAccountListBean = responseBean.data!![0]
                resetYbxCollectionAccountListData()
            }
        }

        //获取ybx启用的员工数据
        val returnYbxUserListBean =
            mViewModel.returnYbxUserListBean()
        returnYbxUserListBean.observe(
            this
        ) { responseBean: CustomResponse<ArrayList<YbxUserListBean>> ->
            if (responseBean.code == 1 && responseBean.data != null && responseBean.data!!.size > 0) {
                //申请人默认当前
                var tempUserId = AppSPUtils.getUserId()
                val data = responseBean.data
                // The loop does not stop at a match, so if several entries share the id the last
                // one wins.
                for (bean in data!!) {
                    if (bean.userId != null && tempUserId == "${bean.userId}") {
                        tempUserId = "${bean.userId}"
                        fullName = "${bean.fullName}"
                        mBinding.tvApplicantValue.text = fullName
                        addTransferApplicationFormBean.claimantId = tempUserId
                        addTransferApplicationFormBean.claimantName = fullName}}}}

        // Result of the image upload started by submitImageData; the save or submit waits for this
        // when attachments exist.
        val returnVoucherEnclose = mViewModel.returnVoucherEnclose()
        returnVoucherEnclose.observe(this
        ) { responseBean: CustomResponse<List<VoucherEncloseBean>> ->
            if (responseBean.code == 1 && responseBean.data != null && responseBean.data!!.isNotEmpty()) {
                LogUtils.d("保存附件成功！")
                // Each returned file becomes one attachment holding its fullPath, appended to a
                // list that saveDataStatus emptied just before.
                for (bean in responseBean.data!!) {
                    val attachmentsBean = TraAccountsAttachmentsBean()
                    attachmentsBean.attAddr = bean.fullPath
                    addTransferApplicationFormBean.traAccountsAttachments.add(attachmentsBean)}
                // flag was set by saveDataStatus: 0 saves, 1 submits.
                when (flag) {
                    0 -> {
                        mViewModel.saveTransferApplicationForm(
                            requireActivity(),
                            addTransferApplicationFormBean
                        ) }
                    1 -> {
                        // The bill field id is attached only when submitting and only if
                        // getInstant supplied a non-empty one.
                        if (mBillDefinedSelectFieldsId.isNotEmpty())
                            addTransferApplicationFormBean.billDefinedSelectFieldsId =
                                mBillDefinedSelectFieldsId
                        mViewModel.submitTransferApplicationForm(
                            requireActivity(),
                            addTransferApplicationFormBean
                        )}}

            } else {
                // On a failed upload nothing is saved or submitted; only the server message is
                // shown.
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(responseBean.msg)}}

        val returnSaveTransferApplicationForm =
            mViewModel.returnSaveTransferApplicationForm()
        returnSaveTransferApplicationForm.observe(this
        ) { responseBean: CustomResponse<String> ->
            ToastUtils.showShort(responseBean.msg)
            // Only code 1 resets the form; on failure the entered data stays so the user can
            // retry.
            if (responseBean.code == 1) {
                cleanDataView()}
        }

        val returnSubmitTransferApplicationForm =
            mViewModel.returnSubmitTransferApplicationForm()
        returnSubmitTransferApplicationForm.observe(this
        ) { responseBean: CustomResponse<String> ->
            ToastUtils.showShort(responseBean.msg)
            // Same reset as a successful save.
            if (responseBean.code == 1) {
                cleanDataView()}
        }
    }

    /*
       清空刷新数据
    */
    private fun cleanDataView() {
        mBinding.tvReasonsBorrowingValue.setText("")
        mBinding.tvAmountValue.setText("")
        mBinding.tvRemarkValue.setText("")
        mBinding.tvAccountNoValue.text = ""
        mBinding.tvCollectionAccountValue.text = ""

        // A new bean drops the account, applicant and attachments; the two fetches that follow
        // refill the default applicant and books through their observers.
        addTransferApplicationFormBean = AddTransferApplicationFormBean()
        mViewModel.getPaymentAccountListBean(requireActivity())
        mViewModel.getYbxUserListBean(requireActivity())

        // Cleared in place rather than replaced, because the adapter holds this same list.
        selectList.clear()
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()

        // Tells the host that a form was saved or submitted.
        callBlack.updateView()
    }

    /*
        设置监听
     */
    override fun setListener() {
        // Request code 1043 (transfer-in account) and 1044 (applicant) are read back in
        // onActivityResult.
        mBinding.rlCollectionAccount.setOnClickListener {
            val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择转入账户")
            startActivityForResult(intent, 1043)
        }

        mBinding.rlApplicant.setOnClickListener {
            val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择申请人")
            startActivityForResult(intent, 1044)
        }

        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }

        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
    }

    /**
     * 保存数据
     */
    private fun saveDataStatus(state: Int): Boolean {
        // Checks run in order and stop at the first failure with a toast: reason, amount,
        // transfer-in account, applicant.
        val reason = mBinding.tvReasonsBorrowingValue.text.toString()
        if (isNullMsg(reason, "转账事由不能为空"))return false
        addTransferApplicationFormBean.traAccountsReason = reason

        val amount = mBinding.tvAmountValue.text.toString()
        if (isNullMsg(amount, "金额不能为空"))return false

        // inputAccountId is only set by the 1043 result, so an account must be picked on every new
        // form.
        if (addTransferApplicationFormBean.inputAccountId.isNullOrEmpty()) {
            ToastUtils.showShort("转入账户不能为空")
            return false
        }
        if (addTransferApplicationFormBean.claimantId.isNullOrEmpty()) {
            ToastUtils.showShort("申请人不能为空")
            return false
        }

        // Stored as the field's raw text, including any formatting the listener set in initView
        // applied.
        addTransferApplicationFormBean.traAccountsAmount = amount

        val remark = mBinding.tvRemarkValue.text.toString()
        addTransferApplicationFormBean.traAccountsRemark = remark

        // Emptied before each attempt so attachments from an earlier try are not sent twice.
        addTransferApplicationFormBean.traAccountsAttachments.clear()
        // The fields are already written into the bean at this point; when UiUtils.doubleClick()
        // reports true, the request is simply not sent.
        if (UiUtils.doubleClick()) {
            return false
        }
        // Must be set before submitImageData, whose upload observer reads it asynchronously.
        flag = state
        submitImageData()
        return true
    }

    /**
     * 设置ybx财务账户列表数据
     */
    private fun resetYbxCollectionAccountListData() {
        // Books id and name come from stored preferences, not from the fetched account.
        addTransferApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addTransferApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()
    }

    /*
        发送上传图片数据
     */
    private fun submitImageData() {
        // With attachments the request is deferred to the upload observer; with none it is sent
        // here right away, using the same flag rules.
        if (selectList.size > 0) {
            list.clear()
            for (media in selectList) {
                // Uses compressPath because both pickers are opened with isCompress(true).
                list.add(media.compressPath)
            }
            mViewModel.postImgupload(list)
        } else {
            LogUtils.d("没有选择附件...")
            when (flag) {
                0 -> {
                    mViewModel.saveTransferApplicationForm(
                        requireActivity(),
                        addTransferApplicationFormBean
                    )
                }
                1 -> {
                    // Same rule as the upload observer: the bill field id is added only on submit
                    // and only when non-empty.
                    if (mBillDefinedSelectFieldsId.isNotEmpty())
                        addTransferApplicationFormBean.billDefinedSelectFieldsId =
                            mBillDefinedSelectFieldsId
                    mViewModel.submitTransferApplicationForm(
                        requireActivity(),
                        addTransferApplicationFormBean
                    )
                }
            }
        }
    }

    override fun initView() {
//对输入框进行千位分隔
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountValue)
    }

    //绑定ViewModel
    override fun initViewModel(): ForApprovalTransferApplicationFormPresenter {
        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        return ViewModelProvider(this)[ForApprovalTransferApplicationFormPresenter::class.java]
    }

    /*
      获取布局文件
   */
    override fun getLayoutRes(): Int {
        return R.layout.transfer_application_form_initiate_submission_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {}

    /**
     * Sets up the attachment grid with four columns, backed by selectList and capped at
     * maxSelectNum.
     */
    private fun initWidget() {
        val manager = FullyGridLayoutManager(
            mActivity, 4, GridLayoutManager.VERTICAL, false
        )
        mBinding.recyclerView.layoutManager = manager
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        // Tapping a thumbnail opens a full-screen preview at that index; only images are
        // previewed, other media types are ignored.
        adapter!!.setOnItemClickListener { i, _ ->
            if (selectList.size > 0) {
                val media = selectList[i]
                val mimeType = media.mimeType
                val mediaType = PictureMimeType.getMimeType(mimeType)
                when (mediaType) {
                    PictureConfig.TYPE_IMAGE -> {
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(i, selectList)}
                }
            }
        }
    }

    /**
     * Needs camera and storage permission; RxPermissions emits true only when all three are
     * granted, otherwise a refusal toast is shown.
     */
    private val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { aBoolean: Boolean ->
                    if (aBoolean) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")}
                }
        }

    /**
     * Returns the same listener instance that is handed to the grid adapter.
     */
    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    //弹出dialog
    @SuppressLint("ClickableViewAccessibility")
    internal
    /**
     * Shows a bottom popup with album, camera and cancel; focusable and outside-touchable so
     * tapping outside closes it.
     */
    fun showPop() {
        val bottomView = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(
            bottomView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        // Dims the host window to 0.9 while the popup shows; the dismiss listener sets it back to
        // 1.
        val lp = mActivity.window.attributes
        lp.alpha = 0.9f
        mActivity.window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = mActivity.window.attributes
            lp1.alpha = 1f
            mActivity.window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { view ->
            when (view.id) {
                // The album is opened with the current selection preloaded, because its result
                // replaces selectList entirely.
                R.id.tv_album -> //点击相册
                {
                    //相册
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                // Camera shots are appended to selectList in onActivityResult rather than
                // replacing it.
                R.id.tv_camera -> {
                    //点击拍照
                    closePopupWindow()
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    //关闭
    fun closePopupWindow() {
        // pop is only cleared when it was showing; a popup that is already hidden keeps its
        // reference.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * Handles the two option-box results by request code, then the picker results, all only on
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            // Assumes the option box returns an intent whenever it reports RESULT_OK.
            val number = data!!.getStringExtra("number")
            val id = data.getStringExtra("id")
            val name = data.getStringExtra("name")

            addTransferApplicationFormBean.accountNumber = number
            addTransferApplicationFormBean.inputAccountId = id
            addTransferApplicationFormBean.accountTitle = name

            mBinding.tvCollectionAccountValue.text = addTransferApplicationFormBean.accountTitle

            // A missing account number shows as an empty field rather than a stale value.
            if (addTransferApplicationFormBean.accountNumber != null)
                mBinding.tvAccountNoValue.text = addTransferApplicationFormBean.accountNumber
            else mBinding.tvAccountNoValue.text = ""
        }
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            // String templates turn a missing extra into the text "null", which then passes the
            // applicant check in saveDataStatus.
            userId = "${data!!.getStringExtra("userId")}"
            fullName = "${data.getStringExtra("fullName")}"

            mBinding.tvApplicantValue.text = fullName
            addTransferApplicationFormBean.claimantId = userId
            addTransferApplicationFormBean.claimantName = fullName
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The album result already includes the earlier picks, so the list is
                    // replaced.
                    this.selectList.clear()
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The camera result holds only the new shots, so they are appended.
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /*
  yyyy-MM-dd
*/
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats with zero-padded year-month-day.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /*
   验证数据是否为空
    */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true when the value is missing, after showing totalMsg, so the caller stops.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /*
  设置界面刷新回调
*/
    fun setCallBalack(cb: CallBlackChangeListener) {
        // Must be called before a save or submit can succeed, since cleanDataView reads callBlack.
        callBlack = cb
    }
}
