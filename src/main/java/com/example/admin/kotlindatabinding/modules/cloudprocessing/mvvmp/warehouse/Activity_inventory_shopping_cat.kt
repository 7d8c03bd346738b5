/*
 * Shows a warehouse's stock goods in a list, lets the user pick a quantity for each row through a
 * dialog, and collects the picks into a selection list. A count badge and a fly-to-cart animation
 * track the picks. initView reads the warehouse id and wires the adapter and buttons, then
 * initData requests stock through the view model and builds two filter tabs. getData appends each
 * delivered page of records to the shared row list. A picked row is merged into selectList by
 * goods id and skuId. The cart screen (request 323) can replace that list and the badge total, and
 * save hands selectList back to the caller.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.view.ShoppingCartAnimationView
import com.example.admin.kotlindatabinding.databinding.ActivityInventoryShoppingCatBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.InventoryShoppingCatAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.AllGoodsBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog.InventoryDialog
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.warehouse.InventoryShoppingCatPersion
import com.telvalia.filtertab.FilterInfoBean
import com.telvalia.filtertab.FilterResultBean
import com.telvalia.filtertab.listener.OnSelectResultListener
import java.io.Serializable

class Activity_inventory_shopping_cat :
    BaseFeatureActivity<ActivityInventoryShoppingCatBinding, InventoryShoppingCatPersion>(),
    OnSelectResultListener {

    /**
     * Index into list of the row last picked; selectShopping sets it first and every merge step
     * reads it.
     */
    private var checkPosition: Int = 0
    private var childSum: Int = 0
    /**
     * Running total shown on the tvNumber badge; each pick adds to it and a cart result overwrites
     * it.
     */
    private var sum: Long = 0
    /**
     * Set during the merge scan when the picked row already has an entry in selectList.
     */
    private var isRepeat: Boolean = false
    /**
     * Rows backing the adapter; the adapter holds this same instance, so every change to it is
     * followed by a notify call.
     */
    private var list: ArrayList<AllGoodsBean> = arrayListOf()
    private var customerType: List<FilterCustomerBean> = arrayListOf()
    /**
     * Picks sent to the cart screen and returned on save, with at most one entry per goods id and
     * skuId pair as built by selectShopping.
     */
    private var selectList: ArrayList<AllGoodsBean> = arrayListOf()
    /**
     * Scratch holder replaced by a fresh AllGoodsBean before each entry is built, so entries never
     * share this object.
     */
    private var bean: AllGoodsBean = AllGoodsBean()
    /**
     * Warehouse id from the "houseId" extra; if the extra is missing, toString on null yields the
     * text "null".
     */
    private var id = ""
    private lateinit var adapters: InventoryShoppingCatAdapter
    override fun getLayoutRes(): Int {
        return R.layout.activity_inventory_shopping_cat
    }

    override fun executeFunction() {

    }

    override fun setTitle(): Int {
        return R.string.order_select_commodity_title
    }

    override fun initViewModel(): InventoryShoppingCatPersion {
        // Scoping to this activity lets the view model outlive configuration changes.
        return ViewModelProvider(this).get(InventoryShoppingCatPersion::class.java)
    }

    override fun initView() {
        super.initView()
        // setData later sends this value as the request's houseId.
        id = intent.getStringExtra("houseId").toString()
        getMBinding().baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        getMBinding().recyclerView. layoutManager = LinearLayoutManager(this)
        // The adapter receives list itself, not a copy.
        adapters = InventoryShoppingCatAdapter(R.layout.item_inventory_shopping_cat,list)
        getMBinding().recyclerView.adapter = adapters
        getMBinding().imgAdd.setOnClickListener {

        }
        getMBinding().imgShoppingCat.setOnClickListener {
            val intent = Intent(this,Activity_mulit_person_invertory_result::class.java)
            intent.putExtra("selectGoods",selectList as Serializable)
            // Request code 323 is the only one onActivityResult handles.
            startActivityForResult(intent, 323)
        }
        getMBinding().tvSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra("selectList", selectList as Serializable)
            // The caller receives the current selectList under "selectList" with RESULT_OK.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        setData()
        getCustomerList()
        initScreen()
    }

    private fun setData() {
        val map: MutableMap<String, String> = mutableMapOf()
        map["houseId"] = id
        // Results do not return here; they arrive through the LiveData observed in getData.
        mViewModel.stockShopping(this, map)
    }

    override fun setListener() {
        super.setListener()
        // The dialog shows the row's spec and stock qty, and its callback stores the chosen count
        // on the row before merging it; view!! throws if the adapter passes a null view.
        adapters.setOnItemInventoryClickListener { view, i ->
            val spec = list[i].goods.spec
            InventoryDialog(this, spec, list[i].goods.qty.toString()
            ) { l ->
                list[i].selectNumber = l
                adapters.notifyDataSetChanged()
                selectShopping(view!!, i)
            }.show()
        }
    }

    override fun getData() {
        super.getData()
        val data = mViewModel.returnStockShopping()
        // Each emission appends records rather than replacing them, so repeated deliveries
        // accumulate rows.
        data.observe(this) { response ->
            val responseData = response.data
            if (null != responseData) {
                run {
                    list.addAll(responseData.records)
                    adapters.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initScreen() {
        // Both tabs take customerType as their options, so getCustomerList must run first, which
        // initData's call order ensures.
        val bean = FilterInfoBean("商品分类", 2, customerType)
        val bean1 = FilterInfoBean("按编号升序", 2, customerType)
        mBinding.apply {
            ftbFilter.run {
                removeViews()
                addFilterItem(
                    bean.getTabName(),
                    bean.getFilterData() as MutableList<FilterCustomerBean>,
                    bean.getPopupType(),
                    0
                )
                addFilterItem(
                    bean1.getTabName(),
                    bean1.getFilterData() as MutableList<FilterCustomerBean>,
                    bean1.getPopupType(),
                    1
                )
                setOnSelectResultListener(this@Activity_inventory_shopping_cat)
            }
        }
    }

    /**
     * Builds the three fixed options used by both filter tabs and stores them in customerType.
     */
    fun getCustomerList() {
        val list: ArrayList<FilterCustomerBean> = ArrayList()
        list.add(FilterCustomerBean(1, "全部", 1, 0))
        list.add(FilterCustomerBean(2, "重量级", 0, 1))
        list.add(FilterCustomerBean(3, "一半级", 0, 2))
        customerType = list
    }

    override fun onSelectResult(resultBean: FilterResultBean?) {

    }

    override fun onSelectResultList(resultBeans: List<FilterResultBean?>?) {

    }

    private fun selectShopping(view: View, positions: Int) {

        this.checkPosition = positions
        // The animation view is attached to the window's decor view so it can travel from the
        // tapped row to the badge across the whole screen.
        val btnComeBackView = ShoppingCartAnimationView(this)
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        val startP = Point(loc[0], loc[1])

        btnComeBackView.setStartPosition(startP)
        val rootView = window.decorView
        (rootView as ViewGroup).addView(btnComeBackView)
        val endLoc = IntArray(2)
        mBinding.tvNumber.getLocationInWindow(endLoc)
        val endP = Point(endLoc[0], endLoc[1])
        btnComeBackView.setEndPosition(endP)

        btnComeBackView.startBeizerAnimation()

        // The new count is added even when the row was already picked: picking 3 and then
        // re-picking the same row as 5 gives a badge of 8.
        sum += list[this.checkPosition].selectNumber.toLong()
        ++childSum
        // A pick with count 0 on an empty total leaves the badge hidden.
        if (sum == 0.toLong()) {
            mBinding.tvNumber.visibility = View.GONE

        } else {
            mBinding.tvNumber.visibility = View.VISIBLE
            mBinding.tvNumber.text = sum.toString()
        }
        // Cleared before the scan so a previous match does not suppress adding a new entry.
        isRepeat = false
        //把选择好的数据添加到最终的列表上
        selectList.forEachIndexed { index, bean ->
            //如果选择好的集合里面存在这个item的数据 直接number累加即可
            if (list[this.checkPosition].goods.id == bean.goods.id && list[this.checkPosition].goods.skuId == bean.goods.skuId) {
                //表示重复
                isRepeat = true
                //把原的实体类拿出来，重新装一份
                this.bean = AllGoodsBean()
                this.bean.id = bean.id
                this.bean.goodsId = bean.goodsId
                this.bean.code = bean.code
                // The stored count is replaced by the row's new count, not summed: an entry
                // holding 3 re-picked as 5 ends at 5.
                this.bean.selectNumber = list[this.checkPosition].selectNumber
                this.bean.goodsName = bean.goodsName
                this.bean.goods.qty = bean.goods.qty
                this.bean.spec = bean.goods.spec
                this.bean.barcode =bean.goods.barcode
                // This overwrites the code copied from the entry above with the goods' code.
                this.bean.code = bean.goods.code
                this.bean.unitId = bean.goods.unitId
                this.bean.skuId = bean.goods.skuId
                // The new entry shares the existing entry's goods object.
                this.bean.goods = bean.goods
                //替换之前的那个
                selectList.set(index, this.bean)
            }
        }
        //表示没有重复，直接在列表上添加，不处于累加number
        if (!isRepeat) {
            isRepeat = false
            this.bean = AllGoodsBean()
            // New entries start with id 0, while replaced entries keep their earlier id.
            this.bean.id = 0
            this.bean.code = list[this.checkPosition].code
            this.bean.goodsId = list[this.checkPosition].goodsId
            this.bean.goodsName = list[this.checkPosition].goodsName
            this.bean.spec = list[this.checkPosition].goods.spec
            this.bean.goods.qty = list[this.checkPosition].goods.qty
            this.bean.barcode =list[this.checkPosition].goods.barcode
            this.bean.code = list[this.checkPosition].goods.code
            this.bean.unitId = list[this.checkPosition].goods.unitId
            this.bean.skuId = list[this.checkPosition].goods.skuId
            this.bean.selectNumber = list[this.checkPosition].selectNumber
            // The entry shares the row's goods object, so edits to either goods are seen by both.
            this.bean.goods = list[this.checkPosition].goods
            selectList.add(this.bean)
        }
        adapters.notifyDataSetChanged()
        // The tip counts distinct entries, not total quantity.
        getMBinding().tvTip.text = "共 ${selectList.size} 种"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            // data!! throws if the cart returns RESULT_OK without an intent.
            var cartList: ArrayList<AllGoodsBean> =
                data!!.getSerializableExtra("selectList") as ArrayList<AllGoodsBean>
            // Copies counts back by goods and sku. Rows whose goods are not in the returned cart
            // keep their previous selectNumber.
            list.forEachIndexed { index, bean ->
                cartList.forEachIndexed { i, goodsBean ->
                    if (bean.goods.id == goodsBean.goods.id && bean.goods.skuId == goodsBean.goods.skuId) {
                        bean.selectNumber = goodsBean.selectNumber
                    }
                }
            }
            // The running field sum and the badge both take the cart's returned total (0 if
            // absent); the badge is hidden while the total is zero.
            sum = data!!.getIntExtra("sum", 0).toLong()
            getMBinding().tvNumber.text = sum.toString()
            getMBinding().tvNumber.visibility = if (sum == 0.toLong()) View.GONE else View.VISIBLE


            // Redraws rows with the counts copied back from the cart.
            adapters.notifyDataSetChanged()
            selectList.clear()
            // The cart's list replaces the selection wholesale, so entries removed in the cart are
            // dropped here too.
            selectList.addAll(cartList)

        }
    }
}
