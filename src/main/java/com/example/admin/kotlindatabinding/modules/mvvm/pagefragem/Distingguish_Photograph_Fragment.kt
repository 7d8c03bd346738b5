/*
 * Shows a paged history of voucher records for one month, filtered by whether a voucher was
 * generated, and opens a record's image when it is tapped. Every query goes through
 * mViewModel.querypageVoucherHistory with the current handling result, month string, page index
 * and currentInt. Results come back through the LiveData observed in getData, which replaces the
 * list, appends a page or shows the empty tips view. The fields index, mhandlingResult and mTtime
 * are shared state: a filter change, month pick or pull-to-refresh resets index to 1 before
 * querying, while load-more increments it. testAdapter is lateinit, so initData must build it
 * before setListener uses it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherHistoryBean
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityPhotoshopHistoryBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HistingguishAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ActivityImageView
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Distingguish_HistoryPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click
import java.util.Date

/**
 * description：识别拍照
 */
class Distingguish_Photograph_Fragment :
    BaseFragment<ActivityPhotoshopHistoryBinding, Distingguish_HistoryPersion>(), Summary_List_Click,
    CalendarUIPeriod.Callback {
    lateinit var mpopCompany: PopupWindow
    lateinit var testAdapter: HistingguishAdapter
    /**
     * Page count reported by the last response; load-more stops once index passes it.
     */
    private var totalPage: Int = 0;
    /**
     * One-based number of the latest requested page; the observer reads it to decide whether a
     * response replaces or extends the list.
     */
    private var index = 1
    /**
     * Filter sent to the view model, either "1" or "0", set from the radio group.
     */
    private var mhandlingResult = "1"
    /**
     * Month key from UiUtils.getTime, set to the current date in initView and replaced by notice.
     */
    private var mTtime = ""
    private var listdata: ArrayList<VoucherHistoryBean.RecordsBean> = arrayListOf()
    /**
     * Calendar callback: updates both date labels and mTtime, then restarts from page 1 so the
     * observer replaces the list instead of appending to it.
     */
    override fun notice(date: Date) {
        mBinding.tvData.setText(getTimeText(date));
        mTtime = UiUtils.getTime(date);
        // Shows the first and last day of the picked month, formatted with UiUtils.sdf and joined
        // by 至.
        mBinding.tvDataMsg.setText("" + UiUtils.sdf.format(UiUtils.getMonthStart(date)) + "至" + UiUtils.sdf.format(
            UiUtils.getMonthEnd(date)
        ));
        listdata = arrayListOf()
        index = 1
        mViewModel.querypageVoucherHistory(requireActivity(), mhandlingResult, mTtime, "" + index, "" + currentInt)
    }

    override fun tvOnClick() {
        // The callback is registered before the picker opens so that the chosen date reaches
        // notice.
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        activity?.let { CalendarUIPeriod.Objectfun.instance.setPvTime(it) }
    }

    /**
     * 按“yyyy年MM期”格式化日期
     * @param date Date
     * @return String
     */

    private fun getTimeText(date: Date): String {
        // Writes the year, then 年, then the two-digit month, then 期.
        val format = TimeUtils.getSafeDateFormat("yyyy年MM期")
        return format.format(date)
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_photoshop_history

    override fun initViewModel(): Distingguish_HistoryPersion {
        return ViewModelProvider(this).get(Distingguish_HistoryPersion::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun initData() {
        testAdapter = HistingguishAdapter(R.layout.item_scan_get)
        testAdapter.getContext(activity);
        mBinding.refreshViewContent.adapter = testAdapter
        mViewModel.querypageVoucherHistory(requireActivity(), mhandlingResult, mTtime, "" + index, "" + currentInt)
    }

    override fun setListener() {
        testAdapter.setOnItemClickListener { adapter, view, i ->
            val recordsBean: VoucherHistoryBean.RecordsBean? = adapter.getItem(i) as VoucherHistoryBean.RecordsBean?
            val intent = Intent(activity, ActivityImageView::class.java)
            // Passes the record's uploadAddr as the "url" extra; a null item gives a null extra.
            intent.putExtra("url", recordsBean?.uploadAddr)
            startActivity(intent)
        }
        mBinding.rgStatus.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = view?.findViewById<View>(i) as RadioButton
            index = 1
            // Only a button whose text equals 已生成凭证 selects "1"; any other checked button selects
            // "0".
            mhandlingResult = if (radioButton.text == "已生成凭证") {
                listdata = arrayListOf()
                "1"
            } else {
                listdata = arrayListOf()
                "0"
            }
            mViewModel.querypageVoucherHistory(requireActivity(), mhandlingResult, mTtime, "" + index, "" + currentInt)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Requests the next page; the observer appends it or, once index passes totalPage,
            // ends loading with no more data.
            index++
            mViewModel.querypageVoucherHistory(requireActivity(), mhandlingResult, mTtime, "" + index, "" + currentInt)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag so load-more works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            index = 1
            mViewModel.querypageVoucherHistory(requireActivity(), mhandlingResult, mTtime, "" + index, "" + currentInt)
        }
    }

    override fun getData() {
        super.getData()
        // Observed with the fragment as lifecycle owner; null responses are ignored.
        mViewModel.returnHistoryList().observe(this, object : Observer<VoucherHistoryBean?> {
            override fun onChanged(historyBean: VoucherHistoryBean?) {
                if (historyBean == null) return
                totalPage = historyBean.pages
                listdata = historyBean.records as ArrayList<VoucherHistoryBean.RecordsBean>
                // An empty first page shows the tips view and hides the list.
                if (index == 1 && historyBean.records.size == 0) {
                    mBinding.RlTips.setVisibility(View.VISIBLE)
                    mBinding.refreshLayout.setVisibility(View.GONE)
                } else if (index == 1) {
                    mBinding.RlTips.setVisibility(View.GONE)
                    mBinding.refreshLayout.setVisibility(View.VISIBLE)
                    // A non-empty first page replaces the adapter's data and closes the refresh
                    // indicator.
                    testAdapter.setNewData(historyBean.records)
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setNoMoreData(false)
                } else {
                    // Example: with pages = 3, the fourth load-more makes index 4, so its records
                    // are not added and the footer reports no more data.
                    if (index > totalPage) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                        return
                    }
                    testAdapter.addData(historyBean.records)
                    testAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }

    override fun initView() {
        mBinding.summaryOnClick = this
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding.refreshViewContent.layoutManager = linearLayoutManager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        mBinding.refreshViewContent.itemAnimator = DefaultItemAnimator()
        val date1 = Date()
        mTtime = UiUtils.getTime(date1)
        mBinding.tvData.setText(date1.let { getTimeText(it) });
        mBinding.tvDataMsg.setText("" + UiUtils.sdf.format(date1?.let { UiUtils.getMonthStart(it) }) + "至" + UiUtils.sdf.format(
            date1?.let { UiUtils.getMonthEnd(it) }
        ));
        // The list starts hidden behind the tips view until the observer receives a non-empty
        // first page.
        mBinding.RlTips.visibility = View.VISIBLE
        mBinding.refreshLayout.visibility = View.GONE

    }

}
