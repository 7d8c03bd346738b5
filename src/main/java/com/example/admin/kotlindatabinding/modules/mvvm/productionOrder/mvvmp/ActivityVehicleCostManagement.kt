/*
 * Shows a paged, filterable list of vehicle cost records and lets the user change a record's
 * pricing rule, shipping address, distance or remaining volume, and bundle checked records into
 * one voucher. Server calls go through mViewModel, and each result arrives on a LiveData observed
 * in getData; the observers for edits toast the server message and, on success, reload from page 1
 * through onRequestData. The filters (date range, work method, truck number) and the paging
 * counter current live in fields that onRequestData reads on every request. Dialogs are
 * PopupWindows that share the single mpopCompany reference. Picks made in
 * ActivityVehicleCostManagementOptionBox come back through onActivityResult, which routes them by
 * request code into the popup labels and the voucher request bean.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar2UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleCostManagementBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ReportForm
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.VehicleCostManagementDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VehicleCostManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CwZwclAssistCheckComputationListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CwZwclTenantAssistCategoryVOBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.GenerateVoucherBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.GenerateVoucherItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.hjq.permissions.OnPermission
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.math.BigDecimal
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * mBinding and mViewModel, used throughout, come from BaseFeatureActivity; the three overrides
 * below supply it with the layout, the title string and the presenter instance.
 */
class ActivityVehicleCostManagement : BaseFeatureActivity<ActivityVehicleCostManagementBinding, VehicleCostManagementPresenter>() {
    override fun getLayoutRes(): Int = R.layout.activity_vehicle_cost_management
    override fun setTitle(): Int = R.string.vehicle_cost_management
    /**
     * ViewModelProvider scoped to this activity hands back the same presenter after a
     * configuration change, so the LiveData observed in getData outlives a rotation.
     */
    override fun initViewModel(): VehicleCostManagementPresenter = ViewModelProvider(this)[VehicleCostManagementPresenter::class.java]

    /**
     * Assigned in initData rather than at construction, so setListener and every observer that
     * touches the adapter rely on initData having run first.
     */
    private lateinit var mVehicleCostManagementDataAdapter: VehicleCostManagementDataAdapter

    /**
     * Sets up the list with a custom divider drawable, a right-side swipe menu whose only item
     * leads to setListEdit, and a linear layout manager. mSwipeMenuCreator, mItemMenuClickListener
     * and mOnItemStateChangedListener are property initializers, so they already exist when these
     * setters run.
     */
    override fun initView() {
        super.initView()
        this.mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(
            this,
            R.drawable.shape_recycler_rrs
        )!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Long-press drag and item swipe are both switched off here, so the move and state
        // listeners registered next are attached but these two gestures do not start from the
        // user.
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        this.mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        this.mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Clearing the flag makes the next onResume perform the first page-1 load.
        onResumeFlag = false
    }

    /**
     * Sets the default date range and creates the adapter, then asks for the work-method options
     * used by the filter popup; the list itself is not requested here but in onResume.
     */
    override fun initData() {
        super.initData()
        // The start comes from UiUtils.getOldDate(-30) and the end is today, formatted as
        // yyyy-MM-dd by getTime; both go on the date labels and are sent with every list request.
        startOrderDate = UiUtils.getOldDate(-30)
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        mVehicleCostManagementDataAdapter = VehicleCostManagementDataAdapter(R.layout.item_vehicle_cost_management_list)
        mBinding.recyclerView.adapter = mVehicleCostManagementDataAdapter
        mViewModel.getPouringMethodListData(this)
    }

    /**
     * Guards the one-time initial load: false means the next onResume requests page 1 and sets it
     * to true, so later resumes, such as coming back from the details or option screens, leave the
     * list as it was.
     */
    var onResumeFlag = false
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            this.current = 1
            showStateButtonView(false)
            onRequestData()
        }
    }

    /**
     * Registers one observer per presenter result. LiveData delivers each result on the main
     * thread while this activity is started, so the observers update the list, the filters and the
     * popup fields without further thread switching.
     */
    override fun getData() {
        super.getData()
        // Paged list result. Page 1 replaces beanList and the adapter contents and toggles the
        // empty view; later pages append the same records to both, which keeps beanList in adapter
        // order so setListEdit can index beanList with an adapter position.
        mViewModel.returnVehicleCostManagement().observe(this) {
            if (it.code == 1) {
                // totalPage is refreshed from every successful response and compared with current
                // on each later load-more response.
                this@ActivityVehicleCostManagement.totalPage = it.data!!.pages
                if (this@ActivityVehicleCostManagement.current == 1) {
                    this.beanList.clear()
                    this.beanList.addAll(it.data!!.records)
                    // Both branches hand the records to the adapter and stop the refresh
                    // indicator; they differ only in whether the empty view or the list is
                    // visible.
                    if (this.beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mVehicleCostManagementDataAdapter.setNewData(it.data!!.records)
                        mVehicleCostManagementDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mVehicleCostManagementDataAdapter.setNewData(it.data!!.records)
                        mVehicleCostManagementDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // A page beyond the last is not appended; loading ends in the no-more-data
                    // state instead. Example: pages is 3 and page 3 is loaded; the next load-more
                    // sets current to 4, 4 > 3, so the page-4 response is dropped.
                    if (this@ActivityVehicleCostManagement.current > this@ActivityVehicleCostManagement.totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(it.data!!.records)
                        mVehicleCostManagementDataAdapter.addData(it.data!!.records)
                        mVehicleCostManagementDataAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // On failure the page counter is stepped back so the next load-more asks for the
                // same page again: a failed page 3 leaves current at 2, and load-more raises it
                // back to 3. Both indicators are stopped because either a refresh or a load-more
                // may be running.
                ToastUtils.showShort(it.msg)
                if (this@ActivityVehicleCostManagement.current > 1) {
                    this@ActivityVehicleCostManagement.current = this@ActivityVehicleCostManagement.current - 1
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
        }
        // Builds the options for the work-method filter popup. The list is emptied first, so a
        // failed or empty response leaves no options; otherwise a leading "全部" entry comes before
        // one entry per returned item, labelled by label or, when label is null, by id.
        mViewModel.returnPouringMethodListData().observe(this) {
            selectStatusList.clear()
            if (it.code == 1) {
                if (it.data!!.size > 0) {
                    val bean = SelectNumberBean()
                    bean.id = ""
                    bean.number = "全部"
                    selectStatusList.add(bean)
                    for (data in it.data!!) {
                        val bean = SelectNumberBean()
                        bean.id = data.id
                        if (data.label != null) {
                            bean.number = data.label
                        } else {
                            bean.number = data.id
                        }
                        selectStatusList.add(bean)
                    }
                }
            }
        }
        // Recalculation result: the chosen pricing rule is cleared whatever the outcome, so the
        // next cost popup starts from the match found by the calculation-rules observer.
        mViewModel.returnRecalculateExpenses().observe(this){
            ToastUtils.showShort(it.msg)
            vehiclePricingId = ""
            vehiclePricingName = ""
            if (it.code == 1) {
                this.current = 1
                showStateButtonView(false)
                onRequestData()
            }
        }
        // Shipping address, distance, volume and voucher results share one pattern: toast the
        // message and, on success, reload from page 1 with the voucher button disabled until
        // resetStateCheckedView runs again on the next check click.
        mViewModel.returnShippingAddress().observe(this){
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                this.current = 1
                showStateButtonView(false)
                onRequestData()
            }
        }
        mViewModel.returnCalculateDistance().observe(this){
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                this.current = 1
                showStateButtonView(false)
                onRequestData()
            }
        }
        mViewModel.returnVolumeData().observe(this){
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                this.current = 1
                showStateButtonView(false)
                onRequestData()
            }
        }
        mViewModel.returnGenerateVoucherData().observe(this){
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                this.current = 1
                showStateButtonView(false)
                onRequestData()
            }
        }
        // Opens ReportForm for the first voucher in the result. certificateId is turned into a
        // String by concatenation, while indexPage and num are fixed extras "0" and "1"; an empty
        // or null list toasts a failure message instead.
        mViewModel.returnQueryVoucherDate().observe(this){
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    val data = it.data!![0]
                    val intent = Intent(this, ReportForm::class.java)
                    intent.putExtra("certificateId", "" + data.certificateId)
                    intent.putExtra("period", data.accountingPeriod)
                    intent.putExtra("indexPage", "0")
                    intent.putExtra("num", "1")
                    ActivityUtils.startActivity(intent)
                } else {
                    ToastUtils.showShort("获取凭证信息失败！")
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // Depends on itemData having been set by onClickCostListener before the request.
        // Preselects the rule whose workMethod equals the row's; when several match, the last one
        // wins because the loop has no break. Example: row workMethod "A" and a rule "R1" with
        // workMethod "A" give vehiclePricingName "R1-A". The popup opens even on failure or with
        // no match, then with an empty selection.
        mViewModel.returnCalculationRulesListData().observe(this){
            this.vehiclePricingId = ""
            this.vehiclePricingName = ""
            if (it.code == 1) {
                if (it.data!!.size > 0) {
                    for (data in it.data!!) {
                        if (data.workMethod == itemData.workMethod) {
                            this.vehiclePricingId = data.vehiclePricingId
                            this.vehiclePricingName = data.vehiclePricingName + "-" + data.workMethod
                        }
                    }
                }
            }
            showCalculationRulesPopuwindows(itemData)
        }
    }

    private fun resetSumValue() {
        var buildTotlalOrderNumber = BigDecimal.ZERO
        for (data in beanList) {
            if(!data.quantity.isNullOrEmpty()){
                buildTotlalOrderNumber = NumberFormatUtils.addBigDecimal(buildTotlalOrderNumber, BigDecimal(data.quantity))
            }
        }
    }

    /**
     * Drops the checked selection, disables the voucher button and reloads from page 1.
     */
    private fun resetToExamineState(){
        checkedBeanList.clear()
        showStateButtonView(false)
        current = 1
        onRequestData()
    }

    /**
     * Sends the current page with every filter: the date range, truckID and workMethod. On page 1
     * the no-more-data state is cleared so load-more works again after a refresh or a filter
     * change.
     */
    private fun onRequestData() {
        if (this.current == 1) {
            mBinding.refreshLayout.setNoMoreData(false)
        }
        mViewModel.getVehicleCostManagement(this, this.current.toString(), pageNubmer, startOrderDate, endOrderDate, truckID, workMethod)
    }

    /**
     * setCompoundDrawables draws a drawable only within bounds set beforehand, hence setBounds to
     * its intrinsic size. Only the end label carries the arrow, pointing up while the date dialog
     * is open and down after it closes.
     */
    private fun resetTimeTextColor(flag: Boolean) {
        if (flag) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }else{
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Opens the range calendar with the current start and end. A pick updates both fields and
     * labels and requests page 1; dismiss restores the label colors whether or not a range was
     * chosen.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI(
            this,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                mBinding.tvTabNameStart.text = startOrderDate
                mBinding.tvTabNameEnd.text = endOrderDate
                current = 1
                onRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * Date label of the voucher popup, reassigned each time showGenerateVoucherPopuwindows
     * inflates a new view.
     */
    lateinit var tvDateValue: TextView
    /**
     * Enables or disables the voucher button and swaps background and text color so the disabled
     * state looks greyed. Called with false before reloads and from resetStateCheckedView with the
     * outcome of its checks.
     */
    private fun showStateButtonView(show: Boolean) {
        mBinding.btnGenerateVoucher.isEnabled = show
        if (show) {
            mBinding.btnGenerateVoucher.setBackground(getDrawable(resources, R.drawable.shape15_save_btn_bg))
            mBinding.btnGenerateVoucher.setTextColor(ColorUtils.getColor(R.color.white))
        } else {
            mBinding.btnGenerateVoucher.setBackground(getDrawable(resources, R.drawable.shape_15_rrs))
            mBinding.btnGenerateVoucher.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }
    /**
     * Wires the filters, paging and row actions. It registers listeners on
     * mVehicleCostManagementDataAdapter, so initData must have assigned the adapter before this
     * runs.
     */
    override fun setListener() {
        super.setListener()
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        // Load-more only advances current and requests; the list observer decides whether the
        // response is appended or dropped past the last page.
        mBinding.refreshLayout.setOnLoadMoreListener {
            this.current = this.current + 1
            onRequestData()
        }
        // Pull-to-refresh and a tap on the empty view both restart from page 1 with the voucher
        // button disabled.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            this.current = 1
            showStateButtonView(false)
            onRequestData()
        }
        this.mBinding.emptyView.setOnClickListener {
            this.current = 1
            showStateButtonView(false)
            onRequestData()
        }
        // Opens the details screen with the tapped row as a Serializable extra; it assigns the
        // activity's own intent property rather than a local variable.
        mVehicleCostManagementDataAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as VehicleCostManagementListData
            intent = Intent(
                this,
                ActivityVehicleCostManagementDetails::class.java
            )
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Both filter tabs turn their label to the primary color with an up arrow before opening
        // their popup; each popup's dismiss listener reverts this.
        mBinding.rLPouringMethod.setOnClickListener {
            mBinding.tvPouringMethod.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvPouringMethod.setCompoundDrawables(null, null, drawable, null)
            showSearchPouringMethodPopuwindows()
        }
        mBinding.rLLicenseNumber.setOnClickListener {
            mBinding.tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvLicenseNumber.setCompoundDrawables(null, null, drawable, null)
            showSearchLicenseNumberPopuwindows()
        }
        // Row sub-actions reported by the adapter, each with the row object. The nullable t is
        // forced with !! in every callback except the address one, which checks it inside the
        // permission result.
        mVehicleCostManagementDataAdapter.setOnClickListener(object :
            VehicleCostManagementDataAdapter.IOnClickListener<VehicleCostManagementListData> {
            // A check toggle: recompute the checked set and the voucher button state from the
            // adapter's data.
            override fun onClickListener(view: View?, position: Int, t: VehicleCostManagementListData?) {
                resetStateCheckedView()
            }

            // Remembers the row for the calculation-rules observer, which opens the rules popup
            // once the rule list arrives.
            override fun onClickCostListener(view: View?, position: Int, t: VehicleCostManagementListData?) {
                itemData = t!!
                mViewModel.getCalculationRulesListData(this@ActivityVehicleCostManagement)
            }

            // Distance is recalculated straight from the row's deliveryID, outmasterId and shipAdd
            // with no popup; the reload comes from the distance observer.
            override fun onClickDistanceListener(view: View?, position: Int, t: VehicleCostManagementListData?) {
                mViewModel.setCalculateDistance(this@ActivityVehicleCostManagement, t!!.deliveryID, t.outmasterId, t.shipAdd)
            }

            override fun onClickViewVoucherListener(view: View?, position: Int, t: VehicleCostManagementListData?) {
                mViewModel.queryVoucherDate(this@ActivityVehicleCostManagement, t!!.certificateId)
            }

            // The address popup opens only when all four storage and location permissions are
            // granted; a denial does nothing here.
            override fun onClickAddressListener(view: View?, position: Int, t: VehicleCostManagementListData?) {
                XXPermissions.with(this@ActivityVehicleCostManagement)
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .permission(
                        arrayOf(
                            Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE,
                            Permission.ACCESS_COARSE_LOCATION,
                            Permission.ACCESS_FINE_LOCATION
                        )
                    )
                    .request(object : OnPermission {
                        override fun hasPermission(granted: List<String>?, all: Boolean) {
                            if (all && t != null) {
                                showDistancePopuwindows(0, t)
                            }
                        }

                        override fun noPermission(denied: List<String>?, never: Boolean) {}
                    })
            }
        })
        // Needs the saveCertificate permission flag; when UiUtils.doubleClick2 reports a repeated
        // tap, the tap is dropped so only one popup opens.
        mBinding.btnGenerateVoucher.setOnClickListener {
            if (PowerBean.account_jboutmaster_saveCertificate) {
                if (UiUtils.doubleClick2()) {
                    return@setOnClickListener
                }
                showGenerateVoucherPopuwindows()
            } else {
                ToastUtils.showShort("暂无权限")
            }
        }
    }
    /**
     * Holder for whichever popup is showing; each show method replaces it, and every cancel,
     * confirm and commit handler dismisses through it. It starts as an empty PopupWindow, so a
     * dismiss never meets an uninitialized field.
     */
    private var mpopCompany = PopupWindow()
    private var startOrderDate = ""
    private var endOrderDate = ""

    /**
     * Work-method filter popup. The pick is held in workMethodId2 and workMethod2 until confirm,
     * so closing with cancel or an outside tap leaves the active filter unchanged.
     */
    private fun showSearchPouringMethodPopuwindows() {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(
            this,
            R.drawable.shape_recycler_rrs_transparent
        )!!)
        rv_search_list.addItemDecoration(dividerItemDecoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false
        workMethodAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = workMethodAdapter
        workMethodAdapter.setEmptyView(getEmptyView())
        // Marks only the entry whose id equals the active workMethodId as checked.
        // selectStatusList2 holds the same objects, so clearing selectStatusList and refilling it
        // from selectStatusList2 keeps the order and only applies the new flags.
        selectStatusList2.clear()
        workMethodId2 = workMethodId
        workMethod2 = workMethod
        for (data in selectStatusList) {
            if (data.id == workMethodId) {
                data.checked = true
                selectStatusList2.add(data)
            } else {
                data.checked = false
                selectStatusList2.add(data)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        workMethodAdapter.setNewData(selectStatusList)
        // A tap moves the check to the tapped position and records its id and label as pending;
        // nothing is requested until confirm.
        workMethodAdapter.setOnItemClickListener { adapter, view, position ->
            workMethodId2 = selectStatusList[position].id
            workMethod2 = selectStatusList[position].number
            selectStatusList2.clear()
            for ((index, data) in selectStatusList.withIndex()) {
                if (index == position) {
                    data.checked = true
                    selectStatusList2.add(data)
                } else {
                    data.checked = false
                    selectStatusList2.add(data)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            workMethodAdapter.setNewData(selectStatusList)
        }
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Confirm applies the pending choice and reloads page 1. The "全部" label is sent as an
        // empty workMethod, while workMethodId keeps that entry's id so it shows as checked the
        // next time the popup opens.
        tv_yes.setOnClickListener {
            workMethodId = workMethodId2
            workMethod = workMethod2
            if ("全部" == workMethod) {
                workMethod = ""
            }
            showStateButtonView(false)
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        // Shown full width as a dropdown under barLine with a transparent background; outside
        // touches are allowed, and the dismiss listener restores the filter label's color and down
        // arrow however the popup closes.
        mpopCompany = PopupWindow(
            view,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)
        mpopCompany.setOnDismissListener {
            mBinding.tvPouringMethod.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvPouringMethod.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Truck number filter popup, prefilled with the current truckID.
     */
    private fun showSearchLicenseNumberPopuwindows() {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.popuwindow_doculment_no, null, false)
        val ed_content = view.findViewById<EditText>(R.id.ed_content)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        ed_content.hint = "请输入车辆牌号"
        ed_content.setText("" + truckID)
        ed_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // truckID is updated on every edit, not on confirm, so text typed and then cancelled
            // is still sent with the next request; an emptied field stores "".
            override fun afterTextChanged(p0: Editable?) {
                truckID = if (!TextUtils.isEmpty(p0.toString())) {
                    p0.toString()
                } else {
                    ""
                }
            }

        })
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Confirm only reloads from page 1, since the typed value is already in truckID.
        tv_yes.setOnClickListener {
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            view,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)
        mpopCompany.setOnDismissListener {
            mBinding.tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvLicenseNumber.setCompoundDrawables(null, null, drawable, null)
        }
    }
    /**
     * Rule chosen for the row in itemData, set by the rules observer or by the rule picker's
     * result, and cleared after each recalculation response.
     */
    private var vehiclePricingId = ""
    private var vehiclePricingName = ""
    /**
     * Request code of the rule picker; it differs from the voucher codes 10001 to 10006 so
     * onActivityResult can tell the results apart.
     */
    private var CALCULATION_RULES = 1000
    /**
     * Set by onClickCostListener before the rules request; the rules observer and popup read it,
     * and reading it earlier throws.
     */
    private lateinit var itemData: VehicleCostManagementListData
    /**
     * Assigned when the rules popup inflates; onActivityResult writes the picked rule name into
     * it, so a rule result only makes sense after that popup was built.
     */
    private lateinit var tvCalculationRulesValue : TextView
    /**
     * Rules popup for row t, showing the preselected rule name. Commit needs a non-empty
     * vehiclePricingId and sends it with the row's outmasterId, deliveryID and distance; the
     * reload comes from the recalculation observer.
     */
    private fun showCalculationRulesPopuwindows(t: VehicleCostManagementListData) {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.popuwindow_calculation_rules_list, null, false)
        val rl_calculation_rules = view.findViewById<RelativeLayout>(R.id.rl_calculation_rules)
        tvCalculationRulesValue = view.findViewById<TextView>(R.id.tv_calculation_rules_value)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        tvCalculationRulesValue.text = vehiclePricingName
        rl_calculation_rules.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择计算规则")
            startActivityForResult(intent, CALCULATION_RULES)
        }
        tv_cancel.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_commit.setOnClickListener {
            if (vehiclePricingId.isNotEmpty()) {
                mViewModel.setRecalculateExpenses(this, t.outmasterId, t.deliveryID, t.distance, vehiclePricingId)
                mpopCompany.dismiss()
            } else {
                ToastUtils.showShort("请选项计算规则")
            }
        }
        mpopCompany = PopupWindow(view, MATCH_PARENT, MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    /**
     * Region last picked in the city picker. These fields outlive the popup, so the next address
     * popup, even for another row, starts with the previous region shown and accepted on commit.
     */
    private var mProvince = ""
    private var mProvinceCode = ""
    private var mCity = ""
    private var mCityCode = ""
    private var mDistrict = ""
    private var mDistrictCode = ""
    private lateinit var tvShippingAddressValue: TextView
    /**
     * Address popup for row t: the detailed address is prefilled from shipAdd, and commit requires
     * all three region names, sending them with the edited detail text; the reload comes from the
     * shipping-address observer.
     */
    private fun showDistancePopuwindows(position: Int, t: VehicleCostManagementListData) {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.popuwindow_distance_list, null, false)
        val rl_shipping_address = view.findViewById<RelativeLayout>(R.id.rl_shipping_address)
        tvShippingAddressValue = view.findViewById<TextView>(R.id.tv_shipping_address_value)
        val tv_detailed_address_value =
            view.findViewById<EditText>(R.id.tv_detailed_address_value)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        tv_detailed_address_value.setText(t.shipAdd)
        if (mProvince.isNotEmpty() && mCity.isNotEmpty() && mDistrict.isNotEmpty()) {
            tvShippingAddressValue.text = "$mProvince-$mCity-$mDistrict"
        }
        rl_shipping_address.setOnClickListener {
            showSelectAddressView()
        }
        tv_cancel.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_commit.setOnClickListener {
            if (mProvince.isNotEmpty() && mCity.isNotEmpty() && mDistrict.isNotEmpty()) {
                val detailedAddressValue = tv_detailed_address_value.text.toString()
                mViewModel.setShippingAddress(this,t.outmasterId,t.deliveryID,mProvince,mCity,mDistrict,detailedAddressValue)
                mpopCompany.dismiss()
            } else {
                ToastUtils.showShort("请选位置")
            }
        }
        mpopCompany = PopupWindow(view, MATCH_PARENT, MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * Opens a three-level province, city and district picker. Names go into the fields read by the
     * address popup, codes are right-padded to six characters with addZeroForNum, and the label
     * update is posted through runOnUiThread.
     */
    private fun showSelectAddressView() {
        val cityPicker = JDCityPicker()
        val cityConfig = JDCityConfig.Builder().build()
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(cityConfig)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                mProvince = province.name.toString()
                mProvinceCode = addZeroForNum(province.id, 6).toString()
                mCity = city.name.toString()
                mCityCode = addZeroForNum(city.id, 6).toString()
                mDistrict = district.name.toString()
                mDistrictCode = addZeroForNum(district.id, 6).toString()
                runOnUiThread {
                    tvShippingAddressValue.text = "${province.name}-${city.name}-${district.name}"
                }
            }

            override fun onCancel() {}
        })
        cityPicker.showCityPicker()
    }

    /**
     * Appends "0" until the string is at least strLength long; strings already that long come back
     * unchanged. Example: ("11", 6) gives "110000", ("4401", 6) gives "440100", and ("1234567", 6)
     * stays "1234567".
     */
    fun addZeroForNum(str: String, strLength: Int): String {
        var str: String = str
        var strLen: Int = str.length
        if (strLen < strLength) {
            while (strLen < strLength) {
                val sb: StringBuffer = StringBuffer()
                sb.append(str).append("0") //右侧补0
                str = sb.toString()
                strLen = str.length
            }
        }
        return str
    }

    /**
     * Request body for voucher generation, kept across popups. Each opening resets deliveryIDs,
     * the two entries and generationTime, while certificateWord and certificateNum keep their last
     * values until overwritten.
     */
    var generateVoucherBean = GenerateVoucherBean()
    private lateinit var tvVoucherWordValue: TextView
    private lateinit var tvVoucherNoValue: EditText
    private lateinit var tvAbstractValue: TextView
    private lateinit var tvExpenseAccountValue: TextView
    private lateinit var tvExpenseAccountSupplementaryAccountingValue: TextView
    private lateinit var tvBankAccountValue: TextView
    private lateinit var tvBankAccountSupplementaryAccountingValue: TextView
    private lateinit var rlExpenseAccountSupplementaryAccounting: RelativeLayout
    private lateinit var vExpenseAccountSupplementaryAccounting: View
    private lateinit var rlBankAccountSupplementaryAccounting: RelativeLayout
    private lateinit var vBankAccountSupplementaryAccounting: View
    /**
     * Assist options of the chosen expense account; when non-empty, the expense assist row is
     * visible and must be filled before commit. bankAccountList plays the same part for the bank
     * account.
     */
    private val expenseAccountList = ArrayList<CwZwclAssistCheckComputationListBean>()
    private val bankAccountList = ArrayList<CwZwclAssistCheckComputationListBean>()
    /**
     * Request codes for the six pickers of the voucher popup; onActivityResult matches on them.
     */
    private val VOUCHERNOResult = 10001
    private val SUMMARYDATAResult = 10002
    private val EXPENSEACCOUNTResult = 10003
    private val EXPENSEACCOUN_SupplementaryAccountingTResult = 10004
    private val BANKACCOUNT_Result = 10005
    private val BANKACCOUNT_SUPPLEMENTARYACCOUNTING_Result = 10006
    /**
     * Voucher date shown in the popup and sent as generationTime, defaulting to the first day of
     * the current month as yyyy-MM-dd.
     */
    var generateVoucherDate = ""
    /**
     * Builds the voucher from the checked rows and shows its form. Entry 0 is the debit and entry
     * 1 the credit, both carrying the summed vehicle costs; onActivityResult writes expense
     * choices into entry 0 and bank choices into entry 1, so this order must stay.
     */
    private fun showGenerateVoucherPopuwindows() {
        checkedBeanList.clear()
        for (data in mVehicleCostManagementDataAdapter.data) {
            if (data.checked) {
                checkedBeanList.add(data)
            }
        }
        var totlalOrderNumber = BigDecimal.ZERO
        var deliveryIDs = ""
        // Joins delivery IDs with commas and adds up vehicleCosts, skipping empty costs. Example:
        // checked rows D1 costing 120.5 and D2 costing 79.5 give deliveryIDs "D1,D2" and 200 for
        // both debit and credit, formatted by NumberFormatUtils.formatToNumber.
        for (data in checkedBeanList) {
            if("" == deliveryIDs){
                deliveryIDs = data.deliveryID
            }else{
                deliveryIDs = "$deliveryIDs,${data.deliveryID}"
            }
            if(!data.vehicleCosts.isNullOrEmpty()){
                totlalOrderNumber = NumberFormatUtils.addBigDecimal(totlalOrderNumber, BigDecimal(data.vehicleCosts))
            }
        }
        generateVoucherBean.deliveryIDs = deliveryIDs
        generateVoucherBean.cwZwclCertificateEntryList.clear()
        val itemBean1 = GenerateVoucherItemBean()
        itemBean1.debit = NumberFormatUtils.formatToNumber(totlalOrderNumber)
        generateVoucherBean.cwZwclCertificateEntryList.add(itemBean1)
        val itemBean2 = GenerateVoucherItemBean()
        itemBean2.credit = NumberFormatUtils.formatToNumber(totlalOrderNumber)
        generateVoucherBean.cwZwclCertificateEntryList.add(itemBean2)
        val firstdayofThisMonth = getFirstdayofThisMonth()
        // getFirstdayofThisMonth keeps the current time of day, but getTime formats only the date
        // part.
        generateVoucherDate = firstdayofThisMonth?.let { getTime(it) }.toString()
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.popuwindow_generate_voucher_list, null, false)
        val rl_voucher_word = view.findViewById<RelativeLayout>(R.id.rl_voucher_word)
        tvVoucherWordValue = view.findViewById<TextView>(R.id.tv_voucher_word_value)
        tvVoucherNoValue = view.findViewById<EditText>(R.id.tv_voucher_no_value)
        val rl_date = view.findViewById<RelativeLayout>(R.id.rl_date)
        tvDateValue = view.findViewById<TextView>(R.id.tv_date_value)
        val rl_abstract = view.findViewById<RelativeLayout>(R.id.rl_abstract)
        tvAbstractValue = view.findViewById<TextView>(R.id.tv_abstract_value)
        val rl_expense_account = view.findViewById<RelativeLayout>(R.id.rl_expense_account)
        tvExpenseAccountValue = view.findViewById<TextView>(R.id.tv_expense_account_value)
        rlExpenseAccountSupplementaryAccounting = view.findViewById<RelativeLayout>(R.id.rl_expense_account_supplementary_accounting)
        tvExpenseAccountSupplementaryAccountingValue = view.findViewById<TextView>(R.id.tv_expense_account_supplementary_accounting_value)
        vExpenseAccountSupplementaryAccounting = view.findViewById<View>(R.id.v_expense_account_supplementary_accounting)
        val rl_bank_account = view.findViewById<RelativeLayout>(R.id.rl_bank_account)
        tvBankAccountValue = view.findViewById<TextView>(R.id.tv_bank_account_value)
        rlBankAccountSupplementaryAccounting = view.findViewById<RelativeLayout>(R.id.rl_bank_account_supplementary_accounting)
        tvBankAccountSupplementaryAccountingValue = view.findViewById<TextView>(R.id.tv_bank_account_supplementary_accounting_value)
        vBankAccountSupplementaryAccounting = view.findViewById<View>(R.id.v_bank_account_supplementary_accounting)
        tvDateValue.text = generateVoucherDate
        generateVoucherBean.generationTime = generateVoucherDate
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        rl_voucher_word.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择凭证字")
            startActivityForResult(intent, VOUCHERNOResult)
        }
        // The picked date is handed back through GenerateVoucherDateCallback, built with this
        // activity.
        rl_date.setOnClickListener {
            FragmentStockCalendar2UI(this,"" ,generateVoucherDate).setCallback(GenerateVoucherDateCallback(this))
        }
        rl_abstract.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择摘要")
            startActivityForResult(intent, SUMMARYDATAResult)
        }
        rl_expense_account.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择费用科目")
            startActivityForResult(intent, EXPENSEACCOUNTResult)
        }
        // The assist pickers receive the option list built from the chosen account as a
        // Serializable extra, so the matching account has to be picked first.
        rlExpenseAccountSupplementaryAccounting.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择费用科目辅助核算")
            val bundle = Bundle()
            bundle.putSerializable("data", expenseAccountList)
            intent.putExtras(bundle)
            startActivityForResult(intent, EXPENSEACCOUN_SupplementaryAccountingTResult)
        }
        rl_bank_account.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择银行科目")
            startActivityForResult(intent, BANKACCOUNT_Result)
        }
        rlBankAccountSupplementaryAccounting.setOnClickListener {
            val intent = Intent(this, ActivityVehicleCostManagementOptionBox::class.java)
            intent.putExtra("title", "选择银行科目辅助核算")
            val bundle = Bundle()
            bundle.putSerializable("data", bankAccountList)
            intent.putExtras(bundle)
            startActivityForResult(intent, BANKACCOUNT_SUPPLEMENTARYACCOUNTING_Result)
        }
        tv_cancel.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Validates in form order and stops at the first empty field with its toast: voucher word,
        // number (trimmed), summary, expense account, expense assist only when expenseAccountList
        // is non-empty, bank account, then bank assist likewise. The number in the field replaces
        // any number set by the voucher-word picker; the reload comes from the voucher observer.
        tv_commit.setOnClickListener {
            if (!isNullMsg(tvVoucherWordValue.text.toString(), "凭证字不能为空")) {
                if (!isNullMsg(tvVoucherNoValue.text.toString().trim(), "凭证号不能为空")) {
                    if (!isNullMsg(tvAbstractValue.text.toString(), "摘要不能为空")) {
                        if (!isNullMsg(tvExpenseAccountValue.text.toString(), "费用科目不能为空")) {
                            val expenseAccountSupplementaryAccounting = tvExpenseAccountSupplementaryAccountingValue.text.toString()
                            if (expenseAccountList.size > 0) {
                                if (isNullMsg(expenseAccountSupplementaryAccounting, "费用科目辅助核算不能为空")) {
                                    return@setOnClickListener
                                }
                            }
                            if (!isNullMsg(tvBankAccountValue.text.toString(), "银行科目不能为空")) {
                                val bankAccountSupplementaryAccounting = tvBankAccountSupplementaryAccountingValue.text.toString()
                                if (bankAccountList.size > 0) {
                                    if (isNullMsg(bankAccountSupplementaryAccounting, "银行科目辅助核算不能为空")) {
                                        return@setOnClickListener
                                    }
                                }
                                generateVoucherBean.certificateNum = tvVoucherNoValue.text.toString().trim()
                                mViewModel.generateVoucherData(this, generateVoucherBean)
                                mpopCompany.dismiss()
                            }
                        }
                    }
                }
            }
        }
        mpopCompany = PopupWindow(view, MATCH_PARENT, MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    /**
     * Rows whose checked flag is set, rebuilt from the adapter's data both by the check handler
     * and when the voucher popup opens.
     */
    private val checkedBeanList = ArrayList<VehicleCostManagementListData>()
    /**
     * Enables the voucher button only when at least one row is checked and every checked row has
     * no certificateNum and a non-empty vehicleCosts that does not compare equal to zero. Example:
     * checked rows costing 50 and 0 disable it; rows costing 50 and 30 with no voucher enable it.
     */
    private fun resetStateCheckedView() {
        checkedBeanList.clear()
        for (data in mVehicleCostManagementDataAdapter.data) {
            if (data.checked) {
                checkedBeanList.add(data)
            }
        }
        if (checkedBeanList.size == 0) {
            showStateButtonView(false)
            return
        }
        // 只有未生成凭证且费用不为0的记录才可生成凭证
        for (data in checkedBeanList) {
            if (data.certificateNum.isNullOrEmpty()) {
                if(!data.vehicleCosts.isNullOrEmpty() && NumberFormatUtils.compareToBigDecimal(BigDecimal.ZERO, BigDecimal(data.vehicleCosts)) != 0){
                    continue
                }
            }
            showStateButtonView(false)
            return
        }
        showStateButtonView(true)
    }

    /**
     * Routes picker results by request code; only RESULT_OK is handled, so a cancelled picker
     * leaves the previous choice. Each branch writes both the request bean and the label of the
     * popup that started the picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CALCULATION_RULES && resultCode == Activity.RESULT_OK) {
            this.vehiclePricingId = data!!.getStringExtra("id").toString()
            this.vehiclePricingName = data.getStringExtra("name").toString()
            tvCalculationRulesValue.text = vehiclePricingName
        }
        // The voucher-word picker supplies both the word and a number; the number is placed in the
        // editable field, where the user may still change it before commit.
        if (requestCode == VOUCHERNOResult && resultCode == Activity.RESULT_OK) {
            generateVoucherBean.certificateNum = data!!.getStringExtra("num").toString()
            generateVoucherBean.certificateWord = data.getStringExtra("name").toString()
            tvVoucherWordValue.text = generateVoucherBean.certificateWord
            tvVoucherNoValue.setText(generateVoucherBean.certificateNum)
        }
        // The summary goes into both entries so the debit and credit lines share one description.
        if (requestCode == SUMMARYDATAResult && resultCode == Activity.RESULT_OK) {
            val description = data!!.getStringExtra("description")
            val descriptionId = data.getStringExtra("descriptionId")
            tvAbstractValue.text = description
            generateVoucherBean.cwZwclCertificateEntryList[0].description = description.toString()
            generateVoucherBean.cwZwclCertificateEntryList[0].descriptionId = descriptionId.toString()
            generateVoucherBean.cwZwclCertificateEntryList[1].description = description.toString()
            generateVoucherBean.cwZwclCertificateEntryList[1].descriptionId = descriptionId.toString()
        }
        // Choosing an expense account clears any earlier assist choice. Its assist row appears
        // only if the returned category has an assistCategoryId, and then the filled
        // expenseAccountList makes the assist pick mandatory at commit.
        if (requestCode == EXPENSEACCOUNTResult && resultCode == Activity.RESULT_OK) {
            generateVoucherBean.cwZwclCertificateEntryList[0].subId = data!!.getStringExtra("id").toString()
            tvExpenseAccountValue.text = data.getStringExtra("name")
            expenseAccountList.clear()
            val bean =
                data.getSerializableExtra("data") as CwZwclTenantAssistCategoryVOBean
            tvExpenseAccountSupplementaryAccountingValue.text = ""
            generateVoucherBean.cwZwclCertificateEntryList[0].assistId = ""
            val optionId = bean.assistCategoryId
            if (optionId.isNullOrEmpty()) {
                rlExpenseAccountSupplementaryAccounting.visibility = View.GONE
                vExpenseAccountSupplementaryAccounting.visibility = View.GONE
            } else {
                rlExpenseAccountSupplementaryAccounting.visibility = View.VISIBLE
                vExpenseAccountSupplementaryAccounting.visibility = View.VISIBLE
                expenseAccountList.addAll(bean.cwZwclAssistCheckComputationList)
            }
        }
        if (requestCode == EXPENSEACCOUN_SupplementaryAccountingTResult && resultCode == Activity.RESULT_OK) {
            generateVoucherBean.cwZwclCertificateEntryList[0].assistId = data!!.getStringExtra("id").toString()
            tvExpenseAccountSupplementaryAccountingValue.text =
                data.getStringExtra("name")
        }
        // Same handling as the expense account, applied to the bank account and entry 1.
        if (requestCode == BANKACCOUNT_Result && resultCode == Activity.RESULT_OK) {
            generateVoucherBean.cwZwclCertificateEntryList[1].subId = data!!.getStringExtra("id").toString()
            tvBankAccountValue.text = data.getStringExtra("name")
            bankAccountList.clear()
            val bean = data.getSerializableExtra("data") as CwZwclTenantAssistCategoryVOBean
            tvBankAccountSupplementaryAccountingValue.text = ""
            generateVoucherBean.cwZwclCertificateEntryList[1].assistId = ""
            val optionId = bean.assistCategoryId
            if (optionId.isNullOrEmpty()) {
                rlBankAccountSupplementaryAccounting.visibility = View.GONE
                vBankAccountSupplementaryAccounting.visibility = View.GONE
            } else {
                rlBankAccountSupplementaryAccounting.visibility = View.VISIBLE
                vBankAccountSupplementaryAccounting.visibility = View.VISIBLE
                bankAccountList.addAll(bean.cwZwclAssistCheckComputationList)
            }
        }
        if (requestCode == BANKACCOUNT_SUPPLEMENTARYACCOUNTING_Result && resultCode == Activity.RESULT_OK) {
            generateVoucherBean.cwZwclCertificateEntryList[1].assistId = data!!.getStringExtra("id").toString()
            tvBankAccountSupplementaryAccountingValue.text =
                data.getStringExtra("name")
        }
    }

    /**
     * Formats only the date part as yyyy-MM-dd; used for the list's date range and the voucher
     * date.
     */
    fun getTime(date: Date): String {
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Edit action from the swipe menu: needs the account_jboutmaster_edit flag and isMaterial
     * equal to "1", otherwise it only toasts. position is an adapter position used as a beanList
     * index.
     */
    private fun setListEdit(position: Int) {
        if (PowerBean.account_jboutmaster_edit) {
            if (beanList[position].isMaterial == "1") {
                showEditCubicMeterPopuwindows(position)
            } else {
                ToastUtils.showShort("未剩料不可以编辑")
            }
        } else {
            ToastUtils.showShort("暂无权限")
        }
    }
    /**
     * Remaining-volume popup, prefilled with the row's remainingLoad. Commit needs non-empty text
     * and sends it with the row's outmasterId; the reload comes from the volume observer.
     */
    private fun showEditCubicMeterPopuwindows(position: Int) {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.popuwindow_edit_cubic_meter_list, null, false)
        val remaining_volume_value = view.findViewById<EditText>(R.id.tv_remaining_volume_value)
        val tv_num_skip = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_volumetric_data = view.findViewById<TextView>(R.id.tv_commit)
        NumberFormatUtils.setTextChangedListener(remaining_volume_value)
        if (!beanList[position].remainingLoad.isNullOrEmpty()) {
            remaining_volume_value.setText(beanList[position].remainingLoad)
        } else {
            remaining_volume_value.setText("")
        }
        tv_num_skip.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_volumetric_data.setOnClickListener {
            val volumetricValue = remaining_volume_value.text.toString()
            if (volumetricValue.isNotEmpty()) {
                mViewModel.editVolumeData(this, beanList[position].outmasterId, volumetricValue)
                mpopCompany.dismiss()
            } else {
                ToastUtils.showShort("请输入剩余方量")
            }
        }
        mpopCompany = PopupWindow(view, MATCH_PARENT, MATCH_PARENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

//侧边栏
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = resources.getDimensionPixelSize(R.dimen.space_120)
        val height = resources.getDimensionPixelSize(R.dimen.space_200)
        // Every row gets the same single right-side item, so menu position 0 is always edit. -0x1
        // is the ARGB int 0xFFFFFFFF, opaque white text.
        rightMenu.addMenuItem(
            SwipeMenuItem(this)
                .setBackground(R.drawable.selector_gray)
                .setText("编辑")
                .setTextColor(-0x1)
                .setWidth(width).setHeight(height)
        ) // 添加菜单到右侧。
    }

    /**
     * Closes the menu first, then maps the menu position to an action; position 0 is the only item
     * created.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { bridge, adapterPosition ->
        bridge.closeMenu()

        // 菜单在Item中的Position：
        val menuPosition: Int = bridge.position
        when (menuPosition) {
            0 -> {
                setListEdit(adapterPosition)
            }
        }
    }
    /**
     * Swaps rows in beanList only, after subtracting the header count to turn adapter positions
     * into list indexes; rows of different view types are refused. The adapter itself is not
     * notified.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // 位置交换。
                val fromPosition =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val toPosition =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, fromPosition, toPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        }
    }
    /**
     * Action states 0 and 2 both set a white item background; other states leave it as it is.
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                0 -> ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
                2 -> viewHolder.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
                else -> {}
            }
        }
    /**
     * Truck number filter sent with every list request, written by the truck popup's text watcher.
     */
    private var truckID = ""
    private lateinit var workMethodAdapter: OrderStatusAdapter
    /**
     * Work-method options whose checked flags mirror the active filter; selectStatusList2 is
     * scratch space for rebuilding it in the popup.
     */
    private val selectStatusList = ArrayList<SelectNumberBean>()
    private val selectStatusList2 = ArrayList<SelectNumberBean>()
    /**
     * Active filter values sent with requests; the ...2 pair holds the popup's pending pick until
     * confirm.
     */
    private var workMethodId = ""
    private var workMethod = ""
    private var workMethodId2 = ""
    private var workMethod2 = ""
    /**
     * Rows in adapter order, replaced on page 1 and extended on later pages by the list observer.
     */
    private val beanList = ArrayList<VehicleCostManagementListData>()
    private var totalPage = 0

    /**
     * Same instant with the day of month set to 1; hour, minute and second are unchanged.
     */
    private fun getFirstdayofThisMonth(): Date? {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        return calendar.time
    }

    /**
     * Returns true and toasts totalMsg when msg is null or empty, otherwise false; callers treat
     * true as the signal to stop.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (!msg.isNullOrEmpty()) {
            return false
        }
        ToastUtils.showShort(totalMsg)
        return true
    }
}
