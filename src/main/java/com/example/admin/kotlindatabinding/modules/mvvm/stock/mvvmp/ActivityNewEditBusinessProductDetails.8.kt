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

/**
 * Screen for editing an outbound stock document. A bottom popup collects one line item at a time,
 * and each line is appended to addNewWarehousing.entryList.
 */
class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {


    private var numberDigits = 0
    private var whouseId = ""
    private var checkCmptIdCodeID = ""
    private var addStockListType = "5"
    private var addNewWarehousing = AddNewWarehousing()
    private var titleMsg = ""

    private var priceDigits = 4
    private  val ActivityResult = 0
    private var inventoryCategoryId: String? = null
    private lateinit var goodlist: ArrayList<StockInventoryAndSalesBean>




    private lateinit var edAmount: EditText
    private lateinit var edNumber: EditText
    private lateinit var edSellingPrice: EditText//售价
    private lateinit var edUnit: TextView
    private lateinit var edAmountSellingPrice: EditText//销售售价金额
    private lateinit var edtUnitPrice: EditText//单价
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout//品牌
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View//品牌线
    private lateinit var edSpecification: TextView
    private lateinit var tvBrand: TextView//品牌
    private lateinit var tvBrandColor: TextView
    private lateinit var tvStockMsg: TextView//商品编号
    private lateinit var tvSupplierMsg: TextView//客商编号
    private lateinit var tvCodeName: TextView
    private lateinit var tvRemainingAmount: TextView
    /**
     * Re-entrancy guard shared by all five text watchers. Each watcher writes into a peer field,
     * which fires that field's own watcher. While this is true the peer skips its recalculation,
     * so quantity → amount → unit price → amount cannot loop or overwrite what the user is typing.
     */
    private var flag = false
    /**
     * Builds and shows the line-item popup. It also assigns the lateinit field views, so none of
     * them may be touched before this runs.
     */
    private fun setAddPopupWindow() {
        val popView = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        // -1 is MATCH_PARENT in both directions. The popup covers the screen, and LL_diss acts as
        // a tap-to-close backdrop.
        mpopCompany = PopupWindow(popView, -1, -1)
        popView.measure(0, 0)
        mpopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        // This overrides the ADJUST_PAN set above, so the popup resizes for the keyboard.
        mpopCompany.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mpopCompany.isTouchable = true;
        mpopCompany.isFocusable = true;
        mpopCompany.isOutsideTouchable = true;
        val backgroundLL = popView.findViewById<LinearLayout>(R.id.LL_diss)
        val codeRl = popView.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = popView.findViewById<TextView>(R.id.tv_again)
        val tvAdd = popView.findViewById<TextView>(R.id.tv_add)
        edNumber = popView.findViewById(R.id.edNumber)
        edAmount = popView.findViewById(R.id.edAmount)
        val edRemar = popView.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = popView.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = popView.findViewById<TextView>(R.id.tv_dismiss)
        edAmountSellingPrice = popView.findViewById(R.id.ed_amount_of_selling_price)
        tvBrand = popView.findViewById(R.id.ed_brand)
        tvBrandColor = popView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = popView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = popView.findViewById(R.id.view_brand_line)
        val layoutAmount = popView.findViewById<RelativeLayout>(R.id.layout_amount)
        // With stock_out_hide_amount set, the cost amount and unit price rows are hidden. The
        // watchers below still keep them in step.
        layoutAmount.visibility =
            if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        val layoutPrice = popView.findViewById<RelativeLayout>(R.id.layout_price)
        layoutPrice.visibility =
            if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        val sellingPriceLine = popView.findViewById<View>(R.id.view_sellingPrice_line)
        val SellingPrice = popView.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val sellingPriceLineAmount = popView.findViewById<View>(R.id.view_sellingPrice)
        val SellingPriceAmount = popView.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        // The low-value consumables and turnover materials outbound edit titles carry no selling
        // price, so both selling-price rows are hidden for them.
        if (titleMsg=="编辑低值易耗品出库单"||titleMsg=="编辑周转材料出库单"){
            sellingPriceLine.visibility = android.view.View.GONE
            SellingPrice.visibility = android.view.View.GONE
            sellingPriceLineAmount.visibility = android.view.View.GONE
            SellingPriceAmount.visibility = android.view.View.GONE
        }else{
            sellingPriceLine.visibility = android.view.View.VISIBLE
            SellingPrice.visibility = android.view.View.VISIBLE
            sellingPriceLineAmount.visibility = android.view.View.VISIBLE
            SellingPriceAmount.visibility = android.view.View.VISIBLE
        }

        edtUnitPrice = popView.findViewById(R.id.edt_unitPrice)
        tvRemainingAmount = popView.findViewById(R.id.tv_remaining_amount)

        val supplierRl = popView.findViewById<RelativeLayout>(R.id.Rl_supplier)
        tvStockMsg = popView.findViewById(R.id.tv_stock_msg)
        tvCodeName = popView.findViewById(R.id.tv_code_name)
        edSpecification = popView.findViewById(R.id.ed_specification)
        edUnit = popView.findViewById(R.id.ed_unit)
        tvSupplierMsg = popView.findViewById(R.id.tv_supplier_msg)
        supplierRl.visibility = View.GONE

        tvDismiss.setOnClickListener(View.OnClickListener { popupwindowDismiss() })
        backgroundLL.setOnClickListener(View.OnClickListener { popupwindowDismiss() })
        codeRl.setOnClickListener(View.OnClickListener {
            // A stock item can only be picked once a warehouse is chosen, because the picker is
            // filtered by whouseId.
            if (!mBinding.tvWhouse.text.isNullOrEmpty()) {
                val intent = Intent(this, ActivityAddStockList::class.java)
                intent.putExtra("supplierId", "")
                intent.putExtra("addStockListType", addStockListType)
                // Takes the first seven characters of the time text. The text must be at least
                // that long or substring throws.
                intent.putExtra("invoicePeriod",mBinding.tvTime.text.toString().substring(0,7))
                intent.putExtra("fromType","1")
                intent.putExtra("whouseId",whouseId)
                // Request code 1008 is what the result handler must match for the picked stock
                // item.
                startActivityForResult(intent, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }
        })
        // Sets the decimal places per field: quantity numberDigits (0), unit and selling price
        // priceDigits (4), and both amounts 2.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)

        edNumber.addTextChangedListener(object : TextWatcher {//数量
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                (CursorUtils.setCursor(edNumber))
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val number = charSequence.toString().length;
                if (number > 0) {
                    // A lone "-" or "." is a half-typed number that cannot be multiplied yet, so
                    // it is left alone.
                    if (!flag && charSequence.toString()!="-" && charSequence.toString()!="."){
                        flag = true
                        val price = edtUnitPrice.text.toString()
                        val goodNumber = charSequence.toString()
                        if (price.isNotEmpty()) {
                            // Amount = unit price × quantity, rounded to 2 places. For example,
                            // 2.5 × 3 gives 7.50.
                            val perAmount = BigDecimalUtils.mul(price, goodNumber, 2)
                            edAmount.setText(perAmount)
                        }
                        val price2 = edSellingPrice.text.toString()
                        if (price2.isNotEmpty()) {
                            val perAmount2 = BigDecimalUtils.mul(price2, goodNumber, 2)
                            edAmountSellingPrice.setText(perAmount2)
                        }
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        edtUnitPrice.addTextChangedListener(object : TextWatcher {//单价
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                val goodNumber = edNumber.text.toString()
                val price = charSequence.toString()
                // Only the cost amount depends on the unit price. The selling-price amount is left
                // untouched.
                if (price.isNotEmpty() &&goodNumber.isNotEmpty()) {
                    if (!flag && price != "." && price != "-"){
                        flag = true
                        val perAmount = BigDecimalUtils.mul(price, goodNumber, 2)
                        edAmount.setText(perAmount)
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        edAmount.addTextChangedListener(object : TextWatcher {//金额

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val price = edNumber.text.toString()
                var perAmount = ""
                val amount = charSequence.toString()
                if (amount.isNotEmpty() && price.isNotEmpty()) {
                    if (!flag && amount != "." && amount != "-"){
                        flag = true

                        // Reverse direction: unit price = amount ÷ quantity, carried to
                        // priceDigits places. For example, an amount of 10 and a quantity of 4
                        // give 2.5.
                        perAmount = BigDecimalUtils.div(amount, price, priceDigits)
                        edtUnitPrice.setText(perAmount)
                        flag = false
                    }

                }else{
                    // The unit price is cleared only when it and the quantity both hold text. This
                    // avoids a setText that would fire the unit price watcher for nothing.
                    if (edtUnitPrice.text.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()){
                        edtUnitPrice.setText("")
                    }

                }
            }

            override fun afterTextChanged(p0: Editable) {

            }


        })

        //新增售价
        edSellingPrice.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val sellingPrice = charSequence.toString()
                val goodNumber = edNumber.text.toString()
                var perAmount2 = ""
                if (sellingPrice.isNotEmpty() && goodNumber.isNotEmpty()) {
                    if (!flag && sellingPrice != "." && sellingPrice != "-"){
                        flag = true
                        // Selling-price amount = selling price × quantity, rounded to 2 places,
                        // the same way as the cost amount.
                        perAmount2 = BigDecimalUtils.mul(sellingPrice, goodNumber, 2)
                        edAmountSellingPrice.setText(perAmount2)
                        flag = false
                    }

                } else {
                    edAmountSellingPrice.setText("")


                }


            }

            override fun afterTextChanged(editable: Editable) {

            }


        })

        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {//金额

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {


            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                var perAmount2 = charSequence.toString()
                val goodNumber = edNumber.text.toString()
                if (perAmount2.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (!flag && perAmount2 != "." && perAmount2 != "-"){
                        flag = true
                        // Selling price = selling-price amount ÷ quantity, at priceDigits places.
                        perAmount2 = BigDecimalUtils.div(perAmount2, goodNumber, priceDigits)
                        edSellingPrice.setText(perAmount2)
                        flag = false
                    }
                } else {
                    if (edSellingPrice.text.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()){
                        edSellingPrice.setText("")

                    }
                }
            }

            override fun afterTextChanged(p0: Editable) {

            }

        })

        edUnit.setOnClickListener {
            // The unit picker opens only after a stock item has been chosen, since it needs the
            // item id.
            if (0 != checkCmptIdCodeID.length) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2");
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID) )
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // goodlist must already be assigned here. The unit list comes from its last
                // element, and an empty list sends no "data" extra.
                if (goodlist.size > 0){
                    val bundle = Bundle()
                    bundle.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList as  Serializable)
                    intent.putExtras(bundle)
                }

                // ActivityResult (0) is the request code the unit result arrives under.
                startActivityForResult(intent, ActivityResult);
            }
        }
        tvAdd.setOnClickListener(View.OnClickListener {
            // Order of checks: stock item chosen, then quantity entered, then quantity not zero.
            // Each failure shows its own toast and adds nothing.
            if (!tvStockMsg.text.isNullOrEmpty()) {
                if (!edNumber.text.isNullOrEmpty()) {
                    // A quantity that parses to zero (e.g. "0" or "0.00") is rejected.
                    if (edNumber.text.toString().toDouble()==0.0){
                        ToastUtils.showShort("商品数量不能为零")
                        return@OnClickListener
                    }else{
                        val entryList = AddNewWarehousing.EntryList()
                        // checkCmptIdCodeID must hold an integer string here, or toInt throws.
                        entryList.checkCmptId = checkCmptIdCodeID.toInt()
                        entryList.checkCmptCode = tvStockMsg.getText().toString()
                        entryList.checkCmptName = tvCodeName.text.toString()
                        // invoiceAmount receives the quantity text and invoiceQuantity receives
                        // the amount text. Whatever reads these entries relies on this mapping.
                        entryList.invoiceAmount = edNumber.getText().toString()
                        entryList.invoiceQuantity = edAmount.getText().toString()
                        entryList.invoiceRemark = edRemar.getText().toString()
                        entryList.goodsUnit = edUnit.getText().toString()
                        entryList.specs = edSpecification.getText().toString()
                        entryList.quantityBalance = tvRemainingAmount.text.toString()//剩余数量
                        entryList.unitPrice = edtUnitPrice.text.toString()
                        entryList.commBrand = tvBrand.text.toString()//品牌
                        entryList.commColor = tvBrandColor.text.toString()
                        entryList.salesAmount=edAmountSellingPrice.text.toString()//售价金额
                        entryList.sellingPrice=edSellingPrice.text.toString()//售价
                        // inventoryCategoryId comes from the last picked item. It is reset after
                        // adding so the next entry does not inherit it.
                        entryList.inventoryCategoryId=inventoryCategoryId
                        addNewWarehousing.entryList.add(entryList)
                        addStorageAdapter.invoiceType=addStockListType
                        // The adapter is handed the whole list again, so the displayed rows always
                        // mirror entryList.
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        inventoryCategoryId=""
                        // The row count is refreshed from entryList after every add.
                        mBinding.tvNumber.text="共" + addNewWarehousing.entryList.size + "条"
                        popupwindowDismiss()

                    }
                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        })


        // Like "add", but the popup stays open for entering another item. The field texts are kept
        // as they are.
        tvAgain.setOnClickListener(View.OnClickListener {
            if (!tvStockMsg.text.isNullOrEmpty()) {
                if (!edNumber.text.isNullOrEmpty()) {
                    if (edNumber.text.toString().toDouble()==0.0){
                        ToastUtils.showShort("商品数量不能为零")
                        return@OnClickListener
                    }else{
                        val entryList = AddNewWarehousing.EntryList()
                        entryList.checkCmptId = checkCmptIdCodeID.toInt()
                        entryList.checkCmptCode = tvStockMsg.getText().toString()
                        entryList.checkCmptName = tvCodeName.text.toString()
                        entryList.invoiceAmount = edNumber.getText().toString()
                        entryList.invoiceQuantity = edAmount.getText().toString()
                        entryList.invoiceRemark = edRemar.getText().toString()
                        entryList.goodsUnit = edUnit.getText().toString()
                        entryList.specs = edSpecification.getText().toString()
                        entryList.quantityBalance = tvRemainingAmount.text.toString()//剩余数量
                        entryList.unitPrice = edtUnitPrice.text.toString()
                        entryList.commBrand = tvBrand.text.toString()//品牌
                        entryList.commColor = tvBrandColor.text.toString()
                        entryList.salesAmount=edAmountSellingPrice.text.toString()//售价金额
                        entryList.sellingPrice=edSellingPrice.text.toString()//售价
                        entryList.inventoryCategoryId=inventoryCategoryId
                        addNewWarehousing.entryList.add(entryList)

                        addStorageAdapter.invoiceType=addStockListType
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        mBinding.tvNumber.text="共" + addNewWarehousing.entryList.size + "条"
                        inventoryCategoryId=""
                        // Clearing the id forces a fresh stock pick before the unit picker can
                        // open for the next item.
                        checkCmptIdCodeID = ""
                        ToastUtils.showShort("新增成功")
                    }
                } else {
                    ToastUtils.showShort("请输入商品数量")

                }
            } else {
                ToastUtils.showShort(R.string.stock_message)

            }
        })


        val location = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(location)

        // The popup is shown on every call. It is anchored to the bottom of the window with no
        // offset.
        mpopCompany.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }
}
