package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    /**
     * Must hold one of the exact names getType returns. resetView compares against these strings,
     * so a changed label here or there silently leaves every row visible.
     */
    private var applyTypeName :String=""//申请类型
    /**
     * Maps a type id to the display name that resetView matches on. Both "4" and "8" map to "其他".
     * An empty id or an id not listed returns "", never null.
     */
    private fun getType(typeId: String): String? {
        var typeName = ""
        if (TextUtils.isEmpty(typeId)) {
            return typeName
        }
        when (typeId) {
            "8" -> typeName = "其他"
            "7" -> typeName = "假出库"
            "6" -> typeName = "领料出库"
            "5" -> typeName = "销售出库"
            "4" -> typeName = "其他"
            "3" -> typeName = "假入库"
            "2" -> typeName = "生产入库"
            "1" -> typeName = "采购入库"
            "9" -> typeName = "共耗出库"
        }
        return typeName
    }
    private var addUnitFlag = false
    private var editFlag = false
    /**
     * An empty string means nothing is selected. Each id is cleared together with the text view
     * that shows its name, so the screen and the submitted value stay paired.
     */
    private var shippingAddressId = ""
    private var checkCmptId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var whouseId = ""
    private var productId = ""
    private var deptId = ""
    private var msId = ""
    private var chargePersonId = ""
    private var productBatchCode = ""
    private var workshopFlag = false
    private var addNewWarehousing = AddNewWarehousing()
    /**
     * Clears the selections and entry rows that the form holds apart from the workshop,
     * department, product and address fields, which cleanData handles. It also leaves editing
     * mode.
     */
    fun resetDataView() {
        editFlag = false

        checkCmptId=""
        getMBinding().tvUnitString.text=""

        whouseId = ""
        getMBinding().tvWhouse.text=""

        chargePersonId = ""
        getMBinding().tvPersonInChargeMsg.text = ""

        warehouseKeeperId = ""
        getMBinding().tvWarehouseKeeper.text = ""

        invOperatorId = ""
        getMBinding().tvInvOperator.text = ""

        salesmanId = ""
        getMBinding().tvSalesmanMsg.text = ""

        // The list is cleared in place and then passed back to the adapter, so the adapter and
        // addNewWarehousing share one empty list afterwards.
        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        // Kept in step with the emptied list. "共0条" is the zero-count label.
        getMBinding().tvNumber.text = "共0条"
        // Resetting the flag and the icon together keeps the unit row showing the "add" state,
        // matching the cleared checkCmptId.
        addUnitFlag = false
        workshopFlag = false
        getMBinding().ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
    }
    /**
     * Remain null until assigned. resetView then treats cost options as disabled.
     */
    private var showCostOption: String? = null
    private var costAccountingEnable: String? = null
    private fun showView() {
        getMBinding().RlDepartment.visibility = VISIBLE
        getMBinding().vDepartment.visibility = VISIBLE
        getMBinding().RlWorkshop.visibility = VISIBLE
        getMBinding().vRlWorkshop.visibility = VISIBLE
        getMBinding().RlUnitName.visibility = VISIBLE
        getMBinding().vUnit.visibility = VISIBLE
        getMBinding().RlCustomerTypeName.visibility = VISIBLE
        getMBinding().vCustomerType.visibility = VISIBLE
        getMBinding().RlAddress.visibility = VISIBLE
        getMBinding().vAddress.visibility = VISIBLE
        getMBinding().rlPhone.visibility = VISIBLE
        getMBinding().vPhone.visibility = VISIBLE
        getMBinding().vRlCompany.visibility = VISIBLE
        getMBinding().RlCompany.visibility = VISIBLE
        getMBinding().rlLogisticsDocuments.visibility = VISIBLE
        getMBinding().vLogisticsDocuments.visibility = VISIBLE
        getMBinding().RlProduct.visibility = VISIBLE
        getMBinding().vRlProduct.visibility = VISIBLE
        getMBinding().RlProductBatch.visibility = VISIBLE
        getMBinding().vRlProductBatch.visibility = VISIBLE
    }

    // Shows every row, then hides the rows the current application type does not use.
    private fun resetView() {
        // Restores every row first so that rows hidden for an earlier type come back when the type
        // changes. Types without a branch below, such as "采购入库", "生产入库", "假入库" or "", keep all
        // rows.
        showView()
        if (applyTypeName=="销售出库") {
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlWorkshop.visibility = GONE
            getMBinding().vRlWorkshop.visibility = GONE
            getMBinding().RlProduct.visibility = GONE
            getMBinding().vRlProduct.visibility = GONE
            getMBinding().RlProductBatch.visibility = GONE
            getMBinding().vRlProductBatch.visibility = GONE
        } else if (applyTypeName=="领料出库") {
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            // With neither workshop nor department filled, both required markers show. Otherwise
            // only one of the two is marked.
            if (getMBinding().tvWorkshopData.text.toString().isEmpty() &&
                    getMBinding().tvDepartmentProduct.text.toString().isEmpty()) {
                getMBinding().tvDepartmentRed.visibility = VISIBLE
                getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
            } else if (getMBinding().tvWorkshopPeopleRed.text.toString().isNotEmpty()){
                getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
                getMBinding().tvDepartmentRed.visibility = GONE
            }else{
                getMBinding().tvWorkshopPeopleRed.visibility = GONE
                getMBinding().tvDepartmentRed.visibility = VISIBLE
            }
            // The product and batch rows stay only when both flags are exactly "1". A null value
            // counts as off.
            if (!("1" == costAccountingEnable && "1" == showCostOption)) {
                getMBinding().RlProduct.visibility = GONE
                getMBinding().vRlProduct.visibility = GONE
                getMBinding().RlProductBatch.visibility = GONE
                getMBinding().vRlProductBatch.visibility = GONE
            }
        } else if (applyTypeName=="假出库") {
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
            if (!("1" == costAccountingEnable && "1" == showCostOption)) {
                getMBinding().RlProduct.visibility = GONE
                getMBinding().vRlProduct.visibility = GONE
                getMBinding().RlProductBatch.visibility = GONE
                getMBinding().vRlProductBatch.visibility = GONE
            }
        } else if (applyTypeName == "其他") {
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlWorkshop.visibility = GONE
            getMBinding().vRlWorkshop.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            getMBinding().RlProduct.visibility = GONE
            getMBinding().vRlProduct.visibility = GONE
            getMBinding().RlProductBatch.visibility = GONE
            getMBinding().vRlProductBatch.visibility = GONE
        } else if (applyTypeName=="共耗出库") {
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            getMBinding().RlProduct.visibility = GONE
            getMBinding().vRlProduct.visibility = GONE
            getMBinding().RlProductBatch.visibility = GONE
            getMBinding().vRlProductBatch.visibility = GONE
            getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
        }
        // Runs after the type branches, so anything it sets wins over them.
        hidenView()
    }

    /**
     * Clears the workshop, product, batch, department, unit and address selections, each id
     * together with its label. Add icons are restored so each row reads as empty again.
     */
    private fun cleanData() {
        getMBinding().tvWorkshopData.text=""
        msId=""

        getMBinding().tvProductMsg.text=""
        productId=""
        getMBinding().tvProductBatchMsg.text=""
        productBatchCode=""
        // The workshop icon is reset here along with the product and batch values cleared above.
        getMBinding().ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)

        getMBinding().tvDepartmentProduct.text=""
        deptId=""
        getMBinding().ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)

        getMBinding().tvUnitString.text=""
        checkCmptId = ""
        addUnitFlag=false
        getMBinding().ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)

        getMBinding().tvAdd.text=""
        getMBinding().tvPhoneMsg.text=""
        shippingAddressId=""
    }

}
