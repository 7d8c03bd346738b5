/*
 * Shows sign-in statistics in two tabs: a personal tab with a map marker at the current location,
 * the month's sign-in count and a dated history list, and a team tab with one day's signed and
 * unsigned counts and lists. Lifecycle callbacks drive the map view and a location client: the
 * permission result starts location, each new fix reaches addRemarks, and the marker's look
 * depends on avatar and fullName from the login-user observer. Personal and team history load
 * through direct OkGo requests whose callbacks fill signListData and signTeamList. The count, user
 * data and unsigned list come from view-model LiveData observed in getData, and getInstant must
 * supply the host activity and parent fragment before any of this runs.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar3UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.SignInStatisticsPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignInMyHistoryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.SignInTeamHistoryListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamUnSignInListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.IndividualStatisticsList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.UnsignedPersonnelsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivitySignInHistoryItem
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivitySignInHistoryList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivitySignInPeopleList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTeamSignInHistory
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityTeamSignInHistoryItem
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.rxjava3.functions.Consumer

import java.util.Collections
import java.util.Date
import java.util.TreeMap

import okhttp3.OkHttpClient

import org.json.JSONArray
import org.json.JSONObject

/**
 * BaseFragment provides mBinding and mViewModel, typed by the two parameters, and calls the
 * overridden hooks below (getLayoutRes, initViewModel, initViews, initView, initData, getData,
 * setListener).
 */
class SignInStatisticsPagerFragment : BaseFragment<SignInStatisticsPagerFragmentBinding, ForApprovalSignInPresenter>() {
    /**
     * Assigned in initViews; onResume, onPause, onSaveInstanceState and onDestroy all forward to
     * it, so initViews must run before any of them.
     */
    private lateinit var mMapView: MapView
    /**
     * 0 while the personal tab is shown and 1 while the team tab is shown; the team request
     * callbacks change teamEmptyView only when it is 1.
     */
    private var showStatus: Int = 0
    /**
     * Starts as a bare FragmentActivity and is replaced by getInstant; Glide, intents, dialogs,
     * the marker inflater and the location client all use it, so getInstant must run first.
     */
    var mActivity: FragmentActivity = FragmentActivity()
    /**
     * Selected month as yyyy-MM; sent as the time parameter of the personal requests and used as
     * the upper bound of the month picker.
     */
    internal var myStartDate: String = ""
    /**
     * Lower bound of the month picker: January of the year before the one in myStartDate, built in
     * initData.
     */
    private var initDate: String = ""
    /**
     * Selected day as yyyy-MM-dd; sent as the time parameter of the team statistics and
     * unsigned-personnel requests.
     */
    internal var teamStartDate: String = ""
    /**
     * Lower bound of the day picker: January 1 of the year before the one in teamStartDate.
     */
    private var initTeamDate: String = ""
    /**
     * Zoom level used both for the first camera move in initViews and for each animateCamera in
     * addRemarks.
     */
    private var zoomNum: Float = 18f
    private lateinit var signInMyHistoryListAdapter: SignInMyHistoryListAdapter
    private lateinit var signInTeamHistoryListAdapter: SignInTeamHistoryListAdapter
    private lateinit var teamUnSignInListAdapter: TeamUnSignInListAdapter
    /**
     * Created lazily in the location source's activate callback and released and set to null in
     * deactivate and onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Set by activate and cleared by deactivate.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Last location fix; the login-user observer redraws the marker here once avatar and name are
     * known.
     */
    private var mlatlng: LatLng? = null
    internal lateinit var amap: AMap
    /**
     * True once the permission result has arrived; onResume asks for permissions only while it is
     * false, and onStop resets it so the next onResume asks again.
     */
    private var initFlag = false
    /**
     * Set on the first successful fix; the permission callback then restarts the existing client
     * instead of calling initLocation again.
     */
    private var locationFlag = false
    /**
     * True once addRemarks has built a marker with an avatar or an initial; while true, a fix with
     * unchanged coordinates is ignored. onResume clears it so the first fix after resuming
     * redraws.
     */
    private var initMarker = false
    /**
     * 1 while the signed sub-view of the team tab is selected and 0 while the unsigned one is.
     */
    private var unFlag = 1
    /**
     * Request code that matches the team-scope picker result in onActivityResult.
     */
    private val teamPeopleRequestCode = 1200
    /**
     * Cleared and refilled by the unsigned-personnel observer, then handed to
     * teamUnSignInListAdapter through setNewData.
     */
    private val unsignedPersonnelsList: MutableList<UnsignedPersonnelsBean> = ArrayList()
    /**
     * Team scope chosen in the people picker; when empty, the team statistics request leaves out
     * userIds, and depart below works the same way for depts.
     */
    internal var people = ""
    internal var depart = ""
    /**
     * avatar and fullName are recorded from login-user data; addRemarks and the history intents
     * read them.
     */
    private var avatar = ""
    private var fullName = ""
    private var mSignInPagerFragment: SignInPagerFragment? = null
    internal var userId = ""
    /**
     * Backing lists for the personal and team history adapters; each request callback clears its
     * list before refilling it.
     */
    private val signListData: MutableList<IndividualStatisticsList> = ArrayList()
    private val signTeamList: MutableList<IndividualStatisticsList> = ArrayList()

    override fun getLayoutRes(): Int = R.layout.sign_in_statistics_pager_fragment

    /**
     * Scoped to this fragment, so the view model's LiveData lives as long as the fragment does.
     */
    override fun initViewModel(): ForApprovalSignInPresenter =
            ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)

    /**
     * Stores the host activity and the parent pager fragment; initData registers its refresh
     * callback on that parent, so this must be called first.
     */
    fun getInstant(activity: FragmentActivity, signInPagerFragment: SignInPagerFragment) {
        this.mActivity = activity
        this.mSignInPagerFragment = signInPagerFragment
    }

    /**
     * The map view must receive onCreate with the saved state before its map is read; the camera
     * then starts at zoomNum with zoom buttons hidden and all gestures on.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Privacy display and consent flags are set before the map view is created.
        MapsInitializer.updatePrivacyShow(requireActivity(), true, true)
        MapsInitializer.updatePrivacyAgree(requireActivity(), true)
        mMapView = mBinding.myMap
        mMapView.onCreate(savedInstanceState)
        amap = mMapView.map
        amap.moveCamera(CameraUpdateFactory.zoomTo(zoomNum))
        //隐藏高德地图+/- 组件
        amap.uiSettings.isZoomControlsEnabled = false
        amap.uiSettings.isAllGesturesEnabled = true
    }

    /**
     * Resumes the map, asks for fresh login-user data, and starts the permission and location flow
     * while no permission result has been recorded since the last onStop.
     */
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        // Forces the next fix through addRemarks even when the position is unchanged.
        initMarker = false
        mViewModel.getLoginUserData(requireActivity(), userId)
        if (!initFlag && mActivity != null) {
            initPermission()
        }
    }

    /**
     * Sets up the three lists: personal and team history use the same divider decoration in
     * vertical lists, and the unsigned list is a 4-column grid with 8-pixel item spacing.
     */
    override fun initView() {
        //设置一个分割线的 drawable
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            // The non-null assertion throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(KMyApplocttion.getmContext(), R.drawable.shape_recycler_rrs_transparent)!!)
        }
        //添加 分割线 drawable 在我的签到列表
        mBinding.rvMyHistory.addItemDecoration(itemDecoration)
        //设置 我的签到 列表 样式
        mBinding.rvMyHistory.layoutManager = LinearLayoutManager(KMyApplocttion.getmContext())
        // Nested scrolling is off on the personal list only.
        mBinding.rvMyHistory.isNestedScrollingEnabled = false
        signInMyHistoryListAdapter = SignInMyHistoryListAdapter(R.layout.item_sign_in_my_history_list)
        mBinding.rvMyHistory.adapter = signInMyHistoryListAdapter
        // Both adapters receive the inherited emptyView, and its tip text is set after each
        // assignment.
        signInMyHistoryListAdapter.emptyView = emptyView
        signInMyHistoryListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
        mBinding.myEmptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)

        //添加 分割线 drawable 在团队签到列表
        mBinding.rvTeamHistory.addItemDecoration(itemDecoration)
        //设置 团队签到 列表 样式
        mBinding.rvTeamHistory.layoutManager = LinearLayoutManager(KMyApplocttion.getmContext())
        signInTeamHistoryListAdapter = SignInTeamHistoryListAdapter(R.layout.item_sign_in_team_history_list)
        mBinding.rvTeamHistory.adapter = signInTeamHistoryListAdapter
        signInTeamHistoryListAdapter.emptyView = emptyView
        signInTeamHistoryListAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
        mBinding.teamEmptyView.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
        //团队未签到
        mBinding.teamEmptyView2.findViewById<TextView>(R.id.tv_Tips).text = resources.getString(R.string.request_data_null)
        val gridLayoutManager = FullyGridLayoutManager(KMyApplocttion.getmContext(), 4, GridLayoutManager.VERTICAL, false)
        mBinding.rvTeamUnSignIn.layoutManager = gridLayoutManager
        teamUnSignInListAdapter = TeamUnSignInListAdapter(R.layout.item_team_unsign_in_list)
        mBinding.rvTeamUnSignIn.adapter = teamUnSignInListAdapter
        mBinding.rvTeamUnSignIn.addItemDecoration(SpacesItemDecoration(8))//设置item边距
    }

    /**
     * Computes the default month and day from today, derives the picker lower bounds, fires the
     * first personal and team requests, and registers the parent's refresh callback that repeats
     * them.
     */
    override fun initData() {
        userId = AppSPUtils.getUserId()

        //个人月份月初时间
        myStartDate = getTime3(Date())
        // Only the first four characters, the year, are used: for a month in year Y, initDate
        // becomes Y−1 followed by -01.
        var dateIndex = myStartDate.substring(0, 4)
        initDate = "${dateIndex.toInt() - 1}-01"

        mBinding.tvMyMonth.setText(myStartDate)
        // The team empty view starts visible until the team response says otherwise.
        mBinding.teamEmptyView.visibility = View.VISIBLE
        //按月份统计签到次数
        mViewModel.getSignInNumber2(requireActivity() as LifecycleOwner,
                myStartDate, userId)
        //清地图自己的位置标记
        amap.clear()
        getRequestIndividualStatisticsData(myStartDate, userId)

        //团队今日时间
        teamStartDate = getTime4(Date())
        dateIndex = teamStartDate.substring(0, 4)
        // For a day in year Y, initTeamDate becomes Y−1 followed by -01-01.
        initTeamDate = "${dateIndex.toInt() - 1}-01-01"

        mBinding.tvTeamDay.setText(teamStartDate)
        //团队日统计
        getRequestTeamIndividualStatisticsData(teamStartDate)

        //团队未签到
        mViewModel.getUnsignedPersonnels(requireActivity() as LifecycleOwner,
                teamStartDate, people, depart)

        //公共回调 重新刷新这一页面数据
        mSignInPagerFragment?.setCallBalack {
            //清地图自己的位置标记
            amap.clear()
            //按月份统计签到次数
            mViewModel.getSignInNumber2(requireActivity() as LifecycleOwner, myStartDate, userId)
            getRequestIndividualStatisticsData(myStartDate, userId)
            getRequestTeamIndividualStatisticsData(teamStartDate)
            mViewModel.getUnsignedPersonnels(requireActivity() as LifecycleOwner,
                    teamStartDate, people, depart)
        }
    }

    /**
     * Registers the LiveData observers for the monthly count, login-user data and unsigned
     * personnel; each checks code == 1 and shows msg as a toast otherwise.
     */
    override fun getData() {
        super.getData()

        //按月份统计签到次数
        mViewModel.returnSignInNumber2().observe(this, {
            if (it.code == 1) {
                // A null, empty or "0" count all display as 0.
                if (it.data.isNullOrEmpty() || it.data == "0") {
                    mBinding.tvNum.setText("0")
                } else {
                    mBinding.tvNum.setText(it.data)
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

        //获取登录人用户信息
        mViewModel.returnLoginUserData().observe(this, {
            if (it.code == 1) {
                it.data?.let { loginUserData ->
                    if (loginUserData.isManager != null && loginUserData.isManager == "0") {
                        // isManager:0 非管理员
                        if (loginUserData.roles != null) {
                            // The non-null assertion is guarded by the roles null check above.
                            val managerRoles: List<UserDataBean.RoleListBean> = loginUserData.roles!!
                                    .filter { rolesBean -> (rolesBean.roleName.equals("管理员")) }
                            if (managerRoles.isNotEmpty() && managerRoles.size > 0) {
                                mBinding.llTabLayout.visibility = View.VISIBLE
                            } else {
                                mBinding.llTabLayout.visibility = View.GONE
                            }
                        } else {
                            mBinding.llTabLayout.visibility = View.GONE
                        }
                    } else if (loginUserData.isManager != null && loginUserData.isManager == "1") {
                        // isManager:1 管理员
                        mBinding.llTabLayout.visibility = View.VISIBLE
                    }
                    // userHead userIcon
                    if (loginUserData.avatar.isNullOrEmpty()) {
                        mBinding.userHead.visibility = View.INVISIBLE
                        //显示登录人姓名第一个
                        if (loginUserData.fullName.isNullOrEmpty()) {
                        } else {
                            fullName = loginUserData.fullName
                            mBinding.tvLog.visibility = View.VISIBLE
                            // First character of the name, used as a text avatar.
                            var txt = loginUserData.fullName.substring(0, 1)
                            mBinding.tvLog.text = txt
                        }
                    } else {
                        avatar = loginUserData.avatar
                        mBinding.userHead.visibility = View.VISIBLE
                        mBinding.tvLog.visibility = View.INVISIBLE
                        Glide.with(mActivity)
                                .load(loginUserData.avatar)
                                .placeholder(R.mipmap.icon_photo)
                                .into(mBinding.userHead)
                    }
                    //人名
                    mBinding.tvUsername.text = loginUserData.fullName
                    // Redraws the marker at the last fix now that avatar and fullName may have
                    // changed.
                    mlatlng?.let { it1 -> addRemarks(it1) }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        })
        //请求团队未签到
        mViewModel.returnUnsignedPersonnels().observe(this, {
            // Cleared before checking code, so a failed response also ends with an empty list and
            // the empty view shown.
            unsignedPersonnelsList.clear()
            if (it.code == 1) {
                it.data?.let { data ->
                    if (data.size > 0) {
                        unsignedPersonnelsList.addAll(data)
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
            if (unsignedPersonnelsList.isEmpty()) {
                mBinding.teamEmptyView2.visibility = View.VISIBLE
            } else {
                mBinding.teamEmptyView2.visibility = View.GONE
            }
            // The adapter receives the same list instance every time.
            teamUnSignInListAdapter.setNewData(unsignedPersonnelsList)
        })
    }

    /**
     * Wires the pickers, tab switches, list clicks and navigation; the tab handlers keep
     * showStatus and the visible views in step.
     */
    override fun setListener() {
        //首页 月份 弹窗 展示
        mBinding.tvMyMonth.setOnClickListener {
            // Month picker limited to initDate through myStartDate; the callback object gets this
            // fragment to apply the chosen month.
            FragmentStockCalendar3UI(mActivity, initDate, myStartDate).setCallback(SignInStatisticsCalendar3Callback(this))
        }
        //首页 日期 弹窗 展示
        mBinding.tvTeamDay.setOnClickListener {
            // Day picker limited to initTeamDate through teamStartDate.
            FragmentStockCalendar4UI(mActivity, initTeamDate, teamStartDate).setCallback(SignInStatisticsCalendar4Callback(this))
        }

        //首页 切换 我的统计
        mBinding.llMyStatistics.setOnClickListener {
            // Selects the personal tab: clears both underlines and text colors, then highlights
            // the personal one and swaps the content and header views.
            showStatus = 0
            resetImgView()
            resetTextColor()
            setCheckedTextColor(true, mBinding.tvMyStatistics)
            mBinding.vMyStatistics.visibility = View.VISIBLE
            mBinding.llMyView.visibility = View.VISIBLE
            mBinding.llTeamView.visibility = View.GONE
            // Resumes the map again when the personal tab is shown.
            mMapView.onResume()
            mBinding.rlMyView.visibility = View.VISIBLE
            mBinding.rlTeamView.visibility = View.GONE
        }

        //首页 切换 团队统计
        mBinding.llTeamStatistics.setOnClickListener {
            showStatus = 1
            resetImgView()
            resetTextColor()
            setCheckedTextColor(true, mBinding.tvTeamStatistics)
            mBinding.vTeamStatistics.visibility = View.VISIBLE
            mBinding.llMyView.visibility = View.GONE
            mBinding.llTeamView.visibility = View.VISIBLE
            mBinding.rlMyView.visibility = View.GONE
            mBinding.rlTeamView.visibility = View.VISIBLE
        }

        //跳转到个人签到详情页
        signInTeamHistoryListAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position]
            var itemBean = item as IndividualStatisticsList
            // Clicking one's own entry switches to the personal tab instead of opening the detail
            // screen; every other entry opens ActivityTeamSignInHistoryItem with that user's id.
            if (itemBean.userId.equals(userId)) {
                //当前登录人的签到不跳转到签到详情页
                showStatus = 0
                resetImgView()
                resetTextColor()
                setCheckedTextColor(true, mBinding.tvMyStatistics)
                mBinding.vMyStatistics.visibility = View.VISIBLE
                mBinding.llMyView.visibility = View.VISIBLE
                mBinding.llTeamView.visibility = View.GONE
                mBinding.rlMyView.visibility = View.VISIBLE
                mBinding.rlTeamView.visibility = View.GONE
                return@setOnItemClickListener
            }

            val intent = Intent(mActivity, ActivityTeamSignInHistoryItem::class.java).apply {
                putExtra("id", itemBean.userId)
            }
            startActivity(intent)
        }

        //跳转到个人签到详情页
        teamUnSignInListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            val itemBean = item as UnsignedPersonnelsBean
            // Same rule as the team history list: one's own entry switches tabs, others open the
            // detail screen by user id.
            if (itemBean.userId.equals(userId)) {
                //当前登录人的签到不跳转到签到详情页
                showStatus = 0
                resetImgView()
                resetTextColor()
                setCheckedTextColor(true, mBinding.tvMyStatistics)
                mBinding.vMyStatistics.visibility = View.VISIBLE
                mBinding.llMyView.visibility = View.VISIBLE
                mBinding.llTeamView.visibility = View.GONE
                mBinding.rlMyView.visibility = View.VISIBLE
                mBinding.rlTeamView.visibility = View.GONE
                return@setOnItemClickListener
            }

            val intent = Intent(mActivity, ActivityTeamSignInHistoryItem::class.java).apply {
                putExtra("id", itemBean.userId)
            }
            startActivity(intent)
        }

        //首页我的签到历史列表
        mBinding.tvHistoryList.setOnClickListener {
            // Passes the stored name, avatar and user id to the personal history list screen.
            var intent = Intent(mActivity, ActivitySignInHistoryList::class.java)
            intent.putExtra("fullName", fullName)
            intent.putExtra("avatar", avatar)
            intent.putExtra("id", userId)
            startActivity(intent)
        }

        //个人签到详情页
        signInMyHistoryListAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.data[position]
            var itemBean = item as IndividualStatisticsList
            // Forces showDate on before the item is serialized into the intent, whatever value the
            // list grouping gave it.
            itemBean.showDate = true
            var intent = Intent(mActivity, ActivitySignInHistoryItem::class.java).apply {
                putExtra("fullName", fullName)
                putExtra("avatar", avatar)
                val bundle = Bundle()
                bundle.putSerializable("data", itemBean)
                putExtras(bundle)
            }
            startActivity(intent)
        }
        //签到次数
        mBinding.rlNewSignIn.setOnClickListener {
            // Selects the signed sub-view, sets the team empty view from the current signTeamList
            // size, and reloads team statistics for the selected day.
            unFlag = 1
            if (signTeamList.size == 0) {
                mBinding.teamEmptyView.visibility = View.VISIBLE
            } else {
                mBinding.teamEmptyView.visibility = View.GONE
            }
            mBinding.teamEmptyView2.visibility = View.GONE

            mBinding.tvSignInNew.setTextColor(ColorUtils.getColor(R.color.blue2))
            mBinding.tvSignInNewName.setTextColor(ColorUtils.getColor(R.color.blue2))
            mBinding.tvUnSignIn.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvUnSignInName.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.ivSignInNew.visibility = View.VISIBLE
            mBinding.ivUnSignIn.visibility = View.GONE
            mBinding.rvTeamHistory.visibility = View.VISIBLE
            mBinding.rvTeamUnSignIn.visibility = View.GONE

            getRequestTeamIndividualStatisticsData(teamStartDate)
        }
        //未签到
        mBinding.rlUnSignIn.setOnClickListener {
            // Selects the unsigned sub-view, shows its empty view from the current list, then asks
            // the view model for a fresh unsigned list.
            mBinding.teamEmptyView.visibility = View.GONE
            if (unsignedPersonnelsList.isEmpty()) {
                mBinding.teamEmptyView2.visibility = View.VISIBLE
            } else {
                mBinding.teamEmptyView2.visibility = View.GONE
            }
            unFlag = 0
            mBinding.tvSignInNew.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvSignInNewName.setTextColor(ColorUtils.getColor(R.color.color21))
            mBinding.tvUnSignIn.setTextColor(ColorUtils.getColor(R.color.blue2))
            mBinding.tvUnSignInName.setTextColor(ColorUtils.getColor(R.color.blue2))
            mBinding.ivSignInNew.visibility = View.GONE
            mBinding.ivUnSignIn.visibility = View.VISIBLE
            mBinding.rvTeamHistory.visibility = View.GONE
            mBinding.rvTeamUnSignIn.visibility = View.VISIBLE
            mViewModel.getUnsignedPersonnels(requireActivity() as LifecycleOwner, teamStartDate, people, depart)
        }
        //选择团队范围
        mBinding.tvTeamPeople.setOnClickListener {
            var intent = Intent(mActivity, ActivitySignInPeopleList::class.java).apply {
                putExtra("people", people)
                putExtra("depart", depart)
            }
            // The picker starts from the current people and depart values and returns through
            // onActivityResult with teamPeopleRequestCode.
            startActivityForResult(intent, teamPeopleRequestCode)
        }
        //首页团队签到历史列表
        mBinding.tvTeamHistoryList.setOnClickListener {
            var intent = Intent(mActivity, ActivityTeamSignInHistory::class.java)
            // The team history screen receives the selected day as its time extra.
            intent.putExtra("time", teamStartDate)
            startActivity(intent)
        }
    }

    /**
     * The map view needs the fragment's pause and saved-state events forwarded to keep its own
     * state.
     */
    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * Asks for location, storage and network permissions and, when granted and GPS is on, starts
     * location; otherwise a GPS dialog or a denial toast is shown.
     */
    @SuppressLint("CheckResult")
    private fun initPermission() {
        // The request emits a single Boolean that is true only when every listed permission is
        // granted.
        RxPermissions(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.INTERNET
        ) // 在线申请单/条权限
                .subscribe(object : Consumer<Boolean> {
                    @SuppressLint("MissingPermission")
                    override fun accept(permission: Boolean) {
                        // Recorded before the result is checked, so a denial is not asked again
                        // until onStop clears the flag.
                        initFlag = true
                        // Location proceeds if all permissions were granted or at least fine
                        // location was.
                        if (permission || ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // 拥有定位权限
                            // 开启定位
                            if (NetUtils.isOpenGPS(mActivity)) {
                                // Before any successful fix the location source is installed
                                // again; after one, the existing client is only restarted.
                                if (!locationFlag) {
                                    initLocation()
                                } else {
                                    mLocationClient!!.startLocation()
                                }
                            } else {
                                // Not cancellable; the listener gets this fragment to act on the
                                // confirm or cancel choice.
                                MessageDialog.Builder(mActivity)
                                        .setTitle("开启GPS")
                                        .setMessage("请开启GPS获取打卡位置信息")
                                        .setConfirm(getString(R.string.common_confirm))
                                        .setCancel(getString(R.string.common_cancel))
                                        .setCancelable(false)
                                        .setListener(SignInStatisticsPermissionListener(this@SignInStatisticsPagerFragment))
                                        .show()
                            }
                        } else {
                            // 用户不同意授权，页面重新显示时再申请权限
                            ToastUtils.showShort("拒绝了权限授权")
                            // A denial is asked again the next time the screen is shown after
                            // being stopped.
                        }
                    }
                })
    }

    /**
     * Installs a custom location source on the map, styles the blue-dot layer with transparent
     * accuracy circle colors, and enables my-location so the map calls activate.
     */
    private fun initLocation() {
        amap.setLocationSource(object : LocationSource {
            // Creates and starts the client only if none exists, so repeated activations reuse it.
            override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
                // The non-null assertion throws if the map activates with a null listener.
                mListener = onLocationChangedListener!!
                if (mLocationClient == null) {
                    mLocationClient = AMapLocationClient(mActivity)
                    mLocationOption = AMapLocationClientOption()

                    /**
                     * 设置定位监听
                     */
                    val locationListener = AMapLocationListener { amapLocation ->
                        if (amapLocation.errorCode == 0) {
                            //定位成功回调信息，设置相关消息
                            /**
                             * 更新定位结果
                             */
                            locationFlag = true
                            val currentlatlng = LatLng(amapLocation.latitude, amapLocation.longitude)
                            // Skips a fix with exactly the same coordinates once a marker has been
                            // built, so the map is not cleared and redrawn for an unchanged
                            // position.
                            if (mlatlng != null && mlatlng!!.latitude == currentlatlng.latitude && mlatlng!!.longitude == currentlatlng.longitude && initMarker) {
                                return@AMapLocationListener
                            }
                            // Stored before drawing so the login-user observer can redraw at this
                            // spot.
                            mlatlng = currentlatlng
                            addRemarks(currentlatlng)
                        } else {
                            // Error codes other than 0 are only logged; the marker stays where it
                            // was.
                            LogUtils.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.errorCode + ", errInfo:"
                                    + amapLocation.errorInfo)
                        }
                    }
                    mLocationClient!!.setLocationListener(locationListener)
                    /**
                     * 设置定位模式为高精度模式
                     */
                    mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    mLocationClient!!.setLocationOption(mLocationOption)
                    mLocationClient!!.startLocation()
                }
            }

            // Stops and destroys the client and clears it, so the next activate builds a new one.
            override fun deactivate() {
                mListener = null
                if (mLocationClient != null) {
                    mLocationClient!!.stopLocation()
                    mLocationClient!!.onDestroy()
                }
                mLocationClient = null
            }
        })
        amap.setMyLocationType(1)
        val locationStyle = MyLocationStyle()
        // Location update interval for the my-location layer, in milliseconds.
        locationStyle.interval(3000)
        locationStyle.strokeColor(ColorUtils.getColor(R.color.transparent))
        locationStyle.radiusFillColor(ColorUtils.getColor(R.color.transparent))
        amap.myLocationStyle = locationStyle
        // Enabling my-location makes the map call activate on the source installed above.
        amap.isMyLocationEnabled = true
    }

    /**
     * Clears the map, builds a marker view from the avatar or the name's initial, draws it at the
     * point and animates the camera there.
     */
    private fun addRemarks(currentlatlng: LatLng) {
        /**
         * 清除其他标记
         */
        amap.clear()
        /**
         * 创建标记
         */
        val view = LayoutInflater.from(mActivity).inflate(R.layout.view_gd_marker, null, false)
        val tvHead = view.findViewById<TextView>(R.id.tv_head)
        val circleImg = view.findViewById<CircleImageView>(R.id.user_head)
        // Both the text initial and the image start hidden, so with no avatar and no name the
        // marker has neither.
        tvHead.visibility = View.INVISIBLE
        circleImg.visibility = View.INVISIBLE
        if (avatar.isNullOrEmpty()) {
            if (fullName.isNullOrEmpty()) {
            } else {
                tvHead.visibility = View.VISIBLE
                var txt = fullName.substring(0, 1)
                tvHead.text = txt

                // initMarker stays false when there is neither avatar nor name, so later identical
                // fixes still redraw.
                initMarker = true
            }
        } else {
            // Glide loads asynchronously: the bitmap taken below holds the placeholder state, and
            // onResourceReady clears the map and draws a second marker from the loaded image.
            circleImg.visibility = View.VISIBLE
            Glide.with(mActivity)
                    .load(avatar)
                    .placeholder(R.mipmap.icon_photo)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadStarted(placeholder: Drawable?) {
                            circleImg.setImageDrawable(placeholder)
                        }

                        // Clearing first keeps only one marker once the image arrives.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            circleImg.setImageDrawable(resource)
                            amap.clear()
                            drawMarkerOnMap(currentlatlng, UiUtils.convertViewToBitmap(view), fullName)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            initMarker = true
        }
        // Captures the view as it is now, before any Glide image has arrived.
        val markerIcon = UiUtils.convertViewToBitmap(view)
        /**
         * 回到当前位置
         */
        drawMarkerOnMap(currentlatlng, markerIcon, fullName)
        amap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentlatlng, zoomNum))
    }

    /**
     * Adds a marker whose bottom center sits on the point; returns null and adds nothing when the
     * point is null. The id is only logged.
     */
    private fun drawMarkerOnMap(point: LatLng?, markerIcon: Bitmap, id: String?): Marker? {
        if (point != null) {
            LogUtils.d(id)
            return amap.addMarker(MarkerOptions()
                    .anchor(0.5f, 1.0f)
                    .position(point)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon)))
        }
        return null
    }

    /**
     * Hides both tab underlines; the tab handlers then show the selected one.
     */
    private fun resetImgView() {
        mBinding.vMyStatistics.visibility = View.GONE
        mBinding.vTeamStatistics.visibility = View.GONE
    }

    private fun resetTextColor() {
        setCheckedTextColor(false, mBinding.tvMyStatistics)
        setCheckedTextColor(false, mBinding.tvTeamStatistics)
    }

    /**
     * Selected text uses colorPrimary, unselected text color99.
     */
    private fun setCheckedTextColor(isSelect: Boolean, textView: TextView) {
        if (isSelect) {
            textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary))
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.color99))
        }
    }

    /**
     * Clears initFlag so the permission flow repeats on the next onResume, and stops updates if a
     * fix has been received.
     */
    override fun onStop() {
        super.onStop()
        initFlag = false
        if (locationFlag) {
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * Releases the location client before destroying the map view, and calls super last.
     */
    override fun onDestroy() {
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
        }
        mMapView.onDestroy()
        super.onDestroy()
    }

    /**
     * 是否为null
     *
     * @param msg      需要判断的字符串
     * @param totalMsg 提示语句
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // Returns true and shows totalMsg as a toast when msg is null or empty; false otherwise.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * @return yyyy-MM
     */
    fun getTime3(date: Date): String {
        // The getTime helpers format a Date with the pattern named in each comment above.
        return TimeUtils.getSafeDateFormat("yyyy-MM").format(date)
    }

    /**
     * @return yyyy年MM月dd日
     */
    fun getTime(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy年MM月dd日").format(date)
    }

    /**
     * @return MM月dd日
     */
    fun getTime2(date: Date): String {
        return TimeUtils.getSafeDateFormat("MM月dd日").format(date)
    }

    /**
     * @return yyyy-MM-dd
     */
    fun getTime4(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    /**
     * @return yyyy年MM月
     */
    fun getTime5(date: Date): String {
        return TimeUtils.getSafeDateFormat("yyyy年MM月").format(date)
    }



    /**
     * Handles the team-scope picker result: stores the chosen people and departments, updates the
     * scope label, and reloads team statistics and the unsigned list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == teamPeopleRequestCode && resultCode == Activity.RESULT_OK) {
            //获取页面传递返回值
            people = "" + data!!.getStringExtra("peopleMsg")
            depart = "" + data.getStringExtra("departMsg")
            // When both counts are 0 the label shows the all-scope text; otherwise it shows the
            // person and department counts.
            val intPeople = data.getIntExtra("people", 0)
            val intDepart = data.getIntExtra("depart", 0)
            if (intPeople == 0 && intDepart == 0) {
                mBinding.tvTeamPeople.text = "范围：全部"
            } else {
                mBinding.tvTeamPeople.text = "范围：${intPeople} 人(含${intDepart} 个部门)"
            }
            // Both team empty views are hidden until the new responses decide them.
            mBinding.teamEmptyView2.visibility = View.GONE
            mBinding.teamEmptyView.visibility = View.GONE
            getRequestTeamIndividualStatisticsData(teamStartDate)
            //团队未签到
            mViewModel.getUnsignedPersonnels(requireActivity() as LifecycleOwner, teamStartDate, people, depart)
        }
    }

    /**
     * Reset at the start of each team request.
     */
    private var teamlatLng: LatLng? = null
    /**
     * Fetches one month of personal sign-ins, groups them by the response's keys and fills
     * signListData for the personal list.
     */
    internal fun getRequestIndividualStatisticsData(time: String, userId: String) {
        // Each call installs a new client with a database cookie store on the OkGo singleton and
        // adds the tenant, token, system and book headers, with no cache and 3 retries.
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(KMyApplocttion.getmContext())))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance().setOkHttpClient(builder.build()).setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1) // 设置缓存时间
                .setRetryCount(3) // 设置请求超时重试次数
                .addCommonHeaders(headers)
        OkGo.get<String>(UrlConstant.baseUrl + "baoxiao/ybx-registration/individualStatistics")
                .tag(this)
                .params("time", time)
                .params("userId", userId)
                .execute(object : StringCallback() {
                    // Reads code, msg and data from the JSON body; only code "1" with a non-empty
                    // data value fills the list, and anything else shows msg.
                    override fun onSuccess(response: Response<String?>) {
                        var result: String? = response.body()
                        LogUtils.e("返回：$result")
                        var jsonObject = JSONObject(result.toString())
                        var code = jsonObject.getString("code")
                        var msg = jsonObject.getString("msg")
                        var data = jsonObject.get("data")
                        signListData.clear()
                        if (code == "1" && data != null && data.toString().isNotEmpty()) {
                            // data is a JSON object whose keys are group labels and whose values
                            // are arrays of entries.
                            var map: Map<String, Any> = StringUtil.getMap(data.toString())
                            val keySet: Set<String> = map.keys
                            val list: MutableList<String> = ArrayList()
                            for (i in keySet) {
                                list.add(i)
                            }
                            // Sorting then reversing puts the keys in descending order: keys a, c,
                            // b become c, b, a.
                            Collections.sort(list)
                            Collections.reverse(list)
                            for (i in list) {
                                val mIndividualStatisticsList: ArrayList<IndividualStatisticsList> = Gson().fromJson<ArrayList<IndividualStatisticsList>>("${map[i]}", object : TypeToken<ArrayList<IndividualStatisticsList>>() {}.type)
                                // Every entry gets its group key as showDateTxt, and only the
                                // first of each group has showDate true, so the list shows one
                                // header per group.
                                mIndividualStatisticsList.forEachIndexed { index, individualStatisticsList ->
                                    if (index == 0) {
                                        individualStatisticsList.showDate = true
                                        individualStatisticsList.showDateTxt = i
                                    } else {
                                        individualStatisticsList.showDate = false
                                        individualStatisticsList.showDateTxt = i
                                    }
                                    signListData.add(individualStatisticsList)
                                }
                            }
                        } else {
                            ToastUtils.showShort(msg)
                        }

                        // The empty view follows the final list size, including after a failed
                        // code.
                        if (signListData.size == 0) {
                            mBinding.myEmptyView.visibility = View.VISIBLE
                        } else {
                            mBinding.myEmptyView.visibility = View.GONE
                        }
                        signInMyHistoryListAdapter.setNewData(signListData)
                    }

                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Fetches team statistics for one day: the first two array items become the signed and
     * unsigned count texts and the rest fill signTeamList.
     */
    internal fun getRequestTeamIndividualStatisticsData(time: String) {
        teamlatLng = null
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(KMyApplocttion.getmContext())))
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
        OkGo.getInstance().setOkHttpClient(builder.build()).setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1) // 设置缓存时间
                .setRetryCount(3) // 设置请求超时重试次数
                .addCommonHeaders(headers)
        // A TreeMap keeps the parameters sorted by key; userIds and depts are added only when a
        // scope is chosen.
        val params: MutableMap<String, String> = TreeMap<String, String>()
        params["time"] = time
        if (!people.isNullOrEmpty()) {
            params["userIds"] = people
        }
        if (!depart.isNullOrEmpty()) {
            params["depts"] = depart
        }
        OkGo.get<String>(UrlConstant.baseUrl + "baoxiao/ybx-registration/teamStatistics")
                .tag(this)
                .params(params)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>) {
                        var result: String? = response.body()
                        LogUtils.e("返回：$result")
                        var jsonObject = JSONObject(result.toString())
                        var code = jsonObject.getString("code")
                        var msg = jsonObject.getString("msg")
                        var data = jsonObject.get("data")

                        signTeamList.clear()
                        if (code == "1" && data != null && data.toString().isNotEmpty()) {
                            // data is parsed as a JSON array; for a length of 4, items 0 and 1
                            // become the two counts and items 2 and 3 become list entries.
                            val jsonArray = JSONArray(data.toString())
                            val arrLength = jsonArray.length()
                            for (i in 0 until arrLength) {
                                when (i) {
                                    0 -> {
                                        var tvStr = jsonArray.get(i).toString()
                                        mBinding.tvSignInNew.text = tvStr
                                    }
                                    1 -> {
                                        // 未签到
                                        var tvStr = jsonArray.get(i).toString()
                                        mBinding.tvUnSignIn.text = tvStr
                                    }
                                    else -> {
                                        var mIndividualStatisticsList = Gson().fromJson<IndividualStatisticsList>(jsonArray.get(i).toString(), IndividualStatisticsList::class.java)
                                        signTeamList.add(mIndividualStatisticsList)
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(msg)
                        }
                        // teamEmptyView is changed only while the team tab is showing.
                        if (showStatus == 1) {
                            if (signTeamList.size == 0) {
                                mBinding.teamEmptyView.visibility = View.VISIBLE
                            } else {
                                mBinding.teamEmptyView.visibility = View.GONE
                            }
                        }
                        signInTeamHistoryListAdapter.setNewData(signTeamList)
                    }

                    // On failure the exception message, if any, is toasted and the team list is
                    // emptied.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                        response.exception?.message?.let { ToastUtils.showShort(it) }
                        signTeamList.clear()
                        if (showStatus == 1) {
                            mBinding.teamEmptyView.visibility = View.VISIBLE
                        }
                        signInTeamHistoryListAdapter.setNewData(signTeamList)
                    }
                })
    }


    /**
     * Adds space pixels to the left, right and bottom of every item; only the child at position 0
     * also gets top space.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }
    }

}
