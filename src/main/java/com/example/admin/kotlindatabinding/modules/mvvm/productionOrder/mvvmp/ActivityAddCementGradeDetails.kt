/*
 * Lets the user type a single name and submits it with
 * TaskManagementPresenter.addCementBrandDetails. It then waits for the outcome on
 * retunrnAddCementBrandDetails and closes on success. The result subscription is registered in
 * getData, before the save listener can fire, so the reply to any save has an observer. The flow
 * and the exit rules are the same as the blender screen: cancel closes at once, and a reply code
 * of 1 closes after its toast.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityAddCementGradeDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter

class ActivityAddCementGradeDetails : BaseFeatureActivity<ActivityAddCementGradeDetailsBinding,TaskManagementPresenter>(){


    override fun getLayoutRes(): Int= R.layout.activity_add_cement_grade_details

    override fun setTitle(): Int = R.string.add_cement_grade

    override fun initViewModel(): TaskManagementPresenter = ViewModelProvider(this).get(TaskManagementPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun getData() {
        super.getData()
        // The toast text comes straight from the reply's msg. A reply with code 1 finishes the
        // activity. Other codes keep the entered name on screen so the user can change it and save
        // again.
        mViewModel.retunrnAddCementBrandDetails().observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()


        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvSave.setOnClickListener {
            var name = mBinding.edName.text.toString()
            // An empty field shows a local toast and makes no presenter call, so no reply reaches
            // the observer in that case.
            if (name.isNotEmpty()){
                mViewModel.addCementBrandDetails(this,name)
            }else{
                ToastUtils.showShort("\u6c34\u6ce5\u54c1\u724c\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
            }

        }

    }
}
