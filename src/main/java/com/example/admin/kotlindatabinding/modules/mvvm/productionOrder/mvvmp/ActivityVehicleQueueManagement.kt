/*
 * Shows one queued tank-car record and lets the user switch its reservation from the bottom bar.
 * On the first onResume the page counter is reset and onRequestData asks the view model for data.
 * The observer in getData replaces beanList with the returned record, stores its state in status
 * and restyles the bar through resetBottomView. A tap on the bar builds an update from beanList[0]
 * and status. A successful update response re-fetches, so the bar follows the server's new state.
 * Refresh, load-more and empty-view taps all lead to onRequestData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityVehicleQueueManagementBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.VehicleQueueManagementDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.UpdataVehicleQueueData
import java.util.Date

class ActivityVehicleQueueManagement : BaseFeatureActivity<ActivityVehicleQueueManagementBinding, DispatchingManagementPresenter>() {

    private lateinit var mVehicleQueueManagementDataAdapter: VehicleQueueManagementDataAdapter
    /**
     * Makes the fetch in onResume run only once; later resumes, such as returning from another
     * screen, keep the data already shown.
     */
    private var onResumeFlag = false
    private var totalPage = 0
    private var CALCULATION_RULES = 1000
    /**
     * Holds at most one record, because the observer clears it and then adds only it.data.
     */
    private var beanList = ArrayList<QueuingTankCarsListBean>()
    private var checkedBeanList = ArrayList<QueuingTankCarsListBean>()
    /**
     * Last received state of the record; it picks both the bar styling and the state sent on a
     * tap.
     */
    private var status = 1

    override fun initViewModel(): DispatchingManagementPresenter {
        return ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(
            this,
            true, R.color.white
        )

        //recyclerView设置
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent9
            )!!
        )
        //添加分割线
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //获得默认的布局管理者
        val linearLayoutManager = LinearLayoutManager(this)
        //设置布局管理者
        mBinding.recyclerView.layoutManager = linearLayoutManager
        //是recyclerView不能滑动
        mBinding.recyclerView.isNestedScrollingEnabled = false
        onResumeFlag = false
    }

    override fun initData() {
        super.initData()
        mVehicleQueueManagementDataAdapter =
            VehicleQueueManagementDataAdapter(R.layout.item_vehicle_queue_management_list)
        //绑定适配器
        mBinding.recyclerView.adapter = mVehicleQueueManagementDataAdapter
        //设置recyclerView空数据默认显示
        mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)
        // The bar stays hidden until a successful response, so it cannot be tapped before beanList
        // has a record.
        mBinding.rlBottom.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (!onResumeFlag) {
            onResumeFlag = true
            current = 1
            onRequestData()
        }
    }

    override fun getData() {
        super.getData()
        // Each response first switches to the empty state. Only code == 1 with non-null data
        // switches back, so a failed or empty response leaves the empty view showing.
        mViewModel.returnVehicleQueueManagementData().observe(this, Observer {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.rlBottom.visibility = View.GONE
            beanList.clear()
            if (it.code == 1 && it.data != null) {
                mBinding.emptyView.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                beanList.add(it.data!!)
                status = it.data!!.state.toInt()
                resetBottomView()
                mBinding.rlBottom.visibility = View.VISIBLE
                // Without edit permission the bar is shown greyed but still visible; the click
                // handler rejects the tap.
                if (!PowerBean.account_jbtrucks_edit) {
                    mBinding.rlBottom.setBackgroundColor(ColorUtils.getColor(R.color.textColorHint))
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
            // Runs in both branches, so a failed request also clears rows shown earlier.
            mVehicleQueueManagementDataAdapter.setNewData(beanList)
            mBinding.refreshLayout.finishRefresh()
            // The screen holds a single record, so load-more is closed as having no more data
            // after every response.
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            mBinding.refreshLayout.finishLoadMore()
        })
        //车辆排队管理提交
        mViewModel.returnUpdateVehicleQueueData().observe(this, Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                current = 1
                onRequestData()
            }
        })
    }

    /**
     * 获取排队车辆管理数据
     */
    private fun onRequestData() {
        mViewModel.getVehicleQueueManagementData(this)
    }


    override fun setListener() {
        super.setListener()
        //上拉下拉刷新设置
        mBinding.refreshLayout.setOnLoadMoreListener {
            current++
            onRequestData()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Re-enables load-more, which the data observer closed after the previous response.
            mBinding.refreshLayout.setNoMoreData(false)
            current = 1
            onRequestData()
        }
        mBinding.emptyView.setOnClickListener {
            current = 1
            onRequestData()
        }
        // The bar is visible only after a record was added, so beanList[0] exists when this runs.
        mBinding.rlBottom.setOnClickListener {
            if (!PowerBean.account_jbtrucks_edit) {
                ToastUtils.showShort("暂无权限")
                return@setOnClickListener
            }
            val updataVehicleQueueData = UpdataVehicleQueueData().apply {
                isDelivery = beanList[0].isDelivery
                truId = beanList[0].truId
                // Switches the reservation: status 0 sends state "2", while status 1 or 2 sends
                // "0". For example, a record received with state 1 shows the reserve button, and a
                // tap submits "0".
                when (status) {
                    0 -> {
                        state = "2"
                    }
                    2, 1 -> {
                        state = "0"
                    }
                }
            }
            mViewModel.updateVehicleQueueData(this, updataVehicleQueueData)
        }
    }

    /**
     * 处理底部按钮状态设置
     */
    private fun resetBottomView() {

        // Status 0 gives a white bar with blue text and the cancel icon. Statuses 1 and 2 give a
        // blue bar with white text and the reserve icon. Any other value keeps the previous
        // styling.
        when (status) {
            0 -> {
                mBinding.rlBottom.setBackgroundColor(ColorUtils.getColor(R.color.white))
                mBinding.btnCommit.text = "取消预约"
                mBinding.btnCommit.setTextColor(ColorUtils.getColor(R.color.blue))
                val img = getDrawable(resources, R.mipmap.icon_cancel_reservation)
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds are set
                // to the image's own size.
                img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                mBinding.btnCommit.setCompoundDrawables(img, null, null, null)
            }
            1, 2 -> {
                mBinding.rlBottom.setBackgroundColor(ColorUtils.getColor(R.color.blue))
                mBinding.btnCommit.text = "立即预约"
                mBinding.btnCommit.setTextColor(ColorUtils.getColor(R.color.white))
                val img = getDrawable(resources, R.mipmap.icon_reservation)
                img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                mBinding.btnCommit.setCompoundDrawables(img, null, null, null)

            }
        }
    }

    /**
     * selectDate日期格式转换
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats the date as year-month-day, such as 2000-01-31.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    override fun getLayoutRes(): Int = R.layout.activity_vehicle_queue_management

    override fun setTitle(): Int = R.string.vehicle_queue_management

}
