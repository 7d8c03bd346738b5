package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ActivityEditBusinessProductDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    private var addNewWarehousing: AddNewWarehousing = AddNewWarehousing()
    private var addUnitFlag = false//添加往来单位标准
    private var workshopFlag = false//添加车间标准
    private var departmentFlag = false//添加部门标准
    private var checkFlag = false//添加摘要标准
    private var shippingAddressId = ""//收货地址Id
    private var checkCmptId = ""//往来单位Id
    private var companyCategoryName = ""//往来单位类别名称
    private var companyCategoryId = ""//往来单位类别id
    private var deptId = ""
    private var whouseId = ""
    private var logisticsCompanyId = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var msId = ""
    private var productId = ""
    private var productBatchCode = ""
    private var applyTypeId = ""
    private var applyTypeName = ""
    private var invoiceCatg = "2"
    private var invtInvoiceId="0"
    internal lateinit var storage: StockInOrderDetailsBean
    private var type:String?=null
    private var peopleType = 0
    private var invoiceType: String? = null
    internal var imgAdapter: GridImageAdapter? = null
    private lateinit var goodlist :ArrayList<StockInventoryAndSalesBean>
    private var showCostOption: String? =null
    private var costAccountingEnable: String? =null
    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            if (UiUtils.doubleClick()) return@setOnClickListener

            // When type is "2", the apply-type checks below are skipped entirely. Only the
            // warehouse, entry and abstract checks after this block still apply.
            if (type!="2"){
                if (applyTypeId.isEmpty()) {
                    ToastUtils.showShort("应用类型不能为空")
                    return@setOnClickListener
                }
                addNewWarehousing.applyTypeId = applyTypeId
                addNewWarehousing.applyTypeName = applyTypeName
                if (applyTypeName == "销售出库") {
                    if (companyCategoryId.isEmpty()) {
                        ToastUtils.showShort("请选择客户类别")
                        return@setOnClickListener
                    }
                    if (checkCmptId.isEmpty()) {
                        ToastUtils.showShort("请选择往来单位")
                        return@setOnClickListener
                    }

                } else if (applyTypeName == "领料出库") {
                    // 领料出库 needs at least one of department or workshop, not both.
                    if (mBinding.tvDepartmentProduct.text.toString().isEmpty() && mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择部门或车间")
                        return@setOnClickListener
                    }
                    if (invoiceType != "3" && invoiceType != "4" &&  mBinding.tvWorkshopData.text.toString().isNotEmpty()) {
                        if (costAccountingEnable == "1"&&showCostOption == "1"){
                            ToastUtils.showShort("请选择产品")
                            return@setOnClickListener
                        }
                    }


                } else if (applyTypeName == "假出库") {
                    if (mBinding.tvWhouse.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择仓库")
                        return@setOnClickListener
                    }
                    if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择车间")
                        return@setOnClickListener
                    }
                    if (invoiceType != "3" && invoiceType != "4") {
                        if (costAccountingEnable == "1"&&showCostOption == "1"){
                            ToastUtils.showShort("请选择产品")
                            return@setOnClickListener
                        }
                    }


                } else if (applyTypeName == "共耗出库") {
                    if (mBinding.tvWhouse.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择仓库")
                        return@setOnClickListener
                    }
                    if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择车间")
                        return@setOnClickListener
                    }

                }

            }
            // The warehouse is required for every apply type and also when type is "2". This
            // repeats the earlier checks for 假出库 and 共耗出库.
            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            if (addNewWarehousing.entryList.size==0) {
                ToastUtils.showShort("请添加出库明细")
                return@setOnClickListener
            }
            addNewWarehousing.invoiceAbstract = mBinding.etMsg.text.toString()
            // The abstract is required only when checkFlag is set. The text is copied into the
            // request before the check either way.
            if (checkFlag) {
                if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()) {
                    ToastUtils.showShort("摘要不能为空")
                    return@setOnClickListener
                }
            }
            // The customer category is sent only for a 销售出库 that went through the type check.
            // Otherwise it is set to null, so a category picked earlier is not submitted after the
            // apply type changes.
            if (type != "2" && applyTypeName == "销售出库") {
                addNewWarehousing.companyCategoryId = companyCategoryId
                addNewWarehousing.companyCategoryName = companyCategoryName
            }else{
                addNewWarehousing.companyCategoryId = null
                addNewWarehousing.companyCategoryName = null
            }
            // invtInvoiceId starts as "0" and is parsed here. A non-numeric value throws
            // NumberFormatException and the save stops.
            addNewWarehousing.invtInvoiceId = invtInvoiceId.toInt()
            addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
            // invtPeriod is invoiceDate with its last three characters dropped, so a "yyyy-MM-dd"
            // value becomes "yyyy-MM". A date shorter than three characters, such as an empty one,
            // makes substring throw.
            addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(
                0,
                addNewWarehousing.invoiceDate.length - 3
            )
            addNewWarehousing.invoiceNumber = mBinding.tvNoMsg.text.toString()
            addNewWarehousing.invoiceType = invoiceType
            addNewWarehousing.checkCmptId = checkCmptId
            addNewWarehousing.checkCmptName = mBinding.tvUnitString.text.toString()
            addNewWarehousing.shippingAddress = mBinding.tvAdd.text.toString()
            addNewWarehousing.shippingAddressId = shippingAddressId
            addNewWarehousing.contactPhone = mBinding.tvPhoneMsg.text.toString()
            addNewWarehousing.whouseId = whouseId
            addNewWarehousing.whouseName = mBinding.tvWhouse.text.toString()
            addNewWarehousing.logisticsCompanyName = mBinding.tvlogisticsCompany.text.toString()
            addNewWarehousing.logisticsCompanyId = logisticsCompanyId
            addNewWarehousing.trackingNumber = mBinding.edNo.text.toString()

            addNewWarehousing.msId = msId
            addNewWarehousing.msName = mBinding.tvWorkshopData.text.toString()
            addNewWarehousing.deptId = deptId
            addNewWarehousing.productId = productId
            addNewWarehousing.productName = mBinding.tvProductMsg.text.toString()
            addNewWarehousing.productBatchCode = productBatchCode
            addNewWarehousing.chargePersonId = chargePersonId
            addNewWarehousing.chargePerson = mBinding.tvPersonInChargeMsg.text.toString()
            addNewWarehousing.warehouseKeeperId = warehouseKeeperId
            addNewWarehousing.warehouseKeeper = mBinding.tvWarehouseKeeper.text.toString()
            addNewWarehousing.invOperatorId = invOperatorId
            addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()
            addNewWarehousing.salesmanId = salesmanId
            addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString()
            addNewWarehousing.invoiceCatg = invoiceCatg
            val fileIds = ArrayList<Any?>()
            for (element in storage.cwZwclInvoiceAccessoryList) {
                fileIds.add(element.origCertUploadId)
            }
            // joinToString uses ", " as the separator, so ids 7 and 9 become "7, 9". A null id is
            // written as "null".
            addNewWarehousing.fileIds = fileIds.joinToString()
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val images = java.util.ArrayList<String>()
            // Only items with a compressPath are uploaded. Part names follow the list index, so
            // skipped items leave gaps: a skip at index 1 gives file1 and file3. Every item must
            // be a LocalMedia or the cast throws.
            imgAdapter?.list?.forEachIndexed { index, any ->
                val file = any as LocalMedia
                if (file.compressPath != null) {
                    val image = File(file.compressPath)
                    val requestBody: RequestBody = image.asRequestBody("image/png".toMediaTypeOrNull())
                    images.add("file${index + 1}.png")
                    builder.addFormDataPart("file${index + 1}", "file${index + 1}.png", requestBody)
                }
            }
            // When no image was added, an empty-named part is added instead. The json part is
            // appended after it either way.
            if (images.size == 0) {
                builder.addFormDataPart("", "")
            }
            val gson = Gson()
            val jsons = gson.toJson(addNewWarehousing)
            builder.addFormDataPart("json", jsons)
            // The view model receives the built part list, not the MultipartBody itself.
            mViewModel.invoicesSave(this@ActivityEditBusinessProductDetails,builder.build().parts)
        }
        mBinding.tvCancel.setOnClickListener { finish() }

        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            val addNewWarehousing = adapter?.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(addNewWarehousing, position)
        }

        mBinding.tvTime.setOnClickListener { CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this) }



        mBinding.RlApplicationType.setOnClickListener {//应用类型
            // The apply type cannot be changed once storage has a deliveredId.
            if (!TextUtils.isEmpty(storage.deliveredId)) return@setOnClickListener
            val intent= Intent(this,ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "2")
            intent.putExtra("applyTypeName", applyTypeName)
            startActivityForResult(intent,1042)

        }

        mBinding.RlUnitName.setOnClickListener {//往来单位
            addCurrentUnit()
        }
        mBinding.RlCustomerTypeName.setOnClickListener {//客户类别
            val intent=Intent(this,ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title","类别")
            intent.putExtra("type","1")
            startActivityForResult(intent, 1019)
        }

        mBinding.RlWarehouse.setOnClickListener {//仓库
            startActivityForResult(Intent(this, ActivityAddWarehouse::class.java),1007)
        }

        mBinding.RlDepartment.setOnClickListener {//部门
            addDepartment()
        }

        // Shipping addresses are listed per trading unit, so a unit must be chosen first.
        mBinding.RlAddress.setOnClickListener {//收货地址
            if (checkCmptId == "") {
                ToastUtils.showShort("请选择往来单位")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddressChoiceList::class.java)
            intent.putExtra("checkCmptId", checkCmptId)
            intent.putExtra("checkName", mBinding.tvUnitString.text.toString())
            startActivityForResult(intent, 1011)
        }

        mBinding.RlCompany.setOnClickListener {//物流公司
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }

        // Request code 1005 is shared by four people pickers. peopleType (0 charge person, 1
        // warehouse keeper, 2 operator, 3 salesman) records which field the result fills.
        mBinding.RlPersonInCharge.setOnClickListener {//负责人
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }

        mBinding.RlWarehousePeople.setOnClickListener {//仓管
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }


        mBinding.RlManager.setOnClickListener {//经手人
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)

        }

        mBinding.RlSalesman.setOnClickListener {//业务员
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }

        mBinding.RlWorkshop.setOnClickListener {//车间
            addWorkshop()
        }

        mBinding.RlProduct.setOnClickListener {//产品
            // Products are looked up by workshop msId, so a workshop must be chosen first.
            if (msId !="") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            } else {
                ToastUtils.showShort("请先选择车间")
            }
        }

        mBinding.RlProductBatch.setOnClickListener {//产品批次
            // Batches are looked up by productId, so a product must be chosen first.
            if (productId !="") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品批次数据")
                intent.putExtra("productId", productId)
                startActivityForResult(intent, 1017)
            } else {
                ToastUtils.showShort("请先选择产品批次")
            }
        }

        mBinding.FlBack.setOnClickListener { setAddPopupWindow() }

        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                R.id.Rl_close -> {
                    // goodlist may hold fewer rows than the adapter, so it is trimmed only when
                    // the position exists in it.
                    if (goodlist.size > position) {
                        goodlist.removeAt(position)
                    }
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
                }
            }
        }


        // The same icon either clears a chosen department or, when none is set, opens the
        // department picker.
        mBinding.ivDepartmentDell.setOnClickListener {
            if (departmentFlag) {
                mBinding.tvDepartmentProduct.text = ""
                deptId = ""
                departmentFlag = false
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
                // For 领料出库, clearing the department shows the workshop's required mark again,
                // since one of the two is still needed.
                if (applyTypeName == "领料出库") {
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
                }
            } else {
                addDepartment()
            }
        }


        // Clearing the workshop also clears product and batch, because both were chosen under that
        // workshop's msId.
        mBinding.ivWorkshopDell.setOnClickListener {
            if (workshopFlag) {
                workshopFlag = false
                mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvWorkshopData.text = ""
                msId = ""
                mBinding.tvProductMsg.text = ""
                productId = ""
                mBinding.tvProductBatchMsg.text = ""
                productBatchCode = ""
                // For 领料出库, either department or workshop is needed. Once the workshop is cleared,
                // the department's required mark is shown again.
                if (applyTypeName == "领料出库") {
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                }
            } else {
                addWorkshop()
            }
        }


        // Clearing the trading unit also clears the address, phone and shippingAddressId, because
        // the address was chosen for that unit.
        mBinding.ivAddUnit.setOnClickListener {
            if (addUnitFlag) {
                mBinding.tvUnitString.text=""
                checkCmptId=""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.text=""
                shippingAddressId=""

            } else {
                 addCurrentUnit()
            }
        }


    }
}
