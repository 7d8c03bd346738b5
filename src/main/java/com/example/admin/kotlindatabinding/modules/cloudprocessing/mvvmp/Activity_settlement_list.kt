/*
 * Shows a list of settlement entries for the user to pick from, and hands the chosen one back to
 * the calling screen. initView attaches an adapter built on the shared list. initData asks the
 * view model to load the entries, and getData observes the loaded result, appending it to that
 * list before redrawing. Tapping a row sets RESULT_OK with the row's name and id, then closes the
 * screen. Because adapters is lateinit, initView must run before getData registers the click
 * listener.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySettlementListBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter.SettlementListAdapter
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SettlementBean
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmv.ActivityReceiptPersion

class Activity_settlement_list :
    BaseFeatureActivity<ActivitySettlementListBinding, ActivityReceiptPersion>() {
    /**
     * The same list instance is given to the adapter, so getData fills this list rather than
     * building a new one.
     */
    private val list = ArrayList<SettlementBean>()
    private lateinit var adapters: SettlementListAdapter

    override fun initViewModel() =
        ViewModelProvider(this).get(ActivityReceiptPersion::class.java)


    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapters = SettlementListAdapter(R.layout.item_department, list)
        mBinding.recyclerView.adapter = adapters
    }

    override fun initData() {
        super.initData()
        // Only starts the load; the rows arrive through returnSettlementList, which getData
        // observes.
        mViewModel.settlementList(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnSettlementList().observe(this, Observer {
            // A null payload leaves the list as it is, and each non-null payload is added after
            // the entries already present rather than replacing them.
            if (it.data != null) {
                list.addAll(it.data!!)
                adapters.notifyDataSetChanged()
            }
        })
        // i is used directly as an index into list, so the third row tapped returns list[2].name
        // and list[2].id.
        adapters.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            intent.putExtra("settlementName", list[i].name)
            intent.putExtra("settlementId", list[i].id)
            // The caller receives RESULT_OK with the extras "settlementName" and "settlementId".
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutRes() = R.layout.activity_settlement_list

    override fun setTitle() = R.string.settlement_list_title
}
