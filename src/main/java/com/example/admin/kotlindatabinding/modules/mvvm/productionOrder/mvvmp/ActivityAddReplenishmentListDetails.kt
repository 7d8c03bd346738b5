/*
 * Builds and submits a replenishment record. The user sets a date, document type, processing
 * order, warehouse, outbound type and person through picker screens, and each choice comes back
 * through onActivityResult. Every choice is copied into addReplenishmentListBean and shown in its
 * label. The view model supplies the record number and the material rows, and the observers
 * registered in getData write both into the screen and the bean. A document type must be chosen
 * before a processing order, and a processing order before rows can be added by hand. Saving
 * validates the form, copies the adapter rows into the bean, and submits it with an audit flag.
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
import com.example.admin.kotlindatabinding.databinding.ActivityAddReplenishmentListDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddReplenishmentListItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ReplenishmentListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddCwZwclReplenishmentEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import java.math.BigDecimal
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

class ActivityAddReplenishmentListDetails :
    BaseFeatureActivity<ActivityAddReplenishmentListDetailsBinding, ReplenishmentListPresenter>(),
    CalendarUI.Callback {
    /**
     * Assigned in initData. setListener attaches listeners to it, so initData has to run before
     * setListener.
     */
    private lateinit var addReplenishmentListItemAdapter: AddReplenishmentListItemAdapter

    /**
     * Holds the form state that saveReplenishmentListDetails sends. It is filled field by field as
     * pickers return, and it receives the rows only in saveDataCheck.
     */
    private var addReplenishmentListBean = AddReplenishmentListBean()
    /**
     * A reused list that is cleared and refilled when material details arrive. It is also cleared
     * when the document type changes, and then handed to the adapter.
     */
    private val beanList = ArrayList<AddCwZwclReplenishmentEntryBean>()

    /**
     * The task number of the chosen processing order. It is empty until a processing order comes
     * back, and it gates adding rows by hand.
     */
    private var taskNumber: String = ""
    ///仓库id
    private var whouseId: String = ""

    //仓库名称
    private var whouseName: String = ""

    ///出库类型参数
    private var applyType: String = ""

    //出库类型名称
    private var applyTypeName: String = ""

    ///补料人id
    private var productionById: String = ""

    //补料人名称
    private var preparedBy: String = ""

    ///类型id
    private var machineType: String = ""

    //单据类型名称
    private var machineTypeName: String = ""

    /**
     * Set only when the processing-order picker returns.
     */
    private lateinit var processingOrderListbean: ProcessingOrderListbean

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the CalendarUI singleton, so the date picker opened from
        // tvTime reports back through notice.
        CalendarUI.Objectfun.getInstance().setCallback(this@ActivityAddReplenishmentListDetails)

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // ContextCompat.getDrawable returns null for a missing resource, and the !! turns that
        // into an immediate exception.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input2
            )!!
        )

        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // Stops the RecyclerView from dispatching nested scroll events to its parent.
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initViewModel(): ReplenishmentListPresenter {
        return ViewModelProvider(this)[ReplenishmentListPresenter::class.java]

    }

    override fun initData() {
        // The qualifier selects BaseFeatureActivity's implementation explicitly.
        super<BaseFeatureActivity>.initData()

        // Today's date is written to both the label and the bean, so a record saved without
        // opening the calendar still carries a date.
        mBinding.tvTime.text = getTime(Date())
        addReplenishmentListBean.taskDate = getTime(Date())

        addReplenishmentListItemAdapter = AddReplenishmentListItemAdapter(
            R.layout.item_add_replenishment_list_details
        )
        mBinding.recyclerView.adapter = addReplenishmentListItemAdapter
        // getEmptyView() is shown while the adapter has no rows.
        addReplenishmentListItemAdapter.setEmptyView(getEmptyView())

        // Requests a record number for today. The reply arrives in the first observer in getData,
        // and notice repeats this request with the new date whenever the date changes.
        mViewModel.getReplenishmentListNumber(this, getTime(Date()))

    }

    override fun getData() {
        super<BaseFeatureActivity>.getData()
        // A reply with code 1 and non-null data supplies the number shown in tvNoMsg and stored as
        // replenishmentCode. Any other reply only shows its message.
        mViewModel.returnReplenishmentListNumber().observe(this) { response ->
            if (response.code == 1 && response.data != null) {
                mBinding.tvNoMsg.text = response.data!!.toString()
                addReplenishmentListBean.replenishmentCode = response.data!!.toString()
            } else {
                ToastUtils.showShort(response.msg)
            }
        }
        // Rebuilds every row from the material details of the chosen processing order, so choosing
        // another order replaces the rows instead of appending to them. Rows from this path get
        // applyType "2", while rows added by hand get "0".
        mViewModel.returnMaterialDetailsListBean().observe(this) { response ->
            if (response.code == 1) {
                beanList.clear()
                if (response.data != null) {
                    for (data in response.data!!) {
                        val bean = AddCwZwclReplenishmentEntryBean()
                        bean.applyType = "2"
                        bean.goodsId = data.checkCmptId
                        bean.materialCode = data.checkCmptCode
                        bean.materialName = data.stuffName
                        // When both quantities are present, claimQuantity is computed by
                        // NumberFormatUtils.subBigDecimal from the claimed quantity and the
                        // returned quantity. When only the claimed quantity exists, it is used as
                        // is. When the claimed quantity is null, the field stays unset.
                        if (data.claimQuantity != null && data.returnQuantity != null) {
                            bean.claimQuantity =
                                NumberFormatUtils.subBigDecimal(
                                    BigDecimal(data.claimQuantity!!),
                                    data.returnQuantity!!
                                )
                        } else if (data.claimQuantity != null) {
                            bean.claimQuantity = BigDecimal(data.claimQuantity!!)
                        }
                        bean.entryRemark = data.remark
                        beanList.add(bean)
                    }
                }
                // Totals are recomputed right after the rows are replaced, so the summary labels
                // match the new list.
                addReplenishmentListItemAdapter.setNewData(beanList)
                updateTotals()
            } else {
                ToastUtils.showShort(response.msg)
            }
        }
        // The server message is shown in every case. The screen closes only on code 1, so a failed
        // save leaves the form as it was for another try.
        mViewModel.returnSaveReplenishmentListDetails().observe(this) { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        }
    }

    /**
     * Checks date, document type, processing order, warehouse and outbound type in that order, and
     * stops at the first empty label with its own toast. It then requires rsQuantity on every row.
     * Only after all checks pass does it copy the adapter rows and the remark into the bean. The
     * person label is not checked.
     */
    private fun saveDataCheck(): Boolean {

        if (isNullMsg(mBinding.tvTime.text.toString(), "补料日期不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvDocumentTypeValue.text.toString(), "单据类型不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvProcessingOrderNoValue.text.toString(), "加工单号不能为空")) {
            return false
        }
        if (isNullMsg(mBinding.tvReturnWarehouseValue.text.toString(), "补料仓库不能为空")) {
            return false
        }

        if (isNullMsg(mBinding.tvWarehousingTypeValue.text.toString(), "出库类型不能为空")) {
            return false
        }
        for (data in addReplenishmentListItemAdapter.data) {
            if (data.rsQuantity == null) {
                ToastUtils.showShort("补料数量不能为空")
                return false
            }
        }
        // Clearing first keeps a repeated save from doubling the rows in the bean.
        addReplenishmentListBean.cwZwclReplenishmentEntry.clear()
        addReplenishmentListBean.cwZwclReplenishmentEntry.addAll(addReplenishmentListItemAdapter.data)

        addReplenishmentListBean.remark = mBinding.tvRemarksValue.text.toString()
        return true
    }


    override fun setListener() {
        super.setListener()
        // The two save buttons differ only in auditorState, "0" here and "1" for save-and-audit.
        // Validation runs before the UiUtils.doubleClick2() check, and that check drops the click
        // when it returns true.
        mBinding.tvSave.setOnClickListener {
            if (saveDataCheck()) {
                //保存
                if (UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }
                addReplenishmentListBean.auditorState = "0"
                mViewModel.saveReplenishmentListDetails(this, addReplenishmentListBean)
            }
        }
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (saveDataCheck()) {
                //保存并审核
                if (UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }
                addReplenishmentListBean.auditorState = "1"

                mViewModel.saveReplenishmentListDetails(this, addReplenishmentListBean)
            }
        }

        mBinding.tvTime.setOnClickListener {
            //单据日期
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }


        // Removing a row changes the sums, so updateTotals runs after every removal.
        addReplenishmentListItemAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.Rl_close -> {
                    addReplenishmentListItemAdapter.remove(position)
                    updateTotals()

                }
            }
        }

        mBinding.rlDocumentType.setOnClickListener {
            //单据类型
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择单据类型")
            // The request codes passed to startActivityForResult here and below are matched one by
            // one in onActivityResult.
            startActivityForResult(intent, UrlConstant.getMaterialReturnSheetDocumentType1038)
        }

        mBinding.rlProcessingOrderNo.setOnClickListener {
            //加工单号
            if (machineType.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectWorkOrderOptionBox2::class.java)
                intent.putExtra("machineType", machineType)
                intent.putExtra("taskNumber", taskNumber)

                startActivityForResult(intent, 1034)
            } else {
                ToastUtils.showShort("请先选择单据类型")
            }
        }

        mBinding.rlReturnWarehouse.setOnClickListener {
            //补料仓库
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择补料仓库")
            startActivityForResult(intent, 1032)

        }
        mBinding.rlWarehousingType.setOnClickListener {
            //出库类型
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择出库类型")
            startActivityForResult(intent, 1031)
        }
        mBinding.rlReturnedBy.setOnClickListener {
            //补料人
            val intent = Intent(this, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "选择补料人")
            // Single choice, so checkedIds returns one id, which onActivityResult parses as a
            // Long.
            intent.putExtra("multipleChoice", false)
            intent.putExtra("checkedIds", productionById)
            intent.putExtra("checkedNames", preparedBy)
            startActivityForResult(intent, 1033)
        }
        mBinding.ivAddItem.setOnClickListener {
            //添加明细
            if (taskNumber.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectProductOptionBox::class.java)
                intent.putExtra("title", "选择商品")
                intent.putExtra("multipleChoice", true)
                startActivityForResult(intent, 1037)
            } else {
                ToastUtils.showShort("请选择加工单号")
            }
        }

        // Totals are recomputed whenever the adapter raises its click callback, for example after
        // a row's quantity or amount is edited.
        addReplenishmentListItemAdapter.setOnClickListener { _, _ ->
            updateTotals()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new document type invalidates the chosen processing order. Every order-derived field
        // in the bean, the task number, the rows and both totals are reset, and the totals are set
        // to "0" directly.
        if (requestCode == UrlConstant.getMaterialReturnSheetDocumentType1038 && resultCode == RESULT_OK) {
            //单据类型
            machineType = data!!.getStringExtra("type").toString()
            machineTypeName = data.getStringExtra("name").toString()
            mBinding.tvDocumentTypeValue.text = machineTypeName
            addReplenishmentListBean.machineType = machineType
            addReplenishmentListBean.orderNumber = ""
            addReplenishmentListBean.msId = null
            addReplenishmentListBean.msName = ""
            addReplenishmentListBean.processingOrderId = null
            addReplenishmentListBean.taskNumber = ""
            taskNumber = ""
            mBinding.tvProcessingOrderNoValue.text = ""
            beanList.clear()
            addReplenishmentListItemAdapter.setNewData(beanList)
            mBinding.tvSumAmount.text = "0"
            mBinding.tvReturnedMaterialQuantityValue.text = "0"
        }
        // Copies the order's identifiers into the bean and asks the view model for the order's
        // materials. The rows are filled later by the observer in getData, not here.
        if (requestCode == 1034 && resultCode == RESULT_OK) {
            //加工单号
            processingOrderListbean = data!!.getSerializableExtra("data") as ProcessingOrderListbean
            taskNumber = processingOrderListbean.taskNumber
            mBinding.tvProcessingOrderNoValue.text = taskNumber
            mViewModel.getMaterialDetailsListBean(
                this,
                processingOrderListbean.processingOrderId.toString()
            )
            addReplenishmentListBean.orderNumber = processingOrderListbean.orderNumber
            addReplenishmentListBean.msId = processingOrderListbean.msId
            addReplenishmentListBean.msName = processingOrderListbean.msName
            addReplenishmentListBean.processingOrderId = processingOrderListbean.processingOrderId
            addReplenishmentListBean.taskNumber = taskNumber

        }
        if (requestCode == 1032 && resultCode == RESULT_OK) {
            //补料仓库
            whouseId = data!!.getStringExtra("whouseId").toString()
            whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvReturnWarehouseValue.text = whouseName
            // whouseId has to parse as a Long before it is stored in the bean.
            addReplenishmentListBean.whouseId = whouseId.toLong()
            addReplenishmentListBean.whouseName = whouseName

        }
        if (requestCode == 1031 && resultCode == RESULT_OK) {
            //出库类型
            applyType = data!!.getStringExtra("applyType").toString()
            applyTypeName = data.getStringExtra("name").toString()
            mBinding.tvWarehousingTypeValue.text = applyTypeName
            addReplenishmentListBean.applyType = applyType
        }
        if (requestCode == 1033 && resultCode == RESULT_OK) {
            //补料人
            productionById = data!!.getStringExtra("checkedIds").toString()
            preparedBy = data.getStringExtra("checkedNames").toString()
            mBinding.tvReturnedByValue.text = preparedBy
            addReplenishmentListBean.rmBy = preparedBy
            // As with the warehouse, the returned id has to parse as a Long.
            addReplenishmentListBean.rmById = productionById.toLong()
        }

        // Adds only products whose id is not already a row, comparing goodsId with
        // userId.toLong(). For example, with an existing row of goodsId 5 and picked ids "5" and
        // "7", only 7 is added. The inner loop keeps scanning after a match, which leaves the
        // result unchanged.
        if (requestCode == 1037 && resultCode == RESULT_OK) {
            //添加明细
            val producationByBean =
                data!!.getSerializableExtra("data") as ArrayList<ProducationByBean>
            val newItems = ArrayList<AddCwZwclReplenishmentEntryBean>()
            for (bean in producationByBean) {

                var isAdd = false
                for (addReplenishmentListDetailsBean in addReplenishmentListItemAdapter.data) {
                    if (addReplenishmentListDetailsBean.goodsId == bean.userId.toLong()) {
                        isAdd = true
                    }
                }
                if (!isAdd) {

                    val addReplenishmentListDetailsBean = AddCwZwclReplenishmentEntryBean()
                    addReplenishmentListDetailsBean.applyType = "0"
                    addReplenishmentListDetailsBean.goodsId = bean.userId.toLong()
                    //循环 0 为代码，1为商品名称
                    val split = bean.fullName.split(" ", limit = 2)
                    if (split.size > 1) {
                        addReplenishmentListDetailsBean.materialCode = split[0]
                        addReplenishmentListDetailsBean.materialName = split[1]
                    }
                    newItems.add(addReplenishmentListDetailsBean)
                }

            }
            // Appends to the existing rows. Unlike removal, this path does not call updateTotals.
            addReplenishmentListItemAdapter.addData(newItems)

        }
    }

    override fun setTitle(): Int {
        return R.string.add_replenishment_list_details
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_replenishment_list_details
    }

    /**
     * Called by CalendarUI with the picked date. When UiUtils.compareDateTime(today, picked)
     * returns false, the date is rejected with a toast. Otherwise the label, taskDate and the
     * record number are all refreshed for the new day.
     */
    override fun notice(date: Date) {
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
        } else {
            mBinding.tvTime.text = getTime(date)
            addReplenishmentListBean.taskDate = getTime(date)
            mViewModel.getReplenishmentListNumber(this, getTime(date))
        }
    }

    /**
     * Day-precision text in the form yyyy-MM-dd. The same string goes to the label, to taskDate
     * and to the number request.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    fun getTimeMonth(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyyMM").format(date)
    }


    /**
     * Returns true and shows totalMsg when msg is null or empty. A blank string made only of
     * spaces counts as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {

        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Sums rsQuantity and rsAmount over the current adapter rows and skips nulls. Row quantities
     * of 2, null and 3.5 give 5.5 before NumberFormatUtils.formatToNumber formats it. An empty
     * list shows the formatted zero.
     */
    private fun updateTotals() {
        var totalQuantity = BigDecimal.ZERO
        var totalAmount = BigDecimal.ZERO
        for (entry in addReplenishmentListItemAdapter.data) {
            if (entry.rsQuantity != null) {
                totalQuantity = NumberFormatUtils.addBigDecimal(totalQuantity, entry.rsQuantity)
            }
            if (entry.rsAmount != null) {
                totalAmount = NumberFormatUtils.addBigDecimal(totalAmount, entry.rsAmount)
            }
        }
        mBinding.tvReturnedMaterialQuantityValue.text =
            NumberFormatUtils.formatToNumber(totalQuantity)
        mBinding.tvSumAmount.text = NumberFormatUtils.formatToNumber(totalAmount)
    }

}
