/*
 * Shows a list of people behind one team punch-clock statistic and opens a per-person statistics
 * pager when a row is tapped. The "title", "period" and "type" intent extras are read in initView,
 * and initData uses period and type to pick one of three view-model requests. getData observes the
 * three matching LiveData results, converts each into TeamStatisticsDetailsBean rows in the shared
 * listBean and hands that list to the adapter. initData depends on initView having already filled
 * period and type.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamDayCountListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

class ActivityTeamDayCountList:
    BaseFeatureActivity<ActivityFieldPersonnelListBinding, ForApprovalPunchClockPresenter>() {
    private lateinit var mTeamDayCountListAdapter: TeamDayCountListAdapter
    /**
     * All three observers share this list and clear it before refilling it, so whichever response
     * arrives last decides what the list shows.
     */
    private val listBean = ArrayList<TeamStatisticsDetailsBean>()
    private var period = ""
    private var type = ""
    private var title = ""

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mTeamDayCountListAdapter = TeamDayCountListAdapter(R.layout.item_overtime_list)
        mBinding.recyclerView.adapter = mTeamDayCountListAdapter
        // The empty view's tv_Tips text is replaced, so a successful response with no rows shows
        // request_data_null_msg.
        mTeamDayCountListAdapter.setEmptyView(emptyView)
        (mTeamDayCountListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)).text = resources.getString(R.string.request_data_null_msg)
        // Kotlin's toString on a missing (null) extra gives the text "null", not an empty string,
        // so an absent title shows as "null".
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        // A missing period or type also becomes "null", and a type of "null" falls through to
        // getTeamDayCount in initData.
        period = intent.getStringExtra("period").toString()
        type = intent.getStringExtra("type").toString()

    }

    override fun initData() {
        super.initData()
        // The type value picks the request: "8" calls getStatisticalDetails with "8" passed
        // through, "5" calls getOvertimeListData2 with only the period, and any other value such
        // as "3" calls getTeamDayCount(period, "3").
        if (TextUtils.equals(type, "8")) {
            mViewModel.getStatisticalDetails(this, period, "", "8", "", "")
        } else if (TextUtils.equals(type, "5")) {
            mViewModel.getOvertimeListData2(this, period)
        } else {
            mViewModel.getTeamDayCount(this, period, type)
        }
    }

    override fun getData() {
        super.getData()
        // A code of 1 counts as success, and any other code only shows msg in a toast and leaves
        // the current rows in place. If data is null or empty on success, the list is cleared and
        // the adapter gets an empty list.
        mViewModel.returnStatisticalDetails().observe(this, { listCustomResponse: CustomResponse<ArrayList<MonthlyClockingRecordListBean>> ->
            if (listCustomResponse.code == 1) {
                listBean.clear()
                if (listCustomResponse.data != null && listCustomResponse.data!!.size > 0) {
                    for (item in listCustomResponse.data!!) {
                        val bean = TeamStatisticsDetailsBean()
                        bean.deptId = emptyString(item.deptId)
                        bean.deptName = emptyString(item.deptName)
                        bean.userId = emptyString(item.userId)
                        bean.userName = emptyString(item.userName)
                        // Each converted row carries this screen's type, like rows from the other
                        // two paths.
                        bean.type = type
                        listBean.add(bean)
                    }
                }
                mTeamDayCountListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(listCustomResponse.msg)
            }
        })

        mViewModel.returnTeamDayCount().observe(this, { listCustomResponse: CustomResponse<ArrayList<TeamStatisticsDetailsBean>> ->
            if (listCustomResponse.code == 1) {
                listBean.clear()
                if (listCustomResponse.data != null && listCustomResponse.data!!.size > 0) {
                    for (item in listCustomResponse.data!!) {
                        // Team-day-count items are already TeamStatisticsDetailsBean, so they are
                        // reused directly and only their type is overwritten.
                        item.type = type
                        listBean.add(item)
                    }
                }
                mTeamDayCountListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(listCustomResponse.msg)
            }
        })

        mViewModel.returnOvertimeListData().observe(this, { listCustomResponse: CustomResponse<ArrayList<OvertimeListData>> ->
            if (listCustomResponse.code == 1) {
                listBean.clear()
                if (listCustomResponse.data != null && listCustomResponse.data!!.size > 0) {
                    for (item in listCustomResponse.data!!) {
                        val bean = TeamStatisticsDetailsBean()
                        bean.deptId = emptyString(item.deptId)
                        bean.deptName = emptyString(item.deptName)
                        bean.userId = emptyString(item.userId)
                        // Overtime records give fullName for both userName and fullName. Only this
                        // path sets fullName, and the click handler prefers it as the next
                        // screen's title.
                        bean.userName = emptyString(item.fullName)
                        bean.fullName = emptyString(item.fullName)
                        bean.type = type
                        listBean.add(bean)
                    }
                }
                mTeamDayCountListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(listCustomResponse.msg)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // The next screen's title is fullName when it is present (overtime rows) and otherwise
        // userName passed through emptyString. userId and this screen's period are passed on
        // unchanged.
        mTeamDayCountListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as TeamStatisticsDetailsBean
            val intent = Intent(this, ActivityPeoplePunchStatisticsPager::class.java)
            if (!bean.fullName.isNullOrEmpty())
                intent.putExtra("title", bean.fullName)
            else
                intent.putExtra("title", emptyString(bean.userName))
            intent.putExtra("userId", bean.userId)
            intent.putExtra("period", period)
            startActivity(intent)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_field_personnel_list
    }
}
