/*
 * Lets the user pick a new sign-in location. It shows an AMap map with a marker and lists points
 * of interest within 100 m of that marker. The chosen point goes back to the caller as the
 * activity result. initData reads the starting point and the marker head from the intent and, if a
 * point was given, draws it and searches at once; otherwise onResume asks for permissions,
 * initLocation starts locating, and the first successful fix becomes the center. The flags
 * searchLocation and initSearchData limit that first-fix work to one run, mPoiQuery drops results
 * from superseded searches, and mlist collects results across pages.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.dialog.MessageLinkeDialog
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySignInChangeAddressBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalSignChangeAddressAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PoiItemBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.tbruyelle.rxpermissions3.RxPermissions

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 更改打卡位置
 */
class ActivitySignInChangeAddress : BaseFeatureActivity<ActivitySignInChangeAddressBinding, ForApprovalSignInPresenter>() {
    /**
     * Taken from mMapView in initView; every map method assumes initView has already run.
     */
    private lateinit var amap: AMap
    private lateinit var mMapView: MapView

    private var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Created lazily in activate, then destroyed and set to null in deactivate, so later lifecycle
     * code must treat it as nullable.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    private lateinit var mApprovalSignChangeAddressAdapter: ApprovalSignChangeAddressAdapter

    /**
     * 地址详情
     **/
    private var city = ""
    /**
     * poiName, address and city are overwritten on every successful fix; city limits the POI
     * search, so a search before the first fix uses its initial value.
     */
    private var poiName = ""
    private var address = ""

    // 定位
    private var lat = 0.0
    /**
     * The device's latest fix, reset to 0.0 on a location error; the locate button treats 0.0 as
     * having no fix.
     */
    private var lng = 0.0
    /**
     * True once the marker center is settled, either from the intent or from the first fix; while
     * true, later fixes leave the marker alone.
     */
    private var searchLocation: Boolean = false
    /**
     * True once the initial page-0 search has been started from a fix, or once a result matched
     * the passed-in point.
     */
    private var initSearchData: Boolean = false

    //外部传入参数
    private var mlat = 0.0
    /**
     * Center of the marker and of the 100 m search bound, and the point matched against results to
     * pre-check an item.
     */
    private var mlng = 0.0
    /**
     * Zoom level used both for the first camera move and for every later recentering.
     */
    private var zoomNum = 18f  ///这是地图显示比例放大倍数

    /**
     * Holds results across pages and is cleared only when a page-0 result arrives; the adapter is
     * given this same list instance.
     */
    private var mlist = ArrayList<PoiItemBean>()

    // 头像处理相关
    private var avatar = ""
    private var fullName = ""
    /**
     * Title passed in as the "address" extra; it is compared, together with mlat/mlng, to mark the
     * matching result as checked.
     */
    private var mTitle=""

    /**
     * Enabling my-location display at the end hands this LocationSource to the map, which calls
     * activate to start locating.
     */
    private fun initLocation() {
        amap.setLocationSource(object : LocationSource {
            override fun activate(listener: LocationSource.OnLocationChangedListener?) {
                // Throws if the map passes a null listener.
                mListener = listener!!
                // Stops a repeated activate from creating a second client while one exists.
                if (mLocationClient == null) {
                    mLocationClient = AMapLocationClient(this@ActivitySignInChangeAddress)
                    mLocationOption = AMapLocationClientOption()
                    // 设置定位监听
                    mLocationClient!!.setLocationListener(AMapLocationListener { aMapLocation ->
                        if (aMapLocation.errorCode == 0) {
                            // Records that at least one fix has succeeded; initPermission then
                            // restarts the existing client instead of rebuilding it, and
                            // onStop/onDestroy stop it.
                            locationFlag = true
                            lat =
                                aMapLocation.latitude // 获取纬度
                            lng =
                                aMapLocation.longitude // 获取经度
                            address = aMapLocation.address // 地址
                            poiName = aMapLocation.poiName // 地址全称信息
                            city = aMapLocation.city // 城市
                            // Only used when the intent gave no point, because initData returned
                            // early and left searchLocation false; the device position then
                            // becomes the center.
                            if (!searchLocation) {
                                searchLocation = true
                                mlat = lat.toDouble()
                                mlng = lng.toDouble()
                                addRemarks(LatLng(mlat, mlng))
                            }
                            // Runs even when initData already searched, because initData never
                            // sets this flag; it is skipped only if a result has already matched
                            // the passed point.
                            if (!initSearchData) {
                                initSearchData = true
                                // 初始化搜索结果
                                setCurrent(0)
                                searchAddress("")
                            }
                        } else {
                            // 显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                            lat = 0.0
                            lng = 0.0
                            address = ""
                            LogUtils.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.errorCode + ", errInfo:"
                                    + aMapLocation.errorInfo)
                        }
                    }) // 设置定位参数
                    mLocationOption!!.locationMode =
                        AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    mLocationClient!!.setLocationOption(mLocationOption) // 启动定位
                    mLocationClient!!.startLocation()
                }
            }

            // The client is discarded entirely, so the next activate builds a new one.
            override fun deactivate() {
                mListener = null
                if (mLocationClient != null) {
                    mLocationClient!!.stopLocation()
                    mLocationClient!!.onDestroy()
                }
                mLocationClient = null
            }
        })
        amap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE) // 只定位一次。
        val myLocationStyle = MyLocationStyle() //设置定位蓝点的Style
        myLocationStyle.interval(3000) //设置连续定位模式下的定位间隔
        myLocationStyle.strokeColor(ColorUtils.getColor(R.color.transparent)) // 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(ColorUtils.getColor(R.color.transparent)) // 设置圆形的填充颜色
        amap.setMyLocationStyle(myLocationStyle) // 设置定位蓝点的Style
        // Setting this to true is what leads the map to call activate on the source registered
        // above.
        amap.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    /**
     * 请求定位权限
     */
    private fun initPermission() {
        // Runs on every resume. request emits a single Boolean that is true only when every listed
        // permission is granted.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.INTERNET
        )
            .subscribe { permission ->
                if (permission!!) {
                  // With GPS off, a dialog that cannot be cancelled offers the location settings;
                  // coming back resumes the activity and repeats this check.
                  if (NetUtils.isOpenGPS(this)){
                      // Builds the location source if there has never been a fix or the client was
                      // destroyed; otherwise it restarts the client that onStop stopped.
                      if (!locationFlag || mLocationClient == null){
                          initLocation()
                      }else{
                          mLocationClient!!.startLocation()
                      }
                  }else{
                      MessageDialog.Builder(this)
                          .setTitle("开启GPS")
                          .setMessage("请开启GPS获取打卡位置信息")
                          .setConfirm(getString(R.string.common_confirm))
                          .setCancel(getString(R.string.common_cancel))
                          .setCancelable(false)
                          .setListener(object : MessageDialog.OnListener {
                              override fun onConfirm(dialog: BaseDialog) {
                                  startActivity( Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                  dialog.dismiss()
                              }

                              override fun onCancel(dialog: BaseDialog) {
                                  dialog.dismiss()
                              }

                          })
                          .show()
                  }
                } else {
                    ToastUtils.showShort("拒绝了权限授权")
                    // A denial is not asked again here; the next resume requests again.
                }
            }

    }

    /**
     * 定位地址
     */
    private fun addRemarks(latLng: LatLng) {
        // Removes all overlays, so at most one marker is on the map.
        amap.clear()
        val markerView =
            LayoutInflater.from(this).inflate(R.layout.view_gd_marker, null, false)
        val tvHead = markerView.findViewById<TextView>(R.id.tv_head)
        val headImg = markerView.findViewById<CircleImageView>(R.id.user_head)
        tvHead.visibility = View.INVISIBLE
        headImg.visibility = View.INVISIBLE
        // Marker head priority: the avatar image if one is given, otherwise the first character of
        // fullName, otherwise both views stay invisible.
        if (avatar.isNotEmpty()) {
            headImg.visibility = View.VISIBLE
            Glide.with(this)
                .load(avatar)
                .placeholder(R.mipmap.icon_photo)
                .into(headImg)
        } else {
            if (fullName.isNotEmpty()) {
                tvHead.visibility = View.VISIBLE
                val first = fullName.substring(0, 1)
                tvHead.text = first
            }
        }
        // Map marker icons take a bitmap descriptor, so the inflated view is rendered to a bitmap
        // at this point.
        val markerViewBitmap = UiUtils.convertViewToBitmap(markerView)
        drawMarkerOnMap(latLng, markerViewBitmap, fullName)
        //定位
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomNum))
    }

    /**
     * 根据经纬度在地图上显示
     */
    private fun drawMarkerOnMap(point: LatLng?, markerIcon: Bitmap, id: String): Marker? {
        // A null point draws nothing and returns null; anchor (0.5, 1) puts the icon's bottom
        // center on the point. id is only logged.
        if (point != null) {
            LogUtils.d(id)
            return amap.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 1f)
                    .position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            )
        }
        return null
    }

    /**
     * 查询高德地址
     */
    private fun searchAddress(keyWord: String) {
        // The query uses the keyword, an empty type and the current city; the page number comes
        // from the base class's current page.
        val query = PoiSearch.Query(keyWord, "", city)
        // 每页结果数
        query.pageSize = 30
        // 设置查询页码
        query.pageNum = getCurrent()
        // 构造 PoiSearch 对象，并设置监听
        mPoiQuery = query
        // Storing the query in mPoiQuery lets the callback drop results from older queries by
        // identity, for example while text is being typed quickly.
        val search = PoiSearch(this, query)
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // Reference comparison, so only the most recently issued query updates the list.
                if (query !== mPoiQuery) {
                    return
                }
                // 1000 is AMap's success code; any other code is only logged, and the refresh
                // indicator is not finished.
                if (rCode == 1000) {
                    // 解析result获取POI信息
                    if (query.pageNum == 0) {
                        // A page-0 result replaces the list, while later pages append to it.
                        mlist.clear()
                    }
                    for (item in result!!.pois) {
                        val bean = PoiItemBean()
                        bean.title = item.title
                        bean.address = item.snippet
                        bean.lat = item.latLonPoint.latitude
                        bean.lng = item.latLonPoint.longitude
                        bean.city = item.cityName
                        // Uses exact double equality plus the title; a match also sets
                        // initSearchData, which stops the first fix from launching another initial
                        // search.
                        if (bean.lat == mlat && bean.lng == mlng && bean.title==mTitle){
                            bean.checked=true
                            initSearchData=true
                        }
                        // Skips any result whose lat, lng and title equal an entry already in
                        // mlist; for example, a POI repeated on page 1 with the same coordinates
                        // and title as on page 0 is added once.
                        var isEqual = false
                        for (list in mlist) {
                            if (list.lat == bean.lat && list.lng == bean.lng && list.title == item.title) {
                                isEqual = true
                            }
                        }
                        if (!isEqual) {
                            mlist.add(bean)
                        }
                    }
                    // The same list object is passed each time, and notifyDataSetChanged redraws
                    // every row.
                    mApprovalSignChangeAddressAdapter.setNewData(mlist)
                    mApprovalSignChangeAddressAdapter.notifyDataSetChanged()
                    // Ends the pull-to-refresh spinner, since refresh does not finish it on its
                    // own.
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    LogUtils.e("查询失败")
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {}
        }) /*
         * 设置搜索区域坐标
         * 位置的经纬度
         * 区域半径
         */
        search.bound = PoiSearch.SearchBound(LatLonPoint(mlat, mlng), 100)
        // The bound is a 100 m radius around mlat/mlng, not around the current device fix; results
        // arrive asynchronously in the listener above.
        search.searchPOIAsyn() // 开始搜索
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The AMap SDK requires these privacy calls before a map or location object is created.
        MapsInitializer.updatePrivacyShow(this,true,true)
        MapsInitializer.updatePrivacyAgree(this,true)
        mMapView = mBinding.myMap
        // MapView needs the activity lifecycle forwarded to it: onCreate here, and resume, pause,
        // save and destroy in the overrides below.
        mMapView.onCreate(savedInstanceStates)
        amap = mMapView.map
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        amap.uiSettings.isZoomControlsEnabled = false  //隐藏缩放按钮
        amap.uiSettings.isAllGesturesEnabled = true  //设置地图手势开启
        val divider = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)
        /*设置recyclerview间隔*/
        divider.setDrawable(drawable!!)
        mBinding.rvChangeAddress.addItemDecoration(divider)
        mBinding.rvChangeAddress.layoutManager = LinearLayoutManager(this)
        mBinding.rvChangeAddress.isNestedScrollingEnabled = false
        mApprovalSignChangeAddressAdapter = ApprovalSignChangeAddressAdapter(R.layout.item_select_address)
        mBinding.rvChangeAddress.adapter = mApprovalSignChangeAddressAdapter
        // Shown by the adapter when the result list is empty.
        mApprovalSignChangeAddressAdapter.emptyView=getEmptyView()
        mApprovalSignChangeAddressAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text=resources.getString(R.string.request_data_null)

    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        // Asking again on every resume means returning from system settings re-runs the GPS and
        // location setup.
        initPermission()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sign_in_change_address
    }

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)
    }

    override fun initData() {
        super.initData()
        // Missing extras give 0.0, and a latitude of exactly 0.0 means no point was passed, so the
        // screen waits for the first fix.
        mlat=intent.getDoubleExtra("lat",0.0)
        mlng=intent.getDoubleExtra("lng",0.0)
        mTitle=intent.getStringExtra("address").toString()
       avatar=intent.getStringExtra("avatar").toString()
        fullName=intent.getStringExtra("fullName").toString()
        if (mlat==0.0){
            return
        }
        // Prevents the first fix from replacing the passed-in point as the center.
        searchLocation = true
        addRemarks(LatLng(mlat, mlng))
        // 初始化搜索结果
        setCurrent(0)
        searchAddress("")
    }

    override fun setListener() {
        super.setListener()
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Increments the page and searches; finishLoadMore is called right away, before the
            // asynchronous result arrives.
            setCurrent(getCurrent() + 1)
            searchAddress("")
            mBinding.refreshLayout.finishLoadMore()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Resets the no-more-data state and restarts from page 0; finishRefresh happens in the
            // search callback on success.
            mBinding.refreshLayout.setNoMoreData(false)
            setCurrent(0)
            searchAddress("")
        }
        mBinding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change restarts at page 0 with the typed keyword, and the mPoiQuery
                // check keeps only the latest search's results.
                setCurrent(0)
                searchAddress(s.toString())
                // Keeps the cursor at the end of the text.
                mBinding.etAddress.setSelection(mBinding.etAddress.text.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mApprovalSignChangeAddressAdapter.setOnItemClickListener{adapter, view, i ->
            val bean= adapter.data[i] as PoiItemBean
            val tips="确定调整为${bean.title}吗？"
            MessageLinkeDialog.Builder(this)
                .setTitle("提示")
                .setMessage(tips,5,tips.length-2)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageLinkeDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        dialog.dismiss()
                        // Replaces the activity's intent with the result; lat and lng are put as
                        // strings, so the caller must parse them.
                        intent= Intent()
                        intent.putExtra("title",bean.title)
                        intent.putExtra("snippet",bean.address)
                        intent.putExtra("lat",bean.lat.toString())
                        intent.putExtra("lng",bean.lng.toString())
                        setResult(RESULT_OK,intent)
                        finish()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                }).show()
        }
        //切换到当前地址
        mBinding.ivLocation.setOnClickListener {
            // Ignored until a fix exists; the device point is shown, but mlat/mlng and the list
            // stay as they were.
            if (lat==0.0){
                return@setOnClickListener
            }
            addRemarks(LatLng(lat, lng))
            // 初始化搜索结果
            searchLocation = false
            initSearchData = false

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // mLocationClient is created only in activate and may be cleared by deactivate.
        if (locationFlag){
            // Stopped only if a fix ever succeeded; the safe call covers a client that deactivate
            // has already cleared.
            mLocationClient?.stopLocation()
        }
    }

    /**
     * 销毁地图
     */
    override fun onDestroy() {
        // The client is released only after a successful fix, and the MapView is destroyed before
        // super.onDestroy.
        if (locationFlag) {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        mMapView.onDestroy()
        super.onDestroy()

    }

    override fun setTitle(): Int {
        return R.string.sign_in_change_address
    }

    /**
     * 获取年月日
     */
    fun getTime(date: Date): String {
        // Formats the date as year-month-day through TimeUtils' date format helper.
        val month: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return month.format(date)
    }

    /**
     * Returns false when s has text; when s is null or empty, it shows msg as a toast and returns
     * true.
     */
    private fun isNullMsg(s: String? = null, msg: String): Boolean {
        if (s != null && s.isNotEmpty()) {
            return false
        }
        ToastUtils.showShort(msg)
        return true
    }

    fun getTime3(date: Date): String {
        // Same as getTime but only year and month.
        val month: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        return month.format(date)
    }
    //定位
    private var locationFlag = false
    /**
     * The query most recently issued by searchAddress; callbacks for any other query are ignored.
     */
    private var mPoiQuery: PoiSearch.Query? = null

}
