/*
 * Shows up to four live video channels of one vehicle device in a grid, with play/stop,
 * audio-listen, snapshot and talk-back buttons per cell, plus full-screen buttons that close the
 * screen. initData reads the device id, the online status and a list of per-channel server entries
 * from the launching intent. It then builds four RealPlay players bound to the layout's video
 * views, initializes NetClient and, when the vehicle is online, starts every listed entry through
 * StartAV2. Per-cell state lives in parallel groups of four fields: startVideoFlagN for playing,
 * loadViewN for a begun stream, muteVideoFlagN with mMonitorN for listening, and dJVideoFlagN with
 * mTalkbackN for talk-back. Click handlers in setListener read and flip these fields, and the
 * players' onBeginPlay callbacks set loadViewN. Every start path must first pass updateServer,
 * which points NetClient at the entry's server; onDestroy stops all four cells when the list is
 * non-empty.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.Manifest
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.renvonia.gviewer.NetClient
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityBusinessMixMonitoringFullScreenVideoBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.BusinessMixMonitoringPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ProductionVideoData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import net.renvonia.common.play.Monitor
import net.renvonia.common.play.RealPlay
import net.renvonia.common.play.Talkback
import net.renvonia.common.play.VideoView
import net.renvonia.common.util.PermissionUtils
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * 生产车辆监控全屏
 */
class ActivityBusinessMixMonitoringFullScreenVideo : BaseFeatureActivity<ActivityBusinessMixMonitoringFullScreenVideoBinding, BusinessMixMonitoringPresenter>() {
    /**
     * Listen flags, one per cell (cells 1–4 use list index and channel 0–3). True means a Monitor
     * was started for that channel and the icon shows icon_video_zc. The flag is reset to false
     * whenever the cell's playback stops or the activity is destroyed.
     */
    private var muteVideoFlag1 = false
    private var muteVideoFlag2 = false
    private var muteVideoFlag3 = false
    private var muteVideoFlag4 = false
    /**
     * Talk-back flags per cell, set to true as soon as a talk-back start is tapped, before
     * updateServer is checked. If that check fails, the flag stays true while the Talkback stays
     * null, so the next tap takes the stop branch and only clears the flag.
     */
    private var dJVideoFlag1 = false
    private var dJVideoFlag2 = false
    private var dJVideoFlag3 = false
    private var dJVideoFlag4 = false
    /**
     * True while a cell counts as playing. StartAV, StartAV2 and startVideoN's start branch set
     * it, and startVideoN's stop branch clears it. The listen, snapshot and talk-back buttons
     * require it, and fullScreenView forces all four to true so that each startVideoN takes its
     * stop branch.
     */
    private var startVideoFlag1 = false
    private var startVideoFlag2 = false
    private var startVideoFlag3 = false
    private var startVideoFlag4 = false
    /**
     * True once the cell's player reported onBeginPlay, or once a full-screen tap or onDestroy
     * forced it. While false, the play, listen, snapshot and talk-back taps for the cell are
     * ignored, so a stream that never begins leaves those buttons inert.
     */
    private var loadView1 = false
    private var loadView2 = false
    private var loadView3 = false
    private var loadView4 = false
    /**
     * Created once in initData around the static NetClient.Initialize call. Only SetJniEnv is
     * called on this instance; server selection goes through the static SetDirSvr in updateServer.
     */
    private lateinit var mNetClient: NetClient
    /**
     * One player per cell, bound to vvView1..vvView4 by initVideoView. These are lateinit, so
     * touching them before initVideoView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mRealPlay1: RealPlay
    private lateinit var mRealPlay2: RealPlay
    private lateinit var mRealPlay3: RealPlay
    private lateinit var mRealPlay4: RealPlay
    /**
     * Audio listener per channel. It is non-null only between a successful listen start and a stop
     * by the listen toggle, by startVideoN's stop branch or by onDestroy; each of those stops it
     * and sets it back to null.
     */
    private var mMonitor1: Monitor? = null
    private var mMonitor2: Monitor? = null
    private var mMonitor3: Monitor? = null
    private var mMonitor4: Monitor? = null
    /**
     * Talk-back session per channel, with the same lifecycle as the Monitor fields: created after
     * updateServer succeeds, then stopped and nulled by the toggle, by startVideoN's stop branch
     * or by onDestroy.
     */
    private var mTalkback1: Talkback? = null
    private var mTalkback2: Talkback? = null
    private var mTalkback3: Talkback? = null
    private var mTalkback4: Talkback? = null
    /**
     * Written only by fullScreenView, just before every cell is stopped and the activity finishes.
     */
    private var fullScreenVideoFlag = false
    /**
     * Parses the "server" JSON text returned by getRequestVideoData into a ProductionVideoData.
     */
    private val gson = Gson()
    /**
     * Device id from the intent. It is passed as both ids to setViewInfo and as the device to
     * Monitor and Talkback. Because getStringExtra(...).toString() is used, a missing extra
     * becomes the text "null" rather than an empty string.
     */
    private var videDeviceId = ""
    private var gpsDeviceId = ""
    /**
     * Plate number read from the intent in initData.
     */
    private var licensePlateNumber = ""
    /**
     * Per-channel server entries, where list index i feeds channel i and cell i+1. initData
     * replaces the whole list with the intent's list, and getRequestVideoData appends to it. The
     * size checks in the listen handlers and in startVideoN keep index reads within 0–3 when fewer
     * than four entries arrive.
     */
    private var videoSeverDataList = ArrayList<ProductionVideoData>()
    /**
     * Online status from the intent. Only the exact text "1" counts as online, so a missing extra
     * ("null") or any other value takes the offline path.
     */
    private var onLine = ""

    /**
     * Layout whose binding (mBinding) supplies the four groups of cell views (vvView, rlVideo,
     * ivLoad and the iv*State buttons) used below.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_business_mix_monitoring_full_screen_video
    }

    /**
     * Obtained through a ViewModelProvider scoped to this activity, so the presenter instance
     * survives configuration changes.
     */
    override fun initViewModel(): BusinessMixMonitoringPresenter {
        return ViewModelProvider(this).get(BusinessMixMonitoringPresenter::class.java)
    }

    /**
     * Exposes this activity to the layout's baseFeatureView binding variable before styling the
     * status bar.
     */
    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, false, R.color.white)
    }

    /**
     * Pairs player N with vvViewN in fixed order, which is what lets list index N-1 and channel
     * N-1 drive cell N throughout the activity.
     */
    private fun initVideoView() {
        mRealPlay1 = RealPlay(this)
        mRealPlay1.setVideoView(mBinding.vvView1)
        mRealPlay2 = RealPlay(this)
        mRealPlay2.setVideoView(mBinding.vvView2)
        mRealPlay3 = RealPlay(this)
        mRealPlay3.setVideoView(mBinding.vvView3)
        mRealPlay4 = RealPlay(this)
        mRealPlay4.setVideoView(mBinding.vvView4)
    }

    /**
     * Reads the intent, requests permissions, builds the players and NetClient, and then either
     * starts each listed channel or greys out all cells. The permission callbacks in
     * permissionsResult are empty, so none of the setup below depends on whether permission is
     * granted.
     */
    override fun initData() {
        super.initData()
        licensePlateNumber = intent.getStringExtra("licensePlateNumber").toString()
        videDeviceId = intent.getStringExtra("videDeviceId").toString()
        //当前车辆状态
        onLine = intent.getStringExtra("onLine").toString()
        // The old list is cleared and then replaced by the intent's list. The cast is unchecked,
        // and a missing "data" extra makes this non-null cast throw.
        videoSeverDataList.clear()
        videoSeverDataList = intent.getSerializableExtra("data") as ArrayList<ProductionVideoData>
        // 先判断权限
        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO
        )
        // Permission answers come back through onRequestPermissionsResult, which forwards them to
        // PermissionUtils.
        PermissionUtils.getInstance().chekPermissions(this, permissions, permissionsResult)
        // The players must exist before StartAV2 runs below and before any listener or onDestroy
        // touches them.
        initVideoView()
        // Root of external storage plus a trailing slash; it is handed to NetClient.Initialize.
        var path = Environment.getExternalStorageDirectory().absolutePath + "/"
        // The instance is created first, then the static Initialize runs with the storage path,
        // then SetJniEnv is called on the instance.
        mNetClient = NetClient()
        // 初始化
        NetClient.Initialize(path)
        mNetClient.SetJniEnv()
        // Online: every list entry is started in index order. An entry past the fourth still goes
        // through StartAV2, which runs updateServer for it but starts no player because only
        // channels 0–3 are handled. Offline: nothing plays and every cell is painted gray.
        if (onLine == "1") {
            videoSeverDataList.forEachIndexed { index, productionVideoData ->
                runOnUiThread {
                    // The index picks the cell whose ivLoad view shows the loading animation, and
                    // that player's onBeginPlay hides it again. Indices above 3 get no animation.
                    if (index == 0) {
                        Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad1)
                    } else if (index == 1) {
                        Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad2)
                    } else if (index == 2) {
                        Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad3)
                    } else if (index == 3) {
                        Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad4)
                    }
                    //开始播放视频
                    StartAV2(productionVideoData, index)
                }
            }
        } else {
            // Gray marks a cell as unavailable. loadViewN stays false, so the play, listen,
            // snapshot and talk-back taps in every cell are ignored.
            mBinding.rlVideo1.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
            mBinding.rlVideo2.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
            mBinding.rlVideo3.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
            mBinding.rlVideo4.setBackgroundColor(ColorUtils.getColor(R.color.gray_cccccc))
        }
    }

    /**
     * Both callbacks are empty: granting or refusing permissions changes nothing on this screen.
     */
    var permissionsResult: PermissionUtils.IPermissionsResult = object : PermissionUtils.IPermissionsResult {
        override fun passPermissons() {
            // 权限通过
        }

        override fun forbitPermissons() {
            // 权限不通过
        }
    }

    /**
     * Only the request code and grant results are passed to PermissionUtils; the permissions array
     * is not forwarded.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.getInstance().onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Wires five buttons per cell (play, listen, snapshot, talk-back, full screen) and one
     * PlayListener per player. Cell N uses list index N-1 and channel N-1. Every handler except
     * full screen returns early until loadViewN is true.
     */
    override fun setListener() {
        super.setListener()
        //第一个视频播放
        mBinding.ivStartState1.setOnClickListener {
            // Play taps are ignored until the stream has begun; after that, startVideo1 toggles
            // between stopping and restarting.
            if (!loadView1) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    startVideo1()
                }
            }
        }
        //第一个视频静音
        mBinding.ivJyState1.setOnClickListener {
            // Needs an entry at index 0, a playing channel and a begun stream; otherwise the tap
            // does nothing.
            if (videoSeverDataList.size < 1 || !startVideoFlag1 || !loadView1) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    // The start branch acts only when no Monitor exists. muteVideoFlag1 is set
                    // only after updateServer succeeds, so on failure it stays false and only
                    // updateServer's toast appears.
                    if (!muteVideoFlag1) {
                        if (mMonitor1 == null) {
                            if (!updateServer(videoSeverDataList[0], 0)) {
                                return@runOnUiThread
                            }
                            muteVideoFlag1 = true
                            mBinding.ivJyState1.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor1 = Monitor()
                            // Listens on channel 0 of the device, the same index used for the list
                            // entry and player 1.
                            mMonitor1!!.startMonitor(videDeviceId, 0)
                        }
                    } else {
                        // The stop branch clears the flag first, then stops and drops the Monitor
                        // if one exists and restores the icon_video_jy icon.
                        muteVideoFlag1 = false
                        if (mMonitor1 != null) {
                            mBinding.ivJyState1.setImageResource(R.mipmap.icon_video_jy)
                            mMonitor1!!.stopMonitor()
                            mMonitor1 = null
                        }
                    }
                }
            }
        }
        //第一个视频抓拍
        mBinding.ivZpState1.setOnClickListener {
            // Snapshots need a begun and playing stream. The toast depends only on the boolean
            // returned by savePngFile.
            if (!loadView1 || !startVideoFlag1) {
                return@setOnClickListener
            } else {
                if (mRealPlay1.savePngFile()) {
                    ToastUtils.showShort("抓拍成功已保存到相册")
                } else {
                    ToastUtils.showShort("抓拍失败")
                }
            }
        }
        //第一个视频对讲
        mBinding.ivDjState1.setOnClickListener {
            // Talk-back needs the same two conditions as the snapshot; the list itself is indexed
            // directly without a size check.
            if (!loadView1 || !startVideoFlag1) {
                return@setOnClickListener
            } else {
                // Taps for which UiUtils.doubleClick() returns true are dropped before any state
                // changes.
                if (!UiUtils.doubleClick()) {
                    runOnUiThread {
                        // The start branch shows the loading animation in ivLoad1 while
                        // updateServer runs and the Talkback starts. It hides the animation again
                        // on both the failure path and the success path.
                        if (!dJVideoFlag1) {
                            dJVideoFlag1 = true
                            if (mTalkback1 == null) {
                                Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad1)
                                mBinding.ivLoad1.visibility = View.VISIBLE
                                if (!updateServer(videoSeverDataList[0], 0)) {
                                    mBinding.ivLoad1.setImageDrawable(null)
                                    mBinding.ivLoad1.visibility = View.GONE
                                    return@runOnUiThread
                                }
                                mBinding.ivDjState1.setImageResource(R.mipmap.icon_video_dj_open)
                                mTalkback1 = Talkback()
                                // Opens talk-back to the device on channel 0, matching cell 1.
                                mTalkback1!!.startTalkback(videDeviceId, 0)
                                mBinding.ivLoad1.setImageDrawable(null)
                                mBinding.ivLoad1.visibility = View.GONE
                            }
                        } else {
                            // The stop branch clears the flag, then stops and nulls the Talkback
                            // if one exists and shows the closed icon.
                            dJVideoFlag1 = false
                            if (mTalkback1 != null) {
                                mBinding.ivDjState1.setImageResource(R.mipmap.icon_video_dj_close)
                                mTalkback1!!.stopTalkback()
                                mTalkback1 = null
                            }
                        }
                    }
                }
            }
        }
        //第二个视频播放暂停
        mBinding.ivStartState2.setOnClickListener {
            // Cell 2 play/stop tap: gated on loadView2, it delegates to startVideo2, which returns
            // at once when the list has fewer than two entries.
            if (!loadView2) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    startVideo2()
                }
            }
        }
        //第二个视频静音
        mBinding.ivJyState2.setOnClickListener {
            // Same listen toggle as cell 1, but it needs at least two entries and uses index 1 and
            // channel 1 throughout.
            if (videoSeverDataList.size < 2 || !startVideoFlag2 || !loadView2) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    if (!muteVideoFlag2) {
                        if (mMonitor2 == null) {
                            if (!updateServer(videoSeverDataList[1], 1)) {
                                return@runOnUiThread
                            }
                            muteVideoFlag2 = true
                            mBinding.ivJyState2.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor2 = Monitor()
                            mMonitor2!!.startMonitor(videDeviceId, 1)
                        }
                    } else {
                        muteVideoFlag2 = false
                        if (mMonitor2 != null) {
                            mBinding.ivJyState2.setImageResource(R.mipmap.icon_video_jy)
                            mMonitor2!!.stopMonitor()
                            mMonitor2 = null
                        }
                    }
                }
            }
        }
        //第二个视频抓拍
        mBinding.ivZpState2.setOnClickListener {
            // Saves a frame from mRealPlay2 when cell 2 has begun and is playing.
            if (!loadView2 || !startVideoFlag2) {
                return@setOnClickListener
            } else {
                if (mRealPlay2.savePngFile()) {
                    ToastUtils.showShort("抓拍成功已保存到相册")
                } else {
                    ToastUtils.showShort("抓拍失败")
                }
            }
        }
        //第二个视频对讲
        mBinding.ivDjState2.setOnClickListener {
            // Cell 2 talk-back toggle, using entry and channel 1 with the ivLoad2 animation.
            if (!loadView2 || !startVideoFlag2) {
                return@setOnClickListener
            } else {
                if (!UiUtils.doubleClick()) {
                    runOnUiThread {
                        if (!dJVideoFlag2) {
                            dJVideoFlag2 = true
                            if (mTalkback2 == null) {
                                Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad2)
                                mBinding.ivLoad2.visibility = View.VISIBLE
                                if (!updateServer(videoSeverDataList[1], 1)) {
                                    mBinding.ivLoad2.setImageDrawable(null)
                                    mBinding.ivLoad2.visibility = View.GONE
                                    return@runOnUiThread
                                }
                                mBinding.ivDjState2.setImageResource(R.mipmap.icon_video_dj_open)
                                mTalkback2 = Talkback()
                                mTalkback2!!.startTalkback(videDeviceId, 1)
                                mBinding.ivLoad2.setImageDrawable(null)
                                mBinding.ivLoad2.visibility = View.GONE
                            }
                        } else {
                            dJVideoFlag2 = false
                            if (mTalkback2 != null) {
                                mBinding.ivDjState2.setImageResource(R.mipmap.icon_video_dj_close)
                                mTalkback2!!.stopTalkback()
                                mTalkback2 = null
                            }
                        }
                    }
                }
            }
        }
        //第三个视频播放
        mBinding.ivStartState3.setOnClickListener {
            // Cell 3 play/stop tap; startVideo3 needs at least three entries.
            if (!loadView3) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    startVideo3()
                }
            }
        }
        //第三个视频静音
        mBinding.ivJyState3.setOnClickListener {
            // Cell 3 listen toggle. With only two entries, size < 3 makes this tap a no-op before
            // index 2 is read.
            if (videoSeverDataList.size < 3 || !startVideoFlag3 || !loadView3) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    if (!muteVideoFlag3) {
                        if (mMonitor3 == null) {
                            if (!updateServer(videoSeverDataList[2], 2)) {
                                return@runOnUiThread
                            }
                            muteVideoFlag3 = true
                            mBinding.ivJyState3.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor3 = Monitor()
                            mMonitor3!!.startMonitor(videDeviceId, 2)
                        }
                    } else {
                        muteVideoFlag3 = false
                        if (mMonitor3 != null) {
                            mBinding.ivJyState3.setImageResource(R.mipmap.icon_video_jy)
                            mMonitor3!!.stopMonitor()
                            mMonitor3 = null
                        }
                    }
                }
            }
        }
        //第三个视频抓拍
        mBinding.ivZpState3.setOnClickListener {
            // Saves a frame from mRealPlay3 under the same begun-and-playing conditions.
            if (!loadView3 || !startVideoFlag3) {
                return@setOnClickListener
            } else {
                if (mRealPlay3.savePngFile()) {
                    ToastUtils.showShort("抓拍成功已保存到相册")
                } else {
                    ToastUtils.showShort("抓拍失败")
                }
            }
        }
        //第三个视频对讲
        mBinding.ivDjState3.setOnClickListener {
            // Cell 3 talk-back toggle, using entry and channel 2 with the ivLoad3 animation.
            if (!loadView3 || !startVideoFlag3) {
                return@setOnClickListener
            } else {
                if (!UiUtils.doubleClick()) {
                    runOnUiThread {
                        if (!dJVideoFlag3) {
                            dJVideoFlag3 = true
                            if (mTalkback3 == null) {
                                Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad3)
                                mBinding.ivLoad3.visibility = View.VISIBLE
                                if (!updateServer(videoSeverDataList[2], 2)) {
                                    mBinding.ivLoad3.setImageDrawable(null)
                                    mBinding.ivLoad3.visibility = View.GONE
                                    return@runOnUiThread
                                }
                                mBinding.ivDjState3.setImageResource(R.mipmap.icon_video_dj_open)
                                mTalkback3 = Talkback()
                                mTalkback3!!.startTalkback(videDeviceId, 2)
                                mBinding.ivLoad3.setImageDrawable(null)
                                mBinding.ivLoad3.visibility = View.GONE
                            }
                        } else {
                            dJVideoFlag3 = false
                            if (mTalkback3 != null) {
                                mBinding.ivDjState3.setImageResource(R.mipmap.icon_video_dj_close)
                                mTalkback3!!.stopTalkback()
                                mTalkback3 = null
                            }
                        }
                    }
                }
            }
        }
        //第四个视频播放
        mBinding.ivStartState4.setOnClickListener {
            // Cell 4 play/stop tap; startVideo4 needs all four entries.
            if (!loadView4) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    startVideo4()
                }
            }
        }
        //第四个视频静音
        mBinding.ivJyState4.setOnClickListener {
            // Cell 4 listen toggle. With three entries, size < 4 turns the tap into a no-op even
            // if the flags are set.
            if (videoSeverDataList.size < 4 || !startVideoFlag4 || !loadView4) {
                return@setOnClickListener
            } else {
                runOnUiThread {
                    if (!muteVideoFlag4) {
                        if (mMonitor4 == null) {
                            if (!updateServer(videoSeverDataList[3], 3)) {
                                return@runOnUiThread
                            }
                            muteVideoFlag4 = true
                            mBinding.ivJyState4.setImageResource(R.mipmap.icon_video_zc)
                            mMonitor4 = Monitor()
                            mMonitor4!!.startMonitor(videDeviceId, 3)
                        }
                    } else {
                        muteVideoFlag4 = false
                        if (mMonitor4 != null) {
                            mBinding.ivJyState4.setImageResource(R.mipmap.icon_video_jy)
                            mMonitor4!!.stopMonitor()
                            mMonitor4 = null
                        }
                    }
                }
            }
        }
        //第四个视频抓拍
        mBinding.ivZpState4.setOnClickListener {
            // Saves a frame from mRealPlay4 under the same conditions.
            if (!loadView4 || !startVideoFlag4) {
                return@setOnClickListener
            } else {
                if (mRealPlay4.savePngFile()) {
                    ToastUtils.showShort("抓拍成功已保存到相册")
                } else {
                    ToastUtils.showShort("抓拍失败")
                }
            }
        }
        //第四个视频对讲
        mBinding.ivDjState4.setOnClickListener {
            // Cell 4 talk-back toggle, using entry and channel 3 with the ivLoad4 animation.
            if (!loadView4 || !startVideoFlag4) {
                return@setOnClickListener
            } else {
                if (!UiUtils.doubleClick()) {
                    runOnUiThread {
                        if (!dJVideoFlag4) {
                            dJVideoFlag4 = true
                            if (mTalkback4 == null) {
                                Glide.with(this).load(R.mipmap.loding_gif).into(mBinding.ivLoad4)
                                mBinding.ivLoad4.visibility = View.VISIBLE
                                if (!updateServer(videoSeverDataList[3], 3)) {
                                    mBinding.ivLoad4.setImageDrawable(null)
                                    mBinding.ivLoad4.visibility = View.GONE
                                    return@runOnUiThread
                                }
                                mBinding.ivDjState4.setImageResource(R.mipmap.icon_video_dj_open)
                                mTalkback4 = Talkback()
                                mTalkback4!!.startTalkback(videDeviceId, 3)
                                mBinding.ivLoad4.setImageDrawable(null)
                                mBinding.ivLoad4.visibility = View.GONE
                            }
                        } else {
                            dJVideoFlag4 = false
                            if (mTalkback4 != null) {
                                mBinding.ivDjState4.setImageResource(R.mipmap.icon_video_dj_close)
                                mTalkback4!!.stopTalkback()
                                mTalkback4 = null
                            }
                        }
                    }
                }
            }
        }
        //播放器监听回调
        mRealPlay1.setPlayerListener(object : RealPlay.PlayListener {
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView1 = true
                    mBinding.ivLoad1.setImageDrawable(null)
                    mBinding.ivLoad1.visibility = View.GONE
                }
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

        })
        // Cell 2's listener, with the same behaviour as cell 1's but setting loadView2 and hiding
        // ivLoad2.
        mRealPlay2.setPlayerListener(object : RealPlay.PlayListener {
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView2 = true
                    mBinding.ivLoad2.setImageDrawable(null)
                    mBinding.ivLoad2.visibility = View.GONE
                }
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

        })
        // Cell 3's listener: onBeginPlay sets loadView3 and hides ivLoad3; the other events are
        // ignored.
        mRealPlay3.setPlayerListener(object : RealPlay.PlayListener {
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView3 = true
                    mBinding.ivLoad3.setImageDrawable(null)
                    mBinding.ivLoad3.visibility = View.GONE
                }
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

        })
        // Cell 4's listener: onBeginPlay sets loadView4 and hides ivLoad4; the other events are
        // ignored.
        mRealPlay4.setPlayerListener(object : RealPlay.PlayListener {
            override fun onBeginPlay() {
                runOnUiThread {
                    loadView4 = true
                    mBinding.ivLoad4.setImageDrawable(null)
                    mBinding.ivLoad4.visibility = View.GONE
                }
            }

            override fun onPtzCtrl(p0: VideoView?, p1: Int) {
            }

            override fun onMoveRight(p0: VideoView?, p1: Int) {
            }

            override fun onMoveLeft(p0: VideoView?, p1: Int) {
            }

            override fun onDbClick(p0: VideoView?, p1: Int) {
            }

            override fun onClick(p0: VideoView?, p1: Int) {
            }

        })
        //全屏
        mBinding.ivQpState1.setOnClickListener {
            if (!loadView1) {
                loadView1 = true
                mBinding.ivLoad1.setImageDrawable(null)
                mBinding.ivLoad1.visibility = View.GONE
            }
            fullScreenView()
        }
        // The cell 2 full-screen tap clears cell 2's loading state the same way before calling
        // fullScreenView.
        mBinding.ivQpState2.setOnClickListener {
            if (!loadView2) {
                loadView2 = true
                mBinding.ivLoad2.setImageDrawable(null)
                mBinding.ivLoad2.visibility = View.GONE
            }
            fullScreenView()
        }
        // The cell 3 full-screen tap clears cell 3's loading state before calling fullScreenView.
        mBinding.ivQpState3.setOnClickListener {
            if (!loadView3) {
                loadView3 = true
                mBinding.ivLoad3.setImageDrawable(null)
                mBinding.ivLoad3.visibility = View.GONE
            }
            fullScreenView()
        }
        // The cell 4 full-screen tap clears cell 4's loading state before calling fullScreenView.
        mBinding.ivQpState4.setOnClickListener {
            if (!loadView4) {
                loadView4 = true
                mBinding.ivLoad4.setImageDrawable(null)
                mBinding.ivLoad4.visibility = View.GONE
            }
            fullScreenView()
        }
    }

    //全屏
    private fun fullScreenView() {
        // Offline, it just finishes. Online, unless UiUtils.doubleClick2() returns true, it forces
        // every startVideoFlagN to true so that each startVideoN takes its stop branch, then
        // finishes. Example with two entries: startVideo1 and startVideo2 stop listening,
        // talk-back, playback and recording, while startVideo3 and startVideo4 return on their
        // size checks. When doubleClick2() returns true, the tap does nothing online.
        if (onLine != "1") {
            finish()
        } else {
            if (!UiUtils.doubleClick2()) {
                fullScreenVideoFlag = true
                startVideoFlag1 = true
                startVideo1()
                startVideoFlag2 = true
                startVideo2()
                startVideoFlag3 = true
                startVideo3()
                startVideoFlag4 = true
                startVideo4()
                finish()
            }
        }
    }

    /**
     * Toggles cell 1. When playing, it tears down the Monitor, the Talkback, playback and
     * recording, and shows the start icon. Otherwise it marks the cell as playing, shows the stop
     * icon and restarts through StartAV2 with entry 0. With an empty list nothing happens.
     */
    private fun startVideo1() {
        if (videoSeverDataList.size < 1) {
            return
        } else {
            if (startVideoFlag1) {
                startVideoFlag1 = false
                mBinding.ivStartState1.setImageResource(R.mipmap.icon_video_start)
                muteVideoFlag1 = false
                if (mMonitor1 != null) {
                    mBinding.ivJyState1.setImageResource(R.mipmap.icon_video_jy)
                    mMonitor1!!.stopMonitor()
                    mMonitor1 = null
                }
                dJVideoFlag1 = false
                if (mTalkback1 != null) {
                    mBinding.ivDjState1.setImageResource(R.mipmap.icon_video_dj_close)
                    mTalkback1!!.stopTalkback()
                    mTalkback1 = null
                }
                // Playback and recording are stopped only after the Monitor and Talkback for this
                // channel have been released.
                mRealPlay1.StopAV()
                mRealPlay1.stopRecord()
            } else {
                startVideoFlag1 = true
                mBinding.ivStartState1.setImageResource(R.mipmap.icon_video_stop)
                StartAV2(videoSeverDataList[0], 0)
            }
        }
    }

    /**
     * Same toggle for cell 2; it needs at least two entries and uses index and channel 1.
     */
    private fun startVideo2() {
        if (videoSeverDataList.size < 2) {
            return
        } else {
            if (startVideoFlag2) {
                startVideoFlag2 = false
                mBinding.ivStartState2.setImageResource(R.mipmap.icon_video_start)
                muteVideoFlag2 = false
                if (mMonitor2 != null) {
                    mBinding.ivJyState2.setImageResource(R.mipmap.icon_video_jy)
                    mMonitor2!!.stopMonitor()
                    mMonitor2 = null
                }
                dJVideoFlag2 = false
                if (mTalkback2 != null) {
                    mBinding.ivDjState2.setImageResource(R.mipmap.icon_video_dj_close)
                    mTalkback2!!.stopTalkback()
                    mTalkback2 = null
                }
                mRealPlay2.StopAV()
                mRealPlay2.stopRecord()
            } else {
                startVideoFlag2 = true
                mBinding.ivStartState2.setImageResource(R.mipmap.icon_video_stop)
                StartAV2(videoSeverDataList[1], 1)
            }
        }
    }

    /**
     * Same toggle for cell 3; it needs at least three entries and uses index and channel 2.
     */
    private fun startVideo3() {
        if (videoSeverDataList.size < 3) {
            return
        } else {
            if (startVideoFlag3) {
                startVideoFlag3 = false
                mBinding.ivStartState3.setImageResource(R.mipmap.icon_video_start)
                muteVideoFlag3 = false
                if (mMonitor3 != null) {
                    mBinding.ivJyState3.setImageResource(R.mipmap.icon_video_jy)
                    mMonitor3!!.stopMonitor()
                    mMonitor3 = null
                }
                dJVideoFlag3 = false
                if (mTalkback3 != null) {
                    mBinding.ivDjState3.setImageResource(R.mipmap.icon_video_dj_close)
                    mTalkback3!!.stopTalkback()
                    mTalkback3 = null
                }
                mRealPlay3.StopAV()
                mRealPlay3.stopRecord()
            } else {
                startVideoFlag3 = true
                mBinding.ivStartState3.setImageResource(R.mipmap.icon_video_stop)
                StartAV2(videoSeverDataList[2], 2)
            }
        }
    }

    /**
     * Same toggle for cell 4; it needs four entries and uses index and channel 3.
     */
    private fun startVideo4() {
        if (videoSeverDataList.size < 4) {
            return
        } else {
            if (startVideoFlag4) {
                startVideoFlag4 = false
                mBinding.ivStartState4.setImageResource(R.mipmap.icon_video_start)
                muteVideoFlag4 = false
                if (mMonitor4 != null) {
                    mBinding.ivJyState4.setImageResource(R.mipmap.icon_video_jy)
                    mMonitor4!!.stopMonitor()
                    mMonitor4 = null
                }
                dJVideoFlag4 = false
                if (mTalkback4 != null) {
                    mBinding.ivDjState4.setImageResource(R.mipmap.icon_video_dj_close)
                    mTalkback4!!.stopTalkback()
                    mTalkback4 = null
                }
                mRealPlay4.StopAV()
                mRealPlay4.stopRecord()
            } else {
                startVideoFlag4 = true
                mBinding.ivStartState4.setImageResource(R.mipmap.icon_video_stop)
                StartAV2(videoSeverDataList[3], 3)
            }
        }
    }

    /**
     * When at least one entry exists, stops all four cells regardless of how many entries there
     * are, using players created in initVideoView. For each cell it stops playback, the Monitor
     * and the Talkback, clears the loading animation, then stops recording. With an empty list
     * nothing is stopped. super.onDestroy runs last in both cases.
     */
    override fun onDestroy() {
        if (videoSeverDataList.size > 0) {
            // In this teardown, cell 1's playback is stopped before its Monitor and Talkback, the
            // reverse of startVideo1's order.
            mRealPlay1.StopAV()
            muteVideoFlag1 = false
            if (mMonitor1 != null) {
                mBinding.ivJyState1.setImageResource(R.mipmap.icon_video_jy)
                mMonitor1!!.stopMonitor()
                mMonitor1 = null
            }
            dJVideoFlag1 = false
            if (mTalkback1 != null) {
                mBinding.ivDjState1.setImageResource(R.mipmap.icon_video_dj_close)
                mTalkback1!!.stopTalkback()
                mTalkback1 = null
            }
            // Hides an animation that is still showing because the stream never began.
            if (!loadView1) {
                loadView1 = true
                mBinding.ivLoad1.setImageDrawable(null)
                mBinding.ivLoad1.visibility = View.GONE
            }
            mRealPlay1.stopRecord()

            // Cell 2 teardown, in the same order as cell 1.
            mRealPlay2.StopAV()
            muteVideoFlag2 = false
            if (mMonitor2 != null) {
                mBinding.ivJyState2.setImageResource(R.mipmap.icon_video_jy)
                mMonitor2!!.stopMonitor()
                mMonitor2 = null
            }
            dJVideoFlag2 = false
            if (mTalkback2 != null) {
                mBinding.ivDjState2.setImageResource(R.mipmap.icon_video_dj_close)
                mTalkback2!!.stopTalkback()
                mTalkback2 = null
            }
            if (!loadView2) {
                loadView2 = true
                mBinding.ivLoad2.setImageDrawable(null)
                mBinding.ivLoad2.visibility = View.GONE
            }
            mRealPlay2.stopRecord()

            // Cell 3 teardown, in the same order.
            mRealPlay3.StopAV()
            muteVideoFlag3 = false
            if (mMonitor3 != null) {
                mBinding.ivJyState3.setImageResource(R.mipmap.icon_video_jy)
                mMonitor3!!.stopMonitor()
                mMonitor3 = null
            }
            dJVideoFlag3 = false
            if (mTalkback3 != null) {
                mBinding.ivDjState3.setImageResource(R.mipmap.icon_video_dj_close)
                mTalkback3!!.stopTalkback()
                mTalkback3 = null
            }
            if (!loadView3) {
                loadView3 = true
                mBinding.ivLoad3.setImageDrawable(null)
                mBinding.ivLoad3.visibility = View.GONE
            }
            mRealPlay3.stopRecord()

            // Cell 4 teardown, in the same order.
            mRealPlay4.StopAV()
            muteVideoFlag4 = false
            if (mMonitor4 != null) {
                mBinding.ivJyState4.setImageResource(R.mipmap.icon_video_jy)
                mMonitor4!!.stopMonitor()
                mMonitor4 = null
            }
            dJVideoFlag4 = false
            if (mTalkback4 != null) {
                mBinding.ivDjState4.setImageResource(R.mipmap.icon_video_dj_close)
                mTalkback4!!.stopTalkback()
                mTalkback4 = null
            }
            if (!loadView4) {
                loadView4 = true
                mBinding.ivLoad4.setImageDrawable(null)
                mBinding.ivLoad4.visibility = View.GONE
            }
            mRealPlay4.stopRecord()
        }
        super.onDestroy()
    }

    /**
     * Requests the server entry for one channel over HTTPS. On result "0" it parses the entry,
     * appends it to videoSeverDataList and starts the channel with StartAV. For channels 0–2,
     * StartAV calls back here with the next channel, so a call with 0 chains through channels 0,
     * 1, 2 and 3, and the chain stops at the first failure.
     */
    private fun getRequestVideoData(channel: Int) {
        // Each call builds a new OkHttpClient with a database-backed cookie store and installs it
        // on the OkGo singleton, together with no cache, three retries and the common headers
        // below.
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        var url = "https://video.example:16605"
        if (url.contains("https")) {
            url = url.replace("https://", "")
        } else if (url.contains("http")) {
            url = url.replace("http://", "")
        }
        val headers = HttpHeaders()
        headers.put("Accept", "*/*")
        headers.put("Accept-Encoding", "gzip, deflate, br")
        headers.put("Accept-Language", "zh-CN,zh;q=0.9")
        headers.put("Connection", "keep-alive")
        headers.put("Host", url)
        headers.put("Origin", "https://fms.example")
        headers.put("Referer", "https://fms.example/")
        OkGo.getInstance().setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .setRetryCount(3)
                .addCommonHeaders(headers)
        // Query parameters set fixed media, type and AV-type values and pass the device id and
        // requested channel. tag(this) groups the request under this activity.
        OkGo.get<String>("https://video.example:16605" + "/3/1")     // 请求方式和请求url
                .tag(this)                         // 请求的 tag, 主要用于取消对应的请求
                .params("MediaType", 1)                         //请求开始需要的参数
                .params("Type", 0)
                .params("AVType", 1)
                .params("DevIDNO", videDeviceId)
                .params("Channel", channel)
                .execute(object : StringCallback() {
                    // The body is parsed with no format check. JSONObject and getString throw if
                    // the body is not JSON or lacks "server" or "result".
                    override fun onSuccess(response: Response<String?>) {
                        hideLoading()
                        val string = response.body()
                        val jsonObject = JSONObject(string)
                        val server = jsonObject.getString("server")
                        val result = jsonObject.getString("result")
                        // Only the text "0" counts as success. Any other result shows a toast and
                        // ends the chain for later channels.
                        if (result != "0") {
                            ToastUtils.showShort("获取视频服务器数据失败")
                        } else {
                            // The "server" value's JSON text becomes a new entry, which is
                            // appended after any entries already in the list.
                            val g: ProductionVideoData = gson.fromJson(server, ProductionVideoData::class.java)
                            videoSeverDataList.add(g)
                            LogUtils.e("返回：" + string)
                            // StartAV touches views and players, so it is posted through
                            // runOnUiThread.
                            runOnUiThread {
                                StartAV(g, channel)
                            }
                        }
                    }

                    // A failed request shows a toast and ends the chain; the only retries are
                    // OkGo's configured retry count.
                    override fun onError(response: Response<String?>) {
                        hideLoading()
                        super.onError(response)
                        ToastUtils.showShort("获取视频配置失败")
                    }
                })
    }

    //视频服务器
    private fun updateServer(g: ProductionVideoData, channel: Int): Boolean {
        // Gate for every start path. If deviceIp or devicePort is null or empty, it shows a toast
        // naming the 1-based cell (channel 2 gives cell 3) and returns false. Otherwise it passes
        // the entry's deviceIp to the static NetClient.SetDirSvr and returns true, before the
        // caller starts playback, a Monitor or a Talkback.
        if (g.deviceIp.isNullOrEmpty() || g.devicePort.isNullOrEmpty()) {
            ToastUtils.showShort("第" + (channel + 1) + "个视频播放服务器IP端口为空")
            return false
        } else {
            NetClient.SetDirSvr(g.deviceIp, g.deviceIp, 6605, 0)
            return true
        }
    }

    /**
     * Start path for a fetched entry. It clears the cell's gray background, binds and starts the
     * channel's player, shows the stop icon, marks the cell as playing and requests the next
     * channel (0→1→2→3). Channel 3 ends the chain. A channel outside 0–3 runs updateServer and
     * then nothing else.
     */
    private fun StartAV(g: ProductionVideoData, channel: Int) {
        if (updateServer(g, channel)) {
            if (channel == 0) {
                mBinding.rlVideo1.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                // setViewInfo gets the device id twice plus a label one above the channel, so
                // channel 0 is "CH1".
                mRealPlay1.setViewInfo(videDeviceId, videDeviceId, channel, "CH1")
                mRealPlay1.StartAV(false, true)
                mBinding.ivStartState1.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag1 = true
                getRequestVideoData(1)
            } else if (channel == 1) {
                mBinding.rlVideo2.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay2.setViewInfo(videDeviceId, videDeviceId, channel, "CH2")
                mRealPlay2.StartAV(false, true)
                mBinding.ivStartState2.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag2 = true
                getRequestVideoData(2)
            } else if (channel == 2) {
                mBinding.rlVideo3.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay3.setViewInfo(videDeviceId, videDeviceId, channel, "CH3")
                mRealPlay3.StartAV(false, true)
                mBinding.ivStartState3.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag3 = true
                getRequestVideoData(3)
            } else if (channel == 3) {
                mBinding.rlVideo4.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                mRealPlay4.setViewInfo(videDeviceId, videDeviceId, channel, "CH4")
                mRealPlay4.StartAV(false, true)
                mBinding.ivStartState4.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag4 = true
            }
        }
    }

    /**
     * Same player start as StartAV, but it leaves the background untouched and fetches nothing, so
     * it only uses entries already in the list. initData and startVideoN call it; a channel
     * outside 0–3 does nothing after updateServer.
     */
    private fun StartAV2(g: ProductionVideoData, channel: Int) {
        if (updateServer(g, channel)) {
            if (channel == 0) {
                // Cell 1 binds the device to channel 0 with label "CH1", starts playback, and only
                // then is marked as playing.
                mRealPlay1.setViewInfo(videDeviceId, videDeviceId, channel, "CH1")
                mRealPlay1.StartAV(false, true)
                mBinding.ivStartState1.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag1 = true
            } else if (channel == 1) {
                mRealPlay2.setViewInfo(videDeviceId, videDeviceId, channel, "CH2")
                mRealPlay2.StartAV(false, true)
                mBinding.ivStartState2.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag2 = true
            } else if (channel == 2) {
                mRealPlay3.setViewInfo(videDeviceId, videDeviceId, channel, "CH3")
                mRealPlay3.StartAV(false, true)
                mBinding.ivStartState3.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag3 = true
            } else if (channel == 3) {
                mRealPlay4.setViewInfo(videDeviceId, videDeviceId, channel, "CH4")
                mRealPlay4.StartAV(false, true)
                mBinding.ivStartState4.setImageResource(R.mipmap.icon_video_stop)
                startVideoFlag4 = true
            }
        }
    }

}
