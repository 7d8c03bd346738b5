/*
 * Lets the user compose and save one inventory transfer document, in which each row moves a
 * quantity of one stock item from an out warehouse to an in warehouse. Every row lives in the
 * single list inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList; after each change that
 * list is handed to the adapter through setNewData, and the row-count label is rewritten. initData
 * sends requests to the view model, and getData's LiveData observers turn the answers into digits,
 * the document number, template rows, balance-adjusted rows or a save result. The add and edit
 * popups launch picker activities, and onActivityResult routes each result by request code into
 * shared view fields and state fields. Because those fields are rebound for every popup, results
 * always land in the most recently built popup. Picking a template fills the list with locked rows
 * whose quantities follow the multiple field, and changing the date fetches a new number and new
 * balances.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Implements CalendarUI.Callback so that dates picked through setPvTimeByAddOrEdit come back to
 * notice(date), which also drives the number and balance reloads.
 */
class ActivityAddInventoryAdjustmentSheetDetails : BaseFeatureActivity<ActivityAddInventoryAdjustmentSheetDetailsBinding, InvertoryAdjustmentSheetPresenter>(), CalendarUI.Callback {

    /**
     * Created in initData. setListener and the getData observers reach it with !!, so it has to
     * exist before any of them runs.
     */
    lateinit var addInventoryAdjustmentSheetAdapter: AddInventoryAdjustmentSheetAdapter

    /**
     * 仓库名称
     */
    private lateinit var tvWhouse: TextView

    /**
     * 本地仓库ID
     */
    private var whouseId = ""

    /**
     * 已选择仓库标识
     */
    private var addStorageFlag = false

    /**
     * 已选择单位标识
     */
    private var addUnitFlag = false

    /**
     * 库存编号
     */
    private lateinit var tvStockMsg: TextView

    /**
     * 品名
     */
    private lateinit var tvCodeName: TextView

    /** 规格 */
    private lateinit var edSpecification: TextView

    /**
     * 单位
     */
    private lateinit var edUnit: TextView

    /**
     * 剩余数量
     */
    private lateinit var edAvailableQuantity: TextView

    /**
     * Holds the stock item id for the popup. It is set by a stock pick (request 1021) or taken
     * from the row being edited, and the unit picker stays inert while it is empty. Neither popup
     * resets it, so a value from an earlier popup carries over.
     */
    private var checkCmptIdCodeID = ""
    private var inventoryCategoryId = ""
    private var unitPrice = ""
    private var supplierId = ""

    /**
     * 调入仓库
     */
    private lateinit var tvTransferInWarehouseMsg: TextView

    /** 调入仓库ID*/
    private var transferInWarehouseId = ""

    /** 调入仓库Name*/
    private var transferInWarehouseName = ""

    /** 年月*/
    private var monthDateStr = ""

    /**
     * 品牌
     */
    private lateinit var tvBrand: TextView


    /** 品牌父布局*/
    private lateinit var rlBrand: RelativeLayout

    /** 品牌颜色父布局*/
    private lateinit var rlBrandcolor: RelativeLayout

    /**
     * 品牌
     */
    private lateinit var viewBrandLine: View
    /**
     * 品牌颜色
     */
    private lateinit var viewBrandColorLine: View


    /**
     * 品牌颜色
     */
    private lateinit var tvBrandColor: TextView

    /** 出库模板ID */
    private var voucherTemplateId = ""

    /** 出库模板name*/
    private var voucherTemplateName = ""

    /** 出库模板单据类型*/
    private var templateInvoiceType = ""

    /** 出库倍数*/
    private var num = ""

    /**
     * popupWindow
     */
    lateinit var mpopCompany: PopupWindow

    /**
     * mRecordsDTO --内容
     */
    private var mRecordsDTO: InventoryAdjustmentSheetInventorysListBean.RecordsDTO? = null

    /** 数量小数位数*/
    private var numberDigits = 0

    /** 单价小数点*/
    private var priceDigits = 4


    /** 调整数量 */
    private lateinit var edAdjustmentQuantity: EditText

    private var itemPosition = 0

    /**
     * 点击的条目位置
     */
    private var index = 0

    /** 单据编辑标识*/
    private var editFlag = false

    /**
     * 单位选择
     */
    private val ActivityResult = 1500

    /** 完成标识*/
    private var isFinishFlag = false
    /**
     * Chooses how the edit popup's tvAdd builds the replacement row. A row click sets it to false,
     * so the row's own data is reused. A stock pick (1021) sets it back to true, so the newly
     * picked mRecordsDTO is used instead. The add popup neither reads nor writes it.
     */
    private var editSate = true
    /**
     * The one document bean for this screen. isAddFlag and submitData write its header and
     * template fields, notice writes period and inventoryVO, and every list edit in this class
     * goes through cwZwclCalloutInvoicesEntryList.
     */
    private val inventoryAdjustmentSheetBean = InventoryAdjustmentSheet2Bean()
    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance and its
     * LiveData are returned on each call for this activity.
     */
    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }
    /**
     * Sets up the list appearance and the multiple field's watcher. The multiple field and the
     * template delete button start hidden, and only a template pick (1024) makes them visible.
     */
    override fun initView() {
        super.initView()

        /** xml页面传递对象*/
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Registers this activity as the receiver of picked dates. Without it, notice would never
        // be called after the time view is tapped.
        CalendarUI.Objectfun.instance.setCallback(this)

        /**
         * 设置分割线
         */
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        dividerItemDecoration.setDrawable(drawable)
        // Each row is separated by the shape_recycler_rrs drawable instead of the default divider.
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        /**
         * 设置RecyclerView
         */
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView!!.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Keeps num in step with the multiple field. Typing "3" sets num to "3" and, while a
        // template is shown, resetNumView scales the template rows.
        mBinding.tvOutAccountNumValue.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                CursorUtils.setCursor(mBinding.tvOutAccountNumValue)
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lone "0" is rewritten to "1". That setText fires this watcher again with "1",
                // which sets num to "1" and rescales, so num never stays "0" after typing.
                if (s.toString() == "0"){
                    num = "1"
                    mBinding.tvOutAccountNumValue.setText(num)
                }else{
                    num = s.toString()
                }

                // num is updated even when no template name is shown, but rows are only rescaled
                // while a template is displayed.
                if (mBinding.tvVoucherTemplateName.getText().isNullOrEmpty()){
                    return
                }

                resetNumView()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.tvOutAccountNumValue.visibility = View.GONE
        mBinding.rlDelete.visibility = View.GONE
    }

    /**
     * Recomputes the quantity of each template row as its base amount calloutQuantity2 times num.
     * For example, a base of 2.5 with num "4" gives 10. It then reloads the adapter and the count
     * label.
     */
    private fun resetNumView() {
        val stringExtra: String = mBinding.tvOutAccountNumValue.getText().toString()
        // Reads the field text rather than num, so clearing the field leaves every row at its last
        // scaled quantity.
        if (stringExtra.isNotEmpty()){
            if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList == null) return
            if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size == 0)return
            val list: ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO> = ArrayList()
            for (itemData in inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList) {
                // Only rows with isNoEdit set are rescaled; the template observer marks those
                // rows. Rows added by hand keep the quantity that was typed for them.
                if (itemData.isNoEdit){
                    if (itemData.calloutQuantity2.toString().isNotEmpty()){
                        itemData.calloutQuantity = NumberFormatUtils.multiplyBigDecimal(itemData.calloutQuantity2,BigDecimal(num))
                    }
                }
                list.add(itemData)
            }
            // The list is cleared and refilled from the copy before setNewData, so the adapter is
            // redrawn with the updated quantities.
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.addAll(list!!)
            addInventoryAdjustmentSheetAdapter!!.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            mBinding.tvNumber.setText("共" + inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条")
        }
    }

    /**
     * Runs the first requests of the screen. It creates the adapter, shows today's date and asks
     * for the decimal settings and the document number. The answers arrive in the getData
     * observers.
     */
    override fun initData() {
        super.initData()
        /** 适配器*/
        addInventoryAdjustmentSheetAdapter = AddInventoryAdjustmentSheetAdapter(R.layout.item_edit_inventory_adjustment_sheet_edtails)
        mBinding.recyclerView.adapter = addInventoryAdjustmentSheetAdapter
        addInventoryAdjustmentSheetAdapter!!.setEmptyView(emptyView)

        /** 当前时间*/
        mBinding.tvTime.text = getTime(Date())
        val date = Date();
        // monthDateStr is a yyyy-MM string. It is the period key for the number request, for stock
        // selection (1021) and for the template and balance queries.
        monthDateStr = getTimeMonth(date)

        /**
         * 获取小数
         */
        mViewModel!!.getDigitsData(this)

        /**
         * 获取单号
         */
        mViewModel!!.getInventoryAdjustmentSheetCalloutNumber(this,monthDateStr!!)

    }

    /**
     * Wires the header buttons and the row clicks. Each picker launched here is matched by its
     * request code in onActivityResult.
     */
    override fun setListener() {
        super.setListener()
        /**
         * 选择仓库
         */
        mBinding.rlOutInventory.setOnClickListener {
            // Request 1025 is the batch in-warehouse picker. Its result is applied as the
            // in-warehouse of every row, not as the out warehouse.
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1025)
        }
        /**
         * 取消
         */
        mBinding.tvCancel.setOnClickListener {
            // Leaves without saving, and nothing in the bean is kept.
            finish()
        }
        /**
         * 完成
         */
        mBinding.tvSubmit.setOnClickListener {
            // Passing true makes the save observer close the screen after a successful save.
            // isAddFlag must run first because it writes the template fields into the bean.
            if (isAddFlag()) {
                submitData(true)
            }
        }


        // index records the tapped row so that the 1023 result can update that same row later.
        addInventoryAdjustmentSheetAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            index = position
            when (view.id) {
                // Removes the row through the adapter, then rebuilds the count label from the
                // bean's list.
                R.id.Rl_close -> {
                    val item = adapter.data[position] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
                    addInventoryAdjustmentSheetAdapter!!.remove(position)
                    mBinding.tvNumber.setText("共" + inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条")
                }
                // Overwrites the shared whouseId with this row's out warehouse before opening the
                // in-warehouse picker. Later popups start from that value.
                R.id.tv_transfer_in_warehouse -> {
                    /** 选择调入仓库*/
                    whouseId = (addInventoryAdjustmentSheetAdapter.data!![position] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO).whouseId
                    val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
                    intent.putExtra("title", "选择仓库")
                    intent.putExtra("whouseId", whouseId)
                    startActivityForResult(intent, 1023)
                }
                else -> {
                }
            }
        })

        // Opens the edit popup for the tapped row. editSate is set to false so that, unless a new
        // stock item is picked, the replacement row is built from this row's own data.
        addInventoryAdjustmentSheetAdapter!!.setOnItemClickListener { adapter, view, position ->
           editSate = false
            val item = adapter.getItem(position) as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
            setPopupWindow(item,position)
        }

        /** 时间点击事件*/
        mBinding.tvTime.setOnClickListener {
            // The chosen date comes back through notice.
            CalendarUI.Objectfun.instance.setPvTimeByAddOrEdit(this)
        }

        /** 添加存货明细*/
        mBinding.FlBack.setOnClickListener {
            // Builds a fresh add popup each time, and that popup rebinds all of the shared popup
            // view fields.
            setAddPopupWindow()
        }

        /** 选择出库模板*/
        mBinding.rlVoucherTemplateName.setOnClickListener {
            // Request 1024. The picker is told not to show its add option, and the result loads
            // template rows.
            val intent = Intent(this, ActivityStockOptionBox::class.java)
            intent.putExtra("title", "选择出库模板")
            intent.putExtra("showAdd", false)
            startActivityForResult(intent, 1024)
        }

        /** 删除出库模板*/
        mBinding.rlDelete.setOnClickListener {
            // Clears the template state. The name is cleared before "0" is written, so the watcher
            // turns "0" into "1" and then stops at the empty-name check without rescaling. All
            // rows are then cleared, including rows added by hand.
            voucherTemplateId = ""
            voucherTemplateName = ""
            mBinding.tvVoucherTemplateName.text = ""
            mBinding.tvOutAccountNumValue.setText("0")
            mBinding.tvOutAccountNumValue.visibility = View.GONE
            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
            mBinding.tvNumber.setText("共" + 0 + "条")
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            mBinding.rlDelete.visibility = View.GONE
        }


    }

    /** 判空*/
    private fun isAddFlag(): Boolean {
        // Validates the document before saving, and also writes or clears the template fields in
        // the bean as a side effect. It stops at the first failed check, shows a toast and returns
        // false.
        val accountValueNum: String = mBinding.tvOutAccountNumValue.getText().toString()
        val stringExtra: String = mBinding.tvVoucherTemplateName.getText().toString()

        /** 选择了出库模板时需填写出库倍数*/
        if (stringExtra.isNotEmpty()){
            // A multiple is required only while a template name is shown.
            if (accountValueNum.isEmpty()) {
                ToastUtils.showShort("请输入出库倍数")
                return false
            }
        }

        if (stringExtra.isNotEmpty()){
            if (accountValueNum.isNotEmpty()){
                // A multiple of 0 is rejected here, even though the watcher normally rewrites a
                // typed "0" to "1".
                if (accountValueNum.toInt() == 0) {
                    ToastUtils.showShort("出库倍数不能为零")
                    return false
                }
            }
        }

        // Template fields go into the saved bean only when a template is shown. Otherwise they
        // are cleared from the bean.
        if (stringExtra.isNotEmpty()){
            inventoryAdjustmentSheetBean.multiple = accountValueNum
            inventoryAdjustmentSheetBean.voucherTemplateId = voucherTemplateId
            inventoryAdjustmentSheetBean.voucherTemplateName = voucherTemplateName
        } else {
            inventoryAdjustmentSheetBean.multiple = null
            inventoryAdjustmentSheetBean.voucherTemplateId = null
            inventoryAdjustmentSheetBean.voucherTemplateName = null
        }

        // A document with no rows cannot be saved.
        if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size == 0) {
            ToastUtils.showShort("请添加存货明细")
            return false
        }

        // Checks each row in order and stops at the first failure. The toast names the item where
        // the message supports it.
        for (item in inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList) {
            if (item.calloutWhouseId.isNullOrEmpty()) {
                ToastUtils.showShort(item.getCheckCmptName() + "请选择存货调出仓库")
                return false
            }
            if (item.calloutWhouseName.isNullOrEmpty()) {
                ToastUtils.showShort(item.getCheckCmptName() + "请选择存货调出仓库")
                return false
            }
            // The null check comes first so that the comparison never receives a null. Any
            // quantity that compares equal to zero is rejected.
            if (item.calloutQuantity == null || NumberFormatUtils.compareToBigDecimal(item.getCalloutQuantity(),BigDecimal.ZERO) == 0) {
                ToastUtils.showShort("存货调库数量不能为空或零")
                return false
            }
            if (item.foldWhouseId.isNullOrEmpty()) {
                ToastUtils.showShort(item.getCheckCmptName() + "请选择存货调入仓库")
                return false
            }
            if (item.foldWhouseName.isNullOrEmpty()) {
                ToastUtils.showShort(item.getCheckCmptName() + "请选择存货调入仓库")
                return false
            }

        }
        return true
    }


    /** 提交数据*/
    private fun submitData(isFinishFlag: Boolean) {
        // Stored in a field because the save observer reads it later, when the asynchronous result
        // arrives.
        this.isFinishFlag = isFinishFlag
        var calculateTotalCalloutQuantity :BigDecimal = BigDecimal.ZERO
        // The header fields are copied from the current views just before sending, so later edits
        // in the views are not part of the bean until the next submit.
        inventoryAdjustmentSheetBean.calloutDate = mBinding.tvTime.text.toString()
        inventoryAdjustmentSheetBean.calloutNumber = mBinding.tvNoMsg.text.toString()
        inventoryAdjustmentSheetBean.calloutAbstract = mBinding.tvSummaryMsg.text.toString()
        //合计单据标题数量
        for (item in inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList) {
            // A row whose in and out warehouses are equal stops the save with a toast, and no
            // request is sent. Header fields already written to the bean stay written.
            if (item.foldWhouseId == item.calloutWhouseId){
                ToastUtils.showShort(item.checkCmptName+"调出仓库和调入仓库不能相同")
                return
            }
            // The !! relies on isAddFlag having already rejected rows with a null quantity.
            calculateTotalCalloutQuantity = calculateTotalCalloutQuantity.add(item.calloutQuantity!!)
        }
        // The total is summed as BigDecimal. For example, 1.5 + 2.25 gives 3.75.
        inventoryAdjustmentSheetBean.calloutTotalQuantity = calculateTotalCalloutQuantity
        // The answer is handled by the returnInventoryAdjustmentSheetSaveBean observer.
        mViewModel!!.saveInventoryAdjustmentSheetData(this,inventoryAdjustmentSheetBean)
    }


    /**
     * Each branch matches one request code and acts only on RESULT_OK. Branches 1007, 1021, 1022
     * and the unit branch write to the lateinit popup fields, so they require that a popup has
     * been built.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /** 选择出库模板*/

        if (requestCode == 1024 && resultCode == RESULT_OK) {
            // getStringExtra(...).toString() turns a missing extra into the text "null" rather
            // than an empty string.
            voucherTemplateId = data!!.getStringExtra("voucherTemplateId").toString()
            voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()
            templateInvoiceType = data.getStringExtra("invoiceType").toString()
            val simpleEntrySimple = data.getStringExtra("simpleEntry").toString()
            addInventoryAdjustmentSheetAdapter.enableSimpleEntry(simpleEntrySimple!!)
            // The name is set before the multiple is set to "1". Because of that order, the
            // watcher runs resetNumView over the current rows before the template entries replace
            // them.
            mBinding.tvVoucherTemplateName.text = voucherTemplateName
            mBinding.tvOutAccountNumValue.isEnabled = true
            num = "1"
            mBinding.tvOutAccountNumValue.setText(num)
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility = View.VISIBLE
            // The answer rebuilds the whole row list in the returnVoucherTemplateEntry observer.
            mViewModel!!.getVoucherTemplateEntry(this,voucherTemplateId,templateInvoiceType,monthDateStr)
        }

        /** 选择仓库*/
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            // Sets the popup's out warehouse and clears the item views. Only the views are
            // cleared: mRecordsDTO, checkCmptIdCodeID and transferInWarehouseName keep their
            // values.
            val name = data!!.getStringExtra("name")
            whouseId = data!!.getStringExtra("whouseId").toString()
            tvWhouse.text = name
            addStorageFlag = true
            cleanItemView()
        }

        /** 条目选择调出仓库*/
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            val name = data!!.getStringExtra("name")
            whouseId= data!!.getStringExtra("whouseId").toString()

            val item = addInventoryAdjustmentSheetAdapter.data[index] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
            item.calloutWhouseId = whouseId
            item.calloutWhouseName = name
            item.whouseId = whouseId
            item.whouseName = name
            addInventoryAdjustmentSheetAdapter!!.notifyItemChanged(index)
        }



        /** 设置调入仓库Name*/
        if (requestCode == 1023 && resultCode == RESULT_OK) {
            // Sets the in-warehouse of the row recorded in index by the child-click listener. This
            // picker returns the name under "whouseName", while 1007 uses "name".
            val name = data!!.getStringExtra("whouseName")
            val id: String = data!!.getStringExtra("whouseId").toString()

            val item = addInventoryAdjustmentSheetAdapter.data[index] as InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO
            item.foldWhouseId = id
            item.foldWhouseName = name

            addInventoryAdjustmentSheetAdapter!!.notifyItemChanged(index)
        }


        /** 批量设置调入仓库*/
        if (requestCode == 1025 && resultCode == RESULT_OK) {
            val name = data!!.getStringExtra("whouseName")
            val id: String = data!!.getStringExtra("whouseId").toString()
            // The first loop stops at the first row whose out-warehouse equals the chosen
            // in-warehouse. No row is changed in that case.
            for (item in addInventoryAdjustmentSheetAdapter!!.data) {
                if (item!!.calloutWhouseId == id){
                    ToastUtils.showShort(item.checkCmptName+"调出仓库和调入仓库不能相同")
                    return
                }
            }
            for (item in addInventoryAdjustmentSheetAdapter!!.data) {
                item!!.foldWhouseId = id
                item.foldWhouseName = name
            }
            // The header shows the warehouse now applied to every row.
            mBinding.tvOutInventoryValue.text = name
            addInventoryAdjustmentSheetAdapter!!.notifyDataSetChanged()
        }



        /** 选择库存记录*/
        if (requestCode == 1021 && resultCode == RESULT_OK) {
            // Loads the picked stock record into mRecordsDTO and fills the popup views from it.
            // editSate goes back to true, so an edit popup's tvAdd will build the row from this
            // record.
            mRecordsDTO = data!!.getSerializableExtra("data") as InventoryAdjustmentSheetInventorysListBean.RecordsDTO
            if (!editSate){
                editSate = true
            }
            tvStockMsg.text = mRecordsDTO!!.checkCmptCode
            tvCodeName.text = mRecordsDTO!!.checkCmptName
            /** 规格*/
            edSpecification.text = mRecordsDTO!!.specs
            /** 首选出库单位*/
            if (!mRecordsDTO!!.prefDeliveryUnit.isNullOrEmpty()){
                edUnit.text = emptyString(mRecordsDTO!!.prefDeliveryUnit)
            }else{
                /** 基本单位*/
                edUnit.text = emptyString(mRecordsDTO!!.unit)
            }
            /** 数量*/
            if (mRecordsDTO!!.quantityBalance != null) {
                // The balance is shown with numberDigits decimals through getYLStr.
                edAvailableQuantity.text = getYLStr(mRecordsDTO!!.quantityBalance.toString())
            }

            val commColor = mRecordsDTO!!.commColor
            val commBrand = mRecordsDTO!!.commBrand
            // Brand colour and brand are treated as absent both when empty and when they hold the
            // literal text "null", and their rows are hidden in that case.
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
            // Setting this id lets the unit picker open for the popup.
            checkCmptIdCodeID = mRecordsDTO!!.checkCmptId.toString()
            if (mRecordsDTO!!.inventoryCategoryId != null) {
                inventoryCategoryId = mRecordsDTO!!.inventoryCategoryId.toString()
            }

        }

        /** 调入仓库*/
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            // The id and name are kept in fields because tvAdd and tvAgain read them when they
            // build a row.
            transferInWarehouseId = data!!.getStringExtra("whouseId").toString()
            transferInWarehouseName = data.getStringExtra("whouseName").toString()
            tvTransferInWarehouseMsg.setText(transferInWarehouseName)
        }

        /** 单位选择*/
        if (requestCode == ActivityResult && RESULT_OK == resultCode) {
            // The new unit name is shown at once, even if the quantity conversion below stops
            // early.
            val unit = data!!.getStringExtra("name")
            val unitRate = data!!.getStringExtra("unitRate")
            edUnit.text = StringUtil.setNullToNullStr(unit)
            val bseUnitQuantity = data!!.getStringExtra("basicUnitQuantity")

            // If either extra is missing, the available quantity keeps its old value while the
            // unit text has already changed.
            if (bseUnitQuantity.isNullOrEmpty())return
            if (unitRate.isNullOrEmpty())return

            // Converts the basic-unit quantity as basicUnitQuantity × (1 / unitRate) at
            // numberDigits. For example, 12 with rate 4 gives 1/4 = 0.25 and then 12 × 0.25 = 3.
            val multiplyBigDecimal2 = NumberFormatUtils.multiplyBigDecimal2(BigDecimal(bseUnitQuantity),NumberFormatUtils.divideBigDecimalNum(BigDecimal.ONE, BigDecimal(unitRate), numberDigits), numberDigits)
            edAvailableQuantity.text = (Utils.checkPoint(multiplyBigDecimal2.toString()))
        }

    }

    /**
     * Registers one observer for each view-model result. All UI updates after a request happen
     * here, on the main thread through LiveData.
     */
    override fun getData() {
        super.getData()
        /** 系统小数*/
        mViewModel.returnDigitsData().observe(this, Observer {
            // A code of 1 is handled as success, and any other code shows the response msg.
            if (it.code == 1) {
                (it.data as ArrayList<SystemDigitsBean>?)?.let { it1 ->
                    if(it1.size > 0){
                        it1.forEach { t ->
                            /**
                             * 单价小数点
                             */
                            if (t.categoryName == "单价"){
                                // The "单价" category sets priceDigits and the "数量" category sets
                                // numberDigits. An empty digits value leaves the current setting
                                // unchanged.
                                if (!t.decimalDigits.isNullOrEmpty()){
                                    priceDigits = t.decimalDigits.toInt()
                                }
                            }
                            /**
                             * 数量小数点
                             */
                            if (t.categoryName == "数量"){
                                if (!t.decimalDigits.isNullOrEmpty()){
                                    numberDigits = t.decimalDigits.toInt()
                                }
                            }
                        }
                        // The adapter gets the quantity digits and redraws all rows. Popup fields
                        // pick up numberDigits when the next popup is built.
                        addInventoryAdjustmentSheetAdapter!!.setNumberDigits(numberDigits)
                        addInventoryAdjustmentSheetAdapter!!.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        /** 根据日期获取调整单据单号*/
        mViewModel.returnInventoryAdjustmentSheetCalloutNumberBean().observe(this, Observer {
            // editFlag is true only after a save that did not close the screen. In that case the
            // form is cleared for the next document once the new number arrives.
            mBinding.tvNoMsg.text = it.data
            if (editFlag){
                resetDataView()
            }
        })

        /** 提交调整单据数据*/
        mViewModel.returnInventoryAdjustmentSheetSaveBean().observe(this, Observer {
            // With isFinishFlag set the screen closes. Otherwise editFlag is raised and a new
            // number is requested, and its observer then resets the form.
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                if (isFinishFlag) {
                    finish()
                } else {
                    editFlag = true
                   /** 获取调出单号*/
                    mViewModel.getInventoryAdjustmentSheetCalloutNumber(this, monthDateStr!!)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        // Replaces every row with the template's entries. Each row is marked isNoEdit and
        // isTemplInventory "1" and keeps its template amount in calloutQuantity2. Those marks lock
        // its warehouse and product in the edit popup and let the multiple rescale it.
        mViewModel.returnVoucherTemplateEntry().observe(this, Observer {
            val data = it.data as ArrayList<VoucherTemplateEntryBean>?
            if (it.code == 1){
                if (data != null) {
                    if (data.size > 0){
                        // Clearing mRecordsDTO means the next add popup's unit picker opens with
                        // the first title, "选择单位".
                        mRecordsDTO = null
                        inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                        for (item in data) {
                            val entryVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
                            entryVO.foldWhouseId = emptyString(item.foldWhouseId)
                            entryVO.foldWhouseName = emptyString(item.foldWhouseName)
                            entryVO.checkCmptId = emptyString(item.checkCmptId)
                            entryVO.checkCmptCode = emptyString(item.checkCmptCode)
                            entryVO.checkCmptName = emptyString(item.checkCmptName)
                            entryVO.specs = emptyString(item.specs)
                            entryVO.goodsUnit = emptyString(item.goodsUnit)
                            // Both the current quantity and the base quantity start from
                            // invoiceAmount. For example, "5" gives 5 and 5, and a multiple of 3
                            // later makes the row 15.
                            if (!item.invoiceAmount.isNullOrEmpty()){
                                entryVO.calloutQuantity = BigDecimal(item.invoiceAmount)
                                entryVO.calloutQuantity2 = BigDecimal(item.invoiceAmount)
                            }

                            entryVO.invoiceRemark = emptyString(item.invoiceRemark)
                            if (!item.supplierId.isNullOrEmpty()){
                                entryVO.supplierId = item.supplierId
                            }

                            entryVO.supplierName = emptyString(item.supplierName)
                            entryVO.commColor = emptyString(item.commColor)
                            entryVO.commBrand = emptyString(item.commBrand)
                            if (item.inventoryCategoryId != null){
                                entryVO.inventoryCategoryId = item.inventoryCategoryId!!.toLong()
                            }
                            entryVO.whouseId = emptyString(item.whouseId)
                            entryVO.whouseName = emptyString(item.whouseName)
                            // A template row's out warehouse is the entry's whouseId. The in
                            // warehouse comes from foldWhouseId.
                            entryVO.calloutWhouseId = emptyString(item.whouseId)
                            entryVO.calloutWhouseName = emptyString(item.whouseName)
                            if (!item.invoiceType.isNullOrEmpty()) {
                                entryVO.invoiceType = item.invoiceType
                            }else {
                                // When an entry has no invoiceType, the type returned with the
                                // chosen template is used.
                                entryVO.invoiceType = templateInvoiceType
                            }
                            entryVO.isNoEdit = true
                            entryVO.isTemplInventory = "1"
                            entryVO.voucherTemplateEntryId = emptyString(item.voucherTemplateEntryId)
                            entryVO.voucherTemplateId = emptyString(item.voucherTemplateId)
                            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(entryVO)
                        }
                        addInventoryAdjustmentSheetAdapter!!.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                        mBinding.tvNumber.setText("共" + inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条")
                    }else{
                        inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                        addInventoryAdjustmentSheetAdapter!!.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                    }
                }else{
                    inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                    addInventoryAdjustmentSheetAdapter!!.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                }
            }else{
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                addInventoryAdjustmentSheetAdapter!!.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            }

        })

        // Rebuilds the rows from the balance query sent by notice, and refreshes each row's
        // available quantity.
        mViewModel.returnQuantityBalanceBean().observe(this, Observer {
            val data = it.data as ArrayList<InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO>?
            if (data == null) {
                /** 清空*/
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            }else{
                // A copy is taken before clearing so that template flags and unit lists can be
                // carried over to the rebuilt rows.
                val oldList = ArrayList(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
                for (item in data) {
                    val entryVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
                    entryVO.foldWhouseId = item.foldWhouseId.toString()
                    entryVO.foldWhouseName = item.foldWhouseName
                    entryVO.checkCmptId = item.checkCmptId.toString()
                    entryVO.checkCmptCode = item.checkCmptCode
                    entryVO.checkCmptName = item.checkCmptName
                    entryVO.specs = item.specs
                    entryVO.goodsUnit = item.goodsUnit
                    if (item.availableQuantity != null) {
                        entryVO.availableQuantity = item.availableQuantity
                    }
                    // The quantity is capped at a positive available quantity. For example, 8
                    // requested with 5 available becomes 5. When nothing is available or the value
                    // is null, 8 is kept.
                    if (item.availableQuantity != null && item.availableQuantity.compareTo(BigDecimal(0)) > 0) {
                        //调库数量大于可用数量时取可用数量
                        if (item.calloutQuantity.compareTo(item.availableQuantity) > 0) {
                            entryVO.calloutQuantity = item.availableQuantity
                        } else {
                            entryVO.calloutQuantity = item.calloutQuantity
                        }
                    } else {
                        entryVO.calloutQuantity = item.calloutQuantity
                    }
                    entryVO.invoiceRemark = item.invoiceRemark
                    entryVO.invoiceType = item.invoiceType
                    if (item.supplierId != null) {
                        entryVO.supplierId = item.supplierId.toString()
                    }
                    entryVO.supplierName = item.supplierName
                    entryVO.commColor = item.commColor
                    entryVO.commBrand = item.commBrand
                    item.inventoryCategoryId?.let {
                        entryVO.inventoryCategoryId = item.inventoryCategoryId
                    }
                    item.calloutEntryId?.let {
                        entryVO.calloutEntryId = item.calloutEntryId
                    }
                    entryVO.whouseId = item.whouseId
                    entryVO.whouseName = item.whouseName
                    entryVO.invoiceType = item.invoiceType
                    entryVO.calloutWhouseId = emptyString(item.whouseId)
                    entryVO.calloutWhouseName = emptyString(item.whouseName)
                    entryVO.voucherTemplateEntryId = emptyString(item.voucherTemplateEntryId)
                    entryVO.voucherTemplateId = emptyString(item.voucherTemplateId)
                    // Rows default to non-template. An old row with the same non-empty
                    // voucherTemplateEntryId restores isNoEdit, isTemplInventory and
                    // calloutQuantity2, so the multiple can still rescale it.
                    entryVO.isTemplInventory = "0"
                    val oldTemplateRow = oldList.firstOrNull { old -> !old.voucherTemplateEntryId.isNullOrEmpty() && old.voucherTemplateEntryId == entryVO.voucherTemplateEntryId }
                    if (oldTemplateRow != null) {
                        entryVO.isNoEdit = oldTemplateRow.isNoEdit
                        entryVO.isTemplInventory = oldTemplateRow.isTemplInventory
                        entryVO.calloutQuantity2 = oldTemplateRow.calloutQuantity2
                    }
                    // The unit list is taken from the first old row that has the same item id and
                    // a non-null list, so the edit popup's unit picker can offer it.
                    entryVO.cwZwclMeterUnitList = oldList.firstOrNull { old -> old.checkCmptId == entryVO.checkCmptId && old.cwZwclMeterUnitList != null }?.cwZwclMeterUnitList
                    inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(entryVO)
                }
                addInventoryAdjustmentSheetAdapter!!.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                mBinding.tvNumber.setText("共" +  inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条")
            }
        })
    }

    /** 添加完成之后重置数据*/
    fun resetDataView() {
        // Clears editFlag first so that the reset happens once for each save that did not close
        // the screen.
        editFlag = false
        whouseId = ""
        tvWhouse.text = ""
        mBinding.tvSummaryMsg.text = null
        /** 清空数据*/
        inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.clear()
        // All rows are cleared. The date, the template selection and the multiple stay as they
        // were.
        addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
        /** 设置数量*/
        mBinding.tvNumber.text = "共0条"
        addUnitFlag = false
        addStorageFlag = false
    }


    /**
     * 编辑条目弹窗
     */
    private fun setPopupWindow(entryList: InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO,  position: Int) {
        // Builds a new edit popup and points all shared view fields at it. The popup is filled
        // from the tapped row, the row is loaded into mRecordsDTO, and tvAdd replaces the row at
        // position.
        itemPosition = position
        val view = LayoutInflater.from(this).inflate(R.layout.add_inventory_adjustment_sheet_popupwindow, null, false)
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        // Must follow the creation of mpopCompany, since it configures that instance.
        initPopuwindowSet()

        val LlDiss = view.findViewById<LinearLayout>(R.id.LL_diss)!!
        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val Rl_code = view.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val rl_transfer_in_warehouse = view.findViewById<RelativeLayout>(R.id.rl_transfer_in_warehouse)!!
        val edRemark = view.findViewById<EditText>(R.id.edRemark)!!
        // tvWhouse and the fields set in initPopuwindowView must be bound before any of them is
        // filled or given a listener below.
        tvWhouse = view.findViewById<TextView>(R.id.tv_transfer_out_warehouse_value)
        initPopuwindowView(view)
        val tvAgain = view.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)!!

        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LlDiss.setOnClickListener {
            mpopCompany.dismiss()
        }

        /** 隐藏可用数量*/
        val rl_available_quantity = view.findViewById<RelativeLayout>(R.id.rl_available_quantity)!!
        val view_remaining_amount_line = view.findViewById<View>(R.id.view_remaining_amount_line)!!
        // The available-quantity row is hidden, but edAvailableQuantity still receives text and
        // the unit branch still recalculates it.
        rl_available_quantity.visibility = View.GONE
        view_remaining_amount_line.visibility = View.GONE

        /** 回显选中条目的数据*/
        checkCmptIdCodeID = emptyString(entryList.checkCmptId)

        // The edit popup only replaces its row, so the add-again button is hidden.
        tvAgain.visibility = View.GONE

        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit
        // getYLStr rounds to numberDigits. With 0 digits, 2.5 is shown as "3", and tvAdd reads
        // that text back as the new quantity.
        edAdjustmentQuantity.setText(getYLStr(entryList.calloutQuantity.toString()))
        if (entryList.availableQuantity != null) {
            edAvailableQuantity.text = getYLStr(entryList.availableQuantity.toString())
        }
        // These fields feed tvAdd. Without a new pick, the row keeps its own in and out
        // warehouses.
        transferInWarehouseId = emptyString(entryList.foldWhouseId)
        transferInWarehouseName = emptyString(entryList.foldWhouseName)
        tvTransferInWarehouseMsg.text = emptyString(entryList.foldWhouseName)
        whouseId = emptyString(entryList.whouseId)
        tvWhouse.text = emptyString(entryList.whouseName)

        if (entryList.invoiceRemark != null) {
            edRemark.setText(entryList.invoiceRemark)
        }

        val commBrand = entryList.commBrand
        if (!commBrand.isNullOrEmpty()){
            viewBrandLine.visibility = View.VISIBLE
            rlBrand.visibility = View.VISIBLE
            tvBrand.text = commBrand
        }else{
            viewBrandLine.visibility = View.GONE
            rlBrand.visibility = View.GONE
        }

        val commColor = entryList.commColor
        if (!commColor.isNullOrEmpty()){
            viewBrandColorLine.visibility = View.VISIBLE
            rlBrandcolor.visibility = View.VISIBLE
            tvBrandColor.text = commColor
        }else{
            viewBrandColorLine.visibility = View.GONE
            rlBrandcolor.visibility = View.GONE
        }

        // Loads the row into mRecordsDTO so that tvAdd's mRecordsDTO!! reads succeed. An existing
        // mRecordsDTO is reused, and any field skipped by initEditData keeps its earlier value.
        initEditData(entryList)

        /** 选择调出仓库*/
        tvWhouse.setOnClickListener {
            // Template rows cannot change their out warehouse.
            if (entryList.isNoEdit || entryList.isTemplInventory == "1")return@setOnClickListener
            val intent = Intent(this@ActivityAddInventoryAdjustmentSheetDetails, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, 1007)
        }

        /** 选择品名*/
        Rl_code.setOnClickListener {
            if (entryList.isNoEdit || entryList.isTemplInventory == "1")return@setOnClickListener
            // A product can only be picked once an out warehouse is shown, because the picker is
            // given whouseId.
            if (tvWhouse.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.select_warehouse_please2)
                return@setOnClickListener
            }
            val intent = Intent(this@ActivityAddInventoryAdjustmentSheetDetails, ActivityInventoryAdjustmentSheetSelectInventory::class.java)
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("monthDateStr", monthDateStr)
            startActivityForResult(intent, 1021)
        }

        /** 调入仓库*/
        rl_transfer_in_warehouse.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1022)
        }


        /** 选择单位*/
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNullOrEmpty()) return@setOnClickListener
            if (tvCodeName.text.toString().isNullOrEmpty()) return@setOnClickListener
            val intent = Intent(this, ActivitySelectInventoryAdjustmentUnitsOptionBox::class.java)
            // Template rows get the "选择单位" title. Other rows get "选择单位2" plus their stored unit
            // list, and dataNull tells the picker whether that list was sent.
            if (entryList.isNoEdit || entryList.isTemplInventory == "1"){
                intent.putExtra("title", "选择单位")
            }else{
                intent.putExtra("title", "选择单位2")
                if (entryList.cwZwclMeterUnitList != null){
                    val bundle = Bundle()
                    bundle.putSerializable("data", entryList.cwZwclMeterUnitList as Serializable)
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

        /** 添加返回*/
        tvAdd.setOnClickListener {
            // A row is accepted only with a product code shown, a non-empty and non-zero quantity
            // and an in-warehouse name.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            /** 数量判空*/
            if (edAdjustmentQuantity.getText().isNullOrEmpty()) {
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            if (edAdjustmentQuantity.getText().toString().toDouble() == 0.0) {
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            /** 选择调入仓库*/
            if (transferInWarehouseName.isEmpty()) {
                ToastUtils.showShort("请选择调入仓库")
                return@setOnClickListener
            }
            // True means a new stock item was picked in this popup, so item data comes from
            // mRecordsDTO; false rebuilds the row from the original entry.
            if (editSate == true){
                /** 调库明细*/
                val entryVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
                /** 添加调入仓库*/
                entryVO.foldWhouseId = transferInWarehouseId
                entryVO.foldWhouseName = transferInWarehouseName
                /** 库存相关信息*/
                entryVO.checkCmptId =  mRecordsDTO!!.checkCmptId.toString()
                entryVO.checkCmptCode = mRecordsDTO!!.checkCmptCode
                entryVO.checkCmptName = mRecordsDTO!!.checkCmptName
                entryVO.specs = mRecordsDTO!!.specs
                //调整单位
                entryVO.goodsUnit = emptyString(edUnit.text.toString())
                //调整数量
                val str = edAdjustmentQuantity.text.toString()
                entryVO.calloutQuantity = BigDecimal(str)
                if (mRecordsDTO!!.quantityBalance != null) {
                    entryVO.availableQuantity = BigDecimal(mRecordsDTO!!.quantityBalance.toString())
                }
                entryVO.invoiceRemark = edRemark.text.toString()
                entryVO.invoiceType = mRecordsDTO!!.invoiceType
                if (mRecordsDTO!!.supplierId != null) {
                    entryVO.supplierId = mRecordsDTO!!.supplierId.toString()
                }
                entryVO.supplierName = mRecordsDTO!!.supplierName
                entryVO.commColor = mRecordsDTO!!.commColor
                entryVO.commBrand = mRecordsDTO!!.commBrand
                if (mRecordsDTO!!.inventoryCategoryId != null) {
                    entryVO.inventoryCategoryId = mRecordsDTO!!.inventoryCategoryId!!.toLong()
                }

                // Template flags, the base quantity and the out warehouse are copied from the
                // original row first.
                entryVO.isNoEdit = entryList.isNoEdit
                entryVO.isTemplInventory = entryList.isTemplInventory
                entryVO.invoiceType = entryList.invoiceType
                entryVO.calloutQuantity2 = entryList.calloutQuantity2
                entryVO.whouseId = entryList.whouseId
                entryVO.whouseName = entryList.whouseName
                entryVO.calloutWhouseId = entryList.calloutWhouseId
                entryVO.calloutWhouseName = entryList.calloutWhouseName
                // Only rows that are not template rows take the out warehouse currently shown in
                // the popup.
                if (!entryVO.isNoEdit){

                    entryVO.whouseId = whouseId
                    entryVO.whouseName = tvWhouse.text.toString()
                    entryVO.calloutWhouseId = whouseId
                    entryVO.calloutWhouseName = tvWhouse.text.toString()

                }

                entryVO.invoiceType = entryList.invoiceType
                entryList.calloutEntryId?.let {
                    entryVO.calloutEntryId = entryList.calloutEntryId
                }
                entryVO.voucherTemplateEntryId = emptyString(entryList.voucherTemplateEntryId)
                entryVO.voucherTemplateId = emptyString(entryList.voucherTemplateId)


                // The new row replaces the entry at the position captured when the popup was
                // opened.
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.set(position,entryVO)
            }else{
                /** 调库明细*/
                val entryVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
                /** 添加调入仓库*/
                entryVO.foldWhouseId = transferInWarehouseId
                entryVO.foldWhouseName = transferInWarehouseName
                /** 库存相关信息*/
                entryVO.checkCmptId =  entryList.checkCmptId.toString()
                entryVO.checkCmptCode = entryList.checkCmptCode
                entryVO.checkCmptName = entryList.checkCmptName
                entryVO.specs = entryList.specs
                //调整单位
                entryVO.goodsUnit = edUnit.text.toString()
                //调整数量
                val str = edAdjustmentQuantity.text.toString()
                entryVO.calloutQuantity = BigDecimal(str)
                // mRecordsDTO was loaded from this row by initEditData, and the available quantity
                // is taken from the row itself.
                if (mRecordsDTO!!.quantityBalance != null) {
                    entryVO.availableQuantity = entryList.availableQuantity
                }
                entryVO.invoiceRemark = edRemark.text.toString()
                entryVO.invoiceType = entryList.invoiceType
                if (mRecordsDTO!!.supplierId != null) {
                    entryVO.supplierId = entryList.supplierId.toString()
                }
                entryVO.supplierName = entryList.supplierName
                entryVO.commColor = entryList.commColor
                entryVO.commBrand = entryList.commBrand
                if (entryList.inventoryCategoryId != null) {
                    entryVO.inventoryCategoryId = entryList.inventoryCategoryId
                }


                entryVO.isNoEdit = entryList.isNoEdit
                entryVO.isTemplInventory = entryList.isTemplInventory
                entryVO.invoiceType = entryList.invoiceType
                entryVO.calloutQuantity2 = entryList.calloutQuantity2
                entryVO.whouseId = entryList.whouseId
                entryVO.whouseName = entryList.whouseName
                entryVO.calloutWhouseId = entryList.calloutWhouseId
                entryVO.calloutWhouseName = entryList.calloutWhouseName
                if (!entryVO.isNoEdit){
                    entryVO.whouseId = whouseId
                    entryVO.whouseName = tvWhouse.text.toString()
                    entryVO.calloutWhouseId = whouseId
                    entryVO.calloutWhouseName = tvWhouse.text.toString()
                }

                entryVO.invoiceType = entryList.invoiceType
                entryList.calloutEntryId?.let {
                    entryVO.calloutEntryId = entryList.calloutEntryId
                }
                entryVO.voucherTemplateEntryId = emptyString(entryList.voucherTemplateEntryId)
                entryVO.voucherTemplateId = emptyString(entryList.voucherTemplateId)

                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.set(position,entryVO)
            }
            // The adapter is reloaded, the count label is updated and the popup closes.
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            mBinding.tvNumber.text = "共" + inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条"
            mpopCompany.dismiss()
        }

        val edAdjustmentQuantity2 = edAdjustmentQuantity
        // The quantity field gets the current numberDigits through CursorUtils.setDecimal.
        CursorUtils.setDecimal(edAdjustmentQuantity2, numberDigits)

        val loc = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(loc)
        // The full-screen popup is shown with bottom gravity.
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /** 调整数量变化比较*/
    private fun editTextAddTextChangedListener(edAdjustmentQuantity: EditText?) {
        // Caps a typed quantity at the available quantity when that is above zero. For example,
        // with 5 available, typing 7 is replaced by "5". That setText fires the watcher again with
        // 5, which is not greater, so it stops. Only the add popup attaches this watcher.
        edAdjustmentQuantity?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) return
                if (edAvailableQuantity.text.toString().isEmpty()) return
                // Returns early for an empty available quantity and for the "默认获取" text, and below
                // for a lone "-" or ".", so BigDecimal is only built from other text.
                if (edAvailableQuantity.text == "默认获取") return
                /** 剩余库存数量*/
                val availableQuantity = BigDecimal(edAvailableQuantity.text.toString())
                if (s.toString() == "-" || s.toString() == ".") return
                val bitDecimal = BigDecimal(s.toString())
                /** 可用数量大于0*/
                if (NumberFormatUtils.compareToBigDecimal(availableQuantity,BigDecimal.ZERO) == 1) {
                    //输入数量大于可用数量时取可用数量
                    if (bitDecimal.compareTo(availableQuantity) > 0) {
                        edAdjustmentQuantity?.setText("" + availableQuantity)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /** 初始化Edit数据*/
    private fun initEditData(entryList: InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO) {
        // Copies the row into mRecordsDTO, creating one if needed. Item id, code and name are
        // copied only when the id is non-empty, and balance and supplier only when present.
        if (mRecordsDTO == null) {
            mRecordsDTO = InventoryAdjustmentSheetInventorysListBean.RecordsDTO()
        }
        /** 库存相关信息*/
        if (!entryList.checkCmptId.isNullOrEmpty()){
            mRecordsDTO!!.checkCmptId =  entryList.checkCmptId!!.toInt()
            mRecordsDTO!!.checkCmptCode = entryList.checkCmptCode
            mRecordsDTO!!.checkCmptName = entryList.checkCmptName
        }
        mRecordsDTO!!.specs = emptyString(entryList.specs)
        mRecordsDTO!!.unit = emptyString(entryList.goodsUnit)
        if (entryList.availableQuantity != null) {
            mRecordsDTO!!.quantityBalance = entryList.availableQuantity!!.toDouble()
        }
        mRecordsDTO!!.invoiceType = emptyString(entryList.invoiceType)
        if (entryList.supplierId != null) {
            mRecordsDTO!!.supplierId = entryList.supplierId!!.toInt()
        }
        mRecordsDTO!!.supplierName = emptyString(entryList.supplierName)
        mRecordsDTO!!.commColor = emptyString(entryList.commColor)
        mRecordsDTO!!.commBrand = emptyString(entryList.commBrand)

        mRecordsDTO!!.voucherTemplateEntryId = emptyString(entryList.voucherTemplateEntryId)
        mRecordsDTO!!.voucherTemplateId = emptyString(entryList.voucherTemplateId)
    }

    private fun initPopuwindowSet() {
        // softInputMode is assigned twice, and the second assignment, ADJUST_RESIZE, is the one
        // that stays. The background drawable together with focusable and outside-touchable lets
        // taps outside and the back key dismiss the popup.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
    }

    /**
     * 清空Item 数据
     */
    private fun cleanItemView() {
        // Clears only the item views. The fields behind them are left as they are.
        tvStockMsg.text = ""
        tvCodeName.text = ""
        edSpecification.text = ""
        edUnit.text = ""
        edAvailableQuantity.text = ""
        tvTransferInWarehouseMsg.text = ""
        tvBrand.text = ""
        tvBrandColor.text = ""
        edAdjustmentQuantity?.setText("")
    }
    /**
     * Rebinds the shared lateinit view fields to the views of the given popup. Every popup build
     * has to call this before those fields are used, and after the popup closes they still point
     * to its views.
     */
    private fun initPopuwindowView(view: View) {
        /** 库存编号*/
        tvStockMsg = view.findViewById<TextView>(R.id.tv_stock_msg)
        /** 品名*/
        tvCodeName = view.findViewById<TextView>(R.id.tv_code_name)
        /** 规格*/
        edSpecification = view.findViewById<TextView>(R.id.ed_specification)
        /** 单位*/
        edUnit = view.findViewById<TextView>(R.id.ed_unit)
        /** 剩余数量*/
        edAvailableQuantity = view.findViewById<TextView>(R.id.ed_available_quantity)
        /** 调入仓库*/
        tvTransferInWarehouseMsg = view.findViewById<TextView>(R.id.tv_transfer_in_warehouse_msg)
        /** 品牌*/
        tvBrand = view.findViewById<TextView>(R.id.ed_brand)
        /** 品牌颜色*/
        tvBrandColor = view.findViewById<TextView>(R.id.ed_brand_color)

        /** 线条品牌颜色*/
        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)
        /** 线条品牌*/
        viewBrandLine = view.findViewById(R.id.view_brand_line)

        /** 品牌颜色*/
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)
        /** 品牌*/
        rlBrand = view.findViewById(R.id.rl_brand)

        /** 调整数量*/
        edAdjustmentQuantity = view.findViewById(R.id.ed_adjustment_quantity)
    }

    /**
     * Builds a new add popup. tvAdd appends a row and closes; tvAgain appends a row and keeps the
     * popup open. mRecordsDTO is not reset here, so it holds whatever record was last loaded.
     */
    private fun setAddPopupWindow() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.add_inventory_adjustment_sheet_popupwindow, null, false)
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        initPopuwindowSet()

        val LlDiss = view.findViewById<LinearLayout>(R.id.LL_diss)!!
        val Rl_code = view.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val rl_transfer_in_warehouse = view.findViewById<RelativeLayout>(R.id.rl_transfer_in_warehouse)!!
        val tvAgain = view.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)!!
        val edRemark = view.findViewById<EditText>(R.id.edRemark)!!

        tvWhouse = view.findViewById<TextView>(R.id.tv_transfer_out_warehouse_value)

        initPopuwindowView(view)
        /** 隐藏可用数量*/
        val rl_available_quantity = view.findViewById<RelativeLayout>(R.id.rl_available_quantity)!!
        val view_remaining_amount_line = view.findViewById<View>(R.id.view_remaining_amount_line)!!
        rl_available_quantity.visibility = View.GONE
        view_remaining_amount_line.visibility = View.GONE

        /** 添加输入事件*/
        editTextAddTextChangedListener(edAdjustmentQuantity)

        tvDismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        LlDiss.setOnClickListener {
            mpopCompany.dismiss()
        }

        /** 选择调出仓库*/
        tvWhouse.setOnClickListener {
            // Unlike the edit popup, the out warehouse can always be changed here.
            val intent = Intent(this@ActivityAddInventoryAdjustmentSheetDetails, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, 1007)
        }

        /** 选择品名*/
        Rl_code.setOnClickListener {
            if (tvWhouse.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.select_warehouse_please2)
                return@setOnClickListener
            }
            val intent = Intent(this@ActivityAddInventoryAdjustmentSheetDetails, ActivityInventoryAdjustmentSheetSelectInventory::class.java)
            intent.putExtra("whouseId", whouseId)
            intent.putExtra("monthDateStr", monthDateStr)
            startActivityForResult(intent, 1021)
        }

        /** 调入仓库*/
        rl_transfer_in_warehouse.setOnClickListener {
            val intent = Intent(this, ActivityPaymentOrReceiptOrderOptionBox::class.java)
            intent.putExtra("title", "选择仓库")
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1022)
        }


        /** 选择单位*/
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNullOrEmpty()) return@setOnClickListener
            if (tvCodeName.text.toString().isNullOrEmpty()) return@setOnClickListener
            val intent = Intent(this, ActivitySelectInventoryAdjustmentUnitsOptionBox::class.java)
            // A null mRecordsDTO gets the first title. Otherwise its stored unit list is sent,
            // with dataNull marking whether a list is present.
            if (mRecordsDTO == null) {
                intent.putExtra("title", "选择单位")
            } else {
                intent.putExtra("title", "选择单位2")
                if (mRecordsDTO!!.cwZwclMeterUnitList != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", mRecordsDTO!!.cwZwclMeterUnitList as Serializable)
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
        /** 添加返回*/
        tvAdd.setOnClickListener {
            // These checks are the same as the edit popup's, and the add-again button repeats
            // them.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            /** 数量判空*/
            if ( edAdjustmentQuantity.getText().isNullOrEmpty()) {
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            if (edAdjustmentQuantity.getText().toString().toDouble() == 0.0) {
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            /** 选择调入仓库*/
            if (transferInWarehouseName.isEmpty()) {
                ToastUtils.showShort("请选择调入仓库")
                return@setOnClickListener
            }
            /** 调库明细*/
            val entryVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
            /** 添加调入仓库*/
            entryVO.foldWhouseId = transferInWarehouseId
            entryVO.foldWhouseName = transferInWarehouseName
            //库存相关信息
            entryVO.checkCmptId =  mRecordsDTO!!.checkCmptId.toString()
            entryVO.checkCmptCode = mRecordsDTO!!.checkCmptCode
            entryVO.checkCmptName = mRecordsDTO!!.checkCmptName
            entryVO.specs = mRecordsDTO!!.specs
            //调整单位
            entryVO.goodsUnit = emptyString(edUnit.text.toString())
            //调整数量
            val str = edAdjustmentQuantity.text.toString()
            entryVO.calloutQuantity = BigDecimal(str)
            if (mRecordsDTO!!.quantityBalance != null) {
                entryVO.availableQuantity = BigDecimal(mRecordsDTO!!.quantityBalance.toString())
            }
            entryVO.invoiceRemark = edRemark.text.toString()
            entryVO.invoiceType = mRecordsDTO!!.invoiceType
            if (mRecordsDTO!!.supplierId != null) {
                entryVO.supplierId = mRecordsDTO!!.supplierId.toString()
            }
            entryVO.supplierName = mRecordsDTO!!.supplierName
            entryVO.commColor = mRecordsDTO!!.commColor
            entryVO.commBrand = mRecordsDTO!!.commBrand

            // A hand-added row takes the out warehouse shown in the popup, both as whouseId and as
            // calloutWhouseId.
            entryVO.whouseId = whouseId
            entryVO.whouseName = tvWhouse.text.toString()
            entryVO.calloutWhouseId = whouseId
            entryVO.calloutWhouseName = tvWhouse.text.toString()

            entryVO.invoiceType = mRecordsDTO!!.invoiceType
            mRecordsDTO!!.calloutEntryId?.let {
                entryVO.calloutEntryId = mRecordsDTO!!.calloutEntryId
            }

            // While a template is shown, a hand-added row borrows voucherTemplateId from the first
            // row. voucherTemplateEntryId stays unset, so a balance refresh does not match the row
            // as a template row.
            if (mBinding.tvVoucherTemplateName.text.toString().isNotEmpty()){
                if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size > 0){
                    entryVO.voucherTemplateId = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.get(0).voucherTemplateId
                }

            }
            // The unit list is kept on the row so that a later edit can offer it to the unit
            // picker.
            entryVO.cwZwclMeterUnitList = mRecordsDTO!!.cwZwclMeterUnitList
                /** 添加数据*/
                inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(entryVO)
                addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
                mBinding.tvNumber.text = "共" + inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条"
                mpopCompany.dismiss()
                return@setOnClickListener

        }

        /** 再来一条*/
        tvAgain.setOnClickListener {
            // Builds a row the same way as tvAdd, but also copies the template ids from
            // mRecordsDTO before the first-row override. It leaves the popup open with its fields
            // filled, so several similar rows can be entered.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            /** 数量判空*/
            if ( edAdjustmentQuantity.getText().isNullOrEmpty()) {
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            if (edAdjustmentQuantity.getText().toString().toDouble() == 0.0) {
                ToastUtils.showShort("请填写调库数量")
                return@setOnClickListener
            }

            /** 选择调入仓库*/
            if (transferInWarehouseName.isEmpty()) {
                ToastUtils.showShort("请选择调入仓库")
                return@setOnClickListener
            }
            /** 调库明细*/
            val entryVO = InventoryAdjustmentSheet2Bean.CwZwclCalloutInvoicesEntryVO()
            /** 添加调入仓库*/
            entryVO.foldWhouseId = transferInWarehouseId
            entryVO.foldWhouseName = transferInWarehouseName
            //库存相关信息
            entryVO.checkCmptId =  mRecordsDTO!!.checkCmptId.toString()
            entryVO.checkCmptCode = mRecordsDTO!!.checkCmptCode
            entryVO.checkCmptName = mRecordsDTO!!.checkCmptName
            entryVO.specs = mRecordsDTO!!.specs
            //调整单位
            entryVO.goodsUnit = emptyString(edUnit.text.toString())
            //调整数量
            val str = edAdjustmentQuantity.text.toString()
            entryVO.calloutQuantity = BigDecimal(str)
            if (mRecordsDTO!!.quantityBalance != null) {
                entryVO.availableQuantity = BigDecimal(mRecordsDTO!!.quantityBalance.toString())
            }
            entryVO.invoiceRemark = edRemark.text.toString()
            entryVO.invoiceType = mRecordsDTO!!.invoiceType
            if (mRecordsDTO!!.supplierId != null) {
                entryVO.supplierId = mRecordsDTO!!.supplierId.toString()
            }
            entryVO.supplierName = mRecordsDTO!!.supplierName
            entryVO.commColor = mRecordsDTO!!.commColor
            entryVO.commBrand = mRecordsDTO!!.commBrand

            entryVO.whouseId = whouseId
            entryVO.whouseName = tvWhouse.text.toString()
            entryVO.calloutWhouseId = whouseId
            entryVO.calloutWhouseName = tvWhouse.text.toString()

            entryVO.voucherTemplateEntryId = mRecordsDTO!!.voucherTemplateEntryId
            entryVO.voucherTemplateId = mRecordsDTO!!.voucherTemplateId

            if (mBinding.tvVoucherTemplateName.text.toString().isNotEmpty()){
                if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size > 0){
                    entryVO.voucherTemplateId = inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.get(0).voucherTemplateId
                }

            }

            entryVO.cwZwclMeterUnitList = mRecordsDTO!!.cwZwclMeterUnitList

            inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.add(entryVO)
            addInventoryAdjustmentSheetAdapter.setNewData(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            mBinding.tvNumber.text = "共" + inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size + "条"
            ToastUtils.showShort("新增成功")

        }
        val edAdjustmentQuantity2 = edAdjustmentQuantity
        CursorUtils.setDecimal(edAdjustmentQuantity2, numberDigits)

        val loc = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(loc)
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Layout inflated by the base class for this screen.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_inventory_adjustment_sheet_details
    }

    override fun setTitle(): Int {
        return R.string.add_inventory_adjustment_sheet
    }

    /**
     * A new date updates the shown date and monthDateStr and requests a new number. When rows
     * exist, it also copies them into inventoryVO with the new period and asks for their balances,
     * which the returnQuantityBalanceBean observer applies.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        /** 根据时间获取单号和库存结存*/
        monthDateStr = getTimeMonth(date)
        mViewModel.getInventoryAdjustmentSheetCalloutNumber(this,monthDateStr!!)
        if (inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList.size > 0){
            inventoryAdjustmentSheetBean.period = monthDateStr
            inventoryAdjustmentSheetBean.inventoryVO.clear()
            inventoryAdjustmentSheetBean.inventoryVO.addAll(inventoryAdjustmentSheetBean.cwZwclCalloutInvoicesEntryList)
            // Gson serializes the whole bean, including both the row list and inventoryVO, into a
            // JSON request body.
            val json = Gson().toJsonTree(inventoryAdjustmentSheetBean).toString()
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            mViewModel.getQuantityBalance(this,body)
        }
    }

    /**
     *  年月日
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats as yyyy-MM-dd. The same string is written to calloutDate on submit.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     *  年月
     */
    fun getTimeMonth(date: Date):String{
        // Formats as yyyy-MM, the period key used by the number and balance requests.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }



    /**
     * 年月日 时分秒
     */
    fun getDateTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    /**
     * 按数量小数位数格式化
     */
    private fun getYLStr(msg: String): String {
        if (msg.isNullOrEmpty() || msg == "null") return "0"
        val s = msg.toDouble()

        return String.format("%." + numberDigits + "f", s)
    }





}
