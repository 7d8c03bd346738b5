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
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Form screen that collects an outbound stock document into addNewWarehousing and posts it, with
 * any picked images, as multipart form parts. It is also the CalendarUI callback for the date
 * field.
 */
class ActivityNewEditBusinessProductDetails
    : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {

    private var addUnitFlag = false
    private var checkFlag = false
    private var departmentFlag = false
    var imgAdapter: GridImageAdapter? = null
    // Records which person field the shared request code 1005 should fill: 0 charge person, 1
    // warehouse keeper, 2 operator, 3 salesman.
    private var peopleType = 0
    private var workshopFlag = false
    private var shippingAddressId = ""
    private var checkCmptId = ""
    private var whouseId = ""
    private var logisticsCompanyId = ""
    private var deptId = ""
    private var msId = ""
    private var productId = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var productBatchCode = ""
    // Kept as numeric text because it is parsed with toInt() on save.
    private var invtInvoiceId = "0"
    private var invoiceCatg = "2"
    private var addNewWarehousing = AddNewWarehousing()
    private var applyTypeId = ""
    private var applyTypeName = ""
    private var type: String? = null
    private lateinit var goodlist: ArrayList<StockInventoryAndSalesBean>
    private var showCostOption: String? = null
    private var costAccountingEnable: String? = null
    lateinit var storage: StockInOrderDetailsBean
    private var invoiceType: String? = null

    override fun setListener() {
        super.setListener()

        mBinding.tvSave.setOnClickListener {
            // A tap for which UiUtils.doubleClick() returns true is ignored.
            if (UiUtils.doubleClick()) {

            } else {
                // When type is "2", every apply-type rule is skipped, including the required apply
                // type. The warehouse, entry and memo checks below still run for every type.
                if (type!="2") {
                    if (applyTypeId.isEmpty()) {
                        ToastUtils.showShort("应用类型不能为空")
                        return@setOnClickListener
                    } else {
                        addNewWarehousing.applyTypeId = applyTypeId
                        addNewWarehousing.applyTypeName = applyTypeName
                        // Rules are keyed on the exact applyTypeName text. Any other name gets
                        // only the common checks that follow.
                        if (applyTypeName == "销售出库") {
                            if (checkCmptId.isEmpty()) {
                                ToastUtils.showShort("请选择往来单位")
                                return@setOnClickListener
                            }
                        } else if (applyTypeName == "领料出库") {
                            if (mBinding.tvDepartmentProduct.text.toString().isEmpty() && mBinding.tvWorkshopData.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择部门或工序")
                                return@setOnClickListener
                            }
                            // Both cost flags must equal "1" for this block. A null flag counts as
                            // not set.
                            if (mBinding.tvWorkshopData.text.toString().isNotEmpty() && costAccountingEnable == "1" && showCostOption == "1") {
                                ToastUtils.showShort("请选择产品")
                                return@setOnClickListener
                            }
                        } else if (applyTypeName == "假出库") {
                            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择仓库")
                                return@setOnClickListener
                            }
                            if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择工序")
                                return@setOnClickListener
                            }
                            if (costAccountingEnable == "1" && showCostOption == "1") {
                                ToastUtils.showShort("请选择产品")
                                return@setOnClickListener
                            }
                        } else if (applyTypeName == "共耗出库") {
                            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择仓库")
                                return@setOnClickListener
                            }
                            if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                                ToastUtils.showShort("请选择工序")
                                return@setOnClickListener
                            }
                        }
                    }
                }
                if (mBinding.tvWhouse.text.toString().isEmpty()) {
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                // At least one outbound entry is required.
                if (addNewWarehousing.entryList.size == 0) {
                    ToastUtils.showShort("请添加出库明细")
                    return@setOnClickListener
                }
                addNewWarehousing.invoiceAbstract = mBinding.etMsg.text.toString()
                // checkFlag makes the memo mandatory.
                if (checkFlag) {
                    if (addNewWarehousing.invoiceAbstract == null || addNewWarehousing.invoiceAbstract.isEmpty()) {
                        ToastUtils.showShort("摘要不能为空")
                        return@setOnClickListener
                    }
                }
                // A second guard, doubleClick2, runs after validation, so a rejected tap still
                // shows validation toasts.
                if (UiUtils.doubleClick2()) {

                } else {
                    // toInt() throws NumberFormatException unless invtInvoiceId holds an integer.
                    // The default "0" parses.
                    addNewWarehousing.invtInvoiceId = invtInvoiceId.toInt()
                    addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
                    // The last three characters of the date text are dropped, so "yyyy-MM-dd"
                    // gives "yyyy-MM". Text shorter than three characters throws
                    // StringIndexOutOfBoundsException.
                    addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(0, addNewWarehousing.invoiceDate.length - 3)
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
                    val fileIdData = ArrayList<String>()
                    // storage is lateinit, so saving before it is assigned throws
                    // UninitializedPropertyAccessException.
                    for (i in storage.cwZwclInvoiceAccessoryList) {
                        fileIdData.add(i.origCertUploadId)
                    }
                    // joinToString uses ", " as the separator, so ids a and b become "a, b". No
                    // attachments gives an empty string.
                    addNewWarehousing.fileIds = fileIdData.joinToString()

                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    val fileName = ArrayList<String>()
                    var index = 0
                    if (imgAdapter?.list != null) {
                        for (item in imgAdapter!!.list) {
                            // file keys follow the image's position in the list, skipped images included
                            index++
                            var path: String? = null
                            // Every adapter item must be a LocalMedia, or this cast throws
                            // ClassCastException.
                            val image: LocalMedia = item as LocalMedia
                            // Only the compressed path is uploaded. Items without one are skipped,
                            // but index has already advanced, so keys can have gaps (file1,
                            // file3).
                            if (image.compressPath != null) {
                                path = image.compressPath

                            }

                            if (path != null) {
                                // 根据资源路径创建 RequestBody
                                val body: RequestBody = File(path).asRequestBody(
                                        "image/png".toMediaTypeOrNull()
                                )
                                // 创建 MultipartBody.Part，设置文件的 key，文件名和 RequestBody
                                val key: String = "file" + (index).toString()
                                // Index 2 gives key "file2" and file name "file2.png". The part is
                                // always labelled image/png whatever the file holds.
                                val value: String = key + ".png"
                                builder.addFormDataPart(key ?: "", value ?: "", body!!)
                                fileName.add(value)
                            }
                        }
                    }
                    // With no image part added, a part with an empty name and empty value is sent
                    // ahead of the json part.
                    if (fileName.size == 0) {
                        builder.addFormDataPart("", "")
                    }

                    // Gson serialises the object as it is now, so every field, including fileIds,
                    // must be set before this line.
                    val data = Gson().toJson(addNewWarehousing)

                    // 添加数据
                    builder.addFormDataPart("json", data)
                    // Only the part list is passed on. The FORM type set on the builder does not
                    // travel with it.
                    mViewModel.saveDepart(this@ActivityNewEditBusinessProductDetails, builder.build().parts)
                }
            }
        }
        mBinding.tvCancel.setOnClickListener {
            this@ActivityNewEditBusinessProductDetails.finish()
        }

        getAddStorageAdapter().setOnItemClickListener { adapter, view, position ->
            val data: AddNewWarehousing.EntryList = adapter.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(data, position)
        }

        mBinding.tvTime.setOnClickListener {
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this@ActivityNewEditBusinessProductDetails)
        }
        mBinding.RlApplicationType.setOnClickListener {
            // The application type can be changed only while storage.deliveredId is empty.
            // Otherwise the tap does nothing.
            if (TextUtils.isEmpty(storage.deliveredId)) {
                val intent = Intent(this@ActivityNewEditBusinessProductDetails, ActivitySelectApplicationTypeOptionBox::class.java)
                intent.putExtra("title", "选择应用类型")
                intent.putExtra("type", "2")
                intent.putExtra("applyTypeName", applyTypeName)
                startActivityForResult(intent, 1042)
            } else {

            }

        }
        mBinding.RlUnitName.setOnClickListener {
            addCurrentUnit()
        }
        mBinding.RlWarehouse.setOnClickListener {
            startActivityForResult(Intent(this@ActivityNewEditBusinessProductDetails, ActivityAddWarehouse::class.java), 1007)
        }
        mBinding.RlDepartment.setOnClickListener {
            addDepartment()
        }
        mBinding.RlAddress.setOnClickListener {
            // The address list is looked up by checkCmptId, so a counterparty must be chosen
            // first.
            if (checkCmptId == "") {
                ToastUtils.showShort("请选择往来单位")
            } else {
                val intent = Intent(this@ActivityNewEditBusinessProductDetails, ActivityAddressChoiceList::class.java)
                intent.putExtra("checkCmptId", checkCmptId)
                intent.putExtra("checkName", mBinding.tvUnitString.text.toString())
                startActivityForResult(intent, 1011)
            }
        }
        mBinding.RlCompany.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        mBinding.RlPersonInCharge.setOnClickListener {
            // peopleType must be set before launching, because all four pickers return under 1005.
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        mBinding.RlWorkshop.setOnClickListener {
            addWorkshop()
        }
        mBinding.RlProduct.setOnClickListener {
            // Selection is chained process, then product, then batch. Each picker needs the id
            // from the step before.
            if (msId != "") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            } else {
                ToastUtils.showShort("请先选择工序")
            }

        }
        mBinding.RlProductBatch.setOnClickListener {
            if (productId != "") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品批次数据")
                intent.putExtra("productId", productId)
                startActivityForResult(intent, 1017)

            } else {
                ToastUtils.showShort("请先选择产品批次")
            }
        }
        mBinding.FlBack.setOnClickListener {
            setAddPopupWindow()
        }

        getAddStorageAdapter().setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.Rl_close) {
                // goodlist can be shorter than the adapter list, so it is trimmed only when it has
                // index i. The adapter row is removed either way.
                if (goodlist.size > i)
                goodlist.removeAt(i)
                getAddStorageAdapter().remove(i)
                // The count shown is taken from entryList, not from goodlist.
                mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
            }
        }

        mBinding.ivDepartmentDell.setOnClickListener {
            // The flag switches this icon between clearing the department and opening the picker.
            if (departmentFlag) {
                mBinding.tvDepartmentProduct.text=""
                deptId=""
                departmentFlag = false
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
                if (applyTypeName=="领料出库"){
                    // For 领料出库, either a department or a process is required. Clearing the
                    // department marks the process as required again.
                    mBinding.tvWorkshopPeopleRed.visibility=View.VISIBLE
                }
            }else{
                addDepartment()
            }

        }
        mBinding.ivWorkshopDell.setOnClickListener {
            // Clearing the process also clears the product and batch, since both depend on msId.
            if (workshopFlag) {
                workshopFlag = false
                mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvWorkshopData.text=""
                msId=""
                mBinding.tvProductMsg.text=""
                productId=""
                mBinding.tvProductBatchMsg.text=""
                productBatchCode=""
                if (applyTypeName=="领料出库"){
                    // For 领料出库, clearing the process marks the department as required again.
                    mBinding.tvDepartmentRed.visibility=View.VISIBLE
                }

            }else{
                addWorkshop()
            }
        }
        mBinding.ivAddUnit.setOnClickListener {
            // Clearing the counterparty also clears its address and phone, which belong to it.
            if (addUnitFlag) {
                mBinding.tvUnitString.text=""
                checkCmptId=""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.text=""
                shippingAddressId=""
            }else{
                addCurrentUnit()
            }
        }
    }

}
