/*
 * Shows a searchable single-choice list of strength grades or concrete grades, loaded through
 * TaskManagementPresenter, and returns the picked row to the caller. The "title" extra read in
 * initView sets the header, and in initData it picks the search hint and whether a request is made
 * at all. Server rows become AuditStatusBeans in auditStatusList, while auditStatusList2 holds the
 * rows on screen, rebuilt on every edit of the search box. Tapping a row returns its name and type
 * with RESULT_OK; cancel and confirm only close the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeople2Binding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StrengthGradeListBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.AuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

/**
 * 强度等级和砼标号
 */

class ActivityStrengthGradeOptionBox : BaseFeatureActivity<ActivitySelectPeople2Binding, TaskManagementPresenter>() {


    lateinit var mAuditStatusAdapter: AuditStatusAdapter
    /**
     * Full unfiltered result of the last response, and the only source the search filter reads
     * from.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()//原数据
    /**
     * Rows the adapter is showing, so adapter positions index into this list and not into
     * auditStatusList.
     */
    private var auditStatusList2 = ArrayList<AuditStatusBeans>()//处理后的数据
    private val titleTxt1="选择强度等级"
    private val titleTxt2="选择砼标号"
    /**
     * Compared by exact text with titleTxt1 and titleTxt2. Any other value loads nothing and
     * returns an empty result.
     */
    private var title:String=""


    override fun initViewModel() = ViewModelProvider(this).get(TaskManagementPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //设置内置布局管理器
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = AuditStatusAdapter(R.layout.item_select_people_check)
        mBinding.recyclerView.adapter = mAuditStatusAdapter

        // Shown when the list is empty, whether no request was made, the response code was not 1,
        // or the filter matched nothing.
        mAuditStatusAdapter.emptyView = getEmptyView()
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
            resources.getString(R.string.request_data_null_msg)

        // A missing extra gives the text "null", which matches neither title constant.
        title = intent.getStringExtra("title").toString()

        mBinding.tvTitle.text=title
    }

    override fun initData() {
        super.initData()
        // Both titles call the same request and differ only in the hint. Reading title here relies
        // on initView having already set it.
        if (title == titleTxt1) {
            mBinding.edContent.hint = "请输入强度等级名称"
            mViewModel.getStrengthGradeListData(this)
        }else if( title == titleTxt2){
            mBinding.edContent.hint = "请输入砼标号名称"
            mViewModel.getStrengthGradeListData(this)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnStrengthGradeListData()
            .observe(this, Observer { response: CustomResponse<ArrayList<StrengthGradeListBean>> ->
                auditStatusList.clear()
                // Any other code leaves auditStatusList empty, so the empty view appears.
                if (response.code==1){
                    if (response.data!!.size>0){
                       for (item in response.data!!){
                           val auditStatusBeans = AuditStatusBeans()
                           // Row name and id map to name and status, and the row type goes into
                           // other, which is what a tap returns as "type".
                           auditStatusBeans.name = item.intensityLevelName.emptyString()
                           auditStatusBeans.status = item.intensityLevelId.emptyString()
                           auditStatusBeans.other = item.type.emptyString()
                           // Set to the strength-grade title for both kinds of request.
                           auditStatusBeans.type = titleTxt1
                           auditStatusList.add(auditStatusBeans)
                       }
                    }
                }
                // Each response replaces the shown rows with the full list, dropping any filter
                // typed before it arrived.
                auditStatusList2.clear()
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            })
    }

    override fun setListener() {
        super.setListener()
        //输入文字变化
        mBinding.edContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            // Filtering runs on every change instead of after editing ends, so the list follows
            // each keystroke.
            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                val inputContent = value.toString()
                if (inputContent.isNotEmpty()){
                    auditStatusList2.clear()
                    for (item in auditStatusList){
                        // Case-sensitive substring match. For example, "C3" over "C30", "C35" and
                        // "C40" keeps "C30" and "C35".
                        if (item.name.contains(inputContent)){
                            auditStatusList2.add(item)
                        }
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }else{
                    //说明没有输入任何内容,重新构建一个列表

                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        //选中数据
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1 || title==titleTxt2){
                // The position comes from the filtered list, so the returned entry is the row the
                // user saw.
                intent.putExtra("name",auditStatusList2[position].name)
                intent.putExtra("type",auditStatusList2[position].other)
            }
            // If the title matches neither constant, RESULT_OK is still sent, with no extras.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        //确定按钮点击
        mBinding.tvCommit.setOnClickListener {
            // Closes without setResult, so the caller gets no selection, the same as cancel.
            finish()
        }
    }


    /**
     * Layout shared through ActivitySelectPeople2Binding, which supplies the title, search box,
     * list and both buttons used above.
     */
    override fun getLayoutRes() = R.layout.activity_select_people2

}
