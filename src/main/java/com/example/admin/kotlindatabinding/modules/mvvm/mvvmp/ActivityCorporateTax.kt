/*
 * Shows one of several detail lists in a single RecyclerView, picked by the "Type" intent extra.
 * initView stores the type and installs a default adapter. initData sets the title and, for most
 * types, asks BossFragmentPersion for data using further extras. getData registers LiveData
 * observers that check the same type, swap in a BossCorporateAdapter with a numeric mode or a
 * BossDataStockDetailedAdapter, and load the result. The "taxes" type takes its list straight from
 * the intent, so getData must run after initData has filled listTaxes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.BossTaxesBean
import com.example.admin.kotlindatabinding.bean.StockListBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityCorporateTaxBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.BossCorporateAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.BossCurrentSituationDetailedAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.BossDataStockDetailedAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.BossFragmentPersion

class ActivityCorporateTax : BaseFeatureActivity<ActivityCorporateTaxBinding, BossFragmentPersion>() {

    /**
     * Picks the screen variant. initData and every observer in getData read it, so initView must
     * set it before either of them runs.
     */
    private var type: String = ""
    /**
     * Assigned in initView. setListener attaches its click handler to this instance, so initView
     * has to run before setListener.
     */
    private lateinit var bossCurrentSituationAdapter : BossCurrentSituationDetailedAdapter
    /**
     * Filled only for the "taxes" type and stays empty otherwise.
     */
    private var listTaxes : ArrayList<BossTaxesBean> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.activity_corporate_tax
    }

    override fun initViewModel(): BossFragmentPersion {
        return ViewModelProvider(this).get(BossFragmentPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // The string template turns a missing extra into the text "null". That matches no branch
        // in initData, so no title is set and no query runs.
        type = "${intent.getStringExtra("Type")}"
        var divider = DividerItemDecoration(this , DividerItemDecoration.VERTICAL)
        // The !! throws during setup if the drawable cannot be resolved. The divider belongs to
        // the RecyclerView, so it stays when the observers swap adapters.
        divider.setDrawable(ContextCompat.getDrawable(this , R.mipmap.line_xu)!!)
        mBinding.refreshView.addItemDecoration(divider)
        var manager = LinearLayoutManager(this)
        mBinding.refreshView.layoutManager = manager
        // Default adapter. The observers in getData may replace it, and the tv_details click
        // handler only works while this instance is still attached.
        bossCurrentSituationAdapter = BossCurrentSituationDetailedAdapter(R.layout.item_stock_detailed_list)
        mBinding.refreshView.adapter = bossCurrentSituationAdapter

    }

    override fun initData() {
        super.initData()
        // Each branch sets the title and runs its query only when all the extras it needs are
        // present. If one is missing, the list stays as initView left it.
        when (type){
            "costCapital" ->{
                mBinding.tvTitle.text = "经营成本明细"
                val time = intent.getStringExtra("time")
                val runType = intent.getStringExtra("runType")
                if ((runType != null) && (time != null)){
                    // The three cost types share this query and differ only in runType. The
                    // returnManagementBean observer tells them apart by type, and costCapital gets
                    // mode 4.
                    mViewModel.queryOperatorOperator(this ,time ,runType )
                }
            }
            "accounting" ->{
                // If subName is absent, String?.plus puts the text "null" in front of the suffix.
                mBinding.tvTitle.text = intent.getStringExtra("subName") + "明细"
                val time = intent.getStringExtra("time")
                val runId = intent.getStringExtra("runId")
                if (time != null && runId != null){
                    mViewModel.queryCurrentAccountDetailOperator(this, time, runId)
                }
            }
            "remainingAmount" ->{
                mBinding.tvTitle.text = "资金余额明细"
                val time = intent.getStringExtra("time")
                if (time !=null){
                    // remainingAmount, fundIncome and capitalExpenditure send the same time-only
                    // query. The returnCapitalSumBean observer then picks adapter mode 3, 1 or 2
                    // by type.
                    mViewModel.queryCapitalOperator(this , time)
                }
            }
            "costIncome" ->{
                mBinding.tvTitle.text = "经营收入明细"
                val time = intent.getStringExtra("time")
                val runType = intent.getStringExtra("runType")
                if ((runType != null) && (time != null)){
                    mViewModel.queryOperatorOperator(this ,time ,runType)
                }

            }
            "fundIncome"->{
                mBinding.tvTitle.text = "资金收入明细"
                val time = intent.getStringExtra("time")
                if (time != null){
                    mViewModel.queryCapitalOperator(this , time)
                }
            }
            "costFunds"->{
                mBinding.tvTitle.text = "经营费用明细"
                val time = intent.getStringExtra("time")
                val runType = intent.getStringExtra("runType")
                if ((runType != null) && (time != null)){
                    mViewModel.queryOperatorOperator(this ,time ,runType)
                }
            }
            "capitalExpenditure"->{
                mBinding.tvTitle.text = "资金支出明细"
                val time = intent.getStringExtra("time")
                if (time != null){
                    mViewModel.queryCapitalOperator(this , time)
                }
            }
            "stock"->{
                mBinding.tvTitle.text = intent.getStringExtra("subName") + "明细"
                val runId = intent.getStringExtra("runId")
                val runName = intent.getStringExtra("runName")
                val subId = intent.getStringExtra("subId")
                // All three extras are required. If any one is missing, nothing is requested.
                if (runId != null && runName != null && subId != null){
                    mViewModel.queryRepertoryAssistOperator(this , runId , runName , subId)
                }
            }

            "taxes" ->{
                mBinding.tvTitle.text = "税金明细"
                // Unchecked cast: the "list" extra must hold an ArrayList of BossTaxesBean.
                // Nothing is fetched for this type; getData displays this list.
                listTaxes = intent.getSerializableExtra("list") as ArrayList<BossTaxesBean>
            }

        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.iftvBack.setOnClickListener {
            finish()
        }
        // Every clicked row is cast to StockListBean, so this relies on the adapter holding only
        // that item type.
        bossCurrentSituationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val d = adapter.getItem(position) as StockListBean
            when (view.id) {

                // Only the tv_details child opens the ledger list. Other child ids match no branch
                // and do nothing.
                R.id.tv_details -> {
                    startActivity(Intent(this, Activity_Subsidiary_Ledger_List::class.java).apply {
                        putExtra("subCode", d.subCode)
                        putExtra("subName", d.subName)
                        // difference is "1" when the row has an assistId and "0" otherwise. isData
                        // is always "0" from this screen.
                        if (d.assistId != null) {
                            putExtra("difference", "1")
                        } else {
                            putExtra("difference", "0")
                        }
                        putExtra("isData", "0")
                    })
                }


            }
        }
    }

    override fun getData() {
        super.getData()
        // Each emission builds a new adapter and replaces the RecyclerView's current one, and
        // types not listed ignore the data. For example, with type "fundIncome" the rows go to a
        // BossCorporateAdapter in mode 1.
        mViewModel.returnCapitalSumBean().observe(this) {
            when(type){
                "remainingAmount"-> {
                    val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 3)
                    mBinding.refreshView.adapter = bossCorporateAdapter
                    bossCorporateAdapter.setEmptyView(getEmptyView())
                    bossCorporateAdapter.setNewData(it)
                }
                "fundIncome" ->{
                    val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 1)
                    mBinding.refreshView.adapter = bossCorporateAdapter
                    bossCorporateAdapter.setEmptyView(getEmptyView())
                    bossCorporateAdapter.setNewData(it)
                }
                "capitalExpenditure"->{
                    val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 2)
                    mBinding.refreshView.adapter = bossCorporateAdapter
                    bossCorporateAdapter.setEmptyView(getEmptyView())
                    bossCorporateAdapter.setNewData(it)
                }
            }
        }
        // Same pattern as above: costIncome maps to mode 6, costFunds to 5 and costCapital to 4.
        // Any other type leaves the list unchanged.
        mViewModel.returnManagementBean().observe(this){
            when(type){
                "costIncome" ->{
                    val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 6)
                    mBinding.refreshView.adapter = bossCorporateAdapter
                    bossCorporateAdapter.setEmptyView(getEmptyView())
                    bossCorporateAdapter.setNewData(it)
                }
                "costFunds" ->{
                    val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 5)
                    mBinding.refreshView.adapter = bossCorporateAdapter
                    bossCorporateAdapter.setEmptyView(getEmptyView())
                    bossCorporateAdapter.setNewData(it)
                }
                "costCapital" ->{
                    val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 4)
                    mBinding.refreshView.adapter = bossCorporateAdapter
                    bossCorporateAdapter.setEmptyView(getEmptyView())
                    bossCorporateAdapter.setNewData(it)
                }
            }
        }
        // Loads into the adapter from initView instead of creating one, whatever the type. The
        // rows only show if no other observer has swapped that adapter out.
        mViewModel.returnAccountDetailBean().observe(this){
            bossCurrentSituationAdapter.setEmptyView(getEmptyView())
            bossCurrentSituationAdapter.setNewData(it)
        }
        // Unlike the other observers, this one replaces the adapter without checking type.
        mViewModel.returnManagementFeeBean().observe(this) {
            val bossDataStockDetailedAdapter = BossDataStockDetailedAdapter(R.layout.item_stock_number)
            mBinding.refreshView.adapter = bossDataStockDetailedAdapter
            bossDataStockDetailedAdapter.setEmptyView(getEmptyView())
            bossDataStockDetailedAdapter.setNewData(it)
        }

        // Tax details arrive with the intent instead of from the view model
        if (type == "taxes"){
            // Mode 0. This runs once, when getData is called, and shows the list captured in
            // initData.
            val bossCorporateAdapter = BossCorporateAdapter(R.layout.item_stock_corporate, 0)
            mBinding.refreshView.adapter = bossCorporateAdapter
            bossCorporateAdapter.setEmptyView(getEmptyView())
            bossCorporateAdapter.setNewData(listTaxes)

        }


    }

    override fun setTitle(): Int {
        return R.string.corporate_title
    }

}
