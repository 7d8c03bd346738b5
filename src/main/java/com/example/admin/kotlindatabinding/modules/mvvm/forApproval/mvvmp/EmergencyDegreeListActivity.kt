/*
 * Shows a list of emergency degrees and returns the one the user taps to the calling screen. The
 * intent extra "type" picks which view-model loader runs. The view model's emergencyDegreeList
 * live data then fills the adapter, whose empty view shows a no-data message until rows arrive. A
 * tapped row's emergencyDegree goes back under "name" with RESULT_OK, and the activity closes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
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
import com.example.admin.kotlindatabinding.databinding.ActivitySelectEmergencyDegreeBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.EmergencyDegreeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.EmergencyDegreePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.EmergencyDegree

class EmergencyDegreeListActivity : BaseFeatureActivity<ActivitySelectEmergencyDegreeBinding, EmergencyDegreePresenter>() {

    /**
     * Built lazily on first access, so initView and setListener both use this one instance.
     */
    private val listAdapter: EmergencyDegreeAdapter by lazy {
        EmergencyDegreeAdapter(R.layout.item_select_emergency_degree)
    }

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    override fun initViewModel(): EmergencyDegreePresenter =
        ViewModelProvider(this).get(EmergencyDegreePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        mBinding.tvTitle.text = resources.getString(R.string.emergency_degree_list)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                // ContextCompat.getDrawable can return null, and the !! then throws instead of
                // adding a divider with no drawable.
                setDrawable(ContextCompat.getDrawable(this@EmergencyDegreeListActivity, R.drawable.shape_recycler_rrs)!!)
            }
        )
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = listAdapter
        listAdapter.emptyView = getEmptyView()
        // The empty view must be assigned first, since the lookup reads it back; the !! throws if
        // that layout has no tv_Tips.
        listAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
    }

    override fun initData() {
        super.initData()
        // The caller tells which list source to load
        when (intent.getStringExtra("type")) {
            "account" ->
                mViewModel.getEmergencyDegreeListByAccount(this)
            "approval" ->
                mViewModel.getEmergencyDegreeList(this)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.emergencyDegreeList.observe(this, Observer {
            // Each emission replaces the adapter's whole list with it.data.
            listAdapter.setNewData(it.data)
        })
    }

    override fun setListener() {
        super.setListener()
        listAdapter.setOnItemClickListener { _, _, i ->
            val item = listAdapter.data[i] as EmergencyDegree
             Intent().apply {
                 putExtra("name",item.emergencyDegree)
                 // setResult must run before finish so the result reaches the caller.
                 setResult(Activity.RESULT_OK, this)
                 finish()
             }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_select_emergency_degree

}
