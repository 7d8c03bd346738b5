/*
 * Builds a new stock-in document on one screen. Header values are picked through child activities
 * whose results come back in onActivityResult. Detail rows are added or edited in a bottom popup,
 * and photo attachments are collected through PictureSelector. All picks gather in the
 * addNewWarehousing object and in id fields such as whouseId and checkCmptId; the save handler
 * validates them, copies them into the object, and passes multipart parts (one per image plus a
 * Gson "json" part) to invoicesSave. In each popup three TextWatchers keep quantity, unit price
 * and amount in step, detaching each other while they write. The view model returns settings,
 * decimal digits and the next invoice number through LiveData observed in getData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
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
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddStorageEdtailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddStorageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.AddStoragePresenter
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.math.RoundingMode
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * 入库单/采购入库单 详细信息
 */
class ActivityAddStorageDetails : BaseFeatureActivity<ActivityAddStorageEdtailsBinding,AddStoragePresenter>(), CalendarUI.Callback {

    /**
     * Watcher attached to the amount field of whichever popup was built last. The quantity and
     * unit-price watchers read this field at event time to detach and reattach it, so it must be
     * the same object that setTextChangedListener added.
     */
    private  lateinit var mEdAmount: TextWatcher
    /**
     * Watcher for the quantity field of the current popup; it is replaced each time setPopupWindow
     * or setAddPopupWindow builds a popup.
     */
    private lateinit var mNumber: TextWatcher
    /**
     * Watcher for the unit-price field. PopupAmountWatcher detaches it through this field while it
     * writes a derived price.
     */
    private lateinit var mUnitPrice: TextWatcher
    /**
     * Popup currently used to add or edit a detail row. Both popup builders overwrite it, and
     * every dismiss handler closes the instance held here.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * True once a warehouse has been picked. It decides whether a tap on ivAddWarehouse clears the
     * warehouse or opens the warehouse picker.
     */
    private var addStorageFlag: Boolean = false
    /**
     * True once a counterpart unit has been picked. It decides whether a tap on ivAddUnit clears
     * the unit or opens the unit picker.
     */
    private var addUnitFlag: Boolean = false
    /**
     * Set from the system certificate settings in getData; when true the save handler rejects an
     * empty summary.
     */
    private var checkFlag: Boolean = false
    /**
     * Id of the selected counterpart unit. Empty means none is picked, which the save handler
     * rejects whenever the unit is required.
     */
    private var checkCmptId: String = ""
    /**
     * Id of the person in charge, filled from the people picker when peopleType is 0. It is sent
     * as it is, possibly empty, because save does not check it.
     */
    private var chargePersonId: String = ""
    private var warehouseKeeperId: String = ""
    private var invOperatorId: String = ""
    private var salesmanId: String = ""
    /**
     * Id of the selected warehouse. Each new pick is compared with it so that switching to another
     * warehouse clears the detail rows.
     */
    private var whouseId: String = ""
    private var titleMsg: String = ""
    /**
     * Category id of the stock item last picked in the add popup. An added row takes it, and then
     * it is reset to empty so the next row does not inherit it.
     */
    private var inventoryCategoryId: String = ""
    /**
     * Id of the stock item shown in the open popup, held as text. Rows convert it with toInt(),
     * dismissing a popup clears it, and the unit picker only opens while it is non-empty.
     */
    private var checkCmptIdCodeID: String = ""
    /**
     * Defaults to "5", but initView overwrites it with the intent extra. It is sent as invoiceType
     * and passed to the stock list picker.
     */
    private var addStockListType: String = "5"//表体类型
    /**
     * Replaced from the intent in initView and copied into the document on save.
     */
    private var invoiceCatg: String = "1"//表头类型
    private var applyTypeId: String = ""//应用类型ID
    private var applyTypeName: String = ""//应用类型名称
    /**
     * The default of 4 holds until the digits setting arrives. PopupAmountWatcher uses it as the
     * scale when it derives a unit price from amount and quantity.
     */
    private var priceDigits: Int = 4//单价 的小数位数
    /**
     * The default of 0 holds until the digits setting arrives; it limits the quantity input in
     * both popups.
     */
    private var numberDigits: Int = 0//数量 的小数位数
    /**
     * Read from AppSPUtils under the key "warehouse" in initView. The value "2" hides the
     * application type row and makes the counterpart unit always required.
     */
    private var type: String= ""

    /**
     * Photo grid adapter created in initWidget; its list is the source of the image parts on save.
     */
    private var imgAdapter: GridImageAdapter? = null
    var index = 0
    /**
     * Request code for the unit picker opened from a popup's unit field.
     */
    private val ActivityResult = 1500
    /**
     * Album/camera chooser shown by showPop. closePopupWindow dismisses it and sets it back to
     * null.
     */
    private var pop: PopupWindow? = null
    /**
     * Upper limit of attachments, given to both the grid adapter and PictureSelector.
     */
    private val maxSelectNum = 10
    /**
     * Backing list of the photo grid. Gallery results replace its contents, camera results append
     * to it, and resetDataView empties it.
     */
    private val selectList: ArrayList<LocalMedia?> = ArrayList<LocalMedia?>()
    /**
     * Adapter for the detail rows, created in initData. Rows reach it through setNewData with
     * addNewWarehousing.entryList.
     */
    lateinit var addStorageAdapter: AddStorageAdapter
    /**
     * Document under construction. Its entryList holds the detail rows, and the save handler fills
     * the header fields just before serializing it with Gson.
     */
    private val addNewWarehousing: AddNewWarehousing = AddNewWarehousing()
    /** 商品编码名称    规格  单位    */
    private lateinit var tvStockMsg: TextView
    /**
     * These and the brand views below are rebound to the views of each new popup, so results 1008
     * and 1500 write into the popup opened most recently. They stay uninitialized until a popup
     * has been built.
     */
    private lateinit var tvCodeName: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edUnit: TextView
    /**
     * Set to true when a save succeeds. The next invoice number that arrives then triggers
     * resetDataView.
     */
    private var editFlag = false
    /**
     * Brand views of the popup. Their visibility follows whether the picked stock item carries a
     * brand or colour.
     */
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var viewBrandColorLine: View
    private lateinit var viewBrandLine: View
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var rlBrand: RelativeLayout

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_storage_edtails
    }

    override fun initViewModel(): AddStoragePresenter {
        return ViewModelProvider(this)[AddStoragePresenter::class.java]
    }

    /**
     * Reads the launch extras, sets titles and the list's layout manager, and chooses which header
     * rows show based on the stored warehouse type. It then builds the photo grid.
     */
    override fun initView() {
        super.initView()
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this activity so that dates picked in the calendar dialog come back through
        // notice().
        CalendarUI.Objectfun.getInstance().setCallback(this)
        //Recycler 分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //RecyclerView 布局管理器
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = (linearLayoutManager)
        // Nested scrolling is off, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        mBinding.recyclerView.isNestedScrollingEnabled = (false)

        // Calling toString() on a missing extra yields the text "null", which then replaces the
        // default type.
        addStockListType =  intent.getStringExtra("addStockListType").toString()//表体类型
        invoiceCatg = intent.getStringExtra("invoiceCatg").toString()//表头类型
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = titleMsg + "明细"
        mBinding.iftvBack.setOnClickListener { finish() }
        type = AppSPUtils.get("warehouse","").toString()
        // Type "2" hides the application type row and shows the red mark on the counterpart unit.
        // This matches the save handler, which then always requires a unit.
        if (type == "2"){
            mBinding.RlApplicationType.visibility = View.GONE
            mBinding.viewLine.visibility = View.GONE
            mBinding.tvUnitRed.visibility = View.VISIBLE
        }else{
            mBinding.RlApplicationType.visibility = View.VISIBLE
            mBinding.viewLine.visibility = View.VISIBLE
        }
        initWidget()
    }

    /**
     * Creates the row adapter with its empty view and shows today's date. It then asks the view
     * model for the certificate setting, the decimal digits and an invoice number for the current
     * month; the answers arrive in the observers set up in getData.
     */
    override fun initData() {
        super.initData()

        addStorageAdapter = AddStorageAdapter(R.layout.item_edit_storage_edtails)
        mBinding.recyclerView.adapter = (addStorageAdapter)
        addStorageAdapter.emptyView = getEmptyView()
        mBinding.tvTime.text = getTime(Date())//设置日期
        //获取系统数据全局配置
        mViewModel.getSystemCertificateSet(this)
        //获取系统数位设置
        mViewModel.getDigitsData(this)
        //获取默认编码
        mViewModel.queryPageNumber(this,"1",getTimeMonth(Date()))

    }

    /**
     * Wires the save button, row clicks, header pickers and clear icons. All pickers report back
     * through onActivityResult, and the four people pickers share request code 1005, with
     * peopleType telling them apart.
     */
    override fun setListener() {
        super.setListener()
        // Validates in order (counterpart unit, application type, warehouse, at least one row,
        // summary) and returns at the first failure with a toast. It then fills the document and
        // submits it.
        mBinding.tvSave.setOnClickListener {
            // A tap that UiUtils.doubleClick() flags is dropped before any check runs.
            if (UiUtils.doubleClick()){
                return@setOnClickListener
            }
            // With type "2" the unit is always required. Otherwise an application type is
            // required, and the unit is required only when the type name is one of the two listed
            // here.
            if (type == "2"){
                if(checkCmptId.isEmpty()){
                    ToastUtils.showShort("请选择往来单位")
                    return@setOnClickListener
                }
            }else{
                if (applyTypeId.isEmpty()){
                    ToastUtils.showShort("应用类型不能为空")
                    return@setOnClickListener
                }
                // These are stored on the document before the remaining checks run, so a later
                // failure leaves the two fields set.
                addNewWarehousing.applyTypeId = applyTypeId//应用类型ID
                addNewWarehousing.applyTypeName = applyTypeName//应用类型名称
                 if (applyTypeName == "采购入库" || applyTypeName == "其他入库"){
                    if(checkCmptId.isEmpty()){
                        ToastUtils.showShort("请选择往来单位")
                        return@setOnClickListener
                    }
                }
            }

            // The warehouse is checked by its shown name rather than by whouseId. Both are set and
            // cleared together elsewhere.
            if(mBinding.tvWhouse.text.toString().isEmpty()){
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            if (addNewWarehousing.entryList.size == 0){
                ToastUtils.showShort("请添加入库明细")
                return@setOnClickListener
            }
            addNewWarehousing.invoiceAbstract = mBinding.edSummary.text.toString()//  摘要/备注
                // The summary is mandatory only when the certificate setting read in getData
                // turned checkFlag on.
                if (checkFlag){
                    if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()){
                        ToastUtils.showShort("摘要不能为空")
                        return@setOnClickListener
                    }
                }
            // A second tap guard, doubleClick2, runs only after validation passes, so failed taps
            // still show their toast.
            if (UiUtils.doubleClick2()){
                return@setOnClickListener
            }
            addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()//单据日期
            // Drops the last three characters of the yyyy-MM-dd date, leaving yyyy-MM as the
            // period. This relies on tvTime holding exactly the format getTime produces.
            addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(0,addNewWarehousing.invoiceDate.length-3)//账期
            addNewWarehousing.invoiceNumber = mBinding.edNo.text.toString()//编码
            addNewWarehousing.invoiceType = addStockListType//单据类型
            addNewWarehousing.checkCmptId =  checkCmptId//往来单位id
            // Names are taken from the visible text views, while ids come from the fields set in
            // onActivityResult.
            addNewWarehousing.checkCmptName = mBinding.tvUnitString.text.toString()//往来单位name
            addNewWarehousing.whouseId =  whouseId//仓库ID
            addNewWarehousing.whouseName =  mBinding.tvWhouse.text.toString()//仓库name
            addNewWarehousing.chargePersonId = chargePersonId//负责人ID
            addNewWarehousing.chargePerson = mBinding.tvPersonInChargeMsg.text.toString()//负责人Name
            addNewWarehousing.warehouseKeeperId = warehouseKeeperId//仓管ID
            addNewWarehousing.warehouseKeeper = mBinding.tvWarehouseKeeper.text.toString()//仓管Name
            addNewWarehousing.invOperatorId = invOperatorId//经办人ID
            addNewWarehousing.invOperator = mBinding.tvInvOperator.text.toString()//经办人Name
            addNewWarehousing.salesmanId = salesmanId//业务员ID
            addNewWarehousing.salesman = mBinding.tvSalesmanMsg.text.toString()//业务员Name
            addNewWarehousing.invoiceCatg = invoiceCatg //表头类型

            //上传附件
            addNewWarehousing.fileIds = ("")
            // Builds a form-data body: one part per attached image, then the document JSON under
            // the name "json".
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val fileNames: MutableList<String> = ArrayList()
            // Images are numbered from 1. With two images the parts are file1 with file name
            // file1.png and file2 with file2.png, each read from the compressed path and typed
            // image/png.
            imgAdapter?.list?.forEachIndexed { index, media ->
                val file = File(media.compressPath)
                val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                "file${index + 1}".let {
                    builder.addFormDataPart(it, "$it.png", requestBody)
                    fileNames.add("$it.png")
                }
            }
            // When no image is attached, a part with an empty name and an empty value is added in
            // place of the file parts.
            if (fileNames.size == 0) {
                builder.addFormDataPart("", "")
            }
            val gson = Gson()
            // Serialized after every header field has been copied in, so the JSON reflects the
            // screen at the moment of the tap.
            val json = gson.toJson(addNewWarehousing)
            builder.addFormDataPart("json", json)
            // Only the list of parts is passed. The reply comes back through
            // returnInvoicesSaveBean in getData.
            mViewModel.invoicesSave(this, builder.build().parts, )
        }

        // A row is removed through the adapter while the count is read from entryList, so both
        // must refer to the one list handed over by setNewData.
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.Rl_close ->{
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"

                }
            }
        }

        // Tapping a row opens the edit popup prefilled from that row. Its position is kept so the
        // popup can replace the row in place.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
                val mData = adapter.getItem(position)

                setPopupWindow(mData as AddNewWarehousing.EntryList, position)
            }

        mBinding.tvTime.setOnClickListener {
            // The picked date comes back through notice().
            CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this)
        }//  当前日期

        // Request code 10006 is shared with the add icon beside the unit; both land in the same
        // onActivityResult branch.
        mBinding.RlUnitName.setOnClickListener {
            var intent = Intent(this, ActivityAddCurrentUnit::class.java)
            intent.putExtra("type", "1")
            startActivityForResult(intent, 10006)
        }//  往来单位
        mBinding.RlWarehouse.setOnClickListener {
            var intent = Intent(this, ActivityAddWarehouse::class.java)
            startActivityForResult(intent, UrlConstant.ActivityAddStorageDetails1007)
        }//  仓库

        // Opens the empty popup used to add new rows.
        mBinding.FlBack.setOnClickListener {//选择商品编码
            setAddPopupWindow()
        }

        /** 应用类型 */
        mBinding.RlApplicationType.setOnClickListener {
            var intent = Intent(this, ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "1")
            intent.putExtra("applyTypeName", applyTypeName)

            startActivityForResult(intent, 1042)
        }
        /** 负责人 */
        mBinding.RlPersonInCharge.setOnClickListener {
            // peopleType records which of the four people rows was tapped. All four share request
            // code 1005, and the result branch switches on this value.
            peopleType = 0
            var intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择负责人")
            startActivityForResult(intent, 1005)
        }
        //仓管
        mBinding.RlWarehousePeople.setOnClickListener {
            peopleType = 1
            var intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择仓管")
            startActivityForResult(intent, 1005)
        }
        //经办
        mBinding.RlManager.setOnClickListener {
            peopleType = 2
            var intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择经办人")
            startActivityForResult(intent, 1005)
        }
        //业务人员
        mBinding.RlSalesman.setOnClickListener {
            peopleType = 3
            var intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "选择业务员")
            startActivityForResult(intent, 1005)
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        //删除往来单位
        mBinding.ivAddUnit.setOnClickListener {
            // The icon toggles. With a unit selected it clears the name, the id and the flag and
            // restores the add icon; otherwise it opens the unit picker just as RlUnitName does.
            if (addUnitFlag) {
                mBinding.tvUnitString.text = ""
                checkCmptId = ""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            }else{
                var intent = Intent(this, ActivityAddCurrentUnit::class.java)
                intent.putExtra("type", "1")
                startActivityForResult(intent, 10006)
            }
        }

        //删除仓库
        mBinding.ivAddWarehouse.setOnClickListener {
            // Clearing the warehouse leaves the detail rows alone; only picking a different
            // warehouse clears them.
            if (addStorageFlag) {
                mBinding.tvWhouse.text = ""
                whouseId = ""
                addStorageFlag = false
                mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
            }else{
                var intent = Intent(this, ActivityAddWarehouse::class.java)
                startActivityForResult(intent, UrlConstant.ActivityAddStorageDetails1007)
            }

        }
    }

    /**
     * Written by the people row clicks just before the picker starts: 0 is the person in charge, 1
     * the warehouse keeper, 2 the operator and 3 the salesman.
     */
    private var peopleType = 0
    /**
     * Dispatches every picker result by request code. Each branch runs only on RESULT_OK and
     * assumes data is present. Results 1008 and 1500 write into the views of the popup built last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The chosen application type also decides whether the red required mark on the unit
        // shows, mirroring the rule applied at save time.
        if (requestCode == 1042 && resultCode == RESULT_OK){//应用类型
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            if (applyTypeName == "采购入库" || applyTypeName == "其他入库"){
                mBinding.tvUnitRed.visibility = View.VISIBLE
            }else{
                mBinding.tvUnitRed.visibility = View.GONE
            }
        }

        // Setting addUnitFlag and the red delete icon turns the next icon tap into a clear action.
        if (requestCode == 10006 && resultCode == RESULT_OK){//往来单位
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
        }
        if (requestCode == UrlConstant.ActivityAddStorageDetails1007 && resultCode == Activity.RESULT_OK) {
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val strWarehouseId = data.getStringExtra("whouseId").toString()
            addStorageFlag = true
            mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_delete_red)
            // Rows are cleared only when a different warehouse id comes back; picking the same
            // warehouse again keeps them.
            if (strWarehouseId != whouseId){
                whouseId = strWarehouseId
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共"+addNewWarehousing.entryList.size+"条"
            }
        }
        // A peopleType outside 0 to 3 matches no branch, so the result is not used.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            when(peopleType){
                0 ->{
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                1 ->{
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                2 ->{
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                3 ->{
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }

            }

        }

        // Fills the open popup with the picked stock item. It also records the item's id and
        // category id for the row that tvAdd or tvAgain will build.
        if (requestCode == UrlConstant.ActivityAddStorageDetails1008 && resultCode == RESULT_OK) {
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            val commColor = data.getStringExtra("commColor")
            val commBrand = data.getStringExtra("commBrand")
            // Colour and brand count as absent when they are missing, empty or the literal text
            // "null". Absent values are blanked, and their rows and divider lines are hidden.
            if (commColor == null || commColor.isEmpty()|| commColor=="null") {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE

            } else {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = commColor+""
            }
            if (commBrand == null || commBrand.isEmpty()|| commBrand=="null") {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE

            } else {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = commBrand+""
            }
        }

        // The unit chosen for the current stock item replaces the popup's unit text.
        if (requestCode == ActivityResult && Activity.RESULT_OK == resultCode) { //（单位）数据回传
            val name: String? = data!!.getStringExtra("name")
            edUnit.text = StringUtil.setNullToNullStr(name)
        }
        // The gallery is opened with selectList as its preselection, so its result is the complete
        // selection and replaces the list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            var localPicture = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(localPicture)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()

        } else if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // A camera result holds only the new shot, so it is appended to the existing
            // selection.
            var localPicture = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(localPicture)
            imgAdapter?.setList(selectList)
            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 清空添加主体数据
     */
    fun resetDataView(){
        // Clears every header pick, the rows, the clear-icon state and the photos so the screen
        // can take a new document. The application type, the date and the invoice number stay as
        // they are.
        editFlag = false
        checkCmptId = ""//往来单位ID
        mBinding.tvUnitString.text = "" //往来单位name
        whouseId= ""//仓库ID
        mBinding.tvWhouse.text = ""  //仓库name
        mBinding.edSummary.setText(null)//摘要
        chargePersonId = ""//负责人ID
        mBinding.tvPersonInChargeMsg.text = ""//负责人name
        warehouseKeeperId = ""//仓管ID
        mBinding.tvWarehouseKeeper.text = ""//仓管name
        invOperatorId = ""//经办人ID
        mBinding.tvInvOperator.text =  ""//经办人name
        salesmanId = ""//业务员ID
        mBinding.tvSalesmanMsg.text = ""//业务员name
        addNewWarehousing.entryList.clear()//明细
        addStorageAdapter.setNewData(addNewWarehousing.entryList)//添加明细适配器
        mBinding.tvNumber.text = "共"+0+"条"
        addUnitFlag = false
        addStorageFlag = false
        mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
        mBinding.ivAddWarehouse.setImageResource(R.mipmap.icon_new_add_s)
        //照片墙清空
        selectList.clear()
        imgAdapter?.setList(selectList)
        imgAdapter?.notifyDataSetChanged()
    }

    /**
     * Registers observers for the four LiveData results requested by initData, notice() and the
     * save button.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnSystemCertificateSet().observe(this,{
            // Only the parameter with certParmId "4" matters. If it appears more than once the
            // last one wins, and isChecked "1" turns summary checking on.
            if (it.code == 1 && it.data != null) {
                for (cwZwcl in it.data!!.cwZwclSysCertificateParm){
                    if (cwZwcl.certParmId == "4"){
                        checkFlag = cwZwcl.isChecked == "1"
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnDigitsData().observe(this,{
            when(it.code){
                1 ->{
                    // Entries are matched by category name for unit price and quantity, and a null
                    // or empty decimalDigits keeps the previous value. The adapter receives both
                    // counts before its rows are refreshed.
                    if(it.data!= null&&it.data!!.size>0){
                        for (da in it.data!!){
                            if(da.categoryName == "单价"){
                                if(da.decimalDigits?.isNotEmpty()==true){
                                    priceDigits =  da.decimalDigits.toInt()//单价 的小数位数
                                }
                            }
                            if(da.categoryName == "数量"){
                                if( da.decimalDigits?.isNotEmpty()==true){
                                    numberDigits =  da.decimalDigits.toInt()//数量 的小数位数
                                }
                            }
                        }
                        addStorageAdapter.setNumberDigits(numberDigits)
                        addStorageAdapter.setPriceDigits(priceDigits)
                        addStorageAdapter.notifyDataSetChanged()
                    }
                }else ->{
            ToastUtils.showShort(it.msg)
        }
            }
        })

        // Shows the new invoice number. When it arrives after a successful save (editFlag), the
        // form is also reset.
        mViewModel.returnInvoiceNumber().observe(this,{
            mBinding.edNo.setText(it.data)
            if (editFlag){
                resetDataView()
            }
        })

        //保存成功
        mViewModel.returnInvoicesSaveBean().observe(this,{ it: CustomResponse<String> ->
            if (it.code == 1) {
                // On success editFlag is set and this screen finishes right away. A fresh instance
                // with the same title and list type, and header type "1", is started 100 ms later
                // from the main looper.
                ToastUtils.showShort("新增成功")
                editFlag = true
                Handler(Looper.getMainLooper()).postDelayed({
                    var intent = Intent(this, ActivityAddStorageDetails::class.java)
                    intent.putExtra("title", titleMsg)
                    intent.putExtra("addStockListType", addStockListType)
                    intent.putExtra("invoiceCatg", "1")
                    startActivity(intent)
                }, 100)
                finish()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    var flag = false
    /**
     * 打开item  库存的弹框
     */
    private fun  setPopupWindow(ent: AddNewWarehousing.EntryList, position: Int) {
        // Builds the edit popup for one existing row. It fills the fields from ent, rebinds the
        // activity's stock, unit and brand view fields to this popup, installs new watchers, and
        // on tvAdd replaces entryList at position.
        val mPopView = LayoutInflater.from(this).inflate(R.layout.addstrongepopupwindow, null, false)
        mpopCompany = PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mPopView.measure(0,0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        // The transparent background drawable lets the popup react to outside touches, which
        // isOutsideTouchable below enables.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This second assignment replaces the ADJUST_PAN set above, so ADJUST_RESIZE is the mode
        // that applies.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val dismiss = mPopView.findViewById<TextView>(R.id.tv_dismiss)!!
        val llDiss = mPopView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = mPopView.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tvAgain = mPopView.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = mPopView.findViewById<TextView>(R.id.tv_add)!!
        val edNumber = mPopView.findViewById<EditText>(R.id.edNumber)!!
        val edAmount = mPopView.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = mPopView.findViewById<EditText>(R.id.edRemark)!!
        tvBrand = mPopView.findViewById(R.id.ed_brand)
        tvBrandColor = mPopView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = mPopView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = mPopView.findViewById(R.id.view_brand_line)
        rlBrandcolor = mPopView.findViewById(R.id.rl_brandcolor)
        rlBrand= mPopView.findViewById(R.id.rl_brand)
        tvBrand.text =  ent.commBrand+""
        tvBrandColor.text =  ent.commColor+""
        val viewSellingPriceLine = mPopView.findViewById<View>(R.id.view_selling_price_line)!!
        val RLsellingPrice = mPopView.findViewById<RelativeLayout>(R.id.RL_sellingPrice)!!
        val viewSellingPrice = mPopView.findViewById<View>(R.id.view_sellingPrice)!!
        val amountOfSellingPrice = mPopView.findViewById<RelativeLayout>(R.id.amount_of_selling_price)!!
        val viewremainingAmountLine = mPopView.findViewById<View>(R.id.view_remaining_amount_line)!!
        val rlremainingAmount = mPopView.findViewById<RelativeLayout>(R.id.rl_remaining_amount)!!
            // The selling price and remaining amount rows are always hidden in this popup.
            viewremainingAmountLine.visibility = View.GONE
            rlremainingAmount.visibility = View.GONE
            viewSellingPriceLine.visibility = View.GONE
            RLsellingPrice.visibility = View.GONE
            viewSellingPrice.visibility = View.GONE
            amountOfSellingPrice.visibility = View.GONE
        // When PowerBean.stock_in_hide_amount is set, the amount and unit price rows are hidden,
        // though the watchers still keep their values in step.
        mPopView.findViewById<RelativeLayout>(R.id.layout_amount).visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE   // 金额隐藏
        mPopView.findViewById<RelativeLayout>(R.id.layout_price).visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE   // 单价隐藏
        // The edit popup offers only tvAdd, with no add-another action.
        tvAgain.visibility = View.GONE
        tvStockMsg = mPopView.findViewById(R.id.tv_stock_msg)
        tvCodeName = mPopView.findViewById(R.id.tv_code_name)
        edSpecification = mPopView.findViewById(R.id.ed_specification)
        edUnit = mPopView.findViewById(R.id.ed_unit)
        edSpecification.text =""+ent.specs
        edUnit.text =""+ent.goodsUnit
        tvStockMsg.text = ent.checkCmptCode
        tvCodeName.text = ent.checkCmptName
        // Taking the row's stock id enables the unit picker for it.
        checkCmptIdCodeID = ent.checkCmptId.toString()
        // invoiceAmount holds the quantity and invoiceQuantity holds the amount, matching how
        // tvAdd writes them back.
        edNumber.setText(ent.invoiceAmount.toString())
        val edtUnitPrice = mPopView.findViewById<EditText>(R.id.edt_unitPrice)!!
        edAmount.setText(ent.invoiceQuantity.toString())
        edRemark.setText(ent.invoiceRemark)
        // A null unit price leaves the field empty.
        if (ent.unitPrice != null)
            edtUnitPrice.setText(ent.unitPrice.toString())

        // The watchers are created here but attached only at the end by setTextChangedListener, so
        // the setText calls above fill the fields without triggering recalculation.
        mNumber = PopupNumberWatcher(edtUnitPrice, this, edAmount)

        mUnitPrice = PopupUnitPriceWatcher(edNumber, this, edAmount)

        mEdAmount = PopupAmountWatcher(edNumber, this, edtUnitPrice)
        dismiss.setOnClickListener {
            // Both dismiss controls clear the stock id, so the unit picker stays closed until
            // another item is chosen.
            checkCmptIdCodeID = ""
            mpopCompany.dismiss()
        }
        llDiss.setOnClickListener {
            checkCmptIdCodeID = ""
            mpopCompany.dismiss()
        }
        rlCode.setOnClickListener {//库存
            val intent = Intent(this, ActivityAddStockList::class.java)
            intent.putExtra("addStockListType", addStockListType)//表体类型
            // The first seven characters of yyyy-MM-dd give yyyy-MM as the period.
            val invoicePeriod: String = mBinding.tvTime.text.toString().substring(0,7) // 0~6,不取最后一个
            intent.putExtra("invoicePeriod", invoicePeriod)
            intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
            intent.putExtra("fromType", "0")
            intent.putExtra("type", "")
            intent.putExtra("type", "")
            startActivityForResult(intent, UrlConstant.ActivityAddStorageDetails1008)
        }

        edUnit.setOnClickListener {//单位
            // The unit picker needs a stock item; without one the tap does nothing.
            if (!checkCmptIdCodeID.isNullOrEmpty()) {
                var intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                startActivityForResult(intent, ActivityResult)
            }
        }

        tvAdd.setOnClickListener {//添加更新
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {
                ToastUtils.showShort("请填写商品数量")
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble()==0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            // A new bean replaces the old row rather than changing it. The category id is copied
            // from the row being edited.
            val bean: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList()
            bean.checkCmptId = checkCmptIdCodeID.toInt()//商品编码ID
            bean.checkCmptCode = tvStockMsg.text.toString()//商品编码NAME
            bean.checkCmptName = tvCodeName.text.toString()//商品名称NAME
            bean.invoiceAmount = edNumber.text.toString()//数量
            bean.invoiceQuantity = edAmount.text.toString()//金额
            bean.invoiceRemark = edRemark.text.toString()//备注
            bean.goodsUnit = edUnit.text.toString()//商品单位
            bean.specs = edSpecification.text.toString()//规格
            bean.unitPrice = edtUnitPrice.text.toString()
            bean.commBrand = tvBrand.text.toString()//品牌
            bean.commColor = tvBrandColor.text.toString()//品牌颜色
            bean.inventoryCategoryId = ent.inventoryCategoryId
            addNewWarehousing.entryList[position] = bean
            // setNewData refreshes the list. The count text is not updated because the row is
            // replaced, not added.
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mpopCompany.dismiss()
        }

        // The amount is limited to 2 decimals, the same scale the watchers write.
        CursorUtils.setDecimal(edNumber,numberDigits)//设置可以输入的位数
        CursorUtils.setDecimal(edtUnitPrice,priceDigits)//设置可以输入的位数
        CursorUtils.setDecimal(edAmount,2)//设置可以输入的位数
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0)
        // Attached last, after all fields hold their values. From here on, typing in any of the
        // three fields updates the others.
        setTextChangedListener(edNumber, edtUnitPrice, edAmount)
    }


    /**
     * @desc 添加商品编码
     */
    private fun setAddPopupWindow() {
        // Builds the popup for new rows with empty fields. tvAdd appends one row and closes the
        // popup; tvAgain appends a row and leaves it open for more.
        val mPopView = LayoutInflater.from(this).inflate(R.layout.addstrongepopupwindow, null, false)
        mpopCompany = PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mPopView.measure(0,0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val dismiss = mPopView.findViewById<TextView>(R.id.tv_dismiss)!!
        val llDiss = mPopView.findViewById<LinearLayout>(R.id.LL_diss)!!
        val rlCode = mPopView.findViewById<RelativeLayout>(R.id.Rl_code)!!
        val tvAgain = mPopView.findViewById<TextView>(R.id.tv_again)!!
        val tvAdd = mPopView.findViewById<TextView>(R.id.tv_add)!!
        val edNumber = mPopView.findViewById<EditText>(R.id.edNumber)!!
        val edUnitPrice = mPopView.findViewById<EditText>(R.id.edt_unitPrice)!!
        val edAmount = mPopView.findViewById<EditText>(R.id.edAmount)!!
        val edRemark = mPopView.findViewById<EditText>(R.id.edRemark)!!
        val tv_dismiss = mPopView.findViewById<TextView>(R.id.tv_dismiss)!!
        val viewSellingPriceLine = mPopView.findViewById<View>(R.id.view_selling_price_line)!!
        val RLsellingPrice = mPopView.findViewById<RelativeLayout>(R.id.RL_sellingPrice)!!
        val viewSellingPrice = mPopView.findViewById<View>(R.id.view_sellingPrice)!!
        val amountOfSellingPrice = mPopView.findViewById<RelativeLayout>(R.id.amount_of_selling_price)!!
        val viewremainingAmountLine = mPopView.findViewById<View>(R.id.view_remaining_amount_line)!!
        val rlremainingAmount = mPopView.findViewById<RelativeLayout>(R.id.rl_remaining_amount)!!
            viewremainingAmountLine.visibility = View.GONE
            rlremainingAmount.visibility = View.GONE
            viewSellingPriceLine.visibility = View.GONE
            RLsellingPrice.visibility = View.GONE
            viewSellingPrice.visibility = View.GONE
            amountOfSellingPrice.visibility = View.GONE
        mPopView.findViewById<RelativeLayout>(R.id.layout_amount).visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE     // 金额隐藏
        mPopView.findViewById<RelativeLayout>(R.id.layout_price).visibility = if (PowerBean.stock_in_hide_amount) View.GONE else View.VISIBLE   // 单价隐藏
        tvBrand = mPopView.findViewById(R.id.ed_brand)
        tvBrandColor = mPopView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = mPopView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = mPopView.findViewById(R.id.view_brand_line)
        rlBrandcolor = mPopView.findViewById(R.id.rl_brandcolor)
        rlBrand= mPopView.findViewById(R.id.rl_brand)
        tvStockMsg = mPopView.findViewById(R.id.tv_stock_msg)
        tvCodeName = mPopView.findViewById(R.id.tv_code_name)
        edSpecification = mPopView.findViewById(R.id.ed_specification)
        edUnit = mPopView.findViewById(R.id.ed_unit)

        // The Add* watchers delegate to the same calculations as the edit popup's watchers. The
        // fields now hold these instances, which the watchers read when detaching each other.
        mNumber = AddPopupNumberWatcher(edUnitPrice, this, edAmount)

        mUnitPrice = AddPopupUnitPriceWatcher(edNumber, this, edAmount)

        mEdAmount = AddPopupAmountWatcher(edNumber, this, edUnitPrice)
        tv_dismiss.setOnClickListener {
            checkCmptIdCodeID = ""
            mpopCompany.dismiss()
        }
        dismiss.setOnClickListener {
            checkCmptIdCodeID = ""
            mpopCompany.dismiss()
        }
        llDiss.setOnClickListener {
            checkCmptIdCodeID = ""
            mpopCompany.dismiss()
        }
        rlCode.setOnClickListener {//库存
            val intent = Intent(this, ActivityAddStockList::class.java)
            intent.putExtra("addStockListType", addStockListType)//表体类型
            val invoicePeriod: String = mBinding.tvTime.text.toString().substring(0,7)
            intent.putExtra("invoicePeriod", invoicePeriod)
            intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
            intent.putExtra("fromType", "0")
            intent.putExtra("type", "")
            startActivityForResult(intent, UrlConstant.ActivityAddStorageDetails1008)
        }

        edUnit.setOnClickListener {//单位
            if (!checkCmptIdCodeID.isNullOrEmpty()) {
                var intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                startActivityForResult(intent, ActivityResult)
            }
        }
        tvAdd.setOnClickListener {//添加更新
            // Same checks as the edit popup: a stock item, a non-empty quantity that is not a lone
            // '.', and a non-zero quantity.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {//商品数量不能为空
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble()==0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val bean: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList()
            // checkCmptIdCodeID was set from the stock list result; toInt() expects numeric text
            // there.
            bean.checkCmptId = checkCmptIdCodeID.toInt()//商品编码ID
            bean.checkCmptCode = tvStockMsg.text.toString()//商品编码NAME
            bean.checkCmptName = tvCodeName.text.toString()//商品名称NAME
            bean.invoiceAmount = edNumber.text.toString()//数量
            bean.invoiceQuantity = edAmount.text.toString()//金额
            bean.invoiceRemark = edRemark.text.toString()//备注
            bean.goodsUnit = edUnit.text.toString()//商品单位
            bean.specs = edSpecification.text.toString()//规格
            bean.unitPrice = edUnitPrice.text.toString()
            bean.commBrand = tvBrand.text.toString()//品牌
            bean.commColor = tvBrandColor.text.toString()//品牌颜色
            // Uses the category id from the last stock pick, then clears it after adding so the
            // next row must take its own.
            bean.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(bean)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size+"条"
            inventoryCategoryId = ""
            mpopCompany.dismiss()
        }

        // Adds the row like tvAdd but keeps the popup open with its fields as they are, so similar
        // rows can be entered one after another. Only a toast confirms the addition.
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {//商品数量不能为空
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if (edNumber.text.toString().toDouble()==0.0) {
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            val bean: AddNewWarehousing.EntryList = AddNewWarehousing.EntryList()
            bean.checkCmptId = checkCmptIdCodeID.toInt()//商品编码ID
            bean.checkCmptCode = tvStockMsg.text.toString()//商品编码NAME
            bean.checkCmptName = tvCodeName.text.toString()//商品名称NAME
            bean.invoiceAmount = edNumber.text.toString()//数量
            bean.invoiceQuantity = edAmount.text.toString()//金额
            bean.invoiceRemark = edRemark.text.toString()//备注
            bean.goodsUnit = edUnit.text.toString()//商品单位
            bean.specs = edSpecification.text.toString()//规格
            bean.unitPrice = edUnitPrice.text.toString()
            bean.commBrand = tvBrand.text.toString()//品牌
            bean.commColor = tvBrandColor.text.toString()//品牌颜色
            bean.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(bean)
            mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size+"条"
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            inventoryCategoryId = ""
            ToastUtils.showShort("新增成功")
        }
         CursorUtils.setDecimal(edNumber,numberDigits)//设置可以输入的位数
        CursorUtils.setDecimal(edUnitPrice,priceDigits)//设置可以输入的位数
        CursorUtils.setDecimal(edAmount,2)//设置可以输入的位数
        val location = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(location)
        mpopCompany.showAtLocation(mPopView, Gravity.BOTTOM, 0, 0)
        setTextChangedListener(edNumber, edUnitPrice, edAmount)
    }

    /** 数量变化时按单价计算金额 */
    private class PopupNumberWatcher(
        private val edtUnitPrice: EditText,
        private val mActivity: ActivityAddStorageDetails,
        private val edAmount: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Recomputes amount = quantity × unit price, rounded half-up to 2 places. Quantity 3 and
         * price 1.235 give 3.705, shown as 3.71. Unparsable text in either field, such as an empty
         * field, leaves the amount alone.
         */
        override fun afterTextChanged(s: Editable?) {
            val number = s?.toString()?.toBigDecimalOrNull() ?: return
            val price = edtUnitPrice.text.toString().toBigDecimalOrNull() ?: return
            // The amount watcher is detached during the write; otherwise it would react to this
            // text and rewrite the unit price. It is read through mActivity, so it is the instance
            // currently attached.
            edAmount.removeTextChangedListener(mActivity.mEdAmount)
            edAmount.setText(number.multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString())
            edAmount.addTextChangedListener(mActivity.mEdAmount)
        }
    }

    /** 单价变化时按数量计算金额 */
    private class PopupUnitPriceWatcher(
        private val edNumber: EditText,
        private val mActivity: ActivityAddStorageDetails,
        private val edAmount: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Same product as PopupNumberWatcher, triggered by the price instead: price 2.5 with
         * quantity 4 gives 10.00.
         */
        override fun afterTextChanged(s: Editable?) {
            val price = s?.toString()?.toBigDecimalOrNull() ?: return
            val number = edNumber.text.toString().toBigDecimalOrNull() ?: return
            // Detaches the amount watcher during the write so the new amount is not fed back into
            // a price recalculation.
            edAmount.removeTextChangedListener(mActivity.mEdAmount)
            edAmount.setText(number.multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString())
            edAmount.addTextChangedListener(mActivity.mEdAmount)
        }
    }

    /** 金额变化时按数量反算单价 */
    private class PopupAmountWatcher(
        private val edNumber: EditText,
        private val mActivity: ActivityAddStorageDetails,
        private val edtUnitPrice: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Derives unit price = amount ÷ quantity at priceDigits places, rounding half-up. Amount
         * 10 and quantity 3 with 4 digits give 3.3333.
         */
        override fun afterTextChanged(s: Editable?) {
            val amount = s?.toString()?.toBigDecimalOrNull() ?: return
            val number = edNumber.text.toString().toBigDecimalOrNull() ?: return
            // A zero quantity such as 0 or 0.00 leaves the price alone, which avoids a division by
            // zero.
            if (number.signum() == 0) return
            // Detaching the unit-price watcher keeps the new price from recomputing the amount.
            // Otherwise 3 × 3.3333 would rewrite an amount typed as 10 to 10.00.
            edtUnitPrice.removeTextChangedListener(mActivity.mUnitPrice)
            edtUnitPrice.setText(amount.divide(number, mActivity.priceDigits, RoundingMode.HALF_UP).toPlainString())
            edtUnitPrice.addTextChangedListener(mActivity.mUnitPrice)
        }
    }

    /**
     * Adds no behaviour of its own: every TextWatcher call is delegated to a PopupNumberWatcher
     * built from the same arguments.
     */
    private class AddPopupNumberWatcher(
        edtUnitPrice: EditText,
        mActivity: ActivityAddStorageDetails,
        edAmount: EditText
    ) : TextWatcher by PopupNumberWatcher(edtUnitPrice, mActivity, edAmount)

    /**
     * Delegates every call to a PopupUnitPriceWatcher with the same arguments.
     */
    private class AddPopupUnitPriceWatcher(
        edNumber: EditText,
        mActivity: ActivityAddStorageDetails,
        edAmount: EditText
    ) : TextWatcher by PopupUnitPriceWatcher(edNumber, mActivity, edAmount)

    /**
     * Delegates to PopupAmountWatcher. That delegate detaches mActivity.mUnitPrice, which in the
     * add popup holds the AddPopupUnitPriceWatcher attached to the price field, so the removal
     * still targets the attached instance.
     */
    private class AddPopupAmountWatcher(
        edNumber: EditText,
        mActivity: ActivityAddStorageDetails,
        edtUnitPrice: EditText
    ) : TextWatcher by PopupAmountWatcher(edNumber, mActivity, edtUnitPrice)

    /**
     * 选择时间回调
     */
    override fun notice(date: Date) {
        /**
         * Shows the picked date and requests an invoice number for its month, so changing the date
         * can change the number.
         */
        mBinding.tvTime.text = getTime(date)
        mViewModel.queryPageNumber(this,"1",getTimeMonth(date))
    }

    /**
     * Produces yyyy-MM-dd text. The save handler and the stock list launch cut this text by
     * position, so they depend on this exact format.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date);
    }

    /**
     * Produces yyyyMM month text used for invoice number queries.
     */
    fun getTimeMonth(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date);
    }

    /**
     * Attaches the three watcher fields to the given inputs. The fields must already hold the
     * watchers of the same popup, because each watcher also detaches the others through them.
     */
    fun setTextChangedListener(
        edNumber: EditText,
        edtUnitPrice: EditText,
        edAmount: EditText
    ) {
            edNumber.addTextChangedListener(mNumber)
            edtUnitPrice.addTextChangedListener(mUnitPrice)
            edAmount.addTextChangedListener(mEdAmount)
    }

    //照片墙
    private fun initWidget() {
        // 照片墙
        val manager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        // Thumbnails are laid out in four columns.
        mBinding.rvFj.setLayoutManager(manager)
        // The add and delete callbacks are properties initialized when the activity object is
        // constructed, so they already exist when initWidget runs from initView.
        imgAdapter = GridImageAdapter(
            this,
            onAddPicClickListener,
            onDeletePicClickListener
        )
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.setAdapter(imgAdapter)
        // Tapping a thumbnail opens a preview only when it is an image. The position is used to
        // index selectList, so the list must line up with the adapter's items.
        imgAdapter!!.setOnItemClickListener { position, v ->

            if (selectList.size > 0) {
                val media: LocalMedia? = selectList[position]
                if (PictureMimeType.getMimeType(media!!.mimeType) == PictureConfig.TYPE_IMAGE) {
                    // 预览图片
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    /**
     * 删除图片回调接口
     */
    val onDeletePicClickListener =  GridImageAdapter.OnDeletePicClickListener { position ->
                if (selectList.isNotEmpty()) {
                    // Asks for confirmation first. The position travels with
                    // DeletePicDialogListener, which deletes only on confirm.
                    MessageDialog.Builder(this) // 标题可以不用填写
                        .setTitle("删除附件") // 内容必须要填写
                        .setMessage("确定要删除附件？") // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm)) // 设置 null 表示不显示取消按钮
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(DeletePicDialogListener(this, position))
                        .show()
                }
            }
    /**
     * Holds the tapped position; cancel does nothing.
     */
    private class DeletePicDialogListener(private val mActivity: ActivityAddStorageDetails, private val position: Int) :
        MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog?) {
            // Removes the item at the stored position through the grid adapter.
            mActivity.imgAdapter?.deleteItems(position)
        }

        override fun onCancel(dialog: BaseDialog) {
        }
    }

    /**
     * 添加图片
     */
    val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
            // Requests camera and storage permissions. RxPermissions emits a single true only when
            // all of them are granted, and AddPicPermissionConsumer turns that into the chooser.
            RxPermissions(this)
                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(AddPicPermissionConsumer(this))
    }


    private class AddPicPermissionConsumer(private val mActivity: ActivityAddStorageDetails) :
        Consumer<Boolean> {
        override fun accept(hasPermission: Boolean) {
            if (hasPermission) {
              mActivity.showPop()
            } else {
                ToastUtils.showShort(R.string.picture_jurisdiction)
            }
        }
    }

    /**
     * Shows the album/camera chooser at the bottom of the window and dims the activity to alpha
     * 0.9 until the chooser is dismissed.
     */
    fun showPop() {
        val bottomView: View =
            View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum =
            bottomView.findViewById<ImageView>(R.id.tv_album)
        val mCamera =
            bottomView.findViewById<ImageView>(R.id.tv_camera)
        val mCancel =
            bottomView.findViewById<TextView>(R.id.tv_cancel)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        pop = PopupWindow(bottomView, width, height)
        pop!!.setBackgroundDrawable(ColorDrawable(0))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val attributes = getWindow().attributes
        attributes.alpha = 0.9f
        getWindow().attributes = attributes
        // Restores full opacity on any dismissal, including a tap outside the chooser.
        pop!!.setOnDismissListener {
            val attributes = window.attributes
            attributes.alpha = 1f
            window.attributes = attributes
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val onClickListener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_album -> {
                    // The gallery opens preloaded with selectList, limited to maxSelectNum images,
                    // with compression on; the save handler later uploads each image's
                    // compressPath.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .maxSelectNum(maxSelectNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {
                    // The camera option closes the chooser before launching, and the album option
                    // closes it after; either way the dismiss listener lifts the dim.
                    closePopupWindow()
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()

            }
        }
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }


    /**
     * Dismisses and forgets the chooser only while it is showing; otherwise pop keeps its
     * reference.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
}
