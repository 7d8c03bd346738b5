/*
 * Builds and submits a new advance-receipt order from a form, gathering every field into one
 * PaymentOrderListItemBean held in mData. An order number is requested from the view model at
 * startup and again after each date pick, and LiveData observers registered in getData write
 * replies back into mData and the labels. The counterparty, payee, settlement account, cashier
 * category and cashier template are chosen in a separate option activity, and onActivityResult
 * matches each reply by its request code. Saving validates the form and then either posts mData as
 * a one-element JSON array straight away or, when images are attached, uploads them first and
 * posts from the upload observer. Cashier rows are shown and required only when the stored
 * cashierEnable flag is "1".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddAdvanceReceiptOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvanceReceiptOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.math.BigDecimal
import java.util.Date

/**
 * Implements CalendarUI.Callback so the shared calendar picker hands the chosen date to notice.
 * initView registers this instance with the CalendarUI singleton.
 */
class ActivityAddAdvanceReceiptOrderDetails : BaseFeatureActivity<ActivityAddAdvanceReceiptOrderDetailsBinding, AdvanceReceiptOrderPresenter>(), CalendarUI.Callback {
    /**
     * Created in initWidget and then read with safe calls in onActivityResult.
     */
    private var imgAdapter: GridImageAdapter? = null
    /**
     * Holds the photo-source popup while it is showing. closePopupWindow sets it back to null, so
     * each showPop call builds a new popup.
     */
    private var pop: PopupWindow? = null
    /**
     * The same cap is given to the attachment grid through setSelectMax and to both the gallery
     * and camera pickers.
     */
    private val maxSelectNum = 10
    /**
     * One list is shared by the grid adapter, the preview, the gallery preselection and the
     * upload. The adapter receives this same reference and is notified after each change.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Loaded from AppSPUtils in initData. Only "1" shows the cashier rows and makes them required.
     * Any other value, including the empty default, hides them.
     */
    private var cashierEnable = ""
    private var auditStatus = ""
    /**
     * Sent with the number request and the document-type query, passed to the counterparty and
     * template pickers, and copied into mData.
     */
    private var orderCatg = "3"//3预收款单 4预付款单
    /**
     * Name and code of the chosen cashier category. A non-empty code is required before the
     * template picker opens.
     */
    private var tmplCatgName = ""
    private var tmplCatgCode = ""
    /**
     * The chosen cashier template. It is cleared whenever the category changes and is copied into
     * mData only at save time, when cashier mode is on.
     */
    private var receiptsPaymentsId = ""
    private var receiptsPaymentsName = ""
    /**
     * The order under construction. Pickers, observers and the save handler all write into it, and
     * it is the only element of the JSON array that is posted.
     */
    private var mData = PaymentOrderListItemBean()
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_advance_receipt_order_details
    }

    override fun initViewModel(): AdvanceReceiptOrderPresenter {
        return ViewModelProvider(this).get(AdvanceReceiptOrderPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.add_advance_receipt_order_details
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's featureView binding variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the receiver of picked dates. The tvTime click handler opens
        // the picker on the same singleton.
        CalendarUI.Objectfun.instance.setCallback(this)
        // Attaches the number-format text listener to the amount field. The save handler later
        // parses that field's text with BigDecimal.
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountReceivedAdvanceValue)
        initWidget()
    }

    override fun initData() {
        super.initData()
        // Both flags fall back to an empty string when nothing is stored.
        cashierEnable = AppSPUtils.get("cashierEnable", "") as String
        auditStatus = AppSPUtils.get("audit_status", "") as String
        // This call must come after cashierEnable is loaded, because it decides visibility from
        // that value.
        initEashierEnableView()
        //初始化默认日期
        mData.prDate = getTime(Date())
        mData.orderCatg = orderCatg
        mBinding.tvTime.text = mData.prDate
        //获取编号
        mViewModel.getAdvancePaymentReceivedNumber(
            this,
            getTimeMonth(Date()),
            orderCatg,
            "",
            "0"
        )
    }

    /**
     * 初始化是否启用出纳状态View
     */
    private fun initEashierEnableView() {
        // All four cashier views are hidden first, so any flag value other than "1" leaves them
        // hidden.
        mBinding.viewCashierCategoryLine.visibility = View.GONE
        mBinding.rlCashierCategory.visibility = View.GONE
        mBinding.viewCashierTemplateLine.visibility = View.GONE
        mBinding.rlCashierTemplate.visibility = View.GONE
        if (cashierEnable == "1") {//启用出纳
            mBinding.viewCashierCategoryLine.visibility = View.VISIBLE
            mBinding.rlCashierCategory.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine.visibility = View.VISIBLE
            mBinding.rlCashierTemplate.visibility = View.VISIBLE
            //查询所有出纳类别
            mViewModel.getDocumentType(
                this,
                orderCatg
            )
        }
    }

    override fun getData() {
        super.getData()
        // A code of 1 means success and stores the number. Any other code only shows the returned
        // message.
        mViewModel.returnAdvancePaymentReceivedNumber()
            .observe(this
            ) { t ->
                if (t.code == 1) {
                    mBinding.tvNoMsg.text = t.data
                    mData.orderNumber = t.data!!.toString()
                } else {
                    ToastUtils.showShort(t.msg)
                }
            }
        // The server message is shown in every case, but only code 1 closes the screen. On any
        // other code the form stays filled so the user can submit again.
        mViewModel.returnAdvanceSaveReceiptOrderBean()
            .observe(this
            ) { t ->
                ToastUtils.showShort(t.msg)
                if (t.code == 1) {
                    finish()
                }
            }
        //查询模板
        mViewModel.returnDocumentTypeBean()
            .observe(this
            ) { t ->
                if (t.code == 1) {
                    // Defaults are applied only when data exists and cashierTmplCatgId is
                    // non-null. Otherwise the category and template keep their current values.
                    t.data?.let {
                        if (t.data!!.cashierTmplCatgId != null) {
                            mData.cashierTmplCatgId = t.data!!.cashierTmplCatgId
                            tmplCatgName = t.data!!.tmplCatgName
                            tmplCatgCode = t.data!!.tmplCatgCode
                            mBinding.tvCashierCategoryValue.text = tmplCatgName
                            receiptsPaymentsName = t.data!!.receiptsPaymentsName
                            receiptsPaymentsId = t.data!!.receiptsPaymentsId
                            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
                        }
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            }
        // Second stage of a save with attachments. Each returned VoucherEncloseBean becomes
        // AccessoryListBean(objectName, fullPath, "", ""), and null data leaves an empty list.
        // mData is then posted exactly as in the save without attachments.
        mViewModel.uploadAttachmentsBean
            .observe(this
            ) { t ->
                val list0 = ArrayList<AccessoryListBean>()
                val data0 = t.data as List<VoucherEncloseBean>?
                if (data0 != null)
                    data0.forEach { re ->
                        val name = re.objectName
                        val url = re.fullPath
                        val bean = AccessoryListBean(name, url, "", "")
                        list0.add(bean)
                    }
                mData.accessoryList = list0
                // Wrapping mData in a list makes the body a JSON array with one object, like
                // [{...}], which matches the direct save path.
                val list = ArrayList<PaymentOrderListItemBean>()
                list.add(mData)
                //将Bean转成Json，在利用RequestBody将数据序列化
                val jsonObject = Gson().toJsonTree(list).toString()
                val body = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                mViewModel.saveAdvanceReceiptOrderDetails(this, body)
            }
    }

    override fun setListener() {
        super.setListener()
        // The checks run in a fixed order, and the first one that fails shows its message and
        // stops the save. The order is counterparty, amount, payee, reason, settlement account,
        // then the cashier fields.
        mBinding.tvSave.setOnClickListener {
            //往来单位
            if (isNullMsg(mData.transUnitName, "往来单位不能为空")) return@setOnClickListener
            //预收金额
            val moneyPrepaidValue = mBinding.tvAmountReceivedAdvanceValue.text.toString()
            // The text is parsed with BigDecimal(...), and the save stops when compareToBigDecimal
            // returns 0 against zero.
            if (isNullMsg(moneyPrepaidValue, "预收金额不能为空")) return@setOnClickListener
            //如果付款金额为0，不允许提交
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(moneyPrepaidValue),
                    BigDecimal.ZERO
                ) == 0
            ) {
                ToastUtils.showShort("预收金额不能为零")
                return@setOnClickListener
            }
            mData.prAmount = BigDecimal(moneyPrepaidValue)
            // The uncovered amount starts out equal to the full prepaid amount.
            mData.uncoveredAmount = mData.prAmount
            //收款人
            if (isNullMsg(mData.payeeName, "收款人不能为空")) return@setOnClickListener
            //付款事由
            val reasonForPayment = mBinding.tvReasonForPaymentValue.text.toString()
            if (isNullMsg(reasonForPayment, "收款事由不能为空")) return@setOnClickListener
            //用正则表达式检验是否有非法字符
            if (NumberFormatUtils.hasCrossScriptRisk(reasonForPayment, "/[@#\\$%\\^&\\*]+/")) {
                ToastUtils.showShort("收款事由不能包含非法字符")
                return@setOnClickListener
            }
            mData.orderAbstract = reasonForPayment

            //结算账户
            if (isNullMsg(mData.cashSubjectName, "结算账户不能为空")) return@setOnClickListener
            //出纳类别和出纳模板
            if (cashierEnable == "1") {
                if (isNullMsg(tmplCatgName, "出纳类别不能为空")) return@setOnClickListener
                if (isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) return@setOnClickListener
                mData.receiptsPaymentsId = receiptsPaymentsId
                mData.receiptsPaymentsName = receiptsPaymentsName
                mData.tmplCatgName = tmplCatgName
            }
            // 过滤掉暴力点击
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            mData.orderRemarks = mBinding.tvRemarksValue.text.toString()
            //付款用途（1：预收款 2：收欠款）
            mData.prPurpose = mBinding.tvReceiptWayValue.contentDescription.toString()
            val list = ArrayList<PaymentOrderListItemBean>()
            list.add(mData)
            // Without attachments the order is posted at once. With attachments only the upload
            // starts here, and the save continues in the uploadAttachmentsBean observer.
            if (selectList.size == 0) {
                val list0 = ArrayList<PaymentOrderListItemBean>()
                list0.add(mData)
                //将Bean转成Json，在利用RequestBody将数据序列化
                val jsonObject = Gson().toJsonTree(list0).toString()
                val body = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                mViewModel.saveAdvanceReceiptOrderDetails(this, body)
            } else {
                mViewModel.uploadAttachments(this, selectList)
            }
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        //选择日期
        mBinding.tvTime.setOnClickListener {
            // The picked date comes back through notice.
            CalendarUI.Objectfun.instance.setPvTime(this@ActivityAddAdvanceReceiptOrderDetails)
        }
        //收款用途
        mBinding.rlReceiptWay.setOnClickListener {
            val list = arrayOf("预收款", "收欠款")
            XPopup.Builder(this)
                .asBottomList(
                    "付款用途", list
                ) { position, text ->
                    mBinding.tvReceiptWayValue.contentDescription = (position + 1).toString()
                    mBinding.tvReceiptWayValue.text = text
                }
                .show()
        }
        //往来单位
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            // Opens the counterparty picker with request code 1025 and passes orderCatg to it.
            val intent = Intent(
                this,
                ActivityPaymentOrReceiptOrderOptionBox::class.java
            )
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent, 1025)
        }
        //收款人
        mBinding.tvPayeeValue.setOnClickListener {
            // Opens the payee picker with request code 1020. Its reply fills payeeId and
            // payeeName.
            val intent = Intent(
                this,
                ActivityPaymentOrReceiptOrderOptionBox::class.java
            )
            intent.putExtra("title", "收款人")
            startActivityForResult(intent, 1020)
        }
        //结算账户
        mBinding.tvSettlementAccountValue.setOnClickListener {
            // Opens the settlement-account picker with request code 1019. Its reply fills
            // cashSubjectId and cashSubjectName.
            val intent = Intent(
                this,
                ActivityPaymentOrReceiptOrderOptionBox::class.java
            )
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }
        //出纳类别
        mBinding.tvCashierCategoryValue.setOnClickListener {
            // Opens the cashier-category picker with request code 1023. A new category also clears
            // the template.
            val intent = Intent(
                this,
                ActivityPaymentOrReceiptOrderOptionBox::class.java
            )
            intent.putExtra("title", "出纳类别")
            startActivityForResult(intent, 1023)
        }
        //出纳模板
        mBinding.tvCashierTemplateValue.setOnClickListener {
            // The template list depends on the category code, which comes from the document-type
            // default or from picker 1023.
            if (tmplCatgCode.isNotEmpty()) {
                val intent = Intent(
                    this,
                    ActivityPaymentOrReceiptOrderOptionBox::class.java
                )
                intent.putExtra("title", "出纳模板")
                intent.putExtra("orderCatg", orderCatg)
                intent.putExtra("tmplCatgCode", tmplCatgCode)
                startActivityForResult(intent, 1024)
            } else {
                ToastUtils.showShort("请先选择出纳类别")
            }
        }
    }


    /**
     * Every branch requires RESULT_OK and uses data!!, so each picker is expected to return an
     * intent whenever it reports success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //结算账户
        if (requestCode == 1019 && resultCode == RESULT_OK) {
            mData.cashSubjectId = data!!.getStringExtra("subId").toString()
            mData.cashSubjectName = data.getStringExtra("fullName").toString()
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }
        //收款人
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            mData.payeeId = data!!.getStringExtra("payeeId").toString()
            mData.payeeName = data.getStringExtra("payeeName").toString()
            mBinding.tvPayeeValue.text = mData.payeeName
        }
        //出纳类别
        if (requestCode == 1023 && resultCode == RESULT_OK) {
            mData.cashierTmplCatgId = data!!.getStringExtra("cashierTmplCatgId").toString()
            tmplCatgName = data.getStringExtra("tmplCatgName").toString()
            tmplCatgCode = data.getStringExtra("tmplCatgCode").toString()
            mBinding.tvCashierCategoryValue.text = tmplCatgName
            //重置出纳模板
            mBinding.tvCashierTemplateValue.text = ""
            receiptsPaymentsName = ""
            receiptsPaymentsId = ""
        }
        //出纳模板
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            receiptsPaymentsId = data!!.getStringExtra("receiptsPaymentsId").toString()
            receiptsPaymentsName = data.getStringExtra("receiptsPaymentsName").toString()
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
        }
        //往来单位
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            mData.transUnitId = data!!.getStringExtra("checkCmptId").toString()
            mData.transUnitName = data.getStringExtra("checkCmptName").toString()
            mData.bankAccount = emptyString(data.getStringExtra("bankAccount"))
            mData.depositBank = emptyString(data.getStringExtra("depositBank"))
            // The amount extra is asserted non-null and parsed with BigDecimal, so the picker must
            // return a numeric string.
            mData.collectionPaymentAmount =
                BigDecimal(data.getStringExtra("collectionPaymentAmount")!!)

            mBinding.tvReceiptAccountValue.text = emptyString(mData.bankAccount)
            mBinding.tvOpeningBankValue.text = emptyString(mData.depositBank)
            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName

            // Choosing a new counterparty clears any invoice code and id already held in mData.
            mData.invtInvoiceCode = ""
            mData.invtInvoiceId = ""
        }

        // 结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // The gallery opened with selectList preselected, so its result is the full new
            // selection and replaces the list. The camera result below is appended instead.
            val list = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        //拍照回调
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Each camera capture is added to the existing attachments.
            selectList.addAll(PictureSelector.obtainMultipleResult(data))
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener {
            // The confirmation dialog is shown only while at least one attachment exists.
            if (selectList.isNotEmpty()) {
                MessageDialog.Builder(this)
                    // 标题可以不用填写
                    .setTitle("删除附件")
                    // 内容必须要填写
                    .setMessage("确定要删除附件？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    // 设置取消按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            dialog.dismiss()
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }
        }

    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // RxPermissions emits true only when all three permissions are granted. That is the
            // only case that opens the photo-source popup.
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { permission: Boolean ->
                    if (permission) {
                        showPop()
                    } else {
                        ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                    }
                }
        }

    /**
     * 返回选中的日期
     */
    override fun notice(date: Date) {
        // A new date also fetches a new number, because order numbers are requested per yyyyMM
        // month.
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
        //获取编号
        mViewModel.getAdvancePaymentReceivedNumber(
            this,
            getTimeMonth(date),
            orderCatg,
            "",
            "0"
        )
    }

    /**
     * Formats the date as year-month-day with dashes, which is the form stored in prDate.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats the date as year and month with no separator, which is the key used for the
     * order-number request.
     */
    fun getTimeMonth(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg when the value is null or empty. A string of only spaces
     * passes the check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Shows attachments in a 4-column vertical grid, and caps the grid at maxSelectNum items.
     */
    private fun initWidget() {
        //设置RecyclerView 样式
        val manager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(
            this, onAddPicClickListener,
            onDeletePicClickListener
        )
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        // The position indexes selectList directly. Only items whose MIME type resolves to
        // TYPE_IMAGE open a preview, and other types are ignored.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType
                val mediaType = PictureMimeType.getMimeType(pictureType)
                when (mediaType) {
                    PictureConfig.TYPE_IMAGE ->
                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine()) // external预览图片长按保存下载使用，不需要可以不写
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /**
     * Shows the album/camera/cancel sheet at the bottom of the screen. While it is visible the
     * window alpha drops to 0.9, and the dismiss listener sets it back to 1.
     */
    fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent background together with outside touch lets a tap outside close the
        // popup, which also runs the alpha-restoring listener.
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.9f //设置透明度
        window.attributes = lp
        pop!!.setOnDismissListener { //popupWindow隐藏时恢复屏幕正常透明度
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim //设置动画
        pop!!.showAtLocation(
            window.decorView,
            Gravity.BOTTOM, 0, 0
        )
        val listener =
            View.OnClickListener { v: View ->
                when (v.id) {
                    R.id.tv_album -> {
                        // 进入相册
                        PictureSelector.create(this@ActivityAddAdvanceReceiptOrderDetails)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4) // 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                            .isCompress(true)
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                        closePopupWindow()
                    }
                    R.id.tv_camera -> {
                        // The popup is closed before the camera opens. The capture returns as
                        // REQUEST_CAMERA and is appended in onActivityResult.
                        closePopupWindow()
                        // 直接调起相机
                        PictureSelector.create(this@ActivityAddAdvanceReceiptOrderDetails)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)

                    }
                    R.id.tv_cancel -> closePopupWindow()
                }
            }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    //关闭popWindow
    fun closePopupWindow() {
        // Does nothing when pop is null or already hidden. Otherwise it dismisses the popup and
        // clears the reference.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
}
