/*
 * The "mine" tab screen shows the user's nickname, masked account and avatar, and offers cache
 * clearing, update checks, avatar upload, logout and links to other screens. initData first fills
 * the views from values cached in AppSPUtils and asks MinePersion for fresh user data; getData
 * subscribes to the view model's user-data and update-check LiveData and redraws the binding when
 * they emit. An avatar upload goes from headOnClick (permissions, then the gallery) to
 * onActivityResult and then uploadHead, and its status string comes back through getHeadUrl.
 * EventBus registration in initView is paired with removal in onDestroyView, so a
 * RefreshUserDataWrap with code 200 reloads the user data while the view exists.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.pagefragem

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.UserDataBean
import com.example.admin.kotlindatabinding.common.aop.Permissions
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.dialog.UpdateDialog
import com.example.admin.kotlindatabinding.common.event.RefreshUserDataWrap
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.checkNotification
import com.example.admin.kotlindatabinding.common.ui.tools.DataCleanManager
import com.example.admin.kotlindatabinding.databinding.MineBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_about
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.AppUtils
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.ActivityMyXieyi
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.Activity_personal_center
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.LoginByCodeActivity
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick
import com.example.admin.kotlindatabinding.modules.mvvm.personter.MinePersion
import com.growingio.android.sdk.utils.LogUtil
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import model.UiConfig
import model.UpdateConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import update.UpdateAppUtils

/**
 * initView passes this fragment to the binding as mineOnClik, which is how the MineOnClick
 * callbacks (cleanUp, upgrade, headOnClick, loginRegisterOnClick) get wired to the layout.
 */
class MineFragment : BaseFragment<MineBinding, MinePersion>(), MineOnClick {
    /**
     * Requested as one group in setEmpower; the update download only starts when every entry is
     * granted.
     */
    private val needPermissions = arrayOf<String>(
        Manifest.permission.INTERNET,//网络权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,//文件读写权限
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Stays null until initData creates it, and headOnClick does nothing while it is null.
     */
    private var mRxPermissions: RxPermissions? = null
    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun cleanUp() {
        DataCleanManager.clearAllCache(activity)
        // The size is read again after clearing, so the row shows the new total rather than the
        // figure shown before.
        mBinding!!.itemClearCache.setRightText(DataCleanManager.getTotalCacheSize(activity))
    }

    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun upgrade() {
        // Sends the platform, the channel and the installed version code. The answer does not
        // return here; it arrives through returnCheckUpdate, which getData observes, and that
        // observer calls setEmpower only when an update exists.
        mViewModel!!.checkUpdate(requireActivity(), "android", "normal", AppUtils.getVersionCode(activity).toString())
    }

    private fun setEmpower(data: UpdateEntry) {
        XXPermissions.with(activity as Activity?).constantRequest().permission(needPermissions).request(object : OnPermission {
            override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                // A partial grant (isAll false) starts nothing and shows no message.
                if (isAll)
                    // On the main thread: the window's flags may only change there (as the login screen does it).
                    requireActivity().runOnUiThread {
                        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        // The download dialog is always shown and is forced when the server marks
                        // the update as forced, with no notification; the URL and text come from
                        // the UpdateEntry.
                        UpdateAppUtils
                            .getInstance()
                            .uiConfig(UiConfig("PLENTIFUL"))
                            .updateConfig(
                                UpdateConfig(
                                    alwaysShowDownLoadDialog = true,
                                    force = data.isForceUpdate,
                                    isShowNotification = false
                                )
                            )
                            .apkUrl(data.apkUrl)
                            .updateTitle("版本更新")
                            .updateContent(data.description).update()
                    }
            }

            // quick is true when the denial is permanent; both branches open the app's permission
            // settings and differ only in the toast.
            override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                if (quick) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予网络，文件权限")
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(activity)
                } else {
                    ToastUtils.showShort("获取权限失败")
                    XXPermissions.startPermissionActivity(activity)
                }
            }

        })
    }

    /**
     * 版本升级
     *
     */
    private fun downLoadApk(
        mForceUpdate: Boolean,
        description: String,
        apkUrl: String
    ) {
        UpdateDialog.Builder(activity)
            .setVersionName(AppUtils.getVersionName(activity))
            .setForceUpdate(mForceUpdate)
            .setUpdateLog(description)
            .setDownloadUrl(apkUrl).show()
    }

    override fun setListener() {
        Log.e("", "")
    }

    override fun initViewModel(): MinePersion {
        return ViewModelProvider(this).get(MinePersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine
    }

    override fun headOnClick() {
        // Ignores the tap if initData has not yet created the RxPermissions instance.
        if (mRxPermissions != null) {
            val observable: Observable<Boolean>? = mRxPermissions?.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            observable?.subscribe(object : Consumer<Boolean> {
                override fun accept(aBoolean: Boolean) {
                    // True only when all three permissions are granted; the gallery then opens for
                    // a single compressed image, and its result returns to onActivityResult under
                    // CHOOSE_REQUEST.
                    if (aBoolean) { //全部授权
                        // 单选图片
                        PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    } else ToastUtils.showShort(R.string.prompt_config_camera_storage_permission)
                }
            })
        }
    }

    override fun loginRegisterOnClick() {
        // The saved password is blanked and all preferences are cleared, then the client token is
        // written before the code-login screen opens.
        AppSPUtils.putLogin("loginUserPass", "")
        AppSPUtils.clear()
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        startActivityBF(LoginByCodeActivity::class.java)
    }

    override fun initView() {
        mBinding!!.mineOnClik = this
        setBar(mBinding!!.ryHead as View)
        // Shows an empty text when getLocalVersionName cannot read the version.
        mBinding!!.itemCheckUpdate.setRightText(context?.let { getLocalVersionName(it) })
        mBinding!!.itemClearCache.setRightText(DataCleanManager.getTotalCacheSize(activity))
        mBinding!!.tvUserData.setOnClickListener {
            startActivityBF(Activity_personal_center::class.java)
        }
        mBinding!!.itemYinsi.setOnClickListener { startActivityBF(ActivityMyXieyi::class.java) }
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding!!.itemAboutUs.setOnClickListener { startActivityBF(Activity_about::class.java) }
        mBinding!!.itemCheckNotification.setOnClickListener {
            checkNotification(requireActivity(), true)
        }
    }

    override fun initData() {
        // The cached name and phone appear at once; the returnUserData observer replaces them when
        // the server responds.
        mBinding!!.tvNickName.text = AppSPUtils.get("username", "").toString()
        setAccount(AppSPUtils.get("phone", "").toString())
        getUserData()
        // Created here, so avatar selection only works once initData has run.
        mRxPermissions = RxPermissions(this)
        mViewModel!!.getHeadUrl().observe(this, Observer { photoUrl: String? ->
            if (photoUrl != null) {
                // Maps the view model's upload status codes to toasts; any other non-null value is
                // ignored.
                when (photoUrl) {
                    "pathNot" -> ToastUtils.showShort("当前照片不存在，请重新选择！")
                    "Success" -> ToastUtils.showShort("上传成功！")
                    "Fail" -> ToastUtils.showShort("上传失败，请稍后再试")
                    "pathNull" -> ToastUtils.showShort("请选择照片！")
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initView, so events stop reaching the fragment once its view
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserDataWrap(responseWrap: RefreshUserDataWrap) {
        // Only a code of 200 triggers a reload; other codes are ignored.
        if (responseWrap.code == 200) {
            getUserData()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the forResult(PictureConfig.CHOOSE_REQUEST) in
        // headOnClick().
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val list: List<LocalMedia?>? = PictureSelector.obtainMultipleResult(data)
            // Single selection mode yields at most one item, so only the first path is uploaded;
            // an empty or null result does nothing.
            if (null != list && list.isNotEmpty()) {
                mViewModel!!.uploadHead(list[0]!!.path)
            }
        }
    }


    /**
     * Returns an empty string when versionName is null or the package lookup fails.
     */
    private fun getLocalVersionName(ctx: Context): String {
        var localVersion = ""
        try {
            val packageInfo = ctx.applicationContext
                .packageManager
                .getPackageInfo(ctx.packageName, 0)
            localVersion = packageInfo.versionName ?: ""
            LogUtil.d("TAG", "本软件的版本号。。$localVersion")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return localVersion
    }

    private fun getUserData() {
        // Uses the hosting activity as the lifecycle owner and the user id stored in AppSPUtils.
        mViewModel!!.getUserData(requireActivity() as LifecycleOwner, AppSPUtils.getUserId())
    }

    override fun getData() {
        super.getData()
        // the update check's answer, observed once: each tap of 检查更新 only asks
        mViewModel!!.returnCheckUpdate().observe(this,
            Observer<CustomResponse<*>?> { data: CustomResponse<*>? ->
                if (data != null && data.data != null) {
                    // The payload is cast to UpdateEntry; isIsUpdate decides between starting the
                    // permission-gated download and the "no update" toast.
                    if ((data.data as UpdateEntry).isIsUpdate) {
                        setEmpower(data.data as UpdateEntry)
                    } else {
                        ToastUtils.showShort(R.string.update_no_update)
                    }
                }
            })
        mViewModel!!.returnUserData().observe(this, Observer<CustomResponse<*>> { data: CustomResponse<*> ->
            val responseData = data!!.data as UserDataBean
            mBinding!!.tvNickName.text = responseData!!.username
            // An empty phone number shows a placeholder and a dialog asking the user to bind one,
            // and confirming opens the personal center. Otherwise the number is masked by
            // setAccount.
            if (TextUtils.isEmpty(responseData!!.phone)) {
                mBinding!!.tvAccount.text = "未填写手机号"
                MessageDialog.Builder(activity).setTitle("未绑定手机号").setMessage("建议绑定手机号")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog) {
                            dialog.dismiss()
                            startActivityBF(Activity_personal_center::class.java)
                        }

                        override fun onCancel(dialog: BaseDialog) {
                            dialog.dismiss()
                        }
                    }).show()
            } else {
                setAccount(responseData!!.phone)
            }
            // The avatar URL is loaded into ivHead, with icon_photo shown until the image arrives.
            Glide.with(requireActivity()!!).load(responseData.avatar)
                .placeholder(R.mipmap.icon_photo).into(mBinding!!.ivHead)
        })
    }

    private fun setAccount(phone: String?) {
        // null and "" both produce the "none" account text.
        if (TextUtils.isEmpty(phone)) {
            mBinding!!.tvAccount.text = "账号：暂无"
            return
        }
        // Numbers longer than 10 characters keep the first 3 and last 4, e.g. "12345678901"
        // becomes "账号：123\t****\t8901". Shorter values such as "12345" are shown whole.
        if (phone!!.length > 10) {
            var firstDigits = phone.substring(0, 3)
            var lastDigits = phone.substring(phone.length - 4, phone.length)
            mBinding!!.tvAccount.text = "账号：${firstDigits}\t****\t${lastDigits}"
        } else {
            mBinding!!.tvAccount.text = "账号：$phone"
        }

    }

}
