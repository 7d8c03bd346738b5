/*
 * Fills a one-day summary screen from five ViewModel queries: a tax figure, three capital figures,
 * income split into cost, fee and profit in a pie chart, and two lists. initView sets up the two
 * lists, and initData configures the chart, creates the adapters, draws a placeholder pie and
 * starts the queries. getData observes the five LiveData results and writes them into text views,
 * the chart and the adapters. setListener opens ActivityCorporateTax with a "Type" extra for each
 * tapped area, and pull-to-refresh reruns all queries and stops the spinner on a timer. listTaxes
 * is the only state shared between the tax observer and the tax click handler.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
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
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 老板数据中心--今日活动
 */
class BossDataTodayFragment : BaseFragment<FragmentBossfragmentBinding, BossFragmentPersion>() {
    /**
     * Both adapters are lateinit and assigned only in initData. The getData observers and the
     * setListener listeners use them, so both must run after initData or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bossCurrentSituationAdapter: BossCurrentSituationAdapter
    private lateinit var bossDataStockAdapter: BossDataStockAdapter
    /**
     * The taxes observer fills this with every row except the last, and the tvTaxes click passes
     * it whole as the "list" extra. It is emptied only at the start of pull-to-refresh.
     */
    private var listTaxes = ArrayList<BossTaxesBean>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bossfragment
    }

    override fun initViewModel(): BossFragmentPersion {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives
        // configuration changes but is not shared with the host activity.
        return ViewModelProvider(this).get(BossFragmentPersion::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {}

    override fun initView() {
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // Both activity!! and the !! on the drawable throw a NullPointerException if the fragment
        // is detached or the drawable is missing. The same decoration instance is added to both
        // lists.
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity!!, R.mipmap.line_xu)!!)
        mBinding.refreshView.addItemDecoration(itemDecoration)
        mBinding.refreshView.layoutManager = LinearLayoutManager(activity)
        mBinding.refreshViewAccounting.addItemDecoration(itemDecoration)
        mBinding.refreshViewAccounting.layoutManager = LinearLayoutManager(activity)
        // Load-more is off, so the refresh layout only handles pull-to-refresh, which setListener
        // wires up.
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        /************************图表 */
        mBinding!!.chart.isRotationEnabled = true
        // The legend is off and entry labels are hidden twice, by size 0 and by
        // setDrawEntryLabels(false). Slices are therefore told apart only by colour and by the
        // tvCost, tvFee and tvProfit texts.
        mBinding!!.chart.setHoleRadius(60f)
        mBinding!!.chart.centerTextColor = Color.parseColor("#19AA8D")
        mBinding!!.chart.centerTextSize = 11f
        mBinding!!.chart.legend.isEnabled = false
        // The 1500 ms animation runs once here; later data swaps in getData only call
        // postInvalidate.
        mBinding!!.chart.animateX(1500, Easing.EaseInOutQuad) //设置动画
        mBinding!!.chart.setExtraOffsets(0f, 0f, 0f, 0f)
        mBinding!!.chart.setEntryLabelTextSize(0f)
        mBinding!!.chart.setEntryLabelColor(Color.WHITE)//标签Text颜色
        mBinding!!.chart.description.text = ""
        mBinding!!.chart.setDrawEntryLabels(false)
        /************************列表*****/
        bossCurrentSituationAdapter = BossCurrentSituationAdapter(R.layout.item_stock)
        mBinding!!.refreshViewAccounting.adapter = bossCurrentSituationAdapter
        // The empty view shows while the adapter has no rows, until setNewData in getData supplies
        // them.
        bossCurrentSituationAdapter.emptyView = getEmptyView()

        bossDataStockAdapter = BossDataStockAdapter(R.layout.item_stock)
        mBinding!!.refreshView.adapter = bossDataStockAdapter
        bossDataStockAdapter.emptyView = getEmptyView()
        // Type 10 ignores the three arguments and draws fixed slices of 100, 100 and 101 with
        // centre text "0\n收入". This gives the chart a shape before the management result arrives.
        mBinding!!.chart.data = getPieData(0f, 0f, 0f, 10)
        mBinding!!.chart.centerText = "0\n收入"
        mBinding!!.chart.postInvalidate()
        /****************
         * 数据初始化
         */
        mViewModel.queryTaxesList(this, UiUtils.getTimeData(Date()))
        mViewModel.queryCapitalSumOperator(this, UiUtils.getTimeData(Date()))
        mViewModel.queryManagementOperatorOperator(this, UiUtils.getTimeData(Date()))
        mViewModel.queryRepertoryOperator(this)
        mViewModel.queryCurrentAccountOperator(this, UiUtils.getTime(Date()))
    }

    var index = 3
    /**
     * Builds one PieDataSet whose slices depend on type: 0 gives all three, 1 gives cb and fy, 2
     * cb and ly, 3 fy and ly, 4 to 6 a single slice, and 10 the fixed placeholder. Colours are
     * added in the same order as entries, so slice i gets colour i, and each label keeps its
     * colour in every type. Any other type leaves both lists empty, so the set has no slices.
     */
    private fun getPieData(
        cb: Float,
        fy: Float,
        ly: Float,
        type: Int
    ): PieData {
        val pieEntries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        when (type) {
            10 -> {
                pieEntries.add(PieEntry(100f, "成本"))
                pieEntries.add(PieEntry(100f, "费用"))
                pieEntries.add(PieEntry(101f, "利润"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#FEBF3E"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            0 -> {
                pieEntries.add(PieEntry(cb, "成本"))
                pieEntries.add(PieEntry(fy, "费用"))
                pieEntries.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#FEBF3E"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            1 -> {//成本、费用
                pieEntries.add(PieEntry(cb, "成本"))
                pieEntries.add(PieEntry(fy, "费用"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#FEBF3E"))
            }
            2 -> {
                pieEntries.add(PieEntry(cb, "成本"))
                pieEntries.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            3 -> {
                pieEntries.add(PieEntry(fy, "费用"))
                pieEntries.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#FEBF3E"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            4 -> {
                pieEntries.add(PieEntry(cb, "成本"))
                colors.add(Color.parseColor("#46D7B6"))
            }
            5 -> {
                pieEntries.add(PieEntry(fy, "费用"))
                colors.add(Color.parseColor("#FEBF3E"))
            }
            6 -> {
                pieEntries.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
        }
        // The label is empty; the legend that would show it is disabled in initData.
        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.sliceSpace = 2f//块之间的间距
        /**************
         * 颜色
         */
        pieDataSet.colors = colors
        // Values are switched off on both the set and the data. The PercentFormatter and the 14f
        // text size only take effect if value drawing is turned back on.
        pieDataSet.setDrawValues(false)
        val pieData = PieData(pieDataSet)
        /************
         * 设置文字的大小
         */
        pieData.setValueTextSize(14f)
        //设置饼块文字不显示
        pieData.setDrawValues(false)
        pieData.setValueFormatter(PercentFormatter())

        return pieData
    }

    override fun getData() {
        super.getData()
        // With two or more rows, the last row's balance goes to tvDayTax and the other rows go to
        // listTaxes. For example, rows A, B, C show C and add A and B. With one row that row is
        // shown and listTaxes is unchanged, and an empty list leaves the text as it was.
        mViewModel.returnTaxesListBean().observe(this, Observer {
            if (it.size > 1) {
                val bossTaxesBean = it[it.size - 1]
                mBinding!!.tvDayTax.text = bossTaxesBean.balance.toPlainString()
                listTaxes.addAll(it)
                listTaxes.remove(bossTaxesBean)
            } else if (it.size == 1) {
                val bossTaxesBean = it[0]
                mBinding!!.tvDayTax.text = bossTaxesBean.balance.toPlainString()
            }
        })
        // Rows are read by position: the debit of row 0, the credit of row 1 and the balance of
        // row 2. Fewer than three rows throws IndexOutOfBoundsException inside the observer.
        mViewModel.returnCapitalSumBean().observe(this, Observer {

            mBinding!!.tvCapitalExpenditure.text = it[0].debit.toPlainString()
            mBinding!!.tvCapitalExpenditures.text = it[1].credit.toPlainString()
            mBinding!!.tvRemainingAmount.text = it[2].balance.toPlainString()
        })
        // Rows 0 to 3 feed the income, cost, fee and profit texts by position, so at least four
        // rows are needed. This observer only ever makes the chart visible, when row 0's balance
        // is zero or more, and never hides it.
        mViewModel.returnManagementBean().observe(this, Observer({
            if (it[0].balance >= BigDecimal("0")) {
                mBinding!!.chart.visibility = View.VISIBLE
            }
            mBinding!!.tvOperatingIncome.text = "￥" + it[0].balance.toPlainString()
            mBinding!!.chart.centerText = it[0].balance.toString() + "\n收入"
            mBinding!!.tvCost.text = "￥" + it[1].balance.toPlainString()
            mBinding!!.tvFee.text = "￥" + it[2].balance.toPlainString()
            mBinding!!.tvProfit.text = "￥" + it[3].balance.toPlainString()
            // The chain picks a getPieData type from which of rows 1 to 3 are positive, so
            // non-positive parts never get a slice. For example, cost 50, fee 20 and profit -5
            // give type 1 with slices 50 and 20. If all three are zero or less, no branch matches
            // and the chart keeps its previous data, which on first load is the placeholder.
            // Balances pass through String to Float, so slice sizes keep only Float precision.
            if (it[1].balance > BigDecimal("0") && it[2].balance > BigDecimal("0") && it[3].balance > BigDecimal("0")) {
                mBinding!!.chart.data =
                    getPieData(it[1].balance.toString().toFloat(), it[2].balance.toString().toFloat(), it[3].balance.toString().toFloat(), 0)
            } else if (it[1].balance > BigDecimal("0") && it[2].balance > BigDecimal("0") && it[3].balance <= BigDecimal(
                    "0"
                )
            ) {
                mBinding!!.chart.data =
                    getPieData(it[1].balance.toString().toFloat(), it[2].balance.toString().toFloat(), it[3].balance.toString().toFloat(), 1)
            } else if (it[1].balance > BigDecimal("0") && it[3].balance > BigDecimal("0") && it[2].balance <= BigDecimal(
                    "0"
                )
            ) {
                mBinding!!.chart.data =
                    getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(),
                        2
                    )//成本利润
            } else if (it[2].balance > BigDecimal("0") && it[3].balance > BigDecimal("0") && it[1].balance <= BigDecimal(
                    "0"
                )
            ) {
                mBinding!!.chart.data =
                    getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(),
                        3
                    )
            } else if (it[2].balance <= BigDecimal("0") && it[3].balance <= BigDecimal("0") && it[1].balance > BigDecimal(
                    "0"
                )
            ) {
                mBinding!!.chart.data =
                    getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(),
                        4
                    )
            } else if (it[2].balance > BigDecimal("0") && it[3].balance <= BigDecimal("0") && it[1].balance <= BigDecimal(
                    "0"
                )
            ) {
                mBinding!!.chart.data =
                    getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(),
                        5
                    )
            } else if (it[2].balance <= BigDecimal("0") && it[3].balance > BigDecimal("0") && it[1].balance <= BigDecimal(
                    "0"
                )
            ) {
                mBinding!!.chart.data =
                    getPieData(
                        it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),
                        it[3].balance.toString().toFloat(),
                        6
                    )
            }
            // Runs after every branch, including the no-match case, so the new centre text is
            // redrawn either way.
            mBinding!!.chart.postInvalidate()


        }))
        mViewModel.returnRepertoryBeanBean().observe(this, Observer {
            // setNewData replaces the adapter's rows wholesale, so each refresh swaps the list
            // rather than appending to it.
            bossDataStockAdapter.setNewData(it)
        })
        mViewModel.returnCurrentAccountBean().observe(this, Observer {
            bossCurrentSituationAdapter.setNewData(it)
        })
    }

    // Ends the pull-to-refresh animation after a short delay
    private fun countDown() {
        // intervalRange(start 0, count 3, delay 0, period 1 s) emits 0, 1 and 2 at 0 s, 1 s and 2
        // s, then completes. finishRefresh therefore runs on the main thread about two seconds
        // after the pull, whether or not the queries have returned.
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
            }
            .doOnComplete { mBinding!!.refreshLayout.finishRefresh() }
            .subscribe()
    }

    /**
     * Every target opens ActivityCorporateTax, with "Type" naming the tapped area. The date-driven
     * targets compute "time" from Date() at tap time, not at the time of the last load.
     */
    override fun setListener() {
        super.setListener()
        mBinding!!.tvTaxes.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "taxes")
            // Sends listTaxes as built by the latest tax results; it is empty before the first
            // result and after one-row results.
            intent.putExtra("list", listTaxes)
            startActivity(intent)
        }
        mBinding!!.fundIncome.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "fundIncome")
            intent.putExtra("time", UiUtils.getTimeData(Date()))
            startActivity(intent)
        }
        mBinding!!.capitalExpenditure.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "capitalExpenditure")
            intent.putExtra("time", UiUtils.getTimeData(Date()))
            startActivity(intent)
        }
        mBinding!!.remainingAmount.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("Type", "remainingAmount")
            intent.putExtra("time", UiUtils.getTimeData(Date()))
            startActivity(intent)
        }
        // The three cost-area targets also send a "runType" code ("sr", "cb" or "fy") next to
        // "Type".
        mBinding!!.costIncome.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("time", UiUtils.getTimeData(Date()))
            intent.putExtra("runType", "sr")
            intent.putExtra("Type", "costIncome")
            startActivity(intent)
        }
        mBinding!!.costCapital.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("time", UiUtils.getTimeData(Date()))
            intent.putExtra("runType", "cb")
            intent.putExtra("Type", "costCapital")
            startActivity(intent)
        }
        mBinding!!.costFunds.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("time", UiUtils.getTimeData(Date()))
            intent.putExtra("runType", "fy")
            intent.putExtra("Type", "costFunds")
            startActivity(intent)
        }
        // The tapped item is cast to StockListBean. subCode becomes runId, subId is sent as a
        // string, and no time extra is added.
        bossDataStockAdapter.setOnItemClickListener { adapter, view, position ->
            val stockListBean = adapter.getItem(position) as StockListBean
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("runId", stockListBean.subCode)
            intent.putExtra("runName", stockListBean.subName)
            intent.putExtra("subName", stockListBean.configName)
            intent.putExtra("subId", stockListBean.subId.toString())
            intent.putExtra("Type", "stock")
            startActivity(intent)
        }
        // These rows are also cast to StockListBean, but here runId carries subId as a string and
        // time uses getTime, matching this list's query in initData.
        bossCurrentSituationAdapter.setOnItemClickListener { adapter, view, position ->
            val stockListBean = adapter.getItem(position) as StockListBean
            val intent = Intent(activity, ActivityCorporateTax::class.java)
            intent.putExtra("subName", stockListBean.subName)
            intent.putExtra("time", UiUtils.getTime(Date()))
            intent.putExtra("runId", stockListBean.subId.toString())
            intent.putExtra("Type", "accounting")
            startActivity(intent)
        }

        // listTaxes is cleared first so re-emitted tax rows do not stack on the old ones. The same
        // five queries as initData then rerun, and countDown closes the spinner.
        mBinding!!.refreshLayout.setOnRefreshListener {
            listTaxes.clear()
            mViewModel.queryTaxesList(this, UiUtils.getTimeData(Date()))
            mViewModel.queryCapitalSumOperator(this, UiUtils.getTimeData(Date()))
            mViewModel.queryManagementOperatorOperator(this, UiUtils.getTimeData(Date()))
            mViewModel.queryRepertoryOperator(this)
            mViewModel.queryCurrentAccountOperator(this, UiUtils.getTime(Date()))
            countDown()
        }

    }
}
