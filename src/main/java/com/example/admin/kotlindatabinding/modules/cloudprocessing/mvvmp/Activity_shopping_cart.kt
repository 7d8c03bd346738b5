/*
 * Drives a shopping-cart screen: two RecyclerViews list placeholder categories and products, a
 * filter tab bar is filled with category, sort and brand choices, and several PopupWindows show
 * cart contents or pick lists anchored to the llShopping bar. Setup runs in stages that depend on
 * each other: initView binds this Activity into the layout and sets layout managers, initData
 * creates the adapters and filter data, and getData and setListener then use those adapters, so
 * the lateinit adapters must exist before those two run. The count in tvShopping comes from the
 * shared arrayList, which shoppingListPopupWindow refills and getTotal re-sums whenever an
 * EventShoppingListBean is posted on the EventBus. Each picker popup overwrites the
 * shoppingCartCompany field, so that field only ever refers to the most recently built popup.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.InputDialog
import com.example.admin.kotlindatabinding.common.view.ShoppingCartAnimationView
import com.example.admin.kotlindatabinding.databinding.ActivityShoppingCartBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingContentAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingListAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingPriceListAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ShoppingTypeAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.EventShoppingListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.MultipleBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.ShoppingListBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.SalesSlipPersion
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmvclick.ShoppingCartClick
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeBossAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_ReporForm_List
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click handler (ShoppingCartClick, wired through data binding in initView) and as
 * the filter bar's result listener, so layout clicks and filter selections both land on methods of
 * this class.
 */
class Activity_shopping_cart : BaseFeatureActivity<ActivityShoppingCartBinding,SalesSlipPersion>() ,ShoppingCartClick,OnSelectResultListener{
    override fun executeFunction() {

    }
    override fun getLayoutRes(): Int = R.layout.activity_shopping_cart

    /**
     * Created in initData and used by getData and setListener; touching it earlier throws because
     * it is lateinit.
     */
    private lateinit var typeListAdapter: ShoppingTypeAdapter
    private lateinit var shoppingListAdapter: ShoppingContentAdapter
    /**
     * Rows for the category column; getData appends 16 rows each time it runs and passes the same
     * list to the adapter.
     */
    private var tydataList = ArrayList<TestBean>()
    private var shopingList = ArrayList<TestBean>()
    /**
     * Cart lines shared by doShopping, shoppingListPopupWindow, shoppingAddPopupWindowAuxiliary
     * and getTotal; the sum of their number fields is what tvShopping shows.
     */
    private val arrayList = ArrayList<ShoppingListBean>()
    /**
     * Reassigned by shoppingListPopupWindow and the three picker popups; only the latest
     * PopupWindow stays reachable through this field.
     */
    private lateinit var shoppingCartCompany:PopupWindow
    private var shoppingType=ArrayList<FilterCustomerBean>()
    private var sortType=ArrayList<FilterCustomerBean>()
    /**
     * Brand entries built by setScreenData; newList receives the same objects, so changing
     * selected on one is seen through the other.
     */
    private var screen=ArrayList<MultipleBean>()
    private var newList=ArrayList<MultipleBean>()
    /**
     * Holds whichever bottom popup was built last, by shoppingAddPopupWindowDefault or
     * shoppingAddPopupWindowAuxiliary.
     */
    private lateinit var WarehousePW:PopupWindow
    override fun doAdd() {

    }

    /**
     * Clearing first matters because shoppingListPopupWindow appends four lines; without it every
     * tap would add four more and the total would keep growing (6, then 12, then 18).
     */
    override fun doShopping() {
        arrayList.clear()
        shoppingListPopupWindow()
    }

    /**
     * ViewModelProvider hands back the same SalesSlipPersion instance for this Activity across
     * configuration changes instead of building a new one.
     */
    override fun initViewModel(): SalesSlipPersion =
        ViewModelProvider(this).get(SalesSlipPersion::class.java)

    override fun initView() {
        super.initView()
        // Both binding variables point at this Activity so click expressions in the layout can
        // call doAdd, doShopping and the other handlers.
        mBinding.baseFeatureView=this
        mBinding.shoppingCart=this
        // Registration is what lets getTotal receive EventShoppingListBean posts.
        EventBus.getDefault().register(this)
        mBinding.refreshViewTitle.run {
            layoutManager=LinearLayoutManager(this@Activity_shopping_cart)
            setNestedScrollingEnabled(false)
            itemAnimator=(DefaultItemAnimator())
        }
        // The divider drawable is only applied to the product list; the category list gets no
        // decoration.
        val dividerItemDecoration = DividerItemDecoration(
            this@Activity_shopping_cart,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_subject)!!)
        val manager=LinearLayoutManager(this@Activity_shopping_cart)
        mBinding.refreshViewContent.run {
            addItemDecoration(dividerItemDecoration)
            layoutManager=manager
            setNestedScrollingEnabled(false)
        }
    }

    /**
     * Adapters are attached here, after initView has given both RecyclerViews their layout
     * managers.
     */
    override fun initData() {
        super.initData()
        typeListAdapter= ShoppingTypeAdapter(R.layout.item_subject_title)
        mBinding.refreshViewTitle.adapter=typeListAdapter
        shoppingListAdapter= ShoppingContentAdapter(R.layout.shopping_cart_content_item)
        mBinding.refreshViewContent.adapter=shoppingListAdapter
        // setScreenData must fill the bean lists before initScreen hands them to the filter bar,
        // or the tabs would open with no choices.
        setScreenData()
        initScreen()
    }

    override fun getData() {
        super.getData()

        // 0..15 is inclusive, so each loop adds 16 placeholder rows.
        for (i in 0..15){
            val testBean=TestBean()
            testBean.name = "测试$i"
            tydataList.add(testBean)
        }
        typeListAdapter.setNewData(tydataList)
        for (i in 0..15){
            val testBean=TestBean()
            testBean.name = "测试$i"
            shopingList.add(testBean)
        }
        shoppingListAdapter.setNewData(shopingList)
    }

    override  fun setListener() {
        super.setListener()
        // setIndex records the tapped row and notifyDataSetChanged rebinds every row, so the
        // previously chosen row can redraw as unselected as well.
        typeListAdapter.setOnItemClickListener { adapter, view, position ->
            typeListAdapter.setIndex(position)
            typeListAdapter.notifyDataSetChanged()
        }
        // Child clicks are told apart by the id of the tapped view inside the product row.
        shoppingListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_come->{
                    // Start and end points both come from getLocationInWindow, so they share the
                    // window's coordinate space; the animation view is added to the decor view,
                    // which covers the whole window, so those points line up with what is drawn.
                    val animationView = ShoppingCartAnimationView(this)
                    // 起始点位置
                    val startLocation = IntArray(2)
                    view.getLocationInWindow(startLocation)
                    val startP = Point(startLocation[0], startLocation[1])
                    animationView.setStartPosition(startP)
                    // 把小球放到Activity中去
                    window.decorView.let { it as ViewGroup ; it.addView(animationView) }

                    // 购物车终点位置
                    val endLocation = IntArray(2)
                    // The end point is the top-left corner of tvShopping, so the animated dot
                    // flies to the cart count text.
                    mBinding.tvShopping.getLocationInWindow(endLocation)
                    val endP = Point(endLocation[0], endLocation[1])
                    animationView.setEndPosition(endP)
                    animationView.startBeizerAnimation()
                }
                // Assigning intent here replaces the Activity's own intent via setIntent before
                // starting the report list screen with an "id" extra.
                R.id.iv_mig->{
                    intent= Intent(this,Activity_ReporForm_List::class.java)
                    intent.putExtra("id","")
                    startActivity(intent)
                }
            }
        }
    }
    /**
     * Runs on the main thread because it writes to a TextView; the event's own content is not
     * read, it only triggers a recount of arrayList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getTotal(event: EventShoppingListBean) {
        // Example: after shoppingListPopupWindow the numbers are 0, 1, 2 and 3, so sum becomes 6;
        // with an empty arrayList it shows "0".
        var sum = 0
        for (i in arrayList){
            sum += i.number
        }
        mBinding.tvShopping.text = "$sum"
    }
    override fun onSelectResult(resultBean: FilterResultBean?) {

    }

    override fun onSelectResultList(resultBeans: MutableList<FilterResultBean?>?) {

    }
    /**
     * Fills the three filter sources; it appends without clearing, so running it twice would
     * duplicate every choice.
     */
    private fun setScreenData() {
        // The third constructor argument is 1 on exactly one entry per list: the first entry here
        // and the fourth entry in sortType.
        shoppingType.add(FilterCustomerBean(1, "全部分类", 1,0))
        shoppingType.add(FilterCustomerBean(2, "客户A类", 0,1))
        shoppingType.add(FilterCustomerBean(3, "客户B类", 0,2))
        shoppingType.add(FilterCustomerBean(4, "vip会员类", 0,3))
        sortType.add(FilterCustomerBean(1, "按名称降序", 0,0))
        sortType.add(FilterCustomerBean(2, "按名称升序", 0,1))
        sortType.add(FilterCustomerBean(3, "按编号降序", 0,2))
        sortType. add(FilterCustomerBean(4, "按编号升序", 1,3))
        // Builds ten brand entries, i from 0 to 9, each passing 0 as the third argument.
        for (i in 0..9){
            screen.add(MultipleBean(i, "品牌${i}", 0,i))
        }
        val size = screen.size
        // Marks entry 0 as selected and the other nine as not selected, then copies every entry
        // into newList, so newList ends up with 10 items, the first one selected.
        for (i in 0 until size){
            when(i){
                0->{
                    screen[i].selected=1
                }
                else->{
                    screen[i].selected=0
                }
            }
            newList.add(screen[i])
        }
    }
    /**
     * Wraps each source list in a FilterInfoBean and hands the tab name, data and popupType to the
     * filter bar.
     */
    private fun initScreen() {
        //初始化筛选数据源

        val bean = FilterInfoBean("商品分类", 2, shoppingType)
        val bean1 = FilterInfoBean("按编号排序", 2, sortType)
        val bean2 = FilterInfoBean("筛选", 7, newList)
        // removeViews runs before the three addFilterItem calls, which pass tab indices 0, 1 and 2
        // in the order the tabs are added.
        mBinding.ftbFilter.removeViews()
        mBinding.ftbFilter.addFilterItem(bean.tabName, bean.filterData, bean.popupType, 0)
        mBinding.ftbFilter.addFilterItem(bean1.tabName, bean1.filterData, bean1.popupType, 1)
        mBinding.ftbFilter.addFilterItem(bean2.tabName, bean2.filterData, bean2.popupType, 2)
        //设置tab选择监听
        mBinding.ftbFilter.setOnSelectResultListener(this)
    }
    /**
     * Adds four cart lines, builds a popup listing them just above llShopping and writes their
     * total to tvShopping; the caller is expected to clear arrayList first, as doShopping does.
     */
    private fun shoppingListPopupWindow(){
        var count=0
        // 0 until 4 yields 0, 1, 2 and 3, and each line's number equals its index.
        for (i in 0 until 4){
            val shoppingListBean=ShoppingListBean()
            shoppingListBean.name="测试$i"
            shoppingListBean.number=i
            shoppingListBean.company="个"
            arrayList.add(shoppingListBean)
        }
        val layoutInflater=LayoutInflater.from(this@Activity_shopping_cart)
        // Passing null as the parent means the popup layout has no parent size to fit, which is
        // why it is measured by hand below.
        val view=layoutInflater.inflate(R.layout.popupwindow_shopping_list,null,false)

        val dividerItemDecoration = DividerItemDecoration(
            this@Activity_shopping_cart,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)

        val recyclerView=view.findViewById<RecyclerView>(R.id.refreshView).apply {
            addItemDecoration(dividerItemDecoration)
            layoutManager=LinearLayoutManager(this@Activity_shopping_cart)
            setNestedScrollingEnabled(false)
        }
        // Width is MATCH_PARENT and height WRAP_CONTENT; the measured size below is used only to
        // place the popup, not to size it.
        shoppingCartCompany= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 测量一下宽度和高度 不设置的话 采取默认的 宽度 高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 窗口宽度
        val width = view.measuredWidth
        // Measuring with UNSPECIFIED gives the content's natural size before the popup is shown,
        // which showAtLocation needs to compute its offset.
        val height = view.measuredHeight

        // 设置窗口背景不可少
        shoppingCartCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置窗口属性
        shoppingCartCompany.isTouchable = true
        // 外面的事件一律不响应
        shoppingCartCompany.isFocusable = true
        // 设置窗口点击外部以及Back按钮可以消失
        shoppingCartCompany.isOutsideTouchable = true

        // 获得位置
        val location = IntArray(2)
        // getLocationOnScreen gives screen coordinates, matching what showAtLocation expects with
        // NO_GRAVITY.
        mBinding.llShopping.getLocationOnScreen(location)
        // x centres the popup over llShopping and y puts its bottom edge on llShopping's top.
        // Example: llShopping at (0, 1800) with width 1080 and a popup measured at 600 by 400
        // gives x = 0 + 540 - 300 = 240 and y = 1800 - 400 = 1400; integer division drops any half
        // pixel.
        shoppingCartCompany.showAtLocation(mBinding.llShopping, Gravity.NO_GRAVITY,
            (location!![0] + mBinding.llShopping.width / 2 - width / 2).toInt(), location!![1] - height)
        // This local adapter hides the shoppingListAdapter field inside this method, so the
        // product list adapter is untouched.
        val shoppingListAdapter= ShoppingListAdapter(R.layout.itme_shopping_list)
        recyclerView.adapter=shoppingListAdapter
        shoppingListAdapter.setNewData(arrayList)
        // Same sum as getTotal, done here directly so the count updates when the popup opens
        // without an event being posted.
        for (i in arrayList){
            count +=i.number
        }
        mBinding.tvShopping.text = "$count"
    }
    /**
     * Builds a bottom-anchored action popup whose three text views each open one of the picker
     * popups above llShopping.
     */
    private fun shoppingAddPopupWindowDefault(){
        val layoutInflater=LayoutInflater.from(this@Activity_shopping_cart)
        val view=layoutInflater.inflate(R.layout.popupwindos_shopping_msg,null,false)
        WarehousePW= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tv_Stock = view.findViewById<TextView>(R.id.tv_Stock)
        val tv_discount = view.findViewById<TextView>(R.id.tv_discount)
        val tv_qq_popu = view.findViewById<TextView>(R.id.tv_discount_mode)

        // 设置窗口背景不可少
        WarehousePW.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置窗口属性
        WarehousePW.isTouchable = true
        // 外面的事件一律不响应
        WarehousePW.isFocusable = true
        // 设置窗口点击外部以及Back按钮可以消失
        WarehousePW.isOutsideTouchable = true
        // 设置窗口消失
        WarehousePW.setOnDismissListener {
            // Restores full window opacity whenever this popup closes by outside tap, back key or
            // dismiss.
            backgroundAlphaDiss()
        }
        tv_Stock.setOnClickListener {
            shoppingStockPopupWindow()
        }
        tv_discount.setOnClickListener {
            shoppingDiscountPopupWindow()
        }
        tv_qq_popu.setOnClickListener {
            shoppingDiscountModePopupWindow()
        }
        // Gravity.BOTTOM with offsets 0, 0 pins the popup to the bottom of the window llShopping
        // belongs to.
        WarehousePW.showAtLocation(mBinding.llShopping,Gravity.BOTTOM,0,0)
    }
    /**
     * Appends 16 price lines to arrayList without clearing it, so they join whatever lines are
     * already there, then shows them in a bottom popup with stock, unit price and quantity
     * controls.
     */
    private fun shoppingAddPopupWindowAuxiliary(){
        // 0 .. 15 is inclusive, giving 16 lines numbered 0 to 15.
        for (i in 0 .. 15){
            val shoppingListBean=ShoppingListBean()
            shoppingListBean.name="测试$i"
            shoppingListBean.number=i
            shoppingListBean.company="个"
            arrayList.add(shoppingListBean)
        }
        val layoutInflater=LayoutInflater.from(this@Activity_shopping_cart)
        val view=layoutInflater.inflate(R.layout.popupwindos_shopping_auxiliary,null,false)
        val dividerItemDecoration = DividerItemDecoration(
            this@Activity_shopping_cart,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        val tv_Stock = view.findViewById<TextView>(R.id.tv_Stock)
        val tv_UnitPrice = view.findViewById<TextView>(R.id.tv_UnitPrice)
        val tv_number = view.findViewById<TextView>(R.id.tv_number)
        val recyclerView=view.findViewById<RecyclerView>(R.id.refreshView).apply {
            addItemDecoration(dividerItemDecoration)
            layoutManager=LinearLayoutManager(this@Activity_shopping_cart)
            setNestedScrollingEnabled(false)
        }
        // Reassigning WarehousePW drops the reference to any popup built earlier by
        // shoppingAddPopupWindowDefault.
        WarehousePW= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置窗口背景不可少
        WarehousePW.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置窗口属性
        WarehousePW.isTouchable = true
        // 外面的事件一律不响应
        WarehousePW.isFocusable = true
        // 设置窗口点击外部以及Back按钮可以消失
        WarehousePW.isOutsideTouchable = true
        // 设置窗口消失
        WarehousePW.setOnDismissListener { backgroundAlphaDiss() }
        tv_Stock.setOnClickListener { shoppingStockPopupWindow() }
        // Each batch button opens an InputDialog; cancel dismisses the dialog explicitly, and the
        // text typed on confirm reaches onConfirm as content.
        tv_UnitPrice.setOnClickListener {
            InputDialog.Builder(this)
                .setTitle("批量录入")
                .setHint("批量设置所有组合价格")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog, content: String) {
                    }
                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
        tv_number.setOnClickListener {
            InputDialog.Builder(this)
                .setTitle("批量录入")
                .setHint("批量设置所有组合数量")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog, content: String) {
                    }
                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
        // The adapter gets the shared arrayList itself, so later changes to that list show in this
        // popup only after the adapter is told to refresh.
        val shopingList=ShoppingPriceListAdapter(R.layout.itme_shopping_price)
        recyclerView.adapter=shopingList
        shopingList.setNewData(arrayList)
        // Shown last, after the list, listeners and dialogs are all wired.
        WarehousePW.showAtLocation(mBinding.llShopping,Gravity.BOTTOM,0,0)
    }
    /**
     * Shows 16 placeholder rows in a popup centred above llShopping; tapping any row closes it.
     */
    private fun shoppingStockPopupWindow(){
        val testList=ArrayList<TestBean>()
        for (i in 0..15){
            val testBean=TestBean()
            testBean.name = "测试$i"
            testList.add(testBean)
        }
        val layoutInflater=LayoutInflater.from(this@Activity_shopping_cart)
        val view=layoutInflater.inflate(R.layout.popupwindow_warehouse_pu_list,null,false)
        val dividerItemDecoration = DividerItemDecoration(
            this@Activity_shopping_cart,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        val recyclerView=view.findViewById<RecyclerView>(R.id.refreshView).apply {
            addItemDecoration(dividerItemDecoration)
            layoutManager=LinearLayoutManager(this@Activity_shopping_cart)
            setNestedScrollingEnabled(false)
        }
        // Overwriting shoppingCartCompany means the row click handler below, which reads this
        // field when the click happens, closes the popup built most recently.
        shoppingCartCompany= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 测量一下宽度和高度 不设置的话 采取默认的 宽度 高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 窗口宽度
        val width = view.measuredWidth
        val height = view.measuredHeight

        // 设置窗口背景不可少
        shoppingCartCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置窗口属性
        shoppingCartCompany.isTouchable = true
        // 外面的事件一律不响应
        shoppingCartCompany.isFocusable = true
        // 设置窗口点击外部以及Back按钮可以消失
        shoppingCartCompany.isOutsideTouchable = true

        // 获得位置
        val location = IntArray(2)
        mBinding.llShopping.getLocationOnScreen(location)
        // Same placement as in shoppingListPopupWindow: centred horizontally on llShopping with
        // the popup's bottom edge on its top.
        shoppingCartCompany.showAtLocation(mBinding.llShopping, Gravity.NO_GRAVITY,
            (location!![0] + mBinding.llShopping.width/2 - width/2).toInt(), location!![1] - height)
        val shoppingListAdapter= HomeBossAdapter(R.layout.item_test)
        recyclerView.adapter=shoppingListAdapter
        shoppingListAdapter.setNewData(testList)
        // The lambda reads shoppingCartCompany at click time rather than capturing this popup, so
        // it dismisses whatever the field holds then.
        shoppingListAdapter.setOnItemClickListener { adapter, view, position ->
            shoppingCartCompany.dismiss()
        }
    }
    /**
     * Same layout, placement and dismiss-on-tap behaviour as shoppingStockPopupWindow, opened from
     * the discount text view.
     */
    private fun shoppingDiscountPopupWindow(){
        val testList=ArrayList<TestBean>()
        for (i in 0..15){
            val testBean=TestBean()
            testBean.name = "测试$i"
            testList.add(testBean)
        }
        val layoutInflater=LayoutInflater.from(this@Activity_shopping_cart)
        val view=layoutInflater.inflate(R.layout.popupwindow_warehouse_pu_list,null,false)
        val dividerItemDecoration = DividerItemDecoration(
            this@Activity_shopping_cart,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        val recyclerView=view.findViewById<RecyclerView>(R.id.refreshView).apply {
            addItemDecoration(dividerItemDecoration)
            layoutManager=LinearLayoutManager(this@Activity_shopping_cart)
            setNestedScrollingEnabled(false)
        }
        shoppingCartCompany= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 测量一下宽度和高度 不设置的话 采取默认的 宽度 高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 窗口宽度
        val width = view.measuredWidth
        val height = view.measuredHeight

        // 设置窗口背景不可少
        shoppingCartCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置窗口属性
        shoppingCartCompany.isTouchable = true
        // 外面的事件一律不响应
        shoppingCartCompany.isFocusable = true
        // 设置窗口点击外部以及Back按钮可以消失
        shoppingCartCompany.isOutsideTouchable = true

        // 获得位置
        val location = IntArray(2)
        mBinding.llShopping.getLocationOnScreen(location)
        shoppingCartCompany.showAtLocation(mBinding.llShopping, Gravity.NO_GRAVITY,
            (location!![0] + mBinding.llShopping.width/2 - width/2).toInt(), location!![1] - height)
        val shoppingListAdapter= HomeBossAdapter(R.layout.item_test)
        recyclerView.adapter=shoppingListAdapter
        shoppingListAdapter.setNewData(testList)
        shoppingListAdapter.setOnItemClickListener { adapter, view, position ->
            shoppingCartCompany.dismiss()
        }
    }
    /**
     * Third copy of the picker popup, opened from the discount mode text view; it also reuses
     * shoppingCartCompany, so opening it replaces the reference to any earlier picker.
     */
    private fun shoppingDiscountModePopupWindow(){
        val testList=ArrayList<TestBean>()
        for (i in 0..15){
            val testBean=TestBean()
            testBean.name = "测试$i"
            testList.add(testBean)
        }
        val layoutInflater=LayoutInflater.from(this@Activity_shopping_cart)
        val view=layoutInflater.inflate(R.layout.popupwindow_warehouse_pu_list,null,false)
        val dividerItemDecoration = DividerItemDecoration(
            this@Activity_shopping_cart,
            DividerItemDecoration.VERTICAL
        )
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.shape_recycler_rrs)!!)
        val recyclerView=view.findViewById<RecyclerView>(R.id.refreshView).apply {
            addItemDecoration(dividerItemDecoration)
            layoutManager=LinearLayoutManager(this@Activity_shopping_cart)
            setNestedScrollingEnabled(false)
        }

        shoppingCartCompany= PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 测量一下宽度和高度 不设置的话 采取默认的 宽度 高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 窗口宽度
        val width = view.measuredWidth
        val height = view.measuredHeight

        // 设置窗口背景不可少
        shoppingCartCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置窗口属性
        shoppingCartCompany.isTouchable = true
        // 外面的事件一律不响应
        shoppingCartCompany.isFocusable = true
        // 设置窗口点击外部以及Back按钮可以消失
        shoppingCartCompany.isOutsideTouchable = true

        // 获得位置
        val location = IntArray(2)
        mBinding.llShopping.getLocationOnScreen(location)
        shoppingCartCompany.showAtLocation(mBinding.llShopping, Gravity.NO_GRAVITY,
            (location!![0] + mBinding.llShopping.width/2 - width/2).toInt(), location!![1] - height)
        val shoppingListAdapter= HomeBossAdapter(R.layout.item_test)
        recyclerView.adapter=shoppingListAdapter
        shoppingListAdapter.setNewData(testList)
        shoppingListAdapter.setOnItemClickListener { adapter, view, position ->
            shoppingCartCompany.dismiss()
        }
    }
    /**
     * Dims the whole window to 90% opacity; reassigning window.attributes is what makes the window
     * apply the new alpha.
     */
    fun backgroundAlpha(){
        val lp= window.attributes
        lp.alpha=0.9f
        window.attributes=lp
    }
    /**
     * Undoes backgroundAlpha by setting alpha back to 1; the WarehousePW dismiss listeners call
     * it.
     */
    fun backgroundAlphaDiss(){
        val lp= window.attributes
        lp.alpha= 1f
        window.attributes=lp
    }
}
