/*
 * Shows a checkable list of YbxDataSourceList items passed in the Intent under "data", titled from
 * the "title" extra, and returns the checked items to the caller. initView reads the extras and
 * builds the RecyclerView with an empty-state view. initData fills the adapter only when the list
 * has items. setListener wires the row, cancel and commit clicks and needs mAuditStatusAdapter
 * from initView. Row clicks copy the checked flag into ybxDataSourceList, which commit then scans,
 * so the result holds every item still checked, in list order.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleMoreBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.MoreAuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxDataSourceList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter

class ActivityCustomMoreChoiceOptionBox : BaseFeatureActivity<ActivitySelectPeopleMoreBinding,ForApprovalHomePresenter>(){
     lateinit var mAuditStatusAdapter: MoreAuditStatusAdapter
     private var ybxDataSourceList: ArrayList<YbxDataSourceList> = arrayListOf()
     /**
      * Reused on each commit and cleared first, so a second tap on commit does not add duplicates.
      */
     private var beanList: ArrayList<YbxDataSourceList> = arrayListOf()
     /**
      * Received as text and passed back unchanged under "index" with the result.
      */
     private var index: String = ""
     private var title: String = ""

    override fun initViewModel(): ForApprovalHomePresenter {
        return ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        decoration.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = MoreAuditStatusAdapter(R.layout.item_select_people_more)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        mAuditStatusAdapter.emptyView = getEmptyView()
        // The tip text is set once on the empty view, which the adapter shows while its data is
        // empty, for example when initData skips an empty list.
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null_msg)
        title = intent.getStringExtra("title").toString()
        index = intent.getStringExtra("index").toString()
        var serializableExtra = intent.getSerializableExtra("data")
        ybxDataSourceList = serializableExtra as ArrayList<YbxDataSourceList>

        mBinding.tvTitle.text = title

    }

    override fun initData() {
        super.initData()
        if (ybxDataSourceList.size > 0) {
            mAuditStatusAdapter.setNewData(ybxDataSourceList)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people_more
    }

    override fun setListener() {
        super.setListener()

        mAuditStatusAdapter.setOnClickListener { view, i, bean ->

            ybxDataSourceList[i].checked = bean.checked
        }
        mBinding.tvCancel.setOnClickListener {
            this.finish()
        }
        mBinding.tvCommit.setOnClickListener {
            beanList.clear()
            for (bean in ybxDataSourceList) {
                if (bean.checked)
                    beanList.add(bean)
            }
            // With nothing checked the screen stays open, a toast appears and no result is set.
            if (beanList.size == 0) {
                ToastUtils.showShort("请选择需要提交的数据")
                return@setOnClickListener
            }
            val intent = Intent()
            val bundle = Bundle()
            // The result carries the selected items as a Serializable under "data", plus the
            // echoed "index", with RESULT_OK. Example: three items with the first and third
            // checked return a two-item list.
            bundle.putSerializable("data", beanList)
            intent.putExtra("index", index)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

}
