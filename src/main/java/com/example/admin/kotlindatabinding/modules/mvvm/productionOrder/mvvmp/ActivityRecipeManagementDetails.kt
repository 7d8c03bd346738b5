/*
 * Shows one recipe's details, taken from the launching intent, and labels and hides its rows using
 * a field-name list fetched through RecipeManagementPresenter. initData stores the intent's bean
 * and requests the field list for brandCode. getData observes the result and fills every text view
 * from the bean, using labels and display flags from the list when it is non-empty. The observer
 * reads bean, so it relies on initData having assigned bean before any result is delivered.
 * getStr2 formats the sand moisture-content values.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityRecipeManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.RecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementListBean
import java.math.BigDecimal

class ActivityRecipeManagementDetails: BaseFeatureActivity<ActivityRecipeManagementDetailsBinding, RecipeManagementPresenter>() {

    /**
     * Assigned only in initData from the "data" extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bean: RecipeManagementListBean
    /**
     * Fixed brand code sent with the field-name request; nothing in this class reassigns it.
     */
    private var brandCode: String = "syzg"


    override fun initViewModel(): RecipeManagementPresenter {
        // Scoping the provider to this activity gives back the same presenter across configuration
        // changes, so the LiveData observed in getData persists with it.
        return ViewModelProvider(this)[RecipeManagementPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's featureView binding variable so layout expressions
        // can reference it.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this@ActivityRecipeManagementDetails, true, R.color.white)//修改状态栏颜色
    }

    override fun initData() {
        super.initData()
        // Casting to a non-null type throws if the extra is missing or is of another class, so
        // callers must always put a RecipeManagementListBean under "data".
        bean = intent.getSerializableExtra("data") as RecipeManagementListBean
        // Only starts the fetch; the result comes back through returnRecipeFieldNameListData,
        // which getData observes.
        mViewModel.getRecipeFieldNameListData(this@ActivityRecipeManagementDetails, brandCode)
    }

    override fun getData() {
        super.getData()
        // Every emission rewrites all fields, so a later result overwrites the labels and
        // visibility set by an earlier one.
        mViewModel.returnRecipeFieldNameListData().observe(this@ActivityRecipeManagementDetails){
            // A null or empty list falls to the else branch, which uses the built-in labels and
            // changes no visibility.
            if(it.data!=null&&it.data!!.size>0){
                mBinding.tvTitle.text = emptyString(bean.recipeName)//配方名
                mBinding.tvSlump.text = emptyString(bean.tld)//TLD
                mBinding.tvStrengthGradeValue.text = emptyString(bean.intensityLevel)//强度等级


                // Each row is hidden first and shown only when its entry's isDisplay() is "0".
                // List positions do not follow view order: sands use 0–2, stones 3–4, cements 5–6,
                // mineral powder 7, fly ash 8, additives 9–11 and M30 12. For example, a 4-entry
                // list labels 1#石 from entry 3, while 2#石 gets the fixed "2#石：" label and stays
                // GONE.
                mBinding.tvOneStone.visibility = View.GONE//1#石（dsl）
                if (it.data!!.size>=4){
                    mBinding.tvOneStone.text = it.data!![3].lableName + "：" + emptyString(bean.recipeDSL)
                    if (it.data!![3].isDisplay() == "0"){
                        mBinding.tvOneStone.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvOneStone.text = "1#石：" + emptyString(bean.recipeDSL)
                }

                mBinding.tvTwoStone.visibility = View.GONE//2#石（zsl）
                if (it.data!!.size>=5){
                    mBinding.tvTwoStone.text = it.data!![4].lableName + "：" + emptyString(bean.recipeZSL)
                    if (it.data!![4].isDisplay() == "0"){
                        mBinding.tvTwoStone.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvTwoStone.text = "2#石：" + emptyString(bean.recipeZSL)
                }

                // Sand rows also hide or show their matching moisture-content view, so a sand
                // shown by entry 0 has its 含水率 line shown too.
                mBinding.tvOneSand.visibility = View.GONE//1#砂（sz）
                mBinding.tvOneMoistureContent.visibility = View.GONE
                if (it.data!!.size>=1){
                    mBinding.tvOneSand.text = it.data!![0].lableName + "：" + emptyString(bean.recipeSZ)
                    if (it.data!![0].isDisplay() == "0"){
                        mBinding.tvOneSand.visibility = View.VISIBLE
                        mBinding.tvOneMoistureContent.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvOneSand.text = "1#砂：" + emptyString(bean.recipeSZ)
                }


                mBinding.tvTwoSand.visibility = View.GONE//2#砂（xsl）
                mBinding.tvTwoMoistureContent.visibility = View.GONE
                if (it.data!!.size>=2){
                    mBinding.tvTwoSand.text = it.data!![1].lableName + "：" + emptyString(bean.recipeXSL)
                    if (it.data!![1].isDisplay() == "0"){
                        mBinding.tvTwoSand.visibility = View.VISIBLE
                        mBinding.tvTwoMoistureContent.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvTwoSand.text = "2#砂：" + emptyString(bean.recipeXSL)
                }


                mBinding.tvThreeSand.visibility = View.GONE//3#砂（sn4）
                mBinding.tvThreeMoistureContent.visibility = View.GONE
                if (it.data!!.size>=3){
                    mBinding.tvThreeSand.text = it.data!![2].lableName + "：" + emptyString(bean.recipeSN4)
                    if (it.data!![2].isDisplay() == "0"){
                        mBinding.tvThreeSand.visibility = View.VISIBLE
                        mBinding.tvThreeMoistureContent.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvThreeSand.text = "3#砂：" + emptyString(bean.recipeSN4)
                }


                // With fewer than 6 entries the cement row keeps its fixed label but stays GONE,
                // because the fallback branch never sets VISIBLE.
                mBinding.tvOneCement.visibility = View.GONE//水泥1（sn1）
                if (it.data!!.size>=6){
                    mBinding.tvOneCement.text = it.data!![5].lableName + "：" + emptyString(bean.recipeSN1)
                    if (it.data!![5].isDisplay() == "0"){
                        mBinding.tvOneCement.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvOneCement.text = "水泥1：" + emptyString(bean.recipeSN1)
                }


                mBinding.tvTwoCement.visibility = View.GONE//水泥2（sn2）
                if (it.data!!.size>=7){
                    mBinding.tvTwoCement.text = it.data!![6].lableName + "：" + emptyString(bean.recipeSN2)
                    if (it.data!![6].isDisplay() == "0"){
                        mBinding.tvTwoCement.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvTwoCement.text = "水泥2：" + emptyString(bean.recipeSN2)
                }


                // INVISIBLE, unlike the GONE used for the rows above, keeps the view's space in
                // the layout while hiding it.
                mBinding.tvMineralPowder.visibility = View.INVISIBLE//矿粉（kf）
                if (it.data!!.size>=8){
                    mBinding.tvMineralPowder.text = it.data!![7].lableName + "：" + emptyString(bean.recipeKF)
                    if (it.data!![7].isDisplay() == "0"){
                        mBinding.tvMineralPowder.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvMineralPowder.text = "矿粉：" + emptyString(bean.recipeKF)
                }


                mBinding.tvFlyAsh.visibility = View.INVISIBLE//粉煤灰（fmh）
                if (it.data!!.size>=9){
                    mBinding.tvFlyAsh.text = it.data!![8].lableName + "：" + emptyString(bean.recipeFMH)
                    if (it.data!![8].isDisplay() == "0"){
                        mBinding.tvFlyAsh.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvFlyAsh.text = "粉煤灰：" + emptyString(bean.recipeFMH)
                }


                mBinding.tvOneAdditive.visibility = View.INVISIBLE//添加剂1（wjj1）
                if (it.data!!.size>=10){
                    mBinding.tvOneAdditive.text = it.data!![9].lableName + "：" + emptyString(bean.recipeWJJ1)
                    if (it.data!![9].isDisplay() == "0"){
                        mBinding.tvOneAdditive.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvOneAdditive.text = "添加剂1：" + emptyString(bean.recipeWJJ1)
                }


                mBinding.tvTwoAdditive.visibility = View.INVISIBLE//添加剂2（wjj2）
                if (it.data!!.size>=11){
                    mBinding.tvTwoAdditive.text = it.data!![10].lableName + "：" + emptyString(bean.recipeWJJ2)
                    if (it.data!![10].isDisplay() == "0"){
                        mBinding.tvTwoAdditive.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvTwoAdditive.text = "添加剂2：" + emptyString(bean.recipeWJJ2)
                }


                mBinding.tvThreeAdditive.visibility = View.INVISIBLE//添加剂3（m25）
                if (it.data!!.size>=12){
                    mBinding.tvThreeAdditive.text = it.data!![11].lableName + "：" + emptyString(bean.recipeM25)
                    if (it.data!![11].isDisplay() == "0"){
                        mBinding.tvThreeAdditive.visibility = View.VISIBLE
                    }
                }else{
                    mBinding.tvThreeAdditive.text = "添加剂3：" + emptyString(bean.recipeM25)
                }



                // For M30 only the name view is set here; with fewer than 13 entries the whole row
                // stays GONE and no fallback name is written. Its value is filled further down in
                // both branches.
                mBinding.rlM30.visibility = View.GONE//M30
                if (it.data!!.size>=13){
                    mBinding.tvM30Name.text = it.data!![12].lableName
                    if (it.data!![12].isDisplay() == "0"){
                        mBinding.rlM30.visibility = View.VISIBLE
                    }
                }
            }else{
                // Visibility is left untouched here, so rows keep the visibility from the layout
                // or from an earlier emission.
                mBinding.tvTitle.text = emptyString(bean.recipeName)//配方名
                mBinding.tvSlump.text = emptyString(bean.tld)//TLD
                mBinding.tvStrengthGradeValue.text = emptyString(bean.intensityLevel)//强度等级
                mBinding.tvOneStone.text = "1#石：" + emptyString(bean.recipeDSL)// dsl
                mBinding.tvTwoStone.text = "2#石：" + emptyString(bean.recipeZSL)//zsl
                mBinding.tvOneSand.text = "1#砂：" + emptyString(bean.recipeSZ)//sz
                mBinding.tvTwoSand.text = "2#砂：" + emptyString(bean.recipeXSL)//xsl
                mBinding.tvThreeSand.text = "3#砂：" + emptyString(bean.recipeSN4)//sn4
                mBinding.tvOneCement.text = "水泥1：" + emptyString(bean.recipeSN1)//sn1
                mBinding.tvTwoCement.text = "水泥2：" + emptyString(bean.recipeSN2)//sn2
                mBinding.tvMineralPowder.text = "矿粉：" + emptyString(bean.recipeKF)//kf
                mBinding.tvFlyAsh.text = "粉煤灰：" + emptyString(bean.recipeFMH)//fmh
                mBinding.tvOneAdditive.text = "添加剂1：" + emptyString(bean.recipeWJJ1)//wjj1
                mBinding.tvTwoAdditive.text = "添加剂2：" + emptyString(bean.recipeWJJ2)//wjj2
                mBinding.tvThreeAdditive.text = "添加剂3：" + emptyString(bean.recipeM25)//m25
            }

            // These values are written whatever the list contents were, even when their rows are
            // hidden.
            mBinding.tvM30Value.text = emptyString(bean.recipeM30)//M30
            mBinding.tvWaterValue.text = emptyString(bean.recipeSHUI)//水量
            mBinding.tvWaterAdjustmentValue.text = emptyString(bean.recipeOth2)//调水量
            mBinding.tvMixingTimeValue.text = emptyString(bean.recipeOth1)//拌合时间
            // Empty or null moisture values leave the view's current text unchanged rather than
            // clearing it.
            if (!bean.sandOneWater.isNullOrEmpty()){
                mBinding.tvOneMoistureContent.text = "含水率%：" + getStr2(bean.sandOneWater)
            }
            if (!bean.sandTwoWater.isNullOrEmpty()){
                mBinding.tvTwoMoistureContent.text = "含水率%：" + getStr2(bean.sandTwoWater)
            }
            if (!bean.sandThreeWater.isNullOrEmpty()){
                mBinding.tvThreeMoistureContent.text = "含水率%：" + getStr2(bean.sandThreeWater)
            }

        }
    }

    /**
     * 判断一个数字是整数还是小数，转String
     */
    private fun getStr2(msg: String?): String {
        // Null, empty and the literal text "null" all become an empty string, which contains no
        // dot and so is returned as-is.
        val temp = if(msg==null || msg.isEmpty() || msg.equals("null")) "" else msg
        // Only values with a decimal point go through BigDecimal; for example "12" is returned
        // unchanged. msg is non-null here because temp would otherwise be empty. Text that is not
        // a valid number, such as "1.2a", makes the BigDecimal constructor throw
        // NumberFormatException.
        if(temp.contains(".")){//如果包含小数点
            // The !! throws if formatToNumber returns null for this value.
            return NumberFormatUtils.formatToNumber(BigDecimal(msg))!!
        }
        return temp
    }


    /**
     * Layout inflated into mBinding by the base activity.
     */
    override fun getLayoutRes(): Int = R.layout.activity_recipe_management_details

    /**
     * String resource for the screen title.
     */
    override fun setTitle(): Int = R.string.recipe_management_details
}
