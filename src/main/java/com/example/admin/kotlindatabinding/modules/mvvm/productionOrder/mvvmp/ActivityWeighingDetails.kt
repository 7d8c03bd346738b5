/*
 * Shows a read-only detail screen for one weighing record handed over in the intent, filling
 * labels, weights and a qualification icon from that record. initData reads the "type" and "data"
 * extras, picks the title variant, asks the view model to load attachments for the record's
 * standardId, and then writes each field. getData observes the view model's attachment result.
 * When that result has entries, it shows the attachment rows and rebuilds selectList with one
 * LocalMedia per image URL. The click handler in setListener previews selectList from its first
 * item, so it depends on getData having filled the list.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityWeighingDetailsBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal
import java.util.ArrayList

/**
 * The base activity drives the lifecycle hooks overridden here; the binding and view model come
 * from the two type arguments.
 */
class ActivityWeighingDetails : BaseFeatureActivity<ActivityWeighingDetailsBinding, ProductionDataPresenter>() {
    /**
     * Assigned in initData from the "data" extra; being lateinit, any read before that throws.
     */
    private lateinit var mData: WeighingListData
    /**
     * Only the value "1" selects the concrete title and shows the shipping order number; any other
     * value, including a missing extra, takes the plain variant.
     */
    private var type: String = ""
    /**
     * Written by the attachment observer in getData and read by the click listener, so both share
     * this one list instance.
     */
    private val selectList = ArrayList<LocalMedia>()


    override fun initViewModel(): ProductionDataPresenter {
        return ViewModelProvider(this)[ProductionDataPresenter::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_weighing_details
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            // Exposes this activity to the layout's featureView binding variable through the base
            // interface.
            featureView = this@ActivityWeighingDetails as IBaseFeatureView
        }
        StatusBarUtil.setStatusBarMode(this@ActivityWeighingDetails, true, R.color.white)
    }

    override fun setListener() {
        super.setListener()
        mBinding.tvInspectionAccessoriesLook.setOnClickListener {

            // Only the first entry's mime type decides whether the preview opens at all, and the
            // preview always starts at index 0.
            if (PictureMimeType.getMimeType(selectList[0].mimeType) == PictureConfig.TYPE_IMAGE) {
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置自动旋转屏幕
                    .isNotPreviewDownload(true)
                    .openExternalPreview(0, selectList)
            }
        }
    }

    override fun initData() {
        super.initData()
        // getStringExtra returns null for a missing extra, and toString on null yields the text
        // "null", which falls into the else branch.
        type = intent.getStringExtra("type").toString()
        if (type == "1") {
            mBinding.tvTitle2.text = resources.getString(R.string.weighing_data_by_concrete) + "详情"
            mBinding.tvShippingOrderNo.visibility = View.VISIBLE
        } else {
            mBinding.tvTitle2.text = resources.getString(R.string.weighing_data) + "详情"
            mBinding.tvShippingOrderNo.visibility = View.GONE
        }
        val data = intent.getSerializableExtra("data")
        // The cast fails at runtime if the extra is absent or is not a WeighingListData, so every
        // field read below can assume a non-null record.
        mData = data as WeighingListData

        // Starts the attachment request with the fixed argument "2"; the answer arrives later
        // through the LiveData observed in getData, not here.
        mViewModel.getSalesOrderAttachListData(this, mData.standardId, "2")
        mBinding.tvShippingOrderNo.text = "出货单号：" + emptyString(mData.deliveryID) //出货单号


        mBinding.tvTitle.text = emptyString(mData.fstdno) + " " + emptyString(mData.fproname) //工单号+商品名称
        mBinding.tvLicenseNumberValue.text = emptyString(mData.fcarno) //车牌号
        mBinding.tvForwardingUnit.text = "发货单位：" + emptyString(mData.funitfrom) //发货单位
        mBinding.tvStatus.text = "单位：" + emptyString(mData.funit) //单位

        // An empty or null real weight shows "0"; otherwise the text is parsed by BigDecimal,
        // which throws for non-numeric text such as "12kg". The trailing Unit makes the block's
        // result Unit in both branches.
        mData.ffact.run {
            if (isNullOrEmpty()) {
                mBinding.tvRealWeightValue.text = "0"
            } else {
                mBinding.tvRealWeightValue.text = NumberFormatUtils.formatToNumber(BigDecimal(this)) //实重
            }
            Unit
        }
        // "0" and "1" map to the two inspection texts; any other value leaves the label as the
        // layout defines it. equals on a null String returns false, so the unguarded "1" check is
        // also null-tolerant.
        mData.state.run {
            if (!isNullOrEmpty()) {
                if (mData.state.equals("0")) {
                    mBinding.tvInspectionStatus.text = "未检验"
                }
            }
            if (mData.state.equals("1")) {
                mBinding.tvInspectionStatus.text = "已检验"
            }
        }
        mBinding.tvExaminationClerkName.text = emptyString(mData.qualifiedName) //文员姓名
        // Null, empty or "0" shows the not-accepted icon, "1" the unqualified icon and "2" the
        // qualified icon; other values keep the layout's image.
        mData.qualified.run {
            if (isNullOrEmpty()) {
                mBinding.ivQualified.setImageResource(R.mipmap.icon_not_accepted)
            }else {
                if (mData.qualified.equals("0")) {
                    mBinding.ivQualified.setImageResource(R.mipmap.icon_not_accepted)
                }
                if (mData.qualified.equals("1")) {
                    mBinding.ivQualified.setImageResource(R.mipmap.icon_unqualified)
                }
                if (mData.qualified.equals("2")) {
                    mBinding.ivQualified.setImageResource(R.mipmap.icon_qualified)
                }
            }
        }

        mBinding.tvStartTime.text = "开始：" + emptyString(mData.fbegintime) //开始时间
        mBinding.tvEndTime.text = "结束：" + emptyString(mData.fendtime) //结束时间
        mBinding.tvMaoTime.text = "毛重：" + emptyString(mData.fgrosstime) //毛重时间
        mBinding.tvPiTime.text = "皮重：" + emptyString(mData.ftaretime) //皮重时间


        // Gross, tare, net, deduction, second deduction and second real weight all follow the same
        // rule: blank shows a prefixed 0, otherwise BigDecimal parsing and formatting.
        mData.fgross.run {
            if (isNullOrEmpty()) {
                mBinding.tvMaoZhong.text = "毛重：0" //毛重：
            } else {
                mBinding.tvMaoZhong.text = "毛重：" + NumberFormatUtils.formatToNumber(BigDecimal(this)) //毛重：

            }
            Unit
        }
        mData.ftare.run {
            if (isNullOrEmpty()) {
                mBinding.tvPiZhong.text = "皮重：0" //皮重：
            } else {
                mBinding.tvPiZhong.text = "皮重：" + NumberFormatUtils.formatToNumber(BigDecimal(this)) //皮重：

            }
            Unit
        }
        mData.fnet.run {
            if (isNullOrEmpty()) {
                mBinding.tvJingZhong.text = "净重：0" //净重：
            } else {
                mBinding.tvJingZhong.text = "净重：" + NumberFormatUtils.formatToNumber(BigDecimal(this)) //净重：

            }
            Unit
        }
        mData.fdeduct.run {
            if (isNullOrEmpty()) {
                mBinding.tvKouZhong.text = "扣重：0" //扣重：
            } else {
                mBinding.tvKouZhong.text = "扣重：" + NumberFormatUtils.formatToNumber(BigDecimal(this)) //扣重：

            }
            Unit
        }
        mData.fdeduct2.run {
            if (isNullOrEmpty()) {
                mBinding.tvEckZhong.text = "二次扣重：0" //二次扣重：
            } else {
                mBinding.tvEckZhong.text = "二次扣重：" + NumberFormatUtils.formatToNumber(BigDecimal(this)) //二次扣重：

            }
            Unit
        }
        mData.ffact2.run {
            if (isNullOrEmpty()) {
                mBinding.tvEcsZhong.text = "二次实重：0" //二次实重：
            } else {
                mBinding.tvEcsZhong.text = "二次实重：" + NumberFormatUtils.formatToNumber(BigDecimal(this)) //二次实重：

            }
            Unit
        }

        mBinding.tvOrderNumberValue.text = emptyString(mData.invoiceNumber) //订单号
        mBinding.tvRemark.text = "备注：" + emptyString(mData.remark) //备注
    }

    override fun getData() {
        super.getData()
        // The observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed.
        mViewModel.returnSalesOrderAttachListData().observe(this) {
            if (it.data != null) {
                // A non-empty list shows the attachment label, the view link and the divider; an
                // empty or null list hides all three.
                if (it.data!!.size > 0) {
                    mBinding.tvInspectionAccessoriesLook.visibility = View.VISIBLE
                    mBinding.tvInspectionAccessories.visibility = View.VISIBLE
                    mBinding.viewLine.visibility = View.VISIBLE
                    // Clearing first means a second emission replaces the previews instead of
                    // appending duplicates.
                    selectList.clear()
                    // This loop variable shadows the mData property; inside the loop it is one
                    // attachment item, not the weighing record.
                    for (mData in it.data!!) {
                        val localMedia = LocalMedia()
                        // Only the path is set on each LocalMedia, taken from the item's image
                        // URL.
                        localMedia.path = mData.faultImgUrl
                        selectList.add(localMedia)
                    }
                } else {
                    mBinding.tvInspectionAccessoriesLook.visibility = View.GONE
                    mBinding.tvInspectionAccessories.visibility = View.GONE
                    mBinding.viewLine.visibility = View.GONE
                }
            } else {
                mBinding.tvInspectionAccessoriesLook.visibility = View.GONE
                mBinding.tvInspectionAccessories.visibility = View.GONE
                mBinding.viewLine.visibility = View.GONE

            }
        }
    }
}
