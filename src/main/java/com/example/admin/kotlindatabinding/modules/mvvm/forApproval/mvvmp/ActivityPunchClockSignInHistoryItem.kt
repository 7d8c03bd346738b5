/*
 * Shows one user's sign-in records for the date passed in the "signDate" extra, as a map marker
 * plus a list. `initView` sets up the map and the RecyclerView. `initData` then requests the
 * logged-in user's profile. The profile observer in `getData` keeps the avatar or the name and
 * then requests the sign list. The sign-list observer fills the list and calls `addRemarks` for
 * each record that has coordinates, and the lifecycle overrides pass each event on to the
 * `MapView`.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityMySignInHistoryItemBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignInMyHistoryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ActivityPunchClockSignInHistoryItem :
    BaseFeatureActivity<ActivityMySignInHistoryItemBinding, ForApprovalSignInPresenter>() {
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private lateinit var mMapView: MapView
    private lateinit var amap: AMap
    /**
     * Zoom level used both for the initial camera and for each camera move to a marker in
     * `addRemarks`.
     */
    private var zoomNum = 18f
    private lateinit var signInMyHistoryListAdapter: SignInMyHistoryListAdapter
    /**
     * Backing list handed to the adapter; it is cleared and rebuilt each time a successful
     * sign-list result arrives.
     */
    private var mlist = ArrayList<IndividualStatisticsList>()
    private var locationFlag: Boolean = false
    private var signDate: String = ""
    private var userId: String = ""
    private var avatar: String = ""
    private var fullName: String = ""

    override fun setTitle(): Int {
        return R.string.sign_in_history_info
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_sign_in_history_item
    }

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        getMBinding().featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The two privacy calls run before the `MapView` is created and its map is read.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        mMapView = getMBinding().myMap
        // The `MapView` gets its lifecycle events by hand: `onCreate` here, and `onResume`,
        // `onPause` and `onDestroy` in the overrides below.
        mMapView.onCreate(savedInstanceStates)
        amap = mMapView.getMap()
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        //隐藏缩放按钮
        val mUiSettings: UiSettings = amap.getUiSettings()
        mUiSettings.setZoomControlsEnabled(false)
        //允许手势操作地图
        mUiSettings.setAllGesturesEnabled(true)

        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_recycler_rrs_transparent
            )!!
        )
        getMBinding().rvMyHistory.addItemDecoration(dividerItemDecoration)
        getMBinding().rvMyHistory.layoutManager = LinearLayoutManager(this)

        // The list does not take part in nested scrolling itself.
        getMBinding().rvMyHistory.setNestedScrollingEnabled(false)
        signInMyHistoryListAdapter =
            SignInMyHistoryListAdapter(R.layout.item_sign_in_my_history_list)
        getMBinding().rvMyHistory.adapter = signInMyHistoryListAdapter
        // The adapter shows this empty view when it has no items, with its tip text set to the
        // "request data null" string.
        signInMyHistoryListAdapter.emptyView = emptyView
        signInMyHistoryListAdapter.emptyView
            .findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun initData() {
        super.initData()
        // `getStringExtra` returns null when the extra is missing, and `toString()` then turns it
        // into the text "null", which is passed on as the date.
        signDate = intent.getStringExtra("signDate").toString()
        userId = AppSPUtils.getUserId()
        // Its result arrives in the profile observer registered in `getData`, which then requests
        // the sign list.
        mViewModel.getLoginUserData(this, userId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnLoginUserData().observe(this, Observer { loginUserBean ->
            when (loginUserBean.code) {
                1 -> {
                    if (loginUserBean.data != null) {
                        // When an avatar exists, the observer returns before reading `fullName`,
                        // so `fullName` stays empty and the marker shows only the avatar image.
                        if (loginUserBean.data != null && !loginUserBean.data!!.avatar.isNullOrEmpty()) {
                            avatar = loginUserBean.data!!.avatar.toString()
                            mViewModel.getSignListData(this, signDate, userId)
                            return@Observer
                        }
                        if (loginUserBean.data != null && !loginUserBean.data!!.fullName.isNullOrEmpty()) {
                            fullName = loginUserBean.data!!.fullName.toString()
                        }
                        // If the code is 1 but `data` is null, no branch reaches a
                        // `getSignListData` call, so the sign list is never requested.
                        mViewModel.getSignListData(this, signDate, userId)
                    }
                }
                else -> {
                    // On failure `avatar` and `fullName` keep their earlier values (empty at
                    // first), so markers then carry no head image or initial.
                    ToastUtils.showShort(loginUserBean.msg)
                    mViewModel.getSignListData(this, signDate, userId)
                }
            }
        })
        mViewModel.returnSignListData().observe(this, Observer { signMineListBean ->
            when (signMineListBean.code) {
                1 -> {
                    // Clearing happens before the null check, so a null `data` leaves `mlist`
                    // empty while the adapter still shows its previous items.
                    mlist.clear()
                    if (signMineListBean.data == null) {
                        return@Observer
                    }
                    signMineListBean.data?.forEachIndexed { index, data ->
                        if (data.latitude.isNullOrEmpty() || data.longitude.isNullOrEmpty()) {
                            return@forEachIndexed
                        }
                        val mLatLng = LatLng(
                            data.latitude.toDouble(), data.longitude.toDouble()
                        )
                        // LiveData observers run on the main thread, so this block runs at once.
                        // Because `addRemarks` clears the map first, only the last kept record's
                        // marker stays and the camera ends on it.
                        runOnUiThread {
                            addRemarks(mLatLng)
                        }
                        // Only the first record kept in mlist gets showDate.
                        data.showDate = mlist.isEmpty()
                        data.showDateTxt = signDate
                        mlist.add(data)
                    }
                    signInMyHistoryListAdapter.setNewData(mlist)
                }
                else -> {

                }
            }
        })
    }

    /**
     * Builds the marker icon from a layout and places it. Example: with an empty avatar and
     * `fullName` "Li Na", the icon shows the text "L".
     */
    private fun addRemarks(latLng: LatLng) {
        // Removes every marker added earlier, so the map holds at most one marker after each call.
        amap.clear()
        val markerView: View =
            LayoutInflater.from(this).inflate(R.layout.view_gd_marker, null, false)
        val tvhead: TextView = markerView.findViewById(R.id.tv_head)
        val userHead: CircleImageView = markerView.findViewById(R.id.user_head)
        // Both head views start hidden. The avatar image takes priority over the name initial, and
        // with neither value the icon shows no head.
        tvhead.visibility = View.INVISIBLE
        userHead.visibility = View.INVISIBLE
        if (!avatar.isNullOrEmpty()) {
            userHead.visibility = View.VISIBLE
            Glide.with(this).load(avatar).placeholder(R.mipmap.icon_photo)
                .into(userHead)
        } else {
            if (!fullName.isNullOrEmpty()) {
                tvhead.visibility = View.VISIBLE
                tvhead.text = fullName.substring(0, 1)
            }
        }
        // The view is turned into a bitmap because the marker takes its icon as a bitmap
        // descriptor.
        val convertBitmap: Bitmap = UiUtils.convertViewToBitmap(markerView)
        drawMarkerOnMap(latLng, convertBitmap, fullName)
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomNum))
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (locationFlag) {
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * 销毁定位
     */
    override fun onDestroy() {
        if (locationFlag) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        // The map is destroyed before `super.onDestroy()` runs.
        mMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Formats the date as a four-digit year, two-digit month and two-digit day, separated by
     * hyphens.
     */
    fun getTime(date: Date): String {
        val format: SimpleDateFormat =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows `totalMsg` as a toast when `msg` is null or empty; otherwise it
     * returns false and shows nothing.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Like `getTime`, but keeps only the year and the month.
     */
    fun getTime3(date: Date): String {
        val format: SimpleDateFormat =
            TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * 在地图上添加marker
     */
    private fun drawMarkerOnMap(
        point: LatLng?,
        markerIcon: Bitmap?,
        id: String?
    ): Marker? {
        // A null point adds nothing and returns null; `id` is only written to the log.
        if (point != null) {
            LogUtils.d(id)
            // The anchor (0.5, 1) puts the bottom centre of the icon on the coordinate.
            val anchor: MarkerOptions =
                MarkerOptions().anchor(0.5f, 1f).position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            return amap.addMarker(anchor)
        }
        return null
    }
}
