/*
 * Shows one user's sign-ins for a chosen month: a count, a list grouped under date headers, and a
 * map marker for each sign-in location. initData reads the user id, sets the current month and
 * asks the view model for the user's profile and the month's count. getData observes both. The
 * profile observer fills avatar and fullName, then fetches the month's statistics with OkGo,
 * unless the result has code 1 but no data. Each parsed entry goes into signList and posts a
 * delayed marker on markerHandler. Picking another month repeats the count and statistics
 * requests, and myStartDate keeps late avatar loads from drawing markers for an old month.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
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
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityTeamSignInHistoryItemBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignInMyHistoryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.OkHttpClient

import org.json.JSONObject

/**
 * The binding's featureView is this activity, and the view model is a ForApprovalSignInPresenter
 * taken from ViewModelProvider.
 */
class ActivityTeamSignInHistoryItem : BaseFeatureActivity<ActivityTeamSignInHistoryItemBinding, ForApprovalSignInPresenter>() {
    /**
     * Set from mMapView in initView, so initView must run before anything clears the map or adds
     * markers.
     */
    lateinit var amap: AMap
    private lateinit var mMapView: MapView
    private lateinit var signInMyHistoryListAdapter: SignInMyHistoryListAdapter
    /**
     * Zoom level 18 is used for the first camera move and for every per-marker camera animation.
     */
    private var zoomNum: Float = 18f

    /**
     * Comes from the "id" intent extra; toString turns a missing extra into the text "null" rather
     * than a Kotlin null.
     */
    var id: String = ""

    /**
     * The selected month as "yyyy-MM". It is the request parameter and also the token that avatar
     * callbacks compare against to drop stale markers.
     */
    var myStartDate: String = ""
    /**
     * January of the previous year, passed to the month picker together with myStartDate.
     */
    private var initDate: String = ""

    /**
     * Both stay empty until the profile observer fills them. Markers and the launched detail and
     * list screens read them.
     */
    private var avatar: String? = ""
    private var fullName: String? = ""

    /**
     * Reused across requests: onSuccess clears it and then hands the same list to the adapter.
     */
    private var signList: ArrayList<IndividualStatisticsList> = arrayListOf()

    /**
     * Runs on the main looper so delayed marker posts touch the map on the UI thread. It is
     * emptied on each new request and in onDestroy.
     */
    private val markerHandler = Handler(Looper.getMainLooper())

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_team_sign_in_history_item
    }

    override fun setTitle(): Int {
        return R.string.sign_in_history_info
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // The privacy consent flags are set before the MapView calls onCreate, so the SDK already
        // has them when the map is created.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true)

        mMapView = mBinding.myMap
        // The MapView needs the activity lifecycle forwarded to it; onResume, onPause and
        // onDestroy below do the rest.
        mMapView.onCreate(savedInstanceStates)
        amap = mMapView.map

        //地图缩放
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        //隐藏缩放控件
        amap.uiSettings.isZoomControlsEnabled = false
        //启用其他手势
        amap.uiSettings.isAllGesturesEnabled = true

        // The !! throws if the divider drawable cannot be resolved.
        mBinding.rvMyHistory.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                .apply { setDrawable(ContextCompat.getDrawable(this@ActivityTeamSignInHistoryItem, R.drawable.shape_recycler_rrs_transparent)!!) }
        )
        mBinding.rvMyHistory.layoutManager = LinearLayoutManager(this)
        mBinding.rvMyHistory.isNestedScrollingEnabled = false
        signInMyHistoryListAdapter = SignInMyHistoryListAdapter(R.layout.item_sign_in_my_history_list)
        mBinding.rvMyHistory.adapter = signInMyHistoryListAdapter
        // The adapter shows this view when its data is empty, for example after a failed or empty
        // statistics response.
        signInMyHistoryListAdapter.emptyView = emptyView
        signInMyHistoryListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)
            .text = resources.getString(R.string.request_data_null)
    }

    override fun initData() {
        super.initData()

        id = intent.getStringExtra("id").toString()

        myStartDate = getTime3(Date())
        // substring(0, 4) takes the four-digit year from the "yyyy-MM" text. One less, with "-01"
        // appended, gives January of the previous year.
        var year = myStartDate.substring(0, 4).toInt() - 1
        initDate = "$year-01"

        mBinding.tvMyMonth.text = myStartDate

        // Both requests start together. The statistics request is not sent here; it waits for the
        // profile observer so markers can use the avatar and name.
        mViewModel.getLoginUserData(this, id)
        mViewModel.getSignInNumber2(this, myStartDate, id)
    }

    override fun getData() {
        super.getData()

        mViewModel.returnSignInNumber2().observe(this, {
            if (it.code == 1) {
                // A null, empty or "0" count all display as "0".
                if (!it.data.isNullOrEmpty()&&it.data!="0") {
                    mBinding.tvNum.text = it.data
                }else{
                    mBinding.tvNum.text = "0"
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        // With code 1 and data, the observer fills the header and fetches statistics. With code 1
        // and null data, nothing is fetched. Any other code shows a toast and still fetches, with
        // avatar and fullName left as they were.
        mViewModel.returnLoginUserData().observe(this, { t1 ->
            if (t1.code == 1) {
                t1.data?.let {
                    if (!t1.data?.avatar.isNullOrEmpty()) {
                        mBinding.userHead.visibility = View.VISIBLE
                        mBinding.tvLog.visibility = View.INVISIBLE
                        avatar = t1.data!!.avatar
                        fullName = t1.data!!.fullName
                        Glide.with(this).load(t1.data!!.avatar).placeholder(R.mipmap.icon_photo)
                            .into(mBinding.userHead)
                    } else {
                        // Without an avatar the first character of fullName stands in for it. If
                        // fullName is empty too, tvLog keeps its layout visibility.
                        mBinding.userHead.visibility = View.INVISIBLE
                        if (!t1.data?.fullName.isNullOrEmpty()) {
                            fullName = t1.data!!.fullName
                            mBinding.tvLog.visibility = View.VISIBLE
                            mBinding.tvLog.text = t1.data!!.fullName!!.substring(0, 1)
                        }
                    }

                    mBinding.tvUsername.text = t1.data!!.fullName

                    getRequestIndividualStatisticsData(myStartDate, id)
                }

            } else {
                ToastUtils.showShort(t1.msg)
                getRequestIndividualStatisticsData(myStartDate, id)
            }
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding.tvMyMonth.setOnClickListener {
            // Choosing a month updates the label, asks again for the count and reloads statistics.
            // The statistics call also clears the map and pending markers itself.
            FragmentStockCalendar3UI(this, initDate, myStartDate).setCallback(object : FragmentStockCalendar3UI.OnCallback {
                override fun notice(date: Date) {
                    myStartDate = getTime3(date)
                    mBinding.tvMyMonth.text = myStartDate
                    mViewModel.getSignInNumber2(this@ActivityTeamSignInHistoryItem, myStartDate, id)
                    amap.clear()
                    getRequestIndividualStatisticsData(myStartDate, id)
                }
            })
        }

        signInMyHistoryListAdapter.setOnItemClickListener { adapter, _, position ->
            val data = Gson().fromJson(Gson().toJson(adapter.data[position]), IndividualStatisticsList::class.java)
            data.showDate=true
            startActivity(Intent(this, ActivitySignInHistoryItem::class.java).apply{
                putExtra("fullName", fullName)
                putExtra("avatar", avatar)
                putExtras(Bundle().apply {
                    putSerializable("data", data)
                })
            })
        }

        // Opens the full history list for the same user, forwarding the id with the cached name
        // and avatar.
        mBinding.tvHistoryList.setOnClickListener {
            startActivity(Intent(this, ActivitySignInHistoryList::class.java)
                    .apply {
                        putExtra("fullName", fullName)
                        putExtra("avatar", avatar)
                        putExtra("id", id)
                    }
            )
        }
    }

    fun getTime(date: Date): String {
//用TimeUtils自带的SimpleDateFormat初始化,设置日期格式为 "yyyy-MM-dd"
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        //调用SimpleDateFormat的format()
        return format.format(date)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroy() {
        // Pending marker posts are dropped before the map is destroyed, so none run against a
        // destroyed MapView.
        markerHandler.removeCallbacksAndMessages(null)
        mMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Returns true and toasts totalMsg when msg is null or empty; otherwise it returns false with
     * no toast.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String?): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    fun getTime3(date: Date): String {
        //可根据需要自行截取数据显示
        //用TimeUtils自带的SimpleDateFormat初始化,设置日期格式为 "yyyy-MM"
        val format: SimpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM")
        //调用SimpleDateFormat的format()
        return format.format(date)
    }

    /**
     * Fetches one month of sign-ins for userId and rebuilds both the list and the map markers from
     * the response.
     */
    fun getRequestIndividualStatisticsData(time: String, userId: String) {

        // Markers from an earlier month, drawn or still pending, are removed before new ones are
        // drawn.
        markerHandler.removeCallbacksAndMessages(null)
        amap.clear()
        // A new client with a database-backed cookie store is built on every call.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        //以下设置的所有参数是全局参数,同样的参数可以在请求的时候再设置一遍,那么对于该请求来讲,请求中的参数会覆盖全局参数
        //好处是全局参数统一,特定请求可以特别定制参数
        //以下都不是必须的，根据需要自行选择
        builder.cookieJar(CookieJarImpl(DBCookieStore(this))) //使用数据库保持cookie,如果cookie不过期,则一直有效
        val headers =
            HttpHeaders()
        // Tenant, token and books id come from AppSPUtils; SYSTEM_ID is a fixed value.
        var TENANT_ID: String =
            AppSPUtils.getTenantId()
        headers.put("TENANT_ID", TENANT_ID)
        headers.put(
            "authorization",
            AppSPUtils.getToken()
        )
        headers.put("SYSTEM_ID", "8")
        headers.put(
            "BOOKS_ID",
            AppSPUtils.getApprovalBooksId()
        )
        // These settings apply to the shared OkGo instance, so each call reconfigures it for every
        // later OkGo request, not just this one.
        OkGo.getInstance()
            .setOkHttpClient(builder.build()) //必须设置OkHttpClient
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1L)
            .setRetryCount(3) //设置超时重连的次数
            .addCommonHeaders(headers) //以header的方式添加登录信息；或者设置session
        OkGo.get<String>(UrlConstant.baseUrl + "baoxiao/ybx-registration/individualStatistics")
            .tag(this)
            .params("time", time)
            .params("userId", userId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    //response.body()就是返回的String
                    LogUtils.e("返回：" + response.body())
                    // getString and get throw if "code", "msg" or "data" is missing, so the body
                    // must hold all three keys.
                    val json = JSONObject(response.body().toString())
                    val code = json.getString("code")
                    val msg = json.getString("msg")
                    val data = json["data"]
                    // The list is cleared before the code check, so a failed response leaves the
                    // list empty and shows the empty view.
                    signList.clear()
                    if (code!="1" || data==null || data.toString().isEmpty()){
                        ToastUtils.showShort(msg)
                    }else {
                        // Each key becomes the group's showDateTxt, and its value is parsed as a
                        // JSON array of IndividualStatisticsList.
                        val map = StringUtil.getMap(data.toString())
                        val key: Set<String> = map.keys
                        val keyList = arrayListOf<String>()
                        for (s in key) {
                            keyList.add(s)
                        }
                        // Sorting and then reversing gives descending string order: keys "b", "a",
                        // "c" become "c", "b", "a".
                        keyList.sort()
                        keyList.reverse()
                        var markerDelay = 0L
                        for (i in keyList) {
                            val list: ArrayList<IndividualStatisticsList> = Gson().fromJson(
                                map[i].toString(),
                                object : TypeToken<ArrayList<IndividualStatisticsList?>?>() {}.type
                            )
                            for (j in list.indices) {
                                // Only the first entry of each group shows the header, but every
                                // entry carries the key text.
                                if (j == 0) {
                                    list[j].showDate=true
                                    list[j].showDateTxt=i
                                } else {
                                    list[j].showDate=false
                                    list[j].showDateTxt=i
                                }
                                signList.add(list[j])

                                val lat = LatLng(list[j].latitude.toDouble(), list[j].longitude.toDouble())
                                // Markers and camera moves touch the map; they are posted 500 ms
                                // apart so each one animates the camera to its own point.
                                markerHandler.postDelayed({ addRemarks(lat) }, markerDelay)
                                // The delay keeps growing across all groups, so the third marker
                                // overall posts at 1000 ms, and n markers finish about (n-1)*500
                                // ms after the response.
                                markerDelay += 500
                            }
                        }
                    }
                    // Runs on both branches, so the adapter always receives the current signList,
                    // possibly empty.
                    signInMyHistoryListAdapter.setNewData(signList)
                }

                // Only the default handling runs, so the list and map keep the state set at the
                // start of the request.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Builds a marker bitmap from a layout: the avatar image when there is one, otherwise the
     * name's first letter.
     */
    @SuppressLint("InflateParams")
    private fun addRemarks(latLng: LatLng) {
        // Inflated without a parent, which the SuppressLint annotation covers; the view is only
        // turned into a bitmap and never attached.
        val view = LayoutInflater.from(this).inflate(R.layout.view_gd_marker, null, false)
        val tvHead = view.findViewById<TextView>(R.id.tv_head)
        tvHead.visibility = View.INVISIBLE
        val userHead = view.findViewById<CircleImageView>(R.id.user_head)
        userHead.visibility = View.INVISIBLE
        if (!avatar.isNullOrEmpty()) {
            userHead.visibility = View.VISIBLE
            // The marker is drawn once the avatar has loaded, so its bitmap includes the image; it
            // is skipped if another month was picked meanwhile.
            val month = myStartDate
            // month captures the month at the moment the request starts, for comparison when Glide
            // calls back.
            Glide.with(this).asBitmap().load(avatar).placeholder(R.mipmap.icon_photo)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        userHead.setImageBitmap(resource)
                        // If the user picked another month while the image loaded, myStartDate
                        // differs and the marker is skipped.
                        if (month == myStartDate) drawMarkerOnMap(latLng, UiUtils.convertViewToBitmap(view), fullName)
                    }

                    // A failed load still draws a marker, using the placeholder icon.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        userHead.setImageResource(R.mipmap.icon_photo)
                        if (month == myStartDate) drawMarkerOnMap(latLng, UiUtils.convertViewToBitmap(view), fullName)
                    }

                    // Nothing is needed here because the marker's bitmap was already copied from
                    // the view.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            if (!fullName.isNullOrEmpty()) {
                tvHead.visibility = View.VISIBLE
                // With neither avatar nor name, both head views stay invisible and the marker
                // bitmap has no head content.
                tvHead.text = fullName!!.substring(0, 1)
            }
            val icon = UiUtils.convertViewToBitmap(view)
            drawMarkerOnMap(latLng, icon, fullName)
        }
        // The camera moves right away, even when the avatar marker is drawn later after its image
        // loads.
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomNum))
    }

    /**
     * The anchor (0.5, 1.0) places the bottom centre of the icon on the point. The id argument,
     * which receives fullName, is only logged. It returns null when point is null.
     */
    private fun drawMarkerOnMap(point: LatLng?, markerIcon: Bitmap, id: String?): Marker? {
        return if (point != null) {
            LogUtils.d(id)
            amap.addMarker(
                    MarkerOptions()
                            .anchor(0.5f, 1.0f)
                            .position(point)
                            .icon(
                                    BitmapDescriptorFactory
                                            .fromBitmap(markerIcon)
                            )
            )
        } else {
            null
        }
    }
}
