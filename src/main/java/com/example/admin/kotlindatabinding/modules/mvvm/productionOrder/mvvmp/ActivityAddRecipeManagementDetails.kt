/*
 * Lets the user enter a new concrete recipe and sends it to be saved, closing the screen on
 * success. The recipe covers basic properties, the quantity of each material and the moisture
 * content of three sands. A list of field labels fetched at start names the material rows and
 * decides which rows are shown. Text watchers copy every typed quantity into one shared
 * AddFormulaBean and recompute a running total after each change, while focus-loss handlers
 * rewrite the sand and water fields with moisture-adjusted figures. The bean keeps the base
 * quantities the user typed, the one-shot update flags stop programmatic rewrites from replacing
 * them, and saveData swaps the displayed figures in only for the save request.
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
import com.example.admin.kotlindatabinding.databinding.ActivityAddRecipeManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.OneListRecipeFieldNameAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.RecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import java.math.BigDecimal
import java.util.Date
import kotlin.math.roundToInt
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * Screen backed by RecipeManagementPresenter, which both loads the field labels and posts the
 * finished recipe; both results come back through the observables subscribed to in getData.
 */
class ActivityAddRecipeManagementDetails : BaseFeatureActivity<ActivityAddRecipeManagementDetailsBinding, RecipeManagementPresenter>() {
    private lateinit var oneListAdapter: OneListRecipeFieldNameAdapter
    /**
     * Expanded state of each collapsible section; a tap on the section's state icon flips the flag
     * and the section's visibility together.
     */
    private var aggregateFlag: Boolean = false
    private var cementFlag: Boolean = false
    private var externalPowderFlag: Boolean = false
    private var externalLiquidAgentFlag: Boolean = false
    private var twoPowderFlag: Boolean = false
    /**
     * Starts true, so the first tap on its icon collapses the information section, while every
     * other section flag starts false and its first tap expands.
     */
    private var thisInformationFlag: Boolean = true

    /**
     * Base sand quantities captured when a sand quantity field last lost focus;
     * resetWaterValueView subtracts the moisture carried by these amounts from the water. They are
     * not refreshed when only a moisture field loses focus.
     */
    private var oneValue = ""
    private var twoValue = ""
    private var threeValue = ""
    /**
     * One-shot markers set just before the code rewrites a sand or water field. The field's
     * watcher sees the flag, clears it and skips copying the adjusted text into the bean, so the
     * bean keeps the quantity the user typed. A flag set without a following setText would make
     * the next real keystroke skip the bean.
     */
    private var updateOne = false
    private var updateTwo = false
    private var updateThree = false
    private var updateWater = false

    /**
     * Puts the base sand and water quantities back into the bean after a save that did not close
     * the screen, since saveData stores the displayed figures there.
     */
    private var restoreBase: (() -> Unit)? = null

    /**
     * Sent with the request for the field label list in initData.
     */
    private var brandCode = "syzg"
    /**
     * Latest label list; it is cleared and refilled each time a list result arrives, and getData
     * reads it by index.
     */
    private var listData: ArrayList<RecipeFieldNameListData> = ArrayList()
    private var oneList: ArrayList<RecipeFieldNameListData> = ArrayList()
    /**
     * Single bean that collects all form values; the watchers, focus handlers, saveData and the
     * save request all read or write this same instance.
     */
    private var addFormulaBean = AddFormulaBean()

    override fun setTitle() = R.string.add_recipe_management

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_recipe_management_details
    }

    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance is returned
     * for this activity across configuration changes.
     */
    override fun initViewModel(): RecipeManagementPresenter {
        return ViewModelProvider(this)[RecipeManagementPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout as featureView so binding expressions can refer to
        // it.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // Text listeners are attached before the label list request goes out.
        initViewEditTextlistener()
        mViewModel.getRecipeFieldNameListData(this, brandCode)
    }

    override fun getData() {
        super.getData()
        // Each label at positions 0 to 12 names one fixed material row; the position in the list
        // is the only link between a server entry and a row.
        val data = mViewModel.returnRecipeFieldNameListData()
        data.observe(this) {
            // Cleared first so that a new result replaces the earlier one rather than extending
            // it; a null or empty result leaves every row as it was.
            listData.clear()
            val list = it.data
            if (list != null) {
                if (list.size > 0) {
                    listData.addAll(list)
                    if (listData.size > 0) {
                        mBinding.tvOneSandName.text = emptyString(listData[0].lableName)
                        // isDisplay "0" shows the row, its divider and its moisture row. Here only
                        // "1" hides them, so any other value leaves the current visibility
                        // unchanged, unlike the later rows, where any value other than "0" hides
                        // them.
                        if (listData[0].isDisplay == "0") {
                            mBinding.rlOneSand.visibility = View.VISIBLE
                            mBinding.vOneSand.visibility = View.VISIBLE
                            mBinding.rlOneSandContent.visibility = View.VISIBLE
                            mBinding.vOneSandContent.visibility = View.VISIBLE
                        } else if (listData[0].isDisplay == "1") {
                            mBinding.rlOneSand.visibility = View.GONE
                            mBinding.vOneSand.visibility = View.GONE
                            mBinding.rlOneSandContent.visibility = View.GONE
                            mBinding.vOneSandContent.visibility = View.GONE
                        }
                    }
                    // Each later block runs only when the list is long enough. With 5 entries, for
                    // example, the rows from the first cement down to M30 keep their layout label
                    // and visibility.
                    if (listData.size >= 2) {
                        mBinding.tvTwoSandName.text = emptyString(listData[1].lableName)
                        if (listData[1].isDisplay == "0"){
                            mBinding.rlTwoSand.visibility = View.VISIBLE
                            mBinding.vTwoSand.visibility = View.VISIBLE
                            mBinding.rlTwoMoistureContent.visibility = View.VISIBLE
                            mBinding.vTwoMoistureContent.visibility = View.VISIBLE
                        } else {
                            mBinding.rlTwoSand.visibility = View.GONE
                            mBinding.vTwoSand.visibility = View.GONE
                            mBinding.rlTwoMoistureContent.visibility = View.GONE
                            mBinding.vTwoMoistureContent.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 3) {
                        mBinding.tvThreeSandName.text = emptyString(listData[2].lableName)
                        if (listData[2].isDisplay == "0") {
                            mBinding.rlThreeSand.visibility = View.VISIBLE
                            mBinding.vThreeSand.visibility = View.VISIBLE
                            mBinding.rlThreeMoistureContent.visibility = View.VISIBLE
                            mBinding.vThreeMoistureContent.visibility = View.VISIBLE
                        } else {
                            mBinding.rlThreeSand.visibility = View.GONE
                            mBinding.vThreeSand.visibility = View.GONE
                            mBinding.rlThreeMoistureContent.visibility = View.GONE
                            mBinding.vThreeMoistureContent.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 4) {
                        mBinding.tvOneStoneName.text = emptyString(listData[3].lableName)
                        if (listData[3].isDisplay == "0") {
                            mBinding.rlOneStone.visibility = View.VISIBLE
                            mBinding.vOneStone.visibility = View.VISIBLE
                        } else {
                            mBinding.rlOneStone.visibility = View.GONE
                            mBinding.vOneStone.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 5) {
                        mBinding.tvTwoStoneName.text = emptyString(listData[4].lableName)
                        if (listData[4].isDisplay == "0") {
                            mBinding.rlTwoStone.visibility = View.VISIBLE
                            mBinding.vTwoStone.visibility = View.VISIBLE
                        } else {
                            mBinding.rlTwoStone.visibility = View.GONE
                            mBinding.vTwoStone.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 6) {
                        mBinding.tvOneCementName.text = emptyString(listData[5].lableName)
                        if (listData[5].isDisplay == "0") {
                            mBinding.rlOneCement.visibility = View.VISIBLE
                            mBinding.vOneCement.visibility = View.VISIBLE
                        } else {
                            mBinding.rlOneCement.visibility = View.GONE
                            mBinding.vOneCement.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 7) {
                        mBinding.tvTwoCementName.text = emptyString(listData[6].lableName)
                        if (listData[6].isDisplay == "0") {
                            mBinding.rlTwoCement.visibility = View.VISIBLE
                            mBinding.vTwoCement.visibility = View.VISIBLE
                        } else {
                            mBinding.rlTwoCement.visibility = View.GONE
                            mBinding.vTwoCement.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 8) {
                        mBinding.tvMineralPowderName.text = emptyString(listData[7].lableName)
                        if (listData[7].isDisplay == "0") {
                            mBinding.rlMineralPowder.visibility = View.VISIBLE
                            mBinding.vMineralPowder.visibility = View.VISIBLE
                        } else {
                            mBinding.rlMineralPowder.visibility = View.GONE
                            mBinding.vMineralPowder.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 9) {
                        mBinding.tvFlyAshName.text = emptyString(listData[8].lableName)
                        if (listData[8].isDisplay == "0") {
                            mBinding.rlFlyAsh.visibility = View.VISIBLE
                            mBinding.vFlyAsh.visibility = View.VISIBLE
                        } else {
                            mBinding.rlFlyAsh.visibility = View.GONE
                            mBinding.vFlyAsh.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 10) {
                        mBinding.tvOneAdditiveName.text = emptyString(listData[9].lableName)
                        if (listData[9].isDisplay == "0") {
                            mBinding.rlOneAdditive.visibility = View.VISIBLE
                            mBinding.vOneAdditive.visibility = View.VISIBLE
                        } else {
                            mBinding.rlOneAdditive.visibility = View.GONE
                            mBinding.vOneAdditive.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 11) {
                        mBinding.tvTwoAdditiveName.text = emptyString(listData[10].lableName)
                        if (listData[10].isDisplay == "0") {
                            mBinding.rlTwoAdditive.visibility = View.VISIBLE
                            mBinding.vTwoAdditive.visibility = View.VISIBLE
                        } else {
                            mBinding.rlTwoAdditive.visibility = View.GONE
                            mBinding.vTwoAdditive.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 12) {
                        mBinding.tvThreeAdditiveName.text = emptyString(listData[11].lableName)
                        if (listData[11].isDisplay == "0") {
                            mBinding.rlThreeAdditive.visibility = View.VISIBLE
                            mBinding.vThreeAdditive.visibility = View.VISIBLE
                        } else {
                            mBinding.rlThreeAdditive.visibility = View.GONE
                            mBinding.vThreeAdditive.visibility = View.GONE
                        }
                    }
                    if (listData.size >= 13) {
                        mBinding.tvM30Name.text = emptyString(listData[12].lableName)
                        if (listData[12].isDisplay == "0") {
                            mBinding.rlM30.visibility = View.VISIBLE
                            mBinding.vM30.visibility = View.VISIBLE
                        } else {
                            mBinding.rlM30.visibility = View.GONE
                            mBinding.vM30.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Save result: the server message is toasted either way. A code of 1 closes the screen,
        // and any other code keeps it open and puts the base quantities back into the bean so the
        // moisture adjustment can be applied again on the next save.
        val data1 = mViewModel.returnSaveRecipeData()
        data1.observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            } else {
                restoreBaseValues()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Opens the screen for adding a strength grade; nothing is read back from it here.
        mBinding.rlAddIntensityLevelName.setOnClickListener {
            startActivity(Intent(this, ActivityAddIntensityLevelDetails::class.java))
        }
        mBinding.ivSelect.setOnClickListener {
            // The chooser's pick comes back in onActivityResult under this request code; the icon
            // and the whole row open it the same way.
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择强度等级")
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }
        mBinding.rlIntensityLevel.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择强度等级")
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }
        mBinding.tvSave.setOnClickListener {
            // The form is validated and copied into the bean before the double-click check. A tap
            // that the double-click check rejects sends nothing and gets its base quantities back.
            if (saveData() && !UiUtils.doubleClick2()) {
                // The view model receives the bean itself, whose sand and water have just been
                // replaced by saveData with the adjusted figures.
                mViewModel.saveRecipeData(this, addFormulaBean)
            } else {
                restoreBaseValues()
            }
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        /**
         * 本表资料展开点击事件
         */
        mBinding.vThisInformationState.setOnClickListener {
            // Collapses the section when it is expanded. Here and in every toggle below, the add
            // icon marks a collapsed section and the sub icon an expanded one.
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

        /**
         * 骨料展开点击事件
         */
        mBinding.vAggregateState.setOnClickListener {
            // The flag starts false, so the first tap expands the aggregate section.
            if (aggregateFlag) {
                aggregateFlag = false
                mBinding.llAggregate.visibility = View.GONE
                mBinding.vAggregateState.setImageResource(R.mipmap.icon_order_add)
            } else {
                aggregateFlag = true
                mBinding.llAggregate.visibility = View.VISIBLE
                mBinding.vAggregateState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        /**
         * 水泥展开/收起点击事件
         */
        mBinding.vCementState.setOnClickListener {
            if (cementFlag) {
                cementFlag = false
                mBinding.llCement.visibility = View.GONE
                mBinding.vCementState.setImageResource(R.mipmap.icon_order_add)
            } else {
                cementFlag = true
                mBinding.llCement.visibility = View.VISIBLE
                mBinding.vCementState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        /**
         * 外加粉点击事件
         */
        mBinding.vExternalPowderState.setOnClickListener {
            if (externalPowderFlag) {
                externalPowderFlag = false
                mBinding.llExternalPowder.visibility = View.GONE
                mBinding.vExternalPowderState.setImageResource(R.mipmap.icon_order_add)
            } else {
                externalPowderFlag = true
                mBinding.llExternalPowder.visibility = View.VISIBLE
                mBinding.vExternalPowderState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        /**
         * 外加剂点击事件
         */
        mBinding.vExternalLiquidAgentState.setOnClickListener {
            if (externalLiquidAgentFlag) {
                externalLiquidAgentFlag = false
                mBinding.llExternalLiquidAgent.visibility = View.GONE
                mBinding.vExternalLiquidAgentState.setImageResource(R.mipmap.icon_order_add)
            } else {
                externalLiquidAgentFlag = true
                mBinding.llExternalLiquidAgent.visibility = View.VISIBLE
                mBinding.vExternalLiquidAgentState.setImageResource(R.mipmap.icon_order_sub)
            }
        }
        // Same toggle for the second powder section, which also starts collapsed by its flag.
        mBinding.vTwoPowderState.setOnClickListener {
            if (twoPowderFlag) {
                twoPowderFlag = false
                mBinding.llTwoPowder.visibility = View.GONE
                mBinding.vTwoPowderState.setImageResource(R.mipmap.icon_order_add)
            } else {
                twoPowderFlag = true
                mBinding.llTwoPowder.visibility = View.VISIBLE
                mBinding.vTwoPowderState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        // Focus loss on a sand quantity passes false so that the base is captured for the water
        // deduction; focus loss on its moisture field passes true and only reapplies the
        // adjustment.
        mBinding.tvOneSandValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("1砂焦点状态：$it")
            if (!it) {
                resetOneSandView(false)
            }
        }
        mBinding.tvOneMoistureContentValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("1砂含水率焦点状态：$it")
            if (!it) {
                resetOneSandView(true)
            }
        }
        mBinding.tvTwoSandValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("2砂焦点状态：$it")
            if (!it) {
                resetTwoSandView(false)
            }
        }
        mBinding.tvTwoMoistureContentValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("2砂含水率焦点状态：$it")
            if (!it) {
                resetTwoSandView(true)
            }
        }
        mBinding.tvThreeSandValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("3砂焦点状态：$it")
            if (!it) {
                resetThreeSandView(false)
            }
        }
        mBinding.tvThreeMoistureContentValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("3砂含水率焦点状态：$it")
            if (!it) {
                resetThreeSandView(true)
            }
        }
        // Leaving the water field derives the displayed water again from the base water held in
        // the bean.
        mBinding.tvWaterValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("水焦点状态：$it")
            if (!it) {
                resetWaterValueView()
            }
        }
        // After cement 1 loses focus with any text but "0", cement 2 is set to "0", and the reverse holds
        // for cement 2. At most one cement then keeps a non-zero value. Writing "0" also fires the
        // other field's watcher, which updates its bean value and the total.
        mBinding.tvOneCementValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("水泥1状态：$it")
            if (!it) {
                val dataStr = mBinding.tvOneCementValue.text.toString()
                if (dataStr.isNotEmpty() && dataStr != "0"){
                    mBinding.tvTwoCementValue.setText("0")
                }
            }
        }
        mBinding.tvTwoCementValue.setOnFocusChangeListener { _, it ->
            LogUtils.d("水泥2状态：$it")
            if (!it) {
                val dataStr = mBinding.tvTwoCementValue.text.toString()
                if (dataStr.isNotEmpty() && dataStr != "0"){
                    mBinding.tvOneCementValue.setText("0")
                }
            }
        }
    }

    /**
     * Shows sand 1 as its base quantity plus the water it carries. Example: base 1000 and moisture
     * 5 give 1000 / 100 * 5 = 50, so the field shows 1050 while the bean keeps 1000. It ends by
     * recomputing the water.
     */
    private fun resetOneSandView(state: Boolean) {
        // The base comes from the bean, not the field, so running this again on a field that
        // already shows 1050 still starts from 1000.
        val recipeSzValue = addFormulaBean.recipeSZ
        val oneSandRecipeSz = recipeSzValue.toString()
        val moistureContentStr = mBinding.tvOneMoistureContentValue.text.toString()
        if (!state) {
            oneValue = oneSandRecipeSz
        }
        // With an empty moisture field the sand field keeps its current text, but the water is
        // still recomputed below.
        if (oneSandRecipeSz.isNotEmpty() && moistureContentStr.isNotEmpty()) {
            val moistureContent = oneSandRecipeSz.toDouble() / 100 * moistureContentStr.toDouble()
            // roundToInt rounds halves upward: a base of 1000 at 2.55 gives 1025.5, shown as 1026.
            val valueOne = (oneSandRecipeSz.toDouble() + moistureContent).roundToInt()
            // Set just before setText so that the watcher call triggered by setText skips the
            // bean.
            updateOne = true
            mBinding.tvOneSandValue.setText(valueOne.toString())
        }
        resetWaterValueView()
    }

    /**
     * Same adjustment for sand 2, based on recipeXSL, its own moisture field and twoValue.
     */
    private fun resetTwoSandView(state: Boolean) {
        val recipeXslValue = addFormulaBean.recipeXSL
        val twoSandRecipeSz = recipeXslValue.toString()
        val moistureContentStr = mBinding.tvTwoMoistureContentValue.text.toString()
        if (!state) {
            twoValue = twoSandRecipeSz
        }
        if (twoSandRecipeSz.isNotEmpty() && moistureContentStr.isNotEmpty()) {
            val moistureContent = twoSandRecipeSz.toDouble() / 100 * moistureContentStr.toDouble()
            val valueTwo = (twoSandRecipeSz.toDouble() + moistureContent).roundToInt()
            updateTwo = true
            mBinding.tvTwoSandValue.setText(valueTwo.toString())
        }
        resetWaterValueView()
    }

    /**
     * Same adjustment for sand 3, based on recipeSN4, its own moisture field and threeValue.
     */
    private fun resetThreeSandView(state: Boolean) {
        val recipeSz4Value = addFormulaBean.recipeSN4
        val threeSandRecipeSz = recipeSz4Value.toString()
        val moistureContentStr = mBinding.tvThreeMoistureContentValue.text.toString()
        if (!state) {
            threeValue = threeSandRecipeSz
        }
        if (threeSandRecipeSz.isNotEmpty() && moistureContentStr.isNotEmpty()) {
            val moistureContent = threeSandRecipeSz.toDouble() / 100 * moistureContentStr.toDouble()
            val valueThree = (threeSandRecipeSz.toDouble() + moistureContent).roundToInt()
            updateThree = true
            mBinding.tvThreeSandValue.setText(valueThree.toString())
        }
        resetWaterValueView()
    }

    /**
     * Shows the water to add as the base water minus the moisture carried by the three sands.
     * Example: base water 180, sand 1 at 1000 with 5 (50) and sand 2 at 800 with 3 (24) give 180 -
     * 74 = 106. A sand with an empty base or an empty moisture counts as 0.
     */
    private fun resetWaterValueView() {
        val waterValue = addFormulaBean.recipeSHUI
        val waterRecipeSHUI = waterValue.toString()
        val oneData = oneValue
        val twoData = twoValue
        val threeData = threeValue
        val oneMoisture = mBinding.tvOneMoistureContentValue.text.toString()
        val twoMoisture = mBinding.tvTwoMoistureContentValue.text.toString()
        val threeMoisture = mBinding.tvThreeMoistureContentValue.text.toString()
        // With no base water the water field is left untouched.
        if (waterRecipeSHUI.isNotEmpty()) {
            var oneMac = 0.0
            if (oneData.isNotEmpty() && oneMoisture.isNotEmpty()) {
                oneMac = oneData.toDouble() / 100 * oneMoisture.toDouble()
            }
            var twoMac = 0.0
            if (twoData.isNotEmpty() && twoMoisture.isNotEmpty()) {
                twoMac = twoData.toDouble() / 100 * twoMoisture.toDouble()
            }
            var threeMac = 0.0
            if (threeData.isNotEmpty() && threeMoisture.isNotEmpty()) {
                threeMac = threeData.toDouble() / 100 * threeMoisture.toDouble()
            }
            // Each moisture amount is rounded on its own before summing: 12.4 and 12.4 give 24,
            // not 25.
            val value = oneMac.roundToInt() + twoMac.roundToInt() + threeMac.roundToInt()
            val waterValue = waterRecipeSHUI.toDouble() - value
            updateWater = true
            // A deduction larger than the base water shows 0 rather than a negative amount.
            if (waterValue < 0) {
                mBinding.tvWaterValue.setText("0")
            } else {
                // Example: 180 - 74 = 106.0 is shown as 106.
                val waterValueStr = waterValue.roundToInt().toString()
                mBinding.tvWaterValue.setText(waterValueStr)
            }
        }
    }

    /**
     * Validates the name and copies the form into the bean for sending. It returns false only when
     * the name is empty, and in that case nothing has been copied yet.
     */
    private fun saveData(): Boolean {
        val value = mBinding.tvFormulaNameValue.text.toString()
        if (isNullMsg(value, "配方名称不能为空")) return false
        addFormulaBean.recipeName = value
        // These properties are copied as raw text, so empty inputs are sent as empty strings.
        addFormulaBean.bgmd = mBinding.tvApparentDensityValue.text.toString()
        addFormulaBean.intensityLevel = mBinding.tvIntensityLevelValue.text.toString()
        addFormulaBean.ksd = mBinding.tvImpermeabilityValue.text.toString()
        addFormulaBean.kzd = mBinding.tvCarryingCapacityValue.text.toString()
        addFormulaBean.tld = mBinding.tvSlumpValue.text.toString()
        addFormulaBean.sljdj = mBinding.tvSandSizeGradeValue.text.toString()
        addFormulaBean.sjb = mBinding.tvWaterBinderRatioValue.text.toString()
        addFormulaBean.sszdlj = mBinding.tvMaximumParticleSizeCrushedStoneValue.text.toString()
        addFormulaBean.sl = mBinding.tvSandRatioValue.text.toString()
        addFormulaBean.recipeOth1 = mBinding.tvMixingTimeValue.text.toString()
        addFormulaBean.sandOneWater = mBinding.tvOneMoistureContentValue.text.toString()
        addFormulaBean.sandTwoWater = mBinding.tvTwoMoistureContentValue.text.toString()
        addFormulaBean.sandThreeWater = mBinding.tvThreeMoistureContentValue.text.toString()
        // Snapshot of the base quantities, taken before the displayed, moisture-adjusted figures
        // replace them below.
        val baseSZ = addFormulaBean.recipeSZ
        val baseXSL = addFormulaBean.recipeXSL
        val baseSN4 = addFormulaBean.recipeSN4
        val baseSHUI = addFormulaBean.recipeSHUI
        // Only the first snapshot is kept until restoreBaseValues clears it, so a second save
        // before a restore cannot record adjusted figures as the base.
        if (restoreBase == null) {
            restoreBase = {
                addFormulaBean.recipeSZ = baseSZ
                addFormulaBean.recipeXSL = baseXSL
                addFormulaBean.recipeSN4 = baseSN4
                addFormulaBean.recipeSHUI = baseSHUI
            }
        }
        // The request carries what the fields show, which are the adjusted sand and water amounts.
        addFormulaBean.recipeSZ = mBinding.tvOneSandValue.text.toString()
        addFormulaBean.recipeXSL = mBinding.tvTwoSandValue.text.toString()
        addFormulaBean.recipeSN4 = mBinding.tvThreeSandValue.text.toString()
        addFormulaBean.recipeSHUI = mBinding.tvWaterValue.text.toString()
        return true
    }

    /**
     * Runs the stored restore once and drops it; with no snapshot pending it does nothing.
     */
    private fun restoreBaseValues() {
        restoreBase?.invoke()
        restoreBase = null
    }

    /**
     * Attaches the moisture field formatting and one watcher per quantity field. Each quantity
     * watcher writes its text into its own bean property and then refreshes the total.
     */
    private fun initViewEditTextlistener() {
        NumberFormatUtils.setTextChangedListener(mBinding.tvOneMoistureContentValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvTwoMoistureContentValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvThreeMoistureContentValue)
        mBinding.tvOneSandValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A programmatic rewrite from resetOneSandView leaves the bean holding the typed
                // base; only user edits replace it.
                if (!updateOne) {
                    addFormulaBean.recipeSZ = s.toString()
                } else {
                    updateOne = false
                }
                // Runs on every change, programmatic ones included, so the total follows the
                // displayed figure.
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvTwoSandValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!updateTwo) {
                    addFormulaBean.recipeXSL = s.toString()
                } else {
                    updateTwo = false
                }
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvThreeSandValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!updateThree) {
                    addFormulaBean.recipeSN4 = s.toString()
                } else {
                    updateThree = false
                }
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Stones, cements, powders, additives and M30 have no moisture adjustment, so their text
        // always goes straight into the bean.
        mBinding.tvOneStoneValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeDSL = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvTwoStoneValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeZSL = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvOneCementValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeSN1 = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvTwoCementValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeSN2 = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvMineralPowderValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeKF = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvFlyAshValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeFMH = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvOneAdditiveValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeWJJ1 = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvTwoAdditiveValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeWJJ2 = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvThreeAdditiveValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeM25 = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvM30Value.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeM30 = s.toString()
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvWaterValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Water written by resetWaterValueView is not stored; only typed water becomes the
                // base.
                if (!updateWater) {
                    addFormulaBean.recipeSHUI = s.toString()
                } else {
                    updateWater = false
                }
                retsetDataView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The water adjustment is stored in the bean but takes no part in the total.
        mBinding.tvWaterAdjustmentValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeOth2 = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Recomputes the total of all materials and shows it as the bulk density. It runs after every
     * quantity change. The three sands and water are read from the fields, so their
     * moisture-adjusted values count. The rest come from the bean.
     */
    private fun retsetDataView() {
        // Each addend is skipped when empty or just ".", which covers a decimal point typed on its
        // own; any other text must parse as a BigDecimal.
        var pieMt: BigDecimal = BigDecimal.ZERO
        val oneSandRecipeSz = mBinding.tvOneSandValue.text.toString()
        if (oneSandRecipeSz.isNotEmpty() && oneSandRecipeSz != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(oneSandRecipeSz))
        }

        val twoSandRecipeSz = mBinding.tvTwoSandValue.text.toString()
        if (twoSandRecipeSz.isNotEmpty() && twoSandRecipeSz != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(twoSandRecipeSz))
        }

        val threeSandRecipeSz = mBinding.tvThreeSandValue.text.toString()
        if (threeSandRecipeSz.isNotEmpty() && threeSandRecipeSz != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(threeSandRecipeSz))
        }
        // Values read from the bean may be null, hence isNullOrEmpty rather than isNotEmpty.
        val recipeDSL = addFormulaBean.recipeDSL
        if (!recipeDSL.isNullOrEmpty() && recipeDSL != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeDSL))
        }
        val recipeZSL = addFormulaBean.recipeZSL
        if (!recipeZSL.isNullOrEmpty() && recipeZSL != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeZSL))
        }
        val recipeSN1 = addFormulaBean.recipeSN1
        if (!recipeSN1.isNullOrEmpty() && recipeSN1 != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeSN1))
        }
        val recipeSN2 = addFormulaBean.recipeSN2
        if (!recipeSN2.isNullOrEmpty() && recipeSN2 != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeSN2))
        }
        val recipeKF = addFormulaBean.recipeKF
        if (!recipeKF.isNullOrEmpty() && recipeKF != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeKF))
        }
        val recipeFMH = addFormulaBean.recipeFMH
        if (!recipeFMH.isNullOrEmpty() && recipeFMH != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeFMH))
        }
        val recipeWJJ1 = addFormulaBean.recipeWJJ1
        if (!recipeWJJ1.isNullOrEmpty() && recipeWJJ1 != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeWJJ1))
        }
        val recipeWJJ2 = addFormulaBean.recipeWJJ2
        if (!recipeWJJ2.isNullOrEmpty() && recipeWJJ2 != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeWJJ2))
        }
        val recipeM25 = addFormulaBean.recipeM25
        if (!recipeM25.isNullOrEmpty() && recipeM25 != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeM25))
        }
        val recipeM30 = addFormulaBean.recipeM30
        if (!recipeM30.isNullOrEmpty() && recipeM30 != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(addFormulaBean.recipeM30))
        }

        // Water is read from the field, so the total uses the water after the sand moisture
        // deduction.
        val recipeSHUI = mBinding.tvWaterValue.text.toString()
        if (recipeSHUI.isNotEmpty() && recipeSHUI != ".") {
            pieMt = NumberFormatUtils.addBigDecimal(pieMt, BigDecimal(recipeSHUI))
        }
        // Example: sands at 1050 and 824, one cement at 300 and water at 106 give 2280, which is
        // formatted and written to the bulk density field.
        val bulkDensityValue = NumberFormatUtils.formatToNumber(pieMt)
        mBinding.tvBulkDensityValue.setText(bulkDensityValue)
    }

    /**
     * Applies the strength grade picked in the chooser. On RESULT_OK the result is expected to
     * carry an Intent with a "name" extra. The text also goes into the field, which saveData
     * copies back into the bean when saving.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UrlConstant.getStrengthGrade1056 && resultCode == RESULT_OK) {
            addFormulaBean.intensityLevel = data!!.getStringExtra("name")
            mBinding.tvIntensityLevelValue.setText(addFormulaBean.intensityLevel)
        }
    }

    /**
     * Formats a date with the pattern yyyy-MM-dd through TimeUtils.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 判断是否为空
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

}
