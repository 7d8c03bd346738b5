/*
 * Runs a task management screen: a paged, filterable list of tasks with swipe actions, a planned
 * volume summary and a vehicle tracking flow. The filters are held in fields: date range, station,
 * task state, type, and order number or project name. onRequestData sends them with the inherited
 * page counter to the view model, and the LiveData observers registered in getData write the
 * answers back into beanList and the adapter. Ordering, state changes, filter changes,
 * pull-to-refresh and a 60-second timer all reset the page to 1 and request again. Vehicle
 * tracking is a chain of calls (transport details, device login, device status, then GPS), and
 * each step is started by the observer of the step before it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.dialog.ShowMapviewDialog
import com.example.admin.kotlindatabinding.common.dialog.ShowVehicleTransportDetailsDialog
import com.example.admin.kotlindatabinding.common.dialog.ZxingCodeDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityTaskManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.TaskManagementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PlaceAnOrder
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.TaskManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdateTaskOrderStateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderZxingCodeBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Timer

import kotlin.concurrent.fixedRateTimer

import me.devilsen.czxing.code.BarcodeWriter
import me.devilsen.czxing.util.BarCodeUtil

/**
 *功能描述：任务管理
 */
class ActivityTaskManagement :
    BaseFeatureActivity<ActivityTaskManagementBinding, TaskManagementPresenter>() {

    // 任务管理
    private lateinit var taskManagementAdapter: TaskManagementAdapter

    // 站号搜索
    private lateinit var siteAdapter: OrderStatusAdapter

    // 任务状态
    private lateinit var orderTaskStatusAdapter: OrderStatusAdapter

    // 配方类型
    private lateinit var orderTypeAdapter: OrderStatusAdapter

    /**
     * Page count from the last successful list answer. The list observer compares the page counter
     * with it to tell whether a load-more has run past the end.
     */
    private var totalPage = 0

    /**
     * Start and end of the date filter. initData sets their defaults and showSelectTimeDialogView
     * replaces them with the chosen range; both go into every list request.
     */
    private var startOrderDate: String = ""
    private var endOrderDate: String = ""

    // 待删除的位置
    var positionDell = 0

    //列表
    var beanList: ArrayList<TaskManagementListBean> = arrayListOf()

    // 为false时onResume重新加载数据
    private var onResumeFlag = false

    //签名列表
    private val selectList: ArrayList<LocalMedia> = arrayListOf()

    /**
     * Turns the QR code payload bean into JSON before it is URI-encoded and Base64-encoded.
     */
    private val gosn = Gson()

    /**
     * Created in initData and cancelled in onDestroy.
     */
    private lateinit var timer: Timer

    /**
     * Seconds counted by the timer since the last automatic refresh. It goes back to 0 when it
     * reaches refreshNumber, so with 60 the list reloads on every 60th one-second tick.
     */
    private var count = 0
    // 自动刷新间隔(秒)
    private var refreshNumber = 60

    //状态(0启用 1暂停)
    private var state = ""
    /**
     * Committed type filter id sent with each request: "" for all, or "1" or "2" for the two
     * entries built in initData. type2 holds the pending choice until the popup is confirmed.
     */
    private var type = ""
    // 任务状态(0启用 1暂停)
    private var state2 = ""
    // 类型
    private var type2 = ""
    // 任务状态
    private var selectTaskStatusList = arrayListOf<SelectNumberBean>()
    /**
     * Scratch list that the popup code refills with the same bean objects after updating their
     * isChecked flags, then copies back into selectTaskStatusList.
     */
    private var selectTaskStatusList2 = arrayListOf<SelectNumberBean>()

    // 配方类型
    private var selectTypeList = arrayListOf<SelectNumberBean>()
    /**
     * Scratch list used the same way for the type popup.
     */
    private var selectTypeList2 = arrayListOf<SelectNumberBean>()

    //车辆运输详情数据
    private var vehicleTransportDetailsList = arrayListOf<VehicleTransportDetailsItemBean>()

    // 站号搜索
    private var selectSiteList = arrayListOf<SelectNumberBean>()
    /**
     * Scratch list used the same way for the station popup.
     */
    private var selectSiteList2 = arrayListOf<SelectNumberBean>()

    // 站号
    private var stationName = ""
    /**
     * Station id of the committed filter. It only picks which entry is checked when the station
     * popup opens, because requests send stationName.
     */
    private var stationId = ""
    /**
     * Pending station id and name. They are copied from the committed pair when the popup opens
     * and written back only when confirm is tapped.
     */
    private var stationName2 = ""
    private var stationId2 = ""

    // 标题
    private var itemTitle = ""

    // 设备是否在线 1：在线
    private var onLine = ""

    // 车牌号
    private  var licensePlateNumber = ""
    // 车辆设备编号
    private var videDeviceId = ""

    /**
     * Filled from the search box: text containing XSDD or xsdd goes to orderNumber, anything else
     * goes to projectName, and the other one is cleared.
     */
    private var orderNumber = ""// 需求订单号
    private var projectName = ""// 项目名称
    /**
     * 搜索悬浮框
     */
    private var mpopCompany = PopupWindow()

    // 为1时无新增和下单权限
    private var taskStatus = ""
    /**
     * Map dialog built in the device status observer. The GPS observer writes into it, and the GPS
     * request is only sent after this has been assigned.
     */
    private lateinit var mapView: ShowMapviewDialog.Builder
    override fun getLayoutRes(): Int = R.layout.activity_task_management

    override fun setTitle(): Int = R.string.task_management

    /**
     * The view model is obtained through ViewModelProvider for this activity, so it survives
     * configuration changes.
     */
    override fun initViewModel(): TaskManagementPresenter =
        ViewModelProvider(this).get(TaskManagementPresenter::class.java)

    /**
     * Sets up the list: divider, swipe menu creator and menu click handler, linear layout, and
     * drag and swipe gestures switched off while the move and state listeners are still attached.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        // 设置列表
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false) // 关闭滑动功能
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Cleared here so the first onResume makes the initial list request.
        onResumeFlag = false
    }

    /**
     * Opens the add screen only when the add permission flag is set and the app setting taskStatus
     * is not "1". Resetting onResumeFlag makes the list reload when the user comes back.
     */
    override fun executeFunction() {
        super.executeFunction()
        if (!PowerBean.account_cwzwclconcreteorder_add) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (taskStatus == "1") {
            ToastUtils.showLong("暂无权限，请修改PC端商混设置")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityAddTaskManagementDetails::class.java)
        startActivity(intent)
    }

    /**
     * Sets the default date filter, attaches the list adapter, starts the refresh timer and builds
     * the fixed choice lists for the state and type popups. It then asks for today's planned
     * volume and for the station list.
     */
    override fun initData() {
        super.initData()
        // 默认查询日期范围
        startOrderDate = UiUtils.getOldDate(-7)
        // -7 and 7 are the offsets passed to UiUtils.getOldDate for the two ends of the default
        // window.
        endOrderDate = UiUtils.getOldDate(7)

        // 任务管理
        taskManagementAdapter = TaskManagementAdapter(R.layout.item_task_management_list)
        mBinding.recyclerView.adapter = taskManagementAdapter
        /**
         * 自动刷新数据
         */
        timer = fixedRateTimer("", false, 0, 1000, {
            count++
            if (count >= refreshNumber) {
                count = 0
                LogUtils.e("执行自动刷新功能")
                runOnUiThread {
                    // Automatic refresh always restarts at page 1, so pages loaded by load-more
                    // are replaced by the first page.
                    setCurrent(1)
                    onRequestData()
                }
            }
        })
        // 浇筑计划
        mViewModel.getPlannedVolumeData(this, getTime(Date()))

        // Labels indexed 0 to 2. Index 0 is the all entry, which gets an empty id so that no
        // filter is sent.
        val strOrderTaskStatusArray = arrayOf("全部", "启用", "暂停")
        val strOrderTypeArray = arrayOf("全部", "混凝土", "砂浆")
        // 任务状态
        for (i in -1 until 2) {
            if (i == -1) {
                val itemBean = SelectNumberBean()
                itemBean.id = ""
                itemBean.number = strOrderTaskStatusArray[i + 1]
                itemBean.isChecked = false
                selectTaskStatusList.add(itemBean)
            } else {
                val itemBean = SelectNumberBean()
                itemBean.id = i.toString()
                itemBean.number = strOrderTaskStatusArray[i + 1]
                itemBean.isChecked = false
                selectTaskStatusList.add(itemBean)
            }
        }

        // 类型
        for (i in 0 until strOrderTypeArray.size) {
            if (i == 0) {
                val itemBean = SelectNumberBean()
                itemBean.id = ""
                itemBean.number = strOrderTypeArray[i]
                itemBean.isChecked = false
                selectTypeList.add(itemBean)
            } else {
                val itemBean = SelectNumberBean()
                itemBean.id = i.toString()
                itemBean.number = strOrderTypeArray[i]
                itemBean.isChecked = false
                selectTypeList.add(itemBean)
            }
        }
        // Fills selectSiteList through the mixer list observer. Until that answer arrives, the
        // station popup shows an empty list.
        mViewModel.getMixerListData(this)

    }

    /**
     * Loads settings and page 1 only when onResumeFlag is false, then sets the flag. Later
     * resumes, such as coming back from the details screen, keep the current list, while the add
     * and edit flows clear the flag so their changes show up.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            mViewModel.getTaskActionSettingsData(this)
            // 默认查询
            setCurrent(1)
            onRequestData()
        }
    }

    /**
     * Stops the timer before the base teardown so no refresh is posted after the activity is gone.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Registers one observer per view model result, each tied to this activity's lifecycle.
     * Several of them start the next request in a chain.
     */
    override fun getData() {
        super.getData()
        // 拌站列表
        mViewModel.returnMixerListData().observe(this, {
            // The list is rebuilt on every answer. The all entry with an empty id is added only
            // when at least one station came back, so an error or an empty result leaves the popup
            // empty.
            selectSiteList.clear()
            if (it.code == 1) {
                if (it.data.size > 0) {
                    val itemBean = SelectNumberBean()
                    itemBean.id = ""
                    itemBean.number = "全部"
                    selectSiteList.add(itemBean)
                    for (bean in it.data) {
                        val itemBean = SelectNumberBean()
                        itemBean.id = bean.stationId
                        // Stations without a name are shown by their id. Because requests filter
                        // on the label, such an entry sends its id as stationName.
                        if (bean.stationName != null) {
                            itemBean.number = bean.stationName
                        } else {
                            itemBean.number = bean.stationId
                        }
                        selectSiteList.add(itemBean)
                    }

                }
            }
        })
        // app行为设置
        mViewModel.returnTaskActionSettingsData().observe(this, {
            if (it.code == 1) {
                if (it.data != null) {
                    // Read by executeFunction and by the order menu item; both refuse to go on
                    // when it is "1".
                    taskStatus = it.data.taskStatus
                }
            } else {
                ToastUtils.showShort(it.msg)
            }

        })
        // 浇筑计划
        mViewModel.returnPlannedVolumeData().observe(this, {
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data.size > 0) {
                        // Only the first record is shown. An empty list leaves the earlier values
                        // on screen.
                        val info = it.data[0]
                        mBinding.tvMortarPlannedVolumeTodayValue.text = info.ssVal.emptyString() // 砂浆
                        mBinding.tvMortarTodayProductionValue.text = info.mortarQuantity.emptyString()// 已生产
                        mBinding.tvMortarPlannedVolumeTomorrowValue.text = info.esVal.emptyString()
                        mBinding.tvConcretePlannedVolumeTodayValue.text = info.shVal.emptyString() // 混凝土
                        mBinding.tvConcreteTodayProductionValue.text =
                            info.concreteQuantity.emptyString()// 已生产
                        mBinding.tvConcretePlannedVolumeTomorrowValue.text = info.ehVal.emptyString()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // 任务管理列表
        mViewModel.returnTaskManagementListBean().observe(this, {
            if (it.code == 1) {
                // Example: pages = 3, and a load-more asks for page 4. It reaches the else branch
                // with current > totalPage and ends loading with no more data.
                totalPage = it.data.pages
                // Page 1 replaces both beanList and the adapter data, so any refresh drops pages
                // loaded earlier. The empty view is swapped in when the first page has no records.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        taskManagementAdapter.setNewData(it.data.records)
                        taskManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        taskManagementAdapter.setNewData(it.data.records)
                        taskManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    if (current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // beanList has to grow in step with the adapter, because the swipe menu
                        // creator and the menu handler index beanList with adapter positions.
                        beanList.addAll(it.data.records)
                        taskManagementAdapter.addData(it.data.records)
                        taskManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // 任务管理删除返回
        mViewModel.returnDeleteTaskManagementDetails().observe(this, {
            if (it.code == 1) {
                // positionDell was set by DeleteConfirmListener just before the request, so the
                // backing list and the adapter both lose the same row. No reload is made after a
                // delete.
                beanList.removeAt(positionDell)
                taskManagementAdapter.remove(positionDell)
                if (beanList.size == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.refreshLayout.finishRefresh()
                }
                ToastUtils.showShort("成功删除")
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // 下单
        mViewModel.returnPlaceAnOrder().observe(this, {
            // The server message is shown whether or not the call worked. On success the list
            // starts over at page 1, with the no-more-data flag cleared so load-more works again.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // 清空页面，重新获取
                setCurrent(1)
                mBinding.refreshLayout.setNoMoreData(false)
                onRequestData()
            }
        })
        // 取消下单
        mViewModel.returnCancelOrder().observe(this, {
            // Same reload after cancelling an order.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // 清空页面，重新获取
                setCurrent(1)
                mBinding.refreshLayout.setNoMoreData(false)
                onRequestData()
            }
        })
        // 停用-启用任务接口
        mViewModel.returnUpdateTaskOrderState().observe(this, {
            // Same reload after a state change, so the new state reaches the swipe menu through
            // fresh list data.
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                // 清空页面，重新获取
                setCurrent(1)
                mBinding.refreshLayout.setNoMoreData(false)
                onRequestData()
            }
        })
        // 车辆运输详情
        mViewModel.returnVehicleTransportDetails().observe(this, {
            // The dialog opens in both branches; when the call failed or brought no data, its list
            // is empty.
            vehicleTransportDetailsList.clear()
            if (it.code == 1) {
                if (it.data != null) {
                    if (it.data.data != null) {
                        vehicleTransportDetailsList.addAll(it.data.data)
                    }
                }
                showDialogView()
            } else {
                ToastUtils.showShort(it.msg)
                showDialogView()
            }
        })
        // 登录设备平台返回数据
        mViewModel.returnLoginDeviceData().observe(this, {
            // Result 0 counts as success: the session is stored through AppSPUtils and the status
            // request follows for the device picked in the transport dialog. Any other result ends
            // the loading indicator that the dialog handler started.
            if (it.result == 0) {
                AppSPUtils.setDeviceSession(it.jsession)
                LogUtils.d("jsession已保存")
                mViewModel.getDeviceStatus(videDeviceId)
            } else {
                hideLoading()
                ToastUtils.showShort(StringUtil.getResultStr(it.result))
            }
        })
        // 获取设备状态返回数据
        mViewModel.returnDeviceStatus().observe(this, {
            if (it.result == 0) {
                // Reads only the first entry of onlines and keeps its online value as text for the
                // map dialog.
                val statusBean = it.onlines[0]
                onLine = statusBean.online.toString()
                if (statusBean.online == 1) {
                    LogUtils.e("设备在线" + statusBean.online)
                } else {
                    LogUtils.e("设备不在线" + statusBean.online)
                }
                // A new map dialog is built on every status answer. Its handler asks for GPS
                // again, and one GPS request is sent right away to fill it.
                mapView = ShowMapviewDialog.Builder(this)
                mapView.setTitle("" + licensePlateNumber)
                mapView.setHandler {
                    mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
                }
                mapView.show()
                mViewModel.getDeviceGpsStatusData(videDeviceId, "1", "2", "zh")
            } else {
                hideLoading()
                ToastUtils.showShort(StringUtil.getResultStr(it.result))
            }
        })
        // 获取设备状态(gps)返回数据
        mViewModel.returnDeviceGpsStatusData().observe(this, {
            // Ends the loading indicator started in showDialogView's handler, whatever the result.
            hideLoading()
            if (it.result == 0) {
                // GPS data goes to the map dialog only when result is 0 and status has at least
                // one entry.
                if (it.status != null && it.status.size > 0) {
                    mapView.setDeviceGpsStatusData(it, onLine, videDeviceId)
                } else {
                    LogUtils.e("获取设备状态(gps状态)失败")
                }
            } else {
                ToastUtils.showShort(StringUtil.getResultStr(it.result))
            }
        })
    }

    /**
     * Sends every current filter together with the inherited page counter. The station filter is
     * sent by name, and that name is "" when all stations are chosen.
     */
    private fun onRequestData() {
        mViewModel.getTaskManagementListData(
            this,
            "" + current,
            pageNubmer,
            startOrderDate,
            endOrderDate,
            orderNumber,
            projectName,
            type,
            state,
            stationName
        )
    }

    /**
     * 重置下拉状态
     */
    private fun resetTimeTextColor(check: Boolean) {
        // true shows the open look (primary color, up arrow) and false the closed look (down
        // arrow). setBounds is needed because setCompoundDrawables uses the bounds already on the
        // drawable.
        if (check) {
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_up)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvTime.setCompoundDrawables(null, null, right, null)
        } else {
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvTime.setCompoundDrawables(null, null, right, null)
        }
    }

    // 时间选择
    private fun showSelectTimeDialogView() {
        // Opens the range picker with the current start date in two of its arguments and the
        // current end date in another. Choosing a range stores it and reloads page 1; closing the
        // picker restores the header's closed look.
        resetTimeTextColor(true)
        val date = startOrderDate
        val mOrderCalendarDateRangeUI = FragmentStockCalendarDateRangeUI(
            this,
            "",
            date,
            date,
            endOrderDate
        )
        mOrderCalendarDateRangeUI.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                setCurrent(1)
                onRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }
        })
    }

    /**
     * Wires the filters, paging, search, item clicks and the QR button. Most of these paths end in
     * setCurrent followed by onRequestData.
     */
    override fun setListener() {
        super.setListener()
        // 时间选择
        mBinding.rlTime.setOnClickListener {
            showSelectTimeDialogView()
        }

        // 加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page, and the list observer decides from totalPage
            // whether anything gets added.
            setCurrent(current + 1)
            onRequestData()
        }
        // 刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Clearing the no-more-data flag lets load-more work again after an earlier end of the
            // list.
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            onRequestData()
        }
        /**
         * 没有数据重试
         */
        mBinding.emptyView.setOnClickListener {
            // Tapping the empty view asks for page 1 again with the same filters.
            setCurrent(1)
            onRequestData()
        }

        mBinding.rlStationNo.setOnClickListener {
            // Each filter header switches to its open look here and back to the closed look in its
            // popup's dismiss listener.
            mBinding.tvStationNo.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_up)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvStationNo.setCompoundDrawables(null, null, right, null)
            // 显示搜索悬浮框
            showSearchSitePopuwindows()
        }

        mBinding.rlTaskState.setOnClickListener {
            mBinding.tvTaskState.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_up)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvTaskState.setCompoundDrawables(null, null, right, null)
            // 显示搜索悬浮框
            showTaskStatusPopuwindows()
        }
        mBinding.rlTypeOfStrengthGrade.setOnClickListener {
            mBinding.tvTypeOfStrengthGrade.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_up)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvTypeOfStrengthGrade.setCompoundDrawables(null, null, right, null)
            // 显示搜索悬浮框
            showTypeOfStrengthGradePopuwindows()
        }
        // 列表点击事件
        taskManagementAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as TaskManagementListBean
            // Opening details does not clear onResumeFlag, so coming back keeps the loaded list.
            intent = Intent(this, ActivityTaskManagementDetails::class.java)
            intent.putExtra("id", bean.concreteOrderId)
            startActivity(intent)
        }

        // 运输详情
        taskManagementAdapter.setOnClickListener { _, _, bean ->
            itemTitle = getTitleMsg(bean.projectName)
            // Same transport details request as menu action 5. The dialog opens from the observer
            // once the answer arrives.
            vehicleTransportDetailsList.clear()
            mViewModel.getVehicleTransportDetails(
                this,
                bean.taskId,
                bean.taskName,
                bean.startDate,
                bean.concreteOrderId
            )
        }
        // 订单号/项目名称搜索
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke resets paging and sends a request. Example: "XSDD1002" sets
                // orderNumber, "bridge" sets projectName, and clearing the box sends both as
                // empty.
                val number: String = s.toString()
                orderNumber = ""
                projectName = ""
                // The check is case-sensitive, so a mixed-case form such as Xsdd goes to
                // projectName.
                if ((number != "" && number.contains("XSDD") || number.contains("xsdd"))) {
                    orderNumber = number
                } else {
                    projectName = number
                }
                setCurrent(1)
                beanList.clear()
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {


            }
        })
        mBinding.tvEwm.setOnClickListener {
            // Payload holding the ids and user name read from AppSPUtils plus type "4". It travels
            // inside the link as the Sid parameter.
            val bean = SalesOrderZxingCodeBean()
            bean.booksId = AppSPUtils.getBooksId()
            bean.userId = AppSPUtils.getUserId()
            bean.fullName = AppSPUtils.get("username", "").toString()
            bean.type = "4"
            // The JSON is URI-encoded first, then the UTF-8 bytes of that text are Base64-encoded
            // with DEFAULT flags.
            val str = Base64.encodeToString(
                Uri.encode(gosn.toJson(bean).toString())
                    .toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT
            )
            val url = "https://fms.company.example/#/app/webView/saleBill/operateSaleAddProcess?source=2&Sid=${str}"
            // 生成带logo的二维码
            val barcodeWriter = BarcodeWriter()
            val logo = Utils.getBitmap(this, R.mipmap.logo)
            // A logo bitmap of zero bytes stops the QR code from being drawn.
            if (logo.byteCount == 0) {
                ToastUtils.showShort("logo图片为空")
                return@setOnClickListener
            }
            // The code is drawn 200 dp wide, converted to pixels, in black, with the logo handed
            // to the writer.
            val bitmap =
                barcodeWriter.write(
                    url,
                    BarCodeUtil.dp2px(this, 200f),
                    Color.BLACK,
                    logo
                )
            // Shows the bitmap in a dialog whose listener is given the same bitmap.
            ZxingCodeDialog.Builder(this)
                .setTitle("二维码")
                .setImage(bitmap)
                .setListener(ZxingSaveListener(bitmap))
                .show()
        }
    }

    /**
     * Titles longer than 8 characters are cut. Example: a 10-character project name keeps its
     * first 8 characters plus "..." before the suffix; names of 8 characters or fewer are used
     * whole.
     */
    private fun getTitleMsg(title: String): String {
        return if (title.length > 8) {
            "${title.subSequence(0, 8)}...车辆运输详情"
        } else {
            "${title}车辆运输详情"
        }
    }

    // 显示车辆列表
    private fun showDialogView() {
        // Lists the transport records. Picking one starts the tracking chain only when truck id,
        // device number, device user name and password are all present; otherwise nothing happens.
        val dialogBuilder = ShowVehicleTransportDetailsDialog.Builder(this)
        dialogBuilder.setTitle(itemTitle)
        dialogBuilder.setMessage(vehicleTransportDetailsList)
        dialogBuilder.setHandler { id, bean ->
            if (bean != null) {
                if (bean.truckID.isNullOrEmpty() || bean.videoDeviceNo.isNullOrEmpty() || bean.videoDeviceUname.isNullOrEmpty() || bean.videoDevicePass.isNullOrEmpty()) {
                } else {
                    // The loading indicator stays up until one of the device observers hides it.
                    showLoading()
                    licensePlateNumber = "${bean.truckID}"
                    // Kept for the device status and GPS calls that the observers make later.
                    videDeviceId = "${bean.videoDeviceNo}"
                    // 登录设备平台，获取JSESSION
                    mViewModel.loginDeviceData(bean.videoDeviceUname, bean.videoDevicePass)
                }
            }
        }
        dialogBuilder.show()

    }

    /***
     * 站号搜索
     */
    private fun showSearchSitePopuwindows() {
        // Builds a fresh popup on every open. The three filter popups share this layout and the
        // single mpopCompany field, so the latest popup replaces the reference.
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_document_type_list, null, false
        )
        val tvDelete = inflate.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = inflate.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        siteAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = siteAdapter
        siteAdapter.emptyView = emptyView
        // Pending values start from the committed filter, so cancelling leaves stationId and
        // stationName unchanged.
        stationId2 = stationId
        stationName2 = stationName
        selectSiteList2.clear()
        // Checks the entry whose id equals the committed stationId. With no station chosen yet,
        // stationId "" matches the all entry.
        for (i in selectSiteList) {
            if (i.id == stationId) {
                i.isChecked = true
                selectSiteList2.add(i)
            } else {
                i.isChecked = false
                selectSiteList2.add(i)
            }
        }
        // Copying back into the same list keeps the same bean objects; only the adapter is
        // refreshed with the new flags.
        selectSiteList.clear()
        selectSiteList.addAll(selectSiteList2)
        siteAdapter.setNewData(selectSiteList)
        // A tap changes only the pending pair and the check marks. Nothing is sent until confirm.
        siteAdapter.setOnItemClickListener { _, _, position ->
            stationId2 = selectSiteList[position].id
            stationName2 = selectSiteList[position].number
            selectSiteList2.clear()
            for (i in selectSiteList.indices) {
                if (i == position) {
                    selectSiteList[i].isChecked = true
                    selectSiteList2.add(selectSiteList[i])
                } else {
                    selectSiteList[i].isChecked = false
                    selectSiteList2.add(selectSiteList[i])
                }
            }
            selectSiteList.clear()
            selectSiteList.addAll(selectSiteList2)
            siteAdapter.setNewData(selectSiteList)
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            stationId = stationId2
            stationName = stationName2
            // The all entry is turned back into an empty name, so no station filter is sent.
            if (stationName == "全部") {
                stationName = ""
            }
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }
        // Full-width popup sized to its content. A background drawable is set so that, with
        // outside touch enabled, a tap outside closes it.
        mpopCompany = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(
            PaintDrawable(
                ColorUtils.getColor(
                    android.R.color.transparent
                )
            )
        )
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)

        // Registered after showing. It restores the station header's closed look however the popup
        // closes.
        mpopCompany.setOnDismissListener {
            mBinding.tvStationNo.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvStationNo.setCompoundDrawables(null, null, right, null)
        }
    }

    /**
     * Same flow as the station popup, for the task state filter. Confirm commits state2 into state
     * and also clears beanList before the request.
     */
    private fun showTaskStatusPopuwindows() {
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_document_type_list, null, false
        )
        val tvDelete = inflate.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = inflate.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        orderTaskStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = orderTaskStatusAdapter
        orderTaskStatusAdapter.emptyView = emptyView
        selectTaskStatusList2.clear()
        for (i in selectTaskStatusList) {
            // The committed state picks the checked entry, and "" selects the all entry.
            if (i.id == state) {
                i.isChecked = true
                selectTaskStatusList2.add(i)
            } else {
                i.isChecked = false
                selectTaskStatusList2.add(i)
            }
        }
        selectTaskStatusList.clear()
        selectTaskStatusList.addAll(selectTaskStatusList2)
        orderTaskStatusAdapter.setNewData(selectTaskStatusList)
        orderTaskStatusAdapter.setOnItemClickListener { _, _, position ->
            state2 = selectTaskStatusList[position].id
            // 处理数据结果
            selectTaskStatusList2.clear()
            for (i in selectTaskStatusList.indices) {
                if (i == position) {
                    selectTaskStatusList[i].isChecked = true
                    selectTaskStatusList2.add(selectTaskStatusList[i])
                } else {
                    selectTaskStatusList[i].isChecked = false
                    selectTaskStatusList2.add(selectTaskStatusList[i])
                }
            }
            selectTaskStatusList.clear()
            selectTaskStatusList.addAll(selectTaskStatusList2)
            orderTaskStatusAdapter.setNewData(selectTaskStatusList)
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            state = state2
            setCurrent(1)
            beanList.clear()
            onRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)
        mpopCompany.setOnDismissListener {
            mBinding.tvTaskState.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvTaskState.setCompoundDrawables(null, null, right, null)
        }
    }

    /**
     * Same flow again for the type filter; confirm commits type2 into type.
     */
    private fun showTypeOfStrengthGradePopuwindows() {
        val inflate = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_document_type_list, null, false
        )
        val tvDelete = inflate.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = inflate.findViewById<TextView>(R.id.tv_yes)!!
        val rvSearchList = inflate.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.isNestedScrollingEnabled = false
        orderTypeAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = orderTypeAdapter
        orderTypeAdapter.emptyView = emptyView
        selectTypeList2.clear()
        for (i in selectTypeList) {
            if (i.id == type) {
                i.isChecked = true
                selectTypeList2.add(i)
            } else {
                i.isChecked = false
                selectTypeList2.add(i)
            }
        }
        selectTypeList.clear()
        selectTypeList.addAll(selectTypeList2)
        orderTypeAdapter.setNewData(selectTypeList)
        orderTypeAdapter.setOnItemClickListener { _, _, position ->
            type2 = selectTypeList[position].id
            // 处理数据结果
            selectTypeList2.clear()
            for (i in selectTypeList.indices) {
                if (i == position) {
                    selectTypeList[i].isChecked = true
                    selectTypeList2.add(selectTypeList[i])
                } else {
                    selectTypeList[i].isChecked = false
                    selectTypeList2.add(selectTypeList[i])
                }
            }
            selectTypeList.clear()
            selectTypeList.addAll(selectTypeList2)
            orderTypeAdapter.setNewData(selectTypeList)
        }
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tvYes.setOnClickListener {
            type = type2
            setCurrent(1)
            beanList.clear()
            onRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            inflate,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true // 设置PopupWindow可触摸
        mpopCompany.isFocusable = true // 设置PopupWindow可获取焦点
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)
        mpopCompany.setOnDismissListener {
            mBinding.tvTypeOfStrengthGrade.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val right: Drawable =
                getDrawable(resources, R.drawable.icon_slat_down)
            right.setBounds(0, 0, right.intrinsicWidth, right.intrinsicHeight)
            mBinding.tvTypeOfStrengthGrade.setCompoundDrawables(null, null, right, null)
        }
    }


    /**
     * 时间转换
     */
    fun getTime(date: Date): String {
        // Formats a date as year-month-day. It is used for today's planned volume query.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    // 左滑菜单
    private val mSwipeMenuCreator =
        SwipeMenuCreator { _: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_200)
            // 编辑按钮
            val deleteItem: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                .setBackground(R.drawable.selector_gray).setText("编辑") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width).setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem)
            // 删除按钮
            val clearItem: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                .setBackground(R.drawable.selector_red)
                .setText("删除") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width).setHeight(height)
            swipeRightMenu.addMenuItem(clearItem)
            val placeOrderItem: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                .setBackground(R.drawable.selector_gray).setText("下单") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width).setHeight(height)
            swipeRightMenu.addMenuItem(placeOrderItem)

            val placeCheckItem: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                .setBackground(R.drawable.selector_green).setText("查看签名") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width).setHeight(height)
            swipeRightMenu.addMenuItem(placeCheckItem)


            // position indexes beanList, so beanList has to match the adapter contents when the
            // menu is built.
            if (beanList[position].state == "0"){
                val placeStopItem: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                    .setBackground(R.drawable.selector_gray).setText("暂停") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width).setHeight(height)
                swipeRightMenu.addMenuItem(placeStopItem)
            }else if (beanList[position].state == "1") {
                val placeStartItem: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                    .setBackground(R.drawable.selector_gray).setText("启用") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width).setHeight(height)
                swipeRightMenu.addMenuItem(placeStartItem)
            }



            val placeItem2: SwipeMenuItem = SwipeMenuItem(this) // 各种文字和图标属性设置。
                .setBackground(R.drawable.selector_blue).setText("运输详情") // 文字。
                .setTextColor(Color.WHITE) // 文字颜色。
                .setWidth(width).setHeight(height)
            swipeRightMenu.addMenuItem(placeItem2)
        }

    /**
     * menu itemClick listener.
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()

            // Maps the tapped button index to an action. Example: a row with state "2" has no
            // pause/enable button, so its transport details button at index 4 becomes 5; for state
            // "0" or "1", index 4 stays 4.
            val direction: Int = menuBridge.position.let { if (it == 4 && beanList[adapterPosition].state != "0" && beanList[adapterPosition].state != "1") 5 else it }

            // 菜单在Item中的Position：
            when (direction) {
                // 编辑
                0 -> {
                    setListEdit(adapterPosition)
                }
                // 删除
                1 -> {
                    // Deletion needs the delete permission and a row that has not been ordered
                    // (auditorState "1").
                    if (!PowerBean.account_cwzwclconcreteorder_del) {
                        ToastUtils.showShort("暂无权限")
                        return@OnItemMenuClickListener
                    }
                    if (beanList[adapterPosition].auditorState == "1") {
                        ToastUtils.showShort("单据已下单不可以删除")
                        return@OnItemMenuClickListener
                    }
                    // The row position is held by the listener and used once the user confirms.
                    MessageDialog.Builder(this)
                        .setTitle("删除")
                        .setMessage("确定要该条记录？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(DeleteConfirmListener(this, adapterPosition))
                        .show()
                }
                // 下单
                2 -> {
                    // Same app setting block as in executeFunction.
                    if (taskStatus == "1") {
                        ToastUtils.showLong("暂无权限，请修改PC端商混设置")
                        return@OnItemMenuClickListener
                    }
                    placeAnOrder(beanList[adapterPosition])
                }

                // 查看签名
                3 -> {
                    val autograph = beanList[adapterPosition].autograph
                    if (autograph.isNullOrEmpty()) {
                        ToastUtils.showShort("暂无签名")
                        return@OnItemMenuClickListener
                    }

                    // The preview works from selectList, which holds only this one signature at
                    // index 0.
                    selectList.clear()
                    val media = LocalMedia()
                    media.path = autograph
                    selectList.add(media)
                    media.let {
                        // Only an image type opens the preview; any other type does nothing.
                        when (PictureMimeType.getMimeType(it.mimeType)) {
                            PictureConfig.TYPE_IMAGE -> {
                                // 预览图片
                                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, selectList)
                            }
                        }
                    }
                }
                // 启用-停用
                4 -> {
                    var status = beanList[adapterPosition].state
                    val updateTaskOrderStateBean =
                        UpdateTaskOrderStateBean()
                    updateTaskOrderStateBean.concreteOrderId = beanList[adapterPosition].concreteOrderId
                    // "0" is switched to "1" and "1" to "0". Any other state has no such item,
                    // so its index 4 is taken as 5 (transport details) above.
                    if (status == "0"){
                        updateTaskOrderStateBean.state = "1"
                    }else if (status == "1"){
                        updateTaskOrderStateBean.state = "0"
                    }
                    // On success the state observer reloads page 1, so the row and its menu show
                    // the new state.
                    mViewModel.updateTaskOrderState(this,updateTaskOrderStateBean)
                }
                // 运输详情
                5 -> {
                    // Same flow as the adapter's transport details click.
                    val itemBean = beanList[adapterPosition]
                    itemTitle = getTitleMsg(itemBean.projectName)
                    vehicleTransportDetailsList.clear()
                    mViewModel.getVehicleTransportDetails(
                        this,
                        itemBean.taskId,
                        itemBean.taskName,
                        itemBean.startDate,
                        itemBean.concreteOrderId
                    )
                }
                else -> Unit
            }
        }

    /**
     *  下单
     */
    private fun placeAnOrder(bean: TaskManagementListBean) {
        // Checks run in order and the first one that fails shows its message and stops: already
        // ordered, missing station id, missing truck id, no commodity recipe, then no mortar
        // recipe on a mortar row.
        if (bean.auditorState == "1") {
            ToastUtils.showShort("单据已下单，无需再次下单")
            return
        }

        if (isNullMsg(bean.stationId, "站号不能为空")) {
            return
        }
        if (isNullMsg(bean.truckId, "车号不能为空")) {
            return
        }
        // 商品配方
        if (bean.commodityRcp == "0") {
            ToastUtils.showShort("暂未设置商品配方")
            return
        }
        // The mortar recipe is required only when isMortar is "1".
        if (bean.isMortar == "1" && bean.mortarRcp == "0") {
            ToastUtils.showShort("暂未设置砂浆配方")
            return
        }

        //先判断时间是否小于当前时间，对时间进行判断
        val isBeforeToday =
            UiUtils.compareDateTime3(bean.startDate + ":00", getTime2(Date()))
        // startDate gets ":00" appended so it has the seconds format of getTime2. When
        // compareDateTime3 returns true, the user has to confirm before the order is sent.
        if (isBeforeToday) {
            MessageDialog.Builder(this)
                .setTitle("下单")
                .setMessage("发料时间小于当前系统时间，是否继续下单？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(PlaceOrderConfirmListener(bean, this))
                .show()
        } else {
            // PlaceOrderConfirmListener builds this same request, so any change to the fields sent
            // here has to be made in both places.
            val placeAnOrder =
                PlaceAnOrder()
            placeAnOrder.auditorState = "1"
            placeAnOrder.concreteOrderId = bean.concreteOrderId
            placeAnOrder.issueQuantity = bean.issueQuantity
            placeAnOrder.mortarQuantlty = bean.mortarQuantlty
            placeAnOrder.pianQuantity = bean.pianQuantity
            placeAnOrder.truckQuantity = bean.truckQuantity
            mViewModel.placeAnOrder(this,placeAnOrder)
        }
    }

    /**
     * 删除
     */
    class DeleteConfirmListener(
        private val activity: ActivityTaskManagement,
        private val position: Int
    ) :
        MessageDialog.OnListener {

        /**
         * Stores the row index in positionDell before the call, so the delete observer knows which
         * row to remove.
         */
        override fun onConfirm(dialog: BaseDialog) {
            activity.positionDell = position
            activity.mViewModel.deleteTaskManagementDetails(
                activity,
                activity.beanList[position].concreteOrderId
            )
        }
    }

    /**
     * 发料时间已过时确认下单
     */
    class PlaceOrderConfirmListener(
        private val bean: TaskManagementListBean,
        private val activity: ActivityTaskManagement
    ) :
        MessageDialog.OnListener {

        /**
         * Sends the order without checking again, because placeAnOrder ran its checks before
         * showing the dialog.
         */
        override fun onConfirm(dialog: BaseDialog) {
            val placeAnOrder = PlaceAnOrder()
            placeAnOrder.auditorState = "1"
            placeAnOrder.concreteOrderId = bean.concreteOrderId
            placeAnOrder.issueQuantity = bean.issueQuantity
            placeAnOrder.mortarQuantlty = bean.mortarQuantlty
            placeAnOrder.pianQuantity = bean.pianQuantity
            placeAnOrder.truckQuantity = bean.truckQuantity
            activity.mViewModel.placeAnOrder(activity, placeAnOrder)
        }
    }

    /**
     * Editing needs the edit permission and a row that is not yet ordered. Clearing onResumeFlag
     * makes the list reload when the edit screen closes.
     */
    private fun setListEdit(index: Int) {
        if (!PowerBean.account_cwzwclconcreteorder_edit) {
            ToastUtils.showShort("暂无权限")
            return
        }
        if (beanList[index].auditorState == "1") {
            ToastUtils.showShort("单据已下单不可以编辑")
            return
        }
        onResumeFlag = false
        val intent = Intent(this, ActivityEditTaskManagementDetails::class.java)
        intent.putExtra("id", beanList[index].concreteOrderId)
        startActivity(intent)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty, so callers simply return on true.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * 拖拽监听。
     */
    private fun getItemMoveListener(): OnItemMoveListener {
        // Gets data positions by subtracting the header count from the adapter positions and swaps
        // those two rows in beanList. false is returned in both branches.
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // 此方法在Item拖拽交换位置时被调用。
                //不同的ViewHolder Type不交换
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                } else {
                    val fromPosition: Int =
                        srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    val toPosition: Int =
                        targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                    //更换数据源中的数据Item的位置
                    Collections.swap(beanList, fromPosition, toPosition)
                    return false
                }
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) { // 此方法在Item在侧滑删除时被调用。
            }
        }
    }

    /**
     * Drag and drop state monitoring.
     */
    private val mOnItemStateChangedListener: OnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                // Both the idle and the drag state leave the row with a white background.
                OnItemStateChangedListener.ACTION_STATE_IDLE // 手指松开。
                -> ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this, R.color.white)
                )
                OnItemStateChangedListener.ACTION_STATE_DRAG // 拖拽。
                -> viewHolder.itemView
                    .setBackgroundColor(ColorUtils.getColor(R.color.white))
                else -> {}
            }
        }

    /**
     * Full date-time format, used as the current time in the order time check.
     */
    fun getTime2(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    /**
     * Returns the current date and time with the day of the month set to 1; the time of day stays
     * as it is now.
     */
    private fun getFirstdayofThisMonth(): Date {
        val c: Calendar = Calendar.getInstance()
        c.set(Calendar.DATE, 1)
        return c.getTime()
    }

    class QrCodeListener(private val bitmap: Bitmap) :
        ZxingCodeDialog.OnListener {
        override fun onConfirm(dialog: BaseDialog) {
        }

        override fun onCancel(dialog: BaseDialog) {
        }
    }


}
