/*
 * Fragment that lists period records from the SetOfBooksPersion view model in a HomeAdapter and
 * routes its buttons to other screens. initView registers the fragment as the layout's
 * SetOfBooksOnClick handler. initData creates the adapter and requests a page of five rows.
 * getData observes returnPeriodList and swaps each non-null result into the adapter. Tapping a row
 * opens Activity_Voucher_List for that row's date, and tapping the empty view repeats the request.
 * setListener and the observer both use the lateinit adapter, so initData has to run first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.databinding.ActivitySetofbooksBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_Financial_Index
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_Summary_List
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_View_Credentials
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_Voucher
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_Voucher_List
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_WorkShop_data
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_Workshop
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SetOfBooksPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.SetOfBooksOnClick

/**
 * 用户的明细账汇总的fragment
 */
class FinanceFragment : BaseFragment<ActivitySetofbooksBinding, SetOfBooksPersion>(), SetOfBooksOnClick {
    override fun getLayoutRes(): Int {
        return R.layout.activity_setofbooks
    }

    /**
     * Created in initData; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var testAdapter: HomeAdapter
    /**
     * Page number, sent as a string; nothing here changes it, so every request asks for page 1.
     */
    private var index = 1
    override fun initViewModel(): SetOfBooksPersion {
        return ViewModelProvider(this).get(SetOfBooksPersion::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Makes this fragment the layout's click handler, so the bound buttons call the overrides
        // below.
        mBinding.setVoucher(this)
    }

    override fun initData() {
        testAdapter = HomeAdapter(R.layout.item_home)
        mBinding.refreshView.adapter = testAdapter
        // The empty view is shown while the list has no data, and setListener also uses it as a
        // retry button.
        testAdapter.setEmptyView(emptyView)
        // With index = 1 this passes "", "1" and "5", which requests page 1 with a page size of
        // five.
        mViewModel.queryPageNumber(this, "", "$index", "5")
    }

    override fun getData() {
        super.getData()
        // The fragment is the lifecycle owner, so updates arrive only while it is active; null
        // values are skipped, and setNewData replaces the whole list instead of appending to it.
        mViewModel.returnPeriodList().observe(this
        ) {
            if (it != null) {
                testAdapter.setNewData(it.records)
            }
        }
    }

    /**
     * This and tvMore both open Activity_View_Credentials.
     */
    override fun voucherOnClick() {
        startActivity(
            Intent(activity, Activity_View_Credentials::class.java))
    }

    override fun tvMore() {
        startActivity(
            Intent(activity, Activity_View_Credentials::class.java))

    }

    override fun financeMore() {
        startActivity(
            Intent(activity, Activity_Financial_Index::class.java))
    }

    override fun reportForm() {

    }

    override fun ofBook() {
        startActivity(
            Intent(activity, Activity_Summary_List::class.java))

    }

    override fun stock() {

    }

    /**
     * Separate from the lower-case reportForm above; this one opens Activity_WorkShop_data.
     */
    override fun ReportForm() {
        startActivity(
            Intent(activity, Activity_WorkShop_data::class.java))

    }

    override fun subsidiaryLedger() {

    }

    override fun cashier() {
        startActivity(
            Intent(activity, Activity_Workshop::class.java))

    }

    override fun accountBook() {
        startActivity(
            Intent(activity, Activity_Voucher::class.java))
    }

    override fun bossData() {

    }

    //添加事件监听
    override fun setListener() {
        // The cast assumes the adapter holds only PeriodBean.RecordsBean items, which holds
        // because getData fills it from records.
        testAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val bean = adapter.data[position] as PeriodBean.RecordsBean
            val intent = Intent(
                activity,
                Activity_Voucher_List::class.java
            )
            // The receiving activity has to read the same "period" key to get the date.
            intent.putExtra(
                "period",
                bean.date
            )
            startActivity(intent)
        }
        // Retries with the same arguments as initData, since index never changes.
        testAdapter.emptyView.setOnClickListener { mViewModel.queryPageNumber(this, "", "$index", "5") }
    }

}
