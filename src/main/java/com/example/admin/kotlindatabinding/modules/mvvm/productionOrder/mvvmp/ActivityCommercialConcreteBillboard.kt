/*
 * Drives a concrete-production dashboard. On the first resume it fires eight view-model requests.
 * Observers registered in getData render each LiveData result into summary text, three paged pie
 * charts with legend lists, a top-five ranking, a two-line sales chart with average lines, and a
 * per-station inventory list loaded by a separate OkGo call once station numbers arrive. Four
 * period dropdowns each keep a committed value/name pair and a pending pair; only confirming
 * commits the pending pair and re-requests that one section. Every popup is stored in the single
 * mpopCompany field, so its click and dismiss handlers always act on the popup shown last.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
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
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.common.view.MaterialDetailsMarkView3
import com.example.admin.kotlindatabinding.common.view.PieGraph.PieDataHolder
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialConcreteBillboardBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ProjectRankingListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.QuantityByClientDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RollingProductionDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RollingProductionDataAdapter2
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RollingProductionDataAdapter3
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SiteStatusListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.YclStockListDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.CommercialConvreteBillboardPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LabelOutputListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProjectRankingListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QuantityByClientBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RollingProductionData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SalesVolumesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SiteInventoryBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StationNumberBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * Commercial concrete billboard screen.
 */
class ActivityCommercialConcreteBillboard : BaseFeatureActivity<ActivityCommercialConcreteBillboardBinding, CommercialConvreteBillboardPresenter>(), CalendarUIPeriod.Callback {


    /**
     * Self reference handed to the data-binding variable and to MaterialDetailsMarkView3 as its
     * context.
     */
    private val mActivity: ActivityCommercialConcreteBillboard = this
    /**
     * Created anew each time showStatusPopuwindows runs and used only inside that popup; the same
     * holds for orderStatusAdapter2, 3 and 4 with their own popups.
     */
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    private lateinit var orderStatusAdapter2: OrderStatusAdapter
    private lateinit var quantityByClientDataAdapter: QuantityByClientDataAdapter
    /**
     * Declared as RollingProductionDataAdapter2 and bound to pcRecyclerview (material pie legend);
     * the next field, of type RollingProductionDataAdapter, is bound to pcRecyclerview2 (label
     * output legend).
     */
    private lateinit var rollingProductionDataAdapter: RollingProductionDataAdapter2
    private lateinit var rollingProductionDataAdapter2: RollingProductionDataAdapter
    /**
     * Assigned only in showSitePopuwindows, so it must not be touched before the site popup has
     * been opened once.
     */
    private lateinit var siteStatusListAdapter: SiteStatusListAdapter
    /**
     * Shows selectList, the inventory rows of the chosen station; set from getSiteInventoryData
     * and from the site popup.
     */
    private lateinit var yclStockListDataAdapter: YclStockListDataAdapter
    private lateinit var orderStatusAdapter3: OrderStatusAdapter
    private lateinit var orderStatusAdapter4: OrderStatusAdapter
    /**
     * Legend list for pcChart3 (pouring methods), filled by progressStatisticsData3.
     */
    private lateinit var rollingProductionDataAdapter3: RollingProductionDataAdapter3
    private lateinit var projectRankingListDataAdapter: ProjectRankingListDataAdapter

    /**
     * Makes onResume issue the request batch only once per activity instance; initView resets it
     * to false before the first resume.
     */
    private var onResumeFlag = false

    /**
     * Shared by every popup on the screen: each show* method replaces it with a new PopupWindow,
     * and lambdas read the field at click time, so dismiss calls always reach the most recently
     * shown popup.
     */
    private var mpopCompany = PopupWindow()

    /**
     * Today's date as yyyy-MM-dd, computed once in initData and sent with the sales volume
     * request; notice() reuses it without recomputing it.
     */
    private var day = ""

    /**
     * Holds at most the first three client rows of the latest response; the adapter always
     * receives this list, so a failed or empty response clears it.
     */
    private val quantityBeanList = ArrayList<QuantityByClientBean>()
    /**
     * Legend rows for pcChart, rebuilt by progressStatisticsData in the same order and colors as
     * the pie slices; the item click handler indexes into it by adapter position.
     */
    private val rollingProductionData = ArrayList<RollingProductionData>()
    /**
     * Full material detail response; its size sets the page count text and the pie slices.
     */
    private val clList = ArrayList<MaterialDetailsListData>()
    /**
     * Rows per legend page, shared by the three paged lists: page counts, arrow scroll targets and
     * the scroll listeners all divide or multiply by it.
     */
    var pageSize = 3

    /**
     * Committed period for the material section; timeValue is the id sent to
     * getMaterialDetailsListData and timeName is the label shown in tvTime.
     */
    private var timeValue = ""
    private var timeName = ""

    /**
     * Pending choice while the material dropdown is open; copied into timeValue/timeName only when
     * the confirm button is tapped.
     */
    private var timeValue2 = ""
    private var timeName2 = ""

    /**
     * Options of the material dropdown, built in initView; selectStatusList2 is a scratch list
     * used to rebuild it with updated checked flags.
     */
    private val selectStatusList = ArrayList<SelectNumberBean>()
    private val selectStatusList2 = ArrayList<SelectNumberBean>()

    /**
     * Committed period for the label output section, sent to getLabelOutputListData and shown in
     * tvTime2.
     */
    private var tValue = ""
    private var tName = ""

    /**
     * Pending label output choice, committed only on confirm.
     */
    private var tValue2 = ""
    private var tName2 = ""

    /**
     * Options of the label output dropdown and their scratch list.
     */
    private val selectTimeList = ArrayList<SelectNumberBean>()
    private val selectTimeList2 = ArrayList<SelectNumberBean>()

    /**
     * Legend rows for pcChart2, rebuilt by progressStatisticsData2 from bhclList.
     */
    private val rollingProductionData2 = ArrayList<RollingProductionData>()
    private val bhclList = ArrayList<LabelOutputListBean>()

    /**
     * Committed period for the project ranking, sent to getProjectRankingListData and shown in
     * tvTime3.
     */
    private var ptValue = ""
    private var ptName = ""

    /**
     * Pending ranking choice, committed only on confirm.
     */
    private var ptValue2 = ""
    private var ptName2 = ""

    /**
     * Options of the ranking dropdown and their scratch list.
     */
    private val selectPtimeList = ArrayList<SelectNumberBean>()
    private val selectPtimeList2 = ArrayList<SelectNumberBean>()

    /**
     * At most the first five ranking rows of the latest response.
     */
    private val projectRankingList = ArrayList<ProjectRankingListBean>()

    /**
     * Legend rows for pcChart3 and the pouring method response they are built from.
     */
    private val rollingProductionData3 = ArrayList<RollingProductionData>()
    private val jzfsList = ArrayList<PouringMethodListBean>()

    /**
     * Committed period for the sales volume line chart, sent to getSalesVolumesList and shown in
     * tvTime5.
     */
    private var stValue = ""
    private var stName = ""

    /**
     * Pending sales period, committed only on confirm.
     */
    private var stValue2 = ""
    private var stName2 = ""

    /**
     * Options of the sales period dropdown and their scratch list.
     */
    private val selectStimeList = ArrayList<SelectNumberBean>()
    private val selectStimeList2 = ArrayList<SelectNumberBean>()

    /**
     * Stations from returnStationNumber; after getSiteInventoryData runs it holds only stations
     * that had inventory data. stationList2 is scratch for re-checking in the site popup.
     */
    private val stationList = ArrayList<StationNumberBean>()
    private val stationList2 = ArrayList<StationNumberBean>()

    /**
     * allList holds every inventory row of every station, each tagged with its stationID;
     * selectList holds only the rows of siteId and feeds yclStockListDataAdapter.
     */
    private val allList = ArrayList<SiteInventoryBean>()
    private val selectList = ArrayList<SiteInventoryBean>()


    /**
     * Station currently shown in the inventory list; set to the first station with data when
     * inventory loads, and by taps in the site popup.
     */
    private var siteId = ""
    private var siteName = ""

    /**
     * ViewModelProvider scoped to this activity returns the same presenter instance across
     * configuration changes instead of building a new one.
     */
    override fun initViewModel(): CommercialConvreteBillboardPresenter {
        return ViewModelProvider(this).get(CommercialConvreteBillboardPresenter::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's binding expressions under the baseFeatureView
        // variable.
        mBinding.baseFeatureView = mActivity
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Reset here so the first onResume after creation sends the full request batch.
        onResumeFlag = false

        // Each of the four loops below builds the same four options from these labels. At i = 0 it
        // adds id "1" with ss[0] and then id "4" with the preselected label, and the when block
        // commits "4" as the section's value and shows its label; i = 1 and 2 add ids "2" and "3".
        // Resulting order: "1", "4", "2", "3", with only "4" checked.
        val ss = arrayOf("今日", "近一月", "近一年")
        for (i in 0..2) {
            when (i) {
                0 -> {
                    timeValue = "4"
                    timeName = "近一周"
                    mBinding.tvTime.text = timeName
                }
            }
            if (i == 0) {
                val bean = SelectNumberBean("1", ss[i], false)
                selectStatusList.add(bean)
                val bean2 = SelectNumberBean("4", "近一周", true)
                selectStatusList.add(bean2)
            } else {
                val bean = SelectNumberBean((i + 1).toString(), ss[i], false)
                selectStatusList.add(bean)
            }
        }

        // Same option build for the label output dropdown, committing tValue = "4" and showing its
        // label in tvTime2.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    tValue = "4"
                    tName = "近一周"
                    mBinding.tvTime2.text = tName
                }
            }
            if (i == 0) {
                val bean = SelectNumberBean("1", ss[i], false)
                selectTimeList.add(bean)
                val bean2 = SelectNumberBean("4", "近一周", true)
                selectTimeList.add(bean2)
            } else {
                val bean = SelectNumberBean((i + 1).toString(), ss[i], false)
                selectTimeList.add(bean)
            }
        }

        // Same option build for the project ranking dropdown, committing ptValue = "4" and showing
        // its label in tvTime3.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    ptValue = "4"
                    ptName = "近一周"
                    mBinding.tvTime3.text = ptName
                }
            }
            if (i == 0) {
                val bean = SelectNumberBean("1", ss[i], false)
                selectPtimeList.add(bean)
                val bean2 = SelectNumberBean("4", "近一周", true)
                selectPtimeList.add(bean2)
            } else {
                val bean = SelectNumberBean((i + 1).toString(), ss[i], false)
                selectPtimeList.add(bean)
            }
        }

        // Same option build for the sales volume dropdown, committing stValue = "4" and showing
        // its label in tvTime5.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    stValue = "4"
                    stName = "近一周"
                    mBinding.tvTime5.text = stName
                }
            }
            if (i == 0) {
                val bean = SelectNumberBean("1", ss[i], false)
                selectStimeList.add(bean)
                val bean2 = SelectNumberBean("4", "近一周", true)
                selectStimeList.add(bean2)
            } else {
                val bean = SelectNumberBean((i + 1).toString(), ss[i], false)
                selectStimeList.add(bean)
            }

        }


        // Two divider styles: decoration is shared by the client list and the three pie legend
        // lists, and decoration2 by the inventory and ranking lists. The same instance is added to
        // several RecyclerViews, and the !! throws if a drawable cannot be loaded.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        decoration.setDrawable(drawable!!)
        val decoration2 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable2 = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent9)
        decoration2.setDrawable(drawable2!!)

        mBinding.rvProjectData.addItemDecoration(decoration)
        mBinding.rvProjectData.layoutManager = LinearLayoutManager(this)
        quantityByClientDataAdapter = QuantityByClientDataAdapter(R.layout.item_quantity_client_details)
        mBinding.rvProjectData.adapter = quantityByClientDataAdapter

        mBinding.pcRecyclerview.addItemDecoration(decoration)
        mBinding.pcRecyclerview.layoutManager = LinearLayoutManager(this)
        // All three pie legend lists use the same item layout and differ only in adapter class;
        // each adapter is later refilled by its matching progressStatisticsData method.
        rollingProductionDataAdapter = RollingProductionDataAdapter2(R.layout.item_rolling_production_details)
        mBinding.pcRecyclerview.adapter = rollingProductionDataAdapter

        mBinding.pcRecyclerview2.addItemDecoration(decoration)
        mBinding.pcRecyclerview2.layoutManager = LinearLayoutManager(this)
        rollingProductionDataAdapter2 = RollingProductionDataAdapter(R.layout.item_rolling_production_details)
        mBinding.pcRecyclerview2.adapter = rollingProductionDataAdapter2

        mBinding.rvRawMaterialInventory.addItemDecoration(decoration2)
        mBinding.rvRawMaterialInventory.layoutManager = LinearLayoutManager(this)
        yclStockListDataAdapter = YclStockListDataAdapter(R.layout.item_ycl_stock_details)
        mBinding.rvRawMaterialInventory.adapter = yclStockListDataAdapter


        mBinding.rvProjectRanking.addItemDecoration(decoration2)
        mBinding.rvProjectRanking.layoutManager = LinearLayoutManager(this)
        projectRankingListDataAdapter = ProjectRankingListDataAdapter(R.layout.item_project_ranking_details)
        mBinding.rvProjectRanking.adapter = projectRankingListDataAdapter

        mBinding.pcRecyclerview3.addItemDecoration(decoration)
        mBinding.pcRecyclerview3.layoutManager = LinearLayoutManager(this)
        rollingProductionDataAdapter3 = RollingProductionDataAdapter3(R.layout.item_rolling_production_details)
        mBinding.pcRecyclerview3.adapter = rollingProductionDataAdapter3
    }

    /**
     * Runs before any request, so day is set by the time onResume calls onRequestData.
     */
    override fun initData() {
        super.initData()
        day = getTime(Date())
    }


    @SuppressLint("ResourceAsColor")
    override fun getData() {
        super.getData()
        // Only the first element of the list is shown. When code is 1 but the list is empty, the
        // four texts keep their previous values.
        mViewModel.returnSalesVolumeData()
            .observe(
                this
            ) {
                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty()) {
                        val bean = it.data!![0]
                        mBinding.tvBuyToday.text = Utils.checkPoint(bean.purchaseQuantity)
                        mBinding.tvPlanForToday.text = Utils.checkPoint(bean.plannedVolume)
                        mBinding.tvPlanForTomorrow.text = Utils.checkPoint(bean.plannedVolumes)
                        mBinding.tvTodayOutput.text = Utils.checkPoint(bean.endCount)
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

        mViewModel.returnQuantityByClientData()
            .observe(
                this
            ) {
                // Visibility is reset before the code check so state from an earlier response
                // cannot linger. The "all" link and its line are shown only when more than three
                // rows arrive; for example, five rows show the first three plus the link.
                quantityBeanList.clear()

                mBinding.emptyView0.visibility = View.GONE
                mBinding.emptyView0.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)

                mBinding.vProjectLine.visibility = View.GONE
                mBinding.tvProjectAll.visibility = View.GONE
                mBinding.emptyView0.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty()) {
                        for ((index, value) in it.data!!.withIndex()) {
                            if (index < 3) {
                                quantityBeanList.add(value)
                            }
                        }

                        if (it.data!!.size > 3) {
                            mBinding.vProjectLine.visibility = View.VISIBLE
                            mBinding.tvProjectAll.visibility = View.VISIBLE
                        }

                    } else {
                        mBinding.emptyView0.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.emptyView0.visibility = View.VISIBLE
                    ToastUtils.showShort(it.msg)
                }

                quantityByClientDataAdapter.setNewData(quantityBeanList)


            }

        mViewModel.returnMaterialDetailsListData()
            .observe(
                this
            ) {
                // Visibilities are reset first and the list is cleared before the code check, so
                // an error response leaves clList empty and shows only a toast.
                mBinding.emptyView1.visibility = View.GONE
                mBinding.llCountView.visibility = View.GONE
                mBinding.tvSum.visibility = View.GONE

                clList.clear()
                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty() && it.data!!.size > 0) {
                        clList.addAll(it.data!!)
                        mBinding.pcChart.visibility = View.VISIBLE
                        mBinding.llCountView.visibility = View.VISIBLE
                        mBinding.tvSum.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyView1.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                        mBinding.emptyView1.visibility = View.VISIBLE
                        mBinding.pcChart.visibility = View.GONE
                        mBinding.tvSum.visibility = View.GONE
                    }

                    // Page count is the ceiling of rows / pageSize: 7 rows give yu = 1, sz = 2 and
                    // "/3"; 6 rows give "/2"; 0 rows give "/0". The ivRight handler later parses
                    // this text back into a number.
                    if (clList.size > 0) {
                        val yu = clList.size % pageSize
                        val sz = clList.size / pageSize
                        if (yu > 0) {
                            mBinding.tvSumPage.text = "/${sz + 1}"
                        } else {
                            mBinding.tvSumPage.text = "/$sz"
                        }
                    } else {
                        mBinding.tvSumPage.text = "/0"
                    }

                    // Each new result restarts at page 1 and rebuilds the pie and legend, even
                    // with zero rows, so an empty response clears the old slices.
                    mBinding.tvPageNum.text = "1"
                    progressStatisticsData()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

        mViewModel.returnStationNumber()
            .observe(
                this
            ) {
                // The empty view is shown up front; only getSiteInventoryData hides it, and only
                // once the selected station has inventory rows.
                mBinding.emptyView2.visibility = View.VISIBLE
                mBinding.emptyView2.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                // stationList is replaced only when code is 1 and data is non-null; an empty list
                // clears it and skips the inventory request, so the site dropdown will not open.
                if (it.code == 1 && it.data != null) {
                    stationList.clear()
                    if (it.data!!.size > 0) {
                        stationList.addAll(it.data!!)
                        // The observer already runs on the main thread, where runOnUiThread runs
                        // the block at once.
                        runOnUiThread { getSiteInventoryData() }
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }


        mViewModel.returnLabelOutputListData()
            .observe(
                this
            ) {
                // Same reset, clear and page-count pattern as the material observer, with two
                // total texts (tvSum2 and tvSum4) instead of one.
                mBinding.emptyView3.visibility = View.GONE
                mBinding.llCountView2.visibility = View.GONE
                mBinding.tvSum2.visibility = View.GONE
                mBinding.tvSum4.visibility = View.GONE



                bhclList.clear()
                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty() && it.data!!.size > 0) {
                        bhclList.addAll(it.data!!)
                        mBinding.pcChart2.visibility = View.VISIBLE
                        mBinding.llCountView2.visibility = View.VISIBLE
                        mBinding.tvSum2.visibility = View.VISIBLE
                        mBinding.tvSum4.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyView3.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                        mBinding.emptyView3.visibility = View.VISIBLE
                        mBinding.pcChart2.visibility = View.GONE
                        mBinding.tvSum2.visibility = View.GONE
                        mBinding.tvSum4.visibility = View.GONE
                    }

                    if (bhclList.size > 0) {
                        val yu = bhclList.size % pageSize
                        val sz = bhclList.size / pageSize
                        if (yu > 0) {
                            mBinding.tvSumPage2.text = "/${sz + 1}"
                        } else {
                            mBinding.tvSumPage2.text = "/$sz"
                        }
                    } else {
                        mBinding.tvSumPage2.text = "/0"
                    }

                    mBinding.tvPageNum2.text = "1"
                    progressStatisticsData2()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }
        mViewModel.returnProjectRankingListData()
            .observe(
                this
            ) {
                // The empty view starts visible and is hidden only when rows arrive; the adapter
                // always receives the list, so error and empty responses both clear the ranking.
                mBinding.emptyView4.visibility = View.VISIBLE
                mBinding.emptyView4.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                projectRankingList.clear()
                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty()) {
                        mBinding.emptyView4.visibility = View.GONE
                        // Keeps the first five rows; with three rows all three are shown.
                        for ((index, value) in it.data!!.withIndex()) {
                            if (index < 5) {
                                projectRankingList.add(value)
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
                projectRankingListDataAdapter.setNewData(projectRankingList)
            }


        mViewModel.returnPouringMethodList()
            .observe(
                this
            ) {
                // Same reset, clear and page-count pattern as the other pie sections, driving
                // pcChart3 and its legend.
                mBinding.emptyView5.visibility = View.GONE
                mBinding.llCountView3.visibility = View.GONE
                mBinding.tvSum3.visibility = View.GONE


                jzfsList.clear()
                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty() && it.data!!.size > 0) {
                        jzfsList.addAll(it.data!!)
                        mBinding.pcChart3.visibility = View.VISIBLE
                        mBinding.llCountView3.visibility = View.VISIBLE
                        mBinding.tvSum3.visibility = View.VISIBLE
                    } else {
                        mBinding.emptyView5.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                        mBinding.emptyView5.visibility = View.VISIBLE
                        mBinding.pcChart3.visibility = View.GONE
                        mBinding.tvSum3.visibility = View.GONE
                    }

                    if (jzfsList.size > 0) {
                        val yu = jzfsList.size % pageSize
                        val sz = jzfsList.size / pageSize
                        if (yu > 0) {
                            mBinding.tvSumPage3.text = "/${sz + 1}"
                        } else {
                            mBinding.tvSumPage3.text = "/$sz"
                        }
                    } else {
                        mBinding.tvSumPage3.text = "/0"
                    }

                    mBinding.tvPageNum3.text = "1"
                    progressStatisticsData3()
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

        mViewModel.returnSalesVolumesList()
            .observe(
                this
            ) {
                // The chart and empty view are hidden before the code check, so an error response
                // leaves both hidden and shows a toast.
                mBinding.emptyView6.visibility = View.GONE
                mBinding.lcLineChart.visibility = View.GONE

                if (it.code == 1) {
                    if (!it.data.isNullOrEmpty() && it.data!!.size > 0) {
                        mBinding.lcLineChart.visibility = View.VISIBLE
                        initLineChart(it.data!!)
                        // A new marker is made for every result and given the same rows as the
                        // chart, so the marker and the line points refer to the same list.
                        val markView = MaterialDetailsMarkView3(mActivity)
                        markView.setData(it.data!!)
                        markView.setChartView(mBinding.lcLineChart)
                        mBinding.lcLineChart.marker = markView
                    } else {
                        mBinding.emptyView6.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
                        mBinding.emptyView6.visibility = View.VISIBLE
                        // Empty data replaces the chart data with an empty LineData and clears the
                        // two selected-value texts, so old lines and values do not stay visible.
                        mBinding.lcLineChart.removeAllViews()
                        val lineData = LineData()
                        mBinding.lcLineChart.data = lineData
                        mBinding.lcLineChart.invalidate()
                        mBinding.tvCompletedQuantityValue.text = ""
                        mBinding.tvPlannedQuantityValue.text = ""
                    }
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }

    }


    /**
     * Chart buffers filled by initChartListData: listOne holds completed (endCount) points,
     * listTwo planned (planCount) points, listOne2/listTwo2 the flat average lines, listDate the
     * x-axis labels. They accumulate, so cleanData must run before each rebuild.
     */
    val listOne = ArrayList<Entry>()
    val listTwo = ArrayList<Entry>()
    val listOne2 = ArrayList<Entry>()
    val listTwo2 = ArrayList<Entry>()
    val listDate = ArrayList<String>()
    /**
     * Order matters: cleanData empties the buffers and sums, each row adds its points at x = row
     * index, averages are computed from the finished sums, then setChartView builds the data sets
     * and initChartBackground sets the axes, which reads listDate and maxValue.
     */
    private fun initLineChart(list: ArrayList<SalesVolumesListBean>) {
        cleanData()
        for ((index, value) in list.withIndex()) {
            initChartListData(index, value)
        }
        if (list.size > 0) {
            initChartAverageData(list)
        }
        mBinding.lcLineChart.setNoDataText("")
        val lineData = setChartView()
        mBinding.lcLineChart.removeAllViews()
        initChartBackground()
        mBinding.lcLineChart.data = lineData
        mBinding.lcLineChart.invalidate()
    }

    /**
     * These start each rebuild as running sums of endCount and planCount; initChartAverageData
     * turns them into averages.
     */
    private var completeQuantityAverageValue = BigDecimal.ZERO
    private var productionQuantityAverageValue = BigDecimal.ZERO

    /**
     * Divides each sum by the number of rows, rows with null counts included: endCount 10, 20 and
     * null gives 30 / 3 = 10. A single row gets average points at x = -1, 0 and 1, so a visible
     * segment is drawn; otherwise one point is added per row index 0..size-1.
     */
    private fun initChartAverageData(list: ArrayList<SalesVolumesListBean>) {
        completeQuantityAverageValue = NumberFormatUtils.divideBigDecimal(completeQuantityAverageValue, BigDecimal.valueOf(list.size.toLong()))
        productionQuantityAverageValue = NumberFormatUtils.divideBigDecimal(productionQuantityAverageValue, BigDecimal.valueOf(list.size.toLong()))
        val size = list.size - 1
        if (list.size == 1) {
            for (index in -1..1) {
                listOne2.add(Entry(index.toFloat(), completeQuantityAverageValue.toFloat()))
                listTwo2.add(Entry(index.toFloat(), productionQuantityAverageValue.toFloat()))
            }
        } else {
            if (size >= 0) {
                for (index in 0..size) {
                    listOne2.add(Entry(index.toFloat(), completeQuantityAverageValue.toFloat()))
                    listTwo2.add(Entry(index.toFloat(), productionQuantityAverageValue.toFloat()))
                }
            }
        }

    }

    /**
     * The x range runs from 0 to listDate.size - 1, so three dates give 0..2 and one date gives
     * 0..0. Granularity 1 keeps labels at whole indexes.
     */
    private fun initChartBackground() {
        val xAxis = mBinding.lcLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM // x axis at the bottom of the chart
        xAxis.setLabelCount(listDate.size, false)
        xAxis.granularity = 1f
        xAxis.axisMaximum = (listDate.size - 1).toFloat()
        xAxis.axisMinimum = 0f // x axis starts at 0
        xAxis.setTextColor(ColorUtils.getColor(R.color.color99))
        xAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        xAxis.gridColor = ColorUtils.getColor(R.color.transparent)
        xAxis.setDrawAxisLine(false)
        // Maps a whole x index to its date: with listDate ["a", "b"], 1.0 shows "b", while -1 and
        // any index at or past the size show nothing.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                if (i == -1) {
                    return ""
                } else {
                    if (i > listDate.size) {
                        return ""
                    } else {
                        if (i == listDate.size) {
                            return ""
                        } else {
                            return listDate.get(i)
                        }
                    }
                }

            }
        }
        // This second setLabelCount overrides the date-count call above, so the axis asks for six
        // labels whatever the number of dates.
        xAxis.setLabelCount(6, false)
        xAxis.granularity = 1f

        // hide the right Y axis
        val rightAxis = mBinding.lcLineChart.axisRight
        // The left axis spans 0 to maxValue with six forced labels and dashed grid lines; if every
        // count is 0 or null, maxValue stays 0 and the range collapses to 0..0.
        val leftAxis = mBinding.lcLineChart.axisLeft
        leftAxis.setLabelCount(6, true)
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridColor = ColorUtils.getColor(R.color.color99)
        leftAxis.gridLineWidth = 1f

        rightAxis.isEnabled = false

        leftAxis.axisMaximum = maxValue
        leftAxis.axisMinimum = 0f
        leftAxis.setTextColor(ColorUtils.getColor(R.color.color99))
        leftAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        // Values of 0, or that truncate to -1, print "0"; others are rounded to whole numbers with
        // "#0" and then shortened by getValueTxt, so 2500 shows with the thousand suffix.
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value == 0f || value.toInt() == -1) {
                    return "0"
                } else {
                    val ft = DecimalFormat("#0")
                    return getValueTxt(ft, value)
                }

            }
        }
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawZeroLine(false)
        leftAxis.textSize = 10f
        leftAxis.isEnabled = true
        leftAxis.axisLineWidth = 1f
    }

    /**
     * Largest endCount or planCount seen in the current rows; reset to 0 by cleanData and used as
     * the left axis maximum.
     */
    var maxValue = 0f

    /**
     * Formats value with ft, then reads compareToBigDecimal results of 1 as greater and -1 as
     * smaller to choose a band. Values of 1000 or less return the formatted string unchanged.
     * Above 1000 and below 10000, the value is divided by 1000 with the 千 suffix (1500 → 1.5
     * before formatToNumber). From 10000 to below 1000000000 it is divided by 10000 with 万. Above
     * 999999999 it is divided by 100000000 with 亿.
     */
    private fun getValueTxt(ft: DecimalFormat, value: Float): String {
        val str = ft.format(value).toString()
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(str), BigDecimal(1000)) == 1) {
            if (NumberFormatUtils.compareToBigDecimal(BigDecimal(str), BigDecimal(1000)) == 1
                && NumberFormatUtils.compareToBigDecimal(BigDecimal(str), BigDecimal(10000)) == -1
            ) {
                return NumberFormatUtils.formatToNumber(NumberFormatUtils.divideBigDecimal(BigDecimal(str), BigDecimal(1000))) + "千"
            } else if (NumberFormatUtils.compareToBigDecimal(BigDecimal(str), BigDecimal(9999)) == 1
                && (NumberFormatUtils.compareToBigDecimal(BigDecimal(str), BigDecimal(1000000000)) == -1)
            ) {
                return NumberFormatUtils.formatToNumber(NumberFormatUtils.divideBigDecimal(BigDecimal(str), BigDecimal(10000))) + "万"
            } else if (NumberFormatUtils.compareToBigDecimal(BigDecimal(str), BigDecimal(999999999)) == 1) {
                return NumberFormatUtils.formatToNumber(NumberFormatUtils.divideBigDecimal(BigDecimal(str), BigDecimal(100000000))) + "亿"
            }
        } else {
            return str.toString()
        }
        return ""
    }

    /**
     * Clears every chart buffer and resets maxValue and both sums; initLineChart calls it first so
     * repeated results do not stack points.
     */
    private fun cleanData() {
        listOne.clear()
        listOne2.clear()
        listTwo.clear()
        listTwo2.clear()
        listDate.clear()
        maxValue = 0f
        completeQuantityAverageValue = BigDecimal.ZERO
        productionQuantityAverageValue = BigDecimal.ZERO
    }

    /**
     * x is always the row index, so a row with a null count adds no point to that line while later
     * rows keep their indexes. Each non-null count can raise maxValue and is added to its running
     * sum. Only non-empty planDate values become labels.
     */
    private fun initChartListData(index: Int, salesVolumesListBean: SalesVolumesListBean) {
        val endCount = salesVolumesListBean.endCount
        if (endCount != null) {
            listOne.add(Entry(index.toFloat(), endCount.toFloat()))
            if (endCount.toFloat() > maxValue) {
                maxValue = endCount.toFloat()
            }
            completeQuantityAverageValue = NumberFormatUtils.addBigDecimal(completeQuantityAverageValue, BigDecimal(endCount))
        }

        val planCount = salesVolumesListBean.planCount
        if (planCount != null) {
            listTwo.add(Entry(index.toFloat(), planCount.toFloat()))
            if (planCount.toFloat() > maxValue) {
                maxValue = planCount.toFloat()
            }
            productionQuantityAverageValue = NumberFormatUtils.addBigDecimal(productionQuantityAverageValue, BigDecimal(planCount))
        }

        val planDate = salesVolumesListBean.planDate
        if (!planDate.isNullOrEmpty()) {
            listDate.add(planDate!!)
        }
    }

    /**
     * Four data sets, in order: completed, planned, average completed, average planned. The two
     * real lines draw circles and fill; the dashed average lines draw only a value label on their
     * last point. Pinch and drag are enabled only when the completed line has more than one point.
     */
    private fun setChartView(): LineData {
        val list1 = LineDataSet(listOne, "")
        val list2 = LineDataSet(listTwo, "")

        val list3 = LineDataSet(listOne2, "")
        val list4 = LineDataSet(listTwo2, "")

        setOneStyle(list1, true)
        setTwoStyle(list2, true)

        setOneStyle(list3, false)
        setTwoStyle(list4, false)
        mBinding.lcLineChart.description.isEnabled = false

        // enable touch gestures
        mBinding.lcLineChart.setTouchEnabled(true)
        if (listOne.size <= 1) {
            resetChartScaleView(false)
        } else {
            resetChartScaleView(true)
        }

        // Extra offsets widen the chart's side margins around the plot area.
        mBinding.lcLineChart.extraRightOffset = 40f
        mBinding.lcLineChart.extraLeftOffset = 10f
        // Selecting a point animates the view to centre on it over 500 ms, then shows the
        // completed and planned values at that x through resetShowData.
        mBinding.lcLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                mBinding.lcLineChart.centerViewToAnimated(
                    e.x,
                    e.y,
                    mBinding.lcLineChart.data.getDataSetByIndex(h.dataSetIndex).axisDependency,
                    500
                )
                // show the values of the selected point
                resetShowData(e.x.toInt(), e.y)
            }

            override fun onNothingSelected() {

            }
        })

        // With form NONE and white text, the legend draws no colour swatches; every data set label
        // is empty anyway.
        val chartlegend = mBinding.lcLineChart.legend
        chartlegend.form = Legend.LegendForm.NONE
        chartlegend.textColor = Color.WHITE
        val data = LineData()
        data.addDataSet(list1)
        data.addDataSet(list2)

        data.addDataSet(list3)
        data.addDataSet(list4)

        list3.enableDashedLine(10f, 10f, 0f)
        list4.enableDashedLine(10f, 10f, 0f)
        return data
    }

    @SuppressLint("SetTextI18n")
    private fun resetChartScaleView(boolean: Boolean) {
        mBinding.lcLineChart.setScaleEnabled(boolean)
        mBinding.lcLineChart.isDragEnabled = boolean
        mBinding.lcLineChart.isHighlightPerDragEnabled = boolean
        mBinding.lcLineChart.isDragDecelerationEnabled = boolean // decelerate after a drag
    }

    @SuppressLint("SetTextI18n")
    private fun setOneStyle(one: LineDataSet, status: Boolean) {
        one.setCircleColor(ColorUtils.getColor(R.color.chart00_point))
        one.color = ColorUtils.getColor(R.color.chart00_point)
        one.setDrawCircleHole(status) // hollow points
        one.setDrawCircles(status) // draw points
        one.setDrawValues(!status) // draw values on the line
        one.setDrawFilled(status) // fill the area under the line
        one.fillDrawable = getDrawable(resources, R.drawable.shape_chart0_bgcolor)
        var drawnCount = 0
        one.valueFormatter = object : ValueFormatter() {
            // Labels only the entry whose x equals the last entry's x: an average line at x 0, 1,
            // 2 shows a label only at x = 2, formatted to two decimals and shortened by
            // getValueTxt.
            override fun getPointLabel(entry: Entry?): String {
                if (entry == null || one.entryCount == 0) {
                    return ""
                }
                // only the last point of the line gets a label
                return if (entry.x == one.getEntryForIndex(one.entryCount - 1).x) getValueTxt(DecimalFormat("#0.00"), entry.y) else ""
            }

            // drawnCount is shared across calls for this set and cycles 1..entryCount: with 3
            // entries the calls return "", "", then the label, and the next call wraps to 3 % 3 +
            // 1 = 1. The label lands on the last point only while values are requested once per
            // entry, in order.
            override fun getFormattedValue(value: Float): String {
                if (one.entryCount == 0) {
                    return ""
                }
                // values are drawn point by point; only the last point of the line gets a label
                drawnCount = drawnCount % one.entryCount + 1
                return if (drawnCount == one.entryCount) getValueTxt(DecimalFormat("#0.00"), value) else ""
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setTwoStyle(two: LineDataSet, status: Boolean) {
        two.isHighlightEnabled = true
        two.setCircleColor(ColorUtils.getColor(R.color.chart1_point))
        two.color = ColorUtils.getColor(R.color.chart1_point)
        two.setDrawCircleHole(status) // hollow points
        two.setDrawCircles(status) // draw points
        two.setDrawValues(!status) // draw values on the line
        var drawnCount = 0
        two.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                if (entry == null || two.entryCount == 0) {
                    return ""
                }
                // only the last point of the line gets a label
                return if (entry.x == two.getEntryForIndex(two.entryCount - 1).x) getValueTxt(DecimalFormat("#0.00"), entry.y) else ""
            }

            override fun getFormattedValue(value: Float): String {
                if (two.entryCount == 0) {
                    return ""
                }
                // values are drawn point by point; only the last point of the line gets a label
                drawnCount = drawnCount % two.entryCount + 1
                return if (drawnCount == two.entryCount) getValueTxt(DecimalFormat("#0.00"), value) else ""
            }
        }
        two.setDrawFilled(status) // fill the area under the line
        two.fillDrawable = getDrawable(resources, R.drawable.shape_chart1_bgcolor)
    }

    @SuppressLint("SetTextI18n")
    private fun resetShowData(index: Int, value: Float) {
        val ft = DecimalFormat("#0.00")
        // x = -1 occurs only on the average points added for a single row, which span -1..1; it
        // maps to the only real point at x = 0.
        if (index == -1) {
            mBinding.tvCompletedQuantityValue.text = getEntryValueTxt(ft, listOne, 0)
            mBinding.tvPlannedQuantityValue.text = getEntryValueTxt(ft, listTwo, 0)
        } else {
            // Only x values that have a real point update the values, so x = 1 from a
            // single-point average line is ignored. Each list is searched by x, since skipped
            // points leave gaps.
            if (listOne.any { it.x.toInt() == index } || listTwo.any { it.x.toInt() == index }) {
                mBinding.tvCompletedQuantityValue.text = getEntryValueTxt(ft, listOne, index)
                mBinding.tvPlannedQuantityValue.text = getEntryValueTxt(ft, listTwo, index)
            }
        }
    }

    /**
     * Searches by whole x rather than list position, since rows with null counts leave gaps;
     * returns "" when that x has no point, for example when row 1 had a null endCount.
     */
    private fun getEntryValueTxt(ft: DecimalFormat, list: ArrayList<Entry>, x: Int): String {
        val entry = list.firstOrNull { it.x.toInt() == x } ?: return ""
        return getValueTxt(ft, entry.y)
    }

    @SuppressLint("SetTextI18n")
    private fun progressStatisticsData() {

        val colors = arrayOf(
            ColorUtils.getColor(R.color.color72B26E),
            ColorUtils.getColor(R.color.chart01_point),
            ColorUtils.getColor(R.color.progress_bar_1),
            ColorUtils.getColor(R.color.chart00_point),
            ColorUtils.getColor(R.color.colorFEBF3E),
            ColorUtils.getColor(R.color.progress_bar_3),
            ColorUtils.getColor(R.color.progress_bar_4),
            ColorUtils.getColor(R.color.jdtj_chart_color3),
            ColorUtils.getColor(R.color.colorFF9351),
            ColorUtils.getColor(R.color.color91C8FF),
            ColorUtils.getColor(R.color.color_number_negative),
            ColorUtils.getColor(R.color.colorTotal),
            ColorUtils.getColor(R.color.colorFetch),
            ColorUtils.getColor(R.color.colorFBE2B1),
            ColorUtils.getColor(R.color.color86F5FF),
            ColorUtils.getColor(R.color.colorcc99cd),
            ColorUtils.getColor(R.color.color336667)
        ) // pie slice colors
        // index wraps before use, so colours cycle: with 17 colours, the 18th material (index 17)
        // reuses the first.
        var index = 0
        val typeList = ArrayList<PieDataHolder>()

        rollingProductionData.clear()

        var sum = 0f
        for (bean in clList) {
            if (index >= colors.size) {
                index = 0
            }
            val num = if (!bean.purchaseQuantity.isNullOrEmpty()) {
                bean.purchaseQuantity!!.toFloat()
            } else {
                0f
            }
            sum += num
            typeList.add(PieDataHolder(num, colors[index], "" + bean.name))

            rollingProductionData.add(RollingProductionData("" + bean.name, num, colors[index]))
            index++
        }

        // The Float sum goes through its string form into a BigDecimal for formatToNumber, and is
        // shown with the "t" unit.
        mBinding.tvSum.text = "总量：" + NumberFormatUtils.formatToNumber(BigDecimal(sum.toString())) + "t"
        mBinding.pcChart.setPieData(typeList)

        rollingProductionDataAdapter.setNewData(rollingProductionData)

        // A tap on a slice opens the detail popup, using the position the chart reports and the
        // tapped slice's holder.
        mBinding.pcChart.setListenerInterface { x, y, value -> // x, y: absolute position of the click; value: data of the clicked slice
            showPopuwindows(x, y, value)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun progressStatisticsData2() {

        val colors = arrayOf(
            ColorUtils.getColor(R.color.colorFDADAD),
            ColorUtils.getColor(R.color.colorFEBF3E),
            ColorUtils.getColor(R.color.progress_bar_3),
            ColorUtils.getColor(R.color.color72B26E),
            ColorUtils.getColor(R.color.progress_bar_1),
            ColorUtils.getColor(R.color.chart00_point),
            ColorUtils.getColor(R.color.colorTotal),
            ColorUtils.getColor(R.color.chart01_point),
            ColorUtils.getColor(R.color.progress_bar_4),
            ColorUtils.getColor(R.color.jdtj_chart_color3),
            ColorUtils.getColor(R.color.colorFF9351),
            ColorUtils.getColor(R.color.color91C8FF),
            ColorUtils.getColor(R.color.color_number_negative),
            ColorUtils.getColor(R.color.colorFetch),
            ColorUtils.getColor(R.color.colorFBE2B1),
            ColorUtils.getColor(R.color.color86F5FF),
            ColorUtils.getColor(R.color.colorcc99cd),
            ColorUtils.getColor(R.color.color336667)
        ) // pie slice colors
        var index = 0
        val typeList = ArrayList<PieDataHolder>()

        rollingProductionData2.clear()
        var sum = 0f
        var sum2 = 0f
        for (bean in bhclList) {
            if (index >= colors.size) {
                index = 0
            }
            val num = if (bean.type == "1") {
                if (!bean.quantity.isNullOrEmpty()) {
                    bean.quantity!!.toFloat()
                } else {
                    0f
                }
            } else if (bean.type == "2") {
                if (!bean.quantity.isNullOrEmpty()) {
                    bean.quantity!!.toFloat()
                } else {
                    0f
                }
            } else {
                0f
            }
            if (bean.type == "1") {
                sum2 += num
            } else if (bean.type == "2") {
                sum += num
            }

            typeList.add(PieDataHolder(num, colors[index], "" + bean.recipeNo))

            rollingProductionData2.add(RollingProductionData("" + bean.recipeNo, num, colors[index]))
            index++
        }
        mBinding.tvSum2.text = "砂浆方量：" + NumberFormatUtils.formatToNumber(BigDecimal(sum.toString())) + "m³"
        mBinding.tvSum4.text = "混凝土方量：" + NumberFormatUtils.formatToNumber(BigDecimal(sum2.toString())) + "m³"
        mBinding.pcChart2.setPieData(typeList)

        rollingProductionDataAdapter2.setNewData(rollingProductionData2)

        mBinding.pcChart2.setListenerInterface { x, y, value -> // x, y: absolute position of the click; value: data of the clicked slice
            showPopuwindows2(x, y, value)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun progressStatisticsData3() {

        val colors = arrayOf(
            ColorUtils.getColor(R.color.colorFDADAD),
            ColorUtils.getColor(R.color.colorFEBF3E),
            ColorUtils.getColor(R.color.progress_bar_3),
            ColorUtils.getColor(R.color.color72B26E),
            ColorUtils.getColor(R.color.progress_bar_1),
            ColorUtils.getColor(R.color.chart00_point),
            ColorUtils.getColor(R.color.colorTotal),
            ColorUtils.getColor(R.color.chart01_point),
            ColorUtils.getColor(R.color.progress_bar_4),
            ColorUtils.getColor(R.color.jdtj_chart_color3),
            ColorUtils.getColor(R.color.colorFF9351),
            ColorUtils.getColor(R.color.color91C8FF),
            ColorUtils.getColor(R.color.color_number_negative),
            ColorUtils.getColor(R.color.colorFetch),
            ColorUtils.getColor(R.color.colorFBE2B1),
            ColorUtils.getColor(R.color.color86F5FF),
            ColorUtils.getColor(R.color.colorcc99cd),
            ColorUtils.getColor(R.color.color336667)
        ) // pie slice colors
        var index = 0
        val typeList = ArrayList<PieDataHolder>()

        rollingProductionData3.clear()
        var sum = 0f
        for (bean in jzfsList) {
            if (index >= colors.size) {
                index = 0
            }
            val num = if (!bean.count.isNullOrEmpty()) {
                bean.count!!.toFloat()
            } else {
                0f
            }
            sum += num

            typeList.add(PieDataHolder(num, colors[index], "" + bean.pouringMethod))

            rollingProductionData3.add(RollingProductionData("" + bean.pouringMethod, num, colors[index]))
            index++
        }
        mBinding.tvSum3.text = "合计：" + NumberFormatUtils.formatToNumber(BigDecimal(sum.toString())) + "次"
        mBinding.pcChart3.setPieData(typeList)

        rollingProductionDataAdapter3.setNewData(rollingProductionData3)

        mBinding.pcChart3.setListenerInterface { x, y, value -> // x, y: absolute position of the click; value: data of the clicked slice
            showPopuwindows3(x, y, value)
        }
    }


    override fun onResume() {
        super.onResume()
        // Only the first resume fetches; later resumes keep the shown data, and notice() is the
        // path that reloads everything.
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            onRequestData()
        }
    }

    private fun onRequestData() {
        // Sends every section's request with its committed value. The client request always passes
        // "1", and the station and pouring-method requests take no period. The station result in
        // turn starts getSiteInventoryData.
        mViewModel.getSalesVolumeData(this, day)
        mViewModel.getQuantityByClientData(this, "1")
        mViewModel.getMaterialDetailsListData(this, timeValue)
        mViewModel.getStationNumber(this)
        mViewModel.getLabelOutputListData(this, tValue)
        mViewModel.getProjectRankingListData(this, ptValue)
        mViewModel.getPouringMethodList(this)
        mViewModel.getSalesVolumesList(this, stValue)
    }


    @SuppressLint("SetTextI18n")
    override fun setListener() {
        super.setListener()


        // Each period header ignores taps for which UiUtils.doubleClick2() is true, turns
        // primary-coloured with an up arrow, and opens its dropdown; that popup's dismiss listener
        // restores the colour and the down arrow.
        mBinding.tvTime.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_up)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime.setCompoundDrawables(null, null, drawableOn, null)
            showStatusPopuwindows()
        }

        mBinding.tvTime2.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            mBinding.tvTime2.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_up)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime2.setCompoundDrawables(null, null, drawableOn, null)
            showStatusPopuwindows2()
        }

        mBinding.tvTime3.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            mBinding.tvTime3.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_up)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime3.setCompoundDrawables(null, null, drawableOn, null)
            showStatusPopuwindows3()
        }

        mBinding.tvTime5.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            mBinding.tvTime5.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_up)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime5.setCompoundDrawables(null, null, drawableOn, null)
            showStatusPopuwindows5()
        }

        mBinding.tvSiteName.setOnClickListener {
            if (UiUtils.doubleClick2()) return@setOnClickListener
            // The site dropdown opens only once at least one station is loaded.
            if (stationList.size != 0) {
                mBinding.tvSiteName.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                val drawableOn = getDrawable(resources, R.drawable.icon_slat_up)
                drawableOn?.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
                mBinding.tvSiteName.setCompoundDrawables(null, null, drawableOn, null)
                showSitePopuwindows()
            }

        }

        mBinding.ivLeft.setOnClickListener {
            // The page number is read back from tvPageNum. From page 3, the text becomes 2, the
            // list scrolls to row 0, and 100 ms later it scrolls to row (3 - 1) * 3 - 1 = 5, the
            // last row of page 2, now approached from above. Page 2 goes to page 1 at row 0; page
            // 1 does nothing.
            val sz = mBinding.tvPageNum.text.toString().toInt()
            if (sz > 2) {
                mBinding.tvPageNum.text = "${sz - 1}"
                mBinding.pcRecyclerview.smoothScrollToPosition(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.pcRecyclerview.smoothScrollToPosition((sz - 1) * pageSize - 1)
                }, 100)
            } else {
                if (sz == 2) {
                    mBinding.tvPageNum.text = "1"
                    mBinding.pcRecyclerview.smoothScrollToPosition(0)
                }
            }

        }
        mBinding.ivRight.setOnClickListener {
            // While rows remain past the current page (sz * pageSize < row count), the page
            // advances and the list scrolls to that page's last row: with 7 rows, page 1 becomes 2
            // and scrolls to row 5. Otherwise, if sz is below the number parsed from tvSumPage, it
            // advances and scrolls to the final row.
            val sz = mBinding.tvPageNum.text.toString().toInt()
            val maxSize = mBinding.tvSumPage.text.toString().replace("/", "")
            if (sz * pageSize < rollingProductionData.size) {
                mBinding.tvPageNum.text = "${sz + 1}"
                mBinding.pcRecyclerview.smoothScrollToPosition((sz + 1) * pageSize - 1)
            } else {
                if (sz < maxSize.toInt()) {
                    mBinding.tvPageNum.text = "${sz + 1}"
                    mBinding.pcRecyclerview.smoothScrollToPosition(clList.size - 1)
                }
            }
        }

        // Same backward paging as ivLeft, applied to pcRecyclerview2 and tvPageNum2.
        mBinding.ivLeft2.setOnClickListener {
            val sz = mBinding.tvPageNum2.text.toString().toInt()
            if (sz > 2) {
                mBinding.tvPageNum2.text = "${sz - 1}"
                mBinding.pcRecyclerview2.smoothScrollToPosition(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.pcRecyclerview2.smoothScrollToPosition((sz - 1) * pageSize - 1)
                }, 100)
            } else {
                if (sz == 2) {
                    mBinding.tvPageNum2.text = "1"
                    mBinding.pcRecyclerview2.smoothScrollToPosition(0)
                }
            }
        }
        // Same forward paging as ivRight, with rollingProductionData2, tvSumPage2 and bhclList.
        mBinding.ivRight2.setOnClickListener {
            val sz = mBinding.tvPageNum2.text.toString().toInt()
            val maxSize = mBinding.tvSumPage2.text.toString().replace("/", "")
            if (sz * pageSize < rollingProductionData2.size) {
                mBinding.tvPageNum2.text = "${sz + 1}"
                mBinding.pcRecyclerview2.smoothScrollToPosition((sz + 1) * pageSize - 1)
            } else {
                if (sz < maxSize.toInt()) {
                    mBinding.tvPageNum2.text = "${sz + 1}"
                    mBinding.pcRecyclerview2.smoothScrollToPosition(bhclList.size - 1)
                }
            }
        }


        // Same backward paging as ivLeft, applied to pcRecyclerview3 and tvPageNum3.
        mBinding.ivLeft3.setOnClickListener {
            val sz = mBinding.tvPageNum3.text.toString().toInt()
            if (sz > 2) {
                mBinding.tvPageNum3.text = "${sz - 1}"
                mBinding.pcRecyclerview3.smoothScrollToPosition(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.pcRecyclerview3.smoothScrollToPosition((sz - 1) * pageSize - 1)
                }, 100)
            } else {
                if (sz == 2) {
                    mBinding.tvPageNum3.text = "1"
                    mBinding.pcRecyclerview3.smoothScrollToPosition(0)
                }
            }
        }
        // Same forward paging as ivRight, with rollingProductionData3, tvSumPage3 and jzfsList.
        mBinding.ivRight3.setOnClickListener {
            val sz = mBinding.tvPageNum3.text.toString().toInt()
            val maxSize = mBinding.tvSumPage3.text.toString().replace("/", "")
            if (sz * pageSize < rollingProductionData3.size) {
                mBinding.tvPageNum3.text = "${sz + 1}"
                mBinding.pcRecyclerview3.smoothScrollToPosition((sz + 1) * pageSize - 1)
            } else {
                if (sz < maxSize.toInt()) {
                    mBinding.tvPageNum3.text = "${sz + 1}"
                    mBinding.pcRecyclerview3.smoothScrollToPosition(jzfsList.size - 1)
                }
            }
        }



        // A legend tap finds every pie holder whose marker equals the row's name, then calls
        // clearHolderSelect and showSelectChart with that holder's position; with duplicate names,
        // each match is handled in turn.
        rollingProductionDataAdapter.setOnItemClickListener { _, view, position ->
            val bean = rollingProductionData[position]
            val dataList = mBinding.pcChart.data
            for (holder in dataList) {
                if (bean.name == holder.getmMarker()) {
                    mBinding.pcChart.clearHolderSelect(holder.getmPosition())
                    mBinding.pcChart.showSelectChart(holder.getmPosition())
                }
            }
        }

        rollingProductionDataAdapter2.setOnItemClickListener { _, view, position ->
            val bean = rollingProductionData2[position]
            val dataList = mBinding.pcChart2.data
            for (holder in dataList) {
                if (bean.name == holder.getmMarker()) {
                    mBinding.pcChart2.clearHolderSelect(holder.getmPosition())
                    mBinding.pcChart2.showSelectChart(holder.getmPosition())
                }
            }
        }

        rollingProductionDataAdapter3.setOnItemClickListener { _, view, position ->
            val bean = rollingProductionData3[position]
            val dataList = mBinding.pcChart3.data
            for (holder in dataList) {
                if (bean.name == holder.getmMarker()) {
                    mBinding.pcChart3.clearHolderSelect(holder.getmPosition())
                    mBinding.pcChart3.showSelectChart(holder.getmPosition())
                }
            }
        }

        // Captured local flag: true when the last scroll moved towards later rows (dy > 0).
        var isSlidingUpward = false
        mBinding.pcRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // keep the page number in step with the visible rows
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // When scrolling stops, the page is position / pageSize + 1, taken from the
                    // last visible row after scrolling towards later rows and from the first
                    // visible row otherwise: last visible row 5 gives page 2.
                    val position = if (isSlidingUpward) manager.findLastVisibleItemPosition() else manager.findFirstVisibleItemPosition()
                    if (position >= 0) {
                        mBinding.tvPageNum.text = "${position / pageSize + 1}"
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingUpward = dy > 0
            }
        })
        // Same page tracking for pcRecyclerview2 and tvPageNum2.
        var isSlidingUpward2 = false
        mBinding.pcRecyclerview2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // keep the page number in step with the visible rows
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val position = if (isSlidingUpward2) manager.findLastVisibleItemPosition() else manager.findFirstVisibleItemPosition()
                    if (position >= 0) {
                        mBinding.tvPageNum2.text = "${position / pageSize + 1}"
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingUpward2 = dy > 0
            }
        })
        // Same page tracking for pcRecyclerview3 and tvPageNum3.
        var isSlidingUpward3 = false
        mBinding.pcRecyclerview3.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // keep the page number in step with the visible rows
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val position = if (isSlidingUpward3) manager.findLastVisibleItemPosition() else manager.findFirstVisibleItemPosition()
                    if (position >= 0) {
                        mBinding.tvPageNum3.text = "${position / pageSize + 1}"
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingUpward3 = dy > 0
            }
        })
        mBinding.tvProjectAll.setOnClickListener {
            // Opens the full client list with a title extra; the check needs at least three rows
            // held, and the link is visible only when more than three arrived.
            if (quantityBeanList.size >= 3) {
                val intent = Intent(this, ActivityCommercialConcreteBillboardMore::class.java)
                intent.putExtra("title", "项目数据")
                startActivity(intent)
            }
        }
    }


    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showPopuwindows(x: Float, y: Float, value: PieDataHolder) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_chart_total, null, false)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_value = view.findViewById<TextView>(R.id.tv_value)
        val ll_view = view.findViewById<LinearLayout>(R.id.ll_view)
        val format = DecimalFormat("0.00")
        tv_name.text = value.getmMarker()
        tv_value.text = "${format.format(value.getmRatio() * 100)}%(${format.format(value.getmValue())}t)"
        ll_view.setOnClickListener {
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val x2 = x.toInt()
        val y2 = y.toInt()
        LogUtils.e("x:$x2    y$y2")
        if (x2 == 0 && y2 == 0) {
            mpopCompany.showAsDropDown(mBinding.llLine6, 408, 198)
        } else {
            mpopCompany.showAsDropDown(mBinding.llLine6, x2, y2)
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showPopuwindows2(x: Float, y: Float, value: PieDataHolder) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_chart_total2, null, false)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_value = view.findViewById<TextView>(R.id.tv_value)
        val ll_view = view.findViewById<LinearLayout>(R.id.ll_view)
        val format = DecimalFormat("0.00")
        tv_name.text = value.getmMarker()
        tv_value.text = "${format.format(value.getmRatio() * 100)}%(${format.format(value.getmValue())}m³)"
        ll_view.setOnClickListener {
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val x2 = x.toInt()
        val y2 = y.toInt()
        LogUtils.e("x:$x2    y$y2")
        if (x2 == 0 && y2 == 0) {
            mpopCompany.showAsDropDown(mBinding.llLine7, 408, 198)
        } else {
            mpopCompany.showAsDropDown(mBinding.llLine7, x2, y2)
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    private fun showPopuwindows3(x: Float, y: Float, value: PieDataHolder) {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_chart_total, null, false)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_value = view.findViewById<TextView>(R.id.tv_value)
        val ll_view = view.findViewById<LinearLayout>(R.id.ll_view)
        val format = DecimalFormat("0.00")
        tv_name.text = value.getmMarker()
        tv_value.text = "${format.format(value.getmRatio() * 100)}%(${format.format(value.getmValue())})"
        ll_view.setOnClickListener {
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        val x2 = x.toInt()
        val y2 = y.toInt()
        LogUtils.e("x:$x2    y$y2")
        if (x2 == 0 && y2 == 0) {
            mpopCompany.showAsDropDown(mBinding.llLine8, 408, 198)
        } else {
            mpopCompany.showAsDropDown(mBinding.llLine8, x2, y2)
        }
    }


    @SuppressLint("InflateParams")
    private fun showStatusPopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        decoration.setDrawable(drawable!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(getEmptyView())

        timeValue2 = timeValue
        timeName2 = timeName
        selectStatusList2.clear()
        for (bean in selectStatusList) {
            if (bean.id == timeValue) {
                bean.checked = true
                selectStatusList2.add(bean)
            } else {
                bean.checked = false
                selectStatusList2.add(bean)
            }
        }

        // The list is refilled with the same bean objects in the same order; only their checked
        // flags have changed before the adapter receives it.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // A row tap updates only the pending pair and checks only the tapped row; nothing is
        // requested until confirm.
        orderStatusAdapter.setOnItemClickListener { _, view, position ->
            timeValue2 = selectStatusList[position].id
            timeName2 = selectStatusList[position].number
            selectStatusList2.clear()
            for ((index, bean) in selectStatusList.withIndex()) {
                if (index == position) {
                    bean.checked = true
                    selectStatusList2.add(bean)
                } else {
                    bean.checked = false
                    selectStatusList2.add(bean)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)

        }
        // Cancel dismisses without committing; the next open re-checks the committed option.
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        // Confirm commits the pending pair, updates the header and re-requests only the material
        // section; that observer then resets the page to 1.
        tv_yes.setOnClickListener {
            timeValue = timeValue2
            timeName = timeName2

            mBinding.tvTime.text = timeName
            mViewModel.getMaterialDetailsListData(this, timeValue)
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvTime)
        // Runs on every dismissal path (cancel, confirm, outside touch), restoring the header's
        // colour and down arrow.
        mpopCompany.setOnDismissListener {
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_down)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime.setCompoundDrawables(null, null, drawableOn, null)
        }

    }


    @SuppressLint("InflateParams")
    private fun showStatusPopuwindows2() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        decoration.setDrawable(drawable!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false
        orderStatusAdapter2 = OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = orderStatusAdapter2
        orderStatusAdapter2.setEmptyView(getEmptyView())

        tValue2 = tValue
        tName2 = tName
        selectTimeList2.clear()
        for (bean in selectTimeList) {
            if (bean.id == tValue) {
                bean.checked = true
                selectTimeList2.add(bean)
            } else {
                bean.checked = false
                selectTimeList2.add(bean)
            }
        }

        selectTimeList.clear()
        selectTimeList.addAll(selectTimeList2)
        orderStatusAdapter2.setNewData(selectTimeList)
        orderStatusAdapter2.setOnItemClickListener { _, view, position ->
            tValue2 = selectTimeList[position].id
            tName2 = selectTimeList[position].number
            selectTimeList2.clear()
            for ((index, bean) in selectTimeList.withIndex()) {
                if (index == position) {
                    bean.checked = true
                    selectTimeList2.add(bean)
                } else {
                    bean.checked = false
                    selectTimeList2.add(bean)
                }
            }
            selectTimeList.clear()
            selectTimeList.addAll(selectTimeList2)
            orderStatusAdapter2.setNewData(selectTimeList)

        }
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {
            tValue = tValue2
            tName = tName2

            mBinding.tvTime2.text = tName
            mViewModel.getLabelOutputListData(this, tValue)
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvTime2)
        mpopCompany.setOnDismissListener {
            mBinding.tvTime2.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_down)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime2.setCompoundDrawables(null, null, drawableOn, null)
        }

    }


    @SuppressLint("InflateParams")
    private fun showStatusPopuwindows3() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        decoration.setDrawable(drawable!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false
        orderStatusAdapter3 = OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = orderStatusAdapter3
        orderStatusAdapter3.setEmptyView(getEmptyView())

        ptValue2 = ptValue
        ptName2 = ptName
        selectPtimeList2.clear()
        for (bean in selectPtimeList) {
            if (bean.id == ptValue) {
                bean.checked = true
                selectPtimeList2.add(bean)
            } else {
                bean.checked = false
                selectPtimeList2.add(bean)
            }
        }

        selectPtimeList.clear()
        selectPtimeList.addAll(selectPtimeList2)
        orderStatusAdapter3.setNewData(selectPtimeList)
        orderStatusAdapter3.setOnItemClickListener { _, view, position ->
            ptValue2 = selectPtimeList[position].id
            ptName2 = selectPtimeList[position].number
            selectPtimeList2.clear()
            for ((index, bean) in selectPtimeList.withIndex()) {
                if (index == position) {
                    bean.checked = true
                    selectPtimeList2.add(bean)
                } else {
                    bean.checked = false
                    selectPtimeList2.add(bean)
                }
            }
            selectPtimeList.clear()
            selectPtimeList.addAll(selectPtimeList2)
            orderStatusAdapter3.setNewData(selectPtimeList)

        }
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {
            ptValue = ptValue2
            ptName = ptName2

            mBinding.tvTime3.text = ptName
            mViewModel.getProjectRankingListData(this, ptValue)
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvTime3)
        mpopCompany.setOnDismissListener {
            mBinding.tvTime3.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_down)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime3.setCompoundDrawables(null, null, drawableOn, null)
        }

    }

    @SuppressLint("InflateParams")
    private fun showStatusPopuwindows5() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list, null, false)
        val tv_delete = view.findViewById<TextView>(R.id.tv_delete)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        decoration.setDrawable(drawable!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false
        orderStatusAdapter4 = OrderStatusAdapter(R.layout.item_search_order_number)
        rv_search_list.adapter = orderStatusAdapter4
        orderStatusAdapter4.setEmptyView(getEmptyView())

        stValue2 = stValue
        stName2 = stName
        selectStimeList2.clear()
        for (bean in selectStimeList) {
            if (bean.id == stValue) {
                bean.checked = true
                selectStimeList2.add(bean)
            } else {
                bean.checked = false
                selectStimeList2.add(bean)
            }
        }

        selectStimeList.clear()
        selectStimeList.addAll(selectStimeList2)
        orderStatusAdapter4.setNewData(selectStimeList)
        orderStatusAdapter4.setOnItemClickListener { _, view, position ->
            stValue2 = selectStimeList[position].id
            stName2 = selectStimeList[position].number
            selectStimeList2.clear()
            for ((index, bean) in selectStimeList.withIndex()) {
                if (index == position) {
                    bean.checked = true
                    selectStimeList2.add(bean)
                } else {
                    bean.checked = false
                    selectStimeList2.add(bean)
                }
            }
            selectStimeList.clear()
            selectStimeList.addAll(selectStimeList2)
            orderStatusAdapter4.setNewData(selectStimeList)

        }
        tv_delete.setOnClickListener {
            mpopCompany.dismiss()
        }
        tv_yes.setOnClickListener {
            stValue = stValue2
            stName = stName2

            mBinding.tvTime5.text = stName
            mViewModel.getSalesVolumesList(this, stValue)
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvTime5)
        mpopCompany.setOnDismissListener {
            mBinding.tvTime5.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_down)
            drawableOn.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvTime5.setCompoundDrawables(null, null, drawableOn, null)
        }

    }


    @SuppressLint("InflateParams")
    private fun showSitePopuwindows() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popuwindow_order_status_list2, null, false)
        val rv_search_list = view.findViewById<RecyclerView>(R.id.rv_search_list)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        decoration.setDrawable(drawable!!)
        rv_search_list.addItemDecoration(decoration)
        rv_search_list.layoutManager = LinearLayoutManager(this)
        rv_search_list.isNestedScrollingEnabled = false
        siteStatusListAdapter = SiteStatusListAdapter(R.layout.item_list_txt)
        rv_search_list.adapter = siteStatusListAdapter
        siteStatusListAdapter.setEmptyView(getEmptyView())
        stationList2.clear()
        for (bean in stationList) {
            if (bean.stationId == siteId) {
                bean.checked = true
                stationList2.add(bean)
            } else {
                bean.checked = false
                stationList2.add(bean)
            }
        }
        stationList.clear()
        stationList.addAll(stationList2)
        siteStatusListAdapter.setNewData(stationList)
        siteStatusListAdapter.setOnItemClickListener { _, view, position ->
            siteId = stationList[position].stationId
            siteName = stationList[position].stationName
            mBinding.tvSiteName.text = siteName
            // Filters the already-loaded allList by stationID, so switching stations sends no
            // network request.
            selectList.clear()
            for (bean in allList) {
                if (bean.stationID == siteId) {
                    selectList.add(bean)
                }
            }
            yclStockListDataAdapter.setNewData(selectList)
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.tvSiteName)
        mpopCompany.setOnDismissListener {
            mBinding.tvSiteName.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawableOn = getDrawable(resources, R.drawable.icon_slat_down)
            drawableOn?.setBounds(0, 0, drawableOn.intrinsicWidth, drawableOn.intrinsicHeight)
            mBinding.tvSiteName.setCompoundDrawables(null, null, drawableOn, null)
        }

    }


    private fun getSiteInventoryData() {
        // Builds a new OkHttpClient with a database-backed cookie jar and installs it, with these
        // headers, on the OkGo singleton. Headers added with addCommonHeaders are global, so later
        // OkGo requests made anywhere also carry them. The tenant, token and books ids come from
        // AppSPUtils.
        val builder = OkHttpClient.Builder()
        val cookieJar = CookieJarImpl(DBCookieStore(this))
        builder.cookieJar(cookieJar)

        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "1")
        headers.put("BOOKS_ID", AppSPUtils.getBooksId())

        OkGo.getInstance()
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE) // always request from the network
            .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE) // cache never expires
            .setRetryCount(3) // retry count on timeout
            .addCommonHeaders(headers) // global common headers

        // Tagged with the activity. Expects a JSON body with code, msg and a data object keyed by
        // station name; a body without them makes the JSONObject calls throw.
        OkGo.get<String>(UrlConstant.baseUrl + "account/jb-inventory/getById")
            .tag(this)
            .execute(object : StringCallback() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: Response<String>) {
                    val data = response.body()
                    LogUtils.e("返回：$data")
                    val jsonObject = JSONObject(data)
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("msg")
                    if (code != 1) {
                        ToastUtils.showShort(msg)
                    } else {
                        val json = jsonObject.getJSONObject("data")
                        if (json != null) {
                            val listNew = ArrayList<StationNumberBean>()
                            allList.clear()
                            selectList.clear()
                            for (bean in stationList) {
                                // Each data value is read as a JSON array of inventory rows for
                                // the station whose name is the key; stations with no value or an
                                // empty value are dropped.
                                val data = json.optString(bean.stationName)
                                if (!data.isNullOrEmpty()) {
                                    // The first station with data is checked and all others
                                    // unchecked; listNew.size == 1 below means the rows belong to
                                    // that first station. Example: stations A, B, C with data only
                                    // for B and C give listNew [B, C], B checked, and siteId set
                                    // to B.
                                    if (listNew.size == 0) {
                                        bean.checked = true
                                    } else {
                                        bean.checked = false
                                    }
                                    listNew.add(bean)
                                    LogUtils.e("data: $data")
                                    val list = Gson().fromJson<ArrayList<SiteInventoryBean>>(data, object : TypeToken<ArrayList<SiteInventoryBean>>() {}.type)
                                    for (b in list) {
                                        // Every row is tagged with its station id so the site
                                        // popup can filter allList; only the first station's rows
                                        // also go into selectList.
                                        b.stationID = bean.stationId
                                        if (listNew.size == 1) {
                                            siteId = bean.stationId
                                            siteName = bean.stationName
                                            mBinding.tvSiteName.text = siteName
                                            selectList.add(b)
                                        }
                                        allList.add(b)
                                    }
                                }
                            }



                            // The empty view is hidden only when the first station has rows.
                            // stationList is then replaced by the stations that had data, so the
                            // site dropdown offers only those; if none had data it becomes empty
                            // and the dropdown will not open.
                            if (selectList.size > 0) {
                                mBinding.emptyView2.visibility = View.GONE
                            }
                            stationList.clear()
                            stationList.addAll(listNew)
                            yclStockListDataAdapter.setNewData(selectList)
                        }

                    }
                }

                // Only the base handler runs on error, so the list and the empty view stay as they
                // were.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

            })
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_commercial_concrete_billboard
    }

    override fun setTitle(): Int {
        return R.string.commercial_concrete_billboard
    }

    /**
     * Calendar callback: re-runs the whole batch with the current committed periods and the date
     * stored in day; the date argument itself is not read.
     */
    override fun notice(date: Date) {
        setCurrent(1)
        onRequestData()
    }

    /**
     * Formats date as yyyy-MM-dd using the date format that TimeUtils.getSafeDateFormat returns
     * for the pattern.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Only the day of month changes: called on the 17th at 10:30, it returns the 1st of the same
     * month at 10:30.
     */
    fun getFirstdayofThisMonth(): Date {
        val ca: Calendar = Calendar.getInstance()
        ca[Calendar.DAY_OF_MONTH] = 1 // first day of this month
        return ca.time
    }

}
