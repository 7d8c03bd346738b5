/*
 * Shows a list of per-day punch-clock statistics for one period, with two tabs that switch between
 * a team view and a personal view. initView sets up the RecyclerView and adapter, reads title and
 * period from the launching Intent, and highlights the team tab. initData and each tab click
 * request data through the view model using the current mType. getData observes the view model's
 * LiveData and refills the adapter from it. Tapping a row opens ActivityPeoplePunchStatisticsPager
 * for that person with the same period.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityTeamDayListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamDayListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

/**
 * for approval 团队天统计列表
 *
 */
class ActivityTeamDayList :
    BaseFeatureActivity<ActivityTeamDayListBinding, ForApprovalPunchClockPresenter>() {

    private lateinit var mTeamDayCountListAdapter: TeamDayListAdapter
    /**
     * One list instance is reused for every response: it is cleared on each successful result and
     * then handed to the adapter again.
     */
    private var listBean = ArrayList<TeamStatisticsDetailsBean>()
    private var period = ""
    private var type = ""
    /**
     * Request filter for the selected tab: empty for the team tab, "8" for the personal tab. It is
     * also copied onto every loaded item's type.
     */
    private var mType = ""
    private val titleTxt1 = "打卡统计详情"
    private var title = ""

    override fun initViewModel(): ForApprovalPunchClockPresenter =
        ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.activity_team_day_list
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val linearSpaceItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        linearSpaceItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        mBinding.recyclerView.addItemDecoration(linearSpaceItemDecoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mTeamDayCountListAdapter = TeamDayListAdapter(R.layout.item_overtime_list)
        mBinding.recyclerView.adapter = mTeamDayCountListAdapter
        // The empty view appears whenever the adapter has no data. Its tip text is set after
        // setEmptyView so that emptyView can find tv_Tips.
        mTeamDayCountListAdapter.setEmptyView(getEmptyView())
        mTeamDayCountListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)


        // getStringExtra gives null for a missing extra, and toString() on that null yields the
        // text "null", which is then shown as the title.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        period = intent.getStringExtra("period").toString()
        type = intent.getStringExtra("type").toString()
        // The team tab starts selected, which matches the initial empty mType.
        setCheckedTextColor(true, mBinding.tvTeamStatistics)
    }

    override fun initData() {
        super.initData()
        // Depends on period having already been read from the Intent in initView.
        mViewModel.getTeamDayCount(this, period, mType)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnTeamDayCount().observe(this, Observer {
            // Code 1 means success. Any other code only shows msg, and the list keeps its previous
            // rows.
            if (it.code == 1) {
                listBean.clear()
                if (it.data != null) {
                    // When data is null or empty, listBean stays cleared, so the adapter shows the
                    // empty view.
                    if (it.data!!.size > 0) {
                        for (item in it.data!!) {
                            item.type = mType
                            listBean.add(item)
                        }
                    }
                }
                mTeamDayCountListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.llMyStatistics.setOnClickListener {
            // Both indicators and both labels are reset first, so only the tapped tab ends up
            // styled as selected.
            resetImgView()
            resetTextColor()
            setCheckedTextColor(true, mBinding.tvMyStatistics)
            mBinding.vMyStatistics.visibility = View.VISIBLE
            mType = "8"
            // Re-requests with the new mType. The observer in getData replaces the list when the
            // result arrives.
            mViewModel.getTeamDayCount(this@ActivityTeamDayList, period, mType)
        }
        mBinding.llTeamStatistics.setOnClickListener {
            resetImgView()
            resetTextColor()
            setCheckedTextColor(true, mBinding.tvTeamStatistics)
            mBinding.vTeamStatistics.visibility = View.VISIBLE
            mType = ""
            mViewModel.getTeamDayCount(this@ActivityTeamDayList, period, mType)
        }
        mTeamDayCountListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TeamStatisticsDetailsBean
            startActivity(
                Intent(
                    this@ActivityTeamDayList,
                    ActivityPeoplePunchStatisticsPager::class.java
                ).apply {
                    // If fullName is null or empty, the title falls back to userName passed
                    // through emptyString.
                    if (bean.fullName.isNullOrEmpty()) {
                        putExtra("title", emptyString(bean.userName))
                    } else {
                        putExtra("title", bean.fullName)
                    }
                    putExtra("userId", bean.userId)
                    putExtra("period", period)
                })
        }
    }

    private fun resetImgView() {
        mBinding.vMyStatistics.visibility = View.GONE
        mBinding.vTeamStatistics.visibility = View.GONE
    }

    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvMyStatistics)
        setCheckedTextColor(false, mBinding.tvTeamStatistics)
    }

    /**
     * When state is true, the text gets colorPrimary and fake bold. When false, it gets color99
     * and normal weight.
     */
    private fun setCheckedTextColor(state: Boolean, textView: TextView) {
        if (state) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            textView.paint.isFakeBoldText = true
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
            textView.paint.isFakeBoldText = false
        }
    }
}
