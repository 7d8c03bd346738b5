package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private var addUnitFlag = false

    private var checkCmptId: String = "" //选中的公司id
    private var companyCategoryId: String = "" //当前客户单位的公司类别id

    private var deptId: String = ""//选中的部门id
    private var msId: String = ""//选中的车间id
    private var productId: String = ""//弹窗选中的产品id

    private var shippingAddressId = ""
    private var productBatchCode = ""

    /**
     * Workshop and department exclude each other, so a set department blocks the workshop picker.
     * The selected customer unit, with its address, phone and shipping address, is cleared only
     * after that check passes.
     */
    private fun addWorkshop() {
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            ToastUtils.showShort("请删除部门")
            return
        }
        if (mBinding.tvUnitString.text.toString() != "") {
            mBinding.tvUnitString.text = ""
            checkCmptId = ""
            addUnitFlag = false
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.text = ""
            shippingAddressId = ""
        }

        val intent = Intent(this@ActivityEditBusinessProductDetails, ActivitySelectPeople::class.java)
        intent.putExtra("title", "选择车间数据")
        // Request code 1015 tags this result as the workshop pick; 1014 and 10006 do the same for
        // department and unit.
        startActivityForResult(intent, 1015)
    }

    /**
     * Unlike addWorkshop, the customer unit is cleared before the workshop check, so it is emptied
     * even when a set workshop blocks the picker.
     */
    private fun addDepartment() {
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
            ToastUtils.showShort("请删除车间")
            return
        }

        val intent = Intent(this@ActivityEditBusinessProductDetails, ActivityTreeViewDataList::class.java)
        intent.putExtra("title", "选择部门")
        startActivityForResult(intent, 1014)
    }

    /**
     * A customer unit replaces any department or workshop. Clearing the workshop also drops the
     * product and batch picked under it.
     */
    private fun addCurrentUnit() {
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        }

        if (mBinding.tvWorkshopData.text.toString() != "") {
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
        }

        val intent = Intent(this@ActivityEditBusinessProductDetails, ActivityAddCurrentUnit::class.java)
        intent.putExtra("type", "2")  //添加客户单位
        intent.putExtra("companyCategoryId", companyCategoryId)
        startActivityForResult(intent, 10006)
    }

}
