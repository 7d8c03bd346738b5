/*
 * Loads a saved recipe from the "data" intent extra into an editing form, keeps an AddFormulaBean
 * in step with the fields, and sends it through RecipeManagementPresenter.editRecipeData on save.
 * initData fills the fields first and attaches the text watchers after that, so the loaded values
 * never reach the watchers. Every later change to a quantity field updates the bean and recomputes
 * the bulk-density total in retsetDataView. Each of the three sands shows a wet amount derived
 * from a dry baseline and a moisture rate, and the water field shows a total minus the sands'
 * moisture. The reset methods that do this run on focus loss and set one-shot flags so their own
 * setText calls leave the baselines alone. A field-name list fetched by brand code relabels and
 * hides up to thirteen material rows, and a strength-grade chooser returns its choice through
 * onActivityResult.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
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
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditRecipeManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.RecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddFormulaBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeManagementListBean
import java.math.BigDecimal
import java.util.Date
import kotlin.math.roundToInt
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * Edit screen bound to ActivityEditRecipeManagementDetailsBinding and driven by
 * RecipeManagementPresenter. State lives in three places that must stay consistent: the views,
 * addFormulaBean (what is sent), and the baseline strings oneValue, twoValue, threeValue and
 * waterValue (inputs to the sand and water recomputation).
 */
class ActivityEditRecipeManagementDetails :
    BaseFeatureActivity<ActivityEditRecipeManagementDetailsBinding, RecipeManagementPresenter>() {
    /**
     * Set from the "data" extra in initData. Only initViewData reads it, so after loading, all
     * edits go to addFormulaBean and the views, never back into this object.
     */
    private lateinit var bean: RecipeManagementListBean

    /**
     * Expanded state of the collapsible sections. The click handlers flip these and pick the icon
     * from them. Because the information section starts true, its first tap hides it, while the
     * first tap on any other section shows it.
     */
    private var thisInformationFlag = true
    private var aggregateFlag = false
    private var cementFlag = false
    private var externalPowderFlag = false
    private var externalLiquidAgentFlag = false
    private var twoPowderFlag = false

    /**
     * Payload for editRecipeData. It is seeded in initViewData, updated by the text watchers as
     * the user types, and overwritten again from the visible text in saveData just before sending.
     */
    private val addFormulaBean = AddFormulaBean()

    /**
     * Dry baselines of sands 1 to 3, and the total water including sand moisture. The reset
     * methods derive the displayed wet sand and recipe water from these. The baselines change only
     * when the user types into the matching field, because the flags below make the watchers skip
     * the reset methods' own setText calls. An empty string means the value is unknown, and the
     * calculation that needs it is skipped.
     */
    private var oneValue: String = ""
    private var twoValue: String = ""
    private var threeValue: String = ""
    private var waterValue: String = ""

    /**为true时表示文本由代码设置，跳过一次输入回调*/
    private var updateOne = false
    /**
     * Set by resetTwoSandView, resetThreeSandView and resetWaterValueView right before their
     * setText. The matching watcher consumes the flag on the next onTextChanged and clears it.
     */
    private var updateTwo = false
    private var updateThree = false
    private var updateWater = false

    /**
     * Sent as the brand argument of the field-name list request in initData.
     */
    private val brandCode = "syzg"
    /**
     * Position i configures one fixed material row in getData: 0 to 2 are the sands, 3 and 4 the
     * stones, 5 and 6 the cements, then mineral powder, fly ash, three additives and M30 at index
     * 12.
     */
    private val listData: ArrayList<RecipeFieldNameListData> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_recipe_management_details
    }

    override fun initViewModel(): RecipeManagementPresenter {
        return ViewModelProvider(this).get(RecipeManagementPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.edit_recipe_management
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's data-binding variable featureView.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The unchecked cast throws if the extra is missing or of another type, so callers must
        // always pass a RecipeManagementListBean under "data".
        bean = intent.getSerializableExtra("data") as RecipeManagementListBean
        // The response does not come back here; it arrives through returnRecipeFieldNameListData,
        // which getData observes to relabel and hide rows.
        mViewModel.getRecipeFieldNameListData(this, brandCode)
        // initViewData must run before initViewEditTextlistener. If the watchers were attached
        // first, the loaded sand and water texts would overwrite the computed baselines oneValue,
        // twoValue, threeValue and waterValue.
        initViewData()
        initViewEditTextlistener()
    }

    private fun initViewData() {
        // recipeID here and id further down are copied unchanged; no field edits them, so the
        // saved request carries the identifiers from the loaded bean.
        addFormulaBean.recipeID = bean.recipeID
        mBinding.tvFormulaNameValue.setText(emptyString(bean.recipeName))
        addFormulaBean.recipeName = bean.recipeName
        mBinding.tvApparentDensityValue.setText(emptyString(bean.bgmd))
        addFormulaBean.bgmd = bean.bgmd

        mBinding.tvIntensityLevelValue.text = emptyString(bean.intensityLevel)
        addFormulaBean.intensityLevel = (bean.intensityLevel)

        mBinding.tvImpermeabilityValue.setText(emptyString(bean.ksd))
        addFormulaBean.ksd = (bean.ksd)

        mBinding.tvCarryingCapacityValue.setText(emptyString(bean.kzd))
        addFormulaBean.kzd = bean.kzd

        mBinding.tvSlumpValue.setText(emptyString(bean.tld))
        addFormulaBean.tld = bean.tld

        mBinding.tvSandSizeGradeValue.setText(emptyString(bean.sljdj))
        addFormulaBean.sljdj = (bean.sljdj)

        mBinding.tvWaterBinderRatioValue.setText(emptyString(bean.sjb))
        addFormulaBean.sjb = (bean.sjb)

        mBinding.tvMaximumParticleSizeCrushedStoneValue.setText(emptyString(bean.sszdlj))
        addFormulaBean.sszdlj = (bean.sszdlj)

        mBinding.tvSandRatioValue.setText(emptyString(bean.sl))
        addFormulaBean.sl = (bean.sl)

        mBinding.tvMixingTimeValue.setText(emptyString(bean.recipeOth1))
        addFormulaBean.recipeOth1 = (bean.recipeOth1)

        // The text watchers are only added in initViewEditTextlistener, after this method returns,
        // so the setText calls here never reach them. The flags therefore stay cleared, and the
        // next change of each field copies the text into oneValue, twoValue, threeValue,
        // waterValue and addFormulaBean.
        updateOne = false
        updateTwo = false
        updateThree = false
        updateWater = false

        // The sand field shows the stored amount as is, while oneValue receives the dry baseline
        // computed from it below.
        mBinding.tvOneSandValue.setText(emptyString(bean.recipeSZ))
        addFormulaBean.recipeSZ = (bean.recipeSZ)
        if (!bean.recipeSZ.isNullOrEmpty() && !bean.sandOneWater.isNullOrEmpty()) {
            val sandOneWater = bean.sandOneWater!!.toDouble()
            val recipeSZ = bean.recipeSZ!!.toDouble()
            val sumData = recipeSZ / (100 + sandOneWater) * 100
            oneValue = Utils.checkPoint(sumData.toString())
            LogUtils.e("计算砂1值为：$oneValue")
        } else {
            oneValue = emptyString(bean.recipeSZ)
        }

        mBinding.tvTwoSandValue.setText(emptyString(bean.recipeXSL))
        addFormulaBean.recipeXSL = (bean.recipeXSL)
        // Same dry-baseline derivation as sand 1, using the sand 2 amount and moisture rate.
        if (!bean.recipeXSL.isNullOrEmpty() && !bean.sandTwoWater.isNullOrEmpty()) {
            val sandTwoWater = bean.sandTwoWater!!.toDouble()
            val recipeXSL = bean.recipeXSL!!.toDouble()
            val sumData = recipeXSL / (100 + sandTwoWater) * 100
            twoValue = Utils.checkPoint(sumData.toString())
            LogUtils.e("计算砂2值为：$twoValue")
        } else {
            twoValue = emptyString(bean.recipeXSL)
        }

        mBinding.tvThreeSandValue.setText(emptyString(bean.recipeSN4))
        addFormulaBean.recipeSN4 = (bean.recipeSN4)
        // Same dry-baseline derivation as sand 1, using the sand 3 amount and moisture rate.
        if (!bean.recipeSN4.isNullOrEmpty() && !bean.sandThreeWater.isNullOrEmpty()) {
            val sandThreeWater = bean.sandThreeWater!!.toDouble()
            val recipeSN4 = bean.recipeSN4!!.toDouble()
            val sumData = recipeSN4 / (100 + sandThreeWater) * 100
            threeValue = Utils.checkPoint(sumData.toString())
            LogUtils.e("计算砂3值为：$threeValue")
        } else {
            threeValue = emptyString(bean.recipeSN4)
        }

        // The total water can only be built when recipe water, all three baselines and all three
        // moisture rates exist. Otherwise waterValue stays empty and resetWaterValueView does
        // nothing until the user types into the water field.
        val recipeSHUI = Utils.checkPoint(bean.recipeSHUI)
        if (!recipeSHUI.isNullOrEmpty() && oneValue.isNotEmpty() && twoValue.isNotEmpty() && threeValue.isNotEmpty()
            && !bean.sandOneWater.isNullOrEmpty() && !bean.sandTwoWater.isNullOrEmpty() && !bean.sandThreeWater.isNullOrEmpty()) {
            // 计算水的计算值 计算水 = 配方水 + （牌1值 / 100 * 牌1水份）+（牌2值 / 100 * 牌2水份）+（牌3值 / 100 * 牌3水份）
            val recipeSHUIValue = recipeSHUI.toDouble()
            // These local vals shadow the fields of the same names, so the fields keep their dry
            // baselines and only the moisture amounts are computed here.
            val oneValue = (oneValue.toDouble() / 100) * bean.sandOneWater!!.toDouble()
            val twoValue = (twoValue.toDouble() / 100) * bean.sandTwoWater!!.toDouble()
            val threeValue = (threeValue.toDouble() / 100) * bean.sandThreeWater!!.toDouble()
            // Example: recipe water 150, baselines 1000, 800 and 600 with moistures 5, 4 and 3
            // give 50 + 32 + 18 = 100, so waterValue becomes "250.0". resetWaterValueView later
            // subtracts the moisture again to get back 150.
            waterValue = (recipeSHUIValue + (oneValue + twoValue + threeValue)).toString()
        }

        // Because no watchers are attached yet, each of these values has to be written to
        // addFormulaBean explicitly as well as to its view.
        mBinding.tvOneStoneValue.setText(Utils.checkPoint(bean.recipeDSL))
        addFormulaBean.recipeDSL =  Utils.checkPoint(bean.recipeDSL)

        mBinding.tvTwoStoneValue.setText(Utils.checkPoint(bean.recipeZSL))
        addFormulaBean.recipeZSL = Utils.checkPoint(bean.recipeZSL)

        mBinding.tvOneCementValue.setText(Utils.checkPoint(bean.recipeSN1))
        addFormulaBean.recipeSN1 = Utils.checkPoint(bean.recipeSN1)

        mBinding.tvTwoCementValue.setText(Utils.checkPoint(bean.recipeSN2))
        addFormulaBean.recipeSN2 = Utils.checkPoint(bean.recipeSN2)

        mBinding.tvMineralPowderValue.setText(Utils.checkPoint(bean.recipeKF))
        addFormulaBean.recipeKF = (Utils.checkPoint(bean.recipeKF))

        mBinding.tvFlyAshValue.setText(Utils.checkPoint(bean.recipeFMH))
        addFormulaBean.recipeFMH = Utils.checkPoint(bean.recipeFMH)

        mBinding.tvOneAdditiveValue.setText(Utils.checkPoint(bean.recipeWJJ1))
        addFormulaBean.recipeWJJ1 = Utils.checkPoint(bean.recipeWJJ1)

        mBinding.tvTwoAdditiveValue.setText(Utils.checkPoint(bean.recipeWJJ2))
        addFormulaBean.recipeWJJ2 = Utils.checkPoint(bean.recipeWJJ2)

        mBinding.tvM30Value.setText(Utils.checkPoint(bean.recipeM30))
        addFormulaBean.recipeM30 = Utils.checkPoint(bean.recipeM30)

        // The water field shows the stored recipe water, not the total held in waterValue.
        mBinding.tvWaterValue.setText(Utils.checkPoint(bean.recipeSHUI))
        addFormulaBean.recipeSHUI = Utils.checkPoint(bean.recipeSHUI)

        mBinding.tvWaterAdjustmentValue.setText(Utils.checkPoint(bean.recipeOth2))
        addFormulaBean.recipeOth2 = Utils.checkPoint(bean.recipeOth2)

        mBinding.tvThreeAdditiveValue.setText(Utils.checkPoint(bean.recipeM25))
        addFormulaBean.recipeM25 = Utils.checkPoint(bean.recipeM25)

        addFormulaBean.id = bean.id

        // 牌1含水率
        mBinding.tvOneMoistureContentValue.setText(Utils.checkPoint(bean.sandOneWater))
        addFormulaBean.sandOneWater = Utils.checkPoint(bean.sandOneWater)

        // 牌2含水率
        mBinding.tvTwoMoistureContentValue.setText(Utils.checkPoint(bean.sandTwoWater))
        addFormulaBean.sandTwoWater = Utils.checkPoint(bean.sandTwoWater)

        // 牌3含水率
        mBinding.tvThreeMoistureContentValue.setText(Utils.checkPoint(bean.sandThreeWater))
        addFormulaBean.sandThreeWater = Utils.checkPoint(bean.sandThreeWater)

        // 计算密实容积重
        retsetDataView()
    }

    override fun getData() {
        super.getData()
        // Clears and refills listData on each emission, then relabels and shows or hides rows by
        // position. A response with null or empty data leaves every row as it was.
        mViewModel.returnRecipeFieldNameListData().observe(this) {
            listData.clear()
            if (it.data != null && it.data!!.isNotEmpty()) {
                listData.addAll(it.data!!)
                if (listData.isNotEmpty()) {
                    mBinding.tvOneSandName.text = emptyString(listData[0].lableName)
                    // For the first row only "1" hides it, and any other value leaves the
                    // visibility unchanged. For rows 1 to 12, any value other than "0" hides the
                    // row.
                    if (listData[0].isDisplay.equals("0")) {
                        mBinding.rlOneSand.visibility = View.VISIBLE
                        mBinding.vOneSand.visibility = View.VISIBLE
                        mBinding.rlOneSandContent.visibility = View.VISIBLE
                        mBinding.vOneSandContent.visibility = View.VISIBLE
                    } else if (listData[0].isDisplay.equals("1")) {
                        mBinding.rlOneSand.visibility = View.GONE
                        mBinding.vOneSand.visibility = View.GONE
                        mBinding.rlOneSandContent.visibility = View.GONE
                        mBinding.vOneSandContent.visibility = View.GONE
                    }
                }
                // Each later row is touched only when the list is long enough to reach it. A list
                // of, say, 5 entries configures the sands and stones and leaves the cement,
                // powder, additive and M30 rows untouched.
                if (listData.size >= 2) {
                    mBinding.tvTwoSandName.text = emptyString(listData[1].lableName)
                    if (listData[1].isDisplay.equals("0")) {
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
                    if (listData[2].isDisplay.equals("0")) {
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
                    if (listData[3].isDisplay.equals("0")) {
                        mBinding.rlOneStone.visibility = View.VISIBLE
                        mBinding.vOneStone.visibility = View.VISIBLE
                    } else {
                        mBinding.rlOneStone.visibility = View.GONE
                        mBinding.vOneStone.visibility = View.GONE
                    }
                }
                if (listData.size >= 5) {
                    mBinding.tvTwoStoneName.text = emptyString(listData[4].lableName)
                    if (listData[4].isDisplay.equals("0")) {
                        mBinding.rlTwoStone.visibility = View.VISIBLE
                        mBinding.vTwoStone.visibility = View.VISIBLE
                    } else {
                        mBinding.rlTwoStone.visibility = View.GONE
                        mBinding.vTwoStone.visibility = View.GONE
                    }
                }
                if (listData.size >= 6) {
                    mBinding.tvOneCementName.text = emptyString(listData[5].lableName)
                    if (listData[5].isDisplay.equals("0")) {
                        mBinding.rlOneCement.visibility = View.VISIBLE
                        mBinding.vOneCement.visibility = View.VISIBLE
                    } else {
                        mBinding.rlOneCement.visibility = View.GONE
                        mBinding.vOneCement.visibility = View.GONE
                    }
                }
                if (listData.size >= 7) {
                    mBinding.tvTwoCementName.text = emptyString(listData[6].lableName)
                    if (listData[6].isDisplay.equals("0")) {
                        mBinding.rlTwoCement.visibility = View.VISIBLE
                        mBinding.vTwoCement.visibility = View.VISIBLE
                    } else {
                        mBinding.rlTwoCement.visibility = View.GONE
                        mBinding.vTwoCement.visibility = View.GONE
                    }
                }
                if (listData.size >= 8) {
                    mBinding.tvMineralPowderName.text = emptyString(listData[7].lableName)
                    if (listData[7].isDisplay.equals("0")) {
                        mBinding.rlMineralPowder.visibility = View.VISIBLE
                        mBinding.vMineralPowder.visibility = View.VISIBLE
                    } else {
                        mBinding.rlMineralPowder.visibility = View.GONE
                        mBinding.vMineralPowder.visibility = View.GONE
                    }
                }
                if (listData.size >= 9) {
                    mBinding.tvFlyAshName.text = emptyString(listData[8].lableName)
                    if (listData[8].isDisplay.equals("0")) {
                        mBinding.rlFlyAsh.visibility = View.VISIBLE
                        mBinding.vFlyAsh.visibility = View.VISIBLE
                    } else {
                        mBinding.rlFlyAsh.visibility = View.GONE
                        mBinding.vFlyAsh.visibility = View.GONE
                    }
                }
                if (listData.size >= 10) {
                    mBinding.tvOneAdditiveName.text = emptyString(listData[9].lableName)
                    if (listData[9].isDisplay.equals("0")) {
                        mBinding.rlOneAdditive.visibility = View.VISIBLE
                        mBinding.vOneAdditive.visibility = View.VISIBLE
                    } else {
                        mBinding.rlOneAdditive.visibility = View.GONE
                        mBinding.vOneAdditive.visibility = View.GONE
                    }
                }
                if (listData.size >= 11) {
                    mBinding.tvTwoAdditiveName.text = emptyString(listData[10].lableName)
                    if (listData[10].isDisplay.equals("0")) {
                        mBinding.rlTwoAdditive.visibility = View.VISIBLE
                        mBinding.vTwoAdditive.visibility = View.VISIBLE
                    } else {
                        mBinding.rlTwoAdditive.visibility = View.GONE
                        mBinding.vTwoAdditive.visibility = View.GONE
                    }
                }
                if (listData.size >= 12) {
                    mBinding.tvThreeAdditiveName.text = emptyString(listData[11].lableName)
                    if (listData[11].isDisplay.equals("0")) {
                        mBinding.rlThreeAdditive.visibility = View.VISIBLE
                        mBinding.vThreeAdditive.visibility = View.VISIBLE
                    } else {
                        mBinding.rlThreeAdditive.visibility = View.GONE
                        mBinding.vThreeAdditive.visibility = View.GONE
                    }
                }
                if (listData.size >= 13) {
                    mBinding.tvM30Name.text = emptyString(listData[12].lableName)
                    if (listData[12].isDisplay.equals("0")) {
                        mBinding.rlM30.visibility = View.VISIBLE
                        mBinding.vM30.visibility = View.VISIBLE
                    } else {
                        mBinding.rlM30.visibility = View.GONE
                        mBinding.vM30.visibility = View.GONE
                    }
                }
            }
        }
        // Shows the server message for every edit response, but closes the screen only when code
        // is 1. Any other code keeps the form open for another attempt.
        mViewModel.returnEditRecipeData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        /**添加强度等级说明*/
        mBinding.rlAddIntensityLevelName.setOnClickListener {
            startActivity(Intent(this, ActivityAddIntensityLevelDetails::class.java))
        }

        /**选择强度等级*/
        mBinding.ivSelect.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择强度等级")
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }
        mBinding.rlIntensityLevel.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择强度等级")
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }

        /**保存*/
        mBinding.tvSave.setOnClickListener {
            // saveData runs first, and && short-circuits, so UiUtils.doubleClick2 is consulted
            // only after validation passes. The request is sent only when that call returns false.
            if (saveData() && !UiUtils.doubleClick2()) {
                mViewModel.editRecipeData(this, addFormulaBean)
            }
        }

        /**取消*/
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        /**本次信息*/
        mBinding.vThisInformationState.setOnClickListener {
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
        /**骨料信息*/
        mBinding.vAggregateState.setOnClickListener {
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
        /**水泥信息*/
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


        /**外加剂1(粉)*/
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
        /**外加剂1(液)*/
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
        /**外加剂2(粉)*/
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

        // Sand recomputation happens only when focus leaves a sand quantity or its moisture field,
        // not on every keystroke, so a half-typed number is not rewritten while the user is still
        // typing.
        mBinding.tvOneSandValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("1砂焦点状态：$hasFocus")
            if (!hasFocus) {
                resetOneSandView(false)
            }
        }

        mBinding.tvOneMoistureContentValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("1砂含水率焦点状态：$hasFocus")
            if (!hasFocus) {
                resetOneSandView(true)
            }
        }

        mBinding.tvTwoSandValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("2砂焦点状态：$hasFocus")
            if (!hasFocus) {
                resetTwoSandView(false)
            }
        }

        mBinding.tvTwoMoistureContentValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("2砂含水率焦点状态：$hasFocus")
            if (!hasFocus) {
                resetTwoSandView(true)
            }
        }

        mBinding.tvThreeSandValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("3砂焦点状态：$hasFocus")
            if (!hasFocus) {
                resetThreeSandView(false)
            }
        }

        mBinding.tvThreeMoistureContentValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("3砂含水率焦点状态：$hasFocus")
            if (!hasFocus) {
                resetThreeSandView(true)
            }
        }

        // Leaving the water field subtracts the sands' moisture from waterValue. A value just
        // typed there has already become waterValue through its watcher, so the field then shows
        // that value minus the moisture.
        mBinding.tvWaterValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("水焦点状态：$hasFocus")
            if (!hasFocus) {
                resetWaterValueView()
            }
        }

        // Leaving a cement field with any text sets the other cement field to "0", so only the
        // last one edited keeps a non-zero amount. That setText fires the other field's watcher,
        // which stores "0" in the bean and updates the density.
        mBinding.tvOneCementValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("水泥1状态：$hasFocus")
            if (!hasFocus && mBinding.tvOneCementValue.text.toString().isNotEmpty()) {
                mBinding.tvTwoCementValue.setText("0")
            }
        }

        mBinding.tvTwoCementValue.setOnFocusChangeListener { v, hasFocus ->
            LogUtils.d("水泥2状态：$hasFocus")
            if (!hasFocus && mBinding.tvTwoCementValue.text.toString().isNotEmpty()) {
                mBinding.tvOneCementValue.setText("0")
            }
        }
    }

    /**
     * Turns the dry baseline into the displayed wet amount, round(baseline + baseline / 100 *
     * moisture). For example, baseline 1000 and moisture 5 give 1050. Because the baseline is
     * unchanged by this, leaving the field again without editing gives the same 1050. If either
     * value is empty, the field is left as is.
     */
    private fun resetOneSandView(isMoistureContent: Boolean) {
        // 公式：计算牌值1 + 计算牌值1 / 100 * 牌值1含水率，四舍五入后显示到砂1中
        val baseline = oneValue
        val moistureRate = mBinding.tvOneMoistureContentValue.text.toString()
        if (baseline.isNotEmpty() && moistureRate.isNotEmpty()) {
            val resultValue = baseline.toDouble() / 100 * moistureRate.toDouble()
            val sum = (baseline.toDouble() + resultValue).roundToInt()
            // Without this flag, the watcher would store the wet 1050 as the new baseline, and the
            // next focus loss would add the moisture again, giving 1103.
            updateOne = true
            mBinding.tvOneSandValue.setText(sum.toString())
        }
        // The water depends on every sand's moisture, so it is recomputed even when the sand field
        // was not rewritten.
        resetWaterValueView()
    }

    /**
     * Same wet-amount calculation as resetOneSandView, for sand 2 with updateTwo guarding the
     * watcher.
     */
    private fun resetTwoSandView(isMoistureContent: Boolean) {
        val baseline = twoValue
        val moistureRate = mBinding.tvTwoMoistureContentValue.text.toString()
        if (baseline.isNotEmpty() && moistureRate.isNotEmpty()) {
            val resultValue = baseline.toDouble() / 100 * moistureRate.toDouble()
            val sum = (baseline.toDouble() + resultValue).roundToInt()
            updateTwo = true
            mBinding.tvTwoSandValue.setText(sum.toString())
        }
        resetWaterValueView()
    }

    /**
     * Same wet-amount calculation as resetOneSandView, for sand 3 with updateThree guarding the
     * watcher.
     */
    private fun resetThreeSandView(isMoistureContent: Boolean) {
        val baseline = threeValue
        val moistureRate = mBinding.tvThreeMoistureContentValue.text.toString()
        if (baseline.isNotEmpty() && moistureRate.isNotEmpty()) {
            val resultValue = baseline.toDouble() / 100 * moistureRate.toDouble()
            val sum = (baseline.toDouble() + resultValue).roundToInt()
            updateThree = true
            mBinding.tvThreeSandValue.setText(sum.toString())
        }
        resetWaterValueView()
    }


    /**
     * Takes the baselines from the fields and the moisture rates from the views at call time. A
     * sand with an empty baseline or moisture rate contributes 0. With an empty waterValue, the
     * method does nothing.
     */
    private fun resetWaterValueView() { // 配方水 = 计算水 - （牌1值 / 100 * 牌1水份）-（牌2值 / 100 * 牌2水份）-（牌3值 / 100 * 牌3水份）
        val totalFormulaWater = waterValue
        val oneValue = oneValue
        val twoValue = twoValue
        val threeValue = threeValue
        val oneMoistureRate = mBinding.tvOneMoistureContentValue.text.toString()
        val twoMoistureRate = mBinding.tvTwoMoistureContentValue.text.toString()
        val threeMoistureRate = mBinding.tvThreeMoistureContentValue.text.toString()

        if (totalFormulaWater.isNotEmpty()) {
            var oneMmt = 0.0
            var twoMmt = 0.0
            var threeMmt = 0.0
            if (oneValue.isNotEmpty() && oneMoistureRate.isNotEmpty()) {
                oneMmt = oneValue.toDouble() / 100 * oneMoistureRate.toDouble()
            }
            if (twoValue.isNotEmpty() && twoMoistureRate.isNotEmpty()) {
                twoMmt = twoValue.toDouble() / 100 * twoMoistureRate.toDouble()
            }
            if (threeValue.isNotEmpty() && threeMoistureRate.isNotEmpty()) {
                threeMmt = threeValue.toDouble() / 100 * threeMoistureRate.toDouble()
            }
            // Each sand's moisture is rounded on its own before summing. Moisture amounts 12.4,
            // 12.4 and 12.4 subtract 36, not the 37 you would get by rounding 37.2. roundToInt
            // rounds a .5 up.
            val roundValue = oneMmt.roundToInt() + twoMmt.roundToInt() + threeMmt.roundToInt()
            val sumData = totalFormulaWater.toDouble() - (roundValue)
            // Set before both branches, because each branch calls setText once and each such call
            // must be skipped by the water watcher so waterValue keeps the total.
            updateWater = true
            // A negative result, for example a total of 80 against 100 of sand moisture, is shown
            // as "0" instead of a negative amount.
            if (sumData < 0.0) {
                mBinding.tvWaterValue.setText("0")
                return
            }
            val roundValue2 = sumData.roundToInt()
            mBinding.tvWaterValue.setText(roundValue2.toString())
        }
    }

    /**
     * Only the recipe name is required. An empty name shows a toast and returns false, and every
     * other field is copied as text, empty or not. The sand and water values are taken from the
     * visible fields, so the request carries the wet sand amounts and the recipe water, not the
     * baselines.
     */
    private fun saveData(): Boolean {
        // 配方名称
        val tvFormulaNameValue = mBinding.tvFormulaNameValue.text.toString()
        if (isNullMsg(tvFormulaNameValue, "配方名称不能为空")) return false
        addFormulaBean.recipeName = tvFormulaNameValue

        // 视密度
        val tvApparentDensityValue = mBinding.tvApparentDensityValue.text.toString()
        addFormulaBean.bgmd = tvApparentDensityValue

        // 强度等级名称
        val tvIntensityLevelValue = mBinding.tvIntensityLevelValue.text.toString()
        addFormulaBean.intensityLevel = tvIntensityLevelValue

        // 抗渗
        val tvImpermeabilityValue = mBinding.tvImpermeabilityValue.text.toString()
        addFormulaBean.ksd = (tvImpermeabilityValue)

        // 抗冻
        val tvCarryingCapacityValue = mBinding.tvCarryingCapacityValue.text.toString()
        addFormulaBean.kzd = (tvCarryingCapacityValue)

        // 坍落度
        val tvSlumpValue = mBinding.tvSlumpValue.text.toString()
        addFormulaBean.tld = (tvSlumpValue)

        // 砂粗细等级
        val tvSandSizeGradeValue = mBinding.tvSandSizeGradeValue.text.toString()
        addFormulaBean.sljdj = tvSandSizeGradeValue

        // 水胶比
        val tvWaterBinderRatioValue = mBinding.tvWaterBinderRatioValue.text.toString()
        addFormulaBean.sjb = (tvWaterBinderRatioValue)

        // 碎石最大粒径
        val tvMaximumParticleSizeCrushedStoneValue =
            mBinding.tvMaximumParticleSizeCrushedStoneValue.text.toString()
        addFormulaBean.sszdlj = (tvMaximumParticleSizeCrushedStoneValue)

        // 砂率
        val tvSandRatioValue = mBinding.tvSandRatioValue.text.toString()
        addFormulaBean.sl = (tvSandRatioValue)

        // 搅拌时间
        val tvMixingTimeValue = mBinding.tvMixingTimeValue.text.toString()
        addFormulaBean.recipeOth1 = tvMixingTimeValue

        // 牌1含水率
        addFormulaBean.sandOneWater  = mBinding.tvOneMoistureContentValue.text.toString()

        // 牌2含水率
        addFormulaBean.sandTwoWater = mBinding.tvTwoMoistureContentValue.text.toString()

        // 牌3含水率
        addFormulaBean.sandThreeWater = mBinding.tvThreeMoistureContentValue.text.toString()

        // 牌值1
        addFormulaBean.recipeSZ = mBinding.tvOneSandValue.text.toString()

        // 牌值2
        addFormulaBean.recipeXSL = mBinding.tvTwoSandValue.text.toString()

        // 牌值3
        addFormulaBean.recipeSN4 = mBinding.tvThreeSandValue.text.toString()

        // 配方水
        addFormulaBean.recipeSHUI = mBinding.tvWaterValue.text.toString()

        return true
    }

    /**
     * Attaches the watchers that keep addFormulaBean and the density total live. Moisture fields
     * get only NumberFormatUtils' listener and do not trigger the density here.
     */
    private fun initViewEditTextlistener() {
        NumberFormatUtils.setTextChangedListener(mBinding.tvOneMoistureContentValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvTwoMoistureContentValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvThreeMoistureContentValue)
        mBinding.tvOneSandValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A user edit becomes both the bean value and the new dry baseline. An edit made
                // by resetOneSandView instead consumes the flag, so the baseline survives. The
                // density is recomputed in both cases.
                if (!updateOne) {
                    addFormulaBean.recipeSZ = s.toString()
                    oneValue = s.toString()
                } else {
                    updateOne = false
                }
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvTwoSandValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!updateTwo) {
                    addFormulaBean.recipeXSL = s.toString()
                    twoValue = s.toString()
                } else {
                    updateTwo = false
                }
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvThreeSandValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!updateThree) {
                    addFormulaBean.recipeSN4 = s.toString()
                    threeValue = s.toString()
                } else {
                    updateThree = false
                }
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvOneStoneValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Components without a wet or dry split simply mirror their text into the bean.
                // retsetDataView reads them back from the bean, so this assignment must happen
                // before it runs.
                addFormulaBean.recipeDSL = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvTwoStoneValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeZSL = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvOneCementValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeSN1 = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvTwoCementValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeSN2 = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvMineralPowderValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeKF = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvFlyAshValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeFMH = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvOneAdditiveValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeWJJ1 = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvTwoAdditiveValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeWJJ2 = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvThreeAdditiveValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeM25 = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvM30Value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addFormulaBean.recipeM30 = s.toString()
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvWaterValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typed water becomes both the total waterValue and the bean's recipe water. A
                // value written by resetWaterValueView only consumes the flag.
                if (!updateWater) {
                    waterValue = s.toString()
                    addFormulaBean.recipeSHUI = s.toString()
                } else {
                    updateWater = false
                }
                retsetDataView()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBinding.tvWaterAdjustmentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Water adjustment is stored but is not part of the density sum, so no recompute
                // happens here.
                addFormulaBean.recipeOth2 = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Recomputes the bulk density as the exact BigDecimal sum of every component. Sands 1 to 3
     * and water are read from the fields, so they use the shown wet or recipe values. The other
     * components are read from addFormulaBean. Empty values and a lone "." count as zero. Other
     * text that is not a decimal, such as "-", makes the BigDecimal constructor throw.
     */
    private fun retsetDataView() {
        // Example: sands "1050", "832" and "618", stone 1 "1000", an empty stone 2 and water "150"
        // add up to 3650 before formatting. Every other component is assumed to be empty in this
        // example.
        var roundData = BigDecimal.ZERO
        // 牌1值
        var otheData: String? = mBinding.tvOneSandValue.text.toString()
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 牌2值
        otheData = mBinding.tvTwoSandValue.text.toString()
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 牌3值
        otheData = mBinding.tvThreeSandValue.text.toString()
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 1石值
        otheData = addFormulaBean.recipeDSL
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 2石值
        otheData = addFormulaBean.recipeZSL
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 1水泥
        otheData = addFormulaBean.recipeSN1
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 2水泥
        otheData = addFormulaBean.recipeSN2
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 矿粉
        otheData = addFormulaBean.recipeKF
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 粉煤灰
        otheData = addFormulaBean.recipeFMH
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 1外加剂
        otheData = addFormulaBean.recipeWJJ1
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData =  NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 2外加剂
        otheData = addFormulaBean.recipeWJJ2
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 3外加剂
        otheData = addFormulaBean.recipeM25
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // m30
        otheData = addFormulaBean.recipeM30
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }

        // 配方水
        otheData = mBinding.tvWaterValue.text.toString()
        if (!otheData.isNullOrEmpty() && otheData != ".") {
            roundData = NumberFormatUtils.addBigDecimal(roundData, BigDecimal(otheData))
        }
        // The total is always written, so an all-empty form shows the formatted zero.
        mBinding.tvBulkDensityValue.text = NumberFormatUtils.formatToNumber(roundData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the strength-grade chooser's OK result is handled here; cancelling leaves the
        // current level unchanged.
        if (requestCode == UrlConstant.getStrengthGrade1056 && Activity.RESULT_OK == resultCode) {
            // A RESULT_OK that arrives without an Intent makes data!! throw. A missing "name"
            // extra sets the level to null.
            addFormulaBean.intensityLevel = (data!!.getStringExtra("name"))
            mBinding.tvIntensityLevelValue.text = addFormulaBean.intensityLevel
        }
    }

    /**
     * Formats the date as year-month-day through TimeUtils' date format.
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Returns true, after showing totalMsg as a toast, when msg is null or empty, so a caller can
     * abort with a single if.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

}
