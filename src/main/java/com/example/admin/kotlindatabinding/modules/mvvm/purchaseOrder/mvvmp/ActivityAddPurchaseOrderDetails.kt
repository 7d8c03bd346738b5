/*
 * Builds a new purchase order from header fields (order date, supplier, buyer, delivery method,
 * urgency, delivery date, location) and a list of line items, all collected into one
 * AddPurchaseOrderBean that PurchaseOrderPresenter saves. Each picker is a separate activity
 * started with a request code, and onActivityResult writes its answer back to the bean and the
 * views. Line items are edited in a full-screen popup whose quantity and unit-price fields
 * recompute the amount as the user types. On save, isSave validates, saveRequestParam copies the
 * header and sums totals, then the order is saved directly or the pictures are uploaded first and
 * the upload observer in getData saves it. getData observes the presenter's LiveData results and
 * feeds them into the bean, the adapter and the views.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.Manifest
import android.app.Activity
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

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddPurchaseOrderEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.EmergencyDegreeListActivity
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.AgentWebViewActivity
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMoreOptionBox2
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter.AddPurchaseOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmv.PurchaseOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AccessoryListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.AddPurchaseOrderListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.BuyerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import java.math.BigDecimal
import java.util.Date

/**
 * 新增采购单
 */
class ActivityAddPurchaseOrderDetails :
    BaseFeatureActivity<ActivityAddPurchaseOrderEdtailsBinding, PurchaseOrderPresenter>(),
    CalendarUI.Callback {
    /**
     * Title passed in the "title" extra; it heads the page and, followed by "明细", the detail
     * section.
     */
    private var titleMsg = ""
    /**
     * Holds the accounting-period setting as text, filled by the period observer in getData; a
     * successful result also triggers the buyer query.
     */
    private var enableDate: String = ""
    /**
     * Decimal places allowed for unit prices, 4 until the digits query returns a "单价" row; applied
     * to the popup price field through CursorUtils.setDecimal and to the list adapter.
     */
    private var priceDigits = 4
    /**
     * Decimal places allowed for quantities, 0 until the digits query returns a "数量" row; with 0
     * the quantity field is limited through CursorUtils.setDecimal, and stored quantities are
     * shown through StringUtil.getNumberDigits2.
     */
    private var numberDigits = 0

    /**
     * Shared by both line-item popups: setPopupWindow and setAddPopupWindow each assign a new
     * PopupWindow here before any listener calls dismiss on it.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Attachment source chooser built by showPop; closePopupWindow sets it back to null after
     * dismissing it.
     */
    private var pop: PopupWindow? = null

    /**
     * Single order object for the whole screen: pickers, the date callbacks, the location result
     * and the line-item popups write into it, and savePurchaseOrder sends it.
     */
    internal val addPurchaseOrderBean = AddPurchaseOrderBean()

    /**
     * Assigned in initData; setListener and getData call it, so it has to be set before those run.
     */
    lateinit var addPurchaseOrderAdapter: AddPurchaseOrderAdapter

    /**
     * Re-entrancy guard shared by the amount and price TextWatchers: it is true while one of them
     * writes a computed value, and any watcher that fires during that write returns early instead
     * of writing back.
     */
    internal var flag: Boolean = false     //输入框相互计算时判断状态
    /**
     * Order date as yyyy-MM-dd; it is the initial date of the order-date calendar and the start
     * bound of the delivery-date calendar.
     */
    internal var startOrderDate: String = "" //订单日期
    /**
     * Delivery date as yyyy-MM-dd; it starts as today and is updated by the delivery-date
     * calendar.
     */
    internal var endOrderDate: String = ""

    /**
     * Read from AppSPUtils key "take_delivery_goods", defaulting to "1" when nothing is stored.
     */
    private var enableDeliveryOrder: String = ""//是否启用交货单 1启用

    /**
     * Scoped to this activity through ViewModelProvider, so every observer in getData and every
     * request in setListener use the same presenter.
     */
    override fun initViewModel() =
        ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)

    /**
     * Sets up the toolbar, status bar and item list; the line items themselves are attached in
     * initData.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.white
        )
        // Registers this activity with the CalendarUI singleton, so a date chosen there arrives in
        // notice(Date).
        CalendarUI.Objectfun.instance.setCallback(this)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // The !! makes a missing shape_recycler_rrs drawable fail here instead of leaving the list
        // without dividers.
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // The list sits inside a scrolling page, so its own nested scrolling is turned off and the
        // outer view scrolls everything.
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        enableDeliveryOrder = AppSPUtils.get("take_delivery_goods", "1").toString()

        // The template turns a missing extra into the text "null" instead of a null value.
        titleMsg = "${intent.getStringExtra("title")}"
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = "$titleMsg" + "明细"

        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        // Builds the attachment grid; it must run before any picture result arrives, because those
        // results refresh imgAdapter.
        initWidget()
    }

    /**
     * Creates the line-item adapter, sets today as the order date and fires the three initial
     * presenter requests whose answers are handled in getData.
     */
    override fun initData() {
        super.initData()
        addPurchaseOrderAdapter = AddPurchaseOrderAdapter(R.layout.item_edit_purchase_order_edtails)
        mBinding.recyclerView.adapter = addPurchaseOrderAdapter
        addPurchaseOrderAdapter.emptyView = getEmptyView()

        mBinding.tvTime.text = getTime(Date())
        // The bean's order date is read back from the label, so the bean and the display start
        // with the same yyyy-MM-dd text.
        addPurchaseOrderBean.orderDate = mBinding.tvTime.text.toString()
        startOrderDate = getTime(Date())
        endOrderDate = getTime(Date())

        mViewModel.getDigitsData(this) //查询数量设置位数
        // The order number is requested per month in yyyy-MM form; the same request is repeated
        // whenever the order date changes, so the number follows the chosen month.
        mViewModel.getPurchaseOrderNumber(this, getTimeMonth(Date())) //采购单编号
        mViewModel.getPeriodByBooksId(this) //查询账套日期设置
    }

    /**
     * 保存参数
     */
    private fun saveRequestParam() {
        addPurchaseOrderBean.orderRemark = mBinding.edSummary.text.toString()
        // toInt needs checkCmptId to hold digits; isSave only checks the supplier name, and the
        // supplier result sets name and id together, so the two stay in step.
        addPurchaseOrderBean.supplierId = checkCmptId.toInt()
        addPurchaseOrderBean.supplierName = checkCmptName
        // Same digit requirement for purchaserIds, which is filled together with purchaserName by
        // the buyer result.
        addPurchaseOrderBean.purchaserId = purchaserIds.toInt()
        addPurchaseOrderBean.purchaserName = purchaserName

        var amountTotal: BigDecimal = BigDecimal.ZERO
        var quantityTotal: BigDecimal = BigDecimal.ZERO
        // Totals are summed fresh on every save starting from zero, e.g. line quantities "3" and
        // "2" give quantityTotal 5; goodsAmount and goodsQuantity must be non-null numeric strings
        // or BigDecimal/!! throws.
        for (item in addPurchaseOrderBean.purchaseOrderEntry) {
            amountTotal = NumberFormatUtils.addBigDecimal(amountTotal, BigDecimal(item.goodsAmount!!))
            quantityTotal =
                NumberFormatUtils.addBigDecimal(quantityTotal, BigDecimal(item.goodsQuantity!!))
        }
        addPurchaseOrderBean.amountTotal = amountTotal.toString()
        addPurchaseOrderBean.quantityTotal = quantityTotal.toString()
    }

    /**
     * 判断是否保存
     */
    private fun isSave(): Boolean {
        if (addPurchaseOrderBean.orderDate.isNullOrEmpty()) {
            ToastUtils.showShort("订单日期不能为空")
            return false
        } else if (checkCmptName.isNullOrEmpty()) {
            ToastUtils.showShort("供应商不能为空")
            return false
        } else if (purchaserName.isNullOrEmpty()) {
            ToastUtils.showShort("采购员不能为空")
            return false
        } else if (addPurchaseOrderBean.deliveryMethod.isNullOrEmpty()) {
            ToastUtils.showShort("配送方式不能为空")
            return false
        } else if (addPurchaseOrderBean.purchaseOrderEntry.size == 0) {
            ToastUtils.showShort("请添加明细")
            return false
        }
        return true
    }

    /**
     * Wires every header picker, both save buttons and the line-item list; each picker's answer
     * comes back in onActivityResult under the request code used here.
     */
    override fun setListener() {
        super.setListener()
        mBinding.rlLevel.setOnClickListener {
            val intent = Intent(this, EmergencyDegreeListActivity::class.java)
            intent.putExtra("type", "account")
            // The urgency picker returns a "name" extra that becomes both the label and
            // emergencyDegree.
            startActivityForResult(intent, 1053)
        }
        mBinding.tvSave.setOnClickListener {
            // Validation runs first, so the double-click guard in UiUtils.doubleClick2 is reached
            // only when every required field is present.
            if (!isSave() || UiUtils.doubleClick2()) { return@setOnClickListener }
            // "1" here and "2" on the save-and-examine button are the only differences between the
            // two save paths.
            addPurchaseOrderBean.auditorState = "1"
            saveRequestParam()
            // Without attachments the order is saved at once; with attachments the upload runs
            // first and the upload observer in getData fills accessoryList and then saves.
            if (selectList.size == 0) {
                mViewModel.savePurchaseOrder(this, addPurchaseOrderBean)
            } else {
                mViewModel.uploadAttachments(this, selectList)
            }

        }
        mBinding.tvSaveAndExamine.setOnClickListener {
            // Same flow as the save button except that auditorState is set to "2".
            if (!isSave() || UiUtils.doubleClick2()) { return@setOnClickListener }
            addPurchaseOrderBean.auditorState = "2"
            saveRequestParam()
            if (selectList.size == 0) {
                mViewModel.savePurchaseOrder(this, addPurchaseOrderBean)
            } else {
                mViewModel.uploadAttachments(this, selectList)
            }
        }
        //明细删除
        addPurchaseOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.Rl_close) {
                // The count label is then read from purchaseOrderEntry, the list the adapter was
                // given through setNewData.
                addPurchaseOrderAdapter.remove(position)
                mBinding.tvNumber.text =
                    "共" + addPurchaseOrderBean.purchaseOrderEntry.size + "条"
            }
        }
        //跳转明细弹窗
        addPurchaseOrderAdapter.setOnItemClickListener { adapter, view, position ->
            editSate = false
            setPopupWindow(adapter.getItem(position) as AddPurchaseOrderListBean, position)
        }
        //选择日期
        mBinding.tvTime.setOnClickListener {
            // Only the start date of this calendar is used; picking one updates the label, the
            // bean, the start bound and re-requests the month's order number.
            FragmentStockCalendar2UI(this, "", startOrderDate).setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(startDate: Date?, endDate: Date?) {
                    mBinding.tvTime.text = getTime(startDate!!)
                    addPurchaseOrderBean.orderDate = getTime(startDate)
                    startOrderDate = getTime(startDate)
                    mViewModel.getPurchaseOrderNumber(this@ActivityAddPurchaseOrderDetails,getTimeMonth(startDate))
                }
            })
        }

        //弹窗页面返回
        mBinding.FlBack.setOnClickListener {
            // Opens the empty popup used to add new line items.
            setAddPopupWindow()
        }
        //选择交货日期
        mBinding.RlDeliveryDate.setOnClickListener {
            // The order date is passed as the start bound, so delivery dates are chosen relative
            // to the order date; only endDate from the callback is used.
            FragmentStockCalendar2UI(this, startOrderDate, endOrderDate).setCallback(
                object : FragmentStockCalendar2UI.OnCallback {
                    override fun notice(startDate: Date?, endDate: Date?) {
                        mBinding.tvDeliveryDate.text = getTime(endDate!!)
                        addPurchaseOrderBean.deliveryDate = getTime(endDate)
                        endOrderDate = getTime(endDate)
                    }
                }
            )
        }
        //选择供应商
        mBinding.RlSuppliceName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "供应商")
            // The supplier picker answers with checkCmptName and checkCmptId, handled under
            // request code 10006.
            startActivityForResult(intent, 10006)
        }
        //选择采购员
        mBinding.RlBuyerPeople.setOnClickListener {
            val intent = Intent(this, ActivityMoreOptionBox2::class.java)
            intent.putExtra("title", "选择采购员")
            intent.putExtra("multipleChoice", false)
            // The current buyer id and name are passed so the single-choice picker can show the
            // present selection; the answer returns under 1041.
            intent.putExtra("checkedIds", purchaserIds)
            intent.putExtra("checkedNames", purchaserName)
            startActivityForResult(intent, 1041)
        }
        // 选择配送方式
        mBinding.rlDeliveryMethod.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "配送方式")
            intent.putExtra("type", 0)
            // Answers with an "id" stored as deliveryMethod, which isSave requires, and a "name"
            // shown on screen.
            startActivityForResult(intent, DeliveryMethodResult)
        }
        // 选择定位
        mBinding.rlLocation.setOnClickListener {
            val intent = Intent(this, AgentWebViewActivity::class.java)
            intent.putExtra("path", "webViewLocat")
            // Opens a web page in location mode; its address, longitude and latitude come back
            // under request code 0x3E9.
            startActivityForResult(intent, 0x3E9)
        }
    }

    private var imgAdapter: GridImageAdapter? = null
    /**
     * The commodity last picked in the goods picker; it is lateinit, so reading it before any pick
     * throws, and the add buttons reach it only after tvCommodityMsg was filled from it.
     */
    private lateinit var mBean: GoodsListItemBean

    /**
     * Set true when a supplier is chosen and cleared by resetDataView.
     */
    private var addUnitFlag: Boolean = false//是否选择供应商
    private var addStorageFlag: Boolean = false//是否选择商品

    /**
     * resetDataView runs from the order-number observer only while this is true.
     */
    private var editFlag: Boolean = false //是否编辑状态

    private var purchaserIds: String = ""
    private var purchaserName: String = ""

    /**
     * Supplier id and name arrive together from the supplier picker; a missing extra becomes the
     * text "null" through the string template.
     */
    private var checkCmptId: String = ""
    private var checkCmptName: String = ""
    /**
     * true means the popup should build the entry from mBean; false means it keeps the data of the
     * entry being edited.
     */
    private var editSate = true
    /**
     * Copied into every line item built by the popups; it comes from the edited entry or from the
     * picked commodity.
     */
    private var basicUnitQuantity: String = ""

    /**
     * Request code shared by the delivery-method launch in setListener and its branch in
     * onActivityResult.
     */
    private val DeliveryMethodResult = 2100

    /**
     * Dispatches picker results by request code; every branch requires RESULT_OK, so cancelling a
     * picker leaves the current values unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1053 && resultCode == Activity.RESULT_OK -> {
                // A null "name" becomes an empty string, which clears both the label and
                // emergencyDegree.
                val level = data!!.getStringExtra("name") ?: ""
                mBinding.tvLevelValue.text = level
                addPurchaseOrderBean.emergencyDegree = level
            }
            //选择供应商
            requestCode == 10006 && resultCode == Activity.RESULT_OK -> {
                // Both values go through string templates, so a missing extra is stored as "null".
                checkCmptName = "${data!!.getStringExtra("checkCmptName")}"
                mBinding.tvSuppliceString.text = checkCmptName
                checkCmptId = "${data!!.getStringExtra("checkCmptId")}"
                addUnitFlag = true
            }
            //选择商品
            requestCode == 0x14a && resultCode == Activity.RESULT_OK -> {
                // The cast needs the picker to put a GoodsListItemBean under "data"; a missing or
                // different extra throws here.
                val data2 = data?.getSerializableExtra("data")
                mBean = data2 as GoodsListItemBean
                // A newly picked commodity switches the open edit popup to mBean data for the rest
                // of that edit.
                if (!editSate) {
                    editSate = true
                }
                // These views belong to the popup built most recently, since both popup builders
                // reassign the lateinit view fields.
                tvCommodityMsg.text = emptyString(mBean.checkCmptCode)
                tvCodeName.text = emptyString(mBean.checkCmptName)
                edSpecification.text = emptyString(mBean.specs)
                edBrandColor.text = emptyString(mBean.commColor)
                edBrand.text = emptyString(mBean.commBrand)
                // The preferred storage unit is shown when present; otherwise the commodity's base
                // unit is shown.
                if (!mBean.prefStorageUnit.isNullOrEmpty()) {
                    edUnit.text = emptyString(mBean.prefStorageUnit)
                } else edUnit.text = emptyString(mBean.unit)
                basicUnitQuantity = emptyString(mBean.basicUnitQuantity)
            }
            //选择采购员
            requestCode == 1020 && resultCode == Activity.RESULT_OK -> {
                purchaserIds = "${data!!.getStringExtra("userId")}"
                purchaserName = "${data!!.getStringExtra("fullName")}"
                mBinding.tvBuyer.text = purchaserName
            }
            requestCode == 1041 && resultCode == Activity.RESULT_OK -> {
                purchaserIds = "${data!!.getStringExtra("checkedIds")}"
                purchaserName = "${data!!.getStringExtra("checkedNames")}"
                mBinding.tvBuyer.text = purchaserName
            }
            // 选择配送方式
            requestCode == DeliveryMethodResult && resultCode == Activity.RESULT_OK -> {
                // Only the id goes into the bean; the name is shown on screen only.
                addPurchaseOrderBean.deliveryMethod = data!!.getStringExtra("id")
                val name = data.getStringExtra("name")
                mBinding.tvDeliveryMethodString.text = name
            }
            //选择编辑单位
            requestCode == 336 && resultCode == Activity.RESULT_OK -> {
                // Of the returned unit fields, only the name is put on screen.
                val id = data!!.getStringExtra("id")
                val name = data.getStringExtra("name")
                val unitRate = data.getStringExtra("unitRate")
                val unitCategory = data.getStringExtra("unitCategory")
                val unitType = data.getStringExtra("unitType")
                edUnit.text = name
            }
            //多选返回
            requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK -> {
                // The gallery was opened with the current selection preselected, so its result
                // replaces the whole list instead of appending.
                val lists = PictureSelector.obtainMultipleResult(data) //多图选择
                selectList.clear()
                selectList.addAll(lists)
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
            }
            //相机返回
            requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK -> {
                // A camera shot is appended to the pictures already chosen.
                val lists = PictureSelector.obtainMultipleResult(data)
                selectList.addAll(lists)
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
            }
            requestCode == 0x3E9 && resultCode == Activity.RESULT_OK -> {
                // Overwrites any address and coordinates set earlier, including ones from
                // initLocation.
                addPurchaseOrderBean.locationAddress = data!!.getStringExtra("address")
                addPurchaseOrderBean.longitude = data.getStringExtra("longitude")
                addPurchaseOrderBean.latitude = data.getStringExtra("latitude")
                mBinding.tvLocationAddress.text = addPurchaseOrderBean.locationAddress
            }
        }
    }

    /**
     *当更新供应商监听实现 清空原来保存的数据
     */
    fun resetDataView() {
        editFlag = false
        addPurchaseOrderBean.purchaseOrderEntry.clear()
        addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.purchaseOrderEntry)
        mBinding.tvNumber.text = "共0条"
        addUnitFlag = false
        addStorageFlag = false
    }

    /**
     * Subscribes to every presenter result; requests started in initData, in setListener and in
     * the popups are answered here.
     */
    override fun getData() {
        super.getData()
        //查询数量位数
        mViewModel.returnDigitsData().observe(this, {
            // Only code 1 counts as success; any other code shows the server message.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    // Rows are matched by category name, e.g. a "单价" row with decimalDigits "2"
                    // sets priceDigits to 2; a row with empty digits keeps the default.
                    for (item: SystemDigitsBean in it.data!!) {
                        if (item.categoryName == "单价") {
                            if (!item.decimalDigits.isNullOrEmpty()) {
                                priceDigits = item.decimalDigits!!.toInt()
                            }
                        }
                        if (item.categoryName == "数量") {
                            if (!item.decimalDigits.isNullOrEmpty()) {
                                numberDigits = item.decimalDigits!!.toInt()
                            }
                        }
                    }
                    addPurchaseOrderAdapter.setPriceDigits(priceDigits)
                    addPurchaseOrderAdapter.setNumberDigits(numberDigits)

                    // The adapter is redrawn so prices and quantities already in the list use the
                    // new digit counts.
                    addPurchaseOrderAdapter.notifyDataSetChanged()
                }
            } else ToastUtils.showShort(it.msg)
        })
        mViewModel.returnPurchaseOrderNumber().observe(this, {
            // The number is shown in the editable field and stored in the bean; a later date
            // change replaces both.
            mBinding.edNo.setText(it.data)
            addPurchaseOrderBean.orderNumber = it.data
            if (editFlag){
                resetDataView()
            }
        })
        mViewModel.returnPeriodByBookdsId().observe(this, {//查询账套日期设置
            // The buyer query runs only after the period query succeeds, so buyers depend on this
            // result.
            if (it != null) {
                if (it.code == 1) {
                    enableDate = "${it.data}"
                    mViewModel.getBuyerListBean(this)
                }
            }
        })
        mViewModel.returnBuyerListBean().observe(this, { //查询采购员
            if (it.code == 1) {
                val s = it.data
                if (s != null) {
                    // Each row overwrites the previous one, so the last row decides preparedById
                    // and preparedBy; a null fullName falls back to the user id as text.
                    for (item: BuyerListBean in s) {
                        addPurchaseOrderBean.preparedById = item.userId
                        if (item.fullName == null) {
                            addPurchaseOrderBean.preparedBy = "${item.userId}"
                        } else addPurchaseOrderBean.preparedBy = item.fullName
                    }
                }
            }
        })
        mViewModel.returnSavePurchaseOrderBean().observe(this, {
            // On success the screen closes; otherwise it stays open with the server message so the
            // user can retry.
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                finish()
            } else  ToastUtils.showShort(it.msg)
        })
        // Second half of the save-with-attachments flow: the upload result is turned into the
        // attachment list and the order is then saved.
        mViewModel.getUploadAttachmentsBean().observe(this, { //附件上传完返回数据 将拿到的数据放入实体类
            // A fresh list is created on each upload result, so attachments from an earlier
            // attempt are not carried into the order.
            addPurchaseOrderBean.accessoryList = arrayListOf()
            val data = it.data
            if (data != null) {
                for (infoBean in data) {
                    addPurchaseOrderBean.accessoryList.add(
                        AccessoryListBean(infoBean.objectName, infoBean.fullPath, null)
                    )
                }
            }
            mViewModel.savePurchaseOrder(this, addPurchaseOrderBean)
        })
    }

    /**
     * Watchers are rebuilt by each popup and capture that popup's views; setTextChangedListener
     * attaches them.
     */
    private var mNumber: TextWatcher? = null
    private var mUnitPrice: TextWatcher? = null
    private var mEdAmount: TextWatcher? = null
    /**
     * Views of the most recently built popup; onActivityResult writes the picked commodity into
     * them.
     */
    private lateinit var tvCodeName: TextView
    private lateinit var tvCommodityMsg: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edBrandColor: TextView
    private lateinit var edBrand: TextView
    private lateinit var edUnit: TextView
    private lateinit var edNumber: EditText

    /**
     * 采购单明细详情
     * @param entry 采购单明细对象
     * @param position 选中的下标
     */
    private fun setPopupWindow(entry: AddPurchaseOrderListBean, position: Int) {
        val contentView: View = LayoutInflater.from(this).inflate(
            R.layout.add_purchase_order_popupwindow, null, false
        )
        mpopCompany = PopupWindow(
            contentView, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Measured with unspecified size before showing; the popup itself fills the screen.
        contentView.measure(0, 0)
        // The later ADJUST_RESIZE assignment replaces this ADJUST_PAN value, so the popup resizes
        // when the keyboard opens.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true // 设置popupwindow可点击
        mpopCompany.isFocusable = true // 设置popupwindow可聚集（获取焦点）
        mpopCompany.isOutsideTouchable = true // 设置popupwindow外部可点击


        val tvDissmiss = contentView.findViewById<TextView>(R.id.tv_dismiss)!!
        val LLdiss = contentView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val RlCommodity = contentView.findViewById<RelativeLayout>(R.id.Rl_commodity)!!
        val tvAgain = contentView.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = contentView.findViewById<TextView>(R.id.tv_add)!!
        val edAmount = contentView.findViewById<TextView>(R.id.edAmount)!!
        val edRemark = contentView.findViewById<EditText>(R.id.edRemark)!!
        val edtUnitPrice = contentView.findViewById<EditText>(R.id.ed_unitPrice)!!
        // Starts from the entry's value; picking a new commodity overwrites it with that
        // commodity's value.
        basicUnitQuantity = emptyString(entry.basicUnitQuantity)
        tvCommodityMsg = contentView.findViewById(R.id.tv_commodity_msg)!!
        tvCodeName = contentView.findViewById(R.id.tv_code_name)!!
        edSpecification = contentView.findViewById(R.id.ed_specification)!!
        edBrandColor = contentView.findViewById(R.id.ed_brand_color)!!
        edBrand = contentView.findViewById(R.id.ed_brand)!!
        edUnit = contentView.findViewById(R.id.ed_unit)!!
        edNumber = contentView.findViewById(R.id.edNumber)!!
        // Editing one entry does not offer save-and-continue.
        tvAgain.visibility = View.GONE

        tvCommodityMsg.text = entry.goodsCode
        tvCodeName.text = entry.goodsName
        edSpecification.text = entry.specs
        edBrandColor.text = entry.commColor
        edBrand.text = entry.commBrand
        edUnit.text = entry.unit
        // The stored quantity and price are shown with the configured digit counts, e.g. a price
        // with numberDigits 0 applied to the quantity field.
        edNumber.setText(StringUtil.getNumberDigits2("${entry.goodsQuantity}", numberDigits))
        edAmount.text = "${entry.goodsAmount}"
        edRemark.setText(entry.entryRemark)
        // A null unit price leaves the field empty, so the amount is not recomputed until a price
        // is typed.
        if (entry.unitPrice != null) {
            edtUnitPrice.setText(StringUtil.getNumberDigits2("${entry.unitPrice}", priceDigits))
        }

        //数量变化时按单价计算金额
        mNumber = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recomputes the amount as unit price × quantity whenever the quantity changes, e.g.
            // price 2.5 and quantity 4 give 10 through BigDecimalUtils.mul with 2 as its last
            // argument; an empty price or quantity clears the amount.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    if (edtUnitPrice.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edAmount.text =
                            BigDecimalUtils.mul(edtUnitPrice.text.toString(), s.toString(), 2)
                        flag = false
                    } else edAmount.text = ""
                } else edAmount.text = ""
            }
        }

        mUnitPrice = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same amount rule driven by the price field: the new price times the current
            // quantity, or an empty amount when either side is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edAmount.text =
                            BigDecimalUtils.mul(s.toString(), edNumber.text.toString(), 2)
                        flag = false
                    } else edAmount.text = ""
                } else edAmount.text = ""
            }
        }
        mEdAmount = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Derives the unit price as amount ÷ quantity through BigDecimalUtils.div with 2
                // as its last argument, e.g. amount 10 and quantity 4 give 2.5.
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edtUnitPrice.setText(
                            BigDecimalUtils.div(s.toString(), edNumber.text.toString(), 2)
                        )
                        flag = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        //消失PopupWindow
        tvDissmiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LLdiss.setOnClickListener { mpopCompany.dismiss() }

        //选择商品
        RlCommodity.setOnClickListener {
            // The picked commodity returns under 0x14a and is written into the popup views.
            val intent = Intent(this, ActivitySelectAddCommodity::class.java)
            startActivityForResult(intent, 0x14a)
        }
        /**
         * 选择计价单位
         */
        edUnit.setOnClickListener {
            // A unit can only be chosen after the popup shows a goods name.
            val codeName = tvCodeName.text.toString()
            if (codeName.isNotEmpty()) {
                val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
                intent.putExtra("title", "选择单位")
                // The unit list is requested for the newly picked commodity when editSate is true,
                // otherwise for the entry's own goods id.
                if (editSate) {
                    intent.putExtra("checkCmptId", "${mBean.checkCmptId}")
                } else intent.putExtra("checkCmptId", "${entry.goodsId}")

                intent.putExtra("unitName", edUnit.text.toString())
                startActivityForResult(intent, 0x150)
            }
        }
        /**
         * 重新添加
         */
        tvAdd.setOnClickListener {
            // Checks run in order: goods present, quantity present, quantity not zero; the first
            // failure shows a toast and keeps the popup open.
            when {
                isNull(tvCommodityMsg.text.toString()) -> {
                    ToastUtils.showShort(R.string.goods_message)
                }
                isNull(edNumber.text.toString()) -> {
                    ToastUtils.showShort("请输入数量")
                }
                // The quantity text must parse as a number; "0" and "0.00" both compare equal to
                // zero and are rejected.
                BigDecimal(edNumber.text.toString()).compareTo(BigDecimal.ZERO) == 0 -> {
                    ToastUtils.showShort("数量不能为0")
                }
                else -> {
                    //editSate 为 true 时使用重新选择的商品，否则沿用原明细的商品信息
                    if (editSate) {
                        // Replaces the entry in place, so its position in the list stays the same;
                        // an empty amount is stored as "0".
                        addPurchaseOrderBean.purchaseOrderEntry[position] =
                            AddPurchaseOrderListBean(
                                mBean.commBrand,
                                mBean.commColor,
                                //备注
                                edRemark.text.toString(),

                                //明细金额
                                if (!TextUtils.isEmpty(edAmount.text.toString())) edAmount.text.toString() else "0",
                                //商品编码
                                mBean.checkCmptCode,
                                //商品FId
                                mBean.checkCmptId,
                                //商品名称
                                mBean.checkCmptName,
                                //计价单位
                                edUnit.text.toString(),
                                //明细数量
                                edNumber.text.toString(),
                                //存货分类编码
                                mBean.inventoryTypeCode,
                                //主信息-存货规格
                                mBean.specs,
                                //主信息-存货分类
                                mBean.inventoryTypeCode,
                                //存货分类名称
                                mBean.inventoryTypeName,
                                "",
                                //明细单位
                                edUnit.text.toString(),
                                edtUnitPrice.text.toString(),
                                null,
                                null,
                                null,
                                basicUnitQuantity
                            )
                    } else {
                        // Keeps the entry's goods identity and its delivery-related fields, while
                        // taking unit, quantity, price, amount and remark from the popup.
                        addPurchaseOrderBean.purchaseOrderEntry[position] =
                            AddPurchaseOrderListBean(
                                entry.commBrand,
                                entry.commColor,
                                //备注
                                edRemark.text.toString(),
                                //明细金额
                                if (!TextUtils.isEmpty(edAmount.text.toString())) edAmount.text.toString() else "0",
                                //商品编码
                                entry.goodsCode,
                                //商品FId
                                entry.goodsId,
                                //商品名称
                                entry.goodsName,
                                //计价单位
                                edUnit.text.toString(),
                                //明细数量
                                edNumber.text.toString(),
                                //存货分类编码
                                entry.inventoryType,
                                //主信息-存货规格
                                entry.specs,
                                //主信息-存货分类
                                entry.inventoryType,
                                //存货分类名称
                                entry.stockTypeName,
                                "",
                                //明细单位
                                edUnit.text.toString(),
                                edtUnitPrice.text.toString(),
                                entry.isKcDeliveryOrder,
                                entry.goodsDeliveredQuantity,
                                entry.shippedQuantity,
                                basicUnitQuantity
                            )
                    }

                    // The list count is unchanged by a replacement, so only the adapter is
                    // refreshed.
                    addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.purchaseOrderEntry)
                    //消失
                    mpopCompany.dismiss()
                }
            }
        }
        // Digit limits are set after the fields were filled from entry, so the formatted stored
        // values are in place before input is limited.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        // Watchers are attached last, after the fields were filled, so loading the stored quantity
        // and price does not overwrite the stored amount.
        setTextChangedListener(edNumber, edtUnitPrice)
    }

    /**
     *  开启popupwindow
     */
    //创建pop
    private fun setAddPopupWindow() {
        val contentView: View = LayoutInflater.from(this).inflate(
            R.layout.add_purchase_order_popupwindow, null, false
        )
        mpopCompany = PopupWindow(
            contentView, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        contentView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)));
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        mpopCompany.isTouchable = true // 设置popupwindow可点击
        mpopCompany.isFocusable = true // 设置popupwindow可聚集（获取焦点）
        mpopCompany.isOutsideTouchable = true // 设置popupwindow外部可点击

        val tvDissmiss = contentView.findViewById<TextView>(R.id.tv_dismiss)!!
        val LLdiss = contentView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val RlCommodity = contentView.findViewById<RelativeLayout>(R.id.Rl_commodity)!!
        val tvAgain = contentView.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = contentView.findViewById<TextView>(R.id.tv_add)!!
        val edtUnitPrice = contentView.findViewById<EditText>(R.id.ed_unitPrice)!!
        val edAmount = contentView.findViewById<TextView>(R.id.edAmount)!!
        val edRemark = contentView.findViewById<EditText>(R.id.edRemark)!!
        tvCommodityMsg = contentView.findViewById(R.id.tv_commodity_msg)!!
        tvCodeName = contentView.findViewById(R.id.tv_code_name)!!
        edSpecification = contentView.findViewById(R.id.ed_specification)!!
        edBrandColor = contentView.findViewById(R.id.ed_brand_color)!!
        edBrand = contentView.findViewById(R.id.ed_brand)!!
        edUnit = contentView.findViewById(R.id.ed_unit)!!

        // Reassigned for each new popup, so the commodity result and the watchers act on this
        // popup's fields.
        edNumber = contentView.findViewById(R.id.edNumber)!!
        //数量变化时按单价计算金额
        mNumber = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    if (edtUnitPrice.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edAmount.text =
                            BigDecimalUtils.mul(edtUnitPrice.text.toString(), s.toString(), 2)
                        flag = false
                    } else edAmount.text = ""
                } else edAmount.text = ""
            }
        }

        mUnitPrice = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edAmount.text =
                            BigDecimalUtils.mul(s.toString(), edNumber.text.toString(), 2)
                        flag = false
                    } else edAmount.text = ""
                } else edAmount.text = ""
            }
        }
        mEdAmount = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edtUnitPrice.setText(
                            BigDecimalUtils.div(s.toString(), edNumber.text.toString(), 2)
                        )
                        flag = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        //消失PopupWindow
        tvDissmiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LLdiss.setOnClickListener { mpopCompany.dismiss() }

        //选择商品
        RlCommodity.setOnClickListener {
            val intent = Intent(this, ActivitySelectAddCommodity::class.java)
            startActivityForResult(intent, 0x14a)
        }
        //选择单位
        edUnit.setOnClickListener {
            val codeName = tvCodeName.text.toString()
            if (codeName.isNotEmpty()) {
                val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
                intent.putExtra("title", "选择单位")
                // Unlike the edit popup, the unit list always uses mBean, which is set once a
                // commodity is picked and the goods name is shown.
                intent.putExtra("checkCmptId", "${mBean.checkCmptId}")
                intent.putExtra("unitName", edUnit.text.toString())
                startActivityForResult(intent, 0x150)
            }
        }
        /**
         * 完成 返回上一界面
         */
        tvAdd.setOnClickListener {
            // Same three checks as the edit popup, in the same order.
            when {
                isNull(tvCommodityMsg.text.toString()) -> {
                    ToastUtils.showShort(R.string.goods_message)
                }
                isNull(edNumber.text.toString()) -> {
                    ToastUtils.showShort("请输入数量")
                }
                BigDecimal(edNumber.text.toString()).compareTo(BigDecimal.ZERO) == 0 -> {
                    ToastUtils.showShort("数量不能为0")
                }
                else -> {
                    //保存
                    addPurchaseOrderBean.purchaseOrderEntry.add(
                        AddPurchaseOrderListBean(
                            mBean.commBrand,
                            mBean.commColor,
                            //备注
                            edRemark.text.toString(),

                            //明细金额
                            if (TextUtils.isEmpty(edAmount.text.toString())) "0" else edAmount.text.toString(),
                            //商品编码
                            mBean.checkCmptCode,
                            //商品FId
                            mBean.checkCmptId,
                            //商品名称
                            mBean.checkCmptName,
                            //计价单位
                            edUnit.text.toString(),
                            //明细数量
                            edNumber.text.toString(),
                            //存货分类编码
                            mBean.inventoryTypeCode,
                            //主信息-存货规格
                            mBean.specs,
                            //主信息-存货分类
                            mBean.inventoryTypeCode,
                            //存货分类名称
                            mBean.inventoryTypeName,
                            "",
                            //明细单位
                            edUnit.text.toString(),
                            edtUnitPrice.text.toString(), null, null, null, basicUnitQuantity
                        )
                    )
                    // The count label is updated here because adding changes the list size.
                    addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.purchaseOrderEntry)
                    mBinding.tvNumber.text =
                        "共" + addPurchaseOrderBean.purchaseOrderEntry.size + "条"
                    //消失
                    mpopCompany.dismiss()
                }
            }
        }
        /**
         * 保存并继续添加
         */
        tvAgain.setOnClickListener() {
            // Adds the entry with the same checks but leaves the popup and its fields as they are,
            // so several entries can be entered in a row.
            when {
                isNull(tvCommodityMsg.text.toString()) -> {
                    ToastUtils.showShort(R.string.goods_message)
                }
                isNull(edNumber.text.toString()) -> {
                    ToastUtils.showShort("请输入数量")
                }
                BigDecimal(edNumber.text.toString()).compareTo(BigDecimal.ZERO) == 0 -> {
                    ToastUtils.showShort("数量不能为0")
                }
                else -> {
                    //保存
                    addPurchaseOrderBean.purchaseOrderEntry.add(
                        AddPurchaseOrderListBean(
                            mBean.commBrand,
                            mBean.commColor,
                            //备注
                            edRemark.text.toString(),
                            //明细金额
                            if (TextUtils.isEmpty(edAmount.text.toString())) "0" else edAmount.text.toString(),
                            //商品编码
                            mBean.checkCmptCode,
                            //商品FId
                            mBean.checkCmptId,
                            //商品名称
                            mBean.checkCmptName,
                            //计价单位
                            edUnit.text.toString(),
                            //明细数量
                            edNumber.text.toString(),
                            //存货分类编码
                            mBean.inventoryTypeCode,
                            //主信息-存货规格
                            mBean.specs,
                            //主信息-存货分类
                            mBean.inventoryTypeCode,
                            //存货分类名称
                            mBean.inventoryTypeName,
                            "",
                            //明细单位
                            edUnit.text.toString(),
                            edtUnitPrice.text.toString(), null, null, null, basicUnitQuantity
                        )
                    )

                    mBinding.tvNumber.text =
                        "共" + addPurchaseOrderBean.purchaseOrderEntry.size + "条"
                    addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.purchaseOrderEntry)
                }
            }
        }

        // Applies the configured decimal limits to the quantity and price inputs of this popup.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Attaches the amount watchers to this popup's quantity and price fields.
        setTextChangedListener(edNumber, edtUnitPrice)
    }


    /**
     * CalendarUI callback registered in initView; it sets the order date just as the order-date
     * calendar does, including a new order-number request.
     */
    override fun notice(newStartDate: Date) {
        mBinding.tvTime.text = getTime(newStartDate)
        addPurchaseOrderBean.orderDate = getTime(newStartDate)
        startOrderDate = getTime(newStartDate)
        mViewModel.getPurchaseOrderNumber(this, getTimeMonth(newStartDate))
    }

    /**
     *获取选择的时间
     */
    fun getTime(date: Date): String {
        // Formats as yyyy-MM-dd, the form stored in the bean and shown on the labels.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     *获取选择的年月
     */
    fun getTimeMonth(date: Date): String {
        // Formats as yyyy-MM, the month key passed to getPurchaseOrderNumber.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }

    /**
     * 判断是否为空
     */
    private fun isNull(str: String?): Boolean {
        // Also treats the literal text "null" as empty, since string templates turn null values
        // into that text.
        return str == null || str.isEmpty() || str == "null"
    }

    /**
     * @param edtUnitPrice EditText
     * @param edNumber EditText
     * 查询单价和数量
     */
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
    }

    /**
     * 请求定位权限
     */
    private fun requestLocalPermission() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe(object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean) {
                    // A denial shows a long toast and leaves the location fields unchanged.
                    if (aBoolean!!) {
                        initLocation()
                    } else {
                        ToastUtils.showLong("您拒绝了定位权限")
                    }
                }
            })
    }

    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * 初始化定位
     */
    private fun initLocation() {
        val onLocationAliIsfListener = AMapLocationListener { aMapLocation ->
            if (aMapLocation.errorCode == 0) {
                val address = aMapLocation.address
                // The province is removed for display only, while the bean keeps the full address.
                val replace = address.replace(aMapLocation.province, "")
                LogUtils.d("定位位置：" + aMapLocation.address)
                mBinding.tvLocationAddress.text = replace
                addPurchaseOrderBean.locationAddress = aMapLocation.address
                addPurchaseOrderBean.longitude = "${aMapLocation.longitude}"
                addPurchaseOrderBean.latitude = "${aMapLocation.latitude}"
            } else { //显示错误信息，ErrCode是错误码，errInfo是错误信息
                // On an error code the shown address is cleared, but the bean keeps any earlier
                // location.
                ToastUtils.showShort("获取位置失败")
                mBinding.tvLocationAddress.text = ""
                LogUtils.e(
                    "AmapError",
                    "location Error, ErrCode:" + aMapLocation.errorCode + ", errInfo:" + aMapLocation.errorInfo
                )
            }
        }
        //声明AMapLocationClient类对象
        mLocationClient = AMapLocationClient(this)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(onLocationAliIsfListener)

        //声明定位参数
        mLocationOption = AMapLocationClientOption()

        val option = AMapLocationClientOption()

        //设置定位模式为高精度模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //设置定位时间间隔
        mLocationOption!!.interval = 10000

        //设置是否返回地址信息
        mLocationOption!!.isNeedAddress = true

        //设置是否允许模拟位置
        mLocationOption!!.isMockEnable = false

        //单位是毫秒
        mLocationOption!!.httpTimeOut = 20000

        //关闭缓存机制
        mLocationOption!!.isLocationCacheEnable = false


        //给定位客户端对象设置定位参数
        if (mLocationClient != null) {
            mLocationClient!!.setLocationOption(mLocationOption)
            //先停止，然后重新开启
            mLocationClient!!.stopLocation()
            //启动定位
            mLocationClient!!.startLocation()
        }
    }

    /**
     * Stops and destroys the location client if one was created, so no fix arrives after the
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient!!.onDestroy()
        }
    }

    /**
     * Caps the grid and both picture pickers at 10 pictures.
     */
    private val maxSelectNum = 10
    /**
     * Current attachment pictures; it is shared with the grid adapter, replaced by gallery
     * results, appended by camera results and uploaded on save.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()

    private fun initWidget() {

        // Four pictures per row.
        var manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.setLayoutManager(manager);
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter

        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList.get(position)
                if (PictureMimeType.getMimeType(media.mimeType) == PictureConfig.TYPE_IMAGE) {
                    // 预览图片
                    PictureSelector.create(this@ActivityAddPurchaseOrderDetails)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置自动横竖屏
                        .isNotPreviewDownload(true) //预览图片长按是否可以下载
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    //添加监听
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // The chooser opens only after camera and storage permissions are all granted;
            // otherwise a toast asks for them.
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(
                    {
                        //判断是否申请权限成功
                        if (it) {
                            //权限申请成功
                            showPop()
                        }else{
                            ToastUtils.showShort("请先打开相机或相册权限使用！")
                        }
                    }
                )
        }

    //点击删除图片
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (selectList.isEmpty()){

            }else MessageDialog.Builder(this@ActivityAddPurchaseOrderDetails)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        if (selectList.isEmpty()){

                        }else {
                            selectList.removeAt(position)
                            imgAdapter!!.setList(selectList)
                            imgAdapter!!.notifyDataSetChanged()
                        }
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        dialog!!.dismiss()
                    }
                })
                .show()
        }

    //调起上传文件弹窗
    internal fun showPop() {
        // Bottom sheet offering gallery, camera or cancel; it dims the window while shown.
        val view: View =
            View.inflate(this@ActivityAddPurchaseOrderDetails, R.layout.layout_bottom_dialog, null)
        val btn_album: ImageView = view.findViewById(R.id.tv_album)!!
        val btn_camera: ImageView = view.findViewById(R.id.tv_camera)!!
        val btn_cancel: TextView = view.findViewById(R.id.tv_cancel)!!
        pop = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0));
        pop!!.setOutsideTouchable(true)
        pop!!.setFocusable(true)
        // 设置屏幕透明度
        var lp = window.attributes
        // The screen is dimmed to 0.9 alpha while the sheet is open, and the dismiss listener
        // restores 1.
        lp.alpha = 0.9f
        window.attributes = lp
        // 设置pop关闭监听，用于改变背景透明
        pop!!.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        //调用相册 自定义样式
        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    PictureSelector.create(this@ActivityAddPurchaseOrderDetails)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    // The sheet is closed after the gallery is launched, while for the camera it
                    // is closed first.
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this@ActivityAddPurchaseOrderDetails)
                        .openCamera(PictureMimeType.ofImage()) // 单独拍照
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .isCompress(true) // 是否压缩
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        btn_album.setOnClickListener(onClickListener)
        btn_camera.setOnClickListener(onClickListener)
        btn_cancel.setOnClickListener(onClickListener)
    }

    //关闭弹窗
    fun closePopupWindow(){
        // Clearing pop after dismiss lets showPop build a fresh sheet next time.
        if (pop != null && pop!!.isShowing){
            pop!!.dismiss()
            pop = null
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_add_purchase_order_edtails

    /**
     * Removes one attachment picture on confirm, refreshes the grid from selectList and dismisses
     * the dialog; cancel only dismisses.
     */
    private class DeletePicDialogListener(
        private val details: ActivityAddPurchaseOrderDetails,
        private val position: Int
    ) : MessageDialog.OnListener {

        override fun onConfirm(dialog: BaseDialog) {
            details.selectList.removeAt(position)
            details.imgAdapter?.setList(details.selectList)
            details.imgAdapter?.notifyDataSetChanged()
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}
