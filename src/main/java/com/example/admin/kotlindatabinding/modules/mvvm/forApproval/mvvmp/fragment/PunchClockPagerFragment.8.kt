package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.databinding.PunchClockPagerFragmentBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.FenceStatusNotificationBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PunchTheClockBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalPunchClockPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

// Excerpt: the last part of PunchClockPagerFragment. It covers the punch-clock remark popup,
// submitting the punch with its images, image list setup, activity result handling and
// the geofence broadcast receiver. Members used here and declared in other parts:
// private val imageAdapter: GridImageAdapter
// fun doubleClick3(time: Long): Boolean
class PunchClockPagerFragment : BaseFragment<PunchClockPagerFragmentBinding, ForApprovalPunchClockPresenter>() {
    private lateinit var mpopCompany: PopupWindow
    private var isPhotograph: String? = null
    lateinit var onAddPicClickListener: GridImageAdapter.OnAddPicClickListener
        private set
    private val doubleClickTime: Long =0
    val selectList: ArrayList<LocalMedia> = ArrayList()

    private val list: ArrayList<String> = ArrayList()
    private var mActivity: FragmentActivity = FragmentActivity()
    val maxSelectNum: Int = 0
    private var sort: String? = null
    private var punchTheClockBean: PunchTheClockBean = PunchTheClockBean()
    /**
     * Not an inner class, so it cannot reach the fragment; geofence state is passed on only
     * through sticky EventBus posts.
     */
    class MyBroadcastReceiverextends : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only this exact action string is handled; any other broadcast is ignored.
            if (intent.action.equals("com.location.apis.geofence.approval.broadcast", false)) {
                // Throws if the broadcast carries no extras.
                val extras = intent.extras!!
                //监听事件类型
                val event = extras.getInt("event")
                //监听自定义id
                val customId = extras.getString("customId")
                //监听围栏id
                val fenceid = extras.getString("fenceid")
                // Event codes map to status strings: 1 (enter) to "1", 2 (leave) to "0", 3 (stay)
                // to "2", 4 (location failed) to "-1". Any other code posts nothing.
                when (event) {
                    //进入围栏事件
                    1 -> {
                        LogUtils.e("进入打卡区域")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "1"
                        fenceStatusNotificationBean.msg = "进入打卡区域"
                        // A missing customId or fenceid becomes the text "null" through
                        // toString().
                        fenceStatusNotificationBean.addr = customId.toString()
                        fenceStatusNotificationBean.fenceid = fenceid.toString()
                        // Sticky, so a subscriber that registers later still receives the latest
                        // fence status.
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                    //离开围栏事件
                    2 -> {
                        LogUtils.e("离开打卡区域")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "0"
                        fenceStatusNotificationBean.msg = "离开打卡区域"
                        // Leave and failure events clear addr and leave fenceid unset.
                        fenceStatusNotificationBean.addr = ""
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                    //停留围栏事件
                    3 -> {
                        LogUtils.e("停留打卡区域")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "2"
                        fenceStatusNotificationBean.msg = "停留打卡区域"
                        fenceStatusNotificationBean.addr = customId.toString()
                        fenceStatusNotificationBean.fenceid = fenceid.toString()
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                    4 -> {
                        LogUtils.e("定位失败")
                        val fenceStatusNotificationBean = FenceStatusNotificationBean()
                        fenceStatusNotificationBean.status = "-1"
                        fenceStatusNotificationBean.msg = "定位失败"
                        fenceStatusNotificationBean.addr = ""
                        EventBus.getDefault().postSticky(fenceStatusNotificationBean)
                    }
                }
            }
        }
    }
    /**
     * 打卡备注
     */
    private fun showPunchClockRemarkPopuwindows(tag: String, showPunchRemark: Boolean) //打开弹窗
    {
        val view: View = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_punch_clock_remark, null, false)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvCommit = view.findViewById<TextView>(R.id.tv_commit)
        val tvPunchCameraTitle = view.findViewById<TextView>(R.id.tv_punch_camera_title)
        val viewALine = view.findViewById<View>(R.id.v_a_line)
        val tvRemark = view.findViewById<TextView>(R.id.tv_remark)
        val etRemark = view.findViewById<EditText>(R.id.et_remark)
        // isPhotograph == "1" means a photo is required; submitImageData enforces the same rule.
        if (isPhotograph!=null && isPhotograph!!.isNotEmpty() && isPhotograph=="1") {
            tvPunchCameraTitle.text = "拍照（必填）"
        }else{
            tvPunchCameraTitle.text = "拍照（选填）"
        }
        val rvImg = view.findViewById<RecyclerView>(R.id.rv_img)
        // Only the "外勤" tag gets the green button; every other tag gets yellow.
        if (tag=="外勤")
        {
            tvCommit.background = getDrawable(resources, R.drawable.shape_btn_green_bg)
        }else{
            tvCommit.background = getDrawable(resources, R.drawable.shape_btn_yellow_bg)
        }
        if (showPunchRemark) {
            tvTitle.text = tag+"打卡备注"
            viewALine.visibility = View.VISIBLE
            tvRemark.visibility = View.VISIBLE
            etRemark.visibility = View.VISIBLE
        } else {
            tvTitle.text = tag+"打卡"
            viewALine.visibility = View.GONE
            tvRemark.visibility = View.GONE
            etRemark.visibility = View.GONE
        }
        tvCommit.text = tag+"打卡"
        //照片显示和操作
        initWidget(rvImg!!)
        // mpopCompany is assigned further down, but these listeners read it only when clicked,
        // after it has been set.
        ivClose.setOnClickListener { mpopCompany.dismiss() }
        tvCommit.setOnClickListener {
            val trim = etRemark.text.toString()
            // An empty remark leaves any earlier signRemarks on the bean unchanged.
            if(trim.isNotEmpty()){
                punchTheClockBean.signRemarks = trim
            }
            submitImageData()
            // The popup closes even when submitImageData returns early after a validation toast.
            mpopCompany.dismiss()
        }
        mpopCompany = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // PopupWindow needs a background for outside touches to dismiss it on older Android
        // versions.
        mpopCompany.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(R.color.transparent)))
        //设置popwindows能否点击
        mpopCompany.isTouchable = true
        //设置popwindows点击外部是否消失
        mpopCompany.isFocusable = true
        mpopCompany.isOutsideTouchable = true
        //显示popupWindow
        mpopCompany.showAtLocation(mBinding!!.llBody, Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * 图片上传
     */
    private fun submitImageData(){
        // With photos, only the upload is started here. Without photos, the punch is sent directly
        // with sort and the shown address.
        if (selectList.size > 0) {
            if (doubleClick3(doubleClickTime)) {
                ToastUtils.showShort("打卡间隔必须超过15秒")
                return;
            }
            // Cleared first so paths from an earlier submit are not uploaded again.
            list.clear()
            for (localMedia in selectList)
            {
                // Uploads the compressed path of each item, not the original file.
                list.add(localMedia.compressPath)
            }
            mViewModel!!.postImgUpload(list)
        }else
        {
            // The required-photo check runs before the interval check on this branch.
            if (isPhotograph!=null && isPhotograph!!.isNotEmpty() && isPhotograph=="1")
            {
                ToastUtils.showShort("照片不能为空！")
                return
            }
            if (doubleClick3(doubleClickTime)) {
                ToastUtils.showShort("打卡间隔必须超过15秒")
                return;
            }
            LogUtils.d("没有选择附件...")
            punchTheClockBean.signSort = sort
            punchTheClockBean.addr = mBinding!!.tvAddressTxt.text.toString()
            mViewModel!!.punchTheClock(this@PunchClockPagerFragment, punchTheClockBean)
        }
    }
    /**
     * 选照片的流程
     */
    private fun initWidget(rvImg: RecyclerView) {
        selectList.clear()
        val manager = FullyGridLayoutManager(
            requireActivity(),1,
            1, false
        )
        rvImg.layoutManager = manager
        // The adapter is given the same selectList instance, so later additions in
        // onActivityResult show after a notify.
        imageAdapter.setList(selectList)
        imageAdapter.selectMax = maxSelectNum
        rvImg.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { position, _ ->
            if (selectList.size > 0) {
                val media = selectList[position]
                // Only image items open the external preview; other media types do nothing on
                // click.
                if (PictureMimeType.getMimeType(media.mimeType) == PictureConfig.TYPE_IMAGE) {
                    PictureSelector.create(this@PunchClockPagerFragment)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //横向和竖向屏切换
                        .isNotPreviewDownload(true) //预览图片长按是否可以下载
                        .isCompress(true)
                        .openExternalPreview(position, selectList) //外部预览
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                909 -> {
                    // This local value shadows the field, hence this.selectList below.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // New picks are appended to the current selection rather than replacing it,
                    // and only for request code 909 with RESULT_OK.
                    this.selectList.addAll(selectList)
                    imageAdapter.setList(this.selectList)
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.punch_clock_pager_fragment
    }

    override fun initViews(savedInstanceState: Bundle?)
    {
    }

}
