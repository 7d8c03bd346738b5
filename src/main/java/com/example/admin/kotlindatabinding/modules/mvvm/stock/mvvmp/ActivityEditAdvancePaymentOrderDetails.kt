/*
 * Loads an existing advance payment order by its id and lets the user edit it. It validates the
 * form on save, then either submits the edit at once or uploads new images first and submits from
 * the upload observer. mData holds the order: the server response, the picker results and the save
 * handler all write into it. selectList mirrors the attachment grid and mixes server files with
 * freshly picked images. The string fields keep the chosen cashier category and template and the
 * order's month, which decides whether a date change needs a new order number. Each server call
 * answers through a LiveData observer registered in getData, so results come back asynchronously
 * rather than from the request call.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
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
import com.example.admin.kotlindatabinding.databinding.ActivityEditAdvancePaymentOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AdvancePaymentOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PaymentOrderListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.util.Date

/**
 * 预收付款单详情
 */
class ActivityEditAdvancePaymentOrderDetails : BaseFeatureActivity<ActivityEditAdvancePaymentOrderDetailsBinding,
        AdvancePaymentOrderPresenter>(),  CalendarUI.Callback {
    /**
     * Nullable until initWidget builds it, so the observers refresh it with safe calls.
     */
    var imgAdapter: GridImageAdapter? = null
    /**
     * Set by showPop; closePopupWindow dismisses it and nulls it only while it is showing.
     */
    private var pop : PopupWindow? = null
    /**
     * The same cap of 10 images goes to the adapter, the gallery and the camera.
     */
    private val maxSelectNum = 10
    /**
     * Holds server attachments (path = uploadAddr, compressPath not set by the loader) next to
     * newly picked images; save treats entries with a non-empty compressPath as new files to
     * upload.
     */
    val selectList = ArrayList<LocalMedia>()
    /**
     * Read from AppSPUtils in initData. "1" disables the paid-in field, clears it on load, skips
     * its checks and makes account and bank required; "0" enables it and requires a settlement
     * account. Any other value applies neither styling branch.
     */
    private var auditStatus  = ""
    /**
     * Only "1" shows the cashier category and template rows and makes both required on save.
     */
    private var cashierEnable  = ""
    /**
     * Fixed category code; it is written into mData and sent with the order number request and the
     * unit and template pickers.
     */
    private var orderCatg  = "4"
    /**
     * Name of the chosen cashier category; save requires it when cashierEnable is "1".
     */
    private var tmplCatgName  = ""
    /**
     * Code of the chosen category; the template picker will not open while it is empty.
     */
    private var tmplCatgCode  = ""
    /**
     * Template id; cleared whenever a new category is picked, so the user must pick the template
     * again.
     */
    private var receiptsPaymentsId  = ""
    private var receiptsPaymentsName  = ""
    /**
     * Month ("yyyy-MM") of the last picked date; notice compares it with monthDateStr2.
     */
    private var monthDateStr  = ""
    /**
     * Month of the date loaded from the server, fixed after load.
     */
    private var monthDateStr2  = ""
    /**
     * Order number from the server, restored when the picked date falls back into the loaded
     * month.
     */
    private var calloutNumber  = ""
    var mData = PaymentOrderListItemBean()
    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_advance_payment_order_details
    }


    override fun setTitle(): Int {
        return R.string.edit_advance_payment_order_details
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the observers in getData and the
     * requests all use one instance.
     */
    override fun initViewModel(): AdvancePaymentOrderPresenter = ViewModelProvider(this)[AdvancePaymentOrderPresenter::class.java]

    /**
     * Registers this activity as the CalendarUI callback, so a picked date arrives in notice. It
     * also hooks NumberFormatUtils to both amount fields and builds the attachment grid.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true,R.color.white)
        CalendarUI.Objectfun.instance.setCallback(this)
        NumberFormatUtils.setTextChangedListener(mBinding.tvApplicationAmountValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvPaidInAmountValue)
        initWidget()
    }

    override fun initData() {
        super.initData()
        // The cast throws if the launching intent has no "data" extra; only prOrderId is needed
        // before the detail replaces mData.
        mData =  intent.getSerializableExtra("data") as PaymentOrderListItemBean
        cashierEnable =  AppSPUtils.get("cashierEnable","") as String
        auditStatus =  AppSPUtils.get("audit_status", "") as String //0：显示  1：隐藏
        // Grey titles and hidden red markers show that paid-in amount and settlement account are
        // not required in mode "1".
        if (auditStatus=="1"){
            mBinding.tvPaidInAmountValue.isEnabled = false //实付金额
            mBinding.tvRedPoint.visibility = View.GONE  //实付金额必填标识
            mBinding.tvSettlementAccountRed.visibility = View.GONE //结算账户必填标识
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color99)) //结算账户标题颜色
            mBinding.tvPaidInAmount.setTextColor(ColorUtils.getColor(R.color.color99)) //实付金额标题颜色
        }else if (auditStatus=="0"){
            mBinding.tvPaidInAmountValue.isEnabled = true //实付金额
            mBinding.tvRedPoint.visibility = View.VISIBLE  //实付金额必填标识
            mBinding.tvSettlementAccountRed.visibility = View.VISIBLE //结算账户必填标识
            mBinding.tvSettlementAccount.setTextColor(ColorUtils.getColor(R.color.color21)) //结算账户标题颜色
            mBinding.tvPaidInAmount.setTextColor(ColorUtils.getColor(R.color.color21)) //实付金额标题颜色
        }
        initEashierEnableView()
        // Today's date is shown until the detail response overwrites prDate with the stored date.
        mData.prDate = getTime(Date())
        mData.orderCatg = orderCatg
        mBinding.tvTime.text = mData.prDate
        // The result arrives in the returnPaymentReceivedOrderDetails observer.
        mViewModel.getPaymentReceivedOrderDetails(this, mData.prOrderId)
    }

    /**
     * 通过权限设置控件显示
     */
    private fun initEashierEnableView(){
        // Everything is hidden first, so any value other than "1", including the empty default,
        // leaves the cashier rows hidden.
        mBinding.viewCashierCategoryLine.visibility = View.GONE
        mBinding.rlCashierCategory.visibility = View.GONE
        mBinding.viewCashierTemplateLine.visibility = View.GONE
        mBinding.rlCashierTemplate.visibility = View.GONE
        if (cashierEnable=="1"){
            mBinding.viewCashierCategoryLine.visibility = View.VISIBLE
            mBinding.rlCashierCategory.visibility = View.VISIBLE
            mBinding.viewCashierTemplateLine.visibility = View.VISIBLE
            mBinding.rlCashierTemplate.visibility = View.VISIBLE
        }
    }

    /**
     * Registers one observer per server call; each checks code == 1 for success and otherwise
     * toasts the message.
     */
    override fun getData() {
        super.getData()

        mViewModel.returnPaymentReceivedOrderDetails().observe(this, Observer {
            // Only the first element of the returned list is used, and it replaces mData entirely.
            if (it.code == 1 && it.data != null){
                mData = it.data!![0]
                mBinding.tvNoMsg.text = mData.orderNumber
                mBinding.tvTime.text = mData.prDate
                // The first seven characters of a "yyyy-MM-dd" date form its "yyyy-MM" month; a
                // null or shorter prDate would throw here. Both month fields start equal, so
                // picking a date in the same month restores the loaded number.
                monthDateStr = mData.prDate!!.substring(0,7)
                monthDateStr2 = mData.prDate!!.substring(0,7)
                calloutNumber = mData.orderNumber
                // 出纳类别
                if (mData.cashierTmplCatgId!=null){
                    mData.cashierTmplCatgId = mData.cashierTmplCatgId
                    tmplCatgName = mData.tmplCatgName
                    tmplCatgCode = mData.tmplCatgCode
                    mBinding.tvCashierCategoryValue.text = tmplCatgName
                    // 出纳模板
                    receiptsPaymentsName = mData.receiptsPaymentsName
                    receiptsPaymentsId = mData.receiptsPaymentsId
                    mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
                }
                // getStrMoney shows a null amount as "0.00".
                mBinding.tvApplicationAmountValue.setText(getStrMoney(mData.thPayRecAmount))
                // In mode "1" the paid-in field starts empty; the save handler does not read it in
                // that mode.
                if(auditStatus=="1"){
                    mBinding.tvPaidInAmountValue.setText("")
                }else{
                    mBinding.tvPaidInAmountValue.setText(getStrMoney(mData.prAmount))
                }
                // Purpose code "2" shows the repayment label and anything else the advance label.
                // The raw code is kept in contentDescription, which save reads back.
                mBinding.tvPaymentWayValue.text = if (TextUtils.equals(mData.prPurpose,"2")) "还欠款" else "预付款"
                mBinding.tvPaymentWayValue.setContentDescription(mData.prPurpose)
                mBinding.tvCorrespondentUnitValue.text = mData.transUnitName //往来单位
                mBinding.tvDraweeValue.text = emptyString(mData.payeeName)//付款人
                mBinding.tvPaymentAccountValue.setText(emptyString(mData.bankAccount)) //付款账户
                mBinding.tvOpeningBankValue.setText(emptyString(mData.depositBank)) //开户银行
                mBinding.tvSettlementAccountValue.text = emptyString(mData.cashSubjectName) //结算账户
                // These lines set the category and template labels again from mData, this time
                // through emptyString.
                mBinding.tvCashierCategoryValue.text = emptyString(mData.tmplCatgName) //出纳类别
                mBinding.tvCashierTemplateValue.text = emptyString(mData.receiptsPaymentsName)//出纳模板
                mBinding.tvRemarksValue.setText(emptyString(mData.orderRemarks)) //备注
                mBinding.tvReasonForPaymentValue.setText(emptyString(mData.orderAbstract)) //付款事由

                //附件
                selectList.clear()
                for (item in mData.accessoryList) {
                    // Each server attachment becomes a LocalMedia with only fileName and path;
                    // without a compressPath, save does not upload it again.
                    val media = LocalMedia()
                    media.fileName = item.accessoryName//返回的是附件名称
                    media.path = item.uploadAddr
                    selectList.add(media)
                }
                //刷新列表
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()

            }else{
                ToastUtils.showShort(it.msg)
            }

        })

        // 单据编号
        mViewModel.returnAdvancePaymentReceivedNumber().observe(this, Observer {
            // A new number from notice is shown and stored in mData, so a save sends it.
            if (it.code == 1) {
                mBinding.tvNoMsg.text = it.data
                mData.orderNumber = it.data!!.toString()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        // 编辑单据
        mViewModel.returnEditAdvancePaymentOrderBean().observe(this, Observer {
            // The server message is shown on both outcomes; only success closes the screen.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
               finish()
            }
        })

       //获取单据类型
        mViewModel.returnDocumentTypeBean().observe(this, Observer {
            if (it.code == 1) {
                if (it.data != null){
                    //出纳类别
                    if (it.data!!.cashierTmplCatgId!=null){

                        mData.cashierTmplCatgId = it.data!!.cashierTmplCatgId
                        tmplCatgName = it.data!!.tmplCatgName
                        tmplCatgCode = it.data!!.tmplCatgCode
                        mBinding.tvCashierCategoryValue.text = tmplCatgName
                        // 出纳模板
                        receiptsPaymentsName = it.data!!.receiptsPaymentsName
                        receiptsPaymentsId = it.data!!.receiptsPaymentsId
                        mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        //上传附件
        mViewModel.uploadAttachmentsBean.observe(this, Observer {
            //附件id
            val idList =java.util.ArrayList<String>()
            for (item in mData.accessoryList){
                idList.add(java.lang.String.valueOf(item.origCertUploadId))
            }
            mData.fileIds = idList.joinToString()
            //附件集合
            val nameList = java.util.ArrayList<AccessoryListBean>()
            if (it.data != null){
                for (item in it.data!!){
                    val name = item.objectName
                    val path = item.fullPath
                    nameList.add(AccessoryListBean(name,path,"",""))
                }
            }
            // The edit sends a copy whose accessoryList holds only the newly uploaded files, while
            // the older files are carried by fileIds. mData keeps the loaded list for a retry.
            mViewModel.editAdvancePaymentOrderDetails(this, mData.copy(accessoryList = nameList))
        })

    }

    /**
     * Wires the save, cancel and picker clicks and the paid-in amount watcher.
     */
    override fun setListener() {
        super.setListener()
        // 保存
        mBinding.tvSave.setOnClickListener {
            // 1、往来单位
            if (!isNullMsg(mData.transUnitName,"往来单位不能为空")){
                // 2、付款账户
                mData.bankAccount = mBinding.tvPaymentAccountValue.text.toString()
                // Account and bank are read from their fields on every save but required only in
                // mode "1".
                if (mData.bankAccount.isBlank() && auditStatus=="1"){
                    ToastUtils.showShort("收款账户不能为空")
                    return@setOnClickListener
                }
                // 3、开户银行
                mData.depositBank = mBinding.tvOpeningBankValue.text.toString()
                if (mData.depositBank.isBlank() && auditStatus=="1"){
                    ToastUtils.showShort("开户银行不能为空")
                    return@setOnClickListener
                }
                // 4、申请金额
                val thPayRecAmount = mBinding.tvApplicationAmountValue.text.toString()
                if (!isNullMsg(thPayRecAmount,"申请金额不能为空")){
                    // BigDecimal throws on text that is not a number, such as a lone "-" or ".".
                    mData.thPayRecAmount = BigDecimal(thPayRecAmount)
                    if (NumberFormatUtils.compareToBigDecimal(BigDecimal(thPayRecAmount),BigDecimal.ZERO) == 0){
                        ToastUtils.showShort("申请金额不能为0")
                        return@setOnClickListener
                    }
                    // thPayRecAmount was just set and zero rejected above, so the condition below
                    // holds. An empty paid-in field therefore stops at the "cannot be empty" toast
                    // rather than using this "0".
                    var explainValue="0"
                    //实付金额不为空时判断
                    if(auditStatus=="0" ){
                        // 5、实付金额
                        val paidInAmount = mBinding.tvPaidInAmountValue.text.toString()
                        if (!paidInAmount.isNullOrEmpty() || (mData.thPayRecAmount != null && NumberFormatUtils.compareToBigDecimal(mData.thPayRecAmount,BigDecimal.ZERO) != 0)){
                            if (isNullMsg(paidInAmount,"实付金额不能为空")){
                                return@setOnClickListener
                            }
                            explainValue = paidInAmount
                        }
                        // Rejects "0" or "0.00" as well as negative values.
                        if (explainValue.toDouble()<=0){
                            ToastUtils.showShort("实付金额不能为0")
                            return@setOnClickListener
                        }
                        // The whole paid-in amount is stored as uncovered, with nothing charged
                        // against it. For example, applied 100 and paid 80 store prAmount 80 and
                        // uncoveredAmount 80.
                        mData.prAmount = BigDecimal(explainValue)
                        mData.chargeAgainstAmount = BigDecimal.ZERO
                        mData.uncoveredAmount = mData.prAmount
                        //实付金额不可以大于申请金额
                        if (NumberFormatUtils.compareToBigDecimal(mData.prAmount,mData.thPayRecAmount)==1){
                            ToastUtils.showShort("实付金额不能大于申请金额")
                            return@setOnClickListener
                        }
                        // 6、结算账户
                        if (isNullMsg(mData.cashSubjectName,"结算账户不能为空")){
                            return@setOnClickListener
                        }
                    }
                    // 7、付款人
                    if (!isNullMsg(mData.payeeName,"付款人不能为空")) {
                        // 9、付款事由
                        val paymentReasons = mBinding.tvReasonForPaymentValue.text.toString()
                        if (!isNullMsg(paymentReasons, "付款事由不能为空")) {

                            // The reason is rejected when NumberFormatUtils.hasCrossScriptRisk
                            // reports a match for the given pattern.
                            if(NumberFormatUtils.hasCrossScriptRisk(paymentReasons ,"/[@#\\$%\\^&\\*]+/")){
                                ToastUtils.showShort("付款事由不能包含非法字符")
                                return@setOnClickListener
                            }
                            mData.orderAbstract = paymentReasons
                            // 出纳模板
                            if(cashierEnable=="1") {
                                // Requires the category name and the template id; the template
                                // name and the category name are copied into mData only after both
                                // pass.
                                if (isNullMsg(tmplCatgName, "出纳类别不能为空") || isNullMsg(receiptsPaymentsId, "出纳模板不能为空")) {
                                    return@setOnClickListener
                                }
                                mData.receiptsPaymentsId = receiptsPaymentsId
                                mData.receiptsPaymentsName = receiptsPaymentsName
                                mData.tmplCatgName = tmplCatgName
                            }

                            // 点击事件重复
                            if (UiUtils.doubleClick2()) {
                                return@setOnClickListener
                            }

                            // 10、备注
                            mData.orderRemarks = mBinding.tvRemarksValue.text.toString()
                            // 12、付款用途
                            mData.prPurpose  = mBinding.tvPaymentWayValue.contentDescription.toString()
                            //附件
                            val arrayList1 = ArrayList<LocalMedia>()
                            // New images are the entries with a non-empty compressPath.
                            for (item in selectList) {
                                if (!TextUtils.isEmpty(item.compressPath)) {
                                    arrayList1.add(item)
                                }
                            }
                            // With no new images, fileIds comes from the remaining server
                            // attachments and the edit is sent at once. Otherwise the upload runs
                            // first, and the uploadAttachmentsBean observer sends the edit.
                            if (arrayList1.size == 0) {
                                val idList = ArrayList<String>()
                                for (item in mData.accessoryList) {
                                    idList.add(java.lang.String.valueOf(item.origCertUploadId))
                                }
                                mData.fileIds = idList.joinToString()
                                mViewModel.editAdvancePaymentOrderDetails(this, mData)
                            } else {
                                mViewModel.uploadAttachments(this, arrayList1)
                            }
                        }
                    }
                }
            }
        }

        // 取消
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        //  单据时间
        mBinding.tvTime.setOnClickListener {
            // The picked date comes back through notice.
            CalendarUI.Objectfun.instance.setPvTime(this@ActivityEditAdvancePaymentOrderDetails)
        }

        // 付款用途
        mBinding.rlPaymentWay.setOnClickListener {
            // Position 0 or 1 is stored as code "1" or "2", the same codes the loader maps to
            // labels.
            XPopup.Builder(this)
                    .asBottomList("付款用途", arrayOf("预付款", "还欠款")
                    ) { position, text ->
                        mBinding.tvPaymentWayValue.setContentDescription((position+1).toString())
                        mBinding.tvPaymentWayValue.text = text
                    }.show()

        }

        //  实付金额
        mBinding.tvPaidInAmountValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each setText below calls this watcher again with the new text, so one keystroke can
            // pass through several rewrites until no rule applies.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()){
                    return
                }
                val thPayRecAmountValue  = mBinding.tvApplicationAmountValue.text.toString()
                // Without a usable applied amount there is nothing to cap against, so the paid-in
                // text is erased.
                if (thPayRecAmountValue.isNullOrEmpty() || thPayRecAmountValue == "-" || thPayRecAmountValue == ".") {
                    ToastUtils.showShort("请先填写申请金额")
                    mBinding.tvPaidInAmountValue.setText("")
                    return
                }else{
                    // 控制长度
                    if(s.toString()=="-"||s.toString()=="."){
                        mBinding.tvPaidInAmountValue.setText("")
                        return
                    }else {
                        // Leading "00" loses one zero ("005" becomes "05"), and a leading "." is
                        // dropped (".5" becomes "5").
                        if (s.length > 1) {
                            val substring = s.subSequence(0, 1).toString()
                            val substring2 = s.subSequence(1, 2).toString()
                            if (substring == "0" && substring2 == "0") {
                                mBinding.tvPaidInAmountValue.setText(s.subSequence(1, s.length).toString())
                                return
                            }else if (substring == ".")
                            { mBinding.tvPaidInAmountValue.setText(s.subSequence(1, s.length).toString())
                                return}
                        }

                        //如果金额大于申请金额，则自动填充金额等于申请金额
                        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(s.toString()),BigDecimal(thPayRecAmountValue)) ==1){
                            mBinding.tvPaidInAmountValue.setText("" + thPayRecAmountValue)
                            return
                        }


                        // The decimal checks run only when the text does not start with "-".
                        if(s.indexOf("-") != 0){

                            // 4.2、验证小数
                            val a1 = s.toString().length
                            val a = s.indexOf(".")
                            // 判断金额长度小数，点不计，-1代表前面没点，或者不存在
                            if (a != -1 && a1 - a > 3) {
                                // 保留两位小数
                                mBinding.tvPaidInAmountValue.setText(NumberFormatUtils.formatToNumber(BigDecimal(s.toString())))
                                return
                            } else {
                                // 5.2、验证0.0-0.9 情况
                                if (NumberFormatUtils.compareToBigDecimal(BigDecimal(s.toString()),BigDecimal.ONE) == -1 && a != 1 && s.toString().length > 3) {
                                    mBinding.tvPaidInAmountValue.setText("0" + s.subSequence(a, a1))
                                }
                            }

                        }
                    }

                }
            }
        })

        // 选择往来单位
        mBinding.tvCorrespondentUnitValue.setOnClickListener {
            // Request code 1025; the result also brings bank details, handled in onActivityResult.
            var intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title","往来单位")
            intent.putExtra("orderCatg",orderCatg)
            startActivityForResult(intent,1025)
        }

        // 选择付款人
        mBinding.tvDraweeValue.setOnClickListener {
            var intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title","付款人")
            startActivityForResult(intent,1020)
        }

        // 选择结算账户
        mBinding.tvSettlementAccountValue.setOnClickListener {
            // Settlement account can be picked only in mode "0", the only mode that requires it.
            if (auditStatus=="0") {
                val intent =
                        Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
                intent.putExtra("title", "结算账户")
                startActivityForResult(intent, 1019)
            }
        }


        // 选择出纳类别
        mBinding.tvCashierCategoryValue.setOnClickListener {
            val intent3 = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent3.putExtra("title","出纳类别")
            startActivityForResult(intent3,1023)
        }

        // 选择出纳模板
        mBinding.tvCashierTemplateValue.setOnClickListener {
            // Templates are listed per category, so the picker needs tmplCatgCode first.
            if (tmplCatgCode.isNullOrEmpty()){
                ToastUtils.showShort("请先选择出纳类别")
            }else{
                val intent5 = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
                intent5.putExtra("title","出纳模板")
                intent5.putExtra("orderCatg",orderCatg)
                intent5.putExtra("tmplCatgCode",tmplCatgCode)
                startActivityForResult(intent5,1024)
            }
        }

    }

    /**
     * Each branch runs only for its request code with RESULT_OK; the data!! calls throw if the
     * picker returns no intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择结算账户返回
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK){
            val subId = data!!.getStringExtra("subId").toString()
            val fullName = data.getStringExtra("fullName").toString()
            mData.cashSubjectId = subId
            mData.cashSubjectName = fullName
            mBinding.tvSettlementAccountValue.text = mData.cashSubjectName
        }
        // 选择付款人返回
        if (requestCode==1020 && resultCode == Activity.RESULT_OK){
            val draweeId = data!!.getStringExtra("draweeId").toString()
            val draweeName = data.getStringExtra("draweeName").toString()
            mData.payeeId = draweeId
            mData.payeeName = draweeName
            mBinding.tvDraweeValue.text = mData.payeeName
        }
        // 选择出纳类别返回
        if (requestCode==1023 && resultCode == Activity.RESULT_OK){
            // A new category clears the template name and id, and its label, because the old
            // template may not belong to the new category.
            val outCategoryId = data!!.getStringExtra("cashierTmplCatgId").toString()
            tmplCatgName = data.getStringExtra("tmplCatgName").toString()
            tmplCatgCode = data.getStringExtra("tmplCatgCode").toString()
            mData.cashierTmplCatgId = outCategoryId
            mBinding.tvCashierCategoryValue.text = tmplCatgName
            mBinding.tvCashierTemplateValue.text = ""
            receiptsPaymentsName = ""
            receiptsPaymentsId = ""
        }

        // 选择出纳模板返回
        if (requestCode==1024 && resultCode == Activity.RESULT_OK){
            val outTemplateId = data!!.getStringExtra("receiptsPaymentsId").toString()
            receiptsPaymentsId = outTemplateId
            receiptsPaymentsName = data.getStringExtra("receiptsPaymentsName").toString()
            mBinding.tvCashierTemplateValue.text = receiptsPaymentsName
        }

        // 选择往来单位（带出付款账户、开户银行信息）
        if (requestCode==1025 && resultCode == Activity.RESULT_OK){
            // Picking a unit also fills the bank account and bank from the picker, overwriting
            // anything typed.
            var checkCmptId = data!!.getStringExtra("checkCmptId").toString() //id
            var checkCmptName = data.getStringExtra("checkCmptName").toString() //名称
            mData.transUnitId = checkCmptId
            mData.transUnitName = checkCmptName

            //------- 付款账户、开户银行（带出往来单位相关信息） start---------
            mData.bankAccount = emptyString(data.getStringExtra("bankAccount"))  //账号（银行信息）
            mData.depositBank = emptyString(data.getStringExtra("depositBank")) //开户行（银行信息）
            // Throws if the picker omits collectionPaymentAmount or sends text that is not a
            // number.
            mData.collectionPaymentAmount = BigDecimal(data.getStringExtra("collectionPaymentAmount")!!) //收付款总额
            mBinding.tvPaymentAccountValue.setText(emptyString(mData.bankAccount))
            mBinding.tvOpeningBankValue.setText(emptyString(mData.depositBank))
            //------- 付款账户、开户银行（带出往来单位相关信息） end---------

            mBinding.tvCorrespondentUnitValue.text = mData.transUnitName //往来单位
            //清空
            mData.invtInvoiceCode = "" //发票代码
            mData.invtInvoiceId = "" //发票id
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 相册选择结果回调
            val selectList2 = PictureSelector.obtainMultipleResult(data)
            // The gallery opens with the current list preselected, so its result replaces
            // selectList. The camera returns only new shots, which are appended. Server
            // attachments deselected there also leave accessoryList.
            selectList.clear()
            selectList.addAll(selectList2)
            // A server attachment stays in accessoryList only if some returned item's path equals
            // its uploadAddr.
            mData.accessoryList.retainAll { accessory -> selectList2.any { it.path == accessory.uploadAddr } }
            //刷新列表
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // 拍照结果回调
            val selectList2 = PictureSelector.obtainMultipleResult(data)
            // Camera shots are appended to the existing list, and accessoryList is left unchanged.
            selectList.addAll(selectList2)
            //刷新列表
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()

        }
    }


    /**
     * Called by CalendarUI with the picked date.
     */
    override fun notice(date: Date) {
        mData.prDate = getTime(date) // 单据时间
        mBinding.tvTime.text = mData.prDate
        monthDateStr = getTimeMonth2(date)
        // In the loaded month the stored number is restored. Otherwise a number is requested for
        // the compact "yyyyMM" month with orderCatg, prOrderId and "0", and it arrives in the
        // number observer.
        if (monthDateStr == monthDateStr2){
            mBinding.tvNoMsg.text = calloutNumber //单据编号
            mData.orderNumber = calloutNumber
        }else{
            mViewModel.getAdvancePaymentReceivedNumber(this,getTimeMonth(date),orderCatg,mData.prOrderId,"0")
        }


    }

    /**
     * 获取时间 年月日
     */
    fun getTime(date: Date): String = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    /**
     * Compact month sent with the order number request.
     */
    fun getTimeMonth(date: Date): String = TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    /**
     * Dashed month compared against monthDateStr2 in notice.
     */
    fun getTimeMonth2(date: Date): String = TimeUtils.getSafeDateFormat("yyyy-MM").format(date)


    /**
     * 判空
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true and toasts for null or empty text only; text of spaces counts as filled.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * 处理金额小数
     */
    private  fun getStrMoney(msg:BigDecimal?):String{
        // Null becomes "0.00"; other values go through NumberFormatUtils.formatToNumber.
        if (msg == null) {
            return "0.00"
        }
        return NumberFormatUtils.formatToNumber(msg)
    }

    /**
     * 初始化相册相机
     */
    private fun initWidget() {
        /*4代表几列*/
        val manager = FullyGridLayoutManager( this,4, GridLayoutManager.VERTICAL, false)
        // Four columns; the grid shows at most maxSelectNum images.
        mBinding.rvFj.setLayoutManager(manager) //使用自定义的FullyGridLayoutManager，解决嵌套ScrollView
        imgAdapter   = GridImageAdapter(this,onAddPicClickListener,onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.setAdapter(imgAdapter)
        // Tapping an item opens the external preview over the whole selectList, but only for image
        // MIME types.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    PictureConfig.TYPE_IMAGE -> {
                        PictureSelector.create(this@ActivityEditAdvancePaymentOrderDetails)
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    /**
     * The lambda parameter is the grid position; deletion happens only after the dialog is
     * confirmed.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener {
        if(selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    // 设置取消按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {

                        override fun onConfirm(dialog: BaseDialog) {
                            // 删除附件
                            val rm = selectList[it]
                            // An entry without compressPath counts as a server attachment, and the
                            // accessoryList entry at the same position is removed. This matches
                            // positions only while server files sit first and in load order.
                            if (TextUtils.isEmpty(rm.compressPath)) {
                                mData.accessoryList.removeAt(it)
                            }
                            selectList.removeAt(it)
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

    /**
     * RxPermissions emits a single true only when camera, read and write storage are all granted.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        @SuppressLint("CheckResult") val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
                .subscribe(Consumer<Boolean> { permission ->
                    if (permission) {
                        showPop()
                    } else {
                        ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                    }
                })
    }


    /**
     * pop,设置相册或拍照的dialog，在选择图片按钮show
     */
    @SuppressLint("InflateParams")
    internal fun showPop() {
        // The three views must exist in layout_bottom_dialog; the !! calls throw otherwise.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera =  bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!

        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height values.
        pop = PopupWindow(bottomView, -1, -2)

        //设置PopupWindow的背景
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        //设置pop外能否被点击
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        //弹出时降低窗口透明度
        val lp = window.attributes
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // opacity.
        lp.alpha = 0.90f
        window.attributes = lp
        //设置消失监听器，消失时恢复透明度
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1.0f
            window.attributes = lp1
        }

        //设置进出动画效果
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        //设置PopupWindow的显示位置
        pop!!.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0)


        val listener = View.OnClickListener { v ->
            when (v.id) {
                /**点击调用相机*/
                R.id.tv_camera -> {

                    // The camera result arrives under REQUEST_CAMERA and is appended in
                    // onActivityResult.
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditAdvancePaymentOrderDetails)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)

                }

                R.id.tv_album -> {
                    // selectionData preselects the current selectList, so the CHOOSE_REQUEST
                    // result replaces it rather than adding to it.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()

                }

                R.id.tv_cancel -> {
                    /**点击关闭popupwindow*/
                    closePopupWindow()
                }
                else -> {
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }
    /**
     * 退出popupwindow的方法
     */
    fun closePopupWindow() {
        // Dismisses and forgets the popup; a popup that is already hidden keeps its reference
        // until showPop creates a new one.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }


}
