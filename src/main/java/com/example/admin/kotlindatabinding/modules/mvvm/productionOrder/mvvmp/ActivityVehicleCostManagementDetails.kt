/*
 * Shows one vehicle cost record passed in through the launching intent and lets the user open that
 * record's accounting voucher. initData reads the serialized record and fills the bound views,
 * formatting numeric strings and switching paired indicator views. setListener wires the
 * certificate label to the view model's voucher query. getData observes that query's LiveData
 * result and either opens ReportForm with the first voucher or shows a toast. The click handler
 * reads the record field, so it depends on initData having assigned it first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleCostManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ReportForm
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VehicleCostManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueryVoucherDateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListData

class ActivityVehicleCostManagementDetails : BaseFeatureActivity<ActivityVehicleCostManagementDetailsBinding,
        VehicleCostManagementPresenter>() {
    /**
     * Assigned only in initData from the "data" extra; reading it before that throws, because it
     * is lateinit.
     */
    private lateinit var bean: VehicleCostManagementListData
    /**
     * ViewModelProvider scopes the presenter to this activity, so the same instance is returned
     * again after a configuration change.
     */
    override fun initViewModel(): VehicleCostManagementPresenter =
            ViewModelProvider(this).get(VehicleCostManagementPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_vehicle_cost_management_details

    override fun setTitle(): Int = R.string.vehicle_cost_management_details

    override fun initView() {
        super.initView()

        // Hands the activity to the layout's featureView binding variable so the layout can refer
        // to it.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The cast is to a non-null type, so a missing or differently typed extra makes it throw.
        bean = intent.getSerializableExtra("data") as VehicleCostManagementListData

        mBinding.tvTitle.text = bean.projectName.emptyString()
        mBinding.tvLicenseNumber.text = bean.truckID.emptyString()
        mBinding.tvDeliveryTime.text = "送货时间：${bean.deliveryDate.emptyString()}"
        mBinding.tvPouringMethod.text = "浇筑方式：${bean.workMethod.emptyString()}"
        mBinding.tvLocatingAddress.text = "定位地址：${bean.locaAdd.emptyString()}"

        // Hidden by default, so the clickable certificate label that starts the voucher query
        // appears only when certificateNum has text.
        mBinding.tvState.visibility = View.GONE
        if (!bean.certificateNum.isNullOrEmpty()) {
            mBinding.tvState.text = bean.certificateNum.emptyString()
            mBinding.tvState.visibility = View.VISIBLE
        }

        // Empty or null text is guarded, but toBigDecimal still throws NumberFormatException on
        // non-numeric text such as "abc". The same pattern repeats below for arrivalQuantity,
        // remainingLoad and vehicleCosts.
        if (!bean.quantity.isNullOrEmpty()) {
            mBinding.tvQuantityOfSenderValue.text =
                NumberFormatUtils.formatToNumber(bean.quantity.toBigDecimal())
        } else {
            mBinding.tvQuantityOfSenderValue.text = ""
        }
        // Unlike the other fields, shipAdd is assigned as is, without emptyString.
        mBinding.tvProjectAddress.text = bean.shipAdd

        if (!bean.arrivalQuantity.isNullOrEmpty()) {
            mBinding.tvQuantityArrivedConstructionSiteValue.text =
                NumberFormatUtils.formatToNumber(bean.arrivalQuantity.toBigDecimal())
        } else {
            mBinding.tvQuantityArrivedConstructionSiteValue.text = ""
        }

        mBinding.tvOverTime.text = "超时时长(分钟)：${bean.minute.emptyString()}"
        // All four overtime views are hidden first, then exactly one pair is shown. Only "1"
        // selects the yes pair and the save background; any other value, null included, selects
        // the no pair.
        mBinding.tvYesCs.visibility = View.GONE
        mBinding.viewYesCs.visibility = View.GONE
        mBinding.tvNoCs.visibility = View.GONE
        mBinding.viewNoCs.visibility = View.GONE
        if (bean.isOvertime == "1") {
            mBinding.rlSwCs.background = getDrawable(resources,
                    R.drawable.shape15_save_btn_bg)
            mBinding.tvYesCs.visibility = View.VISIBLE
            mBinding.viewYesCs.visibility = View.VISIBLE
        } else {
            mBinding.rlSwCs.background = getDrawable(resources,
                    R.drawable.shape15_999_btn_bg)
            mBinding.tvNoCs.visibility = View.VISIBLE
            mBinding.viewNoCs.visibility = View.VISIBLE
        }

        // Only "0" and "1" are handled. Any other value leaves all four views hidden and keeps
        // rlSw's existing background.
        mBinding.tvYes.visibility = View.GONE
        mBinding.viewYes.visibility = View.GONE
        mBinding.tvNo.visibility = View.GONE
        mBinding.viewNo.visibility = View.GONE
        if (bean.isMaterial == "0") {
            mBinding.rlSw.background = getDrawable(resources,
                    R.drawable.shape15_999_btn_bg)
            mBinding.tvNo.visibility = View.VISIBLE
            mBinding.viewNo.visibility = View.VISIBLE
        } else if (bean.isMaterial == "1") {
            mBinding.rlSw.background = getDrawable(resources,
                    R.drawable.shape15_save_btn_bg)
            mBinding.tvYes.visibility = View.VISIBLE
            mBinding.viewYes.visibility = View.VISIBLE
        }

        if (!bean.remainingLoad.isNullOrEmpty()) {
            mBinding.tvRemainingVolume.text = NumberFormatUtils.formatToNumber(
                    bean.remainingLoad.toBigDecimal())
        } else {
            mBinding.tvRemainingVolume.text = ""
        }

        mBinding.tvArrivalTime.text = "到达：${bean.arriveDate.emptyString()}"
        mBinding.tvDepartureTime.text = "离开：${bean.leaveDate.emptyString()}"
        mBinding.tvPlannedRouteDistance.text = "规划路线距离：${bean.distance.emptyString()}"

        if (!bean.vehicleCosts.isNullOrEmpty()) {
            // Prefixes the formatted cost with the yuan sign, e.g. "￥" followed by the formatted
            // vehicleCosts.
            mBinding.tvExpensesPayable.text = "￥${
                NumberFormatUtils.formatToNumber(bean.vehicleCosts.toBigDecimal())
            }"
        } else {
            mBinding.tvExpensesPayable.text = ""
        }
    }

    override fun getData() {
        super.getData()
        // Registered with the activity as lifecycle owner, so the handler runs for each result the
        // query publishes while the activity is active. Code 1 means success; a null or empty list
        // gives the failure toast; otherwise only the first entry is used.
        mViewModel.returnQueryVoucherDate().observe(this) {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data!!.size > 0) {
                        val bean: QueryVoucherDateBean = it.data!![0]
                        val intent = Intent(this@ActivityVehicleCostManagementDetails, ReportForm::class.java)
                        // ReportForm receives its extras as strings. indexPage is fixed at "0" and
                        // num at "1".
                        intent.putExtra("certificateId", "${bean.certificateId}")
                        intent.putExtra("period", bean.accountingPeriod)
                        intent.putExtra("indexPage", "0")
                        intent.putExtra("num", "1")
                        ActivityUtils.startActivity(intent)
                    } else {
                        ToastUtils.showShort("获取凭证信息失败！")
                    }
                } else {
                    ToastUtils.showShort("获取凭证信息失败！")
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.tvState.setOnClickListener {
            // The query runs asynchronously, and its answer arrives through the LiveData observed
            // in getData rather than as a return value here.
            mViewModel.queryVoucherDate(this@ActivityVehicleCostManagementDetails, bean.certificateId)
        }
    }
}
