package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private var checkCmptId: String = "" // 单位
    private var shippingAddressId: String = "" // 收发公司
    private var whouseId: String = ""//仓库
    private var msId: String? = ""//生产车间的id
    private var deptId: String? = ""//部门
    private var productId: String? = ""
    private var productBatchCode: String? = ""
    private var chargePersonId: String = ""
    private var warehouseKeeperId: String = ""
    private var invOperatorId: String = ""
    private var salesmanId: String = ""
    private var addUnitFlag = false//点击加号选择是添加单位
    private var workshopFlag = false//点击加号选择是添加生产车间
    private var editFlag = false//点击编辑状态下的标记
    private var addNewWarehousing = AddNewWarehousing()
    /**
     * Maps a type code to its label. Codes "1"–"4" are inbound types and "5"–"9" are outbound, and
     * "4" and "8" share the same label. An empty or unrecognized code yields "".
     */
    private fun getType(id: String): String {

        var type: String
        if (id.isNullOrEmpty()) {
            type = ""
        } else {
            type = when (id) {

                "1" -> "采购入库"
                "2" -> "生产入库"
                "3" -> "假入库"
                "4" -> "其他"
                "5" -> "销售出库"
                "6" -> "领料出库"
                "7" -> "假出库"
                "8" -> "其他"
                "9" -> "共耗出库"
                else -> ""
            }
        }
        return type

    }

    /** 全部数据清空 和对应的参数*/
    fun resetDataView() {
        // Clears the unit, warehouse and person fields and all entries. The workshop, product,
        // batch, department, shipping and phone fields are left as they are; cleanData resets
        // those.
        editFlag = false
        checkCmptId = ""
        mBinding.tvUnitString.text = ""
        whouseId = ""
        mBinding.tvWhouse.text = ""
        chargePersonId = ""
        mBinding.tvPersonInChargeMsg.text = ""
        warehouseKeeperId = ""
        mBinding.tvWarehouseKeeper.text = ""
        invOperatorId = ""
        mBinding.tvInvOperator.text = ""
        salesmanId = ""
        mBinding.tvSalesmanMsg.text = ""
        addNewWarehousing.entryList.clear()
        // Runs after clear() so the adapter receives the now-empty list, matching the "共0条" count
        // set next.
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共0条"
        addUnitFlag = false
        workshopFlag = false
        // Since addUnitFlag is now false, the unit button goes back to its add icon.
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
    }

    /**点击单独删除1条更新部分数据的清空*/
    private fun cleanData() {
        //生产车间
        mBinding.tvWorkshopData.text = ""
        msId = ""
        //规格型号
        mBinding.tvProductMsg.text = ""
        productId = ""
        //批次号
        mBinding.tvProductBatchMsg.text = ""
        productBatchCode = ""
        // Each button returns to the add icon when its value is cleared, so the icon always
        // matches an empty field.
        mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
        //部门产品
        mBinding.tvDepartmentProduct.text = ""
        deptId = ""
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        //单位
        mBinding.tvUnitString.text = ""
        checkCmptId = ""
        addUnitFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        //收发公司
        mBinding.tvAdd.text = ""
        //手机号
        mBinding.tvPhoneMsg.text = ""

        // Cleared along with the shipping company text so no stale id remains once tvAdd is blank.
        shippingAddressId = ""
    }
}
