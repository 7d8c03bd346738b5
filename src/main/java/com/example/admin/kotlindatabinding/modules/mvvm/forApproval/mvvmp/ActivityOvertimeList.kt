/*
 * Lists per-person overtime counts for a period and expands a person's row with that person's
 * overtime details on tap. initView sets up the RecyclerView and reads the title, period, start
 * time and end time from the intent. initData then asks the view model for the list only when the
 * title equals titleTxt1. getData observes two LiveData: the list result replaces listBean, and
 * the details result is merged into the row at chckedPosition. setListener sets chckedPosition
 * before requesting details, so the reply is applied to the row that was tapped.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.text.TextUtils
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.OvertimeListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeListData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

import java.util.ArrayList

/**
 *   加班人数详情
 */
class ActivityOvertimeList : BaseFeatureActivity<ActivityFieldPersonnelListBinding, ForApprovalPunchClockPresenter>() {
    private var mOvertimeListAdapter: OvertimeListAdapter? = null

    /**
     * Row whose details were last requested; read when the details reply arrives.
     */
    private var chckedPosition = 0
    private var listBean = ArrayList<OvertimeListData>()
    private var period: String = ""
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    private val titleTxt1 = "加班人数详情"
    private var title: String = ""

    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    override fun getLayoutRes() = R.layout.activity_field_personnel_list

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)//状态栏背景为白色

        //处理显示分割线
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@ActivityOvertimeList, R.drawable.shape_recycler_rrs_transparent)!!)
        }
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mOvertimeListAdapter = OvertimeListAdapter(R.layout.item_overtime_list2)
        mBinding.recyclerView.adapter = mOvertimeListAdapter
        // Shown when the adapter has no rows; its tip text is replaced with request_data_null_msg.
        mOvertimeListAdapter?.setEmptyView(emptyView)
        mOvertimeListAdapter!!.emptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null_msg)

        // These extras are read here because initData compares title and passes period and the two
        // times on.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.setText(title)

        period = intent.getStringExtra("period").toString()
        mStartTime = intent.getStringExtra("mStartTime").toString()
        mEndTime = intent.getStringExtra("mEndTime").toString()

    }

    override fun initData() {
        super.initData()
        // Any other title requests nothing, leaving the list empty.
        if (title == titleTxt1){
            //加班人数
            mViewModel.getOvertimeListData3(this, period, mStartTime, mEndTime, "")
        }
    }

    override fun getData() {
        super.getData()

        mViewModel.returnOvertimeListData().observe(this, {
            // Code 1 counts as success; any other code only shows msg and keeps the current rows.
            if (it.code == 1) {
                listBean.clear()
                // A null or empty data still clears the rows, so the list ends up empty.
                if (it.data != null && it.data!!.size>0)
                    listBean.addAll(it.data!!)
                mOvertimeListAdapter!!.setNewData(listBean)
            }else{
                ToastUtils.showShort(it.msg)
            }
        })

        mViewModel.returnOvertimeDetailsData().observe(this, {
            if (it.code == 1) {
                // An empty or null details list changes nothing, so the tapped row neither opens
                // nor closes.
                if (it.data != null && it.data!!.size>0) {
                    val listBean2 = ArrayList<OvertimeListData>()
                    for (i in listBean.indices) {
                        val bean = listBean[i]
                        // Only the tapped row flips checked, so tapping an open row again closes
                        // it, and every other row is unchecked. For example, with row 2 open,
                        // tapping row 0 opens row 0 and closes row 2.
                        if (chckedPosition == i) {
                            bean.checked = !bean.checked
                            //初始化
                            bean.overtimeList.clear()
                            bean.overtimeList.addAll(it.data!!)
                        } else {
                            bean.checked = false
                        }
                        listBean2.add(bean)
                    }
                    listBean.clear()
                    listBean.addAll(listBean2)

                    mOvertimeListAdapter!!.setNewData(listBean)
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mOvertimeListAdapter!!.setOnClickListener { _: View?, position: Int, data: OvertimeListData ->
                val bean = listBean[position]
                // Only rows with a non-empty overtimeNum above zero fetch details: "0" does
                // nothing, while "1.5" sends a request with that row's userId.
                if (!TextUtils.isEmpty(bean.overtimeNum) && bean.overtimeNum!!.toDouble() > 0) {
                    chckedPosition = position
                    mViewModel.getOvertimeDetailsData(this, period, mStartTime, mEndTime, bean.userId)
                }
        }
    }
}
