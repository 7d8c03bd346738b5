/*
 * Lists the serial-numbered goods held in one storehouse, lets the user narrow them by category or
 * re-sort them through a two-tab filter bar, and returns the tapped entry to the caller. The
 * storehouse id and enterName arrive as intent extras in initView. initData builds the filter tabs
 * and requests the first page with sort "4". Each response observed in getData is appended to
 * list, so every filter change clears list before querying again.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.datasource.DataSources
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySerialNumberSelectInventoryItemsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.Activity_SerialNumberSelectInventoryItemsAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsTypeAllBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.PageSerialGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.AddShoppingPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

/**
 * @describe  序列号商品库存列表（仓库的）
 */
class Activity_SerialNumberSelectInventoryItems : BaseFeatureActivity<ActivitySerialNumberSelectInventoryItemsBinding, AddShoppingPersion>(),
        OnSelectResultListener {
    /**
     * Built in initView, and both setListener and the observer in getData use it, so initView must
     * run first or the lateinit access throws.
     */
    private lateinit var adapter: Activity_SerialNumberSelectInventoryItemsAdapter
    /**
     * Backing list shared with the adapter; only the observer in getData fills it, and each filter
     * change empties it.
     */
    private val list = ArrayList<PageSerialGoodsBean>()
    private var storeHouseId: String = ""
    private var goodsTypeId: String = ""
    /**
     * The current sort value starts at "4", the same value initData's first query sends, and is
     * kept when only the category changes.
     */
    private var sortId: String = "4"
    private var enterName: String = ""

    private val inventorySortType: List<FilterCustomerBean> = DataSources.getInventorySorting()
    private val menuNew = ArrayList<GoodsTypeAllBean>()

    override fun setTitle(): Int = R.string.xuanzexiliehaoshangp

    override fun getLayoutRes(): Int = R.layout.activity_serial_number_select_inventory_items

    override fun initViewModel(): AddShoppingPersion {
        return ViewModelProvider(this).get(AddShoppingPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // Both extras are read once here and reused by every later query and by the item click
        // handler.
        storeHouseId = intent.getStringExtra("houseId").toString()
        enterName = intent.getStringExtra("enterName").toString()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = Activity_SerialNumberSelectInventoryItemsAdapter(R.layout.item_serial_number_commodity, list)
        mBinding.recyclerView.adapter = adapter
        initData()
    }

    override fun initData() {
        super.initData()
        initScreen()
        query("4")
    }

    private fun query(sort: String) {
        val map = HashMap<String, String>()
        map["current"] = current.toString()
        map["storeHouseId"] = storeHouseId
        // An empty goodsTypeId leaves the key out, so until a category is picked the request is
        // not limited by type.
        if (!TextUtils.isEmpty(goodsTypeId)) map["goodsTypeId"] = goodsTypeId
        map["sort"] = sort
        mViewModel.pageSerialGoodsByHouseId(this, map)
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnPageSerialGoodsByHouseId().observe(this) {
            if (null != it.data) {
                // Records are appended, not replaced, so any caller of query that wants a fresh
                // result must clear list first.
                list.addAll(it.data!!.records)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The bean in list itself is updated before it is packed into the result intent.
            list[position].enterName = enterName
            list[position].status = 1

            // The caller receives the chosen bean under "serialNumberGoods" with RESULT_OK.
            intent.putExtra("serialNumberGoods", list[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    private fun initScreen() {
        val category = FilterInfoBean("分类", 2, menuNew)
        val items = FilterInfoBean("状态", 2, inventorySortType)


        mBinding.ftbFilter.removeViews()
        // Tab indices 0 and 1 given here are the values onSelectResult switches on.
        mBinding.ftbFilter.addFilterItem(category.tabName, category.filterData, category.popupType, 0)//分类
        mBinding.ftbFilter.addFilterItem(items.tabName, items.filterData, items.popupType, 1)//排序

        mBinding.ftbFilter.setOnSelectResultListener(this as OnSelectResultListener)

    }

    override fun onSelectResult(resultBean: FilterResultBean?) {
        // A null result throws here, and any popupIndex other than 0 or 1 is ignored.
        when (resultBean!!.popupIndex) {
            0 -> {//分类
                list.clear()
                adapter.notifyDataSetChanged()
                // A category change keeps the current sortId. For example, after sort "2" is
                // chosen and then a category, the query sends sort "2" with the new goodsTypeId.
                goodsTypeId = resultBean.itemId.toString()
                query(sortId)
            }
            1 -> {//排序
                list.clear()
                adapter.notifyDataSetChanged()
                sortId = resultBean.itemId.toString()
                query(sortId)

            }
        }
    }

    override fun onSelectResultList(resultBeans: List<FilterResultBean?>?) {

    }
}
