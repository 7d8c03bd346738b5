/*
 * Shows one period's personnel rows, fetched through ForApprovalPunchClockPresenter, in a
 * RecyclerView. initView reads the title, period and start/end times from the launching intent;
 * initData chooses the request from that title, so it needs initView to have run first. getData
 * observes the presenter's LiveData and refills listBean, which backs the adapter. Tapping a row
 * opens ActivityFieldPersonnelList with the same period values and that row's userId.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FieldPersonnelPersonListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

/**
 * 外勤人员详情
 */
class ActivityFieldPersonnelPersonList :
    BaseFeatureActivity<ActivityFieldPersonnelListBinding, ForApprovalPunchClockPresenter>() {

    private lateinit var mFieldPersonnelPersonListAdapter: FieldPersonnelPersonListAdapter
    /**
     * Rows on screen; the click listener indexes it by adapter position, so it must be the list
     * handed to the adapter.
     */
    private var listBean = ArrayList<OvertimeListData>()
    private var period = ""
    private var mStartTime = ""
    private var mEndTime = ""
    private val titleTxt1 = "外勤人数详情" //title
    private val titleTxt2 = "出勤人数详情" //title
    private var title = ""

    override fun getLayoutRes(): Int  = R.layout.activity_field_personnel_list

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this,true,com.example.admin.kotlindatabinding.R.color.white)
        //创建recycleview分割线
        val dividerItemDecoration = DividerItemDecoration(this, RecyclerView.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false //禁用此recycleview的嵌套滚动
        mFieldPersonnelPersonListAdapter = FieldPersonnelPersonListAdapter(R.layout.item_overtime_list) //外勤人数详情
        mBinding.recyclerView.adapter = mFieldPersonnelPersonListAdapter
        // When the list is empty the adapter shows this view with the request_data_null_msg text
        // set on the next line.
        mFieldPersonnelPersonListAdapter.emptyView = emptyView
        mFieldPersonnelPersonListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null_msg)
        // A missing extra yields null, and toString() turns it into the text "null", so title is
        // never null; such a title matches neither titleTxt value.
        title = intent.getStringExtra("title").toString() //标题
        mBinding.tvTitle.text = title
        period = intent.getStringExtra("period").toString() //时间
        mStartTime = intent.getStringExtra("mStartTime").toString()
        mEndTime = intent.getStringExtra("mEndTime").toString()
    }

    override fun initData() {
        super.initData()
        // titleTxt1 sends "1" as the third argument and titleTxt2 sends an empty string; any other
        // title sends no request, so the list stays empty.
        when (title) {
            titleTxt1 -> {
                mViewModel.getFieldStaffListData(this,period,"1",mStartTime,mEndTime)
            }
            titleTxt2 -> {
                mViewModel.getFieldStaffListData(this,period,"",mStartTime,mEndTime)
            }
        }
    }

    override fun getData() {
        super.getData()
        /**
         * 单次外勤人数详情与出勤人数详情
         */
        mViewModel.returnFieldStaffListData().observe(this, Observer {
            if (it.code == 1) {
                // Clearing first makes each emission replace the rows instead of appending; null
                // or empty data leaves an empty list and the empty view appears.
                listBean.clear()
                it.data?.let { it1 ->
                    if (it1.size > 0) {
                        listBean.addAll(it1)
                    }
                }
                // The same listBean instance is passed each time, keeping positions in the adapter
                // and in listBean aligned.
                mFieldPersonnelPersonListAdapter.setNewData(listBean)
            } else {
                // On a code other than 1 the earlier rows stay on screen and only the message is
                // shown.
                ToastUtils.showShort(it.msg)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mFieldPersonnelPersonListAdapter.setOnItemClickListener { adapter, view, position ->
            //标题前两个字加“天数详情”
            val substring = title.substring(0, 2)
            val intent = Intent(this@ActivityFieldPersonnelPersonList, ActivityFieldPersonnelList::class.java)
            intent.putExtra("title",substring+"天数详情")
            intent.putExtra("period",period)
            intent.putExtra("mStartTime",mStartTime)
            intent.putExtra("mEndTime",mEndTime)
            // position is valid in listBean because the adapter displays that same list.
            intent.putExtra("userId",listBean[position].userId)
            startActivity(intent)
        }
    }
}
