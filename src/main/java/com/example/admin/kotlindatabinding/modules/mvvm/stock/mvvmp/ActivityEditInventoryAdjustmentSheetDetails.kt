/*
 * Edits an existing inventory transfer sheet: it loads the sheet by id, lets the user change the
 * date, summary, output template, multiple and rows, and posts the whole sheet back. The server
 * response for the sheet fills the row list in inventoryAdjustmentSheetBean. Every later path
 * (template pick, period change, popup confirm, row delete) clears or changes that same list, then
 * passes it to the adapter with setNewData and refreshes the row count. Two bottom popups, one for
 * editing a row and one for adding rows, are built on each open and rebind the view fields the
 * picker results write into. The callout warehouse, the transfer-in warehouse and the picked
 * inventory reach the popup's confirm handler through activity fields, so any picker must return
 * while the popup that started it is still showing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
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
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddInventoryAdjustmentSheetDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddInventoryAdjustmentSheetAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheet2Bean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryAdjustmentSheetInventorysListBean
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext
import java.util.Date

/**
 * 编辑调库单
 */
class ActivityEditInventoryAdjustmentSheetDetails : BaseFeatureActivity<ActivityAddInventoryAdjustmentSheetDetailsBinding, InvertoryAdjustmentSheetPresenter>(),CalendarUI.Callback {
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_inventory_adjustment_sheet_details
    }

    override fun setTitle(): Int {
        return R.string.edit_inventory_adjustment_sheet
    }

    /**
     * Created in initData and used by setListener, so initData must run before setListener. Each
     * refresh hands it the bean's row list through setNewData, and it also reads the decimal
     * digits and the simple-entry flag set on it.
     */
    lateinit var addInventoryAdjustmentSheetAdapter: AddInventoryAdjustmentSheetAdapter  //明细数据adapter
    /**
     * Callout-side warehouse id used by the pickers and the popup confirm handlers. It is
     * overwritten by warehouse picker results, by opening a row's popup (from the row's
     * calloutWhouseId), by tapping a row's transfer-in cell, and by resetDataView.
     */
    private var whouseId = ""   //仓库ID
    /**
     * Inventory id passed to the unit picker. The unit field stays inert while this is empty or no
     * inventory name is shown.
     */
    private var checkCmptIdCodeID = ""    //选择存货需要的checkCmptId
    private var inventoryCategoryId = ""   //存货分类ID
    private var unitPrice: String = ""   //单价
    private var supplierId = ""

    /**
     * Transfer-in warehouse chosen in the open popup. It comes from the row on edit or from
     * request 1022, and is cleared when the add popup opens. The confirm handlers refuse to save
     * while the name is empty.
     */
    private var transferInWarehouseId = ""  //调入仓库id
    private var transferInWarehouseName = ""  //调入仓库名称

    /**
     * Rebound to the current popup's callout warehouse view each time a popup is built. Picker
     * results write into whichever popup was built last.
     */
    private lateinit var tvWhouse: TextView  //调出仓库

    private lateinit var edUnit: TextView    //单位
    private lateinit var edAvailableQuantity: TextView    //剩余数量
    private lateinit var edSpecification: TextView       //型号
    private lateinit var tvStockMsg: TextView       //存货编号
    private lateinit var tvCodeName: TextView       //存货名称
    private lateinit var tvTransferInWarehouseMsg: TextView    //调入仓库
    /**
     * The brand and brand-color views and their divider lines below are rebound by
     * initPopuwindowView per popup. They are hidden whenever the selected inventory has no brand
     * or color.
     */
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout
    private var isFinishFlag = false //  （true 保存并关闭）
    private var calloutInvoiceId = ""   //调库单主表ID
    private lateinit var edAdjustmentQuantity: EditText  //调库数量
    private var monthDateStr = "" //当前选择的期间
    private var monthDateStr2 = "" //当前调库单的期间
    /**
     * Inventory selected in the popup. It is replaced by the picker result (request 1021) and
     * seeded from a row by initEditData. The add confirm handlers and the edit confirm handler's
     * editSate branch copy its fields into the new row.
     */
    private var mRecordsDTO: InventoryAdjustmentSheetInventorysListBean.RecordsDTO? = null // 当前选中的存货

    private var calloutNumber = ""   // 调库单编号
    private var addUnitFlag = false
    private var addStorageFlag = false
    /**
     * Written by the row child-click listener and read by the 1023 and 1008 results to find the
     * row to update. The whole-row click passes its position directly instead.
     */
    private var index = 0 // 记录当前选中的明细数据下标


    private var editFlag = false  //保存并新建后为 true，用于重置视图
    private var resetStatus = false
    private var voucherTemplateId = ""  //选择的出库模板的ID
    private var voucherTemplateName = ""  //选择的出库模板的名字
    private var num = ""   // 出库倍数/模板中的出库倍数
    private var templateInvoiceType = "" //出库模板的单据类型
    /**
     * Defaults used until the digits query returns. The response observer in getData overwrites
     * them from the matching categories.
     */
    private var priceDigits: Int = 4 // 单价小数位数
    private var numberDigits = 0    // 数量小数位数
    private val ActivityResult = 1500 // 选择单位的请求码

    private var editSate = true // 点击明细后为 false，按明细数据回填
    /**
     * Single holder of the sheet being edited. Its row list is the list shown by the adapter, and
     * submitData and notice serialize or send the whole object.
     */
    private var inventoryAdjustmentSheetBean: InventoryAdjustmentSheet2Bean = InventoryAdjustmentSheet2Bean()  //提交的数据bean

    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Hands the activity to the layout binding, presumably so click bindings declared in the
        // layout can call into it.
        mBinding!!.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the shared calendar instance, so a picked date arrives in
        // notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)

        // Divider, layout manager and disabled nested scrolling for the row list; the list scrolls
        // with its parent instead of on its own.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerView.layoutManager = layoutManager
        mBinding!!.recyclerView.isNestedScrollingEnabled = false

        (mBinding!!.tvOutAccountNumValue).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Moves the cursor in the multiple field before each change.
                CursorUtils.setCursor(mBinding!!.tvOutAccountNumValue)
            }

            //出库倍数
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A multiple of "0" is replaced by "1": setText re-enters this watcher with "1",
                // so num ends as "1". Empty text leaves num empty, and resetNumView then skips
                // because the field is empty.
                if (p0.toString() == "0") {
                    num = "1"
                    mBinding!!.tvOutAccountNumValue.setText("1")
                } else {
                    num = p0.toString()
                }

                // Rows are rescaled only while a template is selected. Example: a template row
                // whose single quantity is 4 becomes 12 when the user types 3.
                if (mBinding!!.tvVoucherTemplateName.text.isNullOrEmpty()) {
                } else {
                    resetNumView()
                }

            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // The multiple field and the template delete button start hidden. They appear once a
        // template is picked or the loaded sheet already has one.
        mBinding?.tvOutAccountNumValue?.visibility = View.GONE
        mBinding?.rlDelete?.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        // The sheet id comes from the launching Intent. The details request only fires when it is
        // non-empty; its result arrives in the observer registered in getData.
        calloutInvoiceId = intent.getStringExtra("calloutInvoiceId").toString()
        if (calloutInvoiceId.isNotEmpty()) {
            mViewModel.getInventoryAdjustmentSheetDetailsById(this,calloutInvoiceId)
        } else {
            ToastUtils.showShort("单据id为空")
        }

        // The adapter starts empty with an empty view. The loaded sheet's rows are pushed into it
        // later by initDataView.
        addInventoryAdjustmentSheetAdapter = AddInventoryAdjustmentSheetAdapter(R.layout.item_edit_inventory_adjustment_sheet_edtails)

        mBinding!!.recyclerView.adapter = addInventoryAdjustmentSheetAdapter
        addInventoryAdjustmentSheetAdapter.setEmptyView(emptyView)
        // Seeded with an empty record so handlers that dereference mRecordsDTO do not meet null
        // before an inventory is picked.
        mRecordsDTO = InventoryAdjustmentSheetInventorysListBean.RecordsDTO()

        // 查询系统小数位控制
        mViewModel.getDigitsData(this)

    }


    override fun setListener() {
        super.setListener()


        //取消
        mBinding!!.tvCancel.setOnClickListener {
            // Leaves without saving; nothing is posted.
            finish()
        }
        //保存
        mBinding!!.tvSubmit.setOnClickListener {
            // Runs the validation and only then posts. Passing true makes the save observer close
            // the screen on success instead of preparing a new sheet.
            if (isAddFlag()) {
                submitData(true)
            }
        }
        //创建适配器的Item点击事件
        addInventoryAdjustmentSheetAdapter.setOnItemChildClickListener { adapter, view, position ->
            index = position

            // Child clicks: the close icon deletes the row, and the transfer-in cell opens the
            // warehouse picker whose result (request 1023) writes into the row at index.
            when (view.id) {
                R.id.Rl_close -> {
                    val data =
                        adapter.data[position] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
                    // Removes the row through the adapter, then recomputes the count from the
                    // bean's list.
                    addInventoryAdjustmentSheetAdapter.remove(position)
                    mBinding!!.tvNumber.text =
                        "共${inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size}条"
                }

                R.id.tv_transfer_in_warehouse -> {
                    // The row's callout warehouse id is passed to the picker, and whouseId keeps
                    // it afterwards.
                    whouseId = (addInventoryAdjustmentSheetAdapter.data[position] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO).whouseId
                    val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
                    intent.putExtra("title", "选择仓库")
                    intent.putExtra("whouseId", whouseId)
                    startActivityForResult(intent, 1023)
                }
            }
        }


        //弹窗赋值
        addInventoryAdjustmentSheetAdapter.setOnItemClickListener { adapter, view, position ->
            editSate = false
            // A whole-row tap sets editSate to false first, so the edit confirm builds the row
            // from the tapped row unless a new inventory is picked inside the popup.
            val entryList =
                adapter.getItem(position) as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO

            setPopupWindow(entryList, position)
        }


        // 时间选择控件
        mBinding!!.tvTime.setOnClickListener {
            // Opens the shared date picker; the chosen date comes back through notice.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
        // 添加明细
        mBinding!!.FlBack.setOnClickListener {
            // Opens the add-row popup, which appends rows to the bean's list.
            setAddPopupWindow()
        }

        // 选择出库模板
        mBinding!!.rlVoucherTemplateName.setOnClickListener {
            // Template picker; its result is handled under request 1024, which loads the
            // template's rows in place of the current ones.
            val intent = Intent(this, ActivityStockOptionBox::class.java)
            intent.putExtra("title", "选择出库模板")
            intent.putExtra("showAdd", false)
            startActivityForResult(intent, 1024)
        }
        // 删除模板
        //模板删除数据刷新
        mBinding!!.rlDelete.setOnClickListener {
            // Removing the template drops every row, not only template rows, and empties the list
            // shown.
            voucherTemplateName = ""
            voucherTemplateId = ""
            mBinding!!.tvVoucherTemplateName.setText("")
            // Setting "0" goes through the multiple watcher, which turns it into "1" and sets num
            // to "1". Because the template name was cleared just above, resetNumView is not run.
            mBinding!!.tvOutAccountNumValue.setText("0")
            mBinding!!.tvOutAccountNumValue.visibility = View.GONE

            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
            mBinding!!.tvNumber.setText("共0条")
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            mBinding!!.rlDelete.visibility = View.GONE
        }
    }



    /**
     * Rescales template rows after the multiple changes. It rebuilds the list in the same order,
     * then refreshes the adapter and the count. It does nothing when the field is empty or there
     * are no rows.
     */
    private fun resetNumView(){
        //数量转换
        val numStr = mBinding!!.tvOutAccountNumValue.text.toString() // 出库倍数
        if (numStr.isNotEmpty() && inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList != null && inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size != 0) {
            val newCwZwclCalloutInvoicesEntryList: ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO> =
                ArrayList()
            for (item in inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList) {
                // Rows with isNoEdit false are added back unchanged. Only rows carrying the
                // template flag follow the multiple.
                if (!item.isNoEdit) { //非模板数据数量不随倍数变化
                } else {
                    if (item.calloutQuantity2.toString().isNotEmpty()) {
                        // New quantity = single-multiple quantity × num. For example, 2.5 × 4
                        // gives 10. num was set by the watcher from the same text just before this
                        // call.
                        item.calloutQuantity = NumberFormatUtils.multiplyBigDecimal(
                            item.calloutQuantity2,
                            BigDecimal(num)
                        )
                    }

                }
                newCwZwclCalloutInvoicesEntryList.add(item)
            }
            // The list is cleared and refilled in place, so every holder of the bean's list object
            // sees the rebuilt rows.
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.addAll(
                newCwZwclCalloutInvoicesEntryList
            )
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            mBinding!!.tvNumber.text =
                "共${inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size}条"
        }

    }

    /**
     * Turns a stored total back into a per-multiple amount by dividing with MathContext.DECIMAL64
     * (16 significant digits). Example: 12 with "3" gives 4, and 10 with "3" gives
     * 3.333333333333333. A zero multiple returns the quantity unchanged, and a non-numeric string
     * throws from BigDecimal.
     */
    private fun singleMultipleQuantity(quantity: BigDecimal, multiple: String): BigDecimal {
        val divisor = BigDecimal(multiple)
        if (divisor.signum() == 0) {
            return quantity
        }
        return quantity.divide(divisor, MathContext.DECIMAL64)
    }

    /**
     * Validates before saving and shows a toast for the first problem found. When a template is
     * chosen it also copies the multiple and template id and name onto the bean, so submitData
     * sends them.
     */
    private fun isAddFlag(): Boolean {
        // 校验出库倍数和存货明细

        val multiple = mBinding!!.tvOutAccountNumValue.text.toString() // 出库倍数

        // With a template chosen, the multiple must be present and must not parse to zero. Without
        // a template the multiple is not checked.
        if (mBinding!!.tvVoucherTemplateName.text.toString().isNotEmpty()) { //选择了模板
            if (multiple.isEmpty()) {
                ToastUtils.showShort("请输入出库倍数")
                return false
            }
        }

        if (mBinding!!.tvVoucherTemplateName.text.toString().isNotEmpty()) { //选择了模板
            if (multiple.isNotEmpty()) {
                if (multiple.toDouble() == 0.0) {
                    ToastUtils.showShort("出库倍数不能为零")
                    return false
                }
            }
        }

        if (mBinding!!.tvVoucherTemplateName.text.toString().isNotEmpty()) { //选择了模板
            inventoryAdjustmentSheetBean.multiple = multiple
            inventoryAdjustmentSheetBean.voucherTemplateId = voucherTemplateId
            inventoryAdjustmentSheetBean.voucherTemplateName = voucherTemplateName
        }

        // At least one row is required. Each row needs a callout warehouse id and name, a non-null
        // quantity that the helper does not rate equal to zero, and a transfer-in warehouse id and
        // name. The first bad row stops the check.
        if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size != 0) { //最少添加一条存货明细
            for (item in inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList) {

                if (item.calloutWhouseId.isNullOrEmpty() || item.calloutWhouseName.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择存货调出仓库")
                    return false
                }
                if (item.calloutQuantity == null || NumberFormatUtils.compareToBigDecimal(item.calloutQuantity, BigDecimal.ZERO) == 0) {
                    ToastUtils.showShort("存货调库数量不能为空或零")
                    return false
                }

                if (item.foldWhouseId.isNullOrEmpty() || item.foldWhouseName.isNullOrEmpty() ) {
                    ToastUtils.showShort("请选择存货调入仓库")
                    return false
                }

            }
        } else {
            ToastUtils.showShort("请添加存货明细")
            return false
        }


        return true
    }

    /**
     * @param isTrue : isTrue 真表示 是保存并关闭   假表示 是保存并新建
     */
    private fun submitData(isTrue: Boolean) {
        // Stored for the save observer in getData, which finishes on true and otherwise requests a
        // new sheet number.
        isFinishFlag = isTrue
        //         提交调库单
        inventoryAdjustmentSheetBean.calloutDate = mBinding!!.tvTime.text.toString()
        inventoryAdjustmentSheetBean.calloutNumber = mBinding!!.tvNoMsg.text.toString()
        inventoryAdjustmentSheetBean.calloutAbstract = mBinding!!.tvSummaryMsg.text.toString()  //摘要

        // 合计调库数量
        var calloutTotalQuantity = BigDecimal.ZERO
        for (item in inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList) {
            println(item)
            // A row whose transfer-in and callout warehouse ids are equal aborts the whole submit
            // with that inventory's name in the toast, and nothing is posted.
            if (item.foldWhouseId == item.calloutWhouseId) {
                ToastUtils.showShort("${item.checkCmptName}调出仓库和调入仓库不能相同")
                return
            } else {

                // The total is summed as a BigDecimal, so 1.5 and 2 give 3.5.
                calloutTotalQuantity = calloutTotalQuantity.add(item.calloutQuantity)
            }
        }
        // The total is recomputed on every submit from the current rows; any earlier value on the
        // bean is overwritten.
        inventoryAdjustmentSheetBean.calloutTotalQuantity = calloutTotalQuantity

        // The response arrives in the save observer registered in getData.
        mViewModel.editInventoryAdjustmentSheetData(this,inventoryAdjustmentSheetBean)
    }

    /**
     * Results are matched by request code. Several branches write into the popup view fields, so
     * they reach whichever popup is currently bound.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 选择凭证模板返回
        if (requestCode == 1024 && resultCode == RESULT_OK) {

            // Template result: it stores the id, name and invoice type and shows the delete button
            // and multiple field. It then fetches the template's rows for the current period;
            // their observer replaces all rows.
            voucherTemplateId = data!!.getStringExtra("voucherTemplateId").toString() //凭证模板ID
            voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()  //凭证模板名称
            templateInvoiceType = data.getStringExtra("invoiceType").toString()  //模板单据类型
            val simpleEntry = data.getStringExtra("simpleEntry").toString()  //简单分录
            // Passes the template's simple-entry value to the adapter before the new rows arrive.
            addInventoryAdjustmentSheetAdapter.enableSimpleEntry(simpleEntry)
            mBinding!!.tvVoucherTemplateName.setText(voucherTemplateName)
            mBinding!!.rlDelete.visibility = View.VISIBLE
            mBinding!!.tvOutAccountNumValue.visibility = View.VISIBLE
            mViewModel.getVoucherTemplateEntry(this,voucherTemplateId,templateInvoiceType,monthDateStr)
        }

        // 选择仓库返回  (添加页)
        if (requestCode == 1007 && resultCode == RESULT_OK) { // 选择仓库返回  (添加页)
            // Callout warehouse picked from the add popup. Earlier inventory fields are cleared
            // because they were picked for the previous warehouse.
            val name = data!!.getStringExtra("name")
            whouseId = data.getStringExtra("whouseId").toString()
           tvWhouse.text = name
            addStorageFlag = true
            cleanItemView()
        }
        // 选择仓库  （明细页)
        if (requestCode == 1008 && resultCode == RESULT_OK) { //选择仓库返回 (明细页)
            // Writes the picked warehouse into both the whouse and the callout warehouse fields of
            // the row at index, then redraws that row only.
            val name = data!!.getStringExtra("name")
            whouseId = data.getStringExtra("whouseId").toString()
            val calloutInvoicesEntryVO = addInventoryAdjustmentSheetAdapter.data[index] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
            calloutInvoicesEntryVO.calloutWhouseId = whouseId
            calloutInvoicesEntryVO.calloutWhouseName = name
            calloutInvoicesEntryVO.whouseId = whouseId
            calloutInvoicesEntryVO.whouseName = name
            addInventoryAdjustmentSheetAdapter.notifyItemChanged(index)
        }

        // 选择调入仓库
        if (requestCode == 1023 && RESULT_OK == resultCode) {
            // Transfer-in warehouse picked from a row's cell; it changes only the row at index.
            val whouseName = data!!.getStringExtra("whouseName")
            val foldWhouseId = data.getStringExtra("whouseId").toString()
            val calloutInvoicesEntryVO = addInventoryAdjustmentSheetAdapter.data[index] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
            calloutInvoicesEntryVO.foldWhouseId = foldWhouseId
            calloutInvoicesEntryVO.foldWhouseName = whouseName
            addInventoryAdjustmentSheetAdapter.notifyItemChanged(index)
        }

        // 进入选择存货弹窗返回 （添加页)
        if (requestCode == 1021 && RESULT_OK == resultCode) {
            // The picked record replaces mRecordsDTO. The add popup's confirm handler and the edit
            // confirm handler (editSate is set to true here) both read from it.
            mRecordsDTO = data!!.getSerializableExtra("data") as InventoryAdjustmentSheetInventorysListBean.RecordsDTO
            editSate = true
            // Fills the popup with the picked inventory. Available quantity is shown only when the
            // record carries a balance.
            tvStockMsg.text = mRecordsDTO!!.checkCmptCode
            tvCodeName.text = mRecordsDTO!!.checkCmptName
            edSpecification.text = mRecordsDTO!!.specs
            edUnit.text = mRecordsDTO!!.unit
            if (mRecordsDTO!!.quantityBalance != null) {
                edAvailableQuantity.text = Utils.checkPoint(mRecordsDTO!!.quantityBalance!!.toString())
            }
            val commColor = mRecordsDTO!!.commColor
            val commBrand = mRecordsDTO!!.commBrand
            // A missing color, or one equal to the text "null", hides the color row; the same rule
            // applies to the brand below.
            if (commColor.isNullOrEmpty() || commColor == "null") {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE
            } else {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "" + commColor
            }

            if (commBrand.isNullOrEmpty() || commBrand == "null") {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            } else {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "" + commBrand
            }

            // Kept for the unit picker launched from the popup.
            checkCmptIdCodeID = emptyString(mRecordsDTO!!.checkCmptId.toString())   //存货id
            if (mRecordsDTO!!.inventoryCategoryId != null) {

                inventoryCategoryId = mRecordsDTO!!.inventoryCategoryId.toString()
            }
        }

        // 选择调入仓库（添加页)
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            // Transfer-in warehouse for the open popup; the confirm handlers copy these two fields
            // into the row.
            transferInWarehouseId = data!!.getStringExtra("whouseId").toString()
            transferInWarehouseName = data.getStringExtra("whouseName").toString()
            tvTransferInWarehouseMsg.text = transferInWarehouseName
        }

        // 选择单位返回（更新剩余数量)
        if (requestCode == ActivityResult && RESULT_OK == resultCode) {
            // Unit picked: the name is shown at once. The available quantity is recomputed only
            // when both the basic-unit quantity and the rate are returned; otherwise it returns
            // early, leaving the old quantity.
            val name = data!!.getStringExtra("name")
            val unitRate = data.getStringExtra("unitRate")
            edUnit.text = StringUtil.setNullToNullStr(name)
            val basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
            if (basicUnitQuantity.isNullOrEmpty()) {
                return
            }
            if (unitRate.isNullOrEmpty()){
                return
            }

            // Both strings go straight into BigDecimal, so they must be numeric.
            val basicUnitQuantity2 = BigDecimal(basicUnitQuantity)   //基本单位库存数量
            val unitRate2 = BigDecimal(unitRate)   // 与基本单位的换算关系

            //            1/X = Y =换算后的转换比例
            //            A*Y=单位数量
            val bigDecimal = BigDecimal.ONE
            // 单位数量
            val aBigDecimal =
                NumberFormatUtils.divideBigDecimalNum(bigDecimal, unitRate2, numberDigits)
            // Following the formula above with the quantity digits: a rate of 4 gives 0.25, and
            // 120 basic units show as 30.
            val dprice2 = NumberFormatUtils.multiplyBigDecimal2(basicUnitQuantity2, aBigDecimal, numberDigits)
            // 剩余数量
            val availableQuantity = dprice2.toString()
            edAvailableQuantity.text = Utils.checkPoint(availableQuantity)
        }

    }

    /**
     * Registers one observer per request. Each request made elsewhere in this class is answered
     * here, so the observers must be in place before those responses arrive.
     */
    override fun getData() {
        super.getData()

        //获取数量小数位数
        mViewModel.returnDigitsData().observe(this, Observer {
            // Walks the returned categories and takes the digits from the price and quantity
            // entries; other categories are ignored. The adapter is then redrawn with the quantity
            // digits.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    for (bean in it.data!!) {
                        if (bean.categoryName == "单价") {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                // decimalDigits must parse as an Int, or toInt throws.
                                priceDigits = bean.decimalDigits.toInt()
                            }
                        }
                        if (bean.categoryName == "数量") {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                numberDigits = bean.decimalDigits.toInt()
                            }
                        }
                    }
                    addInventoryAdjustmentSheetAdapter.setNumberDigits(numberDigits)
                    addInventoryAdjustmentSheetAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        //生成回显单据号
        mViewModel.returnInventoryAdjustmentSheetCalloutNumberBean().observe(this, Observer {
            // The number is shown on both paths. The reset runs only when the request followed a
            // save-and-new, which the save observer marks with editFlag.
            mBinding!!.tvNoMsg.setText(it.data)
            if (editFlag) { //保存成功之后的请求
                resetDataView()
            }
        })

       //保存调库单
        mViewModel.returnInventoryAdjustmentSheetEditBean().observe(this, Observer {
            if (it.code == 1) {
                ToastUtils.showShort("保存成功")
                // On success: close when the save came from the save button; otherwise mark
                // editFlag and request a fresh number for the current period, whose observer
                // resets the view.
                if (isFinishFlag) {
                    finish()
                }else{
                    editFlag = true
                    mViewModel.getInventoryAdjustmentSheetCalloutNumber(this,monthDateStr)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // 根据条件查询调库单（主）结果
        mViewModel.returnInventoryAdjustmentSheetDetailsByIdBean().observe(this, Observer {
            // Only the first element of the returned list is shown.
            if (it.code == 1 && it.data != null) {
                initDataView(it.data!![0])
                }else{
                ToastUtils.showShort(it.msg)
            }
        })

        // 展示模板明细数据
        mViewModel.returnVoucherTemplateEntry().observe(this, Observer {
            // Template rows replace all current rows. An empty or failed response also clears the
            // rows.
            if (it.code == 1 && it.data != null) {

                if (it.data!!.size >0) {
                    inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                    for (item in it.data!!) {

                        val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()

                        newVO.foldWhouseId = emptyString(item.foldWhouseId)  // 存货调入仓库ID
                        newVO.foldWhouseName = emptyString(item.foldWhouseName)  // 存货调入仓库NAME

                        newVO.checkCmptId = emptyString(item.checkCmptId)   // 存货ID
                        newVO.checkCmptCode = emptyString(item.checkCmptCode)  //存货编号
                        newVO.checkCmptName = emptyString(item.checkCmptName) //存货名称
                        newVO.specs = emptyString(item.specs)   //所选存货的规格型号
                        newVO.goodsUnit = emptyString(item.unit)   //所选存货的单位
                        // 调出数量
                        if (!item.invoiceAmount.isNullOrEmpty()) {
                            // The template amount becomes the quantity. It is also stored as the
                            // single-multiple base, so resetNumView can scale it by the multiple.
                            newVO.calloutQuantity = item.invoiceAmount!!.toBigDecimal()
                        }
                        newVO.calloutQuantity2 = newVO.calloutQuantity
                        newVO.invoiceRemark = emptyString(item.invoiceRemark)  // 行备注

                        if (!item.supplierId.isNullOrEmpty()) {
                            newVO.supplierId = item.supplierId!!
                        }
                        newVO.supplierName = emptyString(item.supplierName)  // 供应商名称

                        newVO.commColor = emptyString(item.commColor)
                        newVO.commBrand = emptyString(item.commBrand)

                        if (item.inventoryCategoryId != null) {
                            newVO.inventoryCategoryId = item.inventoryCategoryId!!.toLong()
                        }

                        newVO.whouseId = emptyString(item.whouseId)
                        newVO.whouseName = emptyString(item.whouseName)
                        // The callout warehouse is taken from the template row's warehouse. The
                        // transfer-in side comes from the template's fold warehouse.
                        newVO.calloutWhouseId = emptyString(item.whouseId)
                        newVO.calloutWhouseName = emptyString(item.whouseName)

                        newVO.voucherTemplateEntryId = emptyString(item.voucherTemplateEntryId) // 模板明细ID
                        newVO.voucherTemplateId = emptyString(item.voucherTemplateId) //模板ID

                        // A row without its own invoice type inherits the type of the picked
                        // template.
                        if (!item.invoiceType.isNullOrEmpty()) {
                            newVO.invoiceType = item.invoiceType!!
                        }else{
                            newVO.invoiceType = templateInvoiceType
                        }

                        // These flags make resetNumView scale the row and make the popup lock its
                        // warehouse and inventory pickers.
                        newVO.isNoEdit = true // 来自模板的明细不可编辑其他仅仅编辑数量
                        newVO.isTemplInventory = "1" //来自模板的 标记1

                         inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(newVO)
                    }

                    addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                    val size = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size
                    mBinding!!.tvNumber.text = "共${size}条"
                }else{
                    inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                    addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                }

                }else{
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)

            }
        })
        // 出库数量获取
        mViewModel.returnQuantityBalanceBean().observe(this, Observer {
            // Answer to the balance query sent by notice. Rows are rebuilt from the server's copy,
            // which also carries fresh available quantities. A null payload leaves the sheet with
            // no rows.
            if (it.data == null) {

                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)

            }else{
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                for (item in it.data!!) {
                    val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
                    newVO.foldWhouseId = item.foldWhouseId.toString()  // 存货调入仓库ID
                    newVO.foldWhouseName = item.foldWhouseName  // 存货调入仓库NAME
                    newVO.checkCmptId = item.checkCmptId.toString()   // 存货ID
                    newVO.checkCmptCode = item.checkCmptCode  //存货编号
                    newVO.checkCmptName = item.checkCmptName //存货名称
                    newVO.specs = item.specs   //所选存货的规格型号
                    newVO.goodsUnit = item.goodsUnit   //所选存货的单位
                    newVO.availableQuantity = item.availableQuantity

                    // 剩余数量大于0时，调出数量不超过剩余数量
                    if (item.availableQuantity > BigDecimal(0)) {
                        // Capping applies only when stock is positive. With 5 available and 8
                        // requested the row gets 5; with 0 available the 8 is kept.
                        if (item.calloutQuantity > item.availableQuantity) {
                            newVO.calloutQuantity = item.availableQuantity
                        }else {
                        newVO.calloutQuantity = item.calloutQuantity
                        }
                    }else {
                    newVO.calloutQuantity = item.calloutQuantity
                    }
                    // The single-multiple base is the possibly capped quantity divided by the
                    // current multiple, so later multiple changes scale from it.
                    newVO.calloutQuantity2 = if (num.isNotEmpty()) singleMultipleQuantity(newVO.calloutQuantity, num) else newVO.calloutQuantity
                    newVO.invoiceRemark = item.invoiceRemark  // 行备注
                    newVO.invoiceType = item.invoiceType
                    if (item.supplierId != null) {
                        newVO.supplierId = item.supplierId.toString()
                    }
                    newVO.supplierName = item.supplierName  // 供应商名称
                    newVO.commColor = item.commColor
                    newVO.commBrand = item.commBrand
                    newVO.whouseId = item.whouseId
                    newVO.whouseName = item.whouseName
                    newVO.calloutWhouseId = item.calloutWhouseId
                    newVO.calloutWhouseName = item.calloutWhouseName
                    newVO.invoiceType = item.invoiceType
                    newVO.voucherTemplateEntryId = emptyString(item.voucherTemplateEntryId) // 模板明细ID
                    newVO.voucherTemplateId = emptyString(item.voucherTemplateId) //模板ID

                    if (item.inventoryCategoryId != null) {
                        newVO.inventoryCategoryId = item.inventoryCategoryId!!.toLong()
                    }

                    // Keeping the entry id lets the server match the row to its stored line.
                    if (item.calloutEntryId != null) {
                    newVO.calloutEntryId = item.calloutEntryId!!
                    }

                    newVO.isTemplInventory = item.isTemplInventory

                    // 来自模板（标记非空且不为0）的明细只能编辑数量
                    if (!newVO.isTemplInventory.isNullOrEmpty()) {
                        if (newVO.isTemplInventory != "0") {
                            newVO.isNoEdit = true
                        } else {
                            newVO.isNoEdit = false
                        }
                    } else {
                        newVO.isNoEdit = false
                    }

                    inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(newVO)
                }

                // The count is refreshed only on this branch; the null branch above leaves the old
                // count text.
                addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                val size = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size
                mBinding!!.tvNumber.text = "共${size}条"
            }
        })

    }

    /**
     * 初始化详情展示 （主）
     */
    private fun initDataView(bean:InventoryAdjustmentSheetDetailsBean) {
        // Fills the header and rows of the loaded sheet. It records the sheet's own period and
        // number so notice can restore the number when the user returns to that period.
        mBinding!!.tvTime.text = bean.calloutDate
        // The first seven characters, the year-month part of a yyyy-MM-dd date, serve as the
        // period. A shorter date string throws.
        monthDateStr = bean.calloutDate!!.substring(0,7)
        monthDateStr2 = monthDateStr
        mBinding!!.tvNoMsg.setText(bean.calloutNumber)  // 调库单号
        calloutNumber =  bean.calloutNumber  //用户存储当前调库单的编号的
        addStorageFlag = true
        //选择了出库模板
        if (!bean.voucherTemplateName.isNullOrEmpty()) {
            mBinding!!.rlDelete.visibility = View.VISIBLE
            mBinding!!.tvOutAccountNumValue.visibility = View.VISIBLE
            mBinding!!.tvVoucherTemplateName.text = emptyString(bean.voucherTemplateName) // 凭证模板名称
            voucherTemplateId = emptyString(bean.voucherTemplateId) //模板ID
            voucherTemplateName = emptyString(bean.voucherTemplateName)
            templateInvoiceType = emptyString(bean.templateInvoiceType) //模板单据类型
            // The saved multiple is shown through the multiple field. Setting it fires the
            // watcher, which sets num and rescales template rows.
            mBinding!!.tvOutAccountNumValue.setText(Utils.checkPoint(bean.multiple))

        }
        if (bean.calloutAbstract != null) {
            mBinding!!.tvSummaryMsg.setText(bean.calloutAbstract)
        }

        // 编辑时需带上单据id
        inventoryAdjustmentSheetBean.calloutInvoiceId = bean.calloutInvoiceId.toString()

        // The list is cleared before the loop, so a repeated response does not duplicate rows.
        inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
        for (item in bean.cwZwclCalloutInvoicesEntryList!!) {
            val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()

            newVO.foldWhouseId = item.foldWhouseId.toString()  // 存货调入仓库ID
            newVO.foldWhouseName = item.foldWhouseName  // 存货调入仓库NAME

            newVO.checkCmptId = item.checkCmptId.toString()   // 存货ID
            newVO.checkCmptCode = item.checkCmptCode  //存货编号
            newVO.checkCmptName = item.checkCmptName //存货名称
            newVO.specs = item.specs   //所选存货的规格型号
            newVO.goodsUnit = item.goodsUnit   //所选存货的单位
            if (item.calloutQuantity != null){
                val calloutQuantity = item.calloutQuantity
                newVO.calloutQuantity = BigDecimal(calloutQuantity.toString())
            }
            // The single-multiple base is derived from the saved total: 12 with a multiple of 3
            // gives 4. Without a multiple the base is set to 1.
            if (item.calloutQuantity != null && !bean.multiple.isNullOrEmpty()) {
                val calloutQuantity = item.calloutQuantity
                val multiple = bean.multiple
                val bigDecimal = singleMultipleQuantity(BigDecimal(calloutQuantity.toString()), multiple)
                newVO.calloutQuantity2 = bigDecimal // 单倍数量
            }else{
                newVO.calloutQuantity2 = BigDecimal.ONE
            }


            if (item.availableQuantity != null){
                val availableQuantity = item.availableQuantity
                newVO.availableQuantity = BigDecimal(availableQuantity.toString())
            }

            newVO.invoiceRemark = item.invoiceRemark  // 行备注

            if (!item.invoiceType.isNullOrEmpty()) {
                      newVO.invoiceType = item.invoiceType!!
            }


            if (item.supplierId != null) {
                newVO.supplierId = item.supplierId.toString()
            }


            newVO.supplierName = item.supplierName   // 供应商名称

            newVO.commColor = item.commColor  //  品牌颜色
            newVO.commBrand = item.commBrand   // 品牌

            // Both warehouse field pairs are filled from the callout warehouse, so later edits and
            // checks read the same value from either pair.
            newVO.whouseName = item.calloutWhouseName   // 仓库名字   （同用户选择）
            newVO.whouseId = item.calloutWhouseId   // 仓库ID     （同用户选择）

            newVO.calloutWhouseId = item.calloutWhouseId   // 调出仓库ID
            newVO.calloutWhouseName = item.calloutWhouseName   // 调出仓库名称

            newVO.voucherTemplateEntryId = emptyString(item.voucherTemplateEntryId) // 模板明细ID
            newVO.voucherTemplateId = emptyString(item.voucherTemplateId) //模板ID
            newVO.isTemplInventory = emptyString(item.isTemplInventory) //来自模板的 标记1

            // 来自模板（标记非空且不为0）的明细只能编辑数量
            if (!newVO.isTemplInventory.isNullOrEmpty()) {
                if (newVO.isTemplInventory != "0"){
                    newVO.isNoEdit = true
                }else{
                    newVO.isNoEdit = false
                }
            }else{
                newVO. isNoEdit = false
            }


            if (item.inventoryCategoryId != null) {
                newVO.inventoryCategoryId = item.inventoryCategoryId!!.toInt().toLong()
            }

            if (item.calloutEntryId != null) {
                newVO.calloutEntryId = item.calloutEntryId
            }

            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(newVO)
        }

        // The list is handed to the adapter only after it is complete; the count shows the number
        // of loaded rows.
        addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
        val size = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size
        mBinding!!.tvNumber.text = "共${size}条"
    }

    /**
     * 重置视图  保存之后使用
     */
    fun resetDataView() {
        // Runs after a save-and-new once the new number has arrived. It empties the rows, summary
        // and ids but keeps the date, template and multiple on screen.
        editFlag = false
        whouseId = ""
        calloutInvoiceId = ""
        mBinding!!.tvSummaryMsg.setText(null) // 摘要
        inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
        addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
        mBinding!!.tvNumber.text = "共0条"
        addUnitFlag = false
        addStorageFlag = false
    }

    /**
     * Builds the edit popup for a tapped row. All fields are filled from the row, with template
     * rows kept from changing their warehouse and inventory. The confirm handler replaces the row
     * at position with a freshly built entry.
     */
    private fun setPopupWindow(
        entryList: InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO,
        position: Int
    ) {

        // 用于PopupWindow的View

        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.add_inventory_adjustment_sheet_popupwindow, null, false)
        // A new window is created on each open and stored in mpopCompany, which the dismiss
        // handlers and initPopuwindowSet use.
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // 设置PopupWindow的View
        contentView.measure(0, 0)
        // Must follow the assignment above, because it configures mpopCompany and the field has no
        // value before the first popup.
        initPopuwindowSet()
        val LLdiss = contentView.findViewById(R.id.LL_diss) as LinearLayout
        val tvDismiss = contentView.findViewById(R.id.tv_dismiss) as TextView
        val rlCode = contentView.findViewById(R.id.Rl_code) as RelativeLayout // 选中存货
        val rlTransferInWarehouse = contentView.findViewById(R.id.rl_transfer_in_warehouse) as RelativeLayout  //调入仓库
        val edAdjustmentQuantity = contentView.findViewById(R.id.ed_adjustment_quantity) as EditText   // 调库数量
        val edRemark = contentView.findViewById(R.id.edRemark) as EditText   // 备注
        // tvWhouse and the fields bound by initPopuwindowView must point at this popup's views
        // before they are filled below and before any picker result writes to them.
        tvWhouse = contentView.findViewById(R.id.tv_transfer_out_warehouse_value) as TextView   //调出仓库


        // 新增的条目初始化数据
        initPopuwindowView(contentView)
        var tvAdd = contentView.findViewById(R.id.tv_again) as TextView
        var tvEnter = contentView.findViewById(R.id.tv_add) as TextView
        // 关闭弹窗
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        // 点其他消失弹窗
        LLdiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        var rlAvailableQuantity = contentView.findViewById(R.id.rl_available_quantity) as RelativeLayout
        var viewRemainingAmountLine= contentView.findViewById(R.id.view_remaining_amount_line) as View// 剩余数量
        // Available quantity is hidden in this popup, although it is still filled below.
        rlAvailableQuantity.visibility = View.GONE
        viewRemainingAmountLine.visibility = View.GONE
        // The add-again button is hidden; editing offers only the replacing confirm.
        tvAdd.visibility = View.GONE
        // 初始化赋值
        tvStockMsg.text = entryList.checkCmptCode // 存货编号
        tvCodeName.text = entryList.checkCmptName // 存货名称
        edSpecification.text = entryList.specs // 型号
        edUnit.text = entryList.goodsUnit // 单位

        // The stored quantity is formatted to the current quantity digits before it is shown.
        edAdjustmentQuantity.setText(getYLStr(entryList.calloutQuantity.toString()))        //调库数量

        if (entryList.availableQuantity != null) {
            val availableQuantity = entryList.availableQuantity
            edAvailableQuantity.text = availableQuantity?.toString()?.let { Utils.checkPoint(it) }  //剩余数量
        }

        //调入仓库
        transferInWarehouseId = entryList.foldWhouseId
        // The transfer-in fields start from the row, so confirming without a new choice keeps the
        // row's transfer-in warehouse.
        transferInWarehouseName = entryList.foldWhouseName
        tvTransferInWarehouseMsg.text = entryList.foldWhouseName

        // 仓库（调出仓库）
        whouseId = emptyString(entryList.whouseId)  // 仓库ID     （同用户选择）
        tvWhouse.text = emptyString(entryList.whouseName)  // 仓库名字   （同用户选择）

        if (entryList.invoiceRemark != null) {
            edRemark.setText(entryList.invoiceRemark)  // 行备注
        }

        // 品牌
        if (entryList.commBrand == null || entryList.commBrand.isEmpty()) {
            viewBrandLine.visibility = View.GONE
            rlBrand.visibility = View.GONE
        } else {
            viewBrandLine.visibility = View.VISIBLE
            rlBrand.visibility = View.VISIBLE
            tvBrand.text = entryList.commBrand
        }

        if (entryList.commColor == null || entryList.commColor.isEmpty()) { //品牌颜色
            viewBrandColorLine.visibility = View.GONE
            rlBrandcolor.visibility = View.GONE
        } else {
            viewBrandColorLine.visibility = View.VISIBLE
            rlBrandcolor.visibility = View.VISIBLE
            tvBrandColor.text = entryList.commColor
        }

        // Copies the row into mRecordsDTO so the record mirrors the row until a new inventory is
        // picked.
        initEditData(entryList)  // 初始化编辑时的数据
        //存货
        checkCmptIdCodeID =
            StringUtil.setNullToNullStr(entryList.checkCmptId)   //把存货id存起来作为查询单位需要的全局checkCmptId
        // This later assignment from calloutWhouseId replaces the value set from whouseId just
        // above; the pickers below receive it.
        whouseId = entryList.calloutWhouseId
        tvWhouse.setOnClickListener {
            // Template rows ignore taps on the warehouse and inventory fields; other rows open the
            // same pickers as the add popup.
            if (entryList.isNoEdit || entryList.isTemplInventory =="1") {

            }else{
                val intent = Intent(this, ActivityAddWarehouse::class.java)
                startActivityForResult(intent, 1007)
            }

        }

        rlCode.setOnClickListener {
            if (entryList.isNoEdit || entryList.isTemplInventory =="1"){

            }else{
                // An inventory can be picked only after a callout warehouse is shown, since the
                // picker is filtered by whouseId and the period.
                if (tvWhouse.text.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.select_warehouse_please2)
                } else {
                    val intent = Intent(
                        this,
                        ActivityInventoryAdjustmentSheetSelectInventory::class.java
                    )
                    intent.putExtra("whouseId", whouseId)
                    intent.putExtra("monthDateStr", monthDateStr)
                    startActivityForResult(intent, 1021)
                }
            }
        }

        // The transfer-in picker is open for template rows too; its result goes to request 1022
        // and the popup fields.
        rlTransferInWarehouse.setOnClickListener {  //调入仓库
            val intent = Intent(this,ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("whouseId",whouseId)
            startActivityForResult(intent, 1022)
        }

        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNullOrEmpty() || tvCodeName.text.toString().isNullOrEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(this, ActivitySelectInventoryAdjustmentUnitsOptionBox::class.java)

            // Template rows open the unit picker with the plain title. Other rows send the row's
            // unit list in a Bundle when there is one, and set dataNull to tell the picker whether
            // a list was sent.
            if (entryList.isNoEdit || entryList.isTemplInventory == "1") {
                intent.putExtra("title", "选择单位")
            }else{
                intent.putExtra("title", "选择单位2")
                //传递集合之前，需要先放入到bundle中
                if (entryList.cwZwclMeterUnitList != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data",entryList.cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("dataNull", false)
                }else{
                    intent.putExtra("dataNull", true)
                }
            }

            intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
            intent.putExtra("warehouseId", StringUtil.setNullToNullStr(whouseId))
            intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
            startActivityForResult(intent, ActivityResult)
        }

        // Validates, then replaces the row at position with a new entry rather than changing the
        // tapped object.
        tvEnter.setOnClickListener {  // 确认
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)  // 请选择存货
                return@setOnClickListener
            }

            if (edAdjustmentQuantity.text.toString().isNullOrEmpty() || edAdjustmentQuantity.text.toString().toDouble() == 0.0){ // 请录入调库数量
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            if (transferInWarehouseName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择调入仓库")
                return@setOnClickListener
            }

            // editSate is true only after an inventory was picked in this popup (request 1021). In
            // that case the inventory fields come from mRecordsDTO; otherwise they come from the
            // tapped row.
            if (editSate) {

                    val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()

                    newVO.foldWhouseId  = transferInWarehouseId   // 调入仓库ID
                    newVO.foldWhouseName = transferInWarehouseName  //  调入仓库名称

                    newVO.checkCmptId = mRecordsDTO!!.checkCmptId.toString()// 存货id
                    newVO.checkCmptCode = mRecordsDTO!!.checkCmptCode   // 存货编号

                    newVO.checkCmptName = mRecordsDTO!!.checkCmptName   // 存货名称
                    newVO.specs = mRecordsDTO!!.specs   // 规格型号
                    newVO.goodsUnit = mRecordsDTO!!.unit   // 单位

                    // The quantity is taken exactly as typed; the single-multiple base is carried
                    // over from the old row further down, not recomputed.
                    newVO.calloutQuantity = edAdjustmentQuantity.text.toString().toBigDecimal()   // 调库数量

                    if (mRecordsDTO!!.quantityBalance != null) {
                        val quantityBalance = mRecordsDTO!!.quantityBalance
                        newVO.availableQuantity = quantityBalance!!.toString().toBigDecimal()  // 剩余数量
                    }

                    newVO.invoiceRemark = edRemark.text.toString() // 行备注

                    newVO.invoiceType = mRecordsDTO!!.invoiceType //发票类型
                    if (mRecordsDTO!!.supplierId != null) {
                        newVO.supplierId = mRecordsDTO!!.supplierId.toString() // 供应商ID
                    }
                    newVO.supplierName = mRecordsDTO!!.supplierName       // 供应商名字
                    newVO.commColor = mRecordsDTO!!.commColor  //  品牌颜色
                    newVO.commBrand = mRecordsDTO!!.commBrand   // 品牌

                if (mRecordsDTO!!.inventoryCategoryId != null) {

                    newVO.inventoryCategoryId = mRecordsDTO!!.inventoryCategoryId!!.toInt().toLong()  // 存货分类ID
                }

                if (mRecordsDTO!!.calloutEntryId != null) {
                    newVO.calloutEntryId = mRecordsDTO!!.calloutEntryId  //单据存货明细主键ID
                }
                // Invoice type and template flags always come from the tapped row, overriding the
                // value copied from mRecordsDTO above.
                newVO.invoiceType = entryList.invoiceType
                newVO.isNoEdit = entryList.isNoEdit
                newVO.isTemplInventory = entryList.isTemplInventory

                // Non-template rows take the callout warehouse from the popup. Template rows keep
                // the row's original warehouse in the block that follows.
                if (!newVO.isNoEdit) {
                    newVO.whouseId = whouseId  // 出库仓库ID
                    newVO.whouseName = tvWhouse.text.toString() // 出库仓库NAME
                    newVO.calloutWhouseId = whouseId // 调出仓库ID
                    newVO.calloutWhouseName = tvWhouse.text.toString() // 调出仓库名称
                }
                newVO.calloutQuantity2 = entryList.calloutQuantity2
                if (newVO.isNoEdit) {
                    newVO.whouseId = entryList.whouseId  // 出库仓库ID
                    newVO.whouseName = entryList.whouseName// 出库仓库NAME
                    newVO.calloutWhouseId = entryList.calloutWhouseId// 调出仓库ID
                    newVO.calloutWhouseName = entryList.calloutWhouseName// 调出仓库名称
                }

                newVO.voucherTemplateEntryId = emptyString(entryList.voucherTemplateEntryId ) // 模板明细ID
                newVO.voucherTemplateId = emptyString(entryList.voucherTemplateId ) //模板ID
                // Replaces the row in the bean's list; the adapter is refreshed after both
                // branches.
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.set(position,newVO)  //当前对应下标赋值

            }else{

                // The tapped row is the source here; only the transfer-in warehouse, unit,
                // quantity and remark come from the popup.
                val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()

                //调入仓库
                newVO.foldWhouseId  = transferInWarehouseId   // 调入仓库ID
                newVO.foldWhouseName = transferInWarehouseName  //  调入仓库名称

                newVO.checkCmptId = entryList.checkCmptId.toString() // 存货id
                newVO.checkCmptCode = entryList.checkCmptCode   // 存货编号
                newVO.checkCmptName = entryList.checkCmptName   // 存货名称
                newVO.specs = entryList.specs   // 规格型号
                // The unit is read from the popup, so a unit chosen through the unit picker is
                // kept.
                newVO.goodsUnit = edUnit.text.toString()   // 单位
                newVO.calloutQuantity = edAdjustmentQuantity.text.toString().toBigDecimal()   // 调库数量
                if (entryList.availableQuantity != null) {
                    newVO.availableQuantity = entryList.availableQuantity  // 剩余数量
                }

                newVO.invoiceRemark = edRemark.text.toString() // 行备注

                newVO.invoiceType = entryList.invoiceType //发票类型
                if (entryList.supplierId != null) {
                    newVO.supplierId = entryList.supplierId.toString() // 供应商ID
                }
                newVO.supplierName = entryList.supplierName      // 供应商名字
                newVO.commColor = entryList.commColor  //  品牌颜色
                newVO.commBrand = entryList.commBrand   // 品牌

                if (entryList.inventoryCategoryId != null) {
                    newVO.inventoryCategoryId = entryList.inventoryCategoryId!!.toLong()  // 存货分类ID
                }

                if (entryList.calloutEntryId != null) {
                    newVO.calloutEntryId = entryList.calloutEntryId  //单据存货明细主键ID
                }

                newVO.invoiceType = entryList.invoiceType
                newVO.isNoEdit = entryList.isNoEdit
                newVO.isTemplInventory = entryList.isTemplInventory

                if (!newVO.isNoEdit) {
                    newVO.whouseId = whouseId  // 出库仓库ID
                    newVO.whouseName = tvWhouse.text.toString() // 出库仓库NAME
                    newVO.calloutWhouseId = whouseId // 调出仓库ID
                    newVO.calloutWhouseName = tvWhouse.text.toString() // 调出仓库名称
                }

                newVO.calloutQuantity2 = entryList.calloutQuantity2
                if (newVO.isNoEdit) {
                    newVO.whouseId = entryList.whouseId  // 出库仓库ID
                    newVO.whouseName = entryList.whouseName// 出库仓库NAME
                    newVO.calloutWhouseId = entryList.calloutWhouseId// 调出仓库ID
                    newVO.calloutWhouseName = entryList.calloutWhouseName// 调出仓库名称
                }
                newVO.voucherTemplateEntryId = emptyString(entryList.voucherTemplateEntryId ) // 模板明细ID
                newVO.voucherTemplateId = emptyString(entryList.voucherTemplateId ) //模板ID
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.set(position,newVO)

            }

            // Shared tail of both branches: refresh the list and count, then close the popup.
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)

            val size = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size
            mBinding!!.tvNumber.text = "共${size}条"
            mpopCompany.dismiss()
        }

        // Limits the quantity field's decimals to the quantity digits, matching how getYLStr
        // formatted it.
        CursorUtils.setDecimal(edAdjustmentQuantity, numberDigits)

        val location = IntArray(2)
        mBinding!!.LLyout.getLocationOnScreen(location)
        // The location array is filled but not used; the popup is anchored to the bottom of the
        // window.
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)

    }

    // 调库数量 上下限监听
    private fun editTextAddTextChangedListener(edAdjustmentQuantity: EditText) {
        // Caps the typed quantity at the available quantity shown in the popup. The cap is skipped
        // when either text is empty or the available text is the placeholder value.
        edAdjustmentQuantity.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty() && edAvailableQuantity.text.toString().isNotEmpty() && edAvailableQuantity.text != "默认获取") {
                    val availableQuantity = edAvailableQuantity.text.toString()
                    val remainingValue = BigDecimal(availableQuantity) // 剩余数量
                    // A lone minus sign is left alone so a negative number can be typed; the parse
                    // would fail on it.
                    if (s.toString() == "-") {
                        return
                    }
                    val quantity = BigDecimal(s.toString())
                    // Only a positive available amount limits the input. With 10 available, typing
                    // 15 resets the field to 10. That setText fires this watcher again, and 10 is
                    // not above 10, so it stops.
                    if (NumberFormatUtils.compareToBigDecimal(remainingValue, BigDecimal.ZERO) == 1) { // 剩余数量大于0时限制上限
                        if (quantity.compareTo(remainingValue) > 0) {
                            edAdjustmentQuantity.setText(remainingValue.toString())
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
    /**
     *  明细编辑弹窗数据初始化 （点击item)
     */
    private fun initEditData(entryList: InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO) {
        // Copies the row into the shared record field by field. The inventory id, code and name
        // are copied only when the id is non-empty, and the id must parse as an Int.
        if (mRecordsDTO == null) {
            mRecordsDTO = InventoryAdjustmentSheetInventorysListBean.RecordsDTO()
        }
        // 存货id
        if (entryList.checkCmptId != null) {
            if (entryList.checkCmptId.isNullOrEmpty()) {
            }else{
                mRecordsDTO!!.checkCmptId = entryList.checkCmptId.toInt()
                mRecordsDTO!!.checkCmptCode = entryList.checkCmptCode   // 存货编号
                mRecordsDTO!!.checkCmptName = entryList.checkCmptName   // 存货名称
            }

        }
        mRecordsDTO!!.specs = entryList.specs   // 规格型号
        mRecordsDTO!!.unit = entryList.goodsUnit   // 单位

        if (entryList.availableQuantity != null) {
            // Available quantity goes through Double, so very precise decimals may lose digits.
            mRecordsDTO!!.quantityBalance = entryList.availableQuantity!!.toDouble()  // 剩余数量
        }

        mRecordsDTO!!.invoiceType = entryList.invoiceType //发票类型

        if (entryList.supplierId != null) {
            // The supplier id must parse as an Int here.
            mRecordsDTO!!.supplierId = entryList.supplierId.toString().toInt() // 供应商ID
        }
        mRecordsDTO!!.supplierName = entryList.supplierName      // 供应商名字
        mRecordsDTO!!.commColor = entryList.commColor  //  品牌颜色
        mRecordsDTO!!.commBrand = entryList.commBrand   // 品牌

    }

    /**
     * The popup most recently built by either popup method. Dismiss handlers and initPopuwindowSet
     * act on this field, not on a local.
     */
    lateinit var mpopCompany: PopupWindow

    //弹窗设置
    private fun initPopuwindowSet() {
        // Common window settings. The second softInputMode assignment below replaces this one, so
        // resize is the mode in effect.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    android.R.color.transparent
                )
            )
        )
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        // Focusable, with a transparent background and outside touch enabled, so taps outside the
        // content close the popup.
        mpopCompany.isOutsideTouchable = true
    }

    // 清空控件
    private fun cleanItemView() {
        // Clears the inventory, unit, available quantity, brand, transfer-in and quantity views.
        // mRecordsDTO and checkCmptIdCodeID keep their values, but the unit picker stays closed
        // because the inventory name is now empty.
        tvStockMsg.text = "" // 存货编号
        tvCodeName.text = "" // 存货名称
        edSpecification.text = "" // 型号
        edUnit.text = "" // 单位
        edAvailableQuantity.text = "" // 剩余数量

        tvTransferInWarehouseMsg.text = ""   // 调入仓库
        tvBrand.text = ""  // 品牌
        tvBrandColor.text = ""  // 品牌颜色
        edAdjustmentQuantity.setText("") // 调库数量

    }

    //新增的条目初始化数据
    private fun initPopuwindowView(contentView: View) {
        // Rebinds the shared view fields to the given popup's views. Both popup builders call it,
        // so results and handlers always address the popup built last.
        tvStockMsg = contentView.findViewById(R.id.tv_stock_msg) as TextView // 存货编号
        tvCodeName = contentView.findViewById(R.id.tv_code_name) as TextView // 存货名称
        edSpecification = contentView.findViewById(R.id.ed_specification) as TextView // 型号

        edUnit = contentView.findViewById(R.id.ed_unit) as TextView // 单位
        edAvailableQuantity = contentView.findViewById(R.id.ed_available_quantity) as TextView // 剩余数量

        tvTransferInWarehouseMsg = contentView.findViewById(R.id.tv_transfer_in_warehouse_msg) as TextView   // 调入仓库
        tvBrand = contentView.findViewById(R.id.ed_brand) as TextView  // 品牌
        tvBrandColor = contentView.findViewById(R.id.ed_brand_color) as TextView  // 品牌颜色
        viewBrandColorLine = contentView.findViewById(R.id.view_brandcolor_line) as View  // 品牌颜色 下划线
        viewBrandLine = contentView.findViewById(R.id.view_brand_line) as View
        rlBrandcolor = contentView.findViewById(R.id.rl_brandcolor) as RelativeLayout
        rlBrand = contentView.findViewById(R.id.rl_brand) as RelativeLayout
        edAdjustmentQuantity = contentView.findViewById(R.id.ed_adjustment_quantity)as EditText  //调库数量
    }

    /**
     * 弹窗  添加条目
     */
    private fun setAddPopupWindow() {
        // 用于PopupWindow的View
        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.add_inventory_adjustment_sheet_popupwindow, null, false)
        // Builds the add popup: each confirm appends a row built from mRecordsDTO, the popup
        // fields and the warehouse fields.
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // 设置PopupWindow的View
        contentView.measure(0, 0)
        // Configures the window just assigned to mpopCompany, so it must follow that assignment.
        initPopuwindowSet()
        val LLdiss = contentView.findViewById(R.id.LL_diss) as LinearLayout
        val rlCode = contentView.findViewById(R.id.Rl_code) as RelativeLayout
        val tvDismiss = contentView.findViewById(R.id.tv_dismiss) as TextView
        val rlTransferInWarehouse = contentView.findViewById(R.id.rl_transfer_in_warehouse) as RelativeLayout //调入仓库按钮
        val tvAdd = contentView.findViewById(R.id.tv_again) as TextView
        val tvEnter = contentView.findViewById(R.id.tv_add) as TextView
        val edAdjustmentQuantity = contentView.findViewById<EditText>(R.id.ed_adjustment_quantity)  // 调库数量
        val edRemark = contentView.findViewById<EditText>(R.id.edRemark)  // 备注

        var rlAvailableQuantity = contentView.findViewById(R.id.rl_available_quantity) as RelativeLayout
        var viewRemainingAmountLine= contentView.findViewById(R.id.view_remaining_amount_line) as View// 剩余数量
        rlAvailableQuantity.visibility = View.GONE
        viewRemainingAmountLine.visibility = View.GONE
        tvWhouse = contentView.findViewById(R.id.tv_transfer_out_warehouse_value) as TextView   //调出仓库

        // 新增的条目初始化数据
        initPopuwindowView(contentView)
        // Clears the transfer-in choice left from an earlier popup, so a new row needs its own
        // choice before it passes validation.
        transferInWarehouseId = ""
        transferInWarehouseName = ""
        // Only the add popup attaches the available-quantity cap to its quantity field.
        editTextAddTextChangedListener(edAdjustmentQuantity)
        // 关闭弹窗
        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        // 点其他消失弹窗
        LLdiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        //调出仓库
        tvWhouse.setOnClickListener {
            // Callout warehouse picker; its result (request 1007) also clears the inventory
            // fields.
            val intent = Intent(this, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, 1007)
        }

        // 进入选择存货页面
        rlCode.setOnClickListener {
            // The inventory picker needs a shown callout warehouse, since it is filtered by
            // whouseId and the current period.
            if (tvWhouse.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.select_warehouse_please2)   // 请选择仓库
            } else {
                val intent = Intent(this, ActivityInventoryAdjustmentSheetSelectInventory::class.java)
                intent.putExtra("whouseId", whouseId)
                intent.putExtra("monthDateStr", monthDateStr)
                startActivityForResult(intent, 1021)
            }
        }

        //调入仓库
        rlTransferInWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("whouseId",whouseId)

            startActivityForResult(intent, 1022)
        }

        edUnit.setOnClickListener {

            if (checkCmptIdCodeID.isNullOrEmpty() || tvCodeName.text.toString().isNullOrEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(this, ActivitySelectInventoryAdjustmentUnitsOptionBox::class.java)
            // The title depends on whether mRecordsDTO is set. When it is, the record's unit list,
            // if any, is sent in a Bundle with a matching dataNull flag.
            if (mRecordsDTO == null) {
                intent.putExtra("title", "选择单位")
            }else{
                intent.putExtra("title", "选择单位2")
                if (mRecordsDTO!!.cwZwclMeterUnitList != null) {
                    //传递集合之前，需要先放入到bundle中
                    val bundle = Bundle()
                    bundle.putSerializable("data",mRecordsDTO!!.cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("dataNull", false)
                }else{
                    intent.putExtra("dataNull", true)
                }
            }
            intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
            intent.putExtra("warehouseId", StringUtil.setNullToNullStr(whouseId))
            intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
            startActivityForResult(intent, ActivityResult)
        }

        // 添加
        tvEnter.setOnClickListener {  // 确认
            // Same checks as the edit popup: an inventory must be shown, the quantity must be
            // present and non-zero, and a transfer-in warehouse must be chosen.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)  // 请选择存货
                return@setOnClickListener
            }

            if (edAdjustmentQuantity.text.toString().isNullOrEmpty() || edAdjustmentQuantity.text.toString().toDouble() == 0.0){ // 请录入调库数量
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            if (transferInWarehouseName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择调入仓库")
                return@setOnClickListener
            }

            // Built from the picked record and the popup fields; the available quantity comes from
            // the record's balance.
            val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()

            // 调入仓库
            newVO.foldWhouseId  = transferInWarehouseId   // 调入仓库ID
            newVO.foldWhouseName = transferInWarehouseName  //  调入仓库名称
            newVO.checkCmptId = mRecordsDTO!!.checkCmptId.toString() // 存货id
            newVO.checkCmptCode = mRecordsDTO!!.checkCmptCode   // 存货编号
            newVO.checkCmptName = mRecordsDTO!!.checkCmptName   // 存货名称
            newVO.specs = mRecordsDTO!!.specs   // 规格型号
            // The unit is read from the popup, so a unit changed with the unit picker is used
            // instead of the record's unit.
            newVO.goodsUnit = edUnit.text.toString()   // 单位
            newVO.calloutQuantity = edAdjustmentQuantity.text.toString().toBigDecimal()   // 调库数量

            if (mRecordsDTO!!.quantityBalance != null) {
                val quantityBalance = mRecordsDTO!!.quantityBalance
                newVO.availableQuantity = quantityBalance!!.toString().toBigDecimal()  // 剩余数量
            }

            newVO.invoiceRemark = edRemark.text.toString() // 行备注

            newVO.invoiceType = mRecordsDTO!!.invoiceType //发票类型
            if (mRecordsDTO!!.supplierId != null) {
                newVO.supplierId = mRecordsDTO!!.supplierId.toString() // 供应商ID
            }
            newVO.supplierName = mRecordsDTO!!.supplierName       // 供应商名字
            newVO.commColor = mRecordsDTO!!.commColor  //  品牌颜色
            newVO.commBrand = mRecordsDTO!!.commBrand   // 品牌

            // 出库仓库
            newVO.whouseId = whouseId  // 出库仓库ID
            // New rows always take the callout warehouse from the popup; both warehouse field
            // pairs get the same values.
            newVO.whouseName = tvWhouse.text.toString() // 出库仓库NAME
            newVO.calloutWhouseId = whouseId // 调出仓库ID
            newVO.calloutWhouseName = tvWhouse.text.toString() // 调出仓库名称

            //模板ID
            if (getMBinding().tvVoucherTemplateName.text.toString().isNotEmpty() && inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size > 0) { // 沿用已有明细的模板ID
                // With a template on screen and rows present, the new row reuses the first row's
                // template id; it gets no template flag, so resetNumView does not scale it.
                newVO.voucherTemplateId = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList[0].voucherTemplateId
            }

            if (mRecordsDTO!!.inventoryCategoryId != null) {

                newVO.inventoryCategoryId = mRecordsDTO!!.inventoryCategoryId!!.toInt().toLong()  // 存货分类ID
            }
            if (mRecordsDTO!!.calloutEntryId != null) {
                newVO.calloutEntryId = mRecordsDTO!!.calloutEntryId  //单据存货明细主键ID
            }

            // Appends, then refreshes the list and count and closes the popup.
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(newVO)
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            val size = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size
            mBinding!!.tvNumber.text = "共${size}条"
            mpopCompany.dismiss()
        }

        // 再次添加：添加后不关闭弹窗
        tvAdd.setOnClickListener {
            // Add-again applies the same checks and builds the row the same way, but keeps the
            // popup open.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)  // 请选择存货
                return@setOnClickListener
            }

            if (edAdjustmentQuantity.text.toString().isNullOrEmpty() || edAdjustmentQuantity.text.toString().toDouble() == 0.0){ // 请录入调库数量
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            if (transferInWarehouseName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择调入仓库")
                return@setOnClickListener
            }

            // The entry fields stay filled, so the same inventory can be added again with a
            // changed quantity.
            val newVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()

            // 调入仓库
            newVO.foldWhouseId  = transferInWarehouseId   // 调入仓库ID
            newVO.foldWhouseName = transferInWarehouseName  //  调入仓库名称
            newVO.checkCmptId = mRecordsDTO!!.checkCmptId.toString() // 存货id
            newVO.checkCmptCode = mRecordsDTO!!.checkCmptCode   // 存货编号
            newVO.checkCmptName = mRecordsDTO!!.checkCmptName   // 存货名称
            newVO.specs = mRecordsDTO!!.specs   // 规格型号
            newVO.goodsUnit = edUnit.text.toString()   // 单位
            newVO.calloutQuantity = edAdjustmentQuantity.text.toString().toBigDecimal()   // 调库数量

            if (mRecordsDTO!!.quantityBalance != null) {
                val quantityBalance = mRecordsDTO!!.quantityBalance
                newVO.availableQuantity = quantityBalance!!.toString().toBigDecimal()  // 剩余数量
            }

            newVO.invoiceRemark = edRemark.text.toString() // 行备注

            newVO.invoiceType = mRecordsDTO!!.invoiceType //发票类型
            if (mRecordsDTO!!.supplierId != null) {
                newVO.supplierId = mRecordsDTO!!.supplierId.toString() // 供应商ID
            }
            newVO.supplierName = mRecordsDTO!!.supplierName       // 供应商名字
            newVO.commColor = mRecordsDTO!!.commColor  //  品牌颜色
            newVO.commBrand = mRecordsDTO!!.commBrand   // 品牌

            // 出库仓库
            newVO.whouseId  = whouseId   // 调出仓库ID
            newVO.whouseName = tvWhouse.text.toString()  //  调出仓库名称
            newVO.calloutWhouseId = whouseId   // 调出仓库ID
            newVO.calloutWhouseName = tvWhouse.text.toString()  //  调出仓库名称

            if (mRecordsDTO!!.inventoryCategoryId != null) {
                newVO.inventoryCategoryId = mRecordsDTO!!.inventoryCategoryId!!.toInt().toLong()  // 存货分类ID
            }
            if (mRecordsDTO!!.calloutEntryId != null) {
                newVO.calloutEntryId = mRecordsDTO!!.calloutEntryId  //单据存货明细主键ID
            }

            //模板ID
            if (getMBinding().tvVoucherTemplateName.text.toString().isNotEmpty() && inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size > 0) { // 沿用已有明细的模板ID
                newVO.voucherTemplateId = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList[0].voucherTemplateId
            }

            // Each tap appends another row; duplicates of the same inventory are allowed.
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(newVO)
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            val size = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size
            mBinding!!.tvNumber.text = "共${size}条"
            // Confirms the append, since the popup stays open.
            ToastUtils.showShort("新增成功")
        }

        // Limits typed decimals to the quantity digits, which are known only after the digits
        // query has returned.
        CursorUtils.setDecimal(edAdjustmentQuantity, numberDigits)

        val location = IntArray(2)
        mBinding!!.LLyout.getLocationOnScreen(location)
        // Shown at the bottom of the window; the measured location above is not used.
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)

    }

    /**
     * 时间回掉接口
     */
    override fun notice(date: Date) {
        // Date callback from the shared calendar. It shows the day and keeps its year-month as the
        // period used by the number, template and balance requests.
        mBinding!!.tvTime.text = getTime(date)
        monthDateStr = getTimeMonth(date)

        // Returning to the sheet's own period restores its stored number without any request or
        // row change.
        if (monthDateStr == monthDateStr2){
           mBinding!!.tvNoMsg.setText(calloutNumber)
            return
        }
        //  切换日期的监听
        mViewModel.getInventoryAdjustmentSheetCalloutNumber(this,monthDateStr)

        // Otherwise a number for the new period is requested. The rows are also sent with the new
        // period to the balance query, whose observer rebuilds the rows.
        if (whouseId != null) {
            inventoryAdjustmentSheetBean.period = monthDateStr // 期间
            // inventoryVO is emptied before it is filled, so repeated date changes do not pile up
            // rows.
            inventoryAdjustmentSheetBean.inventoryVO.clear()
            // 合并选择模板带出来的明细数据，到提交的明细中
            inventoryAdjustmentSheetBean.inventoryVO.addAll(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)

            // The whole bean, header and both lists, is serialized with Gson and sent as a UTF-8
            // JSON request body.
            val bodyJsonString = Gson().toJsonTree(inventoryAdjustmentSheetBean) // 生成JsonObject JsonArray
            val body: RequestBody =
                bodyJsonString.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            mViewModel.getQuantityBalance(this,body)

        }


    }


    //关于时间操作
    fun getTime(date: Date): String {
        // Formats the date as yyyy-MM-dd for the date view and the submitted calloutDate.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getTimeMonth(date: Date): String {
        // Year-month form used as the period; notice compares it with monthDateStr2 as a string.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }


    /**
     * Formats the date with both day and time, to the second.
     */
    fun getDateTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * 运算精度
     * @param msg : 传入一个数字
     * @return ：返回小数位数为设置的位数
     */
    private fun getYLStr(msg: String?): String {

        // A null, empty or "null" text shows as "0" without applying the digit setting.
        if (msg.isNullOrEmpty() || msg == "null") { return "0" }
        val data = msg.toDouble()
        // Rounds through Double to the quantity digits: "3" with 2 digits gives "3.00", and "2.5"
        // with 0 digits gives "2" under half-even rounding.
        return String.format("%." + numberDigits + "f", data)  // 按数量小数位数格式化
    }
}
