/*
 * Edits a saved stock-out document. The saved document is loaded through the view model, and the
 * user can then change the header (application type, warehouse, contact unit or department or
 * workshop, people, date, abstract, attachments) and the entry rows before everything is posted
 * back as one multipart request. Pickers are opened with startActivityForResult, and
 * onActivityResult writes both the visible text and a matching id field, which the save handler
 * later copies into addNewWarehousing. Entry rows are edited in a bottom popup built by
 * setPopupWindow or setAddPopupWindow; both rebind the shared lateinit popup views and attach text
 * watchers that keep quantity, prices and amounts consistent under the shared flag guard. LiveData
 * observers registered in getData apply server replies: digit settings, the loaded document,
 * inventory rows and the save result, while resetView and hidenView set row visibility from the
 * application type and the invoice type.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInOrderDetailsBean
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSales2Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import android.content.Intent
import android.text.TextUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import androidx.lifecycle.Observer
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import java.util.ArrayList
import android.view.View.GONE
import android.view.View.VISIBLE
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import java.math.BigDecimal
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import java.io.Serializable
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.engine.ImageEngine
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
import com.example.admin.kotlindatabinding.common.AppConstants
import com.example.admin.kotlindatabinding.bean.MessageSend

/**
 * Implements CalendarUI.Callback so that a date picked in the shared calendar reaches notice().
 * The binding type parameter gives mBinding, and the presenter type parameter is the one that
 * initViewModel returns and mViewModel exposes.
 */
class ActivityEditBusinessProductDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    /**
     * Chooses which person slot the next request-1005 result fills: 0 the person in charge, 1 the
     * warehouse keeper, 2 the operator, 3 the salesman. All four pickers share request code 1005,
     * so each click handler sets this value just before starting the picker.
     */
    private var peopleType = 0
    /**
     * Re-entrancy guard shared by every popup text watcher and by numberOfspecialtyItems. It is
     * true while one field writes into another, so the target field's watcher skips its own
     * recalculation. Without it, a price-to-amount write would trigger an amount-to-price write
     * and the values would bounce back and forth.
     */
    private var flag = false
    /**
     * When true, the next reply from returnInvoiceNumber also clears the header and the entries
     * through resetDataView, which sets this back to false.
     */
    private var editFlag = false
    /**
     * Filled in getData from the system certificate parameter whose certParmId is "4". When its
     * isChecked is "1", the save handler refuses an empty abstract.
     */
    private var checkFlag = false//是否经过用户操作
    /**
     * True while a department is shown. In that state the department icon deletes the department
     * instead of opening the picker, and onActivityResult (1014) and the mPIDBean observer set it
     * back to true.
     */
    private var departmentFlag = false //是否经过单据信息接口 部分字段有值在设置值相同无法走TextChangeListener逻辑
    /**
     * True while a contact unit is set, which makes ivAddUnit act as a delete button. Loading a
     * unit name or picking a unit (10006) sets it; addWorkshop, addDepartment, cleanData,
     * resetDataView and the delete branch clear it.
     */
    private var addUnitFlag = false//添加单据条目时，选择计量单位成功按钮无变化
    /**
     * True while a workshop is shown, which makes ivWorkshopDell delete the workshop together with
     * its product and batch. A loaded msName or a workshop pick (1015) sets it.
     */
    private var workshopFlag = false
    /**
     * The popup views below are lateinit and are rebound every time setPopupWindow or
     * setAddPopupWindow inflates a popup. Every listener and every onActivityResult branch that
     * touches them works on the most recently built popup, and reaching them before any popup
     * exists throws.
     */
    private lateinit var tvStockMsg: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var tvRemainingAmount: TextView
    private var shippingAddressId: String = ""//发货地
    private var checkCmptId = ""//供应商
    private var companyCategoryId = ""//往来单位ID
    private var companyCategoryName = ""
    private var whouseId = ""//仓库
    private var logisticsCompanyId = ""//物流公司
    /**
     * Id of the stock item chosen in the open popup, kept as text. The popup confirm buttons
     * convert it with toInt(), and the unit picker opens only while it is non-empty.
     * popupwindowDismiss and the repeat-add buttons reset it to empty.
     */
    private var checkCmptIdCodeID = ""//往来单位Code
    private lateinit var edAmount: EditText //数量
    private lateinit var edUnit: TextView//计量单位
    private lateinit var edSpecification: TextView//规格
    /**
     * Last unit price returned by the stock item picker (request 1008); it is copied into
     * edtUnitPrice, whose watchers then recompute the amount.
     */
    private var unitPrice = ""//单价
    private var deptId = ""
    private var msId = ""
    private var productId = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    /**
     * Takes the batch picker's display name (request 1017) or the loaded document's code, and is
     * sent unchanged on save.
     */
    private var productBatchCode: String = ""//批次号
    /**
     * Kept as text. It is replaced from the loaded document when that document has an id, passed
     * to queryPageNumber, and parsed with toInt() on save, so it must stay numeric.
     */
    private var invtInvoiceId: String = "0"//单据编号
    /**
     * Starts from the intent extra and is then overwritten by the loaded document's invoiceType.
     * It goes to the inventory request, the stock item picker and the adapter's setInvoiceType.
     */
    private var addStockListType: String = ""//单据类型
    /**
     * Sent on save; stays "2" unless the loaded document carries its own invoiceCatg.
     */
    private var invoiceCatg: String = "2"//单据种类
    /**
     * Decimal places for quantities. It stays 0 until returnDigitsData delivers a "数量" setting,
     * and it limits edNumber input and formats the quantity and remaining stock shown in the
     * popups.
     */
    private var numberDigits: Int = 0//数量小数位数
    /**
     * Assigned in initData. setListener registers click handlers on it, so initData has to run
     * first or the lateinit access throws.
     */
    lateinit var addStorageAdapter: AddBusinessSales2Adapter
    /**
     * Request body built on save. Its entryList holds the rows listed by addStorageAdapter and is
     * handed back to the adapter through setNewData after every add, replace or clear.
     */
    private var addNewWarehousing: AddNewWarehousing = AddNewWarehousing()
    /**
     * Screen title taken from the intent. The two titles "编辑低值易耗品出库单" and "编辑周转材料出库单" hide the
     * selling-price rows in both popups.
     */
    private var titleMsg: String = ""
    private var applyTypeId = ""
    private var applyTypeName = ""
    /**
     * Replaced by a "单价" setting from returnDigitsData. It limits unit and selling price input,
     * and it is the scale used when an amount is divided by the quantity to get a price back.
     */
    private var priceDigits: Int = 4//金额 Float 保留四位小数 BigDecimal保留4位小数
    /**
     * Request code for the measuring-unit picker opened from edUnit. Its result sets the unit, the
     * remaining stock and the unit price in the open popup.
     */
    private val ActivityResult: Int = 1500//返回码
    /**
     * Read from the "warehouse" preference in initView. Besides hiding the application type row,
     * "2" skips every application-type check on save and makes the save send a null customer
     * category.
     */
    private var type: String = ""//"2" 时隐藏申请类型
    /**
     * Category of the stock item last picked through request 1008. New entries copy it, and the
     * add popup clears it after each add so the next item starts without one.
     */
    private var inventoryCategoryId = ""//库存分类id
    /**
     * Holds the inventory rows matching the loaded entries (from returnInventoryList) plus each
     * item picked in a popup. The edUnit handlers read a row's cwZwclMeterUnitList from it for the
     * unit picker. Removing an entry also drops the row at the same position when one exists.
     */
    private var goodlist: MutableList<StockInventoryAndSalesBean> =
        arrayListOf()//规格确定时存的选择过的数据，收集全部
    /**
     * Read once in initView. Only when this and costAccountingEnable are both "1" do the product
     * rows stay visible for "领料出库" and "假出库" and the save handler's product prompt apply.
     */
    private var showCostOption = ""//是否显示成本选项
    /**
     * Photo-source bottom sheet created by showPop; closePopupWindow dismisses it and sets it to
     * null, so each showPop builds a new one.
     */
    private var pop: PopupWindow? = null
    /**
     * The entry popup currently open. Each open replaces it, and popupwindowDismiss dismisses
     * whichever one is current.
     */
    lateinit var mpopCompany: PopupWindow
    private var costAccountingEnable = ""//是否开启成本核算
    private lateinit var tvSupplierMsg: TextView
    /**
     * Document loaded by returnInvoicesStockStateBean. Its cwZwclInvoiceAccessoryList lines up
     * index by index with the start of selectList, and the watchers in initWidget also store the
     * typed prices into its unitPrice and sellingPrice.
     */
    var storage = StockInOrderDetailsBean()
    private lateinit var edAmountSellingPrice: EditText
    private lateinit var edSellingPrice: EditText
    internal lateinit var imgAdapter: GridImageAdapter
    /**
     * Position written by ProductDetailsDeletePicListener just before it removes the attachment at
     * that index from both lists.
     */
    internal var index = 0
    /**
     * Upper limit on images per pick, passed to the picture selector and to imgAdapter through
     * setSelectMax.
     */
    private val maxSelectNum = 10
    /**
     * Images shown by imgAdapter: the server attachments rebuilt from storage come first, followed
     * by images picked on this screen, which are appended.
     */
    internal val selectList: MutableList<LocalMedia> = ArrayList()
    private lateinit var edtUnitPrice: EditText
    private lateinit var rlBrand: RelativeLayout
    private lateinit var rlBrandcolor: RelativeLayout
    private lateinit var tvBrand: TextView
    private lateinit var tvBrandColor: TextView
    private lateinit var viewBrandColorLine: View
    private var invoiceType: String = ""
    private lateinit var edNumber: EditText
    private lateinit var viewBrandLine: View


    /**
     * Scoped to this activity through ViewModelProvider, so the same presenter instance and its
     * LiveData, observed in getData, survive configuration changes.
     */
    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        // Gives the layout's featureView variable this activity instance.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this screen with the shared CalendarUI instance, so picked dates are delivered
        // to notice.
        CalendarUI.Objectfun.getInstance().setCallback(this as CalendarUI.Callback)
        //RecyclerView设置
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // Uses shape_recycler_rrs as the row divider. getDrawable returns null for a
                // missing resource, which the !! turns into an exception at start-up.
                setDrawable(
                    ContextCompat.getDrawable(
                        this@ActivityEditBusinessProductDetails,
                        R.drawable.shape_recycler_rrs
                    )!!
                )
            }
        )
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // The list sits inside the page and does not nested-scroll by itself.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        //设置开单时间默认
        mBinding.tvTime.text = getTime(Date())
        // Calling toString() on a missing extra gives the text "null" rather than null, so later
        // comparisons and requests see that four-letter string.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        // invoiceType "3" or "4" makes hidenView drop the address, phone, logistics and product
        // rows. The same values also relax the product checks in the save handler.
        invoiceType = intent.getStringExtra("invoiceType").toString()
        LogUtils.e("编辑类型：" + invoiceType)
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = titleMsg
        mBinding.tvInfotitle.text = "$titleMsg" + "明细"
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        // The preference is read once here; the screen does not react to later changes while it is
        // open.
        type = AppSPUtils.get("warehouse", "").toString()
        if (type == "2") {
            mBinding.RlApplicationType.visibility = View.GONE
            mBinding.viewLine.visibility = View.GONE
        } else {
            mBinding.RlApplicationType.visibility = View.VISIBLE
            mBinding.viewLine.visibility = View.VISIBLE

        }
        // Both cost settings are read once. resetView and the save handler act on them only when
        // each equals "1".
        showCostOption = AppSPUtils.get("showCostOption", "").toString()
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()
        // hidenView needs invoiceType, which was read above. initPicWidget creates imgAdapter,
        // which the document-load observer later fills with the server attachments.
        hidenView()
        initPicWidget()
    }

    /**
     * Hides the address, phone, logistics company, logistics document, product and batch rows when
     * invoiceType is "3" or "4". It never shows rows, so resetView calls showView first and this
     * last, letting the invoice type override the application type.
     */
    private fun hidenView() {
        if (invoiceType == "3" || invoiceType == "4") {
            mBinding.RlAddress.visibility = View.GONE
            mBinding.vAddress.visibility = View.GONE
            mBinding.rlPhone.visibility = View.GONE
            mBinding.vPhone.visibility = View.GONE
            mBinding.RlCompany.visibility = View.GONE
            mBinding.vRlCompany.visibility = View.GONE
            mBinding.rlLogisticsDocuments.visibility = View.GONE
            mBinding.vLogisticsDocuments.visibility = View.GONE
            mBinding.RlProduct.visibility = View.GONE
            mBinding.vRlProduct.visibility = View.GONE
            mBinding.RlProductBatch.visibility = View.GONE
            mBinding.vRlProductBatch.visibility = View.GONE

        }
    }

    /**
     * Fires three requests: certificate settings, digit settings and the entry list for
     * addStockListType. Their answers arrive through the observers set up in getData.
     */
    override fun initData() {
        super.initData()
        // Its reply sets checkFlag, which decides whether an empty abstract blocks the save.
        mViewModel.getSystemCertificateSet(this)
        // Creating the adapter here is what makes addStorageAdapter usable by setListener and by
        // the observers.
        addStorageAdapter = AddBusinessSales2Adapter(R.layout.item_edit_storage_business_edtails)
        mBinding.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(getEmptyView())
        //设置开单时间默认
        mBinding.tvTime.text = getTime(Date())
        //获取数量、金额小数位数
        mViewModel.getDigitsData(this)
        // Uses addStockListType as read from the intent in initView, so initView must already have
        // run.
        mViewModel.getInvoicesEntry(this, addStockListType)
    }

    /**
     * 初始化控件点击事件
     */
    private fun initWidget() {
         /**
         * 金额1输入监听
         */
        edtUnitPrice.addTextChangedListener(object : BaseTextWatcher() {
            // Runs on every change of the unit price. The flag check lets programmatic writes from
            // other watchers pass without storing or recomputing anything.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // When flag is set, another watcher is writing this field, so the stored price and
                // the derived amounts are left as they are.
                if (flag) {
                } else {
                    // Cleared input is stored as "0" rather than an empty string; any other text
                    // is parsed as a BigDecimal, scaled to priceDigits places (4 unless changed)
                    // and stripped of trailing zeros before it is stored.
                    storage.unitPrice =
                        if (charSequence.toString() == "") {
                            "0"
                        } else {
                            stripTrailingZeros(BigDecimalUtils.round(charSequence.toString(), priceDigits))
                        }

                    // Recomputes both amount fields from the stored prices so they stay in step
                    // with the current quantity.
                    numberOfspecialtyItems(applyTypeId)
                }

            }
        })

        /**
         * 金额2
         */
        edSellingPrice.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (flag) {
                } else {
                    // Follows the same rule as the unit price: blank input is stored as "0",
                    // anything else is rounded to priceDigits and stored in storage.sellingPrice.
                    storage.sellingPrice =
                        if (charSequence.toString() == "") {
                            "0"
                        } else {
                            stripTrailingZeros(BigDecimalUtils.round(charSequence.toString(), priceDigits))
                        }
                    numberOfspecialtyItems(applyTypeId)
                }

            }
        })


    }

    /**
     * 单价、销售单价变动后，按数量和存下的价格重算弹窗中的金额、销售金额（保留 2 位小数）
     */
    private fun numberOfspecialtyItems(applyTypeId: String) {
        // Reads the quantity straight from the popup. A blank, a lone "-" or a lone "." cannot be
        // multiplied, so nothing is recomputed in those cases.
        val numberStr = edNumber.text.toString()
        if (numberStr.isEmpty() || numberStr == "-" || numberStr == ".") return
        // Raised while edAmount and edAmountSellingPrice are written, so their watchers do not
        // divide back into the price fields.
        flag = true
        // Example: storage.unitPrice "2.5" and quantity "4" give mul("2.5", "4", 2), the amount
        // for 10 at scale 2. This only happens while the price field has text; the selling amount
        // below follows the same rule.
        if (edtUnitPrice.text.isNotEmpty()) edAmount.setText(BigDecimalUtils.mul(storage.unitPrice, numberStr, 2))
        if (edSellingPrice.text.isNotEmpty()) edAmountSellingPrice.setText(BigDecimalUtils.mul(storage.sellingPrice, numberStr, 2))
        // Lowered again so the user's next edit is handled normally.
        flag = false
    }

    /**
     * Formats dates as yyyy-MM-dd. The save handler and the stock item requests take the first
     * seven characters (yyyy-MM) of this text, so the pattern must stay fixed-width.
     */
    fun getTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Only selector 0 updates the document date; other data2 values are ignored. Unlike notice(),
     * it does not request a new invoice number.
     */
    fun getCalendar(data: String?, data2: Int) {
        if (data2 == 0) {
            mBinding.tvTime.text = data
        }
    }

    /**
     * 跳转到搜索用户信息界面
     */
    fun goToServiceWorkshopSearch(isto: Boolean) {
        // A true argument does nothing; false only shows a placeholder toast.
        if (isto) {

        } else {
            ToastUtils.showShort("示例工作室样式待确定~")
        }
    }

    /**
     * Confirm handler for the attachment delete dialog; it holds the activity and the tapped index
     * i.
     */
    private class DeletePicListener(private val activity: ActivityEditBusinessProductDetails, val i: Int) :
        MessageDialog.OnListener {

        override fun onConfirm(dialog: BaseDialog?) {
            activity.selectList.removeAt(i)
            // Server attachments sit at the front of selectList, so indexes match
            // cwZwclInvoiceAccessoryList only there. The bound check keeps a newly picked image
            // from removing a server entry. Example: with 2 server files plus 1 new image,
            // deleting index 2 trims only selectList.
            if (i < activity.storage.cwZwclInvoiceAccessoryList.size) activity.storage.cwZwclInvoiceAccessoryList.removeAt(i)
            activity.imgAdapter.notifyDataSetChanged()
        }

        /**
         * Cancel only clears any toasts still showing; nothing is removed.
         */
        override fun onCancel(dialog: BaseDialog?) {
            // 手动关闭全局所有的吐司
            ToastUtils.cancel()
        }
    }

    /**
     * Asks for confirmation before deleting the image at position i. When selectList is empty the
     * tap is ignored.
     */
    private val onDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { i ->
        if (selectList.isNotEmpty()) {
            MessageDialog.Builder(this@ActivityEditBusinessProductDetails)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 取消按钮文本
                .setCancel(getString(R.string.common_cancel))
                .setListener(DeletePicListener(this@ActivityEditBusinessProductDetails,i))
                .show()
        }
    }
    /**
     * RecyclerView列表添加图片点击事件
     */
    private val onAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        /**
         * 动态获取多个权限
         */
        val permissions = RxPermissions(this)
        // Requests camera and both storage permissions in one call. The consumer receives a single
        // Boolean that is true only when all three are granted.
        permissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .subscribe(PicPermissionConsumer(this as ActivityEditBusinessProductDetails))
    }

    /**
     * Opens the gallery for images once permissions are granted. Picked images are appended to
     * selectList rather than replacing it, so server attachments keep their front positions.
     */
    private class PicPermissionConsumer(private val activity: ActivityEditBusinessProductDetails) : Consumer<Boolean> {
        override fun accept(aBoolean: Boolean) {
            if (aBoolean == true) {
                // All permissions are granted !
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(activity.maxSelectNum)
                    .isCompress(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            // PICTURESSEPARATORFLAG defaults to true, so the first pick resets the
                            // stored ARTICIPATINGPHOTOS list to empty and then sets the flag to
                            // false; later picks leave that list alone.
                            if (AppSPUtils.get(AppConstants.PICTURESSEPARATORFLAG, true) == true) {
                                AppSPUtils.put(AppConstants.ARTICIPATINGPHOTOS, arrayListOf<MessageSend>())
                                AppSPUtils.put(AppConstants.PICTURESSEPARATORFLAG, false)
                            }
                            // Assumes result is non-null. The picked images go after the existing
                            // ones, matching the index rule used by DeletePicListener.
                            activity.selectList.addAll(result!!)
                            activity.imgAdapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
            } else {
                // At least one permission is denied
                ToastUtils.showShort("当前应用缺少必要权限")
            }
        }

    }

    // ---- from ActivityEditBusinessProductDetails.2.kt
    override fun setListener() {
        // Precondition: addStorageAdapter must already be assigned by initData, because item click
        // handlers are attached to it below.
        super.setListener()
        mBinding.tvSave.setOnClickListener {
            // doubleClick() swallows a rapid second tap so the same document is not posted twice.
            if (UiUtils.doubleClick()) return@setOnClickListener

            // The application type checks apply only when the warehouse preference is not "2";
            // with "2", the save goes straight to the warehouse and entry checks.
            if (type!="2"){
                if (applyTypeId.isEmpty()) {
                    ToastUtils.showShort("应用类型不能为空")
                    return@setOnClickListener
                }
                addNewWarehousing.applyTypeId = applyTypeId
                addNewWarehousing.applyTypeName = applyTypeName
                // For "销售出库" both a customer category and a contact unit are required, checked in
                // that order.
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
                    // For "领料出库", either a department or a workshop is enough; only having neither
                    // blocks the save.
                    if (mBinding.tvDepartmentProduct.text.toString().isEmpty() && mBinding.tvWorkshopData.text.toString().isEmpty()) {
                        ToastUtils.showShort("请选择部门或车间")
                        return@setOnClickListener
                    }
                    // With a workshop set, an invoiceType other than "3" or "4", and both cost
                    // settings "1", the save stops here with the product prompt.
                    if (invoiceType != "3" && invoiceType != "4" &&  mBinding.tvWorkshopData.text.toString().isNotEmpty()) {
                        if (costAccountingEnable == "1"&&showCostOption == "1"){
                            ToastUtils.showShort("请选择产品")
                            return@setOnClickListener
                        }
                    }


                } else if (applyTypeName == "假出库") {
                    // "假出库" requires a warehouse and a workshop, then applies the same
                    // cost-setting product rule as above.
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
                    // "共耗出库" requires a warehouse and a workshop, with no product rule.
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
            // Every save needs a warehouse, whatever the application type or preference.
            if (mBinding.tvWhouse.text.toString().isEmpty()) {
                ToastUtils.showShort("请选择仓库")
                return@setOnClickListener
            }
            // At least one entry row is needed; an empty entryList stops the save.
            if (addNewWarehousing.entryList.size==0) {
                ToastUtils.showShort("请添加出库明细")
                return@setOnClickListener
            }
            // The abstract is copied before the check, so the check below tests the value that
            // will be sent.
            addNewWarehousing.invoiceAbstract = mBinding.etMsg.text.toString()
            // checkFlag comes from certificate parameter "4"; only then is an empty abstract
            // refused.
            if (checkFlag) {
                if (addNewWarehousing.invoiceAbstract.isNullOrEmpty()) {
                    ToastUtils.showShort("摘要不能为空")
                    return@setOnClickListener
                }
            }
            // The customer category is sent only for sales outbound with the application type in
            // use. Every other case sends null, so a category left over from an earlier type is
            // not posted.
            if (type != "2" && applyTypeName == "销售出库") {
                addNewWarehousing.companyCategoryId = companyCategoryId
                addNewWarehousing.companyCategoryName = companyCategoryName
            }else{
                addNewWarehousing.companyCategoryId = null
                addNewWarehousing.companyCategoryName = null
            }
            // toInt() throws on non-numeric text; a document loaded without an id keeps the
            // default "0".
            addNewWarehousing.invtInvoiceId = invtInvoiceId.toInt()
            addNewWarehousing.invoiceDate = mBinding.tvTime.text.toString()
            // Cuts the last three characters off the date text: "yyyy-MM-dd" (10 characters)
            // becomes "yyyy-MM" (7 characters), the accounting period. A date text shorter than
            // three characters would throw.
            addNewWarehousing.invtPeriod = addNewWarehousing.invoiceDate.substring(
                0,
                addNewWarehousing.invoiceDate.length - 3
            )
            // The ids come from fields kept in step with the pickers and the loaded document,
            // while the names are read from the visible text. Any new picker result must therefore
            // update both, or the posted id and name disagree.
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
            // Collects the ids of the server attachments still present after deletions.
            // joinToString uses its default ", " separator, so ids 11 and 12 become "11, 12".
            val fileIds = ArrayList<Any?>()
            for (element in storage.cwZwclInvoiceAccessoryList) {
                fileIds.add(element.origCertUploadId)
            }
            addNewWarehousing.fileIds = fileIds.joinToString()
            // Builds a multipart form request: image file parts first, then the JSON document.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            val images = java.util.ArrayList<String>()
            // Only items with a compressPath are uploaded. Images picked here with compression
            // supply one, while entries rebuilt from server attachments are given only a path. The
            // part name uses the position in the whole list, so a server file followed by one new
            // image gives the part "file2".
            imgAdapter?.list?.forEachIndexed { index, any ->
                val file = any as LocalMedia
                if (file.compressPath != null) {
                    val image = File(file.compressPath)
                    // Every image is sent with the image/png media type and a .png file name,
                    // whatever its real format.
                    val requestBody: RequestBody = image.asRequestBody("image/png".toMediaTypeOrNull())
                    images.add("file${index + 1}.png")
                    builder.addFormDataPart("file${index + 1}", "file${index + 1}.png", requestBody)
                }
            }
            // With no image parts, an empty form field is added so the body still has a part
            // before the json field.
            if (images.size == 0) {
                builder.addFormDataPart("", "")
            }
            val gson = Gson()
            // The whole header and entry list travel as one JSON string in the form field named
            // "json".
            val jsons = gson.toJson(addNewWarehousing)
            builder.addFormDataPart("json", jsons)
            // Sends the parts. The reply arrives through returnInvoicesSaveBean, which closes the
            // screen on code 1 and otherwise shows the message.
            mViewModel.invoicesSave(this@ActivityEditBusinessProductDetails,builder.build().parts)
        }
        mBinding.tvCancel.setOnClickListener { finish() }

        // Opens the edit popup for the tapped row and passes its position, so the popup's confirm
        // button replaces that row in place.
        addStorageAdapter.setOnItemClickListener { adapter, view, position ->
            val addNewWarehousing = adapter?.getItem(position) as AddNewWarehousing.EntryList
            setPopupWindow(addNewWarehousing, position)
        }

        // Opens the shared calendar; the picked date comes back through notice(), which also
        // requests a new invoice number.
        mBinding.tvTime.setOnClickListener { CalendarUI.Objectfun.getInstance().setPvTimeByAddOrEdit(this) }



        mBinding.RlApplicationType.setOnClickListener {//应用类型
            // Once the document has a deliveredId, the application type is locked: this row
            // ignores taps, and the load observer greys out its text.
            if (!TextUtils.isEmpty(storage.deliveredId)) return@setOnClickListener
            val intent= Intent(this,ActivitySelectApplicationTypeOptionBox::class.java)
            intent.putExtra("title", "选择应用类型")
            intent.putExtra("type", "2")
            intent.putExtra("applyTypeName", applyTypeName)
            startActivityForResult(intent,1042)

        }

        // Picking a contact unit goes through addCurrentUnit, which first clears any department
        // and workshop.
        mBinding.RlUnitName.setOnClickListener {//往来单位
            addCurrentUnit()
        }
        // The customer category picker answers with request 1019, which also clears the chosen
        // contact unit.
        mBinding.RlCustomerTypeName.setOnClickListener {//客户类别
            val intent=Intent(this,ActivityPurchaseOrderOptionBox::class.java)
            intent.putExtra("title","类别")
            intent.putExtra("type","1")
            startActivityForResult(intent, 1019)
        }

        // The warehouse picker answers with request 1007; a different warehouse empties the entry
        // list.
        mBinding.RlWarehouse.setOnClickListener {//仓库
            startActivityForResult(Intent(this, ActivityAddWarehouse::class.java),1007)
        }

        mBinding.RlDepartment.setOnClickListener {//部门
            addDepartment()
        }

        // Addresses belong to a contact unit, so the address picker (1011) opens only after a unit
        // id is set.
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

        // Reuses the person picker with a different title; its answer comes back on request 1009
        // with the keys "Name" and "Id".
        mBinding.RlCompany.setOnClickListener {//物流公司
            val intent = Intent(this, ActivitySelectPeople::class.java)
            intent.putExtra("title", "物流公司")
            startActivityForResult(intent, 1009)
        }

        // The four person rows share request 1005 and differ only in peopleType, which must be set
        // before the picker starts.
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
            // Products are listed per workshop, so the product picker (1016) needs msId and
            // receives it as "msid".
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
            // Batches are listed per product, so the batch picker (1017) needs productId.
            if (productId !="") {
                val intent = Intent(this, ActivitySelectPeople::class.java)
                intent.putExtra("title", "选择产品批次数据")
                intent.putExtra("productId", productId)
                startActivityForResult(intent, 1017)
            } else {
                ToastUtils.showShort("请先选择产品批次")
            }
        }

        // Opens a new empty popup for adding entries.
        mBinding.FlBack.setOnClickListener { setAddPopupWindow() }

        // The close button removes the entry at position, plus the goodlist row at the same
        // position when goodlist is long enough, then refreshes the count from entryList.
        addStorageAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                R.id.Rl_close -> {
                    if (goodlist.size > position) {
                        goodlist.removeAt(position)
                    }
                    addStorageAdapter.remove(position)
                    mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
                }
            }
        }


        // With a department set, this icon deletes it: the text and id are cleared, the icon is
        // reset, and for "领料出库" the workshop required marker reappears because neither of the pair
        // is chosen now. Otherwise the icon opens the department picker.
        mBinding.ivDepartmentDell.setOnClickListener {
            if (departmentFlag) {
                mBinding.tvDepartmentProduct.text = ""
                deptId = ""
                departmentFlag = false
                mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)
                if (applyTypeName == "领料出库") {
                    mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
                }
            } else {
                addDepartment()
            }
        }


        // Deleting the workshop also clears the product and batch, since both are chosen within
        // the workshop.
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
                if (applyTypeName == "领料出库") {
                    mBinding.tvDepartmentRed.visibility = View.VISIBLE
                }
            } else {
                addWorkshop()
            }
        }


        // Deleting the contact unit also clears the address and phone, which belong to that unit.
        mBinding.ivAddUnit.setOnClickListener {
            if (addUnitFlag) {
                mBinding.tvUnitString.text=""
                checkCmptId=""
                addUnitFlag = false
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
                mBinding.tvAdd.text=""
                mBinding.tvPhoneMsg.setText("")
                shippingAddressId=""

            } else {
                 addCurrentUnit()
            }
        }


    }

    // ---- from ActivityEditBusinessProductDetails.3.kt

    private fun addWorkshop() {
        // A department and a workshop exclude each other: the department must be removed first. A
        // contact unit, by contrast, is simply cleared along with its address and phone.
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
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
        }

        // The workshop picker answers on request 1015 with the keys "Name" and "Id".
        val intent = Intent(this@ActivityEditBusinessProductDetails, ActivitySelectPeople::class.java)
        intent.putExtra("title", "选择车间数据")
        startActivityForResult(intent, 1015)
    }

    private fun addDepartment() {
        // The contact unit is cleared before the workshop check, so even a refused attempt
        // (workshop still set) wipes the unit.
        if (mBinding.tvUnitString.text.toString() != "") {
            mBinding.tvUnitString.text = ""
            checkCmptId = ""
            addUnitFlag = false
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
        }

        if (mBinding.tvWorkshopData.text.toString() != "") {
            ToastUtils.showShort("请删除车间")
            return
        }

        // Departments come from a tree picker on request 1014; the chosen id is read from the
        // "parentId" extra.
        val intent = Intent(this@ActivityEditBusinessProductDetails, ActivityTreeViewDataList::class.java)
        intent.putExtra("title", "选择部门")
        startActivityForResult(intent, 1014)
    }

    private fun addCurrentUnit() {
        // Choosing a contact unit drops any department and any workshop, including the product and
        // batch, without asking.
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
        // Passes the current companyCategoryId to the unit picker; its answer comes back on
        // request 10006.
        intent.putExtra("type", "2")  //添加客户单位
        intent.putExtra("companyCategoryId", companyCategoryId)
        startActivityForResult(intent, 10006)
    }

    // ---- from ActivityEditBusinessProductDetails.4.kt

    override fun getData() {
        super.getData()
        // Certificate settings: on code 1 with data, every parameter is scanned; otherwise the
        // server message is shown.
        mViewModel.returnSystemCertificateSet().observe(this, Observer {
            if (it.code==1&&it.data!=null) {
                // Only certParmId "4" is read, and it sets checkFlag from isChecked == "1"; any
                // other parameter is ignored.
                it.data!!.cwZwclSysCertificateParm.forEach{cert->
                    when (cert.certParmId) {
                        "4" ->{
                            checkFlag = cert.isChecked == "1"
                        }
                    }
                }
            }else{
                // Shows the server message when the certificate settings fail.
                ToastUtils.showShort(it.msg)
            }
        })

        // Scans every digit setting, so a later row with the same categoryName overrides an
        // earlier one. A blank decimalDigits keeps the current value, and non-numeric text would
        // throw in toInt().
        mViewModel.returnDigitsData().observe(this, Observer {
            if (it.code == 1) {
                if (it.data!=null&&it.data!!.size>0) {
                    it.data!!.forEach { bean ->
                        if (bean.categoryName=="单价"&&bean.decimalDigits!=null&&bean.decimalDigits.isNotEmpty()) {
                            priceDigits = bean.decimalDigits.toInt()
                        }
                        if (bean.categoryName=="数量"&&bean.decimalDigits!=null&&bean.decimalDigits.isNotEmpty()) {
                            numberDigits = bean.decimalDigits.toInt()
                        }
                    }
                    // Passes the final digit counts to the adapter and redraws the rows; an empty
                    // list leaves the adapter unchanged.
                    addStorageAdapter.setPriceDigits(priceDigits)
                    addStorageAdapter.setNumberDigits(numberDigits)
                    addStorageAdapter.notifyDataSetChanged()
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })

        // Shows the invoice number returned after a date change through notice(). With editFlag
        // set, it also clears the header fields and entries.
        mViewModel.returnInvoiceNumber().observe(this, Observer {
            mBinding.tvNoMsg.text = it.data
            if (editFlag) {
                resetDataView()
            }
        })

        // On code 1 the save succeeded and the screen closes; otherwise the server message is
        // shown and the user can retry.
        mViewModel.returnInvoicesSaveBean().observe(this, Observer {
            if (it.code == 1) {
                ToastUtils.showShort("编辑成功")
                finish()
            }else {
                ToastUtils.showShort(it.msg)
            }
        })

        // Shows the returned department name and marks it deletable; deptId is not changed here.
        mViewModel.returnmPIDBean().observe(this, Observer {
            mBinding.tvDepartmentProduct.text = it
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
        })

        // Fills every header field and the entry list from the loaded document, assuming data is
        // non-null. At the end, invtPeriod is copied and getInventoryList fetches the stock rows
        // that goodlist needs for the unit picker.
        mViewModel.returnInvoicesStockStateBean().observe(this, Observer {
            storage = it.data!!
            mBinding.tvTime.text = it.data!!.invoiceDate
            mBinding.tvNoMsg.text = it.data!!.invoiceNumber
            addStockListType = it.data!!.invoiceType
            addNewWarehousing.deliveredId = StringUtil.setNullToNullStr(it.data!!.deliveredId)
            // Rebuilds selectList from the server attachments, each as a LocalMedia carrying only
            // the upload address as its path, so their indexes match cwZwclInvoiceAccessoryList.
            selectList.clear()
            storage.cwZwclInvoiceAccessoryList.forEach{
                var localMedia = LocalMedia()
                localMedia.path = it.uploadAddr
                selectList.add(localMedia)
            }
            imgAdapter?.setList(selectList)
            // Each person id is copied only when present, so a missing id leaves the field as it
            // was (empty on first load).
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
            // A missing category name or id is stored as "", which the sales outbound save check
            // treats as not chosen.
            companyCategoryName = it.data!!.companyCategoryName?:""
            companyCategoryId = it.data!!.companyCategoryId?:""
            mBinding.tvUnitString.text = it.data!!.checkCmptName
            // A loaded unit name switches ivAddUnit to delete mode, matching what a fresh pick on
            // request 10006 does.
            if (it.data!!.checkCmptName!=null) {
                addUnitFlag = true
                mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            }

            // When the document has an application type id, the name falls back to getType if the
            // document lacks one (id "6" gives "领料出库"), and resetView lays out the rows. Without
            // an id, the layout from initView stays.
            if (!it.data!!.applyTypeId.isNullOrEmpty()) {
                applyTypeId = it.data!!.applyTypeId!!
                applyTypeName = if (!it.data!!.applyTypeName.isNullOrEmpty()){
                    it.data!!.applyTypeName!!
                } else {
                    getType(it.data!!.applyTypeId!!)!!
                }
                mBinding.tvApplicationTypeMsg.text = applyTypeName
                // A delivered document shows its application type in colorBD, the same state in
                // which the row refuses taps.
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
            // A loaded workshop name switches its icon to delete mode.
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
            if (it.data!!.invoiceCatg!=null) {
                invoiceCatg = it.data!!.invoiceCatg
            }
            if (it.data!!.invtInvoiceId!=null) {
                invtInvoiceId = it.data!!.invtInvoiceId.toString()
            }
            mBinding.tvNumber.text = "共" + it.data!!.entryList.size + "条"
            // Copies each saved entry into an AddNewWarehousing.EntryList, keeping invoiceEntryId.
            // unitPrice, salesAmount, sellingPrice and inventoryCategoryId are copied only when
            // present, and the adapter is refreshed after every row.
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
                addNewWarehousing.entryList.add(entryListBean)
                addStorageAdapter.setInvoiceType(addStockListType)
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
            }
            // The period must be set before the inventory request, which is answered in
            // returnInventoryList.
            addNewWarehousing.invtPeriod = it.data!!.invtPeriod
            mViewModel.getInventoryList(this,addStockListType,whouseId,it.data!!.invtPeriod,it.data!!.invoiceDate,checkCmptId)
        })
        // On success, goodlist is cleared and refilled with inventory rows whose checkCmptId
        // matches a loaded entry. One row is added per matching pair, so an item used by two
        // entries appears twice. A failed reply shows the message and leaves goodlist untouched.
        mViewModel.returnInventoryList().observe(this, Observer {
            if (it.code == 1){
                goodlist.clear()
                if (it.data!=null&&it.data!!.size>0) {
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
        // Fills the address and phone from the first entry of the list requested after a contact
        // unit is picked. An empty or failed reply leaves them blank, as cleared at that point.
        mViewModel.returnShippingAddressListBean().observe(this, Observer {
            if (it.code == 1&&it.data!=null&&it.data!!.isNotEmpty()) {
                shippingAddressId = it.data!![0].shippingAddressId.toString()
                mBinding.tvAdd.text = StringUtil.setNullToNullStr(it.data!![0].localtionArea)
                mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(it.data!![0].contactPhone))
            }
        })
    }

    // ---- from ActivityEditBusinessProductDetails.5.kt
    private fun getType(typeId: String): String? {
        // Maps an application type id to its name: "5" gives "销售出库", and "4" and "8" both give
        // "其他". A blank or unknown id returns the empty string, never null.
        var typeName = ""
        if (TextUtils.isEmpty(typeId)) {
            return typeName
        }
        when (typeId) {
            "8" -> typeName = "其他"
            "7" -> typeName = "假出库"
            "6" -> typeName = "领料出库"
            "5" -> typeName = "销售出库"
            "4" -> typeName = "其他"
            "3" -> typeName = "假入库"
            "2" -> typeName = "生产入库"
            "1" -> typeName = "采购入库"
            "9" -> typeName = "共耗出库"
        }
        return typeName
    }
    /**
     * Clears the contact unit, warehouse, all four people and every entry, and resets the unit and
     * workshop flags. The date, number, department, workshop texts and application type stay as
     * they are.
     */
    fun resetDataView() {
        editFlag = false

        checkCmptId=""
        getMBinding().tvUnitString.text=""

        whouseId = ""
        getMBinding().tvWhouse.text=""

        chargePersonId = ""
        getMBinding().tvPersonInChargeMsg.text = ""

        warehouseKeeperId = ""
        getMBinding().tvWarehouseKeeper.text = ""

        invOperatorId = ""
        getMBinding().tvInvOperator.text = ""

        salesmanId = ""
        getMBinding().tvSalesmanMsg.text = ""

        addNewWarehousing.entryList.clear()
        addStorageAdapter.setNewData(addNewWarehousing.entryList)
        getMBinding().tvNumber.text = "共0条"
        addUnitFlag = false
        workshopFlag = false
        getMBinding().ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
    }
    /**
     * Makes every optional header row and its divider visible; resetView starts from this so that
     * each application type hides rows from a full layout.
     */
    private fun showView() {
        getMBinding().RlDepartment.visibility = VISIBLE
        getMBinding().vDepartment.visibility = VISIBLE
        getMBinding().RlWorkshop.visibility = VISIBLE
        getMBinding().vRlWorkshop.visibility = VISIBLE
        getMBinding().RlUnitName.visibility = VISIBLE
        getMBinding().vUnit.visibility = VISIBLE
        getMBinding().RlCustomerTypeName.visibility = VISIBLE
        getMBinding().vCustomerType.visibility = VISIBLE
        getMBinding().RlAddress.visibility = VISIBLE
        getMBinding().vAddress.visibility = VISIBLE
        getMBinding().rlPhone.visibility = VISIBLE
        getMBinding().vPhone.visibility = VISIBLE
        getMBinding().vRlCompany.visibility = VISIBLE
        getMBinding().RlCompany.visibility = VISIBLE
        getMBinding().rlLogisticsDocuments.visibility = VISIBLE
        getMBinding().vLogisticsDocuments.visibility = VISIBLE
        getMBinding().RlProduct.visibility = VISIBLE
        getMBinding().vRlProduct.visibility = VISIBLE
        getMBinding().RlProductBatch.visibility = VISIBLE
        getMBinding().vRlProductBatch.visibility = VISIBLE
    }

    // Shows every row, then hides the rows the current application type does not use.
    private fun resetView() {
        // Starting from a full layout means switching types never leaves a row hidden by the
        // previous type.
        showView()
        // "销售出库" hides the department, workshop, product and batch rows and keeps the contact-unit
        // group.
        if (applyTypeName=="销售出库") {
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlWorkshop.visibility = GONE
            getMBinding().vRlWorkshop.visibility = GONE
            getMBinding().RlProduct.visibility = GONE
            getMBinding().vRlProduct.visibility = GONE
            getMBinding().RlProductBatch.visibility = GONE
            getMBinding().vRlProductBatch.visibility = GONE
        } else if (applyTypeName=="领料出库") {
            // "领料出库" hides the whole contact-unit group: unit, customer category, address, phone,
            // logistics company and logistics documents.
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            // Required markers: with neither department nor workshop chosen, both markers show;
            // with a workshop, only the workshop marker shows; with only a department, only the
            // department marker shows.
            if (getMBinding().tvWorkshopData.text.toString().isEmpty() &&
                    getMBinding().tvDepartmentProduct.text.toString().isEmpty()) {
                getMBinding().tvDepartmentRed.visibility = VISIBLE
                getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
            } else if (getMBinding().tvWorkshopData.text.toString().isNotEmpty()){
                getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
                getMBinding().tvDepartmentRed.visibility = GONE
            }else{
                getMBinding().tvWorkshopPeopleRed.visibility = GONE
                getMBinding().tvDepartmentRed.visibility = VISIBLE
            }
            // The product and batch rows stay only when costAccountingEnable and showCostOption
            // are both "1".
            if (!("1" == costAccountingEnable && "1" == showCostOption)) {
                getMBinding().RlProduct.visibility = GONE
                getMBinding().vRlProduct.visibility = GONE
                getMBinding().RlProductBatch.visibility = GONE
                getMBinding().vRlProductBatch.visibility = GONE
            }
        } else if (applyTypeName=="假出库") {
            // "假出库" hides the department and the contact-unit group, marks the workshop as
            // required, and applies the same cost-setting rule to the product rows.
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
            if (!("1" == costAccountingEnable && "1" == showCostOption)) {
                getMBinding().RlProduct.visibility = GONE
                getMBinding().vRlProduct.visibility = GONE
                getMBinding().RlProductBatch.visibility = GONE
                getMBinding().vRlProductBatch.visibility = GONE
            }
        } else if (applyTypeName == "其他") {
            // "其他" hides every optional row, leaving only the fields that are always shown.
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlWorkshop.visibility = GONE
            getMBinding().vRlWorkshop.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            getMBinding().RlProduct.visibility = GONE
            getMBinding().vRlProduct.visibility = GONE
            getMBinding().RlProductBatch.visibility = GONE
            getMBinding().vRlProductBatch.visibility = GONE
        } else if (applyTypeName=="共耗出库") {
            // "共耗出库" keeps only the workshop among the optional rows and marks it as required.
            getMBinding().RlDepartment.visibility = GONE
            getMBinding().vDepartment.visibility = GONE
            getMBinding().RlUnitName.visibility = GONE
            getMBinding().vUnit.visibility = GONE
            getMBinding().RlCustomerTypeName.visibility = GONE
            getMBinding().vCustomerType.visibility = GONE
            getMBinding().RlAddress.visibility = GONE
            getMBinding().vAddress.visibility = GONE
            getMBinding().rlPhone.visibility = GONE
            getMBinding().vPhone.visibility = GONE
            getMBinding().vRlCompany.visibility = GONE
            getMBinding().RlCompany.visibility = GONE
            getMBinding().rlLogisticsDocuments.visibility = GONE
            getMBinding().vLogisticsDocuments.visibility = GONE
            getMBinding().RlProduct.visibility = GONE
            getMBinding().vRlProduct.visibility = GONE
            getMBinding().RlProductBatch.visibility = GONE
            getMBinding().vRlProductBatch.visibility = GONE
            getMBinding().tvWorkshopPeopleRed.visibility = VISIBLE
        }
        // hidenView runs last so that invoiceType "3" or "4" can hide rows the application type
        // had shown.
        hidenView()
    }

    /**
     * Clears the workshop with its product and batch, the department, and the contact unit with
     * its address and phone, resetting their icons. It runs when the application type changes, so
     * selections made under the old type are not posted.
     */
    private fun cleanData() {
        getMBinding().tvWorkshopData.text=""
        msId=""

        getMBinding().tvProductMsg.text=""
        productId=""
        getMBinding().tvProductBatchMsg.text=""
        productBatchCode=""
        getMBinding().ivWorkshopDell.setImageResource(R.mipmap.icon_new_add_s)

        getMBinding().tvDepartmentProduct.text=""
        deptId=""
        getMBinding().ivDepartmentDell.setImageResource(R.mipmap.icon_new_add_s)

        getMBinding().tvUnitString.text=""
        checkCmptId = ""
        addUnitFlag=false
        getMBinding().ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)

        getMBinding().tvAdd.text=""
        getMBinding().tvPhoneMsg.setText("")
        shippingAddressId=""
    }

    // ---- from ActivityEditBusinessProductDetails.6.kt


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch checks its own request code together with RESULT_OK, so a cancelled picker
        // changes nothing. Most branches read data!!, so a picker that returns OK without an
        // intent would throw.
        if (requestCode == 1042 && resultCode == RESULT_OK) {
            // A missing extra becomes the text "null" through toString(). A new type then clears
            // all selections before the rows are laid out again.
            applyTypeId = data!!.getStringExtra("typeId").toString()
            applyTypeName = data.getStringExtra("typeName").toString()
            mBinding.tvApplicationTypeMsg.text = applyTypeName
            cleanData()
            resetView()
        }
        // Picking a unit drops the old address and phone and requests that unit's address list;
        // returnShippingAddressListBean then fills in the first address.
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            //往来单位
            mBinding.tvUnitString.text = data!!.getStringExtra("checkCmptName")
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_delete_red)
            //更新 地址列表，清除旧方式 选择的地址
            mBinding.tvAdd.text = ""
            mBinding.tvPhoneMsg.setText("")
            shippingAddressId = ""
            mViewModel.getShippingAddressList(this, checkCmptId)
        }
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            //地址选择
            mBinding.tvAdd.text = data!!.getStringExtra("name")
            shippingAddressId = data.getStringExtra("id").toString()
            mBinding.tvPhoneMsg.setText(StringUtil.setNullToNullStr(data.getStringExtra("phone")))

        }
        // Entries are tied to the warehouse's stock, so a different warehouse id empties the entry
        // list, while picking the same warehouse again keeps it.
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            //入库总仓库
            mBinding.tvWhouse.text = data!!.getStringExtra("name")
            val id = data.getStringExtra("whouseId").toString()
            if (id != whouseId) {
                whouseId = id
                addNewWarehousing.entryList.clear()
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
            }
        }
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            //物流公司
            mBinding.tvlogisticsCompany.text = data!!.getStringExtra("Name")
            logisticsCompanyId = data.getStringExtra("Id").toString()
        }
        // The department text comes from "Name" and the id from "parentId", and the icon switches
        // to delete mode.
        if (requestCode == 1014 && resultCode == RESULT_OK) {
            //归属部门
            mBinding.tvDepartmentProduct.text = data!!.getStringExtra("Name")
            deptId = data.getStringExtra("parentId").toString()
            departmentFlag = true
            mBinding.ivDepartmentDell.setImageResource(R.mipmap.icon_delete_red)
            // For "领料出库" a department alone is enough, so the workshop marker hides; for other
            // types it shows.
            if (applyTypeName == "领料出库") {
                mBinding.tvWorkshopPeopleRed.visibility = View.GONE
            } else {
                mBinding.tvWorkshopPeopleRed.visibility = View.VISIBLE
            }
        }
        if (requestCode == 1015 && resultCode == RESULT_OK) {
            //生产车间
            mBinding.tvWorkshopData.text = data!!.getStringExtra("Name")
            msId = data.getStringExtra("Id").toString()
            workshopFlag = true
            mBinding.ivWorkshopDell.setImageResource(R.mipmap.icon_delete_red)
            // For "领料出库" a workshop alone is enough, so the department marker hides; for other
            // types it shows.
            if (applyTypeName == "领料出库") {
                mBinding.tvDepartmentRed.visibility = View.GONE
            } else {
                mBinding.tvDepartmentRed.visibility = View.VISIBLE
            }
        }
        if (requestCode == 1016 && resultCode == RESULT_OK) {
            //产品名字
            mBinding.tvProductMsg.text = data!!.getStringExtra("Name")
            productId = data.getStringExtra("Id").toString()
        }
        // The batch code stored for saving is the picker's display name, read back from the view.
        if (requestCode == 1017 && resultCode == RESULT_OK) {
            //批次号
            mBinding.tvProductBatchMsg.text = data!!.getStringExtra("Name")
            productBatchCode = mBinding.tvProductBatchMsg.text.toString()

        }
        // peopleType, set by the row that opened the picker, decides which id and name this shared
        // result fills; any other value is ignored.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            when (peopleType) {
                //负责人
                0 -> {
                    chargePersonId = data!!.getStringExtra("Id").toString()
                    mBinding.tvPersonInChargeMsg.text = data.getStringExtra("Name")
                }
                //仓管员
                1 -> {
                    warehouseKeeperId = data!!.getStringExtra("Id").toString()
                    mBinding.tvWarehouseKeeper.text = data.getStringExtra("Name")
                }
                //盘点操作人
                2 -> {
                    invOperatorId = data!!.getStringExtra("Id").toString()
                    mBinding.tvInvOperator.text = data.getStringExtra("Name")
                }
                //业务员
                3 -> {
                    salesmanId = data!!.getStringExtra("Id").toString()
                    mBinding.tvSalesmanMsg.text = data.getStringExtra("Name")
                }
            }
        }
        // Fills the open popup with the picked stock item. Setting edtUnitPrice fires its
        // watchers, and clearing edNumber afterwards blanks both amount fields, so the user enters
        // a fresh quantity. The picked row is added to goodlist for the unit picker.
        if (requestCode == 1008 && RESULT_OK == resultCode) {
            tvStockMsg.text = data!!.getStringExtra("checkCmptCode")
            edSpecification.text = data.getStringExtra("specs")
            tvCodeName.text = data.getStringExtra("checkCmptName")
            edUnit.text = data.getStringExtra("unit")
            checkCmptIdCodeID = data.getStringExtra("checkCmptId").toString()
            // The remaining stock is formatted to numberDigits quantity places.
            tvRemainingAmount.text = StringUtil.getNumberDigits2(data.getStringExtra("quantityBalance").toString(), numberDigits)
            unitPrice = data.getStringExtra("unitPrice").toString()
            edtUnitPrice.setText(unitPrice)
            val bean = data.getSerializableExtra("data") as StockInventoryAndSalesBean
            goodlist.add(bean)
            inventoryCategoryId = data.getStringExtra("inventoryCategoryId").toString()
            edNumber.setText("")
            // The commColor value ends up in tvBrandColor and the commBrand value in tvBrand. Each
            // row hides when its value is null, empty or the text "null".
            val brand = data.getStringExtra("commColor")
            val color = data.getStringExtra("commBrand")
            if (brand == null || brand.isEmpty() || brand.equals("null")) {
                tvBrandColor.text = ""
                viewBrandColorLine.visibility = View.GONE
                rlBrandcolor.visibility = View.GONE

            } else {
                viewBrandColorLine.visibility = View.VISIBLE
                rlBrandcolor.visibility = View.VISIBLE
                tvBrandColor.text = "" + brand
            }
            if (color == null || color.isEmpty() || color.equals("null")) {
                tvBrand.text = ""
                viewBrandLine.visibility = View.GONE
                rlBrand.visibility = View.GONE
            } else {
                viewBrandLine.visibility = View.VISIBLE
                rlBrand.visibility = View.VISIBLE
                tvBrand.text = "" + color
            }
        }
        // Unit picker result: a missing conversion coefficient or balance shows "0" remaining;
        // otherwise the balance is formatted to numberDigits. BigDecimal throws on non-numeric
        // balance or price text.
        if (ActivityResult == requestCode && RESULT_OK == resultCode) {
            val name = data!!.getStringExtra("name")
            edUnit.text = StringUtil.setNullToNullStr(name)
            val conversionCoefficient = data.getStringExtra("basicUnitQuantity")
            val price = data.getStringExtra("unitPrice")
            val surplus = data.getStringExtra("quantityBalance")
            if (conversionCoefficient.isNullOrEmpty() || surplus.isNullOrEmpty()) {
                tvRemainingAmount.text = "0"
            } else {
                val bg = BigDecimal(surplus)
                tvRemainingAmount.text = NumberFormatUtils.formatToNumber(bg, numberDigits)

            }
            // A blank price writes "0" into edtUnitPrice, and its watchers turn that into an
            // amount for the current quantity.
            if (price.isNullOrEmpty()) {
                edtUnitPrice.setText("0")
            } else {
                val priceValue = BigDecimal(price)
                edtUnitPrice.setText(NumberFormatUtils.formatToNumber(priceValue, priceDigits))
            }

        }
        //选择照片
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The album was opened with selectList preselected, so its result replaces the whole
            // list instead of being appended.
            this.selectList.clear()
            this.selectList.addAll(selectList)
            if (imgAdapter != null) {
                imgAdapter!!.setList(this.selectList)
            }
            imgAdapter?.notifyDataSetChanged()

        }
        //拍照
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Camera shots are appended after the existing images.
            this.selectList.addAll(selectList)
            if (imgAdapter != null) {
                imgAdapter!!.setList(this.selectList)

            }
            imgAdapter?.notifyDataSetChanged()



        }

        // A new customer category clears the chosen contact unit's text, id and icon, because
        // units are picked within a category.
        if (requestCode == 1019 && RESULT_OK == resultCode) {
            companyCategoryId = data!!.getStringExtra("id").toString()
            companyCategoryName = data.getStringExtra("name").toString()

            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvUnitString.text = ""
            mBinding.ivAddUnit.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
        }
    }
    /**
     * Closes the current entry popup and forgets the picked stock item id, so the next popup has
     * none until an item is chosen or an entry is loaded.
     */
    private fun popupwindowDismiss(){
        checkCmptIdCodeID = ""
        mpopCompany.dismiss()
    }

    // ---- from ActivityEditBusinessProductDetails.7.kt

    private fun setPopupWindow(entryList: AddNewWarehousing.EntryList, position: Int) {
        // Builds the edit popup for the entry at position. It inflates a fresh view each time,
        // rebinds the shared lateinit popup fields to it, fills them from entryList and wires the
        // same watcher chain as the add popup.
        val viewPopCompany = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        //得到popuwindow
        mpopCompany = PopupWindow(viewPopCompany, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewPopCompany.measure(0, 0)
        // softInputMode is set twice; the later ADJUST_RESIZE is the value that stays.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        //设置焦点
        mpopCompany.isTouchable = true
        // Being focusable lets the popup's text fields take the keyboard, and outside touches can
        // dismiss it.
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        val LLDiss = viewPopCompany.findViewById<LinearLayout>(R.id.LL_diss)
        val RlCode = viewPopCompany.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = viewPopCompany.findViewById<TextView>(R.id.tv_again)
        val tvAdd = viewPopCompany.findViewById<TextView>(R.id.tv_add)
        edNumber = viewPopCompany.findViewById(R.id.edNumber)
        edAmount = viewPopCompany.findViewById(R.id.edAmount)
        val edRemark = viewPopCompany.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = viewPopCompany.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = viewPopCompany.findViewById<TextView>(R.id.tv_dismiss)
        val viewSellingPriceLine = viewPopCompany.findViewById<View>(R.id.view_sellingPrice_line)
        val RlSellingPrice = viewPopCompany.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val viewSellingPrice = viewPopCompany.findViewById<View>(R.id.view_sellingPrice)
        val amountOfSellingPrice = viewPopCompany.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        // The two low-value and turnover material titles hide all selling-price rows; every other
        // title shows them.
        if (titleMsg == "编辑低值易耗品出库单" || titleMsg == "编辑周转材料出库单") {
            viewSellingPriceLine.visibility = View.GONE
            RlSellingPrice.visibility = View.GONE
            viewSellingPrice.visibility = View.GONE
            amountOfSellingPrice.visibility = View.GONE
        } else {
            viewSellingPriceLine.visibility = View.VISIBLE
            RlSellingPrice.visibility = View.VISIBLE
            viewSellingPrice.visibility = View.VISIBLE
            amountOfSellingPrice.visibility = View.VISIBLE
        }

        // PowerBean.stock_out_hide_amount hides both price and both amount rows, including the
        // selling-price rows the title check may have shown.
        if (PowerBean.stock_out_hide_amount) {
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.GONE
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.GONE
            viewPopCompany.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.GONE
            viewPopCompany.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.GONE
        } else {
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_amount).visibility = View.VISIBLE
            viewPopCompany.findViewById<RelativeLayout>(R.id.layout_price).visibility = View.VISIBLE
            viewPopCompany.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = View.VISIBLE
            viewPopCompany.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = View.VISIBLE
        }

        edtUnitPrice = viewPopCompany.findViewById(R.id.edt_unitPrice)
        edAmountSellingPrice = viewPopCompany.findViewById(R.id.ed_amount_of_selling_price)
        // initWidget attaches watchers to edtUnitPrice and edSellingPrice, so it has to run after
        // both are bound to this popup.
        initWidget()

        tvBrand = viewPopCompany.findViewById(R.id.ed_brand)
        tvBrandColor = viewPopCompany.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = viewPopCompany.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = viewPopCompany.findViewById(R.id.view_brand_line)
        rlBrandcolor = viewPopCompany.findViewById(R.id.rl_brandcolor)
        rlBrand = viewPopCompany.findViewById(R.id.rl_brand)

        // A null brand or color shows as empty text rather than stale text from a previous popup.
        entryList.commBrand?.also {
            tvBrand.text = it
        } ?: run { tvBrand.text = "" }

        entryList.commColor?.also {
            tvBrandColor.text = it
        } ?: run { tvBrandColor.text = "" }

        tvRemainingAmount = viewPopCompany.findViewById(R.id.tv_remaining_amount)
        tvStockMsg = viewPopCompany.findViewById(R.id.tv_stock_msg)
        tvCodeName = viewPopCompany.findViewById(R.id.tv_code_name)
        edSpecification = viewPopCompany.findViewById(R.id.ed_specification)
        edUnit = viewPopCompany.findViewById(R.id.ed_unit)
        val supplier = viewPopCompany.findViewById<RelativeLayout>(R.id.Rl_supplier)
        // The supplier row is hidden in this popup.
        supplier.visibility = View.GONE

        tvStockMsg.text = entryList.checkCmptCode
        tvCodeName.text = entryList.checkCmptName
        // Taking the row's item id makes the unit picker and the confirm button work on the same
        // item until another one is picked.
        checkCmptIdCodeID = entryList.checkCmptId.toString()
        edSpecification.text = entryList.specs
        edUnit.text = entryList.goodsUnit

        // Formats the remaining stock to numberDigits places, e.g. "12.25" with numberDigits 1
        // gives "12.3"; a blank balance shows empty text.
        if (entryList.quantityBalance.isNullOrEmpty()) {
            tvRemainingAmount.text = ""
        } else {
            val numberStr = "%." + numberDigits + "f"
            tvRemainingAmount.text = String.format(numberStr, entryList.quantityBalance.toDouble())
        }

        // These writes fire the watchers in order. The price is set while the quantity is still
        // empty, then the quantity produces price × quantity, then the stored amount replaces it
        // and divides back into the unit price. The saved amounts therefore win, and the prices
        // are re-derived at priceDigits.
        edtUnitPrice.setText(getStr2(entryList.unitPrice))
        edNumber.setText(getYLStr(entryList.invoiceAmount))
        // invoiceQuantity holds the money amount and invoiceAmount the quantity, as the confirm
        // handler's mapping below shows.
        edAmount.setText(getMoneyStr(entryList.invoiceQuantity.toString()))
        edRemark.setText(entryList.invoiceRemark)
        edSellingPrice.setText(getStr2(entryList.sellingPrice))
        edAmountSellingPrice.setText(StringUtil.getNumberDigits2(entryList.salesAmount, 2))
        //取消，add时
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        LLDiss.setOnClickListener { popupwindowDismiss() }

        // The stock item picker needs a warehouse; without one it only shows a toast.
        RlCode.setOnClickListener {
            if (!mBinding.tvWhouse.text.isNullOrEmpty()) {
                val storageListintent = Intent(this, ActivityAddStockList::class.java)
                storageListintent.putExtra("supplierId", "")
                storageListintent.putExtra("addStockListType", addStockListType)
                // Passes the first seven characters of the date text, the yyyy-MM period.
                storageListintent.putExtra("invoicePeriod", mBinding.tvTime.text.toString().substring(0, 7))
                storageListintent.putExtra("fromType", "1")
                storageListintent.putExtra("whouseId", whouseId)
                storageListintent.putExtra("type", "")
                startActivityForResult(storageListintent, 1008)
            } else {
                ToastUtils.showShort(R.string.select_warehouse_please)
            }
        }

        // Limits typed decimals: the quantity to numberDigits, both prices to priceDigits, and
        // both amounts to 2 places.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edtUnitPrice, priceDigits)
        CursorUtils.setDecimal(edAmount, 2)
        CursorUtils.setDecimal(edSellingPrice, priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice, 2)

        // The quantity drives both amounts. Price "2.5" with quantity "4" writes mul("2.5", "4",
        // 2) into edAmount, and a cleared quantity blanks both amounts. A lone "-" or "." is
        // skipped because it is not a number yet.
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                CursorUtils.setCursor(edNumber)
            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val length = sequence.toString().length
                if (length > 0) {
                    if (!flag) {
                        if (sequence.toString() != "-" && sequence.toString() != ".") {
                            flag = true
                            val priceStr = edtUnitPrice.text.toString()
                            val numberStr = sequence.toString()
                            if (priceStr.isNotEmpty()) {
                                val multiply = BigDecimalUtils.mul(priceStr, numberStr, 2)
                                edAmount.setText(multiply)
                            }

                            val sellingPriceStr = edSellingPrice.text.toString()
                            if (sellingPriceStr.isNotEmpty()) {
                                val multiply = BigDecimalUtils.mul(sellingPriceStr, numberStr, 2)
                                edAmountSellingPrice.setText(multiply)
                            }
                            flag = false
                        }
                    }
                } else {
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Unit price times quantity gives the amount. A blank price or quantity clears the amount.
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val numberStr = edNumber.text.toString()
                val priceStr = sequence.toString()
                if (priceStr.isNotEmpty() && numberStr.isNotEmpty()) {
                    if (!flag) {
                        if (priceStr != "." && priceStr != "-") {
                            flag = true
                            val multiply = BigDecimalUtils.mul(priceStr, numberStr, 2)
                            edAmount.setText(multiply)
                            flag = false
                        }
                    }
                } else {
                    edAmount.setText("")
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // The amount drives the unit price backwards: amount "10" with quantity "4" gives
        // div("10", "4", priceDigits), that is 2.5 at priceDigits places. Clearing the amount
        // clears the price only while both the price and the quantity have text.
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, start: Int, i1: Int, i2: Int) {
                val numberStr = edNumber.text.toString()
                val amountStr = sequence.toString()
                if (amountStr.isNotEmpty() && numberStr.isNotEmpty()) {
                    if (!flag) {
                        if (amountStr != "." && amountStr != "-") {
                            flag = true
                            val div = BigDecimalUtils.div(amountStr, numberStr, priceDigits)
                            edtUnitPrice.setText(div)
                            flag = false
                        }
                    }
                } else {
                    if (edtUnitPrice.text.toString().isNotEmpty() && numberStr.isNotEmpty()) {
                        edtUnitPrice.setText("")
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Selling price times quantity gives the selling amount; a blank selling price or quantity
        // clears that amount.
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val priceStr = sequence.toString()
                val numberStr = edNumber.text.toString()
                if (priceStr.isNotEmpty() && numberStr.isNotEmpty()) {
                    if (!flag) {
                        if (priceStr != "." && priceStr != "-") {
                            flag = true
                            val amountOfSellingPrice = BigDecimalUtils.mul(priceStr, numberStr, 2)
                            edAmountSellingPrice.setText(amountOfSellingPrice)
                            flag = false
                        }
                    }
                } else {
                    edAmountSellingPrice.setText("")
                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })

        // The selling amount divided by the quantity gives the selling price at priceDigits
        // places. Clearing the amount clears the selling price only while both the selling price
        // and the quantity have text.
        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val amountStr = sequence.toString()
                val numberStr = edNumber.text.toString()
                if (amountStr.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (!flag) {
                        if (amountStr != "." && amountStr != "-") {
                            flag = true
                            val divOfPrice = BigDecimalUtils.div(amountStr, numberStr, priceDigits)
                            edSellingPrice.setText(divOfPrice)
                            flag = false
                        }
                    }
                } else {
                    if (edSellingPrice.text.toString().isNotEmpty() && numberStr.isNotEmpty()) {
                        edSellingPrice.setText("")
                    }
                }
            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })
        // The unit picker needs a chosen item; with none it does nothing.
        edUnit.setOnClickListener {
            if (checkCmptIdCodeID.isNotEmpty()) {
                val intent = Intent(this, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // The unit list is taken from the newest goodlist row for the chosen item;
                // otherwise the picker opens without it.
                val good = goodlist.lastOrNull { it.checkCmptId.toString() == checkCmptIdCodeID }
                if (good != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", good.cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, ActivityResult)
            }
        }

        // Checks run in order: an item code must be shown, the quantity must not be blank or ".",
        // and it must not parse to zero ("0.00" gives 0.0 and is refused). Only then is the row at
        // position replaced.
        tvAdd.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
            } else if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {
                ToastUtils.showShort("请输入商品数量")
            } else if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
            } else {
                val entryList1 = AddNewWarehousing.EntryList()
                // Keeps the original row's invoiceEntryId on the replacement entry.
                entryList1.invoiceEntryId = entryList.invoiceEntryId
                entryList1.checkCmptId = checkCmptIdCodeID.toInt()
                entryList1.checkCmptCode = tvStockMsg.text.toString()
                entryList1.checkCmptName = tvCodeName.text.toString()
                entryList1.invoiceAmount = edNumber.text.toString()
                entryList1.invoiceQuantity = edAmount.text.toString()
                entryList1.invoiceRemark = edRemark.text.toString()
                entryList1.goodsUnit = edUnit.text.toString()
                entryList1.specs = edSpecification.text.toString()
                entryList1.quantityBalance = tvRemainingAmount.text.toString()
                entryList1.unitPrice = edtUnitPrice.text.toString()
                entryList1.commBrand = tvBrand.text.toString()
                entryList1.commColor = tvBrandColor.text.toString()
                entryList1.salesAmount = edAmountSellingPrice.text.toString()
                entryList1.sellingPrice = edSellingPrice.text.toString()
                /** 存货类别给新的 收放内容类型赋值 */
                entryList1.inventoryCategoryId = if (checkCmptIdCodeID == entryList.checkCmptId.toString()) entryList.inventoryCategoryId else inventoryCategoryId

                // Replaces the row in place, so the count stays the same and only that row
                // changes.
                addNewWarehousing.entryList[position] = entryList1
                addStorageAdapter.setInvoiceType(addStockListType)
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                popupwindowDismiss()
            }
        }

        // Checks the same way, but appends a new row without an invoiceEntryId and leaves the
        // popup open. It clears checkCmptIdCodeID, while the typed field texts remain.
        tvAgain.setOnClickListener {

            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
            } else if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {
                ToastUtils.showShort("请输入商品数量")
            } else if (edNumber.text.toString().toDouble() == 0.0) {
                ToastUtils.showShort("商品数量不能为零")
            } else {
                val entryList1 = AddNewWarehousing.EntryList()

                entryList1.checkCmptId = checkCmptIdCodeID.toInt()
                entryList1.checkCmptCode = tvStockMsg.text.toString()
                entryList1.checkCmptName = tvCodeName.text.toString()
                entryList1.invoiceAmount = edNumber.text.toString()
                entryList1.invoiceQuantity = edAmount.text.toString()
                entryList1.invoiceRemark = edRemark.text.toString()
                entryList1.goodsUnit = edUnit.text.toString()
                entryList1.specs = edSpecification.text.toString()
                entryList1.quantityBalance = tvRemainingAmount.text.toString()
                entryList1.unitPrice = edtUnitPrice.text.toString()
                entryList1.commBrand = tvBrand.text.toString()
                entryList1.commColor = tvBrandColor.text.toString()
                entryList1.salesAmount = edAmountSellingPrice.text.toString()
                entryList1.sellingPrice = edSellingPrice.text.toString()
                /** 存货类别给新的 收放内容类型赋值 */
                entryList1.inventoryCategoryId = if (checkCmptIdCodeID == entryList.checkCmptId.toString()) entryList.inventoryCategoryId else inventoryCategoryId

                addNewWarehousing.entryList.add(entryList1)
                addStorageAdapter.setInvoiceType(addStockListType)
                addStorageAdapter.setNewData(addNewWarehousing.entryList)
                mBinding.tvNumber.text = "共" + addNewWarehousing.entryList.size + "条"
                checkCmptIdCodeID = ""
            }
        }
        val location = IntArray(2)
        mBinding.tvSave.getLocationOnScreen(location)
        // Shows the full-screen popup anchored at the bottom of the window.
        mpopCompany.showAtLocation(viewPopCompany, Gravity.BOTTOM, 0, 0)
    }

    // ---- from ActivityEditBusinessProductDetails.8.kt

    // Builds the add-entry popup window for business product details: creates the popup's views,
    // wires their clicks, and keeps the quantity, unit price, amount and selling price fields in
    // step with one another through text watchers.
    private fun setAddPopupWindow() {
        // Inflates a new view on every call and rebinds the shared lateinit popup fields to it, so
        // fields from an earlier popup are no longer the ones listeners touch.
        val contentView = LayoutInflater.from(this).inflate(R.layout.addbusinesspopupwindow, null, false)
        mpopCompany = PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        contentView.measure(0,0)
        mpopCompany.softInputMode = (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true

        // 弹框控件ID
        val llBackgroud = contentView.findViewById<LinearLayout>(R.id.LL_diss)
        val llDis = contentView.findViewById<RelativeLayout>(R.id.Rl_code)
        val tvAgain = contentView.findViewById<TextView>(R.id.tv_again)
        val tvDetermine = contentView.findViewById<TextView>(R.id.tv_add)
        edNumber = contentView.findViewById(R.id.edNumber)
        edAmount = contentView.findViewById(R.id.edAmount)
        val edRemark = contentView.findViewById<EditText>(R.id.edRemark)
        edSellingPrice = contentView.findViewById(R.id.ed_sellingPrice)
        val tvDismiss = contentView.findViewById<TextView>(R.id.tv_dismiss)
        edAmountSellingPrice = contentView.findViewById(R.id.ed_amount_of_selling_price)
        tvBrand = contentView.findViewById(R.id.ed_brand)
        tvBrandColor = contentView.findViewById(R.id.ed_brand_color)
        viewBrandColorLine = contentView.findViewById(R.id.view_brandcolor_line)
        viewBrandLine = contentView.findViewById(R.id.view_brand_line)
        rlBrandcolor = contentView.findViewById(R.id.rl_brandcolor)
        rlBrand = contentView.findViewById(R.id.rl_brand)
        val viewSellingPriceLine = contentView.findViewById<View>(R.id.view_sellingPrice_line)
        val rlSellingPrice = contentView.findViewById<RelativeLayout>(R.id.RL_sellingPrice)
        val viewSellingPrice = contentView.findViewById<View>(R.id.view_sellingPrice)
        val rlAmountSellingPrice = contentView.findViewById<RelativeLayout>(R.id.amount_of_selling_price)
        if (titleMsg == "编辑低值易耗品出库单" || titleMsg=="编辑周转材料出库单") {
            viewSellingPriceLine.visibility=View.GONE
            rlSellingPrice.visibility=View.GONE
            viewSellingPrice.visibility=View.GONE
            rlAmountSellingPrice.visibility=View.GONE
        } else {
            viewSellingPriceLine.visibility=View.VISIBLE
            rlSellingPrice.visibility=View.VISIBLE
            viewSellingPrice.visibility=View.VISIBLE
            rlAmountSellingPrice.visibility=View.VISIBLE
        }
        contentView.findViewById<RelativeLayout>(R.id.layout_amount).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        contentView.findViewById<RelativeLayout>(R.id.layout_price).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        contentView.findViewById<RelativeLayout>(R.id.RL_sellingPrice).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE
        contentView.findViewById<RelativeLayout>(R.id.amount_of_selling_price).visibility = if (PowerBean.stock_out_hide_amount) View.GONE else View.VISIBLE

        edtUnitPrice =  contentView.findViewById(R.id.edt_unitPrice)
        // initWidget has to come after edtUnitPrice and edSellingPrice are bound to this popup,
        // because it attaches watchers to them.
        initWidget()
        tvRemainingAmount = contentView.findViewById(R.id.tv_remaining_amount)
        edSpecification = contentView.findViewById(R.id.ed_specification)  // 规格型号
        edUnit = contentView.findViewById(R.id.ed_unit) // 计量单位

	var rlSupplier = contentView.findViewById<RelativeLayout>(R.id.Rl_supplier)

        tvStockMsg = contentView.findViewById(R.id.tv_stock_msg)    // 选择物料编码

        tvCodeName = contentView.findViewById(R.id.tv_code_name)    // 物料名称

        tvSupplierMsg = contentView.findViewById(R.id.tv_supplier_msg)  // 请选择供应商
        rlSupplier.visibility = View.GONE

        // 点击事件，消失弹框
        tvDismiss.setOnClickListener { popupwindowDismiss() }
        llBackgroud.setOnClickListener { popupwindowDismiss() }

        // 物料编码点击事件
        llDis.setOnClickListener {
            // The stock item picker (request 1008) needs a warehouse so it can list that
            // warehouse's stock for the yyyy-MM period.
            if(mBinding.tvWhouse.text.isNullOrEmpty()){
                ToastUtils.showShort(R.string.select_warehouse_please)
            } else {
                var intent = Intent(this@ActivityEditBusinessProductDetails, ActivityAddStockList::class.java)
                intent.putExtra("supplierId", "")
                intent.putExtra("addStockListType", addStockListType)
                val invoicePeriod=mBinding.tvTime.text.toString().substring(0,7)
                intent.putExtra("invoicePeriod",invoicePeriod)
                intent.putExtra("fromType", "1")
                intent.putExtra("whouseId",whouseId)
                startActivityForResult(intent, 1008)
            }
        }

        CursorUtils.setDecimal(edNumber,numberDigits)
        CursorUtils.setDecimal(edtUnitPrice,priceDigits)
        CursorUtils.setDecimal(edAmount,2)
        CursorUtils.setDecimal(edSellingPrice,priceDigits)
        CursorUtils.setDecimal(edAmountSellingPrice,2)


        // Same quantity-driven recalculation as the edit popup, done in afterTextChanged once the
        // new text is in place.
        edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
               CursorUtils.setCursor(edNumber)
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {

                if (editable.length > 0) {
                    if (!flag && editable.toString() != "-" && editable.toString() != ".") {
                        flag = true
                        val UnitPriceText = edtUnitPrice.text.toString()
                        val QuantityText = editable.toString()
                        if (UnitPriceText.isNotEmpty()) {
                            val EnumerationText = BigDecimalUtils.mul(UnitPriceText, QuantityText, 2)
                            edAmount.setText(EnumerationText)
                        }
                        val SellingPriceText = edSellingPrice.text.toString()
                        if (SellingPriceText.isNotEmpty()) {
                            val AmountSellingPriceText = BigDecimalUtils.mul(SellingPriceText, QuantityText, 2)
                            edAmountSellingPrice.setText(AmountSellingPriceText)
                        }
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                    edAmountSellingPrice.setText("")
                }
            }
        })

        // Unit price times quantity gives the amount at two places; if either field is blank, the
        // amount is cleared.
        edtUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val QuantityText = edNumber.text.toString()
                val UnitPriceText = charSequence.toString()
                if (UnitPriceText.isNotEmpty() && QuantityText.isNotEmpty()) {
                    if (!flag && UnitPriceText != "." && UnitPriceText != "-") {
                        flag = true
                        val EnumerationText = BigDecimalUtils.mul(UnitPriceText, QuantityText, 2)
                        edAmount.setText(EnumerationText)
                        flag = false
                    }
                } else {
                    edAmount.setText("")
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })

        // The amount divided by the quantity gives the unit price at priceDigits places; clearing
        // the amount clears the price only while both the price and the quantity have text.
        edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {
                val QuantityText = edNumber.text.toString()
                val EnumeratText = charSequence.toString()
                if (EnumeratText.isNotEmpty() && QuantityText.isNotEmpty()) {
                    if (!flag && EnumeratText != "." && EnumeratText != "-") {
                        flag = true
                        val UnitPriceText = BigDecimalUtils.div(EnumeratText, QuantityText, priceDigits)
                        edtUnitPrice.setText(UnitPriceText)
                        flag = false
                    }
                } else {
                    if (edtUnitPrice.text.toString().isNotEmpty() && QuantityText.isNotEmpty()) {
                        edtUnitPrice.setText("")
                    }
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })

        // Selling price times quantity gives the selling amount at two places; if either field is
        // blank, the selling amount is cleared.
        edSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val SellingPriceText = charSequence.toString()
                val NumberText = edNumber.text.toString()
                if (SellingPriceText.isNotEmpty() && NumberText.isNotEmpty()) {
                    if (!flag && SellingPriceText != "." && SellingPriceText != "-") {
                        flag = true
                        val AmountSellingPriceText = BigDecimalUtils.mul(SellingPriceText, NumberText, 2)
                        edAmountSellingPrice.setText(AmountSellingPriceText)
                        flag = false
                    }
                } else {
                    edAmountSellingPrice.setText("")
                }
            }
        })

        // The selling amount divided by the quantity gives the selling price, done in
        // afterTextChanged; the clearing rule is the same as for the unit price.
        edAmountSellingPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                val AmountSellingPriceText = editable.toString()
                val NumberText = edNumber.text.toString()
                if (AmountSellingPriceText.isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (!flag && AmountSellingPriceText != "." && AmountSellingPriceText != "-") {
                        flag = true
                        val SellingPriceText = BigDecimalUtils.div(AmountSellingPriceText, NumberText, priceDigits)
                        edSellingPrice.setText(SellingPriceText)
                        flag = false
                    }
                } else {
                    if (edSellingPrice.text.toString().isNotEmpty() && NumberText.isNotEmpty()) {
                        edSellingPrice.setText("")
                    }
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        edUnit.setOnClickListener {
            if (!checkCmptIdCodeID.isNullOrEmpty()) {
                val intent = Intent(this@ActivityEditBusinessProductDetails, ActivitySelectUnitsOptionBox::class.java)
                intent.putExtra("title", "选择单位2")
                intent.putExtra("checkCmptId", StringUtil.setNullToNullStr(checkCmptIdCodeID))
                intent.putExtra("unitName", StringUtil.setNullToNullStr(edUnit.text.toString()))
                // Unlike the edit popup, the unit list comes from the newest goodlist row whatever
                // its item. That is the row added by the most recent request-1008 pick.
                if (goodlist.size > 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", goodlist[goodlist.size - 1].cwZwclMeterUnitList as Serializable)
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, ActivityResult)
            }
        }
        // 保存
        tvDetermine.setOnClickListener {
            // Checks run in order: an item code must be shown, the quantity must not be blank or
            // ".", and it must not parse to zero.
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if(edNumber.text.toString().toDouble()==0.0){
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            // Builds the new row from the popup fields and the picked item's inventoryCategoryId,
            // appends it and refreshes the list and count.
            var entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID!!.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString() // 编码
            entryList.checkCmptName = tvCodeName.text.toString() // 名称
            entryList.invoiceAmount = edNumber.text.toString() // 数量
            entryList.invoiceQuantity = edAmount.text.toString() // 总金额
            entryList.invoiceRemark = edRemark.text.toString() // 备注
            entryList.goodsUnit = edUnit.text.toString() // 单位
            entryList.specs = edSpecification.text.toString() // 规格型号
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
            // The category is cleared so the next add does not inherit it; the popup then closes.
            inventoryCategoryId = ""
            popupwindowDismiss()
        }
        // "Add again" appends the same way but keeps the popup open and shows "新增成功".
        tvAgain.setOnClickListener {
            if (tvStockMsg.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.stock_message)
                return@setOnClickListener
            }
            if (edNumber.text.isNullOrEmpty() || edNumber.text.toString() == ".") {
                ToastUtils.showShort("请输入商品数量")
                return@setOnClickListener
            }
            if(edNumber.text.toString().toDouble()==0.0){
                ToastUtils.showShort("商品数量不能为零")
                return@setOnClickListener
            }
            var entryList = AddNewWarehousing.EntryList()
            entryList.checkCmptId = checkCmptIdCodeID!!.toInt()
            entryList.checkCmptCode = tvStockMsg.text.toString() // 编码
            entryList.checkCmptName = tvCodeName.text.toString() // 名称
            entryList.invoiceAmount = edNumber.text.toString() // 数量
            entryList.invoiceQuantity = edAmount.text.toString() // 总金额
            entryList.invoiceRemark = edRemark.text.toString() // 备注
            entryList.goodsUnit = edUnit.text.toString() // 单位
            entryList.specs = edSpecification.text.toString() // 规格型号
            entryList.quantityBalance = tvRemainingAmount.text.toString()
            entryList.unitPrice = edtUnitPrice.text.toString()
            entryList.commBrand = tvBrand.text.toString()
            entryList.commColor = tvBrandColor.text.toString()
            entryList.salesAmount = edAmountSellingPrice.text.toString()
            entryList.sellingPrice = edSellingPrice.text.toString()
            entryList.inventoryCategoryId = inventoryCategoryId
            addNewWarehousing.entryList.add(entryList)
            addStorageAdapter.setInvoiceType(addStockListType)
            addStorageAdapter.setNewData(addNewWarehousing.entryList)
            mBinding.tvNumber.text = "共${addNewWarehousing.entryList.size}条"
            // Clearing the item id and category means the next row needs a new item pick before
            // the unit picker opens.
            checkCmptIdCodeID = ""
            inventoryCategoryId = ""
            ToastUtils.showShort("新增成功")
        }

        val parent = mBinding.tvSave
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        mpopCompany.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    // ---- from ActivityEditBusinessProductDetails.9.kt

    override fun notice(date: Date) {
        // CalendarUI delivers the picked date here. Besides showing it, a new invoice number is
        // requested for that month (yyyyMM) with the fixed argument "2" and the current
        // invtInvoiceId, and returnInvoiceNumber answers it.
        mBinding.tvTime.text = getTime(date)
        mViewModel.queryPageNumber(this, "2", getTimeMonth(date),invtInvoiceId)
    }
    /**
     * Formats as yyyyMM, six digits with no separator, for the invoice number request.
     */
    fun getTimeMonth(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyyMM")
        return format.format(date)!!
    }

    /**
     * Null, empty or the text "null" become "0". Any other value is parsed as a double and shown
     * with two decimals, e.g. "3.5" gives "3.50", and non-numeric text throws
     * NumberFormatException.
     */
    private fun getMoneyStr(msg: String?): String {
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }
        val a = msg.toDouble()
        val str = "" + String.format("%.2f", a)
        return "" + str
    }

    //运量
    private fun getYLStr(msg: String?): String {
        // Uses the same blank handling, then shows the quantity with numberDigits places, e.g.
        // "3.7" with numberDigits 0 gives "4".
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }

        val a = msg.toDouble()
        return String.format("%." + numberDigits + "f", a)
    }

    /**
     * 运费、人民币(2)
     */
    private fun getStr2(msg: String?): String {
        // Uses the same blank handling, then shows a price with priceDigits places, e.g. "2.5"
        // with priceDigits 4 gives "2.5000".
        if (msg == null || msg.length == 0 || msg == "null") {
            return "0"
        }

        val a = msg.toDouble()
        return String.format("%." + priceDigits + "f", a)
    }

    /**
     * 初始化编辑控件
     */
    private fun initPicWidget() {

        //图册
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // Shows the images in a four-column grid. imgAdapter gets the add and delete listeners
        // defined above, selectList and a cap of maxSelectNum.
        mBinding.rvFj.layoutManager = manager
        imgAdapter = GridImageAdapter(this, onAddPicClickListener, onDeletePicClickListener)
        imgAdapter!!.setList(selectList)
        imgAdapter!!.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = imgAdapter
        // Tapping an image opens a full-screen preview starting at that position; items of other
        // mime types do nothing.
        imgAdapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                if (mimeType == PictureConfig.TYPE_IMAGE) {
                    //预览图片 可自由长按保存路径
                    PictureSelector.create(this@ActivityEditBusinessProductDetails)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                            .openExternalPreview(position, selectList)
                }
            }
        }
    }

    //-----------------------------图册处理------------------------------------
    internal fun showPop() {
        // Bottom sheet offering album, camera or cancel. The window is dimmed to 0.9 alpha while
        // it shows and restored to 1 when it is dismissed.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)//获取布局view实例

        val mAlbum = bottomView.findViewById(R.id.tv_album) as ImageView//相册
        val mCamera = bottomView.findViewById(R.id.tv_camera) as ImageView//相机
        val mCancel = bottomView.findViewById(R.id.tv_cancel) as TextView//取消


        pop = PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//默认宽高
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))//设置背景透明
        pop!!.isOutsideTouchable = true//设置点击外边部分可以消失
        pop!!.isFocusable = true

        //设置Activity背景变暗
        val lp = window!!.attributes
        lp.alpha = 0.9f
        window.attributes = lp

        //添加pop窗口关闭事件，触摸背景的时候执行
        pop!!.setOnDismissListener {
            //设置Activity的背景恢复成完全显示的状态
            val lp = window!!.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        //设置动画效果
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)

        val onClickListener = View.OnClickListener { v ->
            when (v.id) {
                // The album opens with the current selectList preselected, allows 1 to
                // maxSelectNum images, and answers with CHOOSE_REQUEST, which replaces the list.
                R.id.tv_album ->          //启动相册
                {
                    PictureSelector.create(this@ActivityEditBusinessProductDetails)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .selectionData(selectList)
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)// 外部传入图片加载引擎，必传项
                            .isCompress(true)// 是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST)//结果回调onActivityResult code
                    //关闭pop
                    closePopupWindow()
                }
                R.id.tv_camera ->         //启动相机
                {
                    // The sheet closes before the camera opens; the shot comes back with
                    // REQUEST_CAMERA and is appended.
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditBusinessProductDetails)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照PictureMimeType.ofImage() 也可录像PictureMimeType.ofVideo 或 也可音频  PictureMimeType.ofAudio()
                            .maxSelectNum(maxSelectNum)// 最大图片选择数量
                            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine?)// 外部传入图片加载引擎，必传项
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel ->         //退出关闭pop
                    closePopupWindow()
            }
        }
        //添加按钮监听
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }

    //关闭弹窗
    fun closePopupWindow() {
        // Dismisses and drops the sheet only when it is showing, so calling this twice is harmless
        // and the next showPop builds a new one.
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
            pop = null
        }
    }

    /**
     * Layout inflated for this screen, whose generated binding is
     * ActivityEditBusinessNewEdtailsBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_business_new_edtails;
    }

    /**
     * Permission consumer that opens the album-or-camera sheet through showPop when granted, and
     * otherwise shows a denial toast.
     */
    private class ProductDetailsAddPicConsumer(
        val details: ActivityEditBusinessProductDetails
    ) : Consumer<Boolean> {
        override fun accept(permission: Boolean) {
            if (permission)
                details.showPop()
            else
                ToastUtils.showShort("您拒绝了拍照、读取文件权限")
        }
    }

    /**
     * Removes the attachment at position from selectList and from storage's accessory list
     * together, refreshes imgAdapter and closes the dialog. Cancel just closes it.
     */
    private class ProductDetailsDeletePicListener(val details: ActivityEditBusinessProductDetails, private val position: Int) : MessageDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
            details.index = position
            details.selectList.removeAt(details.index)
            details.storage.cwZwclInvoiceAccessoryList.removeAt(details.index)
            details.imgAdapter?.setList(details.selectList)
            details.imgAdapter?.notifyDataSetChanged()
            dialog.dismiss()
        }

        override fun onCancel(dialog: BaseDialog) {
            dialog.dismiss()
        }
    }
}
