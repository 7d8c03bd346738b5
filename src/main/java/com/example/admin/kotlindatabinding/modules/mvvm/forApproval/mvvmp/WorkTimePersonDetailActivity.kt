/*
 * Shows one person's work-hour details. initView reads the title, period, userId and time range
 * from the launching Intent into fields, and initData uses those fields to ask
 * ForApprovalWorkTimePresenter for the details. getData observes mWorkTimePersonDetail and fills
 * the user name, the average hours and the per-sign list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelDetailBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WorkTimeDetailListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalWorkTimePresenter

/**
 * 工时详情
 */
class WorkTimePersonDetailActivity : BaseFeatureActivity<ActivityFieldPersonnelDetailBinding, ForApprovalWorkTimePresenter>() {

    private var period=""
    private var userId=""
    private var  startTime="" //开始时间
    private var endTime="" //结束时间
    /**
     * Built lazily on first access, which happens in initView when it is attached to the
     * RecyclerView.
     */
    private val mDetailListAdapter by lazy { WorkTimeDetailListAdapter(R.layout.item_work_time_person_detail) }
    override fun initViewModel(): ForApprovalWorkTimePresenter {
        return ViewModelProvider(this).get(ForApprovalWorkTimePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //设置默认标题
        mBinding.tvTitle.text= intent.getStringExtra("title")
        StatusBarUtil.setStatusBarMode(this, true,R.color.white)
        // The divider uses a transparent shape drawable, so it only adds spacing; the !! throws if
        // that drawable cannot be loaded.
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply { setDrawable(ContextCompat.getDrawable(this@WorkTimePersonDetailActivity,R.drawable.shape_recycler_rrs_transparent)!!) })
        mBinding.recyclerView.layoutManager=LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled=false
        mBinding.recyclerView.adapter=mDetailListAdapter
        //空视图
        mDetailListAdapter.emptyView = getEmptyView()
        // The !! assumes the empty view layout contains tv_Tips; the hint shows while the adapter
        // has no rows.
        mDetailListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
        // Missing extras become "" so initData's isNotBlank check never sees null.
        period=intent.getStringExtra("period")?:""
        userId=intent.getStringExtra("userId")?:""
        startTime=intent.getStringExtra("mStartTime")?:""
        endTime=intent.getStringExtra("mEndTime")?:""
    }

    override fun initData() {
        super.initData()
        // A non-blank period wins and is sent with userId only; otherwise the start/end range is
        // sent with an empty signType. Example: period "" with mStartTime and mEndTime set gives a
        // range query.
        if (period.isNotBlank()){
            mViewModel.workHoursDetailsObject(this,mapOf(
                "period" to period,
                "userId" to userId
            ))
        }else{
            mViewModel.workHoursDetailsObject(this,mapOf(
                "startTime" to startTime,
                "endTime" to endTime,
                "signType" to "",
                "userId" to userId
            ))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getData() {
        super.getData()
        mViewModel.mWorkTimePersonDetail.observe(this, Observer {
            mBinding.tvUserName.text=it.data?.userName
            // The average is shown as plain text with the hour unit appended, for example 7.5
            // becomes "7.5小时".
            mBinding.tvWorkTime.text=it.data?.average.toString()+"小时"
            mDetailListAdapter.setNewData(it.data?.signHoursList)
        })
    }

    override fun setListener() {
        super.setListener()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_field_personnel_detail
    }
}
