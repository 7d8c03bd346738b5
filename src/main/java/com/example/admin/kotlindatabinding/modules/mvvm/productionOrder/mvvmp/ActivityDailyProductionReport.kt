/*
 * Shows a daily production report: a line chart of each day's qualified and unqualified rates with
 * dashed average lines, plus a paged list of records, both filtered by one date range, a
 * production type and a process. onRequestData sends both requests with the same filters, and the
 * LiveData observers registered in getData redraw the chart through initLineChart and fill or
 * extend the list, depending on the shared page counter current. The two filter popups keep a
 * committed value and a draft "2" copy. Only the confirm button copies the draft into the
 * committed value, resets paging and reloads. Refresh clears the type and process filters but
 * keeps the date range.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.graphics.Color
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
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.MaterialDetailsMarkView2
import com.example.admin.kotlindatabinding.databinding.ActivityDailyProductionReportBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.DateUtil
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.DailyProductionReportAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DailyProductionReportPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AcceptanceCertificateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ChartMarkerValue
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DailyProducationReportListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日常生产报表
 */
class ActivityDailyProductionReport : BaseFeatureActivity<ActivityDailyProductionReportBinding, DailyProductionReportPresenter>(),
    CalendarUIPeriod.Callback {

    /**
     * Upper bound of the left y axis; cleanData sets it to 100 before every redraw, because every
     * plotted value is a percentage.
     */
    var maxValue = 0f
    /**
     * Guards onResume so the first data load runs on the first resume only; returning to the
     * screen does not reload.
     */
    private var onResumeFlag = false
    /**
     * Page count from the last list response; a load-more page whose number exceeds it ends
     * paging.
     */
    private var totalPage = 0

    /**开始日期*/
    private var startOrderDate: String = ""
    /**
     * Stored as yyyy-MM-dd text and sent unchanged as the end of the range for both the chart
     * request and the list request.
     */
    private var endOrderDate: String = ""

    private lateinit var orderStatusAdapter: OrderStatusAdapter
    private lateinit var mDailyProductionReportAdapter: DailyProductionReportAdapter
    /**
     * Committed production type filter, sent with every request; an empty value matches the first
     * option in selectStatusList, whose id is empty.
     */
    private var machineType = ""
    private var machineTypeName = ""
    /**
     * Draft type chosen in the open popup, copied into machineType only when the popup's confirm
     * button is pressed.
     */
    private var machineType2 = ""
    private var machineTypeName2 = ""

    /**
     * Holds the records loaded so far: replaced on page 1 and appended on later pages, mirroring
     * what the adapter receives.
     */
    private val beanList = ArrayList<AcceptanceCertificateBean>()
    private val selectStatusList = ArrayList<SelectNumberBean>()

    /**筛选数据*/
    private val selectStatusList2 = ArrayList<SelectNumberBean>()

    /**
     * Committed process filter, cleared whenever a different production type is confirmed, because
     * the process list is fetched per type.
     */
    private var msId = ""
    private var msName = ""
    /**
     * Draft process selection; it is reset from msId each time the process popup opens.
     */
    private var msId2 = ""
    private var msName2 = ""
    private var taskNumber = ""

    /**
     * One marker entry per day, in the same order as listOne, so position i describes the point at
     * x = i.
     */
    private val mlist = ArrayList<ChartMarkerValue>()
    private var positionDell = 0
    /**
     * Sum of the per-day rates while the chart is being built; initChartAverageData then turns
     * each sum into an average.
     */
    private var qualifiedRate = BigDecimal.ZERO
    private var unQualifiedRate = BigDecimal.ZERO

    /** 工序*/
    private val selectProcessingProcedureList = ArrayList<SelectNumberBean>()

    /**筛选数据*/
    private val selectProcessingProcedureList2 = ArrayList<SelectNumberBean>()
    private lateinit var processingProcedureAdapter: OrderStatusAdapter
    /**
     * Shared by both filter popups and replaced each time one opens, so dismiss and confirm always
     * act on the popup currently showing.
     */
    private var mpopCompany = PopupWindow()
    override fun initViewModel(): DailyProductionReportPresenter = ViewModelProvider(this).get(DailyProductionReportPresenter::class.java)


    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Reset here so the first onResume after the view is built triggers the initial load.
        onResumeFlag = false

    }

    /**
     * Sets the default range, with the end date as today formatted by getTime. It then builds the
     * fixed type options: index 0 gets an empty id and indexes 1 to 3 get the ids "1" to "3", all
     * unchecked. No request is sent here; onResume starts loading.
     */
    override fun initData() {
        super.initData()
        startOrderDate = DateUtil.getYearFirst()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        mDailyProductionReportAdapter = DailyProductionReportAdapter(R.layout.item_daily_production_report_list)
        mBinding.recyclerView.adapter = mDailyProductionReportAdapter
        // Position in this array becomes the option id, so reordering it changes which ids are
        // sent to the server.
        var ss = arrayOf("全部","基本生产","辅助生产","委外生产")
        var bean:SelectNumberBean
        for (i in 0..3){
            if (i == 0){
                bean = SelectNumberBean("",ss[i],false)
                selectStatusList.add(bean)

            }else{
                bean = SelectNumberBean(i.toString(),ss[i],false)
                selectStatusList.add(bean)

            }

        }
        // The matching hideLoading runs in the list observer, so the indicator stays up until the
        // first list response arrives.
        showLoading()

    }


    /**
     * Empties the four chart series and the date labels, and zeroes the rate sums, so a new chart
     * never mixes in the previous response; mlist is cleared separately by initLineChart.
     */
    private fun cleanData() {
        listOne.clear()
        listOne2.clear()
        listTwo.clear()
        listTwo2.clear()
        listDate.clear()
        // The y axis runs 0 to 100 because both series hold percentages.
        maxValue = 100f
        qualifiedRate = BigDecimal.ZERO
        unQualifiedRate = BigDecimal.ZERO

    }

    /**
     * Turns one day into one chart point per series at x = index. A missing count counts as 0, and
     * a zero total gives 0% instead of dividing by zero. Example: qualified 45, unqualified 15,
     * total 60 gives 75 and 25 before formatting.
     */
    private fun initChartListData(
        index: Int,
        processScheduleLineChartListBean: DailyProducationReportListBean,
    ) {
        /**合格数*/
        val parseFloat =
            (processScheduleLineChartListBean.qualifiedQuantity?.toFloat() ?: 0f)
        /**不合格数*/
        val parseFloat1 =
            processScheduleLineChartListBean.unqualifiedQuantity?.toFloat() ?: 0f
        /**总量*/
        val parseFloat2 =
            processScheduleLineChartListBean.accSheetQuantity?.toFloat() ?: 0f

        /**合格率*/
        val qualifiedRateRaw = (if (parseFloat2 == 0f) 0f else parseFloat / parseFloat2 * 100f).toString()
        // The float is passed through its string form into BigDecimal and formatted by
        // NumberFormatUtils. The formatted text is used for the point, the marker and the running
        // sum, so all three show the same value.
        val qualifiedRateText = NumberFormatUtils.formatToNumber(BigDecimal(qualifiedRateRaw))

        /**不合格率*/
        val unqualifiedRateRaw = (if (parseFloat2 == 0f) 0f else parseFloat1 / parseFloat2 * 100f).toString()
        // The formatted rates are added to qualifiedRate and unQualifiedRate, so the average line
        // is built from the same rounded values the marker shows.
        val unqualifiedRateText = NumberFormatUtils.formatToNumber(BigDecimal(unqualifiedRateRaw))

        /**合格率累计，用于求平均值*/
        qualifiedRate = NumberFormatUtils.addBigDecimal(qualifiedRate, BigDecimal(qualifiedRateText))

        /**不合格率累计，用于求平均值*/
        unQualifiedRate = NumberFormatUtils.addBigDecimal(unQualifiedRate, BigDecimal(unqualifiedRateText))

        /** 合格率*/
        listOne.add(Entry(index.toFloat(), qualifiedRateText!!.toFloat()))

        /** 不合格率*/
        listTwo.add(Entry(index.toFloat(), unqualifiedRateText!!.toFloat()))

        /**主值*/
        val chartMarkerValue = ChartMarkerValue()
        /**上值*/
        chartMarkerValue.value1 = qualifiedRateText
        // Titles and units are fixed per entry; the marker view gets the whole mlist in
        // initLineChart.
        chartMarkerValue.valueTitle1 = "合格率"
        /**下值*/
        chartMarkerValue.value2 = unqualifiedRateText
        chartMarkerValue.valueTitle2 = "不合格率"
        chartMarkerValue.valueUnit1 = "%"
        chartMarkerValue.valueUnit2 = "%"

        // A day without taskDate still adds chart points and a marker entry, with an empty date
        // label, so listDate stays as long as listOne and the x-axis labels stay in step with
        // the points.
        listDate.add(processScheduleLineChartListBean.taskDate ?: "")
        if (!processScheduleLineChartListBean.taskDate.isNullOrEmpty()) {
            chartMarkerValue.title = processScheduleLineChartListBean.taskDate!!
        }
        // Added for every day, so mlist, listOne, listTwo and listDate always have the same
        // length.
        mlist.add(chartMarkerValue)
    }

    /**
     * Divides the accumulated sums by the number of days and writes a flat series at that average.
     * The caller only runs it for a non-empty list, which keeps the divisor above zero. Example:
     * daily rates 80, 90 and 100 sum to 270, giving 90 at x = 0, 1 and 2.
     */
    private fun initChartAverageData(processScheduleLineChartList: ArrayList<DailyProducationReportListBean>) {
        qualifiedRate = NumberFormatUtils.divideBigDecimal(qualifiedRate, BigDecimal.valueOf(processScheduleLineChartList.size.toLong()))
        unQualifiedRate = NumberFormatUtils.divideBigDecimal(unQualifiedRate, BigDecimal.valueOf(processScheduleLineChartList.size.toLong()))

        // Index of the last day; the average points cover x = 0 to max so the dashed line spans
        // the same x range as the daily points.
        val max = processScheduleLineChartList.size - 1
        /** 只有一条数据时，平均线从 -1 画到 1*/
        if (processScheduleLineChartList.size == 1) {
            // With one day the series gets three points at x = -1, 0 and 1, so the average is a
            // segment through the single day instead of a lone point.
            var index = -1
            while (index < 2) {
                /** 合格率*/
                listOne2.add(Entry(index.toFloat(), qualifiedRate.toFloat()))
                /** 不合格率*/
                listTwo2.add(Entry(index.toFloat(), unQualifiedRate.toFloat()))
                index += 1
            }
        } else {
            var index = 0
            while (index <= max) {
                /** 合格率*/
                listOne2.add(Entry(index.toFloat(), qualifiedRate.toFloat()))
                /** 不合格率*/
                listTwo2.add(Entry(index.toFloat(), unQualifiedRate.toFloat()))
                index += 1
            }
        }


    }

    /**匹味图标填充数据*/
    val listOne = ArrayList<Entry>()
    /**
     * Daily unqualified rates, x = day index.
     */
    val listTwo = ArrayList<Entry>()
    /**
     * Average series for the two rates; the value formatters in setOneStyle and setTwoStyle use
     * listOne2.size as their label interval.
     */
    val listOne2 = ArrayList<Entry>()
    val listTwo2 = ArrayList<Entry>()
    val listDate = ArrayList<String>()

    /**
     * Builds the data in a fixed order: index 0 daily qualified, 1 daily unqualified, 2 average
     * qualified, 3 average unqualified. The selection listener looks up the highlighted set by
     * dataSetIndex in this order.
     */
    private fun setChartView(): LineData {
        val one = LineDataSet(listOne, "")
        val two = LineDataSet(listTwo, "")
        val three = LineDataSet(listOne2, "")
        val four = LineDataSet(listTwo2, "")

        // The true/false flag selects daily styling (circles and fill, no value text) or average
        // styling (value text, no circles or fill).
        setOneStyle(one, true)
        setTwoStyle(two, true)
        setOneStyle(three, false)
        setTwoStyle(four, false)
        mBinding.lcLineChart.description.isEnabled = false
        mBinding.lcLineChart.setTouchEnabled(true)
        // With one day or none, zoom and drag are turned off; otherwise they are turned on.
        if (listOne.size <= 1) {
            resetChartScaleView(false)
        } else {
            resetChartScaleView(true)
        }
        mBinding.lcLineChart.setExtraRightOffset(40f)
        mBinding.lcLineChart.setExtraLeftOffset(10f)
        // Tapping a point centres the chart on it over 500 ms and updates the rate texts. Only the
        // x index is used for the lookup, so a point on an average line shows the daily rates of
        // that same x.
        mBinding.lcLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                mBinding.lcLineChart.centerViewToAnimated(e!!.x, e.y, mBinding.lcLineChart.data.getDataSetByIndex(h!!.dataSetIndex).axisDependency, 500)
                resetShowData(e.x.toInt(), e.y)
            }

            override fun onNothingSelected() {

            }
        })
        val legend = mBinding.lcLineChart.legend
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.WHITE
        // The legend keeps its default visibility, but every set has an empty label and the form
        // is NONE.
        val datas = LineData()
        datas.addDataSet(one)
        datas.addDataSet(two)
        datas.addDataSet(three)
        datas.addDataSet(four)
        // Only the average series get dashes, with 10 px dashes and 10 px gaps.
        three.enableDashedLine(10f, 10f, 0f)
        four.enableDashedLine(10f, 10f, 0f)
        return datas
    }

    /**匹味图标填充数据*/
    private fun initLineChart(processScheduleLineChartList: ArrayList<DailyProducationReportListBean>) {
        // Builds the whole chart from one response: it clears the old series, adds a point per
        // day, adds the averages when there is data, attaches a marker holding mlist, then applies
        // datasets, axes and a redraw. cleanData must run first because it resets maxValue, which
        // initChartBackground reads.
        cleanData()
        mlist.clear()
        for ((index, processScheduleLineChartListBean) in processScheduleLineChartList.withIndex()) {
            initChartListData(index, processScheduleLineChartListBean)
        }

        // initChartAverageData divides by the list size, so it only runs when there is at least
        // one day.
        if (processScheduleLineChartList.size > 0) {
            initChartAverageData(processScheduleLineChartList)
        }
        // A new marker view is built on every redraw so it holds the current mlist.
        val mv = MaterialDetailsMarkView2(this)
        mv.setData(mlist)
        mv.setChartView(mBinding.lcLineChart)
        mBinding.lcLineChart.marker = mv

        // setChartView runs before initChartBackground, and both must run before the data is
        // assigned and the chart is redrawn.
        val lineData = setChartView()
        mBinding.lcLineChart.removeAllViews()
        initChartBackground()
        mBinding.lcLineChart.data = lineData
        // 刷新图表
        mBinding.lcLineChart.invalidate()

    }


    /**
     * Turns zoom, drag, highlight while dragging and drag deceleration on or off together.
     */
    private fun resetChartScaleView(state: Boolean) {
        mBinding.lcLineChart.setScaleEnabled(state)
        mBinding.lcLineChart.isDragEnabled = state
        mBinding.lcLineChart.isHighlightPerDragEnabled = state
        mBinding.lcLineChart.isDragDecelerationEnabled = state
    }

    /**
     * Styles a qualified-rate set. The formatter keeps a call counter that returns an empty label
     * on each call until the count reaches listOne2.size, then returns the value with two decimals
     * and restarts. Example: with three average points, calls 1 and 2 give "" and call 3 gives a
     * label such as 90.00.
     */
    private fun setOneStyle(one: LineDataSet, data: Boolean) {
        one.setCircleColor(ColorUtils.getColor(R.color.chart0_point))
        one.color = ColorUtils.getColor(R.color.chart0_point)
        one.setDrawCircleHole(data)
        one.setDrawCircles(data)
        // Value text is drawn only for the average sets, so the counter only affects labels on the
        // dashed lines.
        one.setDrawValues(!data)
        one.setDrawFilled(data)
        one.fillDrawable = getDrawable(resources, R.drawable.shape_chart0_bgcolor)
        // The counter lives in this closure, so each dataset counts on its own.
        var index = 0
        one.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                index += 1
                if (index >= listOne2.size) {
                    index = 0
                    val f = "0.00"
                    val format = DecimalFormat(f)
                    return format.format(value)
                } else {
                    return ""
                }
            }
        }
    }

    /**
     * Same styling as setOneStyle for the unqualified rate. Its formatter also counts against
     * listOne2.size, which matches listTwo2 because initChartAverageData fills both lists in the
     * same loop.
     */
    private fun setTwoStyle(two: LineDataSet, data: Boolean) {
        two.isHighlightEnabled = true
        two.setCircleColor(ColorUtils.getColor(R.color.chart1_point));
        two.color = (ColorUtils.getColor(R.color.chart1_point))
        two.setDrawCircleHole(data)
        two.setDrawCircles(data)
        two.setDrawValues(!data)
        var index = 0
        two.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                index += 1
                // The counter wraps at listOne2.size, so it restarts after every full pass over
                // the average points.
                if (index >= listOne2.size) {
                    index = 0
                    val f = "0.00"
                    val format = DecimalFormat(f)
                    return format.format(value)
                } else {
                    return ""
                }
            }
        }
        two.setDrawFilled(data)
        two.fillDrawable = getDrawable(resources, R.drawable.shape_chart1_bgcolor)
    }

    /**显示右上角常驻值*/
    private fun resetShowData(index: Int, value: Float){
        // Fills the two rate texts for the day at the chosen x index using two decimals, passed
        // through getValueTxt and followed by "%".
        val format = DecimalFormat("#0.00")
        // x = -1 exists only on the single-day average segment, so it maps to the first day's
        // values.
        if (index == -1) {
            mBinding.tvPassRateValue.text = getValueTxt(format,listOne[0].y) + "%"
            mBinding.tvUnqualifiedRateValue.text = getValueTxt(format,listTwo[0].y) + "%"
        } else {
            // Indexes past the last day, such as the x = 1 end of the single-day average segment,
            // leave the texts unchanged.
            if (index < listOne.size) {
                mBinding.tvPassRateValue.text = getValueTxt(format,listOne[index].y) + "%"
                mBinding.tvUnqualifiedRateValue.text = getValueTxt(format,listTwo[index].y) + "%"
            }
        }
    }

    /**图表值简单处理*/
    private fun getValueTxt(ft:DecimalFormat,value:Float):String{
        // Formats the number first, then picks a range: up to 1000 it is shown as is, above 1000
        // and below 10000 it is divided by 1000 with 千, from above 9999 to below 1000000000 it is
        // divided by 10000 with 万, and above 999999999 it is divided by 100000000 with 亿. Example:
        // 2500 becomes 2500.00, then 2.5 before NumberFormatUtils formatting, followed by 千.
        val format = ft.format(value)
        var temp = ""
        /**正常数值*/
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(format), BigDecimal(1000)) != 1){
            temp = format
        }
        /**千位数值*/
        else if (NumberFormatUtils.compareToBigDecimal(BigDecimal(format), BigDecimal(1000)) == 1 && NumberFormatUtils.compareToBigDecimal(BigDecimal(format), BigDecimal(10000)) == -1){
            // The result is built from the formatted string, so rounding from the incoming
            // DecimalFormat happens before the range is chosen.
            val divided = NumberFormatUtils.divideBigDecimal(BigDecimal(format),BigDecimal(1000))
            val result = NumberFormatUtils.formatToNumber (divided)
            temp = result + "千"
        }
        /**万位数额*/
        else if (NumberFormatUtils.compareToBigDecimal(BigDecimal(format), BigDecimal(9999)) == 1 && NumberFormatUtils.compareToBigDecimal(BigDecimal(format), BigDecimal(1000000000)) == -1){
            val divided = NumberFormatUtils.divideBigDecimal(BigDecimal(format),BigDecimal(10000))
            val result = NumberFormatUtils.formatToNumber (divided)
            temp = result + "万"
        }
        /**亿*/
        else if (NumberFormatUtils.compareToBigDecimal(BigDecimal(format), BigDecimal(999999999)) == 1) {
            val divided = NumberFormatUtils.divideBigDecimal(BigDecimal(format),BigDecimal(100000000))
            val result = NumberFormatUtils.formatToNumber (divided)
            temp = result + "亿"
        }
        // Empty only if no range matched.
        return temp
    }
    /**
     * Sets up both axes for the current data. The x axis runs from 0 to the last day index, with
     * labels taken from listDate. The left y axis runs from 0 to maxValue with dashed grid lines,
     * and the right axis is hidden.
     */
    private fun initChartBackground() {
        val xAxis = mBinding.lcLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Followed later in this method by setLabelCount(6, false); the last call is the one that
        // stays set on the axis.
        xAxis.setLabelCount(listDate.size, true)
        xAxis.granularity = 1f
        xAxis.axisMaximum = listDate.size.toFloat() - 1
        xAxis.axisMinimum = 0f
        xAxis.textColor = ColorUtils.getColor(R.color.color99)
        xAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        xAxis.gridColor = ColorUtils.getColor(R.color.transparent)
        xAxis.setDrawAxisLine(false)
        // Turns an x position into its date label by truncating to an index. -1 and any index at
        // or past the end of listDate get an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index == -1) {
                    return ""
                } else if (index > listDate.size) {
                    return ""
                } else if (index == listDate.size) {
                    return ""
                }
                return listDate[index]
            }
        }
        // The x axis now holds a label count of 6, not forced, with a step of 1 so no label falls
        // between two days.
        xAxis.setLabelCount(6, false)
        xAxis.granularity = 1f

        val rightAxis = mBinding.lcLineChart.axisRight
        val yAxis = mBinding.lcLineChart.axisLeft
        yAxis.setDrawGridLines(true)

        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.gridColor = ColorUtils.getColor(R.color.color99)
        yAxis.gridLineWidth = 1f

        rightAxis.isEnabled = false //图表右边的y轴线

        // maxValue is 100 after cleanData, so the y axis spans 0 to 100 percent.
        yAxis.axisMaximum = maxValue
        yAxis.axisMinimum = 0f
        yAxis.textColor = ColorUtils.getColor(R.color.color99)
        yAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        // Labels whole numbers through getValueTxt; 0 gives "0" directly. With the axis capped at
        // 100, labels stay plain numbers such as 20 or 40.
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value == 0f || value.toInt() == -1) {
                    return "0"
                }
                val f = "#0"
                val format = DecimalFormat(f)
                return getValueTxt(format,value)
            }
        }
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawZeroLine(false)
        /**文字大小*/
        yAxis.textSize = 10f

        /**是否显示左边Y轴上的数值*/
        yAxis.isEnabled = true
        /**设置Y轴的线宽*/
        yAxis.axisLineWidth = 1f

    }

    /**
     * On the first resume only, this loads page 1 of both chart and list, and fetches the process
     * options for the current type, which is empty at that point.
     */
    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
            mViewModel.getProcessingProcedureListBean(this, machineType)
        }
    }


    /**
     * Registers three observers bound to this activity's lifecycle: the process options, the chart
     * series and the paged list. A response whose code is not 1 shows its msg as a toast.
     */
    override fun getData() {
        super.getData()
        // Rebuilds the process options from scratch, taking msId as the id and msName as the shown
        // text, all unchecked. A successful empty response leaves the list empty.
        mViewModel.returnProcessingProcedureListBean().observe(this) {
            if (it.code == 1) {
                selectProcessingProcedureList.clear()
                if (!it.data.isNullOrEmpty() && it.data!!.size > 0) {
                    for (i in it.data!!) {
                        val bean = SelectNumberBean(i.msId.toString(), i.msName.toString(), false)
                        selectProcessingProcedureList.add(bean)
                    }
                }
            } else
                ToastUtils.showShort(it.msg)
        }



        /**图标数据*/
        mViewModel.returnEchartDateListBean().observe(this) {
            // Both the chart and the empty-chart text are hidden first, so a failed response
            // leaves neither visible.
            mBinding.tvNullView1.visibility = View.GONE
            mBinding.lcLineChart.visibility = View.GONE
            if (it.code == 1) {
                // The response list is passed directly to initLineChart, which reads it to build
                // the chart series.
                if (!it.data.isNullOrEmpty() && it.data!!.size > 0) {
                    mBinding.lcLineChart.visibility = View.VISIBLE
                    initLineChart(it.data!!)
                } else {
                    // With no days, the chart gets empty data and the rate texts are blanked, so
                    // values from an earlier range are not left on screen.
                    mBinding.lcLineChart.data = LineData()
                    // 刷新图表
                    mBinding.lcLineChart.invalidate()
                    /**右边常驻值*/
                    mBinding.tvPassRateValue.text = ""
                    mBinding.tvUnqualifiedRateValue.text = ""
                    //没有数据
                    mBinding.tvNullView1.visibility = View.VISIBLE
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        /**列表数据*/
        mViewModel.returnAcceptanceCertificateListBean().observe(this) {
            // Runs for every list response, so each request from onRequestData ends the loading
            // state.
            hideLoading()
            if (it.code == 1) {
                // The page count is refreshed from every response; the load-more branch compares
                // the requested page against it.
                totalPage = it.data!!.pages
                val current = this.current
                // Page 1 replaces the whole list. The two branches differ only in whether the
                // empty view or the list is shown, and both end the refresh animation.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mDailyProductionReportAdapter.setNewData(it.data!!.records)
                        mDailyProductionReportAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mDailyProductionReportAdapter.setNewData(it.data!!.records)
                        mDailyProductionReportAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                    }
                } else {
                    // A page past the last one appends nothing and puts the footer into its
                    // no-more-data state; the refresh listener clears this state again.
                    if (this.current > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Later pages are appended to both beanList and the adapter.
                        beanList.addAll(it.data!!.records)
                        mDailyProductionReportAdapter.addData(it.data!!.records)
                        mDailyProductionReportAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else ToastUtils.showShort(it.msg)
        }
    }

    /**
     * Sends both requests with the same filters; only the list request is paged. Load more also
     * calls this method, so each new page also asks for the chart again.
     */
    private fun onRequestData() {
        mViewModel.getEchartDateListBean(this, startOrderDate, endOrderDate, machineType, msId)
        // The page number comes from the shared counter current, and the page size is pageNubmer.
        mViewModel.getAcceptanceCertificateListBean(this, current.toString(), pageNubmer, startOrderDate, endOrderDate, machineType, msId)

    }


    override
    fun getLayoutRes(): Int {
        return R.layout.activity_daily_production_report
    }

    override fun setTitle(): Int {
        return R.string.daily_production_report
    }

    /**
     * Wires the date, paging, retry and filter controls; every path that changes a filter sets
     * current to 1 before requesting.
     */
    override fun setListener() {
        super.setListener()

        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }
        // Increments the page before the request; the list observer uses the new value to decide
        // whether to append or stop.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }
        // Pull to refresh clears the no-more-data footer, then clears the type and process
        // filters, keeps the date range and reloads page 1.
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }
        // Tapping the empty view retries page 1 with the filters unchanged.
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Highlights the type label and shows an up arrow while the popup is open; the popup's
        // dismiss listener restores both.
        mBinding.rlDocumentType.setOnClickListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val nav_up = getDrawable(resources, R.drawable.icon_slat_up);
            nav_up.setBounds(0, 0, nav_up.intrinsicWidth, nav_up.intrinsicHeight);
            mBinding.tvDocumentType.setCompoundDrawables(null, null, nav_up, null);
            showDocumentTypePopuwindows()
        }
        mBinding.rLProcessingProcedure.setOnClickListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val nav_up = getDrawable(resources, R.drawable.icon_slat_up);
            nav_up.setBounds(0, 0, nav_up.intrinsicWidth, nav_up.intrinsicHeight);
            mBinding.tvProcessingProcedure.setCompoundDrawables(null, null, nav_up, null);
            showProcessingProcedurePopuwindows()
        }

    }

    /**
     * Builds the type filter popup. It copies the committed type into the draft, checks the row
     * whose id matches, and updates only the draft on each tap. Cancel dismisses without touching
     * machineType. Confirm commits the draft, reloads page 1 and fetches the process options for
     * the new type.
     */
    private fun showDocumentTypePopuwindows() {
        val mCompanyView =
            LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = mCompanyView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mCompanyView.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView = mCompanyView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        // A new adapter is built on each open; the SelectNumberBean objects in selectStatusList
        // are kept, and only their isChecked flags change.
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter = orderStatusAdapter

        orderStatusAdapter.emptyView = emptyView
        // The draft starts equal to the committed value, so an earlier cancelled choice never
        // carries over.
        machineType2 = machineType
        machineTypeName2 = machineTypeName
        selectStatusList2.clear()
        // Exactly one row is checked when machineType matches an id; the empty default matches the
        // first option.
        for (i in selectStatusList) {
            if (i.id == machineType) {
                i.isChecked = true
                selectStatusList2.add(i)
            }
            else {
                i.isChecked = false
                selectStatusList2.add(i)
            }
        }
        // Rebuilding through selectStatusList2 keeps the same beans in the same order.
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        // A tap moves the check to that row and records its id and text as the draft only.
        orderStatusAdapter.setOnItemClickListener { adapter, view, position ->
            machineType2 = selectStatusList[position].id
            machineTypeName2 = selectStatusList[position].number
            selectStatusList2.clear()
            selectStatusList.forEachIndexed { i, selectNumberBean ->
                selectNumberBean.isChecked = i == position
                selectStatusList2.add(selectNumberBean)
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)
        }
        // Dismissing without confirming leaves the committed filters and data as they were.
        tvDelete.setOnClickListener {
            //收起菜单
            mpopCompany.dismiss()
        }
        // Dismisses after requesting; the dismiss listener then restores the label style.
        tvYes.setOnClickListener {
            // A new type invalidates the chosen process, so the process filter is cleared before
            // the request is sent.
            if (machineType2 != machineType) {
                msId = ""
                msName = ""
            }
            machineType = machineType2
            machineTypeName = machineTypeName2
            current = 1
            onRequestData()
            // Refetches the process options for the confirmed type, so the next process popup
            // lists that type's processes.
            mViewModel.getProcessingProcedureListBean(this, machineType)
            //取消菜单
            mpopCompany.dismiss()
        }
        // Full width, content height; focusable with outside touch enabled, so a tap outside
        // closes it and triggers the dismiss listener.
        mpopCompany = PopupWindow(
            mCompanyView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.apply {
            //设置布局透明
            setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
        }
        //显示在单据类型栏下方
        mpopCompany.showAsDropDown(mBinding.rlDocumentType)
        // Restores the secondary text colour and the down arrow however the popup closes.
        mpopCompany.setOnDismissListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val nav_up = getDrawable(resources, R.drawable.icon_slat_down);
            nav_up.setBounds(0, 0, nav_up.intrinsicWidth, nav_up.intrinsicHeight);
            mBinding.tvDocumentType.setCompoundDrawables(null, null, nav_up, null);

        }
    }

    /**
     * Same draft and confirm pattern as the type popup, but over selectProcessingProcedureList and
     * msId. Confirm only commits the process and reloads page 1; the type and the option list stay
     * as they are.
     */
    private fun showProcessingProcedurePopuwindows() {
        val mCompanyView =
            LayoutInflater.from(this).inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = mCompanyView.findViewById<TextView>(R.id.tv_delete)!!
        val tvYes = mCompanyView.findViewById<TextView>(R.id.tv_yes)!!
        val recyclerView = mCompanyView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.isNestedScrollingEnabled = false
        processingProcedureAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        recyclerView.adapter = processingProcedureAdapter

        processingProcedureAdapter.emptyView = emptyView
        // The draft is reset from the committed process each time the popup opens.
        msId2 = msId
        msName2 = msName
        selectProcessingProcedureList2.clear()
        // If msId is empty and no option has an empty id, no row is checked.
        for (i in selectProcessingProcedureList) {
            if (i.id == msId) {
                i.isChecked = true
                selectProcessingProcedureList2.add(i)
            }
            else {
                i.isChecked = false
                selectProcessingProcedureList2.add(i)
            }
        }
        selectProcessingProcedureList.clear()
        selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
        processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        // A tap checks only the tapped row and stores its id and text as the draft.
        processingProcedureAdapter.setOnItemClickListener { adapter, view, position ->
            msId2 = selectProcessingProcedureList[position].id
            msName2 = selectProcessingProcedureList[position].number
            selectProcessingProcedureList2.clear()
            selectProcessingProcedureList.forEachIndexed { i, selectNumberBean ->
                selectNumberBean.isChecked = i == position
                selectProcessingProcedureList2.add(selectNumberBean)
            }
            selectProcessingProcedureList.clear()
            selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
            processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        }
        tvDelete.setOnClickListener {
            //收起菜单
            mpopCompany.dismiss()
        }
        // Commits the draft process and reloads page 1 of chart and list with it.
        tvYes.setOnClickListener {
            msId = msId2
            msName = msName2
            current = 1
            onRequestData()
            //取消菜单
            mpopCompany.dismiss()
        }
        // The shared popup field now points to this popup, so its cancel and confirm buttons
        // dismiss this one.
        mpopCompany = PopupWindow(
            mCompanyView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mpopCompany.apply {
            //设置布局透明
            setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
        }
        //显示在工序栏下方
        mpopCompany.showAsDropDown(mBinding.rLProcessingProcedure)
        // Restores the process label's colour and down arrow when the popup closes.
        mpopCompany.setOnDismissListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val nav_up = getDrawable(resources, R.drawable.icon_slat_down);
            nav_up.setBounds(0, 0, nav_up.intrinsicWidth, nav_up.intrinsicHeight);
            mBinding.tvProcessingProcedure.setCompoundDrawables(null, null, nav_up, null);

        }
    }
    /**
     * Highlights the date labels, then creates the range picker with the stored start date and end
     * date. Choosing a range stores both dates, updates the labels and reloads page 1; closing the
     * picker restores the label style.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        val startData = startOrderDate
        val fragmentStockCalendar =
            FragmentStockCalendarDateRangeUI(this, "", startData, startData, endOrderDate)
        //日期区间选择回调
        fragmentStockCalendar.setCallback(
            object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun dismiss() {
                    resetTimeTextColor(false)
                }

                // The new dates replace the stored range for every later request, including
                // refresh, which does not reset dates.
                override fun notice(startTime: String, endTime: String) {
                    startOrderDate = startTime
                    endOrderDate = endTime
                    mBinding.tvTabNameStart.text = startOrderDate
                    mBinding.tvTabNameEnd.text = endOrderDate
                    current = 1
                    onRequestData()
                }

            })

    }

    /**
     * Switches both date labels between the primary and secondary colours; the arrow icon is set
     * only on the end-date label.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val nav_up = getDrawable(resources, R.drawable.icon_slat_up);
            nav_up.setBounds(0, 0, nav_up.intrinsicWidth, nav_up.intrinsicHeight);
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, nav_up, null);
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val nav_up = getDrawable(resources, R.drawable.icon_slat_down);
            nav_up.setBounds(0, 0, nav_up.intrinsicWidth, nav_up.intrinsicHeight);
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, nav_up, null);
        }

    }

    /**
     * Resets paging and both filters, committed and draft, to empty. It then refetches the process
     * options for the empty type; it sends no chart or list request itself.
     */
    private fun initResetParam() {
        current = 1
        machineType = ""
        machineTypeName = ""
        machineType2 = ""
        machineTypeName2 = ""

        msId = ""
        msId2 = ""
        msName = ""
        msName2 = ""
        // Runs after machineType has been cleared, so the option list matches the reset filter.
        mViewModel.getProcessingProcedureListBean(this, machineType)
    }





    /**
     * Callback from CalendarUIPeriod: it reloads page 1 with the stored range; the passed date
     * does not change startOrderDate or endOrderDate.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    /**
     * Formats a date as yyyy-MM-dd, the form used for the date labels and request parameters.
     */
    fun getTime(date: Date): String {
        val formatter: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return formatter.format(date)
    }
    /**
     * 获取当前月第一天
     */
    fun getFirstdayofThisMonth(): Date {
        // Keeps the current time of day; only the day of month is moved to 1.
        val currentTime = Calendar.getInstance()
        currentTime.set(Calendar.DAY_OF_MONTH, 1)
        return currentTime.time
    }


}
