/*
 * Builds a monthly dashboard screen with a tax balance, capital totals, a cost/fee/profit ring
 * chart and two lists (stock and current accounts). initView sets up the two RecyclerViews and
 * initData configures the chart, attaches the adapters and starts five view-model queries for the
 * current time. getData observes the five results and writes them into the binding, and
 * setListener opens ActivityCorporateTax with a "Type" extra for each tile or list row. The
 * adapters are lateinit and set in initData, so initData must run before setListener or getData's
 * list observers touch them. Pull-to-refresh reruns the same five queries, and listTaxes is shared
 * between the tax observer and the tax tile's click handler.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.StockListBean
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.FragmentBossfragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.BossCurrentSituationAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.BossDataStockAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.BossFragmentPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ActivityCorporateTax
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class BossDataMonthFragment : BaseFragment<FragmentBossfragmentBinding, BossFragmentPersion>() {

    /**
     * Assigned only in initData; reading either adapter earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bossDataStockAdapter: BossDataStockAdapter
    private lateinit var bossCurrentSituationAdapter: BossCurrentSituationAdapter
    var index = 3
    /**
     * Holds every tax row except the last one, which is shown as the headline. It is sent as the
     * "list" extra when the tax tile is tapped and cleared on refresh, because the observer
     * appends to it.
     */
    private var listTaxes: ArrayList<BossTaxesBean> = ArrayList()

    override fun initView() {
        //进销存库存
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The `!!` throws if the fragment has no activity or the drawable cannot be resolved,
        // since getDrawable returns a nullable value.
        dividerItemDecoration.setDrawable(activity?.let {
            ContextCompat.getDrawable(
                it,
                R.mipmap.line_xu
            )
        }!!)
        // One divider instance is shared by both lists; a decoration holds no per-list state here,
        // so sharing it is enough.
        mBinding.refreshView.addItemDecoration(dividerItemDecoration as RecyclerView.ItemDecoration)
        val layoutManager = LinearLayoutManager(getActivity())
        mBinding.refreshView.layoutManager = layoutManager
        //会计核算
        mBinding.refreshViewAccounting.addItemDecoration(dividerItemDecoration)
        // Each RecyclerView needs its own LayoutManager, because RecyclerView throws if a
        // LayoutManager is already attached to another list.
        val layoutManagers = LinearLayoutManager(getActivity())
        mBinding.refreshViewAccounting.layoutManager = layoutManagers
    }


    override fun initData() {
        //饼状图
        mBinding.chart.setRotationEnabled(true) //设置pieChart图表是否可以手动旋转
        mBinding.chart.setHoleRadius(60f) //设置环形图中间的孔的半径，0为實心圓
        mBinding.chart.setCenterTextColor(Color.parseColor("#19AA8D")) //设置环形图中间的文字的颜色
        mBinding.chart.setCenterTextSize(11f) //设置环形图中间的文字的大小
        mBinding.chart.legend.isEnabled = false   //是否显示右上角的标签指示图
        mBinding.chart.animateX(1500, Easing.EaseInOutQuad) // 播放动画
        mBinding.chart.setExtraOffsets(0f, 0f, 0f, 0f) //设置饼状图距离上下左右的偏移量
        mBinding.chart.setEntryLabelTextSize(0f) //设置pieChart图表上的文字大小
        mBinding.chart.setEntryLabelColor(Color.WHITE) //设置pieChart图表上的文字颜色
        mBinding.chart.description.text = "" // 去掉右下角的东西
        mBinding.chart.setDrawEntryLabels(false)
        bossCurrentSituationAdapter = BossCurrentSituationAdapter(R.layout.item_stock)    //往来类单据核算
        mBinding.refreshViewAccounting.adapter = bossCurrentSituationAdapter
        bossCurrentSituationAdapter.setEmptyView(getEmptyView())
        bossDataStockAdapter = BossDataStockAdapter(R.layout.item_stock)    //进销存库存
        mBinding.refreshView.adapter = bossDataStockAdapter
        bossDataStockAdapter.setEmptyView(getEmptyView())
        // Type 10 ignores the three arguments and draws fixed 100/100/101 slices, so a three-part
        // ring with "0 收入" is visible before real figures arrive.
        mBinding.chart.data = getPieData(0f, 0f, 0f, 10)
        mBinding.chart.centerText = 0.toString() + "\n收入"

        // Each call passes the current time formatted by UiUtils.getTime. The results come back
        // through the LiveData observed in getData, not through return values.
        mViewModel.queryTaxesList(this, UiUtils.getTime(Date()))
        mViewModel.queryCapitalSumOperator(this, UiUtils.getTime(Date()))
        mViewModel.queryManagementOperatorOperator(this, UiUtils.getTime(Date()))
        mViewModel.queryRepertoryOperator(this)
        mViewModel.queryCurrentAccountOperator(this, UiUtils.getTime(Date()))

    }

    /**
     * cb 成本     fy  费用    ly  利润
     * type 0 、1、2 、3  表示  图标储入的个数   0：三个  1：两个  2：两个 3：两个   4  成本   5  费用  6  利润
     */
    private fun getPieData(cb: Float, fy: Float, ly: Float, type: Int): PieData {
        // Entries and colours are appended in parallel, so colour i paints slice i. Each category
        // keeps the same colour in every case (cost #46D7B6, fee #FEBF3E, profit #6DAEF2), and any
        // type outside 0–6 and 10 yields an empty data set.
        val xValues = ArrayList<PieEntry>()   //xVals用来表示每个饼块上的内容
        val color = ArrayList<Int>() //设置颜色，根据type显示颜色
        when (type) {

            0 -> {
                xValues.add( PieEntry(cb,"成本"))
                xValues.add( PieEntry( fy, "费用"))
                xValues.add(PieEntry(ly, "利润"))
                color.add(Color.parseColor("#46D7B6"))
                color.add(Color.parseColor("#FEBF3E"))
                color.add(Color.parseColor("#6DAEF2"))
            }
            1 -> {
                xValues.add(PieEntry(cb, "成本"))
                xValues.add(PieEntry(fy, "费用"))
                color.add(Color.parseColor("#46D7B6"))
                color.add(Color.parseColor("#FEBF3E"))
            }
            2 -> {
                xValues.add(PieEntry(cb, "成本"))
                xValues.add(PieEntry(ly, "利润"))
                color.add(Color.parseColor("#46D7B6"))
                color.add(Color.parseColor("#6DAEF2"))
            }
            3 -> {
                xValues.add(PieEntry(fy, "费用"))
                xValues.add( PieEntry(ly, "利润"))
                color.add(Color.parseColor("#FEBF3E"))
                color.add(Color.parseColor("#6DAEF2"))
            }
            4 -> {
                xValues.add(PieEntry(cb, "成本"))
                color.add(Color.parseColor("#46D7B6"))
            }
            5 -> {
                xValues.add(PieEntry(fy, "费用"))
                color.add(Color.parseColor("#FEBF3E"))
            }
            6 -> {
                xValues.add(PieEntry(ly, "利润"))
                color.add(Color.parseColor("#6DAEF2"))
            }
            // Slice angles are proportional to values, so 100/100/101 gives almost equal thirds of
            // the ring.
            10 -> {
                xValues.add(PieEntry(100f, "成本"))
                xValues.add( PieEntry( 100f, "费用"))
                xValues.add( PieEntry(101f, "利润"))
                color.add(Color.parseColor("#46D7B6"))
                color.add(Color.parseColor("#FEBF3E"))
                color.add(Color.parseColor("#6DAEF2"))
            }
            else -> {
            }
        }


        val pieDataSet = PieDataSet(xValues, "")
        pieDataSet.sliceSpace = 2f // 设置个饼状图之间的距离
        // This list must match the entry order built above, or slices get the wrong colour.
        pieDataSet.colors = color
        pieDataSet.setDrawValues(false)
        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(14f)
        // Values are switched off on both the data set and the data, so the text size and
        // PercentFormatter below only show if value drawing is turned back on.
        pieData.setDrawValues(false)
        //显示为百分比
        pieData.setValueFormatter(PercentFormatter())
        return pieData
    }


    override fun initViewModel(): BossFragmentPersion {
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with the host activity.
        return ViewModelProvider(this).get(BossFragmentPersion::class.java)
    }


    override fun getLayoutRes(): Int = R.layout.fragment_bossfragment

    override fun initViews(savedInstanceState: Bundle?) {
    }

    private fun countDown() {
        // Emits 0, 1 and 2 at 0 s, 1 s and 2 s, then completes, so the refresh spinner stops about
        // two seconds after the pull whether or not the queries have answered.
        Flowable.intervalRange(0L, 3, 0L, 1, TimeUnit.SECONDS)//取出总长度
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
            }
            .doOnComplete {
                // Runs on the main thread because of observeOn above, which the view call
                // requires.
                mBinding.refreshLayout.finishRefresh()
            }.subscribe()
    }


    override fun getData() {
        // Each observer below updates one dashboard section whenever its query posts a result.
        super.getData()
        //纳税all
        mViewModel.returnTaxesListBean().observe(this, {
            // With rows [A, B, C], the headline shows C's balance and listTaxes gains A and B. A
            // single row only sets the headline, and an empty list changes nothing.
            if (it.size > 1) {
                val bean: BossTaxesBean = it[it.size - 1]
                mBinding.tvDayTax.text = bean.balance.toString()
                // addAll appends rather than replaces, which is why the refresh listener clears
                // listTaxes first.
                listTaxes.addAll(it)
                listTaxes.remove(bean)
            }else if (it.size == 1) {
                val bean: BossTaxesBean = it[0]
                mBinding.tvDayTax.text = bean.balance.toString()
            }
        })


        //资金核算
        mViewModel.returnCapitalSumBean().observe(this, {
            // Expects at least three rows in a fixed order: the debit of row 0, the credit of row
            // 1 and the balance of row 2. A shorter list throws IndexOutOfBoundsException.
            mBinding.tvCapitalExpenditure.text = it[0].debit.toString()
            mBinding.tvCapitalExpenditures.text = it[1].credit.toString()
            mBinding.tvRemainingAmount.text = it[2].balance.toString()
        })

        //管理核算
        mViewModel.returnManagementBean().observe(this, {
            // This observer only ever shows the chart; it never hides it again, even if a later
            // income is negative.
            if (it[0].balance >= BigDecimal("0")) {
                mBinding.chart.visibility = View.VISIBLE
            }
            // Rows 0–3 are read as income, cost, fee and profit, and must arrive in that order for
            // the labels to match.
            mBinding.tvOperatingIncome.text = "￥" + it[0].balance.toString()
            mBinding.chart.centerText = it[0].balance.toString() + "\n收入"
            mBinding.tvCost.text = "￥" + it[1].balance.toString()
            mBinding.tvFee.text = "￥" + it[2].balance.toString()
            mBinding.tvProfit.text = "￥" + it[3].balance.toString()
            // The chart type follows which of cost, fee and profit are above zero. For example,
            // cost 500, fee 0 and profit 200 match the third branch and give type 2 with slices
            // 500 and 200. The BigDecimal comparisons use compareTo, so 0.00 counts as zero. When
            // all three are zero or below, no branch matches and the chart keeps its previous
            // data.
            when {
                it[1].balance > BigDecimal("0") && it[2].balance > BigDecimal(
                    "0"
                ) && it[3].balance > BigDecimal("0") -> {
                    // Converting through toString().toFloat() can lose precision on large amounts,
                    // which only affects slice proportions.
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 0
                    )
                }
                it[1].balance > BigDecimal("0") && it[2].balance > BigDecimal(
                    "0"
                ) && it[3].balance <= BigDecimal("0") -> {
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 1
                    )
                }
                it[1].balance > BigDecimal("0") && it[2].balance <= BigDecimal(
                    "0"
                ) && it[3].balance > BigDecimal("0") -> { //两个
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 2
                    )
                }
                it[1].balance <= BigDecimal("0") && it[2].balance > BigDecimal(
                    "0"
                ) && it[3].balance > BigDecimal("0") -> { //两个
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 3
                    )
                }
                it[1].balance > BigDecimal("0") && it[2].balance <= BigDecimal(
                    "0"
                ) && it[3].balance <= BigDecimal("0") -> { //一个
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 4
                    )
                }
                it[1].balance <= BigDecimal("0") && it[2].balance > BigDecimal(
                    "0"
                ) && it[3].balance <= BigDecimal("0") -> { //一个
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 5
                    )
                }
                it[1].balance <= BigDecimal("0") && it[2].balance <= BigDecimal(
                    "0"
                ) && it[3].balance > BigDecimal("0") -> { //一个
                    mBinding.chart.data = getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(), 6
                    )
                }
            }
            // Forces a redraw from any thread after the data set has been replaced.
            mBinding.chart.postInvalidate()
        })

        //进销库存
        mViewModel.returnRepertoryBeanBean().observe(this, {
            // setNewData replaces the whole list; the empty view set in initData shows when the
            // result is empty.
            bossDataStockAdapter.setNewData(it)
        })

        //往来类核算
        mViewModel.returnCurrentAccountBean().observe(this, {
            bossCurrentSituationAdapter.setNewData(it)
        })




    }

    /**
     * Every tap opens ActivityCorporateTax, and the "Type" extra tells it which detail to show.
     * The tiles also pass the current time, and the three cost tiles add a "runType" code.
     */
    override fun setListener() {
        super.setListener()
        mBinding.tvTaxes.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "taxes")
            // Sends listTaxes as it is at tap time, so a tap before the tax observer has run sends
            // an empty list.
            intent.putExtra("list", listTaxes)
            startActivity(intent)
        }

        mBinding.fundIncome.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "fundIncome")
            intent.putExtra("time", UiUtils.getTime(Date()))
            startActivity(intent)
        }

        mBinding.capitalExpenditure.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "capitalExpenditure")
            intent.putExtra("time", UiUtils.getTime(Date()))
            startActivity(intent)

        }

        mBinding.remainingAmount.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "remainingAmount")
            intent.putExtra("time", UiUtils.getTime(Date()))
            startActivity(intent)
        }


        mBinding.costIncome.setOnClickListener {       //收入   sr
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("time", UiUtils.getTime(Date()))
            intent.putExtra("runType", "sr")
            intent.putExtra("Type", "costIncome")
            startActivity(intent)
        }

        mBinding.costCapital.setOnClickListener {      //成本  cb
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("time", UiUtils.getTime(Date()))
            intent.putExtra("runType", "cb")
            intent.putExtra("Type", "costCapital")
            startActivity(intent)
        }

        mBinding.costFunds.setOnClickListener {       //费用 fy
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("time", UiUtils.getTime(Date()))
            intent.putExtra("runType", "fy")
            intent.putExtra("Type", "costFunds")
            startActivity(intent)
        }

        bossDataStockAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: StockListBean = adapter.getItem(position) as StockListBean
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("subName", bean.configName)
            intent.putExtra("runId", bean.subCode)
            intent.putExtra("subId", bean.subId.toString())
            intent.putExtra("runName", bean.subName)
            intent.putExtra("Type", "stock")
            startActivity(intent)
        }

        bossCurrentSituationAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: StockListBean = adapter.getItem(position) as StockListBean
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("subName", bean.subName)
            intent.putExtra("time", UiUtils.getTime(Date()))
            intent.putExtra("runId", bean.subId.toString())
            intent.putExtra("Type", "accounting")
            startActivity(intent)

        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Cleared before requerying so the tax observer's addAll does not stack old and new
            // rows.
            listTaxes.clear()
            mViewModel.queryTaxesList(this, UiUtils.getTime(Date()))
            mViewModel.queryCapitalSumOperator(this, UiUtils.getTime(Date()))
            mViewModel.queryManagementOperatorOperator(this, UiUtils.getTime(Date()))
            mViewModel.queryRepertoryOperator(this)
            mViewModel.queryCurrentAccountOperator(this, UiUtils.getTime(Date()))
            // Ends the refresh indicator on a fixed timer instead of waiting for the five results.
            countDown()
        }

    }


}
