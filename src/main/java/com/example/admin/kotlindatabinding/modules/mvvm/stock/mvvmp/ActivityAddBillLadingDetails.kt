/*
 * Builds a delivery (bill of lading) record from an existing purchase order and submits it through
 * BillLadingPresenter. initData asks for decimal-digit settings and for the purchase order named
 * by the "id" extra. The observers in getData then fill the header, load the order lines into the
 * adapter and request a delivery number for the order's month. Tapping a line opens a full-screen
 * popup in which quantity, unit price and amount recompute one another, and the edited line is
 * written back into dataBean.purchaseOrderEntry. Saving runs submitDataVerification, which checks
 * the input and copies header and line data into addBillLadingBean before saveBillLadingData is
 * called; the consignee arrives through onActivityResult.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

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
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddBillLadingDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBillLadingDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.BillLadingPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AddBillLadingBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.CwKcDeliveryOrderEntryList
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.PurchaseOrderDetails2

import java.math.BigDecimal
import java.util.Date

/**
 * mBinding and mViewModel come from BaseFeatureActivity; notice is the CalendarUI.Callback entry
 * point.
 */
class ActivityAddBillLadingDetails : BaseFeatureActivity<ActivityAddBillLadingDetailsBinding, BillLadingPresenter>(), CalendarUI.Callback {
    private lateinit var edSpecification: TextView
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private var rlBrand: RelativeLayout? = null
    private var rlBrandcolor: RelativeLayout? = null
    private lateinit var edUnit: TextView
    lateinit var edtUnitPrice: EditText
    private lateinit var addBillLadingDetailAdapter: AddBillLadingDetailAdapter
    private var viewBrandLine: View? = null
    private var viewBrandColorLine: View? = null
    /**
     * Taken from the "id" extra and passed to getPurchaseOrderDetails to load the source order.
     */
    private var id = ""
    private var titleMsg = ""
    private var type = "1"
    /**
     * Decimal places used for unit-price input, display and division; stays 4 unless the digits
     * response carries a non-blank value for the unit-price category.
     */
    private var priceDigits = 4
    /**
     * Decimal places for quantities, passed to StringUtil.getNumberDigits2 and
     * CursorUtils.setDecimal; stays 0 until the digits response supplies the quantity category.
     */
    private var numberDigits = 0
    /**
     * Delivery date text in yyyy-MM-dd form; starts as the order date and is replaced when a day
     * is picked from tvTime.
     */
    private var startOrderDate = ""
    /**
     * Assigned only by the purchase-order observer; the popup confirm handler and the delete
     * handler edit its purchaseOrderEntry in place, and validation reads it.
     */
    lateinit var dataBean: PurchaseOrderDetails2
    /**
     * Scratch list that listVerificationNull clears and refills on every save attempt.
     */
    private var listBean = ArrayList<CwKcDeliveryOrderEntryList>()
    /**
     * Request body, filled piece by piece by the observers, the remark watcher, the date callback
     * and onActivityResult, then completed in submitDataVerification.
     */
    private var addBillLadingBean = AddBillLadingBean()
    override fun initViewModel(): BillLadingPresenter {
        return ViewModelProvider(this).get(BillLadingPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Vertical dividers drawn with the shape_recycler_rrs_input drawable between order lines.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
    }

    override fun initData() {
        super.initData()
        // Calling toString on a missing extra yields the text "null", not a Kotlin null, so title
        // and id are never null here.
        titleMsg = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.iftvBack.setOnClickListener { finish() }
        addBillLadingDetailAdapter = AddBillLadingDetailAdapter(R.layout.item_add_bill_lading_details)
        mBinding.recyclerView.adapter = addBillLadingDetailAdapter
        // The empty view shows until the purchase-order observer calls setNewData with at least
        // one line.
        addBillLadingDetailAdapter.emptyView = getEmptyView()
        // Both requests fire here, and their results arrive through the LiveData observers
        // registered in getData.
        mViewModel.getDigitsData(this)
        mViewModel.getPurchaseOrderDetails(this, id, "2")
        CursorUtils.setDecimal(mBinding.edFreight, 2)
        // Keeps deliveryRemarks current on each keystroke; submitDataVerification reads edRemark
        // again before saving.
        mBinding.edRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addBillLadingBean.deliveryRemarks = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    override fun getData() {
        super.getData()
        // Scans the settings list for the unit-price and quantity categories; a null or blank
        // decimalDigits keeps the current value, and the adapter is refreshed only when the list
        // is non-empty.
        mViewModel.returnDigitsData().observe(this, Observer {
            if (it.code == 1) {
                val list = it.data
                if (list != null) {
                    if (list.size > 0) {//小数点有个位数
                        for (i in list) {
                            if (i.categoryName == "单价") {
                                if (i.decimalDigits != null&&i.decimalDigits.isNotEmpty()) {
                                    priceDigits = i.decimalDigits.toInt()
                                }
                            }
                            if (i.categoryName == "数量") {
                                if (i.decimalDigits != null&&i.decimalDigits.isNotEmpty() ) {
                                    numberDigits = i.decimalDigits.toInt()
                                }
                            }
                        }
                        addBillLadingDetailAdapter.setPriceDigits(priceDigits)
                        addBillLadingDetailAdapter.setNumberDigits(numberDigits)
                        addBillLadingDetailAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // Fills edNo and deliveryCode; a success code with null data still counts as a failure and
        // shows a toast.
        mViewModel.returnBillLadingNumber().observe(this, Observer {
            if (it.code == 1) {
                if (it.data == null) {
                    ToastUtils.showShort("获取编号失败：" + it.msg)
                } else {
                    mBinding.edNo.setText(StringUtil.setNullToNullStr(it.data))
                    addBillLadingBean.deliveryCode = StringUtil.setNullToNullStr(it.data)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // Needs both code 1 and non-null data; otherwise only the message is shown, and dataBean
        // stays uninitialized on the first load.
        mViewModel.returnPurchaseOrderDetails().observe(this, Observer {
            if (it.code == 1 && it.data != null) {
                dataBean = it.data!!
                mBinding.tvUnitValue.text = emptyString(dataBean.supplierName)

                // The order's supplier becomes the forwarding unit of the delivery.
                addBillLadingBean.forwardingUnitId = emptyString(dataBean.supplierId.toString())
                addBillLadingBean.forwardingUnitName = emptyString(dataBean.supplierName)
                addBillLadingDetailAdapter.setQuantityTotal(dataBean.quantityTotal.toString())
                startOrderDate = dataBean.orderDate//记录当前时间
                // Takes the yyyy-MM prefix of a yyyy-MM-dd date, so the number is requested for
                // the month; an orderDate shorter than seven characters would throw here.
                val date = startOrderDate.substring(0, 7)//客户方获取编号使用
                mBinding.tvTime.text = startOrderDate
                // The returned number is handled by the returnBillLadingNumber observer, which
                // writes it to edNo and deliveryCode.
                mViewModel.getBillLadingNumber(this, date, "")
                addBillLadingBean.deliveryDate = startOrderDate
                // With a null or empty entry list the adapter keeps its empty view and tvNumber is
                // not updated.
                if (dataBean.purchaseOrderEntry != null) {
                    if (dataBean.purchaseOrderEntry.size > 0) {
                        addBillLadingDetailAdapter.setNewData(dataBean.purchaseOrderEntry)
                        mBinding.tvNumber.setText("共" + dataBean.purchaseOrderEntry.size + "条")
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)

            }
        })
        // The server message is shown either way; the screen closes only on code 1.
        mViewModel.returnSaveBillLadingData().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })

    }

    override fun setListener() {
        super.setListener()
        mBinding.tvTime.setOnClickListener {
            // The picker needs dataBean.orderDate, so taps before the order loads are ignored.
            if (!::dataBean.isInitialized) return@setOnClickListener
            val fragmentStockCalendar2UI = FragmentStockCalendar2UI(this, dataBean.orderDate, startOrderDate)
            fragmentStockCalendar2UI.setCallback(object : FragmentStockCalendar2UI.OnCallback {
                override fun notice(date: Date) {
                    // When UiUtils.compareDateTime2 reports true for the picked day against the
                    // order date, the pick is dropped and nothing changes.
                    if (UiUtils.compareDateTime2(getTime(date), dataBean.orderDate)) {
                        return
                    }
                    // A kept pick updates the displayed date, requests a number for the new month
                    // and sets deliveryDate, in that order.
                    startOrderDate = getTime(date)
                    val timeMonth = getTimeMonth(date)

                    mBinding.tvTime.text = startOrderDate
                    mViewModel.getBillLadingNumber(this@ActivityAddBillLadingDetails, timeMonth, "")
                    addBillLadingBean.deliveryDate = startOrderDate
                }
            })
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        // Removes the line at the clicked index from dataBean's list and refreshes the count text
        // and the adapter.
        addBillLadingDetailAdapter.setOnClickListener { baseViewHolder, i, commListTree ->
            dataBean.purchaseOrderEntry.removeAt(i)
            mBinding.tvNumber.setText("共" + dataBean.purchaseOrderEntry.size + "条")
            addBillLadingDetailAdapter.notifyDataSetChanged()
        }
        mBinding.tvSave.setOnClickListener {
            // Validation runs first, so UiUtils.doubleClick2 is consulted only when the form is
            // complete.
            if (submitDataVerification() || UiUtils.doubleClick2()) return@setOnClickListener
            mViewModel.saveBillLadingData(this, addBillLadingBean)

        }
        // The chosen consignee returns through onActivityResult under consigneeValueResult.
        mBinding.tvConsigneeValue.setOnClickListener {
            val intent2 = Intent(this, ActivityBillLadingOptionBox::class.java)
            intent2.putExtra("title", "选择提货人")
            startActivityForResult(intent2, consigneeValueResult)

        }
        addBillLadingDetailAdapter.setOnItemClickListener { adapter, view, position ->
            val data = addBillLadingDetailAdapter.data[position] as CwKcDeliveryOrderEntryList
            setPopupWindow(data, position)
        }
    }

    /**
     * Returns true after showing a toast when a check fails, and false when addBillLadingBean is
     * ready to send. Checks run in this order: delivery code, forwarding unit, consignee, lines.
     * Freight and remark are copied before the consignee check, so they are stored even when a
     * later check fails.
     */
    private fun submitDataVerification(): Boolean {


        if (addBillLadingBean.deliveryCode == null || addBillLadingBean.deliveryCode.length == 0) {
            ToastUtils.showShort("提货编码不能为空！")
            return true
        }
        if (addBillLadingBean.forwardingUnitId == null || addBillLadingBean.forwardingUnitId.length == 0) {
            ToastUtils.showShort("发货单位不能为空！")
            return true
        }
        addBillLadingBean.freightCharge = mBinding.edFreight.text.toString()
        addBillLadingBean.deliveryRemarks = mBinding.edRemark.text.toString()

        if (addBillLadingBean.consigneeId == null || addBillLadingBean.consigneeId.length == 0) {
            ToastUtils.showShort("提货人不能为空！")
            return true
        }
        if (dataBean.purchaseOrderEntry.size == 0) {
            ToastUtils.showShort("提货明细不能为空！")
            return true
        } else {
            // Order ids, books id and order date are copied only once at least one line exists.
            addBillLadingBean.purchaseOrderId = emptyString(dataBean.purchaseOrderId.toString())
            addBillLadingBean.setBooksId = emptyString(dataBean.setBooksId)
            addBillLadingBean.orderDate = emptyString(dataBean.orderDate)
            return listVerificationNull()
        }

    }

    private fun listVerificationNull(): Boolean {
        listBean.clear()
        var amountTotal = BigDecimal.ZERO
        var quantityTotal = BigDecimal.ZERO
        for (i in dataBean.purchaseOrderEntry) {
            if (i.goodsQuantity == null || i.goodsQuantity.length == 0 || i.goodsQuantity.toDouble() == 0.0) {
                ToastUtils.showShort("存货数量不能为空！")
                return true
            }
            if (i.unitPrice == null || i.unitPrice.length == 0 || i.unitPrice.toDouble() == 0.0) {
                ToastUtils.showShort("存货单价不能为空！")
                return true
            }
            if (i.goodsAmount == null || i.goodsAmount.length == 0 || i.goodsAmount.toDouble() == 0.0) {
                ToastUtils.showShort("存货金额不能为空！")
                return true
            }
            val goodsAmount = i.goodsAmount.toDouble()
            amountTotal = amountTotal.add(BigDecimal.valueOf(goodsAmount))

            quantityTotal = quantityTotal.add(BigDecimal.valueOf(i.goodsQuantity.toDouble()))
            // The submitted line carries inventoryType as invoiceType and unitPrice as
            // goodsUnitPrice.
            i.invoiceType = i.inventoryType
            i.goodsUnitPrice = i.unitPrice
            listBean.add(i)
        }


        // Totals are sent as Double text, so a sum of 10 becomes "10.0"; deliveryAmount and
        // amountTotal hold the same value.
        addBillLadingBean.deliveryAmount = amountTotal.toDouble().toString()
        addBillLadingBean.amountTotal = amountTotal.toDouble().toString()
        addBillLadingBean.quantityTotal = quantityTotal.toDouble().toString()
        // Clearing before addAll keeps repeated save attempts from duplicating lines.
        addBillLadingBean.cwKcDeliveryOrderEntryList.clear()
        addBillLadingBean.cwKcDeliveryOrderEntryList.addAll(listBean)
        return false
    }

    lateinit var mpopCompany: PopupWindow
    /**
     * Watchers for the popup's three linked fields; each setPopupWindow call replaces them.
     */
    private var mNumber: TextWatcher? = null
    private var mEdAmount: TextWatcher? = null
    private var mUnitPrice: TextWatcher? = null
    /**
     * Interlock shared by the three watchers. While one watcher writes into another field, the
     * flag is true, so that field's watcher returns at once instead of recalculating back.
     */
    private var flag = false
    /**
     * Request code for the consignee picker, matched in onActivityResult.
     */
    private var consigneeValueResult = 1000//提货人返回值
    private val ActivityResultCode: Int = 1002
    private var checkCmptId = ""
    /**
     * Opens an editor for one order line, bound to that entry object and its index in
     * dataBean.purchaseOrderEntry. Confirming writes the edited values back at that index;
     * dismissing leaves the entry unchanged.
     */
    private fun setPopupWindow(bean: CwKcDeliveryOrderEntryList, position: Int) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.add_new_strongepopupwindow, null, false)
        // The popup fills the screen; the transparent background together with isOutsideTouchable
        // lets outside taps dismiss it.
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This later assignment overrides the ADJUST_PAN set above, so ADJUST_RESIZE is the mode
        // in effect.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true//设置非popupwindow区域可点击消失
        //关闭
        val dissmiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        val LLdiss = view.findViewById<LinearLayout>(R.id.LL_diss)!!
        //再录一笔
        val again = view.findViewById<TextView>(R.id.tv_again)!!
        //存货选择
        val tvStockValue = view.findViewById<TextView>(R.id.tv_add)!!
        val edNumber = view.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = view.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = view.findViewById<EditText>(R.id.edRemark)!!
        // These fields are reassigned on every popup, so they always refer to the most recently
        // opened popup's views.
        tvBrand = view.findViewById(R.id.ed_brand)
        val tvStockMsg = view.findViewById<TextView>(R.id.tv_stock_msg)!!
        val tvCodeName = view.findViewById<TextView>(R.id.tv_code_name)!!
        tvBrandColor = view.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById(R.id.view_brand_line)
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)
        rlBrand = view.findViewById(R.id.rl_brand)

        tvStockMsg.text = emptyString(bean.goodsCode)
        tvCodeName.text = emptyString(bean.goodsName)
        tvBrandColor.text = emptyString(bean.commColor)
        tvBrand.text = emptyString(bean.commBrand)

        // The "record another" action is hidden in this editor.
        again.visibility = View.GONE//隐藏
        edSpecification = view.findViewById(R.id.ed_specification)!!
        edtUnitPrice = view.findViewById(R.id.edt_unitPrice)!!//发票单价
        edUnit = view.findViewById(R.id.ed_unit)!!

        edUnit.text = emptyString(bean.goodsUnit)
        edSpecification.text = emptyString(bean.specs)
        // Quantity is shown with numberDigits places and amount with two places.
        edNumber.setText(StringUtil.getNumberDigits2(bean.goodsQuantity.toString(), numberDigits))
        edAmount.setText(StringUtil.getNumberDigits2(bean.goodsAmount.toString(), 2))
        edRemark.setText(bean.entryRemark)
        dissmiss.setOnClickListener {
            mpopCompany.dismiss()

        }
        LLdiss.setOnClickListener {
            mpopCompany.dismiss()

        }
        // Expects unitPrice to parse as a number; it is formatted to priceDigits places before
        // Utils.checkPoint is applied.
        edtUnitPrice.setText(Utils.checkPoint(NumberFormatUtils.formatToNumber(BigDecimal(bean.unitPrice),priceDigits)))

        // Each field's input is limited to the same number of places used to display it.
        CursorUtils.setDecimal(edNumber, numberDigits)//数量
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)//单价
        CursorUtils.setDecimal(edAmount, 2)//存货金额

        // Quantity edits set amount = quantity × unit price at scale 2; for example, 3 and 2.5
        // give 7.5 with two places.
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edtUnitPrice.text.toString().isNotEmpty()) {
                        // Skips the update when another watcher is already writing, which stops
                        // the amount change from driving the unit price back.
                        if (flag) return
                        flag = true//开启互锁

                        edAmount.setText(BigDecimalUtils.mul(s.toString(), edtUnitPrice.text.toString(), 2))
                        flag = false

                    }
                }
            }
        }
        // Unit-price edits recompute amount from the current quantity at scale 2.
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true//开启互锁

                        edAmount.setText(BigDecimalUtils.mul(s.toString(), edNumber.text.toString(), 2))

                        flag = false
                    }
                }
            }
        }
        // Amount edits recompute unit price as amount ÷ quantity at priceDigits places; for
        // example, 10 and 4 give 2.5 with four places by default.
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    if (edNumber.text.toString().isNotEmpty()) {
                        if (flag) return
                        flag = true//开启互锁
                        // The unit-price watcher sees flag set and returns, so amount is not
                        // rewritten.
                        edtUnitPrice.setText(BigDecimalUtils.div(s.toString(), edNumber.text.toString(), priceDigits))
                        flag = false
                    }
                }
            }
        }


        edUnit.setOnClickListener {
        }

//        就是存货的方法
        val tvBrand1 = edNumber
        val tvBrand2 = edAmount
        // Confirm handler: rejects an empty or lone "." quantity or amount, and a zero quantity,
        // before touching the entry.
        tvStockValue.setOnClickListener {
            if (edNumber.text.toString().isEmpty() || edNumber.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            if (edAmount.text.toString().isEmpty() || edAmount.text.toString() == ".") {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }

            //存货数量
            bean.goodsQuantity = edNumber.text.toString()
            //存货金额
            bean.goodsAmount = edAmount.text.toString()
            // The edited price goes into both unitPrice and goodsUnitPrice.
            bean.unitPrice = edtUnitPrice.text.toString()
            bean.goodsUnitPrice = edtUnitPrice.text.toString()
            bean.entryRemark = edRemark.text.toString()


            // When goodsUnit is blank it falls back to unit, so the line always carries one of the
            // two.
            bean.unit = emptyString(bean.unit)
            if (bean.goodsUnit == null || bean.goodsUnit.length == 0) {
                bean.goodsUnit = emptyString(bean.unit)
            } else {
                bean.goodsUnit = emptyString(bean.goodsUnit)
            }
            // The edited entry is put back at its original index, and the adapter is reset with
            // the same list.
            dataBean.purchaseOrderEntry[position] = bean
            addBillLadingDetailAdapter.setNewData(dataBean.purchaseOrderEntry)
            mpopCompany.dismiss()


        }
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        // Watchers are attached only after the fields are prefilled, so the initial setText calls
        // do not trigger any recalculation.
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        setTextChangedListener(tvBrand1, edtUnitPrice, tvBrand2)
    }

    /**
     * Attaches the current mNumber, mUnitPrice and mEdAmount to the given fields.
     */
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText, edAmount: EditText) {
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
        edAmount.addTextChangedListener(mEdAmount)
    }

    /**
     * Handles two request codes: the consignee picker and code 1002, which supplies a unit name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == consigneeValueResult && resultCode == Activity.RESULT_OK) {
            //提货人回调

            val userId = data!!.getStringExtra("userId")
            addBillLadingBean.consigneeId = userId.toString()
            val fullName = data.getStringExtra("fullName")
            mBinding.tvConsigneeValue.text = fullName
            // The consignee's name and id are also recorded as the preparer.
            addBillLadingBean.preparedBy = fullName.toString()
            addBillLadingBean.preparedById = addBillLadingBean.consigneeId
        }
        // Writes into edUnit, which is assigned only once a popup has been opened.
        if (requestCode == ActivityResultCode && resultCode == Activity.RESULT_OK) {
            val name = data!!.getStringExtra("name")
            edUnit.text = name


        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_bill_lading_details
    }

    /**
     * Updates tvTime and requests a number for the picked month, but leaves startOrderDate and
     * deliveryDate unchanged, unlike the tvTime picker callback.
     */
    override fun notice(date: Date) {
        //日期选择

        val time = getTime(date)

        mBinding.tvTime.text = time
        val timeMonth = getTimeMonth(date)
        mViewModel.getBillLadingNumber(this, timeMonth, "")

    }

    /**
     * Formats as yyyy-MM-dd, the same form compared against orderDate and stored in deliveryDate.
     */
    fun getTime(date: Date): String {  //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Formats as yyyy-MM, the month key passed to getBillLadingNumber.
     */
    fun getTimeMonth(date: Date): String {  //可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

}
