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

class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private var shippingAddressId: String = ""  //发货地址ID
    private var checkCmptId: String = ""  //发货地址单位ID
    private var whouseId: String = ""  //仓库ID
    private var logisticsCompanyId: String = ""  //物流公司ID
    private var checkCmptIdCodeID: String = ""  //物料ID
    private var unitPrice: String = ""  //单价
    private var deptId: String = ""  //部门ID
    private var msId: String = ""  //车间ID
    private var productId: String = ""  //产品ID
    private var chargePersonId: String = ""  //负责人ID
    private var warehouseKeeperId: String = ""  //仓管员ID
    private var invOperatorId: String = ""  //营业员ID
    private var salesmanId: String = ""  //业务员ID
    private var productBatchCode: String = ""  //产品批次

    private var workshopFlag:Boolean=false //默认没有选择车间
    private var departmentFlag:Boolean=false //默认没有选择部门
    private var addUnitFlag:Boolean=false //默认没有选择单位
    private var addNewWarehousing= AddNewWarehousing() //物料添加列表
    private val ActivityResult = 0

    private lateinit var tvStockMsg: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edNumber: EditText
    private lateinit var edUnit: TextView
    private lateinit var edtUnitPrice: EditText //单价
    private lateinit var tvRemainingAmount: TextView //剩余库存
    private lateinit var tvCodeName: TextView //物料型号
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var rlBrand: RelativeLayout
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var viewBrandLine: View
    private lateinit var viewBrandColorLine: View
    private lateinit var inventoryCategoryId: String //存货分类ID
    private var goodlist = ArrayList<StockInventoryAndSalesBean>()

    var imgAdapter: GridImageAdapter? = null
    val selectList = ArrayList<LocalMedia>()

    /**
     * Quantities show no decimals and prices four unless these are changed.
     */
    private var numberDigits: Int = 0  //数量小数位
    private var priceDigits: Int = 4  //单价小数位

    //选择人员类型：0负责人 1仓管员 2营业员 3业务员
    private var peopleType:Int = 0
    private var applyTypeId: String = ""  //申请类型ID
    private var applyTypeName: String = ""  //申请类型名称

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1042 && resultCode == RESULT_OK) { //申请类型
            // A RESULT_OK without data throws here. A missing extra becomes the text "null"
            // through toString().
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            // Changing the apply type discards what was entered, because the required fields
            // depend on the type.
            cleanData()
            resetView()
        }
        if (requestCode == 10006 && resultCode == RESULT_OK) { //单位名称
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag=true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)

            // A new unit invalidates the old shipping address, so the address, phone and its ID
            // are cleared before the new unit's address list is fetched.
            mBinding.tvAdd.text=""
            mBinding.tvPhoneMsg.text=""
            shippingAddressId = ""
            mViewModel.getShippingAddressList(this,checkCmptId)
        }
        if (requestCode == 1011 && resultCode == RESULT_OK) { //发货地址
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            shippingAddressId = data.getStringExtra("id").toString()
            mBinding.tvPhoneMsg.text = StringUtil.setNullToNullStr(data.getStringExtra("phone"))
        }
        if (requestCode == 1007 && resultCode == RESULT_OK) { //仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val tempwhouseId = data.getStringExtra("whouseId").toString()
            // Entries are tied to one warehouse, so they are cleared only when a different
            // warehouse is picked; picking the same one again keeps them and the count.
            if(tempwhouseId!=whouseId) {
                whouseId = tempwhouseId
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        if (requestCode == 1009 && resultCode == RESULT_OK) { //物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1014 && resultCode == RESULT_OK) { //部门名称
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = data.getStringExtra("parentId").toString()
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            // For this apply type, picking a department hides the workshop's required mark; for
            // any other type the mark is shown.
            if(applyTypeName == "领料出库"){
                 mBinding.tvWorkshopPeopleRed.visibility=View.GONE
            }else{
                 mBinding.tvWorkshopPeopleRed.visibility=View.VISIBLE
            }
        }
        if (requestCode == 1015 && resultCode == RESULT_OK) { //车间名称
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = data.getStringExtra("Id").toString()
            workshopFlag = true
            mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
            // Same rule as for the department: for this apply type, picking a workshop hides the
            // department's required mark.
            if(applyTypeName == "领料出库"){
                 mBinding.tvDepartmentRed.visibility=View.GONE
            }else{
                 mBinding.tvDepartmentRed.visibility=View.VISIBLE
            }
        }
        if (requestCode == 1016 && resultCode == RESULT_OK) { //产品
            mBinding.tvProductMsg.text = data!!.getStringExtra("Name")
            productId = data.getStringExtra("Id").toString()
        }
        if (requestCode == 1017 && resultCode == RESULT_OK) { //批次
            mBinding.tvProductBatchMsg.text = data!!.getStringExtra("Name")
            // The batch code is read back from the label, so a missing name gives an empty code.
            productBatchCode = mBinding.tvProductBatchMsg.text.toString()
        }
        if (requestCode == 1005 && resultCode == RESULT_OK) { //营业员 负责人   仓管  业务员
            // peopleType must be set before the person picker opens; it decides which field gets
            // the result, and values outside 0..3 drop the result.
            when (peopleType) {
                0 -> {  //负责人
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {  //仓管员
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 -> {  //营业员
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 -> {  //业务员
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        if (requestCode == 1008 && resultCode == RESULT_OK) { //物料选择
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            tvRemainingAmount.text = StringUtil.getNumberDigits2(data.getStringExtra("quantityBalance").toString(), numberDigits)
            unitPrice = data.getStringExtra("unitPrice").toString()
            edtUnitPrice.setText(unitPrice)
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            // The quantity is cleared so an amount typed for the previous material is not kept.
            edNumber.setText("")

            // The cast throws if the "data" extra is missing. Each pick appends to goodlist;
            // nothing here removes from it.
            val bean = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            goodlist.add(bean)

            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")
            // An extra can arrive as the literal text "null", so that counts as absent, the same
            // as null or empty, and hides the row and its divider.
            if (commColor != null && commColor.isNotEmpty() && commColor != "null") {
                viewBrandColorLine.visibility= View.VISIBLE
                rlBrandcolor.visibility= View.VISIBLE
                tvBrandColor.text= "" + commColor
            } else {
                tvBrandColor.text= ""
                viewBrandColorLine.visibility= View.GONE
                rlBrandcolor.visibility= View.GONE
            }
            if (commBrand != null && commBrand.isNotEmpty() && commBrand != "null") {
                viewBrandLine.visibility= View.VISIBLE
                rlBrand.visibility= View.VISIBLE
                tvBrand.text= "" + commBrand
            } else {
                tvBrand.text= ""
                viewBrandLine.visibility= View.GONE
                rlBrand.visibility= View.GONE
            }
        }

        // Request code 0 (ActivityResult) is the unit picker, so no other screen may be started
        // with code 0 or its result would be read as a unit.
        if (ActivityResult == requestCode && RESULT_OK == resultCode) { //单位选择
            val requestCmptName = data!!.getStringExtra("name")
            val unitRate = data.getStringExtra("unitRate")

            edUnit.text = StringUtil.setNullToNullStr(requestCmptName)
            val basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
            val unitPrice = data.getStringExtra("unitPrice")
            val quantityBalance = data.getStringExtra("quantityBalance")  //剩余库存

            // The stock figure is shown only when the picker sent both the base-unit quantity and
            // the balance; if either is missing or empty it shows "0". A non-numeric balance makes
            // BigDecimal throw.
            if (basicUnitQuantity.isNullOrEmpty() || quantityBalance.isNullOrEmpty()) {
                tvRemainingAmount.text = "0"
            } else {
                tvRemainingAmount.text = NumberFormatUtils.formatToNumber(BigDecimal(quantityBalance), numberDigits)
            }
            // A missing or empty price shows "0"; otherwise it is formatted to priceDigits places.
            // This local shadows the field unitPrice, which keeps the value from the material
            // pick.
            if (unitPrice.isNullOrEmpty()) {
                edtUnitPrice.setText("0")
            } else {
                edtUnitPrice.setText(NumberFormatUtils.formatToNumber(BigDecimal(unitPrice), priceDigits))
            }
        }

        // Code 188 replaces the whole image selection.
        if (requestCode == 188 && resultCode == RESULT_OK) { //重新选择图片
            val selectListpic = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(selectListpic)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        // Code 909 appends to the current selection instead of replacing it.
        if (requestCode == 909 && resultCode == RESULT_OK) { //追加图片
            val selectListpic = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(selectListpic)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Closing the popup also clears the chosen material ID, so a later save cannot use a material
     * from the dismissed choice.
     */
    private fun popupwindowDismiss() {
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

}
