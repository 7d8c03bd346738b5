/*
 * Runs a data-entry screen with four panels: warehouse, workshop statistics, auxiliary workshop
 * and wages. A title drop-down picks the panel, and its options depend on PowerBean flags. The
 * bound layout's click callbacks either open a list popup or ask the WorkShopDataPersion view
 * model for data; the observers in getData store each response in the list fields, and the
 * workshop-list observer opens the popup. The popup's contents follow mType, and each row click
 * records an id (msIdString, stuffNameId, indexProductAll, categoryId or indexbatchAll) and sends
 * follow-up queries that refill the form. The title text and the isworkshop, isauxiliary and
 * iswages flags, all set through resetPopView, decide which queries run and which JSON payload
 * onClickUpData posts for the period in mTtime.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.MaterialBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.ProductBatchesBean
import com.example.admin.kotlindatabinding.bean.ProductCategoryBean
import com.example.admin.kotlindatabinding.bean.WarehousePostBean
import com.example.admin.kotlindatabinding.bean.WorkMachineBean
import com.example.admin.kotlindatabinding.bean.WorkshopBean
import com.example.admin.kotlindatabinding.bean.WorkshopDataBean
import com.example.admin.kotlindatabinding.bean.WorkshopRecordBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.common.view.ViewCancelClick
import com.example.admin.kotlindatabinding.databinding.ActivityWorkshopDataBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkBatchAllAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkBatchCategoryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkMaterialAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkProductAllAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkShopProductListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkShopWagesAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.WorkShopDataPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopClick
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Serves as its own WorkShopClick handler and CalendarUIPeriod callback; initView binds it into
 * the layout and registers it with the picker, so the onClick methods and notice below are called
 * from there.
 */
class Activity_WorkShop_data : BaseFeatureActivity<ActivityWorkshopDataBinding, WorkShopDataPersion>(), WorkShopClick, CalendarUIPeriod.Callback {

    /**
     * Adapter for the warehouse per-batch rows. It is assigned only in the batch-list observer
     * while iswages is false, and onClickUpData reads its list by row index, so a batch response
     * must arrive before a warehouse submit.
     */
    private lateinit var workshop: WorkShopProductListAdapter

    /**
     * Workshop list from the latest queryWorkshop response; the mType 0 and mType 7 popups both
     * read it by the clicked position.
     */
    private var arrayList: List<WorkshopDataBean>? = null
    /**
     * Materials of the chosen workshop; set to null when the response is empty, which makes
     * onClickMaterial refuse to open the list.
     */
    private var materialList: List<MaterialBean>? = null
    /**
     * All products for the statistics panel; the observer selects the first entry automatically.
     */
    private var productListAll: List<ProductBatchesBean>? = null
    /**
     * Batches of the selected product; reset to null whenever another product is picked so a stale
     * list cannot be shown.
     */
    private var productBatchesList: List<ProductBatchesBean.BatchsBean>? = null
    /**
     * Top level of the category tree; children are shown in place by the mType 6 popup.
     */
    private var productCategoryList: List<ProductCategoryBean>? = null
    /**
     * Warehouse rows, kept parallel to the workshop adapter's list: entry i of each forms one
     * posted batch amount.
     */
    private var WorkshopBeanList: List<WorkshopBean>? = null
    /**
     * Wages rows, kept parallel to workshopWages.list in the same way as WorkshopBeanList.
     */
    private var WorkshopWagesList: List<WorkshopBean>? = null

    /**
     * Assigned in the batch-list observer only while iswages is true; the wages submit loop reads
     * its list by index.
     */
    private lateinit var workshopWages: WorkShopWagesAdapter
    private var subjectAdapter: WorkDataAdapter? = null
    /**
     * Holds whichever popup was shown last, either the title menu or a data list. The click
     * lambdas read this field at click time, so they dismiss the popup currently on screen.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Selected product id; 0 until a product list arrives or when the picked row has no id. It is
     * sent as text to the batch and statistics queries.
     */
    private var indexProductAll: Int = 0
    /**
     * Batch code of the chosen batch, not the batchId shown in tvBatchAll. Empty means no batch is
     * chosen; picking another product resets it.
     */
    private var indexbatchAll: String = ""

    /**
     * Reused payload buffer. onClickUpData clears it and the two lists below before building a
     * request, so each post carries only the current form.
     */
    private val warehousePostBeanList: MutableList<WarehousePostBean> = ArrayList<WarehousePostBean>()

    private val WorkshopRecordBeanList: MutableList<WorkshopRecordBean> = ArrayList<WorkshopRecordBean>()

    private val WorkMachineBeanList: MutableList<WorkMachineBean> = ArrayList<WorkMachineBean>()

    /**
     * Id of the chosen workshop as text; empty until a row in a workshop popup is clicked.
     */
    private var msIdString: String = ""
    /**
     * Material id; set either by the material observer's auto-selection or by a material click,
     * and kept when the workshop changes until new materials arrive.
     */
    private var stuffNameId: String = ""
    /**
     * Accounting period, set through UiUtils.getTime in initView and in notice; it is passed to
     * the queries and stored in every payload.
     */
    private var mTtime: String = ""
    /**
     * Leaf category id from the mType 6 popup; empty until one is picked.
     */
    private var categoryId: String = ""
    /**
     * resetPopView clears all three flags, and the statistics, auxiliary and wages switches then
     * set their own flag. The warehouse panel runs with all three false.
     */
    private var isworkshop = false
    private var isauxiliary = false
    private var iswages = false
    override fun executeFunction() {
    }

    override fun setTitle(): Int {

        return R.string.activity_car_data
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_workshop_data
    }

    /**
     * 归属日期弹窗
     */
    override
    /**
     * Opens the period picker; the chosen date comes back through notice.
     */
    fun onClickData() {
        CalendarUIPeriod.Objectfun.instance.setPvTime(this)
    }

    /**
     * 标题切换
     */
    private fun setPopupWindow() {
        // 自定义布局
        var view = LayoutInflater.from(this)
            .inflate(
                R.layout.popupwindow_work_data, null, false
            )
        // 初始化PopupWindow
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Builds the title menu. Any option whose PowerBean flag is false is passed to
        // ViewCancelClick.CancelView. Each option's handler dismisses the menu, calls resetPopView
        // and shows its own panel.
        val tvWarehouse = view.findViewById<TextView>(R.id.tv_warehouse)!!
        val tvStatistics = view.findViewById<TextView>(R.id.tv_statistics)!!
        val tvAuxiliary = view.findViewById<TextView>(R.id.tv_auxiliary)!!
        val tvwages = view.findViewById<TextView>(R.id.tvwages)!!

        // Each option maps to one PowerBean flag; initData checks the same flags to pick the
        // starting panel.
        if (!PowerBean.ware_hose) {
            ViewCancelClick.CancelView(tvWarehouse)
        }

        if (!PowerBean.machine) {
            ViewCancelClick.CancelView(tvStatistics)
        }

        if (!PowerBean.assist_machine) {
            ViewCancelClick.CancelView(tvAuxiliary)
        }

        if (!PowerBean.salary) {
            ViewCancelClick.CancelView(tvwages)
        }

        // Transparent background, not focusable, dismissed by outside touches, anchored under the
        // title.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.isFocusable = false
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvTitle)

        // No query is needed here; warehouse data arrives only after a workshop and material are
        // picked.
        tvWarehouse.setOnClickListener {
            mpopCompany.dismiss()
            resetPopView("仓库统计")
            mBinding.LLWarehouse.visibility = View.VISIBLE
        }

        // isworkshop is set after resetPopView has cleared it. Then all products are loaded, and
        // the product observer selects the first one and requests its batches and categories.
        tvStatistics.setOnClickListener {
            mpopCompany.dismiss()
            resetPopView("车间统计数据")
            mBinding.LLStatistics.visibility = View.VISIBLE
            isworkshop=true
            mViewModel.queryBatchsAll(this)
        }

        // Only the flag is set; the auxiliary values load once a workshop is picked.
        tvAuxiliary.setOnClickListener {
            mpopCompany.dismiss()
            resetPopView("助生产车间")
            mBinding.LLAuxiliary.visibility = View.VISIBLE
            isauxiliary=true
        }

        // Clears the workshop label and the three wage inputs so values from an earlier selection
        // are not posted. iswages sends the next batch list to the wages recycler.
        tvwages.setOnClickListener {
            mpopCompany.dismiss()
            resetPopView("工资")
            mBinding.tvWages.text=""
            mBinding.etCost.text.clear()
            mBinding.etDepartment.text.clear()
            mBinding.etManufacture.text.clear()
            mBinding.LLWages.visibility = View.VISIBLE
            iswages=true
        }

    }

    /**
     * Must run before a panel sets its flag, because it clears all three. The title it sets is the
     * key onClickUpData compares against, so the strings here and there must match exactly.
     */
    private fun resetPopView(txt: String) {
        iswages=false
        isworkshop=false
        isauxiliary=false
        mBinding.tvTitle.text = txt
        mBinding.LLWarehouse.visibility = View.GONE
        mBinding.LLStatistics.visibility = View.GONE
        mBinding.LLAuxiliary.visibility = View.GONE
        mBinding.LLWages.visibility = View.GONE
    }

    /**
     * -------------------车间数据-----------------------------
     */
    private var mType = 0
    /**
     * Dims the activity to half opacity, shows the list popup under RlPopu and restores full
     * opacity on dismiss. setSubject fills the list according to mType, so callers set mType
     * first.
     */
    private fun setDataPopupWindow() {
        UiUtils.setWindowAlpha(0.5f, this)
        // 自定义布局
        var view = LayoutInflater.from(this)
            .inflate(
                R.layout.popupwindow_scan_pu_list, null, false
            )
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)
        divider.setDrawable(drawable!!)
        val refreshViewTv = view.findViewById<RecyclerView>(R.id.refreshView)!!
        refreshViewTv.addItemDecoration(divider)
        refreshViewTv.layoutManager = LinearLayoutManager(this) // 垂直布局
        refreshViewTv.isNestedScrollingEnabled = false
        // 初始化PopupWindow
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setTouchable(true)
        mpopCompany.isFocusable = false
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.RlPopu)
        mpopCompany.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                UiUtils.setWindowAlpha(1.0f, this@Activity_WorkShop_data)
            }
        })
        setSubject(refreshViewTv)
    }

    /**
     * 各种数据弹窗列表
     */
    private fun setSubject(refreshViewTv: RecyclerView) {
        // mType values: 0 workshops, 1 materials, 4 products, 5 batches, 6 category tree, 7
        // workshops for the auxiliary panel. Any other value leaves the list without an adapter.
        when (mType) {
            0 -> {
                //车间列表
                subjectAdapter = WorkDataAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = subjectAdapter
                // arrayList can still be null here; the adapter then shows no rows.
                if (arrayList != null) {
                    subjectAdapter!!.setNewData(arrayList!!)
                }
                subjectAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    mBinding.tvWorkStatistics.text = arrayList?.get(position)?.msName ?: ""
                    mBinding.tvCompany.text = arrayList?.get(position)?.msName ?: ""
                    mBinding.tvWages.text = arrayList?.get(position)?.msName ?: ""
                    // toString on a nullable value turns a missing msId into the text null rather
                    // than an empty string, so the empty checks below still pass.
                    msIdString = arrayList?.get(position)?.msId.toString()
                    // Materials are re-queried for every workshop pick. Their observer selects the
                    // first material and may send its own batch-list and warehouse queries.
                    mViewModel.queryMaterial(this,msIdString)
                    // Example: in warehouse mode with a material already chosen, both ids are set
                    // and no flag is on, so the batch list is requested at once. In statistics
                    // mode, a leftover stuffNameId also takes this branch and queryBatchId is not
                    // sent; with an empty stuffNameId the else branch runs it.
                    if ( msIdString!= "" && stuffNameId != "" && !iswages && !isauxiliary ) {
                        mViewModel.queryBatchIdList(this, msIdString, stuffNameId, mTtime)
                    } else {
                        if (iswages){
                            // Wages request the batch list with an empty material id.
                            mViewModel.queryBatchIdList(this, msIdString, "", mTtime)
                        }
                        if (isworkshop){
                            mViewModel.queryBatchId(this, indexProductAll.toString(), mTtime, categoryId, indexbatchAll)
                        }
                        // Runs whenever the first branch is skipped and both the period and the
                        // workshop are known.
                        if (mTtime != "" &&  msIdString != "") {
                            mViewModel.queryMachineDetail(this, msIdString, mTtime)
                        }
                    }
                    mpopCompany.dismiss()

                }
            }
            1 -> {
                //材料列表
                val adapter = WorkMaterialAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = adapter
                adapter.setNewData(materialList)
                // A material pick re-requests that material's batch list once a workshop is known.
                // Unlike the material observer, it does not call queryWarehousestuff.
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    mBinding.tvDataStatistics.text = materialList?.get(position)?.stuffName ?: ""
                    stuffNameId = materialList?.get(position)?.stuffId.toString()
                    if ( msIdString!= "" && stuffNameId != "" ) {
                        mViewModel.queryBatchIdList(this, msIdString, stuffNameId, mTtime)
                    }
                    mpopCompany.dismiss()
                }
            }
            4 -> {
                val adapter = WorkProductAllAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = adapter
                adapter.setNewData(productListAll)
                // Changing the product first discards the old batch list, batch label and batch
                // code, so a batch of another product cannot be submitted. The new batches and
                // categories then arrive through their observers.
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    productBatchesList=null
                    mBinding.tvBatchAll.text = ""
                    indexbatchAll = ""
                    // A missing productId falls back to 0.
                    indexProductAll = productListAll?.get(position)?.productId ?: 0
                    mBinding.tvProductAll.text = productListAll?.get(position)?.productName ?: ""
                    mBinding.tvWorkName.text = productListAll?.get(position)?.machineName ?: ""
                    mViewModel.queryProductBatch(this, indexProductAll.toString())
                    mViewModel.queryProductBatchList(this, indexProductAll.toString())
                    if (isworkshop){
                        mViewModel.queryBatchId(this, indexProductAll.toString(), mTtime, categoryId, indexbatchAll)
                    }
                    mpopCompany.dismiss()
                }
            }
            5 -> {
                val adapter = WorkBatchAllAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = adapter
                adapter.setNewData(productBatchesList)
                // The label shows batchId, while indexbatchAll keeps batchCode; the code is what
                // queryBatchId and the statistics payload use.
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->

                    mBinding.tvBatchAll.text = (productBatchesList ?: emptyList())[position].batchId.toString()
                    indexbatchAll = (productBatchesList ?: emptyList())[position].batchCode.toString()
                    if (isworkshop){
                        mViewModel.queryBatchId(this, indexProductAll.toString(), mTtime, categoryId, indexbatchAll)
                    }
                    mpopCompany.dismiss()
                }
            }
            6 -> {
                val adapter = WorkBatchCategoryAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = adapter
                adapter.setNewData(productCategoryList)
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter1: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    val getdata = adapter1.getItem(position) as ProductCategoryBean

                    // Categories form a tree. A row with children replaces the list with those
                    // children and keeps the popup open; a leaf sets categoryId and closes it.
                    // children must be non-null because of the !! here.
                    if (getdata.children!!.size > 0) {
                        // The same adapter is refilled, so the only way back up is to reopen the
                        // popup, which starts again at productCategoryList.
                        adapter.setNewData(getdata.children)
                    } else {
                        mBinding.tvCategory.text = getdata.categoryName
                        categoryId = getdata.categoryId.toString()
                        if (isworkshop){
                            mViewModel.queryBatchId(this, indexProductAll.toString(), mTtime, categoryId, indexbatchAll)
                        }
                        mpopCompany.dismiss()
                    }
                }
            }
            // Only records the workshop and closes; no query runs from this list.
            7 -> {
                //辅助车间列表
                subjectAdapter = WorkDataAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = subjectAdapter
                subjectAdapter!!.setNewData(arrayList)
                subjectAdapter!!.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    mBinding.tvCompany.text = arrayList?.get(position)?.msName ?: ""
                    msIdString = arrayList?.get(position)?.msId.toString()
                    mpopCompany.dismiss()
                }
            }
        }

    }

    /**
     * Called by CalendarUIPeriod with the picked date. It updates mTtime, the period title and the
     * month range built from UiUtils.getMonthStart and getMonthEnd. No query is sent, so the form
     * keeps its values until a later pick re-queries with the new period.
     */
    override fun notice(date: Date) {
        mTtime = UiUtils.getTime(date)
        mBinding.tvData.text = getTimetitle(date)
        mBinding.tvDataMsg.text = UiUtils.sdf.format(UiUtils.getMonthStart(date)) + "至" + UiUtils.sdf.format(UiUtils.getMonthEnd(date))
    }

    override fun setListener() {
        super.setListener()
        // Each tap builds a new title menu and stores it in mpopCompany.
        mBinding.tvTitle.setOnClickListener {
            setPopupWindow()
        }
    }

    /**
     * Clears the warehouse inputs and the material label, then requests workshops with mType 0.
     * The popup opens from the workshop observer only if the list is non-empty.
     */
    override fun onClickWorkData() {
        mBinding.etExpendNumber.setText("")
        mBinding.etManagement.setText("")
        mBinding.tvDataStatistics.text=""
        mType = 0
        mViewModel.queryWorkshop(this)
    }

    override fun onClickMaterial() {
        // Blocks the material list until a workshop name is shown, and also when workshops are
        // loaded but no material response has arrived or the last one was empty.
        if (mBinding.tvWorkStatistics.text.isNullOrEmpty()) {
            showMessage("请先选择车间")
            return
        } else {
            if (arrayList != null && materialList == null) {
                showMessage("暂无材料")
                return
            }
        }
        mType = 1
        mBinding.etExpendNumber.setText("")
        mBinding.etManagement.setText("")
        setDataPopupWindow()
    }

    override fun onClickProductAll() {
        // Products arrive only after the statistics panel has requested them.
        if (productListAll == null) {
            showMessage("暂无批次产品")
            return
        }
        mType = 4
        setDataPopupWindow()
    }

    override fun onClickBatch() {

    }

    override fun onClickBatchAll() {
        // Batches exist only after a product has been selected.
        if (productBatchesList == null) {
            showMessage("暂无批次")
            return
        }
        mType = 5
        setDataPopupWindow()
    }

    /**
     * Opens the category tree (mType 6), not a batch list.
     */
    override fun onClickProductBatch() {
        if (productCategoryList == null) {
            showMessage("暂无规格")
            return
        }
        mType = 6
        setDataPopupWindow()
    }

    override fun onClickProduct() {

    }

    /**
     * Workshop picker for the auxiliary panel. It clears water, electricity and gas, then loads
     * workshops with mType 0, so the full case 0 handling in setSubject runs rather than case 7.
     */
    override fun onClickCompany() {
        mBinding.etWater.setText("")
        mBinding.etElectric.setText("")
        mBinding.etGas.setText("")
        mType = 0
        mViewModel.queryWorkshop(this)

    }

    /**
     * Sets iswages itself, so the batch list requested after a workshop pick goes to the wages
     * recycler even without passing through the title menu.
     */
    override fun onClickWages() {
        mBinding.etCost.setText("")
        mBinding.etDepartment.setText("")
        mBinding.etManufacture.setText("")
        mType = 0
        iswages=true
        mViewModel.queryWorkshop(this)
    }


    override fun onClickUpData() {
        // Nothing is cleared or sent when UiUtils.compareDate returns false for
        // UiUtils.getDaysData against mTtime.
        if (!UiUtils.compareDate(UiUtils.getDaysData(), mTtime)) {
            showMessage("已结账时间不能修改或者保存")
            return
        }
        warehousePostBeanList.clear()
        WorkshopRecordBeanList.clear()
        WorkMachineBeanList.clear()
        // The panel is identified by the exact title text; a title matching none of the four sends
        // nothing.
        if (mBinding.tvTitle.text.toString() == "仓库统计") {
            if (mBinding.tvWorkStatistics.text.toString() != "" && mBinding.etExpendNumber.text.toString() != "") {
                // The first element is a header holding totals for the workshop and material; each
                // following element carries one amount per product batch.
                val acc4 = WarehousePostBean()
                acc4.accountingPeriod = mTtime
                acc4.machineId = msIdString
                acc4.stuffId = stuffNameId
                acc4.totalAmount = mBinding.etExpendNumber.text.toString()
                acc4.managementCost = mBinding.etManagement.text.toString()
                warehousePostBeanList.add(acc4)
                // Row i of WorkshopBeanList pairs with entry i of the adapter's list, cast to
                // String, so the adapter must hold a String for every row. A null WorkshopBeanList
                // adds no rows.
                for ((i, b) in WorkshopBeanList.orEmpty().withIndex()) {
                    val acc = WarehousePostBean()
                    acc.accountingPeriod = mTtime
                    acc.machineId = msIdString
                    acc.stuffId = stuffNameId
                    acc.productId = b.productId
                    acc.productBatchCode = b.batchCode
                    acc.amount = workshop.list[i] as String
                    warehousePostBeanList.add(acc)
                }
                // Gson serialises the list as a JSON array string, which is sent as an
                // application/json body.
                val jsonbject = Gson().toJsonTree(warehousePostBeanList).toString()
                val body = (jsonbject).toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                mViewModel.postBatchIdList(body)
            } else {
                showMessage("请完成相关必填项！")
            }
        } else if (mBinding.tvTitle.text.toString() == "工资") {
            // Workshop, labor cost and the etManufacture value are required; the department cost
            // may be empty.
            if (mBinding.tvWages.text.toString() != "" && mBinding.etCost.text.toString() != "" && mBinding.etManufacture.text.toString() != "") {
                // The header carries total labor cost, department cost and glrygz. Per-batch rows
                // set glrygz to null and take their value from workshopWages.list at the same
                // index.
                val acc4 = WarehousePostBean()
                acc4.accountingPeriod = mTtime
                acc4.machineId = msIdString
                acc4.totalLaborCost = mBinding.etCost.text.toString()
                acc4.managementCost = mBinding.etDepartment.text.toString()
                acc4.setGlrygz(mBinding.etManufacture.getText().toString())
                warehousePostBeanList.add(acc4)
                for ((i, b) in WorkshopWagesList.orEmpty().withIndex()) {
                    val acc = WarehousePostBean()
                    acc.accountingPeriod = mTtime
                    acc.machineId = msIdString
                    acc.setGlrygz(null)
                    acc.productId = b.productId
                    acc.productBatchCode = b.batchCode
                    acc.productZjscrygz = workshopWages.list[i] as String
                    warehousePostBeanList.add(acc)
                }
                val jsonbject = Gson().toJsonTree(warehousePostBeanList).toString()
                val body = (jsonbject).toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                mViewModel.postsalaryList(body)
            } else {
                showMessage("请完成相关必填项！")
            }
        } else if (mBinding.tvTitle.text.toString() == "车间统计数据") {
            // All seven inputs must be filled; categoryId and indexbatchAll may still be empty.
            if (mBinding.tvProductAll.text.toString() != "" && mBinding.etTime.text.toString() != "" && mBinding.etAgainProductNumber.text.toString() != "" && mBinding.etCompleteProductNumber.text.toString() != ""
                && mBinding.etCompleteProductDegree.text.toString() != "" && mBinding.etCompletePutinDegree.text.toString() != "" && mBinding.etWasteNumber.text.toString() != ""
            ) {
                val acc4 = WorkshopRecordBean()
                acc4.accountingPeriod = mTtime
                acc4.productId = indexProductAll.toString()
                acc4.productCategory = categoryId
                acc4.productBatchCode = indexbatchAll
                // The radio button selects the time field: RBWorking gives flag 1 with productGs,
                // otherwise flag 2 with productTs. The record observer reverses this mapping when
                // loading.
                if (mBinding.RBWorking.isChecked) {
                    acc4.productGzfpbz = "1"
                    acc4.productGs = mBinding.etTime.text.toString()
                } else {
                    acc4.productGzfpbz = "2"
                    acc4.productTs = mBinding.etTime.text.toString()
                }
                acc4.productNumber = mBinding.etAgainProductNumber.text.toString()
                acc4.finishedNumber = mBinding.etCompleteProductNumber.text.toString()
                acc4.productDegree = mBinding.etCompleteProductDegree.text.toString()
                acc4.productFeed = mBinding.etCompletePutinDegree.text.toString()
                acc4.scrapNumber = mBinding.etWasteNumber.text.toString()
                WorkshopRecordBeanList.add(acc4)
                val jsonbjects = Gson().toJsonTree(WorkshopRecordBeanList).toString()
                val body = (jsonbjects).toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                mViewModel.postPstatistics(body)
            } else {
                showMessage("请完成相关必填项！")
            }
        } else if (mBinding.tvTitle.text.toString() == "助生产车间") {
            // Only a workshop is required; empty water, electricity or gas inputs are sent as
            // empty strings.
            if (mBinding.tvCompany.text.toString() != "") {
                val acc4 = WorkMachineBean()
                acc4.msId=msIdString
                acc4.accountingPeriod = mTtime
                acc4.waterConsumption = mBinding.etWater.text.toString()
                acc4.electricityConsumption = mBinding.etElectric.text.toString()
                acc4.gasConsumption = mBinding.etGas.text.toString()
                WorkMachineBeanList.add(acc4)
                val jsonbjects = Gson().toJsonTree(WorkMachineBeanList).toString()
                val body = (jsonbjects).toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                mViewModel.postCbhsMachine(body)
            } else {
                showMessage("请完成相关必填项！")
            }
        }
    }

    override fun onclickYes() {
        // Opens Activity_Product_Data.
        startActivity(Intent(this, Activity_Product_Data::class.java))
    }

    override
    fun initViewModel(): WorkShopDataPersion {
        // The view model is scoped to this activity, so all observers below share one instance.
        return ViewModelProvider(this).get(WorkShopDataPersion::class.java)
    }

    /**
     * Binds this activity into the layout as featureView and workshopClick, registers it for
     * period callbacks, prepares both recyclers and starts at the current month.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        mBinding.workshopClick = this
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        // 分隔线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        val manager = LinearLayoutManager(this)
        mBinding.refreshView.addItemDecoration(divider)
        mBinding.refreshView.layoutManager = manager // 垂直布局
        mBinding.refreshView.isNestedScrollingEnabled = false


        // recyclerView receives the same divider instance that refreshView uses.
        mBinding.recyclerView.addItemDecoration(divider)

        val dividerwages = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawablewages = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        dividerwages.setDrawable(drawablewages!!)
        val managerwages = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = managerwages // 垂直布局
        mBinding.recyclerView.isNestedScrollingEnabled=false


        // The starting period is the current date. The title here uses getTimeText, while later
        // picks use getTimetitle; both share one pattern.
        val date = Date()
        mTtime = UiUtils.getTime(date)
        mBinding.tvData.text = getTimeText(date)
        mBinding.tvDataMsg.text = UiUtils.sdf.format(UiUtils.getMonthStart(date)) + "至" + UiUtils.sdf.format(UiUtils.getMonthEnd(date))

    }

    /**
     * Formats a date with the pattern yyyy-MM, year and month joined by a dash.
     */
    fun getTime(date: Date): String {
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        return sdf.format(date)
    }

    private fun getTimetitle(date: Date): String {
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy年MM期")
        return sdf.format(date)
    }

    private fun getTimeText(date: Date): String {
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy年MM期")
        return sdf.format(date)
    }

    /**
     * Picks the starting panel from the first granted flag, in the order ware_hose, machine,
     * assist_machine, salary, and repeats what the matching menu option does. With no flag
     * granted, the panels stay as the layout defines them.
     */
    override fun initData() {
        super.initData()
        if (PowerBean.ware_hose) {
            resetPopView("仓库统计")
            mBinding.LLWarehouse.visibility = View.VISIBLE
        } else if (PowerBean.machine) {
            resetPopView("车间统计数据")
            isworkshop=true
            mBinding.LLStatistics.visibility = View.VISIBLE
            mViewModel.queryBatchsAll(this)
        } else if (PowerBean.assist_machine) {
            resetPopView("助生产车间")
            mBinding.LLAuxiliary.visibility = View.VISIBLE
            isauxiliary=true
        } else if (PowerBean.salary) {
            resetPopView("工资")
            mBinding.tvWages.text=""
            mBinding.etCost.text.clear()
            mBinding.etDepartment.text.clear()
            mBinding.etManufacture.text.clear()
            iswages=true
            mBinding.LLWages.visibility = View.VISIBLE
        }
    }


    override fun getData() {
        super.getData()
        // Each observer stores its response and refreshes the form for this activity's lifecycle.
        // An empty workshop list shows a message and clears the material label; a non-empty one
        // opens the popup for the current mType.
        mViewModel.returnWorkshop().observe(this, Observer { response ->
            if (response != null) {

                if (response.data != null) {
                    arrayList = response.data
                    if (arrayList.isNullOrEmpty()) {
                        showMessage("暂无车间")
                        mBinding.tvDataStatistics.text=""
                    } else {
                        setDataPopupWindow()
                    }
                }
            }
        })

        mViewModel.returnmMaterialBean().observe(this, Observer { response ->
            if (response != null) {
                // Auto-selects the first material. Once a workshop is known, it asks for that
                // material's batch list (skipped in wages mode) and for the saved warehouse
                // values.
                if (response.data?.size!! > 0) {
                    mBinding.tvDataStatistics.text = response.data!![0].stuffName
                    stuffNameId = response.data!![0].stuffId.toString()
                    materialList = response.data
                    if (msIdString!= "" && stuffNameId != "") {
                        if (!iswages){
                            mViewModel.queryBatchIdList(this, msIdString, stuffNameId, mTtime)
                        }
                        mViewModel.queryWarehousestuff(this, msIdString, stuffNameId, mTtime)
                    }
                }else{
                    materialList = null
                    mBinding.tvDataStatistics.text=""
                }
            }
        })

        mViewModel.returnProductBatchesAllBean().observe(this, Observer { response ->
            if (response != null) {
                // Selects the first product and requests its batches and categories, so the
                // statistics panel starts with a product filled in.
                if (response.data?.size!! > 0) {
                    productListAll=response.data
                    indexProductAll = response.data!![0].productId
                    mViewModel.queryProductBatch(this, indexProductAll.toString())
                    mViewModel.queryProductBatchList(this, indexProductAll.toString())
                    mBinding.tvProductAll.text = response.data?.get(0)!!.productName
                    mBinding.tvWorkName.text = response.data?.get(0)!!.machineName
                }else{
                    productListAll = null
                    mBinding.tvProductAll.text=""
                    mBinding.tvWorkName.text=""
                }
            }
        })

        mViewModel.returnProductBatchBean().observe(this, Observer { response ->
            if (response != null) {
                // Keeps the batch list for the mType 5 popup; an empty response also clears the
                // batch label.
                if (response.data?.size!! > 0) {
                    productBatchesList = response.data

                } else {
                    productBatchesList = null
                    mBinding.tvBatchAll.text=""
                }
            }
        })

        mViewModel.returnProductCategoryBean().observe(this, Observer { response ->
            if (response != null) {
                // Keeps the category tree for the mType 6 popup; an empty response clears the
                // category label.
                if (response.data?.size!! > 0) {
                    productCategoryList = response.data

                } else {
                    productCategoryList = null
                    mBinding.tvCategory.text=""
                }
            }
        })

        // Routes batch rows by iswages: wages rows go to recyclerView through a new
        // WorkShopWagesAdapter, others go to refreshView through a new WorkShopProductListAdapter.
        // Each response replaces the previous adapter.
        mViewModel.returnmBatchBean().observe(this, Observer { response ->
            if (response != null) {
                if (response.data?.size!! > 0) {
                    if (iswages){
                        WorkshopWagesList = response.data
                        workshopWages = WorkShopWagesAdapter(R.layout.item_work)
                        mBinding.recyclerView.adapter = workshopWages
                        workshopWages.setNewData(WorkshopWagesList!!)
                    }else{
                        WorkshopBeanList = response.data
                        workshop = WorkShopProductListAdapter(R.layout.item_work)
                        mBinding.refreshView.adapter = workshop
                        workshop.setNewData(WorkshopBeanList!!)
                    }

                } else {
                    // An empty response still installs an adapter with no rows, so the lateinit
                    // adapter exists and the submit loop finds nothing to add.
                    if (iswages){
                        WorkshopWagesList = response.data
                        workshopWages = WorkShopWagesAdapter(R.layout.item_work)
                        mBinding.recyclerView.adapter = workshopWages
                        workshopWages.setNewData(null)
                    }else{
                        WorkshopBeanList = response.data
                        workshop = WorkShopProductListAdapter(R.layout.item_work)
                        mBinding.refreshView.adapter = workshop
                        workshop.setNewData(null)
                    }
                }
            }

        })

        // Fills both the auxiliary inputs (water, gas, electricity) and the wages inputs (cost,
        // glrygz, management) from one object. A null field leaves its input unchanged, so an
        // earlier value can remain.
        mViewModel.returnWorkshopWagesBean().observe(this, Observer { response ->
            if (response != null) {
                if (response.data != null) {
                    if (response.data!!.waterConsumption!= null) {
                        mBinding.etWater.setText(response.data!!.waterConsumption!!.toPlainString())
                    }
                  if (response.data!!.gasConsumption!= null) {
                        mBinding.etGas.setText(response.data!!.gasConsumption!!.toPlainString())
                    }
                   if (response.data!!.electricityConsumption!= null) {
                        mBinding.etElectric.setText(response.data!!.electricityConsumption!!.toPlainString())
                    }
                    if (response.data!!.totalLaborCost!= null) {
                        mBinding.etCost.setText(response.data!!.totalLaborCost!!.toPlainString())
                    }
                    if (response.data!!.glrygz!= null) {
                        mBinding.etManufacture.setText(response.data!!.glrygz!!.toPlainString())
                    }
                    if (response.data!!.managementCost!= null) {
                        mBinding.etDepartment.setText(response.data!!.managementCost!!.toPlainString())
                    }
                }
            }
        })

        mViewModel.returnWarehousestuffBean().observe(this, Observer { response ->
            if (response != null) {
                if (response.data != null) {
                    // Null totals become empty text rather than the word null.
                    mBinding.etExpendNumber.setText(if(response.data!!.totalAmount==null)"" else response.data!!.totalAmount.toString())
                    mBinding.etManagement.setText(if(response.data!!.managementCost==null)""else response.data!!.managementCost.toString())
                }
            }
        })

        mViewModel.returnWorkshopRecordBean().observe(this, Observer { response ->
            if (response != null) {
                if (response.data != null) {
                    // A null record clears the statistics inputs, but the radio buttons keep their
                    // current state.
                    if (response.data!!.productGzfpbz == "1") {
                        mBinding.RBWorking.isChecked = true
                        mBinding.RBTaiwan.isChecked = false
                        mBinding.etTime.setText(response.data!!.productGs)
                    } else {
                        mBinding.RBTaiwan.isChecked = true
                        mBinding.RBWorking.isChecked = false
                        mBinding.etTime.setText(response.data!!.productTs)
                    }
                    mBinding.etAgainProductNumber.setText(response.data!!.productNumber)
                    mBinding.etCompleteProductNumber.setText(response.data!!.finishedNumber)
                    mBinding.etCompleteProductDegree.setText(response.data!!.productDegree)
                    mBinding.etCompletePutinDegree.setText(response.data!!.productFeed)
                    mBinding.etWasteNumber.setText(response.data!!.scrapNumber)
                } else {
                    mBinding.etTime.text.clear()
                    mBinding.etAgainProductNumber.text.clear()
                    mBinding.etCompleteProductNumber.text.clear()
                    mBinding.etCompleteProductDegree.text.clear()
                    mBinding.etCompletePutinDegree.text.clear()
                    mBinding.etWasteNumber.text.clear()
                }
            }
        })

        // The view model reports each post as text: 1 shows success, 0 shows failure, and any
        // other value shows nothing.
        mViewModel.returnInputBeann().observe(this, Observer<String> { param: String? ->
            if (param != null) {
                if (param=="1"){
                    showMessage("上传成功！")
                }else if (param=="0"){
                    showMessage("上传失败，请稍后再试！")
                }
            }
        })



    }

}
