/*
 * Lets the user pick a salesperson name from a searchable list, or type a new one, and returns it
 * to the caller as the "name" extra with RESULT_OK. The caller passes a "title" extra. Only when
 * that title equals titleTxt1 does initData ask the ViewModel to load names; getData observes the
 * result and turns it into AuditStatusBeans. auditStatusList holds the full loaded set and
 * auditStatusList2 holds what the adapter shows, so clicked positions index into auditStatusList2.
 * Typing filters by substring, and a query that matches nothing becomes a single selectable entry
 * of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeople2Binding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * @Description : 选择销售人员
 *
 */

class ActivitySalesManOptionBox : BaseFeatureActivity<ActivitySelectPeople2Binding, TaskManagementPresenter>() {

    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * The full loaded set; it is rebuilt on each LiveData emission and is never filtered.
     */
    private val auditStatusList = ArrayList<AuditStatusBeans>()
    /**
     * The list currently displayed; the item click handler reads positions from it, so it must
     * match whatever was last passed to setNewData.
     */
    private val auditStatusList2 = ArrayList<AuditStatusBeans>()

    /**
     * Compared against the "title" extra; callers must pass exactly this string to get a data
     * load, the search hint and a "name" result.
     */
    private val titleTxt1 = "选择销售人员"


    private var title = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people2
    }

    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //设置分割线
        val divider = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //设置纵向排列列表
        val mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mLinearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = emptyView
        // The !! throws if the empty-view layout has no tv_Tips view.
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)

        // initData depends on this value. If the extra is absent, toString yields the text "null",
        // which matches no branch.
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title


    }

    override fun initData() {
        super.initData()
        // With any other title no load is requested, so the list stays empty and the hint is
        // unchanged.
        when (title) {
            titleTxt1 -> {
                mBinding.edContent.hint = "请输入销售人员名称"
                //选择销售人员
                mViewModel.getSalesManListData(this@ActivitySalesManOptionBox)
            }
        }
    }

    override fun getData() {
        super.getData()
        val returnSalesManListData = mViewModel.returnSalesManListData()
        returnSalesManListData.observe(this@ActivitySalesManOptionBox) {
            // The list is cleared before the code check, so a response with a code other than 1 or
            // with no data leaves the list empty and lets the empty view show.
            auditStatusList.clear()
            if (it.code == 1) {
                if (it.data!!.size > 0) {
                    for (item in it.data!!) {
                        val beans = AuditStatusBeans()
                        beans.name = item.emptyString()
                        beans.type = titleTxt1
                        auditStatusList.add(beans)
                    }
                }
            }
            // Each emission resets the display to the full list; search text already in the box is
            // not applied again.
            auditStatusList2.clear()
            auditStatusList2.addAll(auditStatusList)
            mAuditStatusAdapter.setNewData(auditStatusList2)
        }
    }

    override fun setListener() {
        super.setListener()
        //搜索
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {
                val searchContent = s.toString()
                // Example: with names "Li Si" and "Zhang San", the query "Li" shows only "Li Si".
                // The query "Wang" matches nothing, so a new bean named "Wang" is shown and can be
                // picked as typed.
                if (searchContent.isNotEmpty()) {
                    auditStatusList2.clear()
                    for (item in auditStatusList) {
                        // String.contains without ignoreCase is a case-sensitive substring test.
                        if (item.name.contains(searchContent)) {
                            auditStatusList2.add(item)
                        }
                    }
                    if (auditStatusList2.size == 0) {
                        val beans = AuditStatusBeans()
                        beans.name = searchContent
                        beans.type = titleTxt1
                        auditStatusList2.add(beans)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                } else {
                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //取消
        mBinding.tvCancel.setOnClickListener {
            finish() //关闭当前界面
        }
        //点击列表选项
        mAuditStatusAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // For any other title the intent carries no "name" extra but still returns RESULT_OK.
            when (title) {
                titleTxt1 -> {
                    intent.putExtra("name", auditStatusList2[i].name)
                }
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // 确定
        mBinding.tvCommit.setOnClickListener {
            // The typed text is returned as it stands, even if it matches no list entry.
            val thisValue: String = mBinding.edContent.text.toString()
            if (thisValue.isNotEmpty()) {
                val intent = Intent()
                when (title) {
                    titleTxt1 -> {
                        intent.putExtra("name", thisValue)
                    }


                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Closing without setResult leaves the caller with Android's default
                // RESULT_CANCELED.
                finish()
            }
        }
    }
}
