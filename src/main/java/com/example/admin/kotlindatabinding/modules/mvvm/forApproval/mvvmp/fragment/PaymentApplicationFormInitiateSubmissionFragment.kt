/*
 * Builds and sends a payment application form. It collects the reason, amount, amount payable,
 * remark, payee account, applicant and attached images into one shared
 * AddPaymentApplicationFormBean. Save or submit first checks the fields, then either uploads the
 * images and waits for the upload observer, or goes straight to the view model. The flag field
 * carries the chosen action across that wait. After a successful result the form is cleared, the
 * default payee and applicant are fetched again, and callBlack is told to refresh. getInstant has
 * to run first, because it sets mActivity, and setCallBalack has to run before any save or submit
 * succeeds.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.PaymentApplicationFormInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAddAccount
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPaymentApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.ArrayList
import java.util.Date

/**
 * 付款申请单 - 发起提交
 */
class PaymentApplicationFormInitiateSubmissionFragment : BaseFragment<PaymentApplicationFormInitiateSubmissionFragmentBinding, ForApprovalPaymentApplicationFormPresenter>() {

    /**
     * Stays null until initWidget runs, which is 200 ms after getInstant, so every use before then
     * goes through a safe call.
     */
    private var adapter: GridImageAdapter? = null
    /**
     * Holds the photo-source popup while it is showing; closePopupWindow sets it back to null
     * after dismissing it.
     */
    private var pop: PopupWindow? = null
    /**
     * Caps the picture count both in the grid adapter and in the gallery picker.
     */
    private val maxSelectNum = 30
    /**
     * Holds the chosen media. The grid adapter shows it, the gallery picker gets it as the
     * preselection, and each item's compressPath is uploaded.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Holds the compressed file paths for one upload; submitImageData empties and refills it on
     * every save or submit.
     */
    private var list: ArrayList<String> = ArrayList()
    /**
     * getInstant replaces this with the hosting activity, which then serves as the context for
     * intents, the popup, its inflation and the window dimming.
     */
    var mActivity: Activity = Activity()

    /**
     * Goes into the bean only on submit, and only when it is not empty; a save leaves it out.
     */
    var mBillDefinedSelectFieldsId = ""
    var mBillDefinedSelectFieldsName = ""
    /**
     * Filled only from the applicant picker result for request 1044.
     */
    private var userId: String = ""

    /**
     * Filled from the user list entry that matches the logged-in id, or from the applicant picker,
     * whichever answers last.
     */
    private var fullName: String = ""

    //申请请求数据
    private var addPaymentApplicationFormBean = AddPaymentApplicationFormBean()
    /**
     * Assigned from the last account in the fetched list or from the payee picker.
     * resetYbxCollectionAccountListData reads it, so it is only called after one of these
     * assignments.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean

    private var flag = 0  // 0:保存数据 1：提交数据

    override fun getLayoutRes(): Int {
        return R.layout.payment_application_form_initiate_submission_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initViewModel(): ForApprovalPaymentApplicationFormPresenter {
        return ViewModelProvider(this)[ForApprovalPaymentApplicationFormPresenter::class.java]
    }

    /**
     * Stores the host activity and the bill field id and name. Building the grid is posted 200 ms
     * later on the main looper, so it happens after this call returns. Each call builds a new
     * adapter over the same selectList.
     */
    fun getInstant(activity: Activity, billDefinedSelectFieldsId: String, billDefinedSelectFieldsName: String) {
        mActivity = activity
        mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        mBillDefinedSelectFieldsName = billDefinedSelectFieldsName

        Handler(Looper.getMainLooper()).postDelayed({
            initWidget()
        }, 200)
    }

    /**
     * Starts both default lookups; the results arrive through the observers registered in getData.
     */
    override fun initData() {
        mViewModel.run {
            getYbxCollectionAccountListBean(this@PaymentApplicationFormInitiateSubmissionFragment)
            getYbxUserListBean(this@PaymentApplicationFormInitiateSubmissionFragment)
        }
    }

    /**
     * Registers every result observer. The upload observer and submitImageData pick save or submit
     * with the same rule, so a change to one needs the same change in the other.
     */
    override fun getData() {
        super.getData()
        // 获取收款账户数据
        mViewModel.returnYbxCollectionAccountList().observe(this) {
            // Each account result triggers another user list request, so the applicant is filled
            // in again after every account refresh.
            mViewModel.getYbxUserListBean(this)
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                // The last account becomes the default payee; with three accounts that is index 2.
                // An empty or failed result keeps the current payee.
                ybxCollectionAccountListBean = it.data!![it.data!!.size - 1]
                resetYbxCollectionAccountListData()
            }
        }
        // 获取用户账号等信息
        mViewModel.returnYbxUserListBean().observe(this) {
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                val loginId = AppSPUtils.getUserId()
                for (ybxUserListBean in it.data!!) {
                    // Compares the stored login id with each userId as text. When several entries
                    // match, the last one wins. When none match, the claimant stays empty and
                    // saving stops with the applicant toast.
                    if (ybxUserListBean.userId != null && loginId == ybxUserListBean.userId.toString()) {
                        val userId = ybxUserListBean.userId.toString()
                        this.fullName = ybxUserListBean.fullName.toString()
                        mBinding.tvApplicantValue.text = this.fullName
                        addPaymentApplicationFormBean.claimantId = userId
                        addPaymentApplicationFormBean.claimantName = this.fullName
                    }
                }
            }
        }
        // 获取图片上传地址
        mViewModel.returnVoucherEnclose().observe(this) {
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                LogUtils.d("保存附件成功！")
                // Each uploaded file's full path becomes one attachment. The list was emptied in
                // saveDataStatus, so these are the only attachments sent.
                it.data!!.forEach {
                    val paymentAttachmentsBean = PaymentAttachmentsBean()
                    paymentAttachmentsBean.attAddr = it.getFullPath()
                    addPaymentApplicationFormBean.paymentAttachments.add(paymentAttachmentsBean)
                }

                // The flag set just before the upload decides whether the form is saved or
                // submitted; a failed upload sends neither.
                if (flag == 0) {  // 保存数据
                    mViewModel.savePaymentApplicationFormData(this, addPaymentApplicationFormBean)
                } else if (flag == 1) {
                    if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                        addPaymentApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                    }
                    mViewModel.submitPaymentApplicationFormData(this, addPaymentApplicationFormBean)
                }

            } else {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
        // 保存数据
        mViewModel.returnSavePaymentApplicationFormData().observe(this) {
            // The server message is shown every time, but the form is cleared only when code is 1,
            // so after a failure the entered values stay for another try.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }
        // 提交数据
        mViewModel.returnSubmitPaymentApplicationFormData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                cleanDataView()
            }
        }
    }

    /**
     * 数据提交清空数据
     */
    private fun cleanDataView() {
        // Clearing the payable field makes its watcher copy the empty text into the amount field,
        // which is already empty by then.
        mBinding.run {
            tvPaymentReasonValue.setText("")
            tvAmountValue.setText("")
            tvAmountPayableValue.setText("")
            tvRemarkValue.setText("")
            tvCollectionAccountValue.text = ""           // 专用收款账号
            tvBankDepositValue.text = ""                   // 开户行信息
        }
        // The new bean drops the payee, claimant and set-of-books values. The two requests below
        // fill them in again through the observers.
        addPaymentApplicationFormBean = AddPaymentApplicationFormBean()

        // 更新用户数据
        mViewModel.run {
            getYbxCollectionAccountListBean(this@PaymentApplicationFormInitiateSubmissionFragment)
            getYbxUserListBean(this@PaymentApplicationFormInitiateSubmissionFragment)
        }
        // 更新图片
        selectList.clear()
        // The adapter shares selectList, so clearing it empties the grid once the adapter is
        // notified.
        adapter?.setList(selectList)
        adapter?.notifyDataSetChanged()

        // 通知页面更新
        callBlack.updateView()
    }

    /**
     * Wires the copy, picker, save and submit buttons and the two amount watchers that link
     * payable and payment.
     */
    override fun setListener() {
        super.setListener()
        mBinding.run {
            // 复制收款账号
            llCollectionAccountNumber.setOnClickListener {
                // Copies the shown account number, which is empty text when no account is loaded.
                ClipboardUtils.copyText(tvCollectionAccountValue.text.toString())
                ToastUtils.showShort("复制成功")
            }
            // 选择收款人
            rlCollectionAccount.setOnClickListener {
                val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
                intent.putExtra("title", "选择收款人")
                // The chosen account comes back in onActivityResult under request code 1043 as a
                // serialized YbxCollectionAccountListBean.
                startActivityForResult(intent, 1043)
            }
            // 选择申请人
            rlApplicant.setOnClickListener {
                val intent = Intent(mActivity, ActivityApprovalOptionBox::class.java)
                intent.putExtra("title", "选择申请人")
                // The chosen applicant comes back under request code 1044 as userId and fullName
                // extras.
                startActivityForResult(intent, 1044)
            }
            // 添加收款人
            ivAdd.setOnClickListener {
                val intent = Intent(mActivity, ActivityAddAccount::class.java)
                // Opened without asking for a result; a new account shows up only when the account
                // list is fetched again.
                startActivity(intent)
            }

            // 保存
            tvSave.setOnClickListener {
                // The Boolean result is ignored here; all feedback reaches the user through
                // toasts.
                saveDataStatus(0)
            }
            // 提交
            tvSubmit.setOnClickListener {
                saveDataStatus(1)
            }
            // 设置初始应付金额到付款金额
            tvAmountPayableValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit of the payable amount overwrites the payment amount. Typing
                    // payable "120" sets the amount to "120", and the amount watcher then sees
                    // equal values and leaves it alone.
                    tvAmountValue.setText(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // 付款金额不能大于应付金额
            tvAmountValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Clamps the payment to the payable amount: with payable "50", typing "80" resets
                // it to "50". Setting the text fires this watcher again, but the values are then
                // equal, so it stops. A text that does not parse, such as a lone ".", is not clamped.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val new = s.toString()
                    if (!new.isNullOrEmpty()) {
                        val old = tvAmountPayableValue.text.toString()
                        if (!old.isNullOrEmpty()) {
                            // When the payable text does not parse, it counts as Double.MAX_VALUE,
                            // so no amount is clamped.
                            if ((new.toDoubleOrNull() ?: 0.0) > (old.toDoubleOrNull() ?: Double.MAX_VALUE)) {
                                mBinding.tvAmountValue.setText(old)
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    /**
     * 参数验证
     * @param flag 0:保存数据 1：提交数据
     */
    private fun saveDataStatus(flag: Int): Boolean {
        // 付款事由
        val paymentReason = mBinding.tvPaymentReasonValue.text.toString()
        // Checks run in order: reason, amount, payee, claimant. The first failure shows its toast
        // and returns false, and values already written into the bean stay there.
        if (isNullMsg(paymentReason, "付款事由不能为空")) {
            return false
        }
        addPaymentApplicationFormBean.payReason = paymentReason

        // 付款金额
        val amount = mBinding.tvAmountValue.text.toString()
        if (isNullMsg(amount, "金额不能为空")) {
            return false
        }
        addPaymentApplicationFormBean.payAmount = amount

        // The payee comes from the chosen collection account, not from a text field, so it stays
        // empty until an account is loaded or picked.
        val payee = addPaymentApplicationFormBean.payee
        if (payee.isNullOrEmpty()) {
            ToastUtils.showShort("收款人不能为空")
            return false
        }
        val claimantId = addPaymentApplicationFormBean.claimantId
        if (claimantId.isNullOrEmpty()) {
            ToastUtils.showShort("申请人不能为空")
            return false
        }

        // 应付款
        // 如果应付款为空，则等于 付款金额
        val amountPayable = mBinding.tvAmountPayableValue.text.toString()
        // An empty payable falls back to the payment amount: payable "" and amount "80" give
        // paramMoney "80".
        if (amountPayable.isNullOrEmpty()) {
            addPaymentApplicationFormBean.paramMoney = amount
        } else {
            addPaymentApplicationFormBean.paramMoney = amountPayable
        }
        // 备注
        val remark = mBinding.tvRemarkValue.text.toString()
        addPaymentApplicationFormBean.payRemark = remark

        //清空原有参数信息
        addPaymentApplicationFormBean.paymentAttachments.clear()
        // 如果图片不为空，先上传图片 再获取图片地址在保存信息
        if (UiUtils.doubleClick()) return false
        // The flag is stored before the upload starts, because the upload observer reads it later
        // to choose between saving and submitting.
        this.flag = flag
        submitImageData()

        // True only means a request was sent; the outcome arrives through the save, submit or
        // upload observers.
        return true
    }

    /**
     *  重置收款人数据
     */
    private fun resetYbxCollectionAccountListData() {
        // Shows the chosen account's payee, type, account number and bank, then copies them into
        // the bean along with the set of books kept in AppSPUtils.
        mBinding.run {
            tvPayeeValue.text = emptyString(ybxCollectionAccountListBean.payee)
            tvCollection.text = emptyString(ybxCollectionAccountListBean.getTypeName())
            tvCollectionAccountValue.text = emptyString(ybxCollectionAccountListBean.shroffAccountNumber)
            tvBankDepositValue.text = ybxCollectionAccountListBean.openingBankInformation
        }

        addPaymentApplicationFormBean.payee = ybxCollectionAccountListBean.payee  // 收款人
        addPaymentApplicationFormBean.colAccountId = ybxCollectionAccountListBean.colAccountId.toString()  // 开户行账号ID
        addPaymentApplicationFormBean.openingBankInformation = ybxCollectionAccountListBean.openingBankInformation // 开户行
        addPaymentApplicationFormBean.shroffAccountNumber = ybxCollectionAccountListBean.shroffAccountNumber  // 收款账户
        addPaymentApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
        addPaymentApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()
    }

    /**
     * 先上传图片 再获取图片地址在保存信息
     */
    private fun submitImageData() {
        // With images, only the upload starts here, and the observer for returnVoucherEnclose
        // finishes the save or submit. Without images, the same flag routing runs at once with no
        // attachments.
        if (selectList.size > 0) {
            list.clear()
            for (i in selectList.indices) {
                val media = selectList[i]
                list.add(media.compressPath)
            }
            mViewModel.postImgupload(list)
        } else {
            LogUtils.d("没有选择附件...")
            if (flag == 0) {  // 保存数据
                mViewModel.savePaymentApplicationFormData(this, addPaymentApplicationFormBean)
            } else if (flag == 1) {
                if (mBillDefinedSelectFieldsId.isNotEmpty()) {
                    addPaymentApplicationFormBean.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
                }
                mViewModel.submitPaymentApplicationFormData(this, addPaymentApplicationFormBean)
            }
        }
    }

    /**
     * Both amount fields get NumberFormatUtils input handling alongside the two watchers in
     * setListener.
     */
    override fun initView() {
        // 设置金额输入框的数字输入监听
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountPayableValue)
    }

    private fun initWidget() {
        // Lays out the picture grid in four vertical columns.
        val manager: FullyGridLayoutManager = FullyGridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.setLayoutManager(manager)

        // The adapter and this fragment share selectList, so the adapter shows changes once it is
        // notified.
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.setAdapter(adapter)

        // A tap opens the full-screen preview only for image items; any other type is ignored.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType: String = media.mimeType
                if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_IMAGE) {
                    // 预览图片
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine()) //自定义图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /**
     * 图片选择点击回调
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // The popup opens only after camera and storage permissions are requested. When any of
        // them is refused, a short toast is shown instead.
        val rxPermission = RxPermissions(this)
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { permission ->
                    if (permission) {
                        showPop()
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                }
    }

    internal fun showPop() {

        // Inflates the album, camera and cancel sheet. The window is dimmed to 0.9 alpha while the
        // sheet is open and reset to 1.0 on dismiss.
        val bottomView: View = View.inflate(mActivity, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)!!
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)!!
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)!!

        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.setOutsideTouchable(true)
        pop!!.setFocusable(true)

        val lp: WindowManager.LayoutParams = mActivity.window.attributes
        lp.alpha = 0.9f
        mActivity.window.attributes = lp
        pop!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = mActivity.window.attributes
            lp.alpha = 1.0f
            mActivity.window.attributes = lp
        }

        //动画
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        // Anchored to the bottom of the activity's decor view across the full width.
        pop!!.showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)

        val onClickListener1: View.OnClickListener = View.OnClickListener { v: View ->
            when (v.id) {

                //相册
                R.id.tv_album -> {
                    // The current selection is passed in, so the gallery result is the complete
                    // new list, and onActivityResult replaces selectList with it.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCompress(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST)

                    //关闭popupWindow
                    closePopupWindow()
                }

                //拍照
                R.id.tv_camera -> {
                    // The popup is dismissed before the camera starts; the photo taken is appended
                    // to the selection in onActivityResult.
                    closePopupWindow()
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                //dismiss
                R.id.tv_cancel ->                     //关闭popupWindow
                    closePopupWindow()
                else -> {
                }
            }
        }

        mAlbum.setOnClickListener(onClickListener1)
        mCamera.setOnClickListener(onClickListener1)
        mCancel.setOnClickListener(onClickListener1)
    }

    /**
     * 关闭popupWindow
     */
    fun closePopupWindow() {
        // Dismisses and clears the popup only when it is showing; dismissing runs the listener
        // that restores the window alpha.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * 页面返回结果回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the payee pick (1043), the applicant pick (1044) and the two picture requests. A
        // successful result is expected to carry its data intent.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            val obj = data!!.getSerializableExtra("data")
            ybxCollectionAccountListBean = obj as YbxCollectionAccountListBean
            resetYbxCollectionAccountListData()
        }

        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            userId = data!!.getStringExtra("userId").toString()
            fullName = data.getStringExtra("fullName").toString()
            mBinding.tvApplicantValue.text = fullName
            addPaymentApplicationFormBean.claimantId = userId
            addPaymentApplicationFormBean.claimantName = fullName
        }

        // The gallery result replaces the selection, while the camera result is appended: two
        // selected images plus one photo give three.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    selectList.clear()
                    selectList.addAll(list)
                    adapter?.setList(selectList)
                    adapter!!.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(list)
                    adapter?.setList(selectList)
                    adapter!!.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }

    /**
     * 获取系统日期
     * @param date Date类
     */
    fun getTime(date: Date): String {
        // Formats the date with the year-month-day pattern, leaving out the time of day.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty; callers then stop the save.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Must be set through setCallBalack before cleanDataView runs after a successful save or
     * submit.
     */
    private lateinit var callBlack: CallBlackChangeListener

    /**
     * Stores the listener that cleanDataView calls after a successful save or submit.
     */
    fun setCallBalack(cb: CallBlackChangeListener) {
        this.callBlack = cb
    }
}
