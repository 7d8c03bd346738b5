/*
 * Drives an edit screen for an existing replenishment sheet. It loads the sheet by the id passed
 * in the intent, copies its header fields into both the views and one AddReplenishmentListBean,
 * and lists the sheet's entries in a RecyclerView adapter. Picker screens opened with
 * startActivityForResult return the document type, processing order, warehouse, outbound type,
 * person and products, and each result updates the views and that bean. Four LiveData streams from
 * ReplenishmentListPresenter deliver the loaded sheet, a new sheet code, a processing order's
 * material entries and the save result. Saving runs saveDataCheck, which copies the adapter rows
 * into the bean, then sends the bean with an auditorState flag; a successful save closes the
 * screen.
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
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddReplenishmentListDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddReplenishmentListItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ReplenishmentListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddCwZwclReplenishmentEntryBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddReplenishmentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProducationByBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 *  编辑补料单详情页
 */
class ActivityEditReplenishmentListDetails : BaseFeatureActivity<ActivityAddReplenishmentListDetailsBinding, ReplenishmentListPresenter>(), CalendarUI.Callback {

    /**
     * The request body sent on save. getData fills it from the loaded sheet, and the pickers and
     * the date callback then patch it field by field.
     */
    private var addReplenishmentListBean = AddReplenishmentListBean()
    /**
     * Processing order number. While it is empty, the add-product button refuses to open its
     * picker, and a document-type change resets it to empty.
     */
    private var taskNumber: String? = ""
    private var whouseId: String? = ""
    private var whouseName: String? = ""
    /**
     * applyType is the code sent to the server, while applyTypeName is only displayed. The loaded
     * sheet maps codes 1 and 2 to names, and the outbound-type picker supplies both values.
     */
    private var applyType: String? = ""
    private var applyTypeName: String? = ""
    /**
     * productionById and preparedBy stay empty after loading, because getData writes the loaded
     * person only to the view and the bean. They go to the person picker as its preselection and
     * are set from that picker's result.
     */
    private var productionById: String? = ""
    private var preparedBy: String? = ""
    /**
     * Non-null document type code. The processing-order picker will not open while it is empty.
     */
    private var machineType: String = ""
    private var machineTypeName: String? = ""
    private lateinit var processingOrderListbean: ProcessingOrderListbean
    private lateinit var mBean: ReplenishmentListItemBean
    /**
     * Sheet id from the launching intent. Only a non-empty value triggers the detail request in
     * initData.
     */
    private var id: String? = ""
    /**
     * Date and code of the sheet as loaded. notice restores this pair when the user picks the
     * original date again, so no new code is requested.
     */
    private var replenishmentListDate = ""
    private var replenishmentListCode = ""

    private lateinit var addReplenishmentListItemAdapter: AddReplenishmentListItemAdapter
    /**
     * Backing list handed to the adapter through setNewData. The detail and material-entry
     * observers clear and refill it, so their responses replace the rows rather than append to
     * them.
     */
    private var beanList = arrayListOf<AddCwZwclReplenishmentEntryBean>()
    /**
     * Obtaining the presenter through ViewModelProvider scopes it to this activity, so it survives
     * configuration changes.
     */
    override fun initViewModel(): ReplenishmentListPresenter {
        return ViewModelProvider(this).get(ReplenishmentListPresenter::class.java)
    }

    /**
     * Binds this activity as featureView for the layout and registers the screen as the CalendarUI
     * callback, so picked dates reach notice. It also sets up a vertical list with a custom
     * divider.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        CalendarUI.Objectfun.getInstance().setCallback(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        //添加自定义分割线
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        // With nested scrolling off, the list scrolls together with its parent container.
        mBinding.recyclerView.isNestedScrollingEnabled=false

    }

    /**
     * Sends the detail request only for a non-empty id, then attaches the row adapter with an
     * empty-state view.
     */
    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        if (id!!.isNotEmpty()) {
            mViewModel.getReplenishmentListDetails(this, id!!)
        }
        addReplenishmentListItemAdapter = AddReplenishmentListItemAdapter(R.layout.item_add_replenishment_list_details)
        mBinding.recyclerView.adapter = addReplenishmentListItemAdapter
        addReplenishmentListItemAdapter.setEmptyView(getEmptyView())

    }

    /**
     * Registers one observer per presenter stream. Each observer treats code 1 as success and
     * otherwise shows the server's msg as a toast.
     */
    override fun getData() {
        super.getData()
        //补料单详情
        mViewModel.returnReplenishmentListDetails().observe(this, Observer { response: CustomResponse<ReplenishmentListItemBean> ->
            if (response.code == 1 && response.data!= null) {
                // From here each header field is written to its view for display and to
                // addReplenishmentListBean for saving. Local copies of the date, code, taskNumber,
                // applyType and machineType feed notice and the pickers.
                mBean = response.data!!
                mBinding.tvTime.text = mBean.taskDate
                addReplenishmentListBean.taskDate = mBean.taskDate.emptyString()
                replenishmentListDate = mBean.taskDate.emptyString()
                mBinding.tvNoMsg.text = mBean.replenishmentCode
                replenishmentListCode = mBean.replenishmentCode.emptyString()
                addReplenishmentListBean.replenishmentCode = mBean.replenishmentCode.emptyString()

                // Codes 1, 2 and 3 each select a fixed label. Any other code leaves the text view
                // as it was, and if that text is empty, saveDataCheck stops at the document-type
                // check.
                if("1" == mBean.machineType) {
                    mBinding.tvDocumentTypeValue.text = "基本生产"
                }else if("2" == mBean.machineType) {
                    mBinding.tvDocumentTypeValue.text = "辅助生产"
                }else if("3" == mBean.machineType) {
                    mBinding.tvDocumentTypeValue.text = "委外生产"
                }
                addReplenishmentListBean.machineType = mBean.machineType

                taskNumber = mBean.taskNumber.emptyString()
                mBinding.tvProcessingOrderNoValue.text = taskNumber.emptyString()
                addReplenishmentListBean.orderNumber = mBean.taskNumber.emptyString()
                addReplenishmentListBean.msId = mBean.msId
                addReplenishmentListBean.msName = mBean.msName
                addReplenishmentListBean.taskNumber = taskNumber

                mBinding.tvReturnWarehouseValue.text = mBean.whouseName
                addReplenishmentListBean.whouseId = mBean.whouseId
                addReplenishmentListBean.whouseName = mBean.whouseName.emptyString()

                // Only codes 1 and 2 set applyTypeName; for any other code it keeps its earlier
                // value.
                if("1" == mBean.applyType){
                    applyTypeName = "补料出库"
                }else if("2" == mBean.applyType) {
                    applyTypeName = "补料假出库"
                }
                applyType = mBean.applyType.emptyString()
                machineType = mBean.machineType
                mBinding.tvWarehousingTypeValue.text = applyTypeName
                addReplenishmentListBean.applyType = applyType
                mBinding.tvReturnedByValue.text = mBean.rmBy.emptyString()
                addReplenishmentListBean.rmBy = mBean.rmBy.emptyString()
                // rmById is set only when the id string is present and non-empty. It is parsed
                // with toLong, which throws NumberFormatException on non-numeric text.
                if (mBean.rmById != null && mBean.rmById!!.isNotEmpty()) {
                    addReplenishmentListBean.rmById = mBean.rmById!!.toLong()
                }


                mBinding.tvRemarksValue.setText(mBean.remark.emptyString())
                addReplenishmentListBean.remark = mBean.remark.emptyString()
                if (mBean.replenishmentId != null) {
                    addReplenishmentListBean.replenishmentId = mBean.replenishmentId.toString()
                }

                // Clearing before the loop keeps a repeated detail response from duplicating rows.
                beanList.clear()

                if(mBean.cwZwclReplenishmentEntry != null) {
                    if (mBean.cwZwclReplenishmentEntry.size>0) {
                        // Totals are summed from the raw string fields, and blank strings are
                        // skipped. For example, one entry with rsQuantity 3 and one with a blank
                        // rsQuantity give a quantity total of 3.
                        var totalAppliedQuantity: BigDecimal = BigDecimal.ZERO
                        var totalAmount: BigDecimal = BigDecimal.ZERO
                        //数组的和计算
                        for (item in mBean.cwZwclReplenishmentEntry) {
                            if (item.rsQuantity != null && item.rsQuantity.isNotEmpty()) {
                                totalAppliedQuantity = NumberFormatUtils.addBigDecimal(BigDecimal(item.rsQuantity), totalAppliedQuantity)
                            }
                            if (item.rsAmount != null && item.rsAmount.isNotEmpty()) {
                                totalAmount = NumberFormatUtils.addBigDecimal(BigDecimal(item.rsAmount), totalAmount)
                            }

                            // Each server entry becomes an editable row. A numeric string becomes
                            // a BigDecimal only when it is non-empty; otherwise the row keeps that
                            // field's default.
                            var beanItem = AddCwZwclReplenishmentEntryBean()
                            beanItem.goodsId = item.goodsId.toLong()
                            if(item.claimQuantity != null && item.claimQuantity!!.isNotEmpty()){
                                beanItem.claimQuantity = BigDecimal(item.claimQuantity)
                            }
                            beanItem.entryRemark = item.entryRemark
                            beanItem.materialCode = item.materialCode
                            beanItem.materialName = item.materialName
                            if (item.price!=null && item.price!!.isNotEmpty()) {
                                beanItem.price = BigDecimal(item.price)
                            }
                            if (item.rsAmount!=null && item.rsAmount.isNotEmpty()) {
                                beanItem.rsAmount = BigDecimal(item.rsAmount)
                            }
                            if (item.rsQuantity!=null && item.rsQuantity.isNotEmpty()) {
                                beanItem.rsQuantity = BigDecimal(item.rsQuantity)
                            }
                            beanItem.rsEntryId = item.rsEntryId
                            beanItem.setBooksId=item.setBooksId
                            beanItem.replenishmentId = item.replenishmentId
                            beanList.add(beanItem)
                        }
                        // Summaries are written only when a total is non-zero according to
                        // compareToBigDecimal, so a sheet with all amounts blank keeps the
                        // layout's initial text.
                        if (NumberFormatUtils.compareToBigDecimal(totalAmount, BigDecimal.ZERO) != 0) {
                            //合计金额
                            mBinding.tvSumAmount.text = NumberFormatUtils.formatToNumber(totalAmount)
                        }
                        if (NumberFormatUtils.compareToBigDecimal(totalAppliedQuantity, BigDecimal.ZERO) != 0) {
                            //补料数量
                            mBinding.tvReturnedMaterialQuantityValue.text = NumberFormatUtils.formatToNumber(totalAppliedQuantity)
                        }

                        // This call is reached only when the entry list has at least one item; for
                        // a null or empty entry list, the adapter is not refreshed here.
                        addReplenishmentListItemAdapter.setNewData(beanList)
                    }
                }


            } else {
                ToastUtils.showShort(response.msg)
            }
        })

        //请求补料单编号
        mViewModel.returnReplenishmentListNumber().observe(this, Observer { response: CustomResponse<String> ->
            if (response.code == 1 && response.data!= null) {
                // A fresh code issued for a newly chosen date replaces both the displayed code and
                // the code in the request body.
                mBinding.tvNoMsg.text = response.data!!.toString()
                addReplenishmentListBean.replenishmentCode = response.data!!.toString()
            } else {
                ToastUtils.showShort(response.msg)
            }
        })

        //请求材料分录列表
        mViewModel.returnMaterialDetailsListBean().observe(this, Observer { response: CustomResponse<ArrayList<MaterialReturnSheetItemBean>> ->
            if (response.code == 1) {
                // Material entries of a chosen processing order replace all current rows, and each
                // new row is marked with applyType 2.
                beanList.clear()
                if (response.data!= null) {
                    response.data!!.forEach { item ->
                        var beanItem = AddCwZwclReplenishmentEntryBean()
                        beanItem.applyType = "2"
                        beanItem.goodsId = item.checkCmptId
                        beanItem.materialCode = item.checkCmptCode
                        beanItem.materialName = item.stuffName
                        // The claimable quantity is claimQuantity minus returnQuantity when both
                        // exist; for example, 10 claimed and 4 returned gives 6. Without
                        // returnQuantity the claimed amount is used as is, and without
                        // claimQuantity the row keeps its default.
                        if(item.claimQuantity != null && item.returnQuantity != null) {
                            beanItem.claimQuantity = NumberFormatUtils.subBigDecimal(BigDecimal(item.claimQuantity!!), item.returnQuantity!!)
                        }else if(item.claimQuantity != null) {
                            beanItem.claimQuantity = BigDecimal(item.claimQuantity!!)
                        }

                        beanItem.entryRemark = item.remark
                        beanList.add(beanItem)
                    }
                }

                // This refresh also runs when data is null, and the adapter then shows its empty
                // view.
                addReplenishmentListItemAdapter.setNewData(beanList)
            } else {
                ToastUtils.showShort(response.msg)
            }
        })

        //编辑补料单结果
        mViewModel.returnEditReplenishmentListDetails().observe(this, Observer { response: CustomResponse<String> ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        })

    }

    /**
     * Checks in order the displayed date, document type, processing order, warehouse and outbound
     * type, stopping at the first blank one with its own toast. It then requires each row to have
     * an rsQuantity. The rows and the remark are copied into the bean only after every check
     * passes, so a failed check leaves the bean's entries unchanged.
     */
    private fun saveDataCheck(): Boolean {
        if(isNullMsg(mBinding.tvTime.text.toString(), "补料日期不能为空")) return false
        if(isNullMsg(mBinding.tvDocumentTypeValue.text.toString(), "单据类型不能为空")) return false
        if(isNullMsg(mBinding.tvProcessingOrderNoValue.text.toString(), "加工单号不能为空")) return false
        if(isNullMsg(mBinding.tvReturnWarehouseValue.text.toString(), "补料仓库不能为空")) return false
        if(isNullMsg(mBinding.tvWarehousingTypeValue.text.toString(), "出库类型不能为空")) return false

        // A row without rsQuantity blocks the save; rsAmount is not checked here.
        for (item in addReplenishmentListItemAdapter.data) {
            if(item.rsQuantity == null) {
                ToastUtils.showShort("补料数量不能为空")
                return false
            }
        }



        // Clearing first means each save attempt replaces the entry list, so repeated saves do not
        // duplicate entries.
        addReplenishmentListBean.cwZwclReplenishmentEntry.clear()
        addReplenishmentListBean.cwZwclReplenishmentEntry.addAll(addReplenishmentListItemAdapter.data)


        addReplenishmentListBean.remark = mBinding.tvRemarksValue.text.toString()
        return true
    }

    override fun setListener() {
        super.setListener()
        //保存
        mBinding.tvSave.setOnClickListener {
            // The double-click guard is checked only after validation has passed.
            if(!saveDataCheck()) return@setOnClickListener
            if(UiUtils.doubleClick2()) return@setOnClickListener
            // The two buttons differ only in auditorState: 0 here and 1 for save-and-submit. Both
            // send the same bean to editReplenishmentListDetails.
            addReplenishmentListBean.auditorState = "0"
            mViewModel.editReplenishmentListDetails(this, addReplenishmentListBean)

        }
        //保存并提交审核
        mBinding.tvSaveAndExamine.setOnClickListener {
            if(!saveDataCheck()) return@setOnClickListener
            if(UiUtils.doubleClick2()) return@setOnClickListener
            addReplenishmentListBean.auditorState = "1"
            mViewModel.editReplenishmentListDetails(this, addReplenishmentListBean)
        }


        //点击选择日期
        mBinding.tvTime.setOnClickListener {
            // Opens the shared calendar picker, which delivers the chosen date through notice.
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }

        addReplenishmentListItemAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //删除填写项
                R.id.Rl_close -> {
                    addReplenishmentListItemAdapter.remove(position)
                    // After a row is removed, both totals are rebuilt from the remaining rows.
                    recalculateTotals()
                }
            }
        }

        //选择单据类型
        mBinding.rlDocumentType.setOnClickListener {
            // The result of this picker is handled in onActivityResult, where a new document type
            // clears the processing order and all rows.
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择单据类型")
            startActivityForResult(intent, UrlConstant.getMaterialReturnSheetDocumentType1038)
        }
        //选择加工单号
        mBinding.rlProcessingOrderNo.setOnClickListener {
            // machineType cannot be null, so only the empty check matters. The picker receives the
            // current type and task number.
            if(machineType == null || machineType.isEmpty()) {
                ToastUtils.showShort("请先选择单据类型")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivitySelectWorkOrderOptionBox2::class.java)
            intent.putExtra("machineType", machineType)
            intent.putExtra("taskNumber", taskNumber)
            startActivityForResult(intent, 1034)
        }

        //选择补料仓库
        mBinding.rlReturnWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择补料仓库")
            startActivityForResult(intent, 1032)
        }

        //选择出库类型
        mBinding.rlWarehousingType.setOnClickListener {
            val intent = Intent(this, ActivityMaterialReturnSheetOptionBox::class.java)
            intent.putExtra("title", "选择出库类型")
            startActivityForResult(intent, 1031)
        }

        //选择补料人
        mBinding.rlReturnedBy.setOnClickListener {
            val intent = Intent(this, ActivityMoreOptionBox::class.java)
            intent.putExtra("title", "选择补料人")
            intent.putExtra("multipleChoice", false)
            intent.putExtra("checkedIds", productionById)
            intent.putExtra("checkedNames", preparedBy)
            startActivityForResult(intent, 1033)
        }

        //添加item
        mBinding.ivAddItem.setOnClickListener {
            // Adding products requires a processing order number, and a document-type change
            // clears that number.
            if(taskNumber!=null && taskNumber?.isNotEmpty()!!) {
                val intent = Intent(this, ActivitySelectProductOptionBox::class.java)
                intent.putExtra("title", "选择商品")
                intent.putExtra("multipleChoice", true)
                startActivityForResult(intent, 1037)
            }else{
                ToastUtils.showShort("请选择加工单号")
            }
        }
        //输入改变数量时，总合计重新计算
        addReplenishmentListItemAdapter.setOnClickListener { _, _ ->
            recalculateTotals()
        }
    }

    /**
     * Dispatches picker results by request code and ignores any result other than RESULT_OK. Each
     * branch updates the stored copy, the view and the request bean together.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new document type invalidates the processing order. The order fields, taskNumber and
        // all rows are cleared, and both totals show 0.
        if (requestCode == UrlConstant.getMaterialReturnSheetDocumentType1038 && resultCode == Activity.RESULT_OK) {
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

        if (requestCode == 1034 && resultCode == Activity.RESULT_OK) {
            // Choosing a processing order stores its task number and requests that order's
            // material entries; their observer then replaces the rows.
            processingOrderListbean = data!!.getSerializableExtra("data") as ProcessingOrderListbean
            taskNumber = processingOrderListbean.taskNumber
            mBinding.tvProcessingOrderNoValue.text = taskNumber
            //请求材料分录列表
            mViewModel.getMaterialDetailsListBean(this, processingOrderListbean.processingOrderId.toString())
            addReplenishmentListBean.orderNumber = processingOrderListbean.orderNumber
            addReplenishmentListBean.msId = processingOrderListbean.msId
            addReplenishmentListBean.msName = processingOrderListbean.msName
            addReplenishmentListBean.processingOrderId = processingOrderListbean.processingOrderId
            addReplenishmentListBean.taskNumber = taskNumber
        }

        if (requestCode == 1032 && resultCode == Activity.RESULT_OK) {
            // The warehouse id arrives as a string extra and is converted to Long for the bean.
            whouseId = data!!.getStringExtra("whouseId").toString()
            whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvReturnWarehouseValue.text = whouseName
            addReplenishmentListBean.whouseId = whouseId!!.toLong()
            addReplenishmentListBean.whouseName = whouseName!!
        }

        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            applyType = data!!.getStringExtra("applyType").toString()
            applyTypeName = data.getStringExtra("name").toString()
            mBinding.tvWarehousingTypeValue.text = applyTypeName
            addReplenishmentListBean.applyType = applyType!!
        }

        if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            // The person picker was opened in single-choice mode, so checkedIds is parsed as one
            // Long id.
            productionById = data!!.getStringExtra("checkedIds").toString()
            preparedBy = data.getStringExtra("checkedNames").toString()
            mBinding.tvReturnedByValue.text = preparedBy
            addReplenishmentListBean.rmBy = preparedBy!!
            addReplenishmentListBean.rmById = productionById!!.toLong()
        }

        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            //获取列表数据
            var selectList = data!!.getSerializableExtra("data") as ArrayList<ProducationByBean>
            var beanList = arrayListOf<AddCwZwclReplenishmentEntryBean>()
            selectList.forEach {
                val item = it
                var isContainst = false
                for (beanitem in addReplenishmentListItemAdapter.data) {
                    if (beanitem.goodsId == item.userId.toLong()) {
                        isContainst = true
                    }
                }
                if (!isContainst) {
                    var bean = AddCwZwclReplenishmentEntryBean()
                    bean.applyType = "0"
                    bean.goodsId = item.userId.toLong()
                    val string = item.fullName
                    // fullName is split at its first space into a code and a name; for example,
                    // "A01 Steel plate" gives code A01 and name "Steel plate". A name without a
                    // space leaves both fields unset.
                    val list = string?.split(" ", limit = 2)
                    if (list!!.size>1) {
                        bean.materialCode = list[0]
                        bean.materialName = list[1]
                    }
                    beanList.add(bean)
                }
            }
            addReplenishmentListItemAdapter.addData(beanList)
        }


    }

    /**
     * Calendar callback. A date that compareDateTime rejects against today's date is refused with
     * a toast and changes nothing. Picking the sheet's original date restores its original code
     * without a request. Any other date is stored in the bean, and a new code is requested, which
     * arrives through the number observer.
     */
    override fun notice(date: Date) {
        if (!UiUtils.compareDateTime(getTime(Date()),getTime(date))){
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        mBinding.tvTime.text = getTime(date)
        if(getTime(date) == replenishmentListDate) {
            addReplenishmentListBean.taskDate = replenishmentListDate
            addReplenishmentListBean.replenishmentCode = replenishmentListCode
            mBinding.tvNoMsg.text = replenishmentListCode
        }else {
            addReplenishmentListBean.taskDate = getTime(date)
            mViewModel.getReplenishmentListNumber(this, getTime(date))
        }


    }

    /**
     * Formats a date as yyyy-MM-dd. notice compares these strings, so two times on the same day
     * count as equal.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats a date as a four-digit year followed by a two-digit month, with no separator.
     */
    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Sums rsQuantity and rsAmount over all adapter rows, treating null as zero, and writes both
     * totals even when they are zero, unlike the load path. For example, rows with quantities 2
     * and 3 and amounts 10 and null show totals of 5 and 10.
     */
    private fun recalculateTotals() {
        var totalAppliedQuantity: BigDecimal = BigDecimal.ZERO
        var totalAmount: BigDecimal = BigDecimal.ZERO
        for (item in addReplenishmentListItemAdapter.data) {
            totalAppliedQuantity = NumberFormatUtils.addBigDecimal(totalAppliedQuantity, item.rsQuantity ?: BigDecimal.ZERO)
            totalAmount = NumberFormatUtils.addBigDecimal(totalAmount, item.rsAmount ?: BigDecimal.ZERO)
        }
        mBinding.tvReturnedMaterialQuantityValue.text = NumberFormatUtils.formatToNumber(totalAppliedQuantity)
        mBinding.tvSumAmount.text = NumberFormatUtils.formatToNumber(totalAmount)
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty; callers treat true as a failed
     * check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * The edit screen reuses the add screen's layout and binding class but has its own title.
     */
    override fun getLayoutRes(): Int = R.layout.activity_add_replenishment_list_details
    override fun setTitle(): Int = R.string.edit_replenishment_list_details
}
