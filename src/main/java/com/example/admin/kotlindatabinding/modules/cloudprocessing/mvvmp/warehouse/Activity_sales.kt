/*
 * Sets up a sales screen with a three-tab filter bar above a RecyclerView of sixteen placeholder
 * TestBean rows. initData builds the commodityType, wareHouseType and serialType option lists
 * before initScreen runs, because initScreen hands those list objects to the filter bar. Each get*
 * method assigns a new list rather than filling the old one, so calling initScreen first would
 * pass the empty initial lists. This activity is registered as the selection listener, but both
 * callbacks are empty, so choosing a filter leaves the rows unchanged.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivitySalesBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.StockAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.SalesSlipPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

class Activity_sales : BaseFeatureActivity<ActivitySalesBinding, SalesSlipPersion>(),
    OnSelectResultListener {
    /**
     * Each list starts empty and is replaced as a whole by its get* method, so its contents depend
     * on initData having run.
     */
    var commodityType: ArrayList<FilterCustomerBean> = arrayListOf()
    var wareHouseType: ArrayList<FilterCustomerBean> = arrayListOf()
    var serialType: ArrayList<FilterCustomerBean> = arrayListOf()

    override fun getLayoutRes(): Int {
        return R.layout.activity_sales
    }

    override fun setTitle(): Int {
        return R.string.sales
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this

        // The divider is drawn between vertical rows; the `!!` throws if the
        // shape_recycler_subject drawable resolves to null.
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_subject
            )!!
        )
        val manager = LinearLayoutManager(this)
        mBinding.refreshView.addItemDecoration(decoration)
        mBinding.refreshView.layoutManager = manager

    }

    override fun initViewModel(): SalesSlipPersion {
        return ViewModelProvider(this).get(SalesSlipPersion::class.java)
    }

    /**
     * The three option builders must run before initScreen, which reads the lists they assign.
     */
    override fun initData() {
        super.initData()
        getCommodity()
        getWareHouse()
        getSort()
        initScreen()

        var list = ArrayList<TestBean>()
        // The range 0..15 is inclusive, so this makes 16 rows whose names end in 0 through 15.
        for (i in 0..15) {
            val bean = TestBean()
            bean.name = "测试$i"
            list.add(bean)
        }
        val adapter = StockAdapter(R.layout.item_stcok_sales, list)
        mBinding.refreshView.adapter = adapter

    }

    /**
     * The first entry is the only one with 1 as its third argument. The fourth argument counts up
     * from 0 to 5 in list order.
     */
    fun getCommodity() {
        var list = ArrayList<FilterCustomerBean>()
        list.add(FilterCustomerBean(1, "近7天", 1, 0))
        list.add(FilterCustomerBean(2, "近30天", 0, 1))
        list.add(FilterCustomerBean(3, "本日", 0, 2))
        list.add(FilterCustomerBean(4, "本月", 0, 3))
        list.add(FilterCustomerBean(5, "本年", 0, 4))
        list.add(FilterCustomerBean(6, "自定义", 0, 5))
        commodityType = list
    }

    /**
     * The same pattern is used as in getCommodity: 1 in the third argument only for the first
     * entry, and the fourth argument running 0 to 3.
     */
    fun getSort() {
        var list = ArrayList<FilterCustomerBean>()
        list.add(FilterCustomerBean(1, "按编号升序", 1, 0))
        list.add(FilterCustomerBean(2, "按编号降序", 0, 1))
        list.add(FilterCustomerBean(3, "按名称升序", 0, 2))
        list.add(FilterCustomerBean(4, "按名称降序", 0, 3))
        serialType = list
    }

    /**
     * Unlike the other two lists, the third argument here runs 1, 2, 3 and the fourth argument is
     * 0 for every entry.
     */
    fun getWareHouse() {
        var list = ArrayList<FilterCustomerBean>()
        list.add(FilterCustomerBean(1, "全部仓库", 1, 0))
        list.add(FilterCustomerBean(2, "成品仓", 2, 0))
        list.add(FilterCustomerBean(3, "五金仓", 3, 0))
        wareHouseType = list
    }

    /**
     * The tabs are added in the order commodity (0), sort (1) and warehouse (2), even though bean1
     * is built before bean2. All three use popup type 2.
     */
    private fun initScreen() {
        var bean = FilterInfoBean("商品类别", 2, commodityType)
        var bean1 = FilterInfoBean("全部仓库", 2, wareHouseType)
        var bean2 = FilterInfoBean("按编号升序", 2, serialType)
        // The bar is cleared first so that it ends up holding only the three tabs added below.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(bean.tabName, bean.filterData, bean.popupType, 0)
        mBinding.ftbFilter.addFilterItem(bean2.tabName, bean2.filterData, bean2.popupType, 1)
        mBinding.ftbFilter.addFilterItem(bean1.tabName, bean1.filterData, bean1.popupType, 2)
        mBinding.ftbFilter.setOnSelectResultListener(this)

    }

    override fun executeFunction() {
    }

    /**
     * Both result callbacks are empty, so a filter choice does not change the rows.
     */
    override fun onSelectResult(resultBean: FilterResultBean?) {

    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }


}
