/*
 * Drives one screen that edits a stock-outbound document. It loads the stored document through the
 * view model, fills the header fields and the entry list, and lets the user change header values
 * through activities started for a result. Entries are edited or added in a full-screen popup
 * whose quantity, price and amount fields recompute one another, and images can be attached.
 * Saving packs everything into multipart parts. The shared state is addNewWarehousing (the entries
 * and header that save serialises), the id fields that mirror the bound texts, goodlist (inventory
 * rows used for unit options) and selectList (images). Results arrive in onActivityResult, which
 * runs onPickerResult before its own branches.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSales2Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import java.math.BigDecimal
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import java.io.Serializable
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import java.text.SimpleDateFormat
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox

class ActivityNewEditBusinessProductDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {

    /**
     * Request code for the unit picker that both entry popups open. onPickerResult matches results
     * against this field rather than against a literal.
     */
    private val ActivityResult = 1500
    /**
     * The second half of onActivityResult runs only when the result code equals RESULT_OK. Picker
     * screens that finish with any other code leave the form untouched.
     */
    private val ResultCode = RESULT_OK
    /**
     * Department id. It is seeded from AppSPUtils in initWidget and overwritten by the department
     * pickers (requests 5 and 1014) and by the loaded document. It is cleared whenever the
     * counterparty picker is opened and is sent as addNewWarehousing.deptId on save.
     */
    private var deptId = ""

    /**金额*/
    private lateinit var edAmount: EditText

    /**销售金额*/
    private lateinit var edAmountSellingPrice: EditText
    /**
     * edNumber and the other lateinit popup views below point into whichever entry popup
     * setPopupWindow or setAddPopupWindow built last. The material and unit branches of
     * onPickerResult write into them, so reaching those branches before any popup was built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var edNumber: EditText

    /**销售单价*/
    private lateinit var edSellingPrice: EditText
    /**
     * Specification text in the popup. It is filled from the entry or from the material picker,
     * and copied into EntryList.specs when an entry is added.
     */
    private lateinit var edSpecification: TextView
    /**
     * Unit text in the popup. Tapping it opens the unit picker; the result sets it to the chosen
     * unit name.
     */
    private lateinit var edUnit: TextView
    /**
     * Unit price field. Its text is formatted with priceDigits when filled, and it is the
     * multiplier for the cost amount.
     */
    private lateinit var edtUnitPrice: EditText //单价
    /**
     * Comes from the "invoiceType" extra. toString() on a missing extra yields the text "null".
     * Only the value "0" lets the row click registered in initWidget open the edit popup, and the
     * value is copied into the saved document.
     */
    private var invoiceType = ""
    // initWidget (from initView) sets its listeners before initData makes the list's adapter
    var addStorageAdapter = AddBusinessSales2Adapter(R.layout.item_edit_storage_business_edtails)
    /**
     * Defaults to "5", but initView overwrites it with the "addStockListType" extra, which becomes
     * "null" when absent. The loaded document's invoiceType replaces it again. It is passed to
     * pickers and to the adapter's setInvoiceType.
     */
    private var addStockListType = "5"
    /**
     * Set by the application-type picker (request 1042) or the loaded document. The save handler
     * refuses an empty id unless type is "2".
     */
    private var applyTypeId = ""
    /**
     * Drives both resetView (which rows are shown) and the per-type checks in the save handler.
     * getType supplies it when the document carries only an id.
     */
    private var applyTypeName = ""
    /**
     * True when a document arrives in the "storage" extra. When the invoice-number observer fires
     * while this is true, resetDataView clears the form and sets it back to false.
     */
    private var editFlag = false
    /**
     * Warehouse id. It is set by the warehouse pickers (requests 3 and 1007) or the loaded
     * document. Several goods queries run only when it is non-empty.
     */
    private var whouseId = ""
    /**
     * Last unit price returned by the material picker (request 1008). It is kept as text and
     * copied into the popup's price field.
     */
    private var unitPrice = ""
    /**
     * Workshop (process) id. The product picker refuses to open while it is empty, and clearing
     * the workshop also clears product and batch.
     */
    private var msId = ""
    /**
     * Whether a counterparty is chosen. It switches ivAddUnit between the red delete icon and the
     * add icon and decides what tapping that icon does.
     */
    private var addUnitFlag = false
    /**
     * Bound only by setAddPopupWindow; nothing in this class writes to it.
     */
    private lateinit var tvSupplierMsg: TextView//客商编号
    /**
     * Product id used by the batch pickers. The product picker (request 1016) sets it, and it is
     * cleared together with the workshop.
     */
    private var productId = ""
    private lateinit var rlBrandcolor: RelativeLayout
    /**
     * Decimal places for prices. It defaults to 4 and is replaced by the "单价" setting in getData.
     * It limits typing in the price fields, sets the scale of the amount÷quantity divisions, and
     * formats prices in getStr2.
     */
    private var priceDigits = 4
    /**
     * Read from AppSPUtils. When both this and costAccountingEnable are "1", resetView keeps the
     * product and batch rows visible for requisition and fake outbound.
     */
    private var showCostOption = ""
    private var supplierId = ""
    /**
     * Re-entry guard shared by all the popup TextWatchers. A watcher sets it to true while it
     * writes another field, so that field's watcher skips its own recalculation instead of writing
     * back and looping.
     */
    private var flag = false
    /**
     * Screen title from the "title" extra. Two exact title texts hide the selling-price rows in
     * both popups.
     */
    private var titleMsg = ""
    /**
     * Set by the certificate setting with certParmId "4". When true, saving needs a non-empty
     * abstract.
     */
    private var checkFlag = false
    /**
     * Category of the goods picked in a popup (request 1008). The edit popup clears it on open,
     * the add buttons clear it after use, and the value "15" makes the counterparty picker receive
     * addStockListType "10".
     */
    private var inventoryCategoryId = ""
    /**
     * Document category, defaulting to "2". It is passed to pickers and goods queries and replaced
     * by the loaded document's invoiceCatg.
     */
    private var invoiceCatg = "2"
    /**
     * The document model that save serialises to JSON. Its entryList is also the list that the
     * entry adapter displays and that the popups edit.
     */
    private var addNewWarehousing = AddNewWarehousing()
    /**
     * Batch code. It is set by the batch pickers (requests 333 and 1017) or the loaded document
     * and cleared together with the workshop or the product chain.
     */
    private var productBatchCode = ""

    private lateinit var tvStockMsg: TextView
    /**
     * Decimal places for quantities. It defaults to 0 and is replaced by the "数量" setting in
     * getData. It limits quantity typing and formats quantity texts in getYLStr.
     */
    private var numberDigits = 0
    /**
     * Counterparty id in the header. The address picker needs it non-empty, and it is cleared
     * whenever a department or workshop is picked.
     */
    private var checkCmptId = ""
    /**
     * Id of the material shown in the open popup. Empty means no material is picked, so the add
     * buttons and the unit picker refuse. popupwindowDismiss and the add-next buttons clear it.
     */
    private var checkCmptIdCodeID = ""
    /**
     * Read from AppSPUtils "warehouse". When it is "2" the application-type row is hidden and save
     * skips every per-type check.
     */
    private var type = ""
    private var costAccountingEnable = ""
    private var chargePersonId = ""
    private var workshopFlag = false
    private var shippingAddressId = ""
    /**
     * Remaining stock text in the popup. It is copied into EntryList.quantityBalance when an entry
     * is added.
     */
    private lateinit var tvRemainingAmount: TextView //剩余库存
    /**
     * Whether a department is shown. ivDepartmentDell clears the department when this is true and
     * opens the picker otherwise.
     */
    private var departmentFlag = false
    private lateinit var rlBrand: RelativeLayout
    private lateinit var tvBrand: TextView
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    /**
     * Selects which field a person-picker result fills. In request 1005 the values 0 to 3 mean
     * charge person, warehouse keeper, operator and salesman; in request 4, 1 means the handler
     * and any other value means the keeper.
     */
    private var peopleType = 0
    private lateinit var viewBrandLine: View
    private lateinit var tvCodeName: TextView //物料型号
    /**
     * Shared by both entry popups and replaced each time one is built. popupwindowDismiss
     * dismisses whichever instance is current.
     */
    lateinit var mpopCompany: PopupWindow
    private lateinit var viewBrandColorLine: View
    private lateinit var tvBrandColor: TextView
    /**
     * Document id, kept as text. "0" is treated as no document by the add-goods and batch
     * listeners. The save handler converts it with toInt(), so it must hold digits by then.
     */
    private var invtInvoiceId = "0"
    private var logisticsCompanyId = ""

    /**
     * The stored document. Its cwZwclInvoiceAccessoryList runs in parallel with selectList by
     * position, and its deliveredId locks the application type.
     */
    internal var storage: StockInOrderDetailsBean = StockInOrderDetailsBean()
    /**
     * Inventory rows for the current goods. The popups' unit pickers read their
     * cwZwclMeterUnitList, and the inventory-list observer rebuilds it from the document's
     * entries.
     */
    private var goodlist: ArrayList<StockInventoryAndSalesBean> = ArrayList()


    /**
     * Row index last opened for editing from the initWidget row click; DeletePicListener also
     * writes it.
     */
    internal var index = 0
    /**
     * Images shown by imgAdapter. Loaded attachments come first, in the same order as storage's
     * accessory list, and newly picked images follow them.
     */
    val selectList: ArrayList<LocalMedia> = ArrayList()
    internal var imgAdapter: GridImageAdapter? = null
    /**
     * Upper bound on images, given to the adapters and to the album picker.
     */
    private val maxSelectNum = 10

    /**
     * The bottom photo-source popup. closePopupWindow dismisses it and sets it back to null.
     */
    private var pop: PopupWindow? = null

    /**
     * Asks for the camera and storage permissions before adding a picture. On refusal this
     * callback does nothing.
     */
    private val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        //权限判断
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(Consumer<Boolean> {
                run {
                    if (it) {
                        var mode = PictureMimeType.ofImage()
                        // On grant, a PicturePopWindow is built for image mime types, anchored on
                        // llMain, and kept in pop.
                        pop = PicturePopWindow(this, this, mBinding.llMain, mode)
                    }
                }
            })

    }
    /**
     * The lambda argument is the tapped image position. The confirm dialog is shown only when
     * there are images.
     */
    private val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener {
        if (null != selectList && selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        // The local list is always trimmed at the tapped position.
                        selectList!!.removeAt(it)
                        // The size check matters because positions past the loaded attachments
                        // belong to newly picked images that have no accessory entry. Example: 2
                        // loaded plus 1 new image; deleting position 2 leaves the 2 accessories
                        // intact.
                        if (it < storage.cwZwclInvoiceAccessoryList.size)
                            storage.cwZwclInvoiceAccessoryList.removeAt(it)
                        // The adapter is given the trimmed list and redrawn.
                        imgAdapter!!.setList(selectList)
                        imgAdapter!!.notifyDataSetChanged()

                    }

                    override fun onCancel(dialog: BaseDialog) {
                    }
                })
                .show()
        }
    }

    override fun initViewModel(): IndustrialWarehousingListPresenter {
        // Uses the activity-scoped ViewModelProvider, so the same presenter instance survives
        // configuration changes for this activity.
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    /**
     * Reads the launch extras, prepares the entry list, and shows or hides the application-type
     * row from shared preferences before wiring widgets.
     */
    override fun initView() {
        super.initView()
        mBinding!!.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the singleton calendar's callback, so a picked date arrives
        // in notice(date).
        CalendarUI.Objectfun.getInstance().setCallback(this)
        // 添加Android自带的分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! makes a missing divider drawable fail at start-up rather than later.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding!!.recyclerView.addItemDecoration(divider)

        val manager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = manager
         // Nested scrolling is turned off so the list scrolls with its parent instead of on its
         // own.
         mBinding!!.recyclerView.isNestedScrollingEnabled = false
        // Shows today's date in yyyy-MM-dd until a document or the calendar replaces it.
        mBinding!!.tvTime.setText(getTime(Date()))

        // getStringExtra returns null when the key is absent, and null.toString() gives the text
        // "null"; the same holds for invoiceType and titleMsg.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        invoiceType = intent.getStringExtra("invoiceType").toString()
        LogUtils.e("编辑类型："+invoiceType)
        titleMsg = intent.getStringExtra("title").toString()
        mBinding!!.tvTitle.setText(titleMsg!!)
        // The detail header is the title followed by "明细".
        mBinding!!.tvInfotitle.setText("$titleMsg" + "明细")


        mBinding!!.iftvBack.setOnClickListener {
            finish()
        }

        mBinding!!.tvWorkshopPeople.setText("工序")
        type = AppSPUtils.get("warehouse", "").toString()
        // Type "2" hides the application-type row and its divider; any other value, an empty one
        // included, shows them.
        if (type == "2") {
            mBinding!!.RlApplicationType.visibility = View.GONE
            mBinding!!.viewLine.visibility = View.GONE

        } else {
            mBinding!!.RlApplicationType.visibility = View.VISIBLE
            mBinding!!.viewLine.visibility = View.VISIBLE

        }
        //是否开始显示成本
        showCostOption = AppSPUtils.get("showCostOption", "").toString()
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()
        // initWidget builds an imgAdapter for the recycler view, and initPicWidget then builds
        // another for rvFj and assigns it to the same field, so later imgAdapter calls reach only
        // the rvFj one.
        initWidget()
        initPicWidget()

    }

    fun checkIsAdded(isAdded: String?, dialogHeader: String?, dialogBody: String?) {
        // A result of "0" toasts, re-enables the completion controls disabled by shadowCompanyBtn,
        // and closes the screen.
        if ("0" == isAdded) { // 未添加
            ToastUtils.showShort("已完成请登陆PC端完成操作")
            mBinding.shadowCompanyBtn.setClickable(true)
            mBinding!!.llSelcetOrderAdd.isEnabled = true
            finish()
        } else {
            // Any other value asks for confirmation. Confirming calls finishTheInvoice for the
            // current invtInvoiceId; cancelling re-enables the controls and closes the screen.
            MessageDialog.Builder(this)
                .setTitle("单据已添加账号")
                .setMessage("单据已存在账号:$dialogBody")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        mViewModel.finishTheInvoice(this@ActivityNewEditBusinessProductDetails, invtInvoiceId)
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                        mBinding.shadowCompanyBtn.setClickable(true)
                        mBinding!!.llSelcetOrderAdd.isEnabled = true
                        finish()
                    }

                })
                .show()
        }
    }

    fun inventoryFinishFinished(isfinish: Boolean) {
        // The isfinish argument is not read: every call toasts, re-enables the completion controls
        // and closes.
        ToastUtils.showShort("已完成请登陆PC端完成操作")
        mBinding.shadowCompanyBtn.setClickable(true)
        mBinding!!.llSelcetOrderAdd.isEnabled = true
        finish()
    }

    override fun initData() {
        super.initData()
        // The observer on returnSystemCertificateSet in getData is where checkFlag gets set from
        // this request's data.
        mViewModel.getSystemCertificateSet(this)

        // A new adapter object is created here and installed. Listeners that were added to the
        // earlier instance in the field stay with that instance.
        addStorageAdapter = AddBusinessSales2Adapter(R.layout.item_edit_storage_business_edtails)
        mBinding!!.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(getEmptyView())


        // The digits observer in getData fills priceDigits and numberDigits and pushes them into
        // the adapter.
        mViewModel.getDigitsData(this)

        mBinding!!.tvTime.setText(getTime(Date()))
        // Requests the document header for this list type; invoicesSelectfinished shows its
        // fields.
        mViewModel.getInvoicesEntry(this, addStockListType)

    }
    fun invoicesSelectfinished(invtInvoicebean: InvoicesEntryBean) {
        // Types "5" and "3" show the counterparty name as receiver; every other type shows the
        // creator's name.
        if (addStockListType == "5") {  //工业入库
            mBinding!!.tvReceiverMsg.setText(invtInvoicebean.invtInvoiceEntry.clntName)
        } else if (addStockListType == "3") {  //工业出库
            mBinding!!.tvReceiverMsg.setText(invtInvoicebean.invtInvoiceEntry.clntName)
        } else {
            mBinding!!.tvReceiverMsg.setText(invtInvoicebean.invtInvoiceEntry.createdName)
        }
        // The contact-name field falls back to the company name when the contact name is empty.
        mBinding!!.tvSelctsupplier.text = if (TextUtils.isEmpty(invtInvoicebean.invtInvoiceEntry.clntusCntcName)) invtInvoicebean.invtInvoiceEntry.cmptName else invtInvoicebean.invtInvoiceEntry.clntusCntcName
        mBinding!!.tvDelSlectWarehouse.text = invtInvoicebean.invtInvoiceEntry.remarks
        // An import type of "-2" marks the department as set, so ivDepartmentDell clears it on the
        // next tap.
        departmentFlag = invtInvoicebean.invtInvoiceEntry.imprtType == "-2"

        mBinding!!.tvSelctContacts.text = invtInvoicebean.invtInvoiceEntry.cntcName
        mBinding!!.tvSelctAddress.text = invtInvoicebean.invtInvoiceEntry.addr
        // isWhouse "0" hides the warehouse row and shows deptName2; any other value shows the row
        // and deptName.
        if (invtInvoicebean.invtInvoiceEntry.isWhouse == "0") {
            mBinding!!.rlFillSelectWarehouse.visibility = View.GONE
            mBinding!!.viewWarehouseLine.visibility = View.GONE
            mBinding!!.tvSelectDepartment.text = invtInvoicebean.invtInvoiceEntry.deptName2
        } else {
            mBinding!!.rlFillSelectWarehouse.visibility = View.VISIBLE
            mBinding!!.viewWarehouseLine.visibility = View.VISIBLE
            mBinding!!.tvSelectDepartment.text = invtInvoicebean.invtInvoiceEntry.deptName
        }


        mBinding!!.tvFilltime.text = invtInvoicebean.invtInvoiceEntry.spName
        mBinding!!.tvTime.text = invtInvoicebean.invtInvoiceEntry.invoiceDate


        whouseId = invtInvoicebean.invtInvoiceEntry.whouseId
        msId = invtInvoicebean.invtInvoiceEntry.msId
        shippingAddressId = invtInvoicebean.invtInvoiceEntry.warehouseId
        checkCmptId = invtInvoicebean.invtInvoiceEntry.cmptId
        checkCmptIdCodeID = invtInvoicebean.invtInvoiceEntry.clntId

        mBinding!!.tvWarehouseMsg.text = invtInvoicebean.invtInvoiceEntry.whouseName
        mBinding!!.tvSelctsupplierExtra.text = invtInvoicebean.invtInvoiceEntry.paymentWarning
        //查询是否添加完毕
        mViewModel.checkIsAdded("116", invtInvoiceId, invtInvoicebean.invtInvoiceEntry.invoiceNumber)

    }

    private fun initWidget() {

        // Default department from shared preferences, replaced later by pickers or the loaded
        // document.
        deptId = AppSPUtils.get("deptId", "").toString()

        //拿数据回显
        val intent = intent
        // The list screen opens this one without a "storage" extra; the stored document is then
        // loaded by id in initData.
        val stored: StockInOrderDetailsBean? = intent.getParcelableExtra("storage")

        // A "storage" extra puts the screen in edit mode via setSupplyData.
        if (stored != null) {
            storage = stored
            setSupplyData(storage)

        } else {
            // Without the extra, the code request runs, the handler name defaults to the logged-in
            // person, and the completion controls are disabled.
            editFlag = false
            mViewModel.getSystemCode(this, "111", "")
            mBinding!!.tvFilltime.text = AppSPUtils.get("personnelName", "").toString()
            mBinding.shadowCompanyBtn.setClickable(false)
            mBinding!!.llSelcetOrderAdd.isEnabled = false

        }
        //临时用计量单位列表
        var DeporMsg = mutableListOf<StockInventoryAndSalesBean>()
        // Builds 51 placeholder rows (0..50 inclusive), each with the unit "张", and hands them to
        // the image adapter as its deleteList.
        for (i in 0..50) {
            var item = StockInventoryAndSalesBean()
            item.basUnit = "张"
            DeporMsg.add(item)
        }

        // This adapter serves the recycler view with 3 columns; initPicWidget later replaces the
        // field with the rvFj adapter.
        imgAdapter = GridImageAdapter(this, onAddPicClickListener)
        imgAdapter!!.setSelectMax(maxSelectNum)
        imgAdapter!!.deleteList = DeporMsg
        mBinding!!.recycler.layoutManager = GridLayoutManager(this, 3)
        mBinding!!.recycler.adapter = imgAdapter
        mBinding!!.recycler.addItemDecoration(ItemTouchHelperCallback(false))
        imgAdapter!!.setList(selectList)
        // Tapping an image opens the full-screen preview at that position; other mime types do
        // nothing.
        imgAdapter!!.setOnItemClickListener { pos, view ->
            val mode = imgAdapter?.list?.get(pos)!!.mimeType
            when (mode) {
            // 图片预览
                PictureMimeType.MIME_TYPE_IMAGE -> PictureSelector.create(this@ActivityNewEditBusinessProductDetails)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(pos, imgAdapter?.list as? MutableList<LocalMedia>?)
            }
        }
        imgAdapter!!.setDeletePicClickListener(onDeletePicClickListener)
        // The order-add entry and the completion button end up enabled here, even on the path
        // above that disabled them.
        mBinding!!.llSelcetOrderAdd.setEnabled(true)
        mBinding.shadowCompanyBtn.setClickable(true)
        // Registers the close icon so it raises child-click events.
        addStorageAdapter.addChildClickViewIds(R.id.Rl_close)
        addStorageAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.Rl_close -> {

                    MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您确定要删除商品？")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog) {
                                // The confirmed removal only drops the goodlist row at that
                                // position; the adapter is then reloaded from
                                // addNewWarehousing.entryList.
                                goodlist!!.removeAt(position)
                                addStorageAdapter!!.setList(addNewWarehousing.entryList)

                            }

                            override fun onCancel(dialog: BaseDialog) {
                            }
                        })
                        .show()

                }
            }

        })

        // Row taps open the edit popup only when invoiceType is "0"; index remembers the row.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            if(invoiceType == "0"){
                index = position
                setPopupWindow(addNewWarehousing.entryList[position], position)
            }

        }



        mBinding!!.tvWarehouseMsg.setOnClickListener {
            // Once a warehouse name is shown, the picker will not open again from this text.
            if (mBinding!!.tvWarehouseMsg.text != "")
                ToastUtils.showShort("仓库已选")
            else {
                startActivity(Intent(this, ActivityAddWarehouse::class.java))
            }
        }

        //选择往来单位
        mBinding!!.rlSelectsupplier.setOnClickListener {

            var intentSelectu = Intent(this, ActivityAddCurrentUnit::class.java)
            // For category "15" the counterparty picker receives addStockListType "10"; every
            // other category sends no extra.
            if(inventoryCategoryId == "15"){  //电商出库
                val bundle = Bundle()
                bundle.putString("addStockListType", "10")
                intentSelectu.putExtras(bundle)
            }
            // Request 2, handled in onActivityResult, which fills the supplier and may reload
            // goods.
            startActivityForResult(
                intentSelectu, 2
            )

        }

//选择经手人
        mBinding!!.llSelctFillpeople.setOnClickListener {
            // peopleType 1 makes the request-4 result fill the handler rather than the keeper.
            peopleType = 1
            startActivityForResult(
                Intent(this, ActivitySelectPeople::class.java).putExtra("type", 1)
                    .putExtra("addStockListType", addStockListType), 4
            )
        }

        //选择部门
        mBinding!!.llSelecDepartment.setOnClickListener {
            startActivityForResult(
                Intent(this, ActivityTreeViewDataList::class.java).putExtra("addType", 1), 5
            )
        }

        //发货订单
        mBinding!!.llSelcetOrderAdd.setOnClickListener {
            // The order picker returns an orderId under request 6, which loads that order's
            // details.
            startActivityForResult(Intent(this, ActivityPurchaseOrderOptionBox::class.java).putExtra("Invoicecatg", invoiceCatg), 6)
        }

        //计量单位选择
        mBinding!!.scaleUnitRl.setOnClickListener {
            startActivityForResult(Intent(this, ActivitySelectUnitsOptionBox::class.java).putExtra("type", "1"), 18)

        }

        //仓库选择
        mBinding!!.llSelctWarehouse.setOnClickListener {
            //判断仓库是否选择了
            if (mBinding!!.tvWarehouseMsg.text == "") {
                startActivity(Intent(this, ActivityAddWarehouse::class.java))
            } else {
                startActivityForResult(
                    Intent(this, ActivityAddStockList::class.java).putExtra("warehouseId", whouseId).putExtra("goodMsesage", "0")
                        .putExtra("supplierId", supplierId).putExtra("Invoicecatg", invoiceCatg).putExtra("InvtInvoiceId", invtInvoiceId)
                        .putExtra("costAccountingEnable", costAccountingEnable).putExtra("isWhouse", "1")
                        .putExtra("inventoryCategoryId", inventoryCategoryId), 111
                )

            }
        }

        //批次选择
        mBinding!!.scrollBatchRl.setOnClickListener {
            // Batch picking happens only while the manual batch field is empty. The first request
            // starts only when invtInvoiceId is "0", and the second block starts one only when it
            // is not, so at most one picker opens per tap.
            if (mBinding.editScrollPiciEd.text.toString() == "") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                        intent.putExtra("productId", productId)
                            .putExtra("whouseId", whouseId)
                            .putExtra("supplierId", supplierId)
                            .putExtra("Invoicecatg", invoiceCatg)
                            .putExtra("InvtInvoiceId", invtInvoiceId)
                            .putExtra("productInt", "1")
                            .putExtra("inventoryCategoryId", inventoryCategoryId)
                        if (invtInvoiceId == "0") startActivityForResult(intent, 333)

            } else {
                ToastUtils.showShort("该商品有批次编号，不能添加批次")
            }
            if(mBinding.editScrollPiciEd.text.toString() == "" && invtInvoiceId != "0"){
                if (invtInvoiceId != "0") {
                     val intent = Intent(this, ActivitySelectPeople::class.java)
                    var productBatchString:String? = ""
                            // The current batch code is passed on only when productBatchCode is
                            // set and its text is shown; otherwise an empty string is sent.
                            if ( productBatchCode != "" && !TextUtils.isEmpty(mBinding.promotionConfigListtargetTv.text.toString())) {
                                productBatchString =  mBinding.promotionConfigListtargetTv.text.toString()
                            }
                            intent.putExtra("productId", productId)
                                .putExtra("whouseId", whouseId)
                                .putExtra("supplierId", supplierId)
                                .putExtra("Invoicecatg", invoiceCatg)
                                .putExtra("InvtInvoiceId", invtInvoiceId)
                                .putExtra("productInt", "1")
                                .putExtra("inventoryCategoryId", inventoryCategoryId)
                                .putExtra("productBatchCode",productBatchString)
                            startActivityForResult(intent, 333)
                        } else {
                            ToastUtils.showShort("商品没有选择")
                        }

            }




        }

        mBinding!!.scrollBtn.setOnClickListener {
            // Switches between scan and manual modes by comparing the button's own text. Entering
            // scan mode copies the typed batch into the read-only text.
            if (mBinding!!.btnScrollWrite.text == "扫码") {
                mBinding!!.btnScrollWrite.text = "手动"
                mBinding!!.editScrollPiciEd.visibility = android.view.View.GONE
                mBinding!!.tvScrollPiciMsg.visibility = android.view.View.VISIBLE
                mBinding!!.tvScrollPiciMsg.text = mBinding!!.editScrollPiciEd.text
            } else {
                mBinding!!.btnScrollWrite.text = "扫码"
                mBinding!!.editScrollPiciEd.visibility = android.view.View.VISIBLE
                mBinding!!.tvScrollPiciMsg.visibility = android.view.View.GONE
            }
        }

        //添加商品
        mBinding!!.addBtn.setOnClickListener {
            // "0" means no document id yet, so there is nothing to modify.
            if (invtInvoiceId == "0") {
                ToastUtils.showShort("没有商品")
            } else
                AetyStockModifyTheItem.startAction(this@ActivityNewEditBusinessProductDetails, addStockListType, invtInvoiceId, mBinding!!.tvFilltime.text as String
                    , "2", inventoryCategoryId, invoiceCatg)
        }

        //完成出入库
        mBinding.shadowCompanyBtn.setOnClickListener {
            // An empty address blocks completion. Otherwise both controls are disabled before
            // checkoutStock, so repeated taps cannot submit twice; checkIsAdded and
            // inventoryFinishFinished turn them back on.
            if (mBinding!!.tvSelctAddress.text == "") {
                ToastUtils.showShort("请填写收货地址")
            } else {
                mBinding.shadowCompanyBtn.setClickable(false)
                mBinding!!.llSelcetOrderAdd.isEnabled = false
                mViewModel.checkoutStock(this@ActivityNewEditBusinessProductDetails, invtInvoiceId)
            }

        }

        mBinding!!.tvTime.setOnClickListener {
            // setListener also assigns a click listener to tvTime; a view keeps only the last one
            // set.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
    }

    fun orderDetailsClose(orderDetailsBean: OrderDetailsBean) {
        // Each order detail becomes an inventory row whose quantity is copied into both quantity
        // and qty; the !! requires detailsList to be present.
        orderDetailsBean.detailsList!!.forEach { it ->
            val item = StockInventoryAndSalesBean()
            item.productName = it.productName
            item.productStandard = it.productStandard
            item.quantity = it.quantity
            item.qty = it.quantity
            item.basUnit = it.basUnit
            item.productId = it.productId
            goodlist.add(item)
        }

        // The list view is refreshed from entryList, while the count text below counts goodlist
        // rows.
        addStorageAdapter.setList(addNewWarehousing.entryList)
        //商品计数
        mBinding!!.addRecyclerAmount.text = "共计" + goodlist!!.size.toString() + "种"

        // Goods are then queried for the order's own warehouse rather than for whouseId.
        mViewModel.GoodsList(this, warehouseId = orderDetailsBean.warehouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg)
    }

    /** A document handed over in the "storage" extra is edited, not created. */
    private fun setSupplyData(bean: StockInOrderDetailsBean) {
        editFlag = true
    }

    fun scrollBatchfinished(bean: ScrollBatchBean) {
        // Shows the returned lot id in the batch text.
        mBinding!!.tvScrollPiciMsg.text = bean.lotId

    }

    fun onCommit(timeText: String) {
        mBinding!!.tvTime.text = timeText
        // Goods are reloaded only when the date, supplier and warehouse are all non-empty.
        if (!TextUtils.isEmpty(mBinding!!.tvTime.text.toString()) && !TextUtils.isEmpty(supplierId) && whouseId != "") {
            mViewModel.GoodsList(this, warehouseId = whouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg)
        }

    }


    /**
     * 拿取返回值
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // onPickerResult sees every result first, whatever the request or result code; the
        // branches below follow.
        super.onActivityResult(requestCode, resultCode, data)
        onPickerResult(requestCode, resultCode, data)
        if (data != null) {

            when (requestCode) {
                // This picture branch needs only non-null data, not RESULT_OK.
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    //如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    if (selectList != null) {
                        for (media in selectList) {
                            when (media.getMimeType()) {
                                PictureMimeType.MIME_TYPE_AUDIO -> media.setMimeType(PictureMimeType.MIME_TYPE_AUDIO)
                                PictureMimeType.MIME_TYPE_IMAGE -> media.setMimeType(PictureMimeType.MIME_TYPE_IMAGE)
                                PictureMimeType.MIME_TYPE_VIDEO -> media.setMimeType(PictureMimeType.MIME_TYPE_VIDEO)
                            }
                        }
                    }
                    // The !! requires the picker to return a list.
                    LogUtils.e("回调成功" + selectList!!.toString())
                    // The field is replaced by the returned selection, which the adapter then shows.
                    this.selectList.clear()
                    // onPickerResult has already filled selectList with the same selection for a
                    // RESULT_OK pick. Clearing first means the list ends up holding each picked
                    // image once.
                    this.selectList.addAll(selectList)
                    imgAdapter!!.setList(this.selectList)
                    imgAdapter?.notifyDataSetChanged()
                }
            }
        }

        // Every branch below needs RESULT_OK, and each one also checks data for null.
        if (resultCode == ResultCode) {
            when (requestCode) {

                //计量单位选择
                18 -> {
                    // The unit name is shown as it came back.
                    data.also { it ->
                        it?.let {
                            //返回计量单位
                            mBinding!!.tvUnitMsgScale.text = it.getStringExtra("unitName")

                        }
                    }

                }


                //批次搜索
                333 -> {


                    // The returned bean must be a ScrollBatchBean under "bean"; the !! requires
                    // extras to be present.
                    data.also { it ->
                        it?.let {
                            //返回批次编号
                            val bunble = it.getExtras()
                            val bean: ScrollBatchBean = bunble!!.getSerializable("bean") as ScrollBatchBean

                            mBinding.promotionConfigListtargetTv.text = bean.lotId

                            // An empty lot id re-enables price entry and shows manual batch input.
                            // A real lot fills the price from the lot's goods cost and hides
                            // manual input.
                            if (TextUtils.isEmpty(bean.lotId)) {
                                mBinding.tvUnitAmountScalePrice.isEnabled = true;
                               mBinding.editScrollPiciEd.visibility = android.view.View.VISIBLE
                                mBinding.scrollBtn.visibility = android.view.View.VISIBLE

                            } else {
                                mBinding.tvUnitAmountScalePrice.setText(bean.goodsCost)
                                mBinding.editScrollPiciEd.visibility = android.view.View.GONE
                                mBinding.scrollBtn.visibility = android.view.View.GONE
                            }
                            // The new batch code is stored and then used for the product-details
                            // request.
                            productBatchCode = bean.lotId

                           mViewModel.ProductDetails(this@ActivityNewEditBusinessProductDetails, "", warehouseId = whouseId, CmptId = checkCmptId, productBatchCode = productBatchCode)
                        }
                    }
                }
                111 -> {
                    data.also { it ->
                        it?.let {
                            // The document id changes only when the result carries one.
                            if (it.hasExtra("InvtInvoiceId"))
                                invtInvoiceId = it!!.getStringExtra("InvtInvoiceId")!!

                            var bunble = it!!.extras

                            goodlist!!.clear()
                            // The old list is cleared before the field is pointed at the returned
                            // "goods" list.
                            goodlist = bunble!!.getSerializable("goods") as ArrayList<StockInventoryAndSalesBean>
                            LogUtils.e("商品列表" + goodlist.toString())
                            // The list is redrawn from entryList, and the count uses the new
                            // goodlist size.
                            addStorageAdapter!!.setList(addNewWarehousing.entryList)
                            //商品计数
                            mBinding!!.addRecyclerAmount.text = "共计" + goodlist!!.size.toString() + "种"

                        }
                    }
                }
                //往来单位选择返回的信息
                2 -> {
                    data.also { it ->
                        it?.let {
                            mBinding!!.tvSelctsupplier.text = it.getStringExtra("name")
                            mBinding!!.tvSelctsupplierMsg.text = it.getStringExtra("compName")
                            // The !! requires the result to carry "Clntcode".
                            supplierId = it!!.getStringExtra("Clntcode")!!
                            mViewModel.getSupplierRegistered(this@ActivityNewEditBusinessProductDetails, supplierId!!)
                            // With date, supplier and warehouse all set, the document id is reset
                            // to "0" before goods are requested, so the query is not tied to the
                            // previous document.
                            if (!TextUtils.isEmpty(mBinding!!.tvTime.text.toString()) && !TextUtils.isEmpty(supplierId) && whouseId != "") {
                                invtInvoiceId = "0"
                                mViewModel.GoodsList(this@ActivityNewEditBusinessProductDetails, warehouseId = whouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg, InvtInvoiceId = invtInvoiceId)
                            }
                        }
                    }
                }
                //仓库选择返回的信息
                3 -> {
                    data.also { it ->
                        if (it != null) {
                            // Each extra is applied only if present, so a result holding just a
                            // name keeps the old id.
                            if (it.hasExtra("warehouseId"))
                                whouseId = it.getStringExtra("warehouseId")!!
                            if (it.hasExtra("warehouseName"))
                                mBinding!!.tvWarehouseMsg.text = it.getStringExtra("warehouseName")

                            if (!TextUtils.isEmpty(mBinding!!.tvTime.text.toString()) && !TextUtils.isEmpty(supplierId) && whouseId != "") {
                                 mViewModel.GoodsList(this@ActivityNewEditBusinessProductDetails, warehouseId = whouseId, Clntcode = supplierId, Invoicecatg = invoiceCatg)
                            }

                        }

                    }
                }

                //人员选择返回的信息
                4 -> {
                    data.also { it ->
                        it?.let {
                            // peopleType 1, set by llSelctFillpeople, fills the handler; any other
                            // value fills the warehouse keeper.
                            if (peopleType == 1) {
                                mBinding!!.tvFilltime.text = it!!.getStringExtra("name")
                                chargePersonId = it.getStringExtra("personId") as String
                            } else {
                                mBinding!!.tvPeopleMsg.text = it!!.getStringExtra("name")
                                warehouseKeeperId = it.getStringExtra("personId") as String
                            }
                        }
                    }
                }

                //部门选择返回的信息
                5 -> {
                    data.also { it ->
                        it?.let {
                            // toString() turns a missing "deptId" into the text "null".
                            deptId = it!!.getStringExtra("deptId").toString()
                            mBinding!!.tvSelectDepartment.text = it!!.getStringExtra("name")
                        }
                    }
                }

                //发货订单返回的信息
                6 -> {
                    data.also { it ->
                        it?.let {
                            // The order's details are requested for the current warehouse and
                            // counterparty.
                            mViewModel.ProductOrderDetails(this@ActivityNewEditBusinessProductDetails, it!!.getStringExtra("orderId") as String, warehouseId = whouseId, CmptId = checkCmptId)
                        }
                    }
                }

            }

        }


    }

    // ---- from ActivityNewEditBusinessProductDetails.2.kt

    override fun setListener() {
        // Wires the save and cancel buttons, the header pickers, and the toggle icons that either
        // clear a chosen value or open its picker.
        super.setListener()

        mBinding.tvSave.setOnClickListener {
            // A true result from UiUtils.doubleClick() makes the tap do nothing.
            if (UiUtils.doubleClick()) {

            } else {
                // Per-type rules apply only when type is not "2". An empty application type stops
                // the save; otherwise its id and name go into the document before the checks.
                if (type!="2") {
                    if (applyTypeId.isEmpty()) {
                        ToastUtils.showShort("应用类型不能为空")
                        return@setOnClickListener
                    } else {
                        addNewWarehousing.applyTypeId = applyTypeId
                        addNewWarehousing.applyTypeName = applyTypeName
                        if (applyTypeName == "销售出库") {
                            // Sales outbound needs a counterparty id.
                            if (checkCmptId.isEmpty()) {
                                ToastUtils.showShort("请选择往来单位")
                                return@setOnClickListener
                            }
                        } else if (applyTypeName == "领料出库") {
                            // Requisition outbound needs either a department or a workshop text.
                            if (mBinding.tvDepartmentProduct.text.toString().isEmpty() && mBinding.tvWorkshopData.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择部门或工序")
                                return@setOnClickListener
                            }
                            if (mBinding.tvWorkshopData.text.toString().isNotEmpty() && costAccountingEnable == "1" && showCostOption == "1") {
                                ToastUtils.showShort("请选择产品")
                                return@setOnClickListener
                            }
                        } else if (applyTypeName == "假出库") {
                            // Fake outbound needs a warehouse and a workshop text.
                            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择仓库")
                                return@setOnClickListener
                            }
                            if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择工序")
                                return@setOnClickListener
                            }
                            if (costAccountingEnable == "1" && showCostOption == "1") {
                                ToastUtils.showShort("请选择产品")
                                return@setOnClickListener
                            }
                        } else if (applyTypeName == "共耗出库") {
                            // Shared-consumption outbound needs a warehouse and a workshop text;
                            // "其他" has no extra checks.
                            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择仓库")
                                return@setOnClickListener
                            }
                            if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择工序")
                                return@setOnClickListener
                            }
                        }
                    }
                }
                // Every save, for any type, needs a warehouse and at least one entry.
                if (mBinding.tvWhouse.text.toString().isEmpty()) {
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                if (addNewWarehousing.entryList.size == 0) {
                    ToastUtils.showShort("请添加出库明细")
                    return@setOnClickListener
                }
                addNewWarehousing.invoiceAbstract = mBinding.etMsg.text.toString()
                // checkFlag, from certificate setting "4", makes the abstract mandatory.
                if (checkFlag) {
                    if (addNewWarehousing.invoiceAbstract == null || addNewWarehousing.invoiceAbstract.isEmpty()) {
                        ToastUtils.showShort("摘要不能为空")
                        return@setOnClickListener
                    }
                }
                // A second guard, UiUtils.doubleClick2(); a true result skips building the
                // request.
                if (UiUtils.doubleClick2()) {

                } else {
                    // toInt() throws NumberFormatException if invtInvoiceId holds anything but an
                    // integer.
                    addNewWarehousing.invtInvoiceId = invtInvoiceId.toInt()
                    addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
                    // The period is the date minus its last three characters: a yyyy-MM-dd text of
                    // 10 characters keeps its first 7, yyyy-MM. A date shorter than three
                    // characters throws.
                    addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(0, addNewWarehousing.invoiceDate.length - 3)
                    addNewWarehousing.invoiceNumber = mBinding.tvNoMsg.text.toString()
                    addNewWarehousing.invoiceType = invoiceType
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
                    addNewWarehousing.msId = msId
                    addNewWarehousing.msName = mBinding.tvWorkshopData.text.toString()
                    addNewWarehousing.deptId = deptId
                    addNewWarehousing.productId = productId
                    addNewWarehousing.productName = mBinding.tvProductMsg.text.toString()
                    addNewWarehousing.productBatchCode = productBatchCode
                    addNewWarehousing.chargePersonId = chargePersonId
                    addNewWarehousing.chargePerson = mBinding.tvPersonInChargeMsg.text.toString()
                    addNewWarehousing.warehouseKeeperId = warehouseKeeperId
                    addNewWarehousing.warehouseKeeper = mBinding.tvWarehouseKeeper.text.toString()
                    addNewWarehousing.invOperatorId = invOperatorId
                    addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()
                    addNewWarehousing.salesmanId = salesmanId
                    addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString()
                    addNewWarehousing.invoiceCatg = invoiceCatg
                    // Ids of the attachments that are kept are joined with Kotlin's default ", "
                    // separator. Example: ids 12 and 34 become "12, 34".
                    val fileIdData = ArrayList<String>()
                    for (i in storage.cwZwclInvoiceAccessoryList) {
                        fileIdData.add(i.origCertUploadId)
                    }
                    addNewWarehousing.fileIds = fileIdData.joinToString()

                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    val fileName = ArrayList<String>()
                    var index = 0
                    if (imgAdapter?.list != null) {
                        // Only images with a compressPath are uploaded, each as a PNG part.
                        for (item in imgAdapter!!.list) {
                            // file keys follow the image's position in the list, skipped images included
                            index++
                            var path: String? = null
                            val image: LocalMedia = item as LocalMedia
                            if (image.compressPath != null) {
                                path = image.compressPath

                            }

                            if (path != null) {
                                // 根据资源路径创建 RequestBody
                                val body: RequestBody = File(path).asRequestBody(
                                        "image/png".toMediaTypeOrNull()
                                )
                                // 创建 MultipartBody.Part，设置文件的 key，文件名和 RequestBody
                                val key: String = "file" + (index).toString()
                                // Keys count every listed image, skipped ones included. Example:
                                // if the first image has no compressPath, the second is sent under
                                // key "file2" with file name "file2.png".
                                val value: String = key + ".png"
                                builder.addFormDataPart(key ?: "", value ?: "", body!!)
                                fileName.add(value)
                            }
                        }
                    }
                    // When no file part was added, a part with an empty name and value still goes
                    // into the form.
                    if (fileName.size == 0) {
                        builder.addFormDataPart("", "")
                    }

                    // The whole document, entries included, travels as the "json" form field.
                    val data = Gson().toJson(addNewWarehousing)

                    // 添加数据
                    builder.addFormDataPart("json", data)
                    // The result comes back through returnInvoicesSaveBean in getData, which
                    // toasts and closes the screen on code 1.
                    mViewModel.saveDepart(this@ActivityNewEditBusinessProductDetails, builder.build().parts)
                }
            }
        }
        mBinding.tvCancel.setOnClickListener {
            // Closes without saving; nothing is kept.
            this@ActivityNewEditBusinessProductDetails.finish()
        }

        // Opens the edit popup for the tapped row; the cast expects the adapter's items to be
        // EntryList objects.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            val data: AddNewWarehousing.EntryList = adapter.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(data, position)
        }

        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this@ActivityNewEditBusinessProductDetails)
        }
        mBinding.RlApplicationType.setOnClickListener {
            // The type can be changed only while storage.deliveredId is empty. Otherwise the tap
            // does nothing, and getData greys the text to match.
            if (TextUtils.isEmpty(storage.deliveredId)) {
                val intent = Intent(this@ActivityNewEditBusinessProductDetails, ActivitySelectApplicationTypeOptionBox::class.java)
                intent.putExtra("title", "选择应用类型")
                intent.putExtra("type", "2")
                intent.putExtra("applyTypeName", applyTypeName)
                // Request 1042 is handled in onPickerResult, which also clears the type-dependent
                // fields.
                startActivityForResult(intent, 1042)
            } else {

            }

        }
        // Opens the counterparty picker, clearing department and workshop first.
        mBinding.RlUnitName.setOnClickListener {
            addCurrentUnit()
        }
        mBinding.RlWarehouse.setOnClickListener {
            // Request 1007 is handled in onPickerResult, which clears entries when the warehouse
            // changes.
            startActivityForResult(Intent(this@ActivityNewEditBusinessProductDetails, ActivityAddWarehouse::class.java), 1007)
        }
        mBinding.RlDepartment.setOnClickListener {
            addDepartment()
        }
        mBinding.RlAddress.setOnClickListener {
            // Addresses belong to a counterparty, so none can be picked before one is chosen.
            if (checkCmptId == "") {
                ToastUtils.showShort("请选择往来单位")
            } else {
                val intent = Intent(this@ActivityNewEditBusinessProductDetails, ActivityAddressChoiceList::class.java)
                intent.putExtra("checkCmptId", checkCmptId)
                intent.putExtra("checkName", mBinding.tvUnitString.text.toString())
                startActivityForResult(intent, 1011)
            }
        }
        mBinding.RlCompany.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        mBinding.RlPersonInCharge.setOnClickListener {
            // Each person row sets peopleType before opening request 1005, and the result handler
            // uses it to choose which id and name to fill (0 charge person, 1 keeper, 2 operator,
            // 3 salesman).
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
        mBinding.RlWorkshop.setOnClickListener {
            addWorkshop()
        }
        mBinding.RlProduct.setOnClickListener {
            // Products are listed per workshop, so msId must be set first.
            if (msId != "") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            } else {
                ToastUtils.showShort("请先选择工序")
            }

        }
        mBinding.RlProductBatch.setOnClickListener {
            // Batches are listed per product, so productId must be set first.
            if (productId != "") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品批次数据")
                intent.putExtra("productId", productId)
                startActivityForResult(intent, 1017)

            } else {
                ToastUtils.showShort("请先选择产品批次")
            }
        }
        mBinding.FlBack.setOnClickListener {
            // Opens the popup for adding new entries.
            setAddPopupWindow()
        }

        addStorageAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.Rl_close) {
                // The goodlist row is removed only if that index exists, while the adapter row is
                // always removed.
                if (goodlist.size > i)
                goodlist.removeAt(i)
                addStorageAdapter.remove(i)
                // The count reads entryList, so it shows the removal only when the adapter's data
                // is that same list.
                mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
            }
        }

        mBinding.ivDepartmentDell.setOnClickListener {
            // When a department is set, this tap clears it and its id; for requisition outbound
            // the workshop marker turns red again, because one of the two must be chosen.
            // Otherwise the picker opens.
            if (departmentFlag) {
                mBinding.tvDepartmentProduct.text=""
                deptId=""
                departmentFlag = false
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
                if (applyTypeName=="领料出库"){
                    mBinding.tvWorkshopPeopleRed.visibility=View.VISIBLE
                }
            }else{
                addDepartment()
            }

        }
        mBinding.ivWorkshopDell.setOnClickListener {
            // Clearing the workshop also clears product and batch, since those are picked through
            // the workshop.
            if (workshopFlag) {
                workshopFlag = false
                mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvWorkshopData.text=""
                msId=""
                mBinding.tvProductMsg.text=""
                productId=""
                mBinding.tvProductBatchMsg.text=""
                productBatchCode=""
                if (applyTypeName=="领料出库"){
                    mBinding.tvDepartmentRed.visibility=View.VISIBLE
                }

            }else{
                addWorkshop()
            }
        }
        mBinding.ivAddUnit.setOnClickListener {
            // Clearing the counterparty also clears its address, phone and address id.
            if (addUnitFlag) {
                mBinding.tvUnitString.text=""
                checkCmptId=""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.setText("")
                shippingAddressId=""
            }else{
                addCurrentUnit()
            }
        }
    }

    // ---- from ActivityNewEditBusinessProductDetails.3.kt

    private fun addWorkshop() {
        // Department and workshop exclude each other, so the workshop picker refuses while a
        // department is shown. Any counterparty and its address are cleared before the picker
        // opens.
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            ToastUtils.showShort("请删除部门")
            return
        }
        if (mBinding.tvUnitString.text.toString() != "") {
            mBinding.tvUnitString.text = ""
            checkCmptId = ""
            addUnitFlag = false
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
        }
        //工序选择
        val intent = Intent(this, ActivitySelectPeople::class.java)
        intent.putExtra("title", "选择工序数据")
        startActivityForResult(intent, 1015)
    }

    //点击部门
    private fun addDepartment() {
        // The counterparty is cleared before the workshop check. Example: with both a counterparty
        // and a workshop set, the tap clears the counterparty, toasts, and does not open the
        // picker.
        if (mBinding.tvUnitString.text.toString() != "") {
            mBinding.tvUnitString.text = ""
            checkCmptId = ""
            addUnitFlag = false
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
        }
        if (mBinding.tvWorkshopData.text.toString() != "") {
            ToastUtils.showShort("请删除工序")
            return
        }
        val intent = Intent(this, ActivityTreeViewDataList::class.java)
        intent.putExtra("title", "选择部门")
        startActivityForResult(intent, 1014)
    }

    //点击往来单位
    private fun addCurrentUnit() {
        // Choosing a counterparty drops any department and the whole workshop chain (workshop,
        // product, batch) before the picker opens (request 10006).
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        }
        if (mBinding.tvWorkshopData.text.toString() != "") {
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
        }
        val intent = Intent(this, ActivityAddCurrentUnit::class.java)
        intent.putExtra("type", "2")
        startActivityForResult(intent, 10006)
    }

    /**
     * 申请类别
     */
    private fun resetView() {
        // Shows every row first, then hides the ones this type does not use. Names not listed,
        // such as the inbound ones from getType, leave everything visible.
        showView()
        when (applyTypeName) {
            "销售出库" -> {
                // Sales outbound keeps counterparty, address and logistics but hides department,
                // workshop, product and batch.
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlWorkshop.visibility = View.GONE
                mBinding.vRlWorkshop.visibility = View.GONE
                mBinding.RlProduct.visibility = View.GONE
                mBinding.vRlProduct.visibility = View.GONE
                mBinding.RlProductBatch.visibility = View.GONE
                mBinding.vRlProductBatch.visibility = View.GONE
            }
            "领料出库" -> {
                // Requisition outbound hides counterparty, address, phone and logistics rows.
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE
                // Red required markers: with neither department nor workshop, both are marked.
                // With a workshop, only the workshop is marked; with only a department, only the
                // department is marked.
                if (mBinding.tvWorkshopData.text.toString().isNullOrEmpty() && mBinding.tvDepartmentProduct.text.toString().isNullOrEmpty()) {
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE

                } else if (!mBinding.tvWorkshopData.text.toString().isNullOrEmpty()) {
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
                    mBinding.tvDepartmentRed.visibility = View.GONE
                } else {
                    mBinding.tvWorkshopPeopleRed.visibility = View.GONE
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                }
                // Product and batch rows stay only when both cost settings are "1".
                if (costAccountingEnable != "1" || showCostOption != "1") {
                    mBinding.RlProduct.visibility = View.GONE
                    mBinding.vRlProduct.visibility = View.GONE
                    mBinding.RlProductBatch.visibility = View.GONE
                    mBinding.vRlProductBatch.visibility = View.GONE
                }
            }
            "假出库" -> {
                // Fake outbound hides department and all counterparty and logistics rows, and
                // always marks the workshop as required.
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE

                if (costAccountingEnable != "1" || showCostOption != "1") {
                    mBinding.RlProduct.visibility = View.GONE
                    mBinding.vRlProduct.visibility = View.GONE
                    mBinding.RlProductBatch.visibility = View.GONE
                    mBinding.vRlProductBatch.visibility = View.GONE
                }
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
            "其他" -> {
                //部门都没有
                mBinding.RlDepartment.visibility = View.GONE
                // The "其他" type hides every optional row.
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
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
                mBinding.RlProduct.visibility = View.GONE
                mBinding.vRlProduct.visibility = View.GONE
                mBinding.RlProductBatch.visibility = View.GONE
                mBinding.vRlProductBatch.visibility = View.GONE
            }
            "共耗出库" -> {

                // Shared-consumption outbound is like fake outbound but also hides product and
                // batch whatever the cost settings.
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE
                mBinding.RlProduct.visibility = View.GONE
                mBinding.vRlProduct.visibility = View.GONE
                mBinding.RlProductBatch.visibility = View.GONE
                mBinding.vRlProductBatch.visibility = View.GONE
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Restores every optional row and divider to visible; resetView relies on this before hiding
     * per type.
     */
    private fun showView() {

        mBinding.RlDepartment.visibility = View.VISIBLE
        mBinding.vDepartment.visibility = View.VISIBLE
        mBinding.RlWorkshop.visibility = View.VISIBLE
        mBinding.vRlWorkshop.visibility = View.VISIBLE
        mBinding.RlUnitName.visibility = View.VISIBLE
        mBinding.RlCustomerTypeName.visibility = View.VISIBLE
        mBinding.vUnit.visibility = View.VISIBLE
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

    // ---- from ActivityNewEditBusinessProductDetails.4.kt

    override fun getData() {
        // Subscribes to every LiveData the view model fills. Each observer is bound to this
        // activity's lifecycle.
        super.getData()
        //凭证设置
        mViewModel.returnSystemCertificateSet()
            .observe(this, { t ->
                if (t.code == 1 && t.data != null) {
                    // map is used only to iterate. Only parameter "4" is read, and if it appears
                    // more than once the last one wins.
                    t.data.cwZwclSysCertificateParm.map {
                        if (it.certParmId == "4") {
                            checkFlag = it.isChecked == "1"
                        }
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })

        //位精度
        mViewModel.returnDigitsData()
            .observe(this, { t ->
                if (t.code == 1) {
                    // Both digit settings are parsed with Integer.parseInt, which throws on
                    // non-numeric text. The adapter gets both values even if only one was sent.
                    if (t.data != null && t.data.size > 0) {
                        t.data.forEach {
                            if (it.categoryName == "单价") {
                                if (it.decimalDigits != null && it.decimalDigits.length != 0) {
                                    priceDigits = Integer.parseInt(it.decimalDigits)
                                }

                            }
                            if (it.categoryName == "数量") {
                                if (it.decimalDigits != null && it.decimalDigits.length != 0) {
                                    numberDigits = Integer.parseInt(it.decimalDigits)
                                }

                            }
                        }
                        addStorageAdapter.setPriceDigits(priceDigits)
                        addStorageAdapter.setNumberDigits(numberDigits)
                        addStorageAdapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })
        //获取对应生成的单号
        mViewModel.returnInvoiceNumber()
            .observe(this, { t ->
                mBinding.tvNoMsg.text = t.data
                // In edit mode the arrival of a new number clears the form through resetDataView,
                // which also turns edit mode off.
                if (editFlag) {
                    resetDataView()
                }
            })
        //保存
        mViewModel.returnInvoicesSaveBean()
            .observe(this, { t ->
                if (t.code == 1) {
                    // Save succeeded; the screen closes.
                    ToastUtils.showShort("编辑成功")
                    finish()
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })
        //部门产品
        mViewModel.returnmPIDBean()
            .observe(this, { deptName ->
                mBinding.tvDepartmentProduct.text = deptName
                // A department from this source counts as set, so the delete icon shows and the
                // next tap clears it.
                departmentFlag = true
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            })
        //列表点击之后查详情接口 （出库单）
        mViewModel.returnInvoicesStockStateBean()
            .observe(this, { t ->
                val bean = t.data!!
                // The document becomes the new storage; the !! requires data to be present.
                storage = t.data!!
                mBinding.tvTime.text = bean.invoiceDate
                mBinding.tvNoMsg.text = bean.invoiceNumber
                addStockListType = bean.invoiceType


                // Null deliveredId is normalised by StringUtil before it is stored.
                addNewWarehousing.setDeliveredId(StringUtil.setNullToNullStr(bean.deliveredId))//父订单id
                // Attachments are rebuilt from their upload addresses in list order, which keeps
                // selectList positions aligned with storage's accessory list for the delete
                // handlers.
                selectList.clear()
                storage.cwZwclInvoiceAccessoryList.forEach {
                    val media = LocalMedia()
                    media.path = it.uploadAddr
                    selectList.add(media)
                }
                imgAdapter?.setList(selectList)

                // Each id is copied only when present, since toString() on null would store the
                // text "null".
                if (bean.chargePersonId != null) {
                    chargePersonId = bean.chargePersonId.toString()
                    mBinding.tvPersonInChargeMsg.text = bean.chargePerson
                }
                if (bean.warehouseKeeperId != null) {
                    warehouseKeeperId = bean.warehouseKeeperId.toString()
                    mBinding.tvWarehouseKeeper.text = bean.warehouseKeeper
                }
                if (bean.invOperatorId != null) {
                    invOperatorId = bean.invOperatorId.toString()
                    mBinding.tvInvOperator.text = bean.invOperator
                }
                if (bean.salesmanId != null) {
                    salesmanId = bean.salesmanId.toString()
                    mBinding.tvSalesmanMsg.text = bean.salesman
                }
                if (bean.checkCmptId != null) {
                    checkCmptId = bean.checkCmptId.toString()
                }
                mBinding.tvUnitString.text = bean.checkCmptName
                // A present counterparty name turns the counterparty icon into the delete icon.
                if (bean.checkCmptName != null) {
                    addUnitFlag = true
                    mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
                }
                if (bean.applyTypeId != null && bean.applyTypeId.isNotEmpty()) {
                    applyTypeId =  bean.applyTypeId
                    // A missing or empty type name falls back to getType, so id "6" shows "领料出库".
                    applyTypeName = if (bean.applyTypeName == null || bean.applyTypeName.isEmpty())  getType(bean.applyTypeId) else bean.applyTypeName
                    mBinding.tvApplicationTypeMsg.text = applyTypeName

                    // Documents with a deliveredId show the type greyed; the type row's click
                    // ignores them too.
                    if (!TextUtils.isEmpty(storage.deliveredId)) {
                        mBinding.tvApplicationTypeMsg.setTextColor(getColor(R.color.colorBD))
                    }
                    // Rows are shown or hidden for the loaded type.
                    resetView()
                }
                mBinding.tvAdd.text = bean.shippingAddress
                if (bean.shippingAddressId != null) {
                    shippingAddressId = bean.shippingAddressId.toString()
                }
                mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(bean.contactPhone))
                if (bean.whouseId != null) {
                    whouseId = bean.whouseId.toString()
                }
                mBinding.tvWhouse.text = bean.whouseName
                addNewWarehousing.setInvtPeriod(t.data!!.invtPeriod)

                mBinding.tvlogisticsCompany.text = bean.logisticsCompanyName
                if (bean.logisticsCompanyId != null) {
                    logisticsCompanyId = bean.logisticsCompanyId.toString()
                }
                mBinding.edNo.setText(bean.trackingNumber)
                if (bean.msId != null) {
                    msId = bean.msId.toString()
                }



                // A present workshop name marks the workshop as set.
                mBinding.tvWorkshopData.text = bean.msName
                if (bean.msName != null) {
                    workshopFlag = true
                    mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
                }

                if (bean.deptId != null) {
                    deptId = bean.deptId.toString()
                }
                if (bean.productId != null) {
                    productId = bean.productId.toString()
                }
                mBinding.tvProductMsg.text = bean.productName
                if (bean.productBatchCode != null) {
                    productBatchCode = bean.productBatchCode
                    mBinding.tvProductBatchMsg.text = productBatchCode
                }
                mBinding.etMsg.setText(bean.invoiceAbstract)
                if (bean.invoiceCatg != null) {
                    invoiceCatg = bean.invoiceCatg
                }

                if (bean.invtInvoiceId != null) {
                    invtInvoiceId = bean.invtInvoiceId.toString()
                }
                // The count uses the document's entries. Those entries are appended to whatever
                // entryList already holds, without clearing it.
                mBinding.tvNumber.text = "共" + bean.entryList.size + "条"//共几条
                bean.entryList.forEach {
                    // Each stored entry is copied into a new EntryList. Its numeric values are
                    // turned into text, and price fields are set only when present.
                    var list = AddNewWarehousing.EntryList()
                    list.setInvoiceEntryId(it.invoiceEntryId)
                    list.setInvtInvoiceId(it.invtInvoiceId)
                    list.setCheckCmptId(it.checkCmptId)

                    list.setCheckCmptCode(it.checkCmptCode)
                    list.setCheckCmptName(it.checkCmptName)
                    list.setInvoiceAmount(it.invoiceAmount)
                    list.setInvoiceQuantity(it.invoiceQuantity)
                    list.setInvoiceRemark(it.invoiceRemark)
                    list.setGoodsUnit(it.goodsUnit)
                    list.setSpecs(it.specs)
                    list.setQuantityBalance(it.quantityBalance.toString())
                    if (it.unitPrice != null) {
                        list.setUnitPrice(it.unitPrice)
                    }
                    if (it.salesAmount != null) {
                        list.setSalesAmount(it.salesAmount.toString())
                    }
                    if (it.sellingPrice != null) {
                        list.setSellingPrice(it.sellingPrice.toString())
                    }
                    list.setCommBrand(it.commBrand)
                    list.setCommColor(it.commColor)
                    addNewWarehousing.entryList.add(list)
                    addStorageAdapter.setInvoiceType(addStockListType)
                    addStorageAdapter.setNewData(addNewWarehousing.entryList)

                }
                // The inventory query uses the loaded warehouse, period, date and counterparty.
                mViewModel.getInventoryList(
                    this,
                    invoiceCatg,
                    whouseId,
                    t.data!!.invtPeriod,
                    t.data!!.invoiceDate,
                    checkCmptId
                )
            })
        //获取库存列表
        mViewModel.returnInventoryList()
            .observe(this, { t ->
                if (t.code == 1) {
                    // goodlist is emptied on every success, even when no rows come back.
                    goodlist.clear()
                    if (t.data != null && t.data.size > 0) {
                        // Keeps each inventory row whose checkCmptId equals some entry's; a row is
                        // added once per matching entry. Example: two entries with id 7 and one
                        // row with id 7 give goodlist two copies.
                        addNewWarehousing.entryList.forEach { entryList ->
                            t.data.forEach { inventoryList ->
                                if (entryList.getCheckCmptId() == inventoryList.checkCmptId) {
                                    goodlist.add(inventoryList)
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })
        //获取出货地址信息
        mViewModel.returnShippingAddressListBean()
            .observe(this, { t ->
                if (t.code == 1) {
                    // Only the first address is used, filling the address id, location and phone.
                    if (t.data != null && t.data.isNotEmpty()) {
                        shippingAddressId = t.data!![0].shippingAddressId.toString()
                        mBinding.tvAdd.text =
                            StringUtil.setNullToNullStr(t.data!![0].localtionArea)
                        mBinding.tvPhoneMsg.setText(
                            StringUtil.setNullToNullStr(t.data!![0].contactPhone)
                        )
                    }
                }
            })
    }

    // ---- from ActivityNewEditBusinessProductDetails.5.kt
    private fun getType(id: String): String {

        var type: String
        // Blank ids and unknown ids both give an empty name.
        if (id.isNullOrEmpty()) {
            type = ""
        } else {
            // Ids 1–4 name inbound types and 5–9 outbound ones; "4" and "8" both map to "其他".
            type = when (id) {

                "1" -> "采购入库"
                "2" -> "生产入库"
                "3" -> "假入库"
                "4" -> "其他"
                "5" -> "销售出库"
                "6" -> "领料出库"
                "7" -> "假出库"
                "8" -> "其他"
                "9" -> "共耗出库"
                else -> ""
            }
        }
        return type

    }

    /** 全部数据清空 和对应的参数*/
    fun resetDataView() {
        // Clears edit mode, the header ids with their texts, and all entries. The department,
        // workshop and product ids are left as they are.
        editFlag = false
        checkCmptId = ""
        mBinding.tvUnitString.text = ""
        whouseId = ""
        mBinding.tvWhouse.text = ""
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
        mBinding.tvNumber.text = "共0条"
        addUnitFlag = false
        workshopFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
    }

    /**点击单独删除1条更新部分数据的清空*/
    private fun cleanData() {
        //生产车间
        mBinding.tvWorkshopData.text = ""
        // Called when the application type changes: clears workshop, product, batch, department,
        // counterparty and address, because each type uses a different subset.
        msId = ""
        //规格型号
        mBinding.tvProductMsg.text = ""
        productId = ""
        //批次号
        mBinding.tvProductBatchMsg.text = ""
        productBatchCode = ""
        mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
        //部门产品
        mBinding.tvDepartmentProduct.text = ""
        deptId = ""
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        //单位
        mBinding.tvUnitString.text = ""
        checkCmptId = ""
        addUnitFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        //收发公司
        mBinding.tvAdd.text = ""
        //手机号
        mBinding.tvPhoneMsg.setText("")

        shippingAddressId = ""
    }

    // ---- from ActivityNewEditBusinessProductDetails.6.kt

    private fun onPickerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called from onActivityResult before anything else; every branch needs RESULT_OK, and the
        // !! requires data to be present then.
        if (requestCode == 1042 && resultCode == RESULT_OK) { //申请类型
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            cleanData()
            resetView()
        }
        // A new counterparty drops its old address. The address request that follows lets the
        // observer fill the first address.
        if (requestCode == 10006 && resultCode == RESULT_OK) { //单位名称
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag=true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)

            mBinding.tvAdd.text=""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
            mViewModel.getShippingAddressList(this,checkCmptId)
        }
        // The picked address sets both the shown text and its id.
        if (requestCode == 1011 && resultCode == RESULT_OK) { //发货地址
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            shippingAddressId = data.getStringExtra("id").toString()
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(data.getStringExtra("phone")))
        }
        if (requestCode == 1007 && resultCode == RESULT_OK) { //仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val tempwhouseId = data.getStringExtra("whouseId").toString()
            // Entries are cleared only when the warehouse id changes. Picking the same warehouse
            // keeps them.
            if(tempwhouseId!=whouseId) {
                whouseId = tempwhouseId
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        if (requestCode == 1009 && resultCode == RESULT_OK) { //物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1014 && resultCode == RESULT_OK) { //部门名称
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            // The department id comes from the "parentId" extra.
            deptId = data.getStringExtra("parentId").toString()
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            // With a department chosen, requisition outbound no longer needs the workshop, so its
            // marker hides; for other types the marker is shown.
            if(applyTypeName == "领料出库"){
                 mBinding.tvWorkshopPeopleRed.visibility=View.GONE
            }else{
                 mBinding.tvWorkshopPeopleRed.visibility=View.VISIBLE
            }
        }
        if (requestCode == 1015 && resultCode == RESULT_OK) { //车间名称
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = data.getStringExtra("Id").toString()
            workshopFlag = true
            mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
            // The mirror case: a workshop satisfies requisition outbound, so the department marker
            // hides.
            if(applyTypeName == "领料出库"){
                 mBinding.tvDepartmentRed.visibility=View.GONE
            }else{
                 mBinding.tvDepartmentRed.visibility=View.VISIBLE
            }
        }
        if (requestCode == 1016 && resultCode == RESULT_OK) { //产品
            mBinding.tvProductMsg.text = data!!.getStringExtra("Name")
            productId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1017 && resultCode == RESULT_OK) { //批次
            mBinding.tvProductBatchMsg.text = data!!.getStringExtra("Name")
            // The batch code is read back from the shown text, so a missing name stores "".
            productBatchCode = mBinding.tvProductBatchMsg.text.toString()
        }
        if (requestCode == 1005 && resultCode == RESULT_OK) { //营业员 负责人   仓管  业务员
            // peopleType, set by the row that opened the picker, chooses which person field this
            // result fills.
            when (peopleType) {
                0 -> {  //负责人
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {  //仓管员
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 -> {  //营业员
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 -> {  //业务员
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        if (requestCode == 1008 && resultCode == RESULT_OK) { //物料选择
            // The material result fills the open popup's views and resets the quantity. The
            // popup's amount watchers then clear both amounts, because quantity is empty.
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            tvRemainingAmount.text = StringUtil.getNumberDigits2(data.getStringExtra("quantityBalance").toString(), numberDigits)
            unitPrice = data.getStringExtra("unitPrice").toString()
            edtUnitPrice.setText(unitPrice)
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            edNumber.setText("")

            // The full inventory row is appended to goodlist, where the edit popup's unit picker
            // finds it by id.
            val bean = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            goodlist.add(bean)

            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")
            // Brand and colour rows are shown only for non-empty values that are not the text
            // "null".
            if (commColor != null && commColor.isNotEmpty() && commColor != "null") {
                viewBrandColorLine.visibility= View.VISIBLE
                rlBrandcolor.visibility= View.VISIBLE
                tvBrandColor.text= "" + commColor
            } else {
                tvBrandColor.text= ""
                viewBrandColorLine.visibility= View.GONE
                rlBrandcolor.visibility= View.GONE
            }
            if (commBrand != null && commBrand.isNotEmpty() && commBrand != "null") {
                viewBrandLine.visibility= View.VISIBLE
                rlBrand.visibility= View.VISIBLE
                tvBrand.text= "" + commBrand
            } else {
                tvBrand.text= ""
                viewBrandLine.visibility= View.GONE
                rlBrand.visibility= View.GONE
            }
        }

        if (ActivityResult == requestCode && RESULT_OK == resultCode) { //单位选择
            val requestCmptName = data!!.getStringExtra("name")
            val unitRate = data.getStringExtra("unitRate")

            edUnit.text = StringUtil.setNullToNullStr(requestCmptName)
            val basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
            val unitPrice = data.getStringExtra("unitPrice")
            val quantityBalance = data.getStringExtra("quantityBalance")  //剩余库存

            // Remaining stock shows "0" when either the base-unit quantity or the balance is
            // missing. Otherwise the balance is formatted with numberDigits; BigDecimal throws on
            // non-numeric text.
            if (basicUnitQuantity.isNullOrEmpty() || quantityBalance.isNullOrEmpty()) {
                tvRemainingAmount.text = "0"
            } else {
                tvRemainingAmount.text = NumberFormatUtils.formatToNumber(BigDecimal(quantityBalance), numberDigits)
            }
            // A missing price shows "0"; otherwise the price is formatted with priceDigits.
            if (unitPrice.isNullOrEmpty()) {
                edtUnitPrice.setText("0")
            } else {
                edtUnitPrice.setText(NumberFormatUtils.formatToNumber(BigDecimal(unitPrice), priceDigits))
            }
        }

        // An album pick replaces all images, loaded attachments included.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) { //重新选择图片
            val selectListpic = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(selectListpic)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        // A camera shot is appended to the existing images.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) { //追加图片
            val selectListpic = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(selectListpic)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    private fun popupwindowDismiss() {
        // Forgets the picked material so the next popup starts empty; mpopCompany must already
        // exist.
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    // ---- from ActivityNewEditBusinessProductDetails.7.kt
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        // Builds the edit popup for the entry at position. Tapping tv_add replaces that entry, and
        // tapping tv_again appends a new one, each from the field values.
        val item = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(
                item, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        item.measure(0, 0)
        // The soft input mode is set twice; the later ADJUST_RESIZE replaces ADJUST_PAN.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val llDismiss = item.findViewById<LinearLayout>(R.id.LL_diss)
        val rlCode = item.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAddNext = item.findViewById<TextView>(R.id.tv_again)
        val tvStockAdd = item.findViewById<TextView>(R.id.tv_add)

        edNumber = item.findViewById(R.id.edNumber)

        edAmount = item.findViewById(R.id.edAmount)
        val edRemark = item.findViewById<EditText>(R.id.edRemark)

        edSellingPrice = item.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = item.findViewById<TextView>(R.id.tv_dismiss)
        //设置是否隐藏销售单价
        val view_sellingPrice_line = item.findViewById<View>(R.id.view_sellingPrice_line)
        val RL_sellingPrice = item.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val view_sellingPrice = item.findViewById<View>(R.id.view_sellingPrice)
        val amount_of_selling_price = item.findViewById<RelativeLayout>(R.id.amount_of_selling_price)

        // These two exact titles hide the selling price and selling amount rows.
        if (titleMsg == "编辑低值易耗品出库单" || titleMsg == "编辑周转材料出库单") {
            view_sellingPrice_line.visibility = View.GONE
            RL_sellingPrice.visibility = View.GONE
            view_sellingPrice.visibility = View.GONE
            amount_of_selling_price.visibility = View.GONE
        } else {
            view_sellingPrice_line.visibility = View.VISIBLE
            RL_sellingPrice.visibility = View.VISIBLE
            view_sellingPrice.visibility = View.VISIBLE
            amount_of_selling_price.visibility = View.VISIBLE
        }

        //判断金额是否显示
        item.findViewById<RelativeLayout>(R.id.layout_amount).visibility =
                if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        // PowerBean.stock_out_hide_amount hides the cost amount and price rows in both popups.
        item.findViewById<RelativeLayout>(R.id.layout_price).visibility =
                if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE

        edtUnitPrice = item.findViewById(R.id.edt_unitPrice)
        //销售金额
        edAmountSellingPrice = item.findViewById(R.id.ed_amount_of_selling_price)
        //品牌
        tvBrand = item.findViewById(R.id.ed_brand)
        //品牌颜色
        tvBrandColor = item.findViewById(R.id.ed_brand_color)

         viewBrandColorLine = item.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = item.findViewById(R.id.view_brand_line)
        rlBrandcolor = item.findViewById(R.id.rl_brandcolor)
        rlBrand = item.findViewById(R.id.rl_brand)

        if (entryList.commBrand != null) {
            tvBrand.text = entryList.commBrand
        } else {
            tvBrand.text = ""
        }

        if (entryList.commColor != null) {
            tvBrandColor.text = entryList.commColor
        } else {
            tvBrandColor.text = ""
        }


        tvRemainingAmount = item.findViewById(R.id.tv_remaining_amount)
         tvStockMsg = item.findViewById(R.id.tv_stock_msg)
         tvCodeName = item.findViewById(R.id.tv_code_name)
         edSpecification = item.findViewById(R.id.ed_specification)
         edUnit = item.findViewById(R.id.ed_unit)

        item.findViewById<RelativeLayout>(R.id.Rl_supplier).visibility = View.GONE

        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        // The entry's material id becomes the current one. inventoryCategoryId is emptied, so only
        // a new pick here sets it.
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        inventoryCategoryId = ""
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit
        // An empty balance shows nothing; otherwise it is formatted with numberDigits.
        if (entryList.quantityBalance == null || entryList.quantityBalance.isEmpty()) {
            tvRemainingAmount.text = ""
        } else {
            tvRemainingAmount.text = getYLStr(entryList.quantityBalance)
        }

        // These fields are filled before the watchers are attached, so pre-filling triggers no
        // recalculation. invoiceAmount fills quantity and invoiceQuantity fills amount. Example:
        // with numberDigits 2, an invoiceAmount of "3" shows as "3.00".
        edtUnitPrice.setText(getStr2(entryList.unitPrice))
        edNumber.setText(getYLStr(entryList.invoiceAmount))//数量
        edAmount.setText(StringUtil.getNumberDigits2(entryList.invoiceQuantity.toString(), 2))//金额
        edRemark.setText(entryList.invoiceRemark)
        edSellingPrice.setText(getStr2(entryList.sellingPrice))//售价
        edAmountSellingPrice.setText(StringUtil.getNumberDigits2(entryList.salesAmount, 2))//销售金额

        //取消
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        llDismiss.setOnClickListener { popupwindowDismiss() }
        //点击编码选择编码
        rlCode.setOnClickListener {
            // Material picking needs a warehouse name. The invoice period is the first 7
            // characters of the date (yyyy-MM), so a date text shorter than 7 characters throws.
            if (!this.mBinding.tvWhouse.text.isNullOrEmpty()) {
                val intentAccessoryDepartment = Intent(this,
                        ActivityAddStockList::class.java)
                intentAccessoryDepartment.putExtra("supplierId", "")
                intentAccessoryDepartment.putExtra("addStockListType", addStockListType)
                intentAccessoryDepartment.putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
                intentAccessoryDepartment.putExtra("fromType", "1")//新页面区分标识
                intentAccessoryDepartment.putExtra("whouseId", whouseId)
                intentAccessoryDepartment.putExtra("type", "")
                this.startActivityForResult(intentAccessoryDepartment, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }
        }
        //设置数量小数点位数
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        // The quantity watcher recomputes both amounts from their prices. flag stays true during
        // these writes, so the amount watchers do not turn around and rewrite the prices.
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                CursorUtils.setCursor(edNumber)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                if (length > 0) {
                    if (!flag) {
                        // A lone "-" or "." is not yet a number, so nothing is computed.
                        if (s.toString() != "-") {
                            if (s.toString() != ".") {
                                flag = true
                                //单价
                                val edUnitPrice = edtUnitPrice.text.toString()
                                // Example: price "2.5" and quantity "4" pass 2.5 × 4 = 10 to
                                // BigDecimalUtils.mul with scale 2, and the result becomes the
                                // amount.
                                val numUnitPrice = s.toString()
                                if (edUnitPrice.isNotEmpty()) {
                                    //金额
                                    val multiply = BigDecimalUtils.mul(edUnitPrice, numUnitPrice, 2)
                                    edAmount.setText(multiply)//数量乘以单价等于金额
                                }

                                //销售单价
                                val edSellingPrice = edSellingPrice.text.toString()
                                if (edSellingPrice.isNotEmpty()) {
                                    val multiplySellingPrice = BigDecimalUtils.mul(edSellingPrice, numUnitPrice, 2)//销售金额
                                    edAmountSellingPrice.setText(multiplySellingPrice)//数量乘以单价等于金额
                                }

                                flag = false
                            }
                        }
                    }
                } else {
                    // An empty quantity clears both amounts. flag is false here, so the amount
                    // watchers see empty text, but they leave the prices alone because quantity is
                    // empty too.
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Unit price × quantity gives the cost amount; it needs both fields non-empty.
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //金额
                val NumberMsg = edNumber.text.toString()
                val edUnitPrice = s.toString()
                if (edUnitPrice.isNotEmpty() && NumberMsg.isNotEmpty()) {
                    if (!flag) {
                        if (edUnitPrice != ".")
                            if (edUnitPrice != "-") {
                                flag = true
                                val multiplyEdt = BigDecimalUtils.mul(edUnitPrice, NumberMsg, 2)
                                edAmount.setText(multiplyEdt)//单价乘以数量等于金额
                                flag = false
                            }
                    }

                } else {
                    // An empty price or quantity clears the amount.
                    edAmount.setText("")
                }


            }

            override fun afterTextChanged(s: Editable) {



            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {



            }
        })
        // Amount ÷ quantity at priceDigits scale gives the unit price. Example: amount 10 and
        // quantity 4 with priceDigits 4 pass 10 ÷ 4 = 2.5 at scale 4.
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val numberMsg = edNumber.text.toString()
                val mulMsg = s.toString()
                if (mulMsg.isNotEmpty() && numberMsg.isNotEmpty()) {
                    if (!flag) {
                        if (mulMsg != ".")
                            if (mulMsg != "-") {
                                flag = true
                                val divMsg = BigDecimalUtils.div(mulMsg, numberMsg, priceDigits)
                                edtUnitPrice.setText(divMsg)//金额除以数量
                                flag = false
                            }
                    }
                } else {
                    // An emptied amount clears the price only while quantity is filled.
                    if (edtUnitPrice.text.toString().isNotEmpty()) {
                        if (numberMsg.isNotEmpty()) {
                            edtUnitPrice.setText("")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {



            }
        })
        // Selling price × quantity gives the selling amount, the same way as the cost pair.
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //金额
                val edSellingPrice = s.toString()
                val NumberMsg = edNumber.text.toString()

                if (edSellingPrice.isNotEmpty() && NumberMsg.isNotEmpty()) {
                    if (!flag) {
                        if (edSellingPrice != ".")
                            if (edSellingPrice != "-") {
                                flag = true
                                val multiplyEdt = BigDecimalUtils.mul(edSellingPrice, NumberMsg, 2)
                                edAmountSellingPrice.setText(multiplyEdt)//单价乘以数量等于金额
                                flag = false
                            }
                    }

                } else {
                    edAmountSellingPrice.setText("")
                }


            }

            override fun afterTextChanged(s: Editable) {



            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {



            }
        })
        // Selling amount ÷ quantity, at priceDigits scale, gives the selling price.
        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val edAmountSellingPriceMsg = s.toString()
                if (edAmountSellingPriceMsg.isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (!flag) {
                            if (edAmountSellingPriceMsg != ".")
                                if (edAmountSellingPriceMsg != "-") {
                                    flag = true
                                    val divMsg = BigDecimalUtils.div(edAmountSellingPriceMsg, edNumber.text.toString(), priceDigits)
                                    edSellingPrice.setText(divMsg)//金额除以数量
                                    flag = false
                                }
                        }
                    }

                } else {
                    if (edSellingPrice.text.toString().isNotEmpty()) {
                        if (edNumber.text.toString().isNotEmpty()) {
                            edSellingPrice.setText("")
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {


            }
        })
        //选择单位
        edUnit.setOnClickListener {
            // The unit picker needs a picked material.
            if (this.checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(this.checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(this.edUnit.text.toString()))
                // The unit options come from the newest goodlist row for the chosen item, and go in
                // the bundle only when there is one.
                val good = this.goodlist.lastOrNull { it.checkCmptId.toString() == this.checkCmptIdCodeID }
                if (good != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", good.cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                }

                // The result arrives under request 1500 and fills unit, remaining stock and price.
                this.startActivityForResult(intent, ActivityResult)
            }
        }
        tvStockAdd.setOnClickListener {
            // Adding needs a material and a quantity other than "" or "."; a value equal to 0.0,
            // such as "0.00", is refused.
            if (tvStockMsg.text.isNotEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (edNumber.text.isNotEmpty() && edNumber.text.toString() != ".") {
                    if (edNumber.text.toString().toDouble() == 0.0) {
                        ToastUtils.showShort("商品数量不能为零")
                        return@setOnClickListener
                    }
                    val numAdd = AddNewWarehousing.EntryList()
                    // toInt() needs checkCmptIdCodeID to be numeric text.
                    numAdd.checkCmptId = checkCmptIdCodeID.toInt()
                    numAdd.checkCmptCode = tvStockMsg.text.toString()
                    numAdd.checkCmptName = tvCodeName.text.toString()
                    numAdd.invoiceAmount = edNumber.text.toString()
                    numAdd.invoiceQuantity = edAmount.text.toString()
                    numAdd.invoiceRemark = edRemark.text.toString()
                    numAdd.goodsUnit = edUnit.text.toString()
                    numAdd.specs = edSpecification.text.toString()
                    numAdd.quantityBalance = tvRemainingAmount.text.toString()
                    numAdd.unitPrice = edtUnitPrice.text.toString()
                    numAdd.commBrand = tvBrand.text.toString()
                    numAdd.commColor = tvBrandColor.text.toString()
                    numAdd.salesAmount = edAmountSellingPrice.text.toString()
                    numAdd.sellingPrice = edSellingPrice.text.toString()
                    // The popup has no field for the category, so it comes from goods picked in
                    // this popup, else from the entry being edited.
                    numAdd.inventoryCategoryId = inventoryCategoryId.ifEmpty { entryList.inventoryCategoryId }
                    // The entry at the opened position is replaced, and the list and count are
                    // refreshed.
                    addNewWarehousing.entryList[position] = numAdd
                    addStorageAdapter.setInvoiceType(addStockListType)
                    addStorageAdapter.setNewData(addNewWarehousing.entryList)
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                    popupwindowDismiss()

                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }

        // Appends a new entry built from the same fields and keeps the popup open. The material id
        // is cleared, so another add needs a new pick.
        tvAddNext.setOnClickListener {
            if (tvStockMsg.text.isNotEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (edNumber.text.isNotEmpty() && edNumber.text.toString() != ".") {
                    if (edNumber.text.toString().toDouble() == 0.0) {
                        ToastUtils.showShort("商品数量不能为零")
                        return@setOnClickListener
                    }
                    val numAddNext = AddNewWarehousing.EntryList()
                    numAddNext.checkCmptId = checkCmptIdCodeID.toInt()
                    numAddNext.checkCmptCode = tvStockMsg.text.toString()
                    numAddNext.checkCmptName = tvCodeName.text.toString()
                    numAddNext.invoiceAmount = edNumber.text.toString()
                    numAddNext.invoiceQuantity = edAmount.text.toString()
                    numAddNext.invoiceRemark = edRemark.text.toString()
                    numAddNext.goodsUnit = edUnit.text.toString()
                    numAddNext.specs = edSpecification.text.toString()
                    numAddNext.quantityBalance = tvRemainingAmount.text.toString()
                    numAddNext.unitPrice = edtUnitPrice.text.toString()
                    numAddNext.commBrand = tvBrand.text.toString()
                    numAddNext.commColor = tvBrandColor.text.toString()
                    numAddNext.salesAmount = edAmountSellingPrice.text.toString()
                    numAddNext.sellingPrice = edSellingPrice.text.toString()
                    numAddNext.inventoryCategoryId = inventoryCategoryId.ifEmpty { entryList.inventoryCategoryId }
                    addNewWarehousing.entryList.add(numAddNext)
                    addStorageAdapter.setInvoiceType(addStockListType)
                    addStorageAdapter.setNewData(addNewWarehousing.entryList)
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                    checkCmptIdCodeID = ""
                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }

        }
        val location = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(location)
        // The popup is shown full screen, anchored at the bottom of its own view.
        mpopCompany.showAtLocation(item, Gravity.BOTTOM, 0, 0)
    }

    // ---- from ActivityNewEditBusinessProductDetails.8.kt
    private fun setAddPopupWindow() {
        // Builds the same popup layout for new entries. Nothing is pre-filled, and both buttons
        // append rather than replace.
        val popView = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        // -1 is MATCH_PARENT for both width and height.
        mpopCompany = PopupWindow(popView, -1, -1)
        popView.measure(0, 0)
        mpopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        mpopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mpopCompany.isTouchable = true;
        mpopCompany.isFocusable = true;
        mpopCompany.isOutsideTouchable = true;
        val backgroundLL = popView.findViewById<LinearLayout>(R.id.LL_diss)
        val codeRl = popView.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = popView.findViewById<TextView>(R.id.tv_again)
        val tvAdd = popView.findViewById<TextView>(R.id.tv_add)
        edNumber = popView.findViewById(R.id.edNumber)
        edAmount = popView.findViewById(R.id.edAmount)
        val edRemar = popView.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = popView.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = popView.findViewById<TextView>(R.id.tv_dismiss)
        edAmountSellingPrice = popView.findViewById(R.id.ed_amount_of_selling_price)
        tvBrand = popView.findViewById(R.id.ed_brand)
        tvBrandColor = popView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = popView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = popView.findViewById(R.id.view_brand_line)
        val layoutAmount = popView.findViewById<RelativeLayout>(R.id.layout_amount)
        layoutAmount.visibility =
            if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        val layoutPrice = popView.findViewById<RelativeLayout>(R.id.layout_price)
        layoutPrice.visibility =
            if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        val sellingPriceLine = popView.findViewById<View>(R.id.view_sellingPrice_line)
        val SellingPrice = popView.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val sellingPriceLineAmount = popView.findViewById<View>(R.id.view_sellingPrice)
        val SellingPriceAmount = popView.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        if (titleMsg=="编辑低值易耗品出库单"||titleMsg=="编辑周转材料出库单"){
            sellingPriceLine.visibility = android.view.View.GONE
            SellingPrice.visibility = android.view.View.GONE
            sellingPriceLineAmount.visibility = android.view.View.GONE
            SellingPriceAmount.visibility = android.view.View.GONE
        }else{
            sellingPriceLine.visibility = android.view.View.VISIBLE
            SellingPrice.visibility = android.view.View.VISIBLE
            sellingPriceLineAmount.visibility = android.view.View.VISIBLE
            SellingPriceAmount.visibility = android.view.View.VISIBLE
        }

        edtUnitPrice = popView.findViewById(R.id.edt_unitPrice)
        tvRemainingAmount = popView.findViewById(R.id.tv_remaining_amount)

        val supplierRl = popView.findViewById<RelativeLayout>(R.id.Rl_supplier)
        tvStockMsg = popView.findViewById(R.id.tv_stock_msg)
        tvCodeName = popView.findViewById(R.id.tv_code_name)
        edSpecification = popView.findViewById(R.id.ed_specification)
        edUnit = popView.findViewById(R.id.ed_unit)
        tvSupplierMsg = popView.findViewById(R.id.tv_supplier_msg)
        supplierRl.visibility = View.GONE

        tvDismiss.setOnClickListener(View.OnClickListener { popupwindowDismiss() })
        backgroundLL.setOnClickListener(View.OnClickListener { popupwindowDismiss() })
        codeRl.setOnClickListener(View.OnClickListener {
            if (!mBinding.tvWhouse.text.isNullOrEmpty()) {
                val intent = Intent(this, ActivityAddStockList::class.java)
                intent.putExtra("supplierId", "")
                intent.putExtra("addStockListType", addStockListType)
                // Unlike the edit popup, no "type" extra is sent.
                intent.putExtra("invoicePeriod",mBinding.tvTime.text.toString().substring(0,7))
                intent.putExtra("fromType","1")
                intent.putExtra("whouseId",whouseId)
                startActivityForResult(intent, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }
        })
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)

        // These watchers follow the same quantity, price and amount rules as in setPopupWindow,
        // and share the same flag guard.
        edNumber.addTextChangedListener(object : TextWatcher {//数量
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                (CursorUtils.setCursor(edNumber))
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val number = charSequence.toString().length;
                if (number > 0) {
                    if (!flag && charSequence.toString()!="-" && charSequence.toString()!="."){
                        flag = true
                        val price = edtUnitPrice.text.toString()
                        val goodNumber = charSequence.toString()
                        if (price.isNotEmpty()) {
                            val perAmount = BigDecimalUtils.mul(price, goodNumber, 2)
                            edAmount.setText(perAmount)
                        }
                        val price2 = edSellingPrice.text.toString()
                        if (price2.isNotEmpty()) {
                            val perAmount2 = BigDecimalUtils.mul(price2, goodNumber, 2)
                            edAmountSellingPrice.setText(perAmount2)
                        }
                        flag = false
                    }
                } else {
                    // An empty quantity clears both amounts.
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        edtUnitPrice.addTextChangedListener(object : TextWatcher {//单价
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                val goodNumber = edNumber.text.toString()
                val price = charSequence.toString()
                if (price.isNotEmpty() &&goodNumber.isNotEmpty()) {
                    if (!flag && price != "." && price != "-"){
                        flag = true
                        val perAmount = BigDecimalUtils.mul(price, goodNumber, 2)
                        edAmount.setText(perAmount)
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        edAmount.addTextChangedListener(object : TextWatcher {//金额

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val price = edNumber.text.toString()
                var perAmount = ""
                val amount = charSequence.toString()
                if (amount.isNotEmpty() && price.isNotEmpty()) {
                    if (!flag && amount != "." && amount != "-"){
                        flag = true

                        // Amount ÷ quantity at priceDigits scale gives the unit price.
                        perAmount = BigDecimalUtils.div(amount, price, priceDigits)
                        edtUnitPrice.setText(perAmount)
                        flag = false
                    }

                }else{
                    // An emptied amount clears the price only while quantity is filled.
                    if (edtUnitPrice.text.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()){
                        edtUnitPrice.setText("")
                    }

                }
            }

            override fun afterTextChanged(p0: Editable) {

            }


        })

        //新增售价
        edSellingPrice.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val sellingPrice = charSequence.toString()
                val goodNumber = edNumber.text.toString()
                var perAmount2 = ""
                if (sellingPrice.isNotEmpty() && goodNumber.isNotEmpty()) {
                    if (!flag && sellingPrice != "." && sellingPrice != "-"){
                        flag = true
                        perAmount2 = BigDecimalUtils.mul(sellingPrice, goodNumber, 2)
                        edAmountSellingPrice.setText(perAmount2)
                        flag = false
                    }

                } else {
                    edAmountSellingPrice.setText("")


                }


            }

            override fun afterTextChanged(editable: Editable) {

            }


        })

        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {//金额

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            // Selling amount ÷ quantity gives the selling price.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                var perAmount2 = charSequence.toString()
                val goodNumber = edNumber.text.toString()
                if (perAmount2.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (!flag && perAmount2 != "." && perAmount2 != "-"){
                        flag = true
                        perAmount2 = BigDecimalUtils.div(perAmount2, goodNumber, priceDigits)
                        edSellingPrice.setText(perAmount2)
                        flag = false
                    }
                } else {
                    if (edSellingPrice.text.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()){
                        edSellingPrice.setText("")

                    }
                }
            }

            override fun afterTextChanged(p0: Editable) {

            }

        })

        edUnit.setOnClickListener {
            if (0 != checkCmptIdCodeID.length) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2");
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID) )
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // Unit options come from the last goodlist row, whichever material it belongs to,
                // and are sent only when goodlist has rows.
                if (goodlist.size > 0){
                    val bundle = Bundle()
                    bundle.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList as  Serializable)
                    intent.putExtras(bundle)
                }

                startActivityForResult(intent, ActivityResult);
            }
        }
        tvAdd.setOnClickListener(View.OnClickListener {
            // Same checks as in the edit popup; this button appends, resets the category and
            // dismisses.
            if (!tvStockMsg.text.isNullOrEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (!edNumber.text.isNullOrEmpty() && edNumber.text.toString() != ".") {
                    if (edNumber.text.toString().toDouble()==0.0){
                        ToastUtils.showShort("商品数量不能为零")
                        return@OnClickListener
                    }else{
                        val entryList = AddNewWarehousing.EntryList()
                        entryList.checkCmptId = checkCmptIdCodeID.toInt()
                        entryList.checkCmptCode = tvStockMsg.getText().toString()
                        entryList.checkCmptName = tvCodeName.text.toString()
                        entryList.invoiceAmount = edNumber.getText().toString()
                        entryList.invoiceQuantity = edAmount.getText().toString()
                        entryList.invoiceRemark = edRemar.getText().toString()
                        entryList.goodsUnit = edUnit.getText().toString()
                        entryList.specs = edSpecification.getText().toString()
                        entryList.quantityBalance = tvRemainingAmount.text.toString()//剩余数量
                        entryList.unitPrice = edtUnitPrice.text.toString()
                        entryList.commBrand = tvBrand.text.toString()//品牌
                        entryList.commColor = tvBrandColor.text.toString()
                        entryList.salesAmount=edAmountSellingPrice.text.toString()//售价金额
                        entryList.sellingPrice=edSellingPrice.text.toString()//售价
                        // The category is taken from the last material pick, then cleared after
                        // the add.
                        entryList.inventoryCategoryId=inventoryCategoryId
                        addNewWarehousing.entryList.add(entryList)
                        addStorageAdapter.setInvoiceType(addStockListType)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        inventoryCategoryId=""
                        mBinding.tvNumber.text="共" + addNewWarehousing.entryList.size + "条"
                        popupwindowDismiss()

                    }
                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        })


        // Appends and stays open for the next entry; the category and material id are cleared,
        // while the typed values stay in the fields.
        tvAgain.setOnClickListener(View.OnClickListener {
            if (!tvStockMsg.text.isNullOrEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (!edNumber.text.isNullOrEmpty() && edNumber.text.toString() != ".") {
                    if (edNumber.text.toString().toDouble()==0.0){
                        ToastUtils.showShort("商品数量不能为零")
                        return@OnClickListener
                    }else{
                        val entryList = AddNewWarehousing.EntryList()
                        entryList.checkCmptId = checkCmptIdCodeID.toInt()
                        entryList.checkCmptCode = tvStockMsg.getText().toString()
                        entryList.checkCmptName = tvCodeName.text.toString()
                        entryList.invoiceAmount = edNumber.getText().toString()
                        entryList.invoiceQuantity = edAmount.getText().toString()
                        entryList.invoiceRemark = edRemar.getText().toString()
                        entryList.goodsUnit = edUnit.getText().toString()
                        entryList.specs = edSpecification.getText().toString()
                        entryList.quantityBalance = tvRemainingAmount.text.toString()//剩余数量
                        entryList.unitPrice = edtUnitPrice.text.toString()
                        entryList.commBrand = tvBrand.text.toString()//品牌
                        entryList.commColor = tvBrandColor.text.toString()
                        entryList.salesAmount=edAmountSellingPrice.text.toString()//售价金额
                        entryList.sellingPrice=edSellingPrice.text.toString()//售价
                        entryList.inventoryCategoryId=inventoryCategoryId
                        addNewWarehousing.entryList.add(entryList)

                        addStorageAdapter.setInvoiceType(addStockListType)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        mBinding.tvNumber.text="共" + addNewWarehousing.entryList.size + "条"
                        inventoryCategoryId=""
                        checkCmptIdCodeID = ""
                        ToastUtils.showShort("新增成功")
                    }
                } else {
                    ToastUtils.showShort("请输入商品数量")

                }
            } else {
                ToastUtils.showShort(R.string.stock_message)

            }
        })


        val location = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(location)

        mpopCompany.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    // ---- from ActivityNewEditBusinessProductDetails.9.kt

    override fun notice(date: Date) {
        // The picked date replaces the shown date, and the page number for its yyyyMM month is
        // requested for this document.
        mBinding.tvTime.text =  getTime(date)
        mViewModel.queryPageNumber(this,"2",getTimeMonth(date),invtInvoiceId)
    }

     /**
      * yyyy-MM-dd; the save handler and the popups slice this text by position.
      */
     fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format: SimpleDateFormat
        format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
     /**
      * Year and month with no separator, yyyyMM.
      */
     fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        val format: SimpleDateFormat
        format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

     private fun getMoneyStr(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null")
            return "0"
        val temp = msg.toDouble();
        return  "" + String.format( "%." + 2 + "f", temp );
    }
     /**
      * Formats with numberDigits decimals; with 0 digits, "3.6" becomes "4".
      */
     private fun getYLStr(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null")
            return "0"
        val temp = msg.toDouble();
        return   String.format( "%." + numberDigits + "f", temp );
    }
     /**
      * Formats with priceDigits decimals; with 4 digits, "2.5" becomes "2.5000".
      */
     private fun getStr2(msg: String?): String {
        if (msg == null || msg.isEmpty() || msg == "null")
            return "0"
        val temp = msg.toDouble();
        return  String.format( "%." + priceDigits + "f", temp );
    }

    private fun initPicWidget() {
        // Shows the images in four columns in rvFj.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager

        // This adapter replaces the one initWidget assigned to imgAdapter, and it gets both the
        // add and delete callbacks.
        imgAdapter = GridImageAdapter(this,onAddPicClickListener,onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        imgAdapter!!.setOnItemClickListener(GridImageAdapter.OnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE ->
                        PictureSelector.create(this@ActivityNewEditBusinessProductDetails).themeStyle(R.style.picture_default_style) // xml设置主题
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .openExternalPreview(position, selectList)
                }
            }
        })
    }

    fun getOnDeletePicClickListener(): GridImageAdapter.OnDeletePicClickListener {
        // Exposes the delete callback so other code can reuse the confirmation dialog.
        return onDeletePicClickListener
    }

    fun getOnAddPicClickListener(): GridImageAdapter.OnAddPicClickListener {
        // Exposes the add callback, which asks for permissions first.
        return onAddPicClickListener
    }

    /*
     *这是底部弹出框-拍照或者相册
     **/
    fun showPop() {
        // Shows the album/camera choice at the bottom and dims the window to alpha 0.9; the
        // dismiss listener restores 1.
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val tv_album: ImageView = bottomView.findViewById(R.id.tv_album)
        val tv_camera: ImageView = bottomView.findViewById(R.id.tv_camera)
        val tv_cancel: TextView = bottomView.findViewById(R.id.tv_cancel)
        pop = PopupWindow(bottomView, -1, -2)

        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.setOutsideTouchable(true)
        pop?.setFocusable(true)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop?.setOnDismissListener(PopupWindow.OnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        })
        pop?.setAnimationStyle(R.style.main_menu_photo_anim)
        pop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // 相机或相册点击事件
        val itemsOnClick = View.OnClickListener { v ->
            when (v?.id) {
                R.id.tv_album -> {
                    // The album opens with the current images preselected, and its result
                    // (CHOOSE_REQUEST) replaces them.
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .selectionData(selectList).maxSelectNum(maxSelectNum).minSelectNum(1) // 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(
                                    PictureConfig.MULTIPLE) // 多选 or 单选
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The popup is closed before the camera opens, and its result (REQUEST_CAMERA)
                    // appends to the images.
                    closePopupWindow()
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum).imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        tv_album.setOnClickListener(itemsOnClick)
        tv_camera.setOnClickListener(itemsOnClick)
        tv_cancel.setOnClickListener(itemsOnClick)
    }

    fun closePopupWindow() {
        if (null != pop) {
            // pop is set to null only if it was showing; a hidden popup keeps its reference.
            if (pop?.isShowing!!) {
                pop?.dismiss()
                pop = null
            }
        }
    }

    /**
     * Layout inflated for this screen's data binding.
     */
    override fun getLayoutRes(): Int = R.layout.activity_edit_business_new_edtails

    private class AddPicPermissionConsumer(private val details: ActivityNewEditBusinessProductDetails) : Consumer<Boolean> {
        /**
         * On grant, shows the photo-source popup; on refusal, shows a toast.
         */
        override fun accept(permission: Boolean) {
            if (permission) {
                details.showPop()
            } else {
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
            }
        }
    }

    private class DeletePicListener(private val details: ActivityNewEditBusinessProductDetails, private val position: Int) : MessageDialog.OnListener {
        /**
         * Removes the image at position from selectList and from storage's accessory list without
         * a size check, so position must index an uploaded attachment; the dialog is then
         * dismissed.
         */
        override fun onConfirm(dialog: BaseDialog) {
            details.apply {
                index = position
                selectList.removeAt(details.index)
                storage.cwZwclInvoiceAccessoryList.removeAt(details.index)
                imgAdapter?.setList(selectList)
                imgAdapter?.notifyDataSetChanged()
            }
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }

    }
}

