/*
 * Builds and submits a material requirements document: the user picks a production good, either
 * from a chosen sales order or directly, then enters quantities and a planned completion date, and
 * saves. Picker screens report back through onActivityResult. Each goods pick goes through
 * resetProduceGoods, which fills addMaterialRequirementsBean and asks the view model for the BOM.
 * The BOM observer fills the material list. resetPurchaseNumberView pushes the current production
 * quantity into the adapter whenever the list or tvQualifiedQuantityValue changes. Before each
 * save request, saveDataCheck copies the form into the bean and validates it, and a save result
 * with code 1 closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddMaterialRequirementsDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AddMaterialRequirementsItemAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.MaterialRequirementsPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialRequirementsBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialGoodsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialRequirementsEntry
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesOrderCwZwclSalesOrderEntry
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderListItemBean
import java.math.BigDecimal
import java.util.Date
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * des:添加物料需求单
 */
class ActivityAddMaterialRequirementsDetails : BaseFeatureActivity<ActivityAddMaterialRequirementsDetailsBinding, MaterialRequirementsPresenter>(), CalendarUI.Callback {
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_material_requirements_details
    }


    /**
     * ViewModelProvider keeps the presenter across configuration changes of this activity, so its
     * LiveData outlives a rotation.
     */
    override fun initViewModel(): MaterialRequirementsPresenter {
        return ViewModelProvider(this).get(MaterialRequirementsPresenter::class.java)
    }

    /**
     * Assigned in initData; the observers in getData and the listeners in setListener use it, so
     * they must run after initData.
     */
    private lateinit var addMaterialRequirementsItemAdapter: AddMaterialRequirementsItemAdapter
    /**
     * One bean is reused for every save attempt, so values from earlier picks stay in it unless a
     * later branch overwrites them.
     */
    private var addMaterialRequirementsBean = AddMaterialRequirementsBean()
    /**
     * The list handed to the adapter through setNewData; it is rebuilt rather than replaced.
     */
    private val beanList = ArrayList<MaterialRequirementsEntry>()
    /**
     * Set only when the sales-order picker returns a real order; it is read only while orderNumber
     * is non-empty.
     */
    lateinit var salesOrderListItemBean: SalesOrderListItemBean
    /**
     * An empty value means no sales order is chosen. It decides which goods picker opens and
     * whether editing tvQuantityProductionValue recalculates tvQualifiedQuantityValue.
     */
    private var orderNumber = ""
    /**
     * orderDate and salesOrderNumber come from the 1037 result, are cleared by a 1035 result, and
     * are passed to getQueryBOM.
     */
    private var orderDate = ""
    private var salesOrderNumber = ""
    /**
     * The quantity of the chosen order entry as formatted text, used as the base for the
     * in-production subtraction; it is empty after a direct goods pick.
     */
    private var mQuantity = ""
    /**
     * Set only from the 1037 result.
     */
    private lateinit var salesOrderCwZwclSalesOrderEntry: SalesOrderCwZwclSalesOrderEntry

    override fun initView() {
        super.initView()
        mBinding?.let {
            it.featureView = this

            StatusBarUtil.setStatusBarMode(this, true, R.color.white)
            // Makes this activity the receiver of the shared CalendarUI instance, so picked dates
            // arrive in notice.
            CalendarUI.Objectfun.getInstance().setCallback(this)
            this@ActivityAddMaterialRequirementsDetails.let { context ->
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(context, R.drawable.shape_recycler_rrs)
                dividerItemDecoration.setDrawable(drawable!!)

                it.recyclerView.addItemDecoration(dividerItemDecoration)
                val layoutManager = LinearLayoutManager(context)
                it.recyclerView.layoutManager = layoutManager

                // 禁用嵌套滚动
                it.recyclerView.isNestedScrollingEnabled = false
            }
        }

    }

    override fun initData() {
        super.initData()
        addMaterialRequirementsItemAdapter = AddMaterialRequirementsItemAdapter(R.layout.item_add_material_requirements_details)
        mBinding?.let {
            NumberFormatUtils.setTextChangedListener(it.tvQualifiedQuantityValue)
            NumberFormatUtils.setTextChangedListener(it.tvQuantityProductionValue)
            it.recyclerView.adapter = addMaterialRequirementsItemAdapter
            addMaterialRequirementsItemAdapter.emptyView = emptyView
        }

    }

    override fun getData() {
        super.getData()
        // Replaces the material list with the BOM result. A code other than 1 leaves the list
        // empty.
        mViewModel.returnQueryBOM().observe(this, Observer {
            beanList.clear()
            if (it.code == 1) {
                it.data?.let { it1 ->
                    beanList.addAll(it1)
                }
            }
            addMaterialRequirementsItemAdapter.setNewData(beanList)
            // Re-applies the quantity currently in tvQualifiedQuantityValue so the new rows are
            // shown against it with cleared purchase quantities.
            mBinding?.let { it1 ->
                resetPurchaseNumberView(it1.tvQualifiedQuantityValue.text.toString())
            }
        })

        // The message is shown whatever the code. Only code 1 closes the screen, so a failed save
        // keeps the form for another try.
        mViewModel.returnSaveMaterialRequirementsBean().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding?.let {
            it.tvSave.setOnClickListener {
                // saveDataCheck runs before doubleClick2, so the bean is filled and validated even
                // when the tap is then ignored as a repeat.
                if (!saveDataCheck() || UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }
                addMaterialRequirementsBean.apply {
                    // auditorState is "0" for a plain save and "1" for save-and-examine; apart
                    // from that, both buttons send the same bean.
                    this.auditorState = "0"
                }
                mViewModel.saveMaterialRequirements(this, addMaterialRequirementsBean)
            }
            it.tvSaveAndExamine.setOnClickListener {
                if (!saveDataCheck() || UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }
                addMaterialRequirementsBean.apply {
                    this.auditorState = "1"
                }
                mViewModel.saveMaterialRequirements(this, addMaterialRequirementsBean)
            }

            it.rlPlannedCompletionDate.setOnClickListener {
                CalendarUI.Objectfun.getInstance().setPvTime(this@ActivityAddMaterialRequirementsDetails)
            }

            /**
             * 销售订单
             */

            it.rlSalesOrderData.setOnClickListener {
                // The chosen order, or an isNull flag, comes back in onActivityResult under the
                // UrlConstant request code.
                val intent = Intent(this, ActivitySelectSalesOrderOptionBox::class.java)
                intent.putExtra("orderNumber", orderNumber)
                startActivityForResult(intent, UrlConstant.getSelectSalesOrderNumber1036)
            }

            /**
             * 生产商品
             */

            it.rlProduceGoods.setOnClickListener {
                // With a sales order chosen, goods are picked from that order's entries (1037).
                // Without one, any material good can be picked (1035).
                if (orderNumber.isNotEmpty()) {
                    val intent = Intent(this, ActivityMaterialRequirementsOptionBox::class.java)
                    intent.putExtra("title", "选择商品")
                    intent.putExtra("id", salesOrderListItemBean.salesOrderId.toString())
                    startActivityForResult(intent, 1037)
                } else {
                    val intent = Intent(this, ActivitySelectMaterialGoodsSingleOptionBox::class.java)
                    startActivityForResult(intent, 1035)
                }
            }

            addMaterialRequirementsItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.Rl_close -> {
                        // Removal only changes adapter.data. saveDataCheck builds the entry list
                        // from adapter.data, so a removed material is not saved.
                        addMaterialRequirementsItemAdapter.remove(position)
                    }
                }
            }

            it.tvQualifiedQuantityValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val toString = s.toString()
                    // Every edit of tvQualifiedQuantityValue, including the setText calls made
                    // elsewhere in this class, clears purchase quantities and resets the adapter's
                    // productionQuantity.
                    resetPurchaseNumberView(toString)
                }
            })

            it.tvQuantityProductionValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Recalculates only when a sales order is chosen and mQuantity is set. With
                // mQuantity "100", typing "30" writes "70". Typing "120" gives -20, which compares
                // below zero, so "0" is written.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val toString = s.toString()
                    if (toString.isNotEmpty()) {
                        if (orderNumber.isNotEmpty()) {
                            if (mQuantity.isNotEmpty()) {
                                val subBigDecimal = NumberFormatUtils.subBigDecimal(BigDecimal(mQuantity), BigDecimal(toString))
                                if (NumberFormatUtils.compareToBigDecimal(subBigDecimal, BigDecimal.ZERO) == -1) {
                                    mBinding!!.tvQualifiedQuantityValue.setText("0")
                                } else {
                                    mBinding!!.tvQualifiedQuantityValue.setText(NumberFormatUtils.formatToNumber(subBigDecimal))
                                }
                            }
                        }
                    } else {
                        // Clearing the field always writes "0", even without a sales order. That
                        // setText also fires the tvQualifiedQuantityValue watcher.
                        mBinding!!.tvQualifiedQuantityValue.setText("0")
                    }
                }
            })
        }

    }

    /**
     * 重置明细中的采购数量，当生产数量更改时，就需要重新计算采购数量
     */
    private fun resetPurchaseNumberView(str: String) {
        // Rows are copied into beanList1 first. After setNewData, adapter.data can be the same
        // list object as beanList, and clearing beanList would then empty the list being read.
        val beanList1 = ArrayList<MaterialRequirementsEntry>()
        addMaterialRequirementsItemAdapter.data.forEach {
            it.purchaseQuantity = null
            beanList1.add(it)
        }
        beanList.clear()
        beanList.addAll(beanList1)

        if (str.isNotEmpty()) {
            // str must parse as a decimal, or the BigDecimal constructor throws. An empty string
            // sets null instead.
            addMaterialRequirementsItemAdapter.productionQuantity = BigDecimal(str)
        } else {
            addMaterialRequirementsItemAdapter.productionQuantity = null
        }

        addMaterialRequirementsItemAdapter.setNewData(beanList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The isNull flag tells "no order" apart from a picked order. Either way, the goods,
        // quantity, specification and material list are reset, because they belonged to the
        // previous choice.
        if (requestCode == UrlConstant.getSelectSalesOrderNumber1036 && resultCode == RESULT_OK) {
            data!!.let {
                val isNull = it.getBooleanExtra("isNull", false)
                if (!isNull) {
                    salesOrderListItemBean = it.getSerializableExtra("data") as SalesOrderListItemBean
                    orderNumber = salesOrderListItemBean.orderNumber
                    mBinding?.let { it1 ->
                        it1.tvSalesOrderNumber.text = emptyString(orderNumber)
                    }
                } else {
                    orderNumber = ""
                    mBinding?.let { it1 ->
                        it1.tvSalesOrderNumber.text = ""
                    }
                }
                mBinding?.let { it1 ->
                    it1.tvProduceGoodsValue.text = ""
                    // This setText fires the quantity watcher, so resetPurchaseNumberView runs
                    // with an empty string and the adapter's productionQuantity becomes null.
                    it1.tvQualifiedQuantityValue.setText("")
                    it1.tvSpecificationModelValue.text = "默认获取"
                }
                beanList.clear()
                addMaterialRequirementsItemAdapter.setNewData(beanList)
            }

        }

        if (requestCode == 1035 && resultCode == RESULT_OK) {
            data!!.let {
                materialGoodsListBean = it.getSerializableExtra("data") as MaterialGoodsListBean
                // Goods picked without an order carry no order or customer.
                val emptyBean = AddMaterialRequirementsBean()
                addMaterialRequirementsBean.apply {
                    this.salesOrderId = emptyBean.salesOrderId
                    this.customerId = emptyBean.customerId
                    this.customerName = emptyBean.customerName
                    this.customerOrderNumber = emptyBean.customerOrderNumber
                }
                // orderNumber is not cleared here. This branch is reached only through the picker
                // that opens when orderNumber is already empty.
                mBinding?.run {
                    orderDate = ""
                    salesOrderNumber = ""
                    // An empty quantity is passed, so the bean's productionQuantity keeps its
                    // previous value and mQuantity becomes empty.
                    resetProduceGoods(materialGoodsListBean.checkCmptId.toString(), materialGoodsListBean.checkCmptName, "", materialGoodsListBean.specs)
                }
            }
        }

        /**
         * 生产型商品
         */

        if (requestCode == 1037 && resultCode == RESULT_OK) {
            data!!.let {
                salesOrderCwZwclSalesOrderEntry = it.getSerializableExtra("data") as SalesOrderCwZwclSalesOrderEntry
                orderDate = it.getStringExtra("orderDate").toString()
                salesOrderNumber = it.getStringExtra("orderNumber").toString()
                // Customer fields come from the picker's extras. salesOrderId comes from
                // salesOrderListItemBean, which the earlier sales-order result set.
                addMaterialRequirementsBean.apply {
                    this.customerId = it.getStringExtra("customerId")
                    this.customerName = it.getStringExtra("customerName").toString()
                    this.customerOrderNumber = it.getStringExtra("customerOrderNumber")
                }
                mBinding?.run {
                    // A null entry quantity becomes "", which leaves the quantity field empty and
                    // the bean's previous productionQuantity in place.
                    val productionQuantity = if (salesOrderCwZwclSalesOrderEntry.quantity != null) NumberFormatUtils.formatToNumber(salesOrderCwZwclSalesOrderEntry.quantity) else ""
                    addMaterialRequirementsBean.apply {
                        this.salesOrderId = salesOrderListItemBean.salesOrderId.toString()
                    }
                    resetProduceGoods(salesOrderCwZwclSalesOrderEntry.goodsId.toString(),
                            salesOrderCwZwclSalesOrderEntry.goodsName,
                            productionQuantity,
                            salesOrderCwZwclSalesOrderEntry.specs)
                }
            }
        }


    }

    /**
     * Shared by both goods pickers. Setting tvQualifiedQuantityValue fires its watcher before the
     * bean is updated. The BOM request goes out last, and its answer replaces the material list in
     * the getData observer.
     */
    private fun resetProduceGoods(id: String, goodsName: String?, qualifiedQuantity: String, space: String?) {
        mQuantity = qualifiedQuantity
        mBinding?.run {
            tvProduceGoodsValue.text = emptyString(goodsName)
            tvQualifiedQuantityValue.setText(emptyString(qualifiedQuantity))
            tvSpecificationModelValue.text = emptyString(space)
        }
        addMaterialRequirementsBean.apply {
            this.specs = space
            this.goodsId = id
            this.goodsName = goodsName
            this.orderDate = this@ActivityAddMaterialRequirementsDetails.orderDate
            this.orderNumber = this@ActivityAddMaterialRequirementsDetails.orderNumber
            // An empty quantity leaves productionQuantity unchanged, so the adapter below can get
            // a value from an earlier pick.
            if (qualifiedQuantity.isNotEmpty()) {
                this.productionQuantity = BigDecimal(qualifiedQuantity)
            }

        }
        addMaterialRequirementsItemAdapter.productionQuantity = addMaterialRequirementsBean.productionQuantity
        // orderDate and salesOrderNumber are empty for a direct pick, so the BOM is queried by
        // goods id alone plus two empty strings.
        mViewModel.getQueryBOM(this, id, orderDate, salesOrderNumber)
    }

    override fun notice(date: Date) {
        // Both dates are formatted as yyyy-MM-dd first, so the comparison ignores the time of day.
        // If compareDateTime returns false, a toast is shown and neither the bean nor the view
        // changes.
        if (!UiUtils.compareDateTime(getTime(Date()), getTime(date))) {
            ToastUtils.showShort("单据日期不能小于系统时间")
            return
        }
        mBinding?.run {
            addMaterialRequirementsBean.apply {
                this.plannedTime = getTime(date)
            }
            tvPlannedCompletionDateValue.text = getTime(date)
        }


    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. Fields set
     * before a failure stay written into the bean. If mBinding is null, nothing is checked and
     * true is returned.
     */
    private fun saveDataCheck(): Boolean {
        mBinding?.run {
            val checkGoods = tvProduceGoodsValue.text.toString()
            if (checkGoods.isEmpty()) {
                ToastUtils.showShort("请选择生产商品")
                return false
            } else {
                // plannedTime is set only through notice, so this checks that a date was picked.
                if (addMaterialRequirementsBean.plannedTime.isNullOrEmpty()) {
                    ToastUtils.showShort("计划完工日期不能为空")
                    return false
                }
                tvQualifiedQuantityValue.text.toString().let {
                    if (it.isEmpty()) {
                        ToastUtils.showShort("生产数量不能为空")
                        return false
                    }
                    addMaterialRequirementsBean.apply {
                        // The text must parse as a decimal, or the BigDecimal constructor throws.
                        this.productionQuantity = BigDecimal(it)
                    }
                }
                val text = tvQuantityProductionValue.text.toString()
                // The in-production quantity is optional. When the field is empty, the bean keeps
                // whatever value it had before.
                if (text.isNotEmpty()) {
                    addMaterialRequirementsBean.apply {
                        this.inProductionQuantity = BigDecimal(text)
                    }
                }

                val taskRemark = tvRemarksValue.text.toString()

                addMaterialRequirementsBean.apply {
                    this.taskRemark = emptyString(taskRemark)
                }

                // An empty list means the BOM gave no materials or the user removed them all.
                if (addMaterialRequirementsItemAdapter.data.size == 0) {
                    ToastUtils.showShort("物料不能为空，请选择其他生产商品")
                    return false
                }

                val mBeanList = ArrayList<MaterialRequirementsEntry>()
                addMaterialRequirementsItemAdapter.data.forEach {
                    // Each row needs a purchase quantity that is neither null nor zero. One bad
                    // row rejects the whole save, and no partial list is stored.
                    if (!(it.purchaseQuantity == null || NumberFormatUtils.compareToBigDecimal(it.purchaseQuantity, BigDecimal.ZERO) == 0)) {
                        mBeanList.add(it)
                    } else {
                        ToastUtils.showShort("物料采购数量不能为空或零")
                        return false
                    }
                }
                addMaterialRequirementsBean.apply {
                    // The bean's entry list is cleared and refilled in place, so it must already
                    // be non-null.
                    this.cwZwclMaterialRequirementsEntry!!.clear()
                    this.cwZwclMaterialRequirementsEntry!!.addAll(mBeanList)
                }
            }
        }

        return true
    }

    /**
     * Formats to year-month-day text; notice uses it both to compare dates and to store them.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats to six digits of year and month with no separator.
     */
    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty; otherwise returns false without a
     * toast.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    /**
     * Set only in the 1035 result branch and read right after in that same branch.
     */
    private lateinit var materialGoodsListBean: MaterialGoodsListBean

    /**
     * The screen title comes from a string resource rather than a literal.
     */
    override fun setTitle(): Int {
        return R.string.add_material_requirements_details
    }
}
