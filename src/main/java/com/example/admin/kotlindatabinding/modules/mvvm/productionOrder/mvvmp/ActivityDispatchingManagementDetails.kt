/*
 * Shows the details of one queued truck from the dispatching-management list. initData reads the
 * truck bean from the launching intent, fills the labelled text views and asks the view model for
 * the mixer list. getData observes that list's LiveData and fills in the mixer name whose
 * stationId equals the bean's stationID. Status codes are mapped to fixed Chinese labels, and
 * blank numeric fields are shown as "0".
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityDispatchingManagementDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.DispatchingManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueuingTankCarsListBean

/**
 * 派车管理列表详情展示
 *
 */
class ActivityDispatchingManagementDetails :
    BaseFeatureActivity<ActivityDispatchingManagementDetailsBinding, DispatchingManagementPresenter>() {

    /**
     * Assigned in initData from the intent extra "data"; the `as` cast throws if that extra is
     * missing or is another type.
     */
    private lateinit var mData: QueuingTankCarsListBean


    /**
     * ViewModelProvider(this) scopes the presenter to this activity, so it survives configuration
     * changes.
     */
    override fun initViewModel(): DispatchingManagementPresenter =
        ViewModelProvider(this).get(DispatchingManagementPresenter::class.java)

    override fun initView() {
        super.initView()
        // Exposes this activity to the layout's featureView variable so bindings can call back
        // into it.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(this@ActivityDispatchingManagementDetails.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_recycler_rrs_input2
                    )
                }!!) }
    }


    override fun initData() {
        super.initData()
//       搅拌机信息
        mData = intent.getSerializableExtra("data") as QueuingTankCarsListBean
        // Only starts the request; the response is handled by the observer registered in getData,
        // which sets tvMixer.
        mViewModel.getMixerListData(this)
        //车牌号
        mBinding.tvLicenseNumberValue.text = emptyString(mData.truckID)
        mBinding.tvNumberBuckets.text="吊斗次数："+emptyString(mData.number)
        mBinding.tvTimesOfMortarBucket.text="砂浆吊斗次数："+emptyString(mData.mortar)
        mBinding.tvCumulativeVolume.text="累计方量："+emptyString(mData.quantity)
        mBinding.tvAccumulatedTrainNumber.text="累计车次："+emptyString(mData.outCount)
        // "0" means entering the plant and "1" leaving it; any other non-empty value leaves the
        // layout's default text.
        if (!mData.isDelivery.isNullOrEmpty()){
            if (mData.isDelivery=="0"){
                mBinding.tvIncomingOutgoingStatus.text="进出厂状态：进厂"
            }else if (mData.isDelivery=="1"){
                mBinding.tvIncomingOutgoingStatus.text="进出厂状态：出厂"
            }
        }
        mBinding.tvCompany.text="公司名称："+emptyString(mData.companyName)
        mBinding.tvDriver1.text="驾驶员1："+emptyString(mData.driver1)
        mBinding.tvDriver2.text="驾驶员2："+emptyString(mData.driver2)
        // getStr2 makes a null or empty tare show as "0" rather than blank.
        mBinding.tvTare.text="皮重："+getStr2(mData.iload)
        mBinding.tvDeviceNo.text ="设备号："+emptyString(mData.videoDeviceNo)
        mBinding.tvLoginDeviceNo.text ="登录账号："+emptyString(mData.videoDeviceUname)
        mBinding.tvLoginDevicePassword.text ="登录密码："+emptyString(mData.videoDevicePass)

        // "0" queuing, "1" dispatched, "2" suspended; other values leave tvStatus unchanged.
        if (mData.state== "0"){
            mBinding.tvStatus.text ="正在排队"
        }else if (mData.state == "1"){
            mBinding.tvStatus.text ="派送"
        }else if(mData.state== "2"){
            mBinding.tvStatus.text ="暂停使用"
        }
        mBinding.tvCubicMeterValue.text =getStr2(mData.fload)
        mBinding.tvPurchaseDateValue.text =emptyString(mData.purchseDate)
        // The "km" suffix is added only to a non-empty value, e.g. "120" becomes "120km".
        if (emptyString(mData.mileage).isNotEmpty()){
            mBinding.tvMileageName.text =emptyString(mData.mileage)+"km"
        }else{
            mBinding.tvMileageName.text =emptyString(mData.mileage)
        }


    }



    override fun getData() {
        super.getData()
        // Code 1 is success. Every station with a matching id overwrites tvMixer, so the last
        // match wins, and no match leaves it unchanged. Any other code shows the server's msg as a
        // toast.
        mViewModel.returnMixerListData().observe(this, Observer{
            if (it.code == 1) {
                if (it.data!=null){
                    if (it.data!!.size>0){
                        it.data!!.forEach { s->
                            if (s.stationId ==mData.stationID){
                                mBinding.tvMixer.text="搅拌机："+emptyString(s.stationName)
                            }
                        }

                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
    }


    /**
     * Returns "0" for null or "", otherwise msg unchanged, e.g. "12.5" stays "12.5".
     */
    private fun getStr2(msg: String?): String {
        return msg?.ifEmpty { "0" } ?: "0"
    }
    /**
     * String resource the base activity uses as the screen title.
     */
    override fun setTitle(): Int {
        return R.string.dispatching_management_details

    }

    /**
     * Layout that the base activity inflates into mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_dispatching_management_details

    }

}
