package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.text.TextUtils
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

class ActivityNewEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private lateinit var goodlist: ArrayList<StockInventoryAndSalesBean>

    lateinit var storage: StockInOrderDetailsBean

    private var checkFlag = false
    private var addUnitFlag = false
    private var workshopFlag = false
    private var departmentFlag = false
    private var editFlag = false

    /**
     * These defaults apply until the digits response arrives, e.g. a price shows 4 decimals and a
     * quantity 0.
     */
    private var priceDigits = 4
    private var numberDigits = 0

    private var shippingAddressId = ""//地址id
    private var checkCmptId = ""//贸易方id
    private var whouseId = ""//仓库id
    private var logisticsCompanyId = ""//物流公司id
    private var deptId = ""//部门id
    private var msId = ""//车间id
    private var productId = ""//产品id
    private var chargePersonId = ""//负责人员id
    private var warehouseKeeperId = ""//仓管员id
    private var invOperatorId = ""//经办人员id
    private var salesmanId = ""//联系人员
    private var productBatchCode = ""//产品批次
    /**
     * "0" stays for a new invoice; an edit replaces it with the id from the detail response.
     */
    private var invtInvoiceId = "0"// 创建不传id 修改的传详情接口返回的这个id

    private var addStockListType = "5"//4：入库；5：出库
    private var invoiceCatg = "2"//2：出库单

    private var addNewWarehousing =
        AddNewWarehousing()  //新增页面提交的时候的参数bae
    private  var applyTypeId: String =""//申请类别
    private var applyTypeName: String =""//申请类别
    var imgAdapter: GridImageAdapter? = null
    val selectList = ArrayList<LocalMedia>()

    override fun getData() {
        super.getData()
        //凭证设置
        mViewModel.returnSystemCertificateSet()
            .observe(this, { t ->
                if (t.code == 1 && t.data != null) {
                    // map is used only for its side effect. The last parameter with certParmId "4"
                    // decides checkFlag; if none matches, checkFlag stays false.
                    t.data.cwZwclSysCertificateParm.map {
                        if (it.certParmId == "4") {
                            checkFlag = it.isChecked() == "1"
                        }
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })

        //位精度
        mViewModel.returnDigitsData()
            .observe(this, { t ->
                if (t.code == 1) {
                    if (t.data != null && t.data.size > 0) {
                        t.data.forEach {
                            if (it.categoryName == "单价") {
                                if (it.decimalDigits != null && it.decimalDigits.length != 0) {
                                    // Integer.parseInt throws NumberFormatException on non-numeric
                                    // text. A null or empty decimalDigits keeps the default of 4.
                                    priceDigits = Integer.parseInt(it.decimalDigits)
                                }

                            }
                            if (it.categoryName == "数量") {
                                if (it.decimalDigits != null && it.decimalDigits.length != 0) {
                                    // Same rule as price; a missing value keeps the default of 0.
                                    numberDigits = Integer.parseInt(it.decimalDigits)
                                }

                            }
                        }
                        // The adapter is only updated when the digits list is non-empty; otherwise
                        // it keeps whatever digits it already had.
                        getAddStorageAdapter().setPriceDigits(priceDigits)
                        getAddStorageAdapter().setNumberDigits(numberDigits)
                        getAddStorageAdapter().notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })
        //获取对应生成的单号
        mViewModel.returnInvoiceNumber()
            .observe(this, { t ->
                mBinding.tvNoMsg.text = t.data
                // Only in edit mode: the number just written to tvNoMsg is set first, then
                // resetDataView runs after it.
                if (editFlag) {
                    resetDataView()
                }
            })
        //保存
        mViewModel.returnInvoicesSaveBean()
            .observe(this, { t ->
                if (t.code == 1) {
                    // Success closes the page; on failure the server message is shown and the page
                    // stays open.
                    ToastUtils.showShort("编辑成功")
                    finish()
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })
        //部门产品
        mViewModel.returnmPIDBean()
            .observe(this, { deptName ->
                mBinding.tvDepartmentProduct.text = deptName
                // Marks the department as chosen and switches its icon to the delete image.
                departmentFlag = true
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            })
        //列表点击之后查详情接口 （出库单）
        mViewModel.returnInvoicesStockStateBean()
            .observe(this, { t ->
                val bean = t.data!!
                // t.data!! throws if the detail response has no data. Reading the lateinit storage
                // before this observer first fires throws as well.
                storage = t.data!!
                mBinding.tvTime.text = bean.invoiceDate
                mBinding.tvNoMsg.text = bean.invoiceNumber
                // The detail's invoiceType replaces the default "5" and is passed to the adapter
                // for each entry below.
                addStockListType = bean.invoiceType


                addNewWarehousing.setDeliveredId(StringUtil.setNullToNullStr(bean.deliveredId))//父订单id
                // Cleared first so a repeated detail response rebuilds the image list instead of
                // appending to it.
                selectList.clear()
                storage.cwZwclInvoiceAccessoryList.forEach {
                    val media = LocalMedia()
                    media.path = it.uploadAddr
                    selectList.add(media)
                }
                imgAdapter?.setList(selectList)

                if (bean.chargePersonId != null) {
                    chargePersonId = bean.chargePersonId.toString()
                    mBinding.tvPersonInChargeMsg.text = bean.chargePerson
                }
                if (bean.warehouseKeeperId != null) {
                    warehouseKeeperId = bean.warehouseKeeperId.toString()
                    mBinding.tvWarehouseKeeper.text = bean.warehouseKeeper
                }
                if (bean.invOperatorId != null) {
                    invOperatorId = bean.invOperatorId.toString()
                    mBinding.tvInvOperator.text = bean.invOperator
                }
                if (bean.salesmanId != null) {
                    salesmanId = bean.salesmanId.toString()
                    mBinding.tvSalesmanMsg.text = bean.salesman
                }
                if (bean.checkCmptId != null) {
                    checkCmptId = bean.checkCmptId.toString()
                }
                // The name is shown even when null, but the delete icon and addUnitFlag follow the
                // name, not checkCmptId.
                mBinding.tvUnitString.text = bean.checkCmptName
                if (bean.checkCmptName != null) {
                    addUnitFlag = true
                    mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
                }
                if (bean.applyTypeId != null && bean.applyTypeId.isNotEmpty()) {
                    applyTypeId =  bean.applyTypeId
                    // When the response has no type name, it is looked up from the type id through
                    // getType.
                    applyTypeName = if (bean.applyTypeName == null || bean.applyTypeName.isEmpty())  getType(bean.applyTypeId) else bean.applyTypeName
                    mBinding.tvApplicationTypeMsg.text = applyTypeName

                    // An order with a parent deliveredId shows the application type in the colorBD
                    // shade.
                    if (!TextUtils.isEmpty(storage.deliveredId)) {
                        mBinding.tvApplicationTypeMsg.setTextColor(getColor(R.color.colorBD))
                    }
                    // resetView only runs when an application type id is present.
                    resetView()
                }
                mBinding.tvAdd.text = bean.shippingAddress
                if (bean.shippingAddressId != null) {
                    shippingAddressId = bean.shippingAddressId.toString()
                }
                mBinding.tvPhoneMsg.text = StringUtil.setNullToNullStr(bean.contactPhone)
                if (bean.whouseId != null) {
                    whouseId = bean.whouseId.toString()
                }
                mBinding.tvWhouse.text = bean.whouseName
                addNewWarehousing.setInvtPeriod(t.data!!.invtPeriod)

                mBinding.tvlogisticsCompany.text = bean.logisticsCompanyName
                if (bean.logisticsCompanyId != null) {
                    logisticsCompanyId = bean.logisticsCompanyId.toString()
                }
                mBinding.edNo.setText(bean.trackingNumber)
                if (bean.msId != null) {
                    msId = bean.msId.toString()
                }



                mBinding.tvWorkshopData.text = bean.msName
                if (bean.msName != null) {
                    workshopFlag = true
                    mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
                }

                if (bean.deptId != null) {
                    deptId = bean.deptId.toString()
                }
                if (bean.productId != null) {
                    productId = bean.productId.toString()
                }
                mBinding.tvProductMsg.text = bean.productName
                if (bean.productBatchCode != null) {
                    productBatchCode = bean.productBatchCode
                    mBinding.tvProductBatchMsg.text = productBatchCode
                }
                mBinding.etMsg.setText(bean.invoiceAbstract)
                if (bean.invoiceCatg != null) {
                    invoiceCatg = bean.invoiceCatg
                }

                if (bean.invtInvoiceId != null) {
                    invtInvoiceId = bean.invtInvoiceId.toString()
                }
                // For example, 3 entries show "共3条".
                mBinding.tvNumber.text = "共" + bean.entryList.size + "条"//共几条
                bean.entryList.forEach {
                    var list = AddNewWarehousing.EntryList()
                    list.setInvoiceEntryId(it.invoiceEntryId)
                    list.setInvtInvoiceId(it.invtInvoiceId)
                    list.setCheckCmptId(it.checkCmptId)

                    list.setCheckCmptCode(it.checkCmptCode)
                    list.setCheckCmptName(it.checkCmptName)
                    list.setInvoiceAmount(it.invoiceAmount)
                    list.setInvoiceQuantity(it.invoiceQuantity)
                    list.setInvoiceRemark(it.invoiceRemark)
                    list.setGoodsUnit(it.goodsUnit)
                    list.setSpecs(it.specs)
                    list.setQuantityBalance(it.quantityBalance.toString())
                    if (it.unitPrice != null) {
                        list.setUnitPrice(it.unitPrice)
                    }
                    if (it.salesAmount != null) {
                        list.setSalesAmount(it.salesAmount.toString())
                    }
                    if (it.sellingPrice != null) {
                        list.setSellingPrice(it.sellingPrice.toString())
                    }
                    list.setCommBrand(it.commBrand)
                    list.setCommColor(it.commColor)
                    addNewWarehousing.entryList.add(list)
                    // The adapter is refreshed once per entry. With an empty entryList it keeps
                    // its previous data and invoice type.
                    getAddStorageAdapter().setInvoiceType(addStockListType)
                    getAddStorageAdapter().setNewData(addNewWarehousing.entryList)

                }
                // Must run after the fields above are filled, because it sends the invoiceCatg,
                // whouseId and checkCmptId taken from this detail.
                mViewModel.getInventoryList(
                    this,
                    invoiceCatg,
                    whouseId,
                    t.data!!.invtPeriod,
                    t.data!!.invoiceDate,
                    checkCmptId
                )
            })
        //获取库存列表
        mViewModel.returnInventoryList()
            .observe(this, { t ->
                if (t.code == 1) {
                    // Cleared before refilling so items from an earlier response do not remain. An
                    // empty or null response leaves the list empty.
                    goodlist.clear()
                    if (t.data != null && t.data.size > 0) {
                        // An inventory item is added once per entry with the same checkCmptId, so
                        // two entries with one id add it twice. The cost is entries × inventory
                        // items.
                        addNewWarehousing.entryList.forEach { entryList ->
                            t.data.forEach { inventoryList ->
                                if (entryList.getCheckCmptId() == inventoryList.checkCmptId) {
                                    goodlist.add(inventoryList)
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(t.msg)
                }
            })
        //获取出货地址信息
        mViewModel.returnShippingAddressListBean()
            .observe(this, { t ->
                if (t.code == 1) {
                    if (t.data != null && t.data.isNotEmpty()) {
                        // Only the first address in the response is used; an empty list leaves the
                        // current address unchanged.
                        shippingAddressId = t.data!![0].shippingAddressId.toString()
                        mBinding.tvAdd.text =
                            StringUtil.setNullToNullStr(t.data!![0].localtionArea)
                        mBinding.tvPhoneMsg.setText(
                            StringUtil.setNullToNullStr(t.data!![0].contactPhone)
                        )
                    }
                }
            })
    }

}
