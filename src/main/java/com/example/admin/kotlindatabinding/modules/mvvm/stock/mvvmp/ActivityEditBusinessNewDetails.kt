/*
 * Builds and submits an outbound stock document ("出库" in its messages) made of header fields and a
 * list of detail entries. The chosen application type decides which header rows are shown and
 * which are required. Header references come from picker screens launched with
 * startActivityForResult, and onActivityResult routes each result by its request code. Entries are
 * added or edited in a full-screen popup whose quantity, price and amount fields update each other
 * through TextWatchers that share the `flag` guard, or they are loaded in bulk from a voucher
 * template. On save the form is copied into addNewWarehousing and sent as multipart form data with
 * the attachment images; on success the screen reopens as a fresh instance.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSalesAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.ArrayList
import java.util.Date
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import android.os.Handler
import android.os.Looper
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import android.app.Activity
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import java.math.BigDecimal
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import java.io.Serializable
import android.view.WindowManager
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import io.reactivex.rxjava3.functions.Consumer
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * 业务新增入库编辑
 */
class ActivityEditBusinessNewDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {
    /**
     * Id of the delivery address. It is filled from the first address returned for a counterparty,
     * or from the address picker (request 1011), and is cleared every time the counterparty is
     * cleared.
     */
    private var shippingAddressId = ""
    /**
     * Created in initData, so initData must run before setListener registers click handlers on it.
     * Every refresh passes it addNewWarehousing.entryList through setNewData.
     */
    lateinit var addStorageAdapter: AddBusinessSalesAdapter
    /**
     * Set by one of the four people rows just before request 1005 is launched. onActivityResult
     * reads it to decide which person field the shared result fills: 0 charge person, 1 warehouse
     * keeper, 2 inventory operator, 3 salesman.
     */
    private var peopleType: Int = 0

    //当前单位精度
    private var numberDigits: Int = 0
    /**
     * True when the system certificate parameter with id "4" comes back checked. While true, save
     * rejects an empty abstract (etMsg).
     */
    private var checkFlag = false
    /**
     * Counterparty id; an empty string means no counterparty is selected. It is required for
     * "销售出库", needed before the address picker can open, and passed to the goods picker and the
     * template-entry query.
     */
    private var checkCmptId = ""
    /**
     * Counterparty category. It starts as the first customer type returned, changes through
     * request 1019, is passed to the counterparty picker, and is saved only when the type is
     * "销售出库"; other types send null.
     */
    private var companyCategoryId = ""
    private var companyCategoryName = ""
    private var whouseId = ""
    private var logisticsCompanyId = ""
    /**
     * Goods id of the entry being edited in the current popup. It is set when the edit popup opens
     * or a goods pick (1008) returns, and cleared by popupwindowDismiss. It keys pickedGoods, and
     * confirming an entry parses it with toInt, so it must hold digits at that point.
     */
    private var checkCmptIdCodeID = ""
    /**
     * Cost price copied from the last goods pick (1008) and written straight into edtUnitPrice.
     */
    private var unitPrice = ""
    private var deptId = ""
    private var msId = ""
    private var productId = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var productBatchCode = ""
    /**
     * Document type. The "5" default is replaced in initView by the "addStockListType" extra; if
     * that extra is missing, toString() turns the null into the text "null". It is saved as
     * invoiceType and forwarded to the template picker, the goods picker and the reopened screen.
     */
    private var addStockListType = "5"
    private var titleMsg = ""

    /**
     * Re-entrancy guard shared by every popup TextWatcher, including the nested watcher classes. A
     * watcher sets it to true before it writes another field, so that field's watcher skips its
     * own recalculation, and then sets it back to false. Without it, a price edit would rewrite
     * the amount, which would rewrite the price, and so on.
     */
    var flag: Boolean = false
    /**
     * Set to true when a save succeeds. While it is true, the invoice-number observer calls
     * resetDataView, which sets it back to false.
     */
    private var editFlag: Boolean = false
    private var invoiceCatg = "2"
    /**
     * The document being built. Its entryList is the list handed to addStorageAdapter, so popups,
     * the template observer and row deletion all change it in place. The save handler copies the
     * header fields into it just before serialising it.
     */
    private var addNewWarehousing = AddNewWarehousing()//保存

    /**
     * Attachment grid. Its list is what the save handler uploads as image parts.
     */
    var imgAdapter: GridImageAdapter? = null

    /**
     * Set only by the application-type picker (1042). It is required on save.
     */
    private var applyTypeId = ""//申请类型id
    /**
     * Compared with literal type names to choose the visible rows, the red "required" markers and
     * the save validation. A name outside those literals keeps every row that showView revealed.
     */
    private var applyTypeName = ""//申请类型name
    /**
     * Decimal places for unit and selling prices: the "单价" entry of the digits data replaces the
     * default of 4. It sets the getStr2 format, the CursorUtils limit on price fields, and the
     * scale passed to BigDecimalUtils.div when a price is worked back from an amount.
     */
    var priceDigits = 4//精度
    private var type = "" //仓库标识
    /**
     * Inventory category from the last goods pick. The edit popup clears it on opening and falls
     * back to the entry's own category when it is still empty on confirm. The add popup's confirm
     * button resets it after appending.
     */
    private var inventoryCategoryId = ""

    /**
     * Written only by NewDetailsDeletePicListener.
     */
    var index = 0
    /**
     * Request code 1500 for the unit picker. Its result rewrites the popup's unit, remaining
     * quantity and cost price.
     */
    private val ActivityResult = 1500
    /**
     * Beans returned by goods picks, in the order they were picked. The add popup's unit picker
     * sends the unit list of the last element. Row deletion removes the same index when it exists,
     * and deleting the template replaces the list with an empty one.
     */
    private var goodlist: ArrayList<StockInventoryAndSalesBean> =
        ArrayList<StockInventoryAndSalesBean>()
    /**
     * Picked goods beans by goods id. The edit popup's unit picker reads from here.
     */
    private val pickedGoods = HashMap<String, StockInventoryAndSalesBean>()
    /**
     * Bound again each time a popup is built, so it always points at the latest popup. Results for
     * 1008 and 1500 write into whichever popup bound it last.
     */
    lateinit var edtUnitPrice: EditText
    /**
     * Amount field of the add popup only; the edit popup keeps its own local edAmount.
     * AddPopupAmountWatcher writes into it.
     */
    lateinit var edAmout: EditText
    lateinit var edSellingPrice: EditText
    //销售额
    lateinit var edAmountSellingPrice : EditText
    /**
     * Read from preferences. Together with costAccountingEnable it must equal "1" for the product
     * rows to stay visible and for the product to be required on save.
     */
    private var showCostOption: String = ""
    private var costAccountingEnable: String = ""
    /**
     * True while a counterparty is selected. ivAddUnit uses it to toggle between clearing the
     * counterparty (red delete icon) and opening the picker (add icon).
     */
    private var addUnitFlag: Boolean = false
    /**
     * The detail popup currently in use. setPopupWindow and setAddPopupWindow each replace it, and
     * popupwindowDismiss dismisses whichever one was assigned last.
     */
    lateinit var mpopCompany: PopupWindow
    private lateinit var tvCodeName: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    private lateinit var tvRemainingAmount: TextView
    private lateinit var tvSupplierMsg: TextView


    //物料
    private lateinit var tvStockMsg: TextView

    /**
     * Brand row in the popup. A goods pick shows it only when the returned brand is neither empty
     * nor the text "null".
     */
    private lateinit var rlBrand: RelativeLayout
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var viewBrandLine: View
    private lateinit var viewBrandColorLine: View

    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    /**
     * Limit passed both to the picture selector and to the grid adapter's setSelectMax.
     */
    private val maxSelectNum: Int = 10//图片可选最大数
    /**
     * Attachments shared with imgAdapter through setList. A gallery result replaces its contents,
     * while a camera result adds to them.
     */
    private val selectList: ArrayList<LocalMedia> = ArrayList()

    /**
     * 删除附件
     */
    private val onDeletePicClickListener = object : GridImageAdapter.OnDeletePicClickListener {
        // Shows the confirmation dialog only when at least one attachment exists. On confirm the
        // item is removed through the adapter, and a negative position is ignored.
        override fun onDeletePicClick(position: Int) {
            var images = selectList
            val data = images
            if (data != null && !data.isEmpty()) {
                MessageDialog.Builder(this@ActivityEditBusinessNewDetails).setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm)) // 确定按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            if (position < 0) return
                            imgAdapter?.deleteItems(position) // 删除附件
                            imgAdapter?.notifyDataSetChanged()
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                    }).show()
            }
        }
    }

    /**
     * 添加图片点击事件
     */
    private val onAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        // Asks for camera and storage access together. RxPermissions.request emits true only when
        // all three are granted; otherwise nothing happens. After a grant it opens a gallery of
        // still images only, without a camera tile or GIFs, preselecting selectList, allowing 1 to
        // maxSelectNum items in 3 columns. The result returns under CHOOSE_REQUEST, which replaces
        // selectList.
        override fun onAddPicClick() {
            //权限申请
            RxPermissions(this@ActivityEditBusinessNewDetails)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe {
                    if (it == true) {
                        PictureSelector.create(this@ActivityEditBusinessNewDetails)
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(false)
                            .isGif(false)
                            .selectionMedia(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
        }
    }

    /**
     * The ViewModel is scoped to this activity, so every observer registered in getData reads the
     * same instance that initData and the click handlers call.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)


    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.white
        )
        // Registers this screen as the CalendarUI callback, so a date picked from tvTime's picker
        // arrives in notice(date).
        CalendarUI.Objectfun.getInstance().setCallback(this)
        var mItemDecorationLine = DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mItemDecorationLine.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(mItemDecorationLine)

        var layoutManager = LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // The document date defaults to today as yyyy-MM-dd. Save and the template query derive
        // the period by dropping its last three characters, and the goods picker takes its first
        // seven.
        mBinding.tvTime.text = getTime(Date())
        // Both extras are also forwarded when the screen reopens itself after a successful save,
        // so the new instance keeps the same title and document type.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = titleMsg
        mBinding.tvInfotitle.text = "${titleMsg}明细"
        mBinding.iftvBack.setOnClickListener { finish() }
        type = AppSPUtils.get("warehouse", "").toString()
        // Only the application-type row starts visible among the optional rows. Every row hidden
        // below stays hidden until a type is chosen, after which showView and the per-type branch
        // in onActivityResult decide.
        mBinding.RlApplicationType.visibility = View.VISIBLE
        mBinding.viewLine.visibility = View.VISIBLE
        showCostOption = AppSPUtils.get("showCostOption", "").toString()//启动核算选项
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()//核算
        mBinding.RlDepartment.visibility = View.GONE
        mBinding.vDepartment.visibility = View.GONE
        mBinding.RlUnitName.visibility = View.GONE
        mBinding.vUnit.visibility = View.GONE
        mBinding.RlCustomerTypeName.visibility = View.GONE
        mBinding.vCustomerType.visibility = View.GONE
        mBinding.RlWorkshop.visibility = View.GONE
        mBinding.vRlWorkshop.visibility = View.GONE
        mBinding.RlAddress.visibility = View.GONE
        mBinding.vAddress.visibility = View.GONE
        mBinding.rlPhone.visibility = View.GONE
        mBinding.vPhone.visibility = View.GONE
        mBinding.vRlCompany.visibility = View.GONE
        mBinding.RlCompany.visibility = View.GONE
        mBinding.rlLogisticsDocuments.visibility = View.GONE
        mBinding.vLogisticsDocuments.visibility = View.GONE

        mBinding.RlProduct.visibility = View.GONE//生产批次
        mBinding.vRlProduct.visibility = View.GONE
        mBinding.RlProductBatch.visibility = View.GONE
        mBinding.vRlProductBatch.visibility = View.GONE
        initWidget()
        initPicWidget()

    }

    /**
     * 切换信息栏的显示与隐藏
     */
    private fun initWidget() {
        // Tapping the header toggles the llIndustrialMsg block. The icon reflects the state: a
        // black "more" icon when collapsed and a red selected icon when expanded.
        mBinding.lltvIndustrialMsg.setOnClickListener {
            if (mBinding.llIndustrialMsg.isVisible) {
                val drawable: Drawable = getDrawable(R.mipmap.icon_more_help)!!
                mBinding.iftvIndustrialMsg.setImageDrawable(drawable)
                mBinding.iftvIndustrialMsg.setColorFilter(resources.getColor(R.color.black))
                mBinding.llIndustrialMsg.visibility = View.GONE
            } else {//显示
                val drawable: Drawable = getDrawable(R.mipmap.icon_text_item_select)!!
                mBinding.iftvIndustrialMsg.setImageDrawable(drawable)
                mBinding.iftvIndustrialMsg.setColorFilter(resources.getColor(R.color.red))
                mBinding.llIndustrialMsg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Starts the initial requests: the certificate settings that drive checkFlag, the decimal
     * digits, the invoice number for the current month (with "2" and an empty last argument), and
     * the customer types whose first entry becomes the default category. The adapter is created
     * here before it is attached with an empty view.
     */
    override fun initData() {
        super.initData()
        getMViewModel().getSystemCertificateSet(this)
        getMViewModel().getDigitsData(this)
        addStorageAdapter = AddBusinessSalesAdapter(R.layout.item_edit_storage_business_edtails)
        mBinding.recyclerView.setAdapter(addStorageAdapter)
        addStorageAdapter.setEmptyView(getEmptyView())
        mBinding.tvTime.text = getTime(Date())
        // The month is formatted as yyyyMM. notice repeats this call whenever the date changes,
        // and getData's returnInvoiceNumber observer is the one that fills tvNoMsg.
        getMViewModel().queryPageNumber(this, "2", getTimeMonth(Date()), "")
        getMViewModel().getCustomerTypeList(this)
    }

    // ---- from ActivityEditBusinessNewDetails.2.kt
    override fun setListener() {
        // Registers every click and text handler. Most pickers share the pattern of launching a
        // screen with a request code whose result onActivityResult handles. Department, workshop
        // and counterparty exclude one another: selecting one clears the others or refuses.
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // Ignores a quick second tap so one press does not submit the same document twice.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // Validation is ordered. The type comes first, then the type-specific rules, then the
            // warehouse, the entry count and, when checkFlag is set, the abstract. The first
            // failure shows a toast and stops the save.
            if (applyTypeId.isNullOrEmpty()){
                ToastUtils.showShort("应用类型不能为空")
                return@setOnClickListener
            }
            // The type fields are copied in before validation, so they are already on
            // addNewWarehousing even when a later check stops the save.
            addNewWarehousing.applyTypeId=applyTypeId
            addNewWarehousing.applyTypeName=applyTypeName
            // "销售出库" needs a counterparty. "领料出库" needs a department or a workshop, plus a product
            // when a workshop is set and both cost options are "1". "假出库" needs a warehouse and a
            // workshop, plus a product under the same cost options. "共耗出库" needs a warehouse and a
            // workshop.
            if (applyTypeName=="销售出库"){
                if (checkCmptId.isNullOrEmpty()){
                    ToastUtils.showShort("请选择往来单位")
                    return@setOnClickListener
                }
            }else if (applyTypeName=="领料出库"){
                if (mBinding.tvDepartmentProduct.text.toString().length==0&&mBinding.tvWorkshopData.text.toString().length==0){
                    ToastUtils.showShort("请选择部门或车间")
                    return@setOnClickListener
                }
                if (mBinding.tvWorkshopData.text.toString().isNotEmpty() && costAccountingEnable=="1" && showCostOption=="1" && productId.isEmpty()){
                    ToastUtils.showShort("请选择产品")
                    return@setOnClickListener
                }
            }else if (applyTypeName=="假出库"){
                // 假出库必须填仓库和车间
                if (mBinding.tvWhouse.text.toString().length==0){
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                if (mBinding.tvWorkshopData.text.toString().length == 0){
                    ToastUtils.showShort("请选择车间")
                    return@setOnClickListener
                }
                if (costAccountingEnable=="1" && showCostOption=="1" && productId.isEmpty()){
                    ToastUtils.showShort("请选择产品")
                    return@setOnClickListener
                }
            }else if (applyTypeName=="共耗出库"){
                // 共耗出库必须填仓库和车间
                if (mBinding.tvWhouse.text.toString().length==0){
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                if (mBinding.tvWorkshopData.text.toString().length == 0){
                    ToastUtils.showShort("请选择车间")
                    return@setOnClickListener
                }
            }
            // The warehouse check applies to every type, so the earlier per-type warehouse checks
            // only decide which message the user sees first.
            if (mBinding.tvWhouse.text.toString().length==0){
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            // An empty entry list blocks the save whatever the type.
            if(addNewWarehousing.entryList.size==0){
                ToastUtils.showShort("请添加出库明细")
                return@setOnClickListener
            }
            addNewWarehousing.invoiceAbstract=mBinding.etMsg.text.toString()
            if (checkFlag){
                if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()){
                    ToastUtils.showShort("摘要不能为空")
                    return@setOnClickListener
                }
            }
            // The category is sent only for "销售出库". Other types send null so that a stale category
            // from an earlier selection is not saved.
            if (applyTypeName=="销售出库"){
                addNewWarehousing.companyCategoryId=companyCategoryId
                addNewWarehousing.companyCategoryName=companyCategoryName
            }else{
                addNewWarehousing.companyCategoryId=null
                addNewWarehousing.companyCategoryName=null
            }

            addNewWarehousing.invoiceDate=mBinding.tvTime.text.toString()
            // Drops the last three characters of the date, so a yyyy-MM-dd value becomes yyyy-MM.
            // tvTime is only ever filled by getTime, which keeps the length at ten.
            addNewWarehousing.invtPeriod=addNewWarehousing.invoiceDate.substring(0,addNewWarehousing.invoiceDate.length-3)
            addNewWarehousing.invoiceType=addStockListType
            addNewWarehousing.invoiceNumber=mBinding.tvNoMsg.text.toString()
            addNewWarehousing.checkCmptId=checkCmptId
            addNewWarehousing.checkCmptName=mBinding.tvUnitString.text.toString()
            addNewWarehousing.shippingAddress=mBinding.tvAdd.text.toString()
            addNewWarehousing.shippingAddressId=shippingAddressId
            addNewWarehousing.contactPhone=mBinding.tvPhoneMsg.text.toString()
            addNewWarehousing.whouseId=whouseId
            addNewWarehousing.whouseName=mBinding.tvWhouse.text.toString()
            addNewWarehousing.logisticsCompanyName=mBinding.tvlogisticsCompany.text.toString()
            addNewWarehousing.logisticsCompanyId=logisticsCompanyId
            addNewWarehousing.trackingNumber=mBinding.edNo.text.toString()
            addNewWarehousing.msId=msId
            addNewWarehousing.msName=mBinding.tvWorkshopData.text.toString()
            addNewWarehousing.productId=productId
            addNewWarehousing.productName=mBinding.tvProductMsg.text.toString()
            addNewWarehousing.productBatchCode=productBatchCode
            addNewWarehousing.chargePersonId=chargePersonId
            addNewWarehousing.chargePerson=mBinding.tvPersonInChargeMsg.text.toString()
            addNewWarehousing.warehouseKeeperId=warehouseKeeperId
            addNewWarehousing.warehouseKeeper=mBinding.tvWarehouseKeeper.text.toString()
            addNewWarehousing.invOperatorId=invOperatorId
            addNewWarehousing.invOperator=mBinding.tvInvOperator.text.toString()
            addNewWarehousing.salesmanId=salesmanId
            addNewWarehousing.salesman=mBinding.tvSalesmanMsg.text.toString()
            addNewWarehousing.deptId=deptId
            addNewWarehousing.invoiceCatg=invoiceCatg
            addNewWarehousing.fileIds=""
            // One form part per attachment, named file1, file2 and so on with a ".png" filename,
            // and typed image/png whatever the real format. Each part reads compressPath when it
            // is non-null and path otherwise.
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val fileNames: ArrayList<String> = ArrayList()
            imgAdapter?.list?.forEachIndexed{ index, temp ->
                val fileBody: RequestBody = File(temp.compressPath ?: temp.path).asRequestBody("image/png".toMediaTypeOrNull())
                val key = "file${index + 1}"
                val      fileName = key + ".png"
                builder.addFormDataPart(key, fileName, fileBody)
                fileNames.add(fileName)
            }
            // With no attachments, a part with an empty name and an empty value is added in place
            // of the files.
            if(fileNames.size==0){
                builder.addFormDataPart("","")
            }
            // The whole document, header and entries, travels as one Gson-serialised "json" field
            // next to the files.
            builder.addFormDataPart("json", Gson().toJson(addNewWarehousing))
            // Only the parts list is handed to saveDepart. The returnInvoicesSaveBean observer in
            // getData reacts to the outcome.
            mViewModel.saveDepart(this, builder.build().parts)
        }
        // Tapping a row opens the edit popup for that entry. Its position is kept so that
        // confirming replaces the entry at that index.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            setPopupWindow(addStorageAdapter.data[position] as AddNewWarehousing.EntryList,position)
        }
        // Opens the shared date picker; the chosen date comes back through notice.
        mBinding.tvTime.setOnClickListener{
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }
        mBinding.RlUnitName.setOnClickListener {
            addCurrentUnit()
        }
        // Category picker with type "1". A result (1019) also clears the counterparty, since that
        // counterparty was chosen under the old category.
        mBinding.RlCustomerTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        mBinding.RlWarehouse.setOnClickListener {
            startActivityForResult(Intent(this, ActivityAddWarehouse::class.java), 1007)
        }
        mBinding.RlApplicationType.setOnClickListener {
           val intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "2")
            intent.putExtra("applyTypeName", this.applyTypeName)
            startActivityForResult(intent, 1042)
        }
        // Clears any counterparty before checking for a workshop. A tap that is then refused
        // because a workshop is set still removes the counterparty, address and phone.
        mBinding.RlDepartment.setOnClickListener {
            if (mBinding.tvUnitString.text.toString() != ""){
                mBinding.tvUnitString.text = ""
                checkCmptId=""
                addUnitFlag=false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.setText("")
                shippingAddressId=""
            }
            // Department and workshop exclude each other; the workshop must be deleted before a
            // department can be picked.
            if(mBinding.tvWorkshopData.text.toString()!=""){
                ToastUtils.showShort("请删除车间")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityTreeViewDataList::class.java)
            intent.putExtra("title", "选择部门")
            startActivityForResult(intent, UrlConstant.ActivityEditBusinessNewDetails1014)
        }
        // The address picker lists addresses of one counterparty, so it needs checkCmptId and
        // forwards the displayed name.
        mBinding.RlAddress.setOnClickListener {
            if (checkCmptId == "") {
                ToastUtils.showShort("请选择往来单位")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddressChoiceList::class.java)
            intent.putExtra("checkCmptId", checkCmptId)
            intent.putExtra("checkName", mBinding.tvUnitString.text.toString())
            startActivityForResult(intent, 1011)
        }
        // Logistics companies are chosen through ActivitySelectPeople with a distinguishing title.
        // The result under 1009 carries "Name" and "Id" extras.
        mBinding.RlCompany.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        // Mirrors the department row: it refuses while a department is set and clears the
        // counterparty before opening the workshop picker (1015).
        mBinding.RlWorkshop.setOnClickListener {
            if(mBinding.tvDepartmentProduct.text.toString() != ""){
                ToastUtils.showShort("请删除部门")
                return@setOnClickListener
            }
            if(mBinding.tvUnitString.text.toString() != ""){
                mBinding.tvUnitString.text = ""
                checkCmptId=""
                addUnitFlag=false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.setText("")
                shippingAddressId=""
            }
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }
        // Products are listed per workshop, so msId must be set. The batch row below likewise
        // needs productId, forming a chain of workshop, product and batch.
        mBinding.RlProduct.setOnClickListener {
            if(msId != ""){
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            }else{
                ToastUtils.showShort("请先选择车间")
            }
        }
        // All four people rows share request 1005. Only peopleType, set just before launching,
        // tells the result handler which field to fill.
        mBinding.RlPersonInCharge.setOnClickListener {
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlProductBatch.setOnClickListener {
            if(productId != ""){
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品批次数据")
                intent.putExtra("productId", productId)
                startActivityForResult(intent, 1017)
            }else{
                ToastUtils.showShort("请先选择产品")
            }
        }
        // Opens the popup for a new entry; the edit popup is opened by tapping a row instead.
        mBinding.FlBack.setOnClickListener {
            setAddPopupWindow()
        }
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.Rl_close -> {
                    // goodlist is trimmed at the same index only when it is long enough. The row
                    // count is then read from entryList after the adapter removal.
                    if(goodlist!!.size>position){
                        goodlist?.removeAt(position)
                    }
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text="共"+addNewWarehousing.entryList.size+"条"
                }
            }
        }
        // Deleting the department makes the workshop marker visible again for "领料出库", because one
        // of the two is then required again.
        mBinding.ivDepartmentDell.setOnClickListener {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
            if (applyTypeName == "领料出库"){
                mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
            }
        }
        // Product and batch depend on the workshop, so they are cleared along with it. For "领料出库"
        // the department marker reappears.
        mBinding.ivWorkshopDell.setOnClickListener {
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
            if (applyTypeName == "领料出库"){
                mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)
            }
        }
        // Acts as a toggle on addUnitFlag. When a counterparty is set, the tap clears it along
        // with its address and phone; otherwise it opens the counterparty picker.
        mBinding.ivAddUnit.setOnClickListener{
            if (addUnitFlag) {
                mBinding.tvUnitString.text = ""
                checkCmptId=""
                addUnitFlag=false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.setText("")
                shippingAddressId=""
            }else{
                addCurrentUnit()
            }
        }
        // Templates are looked up by document type and warehouse, so a warehouse is required. The
        // result (1024) loads the template's entries.
        mBinding.rlVoucherTemplateName.setOnClickListener {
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
        // Removes the template and all entries. It resets the multiplier to "1" and disables it;
        // setting the text runs the multiplier watcher once over the now-empty list, which changes
        // nothing.
        mBinding.rlDelete.setOnClickListener {
            goodlist = ArrayList()
            mBinding.tvVoucherTemplateName.setText("")
            addNewWarehousing.entryList.clear()
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.tvOutAccountNumValue.setEnabled(false)
        }
        // Multiplier for template entries. Each edit rescales every row from its original quantity
        // through resetNumView.
        mBinding.tvOutAccountNumValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var beishu = mBinding.tvOutAccountNumValue.text.toString()
                println("beishu==" + beishu)
                // "0" and an empty value both fall back to a multiplier of "1"; any other text is
                // passed through unchanged. For example, typing "3" gives each row three times its
                // original quantity.
                if (beishu != "0"){
                    if (!TextUtils.isEmpty(beishu)){
                        resetNumView(beishu)
                    }else{
                        resetNumView("1")
                    }
                }else{
                    resetNumView("1")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    // ---- from ActivityEditBusinessNewDetails.3.kt


    /**
     * 重置表体数量
     */
    private fun resetNumView(number: String) {
        // Scales every row by the multiplier. The first call copies invoiceAmount into
        // originQuantity, so later multipliers start from that stored quantity instead of
        // compounding: original 2 with multiplier 3 gives the product of "3" and "2", and a later
        // "1" goes back to 2. invoiceAmount holds the quantity, invoiceQuantity holds the cost
        // amount (quantity times unitPrice), and salesAmount holds quantity times sellingPrice. A
        // missing price multiplies by "0".
        val data = addStorageAdapter.data
        data.forEachIndexed { index, entryList ->
            if (entryList.originQuantity.isNullOrEmpty()) {
                entryList.originQuantity = entryList.invoiceAmount
            }
            entryList.invoiceAmount =
                BigDecimalUtils.mul(number, entryList.originQuantity, 2)
            entryList.invoiceQuantity = if (entryList.unitPrice.isNullOrEmpty()){
                BigDecimalUtils.mul(entryList.invoiceAmount, "0", 2)
            }else{
                BigDecimalUtils.mul(entryList.invoiceAmount, entryList.unitPrice, 2)
            }
            entryList.salesAmount = if (entryList.sellingPrice.isNullOrEmpty()){
                BigDecimalUtils.mul(entryList.invoiceAmount, "0", 2)
            }else{
                BigDecimalUtils.mul(entryList.invoiceAmount, entryList.sellingPrice, 2)
            }
            addStorageAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 往来单位参照
     */
    private fun addCurrentUnit() {
        // A counterparty excludes the department and the workshop, so both are cleared first;
        // clearing the workshop also clears the product and batch. The picker gets type "2" and
        // the current category and returns under 10006.
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        }  //清除部门
        if (mBinding.tvWorkshopData.text.toString() != "") {
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
        }  //清除车间
        val bundle = Intent(this, ActivityAddCurrentUnit::class.java)
        bundle.putExtra("type", "2")
        bundle.putExtra("companyCategoryId", companyCategoryId)  //往来单位类别ID，默认为空
        startActivityForResult(bundle, 10006)
    }

    /**
     * Reveals every type-dependent row. onActivityResult calls it right after a type is chosen and
     * then hides the rows that type does not use, so the call must come before that hiding.
     */
    private fun showView() {
        mBinding.RlDepartment.visibility = View.VISIBLE
        mBinding.vDepartment.visibility = View.VISIBLE
        mBinding.RlWorkshop.visibility = View.VISIBLE
        mBinding.vRlWorkshop.visibility = View.VISIBLE

        mBinding.RlUnitName.visibility = View.VISIBLE
        mBinding.vUnit.visibility = View.VISIBLE
        mBinding.RlCustomerTypeName.visibility = View.VISIBLE
        mBinding.vCustomerType.visibility = View.VISIBLE
        mBinding.RlAddress.visibility = View.VISIBLE
        mBinding.vAddress.visibility = View.VISIBLE
        mBinding.rlPhone.visibility = View.VISIBLE
        mBinding.vPhone.visibility = View.VISIBLE
        mBinding.vRlCompany.visibility = View.VISIBLE
        mBinding.RlCompany.visibility = View.VISIBLE
        mBinding.rlLogisticsDocuments.visibility = View.VISIBLE
        mBinding.vLogisticsDocuments.visibility = View.VISIBLE
        mBinding.RlProduct.visibility = View.VISIBLE
        mBinding.vRlProduct.visibility = View.VISIBLE
        mBinding.RlProductBatch.visibility = View.VISIBLE
        mBinding.vRlProductBatch.visibility = View.VISIBLE
    }

    /**
     * Clears the header references, people and entries so a new document starts empty, then asks
     * again for customer types so the default category is restored. It also sets editFlag back to
     * false so a later invoice number does not reset the form again.
     */
    fun resetDataView() {
        editFlag = false

        mBinding.tvUnitString.text = ""  //往来单位
        checkCmptId = ""

        mBinding.tvWhouse.text = "" //关联仓库
        whouseId = ""

        mBinding.tvAdd.text = ""  //收货地址
        shippingAddressId = ""

        mBinding.tvPhoneMsg.setText("")  //收货人电话

        mBinding.tvlogisticsCompany.text = ""  //物流公司
        logisticsCompanyId = ""

        mBinding.edNo.text = null  //物流单据

        msId = ""
        mBinding.tvWorkshopData.text = ""  //车间
        productId = ""
        mBinding.tvProductMsg.text = ""  //产品
        productBatchCode = ""

        mBinding.etMsg.text = null

        chargePersonId = ""
        mBinding.tvPersonInChargeMsg.text = ""  //负责人

        warehouseKeeperId = ""
        mBinding.tvWarehouseKeeper.text = ""  //仓管员

        invOperatorId = ""
        mBinding.tvInvOperator.text = ""  //出入库操作人

        salesmanId = ""
        mBinding.tvSalesmanMsg.text = ""  //业务员

        deptId = ""

        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共${0}条"

        addUnitFlag = false

        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)

        mViewModel.getCustomerTypeList(this)
    }

    /**
     * Registers the observers for every ViewModel reply. Each updates fields or views that the
     * save handler later reads.
     */
    override fun getData() {
        super.getData()
        //往来单位
        mViewModel.returnCustomerManagementBean().observe(this) {
            // The first customer type becomes the default category and is shown; an empty list
            // leaves the current category unchanged.
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    companyCategoryId = it.data!![0].id.toString()  //往来单位类别ID
                    companyCategoryName = it.data!![0].name
                    mBinding.tvCustomerTypeString.text = companyCategoryName
                }
            }
        }

        //获取公共参数设置
        mViewModel.returnSystemCertificateSet().observe(this) {
            // Only certificate parameter "4" matters here; checkFlag is true when its isChecked is
            // "1". A failed reply shows the message without changing checkFlag.
            if (it.code == 1 && it.data != null) {
                it.data!!.cwZwclSysCertificateParm.forEach { its ->
                    if (its.certParmId == "4") {
                        checkFlag = its.isChecked == "1"
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        //获取小数位数
        mViewModel.returnDigitsData().observe(this) {
            // Takes decimal places from the "单价" and "数量" categories. An empty decimalDigits keeps
            // the current value. For example, "2" for "单价" makes getStr2("2.5") give "2.50". The
            // adapter then receives both values and redraws its rows.
            if (it.code == 1) {   //成功
                if (it.data != null && it.data!!.size > 0) {
                    it.data!!.forEach { its ->
                        if (its.categoryName == "单价") {
                            var xsPrice: String = its.decimalDigits ?: ""
                            if (xsPrice.isNotEmpty())
                                priceDigits = xsPrice.toInt()
                        }
                        if (its.categoryName == "数量") {
                            var xsPrice: String = its.decimalDigits ?: ""
                            if (xsPrice.isNotEmpty())
                                numberDigits = xsPrice.toInt()
                        }
                    }
                    addStorageAdapter.setNumberDigits(numberDigits)
                    addStorageAdapter.setPriceDigits(priceDigits)
                    addStorageAdapter.notifyDataSetChanged()
                }
            } else {     //失败
                ToastUtils.showShort(it.msg)
            }
        }


        //获取发票单据号
        mViewModel.returnInvoiceNumber().observe(this) {
            // Shows the new invoice number. After a successful save editFlag is true, so the form
            // is also cleared.
            mBinding.tvNoMsg.text = it.data
            if (editFlag)
                resetDataView()
        }

        //新增
        mViewModel.returnInvoicesSaveBean().observe(this) {
            // On success the screen is replaced by a new instance carrying the same title and
            // document type. finish() runs right away, and the restart is posted 100 ms later on
            // the main looper.
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                editFlag = true
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this@ActivityEditBusinessNewDetails, ActivityEditBusinessNewDetails::class.java)
                    intent.putExtra("title", titleMsg)
                    intent.putExtra("addStockListType", addStockListType)
                    startActivity(intent)
                }, 100)
                finish()
            } else
                ToastUtils.showShort(it.msg)
        }

        //获取收货地址
        mViewModel.returnShippingAddressListBean().observe(this) {
            // The first address of the counterparty is filled in by default; an empty list leaves
            // address and phone as they were.
            if (it.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                shippingAddressId = it.data!![0].shippingAddressId.toString()
                mBinding.tvAdd.text = StringUtil.setNullToNullStr(it.data!![0].localtionArea)
                mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(it.data!![0].contactPhone))
            }
        }


        //获取分录
        mViewModel.getMVoucherTemplateEntryData().observe(this) {
            // Replaces all entries with the template's entries. An empty unitPrice becomes "0",
            // and originQuantity starts at the template quantity so the multiplier scales from it.
            addNewWarehousing.entryList.clear()
            it.data?.forEach { bean ->
                val entryList = AddNewWarehousing.EntryList()
                entryList.checkCmptId = (bean.checkCmptId).toInt()
                entryList.checkCmptCode = bean.checkCmptCode  //产品代码
                entryList.checkCmptName = bean.checkCmptName  //产品名称
                entryList.invoiceAmount = bean.invoiceAmount  //数量
                entryList.invoiceQuantity = bean.invoiceQuantity
                entryList.invoiceRemark = bean.invoiceRemark
                entryList.specs = bean.specs //规格型号
                entryList.quantityBalance = bean.quantityBalance
                entryList.unitPrice = if (TextUtils.isEmpty(bean.unitPrice)) "0"
                else bean.unitPrice
                entryList.salesAmount = bean.salesAmount
                entryList.sellingPrice = bean.sellingPrice //单价

                entryList.commBrand = bean.commBrand //品牌
                entryList.commColor = bean.commColor //颜色

                entryList.inventoryCategoryId = bean.inventoryCategoryId
                entryList.goodsUnit = bean.goodsUnit

                entryList.originQuantity = bean.invoiceAmount  //数量
                addNewWarehousing.entryList.add(entryList)
            }
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
        }
    }


    /**
     * Runs when a new application type is chosen. It clears department, workshop, product, batch,
     * the counterparty with its address and phone, and the attachments. Warehouse, people and
     * entries are kept.
     */
    private fun cleanData() {
        mBinding.tvWorkshopData.text = ""
        msId = ""
        mBinding.tvProductMsg.text = ""
        productId = ""
        mBinding.tvProductBatchMsg.text = ""
        productBatchCode = ""

        mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.tvDepartmentProduct.text = ""
        deptId = ""
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)

        mBinding.tvUnitString.text = ""
        checkCmptId = ""
        addUnitFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)

        mBinding.tvAdd.text = ""
        mBinding.tvPhoneMsg.setText("")
        shippingAddressId = ""


        selectList.clear()
        imgAdapter?.setList(selectList)
        imgAdapter?.notifyDataSetChanged()
    }

    // ---- from ActivityEditBusinessNewDetails.4.kt


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code is checked in its own if, and only RESULT_OK results are applied; a
        // cancelled picker leaves the form untouched. Passing an extra through
        // java.lang.String.valueOf turns a missing value into the text "null".
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1042 && resultCode == Activity.RESULT_OK) {
            //申请类型
            applyTypeId = java.lang.String.valueOf(data!!.getStringExtra("typeId"))
            applyTypeName = java.lang.String.valueOf(data!!.getStringExtra("typeName"))
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            // The old type's references are cleared and every row is revealed before the when
            // below hides what this type does not use.
            cleanData()
            showView()

            when (applyTypeName) {
                "销售出库" -> {
                    // Sales keeps the counterparty, category, address, phone and logistics rows,
                    // and hides department, workshop, product and batch.
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.vRlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.RlProduct.setVisibility(View.GONE)//产品
                    mBinding.vRlProduct.setVisibility(View.GONE)//产品
                    mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次

                }
                "领料出库" -> {
                    //往来单位
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    // Material issue keeps department and workshop, and hides every counterparty
                    // and logistics row.
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号

                    // cleanData has just emptied both the workshop and the department, so this
                    // branch sets both red markers and the user may satisfy either one.
                    if (mBinding.tvWorkshopData.text.toString().isNullOrEmpty() && mBinding.tvDepartmentProduct.text.toString().isNullOrEmpty()) {
                        mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)
                        mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
                    } else {
                        if (!mBinding.tvWorkshopPeopleRed.text.toString().isNullOrEmpty()) {
                            mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
                            mBinding.tvDepartmentRed.setVisibility(View.GONE)
                        } else {
                            mBinding.tvWorkshopPeopleRed.setVisibility(View.GONE)
                            mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)

                        }
                    }
                    // Product and batch stay visible only when both cost options are "1".
                    if (costAccountingEnable != "1" || showCostOption != "1") {
                        mBinding.RlProduct.setVisibility(View.GONE)//产品
                        mBinding.vRlProduct.setVisibility(View.GONE)//产品
                        mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                        mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次

                    }

                }
                "假出库" -> {

                    // "假出库" keeps only the workshop path among the reference rows, marks the
                    // workshop as required, and shows the product only under the cost options.
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
                    if (costAccountingEnable != "1" || showCostOption != "1") {
                        mBinding.RlProduct.setVisibility(View.GONE)//产品
                        mBinding.vRlProduct.setVisibility(View.GONE)//产品
                        mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                        mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次

                    }
                }
                "其他" -> {
                    // "其他" hides every row that showView revealed, leaving the same layout as
                    // initView.
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.vRlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.RlProduct.setVisibility(View.GONE)//产品
                    mBinding.vRlProduct.setVisibility(View.GONE)//产品
                    mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次


                }
                "共耗出库" -> {
                    // "共耗出库" keeps the workshop, marked as required, and hides product and batch
                    // whatever the cost options.
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.RlProduct.setVisibility(View.GONE)//产品
                    mBinding.vRlProduct.setVisibility(View.GONE)//产品
                    mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)


                }
            }


        }


        // A new counterparty drops the previous address and phone and sets the toggle to its
        // delete state. It then asks for the counterparty's addresses, whose first entry the
        // observer fills in.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {//客户名称
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = java.lang.String.valueOf(data.getStringExtra("checkCmptId"))
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
            mViewModel.getShippingAddressList(this@ActivityEditBusinessNewDetails, checkCmptId)

        }
        // The phone passes through setNullToNullStr before it is shown.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {//地址
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            shippingAddressId = java.lang.String.valueOf(data.getStringExtra("id"))
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(data.getStringExtra("phone")))//电话号码


        }

        // Entries are cleared only when the warehouse id actually changes. Picking the same
        // warehouse again keeps them.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {//仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val whouseIds = java.lang.String.valueOf(data.getStringExtra("whouseId"))
            if (whouseIds != whouseId) {
                whouseId = whouseIds
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"

            }
        }

        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {//物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = java.lang.String.valueOf(data.getStringExtra("Id"))


        }


//领料出库

        if (requestCode == UrlConstant.ActivityEditBusinessNewDetails1014 && resultCode == Activity.RESULT_OK) {//部门Department
            // The department id is read from the "parentId" extra. For "领料出库" a department
            // satisfies the department-or-workshop rule, so the workshop marker is hidden.
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = java.lang.String.valueOf(data.getStringExtra("parentId"))
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            if (applyTypeName == "领料出库") {
                mBinding.tvWorkshopPeopleRed.setVisibility(View.GONE)

            } else {
                mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
            }

        }

        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {//生产车间
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = java.lang.String.valueOf(data.getStringExtra("Id"))
            // Mirror of the department case: for "领料出库" a workshop removes the department marker.
            if (applyTypeName == "领料出库") {
                mBinding.tvDepartmentRed.setVisibility(View.GONE)

            } else {
                mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)
            }

        }

        if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {//产品
            mBinding.tvProductMsg.text = data!!.getStringExtra("Name");
            productId = java.lang.String.valueOf(data.getStringExtra("Id"))


        }

        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {//生产批次
            mBinding.tvProductBatchMsg.text = data!!.getStringExtra("Name");

            // The batch code saved is the displayed name, read back from the text view; no
            // separate id is returned.
            productBatchCode = mBinding.tvProductBatchMsg.getText().toString();


        }

        //选择人员返回
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // Branches on the peopleType set by the row that launched the picker.
            when (peopleType) {
                0 -> {//负责人
                    chargePersonId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {//保管员
                    warehouseKeeperId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name");
                }
                2 -> {//盘点员

                    invOperatorId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")

                }
                3 -> {//业务员

                    salesmanId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")

                }
            }
        }

        // 选择物料跳转过来数据显示
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {

            // Writes into the lateinit popup views. Only the popups' goods rows launch request
            // 1008, so a popup has always bound these fields before this result arrives.
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID =
                java.lang.String.valueOf(data.getStringExtra("checkCmptId"))
            tvRemainingAmount.setText(StringUtil.getNumberDigits2(
                java.lang.String.valueOf(data.getStringExtra("quantityBalance")),
                numberDigits
            ))
            unitPrice = java.lang.String.valueOf(data.getStringExtra("unitPrice"))
            inventoryCategoryId =
                java.lang.String.valueOf(data.getStringExtra("inventoryCategoryId"))
            // Setting the cost price runs that popup's price watcher, which recomputes the amount
            // when a quantity is already entered.
            edtUnitPrice.setText(unitPrice)
            edSellingPrice.setText(
                getStr2(java.lang.String.valueOf(data.getStringExtra("sellingPrice")))
            )

            // The picked bean is kept both in order (goodlist) and by goods id (pickedGoods), so
            // the two popups' unit pickers can find its unit list.
            val bean = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            goodlist.add(bean)
            pickedGoods[checkCmptIdCodeID] = bean


            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")

            // The text "null" counts as missing, so the row and its divider are hidden instead of
            // showing that word.
            if (!commColor.isNullOrEmpty() && commColor != "null") {
                viewBrandColorLine.setVisibility(View.VISIBLE)
                rlBrandcolor.setVisibility(View.VISIBLE)
                tvBrandColor.text = "" + commColor
            } else {
                tvBrandColor.text = ""
                viewBrandColorLine.setVisibility(View.GONE)
                rlBrandcolor.setVisibility(View.GONE)
            }
            if (!commBrand.isNullOrEmpty() && commBrand != "null") {
                viewBrandLine.setVisibility(View.VISIBLE)
                rlBrand.setVisibility(View.VISIBLE)
                tvBrand.text = "" + commBrand
            } else {
                tvBrand.text = ""
                viewBrandLine.setVisibility(View.GONE)
                rlBrand.setVisibility(View.GONE)
            }

        }
        //   申请物料跳转过来数据显示
        if (requestCode == ActivityResult && resultCode == Activity.RESULT_OK) {

            // Applies the chosen unit. The remaining quantity uses quantityBalance at numberDigits
            // places only when basicUnitQuantity is also present; otherwise it shows "0". A
            // non-numeric balance or price makes the BigDecimal constructor throw
            // NumberFormatException.
            val name = data!!.getStringExtra("name")

            edUnit.text = StringUtil.setNullToNullStr(name)//添加单位
            val basicUnitQuantityStr = data.getStringExtra("basicUnitQuantity")//添加基本单位数量
            val unitPriceStr = data.getStringExtra("unitPrice")//出库单价

            val quantityBalanceStr = data.getStringExtra("quantityBalance")
            if (!basicUnitQuantityStr.isNullOrEmpty() && !quantityBalanceStr.isNullOrEmpty()
            ) {
                val quantityBalance =
                    BigDecimal(quantityBalanceStr)


                tvRemainingAmount.setText(
                    NumberFormatUtils.formatToNumber(
                        quantityBalance,
                        numberDigits
                    )
                )


            } else {
                tvRemainingAmount.setText("0")
            }

            // The cost price is formatted to priceDigits, and setting it runs the popup's price
            // watcher, which updates the amount.
            if (!unitPriceStr.isNullOrEmpty()) {
                edtUnitPrice.setText(
                    NumberFormatUtils.formatToNumber(
                        BigDecimal(unitPriceStr),
                        priceDigits
                    )
                )
            } else {
                edtUnitPrice.setText("0")
            }
        }


        // A gallery result replaces the whole selection, because the gallery was opened with
        // selectList preselected.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {

            val list = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }


        // A camera result adds to the existing selection instead of replacing it.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()

        }


        // Changing the category clears the counterparty, its address and phone, and sets the
        // toggle back to "add".
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            //客户类型
            companyCategoryId = java.lang.String.valueOf(data!!.getStringExtra("id"))
            companyCategoryName = java.lang.String.valueOf(data!!.getStringExtra("name"))
            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
            addUnitFlag = false
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""


        }
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {//选择凭证模板
            val voucherTemplateId = java.lang.String.valueOf(data!!.getStringExtra("voucherTemplateId"))
            val voucherTemplateName = java.lang.String.valueOf(data!!.getStringExtra("voucherTemplateName"))
            val invoiceType = java.lang.String.valueOf(data!!.getStringExtra("invoiceType"))
            val simpleEntry = java.lang.String.valueOf(data!!.getStringExtra("simpleEntry")) // 是否启用简单分录
            //启用简单分录
            addStorageAdapter.enableSimpleEntry(simpleEntry)
            mBinding.tvVoucherTemplateName.text = voucherTemplateName
            // Loading a template enables the multiplier at "1"; setting it runs resetNumView over
            // the current rows before the template's entries arrive.
            mBinding.tvOutAccountNumValue.isEnabled = true
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility = View.VISIBLE

            val time = mBinding.tvTime.text.toString()
            // The period argument drops the last three characters of the date, as the save handler
            // does. Warehouse, date and counterparty narrow the template entries that are
            // returned.
            mViewModel.getVoucherTemplateEntry(this@ActivityEditBusinessNewDetails, voucherTemplateId, invoiceType, time.substring(0, time.length - 3), whouseId, time, checkCmptId)
        }
    }


    /**
 * 关闭弹窗
 */
private fun popupwindowDismiss() {
	// Clearing the goods id means the next popup's unit picker does nothing until goods are shown
	// or picked there.
	checkCmptIdCodeID = ""
	mpopCompany.dismiss()
}

    // ---- from ActivityEditBusinessNewDetails.5.kt


    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        // Edit popup for the entry at position. It inflates the same layout as the add popup,
        // rebinds the shared lateinit view fields, fills them from the entry and replaces that
        // index on confirm. -1 for both sizes means MATCH_PARENT.
        val view = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(view, -1, -1)
        view.measure(0, 0)
        // 32 and 16 are the soft-input ADJUST_PAN and ADJUST_RESIZE values and 1 is
        // INPUT_METHOD_NEEDED, the constants setAddPopupWindow uses by name. The second
        // softInputMode assignment overrides the first.
        this@ActivityEditBusinessNewDetails.mpopCompany.softInputMode = 32
        this@ActivityEditBusinessNewDetails.mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        this@ActivityEditBusinessNewDetails.mpopCompany.inputMethodMode = 1
        this@ActivityEditBusinessNewDetails.mpopCompany.softInputMode = 16
        this@ActivityEditBusinessNewDetails.mpopCompany.isTouchable = true
        this@ActivityEditBusinessNewDetails.mpopCompany.isFocusable = true
        this@ActivityEditBusinessNewDetails.mpopCompany.isOutsideTouchable = true
        val layoutPopDissmiss = view.findViewById<LinearLayout>(R.id.LL_diss)
        val layoutPopCode = view.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = view.findViewById<TextView>(R.id.tv_again)
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)
        //数量
        val edNumber = view.findViewById<EditText>(R.id.edNumber)
        //金额
        val edAmount = view.findViewById<EditText>(R.id.edAmount)
        //备注
        val edRemark = view.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = view.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)
        edtUnitPrice = view.findViewById(R.id.edt_unitPrice)
        edAmountSellingPrice = view.findViewById(R.id.ed_amount_of_selling_price)
        tvRemainingAmount = view.findViewById(R.id.tv_remaining_amount)
        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvCodeName = view.findViewById(R.id.tv_code_name)
        edSpecification = view.findViewById(R.id.ed_specification)
        edUnit = view.findViewById(R.id.ed_unit)
        val rlSupplier = view.findViewById<RelativeLayout>(R.id.Rl_supplier)
        val rlSalePrice = view.findViewById<RelativeLayout>(R.id.layout_amount)
        val rlPrice = view.findViewById<RelativeLayout>(R.id.layout_price)
        val rlSellingprice = view.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val rlAmountod = view.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        rlSupplier.visibility = View.GONE
        // When the permission flag is set, all four price and amount rows are hidden; their values
        // are still read and saved on confirm.
        rlSalePrice.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        rlPrice.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        rlSellingprice.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        rlAmountod.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        tvBrand = view.findViewById(R.id.ed_brand)
        tvBrandColor = view.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById(R.id.view_brand_line)
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)
        rlBrand = view.findViewById(R.id.rl_brand)

        tvBrand.text = "" + entryList.commBrand
        tvBrandColor.text = "" + entryList.commColor


        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        // Cleared so that confirming keeps the entry's own category unless a new goods pick
        // supplies one.
        inventoryCategoryId = ""
        //规格
        edSpecification.text = entryList.specs
        //单位
        edUnit.text = entryList.goodsUnit
        //剩余额
        if (entryList.quantityBalance.isNullOrEmpty()) {
            tvRemainingAmount.text = ""
        } else {
            tvRemainingAmount.text =
                java.lang.String.format(
                    "%." + numberDigits + "f",
                    entryList.quantityBalance.toDouble()
                )
        }
        //单价
        edtUnitPrice.setText(getStr2(entryList.unitPrice.toString()))
        //数量
        edNumber.setText(getYLStr(entryList.invoiceAmount.toString()))//发票数量
        //金额
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        //备注
        edRemark.setText(entryList.invoiceRemark)//备注
        //销售价
        edSellingPrice.setText(
            getStr2(entryList.sellingPrice)
        )
        //销售额
        edAmountSellingPrice.setText(
            StringUtil.getNumberDigits2(entryList.salesAmount, 2)
        )
        //关闭
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        layoutPopDissmiss.setOnClickListener { popupwindowDismiss() }
        //商品名称
        layoutPopCode.setOnClickListener {
            // The goods picker needs a warehouse. It receives the first seven characters of the
            // date (yyyy-MM), the full date, the counterparty and the warehouse, and returns under
            // 1008.
            if (mBinding.tvWhouse.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.select_warehouse_please)
            } else {
                var stock: Intent = Intent(ActivityEditBusinessNewDetails@ this, ActivityAddStockList::class.java)
                stock.putExtra(
                    "supplierId",
                    ""
                )    //供应商Id
                stock.putExtra("addStockListType", addStockListType)
                stock.putExtra("fromType", "1")
                stock.putExtra(
                    "invoicePeriod",
                    mBinding.tvTime.text.toString().substring(0, 7)
                )    //票据日期
                stock.putExtra("invoiceDate", mBinding.tvTime.text.toString())    //日期
                stock.putExtra("customerId", checkCmptId)    //往来单位Id
                stock.putExtra("whouseId", whouseId)
                stock.putExtra("type", "")
                startActivityForResult(stock, 1008)
            }
        }
        // The quantity accepts numberDigits decimals, both prices accept priceDigits, and both
        // amounts accept 2.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Cost amount is quantity times cost price, and selling amount is quantity times
            // selling price, both at scale 2. An empty quantity or cost price clears the cost
            // amount. Each setText runs the target field's watcher, which sees flag set and does
            // nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //根据数量和单价联动金额
                val number = edNumber.text.toString()
                val price = edtUnitPrice.text.toString()
                if (number.length > 0 && price.length > 0) {
                    if (!flag && number != "-" && number != ".") {
                        flag = true
                        val amount = BigDecimalUtils.mul(number, price, 2)
                        edAmount.setText(amount)
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                }
                val sellingPrice = edSellingPrice.text.toString()
                if (number.isNotEmpty() && sellingPrice.isNotEmpty()) {
                    if (!flag && number != "-" && number != "." && sellingPrice != "-" && sellingPrice != ".") {
                        flag = true
                        edAmountSellingPrice.setText(BigDecimalUtils.mul(sellingPrice, number, 2))
                        flag = false
                    }
                }
            }
        })
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Recomputes the cost amount from price and quantity; either field being empty clears
            // the amount. Only the price is checked for a lone "-" or ".".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val price = edtUnitPrice.text.toString()
                val number = edNumber.text.toString()
                if (price.length > 0 && number.length > 0) {
                    if (!flag && price != "-" && price != ".") {
                        flag = true
                        val amount = BigDecimalUtils.mul(number, price, 2)
                        edAmount.setText(amount)
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                }
            }
        })
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Works the cost price back as amount divided by quantity at priceDigits. An empty
            // amount or quantity leaves the price as it is.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //根据金额和数量联动单价
                val amount = s.toString()
                val number = edNumber.text.toString()
                if (amount.length > 0 && number.length > 0) {
                    if (!flag && amount != "." && amount != "-") {
                        flag = true
                        val price = BigDecimalUtils.div(amount, number, priceDigits)
                        edtUnitPrice.setText(price)
                        flag = false
                    }
                }
            }
        })
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Selling amount is selling price times quantity at scale 2; an empty price or
            // quantity clears it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val price = edSellingPrice.text.toString()
                val number = edNumber.text.toString()
                if (price.length > 0 && number.length > 0) {
                    if (!flag && price != "." && price != "-") {
                        flag = true
                        val amount = BigDecimalUtils.mul(price, number, 2)
                        edAmountSellingPrice.setText(amount)
                        flag = false
                    }
                } else {
                    edAmountSellingPrice.setText("")
                }
            }
        })
        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Works the selling price back as selling amount divided by quantity at priceDigits.
            // An emptied selling amount clears the selling price when a price and quantity are
            // present.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amountofsellingprice = edAmountSellingPrice.text.toString()
                val number = edNumber.text.toString()
                if (amountofsellingprice.length > 0 && edNumber.text.toString().length > 0) {
                    if (!flag && amountofsellingprice != "." && amountofsellingprice != "-") {
                        flag = true
                        val sellingprice =
                            BigDecimalUtils.div(amountofsellingprice, number, priceDigits)
                        edSellingPrice.setText(sellingprice)
                        flag = false
                    }
                } else if (edSellingPrice.text.toString().length > 0 && number.length > 0) {
                    edSellingPrice.setText("")
                }
            }
        })
        //单位
        edUnit.setOnClickListener {
            // Does nothing until goods are shown. The unit list is attached only when this goods
            // was picked in the current session, since only 1008 results add keys to pickedGoods;
            // entries from a template send no "data" extra.
            if (checkCmptIdCodeID.isNullOrEmpty()) {  //判断商品Id是否为空
            } else {
                val goodslistunit = Intent(
                    ActivityEditBusinessNewDetails@ this,
                    ActivitySelectUnitsOptionBox::class.java
                )
                //传入商品Id
                goodslistunit.putExtra("title","选择单位2")
                goodslistunit.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                //选择单位时需要传title, 传入本地选中单位
                goodslistunit.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                //传数据
                pickedGoods[checkCmptIdCodeID]?.let { good ->
                    val bundle = Bundle()
                    bundle.putSerializable("data",good.cwZwclMeterUnitList as Serializable)
                    goodslistunit.putExtras(bundle)
                }
                startActivityForResult(goodslistunit, ActivityResult)
            }
        }
        //确定
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {  // 判断商品是否为空
                ToastUtils.showShort(R.string.stock_message)
            } else {
                if (edNumber.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入商品数量")
                } else {
                    if ((edNumber.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) { //商品数量不能为零
                        ToastUtils.showShort("商品数量不能为零")
                    } else {
                        //单条添加
                        val newEntry =
                            AddNewWarehousing.EntryList()
                        newEntry.checkCmptId = checkCmptIdCodeID.toInt()
                        newEntry.checkCmptCode = tvStockMsg.text.toString()
                        newEntry.checkCmptName = tvCodeName.text.toString()
                        newEntry.invoiceAmount = edNumber.text.toString()
                        newEntry.invoiceQuantity = edAmount.text.toString()
                        newEntry.invoiceRemark = edRemark.text.toString()
                        newEntry.goodsUnit = edUnit.text.toString()
                        newEntry.specs = edSpecification.text.toString()
                        newEntry.quantityBalance = tvRemainingAmount.text.toString()
                        newEntry.unitPrice = edtUnitPrice.text.toString()
                        newEntry.salesAmount = edAmountSellingPrice.text.toString()
                        newEntry.sellingPrice = edSellingPrice.text.toString()
                        //品牌
                        newEntry.commBrand = tvBrand.text.toString()
                        //品牌颜色
                        newEntry.commColor = tvBrandColor.text.toString()
                        // Keeps the entry's previous category unless a goods pick in this popup
                        // set a new one.
                        newEntry.inventoryCategoryId = inventoryCategoryId.ifEmpty { entryList.inventoryCategoryId }
                        addNewWarehousing.entryList.set(position,newEntry)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        //添加之后添加共几条
                        mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                        popupwindowDismiss()
                    }
                }
            }
        }
        // Appends a copy built from the current fields as a new entry and keeps the popup open.
        // The entry at position stays unchanged, so further rows can be added from the same form.
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {  // 判断商品是否为空
                ToastUtils.showShort(R.string.stock_message)
            } else {
                if (edNumber.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入商品数量")
                } else {
                    if ((edNumber.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {  //如果商品数量为0
                        ToastUtils.showShort("商品数量不能为零")
                    } else {
                        //单条添加
                        val newEntry =
                            AddNewWarehousing.EntryList()
                        newEntry.checkCmptId = checkCmptIdCodeID.toInt()
                        newEntry.checkCmptCode = tvStockMsg.text.toString()
                        newEntry.checkCmptName = tvCodeName.text.toString()
                        newEntry.invoiceAmount = edNumber.text.toString()
                        newEntry.invoiceQuantity = edAmount.text.toString()
                        newEntry.invoiceRemark = edRemark.text.toString()
                        newEntry.goodsUnit = edUnit.text.toString()
                        newEntry.specs = edSpecification.text.toString()
                        newEntry.quantityBalance = tvRemainingAmount.text.toString()
                        newEntry.unitPrice = edtUnitPrice.text.toString()
                        newEntry.salesAmount = edAmountSellingPrice.text.toString()
                        newEntry.sellingPrice = edSellingPrice.text.toString()
                        //品牌
                        newEntry.commBrand = tvBrand.text.toString()
                        //品牌颜色
                        newEntry.commColor = tvBrandColor.text.toString()
                        newEntry.inventoryCategoryId = inventoryCategoryId.ifEmpty { entryList.inventoryCategoryId }
                        addNewWarehousing.entryList.add(newEntry)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        //再次添加之后添加共几条
                        mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                        ToastUtils.showShort("新增成功")
                    }
                }
            }
        }
        val locationceshi = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(locationceshi)
        // Shown at the bottom, full screen, over the whole window.
        this.mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    // ---- from ActivityEditBusinessNewDetails.6.kt

    private fun setAddPopupWindow() {

        // Popup for appending new entries. It rebinds the shared lateinit views, including
        // edAmout, which only this popup uses. Cost and selling fields are linked by its own
        // quantity watcher plus four nested watcher classes that reach back into this activity for
        // the target fields and the flag guard.
        val view = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        val dw = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(dw)
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val diss = view.findViewById<View>(R.id.LL_diss) as LinearLayout
        val rl_code = view.findViewById<View>(R.id.Rl_code) as RelativeLayout
        val tv_again = view.findViewById<View>(R.id.tv_again) as TextView
        val tv_add = view.findViewById<View>(R.id.tv_add) as TextView
        val edNumber = view.findViewById<View>(R.id.edNumber) as EditText
        edAmout = view.findViewById<View>(R.id.edAmount) as EditText
        val edRemark = view.findViewById<View>(R.id.edRemark) as EditText
        edSellingPrice = view.findViewById<View>(R.id.ed_sellingPrice) as EditText
        val mTvRetract = view.findViewById<View>(R.id.tv_dismiss) as TextView
        edAmountSellingPrice = view.findViewById<View>(R.id.ed_amount_of_selling_price) as EditText
        tvBrand = view.findViewById<View>(R.id.ed_brand) as TextView
        tvBrandColor = view.findViewById<View>(R.id.ed_brand_color) as TextView
        viewBrandColorLine = view.findViewById<View>(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById<View>(R.id.view_brand_line)
        rlBrandcolor = view.findViewById<View>(R.id.rl_brandcolor) as RelativeLayout
        rlBrand = view.findViewById<View>(R.id.rl_brand) as RelativeLayout
        val layout_amount = view.findViewById<View>(R.id.layout_amount) as RelativeLayout
        val layout_price = view.findViewById<View>(R.id.layout_price) as RelativeLayout
        val RL_sellingPrice = view.findViewById<View>(R.id.RL_sellingPrice) as RelativeLayout
        val amount_of_selling_price = view.findViewById<View>(R.id.amount_of_selling_price) as RelativeLayout
        layout_amount.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        layout_price.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        RL_sellingPrice.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        amount_of_selling_price.visibility = if (!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE
        edtUnitPrice = view.findViewById<View>(R.id.edt_unitPrice) as EditText
        tvRemainingAmount = view.findViewById<View>(R.id.tv_remaining_amount) as TextView
        val Rl_supplier = view.findViewById<View>(R.id.Rl_supplier) as RelativeLayout
        tvStockMsg = view.findViewById<View>(R.id.tv_stock_msg) as TextView
        tvCodeName = view.findViewById<View>(R.id.tv_code_name) as TextView
        edSpecification = view.findViewById<View>(R.id.ed_specification) as TextView
        edUnit = view.findViewById<View>(R.id.ed_unit) as TextView
        tvSupplierMsg = view.findViewById<View>(R.id.tv_supplier_msg) as TextView
        Rl_supplier.visibility = View.GONE

        mTvRetract.setOnClickListener { popupwindowDismiss() }
        diss.setOnClickListener { popupwindowDismiss() }
        // Same goods picker as the edit popup, without the empty "type" extra. It needs a
        // warehouse and returns under 1008.
        rl_code.setOnClickListener {
            val tvWhouse = mBinding.tvWhouse
            if(tvWhouse.text == null || tvWhouse.text.isEmpty()){
                ToastUtils.showShort(R.string.select_warehouse_please)
                return@setOnClickListener
            }
            startActivityForResult(Intent(this@ActivityEditBusinessNewDetails, ActivityAddStockList::class.java)
                    .putExtra("supplierId", "")
                    .putExtra("addStockListType", addStockListType)
                    .putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
                    .putExtra("invoiceDate", mBinding.tvTime.text.toString())
                    .putExtra("customerId", checkCmptId)
                    .putExtra("fromType", "1")
                    .putExtra("whouseId", whouseId),
                    1008)
        }

        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmout, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        edNumber.addTextChangedListener(object : TextWatcher {
            // A quantity change recomputes both the cost amount and the selling amount, each only
            // when its price is present. Clearing the quantity clears both amounts.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val num = s.toString()
                val price = edtUnitPrice.text.toString()
                if (s.isNotEmpty()) {
                    if (!flag) {
                        if ("-" != num && "." != num) {
                            flag = true
                            if (s != null && price.isNotEmpty()) {
                                val money = BigDecimalUtils.mul(price, num, 2)
                                edAmout.setText("" + money)
                            }
                            val sellingPrice = edSellingPrice.text.toString()
                            if (s != null && sellingPrice.isNotEmpty()) {
                                val money = BigDecimalUtils.mul(sellingPrice, num, 2)
                                edAmountSellingPrice.setText(money)
                            }
                            flag = false
                        }
                    }
                } else {
                    edAmout.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // The price fields feed the amounts by multiplying, and the amount fields feed the prices
        // by dividing by the quantity. Each pairing is a separate watcher class that receives
        // edNumber and this activity.
        edtUnitPrice.addTextChangedListener(AddPopupAmountWatcher(edNumber,this))
        edAmout.addTextChangedListener(AddPopupUnitPriceWatcher(edNumber,this))
        edSellingPrice.addTextChangedListener(AddPopupSellingAmountWatcher(edNumber,this))
        edAmountSellingPrice.addTextChangedListener(AddPopupSellingPriceWatcher(edNumber,this))


        // Appends the entry and closes the popup after the same goods and quantity checks as the
        // edit popup. The adapter receives the document type, and inventoryCategoryId is reset so
        // the next entry does not inherit it.
        tv_add.setOnClickListener { view ->
            if (tvStockMsg.text == null || tvStockMsg.text.isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text == null || edNumber.text.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if ((edNumber.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = Integer.parseInt(checkCmptIdCodeID)
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumber.text.toString()
            entryList.invoiceQuantity = edAmout.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            //清空上一次的库存分类id
            inventoryCategoryId = ""
            popupwindowDismiss()
        }
        edUnit.setOnClickListener {
            // Returns quietly while no goods are shown. The attached unit list comes from the most
            // recently picked goods (goodlist's last element).
            if (checkCmptIdCodeID == null || checkCmptIdCodeID.isEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(this@ActivityEditBusinessNewDetails, ActivitySelectUnitsOptionBox::class.java)
            intent.putExtra("title", "选择单位2")
            intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
            intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
            if (goodlist.size > 0) {
                val b = Bundle()
                b.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList as Serializable)
                intent.putExtras(b)
            }
            startActivityForResult(intent, ActivityResult)
        }

        // Appends and keeps the popup open for another entry. inventoryCategoryId is not reset
        // here, so following entries reuse the last pick's category until a new pick replaces it.
        tv_again.setOnClickListener(View.OnClickListener { view ->

            if (tvStockMsg.text == null || tvStockMsg.text.toString().isEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@OnClickListener
            }
            if (edNumber.text == null || edNumber.text.isEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@OnClickListener
            }
            if ((edNumber.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@OnClickListener
            }
            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = Integer.parseInt(checkCmptIdCodeID)
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumber.text.toString()
            entryList.invoiceQuantity = edAmout.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()//sales_amount
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            ToastUtils.showShort("新增成功")

        })

        val position = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(position)
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    // ---- from ActivityEditBusinessNewDetails.7.kt
    private var pop: PopupWindow? = null

    /**
     * A new date also asks for an invoice number for its month, so the number follows the period.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        mViewModel.queryPageNumber(this, "2", getTimeMonth(date), "")
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_business_new_edtails;
    }

    /**
     * Document date as yyyy-MM-dd; later code depends on this length when it cuts out the period.
     */
    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Month key as yyyyMM, used only for the invoice-number request.
     */
    fun getTimeMonth(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyyMM")
        return sdf.format(date)
    }

    /**
     * 金额保留两位小数
     */
    private fun getMoneyStr(msg: String?): String? {
        if (msg == null || msg.isEmpty() || msg == "null") {
            return "0"
        }
        val price: Double = msg.toDouble()
        val str: String = String.format("%.2f", price)
        return "$str"
    }


    /**
     * 用量数据格式处理
     */
    private fun getYLStr(msg: String?): String {
        // Quantity with numberDigits places: with numberDigits 2, "3" gives "3.00". The same null,
        // empty and "null" cases give "0".
        if (msg == null || msg.isEmpty() || msg == "null") {
            return "0"
        }
        val price: Double = msg.toDouble()
        return String.format("%." + numberDigits + "f", price)
    }

    /**
     * 计量数据格式处理
     */
    private fun getStr2(msg: String?): String {
        // Price with priceDigits places: with the default 4, "2.5" gives "2.5000". Null, empty and
        // "null" give "0".
        if (msg == null || msg.isEmpty() || msg == "null") {
            return "0"
        }
        val price: Double = msg.toDouble()
        return String.format("%." + priceDigits + "f", price)
    }

    fun initViewObservable() {
    }

    private fun initView(savedInstanceState: Bundle?) {
        initPicWidget()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化组件
     */
    private fun initPicWidget() {


        // Four-column attachment grid whose adapter shares selectList and is capped at
        // maxSelectNum. Tapping an image previews the whole selection starting at that position;
        // only image MIME types open the preview.
        val manager = FullyGridLayoutManager(
            this, 4, GridLayoutManager.VERTICAL,
            false
        )
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter?.setList(selectList)
        imgAdapter?.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                if (selectList.size > 0) {
                    val media = selectList[position]
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        PictureMimeType.ofImage() ->
                            // 预览图片
                            PictureSelector.create(this@ActivityEditBusinessNewDetails)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(position, selectList)
                    }
                }
            }
        })
    }

    /**
     * 显示选择框
     */
    internal fun showPop() {
        // Bottom sheet offering album, camera or cancel. The window is dimmed to alpha 0.9 while
        // the sheet is open, and the dismiss listener restores 1.0.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<View>(R.id.tv_album) as ImageView
        val mCamera = bottomView.findViewById<View>(R.id.tv_camera) as ImageView
        val mCancel = bottomView.findViewById<View>(R.id.tv_cancel) as TextView

        pop = PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))  //要为popWindow设置一个背景才有效
        pop!!.setOutsideTouchable(true) //设置点击popWindow外屏幕其它地方消失
        pop!!.setFocusable(true)   //设置能获取焦点


        val params = this.window.attributes
        params.alpha = 0.9f
        this@ActivityEditBusinessNewDetails.window.attributes = params
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        pop!!.setOnDismissListener {
            val params = this.window.attributes
            params.alpha = 1.0f
            this@ActivityEditBusinessNewDetails.window.attributes = params
        }

        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0) //设置popWindow显示位置
        // Album picks are compressed and shown in 4 columns with selectList preselected; they
        // return under CHOOSE_REQUEST and replace the selection. The camera returns under
        // REQUEST_CAMERA and adds to it.
        mAlbum.setOnClickListener {
            //从相册里面选择图片
            PictureSelector.create(this@ActivityEditBusinessNewDetails)
                .openGallery(PictureMimeType.ofImage())
                .selectionData(selectList)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)     // 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
            closePopupWindow()
        }
        mCamera.setOnClickListener {
            closePopupWindow()
            //启动相机拍照
            PictureSelector.create(this@ActivityEditBusinessNewDetails)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA)

        }
        mCancel.setOnClickListener { closePopupWindow() }
    }

    /**
     *  关闭弹出框
     */
    fun closePopupWindow() {
        // Dismisses and forgets the sheet only while it is showing; a sheet that is no longer
        // showing keeps its reference.
        if (pop != null) {
            if (pop!!.isShowing) {
               pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * Watches the add popup's cost price and writes cost amount as quantity times price at scale
     * 2. When either value is empty it clears the amount without setting flag, so the amount
     * watcher runs but leaves the price alone because the price or the quantity is already empty.
     */
    private class AddPopupAmountWatcher(val edNumber: EditText, val details: ActivityEditBusinessNewDetails) : TextWatcher {

        override fun afterTextChanged(p0: Editable) {}
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        /**
         * A lone "-" or "." in the price is skipped, since it is not a number yet.
         */
        override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
            val editable = str.toString()
            val number = edNumber.text.toString()
            if (editable.isNotEmpty() && number.isNotEmpty()) {
                if (!details.flag && editable != "-" && editable != ".") {
                    details.flag = true
                    val mul =
                        BigDecimalUtils.mul(number, editable, 2)
                    details. edAmout.setText(mul)
                    details. flag = false
                }
            } else {
                details.edAmout.setText("")
            }
        }
    }

    /**
     * Watches the add popup's selling price and writes selling amount as price times quantity at
     * scale 2; either being empty clears the selling amount.
     */
    private class AddPopupSellingAmountWatcher(
        val edNumber: EditText,
        private val details: ActivityEditBusinessNewDetails
    ) : TextWatcher {

        override fun afterTextChanged(p0: Editable) {}
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
            val editable = str.toString()
            val number = edNumber.text.toString()
            if (editable.isNotEmpty() && number.isNotEmpty()) {
                if (!details.flag && editable != "." && editable != "-") {
                    details.flag = true
                    val mul =
                        BigDecimalUtils.mul(editable, number, 2)
                    details.edAmountSellingPrice.setText(mul)
                    details.flag = false
                }
            } else {
                details.edAmountSellingPrice.setText("")
            }
        }
    }

    /**
     * Watches the add popup's selling amount and works the selling price back by dividing by the
     * quantity with priceDigits as the scale.
     */
    private class AddPopupSellingPriceWatcher(
        val edNumber: EditText,
        private val details: ActivityEditBusinessNewDetails
    ) : TextWatcher {

        override fun afterTextChanged(p0: Editable) {}
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
            val number = edNumber.text.toString()
            val count = str.toString()
            // An emptied selling amount clears the selling price only when a price and a quantity
            // are both present, which keeps this from clearing fields that are already empty.
            if (count.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                if (!details.flag && count != "." && count != "-") {
                    details.flag = true
                    val mul =
                        BigDecimalUtils.div(count, number, details.priceDigits)
                    details.edSellingPrice.setText(mul)
                    details.flag = false
                }
            } else {
                //销售金额为空 销售单价置空
                if (details.edSellingPrice.text.toString().isNotEmpty() && number.isNotEmpty())
                    details.edSellingPrice.setText("")
            }
        }
    }

    /**
     * Watches the add popup's cost amount and works the cost price back by dividing by the
     * quantity at priceDigits.
     */
    private class AddPopupUnitPriceWatcher(val edNumber: EditText, private val details: ActivityEditBusinessNewDetails) : TextWatcher {

        override fun afterTextChanged(p0: Editable) {}
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        /**
         * With flag clear, the written price runs AddPopupAmountWatcher, which sees flag set and
         * leaves the amount as typed. An emptied amount clears the price only when a price and a
         * quantity are present.
         */
        override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
            val number = edNumber.text.toString()
            val count = str.toString()
            if (count.isNotEmpty() && number.isNotEmpty()) {
                if (!details.flag && count != "." && count != "-") {
                    details.flag = true
                    val mul =
                        BigDecimalUtils.div(count, number, details.priceDigits)
                    details.edtUnitPrice.setText(mul)
                    details.flag = false
                }
            } else {
                //金额为空 单价置空
                if (details.edtUnitPrice.text.toString().isNotEmpty() && number.isNotEmpty())
                    details.edtUnitPrice.setText("")
            }
        }
    }

    /**
     * 根据数量计算入库金额和销售金额
     */
    private class PopupAmountWatcher(val edNumber: EditText, private val details: ActivityEditBusinessNewDetails, private val edAmount: EditText) : TextWatcher {

        override fun afterTextChanged(p0: Editable) {}
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            val number = edNumber.text.toString()//库存数量
            val unitPrice = details.edtUnitPrice.text.toString()//入库单价
            if (number.isNotEmpty()) {
                if (!details.flag && number != "-" && number != ".") {
                    details.flag = true
                    if (unitPrice.isNotEmpty()) {
                        val mul =
                            BigDecimalUtils.mul(unitPrice, number, 2)
                        edAmount.setText(mul)
                    }
                    val saleUnitPrice = details.edSellingPrice.text.toString()//销售单价
                    if (saleUnitPrice.isNotEmpty()) {
                        val mul =
                            BigDecimalUtils.mul(saleUnitPrice, number, 2)
                        details.edAmountSellingPrice.setText(mul)
                    }
                    details.flag = false
                }
            } else {
                edAmount.setText("")
                details.edAmountSellingPrice.setText("")
            }
        }
    }

    /**
     * 金额改变 根据数量计算单价
     */
    private class PopupUnitPriceWatcher(val edNumber: EditText, private val details: ActivityEditBusinessNewDetails) : TextWatcher {

        override fun afterTextChanged(p0: Editable) {}
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(str: CharSequence, p1: Int, p2: Int, p3: Int) {
            val number = edNumber.text.toString()//数量
            val count = str.toString()
            if (count.isNotEmpty() && number.isNotEmpty()) {
                if (!details.flag && count != "." && count != "-") {
                    details.flag = true
                    val mul =
                        BigDecimalUtils.div(count, number, details.priceDigits)//库存单价
                    details.edtUnitPrice.setText(mul)
                    details.flag = false
                }
            } else {
                //金额为空 单价置空
                if (details.edtUnitPrice.text.toString().isNotEmpty() && number.isNotEmpty())
                    details.edtUnitPrice.setText("")
            }
        }
    }

    private class NewDetailsAddPicConsumer(val details: ActivityEditBusinessNewDetails) : Consumer<Boolean> {
        override fun accept(permission: Boolean) {
            if (permission)
                details.showPop()
            else
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }

    private class NewDetailsDeletePicListener(val details: ActivityEditBusinessNewDetails, private val position: Int) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            details.index = position
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}

