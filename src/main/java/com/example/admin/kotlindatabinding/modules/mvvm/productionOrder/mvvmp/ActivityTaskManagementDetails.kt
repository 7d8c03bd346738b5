/*
 * Shows the details of one production task and hides the fields that a server-side display config
 * marks as hidden. initData starts three presenter requests: task details, the dynamic field
 * config and the pouring method list. getData observes each result, and the three can arrive in
 * any order, so results are cross-checked through shared state. beanlist holds the field config
 * that isHidden and resetView read. The pump supplier line depends on pouringMethod from the
 * details, the matching list entry and pumpFlag from the config, and it is rechecked whenever one
 * of these arrives.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable as loadDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityTaskManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.RecipeFieldNameListData

/**
 * The binding and the presenter come from the base class, which also calls initView, initData and
 * getData; those three overrides here rely on mBinding and mViewModel being ready.
 */
class ActivityTaskManagementDetails : BaseFeatureActivity<ActivityTaskManagementDetailsBinding, TaskManagementPresenter>() {

    private var id = ""
    /**
     * Passed unchanged as the type argument of getTaskManagerDynamicFields and not changed
     * anywhere else in this class.
     */
    private var type = "2"
    /**
     * Set to true only when the field config hides "泵供应商"; once set, applyPumpSupplierVisibility
     * no longer changes the pump supplier view, so the config wins over the pouring method rule.
     */
    private var pumpFlag = false
    /**
     * The last field display config received; an entry whose isDisplay is "1" means the field
     * named by lableName is hidden.
     */
    private var beanlist = ArrayList<RecipeFieldNameListData>()
    private var pouringMethodListData = ArrayList<PouringMethodListData>()
    private var pmData: PouringMethodListData? = null
    /**
     * Null until the task details arrive; applyPumpSupplierVisibility does nothing while it is
     * null.
     */
    private var pouringMethod: String? = null


    override fun getLayoutRes(): Int = R.layout.activity_task_management_details

    override fun setTitle(): Int = R.string.task_management_details

    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout as its featureView variable.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()

        // The template turns a missing extra into the text "null" rather than a null id.
        id = "${intent.getStringExtra("id")}"

        mViewModel.getTaskDetails(this, id)
        mViewModel.getTaskManagerDynamicFields(this, type)
        mViewModel.getPouringMethodListData(this)

    }

    override fun getData() {
        super.getData()

        // On a successful, non-empty list, this refills pouringMethodListData and reapplies the
        // pump supplier rule, which covers a list that arrives after the delayed check in the
        // details observer. The list is cleared before the code check, so a failed response leaves
        // it empty.
        mViewModel.returnPouringMethodListData().observe(this, {
            pouringMethodListData.clear()
            if (it.code == 1) {
                if (it.data!!.size>0) {
                    pouringMethodListData.addAll(it.data!!)
                    applyPumpSupplierVisibility()
                    for (data in pouringMethodListData) {
                        if (data.label=="吊斗") {
                            pmData = data
                        }
                    }
                }
            }
        })
        
        //视图管理
        mViewModel.returnTaskManagerDynamicFields().observe(this, {
            // Any failed or empty response clears the config, so a later isHidden call treats
            // every field as shown; views already hidden by an earlier resetView stay hidden.
            beanlist.clear()
            if (it.code == 1 && it.data != null) {
                beanlist.addAll(it.data!!)
                for (data in beanlist) {
                    // Every entry is passed on, but resetView acts only when isDisplay is "1", so
                    // a config can hide fields and never reshows them.
                    resetView(data.lableName, data.isDisplay)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        mViewModel.returnTaskDetails().observe(this, {
            if (it.code == 1 && it.data != null) {
                val bean = it.data

                mBinding.tvTitle.text = bean!!.projectName.emptyString()

                mBinding.tvLicenseNumber.text = bean.truckId.emptyString()

                mBinding.tvConstructionUnit.text = "联系人电话：${bean.contactNumber.emptyString()}"

                mBinding.tvIndustry.text = "行业领域：${bean.industry.emptyString()}"

                mBinding.tvPositionValue.text = bean.position.emptyString()

                if (!bean.orderNumber.isNullOrEmpty()) {
                    // A hidden order number uses INVISIBLE, the same value resetView sets, so the
                    // view keeps its space. A missing order number uses GONE and removes the row
                    // instead.
                    mBinding.tvSalesOrderNumber.visibility = if (isHidden("销售订单编号")) View.INVISIBLE else View.VISIBLE
                    mBinding.tvSalesOrderNumber.text = bean.orderNumber.emptyString()
                } else {
                    mBinding.tvSalesOrderNumber.visibility = View.GONE
                }

                mBinding.tvQuantityOfSenderValue.text = bean.issueQuantity.emptyString()

                mBinding.tvPlannedVolume.text = "计划方量：${bean.pianQuantity.emptyString()}"

                mBinding.tvIssuingTimeValue.text = bean.startDate.emptyString() //发料时间

                mBinding.tvEstimatedPouringTime.text = "强度等级：${bean.intensityLevel.emptyString()}" //强度等级

                mBinding.tvPouringMethod.text = "浇筑方式：${bean.pouringMethod.emptyString()}"

                mBinding.tvSlump.text = "塌落度：${bean.slump.emptyString()}"

                mBinding.tvConstructionThickness.text = "施工厚度：${bean.constructionThickness.emptyString()}"

                mBinding.tvCementGrade.text = "水泥牌号：${bean.cementName.emptyString()}"

                mBinding.tvContactsValue.text = "联系人：${bean.contacts.emptyString()}"

                mBinding.tvStationNumberValue.text = "站号：${bean.stationName.emptyString()}"

                mBinding.tvTrainNo.text = "发出车次：${bean.outCount.emptyString()}"

                mBinding.tvVolumePerVehicle.text = "单车方量：${bean.truckQuantity.emptyString()}"

                mBinding.tvNumberOfDiscs.text = "盘数：${bean.itemNo.emptyString()}"

                mBinding.tvSalesman.text = "销售人员：${bean.salespersonName.emptyString()}"

                mBinding.tvRemark.text = "备注：${bean.remark.emptyString()}"


                //任务进度
                val quantity = if (!bean.issueQuantity.isNullOrEmpty()) Utils.checkPoint(bean.issueQuantity) else "0"
                val pianQuantity = if (!bean.pianQuantity.isNullOrEmpty()) Utils.checkPoint(bean.pianQuantity) else "0"

                // This gives the percentage of planned volume already issued. For example,
                // issueQuantity 30 and pianQuantity 120 give 30 / (120 / 100) = 25.0, and the bar
                // shows 25.
                val data = quantity.toDouble() / (pianQuantity.toDouble() / 100)

                // Any state other than "0" or "1" leaves the previous task state text unchanged.
                if (bean.state=="0") {
                    mBinding.tvTaskState.text = "任务状态：启用"
                } else if (bean.state=="1") {
                    mBinding.tvTaskState.text = "任务状态：暂停"
                }

                mBinding.tvProgress.text = "任务进度：$quantity/$pianQuantity   "

                mBinding.pbProValue.progress = data.toInt()




                //砂浆
                mBinding.tvSjYes.visibility = View.GONE
                mBinding.viewSjYes.visibility = View.GONE

                mBinding.tvSjNo.visibility = View.GONE
                mBinding.viewSjNo.visibility = View.GONE

                // The view is shown unless the config hides it, but its text is set only when
                // isMortar is "1".
                mBinding.tvMortarVolume.visibility = if (isHidden("是否砂浆")) View.GONE else View.VISIBLE

                // Null, empty and "0" all select the "no" style, with the shape15_tr_btn_bg
                // background and the No views. "1" selects the shape15_save_btn_bg background and
                // the Yes views.
                if (!bean.isMortar.isNullOrEmpty() && !bean.isMortar.equals("0")) {
                    if (bean.isMortar.equals("1")) {
                        mBinding.rlSj.setBackground(resources.loadDrawable(R.drawable.shape15_save_btn_bg))

                        mBinding.tvSjYes.visibility = View.VISIBLE
                        mBinding.viewSjYes.visibility = View.VISIBLE

                        mBinding.tvMortarVolume.text = "砂浆方量：${bean.mortarQuantlty.emptyString()}"
                    }
                } else {
                    mBinding.rlSj.setBackground(resources.loadDrawable(R.drawable.shape15_tr_btn_bg))

                    mBinding.tvSjNo.visibility = View.VISIBLE
                    mBinding.viewSjNo.visibility = View.VISIBLE
                }


                //砂浆施工
                mBinding.tvSjszYes.visibility = View.GONE
                mBinding.viewSjszYes.visibility = View.GONE

                mBinding.tvSjszNo.visibility = View.GONE
                mBinding.viewSjszNo.visibility = View.GONE

                if (!bean.mortarRcp.isNullOrEmpty() && !bean.mortarRcp.equals("0")) {
                    if (bean.mortarRcp.equals("1")) {
                        mBinding.rlSjsz.setBackground(resources.loadDrawable(R.drawable.shape15_save_btn_bg))

                        mBinding.tvSjszYes.visibility = View.VISIBLE
                        mBinding.viewSjszYes.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.rlSjsz.setBackground(resources.loadDrawable(R.drawable.shape15_tr_btn_bg))

                    mBinding.tvSjszNo.visibility = View.VISIBLE
                    mBinding.viewSjszNo.visibility = View.VISIBLE
                }


                //商品砂浆施工
                mBinding.tvSpszYes.visibility = View.GONE
                mBinding.viewSpszYes.visibility = View.GONE

                mBinding.tvSpszNo.visibility = View.GONE
                mBinding.viewSpszNo.visibility = View.GONE

                if (!bean.commodityRcp.isNullOrEmpty() && !bean.commodityRcp.equals("0")) {
                    if (bean.commodityRcp.equals("1")) {
                        mBinding.rlSpsz.setBackground(resources.loadDrawable(R.drawable.shape15_save_btn_bg))

                        mBinding.tvSpszYes.visibility = View.VISIBLE
                        mBinding.viewSpszYes.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.rlSpsz.setBackground(resources.loadDrawable(R.drawable.shape15_tr_btn_bg))

                    mBinding.tvSpszNo.visibility = View.VISIBLE
                    mBinding.viewSpszNo.visibility = View.VISIBLE
                }


                mBinding.tvPumpSupplier.text = "泵供应商：${bean.pumpSupplier.emptyString()}"
                // Never null after this line, so later calls to applyPumpSupplierVisibility can
                // match it against the list.
                pouringMethod = bean.pouringMethod.emptyString()
                // The pump supplier check runs 1000 ms later to give the pouring method list and
                // the field config time to arrive. If the list is still empty then, the pouring
                // method observer runs the check when the list arrives.
                Handler(Looper.getMainLooper()).postDelayed({
                    applyPumpSupplierVisibility()
                },1000)

            } else {
                ToastUtils.showShort(it.msg)
            }
        })

    }

    /**
     * Reads the current beanlist, so the answer depends on whether the config response has already
     * arrived. Before it arrives, every name counts as shown.
     */
    private fun isHidden(name: String): Boolean =
        beanlist.any { it.lableName == name && it.isDisplay == "1" }

    /**
     * Shows the pump supplier when the list entry whose label equals the task's pouring method has
     * sort "0", and hides it for any other sort. If no label matches, the current visibility
     * stays. If several match, the last one decides.
     */
    private fun applyPumpSupplierVisibility() {
        val method = pouringMethod ?: return
        if (!pumpFlag) {
            for (data in pouringMethodListData) {
                if (data.label == method) {
                    if (data.sort == "0") {
                        mBinding.tvPumpSupplier.visibility = View.VISIBLE
                    } else {
                        mBinding.tvPumpSupplier.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Called once for each config entry. Each check hides its views only when type is "1", and
     * nothing here makes a view visible again. Unknown names do nothing.
     */
    private fun resetView(txt: String, type: String) {
        if (txt == "发料时间" && type == "1") {
            mBinding.llIssuingTimeValue.visibility = View.GONE
            mBinding.vIssuingTimeValue.visibility = View.GONE
        }
        if (txt == "工程名称" && type == "1") {
            mBinding.tvTitle.visibility = View.GONE
        }
        if (txt == "强度等级" && type == "1") {
            mBinding.tvEstimatedPouringTime.visibility = View.GONE
        }
        if (txt == "浇筑方式" && type == "1") {
            mBinding.tvPouringMethod.visibility = View.GONE
        }
        if (txt == "站号" && type == "1") {
            mBinding.tvStationNumberValue.visibility = View.GONE
        }
        if (txt == "车号" && type == "1") {
            mBinding.tvLicenseNumberTxt.visibility = View.GONE
            mBinding.tvLicenseNumber.visibility = View.GONE
        }
        if (txt == "单车方量" && type == "1") {
            mBinding.tvVolumePerVehicle.visibility = View.GONE
        }
        if (txt == "盘数" && type == "1") {
            mBinding.tvNumberOfDiscs.visibility = View.GONE
        }
        if (txt == "联系人电话" && type == "1") {
            mBinding.tvConstructionUnit.visibility = View.GONE
        }
        if (txt == "联系人" && type == "1") {
            mBinding.tvContactsValue.visibility = View.GONE
        }
        if (txt == "计划方量" && type == "1") {
            mBinding.tvPlannedVolume.visibility = View.GONE
        }
        if (txt == "塌落度" && type == "1") {
            mBinding.tvSlump.visibility = View.GONE
        }
        if(txt == "浇筑部位"&&type == "1"){
            // The config name "浇筑部位" hides tvPositionName. The details observer writes the
            // position text into tvPositionValue, which this block does not touch.
            mBinding.tvPositionName.visibility = View.GONE
        }
        if(txt == "施工厚度"&&type == "1"){
            mBinding.tvConstructionThickness.visibility = View.GONE
        }
        if(txt == "是否砂浆"&&type == "1"){
            // The details observer also checks this config before showing tvMortarVolume, so it
            // stays hidden whichever response arrives last. The same applies to
            // tvSalesOrderNumber below.
            mBinding.llSfsj.visibility = View.GONE
            mBinding.tvMortarVolume.visibility = View.GONE
        }
        if(txt == "销售订单编号"&&type == "1"){
            mBinding.tvSalesOrderNumber.visibility = View.INVISIBLE
        }
        if(txt == "行业领域"&&type == "1"){
            mBinding.tvIndustry.visibility = View.GONE
        }
        if(txt == "水泥牌号"&&type == "1"){
            mBinding.tvCementGrade.visibility = View.GONE
        }
        if(txt == "泵供应商"&&type == "1"){
            // The flag is set as well as hiding the view, so a later applyPumpSupplierVisibility
            // call cannot show the pump supplier again.
            pumpFlag = true
            mBinding.tvPumpSupplier.visibility = View.GONE
        }
        if(txt == "备注"&&type == "1"){
            mBinding.tvRemark.visibility = View.GONE
        }


    }


}
