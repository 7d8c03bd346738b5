/*
 * Shows one inventory adjustment sheet, fetched by the id passed in the intent extra
 * calloutInvoiceId, with its header fields, audit state, total quantity, summary and entry lines.
 * Two requests run in sequence through the shared view model. initData asks for the decimal-place
 * settings, and the observer registered in getData starts the details request only after that
 * answer arrives, whether it succeeded or failed. The quantity precision is stored in numberDigits
 * and pushed to the adapter before the entries load, so the total and the rows use it. Failed
 * responses show the server message as a toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.InventoryAdjustmentSheetDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryAdjustmentSheetDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventoryAdjustmentSheetDetailAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.InvertoryAdjustmentSheetPresenter

class ActivityInventoryAdjustmentSheetDetails :
    BaseFeatureActivity<ActivityInventoryAdjustmentSheetDetailsBinding, InvertoryAdjustmentSheetPresenter>() {
    override fun initViewModel(): InvertoryAdjustmentSheetPresenter {
        return ViewModelProvider(this).get(InvertoryAdjustmentSheetPresenter::class.java)
    }

    /**
     * Created in initData and used by both observers in getData; because it is lateinit, reading
     * it before initData has run throws.
     */
    lateinit var inventoryAdjustmentSheetAdapter: InventoryAdjustmentSheetDetailAdapter
    private var numberDigits = 0  //数量小数位
    /**
     * Read from the intent with toString on a nullable value, so a missing extra becomes the text
     * "null" and is sent as the sheet id.
     */
    private var calloutInvoiceId = ""
    /**
     * Empty list given to the adapter when there is no sheet or no entry list, so the empty view
     * set in initData is shown.
     */
    private var mNullList = ArrayList<InventoryAdjustmentSheetDetailsBean.CwZwclCalloutInvoicesEntryListDTO>()
    private var priceDigits = 4  //单价小数位

    override fun initView() {
        super.initView()
        //获取上一页面传递 出库单 Id
        calloutInvoiceId = intent.getStringExtra("calloutInvoiceId").toString()

        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //分割线
        val divider = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(ContextCompat.getDrawable(this@ActivityInventoryAdjustmentSheetDetails, R.drawable.shape_recycler_rrs)!!)
        }
        mBinding.recyclerView.addItemDecoration(divider)

        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager

        //嵌套滚动改为false
        mBinding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()

        /**
         * 获取小数位数
         */
        mViewModel.getDigitsData(this)

        //填充适配器
        inventoryAdjustmentSheetAdapter = InventoryAdjustmentSheetDetailAdapter(R.layout.item_inventory_adjustment_sheet_details)
        mBinding.recyclerView.adapter = inventoryAdjustmentSheetAdapter
        inventoryAdjustmentSheetAdapter.setEmptyView(getEmptyView())

    }

    override fun getData() {
        super.getData()
        /**
         * 获取小数位数
         */
        mViewModel.returnDigitsData().observe(this) { result ->
            if (result.code == 1) {
                result.data?.let {
                    // With an empty list neither precision changes and the adapter is not touched,
                    // so the defaults of 0 quantity digits and 4 price digits stay.
                    if (it.size > 0) {
                        for (data in it) {
                            // Settings are matched by category name, and a setting whose
                            // decimalDigits is null or empty keeps the current value.
                            if (data.categoryName == "单价") {
                                val priceDecimalDigits = data.decimalDigits
                                if (!priceDecimalDigits.isNullOrEmpty()) {
                                    priceDigits = Integer.parseInt(priceDecimalDigits)
                                }
                            }
                            if (data.categoryName == "数量") {
                                val numberDecimalDigits = data.decimalDigits
                                if (!numberDecimalDigits.isNullOrEmpty()) {
                                    // decimalDigits must be a plain integer string such as "2" for
                                    // parseInt to accept it.
                                    numberDigits = Integer.parseInt(numberDecimalDigits)
                                }
                            }

                        }
                        // Hands the quantity precision to the adapter and redraws any rows already
                        // bound.
                        inventoryAdjustmentSheetAdapter.setNumberDigits(numberDigits)
                        inventoryAdjustmentSheetAdapter.notifyDataSetChanged()

                    }
                }
            } else {
                // After this toast the details request below still runs, using the default
                // precisions.
                ToastUtils.showShort(result.msg)
            }
            //获取完小数位，再获取 出库单详情
            mViewModel.getInventoryAdjustmentSheetDetailsById(this, calloutInvoiceId)
        }

        /**
         * 获取出库单详情
         */
        mViewModel.returnInventoryAdjustmentSheetDetailsByIdBean().observe(this) { result ->
            if (result.code == 1 && result.data != null) {
                result.data.let {
                    // Only the first sheet in the list is shown. An empty list shows the empty view.
                    val data = it?.firstOrNull()
                    if (data == null) {
                        inventoryAdjustmentSheetAdapter.setNewData(mNullList)
                        return@let
                    }
                    // Header fields are copied straight from the first sheet.
                    mBinding.tvTitle.text = data.calloutNumber
                    mBinding.tvWord.text = data.preparedBy
                    mBinding.tvTime.text = data.calloutDate
                    mBinding.tvCoding.text = "出库模板：${emptyString(data.voucherTemplateName)}"
                    mBinding.tvNumber.text = "出库倍数：${Utils.checkPoint(data.multiple)}"

                    //已审
                    if (data.auditState == "1") {
                        // Only an auditState of exactly "1" counts as audited; that branch shows
                        // the reviewer row and divider and fills them with auditBy and auditTime.
                        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_green2)
                        mBinding.tvState.text ="已审核"
                        mBinding.rlReviewer.visibility = View.VISIBLE
                        mBinding.viewLine.visibility = View.VISIBLE

                        mBinding.tvExaminarName.text = data.auditBy
                        mBinding.tvExaminarTime.text = data.auditTime
                    } else {
                        //未审
                        mBinding.tvState.background = getDrawable(resources, R.drawable.left_border_fillet_yellow)
                        // Any other auditState, null included, lands here, and the reviewer row
                        // with its divider line is hidden.
                        mBinding.tvState.text ="未审核"
                        mBinding.rlReviewer.visibility = View.GONE
                        mBinding.viewLine.visibility = View.GONE
                    }

                    // Running total of calloutQuantity over every entry; for entries of 1.5 and 2
                    // the sum 3.5 is formatted with numberDigits before display.
                    var sum = 0.0

                    if (data.cwZwclCalloutInvoicesEntryList != null) {
                        data.cwZwclCalloutInvoicesEntryList?.forEach { s ->
                            sum += s.calloutQuantity!!
                        }
                        mBinding.tvSum.text = StringUtil.getNumberDigits(sum.toString(), numberDigits)
                    } else {
                        //没有明细时数量为0
                        mBinding.tvSum.text = "0"
                    }
                    mBinding.tvSummaryMessage.text = data.calloutAbstract

                    // A null entry list clears the adapter with the empty list, so the empty view
                    // appears instead of rows from a previous load.
                    if (data.cwZwclCalloutInvoicesEntryList != null) {
                        inventoryAdjustmentSheetAdapter.setNewData(data.cwZwclCalloutInvoicesEntryList)
                    } else {
                        inventoryAdjustmentSheetAdapter.setNewData(mNullList)
                    }

                }
            } else {
                ToastUtils.showShort(result.msg)
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_inventory_adjustment_sheet_details
    }

    override fun setTitle(): Int {
        return R.string.inventory_adjustment_sheet_details
    }
}
