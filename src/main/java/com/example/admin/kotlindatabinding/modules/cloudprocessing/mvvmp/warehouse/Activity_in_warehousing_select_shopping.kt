/*
 * Lets the user pick goods for an inbound bill and returns them to the calling screen. initData
 * starts two view-model loads, for warehouses and a goods page, and builds two filter tabs: a
 * fixed category list and the warehouse list. getData's observers fill houseList and the adapter's
 * list when the results arrive. Tapping an item's editor opens InWarehousingDialog with that good
 * and the warehouses, and each bean the dialog hands back is appended to selectList. Saving sends
 * selectList back as the "selectCommodity" extra with RESULT_OK and closes the screen. The
 * onSelectResult callbacks are empty, so the filters do not change the list.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityInWarehousingSelectShoppingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InWareHousingSelectShoppingAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.InWarehousingDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InvertSelectShoppingPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

class Activity_in_warehousing_select_shopping : BaseFeatureActivity<ActivityInWarehousingSelectShoppingBinding, InvertSelectShoppingPersion>(), OnSelectResultListener {
    private lateinit var adapters: InWareHousingSelectShoppingAdapter
    /**
     * This same ArrayList instance is given to the adapter, so adding to it and calling
     * notifyDataSetChanged is what updates the RecyclerView.
     */
    private var list: ArrayList<GoodsPageBean> = ArrayList()
    private var customerType: List<FilterCustomerBean> = ArrayList()
    private var houseList: ArrayList<StoreHouseBean> = ArrayList()
    /**
     * Accumulates every good returned by the dialog. Nothing removes duplicates, so editing the
     * same good twice adds two entries.
     */
    private var selectList: ArrayList<GoodsPageBean> = ArrayList()

    override fun setTitle(): Int {
        return R.string.in_warehousing_select_shopping_title
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_in_warehousing_select_shopping
    }

    override fun initViewModel(): InvertSelectShoppingPersion {
        return ViewModelProvider(this).get(InvertSelectShoppingPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@Activity_in_warehousing_select_shopping)
        adapters = InWareHousingSelectShoppingAdapter(R.layout.item_in_warehousing_select_shopping, list)
        mBinding.recyclerView.adapter = adapters
        mBinding.tvSave.setOnClickListener{
            // Repeat taps reported by UiUtils.doubleClick2() are ignored, so setResult and finish
            // run once.
            if (UiUtils.doubleClick2()){
                return@setOnClickListener
            }
            val intent = Intent()
            // An ArrayList resolves to putExtra's Serializable overload, so the receiver reads it
            // back as a Serializable extra.
            intent.putExtra("selectCommodity", selectList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        setData()
        // Must run before initScreen, because initScreen reads customerType when it builds the
        // category tab.
        getCustomerList()
        initScreen()
    }

    private fun initScreen() {
        val type = FilterInfoBean("商品类别", 2, customerType)
        val warehouse = FilterInfoBean("全部仓库", 2, houseList)
        // Clears any existing tabs first, so calling this again rebuilds the two tabs instead of
        // adding more.
        this.mBinding.ftbFilter.removeViews()
        this.mBinding.ftbFilter.addFilterItem(type.tabName, type.filterData, type.popupType, 0)
        this.mBinding.ftbFilter.addFilterItem(warehouse.tabName, warehouse.filterData, warehouse.popupType, 1)
        this.mBinding.ftbFilter.setOnSelectResultListener(this)
    }
    /**
     * Builds the category filter from three hard-coded entries rather than from a server call.
     */
    fun getCustomerList(){
        var list = ArrayList<FilterCustomerBean>()
        list.add(FilterCustomerBean(1, "全部", 1, 0))
        list.add(FilterCustomerBean(2, "重量级", 0, 1))
        list.add(FilterCustomerBean(3, "一半级", 0, 2))
        customerType = list
    }
    private fun setData() {
        getAllHouse()
        getGoodsPage()
    }

    override fun setListener() {
        super.setListener()
        adapters.setOnItemEditorClickListener{
            // The callback's value is the tapped row's position, which indexes list directly
            // because the adapter shows that same list.
            InWarehousingDialog(this@Activity_in_warehousing_select_shopping, list[it], houseList){
                bean -> selectList.add(bean)
                // The counter shows the total selections, for example "共\t3\t个" after three
                // confirmed dialogs.
                mBinding.tvNumber.text = "共\t${selectList.size}\t个"
            }.show()
        }
    }

    private fun getAllHouse() {
        mViewModel.getAllStoreHouse(this@Activity_in_warehousing_select_shopping)
    }

    private fun getGoodsPage() {
        mViewModel.goodsPage(this@Activity_in_warehousing_select_shopping)
    }

    override fun executeFunction() {

    }

    override fun onSelectResult(resultBean: FilterResultBean) {

    }

    override fun onSelectResultList(resultBeans: List<FilterResultBean>) {

    }

    override fun getData() {
        super.getData()
        mViewModel.returnGetAllStoreHouse().observe(this, Observer{
            it?.data?.let {
                // Each warehouse records its index in the response as its position. houseList is
                // appended to and never cleared, so a repeat emission adds the warehouses again.
                for (i in it.indices) {
                    var bean = StoreHouseBean()
                    bean.position = i
                    bean.id = it[i].id
                    bean.name = it[i].name
                    houseList.add(bean)
                }
            }
        })
        mViewModel.returnGoodsPage().observe(this, Observer {
            it?.data?.let {
                // Appends the page's records rather than replacing them, then refreshes the whole
                // adapter.
                list.addAll(it.records)
                adapters.notifyDataSetChanged()
            }
        })
    }
}
