/*
 * Shows one daily paper's details: its work texts, image attachments, copied people and comments.
 * The user can step to the previous or next paper, post or delete comments, and delete the paper.
 * initView builds the attachment grid and comment list, and initData reads the paper id and
 * requests the details. The details observer in getData fills every section and moves id to the
 * paper shown. After a comment is saved or deleted, paging resets through setCurrent(1) and the
 * same id reloads. A successful paper delete closes the screen after one second.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityDailyDaperDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyDaperCommentAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyDaperEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.DailyDaperPersonDataAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddDailyDaperCommentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperCommentsBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.DailyDaperListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.SentPersonBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalDailyPaperPresenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.util.Date

class ActivityDailyDaperDetails : BaseFeatureActivity<ActivityDailyDaperDetailsBinding, ForApprovalDailyPaperPresenter>() {
    private lateinit var dailyDaperEnclosureAdapter: DailyDaperEnclosureAdapter
    private lateinit var dailyDaperPersonDataAdapter: DailyDaperPersonDataAdapter
    private lateinit var dailyDaperCommentAdapter: DailyDaperCommentAdapter
    /**
     * Holds the last paper loaded; reading it before the first successful load throws because it
     * is lateinit.
     */
    private lateinit var mData: DailyDaperListBean
    private var index = 0
    /**
     * Set to the adapter position of the comment confirmed for deletion.
     */
    var positionDell = 0
    /**
     * All eight section flags start true, so every section begins expanded; each header listener
     * in setListener flips exactly one of them.
     */
    private var finishWorkState = true//完成工作是否展开
    private var unfinishedWorkState = true//未完成工作是否展开
    private var needCoordinateWorkState = true//需要协调的工作是否展开
    private var tomorrowPlanState = true//明天的工作计划是否展开
    private var remarkState = true//备注是否展开
    private var annexState = true//附件是否展开
    private var sentPersonState = true//抄送人是否展开
    private var commentState = true//评论是否展开
    /**
     * These three lists are cleared and refilled on every successful load, then handed to their
     * adapters, so the same list objects are reused across loads.
     */
    private var beanList = ArrayList<SentPersonBean>()
    private val selectList = ArrayList<LocalMedia>()
    private var commentList = ArrayList<DailyDaperCommentsBean>()

    /**
     * Starts empty, takes the "id" extra in initData, then follows dailyPaperId of each loaded
     * paper; comment posting, paper deletion and reloads all use it.
     */
    private var id = ""


    override fun initViewModel(): ForApprovalDailyPaperPresenter {
        // ViewModelProvider scoped to this activity returns the same ViewModel instance across
        // configuration changes, so the LiveData observed in getData survives rotation.
        return ViewModelProvider(this).get(ForApprovalDailyPaperPresenter::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The right title action opens the delete confirmation; the details observer later hides
        // it unless the viewer owns the paper.
        mBinding.includeTitle.iftvFeatureRight.text = "删除"
        mBinding.includeTitle.iftvFeatureRight.setOnClickListener {
            showConfirm()
        }

        //附件
        val layoutManager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        // Four columns, so attachments fill rows of four, for example nine images take three rows.
        mBinding.rvAnnex.layoutManager = layoutManager
        dailyDaperEnclosureAdapter = DailyDaperEnclosureAdapter(R.layout.gv_filter_image)
        mBinding.rvAnnex.adapter = dailyDaperEnclosureAdapter
        // The spacing value goes straight into the item Rect, so it is 8 pixels, not dp.
        mBinding.rvAnnex.addItemDecoration(SpacesItemDecoration(8))

        //评论列表
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the drawable resource cannot be resolved, which would stop initView
        // before the comment list gets its adapter.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs_input2)!!
        )
        mBinding.rvComment.addItemDecoration(dividerItemDecoration)//添加分割线
        mBinding.rvComment.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is turned off for the comment list, so it does not start a nested
        // scroll with a scrolling parent.
        mBinding.rvComment.isNestedScrollingEnabled = false
        dailyDaperCommentAdapter = DailyDaperCommentAdapter(R.layout.item_daily_daper_comment_data)
        mBinding.rvComment.adapter = dailyDaperCommentAdapter

        // With "look" true the comment input area is hidden, and the details observer also keeps
        // the delete action hidden.
        val look = intent.getBooleanExtra("look", false)

        mBinding.layoutComment.visibility = if (look) View.GONE else View.VISIBLE
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData because initData reads the "id" extra from
        // getIntent; otherwise the old paper would reload.
        setIntent(intent)
        initData()
    }

    override fun initData() {
        super.initData()
        // toString on a missing extra yields the text "null" rather than an empty id.
        id = intent.getStringExtra("id").toString()
        //抄送人
        val layoutManager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        mBinding.rvSentPerson.layoutManager = layoutManager
        dailyDaperPersonDataAdapter = DailyDaperPersonDataAdapter(R.layout.item_daily_daper_data)
        mBinding.rvSentPerson.adapter = dailyDaperPersonDataAdapter

        //描述信息等
        mViewModel.getDailyDaperDetails(this, id)
    }

    override fun getData() {
        super.getData()

        // mData is only assigned in this observer. The handlers that read it (previous, next)
        // need one successful load first.
        mViewModel.returnDailyDaperDetails().observe(this, {
            // A zero code or missing data only hides the loading indicator; the screen and mData
            // keep the previous paper.
            if (it.code == 0 || it.data == null) {
                hideLoading()
            } else {
                mData = it.data!!
                // Moving id to the loaded paper makes the previous/next navigation stick, so later
                // deletes and post-comment reloads target the paper on screen.
                mData.dailyPaperId?.let { paperId -> id = paperId }
                mBinding.tvFinishWorkData.text = mData.completeTask.emptyString()
                mBinding.tvUnfinishedWorkData.text = mData.unfinishedWork.emptyString()
                mBinding.tvNeedCoordinateWorkData.text = mData.coordinationWork.emptyString()
                mBinding.tvTomorrowPlanData.text = mData.workTomorrow.emptyString()
                mBinding.tvRemarkData.text = mData.remark.emptyString()
                // INVISIBLE rather than GONE keeps the navigation label's space, so the other
                // label does not shift when one end has no neighbour.
                mBinding.tvDetailBefore.visibility =
                    if (TextUtils.isEmpty(mData.frontDailyPaperId)) View.INVISIBLE else View.VISIBLE
                mBinding.tvDetailAfter.visibility =
                    if (TextUtils.isEmpty(mData.rearDailyPaperId)) View.INVISIBLE else View.VISIBLE

                val look = intent.getBooleanExtra("look", false)
                // Delete is offered only when the paper's owner id equals the stored user id and
                // the screen is not in look mode; either condition failing gives GONE.
                mBinding.includeTitle.iftvFeatureRight.visibility =
                    if (TextUtils.equals(mData.belongsUserId, AppSPUtils.getUserId())
                        && !look
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                //附件
                selectList.clear()
                // Each attachment becomes a LocalMedia carrying only its address as path, so the
                // preview code can reuse selectList directly.
                if (mData.ybxDailyAttachments != null && mData.ybxDailyAttachments.size > 0) {
                    for (item in mData.ybxDailyAttachments) {
                        val localMedia = LocalMedia()
                        localMedia.path = item.attAddr
                        selectList.add(localMedia)
                    }
                }
                dailyDaperEnclosureAdapter.setNewData(selectList)
                // An empty attachment list shows the empty-attachment label instead of a blank
                // grid.
                if (selectList.isEmpty()) {
                    mBinding.tvNullEnclosure.visibility = View.VISIBLE
                } else {
                    mBinding.tvNullEnclosure.visibility = View.GONE
                }

                //抄送人
                beanList.clear()
                // A null or empty copied list leaves beanList empty, so the adapter is cleared
                // rather than keeping the previous paper's people.
                if (mData.ybxDailyCopieds != null && mData.ybxDailyCopieds.size > 0) {
                    beanList.addAll(mData.ybxDailyCopieds)
                }
                dailyDaperPersonDataAdapter.setNewData(beanList)

                //评论列表
                commentList.clear()
                if (mData.ybxDailyComments != null && mData.ybxDailyComments.size > 0) {
                    commentList.addAll(mData.ybxDailyComments)
                }
                // The count shows the number of comments, for example three comments give "共3条".
                mBinding.tvCount.text = "共" + commentList.size + "条"
                dailyDaperCommentAdapter.setNewData(commentList)
            }
        })
        // Any result shows its message. Only code 1 resets paging and reloads the paper, which
        // rebuilds the comment list and count.
        mViewModel.returnDeleteCommentDetails().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                setCurrent(1)
                mViewModel.getDailyDaperDetails(this, id)
            }
        })
        // On code 1 the input is cleared before the reload, so the posted text is not left in the
        // box.
        mViewModel.returnSaveDailyDaperCommentData().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                mBinding.etCommentData.setText("")
                setCurrent(1)
                mViewModel.getDailyDaperDetails(this, id)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Loads the neighbouring paper; once it loads, id follows the paper shown, so deleting and
        // the reload after a comment change use that paper.
        mBinding.tvDetailBefore.setOnClickListener {
            mViewModel.getDailyDaperDetails(this, mData.frontDailyPaperId)
        }
        mBinding.tvDetailAfter.setOnClickListener {
            mViewModel.getDailyDaperDetails(this, mData.rearDailyPaperId)
        }
        mBinding.rlFinishWork.setOnClickListener {
            // Same toggle pattern for each section: when collapsed, expand with the up icon and
            // show text and divider; when expanded, collapse with the down icon and hide both.
            if (!finishWorkState) {
                finishWorkState = true
                mBinding.ivFinishWork.setImageResource(R.mipmap.icon_up)
                mBinding.tvFinishWorkData.visibility = View.VISIBLE
                mBinding.vFinishWorkLine.visibility = View.VISIBLE
            } else {
                finishWorkState = false
                mBinding.ivFinishWork.setImageResource(R.mipmap.icon_down)
                mBinding.tvFinishWorkData.visibility = View.GONE
                mBinding.vFinishWorkLine.visibility = View.GONE
            }
        }
        mBinding.rlUnfinishedWork.setOnClickListener {
            if (!unfinishedWorkState) {
                unfinishedWorkState = true
                mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_up)
                mBinding.tvUnfinishedWorkData.visibility = View.VISIBLE
                mBinding.vUnfinishedWorkLine.visibility = View.VISIBLE
            } else {
                unfinishedWorkState = false
                mBinding.ivUnfinishedWork.setImageResource(R.mipmap.icon_down)
                mBinding.tvUnfinishedWorkData.visibility = View.GONE
                mBinding.vUnfinishedWorkLine.visibility = View.GONE
            }
        }
        mBinding.rlNeedCoordinateWork.setOnClickListener {
            if (!needCoordinateWorkState) {
                needCoordinateWorkState = true
                mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_up)
                mBinding.tvNeedCoordinateWorkData.visibility = View.VISIBLE
                mBinding.vNeedCoordinateWorkLine.visibility = View.VISIBLE
            } else {
                needCoordinateWorkState = false
                mBinding.ivNeedCoordinateWork.setImageResource(R.mipmap.icon_down)
                mBinding.tvNeedCoordinateWorkData.visibility = View.GONE
                mBinding.vNeedCoordinateWorkLine.visibility = View.GONE
            }
        }
        mBinding.rlTomorrowPlan.setOnClickListener {
            if (!tomorrowPlanState) {
                tomorrowPlanState = true
                mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_up)
                mBinding.tvTomorrowPlanData.visibility = View.VISIBLE
                mBinding.vTomorrowPlanLine.visibility = View.VISIBLE
            } else {
                tomorrowPlanState = false
                mBinding.ivTomorrowPlan.setImageResource(R.mipmap.icon_down)
                mBinding.tvTomorrowPlanData.visibility = View.GONE
                mBinding.vTomorrowPlanLine.visibility = View.GONE
            }
        }
        mBinding.rlRemark.setOnClickListener {
            if (!remarkState) {
                remarkState = true
                mBinding.ivRemark.setImageResource(R.mipmap.icon_up)
                mBinding.tvRemarkData.visibility = View.VISIBLE
                mBinding.vRemarkLine.visibility = View.VISIBLE
            } else {
                remarkState = false
                mBinding.ivRemark.setImageResource(R.mipmap.icon_down)
                mBinding.tvRemarkData.visibility = View.GONE
                mBinding.vRemarkLine.visibility = View.GONE
            }
        }
        mBinding.rlAnnex.setOnClickListener {
            if (!annexState) {
                annexState = true
                mBinding.ivAnnex.setImageResource(R.mipmap.icon_up)
                mBinding.rvAnnex.visibility = View.VISIBLE
                mBinding.vAnnexLine.visibility = View.VISIBLE
            } else {
                annexState = false
                mBinding.ivAnnex.setImageResource(R.mipmap.icon_down)
                mBinding.rvAnnex.visibility = View.GONE
                mBinding.vAnnexLine.visibility = View.GONE
            }
        }
        mBinding.rlSentPerson.setOnClickListener {
            if (!sentPersonState) {
                sentPersonState = true
                mBinding.ivSentPerson.setImageResource(R.mipmap.icon_up)
                mBinding.rvSentPerson.visibility = View.VISIBLE
                mBinding.vSentPerson.visibility = View.VISIBLE
            } else {
                sentPersonState = false
                mBinding.ivSentPerson.setImageResource(R.mipmap.icon_down)
                mBinding.rvSentPerson.visibility = View.GONE
                mBinding.vSentPerson.visibility = View.GONE
            }
        }
        // The comment section toggles from its arrow icon, not a header row, and hides the whole
        // comment block in one view.
        mBinding.ivCommentState.setOnClickListener {
            if (!commentState) {
                commentState = true
                mBinding.ivCommentState.setImageResource(R.mipmap.icon_up)
                mBinding.llCommentView.visibility = View.VISIBLE
            } else {
                commentState = false
                mBinding.ivCommentState.setImageResource(R.mipmap.icon_down)
                mBinding.llCommentView.visibility = View.GONE
            }
        }

        //附件点击
        dailyDaperEnclosureAdapter.setOnClickListener { view, positon, localMedia ->
            if (selectList.size > 0) {
                // The position indexes selectList, which is the list given to the attachment
                // adapter on each load.
                val media = selectList[positon]
                // Only the image type opens a preview. The preview starts at the tapped position
                // and can page through the whole selectList.
                when (PictureMimeType.getMimeType(media.mimeType)) {
                    PictureConfig.TYPE_IMAGE -> {
                        // 预览图片
                        PictureSelector.create(this@ActivityDailyDaperDetails)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向
                            .isNotPreviewDownload(true)
                            .openExternalPreview(positon, selectList)
                    }
                }
            }
        }

        /**
         * 删除评论
         */
        dailyDaperCommentAdapter.setOnClickListener { view, i, item ->
            if (UiUtils.doubleClick3(1500L)) {
                return@setOnClickListener
            }
            MessageDialog.Builder(this@ActivityDailyDaperDetails)
                .setTitle("删除")
                .setMessage("确定要该条评论记录？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        positionDell = i
                        // Deletion goes by the comment's own ybxCommentId, not the list position;
                        // the reload after success rebuilds positions.
                        mViewModel.deleteCommentDetails(this@ActivityDailyDaperDetails, item.ybxCommentId)
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                }).show()
        }

        mBinding.tvCommentSubmit.setOnClickListener {
            // The same 1500 ms guard keeps a double tap from posting the comment twice.
            if (UiUtils.doubleClick3(1500L)) {
                return@setOnClickListener
            }
            val s = mBinding.etCommentData.text.toString()
            // isNullMsg shows the given toast and returns true for empty text, ending the click;
            // only non-empty text reaches the save call.
            when (isNullMsg(s, "评论内容不能为空！")) {
                true -> {
                    return@setOnClickListener
                }
                false -> {
                    val bean = AddDailyDaperCommentBean()
                    bean.commentContent = s
                    // The comment is attached to the current id, which follows the paper on screen
                    // after previous/next navigation.
                    bean.dailyPaperId = id
                    mViewModel.saveDailyDaperCommentData(this, bean)
                }
            }
        }

        // This observer is registered in setListener rather than getData, but it is likewise bound
        // to this activity's lifecycle.
        mViewModel.returnDeleteDailyDaper().observe(this, {
            if (it.code == 1) {
                ToastUtils.showShort("成功删除")
                // Finishing waits 1000 ms on the main looper so the success toast is seen before
                // the screen closes.
                Handler(Looper.getMainLooper()).postDelayed({
                    this@ActivityDailyDaperDetails.finish()
                }, 1000)
            } else {
                ToastUtils.showShort(it.msg)
            }
        })

    }

    /**
     * 获取时间
     */
    fun getTime(date: Date): String {
        // Formats with a pattern of four-digit year, two-digit month and two-digit day joined by
        // hyphens, for example yyyy-MM-dd.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 判断输入是否为空
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        // A string of only spaces is neither null nor empty, so it passes this check and would be
        // posted.
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Builds the paper-delete confirmation; nothing is sent unless the user confirms.
     */
    private fun showConfirm() {
        MessageDialog.Builder(this@ActivityDailyDaperDetails)
            .setTitle("删除")
            .setMessage("确定要该条记录？")
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog) {
                    // Deletes by id, which follows the paper currently shown.
                    mViewModel.deleteDailyDaper(this@ActivityDailyDaperDetails, id)
                    dialog.dismiss()
                }

                override fun onCancel(dialog: BaseDialog) {
                    dialog.dismiss()
                }

            }).show()
    }

    /**
     * Adds equal space on the left, right and bottom of every item, and on the top of the first
     * item only.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Top margin only for the first item
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space
            }
        }

    }

    override fun getLayoutRes(): Int {
        // The base activity inflates this layout into mBinding, which every method here reads.
        return R.layout.activity_daily_daper_details
    }

    override fun setTitle(): Int {
        // Supplies the title shown by the base activity's title bar, whose right action initView
        // reuses for deletion.
        return R.string.daily_paper_details
    }
}
