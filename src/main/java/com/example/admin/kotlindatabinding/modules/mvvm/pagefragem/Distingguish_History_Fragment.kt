/*
 * Shows a paged list of records filtered by a status picked from a radio group and by a month
 * picked from a calendar popup. Every request goes through the view model's
 * querypageDistingguishPageNumber with the current status, time, page index and currentInt.
 * Results come back through the LiveData observed in getData, which uses index to decide whether
 * to replace the list, append to it or stop loading. Status changes, date picks and
 * pull-to-refresh reset index to 1 before querying, while load-more increments it first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.DistingguishHistoryBean
import com.example.admin.kotlindatabinding.common.ui.CalendarUIPeriod
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityDistinguishHistoryBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.DistinguishAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ActivityImageView
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.Distingguish_HistoryPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Summary_List_Click
import java.util.Date

class Distingguish_History_Fragment : BaseFragment<ActivityDistinguishHistoryBinding,Distingguish_HistoryPersion>(), Summary_List_Click, CalendarUIPeriod.Callback {

   /**
    * Page count from the latest response; the observer compares index against it to detect paging
    * past the end.
    */
   private var totalPage = 0
    /**
     * One-based page number sent with each query; the observer reads it to pick replace or append,
     * so it must be updated before the request is sent.
     */
    private var index=1;
    lateinit var testAdapter : DistinguishAdapter
    /**
     * Status filter sent with each query: "1" for the completed tab, "0" for the other.
     */
    private var mhandlingResult="1"
private var mTtime=""
    private var listdata= ArrayList<DistingguishHistoryBean.RecordsBean>()

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initViewModel(): Distingguish_HistoryPersion {

        return ViewModelProvider(this).get(Distingguish_HistoryPersion::class.java)
    }

    override fun  initData(){
         // setListener reads this lateinit adapter, so it must be assigned before listeners are
         // attached.
         testAdapter = DistinguishAdapter(R.layout.item_scan_get)
            mBinding.refreshViewContent.adapter = testAdapter
            testAdapter.getContext(activity)
            // First request: page 1 of the default status for the month set in initView.
            mViewModel.querypageDistingguishPageNumber(requireActivity(),mhandlingResult,mTtime,"" + index, "" + currentInt)
    }


    override fun setListener() {
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DistingguishHistoryBean.RecordsBean?

            val  intent= Intent(activity, ActivityImageView::class.java)
            intent.putExtra("url",item?.uploadAddr)
            startActivity(intent)
        }

        mBinding.rgStatus.setOnCheckedChangeListener { group, checkedId ->


            val  btn =  view?.findViewById<RadioButton>(checkedId)
            index=1;
            mBinding.refreshLayout.setNoMoreData(false)
            // Only the button labelled as completed selects "1"; any other checked button selects
            // "0". The !! throws if no RadioButton with checkedId is found in the view.
            if(btn!!.text=="已完成"){
                listdata = ArrayList()
                mhandlingResult="1"
                testAdapter.getComplete(true)
            }else{
                listdata = ArrayList()
                mhandlingResult="0"
                testAdapter.getComplete(false)
            }
            mViewModel.querypageDistingguishPageNumber(requireActivity(),mhandlingResult,mTtime,"" + index, "" + currentInt)

        }


        mBinding.refreshLayout.setOnLoadMoreListener {
            // Pre-increment, so after page 1 has loaded the request asks for page 2.
            ++index;
            mViewModel.querypageDistingguishPageNumber(requireActivity(),mhandlingResult,mTtime,"" + index, "" + currentInt)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.setNoMoreData(false)
            index=1;
            mViewModel.querypageDistingguishPageNumber(requireActivity(),mhandlingResult,mTtime,"" + index, "" + currentInt)

        }



    }

    override fun getLayoutRes(): Int {
      return R.layout.activity_distinguish_history
    }
    override fun getData() {
        super.getData()
        val data = mViewModel.returnPeriodList()
        // Observer is tied to this fragment's view lifecycle.
        data.observe(viewLifecycleOwner) { dataSource: DistingguishHistoryBean? ->
            if (dataSource != null) {


                totalPage = dataSource.pages
                listdata= dataSource.records as ArrayList<DistingguishHistoryBean.RecordsBean>


                // An empty first page swaps the list for the tips view; an empty later page takes
                // the append branch instead.
                if(index==1&&dataSource.records.size==0){
                    mBinding.RlTips.visibility=View.VISIBLE
                    mBinding.refreshLayout.visibility=View.GONE

                }else{
                    // Page 1 replaces the adapter data. For example, with pages = 3, a load-more
                    // from page 3 sends index 4, and 4 > 3 only ends loading with no more data,
                    // without adding records.
                    if (index == 1) {
                        mBinding.RlTips.visibility=View.GONE
                        mBinding.refreshLayout.visibility=View.VISIBLE
                        testAdapter.setNewData(dataSource.records)
                        mBinding.refreshLayout.finishRefresh()
                    } else if (index > totalPage) {
                        // past the last page: nothing more to load
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        // Later pages are appended below the rows already shown.
                        testAdapter.addData(  dataSource.records)
                        testAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }

        }


    }

    override fun initView() {
        mBinding.summaryOnClick = this
        // Registers this fragment with the shared calendar instance, so picked dates arrive in
        // notice.
        CalendarUIPeriod.Objectfun.instance.setCallback(this)
        val  manager= LinearLayoutManager(activity)
        manager.orientation= LinearLayoutManager.VERTICAL
        mBinding.refreshViewContent.layoutManager = manager
        mBinding.refreshViewContent.isNestedScrollingEnabled=false
        mBinding.refreshViewContent.itemAnimator = DefaultItemAnimator()
        val d = Date()
        // Sets the month used by the first query in initData and shows its start-to-end range.
        mTtime = UiUtils.getTime(d)
        mBinding.tvData.text = getTimeText(d)
        mBinding.tvDataMsg.text= UiUtils.sdf.format(UiUtils.getMonthStart(d)) +"至"+ UiUtils.sdf.format(UiUtils.getMonthEnd(d))
    }

    override fun tvOnClick() {

        // The picker opens only while the fragment is attached to an activity.
        activity?.let { CalendarUIPeriod.Objectfun.instance.setPvTime(it) }

    }




    /**
     * A picked date replaces the month filter, resets paging to page 1, and queries again under
     * the current status.
     */
    override fun notice(date: Date) {
        mBinding.tvData.text=getTimeText(date)
        mTtime = UiUtils.getTime(date)
        mBinding.tvDataMsg.text= UiUtils.sdf.format(UiUtils.getMonthStart(date)) +"至"+ UiUtils.sdf.format(UiUtils.getMonthEnd(date))
        index=1
        mBinding.refreshLayout.setNoMoreData(false)
        listdata = ArrayList()
        mViewModel.querypageDistingguishPageNumber(requireActivity(),mhandlingResult,mTtime,"" + index, "" + currentInt)
    }
    private fun getTimeText(date: Date): String {
        // Formats the date as a year and two-digit month label for tvData.
        return TimeUtils.getSafeDateFormat("yyyy年MM期").format(date)
    }

}
