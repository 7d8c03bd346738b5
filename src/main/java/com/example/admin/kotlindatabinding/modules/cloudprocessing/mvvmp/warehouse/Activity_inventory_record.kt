/*
 * Lists inventory records in groups, with pull-to-refresh paging and three filter tabs for date
 * range, warehouse and profit/loss state. initData starts the warehouse load, requests the first
 * page, builds the tabs and asks for the total count. The view model's answers arrive through the
 * observers registered in getData, which append each page to the list that the adapter shares. A
 * filter choice changes startDate, endDate, houseId or state and then calls reload. Deletion is
 * split: a long press stores the group and child positions, and the delete observer later reads
 * them to remove the row.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.datasource.DataSources
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.TimeScreenUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMulitNventoryRecordBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryRecordAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GroupMulitInventRecord
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.CommonMenuDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.PerSonInvertoryPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.util.Date

class Activity_inventory_record : BaseFeatureActivity<ActivityMulitNventoryRecordBinding, PerSonInvertoryPersion>(), OnSelectResultListener {

    /**
     * The adapter holds this same list, so it is changed in place and never replaced. Refresh and
     * reload clear it, and each page of results is appended to it.
     */
    private val list: ArrayList<GroupMulitInventRecord> = arrayListOf()
    private lateinit var adapters: InventoryRecordAdapter

    override fun initViewModel(): PerSonInvertoryPersion =
            ViewModelProvider(this).get(PerSonInvertoryPersion::class.java)


    override fun executeFunction() {
        startActivityBF(Activity_inventory::class.java)
    }

    override fun initView() {
        super.initView()
        // Hands the activity to the layout binding as its baseFeatureView.
        mBinding.baseFeatureView = this
        mBinding.layoutTitle.iftvFeature.setImageResource(R.mipmap.icon_new_add)
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets a reference to the list rather than its own data, so every change to
        // the list must be followed by a notify call.
        adapters = InventoryRecordAdapter(this, list)
        mBinding.recyclerView.adapter = adapters

    }

    override fun initData() {
        super.initData()
        // Requests go out in this order, but their answers reach the observers in getData in
        // whatever order they return.
        mViewModel.getAllStoreHouse(this)
        setData()
        getCustomerList()
        initScreen()
        statistics()
    }

    private fun statistics() {
        // Carries the same filters as setData but no page number; the result becomes the total
        // shown in tvNumber.
        val map = hashMapOf(
                "startDate" to startDate,
                "endDate" to endDate,
                "state" to state,
                "storeHouseId" to houseId
        )
        mViewModel.statistics(this, map)
    }

    /** A filter change: the first page of the records and the total, afresh. */
    private fun reload() {
        // Unlike pull-to-refresh, a filter change also asks for the total again, because the count
        // depends on the filters.
        current = 1
        list.clear()
        setData()
        statistics()
    }

    private fun setData() {
        // Shows the current date range as a toast on every page request, including load-more.
        ToastUtils.showLong("$startDate----$endDate")
        val map = hashMapOf(
                "current" to current.toString(),
                "startDate" to startDate,
                "endDate" to endDate,
                "state" to state,
                "storeHouseId" to houseId
        )
        mViewModel.inventoryRecord(this, map)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnInventoryRecord().observe(this, {
            // A null data field throws here.
            val baseGroup = it.data!!
            if (baseGroup.records.size != 0) {
                list.addAll(baseGroup.records)
                // A non-empty first page only ends the refresh. A later page is checked against
                // the page count: with current 2 and pages 3, loading stays possible, and with
                // current 3 and pages 3, no more data is marked.
                if (current == 1) {
                    mBinding.refresh.finishRefresh()
                } else {
                    if (current < baseGroup.pages!!) {
                        mBinding.refresh.finishLoadMore()
                    } else {
                        mBinding.refresh.finishLoadMoreWithNoMoreData()
                    }
                }
                adapters.notifyDataSetChanged()
            } else {
                // An empty page ends both refresh and load-more and shows a toast, so the list
                // keeps whatever rows it already had.
                adapters.notifyDataSetChanged()
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMoreWithNoMoreData()
                mBinding.refresh.finishLoadMore()
                ToastUtils.showShort("没有更多数据了")
            }
        })
        mViewModel.returnGetAllStoreHouse().observe(this, {
            val it1 = it.data ?: return@observe
            for (i in it1.indices) {
                // Makes one unselected entry for each warehouse, with position set to its index in
                // the response. The entries are added to customerTypeOne, the list passed to the
                // warehouse tab in initScreen.
                val customerBean = FilterCustomerBean()
                val bean = FilterCustomerBean()
                customerBean.tid = it1[i].id
                customerBean.name = it1[i].name
                customerBean.position = i
                customerBean.selected = 0
                bean.tid = it1[i].id
                bean.name = it1[i].name
                bean.position = i
                bean.selected = 0
                customerTypeOne.add(customerBean)
            }
        })
        mViewModel.returnStatistics().observe(this, {
            // Puts the statistics value between the two Chinese words on either side, which read
            // as a total count of items.
            mBinding.tvNumber.text = "共" + it.data + "条"
        })
        mViewModel.returnInventOryDel().observe(this, {
            // Only code 1 changes the list. The positions come from the most recent long press,
            // not from the response.
            if (it.code == 1) {
                ToastUtils.showLong(it.msg)
                list[checkGroupPosition].data.removeAt(checkChildPosition)
                // If the child was the group's last entry, the whole group is removed, so no empty
                // header is left behind.
                if (list[checkGroupPosition].data.size == 0) {
                    list.removeAt(checkGroupPosition)
                    adapters.notifyGroupRemoved(checkGroupPosition)
                    adapters.notifyDataSetChanged()
                } else {
                    adapters.notifyChildRemoved(checkGroupPosition, checkChildPosition)
                    adapters.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Builds the default range from a comma-separated "start,end" string covering the last 30
     * days, matching the first tab's label. These initializers run before initData sends the first
     * request.
     */
    var time = TimeScreenUtils.getTime(30).split(",").toTypedArray()
    private var startDate = time[0]
    private var endDate = time[1]
    private var customerTimeType = DataSources.getCustomerTimeType()
    private var customerProfitAndLossType = DataSources.getProfitAndLossStatus()
    private var customerType: List<FilterCustomerBean> = java.util.ArrayList()
    private val customerTypeOne = java.util.ArrayList<FilterCustomerBean>()
    private var houseId: String = ""
    private var state: String = ""

    override fun setListener() {
        super.setListener()
        // Type 1 opens the plain details screen and type 2 opens the serial-number details screen,
        // both given the record id as the string extra "id". Any other type does nothing.
        adapters.setOnChildClickListener { parent, v, groupPosition, childPosition ->
            if (list[groupPosition].data[childPosition].type == 1) {
                val intent = Intent(this, Activity_inventory_details::class.java)
                intent.putExtra("id", list[groupPosition].data[childPosition].id.toString())
                startActivity(intent)
            } else if (list[groupPosition].data[childPosition].type == 2) {
                val intent = Intent(this, Activity_inventory_serial_number_details::class.java)
                intent.putExtra("id", list[groupPosition].data[childPosition].id.toString())
                startActivity(intent)
            }
        }
        mBinding.refresh.setOnLoadMoreListener {
            // The page counter is raised before the request, so the observer sees the page being
            // loaded.
            current += 1
            setData()
        }
        mBinding.refresh.setOnRefreshListener {
            // Clears the list and starts again from page 1 with the same filters. It does not
            // request the total again.
            list.clear()
            current = 1
            setData()
        }
        adapters.setOnLongItemClickListener { groupPosition, childPosition ->
            checkChildPosition = childPosition
            checkGroupPosition = groupPosition
            CommonMenuDialog(this, 1) { i ->
                if (i == 1) {
                    mViewModel.inventOryDel(this, list[groupPosition].data[childPosition].id)
                }
            }.show()
        }

    }

    private var checkChildPosition = 0
    private var checkGroupPosition = 0

    private fun initScreen() {
        val timeScreenBean = FilterInfoBean("近30天", 2, customerTimeType)
        val oneScreenBean = FilterInfoBean("仓库", 2, customerTypeOne as MutableList<FilterCustomerBean>)
        val customerType = FilterInfoBean("盈亏状态", 2, customerProfitAndLossType)
        // Clearing the bar first stops a rebuild from adding the tabs twice. The indices 0, 1 and
        // 2 given below are the popupIndex values that onSelectResult switches on.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(timeScreenBean.tabName, timeScreenBean.filterData as MutableList<FilterCustomerBean>?, timeScreenBean.popupType, 0)
        mBinding.ftbFilter.addFilterItem(oneScreenBean.tabName, oneScreenBean.filterData as MutableList<FilterCustomerBean>?, oneScreenBean.popupType, 1)
        mBinding.ftbFilter.addFilterItem(customerType.tabName, customerType.filterData as MutableList<FilterCustomerBean>?, customerType.popupType, 2)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    fun getCustomerList() {
        // Three fixed options, in which only the first ("全部") is marked as selected.
        val customerList: ArrayList<FilterCustomerBean> = ArrayList()
        customerList.add(FilterCustomerBean(1, "全部", 1, 0))
        customerList.add(FilterCustomerBean(2, "重量级", 0, 1))
        customerList.add(FilterCustomerBean(3, "一半级", 0, 2))
        customerType = customerList
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {
    }

    override fun onSelectResult(resultBean: FilterResultBean?) {
        // A null result throws here. Time item 1 sets both dates to today, item 2 covers 7 days
        // and item 3 covers 30 days; any other item changes nothing and does not reload.
        when (resultBean!!.popupIndex) {
            0 -> {
                when (resultBean.itemId) {
                    1 -> {
                        startDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
                        endDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(Date())
                        reload()
                    }
                    2 -> {
                        val time = TimeScreenUtils.getTime(7).split(",").toTypedArray()
                        startDate = time[0]
                        endDate = time[1]
                        reload()
                    }
                    3 -> {
                        val time = TimeScreenUtils.getTime(30).split(",").toTypedArray()
                        startDate = time[0]
                        endDate = time[1]
                        reload()
                    }
                }
            }
            1 -> {
                // The selected item's id is sent as the warehouse filter, as a string.
                houseId = resultBean.itemId.toString()
                reload()
            }
            2 -> {
                // Profit/loss filter: item 3 means all, item 1 maps to state "1", anything else to "0"
                if (resultBean.itemId == 3) {
                    state = ""
                    reload()
                } else if (resultBean.itemId == 1) {
                    state = "1"
                    reload()
                } else {
                    state = "0"
                    reload()
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_mulit_nventory_record

    override fun setTitle(): Int = R.string.activity_inventory_record_title


}
