/*
 * Loads an existing payment note, lets the user edit it, and sends the edited version back through
 * the view model. initData asks ActivityPaymentNotePersion for the details by the intent's id, and
 * the observer registered in getData copies the response into the views and into receiptViewBean,
 * listsInformation and ListId. Each picker is started with startActivityForResult under its own
 * request code, and onActivityResult writes the picker's answer back into those same fields and
 * lists. The save button reads the shared fields and lists to build an UpdateModifyPayment, so
 * they must hold the loaded or picked values before it is pressed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.EnclosureHistoryBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.MyTextWatcher
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityModifyPaymentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.PaymentInformationAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceiptAddAccountAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PaymentNoteDetailsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceiptViewBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableChooseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateModifyPayment
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.ListDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.funds.ActivityPaymentNotePersion
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * 功能：
 * 编辑应付付款单
 * 1.通过详情获取数据
 * 2.根据接口编辑编辑
 */
class Activity_modify_payment : BaseFeatureActivity<ActivityModifyPaymentBinding, ActivityPaymentNotePersion>(),
    View.OnClickListener, CalendarUI.Callback {
    /**
     * Adapter for the settlement-account rows; it is shown receiptViewBean, and every change to
     * that list is followed by a notify call on this adapter.
     */
    lateinit var adapters: ReceiptAddAccountAdapter
    /**
     * Row index saved when an account or settlement picker is opened, so onActivityResult for 307
     * or 318 knows which receiptViewBean row to replace.
     */
    private var checkPosition = 0
    /**
     * Sum of the unsettled amounts of the chosen source bills, shown in tvWhxAmount and rebuilt
     * from zero on each 322 result.
     */
    private var totalwhxAmount = 0.0
    var sum = 1;  //收款账户序号
    /**
     * Settlement rows edited on screen: filled from the loaded note, grown by tvAddAccount, and
     * turned into settlementDetailList on save.
     */
    private val receiptViewBean:ArrayList<ReceiptViewBean> = ArrayList()
    private var index = 0 // 默认选中图片位置
    /**
     * Choices for the payment-type dialog; position 0 maps to receiptType 1 and position 1 to
     * receiptType 2 in onClick.
     */
    var list = ArrayList<WarehouseBean>()
    /**
     * Payment type sent as paymentType on save; it is set from the loaded note or from the type
     * dialog.
     */
    private var receiptType = 0
    private lateinit var adaptersInformation: PaymentInformationAdapter
    /**
     * Source bills linked to this payment, shown by adaptersInformation and copied into
     * sourceDetailList on save.
     */
    private val listsInformation: ArrayList<PaymentNoteDetailsBean.SourceDetailListBean> =
        ArrayList<PaymentNoteDetailsBean.SourceDetailListBean>()
    private var maxLength = 255
    /**
     * Note id from the launching intent, used only to request the details in setData.
     */
    private var receiptId: String = ""
    /**
     * Supplier id; the intent value is replaced by the loaded note and then by the supplier
     * picker, and save converts it with toInt, so it must hold integer text.
     */
    private var customerId: String = ""
    private var totalAmountstr: String = ""
    /**
     * Bill number and note id taken from the loaded details and sent back unchanged on save; id
     * must hold integer text for toInt.
     */
    private var no: String = ""
    private var id: String = ""
    /**
     * Payer id from the loaded note or the 306 picker, converted with toInt on save.
     */
    private var employeeId: String=""
    private var adapter: GridImageAdapter? = null
    val maxSelectNum = 5
    /**
     * Images currently picked; the grid adapter displays it and the gallery is opened with it
     * preselected.
     */
    val selectList = ArrayList<LocalMedia>()
    private var edDiscount: String = ""
    private lateinit var EnclosureListAll: ArrayList<EnclosureHistoryBean>

    override fun initViewModel(): ActivityPaymentNotePersion {
        return ViewModelProvider(this).get(ActivityPaymentNotePersion::class.java)
    }
    /**
     * Source numbers of the bills already chosen, passed to the bill picker as "listId" and
     * rebuilt whenever the chosen bills change.
     */
    private val ListId: ArrayList<String> = ArrayList()

    override fun initView() {
        super.initView()
        // getStringExtra gives null when the extra is absent, and toString then stores the text
        // "null".
        receiptId = intent.getStringExtra("id").toString()
        customerId = intent.getStringExtra("customerId").toString()



        mBinding!!.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        var Mlayoutmanager = LinearLayoutManager(this); //结算列表
        mBinding!!.recyclerView.layoutManager = Mlayoutmanager
        mBinding!!.recyclerView.isNestedScrollingEnabled = false

        var MlayoutmanagerIncome = LinearLayoutManager(this);
            mBinding!!.recyclerViewIncome.layoutManager = MlayoutmanagerIncome  //单据列表
            mBinding!!.recyclerViewIncome.isNestedScrollingEnabled = false

        // Both lists are laid out with nested scrolling off so they scroll with the enclosing page
        // rather than by themselves.
        adapters = ReceiptAddAccountAdapter(R.layout.item_add_receipt_account)
        mBinding!!.recyclerView.adapter = adapters
        adaptersInformation = PaymentInformationAdapter(R.layout.item_company, listsInformation)
        mBinding!!.recyclerViewIncome.adapter = adaptersInformation
        adapters.setNewData(receiptViewBean)

        mBinding!!.tvAddAccount.setOnClickListener {
            var setFirstCategoryBean =
                ReceiptViewBean()
            // The new row id is one past the current count, e.g. with two rows the new one gets
            // "3"; notifyItemInserted then points at the last index.
            setFirstCategoryBean.id= (receiptViewBean!!.size + 1).toString()
            setFirstCategoryBean.account=""
            setFirstCategoryBean.money=""
            receiptViewBean!!.add(setFirstCategoryBean)
            adapters.notifyItemInserted(receiptViewBean!!.size - 1)
        }
        mBinding!!.tvReceivablesData.setOnClickListener(this)
        mBinding!!.tvCustomer.setOnClickListener(this)
        mBinding!!.tvReceivablesType.setOnClickListener(this)
        mBinding!!.tvReceivablesPeople.setOnClickListener(this)
        list.add(WarehouseBean("1","预付款"))
        list.add(WarehouseBean("2","选源单付款"))

        // Each field title is built from HTML so that a red asterisk follows the label, marking
        // the field as required.
        mBinding!!.tvReceivablesTitle.text = Html.fromHtml("<font>付款日期\t</font><font color='red'>*</font>")
        mBinding!!.tvCustomerTitle.text = Html.fromHtml("<font>供应商\t</font><font color='red'>*</font>")
        mBinding!!.tvReceivablesTypeTile.text = Html.fromHtml("<font>付款类型\t</font><font color='red'>*</font>")
        mBinding!!.tvReceivablesMessage.text = Html.fromHtml("<font>选择应付单据\t</font><font color='red'>*</font>")

        // The date starts as today in yyyy-MM-dd, the same format getTime uses, and the loaded
        // note's date later replaces it.
        mBinding!!.tvReceivablesData.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
        // Registers this activity as the calendar callback, so a chosen date arrives in notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        initWidget()
        mBinding!!.edRemarks.addTextChangedListener(MyTextWatcher(mBinding!!.edRemarks,mBinding!!.tvWordCount,maxLength))

        // Opens the bill picker with the current supplier and the already chosen source numbers;
        // its answer comes back under 322.
        mBinding!!.llControl.setOnClickListener {
            val intent:Intent = Intent(this,Activity_payment_receipt::class.java)
            intent.putExtra("customerId",customerId )
            intent.putExtra("listId",ListId )
            startActivityForResult(intent, 322)
        }
        mBinding!!.edDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A non-empty discount sets tvThisTime to BigDecimalUtils.add of the total text and
            // the discount text with scale 2; clearing the field leaves tvThisTime as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding!!.tvThisTime.setText(BigDecimalUtils.add(mBinding!!.tvTotalMoney.text.toString(),s.toString(),2))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding!!.tvBtnSave.setOnClickListener {
            //提交数据
            var payment = UpdateModifyPayment()
               var  strDate = mBinding!!.tvReceivablesData.text
                // Save stops with a message when the date or the supplier is blank; no other field
                // is checked before the request is built.
                if (strDate.length == 0) {
                    showMessage(R.string.date_message)
                    return@setOnClickListener
                }
                if (mBinding!!.tvCustomer.text.toString().length == 0) {
                    showMessage(R.string.date_customer)
                    return@setOnClickListener
                }

            // hxAmount is sent only while the unsettled-amount row is shown, which happens only
            // when source bills are linked, and tvThisTime must then hold number text for
            // BigDecimal.
            if (mBinding!!.LLWhxAmount.visibility!=View.GONE){
                payment.hxAmount=BigDecimal(mBinding!!.tvThisTime.text.toString())
            }


            payment.billDate=mBinding!!.tvReceivablesData.text.toString()
            payment.supplierId=customerId.toInt()
            payment.no=no
            payment.id=id.toInt()

            payment.totalPayment=BigDecimal(mBinding!!.tvTotalMoney.text.toString())
            // An empty discount field is sent as zero; otherwise it must hold number text.
            payment.zdDiscount=if (mBinding!!.edDiscount.text.toString().isEmpty()) BigDecimal.ZERO else BigDecimal(mBinding!!.edDiscount.text.toString())
            payment.employeeId=employeeId.toInt()
            payment.remark=mBinding!!.edRemarks.text.toString()
            payment.paymentType=receiptType.toString()
            val listSourceDetail = ArrayList<UpdateModifyPayment.SourceDetailListBean>()
            // Each linked bill is copied field by field; the bean's hxAmount becomes yhxAmount in
            // the request.
            for (item in listsInformation){
                val  bean = UpdateModifyPayment.SourceDetailListBean()
                bean.billAmount=item.getBillAmount()
                bean.sourceNo=item.getSourceNo()
                bean.whxAmount=item.getWhxAmount()
                bean.yhxAmount=item.getHxAmount()
                 listSourceDetail.add(bean)
            }
            payment.sourceDetailList=listSourceDetail

            val HashMap = ArrayList<EnclosureHistoryBean>()
            val listSettlementDetail = ArrayList<UpdateModifyPayment.SettlementDetailListBean>()
            // Each settlement row becomes one request entry; accountId must hold integer text and
            // money must be number text, or the conversion throws.
            for (item in receiptViewBean){
                val  bean = UpdateModifyPayment.SettlementDetailListBean()
                var id =  item.getAccountId()
                bean.accountId=id.toInt()
                bean.paymentAmount= BigDecimal(item.getMoney().toString())
                bean.settlementNo=""
                listSettlementDetail.add(bean)
            }
            payment.settlementDetailList=listSettlementDetail
            // The server's reply is handled by the returnEditReceipt observer in getData, which
            // shows its message.
            mViewModel.editPayment(this,payment)

        }
    }
    override fun initData() {
        super.initData()
        setData()
    }

    private fun initWidget() {
        // Images are shown four to a row, and the adapter lets at most maxSelectNum be added.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding!!.recyclerview.setLayoutManager(manager)
        //设置添加图片
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)

        mBinding!!.recyclerview.adapter = adapter
        // Tapping a picked image opens a preview at that position over the whole selection, and
        // only for items whose mime code from PictureMimeType is 1.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media: LocalMedia = selectList.get(position)
                val mimeType: Int = PictureMimeType.getMimeType(media.mimeType)
                //一些操作如果类型为图片就执行
                if (mimeType == 1) {
                    //预览样式
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(1)
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /*选择系统拍照
   */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {

            // RxPermissions emits one Boolean for the whole request, true only when all three
            // permissions are granted; only then does the gallery open.
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(aBoolean: Boolean) {
                        if (aBoolean) {
                            // The gallery opens with the current selection preselected, allows
                            // from one up to maxSelectNum images, compresses images of 100 KB and
                            // above at quality 90, and returns under CHOOSE_REQUEST.
                            PictureSelector.create(this@Activity_modify_payment)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionData(selectList)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1) // 最小选择数量
                                .imageSpanCount(5)
                                .selectionMode(PictureConfig.MULTIPLE)  //多选
                                .imageEngine(GlideEngine.createGlideEngine())
                                .cutOutQuality(90)
                                .minimumCompressSize(100) // 小于100kb的图片不压缩
                                .isCompress(true)//是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                        } else {
                            // When any permission is refused, only a short toast is shown and the
                            // selection stays as it was.
                            ToastUtils.showShort("拒绝")
                        }
                    }
                })
        }

    //删除 图片的监听
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (::EnclosureListAll.isInitialized && !EnclosureListAll.isEmpty()) {
                // The isInitialized check is needed because reading an unassigned lateinit
                // property throws.
                index = position
            }
        }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示

        // Formats a date as yyyy-MM-dd; notice uses it for dates chosen in the calendar.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)

    }
    private fun setData() {
        // Starts the details request; the answer arrives through the observer registered in
        // getData.
        mViewModel.getCollectionRecordDetails(this, receiptId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnPaymentNoteDetailsDetails().observe(this, Observer { response ->
            val baseResponse = response as CustomResponse<*>
            // A response without data leaves the form as it is.
            if (baseResponse.data == null)
                return@Observer
            var listdata: PaymentNoteDetailsBean = baseResponse.data as PaymentNoteDetailsBean
            mBinding!!.tvReceivablesData.text = listdata.getBillDate()
            mBinding!!.tvCustomer.text = listdata.getSupplier()
            mBinding!!.tvTotalMoney.text = listdata.getTotalPayment().toString()
                // setText fires the discount watcher synchronously and overwrites tvThisTime, so
                // the loaded hxAmount is written to tvThisTime afterwards to take its place; a
                // null discount leaves the field empty.
                mBinding!!.edDiscount.setText(listdata.getZdDiscount()?.toString() ?: "")

            mBinding!!.tvReceivablesPeople.text = listdata.getEmployeeName()
            employeeId=listdata.getEmployeeId().toString()
            customerId=listdata.getSupplierId().toString()
            edDiscount=listdata.getZdDiscount().toString()
            no=listdata.getBillNo()
            id=listdata.getPaymentId().toString()
            this.totalAmountstr=listdata.getAdvanceAmount().toString()

                mBinding!!.tvThisTime.text = listdata.getHxAmount().toString()

            mBinding!!.edRemarks.setText(listdata.getRemark())
            receiptType = listdata.getPaymentType()
            mBinding!!.tvReceivablesType.text=listdata.getPaymentTypeName()

            // Loaded settlement rows are appended to receiptViewBean, and adapters is told of the
            // change at the end of this observer.
            for (item in listdata.getSettlementDetailList()) {
                var bean = ReceiptViewBean()
                bean.id= item.getId().toString()
                bean.accountId= item.getAccountId().toString()
                bean.account= item.getAccountName()
                bean.money= item.getPaymentAmount().toString()
                bean.settlementId= item.getSettlementId()
                bean.settlement= item.getSettlementName()
                receiptViewBean.add(bean)

            }
            var sourceDetailListBeans =listdata.getSourceDetailList();
            // With linked bills, the note's unsettled total and source numbers are kept for
            // display and for the bill picker; without them the unsettled row is hidden, so save
            // then omits hxAmount.
            if (!sourceDetailListBeans.isEmpty()) {
                totalwhxAmount = listdata.getWhxAmount().toDouble()
                mBinding!!.tvWhxAmount.text = totalwhxAmount.toString()
                listsInformation.addAll(listdata.getSourceDetailList())
                for (item in listsInformation) {
                    ListId.add(item.getSourceNo().toString())
                }
                adaptersInformation.notifyDataSetChanged()
            }else{
                mBinding!!.LLWhxAmount.visibility= View.GONE
            }
            adapters.notifyDataSetChanged()
        })
        // Result of editPayment: only the response message is shown; the returned data is not used
        // further.
        mViewModel.returnEditReceipt().observe(this, androidx.lifecycle.Observer { response ->
            val baseResponse = response as CustomResponse<*>
            val data: String? = baseResponse.data as String?
           showMessage(baseResponse.msg)
        })
    }
    override fun onClick(v: View?) {  //选择供应商
        when (v!!.id) {
            // The supplier picker is opened with type 1 and answers under 302.
            R.id.tv_customer -> {
                var intent = Intent(this, Activity_custormer_list::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 302)
            }
            R.id.tv_receivables_data -> CalendarUI.Objectfun.getInstance().setPvTimes(this) //选择时间
            R.id.tv_receivables_people -> {
                var intent = Intent(this, Activity_Sale_People::class.java)
                // The payer picker is titled with the string "收款人" and answers under 306.
                intent.putExtra("title", "收款人")
                startActivityForResult(intent, 306)
            }
            // The dialog sets both the shown type name and receiptType; choosing the second entry
            // shows the lyThisTime row and choosing the first hides it.
            R.id.tv_receivables_type -> ListDialog(this, list) { position ->
                mBinding!!.tvReceivablesType.text = list[position].name

                when (position) {
                    0 -> {
                        receiptType = 1
                        mBinding!!.lyThisTime.visibility = View.GONE
                    }
                    1 -> {
                        receiptType = 2
                        mBinding!!.lyThisTime.visibility = View.VISIBLE
                    }
                }
            }.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK, so a cancelled picker leaves the form unchanged.
        if (requestCode == 306 && resultCode == RESULT_OK) {
            var name = data!!.getStringExtra("name")
            employeeId =data.getStringExtra("nameId").toString()
            mBinding!!.tvReceivablesPeople.text = name
        }
        if (requestCode == 302 && resultCode == RESULT_OK) {
            //客户名字
            var customName = data!!.getStringExtra("customName")
            customerId =  data.getStringExtra("id").toString()
            mBinding!!.tvCustomer.text = customName
        }
        if (requestCode == 307 && resultCode == RESULT_OK) { // 账户选择
            var accountName = data!!.getStringExtra("name")
            var accountId = data!!.getStringExtra("id")

            val account = ReceiptViewBean()
            // The row at checkPosition is replaced by a new bean that copies its id, money and
            // settlement and takes the picked account name and id.
            account.setId(  receiptViewBean.get(checkPosition).getId())
            account.setAccountId(accountId)
            account.setMoney(receiptViewBean[checkPosition].getMoney())
            account.setAccount(accountName)
            account.setSettlement(receiptViewBean[checkPosition].getSettlement())
            account.setSettlementId(receiptViewBean[checkPosition].getSettlementId())
            receiptViewBean[checkPosition] =account
            adapters.notifyDataSetChanged()

        }
        if (requestCode == 322 && resultCode == RESULT_OK) { //应付 单据编辑
            // The bill list and ListId are cleared and rebuilt from the picker's full selection,
            // so the result replaces the earlier choice rather than adding to it.
            listsInformation.clear()
            ListId.clear()
            totalwhxAmount = 0.0
            var list = data!!.getSerializableExtra("list") as ArrayList<ReceivableChooseBean.DataBean>
            for (item in list) {
                val bean =PaymentNoteDetailsBean.SourceDetailListBean()
                bean.setSourceNo(item.getBillNo())
                ListId.add(item.getBillNo())
                bean.setWhxAmount(item.getWhxAmount())
                bean.setHxAmount(item.getYhxAmount())
                bean.setBillAmount(item.getBillAmount())
                // Unsettled amounts are summed as doubles, e.g. bills with 30.5 and 20 give 50.5
                // in tvWhxAmount.
                totalwhxAmount += item.getWhxAmount().toDouble()
                listsInformation?.add(bean)

            }
            mBinding!!.tvWhxAmount.text = totalwhxAmount.toString()
            adaptersInformation?.notifyDataSetChanged()
            // An empty selection hides the unsettled-amount row; any other selection shows it.
            if (list.isEmpty()){
              mBinding!!.LLWhxAmount.visibility= View.GONE
            }else{
              mBinding!!.LLWhxAmount.visibility= View.VISIBLE
            }
        }
        if (requestCode == 318 && resultCode == RESULT_OK) { // 结算名称选择
            var settlementName = data!!.getStringExtra("settlementName")
            // getIntExtra falls back to 1 when the picker sends no settlementId; the rest of the
            // row is copied from the row at checkPosition.
            var settlementId = data!!.getIntExtra("settlementId",1)
            val account = ReceiptViewBean()
            account.setId(  receiptViewBean.get(checkPosition).getId())
            account.setAccountId( receiptViewBean[checkPosition].getAccountId())
            account.setMoney( receiptViewBean[checkPosition].getMoney())
            account.setAccount( receiptViewBean[checkPosition].getAccount())
            account.setSettlement(settlementName)
            account.setSettlementId(settlementId)
            receiptViewBean[checkPosition] =account
            adapters.notifyDataSetChanged()
        }



        if (resultCode == RESULT_OK&& requestCode == PictureConfig.CHOOSE_REQUEST) { // 图片选择
            // The local selectList shadows the field, so the field is named through this to
            // replace its contents with the gallery result.
            val selectList = PictureSelector.obtainMultipleResult(data)
            this.selectList.clear()
            this.selectList.addAll(selectList)
            if (adapter != null) {
                adapter!!.setList(this.selectList)
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }

        }
    }

    /**
     * 设置监听事件
     */

    override fun setListener() {
        super.setListener()

        // The last remaining settlement row cannot be removed; a toast explains why.
        adapters.setOnItemRemoveClickListener { //删除收款账户
                position ->
            if (receiptViewBean.size == 1) {
                ToastUtils.showShort("不能删除所有收款账户")
                return@setOnItemRemoveClickListener
            }
            adapters.notifyItemRemoved(position)
            receiptViewBean.removeAt(position)
            adapters.notifyDataSetChanged()

        }
        adapters.setOnItemAccountSelectListener {//选择资金账户
                position ->
            this.checkPosition=position
             startActivityForResult(Intent(this, Activity_account::class.java), 307)

        }
        // The total is rebuilt from "0" by adding each non-blank row amount with
        // BigDecimalUtils.add at scale 2, e.g. rows "100", "" and "20.5" add only the first and
        // third.
        adapters.setOnItemAccountTotalAmountSelectListener { //实际付款人民币总额
                position ->
            totalAmountstr = "0"
            for (item in receiptViewBean) {
                if (item.getMoney().length > 0) {
                    totalAmountstr = BigDecimalUtils.add(totalAmountstr,
                        item.getMoney(), 2)
                }
            }
            var money = totalAmountstr
            mBinding!!.tvTotalMoney.text =money
        }
        // Like the account picker, the settlement picker records the row first so the 318 result
        // updates that row.
        adapters.setOnSettlementListener {//结算名称
                position ->
            this.checkPosition=position
            startActivityForResult(Intent(this, Activity_settlement_list::class.java), 318)
        }
    }


    /**
     * Called through the calendar callback registered in initView; it shows the chosen date in
     * yyyy-MM-dd.
     */
    override fun notice(date: Date) {
        mBinding!!.tvReceivablesData.text = getTime(date)
    }

    /**
     * Layout inflated for this screen's binding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_modify_payment
    }

    /**
     * String resource used as this screen's title.
     */
    override fun setTitle(): Int {
        return R.string.customer_modify_payment_title
    }
}
