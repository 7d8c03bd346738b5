/*
 * Screen for entering one new recipe and submitting it through the shared view model. On start it
 * requests field labels for the brand code, and the reply sets the label and visibility of each
 * fixed material row by list position. Three text watchers copy the typed first and second
 * frosting amounts and the water amount into the bean. When a frosting, moisture or water field
 * loses focus, the frosting figure on screen is raised by its moisture percentage and the water
 * figure is lowered by the water that moisture brings. On save the displayed figures go into the
 * bean, and the typed ones are put back if the server rejects the save.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddKyleRecipeManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import java.util.Date
import kotlin.math.roundToInt
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * The bean holds what is sent. The material1, material2 and material9 fields of the bean hold the
 * typed, unadjusted amounts, while the matching text fields may show adjusted ones.
 */
class ActivityAddKyleRecipeManagementDetails : BaseFeatureActivity<ActivityAddKyleRecipeManagementDetailsBinding, KyleRecipeManagementPresenter>() {

    /**
     * Starts false, so the first tap on the details toggle shows the details section.
     */
    private var proportioningDetailsFlag = false
    /**
     * Set just before the code writes a computed figure into the first frosting field, so its
     * watcher skips that one change and material1 keeps the typed amount. The watcher clears it
     * again.
     */
    private var updateOne = false
    /**
     * Same one-shot skip for the second frosting field and material2.
     */
    private var updateTwo = false
    /**
     * Same one-shot skip for the water field and material9.
     */
    private var updateWater = false
    /**
     * Starts true, so the first tap on this section's toggle hides it.
     */
    private var thisInformationFlag = true
    private var addKyleRecipeBean = AddKyleRecipeBean()
    private var beanList = ArrayList<RecipeFieldNameListData>()
    /**
     * Sent with the label request in initData.
     */
    private var brandCode = "kr"
    /**
     * Copy of material1 taken when the first frosting field loses focus, and used by
     * resetWaterValueView for the moisture deduction. While it is empty, the first frosting adds
     * no deduction.
     */
    private var oneValue = ""
    /**
     * Copy of material2 taken when the second frosting field loses focus, used in the same way as
     * oneValue.
     */
    private var twoValue = ""
    // Raw material1, material2 and material9 held while the adjusted figures are being sent.
    private var rawMaterial1 = addKyleRecipeBean.material1
    private var rawMaterial2 = addKyleRecipeBean.material2
    private var rawMaterial9 = addKyleRecipeBean.material9

    /**
     * ViewModelProvider scopes the view model to this activity, so it outlives a configuration
     * change.
     */
    override fun initViewModel(): KyleRecipeManagementPresenter =
        ViewModelProvider(this).get(KyleRecipeManagementPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_add_kyle_recipe_management_details

    override fun setTitle(): Int = R.string.add_kyle_recipe_management

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Both moisture-percentage inputs get the shared NumberFormatUtils text listener.
        NumberFormatUtils.setTextChangedListener(mBinding.tvOneFrostingValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvTwoFrostingValue)
    }

    override fun initData() {
        super.initData()
        // The reply comes back through the LiveData observed in getData.
        mViewModel.getRecipeFieldNameListData(this, brandCode)
    }

    override fun getData() {
        super.getData()
        // Code 1 is success. Row i of the fixed layout takes beanList[i], up to eleven rows. An
        // isDisplay of "0" shows the row and any other value hides it. Rows past the list's size
        // keep their layout visibility, and entries past the eleventh are ignored.
        mViewModel.returnRecipeFieldNameListData().observe(this, {
            if (it.code == 1) {
                // Cleared before the refill, so a repeated delivery replaces the list instead of
                // appending to it.
                beanList.clear()
                it.data?.let {
                    if (it.size > 0) {
                        beanList.addAll(it)
                        // getStr shows "0" when a label is null, empty or the text "null".
                        mBinding.tvFrosting1.text = getStr(beanList[0].lableName)
                        // The first entry also shows or hides the moisture row of the first
                        // frosting. The second entry does the same for the second frosting below.
                        if (beanList[0].isDisplay() == "0") {
                            mBinding.rlFrosting1.visibility = View.VISIBLE
                            mBinding.vFrosting1.visibility = View.VISIBLE
                            mBinding.rlOneFrosting.visibility = View.VISIBLE
                            mBinding.vOneFrosting.visibility = View.VISIBLE
                        } else {
                            mBinding.rlFrosting1.visibility = View.GONE
                            mBinding.vFrosting1.visibility = View.GONE
                            mBinding.rlOneFrosting.visibility = View.GONE
                            mBinding.vOneFrosting.visibility = View.GONE
                        }
                        if (beanList.size >= 2) {
                            mBinding.tvFrosting2.text = getStr(beanList[1].lableName)
                            if (beanList[1].isDisplay() == "0") {
                                mBinding.rlFrosting2.visibility = View.VISIBLE
                                mBinding.vFrosting2.visibility = View.VISIBLE
                                mBinding.rlTwoFrosting.visibility = View.VISIBLE
                                mBinding.vTwoFrosting.visibility = View.VISIBLE
                            } else {
                                mBinding.rlFrosting2.visibility = View.GONE
                                mBinding.vFrosting2.visibility = View.GONE
                                mBinding.rlTwoFrosting.visibility = View.GONE
                                mBinding.vTwoFrosting.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 3) {
                            // The third to eleventh entries each control only their own row and
                            // divider.
                            mBinding.tvWashing.text = getStr(beanList[2].lableName)
                            if (beanList[2].isDisplay() == "0") {
                                mBinding.rlWashing.visibility = View.VISIBLE
                                mBinding.vWashing.visibility = View.VISIBLE
                            } else {
                                mBinding.rlWashing.visibility = View.GONE
                                mBinding.vWashing.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 4) {
                            mBinding.tvOneTwo.text = getStr(beanList[3].lableName)
                            if (beanList[3].isDisplay() == "0") {
                                mBinding.rlOneTwo.visibility = View.VISIBLE
                                mBinding.vOneTwo.visibility = View.VISIBLE
                            } else {
                                mBinding.rlOneTwo.visibility = View.GONE
                                mBinding.vOneTwo.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 5) {
                            mBinding.tvCement1.text = getStr(beanList[4].lableName)
                            if (beanList[4].isDisplay() == "0") {
                                mBinding.rlCement1.visibility = View.VISIBLE
                                mBinding.vCement1.visibility = View.VISIBLE
                            } else {
                                mBinding.rlCement1.visibility = View.GONE
                                mBinding.vCement1.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 6) {
                            mBinding.tvCement2.text = getStr(beanList[5].lableName)
                            if (beanList[5].isDisplay() == "0") {
                                mBinding.rlCement2.visibility = View.VISIBLE
                                mBinding.vCement2.visibility = View.VISIBLE
                            } else {
                                mBinding.rlCement2.visibility = View.GONE
                                mBinding.vCement2.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 7) {
                            mBinding.tvMineralPowder.text = getStr(beanList[6].lableName)
                            if (beanList[6].isDisplay() == "0") {
                                mBinding.rlMineralPowder.visibility = View.VISIBLE
                                mBinding.vMineralPowder.visibility = View.VISIBLE
                            } else {
                                mBinding.rlMineralPowder.visibility = View.GONE
                                mBinding.vMineralPowder.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 8) {
                            mBinding.tvFlyAsh.text = getStr(beanList[7].lableName)
                            if (beanList[7].isDisplay() == "0") {
                                mBinding.rlFlyAsh.visibility = View.VISIBLE
                                mBinding.vFlyAsh.visibility = View.VISIBLE
                            } else {
                                mBinding.rlFlyAsh.visibility = View.GONE
                                mBinding.vFlyAsh.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 9) {
                            mBinding.tvForman.text = getStr(beanList[8].lableName)
                            if (beanList[8].isDisplay() == "0") {
                                mBinding.rlForman.visibility = View.VISIBLE
                                mBinding.vForman.visibility = View.VISIBLE
                            } else {
                                mBinding.rlForman.visibility = View.GONE
                                mBinding.vForman.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 10) {
                            mBinding.tvAdmixture.text = getStr(beanList[9].lableName)
                            if (beanList[9].isDisplay() == "0") {
                                mBinding.rlAdmixture.visibility = View.VISIBLE
                                mBinding.vAdmixture.visibility = View.VISIBLE
                            } else {
                                mBinding.rlAdmixture.visibility = View.GONE
                                mBinding.vAdmixture.visibility = View.GONE
                            }
                        }
                        if (beanList.size >= 11) {
                            mBinding.tvZero.text = getStr(beanList[10].lableName)
                            if (beanList[10].isDisplay() == "0") {
                                mBinding.rlZero.visibility = View.VISIBLE
                                mBinding.vZero.visibility = View.VISIBLE
                            } else {
                                mBinding.rlZero.visibility = View.GONE
                                mBinding.vZero.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // On failure, only the server message is shown and the rows stay as laid out.
                ToastUtils.showShort(it.msg)
            }
        })

        // On success the screen closes. On failure, the typed amounts saved in saveData go back
        // into the bean, because the fields now hold adjusted figures. For example, material1
        // returns from "1050" to the typed "1000", so a later moisture recompute starts from 1000
        // and does not compound.
        mViewModel.returnSaveKyleRecipeData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) finish() else {
                addKyleRecipeBean.material1 = rawMaterial1
                addKyleRecipeBean.material2 = rawMaterial2
                addKyleRecipeBean.material9 = rawMaterial9
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Opens the concrete grade screen and expects no result back.
        mBinding.rlAddConcreteGradeName.setOnClickListener {//新增

            startActivity(
                Intent(
                    this@ActivityAddKyleRecipeManagementDetails,
                    ActivityAddConcreteGradeDetails::class.java
                )
            )
        }

        mBinding.ivSelect.setOnClickListener {//选择
            val intent = Intent(this@ActivityAddKyleRecipeManagementDetails, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择砼标号")
            // onActivityResult matches this request code and reads the picked name from it.
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }

        mBinding.rlConcreteGrade.setOnClickListener {//选择
            val intent = Intent(this@ActivityAddKyleRecipeManagementDetails, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择砼标号")
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }
        
        mBinding.tvSave.setOnClickListener {//保存
            // saveData runs first, so it fills the bean even when the double-click check then
            // blocks the request.
            if (saveData() && !UiUtils.doubleClick2()) {
                mViewModel.saveKyleRecipeData(this@ActivityAddKyleRecipeManagementDetails,addKyleRecipeBean)
            }
        }

        mBinding.tvCancel.setOnClickListener {//取消
            finish()
        }

        // Each tap flips the flag, the section's visibility and the add or subtract icon together.
        mBinding.vThisInformationState.setOnClickListener {//此配比
            if (thisInformationFlag) {
                thisInformationFlag = false
                mBinding.llThisInformationView.visibility = View.GONE
                mBinding.vThisInformationState.setImageResource(R.mipmap.icon_order_add)
            } else {
                thisInformationFlag = true
                mBinding.llThisInformationView.visibility = View.VISIBLE
                mBinding.vThisInformationState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        // Same toggle pattern for the proportioning details section, which starts from a false
        // flag.
        mBinding.vProportioningDetailsState.setOnClickListener {//配比详情
            if (proportioningDetailsFlag) {
                proportioningDetailsFlag = false
                mBinding.llProportioningDetails.visibility = View.GONE
                mBinding.vProportioningDetailsState.setImageResource(R.mipmap.icon_order_add)
            } else {
                proportioningDetailsFlag = true
                mBinding.llProportioningDetails.visibility = View.VISIBLE
                mBinding.vProportioningDetailsState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        mBinding.tvFrosting1Value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed text goes into material1. A change written by resetOneFrostingView is
                // skipped once, so with 1000 typed and 1050 displayed the bean keeps 1000.
                if (!updateOne) {
                    addKyleRecipeBean.material1 = s.toString()
                } else {
                    updateOne = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.tvFrosting2Value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule for the second frosting and material2.
                if (!updateTwo) {
                    addKyleRecipeBean.material2 = s.toString()
                } else {
                    updateTwo = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvWaterValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule for water and material9, so material9 keeps the typed total before
                // deductions.
                if (!updateWater) {
                    addKyleRecipeBean.material9 = s.toString()
                } else {
                    updateWater = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.tvFrosting1Value.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("1磨砂焦点状态：$hasFocus")
            // Leaving the amount field passes false, which also records the current material1 into
            // oneValue for the water deduction.
            if (!hasFocus) {
                resetOneFrostingView(false)
            }
        }

        mBinding.tvOneFrostingValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("1磨砂含水率焦点状态：$hasFocus")
            // Leaving the moisture field passes true, so oneValue stays as it was recorded when
            // the amount field last lost focus.
            if(!hasFocus){
                resetOneFrostingView(true)
            }
        }

        mBinding.tvFrosting2Value.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("2磨砂焦点状态：$hasFocus")
            if (!hasFocus) {
                resetTwoFrostingView(false)
            }
        }

        mBinding.tvTwoFrostingValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("2磨砂含水率焦点状态：$hasFocus")
            if(!hasFocus){
                resetTwoFrostingView(true)
            }
        }

        mBinding.tvWaterValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("水焦点状态：$hasFocus")
            if(!hasFocus){
                // Recomputes the displayed water from material9 whenever the water field loses
                // focus.
                resetWaterValueView()
            }
        }
        // The two cement fields are exclusive. Leaving one with text in it sets the other to "0".
        mBinding.tvCement1Value.setOnFocusChangeListener{ v, hasFocus ->
            LogUtils.d("水泥1状态：$hasFocus")
            if(!hasFocus){
                if(mBinding.tvCement1Value.text.toString().isNotEmpty()){
                    mBinding.tvCement2Value.setText("0")
                }
            }
        }

        mBinding.tvCement2Value.setOnFocusChangeListener{ v, hasFocus ->
            LogUtils.d("水泥2状态：$hasFocus")
            if(!hasFocus){
                if(mBinding.tvCement2Value.text.toString().isNotEmpty()){
                    mBinding.tvCement1Value.setText("0")
                }
            }
        }
    }

    private fun resetOneFrostingView(state: Boolean) {
        val sandAmount = addKyleRecipeBean.material1
        val sandWater = mBinding.tvOneFrostingValue.text.toString()
        if(!state)oneValue = sandAmount
        if (!sandAmount.isNullOrEmpty() &&!sandWater.isNullOrEmpty()) {
            // roundToInt rounds a .5 result up, so 1001 at 2.5 percent gives 1001 + 25.025 and
            // shows 1026.
            var sandMoisture = sandAmount.toDouble() / 100 * sandWater.toDouble()
            val value = (sandAmount.toDouble()+sandMoisture).roundToInt()
            updateOne = true
            mBinding.tvFrosting1Value.setText(value.toString())
        }
        resetWaterValueView()
    }

    /**
     * Mirror of resetOneFrostingView for material2, twoValue and the second moisture field.
     */
    private fun resetTwoFrostingView(state: Boolean) {
        val sandAmount = addKyleRecipeBean.material2
        val sandWater = mBinding.tvTwoFrostingValue.text.toString()
        if (!state)twoValue = sandAmount
        if (!sandAmount.isNullOrEmpty() &&!sandWater.isNullOrEmpty()) {
            var sandMoisture = sandAmount.toDouble() / 100 * sandWater.toDouble()
            val value = (sandAmount.toDouble()+sandMoisture).roundToInt()
            updateTwo = true
            mBinding.tvFrosting2Value.setText(value.toString())
        }
        resetWaterValueView()
    }

    /**
     * Shows material9 less the water carried by both frostings, using the amounts recorded at
     * blur. With water 200, 1000 at 5 percent (50) and 800 at 3 percent (24), it shows 126. If the
     * deduction exceeds the water, it shows 0. If material9 is empty, nothing changes.
     */
    private fun resetWaterValueView() {
        val waterAmount = addKyleRecipeBean.material9
        // These locals shadow the fields of the same names and read their current values once.
        val oneValue = oneValue
        val twoValue = twoValue
        val oneWater = mBinding.tvOneFrostingValue.text.toString()
        val twoWater = mBinding.tvTwoFrostingValue.text.toString()
        if (!waterAmount.isNullOrEmpty()) {
            var oneMoisture = 0.0
            var twoMoisture = 0.0
            if (!oneValue.isNullOrEmpty() && !oneWater.isNullOrEmpty()) {
                oneMoisture = oneValue.toDouble() / 100 * oneWater.toDouble()
            }

            if (!twoValue.isNullOrEmpty() && !twoWater.isNullOrEmpty()) {
                twoMoisture = twoValue.toDouble() / 100 * twoWater.toDouble()
            }
            // Each moisture is rounded on its own before the two are added, so 24.5 and 24.5 give
            // 25 + 25 = 50, not 49.
            var value = oneMoisture.roundToInt()+twoMoisture.roundToInt()
            var remainingWater = (waterAmount.toDouble()-value)
            updateWater = true
            if(remainingWater<0){
                mBinding.tvWaterValue.setText("0")
            }else{
                val roundedWater = remainingWater.roundToInt()
                mBinding.tvWaterValue.setText(roundedWater.toString())
            }
        }
    }
    
    /**
     * Only the proportioning number is required. If it is empty, a toast appears, false is
     * returned, and nothing is sent. The other fields are copied as they are, with empty amounts
     * stored as "0".
     */
    private fun saveData():Boolean{
        val pbh = mBinding.tvProportioningNoValue.text.toString()
        if (isNullMsg(pbh, "配比号不能为空"))return false
        addKyleRecipeBean.pbh = pbh
        addKyleRecipeBean.tbh = mBinding.tvConcreteGradeValue.text.toString()
        addKyleRecipeBean.jbt = mBinding.tvMixingTimeValue.text.toString()
        addKyleRecipeBean.bkt = mBinding.tvHalfOpenTimeValue.text.toString()
        addKyleRecipeBean.水调整 = getStr(mBinding.tvWaterAdjustmentValue.text.toString())
        // The typed amounts are kept here before they are overwritten by the adjusted figures on
        // screen. The save observer puts them back if the save fails.
        rawMaterial1 = addKyleRecipeBean.material1
        rawMaterial2 = addKyleRecipeBean.material2
        rawMaterial9 = addKyleRecipeBean.material9
        // What is sent is the displayed text, so the first frosting goes as 1050, not 1000.
        addKyleRecipeBean.material1 = getStr(mBinding.tvFrosting1Value.text.toString())
        addKyleRecipeBean.material2 = getStr(mBinding.tvFrosting2Value.text.toString())
        addKyleRecipeBean.material3 = getStr(mBinding.tvWashingValue.text.toString())
        addKyleRecipeBean.material4 = getStr(mBinding.tvOneTwoValue.text.toString())
        // Both cement amounts are sent. The focus listeners have usually zeroed one of them.
        addKyleRecipeBean.material7 = getStr(mBinding.tvCement1Value.text.toString())
        addKyleRecipeBean.material8 = getStr(mBinding.tvCement2Value.text.toString())
        addKyleRecipeBean.material9 = getStr(mBinding.tvWaterValue.text.toString())
        addKyleRecipeBean.material15 = getStr(mBinding.tvMineralPowderValue.text.toString())
        addKyleRecipeBean.material16 = getStr(mBinding.tvFlyAshValue.text.toString())
        addKyleRecipeBean.material21 = getStr(mBinding.tvFormanValue.text.toString())
        addKyleRecipeBean.material22 = getStr(mBinding.tvAdmixtureValue.text.toString())
        addKyleRecipeBean.material23 = getStr(mBinding.tvZeroValue.text.toString())
        // The two moisture percentages go through emptyString rather than getStr.
        addKyleRecipeBean.sandOneWater = emptyString(mBinding.tvOneFrostingValue.text.toString())
        addKyleRecipeBean.sandTwoWater = emptyString(mBinding.tvTwoFrostingValue.text.toString())
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the grade unchanged. data!! throws if
        // an OK result arrives without an Intent, and toString turns a missing "name" extra into
        // the text "null".
        if (requestCode == UrlConstant.getStrengthGrade1056&&resultCode==RESULT_OK) {
            // The chosen name fills both the bean and the label, and saveData reads it back from
            // the label.
            addKyleRecipeBean.tbh = data!!.getStringExtra("name").toString()
            mBinding.tvConcreteGradeValue.text = addKyleRecipeBean.tbh
        }
    }


    /**
     * Formats the date as four-digit year, two-digit month and two-digit day, joined by hyphens.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Returns true and shows totalMsg when msg is null or empty. Text made only of spaces passes
     * as filled.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else false
    }

    // Empty input or the literal "null" is stored as "0"
    private fun getStr(msg: String?): String {
        return if (msg.isNullOrEmpty() || msg == "null") "0" else msg!!
    }
}
