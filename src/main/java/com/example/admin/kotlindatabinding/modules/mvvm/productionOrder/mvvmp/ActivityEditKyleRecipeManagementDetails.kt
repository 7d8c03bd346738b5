/*
 * Loads an existing recipe record from the Intent extra "data" into an editable form and sends the
 * edited values back through the view model. initData fills the fields and derives base values
 * (moisture removed) for sand 1, sand 2 and water, held in oneValue, twoValue and waterValue.
 * Focus-loss handlers turn those base values back into adjusted figures using the moisture-rate
 * fields. The updateOne, updateTwo and updateWater flags let each text watcher skip one change
 * made by code, so the stored base values are not replaced by adjusted ones. getData observes two
 * results: one labels and shows or hides the form rows, and the other closes the screen after a
 * successful save.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.lifecycle.Observer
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
import com.example.admin.kotlindatabinding.databinding.ActivityAddKyleRecipeManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.KyleRecipeManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddKyleRecipeBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.KyleRecipeManagerListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData
import java.util.Date
import kotlin.math.roundToInt
import com.example.admin.kotlindatabinding.common.network.UrlConstant

/**
 * 编辑配比号详情
 */
class ActivityEditKyleRecipeManagementDetails :
    BaseFeatureActivity<ActivityAddKyleRecipeManagementDetailsBinding, KyleRecipeManagementPresenter>() {

    //进入时传入的数据
    private lateinit var bean: KyleRecipeManagerListBean

    //配比号字段名称列表
    private var beanList: ArrayList<RecipeFieldNameListData> = ArrayList()

    // 配比明细点击状态
    private var proportioningDetailsFlag = false

    // 本条信息点击状态
    private var thisInformationFlag = true

    //下一次文本变化是否由代码触发
    private var updateOne: Boolean = false
    /**
     * Same role as updateOne, for the adjustment-record-2 field and the water field on the next
     * line.
     */
    private var updateTwo: Boolean = false
    private var updateWater: Boolean = false

    //砂1、砂2、水的基准值
    private var oneValue = ""
    /**
     * twoValue and waterValue hold the sand 2 and water base values as text; an empty string means
     * there is no base value, and the recalculation that depends on it is skipped.
     */
    private var twoValue = ""
    private var waterValue: String = ""


    //保存配比号传递的实体类
    private var addKyleRecipeBean: AddKyleRecipeBean = AddKyleRecipeBean()

    //品牌代码
    private var brandCode = "kr"

    /**
     * The presenter is scoped to this activity, so both observers in getData and the calls in
     * initData and on save share one instance.
     */
    override fun initViewModel(): KyleRecipeManagementPresenter {
        return ViewModelProvider(this).get(KyleRecipeManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's data-binding variable featureView.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Both moisture-rate fields get the shared number-input listener; these are the fields
        // read by the two reset methods and by resetWaterValueView.
        NumberFormatUtils.setTextChangedListener(mBinding.tvOneFrostingValue)
        NumberFormatUtils.setTextChangedListener(mBinding.tvTwoFrostingValue)

    }

    override fun initData() {
        super.initData()
        // The cast throws if the extra is missing or of another type; bean is lateinit and must be
        // assigned here before any other line reads it.
        bean = intent.getSerializableExtra("data") as KyleRecipeManagerListBean
        // Marks the next text change in each of the three tracked fields as made by code, so its
        // watcher clears the flag instead of overwriting the base value computed below.
        updateOne = true
        updateTwo = true
        updateWater = true

        // Copying the id makes the later edit request refer to the record being edited and not
        // create a new one.
        addKyleRecipeBean.id = bean.id

        //配比号
        mBinding.tvProportioningNoValue.setText(getStr(bean.pbh))
        //砼标号
        mBinding.tvConcreteGradeValue.setText(getStr(bean.tbh))
        //拌合时间
        mBinding.tvMixingTimeValue.setText(getStr(bean.jbt))
        //半开盖时间
        mBinding.tvHalfOpenTimeValue.setText(getStr(bean.bkt))
        //水调整
        mBinding.tvWaterAdjustmentValue.setText(Utils.checkPoint(bean.水调整))

        // 获取配比号字段名称列表数据
        mViewModel.getRecipeFieldNameListData(this, brandCode)

        // 调整记录1
        mBinding.tvFrosting1Value.setText(Utils.checkPoint(bean.material1))
        // 砂1基准值
        oneValue =
            //原始值
            if (!bean.sandOneWater.isNullOrEmpty() && !bean.material1.isNullOrEmpty()) {
                //砂率*原料的百分比 = 调整记录数据，所以砂率 = 调整记录数据 / 原料的百分比
                val oneRate = (bean.material1.toDouble() / (bean.sandOneWater.toDouble() + 100)) * 100
                //调整后的砂率 = 基准砂率 * （1 + 含水率）
                val rateValue = Utils.checkPoint(oneRate.toString())
                // Worked case: material1 = 1050 and sandOneWater = 5 give 1050 / 105 * 100 =
                // 1000.0, so the base value has the moisture removed before Utils.checkPoint
                // formats it.
                LogUtils.e("计算砂1值为：$rateValue")
                rateValue
            } else {
                // When the moisture rate or the stored amount is missing, no moisture is taken out
                // and the stored amount is used as the base as it stands.
                Utils.checkPoint(bean.material1)
            }

        // 调整记录2
        mBinding.tvFrosting2Value.setText(Utils.checkPoint(bean.material2))
        // 砂2基准值
        twoValue =
            if (!bean.sandTwoWater.isNullOrEmpty() && !bean.material2.isNullOrEmpty()) {
                //砂率*原料的百分比 = 调整记录数据，所以砂率 = 调整记录数据 / 原料的百分比
                val oneRate = (bean.material2.toDouble() / (bean.sandTwoWater.toDouble() + 100)) * 100
                //调整后的砂率 = 基准砂率 * （1 + 含水率）
                val rateValue = Utils.checkPoint(oneRate.toString())
                // Same inversion as sand 1, for example material2 = 832 with sandTwoWater = 4
                // gives 832 / 104 * 100 = 800.0.
                LogUtils.e("计算砂2值为：$rateValue")
                rateValue
            } else {
                Utils.checkPoint(bean.material2)
            }

        //需加水总量
        val totalWater = Utils.checkPoint(bean.material9)
        // waterValue stays empty unless the stored water, both sand base values and both moisture
        // rates are present; in that case resetWaterValueView later leaves the water field
        // untouched.
        if (!totalWater.isNullOrEmpty()) {
            if (!oneValue.isNullOrEmpty() && !twoValue.isNullOrEmpty()) {
                //水量
                if (!bean.sandOneWater.isNullOrEmpty() && !bean.sandTwoWater.isNullOrEmpty()) {
                    waterValue = (oneValue.toDouble() / 100 * bean.sandOneWater.toDouble()
                            + twoValue.toDouble() / 100 * bean.sandTwoWater.toDouble() + totalWater.toDouble()).toString()
                }
            }
        }


        // The remaining material fields are shown through Utils.checkPoint and are not part of the
        // moisture calculation.
        mBinding.tvWashingValue.setText(Utils.checkPoint(bean.material3))
        //1-2
        mBinding.tvOneTwoValue.setText(Utils.checkPoint(bean.material4))
        //水泥1
        mBinding.tvCement1Value.setText(Utils.checkPoint(bean.material7))
        //水泥2
        mBinding.tvCement2Value.setText(Utils.checkPoint(bean.material8))
        //水
        mBinding.tvWaterValue.setText(Utils.checkPoint(bean.material9))
        //矿物粉
        mBinding.tvMineralPowderValue.setText(Utils.checkPoint(bean.material15))
        //粉煤灰
        mBinding.tvFlyAshValue.setText(Utils.checkPoint(bean.material16))
        mBinding.tvFormanValue.setText(Utils.checkPoint(bean.material21))
        //外加剂
        mBinding.tvAdmixtureValue.setText(Utils.checkPoint(bean.material22))
        mBinding.tvZeroValue.setText(Utils.checkPoint(bean.material23))

        //基准含水率1
        mBinding.tvOneFrostingValue.setText(emptyString(bean.sandOneWater))
        //基准含水率2
        mBinding.tvTwoFrostingValue.setText(emptyString(bean.sandTwoWater))
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they receive results only while it
     * is active.
     */
    override fun getData() {
        super.getData()
        //获取配比号字段名称列表数据
        mViewModel.returnRecipeFieldNameListData()
            .observe(this, Observer { recipeFieldName ->
                if (recipeFieldName.code == 1) {
                    // Clearing before adding makes a repeated emission replace the list and not
                    // append to it.
                    beanList.clear()
                    recipeFieldName.data?.let {
                        // Each list position is tied to one fixed row: index 0 is adjustment
                        // record 1, 1 is record 2, then washing, 1-2, cement 1, cement 2, mineral
                        // powder, fly ash, material21, admixture and material23. A row past the
                        // list size keeps its layout default.
                        if (it.size > 0) {
                            beanList.addAll(it)

                            mBinding.tvFrosting1.text = getStr(beanList[0].lableName)
                            // Only isDisplay() == "0" shows a row; any other value hides it. Index
                            // 0 also controls the sand-1 moisture-rate row, so hiding the label
                            // hides both.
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
                            // Each size guard stops indexing past a short list; a list of 3
                            // updates only the first three rows.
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
                    // On a non-success code, beanList and the rows keep their previous state and
                    // only the message is shown.
                    ToastUtils.showShort(recipeFieldName.msg)
                }
            })

        // The save result's message is always shown, whether or not the save succeeded.
        mViewModel.returnEditKyleRecipeData()
            .observe(this, Observer { data ->
                ToastUtils.showShort(data.msg)
                // Only code 1 closes the screen; on any other code the form stays open with its
                // edits kept.
                if (data.code == 1) {
                    finish()
                }
            })
    }

    override fun setListener() {
        super.setListener()
        // 新增混凝土标号名称
        mBinding.rlAddConcreteGradeName.setOnClickListener {
            // Opened without a request code, so nothing returns to this form from that screen.
            startActivity(Intent(this, ActivityAddConcreteGradeDetails::class.java))
        }

        // 选择混凝土标号（下拉选择）
        mBinding.ivSelect.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择砼标号")
            // This request code is the one onActivityResult matches to fill in the concrete grade.
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }
        // The whole grade row opens the same picker as the select icon.
        mBinding.rlConcreteGrade.setOnClickListener {
            val intent = Intent(this, ActivityStrengthGradeOptionBox::class.java)
            intent.putExtra("title", "选择砼标号")
            startActivityForResult(intent, UrlConstant.getStrengthGrade1056)
        }

        mBinding.tvSave.setOnClickListener {
            // saveData runs first and copies the form into addKyleRecipeBean; because of
            // short-circuiting, UiUtils.doubleClick2 is checked only after validation passes, and
            // a true result blocks the request.
            if (saveData() && !UiUtils.doubleClick2()) {
                mViewModel.editKyleRecipeData(this, addKyleRecipeBean)
            }
        }

        // Cancel closes without saving; edits exist only in the views and the bean.
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        // 本条信息点击状态
        mBinding.vThisInformationState.setOnClickListener {
            // The section starts expanded because the flag starts true, so the first tap collapses
            // it. The add icon marks the collapsed state and the sub icon the expanded one.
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

        // 配比明细点击状态
        mBinding.vProportioningDetailsState.setOnClickListener {
            //当前是展开状态
            if (proportioningDetailsFlag) {
                //将状态改为不展开
                proportioningDetailsFlag = false
                //隐藏对应的文字列表
                mBinding.llProportioningDetails.visibility = View.GONE
                // proportioningDetailsFlag starts false, so the first tap on this toggle expands
                // the details, which is the reverse of the section above.
                mBinding.vProportioningDetailsState.setImageResource(R.mipmap.icon_order_add)
            } else {
                // 当前是不展开的，将状态改为展开
                proportioningDetailsFlag = true
                // 显示对应的文字列表
                mBinding.llProportioningDetails.visibility = View.VISIBLE
                mBinding.vProportioningDetailsState.setImageResource(R.mipmap.icon_order_sub)
            }
        }

        // A typed adjustment-record-1 value becomes the new sand-1 base, so on focus loss moisture
        // is applied to it. For example, typing 1000 with a rate of 5 turns the field into 1050.
        mBinding.tvFrosting1Value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A true flag uses up exactly one change, the one made by setText in code, and the
                // next change by the user is recorded again.
                if (!updateOne) {
                    oneValue = p0.toString()
                } else {
                    updateOne = false
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // Mirrors the sand-1 watcher: user edits become twoValue, and a change made by code only
        // clears updateTwo.
        mBinding.tvFrosting2Value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!updateTwo) {
                    twoValue = p0.toString()
                } else {
                    updateTwo = false
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // User edits to the water field become the new base water, so the next recalculation
        // subtracts moisture from the typed figure.
        mBinding.tvWaterValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!updateWater) {
                    waterValue = p0.toString()
                } else {
                    updateWater = false
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // 砂1含水率
        mBinding.tvFrosting1Value.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("1磨砂焦点状态：$hasFocus")
            // Leaving either the adjustment field or its moisture-rate field triggers the same
            // recalculation, so changing the value or the rate both update the adjusted figure and
            // the water.
            if (!hasFocus) {
                resetOneFrostingView(false)
            }
        }
        mBinding.tvOneFrostingValue.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("1磨砂含水率焦点状态：$hasFocus")
            if (!hasFocus) {
                resetOneFrostingView(true)
            }
        }

        // 砂2含水率
        mBinding.tvFrosting2Value.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("2磨砂焦点状态：$hasFocus")
            // Same pair of triggers for sand 2.
            if (!hasFocus) {
                resetTwoFrostingView(false)
            }
        }
        mBinding.tvTwoFrostingValue.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("2磨砂含水率焦点状态：$hasFocus")
            if (!hasFocus) {
                resetTwoFrostingView(true)
            }
        }

        // 需加水总量
        mBinding.tvWaterValue.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("水焦点状态：$hasFocus")
            // Leaving the water field subtracts the current sand moisture from the base water just
            // typed and writes the result back.
            if (!hasFocus) {
                resetWaterValueView()
            }
        }

        // 水泥1
        mBinding.tvCement1Value.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("水泥1状态：$hasFocus")
            // Any non-empty cement 1 text, including "0", sets cement 2 to "0" on focus loss, so
            // at most one cement field keeps a non-zero amount this way.
            if (!hasFocus) {
                val cement1Value = mBinding.tvCement1Value.text.toString()
                if (cement1Value.isNotEmpty()) {
                    mBinding.tvCement2Value.setText("0")
                }
            }
        }

        // 水泥2
        mBinding.tvCement2Value.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            LogUtils.d("水泥2状态：$hasFocus")
            // Mirror rule: leaving a non-empty cement 2 field zeroes cement 1.
            if (!hasFocus) {
                val cement2Value = mBinding.tvCement2Value.text.toString()
                if (cement2Value.isNotEmpty()) {
                    mBinding.tvCement1Value.setText("0")
                }
            }
        }
    }

    /**
     * 调整记录1和基准含水率联动
     *
     * 砂率 = 基准砂率 * （1 + 含水率）, 所以基准砂率 = 砂率 / （1 + 含水率）
     */
    private fun resetOneFrostingView(state: Boolean) {
        // Reads the stored base and not the field text, so repeated focus changes never apply
        // moisture twice. For example, base 1000 at rate 5 always gives 1050.
        val baseline = oneValue
        val moistureRate = mBinding.tvOneFrostingValue.text.toString()
        if (baseline.isNotEmpty()) {
            if (moistureRate.isNotEmpty()) {
                val moisture = baseline.toDouble() / 100 * moistureRate.toDouble()
                // This local shadows the field; the base value in the field oneValue stays
                // unchanged.
                val oneValue = (baseline.toDouble() + moisture).roundToInt()
                // The flag is set before setText so the watcher skips this change; otherwise 1050
                // would become the new base and the next focus loss would give 1103.
                updateOne = true
                mBinding.tvFrosting1Value.setText(oneValue.toString())
            }
        }
        // Water is recalculated even when nothing above was written, because the moisture rate may
        // have been cleared.
        resetWaterValueView()
    }

    /**
     * Sand-2 version of resetOneFrostingView: adjusted = round(base + base / 100 * rate), written
     * with updateTwo set, and then the water is recalculated.
     */
    private fun resetTwoFrostingView(state: Boolean) {
        val baseline = twoValue
        val moistureRate = mBinding.tvTwoFrostingValue.text.toString()
        if (baseline.isNotEmpty()) {
            if (moistureRate.isNotEmpty()) {
                val moisture = baseline.toDouble() / 100 * moistureRate.toDouble()
                val twoValue = (baseline.toDouble() + moisture).roundToInt()
                updateTwo = true
                mBinding.tvFrosting2Value.setText(twoValue.toString())
            }
        }
        resetWaterValueView()
    }

    /**
     * 调整记录1和2和基准含水率联动
     * 需加水总量=需加水总量-（砂1基准值*砂1含水率+砂2基准值*砂2含水率），小于0时为0
     */
    private fun resetWaterValueView() {
        // All inputs are read fresh each call: the three stored base values plus the two
        // moisture-rate fields as they are shown now.
        val baseWater = waterValue
        val oneBaseline = oneValue
        val twoBaseline = twoValue
        val oneMoistureRate = mBinding.tvOneFrostingValue.text.toString()
        val twoMoistureRate = mBinding.tvTwoFrostingValue.text.toString()

        // Without a base water value the water field is left as it is.
        if (baseWater.isNotEmpty()) {
            //含水率1的值
            val oneWater = if (oneBaseline.isNotEmpty() && oneMoistureRate.isNotEmpty()) {
                // A sand contributes no moisture when its base or its rate is empty, so clearing a
                // rate adds that sand's moisture back to the water.
                oneBaseline.toDouble() / 100 * oneMoistureRate.toDouble()
            } else {
                0.0
            }
            //含水率2的值
            val twoWater = if (twoBaseline.isNotEmpty() && twoMoistureRate.isNotEmpty()) {
                twoBaseline.toDouble() / 100 * twoMoistureRate.toDouble()
            } else {
                0.0
            }
            //需加水总量
            val totalWater = oneWater.roundToInt() + twoWater.roundToInt()
            // Each sand contribution is rounded before the subtraction. With 242 - (50 + 32) the
            // result is 160; with base 60 and the same sands it would be -22, shown as "0".
            val totalWaterQuantity = baseWater.toDouble() - totalWater
            // Set before either setText below so the watcher keeps waterValue as the base and not
            // the reduced figure.
            updateWater = true
            if (totalWaterQuantity < 0) {
                mBinding.tvWaterValue.setText("0")
            } else {
                val oneValue = totalWaterQuantity.roundToInt()
                mBinding.tvWaterValue.setText(oneValue.toString())
            }
        }
    }

    //将输入内容填入保存实体类
    private fun saveData(): Boolean {
        //配比号
        val ratio: String = mBinding.tvProportioningNoValue.text.toString()
        // The recipe number is the only required field; an empty one stops the save with a toast
        // and leaves the bean partly filled.
        if (isNullMsg(ratio, "配比号不能为空")) return false
        // Grade, mixing time and half-open time are copied as typed, so empty text stays empty,
        // while the material fields go through getStr and become "0".
        addKyleRecipeBean.pbh = ratio
        //砼标号
        addKyleRecipeBean.tbh = mBinding.tvConcreteGradeValue.text.toString()
        //拌合时间
        addKyleRecipeBean.jbt = mBinding.tvMixingTimeValue.text.toString()
        //半开盖时间
        addKyleRecipeBean.bkt = mBinding.tvHalfOpenTimeValue.text.toString()
        //水调整
        addKyleRecipeBean.水调整 = getStr(mBinding.tvWaterAdjustmentValue.text.toString())

        //调整记录1
        addKyleRecipeBean.material1 = getStr(mBinding.tvFrosting1Value.text.toString())
        //调整记录2
        addKyleRecipeBean.material2 = getStr(mBinding.tvFrosting2Value.text.toString())
        // material3 is read from the washing row.
        addKyleRecipeBean.material3 = getStr(mBinding.tvWashingValue.text.toString())
        //1-2
        addKyleRecipeBean.material4 = getStr(mBinding.tvOneTwoValue.text.toString())
        //水泥1
        addKyleRecipeBean.material7 = getStr(mBinding.tvCement1Value.text.toString())
        //水泥2
        addKyleRecipeBean.material8 = getStr(mBinding.tvCement2Value.text.toString())
        //水
        addKyleRecipeBean.material9 = getStr(mBinding.tvWaterValue.text.toString())
        //矿物粉
        addKyleRecipeBean.material15 = getStr(mBinding.tvMineralPowderValue.text.toString())
        //粉煤灰
        addKyleRecipeBean.material16 = getStr(mBinding.tvFlyAshValue.text.toString())
        // material21 and material23 come from the rows labelled by list indexes 8 and 10 in
        // getData.
        addKyleRecipeBean.material21 = getStr(mBinding.tvFormanValue.text.toString())
        //外加剂
        addKyleRecipeBean.material22 = getStr(mBinding.tvAdmixtureValue.text.toString())
        addKyleRecipeBean.material23 = getStr(mBinding.tvZeroValue.text.toString())

        //砂率1含水率
        addKyleRecipeBean.sandOneWater = emptyString(mBinding.tvOneFrostingValue.text.toString())
        //砂率2含水率
        addKyleRecipeBean.sandTwoWater = emptyString(mBinding.tvTwoFrostingValue.text.toString())

        // Reaching here means validation passed; there is no other check.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK from the grade picker is handled; a cancelled pick leaves the current
            // grade as it is.
            UrlConstant.getStrengthGrade1056 -> if (resultCode == Activity.RESULT_OK) {
                //标号
                addKyleRecipeBean.tbh = data!!.getStringExtra("name").toString()
                // The picked name is also written to the field, because saveData reads tbh back
                // from the field and not from the bean.
                mBinding.tvConcreteGradeValue.setText(addKyleRecipeBean.tbh)
            }
        }
    }

    /**
     * 日期控件转换
     */
    fun getTime(date: Date): String {
        // Formats with a year-month-day pattern, for example a date in the fifth month's third day
        // gives its year followed by "-05-03".
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    //返回错误信息提示
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // The result means "missing": true when the text is null or empty (after showing
        // totalMsg), false when a value is present.
        return if (!msg.isNullOrEmpty()) {
            false
        } else {
            ToastUtils.showShort(totalMsg)
            true
        }
    }

    /**
     * Null, empty and the literal text "null" all become "0", so missing amounts are shown and
     * saved as zero.
     */
    private fun getStr(msg: String?): String {
        return if (!msg.isNullOrEmpty() && msg != "null") {
            msg
        } else {
            "0"
        }
    }

    /**
     * Editing reuses the add screen's layout, and the binding class has the matching name.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_kyle_recipe_management_details
    }

    /**
     * Only the title resource tells this screen apart from the add screen.
     */
    override fun setTitle(): Int {
        return R.string.edit_kyle_recipe_management
    }


}
