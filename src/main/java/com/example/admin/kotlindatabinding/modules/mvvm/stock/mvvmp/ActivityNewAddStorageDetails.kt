/*
 * Builds and submits a product warehouse-receipt form through AddStoragePresenter. The user picks
 * a process, a warehouse, a voucher template, four people and a date, and edits a list of item
 * entries. Server data reaches the screen through the LiveData observers set up in getData. Picker
 * screens return through onActivityResult, keyed by request code. A per-entry popup edits one
 * entry and writes it back by position. Choices are held in private fields, and the save click
 * checks them and copies them into the shared addNewWarehousing object before sending it. Picking
 * a voucher template clears the entries, fetches inventory codes, appends the matching item and
 * opens it in the popup.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStorageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.example.admin.kotlindatabinding.databinding.ActivityNewAddStorageDetailsBinding
import java.util.Date

/**
 * @Description: 新增入库单
 */

class ActivityNewAddStorageDetails :
    BaseFeatureActivity<ActivityNewAddStorageDetailsBinding, AddStoragePresenter>(),
    CalendarUI.Callback {
    override fun getLayoutRes(): Int {
        return R.layout.activity_new_add_storage_details
    }

    //摘要是否必填
    private var checkFlag = false

    // 添加工序标识
    private var addMsFlag = false

    // 添加仓库标识
    private var addStorageFlag = false

    // 0 负责人  1 仓管员  2 经办人  3 业务员
    private var peopleType = 0
    /**
     * Decimal places for quantities. It stays 0 until the digits response overrides it, and it
     * sets both the popup number field's limit and getYLStr's formatting.
     */
    private var numberDigits = 0
    /**
     * Decimal places for unit prices. It defaults to 4 until the server sends a setting for the 单价
     * category, and it is used by getStr2 and the unit-price field limit.
     */
    private var priceDigits = 4

    /**
     * Item id of the entry open in the popup, kept as text. The unit picker only opens while it is
     * non-empty, and the popup's save parses it back with toInt.
     */
    private var checkCmptIdCodeID: String = ""

    // 编辑标识
    private var editFlag = false

    // 负责人
    private var chargePersonId: String = ""

    // 仓管员
    private var warehouseKeeperId: String = ""

    // 经办人
    private var invOperatorId: String = ""

    // 业务员
    private var salesmanId: String = ""

    // 仓库ID
    private var whouseId: String = ""
    /**
     * Header text; initView also reuses it with 明细 appended as the detail section title.
     */
    private var titleMsg: String = ""

    // 为 2 时不展示应用类型
    private var type: String? = ""

    /**
     * Fixed at "1". Save sends it as the request's invoiceType, and a template pick passes it to
     * getInventoryCode.
     */
    private var addStockListType: String = "1"

    /**
     * Copied unchanged into the request's invoiceCatg on save.
     */
    private var invoiceCatg = "1"
    /**
     * These popup views are rebound on every setPopupWindow call. After a popup closes, they keep
     * pointing at its views until the next popup opens.
     */
    private lateinit var tvCodeName: TextView
    private lateinit var tvStockMsg: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var tvBrand: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private lateinit var rlBrand: RelativeLayout
    private lateinit var rlBrandcolor: RelativeLayout
    /**
     * Re-entrancy guard shared by the three popup TextWatchers. It is set while one watcher writes
     * a computed value into another field, so the watcher on that field returns early instead of
     * recomputing back.
     */
    var flag: Boolean = false
    /**
     * The watchers are rebuilt for each popup; these fields only keep the latest instances.
     */
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private lateinit var mEdAmount: TextWatcher
    private var inventoryCategoryId: String = ""
    /**
     * Process id from request 1057. While it is empty, save stops with the process-required toast.
     */
    private var msId: String = ""
    private var msName: String = ""
    /**
     * Set from request 1058; save refuses to send while it is empty.
     */
    private var voucherTemplateId: String = ""
    private var voucherTemplateName: String = ""
    /**
     * Item id carried by the chosen template. The inventory-code response is scanned for items
     * whose checkCmptId text equals it.
     */
    private var checkCmptId: String = ""
    /**
     * Defaults to "2" with its matching name, so the empty check at save passes with the default.
     * It is only copied into the request when type is not "2".
     */
    private var applyTypeId: String = "2"
    private var applyTypeName: String = "生产入库"
    /**
     * The template's invoice type as text. When non-empty, it is parsed with toInt onto each
     * appended entry.
     */
    private var invoiceType: String = ""
    /**
     * Holds the most recently built entry popup; each setPopupWindow call replaces it.
     */
    lateinit var mpopCompany: PopupWindow
    override fun initViewModel(): AddStoragePresenter {
        // Obtained through ViewModelProvider, so the presenter outlives configuration changes;
        // getData observes its LiveData.
        return ViewModelProvider(this).get(AddStoragePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's data binding as featureView.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity as the CalendarUI singleton's callback, so a date picked from
        // tvTime arrives in notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        val divider: DividerItemDecoration = DividerItemDecoration(
            this@ActivityNewAddStorageDetails,
            DividerItemDecoration.VERTICAL
        )
        // The shape_recycler_rrs drawable becomes the row divider; getDrawable's result is
        // asserted non-null.
        divider.setDrawable(
            ContextCompat.getDrawable(
                this@ActivityNewAddStorageDetails, R.drawable
                    .shape_recycler_rrs
            )!!
        )

        mBinding.recyclerView.addItemDecoration(divider)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(this@ActivityNewAddStorageDetails)
        mBinding.recyclerView.layoutManager = layoutManager

        //关闭嵌套滑动
        mBinding.recyclerView.isNestedScrollingEnabled = false

        titleMsg = "产品入库单"
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = titleMsg + "明细"
        mBinding.iftvBack.setOnClickListener { finish() }
        mBinding.tvApplicationTypeMsg.text = applyTypeName
        // Reads the stored "warehouse" preference as text. A value of "2" hides the
        // application-type row and its line, and save then neither checks nor sends the
        // application type.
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
     * Sends the certificate-settings and decimal-digits requests, creates the adapter, and asks
     * for an invoice number for the current month. The answers arrive in the observers registered
     * in getData.
     */
    override fun initData() {
        super.initData()
        mViewModel.getSystemCertificateSet(this)
        mViewModel.getDigitsData(this)
        // The adapter must be created here before getData's observers or setListener touch the
        // lateinit field.
        addStorageAdapter = AddStorageAdapter(R.layout.item_edit_storage_edtails2)
        mBinding.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.emptyView = getEmptyView()

        // The date is shown as yyyy-MM-dd, and the number query gets the yyyyMM form of the same
        // date. notice repeats this pair whenever the date changes.
        mBinding.tvTime.text = getTime(Date())
        mViewModel.queryPageNumber(this, "1", getTimeMonth(Date()))



    }

    override fun getData() {
        super.getData()
        // Certificate settings: only the entry with certParmId "4" matters. isChecked "1" makes
        // the summary mandatory and shows the red marker; any other value makes it optional and
        // hides the marker. If several entries carry "4", the last one decides. A failed response
        // only shows its message.
        mViewModel.returnSystemCertificateSet().observe(this) { response ->
            if (response.code == 1 && response.data != null) {
                var data = response.data!!.cwZwclSysCertificateParm
                for (bean in data) {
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
                ToastUtils.showShort(response.msg)
            }
        }
        // Digit settings: the 单价 entry sets priceDigits and the 数量 entry sets numberDigits. An
        // entry with a null or empty decimalDigits keeps the current value, and a non-numeric one
        // throws from toInt.
        mViewModel.returnDigitsData().observe(this) { response ->
            if (response.code == 1) {
                val data = response.data
                if (data != null) {
                    if (data.size > 0) {
                        for (bean2 in data) {
                            if (bean2.categoryName == "单价") {
                                if (bean2.decimalDigits != null && bean2.decimalDigits.isNotEmpty()) {
                                    priceDigits = bean2.decimalDigits.toInt()
                                }
                            }
                            if (bean2.categoryName == "数量") {
                                if (bean2.decimalDigits != null && bean2.decimalDigits.isNotEmpty()) {
                                    numberDigits = bean2.decimalDigits.toInt()
                                }
                            }
                        }
                        // The adapter gets the digits only when the response list is non-empty; it
                        // is then redrawn so existing rows use them.
                        addStorageAdapter.setNumberDigits(numberDigits)
                        addStorageAdapter.setPriceDigits(priceDigits)
                        addStorageAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        }
        // The returned invoice number fills edNo. When editFlag is set, resetDataView also clears
        // the form.
        mViewModel.returnInvoiceNumber().observe(this) { response ->
            mBinding.edNo.setText(response.data)
            if (editFlag) {
                resetDataView()
            }
        }
        // Inventory codes arrive after a template pick. Each item whose checkCmptId matches the
        // template's checkCmptId becomes a new entry with invoiceAmount "1" and invoiceQuantity
        // "0". The entry is appended, the count label updated, and the entry opened in the popup.
        mViewModel.returnInventoryCodeBean().observe(this) { response ->
            if (response.code == 1) {
                val data = response.data
                if (data != null) {
                    if (data.size > 0) {
                        for (bean in data) {
                            if (checkCmptId == bean.checkCmptId.toString()) {
                                val list = AddNewWarehousing.EntryList()
                                list.checkCmptCode = StringUtil.setNullToNullStr(bean.checkCmptCode)
                                list.checkCmptId = bean.checkCmptId
                                list.specs = StringUtil.setNullToNullStr(bean.specs)
                                list.checkCmptName = StringUtil.setNullToNullStr(bean.checkCmptName)
                                list.goodsUnit = StringUtil.setNullToNullStr(bean.unit)
                                // A null category id leaves the entry's default
                                // inventoryCategoryId untouched.
                                if (bean.inventoryCategoryId != null) {
                                    list.inventoryCategoryId = bean.inventoryCategoryId
                                        .toString()
                                }
                                list.commColor = StringUtil.setNullToNullStr(bean.commColor)
                                list.commBrand = StringUtil.setNullToNullStr(bean.commBrand)
                                // An empty template invoiceType leaves the entry's default;
                                // otherwise the text must parse with toInt.
                                if (invoiceType.isNotEmpty()) {
                                    list.invoiceType = invoiceType.toInt()
                                }
                                list.invoiceAmount = "1"
                                list.invoiceQuantity = "0"
                                addNewWarehousing.entryList.add(list)
                                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                                // The popup below opens at position 0. This relies on the template
                                // pick having cleared entryList first, so the appended entry sits
                                // at index 0, where the popup's save writes it back.
                                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                                // 弹出
                                setPopupWindow(list, 0)
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        }
        // The message is always toasted. The activity closes only on code 1, so a failed save
        // keeps the form for another try.
        mViewModel.returnSaveProductReceipt().observe(this) { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }

        }
    }

    override fun setListener() {
        super.setListener()
        // Checks run in a fixed order and stop at the first failure: application type (only when
        // type is not "2"), process, warehouse name, at least one entry, summary when checkFlag is
        // set, voucher template, then the double-click guard. Only after all of these are the form
        // values copied into addNewWarehousing and sent.
        mBinding.tvSave.setOnClickListener {
            if (type != "2") {
                if (applyTypeId.isEmpty()) {
                    ToastUtils.showShort("应用类型不能为空")
                    return@setOnClickListener
                }
                addNewWarehousing.applyTypeId = applyTypeId
                addNewWarehousing.applyTypeName = applyTypeName
            }
            // The warehouse check reads the displayed name, not whouseId.
            if (msId.isNotEmpty()) {
                // 判断是否有仓库
                if (mBinding.tvWhouse.text.toString().isEmpty()) {
                    ToastUtils.showShort("请选择仓库")
                } else if (addNewWarehousing.entryList.size == 0) {
                    ToastUtils.showShort("请添加入库明细")
                } else {
                    addNewWarehousing.msId = msId
                    addNewWarehousing.msName = msName
                    addNewWarehousing.invoiceAbstract = mBinding.edSummary.text.toString()
                    if (checkFlag) {
                        if (addNewWarehousing.invoiceAbstract == null || addNewWarehousing.invoiceAbstract.isEmpty()) {
                            ToastUtils.showShort("摘要不能为空")
                            return@setOnClickListener
                        }
                    }
                    if (voucherTemplateId.isNotEmpty()) {
                        addNewWarehousing.invoiceType = invoiceType
                        addNewWarehousing.voucherTemplateId = voucherTemplateId
                        addNewWarehousing.voucherTemplateName = voucherTemplateName
                    } else {
                        ToastUtils.showShort("出库模板不能为空")
                        return@setOnClickListener
                    }
                    // When UiUtils.doubleClick2 returns true, the tap ends here and nothing is
                    // sent.
                    if (UiUtils.doubleClick2()) {
                        return@setOnClickListener
                    }
                    addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
                    // The period drops the last three characters of the date text, so "yyyy-MM-dd"
                    // becomes "yyyy-MM". This assumes tvTime holds a date in that format.
                    addNewWarehousing.invtPeriod =
                        addNewWarehousing.invoiceDate.substring(
                            0, addNewWarehousing
                                .invoiceDate.length - 3
                        )
                    addNewWarehousing.invoiceNumber = mBinding.edNo.text.toString()
                    // This overwrites the template invoiceType assigned above, so the value sent
                    // is addStockListType.
                    addNewWarehousing.invoiceType = addStockListType
                    addNewWarehousing.whouseId = whouseId
                    addNewWarehousing.whouseName = mBinding.tvWhouse.text.toString()
                    addNewWarehousing.chargePersonId = chargePersonId
                    addNewWarehousing.chargePerson =
                        mBinding.tvPersonInChargeMsg.text.toString()
                    addNewWarehousing.warehouseKeeperId = warehouseKeeperId
                    addNewWarehousing.warehouseKeeper =
                        mBinding.tvWarehouseKeeper.text.toString()
                    addNewWarehousing.invOperatorId = invOperatorId
                    addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()
                    addNewWarehousing.salesmanId = salesmanId
                    addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString()
                    addNewWarehousing.invoiceCatg = invoiceCatg
                    // fileIds is always sent empty, since the attachment row only shows a toast.
                    addNewWarehousing.fileIds = ""
                    // The reply is handled by the returnSaveProductReceipt observer in getData.
                    mViewModel.saveProductReceipt(
                        this, voucherTemplateId, addNewWarehousing
                    )
                }
            } else {
                ToastUtils.showShort("工序不能为空")
            }
        }
        // Tapping a row's Rl_close child removes that row, then the count label is refreshed from
        // addNewWarehousing.entryList.
        addStorageAdapter.setOnItemChildClickListener(
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.Rl_close) {
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                }
            })
        // Tapping a row reopens it in the popup with its position, so the popup's save replaces
        // that entry in place.
        addStorageAdapter.setOnItemClickListener {
                adapter, view, position
            ->
            val entryList: AddNewWarehousing.EntryList =
                adapter.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(entryList, position)
        }
        mBinding.tvTime.setOnClickListener {
            // The chosen date comes back through notice, which also fetches a new invoice number.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
        // The process row and the process add icon start the same picker with request 1057 and
        // showAdd true.
        mBinding.RlProductionProcessesName.setOnClickListener {
            val intent = Intent(
                this@ActivityNewAddStorageDetails, ActivityAddOptionBox::class.java
            )
            intent.putExtra("title", "工序")
            intent.putExtra("showAdd", true)
            startActivityForResult(intent, 1057)
        }
        // The warehouse row and the warehouse add icon start the same picker with request 1007.
        mBinding.RlWarehouse.setOnClickListener {
            val intent = Intent(
                this@ActivityNewAddStorageDetails,
                ActivityAddWarehouse::class.java
            )
            startActivityForResult(intent, 1007)
        }
        // The four people rows share request 1005 and differ only in peopleType and title. The
        // result handler uses peopleType to decide which id and name fields receive the answer.
        mBinding.RlPersonInCharge.setOnClickListener {
            peopleType = 0
            val intent = Intent(
                this@ActivityNewAddStorageDetails,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(
                this@ActivityNewAddStorageDetails,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(
                this@ActivityNewAddStorageDetails,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(
                this@ActivityNewAddStorageDetails,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Attachments are not collected; the row only shows a toast.
        mBinding.RlEnclosure.setOnClickListener {
            ToastUtils.showShort("添加附件")
        }
        // A toggle keyed on addMsFlag. With a process chosen, it clears msId, msName and the label
        // and restores the add icon; otherwise it opens the process picker.
        mBinding.ivAddProductionProcesses.setOnClickListener {
            if (addMsFlag) {
                mBinding.tvProductionProcessesString.text = ""
                msId = ""
                msName = ""
                addMsFlag = false
                mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(
                    this@ActivityNewAddStorageDetails,
                    ActivityAddOptionBox::class.java
                )
                intent.putExtra("title", "工序")
                intent.putExtra("showAdd", true)
                startActivityForResult(intent, 1057)
            }
        }
        mBinding.RlIssueTemplate.setOnClickListener {
            val intent = Intent(
                this@ActivityNewAddStorageDetails,
                ActivityAddOptionBox::class.java
            )
            intent.putExtra("title", "出库模板")
            intent.putExtra("showAdd", false)
            startActivityForResult(intent, 1058)
        }
        // The same toggle for the warehouse. Clearing keeps the entries but sets whouseId to
        // empty, so the next pick always differs from it and clears the entries in
        // onActivityResult.
        mBinding.ivAddWarehouse.setOnClickListener {
            if (addStorageFlag) {
                mBinding.tvWhouse.text = ""
                whouseId = ""
                addStorageFlag = false
                mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                val intent = Intent(
                    this@ActivityNewAddStorageDetails,
                    ActivityAddWarehouse::class.java
                )
                startActivityForResult(intent, 1007)
            }
        }
    }

    /**
     * Clears the process label, warehouse, summary, all four people and the entries, and resets
     * both toggles and their icons. msId, msName, the template fields, the date and edNo keep
     * their values.
     */
    fun resetDataView() {
        editFlag = false
        mBinding.tvProductionProcessesString.text = ""
        whouseId = ""
        mBinding.tvWhouse.text = ""
        mBinding.edSummary.setText(null)
        chargePersonId = ""
        mBinding.tvPersonInChargeMsg.text = ""
        warehouseKeeperId = ""
        mBinding.tvWarehouseKeeper.text =
            ""
        invOperatorId =
            ""
        mBinding.tvInvOperator.text =
            ""
        salesmanId =
            ""
        mBinding.tvSalesmanMsg.text = ""
        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共0条"
        addMsFlag = false
        addStorageFlag = false
        mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
    }

    /**
     * @Description: 编辑入库明细
     */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        // Builds a full-screen popup for one entry. Fields are prefilled from entryList, three
        // watchers keep number, unit price and amount consistent, and the add button writes a new
        // EntryList back at position.
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(
            R.layout.add_new_strongepopupwindow2,
            null, false
        )
        mpopCompany = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This second softInputMode assignment replaces the ADJUST_PAN set above, so the popup
        // resizes for the keyboard.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        // Focusability lets the popup's EditTexts take keyboard input. With outside touch enabled
        // and a background set, a touch outside the content can dismiss the popup.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        val tvDismiss = popupView.findViewById<TextView>(R.id.tv_dismiss)!!
        val llDiss = popupView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val tvAdd = popupView.findViewById<TextView>(R.id.tv_add)!!
        val ednumber = popupView.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = popupView.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = popupView.findViewById<EditText>(R.id.edRemark)!!
        tvBrand = popupView.findViewById(R.id.ed_brand)
        tvBrandColor = popupView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = popupView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = popupView.findViewById(R.id.view_brand_line)
        rlBrandcolor = popupView.findViewById(R.id.rl_brandcolor)
        rlBrand = popupView.findViewById(R.id.rl_brand)
        tvBrand.text = StringUtil.setNullToNullStr(entryList.commBrand)
        tvBrandColor.text = StringUtil.setNullToNullStr(entryList.commColor)

        tvStockMsg = popupView.findViewById<TextView>(R.id.tv_stock_msg)
        tvCodeName = popupView.findViewById<TextView>(R.id.tv_code_name)
        edSpecification = popupView.findViewById<TextView>(R.id.ed_specification)
        edUnit = popupView.findViewById<TextView>(R.id.ed_unit)
        edSpecification.text = StringUtil.setNullToNullStr(entryList.specs)
        edUnit.text = StringUtil.setNullToNullStr(entryList.goodsUnit)
        tvStockMsg.text = StringUtil.setNullToNullStr(entryList.checkCmptCode)
        tvCodeName.text = StringUtil.setNullToNullStr(entryList.checkCmptName)
        // Kept as text for the unit picker check and for the save below, which parses it with
        // toInt.
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        // Prefill formats: the number uses numberDigits places and the amount uses 2; null, empty
        // or "null" show "0". A freshly appended template entry therefore shows number "1" when
        // numberDigits is 0, and amount "0.00".
        ednumber.setText(getYLStr(entryList.invoiceAmount))
        val edtUnitPrice = popupView.findViewById<EditText>(R.id.edt_unitPrice)!!
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity))
        edRemark.setText(StringUtil.setNullToNullStr(entryList.invoiceRemark))
        edtUnitPrice.setText(getStr2(entryList.unitPrice))

        // 限制输入格式
        CursorUtils.setDecimal(ednumber, numberDigits)
        // Decimal limits per field: the number uses numberDigits, the unit price priceDigits, and
        // the amount a fixed 2.
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Number changed: with a unit price present, the amount becomes number times price
            // through BigDecimalUtils.mul with 2 as its last argument; for example, 3 and 2.5 ask
            // for 3 × 2.5. If either field is empty, the amount is cleared.
            override fun afterTextChanged(s: Editable) {

                // 非空处理
                if (s.toString().isNotEmpty()) {
                    if (edtUnitPrice.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        // Setting flag before writing edAmount makes mEdAmount return early, so
                        // this amount write does not recompute the unit price.
                        flag = true
                        edAmount.setText(
                            BigDecimalUtils.mul(
                                s.toString(),
                                edtUnitPrice.text
                                    .toString(), 2
                            )
                        )
                        flag = false
                    } else {
                        edAmount.setText("")

                    }
                } else {
                    edAmount.setText("")

                }
            }
        }
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Unit price changed: mirrors the number watcher, recomputing the amount as price
            // times number, or clearing it when either side is empty.
            override fun afterTextChanged(s: Editable) {
                // 非空处理
                if (s.toString().isNotEmpty()) {
                    if (ednumber.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edAmount.setText(
                            BigDecimalUtils.mul(
                                s.toString(),
                                ednumber.text
                                    .toString(), 2
                            )
                        )
                        flag = false
                    } else {
                        edAmount.setText("")

                    }
                } else {
                    edAmount.setText("")

                }
            }
        }
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Amount changed: with a number present, the unit price becomes amount divided by
            // number; for example, amount 10 and number 4 ask BigDecimalUtils.div for 10 / 4. With
            // no number, nothing is recomputed.
            override fun afterTextChanged(s: Editable) {
                // 非空处理
                if (s.toString().isNotEmpty()) {
                    if (ednumber.text.toString().isNotEmpty()) {
                        if (flag) {
                            return
                        }
                        flag = true
                        edtUnitPrice.setText(
                            BigDecimalUtils.div(
                                s.toString(),
                                ednumber.text
                                    .toString(), 2
                            )
                        )
                        flag = false
                    }
                } else {
                    // Clearing the amount clears the unit price only when both other fields hold
                    // text. Trace: the user empties the amount, so the price is cleared;
                    // mUnitPrice then empties the amount again; this branch then stops because the
                    // price is now empty.
                    if (edtUnitPrice.text
                            .toString().isNotEmpty() && ednumber.text.toString()
                            .isNotEmpty()
                    ) {
                        edtUnitPrice.setText("")

                    }
                }
            }
        }
        // The watchers are attached after the prefill setText calls, so opening the popup does not
        // recompute any field.
        ednumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        llDiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Opens the unit picker with request ActivityResultCode (1002), passing the item id and
        // the current unit. The chosen name returns to edUnit in onActivityResult.
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(
                    this@ActivityNewAddStorageDetails,
                    ActivityPendingReceiptOrIssueOptionBox::class.java
                )
                intent.putExtra("title", "选择单位")
                intent.putExtra(
                    "checkCmptId",
                    emptyString(entryList.checkCmptId.toString())
                )
                intent.putExtra(
                    "unitName",
                    edUnit
                        .text.toString()
                )
                startActivityForResult(intent, ActivityResultCode)
            }
        }
        // Checks in order: an item code is shown, the number is neither empty nor a lone ".", the
        // amount likewise, and the number is not zero.
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNotEmpty()) {
                if (ednumber.text.isNotEmpty() && ednumber.text.toString() != ".") {
                    if (edAmount.text.isNotEmpty() && edAmount.text.toString() != ".") {
                        if (ednumber.text.toString().toDouble() == 0.0) {
                            ToastUtils.showShort(R.string.fill_in_stock_message2)
                        } else {
                            // A fresh EntryList is built from the popup's fields plus the original
                            // entry's inventoryCategoryId. It replaces the item at position, and
                            // the list is passed to the adapter again.
                            val list = AddNewWarehousing.EntryList()
                            list.checkCmptId = checkCmptIdCodeID.toInt()
                            list.checkCmptCode = tvStockMsg.text.toString()
                            list.checkCmptName =
                                tvCodeName.text.toString()
                            list.invoiceAmount = ednumber.text.toString()
                            list.invoiceQuantity = edAmount.text.toString()
                            list.invoiceRemark = edRemark.text.toString()
                            list.goodsUnit = edUnit.text.toString()
                            list.specs = edSpecification.text.toString()
                            list.unitPrice = edtUnitPrice.text.toString()
                            list.commBrand = tvBrand.text.toString()
                            list.commColor = tvBrandColor.text.toString()
                            list.inventoryCategoryId = entryList.inventoryCategoryId
                            addNewWarehousing.entryList[position] = list
                            addStorageAdapter.setNewData(addNewWarehousing.entryList)
                            mpopCompany.dismiss()
                        }

                    } else {
                        ToastUtils.showShort(R.string.fill_in_stock_message)
                    }
                } else {
                    ToastUtils.showShort(R.string.fill_in_stock_message)
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        // Anchored to the bottom; with MATCH_PARENT width and height, the popup covers the window.
        mpopCompany.showAtLocation(
            popupView,
            Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * Every branch requires RESULT_OK and asserts data non-null. getStringExtra(...).toString()
     * turns a missing extra into the text "null".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A process pick stores the id and name, shows the name and switches the icon to delete
        // mode.
        if (requestCode == 1057 && resultCode == Activity.RESULT_OK) {
            msId = data!!.getStringExtra("msId").toString()
            msName = data.getStringExtra("msName").toString()
            addMsFlag = true
            mBinding.tvProductionProcessesString.text = msName
            mBinding.ivAddProductionProcesses.setImageResource(R.mipmap.icon_delete_red)
        }
        // 添加仓库
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            // The name is shown before the id comparison. Re-picking the same warehouse keeps the
            // entries; a different id clears them.
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            // This local value shadows the field, so the comparison and the assignment below use
            // the this qualifier.
            val whouseId = data.getStringExtra("whouseId").toString()

            addStorageFlag = true
            mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            // 判断是否修改了仓库
            if (whouseId != this.whouseId) {
                this.whouseId = whouseId
                //清空明细
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        // 出库模板
        if (requestCode == 1058 && resultCode == Activity.RESULT_OK) {
            // A template pick always clears the entries, then asks for inventory codes of
            // addStockListType. The observer appends the item matching checkCmptId and opens it.
            checkCmptId = data!!.getStringExtra("checkCmptId").toString()
            voucherTemplateId = data.getStringExtra("voucherTemplateId").toString()
            voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()
            invoiceType = data.getStringExtra("invoiceType").toString()
            mBinding.tvIssueTemplateValue.text = voucherTemplateName
            // 清楚下明细的数据
            addNewWarehousing.entryList.clear()
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            // 出库模板选择时刷新物料集合
            mViewModel.getInventoryCode(this, addStockListType)
        }
        //人员回调
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // A peopleType outside 0 to 3 leaves every field unchanged.
            when (peopleType) {
                //负责人
                0 -> {
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                //仓管员
                1 -> {
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                //经办人
                2 -> {
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                //业务员
                3 -> {
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }

        //单位回调
        if (requestCode == ActivityResultCode && resultCode == Activity.RESULT_OK) {
            // The unit name goes straight into the popup's edUnit, which is still bound to the
            // popup that launched the picker.
            val name = data!!.getStringExtra("name") //返回的数据
            edUnit.text = name
        }
    }

    /**
     * CalendarUI callback: shows the picked date and requests an invoice number for its yyyyMM
     * month. The response then refills edNo.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        // 获取单据编号
        mViewModel.queryPageNumber(this, "1", getTimeMonth(date))
    }

    /**
     * Day-level text; save derives invtPeriod from it by dropping the last three characters.
     */
    fun getTime(date: Date): String = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)

    /**
     * Month key in yyyyMM form, as passed to queryPageNumber.
     */
    fun getTimeMonth(date: Date): String = TimeUtils.getSafeDateFormat("yyyyMM").format(date)

    private fun getMoneyStr(msg: String?): String {
        var strMoney: String = "0"
        if (!msg.isNullOrEmpty() && msg != "null") {
            var finalCount: Double = msg.toDouble()
            var strCount: String = String.format("%.2f", finalCount);
            strMoney = strCount
        }
        return "" + strMoney
    }

    /**
     * Quantity text with numberDigits places: "1" gives "1.00" when numberDigits is 2, and "1"
     * when it is 0.
     */
    private fun getYLStr(msg: String?): String {
        var strMoney: String = "0"
        if (!msg.isNullOrEmpty() && msg != "null") {
            var finalCount: Double = msg.toDouble()
            var strCount: String = String.format("%." + numberDigits + "f", finalCount);
            strMoney = strCount
        }
        return strMoney
    }

    /**
     * Unit-price text with priceDigits places: with the default 4, "2.5" gives "2.5000".
     */
    private fun getStr2(msg: String?): String {
        var strMoney: String = "0"
        if (!msg.isNullOrEmpty() && msg != "null") {
            var finalCount: Double = msg.toDouble()
            var strCount: String = String.format("%." + priceDigits + "f", finalCount);
            strMoney = strCount
        }
        return strMoney
    }
    /**
     * Created in initData; getData and setListener read it, so they must run after initData.
     */
    lateinit var addStorageAdapter: AddStorageAdapter
    /**
     * Request code for the unit picker, matched in onActivityResult.
     */
    private val ActivityResultCode: Int = 1002
    /**
     * The single request object for this screen. Its entryList is what the adapter receives
     * through setNewData, and save fills its other fields one by one.
     */
    private val addNewWarehousing: AddNewWarehousing = AddNewWarehousing()
}
