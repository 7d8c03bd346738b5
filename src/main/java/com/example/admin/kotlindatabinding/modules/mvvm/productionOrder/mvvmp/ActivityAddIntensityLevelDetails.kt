/*
 * Form screen that collects an intensity level name, an optional full name and a yes/no flag, then
 * saves them through TaskManagementPresenter. The radio group listener keeps status in step with
 * the selection. The save click copies status and both text fields into one reused
 * AddIntensityLevelBean before calling saveIntensityLevel. The observed save result closes the
 * screen only when it reports code 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddIntensityLevelDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean

class ActivityAddIntensityLevelDetails :
        BaseFeatureActivity<ActivityAddIntensityLevelDetailsBinding, TaskManagementPresenter>() {
    /**
     * Value sent as type: "1" for the yes radio and "2" for no. It starts at "1", so saving
     * without touching the group sends "1".
     */
    private var status:String="1"
    /**
     * One bean is reused across saves and its fields are overwritten on each save click, so a
     * retry after a failed save sends the edited values.
     */
    private var addIntensityLevelBean=AddIntensityLevelBean()
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_intensity_level_details
    }

    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }
    override fun getData() {
        super.getData()
        // Every save result is shown as a toast. Only code 1 closes the screen; any other code
        // leaves the form open for another try.
        mViewModel.returnSaveIntensityLevel().observe(this, { beam ->
            ToastUtils.showShort(beam.msg)
            if (beam.code==1){
                finish()
            }
        })
    }
    override fun setTitle(): Int {
        return R.string.add_intensity_level
    }

    override fun setListener() {
        super.setListener()
        //标签选择 1是  2否
        mBinding.rgStatus.setOnCheckedChangeListener { _, i ->
            mBinding.radioYes.isChecked=false
            mBinding.radioNo.isChecked=false
            when(i){
                mBinding.radioYes.id->{
                    status="1"
                    mBinding.radioYes.isChecked=true
                }
                mBinding.radioNo.id->{
                    status="2"
                    mBinding.radioNo.isChecked=true
                }
            }
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvSave.setOnClickListener {
            // type is written before validation, so it is set even when the name check fails.
            addIntensityLevelBean.type=status
            val intensityLevelName=mBinding.edNo.text.toString()
            // Only the intensity level name is required; fullName may be saved empty.
            if (intensityLevelName.isNotEmpty()){
                addIntensityLevelBean.intensityLevelName=intensityLevelName
                addIntensityLevelBean.fullName=mBinding.edNo2.text.toString()
                //防止重复点击
                if (UiUtils.doubleClick2()) return@setOnClickListener
                mViewModel.saveIntensityLevel(this,addIntensityLevelBean)
            }else{
                ToastUtils.showShort("强度等级名称不能为空")
            }

        }
    }

}
