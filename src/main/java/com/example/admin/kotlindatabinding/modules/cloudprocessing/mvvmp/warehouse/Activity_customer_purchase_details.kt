/*
 * Shows customer purchase rows in a list, with two drop-down popups opened from the time and type
 * header views. initView sets up the list's divider and layout manager, initData fills it with ten
 * placeholder rows, and setListener wires the two header clicks. A time click dims the window and
 * shows a fixed four-option list. A type click dims the window and asks the view model for the
 * goods type tree, whose LiveData result, observed in getData, is built into a ListTree and shown
 * in a second popup. Both popups share one PopupWindow field and restore full window opacity when
 * dismissed.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.warehouse

import android.graphics.BitmapFactory
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityCustomrPurchaseDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.CustomerPurchaseDetailsAdatpter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.ExampleListTreeAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityCollectionRecordsPersion
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeBossAdapter
import com.niuedu.ListTree

class Activity_customer_purchase_details : BaseFeatureActivity<ActivityCustomrPurchaseDetailsBinding, ActivityCollectionRecordsPersion>() {

    /**
     * Assigned in initData, so reading it before initData runs throws.
     */
    private lateinit var adapterc : CustomerPurchaseDetailsAdatpter
    /**
     * Shared by both popups; each opener replaces it, so it always refers to the most recently
     * created popup.
     */
    private lateinit var WarehousePW: PopupWindow
    private var listView: RecyclerView? = null
    /**
     * Rebuilt every time the type popup opens, around the current tree.
     */
    var adapter: ExampleListTreeAdapter? = null
    /**
     * Replaced with a fresh ListTree on each response, so nodes from earlier loads do not pile up.
     */
    private var tree = ListTree()

    override fun initViewModel(): ActivityCollectionRecordsPersion {
        return ViewModelProvider(this).get(ActivityCollectionRecordsPersion::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)!!)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerView.layoutManager = linearLayoutManager
    }

    override fun initData() {
        super.initData()

        adapterc = CustomerPurchaseDetailsAdatpter(R.layout.item_customer_purchase_details)
        mBinding.recyclerView.adapter = adapterc
        val arrayList = java.util.ArrayList<TestBean>()
        // 0..9 is inclusive, giving 10 rows that all carry the same label.
        for (i in 0..9) {
            val testBean = TestBean()
            testBean.name = "本日"
            arrayList.add(testBean)
        }
        adapterc.setNewData(arrayList)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvTime.setOnClickListener {
            // Dims before the popup shows; the popup's dismiss listener restores full opacity.
            backgroundAlpha()
            timeQueryPopupWindow()
        }
        mBinding.tvType.setOnClickListener {
            backgroundAlpha()
            // No popup is shown here; it opens only when the LiveData observed in getData emits.
            mViewModel.goodsTypeTree(this)
        }
    }

    override fun getData() {
        super.getData()
        // Observed with the activity as lifecycle owner; each emission rebuilds the tree and opens
        // a new popup.
        mViewModel.returnGoodsTypeTree().observe(this, Observer { response ->
            tree = ListTree()
            // The !! on data and on each children list throws if either is null; every top-level
            // item becomes a root node with a null parent.
            response.data!!.forEachIndexed { index, item ->
                if (item.children!!.size == 0) {
                    // A top-level item with no children hides its expand icon, since there is
                    // nothing to expand.
                    val node = tree.addNode(null, item.name, R.layout.contacts_group_item)
                    node.isShowExpandIcon = false

                } else {
                    val node = tree.addNode(null, item.name, R.layout.contacts_group_item)
                    item.children!!.forEach {
                        // Second-level entries without children hide the expand icon; entries that
                        // have children keep it, but their own children are not added as nodes in
                        // this loop.
                        if (it.children.isNullOrEmpty()){
                            tree.addNode(
                                node,
                                ExampleListTreeAdapter.ContactInfo(BitmapFactory.decodeResource(
                                    resources, R.mipmap.icon_customer), it.name,
                                    "[在线]我是王二"
                                ), R.layout.contacts_group_item
                            ).isShowExpandIcon = false
                        }else{
                            tree.addNode(
                                node,
                                ExampleListTreeAdapter.ContactInfo(BitmapFactory.decodeResource(
                                    resources, R.mipmap.icon_customer), it.name,
                                    "[在线]我是王二"
                                ), R.layout.contacts_group_item
                            )
                            if (item.children!!.size==index+1){
                                item.children=it.children
                            }
                        }

                    }
                }
            }
            // Opens only after every node has been added, so the adapter sees the finished tree.
            typeAddPopupWindow()
        })
    }

    private fun typeAddPopupWindow() {
        val inf = LayoutInflater.from(this)
        val view: View = inf.inflate(R.layout.popupwindow_customer_purchase_details, null, false)
        val refreshView = view.findViewById<RecyclerView>(R.id.refreshView)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        WarehousePW = PopupWindow(view, -1, -2)
        // A background drawable plus focusable and outside-touchable lets a touch outside the
        // popup dismiss it.
        WarehousePW.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        WarehousePW.isTouchable = true
        WarehousePW.isFocusable = true
        WarehousePW.isOutsideTouchable = true
        WarehousePW.setOnDismissListener {
            backgroundAlphaDiss()
        }
        WarehousePW.animationStyle = R.style.main_menu_list_top
        // Drops down under the type header view.
        WarehousePW.showAsDropDown(mBinding.llType)
        refreshView.layoutManager = LinearLayoutManager(this)
        // Built after showing, from the tree filled in getData.
        adapter = ExampleListTreeAdapter(tree)
        refreshView.adapter = adapter
    }

    /**
     * 时间查询
     */
    private fun timeQueryPopupWindow() {

        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.popupwindow_scan_pu_list, null, false)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)
        val refreshView = view.findViewById<RecyclerView>(R.id.refreshView)
        refreshView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        refreshView.layoutManager = linearLayoutManager
        // Disabled so the list does not pass its scrolling on to an enclosing scroll parent.
        refreshView.isNestedScrollingEnabled = false
        WarehousePW = PopupWindow(view, -1, -2)
        WarehousePW.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        WarehousePW.isTouchable = true
        WarehousePW.isFocusable = true
        WarehousePW.isOutsideTouchable = true
        WarehousePW.animationStyle = R.style.main_menu_list_top
        // Anchored under the time view; the dismiss listener set just after still fires on later
        // dismissal.
        WarehousePW.showAsDropDown(mBinding.tvTime)
        WarehousePW.setOnDismissListener {
            backgroundAlphaDiss()
        }
        val adapterViewModel = HomeBossAdapter(R.layout.item_test)
        refreshView.adapter = adapterViewModel
        val arrayList = java.util.ArrayList<TestBean>()
        var name = TestBean()
        name.name = "本日"
        arrayList.add(name)
        name = TestBean()
        name.name = "本月"
        arrayList.add(name)
        name = TestBean()
        name.name = "本年"
        arrayList.add(name)
        name = TestBean()
        name.name = "自定义"
        arrayList.add(name)
        adapterViewModel.setNewData(arrayList)
        // Any option click only dismisses the popup, which through the dismiss listener restores
        // the window alpha.
        adapterViewModel.setOnItemClickListener { _, _, _ ->
            WarehousePW.dismiss()
        }
    }

    private fun backgroundAlphaDiss() {
        val lp = window.attributes
        // 1.0 is full opacity, undoing the 0.9 set by backgroundAlpha.
        lp.alpha = 1.0f
        window.attributes = lp
    }

    fun backgroundAlpha() {
        val lp = window.attributes
        // 0.9 makes the whole window 90% opaque while a popup is open.
        lp.alpha = 0.9f
        window.attributes = lp
    }

    /**
     * Layout inflated for this screen's data binding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_customr_purchase_details
    }

    /**
     * String resource used as the screen title.
     */
    override fun setTitle(): Int {
        return R.string.customer_purchase
    }
}
