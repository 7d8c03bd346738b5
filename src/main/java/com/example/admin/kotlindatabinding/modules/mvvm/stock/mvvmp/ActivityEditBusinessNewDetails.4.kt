package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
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

class ActivityEditBusinessNewDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding,
        IndustrialWarehousingListPresenter>(),
        CalendarUI.Callback {
    /**
     * 是否执行添加往来单位
     */
    private var addUnitFlag: Boolean = false
    /**
     * Empty until an address is picked, and cleared again whenever the unit changes.
     */
    private var shippingAddressId: String = ""
    private var checkCmptId: String = ""
    private var companyCategoryId: String = ""
    private var companyCategoryName: String = ""
    private var whouseId: String = ""               //仓库ID

    /**
     * Quantities are formatted to this many decimal places; 0 means whole numbers.
     */
    private var numberDigits: Int = 0               //数量小数点位数
    /**
     * Prices are formatted to this many decimal places in the 1138 result path.
     */
    var priceDigits: Int = 4
    /**
     * Tells the shared 1005 result which person field to fill: 0 charge person, 1 warehouse
     * keeper, 2 inventory operator, 3 salesman.
     */
    private var peopleType: Int = 0                 //选择人员返回数据类型
    private var chargePersonId: String = ""
    private var warehouseKeeperId: String = ""
    private var invOperatorId: String = ""
    private var salesmanId: String = ""
    private var logisticsCompanyId: String = ""     //物流ID
    private var unitPrice: String = ""
    private var applyTypeId: String = ""            //申请类型Id
    private var applyTypeName: String = ""          //申请类型名称
    private var addNewWarehousing = AddNewWarehousing()

    private var inventoryCategoryId: String = ""
    lateinit var edSellingPrice: EditText
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    lateinit var edtUnitPrice: EditText


    //物料
    private lateinit var tvStockMsg: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var tvRemainingAmount: TextView
    private var checkCmptIdCodeID: String = ""


    //领料出库
    private var deptId: String = ""                // 部门department ID
    private var msId: String = ""                   //生产车间ID
    private var productId: String = ""             //产品ID
    private var productBatchCode: String = ""       //生产批次

    private lateinit var rlBrand: RelativeLayout
    private lateinit var viewBrandLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var viewBrandColorLine: View

    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView


    //图片
    private var imgAdapter: GridImageAdapter? = null
    private val selectList = ArrayList<LocalMedia>()

    /**
     * Request code for the material application result, handled separately from the 1008 material
     * pick.
     */
    private val ActivityResult: Int = 1138
    /**
     * Grows by one bean for each 1008 material pick; nothing in this method removes items.
     */
    private var goodlist = ArrayList<StockInventoryAndSalesBean>()
    private var showCostOption: String = ""
    private var costAccountingEnable: String = ""


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The per-type hiding below runs after cleanData() and showView(), so each branch only
        // hides rows for its type. An unmatched type name hides nothing beyond what those two
        // calls leave.
        if (requestCode == 1042 && resultCode == Activity.RESULT_OK) {
            //申请类型
            applyTypeId = java.lang.String.valueOf(data!!.getStringExtra("typeId"))
            applyTypeName = java.lang.String.valueOf(data!!.getStringExtra("typeName"))
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            cleanData()
            showView()

            when (applyTypeName) {
                "销售出库" -> {
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.vRlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.RlProduct.setVisibility(View.GONE)//产品
                    mBinding.vRlProduct.setVisibility(View.GONE)//产品
                    mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次

                }
                "领料出库" -> {
                    //往来单位
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号

                    // For 领料出库 a department or a workshop is enough. When both are still empty,
                    // both required markers are shown.
                    if (mBinding.tvWorkshopData.text.toString().isNullOrEmpty() && mBinding.tvDepartmentProduct.text.toString().isNullOrEmpty()) {
                        mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)
                        mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
                    } else {
                        if (!mBinding.tvWorkshopPeopleRed.text.toString().isNullOrEmpty()) {
                            mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
                            mBinding.tvDepartmentRed.setVisibility(View.GONE)
                        } else {
                            mBinding.tvWorkshopPeopleRed.setVisibility(View.GONE)
                            mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)

                        }
                    }
                    // The product and batch rows stay visible only when costAccountingEnable and
                    // showCostOption are both "1". Either flag being anything else, including
                    // empty, hides them.
                    if (costAccountingEnable != "1" || showCostOption != "1") {
                        mBinding.RlProduct.setVisibility(View.GONE)//产品
                        mBinding.vRlProduct.setVisibility(View.GONE)//产品
                        mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                        mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次

                    }

                }
                "假出库" -> {

                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
                    if (costAccountingEnable != "1" || showCostOption != "1") {
                        mBinding.RlProduct.setVisibility(View.GONE)//产品
                        mBinding.vRlProduct.setVisibility(View.GONE)//产品
                        mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                        mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次

                    }
                }
                "其他" -> {
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.vRlWorkshop.setVisibility(View.GONE)//车间
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.RlProduct.setVisibility(View.GONE)//产品
                    mBinding.vRlProduct.setVisibility(View.GONE)//产品
                    mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次


                }
                "共耗出库" -> {
                    mBinding.RlDepartment.setVisibility(View.GONE)//部门
                    mBinding.vDepartment.setVisibility(View.GONE)//部门
                    mBinding.RlUnitName.setVisibility(View.GONE)//往来单位
                    mBinding.vUnit.setVisibility(View.GONE)//往来单位
                    mBinding.RlCustomerTypeName.setVisibility(View.GONE)//客户类型
                    mBinding.vCustomerType.setVisibility(View.GONE)//客户类型
                    mBinding.RlAddress.setVisibility(View.GONE)//地址
                    mBinding.vAddress.setVisibility(View.GONE)//地址
                    mBinding.rlPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vPhone.setVisibility(View.GONE)//联系方式
                    mBinding.vRlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.RlCompany.setVisibility(View.GONE)//物流公司
                    mBinding.rlLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.vLogisticsDocuments.setVisibility(View.GONE)//物流单据号
                    mBinding.RlProduct.setVisibility(View.GONE)//产品
                    mBinding.vRlProduct.setVisibility(View.GONE)//产品
                    mBinding.RlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.vRlProductBatch.setVisibility(View.GONE)//生产批次
                    mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)


                }
            }


        }


        // Picking a new unit invalidates its old shipping address. The address text, phone and
        // shippingAddressId are cleared before the address list is reloaded for the new
        // checkCmptId.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {//客户名称
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = java.lang.String.valueOf(data.getStringExtra("checkCmptId"))
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.text = ""
            shippingAddressId = ""
            mViewModel.getShippingAddressList(this@ActivityEditBusinessNewDetails, checkCmptId)

        }
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {//地址
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            shippingAddressId = java.lang.String.valueOf(data.getStringExtra("id"))
            mBinding.tvPhoneMsg.text = StringUtil.setNullToNullStr(data.getStringExtra("phone"))//电话号码


        }

        // Entries belong to one warehouse. Choosing a different warehouse empties the entry list
        // and resets the count label to "共0条", while re-picking the same warehouse keeps the
        // entries.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {//仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val whouseIds = java.lang.String.valueOf(data.getStringExtra("whouseId"))
            if (whouseIds != whouseId) {
                whouseId = whouseIds
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"

            }
        }

        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {//物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = java.lang.String.valueOf(data.getStringExtra("Id"))


        }


//领料出库

        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {//部门Department
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = java.lang.String.valueOf(data.getStringExtra("parentId"))
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            // In 领料出库 a chosen department satisfies the requirement, so the workshop marker is
            // hidden. For other types the workshop marker stays shown.
            if (applyTypeName == "领料出库") {
                mBinding.tvWorkshopPeopleRed.setVisibility(View.GONE)

            } else {
                mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
            }

        }

        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {//生产车间
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = java.lang.String.valueOf(data.getStringExtra("Id"))
            // This mirrors the department case: in 领料出库 a chosen workshop makes the department
            // marker unnecessary.
            if (applyTypeName == "领料出库") {
                mBinding.tvDepartmentRed.setVisibility(View.GONE)

            } else {
                mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)
            }

        }

        if (requestCode == 1016 && resultCode == Activity.RESULT_OK) {//产品
            mBinding.tvProductMsg.text = data!!.getStringExtra("Name");
            productId = java.lang.String.valueOf(data.getStringExtra("Id"))


        }

        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {//生产批次
            mBinding.tvProductBatchMsg.text = data!!.getStringExtra("Name");

            // The batch code is read back from the TextView. A missing extra therefore leaves it
            // empty rather than "null", unlike the ids above.
            productBatchCode = mBinding.tvProductBatchMsg.getText().toString();


        }

        //选择人员返回
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // All person pickers share request code 1005. peopleType must be set before launching
            // the picker, or the result lands in the wrong field. Values outside 0..3 are ignored.
            when (peopleType) {
                0 -> {//负责人
                    chargePersonId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {//保管员
                    warehouseKeeperId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name");
                }
                2 -> {//盘点员

                    invOperatorId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")

                }
                3 -> {//业务员

                    salesmanId = java.lang.String.valueOf(data!!.getStringExtra("Id"))
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")

                }
            }
        }

        // 选择物料跳转过来数据显示
        if (requestCode == 1008 && resultCode == Activity.RESULT_OK) {

            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID =
                java.lang.String.valueOf(data.getStringExtra("checkCmptId"))
            tvRemainingAmount.setText(StringUtil.getNumberDigits2(
                java.lang.String.valueOf(data.getStringExtra("quantityBalance")),
                numberDigits
            ))
            unitPrice = java.lang.String.valueOf(data.getStringExtra("unitPrice"))
            inventoryCategoryId =
                java.lang.String.valueOf(data.getStringExtra("inventoryCategoryId"))
            // This path shows the unit price exactly as received, unformatted. The 1138 path
            // formats it to priceDigits.
            edtUnitPrice.setText(unitPrice)
            edSellingPrice.setText(
                getStr2(java.lang.String.valueOf(data.getStringExtra("sellingPrice")))
            )

            // The cast fails if the "data" extra is absent. Each pick appends to goodlist with no
            // check for duplicates, so picking the same material twice adds it twice.
            val bean = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            goodlist.add(bean)


            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")

            // The "null" check is needed because a missing value can arrive as the text "null".
            // Either empty or "null" hides the color row and clears its text.
            if (!commColor.isNullOrEmpty() && commColor != "null") {
                viewBrandColorLine.setVisibility(View.VISIBLE)
                rlBrandcolor.setVisibility(View.VISIBLE)
                tvBrandColor.text = "" + commColor
            } else {
                tvBrandColor.text = ""
                viewBrandColorLine.setVisibility(View.GONE)
                rlBrandcolor.setVisibility(View.GONE)
            }
            if (!commBrand.isNullOrEmpty() && commBrand != "null") {
                viewBrandLine.setVisibility(View.VISIBLE)
                rlBrand.setVisibility(View.VISIBLE)
                tvBrand.text = "" + commBrand
            } else {
                tvBrand.text = ""
                viewBrandLine.setVisibility(View.GONE)
                rlBrand.setVisibility(View.GONE)
            }

        }
        //   申请物料跳转过来数据显示
        if (requestCode == ActivityResult && resultCode == Activity.RESULT_OK) {

            val name = data!!.getStringExtra("name")

            edUnit.text = StringUtil.setNullToNullStr(name)//添加单位
            val basicUnitQuantityStr = data.getStringExtra("basicUnitQuantity")//添加基本单位数量
            val unitPriceStr = data.getStringExtra("unitPrice")//出库单价

            val quantityBalanceStr = data.getStringExtra("quantityBalance")
            // Remaining quantity is shown only when both the basic unit quantity and the balance
            // are present; otherwise it shows "0". BigDecimal throws on non-numeric text, so both
            // values must be plain numbers.
            if (!basicUnitQuantityStr.isNullOrEmpty() && !quantityBalanceStr.isNullOrEmpty()
            ) {
                val quantityBalance =
                    BigDecimal(quantityBalanceStr)


                tvRemainingAmount.setText(
                    NumberFormatUtils.formatToNumber(
                        quantityBalance,
                        numberDigits
                    )
                )


            } else {
                tvRemainingAmount.setText("0")
            }

            // The price is formatted to priceDigits, which defaults to 4 places, and falls back to
            // "0" when absent.
            if (!unitPriceStr.isNullOrEmpty()) {
                edtUnitPrice.setText(
                    NumberFormatUtils.formatToNumber(
                        BigDecimal(unitPriceStr),
                        priceDigits
                    )
                )
            } else {
                edtUnitPrice.setText("0")
            }
        }


        // Request 188 replaces the whole image selection with the new result.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {

            val list = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }


        // Request 909 appends to the current selection, so images picked earlier are kept.
        if (requestCode == 909 && resultCode == Activity.RESULT_OK) {
            val list = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(list)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()

        }


        // A unit belongs to a customer type, so changing the type clears the selected unit and its
        // id. The add icon is restored in place of the delete icon.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            //客户类型
            companyCategoryId = java.lang.String.valueOf(data!!.getStringExtra("id"))
            companyCategoryName = java.lang.String.valueOf(data!!.getStringExtra("name"))
            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""


        }
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {//选择凭证模板
            val voucherTemplateId = java.lang.String.valueOf(data!!.getStringExtra("voucherTemplateId"))
            val voucherTemplateName = java.lang.String.valueOf(data!!.getStringExtra("voucherTemplateName"))
            val invoiceType = java.lang.String.valueOf(data!!.getStringExtra("invoiceType"))
            // simpleEntry may also be the text "null" when the extra is missing. It is passed to
            // the adapter as is.
            val simpleEntry = java.lang.String.valueOf(data!!.getStringExtra("simpleEntry")) // 是否启用简单分录
            //启用简单分录
            addStorageAdapter.enableSimpleEntry(simpleEntry)
            mBinding.tvVoucherTemplateName.text = voucherTemplateName
            // A newly chosen voucher template re-enables the out-account count and resets it to
            // "1".
            mBinding.tvOutAccountNumValue.isEnabled = true
            mBinding.tvOutAccountNumValue.text = "1"
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility = View.VISIBLE

            // The first date argument drops the last three characters of the time text. For
            // example, a 10-character string passes its first 7 characters. A string shorter than
            // 3 characters makes substring throw.
            val time = mBinding.tvTime.text.toString()
            mViewModel.getVoucherTemplateEntry(this@ActivityEditBusinessNewDetails, voucherTemplateId, invoiceType, time.substring(0, time.length - 3), whouseId, time, checkCmptId)
        }
    }


    /**
 * 关闭弹窗
 */
private fun popupwindowDismiss() {
	// The material id is cleared when the popup closes, so a later popup starts without a
	// previously chosen material.
	checkCmptIdCodeID = ""
	mpopCompany.dismiss()
}
}
