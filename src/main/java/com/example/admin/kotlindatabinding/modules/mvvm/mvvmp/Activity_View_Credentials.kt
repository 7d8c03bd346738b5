/*
 * Lists voucher periods page by page with pull-to-refresh and load-more, optionally filtered by a
 * period picked in a calendar. Every request goes through mViewModel.queryPageNumber with the
 * current filter, the page number as a string and pageNubmer. Results return through
 * returnPeriodList, observed in getData, which replaces, appends or stops by comparing the
 * requested page with the response's total. Tapping a row opens Activity_Voucher_List for that
 * row's date.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityViewCredentialsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Voucher_List_Persion
import java.util.Date

class Activity_View_Credentials : BaseFeatureActivity<ActivityViewCredentialsBinding, Voucher_List_Persion>(), CalendarUIPeriod.Callback {

    lateinit var testAdapter: HomeAdapter
    /**
     * Copied from each response's total. The code treats it as a page count when checking for the
     * end.
     */
    private var totalPage: Int = 0
    /**
     * One-based number of the last requested page. Refresh and a newly picked date reset it to 1,
     * and load-more raises it before requesting.
     */
    private var index: Int = 1
    /**
     * Date filter of the picked period, empty when no period has been picked.
     */
    private var period: String = ""

    /**
     * Example: after loading page 3, picking a date resets to page 1. The label gets getTime's
     * format, and UiUtils.getTime's value becomes the filter for every later request.
     */
    override fun notice(data: Date) {

        index = 1
        mBinding.tvTime.text = getTime(data)
        period = UiUtils.getTime(data)
        mViewModel.queryPageNumber(this@Activity_View_Credentials, period, "" + index, pageNubmer)
    }

    override fun initViewModel(): Voucher_List_Persion {

        return ViewModelProvider(this).get(Voucher_List_Persion::class.java)
    }

    override fun initView() {

        super.initView()
        mBinding.baseFeatureView = this
        // Registers this activity on the shared calendar instance, so picked dates reach notice.
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.refreshViewContent.addItemDecoration(mDividerItemDecoration)
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.refreshViewContent.layoutManager = mLayoutManager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
    }

    override fun initData() {

        super.initData()
        testAdapter = HomeAdapter(R.layout.item_home)
        mBinding.refreshViewContent.adapter = testAdapter
        testAdapter.emptyView = getEmptyView()
        // The first load uses the same empty filter that period starts with.
        mViewModel.queryPageNumber(this@Activity_View_Credentials, "", "" + index, pageNubmer)
    }

    override fun getData() {

        super.getData()
        mViewModel.returnPeriodList().observe(this, Observer {
            if (null != it) {
                totalPage = it.total
                // The branch is chosen from index, the page last requested, not from anything in
                // the response.
                if (index == 1) {
                    // first page replaces the list
                    testAdapter.setNewData(it.records)
                    mBinding.refreshLayout.finishRefresh()
                } else if (index > totalPage) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // later pages are appended
                    testAdapter.addData(it.records)
                    testAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }

    override fun setListener() {

        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The increment happens before the request, so the observer sees the new page number.
            index++
            mViewModel.queryPageNumber(this@Activity_View_Credentials, period, "" + index, pageNubmer)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears an earlier no-more-data state so load-more works again after the list is
            // refreshed.
            mBinding.refreshLayout.setNoMoreData(false)
            index = 1
            mViewModel.queryPageNumber(this@Activity_View_Credentials, period, "" + index, pageNubmer)
        }
        mBinding.tvTime.setOnClickListener {
            // Hands the picker this activity. The chosen date comes back through notice.
            CalendarUIPeriod.Objectfun.instance.setPvTime(this@Activity_View_Credentials)
        }
        testAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as PeriodBean.RecordsBean
            intent = Intent(this@Activity_View_Credentials, Activity_Voucher_List::class.java)
            intent.putExtra("period", bean.date)
            startActivity(intent)
        }
        testAdapter.emptyView.setOnClickListener {
            // Re-requests the current page with the empty filter.
            mViewModel.queryPageNumber(this@Activity_View_Credentials, "", "" + index, pageNubmer)
        }
    }

    private fun getTime(date: Date): String {

        // Display text only. It is formatted separately from the filter value kept in period.
        return TimeUtils.getSafeDateFormat("yyyy\u5e74MM\u671f").format(date)
    }

    override fun executeFunction() {

    }

    override fun getLayoutRes(): Int {

        return R.layout.activity_view_credentials
    }

    override fun setTitle(): Int {

        return R.string.activity_voucher
    }

}
