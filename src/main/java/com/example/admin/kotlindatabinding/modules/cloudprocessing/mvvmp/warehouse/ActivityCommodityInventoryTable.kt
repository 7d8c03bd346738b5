/*
 * Shows a commodity inventory screen with a category list on top, an inventory list below, and a
 * three-tab filter bar built from category, warehouse and sort data. initData creates both
 * adapters and asks the SalesSlipPersion view model for the goods type tree and the store houses.
 * getData fills each list with sixteen generated rows and observes the view model's LiveData,
 * appending results into commodityType and warehouseType. Half a second after initData, initScreen
 * builds the filter bar from those same list instances and sends selections to onSelectResult.
 * Tapping an inventory row dims the window and opens a bottom popup, and dismissing it restores
 * full opacity.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.datasource.DataSources
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityShoppingInventoryBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingInventoryAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingTypeAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.SalesSlipPersion
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

class ActivityCommodityInventoryTable:BaseFeatureActivity<ActivityShoppingInventoryBinding,SalesSlipPersion>(),
    ShoppingCartClick, OnSelectResultListener {

    /**
     * Filled only by the goods type tree observer in getData, and passed as the data of filter tab
     * 0.
     */
    private val commodityType = ArrayList<TreeViewNode>()
    /**
     * Read once at construction and used as the data of filter tab 2.
     */
    private val sortType: List<FilterCustomerBean> = DataSources.getInventorySorting()
    /**
     * Filled only by the store house observer in getData, and passed as the data of filter tab 1.
     */
    private val warehouseType = ArrayList<StoreHouseBean>()

    /**
     * Rows for the category list. getData appends sixteen entries on every call without clearing
     * the list first.
     */
    private val tydataList=ArrayList<TestBean>()
    private val shopingList=ArrayList<TestBean>()
    private lateinit var typeListAdapter:ShoppingTypeAdapter
    private lateinit var shoppingInventoryAdapter:ShoppingInventoryAdapter
    /**
     * Replaced with a new PopupWindow on every inventory row tap, so it only refers to the most
     * recently opened popup.
     */
    private lateinit var WarehousePW:PopupWindow

    override fun initViewModel(): SalesSlipPersion {
       // ViewModelProvider scoped to this activity returns the same SalesSlipPersion instance
       // across configuration changes.
       return ViewModelProvider(this).get(SalesSlipPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView =this
        mBinding.shoppingCart  =this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)

        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.refreshViewTitle.layoutManager = linearLayoutManager
        mBinding.refreshViewTitle.isNestedScrollingEnabled = false
        mBinding.refreshViewTitle.itemAnimator = DefaultItemAnimator()

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)
        // The !! throws if the divider drawable resource cannot be loaded.
        dividerItemDecoration.setDrawable(dividerDrawable!!)
        mBinding.refreshViewContent.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager1 = LinearLayoutManager(this)
        mBinding.refreshViewContent.layoutManager = linearLayoutManager1
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
    }

    override fun initData() {
        super.initData()
        typeListAdapter= ShoppingTypeAdapter(R.layout.item_subject_title)
        mBinding.refreshViewTitle.adapter =typeListAdapter

        shoppingInventoryAdapter= ShoppingInventoryAdapter(R.layout.shopping_inventory_content_item)
        mBinding.refreshViewContent.adapter=shoppingInventoryAdapter
        // These two calls start the loads whose results arrive through the LiveData observed in
        // getData.
        mViewModel.goodsTypeTree(this)
        mViewModel.getAllStoreHouse(this)
        // initScreen runs on the main thread 500 ms later. The tabs receive whatever the observers
        // have added to commodityType and warehouseType by then, because the same list objects are
        // passed.
        Handler(Looper.getMainLooper()).postDelayed({
            initScreen()
        },500)
    }

    /**
     * Uses typeListAdapter and shoppingInventoryAdapter, so initData must already have run. For i
     * in 0..15 the bounds are inclusive, giving sixteen rows named 测试0 through 测试15.
     */
    override fun getData() {
        super.getData()
        for (i in 0..15){
            val bean=TestBean()
            bean.name=("测试$i")
            tydataList.add(bean)
        }
        typeListAdapter.setNewData(tydataList)
        for (i in 0..15){
            val bean=TestBean()
            bean.name=("测试$i")
            shopingList.add(bean)
        }
        shoppingInventoryAdapter!!.setNewData(shopingList)
        val mediatorLiveData=mViewModel.returnGetAllStoreHouse()
        // Every emission with non-null data is appended, and nothing is cleared, so repeated
        // emissions accumulate entries. Null data is skipped.
        mediatorLiveData.observe(this, Observer {
            if (it.data!=null){
                warehouseType.addAll(it.data!!)
            }
        })
        val mediatorLiveData1=mViewModel.returnGoodsTypeTree()
        mediatorLiveData1.observe(this, Observer {
            if (it.data!=null){
                commodityType.addAll(it.data!!)
            }
        })

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shopping_inventory
    }

    private fun initScreen(){
        // The second argument is the popup type. onSelectResult branches on these same values, 8
        // for this tab and 2 for the other two.
        val itemBean = FilterInfoBean("商品分类", 8, commodityType)
        val itemBean1 = FilterInfoBean("全部仓库", 2, warehouseType)
        val itemBean2 = FilterInfoBean("按照编号升序", 2, sortType)
        // Clears any existing tabs first, so calling initScreen again rebuilds the bar instead of
        // adding a second set of tabs.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(
            itemBean.tabName,
            itemBean.filterData,
            itemBean.popupType,
            0
        )
        mBinding.ftbFilter.addFilterItem(
            itemBean1.tabName,
            itemBean1.filterData,
            itemBean1.popupType,
            1
        )
        mBinding.ftbFilter.addFilterItem(
            itemBean2.tabName,
            itemBean2.filterData,
            itemBean2.popupType,
            2
        )
        // Selections from all three tabs arrive at onSelectResult or onSelectResultList on this
        // activity.
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }

    override fun setListener() {
        super.setListener()
        // Passes the tapped position to the adapter. notifyDataSetChanged then rebinds every row,
        // so both the old and the new selection redraw.
        typeListAdapter!!.setOnItemClickListener { adapter, view, position ->
             typeListAdapter!!.setIndex(position)
            typeListAdapter!!.notifyDataSetChanged()
        }
        shoppingInventoryAdapter.setOnItemClickListener { adapter, view, position ->
            backgroundAlpha()
            shoppingAddPopupWindow()
        }

    }


    private fun shoppingAddPopupWindow(){
        val layoutInflater=LayoutInflater.from(this)
        val view=layoutInflater.inflate(R.layout.popupwindos_shopping_inventory, null,false)
        val tvStock=view.findViewById<LinearLayout>(R.id.tv_stock)
        val LLQuotedPrice=view.findViewById<LinearLayout>(R.id.LL_quoted_price)
        val LLSalesSlip=view.findViewById<LinearLayout>(R.id.LL_sales_slip)
        val LLClient=view.findViewById<LinearLayout>(R.id.LL_client)
        val tvAnalysis=view.findViewById<TextView>(R.id.tv_analysis)
        val tvShoppingDetail=view.findViewById<TextView>(R.id.tv_shopping_detail)
        // Spans the full width and wraps its height, and is anchored to the bottom of the window
        // through llShopping.
        WarehousePW= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // A background drawable, combined with isOutsideTouchable, lets a tap outside close the
        // popup. Being focusable also lets the back key close it.
        WarehousePW.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        WarehousePW.isTouchable=true
        WarehousePW.isFocusable=true
        //焦点不在本PopupWindow上时，点击外部区域是否关闭本PopupWindow
        WarehousePW.isOutsideTouchable=true
        // Every dismissal path, whether an outside tap, the back key or a child activity taking
        // over, goes through this listener and resets the alpha to 1.
        WarehousePW.setOnDismissListener {
            backgroundAlphaDiss()
        }
        WarehousePW.showAtLocation(mBinding.llShopping, Gravity.BOTTOM, 0, 0)
        tvStock.setOnClickListener {
        }
        LLQuotedPrice.setOnClickListener {
        }
        LLSalesSlip.setOnClickListener {

        }
        LLClient.setOnClickListener {
            startActivity(Intent(this,Activity_customer_purchase_details::class.java))
        }
        tvAnalysis.setOnClickListener {
        }
        tvShoppingDetail.setOnClickListener {
            startActivity(Intent(this,Activity_shopping_message::class.java))
        }
    }


    /**
     * 透明度
     */
    private fun backgroundAlpha() {
        val lp = window.attributes
        // Applies alpha to the whole activity window, not just a view, and takes effect when the
        // attributes are reassigned.
        lp.alpha = 0.9f
        window.attributes = lp
    }
    private fun backgroundAlphaDiss() {
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
    }


    /**
     * A null result is ignored. Type 2 is shared by the warehouse and sort tabs, so both show only
     * the name. For type 8, itemId 5 with name A shows "5---A". Any other type does nothing.
     */
    override fun onSelectResult(result: FilterResultBean?) {
        if (result != null) {
            when(result.popupType){
                2->{
                    ToastUtils.showLong(result.name)
                }
                8->{
                    ToastUtils.showLong("${result.itemId}---${result.name}")
                }
            }
        }
    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }

    override fun executeFunction() {
    }

    override fun doShopping() {

     }

    override fun doAdd() {

    }
}
