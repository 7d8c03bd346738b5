/*
 * Loads one existing purchase requisition by its id, shows it in an editable form, and sends the
 * edited record back as either a save or a submit. initData reads the intent extras and asks the
 * view model for the details, and getData's observer copies the returned record into
 * addPurchaseRequisitionBean. Picker results, date choices and line-item edits then update that
 * bean in place, and saveDataStatus validates it before sending it. Attachments live in
 * selectList: entries without a compressPath go out as their existing path, and the rest are
 * uploaded first, after which the upload observer sends the save or submit chosen by flag. Save
 * and submit responses both close the screen when their code is 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditPurchaseRequisitionBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.PurchaseRequisitionListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddPurchaseRequisitionBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseOrderentryList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionAnnexListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPurchaseRequisitionPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date

/*
* 编辑采购申请单
* */
class ActivityEditPurchaseRequisitionPurchaseOrder :
    BaseFeatureActivity<ActivityEditPurchaseRequisitionBinding, ForApprovalPurchaseRequisitionPresenter>() {
    /**
     * Set to 0 for save or 1 for submit by saveDataStatus before any request starts. The upload
     * observer reads it later to decide which request to send, so it must be set before
     * uploadAttachments is called.
     */
    private var flag = 0
    var imgAdapter: GridImageAdapter? = null
    var index = 0
    /**
     * Assigned only when the details response carries data, so nothing may read it before that
     * observer has run with a non-null record.
     */
    private lateinit var mData:PurchaseRequisitionListBean
    /**
     * The attachment-source popup. showPop builds a new one on each call, and closePopupWindow
     * dismisses it and clears the reference.
     */
    private var pop: PopupWindow? = null
    /**
     * Created in initData and read by setListener and the observers, so any use must come after
     * initData.
     */
    private lateinit var purchaseRequisitionListDataAdapter: PurchaseRequisitionListDataAdapter
    /**
     * Read from the intent and copied onto the bean only on submit (flag 1), never on a plain
     * save.
     */
    var mBillDefinedSelectFieldsId:String=""
    /**
     * The last applicant chosen in the picker; it is mirrored into claimantId and claimantName of
     * the bean.
     */
    private var userId = ""
    private var fullName = ""
    /**
     * The working list of line items. The adapter is handed this same list, delete and edit
     * callbacks change it by position, and updateAmount recomputes the totals from it.
     */
    private var goodsList=ArrayList<PurchaseOrderentryList>()
    /**
     * The earliest date offered by the order-date calendar. It is the date part of the stored
     * books time, or UiUtils.getOldDate(-6) when nothing is stored.
     */
    private var enableDate=""
    /**
     * The request body. It is filled from the loaded record, changed by every picker and edit, and
     * sent as-is by the save and submit calls.
     */
    var addPurchaseRequisitionBean= AddPurchaseRequisitionBean()
    /**
     * Whether the line-item section is expanded. It starts as true, matching a visible section.
     */
    private var vDetailedFlag = true
    private var id=""


    /**
     * Scopes the presenter to this activity through ViewModelProvider, so the same instance
     * survives configuration changes.
     */
    override fun initViewModel(): ForApprovalPurchaseRequisitionPresenter {
        return ViewModelProvider(this).get(ForApprovalPurchaseRequisitionPresenter::class.java)
    }

    /**
     * Sets up the line-item list with a divider drawable and a vertical linear layout, then builds
     * the attachment grid through initWidget.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off so the list scrolls together with the surrounding page
        // instead of on its own.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        initWidget()
    }
    /**
     * The cap of 30 attachments, shared by the grid adapter and by both the gallery and camera
     * pickers.
     */
    private val maxSelectNum = 30
    /**
     * One list shared by the grid adapter, the pickers, the preview and saveDataStatus. Any change
     * must be followed by setList and notifyDataSetChanged on imgAdapter.
     */
    val selectList=ArrayList<LocalMedia>()

    /**
     * Reads the id and field-set id from the intent, works out enableDate, attaches the adapter
     * and starts the details request. The loading indicator stays up until the details observer
     * calls hideLoading.
     */
    override fun initData() {
        super.initData()
        id= intent.getStringExtra("id").toString()
        mBillDefinedSelectFieldsId= intent.getStringExtra("billDefinedSelectFieldsId").toString()
        enableDate = AppSPUtils.get("books_time","") .toString()
        LogUtils.e("账套启用时间：${enableDate}")
        // Keeps the first ten characters, the yyyy-MM-dd part of a longer timestamp. A non-empty
        // stored value shorter than ten characters would throw here.
        enableDate = if (enableDate.isNotEmpty()) {
            enableDate.substring(0, 10)
        }else{
            UiUtils.getOldDate(-6)
        }
        //采购申请单
        purchaseRequisitionListDataAdapter = PurchaseRequisitionListDataAdapter(R.layout.item_add_purchase_requisition_list)
        mBinding.recyclerView.adapter = purchaseRequisitionListDataAdapter
        showLoading()
        mViewModel.getPurchaseRequisitionDetails(this,id)
    }

    /**
     * Registers four observers: one for the details load, one for the save result, one for the
     * submit result, and one for attachment upload completion.
     */
    override fun getData() {
        super.getData()
        val purchaseRequisitionDetailsData = mViewModel.returnPurchaseRequisitionDetails()
        purchaseRequisitionDetailsData.observe(this){
            hideLoading()
            // With no data the record is treated as gone. The confirm dialog cannot be closed by
            // tapping outside or pressing back, so its single button, which finishes the activity,
            // is the only way out.
            if ( it.data==null){
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示","单据已失效或已删除","","确定",
                        { finish() }, null, true)
                    .show()
            }else{
                // Copies the record into the view labels and into the bean field by field. Fields
                // not copied here start with the bean's defaults and are only filled by the
                // pickers or by saveDataStatus.
                mData=it.data!!
                mBinding.tvLevelValue.text=mData.emergencyDegree
                addPurchaseRequisitionBean.orderDate=mData.orderDate
                addPurchaseRequisitionBean.deliveryDate=mData.deliveryDate
                mBinding.tvOrderDateValue.text=addPurchaseRequisitionBean.orderDate
                mBinding.tvDeliveryDateValue.text=addPurchaseRequisitionBean.deliveryDate
                mBinding.tvSupplierValue.text=mData.supplierName
                addPurchaseRequisitionBean.supplierName=mData.supplierName
                addPurchaseRequisitionBean.supplierId=mData.supplierId
                mBinding.tvBuyerValue.text=mData.purchaserName
                addPurchaseRequisitionBean.purchaserId=mData.purchaserId
                addPurchaseRequisitionBean.purchaserName=mData.purchaserName
                mBinding.tvApplicantValue.text=mData.claimantName
                addPurchaseRequisitionBean.claimantId=mData.claimantId
                addPurchaseRequisitionBean.claimantName=mData.claimantName
                mBinding.tvRemarkValue.setText(emptyString(mData.purchaseRemark))
                addPurchaseRequisitionBean.purchaseRemark=mData.purchaseRemark
                addPurchaseRequisitionBean.purchaseCode=mData.purchaseCode
                addPurchaseRequisitionBean.purchaseId=mData.purchaseId
                addPurchaseRequisitionBean.purchaseOrderId=mData.purchaseOrderId
                addPurchaseRequisitionBean.quantityTotal=mData.quantityTotal
                addPurchaseRequisitionBean.applicationType=mData.applicationType
                addPurchaseRequisitionBean.preparedBy= emptyString(mData.preparedBy)
                addPurchaseRequisitionBean.preparedById= emptyString(mData.preparedById)
                // The books id and name come from AppSPUtils rather than from the loaded record.
                addPurchaseRequisitionBean.setBooksId=AppSPUtils.getApprovalBooksId()
                addPurchaseRequisitionBean.setBooksName=AppSPUtils.getApprovalBooksName()
                addPurchaseRequisitionBean.amountTotal=mData.amountTotal
                addPurchaseRequisitionBean.emergencyDegree=mData.emergencyDegree
                // Four branches for the summary line. A present total is parsed as a BigDecimal
                // and formatted with formatToNumber6 for quantity or formatToNumber8 for amount,
                // and a missing one is shown as the literal 0 or 0.00.
                if (!mData.quantityTotal.isNullOrEmpty()&&!mData.amountTotal.isNullOrEmpty()){
                    mBinding.tvTxt.text = "数量：${NumberFormatUtils.formatToNumber6(BigDecimal(mData.quantityTotal))}" +
                            " 金额：￥${NumberFormatUtils.formatToNumber8(BigDecimal(mData.amountTotal))}"
                }else if (!mData.quantityTotal.isNullOrEmpty()){
                    mBinding.tvTxt.text = "数量：${NumberFormatUtils.formatToNumber6(BigDecimal(mData.quantityTotal))}" +" 金额：￥0.00"
                }else if (!mData.amountTotal.isNullOrEmpty()){
                    mBinding.tvTxt.text = "数量：0 " +" 金额：￥${NumberFormatUtils.formatToNumber8(BigDecimal(mData.amountTotal))}"
                }else{
                    mBinding.tvTxt.text = "数量：0" +" 金额：￥0.00"
                }
                // The list is cleared and refilled rather than replaced, because the adapter and
                // the callbacks keep a reference to this same list object.
                goodsList.clear()
                if (mData.purchaseOrderentryList!=null){
                    if (mData.purchaseOrderentryList.size>0){
                        goodsList.addAll(mData.purchaseOrderentryList)
                    }
                }
                purchaseRequisitionListDataAdapter.setNewData(goodsList)
                selectList.clear()
                // Server attachments are turned into LocalMedia whose path is the stored address
                // and whose id is the attachment id. compressPath is not set here, so
                // saveDataStatus resends them by path instead of uploading them.
                for (attBean in mData.purchaseAnnexList) {
                    val media = LocalMedia()
                    media.path = attBean.attAddr
                    media.id= attBean.purchaseAttachmentId!!.toLong()
                    selectList.add(media)
                }
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
                // The address row is hidden, and its text blanked, when the record has no location
                // address.
                mBinding.layoutAddress.visibility = if (TextUtils.isEmpty(mData.locationAddress)) View.GONE else View.VISIBLE
                mBinding.tvAddressValue.text = if (TextUtils.isEmpty(mData.locationAddress)) "" else mData.locationAddress
            }
        }
        val editPurchaseRequisitionData = mViewModel.returnEditPurchaseRequisitionData()
        editPurchaseRequisitionData.observe(this){
            ToastUtils.showShort( it.msg)
            if (it.code==1){
                finish()
            }
        }
        val purchaseDetailsData = mViewModel.returnSubmitPurchaseRequisitionData()
        purchaseDetailsData.observe(this){
            ToastUtils.showShort( it.msg)
            if (it.code==1){
                finish()
            }
        }
        // Runs after uploadAttachments finishes. It rebuilds purchaseAnnexList from the entries
        // that were not uploaded, then appends each uploaded file's fullPath, and sends save or
        // submit according to flag.
        val uploadAttachments = mViewModel.getUploadAttachmentsBean()
        uploadAttachments.observe(this) {
            // A fresh list is assigned so that no addresses from an earlier attempt are carried
            // over.
            addPurchaseRequisitionBean.purchaseAnnexList=ArrayList()
            for (att in selectList) {
                if (TextUtils.isEmpty(att.compressPath)) {
                    addPurchaseRequisitionBean.purchaseAnnexList.add(PurchaseRequisitionAnnexListBean().apply {
                        attAddr = att.path
                    })
                }
            }
            val dataBeans = it.data
            if (dataBeans != null) {
                for (bean in dataBeans) {
                    addPurchaseRequisitionBean.purchaseAnnexList.add(PurchaseRequisitionAnnexListBean().apply {
                        attAddr = bean.fullPath
                    })
                }
            }
            when (flag) {
                0 -> {
                    //编辑保存
                    mViewModel.editPurchaseRequisitionData(this, addPurchaseRequisitionBean)
                }
                1 -> {
                    // Only a submit carries the field-set id; a save (flag 0) sends the bean
                    // without it.
                    addPurchaseRequisitionBean.billDefinedSelectFieldsId=mBillDefinedSelectFieldsId
                    //编辑提交
                    mViewModel.submitPurchaseRequisitionData(this, addPurchaseRequisitionBean)
                }
            }
        }
    }

    /**
     * Wires the pickers, date calendars, save and submit buttons, and the line-item callbacks.
     * Results from the launched pickers come back through onActivityResult.
     */
    override fun setListener() {
        super.setListener()
        mBinding.rlLevel.setOnClickListener {
            val intent = Intent(this, EmergencyDegreeListActivity::class.java)
            intent.putExtra("type","approval")
            startActivityForResult(intent,1053)
        }
        // Opens the calendar with enableDate and either the current order date or, when none is
        // set, today's date formatted by getTime.
        mBinding.rlOrderDate.setOnClickListener {
            val endData = if (!addPurchaseRequisitionBean.orderDate.isNullOrEmpty()) {
                addPurchaseRequisitionBean.orderDate.toString()
            } else {
                getTime(Date())
            }
            val mStartDate = FragmentStockCalendar2UI(this, enableDate, endData)
            mStartDate.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    addPurchaseRequisitionBean.orderDate = getTime(date!!)
                    // Choosing a new order date empties the bean's delivery date. The next tap on
                    // the delivery row then falls back to the day after the order date.
                    addPurchaseRequisitionBean.deliveryDate = ""
                    mBinding.tvOrderDateValue.text = addPurchaseRequisitionBean.orderDate

                }
            })
        }
        mBinding.rlDeliveryDate.setOnClickListener {
            // The delivery calendar depends on the order date, so it only opens once an order date
            // exists; otherwise a toast asks for one first.
            if (!addPurchaseRequisitionBean.orderDate.isNullOrEmpty()){
                val endData = if (!addPurchaseRequisitionBean.deliveryDate.isNullOrEmpty()) {
                    addPurchaseRequisitionBean.deliveryDate.toString()
                }else{
                    UiUtils.getNextDay(addPurchaseRequisitionBean.orderDate.toString(),1)
                }
                // The calendar is opened starting from the day after the order date.
                val mStartDate = FragmentStockCalendar2UI(this, UiUtils.getNextDay(addPurchaseRequisitionBean.orderDate.toString(),1), endData)
                mStartDate.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        // The chosen date is only accepted when UiUtils.compareDateTime2(order
                        // date, chosen date) returns true. Otherwise a toast is shown and both the
                        // label and the bean keep their old value.
                        if (UiUtils.compareDateTime2(addPurchaseRequisitionBean.orderDate.toString(), getTime(date!!))){
                            mBinding.tvDeliveryDateValue.text = getTime(date)
                            addPurchaseRequisitionBean.deliveryDate = getTime(date)
                        }else{
                            ToastUtils.showLong("交货日期不能小于等于订单日期")

                        }
                    }
                })
            }else{
                ToastUtils.showShort("请先选择订单日期")
            }
        }
        mBinding.rlSupplier.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java )
            intent.putExtra("title","选择供应商")
            startActivityForResult(intent,1043)
        }
        mBinding.rlApplicant.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java )
            intent.putExtra("title","选择申请人")
            startActivityForResult(intent,1044)
        }
        mBinding.rlBuyer.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java )
            intent.putExtra("title","选择采购员")
            startActivityForResult(intent,1047)
        }
        // Launches the goods picker. Its results are merged into goodsList in onActivityResult,
        // with duplicates skipped.
        mBinding.ivAddDetailed.setOnClickListener {
            startActivityForResult(Intent(this, ActivityPurchaseRequisitionSelectAddCommodity::class.java), 330)
        }
        // Toggles the line-item section between shown and hidden, and swaps the icon to match the
        // new state.
        mBinding.vDetailedState.setOnClickListener {
            if (vDetailedFlag) {
                vDetailedFlag = false
                mBinding.rlShowPurchaseItem.visibility = View.GONE
                mBinding.vDetailedState.setImageResource(R.mipmap.icon_order_add)
            } else {
                vDetailedFlag = true
                mBinding.rlShowPurchaseItem.visibility = View.VISIBLE
                mBinding.vDetailedState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        //    保存
        mBinding.tvSave.setOnClickListener { saveDataStatus(0) }
        //    提交
        mBinding.tvSubmit.setOnClickListener { saveDataStatus(1) }
        // The delete callback removes the row by adapter position. Because the adapter shows
        // goodsList itself, notifying it and recomputing the totals is all that is needed.
        purchaseRequisitionListDataAdapter.setOnClickListener(object : PurchaseRequisitionListDataAdapter.IOnClickListener<PurchaseOrderentryList> {
            override fun onClickDeleteListener(view: View, position: Int, t: PurchaseOrderentryList) {
                goodsList.removeAt(position)
                purchaseRequisitionListDataAdapter.notifyDataSetChanged()
                updateAmount()
            }

            override fun updateSumAmountValue() {
                updateAmount()
            }
        })
        purchaseRequisitionListDataAdapter.setiOnResetClickListener(object : PurchaseRequisitionListDataAdapter.IOnResetClickListener<PurchaseOrderentryList> {
            // The adapter passes both the new quantity and the line amount it has already
            // recomputed, so only the totals need refreshing here.
            override fun updateNumberValue(position: Int, t: PurchaseOrderentryList, value: String?, goodsAmount: String) {
                goodsList[position].goodsQuantity=value
                goodsList[position].goodsAmount=goodsAmount
                updateAmount()
            }

            override fun updateSpaceNumber(position: Int, t: PurchaseOrderentryList, value: String?, goodsAmount: String) {
                // Text that is not a number becomes a null price. saveDataStatus later turns that
                // into zero.
                goodsList[position].unitPrice= value?.toBigDecimalOrNull()
                goodsList[position].goodsAmount=goodsAmount
                updateAmount()
            }

            override fun updateRemark(position: Int, t: PurchaseOrderentryList, value: String?) {
                // Remark edits do not change any total, so updateAmount is not called here.
                goodsList[position].entryRemark=value
            }

        })
    }

    /**
     * Validates in a fixed order (order date, buyer, applicant, then each line), showing a toast
     * and returning false at the first failure. It returns true once a request or an upload has
     * been started.
     */
    private fun saveDataStatus(state: Int): Boolean {
        if (isNullMsg(addPurchaseRequisitionBean.orderDate.toString(), "订单日期不能为空")) return false
        if (isNullMsg(addPurchaseRequisitionBean.purchaserId.toString(), "采购员不能为空")) return false
        if (isNullMsg(addPurchaseRequisitionBean.claimantId.toString(), "申请人不能为空")) return false
        // The remark and delivery date are read back from the views, so whatever the labels show
        // is what gets sent.
        addPurchaseRequisitionBean.purchaseRemark=mBinding.tvRemarkValue.text.toString()
        addPurchaseRequisitionBean.deliveryDate=mBinding.tvDeliveryDateValue.text.toString()
        // Stops early when UiUtils.doubleClick() returns true, before flag or any line data is
        // changed.
        if (UiUtils.doubleClick()) return false
        this.flag = state
        // Maps the button to the audit state: save (0) sends "1" and submit (1) sends "2".
        addPurchaseRequisitionBean.auditorState = (state + 1).toString()
        if (goodsList.size>0){
            // The bean's line list is cleared and refilled from goodsList on every attempt. A line
            // that fails validation returns with that list left empty.
            addPurchaseRequisitionBean.purchaseOrderentryList.clear()
            for (bean in goodsList){
                // Each line needs a quantity that is non-empty and not equal to zero. Text that is
                // not a number would make the BigDecimal constructor throw.
                if (bean.goodsQuantity.isNullOrEmpty()||(NumberFormatUtils.compareToBigDecimal(BigDecimal(bean.goodsQuantity),BigDecimal.ZERO)==0)){
                    ToastUtils.showShort("请输入选择商品数量")
                    return false
                }else{
                    if (bean.unitPrice==null){
                        // A missing price is sent as zero and a missing line amount as "0", so the
                        // request never carries nulls for these fields.
                        bean.unitPrice= BigDecimal.ZERO
                    }
                    if (bean.goodsAmount==null){
                        bean.goodsAmount= BigDecimal.ZERO.stripTrailingZeros().toPlainString()
                    }
                }
            }
            addPurchaseRequisitionBean.purchaseOrderentryList.addAll(goodsList)
        }else{
            ToastUtils.showShort("采购商品不能为空")
            return false
        }
        // Splits the attachments. Entries with no compressPath are sent by their current path, and
        // compressed local files are uploaded first.
        val result: ArrayList<LocalMedia> = ArrayList()
        val urlResult: ArrayList<PurchaseRequisitionAnnexListBean> = ArrayList()
        for (att in selectList) {
            if (TextUtils.isEmpty(att.compressPath)) {
                urlResult.add(PurchaseRequisitionAnnexListBean().apply {
                    attAddr =att.path
                })
            } else {
                result.add(att)
            }
        }
        // When there are files to upload, the request is left to the upload observer, which
        // rebuilds the attachment list itself.
        if (result.size > 0) {
            mViewModel.uploadAttachments(this, result)
        } else {
            addPurchaseRequisitionBean.purchaseAnnexList = ArrayList()
            addPurchaseRequisitionBean.purchaseAnnexList.addAll(urlResult)
            when (flag) {
                0 -> {
                    //保存
                    mViewModel.editPurchaseRequisitionData(this, addPurchaseRequisitionBean)
                }
                1 -> {
                    //提交
                    addPurchaseRequisitionBean.billDefinedSelectFieldsId=mBillDefinedSelectFieldsId
                    mViewModel.submitPurchaseRequisitionData(this, addPurchaseRequisitionBean)
                }
            }
        }
        return true
    }

    /**
     * Each branch checks its own request code together with RESULT_OK, so a cancelled picker
     * leaves the bean and the views unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code matches one picker: 1053 urgency, 1043
        // supplier, 1044 applicant, 1047 buyer, 330 goods, 188 album, 909 camera.
        if (requestCode==1053&&resultCode==Activity.RESULT_OK){
            // A RESULT_OK from this picker is expected to carry an Intent; a missing name becomes
            // an empty string.
            val name = data!!.getStringExtra("name")?:""
            mBinding.tvLevelValue.text=name
            addPurchaseRequisitionBean.emergencyDegree=name
        }
        if (requestCode == 1043 && resultCode == Activity.RESULT_OK) {
            addPurchaseRequisitionBean.supplierId =data!!.getStringExtra("id")//供应商id
            addPurchaseRequisitionBean.supplierName =data.getStringExtra("name")//供应商名称
            mBinding.tvSupplierValue.text=addPurchaseRequisitionBean.supplierName
        }
        if (requestCode == 1044 && resultCode == Activity.RESULT_OK) {
            userId = data!!.getStringExtra("userId").toString()
            fullName = data.getStringExtra("fullName").toString()
            mBinding.tvApplicantValue.text = fullName
            //申请人id
            addPurchaseRequisitionBean.claimantId =userId
            //申请人
            addPurchaseRequisitionBean.claimantName =fullName
        }
        if (requestCode == 1047 && resultCode == Activity.RESULT_OK) {
            addPurchaseRequisitionBean.purchaserId =data!!.getStringExtra("userId")//采购员id
            addPurchaseRequisitionBean.purchaserName =data.getStringExtra("fullName")//采购员名称
            mBinding.tvBuyerValue.text=addPurchaseRequisitionBean.purchaserName
        }
        if (requestCode == 330 && resultCode == Activity.RESULT_OK) {
            val mutableList = data?.getSerializableExtra("data")
            // Merges the picked goods by goodsId. For example, if goodsList holds A and the picker
            // returns A and B, only B is added and A keeps its edited quantity.
            for (bean in mutableList as ArrayList<PurchaseOrderentryList>) {
                var flag = false
                for (bean1 in goodsList) {
                    if (bean.goodsId == bean1.goodsId) {
                        flag = true
                    }
                }
                if (!flag) {
                    goodsList.add(bean)
                }
            }
            purchaseRequisitionListDataAdapter.setNewData(goodsList)
            updateAmount()
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The gallery was opened preselected with selectList, so its result replaces the whole
            // list instead of being appended.
            val selectList = PictureSelector.obtainMultipleResult(data)
            this.selectList.clear()
            this.selectList.addAll(selectList)
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // A camera capture adds to the existing attachments rather than replacing them.
            val selectList = PictureSelector.obtainMultipleResult(data)!!
            this.selectList.addAll(selectList)
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Recomputes both totals from goodsList, adding each non-empty quantity at scale 6 and each
     * line amount at scale 8, then updates both the summary label and the bean.
     */
    private fun updateAmount() {
        var quantity = BigDecimal.ZERO
        var money = BigDecimal.ZERO
        for (bean in goodsList) {
            if (!bean.goodsQuantity.isNullOrEmpty()){
                quantity = NumberFormatUtils.addBigDecimal2(BigDecimal(bean.goodsQuantity), quantity, 6)
            }
            if (!bean.goodsAmount.isNullOrEmpty()){
                money = NumberFormatUtils.addBigDecimal2(BigDecimal(bean.goodsAmount), money,8)
            }
        }
        // Only the amount has trailing zeros stripped for display. A sum of 17.50000000 would show
        // as ￥17.5, while amountTotal keeps the full toString form.
        mBinding.tvTxt.text = "数量：$quantity" + " 金额：￥${money.stripTrailingZeros().toPlainString()}"
        addPurchaseRequisitionBean.amountTotal=money.toString()
        addPurchaseRequisitionBean.quantityTotal=quantity.toString()
    }

    /**
     * Formats a date as yyyy-MM-dd, the form used for every date written to the bean and the
     * labels.
     */
    fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true, after showing totalMsg, when msg is null or empty. Callers treat true as a
     * failed check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (!msg.isNullOrEmpty()) {
            false
        } else {
            ToastUtils.showShort(totalMsg)
            true
        }
    }
    /**
     * Builds the four-column attachment grid over selectList, capped at maxSelectNum. Tapping an
     * image opens the picture library's full-screen preview at that position.
     */
    private fun initWidget() {
        val set = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = set
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener { position, view ->
            if (selectList.size > 0) {
                val media = selectList[position]
                // Only image entries are previewed; any other media type does nothing on tap.
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                when (mimeType) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this@ActivityEditPurchaseRequisitionPurchaseOrder)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    /**
     * Requests the camera and storage permissions together. RxPermissions emits a single result
     * that is true only when all of them are granted, and only then is the source popup shown.
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    showPop()
                } else {
                    ToastUtils.showShort("您拒绝了拍照、读取文件权限")
                }
            }
    }

    /**
     * Removes the attachment at the tapped position, but only after the user confirms; cancelling
     * just closes the dialog.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { i ->
        if (selectList.size > 0) {
            val deleteDialog =  MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        index=i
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
    /**
     * Shows the album/camera/cancel sheet at the bottom of the window. The window is dimmed to 0.9
     * alpha while it is open, and the dismiss listener restores full alpha however the sheet is
     * closed.
     */
    internal fun showPop() {
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))//透明背景
        // Outside-touchable together with focusable lets a tap outside, or the back key, close the
        // sheet, which in turn triggers the alpha restore.
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) {
                // The gallery is opened with the current selection, multiple choice and
                // compression. Its result replaces selectList in onActivityResult.
                R.id.tv_album -> {
                    PictureSelector.create(this@ActivityEditPurchaseRequisitionPurchaseOrder)
                        .openGallery( PictureMimeType.ofImage())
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
                // The camera result is added onto selectList. Compression is on, so new captures
                // carry a compressPath and are uploaded on save.
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditPurchaseRequisitionPurchaseOrder)
                        .openCamera( PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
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

    /**
     * Dismisses the popup and clears the reference only when it is showing.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_purchase_requisition
    }

    override fun setTitle(): Int {
        return R.string.edit_purchase_requisition_title
    }


}
