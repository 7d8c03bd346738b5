package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

/**
 * Form for one business record: which rows show depends on applyTypeName, and department, workshop
 * and current unit are kept from being filled together.
 */
class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
        CalendarUI.Callback {

    /**
     * Empty string means nothing selected; the clearing code below resets these to empty.
     */
    private var shippingAddressId: String = ""
    private var deptId: String = ""
    private var checkCmptId: String = ""

    private var msId: String = ""
    private var productId: String = ""
    private var productBatchCode: String = ""
    private var applyTypeName: String = ""

    /**
     * Reset to false together with the unit fields whenever the current unit is cleared.
     */
    private var addUnitFlag: Boolean = false

    private var showCostOption: String? = null   //为 1 且成本核算启用时展示物品和物品批次
    private var costAccountingEnable: String? = null   //成本核算启用

    private fun addWorkshop() {
        // Department and workshop exclude each other: a workshop can't be picked while a
        // department is set, and addDepartment refuses the reverse.
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            ToastUtils.showShort("请删除部门")
            return
        }
        // Picking a workshop drops the current unit together with its address, phone and
        // shippingAddressId, so no stale unit data stays on the form.
        if (mBinding.tvUnitString.text.toString() != "") {
            mBinding.tvUnitString.text = ""
            checkCmptId = ""
            addUnitFlag = false
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.text = ""
            shippingAddressId = ""
        }
        //工序选择
        val intent = Intent(this, ActivitySelectPeople::class.java)
        intent.putExtra("title", "选择工序数据")
        // The picked workshop comes back under request code 1015, which tells it apart from 1014
        // and 10006 used below.
        startActivityForResult(intent, 1015)
    }

    //点击部门
    private fun addDepartment() {
        // The unit is cleared before the workshop check, so it is cleared even when that check
        // stops the selection.
        if (mBinding.tvUnitString.text.toString() != "") {
            mBinding.tvUnitString.text = ""
            checkCmptId = ""
            addUnitFlag = false
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.text = ""
            shippingAddressId = ""
        }
        if (mBinding.tvWorkshopData.text.toString() != "") {
            ToastUtils.showShort("请删除工序")
            return
        }
        val intent = Intent(this, ActivityTreeViewDataList::class.java)
        intent.putExtra("title", "选择部门")
        startActivityForResult(intent, 1014)
    }

    //点击往来单位
    private fun addCurrentUnit() {
        // A current unit excludes both department and workshop, so both are cleared before the
        // picker opens.
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        }
        // Product and batch are cleared together with the workshop, in the same step as msId.
        if (mBinding.tvWorkshopData.text.toString() != "") {
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
        }
        val intent = Intent(this, ActivityAddCurrentUnit::class.java)
        intent.putExtra("type", "2")
        startActivityForResult(intent, 10006)
    }

    /**
     * 申请类别
     */
    private fun resetView() {
        // Every row is made visible first so each case below only has to hide rows; without this,
        // rows hidden for an earlier type would stay hidden after the type changes.
        showView()
        // A name matching no case, including empty, leaves every row visible.
        when (applyTypeName) {
            "销售出库" -> {
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlWorkshop.visibility = View.GONE
                mBinding.vRlWorkshop.visibility = View.GONE
                mBinding.RlProduct.visibility = View.GONE
                mBinding.vRlProduct.visibility = View.GONE
                mBinding.RlProductBatch.visibility = View.GONE
                mBinding.vRlProductBatch.visibility = View.GONE
            }
            "领料出库" -> {
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE
                // While neither workshop nor department has a value, both red markers are shown.
                if (mBinding.tvWorkshopData.text.toString().isNullOrEmpty() && mBinding.tvDepartmentProduct.text.toString().isNullOrEmpty()) {
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE

                } else if (!mBinding.tvWorkshopPeopleRed.text.toString().isNullOrEmpty()) {
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
                    mBinding.tvDepartmentRed.visibility = View.GONE
                } else {
                    mBinding.tvWorkshopPeopleRed.visibility = View.GONE
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                }
                // Product and batch rows stay only when both flags are exactly "1"; null or any
                // other value hides them.
                if (costAccountingEnable != "1" || showCostOption != "1") {
                    mBinding.RlProduct.visibility = View.GONE
                    mBinding.vRlProduct.visibility = View.GONE
                    mBinding.RlProductBatch.visibility = View.GONE
                    mBinding.vRlProductBatch.visibility = View.GONE
                }
            }
            "假出库" -> {
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE

                // Same rule as for "领料出库": product and batch show only when both flags are "1".
                if (costAccountingEnable != "1" || showCostOption != "1") {
                    mBinding.RlProduct.visibility = View.GONE
                    mBinding.vRlProduct.visibility = View.GONE
                    mBinding.RlProductBatch.visibility = View.GONE
                    mBinding.vRlProductBatch.visibility = View.GONE
                }
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
            "其他" -> {
                //部门都没有
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlWorkshop.visibility = View.GONE
                mBinding.vRlWorkshop.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE
                mBinding.RlProduct.visibility = View.GONE
                mBinding.vRlProduct.visibility = View.GONE
                mBinding.RlProductBatch.visibility = View.GONE
                mBinding.vRlProductBatch.visibility = View.GONE
            }
            "共耗出库" -> {

                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlAddress.visibility = View.GONE
                mBinding.vAddress.visibility = View.GONE
                mBinding.rlPhone.visibility = View.GONE
                mBinding.vPhone.visibility = View.GONE
                mBinding.vRlCompany.visibility = View.GONE
                mBinding.RlCompany.visibility = View.GONE
                mBinding.rlLogisticsDocuments.visibility = View.GONE
                mBinding.vLogisticsDocuments.visibility = View.GONE
                mBinding.RlProduct.visibility = View.GONE
                mBinding.vRlProduct.visibility = View.GONE
                mBinding.RlProductBatch.visibility = View.GONE
                mBinding.vRlProductBatch.visibility = View.GONE
                // Product and batch are hidden here whatever the cost flags are.
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Baseline for resetView: shows every optional row along with its divider view.
     */
    private fun showView() {

        mBinding.RlDepartment.visibility = View.VISIBLE
        mBinding.vDepartment.visibility = View.VISIBLE
        mBinding.RlWorkshop.visibility = View.VISIBLE
        mBinding.vRlWorkshop.visibility = View.VISIBLE
        mBinding.RlUnitName.visibility = View.VISIBLE
        mBinding.RlCustomerTypeName.visibility = View.VISIBLE
        mBinding.vUnit.visibility = View.VISIBLE
        mBinding.RlAddress.visibility = View.VISIBLE
        mBinding.vAddress.visibility = View.VISIBLE
        mBinding.rlPhone.visibility = View.VISIBLE
        mBinding.vPhone.visibility = View.VISIBLE
        mBinding.vRlCompany.visibility = View.VISIBLE
        mBinding.RlCompany.visibility = View.VISIBLE
        mBinding.rlLogisticsDocuments.visibility = View.VISIBLE
        mBinding.vLogisticsDocuments.visibility = View.VISIBLE
        mBinding.RlProduct.visibility = View.VISIBLE
        mBinding.vRlProduct.visibility = View.VISIBLE
        mBinding.RlProductBatch.visibility = View.VISIBLE
        mBinding.vRlProductBatch.visibility = View.VISIBLE
    }

}
