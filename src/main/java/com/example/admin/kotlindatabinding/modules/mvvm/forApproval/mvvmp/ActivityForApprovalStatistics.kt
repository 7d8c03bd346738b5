/*
 * Shows approval statistics for expense claims: submitted and approved totals, four approval
 * progress bars, a pie chart of amounts per expense type, a bar chart of costs over time and a pie
 * chart of reimbursement progress. Each dated section keeps its own range, which starts as the
 * first day of the current month through today, and each range has its own date-picker label that
 * re-requests only that section. Requests go through the view model, and the observers registered
 * in getData draw the results. The approval-status result starts a chain: its first arrival
 * requests the expense types and the cost list, and each expense-type result requests the per-type
 * amounts. The pie chart can only match amounts to names and colours once the types have loaded.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityForApprovalStatisticsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ConstituteStatisticalBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CostStatisticalListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OrderBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ReimbursementScheduleBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxExpenseTypeBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPresenter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class ActivityForApprovalStatistics :
    BaseFeatureActivity<ActivityForApprovalStatisticsBinding, ForApprovalPresenter>() {
    /**
     * Guards the one-time follow-up requests made on the first approval-status result; initData
     * resets it to false, so the chain can start again.
     */
    private var initFlag = false
    /**
     * Expense types from the latest type result, cleared and refilled each time; setPcChartData
     * reads names and colours from it, and draws nothing while it is empty.
     */
    private var mYbxExpenseTypeList = ArrayList<YbxExpenseTypeBean>()
    /**
     * Latest per-type amounts and their total; replaced whole on each non-null result and read by
     * setPcChartData.
     */
    private var mYbxValueBean = ConstituteStatisticalBean()
    /**
     * Range pair 1 drives the approval-status totals and progress bars, pair 2 the per-type pie
     * chart and pair 3 the cost bar chart; all hold yyyy-MM-dd strings from getTime or the picker.
     */
    var startDate1: String = ""
    var endDate1: String = ""
    var startDate2: String = ""
    var endDate2: String = ""
    var startDate3: String = ""
    var endDate3: String = ""

    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance outlives
     * configuration changes.
     */
    override fun initViewModel(): ForApprovalPresenter {
        return ViewModelProvider(this).get(ForApprovalPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's binding expressions through the baseFeatureView
        // variable.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }


    override fun initData() {
        super.initData()

        // Both pie charts are switched to percent mode here, before any data arrives; the
        // PercentFormatter set later in setPcChartData and progressStatisticsData relies on it.
        initPicChart(mBinding.pcChart)
        initPicChart(mBinding.pcChartProgressStatistics)

        // Cleared so that the next approval-status result starts the follow-up chain.
        initFlag = false

        // All three ranges get the same default, e.g. on the 17th of a month each runs from the
        // 1st of that month to the 17th.
        startDate1 = getTime(getFirstdayofThisMonth()).toString()
        startDate2 = getTime(getFirstdayofThisMonth()).toString()
        startDate3 = getTime(getFirstdayofThisMonth()).toString()
        endDate1 = getTime(Date())
        endDate2 = getTime(Date())
        endDate3 = getTime(Date())

        mBinding.tvTime.text = startDate1 + "~" + endDate1
        mBinding.tvGctjTime.text = startDate2 + "~" + endDate2
        mBinding.tvFyzcTime.text = startDate3 + "~" + endDate3

        // The reimbursement-schedule request takes no dates, so it is made once here and not
        // repeated by any picker.
        mViewModel.getReimbursementScheduleData(this@ActivityForApprovalStatistics)

        // The first link of the request chain; the observer in getData issues the type and cost
        // requests once this result arrives.
        mViewModel.getApprovalStatusData(startDate1, endDate1)

    }


    override fun setListener() {
        super.setListener()

        mBinding.tvTime.setOnClickListener {
            // Opens the range picker seeded with the section's current dates. Only notice changes
            // state: it stores the new range, relabels the view and re-requests that section.
            // dismiss does nothing, so closing the picker keeps the old range.
            FragmentStockCalendarDateRangeUI(
                this@ActivityForApprovalStatistics,
                "",
                startDate1,
                startDate1,
                endDate1
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(
                    startTime: String,
                    endTime: String
                ) {
                    startDate1 = startTime
                    endDate1 = endTime
                    mBinding.tvTime.text = startDate1 + "~" + endDate1
                    // Re-requests only the totals and progress bars; initFlag is already set, so
                    // types and costs are not fetched again.
                    mViewModel.getApprovalStatusData(startDate1, endDate1)
                }

                override fun dismiss() {}
            })
        }
        // Same picker flow for range 2; it requests the per-type amounts directly, using the
        // expense types already loaded.
        mBinding.tvGctjTime.setOnClickListener {
            FragmentStockCalendarDateRangeUI(
                this@ActivityForApprovalStatistics,
                "",
                startDate2,
                startDate2,
                endDate2
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(
                    startTime: String,
                    endTime: String
                ) {
                    startDate2 = startTime
                    endDate2 = endTime
                    mBinding.tvGctjTime.text = startDate2 + "~" + endDate2
                    mViewModel.getConstituteStatistical(
                        this@ActivityForApprovalStatistics,
                        startDate2,
                        endDate2
                    )
                }

                override fun dismiss() {}
            })
        }
        // Same picker flow for range 3, refreshing only the cost bar chart.
        mBinding.tvFyzcTime.setOnClickListener {
            FragmentStockCalendarDateRangeUI(
                this@ActivityForApprovalStatistics,
                "",
                startDate3,
                startDate3,
                endDate3
            ).setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
                override fun notice(
                    startTime: String,
                    endTime: String
                ) {
                    startDate3 = startTime
                    endDate3 = endTime
                    mBinding.tvFyzcTime.text = startDate3 + "~" + endDate3
                    mViewModel.getCostStatisticalList(
                        this@ActivityForApprovalStatistics,
                        startDate3,
                        endDate3
                    )
                }

                override fun dismiss() {}
            })
        }
    }

    override fun getData() {
        super.getData()
        // Runs on each approval-status result, whether from initData or from the range 1 picker.
        mViewModel.returnApprovalStatusData().observe(this) {
            // Only the first result issues the type and cost requests; later results from the
            // picker update just the totals and bars.
            if (!initFlag) {
                initFlag = true
                mViewModel.getYbxExpenseType(this)
                mViewModel.getCostStatisticalList(this, startDate3, endDate3)
            }

            // Each figure is written only when present, so a null field leaves the previous text
            // on screen.
            if (it.submitSum != null) {
                if (it.submitSum.submitAmount != null) {
                    mBinding.tvZjValue.text = NumberFormatUtils.formatToNumber(it.submitSum.submitAmount)
                }
                if (it.submitSum.passAmount != null) {
                    mBinding.tvYspValue.text = NumberFormatUtils.formatToNumber(it.submitSum.passAmount)
                }
            }

            // Each order category has its own progress view; a missing category keeps its last
            // drawn state.
            if (it.reimburse != null) {
                initReimbursementProgressView(it.reimburse)
            }
            if (it.borrow != null) {
                initLoanBillProgressView(it.borrow)
            }
            if (it.payment != null) {
                initPaymentOrderProgressView(it.payment)
            }
            if (it.transferAccounts != null) {
                initTransferOrderProgressView(it.transferAccounts)
            }
        }

        // Every type result replaces the list and then requests the per-type amounts for range 2.
        // The order matters: the pie chart can only pair amounts with names and colours after the
        // list is filled.
        mViewModel.returnYbxExpenseType().observe(this) {
            if (it.data != null) {
                mYbxExpenseTypeList.clear()
                mYbxExpenseTypeList.addAll(it.data)
                mViewModel.getConstituteStatistical(this, startDate2, endDate2)
            }
        }

        // A null data field changes nothing. Otherwise the chart is redrawn and the empty view is
        // shown exactly when the per-type list is null or empty.
        mViewModel.returnConstituteStatisticalBean().observe(this) {
            if (it.data != null) {
                mYbxValueBean = it.data
                setPcChartData()
                // The tip text is reset on every result before visibility is decided.
                mBinding.emptyView1.findViewById<TextView>(R.id.tv_Tips)!!.text =
                    resources.getString(R.string.request_data_null)
                if (mYbxValueBean.ybxBean != null && mYbxValueBean.ybxBean.size != 0) {
                    mBinding.emptyView1.visibility = View.GONE
                } else {
                    mBinding.emptyView1.visibility = View.VISIBLE
                }
            }
        }

        // Hides the empty view first and shows it again for a null or empty list. In both of those
        // cases expenseStatisticsData is not called, so the bar chart keeps its earlier bars
        // behind the empty view.
        mViewModel.returnCostStatisticalList().observe(this) {
            mBinding.emptyView2.visibility = View.GONE
            if (it.data != null) {
                if (it.data.size > 0) {
                    expenseStatisticsData(it.data)
                } else {
                    mBinding.emptyView2.findViewById<TextView>(R.id.tv_Tips)!!.text =
                        resources.getString(R.string.request_data_null)
                    mBinding.emptyView2.visibility = View.VISIBLE
                }
            } else {
                mBinding.emptyView2.findViewById<TextView>(R.id.tv_Tips)!!.text =
                    resources.getString(R.string.request_data_null)
                mBinding.emptyView2.visibility = View.VISIBLE
            }
        }

        // progressStatisticsData also runs for an empty list; it then draws a chart with no slices
        // and a total of 0, and the empty view is shown over it.
        mViewModel.returnReimbursementSchedule().observe(this) {
            if (it.data != null) {
                progressStatisticsData(it.data)
                mBinding.emptyView3.findViewById<TextView>(R.id.tv_Tips)!!.text =
                    resources.getString(R.string.request_data_null)
                if (it.data != null && it.data.size != 0) {
                    mBinding.emptyView3.visibility = View.GONE
                } else {
                    mBinding.emptyView3.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 初始化PieChart图
     */
    private fun initPicChart(mPieChart: PieChart) {
        //使用百分比
        mPieChart.setUsePercentValues(true)
        //不显示描述
        mPieChart.description.isEnabled = false
        //显示图表元素与图标边框的距离
        mPieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        //拖拽减速的摩擦系数
        mPieChart.dragDecelerationFrictionCoef = 0.95f
        //实心圆
        mPieChart.isDrawHoleEnabled = true
        //实心的颜色
        mPieChart.setHoleColor(Color.WHITE)
        //透明圆环的颜色
        mPieChart.setTransparentCircleColor(Color.WHITE)
        //透明度
        mPieChart.setTransparentCircleAlpha(110)
        //实心圆大小
        mPieChart.holeRadius = 58f
        //透明圆环的半径
        mPieChart.transparentCircleRadius = 40f
        //显示中间的描述
        mPieChart.setDrawCenterText(true)
        // Starts the first slice at the chart's zero angle and lets the user turn the chart by
        // touch.
        mPieChart.rotationAngle = 0f //初始旋转角度
        mPieChart.isRotationEnabled = true //是否可以旋转（手动）
        mPieChart.isHighlightPerTapEnabled = true //点击选中
        //添加动画
        mPieChart.animateY(1400)
        // The legend is styled and then disabled in the last step, so these placement settings
        // only take effect if the legend is enabled again.
        val l = mPieChart.legend //最下面的那个表格
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 10f
        l.isEnabled = false
        //图表上标签的颜色和大小
        mPieChart.setEntryLabelColor(Color.BLACK)
        // Entry labels are the slice texts built from type or status names and amounts.
        mPieChart.setEntryLabelTextSize(10f)
    }

    /**
     * 设置数据
     */
    private fun setPcChartData() {

        // With no expense types nothing is drawn and the previous chart stays. Every amount is
        // matched against every type by id and expTypeCode, so a type with no amount gets no
        // slice, and an id that appears twice gives two slices.
        if (mYbxExpenseTypeList.size != 0) {
            val colors = ArrayList<Int>()
            val yVals1 = ArrayList<PieEntry>()
            for (mYbxExpenseType in mYbxExpenseTypeList) {
                // The elvis continue applies to the outer loop, so a null amount list skips every
                // type and yields an empty data set.
                for (ybxBean in mYbxValueBean.ybxBean ?: continue) {
                    if (ybxBean.id == mYbxExpenseType.expTypeCode) {
                        // Raw amounts are used as slice values; percent mode, set in initPicChart,
                        // makes the chart show each slice's share of their sum.
                        yVals1.add(
                            PieEntry(
                                ybxBean.amount.toFloat(),
                                mYbxExpenseType.expenseName + "  " + ybxBean.amount + "元"
                            )
                        )
                        // One colour is added per slice in the same loop, so colours stay aligned
                        // with slices. Color.parseColor throws on a string it cannot parse, so
                        // each matched type needs a valid colour string.
                        colors.add(
                            Color.parseColor("${mYbxExpenseType.expTypeIcoColour}")
                        )
                    }
                }
            }
            //在饼状图中间显示一个文字
            mBinding.pcChart.centerText = "   总计：\n " + "${mYbxValueBean.sum}"
            //两边预留间距
            mBinding.pcChart.setExtraOffsets(40f, 0f, 40f, 0f)
            //当值过多的时候，如果不设置，就会挤在一起
            val pieDataSet = PieDataSet(yVals1, "")
            pieDataSet.sliceSpace = 0f
            pieDataSet.selectionShift = 5f
            pieDataSet.valueTextColor = getColor(R.color.colorAccent)
            pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //数值显示在扇区外侧
            // Evaluates to 80, a percentage offset for the value line.
            pieDataSet.valueLinePart1OffsetPercentage = 0.8f * 100f //设置折线的偏移，距离饼状图
            pieDataSet.colors = colors
            val pieData = PieData(pieDataSet)
            // PercentFormatter bound to the chart appends a percent sign to the percent values
            // computed by the chart.
            pieData.setValueFormatter(PercentFormatter(mBinding.pcChart)) //设置显示百分比
            pieData.setValueTextSize(14f)
            pieData.setValueTextColor(Color.BLACK)
            mBinding.pcChart.data = pieData
            // undo all highlights
            mBinding.pcChart.highlightValues(null)
            mBinding.pcChart.animateY(1500)
            mBinding.pcChart.invalidate()
        }
    }

    //设置数据
    private fun loadData() {
        //没有数据的UI效果
        mBinding.pcChart.setNoDataText("没有数据哦")
        // Unlike setPcChartData, this variant turns each amount into a percentage itself before
        // adding the slice.
        mBinding.pcChart.setExtraOffsets(40f, 0f, 40f, 0f)
        //设置数据
        val values = ArrayList<PieEntry>()
        // Uses the same type and id matching as setPcChartData, but it does not guard a null
        // amount list.
        if (mYbxExpenseTypeList.size != 0) {
            val colors = ArrayList<String>()
            val colors1 = ArrayList<String>()
            val pieDataSet = PieDataSet(values, "")
            for (mYbxExpenseType in mYbxExpenseTypeList) {
                for (ybxBean in mYbxValueBean.ybxBean) {
                    if (ybxBean.id == mYbxExpenseType.expTypeCode) {
                        val intervalPrice =
                            NumberFormatUtils.divideBigDecimal2(mYbxValueBean.sum, BigDecimal(100))
                        val percentage = NumberFormatUtils.divideBigDecimal(
                            BigDecimal(ybxBean.amount),
                            intervalPrice
                        )
                        values.add(
                            PieEntry(
                                percentage.toFloat(),
                                mYbxExpenseType.expenseName + "  " + ybxBean.amount + "元"
                            )
                        )
                        // A colour is added only for types with a non-empty colour string, so the
                        // colour list can be shorter than the slice list.
                        if (!mYbxExpenseType.expTypeIcoColour.isNullOrEmpty()) {
                            pieDataSet.addColor(Color.parseColor(mYbxExpenseType.expTypeIcoColour))
                            colors.add("${mYbxExpenseType.expTypeIcoColour}")
                        }
                        // colors1 is not used for colours. It collects non-empty amounts, and the
                        // value formatter below uses only its size.
                        if (!ybxBean.amount.isNullOrEmpty()) {
                            colors1.add(ybxBean.amount)
                        }
                    }
                }
            }

            //当值过多的时候，如果不设置，就会挤在一起
            pieDataSet.valueTextColor = Color.BLACK
            pieDataSet.selectionShift = 10f
            pieDataSet.valueTextSize = 11f
            pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
            pieDataSet.sliceSpace = 0f
            //设置数据值线的颜色
            pieDataSet.valueLineColor = Color.BLACK
            pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //  数据线填充在哪个位置
            //展示的是label的值（比如下面那个贷款，车贷...）
            mBinding.pcChart.setEntryLabelColor(Color.BLACK)
            mBinding.pcChart.setEntryLabelTextSize(11f)
            mBinding.pcChart.setDrawEntryLabels(true)
            // 设置间距
            pieDataSet.valueLineVariableLength = true //数据线折线是否采用可变长度
            pieDataSet.valueLinePart1OffsetPercentage = 10f //设置线偏离圆心的距离，是相对于半径的百分比
            pieDataSet.valueLinePart1Length = 0.2f//设置第一段偏移量占一小段折线的百分比，
            //设置数据线的宽
            pieDataSet.valueLineWidth = 1f
            //图表最上层显示的那个百分比
            pieDataSet.valueFormatter = object : ValueFormatter() {
                // The counter counts formatter calls. With 3 amounts, calls 1 to 3 return the
                // value with a percent sign; call 4 returns an empty string and resets the
                // counter, so call 5 is labelled again.
                var index = -1
                override fun getFormattedValue(value: Float): String {
                    index++;
                    if (index < colors1.size) {
                        return "$value%"
                    } else {
                        index = -1
                        return ""
                    }
                }

            }
            val pieData = PieData(pieDataSet)
            //图表下面的那个表格
            val l = mBinding.pcChart.legend
            l.isEnabled = false
            mBinding.pcChart.description.isEnabled = false
            //表示能不能旋转
            mBinding.pcChart.isRotationEnabled = false
            //在饼状图中间显示一个文字
            mBinding.pcChart.setDrawCenterText(true)
            mBinding.pcChart.centerTextSize = 11f
            mBinding.pcChart.centerText = "   总计：\n " + "${mYbxValueBean.sum}"
            mBinding.pcChart.animateY(1500)
            mBinding.pcChart.data = pieData
        }

    }

    /**
     * 消费统计
     */
    private fun expenseStatisticsData(data: ArrayList<CostStatisticalListBean>) {
        //没有数据的UI效果
        mBinding.bcChart.setNoDataText("没有数据哦");
        // 是否可以缩放
        mBinding.bcChart.setScaleEnabled(true);
        //双击不缩放
        mBinding.bcChart.setDoubleTapToZoomEnabled(false);

        //设置数据
        mBinding.bcChart.setExtraOffsets(0f, 20f, 0f, 20f)

        //x轴网格线
        mBinding.bcChart.xAxis.setDrawGridLines(false) //false 不显示 1辅助线 2x轴竖线
        //不显示描述
        mBinding.bcChart.description.isEnabled = false
        //不显示图例
        mBinding.bcChart.legend.isEnabled = false
        //显示动画
        mBinding.bcChart.animateXY(1500, 1500)

        //x轴
        val xAxis = mBinding.bcChart.xAxis
        // Bars sit at x = 0, 1, 2 … by list index, and the axis maximum is set to the list size to
        // leave room past the last bar.
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置x轴的位置
        xAxis.axisMaximum = data.size.toFloat()
        // At most five bars are visible at once. A list of 3 shows all of them, while a list of 12
        // shows 5, and the user scrolls or zooms to see the rest.
        if (data.size < 5) {
            mBinding.bcChart.setVisibleXRange(
                1f,
                data.size.toFloat()
            )
        } else {
            mBinding.bcChart.setVisibleXRange(
                1f,
                5f
            )
        }
        //设置最多显示x轴
        xAxis.labelCount = data.size
        //设置间隔
        xAxis.granularity = 1f
        //x轴标签不居中
        xAxis.setCenterAxisLabels(false)
        // Maps an axis position back to its list item. Negative or out-of-range positions get a
        // blank label, so only real indexes show a time.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                if (value < 0) {
                    return "";
                }
                val i = value.toInt()
                if (i < data.size) {
                    return "" + data[i].time;
                } else
                    return "";

            }
        }
        // Items with a null sum are skipped but keep their index, which leaves a gap in the chart
        // under that time label.
        val barEntries: MutableList<BarEntry> = mutableListOf()

        // Tracks the highest bar so that the y axis can fit it. Sums 3, 8 and 5 give a maximum of
        // 8 and an axis from 0 to 10.
        var maxPrice = 0f
        data.forEachIndexed { index, item ->
            val sum = item.sum
            if (sum != null) {
                val f = sum.toFloat()
                barEntries.add(
                    BarEntry(
                        index.toFloat(),
                        f
                    )
                )
                if (maxPrice < f)
                    maxPrice = f
            }
        }
        // Only the left axis is drawn; its maximum is set to 2 above the highest bar so that the
        // value labels on top of the bars have space.
        mBinding.bcChart.axisRight.isEnabled = false
        //y轴
        val leftYAxis = mBinding.bcChart.axisLeft
        leftYAxis.isEnabled = true //显示左边y轴
        leftYAxis.axisMaximum = maxPrice + 2
        leftYAxis.axisMinimum = 0f
        leftYAxis.textSize = 15f

        //设置数据
        val barDataSet = BarDataSet(barEntries, "")
        barDataSet.valueTextColor = Color.BLACK
        barDataSet.valueTextSize = 15f
        barDataSet.color = getColor(R.color.colorAccent)
        val barData = BarData(barDataSet)
        // Bars take 0.3 of each unit step on the x axis, leaving gaps between neighbouring bars.
        barData.barWidth = 0.3f
        mBinding.bcChart.data = barData
        mBinding.bcChart.invalidate()
    }

    /**
     * 报销进度统计
     */
    private fun progressStatisticsData(data: ArrayList<ReimbursementScheduleBean>) {
        //values里面存在Entry，Entry是显示的那个数据
        val values = ArrayList<PieEntry>()
        // Sums all statuses for the centre text. Each sum is parsed by BigDecimal(String), which
        // throws on a null or non-numeric value.
        var sumPrice = BigDecimal.ZERO
        data.forEach {
            sumPrice = NumberFormatUtils.addBigDecimal(sumPrice, BigDecimal(it.sum))
        }
        // Raw sums become slice values, and percent mode turns them into shares. For example, sums
        // 100, 300 and 600 display as 10, 30 and 60 percent around a total of 1000.
        for (item in data) {
            values.add(
                PieEntry(
                    item.sum!!.toFloat(),
                    item.status + "  " + item.sum + "元"
                )
            )
        }
        //在饼状图中间显示一个文字
        mBinding.pcChartProgressStatistics.centerText = "   总计：\n " + sumPrice
        //两边预留间距
        mBinding.pcChartProgressStatistics.setExtraOffsets(40f, 0f, 40f, 0f)
        //当值过多的时候，如果不设置，就会挤在一起
        val pieDataSet = PieDataSet(values, "")
        pieDataSet.sliceSpace = 0f
        pieDataSet.selectionShift = 5f
        pieDataSet.valueTextColor = getColor(R.color.colorAccent)
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //数值显示在扇区外侧
        pieDataSet.valueLinePart1OffsetPercentage = 0.8f * 100f //设置折线的偏移，距离饼状图
        //设置颜色
        pieDataSet.setColors(
            getColor(R.color.jdtj_chart_color1),
            getColor(R.color.jdtj_chart_color2),
            getColor(R.color.jdtj_chart_color3)
        )
        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter(mBinding.pcChartProgressStatistics)) //设置显示百分比
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.BLACK)
        mBinding.pcChartProgressStatistics.data = pieData
        // undo all highlights
        mBinding.pcChartProgressStatistics.highlightValues(null)
        mBinding.pcChartProgressStatistics.animateY(1500)
        mBinding.pcChartProgressStatistics.invalidate()
    }

    //设置数据
    private fun progressStatisticsData2(data: ArrayList<ReimbursementScheduleBean>) {
        //没有数据的UI效果
        mBinding.pcChartProgressStatistics.setNoDataText("没有数据哦")
        // An empty list returns after the no-data text and offsets are set, leaving any earlier
        // data on the chart.
        mBinding.pcChartProgressStatistics.setExtraOffsets(25f, 10f, 10f, 25f)
        //设置数据
        val values = ArrayList<PieEntry>()
        if (data.size == 0) {
            return
        }
        val pieDataSet = PieDataSet(values, "")
        var sumPrice = BigDecimal.ZERO
        data.forEach {
            sumPrice = NumberFormatUtils.addBigDecimal(sumPrice, BigDecimal(it.sum))
        }
        // The interval is the same for every item, i.e. one hundredth of the total; each item's
        // sum divided by it gives the item's percentage.
        for (item in data) {
            val intervalPrice =
                NumberFormatUtils.divideBigDecimal2(sumPrice, BigDecimal(100))
            val percentage = NumberFormatUtils.divideBigDecimal(
                BigDecimal(item.sum),
                intervalPrice
            )
            values.add(
                PieEntry(
                    percentage.toFloat(),
                    item.status + "  " + item.sum + "元"
                )
            )
        }
        pieDataSet.setColors(
            getColor(R.color.jdtj_chart_color1),
            getColor(R.color.jdtj_chart_color2),
            getColor(R.color.jdtj_chart_color3)
        )
        //当值过多的时候，如果不设置，就会挤在一起
        pieDataSet.valueTextColor = Color.BLACK
        pieDataSet.selectionShift = 10f
        pieDataSet.valueTextSize = 11f
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        pieDataSet.sliceSpace = 0f
        //设置数据值线的颜色
        pieDataSet.valueLineColor = Color.BLACK
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //  数据线填充在哪个位置
        //展示的是label的值（比如下面那个贷款，车贷...）
        mBinding.pcChartProgressStatistics.setEntryLabelColor(Color.BLACK)
        mBinding.pcChartProgressStatistics.setEntryLabelTextSize(11f)
        mBinding.pcChartProgressStatistics.setDrawEntryLabels(true)
        // 设置间距
        pieDataSet.valueLineVariableLength = true //数据线折线是否采用可变长度
        pieDataSet.valueLinePart1OffsetPercentage = 10f //设置线偏离圆心的距离，是相对于半径的百分比
        pieDataSet.valueLinePart1Length = 0.2f//设置第一段偏移量占一小段折线的百分比，
        //设置数据线的宽
        pieDataSet.valueLineWidth = 1f
        //图表最上层显示的那个百分比
        pieDataSet.valueFormatter = object : ValueFormatter() {
            // Uses the same counting formatter as loadData, keyed to the list size: the first
            // data.size calls are labelled with a percent sign, and the next call returns an empty
            // string and resets the counter.
            var index = -1
            override fun getFormattedValue(value: Float): String {
                index++;
                if (index < data.size) {
                    return "$value%"
                } else {
                    index = -1
                    return ""
                }
            }

        }
        val pieData = PieData(pieDataSet)
        //图表下面的那个表格
        val l = mBinding.pcChartProgressStatistics.legend
        l.isEnabled = false
        mBinding.pcChartProgressStatistics.description.isEnabled = false
        //表示能不能旋转
        mBinding.pcChartProgressStatistics.isRotationEnabled = false
        //在饼状图中间显示一个文字
        mBinding.pcChartProgressStatistics.setDrawCenterText(true)
        mBinding.pcChartProgressStatistics.centerTextSize = 11f
        mBinding.pcChartProgressStatistics.centerText = "   总计：\n " + sumPrice
        mBinding.pcChartProgressStatistics.animateY(1500)
        mBinding.pcChartProgressStatistics.data = pieData
    }

    /**
     * 初始化报销进度
     */
    private fun initReimbursementProgressView(data: OrderBean) {
        // Missing amounts become "0" so that the BigDecimal parsing below always receives a
        // string; the strings shown in the text views are the same ones parsed.
        val submitAmount = if (data.submitAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.submitAmount)
        }
        val passAmount = if (data.passAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.passAmount)
        }
        // Nothing approved gives 0 without dividing, which also covers a submitted total of 0.
        // Equal totals give 100 directly.
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(passAmount),
                BigDecimal.ZERO
            ) == 0
        ) {
            mBinding.pbReimbursement.progress = 0
        } else {
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(submitAmount),
                    BigDecimal(
                        passAmount
                    )
                ) == 0
            ) {
                mBinding.pbReimbursement.progress = 100
            } else {
                // Passed amount over one hundredth of the submitted amount is the approved share.
                // Submitted 200 and passed 50 give an interval of 2 and a progress of 25; toInt
                // drops any fraction.
                val intervalPrice =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(submitAmount), BigDecimal(100))
                val percentage =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(passAmount), intervalPrice)
                mBinding.pbReimbursement.progress = percentage.toInt()
            }
        }
        // The labels show the same formatted strings that were used in the calculation.
        mBinding.tvReimbursementValue.text = submitAmount
        mBinding.tvApprovedValue.text = passAmount
    }

    /**
     * 初始化借款单进度
     */
    private fun initLoanBillProgressView(data: OrderBean) {
        // Same calculation as the reimbursement view, applied to the loan-bill bar and labels.
        val submitAmount = if (data.submitAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.submitAmount)
        }
        val passAmount = if (data.passAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.passAmount)
        }
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(passAmount),
                BigDecimal.ZERO
            ) == 0
        ) {
            mBinding.pbLoanBill.progress = 0
        } else {
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(submitAmount),
                    BigDecimal(
                        passAmount
                    )
                ) == 0
            ) {
                mBinding.pbLoanBill.progress = 100
            } else {
                val intervalPrice =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(submitAmount), BigDecimal(100))
                val percentage =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(passAmount), intervalPrice)
                mBinding.pbLoanBill.progress = percentage.toInt()
            }
        }
        mBinding.tvLoanBillValue.text = submitAmount
        mBinding.tvLoanBillApprovedValue.text = passAmount
    }

    /**
     * 初始化付款单进度
     */
    private fun initPaymentOrderProgressView(data: OrderBean) {
        // Same calculation as the reimbursement view, applied to the payment-order bar and labels.
        val submitAmount = if (data.submitAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.submitAmount)
        }
        val passAmount = if (data.passAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.passAmount)
        }
        if (NumberFormatUtils.compareToBigDecimal(
                BigDecimal(passAmount),
                BigDecimal.ZERO
            ) == 0
        ) {
            mBinding.pbPaymentOrder.progress = 0
        } else {
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(submitAmount),
                    BigDecimal(
                        passAmount
                    )
                ) == 0
            ) {
                mBinding.pbPaymentOrder.progress = 100
            } else {
                val intervalPrice =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(submitAmount), BigDecimal(100))
                val percentage =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(passAmount), intervalPrice)
                mBinding.pbPaymentOrder.progress = percentage.toInt()
            }
        }
        mBinding.tvPaymentOrderValue.text = submitAmount
        mBinding.tvPaymentOrderApprovedValue.text = passAmount
    }

    /**
     * 初始化调账单进度
     */
    private fun initTransferOrderProgressView(data: OrderBean) {
        // Same calculation as the reimbursement view, applied to the transfer-order bar and
        // labels.
        val submitAmount = if (data.submitAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.submitAmount)
        }
        val passAmount = if (data.passAmount == null) "0" else {
            NumberFormatUtils.formatToNumber(data.passAmount)
        }
        if (NumberFormatUtils.compareToBigDecimal(BigDecimal(passAmount), BigDecimal.ZERO) == 0) {
            mBinding.pbTransferOrder.progress = 0
        } else {
            if (NumberFormatUtils.compareToBigDecimal(
                    BigDecimal(submitAmount),
                    BigDecimal(
                        passAmount
                    )
                ) == 0
            ) {
                mBinding.pbTransferOrder.progress = 100
            } else {
                val intervalPrice =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(submitAmount), BigDecimal(100))
                val percentage =
                    NumberFormatUtils.divideBigDecimal(BigDecimal(passAmount), intervalPrice)
                mBinding.pbTransferOrder.progress = percentage.toInt()
            }
        }
        mBinding.tvTransferOrderValue.text = submitAmount
        mBinding.tvTransferOrderApprovedValue.text = passAmount
    }

    /**
     * Formats a date as yyyy-MM-dd, which is the form the range labels show and the date requests
     * are given.
     */
    fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Only the day of the month is changed, so the time of day is kept. getTime drops it when it
     * formats the date.
     */
    private fun getFirstdayofThisMonth(): Date {
        val ca = Calendar.getInstance() //获取当前日期
        ca.set(Calendar.DAY_OF_MONTH, 1) //设为当月第一天
        return ca.time
    }

    /**
     * Layout inflated for the data binding used as mBinding.
     */
    override fun getLayoutRes(): Int = R.layout.activity_for_approval_statistics

    /**
     * String resource used as the screen title.
     */
    override fun setTitle(): Int = R.string.for_approval_statistics
}
