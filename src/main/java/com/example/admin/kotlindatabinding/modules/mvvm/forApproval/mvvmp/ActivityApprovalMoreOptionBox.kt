/*
 * A people-selection screen that returns the chosen users to the activity that opened it. The
 * caller passes "title" and "userIds" extras. Only when the title equals titleTxt1 is the user
 * list requested, and its observer builds AuditStatusBeans rows, pre-checking users whose id
 * appears in the comma-separated userIds. Submit turns the checked rows into OvertimeUsersBean
 * objects plus a comma-joined name string and returns them with RESULT_OK. With any other title,
 * submit returns an empty RESULT_OK intent, and cancel finishes without setting a result.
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
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalAuditStatus2Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OvertimeUsersBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalOvertimeApplicationFormPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityApprovalMoreOptionBox :
    BaseFeatureActivity<ActivitySelectPeopleBinding, ForApprovalOvertimeApplicationFormPresenter>() {

    /**
     * This adapter is assigned in initView, and getData's observer uses it, so initView must run
     * before list data arrives.
     */
    lateinit var mAuditStatusAdapter: ApprovalAuditStatus2Adapter
    /**
     * These are the rows on screen. Submit reads each row's checked flag from this list, not from
     * the server response.
     */
    private var auditStatusList = arrayListOf<AuditStatusBeans>()

    /**
     * This list is cleared at the start of each submit, so repeated taps do not pile up
     * duplicates.
     */
    private var selectBean = arrayListOf<OvertimeUsersBean>()

    /**
     * titleTxt1 acts as a mode key: both the user-list fetch and the building of the result
     * require the title extra to match it exactly.
     */
    private val titleTxt1 = "选择加班人"
    private var userIds =""
    private var title = ""


    override fun initViewModel(): ForApprovalOvertimeApplicationFormPresenter =
        ViewModelProvider(this).get(ForApprovalOvertimeApplicationFormPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this@ActivityApprovalMoreOptionBox
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        DividerItemDecoration(this@ActivityApprovalMoreOptionBox, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@ActivityApprovalMoreOptionBox,
                    R.drawable.shape_recycler_rrs
                )!!
            )
            mBinding.recyclerView.addItemDecoration(this)

            val layoutManager = LinearLayoutManager(this@ActivityApprovalMoreOptionBox)
            mBinding.recyclerView.layoutManager = layoutManager
            mBinding.recyclerView.isNestedScrollingEnabled = false
            mAuditStatusAdapter = ApprovalAuditStatus2Adapter(R.layout.item_select_people2)
            mBinding.recyclerView.adapter = mAuditStatusAdapter
            mAuditStatusAdapter.emptyView = this@ActivityApprovalMoreOptionBox.getEmptyView()
            mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text =
                this@ActivityApprovalMoreOptionBox.resources.getString(R.string.request_data_null_msg)


            // A missing extra becomes the string "null" through toString(). A missing title
            // therefore never matches titleTxt1, and missing userIds pre-checks only a user whose
            // id is literally "null".
            title = intent.getStringExtra("title").toString()
            userIds = intent.getStringExtra("userIds").toString()
            mBinding.tvTitle.text = title
        }
    }

    override fun initData() {
        super.initData()
        // 获取用户列表
        if (title==titleTxt1){
            mViewModel.getYbxUserListBean(this)
        }
    }

    override fun getData() {
        super.getData()
        mViewModel.returnYbxUserListBean().observe(this) {
            // The rows are rebuilt only for code 1 with a non-empty list. Otherwise the existing
            // rows stay, and at first that means the empty view is shown.
            if (it.code == 1) {
                if (it.data != null && it.data!!.size > 0) {
                    auditStatusList.clear()
                    // For example, userIds "12,34" splits to ["12","34"], so a user with userId 34
                    // is pre-checked. An empty userIds splits to [""] and matches no non-empty id.
                    val list = userIds.split(",")
                    it.data!!.forEach {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = it.userId.toString()
                        // If there is no full name, the row shows the user id instead.
                        if (it.fullName!=null){
                            auditStatusBeans.name = it.fullName.toString()
                        }else{
                            auditStatusBeans.name = it.userId.toString()
                        }
                        list.forEach {
                            if (it==auditStatusBeans.status){
                                auditStatusBeans.checked = true
                            }
                        }
                        // Every row is tagged with titleTxt1 as its type.
                        auditStatusBeans.type = titleTxt1
                        auditStatusList.add(auditStatusBeans)
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            val intent =  Intent()
            if (title == titleTxt1){
                selectBean.clear()
                var names=""

                // Names are joined in row order: checked rows "Ann" and "Bo" give "Ann,Bo".
                auditStatusList.forEach {
                    if (it.checked){
                        val bean = OvertimeUsersBean()
                        bean.overtimeUserId = it.status
                        bean.overtimeUserName = it.name
                        selectBean.add(bean)
                        names.let { list->
                            if (names.isEmpty()){
                                names += it.name
                            }else{
                                names +=","+it.name
                            }
                        }
                    }
                }
                // With nothing checked, the screen shows a toast and stays open without setting
                // any result.
                if (selectBean.size==0){
                    ToastUtils.showShort("请选择加班人员")
                    return@setOnClickListener
                }
                val bundle = Bundle()
                // The selected beans travel under the key "data", and the display string travels
                // under "names".
                bundle.putSerializable("data", selectBean)
                intent.putExtras(bundle)
                intent.putExtra("names",names)
            }
            // For any title other than titleTxt1, this returns an intent with no extras.
            setResult(RESULT_OK,intent)
            finish()
        }
    }



    override fun getLayoutRes(): Int = R.layout.activity_select_people
}
