/*
 * Shows a paged list of voucher periods, five records per request, and links to the voucher entry,
 * history and credentials screens. initView hides the entry options the user has no permission for
 * and sets up the list. initData creates the adapter. setListener observes the view model's page
 * results and wires pull-to-refresh, load-more, item clicks and the empty view. The shared index
 * field drives both the request sent and how the observer treats the reply. Reloads from page 1
 * come from onResume, pull-to-refresh and the EventBus event.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.EventGetVoucherBean
import com.example.admin.kotlindatabinding.bean.PeriodBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.view.ViewCancelClick
import com.example.admin.kotlindatabinding.databinding.ActivityVoucherBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.VoucherPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.VoucherClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Activity_Voucher : BaseFeatureActivity<ActivityVoucherBinding, VoucherPersion>(), VoucherClick {

    /**
     * Page number of the latest request, starting at 1. The observer compares it with totalPage to
     * decide whether to replace the list, append to it or stop paging.
     */
    private var index = 1
    /**
     * Page count taken from the most recent response.
     */
    private var totalPage = 0
    private var content = ""
    override fun getLayoutRes(): Int {
        return R.layout.activity_voucher
    }

    override fun setTitle(): Int {
        return R.string.activity_voucher
    }

    override fun initViewModel(): VoucherPersion {
        return ViewModelProvider(this).get(VoucherPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.featureViewonc = this
        // Registration lets Event receive EventGetVoucherBean posts, and is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)

        //手动录入取消
        if (!PowerBean.manual) {
            ViewCancelClick.CancelView(mBinding.LLManual)
        }
        //扫描识别
        if (!PowerBean.scan) {
            ViewCancelClick.CancelView(mBinding.LLDistinguish)
        }
        //原位拍摄
        if (!PowerBean.original) {
            ViewCancelClick.CancelView(mBinding.LLPhotograph)
        }

        //创建分割线
        val mDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        mDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.refreshViewContent.addItemDecoration(mDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.refreshViewContent.layoutManager = linearLayoutManager
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
        mBinding.refreshViewContent.itemAnimator = DefaultItemAnimator()

    }

    /**
     * Set in initData and then used in setListener, so reading it before initData runs throws.
     */
    lateinit var testAdapter: HomeAdapter
    override fun initData() {
        super.initData()

        testAdapter = HomeAdapter(R.layout.item_home)
        mBinding.refreshViewContent.adapter = testAdapter
        testAdapter.setEmptyView(getEmptyView())


    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads from page 1 when viewing is permitted; otherwise the
        // more button is hidden instead.
        if (PowerBean.certificate_view) {
            index = 1
            mViewModel.queryPageNumber(this, "", "" + index, "5")
        }else{
            ViewCancelClick.CancelView(mBinding.tvMore)

        }
    }

    override fun setListener() {
        super.setListener()

        mViewModel.returnPeriodList2().observe(this, androidx.lifecycle.Observer {

            if (it != null) {
                // Example: with pages = 3, index 1 replaces the list, and indexes 2 and 3 append.
                // Load-more to index 4 skips the records and marks no more data.
                totalPage = it.pages
                if (index == 1){
                    testAdapter.setNewData(it.records)
                    mBinding.refreshLayout.finishRefresh()
                }else if (index > totalPage){
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    mBinding.refreshLayout.finishLoadMore()
                }else{
                    testAdapter.addData(it.records)
                    testAdapter.notifyDataSetChanged()
                    mBinding.refreshLayout.finishLoadMore()
                }


            }

        })


        mBinding.refreshLayout.setOnLoadMoreListener {
            // The increment comes before the query, so the reply is handled as the new page.
            index++
            if (PowerBean.certificate_view) {
                mViewModel.queryPageNumber(this, "", "" + index, "5")
            }
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so load-more
            // works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            index = 1
            if (PowerBean.certificate_view) {
                mViewModel.queryPageNumber(this, "", "" + index, "5")
            }
        }


        testAdapter.setOnItemClickListener { adapter, view, position ->
            var bean: PeriodBean.RecordsBean = adapter.data[position] as PeriodBean.RecordsBean
            // Reassigns the activity's own intent property rather than a local value.
            intent = Intent(this, Activity_Voucher_List::class.java)
            // The list screen receives the tapped record's date under the key "period".
            intent.putExtra("period", bean.date)
            startActivity(intent)
        }

        // Tapping the empty view retries the current index rather than resetting it to 1.
        testAdapter.getEmptyView().setOnClickListener {
            if (PowerBean.certificate_view) {
                mViewModel.queryPageNumber(this, "", "" + index, "5")
            }else{
                ViewCancelClick.CancelView(mBinding.tvMore)

            }

        }
    }

    override fun executeFunction() {
        intent = Intent(this, Activity_History::class.java)
        startActivity(intent)
    }

    override fun tvMore() {
        val intent = Intent(this, Activity_View_Credentials::class.java)
        startActivity(intent)
    }


    /**
     * The handler runs on the main thread because of ThreadMode.MAIN. It resets to page 1 and
     * reloads, so a voucher change posted elsewhere refreshes this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(events: EventGetVoucherBean) {

        index = 1
        if (PowerBean.certificate_view) {
            mViewModel.queryPageNumber(this, "", "" + index, "5")
        }

    }


    //原位拍摄
    override fun onclickScan() {
        val intent = Intent(this, Activity_Enclosure::class.java)
        startActivity(intent)


    }

    //扫描识别

    override fun onclickAutomatic() {
        val intent = Intent(this, Activity_Scan_up::class.java)
        startActivity(intent)

    }

    //手动录入
    override fun manual() {
        val intent = Intent(this, Activity_InputVouchers::class.java)
        startActivity(intent)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register in initView, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)

    }


}
