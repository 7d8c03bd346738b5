/*
 * Builds a new material return sheet from picked values and material rows, then submits it through
 * the view model. Start-up requests a sheet number for today's date. `getData` observes the view
 * model's three results: the sheet number, the material list for a processing order, and the save
 * outcome. Each picker screen returns through `onActivityResult` under its request code and writes
 * into both the labels and `addMaterialReturnSheetBean`, the payload that is sent. A document type
 * must be picked before a processing order, and a processing order before adding materials;
 * changing the document type clears the order and all rows.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddMaterialReturnSheetDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddMaterialReturnSheetItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * Implementing `CalendarUI.Callback` lets the shared calendar singleton deliver picked dates to
 * `notice`; it is registered in `initView` and replaced in `onDestroy`.
 */
class ActivityAddMaterialReturnSheetDetails : BaseFeatureActivity<ActivityAddMaterialReturnSheetDetailsBinding, MaterialReturnSheetPresenter>(), CalendarUI.Callback {
    private lateinit var addMaterialReturnSheetItemAdapter: AddMaterialReturnSheetItemAdapter
    /**
     * Every picker result and the validated rows are written here; `saveDataCheck` completes it
     * and both save buttons send this same object.
     */
    private var addMaterialReturnSheetBean = AddMaterialReturnSheetBean()//需要提交的数据
    /**
     * Rebuilt from each material-list response and handed to the adapter with `setNewData`;
     * choosing a new document type clears it.
     */
    private val beanList = ArrayList<AddMaterialReturnSheetItemBean>()//子物料列表
    /**
     * An empty value means no processing order is chosen, which blocks adding materials; it is
     * also passed to the work order picker.
     */
    private var taskNumber = "" //工单号
    private var whouseId = ""
    private var whouseName = ""
    private var applyType = ""
    private var applyTypeName = ""
    private var productionById = ""
    /**
     * Together with `productionById`, sent back to the returner picker as the current selection.
     */
    private var preparedBy = ""
    /**
     * Must be set before the processing order picker opens and is passed to it as a filter value.
     */
    private var machineType = ""
    private var machineTypeName = ""

    /**
     * Assigned only when request 1034 returns, and read only in that same branch.
     */
    private lateinit var processingOrderListbean: ProcessingOrderListbean
    /**
     * The view model is scoped to this activity through `ViewModelProvider`.
     */
    override fun initViewModel(): MaterialReturnSheetPresenter {
        return ViewModelProvider(this).get(MaterialReturnSheetPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The calendar is a shared singleton, so this activity becomes its only receiver until
        // `onDestroy` swaps in a no-op.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        var dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The `!!` throws if the drawable cannot be loaded.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        var linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager

        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        // The label, the payload and the number request all use the same yyyy-MM-dd text from
        // `getTime`.
        mBinding.tvTime.text = getTime(Date())
        addMaterialReturnSheetBean.taskDate = getTime(Date())

        // The adapter is lateinit and created here, so touching it before `initData` runs throws
        // `UninitializedPropertyAccessException`.
        addMaterialReturnSheetItemAdapter = AddMaterialReturnSheetItemAdapter(R.layout.item_add_material_return_sheet_details)
        mBinding.recyclerView.adapter = addMaterialReturnSheetItemAdapter
        addMaterialReturnSheetItemAdapter.setEmptyView(emptyView)
        // The number arrives later in the observer registered in `getData`.
        mViewModel.getMaterialReturnSheetNumber(this, getTime(Date()))
    }

    override fun getData() {
        super.getData()
        mViewModel.returnMaterialReturnSheetNumber().observe(this) {
            // Success needs both code 1 and non-null data; the number fills the label and
            // `returnMaterialCode`, otherwise the server message is toasted.
            if (it.code == 1 && it.data != null) {
                mBinding.tvNoMsg.text = it.data!!.toString()
                addMaterialReturnSheetBean.returnMaterialCode = it.data!!.toString()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnMaterialDetailsListBean().observe(this) {
            if (it.code == 1) {
                // Clearing first makes each response replace the rows, including ones added by
                // hand, instead of appending to them.
                beanList.clear()
                it.data?.apply {
                    for (individual in this) {
                        var addMaterialReturnSheetItemBean = AddMaterialReturnSheetItemBean()
                        addMaterialReturnSheetItemBean.goodsId = individual.checkCmptId
                        addMaterialReturnSheetItemBean.materialCode = individual.checkCmptCode
                        addMaterialReturnSheetItemBean.materialName = individual.stuffName
                        // 已领数量=索赔数量-退料数量
                        if (individual.claimQuantity != null && individual.returnQuantity != null) {
                            // The difference is formatted to text by `formatToNumber` and parsed
                            // back into a `BigDecimal`. `BigDecimal(String)` throws
                            // `NumberFormatException` if `claimQuantity` is not numeric.
                            var reduce = NumberFormatUtils.subBigDecimal(BigDecimal(individual.claimQuantity!!),individual.returnQuantity)
                            addMaterialReturnSheetItemBean.useQuantity = BigDecimal(NumberFormatUtils.formatToNumber(reduce))
                        } else if(individual.claimQuantity!=null){
                            addMaterialReturnSheetItemBean.useQuantity = BigDecimal(individual.claimQuantity!!)
                        }
                        addMaterialReturnSheetItemBean.entryRemark = individual.remark
                        beanList.add(addMaterialReturnSheetItemBean)
                    }
                }
                // This runs even when `data` is null, so the list becomes empty and the empty view
                // shows.
                addMaterialReturnSheetItemAdapter.setNewData(beanList)
            } else {
                ToastUtils.showShort(it.msg)
            }

        }
        // The message is always toasted, but the screen closes only on code 1, so a failed save
        // leaves the form filled for another try.
        mViewModel.returnSaveMaterialReturnSheetDetails().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    /**
     * Checks the header labels in order and stops at the first empty one with a toast, then
     * requires `rmQuantity` on every row. Only when everything passes does it copy the rows and
     * remark into the payload, so both save buttons must call it before sending.
     */
    private fun saveDataCheck(): Boolean {
        if (isNullMsg(mBinding.tvTime.text.toString(), "退料日期不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvDocumentTypeValue.text.toString(), "单据类型不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvProcessingOrderNoValue.text.toString(), "加工单号不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvReturnWarehouseValue.text.toString(), "退料仓库不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvWarehousingTypeValue.text.toString(), "入库类型不能为空")) {
            return false
        }
        // 判断退料数量
        var adapterData = addMaterialReturnSheetItemAdapter.data
        // With zero rows the loop has nothing to check, so an empty sheet passes this step.
        for (bean in adapterData){
            if (bean.rmQuantity == null){
                ToastUtils.showShort("退料数量不能为空")
                return false
            }
        }


        // Clearing before `addAll` keeps repeated save attempts from duplicating entries; the `!!`
        // throws if the entry list is null.
        addMaterialReturnSheetBean.cwZwclReturnMaterialEntry!!.clear()
        addMaterialReturnSheetBean.cwZwclReturnMaterialEntry!!.addAll(addMaterialReturnSheetItemAdapter.data)
        addMaterialReturnSheetBean.remark = mBinding.tvRemarksValue.text.toString()

        return true
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            if (!saveDataCheck()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            // The two buttons differ only here: "0" for a plain save, "1" for save and examine.
            addMaterialReturnSheetBean.auditorState = "0"
            mViewModel.saveMaterialReturnSheetDetails(this, addMaterialReturnSheetBean)
        }
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (!saveDataCheck()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            addMaterialReturnSheetBean.auditorState = "1"
            mViewModel.saveMaterialReturnSheetDetails(this, addMaterialReturnSheetBean)
        }
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }
        // Removing a row recomputes both totals so the footer matches the remaining rows.
        addMaterialReturnSheetItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.Rl_close -> {
                    addMaterialReturnSheetItemAdapter.remove(position)
                    refreshTotals()
                }
            }
        }
        // 单据类型
        mBinding.rlDocumentType.setOnClickListener {
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择单据类型");
            // This request code comes from `UrlConstant`, while the other pickers use literal
            // codes; each must match its branch in `onActivityResult`.
            startActivityForResult(intent, UrlConstant.getMaterialReturnSheetDocumentType1038);
        }
        // 加工单号
        mBinding.rlProcessingOrderNo.setOnClickListener {
            // The work order picker receives `machineType`, so it cannot open until a document
            // type is chosen.
            if (machineType.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择单据类型")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivitySelectWorkOrderOptionBox::class.java)
            intent.putExtra("machineType", machineType);
            intent.putExtra("taskNumber", taskNumber);
            startActivityForResult(intent, 1034);
        }
        // 退料仓库
        mBinding.rlReturnWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择退料仓库");
            startActivityForResult(intent, 1032);
        }
        // 入库类型
        mBinding.rlWarehousingType.setOnClickListener {
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择入库类型");
            startActivityForResult(intent, 1031);
        }
        // 退料人
        mBinding.rlReturnedBy.setOnClickListener {
            val intent = Intent(this, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "选择退料人")
            intent.putExtra("multipleChoice", false)
            // The current returner id and name are passed in so the single-choice picker can show
            // the existing selection.
            intent.putExtra("checkedIds", productionById)
            intent.putExtra("checkedNames", preparedBy)
            startActivityForResult(intent, 1033)
        }
        // +添加物料
        mBinding.ivAddItem.setOnClickListener {
            // Materials can be added only after a processing order sets `taskNumber`.
            if (taskNumber.isNullOrEmpty()) {
                ToastUtils.showShort("请选择加工单号")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivitySelectProductOptionBox::class.java)
            intent.putExtra("title", "选择商品")
            intent.putExtra("multipleChoice", true) //是否多选
            startActivityForResult(intent, 1037)
        }

        // The adapter calls back when a row changes, and the totals are recomputed; `position` and
        // `title` are ignored.
        addMaterialReturnSheetItemAdapter.setOnClickListener { position, title ->
            refreshTotals()
        }
    }

    /**
     * Each request code has its own branch, and only `RESULT_OK` results are applied. The `data!!`
     * in each branch throws if no result intent came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 单据类型
        if (requestCode == UrlConstant.getMaterialReturnSheetDocumentType1038 && resultCode == RESULT_OK) {
            // `getStringExtra(...).toString()` turns a missing extra into the text "null" rather
            // than null.
            machineType = data!!.getStringExtra("type").toString()
            machineTypeName = data.getStringExtra("name").toString()
            mBinding.tvDocumentTypeValue.text = machineTypeName
            addMaterialReturnSheetBean.machineType = machineType
            // 清空工单号
            addMaterialReturnSheetBean.orderNumber = ""
            addMaterialReturnSheetBean.msId = null
            addMaterialReturnSheetBean.msName = ""
            addMaterialReturnSheetBean.processingOrderId = null
            addMaterialReturnSheetBean.taskNumber = ""
            taskNumber = ""
            mBinding.tvProcessingOrderNoValue.text = taskNumber
            beanList.clear()
            addMaterialReturnSheetItemAdapter.setNewData(beanList)
            mBinding.tvReturnedMaterialQuantityValue.text = "0"
            mBinding.tvSumAmount.text = "0"
        }
        // 加工单号
        if (requestCode == 1034 && resultCode == RESULT_OK) {
            processingOrderListbean = data!!.getSerializableExtra("data") as ProcessingOrderListbean
            taskNumber = processingOrderListbean.taskNumber
            mBinding.tvProcessingOrderNoValue.text = taskNumber
            // The material list is requested by the order id, and its response replaces the rows
            // in the observer in `getData`.
            mViewModel.getMaterialDetailsListBean(this, processingOrderListbean.processingOrderId.toString())
            addMaterialReturnSheetBean.orderNumber = processingOrderListbean.orderNumber
            addMaterialReturnSheetBean.msId = processingOrderListbean.msId
            addMaterialReturnSheetBean.msName = processingOrderListbean.msName
            addMaterialReturnSheetBean.processingOrderId = processingOrderListbean.processingOrderId
            addMaterialReturnSheetBean.taskNumber = taskNumber
        }
        // 退料仓库
        if (requestCode == 1032 && resultCode == RESULT_OK) {
            whouseId = data!!.getStringExtra("whouseId").toString()
            whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvReturnWarehouseValue.text = whouseName
            // `toLong` throws `NumberFormatException` if the id is not numeric, including the text
            // "null" from a missing extra.
            addMaterialReturnSheetBean.whouseId = whouseId.toLong()
            addMaterialReturnSheetBean.whouseName = whouseName
        }
        // 入库类型
        if (requestCode == 1031 && resultCode == RESULT_OK) {
            applyType = data!!.getStringExtra("applyType").toString()
            applyTypeName = data.getStringExtra("name").toString()
            mBinding.tvWarehousingTypeValue.text = applyTypeName
            addMaterialReturnSheetBean.applyType = applyType

        }
        // 退料人
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            productionById = data!!.getStringExtra("checkedIds").toString()
            preparedBy = data.getStringExtra("checkedNames").toString()
            mBinding.tvReturnedByValue.text = preparedBy
            addMaterialReturnSheetBean.rmBy = preparedBy
            // Like the warehouse id, this needs one numeric id; `multipleChoice` false on the
            // picker side keeps it a single value.
            addMaterialReturnSheetBean.rmById = productionById.toLong()
        }
        // 添加物料
        if (requestCode == 1037 && resultCode == RESULT_OK) {
            val list = data!!.getSerializableExtra("data") as ArrayList<ProducationByBean>
            val scanReceivingList = ArrayList<AddMaterialReturnSheetItemBean>()
            for (bean in list) {
                var isHave = false
                // A picked product is skipped if any existing row already has a `goodsId` equal to
                // its `userId`; rows already on the sheet are kept.
                for (addMaterialReturnSheet in addMaterialReturnSheetItemAdapter.data) {
                    if (addMaterialReturnSheet.goodsId == bean.userId.toLong()) {
                        isHave = true
                    }
                }
                if (!isHave) {
                    var addMaterialReturnSheetItemBean = AddMaterialReturnSheetItemBean()
                    addMaterialReturnSheetItemBean.goodsId = bean.userId.toLong()
                    // The name is split only at its first space: "A100 Steel plate" gives code
                    // "A100" and name "Steel plate". Without a space, code and name stay unset.
                    val split = bean.fullName.split(" ", limit = 2)
                    if (split.size > 1) {
                        addMaterialReturnSheetItemBean.materialCode = split[0]
                        addMaterialReturnSheetItemBean.materialName = split[1]
                    }
                    scanReceivingList.add(addMaterialReturnSheetItemBean)
                }
            }
            addMaterialReturnSheetItemAdapter.addData(scanReceivingList)
        }
    }

    override fun notice(date: Date) {
        // A date is rejected when `compareDateTime` returns false, the case the toast describes as
        // earlier than today.
        var boolean = UiUtils.compareDateTime(getTime(Date()), getTime(date))
        if(!boolean) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return;
        }
        // An accepted date updates the label and the payload, then requests a sheet number for
        // that date.
        mBinding.tvTime.text = getTime(date)
        addMaterialReturnSheetBean.taskDate = getTime(date)
        mViewModel.getMaterialReturnSheetNumber(this, getTime(date))
    }

    /**
     * Every date shown, stored or sent from this screen goes through this single yyyy-MM-dd
     * format.
     */
    fun getTime(date: Date): String {
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }
    /**
     * Produces year and month digits with no separator.
     */
    fun getTimeMonth(date: Date) : String{
        val sdf: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyyMM")
        return  sdf.format(date)
    }
    /**
     * Returns true after toasting `totalMsg` when the text is null or empty, and callers stop
     * validating on true.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Sums the quantity and amount over all rows and shows both totals.
     */
    private fun refreshTotals() {
        // Both sums start at zero and skip rows whose quantity or amount is null, so an empty list
        // shows "0" for both.
        var returnedMaterialQuantity: BigDecimal = BigDecimal.ZERO
        var sumAmount: BigDecimal = BigDecimal.ZERO
        for (bean in addMaterialReturnSheetItemAdapter.data) {
            if (bean.rmQuantity != null) {
                returnedMaterialQuantity = NumberFormatUtils.addBigDecimal(returnedMaterialQuantity, bean.rmQuantity!!)
            }
            if (bean.rmAmount != null) {
                sumAmount = NumberFormatUtils.addBigDecimal(sumAmount, bean.rmAmount!!)
            }
        }
        mBinding.tvReturnedMaterialQuantityValue.text = NumberFormatUtils.formatToNumber(returnedMaterialQuantity)
        mBinding.tvSumAmount.text = NumberFormatUtils.formatToNumber(sumAmount)
    }

    override fun onDestroy() {
        // Swapping in a no-op callback stops the shared calendar from delivering dates to this
        // destroyed activity.
        CalendarUI.Objectfun.getInstance().setCallback(object : CalendarUI.Callback {
            override fun notice(date: Date) {}
        })
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.activity_add_material_return_sheet_details

    override fun setTitle(): Int = R.string.add_material_return_sheet_details

}
