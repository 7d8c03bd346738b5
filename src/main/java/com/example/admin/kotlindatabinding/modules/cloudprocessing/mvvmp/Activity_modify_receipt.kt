/*
 * Loads one existing receipt record by the id passed in the intent, shows it in an editable form
 * and sends the edited record back through the view model. initView reads the extras and wires
 * adapters and click handlers, initData asks the view model for the record, and getData observes
 * the reply and fills the views and the shared lists receiptViewBean, listsInformation and listId.
 * Picker screens started with request codes 302, 306, 307, 318 and 322, plus the image chooser,
 * return through onActivityResult, which rewrites those lists or the matching field. Save reads
 * the views and lists into an UpdateCollectionBean for editReceipt, whose reply is also observed
 * in getData.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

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
import com.example.admin.kotlindatabinding.databinding.ActivityReceiptBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.DocumentInformationAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ReceiptAddAccountAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.CollectRecordDetails
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceiptViewBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ReceivableChooseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateCollectionBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.ListDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityCollectionRecordsPersion
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Settlement rows are shown by ReceiptAddAccountAdapter and source bills by
 * DocumentInformationAdapter; View.OnClickListener handles the form fields and CalendarUI.Callback
 * delivers the picked date to notice.
 */
class Activity_modify_receipt : BaseFeatureActivity<ActivityReceiptBinding,ActivityCollectionRecordsPersion>(), View.OnClickListener, CalendarUI.Callback  {
    /**
     * Assigned in initView; setListener and getData use it, so they must run after initView or
     * they throw on the uninitialized property.
     */
    lateinit var adapters:ReceiptAddAccountAdapter
    var sum=1
    /**
     * Row index in receiptViewBean saved just before the account (307) or settlement (318) picker
     * starts; onActivityResult replaces the row at this index with the picker's result.
     */
    private var checkPosition:Int=0
    /**
     * The same list instance is given to the settlement-row adapter through setNewData, so rows
     * added, removed or replaced here only need a notify call to show.
     */
    private var receiptViewBean:ArrayList<ReceiptViewBean> = ArrayList()
    /**
     * 1 means customer advance receipt and 2 means receipt against source bills; set from the
     * loaded record and from the type dialog, and sent as a string on save.
     */
    private var receiptType:Int=0
    /**
     * Options for the receipt-type dialog; the dialog reports positions 0 and 1, which onClick
     * maps to receiptType 1 and 2.
     */
    var list:ArrayList<WarehouseBean> = ArrayList()
    private var adapter: GridImageAdapter? = null
    val maxSelectNum = 5
    /**
     * Images picked so far; shared with GridImageAdapter and passed to the picker as selectionData
     * so earlier choices stay checked.
     */
    val selectList = ArrayList<LocalMedia>()
    private  var index:Int=0
    private  var receiptId:String=""
    private lateinit var adaptersInformation: DocumentInformationAdapter
    /**
     * The same instance is handed to DocumentInformationAdapter, so refills here show after
     * notifyDataSetChanged; each entry becomes one SourceDetailListBean on save.
     */
    var listsInformation:ArrayList<CollectRecordDetails.SourceDetailListBean> = ArrayList()
    /**
     * Character limit handed to MyTextWatcher for the remarks field.
     */
    private  var maxLength:Int = 255
    /**
     * Sum of whxAmount over the source bills in listsInformation, shown in tvWhxAmount.
     */
    private var totalwhxAmount:Double=0.0
    private var customerId=""
    private var totalAmountstr=""
    private var no=""
    /**
     * Filled from receiptId of the loaded record; save parses it with toInt, so it must hold the
     * loaded numeric id by then.
     */
    private var id=""
    private var employeeId=""
    private var edDiscount=""
    private var EnclosureListAll:ArrayList<EnclosureHistoryBean> = ArrayList()
    /**
     * Bill numbers of the chosen source bills, passed to the bill picker so it receives the
     * current selection.
     */
    private var listId:ArrayList<String> = ArrayList()

    /**
     * Asks for camera and storage permissions, then opens the gallery for images only, at most
     * maxSelectNum of them; the picks come back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits one boolean for the whole request, true only when every listed
        // permission is granted.
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { aBoolean: Boolean ->
                if (aBoolean) {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(5)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    ToastUtils.showShort("拒绝")
                }
            }

    }
    
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener {
        if (!EnclosureListAll.isEmpty()){
            index=it
       }
    }

    override fun initViewModel() =
        ViewModelProvider(this).get(ActivityCollectionRecordsPersion::class.java)

    /**
     * getStringExtra returns null for a missing extra and Kotlin's null.toString() gives "null",
     * so an absent id or customerId becomes the text "null" rather than an empty string.
     */
    override fun initView() {
        super.initView()
        receiptId= intent.getStringExtra("id").toString()
        customerId= intent.getStringExtra("customerId").toString()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        val mLayoutManagerInformation = LinearLayoutManager(this)
        mBinding.recyclerViewIncome.layoutManager = mLayoutManagerInformation
        mBinding.recyclerViewIncome.isNestedScrollingEnabled = false
        adapters=ReceiptAddAccountAdapter(R.layout.item_add_receipt_account)
        mBinding.recyclerView.adapter=adapters
        adaptersInformation = DocumentInformationAdapter(R.layout.item_company,listsInformation)
        mBinding.recyclerViewIncome.adapter=adaptersInformation
        // Binds the still-empty row list; getData later appends the loaded rows to this same list
        // and calls notifyDataSetChanged.
        adapters.setNewData(receiptViewBean)
        mBinding.tvAddAccount.setOnClickListener {
            val bean = ReceiptViewBean()
            // The new row's id is one more than the current row count, e.g. with two rows the new
            // row gets "3"; ids are not renumbered when rows are removed.
            bean.id=(receiptViewBean.size+1).toString()
            bean.account=""
            bean.money=""
            receiptViewBean.add(bean)
            // The row was appended, so its adapter position is size - 1.
            adapters.notifyItemInserted(receiptViewBean.size-1)
        }
        mBinding.tvReceivablesData.setOnClickListener(this)
        mBinding.tvCustomer.setOnClickListener(this)
        mBinding.tvReceivablesType.setOnClickListener(this)
        mBinding.tvReceivablesPeople.setOnClickListener(this)
        list.add(WarehouseBean("1", "客户预收款"))
        list.add(WarehouseBean("2", "选源单收款"))
        // The title strings are parsed as HTML so that a red asterisk marks each required field.
        mBinding.tvReceivablesTitle.text = Html.fromHtml("<font>收款日期\t</font><font color='red'>*</font>")
        mBinding.tvCustomerTitle.text = Html.fromHtml("<font>客户\t</font><font color='red'>*</font>")
        mBinding.tvReceivablesTypeTile.text = Html.fromHtml("<font>收款类型\t</font><font color='red'>*</font>")
        mBinding.tvReceivablesMessage.text = Html.fromHtml("<font>选择应收单据\t</font><font color='red'>*</font>")
        // Today's date is shown until the loaded record overwrites it with its billDate.
        mBinding.tvReceivablesData.text = getTime(Date())
        // Registers this screen with the shared calendar helper so that a picked date arrives in
        // notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        initWidget()
        mBinding.edRemarks.addTextChangedListener(MyTextWatcher(mBinding.edRemarks,mBinding.tvWordCount,maxLength))
        
        // Opens the bill picker with the current customer and the bill numbers already chosen; its
        // result is handled under request code 322.
        mBinding.tvReceivables.setOnClickListener{
//            客戶的ID傳過去
            var intent= Intent(this,Activity_receivables::class.java)
            intent.putExtra("customerId",customerId)
            //選擇的源單的id 傳過去
            intent.putExtra("listId",listId as Serializable)
            startActivityForResult(intent,322)
        }

        mBinding.edDiscount.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, b: Int, p3: Int) {
                // tvThisTime is recomputed only for non-empty discount text, as
                // BigDecimalUtils.add of the total text and the discount; clearing the field
                // leaves the previous tvThisTime value in place.
                if (!TextUtils.isEmpty(p0.toString())){
                    mBinding.tvThisTime.text=BigDecimalUtils.add(mBinding.tvTotalMoney.text.toString(),p0.toString(),2)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Checks run in order (date, customer, then each settlement row's method, account and
        // amount), and the first failure shows a message and returns before editReceipt is called.
        mBinding.tvBtnSave.setOnClickListener{
            val bean=UpdateCollectionBean()
            val length = mBinding!!.tvReceivablesData.text.toString().length
            if (length == 0) {
                showMessage(R.string.date_message)
                return@setOnClickListener
            }
            if (mBinding.tvCustomer.text.toString().length==0){
                showMessage(R.string.date_customer)
                return@setOnClickListener
             }else {
                // LLWhxAmount is hidden when there are no source bills, and then hxAmount is left
                // unset on the bean.
                if (mBinding.LLWhxAmount.visibility!=View.GONE){
                    bean.hxAmount= BigDecimal(mBinding.tvThisTime.text.toString())
                }
                bean.billDate=mBinding.tvReceivablesData.text.toString()
                // customerId, id and employeeId are parsed with toInt, so each must hold a numeric
                // string when save is pressed, otherwise toInt throws NumberFormatException.
                bean.customerId= customerId.toInt()
                bean.no=no
                bean.id=id.toInt()
                // The text of tvTotalMoney is parsed as a BigDecimal, so it must be a plain number
                // such as the one written by the row-total listener.
                bean.totalReceivables= BigDecimal(mBinding.tvTotalMoney.text.toString())
                // An empty discount field is sent as zero; other text is parsed as it is.
                bean.zdDiscount=if (TextUtils.isEmpty(mBinding.edDiscount.text.toString())) BigDecimal.ZERO else BigDecimal(mBinding.edDiscount.text.toString())
                bean.employeeId= employeeId.toInt()
                bean.remark=mBinding.edRemarks.text.toString()
                bean.receiptType=receiptType.toString()
                // This local list hides the field of the same name inside the click handler.
                val list:ArrayList<UpdateCollectionBean.SourceDetailListBean> = ArrayList()
                for (item in listsInformation){
                    val beanData=UpdateCollectionBean.SourceDetailListBean()
                    beanData.billAmount=item.billAmount
                    beanData.sourceNo=item.sourceNo
                    beanData.whxAmount= item.whxAmount
                    // The bill's hxAmount is sent under the yhxAmount field name.
                    beanData.yhxAmount=item.hxAmount
                    list.add(beanData)
                }
                bean.sourceDetailList=list

                val list1:ArrayList<UpdateCollectionBean.SettlementDetailListBean> = ArrayList()
                // Only the settlementId and accountId picked through the pickers are sent, with
                // the amount typed for each row.
                for (item in receiptViewBean){
                    val beaUpdate=UpdateCollectionBean.SettlementDetailListBean()
                    if (TextUtils.isEmpty(item.settlement)){
                        ToastUtils.showLong("请选择结算方式")
                        return@setOnClickListener

                    }else {
                      beaUpdate.settlementId=item.settlementId
                        // settlementNo is always sent as an empty string.
                        beaUpdate.settlementNo=""
                    }
                    if (TextUtils.isEmpty(item.account)){
                        ToastUtils.showLong("请选择收款账户")
                        return@setOnClickListener
                    }else {
                        beaUpdate.accountId=item.accountId.toInt()
                    }
                    if (TextUtils.isEmpty(item.money)){
                        ToastUtils.showLong("请输入收款金额")
                        return@setOnClickListener
                    }else {
                        beaUpdate.receivablesAmount=BigDecimal(item.money)
                    }
                    list1.add(beaUpdate)
                }
                bean.settlementDetailList=list1
                // The server reply arrives later through the returnEditReceipt observer set up in
                // getData.
                mViewModel.editReceipt(this,bean)
            }
        }
        
    }

    override fun initData() {
        super.initData()
        // Starts the record fetch; its result is handled by the observer registered in getData.
        setData()

    }


    /**
     * 初始化图片选择列表
     */
    private fun initWidget() {
        // Four images per row in a vertical grid.
        val mLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding!!.recyclerview.layoutManager = mLayoutManager
        adapter = GridImageAdapter(this, onAddPicClickListener,onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding!!.recyclerview.adapter = adapter
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                if (PictureMimeType.getMimeType(media.mimeType) == PictureMimeType.ofImage()) {
                    // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }
    
    fun getTime(date: Date): String {
        // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, the
        // same form the calendar callback writes.
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     *拿到上个页面传过来的id 然后查询数据
     */
    private fun setData() {
        mViewModel.getCollectionRecordDetails(this,receiptId)
    }

    override fun getData() {
        super.getData()
        // The observer fills the form only when the response carries data; a response without data
        // leaves the form as it was.
        val showCollectionRecordDetails=mViewModel.returnGetCollectionRecordDetails()
        showCollectionRecordDetails.observe(this){
            val baseResponse = it as CustomResponse<CollectRecordDetails>
            if (baseResponse.data != null) {
                val it = baseResponse.data
                mBinding.tvReceivablesData.text=it!!.billDate
                mBinding.tvCustomer.text=it.customer
                mBinding.tvTotalMoney.text=it.totalReceivables.toString()
                // A null discount becomes empty text. setText also fires the discount watcher,
                // which rewrites tvThisTime from the total set just above; tvThisTime is then
                // overwritten with the loaded hxAmount, so this order keeps the stored value on
                // screen.
                mBinding.edDiscount.setText(it.zdDiscount?.toString() ?: "")
                mBinding.tvReceivablesPeople.text=it.employeeName
                employeeId=it.employeeId.toString()
                customerId=it.customerId.toString()
                // A null discount is stored here as the text "null".
                edDiscount=it.zdDiscount.toString()
                no=it.billNo
                id=it.receiptId.toString()
                totalAmountstr=it.advanceAmount.toString()
                mBinding.tvThisTime.text=it.hxAmount.toString()
                mBinding.edRemarks.setText(it.remark)
                // The stored receiptType is replaced right away by one taken from whether the
                // record has source bills: none gives 1, any gives 2.
                receiptType=it.receiptType
                if (it.sourceDetailList.isEmpty()){
                    mBinding.tvReceivablesType.text="客户预收款"
                    receiptType=1
                }else {
                    mBinding.tvReceivablesType.text="销售收款"
                    receiptType=2
                }
                // Each stored settlement line becomes one editable row, carrying both the ids used
                // on save and the names shown in the list.
                for (item in it.settlementDetailList){
                    val bean=ReceiptViewBean()
                    bean.id=item.id.toString()
                    bean.accountId=item.accountId.toString()
                    bean.account=item.accountName
                    bean.money=item.receivablesAmount.toString()
                    bean.settlementId=item.settlementId
                    bean.settlement=item.settlementName
                    receiptViewBean.add(bean)
                }
                if (it.sourceDetailList.isEmpty()){
                    mBinding.LLWhxAmount.visibility=View.GONE
                }else {
                    // With source bills present, the total unverified amount comes from the
                    // record, not from summing the bills.
                    totalwhxAmount=it.whxAmount.toDouble()
                    mBinding.tvWhxAmount.text=totalwhxAmount.toString()
                    listsInformation.addAll(it.sourceDetailList)
                    // listId is filled with the sourceNo of each loaded bill so the bill picker
                    // sees them as already chosen.
                    for (item in listsInformation)
                    listId.add(item.sourceNo.toString())
                    adaptersInformation.notifyDataSetChanged()
                }
                adapters.notifyDataSetChanged()
            }
        }
        
        val returnUpdate= mViewModel.returnEditReceipt()
        returnUpdate.observe(this){
          val baseResponse = it as CustomResponse<String>
            val it = baseResponse.data
            // The server message is shown whatever the result of the edit.
            showMessage(baseResponse.msg)
        }
    }

    override fun onClick(v: View?) {
        // The handler dereferences v with !!, so it expects a non-null view.
        when (v!!.id) {
            R.id.tv_customer -> {
                val intent= Intent(this,Activity_custormer_list::class.java)
                intent.putExtra("type",1)
                // The customer picker result comes back under request code 302.
                startActivityForResult(intent,302)
            }
            R.id.tv_receivables_data -> {
                CalendarUI.Objectfun.getInstance().setPvTimes(this)
            }
            R.id.tv_receivables_people -> {
                val intent= Intent(this,Activity_Sale_People::class.java)
                intent.putExtra("title","收款人")
                startActivityForResult(intent,306)
            }
            R.id.tv_receivables_type -> {
               val dialog = ListDialog(this, list,
                    ListDialog.OnItemClickListener { position ->
                        mBinding.tvReceivablesType.text = list[position].name
                        // Position 0 (advance receipt) drops every chosen bill and hides the
                        // this-time and bill sections; position 1 only shows those sections again
                        // and keeps the bill list as it was.
                        when(position){
                            0->{
                                listsInformation.clear()
                                listId.clear()
                                totalwhxAmount=0.0
                                adaptersInformation.notifyDataSetChanged()
                                receiptType=1
                                mBinding.lyThisTime.visibility=View.GONE
                                mBinding.llReceivables.visibility=View.GONE
                            }
                            1->{
                                receiptType=2
                                mBinding.lyThisTime.visibility=View.VISIBLE
                                mBinding.llReceivables.visibility=View.VISIBLE
                            }
                        }
                    })
                dialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch runs only for its own request code and only when the picker returned
        // RESULT_OK; a cancelled picker changes nothing.
        if (requestCode==306&&resultCode==RESULT_OK){
            val name=data!!.getStringExtra("name")
            // A missing nameId extra is stored as the text "null".
            employeeId=data!!.getStringExtra("nameId").toString()
            mBinding.tvReceivablesPeople.text=name
        }
        if (requestCode==302&&resultCode==RESULT_OK){
            val name=data!!.getStringExtra("customName")
            customerId=data!!.getStringExtra("id").toString()
            mBinding.tvCustomer.text=name
        }
        if (requestCode==307&&resultCode==RESULT_OK){
            val name=data!!.getStringExtra("name")
            val accountId=data!!.getStringExtra("id")
            // A new row object copies the other fields from the row at checkPosition and takes the
            // picked account name and id, then replaces that row.
            val bean=ReceiptViewBean()
            bean.id=receiptViewBean[checkPosition].id
            bean.accountId= accountId
            bean.money=receiptViewBean[checkPosition].money
            bean.account=name
            bean.settlement=receiptViewBean[checkPosition].settlement
            bean.settlementId=receiptViewBean[checkPosition].settlementId
            receiptViewBean[checkPosition]=bean
            adapters.notifyDataSetChanged()
        }

        if (requestCode==322&&resultCode==RESULT_OK){
            // The picker's list replaces the earlier selection entirely rather than being merged
            // into it.
            listsInformation.clear()
            listId.clear()
            totalwhxAmount=0.0
            // Rebuilds the bill list and listId from the picker's selection. Each bill's whxAmount
            // is added to totalwhxAmount, so the shown unverified total covers the picked bills.
            var listData:ArrayList<ReceivableChooseBean.DataBean> = data!!.getSerializableExtra("list")as ArrayList<ReceivableChooseBean.DataBean>
            for (item in listData){
                val bean= CollectRecordDetails.SourceDetailListBean()
                bean.sourceNo=item.billNo
                listId.add(item.billNo)
                bean.whxAmount=item.whxAmount
                bean.hxAmount=item.yhxAmount
                bean.billAmount=item.billAmount
                totalwhxAmount += item.whxAmount.toDouble()
                listsInformation.add(bean)
            }
            // totalwhxAmount is a Double, so e.g. bills with whxAmount 30 and 20 show as "50.0".
            mBinding.tvWhxAmount.text=totalwhxAmount.toString()
            adaptersInformation.notifyDataSetChanged()
            // An empty pick hides LLWhxAmount, so the next save leaves hxAmount unset.
            if (listData.isEmpty()){
                mBinding.LLWhxAmount.visibility=View.GONE
            }else {
                mBinding.LLWhxAmount.visibility=View.VISIBLE
            }
        }
        
        if (requestCode==318&&resultCode==RESULT_OK){
            val name=data!!.getStringExtra("settlementName")
            // If the picker sends no settlementId, 1 is used.
            val id=data!!.getIntExtra("settlementId",1)
            // Works like the account branch, but keeps the account and takes the picked settlement
            // name and id.
            val bean=ReceiptViewBean()
            bean.id=receiptViewBean[checkPosition].id
            bean.accountId= receiptViewBean[checkPosition].accountId
            bean.money=receiptViewBean[checkPosition].money
            bean.account=receiptViewBean[checkPosition].account
            bean.settlement=name
            bean.settlementId=id
            receiptViewBean[checkPosition]=bean
            adapters.notifyDataSetChanged()
        }
        if (resultCode==RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val images = PictureSelector.obtainMultipleResult(data)
            // Picked images replace the contents of selectList, then the adapter is given the list
            // again and redrawn.
            selectList.clear()
            selectList.addAll(images)
            // setList is handed the same selectList instance that the adapter was built with, then
            // the grid is redrawn.
            if (adapter != null) {
                adapter!!.setList(selectList)
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * 根据相应的监听，来判断下一步操作
     */
    override fun setListener() {
        super.setListener()
        // A row is removed only while more than one remains, so the last row cannot be deleted;
        // e.g. three rows and removing index 1 leaves two, keeping their old ids.
        adapters.setOnItemRemoveClickListener {
            if (receiptViewBean.size==1){
                ToastUtils.showShort("不能删除所有收款账户")
            }else {
                receiptViewBean.removeAt(it)
                adapters.notifyItemRemoved(it)
                adapters.notifyDataSetChanged()
            }
        }
        
        adapters.setOnItemAccountSelectListener {
             // Saved so that the account picker's result under code 307 replaces this row.
             checkPosition=it
            val intent= Intent(this,Activity_account::class.java)
            startActivityForResult(intent,307)
        }

        adapters.setOnItemAccountTotalAmountSelectListener {
            // Recomputed from scratch on each call: starts at "0" and adds every non-empty row
            // amount with BigDecimalUtils.add, e.g. rows "10", "" and "5.5" give the sum of 10 and
            // 5.5. Empty amounts are skipped, and tvThisTime is not updated here.
            totalAmountstr="0"
            for (item in receiptViewBean){
                if (item.money.length > 0) {
                    totalAmountstr=BigDecimalUtils.add(totalAmountstr,item.money,2)
                }
            }
            mBinding!!.tvTotalMoney.text=totalAmountstr
        }
        
        adapters.setOnSettlementListener {
            // Saved so that the settlement picker's result under code 318 replaces this row.
            checkPosition=it
           val intent=Intent(this,Activity_settlement_list::class.java)
            startActivityForResult(intent,318)
        }


    }

    override fun notice(date: Date) {
        // Called by CalendarUI with the picked date, written in the same format as the default
        // date.
        mBinding!!.tvReceivablesData.text = getTime(date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receipt  //界面布局
    }

    override fun setTitle(): Int {
        return R.string.customer_modify_receipt_title
    }
}
