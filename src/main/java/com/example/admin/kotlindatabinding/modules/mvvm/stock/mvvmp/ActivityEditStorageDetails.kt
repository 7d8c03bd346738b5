/*
 * Edits an existing stock-in or stock-out invoice loaded by the id in the intent, then posts the
 * whole form back as one multipart request. LiveData observers registered in getData fill the
 * views and the addNewWarehousing body. Picker screens answer through onActivityResult, told apart
 * by request code. One popup at a time adds or edits a row in addNewWarehousing.entryList, and its
 * text watchers keep quantity, price and amount in step through the shared flag. For outbound
 * invoices goodlist keeps stock rows beside the entry rows to feed the unit picker. Save checks
 * the header, then sends kept attachment ids, new images and the JSON body.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.ViewGroup.LayoutParams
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
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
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
import com.example.admin.kotlindatabinding.databinding.ActivityEditStorageEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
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
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Registers itself as the CalendarUI callback in initView, so date picks arrive in notice.
 */
class ActivityEditStorageDetails : BaseFeatureActivity<ActivityEditStorageEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    /**
     * Sent as invoiceType on save and passed to the stock picker. The intent value read in
     * initView replaces this default, and the loaded invoice's invoiceType replaces that value in
     * turn.
     */
    private var addStockListType = "5"
    /**
     * Id of the invoice being edited, read from the intent. It is parsed with toInt at save and
     * for each new row. A missing extra has become the text "null" through toString, and toInt
     * throws on that text.
     */
    private var invtInvoiceId = ""
    /**
     * True while a counterparty is chosen. The add icon then shows as a delete icon, and a tap on
     * it clears the choice instead of opening the picker.
     */
    private var addUnitFlag = false
    /**
     * Same toggle as addUnitFlag, but for the warehouse and its icon.
     */
    private var addStorageFlag = false
    /**
     * Counterparty id. Empty means none is chosen, which save rejects whenever a counterparty is
     * required.
     */
    private var checkCmptId = ""
    /**
     * Ids for the four people pickers. Each one is filled from the loaded invoice or from the 1005
     * result chosen by peopleType. Save sends each id together with the name read from its text
     * view.
     */
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    /**
     * Warehouse id. Picking a different warehouse clears all rows and goodlist in
     * onActivityResult. For outbound rows it is also passed to the stock picker.
     */
    private var whouseId = ""
    /**
     * Read from the intent only when invoiceCatg is "2". It is passed to the stock picker only for
     * outbound rows.
     */
    private var supplierId = ""
    /**
     * Request body built up across the load, the header pickers and the row popups. Its entryList
     * is what the row adapter is given, and save serialises the whole object with Gson.
     */
    private val addNewWarehousing = AddNewWarehousing()
    /**
     * Product id of the row in the open popup. It is set from the edited row or from the 1008
     * result and cleared when the popup closes. The unit picker opens only while it is non-empty.
     */
    private var checkCmptIdCodeID = ""
    private var titleMsg = ""
    /**
     * Category id from the latest product pick. New rows always take it. Edited rows take it only
     * when their product changed.
     */
    private var inventoryCategoryId = ""
    /**
     * Set from the certificate-parameter response. When true, save refuses an empty summary.
     */
    private var checkFlag = false
    /**
     * Application type id, chosen or loaded. Save requires it unless the warehouse setting is "2".
     */
    private var applyTypeId = ""
    private var applyTypeName = ""
    /**
     * Views of the currently open row popup, rebound by each popup call. onActivityResult writes
     * product and unit picks into them, so those results assume a popup has bound them first.
     */
    private lateinit var tvStockMsg: TextView
    private lateinit var edSpecification: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var edUnit: TextView
    /**
     * Unit price field of the open popup. AmountWatcher writes the back-computed price into it
     * from outside this class.
     */
    lateinit var edtUnitPrice: EditText
    /**
     * Watchers are built anew for each popup and attached to that popup's fields by
     * setTextChangedListener. They are lateinit, so they must be assigned before that call.
     */
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private lateinit var mEdAmount: TextWatcher
    /**
     * The row popup opened most recently. Both dismiss helpers close this one.
     */
    lateinit var mpopCompany: PopupWindow
    lateinit var addStorageAdapter: AddStorageAdapter
    /**
     * Guard shared by all popup watchers. While one watcher writes a derived field, the others
     * return early, so quantity, price and amount do not keep rewriting each other.
     */
    var flag = false
    var index = 0
    /**
     * Decimal places for quantities, 0 until the digits response arrives. It limits input in the
     * quantity field and formats balances and counts.
     */
    private var numberDigits = 0
    /**
     * Decimal places for unit and selling prices, 4 until the digits response sets it. It is also
     * the scale used when a price is back-computed from an amount.
     */
    var priceDigits = 4
    /**
     * Request code for the unit picker, matched in onActivityResult.
     */
    private val ActivityResult = 1500
    /**
     * Which person picker was opened last: 0 charge person, 1 warehouse keeper, 2 operator, 3
     * salesman. All four share request code 1005, so this value routes the result.
     */
    private var peopleType = 0
    /**
     * Stock rows for outbound invoices, meant to sit at the same positions as entryList. The
     * inventory response fills it. Deleting, editing and adding rows update it, and the edit popup
     * reads it by row position to get the unit list.
     */
    private val goodlist = ArrayList<StockInventoryAndSalesBean>()

    /**
     * Stock row from the last product pick in the open popup. It goes into goodlist when the row
     * is saved.
     */
    private var pickedStock: StockInventoryAndSalesBean? = null

    /**
     * Brand and colour rows of the open popup. A product pick hides a row when its value is empty
     * or the text "null".
     */
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var viewBrandLine: View
    private lateinit var rlBrand: RelativeLayout

    /**
     * Balance shown for outbound rows, saved as quantityBalance.
     */
    private lateinit var tvRemainingAmount: TextView
    private lateinit var mEdSellingPrice: TextWatcher
    private lateinit var mEdAmountSellingPrice: TextWatcher

    //应用类型
    private var type = ""

    //出入库区分 1入库 2出库
    private var invoiceCatg = "1"
    /**
     * When true, the next invoice-number response clears the form through resetDataView.
     */
    private var editFlag = false

    /**
     * Invoice last loaded from the server. Save reads its attachment list to decide which existing
     * attachment ids to keep.
     */
    var storage = StockInOrderDetailsBean()
    /**
     * ViewModelProvider scopes the view model to this activity, so every observer in getData works
     * with the same instance.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter=ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding!!.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        invtInvoiceId = intent.getStringExtra("invtInvoiceId").toString()
        // From here on, date picks reach notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        // Rows get a divider drawn from shape_recycler_rrs, and nested scrolling is off for the
        // list.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        decoration.setDrawable(drawable!!)
        mBinding!!.recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = manager
        mBinding!!.recyclerView.isNestedScrollingEnabled = false
        addStockListType = intent.getStringExtra("addStockListType").toString()
        // Only the value "2" also reads supplier and warehouse from the intent. Both popups test
        // this value to show or hide the outbound fields.
        invoiceCatg = intent.getStringExtra("invoiceCatg").toString()
        if (invoiceCatg == "2") {
            supplierId = intent.getStringExtra("supplierId").toString()
            whouseId = intent.getStringExtra("whouseId").toString()
        }

        titleMsg = intent.getStringExtra("title").toString()
        mBinding!!.tvTitleMsg.text = titleMsg
        mBinding!!.tvInfotitle.text = "$titleMsg${"明细"}"
        mBinding!!.iftvBackMsg.setOnClickListener { finish() }

        // The "warehouse" preference decides two rules: whether the application type row shows,
        // and whether a counterparty is always required on save.
        type = AppSPUtils.get("warehouse", "").toString()
        // Setting "2" hides the application type row and shows the counterparty marker at once.
        // Other settings show the row and leave the marker to the chosen application type.
        if (type == "2") {
            mBinding!!.RlApplicationType.visibility = View.GONE
            mBinding!!.viewLine.visibility = View.GONE
            mBinding!!.tvUnitRed.visibility = View.VISIBLE
        } else {
            mBinding!!.RlApplicationType.visibility = View.VISIBLE
            mBinding!!.viewLine.visibility = View.VISIBLE
        }
        // The attachment grid is ready before any load response fills selectList.
        initWidget()
    }

    override fun initData() {
        super.initData()

        // Three requests whose responses come back through the observers in getData: the summary
        // rule, the decimal digits, and the invoice itself.
        mViewModel!!.getSystemCertificateSet(this)
        mViewModel!!.getDigitsData(this)
        mViewModel!!.getInvoicesEntry(this, invtInvoiceId)

        // setListener and the observers use this lateinit adapter, so both must run after initData
        // has created it.
        addStorageAdapter = AddStorageAdapter(R.layout.item_edit_storage_edtails)
        mBinding!!.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(getEmptyView())
        // Asks for a page number for the current month with the invoice id. notice repeats this
        // when the date changes.
        mViewModel!!.queryPageNumber(this, "1", getTimeMonth(Date()), invtInvoiceId)
    }

    override fun setListener() {
        super.setListener()
        //保存
        mBinding!!.tvSave.setOnClickListener {
            // A tap that UiUtils.doubleClick rejects does nothing at all.
            if (!UiUtils.doubleClick()) {
                // Counterparty rule: outside setting "2" it is required only for the listed
                // application type names. Under "2" it is always required.
                if (type != "2") {
                    if (applyTypeId.isEmpty()) {
                        ToastUtils.showShort("应用类型不能为空")
                        return@setOnClickListener
                    }
                    addNewWarehousing.applyTypeId = applyTypeId
                    addNewWarehousing.applyTypeName = applyTypeName
                    // Outside type "2", a unit is required only for these application type
                    // names.
                    if (applyTypeName == "采购入库" || applyTypeName == "其他入库" || applyTypeName == "其他") {
                        // Application types not in the list pass without a counterparty.
                        if (checkCmptId.isEmpty()) {
                            ToastUtils.showShort("请选择往来单位")
                            return@setOnClickListener
                        }
                    }
                } else {
                    if (checkCmptId.isEmpty()) {
                        ToastUtils.showShort("请选择往来单位")
                        return@setOnClickListener
                    }
                }
                // The warehouse is checked by its shown name, not by whouseId.
                if (mBinding!!.tvWhouse.text.toString().isEmpty()) {
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                // A save needs at least one row.
                if (addNewWarehousing.entryList.size == 0) {
                    ToastUtils.showShort("请添加入库明细")
                    return@setOnClickListener
                }
                addNewWarehousing.invoiceAbstract = mBinding!!.edSummary.text.toString()
                if (checkFlag) {//开启判断
                    if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()) {
                        ToastUtils.showShort("摘要不能为空")
                        return@setOnClickListener
                    }
                }
                if (!UiUtils.doubleClick2()) {
                    // All header fields are copied from the views and id fields only after every
                    // check has passed.
                    addNewWarehousing.invoiceDate = mBinding!!.tvTime.text.toString()
                    addNewWarehousing.invoiceNumber = mBinding!!.edNo.text.toString()
                    // Drops the last three characters, so date text in yyyy-MM-dd form gives a
                    // period in yyyy-MM form. Text shorter than three characters makes substring
                    // throw.
                    addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(0, addNewWarehousing.invoiceDate.length - 3)
                    addNewWarehousing.invoiceType = addStockListType
                    addNewWarehousing.checkCmptId = checkCmptId
                    addNewWarehousing.checkCmptName = mBinding!!.tvUnitString.text.toString()
                    addNewWarehousing.whouseId = whouseId
                    addNewWarehousing.whouseName = mBinding!!.tvWhouse.text.toString()
                    addNewWarehousing.chargePersonId = chargePersonId
                    addNewWarehousing.chargePerson = mBinding!!.tvPersonInChargeMsg.text.toString()
                    addNewWarehousing.warehouseKeeperId = warehouseKeeperId
                    addNewWarehousing.warehouseKeeper = mBinding!!.tvWarehouseKeeper.text.toString()
                    addNewWarehousing.invOperatorId = invOperatorId
                    addNewWarehousing.invOperator = mBinding!!.tvInvOperator.text.toString()
                    addNewWarehousing.salesmanId = salesmanId
                    addNewWarehousing.salesman = mBinding!!.tvSalesmanMsg.text.toString()
                    addNewWarehousing.invoiceCatg = invoiceCatg
                    // toInt throws when the intent id was missing or is not numeric.
                    addNewWarehousing.invtInvoiceId = invtInvoiceId.toInt()
                    val fileIdList: MutableList<Any?> = arrayListOf()
                    // Attachments already on the server and still in the grid are sent by id
                    // only. Their LocalMedia carry just a path and no compressPath, so the loop
                    // below never uploads them again.
                    for (i in storage.cwZwclInvoiceAccessoryList) {
                        if (selectList.any { media -> media.path == i.uploadAddr }) {
                            fileIdList.add(i.origCertUploadId)
                        }
                    }
                    // joinToString separates with ", ", so ids 12 and 15 become "12, 15". With no
                    // kept attachment the result is an empty string.
                    addNewWarehousing.fileIds = fileIdList.joinToString()


                    // Parts are added in a fixed order: one per new compressed image, a
                    // placeholder when there is none, then the JSON part.
                    val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    var suffix = ".png"
                    val paths = arrayListOf<String>()
                    // Parts are numbered by position in the whole grid. A server image at 0 and a
                    // new one at 1 give a single part named "file2" with file name "file2.png".
                    imgAdapter?.list?.forEachIndexed { index, localMedia ->
                        if (localMedia.compressPath != null) {

                            // Every image is labelled image/png, whatever its real format.
                            val imageRequestBody: RequestBody = File(localMedia.compressPath).asRequestBody("image/png".toMediaTypeOrNull())
                            // "file" + 序号 为上传多张图片的参数名
                            val name = "file" + (index + 1) + suffix
                            builder.addFormDataPart("file${index + 1}", name, imageRequestBody)
                            paths.add(name)
                        }
                    }
                    // When no image was added, a part with an empty name and an empty value takes
                    // their place.
                    if (paths.size == 0) {
                        builder.addFormDataPart("", "")
                    }

                    // Gson serialises the body only after the header fields above are set. The
                    // rows sent are whatever entryList holds at this moment.
                    val json = Gson().toJson(addNewWarehousing)
                    builder.addFormDataPart("json", json)
                    // The list of parts is handed to the view model. The response arrives in
                    // returnInvoicesSaveBean, which closes the screen on code 1.
                    mViewModel!!.invoicesSave(this, builder.build().parts)
                }
            }
        }
        //取消
        mBinding!!.tvCancel.setOnClickListener {
            finish()
        }
        //删除
        addStorageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.Rl_close) {
                // Outbound invoices also drop the stock row at the same position to keep goodlist
                // aligned. The size check skips this when goodlist is shorter than the position.
                if (invoiceCatg == "2") {
                    if (goodlist.size > position) {
                        goodlist.removeAt(position)
                    }
                }
                addStorageAdapter.remove(position)
                // The count is read from entryList after the adapter removal.
                mBinding!!.tvNumber.text = "${"共"}${addNewWarehousing.entryList.size}${"条"}"
            }
        }
        // A tap on a row opens the edit popup with that row and its position.
        addStorageAdapter.setOnItemClickListener { adapter, _, position ->
            val entryList = adapter.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(entryList, position)
        }
        //单据日期
        mBinding!!.tvTime.setOnClickListener {
            // The picked date comes back through notice.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
        //往来单位
        mBinding!!.RlUnitName.setOnClickListener {
            val intent = Intent(this, ActivityAddCurrentUnit::class.java)
            intent.putExtra("type", "1")
            startActivityForResult(intent, 10006)
        }
        //仓库
        mBinding!!.RlWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, 1007)
        }
        // FlBack opens the empty popup for adding new rows.
        mBinding!!.FlBack.setOnClickListener { setAddPopupWindow() }
        // The picker gets invoiceCatg and the current name. Its result comes back under 1042.
        mBinding!!.RlApplicationType.setOnClickListener {
            val intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", invoiceCatg)
            intent.putExtra("applyTypeName", applyTypeName)
            startActivityForResult(intent, 1042)

        }
        //负责人
        mBinding!!.RlPersonInCharge.setOnClickListener {
            // peopleType is set before each launch, since all four person pickers share request
            // code 1005.
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople ::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        //仓管员
        mBinding!!.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople ::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        //单据经办人
        mBinding!!.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople ::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
        //业务员
        mBinding!!.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople ::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        // With a counterparty set, a tap clears it and restores the add icon. Otherwise it opens
        // the picker.
        mBinding!!.ivAddUnit.setOnClickListener {
            if (addUnitFlag) {
                mBinding!!.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding!!.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(this, ActivityAddCurrentUnit::class.java)
                intent.putExtra("type", "1")
                startActivityForResult(intent, 10006)
            }

        }
        // Clearing the warehouse here leaves the rows as they are. Only a picker result with a
        // different id drops them.
        mBinding!!.ivAddWarehouse.setOnClickListener {
            if (addStorageFlag) {
                mBinding!!.tvWhouse.text = ""
                whouseId = ""
                addStorageFlag = false
                mBinding!!.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(this, ActivityAddWarehouse::class.java)
                startActivityForResult(intent, 1007)
            }

        }
    }

    //回调
    override fun notice(date: Date) {
        // Shows the date as yyyy-MM-dd text and asks again for a page number for the month, in
        // yyyyMM form.
        mBinding!!.tvTime.text = getTime(date)
        mViewModel!!.queryPageNumber(this, "1", getTimeMonth(date), invtInvoiceId)
    }

    //选中返回
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch below checks its request code and RESULT_OK. Other codes and cancelled
        // results change nothing.
        super.onActivityResult(requestCode, resultCode, data)
        // The counterparty marker shows for these two application type names and is hidden for all
        // others.
        if (requestCode == 1042 && resultCode == RESULT_OK) {
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding!!.tvApplicationTypeMsg.text = applyTypeName
            if (applyTypeName == "采购入库" || applyTypeName == "其他") {
                mBinding!!.tvUnitRed.visibility = View.VISIBLE
            } else {
                mBinding!!.tvUnitRed.visibility = View.GONE
            }
        }
        // Besides setting the id and name, the counterparty result switches the icon to delete
        // mode.
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            mBinding!!.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()

            addUnitFlag = true
            mBinding!!.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
        }
        // The warehouse result always switches the icon to delete mode and shows the name.
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            mBinding!!.tvWhouse.text = data!!.getStringExtra("name")
            val whouseId1 = data.getStringExtra("whouseId").toString()
            addStorageFlag = true
            mBinding!!.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            // A different warehouse id drops every row and stock row, then refreshes the list and
            // count. The same id keeps the rows.
            if (whouseId1 != whouseId) {
                whouseId = whouseId1
                addNewWarehousing.entryList.clear()
                goodlist.clear()

                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding!!.tvNumber.text = "${"共"}${addNewWarehousing.entryList.size}${"条"}"
            }
        }
        // Routed by the peopleType recorded before launch. For example, after a tap on
        // RlWarehousePeople the result fills the warehouse keeper.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            when (peopleType) {
                0 -> {
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding!!.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding!!.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 -> {
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding!!.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 -> {
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding!!.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        // Product pick from the stock list, written into the open popup's fields. It needs a popup
        // to have bound those lateinit views first.
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            // Outbound picks also fill balance, price and pickedStock. Setting the price fires
            // UnitPriceWatcher, which recomputes the amount if a quantity is present.
            if (invoiceCatg == "2") {
                val quantityBalance = data.getStringExtra("quantityBalance")
                if (!quantityBalance.isNullOrEmpty()) {
                    val count = BigDecimal(quantityBalance)
                    tvRemainingAmount.text = NumberFormatUtils.formatToNumber(
                        count,
                        numberDigits
                    )
                } else {
                    tvRemainingAmount.text = ""
                }
                edtUnitPrice.setText(data.getStringExtra("unitPrice"))
                val dataList = data.getSerializableExtra("data") as StockInventoryAndSalesBean
                // Keeps the picked stock row until the row is saved. The popups read the unit list
                // from it.
                pickedStock = dataList
            }
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")

            // Colour text "null" counts as missing and hides its row.
            if (commColor.isNullOrEmpty() || commColor == "null") {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE
            } else {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "$commColor"


            }
            if (commBrand.isNullOrEmpty() || commBrand == "null") {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            } else {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "$commBrand"



            }
        }

        // Unit pick. The unit name is always updated. For outbound rows the balance and price come
        // from the chosen unit.
        if (requestCode == ActivityResult && RESULT_OK == resultCode) {

            val name = data!!.getStringExtra("name")
            val unitRate = data.getStringExtra("unitRate")
            edUnit.text = StringUtil.setNullToNullStr(name)
            // A missing basicUnitQuantity or balance shows "0", and a missing price sets "0".
            // Setting the price fires UnitPriceWatcher, which recomputes the amount.
            if (invoiceCatg == "2") {
                val basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
                val unitPrice = data.getStringExtra("unitPrice")
                val quantityBalance = data.getStringExtra("quantityBalance")
                if (!basicUnitQuantity.isNullOrEmpty() && !quantityBalance.isNullOrEmpty()) {
                    val count = BigDecimal(quantityBalance)
                    tvRemainingAmount.text = NumberFormatUtils.formatToNumber(
                        count,
                        numberDigits
                    )
                } else {
                    tvRemainingAmount.text = "0"
                }
                if (!unitPrice.isNullOrEmpty()) {
                    val count = BigDecimal(unitPrice)
                    edtUnitPrice.setText(
                        NumberFormatUtils.formatToNumber(
                            count,
                            priceDigits
                        )
                    )
                } else {
                    edtUnitPrice.setText("0")
                }
            }
        }
        //添加附件
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // The gallery was opened with the current selection, so its result replaces the whole
            // list.
            this.selectList.clear()
            this.selectList.addAll(selectList)
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // A camera result is appended to the existing selection.
            this.selectList.addAll(selectList)
            imgAdapter?.setList(this.selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    override fun getData() {
        super.getData()
        // Only the entry whose certParmId is "4" matters. Its isChecked "1" turns on the summary
        // requirement and the red marker. If several such entries come, the last one wins.
        mViewModel!!.returnSystemCertificateSet().observe(this) {
            if (it.code == 1 && it.data != null) {
                val entryList = it.data!!.cwZwclSysCertificateParm

                for (entryData in entryList) {
                    if (entryData.certParmId == "4") {
                        if (entryData.isChecked == "1") {
                            checkFlag = true
                            mBinding!!.tvRedSummary.visibility = View.VISIBLE
                        } else {
                            checkFlag = false
                            mBinding!!.tvRedSummary.visibility = View.INVISIBLE
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Names 单价 and 数量 set the price and quantity digits, and empty values keep the defaults.
        // Integer.valueOf throws on non-numeric text. The adapter then redraws its rows with the
        // new digits.
        mViewModel!!.returnDigitsData().observe(this) {
            if (it.code == 1) {
                val data = it.data
                if (data != null && data.size > 0) {
                    data.let { it1 ->
                        for (i in it1) {
                            if (i.categoryName == "单价") {
                                if (!i.decimalDigits.isNullOrEmpty()) {
                                    priceDigits = Integer.valueOf(i.decimalDigits)
                                }
                            }
                            if (i.categoryName == "数量") {
                                if (!i.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = Integer.valueOf(i.decimalDigits)
                                }
                            }
                        }
                    }
                    addStorageAdapter.setNumberDigits(numberDigits)
                    addStorageAdapter.setPriceDigits(priceDigits)
                    addStorageAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel!!.returnInvoicesStockStateBean().observe(this) {//获取入库单信息
            // A response without data shows its message and stops here.
            if (it.data == null) {
                ToastUtils.showShort(it.msg)
                return@observe
            }
            // Keeps the response so that save can match its attachments.
            storage = it.data!!
            mBinding!!.tvTime.text = it.data!!.invoiceDate
            mBinding!!.edNo.text = it.data!!.invoiceNumber
            addStockListType = it.data!!.invoiceType
            addNewWarehousing.invtPeriod = it.data!!.invtPeriod
            mBinding!!.tvUnitString.text = it.data!!.checkCmptName
            addNewWarehousing.deliveryOrderId = it.data!!.deliveryOrderId
            // Server attachments become LocalMedia holding only a path. Save then sends them as
            // kept ids, not as uploads.
            selectList.clear()
            for (json in it.data!!.cwZwclInvoiceAccessoryList) {
                val localMedia = LocalMedia()
                localMedia.path = json.uploadAddr
                selectList.add(localMedia)
            }
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
            addNewWarehousing.warehousingId = StringUtil.setNullToNullStr(it.data!!.warehousingId)
            //应用类型
            if (!it.data!!.applyTypeId.isNullOrEmpty()) {
                // When the loaded type id has no name, getType supplies one.
                applyTypeId = it.data!!.applyTypeId
                applyTypeName = if (!it.data!!.applyTypeName.isNullOrEmpty()) {
                    it.data!!.applyTypeName
                } else {
                    getType(it.data!!.applyTypeId)
                }
                mBinding!!.tvApplicationTypeMsg.text = applyTypeName
                if (applyTypeName == "采购入库" || applyTypeName == "其他") {
                    mBinding!!.tvUnitRed.visibility = View.VISIBLE
                } else {
                    mBinding!!.tvUnitRed.visibility = View.GONE
                }
            }
            // Ids are taken only when the server sends them. Otherwise the earlier value stays.
            if (it.data!!.checkCmptId != null) {
                checkCmptId = it.data!!.checkCmptId.toString()
            }
            if (it.data!!.checkCmptName != null) {
                addUnitFlag = true
                mBinding!!.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            }
            mBinding!!.tvWhouse.text = it.data!!.whouseName
            if (it.data!!.whouseId != null) {
                whouseId = it.data!!.whouseId.toString()
            }
            if (it.data!!.whouseName != null) {
                addStorageFlag = true
                mBinding!!.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            }
            mBinding!!.edSummary.setText(it.data!!.invoiceAbstract)
            mBinding!!.tvPersonInChargeMsg.text = it.data!!.chargePerson
            if (it.data!!.chargePersonId != null) {
                chargePersonId = it.data!!.chargePersonId.toString()
            }
            mBinding!!.tvWarehouseKeeper.text = it.data!!.warehouseKeeper
            if (it.data!!.warehouseKeeperId != null)
                warehouseKeeperId = it.data!!.warehouseKeeperId.toString()
            mBinding!!.tvInvOperator.text = it.data!!.invOperator
            if (it.data!!.invOperatorId != null)
                invOperatorId = it.data!!.invOperatorId.toString()
            mBinding!!.tvSalesmanMsg.text = it.data!!.salesman
            if (it.data!!.salesmanId != null) {
                salesmanId = it.data!!.salesmanId.toString()
            }
            // Each server row becomes an EntryList appended to entryList. Outbound invoices also
            // copy balance, sales amount and selling price.
            val InvoicesStockStateEntryDataList = it.data!!.entryList
            for (entryData in InvoicesStockStateEntryDataList) {
                val entryList = AddNewWarehousing.EntryList()
                entryList.checkCmptId = entryData.checkCmptId
                entryList.checkCmptCode = entryData.checkCmptCode
                entryList.checkCmptName = entryData.checkCmptName
                entryList.invoiceAmount = entryData.invoiceAmount
                entryList.invoiceQuantity = entryData.invoiceQuantity
                entryList.invoiceRemark = entryData.invoiceRemark
                entryList.goodsUnit = entryData.goodsUnit
                entryList.specs = entryData.specs
                if (entryData.unitPrice != null) {
                    entryList.unitPrice = entryData.unitPrice
                }
                if (entryData.inventoryCategoryId != null) {
                    entryList.inventoryCategoryId = emptyString(entryData.inventoryCategoryId!!.toString())
                }
                if (invoiceCatg == "2") {
                    entryList.quantityBalance = entryData.quantityBalance
                    entryList.salesAmount = entryData.salesAmount
                    entryList.sellingPrice = entryData.sellingPrice
                }
                entryList.commBrand = entryData.commBrand
                entryList.commColor = entryData.commColor
                entryList.invtInvoiceId = entryData.invtInvoiceId
                entryList.invoiceEntryId = entryData.invoiceEntryId
                addNewWarehousing.entryList.add(entryList)
            }
            //刷新
            mBinding!!.tvNumber.text = "${"共"}${addNewWarehousing.entryList.size}${"条"}"
            addStorageAdapter.setNewData(addNewWarehousing.entryList)

            // Once the rows exist, asks for the inventory list. Its response fills goodlist by
            // matching product ids.
            mViewModel!!.getInventoryList(this, addStockListType, whouseId, it.data!!.invtPeriod, it.data!!.invoiceDate, checkCmptId)
        }
        // The number text is always updated. The form is cleared only when editFlag is set.
        mViewModel!!.returnInvoiceNumber().observe(this) {
            mBinding!!.edNo.text = it.data
            if (editFlag) {
                resetDataView()
            }

        }

        // Code 1 means saved: the screen closes. Any other code shows the server message and keeps
        // the form.
        mViewModel!!.returnInvoicesSaveBean().observe(this) {
            if (it.code == 1) {
                ToastUtils.showShort("编辑成功")
                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // For each row in order, adds every stock row with the same checkCmptId. Rows for products
        // A and B with stock rows B and A give A then B. A product with no stock row adds nothing.
        mViewModel!!.returnInventoryList().observe(this) {
            if (it.code == 1) {
                goodlist.clear()
                val data = it.data
                if (data != null && data.size > 0) {
                    for (i in addNewWarehousing.entryList) {
                        for (j in data) {
                            if (i.checkCmptId == j.checkCmptId) {
                                goodlist.add(j)
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

    }

    /**
     * Maps a type id to its name. Ids "4" and "8" share a name. Empty or unknown ids give an empty
     * string.
     */
    private fun getType(typeId: String): String {
        return if (typeId.isEmpty()) {
            ""
        } else {
            when (typeId) {
                "1" -> {
                    "采购入库"
                }
                "2" -> {
                    "生产入库"
                }
                "3" -> {
                    "假入库"
                }
                "4" -> {
                    "其他"
                }
                "5" -> {
                    "销售出库"
                }
                "6" -> {
                    "领料出库"
                }
                "7" -> {
                    "假出库"
                }
                "8" -> {
                    "其他"
                }
                "9" -> {
                    "共耗出库"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Clears the header pickers, the summary and all rows, and resets both icons to add mode.
     * Date, number, application type and attachments are left as they are.
     */
    fun resetDataView() {
        editFlag = false
        checkCmptId = ""
        mBinding!!.tvUnitString.text = ""
        whouseId = ""
        mBinding!!.tvWhouse.text = ""

        mBinding!!.edSummary.setText(null)
        chargePersonId = ""
        mBinding!!.tvPersonInChargeMsg.text = ""

        warehouseKeeperId = ""
        mBinding!!.tvWarehouseKeeper.text = ""

        invOperatorId = ""
        mBinding!!.tvInvOperator.text = ""

        salesmanId = ""
        mBinding!!.tvSalesmanMsg.text = ""
        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding!!.tvNumber.text = "${"共"}${0}${"条"}"
        addUnitFlag = false
        addStorageFlag = false
        mBinding!!.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        mBinding!!.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
    }

    /**
     * Closing the edit popup clears the product id, so the unit picker stays closed until the next
     * popup sets one.
     */
    private fun popupwindowDismiss() {
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /**
     * Edit popup for one row. The index parameter shadows the field of the same name, so the save
     * button writes to entryList at this position.
     */
    private fun setPopupWindow(entryData: AddNewWarehousing.EntryList, index: Int) {
        // Clears any product pick left from an earlier popup, so the unit list falls back to
        // goodlist.
        pickedStock = null
        val view: View = LayoutInflater.from(this).inflate(R.layout.addstrongepopupwindow, null, false)
        // A fresh layout and PopupWindow are made each time. The activity fields for views and
        // watchers are rebound to them below.
        mpopCompany = PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        // The second softInputMode assignment further down replaces this one, leaving
        // adjust-resize.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        // 设置popupwindow点击窗体外可消除
        mpopCompany.isOutsideTouchable = true
        val tvHome: TextView = view.findViewById(R.id.tv_dismiss)
        val llDissmiss: LinearLayout = view.findViewById(R.id.LL_diss)
        val RlCode: RelativeLayout = view.findViewById(R.id.Rl_code)
        val tvAgain: TextView = view.findViewById(R.id.tv_again)
        val tvAdd: TextView = view.findViewById(R.id.tv_add)
        val edNumver: EditText = view.findViewById(R.id.edNumber)
        val edAmount: EditText = view.findViewById(R.id.edAmount)
        val edRemark: EditText = view.findViewById(R.id.edRemark)
        tvBrand = view.findViewById(R.id.ed_brand)
        tvBrandColor = view.findViewById(R.id.ed_brand_color)

        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById(R.id.view_brand_line)
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)
        rlBrand = view.findViewById(R.id.rl_brand)
        /*编辑页面*/
        tvRemainingAmount = view.findViewById(R.id.tv_remaining_amount)
        val edSellingPrice: EditText = view.findViewById(R.id.ed_sellingPrice)
        val edAmountSellingPrice: EditText = view.findViewById(R.id.ed_amount_of_selling_price)
        val viewRemainingAmountLine: View = view.findViewById(R.id.view_remaining_amount_line)
        val rlRemainingAmount: RelativeLayout = view.findViewById(R.id.rl_remaining_amount)
        val viewSellingPriceLine: View = view.findViewById(R.id.view_selling_price_line)
        val rlSellingPrice: RelativeLayout = view.findViewById(R.id.RL_sellingPrice)
        val viewAmountSellingPrice: View = view.findViewById(R.id.view_sellingPrice)
        val rlAmountSellingPrice: RelativeLayout = view.findViewById(R.id.amount_of_selling_price)

        // 出入库区分
        if (invoiceCatg == "1") {
            //入库：结存、售价、销售金额字段隐藏
            viewRemainingAmountLine.visibility = View.GONE
            rlRemainingAmount.visibility = View.GONE
            viewSellingPriceLine.visibility = View.GONE
            rlSellingPrice.visibility = View.GONE
            viewAmountSellingPrice.visibility = View.GONE
            rlAmountSellingPrice.visibility = View.GONE
        } else {
            //出库：结存、售价、销售金额字段显示
            viewRemainingAmountLine.visibility = View.VISIBLE
            rlRemainingAmount.visibility = View.VISIBLE

            viewSellingPriceLine.visibility = View.VISIBLE
            rlSellingPrice.visibility = View.VISIBLE

            viewAmountSellingPrice.visibility = View.VISIBLE
            rlAmountSellingPrice.visibility = View.VISIBLE
            // Outbound only: the selling price uses priceDigits and the sales amount uses 2
            // places. The balance goes through getMoneyStr, which shows "0" for null.
            entryData?.let {
                edSellingPrice.setText(
                    StringUtil.getNumberDigits2(
                        it.sellingPrice, priceDigits
                    )
                )
                edAmountSellingPrice.setText(
                    StringUtil.getNumberDigits2(
                        it.salesAmount, 2
                    )
                )
                tvRemainingAmount.text = getMoneyStr(it.quantityBalance.toString())
            }
        }
        //关闭金额权限：
        val layoutAmount: RelativeLayout = view.findViewById(R.id.layout_amount)
        // The stock_in_hide_amount flag hides the amount and price rows. Their values are still
        // saved with the row.
        layoutAmount.visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE
        val layoutPrice: RelativeLayout = view.findViewById(R.id.layout_price)
        layoutPrice.visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE

        if (entryData.commBrand != null) {
            tvBrand.text = entryData.commBrand
        } else {
            tvBrand.text = ""

        }
        if (entryData.commColor != null) {
            tvBrandColor.text = entryData.commColor
        } else {
            tvBrandColor.text = ""

        }
        tvAgain.visibility = View.GONE


        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvCodeName = view.findViewById(R.id.tv_code_name)
        edSpecification = view.findViewById(R.id.ed_specification)
        edtUnitPrice = view.findViewById(R.id.edt_unitPrice)
        edUnit = view.findViewById(R.id.ed_unit)

        // Prefills are set before the watchers are attached at the end, so filling them does not
        // trigger any recalculation.
        edUnit.text = emptyString(entryData.goodsUnit)
        edSpecification.text = "${entryData.specs}"
        tvStockMsg.text = entryData.checkCmptCode
        tvCodeName.text = entryData.checkCmptName
        checkCmptIdCodeID = emptyString(entryData.checkCmptId.toString())
        // invoiceAmount holds the count, formatted with numberDigits, and invoiceQuantity holds
        // the money, formatted to 2 places. tvAdd writes them back the same way. With numberDigits
        // 0, "2.6" shows as "3".
        edNumver.setText(getYLStr(entryData.invoiceAmount))
        edAmount.setText(getMoneyStr(entryData.invoiceQuantity))
        edRemark.setText(entryData.invoiceRemark)

        tvHome.setOnClickListener { popupwindowDismiss() }
        llDissmiss.setOnClickListener { popupwindowDismiss() }
        // A blank saved price leaves the field empty.
        if (!entryData.unitPrice.isNullOrBlank()) {
            val count = BigDecimal(entryData.unitPrice)
            edtUnitPrice.setText(
                NumberFormatUtils.formatToNumber(
                    count,
                    priceDigits
                )
            )

        }
        // The period sent is the first seven characters of the date text. Outbound picks add
        // fromType "1", the warehouse and the supplier. The result returns under 1008.
        RlCode.setOnClickListener {
            val intent = Intent(this, ActivityAddStockList::class.java)
            intent.putExtra("addStockListType", addStockListType)
            intent.putExtra("invoicePeriod", mBinding!!.tvTime.text.toString().substring(0, 7))
            intent.putExtra("invoiceDate", mBinding!!.tvTime.text.toString())
            if (invoiceCatg == "1") {
                intent.putExtra("fromType", "0")
            } else {
                intent.putExtra("fromType", "1")
                intent.putExtra("whouseId", whouseId)
                intent.putExtra("supplierId", supplierId)
            }
            intent.putExtra("type", "")
            startActivityForResult(intent, 1008)
        }

        // CursorUtils.setDecimal gets numberDigits for quantity, priceDigits for both prices and 2
        // for both amounts.
        CursorUtils.setDecimal(edNumver, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        // On a quantity change, amount becomes quantity times unit price through
        // BigDecimalUtils.mul at scale 2. For outbound rows with a selling price, the sales amount
        // is recomputed the same way.
        mNumber = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty() && edtUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        //目前正在处理时直接return
                        return
                    }
                    flag = true

                    val Amount = s.toString()
                    val unitPrice = edtUnitPrice.text.toString()
                    val mul = BigDecimalUtils.mul(Amount, unitPrice, 2)
                    edAmount.setText(mul)

                    if (invoiceCatg == "2") {
                        if (edSellingPrice.text.toString().isNotEmpty()) {
                            val sellingPrice = edSellingPrice.text.toString()
                            val sellingAmount = s.toString()
                            val mul = BigDecimalUtils.mul(sellingPrice, sellingAmount, 2)
                            edAmountSellingPrice.setText(mul)
                        }
                    }
                    flag = false
                } else {
                    // Emptying the quantity or the price clears both amount fields. This branch
                    // runs even while flag is set.
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


            override fun afterTextChanged(s: Editable) {}
        }

        // The other four watchers are classes below. They get this popup's fields and share flag
        // with mNumber.
        mUnitPrice = UnitPriceWatcher(edNumver, this, edAmount)
        mEdAmount = AmountWatcher(edNumver, this)
        mEdSellingPrice = SellingPriceWatcher(edNumver, this, edAmountSellingPrice)
        mEdAmountSellingPrice = AmountSellingPriceWatcher(edNumver, this, edSellingPrice)

        // The unit picker opens only when a product id is set. Outbound rows also pass the stock
        // row's unit list.
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox ::class.java)
                if (invoiceCatg == "2") {
                    intent.putExtra("title", "选择单位2")
                    // Uses the newly picked stock row, else the goodlist element at the edited
                    // row's position. If neither exists, the picker opens without a unit list.
                    val stock = pickedStock ?: goodlist.getOrNull(index)
                    if (stock != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("data", stock.cwZwclMeterUnitList as Serializable)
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

        // Saves the edited row back at its position after the same checks as the add popup.
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            // A lone decimal point counts as no quantity.
            if (edNumver.text.isNullOrEmpty() || edNumver.text.toString() == ".") {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }

            // Rejects a zero quantity. "0", "0.0" and "0.00" all compare equal. Text that is not a
            // number throws.
            if (edNumver.text.toString().toDouble() == 0.00) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }

            val entryList = AddNewWarehousing.EntryList()
            // toInt on the product id throws if the id is not numeric.
            entryList.checkCmptId = checkCmptIdCodeID.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumver.text.toString()
            entryList.invoiceQuantity = edAmount.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            // Keeps the edited row's invoice id and entry id. The inventory category is kept too
            // unless a different product was picked.
            entryList.invtInvoiceId = entryData.invtInvoiceId
            entryList.invoiceEntryId = entryData.invoiceEntryId
            // With the same product the row's saved category is kept. After picking another
            // product, the category from that pick is used.
            entryList.inventoryCategoryId = if (checkCmptIdCodeID == emptyString(entryData.checkCmptId.toString())) entryData.inventoryCategoryId else inventoryCategoryId
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            // The row at index is replaced, so entryList keeps its size.
            addNewWarehousing.entryList[index] = entryList
            // The stock row is swapped only when a product was picked in this popup and goodlist
            // reaches that position.
            if (pickedStock != null && goodlist.size > index) {
                goodlist[index] = pickedStock!!
            }
            //刷新
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            popuwindowDismiss()
        }

        val location = IntArray(2)
        mBinding!!.LLyout.getLocationOnScreen(location)
        // The popup appears at the bottom of the screen. Watchers are attached only after it is
        // shown and all prefills are done.
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        edSellingPrice.addTextChangedListener(mEdSellingPrice)
        edAmountSellingPrice.addTextChangedListener(mEdAmountSellingPrice)

        //监听单价，数量
        setTextChangedListener(edNumver, edtUnitPrice, edAmount)
    }

    /**
     * Same behaviour as popupwindowDismiss: clears the product id and closes the row popup.
     */
    private fun popuwindowDismiss() {

        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /**
     * Add popup for new rows. It uses the same layout as the edit popup, but starts empty.
     * Outbound fields are shown without prefills.
     */
    private fun setAddPopupWindow() {
        // Starts with no picked stock row. A new row adds to goodlist only after a product pick
        // sets one.
        pickedStock = null
        val view: View = LayoutInflater.from(this).inflate(R.layout.addstrongepopupwindow, null, false)
        mpopCompany = PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        // 设置popupwindow点击窗体外可消除
        mpopCompany.isOutsideTouchable = true
        val tvHome: TextView = view.findViewById(R.id.tv_dismiss)
        val llDissmiss: LinearLayout = view.findViewById(R.id.LL_diss)
        val RlCode: RelativeLayout = view.findViewById(R.id.Rl_code)
        val tvAgain: TextView = view.findViewById(R.id.tv_again)
        val tvAdd: TextView = view.findViewById(R.id.tv_add)
        val edNumver: EditText = view.findViewById(R.id.edNumber)
        val edAmount: EditText = view.findViewById(R.id.edAmount)
        val edRemark: EditText = view.findViewById(R.id.edRemark)
        val dismiss: TextView = view.findViewById(R.id.tv_dismiss)

        edtUnitPrice = view.findViewById(R.id.edt_unitPrice)

        /*判断出入库依据显示隐藏售价，销售金额*/
        tvRemainingAmount = view.findViewById(R.id.tv_remaining_amount)
        val edSellingPrice: EditText = view.findViewById(R.id.ed_sellingPrice)
        val edAmountSellingPrice: EditText = view.findViewById(R.id.ed_amount_of_selling_price)
        val viewRemainingAmountLine: View = view.findViewById(R.id.view_remaining_amount_line)
        val rlRemainingAmount: RelativeLayout = view.findViewById(R.id.rl_remaining_amount)
        val viewSellingPriceLine: View = view.findViewById(R.id.view_selling_price_line)
        val rlSellingPrice: RelativeLayout = view.findViewById(R.id.RL_sellingPrice)

        val viewAmountSellingPrice: View = view.findViewById(R.id.view_sellingPrice)
        val rlAmountSellingPrice: RelativeLayout = view.findViewById(R.id.amount_of_selling_price)


        // 出入库区分
        if (invoiceCatg == "1") {
            //入库：结存、售价、销售金额字段隐藏
            viewRemainingAmountLine.visibility = View.GONE
            rlRemainingAmount.visibility = View.GONE
            viewSellingPriceLine.visibility = View.GONE
            rlSellingPrice.visibility = View.GONE
            viewAmountSellingPrice.visibility = View.GONE
            rlAmountSellingPrice.visibility = View.GONE
        } else {
            //出库：结存、售价、销售金额字段显示
            viewRemainingAmountLine.visibility = View.VISIBLE
            rlRemainingAmount.visibility = View.VISIBLE

            viewSellingPriceLine.visibility = View.VISIBLE
            rlSellingPrice.visibility = View.VISIBLE

            viewAmountSellingPrice.visibility = View.VISIBLE
            rlAmountSellingPrice.visibility = View.VISIBLE

        }
        //关闭金额权限：
        val layoutAmount: RelativeLayout = view.findViewById(R.id.layout_amount)
        layoutAmount.visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE
        val layoutPrice: RelativeLayout = view.findViewById(R.id.layout_price)
        layoutPrice.visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE

        tvBrand = view.findViewById(R.id.ed_brand)
        tvBrandColor = view.findViewById(R.id.ed_brand_color)

        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById(R.id.view_brand_line)
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)
        rlBrand = view.findViewById(R.id.rl_brand)


        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvCodeName = view.findViewById(R.id.tv_code_name)
        edSpecification = view.findViewById(R.id.ed_specification)
        edUnit = view.findViewById(R.id.ed_unit)
        dismiss.setOnClickListener { popuwindowDismiss() }
        tvHome.setOnClickListener { popuwindowDismiss() }
        llDissmiss.setOnClickListener { popuwindowDismiss() }
        RlCode.setOnClickListener {
            val intent = Intent(this, ActivityAddStockList::class.java)
            intent.putExtra("addStockListType", addStockListType)
            intent.putExtra("invoicePeriod", mBinding!!.tvTime.text.toString().substring(0, 7))
            intent.putExtra("invoiceDate", mBinding!!.tvTime.text.toString())
            if (invoiceCatg == "1") {
                intent.putExtra("fromType", "0")
            } else {
                intent.putExtra("fromType", "1")
                intent.putExtra("whouseId", whouseId)
                intent.putExtra("supplierId", supplierId)
            }
            intent.putExtra("type", "")
            startActivityForResult(intent, 1008)
        }


        CursorUtils.setDecimal(edNumver, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)

        // Same as the edit popup's quantity watcher, except that empty input clears the sales
        // amount only for outbound invoices.
        mNumber = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.toString().isNotEmpty() && edtUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        //目前正在处理时直接return
                        return
                    }
                    flag = true

                    val Amount = s.toString()
                    val unitPrice = edtUnitPrice.text.toString()
                    val mul = BigDecimalUtils.mul(Amount, unitPrice, 2)
                    edAmount.setText(mul)

                    if (invoiceCatg == "2") {
                        if (edSellingPrice.text.toString().isNotEmpty()) {
                            val sellingPrice = edSellingPrice.text.toString()
                            val sellingAmount = s.toString()
                            val mul = BigDecimalUtils.mul(sellingPrice, sellingAmount, 2)
                            edAmountSellingPrice.setText(mul)
                        }
                    }
                    flag = false
                } else {
                    edAmount.setText("")
                    // Inbound popups leave the hidden sales amount as it is.
                    if (invoiceCatg == "2") {
                        edAmountSellingPrice.setText("")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


            override fun afterTextChanged(s: Editable) {}
        }

        mUnitPrice = UnitPriceWatcher(edNumver, this, edAmount)
        mEdAmount = AmountWatcher(edNumver, this)
        mEdSellingPrice = SellingPriceWatcher(edNumver, this, edAmountSellingPrice)
        mEdAmountSellingPrice = AmountSellingPriceWatcher(edNumver, this, edSellingPrice)
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox ::class.java)
                if (invoiceCatg == "2") {
                    intent.putExtra("title", "选择单位2")
                    // Uses the most recently picked stock row. The 1008 result keeps it until a
                    // row is added.
                    val stock = pickedStock
                    if (stock != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("data", stock.cwZwclMeterUnitList as Serializable)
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

        // Appends a new row and closes the popup. New rows carry the intent's invoice id and no
        // entry id.
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumver.text.isNullOrEmpty() || edNumver.text.toString() == ".") {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (edNumver.text.toString().toDouble() == 0.00) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumver.text.toString()
            entryList.invoiceQuantity = edAmount.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            // toInt throws when the intent id is not numeric, as it does at save.
            entryList.invtInvoiceId = invtInvoiceId.toInt()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            addNewWarehousing.entryList.add(entryList)
            // The picked stock row is added only when a product pick set one.
            pickedStock?.let { goodlist.add(it) }
            //刷新
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding!!.tvNumber.text = "${"共"}${addNewWarehousing.entryList.size}${"条"}"
            popuwindowDismiss()
        }


        // Appends a row and keeps the popup open. It also rejects "." for the amount, which the
        // plain add button does not check.
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumver.text.isNullOrEmpty() || edNumver.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            // Unlike the plain add button, an empty or lone-point amount is rejected here.
            if (edAmount.text.isNullOrEmpty() || edAmount.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            if (edNumver.text.toString().toDouble() == 0.00) {
                ToastUtils.showShort(R.string.fill_in_stock_message2)
                return@setOnClickListener
            }

            val entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString()
            entryList.checkCmptName = tvCodeName.text.toString()
            entryList.invoiceAmount = edNumver.text.toString()
            entryList.invoiceQuantity = edAmount.text.toString()
            entryList.invoiceRemark = edRemark.text.toString()
            entryList.goodsUnit = edUnit.text.toString()
            entryList.specs = edSpecification.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            entryList.invtInvoiceId = invtInvoiceId.toInt()
            addNewWarehousing.entryList.add(entryList)
            // pickedStock is not cleared here, so the next row added from this popup reuses it
            // unless another product is picked.
            pickedStock?.let { goodlist.add(it) }
            //刷新
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding!!.tvNumber.text = "${"共"}${addNewWarehousing.entryList.size}${"条"}"
            // The inputs keep their values for the next row.
            ToastUtils.showShort("新增成功")
        }
        val location = IntArray(2)
        mBinding!!.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        edSellingPrice.addTextChangedListener(mEdSellingPrice)
        edAmountSellingPrice.addTextChangedListener(mEdAmountSellingPrice)

        //监听单价，数量
        setTextChangedListener(edNumver, edtUnitPrice, edAmount)
    }


    /**
     * Layout bound to ActivityEditStorageEdtailsBinding through the base class.
     */
    override fun getLayoutRes(): Int = R.layout.activity_edit_storage_edtails

    /**
     * Date as yyyy-MM-dd text. notice shows it, and save and the stock picker cut the period out
     * of it.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format1 = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format1.format(date)
    }

    /**
     * Month key in yyyyMM form, passed to queryPageNumber.
     */
    fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        val format1 = TimeUtils.getSafeDateFormat("yyyyMM")
        return format1.format(date)
    }

    //监听器监听的方法需再次设置添加，否则无法监听
    fun setTextChangedListener(edNumver: EditText, edtUnitPrice: EditText, edAmount: EditText) {
        // Attaches the current popup's watchers. mNumber, mUnitPrice and mEdAmount are lateinit,
        // so they must be assigned before this call.
        edNumver.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
    }

    // 单价变化时按数量重算金额
    private class UnitPriceWatcher(
        private val edNumber: EditText,
        private val activity: ActivityEditStorageDetails,
        private val edAmount: EditText
    ) : TextWatcher {
        /**
         * Does nothing while another watcher holds flag, which blocks the loop with AmountWatcher.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (activity.flag) {
                return
            }
            val number = edNumber.text.toString()
            if (s.toString().isNotEmpty() && number.isNotEmpty()) {
                // Amount becomes quantity times the new price at scale 2. Setting flag first stops
                // AmountWatcher from recomputing the price from that amount.
                activity.flag = true
                edAmount.setText(BigDecimalUtils.mul(number, s.toString(), 2))
                activity.flag = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    // 金额变化时按数量反算单价
    private class AmountWatcher(
        private val edNumber: EditText,
        private val activity: ActivityEditStorageDetails
    ) : TextWatcher {
        /**
         * Back-computes unit price as amount divided by quantity, rounded half-up to priceDigits.
         * Amount 10 with quantity 3 and priceDigits 4 gives 3.3333.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (activity.flag) {
                return
            }
            // Unparsable text or a zero quantity leaves the price untouched, which also avoids
            // dividing by zero.
            val number = edNumber.text.toString().toBigDecimalOrNull()
            val amount = s.toString().toBigDecimalOrNull()
            if (number != null && amount != null && number.signum() != 0) {
                activity.flag = true
                // Writes to the activity's current edtUnitPrice, which is the field of the latest
                // popup.
                activity.edtUnitPrice.setText(
                    amount.divide(number, activity.priceDigits, RoundingMode.HALF_UP).toPlainString()
                )
                activity.flag = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    // 售价变化时按数量重算销售金额
    private class SellingPriceWatcher(
        private val edNumber: EditText,
        private val activity: ActivityEditStorageDetails,
        private val edAmountSellingPrice: EditText
    ) : TextWatcher {
        /**
         * Sales amount becomes selling price times quantity at scale 2, under the same flag guard.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (activity.flag) {
                return
            }
            val number = edNumber.text.toString()
            if (s.toString().isNotEmpty() && number.isNotEmpty()) {
                activity.flag = true
                edAmountSellingPrice.setText(BigDecimalUtils.mul(s.toString(), number, 2))
                activity.flag = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    // 销售金额变化时按数量反算售价
    private class AmountSellingPriceWatcher(
        private val edNumber: EditText,
        private val activity: ActivityEditStorageDetails,
        private val edSellingPrice: EditText
    ) : TextWatcher {
        /**
         * Back-computes the selling price as sales amount divided by quantity, half-up to
         * priceDigits. Amount 7 with quantity 2 and priceDigits 4 gives 3.5000. A zero or
         * unparsable quantity changes nothing.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (activity.flag) {
                return
            }
            val number = edNumber.text.toString().toBigDecimalOrNull()
            val amount = s.toString().toBigDecimalOrNull()
            if (number != null && amount != null && number.signum() != 0) {
                activity.flag = true
                // Setting the selling price under flag keeps SellingPriceWatcher from recomputing
                // the amount.
                edSellingPrice.setText(
                    amount.divide(number, activity.priceDigits, RoundingMode.HALF_UP).toPlainString()
                )
                activity.flag = false
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}
    }

    private fun getMoneyStr(msg: String?): String {
        return if (!msg.isNullOrEmpty() && msg != "null") {
            val m = String.format("%.2f", msg.toDouble())
            "$m"
        } else {
            "0"
        }
    }

    /**
     * Like getMoneyStr but with numberDigits places. With 0 places, "2.6" becomes "3".
     */
    private fun getYLStr(msg: String?): String {
        return if (!msg.isNullOrEmpty() && msg != "null") {
            val m = String.format("%.${numberDigits}f", msg.toDouble())
            m
        } else {
            "0"
        }
    }

    /**
     * 初始化加号相关配置
     */
    private fun initWidget() {
        // A grid of four columns for attachment thumbnails.
        val gridLayoutManager = FullyGridLayoutManager(
            this,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        // The adapter is given selectList and the maxSelectNum limit. The load, the pickers and
        // delete change selectList and then notify the adapter.
        mBinding!!.rvFj.layoutManager = gridLayoutManager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        // The add and delete listeners are the properties defined below.
        imgAdapter!!.list = selectList
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding!!.rvFj.adapter = imgAdapter
        // A tap previews the whole selection from that position, but only for image mime types.
        // Download is turned off in the preview.
        imgAdapter!!.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val pictureType = media.mimeType
                val mediaType = PictureMimeType.getMimeType(pictureType)
                when (mediaType) {
                    PictureConfig.TYPE_IMAGE ->                         // 预览图片
                        PictureSelector.create(this@ActivityEditStorageDetails)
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
     * 自定义添加按钮的点击监听器
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            // RxPermissions emits true only when all three permissions are granted. Only then does
            // the album/camera bar open.
            override fun onAddPicClick() {
                RxPermissions(this@ActivityEditStorageDetails).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ).subscribe(object : Consumer<Boolean> {
                    override fun accept(aBoolean: Boolean) {
                        // A refusal leaves the selection unchanged and asks the user to grant
                        // permissions in settings.
                        if (aBoolean!!) {
                            showPop() //显示拍照/相册选择栏

                        } else {
                            ToastUtils.showShort("请到设置页面开启权限")
                        }
                    }
                })
            }
        }

    /**
     * 自定义删除按钮监听器
     */
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
        object : GridImageAdapter.OnDeletePicClickListener {
            // After confirmation, removes the attachment at position. A removed server attachment
            // also drops out of fileIds at save, which keeps only ids whose address is still in
            // selectList.
            override fun onDeletePicClick(position: Int) {
                if (null != selectList && selectList.isNotEmpty()) {
                    MessageDialog.Builder(this@ActivityEditStorageDetails)
                        .setTitle("删除附件")
                        .setMessage("确定要删除附件？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(
                            object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // notifyItemRemoved updates only the removed cell.
                                    selectList.removeAt(position)
                                    imgAdapter?.notifyItemRemoved(position)
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            }
                        )
                        .show()
                }
            }
        }


    /**
     * Bottom bar with album, camera and cancel. The window is dimmed to alpha 0.9 while it shows
     * and set back to 1 on dismiss.
     */
    internal fun showPop() {
        val bottomView: View = View.inflate(
            this,
            R.layout.layout_bottom_dialog,
            null
        )
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)!!
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)!!
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)!!
        // A new bar replaces pop on each call.
        pop = PopupWindow(bottomView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        pop!!.setBackgroundDrawable(ColorDrawable(0x0000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        // Dimming applies to the activity window, not to the bar.
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(
            window.decorView,
            Gravity.BOTTOM, 0, 0
        )
        val listener =
            View.OnClickListener { v ->
                when (v.id) {
                    // The gallery opens with the current selection, up to maxSelectNum images,
                    // compressed. The result under CHOOSE_REQUEST replaces selectList.
                    R.id.tv_album -> {
                        PictureSelector.create(this@ActivityEditStorageDetails)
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
                    // Closes the bar first, then takes a compressed photo. The result under
                    // REQUEST_CAMERA is appended to selectList.
                    R.id.tv_camera -> {
                        closePopupWindow()
                        PictureSelector.create(this@ActivityEditStorageDetails)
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

    /**
     * Limit given to the grid adapter and to both pickers.
     */
    private val maxSelectNum = 10
    /**
     * Bottom bar from showPop. closePopupWindow sets it back to null once it is dismissed.
     */
    private var pop: PopupWindow? = null
    /**
     * Attachments shown in the grid: server ones with only a path, new ones from the pickers. Save
     * uploads only items that have a compressPath.
     */
    val selectList = ArrayList<LocalMedia>()
    /**
     * Set in initWidget. Null-safe calls elsewhere skip updates if it is not set yet.
     */
    var imgAdapter: GridImageAdapter? = null
    /**
     * Dismisses and forgets the bar only if it is showing. Otherwise pop is left as it is.
     */
    fun closePopupWindow() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }
}
