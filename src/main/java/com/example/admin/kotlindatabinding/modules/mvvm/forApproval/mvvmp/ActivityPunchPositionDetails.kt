/*
 * Shows the sign-in sites handed over by the caller as circles on a map. initData reads the site
 * list and a selected index from the intent, starts periodic location updates and calls circle
 * once per site. Only the site whose index equals position is framed and zoomed to.
 * MyLocationListener moves the my-location layer on each fix. The lifecycle overrides pass resume,
 * pause and destroy to the shared mMapView and start or stop the location client.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.baidu.geofence.GeoFenceClient
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivityPunchPositionDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSignSiteListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter

class ActivityPunchPositionDetails :
    BaseFeatureActivity<ActivityPunchPositionDetailsBinding, ForApprovalPunchClockPresenter>() {
    private var mMapView: MapView? = null
    private var gfClient: GeoFenceClient? = null
    private lateinit var mlocationClient: LocationClient
    private var markerOption: MarkerOptions? = null
    private var marker: Marker? = null
    private lateinit var mBdMap: BaiduMap
    private lateinit var data: ArrayList<YbxSignSiteListBean>
    private val boundsBuilder = LatLngBounds.Builder()
    private val zoomSize = 17f
    /**
     * If the index is outside the list, no site is framed and the map keeps its default view.
     */
    private var position: Int = 0//返回的是哪个列表上的位置信息，负责添加选中区域
    override fun initViewModel(): ForApprovalPunchClockPresenter {
        return ViewModelProvider(this).get(ForApprovalPunchClockPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_punch_position_details
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        super.initData()
        // A missing extra makes this cast throw, because the target type is non-null.
        data = intent.getSerializableExtra("data") as ArrayList<YbxSignSiteListBean>
        position = intent.getIntExtra("index", 0)
        LocationClient.setAgreePrivacy(true)
        // The map and location client are still set up below even when the list is empty.
        if (data.size == 0) {
            mBinding.emptyView.visibility = View.VISIBLE
        } else {
            mBinding.emptyView.visibility = View.GONE
        }

        mMapView = mBinding.mapView
        gfClient = GeoFenceClient(this)
        markerOption = MarkerOptions().draggable(true)
        mlocationClient = LocationClient(this)
        val option = LocationClientOption()
        option.isOpenGps = true
        // This is the same coordinate type that circle converts site positions into, so the dot
        // and the circles share one system.
        option.coorType = "bd09ll"
        option.scanSpan = 3000 //设置发起定位请求的间隔，int类型，单位ms
        mlocationClient.locOption = option
        val myListener = MyLocationListener()
        mlocationClient.registerLocationListener(myListener)
        // From here on, fixes arrive about every 3 s through MyLocationListener until onDestroy
        // stops the client.
        mlocationClient.start()
        //获取地图控制器
        mBdMap = mMapView!!.map
        //开启定位图层
        mBdMap.isMyLocationEnabled = true
        //禁用地图旋转角度（双指操作）
        mBdMap.uiSettings.isRotateGesturesEnabled = false
        //设置地图点击监听
        mBdMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng?) {
            }

            override fun onMapPoiClick(poi: MapPoi?) {
            }
        })
        // Blank fields fall back to fixed defaults with a toast, so a site with gaps is still
        // drawn.
        for (index in data.indices) {
            var scope = data[index].scope
            if (scope.isNullOrEmpty()) {
                ToastUtils.showShort("定位范围为空，转为默认直径100米")
                scope = "100"
            }
            var latitude = data[index].latitude
            if (latitude.isNullOrEmpty()) {
                ToastUtils.showShort("设置定位纬度为空，转为默认位置信息")
                latitude = "36.670197"
            }
            var longitude = data[index].longitude
            if (longitude.isNullOrEmpty()) {
                ToastUtils.showShort("设置定位经度为空，转为默认位置信息")
                longitude = "117.151612"
            }
            val siteAddr = data[index].siteAddr
            siteAddr?.length
            val detailedAddr = data[index].detailedAddr
            detailedAddr?.length
            circle(latitude.toDouble(), longitude.toDouble(), scope.toInt(), index)
        }
    }
    /*
    * 画圆
    * */

    private fun circle(latitude: Double, longitude: Double, radius: Int, index: Int) {
        // The raw values are wrapped in a BDLocation so that getBDLocationInCoorType can return
        // them in bd09ll before the LatLng centre is built.
        val location = BDLocation()
        location.latitude = latitude
        location.longitude = longitude
        val newLocationData =
            LocationClient.getBDLocationInCoorType(location, "bd09ll")
        val center = LatLng(newLocationData.latitude, newLocationData.longitude)
        //圆对象
        val circle = CircleOptions()
            .center(center)
            .radius(radius)
            .fillColor(0x666495ED)
            .stroke(Stroke(3, 0xE66495ED.toInt()))
        mBdMap.addOverlay(circle)
        // Only the selected site goes into boundsBuilder, so the bounds hold that single centre
        // and the 50-pixel paddings frame it.
        if (index == position){
            boundsBuilder.include(center)
            //移动地图显示
            val update = MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50, 50, 50, 50)
            //变化至地图范围
            mBdMap.animateMapStatus(update)
            // A second animation goes to the fixed zoomSize after the bounds move. runOnUiThread
            // runs it at once if the caller is already on the main thread; otherwise it is posted.
            runOnUiThread {
                val update1 = MapStatusUpdateFactory.zoomTo(zoomSize);
                mBdMap.animateMapStatus(update1)
            }
        }
    }

    override fun setTitle(): Int {
        return R.string.location_details
    }

    //定位监听类
    inner class MyLocationListener : BDAbstractLocationListener() {
        /**
         * Each fix becomes MyLocationData with its accuracy radius and heading. The null check
         * drops fixes that arrive after onDestroy has cleared mMapView.
         */
        override fun onReceiveLocation(location: BDLocation) {
            if (mMapView == null) {
                return
            }
            val locationData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction) //设置定位时方向
                .latitude(location.latitude) //设置纬度
                .longitude(location.longitude) //设置经度
                .build()

            //更新定位数据
            mBdMap.setMyLocationData(locationData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The !! assumes initData has already assigned mMapView.
        mMapView!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Updates restart whenever the activity becomes visible again; only onDestroy stops them.
        mlocationClient.start()
    }

    override fun onPause() {
        super.onPause()
        mMapView!!.onPause()
    }

    override fun onDestroy() {
        // Location stops first, then the map is destroyed and mMapView is set to null, so a late
        // listener callback returns early.
        mlocationClient.stop()
        mMapView!!.onDestroy()
        mMapView = null
        super.onDestroy()
    }
}
