/*
 * Shows the stock-check summary for one warehouse, stock type and period, and lets the user edit
 * counted quantities and submit them. initView reads the required Intent extras, and initData
 * starts three ViewModel requests. The observers in getData fill the shared lists arrayBean (table
 * rows), summaryList (all items) and summaryListBean (the items shown in the picker). The picker
 * popup narrows the table to one item through checkCmptId. Both buttons turn the adapter's edited
 * rows into a JSON array and post it with UpdateById, whose observer then reloads the table.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryRecordEditBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetTableEditeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.SummaryPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddSaveCheckBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryListBeans
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryBean
import com.google.gson.Gson

import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 盘点记录的汇总表
 */
class ActivityInventoryRecordEdit : BaseFeatureActivity<ActivityInventoryRecordEditBinding, SummaryPresenter>() {
    lateinit var mpopCompany: PopupWindow//选择品名弹窗
    lateinit var inventorySheetAdapter: InventorySheetAdapter//选择品名
    /**
     * Becomes "2" when the first loaded row reports status "2", and nothing in this class sets it
     * back. While it is "2", both submit methods show a toast and return without sending.
     */
    private var checkStatus = "1"
    private var period = ""
    private var invTypeCode = ""
    private var whouseId = ""
    /**
     * Starts empty, which loads every item. The picker sets it to the selected item's id, and each
     * submitted row then carries this same id as an Int.
     */
    private var checkCmptId = ""
    private var invCheckId = ""
    /**
     * Stays false until the first temporary save. After that, updateTemporaryStorage takes its
     * second branch and the save-record observer rebuilds the table from invertoryList.
     */
    private var invertoryFlag = false
    /**
     * Index of the row whose unit onActivityResult overwrites. It starts at 0.
     */
    private var mIndex = 0
    override fun initViewModel(): SummaryPresenter {
        return ViewModelProvider(this).get(SummaryPresenter::class.java)
    }

    override fun getLayoutRes(): Int =
            R.layout.activity_inventory_record_edit

    override fun setTitle(): Int =
            R.string.inventory_type_list_edit

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // The !! on these four extras makes the Activity throw at start-up when any of them is
        // missing. The two name extras below may be null and are only shown as text.
        period = intent.getStringExtra("period")!!
        invTypeCode = intent.getStringExtra("invTypeCode")!!
        whouseId = intent.getStringExtra("whouseId")!!
        invCheckId = intent.getStringExtra("invCheckId")!!
        mBinding.tvWarehouse.text = intent.getStringExtra("whouseName")
        mBinding.tvStockType.text = intent.getStringExtra("invTypeName")
        mBinding.tvTabName.text = period
    }

    override fun initData() {
        super.initData()
        // The table adapter is created before the requests below are sent, because the observers
        // in getData write into it.
        summaryTableAdapter = InventorySheetTableEditeAdapter(R.layout.item_inventory_sheet)
        mBinding.recyclerView.adapter = summaryTableAdapter
        summaryTableAdapter.emptyView = emptyView
        summaryTableAdapter.setActivity(this)
        // The three requests run independently. Their results arrive through the LiveData observed
        // in getData, so the table can load before the decimal-digit settings do.
        mViewModel.getDigitsData(this)
        // checkSupplierId is declared further down but set at construction, so it is already ""
        // here.
        mViewModel
                .getInventoryCheckAll(this, whouseId, invTypeCode, checkSupplierId)
        // checkCmptId is still "" at this point, so the first load is not narrowed by the picker.
        mViewModel
                .pageCheckDetails(this, period, checkCmptId, invTypeCode, whouseId, invCheckId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnDigitsData().observe(this) {
            // Only a response with code 1 and a non-empty list reaches the adapter. Otherwise the
            // defaults priceDigits 4 and numberDigits 0 stay in effect and the adapter is left
            // unchanged.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    for (bean in it.data!!) {
                        if (bean.categoryName == "单价") {
                            // An empty decimalDigits leaves the current value. A non-numeric one
                            // makes parseInt throw NumberFormatException. For example, "2" sets
                            // priceDigits to 2.
                            if (bean.decimalDigits != null && bean.decimalDigits.isNotEmpty()) {
                                priceDigits = Integer.parseInt(bean.decimalDigits)
                            }
                        }

                        if (bean.categoryName == "数量") {
                            if (bean.decimalDigits != null && bean.decimalDigits.isNotEmpty()) {
                                numberDigits = Integer.parseInt(bean.decimalDigits)
                            }
                        }
                    }

                    // The digit counts are pushed to the adapter and then notifyDataSetChanged
                    // redraws rows that are already bound.
                    summaryTableAdapter.setPriceDigits(priceDigits)
                    summaryTableAdapter.setNumberDigits(numberDigits)
                    summaryTableAdapter.setBookId(AppSPUtils.getBooksId())
                    summaryTableAdapter.notifyDataSetChanged()

                }
            } else ToastUtils.showShort(it.msg)

        }

        mViewModel.returnSelectInventoryBean().observe(this) {
            if (it != null) {
                // summaryList keeps the full item list for the picker. summaryListBean is the copy
                // the picker filters and shows, so both are refilled together. A null data field
                // here throws.
                summaryList.clear()
                summaryListBean.clear()
                summaryListBean.addAll(it.data!!)
                summaryList.addAll(it.data!!)
            }
        }

        mViewModel.returnPageCheckDetailsBean().observe(this) {
            // arrayBean holds its own copy of the rows, but the adapter receives the response list
            // itself. The submit methods pair the two by index.
            arrayBean.clear()
            arrayBean.addAll(it.data!!)
            summaryTableAdapter.setNewData(it.data)
            // Only the first row's status is checked. Status "2" greys out both buttons and locks
            // submitting.
            if (arrayBean.isNotEmpty() && arrayBean[0].checkStatus == "2") {
                checkStatus = "2"
                mBinding.tvTemporaryStorage.setTextColor(Color.parseColor("#CCCCCC"))
                mBinding.tvEnd.setTextColor(Color.parseColor("#ffffff"))
                mBinding.tvEnd.setBackgroundColor(Color.parseColor("#CCCCCC"))

            }

        }

        mViewModel.returnUpdateById().observe(this) {
            ToastUtils.showShort(it.msg)
            // After each update the table is reloaded with the same filters, so the rows show the
            // server's saved values.
            mViewModel.pageCheckDetails(this, period, checkCmptId, invTypeCode, whouseId, invCheckId)
        }

        mViewModel.returnSaveCheckRecord().observe(this) {
            if (it.data != null) {
                // The records returned by the save are added to invertoryList. The second
                // temporary save reads them back by index.
                invertoryList.addAll(it.data!!)
            }
            if (invertoryFlag) {
                resetDataView()
            }
            ToastUtils.showShort(it.msg)
        }
    }

    /**
     * Rebuilds the table from invertoryList by turning each InventoryListBeans into an
     * InventorySheetBean. The adapter then receives arrayBean itself, not a copy.
     */
    fun resetDataView() {
        arrayBean.clear()
        if (invertoryList != null && invertoryList.size > 0) {
            for (beans in invertoryList) {
                var bean = InventorySheetBean()
                bean.checkCmptId = beans.checkCmptId
                bean.checkCmptCode = beans.checkCmptCode
                bean.checkCmptName = beans.checkCmptName
                bean.unit = beans.unit
                bean.specs = beans.specs
                // quantityBalance is converted to a String with toString. A null balance becomes
                // the text "null".
                bean.quantityBalance = beans.quantityBalance.toString()
                // A null checkQuantity is skipped, so the new bean keeps its own default instead
                // of being set to null.
                if (beans.checkQuantity != null) {
                    bean.checkQuantity = beans.checkQuantity
                }
                bean.checkStatus = beans.checkStatus
                bean.assistCategoryCode = beans.assistCategoryCode
                bean.checkPeriod = beans.checkPeriod
                bean.supplierName = beans.supplierName
                bean.supplierId = beans.supplierId
                bean.invTypeName = beans.invTypeName
                bean.whouseId = beans.whouseId
                bean.whouseName = beans.whouseName
                bean.profitLossQuantity = beans.profitLossQuantity
                bean.cwKcCheckMultiunitList = beans.cwKcCheckMultiunitList
                bean.cwZwclMeterUnitList = beans.cwZwclMeterUnitList
                bean.enablePairUnits = beans.enablePairUnits
                bean.deputyUnit = beans.deputyUnit
                bean.deputyUnitQuantity = beans.deputyUnitQuantity
                arrayBean.add(bean)
            }
        }

        summaryTableAdapter.setNewData(arrayBean)
    }

    override fun setListener() {
        super.setListener()
        mBinding.LLStock.setOnClickListener { setPopupWindow() }
        // Temporary storage sends status "1" and ending the check sends status "2". Both paths are
        // blocked once checkStatus is "2".
        mBinding.tvTemporaryStorage.setOnClickListener { updateTemporaryStorage("1") }
        mBinding.tvEnd.setOnClickListener { updateOrAddDate("2") }


    }

    /**
     * Always "" in this class. It is only passed to getInventoryCheckAll.
     */
    private var checkSupplierId = ""

    /**
     * 弹出选择品名
     *
     */
    private fun setPopupWindow() {
        // Each opening inflates a new view and creates a new adapter. It also resets
        // summaryListBean to the full summaryList, so a filter from an earlier opening does not
        // carry over.
        val mPopView = LayoutInflater.from(this).inflate(R.layout.popuwindow_inventory_sheet, null, false)
        val recyclerView = mPopView.findViewById<RecyclerView>(R.id.recyclerView)!!
        val edContent = mPopView.findViewById<EditText>(R.id.ed_content)!!
        val tvDelete = mPopView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mPopView.findViewById<TextView>(R.id.tv_yes)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        inventorySheetAdapter = InventorySheetAdapter(R.layout.item_sheet)
        recyclerView.adapter = inventorySheetAdapter
        summaryListBean.clear()
        summaryListBean.addAll(summaryList)
        inventorySheetAdapter.setNewData(summaryListBean)
        //按品名筛选
        edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Keeps the items whose checkCmptName contains the typed text (case-sensitive) and
                // unchecks them. Items that are filtered out keep their checked flag until the
                // text is cleared.
                if (!TextUtils.isEmpty(editable.toString())) {
                    summaryListBean.clear()
                    for (bean in summaryList) {
                        val name = bean.checkCmptName
                        if (name.contains(editable.toString())) {
                            bean.setChecked(false)
                            summaryListBean.add(bean)
                        }
                        // setNewData runs once for every item in summaryList while the filtered
                        // list is being built, so the picker updates as the loop goes on.
                        inventorySheetAdapter.setNewData(summaryListBean)
                    }
                } else {
                    // Clearing the text brings back the full list without resetting any checked
                    // flags.
                    summaryListBean.clear()
                    summaryListBean.addAll(summaryList)
                    inventorySheetAdapter.setNewData(summaryListBean)
                }
            }
        })

        // Single selection. position refers to the shown (possibly filtered) list. For example,
        // tapping the 2nd of 3 shown items takes checkCmptId from summaryListBean[1] if that item
        // is now checked, or sets it to "" if it was unchecked, and every other shown item is
        // unchecked.
        inventorySheetAdapter.setOnClickListener { _, position, bean ->
            checkCmptId = if (bean!!.isChecked()) {
                summaryListBean[position].checkCmptId.toString()
            } else ""

            val list = ArrayList<SelectInventoryBean>()
            for ((index, bean1) in summaryListBean.withIndex()) {
                if (index != position) {
                    bean1.setChecked(false)
                } else {
                    bean1.setChecked(bean.isChecked())
                }
                list.add(bean1)
            }
            summaryListBean.clear()
            summaryListBean.addAll(list)
            inventorySheetAdapter.setNewData(summaryListBean)
        }

        tvYes.setOnClickListener {
            // Confirming reloads the table for the chosen item, or for all items when checkCmptId
            // is "". The popup is then closed.
            mViewModel.pageCheckDetails(this, period, checkCmptId, invTypeCode, whouseId, invCheckId)
            mpopCompany.dismiss()
        }

        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // Focusable with outside touch enabled, plus a transparent background drawable, so tapping
        // outside closes the popup and the search field can receive keyboard input.
        mpopCompany = PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.LLStock)
    }

    /**
     * Formats a date as year and month, for example a date in March 2024 becomes "2024-03".
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }


    /**
     * Filled by the save-record observer. The second temporary save uses it and then clears it.
     */
    var invertoryList = ArrayList<InventoryListBeans>()

    /**
     * 添加盘点数据
     */
    private fun updateTemporaryStorage(status: String) {
        // The first call builds rows from arrayBean. Later calls resend the records from
        // invertoryList with the adapter's current quantities.
        if (checkStatus == "2") {
            ToastUtils.showShort("已经结束盘点")
            return
        }
        if (!invertoryFlag) {
            invertoryFlag = true
            val list = ArrayList<AddSaveCheckBeans>()
            // Each arrayBean row is paired by index with the adapter item at the same position for
            // the edited values. getItem(index)!! throws if the adapter holds fewer rows than
            // arrayBean.
            for ((index, bean: InventorySheetBean) in arrayBean.withIndex()) {
                val beans = AddSaveCheckBeans()
                beans.checkCmptCode = bean.checkCmptCode
                // When checkCmptId is set, every row gets the same id. A non-numeric id makes
                // parseInt throw.
                if (checkCmptId != "") beans.checkCmptId = Integer.parseInt(checkCmptId)

                beans.checkCmptName = bean.checkCmptName
                beans.unit = bean.unit
                beans.specs = bean.specs
                beans.quantityBalance = bean.quantityBalance

                beans.supplierName = bean.supplierName
                beans.supplierId = bean.supplierId
                beans.deputyUnit = bean.deputyUnit
                beans.deputyUnitQuantity = bean.deputyUnitQuantity
                beans.enablePairUnits = bean.enablePairUnits

                beans.checkStatus = status
                beans.assistCategoryCode = bean.assistCategoryCode
                beans.checkPeriod = period
                beans.invTypeCode = invTypeCode
                beans.invTypeName = mBinding.tvStockType.text.toString()
                beans.whouseId = whouseId
                beans.whouseName = bean.whouseName
                beans.invCheckId = invCheckId
                beans.checkDetailId = bean.checkDetailId
                val checkQuantity = summaryTableAdapter.getItem(index)!!.checkQuantity
                val profitLossQuantity = summaryTableAdapter.getItem(index)!!.profitLossQuantity
                if (checkQuantity != null) {
                    beans.checkQuantity = checkQuantity.toString()
                }
                if (profitLossQuantity != null) {
                    beans.profitLossQuantity = profitLossQuantity.toString()
                }
                // Paired-unit rows copy the adapter's multi-unit entries into the new bean's own
                // list. Both lists are dereferenced with !!, so a null list on either side throws.
                if (bean.enablePairUnits == "1") {
                    if (summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList!!.size > 0) {
                        beans.cwKcCheckMultiunitList!!.clear()
                        beans.cwKcCheckMultiunitList!!.addAll(summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList!!)
                    }

                }

                if (summaryTableAdapter.data[index]!!.cwZwclMeterUnitList != null) {
                    if (summaryTableAdapter.data[index]!!.cwZwclMeterUnitList!!.size > 0) {
                        beans.cwZwclMeterUnitList = summaryTableAdapter.getItem(index)!!.cwZwclMeterUnitList!!
                    }
                }
                list.add(beans)
            }
            val gson = Gson()
            // The list is serialised with Gson as a JSON array and sent with the media type
            // application/json; charset=utf-8.
            var map = gson.toJsonTree(list).toString()
            val body = map.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            mViewModel.UpdateById(this, body)
        } else {
            // invertoryList is paired by index with the adapter rows. The records are changed in
            // place with the edited quantities and unit lists, then sent.
            val list = ArrayList<InventoryListBeans>()
            for ((index, beans: InventoryListBeans) in invertoryList.withIndex()) {
                val checkQuantity = summaryTableAdapter.getItem(index)!!.checkQuantity
                val profitLossQuantity = summaryTableAdapter.getItem(index)!!.profitLossQuantity
                if (checkQuantity != null) {
                    beans.checkQuantity = checkQuantity.toString()
                }
                if (profitLossQuantity != null) {
                    beans.profitLossQuantity = profitLossQuantity.toString()
                }

                // Here the multi-unit list is replaced by the adapter's list object, not copied as
                // in the first branch, and the enablePairUnits flag is not checked.
                if (summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList != null) {
                    if (summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList!!.size > 0) {
                        beans.cwKcCheckMultiunitList = summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList!!
                    }

                }

                if (summaryTableAdapter.data[index]!!.cwZwclMeterUnitList != null) {
                    if (summaryTableAdapter.data[index]!!.cwZwclMeterUnitList!!.size > 0) {
                        beans.cwZwclMeterUnitList = summaryTableAdapter.data[index]!!.cwZwclMeterUnitList!!
                    }
                }
                list.add(beans)
            }
            val gson = Gson()
            var map = gson.toJsonTree(list).toString()
            val body = map.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            mViewModel.UpdateById(this, body)
            // Cleared right after sending, so the next save-record response fills it again from
            // empty.
            invertoryList.clear()
        }
    }

    /**
     * 添加盘点数据
     */
    private fun updateOrAddDate(status: String) {
        if (checkStatus == "2") {
            ToastUtils.showShort("已经结束盘点")
            return
        }
        val list = ArrayList<AddSaveCheckBeans>()
        for ((index, bean: InventorySheetBean) in arrayBean.withIndex()) {
            val beans = AddSaveCheckBeans()
            beans.checkCmptCode = bean.checkCmptCode
            if (checkCmptId != "") beans.checkCmptId = Integer.parseInt(checkCmptId)

            beans.checkCmptName = bean.checkCmptName
            beans.unit = bean.unit
            beans.specs = bean.specs
            beans.quantityBalance = bean.quantityBalance

            beans.supplierName = bean.supplierName
            beans.supplierId = bean.supplierId
            beans.deputyUnit = bean.deputyUnit
            beans.deputyUnitQuantity = bean.deputyUnitQuantity
            beans.enablePairUnits = bean.enablePairUnits

            beans.checkStatus = status
            beans.assistCategoryCode = bean.assistCategoryCode
            beans.checkPeriod = period
            beans.invTypeCode = invTypeCode
            beans.invTypeName = mBinding.tvStockType.text.toString()
            beans.whouseId = whouseId
            beans.whouseName = bean.whouseName
            beans.invCheckId = invCheckId
            beans.checkDetailId = bean.checkDetailId
            val checkQuantity = summaryTableAdapter.getItem(index)!!.checkQuantity
            val profitLossQuantity = summaryTableAdapter.getItem(index)!!.profitLossQuantity
            if (checkQuantity != null) {
                beans.checkQuantity = checkQuantity.toString()
            }
            if (profitLossQuantity != null) {
                beans.profitLossQuantity = profitLossQuantity.toString()
            }

            // For paired-unit rows the adapter's multi-unit list is assigned by reference. It is
            // dereferenced with !!, so a null list on such a row throws.
            if (bean.enablePairUnits == "1") {
                if (summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList!!.size > 0) {
                    beans.cwKcCheckMultiunitList = summaryTableAdapter.data[index]!!.cwKcCheckMultiunitList!!
                }

            }

            if (summaryTableAdapter.data[index]!!.cwZwclMeterUnitList != null) {
                if (summaryTableAdapter.data[index]!!.cwZwclMeterUnitList!!.size > 0) {
                    beans.cwZwclMeterUnitList = summaryTableAdapter.data[index]!!.cwZwclMeterUnitList!!
                }
            }
            list.add(beans)
        }
        val gson = Gson()
        var map = gson.toJsonTree(list).toString()
        val body = map.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        mViewModel.UpdateById(this, body)
    }

    /**
     * Request code checked in onActivityResult.
     */
    private val ActivityResult = 1500
    /**
     * Default decimal places used until the digit settings arrive: 4 for prices and 0 for
     * quantities.
     */
    private var priceDigits = 4
    private var numberDigits = 0
    private var arrayBean = ArrayList<InventorySheetBean>()
    private var summaryList = ArrayList<SelectInventoryBean>()
    /**
     * The picker's shown list. It is refilled from summaryList whenever the popup opens or the
     * filter text is cleared.
     */
    private var summaryListBean = ArrayList<SelectInventoryBean>()
    lateinit var summaryTableAdapter: InventorySheetTableEditeAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with code 1500 and RESULT_OK is handled. A missing Intent throws on
        // data!!. The returned "name" extra replaces the unit of arrayBean[mIndex], and the table
        // is then set back to arrayBean.
        if (requestCode == ActivityResult && Activity.RESULT_OK == resultCode) {
            val name = data!!.getStringExtra("name")
            var bean: InventorySheetBean? = arrayBean[mIndex]
            bean!!.unit = name
            summaryTableAdapter.setNewData(arrayBean)
        }
    }


}
