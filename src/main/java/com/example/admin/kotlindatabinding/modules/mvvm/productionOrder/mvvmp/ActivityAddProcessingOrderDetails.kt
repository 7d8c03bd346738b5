/*
 * Builds and submits a new processing order from a form whose fields are filled by picker screens,
 * date pickers and a quantity box. Each picker is opened with startActivityForResult, and
 * onActivityResult copies its choice into the shared addProcessingOrderBean and into the two
 * material adapters. Choosing a production plan fills the fake-outbound list from the plan's
 * stuffQuotas, and one second later the picking list is rebuilt from deep copies of those rows.
 * The view model supplies the order number and the save reply through observers set in getData.
 * saveDataCheck validates everything and merges the material rows before either save button hands
 * the bean to the view model.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddProcessingOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddProcessingOrderItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddProcessingOrderItemAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessingOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddProcessingOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationPlanBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * Also acts as the CalendarUI callback, so notice receives the document date picked from the
 * tvTime picker.
 */
class ActivityAddProcessingOrderDetails :
    BaseFeatureActivity<ActivityAddProcessingOrderDetailsBinding, ProcessingOrderPresenter>(),
    CalendarUI.Callback {
    
    /**
     * 假出库用料列表
     */
    private var beanList: ArrayList<StuffQuotasBean> = ArrayList()
    /**
     * 领料出库用料列表
     */
    private var beanListByPickingStockOut: ArrayList<StuffQuotasBean> = ArrayList()

    /**
     * 领料出库用料的暂存列表
     */
    private val newList2: ArrayList<StuffQuotasBean> = ArrayList()

    /**
     * Both adapters are created in initData; setListener and every handler touch them, so initData
     * must run before any of those.
     */
    lateinit var addProcessingOrderItemAdapter: AddProcessingOrderItemAdapter
    lateinit var addProcessingOrderItemAdapter2: AddProcessingOrderItemAdapter2
    /**
     * Last plan returned by the plan picker; notice replaces it with an empty bean when the
     * document date changes.
     */
    private var producationPlanBean: ProducationPlanBean = ProducationPlanBean()
    /**
     * The single request body that every handler mutates; the same instance is sent on each save,
     * so values from earlier choices remain unless something resets them.
     */
    private val addProcessingOrderBean: AddProcessingOrderBean = AddProcessingOrderBean()

    /**
     * Issue type id from the picker; the code handles "1", "2" and "3", and it starts empty until
     * a type is picked.
     */
    private var issueTypeId = ""
    private var issueTypeName = ""

    /**
     * Required by saveDataCheck for every issue type except "1".
     */
    private var whouseId = ""
    private var whouseName = ""

    /**
     * Sent back to the worker picker so its current selection is pre-checked, and checkedNames
     * must be non-empty to save.
     */
    private var checkedIds = ""
    private var checkedNames = ""

    private var producationByBeanList: ArrayList<ProducationByBean> = ArrayList()

    override fun initViewModel(): ProcessingOrderPresenter {
        // Scoped to this activity, so the presenter and its live data last as long as this screen.
        return ViewModelProvider(this).get(ProcessingOrderPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_processing_order_details
    }

    override fun setTitle(): Int {
        return R.string.add_processing_order_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Registers this screen on the shared CalendarUI instance; without it notice would not
        // receive the picked document date.
        CalendarUI.Objectfun.getInstance().setCallback(this);

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        // The same decoration object is added to both lists, so both use the same divider.
        mBinding.recyclerView2.addItemDecoration(decoration)

        val manager = LinearLayoutManager(this)
        val manager2 = LinearLayoutManager(this)

        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView2.setLayoutManager(manager2);

        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView2.isNestedScrollingEnabled = false

        //生产数量输入内容处理
        NumberFormatUtils.setTextChangedListener(mBinding.tvProductionQuantityValue);
    }

    override fun initData() {
        super.initData()
        // The document date defaults to today as yyyy-MM-dd, and the start and end dates begin
        // equal to it, which satisfies the later checks that start is not before the document date
        // and end is not before start.
        addProcessingOrderBean.taskDate = getTime(Date())
        addProcessingOrderBean.startDate = addProcessingOrderBean.taskDate
        addProcessingOrderBean.endDate = addProcessingOrderBean.taskDate

        mBinding.tvTime.text = addProcessingOrderBean.taskDate
        mBinding.tvCommencementDateValue.text = addProcessingOrderBean.startDate
        mBinding.tvCompletionDateValue.text = addProcessingOrderBean.endDate

        // issueTypeName and issueTypeId are still empty here, so the field shows blank and
        // applyType starts empty.
        mBinding.tvIssueTypeValue.text = issueTypeName
        addProcessingOrderBean.applyType = issueTypeId

        addProcessingOrderItemAdapter = AddProcessingOrderItemAdapter(R.layout.item_add_processing_order_details)
        mBinding.recyclerView.setAdapter(addProcessingOrderItemAdapter)
        addProcessingOrderItemAdapter.emptyView = getEmptyView()

        addProcessingOrderItemAdapter2 = AddProcessingOrderItemAdapter2(R.layout.item_add_processing_order_details)
        mBinding.recyclerView2.setAdapter(addProcessingOrderItemAdapter2)
        addProcessingOrderItemAdapter2.emptyView = getEmptyView()

        // Asks for an order number for today; the reply arrives through the observer registered in
        // getData.
        mViewModel.getProcessingOrderNumber(this, getTime(Date()))
    }

    override fun getData() {
        super.getData()
        mViewModel.returnProcessingOrderNumber()
            .observe(this) { response ->
                mBinding.tvNoMsg.setText(response.data)
                // The number is stored as text so that saveDataCheck can require it.
                addProcessingOrderBean.taskNumber = response.data.toString()
            }

        mViewModel.returnSaveProcessingOrderBean()
            .observe(this) { response ->

                ToastUtils.showShort(response.msg)
                // Only code 1 closes the screen; any other code leaves the form as it is so the
                // user can retry after the toast.
                if (response.code == 1) {
                    finish()
                }
            }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing that field's toast.
     * On success it has also written productionQuantity and rebuilt cwZwclProcessingOrderEntry, so
     * the bean is complete only after this returns true.
     */
    @SuppressLint("SetTextI18n")
    private fun saveDataCheck(): Boolean {
        if (isNullMsg(addProcessingOrderBean.taskDate, "单据日期不能为空")) {
            return false;
        }

        if (isNullMsg(addProcessingOrderBean.taskNumber, "加工单号不能为空")) {
            return false;
        }

        if (isNullMsg(addProcessingOrderBean.productionNumber, "生产计划不能为空")) {
            return false;
        }
        val productionQuantity: String = mBinding.tvProductionQuantityValue.text.toString()
        if (isNullMsg(productionQuantity, "生产数量不能为空")) {
            return false;
        }

        // A value such as "0.00" parses and compares equal to zero, so it is rejected.
        val objectAmount = BigDecimal(productionQuantity)
        if (NumberFormatUtils.compareToBigDecimal(objectAmount, BigDecimal.ZERO) == 0) {
            ToastUtils.showShort("生产数量不能为零")
            return false;
        }

        addProcessingOrderBean.productionQuantity = productionQuantity

        if (isNullMsg(addProcessingOrderBean.msName, "加工工序不能为空")) {
            return false;
        }

        if (isNullMsg(addProcessingOrderBean.machineType, "单据类型不能为空")) {
            return false;
        }

        if (isNullMsg(addProcessingOrderBean.startDate, "开工日期不能为空")) {
            return false;
        }

        if (isNullMsg(addProcessingOrderBean.endDate, "完工日期不能为空")) {
            return false;
        }

        if (isNullMsg(checkedNames, "生产工人不能为空")) {
            return false;
        }

        if (isNullMsg(issueTypeName, "出库类型不能为空")) {
            return false;
        }

        // Issue type "1" needs no warehouse; "2" and "3" need one picked through the warehouse
        // picker.
        if (issueTypeId != "1") {
            if (isNullMsg(whouseId, "出库仓库不能为空")) {
                return false;
            }
        }

        if (addProcessingOrderItemAdapter.data != null) {
            // The entry list is emptied before refilling so that pressing save again does not add
            // the same rows twice; if it is still null, nothing is collected and the
            // empty-materials check below fails.
            addProcessingOrderBean.cwZwclProcessingOrderEntry?.clear()
        }

        // Fake-outbound rows are always included, for every issue type.
        for (bean in addProcessingOrderItemAdapter.data) {
            if (bean.demandQuantity == null) {
                ToastUtils.showShort("需求数量不能为空")
                return false;
            }
            addProcessingOrderBean.cwZwclProcessingOrderEntry?.add(bean)
        }

        if (addProcessingOrderItemAdapter2.data != null) {
            // Picking rows count only for issue type "3", even though the picking adapter is
            // filled for other types too.
            if (issueTypeId == "3") {
                for (bean in addProcessingOrderItemAdapter2.data) {
                    if (bean.demandQuantity == null) {
                        ToastUtils.showShort("需求数量不能为空")
                        return false;
                    }
                    addProcessingOrderBean.cwZwclProcessingOrderEntry?.add(bean)
                }
            }
        }

        // At least one material row from either list is required.
        if (!(addProcessingOrderBean.cwZwclProcessingOrderEntry != null && addProcessingOrderBean.cwZwclProcessingOrderEntry!!.size > 0)) {
            ToastUtils.showShort("添加用料不能为空");
            return false;
        }

        return true;
    }

    override fun setListener() {
        super.setListener()

        // Both save buttons follow the same path and differ only in auditorState. Validation runs
        // before the double-click guard, so an invalid form shows its toast even on a fast second
        // tap.
        mBinding.tvSave.setOnClickListener {
            if (!saveDataCheck()) return@setOnClickListener
            if (UiUtils.doubleClick2()) return@setOnClickListener
            addProcessingOrderBean.auditorState = "0" //是否审核进入 1：审核 0：保存
            addProcessingOrderBean.remark = mBinding.tvRemarksValue.text.toString()
            mViewModel.saveProcessingOrderDetails(this, addProcessingOrderBean)
        }

        mBinding.tvSaveAndExamine.setOnClickListener {
            if (!saveDataCheck()) return@setOnClickListener
            if (UiUtils.doubleClick2()) return@setOnClickListener
            addProcessingOrderBean.auditorState = "1" //是否审核进入 1：审核 0：保存
            addProcessingOrderBean.remark = mBinding.tvRemarksValue.text.toString()
            mViewModel.saveProcessingOrderDetails(this, addProcessingOrderBean)
        }

        mBinding.tvTime.setOnClickListener {
            // The date picked here comes back through notice.
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }

        mBinding.RlDropDown.setOnClickListener {
            mBinding.LLRlMore.visibility = View.VISIBLE
            mBinding.RlDropDown.visibility = View.GONE
        }

        mBinding.rlFoldList.setOnClickListener {
            mBinding.LLRlMore.visibility = View.GONE
            mBinding.RlDropDown.visibility = View.VISIBLE
        }

        // The plan picker gets the current document date text, which it can use to filter plans.
        mBinding.rlProductionPlan.setOnClickListener {
            val intent = Intent(this@ActivityAddProcessingOrderDetails, ActivityProcessingOrderOptionBox::class.java)
            intent.putExtra("title", "生产计划")
            intent.putExtra("date", mBinding.tvTime.text.toString())
            startActivityForResult(intent, UrlConstant.ActivityAddProductionPlan)
        }

        mBinding.rlCommencementDate.setOnClickListener {

            // Opens with the document date and the current start date; a pick is accepted only if
            // compareDateTime says it is not before taskDate. Accepting also sets the end date to
            // the new start date, so the end can never fall before the start.
            val popupWindow = FragmentStockCalendar2UI(
                this,
                addProcessingOrderBean.taskDate,
                addProcessingOrderBean.startDate
            )
            popupWindow.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    if (UiUtils.compareDateTime(addProcessingOrderBean.taskDate, getTime(date))) {
                        addProcessingOrderBean.startDate = getTime(date)
                        mBinding.tvCommencementDateValue.text = addProcessingOrderBean.startDate
                        addProcessingOrderBean.endDate = addProcessingOrderBean.startDate
                        mBinding.tvCompletionDateValue.text = addProcessingOrderBean.endDate
                    } else {
                        ToastUtils.showShort("开工日期不能小于单据日期")
                    }
                }
            })
        }

        mBinding.rlCompletionDate.setOnClickListener {

            // The picked completion date is checked against the start date; a rejected pick leaves
            // endDate unchanged.
            val popupWindow = FragmentStockCalendar2UI(
                this,
                addProcessingOrderBean.startDate,
                addProcessingOrderBean.endDate
            )
            popupWindow.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    if (UiUtils.compareDateTime(addProcessingOrderBean.startDate, getTime(date))) {
                        addProcessingOrderBean.endDate = getTime(date)
                        mBinding.tvCompletionDateValue.text = addProcessingOrderBean.endDate
                    } else {
                        ToastUtils.showShort("完工日期不能小于开工日期")
                    }
                }
            })
        }

        mBinding.rlProductionWorkers.setOnClickListener {

            // Multi-choice worker picker; results return under getProductionWorkers1033.
            val intent = Intent(this@ActivityAddProcessingOrderDetails, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "选择生产工人")
            intent.putExtra("multipleChoice", true)
            intent.putExtra("checkedIds", checkedIds)
            intent.putExtra("checkedNames", checkedNames)
            startActivityForResult(intent, UrlConstant.getProductionWorkers1033)
        }

        mBinding.rlIssueType.setOnClickListener {
            val intent = Intent(this@ActivityAddProcessingOrderDetails, ActivityProcessingOrderOptionBox::class.java)
            intent.putExtra("title", "出库类型")
            startActivityForResult(intent, UrlConstant.ActivityAddIssueType)
        }

        mBinding.rlExWarehouse.setOnClickListener {
            val intent = Intent(this@ActivityAddProcessingOrderDetails, ActivityProcessingOrderOptionBox::class.java)
            intent.putExtra("title", "出库仓库")
            startActivityForResult(intent, UrlConstant.getExWarehouse1032)
        }

        // Tapping a row's close view removes that row from the fake-outbound list, so it is left
        // out of the next save.
        addProcessingOrderItemAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.Rl_close -> {
                    addProcessingOrderItemAdapter.remove(i)
                }
            }
        }

        addProcessingOrderItemAdapter2.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.Rl_close -> {
                    addProcessingOrderItemAdapter2.remove(i)
                }
            }
        }

        // Selecting the fake-outbound tab shows that list and hides FlBack, so materials can only
        // be added to the picking list.
        mBinding.btnFakeOutboundMaterial.setOnClickListener {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.recyclerView2.visibility = View.GONE

            mBinding.FlBack.visibility = View.GONE
            resetCheckedButton(mBinding.btnFakeOutboundMaterial)
            resetCheckButton(mBinding.btnPickingStockOutMaterials)
        }

        // Selecting the picking tab shows the picking list and FlBack, which opens the material
        // picker.
        mBinding.btnPickingStockOutMaterials.setOnClickListener {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.recyclerView2.visibility = View.VISIBLE
            resetCheckedButton(mBinding.btnPickingStockOutMaterials)
            resetCheckButton(mBinding.btnFakeOutboundMaterial)
            mBinding.FlBack.visibility = View.VISIBLE
        }

        mBinding.FlBack.setOnClickListener {
            // Snapshots the current picking rows before opening the picker, so the result can be
            // merged after them.
            newList2.clear()
            newList2.addAll(addProcessingOrderItemAdapter2.data)

            val intent = Intent(
                this@ActivityAddProcessingOrderDetails,
                ActivitySelectMaterialGoodsOptionBox::class.java
            )
            startActivityForResult(intent, UrlConstant.getSelectMaterialGoods1035)
        }

        // Enforces the quantity format. Each setText call fires onTextChanged again with the
        // shortened text, so the checks repeat until the text passes, and only text that passes
        // every check reaches the adapter update at the end.
        mBinding.tvProductionQuantityValue.addTextChangedListener(object : TextWatcher {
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
                var charSequence = charSequence
                val str = charSequence.toString()
                // Empty text is left alone and does not update the adapter.
                if (str == null || str.isEmpty()) return
                //小数精度为2位
                var index = str.indexOf(".")
                // Keeps at most two decimals: for "12.345" the dot is at index 2, and 2 + 3 < 6,
                // so the text becomes "12.34".
                if (index >= 0) {
                    if (index + 3 < str.length) {
                        mBinding.tvProductionQuantityValue.setText(str.substring(0, index + 3))
                        return
                    }
                }

                //有小数点时整数部分只能是10位
                index = str.indexOf(".");
                // With a dot after more than ten digits, the leading digits are dropped:
                // "12345678901.5" has its dot at index 11, so substring(1) gives "2345678901.5".
                if (index > 10) {
                    mBinding.tvProductionQuantityValue.setText(
                        str.substring(
                            index - 10,
                            str.length
                        )
                    )
                    return
                }
                //整数部分只能是10位
                if (index == -1) {
                    // Without a dot, only the last ten digits are kept: "12345678901" becomes
                    // "2345678901".
                    if (str.length > 10) {
                        mBinding.tvProductionQuantityValue.setText(
                            str.substring(
                                str.length - 10,
                                str.length
                            )
                        )
                        return;
                    }
                }

                //筛选首个字符为0 并且第二个字符不为小数点清除首个字符
                if (charSequence.length > 1) {
                    val substring0 = charSequence.substring(0, 1)
                    val substring1 = charSequence.substring(1, 2)

                    // A leading zero followed by anything but a dot is dropped, so "05" becomes
                    // "5" and "00" becomes "0", while "0.5" stays. A leading dot is also dropped,
                    // so ".5" becomes "5".
                    if (substring0 == "0" && substring1 == "0" || (substring0 == "0" && substring1 != ".")
                    ) {
                        mBinding.tvProductionQuantityValue.setText(str.substring(1, str.length))
                        return
                    } else if (substring0 == ".") {
                        mBinding.tvProductionQuantityValue.setText(str.substring(1, str.length))
                        return
                    }


                } else {
                    //仅筛选单独的输入字符为"."或"-"
                    if (str == "." || str == "-"
                    ) {
                        // A lone "." or "-" is cleared to empty text.
                        mBinding.tvProductionQuantityValue.setText("")
                        return
                    }
                }

                // Only the fake-outbound adapter receives the new quantity, and all of its rows
                // are redrawn.
                addProcessingOrderItemAdapter.setProductionQuantity(str)
                addProcessingOrderItemAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every branch below acts only on RESULT_OK, so a cancelled picker changes nothing. On
        // RESULT_OK the data!! throws if no intent came back.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == UrlConstant.ActivityAddProductionPlan) {
            if (resultCode == Activity.RESULT_OK) {
                producationPlanBean =
                    data!!.getSerializableExtra("data") as ProducationPlanBean
                var batchCode = producationPlanBean.batchCode
                // An empty or null batch code is replaced by a fixed label, so the plan text
                // always starts with something.
                if (batchCode.isNullOrEmpty()) {
                    batchCode = "日常生产"
                }
                if (producationPlanBean.productName != null) {
                    // The label is batch, product, semi-finished name and machine joined by
                    // dashes, and the product part is left out when productName is null. The same
                    // text later becomes productionNumber.
                    mBinding.tvProductionPlanValue.text =
                        "$batchCode-${producationPlanBean.productName}-${producationPlanBean.semiFinishedName}-${producationPlanBean.machineName}"
                } else {
                    mBinding.tvProductionPlanValue.text =
                        "$batchCode-${producationPlanBean.semiFinishedName}-${producationPlanBean.machineName}"
                }

                // Applying a plan always returns the screen to the fake-outbound tab, whatever tab
                // was showing.
                resetProductionPlanDataView()

                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.recyclerView2.visibility = View.GONE

                mBinding.FlBack.visibility = View.GONE
                resetCheckedButton(mBinding.btnFakeOutboundMaterial)
                resetCheckButton(mBinding.btnPickingStockOutMaterials)
            }
        }

        if (requestCode == UrlConstant.getProductionWorkers1033) {
            if (resultCode == Activity.RESULT_OK) {
                checkedIds = data!!.getStringExtra("checkedIds").toString()
                checkedNames = data.getStringExtra("checkedNames").toString()
                // The worker list replaces productionBy as a whole, not merged with earlier
                // choices.
                producationByBeanList =
                    data.getSerializableExtra("data") as ArrayList<ProducationByBean>

                mBinding.tvProductionWorkersValue.text = checkedNames
                addProcessingOrderBean.productionBy = producationByBeanList
            }
        }

        if (requestCode == UrlConstant.ActivityAddIssueType) {
            if (resultCode == Activity.RESULT_OK) {

                issueTypeId = data!!.getStringExtra("type").toString()
                issueTypeName = data.getStringExtra("name").toString()

                mBinding.tvIssueTypeValue.text = issueTypeName
                addProcessingOrderBean.applyType = issueTypeId

                // A new issue type rebuilds both material lists and the visible controls for that
                // type.
                resetMaterialDetailsView()
            }
        }

        if (requestCode == UrlConstant.getExWarehouse1032) {
            if (resultCode == Activity.RESULT_OK) {
                whouseId = data!!.getStringExtra("whouseId").toString()
                whouseName = data.getStringExtra("whouseName").toString()

                mBinding.tvExWarehouseValue.text = whouseName
                // whouseId must be numeric text; otherwise toLong throws.
                addProcessingOrderBean.whouseId = whouseId.toLong()
                addProcessingOrderBean.whouseName = whouseName
            }
        }

        if (requestCode == UrlConstant.getSelectMaterialGoods1035) {
            if (resultCode == Activity.RESULT_OK) {

                val newList = ArrayList<StuffQuotasBean>()
                val stuffQuotasBeans =
                    data!!.getSerializableExtra("data") as ArrayList<StuffQuotasBean>
                newList.addAll(stuffQuotasBeans)

                // A picked item is appended only if no row already in the picking adapter has the
                // same checkCmptId. For example, with rows A and B shown and a pick of B and C,
                // newList2 goes from A, B to A, B, C. Items repeated within the pick itself are
                // not compared with each other.
                for (bean in newList) {
                    var isHave: Boolean = false
                    for (beanData in addProcessingOrderItemAdapter2.data) {
                        if (bean.checkCmptId == beanData.checkCmptId) {
                            isHave = true
                        }
                    }
                    if (!isHave) {
                        newList2.add(bean)
                    }
                }

                // newList2 is copied into the backing list, so later changes to newList2 do not
                // alter the adapter's data directly.
                beanListByPickingStockOut.clear()
                beanListByPickingStockOut.addAll(newList2)
                addProcessingOrderItemAdapter2.setNewData(beanListByPickingStockOut)
            }
        }
    }

    /**
     * Hides all type-dependent controls first and then shows the ones the new type needs. It also
     * reapplies applyType to the current fake-outbound rows.
     */
    private fun resetMaterialDetailsView() {
        mBinding.rlExWarehouse.visibility = View.GONE
        mBinding.FlBack.visibility = View.GONE
        mBinding.btnFakeOutboundMaterial.visibility = View.GONE
        mBinding.btnPickingStockOutMaterials.visibility = View.GONE

        // The rows are copied out first because resetApplyTypeData clears beanList, the list last
        // handed to this adapter.
        val newList = ArrayList<StuffQuotasBean>()
        newList.addAll(addProcessingOrderItemAdapter.data)

        resetApplyTypeData(newList)

        // "1" shows only the fake list; "2" also shows the warehouse row; "3" shows the warehouse
        // row and both tab buttons, with fake-outbound selected. Any other id leaves these
        // controls hidden.
        when (issueTypeId) {
            "1" -> {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.recyclerView2.visibility = View.GONE
                mBinding.FlBack.visibility = View.GONE
            }

            "2" -> {
                mBinding.rlExWarehouse.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.recyclerView2.visibility = View.GONE
                mBinding.FlBack.visibility = View.GONE
            }

            "3" -> {
                mBinding.rlExWarehouse.visibility = View.VISIBLE
                mBinding.btnFakeOutboundMaterial.visibility = View.VISIBLE
                mBinding.btnPickingStockOutMaterials.visibility = View.VISIBLE
                resetCheckedButton(mBinding.btnFakeOutboundMaterial)
                resetCheckButton(mBinding.btnPickingStockOutMaterials)
            }
        }
    }

    /**
     * Draws a button in the selected tab style.
     */
    private fun resetCheckedButton(button: Button) {
        button.background = getDrawable(
            resources,
            R.drawable.shape_yl_stack_2
        )
        button.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
    }

    /**
     * Draws a button in the unselected tab style, the counterpart of resetCheckedButton.
     */
    private fun resetCheckButton(button: Button) {
        button.background = getDrawable(
            resources,
            R.drawable.shape_yl_stack_white_2
        )
        button.setTextColor(ColorUtils.getColor(R.color.color21))
    }

    /**
     * Fills the read-only plan fields, clears every plan-derived field of the order, and copies
     * them back from the plan only when it has stuffQuotas. With no quotas, as after notice resets
     * the plan, only the fake-outbound list is emptied; the picking list is left as it was.
     */
    private fun resetProductionPlanDataView() {

        mBinding.tvProductionQuantityValue.setText(
            if (producationPlanBean.quantity != null) producationPlanBean.quantity.toString() else ""
        )
        mBinding.tvItemNumberValue.text =
            if (producationPlanBean.checkCmptCode != null) producationPlanBean.checkCmptCode.toString() else ""
        mBinding.tvTradeNameValue.text =
            if (producationPlanBean.semiFinishedName != null) producationPlanBean.semiFinishedName.toString() else ""
        mBinding.tvCompletedQuantityValue.text = ""
        mBinding.tvSpecificationModelValue.text =
            if (producationPlanBean.specs != null) producationPlanBean.specs.toString() else ""
        mBinding.tvUnitMeasurementValue.text =
            if (producationPlanBean.unit != null) producationPlanBean.unit.toString() else ""
        mBinding.tvProcessingProcedureValue.text =
            if (producationPlanBean.machineName != null) producationPlanBean.machineName.toString() else ""
        mBinding.tvSettlementAccountValue.text =
            getMachineType(producationPlanBean.machineType)

        resetProductionData()

        // The plan quantity goes to the adapter as text, or null when the plan has none.
        if (producationPlanBean.stuffQuotas != null) {
            val numberString = producationPlanBean.quantity?.toString()
            addProcessingOrderItemAdapter.setProductionQuantity(numberString)

            mBinding.tvNumber.text = "共${producationPlanBean.stuffQuotas!!.size}条"
            // The cast throws if stuffQuotas is some other list type. resetApplyTypeData changes
            // applyType on the plan's own bean objects.
            resetApplyTypeData(producationPlanBean.stuffQuotas as ArrayList<StuffQuotasBean>)

            addProcessingOrderBean.checkCmptCode = emptyString(producationPlanBean.checkCmptCode)
            addProcessingOrderBean.checkCmptId = emptyString(producationPlanBean.checkCmptId)
            addProcessingOrderBean.completeQuantity = ""
            addProcessingOrderBean.machineType = emptyString(producationPlanBean.machineType)
            addProcessingOrderBean.msId = emptyString(producationPlanBean.machineId)
            addProcessingOrderBean.msName = emptyString(producationPlanBean.machineName)
            addProcessingOrderBean.orderNumber = emptyString(producationPlanBean.batchCode)
            // The !! throws if a plan with quotas has no id.
            addProcessingOrderBean.productId = producationPlanBean.id!!.toLong()
            addProcessingOrderBean.productionNumber = mBinding.tvProductionPlanValue.text.toString()
            addProcessingOrderBean.productionQuantity = producationPlanBean.quantity.toString()
            addProcessingOrderBean.semiFinishedName =
                producationPlanBean.semiFinishedName?.toString() ?: ""
            addProcessingOrderBean.specs = producationPlanBean.specs?.toString() ?: ""
            addProcessingOrderBean.unit = producationPlanBean.unit?.toString() ?: ""
        } else {
            mBinding.tvNumber.text = "共0条"
            beanList.clear()
            addProcessingOrderItemAdapter.setNewData(beanList)
        }
    }

    /**
     * Marks each row with the issue type, except that type "3" stores "2" in the fake-outbound
     * rows. The change is made in place on the passed beans before the fake list is replaced.
     */
    private fun resetApplyTypeData(dataList: ArrayList<StuffQuotasBean>) {
        val newList = ArrayList<StuffQuotasBean>()
        newList2.clear()
        for (bean in dataList) {
            if (issueTypeId == "3") {
                bean.applyType = "2"
            } else {
                bean.applyType = issueTypeId
            }
            newList.add(bean)
        }

        beanList.clear()
        beanList.addAll(newList)
        addProcessingOrderItemAdapter.setNewData(beanList)

        //延迟刷新领料出库用料列表
        Handler(Looper.getMainLooper()).postDelayed(Runnable {

            for (bean in addProcessingOrderItemAdapter.data) {
                val copy = copyBean(bean)
                copy.applyType = "1"
                newList2.add(copy)
            }

            beanListByPickingStockOut.clear()
            beanListByPickingStockOut.addAll(newList2)
            addProcessingOrderItemAdapter2.setNewData(beanListByPickingStockOut)

        }, 1000L)
    }

    /**
     * Deep-copies the bean by writing it through Java serialization and reading it back. The bean
     * and everything it references must be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private fun copyBean(bean: StuffQuotasBean): StuffQuotasBean {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(bean) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
            it.readObject() as StuffQuotasBean
        }
    }

    /**
     * Blanks every plan-derived field, sets productId to 0, and gives the order a fresh, empty
     * entry list, so nothing from the previous plan survives a plan change.
     */
    private fun resetProductionData() {
        addProcessingOrderBean.checkCmptCode = ""
        addProcessingOrderBean.checkCmptId = ""
        addProcessingOrderBean.completeQuantity = ""
        addProcessingOrderBean.cwZwclProcessingOrderEntry = ArrayList()
        addProcessingOrderBean.machineType = ""
        addProcessingOrderBean.msId = ""
        addProcessingOrderBean.msName = ""
        addProcessingOrderBean.orderNumber = ""
        addProcessingOrderBean.productId = 0L
        addProcessingOrderBean.productionNumber = ""
        addProcessingOrderBean.productionQuantity = ""
        addProcessingOrderBean.semiFinishedName = ""
        addProcessingOrderBean.specs = ""
        addProcessingOrderBean.unit = ""
    }

    /**
     * Maps "1", "2" and "3" to the three production type labels; null, empty or any other value
     * gives an empty string.
     */
    private fun getMachineType(type: String?): String {
        var string: String = ""
        if (type != null && type.isNotEmpty()) {
            when (type) {
                "1" -> {
                    string = "基本生产"
                }

                "2" -> {
                    string = "辅助生产"
                }

                "3" -> {
                    string = "委外生产"
                }

                else -> {
                    string = ""
                }
            }
        }
        return string
    }

    /**
     * Receives the document date from CalendarUI. A date that compareDateTime rejects against
     * today shows a toast and changes nothing. An accepted date requests a new order number,
     * resets the start and end dates to it, and drops the chosen plan along with its derived
     * fields.
     */
    override fun notice(date: Date) {

        //判断时间
        if (UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            addProcessingOrderBean.taskDate = getTime(date)

            mBinding.tvTime.text = addProcessingOrderBean.taskDate
            mViewModel.getProcessingOrderNumber(this, addProcessingOrderBean.taskDate)
        } else {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }

        addProcessingOrderBean.startDate = addProcessingOrderBean.taskDate
        addProcessingOrderBean.endDate = addProcessingOrderBean.taskDate
        // This repeats the text already set a few lines above, so the field shows the same date.
        mBinding.tvTime.text = addProcessingOrderBean.taskDate
        mBinding.tvCommencementDateValue.text = addProcessingOrderBean.startDate
        mBinding.tvCompletionDateValue.text = addProcessingOrderBean.endDate
        mBinding.tvProductionPlanValue.text = ""
        producationPlanBean = ProducationPlanBean()

        resetProductionPlanDataView()
    }

    /**
     * Formats as yyyy-MM-dd; this is the format stored in the order, passed to compareDateTime,
     * and sent for the order number.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = "yyyy-MM-dd"
        @SuppressLint("SimpleDateFormat") val sdf = TimeUtils.getSafeDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Formats as a four-digit year followed by a two-digit month, with no separator.
     */
    fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        val format = "yyyyMM"

        @SuppressLint("SimpleDateFormat") val sdf = TimeUtils.getSafeDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Returns true and shows totalMsg when the value is null or empty. Whitespace-only text counts
     * as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg);
            return true
        }
        return false
    }
}
