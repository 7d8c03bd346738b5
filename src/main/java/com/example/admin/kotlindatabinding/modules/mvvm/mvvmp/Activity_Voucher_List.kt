/*
 * Shows a paged, searchable list of voucher records for the period passed in the "period" intent
 * extra, and opens ReportForm for a tapped record. Every request goes through the view model's
 * queryPageNumber with the search text, the period given twice, the current page number and
 * pageNubmer. Results come back through the LiveData observed in getData. The shared index field
 * decides whether a result replaces the list or is appended, so refresh, load-more, search and the
 * empty-view tap each set it before querying.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityVoucherListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.VoucherAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.CredentiaslPersion

class Activity_Voucher_List : BaseFeatureActivity<ActivityVoucherListBinding, CredentiaslPersion>() {
    /**
     * Filled from the "period" extra; a missing extra becomes the text "null", because toString on
     * a null String gives that.
     */
    private var Periodstr = ""
    /**
     * One-based page number of the most recent request: load-more raises it, while refresh and
     * search set it back to 1.
     */
    private var index = 1
    private var content = ""
    private var totalPage = 0
    /**
     * Created in initData, so initData must run before setListener and before any result reaches
     * getData.
     */
    lateinit var testAdapter: VoucherAdapter
    override fun initViewModel(): CredentiaslPersion {
        return ViewModelProvider(this).get(CredentiaslPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_voucher_list
    }

    override fun initView() {
        super.initView()
        Periodstr = intent.getStringExtra("period").toString()
        mBinding.setBaseFeatureView(this)
        val decoration2 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable22: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        decoration2.setDrawable(drawable22)
        mBinding.refreshViewContent.addItemDecoration(decoration2)
        mBinding.refreshViewContent.layoutManager = LinearLayoutManager(
            this
        )
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
    }


    override fun initData() {
        super.initData()

        testAdapter = VoucherAdapter(R.layout.item_setbooks)
        mBinding.refreshViewContent.adapter = testAdapter
        testAdapter.setEmptyView(getEmptyView());
        // First page request, made with empty search text and index 1.
        mViewModel.queryPageNumber(
            this,
            content,
            Periodstr,
            Periodstr,
            "" + index,
            pageNubmer
        )


    }


    override fun setListener() {
        super.setListener()
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VoucherDetailsBean.RecordsBean

            // indexPage carries the zero-based list position and num the one-based one, so the
            // first row sends "0" and "1".
            intent = Intent(this, ReportForm::class.java)
                .putExtra("certificateId", "" + item.certificateId)
                .putExtra("period", Periodstr)
                .putExtra("indexPage", position.toString())
                .putExtra("num", (position + 1).toString())
            startActivity(intent)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Raised before the request, so the first load-more after page 1 asks for page 2.
            index++
            mViewModel.queryPageNumber(
                this,
                content,
                Periodstr,
                Periodstr,
                "" + index,
                pageNubmer
            )
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Turns load-more back on in case an earlier result marked the list as having no more
            // data.
            mBinding.refreshLayout.setNoMoreData(false)
            index = 1
            mViewModel.queryPageNumber(
                this,
                content,
                Periodstr,
                Periodstr,
                "" + index,
                pageNubmer
            )
        }
        // Tapping the empty view repeats the request for the current page number.
        testAdapter.getEmptyView().setOnClickListener {
            mViewModel.queryPageNumber(
                this,
                content,
                Periodstr,
                Periodstr,
                "" + index,
                pageNubmer
            )
        }
    }

    override fun getData() {
        super.getData()
        return mViewModel.returnPeriodList().observe(this,{
            if (it != null) {
                totalPage = it.pages
                // Page 1 replaces the whole list, so a refresh or a new search never keeps rows
                // from an earlier query.
                if (index == 1) {
                    testAdapter.setNewData(it.records)
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    // A page beyond the reported page count ends paging and drops its records;
                    // with pages = 3, the request for index 4 lands here.
                    if (index > it.pages) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()

                            mBinding.refreshLayout.finishLoadMore()
                    } else {
                        testAdapter.addData(it.records)
                        testAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }

        })

    }

    override fun executeFunction() {
        // The trimmed text is kept in content, so later load-more and refresh requests reuse the
        // same filter.
        content = mBinding.etContent.text.toString().trim()
        mBinding.refreshLayout.setNoMoreData(false)
        index = 1
        mViewModel.queryPageNumber(
            this,
            content,
            Periodstr,
            Periodstr,
            "" + index,
            pageNubmer
        )
    }


    override fun setTitle(): Int {
        return R.string.activity_voucher
    }



}
