/*
 * Shows a check-in page built on an AMap map: it centres on the device's position, draws one
 * marker made from the user's avatar or name initial, ticks a clock each second, shows today's
 * sign-in count, and starts the add-sign-in screen. On each resume it asks for permissions, checks
 * GPS and installs a LocationSource; fixes store lat, lng and locationAddress and redraw the
 * marker, as does the profile the presenter returns. A place picked in ActivitySignInChangeAddress
 * sets changeState, after which location fixes stop overwriting those fields. Every lifecycle
 * callback forwards to mMapView, starting with onCreate in initViews.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.SignInPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityAddSignIn
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivitySignInChangeAddress
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class SignInPagerFragment : BaseFragment<SignInPagerFragmentBinding, ForApprovalSignInPresenter>() {

    /**
     * lateinit and assigned in initViews; the lifecycle overrides below all touch it, so any of
     * them running before initViews would throw.
     */
    private lateinit var mMapView: MapView
    private lateinit var  amap:AMap
    private var mListener: OnLocationChangedListener? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var timer: Timer? = null
    /**
     * True once a marker with an avatar or initial has been drawn; with a matching mlatlng it
     * stops a fix at the same coordinates from redrawing. Reset on every onResume.
     */
    private var initMarker: Boolean = false
    private var initFlag = false
    /**
     * Set by the first successful fix. It chooses between initLocation and restarting the existing
     * client, and decides whether onStop and onDestroy stop the client.
     */
    private var locationFlag = false
    /**
     * Throttle state for doubleClick3; lastTime3 holds the time the one-minute sign-in interval is
     * measured from.
     */
    private var firstTime3: Long = 0
    private var lastTime3: Long = 0
    private var doubleClickTime3: Long = 300
    /**
     * Position the current marker was drawn for, compared exactly against new positions to skip
     * redraws.
     */
    private var mlatlng: LatLng? = null
    /**
     * Starts as a bare instance until getInstant replaces it; used as the Context for the location
     * client, Glide, the GPS dialog and both intents.
     */
    var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Used as Message.what by the timer task and checked by mHandler to recognise the clock tick.
     */
    private var flag = 1
    private var lng = 0.0
    private var lat = 0.0
    private var doubleClickTime = (15 * 1000).toLong()
    /**
     * Zoom level used for the first camera move and every marker animation.
     */
    private var zoomNum = 18f
    /**
     * Request codes that tell apart the two cases handled in onActivityResult.
     */
    private val requestResult = 1000
    private var userId: String = ""
    private var avatar: String = ""
    private var fullName: String = ""
    private val changeAddressResult = 1002
    private var locationAddress: String = ""
    /**
     * Once true, location fixes no longer replace lat, lng, address or marker. Nothing in this
     * class sets it back to false.
     */
    private var changeState = false
    private lateinit var callBlack: CallBlackChangeListener

    override fun initViewModel(): ForApprovalSignInPresenter {
        // Scoped to this fragment, so the presenter and its LiveData outlive configuration changes
        // of the fragment.
        return ViewModelProvider(this).get(
            ForApprovalSignInPresenter::class.java
        )
    }

    /**
     * Call before the fragment's views are set up, because mActivity is the Context for location,
     * image loading and navigation.
     */
    fun getInstant(activity: FragmentActivity) {
        mActivity = activity
    }

    override fun initView() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mMapView=mBinding.mapView // 获取地图控件引用
        // The MapView needs onCreate before its map property is read below.
        mMapView.onCreate(savedInstanceState)
        if(mActivity==null){
            return
        }
        // Privacy consent is recorded here, before initLocation can build an AMapLocationClient.
        MapsInitializer.updatePrivacyShow(requireActivity(), true, true)
        MapsInitializer.updatePrivacyAgree(requireActivity(), true)
        amap=mMapView.map
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        amap.uiSettings.setZoomControlsEnabled(false)
        amap.uiSettings.setAllGesturesEnabled(true)
        val decoration = DividerItemDecoration(
            activity,
            DividerItemDecoration.HORIZONTAL
        )
        val drawable = ContextCompat.getDrawable(KMyApplocttion.getmContext(),R.drawable.shape_recycler_rrs_transparent13)
        decoration.setDrawable(
            drawable!!
        )
        userId = AppSPUtils.getUserId()
        // Both the date label and the count request use the yyyy-MM-dd string from getTime(Date).
        mBinding.tvDate.text = getTime(Date())
        mViewModel.getSignInNumber(requireActivity(), getTime(Date()))
        // Fills the clock right away, because the timer's first tick comes only after one second.
        mBinding.tvPunchTimeTxt.text = getTime()
    }

    /**
     * Installs a LocationSource and then enables my-location, which makes the map call activate.
     * activate builds the client once and starts high-accuracy updates, and deactivate releases it
     * so the next activate builds a fresh one.
     */
    private fun initLocation() {
        //定位资源源
        amap.setLocationSource(object : LocationSource {
            override fun activate(listener: OnLocationChangedListener) {
                mListener = listener
                if (mLocationClient == null) {
                    mLocationClient = AMapLocationClient(mActivity)
                    mLocationOption = AMapLocationClientOption()
                    //设置定位监听
                    mLocationClient!!.setLocationListener(AMapLocationListener { amapLocation ->
                        if (amapLocation.errorCode == 0) {
                            locationFlag = true
                            if (!changeState) {
                                lat = amapLocation.latitude
                                lng = amapLocation.longitude
                                locationAddress = amapLocation.address
                                // Shows only the text after the first 市, so "A市B路" shows "B路".
                                // Without that character indexOf is -1 and substring(0) keeps the
                                // whole address.
                                val i: Int = locationAddress.indexOf("市")
                                mBinding.tvAddress.text = locationAddress.substring(i + 1, locationAddress.length)
                                // This local lng holds the LatLng and hides the Double field lng
                                // for the rest of the block.
                                val lng = LatLng(
                                    lat, lng
                                )
                                // A redraw is skipped only when both coordinates equal mlatlng
                                // exactly and a personalised marker is already up. If the last
                                // draw had no avatar or name, initMarker is false and the same
                                // point is drawn again.
                                if (mlatlng != null) {
                                    if (mlatlng!!.latitude == lng.latitude) {
                                        if (mlatlng!!.longitude == lng.longitude) {
                                            if (initMarker) {
                                                return@AMapLocationListener
                                            }
                                        }
                                    }
                                }
                                mlatlng = lng
                                addRemarks(lng)
                            }
                        } else {
                            //定位失败
                            locationAddress = ""
                            mBinding.tvAddress.text = ""
                            LogUtils.e(
                                "AmapError", "location Error, ErrCode:"
                                        + amapLocation.errorCode + ", errInfo:"
                                        + amapLocation.errorInfo
                            )
                        }
                    })
                    //设置为高精度定位模式
                    mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    //设置定位参数
                    mLocationClient!!.setLocationOption(mLocationOption)
                    mLocationClient!!.startLocation()
                }
            }

            override fun deactivate() {
                mListener = null
                if (mLocationClient != null) {
                    mLocationClient!!.stopLocation()
                    mLocationClient!!.onDestroy()
                }
                // Nulling the client lets the next activate pass its null check and create a new
                // one.
                mLocationClient = null
            }
        })
        amap.setMyLocationType(1)
        val myLocationStyle = MyLocationStyle()
        // The my-location dot refreshes every 3000 ms.
        myLocationStyle.interval(3000);
        //设置小蓝点的样式设置
        myLocationStyle.strokeColor(ColorUtils.getColor(R.color.transparent));
        myLocationStyle.radiusFillColor(ColorUtils.getColor(R.color.transparent));
        amap.myLocationStyle = myLocationStyle
        amap.isMyLocationEnabled = true
    }

    /**
     * Draws the single user marker at latLng. clear removes every overlay first, the marker view
     * shows the avatar or else the first letter of fullName, the view becomes a bitmap, and the
     * camera animates to the point at zoomNum.
     */
    private fun addRemarks(latLng: LatLng?) {
        amap.clear()
        val markerView =
            layoutInflater.inflate(R.layout.view_gd_marker, null, false)
        val head: TextView = markerView.findViewById(R.id.tv_head)
        val image: CircleImageView = markerView.findViewById(R.id.user_head)
        head.visibility = View.INVISIBLE
        image.visibility = View.INVISIBLE
        if (avatar.isNotEmpty()) {
            image.visibility = View.VISIBLE
            Glide.with(mActivity).load(avatar)
                .placeholder(R.mipmap.icon_photo)
                .into(image)
            // initMarker only becomes true when the marker shows an avatar or initial. With
            // neither, both views stay invisible and the next fix draws again.
            initMarker = true
        } else {
            if (fullName.isNotEmpty()) {
                head.visibility = View.VISIBLE
                // fullName is non-empty here, so taking its first character cannot go out of
                // range.
                head.text = fullName.substring(0, 1)
                initMarker = true
            }
        }
        val markerViewBitmap = UiUtils.convertViewToBitmap(markerView)
        drawMarkerOnMap(latLng, markerViewBitmap, fullName)
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomNum))
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        // The profile is fetched on every resume; the observer in getData redraws the marker once
        // it arrives.
        mViewModel.getLoginUserData(requireActivity(), userId)
        initMarker = false
        // Nothing in this class sets initFlag, so the permission and GPS check runs on each
        // resume.
        if (!initFlag) {
            if(mActivity != null){
                initPermission()
            }
        }
        // A new Timer is made on every resume (the one before it cancelled, as a pause without a stop
        // leaves it running) and cancelled in onStop. Its task runs off the main thread, so it posts
        // to mHandler rather than touching views.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                val message = Message()
                // Tagged with flag so mHandler can tell the clock tick from other messages.
                message.what = flag
                mHandler.sendMessage(message)
            }
        }, 1000, 1000)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * A grant with GPS on either sets up location for the first time or, once a fix has arrived,
     * restarts the existing client. A grant with GPS off opens a dialog that leads to the system
     * location settings.
     */
    private fun initPermission() { //初始化权限管理
        RxPermissions(this)
            .request(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.CHANGE_WIFI_STATE,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                android.Manifest.permission.INTERNET
            )
            .subscribe { permission ->
                if (permission) { // 用户已经同意该权限
                    if (NetUtils.isOpenGPS(mActivity)) {
                        if (!locationFlag) {
                            initLocation()
                        } else {
                            mLocationClient!!.startLocation()
                        }
                    } else {
                        // Returning from the settings screen resumes the fragment, so the GPS
                        // check runs again.
                        MessageDialog.Builder(mActivity)
                            .setTitle("开启GPS")
                            .setMessage("请开启GPS获取打卡位置信息")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setCancelable(false)
                            .setListener(object :
                                MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog) {
                                    val intent = Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                    )
                                    startActivity(intent)
                                    dialog.dismiss()
                                }

                                override fun onCancel(
                                    dialog: BaseDialog
                                ) {
                                    dialog.dismiss()
                                }
                            })
                            .show()
                    }
                } else {
                    ToastUtils.showShort("拒绝了权限授权")
                    // A refusal is asked again on the next resume (onResume), not at once: a
                    // permanent refusal answers at once and would ask without end.
                }
            }
    }

    /**
     * The timer is cancelled so the clock stops while hidden. Location is stopped only if a fix
     * ever arrived, since locationFlag is what marks the client as in use.
     */
    override fun onStop() {
        super.onStop()
        if (timer != null) {
            timer!!.cancel()
        }
        if (locationFlag) {
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * Stores avatar and fullName from a code-1 response. It redraws only when a position is known;
     * otherwise the first fix draws with these values.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnLoginUserData().observe(this, Observer { response ->
            if (response.code == 1) {
                if (response.data != null) {
                    avatar = response.data!!.avatar.emptyString()
                    fullName = response.data!!.fullName.emptyString()
                    if (mlatlng != null) {
                        addRemarks(mlatlng)
                    }
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
    }

    override fun setListener() {
        mBinding.rlPunchBg.setOnClickListener {
            // doubleClick3 is true within 60 s of lastTime3, which shows the interval toast and
            // blocks the launch.
            if (!doubleClick3(60 * 1000)) {
                if (locationAddress.isNotEmpty()) {
                    // Clears the stamp doubleClick3 just set, so backing out of the add screen
                    // does not block a retry; a successful result sets the real stamp.
                    lastTime3 = 0
                    val intent = Intent(mActivity, ActivityAddSignIn::class.java)
                    intent.putExtra("registrationDate", getTime(Date()))
                    intent.putExtra("registrationTime", getTime())
                    // Coordinates go out as strings here but as Doubles to the change-address
                    // screen, and they come back from it as strings.
                    intent.putExtra("longitude", lng.toString())
                    intent.putExtra("latitude", lat.toString())
                    intent.putExtra("addr", locationAddress)
                    startActivityForResult(intent, requestResult)
                } else {
                    ToastUtils.showShort("签到位置不能为空")
                }
            } else {
                ToastUtils.showShort("签到间隔必须超过1分钟！")
            }
        }
        mBinding.tvChangeAddress.setOnClickListener { //修改位置
            val intent = Intent(mActivity, ActivitySignInChangeAddress::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            intent.putExtra("address", locationAddress)
            intent.putExtra("avatar", avatar)
            intent.putExtra("fullName", fullName)
            startActivityForResult(intent, changeAddressResult)
        }
    }

    /**
     * A successful sign-in stamps lastTime3 to start the one-minute interval, refetches today's
     * count and notifies callBlack. A changed address replaces coordinates and address, freezes
     * them via changeState and redraws unless the marker already stands there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestResult && resultCode == Activity.RESULT_OK) {
            lastTime3 = System.currentTimeMillis()
            mViewModel.getSignInNumber(requireActivity(), getTime(Date()))
            // callBlack is lateinit; setCallBalack must run before a sign-in result arrives, or
            // this access throws.
            callBlack.updateView()
        }
        if (requestCode == changeAddressResult && resultCode == Activity.RESULT_OK) {
            val title = data!!.getStringExtra("title").toString()
            lat = data.getStringExtra("lat")!!.toDouble()
            lng = data.getStringExtra("lng")!!.toDouble()
            changeState = true
            locationAddress = title
            mBinding.tvAddress.text = title
            // Same dedupe as in the location callback, but here with a return from the whole
            // method.
            val lng = LatLng(lat, lng)
            if (mlatlng != null) {
                if (mlatlng!!.latitude == lng.latitude) {
                    if (mlatlng!!.longitude == lng.longitude) {
                        if (initMarker) {
                            return
                        }
                    }
                }
            }
            mlatlng = lng
            LogUtils.e("用户头像：" + avatar)
            addRemarks(lng)
        }
    }

    override fun initData() {
        mViewModel.returnSignInNumber().observe(this, Observer { response ->
            if (response.code == 1) {
                val data = response.data
                // A null, empty or "0" count means no sign-in today; any other value is shown as
                // the count with a check icon.
                if (data == null || data.isEmpty() || response.data == "0") {
                    mBinding.tvSignNum.text = "今日你还未签到"
                    mBinding.tvSignNum.setCompoundDrawables(null, null, null, null)
                } else {
                    mBinding.tvSignNum.text = "今日你已签到" + response.data + "次"
                    val drawable = getDrawable(resources, R.mipmap.icon_yes_select)
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its intrinsic size first.
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvSignNum.setCompoundDrawables(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.sign_in_pager_fragment
    }

    /**
     * Returns the hour and minute as HH:mm in GMT+8 whatever the device zone is. 9:05 gives
     * "09:05".
     */
    fun getTime(): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone =
            TimeZone.getTimeZone("GMT+8:00")
        val h: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val m: Int = calendar.get(Calendar.MINUTE)
        return String.format("%02d", h) + ":" + String.format("%02d", m)
    }


    /**
     * Returns true and shows totalMsg when msg is null or empty; otherwise returns false without a
     * toast.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg == null || msg.isEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    /**
     * Cancels the timer and releases a client that has produced a fix, then destroys the map
     * before the superclass call.
     */
    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (locationFlag) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
        }
        mMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Formats as yyyy-MM-dd. Unlike getTime(), no time zone is set here.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Bound to the main looper, so the clock TextView is updated on the UI thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == flag) {
                mBinding.tvPunchTimeTxt.text = getTime()
            }
        }
    }

    fun setCallBalack(cb: CallBlackChangeListener) {
        this.callBlack = cb
    }

    /**
     * Returns true when called within time ms of lastTime3, and always moves lastTime3 to now.
     * With time 60000 and lastTime3 at 0 s, a call at 30 s returns true and moves the stamp to 30
     * s. A call at 95 s is more than 60 s past 30 s, so it returns false.
     */
    fun doubleClick3(time: Long): Boolean {
        doubleClickTime3 = time
        firstTime3 = System.currentTimeMillis()
        return if (firstTime3 > lastTime3 + doubleClickTime3) {
            lastTime3 = firstTime3
            false
        } else {
            println("连续点击事件处理......")
            lastTime3 = firstTime3
            true
            // is double click
        }
    }

    /**
     * Returns null and adds nothing when point is null. Anchor (0.5, 1.0) puts the bottom centre
     * of the bitmap on the point; id is only logged.
     */
    private fun drawMarkerOnMap(point: LatLng?,markerIcon: Bitmap,id:String): Marker? {
        if (point != null) {
            LogUtils.d(id)
            return amap.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 1.0f)
                    .position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            )
        }

        return null
    }
}
