/*
 * Edits an existing sales order: it loads the order by the id passed in the starting intent, lets
 * the user change header fields, line items and image attachments, and sends the whole order back
 * through SalesOrderPresenter. The lifecycle hooks start the presenter requests for digit
 * settings, accounting period, order details and attachments, and the observers in getData write
 * each answer into the shared addSalesOrderBean and the views. Pickers started with
 * startActivityForResult come back through onActivityResult, keyed by request code, and update the
 * header fields, the chosen product or the picture list. Line items are added or edited in a
 * full-screen popup whose widgets are held in fields, so the product-picker result can fill
 * whichever popup opened it. Saving validates the header, totals the lines, uploads any new local
 * images first and then posts the edit, closing the screen on success.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.functions.Consumer
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddSalesOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMoreOptionBox2
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.AddSalesOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsListItemBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Edit screen built on the add-order layout and binding, with SalesOrderPresenter as its view
 * model; it overrides the BaseFeatureActivity hooks to set up views, start the loads, wire
 * listeners and register observers.
 */
class ActivityEditSalesOrderDetails : BaseFeatureActivity<ActivityAddSalesOrderDetailsBinding, SalesOrderPresenter>() {
    /**
     * ViewModelProvider scoped to this activity returns the same presenter on every call, so all
     * observers registered in getData watch one instance and its LiveData.
     */
    override fun initViewModel(): SalesOrderPresenter {
        return ViewModelProvider(this).get(SalesOrderPresenter::class.java)
    }

    /**
     * Read by the order-number observer to decide whether the lines must be cleared; resetDataView
     * sets it back to false.
     */
    private var editFlag: Boolean =false
    /**
     * Product most recently returned by the product picker (request 330). Lines built while
     * editSate is true take their identity from it, and the template-entry observer sets it to
     * null when template rows replace the list.
     */
    private var mBean: GoodsListItemBean? = null
    lateinit var addSalesOrderAdapter: AddSalesOrderAdapter
    /**
     * The popup widgets below are bound again each time a line popup opens, so the product-picker
     * result in onActivityResult always writes into the popup that is currently showing.
     */
    private lateinit var edBrand: TextView
    private lateinit var edBrandColor: TextView
    private lateinit var edSpecification: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var edUnit: TextView
    /**
     * Photo-source chooser created by showPop; closePopupWindow dismisses it and sets it back to
     * null.
     */
    private var pop:PopupWindow? = null
    /**
     * Current line popup, replaced by every call to setPopupWindow or setAddPopupWindow; its own
     * buttons dismiss it.
     */
    lateinit var mpopCompany: PopupWindow
    private lateinit var edNumber: EditText
    private lateinit var edUnitPrice: EditText
    /**
     * Re-entry guard shared by the amount watchers: while one watcher writes a recalculated value
     * into another field, the others return early instead of starting a second recalculation.
     */
    private var flag = false
    private var addUnitFlag =false
    private var addStorageFlag=false
    /**
     * Watchers created anew for each popup; setTextChangedListener attaches mNumber and mUnitPrice
     * to that popup's quantity and price fields.
     */
    private var mNumber: TextWatcher? = null
    private var mUnitPrice: TextWatcher? = null
    private var mEdAmount: TextWatcher? = null
    /**
     * Its text also serves as the test, in the popup add buttons, that a product has been chosen.
     */
    private lateinit var tvCommodityMsg: TextView

    private var titleMsg = ""
    /**
     * Order being edited. The details observer replaces this object with the server copy, and the
     * save path writes the header fields and totals into it before sending it.
     */
    var addSalesOrderBean= AddSalesOrderBean()

    /**
     * Salesperson id and name, filled from the loaded order or the salesperson picker and copied
     * into the bean by saveRequestParam; isSave refuses to save while the name is empty.
     */
    private var purchaserIds=""
    private var purchaserName=""

    //客户id
    private var checkCmptId=""

    //客户名称
    private var checkCmptName=""

    //项目信息
    private var projectId=""
    private var projectName=""

    //图片选择功能

    private val maxSelectNum = 10
    /**
     * Picture grid adapter created by initWidget; it is nullable, so every use goes through a null
     * check or a safe call.
     */
    var adapter: GridImageAdapter? = null
    /**
     * Pictures shown in the grid: attachments loaded from the server, whose path is set to their
     * stored URL, mixed with media picked on the device.
     */
    val selectList = ArrayList<LocalMedia>()
    /**
     * Compressed local paths gathered by submitImageData for upload; cleared at the start of every
     * save.
     */
    private var list=ArrayList<String>()

    /**
     * Customer category; it filters the customer picker and is written into the bean on save.
     */
    private var companyCategoryId=""
    private var companyCategoryName=""

    /**
     * Value of the accounting-period response, stored when that request succeeds.
     */
    private var enableDate=""

    /**
     * Order date and delivery date as picked; isSave compares them through
     * UiUtils.compareDateTime2 only when a delivery date is set.
     */
    var startOrderDate=""
    var endOrderDate=""

    /**
     * Sales order id from the starting intent; it becomes the text "null" when the extra is
     * missing, because toString is called on a null String.
     */
    private var id=""

    /**
     * Month of the loaded order, taken as the first seven characters of orderDate (yyyy-MM); after
     * the order date is changed it holds the full picked date. The date callback compares its
     * month digits with the new date to decide whether line prices must be cleared.
     */
    var monthDateStr=""
    var monthDateStr2=""

    var calloutNumber=""//主单号

    /**
     * Type value passed to the attachment-list request.
     */
    private var imgType= "1"
    /**
     * Decimal places for unit prices and quantities. They start at 4 and 0, are replaced by the
     * digits response, and are then pushed to the adapter and to the popup input fields.
     */
    private var priceDigits = 4
    private var numberDigits =0
    /**
     * True when the open line popup should build its line from mBean because a product was picked.
     * A tap on a list item sets it false, so an edit keeps the line's own data until another
     * product is picked.
     */
    private var editSate=true
    /**
     * Taken from the chosen product or from the edited line, and stored on the line that the
     * popup's add button builds.
     */
    private var basicUnitQuantity = ""
    private var warehouseId = ""

    //出库物品模板
    private var voucherTemplateId=""
    private var voucherTemplateName=""
    private var templateInvoiceType=""
    var index = 0

    /**
     * Sets up the line list, the title from the intent and the multiplier field; the multiplier
     * field and the template delete button stay hidden until a template is chosen or loaded.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Divider drawn between line items from a drawable resource; the !! fails at once if the
        // resource cannot be loaded.
        val linearLayoutManager = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        linearLayoutManager.setDrawable(drawable)
        mBinding.recyclerView.addItemDecoration(linearLayoutManager)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        // Nested scrolling is turned off so the list scrolls together with its parent layout
        // instead of on its own.
        mBinding.recyclerView.isNestedScrollingEnabled = false

        // A missing extra becomes the text "null" through toString, which is why isNull also
        // treats that literal as empty.
        titleMsg = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = titleMsg + "明细"

        mBinding.iftvBack.setOnClickListener {
            finish() }

        // Keeps the num property in step with the multiplier field and rescales the template rows
        // whenever the text changes.
        mBinding.tvOutAccountNumValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                CursorUtils.setCursor(mBinding.tvOutAccountNumValue)
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A multiplier of 0 is replaced with 1; the setText call runs this watcher again
                // with "1", which then takes the else branch and stores it.
                if (s.toString() == "0") {
                    num = "1"
                    mBinding.tvOutAccountNumValue.setText(num)
                } else {
                    num = s.toString()
                }
                // Rows are recomputed only while a template name is shown, so code that empties
                // the name before resetting this field leaves the lines untouched.
                if (!(mBinding.tvVoucherTemplateName.text == null || mBinding.tvVoucherTemplateName.text.isEmpty())) {
                    resetNumView()
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.tvOutAccountNumValue.visibility = View.GONE
        mBinding.rlDelete.visibility =View.GONE

    }

    /**
     * Recomputes quantity and amount of every template row (isTemplInventory "1") from its
     * per-multiple quantity goodsQuantity2 and the current multiplier num, leaving all other rows
     * as they are. A row with no goodsQuantity2, or an empty multiplier, drops to zero quantity
     * and zero amount; a row without a unit price keeps its old amount. num must parse as a
     * number, or the BigDecimal constructor throws.
     */
    private fun resetNumView(){
        if (!(addSalesOrderBean.cwZwclSalesOrderEntry == null || addSalesOrderBean.cwZwclSalesOrderEntry.size == 0)){
            var entryList: ArrayList<SalesOrderDetailsListItemBean> = ArrayList()
            for (bean in addSalesOrderBean.cwZwclSalesOrderEntry){
                if (bean.isTemplInventory != null && bean.isTemplInventory == "1"){
                    if (bean.goodsQuantity2 == null || bean.goodsQuantity2!!.isEmpty()){
                        bean.goodsQuantity = "0"
                        bean.goodsAmount = "0"
                    } else if (num.isEmpty()){
                        bean.goodsQuantity = "0"
                        bean.goodsAmount = "0"
                    } else {
                        // The new quantity comes from NumberFormatUtils.multiplyBigDecimal, and
                        // its string form feeds the amount, so the amount is based on the quantity
                        // exactly as stored.
                        val goodsQuantity = NumberFormatUtils.multiplyBigDecimal(BigDecimal(bean.goodsQuantity2!!), BigDecimal(num))
                        bean.goodsQuantity = goodsQuantity.toString()
                        if (!(bean.unitPrice == null || bean.unitPrice!!.isEmpty())){
                            bean.goodsAmount = NumberFormatUtils.multiplyBigDecimal(BigDecimal(goodsQuantity.toString()), BigDecimal(bean.unitPrice.toString())).toString()
                        }
                    }
                }
                entryList.add(bean)
            }
            // The bean's list is cleared and refilled rather than replaced, so the bean keeps the
            // same list instance that is then handed to the adapter.
            addSalesOrderBean.cwZwclSalesOrderEntry.clear()
            addSalesOrderBean.cwZwclSalesOrderEntry.addAll(entryList)

            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            // The count label is rebuilt from the list size after each change to the lines.
            mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
        }
    }

    /**
     * Creates the line adapter and the picture grid, then starts the digits, period, details and
     * attachment requests; the details observer carries attachList and preparer over from the
     * earlier bean in case those answers arrive first.
     */
    override fun initData() {
        super.initData()
        addSalesOrderAdapter = AddSalesOrderAdapter(R.layout.item_edit_purchase_order_edtails)
        mBinding.recyclerView.adapter = addSalesOrderAdapter
        addSalesOrderAdapter.setEmptyView(emptyView)

        // The id is written into the bean at once; the details observer later replaces the whole
        // bean with the server copy.
        addSalesOrderBean.salesOrderId=id

        mViewModel.getDigitsData(this)
        mViewModel.getPeriodByBooksId(this)
        mViewModel.getSalesOrderDeatilsNew(this,id)
        // The picture grid is built before the attachment request goes out, so loaded attachments
        // find an adapter to show them.
        initWidget()

        mViewModel.getSalesOrderAttachListData(this,id,imgType)
    }

    /**
     * Copies the header fields into the bean, sums every line's goodsAmount and goodsQuantity into
     * amountTotal and quantityTotal, then hands off to submitImageData. Each line must hold
     * non-null numeric strings in both fields, or the BigDecimal constructor throws; with no lines
     * both totals stay at 0.
     */
    private fun saveRequestParam() {

        addSalesOrderBean.orderNumber=mBinding.edNo.text.toString()
        addSalesOrderBean.orderRemark=mBinding.edSummary.text.toString()

        addSalesOrderBean.customerId=checkCmptId
        addSalesOrderBean.customerName=checkCmptName
        addSalesOrderBean.customerCategoryId=companyCategoryId
        addSalesOrderBean.customerCategoryName=companyCategoryName
        addSalesOrderBean.salespersonId=purchaserIds
        addSalesOrderBean.salespersonName=purchaserName
        addSalesOrderBean.customerOrderNumber=mBinding.edCustomerOrderNumber.text.toString()
        addSalesOrderBean.deliveryDate=endOrderDate
        addSalesOrderBean.projectId=projectId
        addSalesOrderBean.projectName=projectName

        var amountAll = BigDecimal.ZERO
        var allNumber = BigDecimal.ZERO

        for (bean in addSalesOrderBean.cwZwclSalesOrderEntry){
            amountAll = NumberFormatUtils.addBigDecimal(amountAll, BigDecimal(bean.goodsAmount!!))
            allNumber = NumberFormatUtils.addBigDecimal(allNumber, BigDecimal(bean.goodsQuantity!!))
        }
        addSalesOrderBean.amountTotal = amountAll.toString()
        addSalesOrderBean.quantityTotal = allNumber.toString()

        // Called last, so the header and totals are already in the bean when either the upload or
        // the edit request reads it.
        submitImageData()
    }

    /**
     * Sends the edit directly when there is no new local image; otherwise it uploads those images
     * first and leaves it to the upload observer to append the returned attachments and then send
     * the edit. Media whose path contains "http" count as already stored, since loaded attachments
     * use their URL as path, so only device media are uploaded, each by its compressed path.
     */
    private fun submitImageData() {
        list.clear()
        if(selectList.size>0){
            for (media in selectList) {
                if (!media.path.contains("http")) {
                    list.add(media.compressPath)
                }
            }
            // When every picture in the grid is already stored, the edit goes straight out without
            // an upload.
            if (list.size > 0) {
                mViewModel.postImgupload(list)
            } else {
                mViewModel.editSalesOrderDetails(this, addSalesOrderBean)
            }
        }else{
            LogUtils.d("没有选择附件...")
            mViewModel.editSalesOrderDetails(this, addSalesOrderBean)
        }
    }

    /**
     * Runs the checks in order and stops at the first failing one, showing a toast and returning
     * false. As a side effect it copies the multiplier and template onto the bean whenever a
     * template name is shown.
     */
    private fun isSave(): Boolean {

        if (addSalesOrderBean.orderDate.isNullOrEmpty()) {
            ToastUtils.showShort("订单日期不能为空")
            return false
        }
        if (checkCmptName .isNullOrEmpty()) {
            ToastUtils.showShort("客户不能为空")
            return false
        }
        if (purchaserName .isNullOrEmpty()) {
            ToastUtils.showShort("销售员不能为空")
            return false
        }


        // This local num, read from the field, shadows the num property; toInt below needs it to
        // be a whole number.
        val num = mBinding.tvOutAccountNumValue.text.toString()
        //出库倍数
        if (!(mBinding.tvVoucherTemplateName.text.isNullOrEmpty() || mBinding.tvVoucherTemplateName.text.isNullOrEmpty()) && num.isNullOrEmpty()) {
            ToastUtils.showShort("请输入出库倍数")
            return false
        }
        // The value is compared after toInt, so "00" is rejected here as well, while the field
        // watcher only replaces the exact text "0".
        if (!(mBinding.tvVoucherTemplateName.text.isNullOrEmpty() || mBinding.tvVoucherTemplateName.text.isNullOrEmpty()) && !num.isNullOrEmpty() && num.toInt() == 0) {
            ToastUtils.showShort("出库倍数不能为零")
            return false
        }

        // Template fields go onto the bean only when a template name is shown; otherwise the bean
        // keeps whatever the loaded order or the delete button left there.
        if (!(mBinding.tvVoucherTemplateName.text.isNullOrEmpty() || mBinding.tvVoucherTemplateName.text.isNullOrEmpty())) {
            addSalesOrderBean.multiple = num
            addSalesOrderBean.voucherTemplateId=voucherTemplateId
            addSalesOrderBean.voucherTemplateName=voucherTemplateName
        }

        // An order needs at least one line before it can be saved.
        if (addSalesOrderBean.cwZwclSalesOrderEntry.size == 0) {
            ToastUtils.showShort("请添加明细")
            return false
        }
        // The delivery date is optional; when it is set, compareDateTime2 must return true for the
        // order date and the delivery date.
        if (!isNull(endOrderDate)){
            if (!UiUtils.compareDateTime2(startOrderDate, endOrderDate)) {
                ToastUtils.showLong("交货日期不能小于等于订单日期")
                return false
            }
        }
        return true
    }


    /**
     * Wires the two save buttons, the line list and the header pickers; each picker's answer
     * returns through onActivityResult under the request code used here.
     */
    override fun setListener() {
        super.setListener()

        mBinding.tvSave.setOnClickListener {

            // Validation runs before the double-click guard; the two buttons differ only in the
            // auditorState they write, "0" for save and "1" for save-and-examine.
            if (!isSave()) return@setOnClickListener
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            addSalesOrderBean.auditorState= "0"
            saveRequestParam()
        }
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (!isSave()) return@setOnClickListener
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            addSalesOrderBean.auditorState= "1"
            saveRequestParam()
        }

        // The close icon on a line removes it through the adapter, and the count label is then
        // rebuilt from the bean's list.
        addSalesOrderAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.Rl_close -> {
                    addSalesOrderAdapter.remove(position)
                    mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
                }
            }
            return@setOnItemChildClickListener
        }
        // Tapping a line opens it for editing with editSate false, so the popup uses the line's
        // own data unless another product is picked.
        addSalesOrderAdapter.setOnItemClickListener { adapter, view, position ->
            editSate=false
            val bean = adapter.getItem(position) as SalesOrderDetailsListItemBean
            setPopupWindow(bean,position)
        }
        mBinding.tvTime.setOnClickListener {
            // Order date picker; its callback requests a new order number for the month, updates
            // the adapter's date range and may clear line prices.
            FragmentStockCalendar2UI(this,"",startOrderDate).setCallback(object :FragmentStockCalendar2UI.OnCallback{
                override fun confirm(text: String) {
                    mBinding.tvTime.text=text
                    // The answer arrives in the order-number observer, which writes it into the
                    // number field and the bean.
                    mViewModel.getSalesOrderNumber(this@ActivityEditSalesOrderDetails, getTimeMonth(UiUtils.getData3()))
                    startOrderDate=text
                    addSalesOrderAdapter.setStartDate(getTimeMonth(UiUtils.getData3()))
                    addSalesOrderAdapter.setEndDate(startOrderDate)

                    // When the new date falls in a different month from the last known one, every
                    // line gets quantity 0, amount 0 and an empty unit price. With monthDateStr in
                    // yyyy-MM form, substring(5,7) takes the two month digits; if a parse throws,
                    // the value not yet set stays null and the comparison runs on what was parsed.
                    if(!monthDateStr.isNullOrEmpty()){
                        var startMonth: Int? = null
                        var endMonth: Int? = null
                        try{
                            startMonth= monthDateStr.substring(5,7).toInt()
                            endMonth=startOrderDate.substring(5,7).toInt()

                        }catch (e:Exception){

                        }
                        if(startMonth!=endMonth){
                            for (itet in addSalesOrderBean.cwZwclSalesOrderEntry) {
                                itet.goodsAmount="0"
                                itet.unitPrice=""
                                itet.goodsQuantity="0"
                            }
                            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
                            mBinding.tvNumber.text = "共" +addSalesOrderBean.cwZwclSalesOrderEntry.size +"条"
                        }

                        // The full new date is kept; substring(5,7) still reaches its month digits
                        // on the next change.
                        monthDateStr=startOrderDate
                    }
                }

            })
        }
        // New lines can be added only after a customer is chosen, as the product picker is sent
        // the customer id.
        mBinding.FlBack.setOnClickListener {
            if(!checkCmptName.isNullOrEmpty()){
                setAddPopupWindow()
            }else{
                ToastUtils.showShort("请先选择客户")
            }
        }
        //交货日期
        mBinding.RlDeliveryDate.setOnClickListener({
            // Delivery date picker, opened with the order date passed for both of its date
            // parameters.
            FragmentStockCalendar2UI(this, startOrderDate, startOrderDate).setCallback(object :FragmentStockCalendar2UI.OnCallback{
                override fun confirm(text: String) {
                 mBinding.tvDeliveryDate.text=text
                 endOrderDate=text
                }
            })
        })

        // Customer picker filtered by the chosen category; the result comes back as request 10006.
        mBinding.RlCustomerName.setOnClickListener({
            val intent = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent.putExtra("title", "客户")
            intent.putExtra("customerCategoryId", companyCategoryId)
            startActivityForResult(intent, 10006)
        })
        //销售员
        mBinding.RlSalesperson.setOnClickListener {
            val intent = Intent(this, ActivityMoreOptionBox2::class.java)
            intent.putExtra("title", "选择销售员")
            intent.putExtra("multipleChoice", false)
            intent.putExtra("checkedIds", purchaserIds)
            intent.putExtra("checkedNames", purchaserName)
            startActivityForResult(intent, 1041)
        }
        //项目
        mBinding.RlProjectName.setOnClickListener {
            val intent = Intent(this, ActivitySalesOrderOptionBox::class.java)
            intent.putExtra("title", "选择项目")
            startActivityForResult(intent, 1048)
        }
        // Opens project creation without waiting for a result; a new project is chosen afterwards
        // through the project picker.
        mBinding.rlAddProject.setOnClickListener {
            startActivity(Intent(this, ActivityAddProjectDetails::class.java))
        }
        //客户类型
        mBinding.RlCustomerTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        // Creating a customer needs the accountCwzwclcustomerdetailsAdd permission flag; the
        // chosen category is passed to the new-customer screen.
        mBinding.rlAddCustomerName.setOnClickListener {
            if (!PowerBean.accountCwzwclcustomerdetailsAdd){
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            intent = Intent(this, ActivityAddCustomerManagementDetails::class.java)
            intent.putExtra("companyCategoryId", companyCategoryId)
            intent.putExtra("companyCategoryName", companyCategoryName)
            startActivity(intent)
        }

        // The template picker needs a customer first, because the template-entry request is sent
        // the customer id.
        mBinding.rlVoucherTemplateName.setOnClickListener {
            if (checkCmptName.isNullOrEmpty()){
                ToastUtils.showShort("请先选择客户")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivitySalesVoucherTemplateOptionBox::class.java)
            intent.putExtra("title", "选择出库模板")
            intent.putExtra("showAdd", false)
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1024)
        }
        // Clearing the template removes it from the fields and the bean, hides the multiplier and
        // deletes every line, not only the template rows. The name is emptied before the
        // multiplier is reset to 1, so the multiplier watcher skips resetNumView.
        mBinding.rlDelete.setOnClickListener {
            voucherTemplateId = ""
            voucherTemplateName=""
            addSalesOrderBean.voucherTemplateId = ""
            addSalesOrderBean.voucherTemplateName = ""
            addSalesOrderBean.multiple = ""
            mBinding.tvVoucherTemplateName.text = ""
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.tvOutAccountNumValue.visibility = View.GONE
            addSalesOrderBean.cwZwclSalesOrderEntry.clear()
            mBinding.tvNumber.text = "共0条"
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            mBinding.rlDelete.visibility = View.GONE
        }
    }

    /**
     * Current multiplier text; the multiplier watcher, template selection and the details observer
     * write it, and resetNumView reads it.
     */
    private var num = ""
    /**
     * Dispatches picker results by request code; every branch needs RESULT_OK, and the !! on data
     * relies on an OK result carrying an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Template chosen: the multiplier resets to 1 and is shown, then the template entries are
        // requested with the loaded month, the order date text and the customer id; the entry
        // observer replaces all lines.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            voucherTemplateId = data!!.getStringExtra("voucherTemplateId").toString()
            voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()
            templateInvoiceType = data.getStringExtra("invoiceType").toString()

            mBinding.tvVoucherTemplateName.text = voucherTemplateName
            mBinding.tvOutAccountNumValue.isEnabled = true
            num = "1"
            mBinding.tvOutAccountNumValue.setText(num)
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility = View.VISIBLE
            mViewModel.getVoucherTemplateEntry(this, voucherTemplateId, "", monthDateStr, mBinding.tvTime.text.toString(),checkCmptId)
        }

        if (requestCode == 10006 && resultCode == RESULT_OK) {
            checkCmptName=data!!.getStringExtra("checkCmptName").toString()
            // The ids are compared before checkCmptId is overwritten, so the lines are cleared
            // only when a different customer is picked; choosing the same customer again keeps
            // them.
            if (!TextUtils.equals(checkCmptId,data.getStringExtra("checkCmptId").toString())) resetDataView()
            mBinding.tvCustomerString.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
        }

        //项目
        if (requestCode == 1048 && resultCode == RESULT_OK) {
            projectName = data!!.getStringExtra("checkCmptName").toString()
            projectId = data.getStringExtra("checkCmptId").toString()

            mBinding.tvProjectString.text = projectName
        }
        //选择商品返回了
        if (requestCode == 330 && resultCode == RESULT_OK) {
            val bean = data!!.getSerializableExtra("data") as GoodsListItemBean
            mBean = bean
            warehouseId = data.getStringExtra("warehouseId").toString()
            if (!editSate){
                editSate=true
            }
            tvCommodityMsg.text = bean.checkCmptCode
            tvCodeName.text = bean.checkCmptName
            edSpecification.text = bean.specs
            edBrandColor.text = bean.commColor
            edBrand.text = bean.commBrand
            // The preferred delivery unit wins over the base unit when it is set, and its price is
            // looked up in the product's meter-unit list by the same unit name.
            val prefDeliveryUnit =
                if (bean.prefDeliveryUnit.isNullOrEmpty()) bean.unit else bean.prefDeliveryUnit
            edUnit.text = prefDeliveryUnit

            basicUnitQuantity = mBean!!.basicUnitQuantity.emptyString()
            val unitsBean = mBean?.cwZwclMeterUnitList?.find { it.unitName == prefDeliveryUnit }
            // With no matching unit, or a unit without price, the price shows 0.00 formatted to
            // priceDigits places.
            val unitPrice = unitsBean?.unitPrice ?: "0.00"
            edUnitPrice.setText(StringUtil.getNumberDigits2(unitPrice,priceDigits))
        }
        //销售员返回了
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            purchaserIds = data!!.getStringExtra("userId").toString()
            purchaserName = data.getStringExtra("fullName").toString()
            mBinding.tvSalespersonMsg.text = purchaserName

        }
        //销售员返回了
        if (requestCode == 1041 && resultCode == RESULT_OK) {
            purchaserIds = data!!.getStringExtra("checkedIds").toString()
            purchaserName = data.getStringExtra("checkedNames").toString()
            mBinding.tvSalespersonMsg.text = purchaserName

        }

        // The gallery result replaces the whole list; the gallery is opened with
        // selectionData(selectList), while a camera result is appended instead.
        if(requestCode== PictureConfig.CHOOSE_REQUEST &&resultCode==RESULT_OK){
            var selectListData = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(selectListData)
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        }

        if(requestCode== PictureConfig.REQUEST_CAMERA &&resultCode==RESULT_OK){
            var selectListData = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(selectListData)
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        }
        // A unit name coming back under 336 is shown in the popup's unit field.
        if (requestCode == 336 && resultCode ==RESULT_OK){
            var unit = data!!.getStringExtra("name")
            edUnit.text = unit
        }
        //选择类别返回了
        if (requestCode == 1019 && resultCode == RESULT_OK) {
            companyCategoryId = data!!.getStringExtra("id").toString()
            companyCategoryName = data.getStringExtra("name").toString()
            // The customer icon switches to the add icon and the customer id and name are emptied,
            // so isSave refuses to save until a customer is picked again.
            mBinding.tvCustomerString.text=""
            mBinding.ivAddCustomer.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
            checkCmptName = ""
            mBinding.tvCustomerTypeString.text = companyCategoryName
        }
    }


    /**
     * Drops the template and every line and resets the multiplier to 1 while hiding it; used when
     * the customer changes and by the order-number observer when editFlag is set. The template
     * name is cleared before the multiplier text, so the watcher does not recompute lines.
     */
    fun resetDataView() {
        editFlag =false
        mBinding.tvNumber.text = "共0条"
        addUnitFlag =false
        addStorageFlag =false
        voucherTemplateId = ""
        voucherTemplateName=""
        mBinding.tvVoucherTemplateName.text = ""
        mBinding.tvOutAccountNumValue.setText("1")
        mBinding.tvOutAccountNumValue.visibility = View.GONE
        addSalesOrderBean.cwZwclSalesOrderEntry.clear()
        mBinding.tvNumber.text = "共0条"
        addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
        mBinding.rlDelete.visibility = View.GONE
    }

    /**
     * Registers one observer per presenter LiveData; together they fill the bean and the views
     * from the loads started in initData and from the pickers, and close the screen when the edit
     * succeeds.
     */
    override fun getData() {
        super.getData()
        // Digit settings: the two category names choose priceDigits and numberDigits; a setting
        // that is not sent keeps its default, and the adapter is refreshed so the lines are
        // reformatted.
        mViewModel.returnDigitsData().observe(this) {
            if (it.code==1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        for (bean in it.data!!) {
                            if (bean.categoryName == "单价") {
                                if (!bean.decimalDigits.isNullOrEmpty()) {
                                    // decimalDigits must be a whole-number string, or toInt
                                    // throws.
                                    priceDigits = bean.decimalDigits!!.toInt()
                                }
                            }
                            if (bean.categoryName == "数量") {
                                if (!bean.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = bean.decimalDigits!!.toInt()
                                }
                            }


                        }

                        addSalesOrderAdapter.setPriceDigits(priceDigits)
                        addSalesOrderAdapter.setNumberDigits(numberDigits)
                        addSalesOrderAdapter.notifyDataSetChanged()
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        }


        // The first category in the response becomes the customer category.
        mViewModel.returnCustomerManagementBean().observe(this) {
            if (it.code==1&&it.data != null) {
                if (it.data!!.size>0){
                    companyCategoryId=it.data!![0].id.toString()
                    companyCategoryName=it.data!![0].name
                }
            }
        }
        // Order details replace the bean as a whole. Attachments and preparer already written into
        // the earlier bean by their own observers are carried over, so an answer that arrived
        // before this one is not lost.
        mViewModel.returnSalesOrderDetailsNew().observe(this) {
            val earlierBean = addSalesOrderBean
            // With no data the message is shown and nothing else changes, leaving the form as it
            // was.
            addSalesOrderBean = it.data ?: run {
                ToastUtils.showShort(it.msg)
                return@observe
            }
            if (!earlierBean.attachList.isNullOrEmpty()) addSalesOrderBean.attachList = earlierBean.attachList
            if (!earlierBean.preparedById.isNullOrEmpty()) {
                addSalesOrderBean.preparedById = earlierBean.preparedById
                addSalesOrderBean.preparedBy = earlierBean.preparedBy
            }
            mBinding.tvTime.text = addSalesOrderBean.orderDate
            startOrderDate=addSalesOrderBean.orderDate.toString()

            // orderDate must be non-null and at least seven characters long; for a yyyy-MM-dd
            // value, substring(0,7) keeps yyyy-MM.
            monthDateStr = addSalesOrderBean.orderDate!!.substring(0,7)
            monthDateStr2 = addSalesOrderBean.orderDate!!.substring(0,7)

            calloutNumber=addSalesOrderBean.orderNumber.toString()
            mBinding.edNo.setText(addSalesOrderBean.orderNumber)
            mBinding.tvCustomerString.text = addSalesOrderBean.customerName
            checkCmptId=addSalesOrderBean.customerId.toString()
            checkCmptName=addSalesOrderBean.customerName.toString()

            // Missing category fields become empty strings instead of the "null" text that
            // toString would give.
            companyCategoryId = addSalesOrderBean.customerCategoryId ?: ""
            companyCategoryName = addSalesOrderBean.customerCategoryName ?: ""

            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.edCustomerOrderNumber.setText(addSalesOrderBean.customerOrderNumber.emptyString())
            mBinding.tvDeliveryDate.text = addSalesOrderBean.deliveryDate.emptyString()
            endOrderDate=addSalesOrderBean.deliveryDate.emptyString().toString()

            mBinding.tvSalespersonMsg.text = addSalesOrderBean.salespersonName.emptyString()
            purchaserIds = addSalesOrderBean.salespersonId.toString()
            purchaserName = addSalesOrderBean.salespersonName.toString()
            mBinding.edSummary.setText(addSalesOrderBean.orderRemark.emptyString())

            projectId = StringUtil.setNullToNullStr(addSalesOrderBean.projectId)
            projectName = StringUtil.setNullToNullStr(addSalesOrderBean.projectName)
            mBinding.tvProjectString.text = projectName

            // attachList is made non-null here because the upload observer appends to it with !!.
            if (addSalesOrderBean.attachList==null){
                addSalesOrderBean.attachList = ArrayList<SalesOrderAttachListBean>()
            }

            // A stored template brings back the multiplier and shows the template controls; the
            // template list is then fetched to refresh the template name from its id.
            if (!addSalesOrderBean.voucherTemplateId.isNullOrEmpty()) {
                voucherTemplateId = addSalesOrderBean.voucherTemplateId.emptyString()
                voucherTemplateName = addSalesOrderBean.voucherTemplateName.emptyString()

                mBinding.tvOutAccountNumValue.isEnabled = true
                num = addSalesOrderBean.multiple.emptyString()
                // The multiplier is set before the template name, so while the name is still empty
                // the watcher does not rescale the quantities loaded from the server.
                mBinding.tvOutAccountNumValue.setText(num)
                mBinding.tvVoucherTemplateName.text = voucherTemplateName

                mBinding.rlDelete.visibility = View.VISIBLE
                mBinding.tvOutAccountNumValue.visibility = View.VISIBLE
                if (!(addSalesOrderBean.cwZwclSalesOrderEntry == null || addSalesOrderBean.cwZwclSalesOrderEntry.size <= 0)){
                    for (bean in addSalesOrderBean.cwZwclSalesOrderEntry) {
                        // Rebuilds each line's per-multiple quantity as goodsQuantity divided by
                        // the multiplier, for example quantity "6" with multiple "3" gives "2.0";
                        // resetNumView scales from this later. multiple must parse as an Int.
                        bean.goodsQuantity2 = (bean.goodsQuantity!!.toDouble()/addSalesOrderBean.multiple!!.toInt()).toString()
                    }
                }
                mViewModel.getIssueTemplateList(this, "1")
            }

            // The adapter and count update only when lines exist; otherwise the adapter keeps
            // showing its empty view.
            if (addSalesOrderBean.cwZwclSalesOrderEntry != null && addSalesOrderBean.cwZwclSalesOrderEntry.size > 0) {
                addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
                mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
            }
        }

        mViewModel.returnIssueTemplateList().observe(this) {
            if (it.code == 1) {
                if(!(it.data==null || it.data!!.size<=0)){
                    for(bean in it.data!!){
                        //出库模板
                        if (bean.voucherTemplateId == addSalesOrderBean.voucherTemplateId) {
                            voucherTemplateName = bean.voucherTemplateName.emptyString()
                            mBinding.tvVoucherTemplateName.text = voucherTemplateName
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Server attachments become LocalMedia entries whose path is the stored URL, appended to
        // selectList; submitImageData recognises them by that path, and the delete listener
        // matches them back to attachList by it.
        mViewModel.returnSalesOrderAttachListData().observe(this) {
            if (!(it.data == null || it.data!!.size <= 0)) {
                addSalesOrderBean.attachList = it.data!!
                for (bean in addSalesOrderBean.attachList!!) {
                    var media = LocalMedia()
                    media.path = bean.faultImgUrl
                    selectList.add(media)
                }
                adapter?.setList(selectList)
                adapter?.notifyDataSetChanged()
            }
        }
        // The new order number goes into both the field and the bean, so a save sends it even if
        // the field is not touched.
        mViewModel.returnSalesOrderNumberBean().observe(this){
            mBinding.edNo.setText(it.data)
            addSalesOrderBean.orderNumber = it.data
            if (editFlag) {
                resetDataView()
            }
        }

        // The period answer is stored and starts the buyer-list request; a failed period answer
        // leaves the preparer unloaded.
        mViewModel.returnPeriodByBookdsId().observe(this) {
            if (it!=null) {
                if (it.code == 1) {
                    enableDate=it.data.toString()
                    mViewModel.getBuyerListBean(this)

                }
            }
        }

        // Each user in the list overwrites the preparer, so the last one is kept; preparedBy falls
        // back to the user id when fullName is null.
        mViewModel.returnBuyerListBean().observe(this) {
            if (it.code==1) {
               if (it.data!=null) {
                   for (bean in it.data!!){
                       addSalesOrderBean.preparedById=bean.userId.toString()
                       if (bean.fullName==null){
                           addSalesOrderBean.preparedBy=bean.userId.toString()
                       }else{
                           addSalesOrderBean.preparedBy=bean.fullName
                       }
                   }
               }
            }
        }
        // A successful edit shows a toast and closes the screen; a failure shows the server
        // message and keeps the form.
        mViewModel.returnEditSalesOrderBean().observe(this){
            if(it.code==1){
                ToastUtils.showShort("修改成功")
                finish()
            }else{
                ToastUtils.showShort(it.msg)
            }
        }


        // Upload answer: each stored file becomes an attachment with bucket, object name and full
        // path, appended to the bean's list, and only then is the edit sent. An empty or failed
        // answer shows a message, and the order is not sent.
        mViewModel.returnVoucherEnclose().observe(this){
            if (it.code==1&&it.data!=null){
                if (it.data!!.isNotEmpty()){
                    LogUtils.d("保存附件成功！")
                    for (bean in it.data!!){
                        var mAttachListBean = SalesOrderAttachListBean()
                        mAttachListBean.bucketName = bean.bucketName
                        mAttachListBean.faultImg = bean.objectName
                        mAttachListBean.faultImgUrl = bean.fullPath
                        addSalesOrderBean.attachList!!.add(mAttachListBean)
                    }
                    mViewModel.editSalesOrderDetails(this, addSalesOrderBean)
                }else{
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            }else{
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
        // Template entries replace all lines. Each becomes a template row whose quantity and
        // per-multiple quantity both start at invoiceAmount, so the multiplier of 1 set with the
        // template leaves the quantity unchanged. An empty or failed answer leaves the list empty.
        mViewModel.returnVoucherTemplateEntry().observe(this) {
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    // mBean is cleared so that a popup builds from a freshly picked product and
                    // not from one chosen before the template.
                    mBean =null
                    addSalesOrderBean.cwZwclSalesOrderEntry.clear()
                    for (bean in it.data!!) {
                        var entryList = SalesOrderDetailsListItemBean()
                        // checkCmptId must be numeric; an empty or non-numeric id makes toLong
                        // throw.
                        entryList.goodsId = bean.checkCmptId.emptyString().toLong()
                        entryList.goodsCode = bean.checkCmptCode.emptyString()
                        entryList.goodsName = bean.checkCmptName.emptyString()
                        entryList.specs = bean.specs.emptyString()

                        entryList.unit = bean.goodsUnit.emptyString()
                        if (!(bean.invoiceAmount == null || bean.invoiceAmount!!.isEmpty())) {
                            entryList.goodsQuantity = bean.invoiceAmount
                            entryList.goodsQuantity2 = bean.invoiceAmount
                        }
                        if (!(bean.salesAmount == null || bean.salesAmount!!.isEmpty())) {
                            entryList.goodsAmount = bean.salesAmount
                        }
                        if (!(bean.sellingPrice == null || bean.sellingPrice!!.isEmpty())) {
                            entryList.unitPrice = bean.sellingPrice
                        }
                        entryList.entryRemark = bean.invoiceRemark.emptyString()

                        entryList.commColor = bean.commColor.emptyString()
                        entryList.commBrand = bean.commBrand.emptyString()
                        if (bean.inventoryCategoryId != null) {
                            entryList.inventoryCategoryId = bean.inventoryCategoryId
                        }
                        entryList.whouseId = bean.whouseId.emptyString()
                        entryList.whouseName = bean.whouseName.emptyString()

                        // An entry without invoice type takes the template's invoice type; one
                        // with its own type also gets the stock type id and its label from
                        // getInvoiceName.
                        if (bean.invoiceType.isNullOrEmpty()){
                            entryList.inventoryType = templateInvoiceType
                        } else {
                            entryList.inventoryType = bean.invoiceType
                            entryList.stockTypeId = bean.invoiceType
                            entryList.stockTypeName = getInvoiceName(bean.invoiceType)
                        }
                        // Marks the row so resetNumView rescales it when the multiplier changes.
                        entryList.isTemplInventory = "1"

                        entryList.voucherTemplateEntryId = bean.voucherTemplateEntryId.emptyString()
                        entryList.voucherTemplateId = bean.voucherTemplateId.emptyString()
                        entryList.cwZwclMeterUnitList = ArrayList()
                        // Each unit's sellingPrice is moved into unitPrice and cleared, because
                        // the unit pickers read unitPrice; the response objects themselves are
                        // changed.
                        for (item in bean.cwZwclMeterUnitList) {
                            item.unitPrice = item.sellingPrice
                            item.sellingPrice = null
                            entryList.cwZwclMeterUnitList!!.add(item)
                        }

                        addSalesOrderBean.cwZwclSalesOrderEntry.add(entryList)
                    }

                    addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
                    mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
                } else {
                    addSalesOrderBean.cwZwclSalesOrderEntry.clear()
                    addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
                }
            } else {
                addSalesOrderBean.cwZwclSalesOrderEntry.clear()
                addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            }
        }
    }

    fun getTime(date: Date): String {
        val timeStaFor: SimpleDateFormat  = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return timeStaFor.format(date)
    }
    /**
     * Formats a date as yyyy-MM through TimeUtils.getSafeDateFormat; used as the month for
     * order-number requests and the adapter's start date.
     */
    fun getTimeMonth(date: Date?): String {
        val timeStaFor: SimpleDateFormat  = TimeUtils.getSafeDateFormat("yyyy-MM")
        return timeStaFor.format(date)
    }


    /**
     * Treats null, the empty string and the literal text "null" that toString gives for a null
     * String all as empty.
     */
    private fun isNull(text: String?): Boolean {
        return text == null || text.isEmpty()  || text == "null"
    }
    /**
     * Opens the full-screen line popup for the entry at position and writes the edited line back
     * into that slot. The shared widget fields are bound to this popup, and the popup is filled
     * before its watchers are attached, so the stored amount shows unchanged instead of being
     * recalculated. The line is rebuilt from mBean when editSate is true and from the entry
     * otherwise; the entry's template fields are kept either way.
     */
    private fun setPopupWindow(
        entryList: SalesOrderDetailsListItemBean,
        position: Int
    ) {
        val inflater = LayoutInflater.from(this)
        val contentView: View = inflater.inflate(R.layout.add_purchase_order_popupwindow, null, false)
        // -1 for both sizes is MATCH_PARENT, so the popup covers the screen; the ADJUST_RESIZE set
        // below replaces the ADJUST_PAN set here.
        mpopCompany= PopupWindow(contentView, -1, -1)
        contentView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    android.R.color.transparent
                )
            )
        )
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val tvDismiss: TextView = contentView.findViewById(R.id.tv_dismiss)
        val LLDiss: LinearLayout = contentView.findViewById(R.id.LL_diss)
        val rlCommodity: RelativeLayout = contentView.findViewById(R.id.Rl_commodity)
        val tvAgin: TextView = contentView.findViewById(R.id.tv_again)
        val tvAdd: TextView = contentView.findViewById(R.id.tv_add)
        val edAmount:TextView = contentView.findViewById(R.id.edAmount)
        val edRemark: EditText = contentView.findViewById(R.id.edRemark)
        edUnitPrice= contentView.findViewById(R.id.ed_unitPrice) as EditText

        basicUnitQuantity = entryList.basicUnitQuantity.emptyString()

        tvCommodityMsg = contentView.findViewById(R.id.tv_commodity_msg) as TextView
        tvCodeName= contentView.findViewById(R.id.tv_code_name) as TextView
        edSpecification= contentView.findViewById(R.id.ed_specification) as TextView
        edBrandColor= contentView.findViewById(R.id.ed_brand_color) as TextView
        edBrand= contentView.findViewById(R.id.ed_brand) as TextView
        edUnit= contentView.findViewById(R.id.ed_unit) as TextView
        edNumber= contentView.findViewById(R.id.edNumber) as EditText



        // The button for adding a further line is hidden, since this popup only replaces the one
        // line.
        tvAgin.visibility=View.GONE
        tvCommodityMsg.text = entryList.goodsCode.emptyString()
        tvCodeName.text = entryList.goodsName.emptyString()
        edSpecification.text = entryList.specs.emptyString()
        edBrandColor.text = entryList.commColor.emptyString()
        edBrand.text = entryList.commBrand.emptyString()
        edUnit.text = entryList.unit.emptyString()

        // If a product was picked earlier, mBean is overwritten with this line's identity fields,
        // so its fields describe this line.
        mBean?.let {
            it.commBrand = entryList.commBrand.emptyString()
            it.commColor = entryList.commColor.emptyString()
            it.checkCmptCode = entryList.goodsCode.emptyString()
            it.checkCmptId = entryList.goodsId
            it.checkCmptName = entryList.goodsName.emptyString()
            it.inventoryTypeCode = entryList.inventoryType.emptyString()
            it.specs = entryList.specs.emptyString()
            it.inventoryTypeId = entryList.stockTypeId.emptyString()
            it.inventoryTypeName = entryList.stockTypeName.emptyString()
            it.unit = entryList.unit.emptyString()
        }

        edNumber.setText(StringUtil.getNumberDigits2(entryList.goodsQuantity,numberDigits))

        // An empty amount or the placeholder text leaves the amount field blank; any other value
        // must parse as a BigDecimal.
        if(!(entryList.goodsAmount.isNullOrEmpty()|| entryList.goodsAmount=="默认获取")){
            edAmount.text=NumberFormatUtils.formatToNumber(BigDecimal(entryList.goodsAmount!!))
        }
        edRemark.setText(entryList.entryRemark.emptyString())

        if (entryList.unitPrice!=null){
            edUnitPrice.setText(StringUtil.getNumberDigits2(entryList.unitPrice,priceDigits))
        }
        // Quantity watcher: with both fields filled, the amount becomes quantity times unit price
        // through BigDecimalUtils.mul, called with 2 as its last argument.
        mNumber = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edUnitPrice.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true
                        edAmount.text=BigDecimalUtils.mul(s.toString(), edUnitPrice.text.toString(),2)
                        flag = false
                    }
                }
            }
        }
        // The unit-price watcher reacts in onTextChanged; when the price or the quantity is empty
        // it clears the amount.
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true
                        edAmount.text=BigDecimalUtils.mul(charSequence.toString(), edNumber.text.toString(),2)
                        flag = false
                        return
                    }
                }
                edAmount.text = ""
            }

            override fun afterTextChanged(s: Editable) {}
        }
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true
                        edUnitPrice.setText(BigDecimalUtils.div(s.toString(), edNumber.text.toString(),2))
                        flag = false
                    }
                }
            }
        }

        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LLDiss.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Product picker for this popup, given the order date text and the customer id; the result
        // comes back as request 330.
        rlCommodity.setOnClickListener {
            val intent = Intent(this, ActivitySelectProductAddCommodity::class.java)
            intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
            intent.putExtra("customerId", checkCmptId)
            startActivityForResult(intent, 330)
        }
        // Unit picker: lists units from mBean after a product was picked, otherwise from the line
        // itself, and fills the unit price from the chosen unit.
        edUnit.setOnClickListener {

            if (!tvCodeName.text.toString().isNullOrEmpty()) {
                val unitAry: MutableList<String> = arrayListOf()

                val unitList = if (editSate) mBean!!.cwZwclMeterUnitList else entryList.cwZwclMeterUnitList
                unitList!!.forEach {
                    var unit = it.unitName ?: ""
                    unitAry.add(unit)
                }

                XPopup.Builder(this)
                    .asBottomList("选择单位", unitAry.toTypedArray(), null) { i, s ->
                        edUnit.text = s

                        // The list indexes match unitAry, so the chosen position picks the same
                        // unit's price; a unit without price gives 0.00.
                        var unitPrice = unitList!![i].unitPrice ?: "0.00"
                        edUnitPrice.setText(StringUtil.getNumberDigits2(unitPrice,priceDigits))

                    }.show()
            }
        }
        tvAdd.setOnClickListener{

            // A product code and non-empty quantity, amount and unit price are required before the
            // replacement line is built.
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            }

            if (isNull(edNumber.text.toString())||isNull(edAmount.text.toString())||isNull(edUnitPrice.text.toString())) {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }

            var bean:SalesOrderDetailsListItemBean? =null
            // The picked-product branch takes identity fields from mBean and passes
            // inventoryTypeCode in both the inventory-type and stock-type-id slots.
            if(editSate){//编辑
                bean = SalesOrderDetailsListItemBean(mBean!!.commBrand,
                    mBean!!.commColor,
                    edRemark.text.toString(),
                    edAmount.text.toString(),
                    mBean!!.checkCmptCode,
                    mBean!!.checkCmptId,
                    mBean!!.checkCmptName,
                    edNumber.text.toString(),
                    mBean!!.inventoryTypeCode,
                    mBean!!.specs,
                    mBean!!.inventoryTypeCode,
                    mBean!!.inventoryTypeName,
                    "",
                    edUnit.text.toString(),
                    edUnitPrice.text.toString(),
                    entryList.deleteFlag,
                    basicUnitQuantity,
                    entryList.isTemplInventory,
                    entryList.goodsQuantity2,
                    entryList.inventoryCategoryId,
                    entryList.voucherTemplateEntryId,
                    entryList.voucherTemplateId,
                    entryList.whouseId,
                    entryList.whouseName,
                    mBean!!.cwZwclMeterUnitList)

                // The line is replaced in place, so its position and the count stay the same.
                addSalesOrderBean.cwZwclSalesOrderEntry[position] = bean
            }else{
                bean = SalesOrderDetailsListItemBean(entryList.commBrand,
                    entryList.commColor,
                    edRemark.text.toString(),
                    edAmount.text.toString(),
                    entryList.goodsCode,
                    entryList.goodsId,
                    entryList.goodsName,
                    edNumber.text.toString(),
                    entryList.inventoryType,
                    entryList.specs,
                    entryList.stockTypeId,
                    entryList.stockTypeName,
                    "",
                    edUnit.text.toString(),
                    edUnitPrice.text.toString(),
                    entryList.deleteFlag,
                    basicUnitQuantity,
                    entryList.isTemplInventory,
                    entryList.goodsQuantity2,
                    entryList.inventoryCategoryId,
                    entryList.voucherTemplateEntryId,
                    entryList.voucherTemplateId,
                    entryList.whouseId,
                    entryList.whouseName,
                    entryList.cwZwclMeterUnitList)

                addSalesOrderBean.cwZwclSalesOrderEntry[position] = bean
            }

            // The count label is not touched, as replacing a line leaves the number of lines
            // unchanged.
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            mpopCompany.dismiss()
        }

        // Passes the digit settings to CursorUtils.setDecimal for the quantity and unit-price
        // fields.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edUnitPrice, priceDigits)

        var location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        // The popup is shown first, and the watchers are attached after it.
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        setTextChangedListener(edNumber, edUnitPrice)
    }



    /**
     * Opens a blank line popup for a new line. A product must be picked first through request 330,
     * which fills the code text and mBean; the add buttons check that text before reading mBean.
     * Add appends the line and closes the popup; the again button appends it and keeps the popup
     * open, with its fields as they are, for another line.
     */
    private fun setAddPopupWindow() {
        val inflater = LayoutInflater.from(this)
        val contentView: View = inflater.inflate(R.layout.add_purchase_order_popupwindow, null, false)
        mpopCompany= PopupWindow(contentView, -1, -1)
        contentView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val tvDismiss: TextView = contentView.findViewById(R.id.tv_dismiss)
        val LLDiss: LinearLayout = contentView.findViewById(R.id.LL_diss)
        val rlCommodity: RelativeLayout = contentView.findViewById(R.id.Rl_commodity)
        val tvAgin: TextView = contentView.findViewById(R.id.tv_again)
        val tvAdd: TextView = contentView.findViewById(R.id.tv_add)
        edUnitPrice= contentView.findViewById(R.id.ed_unitPrice) as EditText
        val edAmount:TextView = contentView.findViewById(R.id.edAmount)
        val edRemark: EditText = contentView.findViewById(R.id.edRemark)

        tvCommodityMsg = contentView.findViewById(R.id.tv_commodity_msg) as TextView
        tvCodeName= contentView.findViewById(R.id.tv_code_name) as TextView
        edSpecification= contentView.findViewById(R.id.ed_specification) as TextView
        edBrandColor= contentView.findViewById(R.id.ed_brand_color) as TextView
        edBrand= contentView.findViewById(R.id.ed_brand) as TextView
        edUnit= contentView.findViewById(R.id.ed_unit) as TextView
        edNumber= contentView.findViewById(R.id.edNumber) as EditText

        // Same quantity, unit-price and amount watchers as in the edit popup, bound to this
        // popup's fields.
        mNumber = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edUnitPrice.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true
                        edAmount.text=BigDecimalUtils.mul(s.toString(), edUnitPrice.text.toString(),2)
                        flag = false
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        mUnitPrice = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true
                        edAmount.text=BigDecimalUtils.mul(charSequence.toString(), edNumber.text.toString(),2)
                        flag = false
                        return
                    }
                }
                edAmount.text = ""
            }
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        }

        mEdAmount = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true
                        edUnitPrice.setText(BigDecimalUtils.div(s.toString(), edNumber.text.toString(),2))
                        flag = false
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        }

        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LLDiss.setOnClickListener {
            mpopCompany.dismiss()
        }

        // Picking a product here fills this popup through the 330 branch of onActivityResult.
        rlCommodity.setOnClickListener { //选择商品跳转
            val intent = Intent(this, ActivitySelectProductAddCommodity::class.java)
            intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
            intent.putExtra("customerId", checkCmptId)
            startActivityForResult(intent, 330)
        }
        // The unit list comes only from mBean; the code-name check keeps it closed until a product
        // has been picked.
        edUnit.setOnClickListener {
            if (!tvCodeName.text.toString().isNullOrEmpty()) {
                val unitAry: MutableList<String> = arrayListOf()
                mBean!!.cwZwclMeterUnitList!!.forEach {
                    val unit = it.unitName ?: ""
                    unitAry.add(unit)
                }

                XPopup.Builder(this)
                    .asBottomList("选择单位", unitAry.toTypedArray(), null) { i, s ->
                        edUnit.text = s

                        var unitPrice = mBean!!.cwZwclMeterUnitList!![i].unitPrice ?: "0.00"
                        edUnitPrice.setText(StringUtil.getNumberDigits2(unitPrice,priceDigits))
                    }.show()
            }
        }
        tvAdd.setOnClickListener{

            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            }

            if (isNull(edNumber.text.toString())||isNull(edAmount.text.toString())||isNull(edUnitPrice.text.toString())) {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }

            // New lines carry deleteFlag "0", isTemplInventory "0" and no goodsQuantity2 or
            // template ids, so resetNumView never rescales them.
            val bean = SalesOrderDetailsListItemBean(mBean!!.commBrand,
                mBean!!.commColor,
                edRemark.text.toString(),
                edAmount.text.toString(),
                mBean!!.checkCmptCode,
                mBean!!.checkCmptId,
                mBean!!.checkCmptName,
                edNumber.text.toString(),
                mBean!!.inventoryTypeCode,
                mBean!!.specs,
                mBean!!.inventoryTypeCode,
                mBean!!.inventoryTypeName,
                "",
                edUnit.text.toString(),
                edUnitPrice.text.toString(),
                "0",
                basicUnitQuantity,
                "0",
                null,
                mBean!!.inventoryCategoryId,
                null,
                null,
                mBean!!.whouseId,
                mBean!!.whouseName,
                mBean!!.cwZwclMeterUnitList)
            // Appended at the end of the bean's list, after which the adapter and the count label
            // are refreshed.
            addSalesOrderBean.cwZwclSalesOrderEntry.add(bean)
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            mBinding.tvNumber.text = "共" +addSalesOrderBean.cwZwclSalesOrderEntry.size +"条"
            mpopCompany.dismiss()
        }
        // Same checks and line as the add button, but the popup stays open.
        tvAgin.setOnClickListener{
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            }
            if (isNull(edNumber.text.toString())||isNull(edAmount.text.toString())||isNull(edUnitPrice.text.toString())) {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }

            val bean = SalesOrderDetailsListItemBean(mBean!!.commBrand,
                mBean!!.commColor,
                edRemark.text.toString(),
                edAmount.text.toString(),
                mBean!!.checkCmptCode,
                mBean!!.checkCmptId,
                mBean!!.checkCmptName,
                edNumber.text.toString(),
                mBean!!.inventoryTypeCode,
                mBean!!.specs,
                mBean!!.inventoryTypeCode,
                mBean!!.inventoryTypeName,
                "",
                edUnit.text.toString(),
                edUnitPrice.text.toString(),
                "0",
                basicUnitQuantity,
                "0",
                null,
                mBean!!.inventoryCategoryId,
                null,
                null,
                mBean!!.whouseId,
                mBean!!.whouseName,
                mBean!!.cwZwclMeterUnitList)
            addSalesOrderBean.cwZwclSalesOrderEntry.add(bean)
            mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)

        }

        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edUnitPrice, priceDigits)

        var location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        setTextChangedListener(edNumber, edUnitPrice)

    }
    /**
     * Attaches the quantity and unit-price watchers; each popup inflates new views, so the
     * watchers of an earlier popup stay on that popup's views.
     */
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
    }



    /**
     * Four-column picture grid backed by selectList, limited to maxSelectNum; tapping a picture
     * opens an external preview of the list at that position for image types only.
     */
    private fun initWidget() {
        val layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = layoutManager
        adapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        adapter!!.setList(selectList)
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = adapter
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = media.mimeType
                when {
                    PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_IMAGE -> {
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    /**
     * Adding pictures asks for camera and storage permissions together; RxPermissions emits one
     * value that is true only when all are granted, and only then does the source chooser open.
     */
    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    if (granted) {
                        showPop()
                    }
                }
        }

    /**
     * Deleting asks for confirmation, then removes the picture from selectList and any server
     * attachment with the same URL from the bean, so the saved order drops it as well.
     */
    val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        val removedMedia = selectList.removeAt(position)
                        addSalesOrderBean.attachList?.removeAll { it.faultImgUrl == removedMedia.path }
                        adapter?.setList(selectList)
                        if (adapter != null) {
                            adapter!!.notifyItemRemoved(position)
                            // Items after the removed one shift down, so their positions are
                            // refreshed to keep clicks and deletes on the right picture.
                            adapter!!.notifyItemRangeChanged(position,adapter!!.itemCount)
                        }
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }
    }

    /**
     * Bottom chooser between gallery and camera; the window is dimmed while it shows, and its
     * dismiss listener restores full opacity however it is closed.
     */
    internal fun showPop() {
        //创建popupwindow布局
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album) as ImageView
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera) as ImageView
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel) as TextView
        //创建PopupWindow
        pop = PopupWindow(bottomView, -1, ViewGroup.LayoutParams.WRAP_CONTENT)

        //设置背景
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        //点击空白处时PopupWindow消失
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val wi: WindowManager.LayoutParams = window.attributes
        wi.alpha = 0.9f//调节透明度
        window.attributes = wi//设置屏幕透明度
        //popupWindow消失屏幕变为不透明：1f
        pop!!.setOnDismissListener {
            val wl: WindowManager.LayoutParams = window.attributes
            wl.alpha = 1f//设置屏幕透明度
            window.attributes = wl
        }

        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener =
            View.OnClickListener { v ->
                when (v.id) {
                    R.id.tv_album -> {
                        // Gallery: up to maxSelectNum compressed images, starting from the current
                        // selection; the result returns as CHOOSE_REQUEST and replaces selectList.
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
                    // Camera: the chooser is closed first; the photo returns as REQUEST_CAMERA and
                    // is appended to selectList.
                    R.id.tv_camera -> {
                        closePopupWindow()
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .selectionData(selectList)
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
     * Dismisses the chooser and drops the reference only while it is showing.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }


    private fun getFirstdayofThisMonth(): Date {
        val calendar =Calendar.getInstance() //获取当前日期

        calendar[Calendar.DAY_OF_MONTH] = 1 //设置为1号,当前日期既为本月第一天
        return calendar.time
    }
    /**
     * Maps invoice-type codes "1" to "6" to the stock category label stored as stockTypeName;
     * null, empty or any other code gives an empty label.
     */
    private fun getInvoiceName(invoiceType: String?): String {
        if (invoiceType.isNullOrEmpty()) return ""
        return when (invoiceType) {
            "1" -> "产品"
            "2" -> "原材料"
            "3" -> "周转材料"
            "4" -> "低值易耗品"
            "5" -> "代存(销)商品"
            "6" -> "库存商品"
            else -> ""
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_sales_order_details
    }

    /*
     * 接受RXPermission回调监听
     */
    private class AddPicPermissionConsumer(private val activity: ActivityEditSalesOrderDetails) : Consumer<Boolean> {

        /**
         * Granted opens the picture popup; denied shows a toast.
         */
        override fun accept(permission: Boolean) {

            if (permission) {
                activity.showPop()
            } else {
                ToastUtils.showShort("拒绝")
            }
        }

    }
}
