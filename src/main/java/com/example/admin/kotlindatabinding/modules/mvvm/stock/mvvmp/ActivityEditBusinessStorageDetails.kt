/*
 * Edits one saved stock or cash invoice, loaded by the invtInvoiceId extra, and posts the result
 * as a single multipart form. initView reads the intent extras and the warehouse setting, and
 * initData fires the view-model requests. The observers in getData copy the loaded invoice into
 * the id fields, the header views and addNewWarehousing. setListener wires the header pickers,
 * whose answers come back through onActivityResult by request code. Goods rows are added or edited
 * in a full-screen popup whose views sit in lateinit fields, so picker results can write into
 * whichever popup is open, while goodlist keeps each row's inventory data for the unit picker.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessStorageEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStorageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Besides being the screen, the activity is the CalendarUI callback: initView registers it with
 * setCallback, and the chosen date then arrives in notice.
 */
open class ActivityEditBusinessStorageDetails : BaseFeatureActivity<ActivityEditBusinessStorageEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    /**
     * Created in initData. The listeners in setListener and the observers in getData call into it,
     * so they depend on initData having run before them.
     */
    lateinit var addStorageAdapter: AddStorageAdapter
    /**
     * These three watchers, together with mNumber and mUnitPrice below, are rebuilt each time a
     * popup opens. They are then attached to that popup's own EditTexts, so every popup gets a
     * fresh set bound to its local views.
     */
    private var mEdAmount: TextWatcher? = null
    private var mEdSellingPrice: TextWatcher? = null
    private var mEdAmountSellingPrice: TextWatcher? = null
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout
    private lateinit var tvRemainingAmount: TextView
    /**
     * Guard shared by every popup watcher. A watcher sets it to true before writing into another
     * field and back to false afterwards, so the watcher on the written field returns at once
     * instead of writing back in a loop.
     */
    var flag = false
    var index = 0
    /**
     * Stays null until initWidget builds it at the end of initView. Later callers reach it through
     * ?. or !!.
     */
    var imgAdapter: GridImageAdapter? = null
    /**
     * Replaced in initView by the intent extra and again by the loaded invoice's type in getData.
     * The value "6" turns on the department row and the department rules on save and in the
     * pickers.
     */
    private var addStockListType = "5"
    /**
     * Must hold digits: save and the add popup both call toInt() on it, and "" + a missing extra
     * gives the text "null".
     */
    private var invtInvoiceId = ""//单据ID
    private var checkCmptId = ""//往来单位id
    private var companyCategoryId = ""//客户类别ID
    private var companyCategoryName = ""//客户类别名称
    private var chargePersonId = ""//负责人ID
    private var warehouseKeeperId = ""//仓管ID
    private var invOperatorId = ""//经办人ID
    private var salesmanId = ""//业务员ID
    private var whouseId = ""//仓库ID
    private var supplierId = ""//供应商ID
    /**
     * Each of the four person rows sets this before it starts request 1005, which all of them
     * share. onActivityResult reads it to decide which id field and which label the result fills.
     */
    private var peopleType = 0//人员分类 //负责人--仓管人--经办人--业务员
    /**
     * Request body built up over the session. getData fills entryList and a few ids, the popups
     * add or replace rows, and save copies the header fields in just before Gson serializes it.
     */
    private var addNewWarehousing = AddNewWarehousing()//存入库list集合
    /**
     * Goods id of the goods shown in the open popup. Both dismiss helpers clear it, and the unit
     * picker opens only while it is non-empty. Saving a row runs toInt() on it, so it has to be
     * numeric by then.
     */
    private var checkCmptIdCodeID = ""//商品ID
    private var titleMsg = ""//标题
    private var inventoryCategoryId = ""
    private var applyTypeId = ""//应用类型id
    private var applyTypeName = ""//应用类型name
    /**
     * Both digit counts are replaced by the getDigitsData result when it arrives. A popup opened
     * before that uses these defaults for its input limits and its formatting.
     */
    var priceDigits = 4//默认单价保留4位小数
    private var numberDigits = 0//数量保留小数位
    /**
     * Used as the request code by the unit field of both popups, and matched in onActivityResult.
     */
    private val ActivityResult = 1500//计量单位选择码
    private var shippingAddressId = ""//收货地址ID
    /**
     * Holds the invoice as loaded, and stays after loading so that save can match its attachment
     * list against selectList.
     */
    var storage = StockInOrderDetailsBean()
    private var mNumber: TextWatcher? = null
    private var mUnitPrice: TextWatcher? = null
    /**
     * For stock invoices this runs in step with entryList. The inventory observer rebuilds it in
     * entry order, deleting a row removes the same index, and a goods pick either replaces the
     * item at editGoodsPosition or appends.
     */
    private var goodlist: ArrayList<StockInventoryAndSalesBean> = arrayListOf()//商品库存销售信息
    /**
     * Set to the row index while the edit popup is open, and to -1 while the add popup is open.
     * The goods-pick result uses it to choose between replacing and appending in goodlist.
     */
    private var editGoodsPosition = -1
    override fun initViewModel(): IndustrialWarehousingListPresenter = ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    override fun getLayoutRes(): Int = R.layout.activity_edit_business_storage_edtails
    /**
     * When this is "2", the application type row is hidden and customer category and counterparty
     * are checked on save. Any other value shows the row and makes an application type required
     * instead.
     */
    private var type = ""//系统配置：warehouse
    private var invoiceCatg = "2"//单据类别:2-存货单据,1-现金单据
    /**
     * These three flags say whether the trailing icon of the department, counterparty or warehouse
     * row clears the value (true) or opens the picker (false). Each is set to true when a value is
     * chosen or loaded, and the icon is swapped to match.
     */
    private var departmentFlag = false
    private var addUnitFlag = false
    private var addStorageFlag = false
    /**
     * Read only by the invoice-number observer, which calls resetDataView when it is true;
     * resetDataView then sets it back to false.
     */
    private var editFlag = false
    private var deptId = ""
    private lateinit var tvStockMsg: TextView
    private lateinit var tvCodeName: TextView
    private var logisticsCompanyId = ""//物流公司ID
    //摘要是否必填
    private var checkFlag = false
    /**
     * The popup views in these fields and in the ones above are reassigned each time a popup is
     * built. onActivityResult therefore writes into the most recently opened popup.
     */
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    protected lateinit var edtUnitPrice: EditText


    /**
     * Runs before initData. It reads the extras with "" + getStringExtra, so a missing extra
     * becomes the text "null" and not an empty string.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        invtInvoiceId = "" + intent.getStringExtra("invtInvoiceId")
        // Registers this activity on the shared CalendarUI instance. The date chosen from tvTime
        // then comes back through notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(divider)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        // Lets the list scroll with the page around it instead of scrolling by itself.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        addStockListType = "" + intent.getStringExtra("addStockListType")
        invoiceCatg = "" + intent.getStringExtra("invoiceCatg")
        // Supplier and warehouse are read only for stock invoices. whouseId is overwritten later
        // by the loaded invoice's warehouse in getData.
        if (invoiceCatg == "2") {//单据类别:2-存货单据,1-现金单据
            supplierId = "" + intent.getStringExtra("supplierId")//供应商ID
            whouseId = "" + intent.getStringExtra("whouseId")//仓库ID
        }
        titleMsg = "" + intent.getStringExtra("title")
        mBinding.tvTitleMsg.text = titleMsg
        mBinding.tvInfotitle.text = titleMsg + "明细"
        mBinding.iftvBackMsg.setOnClickListener { finish() }
        // The stored "warehouse" value is turned into text with toString, and the comparisons
        // below use that text.
        type = AppSPUtils.get("warehouse", "").toString()
        if (type == "2") {
            mBinding.RlApplicationType.visibility = View.GONE//应用类型
            mBinding.viewLine.visibility = View.GONE//应用类型线
            mBinding.tvUnitRed.visibility = View.VISIBLE//往来单位-红色
            mBinding.tvCustomerTypeRed.visibility = View.VISIBLE//客户类别-红色

        } else {
            mBinding.RlApplicationType.visibility = View.VISIBLE//应用类型
            mBinding.viewLine.visibility = View.VISIBLE//应用类型线
        }
        // Decided once, from the intent's addStockListType. getData later replaces
        // addStockListType but does not check this visibility again.
        if (addStockListType == "6") {
            mBinding.RlDepartment.visibility = View.VISIBLE//部门行
            mBinding.vDepartment.visibility = View.VISIBLE//部门行线
        }
        initWidget()
    }


    /**
     * Fires four requests: certificate settings, digit settings, the invoice detail and an invoice
     * number for the current month. Their results come back to the observers that getData
     * registers. The adapter is created here because those observers and setListener call into it.
     */
    override fun initData() {
        super.initData()
        mViewModel.getSystemCertificateSet(this)
        mViewModel.getDigitsData(this)
        mViewModel.getInvoicesEntry(this, invtInvoiceId)
        addStorageAdapter = AddStorageAdapter(R.layout.item_edit_storage_edtails)
        mBinding.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.emptyView = emptyView
        // The number result lands in returnInvoiceNumber. That observer and the invoice-detail
        // observer both write edNo, so the number shown is the one from whichever result arrives
        // last.
        mViewModel.queryPageNumber(this, "1", getTimeMonth(Date()), invtInvoiceId)
    }

    /**
     * Header rows open pickers by request code, and the results are applied in onActivityResult.
     * The list's item listeners open the edit popup or delete a row.
     */
    override fun setListener() {
        super.setListener()
//        保存
        mBinding.tvSave.setOnClickListener {
            // Returns early whenever UiUtils.doubleClick() reports true, so a second quick tap
            // does not send a second save.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // With type "2" and stock type "6", saving needs either a department or both a
            // customer category and a counterparty. For example, a case with no department, a
            // category set and no counterparty shows the toast. With type "2" and any other stock
            // type, both category and counterparty are required.
            if (type == "2") {
                if (addStockListType == "6") {
                    if (mBinding.tvDepartmentProduct.text.toString().isEmpty()) {//部门为空
                        if (checkCmptId.isNullOrEmpty() || companyCategoryId.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择部门或客户类别和往来单位", *arrayOfNulls(0))
                            return@setOnClickListener
                        }
                    }

                } else {
                    if (companyCategoryId.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择客户类别", *arrayOfNulls(0))
                        return@setOnClickListener
                    }
                    if (checkCmptId.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择往来单位", *arrayOfNulls(0))
                        return@setOnClickListener
                    }
                }
            } else {
                // Used when type is not "2": an application type must be chosen before anything
                // else is checked.
                if (applyTypeId.isNullOrEmpty()) {
                    ToastUtils.showShort("应用类型不能为空", *arrayOfNulls(0))
                    return@setOnClickListener
                }
                // The application type is written into the request only in this branch.
                addNewWarehousing.setApplyTypeId(applyTypeId)
                addNewWarehousing.setApplyTypeName(applyTypeName)
                // Customer category and counterparty are required only for the apply type names
                // 采购入库, 其他入库 and 其他. The empty branch lets every other name through.
                if (applyTypeName != "采购入库" && applyTypeName != "其他入库" && applyTypeName != "其他") {
                } else {
                    if (companyCategoryId.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择客户类别", *arrayOfNulls(0))
                        return@setOnClickListener
                    }
                    if (checkCmptId.isNullOrEmpty()) {
                        ToastUtils.showShort("请选择往来单位", *arrayOfNulls(0))
                        return@setOnClickListener
                    }
                }
            }
            // The warehouse check reads the displayed name, not whouseId.
            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                ToastUtils.showShort("请选择仓库", *arrayOfNulls(0))
                return@setOnClickListener
            }
            // At least one detail row must exist before the form is built.
            if (addNewWarehousing.entryList.size == 0) {
                ToastUtils.showShort("请添加入库明细", *arrayOfNulls(0))
                return@setOnClickListener
            }
            // The summary is stored first, so that the required check reads the same text that
            // will be sent.
            addNewWarehousing.setInvoiceAbstract("" + mBinding.edSummary.text.toString())
            if (checkFlag && addNewWarehousing.getInvoiceAbstract().isNullOrEmpty()) {
                ToastUtils.showShort("摘要不能为空", *arrayOfNulls(0))
                return@setOnClickListener
            }
            // From here on, each header value is copied into addNewWarehousing. Ids come from the
            // fields the pickers filled, and names come from the views' current text.
            addNewWarehousing.setDeptId(deptId)
            addNewWarehousing.setCompanyCategoryId(companyCategoryId)
            addNewWarehousing.setCompanyCategoryName(companyCategoryName)
            addNewWarehousing.setInvoiceDate(mBinding.tvTime.text.toString())//单据日期
            addNewWarehousing.setInvoiceNumber(mBinding.edNo.text.toString())
            addNewWarehousing.setInvoiceType(addStockListType)
            // Drops the last three characters of the date text to get the period. A ten-character
            // yyyy-MM-dd text becomes the seven-character yyyy-MM. A date text shorter than three
            // characters would make substring throw.
            addNewWarehousing.setInvtPeriod(addNewWarehousing.getInvoiceDate().substring(0, addNewWarehousing.getInvoiceDate().length - 3) as String)
            addNewWarehousing.setCheckCmptId(checkCmptId)//往来单位id
            addNewWarehousing.setCheckCmptName("" + mBinding.tvUnitString.text.toString())
            addNewWarehousing.setWhouseId(whouseId)
            addNewWarehousing.setWhouseName("" + mBinding.tvWhouse.text.toString())
            addNewWarehousing.setChargePersonId(chargePersonId)
            addNewWarehousing.setChargePerson("" + mBinding.tvPersonInChargeMsg.text.toString())
            addNewWarehousing.setWarehouseKeeperId(warehouseKeeperId)
            addNewWarehousing.setWarehouseKeeper("" + mBinding.tvWarehouseKeeper.text.toString())
            addNewWarehousing.setInvOperatorId(invOperatorId)
            addNewWarehousing.setInvOperator("" + mBinding.tvInvOperator.text.toString())
            addNewWarehousing.setSalesmanId(salesmanId)
            addNewWarehousing.setSalesman("" + mBinding.tvSalesmanMsg.text.toString())
            addNewWarehousing.setInvoiceCatg(invoiceCatg)
            // toInt() throws NumberFormatException when invtInvoiceId is not numeric, for example
            // the "null" text left by a missing extra.
            addNewWarehousing.setInvtInvoiceId(invtInvoiceId.toInt())
            addNewWarehousing.setShippingAddress("" + mBinding.tvAdd.text.toString())//货物地址
            addNewWarehousing.setShippingAddressId("" + shippingAddressId)//货物地址ID
            addNewWarehousing.setContactPhone("" + mBinding.tvPhoneMsg.text.toString())//联系方式
            addNewWarehousing.setLogisticsCompanyName("" + mBinding.tvlogisticsCompany.text.toString())
            addNewWarehousing.setLogisticsCompanyId(logisticsCompanyId)//物流公司ID
            addNewWarehousing.setTrackingNumber("" + mBinding.edCompanyNo.text.toString())//物流单号
            // Attachments already stored and still shown are sent by id, not uploaded again.
            // joinToString separates with ", ", so ids 7 and 9 become "7, 9".
            val ids = storage.getCwZwclInvoiceAccessoryList().filter { a -> selectList.any { it.path == a.getUploadAddr() } }.map { it.getOrigCertUploadId() }.joinToString()
            addNewWarehousing.setFileIds(ids)//已有附件ID
            // Form parts are added in this order: compressed images, then the json part. The
            // finished parts list goes to invoicesSave.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val listCompressImg: ArrayList<String> = ArrayList()
            // Only items with a compress path become file parts. The key comes from the item's
            // index in the adapter list, so gaps are possible: if only items 0 and 2 have compress
            // paths, the parts are file1 and file3. The items built from stored attachments set
            // only path and reach the server through fileIds.
            imgAdapter?.list?.forEachIndexed { i, it ->
                if (it.getCompressPath() != null) {
                    val requestHeadImgParams: RequestBody = File(it.getCompressPath())//压缩图地址
                            .asRequestBody("image/png".toMediaTypeOrNull())
                    val key = "file${i + 1}"
                    val keyp = "$key.png"
                    builder.addFormDataPart(key, keyp, requestHeadImgParams)
                    listCompressImg.add(keyp)
                }
            }
            // When no image part was added, a part with empty name and empty value is added before
            // json.
            if (listCompressImg.size == 0) {
                builder.addFormDataPart("", "")
            }
            // The whole request object is serialized as the "json" form field. The save observer
            // in getData handles the reply, closing the screen on code 1.
            val jsonStr = Gson().toJson(addNewWarehousing)
            builder.addFormDataPart("json", jsonStr)
            mViewModel.invoicesSave(this, builder.build().parts)
        }
//        取消
        mBinding.tvCancel.setOnClickListener { finish() }
/**
 * 点击事件
 */
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Deletes the tapped row.
                R.id.Rl_close -> {//删除按钮
                    // For stock invoices goodlist is shortened at the same position as the removed
                    // row. The size check skips the removal when goodlist is shorter.
                    if (invoiceCatg == "2") {
                        //存货移除商品
                        if (goodlist.size > position) {
                            goodlist.removeAt(position)
                        }
                    }
                    // The row count label is rebuilt from entryList right after the adapter
                    // removal.
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                }
            }
        }
        // Opens the edit popup for the tapped row and passes the row's position, which the popup
        // later uses to replace that same row in entryList.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            setPopupWindow(adapter.getItem(position) as AddNewWarehousing.EntryList, position)
        }
//        日历选择单据日期
        mBinding.tvTime.setOnClickListener {
            // The date picked in the calendar comes back through notice, which also asks for a new
            // invoice number.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
//往来单位
        mBinding.RlUnitName.setOnClickListener {
            // For stock type "6" a chosen department blocks picking a counterparty until it is
            // removed, because department and counterparty exclude each other there. The customer
            // category row below has the same check.
            if (addStockListType == "6" && mBinding.tvDepartmentProduct.text.toString() != "") {
                ToastUtils.showShort("请删除部门", *arrayOfNulls(0))
                return@setOnClickListener
            }
            // The current category id goes to the picker, and the result comes back as request
            // 10006.
            val intent = Intent(this@ActivityEditBusinessStorageDetails, ActivityAddCurrentUnit::class.java)
            intent.putExtra("type", "2")//添加
            intent.putExtra("companyCategoryId", "" + companyCategoryId)//类别ID
            startActivityForResult(intent, 10006)
        }
//选择客户类别
        mBinding.RlCustomerTypeName.setOnClickListener {
            if (addStockListType == "6" && mBinding.tvDepartmentProduct.text.toString() != "") {
                ToastUtils.showShort("请删除部门", *arrayOfNulls(0))
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
//选择仓库
        mBinding.RlWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, 1007)
        }
//            增加库存
        mBinding.FlBack.setOnClickListener { setAddPopupWindow() }
//            选择应用类型
        mBinding.RlApplicationType.setOnClickListener {
            // The picker gets invoiceCatg as its "type" together with the current name. The result
            // comes back as request 1042.
            val intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", invoiceCatg)
            intent.putExtra("applyTypeName", applyTypeName)
            startActivityForResult(intent, 1042)
        }
//        选择部门
        mBinding.RlDepartment.setOnClickListener {//选择部门
            val intent = Intent(this, ActivityTreeViewDataList::class.java)
            intent.putExtra("title", "选择部门")
            startActivityForResult(intent, 1014)
        }
//        货物地址
        mBinding.RlAddress.setOnClickListener {
            // A shipping address can only be picked after a counterparty. The picker gets the
            // counterparty's id and name.
            if (checkCmptId == "") {
                ToastUtils.showShort("请选择往来单位", *arrayOfNulls(0))
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddressChoiceList::class.java)
            intent.putExtra("checkCmptId", "" + checkCmptId)//往来单位ID
            intent.putExtra("checkName", "" + mBinding.tvUnitString.text.toString())//往来单位名称
            this.startActivityForResult(intent, 1011)
        }
//        物流公司
        mBinding.RlCompany.setOnClickListener {
            // The logistics company is picked from the same people picker, with its own request
            // code 1009.
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
//        负责人
        mBinding.RlPersonInCharge.setOnClickListener {
            // Each of the four person rows sets peopleType and then uses request code 1005. Only
            // the title text differs between them.
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
//        仓管人
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        //        经办人
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
//        业务员
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
//        部门删除
        mBinding.ivDepartmentDell.setOnClickListener {
            // Acts as a toggle. With a department set, a tap clears it and, for stock type "6",
            // also clears category and counterparty and marks all three rows as required. With no
            // department set, the tap opens the picker.
            if (departmentFlag) {
                if (addStockListType == "6") {
                    mBinding.tvRedDepartment.visibility = View.VISIBLE
                    mBinding.tvUnitRed.visibility = View.VISIBLE
                    mBinding.tvCustomerTypeRed.visibility = View.VISIBLE
                    mBinding.tvCustomerTypeString.text = ""//客户类别名称
                    mBinding.tvUnitString.text = ""//往来单位名称
                    companyCategoryId = ""//客户类别ID
                    checkCmptId = ""//往来单位ID
                    companyCategoryName = ""//客户类别名称
                }
                mBinding.tvDepartmentProduct.text = ""
                deptId = ""
                departmentFlag = false
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(this, ActivityTreeViewDataList::class.java)
                intent.putExtra("title", "选择部门")
                startActivityForResult(intent, 1014)
            }
        }
//往来单位删除 addUnitFlag
        mBinding.ivAddUnit.setOnClickListener {
            // Clearing the counterparty leaves the shipping address and phone as they are.
            // Choosing a new counterparty is what clears them, in onActivityResult.
            if (addUnitFlag) {
                mBinding.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(this, ActivityAddCurrentUnit::class.java)
                intent.putExtra("type", "2")//添加
                intent.putExtra("companyCategoryId", "" + companyCategoryId)//类别ID
                startActivityForResult(intent, 10006)
            }
        }
//        仓库删除
        mBinding.ivAddWarehouse.setOnClickListener {
            // Clearing the warehouse here leaves the detail rows in place. Only choosing a
            // different warehouse clears them.
            if (addStorageFlag) {
                mBinding.tvWhouse.text = ""
                whouseId = ""
                addStorageFlag = false
                mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(this, ActivityAddWarehouse::class.java)
                startActivityForResult(intent, 1007)
            }
        }

    }


    /**
     * Each block first checks its request code and RESULT_OK, then reads the extras with data!!. A
     * picker that returns OK without an intent would throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The required markers for counterparty and category are shown only for the two apply type
        // names tested here and hidden for all others.
        if (requestCode == 1042 && resultCode == Activity.RESULT_OK) {//应用类型
            applyTypeId = "" + data!!.getStringExtra("typeId")
            applyTypeName = "" + data!!.getStringExtra("typeName")
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            if (applyTypeName == "采购入库" || applyTypeName == "其他") {
                mBinding.tvUnitRed.visibility = View.VISIBLE
                mBinding.tvCustomerTypeRed.visibility = View.VISIBLE
            } else {
                mBinding.tvUnitRed.visibility = View.GONE
                mBinding.tvCustomerTypeRed.visibility = View.GONE
            }
        }
        // The department id comes from the "parentId" extra. For stock type "6", a chosen
        // department removes category and counterparty, since the two choices exclude each other.
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {//部门
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = "" + data!!.getStringExtra("parentId")
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            if (addStockListType == "6") {
                mBinding.tvRedDepartment.visibility = View.VISIBLE
                mBinding.tvUnitRed.visibility = View.GONE
                mBinding.tvCustomerTypeRed.visibility = View.GONE
                mBinding.tvCustomerTypeString.text = ""//客户类别名称
                mBinding.tvUnitString.text = ""//往来单位名称
                companyCategoryId = ""//客户类别ID
                checkCmptId = ""//往来单位ID
                companyCategoryName = ""//客户类别名称
            }
        }
        // A new counterparty makes the old shipping address invalid, so the address, phone and
        // address id are cleared first. The address list request then lets its observer fill in
        // the first address found.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {//往来单位
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")//往来单位
            checkCmptId = "" + data!!.getStringExtra("checkCmptId")
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            mBinding.tvAdd.text = ""//货物地址名称
            mBinding.tvPhoneMsg.setText("")//联系方式
            shippingAddressId = ""//货物地址ID
            if (addStockListType == "6") {
                mBinding.tvRedDepartment.visibility = View.GONE
                mBinding.tvUnitRed.visibility = View.VISIBLE
                mBinding.tvCustomerTypeRed.visibility = View.VISIBLE
            }
            mViewModel.getShippingAddressList(this, checkCmptId)
        }
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {//货物地址
            mBinding.tvAdd.text = data!!.getStringExtra("name")//货物地址名称
            shippingAddressId = "" + data!!.getStringExtra("id")
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(data.getStringExtra("phone")))//联系方式
        }
        // Detail rows depend on the warehouse. For example, choosing the warehouse already in use
        // keeps every row, while choosing another id clears entryList and goodlist and resets the
        // count to zero.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {//仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val s = "" + data!!.getStringExtra("whouseId")
            addStorageFlag = true//仓库删除
            mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            if (s != whouseId) {//仓库ID 和原本的仓库ID对比
                whouseId = s
                addNewWarehousing.entryList.clear()
                goodlist.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {//物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = "" + data!!.getStringExtra("Id")
        }
        // The Id and Name extras are routed by the peopleType that the tapped row set. A value
        // outside 0 to 3 changes nothing.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {//负责人--仓管人--经办人--业务员
            when (peopleType) {
                0 -> {
                    chargePersonId = "" + data!!.getStringExtra("Id")
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {
                    warehouseKeeperId = "" + data!!.getStringExtra("Id")
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 -> {
                    invOperatorId = "" + data!!.getStringExtra("Id")
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 -> {
                    salesmanId = "" + data!!.getStringExtra("Id")
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }

        }

/**
 * 商品列表跳转
 */
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            // Writes the picked goods into the views of the popup that is currently open, so a
            // popup must already have been built. For stock invoices the picked item is stored at
            // editGoodsPosition when that index exists, and appended otherwise. For example,
            // editing row 1 with three stored items replaces index 1, and the add popup (-1)
            // appends.
            tvStockMsg.setText(data!!.getStringExtra("checkCmptCode"))
            edSpecification.setText(data!!.getStringExtra("specs"))
            tvCodeName.setText(data!!.getStringExtra("checkCmptName"))
            edUnit.setText(data!!.getStringExtra("unit"))
            checkCmptIdCodeID = "" + data!!.getStringExtra("checkCmptId")
            if (invoiceCatg == "2") {//单据类别:2-存货单据,1-现金单据
                tvRemainingAmount.setText(data!!.getStringExtra("quantityBalance"))
                // The watchers are attached by now, so setting the unit price fires mUnitPrice,
                // which recalculates edAmount from the current quantity.
                edtUnitPrice.setText(data!!.getStringExtra("unitPrice"))
                //存货放入商品信息
                val goods = data!!.getSerializableExtra("data") as StockInventoryAndSalesBean
                if (editGoodsPosition >= 0 && goodlist.size > editGoodsPosition) {
                    goodlist[editGoodsPosition] = goods
                } else {
                    goodlist.add(goods)
                }
            }
            // Kept until the row is saved. The edit popup prefers this value and falls back to the
            // row's own category when it is empty.
            inventoryCategoryId = "" + data!!.getStringExtra("inventoryCategoryId")
            var brandColorName = data!!.getStringExtra("commColor") //颜色
            var brandName = data!!.getStringExtra("commBrand") //品牌
            // The text "null" counts as missing, just like null or empty, and hides the color row.
            // The brand row below follows the same rule.
            if (brandColorName != null && brandColorName.isNotEmpty() && brandColorName != "null") {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "" + brandColorName
            } else {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE
            }
            if (brandName != null && brandName.isNotEmpty() && brandName != "null") {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "" + brandName
            } else {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            }
        }
        // Result of the unit picker. For stock invoices, the remaining amount is shown with
        // numberDigits only when both basicUnitQuantity and quantityBalance came back, and is "0"
        // otherwise. The unit price is shown with priceDigits, or "0" when it is missing, and
        // setting it again fires mUnitPrice.
        if (ActivityResult == requestCode && Activity.RESULT_OK == resultCode) {
            val name = data!!.getStringExtra("name")
            data.getStringExtra("unitRate")
            edUnit.text = StringUtil.setNullToNullStr(name)
            if (invoiceCatg == "2") {
                val basicUnitQuantity: String? = data.getStringExtra("basicUnitQuantity") //基本单位数量
                val unitPrice: String? = data.getStringExtra("unitPrice") //单价
                val quantityBalance: String? = data.getStringExtra("quantityBalance") //结存数量
                if (basicUnitQuantity != null && basicUnitQuantity.isNotEmpty() && quantityBalance != null && quantityBalance.isNotEmpty()) {
                    val numberStr = BigDecimal(quantityBalance) //结存数量
                    tvRemainingAmount.text = NumberFormatUtils.formatToNumber(numberStr, numberDigits)
                } else {
                    tvRemainingAmount.text = "0"
                }
                if (unitPrice != null && unitPrice.isNotEmpty()) {
                    val unitPriceStr = BigDecimal(unitPrice) //单价
                    edtUnitPrice.setText(NumberFormatUtils.formatToNumber(unitPriceStr, priceDigits))
                } else {
                    edtUnitPrice.setText("0")
                }

            }
        }
        //图片选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The gallery is opened with selectList as its selection data, so its result replaces
            // the whole list. The camera result below appends to it instead.
            val list = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {//拍照选择结果回调
            val list = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        // The counterparty picker is filtered by companyCategoryId, so changing the category
        // clears the counterparty and swaps its icon back to add.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {//客户类别
            companyCategoryId = "" + data!!.getStringExtra("id")
            companyCategoryName = "" + data!!.getStringExtra("name")
            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
        }
    }

    /**
     * Registers the observers for every request that initData and the pickers start. Each one
     * checks the result code and shows the server message otherwise, except the address observer.
     */
    override fun getData() {
        super.getData()
//         摘要是否必填
        mViewModel.returnSystemCertificateSet().observe(this, {
            // Only certificate parameter "4" is acted on. Its isChecked value of "1" makes the
            // summary required and shows its red marker; any other value makes it optional.
            if (it.code == 1 && it.getData() != null) {
                it.getData()!!.cwZwclSysCertificateParm.forEach {
                    when (it.certParmId) {
                        "4" -> {
                            if (it.isChecked == "1") {
                                checkFlag = true
                                mBinding.tvRedSummary.visibility = View.VISIBLE
                            } else {
                                checkFlag = false
                                mBinding.tvRedSummary.visibility = View.INVISIBLE
                            }
                        }

                    }

                }
            } else {
                ToastUtils.showShort(it.msg, *arrayOfNulls(0))
            }
        })
//        获取单价、数量保留小数位数
        mViewModel.returnDigitsData()?.observe(this, Observer {
            // Only the two category names tested below change the digit counts, and decimalDigits
            // must parse as an Int. The new counts are pushed into the adapter and the list is
            // redrawn. Popups opened afterwards pick them up.
            when (it?.code) {
                1 -> {
                    if (it?.getData() != null) {
                        if (it?.getData()?.isNotEmpty()!!) {
                            it?.getData()?.forEach {
                                if (it.categoryName == "单价" && !it.decimalDigits.isNullOrEmpty()) {
                                    priceDigits = it.decimalDigits.toInt()
                                }
                                if (it.categoryName == "数量" && !it.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = it.decimalDigits.toInt()
                                }
                            }
                            addStorageAdapter.setNumberDigits(numberDigits)
                            addStorageAdapter.setPriceDigits(priceDigits)
                            addStorageAdapter.notifyDataSetChanged()
                        }
                    }
                }

                else -> {
                    ToastUtils.showShort(it.msg, *arrayOfNulls(0))
                }
            }
        })
//              获取数据
        mViewModel.returnInvoicesStockStateBean()?.observe(this, Observer {
            // Copies the loaded invoice into the header views and the id fields, builds entryList
            // from its entries, then requests inventory data. That request has to follow, because
            // its observer matches its rows against the entryList built here.
            storage = it.getData()!!
            mBinding.tvTime.text = storage.getInvoiceDate()//单据日期
            mBinding.edNo.setText(storage.getInvoiceNumber())//入库单号
            addNewWarehousing.setInvtPeriod(it.getData()!!.getInvtPeriod())
            // From here on, addStockListType is the loaded invoice's type instead of the intent
            // value.
            addStockListType = storage.getInvoiceType()//入库类型
            companyCategoryId = it.getData()!!.getCompanyCategoryId().orEmpty()//客户类别ID
            companyCategoryName = it.getData()!!.getCompanyCategoryName().orEmpty()//客户类别名称
            mBinding.tvCustomerTypeString.text = StringUtil.setNullToNullStr(companyCategoryName)

            mBinding.tvUnitString.text = storage.getCheckCmptName()//往来单位名称
            addNewWarehousing.setDeliveryOrderId(storage.getDeliveryOrderId())
//            赋值图片
            selectList.clear()
            for (i in storage.getCwZwclInvoiceAccessoryList()) {
                selectList.add(LocalMedia().apply {
                    path = i.getUploadAddr()
                })
            }
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
            addNewWarehousing.setDeliveredId("" + StringUtil.setNullToNullStr(storage.getDeliveredId()))
            // When the stored apply type has no name, getType derives one from the id. The red
            // markers then follow that name.
            if (!storage.getApplyTypeId().isNullOrEmpty()) {
                applyTypeId = storage.getApplyTypeId().orEmpty()//应用类型id
                applyTypeName = if (!storage.getApplyTypeName().isNullOrEmpty()) {
                    storage.getApplyTypeName().orEmpty()
                } else {
                    getType(storage.getApplyTypeId().orEmpty())
                }
                mBinding.tvApplicationTypeMsg.text = "" + applyTypeName
                if (applyTypeName == "采购入库" || applyTypeName == "其他") {
                    mBinding.tvUnitRed.visibility = View.VISIBLE
                    mBinding.tvCustomerTypeRed.visibility = View.VISIBLE
                } else {
                    mBinding.tvUnitRed.visibility = View.GONE
                    mBinding.tvCustomerTypeRed.visibility = View.VISIBLE
                }
            }

            // Ids are copied only when the server value is non-null, so missing ids stay empty
            // strings. The same pattern is used for department, address, warehouse and the four
            // people below.
            if (storage.getCheckCmptId() != null) {
                checkCmptId = storage.getCheckCmptId().toString()//往来单位id
            }
            // A counterparty name marks the row as filled and switches its icon to delete. The
            // required markers are set from whether a name is present.
            if (it.getData()!!.getCheckCmptName() != null) {//往来单位
                addUnitFlag = true
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
                mBinding.tvRedDepartment.visibility = View.GONE
                mBinding.tvUnitRed.visibility = View.VISIBLE
                mBinding.tvCustomerTypeRed.visibility = View.GONE
            } else {
                mBinding.tvRedDepartment.visibility = View.VISIBLE
                mBinding.tvUnitRed.visibility = View.GONE
                mBinding.tvCustomerTypeRed.visibility = View.GONE
            }
            mBinding.tvDepartmentProduct.text = it.getData()!!.getDeptName().emptyString()
            if (it.getData()!!.getDeptId() != null) {
                deptId = StringUtil.setNullToNullStr(it.getData()!!.getDeptId().toString())
                departmentFlag = true
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            }
            mBinding.tvAdd.text = it.getData()!!.getShippingAddress()//货物地址名称
            if (it.getData()!!.getShippingAddressId() != null) {
                shippingAddressId = it.getData()!!.getShippingAddressId().toString()
            }
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(it.getData()!!.getContactPhone()))//联系方式
            mBinding.tvWhouse.text = storage.getWhouseName()//仓库名称
            if (storage.getWhouseId() != null) {
                whouseId = storage.getWhouseId().toString()//仓库ID
            }
            if (storage.getWhouseName() != null) {
                addStorageFlag = true//仓库删除
                mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            }
            mBinding.tvlogisticsCompany.text = it.getData()!!.getLogisticsCompanyName()//物流公司
            mBinding.edCompanyNo.setText(it.getData()!!.getTrackingNumber())//物流单号
            mBinding.edSummary.setText(storage.getInvoiceAbstract())//摘要
            mBinding.tvPersonInChargeMsg.text = storage.getChargePerson()//负责人名称
            if (storage.getChargePersonId() != null) {
                chargePersonId = storage.getChargePersonId().toString()//负责人ID
            }
            mBinding.tvWarehouseKeeper.text = storage.getWarehouseKeeper()//仓管名称
            if (storage.getWarehouseKeeperId() != null) {
                warehouseKeeperId = storage.getWarehouseKeeperId().toString()//仓管ID
            }
            mBinding.tvInvOperator.text = storage.getInvOperator()//经办人名称
            if (storage.getInvOperatorId() != null) {
                invOperatorId = storage.getInvOperatorId().toString()//经办人ID
            }
            mBinding.tvSalesmanMsg.text = storage.getSalesman()//业务员名称
            if (storage.getSalesmanId() != null) {
                salesmanId = storage.getSalesmanId().toString()//业务员ID

            }
//            入库商品list
            it.getData()!!.getEntryList().forEach {
                // Each server entry becomes an EntryList appended to addNewWarehousing.entryList.
                // The balance, sales amount and selling price are copied only for stock invoices.
                addNewWarehousing.entryList.add(AddNewWarehousing.EntryList().apply {
                    checkCmptId = it.getCheckCmptId()
                    checkCmptCode = it.getCheckCmptCode()
                    checkCmptName = it.getCheckCmptName()
                    invoiceAmount = it.getInvoiceAmount()
                    invoiceQuantity = it.getInvoiceQuantity()
                    invoiceRemark = it.getInvoiceRemark()
                    goodsUnit = it.getGoodsUnit()
                    specs = it.getSpecs()
                    if (it.getUnitPrice() != null) {
                        unitPrice = it.getUnitPrice()
                    }
                    if (it.getInventoryCategoryId() != null) {
                        inventoryCategoryId = it.getInventoryCategoryId().toString().emptyString()
                    }
                    // The qualified name reads the activity's invoiceCatg from inside the apply
                    // block on EntryList.
                    if (this@ActivityEditBusinessStorageDetails.invoiceCatg == "2") {//单据类别:2-存货单据,1-现金单据
                        quantityBalance = it.getQuantityBalance()//结存数量
                        salesAmount = it.getSalesAmount()//金额
                        sellingPrice = it.getSellingPrice()//售价
                    }
                    commBrand = it.getCommBrand()//品牌
                    commColor = it.getCommColor()//颜色
                    invtInvoiceId = it.getInvtInvoiceId()
                    invoiceEntryId = it.getInvoiceEntryId()
                })
            }
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            // Asks for inventory data for the loaded type, warehouse, period, date and
            // counterparty. The reply rebuilds goodlist.
            mViewModel.getInventoryList(this, addStockListType, whouseId, it.getData()!!.getInvtPeriod(), it.getData()!!.getInvoiceDate(), checkCmptId)

        })
//                入库编号
        mViewModel.returnInvoiceNumber()?.observe(this, {
            // The number from queryPageNumber replaces edNo. When editFlag is set, the rest of the
            // form is cleared as well.
            mBinding.edNo.setText(it.getData())
            if (editFlag) {
                resetDataView()
            }
        })
//                请求保存
        mViewModel.returnInvoicesSaveBean()?.observe(this, Observer {
            // Code 1 means the edit was stored, and the screen closes. Any other code shows the
            // server message and leaves the form open.
            when (it.code) {
                1 -> {
                    ToastUtils.showShort("编辑成功", *arrayOfNulls(0))
                    finish()
                }
                else -> {
                    ToastUtils.showShort(it.msg, *arrayOfNulls(0))
                }
            }

        })
//查询商品库存销售list
        mViewModel.returnInventoryList()?.observe(this, Observer {
            // Rebuilds goodlist by walking entryList in order and adding every inventory row whose
            // checkCmptId matches. For example, entries for goods 5 and 8 with rows 8, 5, 9 give
            // [row 5, row 8]. Goods 9 is skipped, and a goods with two matching rows would add
            // both.
            when (it.code) {
                1 -> {
//清空数据
                    goodlist.clear()
                    if (it.getData() != null && it.getData()!!.size > 0) {
                        // goodlist is rebuilt in entryList order, adding one item for each
                        // inventory row whose checkCmptId matches. The unit picker finds a row's
                        // goods by its checkCmptId.
                        addNewWarehousing.entryList.forEach { e ->
                            it.getData()!!.forEach { data ->
                                if (e.checkCmptId == data.checkCmptId) {
                                    goodlist.add(data)
                                }
                            }
                        }
                    }
                }
                else -> {
                    ToastUtils.showShort(it.msg, *arrayOfNulls(0))
                }
            }
        })
//               收货地址list返回
        mViewModel.returnShippingAddressListBean()?.observe(this, Observer {
            // The first address returned is taken as the shipping address, together with its id
            // and phone. An empty list changes nothing.
            when (it.code) {
                1 -> {
                    if (it.getData()?.isNotEmpty() == true) {
                        shippingAddressId = it.getData()!![0].getShippingAddressId().toString()
                        mBinding.tvAdd.text = StringUtil.setNullToNullStr(it.getData()?.get(0)?.getLocaltionArea())
                        mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(it.getData()?.get(0)?.getContactPhone()))
                    }
                }
            }
        })
    }

    /**
     * Turns an application type id from "1" to "9" into its name; ids "4" and "8" give the same
     * name. An empty or unknown id gives "".
     */
    private fun getType(type: String): String {
        var name = ""
        if (type.isNotEmpty()) {
            when (type) {
                "1" -> name = "采购入库"
                "2" -> name = "生产入库"
                "3" -> name = "假入库"
                "4" -> name = "其他"
                "5" -> name = "销售出库"
                "6" -> name = "领料出库"
                "7" -> name = "假出库"
                "8" -> name = "其他"
                "9" -> name = "共耗出库"

            }
        }
        return name
    }


    /**
     * Clears the counterparty, warehouse, summary, people, department, address, logistics data and
     * all detail rows, and resets their icons to add. Date, number, category, apply type and
     * attachments are kept. Called only from the number observer while editFlag is true.
     */
    fun resetDataView() {
        editFlag = false
        checkCmptId = ""
        mBinding.tvUnitString.text = ""//往来单位名称
        whouseId = ""
        mBinding.tvWhouse.text = ""//仓库名称
        mBinding.edSummary.setText(null)//摘要
        chargePersonId = ""//负责人ID
        mBinding.tvPersonInChargeMsg.text = ""//负责人名称
        warehouseKeeperId = ""//仓管ID
        mBinding.tvWarehouseKeeper.text = ""//仓管名称
        invOperatorId = ""//经办人ID
        mBinding.tvInvOperator.text = ""//经办人名称
        salesmanId = ""//业务员ID
        mBinding.tvSalesmanMsg.text = ""//业务员名称
        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共0条"
        addUnitFlag = false//往来单位
        addStorageFlag = false//仓库
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.tvDepartmentProduct.text = ""//部门
        deptId = ""
        departmentFlag = true
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        if (addStockListType == "6") {
            mBinding.tvRedDepartment.visibility = View.VISIBLE
            mBinding.tvUnitRed.visibility = View.VISIBLE
            mBinding.tvCustomerTypeRed.visibility = View.VISIBLE
        }
        mBinding.tvAdd.text = ""//货物地址名称
        shippingAddressId = ""//货物地址ID
        mBinding.tvPhoneMsg.setText("")//联系方式
        mBinding.tvlogisticsCompany.text = ""//物流公司
        logisticsCompanyId = ""//物流公司ID
        mBinding.edCompanyNo.setText("")//物流单号

    }


    /***
     * 编辑商品popupWindow
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Dismisses the edit popup. Clearing the goods id keeps the unit picker from opening for a
     * goods that belongs to the closed popup.
     */
    private fun popupwindowDismiss() {
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /**
     * Builds a new edit popup for the row at position and points the shared view fields at its
     * views. All fields are filled before any watcher is attached. The add-again button is hidden,
     * so saving always replaces entryList[position].
     */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList?, position: Int) {
        editGoodsPosition = position
        val inflate = LayoutInflater.from(this).inflate(R.layout.addstrongepopupwindow, null, false)
        mpopCompany = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        inflate.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val tvDismiss = inflate.findViewById<TextView>(R.id.tv_dismiss)!!
        val llDiss = inflate.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = inflate.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tvAgain = inflate.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = inflate.findViewById<TextView>(R.id.tv_add)!!
        val edNumber = inflate.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = inflate.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = inflate.findViewById<EditText>(R.id.edRemark)!!
        tvBrand = inflate.findViewById(R.id.ed_brand)
        tvBrandColor = inflate.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = inflate.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = inflate.findViewById(R.id.view_brand_line)
        rlBrandcolor = inflate.findViewById(R.id.rl_brandcolor)
        rlBrand = inflate.findViewById(R.id.rl_brand)

        tvRemainingAmount = inflate.findViewById(R.id.tv_remaining_amount) //结存数量

        val edSellingPrice = inflate.findViewById<EditText>(R.id.ed_sellingPrice)  //售价
        val edAmountOfSellingPrice = inflate.findViewById<EditText>(R.id.ed_amount_of_selling_price)  //售价总计
        val viewRemainingAmountLine = inflate.findViewById<View>(R.id.view_remaining_amount_line)  //结存数量-线
        val rlRemainingAmount = inflate.findViewById<RelativeLayout>(R.id.rl_remaining_amount) //结存数量-布局
        val viewSellingPriceLine = inflate.findViewById<View>(R.id.view_selling_price_line)  //售价线
        val rlSellingPrice = inflate.findViewById<RelativeLayout>(R.id.RL_sellingPrice) //售价布局
        val viewSellingPrice = inflate.findViewById<View>(R.id.view_sellingPrice)  //售价总计线
        val rlAmountOfSellingPrice = inflate.findViewById<RelativeLayout>(R.id.amount_of_selling_price) //售价总计布局
//单据类别:2-存货单据,1-现金单据
        if (invoiceCatg == "1") {
            viewRemainingAmountLine.visibility = View.GONE
            rlRemainingAmount.visibility = View.GONE
            viewSellingPriceLine.visibility = View.GONE
            rlSellingPrice.visibility = View.GONE
            viewSellingPrice.visibility = View.GONE
            rlAmountOfSellingPrice.visibility = View.GONE
        } else {
            viewRemainingAmountLine.visibility = View.VISIBLE
            rlRemainingAmount.visibility = View.VISIBLE
            viewSellingPriceLine.visibility = View.VISIBLE
            rlSellingPrice.visibility = View.VISIBLE
            viewSellingPrice.visibility = View.VISIBLE
            rlAmountOfSellingPrice.visibility = View.VISIBLE
            // For stock invoices the selling price is filled with priceDigits and the selling
            // total with 2 decimals. The remaining amount goes through getMoneyStr, which always
            // gives 2 decimals.
            if (entryList != null) {
                edSellingPrice.setText(StringUtil.getNumberDigits2(entryList.sellingPrice, priceDigits))//售价
                edAmountOfSellingPrice.setText(StringUtil.getNumberDigits2(entryList.salesAmount, 2))//售价金额
                if (!entryList.getQuantityBalance().isNullOrEmpty()) {
                    tvRemainingAmount.text = getMoneyStr(entryList.quantityBalance.toString())
                } else {
                    tvRemainingAmount.text = ""
                }
            }
        }
        if (entryList?.getCommBrand() != null) {
            tvBrand.text = entryList.getCommBrand()
        } else {
            tvBrand.text = ""
        }
        if (entryList?.getCommColor() != null) {
            tvBrandColor.text = entryList.getCommColor()
        } else {
            tvBrandColor.text = ""
        }

        // Runs after the invoice category block, so for the two selling rows it touches, this
        // permission setting decides the final visibility.
        if (PowerBean.stock_out_hide_amount) {
            //无金额权限时隐藏金额相关项
            inflate.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.GONE
            inflate.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.GONE
            inflate.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.GONE
            inflate.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.GONE
        } else {
            inflate.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.VISIBLE
            inflate.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.VISIBLE
            inflate.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.VISIBLE
            inflate.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.VISIBLE
        }
        tvAgain.visibility = View.GONE
        tvStockMsg = inflate.findViewById(R.id.tv_stock_msg)
        tvCodeName = inflate.findViewById(R.id.tv_code_name)
        edSpecification = inflate.findViewById(R.id.ed_specification)
        edtUnitPrice = inflate.findViewById(R.id.edt_unitPrice)
        edUnit = inflate.findViewById<TextView>(R.id.ed_unit)
        edUnit.text = entryList?.getGoodsUnit().emptyString()
        edSpecification.text = "" + entryList?.specs
        tvStockMsg.text = entryList?.checkCmptCode
        tvCodeName.text = entryList?.checkCmptName
        checkCmptIdCodeID = entryList?.checkCmptId.toString().emptyString()
        // Cleared, so that saving keeps the row's own inventory category unless a new goods pick
        // fills this field.
        inventoryCategoryId = ""
        // invoiceAmount holds the quantity shown in edNumber and invoiceQuantity holds the amount
        // shown in edAmount, matching how the save code maps them. The quantity uses numberDigits
        // and the amount uses 2 decimals.
        edNumber.setText(getYLStr(entryList?.invoiceAmount))
        edAmount.setText(getMoneyStr(entryList?.invoiceQuantity))
        edRemark.setText(entryList?.invoiceRemark)
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        llDiss.setOnClickListener { popupwindowDismiss() }
        // The unit price is filled only when the row has a non-blank one, and is shown with
        // priceDigits.
        if (entryList?.unitPrice != null && !entryList?.unitPrice.isNullOrBlank()) {
            val unitPriceStr = BigDecimal(entryList!!.unitPrice) //单价
            edtUnitPrice.setText(NumberFormatUtils.formatToNumber(unitPriceStr, priceDigits))
        }

        // The goods picker needs the period as the first 7 characters of the date text (yyyy-MM),
        // so tvTime must hold at least seven characters. Stock invoices also send the warehouse
        // and the supplier.
        rlCode.setOnClickListener { //商品选定事件
            val intent = Intent(this, ActivityAddStockList::class.java)
            intent.putExtra("addStockListType", addStockListType)
            intent.putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
            if (invoiceCatg == "1") {//单据类别:2-存货单据,1-现金单据
                intent.putExtra("fromType", "0") //来源 0：普通单据 1：存货单据
            } else {
                intent.putExtra("fromType", "1") //来源 0：普通单据 1：存货单据
                intent.putExtra("whouseId", whouseId)//仓库ID
                intent.putExtra("supplierId", supplierId)//供应商ID
            }
            intent.putExtra("type", "")
            startActivityForResult(intent, 1008)
        }
        // Decimal places per field: numberDigits for quantity, priceDigits for unit and selling
        // price, and 2 for both amounts.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits) //售价
        CursorUtils.setDecimal(edAmountOfSellingPrice, 2) //售价总计

        // When the quantity changes and a unit price exists, the amount becomes quantity × unit
        // price. For stock invoices that have a selling price, the selling total is recalculated
        // too. An empty quantity or price clears both amounts.
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty() && edtUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.setText(BigDecimalUtils.mul(charSequence.toString(), edtUnitPrice.getText().toString(), 2))
                    if (invoiceCatg == "2" && edSellingPrice.text.toString().isNotEmpty()) { //单据类别:2-存货单据,1-现金单据
                        edAmountOfSellingPrice.setText(BigDecimalUtils.mul(edSellingPrice.text.toString(), charSequence.toString(), 2))
                    }
                    flag = false
                    return
                }
                // Runs without setting flag. Clearing edAmount fires mEdAmount, which finds no
                // amount to divide and leaves the unit price as it is.
                edAmount.setText("")
                edAmountOfSellingPrice.setText("")
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //单价变化：金额 = 数量 × 单价
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // An empty unit price or empty quantity clears the amount.
                if (flag) {
                    return
                }
                flag = true
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    edAmount.setText(BigDecimalUtils.mul(edNumber.text.toString(), charSequence.toString(), 2))
                } else {
                    edAmount.setText("")
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //金额变化：单价 = 金额 ÷ 数量
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                val amount = charSequence.toString().toBigDecimalOrNull()
                val number = edNumber.text.toString().toBigDecimalOrNull()
                // The unit price is rebuilt as amount ÷ quantity, rounded HALF_UP to priceDigits.
                // For example, amount 10 and quantity 3 with priceDigits 4 give 3.3333. A zero,
                // empty or unparseable quantity leaves the price unchanged.
                if (amount != null && number != null && number.signum() != 0) {
                    edtUnitPrice.setText(amount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //售价变化：售价总计 = 售价 × 数量
        mEdSellingPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                // An empty selling price or empty quantity clears the selling total.
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    edAmountOfSellingPrice.setText(BigDecimalUtils.mul(charSequence.toString(), edNumber.text.toString(), 2))
                } else {
                    edAmountOfSellingPrice.setText("")
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //售价总计变化：售价 = 售价总计 ÷ 数量
        mEdAmountSellingPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                val amount = charSequence.toString().toBigDecimalOrNull()
                val number = edNumber.text.toString().toBigDecimalOrNull()
                // The selling price is rebuilt as total ÷ quantity with the same rounding. For
                // example, a total of 7 over quantity 2 with priceDigits 4 gives 3.5000. A zero
                // quantity leaves the price unchanged.
                if (amount != null && number != null && number.signum() != 0) {
                    edSellingPrice.setText(amount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        // Opens only once a goods is known. Cash invoices get the plain title and no unit list.
        edUnit.setOnClickListener { //计量单位
            if (!checkCmptIdCodeID.isNullOrEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                if (invoiceCatg == "2") {//单据类别:2-存货单据,1-现金单据
                    intent.putExtra("title", "选择单位2")
                    // Looks up the newest goodlist row for the chosen goods. Without a match no unit
                    // list is passed, and the picker gets only checkCmptId and unitName.
                    val good = goodlist.lastOrNull { it.checkCmptId.toString() == checkCmptIdCodeID }
                    if (good != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("data", good.cwZwclMeterUnitList as Serializable)
                        intent.putExtras(bundle)
                    }
                } else {
                    intent.putExtra("title", "选择单位")
                }
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                startActivityForResult(intent, ActivityResult)
            }
        }
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {//请输入商品数量
                ToastUtils.showShort("请输入商品数量", *arrayOfNulls(0))
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble() == 0.0) {//数量不能为零
                ToastUtils.showShort("商品数量不能为零", *arrayOfNulls(0))
                return@setOnClickListener
            }

            val newEntry = AddNewWarehousing.EntryList()
            // The row is rebuilt from the popup's current view texts, so every value shown at this
            // moment is stored, including empty ones.
            newEntry.checkCmptId = checkCmptIdCodeID.toInt()
            newEntry.checkCmptCode = tvStockMsg.text.toString()
            newEntry.checkCmptName = tvCodeName.text.toString()
            newEntry.invoiceAmount = edNumber.getText().toString()
            newEntry.invoiceQuantity = edAmount.text.toString()
            newEntry.invoiceRemark = edRemark.text.toString()
            newEntry.goodsUnit = edUnit.text.toString()
            newEntry.specs = edSpecification.text.toString()
            newEntry.unitPrice = edtUnitPrice.text.toString()
            newEntry.commBrand = tvBrand.text.toString() //品牌
            newEntry.commColor = tvBrandColor.text.toString() //颜色
            // Entry ids come from the edited row, even when different goods were picked;
            // inventoryCategoryId from goods picked in this popup, else from the row.
            newEntry.invtInvoiceId = entryList?.invtInvoiceId
            newEntry.invoiceEntryId = entryList?.invoiceEntryId //详情ID
            newEntry.inventoryCategoryId = inventoryCategoryId.ifEmpty { entryList?.inventoryCategoryId }

            newEntry.sellingPrice = edSellingPrice.text.toString() //售价
            newEntry.quantityBalance = tvRemainingAmount.text.toString() //结存数量
            newEntry.salesAmount = edAmountOfSellingPrice.text.toString() //售价金额

            // Replaces the row in place, so the row count label keeps its value.
            addNewWarehousing.entryList[position] = newEntry
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            popuwindowDismiss()
        }
        val location = IntArray(2)
        mBinding.LLyout!!.getLocationOnScreen(location)
        mpopCompany.showAtLocation(inflate, Gravity.BOTTOM, 0, 0)
        // The watchers are attached last, after every setText above, so filling the popup does not
        // recalculate any field.
        edSellingPrice.addTextChangedListener(mEdSellingPrice)
        edAmountOfSellingPrice.addTextChangedListener(mEdAmountSellingPrice)
        setTextChangedListener(edNumber, edtUnitPrice, edAmount)
    }


    /**
     * 新增商品popupWindow
     */
    private fun popuwindowDismiss() {
        // Dismisses whichever popup mpopCompany holds at the moment and clears the goods id. The
        // add popup uses this one.
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /***
     * 新增商品popupWindow
     */
    private fun setAddPopupWindow() {
        // -1 tells the goods-pick result to append to goodlist instead of replacing an item.
        editGoodsPosition = -1
        val inflate = LayoutInflater.from(this).inflate(R.layout.addstrongepopupwindow, null, false)
        mpopCompany = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        inflate.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val tvDismiss = inflate.findViewById<TextView>(R.id.tv_dismiss)!!
        val llDiss = inflate.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = inflate.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tvAgain = inflate.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = inflate.findViewById<TextView>(R.id.tv_add)!!
        val edNumber = inflate.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = inflate.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = inflate.findViewById<EditText>(R.id.edRemark)!!
        val tvDismiss2 = inflate.findViewById<TextView>(R.id.tv_dismiss)!!
        // edtUnitPrice is assigned before the goods picker can answer, since the 1008 result
        // writes the unit price into it.
        edtUnitPrice = inflate.findViewById(R.id.edt_unitPrice)

        tvRemainingAmount = inflate.findViewById(R.id.tv_remaining_amount) //结存数量

        val edSellingPrice = inflate.findViewById<EditText>(R.id.ed_sellingPrice)  //售价
        val edAmountOfSellingPrice = inflate.findViewById<EditText>(R.id.ed_amount_of_selling_price)  //售价总计
        val viewRemainingAmountLine = inflate.findViewById<View>(R.id.view_remaining_amount_line)  //结存数量-线
        val rlRemainingAmount = inflate.findViewById<RelativeLayout>(R.id.rl_remaining_amount) //结存数量-布局
        val viewSellingPriceLine = inflate.findViewById<View>(R.id.view_selling_price_line)  //售价线
        val rlSellingPrice = inflate.findViewById<RelativeLayout>(R.id.RL_sellingPrice) //售价布局
        val viewSellingPrice = inflate.findViewById<View>(R.id.view_sellingPrice)  //售价总计线
        val rlAmountOfSellingPrice = inflate.findViewById<RelativeLayout>(R.id.amount_of_selling_price) //售价总计布局
//单据类别:2-存货单据,1-现金单据
        if (invoiceCatg == "1") {
            viewRemainingAmountLine.visibility = View.GONE
            rlRemainingAmount.visibility = View.GONE
            viewSellingPriceLine.visibility = View.GONE
            rlSellingPrice.visibility = View.GONE
            viewSellingPrice.visibility = View.GONE
            rlAmountOfSellingPrice.visibility = View.GONE
        } else {
            viewRemainingAmountLine.visibility = View.VISIBLE
            rlRemainingAmount.visibility = View.VISIBLE
            viewSellingPriceLine.visibility = View.VISIBLE
            rlSellingPrice.visibility = View.VISIBLE
            viewSellingPrice.visibility = View.VISIBLE
            rlAmountOfSellingPrice.visibility = View.VISIBLE
        }
        tvBrand = inflate.findViewById(R.id.ed_brand)
        tvBrandColor = inflate.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = inflate.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = inflate.findViewById(R.id.view_brand_line)
        rlBrandcolor = inflate.findViewById(R.id.rl_brandcolor)
        rlBrand = inflate.findViewById(R.id.rl_brand)
        tvStockMsg = inflate.findViewById(R.id.tv_stock_msg)
        tvCodeName = inflate.findViewById(R.id.tv_code_name)
        edSpecification = inflate.findViewById(R.id.ed_specification)
        edUnit = inflate.findViewById(R.id.ed_unit)
        // All three dismiss views close the popup the same way.
        tvDismiss2.setOnClickListener { popuwindowDismiss() }
        tvDismiss.setOnClickListener { popuwindowDismiss() }
        llDiss.setOnClickListener { popuwindowDismiss() }
        rlCode.setOnClickListener { //商品选定事件
            val intent = Intent(this, ActivityAddStockList::class.java)
            intent.putExtra("addStockListType", addStockListType)
            intent.putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
            if (invoiceCatg == "1") {//单据类别:2-存货单据,1-现金单据
                intent.putExtra("fromType", "0") //来源 0：普通单据 1：存货单据
            } else {
                intent.putExtra("fromType", "1") //来源 0：普通单据 1：存货单据
                intent.putExtra("whouseId", whouseId)//仓库ID
                intent.putExtra("supplierId", supplierId)//供应商ID
            }
            intent.putExtra("type", "")
            startActivityForResult(intent, 1008)
        }
        if (PowerBean.stock_out_hide_amount) {
            //无金额权限时隐藏金额相关项
            inflate.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.GONE
            inflate.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.GONE
            inflate.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.GONE
            inflate.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.GONE
        } else {
            inflate.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.VISIBLE
            inflate.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.VISIBLE
            inflate.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.VISIBLE
            inflate.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.VISIBLE
        }
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits) //售价
        CursorUtils.setDecimal(edAmountOfSellingPrice, 2) //售价总计

        mNumber = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty() && edtUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.setText(BigDecimalUtils.mul(charSequence.toString(), edtUnitPrice.text.toString(), 2)) //金额
                    if (invoiceCatg == "2" && edSellingPrice.text.toString().isNotEmpty()) {//单据类别:2-存货单据,1-现金单据
                        edAmountOfSellingPrice.setText(BigDecimalUtils.mul(edSellingPrice.text.toString(), charSequence.toString(), 2))
                    }
                    flag = false
                    return
                }
                edAmount.setText("")
                if (invoiceCatg == "2") {//单据类别:2-存货单据,1-现金单据
                    edAmountOfSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //单价变化：金额 = 数量 × 单价
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    edAmount.setText(BigDecimalUtils.mul(edNumber.text.toString(), charSequence.toString(), 2))
                } else {
                    edAmount.setText("")
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //金额变化：单价 = 金额 ÷ 数量
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                val amount = charSequence.toString().toBigDecimalOrNull()
                val number = edNumber.text.toString().toBigDecimalOrNull()
                if (amount != null && number != null && number.signum() != 0) {
                    edtUnitPrice.setText(amount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //售价变化：售价总计 = 售价 × 数量
        mEdSellingPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    edAmountOfSellingPrice.setText(BigDecimalUtils.mul(charSequence.toString(), edNumber.text.toString(), 2))
                } else {
                    edAmountOfSellingPrice.setText("")
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        //售价总计变化：售价 = 售价总计 ÷ 数量
        mEdAmountSellingPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (flag) {
                    return
                }
                flag = true
                val amount = charSequence.toString().toBigDecimalOrNull()
                val number = edNumber.text.toString().toBigDecimalOrNull()
                if (amount != null && number != null && number.signum() != 0) {
                    edSellingPrice.setText(amount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
                }
                flag = false
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        edUnit.setOnClickListener { //计量单位
            if (!checkCmptIdCodeID.isNullOrEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                if (invoiceCatg == "2") {//单据类别:2-存货单据,1-现金单据
                    intent.putExtra("title", "选择单位2")
                    // Passes the unit list of the last goodlist item. After a goods pick in this
                    // popup, that is the item the 1008 result just appended.
                    if (goodlist.size > 0) {
                        val bundle = Bundle()
                        bundle.putSerializable("data", goodlist.get(goodlist.size - 1).cwZwclMeterUnitList as Serializable)
                        intent.putExtras(bundle)
                    }
                } else {
                    intent.putExtra("title", "选择单位")
                }
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                startActivityForResult(intent, ActivityResult)
            }
        }
        // Adds the row to the end of entryList, tagged with this invoice's numeric id, updates the
        // count label and closes the popup.
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {//请输入商品数量
                ToastUtils.showShort("请输入商品数量", *arrayOfNulls(0))
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble() == 0.0) {//数量不能为零
                ToastUtils.showShort("商品数量不能为零", *arrayOfNulls(0))
                return@setOnClickListener
            }
            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumber.getText().toString()
            entryList.invoiceQuantity = edAmount.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString() //品牌
            entryList.commColor = tvBrandColor.text.toString() //颜色
            entryList.inventoryCategoryId = inventoryCategoryId
            entryList.invtInvoiceId = invtInvoiceId.toInt()

            entryList.sellingPrice = edSellingPrice.text.toString() //售价
            entryList.quantityBalance = tvRemainingAmount.text.toString() //结存数量
            entryList.salesAmount = edAmountOfSellingPrice.text.toString() //售价总计

            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            popuwindowDismiss()
        }
        // Adds the row the same way, but keeps the popup open for the next entry. Only
        // inventoryCategoryId is cleared; every view keeps its text.
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {//请输入商品数量
                ToastUtils.showShort("请输入商品数量", *arrayOfNulls(0))
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble() == 0.0) {//数量不能为零
                ToastUtils.showShort("商品数量不能为零", *arrayOfNulls(0))
                return@setOnClickListener
            }

            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumber.getText().toString()
            entryList.invoiceQuantity = edAmount.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString() //品牌
            entryList.commColor = tvBrandColor.text.toString() //颜色

            entryList.sellingPrice = edSellingPrice.text.toString() //售价
            entryList.quantityBalance = tvRemainingAmount.text.toString() //结存数量
            entryList.salesAmount = edAmountOfSellingPrice.text.toString() //售价总计

            entryList.inventoryCategoryId = inventoryCategoryId
            entryList.invtInvoiceId = invtInvoiceId.toInt()
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            inventoryCategoryId = ""
            ToastUtils.showShort("新增成功", *arrayOfNulls(0))
        }
        val location = IntArray(2)
        mBinding.LLyout!!.getLocationOnScreen(location)
        mpopCompany.showAtLocation(inflate, Gravity.BOTTOM, 0, 0)
        edSellingPrice.addTextChangedListener(mEdSellingPrice)
        edAmountOfSellingPrice.addTextChangedListener(mEdAmountSellingPrice)
        setTextChangedListener(edNumber, edtUnitPrice, edAmount)
    }

    /**
     * A new date also starts a new number request for that month. The answer overwrites edNo
     * through the number observer.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        mViewModel.queryPageNumber(this, "1", getTimeMonth(date), invtInvoiceId)
    }

    /**
     * The save code and the goods picker slice this text by position, so they depend on this exact
     * pattern.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * The month key sent with queryPageNumber, in the yyyyMM pattern.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }


    /**
     * Attaches whatever watchers mNumber, mUnitPrice and mEdAmount hold at the moment, so it must
     * be called after the popup has built them.
     */
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText, edAmount: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
    }

    private fun getMoneyStr(msg: String?): String? {
        var s = "0"
        if (msg != null && msg.isNotEmpty() && msg != "null") {
            val myDouble: Double = msg.toDouble()
            val s = String.format("%.2f", myDouble)
            return "" + s
        }
        return s
    }

    //    保留小数位数控制
    private fun getYLStr(msg: String?): String? {
        var s = "0"
        if (msg != null && msg.isNotEmpty() && msg != "null") {
            val myDouble: Double = msg.toDouble()
            return String.format("%." + numberDigits + "f", myDouble)
        }
        return s
    }

    //    保留小数位数控制
    private fun getStr2(msg: String?): String? {
        var s = "0"
        if (msg != null && msg.isNotEmpty() && msg != "null") {
            val myDouble: Double = msg.toDouble()
            return String.format("%." + priceDigits + "f", myDouble)
        }
        return s
    }

    //拍照/相册
    private var pop: PopupWindow? = null

    /**
     * 图片选择
     */
    private fun initWidget() {
        //九宫格
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // Four columns in the attachment grid.
        mBinding.rvFj.setLayoutManager(manager)
        // The adapter shares selectList with the pickers, the preview and the save filter, and
        // gets the add and delete listeners declared below.
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.setAdapter(imgAdapter)
        // Opens a full-screen preview from the tapped position, but only for media whose type code
        // from PictureMimeType.getMimeType is 1.
        imgAdapter!!.setOnItemClickListener { position, v ->
            //全屏预览图片
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = media.mimeType
                val mediaType: Int = PictureMimeType.getMimeType(mimeType)
                if (mediaType == 1) {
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

    /**
     * The same limit applies to the adapter and to both pickers.
     */
    private val maxSelectNum = 10
    val selectList = ArrayList<LocalMedia>()

    //监听 删除照片
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.size != 0) {
            // Removes the attachment only after the dialog is confirmed. A stored attachment
            // removed here is no longer matched on save, so its id is left out of fileIds.
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(MessageDialog.OnListener {
                    selectList.removeAt(position)
                    imgAdapter!!.notifyItemRemoved(position)
                })
                .show()
        }
    }

    //拍照/相册
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        // Asks for camera and storage permissions together. The gallery opens only when the
        // request reports granted, and its result replaces selectList in onActivityResult.
        val rxPermission = RxPermissions(this)
        rxPermission.request(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(Consumer<Boolean> { granted ->
                if (granted) {
//                        图片选择
                    PictureSelector.create(this@ActivityEditBusinessStorageDetails)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
            })
    }

    /**
     * Shows a bottom sheet with album, camera and cancel, and dims the window to 0.9 alpha until
     * it is dismissed. Album results replace selectList, while camera results are appended to it.
     */
    internal fun showPop() {
        val bottomView: View = View.inflate(this@ActivityEditBusinessStorageDetails, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById<ImageView>(R.id.tv_album)
        val mCamera: ImageView = bottomView.findViewById<ImageView>(R.id.tv_camera)
        val mCancel: TextView = bottomView.findViewById<TextView>(R.id.tv_cancel)
        pop = PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.alpha = 0.9f
        window.setAttributes(lp)
        pop!!.setOnDismissListener(PopupWindow.OnDismissListener {
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.alpha = 1f
            window.setAttributes(lp)
        })
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v: View ->
            when (v.id) {
                R.id.tv_album -> {
                    PictureSelector.create(this@ActivityEditBusinessStorageDetails)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditBusinessStorageDetails)
                        .openCamera(PictureMimeType.ofImage())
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


    fun closePopupWindow() {
        // pop is set back to null only when it was showing. Calling this again after that does
        // nothing.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
}
