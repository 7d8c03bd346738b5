/*
 * Shows one issued-stock document and lets the user complete and submit it. initData reads the
 * intent extras and asks the view model for digit settings and the document details. The observers
 * in getData fill dataBean and the adapter from those responses. Pickers started from setListener
 * write their results back into dataBean through onActivityResult, and the text watchers do the
 * same for typed fields. Save validates the adapter rows, copies them into dataBean and submits
 * it. Most handlers touch the lateinit dataBean, so they either run only after the details
 * response or check isDataLoaded first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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
import com.example.admin.kotlindatabinding.databinding.ActivityAddDocumentStayIssuedDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddDocumentStayIssuedDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.DocumentStayIssuedPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssusedEntryDTOListBean
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class ActivityAddDocumentStayIssuedDetails :
    BaseFeatureActivity<ActivityAddDocumentStayIssuedDetailsBinding, DocumentStayIssuedPresenter>(),
    CalendarUI.Callback {

    /**
     * Created in initData, not initView, so setListener can use it only if the base class calls
     * setListener after initData.
     */
    private lateinit var addDocumentStayIssuedDetailsAdapter: AddDocumentStayIssuedDetailsAdapter
    /**
     * Set only by the details observer. Until then, reading it throws
     * UninitializedPropertyAccessException, which is why several handlers call isDataLoaded first.
     */
    lateinit var dataBean: DocumentStayIssuedListItemBean
    /**
     * Adapter row whose unit is being chosen. onActivityResult reads it to know which row to
     * update.
     */
    private var mPosition: Int = 0
    /**
     * Decimal places for quantities. It stays 0 unless the digit-settings response sends a value,
     * and it is also used when converting unit quantities.
     */
    private var numberDigits: Int = 0
    private var deliveredId: String = "" //出库单id
    private var titleMsg: String = ""
    private var accountingPeriod: String = ""
    /**
     * Document type code. The same value goes to the details request, the document-number query
     * and the warehouse picker.
     */
    private var type: String = "2"
    /**
     * Decimal places for prices. The default is 4 until the digit-settings response overrides it.
     */
    private var priceDigits: Int = 4
    /**
     * Scratch list rebuilt on each save attempt from the adapter rows, then copied into dataBean.
     */
    private var listBean: ArrayList<DocumentStayIssusedEntryDTOListBean> = ArrayList()
    /**
     * Request code for the unit picker. The other pickers use the literal codes 1007, 1008, 1009
     * and 1011 below.
     */
    private val ActivityResultCode: Int = 1002
    private var editSate: Boolean = true
    private var basicUnitQuantity: String = ""
    /**
     * Holds the items from the last non-empty stock-goods response. When it is not empty, the unit
     * picker is given the row's own unit list.
     */
    private var goodlist: ArrayList<DocumentStayIssusedEntryDTOListBean> = ArrayList()
    private var inventoryTypeId: String = ""

    override fun initViewModel(): DocumentStayIssuedPresenter {
        // Scoped to this activity, so the observers registered in getData see the results of the
        // requests made in initData.
        return ViewModelProvider(this).get(DocumentStayIssuedPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        getMBinding().featureView = this@ActivityAddDocumentStayIssuedDetails
        StatusBarUtil.setStatusBarMode(this@ActivityAddDocumentStayIssuedDetails, true, R.color.white)
        // Registers with the shared CalendarUI instance, so a date picked there comes back through
        // notice.
        CalendarUI.Objectfun.getInstance().setCallback(this@ActivityAddDocumentStayIssuedDetails)
        val dividerItemDecoration =
            DividerItemDecoration(this@ActivityAddDocumentStayIssuedDetails, DividerItemDecoration.VERTICAL)
        // The !! makes a missing divider drawable fail here instead of later.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this@ActivityAddDocumentStayIssuedDetails,
                R.drawable.shape_recycler_rrs
            )!!
        )
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this@ActivityAddDocumentStayIssuedDetails)
        mBinding.recyclerView.layoutManager = linearLayoutManager
    }

    override fun initData() {
        super.initData()
        // Appending "" turns a missing extra into the text "null" rather than a Kotlin null.
        titleMsg = intent.getStringExtra("title") + ""
        deliveredId = intent.getStringExtra("deliveredId") + ""
        inventoryTypeId = intent.getStringExtra("inventoryTypeId") + ""
        //设置标题
        mBinding.tvCenterTitle.text = titleMsg
        // The detail header is the title with a fixed suffix appended.
        mBinding.tvInfotitle.text = titleMsg + "明细"
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        addDocumentStayIssuedDetailsAdapter = AddDocumentStayIssuedDetailsAdapter(R.layout.item_add_document_stay_issued_details_list)
        mBinding.recyclerView.adapter = addDocumentStayIssuedDetailsAdapter
        // The empty view is set before any data arrives, so the details observer can switch its
        // visibility.
        addDocumentStayIssuedDetailsAdapter.setEmptyView(getEmptyView())
        // Both requests answer through LiveData observed in getData. Nothing is read from them
        // here.
        mViewModel.getDigitsData(this@ActivityAddDocumentStayIssuedDetails)
        mViewModel.getDocumentStayIssuedDetailsById(
            this@ActivityAddDocumentStayIssuedDetails, deliveredId, type
        )
        //文字编辑的监听器
        initEditTextViewListener()
    }

    override fun getData() {
        super.getData()
        // Only a code of 1 with a non-empty list changes the digits. Anything else keeps the
        // defaults (price 4, quantity 0), and a failure code shows the server message.
        mViewModel.returnDigitsData()
            .observe(this@ActivityAddDocumentStayIssuedDetails) { it ->
                if (it.code == 1) {
                    if (it.data != null && it.data!!.size > 0) {
                        for (bean in it.data!!) {
                            // A matching category with a blank decimalDigits keeps the current
                            // value. If several entries share a category, the last one wins.
                            if (bean.categoryName == "单价") {
                                val digits = bean.decimalDigits
                                if (digits != null && digits.isNotEmpty()) {
                                    priceDigits = digits.toInt()
                                }
                            }
                            if (bean.categoryName == "数量") {
                                val digits = bean.decimalDigits
                                if (digits != null && digits.isNotEmpty()) {
                                    numberDigits = digits.toInt()
                                }
                            }
                        }
                        // The adapter gets the digits and is redrawn, so rows already shown pick
                        // up the new formatting.
                        addDocumentStayIssuedDetailsAdapter.setPriceDigits(priceDigits)
                        addDocumentStayIssuedDetailsAdapter.setNumberDigits(numberDigits)
                        addDocumentStayIssuedDetailsAdapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

        mViewModel.returnDocumentStayIssuedListItemBean()
            .observe(this@ActivityAddDocumentStayIssuedDetails) {
                // Only a successful response assigns dataBean. Every later handler that touches
                // dataBean depends on this having run.
                if (it.code == 1 && it.data != null) {
                    dataBean = it.data!!
                    // The intent's inventory type is stored twice, parsed as an Int and kept as
                    // text in inventoryTypeCode. The text form is what the stock-goods request and
                    // the adapter use.
                    dataBean.inventoryTypeId = inventoryTypeId.toInt()
                    dataBean.inventoryTypeCode = inventoryTypeId
                    //日期
                    mBinding.tvTime.text = it.data?.accountingPeriod
                    //客户类型
                    mBinding.edCustomerTypeName.setText(dataBean.customerCategoryName)
                    //客户
                    mBinding.edUnitName.setText(it.data?.customerName)
                    //账期 移除- yyyyMMdd->yyyyMM
                    val accountingPeriod = it.data?.accountingPeriod?.replace("-", "")
                    // After the dashes are removed, a yyyy-MM-dd period becomes yyyyMMdd, and the
                    // first six characters give yyyyMM. That value is what queryPageNumber
                    // receives. No document number is requested when the period is empty.
                    if (accountingPeriod != null && accountingPeriod.isNotEmpty()) {
                        this@ActivityAddDocumentStayIssuedDetails.accountingPeriod =
                            accountingPeriod.substring(0, 6)
                        //获取单据编号
                        mViewModel.queryPageNumber(
                            this@ActivityAddDocumentStayIssuedDetails, type,
                            this@ActivityAddDocumentStayIssuedDetails.accountingPeriod
                        )
                    }

                    // The loaded entries go straight to the adapter.
                    // dataBean.deliveredEntryDTOList is only replaced later, from the adapter
                    // rows, at save time.
                    val list = it.data!!.deliveredEntryDTOList
                    if (null != list && list.size != 0) {
                        // Every entry's goodsAmount starts at zero, whatever the server sent.
                        for (bb in list!!) {
                            bb.goodsAmount = BigDecimal.ZERO
                        }
                        // The count label reads "共N条", where N is the number of rows.
                        mBinding.tvNumber.text = "共" + list.size + "条"
                        addDocumentStayIssuedDetailsAdapter.emptyView.visibility = View.GONE
                        addDocumentStayIssuedDetailsAdapter
                            .setInventoryTypeCode(it.data?.inventoryTypeCode)
                        addDocumentStayIssuedDetailsAdapter.setNewData(list)
                        addDocumentStayIssuedDetailsAdapter.notifyDataSetChanged()
                    } else {
                        // With no entries, the label shows zero and the empty view is made visible
                        // again.
                        mBinding.tvNumber.text = "共0条"
                        addDocumentStayIssuedDetailsAdapter.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

        // Only called after dataBean exists, because queryPageNumber is issued only from the
        // details observer or from notice after its isDataLoaded check. The number is shown and
        // also stored as deliveredCode for saving.
        mViewModel.returnInvoiceNumber().observe(this@ActivityAddDocumentStayIssuedDetails) {
            mBinding.edNo.setText(it.data)
            dataBean.deliveredCode = it.data!!
        }
        // Answers getStockgoodsList, which is issued after a warehouse is picked. The returned
        // goods replace both the document's entries and the adapter rows.
        mViewModel.returnStockgoodsList().observe(this@ActivityAddDocumentStayIssuedDetails)
        {
            // An empty or null result clears the entries and the rows, so the count shows 0 and
            // saving will then be refused.
            if (it.data == null || it.data!!.size == 0) {
                dataBean.deliveredEntryDTOList.clear()
                addDocumentStayIssuedDetailsAdapter.data.clear()
                mBinding.tvNumber.text = "共" + addDocumentStayIssuedDetailsAdapter
                    .data.size + "条"
                addDocumentStayIssuedDetailsAdapter.notifyDataSetChanged()
            } else {
                // goodlist keeps this response's items; unit selection passes the tapped row's own
                // unit list.
                this@ActivityAddDocumentStayIssuedDetails.goodlist.clear()
                this@ActivityAddDocumentStayIssuedDetails.goodlist.addAll(it.data!!)
                // dataBean's entry list is refilled with the same items the adapter shows, keeping
                // the two in step until rows are removed.
                dataBean.deliveredEntryDTOList.clear()
                dataBean.deliveredEntryDTOList.addAll(it.data!!)
                // Sends the adapter the text inventory type code that initData took from the
                // intent, not the code in the server response.
                addDocumentStayIssuedDetailsAdapter.setInventoryTypeCode(dataBean.inventoryTypeCode)
                addDocumentStayIssuedDetailsAdapter.setNewData(it.data)
                mBinding.tvNumber.text = "共" + addDocumentStayIssuedDetailsAdapter.data.size + "条"
                addDocumentStayIssuedDetailsAdapter.notifyDataSetChanged()
            }

        }
        // The server message is shown for any outcome, but the screen closes only on code 1.
        mViewModel.returnSaveDocumentStayIssuedDetails()
            .observe(this@ActivityAddDocumentStayIssuedDetails) {
                ToastUtils.showShort(it.msg)
                if (it.code == 1) {
                    finish()
                }
            }
    }

    /**
     * Each watcher writes into dataBean on every keystroke once the details have loaded. The
     * remark fills both entryRemark and invoiceAbstract.
     */
    private fun initEditTextViewListener() {
        //备注
        mBinding.edRemark.addTextChangedListener(object : TextWatcher {
            // Empty TextWatcher callbacks that the interface requires.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // A change before the details load is ignored instead of throwing on the lateinit
                // dataBean. Text typed that early is not stored later.
                if (!isDataLoaded()) return
                this@ActivityAddDocumentStayIssuedDetails.dataBean.entryRemark =
                    s.toString()
                this@ActivityAddDocumentStayIssuedDetails.dataBean.invoiceAbstract =
                    s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //电话
        mBinding.edPhone.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Also fires when onActivityResult puts a picked address's phone into this field,
                // which writes the same value back.
                if (!isDataLoaded()) return
                this@ActivityAddDocumentStayIssuedDetails.dataBean.contactPhone =
                    s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //物流单号
        mBinding.edLogisticsOrderNo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (!isDataLoaded()) return
                this@ActivityAddDocumentStayIssuedDetails.dataBean.trackingNumber =
                    s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Every picker below returns through onActivityResult, each under its own request code.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        //展开列表
        mBinding.rlExpandList.setOnClickListener {
            //展开列表->收起
            mBinding.llCollapseList.visibility = View.VISIBLE
            mBinding.rlExpandList.visibility = View.GONE

        }
        mBinding.rlFoldList.setOnClickListener {
            //收起列表->展开
            mBinding.llCollapseList.visibility = View.GONE
            mBinding.rlExpandList.visibility = View.VISIBLE
        }

        //删除还是编辑商品信息
        addDocumentStayIssuedDetailsAdapter.setOnClickListener(object :
            AddDocumentStayIssuedDetailsAdapter.IOnClickListener<DocumentStayIssusedEntryDTOListBean> {
            // Removes the tapped row from the adapter only. dataBean's entries catch up when
            // listVerificationNull rebuilds them at save time.
            override fun onClickListener(
                view: View,
                position: Int,
                t: DocumentStayIssusedEntryDTOListBean
            ) {
                addDocumentStayIssuedDetailsAdapter.remove(position)
                mBinding.tvNumber.text = "共" + addDocumentStayIssuedDetailsAdapter
                    .data.size + "条"
                addDocumentStayIssuedDetailsAdapter.notifyDataSetChanged()

            }

            override fun onClickSelectUnit(
                position: Int,
                t: DocumentStayIssusedEntryDTOListBean
            ) {
                // Choosing a unit requires a warehouse first. Otherwise a toast asks for one.
                if (!dataBean.whouseId.isNullOrEmpty()) {

                    // Remembered so onActivityResult knows which adapter row to update.
                    mPosition = position
                    //产品单位
                    val intent =
                        Intent(
                            this@ActivityAddDocumentStayIssuedDetails,
                            ActivityPendingReceiptOrIssueOptionBox::class.java
                        )
                    // emptyString is applied to the goods id and unit before they are sent to the
                    // picker.
                    intent.putExtra("checkCmptId", emptyString(t.goodsId))
                    intent.putExtra("unitName", emptyString(t.goodsUnit))
                    // Once a non-empty stock-goods response has arrived, the picker gets the
                    // tapped row's cwZwclMeterUnitList as a Serializable "data" extra under one
                    // title. Otherwise it gets only a different title.
                    if (goodlist.isNotEmpty()) {
                        intent.putExtra("title", "选择单位2")
                        //适用出库单转过来的单位数
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "data",
                            t.cwZwclMeterUnitList as Serializable
                        )
                        intent.putExtras(bundle)
                    } else {
                        intent.putExtra("title", "选择单位02")
                    }
                    startActivityForResult(intent, ActivityResultCode)
                } else {
                    ToastUtils.showShort("请选择仓库")
                }

            }
        })
        //………………………………选择仓库、仓管、物流公司、收货地址的操作……………………………………
        mBinding.rlWarehouse.setOnClickListener {
            val intent = Intent(
                this@ActivityAddDocumentStayIssuedDetails,
                ActivityPendingReceiptOrIssueOptionBox::class.java
            )
            intent.putExtra("title", "选择仓库")
            // The document type goes with the warehouse request.
            intent.putExtra("orderType", type)
            startActivityForResult(intent, 1007)
        }
        mBinding.rlWarehouseTube.setOnClickListener {
            val intent = Intent(
                this@ActivityAddDocumentStayIssuedDetails,
                ActivityPendingReceiptOrIssueOptionBox::class.java
            )
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1008)
        }
        mBinding.rlLogisticsCompany.setOnClickListener {
            val intent = Intent(
                this@ActivityAddDocumentStayIssuedDetails,
                ActivitySelectPeople::class.java
            )
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        mBinding.rlReceivingAddress.setOnClickListener {
            // The address choice reads the customer, so taps before the details load do nothing.
            if (!isDataLoaded()) return@setOnClickListener
            // With no customer id or name, a different address list is opened with no extras.
            // Otherwise the customer id and name are passed. Both paths return under 1011.
            if (dataBean.customerId.isNullOrEmpty() || dataBean.customerName.isNullOrEmpty()) {
                startActivityForResult(
                    Intent(
                        this@ActivityAddDocumentStayIssuedDetails,
                        ActivityDocumentStayIssuedAddressChoiceList::class.java
                    ), 1011
                )
            } else {
                val intent = Intent(
                    this@ActivityAddDocumentStayIssuedDetails,
                    ActivityAddressChoiceList::class.java
                )
                intent.putExtra("checkCmptId", dataBean.customerId)
                intent.putExtra("checkName", dataBean.customerName)
                startActivityForResult(intent, 1011)
            }


        }
        mBinding.tvSave.setOnClickListener {
            // submitDataVerification returns true when something is missing, so true means stop.
            // Validation runs before the double-click check and the save request.
            if (submitDataVerification()) return@setOnClickListener
            if (UiUtils.doubleClick2()) return@setOnClickListener
            mViewModel.saveDocumentStayIssuedDetails(
                this@ActivityAddDocumentStayIssuedDetails, dataBean
            )

        }
    }

    //提交数据验证
    private fun submitDataVerification(): Boolean {
        // The checks run in order: warehouse, then warehouse keeper, then the rows. Only the first
        // failure's toast is shown.
        if (dataBean.whouseId.isNullOrEmpty()) {
            ToastUtils.showShort("请选择仓库")
            return true
        }
        if (dataBean.warehouseKeeperId.isNullOrEmpty()) {
            ToastUtils.showShort("请选择仓管")
            return true
        }
        if (listVerificationNull()) {
            return true
        } else {
            return false
        }
    }

    /**
     * Returns true when the rows fail validation. On success it writes the rows and their total
     * quantity into dataBean, ready for saving.
     */
    private fun listVerificationNull(): Boolean {
        listBean.clear()
        var allAmount = BigDecimal.ZERO//出库数量合计
        // An empty adapter is refused before any row is checked.
        if (addDocumentStayIssuedDetailsAdapter.data.size != 0) {
            for (bean in addDocumentStayIssuedDetailsAdapter.data) {
                listBean.add(bean)
                val outQuantity = bean.deliveredQuantity
                if (!outQuantity.isNullOrEmpty()) {
                    // compareTo rather than equals, so "0", "0.00" and "0.0" all count as zero.
                    // Checking stops at the first such row, and its name is shown.
                    if (BigDecimal.ZERO.compareTo(BigDecimal(outQuantity)) == 0) {
                        ToastUtils.showShort(bean.checkCmptName + " 数量不可为0")
                        return true
                    } else {
                        // Running total of deliveredQuantity. For example, rows with "2" and "3.5"
                        // give an outQuantity of 5.5.
                        allAmount = allAmount.add(BigDecimal(outQuantity))
                    }
                } else {
                    ToastUtils.showShort("请输入出库商品的出库数量")
                    return true
                }
            }
            // Rows reach this point only when the adapter had at least one, so listBean holds at
            // least one row here.
            if (listBean.size == 0) {
                ToastUtils.showShort("请选择出库商品")
                return true
            } else {
                dataBean.outQuantity = allAmount
                // Replaces dataBean's entries with exactly the rows still in the adapter, which
                // drops the rows the user deleted.
                dataBean.deliveredEntryDTOList.clear()
                dataBean.deliveredEntryDTOList.addAll(listBean)
                return false
            }
        } else {
            ToastUtils.showShort("请选择出库商品")
            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch needs both its request code and RESULT_OK. A cancelled picker leaves
        // dataBean unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        //获取仓库的ID
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            // toString on a missing extra stores the text "null".
            dataBean.whouseId = data!!.getStringExtra("whouseId").toString()
            dataBean.whouseName = data.getStringExtra("whouseName").toString()
            mBinding.tvWhouse.text = dataBean.whouseName
            // Choosing a warehouse reloads the goods for it. The period argument is the first
            // seven characters of accountingPeriod, which for yyyy-MM-dd text is yyyy-MM.
            mViewModel.getStockgoodsList(
                this@ActivityAddDocumentStayIssuedDetails, dataBean.inventoryTypeCode, dataBean.whouseId,
                dataBean.deliveredId.toString(),
                dataBean.accountingPeriod.subSequence(0, 7).toString()
            )
        }
        //获取仓管的id
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            dataBean.warehouseKeeperId = data!!.getStringExtra("userId").toString()
            dataBean.warehouseKeeper = data.getStringExtra("fullName").toString()
            mBinding.tvWarehouseTubeValue.text = dataBean.warehouseKeeper
        }
        //获取物流公司的id
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            dataBean.logisticsCompanyName = data!!.getStringExtra("Name").toString()
            dataBean.logisticsCompanyId = data.getStringExtra("Id").toString()
            mBinding.tvLogisticsCompanyValue.text = dataBean.logisticsCompanyName
        }
        //获取收货地址的id
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            dataBean.shippingAddress = data!!.getStringExtra("name").toString()
            dataBean.shippingAddressId = data.getStringExtra("id").toString()
            mBinding.tvReceivingAddressValue.text = dataBean.shippingAddress
            // Besides the address, the picker returns a phone. It is stored and shown, and the
            // edit triggers the phone watcher.
            dataBean.contactPhone = data.getStringExtra("phone").toString()
            mBinding.edPhone.setText(dataBean.contactPhone)
        }
        //选择单位
        if (requestCode == ActivityResultCode && resultCode == RESULT_OK) {

            // mPosition was saved when the unit picker was opened. The returned values apply to
            // that row.
            val unitId = data!!.getStringExtra("id")//返回selectId
            val stringData = data.getStringExtra("name")//返回selectName
            val unitRate = data.getStringExtra("unitRate")//返回unitRate
            val unitCategory = data.getStringExtra("unitCategory")//返回unitCategory
            val unitType = data.getStringExtra("unitType")//返回unit
            // The unit name is replaced whenever one is returned, even if no quantity conversion
            // follows.
            if (null != stringData) {
                addDocumentStayIssuedDetailsAdapter.data[mPosition].goodsUnit = stringData
            }
            //输入的基本单位数量(从上个界面获取的)
            val basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
            //输入的原币含税单价(从上个界面获取的)
            val amountOfCab = data.getStringExtra("unitPrice")
            // The quantity is converted only when both the entered quantity and the unit rate are
            // present. It is computed as basicUnitQuantity × (1 / unitRate), with the division
            // done to 10 places and numberDigits passed in for the product. For example, 12 at a
            // rate of 4 gives 12 × 0.25 = 3.
            if (!basicUnitQuantity.isNullOrEmpty() && !unitRate.isNullOrEmpty()) {
                //相乘单位1
                val multiplyBigDecimal2 = NumberFormatUtils.multiplyBigDecimal2(
                    BigDecimal(basicUnitQuantity),
                    NumberFormatUtils.divideBigDecimalNum(BigDecimal.ONE, BigDecimal(unitRate), 10),
                    numberDigits
                )
                val multiplyBigDecimal2ToStr = multiplyBigDecimal2.toString()
                //---数量(第一个单位)
                addDocumentStayIssuedDetailsAdapter.data[mPosition]
                    .quantityBalance = multiplyBigDecimal2ToStr
                // The returned unit price overwrites the row's price only inside the conversion
                // branch.
                if (null != amountOfCab) {
                    addDocumentStayIssuedDetailsAdapter.data[mPosition].price = amountOfCab
                }
            }
            // Redraws the list even when nothing changed, so the row shows whatever was written
            // above.
            addDocumentStayIssuedDetailsAdapter.notifyDataSetChanged()
        }
    }

    //选择日期
    override fun notice(date: Date) {
        // A date picked before the details load is ignored, because it would be written into
        // dataBean.
        if (!isDataLoaded()) return
        // The full date (yyyy-MM-dd) is shown and saved on the document. The yyyyMM form is kept
        // only for the document-number query.
        val time = getTime(date)
        //更新时间
        mBinding.tvTime.text = time
        dataBean.accountingPeriod = time
        accountingPeriod = getTimeMonth(date)
        //更新单号
        mViewModel.queryPageNumber(
            this@ActivityAddDocumentStayIssuedDetails, type, accountingPeriod
        )
    }

    fun getTime(date: Date): String {//可根据需要自行截取数据显示yyyy-MM-dd
        // getSafeDateFormat is used for the pattern instead of a new SimpleDateFormat on each
        // call.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getTimeMonth(date: Date): String {
        // Same approach with the yyyyMM pattern. Its result matches the form the details observer
        // builds by stripping dashes.
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_document_stay_issued_details
    }

    /**
     * Checks the lateinit backing field through a property reference, so it never throws, unlike
     * reading dataBean.
     */
    private fun isDataLoaded(): Boolean = ::dataBean.isInitialized

}
