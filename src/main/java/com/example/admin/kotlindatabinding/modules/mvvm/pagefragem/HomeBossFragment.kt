/*
 * Lists the account rows that HomePersion returns for the stored tenant id, and opens a company
 * popup when the title is clicked. initView sets up the RecyclerView, and initData creates
 * testAdapter and feeds it from a HomePersion view model. setListener makes each row call
 * openAccountBook, which saves the book's settings in AppSPUtils and starts Activity_SetOfBooks.
 * State is built in order: testAdapter exists only after initData, and mpopCompany and
 * homeBossAdapter only after the first popup is built. The popup list holds ten placeholder rows,
 * not fetched data.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.AccountList
import com.example.admin.kotlindatabinding.bean.TestBean
import com.example.admin.kotlindatabinding.common.databases.CommonConstant
import com.example.admin.kotlindatabinding.databinding.HomebossfragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeAccountAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.HomeBossAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_SetOfBooks
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.modules.mvvm.onClinkView.HomeBossOnClick
import com.example.admin.kotlindatabinding.modules.mvvm.personter.HomeCompanyAccountsPersion
import com.example.admin.kotlindatabinding.modules.mvvm.personter.HomePersion
import java.util.ArrayList

/**
 *公司选择 点击弹框
 */
class HomeBossFragment : BaseFragment<HomebossfragmentBinding, HomeCompanyAccountsPersion>(),
    HomeBossOnClick {

    /**
     * Assigned in initData; reading it earlier, as setListener does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testAdapter: HomeAccountAdapter
    lateinit var homeBossAdapter: HomeBossAdapter
    /**
     * Reassigned on every titleOnClick, so only the most recent popup is held here.
     */
    lateinit var mpopCompany: PopupWindow

    override fun getLayoutRes(): Int {
        return R.layout.homebossfragment
    }

    override fun initView() {
        // Gives the binding this fragment as its type variable, the HomeBossOnClick handler
        // through which bound views can reach titleOnClick.
        mBinding.type = this
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs) }
        // If the fragment is detached, context is null, the let yields null and the !! throws, so
        // initView must run while attached.
        itemDecoration.setDrawable(drawable!!)
        mBinding.refreshView.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(activity)
        mBinding.refreshView.layoutManager = layoutManager
        // 禁用嵌套滑动
        mBinding.refreshView.isNestedScrollingEnabled = false
        // 设置item动画
        mBinding.refreshView.itemAnimator = DefaultItemAnimator()
    }


    override fun initData() {
        val list: MutableList<TestBean> = ArrayList()
        for (i in 0 until 10) {
            val testBean = TestBean()
            testBean.name = "测试$i"
            list.add(testBean)
        }
        // A fresh adapter; its rows come only from the observer below.
        testAdapter = HomeAccountAdapter(R.layout.item_home_account)
        mBinding.refreshView.adapter = testAdapter
        // The tenant's account books, as the Home tab (HomeFragment) lists them.
        val books = ViewModelProvider(this)[HomePersion::class.java]
        // Each emission replaces the adapter's whole list with a mutable copy of the emitted list.
        books.returnAccountListBean().observe(this) { testAdapter.setNewData(it.toMutableList()) }
        // Results arrive through the observer above, not as a return value; the tenant id is read
        // from AppSPUtils at call time.
        books.getListVoucher(this, AppSPUtils.getTenantId())

    }


    override fun setListener() {
        // Position i indexes the adapter's current data, so the opened book is the row from the
        // latest emission.
        testAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            // Every row opens Activity_SetOfBooks for its book, as on the Home tab.
            openAccountBook(testAdapter.getItem(i))
        }
    }

    /**
     * Left empty; setup happens in initView, initData and setListener instead.
     */
    override fun initViews(savedInstanceState: Bundle?) {}

    /**
     * BaseFragment receives this view model, while the list data comes from the separate
     * HomePersion in initData.
     */
    override fun initViewModel(): HomeCompanyAccountsPersion {
        return ViewModelProvider(this)[HomeCompanyAccountsPersion::class.java]
    }

    override fun titleOnClick() {
        setPopupWindow()
    }


    /**
     * Builds a new popup on every call: it inflates the list layout, adds the same divider as
     * initView, fills the list through setRefreshView, then shows it.
     */
    private fun setPopupWindow() {
        // With a null root and attachToRoot false, no parent layout params are applied; the
        // PopupWindow size set below decides the layout.
        val popupWindow = LayoutInflater.from(activity).inflate(R.layout.popupwindow_company_list, null, false)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.shape_recycler_rrs) }
        itemDecoration.setDrawable(drawable!!)
        val refreshViewTv = popupWindow.findViewById<RecyclerView>(R.id.refreshView)
        refreshViewTv.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(activity)
        refreshViewTv.layoutManager = layoutManager
        // 禁用嵌套滑动
        refreshViewTv.isNestedScrollingEnabled = false
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full width, and the
        // height of the content.
        mpopCompany = PopupWindow(popupWindow, -1, -2)
        // 设置PopupWindow 外部区域是否可触摸
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        //设置PopupWindow触摸点击外部区域,是否响应，默认为true。
        mpopCompany.isTouchable = true
        //设置PopupWindow焦点，默认为false,无法点击PopupWindow内部区域
        mpopCompany.isFocusable = false
        //点击PopupWindow以外区域，PopupWindow消失，前提是设置了setBackgroundDrawable，就算这里为false也会消失
        mpopCompany.isOutsideTouchable = true
        setRefreshView(refreshViewTv!!)
        // Anchored to the window holding the fragment's root view, at the top with zero offsets.
        mpopCompany.showAtLocation(mBinding.root, Gravity.TOP, 0, 0)
    }


    /**
     * Fills the popup with ten placeholder beans named 测试0 to 测试9 through a fresh HomeBossAdapter,
     * replacing homeBossAdapter.
     */
    private fun setRefreshView(refreshViewTv: RecyclerView) {
        val list: MutableList<TestBean> = ArrayList()
        for (i in 0 until 10) {
            val testBean = TestBean()
            testBean.name = "测试$i"
            list.add(testBean)
        }
        homeBossAdapter = HomeBossAdapter(R.layout.item_boss_popuwindw)
        refreshViewTv.adapter = homeBossAdapter
        // The cast only changes the static type; generics are erased, so it succeeds at runtime.
        homeBossAdapter.setNewData(list as MutableList<TestBean?>?)
    }

}

/** Keeps the tapped book's id and switches for the screens behind it and opens its module menu (the Home tab and the boss and company-accounts lists). */
internal fun Fragment.openAccountBook(item: AccountList) {
    // A null setBooksId stays null through the safe call, while the four enable flags below fall
    // back to an empty string.
    AppSPUtils.put(CommonConstant.BOOKS_ID, item.setBooksId?.toString())
    AppSPUtils.put(CommonConstant.SYSDICTID, item.sysDictId.toString())
    AppSPUtils.put(CommonConstant.BOOKS_TIME, item.setBooksTime)
    AppSPUtils.put("cashierEnable", item.cashierEnable ?: "")
    AppSPUtils.put("saleOrderEnable", item.saleOrderEnable ?: "")
    AppSPUtils.put("costAccountingEnable", item.costAccountingEnable ?: "")
    AppSPUtils.put("showCostOption", item.showCostOption ?: "")
    // requireContext throws IllegalStateException if the fragment is not attached.
    val intent = Intent(requireContext(), Activity_SetOfBooks::class.java)
    // The new screen gets the company name under the extra key "name".
    intent.putExtra("name", item.companyName)
    startActivity(intent)
}
