/*
 * Shows one of three detail lists in a single RecyclerView, picked by the "title" intent extra:
 * field-work days, attendance days, or late-arrival totals. initData reads the extras, attaches
 * the late-list adapter or the field-personnel adapter, and requests personnel rows for the first
 * two titles. getData observes two view model results and rebuilds the backing lists so that at
 * most one row is checked. The click handlers toggle rows, open a sign-in history screen, or
 * request details for a late category. The lateinit adapters are created in initView, so initData,
 * getData and setListener can only work after it has run.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityFieldPersonnelListBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FieldPersonnelListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.LateListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FieldPersonnelBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.LateData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchStaticsData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

class ActivityFieldPersonnelList :
    BaseFeatureActivity<ActivityFieldPersonnelListBinding, ForApprovalPunchClockPresenter>() {
    private lateinit var mFieldPersonnelListAdapter: FieldPersonnelListAdapter
    private lateinit var mLateListAdapter: LateListAdapter
    /**
     * Backing list for the field-personnel adapter; it is cleared and refilled in place, so the
     * same instance is always handed to setNewData.
     */
    private var listBean = ArrayList<FieldPersonnelBean>()
    /**
     * Holds the three category rows built by initLateDataView, and chckedPosition indexes into it.
     */
    private var listLateBean = ArrayList<LateData>()
    /**
     * These four values come from intent extras in initData; because of the "" + prefix, a missing
     * extra becomes the text "null" rather than a Kotlin null.
     */
    private var period = ""
    private var mStartTime = ""
    private var mEndTime = ""
    private var userId = ""

    /**
     * The three titles are compared for exact equality with the "title" extra to choose the screen
     * mode; any other title attaches the field adapter but sends no request.
     */
    private val titleTxt1 = "外勤天数详情"
    private val titleTxt2 = "出勤天数详情"
    private val titleTxt3 = "迟到总次数详情"
    private var title = ""
    /**
     * Set only when the title equals titleTxt3, and initLateDataView reads it, so that method must
     * not run in the other modes.
     */
    private lateinit var bean: PunchStaticsData
    /**
     * Recorded by the late-list click before the detail request, so the detail response is
     * attached to the row that was tapped.
     */
    private var chckedPosition = 0

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_field_personnel_list
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val mItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val itemDrawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        // The !! throws if the divider drawable cannot be loaded.
        mItemDecoration.setDrawable(itemDrawable!!)
        mBinding.recyclerView.addItemDecoration(mItemDecoration)
        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // Both adapters use the same item layout, and only one of them is attached to the
        // RecyclerView on a given screen.
        mLateListAdapter = LateListAdapter(R.layout.item_field_personnel_list3)
        mFieldPersonnelListAdapter = FieldPersonnelListAdapter(R.layout.item_field_personnel_list3)
    }


    /**
     * Appends rows of types "1", "2" and "4" with the late, seriousLate and absentLate counts.
     * Each row also carries the period, dates and userId, so a click can request details from the
     * row alone.
     */
    private fun initLateDataView() {
        listLateBean.add(LateData().apply {
            type = "1"
            num = bean.late
            name = "迟到"
            endTime = mEndTime
            startTime = mStartTime
            period = this@ActivityFieldPersonnelList.period
            userId = this@ActivityFieldPersonnelList.userId
        })
        listLateBean.add(LateData().apply {
            type = "2"
            num = bean.seriousLate
            name = "严重迟到"
            endTime = mEndTime
            startTime = mStartTime
            period = this@ActivityFieldPersonnelList.period
            userId = this@ActivityFieldPersonnelList.userId
        })
        listLateBean.add(LateData().apply {
            type = "4"
            num = bean.absentLate
            name = "旷工迟到"
            endTime = mEndTime
            startTime = mStartTime
            period = this@ActivityFieldPersonnelList.period
            userId = this@ActivityFieldPersonnelList.userId
        }
        )
        mLateListAdapter.setNewData(listLateBean)

    }

    override fun initData() {
        super.initData()
        title = "" + intent.getStringExtra("title")
        mBinding.tvTitle.text = title
        period = "" + intent.getStringExtra("period")
        mStartTime = "" + intent.getStringExtra("mStartTime")
        mEndTime = "" + intent.getStringExtra("mEndTime")
        userId = "" + intent.getStringExtra("userId")
        if (title == titleTxt3) {
            bean = intent.getSerializableExtra("data") as PunchStaticsData
            // In late mode, no list request is made; the counts come from the serialized "data"
            // extra.
            mBinding.recyclerView.apply {
                adapter=mLateListAdapter
                // Replaces the empty-state tip text with request_data_null_msg.
                mLateListAdapter.emptyView = emptyView
                mLateListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
                    this@ActivityFieldPersonnelList.resources.getString(R.string.request_data_null_msg)
            }

            initLateDataView()
        } else {
            mBinding.recyclerView.apply {
                adapter=mFieldPersonnelListAdapter
                mFieldPersonnelListAdapter.emptyView = emptyView
                mFieldPersonnelListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
                    this@ActivityFieldPersonnelList.resources.getString(R.string.request_data_null_msg)
            }

        }

        // Field-work days use status 1 and type "1", while attendance days use status 0 and an
        // empty type; both observe the same result in getData.
        if (title == titleTxt1) {
            mFieldPersonnelListAdapter.setStatus(1)
            mViewModel.getFieldPersonnelList(this, period, mStartTime, mEndTime, "1", userId)
        } else if (title == titleTxt2) {
            mFieldPersonnelListAdapter.setStatus(0)
            mViewModel.getFieldPersonnelList(this, period, mStartTime, mEndTime, "", userId)
        }
    }

    override fun getData() {
        super.getData()
        // Code 1 counts as success, and any other code only shows the message. The list is cleared
        // first, so a null or empty data set empties the displayed list instead of keeping old
        // rows.
        mViewModel.returnFieldPersonnelList().observe(this, { response ->
            if (response.code == 1) {
                listBean.clear()
                response.data?.let {
                    if (it.size > 0) {
                        listBean.addAll(it)
                    }
                }
                mFieldPersonnelListAdapter.setNewData(listBean)
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
        // Only a non-empty response changes anything. The row at chckedPosition flips its checked
        // flag and has its detail list replaced, and every other row is unchecked. For example,
        // tapping row 1 twice checks it on the first response and unchecks it on the second.
        mViewModel.returnStatisticalDetails().observe(this, { response ->
            if (response.code == 1) {
                response.data?.let {
                    if (it.size > 0) {
                        var list = ArrayList<LateData>()
                        listLateBean.forEachIndexed { index, data ->
                            if (chckedPosition == index) {
                                data.checked = !data.checked
                                data.ybxSignList.clear()
                                data.ybxSignList.addAll(it)
                            } else {
                               data.checked=false
                            }
                            list.add(data)
                        }
                        listLateBean.clear()
                        listLateBean.addAll(list)
                        mLateListAdapter.setNewData(listLateBean)
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
    }


    override fun setListener() {
        super.setListener()
        mFieldPersonnelListAdapter.setOnClickListener(object :
            FieldPersonnelListAdapter.IOnClickListener<FieldPersonnelBean> {
            override fun onClickListener(view: View?, position: Int, t: FieldPersonnelBean) {
                // Flips the tapped row and unchecks the others. For example, with three rows and
                // position 2, row 2 toggles and rows 0 and 1 become false; the same objects are
                // then put back and redisplayed.
                var list = ArrayList<FieldPersonnelBean>()
                listBean.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.checked = !bean.checked
                    } else {
                        bean.checked = false
                    }
                    list.add(bean)
                }
                listBean.clear()
                listBean.addAll(list)
                mFieldPersonnelListAdapter.setNewData(listBean)
            }

            // Opens the sign-in history screen, passing the date as the "signDate" extra.
            override fun onClickSignListener(date: String) {
                val intent = Intent(this@ActivityFieldPersonnelList, ActivityPunchClockSignInHistoryItem::class.java)
                intent.putExtra("signDate", date)
                startActivity(intent)
            }

        })
        mLateListAdapter.setOnClickListener { view, position, t ->
            var bean = listLateBean[position]
            // Requests details only for a row with a positive count. For example, num "0" sends no
            // request, so that row never toggles.
            if (!bean.num.isNullOrEmpty() && bean.num.toInt() > 0) {
                chckedPosition = position
                mViewModel.getStatisticalDetails(
                    this@ActivityFieldPersonnelList,
                    bean.period,
                    bean.userId,
                    bean.type,
                    bean.startTime,
                    bean.endTime,
                )
            }

        }
    }

}
