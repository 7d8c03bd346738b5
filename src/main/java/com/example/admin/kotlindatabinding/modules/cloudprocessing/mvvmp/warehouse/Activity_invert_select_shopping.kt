/*
 * Builds a product-picking screen with a category menu, a product list beside it, and a three-tab
 * filter bar above, all filled from locally generated rows. initData fills the menu, product and
 * filter lists, and the adapters created in initView render menuNewList and shopList directly, so
 * changes to those lists appear after notifyDataSetChanged. Tapping a product's add button flies
 * an animation view from the button to the cart badge and raises the running count shown there.
 * The filter callbacks and executeFunction are empty, so picking a filter changes nothing on
 * screen.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.ShoppingCartAnimationView
import com.example.admin.kotlindatabinding.databinding.ActivityInvertSelectShoppingBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InvertSelectShoppingDataAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InvertSelectShoppingMenuAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.InvertSelectShoppingBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultipleBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SelectShoppingMenuBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.ShopDataSetupGroupDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.ShoppingCartDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InvertSelectShoppingPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

class Activity_invert_select_shopping : BaseFeatureActivity<ActivityInvertSelectShoppingBinding,
        InvertSelectShoppingPersion>(),OnSelectResultListener {
    private lateinit var menuAdapter:InvertSelectShoppingMenuAdapter
    private lateinit var shoppingAdapter: InvertSelectShoppingDataAdapter
    /**
     * menuList and menuNewList end up holding the same bean objects. The adapter is bound to
     * menuNewList, yet the click listener edits menuList; this works only because the entries are
     * shared.
     */
    private var menuList = ArrayList<SelectShoppingMenuBean>()
    private var menuNewList = ArrayList<SelectShoppingMenuBean>()
    private var shopList = ArrayList<InvertSelectShoppingBean>()

    private var shoppingType= ArrayList<FilterCustomerBean>()
    private var sortType= ArrayList<FilterCustomerBean>()
    private var screen = ArrayList<MultipleBean>()
    private var newList = java.util.ArrayList<MultipleBean>()
    override fun setTitle(): Int = R.string.order_select_commodity_title

    override fun getLayoutRes(): Int = R.layout.activity_invert_select_shopping

    override fun initViewModel(): InvertSelectShoppingPersion {
        return ViewModelProvider(this).get(InvertSelectShoppingPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        mBinding.recyclerViewMenu.layoutManager =LinearLayoutManager(this)
        menuAdapter = InvertSelectShoppingMenuAdapter(R.layout.item_select_shopping_menu, menuNewList)
        mBinding.recyclerViewMenu.adapter = menuAdapter
        mBinding.recyclerViewDetails.layoutManager =LinearLayoutManager(this)
        shoppingAdapter = InvertSelectShoppingDataAdapter(R.layout.item_invert_select_shopping_data, shopList)
        mBinding.recyclerViewDetails.adapter = shoppingAdapter
        mBinding.lyShoppingCart.setOnClickListener {
            ShoppingCartDialog(this).show()
        }

    }

    /**
     * Running total of add taps across all products, shown as the tvNumber badge text.
     */
    private var sum = 0
    private var childSum = 0
    override fun initData() {
        super.initData()
        getMenu()
        setData()
        setScreenData()
        initScreen()
    }

    private fun getMenu() {
        // Ten categories are generated. The second loop then marks index 0 as selected and every
        // other entry as unselected, so the menu opens with the first entry highlighted.
        for (i in 0 until 10) {
            menuList.add(SelectShoppingMenuBean("1","分类$i",false))
        }
        val size = menuList!!.size
        for (i in 0 until size) {
            menuList!![i].isSelect = i == 0
            menuNewList!!.add(menuList!![i])
        }
        menuAdapter?.notifyDataSetChanged()
    }
    private fun setData() {
        // Ten rows whose ids are "0" to "9" from the loop index; all other fields are identical.
        for (i in 0 until 10){
            val bean = InvertSelectShoppingBean()
            bean!!.setId("$i")
            bean!!.setTitle("敌敌畏")
            bean!!.setNo("20200527")
            bean!!.setSpecs("500ml")
            bean!!.setBarCode("001234567")
            bean!!.setStock("500瓶")
            bean!!.setUnitPrice("￥99")
            shopList!!.add(bean)
        }
       shoppingAdapter?.notifyDataSetChanged()
    }
    private var checkPosition = 0
    override fun setListener() {
        super.setListener()
        // Single selection: the tapped position becomes the only selected entry. For example,
        // tapping position 3 clears index 0 and sets index 3.
        menuAdapter?.setOnItemClickListener { _, view, position ->
            val size = menuList.size
            for (i in 0 until size) {
                menuList!![i].isSelect = i == position
                menuAdapter?.notifyDataSetChanged()
            }
        }
        shoppingAdapter.setOnItemAddClickListener { view, position ->
            checkPosition = position
            // The animation view is added to the window's decor view rather than to a list, so it
            // can travel across the layout to the badge. Both end points use window coordinates
            // for the same reason.
            val animationView = ShoppingCartAnimationView(this)
            val startLocation = IntArray(2)
            view.getLocationInWindow(startLocation)
            animationView.setStartPosition(Point(startLocation[0], startLocation[1]))
            val decorView = window.decorView as ViewGroup
            decorView.addView(animationView)
            //这里的end_position为动画结束的位置，因为我这里是到购物车的位置，所以你们可以随意
            val endLocation = IntArray(2)
            mBinding.tvNumber.getLocationInWindow(endLocation)
            animationView.setEndPosition(Point(endLocation[0], endLocation[1]))
            animationView.startBeizerAnimation()
            // Each tap raises sum by one and the tapped product's number by one, with a null
            // number counting as 0. For example, the first tap on a fresh row sets its number to 1
            // and the badge text to "1".
            sum++
            childSum++
            if (sum == 0) mBinding.tvNumber.visibility = View.GONE else {
                shopList[position].number = ((shopList[position].number ?: 0) + 1)
                mBinding.tvNumber.visibility = View.VISIBLE
                mBinding.tvNumber.text = (sum.toString())
            }
            // Redraws the rows so the tapped row shows its new number.
            shoppingAdapter?.notifyDataSetChanged()
        }
        // Tapping a row body, rather than its add button, opens the grouping dialog; the row
        // itself is not passed to the dialog.
        shoppingAdapter?.setOnItemClickListener { _, view, position ->
            ShopDataSetupGroupDialog(this).show()
        }
    }

    private fun initScreen() {
        // Each FilterInfoBean receives the list object itself, so setScreenData must run first, as
        // initData orders it. Tab indexes 0, 1 and 2 follow the order of the addFilterItem calls.
        val bean1 = FilterInfoBean("商品分类",2,shoppingType)
        val bean2 = FilterInfoBean("按编号排序",2,sortType)
        val bean3 = FilterInfoBean("筛选",7,newList)
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(bean1.tabName, bean1.filterData, bean1.popupType, 0)
        mBinding.ftbFilter.addFilterItem(bean2.tabName, bean2.filterData, bean2.popupType, 1)
        mBinding.ftbFilter.addFilterItem(bean3.tabName, bean3.filterData, bean3.popupType, 2)
        // Results arrive in onSelectResult and onSelectResultList below, which both do nothing.
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }
    private fun setScreenData() {
        shoppingType.add(FilterCustomerBean(1,"全部分类",1,0))
        shoppingType.add(FilterCustomerBean(2,"客户A类",0,1))
        shoppingType.add(FilterCustomerBean(3,"客户B类",0,2))
        shoppingType.add(FilterCustomerBean(4,"vip会员类",0,3))

        sortType.add(FilterCustomerBean(1,"按名称降序",0,0))
        sortType.add(FilterCustomerBean(2,"按名称升序",0,1))
        sortType.add(FilterCustomerBean(3,"按编号降序",0,2))
        sortType.add(FilterCustomerBean(4,"按编号升序",1,3))

        for (i in 0 until 10) {
            // Ten brands, numbered 0 to 9. Only index 0 gets selected = 1 and the rest get 0.
            // newList, which is handed to the third tab, shares these same objects with screen.
            screen!!.add(MultipleBean(i, "品牌" + i, 0, i))
        }
        val size = screen!!.size
        for (i in 0 until size) {
            if (i == 0) {
                screen!![i].selected = (1)
            } else {
                screen!![i].selected =(0)
            }
            newList!!.add(screen!![i])
        }


    }

    override fun executeFunction() {

    }
    override fun onSelectResult(resultBean: FilterResultBean?) {

    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean>?) {

    }
}
