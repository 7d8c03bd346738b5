package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

@Suppress("DEPRECATION")
class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {


    val selectList = ArrayList<LocalMedia>()
    private var checkFlag = false
    lateinit var storage: StockInOrderDetailsBean
    var imgAdapter: GridImageAdapter? = null

    private var companyCategoryId = ""
    private var companyCategoryName = ""
    private var checkCmptId = ""
    //仓库
    private var whouseId = ""
    //物流公司ID
    private var logisticsCompanyId = ""
    //部门
    private var deptId = ""
    //车间
    private var msId = ""
    //产品
    private var productId = ""
    //负责人
    private var chargePersonId = ""
    //仓管员
    private var warehouseKeeperId = ""
    //经办人
    private var invOperatorId = ""
    //业务员
    private var salesmanId = ""
    //产品批次
    private var productBatchCode = ""
    //收货地址
    private var shippingAddressId = ""
    //是否修改入库单
    private var editFlag = false
    private var addNewWarehousing = AddNewWarehousing()
    //入库单的id
    private var invtInvoiceId = "0"

    //入库单的类型
    private var addStockListType = ""
    private var invoiceCatg = "2"

    private var applyTypeId = ""
    private var applyTypeName = ""

    /**
     * This is the default until the digits setting arrives, and it is kept when no "单价" row has a
     * value.
     */
    private var priceDigits = 4
    private var numberDigits = 0
    private var addUnitFlag = false
    private var workshopFlag = false
    private var departmentFlag = false

    private lateinit var goodlist :ArrayList<StockInventoryAndSalesBean>

    override fun getData() {
        super.getData()
        mViewModel.returnSystemCertificateSet().observe(this, Observer {
            if (it.code==1&&it.data!=null) {
                it.data!!.cwZwclSysCertificateParm.forEach{cert->
                    when (cert.certParmId) {
                        "4" ->{
                            // Only certificate parameter "4" is used. If it appears more than
                            // once, the last one wins, and checkFlag is true only for "1".
                            checkFlag = cert.isChecked == "1"
                        }
                    }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })

        mViewModel.returnDigitsData().observe(this, Observer {
            if (it.code == 1) {
                if (it.data!=null&&it.data!!.size>0) {
                    it.data!!.forEach { bean ->
                        if (bean.categoryName=="单价"&&bean.decimalDigits!=null&&bean.decimalDigits.isNotEmpty()) {
                            // toInt throws on a non-numeric string. When several rows share a
                            // category name, the later row overrides the earlier one.
                            priceDigits = bean.decimalDigits.toInt()
                        }
                        if (bean.categoryName=="数量"&&bean.decimalDigits!=null&&bean.decimalDigits.isNotEmpty()) {
                            numberDigits = bean.decimalDigits.toInt()
                        }
                    }
                    // The digits are pushed to the adapter only when the list is non-empty.
                    // Otherwise the adapter never receives the defaults of 4 price digits and 0
                    // quantity digits.
                    addStorageAdapter.setPriceDigits(priceDigits)
                    addStorageAdapter.setNumberDigits(numberDigits)
                    addStorageAdapter.notifyDataSetChanged()
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })

        mViewModel.returnInvoiceNumber().observe(this, Observer {
            mBinding.tvNoMsg.text = it.data
            // In edit mode, the arrival of the invoice number is what triggers the view reset.
            if (editFlag) {
                resetDataView()
            }
        })

        mViewModel.returnInvoicesSaveBean().observe(this, Observer {
            if (it.code == 1) {
                ToastUtils.showShort("编辑成功")
                finish()
            }else {
                ToastUtils.showShort(it.msg)
            }
        })

        mViewModel.returnmPIDBean().observe(this, Observer {
            mBinding.tvDepartmentProduct.text = it
            // Marks the department as chosen and switches its icon to delete.
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
        })

        mViewModel.returnInvoicesStockStateBean().observe(this, Observer {
            // Every field below is read through !!, so this observer expects data to be non-null;
            // `storage` is assigned here before anything reads it.
            storage = it.data!!
            mBinding.tvTime.text = it.data!!.invoiceDate
            mBinding.tvNoMsg.text = it.data!!.invoiceNumber
            addStockListType = it.data!!.invoiceType
            addNewWarehousing.deliveredId = StringUtil.setNullToNullStr(it.data!!.deliveredId)
            // Cleared first so that a repeated emission replaces the attachment thumbnails instead
            // of appending to them.
            selectList.clear()
            storage.cwZwclInvoiceAccessoryList.forEach{
                var localMedia = LocalMedia()
                localMedia.path = it.uploadAddr
                selectList.add(localMedia)
            }
            imgAdapter?.setList(selectList)
            if (it.data!!.chargePersonId!=null) {
                chargePersonId = it.data!!.chargePersonId.toString()
                mBinding.tvPersonInChargeMsg.text = it.data!!.chargePerson
            }
            if (it.data!!.warehouseKeeperId!=null) {
                warehouseKeeperId = it.data!!.warehouseKeeperId.toString()
                mBinding.tvWarehouseKeeper.text = it.data!!.warehouseKeeper
            }
            if (it.data!!.invOperatorId!=null) {
                invOperatorId = it.data!!.invOperatorId.toString()
                mBinding.tvInvOperator.text = it.data!!.invOperator
            }
            if (it.data!!.salesmanId!=null) {
                salesmanId = it.data!!.salesmanId.toString()
                mBinding.tvSalesmanMsg.text = it.data!!.salesman
            }
            if (it.data!!.checkCmptId!=null) {
                checkCmptId = it.data!!.checkCmptId.toString()
            }
            mBinding.tvCustomerTypeString.text = it.data!!.companyCategoryName
            // Null category values become empty strings, so the fields keep their non-null
            // defaults.
            companyCategoryName = it.data!!.companyCategoryName?:""
            companyCategoryId = it.data!!.companyCategoryId?:""
            mBinding.tvUnitString.text = it.data!!.checkCmptName
            // addUnitFlag is only ever set to true here, never back to false. A null checkCmptName
            // leaves both the flag and the icon as they were.
            if (it.data!!.checkCmptName!=null) {
                addUnitFlag = true
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            }

            // resetView runs only when an apply type is present. The name falls back to
            // getType(id) when the server sends no name.
            if (!it.data!!.applyTypeId.isNullOrEmpty()) {
                applyTypeId = it.data!!.applyTypeId
                applyTypeName = if (!it.data!!.applyTypeName.isNullOrEmpty()){
                    it.data!!.applyTypeName!!
                } else {
                    getType(it.data!!.applyTypeId)
                }
                mBinding.tvApplicationTypeMsg.text = applyTypeName
                // The apply type text is greyed out when the invoice already has a deliveredId.
                if (!TextUtils.isEmpty(storage.deliveredId)) {
                    mBinding.tvApplicationTypeMsg.setTextColor(getColor(R.color.colorBD))
                }
                resetView()
            }
            mBinding.tvAdd.text = it.data!!.shippingAddress
            if (it.data!!.shippingAddressId!=null) {
                shippingAddressId = it.data!!.shippingAddressId.toString()
            }
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(it.data!!.contactPhone))
            if (it.data!!.whouseId!=null) {
                whouseId = it.data!!.whouseId.toString()
            }
            mBinding.tvWhouse.text = it.data!!.whouseName
            mBinding.tvlogisticsCompany.text = it.data!!.logisticsCompanyName
            if (it.data!!.logisticsCompanyId!=null) {
                logisticsCompanyId = it.data!!.logisticsCompanyId.toString()
            }
            mBinding.edNo.setText(it.data!!.trackingNumber)
            if (it.data!!.msId!=null) {
                msId = it.data!!.msId.toString()
            }
            mBinding.tvWorkshopData.text = it.data!!.msName
            // This follows the same rule for the workshop: workshopFlag is set and the delete icon
            // is shown only when msName is non-null.
            if (it.data!!.msName!=null) {
                workshopFlag = true
                mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
            }
            if (it.data!!.deptId!=null) {
                deptId = it.data!!.deptId.toString()
            }
            if (it.data!!.productId!=null) {
                productId = it.data!!.productId.toString()
            }
            mBinding.tvProductMsg.text = it.data!!.productName
            if (it.data!!.productBatchCode!=null) {
                productBatchCode = it.data!!.productBatchCode
                mBinding.tvProductBatchMsg.text = productBatchCode
            }
            mBinding.etMsg.setText(it.data!!.invoiceAbstract)
            // Without invoiceCatg from the server, the default "2" stays in place. The same goes
            // for invtInvoiceId and its default "0".
            if (it.data!!.invoiceCatg!=null) {
                invoiceCatg = it.data!!.invoiceCatg
            }
            if (it.data!!.invtInvoiceId!=null) {
                invtInvoiceId = it.data!!.invtInvoiceId.toString()
            }
            // This shows the entry count, for example "共3条" for three entries.
            mBinding.tvNumber.text = "共" + it.data!!.entryList.size + "条"
            it.data!!.entryList.forEach{
                val entryListBean = AddNewWarehousing.EntryList()
                entryListBean.invoiceEntryId = it.invoiceEntryId
                entryListBean.invtInvoiceId = it.invtInvoiceId
                entryListBean.checkCmptId = it.checkCmptId
                entryListBean.checkCmptCode = it.checkCmptCode
                entryListBean.checkCmptName = it.checkCmptName
                entryListBean.invoiceAmount = it.invoiceAmount
                entryListBean.invoiceQuantity = it.invoiceQuantity
                entryListBean.invoiceRemark = it.invoiceRemark
                entryListBean.goodsUnit = it.goodsUnit
                entryListBean.specs = it.specs
                entryListBean.quantityBalance = it.quantityBalance.toString()
                if (it.unitPrice != null) entryListBean.unitPrice = it.unitPrice
                if (it.salesAmount != null) entryListBean.salesAmount = it.salesAmount.toString()
                if (it.sellingPrice != null) entryListBean.sellingPrice = it.sellingPrice.toString()
                entryListBean.commBrand = it.commBrand
                entryListBean.commColor = it.commColor
                if (it.inventoryCategoryId != null) entryListBean.inventoryCategoryId = it.inventoryCategoryId.toString()
                // Entries are appended to addNewWarehousing.entryList, and nothing in this
                // observer clears it first.
                addNewWarehousing.entryList.add(entryListBean)
                // This runs inside the loop, so the adapter gets the list again after each entry.
                // With an empty entryList the adapter is never updated.
                addStorageAdapter.setInvoiceType(addStockListType)
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
            }
            addNewWarehousing.invtPeriod = it.data!!.invtPeriod
            // This must come after whouseId and checkCmptId are assigned above, because the
            // inventory query uses their values from this same emission.
            mViewModel.getInventoryList(this,addStockListType,whouseId,it.data!!.invtPeriod,it.data!!.invoiceDate,checkCmptId)
        })
        mViewModel.returnInventoryList().observe(this, Observer {
            if (it.code == 1){
                // The previous result is dropped only on success. On an error code, goodlist keeps
                // its old contents.
                goodlist.clear()
                if (it.data!=null&&it.data!!.size>0) {
                    // Keeps the inventory rows whose checkCmptId matches an entry, in entry order.
                    // A row that matches two entries with the same checkCmptId is added twice.
                    addNewWarehousing.entryList.forEach{entryList ->
                        it.data!!.forEach{good ->
                            if (entryList.checkCmptId == good.checkCmptId) {
                                goodlist.add(good)
                            }
                        }
                    }
                }
            }else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnShippingAddressListBean().observe(this, Observer {
            if (it.code == 1&&it.data!=null&&it.data!!.isNotEmpty()) {
                // Only the first address in the list is used; the others are ignored.
                shippingAddressId = it.data!![0].shippingAddressId.toString()
                mBinding.tvAdd.text = StringUtil.setNullToNullStr(it.data!![0].localtionArea)
                mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(it.data!![0].contactPhone))
            }
        })
    }
}
