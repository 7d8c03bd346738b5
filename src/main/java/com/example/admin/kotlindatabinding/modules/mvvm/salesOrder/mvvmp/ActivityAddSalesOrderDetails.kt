/*
 * Builds and submits a new sales order from a header form, a list of detail entries and optional
 * image attachments. initData starts view-model requests, and the LiveData observers registered in
 * getData apply their results: decimal places, default customer category, order number, enable
 * date, preparer and voucher-template entries. Pickers are opened with startActivityForResult, and
 * onActivityResult routes each result by its request code. Detail entries live in
 * addSalesOrderBean.cwZwclSalesOrderEntry, which the two bottom popups, the template loader and
 * the list adapter all read and rewrite. Saving runs isSave, then saveRequestParam, then
 * submitImageData, which either uploads images first (the attachment observer then saves) or saves
 * directly; a successful save finishes the activity.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PaintDrawable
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddSalesOrderDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp.ActivityMoreOptionBox2
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp.ActivityPurchaseOrderOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.SelectUnitsBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.adapter.AddSalesOrderAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddSalesOrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderDetailsListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.VoucherTemplateEntryBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.functions.Consumer

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Pairs ActivityAddSalesOrderDetailsBinding with SalesOrderPresenter. mBinding and mViewModel come
 * from BaseFeatureActivity, and initViewModel supplies mViewModel through ViewModelProvider, which
 * scopes it to this activity.
 */
class ActivityAddSalesOrderDetails : BaseFeatureActivity<ActivityAddSalesOrderDetailsBinding, SalesOrderPresenter>() {
    /**
     * Created in initData. It must exist before setListener, resetDataView or any observer touches
     * it, or the lateinit access throws.
     */
    lateinit var addSalesOrderAdapter: AddSalesOrderAdapter
    /**
     * Read from the launching intent's "title" extra. If the extra is absent, toString turns the
     * null into the text "null".
     */
    private var titleMsg = ""
    /**
     * Points at whichever detail popup was opened last. setPopupWindow and setAddPopupWindow each
     * replace it, and their close and confirm handlers dismiss whatever it holds at that moment.
     */
    lateinit var mpopCompany: PopupWindow
    /**
     * The order being built and sent to saveSalesOrderDetails. Its entry list is handed to the
     * adapter through setNewData, so rows edited here are the rows that are displayed and saved.
     */
    var addSalesOrderBean=AddSalesOrderBean()
    /**
     * Re-entry guard shared by the popup text watchers. While one watcher writes into edAmount or
     * edUnitPrice it is true, so a watcher fired by that write returns at once instead of
     * recomputing in a loop.
     */
    private var flag = false
    /**
     * These popup widgets are rebound each time a detail popup opens. The request-330 branch of
     * onActivityResult writes into them, so a popup must have bound them first.
     */
    private lateinit var tvCommodityMsg: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var edSpecification: TextView
    private lateinit var edBrandColor: TextView
    private lateinit var edBrand: TextView
    private lateinit var edUnit: TextView
    private lateinit var edNumber: EditText
    private lateinit var edUnitPrice: EditText
    /**
     * Watcher objects are rebuilt with each popup because they capture that popup's edAmount view.
     */
    private lateinit var mNumber: TextWatcher
    private lateinit var mUnitPrice: TextWatcher
    private lateinit var mEdAmount: TextWatcher
    /**
     * Product returned by the request-330 picker. It is null until one is picked and is reset to
     * null when template entries load. The add popup dereferences it with !!.
     */
    private var mBean: GoodsListItemBean? = null
    /**
     * Decimal places for quantities, taken from the digits category "数量". It limits edNumber input
     * and formats quantities shown in the popups.
     */
    private var numberDigits: Int = 0
    /**
     * Salesperson id and name. Both request 1041 and request 1020 fill them, and isSave requires
     * the name to be non-empty.
     */
    private var purchaserIds: String = ""
    private var purchaserName: String = ""
    /**
     * Chosen customer. An empty name blocks adding goods, choosing a template and saving, and a
     * change of id clears the detail rows.
     */
    private var checkCmptId: String = ""
    private var checkCmptName: String = ""
    private var projectId: String = ""
    private var projectName: String = ""
    /**
     * Read when the order date changes and when an order number arrives. In this class it is only
     * ever assigned false, inside resetDataView.
     */
    private var editFlag: Boolean = false
    private var addUnitFlag: Boolean = false
    private var addStorageFlag: Boolean = false
    /**
     * Upper bound passed to the image grid adapter and to both the gallery and the camera picker.
     */
    private val maxSelectNum = 10// 最大图片选择数量
    /**
     * Media picked for attachment. The grid adapter displays this list, and submitImageData
     * uploads each item's compressPath.
     */
    private val selectList = ArrayList<LocalMedia>()
    private var adapter: GridImageAdapter? = null
    private var pop: PopupWindow? = null
    /**
     * Scratch list of file paths rebuilt on every submit.
     */
    private var list = ArrayList<String>()
    /**
     * Decimal places for unit prices, default 4 until the digits category "单价" overrides it.
     */
    private var priceDigits = 4
    /**
     * Customer category. It defaults to the first entry of the customer type list and is passed to
     * the customer picker as a filter.
     */
    private var companyCategoryId = ""
    private var companyCategoryName = ""
    var index = 0
    /**
     * Enable date of the account set. Order dates picked before it are rejected in the calendar
     * callback.
     */
    private var enableDate = ""
    /**
     * Order date string. It starts as yyyy-MM-dd; after a calendar pick it has the form
     * year-month-day without zero padding, so month 3 and day 5 end in "-3-5".
     */
    var startOrderDate = ""
    /**
     * Delivery date. Empty means none was chosen, and isSave then skips the date-order check.
     */
    var endOrderDate = ""
    /**
     * False while a row opened from the list is being edited. A product picked through request 330
     * sets it back to true, which makes the edit popup rebuild the row from mBean instead of from
     * the row's own goods fields.
     */
    private var editSate = true
    /**
     * Carried from the row or product into the entry that a popup builds.
     */
    private var basicUnitQuantity = ""
    private var warehouseId = ""
    /**
     * Template chosen through request 1024. templateInvoiceType is the inventory type used for
     * template entries that have no invoiceType of their own.
     */
    private var voucherTemplateId:String = ""// 模板id
    private var voucherTemplateName:String = ""// 模板名称
    private var templateInvoiceType:String = ""// 模板库存类型
    /**
     * Month key sent with the order-number and template-entry requests. It is yyyy-MM at start and
     * year-month without padding after a calendar pick.
     */
    var monthDateStr = ""
    /**
     * Current out-multiple text. The multiple field's watcher keeps it updated, and resetNumView
     * multiplies template quantities by it.
     */
    private var num = ""
    override fun initViewModel(): SalesOrderPresenter {
        return ViewModelProvider(this).get(SalesOrderPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)

        // The !! throws if the divider drawable resource cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager

        // Turning off nested scrolling lets the list scroll with its enclosing container instead
        // of on its own.
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvCenterTitle.text = titleMsg
        mBinding.tvInfotitle.text = "${titleMsg}明细"
        mBinding.iftvBack.setOnClickListener { finish() }
        // Watches the out-multiple field and rescales template rows whenever it changes.
        mBinding.tvOutAccountNumValue.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                val editText = mBinding.tvOutAccountNumValue
                CursorUtils.setCursor(editText)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing exactly "0" is replaced by "1". The setText call fires this watcher again
                // with "1", which takes the else branch, so num ends as "1".
                if (s.toString() == "0"){
                    num = "1"
                    mBinding.tvOutAccountNumValue.setText(num)
                }else{
                    num = s.toString()
                }
                // Rescales rows only when a template is selected. With no template name the empty
                // branch does nothing.
                if (mBinding.tvVoucherTemplateName.text == null || mBinding.tvVoucherTemplateName.text.isEmpty()){
                }else{
                    resetNumView()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The multiple field and the delete-template button stay hidden until a template is chosen
        // in onActivityResult.
        mBinding.tvOutAccountNumValue.visibility = View.GONE
        mBinding.rlDelete.visibility = View.GONE
    }
    // 数量更新规则
    private fun resetNumView() {
        // Recomputes template rows (isTemplInventory "1") from the current multiple. Quantity
        // becomes goodsQuantity2 × num, and amount becomes that quantity × unitPrice; for example
        // goodsQuantity2 2.5 with num 3 gives a quantity of 7.5. A row with no goodsQuantity2, or
        // an empty num, is set to quantity 0 and amount 0. Rows added by hand are left untouched,
        // and an empty unitPrice leaves the amount as it was.
        if (addSalesOrderBean.cwZwclSalesOrderEntry !=null && addSalesOrderBean.cwZwclSalesOrderEntry.size != 0){
            // The rows are collected and then put back into the same list object, so the adapter
            // and the bean still share one list instance.
            var lists = ArrayList<SalesOrderDetailsListItemBean>()
           addSalesOrderBean.cwZwclSalesOrderEntry.forEach {
               if (it.isTemplInventory != null && it.isTemplInventory == "1"){
                   if (it.goodsQuantity2.isNullOrEmpty()){
                       it.goodsQuantity = "0"
                       it.goodsAmount = "0"
                   }else{
                       if (num.isEmpty()){
                           it.goodsQuantity = "0"
                           it.goodsAmount = "0"
                       }else{
                           // goodsQuantity2 holds the template quantity before the multiple is
                           // applied. num must parse as a decimal here.
                           val multiplyBigDecimal = NumberFormatUtils.multiplyBigDecimal(BigDecimal(it.goodsQuantity2!!), BigDecimal(num))
                           it.goodsQuantity = multiplyBigDecimal.toString()
                           if (!it.unitPrice.isNullOrEmpty()){
                               val multiplyBigDecimal1 = NumberFormatUtils.multiplyBigDecimal(BigDecimal(multiplyBigDecimal.toString()), BigDecimal(it.unitPrice.toString()))
                               it.goodsAmount =   multiplyBigDecimal1 .toString()
                           }
                       }
                   }
               }
                lists.add(it)
           }
            addSalesOrderBean.cwZwclSalesOrderEntry.clear()
            addSalesOrderBean.cwZwclSalesOrderEntry.addAll(lists)
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            // Refreshes the row-count label after the rebuild.
            mBinding.tvNumber.text ="共"+ addSalesOrderBean.cwZwclSalesOrderEntry.size.toString() + "条"
        }
    }

    override fun initData() {
        super.initData()
        // The adapter is created here, before setListener attaches its click handlers.
        addSalesOrderAdapter = AddSalesOrderAdapter(R.layout.item_edit_purchase_order_edtails)
        mBinding.recyclerView.adapter = addSalesOrderAdapter
        addSalesOrderAdapter.setEmptyView(getEmptyView())
        // Today's date fills the label, bean.orderDate, startOrderDate and, in yyyy-MM form,
        // monthDateStr, so a first save works without any calendar pick.
        mBinding.tvTime.text = getTime(Date())
        addSalesOrderBean.orderDate = mBinding.tvTime.text.toString()
        monthDateStr = getTimeMonth(Date())
        startOrderDate = getTime(Date())
        // The digits result is applied later by the observer in getData.
        mViewModel.getDigitsData(this)
        // 获取单号
        mViewModel.getSalesOrderNumber(this, getTimeMonth(Date()))
        // Its observer in getData then requests the default preparer, so those two calls run one
        // after the other.
        mViewModel.getPeriodByBooksId(this)
        initWidget()

        // The first returned category becomes the default one in getData.
        mViewModel.getCustomerTypeList(this)
    }
    private fun saveRequestParam(){
        // Copies the header form fields into the bean just before submitting.
        addSalesOrderBean.orderRemark =mBinding.edSummary.text.toString()

        addSalesOrderBean.customerId = checkCmptId
        addSalesOrderBean.customerName = checkCmptName
        addSalesOrderBean.customerCategoryId = companyCategoryId
        addSalesOrderBean.customerCategoryName = companyCategoryName
        addSalesOrderBean.salespersonId = purchaserIds
        addSalesOrderBean.salespersonName = purchaserName
        addSalesOrderBean.customerOrderNumber = mBinding.edCustomerOrderNumber.text.toString()
        addSalesOrderBean.deliveryDate = endOrderDate
        addSalesOrderBean.projectId = projectId
        addSalesOrderBean.projectName = projectName
        // Sums every entry. For example, amounts "10.5" and "2" give amountTotal "12.5".
        var totalAmount= BigDecimal(0)
        var quantityTotal = BigDecimal(0)
        addSalesOrderBean.cwZwclSalesOrderEntry.forEach {
            // Every entry must hold goodsAmount as a numeric string and goodsQuantity as one or
            // null (counted as zero); the totals are their plain sums.
            totalAmount = NumberFormatUtils.addBigDecimal(totalAmount, BigDecimal(it.goodsAmount!!))
            // A null goodsQuantity counts as "0". A null goodsAmount throws at the !! on the line
            // above.
            quantityTotal = NumberFormatUtils.addBigDecimal(quantityTotal, BigDecimal(it.goodsQuantity ?: "0"))
        }
        // Totals are sent as the string form of the BigDecimal sums.
        addSalesOrderBean.amountTotal = totalAmount.toString()
        addSalesOrderBean.quantityTotal = quantityTotal.toString()
        // Totals must be set before this call, because either path reached through it ends by
        // saving the bean.
        submitImageData()
    }
    private fun submitImageData() {
        // Both lists are cleared first so that repeated save attempts do not pile up paths or
        // attachments.
        list.clear()
        addSalesOrderBean.attachList.clear()
        // With images selected, only the upload starts here; the returnVoucherEnclose observer
        // later fills attachList and triggers the save. Without images, the order is saved at
        // once.
        if (selectList.size > 0) {
            for (i in selectList.indices) {
                // compressPath is used because both the gallery and the camera are opened with
                // compression on.
                list.add(selectList[i].compressPath)
            }
            if (list.size > 0) {
                mViewModel.postImgupload(list) // 这里开始上传图片
            } else {
                mViewModel.saveSalesOrderDetails(this, addSalesOrderBean)
            }
        } else {
            LogUtils.d("没有选择附件...")
            mViewModel.saveSalesOrderDetails(this, addSalesOrderBean)
        }
    }
    private fun isSave(): Boolean {
        // Checks run in order, and the first failure shows a toast and returns false. Apart from
        // validating, this method also writes the multiple and template fields into the bean.
        if (addSalesOrderBean.orderDate.isNullOrEmpty()) {
            ToastUtils.showShort("订单日期不能为空")
            return false
        } else if (checkCmptName.length == 0) {
            ToastUtils.showShort("客户不能为空")
            return false
        } else if (purchaserName.length == 0) {
            ToastUtils.showShort("销售员不能为空")
            return false
        }
        else {// 判断模板是否为空 不为空判断出库倍数是否为空
            // The multiple field's text. It is required, and must not parse to zero, only when a
            // template is selected.
            var outRatio =  mBinding.tvOutAccountNumValue.text.toString()// 出库倍数
            if (mBinding.tvVoucherTemplateName.text.toString().length != 0){
                // 为空
                if (outRatio.length == 0){
                    ToastUtils.showShort("请输入出库倍数")
                    return false
                }
            }
            if (mBinding.tvVoucherTemplateName.text.toString().length != 0){
                // The text watcher only catches exactly "0", so input such as "00" reaches this
                // point and is rejected here.
                if (!outRatio.isEmpty() &&  outRatio.toInt() == 0 ){
                    ToastUtils.showShort("出库倍数不能为零")
                    return false
                }
            }
            if (mBinding.tvVoucherTemplateName.text.toString().length != 0){
                // With a template, its id, name and multiple go into the bean.
                addSalesOrderBean.multiple = outRatio
                addSalesOrderBean.voucherTemplateId = voucherTemplateId
                addSalesOrderBean.voucherTemplateName = voucherTemplateName
            } else {
                // Without a template, the three fields take a fresh bean's default values, so
                // values from a removed template are not sent.
                val defaults = AddSalesOrderBean()
                addSalesOrderBean.multiple = defaults.multiple
                addSalesOrderBean.voucherTemplateId = defaults.voucherTemplateId
                addSalesOrderBean.voucherTemplateName = defaults.voucherTemplateName
            }
            // At least one detail row is required.
            if (addSalesOrderBean.cwZwclSalesOrderEntry.size == 0) {
                ToastUtils.showShort("请添加明细")
                return false
            }else if ( !isNull(endOrderDate)  &&  !UiUtils.compareDateTime2(startOrderDate,endOrderDate)){
                ToastUtils.showLong("交货日期不能小于等于订单日期")
                return false
            }
            return true
        }
    }
    override fun setListener() {
        super.setListener()
        // Save sends auditorState "0". isSave runs before the double-click check, so its toasts
        // and its bean updates happen on every tap.
        mBinding.tvSave.setOnClickListener {
            if (isSave() && !UiUtils.doubleClick2() ) {
                //保存
                addSalesOrderBean.auditorState= "0"
                saveRequestParam()
            }
        }

        // Save-and-audit is the same flow as save except that it sends auditorState "1".
        mBinding.tvSaveAndExamine.setOnClickListener {
            if (isSave() && !UiUtils.doubleClick2() ) {
                //保存并审核
                addSalesOrderBean.auditorState= "1"
                saveRequestParam()
            }
        }

        // Removes a single row. The count label reads the bean's list right after the adapter's
        // remove call.
        addSalesOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id: Int = view.id
            if (id == R.id.Rl_close) {// 删除单个item
                addSalesOrderAdapter.remove(position)
                mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
            }
        }
        // Opens the edit popup for the tapped row. editSate is set false first so that, unless a
        // new product is picked, the row keeps its own goods fields.
        addSalesOrderAdapter.setOnItemClickListener { adapter, view, position ->
            editSate = false
            val item = adapter.getItem(position)
            setPopupWindow(item as SalesOrderDetailsListItemBean, position)
        }

        mBinding.tvTime.setOnClickListener {
            // The callback validates the picked date against enableDate before any state changes.
            FragmentStockCalendar2UI(this@ActivityAddSalesOrderDetails, "", startOrderDate)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun onSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        // Sets the index field to 999 before the picked date is checked.
                        index = 999
                        // Month and day are not zero-padded here, unlike getTime.
                        val date = "$year-$monthOfYear-$dayOfMonth"
                        if (!UiUtils.compareDateTime(date, enableDate)) {
                            ToastUtils.showLong("订单日期不能小于账套启用日期")
                            return
                        } else {
                            // A valid pick updates the month key, startOrderDate and the label
                            // before the prompt below is shown.
                            monthDateStr = "$year-$monthOfYear"
                            startOrderDate = date
                            mBinding.tvTime.text = date
                        }

                        // This local flag hides the field of the same name. It ends false when any
                        // row came from a template.
                        var flag = true
                        if (addSalesOrderBean.cwZwclSalesOrderEntry.size !=0){
                            addSalesOrderBean.cwZwclSalesOrderEntry.forEach {
                                if (it.isTemplInventory  != null &&   it.isTemplInventory.equals("1")){
                                    flag = false
                                }
                            }

                        }
                        // Template rows depend on the date, so the dialog's confirm clears the
                        // template and all rows through resetDataView before fetching a new order
                        // number. Without template rows, the new date is stored and a number is
                        // fetched directly.
                        if (!flag && !editFlag) {
                            val dialog: MessageDialog.Builder = MessageDialog.Builder(this@ActivityAddSalesOrderDetails)
                                .setTitle("提示")
                                .setMessage("订单日期已修改，明细表需重新生产，确定修改订单日期？")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(MessageDialog.OnListener { baseDialog ->
                                    resetDataView()
                                    addSalesOrderBean.orderDate = mBinding.tvTime.text.toString()
                                    // 获取单号
                                    mViewModel.getSalesOrderNumber(
                                        this@ActivityAddSalesOrderDetails,
                                        monthDateStr
                                    )
                                    baseDialog?.dismiss()
                                })
                            dialog.show()
                        } else {
                            addSalesOrderBean.orderDate = mBinding.tvTime.text.toString()
                            mViewModel.getSalesOrderNumber(
                                this@ActivityAddSalesOrderDetails,
                                monthDateStr
                            )
                        }
                    }
                })
        }

        // Adding goods requires a chosen customer, because the product picker is sent the customer
        // id.
        mBinding.FlBack.setOnClickListener {
            if (checkCmptName.length != 0) {
                setAddPopupWindow()
            } else {
                ToastUtils.showShort("请先选择客户")
            }
        }
        // 交货日期
        mBinding.RlDeliveryDate.setOnClickListener {
            // The delivery date is stored as picked. Its order against the order date is checked
            // only in isSave.
            FragmentStockCalendar2UI(this@ActivityAddSalesOrderDetails, startOrderDate, startOrderDate)
                .setCallback(object : FragmentStockCalendar2UI.OnCallback {
                    override fun onSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        val date = "$year-$monthOfYear-$dayOfMonth"
                        endOrderDate =  date
                        mBinding.tvDeliveryDateString.text =  endOrderDate
                    }
                })
        }
        // The customer picker is filtered by the current category, and its result arrives under
        // request code 10006.
        mBinding.RlCustomerName.setOnClickListener {
            val intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivitySalesOrderOptionBox::class.java
            )
            intent.putExtra("title", "客户")
            intent.putExtra("customerCategoryId", companyCategoryId)
            startActivityForResult(intent, 10006)
        }
        // Single-choice salesperson picker, preloaded with the current selection. Its result
        // arrives under request code 1041.
        mBinding.RlSalesperson.setOnClickListener {
            val intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivityMoreOptionBox2::class.java
            )
            intent.putExtra("title", "选择销售员")
            intent.putExtra("multipleChoice", false)
            intent.putExtra("checkedIds", purchaserIds)
            intent.putExtra("checkedNames", purchaserName)
            startActivityForResult(intent, 1041)
        }
        // Project picker. Its result arrives under request code 1048 with the same extra keys as
        // the customer picker.
        mBinding.RlProjectName.setOnClickListener {
            val intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivitySalesOrderOptionBox::class.java
            )
            intent.putExtra("title", "选择项目")
            startActivityForResult(intent, 1048)
        }
        // Opens the add-project screen without waiting for a result.
        mBinding.rlAddProject.setOnClickListener {
            startActivity(
                Intent(
                    this@ActivityAddSalesOrderDetails,
                    ActivityAddProjectDetails::class.java
                )
            )
        }
        // Category picker. Its result arrives under request code 1019, and choosing a category
        // clears the customer.
        mBinding.RlCustomerTypeName.setOnClickListener {
            val intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivityPurchaseOrderOptionBox::class.java
            )
            intent.putExtra("title", "类别")
            intent.putExtra("type", "1")
            startActivityForResult(intent, 1019)
        }
        mBinding.rlAddCustomerName.setOnClickListener {
            // Without the add-customer permission, only a toast is shown.
            if (!PowerBean.accountCwzwclcustomerdetailsAdd) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            // This assigns the activity's own intent property rather than a local variable.
            intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivityAddCustomerManagementDetails::class.java
            )
            intent.putExtra("companyCategoryId", companyCategoryId)
            intent.putExtra("companyCategoryName", companyCategoryName)
            startActivity(intent)
        }
        // The template picker needs a customer, because the template-entry request sends
        // checkCmptId. Its result arrives under request code 1024.
        mBinding.rlVoucherTemplateName.setOnClickListener {
            if (checkCmptName.length != 0) {
                val intent = Intent(
                    this@ActivityAddSalesOrderDetails,
                    ActivitySalesVoucherTemplateOptionBox::class.java
                )
                intent.putExtra("title", "选择出库模板")
                intent.putExtra("showAdd", false)
                intent.putExtra("type", "1")
                startActivityForResult(intent, 1024)
            } else {
                ToastUtils.showShort("请先选择客户")
            }
        }
        // Removing the template clears every row, including rows added by hand. The name is
        // blanked before setText("1"), so the multiple watcher does not call resetNumView.
        mBinding.rlDelete.setOnClickListener {
            voucherTemplateId = ""
            voucherTemplateName= ""
            mBinding.tvVoucherTemplateName.text = ""
            mBinding.tvOutAccountNumValue.setText("1")
            mBinding.tvOutAccountNumValue.visibility =View.GONE
            addSalesOrderBean.cwZwclSalesOrderEntry.clear()
            mBinding.tvNumber.text = "共0条"
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            mBinding.rlDelete.visibility =View.GONE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The template name is shown before setText("1"), so the multiple watcher runs
        // resetNumView on the current rows. The template-entry request then replaces all rows
        // through its observer.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            voucherTemplateId = data!!.getStringExtra("voucherTemplateId").toString()
            voucherTemplateName = data.getStringExtra("voucherTemplateName").toString()
            templateInvoiceType = data.getStringExtra("invoiceType").toString()
            mBinding.tvVoucherTemplateName.text = voucherTemplateName
            mBinding.tvOutAccountNumValue.isEnabled  = true
            num = "1"
            mBinding.tvOutAccountNumValue.setText("$num")
            mBinding.rlDelete.visibility = View.VISIBLE
            mBinding.tvOutAccountNumValue.visibility =View.VISIBLE
            mViewModel.getVoucherTemplateEntry(this,voucherTemplateId ,"" , monthDateStr,
                mBinding.tvTime.text.toString(),checkCmptId)
        }
        // The old checkCmptId is compared before it is overwritten below, so the rows are cleared
        // only when a different customer is chosen.
        if (requestCode == 10006 && resultCode == Activity.RESULT_OK) {
            checkCmptName = data!!.getStringExtra("checkCmptName").toString()
            if (!TextUtils.equals(checkCmptId,data.getStringExtra("checkCmptId").toString()) ){
                resetDataView()
            }
            mBinding.tvCustomerString.text = checkCmptName
            checkCmptId = data.getStringExtra("checkCmptId").toString()
            addUnitFlag = true
        }
        if (requestCode == 1048 && resultCode == Activity.RESULT_OK) {
            projectName = data!!.getStringExtra("checkCmptName").toString()
            projectId = data.getStringExtra("checkCmptId").toString()
            mBinding.tvProjectString.text = projectName
        }
        // Fills the open popup from the picked product. The unit is prefDeliveryUnit when set and
        // otherwise unit. The unit price comes from the meter unit of that name, or "0.00" when
        // there is no match, and is formatted to priceDigits places.
        if (requestCode == 330 && resultCode == Activity.RESULT_OK) {
            mBean = data!!.getSerializableExtra("data") as GoodsListItemBean
            warehouseId = data.getStringExtra("warehouseId").toString()
            // Picking a product marks the edit popup to rebuild its row from mBean.
            if (!editSate){
                editSate = true
            }

            tvCommodityMsg.text = mBean!!.checkCmptCode
            tvCodeName.text = mBean!!.checkCmptName
            edSpecification.text = mBean!!.specs
            edBrandColor.text = mBean!!.commColor
            edBrand.text = mBean!!.commBrand

            var unit = if (mBean!!.prefDeliveryUnit.isNullOrEmpty()){
                mBean!!.unit
            }else{
                mBean!!.prefDeliveryUnit
            }
            edUnit.text = unit
            basicUnitQuantity = mBean!!.basicUnitQuantity.emptyString()
            val bean = mBean?.cwZwclMeterUnitList?.find { it.unitName == unit }
            val unitPrice = bean?.unitPrice?:"0.00"
            edUnitPrice.setText(StringUtil.getNumberDigits2(unitPrice, priceDigits))
        }
        // Salesperson result arriving under request 1020, with the keys userId and fullName
        // instead of the 1041 keys.
        if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            purchaserIds = data!!.getStringExtra("userId").toString()
            purchaserName = data.getStringExtra("fullName").toString()
            mBinding.tvSalespersonMsg.text = purchaserName
        }
        if (requestCode == 1041 && resultCode == Activity.RESULT_OK) {
            purchaserIds = data!!.getStringExtra("checkedIds").toString()
            purchaserName = data.getStringExtra("checkedNames").toString()
            mBinding.tvSalespersonMsg.text = purchaserName
        }
        // The gallery is opened preloaded with selectList, so its result replaces the whole
        // selection.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            val mediaList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            selectList.clear()
            selectList.addAll(mediaList)
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        }
        // A camera result is added to the current selection instead of replacing it.
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            val mediaList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            selectList.addAll(mediaList)
            adapter?.setList(selectList)
            adapter?.notifyDataSetChanged()
        }
        // Choosing a category clears the customer, so a customer must be picked again. The detail
        // rows are kept.
        if (requestCode == 1019 && resultCode == Activity.RESULT_OK) {
            companyCategoryId = data!!.getStringExtra("id").toString()
            companyCategoryName = data.getStringExtra("name").toString()
            mBinding.tvCustomerTypeString.text = companyCategoryName
            mBinding.tvCustomerString.text = ""
            mBinding.ivAddCustomer.setImageResource(R.mipmap.icon_new_add_s)
            checkCmptId = ""
            checkCmptName = ""
        }
    }

    /**
     * Returns the template and detail state to empty. The template name is cleared before
     * setText("1"), so the watcher only sets num to "1" and does not call resetNumView.
     */
    fun resetDataView(){
        editFlag = false
        addUnitFlag = false
        addStorageFlag = false
        voucherTemplateId = ""
        voucherTemplateName= ""
        mBinding.tvVoucherTemplateName.text = ""
        mBinding.tvOutAccountNumValue.setText("1")
        mBinding.tvOutAccountNumValue.visibility =View.GONE
        addSalesOrderBean.cwZwclSalesOrderEntry.clear()
        mBinding.tvNumber.text = "共0条"
        addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
        mBinding.rlDelete.visibility =View.GONE
    }
    override fun getData() {
        super.getData()
        // Scans every category. The "单价" entry sets priceDigits and the "数量" entry sets
        // numberDigits; the adapter then gets both values and redraws.
        mViewModel.returnDigitsData().observe(this, Observer { result ->
            if (result.code == 1) {
                val data = result.data
                if (data != null && data.size > 0) {
                    for (bean in data) {
                        if (bean.categoryName == "单价" && bean.decimalDigits != null && bean.decimalDigits.isNotEmpty()) {
                            priceDigits = bean.decimalDigits.toInt()
                        }
                        if (bean.categoryName == "数量" && bean.decimalDigits != null && bean.decimalDigits.isNotEmpty()) {
                            numberDigits = bean.decimalDigits.toInt()
                        }
                    }
                    addSalesOrderAdapter.setPriceDigits(priceDigits)
                    addSalesOrderAdapter.setNumberDigits(numberDigits)
                    addSalesOrderAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(result.msg)
            }
        })
        mViewModel.returnCustomerManagementBean().observe(this, Observer { result ->
            if (result.code == 1) {
                // Only the first category is used as the default, and only when the list is not
                // empty.
                val data = result.data
                if (data != null && data.size > 0) {
                    companyCategoryId = data[0].id.toString()
                    companyCategoryName = data[0].name
                    mBinding.tvCustomerTypeString.text = companyCategoryName
                }
            }
        })


        // 获取销售单号
        mViewModel.returnSalesOrderNumberBean().observe(this, Observer { result ->
            mBinding.edNo.text = result.data
            // The order number goes into the label and the bean. When editFlag is true, the rows
            // are also cleared.
            addSalesOrderBean.orderNumber = result.data
            if (editFlag) {
                resetDataView()
            }
        })

        // 获取启用日期
        mViewModel.returnPeriodByBookdsId().observe(this, Observer { result ->
            if (result != null && result.code == 1) {
                // The preparer is requested only after the enable date arrives successfully.
                enableDate = result.data.toString()
                // 获取制单人
                mViewModel.getBuyerListBean(this)
            }
        })

        // 默认制单人
        mViewModel.returnBuyerListBean().observe(this, Observer { result ->
            if (result.code == 1) {
                // Every returned user overwrites the preparer, so with two users the second one's
                // id and name remain. A null fullName falls back to the userId.
                if (result.data != null) {
                    for (bean in result.data) {
                        addSalesOrderBean.preparedById = bean.userId.toString()
                        if (bean.fullName == null) {
                            addSalesOrderBean.preparedBy = bean.userId.toString()
                        } else {
                            addSalesOrderBean.preparedBy = bean.fullName
                        }
                    }
                }
            }
        })

        mViewModel.returnSaveSalesOrderBean().observe(this, Observer { result ->
            if (result.code == 1) {
                // Success finishes the screen; failure shows the server message and keeps the
                // form.
                ToastUtils.showShort("新增成功")
                finish()
            } else {
                ToastUtils.showShort(result.msg)
            }
        })
        // 附件
        mViewModel.returnVoucherEnclose().observe(this) { result: CustomResponse<List<VoucherEncloseBean>> ->
            if (result.code == 1 && result.data != null && result.data.isNotEmpty()) {
                // Each uploaded file becomes an attachment with its bucket, object name and full
                // path, and only then is the order saved. A failed or empty upload result shows a
                // toast and does not save.
                LogUtils.d("保存附件成功！")
                for (item in result.data) {
                    val calculationBean = SalesOrderAttachListBean()
                    calculationBean.bucketName = item.bucketName
                    calculationBean.faultImg = item.objectName
                    calculationBean.faultImgUrl = item.fullPath
                    addSalesOrderBean.attachList.add(calculationBean)
                }
                mViewModel.saveSalesOrderDetails(this, addSalesOrderBean) // 调用销售单保存
            } else {
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(result.msg)
            }
        }
        // 表格数据
        mViewModel.returnVoucherTemplateEntry().observe(this) { result: CustomResponse<ArrayList<VoucherTemplateEntryBean>> ->
            if (result.code == 1 && result.data != null && result.data.size > 0) {
                // Template entries replace every row. mBean is cleared so that a product from an
                // earlier pick is not reused for them.
                mBean = null
                addSalesOrderBean.cwZwclSalesOrderEntry.clear()
                result.data.forEach() { itemLit ->
                    val salesOrderDetailsListItemBean = SalesOrderDetailsListItemBean()
                    // goodsId parses checkCmptId as a Long, so that value must be numeric.
                    salesOrderDetailsListItemBean.goodsId = itemLit.checkCmptId.emptyString().toLong()
                    salesOrderDetailsListItemBean.goodsCode = itemLit.checkCmptCode.emptyString()
                    salesOrderDetailsListItemBean.goodsName = itemLit.checkCmptName.emptyString()
                    salesOrderDetailsListItemBean.specs = itemLit.specs.emptyString()
                    salesOrderDetailsListItemBean.unit = itemLit.goodsUnit.emptyString()
                    if (!itemLit.invoiceAmount.isNullOrEmpty()) {// 数量
                        // goodsQuantity and goodsQuantity2 both start at the raw template
                        // quantity. goodsQuantity2 keeps it so that resetNumView can reapply later
                        // multiples.
                        salesOrderDetailsListItemBean.goodsQuantity = itemLit.invoiceAmount // 未乘以出库倍数的数量
                        salesOrderDetailsListItemBean.goodsQuantity2 = itemLit.invoiceAmount // 未乘以出库倍数的数量
                    }
                    if (!itemLit.salesAmount.isNullOrEmpty()) {// 金额
                        salesOrderDetailsListItemBean.goodsAmount = itemLit.salesAmount
                    }else{
                        // Entries with no salesAmount get amount "0", which keeps the totals in
                        // saveRequestParam parseable.
                        salesOrderDetailsListItemBean.goodsAmount = "0"
                    }
                    if (!itemLit.sellingPrice.isNullOrEmpty()) {// 单价
                        salesOrderDetailsListItemBean.unitPrice = itemLit.sellingPrice
                    }
                    salesOrderDetailsListItemBean.entryRemark = itemLit.invoiceRemark.emptyString()
                    salesOrderDetailsListItemBean.commColor = itemLit.commColor.emptyString()
                    salesOrderDetailsListItemBean.commBrand = itemLit.commBrand.emptyString()
                    if (itemLit.inventoryCategoryId != null){
                        salesOrderDetailsListItemBean.inventoryCategoryId =  itemLit.inventoryCategoryId
                    }
                    salesOrderDetailsListItemBean.whouseId =itemLit.whouseId.emptyString()
                    salesOrderDetailsListItemBean.whouseName =itemLit.whouseName.emptyString()
                    // An entry's own invoiceType also sets its stock type and name. Otherwise the
                    // template's invoice type is used as the inventory type.
                    if (!itemLit.invoiceType.isNullOrEmpty()){// 如果没有库存类型取模板类型
                        salesOrderDetailsListItemBean.inventoryType = itemLit.invoiceType
                        salesOrderDetailsListItemBean.stockTypeId = itemLit.invoiceType
                        salesOrderDetailsListItemBean.stockTypeName = getInvoiceName(itemLit.invoiceType)
                    }else{
                        salesOrderDetailsListItemBean.inventoryType = templateInvoiceType
                    }
                    // Marks the row as coming from a template, for resetNumView and for the
                    // date-change prompt.
                    salesOrderDetailsListItemBean.isTemplInventory ="1"
                    salesOrderDetailsListItemBean.voucherTemplateEntryId = itemLit.voucherTemplateEntryId.emptyString()
                    salesOrderDetailsListItemBean.voucherTemplateId = itemLit.voucherTemplateId.emptyString()
                    salesOrderDetailsListItemBean.cwZwclMeterUnitList = ArrayList<SelectUnitsBean>()
                    itemLit.cwZwclMeterUnitList.forEach {
                        var cwZwclMeterUnitListBean = it
                        // Each meter unit's sellingPrice is moved into unitPrice on the response
                        // objects themselves, because the popups' unit pickers read unitPrice.
                        cwZwclMeterUnitListBean.unitPrice = it.sellingPrice
                        cwZwclMeterUnitListBean.sellingPrice =null
                        salesOrderDetailsListItemBean.cwZwclMeterUnitList.add(cwZwclMeterUnitListBean)
                    }
                    addSalesOrderBean.cwZwclSalesOrderEntry.add(salesOrderDetailsListItemBean) // 往销售单添加明细
                }
                addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
                mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
            } else {
                // A failed or empty response leaves the order with no rows.
                addSalesOrderBean.cwZwclSalesOrderEntry.clear()
                addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
                mBinding.tvNumber.text = "共0条"
            }
        }
    }

    // 底部Popwindow
    private fun setPopupWindow(entryList: SalesOrderDetailsListItemBean, position: Int) {
        // Edit popup for an existing row. It uses the same layout as the add popup, prefilled from
        // the row, with the "again" button hidden, and replaces the row in place.
        val inflater = LayoutInflater.from(this)
        val popView: View = inflater.inflate(R.layout.add_purchase_order_popupwindow, null, false)
        // The popup fills the screen, so a tap on its dimmed area lands on LLDiss, which dismisses
        // it.
        mpopCompany = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        // 外部点击事件处理 和下面setBackgroundDrawable()方法连用
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This later assignment replaces the ADJUST_PAN mode set above.
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true // 可以触摸

        mpopCompany.isFocusable = true // 可以获取焦点&
        mpopCompany.isOutsideTouchable = true
        val tvDismiss = popView.findViewById<TextView>(R.id.tv_dismiss)
        val LLDiss = popView.findViewById<LinearLayout>(R.id.LL_diss)
        val RLCommodity = popView.findViewById<RelativeLayout>(R.id.Rl_commodity)
        val tvAgain = popView.findViewById<TextView>(R.id.tv_again)
        val tvAdd = popView.findViewById<TextView>(R.id.tv_add)
        val edAmount = popView.findViewById<TextView>(R.id.edAmount)
        val edRemark = popView.findViewById<EditText>(R.id.edRemark)// 备注
        edUnitPrice = popView.findViewById(R.id.ed_unitPrice)
        tvCommodityMsg = popView.findViewById(R.id.tv_commodity_msg)
        tvCodeName = popView.findViewById(R.id.tv_code_name)
        edSpecification = popView.findViewById(R.id.ed_specification)
        edBrandColor = popView.findViewById(R.id.ed_brand_color)
        edBrand = popView.findViewById(R.id.ed_brand)
        edUnit = popView.findViewById(R.id.ed_unit)
        edNumber = popView.findViewById(R.id.edNumber)

        tvAgain.visibility = View.GONE
        // The row's own basicUnitQuantity is kept unless a product pick replaces it.
        basicUnitQuantity = entryList.basicUnitQuantity.emptyString()
        tvCommodityMsg.text = entryList.goodsCode// 商品代码
        tvCodeName.text = entryList.goodsName// 商品名称
        edSpecification.text = entryList.specs// 规格
        edBrandColor.text = entryList.commColor // 颜色
        edBrand.text = entryList.commBrand // 品牌
        edUnit.text = entryList.unit // 单位
        // Prefilled quantity and amount are formatted to numberDigits and to 2 places.
        edNumber.setText(StringUtil.getNumberDigits2(
            entryList.goodsQuantity.toString(),
            numberDigits
        ))
        edAmount.setText(StringUtil.getNumberDigits2(entryList.goodsAmount.toString(), 2))
        edRemark.setText(entryList.entryRemark)
        // The unit price field is filled only when the row has a price.
        if (entryList.unitPrice != null) {
            edUnitPrice.setText(StringUtil.getNumberDigits2(
                entryList.unitPrice.toString(),
                priceDigits
            ))
        }
        // Quantity edits recompute amount as quantity × unit price through BigDecimalUtils.mul
        // with 2 as its scale argument. For example, 3 × 1.25 gives 3.75. Nothing happens while
        // either field is empty.
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty() && edUnitPrice.text.toString().isNotEmpty()) {
                    // Skipped while another watcher is writing, so one edit triggers at most one
                    // recomputation.
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(
                        editable.toString(),
                        edUnitPrice.text.toString(),
                        2
                    )
                    flag = false
                }
            }
        }
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Price edits recompute the amount from the new price and the quantity. When
                // either is empty, the amount is blanked.
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(
                        charSequence.toString(),
                        edNumber.text.toString(),
                        2
                    )
                    flag = false
                    return
                }
                edAmount.text = ""
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edUnitPrice.setText(BigDecimalUtils.div(
                        editable.toString(),
                        edNumber.text.toString(),
                        2
                    ))
                    flag = false
                }
            }
        }
        tvDismiss.setOnClickListener { mpopCompany.dismiss() }
        LLDiss.setOnClickListener { mpopCompany.dismiss() }
        // The product picker gets the order date and customer, and its pick comes back through
        // request 330.
        RLCommodity.setOnClickListener {
            val intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivitySelectProductAddCommodity::class.java
            )
            intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
            intent.putExtra("customerId", checkCmptId)
            startActivityForResult(intent, 330)// 跳转新增
        }
        // Offers the row's meter units. Picking one shows that unit's price, or "0.00" when it has
        // none.
        edUnit.setOnClickListener {
            if (tvCodeName.text.toString().isEmpty() || tvCodeName.text.toString().isEmpty()) {
                return@setOnClickListener
            } else {
                val units = ArrayList<String>()
                entryList.cwZwclMeterUnitList.forEach {
                    units.add(it.unitName.emptyString())
                }
                XPopup.Builder(this@ActivityAddSalesOrderDetails)
                    .asBottomList(
                        "选择单位", units.toTypedArray(), null
                    ) { position2, text ->
                        edUnit.text = text
                        val unitPrice = entryList.cwZwclMeterUnitList[position2].unitPrice?:"0.00"
                        edUnitPrice.setText(StringUtil.getNumberDigits2(unitPrice, priceDigits)) // 单位单价
                    }
                    .show()
            }
        }
        tvAdd.setOnClickListener {
            // All four fields are required. isNull also treats the literal text "null" as empty.
            if (isNull(tvCommodityMsg.text.toString())) {// 商品信息
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            } else if (isNull(edNumber.text.toString())) {// 数量
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            } else if (isNull(edAmount.text.toString())) {// 金额
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            } else if (isNull(edUnitPrice.text.toString())) { // 单价
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            // With editSate true, a product was picked, so the row is rebuilt from mBean while
            // keeping the row's template links and meter units. Otherwise the row's own goods
            // fields are kept and only the edited values change.
            if (editSate) {
                addSalesOrderBean.cwZwclSalesOrderEntry[position] = SalesOrderDetailsListItemBean(
                        mBean!!.commBrand,mBean!!.commColor,edRemark.text.toString(),
                        edAmount.text.toString(),mBean!!.checkCmptCode, mBean!!.checkCmptId,
                        mBean!!.checkCmptName,edNumber.text.toString(), mBean!!.inventoryTypeCode,
                        mBean!!.specs,mBean!!.inventoryTypeCode, mBean!!.inventoryTypeName, "",
                        edUnit.text.toString(),edUnitPrice.text.toString(), entryList.deleteFlag, basicUnitQuantity,
                        entryList. isTemplInventory ,entryList.goodsQuantity2,  entryList.inventoryCategoryId,
                        entryList. voucherTemplateEntryId,entryList. voucherTemplateId,entryList.whouseId,
                        entryList.whouseName,entryList.cwZwclMeterUnitList
                    )
            }else{
                addSalesOrderBean.cwZwclSalesOrderEntry[position] = SalesOrderDetailsListItemBean(
                    entryList.commBrand,entryList.commColor,edRemark.text.toString(),edAmount.text.toString(),
                    entryList.goodsCode, entryList.goodsId,
                    entryList.goodsName, edNumber.text.toString(), entryList.inventoryType,
                    entryList.specs,entryList.stockTypeId, entryList.stockTypeName, "",
                    edUnit.text.toString(),edUnitPrice.text.toString(), entryList.deleteFlag, basicUnitQuantity,
                    entryList. isTemplInventory ,entryList.goodsQuantity2,  entryList.inventoryCategoryId,
                    entryList. voucherTemplateEntryId,entryList. voucherTemplateId,entryList.whouseId,
                    entryList.whouseName,entryList.cwZwclMeterUnitList
                )
            }
            // The edited row is written back at the same position before the popup closes.
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            mpopCompany.dismiss()
        }
        // Input is limited to the configured decimal places before the watchers are attached.
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edUnitPrice, priceDigits)
        val loc = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(loc)
        // Shown at the bottom of the screen over the activity.
        mpopCompany.showAtLocation(popView, Gravity.BOTTOM, 0, 0)
        // Attached last, so the prefilled text above does not trigger a recomputation.
        setTextChangedListener(edNumber, edUnitPrice)
    }

    /*底部新增商品Popwindow*/
    private fun setAddPopupWindow() {
        // Add popup. It starts empty, builds each new row from mBean, and keeps the "again" button
        // so several rows can be added in one session.
        val inflater = LayoutInflater.from(this)
        val popView: View = inflater.inflate(R.layout.add_purchase_order_popupwindow, null, false)
        mpopCompany = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popView.measure(0, 0)
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        // 外部点击事件处理 和下面setBackgroundDrawable()方法连用
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        mpopCompany.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mpopCompany.isTouchable = true // 可以触摸

        mpopCompany.isFocusable = true // 可以获取焦点&
        mpopCompany.isOutsideTouchable = true

        val tvDismiss = popView.findViewById<TextView>(R.id.tv_dismiss)// 关闭按钮
        val LLDiss = popView.findViewById<LinearLayout>(R.id.LL_diss)// 提示信息部分
        val RLCommodity = popView.findViewById<RelativeLayout>(R.id.Rl_commodity)// 商品
        val tvAgain = popView.findViewById<TextView>(R.id.tv_again)
        val tvAdd = popView.findViewById<TextView>(R.id.tv_add)
        edUnitPrice = popView.findViewById(R.id.ed_unitPrice) // 单价
        val edAmount = popView.findViewById<TextView>(R.id.edAmount)
        val edRemark = popView.findViewById<EditText>(R.id.edRemark)
        tvCommodityMsg = popView.findViewById(R.id.tv_commodity_msg)
        tvCodeName = popView.findViewById(R.id.tv_code_name)
        edSpecification = popView.findViewById(R.id.ed_specification)
        edBrandColor = popView.findViewById(R.id.ed_brand_color)
        edBrand = popView.findViewById(R.id.ed_brand)
        edUnit = popView.findViewById(R.id.ed_unit)
        edNumber = popView.findViewById(R.id.edNumber)
        mNumber = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty() && edUnitPrice.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(
                        editable.toString(),
                        edUnitPrice.text.toString(),
                        2
                    )
                    flag = false
                }
            }
        }
        mUnitPrice = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (charSequence.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edAmount.text = BigDecimalUtils.mul(
                        charSequence.toString(),
                        edNumber.text.toString(),
                        2
                    )
                    flag = false
                    return
                }
                edAmount.text = ""
            }

            override fun afterTextChanged(editable: Editable) {}
        }
        mEdAmount = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty() && edNumber.text.toString().isNotEmpty()) {
                    if (flag) {
                        return
                    }
                    flag = true
                    edUnitPrice.setText(BigDecimalUtils.div(
                        editable.toString(),
                        edNumber.text.toString(),
                        2
                    ))
                    flag = false
                }
            }
        }
        tvDismiss.setOnClickListener { mpopCompany.dismiss() }
        LLDiss.setOnClickListener { mpopCompany.dismiss() }
        RLCommodity.setOnClickListener {
            val intent = Intent(
                this@ActivityAddSalesOrderDetails,
                ActivitySelectProductAddCommodity::class.java
            )
            intent.putExtra("invoiceDate", mBinding.tvTime.text.toString())
            intent.putExtra("customerId", checkCmptId)
            startActivityForResult(intent, 330)// 跳转新增
        }
        edUnit.setOnClickListener {
            if (tvCodeName.text.toString().isEmpty() || tvCodeName.text.toString().isEmpty()) {
                return@setOnClickListener
            } else {
                val units = ArrayList<String>()
                // The unit list comes from the picked product, so mBean must be set before units
                // are chosen.
                mBean!!.cwZwclMeterUnitList.forEach {
                    units.add(it.unitName.emptyString())
                }
                XPopup.Builder(this@ActivityAddSalesOrderDetails)
                    .asBottomList(
                     "选择单位", units.toTypedArray(), null
                    ) { position, text ->
                        edUnit.text = text
                        val unitPrice = mBean!!.cwZwclMeterUnitList[position].unitPrice?:"0.00"
                        edUnitPrice.setText(StringUtil.getNumberDigits2(unitPrice, priceDigits)) // 单位单价
                    }
                    .show()
            }
        }
        tvAdd.setOnClickListener(View.OnClickListener { // 完成
            // Uses the same required-field checks as the edit popup.
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@OnClickListener
            } else if (isNull(edNumber.text.toString())) {// 数量
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@OnClickListener
            } else if (isNull(edAmount.text.toString())) {// 金额
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@OnClickListener
            } else if (isNull(edUnitPrice.text.toString())) {// 单价
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@OnClickListener
            }
            // 保存新增的商品信息
            addSalesOrderBean.cwZwclSalesOrderEntry.add(
                SalesOrderDetailsListItemBean(
                    mBean!!.commBrand,mBean!!.commColor,edRemark.text.toString(),
                        edAmount.text.toString(),mBean!!.checkCmptCode, mBean!!.checkCmptId,
                        mBean!!.checkCmptName,edNumber.text.toString(), mBean!!.inventoryTypeCode,
                        mBean!!.specs,mBean!!.inventoryTypeCode, mBean!!.inventoryTypeName, "",
                        edUnit.text.toString(),edUnitPrice.text.toString(), "0", basicUnitQuantity,
                        "0"   ,null,  mBean!!.inventoryCategoryId,null
                        ,null,mBean!!.whouseId, mBean!!.whouseName,mBean!!.cwZwclMeterUnitList
                )
            )
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
            mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
            mpopCompany.dismiss()
        })

        tvAgain.setOnClickListener { // 再来一个
            // Same checks and row as "done", but the popup and its fields stay open so a similar
            // row can be added right away.
            if (isNull(tvCommodityMsg.text.toString())) {
                ToastUtils.showShort(R.string.goods_message)
                return@setOnClickListener
            } else if (isNull(edNumber.text.toString())) {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            } else if (isNull(edAmount.text.toString())) {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            } else if (isNull(edUnitPrice.text.toString())) {
                ToastUtils.showShort(R.string.fill_in_stock_message)
                return@setOnClickListener
            }
            // 保存新增的商品信息
            addSalesOrderBean.cwZwclSalesOrderEntry.add(
                SalesOrderDetailsListItemBean(
                    mBean!!.commBrand,mBean!!.commColor,edRemark.text.toString(),
                    edAmount.text.toString(),mBean!!.checkCmptCode, mBean!!.checkCmptId,
                    mBean!!.checkCmptName,edNumber.text.toString(), mBean!!.inventoryTypeCode,
                    mBean!!.specs,mBean!!.inventoryTypeCode, mBean!!.inventoryTypeName, "",
                    edUnit.text.toString(),edUnitPrice.text.toString(), "0", basicUnitQuantity,
                    "0",null,mBean!!.inventoryCategoryId,null,null
                    ,mBean!!.whouseId,mBean!!.whouseName,mBean!!.cwZwclMeterUnitList
                )
            )

            mBinding.tvNumber.text = "共" + addSalesOrderBean.cwZwclSalesOrderEntry.size + "条"
            addSalesOrderAdapter.setNewData(addSalesOrderBean.cwZwclSalesOrderEntry)
        }
        CursorUtils.setDecimal(edNumber, numberDigits)
        CursorUtils.setDecimal(edUnitPrice, priceDigits)
        val loc = IntArray(2)
        mBinding.LLyout.getLocationOnScreen(loc)
        mpopCompany.showAtLocation(popView, Gravity.BOTTOM, 0, 0)
        setTextChangedListener(edNumber, edUnitPrice)
    }


    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
                // Asks for camera and storage permissions together. The request emits true only
                // when all of them are granted, and only then does the album/camera chooser open.
                RxPermissions(this@ActivityAddSalesOrderDetails).request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe(Consumer { aBoolean: Boolean ->
                        if (aBoolean) {
                            showPop()
                        } else {
                          ToastUtils.showShort("已拒绝所有权限")
                        }
                    })
        }
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener = GridImageAdapter.OnDeletePicClickListener { po ->
            if (!selectList.isNullOrEmpty()) {
                MessageDialog.Builder(this@ActivityAddSalesOrderDetails)
                    // 标题可以不用填写
                    .setTitle("删除附件")
                    // 内容必须要填写
                    .setMessage("确定要删除附件？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm)) //
                    // 取消按钮文本
                    .setCancel(getString(R.string.common_cancel)) //
                    .setListener(MessageDialog.OnListener { dialog ->
                        selectList.removeAt(po)
                        adapter?.setList(selectList)
                        adapter?.notifyDataSetChanged()
                        dialog?.dismiss()
                    }).show()
            }
        }
    private fun initWidget() {// 初始化选择图片控件
        // Four-column grid of attachments, capped at maxSelectNum.
        val manager = FullyGridLayoutManager(this@ActivityAddSalesOrderDetails, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvFj.layoutManager = manager
        adapter = GridImageAdapter(this@ActivityAddSalesOrderDetails,
                                   onAddPicClickListener,
                                   onDeletePicClickListener
        )
        adapter?.setList(selectList)
        adapter?.setSelectMax(maxSelectNum)
        mBinding.rvFj.adapter = adapter
        adapter?.setOnItemClickListener { position: Int, v: View? ->
            if (selectList.size > 0) {
                // Only image items open the full-screen preview; other media types are ignored.
                val media = selectList[position]
                val pictureType = media.mimeType
                val mediaType = PictureMimeType.getMimeType(pictureType)
                when (mediaType) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this@ActivityAddSalesOrderDetails)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        }
    }

    fun showPop() {
        // Album/camera chooser. The window is dimmed to 0.9 alpha while it shows, and its dismiss
        // listener restores 1.0.
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<ImageView>(R.id.tv_album)
        val mCamera = bottomView.findViewById<ImageView>(R.id.tv_camera)
        val mCancel = bottomView.findViewById<TextView>(R.id.tv_cancel)
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height.
        pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        val lp = window.attributes
        lp.alpha = 0.9f
        window.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = window.attributes
            lp1.alpha = 1f
            window.attributes = lp1
        }
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val listener = View.OnClickListener { v ->
            when (v.id) { // 点击相册
                // The album picker gets the current selection and returns under CHOOSE_REQUEST.
                // The chooser is closed after launching the album but before launching the camera.
                R.id.tv_album -> {
                    PictureSelector.create(this@ActivityAddSalesOrderDetails)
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
                    closePopupWindow()
                    PictureSelector.create(this@ActivityAddSalesOrderDetails)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> {
                    closePopupWindow()
                }
            }
        }
        mAlbum.setOnClickListener(listener)
        mCamera.setOnClickListener(listener)
        mCancel.setOnClickListener(listener)
    }
    fun closePopupWindow() {
        // Dismisses the chooser and drops the reference, but only when it is showing.
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }

    /**
     * 检查EditText的内容是否为null
     */
    private fun isNull(str: String?): Boolean {
        // Counts the text "null" as empty, since a null value shown through toString appears as
        // that text.
        return str == null || str.isEmpty() || str == "null"
    }

    // 格式化日期
    fun getTime(date: Date): String {
        // Always zero-padded, unlike the year-month-day strings built in the calendar callbacks.
        val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }
    // 格式化年月
    fun getTimeMonth(date: Date): String {
        // Zero-padded year and month, used as the initial month key.
        val dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        return dateFormat.format(date)
    }

    // 设置EditText文本监听
    fun setTextChangedListener(edNumber: EditText, edtUnitPrice: EditText) {
        // Registers only the quantity and unit-price watchers of the popup opened last.
        edNumber.addTextChangedListener(mNumber)
        edtUnitPrice.addTextChangedListener(mUnitPrice)
    }
    private  fun getFirstdayofThisMonth(): Date { //获取当月第一天
        // Keeps the current time of day and only moves the day of the month to 1.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }

    private  fun getInvoiceName(invoiceType: String?):String{
        var invoiceName = ""
        // Maps the type codes "1" to "6" to category names. A null, empty or unmatched code gives
        // an empty name.
        if (invoiceType == null || invoiceType.isEmpty()){
            invoiceName = ""
        }else{
            when(invoiceType){
                "1" -> invoiceName = "产品"
                "2" -> invoiceName = "原材料"
                "3" -> invoiceName = "周转材料"
                "4"  -> invoiceName = "低值易耗品"
                "5"  -> invoiceName = "代存(销)商品"
                "6" -> invoiceName = "库存商品"
            }

        }
        return invoiceName
    }

    /**
     * Layout inflated for this screen.
     */
    override fun getLayoutRes(): Int {

        return R.layout.activity_add_sales_order_details
    }

    /**
     * 选择图片权限
     */
    private class AddPicPermissionConsumer(
        private val details: ActivityAddSalesOrderDetails,
    ) : Consumer<Boolean> {
        /**
         * Permission result handler holding the activity. A grant opens the album/camera chooser;
         * a refusal shows a short toast.
         */
        override fun accept(permission: Boolean) {
            if (permission) {
                details.showPop()
            } else {
                ToastUtils.showShort("拒绝")
            }
        }
    }
}
