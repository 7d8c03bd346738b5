/*
 * Lists the people who have work-hour records for a period or time range. The "type" extra chooses
 * which presenter request initData makes. Every request's result is observed through
 * mWorkTimePersonList and replaces the adapter's rows. Tapping a row opens
 * WorkTimePersonDetailActivity for that person and forwards either the time range or the period,
 * so the detail screen queries the same span.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.WorkTimePersonListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WorkTimePersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalWorkTimePresenter

/**
 * 工时人员
 */
class WorkTimePersonListActivity : BaseFeatureActivity<ActivityFieldPersonnelListBinding, ForApprovalWorkTimePresenter>() {

    private var period=""
    private var  startTime="" //开始时间
    private var endTime="" //结束时间
    private var type=""
    /**
     * Created on first access in initView; its data list is what the click handler indexes into.
     */
    private val mListAdapter by lazy { WorkTimePersonListAdapter(R.layout.item_work_time_person_list) }

    override fun initViewModel(): ForApprovalWorkTimePresenter {
        return ViewModelProvider(this).get(ForApprovalWorkTimePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        //设置默认标题
        mBinding.tvTitle.text= intent.getStringExtra("title")
        StatusBarUtil.setStatusBarMode(this, true,R.color.white)
        mBinding.recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL).apply { setDrawable(ContextCompat.getDrawable(this@WorkTimePersonListActivity,R.drawable.shape_recycler_rrs_transparent)!!) })
        mBinding.recyclerView.layoutManager=LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled=false
        mBinding.recyclerView.adapter=mListAdapter
        //空视图
        mListAdapter.emptyView = getEmptyView()
        // The !! assumes the empty view has tv_Tips; the hint stays visible whenever no request
        // fills the list.
        mListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
        // Absent extras default to "", which the blank checks in initData and setListener rely on.
        period=intent.getStringExtra("period")?:""
        type=intent.getStringExtra("type")?:""
        startTime=intent.getStringExtra("mStartTime")?:""
        endTime=intent.getStringExtra("mEndTime")?:""
    }

    override fun initData() {
        super.initData()
        // Only "0" and "1" trigger a request. "0" calls getWorkHours with the period, even a blank
        // one. "1" picks between a period query and a range query. Any other value, including a
        // missing extra, sends nothing and leaves the empty view showing.
        when(type){
            "0" -> {
                mViewModel.getWorkHours(this,period)
            }
            "1" -> {
                if(period.isNotBlank()){
                    mViewModel.workHoursDetailsArray(this,mapOf(
                        "period" to period,
                        "signType" to ""
                    ))
                }else{
                    mViewModel.workHoursDetailsArray(this,mapOf(
                        "startTime" to startTime,
                        "endTime" to endTime,
                        "signType" to ""
                    ))
                }
            }
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.mWorkTimePersonList.observe(this, Observer {
            mListAdapter.setNewData(it.data)
        })
    }

    override fun setListener() {
        super.setListener()
        //单击事件
        mListAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = (mListAdapter.data[i] as WorkTimePersonBean)
            startActivity(Intent(this,WorkTimePersonDetailActivity::class.java).apply {
                putExtra("title","工时详情")
                putExtra("userId",bean.userId)
                // The range is forwarded only when both bounds are non-blank; otherwise the period
                // is passed, possibly "". The detail screen checks period first. Example: period
                // "" with both bounds set gives a range query there.
                if (startTime.isNotBlank() && endTime.isNotBlank()){
                    putExtra("mStartTime",startTime)
                    putExtra("mEndTime",endTime)
                }else{
                    putExtra("period",period)
                }
            })
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_field_personnel_list
    }
}
