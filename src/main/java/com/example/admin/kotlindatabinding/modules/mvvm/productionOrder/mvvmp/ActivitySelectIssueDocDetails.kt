/*
 * Shows the details of one production record passed in by the Intent. initView binds the layout to
 * this activity and styles the status bar. initData reads the record into mData, fills each label
 * (blank or "0" where a value is missing), and wires the signature image to a full-screen preview.
 * The click listener reads mData and reuses selectList, so it works only after initData has
 * assigned mData.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.pm.ActivityInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityProductionDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionListData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

class ActivitySelectIssueDocDetails : BaseFeatureActivity<ActivityProductionDetailsBinding, ProductionDataPresenter>() {
    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so the same instance survives
     * configuration changes such as rotation.
     */
    override fun initViewModel(): ProductionDataPresenter {
        return ViewModelProvider(this).get(ProductionDataPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_production_details
    }

    override fun setTitle(): Int {
        return R.string.select_issue_doc_details
    }

    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mData: ProductionListData
    override fun initView() {
        super.initView()
        // Exposes the activity to the layout through the featureView binding variable.
        mBinding.featureView = this

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }


    override fun initData() {
        super.initData()
        // Throws if the "data" extra is absent or is not a ProductionListData, so callers must
        // always put the record under that key.
        mData = intent.getSerializableExtra("data") as ProductionListData
        mBinding.tvTitle.text = emptyString(mData.deliveryID) + " " + emptyString(mData.deliveryName)
        mBinding.tvLicenseNumberValue.text = emptyString(mData.truckID)
        mBinding.tvShippingDate.text = emptyString(mData.deliveryDate)
        // Null or empty shows "0". Any other text is parsed as a BigDecimal, so a non-numeric
        // value such as "abc" throws NumberFormatException.
        if (mData.quantity.isNullOrEmpty()) {
            mBinding.tvSquareNumberValue.text = "0"
        } else {
            mBinding.tvSquareNumberValue.text = NumberFormatUtils.formatToNumber(BigDecimal(mData.quantity))

        }
        mBinding.tvMixNo.text = "配比编号：" + emptyString(mData.recipeNo)

        //盘数
        mBinding.tvNumberOfDiscs.text = "盘数：" + emptyString(mData.itemNo)
        // 施工单位
        mBinding.tvConstructionUnit.text="施工单位："+ emptyString(mData.projectCmpy)
        //站点名称
        mBinding.tvSiteNameValue.text=emptyString(mData.stationName)
        //用户名称
        mBinding.tvUserName.text="用户名称："+ emptyString(mData.companyName)
        // 施工部位
        mBinding.tvConstructionPosition.text="施工部位："+ emptyString(mData.projectPart)

        mBinding.tvProductionTaskIdValue.text =emptyString(mData.taskID)
        //送货地址
        mBinding.tvShippingAddress.text ="送货地址："+ emptyString(mData.shipAdd)
        // Unlike quantity, distance is shown as raw text and is not parsed or formatted.
        if (mData.distance.isNullOrEmpty()){
            mBinding.tvDistance.text="距离：0"
        }else{
            mBinding.tvDistance.text="距离："+ emptyString(mData.distance)
        }
        //操作员
        mBinding.tvOperator.text="操作员："+ emptyString(mData.dname)
        // Same rule as quantity: empty gives "计划：0", otherwise the value goes through BigDecimal
        // and NumberFormatUtils.
        if (mData.planCount.isNullOrEmpty()){
            mBinding.tvNumberOfPlanners.text="计划：0"
        } else{
            mBinding.tvNumberOfPlanners.text="计划："+ NumberFormatUtils.formatToNumber(BigDecimal(mData.planCount))
        }

        // Mirrors the planCount branch for the completed count.
        if (mData.endCount.isNullOrEmpty()){
            mBinding.tvNumberOfCompletions.text="完成：0"
        } else{
            mBinding.tvNumberOfCompletions.text="完成："+ NumberFormatUtils.formatToNumber(BigDecimal(mData.endCount))
        }
        //人员名称
        mBinding.tvPeopleName.text="人员名称："+ emptyString(mData.fname)
        //工程名称
        mBinding.tvProjectName.text="工程名称："+ emptyString(mData.projectName)
        //累计车次
        mBinding.tvAccumulatedTrainNumber.text="累计车次："+ emptyString(mData.outCount)
        //领料出库单
        mBinding.tvPickingIssueDoc.text="领料出库单："+ emptyString(mData.llInvoiceNumber)
        //生产入库单
        mBinding.tvProductionReceiptDoc.text="生产入库单："+ emptyString(mData.scInvoiceNumber)
        //销售出库单
        mBinding.tvSalesIssueDoc.text="销售出库单："+ emptyString(mData.xsInvoiceNumber)
        //到达时间
        mBinding.tvArrivalTime.text="到达："+ emptyString(mData.arriveDate)
        //离开时间
        mBinding.tvDepartureTime.text="离开："+ emptyString(mData.leaveDate)

        // Preview the signature image, if there is one
        mBinding.ivSign.setOnClickListener {
            // With no signature the tap only writes a log entry and shows nothing.
            if (mData.autograph.isNullOrEmpty()){
                LogUtils.e("未签字")
            }else{
                // Clearing first keeps the list at exactly one entry, so repeated taps don't pile
                // up and index 0 is always the signature.
                selectList.clear()
                val e = LocalMedia()
                e.path = mData.autograph
                selectList.add(e)

                // Only the path is set on the new entry above, so the media type comes from the
                // entry's mimeType as it stands. Only a result of 1 opens the preview; any other
                // value does nothing.
                val mimeType = selectList[0].mimeType
                val mediaType: Int = PictureMimeType.getMimeType(mimeType)
                when (mediaType) {
                    // 1: image
                    1 ->
                        PictureSelector.create(this@ActivitySelectIssueDocDetails)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(0, selectList)
                }

            }
        }




    }

    /**
     * Initialized when the activity is constructed, so it already exists when the listener set up
     * in initData runs, even though it is declared below.
     */
    private var selectList = ArrayList<LocalMedia>()
}
