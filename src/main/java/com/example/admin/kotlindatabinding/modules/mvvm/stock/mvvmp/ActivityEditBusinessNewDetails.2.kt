package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ActivityEditBusinessNewDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {

    private var peopleType = 0
    //加号标记
    private var addUnitFlag = false
    private  var checkFlag=false
    private var imgAdapter: GridImageAdapter? = null
    var shippingAddressId = ""
    var checkCmptId = ""
    var companyCategoryId = ""
    var companyCategoryName = ""
    var whouseId = ""
    var logisticsCompanyId = ""//物流公司
    var deptId = ""
    var msId = ""
    var productId = ""
    var productBatchCode = ""
    var chargePersonId = ""
    var warehouseKeeperId = ""
    var invOperatorId = ""
    var salesmanId = ""
    var addStockListType="5"
    var invoiceCatg="2"
    var addNewWarehousing = AddNewWarehousing()
    var applyTypeId=""
    var applyTypeName=""
    private var goodlist: java.util.ArrayList<StockInventoryAndSalesBean>?=null
    private var showCostOption: String? = null
    private var costAccountingEnable: String? = null
    override fun setListener() {
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // Ignores a repeated tap so the same document is not submitted twice.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            // The apply type must be checked first, because the branches below depend on
            // applyTypeName.
            if (applyTypeId.isNullOrEmpty()){
                ToastUtils.showShort("应用类型不能为空")
                return@setOnClickListener
            }
            addNewWarehousing.applyTypeId=applyTypeId
            addNewWarehousing.applyTypeName=applyTypeName
            if (applyTypeName=="销售出库"){
                if (checkCmptId.isNullOrEmpty()){
                    ToastUtils.showShort("请选择往来单位")
                    return@setOnClickListener
                }
            }else if (applyTypeName=="领料出库"){
                // For 领料出库, a department or a workshop is enough; both may not be empty.
                if (mBinding.tvDepartmentProduct.text.toString().length==0&&mBinding.tvWorkshopData.text.toString().length==0){
                    ToastUtils.showShort("请选择部门或车间")
                    return@setOnClickListener
                }
                if (mBinding.tvWorkshopData.text.toString().isNotEmpty() && costAccountingEnable=="1" && showCostOption=="1"){
                    ToastUtils.showShort("请选择产品")
                    return@setOnClickListener
                }
            }else if (applyTypeName=="假出库"){
                // 假出库必须填仓库和车间
                if (mBinding.tvWhouse.text.toString().length==0){
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                if (mBinding.tvWorkshopData.text.toString().length == 0){
                    ToastUtils.showShort("请选择车间")
                    return@setOnClickListener
                }
                if (costAccountingEnable=="1" && showCostOption=="1"){
                    ToastUtils.showShort("请选择产品")
                    return@setOnClickListener
                }
            }else if (applyTypeName=="共耗出库"){
                // 共耗出库必须填仓库和车间
                if (mBinding.tvWhouse.text.toString().length==0){
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }
                if (mBinding.tvWorkshopData.text.toString().length == 0){
                    ToastUtils.showShort("请选择车间")
                    return@setOnClickListener
                }
            }
            // This runs for every apply type, so a warehouse is always required. The per-type
            // checks above only decide which message shows first.
            if (mBinding.tvWhouse.text.toString().length==0){
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            // At least one detail row is required before anything is sent.
            if(addNewWarehousing.entryList.size==0){
                ToastUtils.showShort("请添加出库明细")
                return@setOnClickListener
            }
            addNewWarehousing.invoiceAbstract=mBinding.etMsg.text.toString()
            // When checkFlag is set, the summary becomes mandatory.
            if (checkFlag){
                if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()){
                    ToastUtils.showShort("摘要不能为空")
                    return@setOnClickListener
                }
            }
            // Category fields are sent only for 销售出库. Other types null them, so a category picked
            // earlier is not submitted.
            if (applyTypeName=="销售出库"){
                addNewWarehousing.companyCategoryId=companyCategoryId
                addNewWarehousing.companyCategoryName=companyCategoryName
            }else{
                addNewWarehousing.companyCategoryId=null
                addNewWarehousing.companyCategoryName=null
            }

            addNewWarehousing.invoiceDate=mBinding.tvTime.text.toString()
            // Drops the last three characters of the date text to get the period, so "yyyy-MM-dd"
            // becomes "yyyy-MM". The time field must hold at least three characters, or substring
            // throws.
            addNewWarehousing.invtPeriod=addNewWarehousing.invoiceDate.substring(0,addNewWarehousing.invoiceDate.length-3)
            addNewWarehousing.invoiceType=addStockListType
            addNewWarehousing.invoiceNumber=mBinding.tvNoMsg.text.toString()
            addNewWarehousing.checkCmptId=checkCmptId
            addNewWarehousing.checkCmptName=mBinding.tvUnitString.text.toString()
            addNewWarehousing.shippingAddress=mBinding.tvAdd.text.toString()
            addNewWarehousing.shippingAddressId=shippingAddressId
            addNewWarehousing.contactPhone=mBinding.tvPhoneMsg.text.toString()
            addNewWarehousing.whouseId=whouseId
            addNewWarehousing.whouseName=mBinding.tvWhouse.text.toString()
            addNewWarehousing.logisticsCompanyName=mBinding.tvlogisticsCompany.text.toString()
            addNewWarehousing.logisticsCompanyId=logisticsCompanyId
            addNewWarehousing.trackingNumber=mBinding.edNo.text.toString()
            addNewWarehousing.msId=msId
            addNewWarehousing.msName=mBinding.tvWorkshopData.text.toString()
            addNewWarehousing.productId=productId
            addNewWarehousing.productName=mBinding.tvProductMsg.text.toString()
            addNewWarehousing.productBatchCode=productBatchCode
            addNewWarehousing.chargePersonId=chargePersonId
            addNewWarehousing.chargePerson=mBinding.tvPersonInChargeMsg.text.toString()
            addNewWarehousing.warehouseKeeperId=warehouseKeeperId
            addNewWarehousing.warehouseKeeper=mBinding.tvWarehouseKeeper.text.toString()
            addNewWarehousing.invOperatorId=invOperatorId
            addNewWarehousing.invOperator=mBinding.tvInvOperator.text.toString()
            addNewWarehousing.salesmanId=salesmanId
            addNewWarehousing.salesman=mBinding.tvSalesmanMsg.text.toString()
            addNewWarehousing.deptId=deptId
            addNewWarehousing.invoiceCatg=invoiceCatg
            // Existing file ids are cleared. Images travel as multipart parts instead.
            addNewWarehousing.fileIds=""
            val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val fileNames: ArrayList<String> = ArrayList()
            imgAdapter?.list?.forEachIndexed{ index, temp ->
                val fileBody: RequestBody = File(temp.compressPath).asRequestBody("image/png".toMediaTypeOrNull())
                // Keys and file names are 1-based and follow adapter order. Three images give
                // file1.png, file2.png and file3.png.
                val key = "file${index + 1}"
                val      fileName = key + ".png"
                builder.addFormDataPart(key, fileName, fileBody)
                fileNames.add(fileName)
            }
            // With no images, a part with an empty name and empty value is still added, so the
            // request always carries a part before "json".
            if(fileNames.size==0){
                builder.addFormDataPart("","")
            }
            builder.addFormDataPart("json", Gson().toJson(addNewWarehousing))
            mViewModel.saveDepart(this, builder.build().parts)
        }
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            setPopupWindow(addStorageAdapter.data[position] as AddNewWarehousing.EntryList,position)
        }
        mBinding.tvTime.setOnClickListener{
            CalendarUI.Objectfun.getInstance().setPvTime(this)
        }
        mBinding.RlUnitName.setOnClickListener {
            addCurrentUnit()
        }
        mBinding.RlCustomerTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            // Request code 1019 returns the category selection used for 销售出库.
            startActivityForResult(intent, 1019)
        }
        mBinding.RlWarehouse.setOnClickListener {
            startActivityForResult(Intent(this, ActivityAddWarehouse::class.java), 1007)
        }
        mBinding.RlApplicationType.setOnClickListener {
           val intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "2")
            // The current type is passed along so the picker can show the existing choice.
            intent.putExtra("applyTypeName", this.applyTypeName)
            startActivityForResult(intent, 1042)
        }
        mBinding.RlDepartment.setOnClickListener {
            // Choosing a department clears the counterparty together with its address, phone and
            // address id. This happens before the workshop check, so the clear happens even when
            // the picker is refused.
            if (mBinding.tvUnitString.text.toString() != ""){
                mBinding.tvUnitString.text = ""
                checkCmptId=""
                addUnitFlag=false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.text=""
                shippingAddressId=""
            }
            // Department and workshop are mutually exclusive. The workshop must be removed before
            // a department can be chosen.
            if(mBinding.tvWorkshopData.text.toString()!=""){
                ToastUtils.showShort("请删除车间")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityTreeViewDataList::class.java)
            intent.putExtra("title", "选择部门")
            startActivityForResult(intent, 1014)
        }
        mBinding.RlAddress.setOnClickListener {
            // Addresses belong to a counterparty, so one must be chosen first.
            if (checkCmptId == "") {
                ToastUtils.showShort("请选择往来单位")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityAddressChoiceList::class.java)
            intent.putExtra("checkCmptId", checkCmptId)
            intent.putExtra("checkName", mBinding.tvUnitString.text.toString())
            startActivityForResult(intent, 1011)
        }
        mBinding.RlCompany.setOnClickListener {
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }
        mBinding.RlWorkshop.setOnClickListener {
            // This is the mirror rule: a department blocks the workshop picker. Here the
            // counterparty is cleared only after this check passes.
            if(mBinding.tvDepartmentProduct.text.toString() != ""){
                ToastUtils.showShort("请删除部门")
                return@setOnClickListener
            }
            if(mBinding.tvUnitString.text.toString() != ""){
                mBinding.tvUnitString.text = ""
                checkCmptId=""
                addUnitFlag=false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.text=""
                shippingAddressId=""
            }
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }
        mBinding.RlProduct.setOnClickListener {
            // Product choices are scoped by workshop, so msId must be set first.
            if(msId != ""){
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品数据")
                intent.putExtra("msid", msId)
                startActivityForResult(intent, 1016)
            }else{
                ToastUtils.showShort("请先选择车间")
            }
        }
        // All four people pickers share request code 1005. peopleType is the only marker of which
        // one was opened: 0 charge person, 1 warehouse keeper, 2 operator, 3 salesman.
        mBinding.RlPersonInCharge.setOnClickListener {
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
        mBinding.RlProductBatch.setOnClickListener {
            // Batch choices are scoped by product, so productId must be set first.
            if(productId != ""){
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品批次数据")
                intent.putExtra("productId", productId)
                startActivityForResult(intent, 1017)
            }else{
                ToastUtils.showShort("请先选择产品")
            }
        }
        mBinding.FlBack.setOnClickListener {
            setAddPopupWindow()
        }
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.Rl_close -> {
                    // goodlist can be shorter than the adapter data. It is trimmed only when the
                    // index exists there, while the adapter row is always removed.
                    if(goodlist!!.size>position){
                        goodlist?.removeAt(position)
                    }
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text="共"+addNewWarehousing.entryList.size+"条"
                }
            }
        }
        mBinding.ivDepartmentDell.setOnClickListener {
            mBinding.tvDepartmentProduct.text = ""
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
            // Under 领料出库, removing the department marks the workshop as the required alternative.
            if (applyTypeName == "领料出库"){
                mBinding.tvWorkshopPeopleRed.setVisibility(View.VISIBLE)
            }
        }
        mBinding.ivWorkshopDell.setOnClickListener {
            // Product and batch depend on the workshop, so they are cleared with it.
            mBinding.tvWorkshopData.text = ""
            msId = ""
            mBinding.tvProductMsg.text = ""
            productId = ""
            mBinding.tvProductBatchMsg.text = ""
            productBatchCode = ""
            // Under 领料出库, removing the workshop marks the department as the required alternative.
            if (applyTypeName == "领料出库"){
                mBinding.tvDepartmentRed.setVisibility(View.VISIBLE)
            }
        }
        // The same icon toggles. With a counterparty set it clears it and its address data;
        // otherwise it opens the picker.
        mBinding.ivAddUnit.setOnClickListener{
            if (addUnitFlag) {
                mBinding.tvUnitString.text = ""
                checkCmptId=""
                addUnitFlag=false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.text=""
                shippingAddressId=""
            }else{
                addCurrentUnit()
            }
        }
        mBinding.rlVoucherTemplateName.setOnClickListener {
            // The template list is filtered by whouseId, so a warehouse is needed.
            if (TextUtils.isEmpty(whouseId)){
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            val intent = Intent(this, OutLibraryTemplateActivity::class.java)
            intent.putExtra("title", "选择出库模板")
            intent.putExtra("invoiceType", addStockListType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1024)
        }
        // Resets the template state. The row list is emptied, the multiplier goes back to "1" and
        // is locked. Setting the text fires the watcher below.
        mBinding.rlDelete.setOnClickListener {
            goodlist = ArrayList()
            mBinding.tvVoucherTemplateName.setText("")
            addStorageAdapter.setNewData(ArrayList())
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.tvOutAccountNumValue.setEnabled(false)
        }
        mBinding.tvOutAccountNumValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Both "0" and empty are treated as 1, so "3" rescales with 3 and "" rescales with 1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var beishu = mBinding.tvOutAccountNumValue.text.toString()
                println("beishu==" + beishu)
                if (beishu != "0"){
                    if (!TextUtils.isEmpty(beishu)){
                        resetNumView(beishu)
                    }else{
                        resetNumView("1")
                    }
                }else{
                    resetNumView("1")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
