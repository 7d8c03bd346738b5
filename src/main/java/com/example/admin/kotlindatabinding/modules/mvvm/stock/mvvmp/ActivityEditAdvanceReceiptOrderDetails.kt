/*
 * Loads an existing advance-receipt order by its id, fills an edit form from it, and saves the
 * edited order back through AdvanceReceiptOrderPresenter. The intent extra supplies only the order
 * id; the details response replaces mData, and every later pick, date change and save writes into
 * that current mData. Related values come from a shared chooser screen, matched by request code in
 * onActivityResult, while the cashier fields are stored apart from mData until save. Attachments
 * live in selectList, where server files have no compressPath and new picks do; on save, new picks
 * are uploaded first, and the upload observer then sends the edit.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditAdvanceReceiptOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvanceReceiptOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.util.Date

/**
 * Implements CalendarUI.Callback so that date picks on the shared CalendarUI instance reach notice
 * once initView has registered this activity.
 */
class ActivityEditAdvanceReceiptOrderDetails : BaseFeatureActivity<ActivityEditAdvanceReceiptOrderDetailsBinding, AdvanceReceiptOrderPresenter>(), CalendarUI.Callback {

    override fun setTitle(): Int {
        return R.string.edit_advance_receipt_order_details
    }

    override fun getLayoutRes():Int {
        return R.layout.activity_edit_advance_receipt_order_details
    }

    override fun initViewModel(): AdvanceReceiptOrderPresenter {
        return ViewModelProvider(this).get(AdvanceReceiptOrderPresenter::class.java)
    }

    /**
     * Runs before initData, so the attachment grid and imgAdapter already exist when the details
     * response arrives and refills them.
     */
    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        // Registers on a shared instance, so from here on it is this activity that receives notice
        // calls for picked dates.
        CalendarUI.Objectfun.instance.setCallback(this)
        NumberFormatUtils.setTextChangedListener(mBinding.tvAmountReceivedAdvanceValue)
        initWidget()
    }

    /**
     * Values set here last only until the details response arrives, because that observer replaces
     * mData with the server's first record. Until then the time view shows today's date.
     */
    override fun initData() {
        super.initData()
        // The extra is cast directly to PaymentOrderListItemBean; here it is used for its
        // prOrderId.
        mData = intent.getSerializableExtra("data") as PaymentOrderListItemBean
        // The stored setting defaults to an empty string, which keeps the cashier rows hidden and
        // skips their checks on save.
        cashierEnable =  AppSPUtils.get("cashierEnable","") as String
        initEashierEnableView()
        mData.prDate = getTime(Date())
        mData.orderCatg = orderCatg
        mBinding.tvTime.text = mData.prDate
        mViewModel.getAdvancePaymentReceivedOrderDetails(this, mData.prOrderId)
    }

    /**
     * Every cashier row is hidden first and then shown only for the exact value "1". Any other
     * value, including empty, leaves them hidden.
     */
    private fun initEashierEnableView() {
        mBinding.viewCashierCategoryLine?.visibility = View.GONE
        mBinding.rlCashierCategory?.visibility = View.GONE
        mBinding.viewCashierTemplateLine?.visibility = View.GONE
        mBinding.rlCashierTemplate?.visibility = View.GONE
        if (cashierEnable == "1") {
            mBinding.viewCashierCategoryLine?.visibility = View.VISIBLE
            mBinding.rlCashierCategory?.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine?.visibility = View.VISIBLE
            mBinding.rlCashierTemplate?.visibility = View.VISIBLE
        }
    }


    /**
     * Registers all presenter observers against this activity's lifecycle. Each one reacts to a
     * request started elsewhere: by notice, by the save button, by initData, or by the upload
     * step.
     */
    override fun getData() {
        super.getData()
        // Answers the number request that notice makes when the month changes. Code 1 updates both
        // the shown number and mData; any other code only shows the server message.
        mViewModel.returnAdvancePaymentReceivedNumber().observe(this) {
            if (it.code==1) {
                mBinding.tvNoMsg.text = it.data
                mData.orderNumber = it.data.toString()
            }else{
                ToastUtils.showShort(it.msg)
            }
        }
        // The server message is always shown. The screen finishes only on code 1, so after a
        // failure the form stays filled in for another attempt.
        mViewModel.returnAdvanceEditReceiptOrderBean().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code==1) {
                finish()
            }

        }
        mViewModel.returnAdvancePaymentReceivedOrderDetails().observe(this) {
            // A null data list, like a non-1 code, only shows the message and leaves the form
            // untouched.
            if (it.code==1 && it.data != null) {
                mData = it.data!![0]
                mBinding.tvNoMsg.text = mData.orderNumber
                mBinding.tvTime.text = mData.prDate
                // prDate is expected as yyyy-MM-dd, so its first seven characters are yyyy-MM, the
                // same shape getTimeMonth2 produces. monthDateStr2 keeps this as the baseline
                // month that notice compares against.
                monthDateStr = mData.prDate!!.substring(0, 7)
                monthDateStr2 = monthDateStr
                // Keeps the loaded order number so that notice can restore it, without a request,
                // when the user returns to the original month.
                calloutNumber = mData.orderNumber
                tmplCatgName = mData.tmplCatgName
                tmplCatgCode = mData.tmplCatgCode
                mBinding.tvCashierCategoryValue.text = tmplCatgName
                receiptsPaymentsName = mData.receiptsPaymentsName
                receiptsPaymentsId = mData.receiptsPaymentsId
                mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
                // The purpose code goes into contentDescription and only the label goes into text.
                // Code "2" gets one label and any other value gets the other; save reads the code
                // back from contentDescription.
                mBinding.tvReceiptWayValue.contentDescription = mData.prPurpose
                mBinding.tvReceiptWayValue.text =
                    if (TextUtils.equals("2", mData.prPurpose)) "收欠款" else "预收款"
                // A null amount shows as "0.00"; otherwise the value is passed through
                // NumberFormatUtils.formatToNumber.
                mBinding.tvAmountReceivedAdvanceValue.setText(getStrMoney(mData.prAmount))
                mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
                mBinding.tvPayeeValue.text = mData.payeeName.emptyString()
                mBinding.tvReceiptAccountValue.text = mData.bankAccount.emptyString()
                mBinding.tvOpeningBankValue.text = mData.depositBank.emptyString()
                mBinding.tvSettlementAccountValue.text = mData.cashSubjectName.emptyString()
                mBinding.tvCashierCategoryValue.text = mData.tmplCatgName.emptyString()
                mBinding.tvCashierTemplateValue.text = mData.receiptsPaymentsName.emptyString()
                mBinding.tvRemarksValue.setText(mData.orderRemarks.emptyString())
                mBinding.tvReasonForPaymentValue.setText(mData.orderAbstract.emptyString())
                // Rebuilds the grid from the server attachments. Each entry gets only a file name
                // and a path (its uploadAddr), with no compressPath, which is how save and delete
                // tell these entries apart from newly picked images.
                selectList.clear()
                mData.accessoryList.forEach { accessory ->
                    val localMedia = LocalMedia().apply {
                        fileName = accessory.accessoryName
                        path = accessory.uploadAddr
                    }
                    selectList.add(localMedia)
                }
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
            }else{
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.uploadAttachmentsBean.observe(this) {
            // fileIds are read from the existing attachments. The ids sent are the kept server
            // attachments, and the edit sends a copy whose accessoryList carries only the newly
            // uploaded files; mData keeps the loaded list for a retry.
            val fileidListStr = mData.accessoryList.map {
                // joinToString uses its default separator, so ids a and b become "a, b", the same
                // format the save path builds when nothing new is uploaded.
                accessory-> accessory.origCertUploadId
            }.joinToString()
            mData.fileIds = fileidListStr
            // A null upload result becomes an empty list, so the edit is still sent with no new
            // attachments. Each uploaded item keeps its objectName and fullPath, and its other two
            // fields are empty.
            val fileidList = it.data?.map {
                AccessoryListBean(
                    it.objectName, it.fullPath, "", ""
                )
            } ?: ArrayList()
            mViewModel.editAdvanceReceiptOrderDetails(this,mData.copy(accessoryList = ArrayList(fileidList)))
        }
    }

    /**
     * The five chooser clicks each open the same option screen with a title extra. Their request
     * codes 1025, 1020, 1019, 1023 and 1024 select the matching branch in onActivityResult.
     */
    override fun setListener() {
        super.setListener()
        // Validations run in a fixed order and stop at the first failure with a toast. Only after
        // all of them pass is the click checked against UiUtils.doubleClick2 and the form copied
        // into mData.
        mBinding.tvSave.setOnClickListener {
            if (isNullMsg(mData.transUnitName,"往来单位不能为空"))  return@setOnClickListener
            var thPayRecAmount = mBinding.tvAmountReceivedAdvanceValue.text.toString()
            // With an empty field and a stored thPayRecAmount that is null or zero, the text
            // becomes "0". For example, empty text with thPayRecAmount null gives "0", which skips
            // the empty-value toast and stops at the zero check below. Empty text with a nonzero
            // stored amount stays empty and stops at isNullMsg.
            if (thPayRecAmount.isNullOrEmpty() && (mData.thPayRecAmount == null || NumberFormatUtils.compareToBigDecimal(mData.thPayRecAmount,BigDecimal.ZERO) == 0)){
                thPayRecAmount = "0"
            }
            if (isNullMsg(thPayRecAmount,"预收金额不能为空"))  return@setOnClickListener
            if (NumberFormatUtils.compareToBigDecimal(BigDecimal(thPayRecAmount),BigDecimal.ZERO) == 0){
                ToastUtils.showShort("预收金额不能为0")
                return@setOnClickListener
            }
            // The entered amount is written into both prAmount and uncoveredAmount.
            mData.prAmount = BigDecimal(thPayRecAmount)
            mData.uncoveredAmount = mData.prAmount
            if (isNullMsg(mData.payeeName,"收款人不能为空"))  return@setOnClickListener
            val reasonForPayment = mBinding.tvReasonForPaymentValue.text.toString()
            if (isNullMsg(reasonForPayment,"收款事由不能为空"))  return@setOnClickListener
            if (NumberFormatUtils.hasCrossScriptRisk(reasonForPayment,"/[@#\\$%\\^&\\*]+/")){
                ToastUtils.showShort("收款事由不能包含非法字符")
                return@setOnClickListener
            }
            mData.orderAbstract = reasonForPayment
            if (isNullMsg(mData.cashSubjectName,"结算账户不能为空"))  return@setOnClickListener
            // The cashier category name and template id are required and copied into mData only
            // when the cashier rows are enabled. Otherwise, whatever values mData already holds
            // are sent unchanged.
            if (cashierEnable == "1"){
                if (isNullMsg(tmplCatgName,"出纳类别不能为空"))  return@setOnClickListener
                if (isNullMsg(receiptsPaymentsId,"出纳模板不能为空"))  return@setOnClickListener
                mData.receiptsPaymentsId = receiptsPaymentsId
                mData.receiptsPaymentsName = receiptsPaymentsName
                mData.tmplCatgName = tmplCatgName
            }
            if (UiUtils.doubleClick2()){
                return@setOnClickListener
            }
            mData.orderRemarks = mBinding.tvRemarksValue.text.toString()
            mData.prPurpose = mBinding.tvReceiptWayValue.contentDescription.toString()
            // A non-empty compressPath marks an image picked in this session. If there is at least
            // one, they are uploaded and the upload observer sends the edit. If there are none,
            // fileIds is built from the kept server attachments and the edit goes out directly.
            val list = ArrayList<LocalMedia>()
            selectList.forEach {
                if (!TextUtils.isEmpty(it.compressPath)) {
                    list.add(it)
                }
            }
            if (list.size != 0) {
                mViewModel.uploadAttachments(this,list)
            } else {
                val fileidList = mData.accessoryList.map {
                    it.origCertUploadId
                }
                mData.fileIds = fileidList.joinToString()
                mViewModel.editAdvanceReceiptOrderDetails(this,mData)
            }
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.instance.setPvTime(this)
        }
        // List position 0 stores "1" and position 1 stores "2", the same codes the details
        // observer checks when it sets the label.
        mBinding.rlReceiptWay.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList(
                    "付款用途", arrayOf("预收款","收欠款")
                ) { position, text ->
                    mBinding.tvReceiptWayValue.contentDescription = (position + 1).toString()
                    mBinding.tvReceiptWayValue.text = text
                }.show()

        }
        // The chooser receives orderCatg here and for the template; the payee, settlement account
        // and category choosers get only a title.
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            val intent =
                Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "往来单位")
            intent.putExtra("orderCatg", orderCatg)
            startActivityForResult(intent, 1025)
        }
        mBinding.tvPayeeValue.setOnClickListener {
            val intent =
                Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "收款人")
            startActivityForResult(intent, 1020)
        }
        mBinding.tvSettlementAccountValue.setOnClickListener {
            val intent =
                Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "结算账户")
            startActivityForResult(intent, 1019)
        }
        mBinding.tvCashierCategoryValue.setOnClickListener {
            val intent =
                Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳类别")
            startActivityForResult(intent, 1023)
        }
        mBinding.tvCashierTemplateValue.setOnClickListener {
            // The template chooser needs tmplCatgCode as an extra. That code comes from the loaded
            // order or from a category pick (request 1023).
            if (tmplCatgCode.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择出纳类别")
                return@setOnClickListener
            }
            val intent =
                Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "出纳模板")
            intent.putExtra("orderCatg", orderCatg)
            intent.putExtra("tmplCatgCode", tmplCatgCode)
            startActivityForResult(intent, 1024)
        }
    }

    /**
     * Each branch acts only on RESULT_OK and then reads the returned intent with data!!. On a
     * cancelled chooser, the form and mData stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1019) {
            if (resultCode == Activity.RESULT_OK) {
                val billType = data!!.getStringExtra("subId").toString()
                val billtypeName = data.getStringExtra("fullName").toString()
                mData.cashSubjectId = billType
                mData.cashSubjectName = billtypeName
                mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
            }
        }
        if (requestCode == 1020) {
            if (resultCode == Activity.RESULT_OK) {
                val billType = data!!.getStringExtra("payeeId").toString()
                val billtypeName = data.getStringExtra("payeeName").toString()
                mData.payeeId = billType
                mData.payeeName = billtypeName
                mBinding.tvPayeeValue.text = mData.payeeName
            }
        }
        // Choosing a category stores its id in mData, but keeps the name and code in fields. It
        // clears the template id, the template name and the shown template, so save then asks for
        // a template from the new category.
        if (requestCode == 1023) {
            if (resultCode == Activity.RESULT_OK) {
                val billType = data!!.getStringExtra("cashierTmplCatgId").toString()
                val fullName = data.getStringExtra("tmplCatgName").toString()
                val tmplCatgCode = data.getStringExtra("tmplCatgCode").toString()
                mData.cashierTmplCatgId = billType
                tmplCatgName = fullName
                this.tmplCatgCode = tmplCatgCode
                mBinding.tvCashierCategoryValue.text = tmplCatgName
                mBinding.tvCashierTemplateValue.text = ""
                receiptsPaymentsName = ""
                receiptsPaymentsId = receiptsPaymentsName
            }
        }
        if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK) {
                val billType = data!!.getStringExtra("receiptsPaymentsId").toString()
                val fullName = data.getStringExtra("receiptsPaymentsName").toString()
                receiptsPaymentsId = billType
                receiptsPaymentsName = fullName
                mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
            }
        }
        // Picking a counterparty unit replaces its id, name, bank account, deposit bank and
        // collection amount. It also clears the invoice code and invoice id held in mData.
        if (requestCode == 1025) {
            if (resultCode == Activity.RESULT_OK) {
                val id = data!!.getStringExtra("checkCmptId")
                val name = data.getStringExtra("checkCmptName")
                val bankAccount = data.getStringExtra("bankAccount").toString()
                val depositBank = data.getStringExtra("depositBank").toString()
                val collectionPaymentAmount =
                    data.getStringExtra("collectionPaymentAmount")   //   收欠款台账未收额
                mData.transUnitId =id.toString()
                mData.transUnitName =name.toString()
                mData.bankAccount =bankAccount.emptyString()
                mData.depositBank =depositBank.emptyString()
                mData.collectionPaymentAmount =BigDecimal(collectionPaymentAmount!!)
                mBinding.tvReceiptAccountValue.text = mData.bankAccount.emptyString()
                mBinding.tvOpeningBankValue.text = mData.depositBank.emptyString()
                mBinding.tvCorrespondentUnitValue.text = mData.transUnitName
                mData.invtInvoiceCode  = ""
                mData.invtInvoiceId = ""
            }
        }
        // This result replaces the whole list, since the gallery was opened seeded with the
        // current selectList. Server attachments deselected there also leave accessoryList.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            this.selectList.clear()
            this.selectList.addAll(selectList)
            // For example, if two server attachments were loaded and the user deselects one in the
            // gallery, accessoryList shrinks to one. On save, fileIds then lists only that one id.
            mData.accessoryList.retainAll { accessory -> selectList.any { it.path == accessory.uploadAddr } }
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        // The camera is opened without the current selection, so its result is appended to
        // selectList instead of replacing it.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // 拍照结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            this.selectList.addAll(selectList)
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    private var cashierEnable: String = ""
    /**
     * Fixed category passed to the unit and template choosers and to the order number request.
     */
    private var orderCatg: String = "3"
    private  var tmplCatgName:String = ""
    private  var tmplCatgCode:String = ""
    private  var receiptsPaymentsId:String = ""
    private  var receiptsPaymentsName:String = ""
    private  var monthDateStr:String= ""
    private  var monthDateStr2:String= ""
    private  var calloutNumber:String= ""
    /**
     * Picking a date always updates prDate and the time view. If the picked month equals the
     * loaded month, the original number comes back with no request. Otherwise a new number is
     * requested with the month as yyyyMM, and the reply lands in the number observer. Before the
     * details have loaded, monthDateStr2 is empty, so any pick sends a request.
     */
    override fun notice(date: Date) {
        mData.prDate = getTime(date)
        mBinding.tvTime.text = mData.prDate
        monthDateStr = getTimeMonth2(date)
        if (monthDateStr == monthDateStr2){
            mBinding.tvNoMsg.text = calloutNumber
            mData.orderNumber = calloutNumber
        }else{
            val time = getTimeMonth(date)
            mViewModel.getAdvancePaymentReceivedNumber(
                this, time, orderCatg, mData.prOrderId, "0"
            )
        }
    }

    /**
     * yyyy-MM-dd is the prDate format. getTimeMonth gives the yyyyMM form sent with the number
     * request, and getTimeMonth2 gives the yyyy-MM form compared against the loaded month.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    fun getTimeMonth2(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }


    /**
     * Returns true, after showing the given toast, for null or empty text. Callers return from the
     * click on true. Text made only of spaces is not empty here, so it passes.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        } else {
            return false
        }
    }

    /**
     * Shows "0.00" for a missing amount so that the amount field is never left blank on load.
     */
    private fun getStrMoney(msg: BigDecimal?): String {
       return if (msg == null) "0.00" else NumberFormatUtils.formatToNumber(msg)
    }

    /**
     * Placeholder until initData swaps in the intent's order and the details response swaps in the
     * server's. All edits and picks write into whichever instance is current at that moment.
     */
    private var mData = PaymentOrderListItemBean()
    //  选择图片
    private val maxSelectNum = 10
    /**
     * Shared by the grid adapter, the image preview, the gallery's seed selection and the upload
     * step. Server attachments come first, in accessoryList order, and camera picks are appended
     * after them.
     */
    val selectList = ArrayList<LocalMedia>()

    internal var imgAdapter: GridImageAdapter? = null
    /**
     * Sets up a four-column grid whose adapter shares selectList and caps picks at maxSelectNum.
     * Tapping an item previews the whole list starting from that position, but only for image mime
     * types; other types do nothing.
     */
    private fun initWidget() {
        val manager = FullyGridLayoutManager(
            this, 4, GridLayoutManager.VERTICAL, false
        )
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = media.mimeType
                when (PictureMimeType.getMimeType(mimeType)) {
                    PictureConfig.TYPE_IMAGE ->                             // 预览图片
                        PictureSelector.create(this@ActivityEditAdvanceReceiptOrderDetails)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置屏幕方向
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载 Boolean
                            .openExternalPreview(position, selectList)

                }
            }
        }
    }

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { i ->
            if (selectList.isNotEmpty()) {
                // Asks for confirmation first. On confirm, an entry without compressPath is a
                // server attachment, and the entry at the same index is removed from
                // accessoryList. This relies on server attachments sitting at the start of
                // selectList in accessoryList order. The entry then leaves selectList and the grid
                // is refreshed.
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            val localMedia: LocalMedia = selectList[i]
                            localMedia.run {
                                if (TextUtils.isEmpty(compressPath)) {
                                    mData.accessoryList.removeAt(i)
                                }
                            }
                            selectList.removeAt(i)
                            imgAdapter?.setList(selectList)
                            imgAdapter?.notifyDataSetChanged()
                            dialog.dismiss()
                        }
                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            }
        }
    private var pop: PopupWindow? = null

    //  添加图片回调接口
    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // RxPermissions emits true only when all three permissions are granted. Only then does
            // the album/camera sheet open; otherwise a toast is shown.
            RxPermissions(this)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(permission: Boolean) {
                            if (permission) {
                                showPop()
                            } else {
                                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                            }
                        }
                    })
        }

    /**
     * Builds a new bottom sheet each time it is called and stores it in pop so that
     * closePopupWindow can dismiss it. The window is dimmed to 0.9 alpha while the sheet shows,
     * and the dismiss listener restores it to 1. Outside touches close the sheet.
     */
    fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mcamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        pop = PopupWindow(
            bottomView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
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
        pop!!.showAtLocation(
            window.decorView, Gravity.BOTTOM,
            0, 0
        )
        val clickListener = View.OnClickListener { v ->
            when (v.id) {
                // The gallery is seeded with selectList, so its CHOOSE_REQUEST result is the full
                // new selection and replaces the list in onActivityResult.
                R.id.tv_album -> {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow() //关闭底部弹框
                }
                // The sheet closes before the camera opens, and the REQUEST_CAMERA result is
                // appended to the existing list.
                R.id.tv_camera -> {
                    closePopupWindow() //关闭底部弹框
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow() //关闭底部弹框
            }
        }
        mAlbum.setOnClickListener(clickListener) //相册
        mcamera.setOnClickListener(clickListener) //拍照
        mCancel.setOnClickListener(clickListener) //取消
    }

    /**
     * 关闭底部弹框
     */
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }


}
