/*
 * Shows one recipe record passed in through the launching intent, filling fixed text fields first
 * and then relabelling or hiding material rows once a list of field names arrives from the view
 * model. initData reads the record into bean, asks the view model for field names for brandCode,
 * and writes the values it already has. getData observes the returned LiveData and applies each
 * list entry by its index position. The observer reads bean, so it needs initData to have assigned
 * bean before any value is delivered.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityKyleRecipeManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import java.math.BigDecimal

/**
 * 配方管理详情
 */
class ActivityKyleRecipeManagementDetails : BaseFeatureActivity<ActivityKyleRecipeManagementDetailsBinding, KyleRecipeManagementPresenter>(){
    /**
     * Assigned only in initData from the "data" extra; the field-name observer also reads it, and
     * any read before assignment throws.
     */
    private lateinit var bean: KyleRecipeManagerListBean

    /**
     * Sent unchanged with the field-name request; nothing in this class changes it.
     */
    private var brandCode = "kr"
    private var beanList : ArrayList<RecipeFieldNameListData> = ArrayList()

    /**
     * Scoped to this activity, so the provider hands back the same presenter instance while the
     * activity's ViewModelStore lives, including across recreation.
     */
    override fun initViewModel(): KyleRecipeManagementPresenter = ViewModelProvider(this)[KyleRecipeManagementPresenter::class.java]

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout through its featureView binding variable.
        mBinding.featureView = this as IBaseFeatureView
        StatusBarUtil.setStatusBarMode(this@ActivityKyleRecipeManagementDetails, true, R.color.white)
    }

    override fun initData() {
        super.initData()

        // If the extra is missing, the result is null and the cast to a non-null type throws, so
        // the screen cannot open without a record.
        bean = intent.getSerializableExtra("data") as KyleRecipeManagerListBean

        // Only starts the request; names and visibility are applied later by the observer
        // registered in getData.
        mViewModel.getRecipeFieldNameListData(this@ActivityKyleRecipeManagementDetails, brandCode) // 获取字段名称


        mBinding.tvProportioningNo.text = emptyString(bean.pbh)

        mBinding.tvConcreteGrade.text = emptyString(bean.tbh)

        mBinding.tvMixingTime.text = "搅拌时间：" + emptyString(bean.jbt)

        mBinding.tvHalfOpenTime.text = "半开时间：" + emptyString(bean.bkt)


        // Each value is written only when present; a null or empty field leaves the view's
        // existing text in place.
        if (!bean.水调整.isNullOrEmpty()){
            mBinding.tvCapacityValue.text = Utils.checkPoint(bean.水调整)
        }

        if (!bean.material3.isNullOrEmpty()){
            mBinding.tvWashingValue.text = Utils.checkPoint(bean.material3)
        }
        if (!bean.material4.isNullOrEmpty()){
            mBinding.tvOneTwoValue.text = Utils.checkPoint(bean.material4)
        }
        if (!bean.material9.isNullOrEmpty()){
            mBinding.tvWaterValue.text = Utils.checkPoint(bean.material9)
        }
        if (!bean.material15.isNullOrEmpty()){
            mBinding.tvMineralPowderValue.text = Utils.checkPoint(bean.material15)
        }
        if (!bean.material16.isNullOrEmpty()){
            mBinding.tvFlyAshValue.text = Utils.checkPoint(bean.material16)
        }
        if (!bean.material21.isNullOrEmpty()){
            mBinding.tvFormanValue.text = Utils.checkPoint(bean.material21)
        }
        if (!bean.material22.isNullOrEmpty()){
            mBinding.tvAdmixtureValue.text = Utils.checkPoint(bean.material22)
        }
        if (!bean.material23.isNullOrEmpty()){
            mBinding.tvZeroValue.text = Utils.checkPoint(bean.material23)
        }

        // Moisture values go through getStr2 rather than Utils.checkPoint and get a fixed prefix
        // instead of a server label.
        if (!bean.sandOneWater.isNullOrEmpty()){
            mBinding.tvOneMoistureContent.text = "含水率%：" + getStr2(bean.sandOneWater)
        }
        if (!bean.sandTwoWater.isNullOrEmpty()){
            mBinding.tvTwoMoistureContent.text = "含水率%：" + getStr2(bean.sandTwoWater)
        }

    }

    /**
     * Returns "" for null, empty or the literal text "null". Any text containing a dot is parsed
     * as BigDecimal and formatted, so "a.b" throws NumberFormatException, and a null formatter
     * result throws at the !!. Text without a dot is returned untouched, e.g. "12" stays "12".
     */
    private fun getStr2(msg: String?): String {
        return if (msg.isNullOrEmpty() || msg == "null") {
            ""
        } else if (msg.contains(".")) {
            NumberFormatUtils.formatToNumber(BigDecimal(msg))!!
        } else {
            msg
        }
    }

    override fun getData() {
        super.getData()

        // Uses the activity as lifecycle owner, so the block runs for each emitted list while the
        // screen is active, and it can run more than once.
        mViewModel.returnRecipeFieldNameListData().observe(this) {
            // Entries are matched by position only. Index 0 and 1 go to the two frosting rows
            // (material1, material2), 2 and 3 to the washing and one-two rows, 4 and 5 to the two
            // cement rows (material7, material8), then 6 to 10 to mineral powder, fly ash, forman,
            // admixture and zero. Any entry past index 10 is ignored.
            if (it.data != null && it.data!!.size > 0){
                if (it.data!!.size >= 1){
                    val label1 = it.data!![0].lableName
                    if (!bean.material1.isNullOrEmpty()) {
                        mBinding.tvOneFrosting.text = "$label1：" + Utils.checkPoint(bean.material1)
                    }else{
                        mBinding.tvOneFrosting.text = "$label1："
                    }
                    // Only the exact string "0" shows the row; any other value, including null,
                    // hides it.
                    if (it.data!![0].isDisplay == "0"){ // 是否显示
                        mBinding.llOneFrosting.visibility = View.VISIBLE
                    }else{
                        mBinding.llOneFrosting.visibility = View.GONE
                    }
                }else{
                    if (!bean.material1.isNullOrEmpty()) {
                        mBinding.tvOneFrosting.text = "磨砂：" + Utils.checkPoint(bean.material1)
                    }
                }
                // A short list leaves later rows to the fallbacks. With 4 entries, indexes 0 to 3
                // are labelled from the list, both cement rows get their default labels, and rows
                // 6 to 10 keep the layout's labels and visibility.
                if (it.data!!.size >= 2){
                    val label2 = it.data!![1].lableName
                    if (!bean.material2.isNullOrEmpty()) {
                        mBinding.tvTwoFrosting.text = "$label2：" + Utils.checkPoint(bean.material2)
                    }else{
                        mBinding.tvTwoFrosting.text = "$label2："
                    }
                    if (it.data!![1].isDisplay == "0"){ // 是否显示
                        mBinding.llTwoFrosting.visibility = View.VISIBLE
                    }else{
                        mBinding.llTwoFrosting.visibility = View.GONE
                    }
                }else{
                    if (!bean.material2.isNullOrEmpty()){
                        mBinding.tvTwoFrosting.text = "磨砂：" + Utils.checkPoint(bean.material2)
                    }
                }
                if (it.data!!.size >= 3){
                    val label3 = it.data!![2].lableName
                    // For this and the other name-only rows, only the label changes here; the
                    // value was already written in initData (material3 for this row).
                    mBinding.tvWashingName.text = label3
                    if (it.data!![2].isDisplay == "0"){ // 是否显示
                        mBinding.rlWashing.visibility = View.VISIBLE
                        mBinding.vWashing.visibility = View.VISIBLE
                    }else{
                        mBinding.rlWashing.visibility = View.GONE
                        mBinding.vWashing.visibility = View.GONE
                    }
                }
                if (it.data!!.size >= 4){
                    val label4 = it.data!![3].lableName
                    mBinding.tvOneTwoName.text = label4
                    if (it.data!![3].isDisplay == "0"){ // 是否显示
                        mBinding.rlOneTwo.visibility = View.VISIBLE
                        mBinding.vOneTwo.visibility = View.VISIBLE
                    }else{
                        mBinding.rlOneTwo.visibility = View.GONE
                        mBinding.vOneTwo.visibility = View.GONE
                    }
                }
                // For the cement rows, label and value share one TextView, so visibility is
                // toggled on that TextView, not on a container.
                if (it.data!!.size >= 5){
                    val label5 = it.data!![4].lableName
                    if (!bean.material7.isNullOrEmpty()){
                        mBinding.tvOneCement.text = "$label5：" + Utils.checkPoint(bean.material7)
                    }else{
                        mBinding.tvOneCement.text = "$label5："
                    }

                    // Hiding happens even when material7 has a value, so a hidden row's number is
                    // never seen.
                    if (it.data!![4].isDisplay == "0"){ // 是否显示
                        mBinding.tvOneCement.visibility = View.VISIBLE
                    }else{
                        mBinding.tvOneCement.visibility = View.GONE
                    }
                }else{
                    if (!bean.material7.isNullOrEmpty()){
                        mBinding.tvOneCement.text = "水泥一：" + Utils.checkPoint(bean.material7)
                    }
                }
                if (it.data!!.size >= 6){
                    val label6 = it.data!![5].lableName
                    if (!bean.material8.isNullOrEmpty()){
                        mBinding.tvTwoCement.text = "$label6：" + Utils.checkPoint(bean.material8)
                    }else{
                        mBinding.tvTwoCement.text = "$label6："
                    }
                    if (it.data!![5].isDisplay == "0"){ // 是否显示
                        mBinding.tvTwoCement.visibility = View.VISIBLE
                    }else{
                        mBinding.tvTwoCement.visibility = View.GONE
                    }
                }else{
                    if (!bean.material8.isNullOrEmpty()){
                        mBinding.tvTwoCement.text = "水泥二：" + Utils.checkPoint(bean.material8)
                    }
                }
                if (it.data!!.size >= 7){
                    val label7 = it.data!![6].lableName
                    // This row's value comes from material15 in initData; here the label is set
                    // and the row and its divider are shown or hidden together.
                    mBinding.tvMineralPowderName.text = label7
                    if (it.data!![6].isDisplay == "0"){ // 是否显示
                        mBinding.rlMineralPowder.visibility = View.VISIBLE
                        mBinding.vMineralPowder.visibility = View.VISIBLE
                    }else{
                        mBinding.rlMineralPowder.visibility = View.GONE
                        mBinding.vMineralPowder.visibility = View.GONE
                    }
                }
                if (it.data!!.size >= 8){
                    val label8 = it.data!![7].lableName
                    mBinding.tvFlyAsh.text = label8
                    if (it.data!![7].isDisplay == "0"){ // 是否显示
                        mBinding.rlFlyAsh.visibility = View.VISIBLE
                        mBinding.vFlyAsh.visibility = View.VISIBLE
                    }else{
                        mBinding.rlFlyAsh.visibility = View.GONE
                        mBinding.vFlyAsh.visibility = View.GONE
                    }
                }
                if (it.data!!.size >= 9){
                    val label9 = it.data!![8].lableName
                    mBinding.tvFormanName.text = label9
                    if (it.data!![8].isDisplay == "0"){ // 是否显示
                        mBinding.rlForman.visibility = View.VISIBLE
                        mBinding.vForman.visibility = View.VISIBLE
                    }else{
                        mBinding.rlForman.visibility = View.GONE
                        mBinding.vForman.visibility = View.GONE
                    }
                }
                // Admixture pairs with material22 from initData and is hidden together with its
                // divider view.
                if (it.data!!.size >= 10){
                    val label10 = it.data!![9].lableName
                    mBinding.tvAdmixtureName.text = label10
                    if (it.data!![9].isDisplay == "0"){ // 是否显示
                        mBinding.rlAdmixture.visibility = View.VISIBLE
                        mBinding.vAdmixture.visibility = View.VISIBLE
                    }else{
                        mBinding.rlAdmixture.visibility = View.GONE
                        mBinding.vAdmixture.visibility = View.GONE
                    }
                }
                // The last row has only its container toggled; unlike the other name-only rows, no
                // divider is changed.
                if (it.data!!.size >= 11){
                    val label11 = it.data!![10].lableName
                    mBinding.tvZeroName.text = label11
                    if (it.data!![10].isDisplay == "0"){ // 是否显示
                        mBinding.rlZero.visibility = View.VISIBLE
                    }else{
                        mBinding.rlZero.visibility = View.GONE
                    }
                }
            }else{
                // 无字段名称时使用默认名称
                if (!bean.material1.isNullOrEmpty()) {
                    mBinding.tvOneFrosting.text = "磨砂：" + Utils.checkPoint(bean.material1)
                }
                if (!bean.material2.isNullOrEmpty()){
                    mBinding.tvTwoFrosting.text = "磨砂：" + Utils.checkPoint(bean.material2)
                }
                if (!bean.material7.isNullOrEmpty()){
                    mBinding.tvOneCement.text = "水泥一：" + Utils.checkPoint(bean.material7)
                }
                if (!bean.material8.isNullOrEmpty()){
                    mBinding.tvTwoCement.text = "水泥二：" + Utils.checkPoint(bean.material8)
                }
            }
        }

    }



    /**
     * Layout resource whose generated binding class is this activity's binding type.
     */
    override fun getLayoutRes(): Int = R.layout.activity_kyle_recipe_management_details

    /**
     * Title string resource for this screen.
     */
    override fun setTitle(): Int = R.string.kyle_recipe_management_details

}
