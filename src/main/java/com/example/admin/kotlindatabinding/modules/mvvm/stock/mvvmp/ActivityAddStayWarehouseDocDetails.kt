/*
 * Shows a pending warehousing document loaded by id, lets the user set the accounting date,
 * warehouse, warehouse keeper, remark and per-line units, then validates the checked detail lines
 * and saves the document. initData reads the intent extras, builds the list adapter and requests
 * the decimal-digit settings and the document. The observers registered in getData fill the
 * screen, and the document observer assigns dataBean. The click listeners, picker results and
 * calendar callback all edit that one dataBean, which the save button validates and sends.
 * setListener uses the adapter created in initData, so initData must run first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddStayWarehouseDocDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStayWarehouseDocDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.StayWarehouseDocPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocDetailsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import java.math.BigDecimal
import java.util.Date

/**
 * Implements CalendarUI.Callback so that notice receives the date picked in the shared calendar.
 */
class ActivityAddStayWarehouseDocDetails : BaseFeatureActivity<ActivityAddStayWarehouseDocDetailsBinding, StayWarehouseDocPresenter>(), CalendarUI.Callback {
    private lateinit var addStayWarehouseDocDetailsAdapter: AddStayWarehouseDocDetailsAdapter
    /**
     * Assigned only when the document response arrives. Every edit on this screen and the save
     * request use this object.
     */
    private lateinit var dataBean: StayWarehouseDocListItemBean
    /**
     * Row index remembered when the unit picker opens, so that the picker's result can be written
     * back to the right line.
     */
    private var mPosition = 0
    /**
     * These defaults of 0 quantity digits and 4 price digits apply until the digit settings
     * response overrides them.
     */
    private var numberDigits = 0
    private var warehouseId = ""
    private var titleMsg = ""
    /**
     * Sent as the order type both to queryPageNumber and to the warehouse picker.
     */
    private var type = "1"
    private var priceDigits =4
    /**
     * Scratch list rebuilt on every validation pass; it collects the checked lines.
     */
    private var listBean = ArrayList<StayWarehouseDocDetailsListItemBean>()
    /**
     * Request code for the unit picker; the warehouse and keeper pickers use the literals 1007 and
     * 1008.
     */
    private val ActivityResultCode = 1002
    private var invoiceType = ""


    override fun getLayoutRes() = R.layout.activity_add_stay_warehouse_doc_details

    override fun initViewModel() = ViewModelProvider(this).get(StayWarehouseDocPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the shared calendar instance so that a picked date reaches
        // notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)

        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityAddStayWarehouseDocDetails, R.drawable.shape_recycler_rrs
                    )!!
                )
            }
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        super.initData()
        // Calling toString on a missing extra gives the text "null", not an empty string.
        titleMsg = intent.getStringExtra("title").toString()
        warehouseId = intent.getStringExtra("warehouseId").toString()
        invoiceType = intent.getStringExtra("invoiceType").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = "${titleMsg}明细"
        mBinding.iftvBack.setOnClickListener {
            finish()
        }

        addStayWarehouseDocDetailsAdapter =
            AddStayWarehouseDocDetailsAdapter(R.layout.item_add_stay_warehouse_doc_details_list)
        mBinding.recyclerView.adapter = addStayWarehouseDocDetailsAdapter

        addStayWarehouseDocDetailsAdapter.emptyView = getEmptyView()
        // Both requests return through LiveData that is observed in getData, so neither call
        // updates the screen itself.
        mViewModel.getDigitsData(this)
        mViewModel.getStayWarehouseDocDetailsById(this,warehouseId)

        mBinding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text typed before the detail response has assigned dataBean, which is
                // lateinit, is not stored.
                if (::dataBean.isInitialized) dataBean.remark = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun getData() {
        super.getData()
        // Scans every category; an empty decimalDigits keeps the default, and a repeated category
        // lets the last one win. For example, 单价 "2" and 数量 "3" give priceDigits 2 and
        // numberDigits 3.
        mViewModel.returnDigitsData().observe(this, Observer { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    response.data?.let {
                        // An empty list leaves the adapter and the defaults untouched.
                        if(it.size>0){
                           for (bean in it){
                               if(bean.categoryName=="单价"){
                                   val decimalDigits = bean.decimalDigits
                                   if(!decimalDigits.isNullOrEmpty()){
                                       priceDigits = decimalDigits.toInt()
                                   }
                               }
                               if(bean.categoryName=="数量"){
                                   val decimalDigits = bean.decimalDigits
                                   if(!decimalDigits.isNullOrEmpty()){
                                       numberDigits = decimalDigits.toInt()
                                   }
                               }
                           }

                            // The adapter gets the new digit counts and is redrawn, so rows
                            // already shown use the new precision.
                            addStayWarehouseDocDetailsAdapter.setPriceDigits(priceDigits)
                            addStayWarehouseDocDetailsAdapter.setNumberDigits(numberDigits)
                            addStayWarehouseDocDetailsAdapter.notifyDataSetChanged()
                        }
                    }

                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        mViewModel.returnStayWarehouseDocListItemBean().observe(this, Observer { response ->
            if (response.code == 1 && response.data!=null) {
                dataBean = response.data!!
                // invoiceType comes from the intent, not from the response, and is written over
                // whatever the server sent.
                dataBean.invoiceType = invoiceType//发票类型
                mBinding.tvTime.text = response.data?.accountingPeriod
                mBinding.edUnitName.text = response.data?.assistName
                //取会计期间的年月(yyyyMM)调用 queryPageNumber
                val replace = response.data?.accountingPeriod?.replace("-", "")
                if(!replace.isNullOrEmpty()){
                    val substring = replace.subSequence(0, 6).toString()
                    mViewModel.queryPageNumber(this,type,substring)
                }
                val bean = response.data!!.cwZwclStorageWarehousingEntryVOList
                if (bean!=null && bean.size!=0){
                    for (listBean in bean){
                        // Each line's total starts at zero on load. With applyTypeId "1" and
                        // amounts not hidden, validation rejects a zero total, so the user must
                        // enter one.
                        listBean.goodsAmount = BigDecimal.ZERO
                    }
                    mBinding.tvNumber.text = "共${bean.size}条"
                    // The empty view is hidden only when the document has at least one line.
                    addStayWarehouseDocDetailsAdapter.emptyView.visibility = View.GONE
                    addStayWarehouseDocDetailsAdapter.setNewData(bean)
                    addStayWarehouseDocDetailsAdapter.notifyDataSetChanged()
                }else{
                    mBinding.tvNumber.text = "共0条"
                    addStayWarehouseDocDetailsAdapter.emptyView.visibility = View.VISIBLE
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        // Runs after the load and after each calendar pick. The number is shown in edNo and stored
        // as warehousingCode.
        mViewModel.returnInvoiceNumber().observe(this, Observer { response ->
            if (response.code == 1 && response.data != null) {
                mBinding.edNo.setText(response.data)
                dataBean.warehousingCode = response.data!!
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        // The message is shown whatever the result; only code 1 closes the screen.
        mViewModel.returnSaveStayWarehouseDocDetails().observe(this, Observer { response ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        })

    }

    override fun setListener() {
        super.setListener()
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        addStayWarehouseDocDetailsAdapter.setOnClickListener(object :
            AddStayWarehouseDocDetailsAdapter.IOnClickListener<StayWarehouseDocDetailsListItemBean> {
            override fun onClickListener(
                view: View,
                position: Int,
                t: StayWarehouseDocDetailsListItemBean
            ) {
                // Replaces the row at position with the edited item, keeping dataBean's line list
                // in step with edits made in the adapter.
                dataBean.cwZwclStorageWarehousingEntryVOList.removeAt(position)
                dataBean.cwZwclStorageWarehousingEntryVOList.add(position, t)
            }

            override fun onClickSelectUnit(
                position: Int,
                t: StayWarehouseDocDetailsListItemBean
            ) {
                // A unit can only be picked after a warehouse has been chosen.
                if (dataBean.whouseId.isNullOrEmpty()){
                    ToastUtils.showShort("请选择仓库")
                    return
                }
                mPosition = position
                val intent = Intent(
                    this@ActivityAddStayWarehouseDocDetails,
                    ActivityPendingReceiptOrIssueOptionBox::class.java
                )
                intent.putExtra("title","选择单位")
                intent.putExtra("checkCmptId", t.goodsId.emptyString())
                intent.putExtra("unitName", t.goodsUnit.emptyString())
                startActivityForResult(intent,ActivityResultCode)
            }

        })

        mBinding.rlWarehouse.setOnClickListener {
            val intent = Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title","选择仓库")
            intent.putExtra("orderType",type)
            startActivityForResult(intent,1007)
        }
        mBinding.rlWarehouseTube.setOnClickListener {
            val intent = Intent(this, ActivityPendingReceiptOrIssueOptionBox::class.java)
            intent.putExtra("title","选择仓管")
            startActivityForResult(intent,1008)
        }

        mBinding.tvSave.setOnClickListener {
            // The validation runs before the double-click guard, so an invalid tap shows its
            // message each time. A true result from UiUtils.doubleClick2 drops the tap.
            if (submitDataVerification()) {
                return@setOnClickListener
            }
            if (UiUtils.doubleClick2()){
                return@setOnClickListener
            }

            mViewModel.saveStayWarehouseDocDetails(this,dataBean)


        }
    }

    /**
     * 提交数据验证
     */
    private fun submitDataVerification(): Boolean {

        // A true result means a check failed and saving must stop; false means the document may be
        // saved.
        if (dataBean.whouseId.isNullOrEmpty()){
            ToastUtils.showShort("请选择仓库")
            return true
        }

        return listVerificationNull()

    }

    /**
     * 明细部分验证
     */
    private fun listVerificationNull(): Boolean {


        // Cleared first so that repeated save taps do not add the same lines again.
        listBean.clear()
        for (item in dataBean.cwZwclStorageWarehousingEntryVOList) {
            // Unchecked lines are skipped. A checked line must have a quantity, and its price and
            // total are checked only when applyTypeId is "1" and PowerBean.stock_in_hide_amount is
            // false.
            if (item.checked) {
                listBean.add(item)
                if (!item.warehousingQuantity.isNullOrEmpty()) {
                    if (item.unitPrice == null && dataBean.applyTypeId == "1" && !PowerBean.stock_in_hide_amount) {
                        ToastUtils.showShort("请输入选中商品的入库单价")
                        return true
                    }
                    // compareTo ignores scale, so a price of 0.00 also counts as zero here; equals
                    // would treat 0.00 and 0 as different.
                    if (dataBean.applyTypeId == "1" && !PowerBean.stock_in_hide_amount && BigDecimal.ZERO.compareTo(item.unitPrice) == 0) {
                        ToastUtils.showShort("选中商品的入库单价不能为0")
                        return true
                    }
                    if (item.goodsAmount == null && dataBean.applyTypeId == "1" && !PowerBean.stock_in_hide_amount) {
                        ToastUtils.showShort("请输入选中商品的入库总价")
                        return true
                    }
                    if (dataBean.applyTypeId == "1" && !PowerBean.stock_in_hide_amount && BigDecimal.ZERO.compareTo(item.goodsAmount) == 0) {
                        ToastUtils.showShort("选中商品的总价不能为0")
                        return true
                    }
                } else {
                    ToastUtils.showShort("请输入选中商品的入库数量")
                    return true
                }
            }
        }
        // At least one line must be checked.
        if (listBean.size == 0) {
            ToastUtils.showShort("请选择入库商品")
            return true
        }
        // Reached only after every check passes. The document's lines are replaced by the checked
        // ones, so unchecked lines are no longer in dataBean from this point on.
        dataBean.cwZwclStorageWarehousingEntryVOList.clear()
        dataBean.cwZwclStorageWarehousingEntryVOList.addAll(listBean)

        return false
    }


    /**
     * Results are matched by request code, and any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            dataBean.whouseId = data!!.getStringExtra("whouseId").toString()
            dataBean.whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvWhouse.text = dataBean.whouseName
        }
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {
            dataBean.warehouseKeeperId = data!!.getStringExtra("userId").toString()
            dataBean.warehouseKeeper = data.getStringExtra("fullName").toString()
            mBinding.tvWarehouseTubeValue.text = dataBean.warehouseKeeper
        }

        if (requestCode == ActivityResultCode && resultCode == Activity.RESULT_OK) {
            val unitName = data!!.getStringExtra("name")
            // Writes the picked unit to the row remembered in mPosition, then gives the whole list
            // to the adapter again so that the row redraws.
            dataBean.cwZwclStorageWarehousingEntryVOList[mPosition].goodsUnit =unitName.emptyString()
            addStayWarehouseDocDetailsAdapter.setNewData(dataBean.cwZwclStorageWarehousingEntryVOList)
        }


    }

    /**
     * The picked date is shown and stored as yyyy-MM-dd, and a new document number is requested
     * for its yyyyMM month.
     */
    override fun notice(date: Date) {
        val time = getTime(date)
        mBinding.tvTime.text = time
        dataBean.accountingPeriod = time
        mViewModel.queryPageNumber(this,type,getTimeMonth(date))

    }

    /**
     * Formats the date as yyyy-MM-dd for display and for the accounting period.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
    /**
     * Formats the date as yyyyMM, the month form that queryPageNumber receives.
     */
    fun getTimeMonth(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

}
