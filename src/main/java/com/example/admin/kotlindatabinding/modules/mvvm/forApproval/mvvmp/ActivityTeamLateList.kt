/*
 * Shows one team's statistics for a single sign type and period, and expands a tapped member's row
 * with that member's own records. initData reads the period, time range and signType from the
 * intent and requests the team list. The observers registered in getData put each reply into
 * listBean and hand it to the adapter. A tap stores the row index in chckedPosition and asks for
 * either leave records (signType "7") or clocking records. The matching observer toggles that
 * row's checked flag, fills its ybxSignList and clears checked on every other row.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamLateListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

class ActivityTeamLateList :
    BaseFeatureActivity<ActivityFieldPersonnelListBinding, ForApprovalPunchClockPresenter>() {
    /**
     * The view model comes from a ViewModelProvider scoped to this activity, so requests and
     * observers here share one ForApprovalPunchClockPresenter instance.
     */
    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    private lateinit var mTeamLateListAdapter: TeamLateListAdapter
    /**
     * Index of the last requested row; both detail observers use it to decide which row receives
     * records, so it must be set before the request is sent.
     */
    private var chckedPosition = 0
    /**
     * One list reused for every reply: observers clear and refill it in place and then pass it to
     * setNewData.
     */
    private var listBean = ArrayList<TeamStatisticsDetailsBean>()
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)!!)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        // layoutManager和adapter一定要配置，不配置没有效果
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // The adapter is created here, and initData and setListener both dereference it, so this
        // method has to run before them.
        mTeamLateListAdapter = TeamLateListAdapter(R.layout.item_field_personnel_list)
    }

    private var period: String = ""
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    private var signType: String = ""
    override fun initData() {
        super.initData()
        // toString() on a missing extra yields the text "null", and that text is what gets shown
        // and sent in the request.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        period = intent.getStringExtra("period").toString()
        mStartTime = intent.getStringExtra("mStartTime").toString()
        mEndTime = intent.getStringExtra("mEndTime").toString()
        signType = intent.getStringExtra("signType").toString()
        mBinding.recyclerView.adapter = mTeamLateListAdapter
        mTeamLateListAdapter.emptyView = emptyView
        val emptyTv = mTeamLateListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)
        emptyTv.text = resources.getString(R.string.request_data_null_msg)
        // The team list from this request arrives in the returnTeamStatisticsDetails observer in
        // getData.
        mViewModel.getTeamStatisticsDetails(this, period, signType, "", mStartTime, mEndTime)
    }

    override fun getData() {
        super.getData()
        // Code 1 counts as success; the list is cleared first, so null or empty data leaves the
        // adapter with no rows and shows the empty view.
        mViewModel.returnTeamStatisticsDetails().observe(this) {
            if (it.code == 1) {
                listBean.clear()
                if (it.data != null && it.data!!.size > 0) {
                    listBean.addAll(it.data!!)
                }
                mTeamLateListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        // A success with null or empty data changes nothing, so the tapped row keeps its current
        // state.
        mViewModel.returnStatisticalDetails().observe(this) {
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    val beans = ArrayList<TeamStatisticsDetailsBean>()
                    // Example: if row 2 is expanded and row 2 is tapped again, its checked goes
                    // from true to false; if row 1 is tapped instead, row 1 becomes true and row 2
                    // false.
                    for ((index, model) in listBean.withIndex()) {
                        if (chckedPosition == index) {
                            model.checked = !model.checked
                            model.ybxSignList.clear()
                            model.ybxSignList.addAll(it.data!!)
                        } else {
                            model.checked = false
                        }
                        beans.add(model)
                    }
                    // beans holds the same model objects, so clearing and refilling listBean keeps
                    // their order and only makes the adapter rebind.
                    listBean.clear()
                    listBean.addAll(beans)
                    mTeamLateListAdapter.setNewData(listBean)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }

        // Unlike the clocking observer, this one runs even when data is null or empty, so the
        // tapped row still toggles, and then with an empty ybxSignList.
        mViewModel.returnLeaveCountDetailsListBean().observe(this) {
            if (it.code == 1) {
                val beans = ArrayList<TeamStatisticsDetailsBean>()
                for ((index, model) in listBean.withIndex()) {
                    if (chckedPosition == index) {
                        model.checked = !model.checked
                        model.ybxSignList.clear()
                        it.data?.forEach { item ->
                            item.signType = "7"
                            model.ybxSignList.add(item)
                        }
                    } else {
                        model.checked = false
                    }
                    beans.add(model)
                }
                listBean.clear()
                listBean.addAll(beans)
                mTeamLateListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    override fun setListener() {
        super.setListener()

        mTeamLateListAdapter.setOnClickListener(object : TeamLateListAdapter.IOnClickListener<TeamStatisticsDetailsBean> {
            override fun onClickListener(view: View, position: Int, bean: TeamStatisticsDetailsBean) {
                // The row is read from listBean by position rather than from the bean parameter.
                val item = listBean[position]
                // signType "7" loads leave records instead of clocking records
                if (signType == "7") {
                    chckedPosition = position
                    mViewModel.getLeaveCountDetailsList(
                        this@ActivityTeamLateList,
                        "2",
                        item.userId, "", mStartTime, mEndTime
                    )
                } else {
                    // Rows whose signNum is null, empty or not above zero send no request and
                    // leave chckedPosition unchanged.
                    if (!item.signNum.isNullOrEmpty() && item.signNum.toInt() > 0) {
                        chckedPosition = position
                        mViewModel.getStatisticalDetails(
                            this@ActivityTeamLateList,
                            period,
                            item.userId,
                            signType,
                            mStartTime,
                            mEndTime
                        )
                    }
                }

            }

        })
    }

    private var title = ""
    private val titleTxt1 = "迟到人数详情"
    private val titleTxt2 = "严重迟到人数详情"
    private val titleTxt3 = "旷工迟到人数详情"
    override fun getLayoutRes(): Int {
        return R.layout.activity_field_personnel_list
    }

}
