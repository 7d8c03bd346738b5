/*
 * Shows the outbound document list for the product and raw-material mode as four fragment tabs. It
 * also holds outboundAddPopup, the add-button popup that ActivityOutboundOrderBusinessList uses as
 * well. This screen passes its tab titles and the type codes 1 to 4. outboundAddPopup returns null
 * after a repeat tap or without outbound save permission; otherwise it shows a popup whose four
 * entries each open the add form. The screen keeps the returned popup only so it can dismiss it in
 * onDestroy.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.adapter.MyViewPageAdapter
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityIndustrialWarehousingListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesIndustryFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.StockGoodsIndustryFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.EasyToConsumeIndusFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

/**
 * 出库单 list of the product/raw-material mode: the same four tabs as the
 * inbound list (ActivityIndustrialWarehousingList), each with its outbound fragment.
 */
class ActivityOutboundOrderIndustryList :
    BaseFeatureActivity<ActivityIndustrialWarehousingListBinding, IndustrialWarehousingListPresenter>() {
    /**
     * Titles in tab order, also used for the popup's entry labels, so the first entry reads 产品出库单.
     */
    private var titleList = arrayListOf("产品", "原材料", "周转材料", "低值易耗品")
    private var fragment: ArrayList<Fragment> = ArrayList()
    private lateinit var viewPagerAdapter: MyViewPageAdapter
    lateinit var mpopCompany: PopupWindow

    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        fragment.add(InventoryAndSalesIndustryFragment())
        fragment.add(StockGoodsIndustryFragment())
        fragment.add(RevolvingMaterialsIndustryFragment())
        fragment.add(EasyToConsumeIndusFragment())
        viewPagerAdapter = MyViewPageAdapter(supportFragmentManager, this, fragment, titleList)
        mBinding.viewpager.setAdapter(viewPagerAdapter)
        mBinding.viewpager.setScanScroll(false)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
    }

    override fun executeFunction() {
        super.executeFunction()
        // Codes 1 to 4 follow titleList order, and a null popup returns before the assignment.
        mpopCompany = outboundAddPopup(this, mBinding.includeTitle.ivAddLog, titleList, listOf("1", "2", "3", "4")) ?: return
    }

    override fun onDestroy() {
        // Guarded because mpopCompany is only assigned when a popup was actually shown.
        if (::mpopCompany.isInitialized && mpopCompany.isShowing) {
            mpopCompany.dismiss()
        }
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.activity_industrial_warehousing_list

    override fun setTitle(): Int = R.string.outbound_order_list
}

/**
 * The outbound lists' add button, as the inbound list's (ActivityIndustrialWarehousingList): a popup of the four tabs'
 * documents, each opening the outbound add form with its title and its document type (the tab's invoiceType).
 */
internal fun outboundAddPopup(activity: Activity, anchor: View, tabs: List<String>, types: List<String>): PopupWindow? {
    // When UiUtils.doubleClick3(500) reports a repeat tap, nothing is shown and null is returned.
    if (UiUtils.doubleClick3(500)) return null
    // Without outbound save permission, a toast is shown and null is returned, so the caller keeps
    // no popup.
    if (!PowerBean.outboundSaveAndUpdate) {
        ToastUtils.showShort("暂无权限")
        return null
    }
    val contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_indeustial, null, false)
    val popup = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popup.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
    popup.isTouchable = true
    // With a background set and outside touch on, a tap outside the popup dismisses it; the popup
    // itself takes no focus.
    popup.isFocusable = false
    popup.isOutsideTouchable = true
    // The four views are filled by index, so tabs and types must each have at least four entries
    // in the same order; tabs is read while building and types only on click.
    listOf(R.id.tv_consignment, R.id.tv_warehousing, R.id.tv_material, R.id.tvConsumables).forEachIndexed { i, id ->
        val entry = contentView.findViewById<TextView>(id)!!
        entry.text = "${tabs[i]}出库单"
        entry.setOnClickListener {
            // A second quick tap is ignored, so one click opens one form.
            if (UiUtils.doubleClick2()) return@setOnClickListener
            val intent = Intent(activity, ActivityAddBusinessSalesDetails::class.java)
            // For the product tab this gives the title 新增产品出库单 with addStockListType "1".
            intent.putExtra("title", "新增${tabs[i]}出库单")
            intent.putExtra("addStockListType", types[i])
            activity.startActivity(intent)
            // The popup is dismissed after the form starts, so it is gone when the list is shown
            // again.
            popup.dismiss()
        }
    }
    // Shown directly below the title bar's add button passed as anchor.
    popup.showAsDropDown(anchor)
    return popup
}
