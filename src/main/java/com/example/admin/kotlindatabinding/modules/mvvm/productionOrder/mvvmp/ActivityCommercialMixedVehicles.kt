/*
 * Shows a list of devices fetched through the view model, lets the user narrow it by typing into a
 * number field, and hands the tapped device back to the calling screen as the activity result.
 * initData starts the request and installs the adapter, and getData observes the response and
 * fills two lists. deviceListBean is what the adapter displays, and deviceListBean2 is a full copy
 * that the text filter reads from. setListener uses the lateinit adapter, so it depends on
 * initData having run first.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialMixedVehiclesBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.CommerciaMixedVehiclesAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.DeviceListBean

class ActivityCommercialMixedVehicles : BaseFeatureActivity<ActivityCommercialMixedVehiclesBinding, BusinessMixMonitoringPresenter>() {
    private lateinit var commerciaMixedVehiclesAdapter: CommerciaMixedVehiclesAdapter
    /**
     * The list shown by the adapter. It is cleared and refilled in place by both the response
     * observer and the filter, and then passed to setNewData again.
     */
    private var deviceListBean = ArrayList<DeviceListBean>()
    /**
     * The full result of the last response. Filtering never changes it, so clearing the search
     * text can restore every device from it.
     */
    private var deviceListBean2 = ArrayList<DeviceListBean>()
    /**
     * The latest text typed into etNumber, used as the filter term.
     */
    private var deviceNumber: String = ""

    override fun getLayoutRes(): Int = R.layout.activity_commercial_mixed_vehicles

    override fun initViewModel(): BusinessMixMonitoringPresenter =
            ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)

    override fun setTitle(): Int = R.string.commercial_mixed_vehicles

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this@ActivityCommercialMixedVehicles, true, R.color.white)
        val dividerItemDecoration = DividerItemDecoration(this@ActivityCommercialMixedVehicles, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this@ActivityCommercialMixedVehicles, R.drawable.shape_recycler_rrs_input2)!!)
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this@ActivityCommercialMixedVehicles)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false

    }

    override fun initData() {
        super.initData()
        // This only starts the request. Results come back through the LiveData observed in
        // getData.
        mViewModel.getDeviceListData(this@ActivityCommercialMixedVehicles)
        commerciaMixedVehiclesAdapter = CommerciaMixedVehiclesAdapter(R.layout.item_commercial_mixed_vehicles_list)
        mBinding.recyclerView.adapter = commerciaMixedVehiclesAdapter
        // Sets the message the empty view shows whenever the request fails or returns no devices.
        val tvTips = mBinding.emptyView.findViewById<TextView>(R.id.tv_Tips)
        tvTips.text = resources.getString(R.string.request_data_null)
    }

    override fun getData() {
        super.getData()
        // The observer runs on every emission. Both lists are cleared first so that a repeated
        // response replaces entries instead of appending duplicates.
        mViewModel.returneviceListData().observe(this@ActivityCommercialMixedVehicles, Observer {
            deviceListBean.clear()
            deviceListBean2.clear()
            // Only code 1 with non-null data counts as success. Code 1 with an empty list still
            // shows the empty view and toasts msg, the same as a failure.
            if (it.code == 1 && it.data != null) {
                if (it.data!!.size > 0) {
                    mBinding.emptyView.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    deviceListBean.addAll(it.data!!)
                    deviceListBean2.addAll(it.data!!)
                    commerciaMixedVehiclesAdapter.setNewData(deviceListBean)
                } else {
                    mBinding.emptyView.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                    ToastUtils.showShort(it.msg)
                }
            } else {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
                ToastUtils.showShort(it.msg)
            }
        })
    }


    override fun setListener() {
        super.setListener()
        commerciaMixedVehiclesAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DeviceListBean
            // A device missing either its login name or its password cannot be chosen. The user
            // stays on the list and sees a toast.
            if (item.videoDeviceUname.isNullOrEmpty() || item.videoDevicePass.isNullOrEmpty()) {
                LogUtils.e("设备登录信息为空")
                ToastUtils.showShort("该车辆未配置设备信息,请选择其他车辆")
            } else {
                // This replaces the activity's own intent property. The caller receives the item
                // as a Serializable under the key "data", together with RESULT_OK.
                intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("data", item)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        //edittext事件监听
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                deviceNumber = charSequence.toString()
                // Empty text copies every entry from deviceListBean2 back into the displayed list.
                if (deviceNumber.isNullOrEmpty()) {
                    //edittext为空时
                    deviceListBean.clear()
                    deviceListBean.addAll(deviceListBean2)
                    commerciaMixedVehiclesAdapter.setNewData(deviceListBean)
                } else {
                    //edittext有输入时，先清空deviceListBean
                    deviceListBean.clear()
                    //遍历deviceListBean2，找出所有videoDeviceNo包含输入的deviceListBean2bean对象
                    for (deviceListBean2bean in deviceListBean2) {
                        // Devices with a null or empty videoDeviceNo are skipped, so they
                        // disappear from any non-empty search.
                        if (deviceListBean2bean.videoDeviceNo.isNullOrEmpty()) {
                            continue
                        }
                        // This is a case-sensitive substring match. For example, typing "12" keeps
                        // "A123" and "9120" but drops "1-2".
                        if (deviceListBean2bean.videoDeviceNo!!.contains(deviceNumber)) {
                            //找到后加到deviceListBean
                            deviceListBean.add(deviceListBean2bean)
                        }
                    }
                    //刷新adapter
                    commerciaMixedVehiclesAdapter.setNewData(deviceListBean)
                }
            }

            // These two callbacks are empty because the TextWatcher interface requires them, and
            // all the filtering happens in onTextChanged.
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
    }

}
