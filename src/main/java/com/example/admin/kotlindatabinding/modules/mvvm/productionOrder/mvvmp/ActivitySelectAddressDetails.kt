/*
 * Lets the user pick a shipping address on a Baidu map and submits it together with its
 * coordinates. The chosen point lives in lat, lng, shipAdd and city, and four paths write it: an
 * initial "lat,lng" intent extra or the first location fix, a tap on blank map (reverse geocoded
 * to an address), a tap on a map POI (its name geocoded to coordinates), and a pick from the
 * keyword search list. Each path ends in resetView, which moves the single marker and recenters
 * the map; only the blank-map tap and the intent coordinates pass true, so a reverse geocode fills
 * in shipAdd and city. The commit button sends these fields through the view model, whose success
 * or error LiveData closes the activity. initConverter must create the GeoCoder before any
 * resetView(true), and onDestroy releases every SDK client.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.geofence.GeoFenceClient
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectAddressDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.SelectAddressListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.VehicleCostManagementPresenter
import java.text.DecimalFormat

class ActivitySelectAddressDetails :
    BaseFeatureActivity<ActivitySelectAddressDetailsBinding, VehicleCostManagementPresenter>() {

    private lateinit var mBdMap: BaiduMap//百度地图界面
    private lateinit var markerOption: MarkerOptions//地图上标志的样式
    private var marker: Marker? = null//地图上标志
    private var position = 0
    /**
     * lat and lng hold the currently chosen point; resetView builds the marker from them and the
     * commit button serialises them.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    private var initFlag: Boolean = false
    /**
     * Written only by resetView and read by getAddress, so a reverse geocode always uses the point
     * most recently shown.
     */
    private lateinit var center: LatLng
    private lateinit var gfClient: GeoFenceClient
    private lateinit var mlocationClient: LocationClient//定位
    private var mMapView: MapView? = null
    private lateinit var getCoder: GeoCoder
    private lateinit var addressSearch: PoiSearch
    private lateinit var selectAddressListAdapter: SelectAddressListAdapter
    private var mActivity: ActivitySelectAddressDetails = this
    private val boundsBuilder = LatLngBounds.Builder()
    private val zoomSize: Float = 18F
    private var outmasterId = ""
    private var deliveryID = ""
    /**
     * Address text shown in tvAddress and submitted on commit; it is overwritten by every
     * selection path.
     */
    private var shipAdd = ""
    /**
     * Besides carrying "lat,lng" in and out, a non-empty value stops MyLocationListener from
     * moving the chosen point on later fixes.
     */
    private var longitLatit = ""
    /**
     * City used to scope both the forward geocode and the keyword POI search; it is filled by a
     * reverse geocode, a location fix or a list pick.
     */
    private var city = ""
    private var mpopCompany = PopupWindow()
    /**
     * Backing list for the search results; item clicks index into it by adapter position, so it
     * must hold the same items the adapter shows.
     */
    private var selectAddressList = arrayListOf<PoiInfo>()
    /**
     * The view model is scoped to this activity through ViewModelProvider.
     */
    override fun initViewModel(): VehicleCostManagementPresenter {
        return ViewModelProvider(this).get(VehicleCostManagementPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mMapView = mBinding.mapView
        gfClient = GeoFenceClient(this)
        //创建通用的标注物
        markerOption = MarkerOptions().draggable(true)

        //定位
        mlocationClient = LocationClient(this)
        //声明LocationClient类
        //声明定位参数配置类
        val option = LocationClientOption()
        //打开Gsp芯片
        option.isOpenGps = true

        /**
         * 设置定位的坐标系类型
         * 默认gcj02，gcj02 国测局坐标；
         * bd09ll 百度经纬度坐标；
         * bd09 百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
         */
        //百度经纬度坐标
        option.coorType = "bd09ll"

        // 设置定位结果的时间间隔,单位毫秒
        option.scanSpan = 3000
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.isNeedAltitude = true
        option.isNeedAddress = true
        //是否需要设备方向 目前只有单次定位可用
        option.setNeedDeviceDirect(true)
        option.isNeedLocationDescribe = true
        //设置周围POI（兴趣点）信息
        option.setIsNeedLocationPoiList(true)

        mlocationClient.locOption = option
        // 设置定位参数
        mlocationClient.setLocOption(option)
        // 定位监听
        val myLocationListener: BDAbstractLocationListener = MyLocationListener()
        mlocationClient.registerLocationListener(myLocationListener)
        mlocationClient.start()


        // The map is taken from the MapView bound above, so mMapView must already be set at this
        // point.
        mBdMap = mMapView!!.map
        mBdMap.isMyLocationEnabled = true
        mBdMap.uiSettings.setRotateGesturesEnabled(false)
        /**
         * 点击事件监听接口
         */
        mBdMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) {
                // Tapped coordinates are rounded to six decimals before storing, e.g. 39.9150723
                // becomes "39.915072" and then 39.915072.
                var latStr = DecimalFormat("0.000000").format(point.latitude)
                var lgtStr = DecimalFormat("0.000000").format(point.longitude)
                lat = latStr.toDouble()
                lng = lgtStr.toDouble()

                // true requests a reverse geocode, because a blank-map tap supplies coordinates
                // but no address.
                resetView(true)
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {
                shipAdd = mapPoi.name
                mBinding.tvAddress.text = StringUtil.setNullToNullStr(shipAdd)


                // A POI tap supplies a name but no coordinates, so the name is geocoded within the
                // current city and onGetGeoCodeResult later moves the marker.
                getLatLngByAddress()

            }
        })
        val decoration = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        val horizontalDivider = ContextCompat.getDrawable(
            mActivity,
            R.drawable.shape_recycler_rrs_input2
        ) as Drawable
        decoration.setDrawable(horizontalDivider)
        mBinding.rvSearchList.addItemDecoration(decoration)
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvSearchList.layoutManager = layoutManager
        mBinding.rvSearchList.isNestedScrollingEnabled = false
        selectAddressListAdapter = SelectAddressListAdapter(R.layout.item_list_txt2)
        mBinding.rvSearchList.adapter = selectAddressListAdapter
        // Shown by the adapter while the result list has no items.
        selectAddressListAdapter.emptyView = getEmptyView()
    }

    /**
     * Reverse geocodes center within a 500 m radius; the answer arrives in
     * onGetReverseGeoCodeResult, which sets shipAdd and city.
     */
    private fun getAddress() {
        val option = ReverseGeoCodeOption()
        getCoder.reverseGeoCode(option.location(center).newVersion(1).radius(500))
    }

    /**
     * Forward geocodes shipAdd within city; the answer arrives in onGetGeoCodeResult.
     */
    private fun getLatLngByAddress() {
        val option = GeoCodeOption()
        getCoder.geocode(option.city(city).address(shipAdd))
    }


    override fun initData() {
        super.initData()
        outmasterId = "${intent.getStringExtra("outmasterId")}"
        deliveryID = "${intent.getStringExtra("deliveryID")}"
        shipAdd = "${intent.getStringExtra("shipAdd")}"
        longitLatit = "${intent.getStringExtra("longitLatit")}"
        // The GeoCoder and POI search are created here, before resetView(true) below, because
        // getAddress needs getCoder to exist.
        initConverter()
        initAddressSearch()
        // The extra uses the same "lat,lng" form written on commit, e.g. "31.2304,121.4737" gives
        // lat 31.2304 and lng 121.4737.
        if (longitLatit.isNotEmpty()) {
            val latLngList = longitLatit.split(",")
            lat = latLngList[0].toDouble()
            lng = latLngList[1].toDouble()
            resetView(true)
        } else {
            // Without coordinates only the passed-in address is shown, and the first location fix
            // chooses the point.
            mBinding.tvAddress.text = StringUtil.setNullToNullStr(shipAdd)
        }
    }

    private fun initConverter() {
        getCoder = GeoCoder.newInstance()
        getCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                // On a failed geocode or a missing location the method returns without moving the
                // marker or changing lat/lng.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.location == null) {
                    LogUtils.d("没有找到检索结果")
                    return
                }
                var latStr = DecimalFormat("0.000000").format(result.location.latitude)
                var lgtStr = DecimalFormat("0.000000").format(result.location.longitude)
                lat = latStr.toDouble()
                lng = lgtStr.toDouble()
                // false because shipAdd already holds the POI name, which a reverse geocode would
                // replace.
                resetView(false)
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    LogUtils.d("没有找到检索结果")
                } else {
                    // The semantic description becomes the shown and submitted address; city is
                    // kept for later geocodes and searches.
                    shipAdd = result.sematicDescription
                    city = result.addressDetail.city
                    mBinding.tvAddress.text = StringUtil.setNullToNullStr(shipAdd)
                }
            }
        })
    }

    private fun initAddressSearch() {
        addressSearch = PoiSearch.newInstance()
        addressSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // The list is cleared before checking the result, so a failed search also drops
                // the old items while the panel is hidden.
                selectAddressList.clear()
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    mBinding.rlSearch.visibility = View.GONE
                    LogUtils.d("没有找到检索结果")
                } else {
                    // The same list instance is handed to the adapter, which keeps item clicks and
                    // selectAddressList aligned by position.
                    selectAddressList.addAll(result.allPoi)
                    mBinding.rlSearch.visibility = View.VISIBLE
                    selectAddressListAdapter.setNewData(selectAddressList)
                }
            }

            override fun onGetPoiDetailResult(detailResult: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(detailSearchResult: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(indoorResult: PoiIndoorResult?) {
            }

        })

        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString()
                // Every text change fires a first-page search limited to the current city; results
                // arrive in onGetPoiResult.
                addressSearch.searchInCity(
                    PoiCitySearchOption().city(city).keyword(str).pageNum(0).cityLimit(true)
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * 设置地图位置
     */
    private fun resetView(state: Boolean) {
        // center is rebuilt from lat/lng on every call, so callers must set those fields before
        // calling.
        center = LatLng(lat, lng)
        if (state)
            getAddress()

        // The previous marker is removed first so the map shows only one marker; the shared
        // markerOption is reused for the new one.
        marker?.remove()
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker))

        markerOption.position(center)
        marker = mBdMap.addOverlay(markerOption) as Marker
        val builder = MapStatus.Builder()

        builder.target(center).zoom(zoomSize)

        // Animates to the new center at zoomSize, which is 18.
        mBdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

    }

    override fun getData() {
        super.getData()
        // A successful submit shows the server message and closes the screen; an error closes it
        // without a message.
        mViewModel.returnShippingAddress2().observe(this, { response ->
            ToastUtils.showShort(response.msg)
            finish()
        })
        mViewModel.returnShippingAddressError().observe(this, {
            finish()
        })
    }

    override fun setListener() {
        mBinding.tvCommit.setOnClickListener {
            // Serialises the chosen point in the same "lat,lng" form that initData parses.
            longitLatit = "$lat,$lng"
            mViewModel.setShippingAddress2(this, outmasterId, deliveryID, shipAdd, longitLatit)
        }
        selectAddressListAdapter.setOnItemClickListener { adapter, view, position ->
            city = selectAddressList[position].city
            shipAdd = selectAddressList[position].name
            lat = selectAddressList[position].location.latitude
            lng = selectAddressList[position].location.longitude
            mBinding.tvAddress.text = shipAdd
            resetView(false)
            // The result panel is hidden and the input cleared once a choice is made.
            mBinding.rlSearch.visibility = View.GONE
            mBinding.etNumber.setText("")
        }
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        mlocationClient.start()   //开始定位

    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView!!.onPause()
    }

    override fun onDestroy() {
        addressSearch.destroy()
        getCoder.destroy()
        mlocationClient.stop()
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView!!.onDestroy()
        // Clearing the reference makes MyLocationListener ignore fixes that arrive after
        // destruction.
        mMapView = null
        super.onDestroy()
    }

    /**
     * Inner class so that each fix can write the activity's fields and the map directly.
     */
    inner class MyLocationListener() : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            if (mMapView == null) {
                return
            }

            // 构造定位数据
            val locData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(location.direction)
                .latitude(location.latitude)
                .longitude(location.longitude).build()
            // 设置定位数据
            mBdMap.setMyLocationData(locData)
            // The blue location dot is always updated, but the chosen point moves only while
            // longitLatit is empty, so user choices are not overwritten by later fixes.
            if (longitLatit.isNotEmpty()) return
            // 更新经纬度
            lat = location.latitude
            lng = location.longitude
            // 更新当前位置地址信息
            shipAdd = if (location.locationDescribe != null && location.locationDescribe.isNotEmpty()) {
                val locationSheng = location.address.province
                val locationShi = location.address.city
                val locationXian = location.address.district
                val locationZhen = location.address.town
                // The first character of the location description is dropped before it is appended
                // to province, city, district and town.
                val aboutLocation = location.locationDescribe.substring(1, location.locationDescribe.length)
                locationSheng + locationShi + locationXian + locationZhen + aboutLocation
            } else {
                // Without a location description the SDK's full address string is used as is.
                location.address.address
            }
            city = location.address.city
            mBinding.tvAddress.text = StringUtil.setNullToNullStr(shipAdd)


            // Setting longitLatit here makes the check above stop every later fix from moving the
            // point, so only the first fix is applied.
            longitLatit = "$lat,$lng"
            // 跳转至当前位置
            resetView(false)
        }


    }

    override fun getLayoutRes(): Int = R.layout.activity_select_address_details
    override fun setTitle(): Int = R.string.select_location_details
}
