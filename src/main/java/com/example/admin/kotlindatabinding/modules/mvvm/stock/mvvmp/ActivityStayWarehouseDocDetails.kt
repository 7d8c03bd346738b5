/*
 * Shows one pending warehouse document. The document id comes from the launching intent. initData
 * sends two requests to the presenter: one for the decimal-digit settings and one for the document
 * details. getData observes the two LiveData results. The settings set the adapter's price and
 * quantity precision, and the details fill the header fields and the entry list. The adapter is
 * created in initData and must exist before either observer gets a value.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityStayWarehouseDocDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.StayWarehouseDocDetailsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.StayWarehouseDocPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.StayWarehouseDocListItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SystemDigitsBean

/**
 * 待入库单详情页
 * */
class ActivityStayWarehouseDocDetails :
    BaseFeatureActivity<ActivityStayWarehouseDocDetailsBinding, StayWarehouseDocPresenter>() {

    /**
     * Assigned in initData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var stayWarehouseDocDetailsAdapter: StayWarehouseDocDetailsAdapter
    private var warehouseId: String = ""
    /**
     * These defaults (0 quantity digits, 4 price digits) stay in force when the settings response
     * is empty or gives no value for a category.
     */
    private var numberDigits: Int = 0
    private var priceDigits: Int = 4

    override fun initViewModel(): StayWarehouseDocPresenter {
        return ViewModelProvider(this).get(StayWarehouseDocPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_stay_warehouse_doc_details
    }

    override fun setTitle(): Int {
        return R.string.see_stay_warehouse_doc
    }


    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this as IBaseFeatureView
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable resource cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_input
            )!!
        )
        mBinding.recyclerView!!.addItemDecoration(dividerItemDecoration)

        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView!!.layoutManager = layoutManager
    }

    override fun initData() {
        super.initData()

        // The extra key "warehouseId" must match the key the launching screen puts in the intent.
        warehouseId = intent.getStringExtra("warehouseId").toString()

        stayWarehouseDocDetailsAdapter = StayWarehouseDocDetailsAdapter(R.layout.item_stay_warehouse_doc_details_list)
        mBinding.recyclerView.adapter = stayWarehouseDocDetailsAdapter

        // Neither call returns data here. Results arrive through the LiveData observed in getData.
        mViewModel.getDigitsData(this)
        mViewModel.getStayWarehouseDocDetailsById(this, warehouseId)

    }

    override fun getData() {
        super.getData()
        val returnDigitsData: MediatorLiveData<CustomResponse<ArrayList<SystemDigitsBean>>> =
            mViewModel.returnDigitsData()
        // A code of 1 means success. Any other code shows the response message. A successful but
        // empty or null list changes neither the digits nor the adapter.
        returnDigitsData.observe(this, Observer { object1 ->
            if (object1!!.code == 1) {
                if (object1.data != null && object1.data!!.size > 0) {
                    for (bean: SystemDigitsBean in object1.data!!) {
                        // Each setting is matched by its fixed category label, unit price here and
                        // quantity below. If a label appears twice, the later entry wins.
                        if (bean.categoryName.equals("单价")) {
                            // keep the current digits when the setting is empty
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                // toInt throws NumberFormatException on non-numeric text. For
                                // example, a setting of "2" makes prices show two decimals.
                                priceDigits = bean.decimalDigits!!.toInt()
                            }
                        }
                        if (bean.categoryName.equals("数量")) {
                            if (!bean.decimalDigits.isNullOrEmpty()) {
                                numberDigits = bean.decimalDigits!!.toInt()
                            }
                        }
                    }
                    // Both values are pushed to the adapter even if only one category was present.
                    // notifyDataSetChanged redraws any rows that were already loaded with the old
                    // precision.
                    stayWarehouseDocDetailsAdapter.setPriceDigits(priceDigits)
                    stayWarehouseDocDetailsAdapter.setNumberDigits(numberDigits)
                    stayWarehouseDocDetailsAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(object1.msg)
            }
        })


        val returnStayWarehouseDocListItemBean: MediatorLiveData<CustomResponse<StayWarehouseDocListItemBean>> =
            mViewModel.returnStayWarehouseDocListItemBean()
        // Success needs code 1 and non-null data. A code of 1 with null data falls through to the
        // toast.
        returnStayWarehouseDocListItemBean.observe(this, Observer { object1 ->
            if (object1!!.code == 1 && object1.data != null) {
                val data: StayWarehouseDocListItemBean = object1.data!!
                mBinding.tvOrderNumber.text = data.warehousingCode
                mBinding.tvTime.text = data.accountingPeriod
                mBinding.tvTypeValue.text = getType(data.applyTypeId)
                mBinding.tvUnitValue.text = data.assistName

                // The icon appears for any state other than "2", null included. Nothing here hides
                // it again.
                if (data.state != "2") {
                    mBinding.ivDrkLog.visibility = View.VISIBLE
                }

                // A null or empty entry list shows the empty view instead of the list.
                if (data.cwZwclStorageWarehousingEntryVOList != null && data.cwZwclStorageWarehousingEntryVOList!!.size != 0) {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    stayWarehouseDocDetailsAdapter.setNewData(data.cwZwclStorageWarehousingEntryVOList!!)
                    stayWarehouseDocDetailsAdapter.notifyDataSetChanged()
                } else {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            } else {
                ToastUtils.showShort(object1.msg)
            }
        })
    }


    /**
     * Maps a type id to its label. Ids 1–3 are inbound kinds, 5–7 and 9 are outbound kinds, and 4
     * and 8 share the "other" label. A null or unknown id gives an empty string. For example, "5"
     * yields the sales-outbound label.
     */
    private fun getType(typeId: String?): String {
        if (typeId == null) {
            return ""
        }
        return when (typeId) {
            "1" -> "采购入库"
            "2" -> "生产入库"
            "3" -> "假入库"
            "5" -> "销售出库"
            "6" -> "领料出库"
            "7" -> "假出库"
            "9" -> "共耗出库"
            "4", "8" -> "其他"
            else -> ""
        }
    }


    /**
     * Adds no listeners beyond those the base class sets up.
     */
    override fun setListener() {
        super.setListener()

    }

}
