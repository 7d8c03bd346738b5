/*
 * Shows the "mine" screen: version name, cache size, nickname, account phone and avatar, read from
 * stored preferences and package info. initView registers this fragment as the layout's click
 * handler, so the MineOnClick overrides receive taps for logout/login, update checks and cache
 * clearing. An update check starts a request through MinePersion and then observes its LiveData. A
 * response carrying an update opens UpdateDialog; any other response shows a toast. Clearing the
 * cache re-reads the size afterwards so the label matches the new state.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.fragment

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.UpdateDialog
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.tools.DataCleanManager
import com.example.admin.kotlindatabinding.databinding.FragmentMineBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.UpdateEntry
import com.example.admin.kotlindatabinding.modules.cloudprocessing.mvvmp.Activity_Login
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.AppUtils
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.minefragment.MineOnClick
import com.example.admin.kotlindatabinding.modules.mvvm.personter.MinePersion
import com.growingio.android.sdk.utils.LogUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding, MinePersion>(), MineOnClick {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }
    override fun initData() {

    }

    override fun initView() {
        var ly_header = mBinding.lyHeader
        setBar(ly_header)
        mBinding.mineOnClik = this
        // When context is null the let yields null, and string concatenation prints the label
        // followed by "null".
        mBinding.tvVersion.text = "当前版本号："+context?.let { getLocalVersionName(it) }
        mBinding.tvNowCacheSize.setText("当前缓存："+DataCleanManager.getTotalCacheSize(activity))
        mBinding.tvNickName.setText(AppSPUtils.get("username","").toString())
        mBinding.tvAccount.setText("账号："+AppSPUtils.get("phone",""))
        val ivHead = AppSPUtils.get("userHead","").toString()
        Log.d("ivHead",ivHead)
        // The avatar URL is the stored relative path appended to the file base URL, with a
        // placeholder shown while loading. Loading is skipped entirely if the fragment has no
        // context.
        context?.let { Glide.with(it).load(UrlConstant.baseUrlFile + ivHead).placeholder(R.mipmap.icon_photo).into(mBinding.ivHead) };
    }

    override fun initViewModel(): MinePersion = ViewModelProvider(this).get(MinePersion::class.java)

    override fun headOnClick() {

    }
    /**
     * 去登录/注册
     */
    override fun loginRegisterOnClick() {
        // Clears every stored preference before writing the token, so the clear cannot remove the
        // new token.
        AppSPUtils.clear()
        AppSPUtils.setToken("Basic YOUR_CLIENT_CREDENTIALS")
        startActivityBF(Activity_Login::class.java)
    }

    /**
     * 检查更新
     */
    override fun upgrade() {
        val versionCode = AppUtils.getVersionCode(activity)
        // Sends platform "android", channel "normal" and the current version code as a string,
        // with this fragment passed first.
        mViewModel.checkUpdate(this,"android","normal",versionCode.toString())
        val data = mViewModel.returnCheckUpdate()
        // A null response or null data does nothing, so no dialog and no toast appear in that
        // case.
        data.observe(this, Observer<CustomResponse<UpdateEntry>?> { updateEntryCustomResponse ->
            val entry: UpdateEntry? = updateEntryCustomResponse?.data
            if (entry != null) {
                // An update opens the dialog with the server's force flag, description and APK
                // URL; otherwise a short "no update" toast shows.
                if (entry.isIsUpdate) { //有更新
                    downLoadApk(entry.isForceUpdate, entry.getDescription(), entry.getApkUrl())
                } else {
                    ToastUtils.showShort(R.string.update_no_update)
                }
            }
        })
    }

    private fun downLoadApk(
        forceUpdate: Boolean, description: String,
        apkUrl: String
    ) {
        // The dialog shows the installed version name next to the update log and download URL
        // taken from the response.
        UpdateDialog.Builder(activity)
            .setVersionName(AppUtils.getVersionName(activity))
            .setForceUpdate(forceUpdate)
            .setUpdateLog(description)
            .setDownloadUrl(apkUrl)
            .show()
    }

    /**
     * 清除缓存
     */
    override fun cleanUp() {
        DataCleanManager.clearAllCache(activity)
        // The cache size is read again after clearing, so the label shows the remaining total.
        mBinding.tvNowCacheSize.setText("当前缓存："+DataCleanManager.getTotalCacheSize(activity))
    }

    /**
     * Returns the installed versionName, or the empty string when the package lookup throws
     * NameNotFoundException, whose stack trace is printed.
     */
    fun getLocalVersionName(ctx: Context): String? {
        var localVersion = ""
        try {
            val packageInfo: PackageInfo =
                ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0)
            localVersion = packageInfo.versionName
            LogUtil.d("TAG", "本软件的版本号。。$localVersion")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return localVersion
    }

}
