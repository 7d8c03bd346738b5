/*
 * Loads a list of accounting units from the view model and lets the user pick one. When the type
 * extra is "1" it calls getSupplier, otherwise getInvoicesGetCustomer, passing the invoice type
 * and warehouse id from the intent. getData observes the view model's result and replaces the full
 * list. A text watcher filters that list by name into a second list, which the adapter shows
 * instead. Tapping a row returns the unit's name and id as the activity result. The add icon and
 * executeFunction open ActivityNewAddCurrentUnit, and onRestart repeats the same request so the
 * list is reloaded on return.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCurrentListNuitBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AddCurrentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AccountingBean

/**
 * 选择往来单位
 */
class ActivitySelectCureentUnit : BaseFeatureActivity<ActivityAddCurrentListNuitBinding, IndustrialWarehousingListPresenter>() {
    lateinit var addCurrentAdapter: AddCurrentAdapter
    private var typeface: String = ""
    private var invoiceType: String = ""
    private var whouseId: String = ""
    /**
     * Full result of the most recent load; it is the source for every filter pass.
     */
    private var accountingList = ArrayList<AccountingBean>()
    /**
     * Matches for the current search text. It is empty when the box is empty, and the click
     * listener treats a non-empty list as a sign that a filter is being shown.
     */
    private var accountingListSearch = ArrayList<AccountingBean>()
    override fun getLayoutRes(): Int = R.layout.activity_add_current_list_nuit

    override fun setTitle(): Int = R.string.add_current_unit

    override fun initViewModel(): IndustrialWarehousingListPresenter {
        return ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // A missing extra becomes the text "null" here. Any value other than "1", including that
        // one, takes the customer branches below.
        typeface = "${intent.getStringExtra("type")}"
        invoiceType = "${intent.getStringExtra("invoiceType")}"//出入库类型
        whouseId = "${intent.getStringExtra("whouseId")}"//入库仓库id
        //添加列表分割线
        val decoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val verticalDrawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        decoration.setDrawable(verticalDrawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        // 设置LayoutManager
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.ivAddLog.visibility = View.VISIBLE
        mBinding.llSearchLayout.visibility = View.VISIBLE
    }


    override fun executeFunction() {
        super.executeFunction()
        // Type "1" opens the creation screen with "2001" and any other type with "1001". The add
        // icon listener uses the same mapping.
        if (typeface == "1") {
            val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
            intent.putExtra("type", "2001")
            startActivity(intent)
        } else {
            val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
            intent.putExtra("type", "1001")
            startActivity(intent)
        }

    }

    override fun initData() {
        super.initData()
        // The adapter is created here, not in initView. getData and setListener both use
        // addCurrentAdapter, so they depend on initData having run first.
        addCurrentAdapter = AddCurrentAdapter(R.layout.item_current_unit)
        mBinding.recyclerView.adapter = addCurrentAdapter
        // 设置空数据
        addCurrentAdapter.setEmptyView(emptyView)
        if (typeface == "1") {
            mBinding.tvTitleMsg.text = "选择往来单位"
            // Both branches set the same heading text; only the request differs.
            mViewModel.getSupplier(this, invoiceType, whouseId)
        } else {
            mBinding.tvTitleMsg.text = "选择往来单位"
            mViewModel.getInvoicesGetCustomer(this, invoiceType, whouseId)
        }

    }

    /**
     * Runs whenever the activity comes back to the foreground, for example after
     * ActivityNewAddCurrentUnit finishes. Its result arrives through the observer registered in
     * getData.
     */
    override fun onRestart() {
        super.onRestart()
        if (typeface == "1") {
            mViewModel.getSupplier(this, invoiceType, whouseId)
        } else {
            mViewModel.getInvoicesGetCustomer(this, invoiceType, whouseId)
        }
    }

    override fun getData() {
        super.getData()
        // Each emission replaces the full list and drops any filter result, so the adapter goes
        // back to showing every entry.
        mViewModel.returnAccountingBean().observe(this) {
            if (it != null) {
                accountingList.clear()
                accountingList.addAll(it.data!!)
                accountingListSearch.clear()
                addCurrentAdapter.setNewData(accountingList)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        addCurrentAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // If a filter has matches, the position refers to the filtered list; otherwise it
            // refers to the full list. For example, with a full list of A, B, C and a search
            // matching only C, position 0 returns C.
            if (accountingListSearch.size > 0) {
                intent.putExtra("checkCmptName", accountingListSearch[position].checkCmptName)
                // The id is sent as a String through toString, whatever its declared type in
                // AccountingBean.
                intent.putExtra("checkCmptId", accountingListSearch[position].checkCmptId.toString())
            } else {
                intent.putExtra("checkCmptName", accountingList[position].checkCmptName)
                intent.putExtra("checkCmptId", accountingList[position].checkCmptId.toString())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mBinding.iftvBackMsg.setOnClickListener {
            finish()
        }
        mBinding.ivAddLog.setOnClickListener {
            if (typeface == "1") {
                val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
                intent.putExtra("type", "2001")
                startActivity(intent)
            } else {
                val intent = Intent(this, ActivityNewAddCurrentUnit::class.java)
                intent.putExtra("type", "1001")
                startActivity(intent)
            }
        }
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change rebuilds the matches from the full list rather than narrowing the
                // previous matches, so deleting characters widens the result again.
                if (!TextUtils.isEmpty("$s")) {
                    accountingListSearch.clear()
                    val size = accountingList.size
                    for (i in 0 until size) {
                        val name = accountingList[i].checkCmptName
                        // This is a plain substring check using the default case-sensitive
                        // String.contains.
                        if (name.contains("$s")) {
                            accountingListSearch.add(accountingList[i])
                        }
                    }
                    addCurrentAdapter.setNewData(accountingListSearch)
                } else {
                    // An empty box restores the full list, and an empty search list sends clicks
                    // back to indexing accountingList.
                    accountingListSearch.clear()
                    addCurrentAdapter.setNewData(accountingList)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
}
