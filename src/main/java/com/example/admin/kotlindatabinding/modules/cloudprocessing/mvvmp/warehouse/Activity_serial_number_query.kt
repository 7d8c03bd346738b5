/*
 * Shows a serial number query screen: a filter bar of three tabs above a RecyclerView table built
 * from the paged query in BatchListPersion. initData sends a first-page request, fills the filter
 * option list, then builds the tabs. getData observes the query result. When the result holds
 * data, it turns each record into a Data row, wraps a TabAdapter in a HeaderWrapper and attaches a
 * header row of column titles. The objects list is the row source handed to the adapter.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.adapter.Data
import com.example.admin.kotlindatabinding.common.adapter.HeaderWrapper
import com.example.admin.kotlindatabinding.common.adapter.TabAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.DividerItemDecoration
import com.example.admin.kotlindatabinding.databinding.ActivitySerialNumberQueryBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.BatchListPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.util.ArrayList
import java.util.HashMap

class Activity_serial_number_query :
    BaseFeatureActivity<ActivitySerialNumberQueryBinding,
            BatchListPersion>(), OnSelectResultListener  {

    /**
     * Options shown in all three filter tabs; starts empty and is replaced by getCustomerList,
     * which must run before initScreen reads it.
     */
    private var customerType: List<FilterCustomerBean> = ArrayList()

    private val objects: MutableList<Data> = ArrayList()
    /**
     * Both lateinit fields are assigned only inside the getData observer once a non-null result
     * arrives; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headerWrapper: HeaderWrapper
    private lateinit var adapters: TabAdapter


    override fun setTitle(): Int {
        return R.string.serial_number_query_title
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_serial_number_query
    }

    override fun initViewModel(): BatchListPersion {
        // ViewModelProvider(this) scopes BatchListPersion to this activity, so the same instance
        // and its observed result survive a configuration change.
        return ViewModelProvider(this).get(BatchListPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rv.layoutManager = manager
    }

    override fun initData() {
        super.initData()
        initContent()
        // Order matters: customerType is filled here before initScreen wraps it in FilterInfoBean;
        // reversed, the tabs would receive the initial empty list.
        getCustomerList()
        initScreen()
    }

    /**
     * 添加头部view
     */
    private fun addTitle(view: View) {
        // Column cells are appended after the first cell set in getTitleView, so the header reads
        // goods name/serial number, then these five labels in array order.
        val layout = view.findViewById<LinearLayout>(R.id.tab_root)
        val ss = arrayOf<String>("状态", "仓库", "备注", "最后业务时间", "业务类别")
        for (i in ss.indices) {
            val item = View.inflate(this, R.layout.wide_table, null)
            val content = item.findViewById<TextView>(R.id.wide_content)
            content.text = ss[i]
            layout.addView(item)
        }
    }
    private fun initContent() {
        // Paging parameters are sent as strings: page "current" 1 with "size" 10 records per page.
        val map: HashMap<String,String> = hashMapOf()
        map["current"] = "1"
        map["size"] = "10"
        mViewModel.serialNumberQuery(this,map)
    }

    override fun getData() {
        super.getData()
        val data = mViewModel.returnSerialNumberQuery()
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is started and stop after it is destroyed.
        data.observe(this) {
            val group = it.data
            if (group != null) {
                // A page of 10 records adds 10 Data rows; each row's name is that record's
                // goodsName, while array holds the page's whole records list.
                for (mRecords in group.records) {
                    val data = Data()
                    data.name = mRecords.goodsName
                    data.array = group.records
                    objects.add(data)
                }
                adapters = TabAdapter(objects, mBinding.rv)
                headerWrapper = HeaderWrapper(mBinding.rv, adapters)
                //添加头部view
                val titleView = getTitleView()
                addTitle(titleView)
                headerWrapper.addHeaderView(titleView)
                // The RecyclerView is given headerWrapper rather than adapters, so the title view
                // added just above is shown together with the rows.
                mBinding.rv.adapter = headerWrapper
                mBinding.rv.addItemDecoration(DividerItemDecoration(this, 0))
            }
        }

    }

    private fun getTitleView(): View {
        // Inflated without a parent; both the root and its first text cell get the same grey
        // background.
        val view = View.inflate(this, R.layout.wide_item, null)
        view.setBackgroundColor(ColorUtils.getColor(R.color.colorGary_1))
        val tv = view.findViewById<TextView>(R.id.tv)
        tv.text = "商品名称/序列号"
        tv.setBackgroundColor(ColorUtils.getColor(R.color.colorGary_1))
        return view
    }


    private fun initScreen() {

        // All three tabs share customerType as their data and popup type 2, and each gets its own
        // index 0, 1 or 2 in addFilterItem.
        val typeTab = FilterInfoBean("商品类别", 2, customerType)
        val  chargeTypeTab = FilterInfoBean("仓库", 2, customerType)
        val  chargeTab = FilterInfoBean("状态", 2, customerType)

        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(typeTab.tabName, typeTab.filterData, typeTab.popupType, 0)
        mBinding.ftbFilter.addFilterItem(chargeTypeTab.tabName, chargeTypeTab.filterData, chargeTypeTab.popupType, 1)
        mBinding.ftbFilter.addFilterItem(chargeTab.tabName, chargeTab.filterData, chargeTab.popupType, 2)
        // Tab selections are reported to this activity through the OnSelectResultListener
        // callbacks below.
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun onSelectResult(resultBean: FilterResultBean?) {

    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    fun getCustomerList() {
        val customerList: MutableList<FilterCustomerBean> = ArrayList()
        customerList.add(FilterCustomerBean(1, "全部", 1, 0))
        customerList.add(FilterCustomerBean(2, "重量级", 0, 1))
        customerList.add(FilterCustomerBean(3, "一半级", 0, 2))
        customerType = customerList
    }

}
