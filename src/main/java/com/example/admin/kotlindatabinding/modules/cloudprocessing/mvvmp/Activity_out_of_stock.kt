/*
 * Shows a paged, grouped list of sales out-of-stock orders, with a three-tab filter bar, a search
 * box, and pull-to-refresh and load-more. Every query goes through the view model's
 * getOrderAppPageList with the current date range, review status, outbound status, search text and
 * page. Results come back through the LiveData observed in getData, which appends records to
 * groupList, the same list the adapter was given in initView. Filter changes, typing and refresh
 * clear groupList and reset the page to 1 before requesting, while load-more advances the page. A
 * long press can delete a row, whose position is kept in checkGroupPosition and checkChildPosition
 * until the delete response arrives.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.datasource.DataSources
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.TimeScreenUtils
import com.example.admin.kotlindatabinding.databinding.ActivityOutOfStockBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.GroupSalesOutOfStockAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupSalesOutOfStockBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityOutOfStockPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.util.Date

/**
 * 销售缺货界面
 */
class Activity_out_of_stock : BaseFeatureActivity<ActivityOutOfStockBinding, ActivityOutOfStockPersion>(),
    OnSelectResultListener {

    /**
     * 销售缺货单列表适配器
     */
    private lateinit var salesOutOfStockAdapter: GroupSalesOutOfStockAdapter

    /**
     * 数据源
     */
    var groupList: ArrayList<GroupSalesOutOfStockBean> = ArrayList()

    /**
     * 顾客筛选
     */
    private val customerTimeType: List<FilterCustomerBean> = DataSources.getCustomerTimeType()

    /**
     * 审核状态
     */
    private val examineType: List<FilterCustomerBean> = DataSources.getExamineType()

    /**
     * 出库状态
     */
    private val refundType: List<FilterCustomerBean> = DataSources.getRefundType()

    /**
     * 时间
     */
    private var billDateStart: String = ""

    /**
     * End of the bill date range sent with every query. Both ends start empty, are set from the
     * view model's default range in initData, and are later changed by the time tab.
     */
    private var billDateEnd: String = ""

    /**
     * 审核状态，3为全部（不传）
     */
    private var checked: String = ""

    /**
     * 出库状态，3为全部（不传）
     */
    private var collectStatus: String = ""

    /**
     * Group and child index of the row picked for deletion. They are saved when the delete request
     * is sent and read by the delete observer, whose response does not carry the position.
     */
    private var checkGroupPosition = 0

    private var checkChildPosition = 0

    override fun getLayoutRes(): Int = R.layout.activity_out_of_stock

    override fun setTitle(): Int = R.string.sales_out_of_stock_title

    override fun initViewModel(): ActivityOutOfStockPersion =
        ViewModelProvider(this).get(ActivityOutOfStockPersion::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //设置RecyclerView管理器
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        // The adapter keeps a reference to groupList, so the code changes that list in place and
        // calls notifyDataSetChanged rather than handing over a new list.
        salesOutOfStockAdapter = GroupSalesOutOfStockAdapter(this, groupList)
        mBinding.recyclerView.adapter = salesOutOfStockAdapter
        mBinding.imgAdd.setOnClickListener {

        }
    }

    override fun initData() {
        super.initData()
        initScreen()
        // Index 0 of the default range is the start date and index 1 is the end date. The first
        // request sends an empty outbound status and empty search text.
        billDateStart = getMViewModel().setGetListTime()[0]
        billDateEnd = getMViewModel().setGetListTime()[1]
        getMViewModel().getOrderAppPageList(
            this, billDateStart, billDateEnd, checked, "", "", getCurrent()
        )
    }

    /**
     * Both observers use this activity as lifecycle owner, so updates are delivered only while it
     * is active.
     */
    override fun getData() {
        super.getData()
        val liveData = getMViewModel().returnOutOfStockList()
        liveData.observe(this) { response ->
            response.data?.apply {
                // A first-page response replaces whatever rows are shown.
                if (getCurrent() == 1) groupList.clear()
                // Records are appended only while the shown count differs from total. For example,
                // with total 25 and 20 shown, page 2 appends its rows; once the counts match,
                // loading ends and a no-more-data toast is shown.
                if (groupList.size != this.total) {
                    groupList.addAll(records!!)
                    // Page 1 ends the pull-to-refresh. Later pages end load-more while the
                    // current page is below pages, and end with no more data on the last page.
                    if (getCurrent() == 1) {
                        mBinding.refresh.finishRefresh()
                    } else if (getCurrent() < pages!!) {
                        mBinding.refresh.finishLoadMore()
                    } else {
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    if (getCurrent() == 1) {
                        mBinding.refresh.finishRefresh()
                    } else {
                        //将不会再次触发加载更多事件
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                        mBinding.refresh.finishLoadMore()
                    }
                    ToastUtils.showShort("没有更多数据了")
                }
            }
            // Runs on every response, including one whose data is null.
            salesOutOfStockAdapter.notifyDataSetChanged()
        }
        val deleteLiveData = getMViewModel().returnDeleteSale()
        deleteLiveData.observe(this) { response ->
            val beans = response.data
            // A code of 0 only shows the returned message. Any other code removes the row saved in
            // checkGroupPosition and checkChildPosition. A response that carries no data is
            // ignored.
            if (beans.isNullOrEmpty()) return@observe
            if (beans!![0].code==0){
                ToastUtils.showShort(beans[0].msg)
            }else{
                // remove takes the element read at the saved child index, so the first equal entry
                // in that group's data list is removed.
                groupList[checkGroupPosition].data.remove(groupList[checkGroupPosition].data[checkChildPosition])
                salesOutOfStockAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilds the filter bar with three tabs at indices 0, 1 and 2, each with popup type 2. A
     * tab's index returns as popupIndex in onSelectResult, so the tab order must match those
     * branches. removeViews clears any earlier tabs first.
     */
    private fun initScreen() {
        //顾客方面筛选
        val filterCustomerBean = FilterInfoBean(
            "近30天", 2, customerTimeType
        )
        val filterLevelBean = FilterInfoBean(
            "审核状态", 2, examineType
        )
        val filterColourBean = FilterInfoBean(
            "出库状态", 2, refundType
        )
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            filterCustomerBean.tabName,
            filterCustomerBean.filterData,
            filterCustomerBean.popupType,
            0
        )
        mBinding.ftbFilter.addFilterItem(
            filterLevelBean.tabName,
            filterLevelBean.filterData,
            filterLevelBean.popupType,
            1
        )
        mBinding.ftbFilter.addFilterItem(
            filterColourBean.tabName,
            filterColourBean.filterData,
            filterColourBean.popupType,
            2
        )
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    /**
     * Time tab item ids are 1 for today, 2 for the last 7 days and 3 for the last 30 days; any
     * other id sends no request. Each handled choice clears the list, resets to page 1 and queries
     * again with the other filters and the current search box text.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {
        when (resultBean!!.popupIndex) {
            //时间筛选
            0 -> when (resultBean.itemId) {
                1 -> {
                    //本日
                    billDateStart = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
                    billDateEnd = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
                    groupList.clear()
                    setCurrent(1)
                    getMViewModel().getOrderAppPageList(
                        this,
                        billDateStart, billDateEnd, checked, collectStatus, mBinding.etContent.text.toString(),
                        getCurrent()
                    )
                }
                2 -> {
                    //近7天
                    val sevenTime = TimeScreenUtils.getTime(7)
                    // getTime returns the range as one comma-separated string, so index 0 after
                    // the split is the start and index 1 is the end.
                    val split = sevenTime.split(",")
                    billDateStart = split[0]
                    billDateEnd = split[1]
                    groupList.clear()
                    setCurrent(1)
                    getMViewModel().getOrderAppPageList(this, billDateStart, billDateEnd, checked,collectStatus, mBinding.etContent.text.toString(),getCurrent())
                }
                3 -> {
                    //近30天
                    val monthTime = TimeScreenUtils.getTime(30)
                    val split = monthTime.split(",")
                    billDateStart = split[0]
                    billDateEnd = split[1]
                    groupList.clear()
                    setCurrent(1)
                    getMViewModel().getOrderAppPageList(this, billDateStart, billDateEnd, checked,collectStatus,mBinding.etContent.text.toString(),getCurrent())
                }
            }
            1 -> {
                // Example: item 1 sends "1" and item 3 sends "", meaning all statuses.
                checked = if (resultBean.itemId == 3) "" else resultBean.itemId.toString()
                groupList.clear()
                setCurrent(1)
                getMViewModel().getOrderAppPageList(this, billDateStart, billDateEnd, checked, collectStatus, mBinding.etContent.text.toString(), getCurrent())
            }
            2 -> {
                collectStatus = if (resultBean.itemId == 3) "" else resultBean.itemId.toString()
                groupList.clear()
                setCurrent(1)
                getMViewModel().getOrderAppPageList(this, billDateStart, billDateEnd, checked, collectStatus, mBinding.etContent.text.toString(), getCurrent())
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-empty text starts a search, and that search uses the trimmed text.
                // Clearing the box sends no request, so the last results stay until a refresh or
                // filter change.
                if (!TextUtils.isEmpty(s.toString())) {
                    groupList.clear()
                    setCurrent(1)
                    getMViewModel().getOrderAppPageList(
                        this@Activity_out_of_stock,
                        billDateStart, billDateEnd, checked, collectStatus,
                        s.toString().trim(),
                        getCurrent()
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The page is incremented before the request and groupList is kept, so the next page's
        // records are appended after the rows already shown.
        mBinding.refresh.setOnLoadMoreListener {
            setCurrent(getCurrent() + 1)
            getMViewModel().getOrderAppPageList(
                this@Activity_out_of_stock,
                billDateStart, billDateEnd, checked, collectStatus,
                mBinding.etContent.text.toString(),
                getCurrent()
            )
        }
        mBinding.refresh.setOnRefreshListener {
            //是否全部加载完
            mBinding.refresh.setNoMoreData(false)
            groupList.clear()
            setCurrent(1)
            getMViewModel().getOrderAppPageList(
                this@Activity_out_of_stock,
                billDateStart, billDateEnd, checked, collectStatus,
                mBinding.etContent.text.toString(),
                getCurrent()
            )
        }
        salesOutOfStockAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
        }
        // The menu is opened in mode 1, and only a selection of 1 sends the delete request. The
        // positions are stored first so the delete observer knows which row to remove.
        salesOutOfStockAdapter.setOnLongItemChildClickListener { groupPosition, childPosition ->
            CommonMenuDialog(this, 1) { selected: Int ->
                if (selected == 1) {
                    checkGroupPosition = groupPosition
                    checkChildPosition = childPosition
                    getMViewModel().deleteSale(
                        this,
                        groupList[groupPosition].data[childPosition].saleId.toString()
                    )
                }
            }.show()
        }
    }

    /**
     * Left empty because selections from the filter bar are handled one at a time in
     * onSelectResult.
     */
    override fun onSelectResultList(resultList: List<FilterResultBean>?) {

    }

}
