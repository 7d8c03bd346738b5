package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.Manifest
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AddNewWarehousing
import com.example.admin.kotlindatabinding.bean.StockInventoryAndSalesBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditBusinessNewEdtailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddBusinessSalesAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.hjq.base.BaseDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.ArrayList
import java.util.Date

/**
 * 业务新增入库编辑
 */
class ActivityEditBusinessNewDetails :
    BaseFeatureActivity<ActivityEditBusinessNewEdtailsBinding, IndustrialWarehousingListPresenter>(),
    CalendarUI.Callback {
    private var shippingAddressId = ""
    /**
     * Assigned only in initData(). Touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addStorageAdapter: AddBusinessSalesAdapter
    private var peopleType: Int = 0

    //当前单位精度
    private var numberDigits: Int = 0
    private var checkFlag = false
    private var checkCmptId = ""
    private var companyCategoryId = ""
    private var companyCategoryName = ""
    private var whouseId = ""
    private var logisticsCompanyId = ""
    private var checkCmptIdCodeID = ""
    private var unitPrice = ""
    private var deptId = ""
    private var msId = ""
    private var productId = ""
    private var chargePersonId = ""
    private var warehouseKeeperId = ""
    private var invOperatorId = ""
    private var salesmanId = ""
    private var productBatchCode = ""
    private var addStockListType = "5"
    private var titleMsg = ""

    var flag: Boolean = false
    private var editFlag: Boolean = false
    private var invoiceCatg = "2"
    private var addNewWarehousing = AddNewWarehousing()//保存

    var imgAdapter: GridImageAdapter? = null

    private var applyTypeId = ""//申请类型id
    private var applyTypeName = ""//申请类型name
    var priceDigits = 4//精度
    private var type = "" //仓库标识
    private var inventoryCategoryId = ""

    var index = 0
    private val ActivityResult = 1500
    private var goodlist: ArrayList<StockInventoryAndSalesBean> =
        ArrayList<StockInventoryAndSalesBean>()
    var edtUnitPrice: EditText? = null//商品单价
    var edAmout: EditText? = null//数量
    var edSellingPrice: EditText? = null//商品成交单价
    var edAmountSellingPrice: EditText? = null //商品成交总价
    private var showCostOption: String = ""
    private var costAccountingEnable: String = ""
    private var addUnitFlag: Boolean = false
    lateinit var mpopCompany: PopupWindow
    private var tvCodeName: TextView? = null//编号、名称
    private var edSpecification: TextView? = null//规格
    private var edUnit: TextView? = null//单位
    private var tvRemainingAmount: TextView? = null//此产品当前剩余数量
    private var tvSupplierMsg: TextView? = null//采购此产品的供应商信息
    private var tvStockMsg: TextView? = null//库存信息
    private var rlBrand: RelativeLayout? = null
    private var rlBrandcolor: RelativeLayout? = null
    private var viewBrandLine: View? = null
    private var viewBrandColorLine: View? = null
    private var tvBrand: TextView? = null
    private var tvBrandColor: TextView? = null
    private val maxSelectNum: Int = 10//图片可选最大数
    private val selectList: ArrayList<LocalMedia> = ArrayList()

    /**
     * 删除附件
     */
    private val onDeletePicClickListener = object : GridImageAdapter.OnDeletePicClickListener {
        override fun onDeletePicClick(position: Int) {
            var images = selectList
            val data = images
            // selectList is never null, so this only checks that at least one picture is selected
            // before asking for confirmation.
            if (data != null && !data.isEmpty()) {
                MessageDialog.Builder(this@ActivityEditBusinessNewDetails).setTitle("删除附件")
                    .setMessage("确定要删除附件？")
                    .setConfirm(getString(R.string.common_confirm)) // 确定按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            // A negative position is ignored, so nothing is removed.
                            if (position < 0) return
                            imgAdapter?.deleteData(position) // 删除附件
                            imgAdapter?.notifyDataSetChanged()
                        }

                        override fun onCancel(dialog: BaseDialog) {}
                    }).show()
            }
        }
    }

    /**
     * 添加图片点击事件
     */
    private val onAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick() {
            //权限申请
            RxPermissions(this@ActivityEditBusinessNewDetails)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe {
                    // RxPermissions emits true only when every requested permission is granted. If
                    // any one is denied, the picker is not opened.
                    if (it == true) {
                        PictureSelector.create(this@ActivityEditBusinessNewDetails)
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(false)
                            .isGif(false)
                            .selectionMedia(selectList)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
        }
    }

    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)


    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(
            this,
            true,
            R.color.white
        )
        // Registers this activity on the shared CalendarUI instance so picked dates are delivered
        // to its callback.
        CalendarUI.Objectfun.getInstance().setCallback(this)
        var mItemDecorationLine = DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The !! throws at startup if the divider drawable resource cannot be loaded.
        mItemDecorationLine.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(mItemDecorationLine)

        var layoutManager = LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // The list does not scroll on its own and moves with its scrolling parent instead.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.tvTime.text = getTime(Date())
        // A missing extra yields the text "null" here, since toString() on a null String? gives
        // "null". So this always replaces the default "5" and never leaves an empty value.
        addStockListType = intent.getStringExtra("addStockListType").toString()
        // Same null-to-"null" conversion applies. A missing title shows as "null" in the header
        // and as "null明细" in the detail title.
        titleMsg = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = titleMsg
        mBinding.tvInfotitle.text = "$titleMsg明细"
        mBinding.iftvBack.setOnClickListener { finish() }
        type = AppSPUtils.get("warehouse", "").toString()
        // The form always shows the application-type row. The rows below, with their divider
        // views, are hidden for this screen.
        mBinding.RlApplicationType.visibility = View.VISIBLE
        mBinding.viewLine.visibility = View.VISIBLE
        showCostOption = AppSPUtils.get("showCostOption", "").toString()//启动核算选项
        costAccountingEnable = AppSPUtils.get("costAccountingEnable", "").toString()//核算
        mBinding.RlDepartment.visibility = View.GONE
        mBinding.vDepartment.visibility = View.GONE
        mBinding.RlUnitName.visibility = View.GONE
        mBinding.vUnit.visibility = View.GONE
        mBinding.RlCustomerTypeName.visibility = View.GONE
        mBinding.vCustomerType.visibility = View.GONE
        mBinding.RlWorkshop.visibility = View.GONE
        mBinding.vRlWorkshop.visibility = View.GONE
        mBinding.RlAddress.visibility = View.GONE
        mBinding.vAddress.visibility = View.GONE
        mBinding.rlPhone.visibility = View.GONE
        mBinding.vPhone.visibility = View.GONE
        mBinding.vRlCompany.visibility = View.GONE
        mBinding.RlCompany.visibility = View.GONE
        mBinding.rlLogisticsDocuments.visibility = View.GONE
        mBinding.vLogisticsDocuments.visibility = View.GONE

        mBinding.RlProduct.visibility = View.GONE//生产批次
        mBinding.vRlProduct.visibility = View.GONE
        mBinding.RlProductBatch.visibility = View.GONE
        mBinding.vRlProductBatch.visibility = View.GONE
        initWidget()

    }

    /**
     * 切换信息栏的显示与隐藏
     */
    private fun initWidget() {
        mBinding.lltvIndustrialMsg.setOnClickListener {
            // The icon and its tint follow the section state: icon_more_help in black when
            // collapsed, icon_text_item_select in red when expanded.
            if (mBinding.llIndustrialMsg.isVisible) {
                val drawable: Drawable = getDrawable(R.mipmap.icon_more_help)!!
                mBinding.iftvIndustrialMsg.setImageDrawable(drawable)
                mBinding.iftvIndustrialMsg.setColorFilter(resources.getColor(R.color.black))
                mBinding.llIndustrialMsg.visibility = View.GONE
            } else {//显示
                val drawable: Drawable = getDrawable(R.mipmap.icon_text_item_select)!!
                mBinding.iftvIndustrialMsg.setImageDrawable(drawable)
                mBinding.iftvIndustrialMsg.setColorFilter(resources.getColor(R.color.red))
                mBinding.llIndustrialMsg.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        getMViewModel().getSystemCertificateSet(this)
        getMViewModel().getDigitsData(this)
        addStorageAdapter = AddBusinessSalesAdapter(R.layout.item_edit_storage_business_edtails)
        // The empty view is attached right after the adapter, so an empty list shows it instead of
        // blank space.
        mBinding.recyclerView.setAdapter(addStorageAdapter)
        addStorageAdapter.setEmptyView(getEmptyView())
        mBinding.tvTime.text = getTime(Date())
        // Queries with the literal "2" and the month of today's date, so the result depends on the
        // device clock.
        getMViewModel().queryPageNumber(this, "2", getTimeMonth(Date()), "")
        getMViewModel().getCustomerTypeList(this)
    }

}
