/*
 * Edits an existing material return sheet: it loads the sheet for the id extra, fills the header
 * views and item list from the reply, and keeps addMaterialReturnSheetBean as the request body
 * sent back on save. Data flows from the view model's LiveData observers into the views and into
 * that bean. Picker screens started with startActivityForResult send single fields back through
 * onActivityResult. The item rows live in the adapter, while beanList is a scratch list that each
 * reload rebuilds and hands to it. Totals are always re-summed from the adapter's rows, and
 * saveDataCheck copies those rows and the remark into the bean just before each edit request.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddMaterialReturnSheetDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddMaterialReturnSheetItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialReturnSheetPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * 编辑退料单详情
 */
class ActivityEditMaterialReturnSheetDetails : BaseFeatureActivity<ActivityAddMaterialReturnSheetDetailsBinding,
        MaterialReturnSheetPresenter>(), CalendarUI.Callback {
    /**
     * Assigned in initData. Any use before that throws UninitializedPropertyAccessException, so
     * the item callbacks in setListener and updateTotals need initData to have run first.
     */
    private lateinit var addMaterialReturnSheetItemAdapter: AddMaterialReturnSheetItemAdapter
    /**
     * The processing order last returned by the 1034 picker; only the branch that handles that
     * result assigns or reads it.
     */
    private lateinit var processingOrderListbean: ProcessingOrderListbean
    /**
     * Request body for editMaterialReturnSheetDetails. resetAddData fills it from the loaded
     * sheet, then the pickers, the calendar and saveDataCheck patch it field by field.
     */
    private var addMaterialReturnSheetBean = AddMaterialReturnSheetBean()
    /**
     * Rebuilt by the details observer, the material-list observer and the document-type reset.
     * setNewData hands it to the adapter, and resetAddData copies it into the bean's entries.
     */
    private var beanList = ArrayList<AddMaterialReturnSheetItemBean>()
    /**
     * Processing order number. When it is empty the add-item button refuses to open, and it is
     * passed to the order picker as an extra.
     */
    private var taskNumber: String = ""
    /**
     * Kept as a string for the picker state; onActivityResult converts it with toLong before it
     * goes into the bean.
     */
    private var whouseId: String = ""
    private var whouseName: String = ""
    /**
     * Inbound type code. The details observer maps 1 and 2 to labels, and the 1031 picker replaces
     * it.
     */
    private var applyType = ""
    private var applyTypeName = ""
    /**
     * Returner id as a string. resetAddData converts it only when it is not empty, and it is sent
     * as checkedIds to the person picker.
     */
    private var productionById: String = ""
    /**
     * Returner name, sent as checkedNames to the person picker.
     */
    private var preparedBy: String = ""
    /**
     * Document type code. While it is empty, the processing-order picker will not open, and it is
     * sent to that picker.
     */
    private var machineType: String = ""
    private var machineTypeName: String = ""
    /**
     * Sheet id from the launching intent, used for the single details fetch in initData.
     */
    private var id: String = ""
    /**
     * Number and date the sheet was loaded with. notice restores this number when the user picks
     * the original date again instead of requesting a new one.
     */
    private var orderNumber = ""
    private var orderDate = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_material_return_sheet_details
    }

    /**
     * The provider is scoped to this activity, so the same MaterialReturnSheetPresenter survives
     * configuration changes along with its LiveData.
     */
    override fun initViewModel(): MaterialReturnSheetPresenter {
        return ViewModelProvider(this).get(MaterialReturnSheetPresenter::class.java)
    }

    /**
     * Sets up the list's divider and layout manager, and registers this activity as the CalendarUI
     * callback so that picked dates arrive in notice.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        CalendarUI.Objectfun.getInstance().setCallback(this)
        //添加分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        // getDrawable is nullable; the !! turns a missing drawable into an immediate crash instead
        // of a divider without a drawable.
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //添加默认布局管理器
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Pre-fills today's date, creates the adapter with its empty view, then asks for the sheet.
     * The details observer overwrites the date and number once the reply arrives.
     */
    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        mBinding.tvTime.text = getTime(Date())
        // taskDate is stored as yyyy-MM-dd, the same format notice uses, so the string comparison
        // with orderDate in notice lines up.
        addMaterialReturnSheetBean.taskDate = getTime(Date())
        addMaterialReturnSheetItemAdapter = AddMaterialReturnSheetItemAdapter(R.layout.item_add_material_return_sheet_details)
        mBinding.recyclerView.adapter = addMaterialReturnSheetItemAdapter
        addMaterialReturnSheetItemAdapter.setEmptyView(getEmptyView())
        mViewModel.getMaterialReturnSheetDetails(this, id)
    }


    /**
     * Registers observers for the four view-model streams. Each observer runs on the main thread
     * whenever its LiveData changes while this activity is at least started.
     */
    override fun getData() {
        super.getData()
        /**退料单详情数据*/
        mViewModel.returnMaterialReturnSheetDetails().observe(this, Observer {
            // Code 1 is the success value checked in every observer here; any other code shows the
            // reply's msg.
            if (it.code == 1) {
                if (it.data != null) {
                    orderDate = it.data!!.taskDate.emptyString()
                    orderNumber = it.data!!.returnMaterialCode.emptyString()
                    mBinding.tvTime.text = it.data!!.taskDate.emptyString()
                    mBinding.tvNoMsg.text = it.data!!.returnMaterialCode.emptyString()
                    // Codes outside 1 to 3 leave the label text unchanged. resetAddData still
                    // keeps the raw code.
                    if (it.data!!.machineType != null) {
                        when (it.data!!.machineType) {
                            "1" -> {
                                mBinding.tvDocumentTypeValue.text = "基本生产"
                            }
                            "2" -> {
                                mBinding.tvDocumentTypeValue.text = "辅助生产"
                            }
                            "3" -> {
                                mBinding.tvDocumentTypeValue.text = "委外生产"
                            }
                        }
                    }
                    mBinding.tvProcessingOrderNoValue.text = it.data!!.taskNumber.emptyString()
                    mBinding.tvReturnWarehouseValue.text = it.data!!.whouseName.emptyString()
                    // Only applyType 1 and 2 have labels; any other value leaves the text as it
                    // was.
                    if (it.data!!.applyType == "1") {
                        mBinding.tvWarehousingTypeValue.text = "退料入库"
                    } else if (it.data!!.applyType == "2") {
                        mBinding.tvWarehousingTypeValue.text = "退料假入库"
                    }
                    mBinding.tvReturnedByValue.text = it.data!!.rmBy.emptyString()
                    mBinding.tvRemarksValue.setText(it.data!!.remark.emptyString())
                    // Totals are summed from the loaded rows, and null quantities or amounts are
                    // skipped. When there is no entry list, the rows and totals stay untouched.
                    if (it.data!!.cwZwclReturnMaterialEntry != null) {
                        beanList.clear()
                        var quantity = BigDecimal.ZERO  //退料数量
                        var totalFee = BigDecimal.ZERO
                        it.data!!.cwZwclReturnMaterialEntry!!.forEach { it2 ->
                            val bean = AddMaterialReturnSheetItemBean()
                            bean.goodsId = it2.goodsId
                            bean.materialCode = it2.materialCode
                            bean.materialName = it2.materialName
                            bean.useQuantity = it2.useQuantity
                            bean.entryRemark = it2.entryRemark
                            bean.price = it2.price
                            bean.rmQuantity = it2.rmQuantity
                            bean.rmAmount = it2.rmAmount
                            bean.rmEntryId = it2.rmEntryId
                            // Each row takes the parent sheet's returnMaterialId from the outer
                            // it, not from the row it2.
                            bean.returnMaterialId = it.data!!.returnMaterialId
                            beanList.add(bean)
                            if (it2.rmQuantity != null) {
                                quantity = NumberFormatUtils.addBigDecimal(quantity, it2.rmQuantity)
                            }
                            if (it2.rmAmount != null) {
                                totalFee = NumberFormatUtils.addBigDecimal(totalFee, it2.rmAmount)
                            }
                        }
                        addMaterialReturnSheetItemAdapter.setNewData(beanList as List<AddMaterialReturnSheetItemBean>?)
                        //退料数量
                        mBinding.tvReturnedMaterialQuantityValue.text =
                            NumberFormatUtils.formatToNumber(quantity)
                        //退料总金额
                        mBinding.tvSumAmount.text = NumberFormatUtils.formatToNumber(totalFee)
                    }
                    // This must run after beanList is rebuilt, because it copies beanList into
                    // the bean's entry list.
                    resetAddData(it.data!!)

                }

            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        /**退料单 生成的 退料单号数据*/
        mViewModel.returnMaterialReturnSheetNumber().observe(this, Observer {
            // Answer to the number request that notice sends after a date change. The new number
            // replaces both the shown number and the bean's code.
            if (it.code == 1 && it.data != null) {
                mBinding.tvNoMsg.text = it.data.toString()
                addMaterialReturnSheetBean.returnMaterialCode = it.data.toString()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        /**退料单 退料单明细表数据*/
        mViewModel.returnMaterialDetailsListBean()
            .observe(this, Observer {
                // Reply to getMaterialDetailsListBean after a processing order is picked. It
                // replaces all current rows, including rows the user added.
                if (it.code == 1) {
                    // Cleared even when data is null, so a successful empty reply leaves no rows
                    // and totals summed over nothing.
                    beanList.clear()
                    if (it.data != null) {
                        it.data!!.forEach { bean ->
                            val addMaterialReturnSheetItemBean = AddMaterialReturnSheetItemBean()
                            addMaterialReturnSheetItemBean.goodsId = (bean.checkCmptId)
                            addMaterialReturnSheetItemBean.materialCode = (bean.checkCmptCode)
                            addMaterialReturnSheetItemBean.materialName = (bean.stuffName)
                            // The used quantity is the claim minus what was already returned; for
                            // example, claim 10 and returned 4 gives 6. The result goes through
                            // formatToNumber and back into BigDecimal. When there is no claim
                            // quantity, useQuantity is not assigned.
                            if (bean.claimQuantity != null && bean.returnQuantity != null) {
                                val useQuantity = NumberFormatUtils.subBigDecimal(
                                    BigDecimal(bean.claimQuantity!!),
                                    bean.returnQuantity
                                )
                                addMaterialReturnSheetItemBean.useQuantity =
                                    BigDecimal(NumberFormatUtils.formatToNumber(useQuantity))
                            } else if (bean.claimQuantity != null) {
                                addMaterialReturnSheetItemBean.useQuantity =
                                    BigDecimal(bean.claimQuantity!!)
                            }
                            addMaterialReturnSheetItemBean.entryRemark = (bean.remark)
                            beanList.add(addMaterialReturnSheetItemBean)
                        }
                    }
                    // updateTotals reads the adapter's rows, so it has to come after setNewData.
                    addMaterialReturnSheetItemAdapter.setNewData(beanList as List<AddMaterialReturnSheetItemBean>?)
                    updateTotals()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            })
        /**退料单 编辑退料单数据*/
        mViewModel.returnEditMaterialReturnSheetDetails().observe(this, Observer {
            // Result of either save button. The message shows in every case, and the screen closes
            // only on code 1, so a failed save keeps the form open for another try.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
    }

    /**
     * Copies the loaded sheet into the picker fields and into addMaterialReturnSheetBean, so a
     * save without edits sends the loaded values back with the current rows.
     */
    private fun resetAddData(data: MaterialReturnSheetBean) {
        machineType = data.machineType.emptyString()
        taskNumber = data.taskNumber.emptyString()
        applyType = data.applyType.emptyString()
        // The field gets a string form for picker state, while the bean below receives the
        // original whouseId value.
        whouseId = data.whouseId.toString().emptyString()
        whouseName = data.whouseName.emptyString()
        productionById = data.rmById.emptyString()
        preparedBy = data.rmBy.emptyString()
        mBinding.tvReturnedByValue.text = preparedBy
        addMaterialReturnSheetBean.rmBy = preparedBy
        // An empty id skips toLong, which would throw NumberFormatException on an empty string.
        if (!productionById.isNullOrEmpty()) {
            addMaterialReturnSheetBean.rmById = productionById.toLong()
        }
        addMaterialReturnSheetBean.applyType = data.applyType
        // The entry list is cleared and refilled rather than replaced, so the bean keeps its own
        // list instance, separate from beanList.
        addMaterialReturnSheetBean.cwZwclReturnMaterialEntry!!.clear()
        addMaterialReturnSheetBean.cwZwclReturnMaterialEntry!!.addAll(beanList)
        addMaterialReturnSheetBean.remark = data.remark
        addMaterialReturnSheetBean.taskNumber = data.taskNumber
        addMaterialReturnSheetBean.msName = data.msName
        addMaterialReturnSheetBean.msId = data.msId
        addMaterialReturnSheetBean.orderNumber = data.orderNumber
        if (data.rmById != null) {
            addMaterialReturnSheetBean.rmById = data.rmById!!.toLong()
        }
        if (data.rmBy != null) {
            addMaterialReturnSheetBean.rmBy = data.rmBy
        }
        addMaterialReturnSheetBean.whouseName = data.whouseName //仓库名称
        addMaterialReturnSheetBean.whouseId = data.whouseId //仓库id
        addMaterialReturnSheetBean.machineType = data.machineType //业务类型
        addMaterialReturnSheetBean.taskDate = data.taskDate //退料日期
        // The loaded auditorState is kept here, but either save button overwrites it.
        addMaterialReturnSheetBean.auditorState = data.auditorState //状态
        addMaterialReturnSheetBean.returnMaterialCode = data.returnMaterialCode //退料单号
        addMaterialReturnSheetBean.returnMaterialId =data.returnMaterialId //退料单id
    }

    /**
     * Wires the two save buttons, which differ only in auditorState, and the pickers. Each picker
     * answers through onActivityResult under the request code checked there.
     */
    override fun setListener() {
        super.setListener()
        /**提交*/
        mBinding.tvSave.setOnClickListener {
            // saveDataCheck runs first and copies the rows and remark into the bean, so every
            // request that goes out carries the adapter's current list.
            if (saveDataCheck() && !UiUtils.doubleClick2()) {
                addMaterialReturnSheetBean.auditorState = "0"  //0 代表 未审核
                mViewModel.editMaterialReturnSheetDetails(this, addMaterialReturnSheetBean)
            }
        }
        /**保存并审核*/
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (saveDataCheck() && !UiUtils.doubleClick2()) {
                // Same flow as submit, but with auditorState 1 for the save-and-audit case.
                addMaterialReturnSheetBean.auditorState = "1"
                mViewModel.editMaterialReturnSheetDetails(this, addMaterialReturnSheetBean)
            }
        }
        /**选择时间*/
        mBinding.tvTime.setOnClickListener {
            // The picked date comes back through notice, which validates it.
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }
        /**点击item中的删除按钮*/
        addMaterialReturnSheetItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.Rl_close -> {
                    // Removing through the adapter shrinks its data list before updateTotals
                    // re-sums it.
                    addMaterialReturnSheetItemAdapter.remove(position)
                    updateTotals()
                }
            }
        }
        /**点击单据类型*/
        mBinding.rlDocumentType.setOnClickListener {
            //选择单据类型
            startActivityForResult(
                Intent(
                    this,
                    ActivityMaterialReturnSheetOptionBox::class.java
                ).putExtra("title", "选择单据类型"),
                UrlConstant.getMaterialReturnSheetDocumentType1038
            )

        }
        /**点击加工单号*/
        mBinding.rlProcessingOrderNo.setOnClickListener {
            // An order can only be picked once a document type exists, because machineType is sent
            // to the picker. Choosing a new type clears the previous order.
            if (!machineType.isNullOrEmpty()) {
                //选择加工单号
                startActivityForResult(
                    Intent(this, ActivitySelectWorkOrderOptionBox::class.java)
                        .putExtra("machineType", machineType)
                        .putExtra("taskNumber", taskNumber),
                    1034
                )
            } else {
                ToastUtils.showShort("请先选择单据类型")
            }
        }
        /**点击退料仓库*/
        mBinding.rlReturnWarehouse.setOnClickListener {
            //选择 退料仓库
            startActivityForResult(
                Intent(
                    this,
                    ActivityMaterialReturnSheetOptionBox::class.java
                ).putExtra("title", "选择退料仓库"),
                1032
            )

        }
        /**点击 入库类型*/
        mBinding.rlWarehousingType.setOnClickListener {
            //选择入库类型
            startActivityForResult(
                Intent(
                    this,
                    ActivityMaterialReturnSheetOptionBox::class.java
                ).putExtra("title", "选择入库类型"),
                1031
            )

        }
        /**点击退料人*/
        mBinding.rlReturnedBy.setOnClickListener {
            //选择退料人1033
            startActivityForResult(
                Intent(this, ActivityMoreOptionBox::class.java)
                    .putExtra("title", "选择退料人")
                    .putExtra("multipleChoice", false)
                    .putExtra("checkedIds", productionById)
                    .putExtra("checkedNames", preparedBy), 1033
            )

        }
        /**点击添加item*/
        mBinding.ivAddItem.setOnClickListener {
            //选择 添加item
            if (!taskNumber.isNullOrEmpty()) {
                // Several products may come back at once; onActivityResult drops any whose id is
                // already a row's goodsId.
                startActivityForResult(Intent(this, ActivitySelectProductOptionBox::class.java).putExtra("title", "选择商品").putExtra("multipleChoice", true), 1037)
            } else {
                ToastUtils.showShort("请选择加工单号")
            }
        }
        /**点击退料数量或退料金额*/
        addMaterialReturnSheetItemAdapter.setOnClickListener { position, select ->
            updateTotals()
        }
    }

    /**
     * Checks the required header fields by their displayed text, then each row's rmQuantity, and
     * shows the first failing message. Only when all checks pass does it copy the adapter rows and
     * remark into the bean, so a failed check leaves the bean's entries as they were.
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
        // forEach is inline, so return false exits saveDataCheck itself at the first row without a
        // quantity.
        addMaterialReturnSheetItemAdapter.data.forEach {
            if (it.rmQuantity == null) {
                ToastUtils.showShort("退料数量不能为空")
                return false
            }
        }
        addMaterialReturnSheetBean.cwZwclReturnMaterialEntry!!.clear()
        addMaterialReturnSheetBean.cwZwclReturnMaterialEntry!!.addAll(addMaterialReturnSheetItemAdapter.data)
        addMaterialReturnSheetBean.remark = mBinding.tvRemarksValue.text.toString()

        return true
    }

    /**
     * Each branch handles one picker. A result other than RESULT_OK, such as backing out of the
     * picker, changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**选择 单据类型*/
        if (requestCode == UrlConstant.getMaterialReturnSheetDocumentType1038 && resultCode == Activity.RESULT_OK) {
            // A new document type resets what depends on it: the order fields, the task number,
            // and the rows and totals, since rows are loaded from the chosen order.
            machineType = data!!.getStringExtra("type").toString()
            machineTypeName = data.getStringExtra("name").toString()
            mBinding.tvDocumentTypeValue.text = machineTypeName
            addMaterialReturnSheetBean.machineType = machineType
            addMaterialReturnSheetBean.orderNumber = ""
            addMaterialReturnSheetBean.msId = null
            addMaterialReturnSheetBean.msName = ""
            addMaterialReturnSheetBean.processingOrderId = null
            taskNumber = ""
            addMaterialReturnSheetBean.taskNumber = taskNumber
            mBinding.tvProcessingOrderNoValue.text = ""
            beanList.clear()
            addMaterialReturnSheetItemAdapter.setNewData(beanList as List<AddMaterialReturnSheetItemBean>?)
            //退料数量
            mBinding.tvReturnedMaterialQuantityValue.text = "0"
            //退料总金额
            mBinding.tvSumAmount.text = "0"
        }
        /**选择 加工单号*/
        if (requestCode == 1034 && resultCode == Activity.RESULT_OK) {
            // Picking an order requests its material list, whose observer then replaces the rows.
            // The order's identifiers are also copied into the bean.
            processingOrderListbean =
                data!!.getSerializableExtra("data") as ProcessingOrderListbean
            taskNumber = processingOrderListbean.taskNumber
            // 单号
            mBinding.tvProcessingOrderNoValue.text = taskNumber
            //请求接口
            mViewModel.getMaterialDetailsListBean(
                this,
                processingOrderListbean.processingOrderId.toString()
            )
            addMaterialReturnSheetBean.orderNumber = processingOrderListbean.orderNumber
            addMaterialReturnSheetBean.msId = processingOrderListbean.msId
            addMaterialReturnSheetBean.msName = processingOrderListbean.msName
            addMaterialReturnSheetBean.processingOrderId =
                processingOrderListbean.processingOrderId
            addMaterialReturnSheetBean.taskNumber = taskNumber
        }
        /**选择 退料仓库*/
        if (requestCode == 1032 && resultCode == Activity.RESULT_OK) {
            whouseId = data!!.getStringExtra("whouseId").toString()
            whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvReturnWarehouseValue.text = whouseName
            addMaterialReturnSheetBean.whouseId = whouseId.toLong()
            addMaterialReturnSheetBean.whouseName = whouseName
        }
        /**选择入库类型*/
        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            applyType = data!!.getStringExtra("applyType").toString()
            applyTypeName = data.getStringExtra("name").toString()
            mBinding.tvWarehousingTypeValue.text = applyTypeName
            addMaterialReturnSheetBean.applyType = applyType
        }
        /**选择退料人*/
        if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            productionById = data!!.getStringExtra("checkedIds").toString()
            preparedBy = data.getStringExtra("checkedNames").toString()
            mBinding.tvReturnedByValue.text = preparedBy
            addMaterialReturnSheetBean.rmBy = preparedBy
            addMaterialReturnSheetBean.rmById = productionById.toLong()
        }
        /**添加item*/
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            // A product is added only if no current row has the same goodsId; for example, picking
            // ids 5 and 7 while 5 is already listed adds only 7.
            val data1 =
                data!!.getSerializableExtra("data") as ArrayList<ProducationByBean>
            val listItemBean = ArrayList<AddMaterialReturnSheetItemBean>()
            data1.forEach { it ->
                var isCheck = false
                addMaterialReturnSheetItemAdapter.data.forEach { bean ->
                    if (bean.goodsId == it.userId.toLong()) {
                        isCheck = true
                    }
                }
                if (!isCheck) {
                    val bean = AddMaterialReturnSheetItemBean()
                    bean.goodsId = (it.userId.toLong())
                    // fullName is split at its first space into code and name, so "M-01 Bolt kit"
                    // gives code M-01 and name Bolt kit. A name without a space leaves both fields
                    // unassigned.
                    val string = it.fullName.split(" ", limit = 2)
                    if (string.size > 1) {
                        bean.materialCode = string[0]
                        bean.materialName = string[1]
                    }
                    listItemBean.add(bean)
                }
            }
            // addData appends the new rows after the existing ones and leaves those untouched.
            addMaterialReturnSheetItemAdapter.addData(listItemBean)
        }
    }

    /**
     * Sums rmQuantity and rmAmount over the adapter's rows and skips nulls; quantities 2, 3 and
     * one blank give 5. With no rows, both sums stay BigDecimal.ZERO before formatting.
     */
    private fun updateTotals() {
        var quantity = BigDecimal.ZERO  //退料数量
        var totalFee = BigDecimal.ZERO
        addMaterialReturnSheetItemAdapter.data.forEach { bean ->
            if (bean.rmQuantity != null) {
                quantity = NumberFormatUtils.addBigDecimal(quantity, bean.rmQuantity)
            }
            if (bean.rmAmount != null) {
                totalFee = NumberFormatUtils.addBigDecimal(totalFee, bean.rmAmount)
            }
        }
        //退料数量
        mBinding.tvReturnedMaterialQuantityValue.text = NumberFormatUtils.formatToNumber(quantity)
        //退料总金额
        mBinding.tvSumAmount.text = NumberFormatUtils.formatToNumber(totalFee)
    }

    override fun setTitle(): Int {
        return R.string.edit_material_return_sheet_details
    }

    /**
     * When compareDateTime returns false for today against the picked date, the date is rejected
     * with a toast. Otherwise the date is stored: the sheet's original date brings back its
     * original number, and any other date asks for a new number, which arrives in the number
     * observer.
     */
    override fun notice(date: Date) {
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        mBinding.tvTime.text = getTime(date)
        addMaterialReturnSheetBean.taskDate = getTime(date)
        // Both sides are yyyy-MM-dd strings, so the same calendar day matches regardless of time
        // of day.
        if(getTime(date)==orderDate){
            mBinding.tvNoMsg.text=orderNumber as CharSequence
            addMaterialReturnSheetBean.returnMaterialCode = orderNumber
        }else{
            mViewModel.getMaterialReturnSheetNumber(this, getTime(date))
        }
    }

    /**
     * Every date this screen creates goes through this yyyy-MM-dd formatter, and the server's
     * orderDate is compared against its output.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Year and month only, with no separator between them.
     */
    fun getTimeMonth(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }

    /**
     * 判断字符串是否为空，如果为空则toast提示 Msg
     *
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true after showing totalMsg when the text is null or empty, so callers can
        // return false straight away. Text made only of spaces counts as filled.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
}
