/*
 * Edits an existing payment application form: it loads the saved form by the id passed in the
 * launching Intent, fills the fields, and collects edits into one AddPaymentApplicationFormBean
 * that is sent on save or submit. Data arrives through LiveData observers on
 * ForApprovalPaymentApplicationFormPresenter, and picker screens hand back the payee account and
 * applicant through onActivityResult. On save or submit the fields are validated, the flag field
 * records which action was chosen, and any new local images are uploaded first. Only after the
 * upload callback does the flag route the request to edit or submit; with no new images that step
 * runs at once.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditPaymentApplicationFormBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPaymentApplicationFormBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentApplicationFormBeanListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PaymentAttachmentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPaymentApplicationFormPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Date

/**
 * @Description: 付款申请单编辑页
 */
class ActivityEditPaymentApplicationForm :
    BaseFeatureActivity<ActivityEditPaymentApplicationFormBinding, ForApprovalPaymentApplicationFormPresenter>() {
    /**
     * Grid adapter for the attachment images. It is given the same selectList instance, so changes
     * to that list show after setList and notifyDataSetChanged.
     */
    var imgAdapter: GridImageAdapter? = null

    /**
     * Upper limit on attachments, passed both to the grid adapter and to the gallery and camera
     * pickers.
     */
    private val maxSelectNum = 30

    /**
     * Attachments shown in the grid. It mixes items built from the server's saved addresses, which
     * have only a path, with picker results, which carry a compressed path.
     */
    val selectList = ArrayList<LocalMedia>()
    private var pop: PopupWindow? = null
    /**
     * Set by saveDataStatus just before the upload starts and read again in the upload callback,
     * so it must not change while a request is pending.
     */
    private var flag = 0 //0 表示 保存  1表示 提交
    /**
     * Assigned only when the detail response has data. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentApplicationFormBeanListItemBean: PaymentApplicationFormBeanListItemBean
    /**
     * Filled only from the payee picker result (request code 1043) and then copied into the form
     * by resetYbxCollectionAccountListData.
     */
    private lateinit var ybxCollectionAccountListBean: YbxCollectionAccountListBean

    //删除图片
    var index = 0

    /**
     * Compressed local paths gathered by submitImageData for upload. It is cleared at the start of
     * each attempt.
     */
    private var list = ArrayList<String>()

    //编辑页请求详情数据   编辑页请求参数
    var mBillDefinedSelectFieldsId: String = ""
    var mBillDefinedSelectFieldsName: String = ""
    private var userId = ""
    private var fullName = ""
    /**
     * Request body shared by save and submit. The detail response seeds it, picker results
     * overwrite parts of it, and saveDataStatus writes the final text field values.
     */
    private var addPaymentApplicationFormBean = AddPaymentApplicationFormBean()
    /**
     * Form id read from the Intent and used to fetch the details.
     */
    private var id = ""//请求参数

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_payment_application_form
    }

    override fun initViewModel(): ForApprovalPaymentApplicationFormPresenter {
        return ViewModelProvider(this).get(ForApprovalPaymentApplicationFormPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers the amount formatting listener on the pay amount field.
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountValue)
    }

    override fun initData() {
        super.initData()
        // If the extra is absent, toString() on the null value gives the text "null", and that
        // text is sent as the id.
        id = intent.getStringExtra("id").toString()
        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        showLoading()
        // The loading indicator shown here is hidden by the details observer when the response
        // arrives.
        mViewModel.getPaymentApplicationFormDetails(this, id)//数据接口
        initWidget()
    }

    override fun getData() {
        super.getData()
        // Receives the form details. Only the first record of res.data is used.
        mViewModel.returnPaymentApplicationFormDetails().observe(this, { res ->
            hideLoading()
            // An empty or null list means the form is gone. The dialog cannot be closed by an
            // outside touch or by the back button, so its confirm button, which finishes the
            // activity, is the only way out.
            if (res.data==null||res.data!!.size==0){
                XPopup.Builder(this) //是否在点击对话框外部时隐藏
                    .dismissOnTouchOutside(false) //是否在点击手机返回按钮时隐藏
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "", "确定", {
                        finish()
                    }, null, true)
                    .show()


            }else{
                // Each field below is shown with emptyString and also copied into
                // addPaymentApplicationFormBean, so a save without edits sends back the loaded
                // values.
                paymentApplicationFormBeanListItemBean = res.data!![0]
                //付款事由
                mBinding.tvPaymentReasonValue.setText(
                    emptyString(paymentApplicationFormBeanListItemBean.payReason)
                )
                addPaymentApplicationFormBean.payReason = paymentApplicationFormBeanListItemBean.payReason

                //付款金额
                if (!paymentApplicationFormBeanListItemBean.paramMoney.isNullOrEmpty()){
                    // This runs before the amount is filled in. If the payable watcher is already
                    // registered, its copy of this value is then replaced by the saved amount.
                    mBinding.tvAmountPayableValue.setText(NumberFormatUtils.formatToNumber(
                        paymentApplicationFormBeanListItemBean.paramMoney.toBigDecimal()
                    ))
                }
                // The stored amount string is parsed with toBigDecimal before formatting, so a
                // non-numeric value throws NumberFormatException here.
                if (!paymentApplicationFormBeanListItemBean.payAmount.isNullOrEmpty()){
                    mBinding.tvAmountValue.setText(NumberFormatUtils.formatToNumber(
                        paymentApplicationFormBeanListItemBean.payAmount.toBigDecimal()
                    ))
                }
                addPaymentApplicationFormBean.payAmount = paymentApplicationFormBeanListItemBean.payAmount

                //付款备注
                mBinding.tvRemarkValue.setText(
                    emptyString(paymentApplicationFormBeanListItemBean.payRemark)
                )
                addPaymentApplicationFormBean.payRemark = paymentApplicationFormBeanListItemBean.payRemark

                //收款人
                mBinding.tvPayeeValue.text =
                    emptyString(paymentApplicationFormBeanListItemBean.payee)
                addPaymentApplicationFormBean.payee = paymentApplicationFormBeanListItemBean.payee
                addPaymentApplicationFormBean.colAccountId = paymentApplicationFormBeanListItemBean.colAccountId

                //收款账户
                mBinding.tvCollectionAccountValue.text =
                    emptyString(paymentApplicationFormBeanListItemBean.shroffAccountNumber)
                addPaymentApplicationFormBean.shroffAccountNumber = paymentApplicationFormBeanListItemBean.shroffAccountNumber

                //银行开户行
                mBinding.tvBankDepositValue.text =
                    emptyString(paymentApplicationFormBeanListItemBean.openingBankInformation)
                addPaymentApplicationFormBean.openingBankInformation = paymentApplicationFormBeanListItemBean.openingBankInformation

                //申请人
                mBinding.tvApplicantValue.text =
                    emptyString(paymentApplicationFormBeanListItemBean.claimantName)


                // The book id and name come from local preferences, not from the loaded record.
                addPaymentApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId()
                addPaymentApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName()

                addPaymentApplicationFormBean.payId =
                    paymentApplicationFormBeanListItemBean.payId
                // userId and fullName keep the current claimant so a later applicant pick can
                // replace both together.
                userId = paymentApplicationFormBeanListItemBean.claimantId
                fullName = paymentApplicationFormBeanListItemBean.claimantName

                addPaymentApplicationFormBean.claimantId = userId
                addPaymentApplicationFormBean.claimantName = fullName

                // Saved attachments become LocalMedia items holding only a path. Because they have
                // no compressed path, submitImageData can tell them apart from new local picks.
                if (paymentApplicationFormBeanListItemBean.paymentAttachments != null && paymentApplicationFormBeanListItemBean.paymentAttachments.size != 0) {
                    for (imgData in paymentApplicationFormBeanListItemBean.paymentAttachments) {
                        val localMedia = LocalMedia()
                        localMedia.path = imgData.attAddr
                        selectList.add(localMedia)
                    }
                    imgAdapter?.setList(selectList)
                    imgAdapter?.notifyDataSetChanged()
                }

            }
        })

        /**
         * voucherEnclose
         */
        mViewModel.returnVoucherEnclose().observe(this) { res ->
            if (res.code == 1) {
                // Runs after the new images are uploaded. It continues only when code is 1 and
                // data is non-empty, and every other case hides the loading indicator and shows
                // the server message.
                if (res.data != null) {
                    val datas = res.data
                    if (datas != null && datas.size > 0) {
                        // The attachment list is rebuilt from scratch. It holds the kept items
                        // first, then the newly uploaded addresses.
                        addPaymentApplicationFormBean.paymentAttachments =
                            ArrayList<PaymentAttachmentsBean>()
                        LogUtils.d("保存附件成功！");
                        // Items with no compressed path are the previously saved server
                        // attachments, and they keep their existing address.
                        for (selectLoc in selectList) {
                            if (TextUtils.isEmpty(selectLoc.compressPath)) {
                                val voucherEnclosureBean = PaymentAttachmentsBean()
                                voucherEnclosureBean.attAddr = (selectLoc.path)
                                addPaymentApplicationFormBean.paymentAttachments.add(
                                    voucherEnclosureBean
                                )
                            }
                        }
                        // Each uploaded file adds its returned fullPath. For example, two kept and
                        // one new image give three attachment entries.
                        for (useMod in datas) {
                            val voucherEnclosureBean = PaymentAttachmentsBean()
                            voucherEnclosureBean.attAddr = (useMod.fullPath)
                            addPaymentApplicationFormBean.paymentAttachments.add(
                                voucherEnclosureBean
                            )
                        }
                        // flag was set in saveDataStatus before the upload, so this sends the save
                        // (0) or submit (1) request chosen by the user.
                        if (flag == 0) {
                            mViewModel.editPaymentApplicationFormData(
                                this,
                                addPaymentApplicationFormBean
                            )//编辑
                        } else if (flag == 1) {
                            // The bill field id is attached only on submit, and only when the
                            // launching Intent supplied one.
                            if (mBillDefinedSelectFieldsId.isNotEmpty()){
                                addPaymentApplicationFormBean.billDefinedSelectFieldsId=mBillDefinedSelectFieldsId
                            }
                            mViewModel.submitPaymentApplicationFormData(
                                this,
                                addPaymentApplicationFormBean
                            )//提交
                        }
                    } else {
                        hideLoading()
                        LogUtils.e("未获取到附件信息！")
                        ToastUtils.showShort(res.msg)
                    }
                } else {
                    hideLoading()
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(res.msg)
                }
            } else {
                hideLoading()
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(res.msg)
            }
        }
        // Save result: the message is always shown, and the screen closes only when code is 1.
        mViewModel.returnEditPaymentApplicationFormData().observe(this, { res ->
            hideLoading()
            ToastUtils.showShort(res.msg)
            if (res.code == 1) {
                finish()
            }
        })
        // Submit result, handled the same way as save.
        mViewModel.returnSubmitPaymentApplicationFormData().observe(this, { res ->
            hideLoading()
            ToastUtils.showShort(res.msg)
            if (res.code == 1) {
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Opens the option screen to choose a payee account. Request code 1043 is matched in
        // onActivityResult.
        mBinding.rlCollectionAccount.setOnClickListener {

            val intent = Intent(
                this,
                ActivityApprovalOptionBox::class.java
            )
            intent.putExtra("title", "选择收款人")
            startActivityForResult(intent, 1043)
        }
        // Opens the same option screen to choose an applicant, with the result matched under
        // request code 1044.
        mBinding.rlApplicant.setOnClickListener {

            val intent = Intent(
                this,
                ActivityApprovalOptionBox::class.java
            )
            intent.putExtra("title", "选择申请人")
            // 申请
            startActivityForResult(intent, 1044)
        }
        // Starts the add account screen without waiting for a result, so a new account must be
        // chosen through the payee picker afterwards.
        mBinding.ivAdd.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ActivityAddAccount::class.java
                )
            )
        }

        // Save and submit share one path and differ only in the state value that ends up in flag.
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }

        // Mirrors every change in the payable amount into the pay amount field, which then runs
        // the cap check of the next watcher.
        mBinding.tvAmountPayableValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvAmountValue.setText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // 设置一个监听，当金额大于清扣时，金额为清扣值
        mBinding.tvAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Caps the pay amount at the payable amount. With payable "100" and typed "150",
                // 150 > 100, so the field is set to "100". That setText calls this method again,
                // where 100 > 100 is false, so the recursion stops.
                val amount = s.toString()
                val amountPayable =
                    mBinding.tvAmountPayableValue.text.toString()
                if (amount.isNotEmpty()) {
                    if (amountPayable.isNotEmpty()) {
                        // Text that does not parse counts as 0.0 for the amount and as
                        // Double.MAX_VALUE for the payable amount, so in either case no cap is
                        // applied.
                        if ((amount.toDoubleOrNull() ?: 0.0) > (amountPayable.toDoubleOrNull() ?: Double.MAX_VALUE)) {
                            mBinding.tvAmountValue.setText(amountPayable)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Checks the required fields in this order: reason, amount, payee, applicant. It stops at the
     * first empty one with a toast, before any network call.
     */
    private fun saveDataStatus(state: Int): Boolean {
        //付款事由
        var input = mBinding.tvPaymentReasonValue.text.toString()
        // isNullMsg returns true when the value is empty, after showing the given message.
        if (isNullMsg(input, "付款事由不能为空")) return false
        addPaymentApplicationFormBean.payReason = input

        //付款金额
        input = mBinding.tvAmountValue.text.toString()
        if (isNullMsg(input, "金额不能为空")) return false
        addPaymentApplicationFormBean.payAmount = input

        //收款人
        if (isNullMsg(addPaymentApplicationFormBean.payee, "收款人不能为空")) return false

        //申请人
        if (isNullMsg(addPaymentApplicationFormBean.claimantId, "申请人不能为空")) return false

        //清扣金额 可付金额
        input = mBinding.tvAmountPayableValue.text.toString()

        // When the payable amount is blank, paramMoney falls back to the pay amount, so the
        // request always carries a value.
        if (input.isNotEmpty()) {
            addPaymentApplicationFormBean.paramMoney = input
        } else {
            addPaymentApplicationFormBean.paramMoney = mBinding.tvAmountValue.text.toString()
        }

        //付款备注
        input =
            mBinding.tvRemarkValue.text.toString()
        addPaymentApplicationFormBean.payRemark = input
        // The old attachment list is emptied here. It is rebuilt either by submitImageData or by
        // the upload callback.
        addPaymentApplicationFormBean.paymentAttachments.clear()
        showLoading()
        // UiUtils.doubleClick guards against a repeated tap, and in that case nothing is sent.
        if (UiUtils.doubleClick()) {
            return false
        }
        flag = state
        submitImageData()
        return true
    }

    /**
     * Splits the attachments into remote and local ones. Local ones must be uploaded first, and
     * the upload callback then finishes the request. If there are none, the request goes out here
     * directly.
     */
    private fun submitImageData() {
        list.clear()
        val list1 = ArrayList<PaymentAttachmentsBean>()
        for (media in selectList) {
            // A path containing "http" is treated as an already stored attachment, and its address
            // is reused as-is.
            if (media.path.contains("http")) {
                val voucherEnclosureBean = PaymentAttachmentsBean()
                voucherEnclosureBean.attAddr = media.path
                list1.add(voucherEnclosureBean)
            } else {
                // Every other item is uploaded using its compressed file path.
                list.add(media.compressPath)
            }
        }
        if (list.size > 0) {
            mViewModel.postImgupload(list)
        } else {
            // With nothing to upload, the attachment list is just the reused remote addresses.
            addPaymentApplicationFormBean.paymentAttachments = ArrayList()
            addPaymentApplicationFormBean.paymentAttachments.addAll(list1)
            if (flag == 0) {
                mViewModel.editPaymentApplicationFormData(
                    this,
                    addPaymentApplicationFormBean
                )//编辑
            } else if (flag == 1) {
                if (mBillDefinedSelectFieldsId.isNotEmpty()){
                    addPaymentApplicationFormBean.billDefinedSelectFieldsId=mBillDefinedSelectFieldsId
                }
                mViewModel.submitPaymentApplicationFormData(
                    this,
                    addPaymentApplicationFormBean
                )//提交
            }
        }
    }

    /**
     * Sets up the attachment grid with four columns, the add and delete callbacks, and a tap that
     * previews the image.
     */
    private fun initWidget() {
        // 图片选择
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter?.setList(selectList)
        imgAdapter?.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = imgAdapter
        // Only image MIME types open the preview. Other types do nothing on tap.
        imgAdapter?.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]

                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                            )
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)

                    }
                }
            }
        }
    }

    /**
     * Shows a bottom popup with album, camera and cancel choices. It dims the window while open
     * and restores it on dismiss.
     */
    fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        // On Android, -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full
        // width at its content height.
        pop = PopupWindow(bottomView, -1, -2)
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.setOutsideTouchable(true)
        pop?.setFocusable(true)
        // Dims the activity to 0.9 alpha. The dismiss listener sets it back to 1.
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop?.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop?.setAnimationStyle(R.style.main_menu_photo_anim)
        pop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener =
            View.OnClickListener { v: View ->
                when (v.id) {
                    R.id.tv_album -> {
                        // The gallery starts with the current selectList preselected, and its
                        // result replaces that list in onActivityResult.
                        PictureSelector.create(this@ActivityEditPaymentApplicationForm)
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
                    R.id.tv_camera -> {
                        // Camera results are added to the existing selection rather than replacing
                        // it.
                        closePopupWindow()
                        // 拍照结果请求码 909
                        PictureSelector.create(this@ActivityEditPaymentApplicationForm)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                    R.id.tv_cancel -> closePopupWindow()
                    else -> {}
                }
            }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * Dismisses the popup if it is showing. The reference is dropped only in that case.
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
     * Copies the picked payee account into both the visible fields and the request bean, and
     * refreshes the book id and name from preferences.
     */
    private fun resetYbxCollectionAccountListData() {
        mBinding.tvPayeeValue.text = emptyString(ybxCollectionAccountListBean.payee)
        addPaymentApplicationFormBean.payee = ybxCollectionAccountListBean.payee
        mBinding.tvCollectionAccountValue.text = emptyString(
            ybxCollectionAccountListBean.shroffAccountNumber
        )
        mBinding.tvBankDepositValue.text = ybxCollectionAccountListBean.openingBankInformation
        // colAccountId is stored as a String through toString() on the picked value.
        addPaymentApplicationFormBean.colAccountId = ybxCollectionAccountListBean.colAccountId.toString()
        addPaymentApplicationFormBean.openingBankInformation = ybxCollectionAccountListBean.openingBankInformation

        //收款账户
        addPaymentApplicationFormBean.shroffAccountNumber = ybxCollectionAccountListBean.shroffAccountNumber

        //账本 id
        addPaymentApplicationFormBean.setBooksId = AppSPUtils.getApprovalBooksId();

        //账本名称
        addPaymentApplicationFormBean.setBooksName = AppSPUtils.getApprovalBooksName();
    }

    override fun setTitle(): Int {
        return R.string.edit_payment_application_form
    }

    /**
     * 删除
     */
    val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (selectList.isEmpty()) return@OnDeletePicClickListener
            // Deletes only after the user confirms. The item at the tapped position is removed and
            // the grid is refreshed from selectList.
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        index = position
                        selectList.removeAt(position)
                        imgAdapter?.setList(selectList)
                        imgAdapter?.notifyDataSetChanged()
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                }).show()

        }

    /**
     * 添加
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // Asks for camera and storage permissions together. The callback receives a single granted
        // value, and the picker popup opens only when it is true.
        RxPermissions(this).request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe { granted ->
                if (granted) {
                    showPop()
                } else {
                    ToastUtils.showLong("拒绝")
                }
            }

    }

    /**
     * Handles both picker screens and both image sources. Each branch acts only on RESULT_OK, so a
     * cancel keeps the current values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1043 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The payee screen returns the whole account as a Serializable under "data".
                    // The non-null assertion assumes an Intent came back with RESULT_OK.
                    val asBean =
                        data!!.getSerializableExtra("data") as YbxCollectionAccountListBean
                    ybxCollectionAccountListBean = asBean
                    resetYbxCollectionAccountListData()
                }
        }
        when (requestCode) {
            1044 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The applicant screen returns plain userId and fullName strings, which
                    // replace the claimant in both the view and the bean.
                    userId = data!!.getStringExtra("userId").toString()
                    fullName = data.getStringExtra("fullName").toString()
                    mBinding.tvApplicantValue.text = fullName

                    addPaymentApplicationFormBean.claimantId = userId
                    addPaymentApplicationFormBean.claimantName = fullName
                }
        }


        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The gallery result is the full new selection, because the picker was opened with
                // the current list, so selectList is cleared and refilled.
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val images = PictureSelector.obtainMultipleResult(data)
                    this.selectList.clear()
                    this.selectList.addAll(images)
                    imgAdapter?.setList(this.selectList)
                    imgAdapter?.notifyDataSetChanged()
                }
                // 拍照结果回调
                PictureConfig.REQUEST_CAMERA -> {
                    // A camera result holds only the new photo, so it is appended to the current
                    // selection.
                    val images1 = PictureSelector.obtainMultipleResult(data)
                    selectList.addAll(images1)
                    imgAdapter?.setList(selectList)
                    imgAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true, after showing totalMsg, when msg is null or empty. Callers stop their save on
     * true.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
