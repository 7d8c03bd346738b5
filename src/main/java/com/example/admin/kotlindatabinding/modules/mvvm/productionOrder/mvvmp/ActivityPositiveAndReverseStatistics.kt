/*
 * Shows a paged list of device alarm records for one chosen vehicle within a chosen time window.
 * On start it asks the view model for the vehicle list and picks the first vehicle whose video
 * device has a number, user name and password. It logs into that device, stores the returned
 * session, and then requests alarm pages for that device number and window. Three LiveData
 * observers form this chain (vehicle list, then login, then alarm list), and the shared page
 * counter current decides whether a response replaces or extends the adapter. A date-range dialog
 * and a vehicle popup change the window or the device and restart paging at page 1; the popup
 * edits copies of the selection and commits them only on confirm.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI3
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getRxDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPositiveAndReverseStatisticsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.CartListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.PositiveAndReverseStatisticsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SelectCartBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListData
import java.util.Calendar
import java.util.Date

/**
 * Binds its layout through the base class's generic binding and uses
 * BusinessMixMonitoringPresenter as its view model; mBinding and mViewModel are inherited from
 * that base.
 */
class ActivityPositiveAndReverseStatistics :
    BaseFeatureActivity<ActivityPositiveAndReverseStatisticsBinding, BusinessMixMonitoringPresenter>() {

    /**顶部标题显示*/
    override fun setTitle(): Int {
        return R.string.positive_and_reverse_statistics
    }

    /**
     * Created in initData, so nothing may use it before initData runs; the alarm observer writes
     * to it.
     */
    private lateinit var mPositiveAndReverseStatisticsAdapter: PositiveAndReverseStatisticsAdapter
    private var onResumeFlag = false
    override fun initViewModel(): BusinessMixMonitoringPresenter {
        // ViewModelProvider scopes the presenter to this activity, so the same instance is
        // returned for the activity's lifetime, across configuration changes.
        return ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)
    }
    private var totalPage = 0
    /**
     * Window bounds are held as "yyyy-MM-dd HH:mm" without seconds; onRequestData appends the
     * seconds when sending.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * The active vehicle and its device login data drive every alarm request. They are set by the
     * first usable vehicle in a list response or by confirming the popup.
     */
    private var truId = ""
    private var truckID = ""
    private var videoDeviceNo = ""
    private var videoDevicePass = ""
    private var videoDeviceUname = ""
    /**
     * These are staging copies edited while the vehicle popup is open; only the confirm button
     * copies them into the fields above.
     */
    private var truId2 = ""
    private var truckID2 = ""
    private var videoDeviceNo2 = ""
    private var videoDevicePass2 = ""
    private var videoDeviceUname2 = ""
    private var beanList = ArrayList<WeighingListData>()
    /**
     * Recreated each time the popup opens.
     */
    private lateinit var cartListAdapter: CartListAdapter
    /**
     * Selectable vehicles built from the list response; the popup sets their checked flags, using
     * selectStatusList2 as scratch space to rebuild the list in order.
     */
    private var selectStatusList = ArrayList<SelectCartBean>()
    private var selectStatusList2 = ArrayList<SelectCartBean>()
    /**
     * Starts as an empty PopupWindow so the field is non-null before the first popup; each opening
     * replaces it with a new window.
     */
    private var mpopCompany = PopupWindow()
    /**
     * Cleared on every list response and refilled in reverse order, so the response's last record
     * is the first one considered when picking the default vehicle.
     */
    private var carsList = ArrayList<QueuingTankCarsListBean>()
    /**
     * Set once a default vehicle has been picked, so later list responses do not replace the
     * current choice.
     */
    private var initCartFlag = false

    /**
     * Sets up the alarm list's divider and layout manager; the adapter is attached later, in
     * initData.
     */
    override fun initView() {
        super.initView()
        // Gives the layout's binding expressions access to this activity.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            this@ActivityPositiveAndReverseStatistics,
                            R.drawable.shape_recycler_rrs
                        )!!
                    )
                }
        )
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.isNestedScrollingEnabled = false
        onResumeFlag = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_positive_and_reverse_statistics
    }

    /**
     * The default window is today from 00:00 to 23:59; for a day D the start label reads "D 00:00"
     * and the end label "D 23:59".
     */
    override fun initData() {
        super.initData()
        val date = getTime2(Date())
        startOrderDate = "$date 00:00"
        endOrderDate = "$date 23:59"
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        mPositiveAndReverseStatisticsAdapter =
            PositiveAndReverseStatisticsAdapter(R.layout.item_positive_and_reverse_statistics_list)
        mBinding.recyclerView.adapter = mPositiveAndReverseStatisticsAdapter
        mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)
        // The loading indicator stays up through the list, login and first alarm request; each end
        // or failure branch of the observers hides it.
        showLoading()
        // Starts the chain; the result arrives in the returnAllTankCarsList observer registered in
        // getData.
        mViewModel.getAllTankCarsList(this)
    }

    override fun getData() {
        super.getData()
        // Shows the empty view before doing anything else, so every path that finds no data leaves
        // it visible; success paths hide it later in the alarm observer.
        mViewModel.returnAllTankCarsList().observe(this) {
            carsList.clear()
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            // Code 1 is treated as success here; any other code only shows its message.
            if (it.code == 1) {
                if (it.data!!.records != null && it.data!!.records.size > 0) {
                    carsList.addAll(it.data!!.records)
                    carsList.reverse()
                    // Every vehicle is added to the selection list, but only the first one with
                    // all three device credentials becomes the default.
                    for (carsBean in carsList) {
                        if (!initCartFlag) {
                            if (!carsBean.videoDeviceNo.isNullOrEmpty() && !carsBean.videoDevicePass.isNullOrEmpty() && !carsBean.videoDeviceUname.isNullOrEmpty()) {
                                initCartFlag = true
                                truId = carsBean.truId
                                truckID = carsBean.truckID
                                videoDeviceNo = carsBean.videoDeviceNo
                                videoDevicePass = carsBean.videoDevicePass
                                videoDeviceUname = carsBean.videoDeviceUname
                                mBinding.tvLicenseNumber.text = truckID
                            }
                        }
                        val bean = SelectCartBean()
                        bean.id = carsBean.truId
                        // The display name falls back to the id when the plate is null; for
                        // example, truckID null and truId "T1" shows "T1".
                        bean.name = if (carsBean.truckID != null) {
                            carsBean.truckID
                        } else {
                            carsBean.truId
                        }
                        bean.deviceId = carsBean.videoDeviceNo.emptyString()
                        bean.userName = carsBean.videoDeviceUname.emptyString()
                        bean.passWord = carsBean.videoDevicePass.emptyString()
                        selectStatusList.add(bean)
                    }
                    // A non-empty device number here means a default vehicle was found, on this
                    // response or an earlier one; without one, no login or alarm request is made.
                    if (!videoDeviceNo.isNullOrEmpty())
                        mViewModel.loginDeviceData(videoDeviceUname, videoDevicePass)
                    else {
                        hideLoading()
                        ToastUtils.showShort("未查询到配置设备登录信息")
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                    }
                } else {
                    hideLoading()
                    ToastUtils.showShort("未查询到配置设备登录信息")
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
            } else {
                hideLoading()
                ToastUtils.showShort(it.msg)
            }
        }
        // Login result 0 is success: the session is stored through AppSPUtils and paging restarts
        // at page 1. Other results are turned into a message by StringUtil.getResultStr.
        mViewModel.returnLoginDeviceData().observe(this) {
            if (it.result == 0) {
                AppSPUtils.setDeviceSession(it.jsession.emptyString())
                LogUtils.d("jsession：${it.jsession.emptyString()}")
                current = 1
                onRequestData()
            } else {
                hideLoading()
                ToastUtils.showShort(StringUtil.getResultStr(it.result))
            }
        }
        // Handles one alarm page. Page 1 replaces the adapter data and ends the refresh; later
        // pages append and end the load-more.
        mViewModel.returnDeviceAlarmListData().observe(this) {
            hideLoading()
            if (it.result == 0) {
                if (it.alarms != null && it.alarms.size > 0) {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    // The plate and device number are handed to the adapter before the new rows
                    // are set.
                    mPositiveAndReverseStatisticsAdapter.setTruckID(truckID)
                    mPositiveAndReverseStatisticsAdapter.setVideoDeviceNo(videoDeviceNo)
                    if (current == 1) {
                        mPositiveAndReverseStatisticsAdapter.setNewData(it.alarms)
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        // totalPages is a string, and a missing or empty value lets the page
                        // through. For example, with totalPages "3", current 3 appends its rows,
                        // while current 4 discards them and marks no more data.
                        if (it.pagination.totalPages == null || it.pagination.totalPages.isNullOrEmpty() || current <= it.pagination.totalPages.toInt()) {
                            mPositiveAndReverseStatisticsAdapter.addData(it.alarms)
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }
                } else {
                    // An empty page after page 1 means the end of the data; on page 1 it shows the
                    // empty view instead.
                    if (current > 1) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            } else {
                // A failure on a later page also blocks further load-more until a refresh or a new
                // window clears the no-more-data state.
                ToastUtils.showShort(StringUtil.getResultStr(it.result))
                if (current > 1) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * Sends the stored window with seconds added, the current page as a string, and pageNubmer.
     * For example, "D 00:00" becomes "D 00:00:00" and "D 23:59" becomes "D 23:59:59".
     */
    private fun onRequestData() {
        mViewModel.getDeviceAlarmListData(
            videoDeviceNo,
            startOrderDate + ":00",
            endOrderDate + ":59",
            current.toString(),
            pageNubmer
        )
    }

    /**
     * True highlights both time labels and puts the up arrow on the end label; false restores the
     * secondary colour and the down arrow. Only the end label carries an arrow.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            resources.getRxDrawable(R.drawable.icon_slat_up).apply {
                // 这一步必须要做,否则不会显示.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                // 设置图片的位置,这里是右边
                mBinding.tvTabNameEnd.setCompoundDrawables(null, null, this, null)
            }
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            resources.getRxDrawable(R.drawable.icon_slat_down).apply {
                // 这一步必须要做,否则不会显示.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                // 设置图片的位置,这里是右边
                mBinding.tvTabNameEnd.setCompoundDrawables(null, null, this, null)
            }
        }
    }

    /**
     * Opens the range picker seeded with the current start and end; the label highlight is undone
     * in the dialog's dismiss callback.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        FragmentStockCalendarDateRangeUI3(
            this,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        )
            .setCallback(object : FragmentStockCalendarDateRangeUI3.OnCallback {
                // A new range clears the no-more-data state and restarts at page 1; the request is
                // sent only when a vehicle id is already set.
                override fun notice(startTime: String, endTime: String) {
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate
                    mBinding.refreshLayout.setNoMoreData(false)
                    current = 1
                    if (!truId.isNullOrEmpty()) onRequestData()
                }

                override fun dismiss() {
                    resetTimeTextColor(false)
                }
            })
    }

    override fun setListener() {
        super.setListener()
        mBinding.LLTimeStart.setOnClickListener { showSelectTimeDialogView() }
        mBinding.LLTimeEnd.setOnClickListener { showSelectTimeDialogView() }
        // The page is incremented before the request, so onRequestData asks for the next page.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            if (!videoDeviceNo.isNullOrEmpty()) onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state so load-more works again after a pull-to-refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            if (!videoDeviceNo.isNullOrEmpty()) onRequestData()
        }
        // Tapping the empty view retries page 1.
        mBinding.emptyView.setOnClickListener {
            current = 1
            if (!videoDeviceNo.isNullOrEmpty()) onRequestData()
        }
        // Highlights the plate label with the up arrow; the popup's dismiss listener restores the
        // plain style.
        mBinding.rLLicenseNumber.setOnClickListener {
            mBinding.tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            resources.getRxDrawable(R.drawable.icon_slat_up).apply {
                // 这一步必须要做,否则不会显示.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                // 设置图片的位置,这里是右边
                mBinding.tvLicenseNumber.setCompoundDrawables(null, null, this, null)
            }
            showCartListPopuwindows()
        }
    }

    /**获取时间*/
    fun getTime(date: Date): String {
        // Formats to minute precision, the same shape as the window labels.
        val format =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**获取时间*/
    fun getTime2(date: Date): String {
        // Date only; initData appends the times of day.
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**获取当月第一天*/
    fun getFirstdayofThisMonth(): Date {
        // Only the day field changes to 1; the year, month and current time of day are kept.
        val c = Calendar.getInstance()
        c[Calendar.DAY_OF_MONTH] = 1
        return c.time
    }

    /**车牌号列表选择*/
    private fun showCartListPopuwindows() {
        // Builds a fresh popup each time, with its own adapter, staged selection and button
        // handlers.
        val view =
            LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)

        val tvDelete =
            view.findViewById<TextView>(R.id.tv_delete)
        val tvYes = view.findViewById<TextView>(R.id.tv_yes)
        val rvSearchList = view.findViewById<RecyclerView>(R.id.rv_search_list)
        rvSearchList.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            this@ActivityPositiveAndReverseStatistics,
                            R.drawable.shape_recycler_rrs_transparent
                        )!!
                    )
                }
        )
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        cartListAdapter = CartListAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = cartListAdapter
        cartListAdapter.setEmptyView(getEmptyView())

        // Staging starts from the committed vehicle, so confirming without tapping a row keeps the
        // current choice.
        truId2 = truId
        truckID2 = truckID
        videoDeviceNo2 = videoDeviceNo
        videoDevicePass2 = videoDevicePass
        videoDeviceUname2 = videoDeviceUname
        selectStatusList2.clear()
        // Marks the committed vehicle as checked by id and all others unchecked, rebuilding the
        // list in the same order through selectStatusList2.
        for (bean in selectStatusList) {
            if (bean.id == truId) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        cartListAdapter.setNewData(selectStatusList)

        // A tap changes only the staged fields and the checked flags; nothing is requested until
        // confirm.
        cartListAdapter.setOnItemClickListener { adapter, itemView, position ->
            val bean = selectStatusList[position]
            truId2 = bean.id
            truckID2 = bean.name
            videoDeviceNo2 = bean.deviceId
            videoDevicePass2 = bean.passWord
            videoDeviceUname2 = bean.userName
            selectStatusList2.clear()
            // Exactly the tapped index ends up checked; for example, tapping position 2 of 4
            // leaves only that bean checked.
            selectStatusList.forEachIndexed { index, beanAll ->
                beanAll.checked = index == position
                selectStatusList2.add(beanAll)
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            cartListAdapter.setNewData(selectStatusList)
        }
        // Cancel dismisses without copying the staged fields, so the committed vehicle stays.
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Confirm commits the staged fields and logs into the chosen device; the login observer
        // then restarts paging at page 1.
        tvYes.setOnClickListener {
            truId = truId2
            truckID = truckID2
            videoDeviceNo = videoDeviceNo2
            videoDevicePass = videoDevicePass2
            videoDeviceUname = videoDeviceUname2
            mBinding.tvLicenseNumber.text = truckID
            current = 1
            if (!videoDeviceNo.isNullOrEmpty()) {
                mViewModel.loginDeviceData(videoDeviceUname, videoDevicePass)
            } else {
                // Without device data no login is attempted; the short message names the plate and
                // the list area switches to the empty view.
                ToastUtils.showShort("$truckID 尚未配置设备登录信息")
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
            mpopCompany.dismiss()
        }
        // Full width and content height, anchored below barLine.
        mpopCompany = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //必须设置一个背景颜色
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        //允许用户触摸
        mpopCompany.isTouchable = true
        // Focusable, so the popup takes input and an outside tap or the back key closes it.
        mpopCompany.isFocusable = true
        //设置点击外面消失
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)
        //弹框消失时还原车牌号样式
        mpopCompany.setOnDismissListener {
            // Runs on every dismissal, whether from cancel, confirm or an outside touch.
            mBinding.tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            resources.getRxDrawable(R.drawable.icon_slat_down).apply {
                // 这一步必须要做,否则不会显示.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                // 设置图片的位置,这里是右边
                mBinding.tvLicenseNumber.setCompoundDrawables(null, null, this, null)
            }
        }
    }
}
