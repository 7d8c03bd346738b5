/*
 * Shows a warehousing-receipt list as four tabbed fragments in a view pager, with tab titles
 * chosen by the stored "warehouse" setting. initView fills the titles and fragments in matching
 * order and binds them through MyViewPageAdapter to the tab layout. When executeFunction passes
 * its double-click and permission checks, it drops a popup under the title bar's add icon. Each of
 * the popup's four entries opens ActivityAddStorageDetails with a type code that also depends on
 * that setting. The popup lives in a lateinit field, so onDestroy checks that it was created
 * before dismissing it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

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
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityIndustrialWarehousingListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.EasyToConsumeFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.InventoryAndSalesFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.RevolvingMaterialsFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment.StockGoodsFragment
import com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv.IndustrialWarehousingListPresenter

class ActivityIndustrialWarehousingList :
    BaseFeatureActivity<ActivityIndustrialWarehousingListBinding, IndustrialWarehousingListPresenter>() {
    private var industryType: String = ""
    /**
     * Filled in initView; index i titles the fragment at index i of the fragment list, so both
     * lists must keep the same order.
     */
    private var titleList = arrayListOf<String>()

    private lateinit var viewPagerAdapter: MyViewPageAdapter

    private var fragment: ArrayList<Fragment> = ArrayList()

    /**
     * Rebuilt on every successful executeFunction call; it stays uninitialized until the first
     * one.
     */
    lateinit var mpopCompany: PopupWindow
    override fun initViewModel(): IndustrialWarehousingListPresenter =
        ViewModelProvider(this).get(IndustrialWarehousingListPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // A stored value of "2" selects the first set of four titles, and any other value,
        // including the empty default, selects the second. Only the titles change; the fragments
        // are the same four in both cases.
        if (AppSPUtils.get("warehouse", "").toString() == "2") {
            titleList.add("代存(销)商品")
            titleList.add("库存商品")
            titleList.add("周转材料")
            titleList.add("低值易耗品")
        } else {
            titleList.add("产品")
            titleList.add("原材料")
            titleList.add("周转材料")
            titleList.add("低值易耗品")
        }
        // These fragment properties are assigned when the activity is constructed, so they already
        // exist here even though they are declared below this method.
        fragment.add(inventoryAndSalesFragment)
        fragment.add(stockGoodsFragment)
        fragment.add(revolvingMaterialsFragment)
        fragment.add(easyToConsumeFragment)
        viewPagerAdapter = MyViewPageAdapter(supportFragmentManager, this, fragment, titleList)
        val mViewPager = mBinding.viewpager
        mViewPager.setAdapter(viewPagerAdapter)
        mBinding.viewpager.setScanScroll(false)
        // The tabs take their labels from the adapter's titles, so they mirror titleList.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        // This icon also serves as the anchor under which setPopupWindow shows its popup.
        mBinding.includeTitle.ivAddLog.visibility = View.VISIBLE
    }

    var inventoryAndSalesFragment = InventoryAndSalesFragment()
    var stockGoodsFragment = StockGoodsFragment()
    var revolvingMaterialsFragment = RevolvingMaterialsFragment()
    var easyToConsumeFragment = EasyToConsumeFragment()
    override fun executeFunction() {
        super.executeFunction()

        // A repeated tap within 500 ms returns before the permission check, so it neither shows a
        // toast nor opens a second popup.
        if (UiUtils.doubleClick3(500)) return
        if (!PowerBean.godownSaveAndUpdate) {
            ToastUtils.showShort("暂无权限")
            return
        }
        setPopupWindow()
    }

    private fun setPopupWindow() {
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.popupwindow_indeustial,
            null, false
        )
        mpopCompany = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val tvConsignment = contentView.findViewById<TextView>(R.id.tv_consignment)!!
        val tvWarehousing = contentView.findViewById<TextView>(R.id.tv_warehousing)!!
        val tvMaterial = contentView.findViewById<TextView>(R.id.tv_material)!!
        val tvConsumables = contentView.findViewById<TextView>(R.id.tvConsumables)!!
        // The transparent background is set together with isOutsideTouchable, so a touch outside
        // the popup closes it. The popup itself has no visible backdrop.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = false
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.includeTitle.ivAddLog)

        // The flag is read again here and in each click handler, so labels and codes follow the
        // current stored value. For example, with "2" the first entry sends type "5" and the
        // second sends "6"; otherwise they send "1" and "2".
        if (AppSPUtils.get("warehouse", "").toString() == "2"){
            tvConsignment.text = "代存(销)商品入库单"
            tvWarehousing.text = "库存商品入库单"
        } else {
            tvConsignment.text = "产品入库单"
            tvWarehousing.text = "原材料入库单"
        }

        tvConsignment.setOnClickListener {
            if (AppSPUtils.get("warehouse", "").toString() == "2"){
                startActivityView("新增代存(销)商品入库单", "5")
            } else {
                startActivityView("新增产品入库单", "1")
            }

        }
        tvWarehousing.setOnClickListener {
            if (AppSPUtils.get("warehouse", "").toString() == "2"){
                startActivityView("新增库存商品入库单", "6")
            } else {
                startActivityView("新增原材料入库单", "2")
            }

        }
        tvMaterial.setOnClickListener {
            startActivityView("新增周转材料入库单", "3")
        }
        tvConsumables.setOnClickListener {
            startActivityView("新增低值易耗品入库单", "4")
        }
    }

    /**
     * s becomes addStockListType, and invoiceCatg is always "1". The new Intent is assigned to the
     * activity's own intent property before it is started. The popup is dismissed only after the
     * launch, and not at all when doubleClick2 stops a repeated tap.
     */
    private fun startActivityView(cn: String, s: String) {
        if (UiUtils.doubleClick2()) return
        intent = Intent(this, ActivityAddStorageDetails::class.java)
        intent.putExtra("title", cn)
        intent.putExtra("addStockListType", s)
        intent.putExtra("invoiceCatg", "1")
        startActivity(intent)
        mpopCompany.dismiss()
    }

    override fun onDestroy() {
        // The isInitialized check avoids an UninitializedPropertyAccessException when no popup was
        // ever opened. The dismiss runs before super.onDestroy so the popup window is not left
        // attached to a destroyed activity.
        if (::mpopCompany.isInitialized && mpopCompany.isShowing) {
            mpopCompany.dismiss()
        }
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_industrial_warehousing_list
    }

    override fun setTitle(): Int {
        return R.string.industrial_warehousing_list
    }

}
