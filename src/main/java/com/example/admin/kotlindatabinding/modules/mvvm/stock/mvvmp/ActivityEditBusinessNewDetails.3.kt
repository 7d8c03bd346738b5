package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.entity.LocalMedia

/**
 * @describe: 编辑新建业务的二级页面
 */
class ActivityEditBusinessNewDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {

    /**
     * Defaults used until the digit settings arrive: 0 for quantity, 4 for price.
     */
    var numberDigits = 0

    var priceDigits = 4

    private var shippingAddressId = ""
    private var checkCmptId = ""  //单位
    private var companyCategoryId = ""  //往来单位类型
    private var companyCategoryName = ""  //往来单位类型名称
    private var whouseId = ""  //关联仓库
    private var logisticsCompanyId = ""  //物流公司
    private var deptId = ""  //部门
    private var msId = ""  //车间
    private var productId = ""  //产品
    private var chargePersonId = ""  //负责人
    private var warehouseKeeperId = ""  //仓管员
    private var invOperatorId = ""  //出入库操作人
    private var salesmanId = ""  //业务员

    private var productBatchCode = ""  //产品批次
    private var addStockListType = "5"

    private var addUnitFlag = false   //参照新增往来单位
    private var checkFlag = false    //是否自动生成批号

    private var titleMsg = ""   //title
    private var addNewWarehousing = AddNewWarehousing()

    private var editFlag = false

    private var imgAdapter: GridImageAdapter? = null
    private val selectList = ArrayList<LocalMedia>()


    /**
     * 重置表体数量
     */
    private fun resetNumView(number: String) {
        // Each row is rescaled from originQuantity, which keeps the loaded quantity, so repeated
        // calls do not compound. Example: number "3", originQuantity "2.5" gives invoiceAmount
        // "7.50".
        val data = addStorageAdapter.data
        data.forEachIndexed { index, entryList ->
            entryList.invoiceAmount =
                BigDecimalUtils.mul(number, entryList.originQuantity, 2)
            // invoiceQuantity takes invoiceAmount times unitPrice at 2 decimals; an empty or null
            // unitPrice counts as "0", giving a zero result.
            entryList.invoiceQuantity = if (entryList.unitPrice.isNullOrEmpty()){
                BigDecimalUtils.mul(entryList.invoiceAmount, "0", 2)
            }else{
                BigDecimalUtils.mul(entryList.invoiceAmount, entryList.unitPrice, 2)
            }
            // An empty or null sellingPrice likewise gives salesAmount zero.
            entryList.salesAmount = if (entryList.sellingPrice.isNullOrEmpty()){
                BigDecimalUtils.mul(entryList.invoiceAmount, "0", 2)
            }else{
                BigDecimalUtils.mul(entryList.invoiceAmount, entryList.sellingPrice, 2)
            }
            addStorageAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 往来单位参照
     */
    private fun addCurrentUnit() {
        // The department and the workshop, with its product and batch, are cleared before the
        // picker opens, even if no unit is chosen afterwards.
        if (mBinding.tvDepartmentProduct.text.toString() != "") {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        }  //清除部门
        if (mBinding.tvWorkshopData.text.toString() != "") {
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
        }  //清除车间
        val bundle = Intent(this, ActivityAddCurrentUnit::class.java)
        bundle.putExtra("type", "2")
        bundle.putExtra("companyCategoryId", companyCategoryId)  //往来单位类别ID，默认为空
        // The result for this picker comes back under request code 10006.
        startActivityForResult(bundle, 10006)
    }

    private fun showView() {
        mBinding.RlDepartment.visibility = View.VISIBLE
        mBinding.vDepartment.visibility = View.VISIBLE
        mBinding.RlWorkshop.visibility = View.VISIBLE
        mBinding.vRlWorkshop.visibility = View.VISIBLE

        mBinding.RlUnitName.visibility = View.VISIBLE
        mBinding.vUnit.visibility = View.VISIBLE
        mBinding.RlCustomerTypeName.visibility = View.VISIBLE
        mBinding.vCustomerType.visibility = View.VISIBLE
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

    /**
     * Clears the header fields and the table for a new document. The category is not cleared here;
     * getCustomerTypeList reloads it and its observer sets the first entry again.
     */
    fun resetDataView() {
        editFlag = false

        mBinding.tvUnitString.text = ""  //往来单位
        checkCmptId = ""

        mBinding.tvWhouse.text = "" //关联仓库
        whouseId = ""

        mBinding.tvAdd.text = ""  //收货地址
        shippingAddressId = ""

        mBinding.tvPhoneMsg.text = ""  //收货人电话

        mBinding.tvlogisticsCompany.text = ""  //物流公司
        logisticsCompanyId = ""

        mBinding.edNo.text = null  //物流单据

        msId = ""
        mBinding.tvWorkshopData.text = ""  //车间
        productId = ""
        mBinding.tvProductMsg.text = ""  //产品
        productBatchCode = ""

        mBinding.etMsg.text = null

        chargePersonId = ""
        mBinding.tvPersonInChargeMsg.text = ""  //负责人

        warehouseKeeperId = ""
        mBinding.tvWarehouseKeeper.text = ""  //仓管员

        invOperatorId = ""
        mBinding.tvInvOperator.text = ""  //出入库操作人

        salesmanId = ""
        mBinding.tvSalesmanMsg.text = ""  //业务员

        deptId = ""

        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        // Shows "共0条" for the emptied table.
        mBinding.tvNumber.text = "共${0}条"

        addUnitFlag = false

        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)

        mViewModel.getCustomerTypeList(this)
    }

    override fun getData() {
        super.getData()
        //往来单位
        mViewModel.returnCustomerManagementBean().observe(this) {
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    // The first category returned becomes the default; an empty list leaves the
                    // current one.
                    companyCategoryId = it.data!![0].id.toString()  //往来单位类别ID
                    companyCategoryName = it.data!![0].name
                    mBinding.tvCustomerTypeString.text = companyCategoryName
                }
            }
        }

        //获取公共参数设置
        mViewModel.returnSystemCertificateSet().observe(this) {
            if (it.code == 1 && it.data != null) {
                it.data!!.cwZwclSysCertificateParm.forEach { its ->
                    if (its.certParmId == "4") {
                        // checkFlag follows the isChecked value of the entry whose certParmId is
                        // "4". If several match, the last one wins; if none match, checkFlag keeps
                        // its previous value.
                        checkFlag = its.isChecked == "1"
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        //获取小数位数
        mViewModel.returnDigitsData().observe(this) {
            if (it.code == 1) {   //成功
                if (it.data != null && it.data!!.size > 0) {
                    it.data!!.forEach { its ->
                        if (its.categoryName == "单价") {
                            var xsPrice: String = its.decimalDigits ?: ""
                            if (xsPrice.isNotEmpty())
                                priceDigits = xsPrice.toInt()
                        }
                        if (its.categoryName == "数量") {
                            var xsPrice: String = its.decimalDigits ?: ""
                            if (xsPrice.isNotEmpty())
                                numberDigits = xsPrice.toInt()
                        }
                    }
                    // The adapter gets the digit counts and is redrawn only when the list is
                    // non-empty.
                    addStorageAdapter.numberDigits = numberDigits
                    addStorageAdapter.priceDigits = priceDigits
                    addStorageAdapter.notifyDataSetChanged()
                }
            } else {     //失败
                ToastUtils.showShort(it.msg)
            }
        }


        //获取发票单据号
        mViewModel.returnInvoiceNumber().observe(this) {
            mBinding.tvNoMsg.text = it.data
            // The form is cleared only after a successful save in this instance; resetDataView
            // sets editFlag back to false, so this runs once per save.
            if (editFlag)
                resetDataView()
        }

        //新增
        mViewModel.returnInvoicesSaveBean().observe(this) {
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                editFlag = true
                // The new page opens 100 ms later from the main looper, after finish() has already
                // run here; the posted runnable still starts a fresh copy with the same title and
                // addStockListType.
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this@ActivityEditBusinessNewDetails, ActivityEditBusinessNewDetails::class.java)
                    intent.putExtra("title", titleMsg)
                    intent.putExtra("addStockListType", addStockListType)
                    startActivity(intent)
                }, 100)
                finish()
            } else
                ToastUtils.showShort(it.msg)
        }

        //获取收货地址
        mViewModel.returnShippingAddressListBean().observe(this) {
            if (it.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                // Only the first shipping address is used; an empty list leaves the fields
                // unchanged.
                shippingAddressId = it.data!![0].shippingAddressId.toString()
                mBinding.tvAdd.text = StringUtil.setNullToNullStr(it.data!![0].localtionArea)
                mBinding.tvPhoneMsg.text = StringUtil.setNullToNullStr(it.data!![0].contactPhone)
            }
        }


        //获取分录
        mViewModel.getMVoucherTemplateEntryData().observe(this) {
            // Entries are cleared first so each emission replaces the table rather than appending
            // to it.
            addNewWarehousing.entryList.clear()
            it.data?.forEach { bean ->
                val entryList = AddNewWarehousing.EntryList()
                entryList.checkCmptId = (bean.checkCmptId).toInt()
                entryList.checkCmptCode = bean.checkCmptCode  //产品代码
                entryList.checkCmptName = bean.checkCmptName  //产品名称
                entryList.invoiceAmount = bean.invoiceAmount  //数量
                entryList.invoiceQuantity = bean.invoiceQuantity
                entryList.invoiceRemark = bean.invoiceRemark
                entryList.specs = bean.specs //规格型号
                entryList.quantityBalance = bean.quantityBalance
                // An empty unitPrice is stored as "0"; sellingPrice is kept as loaded.
                entryList.unitPrice = if (TextUtils.isEmpty(bean.unitPrice)) "0"
                else bean.unitPrice
                entryList.salesAmount = bean.salesAmount
                entryList.sellingPrice = bean.sellingPrice //单价

                entryList.commBrand = bean.commBrand //品牌
                entryList.commColor = bean.commColor //颜色

                entryList.inventoryCategoryId = bean.inventoryCategoryId
                entryList.goodsUnit = bean.goodsUnit

                // originQuantity keeps the quantity as loaded, so resetNumView always scales from
                // this base.
                entryList.originQuantity = bean.invoiceAmount  //数量
                addNewWarehousing.entryList.add(entryList)
            }
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
        }
    }


    /**
     * Clears the workshop chain, the department, the unit, the address and the selected images.
     * Unlike resetDataView, it leaves the table entries in place.
     */
    private fun cleanData() {
        mBinding.tvWorkshopData.text = ""
        msId = ""
        mBinding.tvProductMsg.text = ""
        productId = ""
        mBinding.tvProductBatchMsg.text = ""
        productBatchCode = ""

        mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.tvDepartmentProduct.text = ""
        deptId = ""
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)

        mBinding.tvUnitString.text = ""
        checkCmptId = ""
        addUnitFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)

        mBinding.tvAdd.text = ""
        mBinding.tvPhoneMsg.text = ""
        shippingAddressId = ""


        selectList.clear()
        imgAdapter?.setList(selectList)
        imgAdapter?.notifyDataSetChanged()
    }
}
