/*
 * Shows a production schedule screen with a line chart and a paged list. The chart plots completed
 * and planned quantity per task date, plus a dashed average line for each. The list shows order
 * records. The user can filter by date range, production machine type and processing equipment.
 * Every committed filter change sets current to 1 and calls onRequestData, which sends the chart
 * request and the list request to the view model with the same filters. Results come back through
 * the LiveData observers that getData registers. The chart path runs cleanData, then
 * initChartListData for each bean, then initChartAverageData, then setChartView and
 * initChartBackground. Both popups edit the copies suffixed 2 and write them into the live filters
 * only when the user confirms.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.app.ActionBar
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableRes
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.MaterialDetailsMarkView2
import com.example.admin.kotlindatabinding.databinding.ActivityProcessScheduleBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.DateUtil
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ProcessScheduleAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProcessSchedulePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ChartMarkerValue
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessScheduleLineChartListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProcessingOrderListbean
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
import java.util.Date

@SuppressLint("SetTextI18n")
class ActivityProcessSchedule : BaseFeatureActivity<ActivityProcessScheduleBinding, ProcessSchedulePresenter>(), CalendarUIPeriod.Callback {
    override fun getLayoutRes(): Int = R.layout.activity_process_schedule

    override fun setTitle(): Int = R.string.process_schedule

    /**
     * Set to true on the first onResume so later resumes do not fetch again. initView sets it back
     * to false.
     */
    private var onResumeFlag = false// 切实现请求了接口 否则切换页面 都会走接口
    private lateinit var mProcessScheduleAdapter: ProcessScheduleAdapter
    /**
     * Taken from the list response's pages. The list observer compares it with current to decide
     * when no more pages exist.
     */
    private var totalPage = 0 //总页数
    private var startOrderDate = "" // 获取时间查询条件
    private var endOrderDate = "" // 获取时间查询条件
    /**
     * Holds the largest raw completed or planned quantity seen while the chart is built.
     * initChartBackground uses it as the left Y axis maximum, and cleanData resets it to 0.
     */
    private var maxValue: Float = 0.0f // 设置表格Y轴最大值
    /**
     * Holds one ChartMarkerValue per response bean, in response order, so position i matches chart
     * x = i. The marker view receives this list.
     */
    private var mlist = ArrayList<ChartMarkerValue>() // 表格标注内容
    private var machineType = "" // 生产设备类型查询条件
    private var machineTypeName = "" // 生产设备类型查询条件类型名
    /**
     * Staging copy edited while the type popup is open. It is copied into machineType only when
     * the user confirms.
     */
    private var machineType2 = "" // 生产设备类型查询条件
    private var machineTypeName2 = "" // 生产设备类型查询条件类型名
    private var beanList = ArrayList<ProcessingOrderListbean>() // 列表数据
    private var selectStatusList = ArrayList<SelectNumberBean>()// 生产设备类型
    /**
     * Scratch list used to rebuild selectStatusList with updated check flags.
     */
    private var selectStatusList2 = ArrayList<SelectNumberBean>()// 生产设备类型
    private var msId = "" // 生产加工设备查询条件
    private var msName = "" // 生产加工设备查询条件名字
    /**
     * Staging copy for the equipment popup, committed into msId only on confirm.
     */
    private var msId2 = "" // 生产加工设备查询条件
    private var msName2 = "" // 生产加工设备查询条件
    private var taskNumber = "" // 任务ID 查询条件
    /**
     * Filled from the processing-procedure response. It starts empty until that request has
     * returned at least once.
     */
    private var selectProcessingProcedureList = ArrayList<SelectNumberBean>() // 加工设备list
    private var selectProcessingProcedureList2 = ArrayList<SelectNumberBean>() // 加工设备list

    /**
     * Holds the running sum of completed quantities during initChartListData. initChartAverageData
     * then divides it by the bean count to get the average.
     */
    private var completeQuantityAverageValue: BigDecimal =
        BigDecimal.ZERO // 完成数量 平均值

    private var productionQuantityAverageValue: BigDecimal =
        BigDecimal.ZERO // 计划数量 平均值

    /**
     * One popup slot shared by both filter popups. Each open replaces it with a new instance.
     */
    private var mpopCompany: PopupWindow = PopupWindow()

    // 表格数据一 完成初始数据
    private val listOne = ArrayList<Entry>()

    // 表格数据一 计划初始数据
    private val listTwo = ArrayList<Entry>()

    // 表格数据一 完成平均数据
    val listOne2 = ArrayList<Entry>()

    // 表格数据二 计划平均数据
    private val listTwo2 = ArrayList<Entry>()

    // x轴对应的日期数据
    private val listDate = ArrayList<String>()

    override fun initViewModel() = ViewModelProvider(this).get(ProcessSchedulePresenter::class.java)

    @SuppressLint("WrongConstant")
    override fun initView() {
        super.initView()
        // Binds this activity into the layout so click bindings declared there can call it.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dividerItemDecoration =
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@ActivityProcessSchedule, R.drawable.shape_recycler_rrs)!!)
            }
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this@ActivityProcessSchedule)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        // Clears the flag so the onResume that follows triggers the first data request.
        onResumeFlag = false
    }

    override fun initData() {
        super.initData()
        // The start of the range is whatever DateUtil.getYearFirst returns, and the end is today
        // in yyyy-MM-dd. Both are shown in the date tabs.
        startOrderDate = DateUtil.getYearFirst()
        endOrderDate = getTime(Date())
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        //初始化刷新 列表
        mProcessScheduleAdapter = ProcessScheduleAdapter(R.layout.item_process_schedule_list)
        mBinding.recyclerView.adapter = mProcessScheduleAdapter
        // 模拟生产设备类型
        val list = arrayOf("全部", "基本生产", "辅助生产", "委外生产")
        // Index 0 ("全部") gets an empty id so that the initial empty machineType matches it. The
        // other entries get ids "1" to "3".
        for (i in 0..3) {
            if (i == 0) {
                val bean = SelectNumberBean("", list[i], false)
                selectStatusList.add(bean)
            } else {
                val bean = SelectNumberBean(i.toString(), list[i], false)
                selectStatusList.add(bean)
            }
        }
        // The list observer is the one that hides this loading indicator.
        showLoading()
    }

    /**
     * 清空数据
     */
    private fun cleanData() {
        listOne.clear()
        listOne2.clear()
        listTwo.clear()
        listTwo2.clear()
        listDate.clear()
        maxValue = 0.0f
        completeQuantityAverageValue = BigDecimal.ZERO
        productionQuantityAverageValue = BigDecimal.ZERO
    }

    /**
     * 初始化表格数据
     */
    private fun initChartListData(index: Int, bean: ProcessScheduleLineChartListBean) {
        // x is the bean's index in the response, not a count of non-null values. A bean with a
        // null quantity leaves a gap at that x, so later code finds entries by x, not by list
        // position.
        val chartMarker = ChartMarkerValue()// 标点数据
        when {
            bean.completeQuantity != null -> {
                listOne.add(Entry(index.toFloat(), bean.completeQuantity!!.toFloat()))
                chartMarker.value1 = bean.completeQuantity!!
                chartMarker.valueTitle1 = "完成数量"
                // The Y axis maximum tracks both series. For example, completed values 5 and 8
                // with planned values 7 and 12 give maxValue 12.
                if (bean.completeQuantity!!.toFloat() > maxValue) {
                    maxValue = bean.completeQuantity!!.toFloat()
                }
                completeQuantityAverageValue = NumberFormatUtils.addBigDecimal(
                    completeQuantityAverageValue,
                    BigDecimal(bean.completeQuantity!!)//计算总值
                )

            }
        }
        when {
            bean.productionQuantity != null -> {
                listTwo.add(Entry(index.toFloat(), bean.productionQuantity!!.toFloat()))
                chartMarker.value2 = bean.productionQuantity!!
                chartMarker.valueTitle2 = "计划数量"
                if (bean.productionQuantity!!.toFloat() > maxValue) {
                    maxValue = bean.productionQuantity!!.toFloat()
                }
                productionQuantityAverageValue = NumberFormatUtils.addBigDecimal(
                    productionQuantityAverageValue,
                    BigDecimal(bean.productionQuantity!!)//计算总值
                )
            }
        }
        when {
            // A bean with a null or empty taskDate adds nothing to listDate, and its marker keeps
            // the default title.
            bean.taskDate.isNullOrEmpty() -> {
            }
            else -> {
                chartMarker.title = bean.taskDate!!
                listDate.add(bean.taskDate!!)
            }
        }
        mlist.add(chartMarker)
    }


    /**
     * Requires a non-empty list, because data.size is the divisor. initLineChart only calls this
     * when size > 0. Example: 4 beans with completed sum 40 and planned sum 60 give averages 10
     * and 15 (as divided by divideBigDecimal), plotted as flat lines at x = 0..3.
     */
    private fun initChartAverageData(data: ArrayList<ProcessScheduleLineChartListBean>) {
        //平均值
        completeQuantityAverageValue = NumberFormatUtils.divideBigDecimal(
            completeQuantityAverageValue,
            BigDecimal.valueOf(data.size.toLong())
        )

        productionQuantityAverageValue = NumberFormatUtils.divideBigDecimal(
            productionQuantityAverageValue,
            BigDecimal.valueOf(data.size.toLong())
        )
        when {
            data.size - 1 >= 0 -> {
                // A line needs two points. With one bean, the averages are placed at x = -1, 0 and
                // 1 so the dashed line still draws. This is also why resetShowData and the X axis
                // formatter handle x = -1.
                if (data.size == 1) {
                    for (i in -1..1) {
                        listOne2.add(
                            Entry(
                                i.toFloat(),
                                completeQuantityAverageValue.toFloat()
                            )
                        )
                        listTwo2.add(
                            Entry(
                                i.toFloat(),
                                productionQuantityAverageValue.toFloat()
                            )
                        )
                    }
                } else {
                    for (i in 0..data.size - 1) {
                        listOne2.add(
                            Entry(
                                i.toFloat(),
                                completeQuantityAverageValue.toFloat()
                            )
                        )
                        listTwo2.add(
                            Entry(
                                i.toFloat(),
                                productionQuantityAverageValue.toFloat()
                            )
                        )

                    }
                }
            }
        }
    }

    /**
     * 处理表格布局
     */
    private fun setChartView(): LineData {
        //一个LineDataSet就是一条线
        val lineDataSet = LineDataSet(listOne, "")// 完成数据
        val lineDataSet2 = LineDataSet(listTwo, "")// 计划数据
        val lineDataSet3 = LineDataSet(listOne2, "")// 完成平均数据
        val lineDataSet4 = LineDataSet(listTwo2, "")// 计划平均数据
        // Passing true styles the raw series with circles and fill and no value labels. Passing
        // false styles the average series with no circles and no fill, and turns value labels on;
        // those labels pass through the counting formatters.
        setOneStyle(lineDataSet, true)
        setTwoStyle(lineDataSet2, true)
        setOneStyle(lineDataSet3, false)
        setTwoStyle(lineDataSet4, false)
        // 不显示描述
        mBinding.lcLineChart.description.isEnabled = false
        // 是否允许触摸手势
        mBinding.lcLineChart.setTouchEnabled(true)
        // 是否可以缩放
        when {
            // With zero or one completed point there is nothing to pan or zoom, so scaling,
            // dragging and drag highlight are turned off.
            listOne.size <= 1 -> {
                resetChartScaleView(false)
            }
            else -> {
                resetChartScaleView(true)
            }
        }

        mBinding.lcLineChart.extraRightOffset = 40f
        mBinding.lcLineChart.extraLeftOffset = 10f
        mBinding.lcLineChart.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onNothingSelected() {
                }

                // Centers the chart on the tapped point over 500 ms. Then the entry's x is used as
                // the bean index to refresh the completed and planned text values.
                override fun onValueSelected(e: Entry?, h: Highlight) {
                    mBinding.lcLineChart.centerViewToAnimated( //位置自动滑动到中央
                        e!!.x, e.y, mBinding.lcLineChart.data.getDataSetByIndex(h.dataSetIndex)
                            .getAxisDependency(),
                        500
                    ) //获取纵坐标的位置关系
                    resetShowData(e.x.toInt(), e.y)
                }
            }
        )
        val legend = mBinding.lcLineChart.legend
        // 不用显示图例（不是指坐标轴）
        legend.form = Legend.LegendForm.NONE
        legend.textColor = Color.WHITE

        //将数据放入总数据集中
        val lineData = LineData()
        lineData.addDataSet(lineDataSet)
        lineData.addDataSet(lineDataSet2)
        lineData.addDataSet(lineDataSet3)
        lineData.addDataSet(lineDataSet4)
        // 设置平均值曲线为虚线：线段长度, 间隙长度，相位
        lineDataSet3.enableDashedLine(10f, 10f, 0f)
        lineDataSet4.enableDashedLine(10f, 10f, 0f)
        return lineData
    }

    /**
     * 初始化表格内容
     */
    private fun initLineChart(data: ArrayList<ProcessScheduleLineChartListBean>) {
        //清空数据
        cleanData()
        // mlist is cleared here rather than in cleanData. Markers from the previous response would
        // otherwise stay at the old indices.
        mlist.clear()
        // 组装数据
        for ((index, bean) in data.withIndex()) {
            initChartListData(index, bean)
        }
        if (data.size > 0) {
            initChartAverageData(data)
        }
        // The marker view gets the chart and the per-index marker data, so a highlight can show
        // both quantities and the date for that x.
        val mv = MaterialDetailsMarkView2(this)
        mv.setData(mlist)
        mv.chartView = mBinding.lcLineChart
        mBinding.lcLineChart.marker = mv
        val lineData = setChartView()
        // The axis settings in initChartBackground read listDate and maxValue, so they run after
        // the data lists are rebuilt and before the new data is set.
        mBinding.lcLineChart.removeAllViews()
        initChartBackground()
        mBinding.lcLineChart.data = lineData
        mBinding.lcLineChart.invalidate()
    }


    /**
     * 是否可以缩放
     */
    private fun resetChartScaleView(state: Boolean) {
        //设置缩放
        mBinding.lcLineChart.isScaleEnabled = state
        //设置滑动
        mBinding.lcLineChart.isDragEnabled = state
        //如果 设置为true，拖动时，点可以高亮
        mBinding.lcLineChart.isHighlightPerDragEnabled = state
        //设置成图表平移时具有一定的滞后性，
        mBinding.lcLineChart.isDragDecelerationEnabled = state
    }

    /**
     * 折线1设置
     */
    private fun setOneStyle(one: LineDataSet, status: Boolean) {
        //折线的颜色
        one.circleColor = ColorUtils.getColor(R.color.chart0_point)
        one.color = ColorUtils.getColor(R.color.chart0_point)
        //是否画空心圆点
        one.setDrawCircleHole(status)
        //是否画小圆点
        one.setDrawCircles(status)
        //是否显示坐标点对应的Value
        one.setDrawValues(!status)
        //是否填充LineDataSet 的fill区域
        one.setDrawFilled(status)
        //设置LineDataSet 的fill区域背景
        one.fillDrawable = resources.getDrawableRes(R.drawable.shape_chart0_bgcolor)
        // Each call gets its own counter, so every data set counts on its own. The formatter
        // returns text only on every listOne2.size-th call, then resets. With 3 beans, calls 1 and
        // 2 return "" and call 3 returns the value with two decimals, so the average line shows
        // one label per pass instead of one per point.
        var index = 0
        one.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                index += 1
                if (index >= listOne2.size) {
                    index = 0
                    return DecimalFormat("0.00").format(
                        value
                    )
                }
                return ""
            }
        }
    }

    /**
     * 折线2设置
     */
    private fun setTwoStyle(two: LineDataSet, status: Boolean) {
        // 设置enabled=true，点击该图中的点时，显示高亮的十字
        two.isHighlightEnabled = true
        //折线的颜色
        two.circleColor = ColorUtils.getColor(R.color.chart1_point)
        two.color = ColorUtils.getColor(R.color.chart1_point)
        //是否画空心圆点
        two.setDrawCircleHole(status)
        //是否画小圆点
        two.setDrawCircles(status)
        //是否显示坐标点对应的Value
        two.setDrawValues(!status)
        // Same counting formatter as in setOneStyle, cycling on listOne2.size, so the planned
        // average line also shows one label per pass.
        var index = 0
        two.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                index += 1
                if (index >= listOne2.size) {
                    index = 0
                    return DecimalFormat("0.00").format(
                        value
                    )
                }
                return ""
            }
        }
        //是否填充LineDataSet 的fill区域
        two.setDrawFilled(status)
        //设置LineDataSet 的fill区域背景
        two.fillDrawable = resources.getDrawableRes(R.drawable.shape_chart1_bgcolor)
    }

    /**
     * 表格信息
     */

    private fun resetShowData(index: Int, value: Float) {
        val ft = DecimalFormat("#0.00")
        // An x of -1 only exists on the single-bean average lines. It is mapped to bean 0 so the
        // text values still show that bean's quantities.
        if (-1 == index) {
            mBinding.tvCompletedQuantityValue.text = getEntryValueTxt(ft, listOne, 0)
            mBinding.tvPlannedQuantityValue.text = getEntryValueTxt(ft, listTwo, 0)
        } else {
            mBinding.tvCompletedQuantityValue.text = getEntryValueTxt(ft, listOne, index)
            mBinding.tvPlannedQuantityValue.text = getEntryValueTxt(ft, listTwo, index)
        }
    }

    private fun getEntryValueTxt(ft: DecimalFormat, list: ArrayList<Entry>, x: Int): String {
        // Searches by x because null quantities leave gaps in the lists. It returns an empty
        // string when that index has no point.
        val entry = list.firstOrNull { it.x.toInt() == x } ?: return ""
        return getValueTxt(ft, entry.y)
    }

    /**
     * Scales a number into Chinese units after formatting it with ft. Values up to and including
     * 1000 are returned as formatted. Values above 1000 and below 10000 are divided by 1000 and
     * get 千. Values above 9999 and below 1000000000 are divided by 10000 and get 万. Values above
     * 999999999 are divided by 100000000 and get 亿. For example, 25000.00 becomes 2.5 (through
     * formatToNumber) followed by 万. compareToBigDecimal is read as 1 for greater and -1 for less.
     */
    private fun getValueTxt(ft: DecimalFormat, value: Float): String {
        val toFloatValue = ft.format(
            value
        )
        //显示当前数量
        //正常显示
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(toFloatValue),
                BigDecimal(1000)
            ) != 1
        ) {
            return toFloatValue
        }

        //千
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(toFloatValue),
                BigDecimal(1000)
            ) == 1
            && NumberFormatUtils.compareToBigDecimal(
                BigDecimal(toFloatValue),
                BigDecimal(10000)
            ) == -1
        ) {
            return "${NumberFormatUtils.formatToNumber(
                NumberFormatUtils.divideBigDecimal(
                    BigDecimal(toFloatValue),
                    BigDecimal(1000)
                )
            )}千"
        }

        //万
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(toFloatValue),
                BigDecimal(9999)
            ) == 1
            && NumberFormatUtils.compareToBigDecimal(
                BigDecimal(toFloatValue),
                BigDecimal(1000000000)
            ) == -1
        ) {
            return "${NumberFormatUtils.formatToNumber(
                NumberFormatUtils.divideBigDecimal(
                    BigDecimal(toFloatValue),
                    BigDecimal(10000)
                )
            )}万"
        }

        //亿
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(toFloatValue),
                BigDecimal(999999999)
            ) == 1
        ) {
            return "${NumberFormatUtils.formatToNumber(
                NumberFormatUtils.divideBigDecimal(
                    BigDecimal(toFloatValue),
                    BigDecimal(100000000)
                )
            )}亿"
        }

        return ""
    }

    /**
     * 初始化图表背景以及样式
     * 1.隐藏网格线
     * 2.只显示底下的X轴
     */
    private fun initChartBackground() {
        // The X axis runs from 0 to listDate.size - 1 with a step of 1, so each label slot is one
        // bean index.
        val xAxis = mBinding.lcLineChart.xAxis
        //x轴天数显示在图表的底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 标签数量
        xAxis.setLabelCount(listDate.size, false)
        //设置粒度
        xAxis.granularity = 1f
        //数据
        xAxis.axisMaximum =
            (listDate.size - 1).toFloat()
        //最小值
        xAxis.axisMinimum = 0.0f
        //天数文字颜色
        xAxis.textColor = (ColorUtils.getColor(R.color.color99))
        //天数轴颜色
        xAxis.axisLineColor = (ColorUtils.getColor(R.color.color99))
        //表是背景格子颜色
        xAxis.gridColor = (ColorUtils.getColor(R.color.transparent))
        //是否隐藏X轴
        xAxis.setDrawAxisLine(false)
        // Turns an x value into the date at that position in listDate. It returns an empty string
        // for -1 (the single-bean padding point) and for any index at or past the end.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val i = value.toInt()
                if (i == -1) {
                    return ""
                }
                return when {
                    i > listDate.size -> {
                        ""
                    }
                    i == listDate.size -> {
                        ""
                    }
                    else -> {
                        listDate[i]
                    }
                }
            }
        }
        // This later call replaces the listDate.size label count set above, so at most six X
        // labels are shown.
        xAxis.setLabelCount(6, false)
        //设置粒度
        xAxis.granularity = 1f
        val rightAxis = mBinding.lcLineChart.axisRight
        val leftYAxis = mBinding.lcLineChart.axisLeft
        // Forces exactly six evenly spaced labels from 0 up to maxValue.
        leftYAxis.setLabelCount(6, true)
        leftYAxis.setDrawGridLines(true)
        leftYAxis.enableGridDashedLine(10f, 10f, 0f)
        leftYAxis.gridColor = ColorUtils.getColor(R.color.color99)
        leftYAxis.gridLineWidth = 1f
        rightAxis.isEnabled = false
        leftYAxis.axisMaximum = maxValue
        leftYAxis.axisMinimum = 0.0f
        leftYAxis.textColor = (ColorUtils.getColor(R.color.color99))
        leftYAxis.axisLineColor = (ColorUtils.getColor(R.color.color99))
        // Labels are rounded to whole numbers before unit scaling, so 12000 is shown as 12000
        // divided by 10000 (through formatToNumber) followed by 万. Zero is always shown as "0".
        leftYAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (value == 0.0f || value.toInt() == -1) {
                    return "0"
                }
                val ft = DecimalFormat("#0")
                return getValueTxt(ft, value)
            }
        }

        leftYAxis.setDrawAxisLine(false) //是否隐藏Y轴
        leftYAxis.setDrawZeroLine(false)
        leftYAxis.textSize = 10f
        leftYAxis.isEnabled = true
        leftYAxis.axisLineWidth = 1f
    }


    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true// 防止多次多次请求
            // The first resume always loads page 1 of both the chart and the list.
            current = 1
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // Rebuilds the equipment options from the response, using msId as the id and msName as the
        // text, each unchecked. Unlike the type list, no "全部" entry is added here. On a non-1 code
        // the old options are kept and the message is shown in a toast.
        mViewModel.returnProcessingProcedureListBean().observe(this, Observer {
            if (it.code == 1) {
                this.selectProcessingProcedureList.clear()
                if (it.data != null && it.data!!.size > 0) {
                    it.data!!.forEach { bean ->
                        val beanOne = SelectNumberBean(
                            bean.msId.toString(),
                            bean.msName.toString(), false
                        )
                        selectProcessingProcedureList.add(beanOne)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnProcessScheduleLineChartListBean().observe(this, Observer {
            // Both views are hidden first. On a non-1 code they stay hidden, and only the toast is
            // shown.
            mBinding.tvNullView1.visibility = View.GONE
            mBinding.lcLineChart.visibility = View.GONE
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    mBinding.lcLineChart.visibility = View.VISIBLE
                    initLineChart(it.data!!)
                } else {
                    // An empty response still replaces the chart data and clears the two text
                    // values, so values from the previous filter do not stay on screen.
                    val list2 = LineData()
                    mBinding.lcLineChart.data = list2
                    //刷新图表
                    mBinding.lcLineChart.invalidate()
                    mBinding.tvCompletedQuantityValue.text = ""
                    mBinding.tvPlannedQuantityValue.text = ""
                    mBinding.tvNullView1.visibility = View.VISIBLE
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        mViewModel.returnProcessScheduleListBean().observe(this, Observer {
            hideLoading()
            if (it.code == 1) {
                //总页数
                totalPage = it.data!!.pages
                // Page 1 replaces the adapter contents and switches between the empty view and the
                // list. A page beyond totalPage ends load-more with no more data and appends
                // nothing. Any other page is appended.
                when {
                    current == 1 -> {
                        beanList.clear()
                        beanList.addAll(it.data!!.records)
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mProcessScheduleAdapter.setNewData(it.data!!.records)
                            mProcessScheduleAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mProcessScheduleAdapter.setNewData(it.data!!.records)
                            mProcessScheduleAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                        }
                    }
                    current > totalPage -> {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        beanList.addAll(it.data!!.records)
                        mProcessScheduleAdapter.addData(it.data!!.records)
                        mProcessScheduleAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            } else {
                // Steps the page back after a failed load-more, so the next pull asks for the same
                // page again.
                if (current > 1) {
                    current--
                }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                ToastUtils.showShort(it.msg)
            }
        })
    }

    /**
     * Both requests use the same date range, machineType and msId, so the chart and the list
     * always describe the same filter. Only the list request takes current and pageNubmer.
     */
    private fun onRequestData() {
        mViewModel.getProductionLineChartListData(
            this,
            startOrderDate, endOrderDate, machineType, msId
        )// 初始化图表信息
        mViewModel.getProcessScheduleListBean(
            this,
            current.toString(),
            pageNubmer,
            startOrderDate, endOrderDate, machineType, msId
        )//订单状态列表
    }

    override fun setListener() {
        super.setListener()
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        // current is raised before the request. The list observer lowers it again if the request
        // fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        // A pull-to-refresh clears the no-more-data state and the type and equipment filters. The
        // date range is kept.
        mBinding.refreshLayout.setOnRefreshListener {
            //可以继续上拉刷新
            mBinding.refreshLayout.setNoMoreData(false)
            initResetParam()
            onRequestData()
        }

        //空布局
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }

        //生产设备类型
        mBinding.rlDocumentType.setOnClickListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvDocumentType.setCompoundDrawables(null, null, drawable, null)
            showDocumentTypePopuwindows()
        }

        //生产加工设备
        mBinding.rLProcessingProcedure.setOnClickListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvProcessingProcedure.setCompoundDrawables(null, null, drawable, null)
            showProcessingProcedurePopuwindows()
        }

    }

    /**
     * 生产设备类型
     */
    private fun showDocumentTypePopuwindows() {
        //需要用LayoutInflater获得View，在用PopupWindow将它显示出来
        val mLayoutInflater = LayoutInflater.from(this)
        // A new view and a new adapter are built on each open. Only the selection lists and filter
        // fields carry state from one open to the next.
        val popView = mLayoutInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = popView.findViewById<View>(R.id.tv_delete) as TextView
        val tvYes = popView.findViewById<View>(R.id.tv_yes) as TextView
        val rvSearchList = popView.findViewById<View>(R.id.rv_search_list) as RecyclerView
        val dividerItemDecoration =
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@ActivityProcessSchedule, R.drawable.shape_recycler_rrs_transparent)!!)
            }
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.setNestedScrollingEnabled(false)
        orderStatusAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = orderStatusAdapter
        orderStatusAdapter.setEmptyView(emptyView)
        selectStatusList2.clear()
        // The staging values start from the committed filter, and every option's check flag is set
        // again from machineType. Check marks changed in an earlier, cancelled session therefore
        // do not carry over.
        machineType2 = machineType
        machineTypeName2 = machineTypeName
        selectStatusList.forEach {
            if (it.id == machineType) {
                it.isChecked = true
                selectStatusList2.add(it)
            } else {
                it.isChecked = false
                selectStatusList2.add(it)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        orderStatusAdapter.setNewData(selectStatusList)
        //条目点击事件
        orderStatusAdapter.setOnItemClickListener { _, _, position ->
            machineType2 = selectStatusList[position].id
            machineTypeName2 = selectStatusList[position].number
            selectStatusList2.clear()
            selectStatusList.forEachIndexed { index, selectNumberBean ->
                if (index == position) {
                    selectNumberBean.isChecked = true
                    selectStatusList2.add(selectNumberBean)
                } else {
                    selectNumberBean.isChecked = false
                    selectStatusList2.add(selectNumberBean)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            orderStatusAdapter.setNewData(selectStatusList)
        }

        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        //选择
        tvYes.setOnClickListener {
            // On confirm, the staged type is committed, page 1 of the chart and list is reloaded,
            // and the equipment options are fetched for the new type.
            machineType = machineType2
            machineTypeName = machineTypeName2
            current = 1
            onRequestData()
            mViewModel.getProcessingProcedureListBean(this@ActivityProcessSchedule,machineType)
            mpopCompany.dismiss()
        }
        //创建PopupWindow实例
        mpopCompany = PopupWindow(
            popView,
            ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT
        )
        //设置背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //设置是否可以获取点击
        mpopCompany.isTouchable = true
        //设置是否可以获取焦点
        mpopCompany.isFocusable = true
        //设置点击PopupWindow外可以点击屏幕位置关闭
        mpopCompany.isOutsideTouchable = true
        //以组件下方显示
        mpopCompany.showAsDropDown(mBinding.rlDocumentType)
        // When the popup closes by any route (cancel, confirm or an outside tap), the title goes
        // back to the secondary color and the arrow points down again.
        mpopCompany.setOnDismissListener {
            mBinding.tvDocumentType.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvDocumentType.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private lateinit var orderStatusAdapter: OrderStatusAdapter

    /**
     * 生产设备
     */
    private fun showProcessingProcedurePopuwindows() {
        //需要用LayoutInflater获得View，在用PopupWindow将它显示出来
        val mLayoutInflater = LayoutInflater.from(this)
        val popView = mLayoutInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = popView.findViewById<View>(R.id.tv_delete) as TextView
        val tvYes = popView.findViewById<View>(R.id.tv_yes) as TextView
        val rvSearchList = popView.findViewById<View>(R.id.rv_search_list) as RecyclerView
        val dividerItemDecoration =
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(this@ActivityProcessSchedule, R.drawable.shape_recycler_rrs_transparent)!!)
            }
        rvSearchList.addItemDecoration(dividerItemDecoration)
        rvSearchList.layoutManager = LinearLayoutManager(this)
        rvSearchList.setNestedScrollingEnabled(false)
        processingProcedureAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = processingProcedureAdapter
        processingProcedureAdapter.setEmptyView(emptyView)
        selectProcessingProcedureList2.clear()
        // Works like the type popup, but on the equipment options. The staging copies start from
        // msId and msName, and check flags are set again from msId.
        msId2 = msId
        msName2 = msName
        selectProcessingProcedureList.forEach {
            if (it.id == msId) {
                it.isChecked = true
                selectProcessingProcedureList2.add(it)
            } else {
                it.isChecked = false
                selectProcessingProcedureList2.add(it)
            }
        }
        selectProcessingProcedureList.clear()
        selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
        processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        //条目点击事件
        processingProcedureAdapter.setOnItemClickListener { _, _, position ->
            msId2 = selectProcessingProcedureList[position].id
            msName2 = selectProcessingProcedureList[position].number
            selectProcessingProcedureList2.clear()
            selectProcessingProcedureList.forEachIndexed { index, selectNumberBean ->
                if (index == position) {
                    selectNumberBean.isChecked = true
                    selectProcessingProcedureList2.add(selectNumberBean)
                } else {
                    selectNumberBean.isChecked = false
                    selectProcessingProcedureList2.add(selectNumberBean)
                }
            }
            selectProcessingProcedureList.clear()
            selectProcessingProcedureList.addAll(selectProcessingProcedureList2)
            processingProcedureAdapter.setNewData(selectProcessingProcedureList)
        }

        //取消
        tvDelete.setOnClickListener {
            mpopCompany.dismiss()
        }
        //选择
        tvYes.setOnClickListener {
            // The equipment choice is committed and page 1 is reloaded. Unlike the type popup, no
            // option list is fetched again.
            msId = msId2
            msName = msName2
            current = 1
            onRequestData()
            mpopCompany.dismiss()
        }
        //创建PopupWindow实例
        mpopCompany = PopupWindow(
            popView,
            ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT
        )
        //设置背景
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //设置是否可以获取点击
        mpopCompany.isTouchable = true
        //设置是否可以获取焦点
        mpopCompany.isFocusable = true
        //设置点击PopupWindow外可以点击屏幕位置关闭
        mpopCompany.isOutsideTouchable = true
        //以组件下方显示
        mpopCompany.showAsDropDown(mBinding.rLProcessingProcedure)
        mpopCompany.setOnDismissListener {
            mBinding.tvProcessingProcedure.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvProcessingProcedure.setCompoundDrawables(null, null, drawable, null)
        }
    }

    private lateinit var processingProcedureAdapter: OrderStatusAdapter

    /**
     * The range picker is seeded with the current start and end dates. Choosing a range updates
     * both date tabs and reloads page 1. Closing the picker resets the tab colors.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        val calendarUIDateRange = FragmentStockCalendarDateRangeUI(
            this,
            "",
            startOrderDate,
            startOrderDate,
            endOrderDate
        )
        calendarUIDateRange.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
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
     * 改变时间文字颜色和箭头
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun resetTimeTextColor(check: Boolean) {
        // Both date texts change color, but only the end date text carries the up or down arrow.
        if (check) {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_up)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(
                null, null,
                drawable, null
            )
        } else {
            mBinding.tvTabNameStart.setTextColor(
                ColorUtils.getColor(
                    R.color.color_vice_title
                )
            )
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = resources.getDrawableRes(R.drawable.icon_slat_down)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            )
            mBinding.tvTabNameEnd.setCompoundDrawables(
                null, null,
                drawable, null
            )
        }
    }


    /**
     * 重置请求参数
     * */
    private fun initResetParam() {
        // Clears the committed and staged type and equipment filters, then fetches the equipment
        // options for the empty type. It does not send the chart or list request itself; the
        // refresh listener calls onRequestData right after.
        current = 1
        machineType = ""
        machineTypeName = ""
        machineType2 = ""
        machineTypeName2 = ""
        msId = ""
        msId2 = ""
        msName = ""
        msName2 = ""
        mViewModel.getProcessingProcedureListBean(this, machineType)
    }

    /**
     * Reloads page 1 with the filters already set. The date passed in is not stored.
     */
    override fun notice(date: Date) {
        current = 1
        onRequestData()
    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats the date as yyyy-MM-dd, the same form used by the date tabs and the request
        // parameters.
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

}
