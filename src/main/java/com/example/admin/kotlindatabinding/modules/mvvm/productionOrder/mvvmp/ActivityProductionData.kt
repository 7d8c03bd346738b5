/*
 * Shows a paged list of production records that can be filtered by a date range, a project text, a
 * truck number, a pouring method and a mixing station. Each filter change sets the page back to 1
 * and calls onRequestData, which sends every filter field to the view model. The LiveData
 * observers registered in getData then replace or append rows in both beanList and the adapter,
 * and recompute the quantity total from beanList. All popups share the single mpopCompany field.
 * The swipe menu lets the user preview a row's signature or edit its shipped volume, and a
 * successful edit reloads page 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityProductionDataBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OrderStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.ProductionDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectNumberBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener

import java.math.BigDecimal
import java.util.Collections
import java.util.Date

class ActivityProductionData : BaseFeatureActivity<ActivityProductionDataBinding, ProductionDataPresenter>() {
    private lateinit var mProductionDataAdapter: ProductionDataAdapter
    /**
     * Limits the automatic first load to the first onResume. initView clears it, and later
     * resumes, such as returning from the details screen, do not reload the list.
     */
    private var onResumeFlag = false
    /**
     * Page count from the last successful list response. The load-more branch compares the current
     * page against it.
     */
    private var totalPage = 0
    /**
     * The date range is sent as strings in yyyy-MM-dd form. initData sets the default range from
     * UiUtils.getOldDate(-30) to today, and the calendar callback replaces it.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Mirrors the text in etNumber. An empty string is sent when the field is cleared.
     */
    private var projectName = ""
    /**
     * Written on every edit inside the truck-number popup, so an edit takes effect on the next
     * request even if that popup is cancelled.
     */
    private var truckID = ""
    /**
     * Local copy of the rows shown by the adapter, in the same order. Swipe-menu and edit
     * positions index into it, and the total is summed from it, so every change to the adapter's
     * data must also be applied here.
     */
    private val beanList = ArrayList<ProductionListData>()
    private val checkedBeanList = ArrayList<ProductionListData>()
    /**
     * One PopupWindow shared by all four popups. Each show method replaces it with a new instance,
     * and each cancel or confirm button dismisses whichever instance is current.
     */
    private var mpopCompany = PopupWindow()
    /**
     * workMethodId and workMethod hold the committed pouring-method filter. The fields ending in 2
     * hold the choice pending in the open popup, which is copied over only on confirm.
     */
    private var workMethodId = ""
    private var workMethod = ""
    private var workMethodId2 = ""
    private var workMethod2 = ""
    /**
     * Station fields follow the same committed/pending split as the pouring-method fields. The
     * request sends stationName, not stationId; the id is only used to mark the checked row.
     */
    private var stationName = ""
    private var stationId = ""
    private var stationName2 = ""
    private var stationId2 = ""
    /**
     * Option lists for the two selection popups. The lists ending in 2 are scratch buffers used to
     * rebuild the options with updated checked flags.
     */
    private val selectStatusList = ArrayList<SelectNumberBean>()
    private val selectStatusList2 = ArrayList<SelectNumberBean>()
    private val selectSiteList = ArrayList<SelectNumberBean>()
    private val selectSiteList2 = ArrayList<SelectNumberBean>()
    /**
     * Holds the single signature image handed to the external preview.
     */
    private val selectList = ArrayList<LocalMedia>()
    private lateinit var workMethodAdapter: OrderStatusAdapter
    private lateinit var siteAdapter: OrderStatusAdapter
    /**
     * Obtained through ViewModelProvider on this activity, so the same presenter instance is
     * returned for this activity's lifetime.
     */
    override fun initViewModel(): ProductionDataPresenter = ViewModelProvider(this).get(ProductionDataPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_production_data
    override fun setTitle(): Int = R.string.production_data
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        val mItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! makes startup throw if the divider drawable cannot be resolved.
        val divider: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        mItemDecoration.setDrawable(divider)
        mBinding.recyclerView.addItemDecoration(mItemDecoration)
        mBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setNestedScrollingEnabled(false)
        // Long-press drag and item swipe are both turned off; the move and state listeners are
        // still registered below.
        mBinding.recyclerView.setLongPressDragEnabled(false)
        mBinding.recyclerView.setItemViewSwipeEnabled(false)
        mBinding.recyclerView.setOnItemMoveListener(getItemMoveListener())
        mBinding.recyclerView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Cleared here so that the first onResume after creation performs the initial load.
        onResumeFlag = false
    }

    override fun initData() {
        super.initData()
        // Default range, computed once per creation.
        startOrderDate = UiUtils.getOldDate(-30)
        endOrderDate = getTime(Date())
        // The adapter is created here; setListener registers click handlers on it, so it must be
        // assigned before setListener runs.
        mProductionDataAdapter = ProductionDataAdapter(R.layout.item_production_data_list)
        mBinding.recyclerView.adapter = mProductionDataAdapter

        // The two lookups fill selectStatusList and selectSiteList through the observers in
        // getData. A popup opened before they return shows the empty view.
        mViewModel.getPouringMethodListData(this)
        mViewModel.getMixerListData(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag prevents a reload on every resume. The first pass resets to page 1, hides the
        // receipt button and requests data.
        if (!onResumeFlag) {
            onResumeFlag = true
            setCurrent(1)
            showNullStateButtonView()
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // Handles every list response. Page 1 replaces the rows, later pages append, and a failure
        // rolls back the paging state.
        mViewModel.returnProductionListData().observe(this, Observer { it ->
            if (it.code == 1) {
                // A success code with null data throws here.
                val obtainInfo = it.data!!
                totalPage = obtainInfo.pages
                // The page number that was requested decides whether to replace or append, because
                // getCurrent() is already advanced before the request is sent.
                when (getCurrent()) {
                    1 -> {
                        beanList.clear()
                        beanList.addAll(obtainInfo.records)
                        // An empty first page swaps the list for emptyView, which the user can tap
                        // to retry.
                        if (beanList.size == 0) {
                            mBinding.emptyView.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mProductionDataAdapter.setNewData(obtainInfo.records)
                            mProductionDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                            resetSumValue()
                        } else {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            mProductionDataAdapter.setNewData(obtainInfo.records)
                            mProductionDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishRefresh()
                            resetSumValue()
                        }
                    }
                    else -> {
                        // With totalPage 3, a load-more from page 3 requests page 4. Because 4 >
                        // 3, no rows are appended and the refresh layout is marked as having no
                        // more data. The page counter is left at 4 here.
                        if (getCurrent() > totalPage) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            mBinding.refreshLayout.finishLoadMore()
                        } else {
                            beanList.addAll(obtainInfo.records)
                            mProductionDataAdapter.addData(obtainInfo.records)
                            mProductionDataAdapter.notifyDataSetChanged()
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        // Recomputed after each append so the total covers all loaded pages.
                        resetSumValue()
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
                // On failure, page 1 only ends the refresh. A failed load-more steps the counter
                // back, so a failed page 3 sets the page to 2 and the next load-more asks for page
                // 3 again.
                if (getCurrent() == 1) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    setCurrent(getCurrent() - 1)
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        })
        // After a successful receipt-document request, clears the checked rows, hides the button
        // and reloads page 1.
        mViewModel.returnGeneratePurchaseReceiptDoc().observe(this, Observer {
            if (it.code == 1) {
                resetToExamineState()
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // Rebuilds the pouring-method options from scratch. On success with a non-empty list, the
        // first entry is a sentinel with an empty id, followed by one entry per item, using its
        // label or falling back to its id. On failure or an empty list, the options stay empty.
        mViewModel.returnPouringMethodListData().observe(this, Observer {
            this@ActivityProductionData.selectStatusList.clear()
            if (it.code == 1) {
                val list = it.data!!
                if (list.size > 0) {
                    val bean = SelectNumberBean()
                    bean.id = ""
                    bean.number = "全部"
                    this@ActivityProductionData.selectStatusList.add(bean)
                    for (data in list) {
                        val bean2 = SelectNumberBean()
                        bean2.id = data.id
                        if (data.label != null) {
                            bean2.number = data.label
                        } else {
                            bean2.number = data.id
                        }
                        this@ActivityProductionData.selectStatusList.add(bean2)
                    }
                }
            }
        })
        // Same construction as the pouring-method list, built from stationId and stationName.
        mViewModel.returnMixerListData().observe(this, Observer {
            this@ActivityProductionData.selectSiteList.clear()
            if (it.code == 1) {
                val list = it.data!!
                if (list.size > 0) {
                    val bean = SelectNumberBean()
                    bean.id = ""
                    bean.number = "全部"
                    this@ActivityProductionData.selectSiteList.add(bean)
                    for (data in list) {
                        val bean2 = SelectNumberBean()
                        bean2.id = data.stationId
                        if (data.stationName != null) {
                            bean2.number = data.stationName
                        } else {
                            bean2.number = data.stationId
                        }
                        this@ActivityProductionData.selectSiteList.add(bean2)
                    }
                }
            }
        })
        // Shows the message in every case. Only a success code reloads page 1, so the edited
        // volume and the total refresh.
        mViewModel.returnEditProductionVolume().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                setCurrent(1)
                showNullStateButtonView()
                onRequestData()
            }
        })
    }

    /**
     * Sums the quantity strings of every row loaded so far, across all pages, skipping null or
     * empty ones. For rows "12.5", "" and "7.5", the sum is 20.0, which is then formatted by
     * formatToNumber. A quantity that is not a number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private fun resetSumValue() {
        var sumQuantity = BigDecimal.ZERO
        if (beanList != null && beanList.size > 0) {
            for (item in beanList) {
                val orderQuantity = item.quantity
                if (!orderQuantity.isNullOrEmpty()) {
                    sumQuantity = NumberFormatUtils.addBigDecimal(sumQuantity, BigDecimal(item.quantity))
                }
            }
        }
        mBinding.tvTotal.text = NumberFormatUtils.formatToNumber(sumQuantity)
    }

    /**
     * Sequence used after generating the receipt document. The selection is cleared before
     * reloading so that no checked row refers to replaced data.
     */
    private fun resetToExamineState() {
        checkedBeanList.clear()
        showNullStateButtonView()
        setCurrent(1)
        onRequestData()
    }

    /**
     * Single entry point for list requests. Page and page size are sent as strings along with all
     * filters, and empty filter strings are sent as they are. The pouring method and station are
     * sent by label, not by id.
     */
    private fun onRequestData() {
        mViewModel.getProductionListData(
            this,  getCurrent().toString(),getPageNubmer(), startOrderDate, endOrderDate,
            projectName, truckID, workMethod, stationName
        )
    }

    /**
     * Styles the date tab: when open it uses the primary color and an up arrow, when closed the
     * muted color and a down arrow. setBounds is required because setCompoundDrawables draws with
     * the bounds already set on the drawable.
     */
    private fun resetTimeTextColor(check: Boolean) {
        if (check) {
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Highlights the date tab and opens the range calendar. A chosen range replaces both dates and
     * reloads page 1, and closing the calendar restores the tab style.
     */
    private fun showSelectTimeDialogView() {
        resetTimeTextColor(true)
        val calendarStockUi = FragmentStockCalendarDateRangeUI(this, "", startOrderDate, startOrderDate, endOrderDate)
        calendarStockUi.setCallback(object : FragmentStockCalendarDateRangeUI.OnCallback {
            override fun notice(startTime: String, endTime: String) {
                startOrderDate = startTime
                endOrderDate = endTime
                setCurrent(1)
                onRequestData()
            }

            override fun dismiss() {
                resetTimeTextColor(false)
            }

        })
    }

    private fun resetStateCheckedView() {
    }

    /**
     * Every reload path calls this before requesting, so the receipt button is hidden whenever the
     * list is reset.
     */
    private fun showNullStateButtonView() {
        mBinding.tvGeneratePurchaseReceiptDoc.visibility = View.GONE
    }

    private fun showGeneratePurchaseReceiptDocButtonView() {
        mBinding.tvGeneratePurchaseReceiptDoc.visibility = View.VISIBLE
    }


    override fun setListener() {
        super.setListener()
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        // The page is advanced before the request. The failure branch of the list observer undoes
        // this if the request fails.
        mBinding.refreshLayout.setOnLoadMoreListener {
            setCurrent(getCurrent()+1)
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by a previous load-more past totalPage, so paging
            // works again after a pull-to-refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            showNullStateButtonView()
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            setCurrent(1)
            showNullStateButtonView()
            onRequestData()
        }
        // Opens the details screen, passing the tapped record as a Serializable extra under the
        // key "data". The details screen must read it under that key.
        mProductionDataAdapter.setOnItemClickListener { adapter, _, position ->
            var bean = adapter.getItem(position) as ProductionListData
            intent = Intent(
                this,
                ActivityProductionDetails::class.java
            )
            val bundle = Bundle()
            bundle.putSerializable("data",bean)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            // Runs on every character change, so each keystroke resets to page 1 and sends its own
            // request.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                projectName = if (!TextUtils.isEmpty(s.toString())) s.toString() else ""
                setCurrent(1)
                onRequestData()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Each filter tab is highlighted here, and the dismiss listener of its popup restores it,
        // however the popup is closed.
        mBinding.rLPouringMethod.setOnClickListener {
            mBinding.tvPouringMethod.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            mBinding.tvPouringMethod.setCompoundDrawables(null,null,drawable,null)
            showSearchPouringMethodPopuwindows()
        }
        mBinding.rLLicenseNumber.setOnClickListener {
            mBinding.tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            mBinding.tvLicenseNumber.setCompoundDrawables(null,null,drawable,null)
            showSearchLicenseNumberPopuwindows()
        }
        mBinding.rLSite.setOnClickListener {
            mBinding.tvSite.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = getDrawable(resources, R.drawable.icon_slat_up)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            mBinding.tvSite.setCompoundDrawables(null,null,drawable,null)
            showSearchSitePopuwindows()
        }
        mProductionDataAdapter.setOnClickListener{adapter, _, position ->

        }
        // Asks for confirmation first. Only the confirm button sends the request, with the list
        // returned by getIds().
        mBinding.tvGeneratePurchaseReceiptDoc.setOnClickListener{
            MessageDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定生成采购入库单吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        mViewModel.setGeneratePurchaseReceiptDoc(this@ActivityProductionData,getIds())
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }
    /**
     * Popup for filtering by pouring method.
     */
    private fun showSearchPouringMethodPopuwindows() {
        // The popup view, its adapter and its list decoration are all built anew each time it
        // opens.
        val mInflater = LayoutInflater.from(this)
        val view = mInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = view.findViewById<View>(R.id.tv_delete) as TextView
        val tvYes = view.findViewById<View>(R.id.tv_yes) as TextView
        val rvSearchList = view.findViewById<View>(R.id.rv_search_list) as RecyclerView
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val divider: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!
        mDividerItemDecoration.setDrawable(divider)
        rvSearchList.addItemDecoration(mDividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        rvSearchList.layoutManager = layoutManager
        rvSearchList.setNestedScrollingEnabled(false)
        workMethodAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = workMethodAdapter
        workMethodAdapter.setEmptyView(getEmptyView())
        // Marks as checked the option whose id equals the committed workMethodId. While no filter
        // is committed, that id is empty, so the sentinel entry appears checked. The list is
        // rebuilt from the same bean objects and copied back.
        selectStatusList2.clear()
        for (bean in selectStatusList) {
            if (bean!!.id == workMethodId) {
                bean!!.checked = true
                selectStatusList2.add(bean!!)
            } else {
                bean!!.checked = false
                selectStatusList2.add(bean!!)
            }
        }
        selectStatusList.clear()
        selectStatusList.addAll(selectStatusList2)
        workMethodAdapter.setNewData(selectStatusList)
        // A tap records the pending id and label and moves the checked flag to the tapped row. The
        // committed filter is left unchanged until confirm.
        workMethodAdapter.setOnItemClickListener { adapter, _, position ->
            workMethodId2 = selectStatusList!![position].id
            workMethod2 = selectStatusList!![position].number
            selectStatusList2!!.clear()
            selectStatusList.forEachIndexed { index, bean ->
                if (index == position) {
                    bean.checked = true
                    selectStatusList2.add(bean)
                } else {
                    bean.checked = false
                    selectStatusList2.add(bean)
                }
            }
            selectStatusList.clear()
            selectStatusList.addAll(selectStatusList2)
            workMethodAdapter.setNewData(selectStatusList)
        }
        // Cancel only dismisses the popup, so the committed filter and the list stay as they are.
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // The pending values persist between openings. Confirming without a new tap commits
        // whatever was last tapped in any earlier opening. Choosing the sentinel turns its label
        // into an empty string, which removes the method filter from the request.
        tvYes.setOnClickListener {
            workMethodId = workMethodId2
            workMethod = workMethod2
            workMethod = if (workMethod.equals("全部")) "" else workMethod
            showNullStateButtonView()
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. A background drawable is set
        // so that outside touches can dismiss the popup.
        mpopCompany = PopupWindow(view, -1, -2)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        // Drops down just below barLine, under the filter tabs.
        mpopCompany.showAsDropDown(mBinding.barLine)
        mpopCompany.setOnDismissListener {
            mBinding.tvPouringMethod.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            mBinding.tvPouringMethod.setCompoundDrawables(null,null,drawable,null)
        }
    }
    /**
     * Popup for filtering by mixing station.
     */
    private fun showSearchSitePopuwindows() {
        // Mirrors the pouring-method popup, but works on the station lists and fields.
        val mInflater = LayoutInflater.from(this)
        val view = mInflater.inflate(R.layout.popuwindow_document_type_list, null, false)
        val tvDelete = view.findViewById<View>(R.id.tv_delete) as TextView
        val tvYes = view.findViewById<View>(R.id.tv_yes) as TextView
        val rvSearchList = view.findViewById<View>(R.id.rv_search_list) as RecyclerView
        val mDividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val divider: Drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!
        mDividerItemDecoration.setDrawable(divider)
        rvSearchList.addItemDecoration(mDividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        rvSearchList.layoutManager = layoutManager
        rvSearchList.setNestedScrollingEnabled(false)
        siteAdapter = OrderStatusAdapter(R.layout.item_search_order_number)
        rvSearchList.adapter = siteAdapter
        siteAdapter.setEmptyView(getEmptyView())
        // Marks the option matching the committed stationId; an empty stationId matches the
        // sentinel.
        selectSiteList2!!.clear()
        for (bean in selectSiteList) {
            if (bean!!.id == stationId) {
                bean!!.checked = true
                selectSiteList2.add(bean!!)
            } else {
                bean!!.checked = false
                selectSiteList2.add(bean!!)
            }
        }
        selectSiteList.clear()
        selectSiteList.addAll(selectSiteList2)
        siteAdapter.setNewData(selectSiteList)
        // Stores only pending values; stationId and stationName change on confirm.
        siteAdapter.setOnItemClickListener { adapter, _, position ->
            stationId2 = selectSiteList!![position].id
            stationName2 = selectSiteList!![position].number
            selectSiteList2!!.clear()
            selectSiteList.forEachIndexed { index, bean ->
                if (index == position) {
                    bean.checked = true
                    selectSiteList2.add(bean)
                } else {
                    bean.checked = false
                    selectSiteList2.add(bean)
                }
            }
            selectSiteList.clear()
            selectSiteList.addAll(selectSiteList2)
            siteAdapter.setNewData(selectSiteList)
        }
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // Commits the station choice. The sentinel becomes an empty stationName, so no station
        // filter is sent.
        tvYes.setOnClickListener {
            stationId = stationId2
            stationName = stationName2
            stationName = if (stationName.equals("全部")) "" else stationName
            showNullStateButtonView()
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, -1, -2)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAsDropDown(mBinding.barLine)
        mpopCompany.setOnDismissListener {
            mBinding.tvSite.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            mBinding.tvSite.setCompoundDrawables(null,null,drawable,null)
        }
    }
    /**
     * Popup for filtering by truck number.
     */
    private fun showSearchLicenseNumberPopuwindows() {
        val mInflater = LayoutInflater.from(this)
        // A free-text popup rather than an option list.
        val view = mInflater.inflate(R.layout.popuwindow_doculment_no, null, false)
        var edContent = view!!.findViewById(R.id.ed_content) as EditText
        var tvDelete = view!!.findViewById(R.id.tv_delete) as TextView
        var tvYes = view!!.findViewById(R.id.tv_yes) as TextView
        edContent!!.hint = "请输入车号"
        // Pre-filled with the current truckID so that the user edits the existing filter.
        edContent!!.setText("" + truckID)
        edContent!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the shared filter immediately on each edit, before confirm is pressed.
                truckID = if (!TextUtils.isEmpty(s.toString())) s.toString() else ""
            }
        })
        tvDelete.setOnClickListener { mpopCompany.dismiss() }
        // Confirm only reloads page 1 with the truckID already updated by the watcher.
        tvYes.setOnClickListener {
            setCurrent(1)
            onRequestData()
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(view, -1, -2)
        mpopCompany!!.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        mpopCompany!!.isTouchable = true
        mpopCompany!!.isFocusable = true
        mpopCompany!!.isOutsideTouchable = true
        mpopCompany!!.showAsDropDown(mBinding.barLine)
        mpopCompany!!.setOnDismissListener {
            mBinding.tvLicenseNumber.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = getDrawable(resources, R.drawable.icon_slat_down)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            mBinding.tvLicenseNumber.setCompoundDrawables(null,null,drawable,null)
        }
    }
    /**
     * Called from the swipe menu with the row's adapter position, which indexes beanList.
     */
    private fun setListEdit(pos: Int) {
        showEditCubicMeterPopuwindows(pos)
    }
    /**
     * Popup for editing the shipped volume and delivery name of a row.
     */
    @SuppressLint("SetTextI18n")
    private fun showEditCubicMeterPopuwindows(pos: Int) {
        // The volume field starts empty, while the delivery name is pre-filled from the row.
        val mInflater = LayoutInflater.from(this)
        val view = mInflater.inflate(R.layout.popuwindow_edit_cubic_meter_list2, null, false)
        var tvRemainingVolumeValue = view!!.findViewById(R.id.tv_remaining_volume_value) as EditText
        var tvRemainingVolume = view!!.findViewById(R.id.tv_remaining_volume) as TextView
        var tvDeliveryNameValue = view!!.findViewById(R.id.tv_deliveryName_value) as EditText
        tvDeliveryNameValue!!.setText(StringUtil.setNullToNullStr(beanList.get(pos).deliveryName))
        tvRemainingVolume.setText("出货方量(m³)：")
        var tvCancel = view!!.findViewById(R.id.tv_cancel) as TextView
        var tvCommit = view!!.findViewById(R.id.tv_commit) as TextView
        // Attaches the numeric input watcher from NumberFormatUtils to the volume field.
        NumberFormatUtils.setTextChangedListener(tvRemainingVolumeValue)
        tvCancel.setOnClickListener { mpopCompany.dismiss() }
        // Checks the delivery name first and then the volume, and shows a message for the first
        // one that is empty. Valid input sends the row's outmasterId with both values. The
        // response is handled by the returnEditProductionVolume observer, which reloads the list
        // on success.
        tvCommit.setOnClickListener {
            val cubicMeterValue = tvRemainingVolumeValue!!.text.toString()
            val deliveryName = tvDeliveryNameValue!!.text.toString()
            if (deliveryName.isNotEmpty()) {
                if (cubicMeterValue.isNotEmpty()) {
                    mViewModel.editProductionVolume(this,beanList[pos].outmasterId,cubicMeterValue,deliveryName)
                    mpopCompany.dismiss()
                } else {
                    ToastUtils.showShort("请输入方量")
                }
            } else {
                ToastUtils.showShort("请输入出货单名称")
            }
        }
        // Full-screen (-1 by -1), centered horizontally over rlView. No dismiss listener is
        // attached here.
        mpopCompany = PopupWindow(view, -1, -1)
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        mpopCompany.isTouchable = true
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        mpopCompany.showAtLocation(mBinding.rlView, Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    /**
     * Every row gets the same two right-side items. Their order fixes menuBridge.position, where 0
     * is the signature preview and 1 is edit, as used in mItemMenuClickListener.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val width = resources.getDimensionPixelSize(R.dimen.space_120)
            val height = resources.getDimensionPixelSize(R.dimen.space_300)
            rightMenu.addMenuItem(SwipeMenuItem(this).setBackground(R.drawable.selector_gray)
                .setText("查看签名")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height))
            rightMenu.addMenuItem(SwipeMenuItem(this)
                .setBackground(R.drawable.selector_blue)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height))
        }
    /**
     * Swipe menu click: the first item previews the signature, the second edits the row.
     */
    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // adapterPosition indexes beanList directly, which relies on beanList matching the
            // adapter order.
            val menuPosition = menuBridge.position
            when (menuPosition) {
                0-> {
                    // A row without a signature path only shows a message and returns.
                    var mpagePath = beanList[adapterPosition].autograph
                    if (mpagePath.isNullOrEmpty()) {
                        ToastUtils.showShort("暂无签名")
                        return@OnItemMenuClickListener
                    }
                    // Builds a one-item media list from the path so the external preview can open
                    // it at index 0.
                    selectList.clear()
                    val media = LocalMedia()
                    media.path = mpagePath
                    selectList.add(media)
                    var selectMedia = selectList.get(0)
                    // 1 = image
                    if (PictureMimeType.getMimeType(selectMedia.mimeType) == 1) {
                        // The preview opens only when the MIME check succeeds; other types do
                        // nothing.
                        PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, selectList)
                    }
                }
                1 -> setListEdit(adapterPosition)
            }
        }

    /**
     * Item state change.
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { viewHolder, actionState ->
            when (actionState) {
                // Idle and drag both set a white background, so a row keeps the same look whether
                // or not it is being moved.
                OnItemStateChangedListener.ACTION_STATE_IDLE -> ViewCompat.setBackground(
                    viewHolder.itemView,
                    ContextCompat.getDrawable(this@ActivityProductionData, R.color.white)
                )
                OnItemStateChangedListener.ACTION_STATE_DRAG -> viewHolder.itemView.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.white
                    )
                )
                else -> {
                }
            }
        }
    /**
     * Swaps list entries when an item is moved onto another of the same view type.
     */
    fun getItemMoveListener(): OnItemMoveListener {
        return object : OnItemMoveListener {
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder
            ): Boolean {
                // Moves between rows of different view types are rejected before any index is
                // computed.
                if (srcHolder.itemViewType != targetHolder.itemViewType) {
                    return false
                }
                // Subtracts the header count to turn adapter positions into beanList indexes. With
                // one header, positions 3 and 5 swap beanList entries 2 and 4.
                val srcPosition =
                    srcHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                val targetPosition =
                    targetHolder.bindingAdapterPosition - mBinding.recyclerView.headerCount
                Collections.swap(beanList, srcPosition, targetPosition)
                return false
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }
        }
    }
    fun getIds():ArrayList<String> {
        return ArrayList<String>()
    }

    /**
     * Formats with the yyyy-MM-dd pattern: a four-digit year, then a two-digit month and day. This
     * matches the form of the date-range fields sent with each request.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
