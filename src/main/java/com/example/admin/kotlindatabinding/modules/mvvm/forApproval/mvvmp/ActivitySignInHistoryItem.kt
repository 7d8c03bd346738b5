/*
 * Shows one sign-in record as a marker on an AMap map, together with a one-row list of the same
 * record. initView prepares the map and the RecyclerView. initData reads the record, name and
 * avatar from the intent, draws the marker and fills the list. getData redraws the marker whenever
 * login-user data arrives with a usable avatar or name. addRemarks builds the marker icon by
 * rendering an inflated layout to a bitmap, and the MapView receives the activity's lifecycle
 * calls.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMySignInHistoryItemBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignInMyHistoryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Date

class ActivitySignInHistoryItem : BaseFeatureActivity<ActivityMySignInHistoryItemBinding, ForApprovalSignInPresenter>() {

    /**
     * Holds only the one record passed in through the intent, so the history list shows a single
     * row.
     */
    private val mlist = ArrayList<IndividualStatisticsList>()
    private lateinit var signInMyHistoryListAdapter: SignInMyHistoryListAdapter
    private lateinit var mMapView: MapView
    /**
     * Zoom level used for the first camera move and for every animateCamera call in addRemarks.
     */
    private var zoomNum = 18.0f
    private lateinit var amap: AMap
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var locationFlag: Boolean = false
    private lateinit var mData: IndividualStatisticsList
    /**
     * Marker content: a non-empty avatar is shown as an image; fullName's first character is shown
     * only when avatar is empty.
     */
    private var avatar: String = ""
    private var fullName: String = ""


    override fun getLayoutRes(): Int {
        return R.layout.activity_my_sign_in_history_item
    }

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this@ActivitySignInHistoryItem).get(ForApprovalSignInPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.sign_in_history_info
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this@ActivitySignInHistoryItem
        StatusBarUtil.setStatusBarMode(this@ActivitySignInHistoryItem, true, R.color.white)
        // The privacy flags are set before mMapView.onCreate, because the AMap SDK expects them
        // before a map is created.
        MapsInitializer.updatePrivacyShow(this@ActivitySignInHistoryItem,true,true)
        MapsInitializer.updatePrivacyAgree(this@ActivitySignInHistoryItem,true)
        mMapView = mBinding.myMap
        // MapView has to receive the activity lifecycle calls; this onCreate pairs with the
        // onResume, onPause and onDestroy forwarding below.
        mMapView.onCreate(savedInstanceStates)
        amap = mMapView.map
        // 地图初始化
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        // 隐藏缩放按钮
        amap.uiSettings.isZoomControlsEnabled = false
        // 设置地图手势，打开所有手势
        amap.uiSettings.setAllGesturesEnabled(true)
        //设置间隔控件
        val deviceContext = this as Context
        val dividerItemDecoration = DividerItemDecoration(deviceContext, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_transparent)
        dividerItemDecoration.setDrawable(drawable!!)
        mBinding.rvMyHistory.addItemDecoration(dividerItemDecoration)
        //设置线性样式
        mBinding.rvMyHistory.layoutManager = LinearLayoutManager(this@ActivitySignInHistoryItem)
        mBinding.rvMyHistory.isNestedScrollingEnabled = false
        signInMyHistoryListAdapter = SignInMyHistoryListAdapter(R.layout.item_sign_in_my_history_list)
        mBinding.rvMyHistory.adapter = signInMyHistoryListAdapter
        // With no rows the adapter shows this empty view, and its tip text is set to
        // request_data_null.
        signInMyHistoryListAdapter.emptyView = getEmptyView()
        signInMyHistoryListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun initData() {
        super.initData()
        // The record arrives as a Serializable extra under "data"; if the extra is missing or of
        // another type, this cast throws.
        mData = intent.getSerializableExtra("data") as IndividualStatisticsList
        // The string template turns a missing extra into the text "null", which is non-empty, so
        // addRemarks treats it as a real value.
        fullName = "${intent.getStringExtra("fullName")}"
        avatar = "${intent.getStringExtra("avatar")}"
        val point: LatLng? = mData.latitude.toDouble()?.let { mData.longitude.toDouble()
            ?.let { longitude -> LatLng(it, longitude) } }
        runOnUiThread {
            addRemarks(point!!)
        }
        // The list gets the same single record that the marker shows.
        mlist.add(mData)
        signInMyHistoryListAdapter.setNewData(mlist)
    }

    override fun getData() {
        super.getData()
        // Each emission with code 1 may swap in the server's avatar or name and then redraws the
        // marker; any other code shows the response message as a toast.
        mViewModel.returnLoginUserData().observe(this@ActivitySignInHistoryItem){

            if (it.code == 1) {
                if(it.data != null){
                    if(it.data != null){
                        // Only one field changes per emission: a non-empty avatar replaces avatar,
                        // and fullName is updated only when the incoming avatar is empty.
                        if (!it?.data?.avatar.isNullOrEmpty()) {
                            avatar = it?.data?.avatar.toString()
                        }else if(!it?.data?.fullName.isNullOrEmpty()){
                            fullName = it?.data?.fullName.toString()
                        }
                    }
                }
                // The guard keeps the observer from reading the lateinit mData before initData
                // assigns it, which would throw.
                if (::mData.isInitialized) {
                    addRemarks(LatLng(mData.latitude.toDouble(), mData.longitude.toDouble()))
                }


            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }


    /**
     * 在地图上添加用户头像标记并移动镜头
     * markerPoint： 添加的位置点
     */
    private fun addRemarks(markerPoint: LatLng) {
        //清除地图上的全部覆盖物
        amap.clear()
        //创建自定义icon
        val inflate = LayoutInflater.from(this@ActivitySignInHistoryItem).inflate(R.layout.view_gd_marker, null, false)
        // The marker icon is this inflated view rendered to a bitmap, so the map shows whatever
        // state the view has at conversion time.
        val userTextHead = inflate.findViewById<TextView>(R.id.tv_head)
        val userHead = inflate.findViewById<CircleImageView>(R.id.user_head)
        // Both heads start hidden; if avatar and fullName are both empty, the icon is rendered
        // with neither shown.
        userTextHead.visibility = View.INVISIBLE
        userHead.visibility = View.INVISIBLE
        if (!avatar.isNullOrEmpty()) {
            userHead.visibility = View.VISIBLE
            userHead.setImageResource(R.mipmap.icon_photo)
        } else {
            if (!fullName.isNullOrEmpty()) {
                userTextHead.visibility = View.VISIBLE
                // Only the first character is drawn; for example, a four-character name shows just
                // its first character.
                userTextHead.text = fullName.substring(0, 1)
            }
        }
        val mapMakerBitmap = UiUtils.convertViewToBitmap(inflate)
        drawMarkerOnMap(markerPoint, mapMakerBitmap, fullName)
        if (!avatar.isNullOrEmpty()) {
            // A marker icon is a fixed bitmap, so the icon_photo placeholder stays on the map
            // until Glide delivers the avatar; then the view is re-rendered and the marker is
            // replaced.
            Glide.with(this@ActivitySignInHistoryItem).load(avatar).placeholder(R.mipmap.icon_photo).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    userHead.setImageDrawable(resource)
                    // Clearing first keeps the placeholder marker from remaining under the new
                    // one.
                    amap.clear()
                    drawMarkerOnMap(markerPoint, UiUtils.convertViewToBitmap(inflate), fullName)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }

        // The camera moves to the point at zoom 18 whether or not the avatar has loaded yet.
        amap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(markerPoint, zoomNum)
        )
    }

    /*
     * 在地图上添加marker
     */
    private fun drawMarkerOnMap(point: LatLng?, markerIcon: Bitmap, id: String): Marker? {
        // Returns null and adds nothing when point is null; id is only written to the log.
        return if (point != null) {
            LogUtils.d(id)
            // Anchor (0.5, 1) puts the bottom centre of the icon on the position, so the icon's
            // lower tip marks the coordinates.
            amap.addMarker(
                MarkerOptions().anchor(0.5f, 1f).position(point).icon(
                    BitmapDescriptorFactory.fromBitmap(markerIcon)
                )
            )
        } else {
            null
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The location client is stopped only when locationFlag is set.
        if (locationFlag) {
            mLocationClient!!.stopLocation() //停止定位
        }
    }

    override fun onDestroy() {
        if (locationFlag) {
            mLocationClient!!.stopLocation() //停止定位
            mLocationClient!!.onDestroy() //销毁定位客户端
        }
        // The map is destroyed before super.onDestroy runs.
        mMapView.onDestroy()
        super.onDestroy()
    }


    /*格式化的时间*/
    fun getTime(date: Date): String {
        // The result has a four-digit year, a month and a day joined by hyphens; getTime3 drops
        // the day.
        val dateFormator = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return dateFormator.format(date)
    }

    /**
     * Shows msg as a toast and returns true when str is null or empty; otherwise it returns false
     * without a toast.
     */
    private fun isNullMsg(str: String? = null, msg: String?): Boolean {
        if (str.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
            return true
        } else {
            return false
        }
    }


    /*格式化的时间*/
    fun getTime3(date: Date): String {
        val dateFormator = TimeUtils.getSafeDateFormat("yyyy-MM")
        return dateFormator.format(date)
    }

}
