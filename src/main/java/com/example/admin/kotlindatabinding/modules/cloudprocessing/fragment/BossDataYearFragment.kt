/*
 * Shows a yearly financial dashboard: taxes payable, fund income, expenditure and balance,
 * operating income with a cost/fee/profit pie chart, and two lists of stock goods and
 * current-period subject balances. initData configures the chart and both adapters, then fires
 * five view-model queries. Four of them are for the current year, one has no date and one uses
 * getTime. getData observes the matching LiveData results and writes them into text views, the
 * chart and the adapters. setListener opens ActivityCorporateTax with a "Type" extra for each
 * drill-down, and pull-to-refresh clears listTaxes, reruns the same queries and stops the refresh
 * indicator on a timer.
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
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class BossDataYearFragment : BaseFragment<FragmentBossfragmentBinding, BossFragmentPersion>() {
    override fun getLayoutRes(): Int = R.layout.fragment_bossfragment

    var index = 3
    /**
     * Line items of the taxes response with the trailing total row removed, handed to the taxes
     * detail screen on click. It stays empty until a response with two or more rows arrives, and
     * is cleared on refresh before re-querying so the observer's addAll does not append
     * duplicates.
     */
    private val listTaxes = ArrayList<BossTaxesBean>();
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // One decoration instance, built from the line_xu drawable, is shared by both recycler
        // views. activity!! requires the fragment to be attached when this runs.
        val dividerItemDecoration=DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity!!,R.mipmap.line_xu)!!)
        mBinding.refreshView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager=LinearLayoutManager(activity)
        mBinding.refreshView.layoutManager=linearLayoutManager
        mBinding.refreshViewAccounting.addItemDecoration(dividerItemDecoration)
        val linearLayoutManagerAccounting=LinearLayoutManager(activity)
        mBinding.refreshViewAccounting.layoutManager=linearLayoutManagerAccounting

    }

    /**
     * Chart styling and a zero placeholder come first, so the view has something to draw before
     * any query result reaches the observers registered in getData.
     */
    override fun initData() {
        mBinding.chart.setRotationEnabled(true);
        mBinding.chart.setHoleRadius(60f);
        mBinding.chart.setCenterTextColor(Color.parseColor("#19AA8D"))
        mBinding.chart.setCenterTextSize(11f);
        mBinding.chart.legend.isEnabled=false
        mBinding.chart.animateX(1500, Easing.EaseInOutQuad);
        mBinding.chart.setExtraOffsets(0f, 0f, 0f, 0f);
        // Entry labels are suppressed twice, by zero text size and by setDrawEntryLabels(false),
        // and values are disabled in getPieData, so slices show only colour.
        mBinding.chart.setEntryLabelTextSize(0f)
        mBinding.chart.setEntryLabelColor(Color.WHITE)
        mBinding.chart.getDescription().setText("");
        mBinding.chart.setDrawEntryLabels(false)
        // Both adapters are lateinit and must be assigned here before setListener registers item
        // click handlers on them, otherwise Kotlin throws UninitializedPropertyAccessException.
        bossCurrentSituationAdapter = BossCurrentSituationAdapter(R.layout.item_stock)
        mBinding.refreshViewAccounting.adapter = bossCurrentSituationAdapter
        bossCurrentSituationAdapter.setEmptyView(getEmptyView())
        // 库存商品
        bossDataStockAdapter = BossDataStockAdapter(R.layout.item_stock)
        mBinding.refreshView.adapter = bossDataStockAdapter
        bossDataStockAdapter.setEmptyView(getEmptyView())
        // Type 10 draws three fixed, nearly equal slices independent of the arguments, so zeros
        // are passed.
        mBinding.chart.data=getPieData(0f,0f,0f,10)
        mBinding.chart.setCenterText("0\n收入")
        /** 应交税金 */
        mViewModel.queryTaxesList(this, UiUtils.getTimeYear(Date()))
        /** 收入支出汇总 */
        mViewModel.queryCapitalSumOperator(this, UiUtils.getTimeYear(Date()))
        /** 经营项目 */
        mViewModel.queryManagementOperatorOperator(this, UiUtils.getTimeYear(Date()))
        /** 库存商品 */
        mViewModel.queryRepertoryOperator(this)
        /** 当期科目余额 */
        mViewModel.queryCurrentAccountOperator(this, UiUtils.getTime(Date()))
    }

    /**
     * Builds a one-dataset pie whose slices depend on type. Type 0 has cost, fee and profit, 1 has
     * cost and fee, 2 has cost and profit, 3 has fee and profit, 4 to 6 have a single slice each,
     * and 10 has fixed values. Each category always gets the same colour, so the colours list is
     * appended in step with yVals and stays index-aligned. Any other type yields an empty dataset.
     */
    private fun getPieData(cb: Float, fy:Float, ly: Float, type:Int): PieData {
        val yVals = java.util.ArrayList<PieEntry>()
        val colors = java.util.ArrayList<Int>()
        when (type) {
            10 -> {
                yVals.add(PieEntry(100f, "成本"))
                yVals.add(PieEntry(100f, "费用"))
                yVals.add(PieEntry(101f, "利润"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#FEBF3E"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            0 -> {  //正常格式的饼状图
                yVals.add(PieEntry(cb, "成本"))
                yVals.add(PieEntry(fy, "费用"))
                yVals.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#FEBF3E"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            1->{ //无利润饼状图
                yVals.add(PieEntry(cb, "成本"))
                yVals.add(PieEntry(fy, "费用"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#FEBF3E"))
            }
            2->{//无费用
                yVals.add(PieEntry(cb, "成本"))
                yVals.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#46D7B6"))
                colors.add(Color.parseColor("#6DAEF2"))
            }

            3->{ //无成本
                yVals.add(PieEntry(fy, "费用"))
                yVals.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#FEBF3E"))
                colors.add(Color.parseColor("#6DAEF2"))
            }
            4->{ //只有成本
                yVals.add(PieEntry(cb, "成本"))
                colors.add(Color.parseColor("#46D7B6"))
            }
            5->{ //只有费用
                yVals.add(PieEntry(fy, "费用"))
                colors.add(Color.parseColor("#FEBF3E"))
            }
            6->{ //只有利润
                yVals.add(PieEntry(ly, "利润"))
                colors.add(Color.parseColor("#6DAEF2"))
            }

        }
        // The empty label keeps no dataset name, which matters little since the legend is disabled
        // in initData.
        val dataSet =
            PieDataSet(yVals, "")
        //设置饼块之间的间隔
        dataSet.sliceSpace = 2f
        dataSet.colors = colors
        dataSet.setDrawValues(false)
        //最终数据
        val data = PieData(dataSet)
        data.setValueTextSize(14f)
        data.setDrawValues(false)
        // PercentFormatter is attached, but setDrawValues(false) on both the dataset and the data
        // means no value text is rendered.
        data.setValueFormatter(PercentFormatter())
        return data
    }
    override fun initViewModel(): BossFragmentPersion {
        return ViewModelProvider(this).get(BossFragmentPersion::class.java)
    }

    /**
     * Registers observers for all five query results with the fragment as lifecycle owner. Each
     * observer indexes fixed positions, so it relies on the response shape described at each
     * block.
     */
    override fun getData() {
        super.getData()
        /** 应交税金 */
        mViewModel.returnTaxesListBean().observe(this, Observer {
            /** 多于一条时，最后一条为合计 */
            if (it.size > 1) {
                // With more than one row, the last row is the total. Its balance is shown, and the
                // remaining rows go into listTaxes. For example, rows [A, B, Total] display
                // Total's balance and leave listTaxes as [A, B]. remove drops the first element
                // equal to the total.
                val bossTaxesBean = it[it.size-1]
                mBinding.tvDayTax.text = bossTaxesBean.balance.toPlainString()
                listTaxes.addAll(it)
                listTaxes.remove(bossTaxesBean)
            } else if (it.size == 1) {
                val bossTaxesBean = it[0]
                // A single row is shown directly and listTaxes is left unchanged. An empty list
                // updates nothing.
                mBinding.tvDayTax.text = bossTaxesBean.balance.toPlainString()
            }
        })
        /** 收入支出汇总 */
        mViewModel.returnCapitalSumBean().observe(this, Observer {
            /** 收入 */
            mBinding.tvCapitalExpenditure.text = it [0].debit.toPlainString()
            /** 支出 */
            mBinding.tvCapitalExpenditures.text = it[1].credit.toPlainString()
            /** 余额 */
            mBinding.tvRemainingAmount.text = it[2].balance.toPlainString()
        })
        /** 经营项目 */
        mViewModel.returnManagementBean().observe(this, Observer {
            /** 收入 */
            if ((it[0].balance ).compareTo(BigDecimal("0")) >= 0) {
                mBinding.chart.visibility = View.VISIBLE
            }
            mBinding.tvOperatingIncome.text = "￥" + it[0].balance
            mBinding.chart.centerText = it[0].balance.toString() + "\n收入"
            /** 成本 */
            mBinding.tvCost.text = "￥" + it[1].balance
            /** 费用 */
            mBinding.tvFee.text = "￥" + it[2].balance
            /** 利润 */
            mBinding.tvProfit.text = "￥" + it[3].balance
            // Picks the pie type from which of cost, fee and profit are strictly positive. For
            // example, cost 500, fee 0 and profit 200 match the cost-and-profit branch (type 2)
            // and draw two slices. If all three are zero or negative, no branch matches and the
            // chart keeps its previous data. Non-positive values are still passed, but getPieData
            // ignores them for the chosen type.
            if (it[1].balance > BigDecimal("0")&&it[2].balance > BigDecimal("0")&&it[3].balance > BigDecimal("0")){
                // Each BigDecimal goes through toString().toFloat(), so values beyond Float
                // precision are rounded for drawing only. The text views above keep the exact
                // figures.
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),0
                    )
            }else if (it[1].balance > BigDecimal("0")&&it[2].balance > BigDecimal("0")&&it[3].balance <= BigDecimal("0")){
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),1
                    )
            }else if (it[1].balance >  BigDecimal("0")&&it[3].balance > BigDecimal("0")&&it[2].balance <= BigDecimal("0")){
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),2
                    )
            }else if (it[2].balance > BigDecimal("0")&&it[3].balance > BigDecimal("0")&&it[1].balance <= BigDecimal("0")){
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),3
                    )
            }else if (it[2].balance <= BigDecimal("0")&&it[3].balance <= BigDecimal("0")&&it[1].balance > BigDecimal("0")){
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),4
                    )
            }else if (it[2].balance > BigDecimal("0")&&it[3].balance <= BigDecimal("0")&&it[1].balance <= BigDecimal("0")){
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),5
                    )
            }else if (it[2].balance <= BigDecimal("0")&&it[3].balance > BigDecimal("0")&&it[1].balance <= BigDecimal("0")){
                mBinding.chart.data =
                    getPieData(it[1].balance.toString().toFloat(),
                        it[2].balance.toString().toFloat(),it[3].balance.toString().toFloat(),6
                    )
            }

            // Requests a redraw after the data swap, since assigning chart data alone does not
            // trigger invalidation.
            mBinding.chart.postInvalidate()
        })
        /** 库存商品 */
        mViewModel.returnRepertoryBeanBean().observe(this, Observer {
            // setNewData replaces the adapter's whole list, so each response fully overrides
            // earlier stock rows. The empty view set in initData shows when the list is empty.
            bossDataStockAdapter.setNewData(it)
        })
        /** 当期科目余额 */
        mViewModel.returnCurrentAccountBean().observe(this, Observer {
            bossCurrentSituationAdapter.setNewData(it)
        })
    }

    /**
     * Every handler launches ActivityCorporateTax, which tells the screens apart by the "Type"
     * extra. Most of them add a "time" string for the current year, and the three operating
     * buttons also send a "runType" code.
     */
    override fun setListener() {
        super.setListener()
        // 应交税金
        mBinding.tvTaxes.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("Type", "taxes");
            // Sends whatever listTaxes holds at click time, which may be empty before the first
            // taxes response or right after a refresh.
            intent.putExtra("list", listTaxes);
            startActivity(intent)
        }
        // 资金收入
        mBinding.fundIncome.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("Type", "fundIncome");
            intent.putExtra("time", UiUtils.getTimeYear(Date()));
            startActivity(intent)
        }
        // 资金支出
        mBinding.capitalExpenditure.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("Type", "capitalExpenditure");
            intent.putExtra("time", UiUtils.getTimeYear(Date()));
            startActivity(intent)
        }
        // 资金余额
        mBinding.remainingAmount.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("Type", "remainingAmount");
            intent.putExtra("time", UiUtils.getTimeYear(Date()));
            startActivity(intent)
        }
        // 收入
        mBinding.costIncome.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("time", UiUtils.getTimeYear(Date()));
            intent.putExtra("runType","sr");
            intent.putExtra("Type", "costIncome");
            startActivity(intent)
        }
        // 成本
        mBinding.costCapital.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("time", UiUtils.getTimeYear(Date()));
            intent.putExtra("runType","cb");
            intent.putExtra("Type", "costCapital");
            startActivity(intent)
        }
        // 费用
        mBinding.costFunds.setOnClickListener {
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("time", UiUtils.getTimeYear(Date()));
            intent.putExtra("runType","fy");
            intent.putExtra("Type", "costFunds");
            startActivity(intent)
        }
        // 库存商品
        bossDataStockAdapter.setOnItemClickListener { adapter, view, position ->
            val stockListBean = adapter.getItem(position) as StockListBean
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            // The stock row's subCode travels as runId and its configName as subName, while its
            // subName goes as runName.
            intent.putExtra("runId", stockListBean.subCode);
            intent.putExtra("runName", stockListBean.subName);

            intent.putExtra("subId", stockListBean.subId.toString());
            intent.putExtra("subName", stockListBean.configName);
            intent.putExtra("Type", "stock");
            startActivity(intent)

        }
        // Unlike the stock list, this handler sends subId as runId, uses getTime instead of
        // getTimeYear, and passes no runName.
        bossCurrentSituationAdapter.setOnItemClickListener { adapter, view, position ->
            // 当期科目
            val bean = adapter.getItem(position) as StockListBean
            val intent = Intent(activity, ActivityCorporateTax::class.java);
            intent.putExtra("time", UiUtils.getTime(Date()));
            intent.putExtra("runId", bean.subId.toString());
            intent.putExtra("subName", bean.subName);
            intent.putExtra("Type", "accounting");
            startActivity(intent);
        }
        //刷新数据
        mBinding.refreshLayout.setOnRefreshListener {
            // Cleared before re-querying because the taxes observer appends with addAll rather
            // than replacing the list.
            listTaxes.clear()
            /** 应交税金 */
            mViewModel.queryTaxesList(this, UiUtils.getTimeYear(Date()))
            /** 收入支出汇总 */
            mViewModel.queryCapitalSumOperator(this, UiUtils.getTimeYear(Date()))
            /** 经营项目 */
            mViewModel.queryManagementOperatorOperator(this, UiUtils.getTimeYear(Date()))
            /** 库存商品 */
            mViewModel.queryRepertoryOperator(this)
            /** 当期科目余额 */
            mViewModel.queryCurrentAccountOperator(this, UiUtils.getTime(Date()))

            // The indicator is stopped on a timer rather than when the queries finish, so it can
            // close before or after the data arrives.
            countDown()
        }
    }

    /** 三秒后结束刷新 */
    private fun countDown(){
        // intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 at zero, one and two seconds and
        // completes right after the last emission. doOnComplete then runs on the main thread,
        // because observeOn switches threads before it, and finishes the refresh layout.
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {

            }
            .doOnComplete {
                mBinding.refreshLayout.finishRefresh()
            }
            .subscribe()
    }

    /** 库存商品 */
    private lateinit var bossDataStockAdapter: BossDataStockAdapter

    /** 当期科目 */
    private lateinit var bossCurrentSituationAdapter: BossCurrentSituationAdapter
}
