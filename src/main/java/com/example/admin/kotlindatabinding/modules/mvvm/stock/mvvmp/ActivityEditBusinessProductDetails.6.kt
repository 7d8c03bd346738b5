package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

/**
 * Screen for editing business product details. It receives picker results through onActivityResult
 * and date picks through CalendarUI.Callback.
 */
class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {

    //公共
    //数据
    private var companyCategoryId: String = "" //选择的往来单位类型
    private var companyCategoryName: String = "" //选择的往来单位类型
    private var checkCmptId: String = "" //选择往来单位ID
    private var shippingAddressId: String = "" //选择的地址列表
    private var whouseId: String = ""  //选择的仓库ID
    private var logisticsCompanyId: String = "" //选择的物流公司
    var checkCmptIdCodeID: String = "" //选择的商品ID
    var unitPrice: String = "" //商品的单价
    private var deptId: String = ""
    private var msId: String = ""
    private var productId: String = ""
    private var productBatchCode: String = ""
    private var chargePersonId: String = ""//负责人
    private var warehouseKeeperId: String = ""//仓管员
    private var invOperatorId: String = ""//盘点操作人
    private var salesmanId: String = ""//业务员
    var addNewWarehousing: AddNewWarehousing = AddNewWarehousing()
    var applyTypeId: String = ""
    var applyTypeName: String = ""
    /**
     * Decimal places for unit prices shown after a unit choice.
     */
    var priceDigits: Int = 4
    /**
     * Used as the request code for the unit choice, handled in onActivityResult.
     */
    val ActivityResult: Int = 0
    /**
     * Decimal places for quantities and remaining amounts.
     */
    private var numberDigits = 0//数量保留的位数
    private var inventoryCategoryId: String? = null
    private var goodlist: ArrayList<StockInventoryAndSalesBean> = ArrayList()

    //Tags
    var peopleType: Int = 0

    //Selectors
    val selectList: ArrayList<LocalMedia> = ArrayList()
    var imgAdapter: GridImageAdapter? = null

    //Flags
    private var addUnitFlag: Boolean = false
    private var departmentFlag: Boolean = false
    private var workshopFlag: Boolean = false

    //View
    private lateinit var tvStockMsg: TextView//商品编码
    private lateinit var tvCodeName: TextView//商品名称
    private lateinit var edSpecification: TextView//规格型号
    private lateinit var edUnit: TextView//单位
    private lateinit var edNumber: EditText//数量
    private lateinit var edtUnitPrice: EditText//单价
    private lateinit var tvRemainingAmount: TextView //单位的余量
    private lateinit var viewBrandColorLine: View//颜色下划线
    private lateinit var rlBrandcolor: RelativeLayout//颜色
    private lateinit var tvBrandColor: TextView//颜色
    private lateinit var viewBrandLine: View//品牌下划线
    private lateinit var rlBrand: RelativeLayout//品牌
    private lateinit var tvBrand: TextView//品牌


    /**
     * Each result block below is checked on its own, and all but the photo blocks assume an OK
     * result carries an Intent. getStringExtra(...).toString() turns a missing extra into the text
     * "null", not an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1042 && resultCode == RESULT_OK) {
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            // The type name is stored and shown before cleanData and resetView run.
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            cleanData()
            resetView()
        }
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            //往来单位
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            //更新 地址列表，清除旧方式 选择的地址
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.text = ""
            shippingAddressId = ""
            mViewModel.getShippingAddressList(this, checkCmptId)
        }
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            //地址选择
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            shippingAddressId = data.getStringExtra("id").toString()
            mBinding.tvPhoneMsg.text =StringUtil.setNullToNullStr(data.getStringExtra("phone"))

        }
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            //入库总仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val id = data.getStringExtra("whouseId").toString()
            // Entry lines are dropped only when a different warehouse is picked, so picking the
            // same one again keeps them. After clearing, the count reads "共0条".
            if (id != whouseId) {
                whouseId = id
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            //物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1014 && resultCode == RESULT_OK) {
            //归属部门
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = data.getStringExtra("parentId").toString()
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            // For "领料出库" a chosen department hides the workshop required mark. Other types keep it
            // shown.
            if (applyTypeName == "领料出库") {
                mBinding.tvWorkshopPeopleRed.visibility = View.GONE
            } else {
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
        }
        if (requestCode == 1015 && resultCode == RESULT_OK) {
            //生产车间
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = data.getStringExtra("Id").toString()
            workshopFlag = true
            mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
            // For "领料出库" a chosen workshop hides the department required mark. Other types keep it
            // shown.
            if (applyTypeName == "领料出库") {
                mBinding.tvDepartmentRed.visibility = View.GONE
            } else {
                mBinding.tvDepartmentRed.visibility = View.VISIBLE
            }
        }
        if (requestCode == 1016 && resultCode == RESULT_OK) {
            //产品名字
            mBinding.tvProductMsg.text = data!!.getStringExtra("Name")
            productId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1017 && resultCode == RESULT_OK) {
            //批次号
            mBinding.tvProductBatchMsg.text = data!!.getStringExtra("Name")
            // The batch code is read back from the label rather than from a separate extra.
            productBatchCode = mBinding.tvProductBatchMsg.text.toString()

        }
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            // peopleType decides which person field this picker result fills. Values outside 0 to
            // 3 are ignored.
            when (peopleType) {
                //负责人
                0 -> {
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                //仓管员
                1 -> {
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                //盘点操作人
                2 -> {
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                //业务员
                3 -> {
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        if (requestCode == 1008 && RESULT_OK == resultCode) {
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            // The remaining amount is shown with numberDigits places, which is 0 by default.
            tvRemainingAmount.text = StringUtil.getNumberDigits2(data.getStringExtra("quantityBalance").toString(), numberDigits)
            unitPrice = data.getStringExtra("unitPrice").toString()
            edtUnitPrice.setText(unitPrice)
            val bean = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            // Each product pick is appended, and goodlist is not cleared in this method.
            goodlist.add(bean)
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            // The quantity is emptied so a value typed for the previous product is not kept.
            edNumber.setText("")
            val brand = data.getStringExtra("commColor")
            val color = data.getStringExtra("commBrand")
            // An absent extra, an empty one and the literal text "null" all hide the row together
            // with its underline.
            if (brand == null || brand.isEmpty() || brand.equals("null")) {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE

            } else {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "" + brand
            }
            if (color == null || color.isEmpty() || color.equals("null")) {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            } else {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "" + color
            }
        }
        // ActivityResult is 0, so request code 0 is the unit choice. The balance shows "0" when
        // either the conversion coefficient or the balance is missing, though only the balance is
        // formatted. BigDecimal throws NumberFormatException on non-numeric text.
        if (ActivityResult == requestCode && RESULT_OK == resultCode) {
            val name = data!!.getStringExtra("name")
            edUnit.text = StringUtil.setNullToNullStr(name)
            val conversionCoefficient = data.getStringExtra("basicUnitQuantity")
            val price = data.getStringExtra("unitPrice")
            val surplus = data.getStringExtra("quantityBalance")
            if (conversionCoefficient.isNullOrEmpty() || surplus.isNullOrEmpty()) {
                tvRemainingAmount.text = "0"
            } else {
                val bg = BigDecimal(surplus)
                tvRemainingAmount.text = NumberFormatUtils.formatToNumber(bg, numberDigits)

            }
            // A missing price shows "0". Otherwise it is formatted to priceDigits places, 4 by
            // default.
            if (price.isNullOrEmpty()) {
                edtUnitPrice.setText("0")
            } else {
                val priceValue = BigDecimal(price)
                edtUnitPrice.setText(NumberFormatUtils.formatToNumber(priceValue, priceDigits))
            }

        }
        //选择照片
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // A gallery pick replaces the whole selection, while a camera shot below is appended
            // to it.
            this.selectList.clear()
            this.selectList.addAll(selectList)
            // imgAdapter stays null until it is assigned, so a result arriving before then only
            // updates selectList.
            if (imgAdapter != null) {
                imgAdapter!!.setList(this.selectList)
            }
            imgAdapter?.notifyDataSetChanged()

        }
        //拍照
        if (requestCode == 909 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            this.selectList.addAll(selectList)
            if (imgAdapter != null) {
                imgAdapter!!.setList(this.selectList)

            }
            imgAdapter?.notifyDataSetChanged()



        }

        if (requestCode == 1019 && RESULT_OK == resultCode) {
            companyCategoryId = data!!.getStringExtra("id").toString()
            companyCategoryName = data.getStringExtra("name").toString()

            mBinding.tvCustomerTypeString.text = companyCategoryName
            // A new unit category invalidates the chosen unit, so its name and id are cleared and
            // the add icon returns.
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
        }
    }
    private fun popupwindowDismiss(){
        // The chosen product id is cleared before the company popup closes.
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }
}
