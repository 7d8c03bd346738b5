/*
 * Runs a form that builds one outbound stock invoice: the user picks an application type, a date,
 * a warehouse, a counterparty or a department/workshop, the people involved and the product rows,
 * then saves it all as one multipart request. Header choices come back through onActivityResult
 * under fixed request codes. Product rows are built in a full-screen popup and kept in
 * addNewWarehousing.entryList, which the row adapter shows. The view model is asked for data, and
 * getData observes its LiveData results (digit settings, invoice number, template rows, save
 * outcome). Picked images live in selectList and are posted as file parts next to the JSON of
 * addNewWarehousing.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtails2Binding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSalesAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemCertificateSetData
import com.google.gson.Gson
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Activity hosting the form. As a CalendarUI.Callback it receives the picked date through notice.
 * Header selections are held twice: ids in private String fields and display names in the bound
 * TextViews. Save reads both.
 */
class ActivityEditBusinessDetails : BaseFeatureActivity<ActivityEditBusinessNewEdtails2Binding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    /**
     * Re-entry guard shared by every quantity, price and amount watcher in both popups. A watcher
     * sets it before calling setText on another field and clears it afterwards. setText fires that
     * field's watcher at once; that watcher sees flag true and skips, so the three fields do not
     * recompute each other in a loop.
     */
    private var flag: Boolean = false
    private var index: Int = 0
    /**
     * The popup that is currently open, either the add popup or the edit popup. Each open replaces
     * it, and popupwindowDismiss closes whichever was built last.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * Counterparty id, empty when none is set. Choosing a department or workshop clears it, and
     * choosing a counterparty clears both of those. A new application type or a new counterparty
     * category also empties it.
     */
    private var checkCmptId: String = ""
    /**
     * Counterparty category, posted only for "销售出库". It starts as the first entry of the customer
     * type list and is replaced by the 1019 picker result. addCurrentUnit passes it to the
     * counterparty picker.
     */
    private var companyCategoryId: String = ""
    private var companyCategoryName: String = ""
    private var whouseId: String = ""
    /**
     * Product id for the open popup; empty means no product is chosen. It gates the unit picker
     * and both add buttons, and it is parsed with toInt when a row is built. It is cleared
     * whenever a popup closes and after "again".
     */
    private var checkCmptIdCodeID: String = ""
    private var deptId: String = ""
    private var msId: String = ""
    private var chargePersonId: String = ""
    private var warehouseKeeperId: String = ""
    private var invOperatorId: String = ""
    private var salesmanId: String = ""
    /**
     * Invoice type. initView overwrites this default with the "addStockListType" extra. Because
     * the nullable extra is turned into text with toString, a missing extra becomes "null". The
     * value is posted as invoiceType and is also passed to the template picker, the product picker
     * and the restarted copy of this activity.
     */
    private var addStockListType: String = "5"
    private var titleMsg: String = ""
    private var inventoryCategoryId: String = ""
    /**
     * Sent unchanged as invoiceCatg on every save.
     */
    private var invoiceCatg = "2"
    /**
     * When true, save refuses an empty summary. It is set from the system certificate parameter
     * whose certParmId is "4".
     */
    private var checkFlag: Boolean = false
    /**
     * Read only by the invoice-number observer, where true makes the result reset the whole form.
     * resetDataView sets it back to false.
     */
    private var editFlag: Boolean = false

    //申请类型id
    private var applyTypeId: String = ""
    /**
     * Display name of the chosen application type. Save validation, the visible header rows and
     * the department/workshop markers all branch on its exact text.
     */
    private var applyTypeName: String = ""


    /**
     * Request object that save fills in and serialises with Gson. Its entryList holds the product
     * rows and is the list handed to addStorageAdapter through setNewData, so every row change
     * goes through this list.
     */
    private var addNewWarehousing = AddNewWarehousing()
    /**
     * Decimal places for unit prices. It is 4 until the digit settings arrive, then it takes the
     * value listed under "单价".
     */
    private var priceDigits: Int = 4
    /**
     * Request code for the unit picker, which either popup can open.
     */
    private val ActivityResult = 1500
    /**
     * edSpecification, edUnit, edtUnitPrice, tvStockMsg, tvCodeName and tvRemainingAmount point
     * into the popup built last. The 1008 and 1500 results write into them, so those results can
     * only be handled after a popup exists; before that, reading a lateinit field throws.
     */
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    private var type = ""
    private lateinit var edtUnitPrice: EditText
    private lateinit var tvStockMsg: TextView
    private lateinit var tvCodeName: TextView
    /**
     * Full beans of the products picked through either popup, in the order they were picked. The
     * add popup's unit picker reads the last element. rlDelete replaces this list with an empty
     * one.
     */
    private var goodlist = ArrayList<StockInventoryAndSalesBean>()
    /**
     * Picked product beans by product id. The edit popup's unit picker reads from here.
     */
    private val pickedGoods = HashMap<String, StockInventoryAndSalesBean>()
    private lateinit var tvRemainingAmount: TextView
    private var unitPrice = ""
    /**
     * Decimal places for quantities. It is 0 until the digit settings arrive, then it takes the
     * value listed under "数量".
     */
    private var numberDigits = 0

    /**
     * The presenter comes from ViewModelProvider, so it is the instance scoped to this activity
     * and it survives configuration changes.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    lateinit var addStorageAdapter: AddBusinessSalesAdapter
    private var showCostOption = ""
    private var costAccountingEnable = ""
    /**
     * Sets up the row list, the date, the title texts taken from the intent, and the attachment
     * grid. Among the rows that depend on the application type, only the type row is shown here.
     * The department, counterparty, counterparty category and workshop rows stay hidden until a
     * type comes back under request 1042.
     */
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity with the shared CalendarUI instance. setPvTimeByAddOrEdit later
        // shows the picker, and the chosen date comes back through notice.
        CalendarUI.Objectfun.getInstance().setCallback(this)

        var recyclerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, (R.drawable.shape_recycler_rrs))!!
        recyclerDecoration.setDrawable(drawable)
        mBinding.recyclerView.addItemDecoration(recyclerDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // Nested scrolling is off, so the row list does not scroll by itself inside the page.
        mBinding.recyclerView.setNestedScrollingEnabled(false)

        // The invoice date starts as today in yyyy-MM-dd. Save, the template request and the
        // product picker all cut the period out of this text.
        mBinding.tvTime.text = getTime(Date())

        addStockListType = intent.getStringExtra("addStockListType").toString()
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = titleMsg
        mBinding.tvInfotitle.text = "${titleMsg}明细"
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        type = AppSPUtils.get("warehouse", "").toString()
        mBinding.RlApplicationType.visibility = View.VISIBLE
        mBinding.viewLine.visibility = View.VISIBLE
        showCostOption = AppSPUtils.get("showCostOption", "").toString()
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()
        mBinding.RlDepartment.visibility = View.GONE
        mBinding.vDepartment.visibility = View.GONE
        mBinding.RlUnitName.visibility = View.GONE
        mBinding.vUnit.visibility = View.GONE
        mBinding.RlCustomerTypeName.visibility = View.GONE
        mBinding.vCustomerType.visibility = View.GONE
        mBinding.RlWorkshop.visibility = View.GONE
        mBinding.vRlWorkshop.visibility = View.GONE

        initWidget()
    }


    /**
     * Creates addStorageAdapter, which setListener uses, so this method must run before
     * setListener. It also requests the digit settings, the invoice number for the current month
     * and the counterparty category list.
     */
    override fun initData() {
        super.initData()
        mViewModel.getDigitsData(this)
        addStorageAdapter = AddBusinessSalesAdapter(R.layout.item_edit_storage_business_edtails).apply {
            mBinding.recyclerView.adapter = this
            setEmptyView(this@ActivityEditBusinessDetails.getEmptyView())
        }
        mBinding.tvTime.text = getTime(Date())//获取当前时间
        //获取出库单号
        mViewModel.queryPageNumber(this, "2", getTimeMonth(Date()), "")
        // The first entry of this list becomes the default counterparty category in getData.
        mViewModel.getCustomerTypeList(this)
    }

    /**
     * Wires every click listener and text listener. It touches addStorageAdapter, so initData must
     * already have created the adapter.
     */
    override fun setListener() {
        super.setListener()
        // Save runs its checks in this order: an application type is set, the type's own required
        // fields are filled, a warehouse is chosen, at least one row exists, and the summary is
        // present when checkFlag is on. Any failed check shows a toast and returns without
        // sending. Only after every check passes does it copy the header into addNewWarehousing
        // and post it.
        mBinding.tvSave.setOnClickListener {//保存
            // A tap for which UiUtils.doubleClick returns true is ignored.
            if (UiUtils.doubleClick()) {
                return@setOnClickListener
            }
            if (applyTypeId.isNotEmpty()) {
                addNewWarehousing.applyTypeId = applyTypeId
                addNewWarehousing.applyTypeName = applyTypeName

                // Rules per type: "销售出库" needs a counterparty id. "领料出库" needs a department name
                // or a workshop name. "假出库" and "共耗出库" need a warehouse and then a workshop. Any
                // other type name has no extra rule here.
                if (applyTypeName == "销售出库") {
                    if (checkCmptId.isEmpty()) {
                        ToastUtils.showShort("请选择往来单位")
                        return@setOnClickListener
                    }
                } else if (applyTypeName == "领料出库") {
                    if (mBinding.tvDepartmentProduct.text.toString().isEmpty() && mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择部门或车间")
                        return@setOnClickListener
                    }
                } else if (applyTypeName == "假出库") {
                    if (mBinding.tvWhouse.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择仓库")
                        return@setOnClickListener
                    } else if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择车间")
                        return@setOnClickListener
                    }
                } else if (applyTypeName == "共耗出库") {
                    if (mBinding.tvWhouse.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择仓库")
                        return@setOnClickListener
                    } else if (mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择车间")
                        return@setOnClickListener
                    }
                }

                // Every application type needs a warehouse, including the types whose branch above
                // did not check for one.
                if (mBinding.tvWhouse.text.toString().isEmpty()) {
                    ToastUtils.showShort("请选择仓库")
                    return@setOnClickListener
                }

                if (addNewWarehousing.entryList.size == 0) {
                    ToastUtils.showShort("请添加出库明细")
                    return@setOnClickListener
                }
                // The summary is always copied from etMsg, but it is only required while checkFlag
                // is true.
                addNewWarehousing.invoiceAbstract = mBinding.etMsg.text.toString()
                if (checkFlag) {
                    if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()) {
                        ToastUtils.showShort("摘要不能为空")
                        return@setOnClickListener
                    }
                }

                // Gson leaves out null fields by default. For any type other than "销售出库", the
                // category fields are therefore absent from the posted JSON.
                if (applyTypeName == "销售出库") {
                    addNewWarehousing.companyCategoryId = companyCategoryId
                    addNewWarehousing.companyCategoryName = companyCategoryName
                } else {
                    addNewWarehousing.companyCategoryId = null
                    addNewWarehousing.companyCategoryName = null
                }


                addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
                // The accounting period drops the last three characters of the date. A
                // 10-character yyyy-MM-dd value keeps its first 7 characters, which are the year
                // and the month.
                addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(0, addNewWarehousing.invoiceDate.length - 3)
                addNewWarehousing.invoiceNumber = mBinding.tvNoMsg.text.toString()
                addNewWarehousing.invoiceType = addStockListType
                addNewWarehousing.checkCmptId = checkCmptId
                addNewWarehousing.checkCmptName = mBinding.tvUnitString.text.toString()
                addNewWarehousing.whouseId = whouseId
                addNewWarehousing.whouseName = mBinding.tvWhouse.text.toString()
                addNewWarehousing.msId = msId
                addNewWarehousing.msName = mBinding.tvWorkshopData.text.toString()

                addNewWarehousing.deptId = deptId
                addNewWarehousing.chargePersonId = chargePersonId
                addNewWarehousing.chargePerson = mBinding.tvPersonInChargeMsg.text.toString()
                addNewWarehousing.warehouseKeeperId = warehouseKeeperId
                addNewWarehousing.warehouseKeeper = mBinding.tvWarehouseKeeper.text.toString()
                addNewWarehousing.invOperatorId = invOperatorId
                addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()
                addNewWarehousing.salesmanId = salesmanId
                addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString()
                addNewWarehousing.invoiceCatg = invoiceCatg
                // fileIds is posted empty; the images travel as separate form parts instead.
                addNewWarehousing.fileIds = ""

                // 附件图片与单据 json 一起以表单提交
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                // i is increased before it is used, so the parts are named file1, file2 and so on.
                // Each part gets a matching fileN.png file name and the image/png media type, and
                // each file is read from the media item's compressPath.
                var name_list = mutableListOf<String>()
                var i = 0
                imgAdapter?.list?.forEach {
                    i++
                    val requestFile: RequestBody = File(it.compressPath).asRequestBody("image/png".toMediaTypeOrNull())
                    name_list.add("file${i}.png")
                    builder.addFormDataPart("file${i}", "file${i}.png", requestFile)
                }
                // With no images, a part with an empty name and an empty value is added, so the
                // body still has a part before the json one.
                if(name_list.size==0){
                    builder.addFormDataPart("", "")
                }
                // The whole request object, rows included, goes into a single form field named
                // json.
                val json = Gson().toJson(addNewWarehousing)
                builder.addFormDataPart("json", json)
                val multipartBody = builder.build()


                // Only the list of parts is passed on. The outcome arrives through
                // returnInvoicesSaveBean.
                mViewModel.saveDepart(this, multipartBody.parts)

            } else {
                ToastUtils.showShort("应用类型不能为空")
            }

        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        //编辑商品
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = addStorageAdapter.data[position]
            setPopupWindow(bean, position)
        }
        //选择时间
        mBinding.tvTime.setOnClickListener {
            // The picked date is delivered to notice, which also fetches a new invoice number.
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }

        mBinding.RlApplicationType.setOnClickListener {
            //申请类型
            val intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "2")
            intent.putExtra("applyTypeName", applyTypeName)
            // The current type name goes along as applyTypeName. The result returns typeId and
            // typeName under 1042.
            startActivityForResult(intent, 1042)
        }
        //往来单位
        mBinding.RlUnitName.setOnClickListener {
            addCurrentUnit()
        }
        //往来单位类型
        mBinding.RlCustomerTypeName.setOnClickListener {
            val intent = Intent(this, ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        //仓库
        mBinding.RlWarehouse.setOnClickListener {//选择仓库
            val intent = Intent(this, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, 1007)
        }
        //部门
        mBinding.RlDepartment.setOnClickListener {
            // Choosing a department drops any counterparty first, even when the tap is then
            // refused because a workshop is set. Department and workshop are never both chosen
            // through these rows.
            if (mBinding.tvUnitString.text.toString() != "") {
                mBinding.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            }
            if (mBinding.tvWorkshopData.text.toString() != "") {
                ToastUtils.showShort("请删除车间")
                return@setOnClickListener
            }
            val intent = Intent(this, ActivityTreeViewDataList::class.java)
            intent.putExtra("title", "选择部门")
            startActivityForResult(intent, 1014)
        }
        //车间
        mBinding.RlWorkshop.setOnClickListener {
            // This row checks for a department before it clears the counterparty, so a refused tap
            // here leaves the counterparty in place.
            if (mBinding.tvDepartmentProduct.text.toString() != "") {
                ToastUtils.showShort("请删除部门")
                return@setOnClickListener
            }
            if (mBinding.tvUnitString.text.toString() != "") {
                mBinding.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            }
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择车间数据")
            startActivityForResult(intent, 1015)
        }

        //负责人
        mBinding.RlPersonInCharge.setOnClickListener {
            // peopleType records which of the four person fields the shared request 1005 fills: 0
            // chargePerson, 1 warehouseKeeper, 2 invOperator, 3 salesman.
            peopleType = 0
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        //选择仓管
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        //经办人
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)

        }
        //业务员
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        mBinding.FlBack.setOnClickListener {
            // Opens the popup for adding new rows.
            setAddPopupWindow()
        }
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.Rl_close) {
                // goodlist is shortened at the same position as the removed row. The size check
                // keeps a row that has no goodlist entry from throwing.
                if (goodlist.size > position) {
                    goodlist.removeAt(position)
                }
                addStorageAdapter.remove(position)
                // The count is read from entryList after the adapter has removed the row. This
                // relies on the adapter holding that same list.
                mBinding.tvNumber.text = "共" + "${addNewWarehousing.entryList.size}" + "条"
            }
        }
        // Clearing the department under "领料出库" shows the workshop marker again, because save then
        // needs the other of the two.
        mBinding.ivDepartmentDell.setOnClickListener {
            mBinding.tvDepartmentProduct.setText("")
            deptId = ""
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
            if (applyTypeName == "领料出库") {
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
        }
        // Mirrors the department delete: under "领料出库" the department marker returns once the
        // workshop is cleared.
        mBinding.ivWorkshopDell.setOnClickListener {
            mBinding.tvWorkshopData.setText("")
            msId = ""
            mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
            if (applyTypeName == "领料出库") {
                mBinding.tvDepartmentRed.visibility = View.VISIBLE
            }
        }
        // addUnitFlag decides what this icon does. When true, a counterparty is set, the icon
        // shows the delete image, and a tap clears the counterparty. When false, a tap opens the
        // counterparty picker.
        mBinding.ivAddUnit.setOnClickListener {
            if (addUnitFlag) {
                mBinding.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            } else {
                addCurrentUnit()
            }

        }
        mBinding.rlVoucherTemplateName.setOnClickListener {//出库模板
            // A warehouse is required before templates are listed. The invoice type and the
            // warehouse id go to the picker, and the choice comes back under 1024.
            if (TextUtils.isEmpty(whouseId)) {
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            val intent = Intent(this@ActivityEditBusinessDetails, OutLibraryTemplateActivity::class.java)
            intent.putExtra("title", "选择出库模板")
            intent.putExtra("invoiceType", addStockListType)
            intent.putExtra("whouseId", whouseId)
            startActivityForResult(intent, 1024)
        }
        mBinding.rlDelete.setOnClickListener {
            // Removing the template empties goodlist and the rows, puts the multiplier back to "1"
            // and disables it. That setText fires the multiplier watcher, which then finds no rows
            // to scale.
            goodlist = ArrayList()
            mBinding.tvVoucherTemplateName.text = ""
            addNewWarehousing.entryList.clear()
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + "${addNewWarehousing.entryList.size}" + "条"
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.tvOutAccountNumValue.isEnabled = false
        }
        //倍数
        mBinding.tvOutAccountNumValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var beishu = mBinding.tvOutAccountNumValue.text.toString()
                println("beishu==$beishu")
                if (beishu == "0" || TextUtils.isEmpty(beishu)) {
                    beishu = "1"
                }
                resetNumView(beishu)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


    }

    /**
     * Rescales rows from originQuantity, the quantity a template row arrived with. Rows built in a
     * popup never set originQuantity, so they keep their values, and this also applies to a
     * template row once it has been edited. Throughout this code, invoiceAmount holds the quantity
     * and invoiceQuantity holds the money amount. Example: originQuantity "4", multiplier "3" and
     * unitPrice "1.5" give a quantity of 12 and an amount of 18, both computed through
     * BigDecimalUtils.mul with 2 digits.
     */
    private fun resetNumView(beishu: String) {
        addStorageAdapter.data.forEachIndexed { index, bean ->
            if (TextUtils.isEmpty(bean.originQuantity)) return@forEachIndexed
            bean.invoiceAmount = BigDecimalUtils.mul(beishu, bean.originQuantity, 2)
            bean.invoiceQuantity = BigDecimalUtils.mul(bean.invoiceAmount, if (TextUtils.isEmpty(bean.unitPrice)) "0" else bean.unitPrice, 2)
            // salesAmount follows the same rule using sellingPrice. An empty price counts as "0".
            bean.salesAmount = BigDecimalUtils.mul(bean.invoiceAmount, if (TextUtils.isEmpty(bean.sellingPrice)) "0" else bean.sellingPrice, 2)
            addStorageAdapter.notifyItemChanged(index)
        }
    }

    /**
     * True while a counterparty chosen through the picker is set. It drives the ivAddUnit icon and
     * what a tap on that icon does.
     */
    private var addUnitFlag: Boolean = false
    /**
     * Opens the counterparty picker. Department and workshop are cleared beforehand, so they are
     * gone even if the picker is cancelled. The current category id is passed along, and the
     * choice returns under 10006.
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
        }
        val intent = Intent(this@ActivityEditBusinessDetails, ActivityAddCurrentUnit::class.java)
        intent.putExtra("type", "2")
        intent.putExtra("companyCategoryId", companyCategoryId)
        startActivityForResult(intent, 10006)
    }

    /**
     * Empties the workshop, the department and the counterparty, together with their ids and
     * icons. It runs when a new application type arrives, because each type shows a different set
     * of these rows.
     */
    private fun cleanData() {
        mBinding.tvWorkshopData.text = ""
        msId = ""
        mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.tvDepartmentProduct.text = ""
        deptId = ""
        mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.tvUnitString.text = ""
        checkCmptId = ""
        addUnitFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
    }

    /**
     * Clears the header selections, the summary, the rows and the images, then requests the
     * category list again so the default category is restored. The application type, the date and
     * the invoice number are left as they are.
     */
    fun resetDataView() {
        editFlag = false
        checkCmptId = ""
        mBinding.tvUnitString.text = ""
        whouseId = ""
        mBinding.tvWhouse.text = ""
        msId = ""
        mBinding.tvWorkshopData.text = ""
        mBinding.etMsg.setText(null)
        chargePersonId = ""
        mBinding.tvPersonInChargeMsg.text = ""

        warehouseKeeperId = ""
        mBinding.tvWarehouseKeeper.text = ""
        invOperatorId = ""
        mBinding.tvInvOperator.text = ""
        salesmanId = ""
        mBinding.tvSalesmanMsg.text = ""

        deptId = ""

        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        mBinding.tvNumber.text = "共" + "0" + "条"
        addUnitFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        selectList.clear()
        imgAdapter?.setList(selectList)
        imgAdapter?.notifyDataSetChanged()
        mViewModel.getCustomerTypeList(this)
    }

    /**
     * Registers the LiveData observers. Each result updates fields that save, the popups or the
     * adapter read later.
     */
    override fun getData() {
        super.getData()
        //客户
        mViewModel.returnCustomerManagementBean().observe(this) {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        companyCategoryId = "" + it.data!![0].id
                        companyCategoryName = it.data!![0].name
                        mBinding.tvCustomerTypeString.text = companyCategoryName
                    }
                }
            }
        }

        mViewModel.returnSystemCertificateSet().observe(this) {
            // Only the parameter with certParmId "4" is read. Its isChecked value "1" turns the
            // summary requirement on; any other value turns it off.
            if (it.code == 1 && it.data != null) {
                val dataData = it.data as SystemCertificateSetData
                dataData.cwZwclSysCertificateParm.forEach {
                    if (it.certParmId == "4") {//是否开启摘要填写
                        checkFlag = it.isChecked == "1"
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        //计量单位小数点位数
        mViewModel.returnDigitsData().observe(this) {
            // The digit settings arrive as a list of categories. "单价" sets priceDigits and "数量"
            // sets numberDigits, each only when its decimalDigits is non-empty, and that text must
            // parse with toInt. Both values are then pushed to the adapter and the list is
            // redrawn. Popups built afterwards use the new values for input limits and formatting.
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        it.data!!.forEach {
                            if (it.categoryName == "单价") {
                                if (!it.decimalDigits.isNullOrEmpty()) {
                                    priceDigits = it.decimalDigits!!.toInt()
                                }
                            }
                            if (it.categoryName == "数量") {
                                if (!it.decimalDigits.isNullOrEmpty()) {
                                    numberDigits = it.decimalDigits!!.toInt()
                                }
                            }
                        }
                        addStorageAdapter.setNumberDigits(numberDigits)
                        addStorageAdapter.setPriceDigits(priceDigits)
                        addStorageAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        //出库单号
        mViewModel.returnInvoiceNumber().observe(this) {
            // tvNoMsg takes the returned number whatever the result code is.
            mBinding.tvNoMsg.setText(it.data)
            // Only while editFlag is set does an invoice-number result reset the whole form, so a
            // date change made through notice keeps what was entered.
            if (editFlag) {
                resetDataView()
            }
        }
        //保存出库
        mViewModel.returnInvoicesSaveBean().observe(this) {
            // On success, a new instance of this screen starts 100 ms later with the same title
            // and invoice type, and this instance finishes right away. The user therefore gets an
            // empty form, which requests its own invoice number.
            if (it.code == 1) {
                ToastUtils.showShort("新增成功")
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this@ActivityEditBusinessDetails, ActivityEditBusinessDetails::class.java)
                    intent.putExtra("title", titleMsg)
                    intent.putExtra("addStockListType", addStockListType)
                    startActivity(intent)
                }, 100L)


                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Template rows replace every current row. Each row keeps its original quantity in
        // originQuantity so the multiplier can rescale it. An empty unitPrice becomes "0" so the
        // edit popup can parse it as a BigDecimal. Each checkCmptId must parse with toInt.
        mViewModel.getMVoucherTemplateEntryData().observe(this) { list ->
            addNewWarehousing.entryList.clear()
            list.data?.forEach {
                val entryList = AddNewWarehousing.EntryList()
                entryList.checkCmptId = it.checkCmptId.toInt()
                entryList.checkCmptCode = it.checkCmptCode
                entryList.checkCmptName = it.checkCmptName
                entryList.invoiceAmount = it.invoiceAmount
                entryList.invoiceQuantity = it.invoiceQuantity
                entryList.invoiceRemark = it.invoiceRemark
                entryList.specs = it.specs
                entryList.quantityBalance = it.quantityBalance
                entryList.unitPrice = if (TextUtils.isEmpty(it.unitPrice)) "0" else it.unitPrice
                entryList.salesAmount = it.salesAmount
                entryList.sellingPrice = it.sellingPrice
                entryList.commBrand = it.commBrand
                entryList.commColor = it.commColor
                entryList.inventoryCategoryId = it.inventoryCategoryId
                entryList.goodsUnit = it.goodsUnit
                entryList.originQuantity = it.invoiceAmount
                addNewWarehousing.entryList.add(entryList)
            }
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + "${addNewWarehousing.entryList.size}" + "条"
        }
    }

    /**
     * Shows all four type-dependent rows with their divider views. The 1042 handler then hides the
     * rows the chosen type does not use.
     */
    private fun showView() {
        mBinding.RlDepartment.visibility = View.VISIBLE
        mBinding.vDepartment.visibility = View.VISIBLE
        mBinding.RlWorkshop.visibility = View.VISIBLE
        mBinding.vRlWorkshop.visibility = View.VISIBLE
        mBinding.RlUnitName.visibility = View.VISIBLE
        mBinding.vUnit.visibility = View.VISIBLE
        mBinding.RlCustomerTypeName.visibility = View.VISIBLE
        mBinding.vCustomerType.visibility = View.VISIBLE
    }

    /**
     * Each request code is checked in turn, and only RESULT_OK results are used. The handlers
     * assume data is present and access it with data!!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A new application type first clears department, workshop and counterparty, then sets
        // which rows are visible. "销售出库" keeps counterparty and category. "领料出库" keeps department
        // and workshop. "假出库" and "共耗出库" keep only the workshop. "其他" hides all four. Any other
        // name keeps all four.
        if (requestCode == 1042 && resultCode == RESULT_OK) {
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding.tvApplicationTypeMsg.setText(applyTypeName)
            cleanData()
            showView()
            if (applyTypeName == "销售出库") {
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlWorkshop.visibility = View.GONE
                mBinding.vRlWorkshop.visibility = View.GONE
            } else if (applyTypeName == "领料出库") {
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vCustomerType.visibility = View.GONE
                // cleanData has just emptied both names, so under "领料出库" both required markers
                // become visible.
                if (mBinding.tvWorkshopData.text.toString().isEmpty() && mBinding.tvDepartmentProduct.text.toString().isEmpty()) {
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
                } else {
                    if (mBinding.tvWorkshopPeopleRed.text.toString().isNotEmpty()) {
                        mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
                        mBinding.tvDepartmentRed.visibility = View.GONE
                    } else {
                        mBinding.tvWorkshopPeopleRed.visibility = View.GONE
                        mBinding.tvDepartmentRed.visibility = View.VISIBLE
                    }
                }
            } else if (applyTypeName == "假出库") {
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vCustomerType.visibility = View.GONE
                // The workshop marker is shown because save requires a workshop for this type.
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            } else if (applyTypeName == "其他") {
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vCustomerType.visibility = View.GONE
                mBinding.RlWorkshop.visibility = View.GONE
                mBinding.vRlWorkshop.visibility = View.GONE
            } else if (applyTypeName == "共耗出库") {
                mBinding.RlDepartment.visibility = View.GONE
                mBinding.vDepartment.visibility = View.GONE
                mBinding.RlUnitName.visibility = View.GONE
                mBinding.vUnit.visibility = View.GONE
                mBinding.RlCustomerTypeName.visibility = View.GONE
                mBinding.vCustomerType.visibility = View.GONE
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
        }
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            // The counterparty name and id come from the picker. The flag and the delete icon make
            // the next ivAddUnit tap clear them.
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
        }
        if (requestCode == 1007 && resultCode == RESULT_OK) {//选择仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val id = data.getStringExtra("whouseId").toString()
            // The rows were picked against the previous warehouse. A different id empties them;
            // picking the same warehouse keeps them.
            if (id != whouseId) {
                whouseId = id
                //换了仓库 重置商品数据
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + "${addNewWarehousing.entryList.size}" + "条"
            }

        }
        if (requestCode == 1014 && resultCode == RESULT_OK) {//选择部门
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            // The department id is read from the "parentId" extra, whereas the workshop id comes
            // from "Id".
            deptId = data.getStringExtra("parentId").toString()
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            // Under "领料出库" one of department or workshop is enough, so picking a department hides
            // the workshop marker. For other types the marker is shown.
            if (applyTypeName == "领料出库") {
                mBinding.tvWorkshopPeopleRed.visibility = View.GONE
            } else {
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
        }
        if (requestCode == 1015 && resultCode == RESULT_OK) {//选择车间数据
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = data.getStringExtra("Id").toString()
            mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
            if (applyTypeName == "领料出库") {
                mBinding.tvDepartmentRed.visibility = View.GONE
            } else {
                mBinding.tvDepartmentRed.visibility = View.VISIBLE
            }
        }
        //添加商品
        if (requestCode == 1008 && resultCode == RESULT_OK) {
            // Fills the open popup with the picked product, appends the full bean to goodlist and
            // stores it by product id for later unit lookups. inventoryCategoryId is kept on the activity until a
            // popup stores it on a row.
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            // The balance is shown again with numberDigits places through
            // StringUtil.getNumberDigits2.
            tvRemainingAmount.text = StringUtil.getNumberDigits2(data.getStringExtra("quantityBalance").toString(), numberDigits)
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            unitPrice = data.getStringExtra("unitPrice").toString()
            // Setting the price fires edtUnitPrice's watcher, which recomputes the amount if a
            // quantity has already been typed.
            edtUnitPrice.setText(unitPrice)
            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")
            // The cast needs the "data" extra to be a StockInventoryAndSalesBean; a missing extra
            // makes it throw.
            val serializableExtra = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            goodlist.add(serializableExtra)
            pickedGoods[checkCmptIdCodeID] = serializableExtra
            // The colour and brand rows are hidden when the extra is null, empty or the literal
            // text "null". Otherwise they are shown with the value.
            if (commColor.isNullOrEmpty() || commColor == "null") {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE
            } else {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "" + commColor
            }
            if (commBrand.isNullOrEmpty() || commBrand == "null") {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            } else {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "" + commBrand
            }
        }
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // peopleType, set by the row that opened the picker, selects which id and name this
            // result fills.
            when (peopleType) {
                0 -> {
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 -> {
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 -> {
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 -> {
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        if (requestCode == ActivityResult && Activity.RESULT_OK == resultCode) {
            // The unit picker result sets the unit name, then reformats the balance and the unit
            // price from values carried by the result.
            var name = data!!.getStringExtra("name")
            val unitRate = data.getStringExtra("unitRate")
            edUnit.setText(StringUtil.setNullToNullStr(name))

            var basicUnitQuantity = data.getStringExtra("basicUnitQuantity")
            var unitPrice = data.getStringExtra("unitPrice")
            var quantityBalance = data.getStringExtra("quantityBalance")

            // The balance is shown only when both basicUnitQuantity and quantityBalance are
            // present, formatted with numberDigits places; otherwise it shows "0".
            if (!basicUnitQuantity.isNullOrEmpty() && !quantityBalance.isNullOrEmpty()) {
                tvRemainingAmount.text = NumberFormatUtils.formatToNumber(BigDecimal(quantityBalance), numberDigits)
            } else {
                tvRemainingAmount.text = "0"
            }

            // An absent price becomes "0". Either setText fires edtUnitPrice's watcher, which
            // recomputes the amount from the typed quantity.
            if (!unitPrice.isNullOrEmpty()) {
                edtUnitPrice.setText(NumberFormatUtils.formatToNumber(BigDecimal(unitPrice), priceDigits))
            } else {
                edtUnitPrice.setText("0")
            }


        }

        // Gallery results replace selectList. The gallery was opened with the current selection
        // passed as selectionData.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            val result = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(result)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }

        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // 拍照结果回调，追加到已选图片
            val result = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(result)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            // A new category clears the counterparty. The counterparty picker receives the
            // category id in addCurrentUnit.
            companyCategoryId = data!!.getStringExtra("id").toString()
            companyCategoryName = data.getStringExtra("name").toString()
            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
            addUnitFlag = false
        }
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            // Choosing a template enables the multiplier at "1" and shows the delete control. That
            // setText fires the multiplier watcher over the current rows before the template rows
            // arrive. The request then goes out with the period cut from the date and with the
            // current counterparty, and the rows come back through getMVoucherTemplateEntryData.
            val voucherTemplateId = data!!.getStringExtra("voucherTemplateId").toString()
            val voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()
            val invoiceType = data.getStringExtra("invoiceType").toString()
            val simpleEntry = data.getStringExtra("simpleEntry").toString()
            // simpleEntry is handed to the adapter exactly as received.
            addStorageAdapter.enableSimpleEntry(simpleEntry)
            mBinding.tvVoucherTemplateName.text = voucherTemplateName
            mBinding.tvOutAccountNumValue.isEnabled = true
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility = View.VISIBLE
            val invoiceDate = mBinding.tvTime.text.toString()
            val invoicePeriod = invoiceDate.substring(0, invoiceDate.length - 3)
            //选择出库模板
            mViewModel.getVoucherTemplateEntry(this, voucherTemplateId, invoiceType, invoicePeriod, whouseId, invoiceDate, checkCmptId)
        }
    }

    /**
     * Every close path clears the product id, so the next popup has no product until a row or a
     * product result sets one.
     */
    private fun popupwindowDismiss() {
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    /**
     * Brand and colour views of the popup built last. The 1008 result shows or hides them.
     */
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout
    /**
     * Opens a full-screen popup filled from the row at position. Its "add" button replaces that
     * row; its "again" button appends a new row and keeps the popup open. inventoryCategoryId is
     * reset to empty here, so a saved row falls back to the row's own category unless a product is
     * picked in this popup.
     */
    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.addbusinesspupwindow, null, false)
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        val dw: Drawable = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(dw)
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val llDiss = view.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = view.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tv_again = view.findViewById<TextView>(R.id.tv_again)!!
        val tv_add = view.findViewById<TextView>(R.id.tv_add)!!

        val edNumber = view.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = view.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = view.findViewById<EditText>(R.id.edRemark)!!

        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        tvBrand = view.findViewById<TextView>(R.id.ed_brand)
        tvBrandColor = view.findViewById<TextView>(R.id.ed_brand_color)
        viewBrandColorLine = view.findViewById<View>(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById<View>(R.id.view_brand_line)
        rlBrandcolor = view.findViewById<RelativeLayout>(R.id.rl_brandcolor)
        rlBrand = view.findViewById<RelativeLayout>(R.id.rl_brand)
        tvBrand.text = "" + entryList.commBrand
        tvBrandColor.text = "" + entryList.commColor

        edtUnitPrice = view.findViewById<EditText>(R.id.edt_unitPrice)
        tvRemainingAmount = view.findViewById(R.id.tv_remaining_amount)
        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvCodeName = view.findViewById(R.id.tv_code_name)
        edSpecification = view.findViewById(R.id.ed_specification)
        edUnit = view.findViewById(R.id.ed_unit)
        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        inventoryCategoryId = ""
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit
        // An empty or null balance shows as empty text; otherwise the stored text is shown
        // unchanged.
        if (!entryList.quantityBalance.isNullOrEmpty()) {
            tvRemainingAmount.text = entryList.quantityBalance
        } else {
            tvRemainingAmount.text = ""
        }
        val uprice = entryList.unitPrice
        // The row's unitPrice must parse as a BigDecimal; template rows store "0" in place of an
        // empty price. The price is shown with priceDigits places.
        edtUnitPrice.setText(NumberFormatUtils.formatToNumber(BigDecimal(uprice), priceDigits))
        // The quantity is shown with numberDigits places and the amount with two. These texts are
        // set before the watchers below are attached, so filling them recomputes nothing.
        edNumber.setText(getYLStr(entryList.invoiceAmount.toString()))
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        edRemark.setText(entryList.invoiceRemark)
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        llDiss.setOnClickListener {
            popupwindowDismiss()
        }

        rlCode.setOnClickListener {
            // A product can only be picked once a warehouse is set. The period sent is the first 7
            // characters of the yyyy-MM-dd date, the counterparty id goes as customerId, and the
            // result returns under 1008.
            if (!mBinding.tvWhouse.text.isNullOrEmpty()) {
                val intent = Intent(this, ActivityAddStockList::class.java)
                intent.putExtra("supplierId", "")
                intent.putExtra("addStockListType", addStockListType)
                val kssj = mBinding.tvTime.text.toString()
                var result = kssj.substring(0, 7)
                intent.putExtra("invoicePeriod", result)//日期
                intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
                intent.putExtra("customerId", checkCmptId)
                intent.putExtra("fromType", "1")
                intent.putExtra("whouseId", whouseId)
                intent.putExtra("type", "")
                startActivityForResult(intent, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }


        }

        // Input limits are numberDigits places for quantity, priceDigits for price and two for
        // amount. They use the values known when the popup opens.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        // A quantity change recomputes amount = quantity × price with two digits; for example, "2"
        // and "3.5" give 7. An empty quantity or price empties the amount, and the amount watcher
        // then does nothing with that empty text.
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s1 = s.toString()
                val unitPrice = edtUnitPrice.text.toString()
                if (!s1.isNullOrEmpty() && !unitPrice.isNullOrEmpty()) {
                    if (!flag) {
                        if (s1 != "-" && s1 != ".") {
                            flag = true
                            val bigDecimal = BigDecimalUtils.mul(s1, unitPrice, 2)
                            //运算
                            edAmount.setText(bigDecimal)
                            flag = false
                        }
                    }
                } else {
                    edAmount.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // 单价变化时按数量重算金额
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val price = s.toString()
                val number = edNumber.text.toString()
                if (price.isNotEmpty() && number.isNotEmpty()) {
                    // A lone "-" or "." in either field is skipped because it does not parse. flag
                    // stops the amount watcher from writing a price back.
                    if (!flag && price != "-" && price != "." && number != "-" && number != ".") {
                        flag = true
                        //运算
                        edAmount.setText(BigDecimalUtils.mul(number, price, 2))
                        flag = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // 金额变化时按数量反算单价
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amount = s.toString()
                val number = edNumber.text.toString().toDoubleOrNull()
                // The price is derived only from a numeric, non-zero quantity, with priceDigits
                // places. For example, amount "10" over quantity "4" gives 2.5, at four places by
                // default. flag keeps the price watcher from recomputing the amount in turn.
                if (!flag && amount.isNotEmpty() && amount != "-" && amount != "." && number != null && number != 0.0) {
                    flag = true
                    //运算
                    edtUnitPrice.setText(BigDecimalUtils.divide(amount, edNumber.text.toString(), priceDigits))
                    flag = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //计量单位
        edUnit.setOnClickListener {
            // The unit picker opens only while a product is set. It receives the product id and
            // the current unit name.
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // The edit popup takes unit options from the bean picked for the popup's product,
                // when one was picked.
                pickedGoods[checkCmptIdCodeID]?.let { good ->
                    val bundle = Bundle()
                    bundle.putSerializable("data", good.cwZwclMeterUnitList)
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, ActivityResult)
            }


        }
        // Replaces the row at position, but only if a product is set, the quantity is not "." and
        // not zero, and the amount is not "." and not empty. It then refreshes the count text and
        // closes the popup.
        tv_add.setOnClickListener {
            if (!tvStockMsg.text.isNullOrEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (!edNumber.text.isNullOrEmpty() && edNumber.text.toString() != ".") {
                    if (!edAmount.text.isNullOrEmpty() && edAmount.text.toString() != ".") {
                        if (edNumber.text.toString().toDouble() == 0.toDouble()) {
                            ToastUtils.showShort(R.string.fill_in_stock_message2)
                            return@setOnClickListener
                        }
                        val entryDetailList: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList().apply {
                            // toInt needs a numeric product id. It is set from the row or the
                            // product result; "again" clears it, and the gate above then asks for
                            // a product.
                            checkCmptId = checkCmptIdCodeID.toInt()
                            checkCmptCode = tvStockMsg.text.toString()
                            checkCmptName = tvCodeName.text.toString()
                            invoiceAmount = edNumber.text.toString()
                            invoiceQuantity = edAmount.text.toString()
                            invoiceRemark = edRemark.text.toString()
                            goodsUnit = edUnit.text.toString()
                            specs = edSpecification.text.toString()
                            quantityBalance = tvRemainingAmount.text.toString()
                            if (edtUnitPrice.text.toString() != "") {
                                unitPrice = edtUnitPrice.text.toString()
                            }
                            commBrand = tvBrand.text.toString()
                            commColor = tvBrandColor.text.toString()
                            // inventoryCategoryId is taken from a product picked in this popup, else
                            // from the row being edited.
                            inventoryCategoryId=this@ActivityEditBusinessDetails.inventoryCategoryId.ifEmpty { entryList.inventoryCategoryId }

                        }
                        // set keeps the row's place in the list, and the adapter is then given the
                        // same list again.
                        addNewWarehousing.entryList.set(position,entryDetailList)
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        mBinding.tvNumber.text = "共" + "${addNewWarehousing.entryList.size}" + "条"
                        popupwindowDismiss()
                    } else {
                        ToastUtils.showShort(R.string.fill_in_stock_message)
                    }
                } else {
                    ToastUtils.showShort(R.string.fill_in_stock_message)
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }
        // Appends the popup's values as a new row and keeps the popup open for another entry. The
        // row at position stays as it was.
        tv_again.setOnClickListener {
            if (!tvStockMsg.text.isNullOrEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (edNumber.text.toString().isNotEmpty() && edNumber.text.toString() != ".") {
                    if (edAmount.text.toString().isNotEmpty()) {
                        if (edNumber.text.toString().toDouble() == 0.toDouble()) {
                            ToastUtils.showShort(R.string.fill_in_stock_message2)
                            return@setOnClickListener
                        }
                        val entryDetailList: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList().apply {
                            checkCmptId = checkCmptIdCodeID.toInt()
                            checkCmptCode = tvStockMsg.text.toString()
                            checkCmptName = tvCodeName.text.toString()
                            invoiceAmount = edNumber.text.toString()
                            invoiceQuantity = edAmount.text.toString()
                            invoiceRemark = edRemark.text.toString()
                            goodsUnit = edUnit.text.toString()
                            specs = edSpecification.text.toString()
                            if (edtUnitPrice.text.toString() != "") {
                                unitPrice = edtUnitPrice.text.toString()
                            }
                            inventoryCategoryId=this@ActivityEditBusinessDetails.inventoryCategoryId.ifEmpty { entryList.inventoryCategoryId }
                            commBrand = tvBrand.text.toString()
                            commColor = tvBrandColor.text.toString()
                            quantityBalance = tvRemainingAmount.text.toString()


                        }
                        addNewWarehousing.entryList.add(entryDetailList)
                        addStorageAdapter.setInvoiceType(addStockListType)//出入库的类型
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        // Clearing the product id disables the unit picker and "again" until
                        // another product is chosen.
                        checkCmptIdCodeID = ""
                        ToastUtils.showShort("新增成功")
                    } else {
                        ToastUtils.showShort(R.string.fill_in_stock_message)
                    }
                } else {
                    ToastUtils.showShort(R.string.fill_in_stock_message)
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }
        val loc = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(loc)
        // The popup fills the screen and is anchored at the bottom.
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }


    /**
     * Opens an empty full-screen popup for new rows. It differs from the edit popup in three ways:
     * the amount and price rows are hidden under PowerBean.stock_out_hide_amount, the unit picker
     * reads the last bean in goodlist, and rows take inventoryCategoryId only from a product
     * picked here.
     */
    private fun setAddPopupWindow() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.addbusinesspupwindow, null, false)
        mpopCompany = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        val dw: Drawable = PaintDrawable(ColorUtils.getColor(android.R.color.transparent))
        mpopCompany.setBackgroundDrawable(dw)
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val llDiss = view.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = view.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tv_again = view.findViewById<TextView>(R.id.tv_again)!!
        val tv_add = view.findViewById<TextView>(R.id.tv_add)!!

        val edNumber = view.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = view.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = view.findViewById<EditText>(R.id.edRemark)!!

        val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)!!
        tvBrand = view.findViewById<TextView>(R.id.ed_brand)
        tvBrandColor = view.findViewById<TextView>(R.id.ed_brand_color)
        viewBrandColorLine = view.findViewById<View>(R.id.view_brandcolor_line)
        viewBrandLine = view.findViewById<View>(R.id.view_brand_line)
        rlBrandcolor = view.findViewById<RelativeLayout>(R.id.rl_brandcolor)
        rlBrand = view.findViewById<RelativeLayout>(R.id.rl_brand)


        val layoutAmount = view.findViewById<RelativeLayout>(R.id.layout_amount)!!
        // With amount and price hidden, the amount can stay empty, and the add button below
        // accepts that.
        layoutAmount.visibility=if(!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE

        val layoutPrice = view.findViewById<RelativeLayout>(R.id.layout_price)!!
        layoutPrice.visibility=if(!PowerBean.stock_out_hide_amount) View.VISIBLE else View.GONE

        edtUnitPrice = view.findViewById<EditText>(R.id.edt_unitPrice)
        tvRemainingAmount = view.findViewById(R.id.tv_remaining_amount)
        tvStockMsg = view.findViewById(R.id.tv_stock_msg)
        tvCodeName = view.findViewById(R.id.tv_code_name)
        edSpecification = view.findViewById(R.id.ed_specification)
        edUnit = view.findViewById(R.id.ed_unit)

        tvDismiss.setOnClickListener {
            popupwindowDismiss()
        }


        llDiss.setOnClickListener {
            popupwindowDismiss()
        }

        rlCode.setOnClickListener {
            if (!mBinding.tvWhouse.text.isNullOrEmpty()) {
                val intent = Intent(this, ActivityAddStockList::class.java)
                intent.putExtra("supplierId", "")
                intent.putExtra("addStockListType", addStockListType)
                val kssj = mBinding.tvTime.text.toString()
                var result = kssj.substring(0, 7)
                intent.putExtra("invoicePeriod", result)//日期
                intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
                intent.putExtra("customerId", checkCmptId)
                intent.putExtra("fromType", "1")
                intent.putExtra("whouseId", whouseId)
                startActivityForResult(intent, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }


        }

        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s1 = s.toString()
                val unitPrice = edtUnitPrice.text.toString()
                if (!s1.isNullOrEmpty() && !unitPrice.isNullOrEmpty()) {
                    if (!flag) {
                        if (s1 != "-" && s1 != ".") {
                            flag = true
                            val bigDecimal = BigDecimalUtils.mul(s1, unitPrice, 2)
                            //运算
                            edAmount.setText(bigDecimal)
                            flag = false
                        }
                    }
                } else {
                    edAmount.setText("")
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // 单价变化时按数量重算金额
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val price = s.toString()
                val number = edNumber.text.toString()
                if (price.isNotEmpty() && number.isNotEmpty()) {
                    if (!flag && price != "-" && price != "." && number != "-" && number != ".") {
                        flag = true
                        //运算
                        edAmount.setText(BigDecimalUtils.mul(number, price, 2))
                        flag = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // 金额变化时按数量反算单价
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amount = s.toString()
                val number = edNumber.text.toString().toDoubleOrNull()
                if (!flag && amount.isNotEmpty() && amount != "-" && amount != "." && number != null && number != 0.0) {
                    flag = true
                    //运算
                    edtUnitPrice.setText(BigDecimalUtils.divide(amount, edNumber.text.toString(), priceDigits))
                    flag = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        //计量单位
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // Unit options come from the last bean in goodlist, which the 1008 result appends
                // on every product pick.
                if (goodlist.size > 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList)
                    intent.putExtras(bundle)
                }

                startActivityForResult(intent, ActivityResult)
            }


        }
        // Appends a row, refreshes the count and closes the popup. It needs a product and a
        // non-zero quantity. inventoryCategoryId is used for this row and then emptied for the
        // next one.
        tv_add.setOnClickListener {
            if (!tvStockMsg.text.isNullOrEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                // Unlike "again", this button accepts an empty amount.
                if (!edNumber.text.isNullOrEmpty() && edNumber.text.toString() != ".") {
                    if (edNumber.text.toString().toDouble() == 0.toDouble()) {
                        ToastUtils.showShort("商品数量不能为零")
                        return@setOnClickListener
                    }
                    val entryDetailList: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList().apply {
                        checkCmptId = checkCmptIdCodeID.toInt()
                        checkCmptCode = tvStockMsg.text.toString()
                        checkCmptName = tvCodeName.text.toString()
                        invoiceAmount = edNumber.text.toString()
                        invoiceQuantity = edAmount.text.toString()
                        invoiceRemark = edRemark.text.toString()
                        goodsUnit = edUnit.text.toString()
                        specs = edSpecification.text.toString()
                        quantityBalance = tvRemainingAmount.text.toString()
                        if (edtUnitPrice.text.toString() != "") {
                            unitPrice = edtUnitPrice.text.toString()
                        }
                        inventoryCategoryId=this@ActivityEditBusinessDetails.inventoryCategoryId
                        commBrand = tvBrand.text.toString()
                        commColor = tvBrandColor.text.toString()

                    }
                    addNewWarehousing.entryList.add(entryDetailList)
                    addStorageAdapter.setInvoiceType(addStockListType)
                    addStorageAdapter.setNewData(addNewWarehousing.entryList)
                    mBinding.tvNumber.text = "共" + "${addNewWarehousing.entryList.size}" + "条"
                    inventoryCategoryId = ""
                    popupwindowDismiss()
                } else {
                    ToastUtils.showShort("请输入商品数量")
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }
        // Appends a row and keeps the popup open. It clears the product id and the category, so
        // the next row needs a new product pick. Unlike the add button, it also requires a
        // non-empty amount.
        tv_again.setOnClickListener {
            if (!tvStockMsg.text.isNullOrEmpty() && checkCmptIdCodeID.isNotEmpty()) {
                if (edNumber.text.toString().isNotEmpty() && edNumber.text.toString() != ".") {
                    if (edAmount.text.toString().isNotEmpty()) {
                        if (edNumber.text.toString().toDouble() == 0.toDouble()) {
                            ToastUtils.showShort(R.string.fill_in_stock_message2)
                            return@setOnClickListener
                        }
                        val entryDetailList: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList().apply {
                            checkCmptId = checkCmptIdCodeID.toInt()
                            checkCmptCode = tvStockMsg.text.toString()
                            checkCmptName = tvCodeName.text.toString()
                            invoiceAmount = edNumber.text.toString()
                            invoiceQuantity = edAmount.text.toString()
                            invoiceRemark = edRemark.text.toString()
                            goodsUnit = edUnit.text.toString()
                            specs = edSpecification.text.toString()
                            if (edtUnitPrice.text.toString() != "") {
                                unitPrice = edtUnitPrice.text.toString()
                            }
                            inventoryCategoryId=this@ActivityEditBusinessDetails.inventoryCategoryId
                            commBrand = tvBrand.text.toString()
                            commColor = tvBrandColor.text.toString()
                            quantityBalance = tvRemainingAmount.text.toString()

                        }
                        addNewWarehousing.entryList.add(entryDetailList)
                        addStorageAdapter.setInvoiceType(addStockListType)//出入库的类型
                        addStorageAdapter.setNewData(addNewWarehousing.entryList)
                        checkCmptIdCodeID = ""
                        inventoryCategoryId = ""
                        ToastUtils.showShort("新增成功")
                    } else {
                        ToastUtils.showShort(R.string.fill_in_stock_message)
                    }
                } else {
                    ToastUtils.showShort(R.string.fill_in_stock_message)
                }
            } else {
                ToastUtils.showShort(R.string.stock_message)
            }
        }
        val loc = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(loc)
        mpopCompany.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }


    /**
     * A new date also fetches a new invoice number for that month, and that result resets the form
     * only when editFlag is set.
     */
    override fun notice(date: Date) {
        mBinding.tvTime.text = getTime(date)
        //获取出库单号
        mViewModel.queryPageNumber(this, "2", getTimeMonth(date), "")
    }


    /**
     * Date text in yyyy-MM-dd. Save, the template request and the product picker take the period
     * from its first 7 characters, so year and month must stay at the start of the format.
     */
    fun getTime(date: Date): String {
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    /**
     * Month in yyyyMM, the form passed to queryPageNumber.
     */
    fun getTimeMonth(date: Date): String {
        val simpleDateFormat = TimeUtils.getSafeDateFormat("yyyyMM")
        return simpleDateFormat.format(date)
    }

    private fun getMoneyStr(msg: String?): String {
        return if (!msg.isNullOrEmpty() && msg != "null") {
            val format = String.format("%.2f", msg.toDouble())
            "" + format
        } else {
            "0"
        }
    }

    /**
     * Formats a quantity with numberDigits decimals; for example, "2.5" with numberDigits 3
     * becomes "2.500". Null, empty or "null" give "0", as in getMoneyStr.
     */
    private fun getYLStr(msg: String?): String {
        return if (!msg.isNullOrEmpty() && msg != "null") {
            String.format("%." + numberDigits + "f", msg.toDouble())
        } else {
            "0"
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_business_new_edtails2
    }


    /**
     * Grid adapter for the attached images. It shows selectList, which save posts as files.
     */
    private var imgAdapter: GridImageAdapter? = null
    /**
     * The album/camera chooser opened by showPop. closePopupWindow sets it to null after
     * dismissing it.
     */
    private var pop: PopupWindow? = null
    /**
     * Upper limit given both to the image grid and to the gallery picker.
     */
    private val maxSelectNum = 10
    /**
     * Attached images. Gallery results replace the list, camera results append to it, and the
     * delete dialog removes an item by position.
     */
    private val selectList = ArrayList<LocalMedia>()
    private var peopleType = 0

    /**
     * Sets the attachment grid to four columns and wires the add, delete and tap handlers. Tapping
     * an image item opens PictureSelector's preview of selectList at that position; other mime
     * types do nothing.
     */
    private fun initWidget() {
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.setLayoutManager(manager)
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        imgAdapter?.setList(selectList)
        imgAdapter?.setSelectMax(maxSelectNum)
        mBinding.rvFj.setAdapter(imgAdapter)
        imgAdapter?.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType: String = media.mimeType
                when (PictureMimeType.getMimeType(mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .openExternalPreview(position, selectList);
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Tapping the add tile asks for camera and storage permissions. The answer goes to
     * AddPicPermissionConsumer, which opens the camera.
     */
    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(AddPicPermissionConsumer(this))
    }

    /**
     * Handles the permission answer and holds the activity through a WeakReference, which does not
     * keep it from being collected. When permission is granted, it opens the camera for a PNG
     * photo with compression on; the photo returns as REQUEST_CAMERA and is appended. When
     * permission is refused, it shows the public_camera text.
     */
    class AddPicPermissionConsumer(activity: ActivityEditBusinessDetails) : Consumer<Boolean> {
        private var addNewStockActivityReference: WeakReference<ActivityEditBusinessDetails>? = null

        init {
            addNewStockActivityReference = WeakReference(activity)
        }

        override fun accept(granted: Boolean) {
            addNewStockActivityReference?.let {
                var addNewStockActivity = it.get()
                granted?.let {
                    if (it) {
                        PictureSelector.create(addNewStockActivity).openCamera(PictureMimeType.ofImage())
                            .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                            .maxSelectNum(10).minSelectNum(1) // 最小选择数量
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    } else {
                        //没有权限
                        ToastUtils.showShort(addNewStockActivity?.getString(R.string.public_camera))
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation before removing the attachment at position. Nothing happens when
     * selectList is empty.
     */
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { position ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(DeletePicDialogListener(this, position))
                .show()
        }

    }

    /**
     * On confirm, removes the image at the captured position from selectList and redraws the grid.
     * It reaches the activity through a WeakReference.
     */
    class DeletePicDialogListener(activity: ActivityEditBusinessDetails, private var position: Int) : MessageDialog.OnListener {
        private var addNewStockActivityReference: WeakReference<ActivityEditBusinessDetails>? = null

        init {
            addNewStockActivityReference = WeakReference(activity)
        }

        override fun onConfirm(dialog: BaseDialog?) {
            addNewStockActivityReference?.let {
                var addNewStockActivity = it.get()
                addNewStockActivity?.let {
                    it.selectList.removeAt(position)
                    if (it.selectList.isEmpty()) {
                        it.imgAdapter?.setList(it.selectList)
                        it.imgAdapter?.notifyDataSetChanged()
                    } else {
                        it.imgAdapter?.setList(it.selectList)
                        it.imgAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        override fun onCancel(dialog: BaseDialog?) {

        }
    }

    /**
     * 选择拍照或者照片库
     */
    fun showPop() {
        // Shows the album/camera chooser at the bottom and dims the window to 0.9 alpha; the
        // dismiss listener restores full alpha. The album path opens the gallery with the current
        // selection and closes the chooser afterwards. The camera path closes the chooser first.
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum: ImageView = bottomView.findViewById(R.id.tv_album)
        val mCamera: ImageView = bottomView.findViewById(R.id.tv_camera)
        val mCancel: TextView = bottomView.findViewById(R.id.tv_cancel)
        pop = PopupWindow(bottomView, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop?.setBackgroundDrawable(ColorDrawable(0))
        pop?.setOutsideTouchable(true)
        pop?.setFocusable(true)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop?.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        pop?.setAnimationStyle(R.style.main_menu_photo_anim)
        pop?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    closePopupWindow()
                    PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum) // 最大选择数量
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
                else -> {
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }

    /**
     * 隐藏Popupwindow
     */
    fun closePopupWindow() {
        // Dismisses the chooser only while it is still showing, then drops the reference so the
        // next showPop builds a new one.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop?.dismiss()
                pop = null
            }
        }
    }

    private class AddPopupAmountTextWatcher(
            private val edNumber: EditText,
            private val details: ActivityEditBusinessDetails,
            private val edAmount: EditText
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            val edNumberStr = edNumber.text.toString()
            val edAmountStr = s.toString()

            if (edNumberStr.isNotEmpty() && edAmountStr.isNotEmpty()) {
                if (!details.flag) {
                    if (edAmountStr == "-" || edAmountStr == ".") {
                        return
                    }
                    details.flag = true
                    val strPrice = BigDecimalUtils.mul(edAmountStr, edNumberStr, 2)
                    edAmount.setText(strPrice)
                    details.flag = false
                }
            } else {
                edAmount.setText("")
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }

    }

    private class AddPopupUnitPriceTextWatcher(
            private val edNumber: EditText,
            private val details: ActivityEditBusinessDetails
    ) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            val edNumberStr = edNumber.text.toString()
            val edUnitPriceStr = s.toString()

            if (edNumberStr.isNotEmpty() && edUnitPriceStr.isNotEmpty()) {
                if (!details.flag) {
                    if (edUnitPriceStr == "-" || edUnitPriceStr == ".") {
                        return
                    }
                    details.flag = true
                    val strPrice = BigDecimalUtils.div(edUnitPriceStr, edNumberStr, details.priceDigits)
                    details.edtUnitPrice.setText(strPrice)
                    details.flag = false
                }
            } else if (details.edtUnitPrice.text.toString().isNotEmpty() && edNumberStr.isNotEmpty()) {
                details.edtUnitPrice.setText("")
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    private class PopupAmountTextWatcher(private val edNumber: EditText, private val details: ActivityEditBusinessDetails, private val edAmount: EditText) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            val edNumberStr = edNumber.text.toString()
            val edAmountStr = s.toString()
            if (edNumberStr.isNotEmpty() && edAmountStr.isNotEmpty()) {
                if (!details.flag) {
                    if (edAmountStr == "-" || edAmountStr == ".") {
                        return
                    }
                    details.flag = true
                    val strPrice = BigDecimalUtils.mul(edAmountStr, edNumberStr, 2)
                    edAmount.setText(strPrice)
                    details.flag = false
                }
            } else {
                edAmount.setText("")
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }

    }

    private class PopupUnitPriceTextWatcher(private val edNumber: EditText, private val details: ActivityEditBusinessDetails) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            val edNumberStr = edNumber.text.toString()
            val edUnitPriceStr = s.toString()
            if (edNumberStr.isNotEmpty() && edUnitPriceStr.isNotEmpty()) {
                if (!details.flag) {
                    if (edUnitPriceStr == "-" || edUnitPriceStr == ".") {
                        return
                    }
                    details.flag = true
                    val strPrice = BigDecimalUtils.div(edUnitPriceStr, edNumberStr, details.priceDigits)
                    details.edtUnitPrice.setText(strPrice)
                    details.flag = false
                }
            } else if (details.edtUnitPrice.text.toString().isNotEmpty() && edNumberStr.isNotEmpty()) {
                details.edtUnitPrice.setText("")
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }
}
