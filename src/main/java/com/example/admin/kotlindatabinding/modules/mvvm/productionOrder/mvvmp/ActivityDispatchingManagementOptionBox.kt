/*
 * Shows a single-choice list whose contents depend on the title extra, and returns the picked item
 * to the caller. initView reads the title and sets up the RecyclerView and its empty view.
 * initData either builds a fixed option list or asks the ViewModel for the mixer list, and the
 * observer in getData turns that response into the same bean type. Every path refills the shared
 * auditStatusList. The click listener indexes that list and finishes with RESULT_OK, passing the
 * item's status as "id" and its name as "name".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 通过 intent 传入的 title：调度的标题名称（选择车辆状态等）
 */
class ActivityDispatchingManagementOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, DispatchingManagementPresenter>() {
    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    private val titleTxt1 = "选择车辆状态"
    private val titleTxt2 = "选择搅拌机"
    private val titleTxt3 = "选择进出厂状态"

    /**
     * Holds the intent title; initData and the click listener compare it with the three constants
     * to pick the data source.
     */
    private var title = ""
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initViewModel(): DispatchingManagementPresenter {
        return ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        val decor = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        decor.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(decor)

        val manager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = manager
        mBinding.recyclerView.isNestedScrollingEnabled = false

        mAuditStatusAdapter =
            AuditStatusAdapter(R.layout.item_select_people_check)

        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.setEmptyView(getEmptyView())
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)

        // If the extra is absent, Kotlin's toString on null yields "null", which matches no
        // constant, so the list stays empty and the empty view shows.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        // Depends on title having been read in initView; the mixer branch fills the list later,
        // asynchronously, through the observer in getData.
        if (title == titleTxt1) {
            val title = arrayOf(
                "正在排队", "派送", "暂停使用"
            )

            auditStatusList.clear()
            for (i in title.indices) {
                val auditStatusBeans = AuditStatusBeans()
                // The status is the option's index as a string, so the third option here gets "2";
                // the caller receives this as "id".
                auditStatusBeans.status = i.toString()
                auditStatusBeans.name = title[i]
                auditStatusBeans.type = titleTxt1
                auditStatusList.add(auditStatusBeans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        } else if (title == titleTxt2) {
            // Only starts the request; the result lands in the LiveData observed in getData.
            mViewModel.getMixerListData(this)
        } else if (title == titleTxt3) {
            val title = arrayOf(
                "进厂", "出厂"
            )

            auditStatusList.clear()
            for (i in title.indices) {
                val auditStatusBeans = AuditStatusBeans()
                auditStatusBeans.status = i.toString()
                auditStatusBeans.name = title[i]
                auditStatusBeans.type = titleTxt3
                auditStatusList.add(auditStatusBeans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun getData() {
        super.getData()
        // Clears the list before rebuilding, so a response whose code is not 1 leaves it empty and
        // the adapter shows the empty view.
        mViewModel.returnMixerListData().observe(this) {
            auditStatusList.clear()
            if (it.code == 1) {
                if (it.data!!.size > 0) {
                    for (res in it.data!!) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = res.stationId
                        // Falls back to stationId as the display name, so a station with no name
                        // still shows a label.
                        if (res.stationName != null) {
                            auditStatusBeans.name = res.stationName
                        } else {
                            auditStatusBeans.name = res.stationId
                        }
                        auditStatusBeans.type = titleTxt2
                        auditStatusList.add(auditStatusBeans)
                    }
                }
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun setListener() {
        super.setListener()
        // The position indexes auditStatusList, which must stay the same list the adapter was last
        // given; for a title that matches none of the constants, the result intent carries no
        // extras.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, positioin ->
            val intent = Intent()
            if (title == titleTxt1) {
                intent.putExtra("id", auditStatusList[positioin].status)
                intent.putExtra("name", auditStatusList[positioin].name)
            } else if (title == titleTxt2 || title == titleTxt3) {
                intent.putExtra("id", auditStatusList[positioin].status)
                intent.putExtra("name", auditStatusList[positioin].name)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Uses TimeUtils' safe date format with a year-month pattern: four-digit year, hyphen,
     * two-digit month.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }
}
