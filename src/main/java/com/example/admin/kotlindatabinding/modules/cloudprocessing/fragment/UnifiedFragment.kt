/*
 * Draws a statistics screen with two pie charts and one bar chart. All values are fixed numbers
 * built in this class, not read from the view model. All chart setup runs in initData: each pie is
 * styled and then given data from its own builder method. The bar chart's axes are configured
 * before setBarChart assigns its data. Bar x positions 1 to 5 line up with the names the axis
 * formatter returns, so entries and formatter must change together.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.databinding.FragmentUnifiedBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.HomeMainPersion
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 统计
 */
class UnifiedFragment : BaseFragment<FragmentUnifiedBinding, HomeMainPersion>() {
    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initView() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_unified
    }

    override fun initData() {
        var ly_header = mBinding.lyHeader
        setBar(ly_header)

        //饼形图
        mBinding.chart.setRotationEnabled(true)
        // The centre text is a fixed string and is not computed from the pie entries.
        mBinding.chart.setCenterText("170\n收入")
        mBinding.chart.setCenterTextColor(Color.parseColor("#19AA8D"))
        mBinding.chart.setCenterTextSize(12f)
        mBinding.chart.legend.isEnabled = false
        // Animates the pie over 2000 ms with an ease-in-out curve.
        mBinding.chart.animateX(2000, Easing.EaseInOutQuad)
        mBinding.chart.setExtraOffsets(0f, 0f, 0f, 0f)
        // A zero label size and a fully transparent colour together hide the slice names on this
        // pie. The second pie shows its names at 10f in grey.
        mBinding.chart.setEntryLabelTextSize(0f)
        mBinding.chart.setEntryLabelColor(Color.parseColor("#00000000"))
        // An empty description string keeps the chart's corner description blank.
        mBinding.chart.description.text=""
        mBinding.chart.data=getPieData()

        //柱状图
        mBinding.barChart.setScaleEnabled(false) //禁止缩放
        mBinding.barChart.legend.isEnabled = false //不显示图例
        mBinding.barChart.description.text=""
        //x轴
        val xAxis = mBinding.barChart.xAxis
        xAxis.position= XAxis.XAxisPosition.BOTTOM//x轴位置
        xAxis.textSize=16f
        xAxis.setDrawGridLines(false) //不绘制网格线
        // This later assignment overrides the 16f set above, so x labels draw at 10f.
        xAxis.textSize=10f
        // Without forcing, the library treats 5 as a hint and may place a different number of
        // labels.
        xAxis.labelCount=5 //x轴上的个数(不是绝对的!)
        xAxis.textColor=Color.parseColor("#999999")
        //自定义字符串
        xAxis.valueFormatter=object :ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                // toInt truncates, so 2.7 becomes 2 and shows "成本". Any value outside 1 to 5, such
                // as 0 or 6, gets an empty label.
                return when(value.toInt()){
                    1 ->"销售额"
                    2 ->"成本"
                    3 ->"挂账额"
                    4 ->"净利额"
                    5 ->"毛利额"
                    else->""
                }
            }
        }
        // Only the left axis stays visible, so its settings below control every y label.
        mBinding.barChart.axisRight.isEnabled=false//右边的y轴
        //y轴
        val yAxis = mBinding.barChart.axisLeft
        yAxis.setDrawAxisLine(false)
        // Asks for about 10 y labels; like labelCount on the x axis, this is a hint to the
        // library.
        yAxis.labelCount=10


        //设置数据
        setBarChart()



        //饼形图
        mBinding.chart2.setRotationEnabled(true)
        mBinding.chart2.setCenterText("170\n收入")
        mBinding.chart2.setCenterTextColor(Color.parseColor("#19AA8D"))
        mBinding.chart2.setCenterTextSize(12f)
        mBinding.chart2.legend.isEnabled = false
        mBinding.chart2.animateX(2000, Easing.EaseInOutQuad)
        mBinding.chart2.setExtraOffsets(0f, 0f, 0f, 0f)
        mBinding.chart2.setEntryLabelTextSize(10f)
        mBinding.chart2.setEntryLabelColor(Color.parseColor("#999999"))
        mBinding.chart2.description.text=""
        mBinding.chart2.data=getPieData2()
    }
    override fun onLazyLoad() {
        // Only defers to the base class and logs a marker; no chart data is reloaded here.
        super.onLazyLoad()

        Log.e("","ll")
    }
    override fun initViewModel(): HomeMainPersion = ViewModelProvider(this).get(HomeMainPersion::class.java)


    //饼形图
    private fun getPieData(): PieData {

        //没有格式的数据
        val allData=ArrayList<PieEntry>()
        // The slices total 180, so 28, 72 and 80 take about 15.6%, 40% and 44.4% of the circle.
        allData.add(PieEntry(28f,"销售收入"))
        allData.add(PieEntry(72f,"订金收入"))
        allData.add(PieEntry(80f,"利息收入"))

        //自定义的颜色
        val colors = ArrayList<Int>()
        // Colours apply to entries in the same order, so each of the three slices gets its own
        // shade.
        colors.add(Color.parseColor("#80bf7c"))
        colors.add(Color.parseColor("#bdef9c"))
        colors.add(Color.parseColor("#a4e279"))

        //数据集
        val pieDataSet=PieDataSet(allData,"").apply {
            // sliceSpace leaves a 6f gap between neighbouring slices.
            this.sliceSpace=6f
            this.colors=colors
        }
        //PieData
        val data=PieData(pieDataSet)
        // Sets the size of the value numbers drawn on the slices; the entry label settings above
        // do not affect them.
        data.setValueTextSize(14f)
        return data
    }
    //饼形图
    private fun getPieData2(): PieData {
        //没有格式的数据
        val allData=ArrayList<PieEntry>()
        // Same 28, 72 and 80 values as the first pie, so both pies split the circle identically
        // with different names.
        allData.add(PieEntry(28f,"利润"))
        allData.add(PieEntry(72f,"成本"))
        allData.add(PieEntry(80f,"费用"))

        //自定义的颜色
        val colors = ArrayList<Int>()
        // Blue shades map to profit, cost and expense in entry order.
        colors.add(Color.parseColor("#508EDB"))
        colors.add(Color.parseColor("#6FA8EE"))
        colors.add(Color.parseColor("#A0C8FA"))

        //数据集
        val pieDataSet=PieDataSet(allData,"").apply {
            this.sliceSpace=6f
            this.colors=colors
        }
        //PieData
        val data=PieData(pieDataSet)
        data.setValueTextSize(14f)
        return data
    }

    //柱状图
    private fun setBarChart() {
        //x轴 柱 value
        val barEntry=ArrayList<BarEntry>()
        // Each entry's x matches a formatter label: 1 is "销售额" at 20 and 5 is "毛利额" at 200.
        barEntry.add(BarEntry(1f,20f))
        barEntry.add(BarEntry(2f,50f))
        barEntry.add(BarEntry(3f,80f))
        barEntry.add(BarEntry(4f,190f))
        barEntry.add(BarEntry(5f,200f))

        //数据集
        val barDataSet=BarDataSet(barEntry,"")
        // One colour is used for every bar in the set.
        barDataSet.color=Color.parseColor("#FEC85B")

        //BarData
        val barData=BarData(barDataSet)
        // Bar width is in x units, so 0.5 fills half of the 1-unit gap between positions.
        barData.barWidth=0.5f
        mBinding.barChart.data=barData

    }

}
