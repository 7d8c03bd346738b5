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

class ActivityEditBusinessProductDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(), CalendarUI.Callback {
    private var peopleType = 0
    private var flag = false
    private var editFlag = false
    private var checkFlag = false//是否经过用户操作
    private var departmentFlag = false //是否经过单据信息接口 部分字段有值在设置值相同无法走TextChangeListener逻辑
    private var addUnitFlag = false//添加单据条目时，选择计量单位成功按钮无变化
    private var workshopFlag = false
    private lateinit var tvStockMsg: TextView
    private lateinit var tvCodeName: TextView
    private lateinit var tvRemainingAmount: TextView
    private var shippingAddressId: String = ""//发货地
    private var checkCmptId = ""//供应商
    private var companyCategoryId = ""//往来单位ID
    private var companyCategoryName = ""
    private var whouseId = ""//仓库
    private var logisticsCompanyId = ""//物流公司
    private var checkCmptIdCodeID = ""//往来单位Code
    private lateinit var edAmount: EditText //数量
    private lateinit var edUnit: TextView//计量单位
    private lateinit var edSpecification: TextView//规格
    private var unitPrice = ""//单价
    private var deptId = ""
    private var msId = ""
    private var productId = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var productBatchCode: String = ""//批次号
    private var invtInvoiceId: String = "0"//单据编号
    private var addStockListType: String = ""//单据类型
    private var invoiceCatg: String = "2"//单据种类
    private var numberDigits: Int = 0//数量小数位数
    lateinit var addStorageAdapter: AddBusinessSales2Adapter
    private var addNewWarehousing: AddNewWarehousing = AddNewWarehousing()
    private var titleMsg: String = ""
    private var applyTypeId = ""
    private var applyTypeName = ""
    private var priceDigits: Int = 4//金额 Float 保留四位小数 BigDecimal保留4位小数
    private val ActivityResult: Int = 1500//返回码
    private var type: String = ""//"2" 时隐藏申请类型
    private var inventoryCategoryId = ""//库存分类id
    private var goodlist: MutableList<StockInventoryAndSalesBean> =
        arrayListOf()//规格确定时存的选择过的数据，收集全部
    private var showCostOption = ""//是否显示成本选项
    private lateinit var pop: PopupWindow
    lateinit var mpopCompany: PopupWindow
    private var costAccountingEnable = ""//是否开启成本核算
    private lateinit var tvSupplierMsg: TextView
    var storage = StockInOrderDetailsBean()
    private lateinit var edAmountSellingPrice: EditText
    private lateinit var edSellingPrice: EditText
    internal lateinit var imgAdapter: GridImageAdapter
    internal var index = 0
    private val maxSelectNum = 10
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


    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Registers this screen with the shared CalendarUI instance, so picked dates are delivered
        // to getCalendar.
        CalendarUI.Objectfun.getInstance().setCallback(this as CalendarUI.Callback)
        //RecyclerView设置
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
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
        mBinding.recyclerView.isNestedScrollingEnabled = false
        //设置开单时间默认
        mBinding.tvTime.text = getTime(Date())
        // getStringExtra returns null for a missing extra, and toString() on null gives the text
        // "null", so a missing extra never matches "3", "4" or any other type code.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        invoiceType = intent.getStringExtra("invoiceType").toString()
        LogUtils.e("编辑类型：" + invoiceType)
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = titleMsg
        // The details heading is the intent title followed by "明细"; a missing title shows as
        // "null明细".
        mBinding.tvInfotitle.text = "$titleMsg" + "明细"
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        type = AppSPUtils.get("warehouse", "").toString()
        // A stored "warehouse" value of "2" hides the application type row and its divider; any
        // other value, including the "" default, shows them.
        if (type == "2") {
            mBinding.RlApplicationType.visibility = View.GONE
            mBinding.viewLine.visibility = View.GONE
        } else {
            mBinding.RlApplicationType.visibility = View.VISIBLE
            mBinding.viewLine.visibility = View.VISIBLE

        }
        showCostOption = AppSPUtils.get("showCostOption", "").toString()
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()
        hidenView()
        initWidget()
    }

    private fun hidenView() {
        // Invoice types "3" and "4" hide the address, phone, company, logistics, product and batch
        // rows together with their divider views.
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

    override fun initData() {
        super.initData()
        mViewModel.getSystemCertificateSet(this)
        addStorageAdapter = AddBusinessSales2Adapter(R.layout.item_edit_storage_business_edtails)
        mBinding.recyclerView.adapter = addStorageAdapter
        addStorageAdapter.setEmptyView(getEmptyView())
        //设置开单时间默认
        mBinding.tvTime.text = getTime(Date())
        //获取数量、金额小数位数
        mViewModel.getDigitsData(this)
        // Uses addStockListType as read from the intent in initView, so that value must already be
        // set when this runs.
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
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // While flag is true, edits to this field leave storage.unitPrice untouched and
                // skip the recalculation, so text set from code here does not feed back into
                // storage.
                if (flag) {
                } else {
                    // Cleared input is stored as "0" rather than an empty string; any other text
                    // is parsed as a BigDecimal, scaled to priceDigits places (4 unless changed)
                    // and passed through removeZero before it is stored.
                    storage.unitPrice =
                        if (charSequence.toString() == "") {
                            "0"
                        } else {
                            removeZero(scale(priceDigits, charSequence.toString().toBigDecimal()))
                        }

                    // Every accepted change re-runs numberOfspecialtyItems with the current
                    // applyTypeId.
                    numberOfspecialtyItems(applyTypeId)
                }

            }
        })

        /**
         * 金额2
         */
        edSellingPrice.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Same flag guard as the unit price watcher: while flag is true,
                // storage.sellingPrice is not updated.
                if (flag) {
                } else {
                    storage.sellingPrice =
                        if (charSequence.toString() == "") {
                            "0"
                        } else {
                            removeZero(scale(priceDigits, charSequence.toString().toBigDecimal()))
                        }
                    numberOfspecialtyItems(applyTypeId)
                }

            }
        })


    }

    fun getTime(date: Date): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; the output looks like yyyy-MM-dd.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    override fun getCalendar(data: String?, data2: Int) {
        // Only callbacks with data2 == 0 update the billing date; other values are ignored.
        if (data2 == 0) {
            mBinding.tvTime.text = data
        }
    }

    /**
     * 跳转到搜索用户信息界面
     */
    fun goToServiceWorkshopSearch(isto: Boolean) {
        // A true isto does nothing; only false shows the placeholder toast.
        if (isto) {

        } else {
            ToastUtils.showShort("示例工作室样式待确定~")
        }
    }

    /**
     * Holds the grid position i taken when the dialog opened; confirming removes that entry from
     * selectList and redraws the whole grid.
     */
    private class DeletePicListener(private val activity: ActivityEditBusinessProductDetails, val i: Int) :
        MessageDialog.OnListener {

        override fun onConfirm(dialog: BaseDialog?) {
            activity.selectList.removeAt(i)
            activity.imgAdapter.notifyDataSetChanged()
        }

        /**
         * Cancelling dismisses every toast currently shown, not only one from this dialog.
         */
        override fun onCancel(dialog: BaseDialog?) {
            // 手动关闭全局所有的吐司
            ToastUtils.cancel()
        }
    }

    /**
     * The confirm dialog opens only while at least one attachment is selected.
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
        // RxPermissions emits a single true only when camera, read and write storage are all
        // granted; one denial sends false to the consumer.
        permissions
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .subscribe(PicPermissionConsumer(this as ActivityEditBusinessProductDetails))
    }

    /**
     * Takes the activity as an explicit reference so it can reach selectList, imgAdapter and
     * maxSelectNum.
     */
    private class PicPermissionConsumer(private val activity: ActivityEditBusinessProductDetails) : Consumer<Boolean> {
        override fun accept(aBoolean: Boolean?) {
            if (aBoolean == true) {
                // All permissions are granted !
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(activity.maxSelectNum)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            // The stored photo list is reset to empty only while
                            // PICTURESSEPARATORFLAG is true (its default); the flag is then set to
                            // false, so later picks leave the stored list alone until the flag is
                            // set true again elsewhere.
                            if (AppSPUtils.get(AppConstants.PICTURESSEPARATORFLAG, true) == true) {
                                AppSPUtils.put(AppConstants.ARTICIPATINGPHOTOS, arrayListOf<MessageSend>())
                                AppSPUtils.put(AppConstants.PICTURESSEPARATORFLAG, false)
                            }
                            // setMaxSelectNum limits each pick to maxSelectNum (10); results are
                            // appended to earlier picks, not swapped in. A null result throws
                            // here.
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

}
