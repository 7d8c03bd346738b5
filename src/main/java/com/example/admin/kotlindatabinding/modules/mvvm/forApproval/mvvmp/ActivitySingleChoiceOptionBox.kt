/*
 * Shows a list of options passed in by the caller and returns the tapped one as the activity
 * result. initView reads a title, an index string and the option list from the intent, and it sets
 * up the RecyclerView. initData maps each option to an AuditStatusBeans row for the adapter. The
 * click listener sends back the original option at the tapped position, together with the same
 * index, and then closes the screen. initData relies on initView having read the list first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalAuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxDataSourceList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import java.util.ArrayList

/**
 * 单选选项列表，点击后返回所选数据
 *
 * */

class ActivitySingleChoiceOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, ForApprovalHomePresenter>() {
    /**
     * Display rows are built from ybxDataSourceList in the same order, so a row's position also
     * indexes the source list.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    private var ybxDataSourceList = ArrayList<YbxDataSourceList>()
    lateinit var mAuditStatusAdapter: ApprovalAuditStatusAdapter
    /**
     * Not used for display; it is echoed back unchanged in the result intent.
     */
    private var index: String = ""
    private var title: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people
    }

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this@ActivitySingleChoiceOptionBox).get(ForApprovalHomePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this@ActivitySingleChoiceOptionBox
        StatusBarUtil.setStatusBarMode(this@ActivitySingleChoiceOptionBox, true, R.color.white)

        val dividerItemDecoration =
            DividerItemDecoration(this@ActivitySingleChoiceOptionBox, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(this@ActivitySingleChoiceOptionBox, R.drawable.shape_recycler_rrs)
        dividerItemDecoration.setDrawable(drawable!!)  //设置间隔样式
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        //设置adapter
        val layoutManager =
            LinearLayoutManager(this@ActivitySingleChoiceOptionBox) //创建线性布局
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter =
            ApprovalAuditStatusAdapter(R.layout.item_select_people)  //创建数据适配器
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = getEmptyView()
        // This view appears when no options are supplied, because initData sets data only for a
        // non-empty list.
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null_msg)

        // The string template turns a missing title or index extra into the text "null".
        title = "${intent.getStringExtra("title")}"
        index = "${intent.getStringExtra("index")}"
        // The cast throws if the "data" extra is absent or of another type.
        ybxDataSourceList = intent.getSerializableExtra("data") as ArrayList<YbxDataSourceList>
        mBinding.tvTitle.text = title

    }


    override fun initData() {
        super.initData()
        if (ybxDataSourceList.size > 0) {
            // The list is cleared before rebuilding so that a second call does not duplicate rows.
            auditStatusList.clear()
            for (i in ybxDataSourceList) {
                val auditStatusBeans = AuditStatusBeans()
                // Each option's id becomes the row's status as text, and its name becomes the row
                // label.
                auditStatusBeans.status = i.id.toString()
                auditStatusBeans.name = i.name
                auditStatusList.add(auditStatusBeans)
            }
            mAuditStatusAdapter.setNewData(auditStatusList)
        }
    }

    override fun setListener() {
        super.setListener()
        // The tapped position indexes ybxDataSourceList directly, which holds because rows were
        // added in the same order.
        mAuditStatusAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            val bundle = Bundle()
            // The original option, not the display row, is returned under "data", with index under
            // "index" and RESULT_OK as the result code.
            bundle.putSerializable("data", ybxDataSourceList[position])
            intent.putExtra("index", index)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            this@ActivitySingleChoiceOptionBox.finish()
        }
    }
}
