/*
 * Edits an existing bill-of-lading record: it loads the record by id, shows its header fields and
 * entry rows, lets the user change the date, consignee, freight and remarks, and edit or delete
 * rows, then checks and submits the result. Two objects carry the state. dataBean is the loaded
 * record, and its entry list is the one the row actions change. addBillLadingBean is the save
 * request, filled first by the details observer and then by listeners and the checks. dataBean is
 * lateinit and set only in the details observer, so picking a date, tapping a row or saving all
 * need that response to have arrived first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddBillLadingDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.EditBillLadingDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.BillLadingPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SaveBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

import java.math.BigDecimal
import java.util.Date

/**
  * 修改提货单
 */
class ActivityEditBillLadingDetails :
    BaseFeatureActivity<ActivityAddBillLadingDetailsBinding, BillLadingPresenter>(), CalendarUI.Callback {

    /**
     * Record id read from the launching intent and sent with the details request.
     */
    private var id: String = ""
    private var titleMsg = ""
    private var type = "1"
    private lateinit var addBillLadingDetailAdapter: EditBillLadingDetailAdapter
    var startOrderDate = ""
    lateinit var dataBean: BillLadingBean
    private val listBean = ArrayList<BillLadingItemBean>()
    val addBillLadingBean = SaveBillLadingBean();
    /**
     * Request code for the consignee picker; onActivityResult matches on it to read the chosen
     * user.
     */
    private var consigneeValueResult = 1000
    /**
     * Set to true only when the loaded record has a positive inStockQuantity and an invoiceDate of
     * at least ten characters. It makes the date picker also check startOrderDate2.
     */
    private var editStatus = false
    /**
     * First ten characters of invoiceDate, a yyyy-MM-dd prefix, used as the second date bound
     * while editStatus is true.
     */
    var startOrderDate2 = ""
    private var checkCmptId = ""

    //单价小数保留
    private var priceDigits = 4

    //数量小数保留
    private var numberDigits = 0

    lateinit var edtUnitPrice: EditText
    private lateinit var edUnit: TextView
    private lateinit var edSpecification: TextView
    /**
     * The three watchers are rebuilt each time setPopupWindow runs, so they always point at the
     * fields of the newest popup.
     */
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private lateinit var mEdAmount: TextWatcher

    /**
     * Replaced on every row tap; the dismiss handlers and the add button act on whichever popup
     * was created last.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Re-entry guard shared by the three popup watchers. While one watcher writes another field,
     * the watcher on that field sees flag set and returns, so the fields do not keep updating each
     * other in a loop.
     */
    var flag = false
    /**
     * Order date from the loaded record. The date pickers reject any date for which
     * UiUtils.compareDateTime2 against it returns true.
     */
    var orderDate = ""
    /**
     * Request code checked in onActivityResult to write a returned name into the popup's unit
     * field.
     */
    private val ActivityResultCode = 1002
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView

    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout

    override fun initViewModel(): BillLadingPresenter =
        ViewModelProvider(this).get(BillLadingPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_add_bill_lading_details

    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        /**
         * 初始化
         */
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable is force-unwrapped, so a missing shape_recycler_rrs_input resource
        // throws here.
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView.addItemDecoration(mDividerItemDecoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        super.initData()
        // If the extra is absent, Kotlin's toString on the null result gives the text "null", and
        // that text is then used.
        titleMsg = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.iftvBack.setOnClickListener { finish() }
        addBillLadingDetailAdapter = EditBillLadingDetailAdapter(R.layout.item_add_bill_lading_details)
        mBinding.recyclerView.adapter = addBillLadingDetailAdapter
        addBillLadingDetailAdapter.setEmptyView(getEmptyView())

        // Both requests run asynchronously. Their results arrive through the observers registered
        // in getData, not as return values here.
        mViewModel.getDigitsData(this)
        mViewModel.getBillLadingDetails(this, id, "")
        // Limits the freight field to two decimal places, the same scale used to show the loaded
        // freight.
        CursorUtils.setDecimal(mBinding.edFreight, 2)

        mBinding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps deliveryRemarks in step with each keystroke. submitDataVerification also
                // copies the field again before saving.
                addBillLadingBean.deliveryRemarks = s.toString();
            }

        })

    }

    override fun getData() {
        super.getData()
        // The response is applied only when its code is 1 and it holds at least one entry.
        // Otherwise the current digits stay; a non-1 code shows msg.
        mViewModel.returnDigitsData().observe(this, { response: CustomResponse<ArrayList<SystemDigitsBean>> ->
            if (response.code == 1) {
                if (response.data != null) {
                    if (response.data!!.size > 0) {
                        /**
                         * 精度保留小数位数
                         */
                        for (data1 in response.data!!) {
                            //单价
                            if (data1.categoryName == "单价") {
                                if (!data1.decimalDigits.isNullOrEmpty()) {
                                    // The last matching entry in the list wins. A blank
                                    // decimalDigits leaves the default or earlier value in place.
                                    priceDigits = data1.decimalDigits.toInt()
                                }
                            }
                            //数量
                            if (data1.categoryName == "数量") {
                                if (!data1.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = data1.decimalDigits.toInt()
                                }
                            }
                        }
                        // Passes the precision to the adapter and redraws the rows, so rows drawn
                        // before the response are formatted again.
                        addBillLadingDetailAdapter.setPriceDigits(priceDigits)
                        addBillLadingDetailAdapter.setNumberDigits(numberDigits)
                        addBillLadingDetailAdapter.notifyDataSetChanged()
                    }
                }
            } else ToastUtils.showShort(response.msg)
        })

        // Answers getBillLadingNumber, which the date pickers call. A new number replaces both the
        // shown code and deliveryCode in the request.
        mViewModel.returnBillLadingNumber().observe(this, { response: CustomResponse<String> ->
            if (response.code == 1) {
                if (response.data == null) {
                    ToastUtils.showShort("获取编号失败：" + response.msg)
                } else {
                    mBinding.edNo.setText(StringUtil.setNullToNullStr(response.data))
                    addBillLadingBean.deliveryCode = StringUtil.setNullToNullStr(response.data)
                }
            } else ToastUtils.showShort(response.msg)
        })

        // Copies the loaded record into the views and into the save request field by field. A
        // failed or empty response only shows msg, which leaves dataBean uninitialised.
        mViewModel.returnBillLadingDetails().observe(this, { response: CustomResponse<BillLadingBean> ->
            if (response.code == 1 && response.data != null) {
                dataBean = response.data!!
                startOrderDate = dataBean.deliveryDate.emptyString()
                mBinding.tvTime.text = startOrderDate.emptyString()
                addBillLadingBean.deliveryDate = startOrderDate.emptyString()
                mBinding.edNo.setText(dataBean.deliveryCode.emptyString())
                addBillLadingBean.deliveryCode = dataBean.deliveryCode.emptyString()
                mBinding.tvUnitValue.setText(dataBean.forwardingUnitName.emptyString())
                addBillLadingBean.forwardingUnitName = dataBean.forwardingUnitName.emptyString()
                addBillLadingBean.forwardingUnitId = dataBean.forwardingUnitId.emptyString()
                // Freight is shown and copied only when present. An empty value leaves the field
                // and the request's freight as they were.
                if (!dataBean.freightCharge.isNullOrEmpty()) {
                    mBinding.edFreight.setText(
                        StringUtil.getNumberDigits2(
                            dataBean.freightCharge, 2
                        )
                    )
                    addBillLadingBean.freightCharge = dataBean.freightCharge.emptyString()
                }
                mBinding.edRemark.setText(dataBean.deliveryRemarks.emptyString())
                addBillLadingBean.deliveryRemarks = dataBean.deliveryRemarks.emptyString()
                mBinding.tvConsigneeValue.setText(dataBean.consigneeName.emptyString())
                addBillLadingBean.consigneeId = dataBean.consigneeId.emptyString()
                addBillLadingBean.consigneeName = dataBean.consigneeName.emptyString()
                // The preparer fields start from the consignee, and onActivityResult overwrites
                // both together when a new consignee is picked.
                addBillLadingBean.preparedBy = dataBean.consigneeName.emptyString()
                addBillLadingBean.preparedById = dataBean.consigneeId.emptyString()
                addBillLadingBean.auditState = dataBean.auditState.emptyString()
                addBillLadingBean.amountTotal = dataBean.deliveryAmount.emptyString()
                addBillLadingBean.quantityTotal = dataBean.deliveryQuantity.emptyString()
                addBillLadingBean.deliveryOrderId = dataBean.deliveryOrderId.emptyString()
                addBillLadingBean.purchaseOrderId = dataBean.purchaseOrderId.emptyString()
                addBillLadingBean.inStockQuantity = dataBean.inStockQuantity.emptyString()
                addBillLadingBean.invoiceDate = dataBean.invoiceDate.emptyString()
                // All four conditions must hold to lock rlUnit and turn on the stricter date
                // check. For example, an inStockQuantity of "0" or an invoiceDate shorter than ten
                // characters leaves editing as it was.
                if (dataBean.inStockQuantity != null) {
                    if (dataBean.inStockQuantity.toDouble() > 0) {
                        if (!response.data!!.invoiceDate.isNullOrEmpty()) {
                            if (response.data!!.invoiceDate.length >= 10) {
                                mBinding.rlUnit.isEnabled = false
                                startOrderDate2 = response.data!!.invoiceDate.substring(0, 10)
                                editStatus = true
                            }
                        }
                    }
                }
                orderDate = dataBean.orderDate.emptyString()
                addBillLadingBean.createTime = dataBean.createTime
                addBillLadingBean.createBy = dataBean.createBy
                addBillLadingBean.modifyBy = dataBean.modifyBy
                addBillLadingBean.modifyTime = dataBean.modifyTime
                // The count label and rows are set only for a non-empty list. An empty list leaves
                // the adapter's empty view showing, and the request's entry list is not assigned
                // here.
                if (dataBean.cwKcDeliveryOrderEntryVOList != null) {
                    if (dataBean.cwKcDeliveryOrderEntryVOList.size > 0) {
                        mBinding.tvNumber.text = "共" + dataBean.cwKcDeliveryOrderEntryVOList.size + "条"
                        addBillLadingDetailAdapter.setNewData(dataBean.cwKcDeliveryOrderEntryVOList)
                        // This assigns the same list the adapter shows and the row actions change.
                        addBillLadingBean.cwKcDeliveryOrderEntryList = dataBean.cwKcDeliveryOrderEntryVOList
                    }
                }
            } else ToastUtils.showShort(response.msg)
        })

        // Shows the server message in every case and closes the screen only on code 1, so the user
        // can retry after a failure.
        mViewModel.returnEditBillLadingDetails().observe(this, { response: CustomResponse<String> ->
            ToastUtils.showShort(response.msg)
            if (response.code == 1) {
                finish()
            }
        })
    }

    /**
     * 事件监听
     */
    override fun setListener() {
        super.setListener()
        // Both branches format the picked day, reject it when compareDateTime2 against orderDate
        // is true, then store it, show it, request a number for its month, and set deliveryDate.
        // The locked branch also requires compareDateTime against startOrderDate2 to be true and
        // passes an empty first argument to the calendar.
        mBinding.tvTime.setOnClickListener {
            if (editStatus) {
                FragmentStockCalendar2UI(this, "", startOrderDate)
                    .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                        override fun notice(date: Date) {
                            val time = getTime(date)
                            // An empty branch: a rejected date changes nothing and gives no
                            // message.
                            if (UiUtils.compareDateTime2(time, orderDate)) {
                            } else {
                                if (UiUtils.compareDateTime(time, startOrderDate2)) {
                                    startOrderDate = getTime(date)
                                    val timeMonth = getTimeMonth(date)
                                    mBinding.tvTime.text = startOrderDate
                                    mViewModel.getBillLadingNumber(
                                        this@ActivityEditBillLadingDetails,
                                        timeMonth, dataBean.deliveryOrderId
                                    )
                                    addBillLadingBean.deliveryDate = startOrderDate
                                }
                            }
                        }
                    })
            } else {
                FragmentStockCalendar2UI(this, orderDate, startOrderDate)
                    .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                        override fun notice(date: Date) {
                            val time = getTime(date)
                            if (UiUtils.compareDateTime2(time, orderDate)) {
                            } else {
                                startOrderDate = getTime(date)
                                val timeMonth = getTimeMonth(date)
                                mBinding.tvTime.text = startOrderDate
                                mViewModel.getBillLadingNumber(
                                    this@ActivityEditBillLadingDetails,
                                    timeMonth, dataBean.deliveryOrderId
                                )
                                addBillLadingBean.deliveryDate = startOrderDate
                            }
                        }
                    })
            }
        }

        //取消
        mBinding.tvCancel.setOnClickListener { finish() }

        // Removes the row from dataBean's list by the adapter position and updates the count
        // label. With no rows left, saving is blocked by the empty-list check.
        addBillLadingDetailAdapter.setOnClickListener { view, position, data ->
            //删除
            dataBean.cwKcDeliveryOrderEntryVOList.removeAt(position)
            mBinding.tvNumber.text = "共" + dataBean.cwKcDeliveryOrderEntryVOList.size + "条"
            addBillLadingDetailAdapter.notifyDataSetChanged()
        }

        //保存
        mBinding.tvSave.setOnClickListener {
            // The checks run first and fill the request as a side effect. Because of
            // short-circuiting, doubleClick2 is called only when the checks pass.
            if (submitDataVerification() || UiUtils.doubleClick2()) {
                return@setOnClickListener
            }
            mViewModel.editBillLadingDetails(this, addBillLadingBean)
        }

        //提货人
        mBinding.tvConsigneeValue.setOnClickListener {
            // The result comes back in onActivityResult under request code 1000.
            val intent = Intent(this, ActivityBillLadingOptionBox::class.java)
            intent.putExtra("title", "选择提货人")
            startActivityForResult(intent, consigneeValueResult)
        }

        addBillLadingDetailAdapter.setOnItemClickListener { adapter, view, position ->
            val entryList = dataBean.cwKcDeliveryOrderEntryVOList[position]
            setPopupWindow(entryList, position)
        }

    }

    /**
     * Returns true to block saving, stopping at the first failure in this order: code, forwarding
     * unit, consignee, empty entry list, then the per-row checks. Freight and remarks are copied
     * from the views only after the first two checks pass.
     */
    private fun submitDataVerification(): Boolean {
        if (addBillLadingBean.deliveryCode.isNullOrEmpty()) {
            ToastUtils.showShort("提货编码不能为空！")
            return true
        } else if (addBillLadingBean.forwardingUnitId.isNullOrEmpty()) {
            ToastUtils.showShort("发货单位不能为空！")
            return true
        } else {
            addBillLadingBean.freightCharge = mBinding.edFreight.text.toString()
            addBillLadingBean.deliveryRemarks = mBinding.edRemark.text.toString()
            if (addBillLadingBean.consigneeId.isNullOrEmpty()) {
                ToastUtils.showShort("提货人不能为空！")
                return true
            } else {
                if (dataBean.cwKcDeliveryOrderEntryVOList.size == 0) {
                    ToastUtils.showShort("提货明细不能为空！")
                    return true
                }
                // dataBean.purchaseOrderId is converted with toString first, so a null value
                // becomes the text "null" before emptyString.
                addBillLadingBean.purchaseOrderId = dataBean.purchaseOrderId.toString().emptyString()
                addBillLadingBean.setBooksId = dataBean.setBooksId.emptyString()
                return listVerificationNull()
            }
        }
    }

    /**
     * Also returns true to block saving. It rejects the first row whose quantity, unit price or
     * amount is empty or zero, and otherwise sums the rows. For example, amounts "10.5" and "4.5"
     * with quantities "2" and "3" give deliveryAmount and amountTotal "15.0" and quantityTotal
     * "5.0".
     */
    private fun listVerificationNull(): Boolean {
        // Cleared on each call, so saving again does not add the rows twice.
        listBean.clear()
        var deliveryAmount = 0.0
        var deliveryQuantity = 0.0
        for (entryList in dataBean.cwKcDeliveryOrderEntryVOList) {
            if (entryList.goodsQuantity.isNullOrEmpty() || entryList.goodsQuantity.toDouble() == 0.0) {
                ToastUtils.showShort("存货数量不能为空！")
                return true
            } else if (entryList.goodsUnitPrice.isNullOrEmpty() || entryList.goodsUnitPrice.toDouble() == 0.0) {
                ToastUtils.showShort("存货单价不能为空！")
                return true
            } else if (entryList.goodsAmount.isNullOrEmpty() || entryList.goodsAmount.toDouble() == 0.0) {
                ToastUtils.showShort("存货金额不能为空！")
                return true
            } else {
                deliveryAmount += entryList.goodsAmount.toDouble()
                deliveryQuantity += entryList.goodsQuantity.toDouble()
                entryList.invoiceType = entryList.invoiceType
                // Copies the code and name into the goods fields sent with the request.
                entryList.goodsCode = entryList.checkCmptCode
                entryList.goodsName = entryList.checkCmptName
                listBean.add(entryList)
            }
        }
        addBillLadingBean.deliveryAmount = deliveryAmount.toString()
        addBillLadingBean.amountTotal = deliveryAmount.toString()
        addBillLadingBean.quantityTotal = deliveryQuantity.toString()
        // The rows are gathered in listBean first. If this list is the same object as dataBean's,
        // clearing it also empties the source, and addAll then puts the gathered rows back.
        addBillLadingBean.cwKcDeliveryOrderEntryList?.clear()
        addBillLadingBean.cwKcDeliveryOrderEntryList?.addAll(listBean)
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == consigneeValueResult && resultCode == Activity.RESULT_OK) {
            // data is force-unwrapped, which assumes the picker always returns an intent with
            // RESULT_OK. A missing userId becomes the text "null".
            addBillLadingBean.consigneeId = data!!.getStringExtra("userId").toString()
            val fullName = data.getStringExtra("fullName")
            mBinding.tvConsigneeValue.text = fullName
            addBillLadingBean.preparedBy = fullName.toString()
            addBillLadingBean.preparedById = addBillLadingBean.consigneeId
        }
        if (requestCode == ActivityResultCode && resultCode == Activity.RESULT_OK) {
            // Writes into edUnit, a field that exists only after a popup has been opened.
            val name = data!!.getStringExtra("name")
            edUnit.text = name
        }
    }

    /**
     * 布局编辑框
     */
    private fun setPopupWindow(entryList: BillLadingItemBean, position: Int) {
        var layoutInflater = LayoutInflater.from(this)
        val view: View = layoutInflater.inflate(R.layout.add_new_strongepopupwindow, null, false)
        // Full-screen, with a transparent background, so the tapped LL_diss area around the form
        // acts as the dismiss target.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Overwritten at the second softInputMode assignment below, so ADJUST_RESIZE is the mode
        // in effect.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(android.R.color.transparent)
            )
        )
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mpopCompany.isTouchable = true
        // Focusable so the popup's EditTexts can take the keyboard.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        var tv_dismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        var LLdiss = view.findViewById<LinearLayout>(R.id.LL_diss)!!
        val tvAgain = view.findViewById<TextView>(R.id.tv_again)!!
        var add = view.findViewById<TextView>(R.id.tv_add)!!
        var tvName = view.findViewById<EditText>(R.id.edNumber)//数量
        var edAmount = view.findViewById<EditText>(R.id.edAmount)//金额
        var edRemark = view.findViewById<EditText>(R.id.edRemark)//备注
        tvBrand = view.findViewById(R.id.ed_brand)//品牌
        val edStockMsg = view.findViewById<TextView>(R.id.tv_stock_msg)//存货编码
        val edCodeName = view.findViewById<TextView>(R.id.tv_code_name)//存货名称
        tvBrandColor = view.findViewById(R.id.ed_brand_color)//品牌颜色
        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)//view品牌颜色
        viewBrandLine = view.findViewById(R.id.view_brand_line)//view品牌
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)//rl品牌颜色
        rlBrand = view.findViewById(R.id.rl_brand)//rl品牌
        edStockMsg.text = entryList.checkCmptCode.emptyString()
        edCodeName.text = entryList.checkCmptName.emptyString()
        tvBrandColor.text = entryList.commColor.emptyString()
        tvBrand.text = entryList.commBrand.emptyString()
        tvAgain.visibility = View.GONE
        //规格
        edSpecification = view.findViewById(R.id.ed_specification)
        //单价
        edtUnitPrice = view.findViewById(R.id.edt_unitPrice)
        //单位
        edUnit = view.findViewById(R.id.ed_unit)
        // Shows goodsUnit when it is set, otherwise unit. The add button applies the same fallback
        // when it saves the row.
        if (!entryList.goodsUnit.isNullOrEmpty()) {
            edUnit.text = entryList.goodsUnit.emptyString()
        } else {
            edUnit.text = entryList.unit.emptyString()
        }
        edSpecification.text = entryList.specs.emptyString()
        // The fields are filled before the watchers are attached at the end, so this prefill does
        // not recompute the amount or price.
        tvName.setText(StringUtil.getNumberDigits2(entryList.goodsQuantity.toString(), numberDigits))
        edAmount.setText(StringUtil.getNumberDigits2(entryList.goodsAmount.toString(), 2))
        edRemark.setText(entryList.goodsRemarks)
        LLdiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_dismiss.setOnClickListener {
            mpopCompany.dismiss()
        }
        // The price shown is the stored price formatted to priceDigits places, so a saved row
        // keeps the price as displayed at that precision.
        edtUnitPrice.setText(NumberFormatUtils.formatToNumber(BigDecimal(entryList.goodsUnitPrice), priceDigits))
        //设置只能输入数字
        CursorUtils.setDecimal(tvName, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)

        // Changing the quantity sets amount from BigDecimalUtils.mul of quantity and unit price
        // with scale argument 2, but only when both fields are non-empty.
        mNumber = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && edtUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) return
                    flag = true
                    edAmount.setText(BigDecimalUtils.mul(s.toString(), edtUnitPrice.text.toString(), 2))
                    flag = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        // Changing the unit price recomputes the amount the same way, using the quantity field.
        mUnitPrice = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && tvName.text.toString().isNotEmpty()) {
                    if (flag) return
                    flag = true
                    edAmount.setText(BigDecimalUtils.mul(s.toString(), tvName.text.toString(), 2))
                    flag = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        // Changing the amount works back to the unit price through BigDecimalUtils.div of amount
        // and quantity with scale argument 2. This differs from the priceDigits limit set on the
        // price field.
        mEdAmount = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && tvName.text.toString().isNotEmpty()) {
                    if (flag) return
                    flag = true
                    edtUnitPrice.setText(BigDecimalUtils.div(s.toString(), tvName.text.toString(), 2))
                    flag = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        edUnit.setOnClickListener {
        }

        //添加数据
        add.setOnClickListener {
            if (tvName.text.isNullOrEmpty() || tvName.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            if (edAmount.text.isNullOrEmpty() || edAmount.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            // The amount may still be "0" here; listVerificationNull rejects zero amounts and
            // empty prices only when the user saves.
            if (tvName.text.toString()
                    .toDouble() == 0.0
            ) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            // Writes into the list element itself, so the change stays even if the save is later
            // rejected.
            entryList.goodsQuantity = tvName.text.toString()
            entryList.goodsAmount = edAmount.text.toString()
            entryList.goodsUnitPrice = edtUnitPrice.text.toString()
            entryList.goodsRemarks = edRemark.text.toString()
            entryList.unit = entryList.unit.emptyString()
            if (!entryList.goodsUnit.isNullOrEmpty()) {
                entryList.goodsUnit = entryList.goodsUnit.emptyString()
            } else {
                entryList.goodsUnit = entryList.unit.emptyString()
            }
            dataBean.cwKcDeliveryOrderEntryVOList.set(position, entryList)
            // Reloads the adapter with the same list, so the edited row is shown again.
            addBillLadingDetailAdapter.setNewData(dataBean.cwKcDeliveryOrderEntryVOList)
            mpopCompany.dismiss()
        }
        val locationOnScreen = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(locationOnScreen)
        // Uses bottom gravity with zero offsets. The window fills the screen because of the
        // MATCH_PARENT size.
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)

        // Attached last so the prefilled values do not trigger the watchers.
        setTextChangedListener(tvName, edtUnitPrice, edAmount)
    }


    //添加监听
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText, edAmount: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
    }

    //时间选择回调
    override fun notice(date: Date) {
        val time = getTime(date)
        mBinding.tvTime.text = time
        val timeMonth = getTimeMonth(date)
        mViewModel.getBillLadingNumber(
            this,
            timeMonth, dataBean.deliveryOrderId
        )
    }

    /**
     * 日期格式化为年月日
     */
    fun getTime(date: Date): String {
        // Gives day-level text that is used for display, for the compareDateTime checks and as
        // deliveryDate.
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats the date to year and month; that text is what getBillLadingNumber receives when a
     * new code is requested.
     */
    fun getTimeMonth(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

}
