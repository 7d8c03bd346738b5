package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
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

class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    /**
     * Shared re-entry guard for the five amount watchers: each one sets it before calling setText
     * on another field, so the watcher that fires from that setText does nothing and the fields
     * never update each other in a loop.
     */
    private var flag = false
    private var numberDigits = 0
    private var priceDigits = 4
    private lateinit var edNumber: EditText
    private lateinit var edAmount: EditText
    private lateinit var edSellingPrice: EditText
    private lateinit var edAmountSellingPrice: EditText
    private lateinit var edtUnitPrice: EditText // 单价
    private lateinit var tvRemainingAmount: TextView // 剩余数量
    private lateinit var edSpecification: TextView // 规格型号
    private lateinit var edUnit: TextView // 计算单位
    private lateinit var tvStockMsg: TextView
    private var tvSupplierMsg: TextView? = null
    private lateinit var tvCodeName: TextView
    private var inventoryCategoryId: String? = null
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private var viewBrandColorLine: View? = null
    private var viewBrandLine: View? = null
    private var rlBrand: RelativeLayout? = null
    private var rlBrandcolor: RelativeLayout? = null
    private var whouseId: String = ""
    private var checkCmptIdCodeID: String? = ""
    private var addStockListType: String = ""
    private var addNewWarehousing = AddNewWarehousing()
    private var titleMsg: String = ""
    private val ActivityResult = 0
    private var goodlist: ArrayList<StockInventoryAndSalesBean> = ArrayList()

    // Builds the add-entry popup window for business product details: creates the popup's views,
    // wires their clicks, and keeps the quantity, unit price, amount and selling price fields in
    // step with one another through text watchers.
    private fun setAddPopupWindow() {
        val contentView = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        contentView.measure(0,0)
        mpopCompany.softInputMode = (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This replaces the ADJUST_PAN set above, so the popup resizes for the keyboard.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        // Focus is needed for the EditTexts in the popup to get keyboard input.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        // 弹框控件ID
        val llBackgroud = contentView.findViewById<LinearLayout>(R.id.LL_diss)
        val llDis = contentView.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = contentView.findViewById<TextView>(R.id.tv_again)
        val tvDetermine = contentView.findViewById<TextView>(R.id.tv_add)
        edNumber = contentView.findViewById(R.id.edNumber)
        edAmount = contentView.findViewById(R.id.edAmount)
        val edRemark = contentView.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = contentView.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = contentView.findViewById<TextView>(R.id.tv_dismiss)
        edAmountSellingPrice = contentView.findViewById(R.id.ed_amount_of_selling_price)
        tvBrand = contentView.findViewById(R.id.ed_brand)
        tvBrandColor = contentView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = contentView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = contentView.findViewById(R.id.view_brand_line)
        rlBrandcolor = contentView.findViewById(R.id.rl_brandcolor)
        rlBrand = contentView.findViewById(R.id.rl_brand)
        val viewSellingPriceLine = contentView.findViewById<View>(R.id.view_sellingPrice_line)
        val rlSellingPrice = contentView.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val viewSellingPrice = contentView.findViewById<View>(R.id.view_sellingPrice)
        val rlAmountSellingPrice = contentView.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        // These two outbound edit titles have no selling price, so both selling price rows and
        // their dividers are hidden.
        if (titleMsg == "编辑低值易耗品出库单" || titleMsg=="编辑周转材料出库单") {
            viewSellingPriceLine.visibility=View.GONE
            rlSellingPrice.visibility=View.GONE
            viewSellingPrice.visibility=View.GONE
            rlAmountSellingPrice.visibility=View.GONE
        } else {
            viewSellingPriceLine.visibility=View.VISIBLE
            rlSellingPrice.visibility=View.VISIBLE
            viewSellingPrice.visibility=View.VISIBLE
            rlAmountSellingPrice.visibility=View.VISIBLE
        }
        // This runs after the title check, so the permission flag can still hide the selling price
        // rows the title check just showed.
        contentView.findViewById<RelativeLayout>(R.id.layout_amount).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        contentView.findViewById<RelativeLayout>(R.id.layout_price).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        contentView.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        contentView.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE

        edtUnitPrice =  contentView.findViewById(R.id.edt_unitPrice)
        tvRemainingAmount = contentView.findViewById(R.id.tv_remaining_amount)
        edSpecification = contentView.findViewById(R.id.ed_specification)  // 规格型号
        edUnit = contentView.findViewById(R.id.ed_unit) // 计量单位

	var rlSupplier = contentView.findViewById<RelativeLayout>(R.id.Rl_supplier)

        tvStockMsg = contentView.findViewById(R.id.tv_stock_msg)    // 选择物料编码

        tvCodeName = contentView.findViewById(R.id.tv_code_name)    // 物料名称

        tvSupplierMsg = contentView.findViewById(R.id.tv_supplier_msg)  // 请选择供应商
        // The supplier row stays hidden here, and the material picker is sent an empty supplierId.
        rlSupplier.visibility = View.GONE

        // 点击事件，消失弹框
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        llBackgroud.setOnClickListener { popupwindowDismiss() }

        // 物料编码点击事件
        llDis.setOnClickListener {
            // A warehouse must be picked first, because its id scopes the material list that is
            // opened.
            if(mBinding.tvWhouse.text.isNullOrEmpty()){
                ToastUtils.showShort(R.string.select_warehouse_please)
            } else {
                var intent = Intent(this@ActivityEditBusinessProductDetails, ActivityAddStockList::class.java)
                intent.putExtra("supplierId", "")
                intent.putExtra("addStockListType", addStockListType)
                // tvTime must hold at least seven characters; only the first seven are sent as the
                // invoice period.
                val invoicePeriod=mBinding.tvTime.text.toString().substring(0,7)
                intent.putExtra("invoicePeriod",invoicePeriod)
                intent.putExtra("fromType", "1")
                intent.putExtra("whouseId",whouseId)
                startActivityForResult(intent, 1008)
            }
        }

        // Input limits match the scales used below: quantity numberDigits, prices priceDigits,
        // totals two places.
        CursorUtils.setDecimal(edNumber,numberDigits)
        CursorUtils.setDecimal(edtUnitPrice,priceDigits)
        CursorUtils.setDecimal(edAmount,2)
        CursorUtils.setDecimal(edSellingPrice,priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice,2)


        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
               CursorUtils.setCursor(edNumber)
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {

                if (editable.length > 0) {
                    // A lone "-" or "." is not yet a number, so it is kept out of the arithmetic
                    // until more is typed.
                    if (!flag && editable.toString() != "-" && editable.toString() != ".") {
                        flag = true
                        val UnitPriceText = edtUnitPrice.text.toString()
                        val QuantityText = editable.toString()
                        if (UnitPriceText.isNotEmpty()) {
                            // Amount is unit price times quantity at two places, e.g. price 12.5
                            // and quantity 3 give 37.50.
                            val EnumerationText = BigDecimalUtils.mul(UnitPriceText, QuantityText, 2)
                            edAmount.setText(EnumerationText)
                        }
                        // The selling total follows the quantity too, so both totals stay in step
                        // when only the quantity changes.
                        val SellingPriceText = edSellingPrice.text.toString()
                        if (SellingPriceText.isNotEmpty()) {
                            val AmountSellingPriceText = BigDecimalUtils.mul(SellingPriceText, QuantityText, 2)
                            edAmountSellingPrice.setText(AmountSellingPriceText)
                        }
                        flag = false
                    }
                } else {
                    // Emptying the quantity empties both totals; these two setText calls run
                    // without the guard, so the amount watchers see the empty text and take their
                    // else branches.
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }
        })

        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val QuantityText = edNumber.text.toString()
                val UnitPriceText = charSequence.toString()
                if (UnitPriceText.isNotEmpty() && QuantityText.isNotEmpty()) {
                    if (!flag && UnitPriceText != "." && UnitPriceText != "-") {
                        flag = true
                        val EnumerationText = BigDecimalUtils.mul(UnitPriceText, QuantityText, 2)
                        edAmount.setText(EnumerationText)
                        flag = false
                    }
                } else {
                    // An empty price or quantity leaves no amount to show.
                    edAmount.setText("")
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })

        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {
                val QuantityText = edNumber.text.toString()
                val EnumeratText = charSequence.toString()
                if (EnumeratText.isNotEmpty() && QuantityText.isNotEmpty()) {
                    if (!flag && EnumeratText != "." && EnumeratText != "-") {
                        flag = true
                        // Unit price is amount divided by quantity at priceDigits places, e.g.
                        // amount 10 and quantity 3 give 3.3333.
                        val UnitPriceText = BigDecimalUtils.div(EnumeratText, QuantityText, priceDigits)
                        edtUnitPrice.setText(UnitPriceText)
                        flag = false
                    }
                } else {
                    // The unit price is cleared only while a quantity is present, so emptying the
                    // quantity (which empties the amount) keeps the unit price the user typed.
                    if (edtUnitPrice.text.toString().isNotEmpty() && QuantityText.isNotEmpty()) {
                        edtUnitPrice.setText("")
                    }
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })

        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val SellingPriceText = charSequence.toString()
                val NumberText = edNumber.text.toString()
                if (SellingPriceText.isNotEmpty() && NumberText.isNotEmpty()) {
                    if (!flag && SellingPriceText != "." && SellingPriceText != "-") {
                        flag = true
                        val AmountSellingPriceText = BigDecimalUtils.mul(SellingPriceText, NumberText, 2)
                        edAmountSellingPrice.setText(AmountSellingPriceText)
                        flag = false
                    }
                } else {
                    edAmountSellingPrice.setText("")
                }
            }
        })

        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val AmountSellingPriceText = editable.toString()
                val NumberText = edNumber.text.toString()
                if (AmountSellingPriceText.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (!flag && AmountSellingPriceText != "." && AmountSellingPriceText != "-") {
                        flag = true
                        // Selling price is selling total over quantity at priceDigits places,
                        // mirroring the unit price watcher.
                        val SellingPriceText = BigDecimalUtils.div(AmountSellingPriceText, NumberText, priceDigits)
                        edSellingPrice.setText(SellingPriceText)
                        flag = false
                    }
                } else {
                    // As with the unit price, the selling price survives when the quantity is
                    // emptied.
                    if (edSellingPrice.text.toString().isNotEmpty() && NumberText.isNotEmpty()) {
                        edSellingPrice.setText("")
                    }
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        edUnit.setOnClickListener {
            // Units can be chosen only after a material has set checkCmptIdCodeID.
            if (!checkCmptIdCodeID.isNullOrEmpty()) {
                val intent = Intent(this@ActivityEditBusinessProductDetails, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // The unit list comes from the last entry in goodlist and is sent only when the
                // list is not empty.
                if (goodlist.size > 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                }
                // Request code 0, kept apart from the 1008 used by the material picker.
                startActivityForResult(intent, ActivityResult)
            }
        }
        // 保存
        tvDetermine.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            // Any spelling of zero, such as "0" or "0.00", parses to 0.0 and is refused.
            if(edNumber.text.toString().toDouble()==0.0){
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            var entryList = AddNewWarehousing.EntryList()
            // Assumes a material has been picked, so the id holds an integer string.
            entryList.checkCmptId = checkCmptIdCodeID!!.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString() // 编码
            entryList.checkCmptName = tvCodeName.text.toString() // 名称
            entryList.invoiceAmount = edNumber.text.toString() // 数量
            entryList.invoiceQuantity = edAmount.text.toString() // 总金额
            entryList.invoiceRemark = edRemark.text.toString() // 备注
            entryList.goodsUnit = edUnit.text.toString() // 单位
            entryList.specs = edSpecification.text.toString() // 规格型号
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            // The adapter gets the whole list again, and the count label is updated from it.
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
            // Reset so the next entry does not carry this material's category.
            inventoryCategoryId = ""
            // Confirm closes the popup, while the add-again button below keeps it open for another
            // entry.
            popupwindowDismiss()
        }
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if(edNumber.text.toString().toDouble()==0.0){
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            var entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID!!.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString() // 编码
            entryList.checkCmptName = tvCodeName.text.toString() // 名称
            entryList.invoiceAmount = edNumber.text.toString() // 数量
            entryList.invoiceQuantity = edAmount.text.toString() // 总金额
            entryList.invoiceRemark = edRemark.text.toString() // 备注
            entryList.goodsUnit = edUnit.text.toString() // 单位
            entryList.specs = edSpecification.text.toString() // 规格型号
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
            // The id is cleared so the unit picker stays closed until another material is chosen.
            checkCmptIdCodeID = ""
            inventoryCategoryId = ""
            ToastUtils.showShort("新增成功")
        }

        val parent = mBinding.tvSave
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }
}
