/*
 * Shows one pending-issue document's header fields and its entry lines. initData reads the
 * "deliveredId" extra, attaches the list adapter and asks the view model for decimal-digit
 * settings and for the document. getData observes both results: the digits observer pushes price
 * and quantity precision into the adapter, and the document observer fills the header views and
 * either hands the entries to the adapter or shows the empty view. Both observers use the lateinit
 * adapter created in initData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityDocumentStayIssuedDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.DocumentStayIssuedDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.DocumentStayIssuedPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

class ActivityDocumentStayIssuedDetailsDetails : BaseFeatureActivity<ActivityDocumentStayIssuedDetailsBinding,
        DocumentStayIssuedPresenter>() {
    /**
     * Assigned in initData; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var documentStayIssuedDetailsAdapter: DocumentStayIssuedDetailsAdapter
    /**
     * Precision defaults: quantity 0 decimals and price 4 (below). They stay in force when the
     * digit settings carry no matching category or its value is null or empty.
     */
    private var numberDigits = 0
    private var deliveredId = ""
    /**
     * Sent unchanged with the detail request, which asserts it non-null.
     */
    private var type: String? = "1"
    private var priceDigits = 4

    override fun initViewModel(): DocumentStayIssuedPresenter {
        return ViewModelProvider(this).get(DocumentStayIssuedPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //设置分隔线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input)!!)
        mBinding.recyclerView.addItemDecoration(divider)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLayoutManager
    }

    override fun initData() {
        super.initData()
        deliveredId = intent.getStringExtra("deliveredId").toString()
        documentStayIssuedDetailsAdapter = DocumentStayIssuedDetailsAdapter(R.layout.item_document_stay_issued_details_list)
        mBinding.recyclerView.adapter = documentStayIssuedDetailsAdapter
        // The two requests are independent and either may answer first, so each observer refreshes
        // the adapter on its own.
        mViewModel.getDigitsData(this)
        mViewModel.getDocumentStayIssuedDetailsById(this, deliveredId, type!!)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnDigitsData().observe(this,
            Observer { response: CustomResponse<ArrayList<SystemDigitsBean>> ->
                if (response.code == 1) {
                    // A null or empty settings list leaves the default precision untouched and
                    // skips the adapter refresh.
                    if (response.getData() != null && response.getData()!!.size > 0) {
                        for (i in response.getData()!!) {
                            // Only the unit-price and quantity categories are read, and a later
                            // matching entry overwrites an earlier one. toInt throws
                            // NumberFormatException on non-numeric text.
                            if (i.categoryName == "单价") {
                                if (!i.decimalDigits.isNullOrEmpty())
                                    priceDigits = i.decimalDigits!!.toInt()
                            }
                            if (i.categoryName == "数量") {
                                if (!i.decimalDigits.isNullOrEmpty())
                                    numberDigits = i.decimalDigits!!.toInt()
                            }
                        }
                        // Example: settings of "2" for 单价 and "3" for 数量 give the adapter 2 price
                        // decimals and 3 quantity decimals.
                        documentStayIssuedDetailsAdapter.setPriceDigits(priceDigits)
                        documentStayIssuedDetailsAdapter.setNumberDigits(numberDigits)
                        documentStayIssuedDetailsAdapter.notifyDataSetChanged()
                    }
                } else
                    ToastUtils.showShort(response.msg)
            })


        mViewModel.returnDocumentStayIssuedListItemBean()
            .observe(this, Observer { response: CustomResponse<DocumentStayIssuedListItemBean> ->
                if (response.code == 1 && response.getData() != null) {
                    mBinding.tvOrderNumber.text = (response.getData()?.deliveredCode)
                    mBinding.tvTime.text = (response.getData()?.accountingPeriod)
                    // getType turns the numeric apply type id into its display label.
                    mBinding.tvTypeValue.text = (getType(response.getData()!!.applyTypeId))
                    mBinding.tvUnitValue.text = (response.getData()!!.customerName)
                    mBinding.tvCustomerTypeValue.text = (response.getData()!!.customerCategoryName.emptyString())
                    // Any start value other than "2", null included, shows the log icon. Nothing
                    // here hides it again.
                    if (response.getData()?.start != "2") {
                        mBinding.ivDrkLog.visibility = (View.VISIBLE)
                    }
                    if (!response.getData()!!.deliveredEntryDTOList.isNullOrEmpty()) {
                        mBinding.emptyView.visibility = (View.GONE)
                        mBinding.recyclerView.visibility = (View.VISIBLE)
                        // The inventory type code is given before the rows so they bind with it.
                        documentStayIssuedDetailsAdapter.setInventoryTypeCode(response.getData()?.inventoryTypeCode)
                        documentStayIssuedDetailsAdapter.setNewData(response.getData()!!.deliveredEntryDTOList)
                        documentStayIssuedDetailsAdapter.notifyDataSetChanged()
                    } else {
                        // A null or empty entry list swaps the recycler for the empty view.
                        mBinding.emptyView.visibility = (View.VISIBLE)
                        mBinding.recyclerView.visibility = (View.GONE)
                    }
                } else
                    ToastUtils.showShort(response.msg)
            })
    }

    /**
     * 根据applyTypeId显示单据类型名称
     */
    private fun getType(applyTypeId: String?): String {
        // Null and unlisted ids both give an empty label; "4" and "8" share one label.
        if (applyTypeId == null)
            return ""
        return when (applyTypeId) {
            "1" -> "采购入库"
            "2" -> "生产入库"
            "3" -> "假入库"
            "4", "8" -> "其他"
            "5" -> "销售出库"
            "6" -> "领料出库"
            "7" -> "假出库"
            "9" -> "共耗出库"
            else -> ""
        }
    }

    /**
     * Adds nothing beyond the base class's listener setup.
     */
    override fun setListener() {
        super.setListener()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_document_stay_issued_details
    }

    override fun setTitle(): Int {
        return R.string.see_document_stay_issued
    }

}
