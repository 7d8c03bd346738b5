/*
 * Shows a saved inbound-stock document so it can be edited and saved again, with a header form and
 * a list of detail rows. The activity reads the document id and its flags from the launching
 * Intent, asks IndustrialWarehousingListPresenter for settings, decimal digits, the document
 * itself and a fresh document number, then fills the form and the list from LiveData observers.
 * Pickers for warehouse, process, people and unit return through onActivityResult by request code,
 * and the fields they fill are read back on save. Each row is edited in a PopupWindow whose three
 * fields keep each other in step through TextWatchers. Save checks the header, copies the form
 * into addNewWarehousing and sends it with saveProductReceipt.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddStorageDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStorageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

import java.util.Date

/**
 * @功能描述 : 新增入库编辑
 */
class ActivityNewEditStorageDetails : BaseFeatureActivity<ActivityNewAddStorageDetailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {

    /**
     * Starts from the Intent in initView and is then replaced by the loaded document's
     * invoiceType, so save sends the server's value.
     */
    private var addStockListType = "1"
    /**
     * Decimal places for the quantity field in the row editor; stays 0 until the digits observer
     * finds a 数量 entry with non-empty decimalDigits.
     */
    private var numberDigits = 0
    /**
     * Document id from the Intent; it is used to load the document and request a number, and save
     * converts it with toInt, so it must hold integer text.
     */
    private var invtInvoiceId = ""
    private var editFlag = false
    /**
     * Assigned in initData; the observers, setListener and the popup all use it, so none of them
     * may run before that.
     */
    lateinit var addStorageAdapter: AddStorageAdapter
    /**
     * Holds the row-editor popup most recently opened; popupwindowDismiss dismisses it, so it must
     * not be called before setPopupWindow has run once.
     */
    lateinit var mpopCompany: PopupWindow
    private var titleMsg = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var whouseId = ""
    private var checkCmptId = ""
    private var inventoryCategoryId = ""
    private var msId = ""
    private var msName = ""
    private var voucherTemplateId = ""
    private var voucherTemplateName = ""
    /**
     * Defaults to code 2 with the matching name; both are replaced only when the loaded document
     * has a non-empty applyTypeId.
     */
    private var applyTypeId = "2"
    private var applyTypeName = "生产入库"
    /**
     * Records which people picker (0 charge person, 1 keeper, 2 operator, 3 salesman) was opened,
     * because all four share request code 1005 and onActivityResult uses this value to pick the
     * field to fill.
     */
    private var peopleType = 0
    /**
     * Decimal places for the unit price field; defaults to 4 until the digits observer finds a 单价
     * entry.
     */
    private var priceDigits = 4
    private lateinit var edtUnitPrice: EditText
    /**
     * Re-entry guard shared by the three popup TextWatchers: a watcher sets it before writing
     * another field so that field's watcher returns at once instead of writing back.
     */
    var flag = false
    /**
     * Document category from the Intent; the value "2" also makes initView read supplierId and
     * whouseId from the Intent.
     */
    private var invoiceCatg = "1"
    /**
     * The request body built across the screen: the detail observer fills it and its entryList,
     * the popup replaces rows in it, and save copies the header form into it before sending.
     */
    private var addNewWarehousing = AddNewWarehousing()
    /**
     * Watchers are stored in fields because setPopupWindow creates them and setTextChangedListener
     * attaches them after the fields are pre-filled.
     */
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private lateinit var mEdAmount: TextWatcher
    /**
     * Request code for the unit picker opened from the row editor; its result goes into edUnit.
     */
    private val ActivityResultCode = 1002
    /**
     * These popup views are fields, not locals, because the unit picker result in onActivityResult
     * writes to edUnit after the popup's own code has finished.
     */
    private lateinit var tvStockMsg: TextView
    private lateinit var tvBrand:TextView
    private lateinit var rlBrand:RelativeLayout
    private lateinit var rlBrandcolor:RelativeLayout
    private lateinit var tvBrandColor:TextView
    private lateinit var viewBrandColorLine:View
    private lateinit var viewBrandLine:View
    private lateinit var tvCodeName: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    private var supplierId = ""
    /**
     * The loaded document; initially empty and replaced whole when returnInvoicesStockStateBean
     * delivers data.
     */
    private var storage = StockInOrderDetailsBean()
    /**
     * Sets up the list and title, registers for date picks, and reads the Intent extras; a missing
     * String extra becomes the text "null" through toString.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        invtInvoiceId = intent.getStringExtra("invtInvoiceId").toString()
        // Makes notice receive the date chosen in the CalendarUI picker.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        //添加分割线
        val divider = DividerItemDecoration(this@ActivityNewEditStorageDetails, DividerItemDecoration.VERTICAL)
        // The non-null assertion below requires this drawable resource to load.
        val drawable = ContextCompat.getDrawable(this@ActivityNewEditStorageDetails, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //设置布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // Lets the RecyclerView scroll with its parent, which the layout appears to nest it in.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        addStockListType = intent.getStringExtra("addStockListType").toString() //判断入库类型区分调用哪个接口
        invoiceCatg = intent.getStringExtra("invoiceCatg").toString()
        // Only category 2 takes supplier and warehouse from the Intent; the loaded document later
        // replaces whouseId whenever it has one.
        if (invoiceCatg == "2") {
            supplierId = intent.getStringExtra("supplierId").toString()
            whouseId = intent.getStringExtra("whouseId").toString()
        }
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = titleMsg + "明细"
        //返回
        mBinding.iftvBack.setOnClickListener { finish() }
        // The saved "warehouse" preference decides the mode: "2" hides the application type row
        // here and skips its check on save.
        type = AppSPUtils.get("warehouse", "").toString()
        if (type == "2") {
            mBinding.RlApplicationType.visibility = View.GONE
            mBinding.viewLine.visibility = View.GONE
        } else {
            mBinding.RlApplicationType.visibility = View.VISIBLE
            mBinding.viewLine.visibility = View.VISIBLE
        }
    }
    /**
     * Fires the four requests; their results come back in the observers registered in getData.
     */
    override fun initData() {
        super.initData()
        mViewModel.getSystemCertificateSet(this)
        mViewModel.getDigitsData(this)
        mViewModel.getInvoicesEntry(this, invtInvoiceId)
        // Created here, before the detail response can call setNewData on it.
        addStorageAdapter = AddStorageAdapter(R.layout.item_edit_storage_edtails2)
        mBinding.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(getEmptyView())
        // Asks for a number for the current yyyyMM month; the reply overwrites edNo, so edNo ends
        // up with either this number or the document's own invoiceNumber, depending on which
        // response arrives last.
        mViewModel.queryPageNumber(this, "1", getTimeMonth(Date()), invtInvoiceId) //获取单据编号
    }

    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_new_add_storage_details
    }

    /**
     * Registers one observer per presenter LiveData; each checks code and data, and on failure
     * shows it.msg as a toast.
     */
    override fun getData() {
        super.getData()

        /**mvvm获取系统凭证设置*/
        mViewModel.returnSystemCertificateSet().observe(this, Observer {
            if (it.code == 1 && it.data != null) {
                // Only parameter 4 is used: when it is checked, checkFlag makes the summary
                // required on save and the red marker is shown.
                for (bean in it.data!!.cwZwclSysCertificateParm) {
                    if (bean.certParmId == "4") {
                        if (bean.isChecked == "1") {
                            checkFlag = true
                            mBinding.tvRedSummary.visibility = View.VISIBLE
                        } else {
                            checkFlag = false
                            mBinding.tvRedSummary.visibility = View.INVISIBLE
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        /**mvvm获取单价、数量小数位数*/
        mViewModel.returnDigitsData().observe(this, Observer {
            // Reads the 单价 and 数量 entries into priceDigits and numberDigits; an empty list leaves
            // the defaults and the adapter untouched.
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        for (bean in it.data!!) {
                            if (bean.categoryName == "单价") {
                                val decimalDigits = bean.decimalDigits
                                if (!decimalDigits.isNullOrEmpty()) {
                                    priceDigits = decimalDigits.toInt()
                                }
                            }
                            if (bean.categoryName == "数量") {
                                val decimalDigits = bean.decimalDigits
                                if (!decimalDigits.isNullOrEmpty()) {
                                    numberDigits = decimalDigits.toInt()
                                }
                            }
                        }
                        // Pushes both values to the adapter after the loop and redraws every row
                        // with them.
                        addStorageAdapter.setNumberDigits(numberDigits)
                        addStorageAdapter.setPriceDigits(priceDigits)
                        addStorageAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        /**mvvm获取入库单详情*/
        mViewModel.returnInvoicesStockStateBean().observe(this, Observer {
            // A failed response or missing data leaves the form unchanged.
            if (it.code != 1 || it.data == null) {
                ToastUtils.showShort(it.msg)
                return@Observer
            }
           // Copies the loaded document into the form and into addNewWarehousing, then builds the
           // row list.
           storage = it.data!!
            mBinding.tvTime.text = storage.invoiceDate
            mBinding.edNo.setText(storage.invoiceNumber)
            // The period loaded here is recomputed from the date text on save.
            addNewWarehousing.invtPeriod = it.data!!.invtPeriod
            addStockListType = storage.invoiceType
            addNewWarehousing.warehousingId = StringUtil.setNullToNullStr(storage.warehousingId)
            // An empty applyTypeId keeps the default type; an empty name falls back to getType, so
            // code 1 gives 采购入库.
            if (!storage.applyTypeId.isNullOrEmpty()) {
                applyTypeId = storage.applyTypeId
                applyTypeName = if (!storage.applyTypeName.isNullOrEmpty()) {
                    storage.applyTypeName!!
                } else {
                    getType(storage.applyTypeId)
                }
                mBinding.tvApplicationTypeMsg.text = applyTypeName
            }
            // A non-empty process name marks it selected and turns its icon into delete, so a tap
            // on the icon clears it.
            msId = emptyString(storage.msId)
            msName = emptyString(storage.msName)
            if (!msName.isNullOrEmpty()) {
                addMsFlag = true
                mBinding.tvProductionProcessesString.text = msName
                mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_delete_red)
            }
            voucherTemplateId = storage.voucherTemplateId
            addNewWarehousing.voucherTemplateId = voucherTemplateId
            if (storage.voucherTemplateName != null) {
                voucherTemplateName = emptyString(storage.voucherTemplateName)
                addNewWarehousing.voucherTemplateName = voucherTemplateName
                mBinding.tvIssueTemplateValue.text = voucherTemplateName
            }
            // Loads the template list so its observer can find and show the name that matches
            // voucherTemplateId.
            mViewModel.getIssueTemplateList(this, "", "3")
            addNewWarehousing.auditStatus = storage.auditStatus
            addNewWarehousing.collectionState = storage.collectionState
            addNewWarehousing.generateInvoiceId = storage.generateInvoiceId
            mBinding.tvWhouse.text = storage.whouseName
            if (storage.whouseId != null) {
                whouseId = storage.whouseId.toString()
            }
            // A non-null warehouse name likewise switches the warehouse icon to delete mode.
            if (storage.whouseName != null) {
                addStorageFlag = true
                mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            }
            mBinding.edSummary.setText(storage.invoiceAbstract)

            mBinding.tvPersonInChargeMsg.text = storage.chargePerson
            if (storage.chargePersonId != null) {
                chargePersonId = storage.chargePersonId.toString()
            }
            mBinding.tvWarehouseKeeper.text = storage.warehouseKeeper
            if (storage.warehouseKeeperId != null) {
                warehouseKeeperId = storage.warehouseKeeperId.toString()
            }
            mBinding.tvInvOperator.text = storage.invOperator
            if (storage.invOperatorId != null) {
                invOperatorId = storage.invOperatorId.toString()
            }
            mBinding.tvSalesmanMsg.text = storage.salesman
            if (storage.salesmanId != null) {
                salesmanId = storage.salesmanId.toString()
            }
            /**放列表数据*/
            for (bean in it.data!!.entryList) {
                // Each server row becomes an EntryList; the rows are appended to entryList.
                val list = AddNewWarehousing.EntryList()
                // Overwritten on every pass, so it ends with the last row's id.
                checkCmptId = bean.checkCmptId.toString()
                list.checkCmptId = bean.checkCmptId
                list.checkCmptCode = bean.checkCmptCode
                list.checkCmptName = bean.checkCmptName
                // An empty amount keeps EntryList's own default.
                if (!bean.invoiceAmount.isNullOrEmpty()) {
                    list.invoiceAmount = bean.invoiceAmount
                }
                // getMoneyStr gives two decimals, and "0" for null, empty or "null", so "3.5"
                // becomes "3.50".
                list.invoiceQuantity = getMoneyStr(bean.invoiceQuantity)
                list.invoiceRemark = bean.invoiceRemark
                list.goodsUnit = bean.goodsUnit
                list.specs = bean.specs
                if (bean.unitPrice != null) {
                    list.unitPrice = bean.unitPrice
                }
                if (bean.inventoryCategoryId != null) {
                    list.inventoryCategoryId = bean.inventoryCategoryId.toString()
                }
                list.commBrand = bean.commBrand
                list.commColor = bean.commColor
                addNewWarehousing.entryList.add(list)
            }
            // The count label always reads the size of addNewWarehousing.entryList.
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
        })
        /**获取入库单编号**/
        mViewModel.returnInvoiceNumber().observe(this, Observer {
            // Runs after each queryPageNumber call, from initData or from notice.
            mBinding.edNo.setText(it.data)
            if (editFlag) {
                resetDataView()
            }
        })
        /**获取凭证模板*/
        mViewModel.returnIssueTemplateList().observe(this, Observer {
            // Shows the name of the template whose id equals voucherTemplateId in gray; no match
            // leaves the text as it was.
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        for (bean in it.data!!) {
                            if (voucherTemplateId == bean.voucherTemplateId) {
                                voucherTemplateName = bean.voucherTemplateName
                                mBinding.tvIssueTemplateValue.text = voucherTemplateName
                                mBinding.tvIssueTemplateValue.setTextColor(ColorUtils.getColor(R.color.color99))
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        /**保存生产入库单**/
        mViewModel.returnSaveProductReceipt().observe(this, Observer {
            // The server message is always shown; the screen closes only when code is 1.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
    }

    /**
     * True only when system parameter 4 is checked; save then refuses an empty summary.
     */
    private var checkFlag = false
    /**
     * Wires save, cancel, row delete and edit, the date picker, and the pickers that feed
     * onActivityResult.
     */
    override fun setListener() {
        super.setListener()
        // 保存
        mBinding.tvSave.setOnClickListener {
            // The application type is checked and sent only outside mode "2".
            if (type != "2"){
                if (applyTypeId.isNullOrEmpty()) {
                    ToastUtils.showShort("应用类型不能为空")
                    return@setOnClickListener
                }
                addNewWarehousing.applyTypeId = applyTypeId
                addNewWarehousing.applyTypeName = applyTypeName
            }

            // The warehouse is checked through the displayed name, which the warehouse clear
            // button and resetDataView empty.
            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            if (addNewWarehousing.entryList.size == 0) {
                ToastUtils.showShort("请添加入库明细")
                return@setOnClickListener
            }
            if (msId.isNullOrEmpty()) {
                ToastUtils.showShort("工序不能为空")
                return@setOnClickListener
            }
            addNewWarehousing.msId = msId
            addNewWarehousing.msName = msName
            addNewWarehousing.invoiceAbstract = mBinding.edSummary.text.toString()  //摘要
            // The summary is required only when checkFlag was set from the system settings.
            if (checkFlag && addNewWarehousing.invoiceAbstract.isNullOrEmpty()) {
                ToastUtils.showShort("摘要不能为空")
                return@setOnClickListener
            }
            if (voucherTemplateId.isNullOrEmpty()) {
                ToastUtils.showShort("出库模板不能为空")
                return@setOnClickListener
            }
            addNewWarehousing.voucherTemplateId = voucherTemplateId
            // The double-click guard comes after all checks, so a toast about missing input does
            // not consume the tap.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
            addNewWarehousing.invoiceNumber = mBinding.edNo.text.toString()
            addNewWarehousing.invoiceType = addStockListType
            // Drops the last three characters of the date text, so "yyyy-MM-dd" gives "yyyy-MM";
            // the text must be at least three characters long or substring throws.
            addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(0, addNewWarehousing.invoiceDate.length - 3)
            addNewWarehousing.whouseId = whouseId //仓库ID
            addNewWarehousing.whouseName = mBinding.tvWhouse.text.toString() //仓库名字
            addNewWarehousing.invoiceAbstract = mBinding.edSummary.text.toString()  //摘要

            addNewWarehousing.chargePersonId = chargePersonId //负责人id
            addNewWarehousing.chargePerson = mBinding.tvPersonInChargeMsg.text.toString() //负责人名字
            addNewWarehousing.warehouseKeeperId = warehouseKeeperId //仓管员id
            addNewWarehousing.warehouseKeeper = mBinding.tvWarehouseKeeper.text.toString() // 仓管員名字
            addNewWarehousing.invOperatorId = invOperatorId //经办人id
            addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()  //经办人名字
            addNewWarehousing.salesmanId = salesmanId  //业务员id
            addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString() //业务员名字
            addNewWarehousing.invoiceCatg = invoiceCatg
            // toInt throws if invtInvoiceId is not integer text, for example "null" from a missing
            // extra.
            addNewWarehousing.invtInvoiceId = invtInvoiceId.toInt()  //id
            addNewWarehousing.fileIds = ""
            mViewModel.saveProductReceipt(this, voucherTemplateId, addNewWarehousing)

        }
        // 取消
        mBinding.tvCancel.setOnClickListener { finish() }
        // 刪除
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            // Only the close button inside a row deletes it; the label then shows the size of
            // addNewWarehousing.entryList.
            if (id == R.id.Rl_close) {
                addStorageAdapter.remove(position)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        // A tap on a row opens the editor with that row and its position, which tvAdd later uses
        // to replace it.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(item, position)
        }
        mBinding.tvTime.setOnClickListener { //时间选择器
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }

        // Result code 1007 is handled in onActivityResult, which clears the rows when the
        // warehouse changes.
        mBinding.RlWarehouse.setOnClickListener {
            //仓库
            startActivityForResult(Intent(this, ActivityAddWarehouse::class.java), 1007)
        }
        // The four people rows differ only in peopleType and title; peopleType must be set before
        // launching, since the result handler reads it.
        mBinding.RlPersonInCharge.setOnClickListener {
            //负责人
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlWarehousePeople.setOnClickListener {
            //仓管
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlManager.setOnClickListener {
            //经办人
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlSalesman.setOnClickListener {
            //业务员
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        // The row and the add icon both open the process picker with request 1057.
        mBinding.RlProductionProcessesName.setOnClickListener {
            val intent = Intent(this, ActivityAddOptionBox::class.java)
            intent.putExtra("title", "工序")
            intent.putExtra("showAdd", true)
            startActivityForResult(intent, 1057)
        }
        // Toggles on addMsFlag: when a process is selected, the icon clears the name, msId and
        // msName; otherwise it opens the picker.
        mBinding.ivAddProductionProcesses.setOnClickListener {
            // 已选工序时清除，否则去选择
            if (addMsFlag) {
                mBinding.tvProductionProcessesString.text = ""
                msId = ""
                msName = ""
                addMsFlag = false
                mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_new_add_s)
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddOptionBox::class.java)
            intent.putExtra("title", "工序")
            intent.putExtra("showAdd", true)
            startActivityForResult(intent, 1057)
        }
        mBinding.RlIssueTemplate.setOnClickListener { }
        // Same toggle for the warehouse, on addStorageFlag; clearing does not touch the existing
        // rows.
        mBinding.ivAddWarehouse.setOnClickListener {
            // 已选仓库时清除，否则去选择
            if (addStorageFlag) {
                mBinding.tvWhouse.text = ""
                whouseId = ""
                addStorageFlag = false
                mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
                return@setOnClickListener
            }
            startActivityForResult(Intent(this, ActivityAddWarehouse::class.java), 1007)
        }
    }

    /**
     * Clears the header people, warehouse, summary and process text, empties the row list and puts
     * both icons back to add mode; it runs from the number observer only while editFlag is true,
     * and resets editFlag itself.
     */
    fun resetDataView() {
        editFlag = false
        mBinding.tvProductionProcessesString.text = ""
        whouseId = ""
        mBinding.tvWhouse.text = ""
        mBinding.edSummary.setText(null)
        chargePersonId  = ""//负责人id
        mBinding.tvPersonInChargeMsg.text  = ""//负责人名字
        warehouseKeeperId = "" //仓管员id
        mBinding.tvWarehouseKeeper.text = "" // 仓管員名字
        invOperatorId = "" //经办人id
        mBinding.tvInvOperator.text = ""  //经办人名字
        salesmanId = ""  //业务员id
        mBinding.tvSalesmanMsg.text = "" //业务员名字
        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共0条"
        addMsFlag = false
        addStorageFlag = false
        mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
    }

    /**
     * Id of the row in the open popup; empty blocks the unit picker, and tvAdd converts it with
     * toInt.
     */
    private var checkCmptIdCodeID = ""
    /**
     * Clears the id before dismissing, so unit clicks on a stale popup do nothing.
     */
    private fun popupwindowDismiss() {
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /**
     * Say whether a process or warehouse is selected, which decides whether the matching icon
     * clears or picks.
     */
    private var addMsFlag = false
    private var addStorageFlag = false
    /*
        * 修改明细弹出框
        */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList,position: Int) {
        val inflater = LayoutInflater.from(this)
        val popCommonView = inflater.inflate(R.layout.add_new_strongepopupwindow2, null, false)
        // The popup's views are new on every call, so watchers from an earlier popup are never
        // attached to these fields.
        mpopCompany = PopupWindow(popCommonView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        popCommonView.measure(0, 0)
        mpopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent))) // 要为popWindow设置一个背景才有效
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        mpopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mpopCompany.setTouchable(true) // 设置popupwindow可点击
        mpopCompany.isFocusable = true // 获取焦点
        mpopCompany.isOutsideTouchable = true // 设置popupwindow外部可点击
        val tvDismiss = popCommonView.findViewById<TextView>(R.id.tv_dismiss)!!
        val LL_diss = popCommonView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = popCommonView.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tv_again = popCommonView.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = popCommonView.findViewById<TextView>(R.id.tv_add)!!
        val edNumber = popCommonView.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = popCommonView.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = popCommonView.findViewById<EditText>(R.id.edRemark)!!
        tvBrand = popCommonView.findViewById(R.id.ed_brand)
        tvBrandColor = popCommonView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = popCommonView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = popCommonView.findViewById(R.id.view_brand_line)
        rlBrandcolor = popCommonView.findViewById(R.id.rl_brandcolor)
        rlBrand = popCommonView.findViewById(R.id.rl_brand)
        // A null brand or color shows as empty text, which tvAdd then saves as "".
        entryList.commBrand?.let {
            tvBrand.text = it
        } ?: run {
            tvBrand.text = ""
        }
        entryList.commColor?.let {
            tvBrandColor.text = it
        } ?: run {
            tvBrandColor.text = ""
        }

        tv_again.visibility = View.GONE
        tvStockMsg = popCommonView.findViewById(R.id.tv_stock_msg)
        tvCodeName = popCommonView.findViewById(R.id.tv_code_name)
        edSpecification = popCommonView.findViewById(R.id.ed_specification)
        edtUnitPrice = popCommonView.findViewById(R.id.edt_unitPrice)
        edUnit = popCommonView.findViewById(R.id.ed_unit)
        // The unit and specification come from the row, and the unit can be changed in the unit
        // picker.
        edUnit.text = emptyString(entryList.goodsUnit)
        edSpecification.text = emptyString(entryList.specs)
        tvStockMsg.text =  entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        // edNumber shows invoiceAmount at numberDigits places, edAmount shows invoiceQuantity at
        // two places, and the unit price uses priceDigits.
        edNumber.setText(getYLStr(entryList.invoiceAmount.toString()))
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        edRemark.setText(entryList.invoiceRemark)
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        LL_diss.setOnClickListener { popupwindowDismiss() }
        edtUnitPrice.setText(getStr2(entryList.unitPrice.toString()))
        rlCode.setOnClickListener { }
        // The digit counts come from the digits observer, so a popup opened before that reply uses
        // the defaults 0 and 4.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        /**
         * 数量
         */
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Amount is set from quantity times unit price at scale 2; if either is empty the
                // amount is cleared.
                if (s.toString().length > 0 && edtUnitPrice.text.toString().length > 0) {
                    // Returns when another watcher is mid-update, so writing edAmount does not
                    // start mEdAmount's reverse calculation.
                    if (flag) return
                    flag = true
                    edAmount.setText(BigDecimalUtils.mul(s.toString(), edtUnitPrice.text.toString(), 2))
                    flag = false
                } else {
                    edAmount.setText("")
                }
            }
        }
        /**
         * 单价
         */
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Same as the quantity watcher, seen from the price side: the amount becomes price
                // times quantity.
                if (s.toString().length > 0 && edNumber.text.toString().length > 0) {
                    if (flag) return
                    flag = true
                    //保留2位小数，不够补零
                    val result = BigDecimalUtils.mul(s.toString(), edNumber.text.toString(), 2)
                    edAmount.setText(result)
                    flag = false
                } else {
                    edAmount.setText("")
                }
            }
        }
        /**
         * 金额
         */
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Works the other way: unit price becomes amount divided by quantity, as
                // BigDecimalUtils.div returns it for scale 2; an empty quantity skips it, which
                // also avoids a division by an empty value.
                if (s.toString().length > 0 && edNumber.text.toString().length > 0) {
                    if (flag) return
                    flag = true
                    //保留2位小数，不够补零
                    val result = BigDecimalUtils.div(s.toString(), edNumber.text.toString(), 2)
                    edtUnitPrice.setText(result)
                    flag = false
                } else if (edtUnitPrice.text.toString().length > 0 && edNumber.text.toString().length > 0) {
                    edtUnitPrice.setText("")
                }
            }
        }
        edUnit.setOnClickListener {
            // The unit picker needs the row's item id; it returns through ActivityResultCode into
            // edUnit.
            if (checkCmptIdCodeID.length == 0) return@setOnClickListener
            val intent = Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title", "选择单位")
            intent.putExtra("checkCmptId", emptyString(entryList.checkCmptId.toString()))
            intent.putExtra("unitName", edUnit.text.toString())
            startActivityForResult(intent, ActivityResultCode)
        }
        // Checks for an item code, a quantity and an amount that are neither empty nor a lone ".",
        // and a quantity that is not zero, before building the replacement row.
        tvAdd.setOnClickListener {
            if (tvStockMsg.text == null || tvStockMsg.text?.length == 0) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text == null || edNumber.text?.length == 0 || edNumber.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            if (edAmount.text == null || edAmount.text?.length == 0 || edAmount.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            // Safe to parse here because empty and "." were rejected above; text such as "0.00" is
            // also refused.
            if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort(R.string.fill_in_stock_message2)
                return@setOnClickListener
            }
            // Builds a new EntryList from the popup fields; inventoryCategoryId is carried over
            // from the original row, since the popup does not show it.
            val list1 = AddNewWarehousing.EntryList()
            list1.checkCmptId = checkCmptIdCodeID.toInt()
            list1.checkCmptCode = tvStockMsg.text.toString()
            list1.checkCmptName = tvCodeName.text.toString()
            list1.invoiceAmount = edNumber.text.toString()
            list1.invoiceQuantity = edAmount.text.toString()
            list1.invoiceRemark = edRemark.text.toString()
            list1.goodsUnit = edUnit.text.toString()
            list1.specs = edSpecification.text.toString()
            list1.unitPrice = edtUnitPrice.text.toString()
            list1.commBrand = tvBrand.text.toString()
            list1.commColor = tvBrandColor.text.toString()
            list1.inventoryCategoryId = entryList.inventoryCategoryId
            // Replaces the row in place, so the row count does not change.
            addNewWarehousing.entryList[position] = list1//替换数据
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            popupwindowDismiss()
        }
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location) // 获取布局在屏幕上的坐标
        // The popup covers the screen because it was created MATCH_PARENT in both directions.
        mpopCompany.showAtLocation(popCommonView, Gravity.BOTTOM, 0, 0)
        // Watchers are attached only after the fields are pre-filled, so opening the popup does
        // not recompute the amount or unit price.
        setTextChangedListener(edNumber, edtUnitPrice, edAmount)
    }

    /**
     * Called by CalendarUI with the picked date: shows it as yyyy-MM-dd and asks for a document
     * number for its yyyyMM month.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        val timeMonth = getTimeMonth(date)
        mViewModel.queryPageNumber(this, "1", timeMonth, invtInvoiceId) //获取单据编号
    }

    /**
     * 应用类型编号转名称
     */
    private fun getType(typeId: String): String {
        // Maps the codes 1 to 9 to fixed names and anything else to an empty string; used only
        // when the loaded document has no type name.
        if (typeId.isNullOrEmpty()) {
            return ""
        }
        return when (typeId) {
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

    /*
         * 格式化显示时间
         */
    fun getTime(date: Date): String {
        // Gives the yyyy-MM-dd text that save later trims to the period.
        val simpleDateFormat =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    fun getTimeMonth(date: Date): String {
        // Gives the month key passed to queryPageNumber.
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyyMM")
        return simpleDateFormat.format(date)
    }

    /**
     * 获取两位小数
     * @param msg
     * @return
     */
    private fun getMoneyStr(msg: String?): String {
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }
        val bigData = msg.toDouble()
        val s = String.format("%.2f", bigData)
        return "" + s
    }

    /**
     * Attaches the popup's watchers; setPopupWindow calls it last, after the fields are filled.
     */
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText, edAmount: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
    }

    /**
     * 获取显示位小数
     * @param msg
     * @return
     */
    private fun getYLStr(msg: String?): String {
        // Formats with numberDigits places, so with 0 digits "3.7" becomes "4" and with 2 digits
        // "3" becomes "3.00"; null, empty and "null" give "0".
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }
        val bigData = msg.toDouble()
        return String.format("%." + numberDigits + "f", bigData)
    }

    /**
     * 获取显示位小数
     */
    private fun getStr2(msg: String?): String {
        // Same as getYLStr but uses priceDigits, so with the default 4 "2.5" becomes "2.5000".
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }
        val bigData = msg.toDouble()
        return String.format("%." + priceDigits + "f", bigData)
    }


    /**
     * Mode from the "warehouse" preference, read in initView and checked on save.
     */
    private var type = ""
    /**
     * Handles each picker result by request code; a cancelled picker changes nothing because of
     * the RESULT_OK checks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A chosen process marks addMsFlag and shows the delete icon, as the loaded document does.
        if (requestCode == 1057 && resultCode == RESULT_OK) {
            //工序
            msId = data!!.getStringExtra("msId").toString()
            msName = data.getStringExtra("msName").toString()
            addMsFlag = true
            mBinding.tvProductionProcessesString.text = msName
            mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_delete_red)
        }
        // Always shows the new name, but clears the rows only when the warehouse id differs from
        // the current one; picking the same warehouse keeps them.
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val whouseId = data.getStringExtra("whouseId").toString() //仓库ID
            addStorageFlag = true
            mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)

            if (whouseId != this.whouseId) {
                this.whouseId = whouseId
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        if (requestCode == 1058 && resultCode == RESULT_OK) {
            checkCmptId = data!!.getStringExtra("checkCmptId").toString()
            voucherTemplateId = data.getStringExtra("voucherTemplateId").toString()
            voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()
            mBinding.tvIssueTemplateValue.text = voucherTemplateName
            addNewWarehousing.entryList.clear()
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mViewModel.getInventoryCode(this, addStockListType)
        }
        // The same request code serves four pickers, so peopleType, set when each one was
        // launched, picks the id and name fields to fill.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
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
        // Writes the chosen unit into the edUnit of the popup most recently opened.
        if (requestCode == ActivityResultCode && resultCode == RESULT_OK) {
            val stringExtra = data!!.getStringExtra("name")
            edUnit.text = stringExtra
        }
    }

}
