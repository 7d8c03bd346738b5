/*
 * Lets the user edit an existing material requirements record and save it either plainly or for
 * review. The id from the launching intent drives a details request. Its answer fills the form,
 * and when the record has a sales order, a second request supplies the customer fields and the
 * matching goods entry. Picking another sales order or goods through picker activities resets the
 * form and queries the bill of materials, whose rows replace the list. All screen state is
 * gathered into one request bean, which saveDataCheck validates and completes before each save.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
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
import com.example.admin.kotlindatabinding.databinding.ActivityEditMaterialRequirementsDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddMaterialRequirementsItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialRequirementsPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialRequirementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesOrderCwZwclSalesOrderEntry
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean
import java.math.BigDecimal
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * 修改物料需求详情
 *
 */
class ActivityEditMaterialRequirementsDetails :
    BaseFeatureActivity<ActivityEditMaterialRequirementsDetailsBinding, MaterialRequirementsPresenter>(),
    CalendarUI.Callback{
    override fun getLayoutRes() =
        R.layout.activity_edit_material_requirements_details

    override fun setTitle() = R.string.edit_material_requirements_details

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so every observer in getData
     * and every request share one instance.
     */
    override fun initViewModel(): MaterialRequirementsPresenter =
        ViewModelProvider(this)[MaterialRequirementsPresenter::class.java]

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout binding under the featureView variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //时间选择器
        CalendarUI.Objectfun.getInstance().setCallback(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable is force-unwrapped, so the shape resource must exist or startup
        // throws.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setLayoutManager(layoutManager)
        // With nested scrolling off, the list does not scroll on its own inside its parent.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    override fun initData() {
        super.initData()
        // A non-empty id starts the details load below, and the rest of the screen fills from that
        // response.
        id = intent.getStringExtra("id").toString()

        NumberFormatUtils.setTextChangedListener(mBinding.tvQualifiedQuantityValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvQuantityProductionValue)

        // The adapter is created here, so initData must run before setListener and before any
        // observer touches addMaterialRequirementsItemAdapter.
        addMaterialRequirementsItemAdapter = AddMaterialRequirementsItemAdapter(R.layout.item_add_material_requirements_details)
        mBinding.recyclerView.adapter = addMaterialRequirementsItemAdapter
        addMaterialRequirementsItemAdapter.setEmptyView(emptyView)
        if (id.isNotEmpty()){
            // The loading indicator stays up until the details observer fails, resetDataView finds
            // no sales order, or the sales order response arrives.
            showLoading()
            mViewModel.getMaterialRequirementsDetails(this, id)
        }
    }

    override fun getData() {
        super.getData()
        // On success the record is kept in mData and resetDataView may chain a sales order
        // request; on failure loading is hidden and the server message is shown.
        mViewModel.returnMaterialRequirementsDetails().observe(this) {
            if (it.code == 1 && it.data != null) {
                mData = it.data!!
                resetDataView()
            }else{
                hideLoading()
                ToastUtils.showShort(it.msg)
            }
        }
        mViewModel.returnSalesOrderDetailsNew().observe(this) {
            hideLoading()
            if (it.code == 1 && it.data != null) {
                // Walks every entry of the sales order and keeps the one whose goodsId equals the
                // record's goodsId; if several match, the last one wins.
                if (it.data!!.cwZwclSalesOrderEntry!=null && it.data!!.cwZwclSalesOrderEntry.size>0){
                    it.data!!.cwZwclSalesOrderEntry.forEach { item ->
                        if (mData.goodsId == item.goodsId!!.toLong()){
                            salesOrderCwZwclSalesOrderEntry = item
                        }
                    }

                    // The order date and number from the sales order are later passed to the BOM
                    // query when goods are re-picked.
                    orderDate = emptyString(it.data!!.orderDate)
                    salesOrderNumber = emptyString(it.data!!.orderNumber)
                    addMaterialRequirementsBean.customerId = emptyString(it.data!!.customerId.toString())
                    addMaterialRequirementsBean.customerName = emptyString(it.data!!.customerName)
                    addMaterialRequirementsBean.customerOrderNumber = emptyString(it.data!!.customerOrderNumber)
                    // If no entry matched, the customer fields stay filled but the goods fields
                    // and row list are left untouched.
                    if (!::salesOrderCwZwclSalesOrderEntry.isInitialized) return@observe

                    // The sales order entry's quantity, formatted, becomes both the bean's
                    // production quantity and mQuantity, the base used by the in-production
                    // watcher.
                    val mQuantity = if (salesOrderCwZwclSalesOrderEntry.quantity!=null)NumberFormatUtils.formatToNumber(salesOrderCwZwclSalesOrderEntry.quantity) else ""
                    mBinding.tvProduceGoodsValue.text = emptyString(salesOrderCwZwclSalesOrderEntry.goodsName)
                    // Setting this text fires the production-quantity watcher. The saved rows are
                    // loaded only afterwards at 123, so that watcher's reset cannot wipe their
                    // purchase quantities.
                    mBinding.tvQualifiedQuantityValue.setText(emptyString(mData.productionQuantity.toString()))
                    mBinding.tvSpecificationModelValue.text = emptyString(salesOrderCwZwclSalesOrderEntry.specs)
                    addMaterialRequirementsBean.specs = emptyString(salesOrderCwZwclSalesOrderEntry.specs)
                    addMaterialRequirementsBean.goodsId = salesOrderCwZwclSalesOrderEntry.goodsId.toString()
                    addMaterialRequirementsBean.goodsName = salesOrderCwZwclSalesOrderEntry.goodsName
                    addMaterialRequirementsBean.orderDate = orderDate
                    // orderNumber here is the record's own number, set earlier in resetDataView.
                    addMaterialRequirementsBean.orderNumber = orderNumber
                    if (mQuantity.isNotEmpty()){
                        addMaterialRequirementsBean.productionQuantity = BigDecimal(mQuantity)
                    }
                    this.mQuantity = mQuantity

                    beanList.clear()
                    if (mData.cwZwclMaterialRequirementsEntry!=null)beanList.addAll(mData.cwZwclMaterialRequirementsEntry!!)
                    addMaterialRequirementsItemAdapter.setNewData(beanList)
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        }
        // A failed BOM query still clears the list, because the clear runs before the code check.
        mViewModel.returnQueryBOM().observe(this) {
            beanList.clear()
            if (it.code == 1 && it.data != null) {
                beanList.addAll(it.data!!)
            }
            addMaterialRequirementsItemAdapter.setNewData(beanList)
            // New BOM rows get their purchase quantities nulled and the current production
            // quantity handed to the adapter, so it can work the rows out.
            resetPurchaseNumberView(mBinding.tvQualifiedQuantityValue.text.toString())
        }
        // Only a code of 1 closes the screen; any other result shows its message and keeps the
        // form for another try.
        mViewModel.returnEditMaterialRequirementsBean().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code==1){
                finish()
            }
        }
    }
    /**
     * Fills the form from mData. With a sales order id, the goods fields are filled later by the
     * sales order observer; without one, they are filled here from the record itself.
     */
    private fun resetDataView(){
        orderNumber = emptyString(mData.orderNumber)
        mBinding.tvSalesOrderNumber.text = emptyString(mData.orderNumber)
        // toString runs before the null check below, so salesOrderId is always assigned a string
        // here.
        salesOrderId = mData.salesOrderId.toString()
        addMaterialRequirementsBean.salesOrderId = salesOrderId
        if (mData.salesOrderId!=null){
            mViewModel.getSalesOrderDeatilsNew(this, salesOrderId)
        }else{
            hideLoading()
            orderDate = ""
            salesOrderNumber = ""
            mBinding.tvProduceGoodsValue.text = emptyString(mData.goodsName)
            mBinding.tvQualifiedQuantityValue.setText(emptyString(mData.productionQuantity.toString()))
            mBinding.tvSpecificationModelValue.text = emptyString(mData.specs)
            addMaterialRequirementsBean.specs = emptyString(mData.specs)
            addMaterialRequirementsBean.goodsId = mData.goodsId.toString()
            addMaterialRequirementsBean.goodsName = mData.goodsName
            addMaterialRequirementsBean.orderDate = orderDate
            addMaterialRequirementsBean.orderNumber = orderNumber
            // This local shadows the mQuantity field, so on this path mQuantity stays as it was
            // and the in-production watcher will not derive the production quantity.
            val mQuantity = mData.productionQuantity.toString()
            if (mQuantity.isNotEmpty()){
                addMaterialRequirementsBean.productionQuantity = BigDecimal(mData.productionQuantity.toString())
            }

            beanList.clear()
            if (mData.cwZwclMaterialRequirementsEntry!=null)beanList.addAll(mData.cwZwclMaterialRequirementsEntry!!)
            addMaterialRequirementsItemAdapter.setNewData(beanList)
        }

        mBinding.tvPlannedCompletionDateValue.text = emptyString(mData.plannedTime)
        addMaterialRequirementsBean.plannedTime = emptyString(mData.plannedTime)

        if (mData.inProductionQuantity!=null){
            addMaterialRequirementsBean.inProductionQuantity = mData.inProductionQuantity
            // Setting this text fires the in-production watcher, which changes the production
            // quantity only when orderNumber and mQuantity are both non-empty.
            mBinding.tvQuantityProductionValue.setText(NumberFormatUtils.formatToNumber(mData.inProductionQuantity))
        }

        mBinding.tvRemarksValue.setText(emptyString(mData.taskRemark))
        addMaterialRequirementsBean.taskRemark = emptyString(mData.taskRemark)
    }
    /**
     * Record id read from the "id" extra; also sent with each edit through
     * mData.materialRequirementsId.
     */
    private var id = ""
    /**
     * Single request body reused across saves; UI handlers and result callbacks fill it piecemeal,
     * and saveDataCheck completes it just before sending.
     */
    private val addMaterialRequirementsBean = AddMaterialRequirementsBean()
    /**
     * A non-empty orderNumber routes the goods picker to the sales order's goods and enables the
     * in-production calculation.
     */
    private var orderNumber = ""
    private var salesOrderId = ""
    /**
     * orderDate and salesOrderNumber are sent with each BOM query; the plain goods picker clears
     * both.
     */
    private var orderDate = ""
    private var salesOrderNumber = ""
    /**
     * Loaded record; it is a lateinit, so saving relies on the details response having arrived.
     */
    private lateinit var mData: MaterialRequirementsListBean
    /**
     * Formatted sales order quantity for the chosen goods; it is empty when goods were picked
     * without a sales order.
     */
    private var mQuantity = ""
    /**
     * Returns false after showing the first failing message. Otherwise it copies the quantities,
     * remark, rows and record id into the bean and returns true. The quantity fields are written
     * even when a later row check fails.
     */
    private fun saveDataCheck(): Boolean {
        val produceGoods = mBinding.tvProduceGoodsValue.text.toString()
        val plannedCompletionDate = addMaterialRequirementsBean.plannedTime
        val qualifiedQuantity = mBinding.tvQualifiedQuantityValue.text.toString()
        val quantityProduction = mBinding.tvQuantityProductionValue.text.toString()

        if (isNullMsg(produceGoods, "请选择生产商品"))return false
        if (isNullMsg(plannedCompletionDate, "计划完工日期不能为空"))return false
        if (isNullMsg(qualifiedQuantity, "生产数量不能为空"))return false

        // productionQuantity is always overwritten from the field text; an empty in-production
        // field sends null instead of zero.
        addMaterialRequirementsBean.productionQuantity = BigDecimal(qualifiedQuantity)
        addMaterialRequirementsBean.inProductionQuantity = if (quantityProduction.isNotEmpty()) BigDecimal(quantityProduction) else null
        addMaterialRequirementsBean.taskRemark = emptyString(mBinding.tvRemarksValue.text.toString())
        // Every row needs a non-null, non-zero purchase quantity. For example, with rows 5 and 0
        // the second row stops the save, and the bean's row list keeps its previous contents.
        if (addMaterialRequirementsItemAdapter.data.size ==0){
            ToastUtils.showShort("物料不能为空，请选择其他生产商品")
            return false
        }else{
            val purchaseNumbers = ArrayList<MaterialRequirementsEntry>()
            addMaterialRequirementsItemAdapter.data.forEach {
                if (it.purchaseQuantity != null && NumberFormatUtils.compareToBigDecimal(
                        it.purchaseQuantity,
                        BigDecimal.ZERO
                    )!=0) {
                    purchaseNumbers.add(it)
                }else{
                    ToastUtils.showShort("物料采购数量不能为空或零")
                    return false
                }
            }
            // The bean's row list is assumed non-null and is replaced in place with the validated
            // rows.
            addMaterialRequirementsBean.cwZwclMaterialRequirementsEntry!!.clear()
            addMaterialRequirementsBean.cwZwclMaterialRequirementsEntry!!.addAll(purchaseNumbers)
        }
        addMaterialRequirementsBean.materialRequirementsId = mData.materialRequirementsId.toString()
        return true
    }

    /**
     * Returns true, after showing totalMsg, when msg is null or empty; callers treat true as a
     * failed check.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()){
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }
    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // Validation runs before the double-click guard, so each tap validates and updates the
            // bean even when the guard then drops the request.
            if (!saveDataCheck())return@setOnClickListener
            if (!UiUtils.doubleClick2()) {
                // auditorState "0" marks a plain save and "1" a save submitted for review;
                // otherwise the two buttons send the same bean.
                addMaterialRequirementsBean.auditorState ="0"
                mViewModel.editMaterialRequirements(
                    this,
                    addMaterialRequirementsBean
                )
            }
        }
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (!saveDataCheck())return@setOnClickListener
            if (!UiUtils.doubleClick2()) {
                addMaterialRequirementsBean.auditorState ="1"
                mViewModel.editMaterialRequirements(
                    this,
                    addMaterialRequirementsBean
                )
            }
        }
        mBinding.rlPlannedCompletionDate.setOnClickListener {
            // Opens the shared date picker; the chosen date comes back through notice.
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }

        mBinding.rlSalesOrderData.setOnClickListener {
            // Passes the current order number to the picker; the result arrives in
            // onActivityResult under the same request code.
            startActivityForResult(
                Intent(
                    this,
                    ActivitySelectSalesOrderOptionBox::class.java
                ).putExtra("orderNumber",orderNumber), UrlConstant.getSelectSalesOrderNumber1036
            )
        }

        mBinding.rlProduceGoods.setOnClickListener {
            // With a sales order, goods are chosen from that order's entries (1037); without one,
            // from the general goods list (1035).
            if (orderNumber.isNotEmpty()){
                startActivityForResult(
                    Intent(this, ActivityMaterialRequirementsOptionBox::class.java).putExtra("title","选择商品").putExtra("id",salesOrderId),1037)
            }else{
                startActivityForResult(
                    Intent(this, ActivitySelectMaterialGoodsSingleOptionBox::class.java),1035)
            }
        }

        addMaterialRequirementsItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.Rl_close -> {
                    // Removing a row only changes the adapter; saveDataCheck reads the adapter's
                    // data, so removed rows are not sent.
                    addMaterialRequirementsItemAdapter.remove(position)
                }
            }
        }

        mBinding.tvQualifiedQuantityValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any change to the production quantity clears every row's purchase quantity and amount,
            // so those must be entered again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val qualifiedNumberStr = s.toString()
                resetPurchaseNumberView(qualifiedNumberStr)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Derives the production quantity as mQuantity minus the in-production amount, clamped at
        // zero. For example, 100 and 30 give 70, while 100 and 120 give -20 and show 0. An empty
        // field shows 0.
        mBinding.tvQuantityProductionValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val productionQuantityStr = s.toString()
                if (productionQuantityStr.isNotEmpty()){
                    var orderNumberStr = ""
                    if (orderNumber.isNotEmpty())orderNumberStr = orderNumber
                    var mQuantityStr = ""
                    if (mQuantity.isNotEmpty())mQuantityStr = mQuantity

                    // Without an order number or a sales order quantity there is no base to
                    // subtract from, so the production quantity is left as typed.
                    if (orderNumberStr.isNotEmpty()){
                        if (mQuantityStr.isNotEmpty()){
                            val calculation = NumberFormatUtils.subBigDecimal(
                                BigDecimal(mQuantity),
                                BigDecimal(productionQuantityStr)
                            )
                            if (NumberFormatUtils.compareToBigDecimal(calculation, BigDecimal.ZERO)==-1){
                                // Each setText here fires the production-quantity watcher, which
                                // clears every row's purchase quantity.
                                mBinding.tvQualifiedQuantityValue.setText("0")
                                return
                            }
                            mBinding.tvQualifiedQuantityValue.setText(NumberFormatUtils.formatToNumber(calculation))
                        }else{
                            return
                        }
                    }else{
                        return
                    }
                }else{
                    mBinding.tvQualifiedQuantityValue.setText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * List handed to the adapter; it is cleared and refilled in place rather than replaced.
     */
    private val beanList = ArrayList<MaterialRequirementsEntry>()
    private lateinit var addMaterialRequirementsItemAdapter: AddMaterialRequirementsItemAdapter
    /**
     * Sets purchaseQuantity and goodsAmount to null on the adapter's own entry objects, then shows
     * them again with the new production quantity, so the adapter works both out again.
     */
    private fun resetPurchaseNumberView(qualifiedNumberStr:String){
        // Rows are collected into a separate list before beanList is cleared, so they survive even
        // if the adapter's data is beanList itself.
        val purchaseNumbers = ArrayList<MaterialRequirementsEntry>()
        addMaterialRequirementsItemAdapter.data.forEach {
            it.purchaseQuantity = null
            it.goodsAmount = null
            purchaseNumbers.add(it)
        }
        beanList.clear()
        beanList.addAll(purchaseNumbers)
        // An empty quantity gives the adapter null rather than zero.
        if (qualifiedNumberStr.isNotEmpty())addMaterialRequirementsItemAdapter.setProductionQuantity(BigDecimal(qualifiedNumberStr)) else addMaterialRequirementsItemAdapter.setProductionQuantity(null)
        addMaterialRequirementsItemAdapter.setNewData(beanList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK is expected to carry data, which is force-unwrapped. isNull true means the
        // user cleared the sales order selection.
        if (requestCode == UrlConstant.getSelectSalesOrderNumber1036 && resultCode == Activity.RESULT_OK) {
            val isNull = data!!.getBooleanExtra("isNull", false)
            if (!isNull) {
                val salesOrderData =
                    data.getSerializableExtra("data") as SalesOrderListItemBean
                this.salesOrderListItemBean = salesOrderData
                orderNumber = salesOrderListItemBean.orderNumber
                mBinding.tvSalesOrderNumber.text = emptyString(orderNumber)
                // Only the local salesOrderId changes here; the bean's salesOrderId is set later,
                // when goods are picked through 1037.
                salesOrderId = salesOrderListItemBean.salesOrderId.toString()
            }else{
                orderNumber = ""
                mBinding.tvSalesOrderNumber.text = ""
                salesOrderId = ""
                addMaterialRequirementsBean.salesOrderId = ""
                addMaterialRequirementsBean.customerId = ""
                addMaterialRequirementsBean.customerName = ""
                addMaterialRequirementsBean.customerOrderNumber = ""
            }
            // Any change of sales order discards the goods, production quantity and rows, since
            // they belonged to the previous order.
            mBinding.tvProduceGoodsValue.text = ""
            mBinding.tvQualifiedQuantityValue.setText("")
            mBinding.tvSpecificationModelValue.text = "默认获取"
            beanList.clear()
            addMaterialRequirementsItemAdapter.setNewData(beanList)
        }
        // Goods picked without a sales order carry no quantity, so the production quantity field
        // is emptied and mQuantity becomes empty.
        if (requestCode == 1035 && resultCode == Activity.RESULT_OK) {
            this.materialGoodsListBean = data!!.getSerializableExtra("data") as MaterialGoodsListBean
            orderDate = ""
            salesOrderNumber = ""
            val id = materialGoodsListBean.checkCmptId.toString()
            val goodsName = materialGoodsListBean.checkCmptName
            resetProduceGoods(id, goodsName, "", materialGoodsListBean.specs)
        }
        // Goods picked from a sales order bring the order's date, number and customer fields, and
        // the entry's quantity becomes the production quantity.
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            this.salesOrderCwZwclSalesOrderEntry = data!!.getSerializableExtra("data") as SalesOrderCwZwclSalesOrderEntry
            orderDate = data.getStringExtra("orderDate").toString()
            salesOrderNumber = data.getStringExtra("orderNumber").toString()
            addMaterialRequirementsBean.customerId = data.getStringExtra("customerId")
            addMaterialRequirementsBean.customerName = data.getStringExtra("customerName").toString()
            addMaterialRequirementsBean.customerOrderNumber = data.getStringExtra("customerOrderNumber")
            var qualifiedQuantity =""
            if (salesOrderCwZwclSalesOrderEntry.quantity!=null)qualifiedQuantity = NumberFormatUtils.formatToNumber(salesOrderCwZwclSalesOrderEntry.quantity)

            addMaterialRequirementsBean.salesOrderId = salesOrderId
            val id = salesOrderCwZwclSalesOrderEntry.goodsId.toString()
            val goodsName = salesOrderCwZwclSalesOrderEntry.goodsName
            resetProduceGoods(id, goodsName, qualifiedQuantity, salesOrderCwZwclSalesOrderEntry.specs)
        }
    }

    /**
     * Shows the chosen goods, records them in the bean and queries their bill of materials; the
     * returned rows replace the list through the returnQueryBOM observer.
     */
    private fun resetProduceGoods(id:String, goodsName:String?,qualifiedQuantity:String,space:String?){
        mQuantity = qualifiedQuantity.toString()
        mBinding.tvProduceGoodsValue.text = emptyString(goodsName)
        // Setting this text fires the production-quantity watcher on the rows still shown, before
        // the new BOM rows arrive.
        mBinding.tvQualifiedQuantityValue.setText(emptyString(qualifiedQuantity))
        mBinding.tvSpecificationModelValue.text = emptyString(space)
        addMaterialRequirementsBean.specs = space
        addMaterialRequirementsBean.goodsId = id
        addMaterialRequirementsBean.goodsName = goodsName
        addMaterialRequirementsBean.orderDate = orderDate
        addMaterialRequirementsBean.orderNumber = orderNumber
        // An empty quantity leaves the bean's previous productionQuantity in place, and that
        // previous value is what the adapter receives next.
        if (qualifiedQuantity.isNotEmpty())addMaterialRequirementsBean.productionQuantity = BigDecimal(qualifiedQuantity)
        addMaterialRequirementsItemAdapter.setProductionQuantity(addMaterialRequirementsBean.productionQuantity)
        mViewModel.getQueryBOM(
            this,
            id, orderDate, salesOrderNumber)
    }

    /**
     * Set either by the goodsId match in the sales order response or by the 1037 result; the
     * isInitialized check at 107 guards the case where neither happened.
     */
    private lateinit var salesOrderCwZwclSalesOrderEntry: SalesOrderCwZwclSalesOrderEntry
    lateinit var salesOrderListItemBean: SalesOrderListItemBean
    private lateinit var materialGoodsListBean: MaterialGoodsListBean

    /**
     * Both dates are formatted to day precision before comparison, so the time of day is ignored.
     * A date for which UiUtils.compareDateTime(today, selected) is false is refused and the stored
     * planned time is left unchanged.
     */
    override fun notice(date: Date) {
        val currentTime = getTime(Date())
        val selectTime = getTime(date)
        if (!UiUtils.compareDateTime(currentTime, selectTime)){
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }else{
            mBinding.tvPlannedCompletionDateValue.text = selectTime
            addMaterialRequirementsBean.plannedTime = selectTime
        }
    }
    /**
     * Formats a date with the year-month-day pattern yyyy-MM-dd; this string is both shown and
     * sent as plannedTime.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /**
     * Formats only the year and month as digits, with no separator.
     */
    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }
}
