/*
 * Lets the user edit an existing purchase order: the screen loads the order by the id passed in
 * the Intent, fills the form and the entry list, and sends the edited order back through
 * PurchaseOrderPresenter. PurchaseOrderPresenter's LiveData is observed in getData, so server
 * replies drive the form. The request bean addPurchaseOrderBean is the shared state that the form
 * fields, the entry popups and the onActivityResult handlers all write into. The two save buttons
 * validate it, copy the form totals into it, and either send it at once or upload new attachment
 * images first and send it from the upload observer. Order date, supplier, buyer, delivery method,
 * location and attachments are each picked in another activity or popup and come back through
 * onActivityResult.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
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
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.*
import com.example.admin.kotlindatabinding.common.base.BaseDialog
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
 * Hosts the order edit form and its entry popups, and also serves as the CalendarUI callback, so
 * calendar picks reach notice() below.
 */
class ActivityEditPurchaseOrderDetails
    : BaseFeatureActivity<ActivityAddPurchaseOrderEdtailsBinding, PurchaseOrderPresenter>(), CalendarUI.Callback {
    // Reassigned each time an entry popup opens, so dismiss calls and result handlers always act
    // on the most recently shown popup.
    private lateinit var mpopCompany: PopupWindow
    // tvCommodityMsg through edNumber are re-bound to the views of the popup being shown;
    // onActivityResult writes picked goods and units into them, which only works after a popup has
    // bound them.
    private lateinit var tvCommodityMsg: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edBrandColor: TextView
    private lateinit var edBrand: TextView
    private lateinit var edUnit: TextView
    lateinit var edNumber: EditText
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private lateinit var addPurchaseOrderAdapter: AddPurchaseOrderAdapter
    // Only resetDataView writes addStorageFlag and editFlag in this class; resetDataView runs from
    // the order-number observer only when editFlag is true.
    private var addStorageFlag = false
    private var editFlag = false
    // Re-entry guard shared by all three price/quantity/amount watchers: while one of them is
    // writing a derived value, the others return early instead of recomputing.
    var flag = false
    var imgAdapter: GridImageAdapter? = null
    private var titleMsg = ""
    // Holds the goods for the entry being edited or added; it is filled from a tapped entry in
    // setPopupWindow or replaced by the goods picked under request 330, and the popups build new
    // entry rows from it.
    private var mBean = GoodsListItemBean()
    // The request body for the edit call; the details observer fills it, the form handlers update
    // it, and saveRequestParam finalises it before editPurchaseOrder.
    var addPurchaseOrderBean = AddPurchaseOrderBean()
    // Supplier and buyer ids are kept as text and parsed to Int only in saveRequestParam.
    private var purchaserIds = ""
    private var purchaserName = ""
    private var checkCmptId = ""
    private var checkCmptName = ""
    // Order id taken from the launching Intent; a missing extra becomes the text "null" through
    // toString().
    private var id = ""
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private var addUnitFlag = false
    private var enableDate = ""
    // monthDateStr is the year-month of the currently picked order date; monthDateStr2 and
    // calloutNumber keep the loaded order's year-month and number, so a pick in the same month
    // restores the original number instead of requesting a new one.
    var monthDateStr = ""
    var monthDateStr2 = ""
    var calloutNumber = ""
    // Loaded order date; it is passed to the calendar popups and defaults to today when empty.
    // endOrderDate plays the same role for the expected delivery date.
    var startOrderDate = ""
    var startOrderDate2 = ""
    var endOrderDate = ""
    private var mEdAmount: TextWatcher? = null
    // Decimal places for quantities and unit prices; the defaults 0 and 4 stay in force unless the
    // digits response supplies other values.
    private var numberDigits = 0
    private var priceDigits = 4
    // Carried from the picked or edited goods into each entry row that the popups build.
    private var basicUnitQuantity = ""
    // False while an existing entry is open in the edit popup and no new goods has been picked; it
    // decides whether the saved row is built from mBean or from the tapped entry.
    private var editSate = true
    private var enableDeliveryOrder: String = ""
    // Request code for the delivery-method picker; its result handler matches on this same
    // constant.
    private val DeliveryMethodResult: Int = 2100
    // True when the loaded order already has delivered quantity and a delivery order date; it
    // selects which date-pick branch runs in setListener.
    private var editStatus = false
    private val maxSelectNum = 10;
    // Attachment items shown in the image grid; items with a compressPath are new local pictures,
    // and items without one came from the server's accessory list.
    val selectList = ArrayList<LocalMedia>()
    // Delivery order date from the loaded order; while it is non-empty the delivery-method picker
    // does not open.
    private var deliveryOrderDate: String? = ""
    // Supplies the layout that backs the generated ActivityAddPurchaseOrderEdtailsBinding in
    // mBinding.
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_purchase_order_edtails
    }

    // The presenter comes from ViewModelProvider, so the instance is scoped to this activity and
    // its LiveData observers are registered once in getData.
    override fun initViewModel(): PurchaseOrderPresenter =
        ViewModelProvider(this).get(PurchaseOrderPresenter::class.java)


    // Sets up the static parts of the screen; it reads the title and order id from the Intent
    // before initData uses id to load the order.
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the CalendarUI instance, so notice(date) below receives
        // dates picked there.
        CalendarUI.Objectfun.instance.setCallback(this)
        // The divider drawable is force-unwrapped; a missing resource throws here.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).let {
            val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
            it.setDrawable(drawable!!)
            it
        }
        mBinding.recyclerView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // Nested scrolling is off so the entry list scrolls together with the surrounding form
        // instead of on its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        titleMsg  = getIntent().getStringExtra("title").toString()
        id = getIntent().getStringExtra("id").toString()
        mBinding.tvCenterTitle.setText(titleMsg)
        mBinding.tvInfotitle.setText(titleMsg+"明细")
        mBinding.iftvBack.setOnClickListener {
           finish()
        }
        // The stored value is read with "1" as the default when the key is absent.
        enableDeliveryOrder = AppSPUtils.get("take_delivery_goods", "1").toString()
        initWidget()
    }

    // Creates the entry adapter and starts three loads in order: digit settings, the accounting
    // period (whose observer then fetches the buyer list), and the order details for id.
    override fun initData() {
        super.initData()
        // setListener attaches click listeners to addPurchaseOrderAdapter, so it relies on this
        // assignment having run first.
        addPurchaseOrderAdapter = AddPurchaseOrderAdapter(R.layout.item_edit_purchase_order_edtails)
        mBinding.recyclerView.adapter = addPurchaseOrderAdapter
        addPurchaseOrderAdapter.emptyView = getEmptyView()
        mViewModel.getDigitsData(this)
        mViewModel.getPeriodByBooksId(this)
        mViewModel.getPurchaseOrderDetails(this,id)
    }

    // Copies the header fields and the summed totals into addPurchaseOrderBean just before it is
    // sent; it runs only after isSave has passed.
    private fun saveRequestParam() {
        addPurchaseOrderBean.setOrderNumber(mBinding.edNo.text.toString())
        addPurchaseOrderBean.setOrderRemark(mBinding.edSummary.text.toString())
        // checkCmptId and purchaserIds must hold integer text here, because Integer.parseInt
        // throws NumberFormatException on anything else, including the text "null".
        addPurchaseOrderBean.setSupplierId(Integer.parseInt(checkCmptId))
        addPurchaseOrderBean.setSupplierName(checkCmptName)
        addPurchaseOrderBean.setPurchaserId(Integer.parseInt(purchaserIds))
        addPurchaseOrderBean.setPurchaserName(purchaserName)

        // Totals are rebuilt from the entries rather than taken from the loaded order, so added,
        // edited or removed rows are reflected; each entry's amount and quantity must be non-null
        // numeric text, or the BigDecimal constructor throws.
        var amountTotal = BigDecimal.ZERO
        var quantityTotal = BigDecimal.ZERO
        addPurchaseOrderBean.getPurchaseOrderEntry().forEach { entrys ->
            amountTotal =   NumberFormatUtils.addBigDecimal(amountTotal,BigDecimal(entrys.getGoodsAmount()!!))
            quantityTotal =  NumberFormatUtils.addBigDecimal(quantityTotal,BigDecimal(entrys.getGoodsQuantity()!!))
        }
        // The totals are stored as BigDecimal.toString() text on the bean.
        addPurchaseOrderBean.setAmountTotal(amountTotal.toString())
        addPurchaseOrderBean.setQuantityTotal(quantityTotal.toString())
    }

    // Checks the required header fields and that at least one entry exists, showing a toast for
    // the first missing one and returning false; both save buttons stop when it returns false.
    private fun isSave(): Boolean {

        // The checks run in a fixed order (order date, supplier, buyer, delivery method, entries),
        // so only the first failure is reported.
        if (addPurchaseOrderBean.getOrderDate().isNullOrEmpty()) {
            ToastUtils.showShort("订单日期不能为空")
            return false
        }

        if (checkCmptName.isNullOrEmpty()) {
            ToastUtils.showShort("供应商不能为空")
            return false
        }
        if (purchaserName.isNullOrEmpty()) {
            ToastUtils.showShort("采购员不能为空")
            return false
        }


        if (addPurchaseOrderBean.getDeliveryMethod().isNullOrEmpty()) {
            ToastUtils.showShort("配送方式不能为空")
            return false
        }

        if (addPurchaseOrderBean.getPurchaseOrderEntry().size == 0) {
            ToastUtils.showShort("请添加明细")
            return false
        }
        return true
    }

    // Wires every click on the form; most pickers start another activity, and their results come
    // back by request code in onActivityResult.
    override fun setListener() {
        super.setListener()
        /***
         * 紧急程度
         */
        mBinding.rlLevel.setOnClickListener {
            // Opens the emergency-degree list; request code 1053 is handled in onActivityResult,
            // which writes the chosen name to the label and the bean.
            var intent = Intent(
                this,
                EmergencyDegreeListActivity::class.java)
            intent.putExtra("type","account")
            startActivityForResult(intent,1053)
        }


        /***
         * 保存
         */
        mBinding.tvSave.setOnClickListener {
            // isSave runs first, and UiUtils.doubleClick2 is reached only when validation passes,
            // because || short-circuits.
            if (!isSave() || UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            // Auditor state "1" marks a plain save; the save-and-review button sends "2" and
            // otherwise follows the same path.
            addPurchaseOrderBean.setAuditorState("1")
            saveRequestParam()
            var selectLocalPathList =  ArrayList<LocalMedia>() //选择图片本地地址
            var selectServiceAddress =   ArrayList<LocalMedia>() //选择图片服务器地址
            // Splits the attachments: items without a compressPath already exist on the server,
            // and items with one are new local pictures. For example, two loaded attachments and
            // one newly picked picture give one item to upload and two to resend.
            selectList.forEachIndexed { index, localMedia ->
                if (TextUtils.isEmpty(localMedia.compressPath)){
                    selectServiceAddress.add(localMedia)
                }else{
                    selectLocalPathList.add(localMedia)
                }
            }
            // With nothing new to upload, the accessory list is rebuilt from the existing items
            // and the order is sent at once; otherwise the upload observer in getData rebuilds the
            // list and sends the order after the upload returns.
            if (selectLocalPathList.size == 0){
                addPurchaseOrderBean.setAccessoryList(ArrayList<AccessoryListBean>())
                val  it = selectServiceAddress.iterator()
                while(it.hasNext()){
                    val value = it.next()
                    // Existing attachments are resent with their id, read back from LocalMedia.id,
                    // which the details observer filled from purchaseAccessoryId.
                    addPurchaseOrderBean.getAccessoryList().add(AccessoryListBean(value.fileName,
                        value.path,value.id.toInt(),))

                }
                mViewModel.editPurchaseOrder(this, addPurchaseOrderBean)
            }else{
                mViewModel.uploadAttachments(this,selectLocalPathList)
            }



        }
        /***
         * 保存并审核
         */
        mBinding.tvSaveAndExamine.setOnClickListener {
            // Same flow as the save button, except that it sets auditor state "2" before the
            // request parameters are built.
            if (!isSave() || UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            addPurchaseOrderBean.setAuditorState("2")
            saveRequestParam()

            var selectLocalPathList =  ArrayList<LocalMedia>() //选择图片本地地址
            var selectServiceAddress =   ArrayList<LocalMedia>() //选择图片服务器地址
            selectList.forEachIndexed { index, localMedia ->
                if (TextUtils.isEmpty(localMedia.compressPath)){
                    selectServiceAddress.add(localMedia)
                }else{
                    selectLocalPathList.add(localMedia)
                }
            }
            if (selectLocalPathList.size == 0){
                addPurchaseOrderBean.setAccessoryList(ArrayList<AccessoryListBean>())
                val  it = selectServiceAddress.iterator()
                while(it.hasNext()){
                    val value = it.next()
                    addPurchaseOrderBean.getAccessoryList().add(AccessoryListBean(value.fileName,
                        value.path,value.id.toInt(),))

                }
                mViewModel.editPurchaseOrder(this, addPurchaseOrderBean)
            }else{
                mViewModel.uploadAttachments(this,selectLocalPathList)
            }


        }

        /**
         * 删除详情
         */
        addPurchaseOrderAdapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.Rl_close) {
                // Rows with an empty or "0" isKcDeliveryOrder value can be removed; rows marked
                // "1" ignore the close tap.
                val bean: AddPurchaseOrderListBean = adapter.getItem(pos)!!  as AddPurchaseOrderListBean
                if (bean.isKcDeliveryOrder().isNullOrEmpty()||bean.isKcDeliveryOrder()=="0"){
                    addPurchaseOrderAdapter.remove(pos)
                    // The count is read from the bean's entry list, the same list handed to the
                    // adapter through setNewData; for example, three remaining rows show "共3条".
                    mBinding.tvNumber.text = "共" + addPurchaseOrderBean.getPurchaseOrderEntry().size +"条"
                }

            }
        }

        /**
         * 明细条目点击
         */

        addPurchaseOrderAdapter.setOnItemClickListener { adapter, view, position ->
            editSate = false
            // Tapping a row opens the edit popup for that row and its index; editSate is cleared
            // first so the save inside the popup rebuilds the row from the tapped entry unless new
            // goods get picked.
            val entryList = adapter.getItem(position) as  AddPurchaseOrderListBean
            setPopupWindow(entryList,position);
        }

        /**
         * 选择时间
         */
        mBinding.tvTime.setOnClickListener {
            // With no loaded order date, the calendar starts from today's date in "yyyy-MM-dd"
            // form.
            if (startOrderDate.isNullOrEmpty()){
                startOrderDate = getTime(Date())
            }
            // Both branches write the picked date to the label and the bean and compare its
            // year-month with the loaded order's; only the non-editStatus branch also writes the
            // restored number into the bean when the months match.
            if (editStatus){
                FragmentStockCalendar2UI(this,"",startOrderDate).setCallback(object :
                    FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        mBinding.tvTime.text = getTime(date!!)
                        addPurchaseOrderBean.setOrderDate(getTime(date))

                        monthDateStr = getTimeMonth(date)
                        // A date in the same month as the loaded order restores the original order
                        // number; any other month asks the server for a new number, which
                        // returnPurchaseOrderNumber's observer writes into edNo and the bean.
                        if (monthDateStr == monthDateStr2) {
                            mBinding.edNo.setText(calloutNumber)
                        } else {
                            mViewModel.getPurchaseOrderNumber(
                                this@ActivityEditPurchaseOrderDetails,
                                getTimeMonth(date)
                            )
                        }
                    }

                })
            }else{
                FragmentStockCalendar2UI(this,"",startOrderDate).setCallback(object :
                    FragmentStockCalendar2UI.OnCallback {
                    override fun notice(date: Date) {
                        mBinding.tvTime.text = getTime(date!!)
                        addPurchaseOrderBean.setOrderDate(getTime(date))
                        monthDateStr = getTimeMonth(date)
                        if (monthDateStr == monthDateStr2) {
                            mBinding.edNo.setText(calloutNumber)
                            addPurchaseOrderBean.setOrderNumber(calloutNumber)
                        } else {
                            mViewModel.getPurchaseOrderNumber(
                                this@ActivityEditPurchaseOrderDetails,
                                getTimeMonth(date)
                            )

                        }
                    }

                })
            }
        }

        /**
         * 添加明细
         */
        mBinding.FlBack.setOnClickListener {
            // Opens the popup that appends new entry rows.
            setAddPopupWindow()
        }
        /**
         * 预计交货日期
         */
        mBinding.RlDeliveryDate.setOnClickListener {
            // Both date bounds default to today when empty; the picked date becomes the new
            // endOrderDate, so the next opening starts from it.
            if (startOrderDate.isNullOrEmpty()){
                startOrderDate = getTime(Date())
            }
            if (endOrderDate.isNullOrEmpty()){
                endOrderDate = getTime(Date())
            }
            FragmentStockCalendar2UI(this,startOrderDate,endOrderDate).setCallback(object :
                FragmentStockCalendar2UI.OnCallback{
                override fun notice(date: Date) {
                    mBinding.tvDeliveryDate.text = getTime(date!!)
                    addPurchaseOrderBean.setDeliveryDate(getTime(date))
                    endOrderDate = getTime(date)
                }

            })
        }
        /**
         * 供应商
         */
        mBinding.RlSuppliceName.setOnClickListener {
            // Supplier picker; its result (request 10006) sets the name, the id and addUnitFlag.
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "供应商")
            startActivityForResult(intent, 10006)
        }
        /**
         * 采购员
         */
        mBinding.RlBuyerPeople.setOnClickListener {
            // Single-choice buyer picker, pre-checked with the current buyer id and name; request
            // 1041 reads the checked ids and names back.
            val intent = Intent(this, ActivityMoreOptionBox2::class.java)
            intent.putExtra("title", "选择采购员")
            intent.putExtra("multipleChoice", false)
            intent.putExtra("checkedIds", purchaserIds)
            intent.putExtra("checkedNames", purchaserName)
            startActivityForResult(intent, 1041)
        }
        /**
         * 配送方式
         */
        mBinding.rlDeliveryMethod.setOnClickListener {
            // Once the order has a delivery order date, the delivery method can no longer be
            // changed from here.
            if(!deliveryOrderDate.isNullOrEmpty()){
                return@setOnClickListener
            }


            // The chosen option's id goes to the bean's deliveryMethod, and its name is only
            // displayed.
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "配送方式")
            intent.putExtra("type", 0)
            startActivityForResult(intent, DeliveryMethodResult)
        }

        mBinding.rlLocation.setOnClickListener {
            // Opens a web view to pick a location; request 1001 returns the address and
            // coordinates.
            val intent = Intent(this,
                AgentWebViewActivity::class.java)
            intent.putExtra("path", "webViewLocat")
            startActivityForResult(intent, 1001)
        }


    }


    // Dispatches each returned picker result by request code; every branch requires RESULT_OK, and
    // several force-unwrap data, so an OK result without an Intent throws.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing name becomes an empty string, so an empty value is written to the label and
        // the bean.
        if (requestCode == 1053 && resultCode == Activity.RESULT_OK){
            val  name = data!!.getStringExtra("name") ?: ""
            mBinding.tvLevelValue.setText(name)
            addPurchaseOrderBean.setEmergencyDegree(name)
        }


        // Stores the picked supplier and sets addUnitFlag; a missing extra turns into the text
        // "null" through toString().
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            mBinding.tvSuppliceString.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true

        }

        /***
         * 商品信息
         */
        if (requestCode == 330 && resultCode == Activity.RESULT_OK) {
            // Goods picked in either entry popup replace mBean and fill the popup's bound views,
            // so this branch needs a popup to have bound tvCommodityMsg and the other view fields
            // first; it also sets editSate, so the edit popup then builds the row from mBean.
            mBean = data?.getSerializableExtra("data") as GoodsListItemBean
            if (!editSate){
                editSate = true;
            }
            tvCommodityMsg.setText(mBean.getCheckCmptCode())
            tvCodeName.setText(mBean.getCheckCmptName())
            edSpecification.setText(mBean.specs)
            edBrandColor.setText(mBean.getCommColor())
            edBrand.setText(mBean.getCommBrand())
            // The preferred storage unit wins when present; otherwise the goods' base unit is
            // shown.
            if (mBean.getPrefStorageUnit().isNullOrEmpty()) {
                edUnit.setText(mBean.getUnit().emptyString())
            } else {
                edUnit.setText(mBean.getPrefStorageUnit().emptyString())
            }
            basicUnitQuantity = mBean.basicUnitQuantity.emptyString()
        }


        /**
         * 采购员返回
         */
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            // Request 1020 reads the buyer from userId and fullName extras, while request 1041
            // below reads the checked ids and names from the multi-option picker.
            purchaserIds = data!!.getStringExtra("userId").toString()
            purchaserName = data.getStringExtra("fullName").toString()
            mBinding.tvBuyer.text = purchaserName
        }
        if (requestCode == 1041 && resultCode == Activity.RESULT_OK) {
            purchaserIds = data!!.getStringExtra("checkedIds").toString()
            purchaserName = data.getStringExtra("checkedNames").toString()
            mBinding.tvBuyer.text = purchaserName
        }



        /**
         * 单位
         */
        if (requestCode == 336 && resultCode == Activity.RESULT_OK) {
            // Only the popup's unit label changes; the unit reaches the entry when the popup's
            // save button builds the row.
            val unit = data!!.getStringExtra("name")
            edUnit.text = unit
        }
        /**
         * 配送方式返回
         */
        if (requestCode == DeliveryMethodResult && resultCode == Activity.RESULT_OK) {
            addPurchaseOrderBean.deliveryMethod = data!!.getStringExtra("id")
            val deliveryMethodString = data.getStringExtra("name")
            mBinding.tvDeliveryMethodString.text = deliveryMethodString

        }

        /**
         * 图片返回
         */
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The gallery returns the whole selection, preselected from selectList, so it replaces
            // the list, while camera results below are appended.
            val selectList: List<LocalMedia>
            selectList = PictureSelector.obtainMultipleResult(data)
            this.selectList.clear()
            this.selectList.addAll(selectList)
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val selectList: List<LocalMedia>
            selectList = PictureSelector.obtainMultipleResult(data)
            // Camera shots are appended to the existing attachments rather than replacing them.
            this.selectList.addAll(selectList);
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }

        /**
         * 定位地址返回
         */
        if (requestCode==1001&&resultCode==Activity.RESULT_OK){
            addPurchaseOrderBean.setLocationAddress(data!!.getStringExtra("address"))
            addPurchaseOrderBean.setLongitude(data.getStringExtra("longitude"))
            addPurchaseOrderBean.setLatitude(data.getStringExtra("latitude"))
            mBinding.tvLocationAddress.setText(addPurchaseOrderBean.getLocationAddress())
        }

    }

    // Clears all entries and the related flags and shows a zero count; the order-number observer
    // calls it when editFlag is set.
    fun resetDataView() {
        editFlag = false
        // The entry list is cleared in place and passed back to the adapter, so the bean and the
        // adapter keep sharing one list.
        addPurchaseOrderBean.getPurchaseOrderEntry().clear()
        addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.getPurchaseOrderEntry())
        mBinding.tvNumber.text = "共0条"
        addUnitFlag = false
        addStorageFlag = false
    }



    // Registers an observer for each presenter LiveData; together they fill the form from server
    // replies and finish the save chain.
    override fun getData() {
        super.getData()
        // Reads the decimal-place settings: the category named "单价" sets priceDigits and "数量" sets
        // numberDigits. For example, a decimalDigits of "2" on the unit-price item makes
        // priceDigits 2; empty values keep the defaults.
        mViewModel.returnDigitsData().observe(this, { listValueBeanBaseResponse ->
            if (listValueBeanBaseResponse.code == 1) {
                val datas = listValueBeanBaseResponse.data
                if (datas!=null){
                    if (datas !=null&&datas.size>0){
                        for (item in datas) {
                            if (item.categoryName=="单价"){
                                if(!item.decimalDigits.isNullOrEmpty()){
                                    priceDigits = Integer.parseInt( item.decimalDigits)
                                }
                            }
                            if (item.categoryName=="数量"){
                                if(!item.decimalDigits.isNullOrEmpty()){
                                    numberDigits = Integer.parseInt( item.decimalDigits)
                                }
                            }
                        }

                        // The adapter gets the digits and redraws, so the entry rows are shown
                        // with the new precision.
                        addPurchaseOrderAdapter.setPriceDigits(priceDigits)
                        addPurchaseOrderAdapter.setNumberDigits(numberDigits)
                        addPurchaseOrderAdapter.notifyDataSetChanged()

                    }
                }

            } else {
                ToastUtils.showShort(listValueBeanBaseResponse.msg)
            }

        })

        // Fills the bean and the form from the loaded order.
        mViewModel.returnPurchaseOrderDetails().observe(this,{
            // Without response data, the server message is shown and nothing is filled.
            val objectResponse = it.data ?: run {
                ToastUtils.showShort(it.msg)
                return@observe
            }
            // Nulls in the dates are turned into text by StringUtil.setNullToNullStr before they
            // reach the labels and the calendar start values.
            addPurchaseOrderBean.setAmountTotal(objectResponse.amountTotal.toString())
            addPurchaseOrderBean.setDeliveryDate(StringUtil.setNullToNullStr(objectResponse.deliveryDate))
            endOrderDate = StringUtil.setNullToNullStr(addPurchaseOrderBean.getDeliveryDate().toString())
            mBinding.tvDeliveryDate.text = addPurchaseOrderBean.getDeliveryDate()
            addPurchaseOrderBean.setOrderDate(StringUtil.setNullToNullStr(objectResponse.orderDate))
            startOrderDate = StringUtil.setNullToNullStr(addPurchaseOrderBean.getOrderDate().toString())
            mBinding.tvTime.text  = StringUtil.setNullToNullStr(addPurchaseOrderBean.getOrderDate())
            addPurchaseOrderBean.setOrderNumber(objectResponse.orderNumber)
            mBinding.edNo.setText(addPurchaseOrderBean.getOrderNumber())
            // The first seven characters of a "yyyy-MM-dd" date are its "yyyy-MM" part, the same
            // form getTimeMonth returns, so the later month comparison matches like with like; a
            // shorter date leaves monthDateStr unchanged.
            if (addPurchaseOrderBean.getOrderDate()!!.length>=7){
                monthDateStr = addPurchaseOrderBean.getOrderDate()!!.substring(0,7);
            }
            // Records the loaded month and number, which the date pickers compare against to
            // decide whether to restore the number or fetch a new one.
            monthDateStr2 = monthDateStr
            calloutNumber = addPurchaseOrderBean.getOrderNumber().toString()
            deliveryOrderDate = objectResponse.deliveryOrderDate

            addPurchaseOrderBean.setSupplierName(objectResponse.supplierName)
            addPurchaseOrderBean.setSupplierId(objectResponse.supplierId)
            // Supplier and buyer ids are copied into the text fields that saveRequestParam parses
            // back to Int.
            checkCmptId = addPurchaseOrderBean.getSupplierId().toString()
            mBinding.tvSuppliceString.setText(addPurchaseOrderBean.getSupplierName())
            checkCmptName = addPurchaseOrderBean.getSupplierName().toString()
            addPurchaseOrderBean.setPurchaserId(objectResponse.purchaserId)
            addPurchaseOrderBean.setPurchaserName(objectResponse.purchaserName)

            purchaserIds = addPurchaseOrderBean.getPurchaserId().toString()
            purchaserName = addPurchaseOrderBean.getPurchaserName().toString()
            mBinding.tvBuyer.text = addPurchaseOrderBean.getPurchaserName()
            addPurchaseOrderBean.setOrderRemark(objectResponse.orderRemark)
            mBinding.edSummary.setText(addPurchaseOrderBean.getOrderRemark())
            addPurchaseOrderBean.setPurchaseOrderId(objectResponse.purchaseOrderId.toString())
            // The entry list is cleared and refilled in place rather than replaced, so the adapter
            // keeps sharing the same list object.
            addPurchaseOrderBean.getPurchaseOrderEntry().clear()
            addPurchaseOrderBean.getPurchaseOrderEntry().addAll(objectResponse.purchaseOrderEntry)
            addPurchaseOrderBean.setQuantityTotal(objectResponse.quantityTotal.toString())
            addPurchaseOrderBean.setPreparedBy(objectResponse.preparedBy)
            addPurchaseOrderBean.setPreparedById(objectResponse.preparedById)
            addPurchaseOrderBean.setDeliveredQuantity(objectResponse.deliveredQuantity)
            addPurchaseOrderBean.setDeliveryOrderDate(objectResponse.deliveryOrderDate)
            addPurchaseOrderBean.setLocationAddress(objectResponse.locationAddress)
            addPurchaseOrderBean.setLongitude(objectResponse.longitude)
            addPurchaseOrderBean.setLatitude(objectResponse.latitude)
            addPurchaseOrderBean.setEmergencyDegree(objectResponse.emergencyDegree)
            mBinding.tvLevelValue.setText(objectResponse.emergencyDegree)
            addPurchaseOrderBean.setDeliveryMethod(StringUtil.setNullToNullStr(objectResponse.deliveryMethod))
            // Delivery method "2" is shown as "提货", "1" as "送货", and any other value, including
            // null, as an empty label.
            if(objectResponse.deliveryMethod!=null&&objectResponse.deliveryMethod=="2"){
                mBinding.tvDeliveryMethodString.setText("提货")
            }else{
                if(objectResponse.deliveryMethod!=null&&objectResponse.deliveryMethod=="1"){
                    mBinding.tvDeliveryMethodString.setText("送货")
                }else{
                    mBinding.tvDeliveryMethodString.setText("")
                }
            }

            // With delivered quantity above zero and a delivery order date, the supplier row is
            // disabled and greyed and editStatus is set; a delivered quantity of "0" gives 0.0,
            // which is not above zero, so the supplier stays editable.
            if (addPurchaseOrderBean.getDeliveredQuantity()!=null&&addPurchaseOrderBean.getDeliveredQuantity()!!.toDouble()>0){
                if(!objectResponse.deliveryOrderDate.isNullOrEmpty()){
                    mBinding.RlSuppliceName.isEnabled = false
                    mBinding.tvSuppliceString.setTextColor(ColorUtils.getColor(R.color.color99))
                    startOrderDate2 = objectResponse.deliveryOrderDate
                    editStatus = true
                }

            }


            // The count label uses the refilled list, for example "共2条" for two entries.
            addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.getPurchaseOrderEntry())
            mBinding.tvNumber.text = "共" + addPurchaseOrderBean.getPurchaseOrderEntry().size +"条"
            mBinding.tvLocationAddress.text = addPurchaseOrderBean.getLocationAddress().emptyString()
            //转换附件对象
            selectList.clear()
            // Server attachments are turned into LocalMedia items with no compressPath, which is
            // how the save path later tells them apart from new local pictures; a null
            // purchaseAccessoryId throws at the force-unwrap.
            objectResponse.accessoryList.forEachIndexed { index, accessoryScritBean ->
                val localMedia  = LocalMedia()
                localMedia.setFileName(accessoryScritBean.accessoryName);
                localMedia.setPath(accessoryScritBean.accessoryAddress);
                localMedia.id = accessoryScritBean.purchaseAccessoryId!!.toLong();
                selectList.add(localMedia)
            }

            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        })


        // Writes a server-issued order number into edNo and the bean, and clears the entries only
        // when editFlag is set.
        mViewModel.returnPurchaseOrderNumber().observe(this, {
            mBinding.edNo.setText(it.data)
            addPurchaseOrderBean.setOrderNumber(it.data)
            if (editFlag) {
                resetDataView()
            }
        })
        // The buyer list is requested only after the period call succeeds with code 1, which
        // chains the two requests.
        mViewModel.returnPeriodByBookdsId().observe(this,{

            if (it!=null&&it.code==1){
                enableDate = it.data.toString()
                mViewModel.getBuyerListBean(this)
            }

        })

        // Sets preparedBy and preparedById from each buyer in turn, so the last item of the list
        // is what remains; a null full name falls back to the user id as text.
        mViewModel.returnBuyerListBean().observe(this,{
            if (it.code==1){
                val list = it.data
                if (list!=null){
                    list.forEachIndexed { index, buyerListBean ->
                        addPurchaseOrderBean.setPreparedById(buyerListBean.getUserId())
                        // The null check covers only the full name; getUserId is used as is.
                        if(buyerListBean.getFullName() == null){
                            addPurchaseOrderBean.setPreparedBy(buyerListBean.getUserId().toString())
                        }else{
                            addPurchaseOrderBean.setPreparedBy(buyerListBean.getFullName())
                        }
                    }
                }
            }
        })

        // A code of 1 means the edit succeeded and the screen closes; any other code shows the
        // server message and keeps the form open.
        mViewModel.returnEditPurchaseOrderBean().observe(this,{
            if (it.code==1){
                ToastUtils.showShort("修改成功")
                finish()
            }else{
                ToastUtils.showShort(it.msg)
            }
        })


        // Runs after new pictures are uploaded: it rebuilds the accessory list from the existing
        // server items, appends the uploaded files, and then sends the order.
        mViewModel.getUploadAttachmentsBean().observe(this,{
            addPurchaseOrderBean.setAccessoryList(ArrayList<AccessoryListBean>())
            var selectServiceAddress =   ArrayList<LocalMedia>() //选择图片服务器地址
            // Only items without a compressPath are kept here; the uploaded pictures come back in
            // the response instead.
            selectList.forEachIndexed { index, localMedia ->
                if (TextUtils.isEmpty(localMedia.compressPath)){
                    selectServiceAddress.add(localMedia)
                }
            }
            val  iterator = selectServiceAddress.iterator()
            while(iterator.hasNext()){
                val value = iterator.next()
                addPurchaseOrderBean.getAccessoryList().add(AccessoryListBean(value.fileName,
                    value.path,value.id.toInt(),))

            }



            // Uploaded files carry a null id, which separates them from existing accessories; a
            // null response adds nothing but the order is still sent.
            val responseData = it.data as List<VoucherEncloseBean>?
            responseData?.forEachIndexed { index, voucherEncloseBean ->
                addPurchaseOrderBean.getAccessoryList().add(AccessoryListBean(
                    voucherEncloseBean.objectName, voucherEncloseBean.fullPath,null,
                ))
            }
            // The auditor state and fields set by the save button before the upload are still on
            // the bean when this edit request is sent.
            mViewModel.editPurchaseOrder(this, addPurchaseOrderBean)
        })

    }


    /**
     * 编辑明细弹窗
     */
    private fun setPopupWindow(entryList: AddPurchaseOrderListBean,position: Int) {
        // Builds a full-screen popup to edit one entry at position; on save it replaces that index
        // in the bean's entry list.
        val layoutInflater = LayoutInflater.from(this)
        val addView = layoutInflater.inflate(R.layout.add_purchase_order_popupwindow, null, false)
        mpopCompany = PopupWindow(addView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        val drawable: Drawable = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(drawable)
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val tvDismiss = addView.findViewById<TextView>(R.id.tv_dismiss)!!
        val LL_diss = addView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val Rl_commodity = addView.findViewById<RelativeLayout>(R.id.Rl_commodity)!!
        val tv_again = addView.findViewById<TextView>(R.id.tv_again)!!
        val tv_add = addView.findViewById<TextView>(R.id.tv_add)!!
        //原币金额
        val edAmount = addView.findViewById<TextView>(R.id.edAmount)!!
        //备注
        val edRemark = addView.findViewById<EditText>(R.id.edRemark)!!
        //单价
        val ed_unitPrice = addView.findViewById<EditText>(R.id.ed_unitPrice)!!
        tvCommodityMsg = addView.findViewById(R.id.tv_commodity_msg)!!
        tvCodeName = addView.findViewById(R.id.tv_code_name)!!
        edSpecification = addView.findViewById(R.id.ed_specification)!!
        edBrandColor = addView.findViewById(R.id.ed_brand_color)!!
        edBrand = addView.findViewById(R.id.ed_brand)!!
        edUnit = addView.findViewById(R.id.ed_unit)!!
        edNumber = addView.findViewById(R.id.edNumber)!!
        // Rows marked "1" lose the unit arrow icon, and the unit click handler below refuses to
        // open for them.
        if(!entryList.isKcDeliveryOrder().isNullOrEmpty()
            &&entryList.isKcDeliveryOrder()=="1"){
            edUnit.setCompoundDrawables(null, null, null, null)
        }

        /**
         * 编辑时隐藏再次添加
         */
        tv_again.visibility = View.GONE
        // The popup starts with the tapped entry's values; the goods unit is shown when present,
        // otherwise the base unit.
        tvCommodityMsg.text = entryList.getGoodsCode()
        tvCodeName.text = entryList.getGoodsName()
        edSpecification.text = entryList.getSpecs()
        edBrandColor.text = entryList.getCommColor()
        edBrand.text = entryList.getCommBrand()
        if (entryList.getGoodsUnit().isNullOrEmpty()) {
            edUnit.text = entryList.getUnit().emptyString()
        } else {
            edUnit.text = entryList.getGoodsUnit().emptyString()
        }
        // mBean is loaded from the entry, so the unit picker and a later save with editSate set
        // start from this row's goods until new goods are picked.
        basicUnitQuantity = entryList.basicUnitQuantity.emptyString()
        mBean.setCommBrand(entryList.getCommBrand())
        mBean.setCommColor(entryList.getCommColor())
        mBean.checkCmptCode = entryList.getGoodsCode()
        mBean.checkCmptId = entryList.getGoodsId()
        mBean.checkCmptName = entryList.goodsName
        mBean.inventoryTypeCode = entryList.getInventoryType()
        mBean.specs = entryList.specs
        mBean.inventoryTypeId = entryList.getStockTypeId()
        mBean.inventoryTypeName = entryList.getStockTypeName()




        if (entryList.goodsUnit.isNullOrEmpty()) {
            mBean.setUnit(entryList.getUnit().emptyString())
        } else {
            mBean.setUnit(entryList.goodsUnit.emptyString())
        }
        // Quantity and unit price are formatted to the configured digits; the watchers are
        // attached only at the end of this method, so these initial setText calls do not recompute
        // the amount.
        edNumber.setText(StringUtil.getNumberDigits2(entryList.goodsQuantity,numberDigits))

        // An empty amount or the text "默认获取" leaves the amount field blank; any other value must
        // be numeric for the BigDecimal constructor.
        if (!entryList.getGoodsAmount().isNullOrEmpty()
            &&entryList.getGoodsAmount()!="默认获取"){
            var goodsAmount = entryList.getGoodsAmount()
            edAmount.text = NumberFormatUtils.formatToNumber(BigDecimal(goodsAmount!!))

        }
        edRemark.setText(entryList.getEntryRemark())
        if (entryList.getUnitPrice()!=null){
            ed_unitPrice.setText(StringUtil.getNumberDigits2(entryList.unitPrice,priceDigits))
        }

        // Quantity watcher: when both quantity and unit price are non-empty it writes their
        // product to the amount via BigDecimalUtils.mul; when either is empty it clears the
        // amount.
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty() && ed_unitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(charSequence.toString(), ed_unitPrice.text.toString(), 2)
                    flag = false
                } else {
                    edAmount.text = ""
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        // Unit-price watcher with the same rule as the quantity watcher, multiplying the new price
        // by the current quantity.
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(charSequence.toString(), edNumber.text.toString(), 2)
                    flag = false
                } else {
                    edAmount.text = ""
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        // Derives the unit price from amount divided by quantity, guarded by flag like the other
        // two watchers.
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(charSequence: Editable) {
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    ed_unitPrice.setText(BigDecimalUtils.div(charSequence.toString(), edNumber.text.toString(), 2))
                    flag = false
                }
            }
        }
        // Both the dismiss text and the outer layout close the popup without saving.
        tvDismiss.setOnClickListener { mpopCompany.dismiss() }
        LL_diss.setOnClickListener { mpopCompany.dismiss() }

        /**
         * 选择商品
         */
        Rl_commodity.setOnClickListener {
            // Request 330 fills this popup's views and mBean, and sets editSate, through
            // onActivityResult.
            startActivityForResult(Intent(this, ActivitySelectAddCommodity::class.java), 330)
        }
        /*
         * 选择单位
         */
        edUnit.setOnClickListener {

            // Rows marked "1" keep their unit; the picker also stays closed until a goods name is
            // shown.
            if(!entryList.isKcDeliveryOrder().isNullOrEmpty()
                &&entryList.isKcDeliveryOrder()=="1"){
                return@setOnClickListener
            }

            if (tvCodeName.text.toString().isNullOrEmpty()){
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "选择单位")
            // With editSate set, the unit list is asked for mBean's goods id; otherwise for the
            // tapped entry's goods id.
            if (editSate){
                intent.putExtra("checkCmptId", mBean.getCheckCmptId().toString())
            }else{
                intent.putExtra("checkCmptId", entryList.getGoodsId().toString())
            }
            intent.putExtra("unitName", edUnit.text.toString())
            startActivityForResult(intent, 336)
        }
        /**
         * 保存修改
         */
        tv_add.setOnClickListener {
            // A goods code, a non-empty quantity and a non-zero quantity are required before the
            // row is saved; the quantity must be numeric text, or the BigDecimal constructor
            // throws.
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            }
            if (isNull(edNumber.text.toString())) {
                ToastUtils.showShort("请输入数量")
                return@setOnClickListener
            }
            // compareTo is used so that "0.00" also counts as zero, which equals() would not do
            // because it compares scale.
            if (BigDecimal(edNumber.text.toString()).compareTo(BigDecimal.ZERO) == 0) {
                ToastUtils.showShort("数量不能为0")
                return@setOnClickListener
            }
            // With editSate set, the new row is built from mBean and carries null for the three
            // delivery fields; otherwise it is built from the tapped entry and keeps its
            // isKcDeliveryOrder, delivered and shipped quantities. An empty amount is saved as
            // "0".
            if (editSate){
                val bean :AddPurchaseOrderListBean
                bean = AddPurchaseOrderListBean(mBean.getCommBrand(),
                    mBean.getCommColor(),
                    edRemark.text.toString(),
                    if (!TextUtils.isEmpty(edAmount.text.toString())) edAmount.text.toString() else "0",
                    mBean.checkCmptCode,
                    mBean.checkCmptId, mBean.getCheckCmptName(),
                    edUnit.text.toString(),
                    edNumber.text.toString(),
                    mBean.inventoryTypeCode,
                    mBean.getSpecs(),
                    mBean.inventoryTypeCode,
                    mBean.getInventoryTypeName(),
                    "",
                    edUnit.text.toString(),
                    ed_unitPrice.text.toString(),
                    null,
                    null,
                    null,
                    basicUnitQuantity)

                // The row is replaced at its index, so the row count stays the same.
                addPurchaseOrderBean.getPurchaseOrderEntry().set(position,bean)

            }else{
                val bean = AddPurchaseOrderListBean(entryList.getCommBrand(),
                    entryList.getCommColor(),
                    edRemark.text.toString(),
                    if (!TextUtils.isEmpty(edAmount.text.toString())) edAmount.text.toString() else "0",
                    entryList.getGoodsCode(),
                    entryList.getGoodsId(), entryList.getGoodsName(),
                    edUnit.text.toString(),
                    edNumber.text.toString(),
                    entryList.getInventoryType(),
                    entryList.getSpecs(),
                    entryList.getInventoryType(),
                    entryList.getStockTypeName(),
                    "",
                    edUnit.text.toString(),
                    ed_unitPrice.text.toString(),
                    entryList.isKcDeliveryOrder(),
                    entryList.getGoodsDeliveredQuantity(),
                    entryList.getShippedQuantity(),
                    basicUnitQuantity)
                addPurchaseOrderBean.getPurchaseOrderEntry().set(position,bean)
            }
            // The same list is handed back to the adapter so it redraws the replaced row.
            addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.getPurchaseOrderEntry())
            mpopCompany.dismiss()
        }

        // Limits the decimal places typed into quantity and unit price to the configured digits.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(ed_unitPrice, priceDigits)
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        // Shown from the bottom over the whole window.
        mpopCompany.showAtLocation(addView, Gravity.BOTTOM, 0, 0)
        // Attaching the watchers last keeps the prefilled values from triggering a recompute while
        // the form is being filled.
        setTextChangedListener(edNumber, ed_unitPrice!!)

    }

    // Builds the same popup layout for adding entries; tv_add appends one row and closes, while
    // tv_again appends one and leaves the popup open.
    private fun setAddPopupWindow() {
        val layoutInflater = LayoutInflater.from(this)
        val addView = layoutInflater.inflate(R.layout.add_purchase_order_popupwindow, null, false)
        mpopCompany = PopupWindow(addView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        addView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        val drawable: Drawable = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(drawable)
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true//设置PopupWindow可触摸
        mpopCompany.isFocusable = true//设置PopupWindow可获得焦点
        mpopCompany.isOutsideTouchable = true
        val tvDismiss = addView.findViewById<TextView>(R.id.tv_dismiss)!!
        val LL_diss = addView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val Rl_commodity = addView.findViewById<RelativeLayout>(R.id.Rl_commodity)!!
        val tv_again = addView.findViewById<TextView>(R.id.tv_again)!!
        val tv_add = addView.findViewById<TextView>(R.id.tv_add)!!
        //单价
        val ed_unitPrice = addView.findViewById<EditText>(R.id.ed_unitPrice)!!
        //原币金额
        val edAmount = addView.findViewById<TextView>(R.id.edAmount)!!
        //备注
        val edRemark = addView.findViewById<EditText>(R.id.edRemark)!!
        // Re-binds the shared view fields to this popup, so a goods pick under request 330 fills
        // it.
        tvCommodityMsg = addView.findViewById(R.id.tv_commodity_msg)!!
        tvCodeName = addView.findViewById(R.id.tv_code_name)!!
        edSpecification = addView.findViewById(R.id.ed_specification)!!
        edBrandColor = addView.findViewById(R.id.ed_brand_color)!!
        edBrand = addView.findViewById(R.id.ed_brand)!!
        edUnit = addView.findViewById(R.id.ed_unit)!!
        edNumber = addView.findViewById(R.id.edNumber)!!


        // The three watchers follow the same rules as in the edit popup.
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty() && ed_unitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(charSequence.toString(), ed_unitPrice.text.toString(), 2)
                    flag = false
                } else {
                    edAmount.text = ""
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(charSequence.toString(), edNumber.text.toString(), 2)
                    flag = false
                } else {
                    edAmount.text = ""
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(charSequence: Editable) {
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    ed_unitPrice.setText(BigDecimalUtils.div(charSequence.toString(), edNumber.text.toString(), 2))
                    flag = false
                }
            }
        }
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LL_diss.setOnClickListener {
            mpopCompany.dismiss()
        }

        /**
         * 选择商品
         */
        Rl_commodity.setOnClickListener {
            startActivityForResult(Intent(this, ActivitySelectAddCommodity::class.java),
                330)
        }
        /*
         * 选择单位
         */
        edUnit.setOnClickListener {
            // The unit picker opens only after goods have been picked, and it uses mBean's goods
            // id.
            if (tvCodeName.text.toString().isNullOrEmpty()){
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "选择单位")
            intent.putExtra("checkCmptId", mBean.getCheckCmptId().toString())
            intent.putExtra("unitName", edUnit.text.toString())
            startActivityForResult(intent, 336)
        }
        /**
         * 添加一条
         */
        tv_add.setOnClickListener {
            // Same three checks as the edit save; mBean is not reset when this popup opens, so a
            // new row takes its goods data from the last pick or edit.
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            }
            if (isNull(edNumber.text.toString())) {
                ToastUtils.showShort("请输入数量")
                return@setOnClickListener
            }
            if (BigDecimal(edNumber.text.toString()).compareTo(BigDecimal.ZERO) == 0) {
                ToastUtils.showShort("数量不能为0")
                return@setOnClickListener
            }
            // New rows carry null delivery fields, so the delete handler treats them as removable.
            val bean : AddPurchaseOrderListBean
            bean = AddPurchaseOrderListBean(mBean.getCommBrand(),
                mBean.getCommColor(),
                edRemark.text.toString(),
                if (!TextUtils.isEmpty(edAmount.text.toString())) edAmount.text.toString() else "0",
                mBean.checkCmptCode,
                mBean.checkCmptId, mBean.checkCmptName,
                edUnit.text.toString(),
                edNumber.text.toString(),
                mBean.inventoryTypeCode,
                mBean.specs,
                mBean.inventoryTypeCode,
                mBean.inventoryTypeName,
                "",
                edUnit.text.toString(),
                ed_unitPrice.text.toString(),
                null,
                null,
                null,
                basicUnitQuantity)

            // Appended to the shared entry list, and the count is updated before the popup closes.
            addPurchaseOrderBean.getPurchaseOrderEntry().add(bean)
            addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.getPurchaseOrderEntry())
            mBinding.tvNumber.text = "共" + addPurchaseOrderBean.getPurchaseOrderEntry().size +"条"
            mpopCompany.dismiss()
        }
        /**
         * 再次添加
         */
        tv_again.setOnClickListener {
            // Same checks as tv_add; the popup's fields are not cleared afterwards, so each
            // further tap appends another row with the same values.
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            }
            if (isNull(edNumber.text.toString())) {
                ToastUtils.showShort("请输入数量")
                return@setOnClickListener
            }
            if (BigDecimal(edNumber.text.toString()).compareTo(BigDecimal.ZERO) == 0) {
                ToastUtils.showShort("数量不能为0")
                return@setOnClickListener
            }
            val bean : AddPurchaseOrderListBean
            bean = AddPurchaseOrderListBean(mBean.getCommBrand(),
                mBean.getCommColor(),
                edRemark.text.toString(),
                if (!TextUtils.isEmpty(edAmount.text.toString())) edAmount.text.toString() else "0",
                mBean.checkCmptCode,
                mBean.checkCmptId, mBean.getCheckCmptName(),
                edUnit.text.toString(),
                edNumber.text.toString(),
                mBean.inventoryTypeCode,
                mBean.getSpecs(),
                mBean.inventoryTypeCode,
                mBean.getInventoryTypeName(),
                "",
                edUnit.text.toString(),
                ed_unitPrice.text.toString(),
                null,
                null,
                null,
                basicUnitQuantity)
            // The count is refreshed and the list redrawn after each append.
            addPurchaseOrderBean.getPurchaseOrderEntry().add(bean)
            mBinding.tvNumber.text = "共" + addPurchaseOrderBean.getPurchaseOrderEntry().size +"条"
            addPurchaseOrderAdapter.setNewData(addPurchaseOrderBean.getPurchaseOrderEntry())
        }
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(ed_unitPrice, priceDigits)
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(addView, Gravity.BOTTOM, 0, 0)
        // The watchers are attached last, after the popup is shown.
        setTextChangedListener(edNumber, ed_unitPrice!!)
    }

    // CalendarUI callback with the same effect as the order-date picker: it sets the date and
    // either restores the original number or requests one for the new month.
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        addPurchaseOrderBean.setOrderDate(getTime(date))
        monthDateStr = getTimeMonth(date)
        if (monthDateStr == monthDateStr2) {
            mBinding.edNo.setText(calloutNumber)
        } else {
            mViewModel.getPurchaseOrderNumber(this, getTimeMonth(date))
        }

    }

    // Treats null, empty and the literal text "null" alike; for example, isNull("null") is true.
    private fun isNull(str: String?): Boolean {
        return str == null || str.isEmpty() || str == "null"
    }

    // Formats a date as "yyyy-MM-dd", the form stored on the bean and shown in the labels.
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    // Formats a date as "yyyy-MM", the key used to decide whether the order number can be kept.
    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }


    // Attaches the quantity and unit-price watchers to the given fields.
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
    }


    /**
     * 申请定位权限
     */
    private fun requestLocalPermission(){
        // The map SDK's privacy flags are set before any location client is created.
        MapsInitializer.updatePrivacyShow(this,true,true)
        MapsInitializer.updatePrivacyAgree(this,true)
        // Asks for the location and internet permissions; initLocation runs only when the result
        // is true, and otherwise a toast is shown.
        RxPermissions(this)
            .request(  android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe(object : Consumer<Boolean> {
                override fun accept(permission: Boolean) {
                    if (permission) {
                        initLocation()
                    }else{
                        ToastUtils.showLong("您拒绝了定位权限")
                    }
                }
            })
    }
    /**
     * 加载定位
     */
    private fun initLocation(){
        // On success the label shows the address with the province text removed, while the bean
        // keeps the full address and the coordinates; on failure the label is cleared.
        val aMapLocationListener = AMapLocationListener { aMapLocation ->
            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                val str = aMapLocation.address.replace(aMapLocation.province, "")
                LogUtils.d("定位位置：" + aMapLocation.address)
                mBinding.tvLocationAddress.text = str
                addPurchaseOrderBean.setLocationAddress(aMapLocation.address)
                addPurchaseOrderBean.setLongitude(aMapLocation.longitude.toString())
                addPurchaseOrderBean.setLatitude(aMapLocation.latitude.toString())

            } else {
                mBinding.tvLocationAddress.text = ""
                //定位失败时输出错误码和错误信息
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.errorCode + ", errInfo:"
                        + aMapLocation.errorInfo)
            }
        }
        //定位客户端
        mLocationClient = AMapLocationClient(this)
        // The listener is registered before the client starts, so the first fix is delivered to
        // it.
        mLocationClient!!.setLocationListener(aMapLocationListener)
        mLocationOption = AMapLocationClientOption()
        val option = AMapLocationClientOption()
        //高精度定位模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔，单位毫秒
        mLocationOption!!.interval = 10000
        //返回地址信息
        mLocationOption!!.isNeedAddress = true
        //不允许模拟位置
        mLocationOption!!.setMockEnable(false)
        //网络请求超时时间，单位毫秒
        mLocationOption!!.httpTimeOut = 20000
        //关闭缓存机制,网络定位请求不会读取本地定位缓存
        mLocationOption!!.isLocationCacheEnable = false
        //设置定位参数并重新开始定位
        mLocationClient?.let {
            // stopLocation before startLocation restarts the client so that the new option takes
            // effect; with a 10000 ms interval the listener keeps getting fixes until onDestroy
            // stops them.
            it.setLocationOption(mLocationOption)
            it.stopLocation()
            it.startLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client exists only after initLocation has run, so it is stopped and
        // destroyed only when present.
        if(mLocationClient!=null){
            //停止定位
            mLocationClient!!.stopLocation()
            //销毁定位客户端
            mLocationClient!!.onDestroy()
        }

    }

    /**
     * 初始化附件列表
     */
    private fun initWidget() {
        // Four-column attachment grid with add and delete callbacks; the adapter shows selectList
        // and caps the selection at maxSelectNum.
        val manager = FullyGridLayoutManager(this, 4, 1, false)
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        // The adapter is given selectList itself, and later result handlers pass the same list
        // back through setList.
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        // Tapping an attachment opens PictureSelector's preview over the whole selectList starting
        // at that position.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                //仅图片可预览
                if (PictureMimeType.getMimeType(media.mimeType) == 1) {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    //GridImageAdapter

    /**
     * 权限：相机 或 内存卡 相关权限
     */
    private val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // Camera and storage permissions are requested each time; the bottom picker opens only
            // when all are granted.
            val permissions = RxPermissions(this)
            permissions.request(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(granted: Boolean) {
                        if (granted) {
                            showPop()
                        } else {
                            ToastUtils.showShort(getString(R.string.picture_camera))
                        }
                    }
                })
        }
    // Asks for confirmation before removing an attachment; only the confirm path calls
    // imgAdapter.deleteItems for the position.
    private val onDeletePicClickListener =
        (GridImageAdapter.OnDeletePicClickListener { position ->
            if (selectList.isNotEmpty()) {
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            imgAdapter!!.deleteItems(position)
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                    })
                    .show()
            }
        })

    // Exposes the delete and add callbacks held in the fields above.
    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        return onDeletePicClickListener
    }

    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        return onAddPicClickListener
    }

    /**
     * 底部弹窗
     */
    private var pop: PopupWindow? = null
    // Shows a bottom sheet with album, camera and cancel choices, dimming the window to 0.9 alpha
    // while it is open.
    internal fun showPop() {
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)!!
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)!!
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)!!
        // A transparent background and outside-touch dismissal let a tap outside close the sheet.
        pop = PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val mWindow = window
        // The window alpha drops to 0.9 here and returns to 1 in the dismiss listener, so every
        // way of closing the sheet undims the screen.
        val params = mWindow.attributes
        params.alpha = 0.9f
        window.attributes = params
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        pop!!.setOnDismissListener {
            // Runs on every dismissal, including closePopupWindow and outside taps.
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // One listener serves all three choices and switches on the clicked view's id.
        val itemsOnClick =
            View.OnClickListener { v ->
                when (v.id) {
                    // Cancel only closes the sheet.
                    R.id.tv_cancel -> closePopupWindow()
                    //相册
                    R.id.tv_album -> {
                            // The gallery opens with the current selection preselected and a limit
                            // of one to maxSelectNum images, compressed; its result replaces
                            // selectList under CHOOSE_REQUEST.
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
                    //拍照
                    R.id.tv_camera -> {
                        // The camera result comes back under REQUEST_CAMERA and is appended to
                        // selectList.
                        closePopupWindow()
                        PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                }
            }
        mAlbum.setOnClickListener(itemsOnClick)
        mCamera.setOnClickListener(itemsOnClick)
        mCancel.setOnClickListener(itemsOnClick)
    }

    // Dismisses the sheet only when it is showing and drops the reference; a sheet that is not
    // showing is left as is.
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                // Clearing pop means the next showPop builds a fresh sheet.
                pop = null
            }
        }
    }

    //删除图片dialog
    private class DeletePicDialogListener(
        private val details: ActivityEditPurchaseOrderDetails,
        private val index: Int
    ) : MessageDialog.OnListener {
        /**
         * Removes the item at index from the activity's selectList, hands the list back to the
         * adapter, redraws the grid and closes the dialog.
         */
        override fun onConfirm(dialog: BaseDialog) {
            details.selectList.removeAt(index)
            details.imgAdapter?.setList(details.selectList)
            details.imgAdapter?.notifyDataSetChanged()
            dialog.dismiss()
        }

        /**
         * Cancelling only closes the dialog and leaves the attachments unchanged.
         */
        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}
