/*
 * Shows a paged, searchable list of summary manufactured-goods records. Every request goes through
 * onRequestData. It turns the search box text into either a code filter or a name filter and asks
 * the view model for page `current`. The observer registered in getData then replaces the list on
 * page 1 or appends to it on later pages, and closes the refresh or load-more spinner. Resume,
 * pull-to-refresh, a tap on the empty view and a keyboard search all reset to page 1, while
 * load-more steps the page up by one.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySummaryManufactureGoodsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SummaryManufactureGoodsAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.AcceptanceCertificatePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryManufactureGoodsListBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ActivitySummaryManufactureGoods :
    BaseFeatureActivity<ActivitySummaryManufactureGoodsBinding, AcceptanceCertificatePresenter>() {

    private lateinit var mSummaryManufactureGoodsAdapter: SummaryManufactureGoodsAdapter
    /**
     * Page count from the latest successful response; a load-more result is only used while
     * current has not passed it.
     */
    private var totalPage = 0
    /**
     * Search filters rebuilt from the search box on every request; at most one of the two is
     * non-empty, and both are empty when the box is empty.
     */
    private var checkCmptCode = ""
    private var checkCmptName = ""
    /**
     * Rows handed to the adapter so far: cleared on page 1 and on a keyboard search, then grown
     * with each later page.
     */
    private val beanList = arrayListOf<SummaryManufactureGoodsListBean>()

    override fun initViewModel(): AcceptanceCertificatePresenter =
        ViewModelProvider(this).get(AcceptanceCertificatePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding?.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(
            this,
            R.drawable.shape_recycler_rrs
        )
        // The !! throws if the divider drawable resource cannot be loaded.
        decoration.setDrawable(drawable!!)
        mBinding?.recyclerView?.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding?.recyclerView?.layoutManager = manager
        mBinding?.recyclerView?.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        mSummaryManufactureGoodsAdapter =
            SummaryManufactureGoodsAdapter(R.layout.item_summary_manufacture_goods_list)
        mBinding?.recyclerView?.adapter = mSummaryManufactureGoodsAdapter

    }
    override fun onResume() {
        super.onResume()
        // Reloading page 1 on every resume drops any extra pages already loaded and shows fresh
        // data when the user returns to this screen.
        current = 1
        onRequestData()
    }

    override fun getData() {
        super.getData()
        // The observer is registered once and receives every response, for any page; it reads
        // current when the response arrives to tell a first page from a later one.
        mViewModel.returnSummaryManufacturedGoodsListBean().observe(this) {
            if (it.code == 1) {
                totalPage = it.data!!.pages
                val thisPage = current
                // Page 1 replaces the rows; an empty result hides the list and shows the empty
                // view, whose click listener reloads page 1.
                if (thisPage == 1) {
                    beanList.clear()
                    val bean = it.data!!
                    beanList.addAll(bean.records)
                    if (beanList.size == 0) {
                        mBinding?.emptyView?.visibility = View.VISIBLE
                        mBinding?.recyclerView?.visibility = View.GONE
                        mSummaryManufactureGoodsAdapter.setNewData(bean.records)
                        mSummaryManufactureGoodsAdapter.notifyDataSetChanged()
                        mBinding?.refreshLayout?.finishRefresh()
                    } else {
                        mBinding?.emptyView?.visibility = View.GONE
                        mBinding?.recyclerView?.visibility = View.VISIBLE
                        mSummaryManufactureGoodsAdapter.setNewData(bean.records)
                        mSummaryManufactureGoodsAdapter.notifyDataSetChanged()
                        mBinding?.refreshLayout?.finishRefresh()
                    }
                } else {
                    // Example: with pages = 3, a fourth load-more makes current 4, which is
                    // greater than 3, so the returned rows are dropped and the footer switches to
                    // no-more-data until a refresh clears it.
                    if (current > totalPage) {
                        mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        mBinding?.refreshLayout?.finishLoadMore()
                    } else {
                        val bean = it.data!!
                        beanList.addAll(bean.records)
                        mSummaryManufactureGoodsAdapter.addData(bean.records)
                        mSummaryManufactureGoodsAdapter.notifyDataSetChanged()
                        mBinding?.refreshLayout?.finishLoadMore()
                    }
                }
            } else {
                // On a failed response the message is shown and the spinner finished; the list
                // keeps what it had and a failed page is requested again on the next load-more.
                ToastUtils.showShort(it.msg)
                // Stepping back keeps current on the last page actually shown; page 1 has nothing
                // to step back to, so only the refresh spinner is closed.
                if (current > 1) {
                    current -= 1
                    mBinding?.refreshLayout?.finishLoadMore()
                } else {
                    mBinding?.refreshLayout?.finishRefresh()
                }
            }
        }
    }
    private fun onRequestData() {
        val etContent = mBinding?.etNumber?.text.toString()
        checkCmptCode = ""
        checkCmptName = ""
        if (etContent.isNotEmpty()) {
            // Input shorter than four characters cannot carry the prefix and is treated as a name;
            // e.g. "abc" searches by name, "KCSP01" by code.
            if (etContent.length < 4) {
                checkCmptName = etContent
            } else {
                // A "KCSP" prefix marks the input as a component code, anything else as a name
                val prefix = etContent.substring(0, 4)
                if (prefix == "KCSP" || prefix == "kcsp") {
                    checkCmptCode = etContent
                } else {
                    checkCmptName = etContent
                }
            }
        }
        // Sends current as text together with pageNubmer and both filters; the result reaches the
        // observer set up in getData.
        mViewModel.getSummaryManufacturedGoodsListBean(
            this,
            current.toString(),
            pageNubmer,
            checkCmptCode,
            checkCmptName
        )
    }
    override fun setListener() {
        super.setListener()
        // Load-more advances current before requesting; if that request fails, the observer steps
        // it back.
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            current += 1
            onRequestData()
        }
        mBinding?.refreshLayout?.setOnRefreshListener {
            // Clearing the no-more-data flag lets load-more work again after an earlier run
            // reached the last page.
            mBinding?.refreshLayout?.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        mBinding?.emptyView?.setOnClickListener {
            current = 1
            onRequestData()
        }
        // Only the keyboard's search action starts a fresh page-1 query; returning true consumes
        // that action, while any other action returns false and keeps its default handling.
        mBinding?.etNumber!!.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                current = 1
                beanList.clear()
                onRequestData()
                return@setOnEditorActionListener true
            }
            false
        }
    }
    /**
     * Formats the date as year-month-day text using the library's date format.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun getFirstdayofThisMonth(): Date? {
        val c = Calendar.getInstance() // 当前日期
        c[Calendar.DAY_OF_MONTH] = 1 // 设置为1号,当前日期既为本月第一天
        return c.time
    }
    override fun getLayoutRes(): Int = R.layout.activity_summary_manufacture_goods

    override fun setTitle(): Int = R.string.summary_manufacture_goods
}
