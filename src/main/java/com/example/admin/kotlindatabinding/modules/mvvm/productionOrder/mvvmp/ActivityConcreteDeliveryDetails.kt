/*
 * Shows one production delivery record, passed in through the intent extra "data" as a serialized
 * ProductionListData, by filling the bound layout's text views with labelled values. Missing
 * quantity, distance, plan and completion values are shown as 0. The weighed weight is compared
 * with a figure computed from quantity and slurry quantity, using a factor that depends on type,
 * and is coloured red when it exceeds that figure by more than 0.5. Tapping the signature image
 * opens a full-screen preview of the signature path. mData is set only in initData, so nothing may
 * read it before that runs.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.pm.ActivityInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.Utils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityProductionDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

/**
 * 生产列表详情
 */
class ActivityConcreteDeliveryDetails : BaseFeatureActivity<ActivityProductionDetailsBinding, ProductionDataPresenter>() {
    /**
     * lateinit with no other assignment, so any read before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  mData: ProductionListData      // 传递值
    /**
     * Holds at most the signature entry; it is cleared on each tap so index 0 in the preview is
     * always that entry.
     */
    private val selectList = ArrayList<LocalMedia>()
    override fun initViewModel(): ProductionDataPresenter {
        // ViewModelProvider keeps the same presenter instance across configuration changes of this
        // activity.
        return ViewModelProvider(this).get(ProductionDataPresenter::class.java)
    }
    override fun initView() {
        super.initView()
        // Exposes this activity to the layout as its featureView variable.
        mBinding.setFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The cast throws if the extra is absent or of another type, which ends initData before
        // any view is filled.
        mData = intent.getSerializableExtra("data") as ProductionListData
        mBinding.tvTitle.text = "${emptyString(mData.deliveryID)} ${emptyString(mData.deliveryName)}"
        mBinding.tvLicenseNumberValue.text = emptyString(mData.truckID)
        mBinding.tvShippingDate.text = emptyString(mData.deliveryDate)
        // BigDecimal throws NumberFormatException on a non-numeric string, so only null or empty
        // falls back to "0".
        if (!mData.quantity.isNullOrEmpty()) {
            mBinding.tvSquareNumberValue.text =
                NumberFormatUtils.formatToNumber(BigDecimal(mData.quantity!!)) //立方
        } else {
            mBinding.tvSquareNumberValue.text = "0"
        }
        mBinding.tvMixNo.text = "配比编号：" + emptyString(mData.recipeNo)
        mBinding.tvNumberOfDiscs.text = "盘数：" + emptyString(mData.itemNo)
        mBinding.tvConstructionUnit.text = "施工单位：" + emptyString(mData.projectCmpy)
        mBinding.tvSiteNameValue.text = emptyString(mData.stationName)
        mBinding.tvUserName.text = "用户名称：" + emptyString(mData.companyName)
        mBinding.tvConstructionPosition.text = "施工部位：" + emptyString(mData.projectPart)
        mBinding.tvProductionTaskIdValue.text = emptyString(mData.taskID)
        mBinding.tvShippingAddress.text = "送货地址：" + emptyString(mData.shipAdd)
        // Unlike the counts below, distance is shown as the raw string without number formatting.
        if (!mData.distance.isNullOrEmpty()) {
            mBinding.tvDistance.text = "距离：" + emptyString(mData.distance)
        } else {
            mBinding.tvDistance.text = "距离：0"
        }
        mBinding.tvOperator.text = "操作员：" + emptyString(mData.dname)
        if (!mData.planCount.isNullOrEmpty()) {
            mBinding.tvNumberOfPlanners.text =
                "计划：" + NumberFormatUtils.formatToNumber(BigDecimal(mData.planCount!!))
        } else {
            mBinding.tvNumberOfPlanners.text = "计划：0"
        }
        if (!mData.endCount.isNullOrEmpty()) {
            mBinding.tvNumberOfCompletions.text =
                "完成：" + NumberFormatUtils.formatToNumber(BigDecimal(mData.endCount!!))
        } else {
            mBinding.tvNumberOfCompletions.text = "完成：0"
        }
        mBinding.tvPhoneName.text = "联系方式：" + emptyString(mData.memo1) + " " + emptyString(mData.memo2)
        mBinding.tvPeopleName.text = "人员名称：" + emptyString(mData.fname)
        mBinding.tvProjectName.text = "工程名称：" + emptyString(mData.projectName)
        mBinding.tvAccumulatedTrainNumber.text = "累计车次：" + emptyString(mData.outCount)
        mBinding.tvPickingIssueDoc.text = "领料出库单：" + emptyString(mData.llInvoiceNumber)
        mBinding.tvProductionReceiptDoc.text = "生产入库单：" + emptyString(mData.scInvoiceNumber)
        mBinding.tvSalesIssueDoc.text = "销售出库单：" + emptyString(mData.xsInvoiceNumber)
        mBinding.tvArrivalTime.text = "到达：" + emptyString(mData.arriveDate)
        mBinding.tvDepartureTime.text = "离开：" + emptyString(mData.leaveDate)
        // When standardQuantity is null or empty, this view keeps whatever text the layout gives
        // it.
        if (!mData.standardQuantity.isNullOrEmpty()) {
            mBinding.tvWeighingWeightValue.text =
                Utils.checkPoint(mData.standardQuantity) + " 吨"
        }
        var cnssCcjxQ = 0.0
        var cnssNcsQ = 0.0
        if (!mData.quantity.isNullOrEmpty()) {
            cnssCcjxQ = mData.quantity!!.toDouble()
        }
        if (!mData.slurryQuantity.isNullOrEmpty()) {
            cnssNcsQ = mData.slurryQuantity!!.toDouble()
        }
        mBinding.tvMoisturizingMortarValue.text = Utils.checkPoint(mData.slurryQuantity)
        // Any type other than "1" or "2" skips the colour check, leaving the default text colour.
        if (mData.type == "1") {
            if (!mData.standardQuantity.isNullOrEmpty()) {
                // Example: quantity 10, slurry 1, standard 26.1 gives 26.1 - (23.5 + 2) = 0.6,
                // which is above 0.5 and turns red; standard 25.0 gives -0.5 and stays unchanged.
                val result = mData.standardQuantity!!.toDouble() - (cnssCcjxQ * 2.35 + cnssNcsQ * 2)
                if (result > 0.5) {
                    mBinding.tvWeighingWeightValue.setTextColor(
                        ColorUtils.getColor(
                        R.color.red))
                }
            }
        } else if (mData.type == "2") {
            if (!mData.standardQuantity.isNullOrEmpty()) {
                // Same check with a factor of 2 on quantity; quantity 10, slurry 1, standard 22.4
                // gives 0.4 and stays uncoloured.
                val result1 = mData.standardQuantity!!.toDouble() - (cnssCcjxQ * 2 + cnssNcsQ * 2)
                if (result1 > 0.5) {
                    mBinding.tvWeighingWeightValue.setTextColor(
                        ColorUtils.getColor(
                        R.color.red))
                }
            }
        }
        mBinding.ivSign.setOnClickListener {
            // Null or empty signature paths show a toast instead of a preview.
            if (mData.autograph.isNullOrEmpty()){
                ToastUtils.showShort("暂无签名")
            }else{
                selectList.clear()
                val media = LocalMedia()
                media.path= mData.autograph
                selectList.add(media)
                // 1 = image mime type
                if (PictureMimeType.getMimeType(selectList[0].mimeType) == 1) {
                    // Opens the external preview at index 0 of selectList, with orientation left
                    // unspecified so it follows the device.
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(0, selectList)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        // Must match ActivityProductionDetailsBinding, since data binding names that class after
        // this layout file.
        return R.layout.activity_production_details
    }

    override fun setTitle(): Int {
        // String resource id returned for the screen title.
        return R.string.concrete_delivery_details2
    }
}
