/*
 * Builds one sales outbound document. Header choices come back from child screens, detail rows are
 * added or edited in a full-screen popup, and images are attached. Everything is then posted as a
 * multipart form. Each picker is started with startActivityForResult and matched by request code
 * in onActivityResult, which stores ids in private fields and names in the bound views. Rows live
 * in addNewWarehousing.entryList, which is handed to addStorageAdapter after every change. The
 * popup view fields are rebound on each popup build, so product, supplier and unit results land in
 * the popup opened last.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSalesAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialAndSalesBusinessPresenter
import com.example.admin.kotlindatabinding.databinding.ActivityAddBusinessSalesEdtailsBinding
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import java.io.File
import java.io.Serializable
import java.math.RoundingMode
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 新增工商业销售明细Activity
 */
class ActivityAddBusinessSalesDetails :
    BaseFeatureActivity<ActivityAddBusinessSalesEdtailsBinding, IndustrialAndSalesBusinessPresenter>(),
    CalendarUI.Callback {
    /**
     * Unit price field of the popup that is currently open. It is reassigned whenever
     * setPopupWindow or setAddPopupWindow builds a popup, and it is written by the product and
     * unit picker results. Those results therefore need a popup to have been built first.
     */
    private lateinit var edtUnitPrice: EditText
    /**
     * Remaining stock text of the open popup. The product result and the unit result fill it, and
     * on confirm it is copied into the row's quantityBalance.
     */
    private lateinit var tvRemainingAmount: TextView
    /**
     * Re-entry guard shared by the nested TextWatcher classes. Each sets it to true before writing
     * into another field and back to false afterwards. A watcher fired by that write sees true and
     * skips its own recalculation.
     */
    private var flag = false
    /**
     * Written only by DeletePicDialogListener.onConfirm, which stores the confirmed position here.
     */
    private var index = 0
    /**
     * Selling unit price field of the open popup. The product result fills it through getStr2, so
     * it shows priceDigits decimals.
     */
    private lateinit var edSellingPrice: EditText
    /**
     * These fields and the ones below, up to the divider lines, are the product detail views of
     * the open popup: specification, stock code, name, unit, brand, colour, and their rows and
     * dividers. They are rebound on every popup build and filled by the 1008 product result.
     */
    private lateinit var edSpecification: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var edUnit: TextView
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var rlBrand: RelativeLayout
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    /**
     * Supplier name in the open popup. For addStockListType "5" it must be non-empty before the
     * product picker opens.
     */
    private lateinit var tvSupplierMsg: TextView
    /**
     * Header ids filled by the picker results and copied into addNewWarehousing on save. An empty
     * string means nothing is chosen; the save checks test checkCmptId and companyCategoryId for
     * emptiness.
     */
    private var shippingAddressId = ""
    private var checkCmptId = ""
    private var companyCategoryId = ""
    private var companyCategoryName = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var whouseId = ""
    private var logisticsCompanyId = ""
    /**
     * Product id of the row being built in the popup, held as text. It is set by the product
     * result or from the row being edited. popupwindowDismiss and the accumulate button clear it.
     * The unit picker opens only while it is non-empty, and confirm converts it with toInt.
     */
    private var checkCmptIdCodeID = ""
    /**
     * Unit price text from the last product result, written straight into edtUnitPrice.
     */
    private var unitPrice = ""
    /**
     * Supplier id passed to the product picker and stored on each row. The edit popup reloads it
     * from the row being edited.
     */
    private var supplierId = ""
    private lateinit var edAmount: EditText
    /**
     * Shows addNewWarehousing.entryList. It is created in initData, and setListener attaches click
     * listeners to it, so initData has to run before setListener.
     */
    lateinit var addStorageAdapter: AddBusinessSalesAdapter
    /**
     * Detail popup currently shown. Each build replaces the reference, and popupwindowDismiss
     * dismisses whichever popup it holds at that moment.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Document type read from the intent in initView and sent as invoiceType on save. Value "5"
     * shows the supplier row and needs a supplier before products can be picked. Value "6" shows
     * the department row and lets a department stand in for the customer checks.
     */
    private var addStockListType = "5"
    /**
     * Screen title from the intent. It is passed on to the new instance started after a successful
     * save.
     */
    private var titleMsg = ""
    /**
     * Category sent with the document and with the number query in notice.
     */
    private var invoiceCatg = "2"
    /**
     * Inventory category of the product picked in the popup. It is cleared when the edit popup
     * opens and after each add. In the edit popup, an empty value means the row keeps its own
     * category on confirm.
     */
    private var inventoryCategoryId = ""
    /**
     * Application type id and name set by the 1042 result. The current name is sent back to the
     * picker as applyTypeName.
     */
    private var applyTypeId = ""
    private var applyTypeName = ""
    /**
     * Decimal places for unit and selling prices. It starts at 4 and is replaced by the 单价 entry
     * of the digits reply. It sets the input limit, the display format and the scale of prices
     * computed back from amounts.
     */
    private var priceDigits = 4
    /**
     * Request code for the unit picker, matched in onActivityResult.
     */
    private  val ActivityResult = 1500
    /**
     * Value of the "warehouse" preference. "2" hides the application type row in initView.
     */
    private var type = ""
    /**
     * True when the system certificate parameter with certParmId "4" is checked. Save then rejects
     * an empty summary.
     */
    private  var checkFlag = false
    /**
     * Department id from the 1014 result. It is copied into the document on save only for
     * addStockListType "6".
     */
    private  var deptId = ""
    /**
     * Each of these three flags records whether its field holds a choice. That decides whether the
     * icon button clears the choice or opens the picker, and the icon switches between the add and
     * red delete images to match.
     */
    private  var departmentFlag = false
    private  var addUnitFlag = false
    private  var addStorageFlag = false
    /**
     * Set after a successful save. The next invoice-number reply on this instance then calls
     * resetDataView, which clears the flag again.
     */
    private  var editFlag = false
    /**
     * Product beans in the order they were picked. The add popup's unit picker reads the last
     * bean's cwZwclMeterUnitList from here.
     */
    private  var goodlist = ArrayList<StockInventoryAndSalesBean>()
    /**
     * Picked product beans by product id. The edit popup's unit picker reads from here.
     */
    private val pickedGoods = HashMap<String, StockInventoryAndSalesBean>()
    /**
     * Document being built. entryList holds the detail rows and is the list passed to the adapter.
     * Header fields are copied in only when save is tapped.
     */
    private  var addNewWarehousing = AddNewWarehousing()
    /**
     * Decimal places for quantities. It is 0 until the 数量 entry of the digits reply arrives. It
     * limits the quantity input and formats quantities and remaining stock.
     */
    private var numberDigits = 0

    /**
     * Obtains the view model scoped to this activity through ViewModelProvider, so it outlives
     * configuration changes of this screen.
     */
    override fun initViewModel() =
        ViewModelProvider(this).get(IndustrialAndSalesBusinessPresenter::class.java)

    override fun initView() {
        super.initView()
        // 通过DataBinding，将页面业务所需变量通知DataBinding
        mBinding.featureView = this
        // 沉浸式
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the date picker callback, so a picked date arrives in notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)

        // 设置RecyclerView分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable is required; the !! fails at once if the resource cannot be loaded.
        divider.setDrawable(
            this.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.shape_recycler_rrs
                )!!
            }
        )
        mBinding.recyclerView.addItemDecoration(divider)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // With nested scrolling off, the list's scrolling is handled by the parent layout rather
        // than by the RecyclerView itself.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // getStringExtra returns null when the extra is absent, and toString on null gives the
        // text "null". That text matches neither "5" nor "6", so neither type-specific branch
        // runs.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = titleMsg
        // The detail section header reuses the title with 明细 appended.
        mBinding.tvInfotitle.text = "${titleMsg}明细"
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        // warehouse为2时隐藏明细里的应用类型选择
        type = AppSPUtils.get("warehouse","").toString()
        if (type == "2"){
            mBinding.RlApplicationType.visibility = View.GONE
            mBinding.viewLine2.visibility = View.GONE
        }else{
            mBinding.RlApplicationType.visibility = View.VISIBLE
            mBinding.viewLine2.visibility = View.VISIBLE
        }
        // The department row and its divider are shown only for type "6". For other types they
        // keep the layout's own visibility.
        if (addStockListType =="6"){
            mBinding.RlDepartment.visibility = View.VISIBLE
            mBinding.vDepartment.visibility = View.VISIBLE
        }
        // Creates imgAdapter for the attachment grid; images can be picked and uploaded only after
        // this has run.
        initWidget()
    }

    override fun initData() {
        super.initData()
        // Requests the summary rule and the decimal-digit settings. Until the digits reply
        // arrives, the defaults priceDigits 4 and numberDigits 0 apply to all formatting.
        mViewModel.getSystemCertificateSet(this)
        mViewModel.getDigitsData(this)
        // Created here because setListener, the digits observer and the template observer all use
        // this adapter.
        addStorageAdapter = AddBusinessSalesAdapter(R.layout.item_edit_storage_business_edtails)
        mBinding.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(emptyView)
        // 设置默认日期
        mBinding.tvTime.text = getTime(Date())
        // Asks for the document number of category "2" for today's month in yyyyMM form. notice
        // repeats the query with invoiceCatg when the date changes.
        mViewModel.queryPageNumber(
            this, "2", getTimeMonth(Date()), ""
        )
        // Fetches customer categories; the observer in getData preselects the first one.
        mViewModel.getCustomerTypeList(this)
    }

    override fun setListener() {
        super.setListener()
        //新增保存
        mBinding.tvSave.setOnClickListener {
            // Rapid repeat taps are ignored, so a single tap sends at most one save.
            if (UiUtils.doubleClick()) return@setOnClickListener
            // For type "6" a chosen department satisfies the counterparty check by itself. Without
            // a department, both contact unit and customer category are needed, under one shared
            // message. Other types check the category first and then the unit, each with its own
            // message.
            if (addStockListType == "6"){
                if (mBinding.tvDepartmentProduct.text.toString().isEmpty()){
                    if (checkCmptId.isEmpty()){
                        ToastUtils.showShort("请选择部门或客户类别和往来单位")
                        return@setOnClickListener
                    }
                    if ( companyCategoryId.isEmpty()){
                        ToastUtils.showShort("请选择部门或客户类别和往来单位")
                        return@setOnClickListener
                    }
                }
            }else{
                if (companyCategoryId.isEmpty()){
                    ToastUtils.showShort("请选择客户类别")
                    return@setOnClickListener
                }
                if (checkCmptId.isEmpty()) {
                    ToastUtils.showShort("请选择往来单位")
                    return@setOnClickListener
                }
            }
            // The warehouse check reads the shown name, not whouseId.
            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                ToastUtils.showShort( "请选择仓库")
                return@setOnClickListener
            }
            // At least one detail row is required before anything is built.
            if (addNewWarehousing.entryList.size == 0) {
                ToastUtils.showShort("请添加出库明细")
                return@setOnClickListener
            }
            // The summary is copied into the document first, because the required-summary check
            // reads it from there.
            addNewWarehousing.invoiceAbstract = mBinding.tvSummaryMsg.text.toString()
            //设置：摘要必填  去校验是否有摘要
            if (checkFlag){
                if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()){
                    ToastUtils.showShort("摘要不能为空")
                    return@setOnClickListener
                }
            }
            addNewWarehousing.companyCategoryId = companyCategoryId
            addNewWarehousing.companyCategoryName = companyCategoryName
            addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
            // Drops the last three characters of the yyyy-MM-dd date to leave yyyy-MM. The date
            // text must therefore be at least three characters long.
            addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(
                0, addNewWarehousing.invoiceDate.length - 3)
            addNewWarehousing.invoiceNumber = mBinding.tvNoMsg.text.toString()
            // invoiceType carries addStockListType unchanged, including "null" when the intent had
            // no type.
            addNewWarehousing.invoiceType = addStockListType
            addNewWarehousing.checkCmptId = checkCmptId
            addNewWarehousing.checkCmptName = mBinding.tvUnitString.text.toString()
            addNewWarehousing.shippingAddress = mBinding.tvAdd.text.toString()
            addNewWarehousing.shippingAddressId = shippingAddressId
            addNewWarehousing.contactPhone = mBinding.tvPhoneMsg.text.toString()
            addNewWarehousing.whouseId = whouseId
            addNewWarehousing.whouseName = mBinding.tvWhouse.text.toString()
            addNewWarehousing.logisticsCompanyName = mBinding.tvlogisticsCompany.text.toString()
            addNewWarehousing.logisticsCompanyId = logisticsCompanyId
            addNewWarehousing.trackingNumber = mBinding.edNo.text.toString()
            addNewWarehousing.chargePersonId = chargePersonId
            addNewWarehousing.chargePerson = mBinding.tvPersonInChargeMsg.text.toString()
            addNewWarehousing.warehouseKeeperId = warehouseKeeperId
            addNewWarehousing.warehouseKeeper = mBinding.tvWarehouseKeeper.text.toString()
            addNewWarehousing.invOperatorId = invOperatorId
            addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()
            addNewWarehousing.salesmanId = salesmanId
            addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString()
            // deptId is written only for type "6"; for other types the document keeps whatever
            // deptId it already holds.
            if (addStockListType == "6"){
                addNewWarehousing.deptId = deptId
            }
            addNewWarehousing.invoiceCatg = invoiceCatg
            // fileIds goes out empty; the images travel as separate form parts built below.
            addNewWarehousing.fileIds = ""
            val builder: MultipartBody.Builder =
                MultipartBody.Builder().setType(MultipartBody.FORM)
            val imgList = mutableListOf<String>()
            // Each attached image becomes one part in selection order, named file1, file2 and so
            // on, read from its compressPath and labelled image/png. For example, two images give
            // the parts file1 with file1.png and file2 with file2.png. Both pickers turn on
            // compression, and this step reads the compressed path.
            imgAdapter?.list?.forEachIndexed { index, it ->
                val file = File(it.compressPath)
                val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
                val current = "file${index + 1}"
                val name = "$current.png"
                builder.addFormDataPart(current, name, requestFile)
                imgList.add(name)
            }
            // When no image was added, a form field with empty name and empty value is added where
            // the file parts would be.
            if (imgList.size == 0) {
                builder.addFormDataPart("", "")
            }
            // 转json
            val gson = Gson().toJson(addNewWarehousing)

            // The Gson serialization of the whole document, rows included, goes last, under the
            // field name json.
            builder.addFormDataPart("json", gson)
            // builder.build() fixes the form, and its parts are handed to the view model as a
            // mutable list.
            mViewModel.saveDepart(this@ActivityAddBusinessSalesDetails, builder.build().parts.toMutableList())
        }
        // 取消
        mBinding.tvCancel.setOnClickListener{
            finish()
        }

        // 删除或者编辑
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.Rl_close){
                // goodlist is shortened at the same position as the removed row.
                if (goodlist.size > position){
                    goodlist.removeAt(position)
                }
                addStorageAdapter.remove(position)
                // The count label shows 共N条, where N is the current size of entryList.
                mBinding.tvNumber.text = "共"+addNewWarehousing.entryList.size+"条"
            }
        }
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            val mEntryList = addStorageAdapter.data[position]
            // Tapping a row opens the edit popup prefilled from that row. The position is kept so
            // that confirm replaces the same index.
            setPopupWindow(mEntryList,position)
        }
        mBinding.tvTime.setOnClickListener {
            // Opens the shared date picker; the chosen date comes back through notice.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
        // 应用类型
        mBinding.RlApplicationType.setOnClickListener {
            // Request 1042; the result fills applyTypeId and applyTypeName.
            val intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "2")
            intent.putExtra("applyTypeName", applyTypeName)
            startActivityForResult(intent, 1042)
        }
        // 选择部门
        mBinding.RlDepartment.setOnClickListener {
            // Request 1014; the result sets the department name and deptId.
            val intent = Intent(this, ActivityTreeViewDataList::class.java)
            intent.putExtra("title", "选择部门")
            startActivityForResult(intent, 1014)

        }
        // 往来单位
        mBinding.RlUnitName.setOnClickListener {
            // While a department is chosen, the contact unit cannot be picked; the department has
            // to be removed first.
            if (mBinding.tvDepartmentProduct.text.toString() != "" ){
                ToastUtils.showShort("请删除部门")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddCurrentUnit::class.java)
            intent.putExtra("type", "2")
            // Passes the current companyCategoryId, which is empty when no category is chosen.
            intent.putExtra("companyCategoryId", companyCategoryId)
            startActivityForResult(intent, 10006)
        }
        // 客户类别
        mBinding.RlCustomerTypeName.setOnClickListener {
            if (mBinding.tvDepartmentProduct.text.toString() != "" ){
                ToastUtils.showShort("请删除部门")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        //  客户地址
        mBinding.RlAddress.setOnClickListener {
            // Addresses are listed per contact unit, so a unit has to be chosen first.
            if (checkCmptId == ""){
                ToastUtils.showShort("请选择往来单位")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddressChoiceList::class.java)
            intent.putExtra("checkCmptId",checkCmptId)
            intent.putExtra("checkName",mBinding.tvUnitString.text.toString())
            startActivityForResult(intent, 1011)
        }
        // 仓库
        mBinding.RlWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityAddWarehouse::class.java)
            // Request 1007; picking a different warehouse than the current one clears all rows.
            startActivityForResult(intent, 1007)
        }
        // 新增明细
        mBinding.FlBack.setOnClickListener {
            // Builds a new add popup on every tap.
            setAddPopupWindow()
        }
        // 选择负责人
        mBinding.RlWorkshop.setOnClickListener {
            // peopleType tells the shared 1005 result which person to fill: 0 charge person, 1
            // warehouse keeper, 2 operator, 3 salesman.
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        // 选择仓管
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            // The keeper and operator pickers also receive the document type; the charge person
            // and salesman pickers do not.
            intent.putExtra("type", addStockListType)
            startActivityForResult(intent, 1005)
        }
        // 选择经办人
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            intent.putExtra("type", addStockListType)
            startActivityForResult(intent, 1005)
        }
        // 点击展开列表
        mBinding.RlDropDown.setOnClickListener {
            // Shows the extra header fields and hides the expand row; rlFoldList reverses both.
            mBinding.LLRlMore.visibility = View.VISIBLE
            mBinding.RlDropDown.visibility = View.GONE
        }
        // 点击收起列表
        mBinding.rlFoldList.setOnClickListener {
            mBinding.LLRlMore.visibility = View.GONE
            mBinding.RlDropDown.visibility = View.VISIBLE
        }
        // 选择业务员
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        // 物流公司
        mBinding.RlCompany.setOnClickListener {
            // The logistics company picker reuses the people screen with its own request code,
            // 1009, so it does not touch peopleType.
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }

        // 删除选中的部门或添加部门
        mBinding.ivDepartmentDell.setOnClickListener {
            // With a department chosen, this icon clears it. For type "6", clearing also resets
            // customer category and unit and shows all three required markers, because save then
            // needs either a department or both of the other two. Without a department, the icon
            // opens the department picker.
            if (departmentFlag) {
                if (addStockListType == "6") {
                    mBinding.tvRedDepartment.visibility = View.VISIBLE
                    mBinding.tvRedUnit.visibility = View.VISIBLE
                    mBinding.tvRedCustomerType.visibility = View.VISIBLE
                    mBinding.tvCustomerTypeString.text = ""
                    mBinding.tvUnitString.text = ""
                    companyCategoryId = ""
                    checkCmptId = ""
                    companyCategoryName = ""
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
        // 删除选中的单位或添加单位
        mBinding.ivAddUnit.setOnClickListener {
            // Clearing the unit also clears address, phone and shippingAddressId, since the
            // address was picked for that unit. Picking a unit is blocked while a department is
            // set.
            if (addUnitFlag) {
                if (addStockListType == "6") {
                    mBinding.tvRedDepartment.visibility = View.VISIBLE
                    mBinding.tvRedUnit.visibility = View.VISIBLE
                }
                mBinding.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text = ""
                mBinding.tvPhoneMsg.setText("")
                /* 客户地址id */
                shippingAddressId = ""
            } else {
                if (mBinding.tvDepartmentProduct.text.toString() != ""){
                    ToastUtils.showShort("请删除部门")
                    return@setOnClickListener
                }
                val intent = Intent(this, ActivityAddCurrentUnit::class.java)
                intent.putExtra("type", "2")
                intent.putExtra("companyCategoryId", companyCategoryId)
                startActivityForResult(intent, 10006)
            }
        }
        // 删除选中的仓库或添加仓库
        mBinding.ivAddWarehouse.setOnClickListener {
            // Clearing the warehouse leaves the existing rows in place; only picking a different
            // warehouse through 1007 clears them.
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
        mBinding.rlVoucherTemplateName.setOnClickListener {
            // Templates are requested per warehouse, so a warehouse is required first.
            if (TextUtils.isEmpty(whouseId)){
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            val intent = Intent(this, OutLibraryTemplateActivity::class.java)
            intent.putExtra("title", "选择出库模板")
            intent.putExtra("invoiceType", addStockListType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1024)
        }
        mBinding.rlDelete.setOnClickListener {
            // Removes the template. The picked-product list, template name and all rows are
            // cleared, and the multiplier goes back to 1 and is disabled. Setting that text fires
            // the multiplier watcher, which runs resetNumView over the now empty list.
            goodlist = ArrayList()
            mBinding.tvVoucherTemplateName.text = ""
            // 同时清空待保存的明细
            addNewWarehousing.entryList.clear()
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共"+addNewWarehousing.entryList.size+"条"
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.tvOutAccountNumValue.isEnabled = false
        }

        // Multiplier for the template rows. Every change rescales all rows from their
        // originQuantity.
        mBinding.tvOutAccountNumValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val beishu = mBinding.tvOutAccountNumValue.text.toString()
                println("beishu==$beishu")
                // Empty input or "0" is treated as 1, so the rows fall back to their template
                // quantities rather than becoming zero.
                if (beishu == "0" || TextUtils.isEmpty(beishu)){
                    resetNumView("1")
                }else{
                    resetNumView(beishu)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Rescales every row by num. The quantity, kept in invoiceAmount, becomes num ×
     * originQuantity. The cost amount, kept in invoiceQuantity, becomes quantity × unitPrice, and
     * salesAmount becomes quantity × sellingPrice, each with scale 2 and a blank price taken as 0.
     * Example: num 3, originQuantity 2, unitPrice 1.5 and sellingPrice 2 give 6, 9 and 12. Because
     * every run starts from originQuantity, repeated changes do not compound.
     */
    private fun resetNumView(num:String){
        addStorageAdapter.data.forEachIndexed{position,it->
            it.invoiceAmount  = BigDecimalUtils.mul(num,it.originQuantity,2)
            // 金额：数量 x 单价
            it.invoiceQuantity = BigDecimalUtils.mul(it.invoiceAmount,
                if (TextUtils.isEmpty(it.unitPrice)) "0" else it.unitPrice,2)
            // 销售额 =数量 * 销售单价
            it.salesAmount = BigDecimalUtils.mul(it.invoiceAmount, if (TextUtils.isEmpty(it.sellingPrice)) "0" else it.sellingPrice, 2)
            // Each changed row is redrawn on its own instead of refreshing the whole list.
            addStorageAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Each branch checks its own request code together with RESULT_OK and then dereferences data
     * with !!. A picker that returns RESULT_OK must therefore also return an Intent carrying its
     * extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 应用类型列表选择返回
        if (requestCode == 1042 && resultCode == Activity.RESULT_OK) {
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding.tvApplicationTypeMsg.text = applyTypeName
        }
        // 选择部门
        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            // For type "6" a department replaces the counterparty. Category and unit are cleared,
            // and only the department's required marker stays visible.
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = data.getStringExtra("parentId").toString()
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            if (addStockListType == "6") {
                mBinding.tvRedDepartment.visibility = View.VISIBLE
                mBinding.tvRedUnit.visibility = View.GONE
                mBinding.tvRedCustomerType.visibility = View.GONE
                mBinding.tvCustomerTypeString.text = ""
                mBinding.tvUnitString.text = ""
                companyCategoryId = ""
                checkCmptId = ""
                companyCategoryName = ""
            }
        }
        // 往来单位
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            // A new contact unit makes the earlier address and phone stale. Those and
            // shippingAddressId are cleared before the addresses of the new id are requested.
            mBinding.tvUnitString.text =  data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
            /* 客户地址 */
            mBinding.tvAdd.text = ""
            /* 电话 */
            mBinding.tvPhoneMsg.setText("")
            /* 客户地址id */
            shippingAddressId = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            if (addStockListType == "6") {
                mBinding.tvRedDepartment.visibility = View.GONE
                mBinding.tvRedUnit.visibility = View.VISIBLE
            }
            mViewModel.getShippingAddressList(this, checkCmptId)

        }
        //客户列表选择返回地址
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // The address picker returns name, id and phone; the phone passes through
            // StringUtil.setNullToNullStr before display.
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            /* 客户地址id */
            shippingAddressId = data.getStringExtra("id").toString()
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr( data.getStringExtra("phone")))
        }

        // 增加商品or编辑商品收货仓库列表选择返回方法
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            // Rows were picked for the previous warehouse, so a different id clears entryList and
            // the count. Choosing the same warehouse again keeps the rows.
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val id = data.getStringExtra("whouseId").toString()
            addStorageFlag = true
            mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            if (id != whouseId) {
                whouseId = id
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共"+addNewWarehousing.entryList.size+"条"
            }
        }

        // 物流公司返回
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }

        // 选择联系人返回
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // peopleType was set by the button that opened the picker. A value outside 0 to 3
            // drops the result.
            when (peopleType) {
                0 -> {
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 -> {
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 -> {
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        // 商品选择返回
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            // Fills the popup that opened the product picker. Request 1008 is only started from a
            // popup, so the lateinit view fields are already set. The picked bean is appended to
            // goodlist and stored by product id for the unit pickers.
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            // This id enables the unit picker and becomes the row's product id on confirm.
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            tvRemainingAmount.text = data.getStringExtra("quantityBalance")
            unitPrice = data.getStringExtra("unitPrice").toString()
            inventoryCategoryId =  data.getStringExtra("inventoryCategoryId").toString()
            // Setting the two price fields fires their watchers, which recompute both amounts from
            // the quantity already typed.
            edtUnitPrice.setText(unitPrice)
            edSellingPrice.setText(getStr2(data.getStringExtra("sellingPrice").toString()))
            // The whole bean is kept because its cwZwclMeterUnitList feeds the unit pickers. The
            // cast fails if the data extra is missing or of another type.
            val mStockBean = data.getSerializableExtra("data")
                    as StockInventoryAndSalesBean
            goodlist.add(mStockBean)
            pickedGoods[checkCmptIdCodeID] = mStockBean
            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")
            /*根据返回的数据来展示品牌和颜色：1、有数据显示 2：没数据隐藏
      * */
            if (commColor != null && commColor.isNotEmpty() && commColor != "null") {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "$commColor"
            } else {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE
            }
            if (commBrand != null && commBrand.isNotEmpty() && commBrand != "null") {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "$commBrand"
            } else {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            }
        }
        // 供应商返回
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // The supplier result fills the open popup and sets the id that is later sent to the
            // product picker.
            tvSupplierMsg.text = data!!.getStringExtra("checkCmptName")
            supplierId = data.getStringExtra("checkCmptId").toString()
        }

        //计量单位选择返回
        if (requestCode == ActivityResult && resultCode == Activity.RESULT_OK) {
            val name = data!!.getStringExtra("name")
            data.getStringExtra("unitRate")
            edUnit.text = StringUtil.setNullToNullStr(name)
            val basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
            val unitPrice = data.getStringExtra("unitPrice")
            val balanceNum = data.getStringExtra("quantityBalance") // 剩余库存
            // Remaining stock is formatted to numberDigits only when both basicUnitQuantity and
            // quantityBalance are returned; otherwise it shows "0". toBigDecimal fails on
            // non-numeric text.
            if (!basicUnitQuantity.isNullOrEmpty() && !balanceNum.isNullOrEmpty()) {
                tvRemainingAmount.text = NumberFormatUtils.formatToNumber(
                    balanceNum.toBigDecimal(),
                    numberDigits
                )
            } else {
                tvRemainingAmount.text = "0"
            }

            //单价
            if (!unitPrice.isNullOrEmpty()) {
                // The unit price is formatted to priceDigits, or "0" when missing. Setting it
                // fires the price watcher, so the amount follows the new unit's price.
                edtUnitPrice.setText(
                    NumberFormatUtils.formatToNumber(
                        unitPrice.toBigDecimal(),
                        priceDigits
                    )
                )
            } else {
                edtUnitPrice.setText("0")
            }
        }

        // The gallery was opened with the current selection, so its result replaces the list. The
        // camera result below is appended instead.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(result)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            // Camera shots are added to the images already attached.
            selectList.addAll(result)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        // 客户类别
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            // A new customer category clears the chosen contact unit's name and id and sets its
            // icon back to add.
            companyCategoryId = data!!.getStringExtra("id").toString()
            companyCategoryName = data.getStringExtra("name").toString()
            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId =""
        }
        // 选择出库凭证模板
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            // A template was chosen. The multiplier is enabled and set to 1, and the delete button
            // and multiplier are shown. The template rows are then requested for this warehouse,
            // date, period and contact unit.
            val id = data!!.getStringExtra("voucherTemplateId").toString()
            val templateName = data.getStringExtra("voucherTemplateName").toString()
            val invoiceType = data.getStringExtra("invoiceType").toString()
            val simpleEntry = data.getStringExtra("simpleEntry").toString()
            // simpleEntry is handed to the adapter exactly as returned.
            addStorageAdapter.enableSimpleEntry(simpleEntry)
            mBinding.tvVoucherTemplateName.text = templateName
            mBinding.tvOutAccountNumValue.isEnabled = true
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility = View.VISIBLE
            val invoiceDate = mBinding.tvTime.text.toString()
            // The period argument is the date text minus its last three characters, the same
            // yyyy-MM used on save.
            mViewModel.getVoucherTemplateEntry(
                this, id, invoiceType, invoiceDate.substring(0, invoiceDate.length - 3),
                whouseId, invoiceDate, checkCmptId
            )
        }
    }

    /**
     * Registers the view model observers. They are tied to this activity's lifecycle, so replies
     * after destruction are not delivered here.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnCustomerManagementBean()
            .observe(this, Observer { result ->
                if (result.code == 1 && result.data != null
                    && result.data!!.size > 0
                ) {
                    // The first category of a non-empty reply with code 1 is preselected. If the
                    // reply arrives after a manual choice, it overwrites that choice.
                    companyCategoryId = result.data!![0].id.toString()
                    companyCategoryName = result.data!![0].name
                    mBinding.tvCustomerTypeString.text = companyCategoryName
                }
            })
        mViewModel.returnSystemCertificateSet()
            .observe(this,Observer{
                if (it.code ==1 && it.data != null){
                    // Only the parameter with certParmId "4" is read. isChecked "1" makes the
                    // summary required and shows its red marker. The !! fails if the reply carries
                    // no parameter list.
                    it.data?.cwZwclSysCertificateParm!!.forEach { bean ->
                        if (bean.certParmId == "4") {
                            checkFlag = bean.isChecked == "1"
                            mBinding.tvRedSummary.visibility = if (checkFlag) View.VISIBLE else View.GONE
                        }
                    }
                }else{
                    ToastUtils.showShort(it.msg)
                }
            })

        mViewModel.returnDigitsData()
            .observe(this, Observer {
                if (it.code == 1) {
                    // Only the entries named 单价 and 数量 are used, and an empty decimalDigits keeps
                    // the current value. For example, decimalDigits "2" under 单价 sets priceDigits
                    // to 2.
                    if (it.data != null && it.data!!.isNotEmpty() && it.data!!.size > 0) {
                        val list = it.data
                        list?.forEach { digit->
                            if (digit.categoryName == "单价"){
                                if (!digit.decimalDigits.isNullOrEmpty())
                                    priceDigits = digit.decimalDigits.toInt()
                            }
                            if (digit.categoryName  == "数量"){
                                if (!digit.decimalDigits.isNullOrEmpty())
                                    numberDigits = digit.decimalDigits.toInt()
                            }

                        }
                        // The adapter gets the new digits and redraws, so existing rows reformat.
                        addStorageAdapter.setNumberDigits(numberDigits)
                        addStorageAdapter.setPriceDigits(priceDigits)
                        addStorageAdapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        mViewModel.returnInvoiceNumber()
            .observe(this@ActivityAddBusinessSalesDetails, Observer {
                // Shows the returned number. When editFlag is set after a save, the form is
                // cleared too.
                mBinding.tvNoMsg.text = it.data
                if (editFlag){
                    resetDataView()
                }
            })
        //新增按钮返回
        mViewModel.returnInvoicesSaveBean()
            .observe(this@ActivityAddBusinessSalesDetails, Observer {
                // On success this screen restarts itself. A new instance with the same title and
                // type is launched 100 ms later on the main thread, and this one finishes at once.
                if (it.code == 1) {
                    ToastUtils.showShort("新增成功")
                    editFlag = true
                    // The launch is posted through a Handler on the main looper, so it runs after
                    // this callback and after finish() has been called.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val intent = Intent(this@ActivityAddBusinessSalesDetails, ActivityAddBusinessSalesDetails::class.java)
                        intent.putExtra("title",titleMsg)
                        intent.putExtra("addStockListType",addStockListType)
                        startActivity(intent)
                    }, 100)
                    finish()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        /* 选择模板回调 */
        mViewModel.getMVoucherTemplateEntryData()
            .observe(this@ActivityAddBusinessSalesDetails, Observer {
                // Rebuilds entryList from the template rows; a null list gives no rows. Any
                // earlier rows, including hand-added ones, are dropped first.
                addNewWarehousing.entryList.clear()
                (it.data ?: ArrayList()).forEach { template ->
                    val list = AddNewWarehousing.EntryList()
                    //商品编码ID
                    list.checkCmptId = template.checkCmptId.toInt()
                    // checkCmptId of each template row must parse as an Int, or the conversion
                    // just above throws.
                    list.checkCmptCode = template.checkCmptCode
                    //商品名称
                    list.checkCmptName = template.checkCmptName
                    //数量
                    list.invoiceAmount = template.invoiceAmount
                    //金额
                    list.invoiceQuantity = template.invoiceQuantity
                    //备注
                    list.invoiceRemark = template.invoiceRemark
                    //规格型号
                    list.specs = template.specs
                    //库存余额
                    list.quantityBalance = template.quantityBalance
                    //单价
                    list.unitPrice = if (TextUtils.isEmpty(template.unitPrice)) "0" else template.unitPrice
                    //销售金额
                    list.salesAmount = template.salesAmount
                    //销售单价
                    list.sellingPrice = template.sellingPrice
                    //品牌
                    list.commBrand = template.commBrand
                    //颜色
                    list.commColor = template.commColor
                    list.inventoryCategoryId = template.inventoryCategoryId
                    list.goodsUnit = template.goodsUnit
                    // originQuantity keeps the template quantity as the base that resetNumView
                    // multiplies.
                    list.originQuantity = template.invoiceAmount
                    list.supplierId = template.supplierId
                    addNewWarehousing.entryList.add(list)
                }

                // The adapter gets the rebuilt list and the count label follows.
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            })
    }

    /**
     * Clears the contact unit, warehouse, summary, people, rows, department and images after a
     * save. Date, number, customer category, address, phone, logistics company and the template
     * fields are left as they are. For type "6" the department and unit required markers are shown
     * again.
     */
    fun resetDataView(){
        editFlag = false
        checkCmptId = ""
        mBinding.tvUnitString.text = ""
        whouseId = ""
        mBinding.tvWhouse.text = ""
        mBinding.tvSummaryMsg.setText(null)
        chargePersonId = ""
        mBinding.tvPersonInChargeMsg.text = ""
        warehouseKeeperId = ""
        mBinding.tvWarehouseKeeper.text = ""
        invOperatorId = ""
        mBinding.tvInvOperator.text = ""
        salesmanId = ""
        mBinding.tvSalesmanMsg.text = ""
        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
        addUnitFlag = false
        addStorageFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.tvDepartmentProduct.text = ""
        deptId = ""
        departmentFlag = false
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        if (addStockListType == "6") {
            mBinding.tvRedDepartment.visibility = View.VISIBLE
            mBinding.tvRedUnit.visibility = View.VISIBLE
        }
        // The attached images are dropped and the grid redrawn empty.
        selectList.clear()
        imgAdapter?.setList(selectList)
        imgAdapter?.notifyDataSetChanged()
    }
    //点击空白处时 隐藏
    private fun popupwindowDismiss() {
        // Clearing the product id means a tap on the unit field does nothing until another product
        // is set.
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /**
     * Which person field the next 1005 result fills. It is set just before each people picker is
     * launched.
     */
    private var peopleType = 0
    // 编辑明细弹窗
    private fun setPopupWindow(
        entryList: AddNewWarehousing.EntryList,position:Int
    ) {
        // Edit popup. It inflates a new layout, rebinds the shared view fields to it, prefills
        // them from entryList, and on confirm replaces the row at position.
        val mPopView: View = LayoutInflater.from(this).inflate(
            R.layout.addbusinesspopupwindow,
            null,
            false
        )
        // Full-screen popup. With a transparent background, focus and outside touch, taps outside
        // can close it, and the layout's LL_diss area and tv_dismiss close it through
        // popupwindowDismiss.
        mpopCompany = PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        mPopView.measure(w, h)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        //        表示Popup的背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // Only this second softInputMode assignment takes effect, so the popup resizes when the
        // keyboard opens.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //控件
        val LL_diss: LinearLayout = mPopView.findViewById(R.id.LL_diss)

        //商品信息
        val Rl_code = mPopView.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tv_again = mPopView.findViewById<TextView>(R.id.tv_again)!!
        val tv_add = mPopView.findViewById<TextView>(R.id.tv_add)!!
        val yourEditText = mPopView.findViewById<EditText>(R.id.edNumber)!!
        //金额
        edAmount = mPopView.findViewById(R.id.edAmount)
        val edRemark = mPopView.findViewById<EditText>(R.id.edRemark)!!
        //销售单价
        edSellingPrice = mPopView.findViewById(R.id.ed_sellingPrice)
        val tv_dismiss = mPopView.findViewById<TextView>(R.id.tv_dismiss)!!
        //销售金额
        val yourEditTextSellingAmount =
            mPopView.findViewById<EditText>(R.id.ed_amount_of_selling_price)
        edtUnitPrice = mPopView.findViewById(R.id.edt_unitPrice)
        //剩余数量
        tvRemainingAmount = mPopView.findViewById(R.id.tv_remaining_amount)
        //供应商
        val Rl_supplier: RelativeLayout = mPopView.findViewById(R.id.Rl_supplier)
        val viewSupplierLine: View = mPopView.findViewById(R.id.Rl_supplier_line)
       // 商品信息编码
        tvStockMsg = mPopView.findViewById(R.id.tv_stock_msg)
        //商品信息名称
        tvCodeName = mPopView.findViewById(R.id.tv_code_name)
        //规格型号
        edSpecification = mPopView.findViewById(R.id.ed_specification)
        //计量单位
        edUnit = mPopView.findViewById(R.id.ed_unit)
        //供应商名字
        tvSupplierMsg = mPopView.findViewById(R.id.tv_supplier_msg)
        // 品牌
        tvBrand =   mPopView.findViewById(R.id.ed_brand)
        //颜色
        tvBrandColor =   mPopView.findViewById(R.id.ed_brand_color)
        // 颜色分割线
        viewBrandColorLine = mPopView.findViewById(R.id.view_brandcolor_line)
        // 品牌分割线
        viewBrandLine =  mPopView.findViewById(R.id.view_brand_line)
        //颜色模块
        rlBrandcolor = mPopView.findViewById(R.id.rl_brandcolor)
        //品牌模块
        rlBrand = mPopView.findViewById(R.id.rl_brand)
        //赋值
        tvBrand.text = entryList.commBrand
        tvBrandColor.text = entryList.commColor

        // 隐藏累加按钮  此页面不用累加
        tv_again.visibility = View.GONE
        // A blank unit price shows as 0, formatted to priceDigits.
        edtUnitPrice.setText(NumberFormatUtils.formatToNumber((if (TextUtils.isEmpty(entryList.unitPrice)) "0" else entryList.unitPrice).toBigDecimal(),priceDigits))
        //赋值
        val isHideAmount = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        // When PowerBean.stock_out_hide_amount is set, these four price and amount rows are
        // hidden. Confirm still copies their field values into the row.
        mPopView.findViewById<RelativeLayout>(R.id.layout_amount).visibility = isHideAmount
        mPopView.findViewById<RelativeLayout>(R.id.layout_price).visibility = isHideAmount
        mPopView.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = isHideAmount
        mPopView.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = isHideAmount
        tvSupplierMsg.text = entryList.supplierName
        supplierId = entryList.supplierId
        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        // The edited row's product id enables the unit picker and is reused on confirm unless
        // another product is picked here.
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        // Cleared so that confirm keeps the row's own category unless a new product is picked in
        // this popup.
        inventoryCategoryId = ""
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit
        // Stored values are reformatted for display: stock and amount to two decimals, quantity to
        // numberDigits. For example, quantity "2.5" with numberDigits 2 shows 2.50.
        tvRemainingAmount.text = getMoneyStr(entryList.quantityBalance)
        yourEditText.setText(getYLStr(entryList.invoiceAmount.toString()))
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        edRemark.setText(entryList.invoiceRemark)
        //设置小数位数
        edSellingPrice.setText(StringUtil.getNumberDigits2(entryList.sellingPrice, priceDigits))
        // The sales amount is shown with two decimals, through the same helper that formats the
        // selling price.
        yourEditTextSellingAmount.setText(
            StringUtil.getNumberDigits2(
                entryList.salesAmount, 2
            )
        )
        tv_dismiss.setOnClickListener {
            popupwindowDismiss()
        }
        LL_diss.setOnClickListener { //点击空白处时 隐藏
            popupwindowDismiss()
        }
        // The supplier row appears only for type "5", matching the supplier check on the product
        // row.
        if (addStockListType == "5") {
            viewSupplierLine.visibility = View.VISIBLE
            Rl_supplier.visibility = View.VISIBLE
        } else {
            viewSupplierLine.visibility = View.GONE
            Rl_supplier.visibility = View.GONE
        }
        Rl_code.setOnClickListener {
            // Product picking needs a supplier for type "5" and a warehouse for every type,
            // checked in that order.
            if (tvSupplierMsg.text.isNullOrEmpty()
                && addStockListType == "5"
            ) {
                ToastUtils.showShort(R.string.stock_supplier)
            } else if (mBinding.tvWhouse.text.isNullOrEmpty()) {
                //请先选择仓库
                ToastUtils.showShort(R.string.select_warehouse_please)
            } else {
                val intent = Intent(this, ActivityAddStockList::class.java)
                intent.putExtra("addStockListType", addStockListType)
                intent.putExtra("fromType", "1")
                intent.putExtra("supplierId", supplierId)
                // The first seven characters of the yyyy-MM-dd text give yyyy-MM.
                val invoicePeriod = mBinding.tvTime
                    .text.toString().substring(0, 7)
                intent.putExtra("invoicePeriod", invoicePeriod)
                intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
                intent.putExtra("customerId", checkCmptId)
                intent.putExtra("whouseId", whouseId)
                // The edit popup also sends the date, the customer and type "+"; the add popup
                // sends type "" and neither date nor customer.
                intent.putExtra("type", "+")
                startActivityForResult(intent, 1008)
            }
        }

        // 设置显示数量的小数位数
        CursorUtils.setDecimal(yourEditText, numberDigits)
        // Input limits: quantity to numberDigits, both prices to priceDigits, and both amounts to
        // two places.
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(yourEditTextSellingAmount, 2)
        // 数量变化：重算金额和销售金额
        yourEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Quantity drives both totals with scale 2, and blank prices count as 0; quantity 4
            // with prices 2.5 and 3 gives 10 and 12. These watchers are attached after the prefill
            // above, so the popup first shows the row's stored amounts until a field is edited.
            override fun afterTextChanged(s: Editable?) {
                val number = yourEditText.text.toString()
                val price = edtUnitPrice.text.toString()
                val sellingPrice = edSellingPrice.text.toString()
                // Writing the amount here does not feed back, because the amount watcher acts only
                // while the amount field has focus.
                edAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(price)) "0" else price, 2))
                yourEditTextSellingAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(sellingPrice)) "0" else sellingPrice, 2))
            }
        })
        // 单价变化：重算金额（正在输入金额时不处理）
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Amount and unit price feed each other. This watcher skips while the amount field
                // has focus, and the amount watcher acts only while it has focus. A typed amount
                // therefore sets the price without the price writing the amount back.
                if (edAmount.hasFocus()) return
                val number = yourEditText.text.toString()
                val price = edtUnitPrice.text.toString()
                edAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(price)) "0" else price, 2))
            }
        })
        // 手动输入金额：反算单价
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs only for the user's own typing in the amount field; programmatic writes
                // from the other watchers arrive without focus and are ignored.
                if (!edAmount.hasFocus()) return
                val number = yourEditText.text.toString().toBigDecimalOrNull()
                val amount = edAmount.text.toString().toBigDecimalOrNull()
                if (number == null || amount == null || number.signum() == 0) return
                // Unit price = amount ÷ quantity to priceDigits places, rounded HALF_UP, for
                // example 10 ÷ 3 with 4 digits gives 3.3333. Non-numeric input or a zero quantity
                // leaves the price unchanged.
                edtUnitPrice.setText(amount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
            }
        })
        // 销售单价变化：重算销售金额（正在输入销售金额时不处理）
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same focus rule as the cost pair, applied to selling price and selling amount.
                if (yourEditTextSellingAmount.hasFocus()) return
                val number = yourEditText.text.toString()
                val sellingPrice = edSellingPrice.text.toString()
                yourEditTextSellingAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(sellingPrice)) "0" else sellingPrice, 2))
            }
        })
        // 手动输入销售金额：反算销售单价
        yourEditTextSellingAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only typing in the sales amount field itself recomputes the selling price.
                if (!yourEditTextSellingAmount.hasFocus()) return
                val number = yourEditText.text.toString().toBigDecimalOrNull()
                val salesAmount = yourEditTextSellingAmount.text.toString().toBigDecimalOrNull()
                if (number == null || salesAmount == null || number.signum() == 0) return
                // Example: sales amount 25 and quantity 4 with 4 digits give 6.2500.
                edSellingPrice.setText(salesAmount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
            }
        })

        edUnit.setOnClickListener {
            // The unit list comes from pickedGoods by product id. A row whose product was not
            // picked in this screen, such as a template row, sends no data extra.
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId",
                    StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName",
                    StringUtil.setNullToNullStr(edUnit.text.toString()))
                // 传商品的计量单位
                pickedGoods[checkCmptIdCodeID]?.let { good ->
                    Bundle().apply {
                        putSerializable("data", good.cwZwclMeterUnitList as Serializable)
                    }.also { intent.putExtras(it) }
                }
                // The result comes back under ActivityResult and updates unit, stock and unit
                // price in this popup.
                startActivityForResult(intent, ActivityResult)
            }
        }
        // 确定
        tv_add.setOnClickListener {
            // Confirm needs a product code and a quantity. The quantity is compared as a Double,
            // so 0, 0.0 and 0.00 are all rejected.
            if (tvStockMsg.text == null || tvStockMsg.text.isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (yourEditText.text == null || yourEditText.text!!.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (yourEditText.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val sub_storage = AddNewWarehousing.EntryList()
            sub_storage.supplierName = tvSupplierMsg.text.toString()
            sub_storage.supplierId = supplierId
            // The product id text becomes the row's Int id.
            sub_storage.checkCmptId = checkCmptIdCodeID.toInt()
            sub_storage.checkCmptCode = tvStockMsg.text.toString()
            sub_storage.checkCmptName = tvCodeName.text.toString()
            sub_storage.invoiceAmount = yourEditText.text.toString()
            sub_storage.invoiceQuantity = edAmount.text.toString()
            sub_storage.invoiceRemark = edRemark.text.toString()
            sub_storage.goodsUnit = edUnit.text.toString()
            sub_storage.specs = edSpecification.text.toString()
            sub_storage.sellingPrice = edSellingPrice.text.toString()
            sub_storage.salesAmount = yourEditTextSellingAmount.text.toString()
            sub_storage.quantityBalance = tvRemainingAmount.text.toString()
            sub_storage.unitPrice = edtUnitPrice.text.toString()
            sub_storage.salesAmount = yourEditTextSellingAmount.text.toString()
            // inventoryCategoryId is taken from a product picked in this popup, else from the row
            // being edited.
            sub_storage.inventoryCategoryId = if (inventoryCategoryId.isNotEmpty()) inventoryCategoryId else entryList.inventoryCategoryId
            // originQuantity is reset to the typed quantity, so a later multiplier change scales
            // from this value.
            sub_storage.originQuantity = yourEditText.text.toString()
            sub_storage.commBrand = tvBrand.text.toString()
            sub_storage.commColor = tvBrandColor.text.toString()
            //修改操作
            addNewWarehousing.entryList.set(position, sub_storage)
            // The adapter gets the document type, then the list with the replaced row; size and
            // order are unchanged.
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            // Closing also clears checkCmptIdCodeID for the next popup.
            popupwindowDismiss()
        }

        Rl_supplier.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "供应商")
            intent.putExtra("invoiceType", addStockListType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1012)
        }

        //显示PopupWindow
        //获取根布局
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        // Shown anchored to the bottom of the window that holds mPopView.
        mpopCompany.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0)

    }


    //增加显示PopupWindow
    private fun setAddPopupWindow() {
        // Add popup. It uses the same layout, rebinding and watchers as the edit popup, but starts
        // empty, keeps the accumulate button, and appends rows instead of replacing one.
        val mPopView: View = LayoutInflater.from(this).inflate(
            R.layout.addbusinesspopupwindow,
            null,
            false
        )
        mpopCompany = PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        mPopView.measure(w, h)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        //        表示Popup的背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //控件
        val LL_diss: LinearLayout = mPopView.findViewById(R.id.LL_diss)


        //商品信息
        val Rl_code = mPopView.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tv_again = mPopView.findViewById<TextView>(R.id.tv_again)!!
        val tv_add = mPopView.findViewById<TextView>(R.id.tv_add)!!
        val EdNumber = mPopView.findViewById<EditText>(R.id.edNumber)!!
        //金额
        edAmount = mPopView.findViewById(R.id.edAmount)
        val edRemark = mPopView.findViewById<EditText>(R.id.edRemark)!!
        //销售单价
        edSellingPrice = mPopView.findViewById(R.id.ed_sellingPrice)
        val tv_dismiss = mPopView.findViewById<TextView>(R.id.tv_dismiss)!!
        //销售金额
        val yourEditTextSellingAmount =
            mPopView.findViewById<EditText>(R.id.ed_amount_of_selling_price)
        // Brand and colour views are bound here but filled only when a product result arrives.
        tvBrand =   mPopView.findViewById(R.id.ed_brand)
        tvBrandColor =   mPopView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = mPopView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine =  mPopView.findViewById(R.id.view_brand_line)
        rlBrandcolor = mPopView.findViewById(R.id.rl_brandcolor)
        rlBrand = mPopView.findViewById(R.id.rl_brand)
        //单价
        edtUnitPrice = mPopView.findViewById(R.id.edt_unitPrice)
        //剩余数量
        tvRemainingAmount = mPopView.findViewById(R.id.tv_remaining_amount)
        //供应商
        val Rl_supplier: RelativeLayout = mPopView.findViewById(R.id.Rl_supplier)
        val viewSupplierLine: View = mPopView.findViewById(R.id.Rl_supplier_line)
        //赋值
        val isHideAmount = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        // Hides the same four price and amount rows as in the edit popup when the permission flag
        // is set.
        mPopView.findViewById<RelativeLayout>(R.id.layout_amount).visibility = isHideAmount
        mPopView.findViewById<RelativeLayout>(R.id.layout_price).visibility = isHideAmount
        mPopView.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = isHideAmount
        mPopView.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = isHideAmount
        // 商品信息编码
        tvStockMsg = mPopView.findViewById(R.id.tv_stock_msg)
        //商品信息名称
        tvCodeName = mPopView.findViewById(R.id.tv_code_name)
        //规格型号
        edSpecification = mPopView.findViewById(R.id.ed_specification)
        //计量单位
        edUnit = mPopView.findViewById(R.id.ed_unit)
        //供应商名字
        tvSupplierMsg = mPopView.findViewById(R.id.tv_supplier_msg)

        tv_dismiss.setOnClickListener {
            popupwindowDismiss()
        }
        LL_diss.setOnClickListener { //点击空白处时 隐藏
            popupwindowDismiss()
        }
        if (addStockListType == "5") {
            viewSupplierLine.visibility = View.VISIBLE
            Rl_supplier.visibility = View.VISIBLE
        } else {
            viewSupplierLine.visibility = View.GONE
            Rl_supplier.visibility = View.GONE
        }
        // Same order of checks as in the edit popup: supplier for type "5", then warehouse.
        Rl_code.setOnClickListener {
            if (tvSupplierMsg.text.isNullOrEmpty()
                && addStockListType == "5"
            ) {
                ToastUtils.showShort(R.string.stock_supplier)
            } else if (mBinding.tvWhouse.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.select_warehouse_please)
            } else {
                val intent = Intent(this, ActivityAddStockList::class.java)
                intent.putExtra("addStockListType", addStockListType)
                // The period is the first seven characters of the yyyy-MM-dd date.
                val invoicePeriod = mBinding.tvTime.text.toString().substring(0, 7)
                intent.putExtra("invoicePeriod", invoicePeriod)
                intent.putExtra("fromType", "1")
                intent.putExtra("supplierId", supplierId)
                intent.putExtra("whouseId", whouseId)
                // Type "" and no customer or date distinguish this request from the edit popup's.
                intent.putExtra("type", "")
                startActivityForResult(intent, 1008)
            }
        }
        // 设置显示数量的小数位数
        CursorUtils.setDecimal(EdNumber, numberDigits)
        // The same input limits as the edit popup, set before the watchers are attached.
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(yourEditTextSellingAmount, 2)

        // 数量变化：重算金额和销售金额
        EdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val number = EdNumber.text.toString()
                val price = edtUnitPrice.text.toString()
                val sellingPrice = edSellingPrice.text.toString()
                edAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(price)) "0" else price, 2))
                yourEditTextSellingAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(sellingPrice)) "0" else sellingPrice, 2))
            }
        })
        // 单价变化：重算金额（正在输入金额时不处理）
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (edAmount.hasFocus()) return
                val number = EdNumber.text.toString()
                val price = edtUnitPrice.text.toString()
                edAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(price)) "0" else price, 2))
            }
        })
        // 手动输入金额：反算单价
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!edAmount.hasFocus()) return
                val number = EdNumber.text.toString().toBigDecimalOrNull()
                val amount = edAmount.text.toString().toBigDecimalOrNull()
                if (number == null || amount == null || number.signum() == 0) return
                edtUnitPrice.setText(amount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
            }
        })
        // 销售单价变化：重算销售金额（正在输入销售金额时不处理）
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (yourEditTextSellingAmount.hasFocus()) return
                val number = EdNumber.text.toString()
                val sellingPrice = edSellingPrice.text.toString()
                yourEditTextSellingAmount.setText(BigDecimalUtils.mul(
                    if (TextUtils.isEmpty(number)) "0" else number,
                    if (TextUtils.isEmpty(sellingPrice)) "0" else sellingPrice, 2))
            }
        })
        // 手动输入销售金额：反算销售单价
        yourEditTextSellingAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!yourEditTextSellingAmount.hasFocus()) return
                val number = EdNumber.text.toString().toBigDecimalOrNull()
                val salesAmount = yourEditTextSellingAmount.text.toString().toBigDecimalOrNull()
                if (number == null || salesAmount == null || number.signum() == 0) return
                edSellingPrice.setText(salesAmount.divide(number, priceDigits, RoundingMode.HALF_UP).toPlainString())
            }
        })
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra(
                    "checkCmptId",
                    StringUtil.setNullToNullStr(checkCmptIdCodeID)
                )
                intent.putExtra(
                    "unitName",
                    StringUtil.setNullToNullStr(edUnit.text.toString())
                )
                // Sends the unit list of the last bean in goodlist, which is the product most
                // recently picked in any popup.
                if (goodlist.size > 0) {
                    // 传最近选择商品的计量单位
                    val bundle = Bundle().apply {
                        // The cast to Serializable fails if cwZwclMeterUnitList does not implement
                        // it.
                        putSerializable(
                            "data",
                            goodlist[goodlist.size - 1].cwZwclMeterUnitList as Serializable
                        )
                    }
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, ActivityResult)
            }
        }

        // 完成
        tv_add.setOnClickListener {
            // Validation matches the edit popup: product code present and quantity non-empty and
            // not zero.
            if (tvStockMsg.text == null || tvStockMsg.text.isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (EdNumber.text == null || EdNumber.text!!.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (EdNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val sub_storage = AddNewWarehousing.EntryList()
            sub_storage.supplierName = tvSupplierMsg.text.toString()
            sub_storage.supplierId = supplierId
            sub_storage.checkCmptId = checkCmptIdCodeID.toInt()
            sub_storage.checkCmptCode = tvStockMsg.text.toString()
            sub_storage.checkCmptName = tvCodeName.text.toString()
            sub_storage.invoiceAmount = EdNumber.text.toString()
            sub_storage.invoiceQuantity = edAmount.text.toString()
            sub_storage.invoiceRemark = edRemark.text.toString()
            sub_storage.goodsUnit = edUnit.text.toString()
            sub_storage.specs = edSpecification.text.toString()
            sub_storage.sellingPrice = edSellingPrice.text.toString()
            sub_storage.salesAmount = yourEditTextSellingAmount.text.toString()
            sub_storage.quantityBalance = tvRemainingAmount.text.toString()
            sub_storage.unitPrice = edtUnitPrice.text.toString()
            sub_storage.commBrand = tvBrand.text.toString()
            sub_storage.commColor = tvBrandColor.text.toString()
            // The category comes from the product picked in this popup and is cleared after the
            // add for the next one.
            sub_storage.inventoryCategoryId = inventoryCategoryId
            sub_storage.originQuantity = EdNumber.text.toString()
            // Appends a new row; rows with the same product are not merged.
            addNewWarehousing.entryList.add(sub_storage)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            // The popup closes after one add; to add several rows without closing, the accumulate
            // button is used.
            inventoryCategoryId = ""
            popupwindowDismiss()
        }
        // 累加这条
        tv_again.setOnClickListener {
            // Accumulate validates and appends like 完成 but keeps the popup open with its fields,
            // so the entry can be changed and added again. It clears checkCmptIdCodeID and
            // inventoryCategoryId, which leaves the unit picker inactive until another product is
            // picked.
            if (tvStockMsg.text == null || tvStockMsg.text.isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (EdNumber.text == null || EdNumber.text!!.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (EdNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val sub_storage = AddNewWarehousing.EntryList()
            sub_storage.supplierName = tvSupplierMsg.text.toString()
            sub_storage.supplierId = supplierId
            sub_storage.checkCmptId = checkCmptIdCodeID.toInt()
            sub_storage.checkCmptCode = tvStockMsg.text.toString()
            sub_storage.checkCmptName = tvCodeName.text.toString()
            sub_storage.invoiceAmount = EdNumber.text.toString()
            sub_storage.invoiceQuantity = edAmount.text.toString()
            sub_storage.invoiceRemark = edRemark.text.toString()
            sub_storage.goodsUnit = edUnit.text.toString()
            sub_storage.specs = edSpecification.text.toString()
            sub_storage.sellingPrice = edSellingPrice.text.toString()
            sub_storage.salesAmount = yourEditTextSellingAmount.text.toString()
            sub_storage.quantityBalance = tvRemainingAmount.text.toString()
            sub_storage.unitPrice = edtUnitPrice.text.toString()
            sub_storage.commBrand = tvBrand.text.toString()
            sub_storage.commColor = tvBrandColor.text.toString()
            sub_storage.inventoryCategoryId = inventoryCategoryId
            sub_storage.salesAmount = yourEditTextSellingAmount.text.toString()
            sub_storage.originQuantity = EdNumber.text.toString()
            addNewWarehousing.entryList.add(sub_storage)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            // With the id cleared, another accumulate needs a product to be picked first, because
            // confirm converts this id with toInt.
            checkCmptIdCodeID = ""
            inventoryCategoryId =""
            // Toast only; the popup stays open.
            ToastUtils.showShort("新增成功")
        }
        Rl_supplier.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "供应商")
            intent.putExtra("invoiceType", addStockListType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1012)
        }
        //显示PopupWindow
        //获取根布局
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)

        mpopCompany.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0)

    }

    /**
     * Date picker callback. It shows the date as yyyy-MM-dd and requests the document number for
     * the new month with invoiceCatg.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        mViewModel.queryPageNumber(
            this, invoiceCatg, getTimeMonth(date), ""
        )
    }

    /**
     * Formats as yyyy-MM-dd. Save and the template request cut the last three characters from this
     * text to get yyyy-MM.
     */
    fun getTime(date: Date): String {
        return  TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Month key in yyyyMM form, used by the number queries.
     */
    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }

    /*
    * 设置保留两位小数
    * 金额一般都是保留两位小数
    * */
    private fun getMoneyStr(msg: String?): String {
        // null, empty or the text "null" give "0". Otherwise the text is parsed as a Double and
        // printed with two decimals in the default locale, so "12.5" becomes "12.50" and "7"
        // becomes "7.00". Text that is not a number throws NumberFormatException.
        if (msg == null ||
            msg.isEmpty() ||
            msg == "null") return "0"
        else {
            val angle = msg.toDouble()
            return String.format("%.2f", angle).toString()
        }
    }
    //数量
    private fun getYLStr(msg:String?):String{
        // Same rules with numberDigits decimals. With numberDigits 2, "2.5" becomes "2.50"; with
        // 0, "3" stays "3".
        if (msg == null ||
            msg.isEmpty() ||
            msg == "null") return "0"
        else {
            val angle = msg.toDouble()
            return String.format("%." + numberDigits + "f", angle)
        }
    }

    //销售单价
    private fun getStr2(msg: String?): String {
        // Same rules with priceDigits decimals. With the default 4, "3.1" becomes "3.1000".
        return if (msg == null ||
            msg.isEmpty() ||
            msg == "null") "0" else {
            val angle = msg.toDouble()
            String.format("%." + priceDigits + "f", angle).toString()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_business_sales_edtails
    }

    /**
     * 上传图片相关
     */
    private val maxSelectNum = 10
    /**
     * Images currently attached. It is given to imgAdapter and to the gallery as the preselection;
     * the album result replaces it and the camera result appends to it.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * Bottom sheet offering album and camera. closePopupWindow dismisses it and sets it back to
     * null.
     */
    private var pop: PopupWindow? = null


    /**
     * Four-column grid whose adapter shows selectList, up to maxSelectNum items.
     */
    private fun initWidget() {
        val manager =
            FullyGridLayoutManager(this, 4, OrientationHelper.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager
        // The add and delete callbacks are passed in here, so both listener properties must
        // already be initialized; they are declared as property initializers above.
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.list = selectList
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        // Tapping an item previews the whole selection starting at that position, but only for
        // image items.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media: LocalMedia = selectList[position]
                // Items of other media types fall through the when and open nothing.
                val pictureType = PictureMimeType.getMimeType(media.mimeType)
                when (pictureType) {
                    PictureConfig.TYPE_IMAGE -> {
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
     * Null until initWidget runs. The save step and the result handlers use safe calls on it; the
     * delete confirm uses !!.
     */
    private var imgAdapter: GridImageAdapter? = null

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener =
        GridImageAdapter.OnDeletePicClickListener { position ->
            if (selectList.isNotEmpty()) {
                // Asks before removing. The confirm listener receives the tapped position.
                MessageDialog.Builder(this)
                    .setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(DeletePicConfirmListener(this@ActivityAddBusinessSalesDetails, position))
                    .show()
            }
        }

    /**
     * Confirm removes the image at the captured position from the adapter's list and animates the
     * removal; cancel does nothing.
     */
    private class DeletePicConfirmListener(private val activityAddBusinessSalesDetails: ActivityAddBusinessSalesDetails, private val position: Int) :
        MessageDialog.OnListener {


        override fun onConfirm(dialog: BaseDialog?) {
            // The position was captured when the dialog opened, so it refers to the list as it was
            // at that moment.
            activityAddBusinessSalesDetails.imgAdapter!!.list.removeAt(position)
            activityAddBusinessSalesDetails.imgAdapter!!.notifyItemRemoved(position)
        }

        override fun onCancel(dialog: BaseDialog?) {
        }

    }

    /**
     * 添加图片回调接口
     */
    val onAddPicClickListener =
        GridImageAdapter.OnAddPicClickListener {
            // Requests camera and storage permissions each time the add tile is tapped.
            val rxPermissions =
                RxPermissions(this@ActivityAddBusinessSalesDetails)
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(RxPermissionConsumer(this))
        }

    /**
     * Opens the picker sheet for every emitted result, granted or not, since accept does not read
     * the Boolean.
     */
    private class RxPermissionConsumer(private val activityAddBusinessSalesDetails: ActivityAddBusinessSalesDetails):
        Consumer<Boolean> {
        override fun accept(aBoolean: Boolean) {
            activityAddBusinessSalesDetails.showPop()
        }

    }

    /**
     * Shows the bottom sheet and dims the window to alpha 0.9; the dismiss listener restores 1.
     */
    fun showPop() {
        val view = View.inflate(
            this,
            com.example.admin.kotlindatabinding.R.layout.layout_bottom_dialog,
            null
        )
        val btn_album = view.findViewById<ImageView>(com.example.admin.kotlindatabinding.R.id.tv_album)!!
        val btn_camera = view.findViewById<ImageView>(com.example.admin.kotlindatabinding.R.id.tv_camera)!!
        val btn_cancel = view.findViewById<TextView>(com.example.admin.kotlindatabinding.R.id.tv_cancel)!!
        pop = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp =
            this@ActivityAddBusinessSalesDetails.window.attributes
        // The window attributes are changed and written back, because changing the returned object
        // alone does not update the window.
        lp.alpha = 0.9f
        this@ActivityAddBusinessSalesDetails.window.attributes = lp
        pop!!.setOnDismissListener {
            val lp =
                this@ActivityAddBusinessSalesDetails.window.attributes
            lp.alpha = 1f
            this@ActivityAddBusinessSalesDetails.window.attributes = lp
        }
        pop!!.animationStyle = com.example.admin.kotlindatabinding.R.style.main_menu_photo_anim
        pop!!.showAtLocation(
            this@ActivityAddBusinessSalesDetails.window.decorView,
            Gravity.BOTTOM,
            0,
            0
        )

        //监听
        val listener =
            View.OnClickListener { v ->
                when (v.id) {
                    com.example.admin.kotlindatabinding.R.id.tv_album -> {
                        // The gallery opens in multiple mode with the current images preselected,
                        // from 1 to maxSelectNum images, compressed. The result arrives under
                        // CHOOSE_REQUEST.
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
                    com.example.admin.kotlindatabinding.R.id.tv_camera -> {
                        // The sheet closes before the camera opens. The shot arrives under
                        // REQUEST_CAMERA and is appended.
                        closePopupWindow()
                        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                    com.example.admin.kotlindatabinding.R.id.tv_cancel -> closePopupWindow()
                }
            }
        btn_album.setOnClickListener(listener)
        btn_camera.setOnClickListener(listener)
        btn_cancel.setOnClickListener(listener)
    }

    /**
     * Dismisses only while showing and drops the reference, so the next showPop builds a new
     * sheet.
     */
    fun closePopupWindow() {
        if (null != pop && pop!!.isShowing) {
            pop?.dismiss()
            pop = null
        }
    }

    /**
     * Permission consumer that opens the sheet only when the permissions are granted, and
     * otherwise shows a refusal toast.
     */
    private class AddPicPermissionConsumer(private val activity: ActivityAddBusinessSalesDetails) : Consumer<Boolean> {
        override fun accept(permission: Boolean) {
            if (permission) {
                activity.showPop()
            } else {
                //设置失败，拒绝开启权限
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
            }
        }
    }

    /**
     * Multiplies the watched field's text by the quantity in edNumber with scale 2 and writes the
     * result to edAmount. A lone point or minus is skipped, and an empty text or quantity clears
     * the amount.
     */
    private class AddPopupAmountWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            //计算金额
            val str = edNumber.text.toString()
            val amount = p0.toString()
            if (amount.isNotEmpty() && str.isNotEmpty()) {
                //防止循环调用
                if (!activity.flag && amount != "." && amount != "-") {
                    // The flag is raised before setText because setText fires the target field's
                    // watchers synchronously; they see the flag and return, which ends the chain.
                    activity.flag = true
                    val multiply = BigDecimalUtils.mul(amount, str, 2)
                    activity.edAmount.setText(multiply)
                    activity.flag = false
                }
            } else {
                activity.edAmount.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) {

        }
    }

    /**
     * Quantity watcher. It computes the cost amount from edtUnitPrice and the selling amount from
     * edSellingPrice, each only when that price is non-empty. An empty quantity clears both
     * amounts. Example: quantity 4, unit price 2.5 and selling price 3 give 10 and 12.
     */
    private class AddPopupNumberWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails, private val edAmountSellingPrice: EditText) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            CursorUtils.setCursor(edNumber)
        }

        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            // The !! on a non-null parameter type has no effect here; an empty text takes the else
            // branch.
            if (p0!!.toString().isNotEmpty()) {
                if (!activity.flag && p0.toString() != "-" && p0.toString() != ".") {
                    activity.flag = true
                    val str = activity.edtUnitPrice.text.toString()
                    val str1 = p0.toString()
                    if (str.isNotEmpty()) {
                        val multiply = BigDecimalUtils.mul(str, str1, 2)
                        activity.edAmount.setText(multiply)
                    }
                    //计算零售金额
                    val etSP = activity.edSellingPrice.text.toString()
                    if (etSP.isNotEmpty()) {
                        val etSA = BigDecimalUtils.mul(etSP, str1, 2)
                        edAmountSellingPrice.setText(etSA)
                    }
                    activity.flag = false
                }
            } else {
                activity.edAmount.setText("")
                edAmountSellingPrice.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) {
        }
    }

    /**
     * Writes the watched text × quantity into edAmountSellingPrice with scale 2; an empty text or
     * quantity clears it.
     */
    private class AddPopupSellingAmountWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails, private val edAmountSellingPrice: EditText) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            val amount = p0.toString()
            val str = edNumber.text.toString()
            if (amount.isNotEmpty() && str.isNotEmpty()) {
                if (!activity.flag && amount != "." && amount != "-") {
                    activity.flag = true
                    val multiply = BigDecimalUtils.mul(amount, str, 2)
                    edAmountSellingPrice.setText(multiply)
                    activity.flag = false
                }
            } else {
                edAmountSellingPrice.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) {
        }
    }

    /**
     * Divides the watched text by the quantity to priceDigits places and writes the result into
     * edSellingPrice, for example 10 ÷ 4 gives 2.5. Clearing the text clears the selling price,
     * but only while both price and quantity are non-empty.
     */
    private class AddPopupSellingPriceWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            val SP = p0.toString()
            val str = edNumber.text.toString()
            if (p0.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                //反推零售价
                if (!activity.flag && SP != "." && SP != "-") {
                    activity.flag = true
                    // Division uses priceDigits as its scale argument, so the result has the price
                    // precision.
                    val multiply = BigDecimalUtils.div(SP, str, activity.priceDigits)
                    activity.edSellingPrice.setText(multiply)
                    activity.flag = false
                }
            } else if (activity.edSellingPrice.text.toString().isNotEmpty() && str.isNotEmpty()) {
                activity.edSellingPrice.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) {
        }
    }

    /**
     * Divides the watched text by the quantity to priceDigits places and writes the result into
     * edtUnitPrice. Clearing the text clears the unit price while a quantity exists.
     */
    private class AddPopupUnitPriceWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            //反推成本价
            val str = edNumber.text.toString()
            val amount = p0.toString()
            if (amount.isNotEmpty() && str.isNotEmpty()) {
                //防止循环调用
                if (!activity.flag && amount != "." && amount != "-") {
                    activity.flag = true
                    // For example, 9 ÷ 4 with priceDigits 4 gives 2.25 at that scale.
                    val multiply = BigDecimalUtils.div(amount, str, activity.priceDigits)
                    activity.edtUnitPrice.setText(multiply)
                    activity.flag = false
                }
            } else if (activity.edtUnitPrice.text.toString().isNotEmpty() && str.isNotEmpty()) {
                activity.edtUnitPrice.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) {

        }
    }

    //进货金额
    private class AmountWatcher(
        private val edNumber: EditText,
        private val activity: ActivityAddBusinessSalesDetails,
        private val edAmountSellingPrice: EditText,
    ) :
        TextWatcher {

        /**
         * Writes the watched text × quantity into the selling amount field with scale 2. The flag
         * keeps that write from re-entering the other flag-guarded watchers.
         */
        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            val stocking = p0.toString()
            val quantity = edNumber.text.toString()

            if (stocking.isNotEmpty() && quantity.isNotEmpty()) {
                if (!activity.flag && stocking != "." && stocking != "-") {
                    activity.flag = true
                    val amountSellingPrise = BigDecimalUtils.mul(stocking, quantity, 2)

                    edAmountSellingPrice.setText(amountSellingPrise)
                    activity.flag = false
                }
            } else {
                edAmountSellingPrice.setText("")
            }

        }

        override fun afterTextChanged(p0: Editable) {

        }

        override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
        }
    }

    /**
     * Confirm records the position in index and closes the dialog; cancel only closes it.
     */
    private class DeletePicDialogListener(private val activity: ActivityAddBusinessSalesDetails, private val position: Int) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            activity.index =position
            dialog.dismiss()

        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()

        }

    }

    /**
     * Same calculation as AddPopupAmountWatcher: watched text × quantity into edAmount, cleared
     * when either is empty.
     */
    private class PopupAmountWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            //计算金额
            val str = edNumber.text.toString()
            val amount = p0.toString()
            if (amount.isNotEmpty()&& str.isNotEmpty()){
                //防止循环调用
                if (!activity.flag && amount != "." && amount != "-") {
                    activity.flag = true
                    val multiply = BigDecimalUtils.mul(amount, str, 2)
                    activity.edAmount.setText(multiply)
                    activity.flag=false
                }
            }else{
                activity.edAmount.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) = Unit

    }

    /**
     * Same recalculation as AddPopupNumberWatcher, written with an early return when the flag is
     * set or only a sign or point has been typed.
     */
    private class PopupNumberWatcher(private val edNumber: EditText, private val activity: ActivityAddBusinessSalesDetails, private val edAmountSellingPrice: EditText) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            CursorUtils.setCursor(edNumber)
        }

        override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            //有数字
            if (p0!!.toString().isNotEmpty()){
                //只输入符号或正在联动更新时不做处理
                if (activity.flag|| p0.toString() == "-" || p0.toString() == "."){
                    return
                }
                // The flag stays raised across both writes, so neither the amount nor the selling
                // amount watcher recomputes in response.
                activity.flag=true
                val str = activity.edtUnitPrice.text.toString()
                val str1 = p0.toString()
                //计算金额
                if (str.isNotEmpty()){
                    val multiply = BigDecimalUtils.mul(str, str1, 2)
                    activity.edAmount.setText(multiply)
                }
                //计算零售金额
                val etSP = activity.edSellingPrice .text.toString()
                if (etSP.isNotEmpty()) {
                    val etSA = BigDecimalUtils.mul(etSP, str1, 2)
                    edAmountSellingPrice.setText(etSA)
                }
                activity.flag=false
            }else{
                activity.edAmount.setText("")
                edAmountSellingPrice.setText("")
            }
        }

        override fun afterTextChanged(p0: Editable) = Unit
    }

    /**
     * Computes the selling price as the watched total ÷ quantity to priceDigits places. Clearing
     * the total clears the price only when both price and quantity are non-empty.
     */
    private class SellingPriceWatcher(
        private val edNumber: EditText,
        private val activity: ActivityAddBusinessSalesDetails,
    ) :
        TextWatcher {
        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            val amountTotalPrise = p0.toString()
            val quantity = edNumber.text.toString()

            if (amountTotalPrise.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                if (!activity.flag && amountTotalPrise != "." && amountTotalPrise != "-") {
                    activity.flag = true
                    // Example: total 12 and quantity 5 give 2.4 at the price scale.
                    val amountSellingPrise = BigDecimalUtils.div(amountTotalPrise, quantity, activity.priceDigits)
                    activity.edSellingPrice.setText(amountSellingPrise)
                    activity.flag = false
                }
            } else {
                if (activity.edSellingPrice.text.toString()
                        .isNotEmpty() && quantity.isNotEmpty()
                ) {
                    activity.edSellingPrice.setText("")
                }
            }

        }

        override fun afterTextChanged(p0: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
        }
    }

    //单位进价
    private class UnitPriceWatcher(
        private val edNumber: EditText,
        private val activity: ActivityAddBusinessSalesDetails,
    ) :
        TextWatcher {
        /**
         * Computes the unit price as the watched text ÷ the quantity in edNumber to priceDigits
         * places, under the same flag guard and the same clearing rule as SellingPriceWatcher.
         */
        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            val unitsPerCase = edNumber.text.toString()
            val purchasePrice = p0.toString()

            if (purchasePrice.isNotEmpty() && unitsPerCase.isNotEmpty()) {
                if (!activity.flag && purchasePrice != "." && purchasePrice != "-") {
                    activity.flag = true
                    // Example: 7 ÷ 2 with priceDigits 4 gives 3.5 at that scale.
                    val amountSellingPrise = BigDecimalUtils.div(purchasePrice, unitsPerCase, activity.priceDigits)
                    activity.edtUnitPrice.setText(amountSellingPrise)
                    activity.flag = false
                }
            } else {
                if (activity.edtUnitPrice.text.toString()
                        .isNotEmpty() && unitsPerCase.isNotEmpty()
                ) {
                    activity.edtUnitPrice.setText("")
                }
            }

        }

        override fun afterTextChanged(p0: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

    }
}
