/*
 * Edits one weighing record passed in through the intent. The record's inspection state, qualified
 * status and remark are copied into a QualifiedBean edit model and shown in the labels, and the
 * record's stored attachments are loaded through ProductionDataPresenter into selectList, which
 * the GridImageAdapter displays. Picture tiles lead to a permission check, a bottom popup and
 * PictureSelector; the picked media either replace or extend selectList. Saving uploads any picked
 * images whose path lacks "http", and only when the upload result arrives does it send the edit
 * with the uploaded files appended; with nothing to upload it sends the edit straight away. A
 * successful edit result closes the screen.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.StringUtil
import com.example.admin.kotlindatabinding.databinding.ActivityEditWeighingDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.ProductionDataPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QualifiedBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.WeighingListData
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.SalesOrderAttachListBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer

//编辑称量资料
class ActivityEditWeighingDetails: BaseFeatureActivity<ActivityEditWeighingDetailsBinding, ProductionDataPresenter>() {
    // 最大图片选择数量
    private val maxSelectNum = 30
    /**
     * Stays null until initWidget runs from initData, so the observers reach it through safe
     * calls.
     */
    var adapter: GridImageAdapter? = null
    /**
     * Holds both the server attachments and newly picked local media. Right after the attachment
     * query, entry i mirrors qualifiedBean.attachList entry i.
     */
    val selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * The bottom popup currently shown. closePopupWindow sets it back to null.
     */
    private var pop: PopupWindow? = null
    /**
     * Compressed local paths collected by submitImageData for upload. It is rebuilt on every save.
     */
    private var list: ArrayList<String> = ArrayList()
    /**
     * Taken from the "data" extra in initData. The cast throws if that extra is absent or of
     * another type.
     */
    private lateinit var bean: WeighingListData
    /**
     * These request codes tell option-picker results apart from PictureSelector results in
     * onActivityResult.
     */
    private val CHECK_RESULT=1000
    private val QUALIFIED_RESULT=1001
    /**
     * The edit model sent to editWeighingData. It is seeded from bean, then changed by the option
     * pickers and by the remark read on save.
     */
    var qualifiedBean= QualifiedBean()
    /**
     * Position of the tile removed by the most recent confirmed delete.
     */
    var index=0
    private var type=""//1:混凝土

    override fun initViewModel(): ProductionDataPresenter {
        return ViewModelProvider(this).get(ProductionDataPresenter::class.java)
    }
    override fun initView() {
        super.initView()
        mBinding.featureView=this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }
    override fun initData() {
        super.initData()
        // toString on a missing extra yields "null", so an absent "type" falls through to the
        // non-concrete title.
        type= intent.getStringExtra("type").toString()
        bean = intent.getSerializableExtra("data") as WeighingListData
        // fid and standardId tie the edit to the same record, and standardId is also the key for
        // the attachment query below.
        qualifiedBean.fId=bean.fid
        qualifiedBean.standardId=bean.standardId
        if(type=="1"){
            mBinding.tvTitle.text="编辑"+resources.getString(R.string.weighing_data_by_concrete)
        }else{
            mBinding.tvTitle.text="编辑"+resources.getString(R.string.weighing_data)
        }
        // The inspection label is filled only when the record has a qualified value. There, state
        // "1" shows inspected, "0" shows not inspected, and any other value leaves the label as
        // laid out.
        if (!bean.qualified.isNullOrEmpty()) {
            qualifiedBean.state = bean.state
            if (bean.state == "1") {
                mBinding.tvTypeValue.text="已检验"
            } else if (bean.state == "0") {
                mBinding.tvTypeValue.text="未检验"
            }
        } else {
            mBinding.tvTypeValue.text=""
        }
        // Qualified "2" shows as pass, "1" as fail and "0" as not yet accepted; any other value
        // leaves the label untouched.
        if (!bean.state.isNullOrEmpty()) {
            qualifiedBean.qualified = bean.qualified
            if (bean.qualified == "2") {
                mBinding.tvWhetherItIsQualifiedValue.text="合格"
            } else if (bean.qualified == "1") {
                mBinding.tvWhetherItIsQualifiedValue.text="不合格"
            } else if (bean.qualified == "0") {
                mBinding.tvWhetherItIsQualifiedValue.text="未验收"
            }
        } else {
            mBinding.tvWhetherItIsQualifiedValue.text=""
        }
        if (!bean.remark.isNullOrEmpty()) {
            mBinding.tvRemarkValue.setText(StringUtil.setNullToNullStr(bean.remark))
        }
       // Creates the adapter before the attachment query starts, so the query's result has a grid
       // to land in.
       initWidget()
        // The result is delivered to the returnSalesOrderAttachListData observer registered in
        // getData.
        mViewModel.getSalesOrderAttachListData(
            this, bean.standardId,"2"
        )
    }
    override fun getData() {
        super.getData()
        // A non-empty result replaces both attachList and selectList, in the same order. Each
        // LocalMedia gets the record's faultImgUrl as its path, and submitImageData later treats
        // such paths as already uploaded when they contain "http". A null or empty result only
        // logs and leaves both lists unchanged.
        mViewModel.returnSalesOrderAttachListData().observe(this) {
        if (it.data!=null){
            if (it.data!!.size>0){
               qualifiedBean.attachList.clear()
                qualifiedBean.attachList.addAll(it.data!!)
                selectList.clear()
                for (tableBean in it.data!!) {
                    val media = LocalMedia()
                    media.path = tableBean.faultImgUrl
                    selectList.add(media)
                }
               adapter?.setList(selectList)
               adapter?.notifyDataSetChanged()
            }else{
                LogUtils.d("未查询到附件信息")
            }
        }else{
            LogUtils.d("未查询到附件信息")
        }
      }
        // Second half of a save. Only code 1 with non-empty data goes on to editWeighingData;
        // every other case shows msg and stops, and qualifiedBean is left as it was, so tapping
        // save again retries the whole upload.
        mViewModel.returnVoucherEnclose().observe(this) {
            if (it.code==1){
                if(it.data!=null){
                    if (it.data!!.size>0){
                        LogUtils.d("保存附件成功！")
                        // Uploaded files are appended after the records already in attachList, so
                        // with 3 kept and 2 uploaded the saved list has 5 entries. They go into a
                        // copy, so a save tapped again after a failed one does not add them twice.
                        val saved = qualifiedBean.copy(attachList = ArrayList(qualifiedBean.attachList))
                        // Each uploaded object becomes an attachment record: objectName goes to
                        // faultImg and fullPath to faultImgUrl.
                        for (bean in it.data!!){
                            val item=SalesOrderAttachListBean()
                            item.bucketName=bean.bucketName
                            item.faultImg=bean.objectName
                            item.faultImgUrl=bean.fullPath
                            saved.attachList.add(item)
                        }
                        mViewModel.editWeighingData(this, saved)
                    }else{
                        LogUtils.e("未获取到附件信息！")
                        ToastUtils.showShort(it.msg)
                    }
                }else{
                    LogUtils.e("未获取到附件信息！")
                    ToastUtils.showShort(it.msg)
                }
            }else{
                LogUtils.e("未获取到附件信息！")
                ToastUtils.showShort(it.msg)
            }
        }
        // The server message is shown in every case, but the screen closes only on code 1, so a
        // failed edit keeps the user's input on screen.
        mViewModel.returnEditWeighingData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }
    override fun setListener() {
        super.setListener()
        // Opens the option picker with the current state. Its answer comes back under
        // CHECK_RESULT.
        mBinding.tvTypeValue.setOnClickListener {
            val intent= Intent(this, ActivityWeighingDataOptionBox::class.java)
            intent.putExtra("title","选择检验状态")
            intent.putExtra("state",qualifiedBean.state)
            startActivityForResult(intent, CHECK_RESULT)
        }
        // The answer comes back under QUALIFIED_RESULT and sets qualifiedBean.qualified.
        mBinding.tvWhetherItIsQualifiedValue.setOnClickListener {
            val intent= Intent(this, ActivityWeighingDataOptionBox::class.java)
            intent.putExtra("title","选择合格状态")
            intent.putExtra("state",qualifiedBean.state)
            startActivityForResult(intent, QUALIFIED_RESULT)
        }
        mBinding.tvCancel.setOnClickListener { finish() }
        mBinding.tvSave.setOnClickListener {
            // Both fields must be non-empty before anything is uploaded; either check failing
            // returns without touching the server.
            if (qualifiedBean.qualified.isNullOrEmpty()) {
                ToastUtils.showShort("检验状态不能为空")
                return@setOnClickListener
            }
            if (qualifiedBean.state.isNullOrEmpty()) {
                ToastUtils.showShort("合格状态不能为空")
                return@setOnClickListener
            }
            // The remark is read from the field only at save time, so edits up to the tap are
            // included.
            qualifiedBean.remark=mBinding.tvRemarkValue.text.toString()
            submitImageData()

        }
    }

    /**本地图片上传服务器---先保存附件再保存称量数据**/
    private fun submitImageData(){
        // Cleared first so that a repeated save does not resend paths gathered by an earlier
        // attempt.
        list.clear()
        if (selectList.size > 0) {
            for (media in selectList) {
                val path = media.path
                // Entries whose path contains "http" count as server files and are skipped. For
                // the others, the compressed path is uploaded, which PictureSelector fills because
                // isCompress(true) is set. Example: 3 server URLs plus 2 new picks give 2 upload
                // paths, while 3 server URLs alone give none and the edit is sent directly.
                if (!path.contains("http")) {
                    list.add(media.compressPath)
                }
            }
            if (list.size > 0) {
                // The save continues in the returnVoucherEnclose observer once the upload answers.
                mViewModel.postImgupload(list)
            }else{
                mViewModel.editWeighingData(this, qualifiedBean)
            }
        }else{
            LogUtils.d("没有选择附件...")
            mViewModel.editWeighingData(this, qualifiedBean)
        }
    }


    private fun initWidget() {
        // Four tiles per row, scrolling vertically.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.recyclerView.layoutManager = manager
        // Both listener properties are set while the activity object is constructed, so they
        // already exist by the time initData calls this.
        adapter = GridImageAdapter(this, onAddPicClickListener,onDeletePicClickListener)
        adapter!!.setList(selectList)
        // The same cap of 30 is passed to the gallery picker.
        adapter!!.setSelectMax(maxSelectNum)
        mBinding.recyclerView.adapter = adapter
        // A tap previews all of selectList starting at the tapped position, but only when
        // getMimeType returns 1 for that entry.
        adapter!!.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                val mimeType = PictureMimeType.getMimeType(media.mimeType)
                if (mimeType== 1) {
                    // 预览图片
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)// 预览图片长按下载设置
                        .openExternalPreview(position, selectList)
                }
            }
        }
    }

    val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener =
        object : GridImageAdapter.OnAddPicClickListener {
            override fun onAddPicClick() {
                // RxPermissions emits a single Boolean that is true only when all three
                // permissions are granted. Only then does the source popup open.
                RxPermissions(this@ActivityEditWeighingDetails as FragmentActivity)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(Consumer { permission: Boolean ->
                        if (permission) {
                            showPop()
                        } else {
                            ToastUtils.showShort("拒绝")
                        }
                    })
            }
        }
    val onDeletePicClickListener: GridImageAdapter.OnDeletePicClickListener =
     object : GridImageAdapter.OnDeletePicClickListener {
      override fun onDeletePicClick(selectPosition: Int) {
          // The delete happens only after the dialog is confirmed, and only while selectList has
          // entries.
          if (selectList.isNotEmpty()) {
              MessageDialog.Builder(this@ActivityEditWeighingDetails)
                  .setTitle("删除附件")
                  .setMessage("确定要删除附件？")
                  // 确定按钮文本
                  .setConfirm(getString(R.string.common_confirm))
                  // 取消按钮文本
                  .setCancel(getString(R.string.common_cancel))
                  .setListener(object : MessageDialog.OnListener {
                      override fun onConfirm(dialog: BaseDialog) {
                          // The position is stored in index, and the same position is removed from
                          // selectList and, when it exists there, from attachList.
                          index=selectPosition
                          selectList.removeAt(index)
                          // 本地新选的图片还没有对应的附件记录
                          if (index < qualifiedBean.attachList.size) {
                              qualifiedBean.attachList.removeAt(index)
                          }
                          // notifyItemRemoved animates the removal, and the range update makes the
                          // tiles after it rebind with their shifted positions.
                          adapter?.notifyItemRemoved(index)
                          adapter?.notifyItemRangeChanged(index, selectList.size)
                          dialog.dismiss()
                      }
                      override fun onCancel(dialog: BaseDialog) {
                          dialog.dismiss()
                      }
                  }).show()

          }
       }
    }

    /**
     * Shows a full-width popup at the bottom for choosing the gallery, the camera or cancel. The
     * window is dimmed while it is open.
     */
    internal fun showPop() {
        val bottomView: View =
            View.inflate(this, R.layout.layout_bottom_dialog, null) //获取布局
        val mAlbum: ImageView =  bottomView.findViewById(R.id.tv_album) //相册
        val mCamera: ImageView =bottomView.findViewById(R.id.tv_camera) //相机
        val mCancel: TextView =bottomView.findViewById(R.id.tv_cancel) //取消
        pop = PopupWindow(
            bottomView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        pop!!.setBackgroundDrawable(ColorDrawable(0)) //点击外部可消失
        pop!!.setOutsideTouchable(true)
        pop!!.setFocusable(true)
        //设置透明度
        val lp = window.attributes
        // Dims the activity window to 90% alpha. The dismiss listener below sets it back to 1.0.
        lp.alpha = 0.90f
        window.attributes = lp
        pop!!.setOnDismissListener { //弹窗关闭时将透明度改回
            val lp = window.attributes
            lp.alpha = 1.0f
            window.attributes = lp
        }
        pop!!.setAnimationStyle(R.style.main_menu_photo_anim)
        pop!!.showAtLocation(
            window.decorView,
            Gravity.BOTTOM, 0, 0
        )
        val onClickListener = View.OnClickListener { v: View ->
            when (v.id) {
                // The gallery gets selectList as its preselection, so its result is the full new
                // selection. onActivityResult therefore replaces selectList with it, whereas a
                // camera shot is appended.
                R.id.tv_album -> {
                    PictureSelector.create(this@ActivityEditWeighingDetails)
                        .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionData(selectList) // 传入已选图片
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量 int
                        .minSelectNum(1) // 最小选择数量 int
                        .imageSpanCount(4) // 每行显示个数 int
                        .selectionMode(PictureConfig.MULTIPLE) // 多选
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .isCompress(true) // 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                    closePopupWindow()
                }
                R.id.tv_camera -> {//单独拍照
                    // The popup is closed before the camera opens here, while the gallery branch
                    // closes it after starting the picker.
                    closePopupWindow()
                    PictureSelector.create(this@ActivityEditWeighingDetails)
                        .openCamera(PictureMimeType.ofImage())
                        .maxSelectNum(maxSelectNum) // 最大图片选择数量 int
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .isCompress(true) // 是否压缩
                        .forResult(PictureConfig.REQUEST_CAMERA)
                }
                R.id.tv_cancel -> closePopupWindow()
            }
        }
        mAlbum.setOnClickListener(onClickListener)
        mCamera.setOnClickListener(onClickListener)
        mCancel.setOnClickListener(onClickListener)
    }
    /**
     * pop is dismissed and set to null only while it is showing; a popup that is already hidden
     * keeps its reference.
     */
    fun closePopupWindow() {
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
                pop = null
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picking state "0" forces qualified to "0" (not accepted). Picking "1" clears qualified,
        // so the save check rejects the form until a qualified status is chosen.
        if(requestCode==CHECK_RESULT&&resultCode==RESULT_OK){
            val id = data!!.getStringExtra("id")
            val name = data.getStringExtra("name")
            if (id != null) {
                qualifiedBean.state=id
            }
            if (id == "0") {
                qualifiedBean.qualified="0"
                mBinding.tvWhetherItIsQualifiedValue.text="未验收"
            }else if (id == "1") {
                qualifiedBean.qualified=""
                mBinding.tvWhetherItIsQualifiedValue.text=""
            }
            mBinding.tvTypeValue.text=name
        }
        // Only the qualified value and its label change here; the state is left as it is.
        if(requestCode==QUALIFIED_RESULT&&resultCode==RESULT_OK){
            val id = data!!.getStringExtra("id")
            val name = data.getStringExtra("name")
            if (id != null) {
                qualifiedBean.qualified=id
            }
            mBinding.tvWhetherItIsQualifiedValue.text=name
        }
        // Picture results are handled after the picker codes; a cancelled picker returns without
        // RESULT_OK and leaves selectList as it is.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> { // 图片选择结果回调
                    // This local value shadows the field, which is why the field is written
                    // through this.selectList.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    this.selectList.clear()
                    this.selectList.addAll(selectList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val mediaList = PictureSelector.obtainMultipleResult(data)
                    // A camera result is appended, so earlier picks and server attachments stay in
                    // the grid.
                    selectList.addAll(mediaList)
                    adapter?.setList(this.selectList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_weighing_details
    }
}
