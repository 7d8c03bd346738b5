/*
 * Shows one team's sign-in records for the day passed in the Intent extra "time". It fetches the
 * team statistics over HTTP, puts one marker per record on an AMap map, and shows the same records
 * in a four-column grid. The request code uses amap and the adapter, which are lateinit and
 * assigned in initView, so initData must run after it. The MapView follows the activity lifecycle
 * through onCreate, onResume, onPause, onSaveInstanceState and onDestroy. Tapping a grid item
 * opens ActivityTeamSignInHistoryItem with that record's userId.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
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
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityTeamSignInHistoryBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamSignInHistoryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment.SignInStatisticsPagerFragment
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Description :
 * 团队签到明细
 */
class ActivityTeamSignInHistory : BaseFeatureActivity<ActivityTeamSignInHistoryBinding, ForApprovalSignInPresenter>() {
    override fun getLayoutRes(): Int = R.layout.activity_team_sign_in_history

    /**
     * These three lateinit fields are assigned only in initView; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mMapView: MapView
    private lateinit var amap: AMap
    private lateinit var teamSignInHistoryListAdapter: TeamSignInHistoryListAdapter

    /**
     * ViewModelProvider(this) returns one presenter scoped to this activity, and that same
     * instance is kept across configuration changes.
     */
    override fun initViewModel(): ForApprovalSignInPresenter =
        ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)

    override fun initView() {
        super.initView()
        // Hands this activity to the binding's featureView variable so the layout can reach it.
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        //隐私合规设置
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        mMapView = mBinding.myMap
        // Passes the saved state held by the base class, so the map can restore itself after the
        // activity is recreated.
        mMapView.onCreate(savedInstanceStates)
        amap = mMapView.map
        // zoomNum is already 18f here because property initializers run when the object is
        // constructed, before initView is called.
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        amap.uiSettings.isZoomControlsEnabled = false
        amap.uiSettings.setAllGesturesEnabled(true)
        /**recyclerView显示*/
        val itemDecoration1 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration1.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        // 初始化布局管理器
        val fullyGridLayoutManager1 =
            FullyGridLayoutManager(KMyApplocttion.getmContext(), 4, LinearLayoutManager.VERTICAL, false)
        // Four columns, so each row of the list holds up to four people.
        mBinding.rvView.layoutManager = fullyGridLayoutManager1
        // Each cell uses the item_team_unsign_in_list layout; the data arrives later through
        // setNewData in the request callback.
        teamSignInHistoryListAdapter = TeamSignInHistoryListAdapter(R.layout.item_team_unsign_in_list)
        mBinding.rvView.adapter = teamSignInHistoryListAdapter
        // Adds 8 units of spacing around the grid cells.
        mBinding.rvView.addItemDecoration(SignInStatisticsPagerFragment.SpacesItemDecoration(8))
    }

    override fun onResume() {
        super.onResume()
        // The map SDK needs its lifecycle calls mirrored, so resume, pause, save and destroy are
        // each forwarded to mMapView.
        mMapView.onResume()
    }

    override fun initData() {
        super.initData()
        // If the extra is absent, the nullable toString gives the text "null", and that text is
        // sent as the time parameter.
        myStartDate = intent.getStringExtra("time").toString()
        getRequestTeamIndividualStatisticsData(myStartDate)
    }

    /**
     * 申明一个定位坐标
     */
    private var teamlatLng: LatLng? = null

    /**
     * 当前选择的地图日期
     */
    private var myStartDate: String = ""

    /**
     * 设置地图缩放级别
     */
    private var zoomNum: Float = 18f
    override fun setListener() {
        super.setListener()
        // The item is cast to IndividualStatisticsList, which matches the beans handed to the
        // adapter through setNewData.
        teamSignInHistoryListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as IndividualStatisticsList
            Intent(this, ActivityTeamSignInHistoryItem::class.java).apply {
                putExtra("id", bean.userId)
                startActivity(this)
            }
        }
    }

    /**
     * 返回时间格式的字符串
     */
    fun getTime(date: Date): String {
        // Formats a full day with the year-month-day pattern; getTime3 below keeps only the year
        // and month.
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * 判断内容是否为空，为空时提示
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true and shows totalMsg as a toast when msg is null or empty, so a caller can
        // stop on true.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * 返回时间格式的字符串
     */
    fun getTime3(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * 团队考勤人员个人打卡统计内容
     */
    private fun getRequestTeamIndividualStatisticsData(time: String) {
        // Resets the last coordinate and removes every marker, so each request redraws the map
        // from empty.
        teamlatLng = null
        amap.clear()
        // A new OkHttpClient is built for each request, with cookies kept in a database-backed
        // store.
        val builder = OkHttpClient.Builder()
        //用于管理和访问Cookie
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        //1 . 声明一个请求头
        val headers = HttpHeaders()
        // The tenant, token and books id come from AppSPUtils; SYSTEM_ID is always sent as the
        // fixed value "8".
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        // These settings go on the shared OkGo instance, so they also apply to any later OkGo
        // request. Up to three retries are allowed, and nothing is cached.
        OkGo.getInstance().apply {
            setOkHttpClient(builder.build())
            setCacheMode(CacheMode.NO_CACHE)
            setCacheTime(-1L)
            setRetryCount(3)
            addCommonHeaders(headers)
        }
        // The request is tagged with this activity, and the chosen day is sent as the "time" query
        // parameter.
        OkGo.get<String>(UrlConstant.baseUrl + "baoxiao/ybx-registration/teamStatistics")
            .tag(this)
            .params("time", time)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val body = response.body()
                    LogUtils.e("返回：$body")
                    // The body is parsed as a JSON object holding code, msg and data.
                    val dataJson = JSONObject(body.toString())
                    val code = dataJson.getString("code")
                    val msg = dataJson.getString("msg")
                    val data = dataJson.get("data")
                    // The list is emptied before parsing, so a failed or empty reply leaves no old
                    // rows in it.
                    signTeamList.clear()
                    // Rows are read only when code is "1" and data is not empty; otherwise the
                    // server's msg is shown as a toast.
                    if (code == "1" && !data?.toString().isNullOrEmpty()) {
                        val mList = JSONArray(data.toString())
                        for (i in 0 until mList.length()) {
                            // The entries at index 0 and 1 are skipped. For example, with five
                            // entries only indices 2, 3 and 4 become beans and markers.
                            if (i == 0 || i == 1) continue
                            val json = mList[i].toString()
                            val bean = Gson().fromJson(json, IndividualStatisticsList::class.java)
                            // teamlatLng ends up holding the last parsed position. It stays null
                            // when no entry gets this far, which decides the empty view below.
                            teamlatLng = LatLng(bean.latitude.toDouble(), bean.longitude.toDouble())
                            // Marker drawing is posted to the UI thread, and each addRemarks also
                            // moves the camera, so the map ends up centred on the last record.
                            this@ActivityTeamSignInHistory.runOnUiThread { addRemarks(teamlatLng!!, bean) }
                            signTeamList.add(bean)
                        }
                    } else {
                        ToastUtils.showShort(msg)
                    }

                    // The empty-state view is shown only when no record produced a coordinate.
                    when (teamlatLng) {
                        null -> {
                            // 无数据
                            mBinding.tvNullView.visibility = View.VISIBLE
                        }

                        else -> {
                            mBinding.tvNullView.visibility = View.GONE
                        }
                    }
                    // The field itself is passed in, after being cleared and refilled above.
                    teamSignInHistoryListAdapter.setNewData(signTeamList)
                }

                // On failure only the default handling runs. The map stays cleared from the start
                // of the request, and the list keeps its earlier contents.
                override fun onError(response: Response<String>) {
                    super.onError(response)

                }
            })
    }

    /**
     * 签到点坐标列表
     */
    private val signTeamList = ArrayList<IndividualStatisticsList>()

    //添加备注坐标
    private fun addRemarks(latLng: LatLng, mData: IndividualStatisticsList) {
        // The inflated view is never attached to the screen; it is only turned into a bitmap for
        // the marker icon.
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.view_gd_marker, null, false)
        // head 显示文字
        val textView = view.findViewById<TextView>(R.id.tv_head)
        // head 显示上传的图片
        val circleImageView = view.findViewById<CircleImageView>(R.id.user_head)
        // Both views start hidden. The avatar is shown when present; otherwise the first letter of
        // userName is shown; if neither exists, the marker has neither.
        textView.visibility = View.INVISIBLE
        circleImageView.visibility = View.INVISIBLE
        val avatar = mData.avatar
        var marker: Marker? = null
        if (!avatar.isNullOrEmpty()) {
            circleImageView.visibility = View.VISIBLE
            Glide.with(this)
                .asBitmap()
                .load(mData.avatar)
                .placeholder(R.mipmap.icon_photo)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        circleImageView.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        circleImageView.setImageBitmap(resource)
                        // Once the image loads, the view is turned into a bitmap again and swapped
                        // in as the marker icon; the ?. skips this while marker is not yet
                        // assigned.
                        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(UiUtils.convertViewToBitmap(view)))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            if (!mData.userName.isNullOrEmpty()) {
                textView.visibility = View.VISIBLE
                // substring(0, 1) takes the first character of the name as the marker label.
                textView.text = mData.userName.substring(0, 1)
            }
        }
        // This first bitmap shows the placeholder or the initial, because the avatar load has not
        // finished yet.
        val bitmap = UiUtils.convertViewToBitmap(view)
        // 添加覆盖物
        marker = drawMarkerOnMap(latLng, bitmap, mData.userName)
        // 设置地图中心
        amap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, zoomNum)
        )
    }

    //添加备注坐标
    private fun drawMarkerOnMap(point: LatLng?, markerIcon: Bitmap, id: String): Marker? {
        // A null point adds nothing and returns null; addRemarks always passes a non-null
        // position.
        if (point != null) {
            val markerOption = MarkerOptions().run {
                // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the pin
                // tip marks the spot.
                anchor(0.5f, 1f)
                position(point)
                icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            }
            // The id parameter receives the user's name from addRemarks and is only logged.
            LogUtils.d(id)
            return amap.addMarker(markerOption)
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity's views still exist.
        mMapView.onDestroy()
        super.onDestroy()
    }

    override fun setTitle(): Int = R.string.sign_in_history
}
