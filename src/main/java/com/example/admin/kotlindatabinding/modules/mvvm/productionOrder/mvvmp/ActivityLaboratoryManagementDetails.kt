/*
 * Shows the details of one laboratory management task passed in as a serialized list bean, and
 * lets the user pick a concrete recipe or a mortar formula for it. initData copies the bean's
 * fields into the bound views. setListener opens one of two recipe screens depending on the bean's
 * brand code. onActivityResult writes the chosen name back into both the bean and the matching
 * text view. All three share the bean, so initData must assign it before any click or result
 * arrives.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable as getDrawableCompat
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityLaboratoryManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.LaboratoryManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.LaboratoryManagementListBean
import android.content.Intent
import com.example.admin.kotlindatabinding.common.network.UrlConstant

class ActivityLaboratoryManagementDetails :
    BaseFeatureActivity<ActivityLaboratoryManagementDetailsBinding, LaboratoryManagementPresenter>() {
    /**
     * Set once from the launching intent in initData, then updated in place when a recipe or
     * mortar formula is picked, so the bean and the screen stay in step.
     */
    private lateinit var bean: LaboratoryManagementListBean
    override fun initViewModel(): LaboratoryManagementPresenter {
        // Scoped to this activity through ViewModelProvider, so the same presenter instance is
        // returned across configuration changes.
        return ViewModelProvider(this).get(LaboratoryManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's data-binding variable so layout expressions can
        // refer to it.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The cast is to a non-null type, so a missing "data" extra, or one of another type,
        // throws here rather than at a later view update.
        bean = intent.getSerializableExtra("data") as LaboratoryManagementListBean
        mBinding.tvTime.text = emptyString(bean.taskDate)
        mBinding.tvOrderNumber.text = emptyString(bean.projectName)
        mBinding.tvStationNoValue.text = emptyString(bean.stationName)
        mBinding.tvIndustry.text = "行业领域：" + emptyString(bean.industry)
        mBinding.tvPositionName.text = "浇筑部位：" + emptyString(bean.position)
        // The sales order number row is hidden completely when there is no order number, instead
        // of showing an empty value.
        if (bean.orderNumber.isNullOrEmpty()) {
            mBinding.tvSalesOrderNumber.visibility = View.GONE
        } else {
            mBinding.tvSalesOrderNumber.visibility = View.VISIBLE
            mBinding.tvSalesOrderNumber.text = emptyString(bean.orderNumber)
        }
        mBinding.tvIssuingTimeValue.text = emptyString(bean.startDate)
        mBinding.tvEstimatedPouringTime.text = "强度等级：" + emptyString(bean.intensityLevel)
        mBinding.tvPouringMethod.text = "浇筑方式：" + emptyString(bean.pouringMethod)
        mBinding.tvSlump.text = "塌落度：" + emptyString(bean.slump)
        mBinding.tvConstructionThickness.text = "施工厚度：" + emptyString(bean.constructionThickness)
        mBinding.tvContactsValue.text = "联系人：" + emptyString(bean.contacts) + "    " + emptyString(bean.contactNumber)
        mBinding.tvProductNameValue.text = "产品名称：" + emptyString(bean.productName)
        // All four mortar indicator views start hidden, so only the branch below decides which
        // pair becomes visible.
        mBinding.tvSjYes.visibility = View.GONE
        mBinding.viewSjYes.visibility = View.GONE
        mBinding.tvSjNo.visibility = View.GONE
        mBinding.viewSjNo.visibility = View.GONE
        // Null, empty and "0" all count as mortar off, and "1" shows the on pair with the other
        // background. Any other value, such as "2", leaves all four indicators hidden and keeps
        // the container's layout-defined background.
        if (bean.isMortar.isNullOrEmpty() || bean.isMortar == "0") {
            mBinding.rlSj.background = resources.getDrawableCompat(R.drawable.shape15_tr_btn_bg)
            mBinding.tvSjNo.visibility = View.VISIBLE
            mBinding.viewSjNo.visibility = View.VISIBLE
        } else if (bean.isMortar == "1") {
            mBinding.rlSj.background = resources.getDrawableCompat(R.drawable.shape15_save_btn_bg)
            mBinding.tvSjYes.visibility = View.VISIBLE
            mBinding.viewSjYes.visibility = View.VISIBLE
        }
        mBinding.tvMortarFormulaValue.text = emptyString(bean.mortarName)
        mBinding.tvRecipeSettingsValue.text = emptyString(bean.recipeName)

    }

    override fun setListener() {
        super.setListener()
        mBinding.tvMortarFormulaValue.setOnClickListener {
            // The mortar formula can only be changed while mortar is enabled ("1"); otherwise a
            // short toast is the only response.
            if (bean.isMortar == "1") {
                // A null or empty brand code is treated the same as "syzg", and a code matching
                // neither "syzg" nor "kr" makes the click do nothing. Both screens receive type
                // "0" here, which separates this mortar request from the recipe request below.
                if (bean.brandCode.isNullOrEmpty() || bean.brandCode == "syzg") {
                    startActivityForResult(
                        Intent(
                            this,
                            ActivityRecipeManagement::class.java
                        ).putExtra("flag", "1")
                            .putExtra("concreteOrderId", emptyString(bean.concreteOrderId))
                            .putExtra("type", "0")
                            .putExtra("intensityLevel", emptyString(bean.intensityLevel)), UrlConstant.getRecipeManagement1054
                    )
                } else if (bean.brandCode == "kr") {
                    startActivityForResult(
                        Intent(
                            this,
                            ActivityKyleRecipeManagement::class.java
                        ).putExtra("flag", "1")
                            .putExtra("concreteOrderId", emptyString(bean.concreteOrderId))
                            .putExtra("type", "0")
                            .putExtra("intensityLevel", emptyString(bean.intensityLevel)), UrlConstant.getRecipeManagement1055
                    )
                }
            } else {
                ToastUtils.showShort("未启用砂浆")
            }
        }
        // Unlike the mortar field, recipe selection does not check isMortar. The same brand code
        // split applies, with type "1" and its own pair of request codes.
        mBinding.tvRecipeSettingsValue.setOnClickListener {
            if (bean.brandCode.isNullOrEmpty() || bean.brandCode == "syzg") {
                startActivityForResult(
                    Intent(this, ActivityRecipeManagement::class.java).putExtra("flag", "1")
                        .putExtra("concreteOrderId", emptyString(bean.concreteOrderId))
                        .putExtra("type", "1")
                        .putExtra("intensityLevel", emptyString(bean.intensityLevel)), UrlConstant.getRecipeManagement1052
                )
            } else if (bean.brandCode == "kr") {
                startActivityForResult(
                    Intent(
                        this,
                        ActivityKyleRecipeManagement::class.java
                    ).putExtra("flag", "1")
                        .putExtra("concreteOrderId", emptyString(bean.concreteOrderId))
                        .putExtra("type", "1")
                        .putExtra("intensityLevel", emptyString(bean.intensityLevel)), UrlConstant.getRecipeManagement1053
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code maps to one field: the two recipe codes update recipeName and the two
        // mortar codes update mortarName, whichever screen answered. A result other than RESULT_OK
        // changes nothing.
        if (requestCode == UrlConstant.getRecipeManagement1052 && resultCode == RESULT_OK) {
            // The non-null assertion throws if an OK result arrives without an intent. A missing
            // "name" extra becomes the text "null", because toString is called on a nullable
            // value.
            bean.recipeName = data!!.getStringExtra("name").toString()
            LogUtils.e("配方：" + bean.recipeName)
            mBinding.tvRecipeSettingsValue.text = emptyString(bean.recipeName)
        }
        if (requestCode == UrlConstant.getRecipeManagement1053 && resultCode == RESULT_OK) {
            bean.recipeName = data!!.getStringExtra("name").toString()
            LogUtils.e("配方：" + bean.recipeName)
            mBinding.tvRecipeSettingsValue.text = emptyString(bean.recipeName)
        }
        if (requestCode == UrlConstant.getRecipeManagement1054 && resultCode == RESULT_OK) {
            bean.mortarName = data!!.getStringExtra("name").toString()
            LogUtils.e("砂浆配方" + bean.mortarName)
            mBinding.tvMortarFormulaValue.text = emptyString(bean.mortarName)
        }
        if (requestCode == UrlConstant.getRecipeManagement1055 && resultCode == RESULT_OK) {
            bean.mortarName = data!!.getStringExtra("name").toString()
            LogUtils.e("砂浆配方" + bean.mortarName)
            mBinding.tvMortarFormulaValue.text = emptyString(bean.mortarName)
        }
    }


    /**
     * The binding type ActivityLaboratoryManagementDetailsBinding is generated from this layout,
     * so its view ids must match the mBinding fields used above.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_laboratory_management_details
    }

    override fun setTitle(): Int {
        return R.string.laboratory_management_details
    }


}
