/*
 * Shows a paged, filterable list of raw-material usage records and opens a detail screen for a
 * tapped record. Requests go through the view model with the page counter, a date range and the
 * project-name text. getData observes one LiveData, where a response either replaces the list
 * (page 1) or appends to it (later pages). Every filter change, refresh, empty-view tap and resume
 * resets the counter to 1 before requesting, so a stale page number is never sent with new
 * filters. The adapter must exist before setListener attaches its item click handler.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarDateRangeUI2
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getToolsDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityRawMaterialUsageManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.RawMaterialUsageManagementAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteDeliveryBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RawRawMaterialUsageManagementData
import com.google.gson.internal.LinkedTreeMap
import java.util.Date

//原料使用管理列表
class ActivityRawMaterialUsageManagement : BaseFeatureActivity<ActivityRawMaterialUsageManagementBinding, ProductionDataPresenter>() {

    /**
     * Created in initData; setListener attaches the item click handler to it, so it must be
     * assigned first or access throws UninitializedPropertyAccessException.
     */
    private lateinit var mRawMaterialUsageManagementAdapter: RawMaterialUsageManagementAdapter
    private var onResumeFlag = false
    private var positionDell = 0
    /**
     * Page count from the last successful response, compared against the page counter to detect
     * the end of the list.
     */
    private var totalPage = 0
    /**
     * Start and end of the filter range as yyyy-MM-dd strings, sent with every request and shown
     * in the two date tabs.
     */
    private var startOrderDate = ""
    private var endOrderDate = ""
    /**
     * Mirrors the rows shown by the adapter: cleared and refilled on page 1, appended to on later
     * pages.
     */
    private var beanList: ArrayList<RawRawMaterialUsageManagementData> = ArrayList()
    /**
     * Filter text from etNumber; empty until the user types.
     */
    private var projectName = ""
    /**
     * Rebuilt on each item click from the tapped record's first map and passed to the detail
     * screen.
     */
    private var listBean: ArrayList<ConcreteDeliveryBean> = ArrayList()

    override fun initViewModel(): ProductionDataPresenter {
        return ViewModelProvider(this).get(ProductionDataPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //仅改变状态栏字体颜色为黑色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //分列表线
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false

        onResumeFlag = false
        showLoading()
    }

    /**
     * Reloads from page 1 on every resume, so returning from the detail screen refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        setCurrent(1)
        onRequestData()
    }

    override fun initData() {
        super.initData()
        val currentTime = Date()
        val getTime = getTime(currentTime)
        // The range starts from the value UiUtils.getOldDate returns for -30 and ends today,
        // formatted by getTime.
        startOrderDate = UiUtils.getOldDate(-30)
        endOrderDate = getTime
        mBinding.tvTabNameStart.text = startOrderDate
        mBinding.tvTabNameEnd.text = endOrderDate
        mRawMaterialUsageManagementAdapter = RawMaterialUsageManagementAdapter(R.layout.item_raw_material_usage_management)
        mBinding.recyclerView.adapter = mRawMaterialUsageManagementAdapter
        //空布局
        val textView = mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips)
        textView.text = resources.getString(R.string.request_data_null_msg)
    }

    override fun getData() {
        super.getData()
        val getRawMaterialUsageManagementLiveData = mViewModel.returnRawMaterialUsageManagementListData()
        getRawMaterialUsageManagementLiveData.observe(this, Observer<CustomResponse<RawRawMaterialUsageManagementBean>> { it ->
            if (it.code == 1) {
                totalPage = it.data!!.pages
                // Page 1 replaces the list; both branches below differ only in which of the empty
                // view and the list is visible.
                if (current == 1) {
                    beanList.clear()
                    beanList.addAll(it.data!!.records)
                    if (beanList.size == 0) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.recyclerView.visibility = View.GONE
                        mRawMaterialUsageManagementAdapter.setNewData(it.data!!.records)
                        mRawMaterialUsageManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                        hideLoading()
                    } else {
                        mBinding.emptyView.visibility = View.GONE
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mRawMaterialUsageManagementAdapter.setNewData(it.data!!.records)
                        mRawMaterialUsageManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishRefresh()
                        hideLoading()
                    }
                } else {
                    // Example: with pages = 3, a load-more that moves the counter to 4 lands here,
                    // so that response's records are dropped and no further loading is offered.
                    if (current > totalPage) {
                        //如果全部加载完毕则标记没有更多数据
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    } else {
                        beanList.addAll(it.data!!.records)
                        mRawMaterialUsageManagementAdapter.addData(it.data!!.records)
                        mRawMaterialUsageManagementAdapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    hideLoading()
                }
            } else {
                // On failure the counter is stepped back so the next load-more asks for the same
                // page again, e.g. a failed page 3 leaves it at 2.
                if (current > 1) {
                    setCurrent(current - 1)
                }
                // Both refresh and load-more are finished because either gesture may have started
                // this request.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                hideLoading()
                ToastUtils.showShort(it.msg)
            }
        })
    }

    //接口请求
    private fun onRequestData() {
        mViewModel.getRawMaterialUsageManagementListData(this, current.toString(), pageNubmer, startOrderDate, endOrderDate, projectName)
    }

    /**
     * true marks the date tabs as active (primary colour, up arrow) while the picker is open;
     * false restores the grey text and down arrow.
     */
    private fun resetTimeTextColor(flag: Boolean) {
        if (flag) {//拉起
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            val drawable = this.resources.getToolsDrawable(R.drawable.icon_slat_up)
            // setCompoundDrawables draws a drawable using its bounds, so the bounds are set to the
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        } else {
            mBinding.tvTabNameStart.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            mBinding.tvTabNameEnd.setTextColor(ColorUtils.getColor(R.color.color_vice_title))
            val drawable = this.resources.getToolsDrawable(R.drawable.icon_slat_down)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.tvTabNameEnd.setCompoundDrawables(null, null, drawable, null)
        }
    }

    //选择时间窗口
    private fun showSelectTimeDialogView() {
        UiUtils.doubleClick3(2000)
        resetTimeTextColor(true)
        // The picker gets the current range; the chosen dates come back only through notice, and
        // dismiss undoes the highlight set just above.
        val fragment = FragmentStockCalendarDateRangeUI2(this, "", startOrderDate, startOrderDate, endOrderDate)
                .setCallback(object : FragmentStockCalendarDateRangeUI2.OnCallback {
                    override fun notice(startTime: String, endTime: String) {
                        startOrderDate = startTime
                        endOrderDate = endTime
                        mBinding.tvTabNameStart.text = startOrderDate
                        mBinding.tvTabNameEnd.text = endOrderDate
                        // A new range restarts paging at page 1 so results from the old range are
                        // replaced, not appended to.
                        setCurrent(1)
                        onRequestData()
                    }

                    override fun dismiss() {
                        resetTimeTextColor(false)
                    }
                })
    }

    override fun setListener() {
        super.setListener()
        //选择时间窗口
        mBinding.LLTimeStart.setOnClickListener {
            showSelectTimeDialogView()
        }
        mBinding.LLTimeEnd.setOnClickListener {
            showSelectTimeDialogView()
        }

        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {
            UiUtils.doubleClick3(2000)
            setCurrent(current + 1)
            onRequestData()
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears an earlier no-more-data state so load-more works again after a full refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(1)
            onRequestData()
        }
        //空布局事件
        mBinding.emptyView.setOnClickListener {
            UiUtils.doubleClick3(2000)
            setCurrent(1)
            onRequestData()
        }

        //输入框变化事件
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each character typed stores the text and sends a new page-1 request.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                projectName = s.toString()
                setCurrent(1)
                onRequestData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        //item点击事件
        mRawMaterialUsageManagementAdapter.setOnItemClickListener { adapter, view, position ->
            var data = adapter.data[position] as RawRawMaterialUsageManagementData
            var list = data.list
            // Cast to LinkedTreeMap<String, Double>, the Gson map type for a JSON object whose
            // numbers are read as Double; an empty list throws here.
            var map = (list[0])as LinkedTreeMap<String, Double>
            LogUtils.e("map: "+map)
            listBean.clear()
            // Keys and values come from the same map, so iterating the keys in order while
            // counting i pairs each name with its value. Example: {"cement": 12.5, "sand": 30.0}
            // yields beans (cement, 12.5) and (sand, 30.0).
            var value = map.values.toDoubleArray()
            var key = map.keys
            var i = 0
            for (item1 in key){
                var concreteDeliveryBean = ConcreteDeliveryBean()
                concreteDeliveryBean.name = item1
                concreteDeliveryBean.value = value[i]
                listBean.add(concreteDeliveryBean)
                i++
            }
            intent = Intent(this, ActivityRewMaterialUsageManagementDetails::class.java)
            var bundle = Bundle()
            // The record and the name/value list go to the detail screen under the keys "data" and
            // "bean".
            bundle.putSerializable("data",data)
            bundle.putSerializable("bean",listBean)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Formats a date as yyyy-MM-dd, the format the date tabs and requests use.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_raw_material_usage_management
    }

    override fun setTitle(): Int {
        return R.string.raw_material_usage_management
    }
}
