/*
 * Shows production and material statistics for a selected period. It displays two totals, a bar
 * chart and a pie chart of output per recipe number with a paged list beside them, a two-line
 * chart of purchase against usage quantities, and an auto-scrolling list of task documents.
 * Loading runs as a chain of view-model requests: onRequestData asks for the two totals, the
 * material-usage response then requests the yield and material-detail lists, and the
 * material-detail response requests the task documents. Each response is observed in getData and
 * redraws only its own section. timeValue is the period id sent with every request and changes
 * only when the period picker is confirmed.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.CycleFlexManager
import com.example.admin.kotlindatabinding.common.view.MaterialDetailsMarkView
import com.example.admin.kotlindatabinding.common.view.MyMarkView
import com.example.admin.kotlindatabinding.common.view.PieGraph
import com.example.admin.kotlindatabinding.databinding.ActivityProductionSalesStatisticsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.AutoMeasureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RollingProductionDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessSchedulePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteTaskDocListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialDetailsListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RollingProductionData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.YieldListData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Date

/**
 * Implements CalendarUIPeriod.Callback; its notice reloads data the same way as confirming a
 * period, because timeValue, not the date, decides what is requested.
 */
class ActivityProductionSalesStatistics : BaseFeatureActivity<ActivityProductionSalesStatisticsBinding, ProcessSchedulePresenter>(),
    CalendarUIPeriod.Callback {
    private lateinit var rollingProductionDataAdapter: RollingProductionDataAdapter
    /**
     * Recreated on every task-document response around beanList, which is refilled in place.
     */
    private var autoMeasureAdapter: AutoMeasureAdapter?=null
    /**
     * Peak of both line-chart series: cleanData resets it to 0, initChartListData only raises it,
     * and initChartBackground uses it as the left axis maximum; purchase 120 with usage 150 gives
     * 150.
     */
    var maxValue: Float=0.toFloat() // Y轴最大值
    /**
     * True only between aprvView.start and stop, so stop runs only after a start, both on an empty
     * task list and in onDestroy.
     */
    private var isRun = false
    /**
     * Lets onResume load data only the first time; later resumes keep the shown figures until the
     * period is confirmed or notice fires.
     */
    private var onResumeFlag: Boolean = false
    /**
     * Period id passed to every request; initView sets it to "1".
     */
    private var timeValue = ""     //  当前选择时间
    private var timeName = ""     //  当前选择时间
    /**
     * Hold the picker's pending choice; they are copied into timeValue and timeName only when
     * confirm is tapped, so cancelling or tapping outside leaves the active period unchanged.
     */
    private var timeValue2 = ""     //  临时时间
    private var timeName2 = ""     //  临时时间
    /**
     * Period options in display order, ids 1, 4, 2, 3 as built in initView; each time the picker
     * opens, only the one matching timeValue is checked.
     */
    private var selectStatusList = java.util.ArrayList<SelectNumberBean>()
    /**
     * Scratch list used to rebuild selectStatusList with updated check flags; it holds the same
     * option objects.
     */
    private var selectStatusList2 = java.util.ArrayList<SelectNumberBean>()
    private var orderStatusAdapter: OrderStatusAdapter?=null
    /**
     * Cleared and refilled per yield response in data order, so index i names the bar at x = i;
     * the bar x-axis formatter reads it and MyMarkView is handed it in initData.
     */
    private var yieldListNames = ArrayList<String>()    // 柱状图X轴名称
    private var beanList = ArrayList<ConcreteTaskDocListData>()  // 自动检测
    /**
     * One row per yield entry, colored like its pie slice; rebuilt by progressStatisticsData and
     * indexed by adapter position in the row click listener.
     */
    private var rollingProductionData = ArrayList<RollingProductionData>()
    /**
     * Running sum of purchase quantities over the line-chart rows, reset by cleanData.
     */
    private var completeQuantityAverageValue: BigDecimal = BigDecimal.ZERO     //  采购量累计
    private var productionQuantityAverageValue: BigDecimal = BigDecimal.ZERO     //  使用量累计
    /**
     * Latest yield list; its size sets the page count at six rows per page and it feeds the pie
     * chart and side list.
     */
    private var mCL = ArrayList<YieldListData>()
    /**
     * Shared by the period picker and the pie-slice popup, so whichever was shown last is the one
     * dismissed; starts as an empty PopupWindow rather than null.
     */
    private var mpopCompany:PopupWindow?=PopupWindow()
    /**
     * The x of each entry is the row index of its MaterialDetailsListData, and resetShowData looks
     * points up by that x.
     */
    val listOne = ArrayList<Entry>()  // 采购量
    val listTwo = ArrayList<Entry>()    //  使用量
    val listOne2 = ArrayList<Entry>()
    val listTwo2 = ArrayList<Entry>()
    /**
     * Line-chart x labels, one per row including blanks, so index i labels x = i.
     */
    val listDate = ArrayList<String>()
    override fun getLayoutRes(): Int {
        return R.layout.activity_production_sales_statistics
    }

    override fun setTitle(): Int {
        return R.string.production_sales_statistics
    }

    override fun initViewModel(): ProcessSchedulePresenter {
        return ViewModelProvider(this).get(ProcessSchedulePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        onResumeFlag = false
        val titleTime =  arrayOf("今日","近一月","近一年")
        // Index 0 also selects period "1", sets both chart titles and inserts the option with id 4
        // right after it; the other two options get id index + 1, so ids run 1, 4, 2, 3.
        for ( index in 0..2) {
            when (index) {
                0 -> {
                    timeValue = "1"
                    timeName = titleTime[0]
                    mBinding.tvTime.text = timeName
                    mBinding.tvChartDayTitle.text = timeName+"产量"
                    mBinding.tvChartDayTitle2.text = timeName+"产量"
                    selectStatusList.add(SelectNumberBean("1", titleTime[index], true))
                    selectStatusList.add(SelectNumberBean("4", "近一周", false))
                }
                else -> {
                    selectStatusList.add(SelectNumberBean((index+1).toString(), titleTime[index], false))
                }
            }
        }
        // The same divider decoration is attached to both aprvView and pcRecyclerview.
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.aprvView.addItemDecoration(itemDecoration)
        // aprvView is laid out by CycleFlexManager; its start and stop are driven by the
        // task-document observer and onDestroy.
        val manager: CycleFlexManager = CycleFlexManager(this, mBinding.aprvView)
        mBinding.aprvView.setLayoutManager(manager)
        //滚动内容列表
        mBinding.pcRecyclerview.addItemDecoration(itemDecoration)
        mBinding.pcRecyclerview.layoutManager = LinearLayoutManager(this)

        // Must exist before setListener attaches its click listener and before
        // progressStatisticsData replaces its rows; lateinit throws if either runs first.
        rollingProductionDataAdapter = RollingProductionDataAdapter(R.layout.item_rolling_production_details)
        mBinding.pcRecyclerview.adapter = rollingProductionDataAdapter

    }

    override fun initData() {
        super.initData()
        // Styles the bar chart once; the yield observer later only swaps its BarData, so the axis
        // setup and marker made here stay in effect.
        initBarChart(mBinding.barChart)
        // The marker is given yieldListNames, which the yield observer clears and refills rather
        // than reassigning.
        val barchartView = MyMarkView(this)
        barchartView.setData(yieldListNames)
        barchartView.setChartView(mBinding.barChart)  // For bounds control
        mBinding.barChart.marker = barchartView // Set the marker to the chart
    }

    /**
     * Hands the bar chart's three axes to setAxis and returns the same chart.
     */
    private fun initBarChart(chart: BarChart): BarChart {
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        val rightAxis = chart.axisRight
        setAxis(xAxis, leftAxis, rightAxis)
        return chart
    }

    /**
     * 设置坐标轴
     */
    fun setAxis(xAxis: XAxis, leftAxis: YAxis, rightAxis: YAxis) {

        // The legend, offsets and touch flags are set on mBinding.barChart directly; only the axes
        // come from the parameters.
        val l = mBinding.barChart.legend
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.form = Legend.LegendForm.NONE

        l.setTextColor(Color.WHITE)

        // An empty no-data text keeps the chart blank while it has no bars, instead of showing a
        // message.
        mBinding.barChart.setNoDataText("")
        mBinding.barChart.description.isEnabled = false
        // enable touch gestures
        mBinding.barChart.setTouchEnabled(true)
        // 设置两端的空隙，防止绘制曲线时，曲线溢出
        mBinding.barChart.setExtraRightOffset(40f)
        mBinding.barChart.setExtraLeftOffset(10f)
        /* ( X轴，左Y轴，右Y轴，) */
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置X轴位置 默认上方

        xAxis.setAxisLineWidth(1f)
        xAxis.setDrawAxisLine(false) //不绘制轴线
        xAxis.setDrawGridLines(false) //不绘制网格线
        xAxis.setEnabled(true) // 是否显示
        // Granularity 1 gives at most one label per whole x, matching the bar index that the label
        // formatter uses as a name index.
        xAxis.setGranularity(1f)

        // Bars start from zero; no maximum is set, so the top follows the data.
        leftAxis.axisMinimum = 0f // 设置Y轴的最小值
        leftAxis.setDrawAxisLine(false)
        leftAxis.setAxisLineWidth(1F)
        leftAxis.setEnabled(true)
        leftAxis.setDrawGridLines(true) //绘制网格线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridColor = ColorUtils.getColor(R.color.color99)
        leftAxis.gridLineWidth = 1f
        leftAxis.textColor = ColorUtils.getColor(R.color.color99)
        leftAxis.axisLineColor = ColorUtils.getColor(R.color.color99)

        rightAxis.setDrawGridLines(false) //不绘制网格线
        rightAxis.setDrawAxisLine(false)
        rightAxis.setEnabled(false) // 是否显示

        xAxis.textColor = ColorUtils.getColor(R.color.color99)
        xAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        xAxis.gridColor = ColorUtils.getColor(R.color.transparent)
        xAxis.setCenterAxisLabels(false)
//        设置X轴底部内容的展示
        xAxis?.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index == -1)
                    return ""
                if (index > yieldListNames.size)
                    return ""
                if (index == yieldListNames.size)
                    return ""
                return yieldListNames[index]
            }

        }
    }

    /**
     * 清空折线图数据
     */
    private fun cleanData() {
        // Must run before a refill, because initChartListData only appends and only raises
        // maxValue, so stale points or an old peak would otherwise carry into the new period.
        listOne.clear()
        listTwo.clear()
        listDate.clear()
        maxValue = 0f
        completeQuantityAverageValue = BigDecimal.ZERO
        productionQuantityAverageValue = BigDecimal.ZERO
    }

    /**
     * x is the row index, so a row whose quantity is null leaves a gap rather than shifting later
     * points. maxValue tracks the peak of both lines and becomes the left-axis maximum. An empty
     * name adds a blank label, so listDate lines up with x.
     */
    private fun initChartListData(index: Int, data: MaterialDetailsListData) {
        // Rows with (purchase, usage) of (100, 90), (null, 40) and (120, 150) give listOne points
        // at x 0 and 2, listTwo points at x 0, 1 and 2, a maxValue of 150 and a purchase total of
        // 220.
        if (data.purchaseQuantity != null) {
            val values1 = Entry(index.toFloat(), data.purchaseQuantity.toFloat())
            listOne.add(values1)
            if (data.purchaseQuantity.toFloat() > maxValue) {
                maxValue = data.purchaseQuantity.toFloat()
            }
            // The running total is kept in BigDecimal through NumberFormatUtils.addBigDecimal
            // rather than in float.
            completeQuantityAverageValue = NumberFormatUtils.addBigDecimal(
                completeQuantityAverageValue,
                BigDecimal(data.purchaseQuantity)
            )
        }
        if (data.usageQuantity != null) {
            val values1 = Entry(index.toFloat(), data.usageQuantity.toFloat())
            listTwo.add(values1)
            if (data.usageQuantity.toFloat() > maxValue) {
                maxValue = data.usageQuantity.toFloat()
            }
            productionQuantityAverageValue = NumberFormatUtils.addBigDecimal(
                productionQuantityAverageValue,
                BigDecimal(data.usageQuantity)
            )
        }
        if (!data.name.isNullOrEmpty()) {
            listDate.add(data.name)// X轴名称
        } else {
            listDate.add("")
        }

    }


    // 线形图
    private fun setChartView(): LineData {
        // 采购数量
        val line1 = LineDataSet(listOne, "")
        // 使用数量
        val line2 = LineDataSet(listTwo, "")
        // 设置一 线样式
        setOneStyle(line1,true)
        // 设置二 线样式
        setTwoStyle(line2,true)
        // 关闭描述
        mBinding.lcLineChart.description.isEnabled = false
        // enable touch gestures
        mBinding.lcLineChart.setTouchEnabled(true)

        // With zero or one purchase point there is nothing to pan or zoom, so every gesture is
        // turned off.
        if(listOne.size<=1){
            resetChartScaleView(false) // 禁止所有缩放拖拽事件
        }else{
            resetChartScaleView(true)
        }

        mBinding.lcLineChart.setExtraRightOffset(40f) // 设置两端的空隙，防止绘制曲线时，曲线溢出
        mBinding.lcLineChart.setExtraLeftOffset(10f)  // 设置两端的空隙，防止绘制曲线时，曲线溢出
        // Tapping a point centers the chart on it over 500 ms, using the axis of the tapped
        // dataset, then fills the two value texts for that x.
        mBinding.lcLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {  // 视觉拉升
                mBinding.lcLineChart.centerViewToAnimated(
                    e.x,
                    e.y,
                    mBinding. lcLineChart.data.getDataSetByIndex(h.dataSetIndex).axisDependency,
                    500
                )
                // Only x matters: resetShowData reads each line's own value at that x, so tapping
                // either line shows both quantities.
                resetShowData(e.x.toInt(), e.y)
            }
            override fun onNothingSelected() {
            }
        })

        // 设置图例
        val l = mBinding.lcLineChart.legend
        l.form = Legend.LegendForm.NONE
        l.textColor = (Color.WHITE)
        // 将两条线添加到LineData
        val dataSets = LineData()
        dataSets.addDataSet(line1)
        dataSets.addDataSet(line2)
        return dataSets

    }

    /**
     * Rebuilds the line chart in a fixed order: reset, fill the series, build the datasets, style
     * the axes, then attach the data. initChartBackground has to follow the fill loop because it
     * reads listDate.size and maxValue.
     */
    private fun initLineChart(dataList: ArrayList<MaterialDetailsListData>) {
        cleanData()
        dataList.forEachIndexed { index, data ->
            initChartListData(index, data)
        }
        mBinding.lcLineChart.setNoDataText("")
        val lineDataSets = setChartView()
        mBinding.lcLineChart.removeAllViews()
        initChartBackground()
        mBinding.lcLineChart.data = lineDataSets
        mBinding.lcLineChart.invalidate()
    }

    // 当前状态启用不启用图表滑动交互
    private fun resetChartScaleView(state: Boolean) {
        // One flag drives zoom, drag, highlight-on-drag and fling together, so the chart is either
        // fully interactive or fully fixed.
        mBinding.lcLineChart.setScaleEnabled(state)   // 是否启用缩放
        mBinding.lcLineChart.setDragEnabled(state)         // 是否启用拖动手势
        mBinding.lcLineChart.setHighlightPerDragEnabled(state)
        mBinding.lcLineChart.setDragDecelerationEnabled(state)//拖拽滚动时，手放开是否会持续滚动
    }

    // 线形图1 样式设置
    private fun setOneStyle(one: LineDataSet, status: Boolean) {
        // 设置点颜色
        one.setCircleColor(ColorUtils.getColor(R.color.chart00_point))
        // 设置线颜色
        one.setColor(ColorUtils.getColor(R.color.chart00_point))
        // 设置是否绘制点空心
        one.setDrawCircleHole(status)
        // 设置是否绘制点
        one.setDrawCircles(status)
        // 设置是否绘制数值
        one.setDrawValues(! status)
        // 设置是否设置填充色
        one.setDrawFilled(status)
        // 填充背景
        one.fillDrawable = getDrawable(resources, R.drawable.shape_chart0_bgcolor)
        // The counter sits outside the formatter, so it persists across draws of this dataset; a
        // label is produced only when the count reaches listOne2.size, and then the count
        // restarts. Both callers pass status true, which turns value drawing off above.
        var num: Int = 0
        one.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                num++
                if (num >= listOne2.size){
                    num = 0
                    return DecimalFormat("0.00").format(value)
                }
                return ""
            }
        })
    }
    // 线形图2 样式设置
    private fun setTwoStyle(two: LineDataSet, status: Boolean) {
        // 设置是否高亮
        two.setHighlightEnabled(true)
        // 设置点颜色
        two.setCircleColor(ColorUtils.getColor(R.color.chart1_point))
        // 设置线颜色
        two.setColor(ColorUtils.getColor(R.color.chart1_point))
        // 设置是否绘制点空心
        two.setDrawCircleHole(status)
        // 设置是否绘制点
        two.setDrawCircles(status)
        // 设置是否绘制数值
        two.setDrawValues(!status)
        // Uses the same counting rule as setOneStyle, but here the counter is a property of the
        // formatter object.
        two.valueFormatter = object: ValueFormatter() {
            var num: Int = 0
            override fun getFormattedValue(value: Float): String {
                num++
                if (num >= listOne2.size){
                    num = 0
                    return DecimalFormat("0.00").format(value)
                }
                return ""
            }
        }
        // 设置是否设置填充色
        two.setDrawFilled(status)
        // 填充背景
        two.fillDrawable = getDrawable(resources, R.drawable.shape_chart1_bgcolor)
    }

    /**
     * x is matched against each entry's x in listOne and listTwo. -1 falls back to the first point
     * of each line. A line with no point at x shows an empty value.
     */
    private fun resetShowData(x: Int, y: Float){
        // The completed text always shows listOne, the purchase line, and the planned text shows
        // listTwo, the usage line, both scaled through getValueTxt.
        val format: DecimalFormat = DecimalFormat("#0.00")
        when {
            x == -1 -> {   // 未选中数据
                if (listOne.size > 0)   // 第一条数据容错
                    mBinding.tvCompletedQuantityValue.text = getValueTxt(format,listOne[0].y)
                if (listTwo.size > 0)     // 第二条数据容错
                    mBinding.tvPlannedQuantityValue.text = getValueTxt(format,listTwo[0].y)
            }
            else -> {
                // Tapping x = 2 when listOne has no point there but listTwo has (2, 150) leaves
                // the completed text empty and shows "150.00" as planned.
                mBinding.tvCompletedQuantityValue.text =
                    listOne.firstOrNull { it.x.toInt() == x }?.let { getValueTxt(format, it.y) } ?: ""
                mBinding.tvPlannedQuantityValue.text =
                    listTwo.firstOrNull { it.x.toInt() == x }?.let { getValueTxt(format, it.y) } ?: ""
            }
        }
    }

    /**
     * Formats y with ft, then scales by the size of the formatted text. Up to and including 1000
     * the text is returned unchanged. Above 1000 and below 10000 it is divided by 1000 with 千.
     * From 10000 to below 1000000000 it is divided by 10000 with 万, and above 999999999 it is
     * divided by 100000000 with 亿. For example 23456 becomes 2.3456 before formatToNumber, then 万.
     */
    private fun getValueTxt(ft: DecimalFormat, y: Float):String{
        val fr = ft.format(y)
        // compareToBigDecimal results are read as 1 for greater and -1 for less. Each check
        // re-parses the formatted text, so ft's rounding happens before the range test: 999.999
        // with #0.00 becomes 1000.00 and is not scaled.
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(fr), BigDecimal(1000)) != 1) return fr
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(fr), BigDecimal(1000)) == 1
            && NumberFormatUtils.compareToBigDecimal(BigDecimal(fr), BigDecimal(10000)) == -1)
            return NumberFormatUtils.formatToNumber(
                NumberFormatUtils.divideBigDecimal(BigDecimal(fr), BigDecimal(1000))
            ) + "千"
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(fr), BigDecimal(9999)) == 1
            && NumberFormatUtils.compareToBigDecimal(BigDecimal(fr), BigDecimal(1000000000)) == -1)
            return NumberFormatUtils.formatToNumber(
                NumberFormatUtils.divideBigDecimal(BigDecimal(fr), BigDecimal(10000))
            ) + "万"
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(fr), BigDecimal(999999999)) == 1)
            return NumberFormatUtils.formatToNumber(
                NumberFormatUtils.divideBigDecimal(BigDecimal(fr), BigDecimal(100000000))
            ) + "亿"
        return ""

    }

    /**
     * Styles the line chart's axes from the current listDate and maxValue, so it has to run after
     * initChartListData has filled them.
     */
    private fun initChartBackground() {
        // X轴
        val xAxis = mBinding.lcLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // This label count is replaced by the setLabelCount(6, false) further down, which is the
        // one in effect.
        xAxis.setLabelCount(listDate.size, false)// 设置显示日期标签
        xAxis.granularity = 1f          // 单位值
        // The x range is one step per row, from 0 to listDate.size - 1: 8 rows give 0 to 7 and a
        // single row gives 0 to 0.
        xAxis.axisMaximum = (listDate.size - 1).toFloat()   // 长度
        xAxis.axisMinimum = 0f           // 单位最小
        xAxis.setTextColor(ColorUtils.getColor(R.color.color99))
        xAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        xAxis.gridColor = ColorUtils.getColor(R.color.transparent)
        xAxis.setDrawAxisLine(false)
//        设置X轴底部内容的展示
        xAxis?.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index == -1)
                    return ""
                if (index > listDate.size)
                    return ""
                if (index == listDate.size)
                    return ""
                return listDate[index]
            }

        }

        xAxis.setLabelCount(6, false) // 设置显示日期标签
        xAxis.granularity = 1f           // 单位值
        // Y轴（右）
        var rightAxis = mBinding.lcLineChart.axisRight
        // Y轴（左）
        var leftAxis = mBinding.lcLineChart.axisLeft
        // Forces six evenly spaced labels from 0 to maxValue, so a maxValue of 150 gives 0, 30,
        // 60, 90, 120 and 150.
        leftAxis.setLabelCount(6, true)
        leftAxis.setDrawGridLines(true) //绘制网格线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.gridColor = ColorUtils.getColor(R.color.color99)
        leftAxis.gridLineWidth = 1f
        rightAxis.isEnabled = false
        //线1最大数 线2最大数，哪个线峰值大按照哪个走
        leftAxis.axisMaximum = maxValue
        leftAxis.axisMinimum = 0f
        leftAxis.setTextColor(ColorUtils.getColor(R.color.color99))
        leftAxis.axisLineColor = ColorUtils.getColor(R.color.color99)
        // Zero and -1 show "0"; other values are rounded to whole numbers by #0 and then scaled by
        // getValueTxt, so 12000 is shown in units of 万.
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value == 0f || value.toInt() == -1)
                    return "0"

                val format: DecimalFormat = DecimalFormat("#0")
                return getValueTxt(format, value)
            }
        }
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawZeroLine(false)
        leftAxis.textSize = 10f
        leftAxis.isEnabled = true
        leftAxis.axisLineWidth = 1f
    }

    override fun onResume() {
        super.onResume()
        // setCurrent(1) is called before every reload: here, in the picker's confirm handler and
        // in notice.
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // tvSum is hidden at the start of every response and shown again only when the total has a
        // value.
        mViewModel.returnTotalProduction().observe(this, {
            mBinding.tvSum.visibility = View.GONE
            if (it.code == 1) {
                if (!emptyString(it.data).isNullOrEmpty()) {
                    mBinding.tvSum.visibility = View.VISIBLE
                    // The total gets the m³ unit, and tvSum then reuses tvScHj's text, so tvScHj
                    // has to be set first.
                    mBinding.tvScHj.text= "${NumberFormatUtils.formatToNumber(BigDecimal(it.data))}m³"
                    mBinding.tvSum.text = "总方量：${mBinding.tvScHj.text}"
                } else {
                    mBinding.tvScHj.text = emptyString(it.data)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnTotalMaterialUsage().observe(this, {
            if (it.code == 1) {
                if (!emptyString(it.data).isNullOrEmpty()) {
                    mBinding.tvSyHj.text = "${NumberFormatUtils.formatToNumber(BigDecimal(it.data))}t"
                } else {
                    mBinding.tvSyHj.text = emptyString(it.data)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
            // The yield and material-detail requests go out after every usage response, including
            // a failed one, using the period current at that moment.
            mViewModel.getYieldListData(this, timeValue)
            mViewModel.getMaterialDetailsListData(this, timeValue)
        })
        mViewModel.returnYieldListData().observe(this, {
            mBinding.tvNullView1.visibility = View.GONE
            mBinding.emptyView1.visibility = View.GONE
            // All three views are hidden first and shown again only on the branch that has data.
            mBinding.llCountView.visibility = View.GONE
            if (it.code == 1) {
                // mCL is cleared before the data is checked, so an empty response leaves it empty
                // and the pie chart and list are rebuilt empty.
                mCL.clear()
                val values1 = ArrayList<BarEntry>()
                if (it.data != null && it.data!!.size > 0) {
                    mCL = it.data!!
                    mBinding.pcChart.visibility = View.VISIBLE
                    mBinding.llCountView.visibility = View.VISIBLE
                    // A name is added for every row, even one with no quantity, so yieldListNames
                    // stays aligned with bar x positions; a row with no quantity just has no bar.
                    yieldListNames.clear()  //  X轴名称
                    it.data!!.forEachIndexed { index, any ->
                        if (!any.recipeNo.isNullOrEmpty()) {
                            yieldListNames.add(any.recipeNo!!)
                        } else {
                            yieldListNames.add("")
                        }
                        if (!any.quantity.isNullOrEmpty()) {
                            values1.add(BarEntry(index.toFloat(), any.quantity!!.toFloat()))
                        } else {
                            LogUtils.e("产量值遍历为空值！！")
                        }
                    }

                    // 定义一个柱数据集 (图例)
                    val set1 = BarDataSet(values1, "")
                    // 设置柱子颜色
                    set1.color = ColorUtils.getColor(R.color.chart01_point)
                    val data = BarData(set1)
                    // Bar width is in x units, and bars sit one unit apart, so 0.3 leaves wide
                    // gaps between them.
                    data.barWidth = 0.3f
                    data.isHighlightEnabled = true
                    mBinding.barChart.data = data
                    mBinding.barChart.invalidate()
                } else {
                    // An empty dataset replaces the old bars so nothing from the previous period
                    // stays drawn.
                    mBinding.barChart.removeAllViews()
                    // 定义一个柱数据集 (图例)
                    val set1 = BarDataSet(values1, "")
                    // 设置柱子颜色
                    set1.color = ColorUtils.getColor(R.color.chart01_point)
                    mBinding.barChart.data = BarData(set1)
                    mBinding.barChart.invalidate() // refresh

                    mBinding.tvNullView1.visibility = View.VISIBLE
                    val tv = mBinding.emptyView1.findViewById<TextView>(R.id.tv_Tips)!!
                    tv.text = resources.getString(R.string.request_data_null)
                    mBinding.emptyView1.visibility = View.VISIBLE
                    mBinding.pcChart.visibility =View.GONE
                }
                if (mCL.size>0){
                    // Six rows per page: 13 rows give 13 / 6 = 2 full pages plus a remainder of 1,
                    // shown as "/3", while 12 rows give "/2".
                    val cou = mCL.size % 6
                    val pagerNum = mCL.size / 6  // 得出整数--数据页数
                    if (cou>0)
                        mBinding.tvSumPage.text = "/${pagerNum + 1}"
                    else
                        mBinding.tvSumPage.text = "/$pagerNum"
                }else{
                    mBinding.tvSumPage.text = "/0"
                }
                // Every successful reload goes back to page 1.
                mBinding.tvPageNum.text = "1"
                // Runs on every successful response, with or without data, so the pie chart and
                // side list always match mCL.
                progressStatisticsData()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnMaterialDetailsListData().observe(this, {
            mBinding.emptyView2.visibility = View.GONE
            mBinding.lcLineChart.visibility = View.GONE
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    mBinding.lcLineChart.visibility = View.VISIBLE
                    initLineChart(it.data!!)
                    // 折线图挑选显示内容
                    val marketView = MaterialDetailsMarkView(this)
                    marketView.setData(it.data!!)
                    marketView.setChartView(mBinding.lcLineChart)  // For bounds control
                    mBinding.lcLineChart.marker = marketView // Set the marker to the chart
                    // The task-document request is sent here and the observer returns early, so
                    // the request at the end of the block is not sent a second time; on empty or
                    // failed responses that later call is the one that runs.
                    mViewModel.getConcreteTaskDocListData(this, timeValue)
                    return@observe
                } else {
                    val tv = mBinding.emptyView2.findViewById<TextView>(R.id.tv_Tips)!!
                    tv.text = resources.getString(R.string.request_data_null)
                    mBinding.emptyView2.visibility = View.VISIBLE
                    mBinding.lcLineChart.removeAllViews()
                    val dataSets = LineData()
                    mBinding.lcLineChart.data = dataSets
                    mBinding.lcLineChart.invalidate()

                    // Both value texts are cleared so no value from the previous period stays
                    // shown.
                    mBinding.tvCompletedQuantityValue.text = ""
                    mBinding.tvPlannedQuantityValue.text = ""
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
            mViewModel.getConcreteTaskDocListData(this, timeValue)
        })
        mViewModel.returnConcreteTaskDocListData().observe(this, {
            mBinding.emptyView3.visibility = View.GONE
            if (it.code == 1) {
                // beanList is cleared on every successful response and reused, and the adapter is
                // recreated around it each time.
                beanList.clear()
                if (it.data != null && it.data!!.size > 0) {
                    beanList.addAll(it.data!!)
                    autoMeasureAdapter = AutoMeasureAdapter(this, beanList)
                    // isRun is set before start so that the empty branch and onDestroy know a stop
                    // is due.
                    isRun = true
                    mBinding.aprvView.start()
                    mBinding.aprvView.setAdapter(autoMeasureAdapter)
                } else {
                    val tv = mBinding.emptyView3.findViewById<TextView>(R.id.tv_Tips)!!
                    tv.text = resources.getString(R.string.request_data_null)
                    mBinding.emptyView3.visibility = View.VISIBLE
                    // Stops only after a start, then sets an adapter over the now-empty beanList
                    // so the old rows disappear.
                    if (isRun) {
                        isRun = false
                        mBinding.aprvView.stop()
                    }
                    autoMeasureAdapter = AutoMeasureAdapter(this, beanList)
                    mBinding.aprvView.setAdapter(autoMeasureAdapter)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    @SuppressLint("SimpleDateFormat")
    private fun progressStatisticsData() {
        // Rows take colors from this 17-entry list in order and wrap around, so zero-based row 17
        // reuses the first color and row 19 the third.
        val colorList = arrayOf(
            ColorUtils.getColor(R.color.color72B26E),
            ColorUtils.getColor(R.color.chart01_point),
            ColorUtils.getColor(R.color.progress_bar_1),
            ColorUtils.getColor(R.color.chart00_point),
            ColorUtils.getColor(R.color.colorFEAC06),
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
        )
        val colors = mutableListOf<PieGraph.PieDataHolder>()
        rollingProductionData.clear()
        var c: Int = 0
        // The pie slice and the list row get the same color and name, so the list doubles as a
        // legend and the row click in setListener can find the slice by name. A missing quantity
        // counts as 0, and a null recipeNo becomes the text null in both places.
        mCL.forEachIndexed { index, data ->
            if (c >= 17)
                c = 0
            colors.add(PieGraph.PieDataHolder((if (!data.quantity.isNullOrEmpty()) data.quantity!!.toFloat() else 0f), colorList[c], "${data.recipeNo}"))
            rollingProductionData.add(RollingProductionData("${data.recipeNo}", (if (!data.quantity.isNullOrEmpty()) data.quantity!!.toFloat() else 0f), colorList[c]))
            c++
        }
        mBinding.pcChart.setPieData(colors)
        rollingProductionDataAdapter.setNewData(rollingProductionData)
        // The pie chart reports a tap position and a slice, and the slice is passed on to
        // showPopuwindows, which requires it to be non-null.
        mBinding.pcChart.setListenerInterface{ x, y, data ->
            showPopuwindows(x, y, data!!)
        }
    }

    @SuppressLint("InflateParams")
    private fun showPopuwindows(x: Float, y: Float, data: PieGraph.PieDataHolder) {
        val contentView: View = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_chart_total, null, false
        )
        val name = contentView.findViewById<TextView>(R.id.tv_name)!!
        val value = contentView.findViewById<TextView>(R.id.tv_value)!!
        val linearLayout = contentView.findViewById<LinearLayout>(R.id.ll_view)!!
        val decimalFormat = DecimalFormat("0.00")
        name.text = data.getmMarker()
        // A ratio of 0.256 and a value of 12 show "25.60%(12.00)".
        value.text = decimalFormat.format(data.getmRatio()*100) + "%(" + decimalFormat.format(data.getmValue()) + ")"
        // Tapping the content closes the popup through mpopCompany, which by then points at this
        // window.
        linearLayout.setOnClickListener {
            mpopCompany?.dismiss()
        }
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //设置popuwindow窗口背景
        mpopCompany?.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        //可触摸
        mpopCompany?.isTouchable = true
        //获取焦点
        mpopCompany?.isFocusable = true
        //点击外部关闭
        mpopCompany?.isOutsideTouchable = true
        LogUtils.e("x:${x.toInt()}    y${y.toInt()}")
        // A tap reported at (0, 0) uses fixed offsets from llLine6; any other tap places the popup
        // at its coordinates relative to llLine6.
        if (x.toInt() == 0 && y.toInt() == 0) {
            mpopCompany?.showAsDropDown(mBinding.llLine6, 408, 198)
        } else {
            mpopCompany?.showAsDropDown(mBinding.llLine6, x.toInt(), y.toInt())
        }
    }

    private fun onRequestData() {
        // Starts the chain with the two total requests; the rest is requested from their
        // observers, so this call alone reloads every section.
        mViewModel.getTotalProduction(this, timeValue)
        mViewModel.getTotalMaterialUsage(this, timeValue)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvTime.setOnClickListener {
            // Highlights the period label and flips its arrow up while the picker is open; the
            // dismiss listener in showStatusPopuwindows restores both.
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val imgRight: Drawable = getDrawable(resources, R.drawable.icon_slat_up)
            imgRight.setBounds(0, 0, imgRight.intrinsicWidth, imgRight.intrinsicHeight) // 必须设置图片大小，否则不显示
            mBinding.tvTime.setCompoundDrawables(null, null, imgRight, null)
            showStatusPopuwindows()
        }
        mBinding.ivLeft.setOnClickListener {
            // The page text is 1-based. From page 3 or higher it scrolls to the top and, 100 ms
            // later, to the last row of the previous page, so the second scroll runs downward and
            // that row ends at the bottom edge; page 3 goes to page 2 and targets row 11. From
            // page 2 it only scrolls to row 0.
            val pageNum: Int =  mBinding.tvPageNum.text.toString().toInt()
            if (pageNum > 2) {
                mBinding.tvPageNum.text = (pageNum-1).toString()
                mBinding.pcRecyclerview.smoothScrollToPosition(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding.pcRecyclerview.smoothScrollToPosition(6*(pageNum-1)-1)
                },100)
            } else if (pageNum == 2) {
                mBinding.tvPageNum.text = "1"
                mBinding.pcRecyclerview.smoothScrollToPosition(0)
            }
        }
        mBinding.ivRight.setOnClickListener {// 一页有6条数据
            // If rows follow the current page (6 × page < row count), it advances and scrolls to
            // the last row of the next page, so page 1 of 13 rows targets row 11. Otherwise it
            // advances only while below the total read from tvSumPage, scrolling to the last row.
            val pageNum: Int =  mBinding.tvPageNum.text.toString().toInt()
            val mSumPageNum: String =  mBinding.tvSumPage.text.toString().replace("/","")
            if (6*pageNum < rollingProductionData.size){
                mBinding.tvPageNum.text = (pageNum+1).toString()
                mBinding.pcRecyclerview.smoothScrollToPosition(6*(pageNum+1)-1)
            }else{
                if (pageNum<mSumPageNum.toInt()) {
                    mBinding.tvPageNum.text = (pageNum+1).toString()
                    mBinding.pcRecyclerview.smoothScrollToPosition(mCL.size-1)
                }
            }
        }
        rollingProductionDataAdapter.setOnItemClickListener { _, _, position ->
            val item = rollingProductionData[position]
            // Every slice whose marker equals the tapped row's name has the selection cleared and
            // is then shown as selected.
            for (data in mBinding.pcChart.data) {
                if (item.name == data.getmMarker()) {
                    mBinding.pcChart.clearHolderSelect(data.getmPosition())
                    mBinding.pcChart.showSelectChart(data.getmPosition())
                }
            }
        }
        var isSliding: Boolean = false                //滑动状态
        mBinding.pcRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSliding = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //获取视图层管理器
                val manager =  mBinding.pcRecyclerview.layoutManager as LinearLayoutManager
                // When scrolling stops, the page comes from the last fully visible row: row 11
                // gives 11 / 6 + 1 = page 2. With no fully visible row the position is -1, -1 % 6
                // is -1 in Kotlin, and the page shows 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var lastPosition = -1
                    lastPosition = manager.findLastCompletelyVisibleItemPosition()
                    val cou = lastPosition % 6
                    val pagerNum = lastPosition / 6
                    if (cou>=0)
                        mBinding.tvPageNum.text = (pagerNum+1).toString()
                    else
                        mBinding.tvPageNum.text = pagerNum.toString()
                    manager.itemCount //获取总记录数
                }
            }
        })
    }

    @SuppressLint("CutPasteId")
    private fun showStatusPopuwindows() {
        val contentView: View = LayoutInflater.from(this).inflate(
            R.layout.popuwindow_order_status_list, null, false
        )
        val delete = contentView.findViewById<TextView>(R.id.tv_delete)!!
        val yes = contentView.findViewById<TextView>(R.id.tv_yes)!!
        val mSearch = contentView.findViewById<RecyclerView>(R.id.rv_search_list)!!
        //设置item间分隔符
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        mSearch.addItemDecoration(itemDecoration)
        mSearch.layoutManager = LinearLayoutManager(this)
        //禁用嵌套滑动
        mSearch.isNestedScrollingEnabled = false
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        mSearch.adapter = orderStatusAdapter
        orderStatusAdapter?.setEmptyView(getEmptyView())

        // The pending choice starts as the active period, and the check flags are reset to match
        // timeValue each time the picker opens, so an unconfirmed tap from an earlier opening is
        // not kept.
        timeValue2 = timeValue
        timeName2 = timeName
        selectStatusList2.clear()
        for (data in selectStatusList) {
            if (data.id == timeValue) {
                data.isChecked = true
                selectStatusList2.add(data)
            } else {
                data.isChecked = false
                selectStatusList2.add(data)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter?.setNewData(selectStatusList)
        // Single choice: the tapped row becomes checked, every other row unchecked, and only the
        // pending fields change.
        orderStatusAdapter?.setOnItemClickListener { _, _, position ->
            // 单选，只选中当前项
            timeValue2 = selectStatusList[position].id!!
            timeName2 = selectStatusList[position].number!!
            selectStatusList2.clear()
            selectStatusList.forEachIndexed { index, data ->
                if (index == position) {
                    data.isChecked = true
                    selectStatusList2.add(data)
                } else {
                    data.isChecked = false
                    selectStatusList2.add(data)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter?.setNewData(selectStatusList)
        }
        delete.setOnClickListener {
            // Cancel dismisses without copying the pending values.
            mpopCompany?.dismiss()
        }
        yes.setOnClickListener {
            // Confirm commits the pending period, updates the label and chart titles, and restarts
            // the request chain.
            timeValue = timeValue2
            timeName = timeName2
            mBinding.tvTime.text = timeName
            mBinding.tvChartDayTitle.text = timeName+"产量"
            mBinding.tvChartDayTitle2.text = timeName+"产量"
            setCurrent(1)
            onRequestData()
            mpopCompany?.dismiss()
        }
        // The new window replaces whatever mpopCompany held before; MATCH_PARENT gives it the full
        // width below tvTime.
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        //设置popuwindow窗口背景
        mpopCompany?.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //可触摸
        mpopCompany?.isTouchable = true
        //获取焦点
        mpopCompany?.isFocusable = true
        //点击外部关闭
        mpopCompany?.isOutsideTouchable = true
        mpopCompany?.showAsDropDown(mBinding.tvTime)
        // Restores the label color and the down arrow however the picker closes: cancel, confirm
        // or an outside tap.
        mpopCompany?.setOnDismissListener {
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val down: Drawable = getDrawable(resources, R.drawable.icon_slat_down)
            down.setBounds(0, 0, down.intrinsicWidth, down.intrinsicHeight) // 必须设置图片大小，否则不显示
            mBinding.tvTime.setCompoundDrawables(null, null, down, null)
        }
    }
    @SuppressLint("SimpleDateFormat")
    override fun notice(date: Date) {
        // Reloads with the current timeValue; the date passed in is not used.
        setCurrent(1)
        onRequestData()
    }
    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String {
        // Formats a date as year-month-day through TimeUtils' date format.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    override fun onDestroy() {
        // Stops aprvView's scrolling before the activity is torn down, and only if it was started.
        if (isRun) {
            isRun = false
            mBinding.aprvView.stop()
        }
        super.onDestroy()
    }
}
