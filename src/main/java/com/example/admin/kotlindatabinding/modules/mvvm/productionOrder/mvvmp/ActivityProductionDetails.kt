/*
 * Shows the details of one production delivery record that arrives as a serialized
 * ProductionListData in the launching intent. initData copies its fields into the bound views,
 * putting a default in place of empty values, and turns the weighed weight red when it runs above
 * a weight computed from quantity and slurry. Tapping the signature image opens a full-screen
 * preview of the record's signature path through PictureSelector. The presenter comes from
 * ViewModelProvider, and the layout and title come from the base class hooks.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.pm.ActivityInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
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

class ActivityProductionDetails : BaseFeatureActivity<ActivityProductionDetailsBinding, ProductionDataPresenter>() {

    /**
     * Set only in initData, so any code that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: ProductionListData
    /**
     * Reused on every signature tap; it holds exactly one item while the preview is open.
     */
    private val selectList = ArrayList<LocalMedia>()

    override fun initViewModel(): ProductionDataPresenter {
        // Scoped to this activity, so a recreated activity gets back the same presenter instance.
        return ViewModelProvider(this).get(ProductionDataPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        // Gives layout expressions a reference to this activity through the featureView binding
        // variable.
        mBinding.featureView = this as IBaseFeatureView
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The caller must put a ProductionListData under the key "data"; if it is missing, the
        // cast to a non-null type throws.
        mData = intent.getSerializableExtra("data") as ProductionListData

        mBinding.tvTitle.text = "${emptyString(mData.deliveryID)} ${emptyString(mData.deliveryName)}"
        mBinding.tvLicenseNumberValue.text = emptyString(mData.truckID)
        mBinding.tvShippingDate.text = emptyString(mData.deliveryDate)

        // Empty quantity shows "0"; otherwise the text is parsed as a BigDecimal, which throws on
        // non-numeric text, and then formatted.
        if (mData.quantity.isNullOrEmpty()) mBinding.tvSquareNumberValue.text = "0"
        else mBinding.tvSquareNumberValue.text = NumberFormatUtils.formatToNumber(BigDecimal(mData.quantity))
        mBinding.tvMixNo.text = "配比编号：${emptyString(mData.recipeNo)}"
        mBinding.tvNumberOfDiscs.text = "盘数：${emptyString(mData.itemNo)}"
        mBinding.tvConstructionUnit.text = "施工单位：${emptyString(mData.projectCmpy)}"
        mBinding.tvSiteNameValue.text = emptyString(mData.stationName)
        mBinding.tvUserName.text = "用户名称：${emptyString(mData.companyName)}"
        mBinding.tvConstructionPosition.text = "施工部位：${emptyString(mData.projectPart)}"
        mBinding.tvProductionTaskIdValue.text = emptyString(mData.taskID)
        mBinding.tvShippingAddress.text = "送货地址：${emptyString(mData.shipAdd)}"
        if (mData.distance.isNullOrEmpty()) mBinding.tvDistance.text = "距离：0"
        else mBinding.tvDistance.text = "距离：${emptyString(mData.distance)}"
        mBinding.tvOperator.text = "操作员：${emptyString(mData.dname)}"
        if (mData.planCount.isNullOrEmpty()) mBinding.tvNumberOfPlanners.text = "计划：0"
        else mBinding.tvNumberOfPlanners.text = "计划：" + NumberFormatUtils.formatToNumber(BigDecimal(mData.planCount))
        if (mData.endCount.isNullOrEmpty()) mBinding.tvNumberOfCompletions.text = "完成：0"
        else mBinding.tvNumberOfCompletions.text =
            "完成：" + NumberFormatUtils.formatToNumber(BigDecimal(mData.endCount))
        mBinding.tvPhoneName.text = "联系方式：${emptyString(mData.memo1)} ${emptyString(mData.memo2)}"
        mBinding.tvPeopleName.text = "人员名称：${emptyString(mData.fname)}"
        mBinding.tvProjectName.text = "工程名称：${emptyString(mData.projectName)}"
        mBinding.tvAccumulatedTrainNumber.text = "累计车次：${emptyString(mData.outCount)}"
        mBinding.tvPickingIssueDoc.text = "领料出库单：${emptyString(mData.llInvoiceNumber)}"
        mBinding.tvProductionReceiptDoc.text = "生产入库单：${emptyString(mData.scInvoiceNumber)}"
        mBinding.tvSalesIssueDoc.text = "销售出库单：${emptyString(mData.xsInvoiceNumber)}"
        mBinding.tvArrivalTime.text = "到达：${emptyString(mData.arriveDate)}"
        mBinding.tvDepartureTime.text = "离开：${emptyString(mData.leaveDate)}"
        // When standardQuantity is empty, the weight view keeps whatever text the layout gives it,
        // and the red check below is skipped.
        if (!mData.standardQuantity.isNullOrEmpty())
            mBinding.tvWeighingWeightValue.text = Utils.checkPoint(mData.standardQuantity) + " 吨"

        // Missing quantity or slurry counts as 0.0, so the expected weight can still be computed
        // from the other value.
        val quantity = if (mData.quantity.isNullOrEmpty()) 0.0 else mData.quantity.toDouble()
        val grout = if (mData.slurryQuantity.isNullOrEmpty()) 0.0 else mData.slurryQuantity.toDouble()
        mBinding.tvMoisturizingMortarValue.text = Utils.checkPoint(mData.slurryQuantity)
        // Highlight the weighed weight in red when it exceeds the expected weight by more than 0.5
        if (mData.type == "1") {
            if (!mData.standardQuantity.isNullOrEmpty()) {
                if (mData.standardQuantity.toDouble() - (quantity * 2.35 + grout * 2) > 0.5) {
                    mBinding.tvWeighingWeightValue.setTextColor(ColorUtils.getColor(R.color.red))
                }
            }
        } else if (mData.type == "2") {
            if (!mData.standardQuantity.isNullOrEmpty()) {
                if (mData.standardQuantity.toDouble() - (quantity * 2 + grout * 2) > 0.5) {
                    mBinding.tvWeighingWeightValue.setTextColor(ColorUtils.getColor(R.color.red))
                }
            }
        }

        mBinding.ivSign.setOnClickListener {
            // With no signature path, a short toast is shown instead of a preview.
            if (!mData.autograph.isNullOrEmpty()) {
                // Clearing first keeps the list at one entry, so preview index 0 is always the
                // current signature.
                selectList.clear()
                val localMedia = LocalMedia()
                localMedia.path = mData.autograph
                selectList.add(localMedia)
                // The preview opens only when the mime type lookup for this entry equals the image
                // type; otherwise the tap does nothing.
                if (PictureMimeType.getMimeType(selectList[0].mimeType) == PictureMimeType.ofImage()) {
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .openExternalPreview(0, selectList)
                }
            } else {
                ToastUtils.showShort("暂无签名")
            }
        }
    }

    override fun getLayoutRes(): Int {
        // Layout inflated by the base class into mBinding.
        return R.layout.activity_production_details
    }

    override fun setTitle(): Int {
        // String resource the base class uses as the screen title.
        return R.string.production_details
    }
}
