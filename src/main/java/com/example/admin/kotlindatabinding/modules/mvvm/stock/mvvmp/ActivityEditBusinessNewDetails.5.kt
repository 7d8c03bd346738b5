package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import java.io.Serializable

class ActivityEditBusinessNewDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback  {


    /**
     * Quantities default to whole numbers until numberDigits is changed.
     */
    private var numberDigits: Int = 0
    //商品名称
    private lateinit var tvStockMsg : TextView
    private lateinit var tvCodeName : TextView
    //单价
    internal lateinit var edtUnitPrice : EditText
    //销售价
    internal lateinit var edSellingPrice : EditText
    //销售额
    internal lateinit var edAmountSellingPrice : EditText
    //规格
    private lateinit var edSpecification : TextView
    //单位
    private lateinit var edUnit : TextView
    //品牌
    private lateinit var tvBrand : TextView
    //品牌颜色
    private lateinit var tvBrandColor : TextView
    //剩余额
    private lateinit var tvRemainingAmount : TextView
    private lateinit var viewBrandColorLine : View
    private lateinit var viewBrandLine : View
    private lateinit var rlBrandcolor : RelativeLayout
    private lateinit var rlBrand : RelativeLayout

    private var checkCmptId = ""
    private var whouseId: String = ""
    private var checkCmptIdCodeID = ""

    private var addStockListType : String = "5"
   private var addNewWarehousing : AddNewWarehousing = AddNewWarehousing()
    //控制监听执行
    internal var flag = false
    //价格保留位数
    internal var priceDigits = 4
    //单位选择请求码
    private val ActivityResult = 0
    private lateinit var goodlist : ArrayList<StockInventoryAndSalesBean>


    /**
     * Fills the full-screen popup from entryList and wires it so quantity, unit price and amount
     * stay linked, and so do selling price and sales amount. Confirm replaces the row at position
     * and closes the popup. Add-again appends a new row and keeps the popup open.
     */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        // With -1 for both width and height (MATCH_PARENT), the popup covers the whole window.
        mpopCompany = PopupWindow(view, -1, -1)
        view.measure(0, 0)
        // Only the later softInputMode assignment takes effect.
        this@ActivityEditBusinessNewDetails.mpopCompany.softInputMode = 32
        // A transparent background lets the inflated layout show, and it lets outside touches
        // reach the popup, which is outside-touchable.
        this@ActivityEditBusinessNewDetails.mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        this@ActivityEditBusinessNewDetails.mpopCompany.inputMethodMode = 1
        this@ActivityEditBusinessNewDetails.mpopCompany.softInputMode = 16
        this@ActivityEditBusinessNewDetails.mpopCompany.isTouchable = true
        this@ActivityEditBusinessNewDetails.mpopCompany.isFocusable = true
        this@ActivityEditBusinessNewDetails.mpopCompany.isOutsideTouchable = true
        val layoutPopDissmiss = view.findViewById<LinearLayout>(R.id.LL_diss)
        val layoutPopCode = view.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = view.findViewById<TextView>(R.id.tv_again)
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)
        //数量
        val edNumber = view.findViewById<EditText>(R.id.edNumber)
        //金额
        val edAmount = view.findViewById<EditText>(R.id.edAmount)
        //备注
        val edRemark = view.findViewById<EditText>(R.id.edRemark)
        // These lateinit fields are reassigned every time the popup opens, so they always point at
        // the latest popup's views.
        edSellingPrice = view.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)
        edtUnitPrice = view.findViewById(R.id.edt_unitPrice)
        edAmountSellingPrice = view.findViewById(R.id.ed_amount_of_selling_price)
        tvRemainingAmount = view.findViewById(R.id.tv_remaining_amount)
        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvCodeName = view.findViewById(R.id.tv_code_name)
        edSpecification = view.findViewById(R.id.ed_specification)
        edUnit = view.findViewById(R.id.ed_unit)
        val rlSupplier = view.findViewById<RelativeLayout>(R.id.Rl_supplier)
        val rlSalePrice = view.findViewById<RelativeLayout>(R.id.layout_amount)
        val rlPrice = view.findViewById<RelativeLayout>(R.id.layout_price)
        val rlSellingprice = view.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val rlAmountod = view.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        rlSupplier.visibility = View.GONE
        // When stock_out_hide_amount is set, the unit price, amount, selling price and sales
        // amount rows are all hidden. They are still filled and still saved.
        rlSalePrice.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        rlPrice.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        rlSellingprice.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        rlAmountod.visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        tvBrand = view.findViewById(R.id.ed_brand)
        tvBrandColor = view.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = view.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById(R.id.view_brand_line)
        rlBrandcolor = view.findViewById(R.id.rl_brandcolor)
        rlBrand = view.findViewById(R.id.rl_brand)

        tvBrand.text = "" + entryList.commBrand
        tvBrandColor.text = "" + entryList.commColor


        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        //规格
        edSpecification.text = entryList.specs
        //单位
        edUnit.text = entryList.goodsUnit
        //剩余额
        if (entryList.quantityBalance.isNullOrEmpty()) {
            tvRemainingAmount.text = ""
        } else {
            tvRemainingAmount.text =
                java.lang.String.format(
                    "%." + numberDigits + "f",
                    entryList.quantityBalance.toDouble()
                )
        }
        //单价
        edtUnitPrice.setText(getStr2(entryList.unitPrice.toString()))
        //数量
        edNumber.setText(getYLStr(entryList.invoiceAmount.toString()))//发票数量
        //金额
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        //备注
        edRemark.setText(entryList.invoiceRemark)//备注
        //销售价
        edSellingPrice.setText(
            getStr2(entryList.sellingPrice)
        )
        //销售额
        edAmountSellingPrice.setText(
            StringUtil.getNumberDigits2(entryList.salesAmount, 2)
        )
        //关闭
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        // Tapping the dimmed area closes the popup without saving.
        layoutPopDissmiss.setOnClickListener { popupwindowDismiss() }
        //商品名称
        layoutPopCode.setOnClickListener {
            // A warehouse must be chosen before goods can be picked, because whouseId is passed to
            // the picker.
            if (mBinding.tvWhouse.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.select_warehouse_please)
            } else {
                var stock: Intent = Intent(ActivityEditBusinessNewDetails@ this, ActivityAddStockList::class.java)
                stock.putExtra(
                    "supplierId",
                    ""
                )    //供应商Id
                stock.putExtra("addStockListType", addStockListType)
                stock.putExtra("fromType", "1")
                stock.putExtra(
                    "invoicePeriod",
                    mBinding.tvTime.text.toString().substring(0, 7)
                )    //票据日期
                stock.putExtra("invoiceDate", mBinding.tvTime.text.toString())    //日期
                stock.putExtra("customerId", checkCmptId)    //往来单位Id
                stock.putExtra("whouseId", whouseId)
                stock.putExtra("type", "")
                // The picked goods come back under request code 1008.
                startActivityForResult(stock, 1008)
            }
        }
        // Quantity is limited to numberDigits decimals, unit and selling prices to priceDigits,
        // and both amounts to 2.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //根据数量和单价联动金额
                val number = edNumber.text.toString()
                val price = edtUnitPrice.text.toString()
                if (number.length > 0 && price.length > 0) {
                    // A lone "-" or "." is not a number yet, so nothing is computed until more is
                    // typed. The flag check skips this while another watcher is already writing a
                    // field.
                    if (!flag && number != "-" && number != ".") {
                        // setText on edAmount fires its own watcher, which would write back into
                        // edtUnitPrice. The shared flag makes that nested call skip, so the fields
                        // don't loop.
                        flag = true
                        // The amount is quantity times unit price at 2 decimals, e.g. 3 × 1.5 =
                        // 4.50.
                        val amount = BigDecimalUtils.mul(number, price, 2)
                        edAmount.setText(amount)
                        flag = false
                    }
                } else {
                    // If either operand is empty, the amount is cleared. The amount watcher then
                    // sees an empty amount and leaves the unit price alone.
                    edAmount.setText("")
                }
            }
        })
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val price = edtUnitPrice.text.toString()
                val number = edNumber.text.toString()
                if (price.length > 0 && number.length > 0) {
                    // This follows the same rule as the quantity watcher: skip a lone sign or dot,
                    // and skip while the flag is set.
                    if (!flag && price != "-" && price != ".") {
                        flag = true
                        val amount = BigDecimalUtils.mul(number, price, 2)
                        edAmount.setText(amount)
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                }
            }
        })
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //根据金额和数量联动单价
                val amount = s.toString()
                val number = edNumber.text.toString()
                // Only the amount and quantity are checked here. Clearing the amount leaves the
                // unit price unchanged.
                if (amount.length > 0 && number.length > 0) {
                    if (!flag && amount != "." && amount != "-") {
                        flag = true
                        // The unit price is amount divided by quantity at priceDigits places, e.g.
                        // 10 / 3 with 4 digits gives 3.3333.
                        val price = BigDecimalUtils.div(amount, number, priceDigits)
                        edtUnitPrice.setText(price)
                        flag = false
                    }
                }
            }
        })
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val price = edSellingPrice.text.toString()
                val number = edNumber.text.toString()
                if (price.length > 0 && number.length > 0) {
                    if (!flag && price != "." && price != "-") {
                        flag = true
                        // The sales amount is selling price times quantity at 2 decimals, e.g. 2.5
                        // × 4 = 10.00.
                        val amount = BigDecimalUtils.mul(price, number, 2)
                        edAmountSellingPrice.setText(amount)
                        flag = false
                    }
                } else {
                    edAmountSellingPrice.setText("")
                }
            }
        })
        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amountofsellingprice = edAmountSellingPrice.text.toString()
                val number = edNumber.text.toString()
                if (amountofsellingprice.length > 0 && edNumber.text.toString().length > 0) {
                    if (!flag && amountofsellingprice != "." && amountofsellingprice != "-") {
                        flag = true
                        // The selling price is sales amount divided by quantity at priceDigits
                        // places, e.g. 10 / 4 gives 2.5000.
                        val sellingprice =
                            BigDecimalUtils.div(amountofsellingprice, number, priceDigits)
                        edSellingPrice.setText(sellingprice)
                        flag = false
                    }
                } else if (edSellingPrice.text.toString().length > 0 && number.length > 0) {
                    edSellingPrice.setText("")
                }
            }
        })
        //单位
        edUnit.setOnClickListener {
            // Without a goods id the unit click does nothing.
            if (checkCmptIdCodeID.isNullOrEmpty()) {  //判断商品Id是否为空
            } else {
                val goodslistunit = Intent(
                    ActivityEditBusinessNewDetails@ this,
                    ActivitySelectUnitsOptionBox::class.java
                )
                //传入商品Id
                goodslistunit.putExtra("title","选择单位2")
                goodslistunit.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                //选择单位时需要传title, 传入本地选中单位
                goodslistunit.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                //传数据
                if (goodlist.size > position) {
                    val bundle = Bundle()
                    bundle.putSerializable("data",goodlist.get(position).cwZwclMeterUnitList as Serializable)
                    goodslistunit.putExtras(bundle)
                }
                // Unit results come back under request code ActivityResult, which is 0.
                startActivityForResult(goodslistunit, ActivityResult)
            }
        }
        //确定
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {  // 判断商品是否为空
                ToastUtils.showShort(R.string.stock_message)
            } else {
                if (edNumber.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入商品数量")
                } else {
                    // Any zero spelling, such as "0", "0.0" or "00", is rejected.
                    if (edNumber.text.toString().toDouble() == 0.0) { //商品数量不能为零
                        ToastUtils.showShort("商品数量不能为零")
                    } else {
                        //单条添加
                        val newEntry =
                            AddNewWarehousing.EntryList()
                        // checkCmptIdCodeID must hold an integer string here, or toInt throws.
                        newEntry.checkCmptId = checkCmptIdCodeID.toInt()
                        newEntry.checkCmptCode = tvStockMsg.text.toString()
                        newEntry.checkCmptName = tvCodeName.text.toString()
                        newEntry.invoiceAmount = edNumber.text.toString()
                        newEntry.invoiceQuantity = edAmount.text.toString()
                        newEntry.invoiceRemark = edRemark.text.toString()
                        newEntry.goodsUnit = edUnit.text.toString()
                        newEntry.specs = edSpecification.text.toString()
                        newEntry.quantityBalance = tvRemainingAmount.text.toString()
                        newEntry.unitPrice = edtUnitPrice.text.toString()
                        newEntry.salesAmount = edAmountSellingPrice.text.toString()
                        newEntry.sellingPrice = edSellingPrice.text.toString()
                        //品牌
                        newEntry.commBrand = tvBrand.text.toString()
                        //品牌颜色
                        newEntry.commColor = tvBrandColor.text.toString()
                        newEntry.inventoryCategoryId = entryList.inventoryCategoryId
                        // Confirm overwrites the row being edited, so the count shown below stays
                        // the same.
                        addNewWarehousing.entryList.set(position,newEntry)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        //添加之后添加共几条
                        mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                        popupwindowDismiss()
                    }
                }
            }
        }
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {  // 判断商品是否为空
                ToastUtils.showShort(R.string.stock_message)
            } else {
                if (edNumber.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入商品数量")
                } else {
                    if (edNumber.text.toString().toDouble() == 0.0) {  //如果商品数量为0
                        ToastUtils.showShort("商品数量不能为零")
                    } else {
                        //单条添加
                        val newEntry =
                            AddNewWarehousing.EntryList()
                        newEntry.checkCmptId = checkCmptIdCodeID.toInt()
                        newEntry.checkCmptCode = tvStockMsg.text.toString()
                        newEntry.checkCmptName = tvCodeName.text.toString()
                        newEntry.invoiceAmount = edNumber.text.toString()
                        newEntry.invoiceQuantity = edAmount.text.toString()
                        newEntry.invoiceRemark = edRemark.text.toString()
                        newEntry.goodsUnit = edUnit.text.toString()
                        newEntry.specs = edSpecification.text.toString()
                        newEntry.quantityBalance = tvRemainingAmount.text.toString()
                        newEntry.unitPrice = edtUnitPrice.text.toString()
                        newEntry.salesAmount = edAmountSellingPrice.text.toString()
                        newEntry.sellingPrice = edSellingPrice.text.toString()
                        //品牌
                        newEntry.commBrand = tvBrand.text.toString()
                        //品牌颜色
                        newEntry.commColor = tvBrandColor.text.toString()
                        newEntry.inventoryCategoryId = entryList.inventoryCategoryId
                        // Add-again appends instead of replacing, so each tap adds one more row
                        // and the count grows.
                        addNewWarehousing.entryList.add(newEntry)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        //再次添加之后添加共几条
                        mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                        ToastUtils.showShort("新增成功")
                    }
                }
            }
        }
        val locationceshi = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(locationceshi)
        // The popup is anchored to the bottom with no offset.
        this.mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
