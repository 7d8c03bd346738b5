/*
 * Collects a name, an optional second name and a two-way status, then saves them as an
 * AddIntensityLevelBean through KyleRecipeManagementPresenter. The radio group keeps the status
 * field in step with the selection. The save tap copies the status and both text fields into the
 * bean and sends it unless the name is empty or the tap is filtered by UiUtils.doubleClick2. The
 * reply arrives on returnSaveIntensityLevel, which was observed in getData. Its message is always
 * shown, and the screen closes only when the code is 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddConcreteGradeDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddIntensityLevelBean

/**添加强度等级*/
class ActivityAddConcreteGradeDetails : BaseFeatureActivity<ActivityAddConcreteGradeDetailsBinding, KyleRecipeManagementPresenter>(){

    /**
     * Holds "1" for radioYes or "2" for radioNo. It stays "1" if the group's listener never fires
     * before saving.
     */
    private var status:String = "1"
    /**
     * The same bean is reused for every save tap, so each attempt overwrites the fields set by the
     * previous one.
     */
    private var addIntensityLevelBean = AddIntensityLevelBean()

    override fun getLayoutRes(): Int = R.layout.activity_add_concrete_grade_details

    override fun setTitle(): Int = R.string.add_concrete_grade

    override fun initViewModel(): KyleRecipeManagementPresenter = ViewModelProvider(this).get(KyleRecipeManagementPresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnSaveIntensityLevel().observe(this, androidx.lifecycle.Observer {
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding.rgStatus.setOnCheckedChangeListener { _, i ->
            mBinding.radioYes.isChecked = false
            mBinding.radioNo.isChecked = false
            // A checked id that matches neither button leaves status at its previous value.
            if (i == mBinding.radioYes.id) {
                status = "1"
                mBinding.radioYes.isChecked = true
            } else if (i == mBinding.radioNo.id) {
                status = "2"
                mBinding.radioNo.isChecked = true
            }
        }

        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvSave.setOnClickListener {

            addIntensityLevelBean.type = status
            var name = mBinding.edNo.text.toString()
            if (!name.isEmpty()){
                addIntensityLevelBean.intensityLevelName = name
                // The second field is not validated, so an empty string can be sent as fullName.
                addIntensityLevelBean.fullName = mBinding.edNo2.text.toString()

                // The bean is already filled when this check runs, so a filtered rapid tap still
                // updates the bean but sends no request.
                if (UiUtils.doubleClick2()){
                    return@setOnClickListener
                }
                mViewModel.saveIntensityLevel(this,addIntensityLevelBean)

            }else{
                ToastUtils.showShort("\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
            }
        }
    }
}
