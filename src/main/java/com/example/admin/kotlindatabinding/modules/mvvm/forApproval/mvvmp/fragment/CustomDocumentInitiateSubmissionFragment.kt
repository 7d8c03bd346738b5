/*
 * Builds a form from a field list loaded from the server, then sends it either as a save or as a
 * submit request. The view model loads the field definitions and a user list, and the observers in
 * getData inflate one row per entry of beanlist into llView. Text, date and choice rows write
 * their values back into beanlist at their own index. Image and file rows keep the picked media in
 * each bean's localList. On save or submit, required fields are checked, each bean's attachments
 * are uploaded in turn inside a network scope, and AddCustomDocumentData goes to the view model. A
 * reply with code 1 resets the form and loads it again.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.VoucherEncloseBean
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.CallBlackChangeListener
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI3
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.CustomDocumentInitiateSubmissionFragmentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FileEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomAttachmentList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxDataSourceList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityApprovalOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivityCustomMoreChoiceOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.ActivitySingleChoiceOptionBox
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCustomDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.pagefragem.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.galtaza.choosefile.ChooseFile
import com.galtaza.choosefile.ChooseFileUIConfig
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.Date

/**
 * The binding type and view model type are fixed by the BaseFragment generics, and mBinding and
 * mViewModel are used throughout without being declared here.
 */
class CustomDocumentInitiateSubmissionFragment :
    BaseFragment<CustomDocumentInitiateSubmissionFragmentBinding, ForApprovalCustomDocumentPresenter>() {
     /**
      * getInstant overwrites this value, and every row inflater and choice screen launch uses it
      * as its context, so the host must call getInstant before the rows are built.
      */
     var mActivity:Activity = Activity()
    /**
     * The field-definition id is sent when loading the field list, when reloading after a send,
     * and as billDefinedSelectFieldsId in the saved data; it stays "" if getInstant is never
     * called.
     */
    var mBillDefinedSelectFieldsId = ""
    /**
     * Stored by getInstant, but nothing in this fragment reads it.
     */
    var mBillDefinedSelectFieldsName = ""

    override fun getLayoutRes(): Int {
        return R.layout.custom_document_initiate_submission_fragment
    }

    override fun initView() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initViewModel(): ForApprovalCustomDocumentPresenter =
        ViewModelProvider(this).get(ForApprovalCustomDocumentPresenter::class.java)

    /**
     * This is a setter, not a factory: it fills the three fields above on the existing instance
     * and returns nothing, so it has to run before initData fires the first load.
     */
    fun getInstant(activity: Activity, billDefinedSelectFieldsId: String,billDefinedSelectFieldsName:String) {
        this.mActivity = activity
        this.mBillDefinedSelectFieldsId = billDefinedSelectFieldsId
        this.mBillDefinedSelectFieldsName = billDefinedSelectFieldsName
    }

    /**
     * Starts the field-definition load and the user-list load; their results arrive through the
     * LiveData observers registered in getData.
     */
    override fun initData() {
        mViewModel.getCustomDocumentListBean(this,mBillDefinedSelectFieldsId)
        mViewModel.getYbxUserListBean(this)
    }

    /**
     * Registers four observers on view-model LiveData: the field list, the user list, and the two
     * send results. The form is rebuilt whenever the field list is emitted again, for example
     * after cleanDataView.
     */
    override fun getData() {
        super.getData()
        val customDocumentListBean = mViewModel.returnCustomDocumentListBean()
        // On code 1 the old rows and beanlist are always cleared, even when data is null or empty,
        // so an empty reply leaves a blank form; on any other code the old form stays and only msg
        // is shown.
        customDocumentListBean.observe(this,{it->
            if (it.code == 1){
                mBinding.llView.removeAllViews()
                beanlist.clear()
                val data = it.data
                // beanlist is filled in full before any row is built, and each row keeps its list
                // index, so beanlist[index] always matches the row at the same position in llView.
                if (data != null && data.isNotEmpty()){
                    beanlist.addAll(data)
                    beanlist.forEachIndexed { index, customDocumentListBean ->
                        run {
                            initViewData(index, customDocumentListBean)
                        } }
                }
            }else{
                ToastUtils.showShort(it.msg)
            }
        })
        val yBXUserListBean = mViewModel.returnYbxUserListBean()
        // Looks up the logged-in user in the returned list to fill the applicant row and the
        // claimant fields; if no entry matches, these keep their current values.
        yBXUserListBean.observe(this,{it->
            val data = it.data
            if (it.code == 1){
                if (data != null && data.isNotEmpty()){
                    // Ids are compared as strings: the stored user id against userId.toString(),
                    // and entries whose userId is null are skipped.
                    var id = AppSPUtils.getUserId()
                    for ( x in data) {
                        if (x.userId != null && id == x.userId.toString()) {
                            id = x.userId.toString()
                            fullName = x.fullName.toString()
                            mBinding.tvApplicantValue.text = fullName
                            addCustomDocumentData.claimantId = id
                            addCustomDocumentData.claimantName = fullName
                        }
                    }
                }
            }
        })
        val submitCustomDocument = mViewModel.returnSaveCustomDocumentData()
        // Both send-result observers behave the same way: they show msg, and on code 1 they clear
        // the form, whether the request was a save or a submit.
        submitCustomDocument.observe(this,{it->
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                cleanDataView()
            }
        })
        val saveCustomDocument = mViewModel.returnSubmitCustomDocumentData()
        saveCustomDocument.observe(this,{it->
            ToastUtils.showShort(it.msg)
            if (it.code == 1){
                cleanDataView()
            }
        })
    }

    /**
     * Resets the form after a successful send: a new AddCustomDocumentData drops the claimant and
     * field data, and the two reloads rebuild the rows and fill the applicant again.
     */
    private fun cleanDataView() {
        mPosition = 0
        addCustomDocumentData = AddCustomDocumentData()
        mViewModel.getCustomDocumentListBean(this,mBillDefinedSelectFieldsId)
        mViewModel.getYbxUserListBean(this)
        // callBlack is lateinit, so setCallBalack must have been called before the first
        // successful send, or this line throws.
        callBlack.updateView()
    }

    override fun setListener() {
        // Opens the applicant picker; its reply comes back in onActivityResult with request code
        // 1044.
        mBinding.rlApplicant.setOnClickListener {
            val intent = Intent(
                mActivity,
                ActivityApprovalOptionBox::class.java
            )
            intent.putExtra("title","选择申请人")
            startActivityForResult(intent, 1044)
        }
        // Save passes 0 and submit passes 1. saveDataStatus stores this value in flag, and
        // submitImageData reads it to pick the view-model call.
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
    }

    /**
     * Maps the server type code to a row builder. A bean whose type is not listed gets no row, but
     * it stays in beanlist, so it is still validated and still sent.
     */
    private fun initViewData(index: Int,customDocumentListBean: CustomDocumentListBean) {
        when(customDocumentListBean.type){
            "1","8" ->{
                addNumberEditTextView(index,customDocumentListBean)
            }
            "2" ->{
                addDateView(index,customDocumentListBean)
            }
            "4" ->{
                addtextEditTextView(index,customDocumentListBean)
            }
            "5" ->{
                addSingleChoiceView(index,customDocumentListBean)
            }
            "6" ->{
                addMoreChoiceView(index,customDocumentListBean)
            }
            "7" ->{
                addtexMoreLinetEditTextView(index,customDocumentListBean)
            }
            "3" ->{
                addEnclosureView(index,customDocumentListBean)
            }
            "9" ->{
                addEnclosureFile(index,customDocumentListBean)
            }
        }
    }

    /**
     * Row for type "1" or "8": a decimal number input whose raw text is copied into
     * beanlist[index].arguments on every change.
     */
    private fun addNumberEditTextView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_edittext, null, false)
        val textViewHeadline: TextView = fileview.findViewById(R.id.tv_txt)!!
        textViewHeadline.text = bean.headline

        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE

        val textView: EditText = fileview.findViewById(R.id.tv_txt_value)!!
        textView.hint = bean.promptWord
        textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // CursorUtils limits the input to two digits after the decimal point, so the stored text
        // never has more.
        CursorUtils.setDecimal(textView, 2)
        textView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit stores the full current text, so clearing the box stores "", which
                // the required check in isNullMsg rejects.
                beanlist[index].arguments = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.llView.addView(fileview)
    }

    /**
     * Date row. A tap opens a calendar that starts at the value already chosen, or at the current
     * time when none is set, and the picked date goes into both the bean and the label.
     */
    private fun addDateView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_selecttext, null, false)
        val textViewHeadline: TextView = fileview.findViewById(R.id.tv_txt)!!
        textViewHeadline.text = bean.headline

        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE

        val textView: TextView = fileview.findViewById(R.id.tv_txt_value)!!
        //时间控件开始
        val currentTime = Date()
        // Both strings are computed once when the row is built, so the fallback start time is the
        // build time, not the time of the tap.
        val currentDate = getTime(currentTime)
        val currentDate2 = getTime2(currentTime)
        // A null dateFormat falls back to "yyyy-MM-dd". Only the exact pattern "yyyy-MM-dd
        // HH:mm:ss" gets the date-time picker; any other pattern uses the date-only picker.
        val dateFormat = bean.dateFormat ?: "yyyy-MM-dd"
        val rlTxt: LinearLayout = fileview.findViewById(R.id.rl_txt)!!
        rlTxt.setOnClickListener {
            val arguments1 = beanlist[index].arguments
            if (dateFormat == "yyyy-MM-dd HH:mm:ss") {
                val initialDateTime = if (!arguments1.isNullOrEmpty())arguments1 else currentDate2
                // This picker returns a string that is stored unchanged, so any format conversion
                // is left to FragmentStockCalendarUI3.
                FragmentStockCalendarUI3(requireActivity(), "", initialDateTime)
                    .setCallback(object : FragmentStockCalendarUI3.OnCallback {
                        override fun notice(date: String) {
                            beanlist[index].arguments = date
                            textView.text = date
                        }
                    })
            } else {
                val initialDate = if (!arguments1.isNullOrEmpty())arguments1 else currentDate
                // This picker returns a Date, and getTime formats it as yyyy-MM-dd before it is
                // stored and shown, whatever other pattern dateFormat holds.
                FragmentStockCalendar4UI(mActivity, "", initialDate)
                    .setCallback(object : FragmentStockCalendar4UI.OnCallback {
                        override fun notice(date: Date) {
                            beanlist[index].arguments = getTime(date)
                            textView.text = getTime(date)
                        }
                    })
            }
        }
        mBinding.llView.addView(fileview)
    }

    /**
     * Row for type "4": single-line plain text, stored in beanlist[index].arguments in the same
     * way as the number row.
     */
    private fun addtextEditTextView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_edittext, null, false)
        val textViewHeadline: TextView = fileview.findViewById(R.id.tv_txt)!!
        textViewHeadline.text = bean.headline

        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE

        val textView: EditText = fileview.findViewById(R.id.tv_txt_value)!!
        textView.hint = bean.promptWord
        textView.inputType = InputType.TYPE_CLASS_TEXT
        textView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                beanlist[index].arguments = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.llView.addView(fileview)
    }

    /**
     * Row for type "7": multi-line text from its own layout. No inputType is set here, so the
     * layout decides the input type.
     */
    private fun addtexMoreLinetEditTextView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_more_edittext, null, false)
        val textViewHeadline: TextView = fileview.findViewById(R.id.tv_txt)!!
        textViewHeadline.text = bean.headline

        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE

        val textView: EditText = fileview.findViewById(R.id.tv_txt_value)!!
        textView.hint = bean.promptWord
        textView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                beanlist[index].arguments = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.llView.addView(fileview)
    }

    /**
     * Row for type "5": a tap opens a single-choice screen with this bean's options; the choice is
     * written back in onActivityResult under request code 336.
     */
    private fun addSingleChoiceView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_selecttext, null, false)
        val textViewHeadline: TextView = fileview.findViewById(R.id.tv_txt)!!
        textViewHeadline.text = bean.headline

        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE

        val textView: TextView = fileview.findViewById(R.id.tv_txt_value)!!
        val rlTxt: LinearLayout = fileview.findViewById(R.id.rl_txt)!!
        rlTxt.setOnClickListener {
            // Only one single-choice label can be waiting for a reply at a time: the label tapped
            // last receives the next 336 reply.
            singleChoice = textView
            val intent = Intent(
                mActivity,
                ActivitySingleChoiceOptionBox::class.java
            )
            intent.putExtra("title","选择${bean.headline}")
            // The index is sent as a string and parsed back with toInt in onActivityResult, so the
            // reply updates the right bean.
            intent.putExtra("index", index.toString())
            val bundle = Bundle()
            bundle.putSerializable("data",bean.ybxDataSourceList)
            intent.putExtras(bundle)
            startActivityForResult(intent, 336)
        }
        mBinding.llView.addView(fileview)
    }

    /**
     * Row for type "6": same flow as the single-choice row, but it uses moreChoice and request
     * code 337, and several options can come back.
     */
    private fun addMoreChoiceView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_selecttext, null, false)
        val textViewHeadline: TextView = fileview.findViewById(R.id.tv_txt)!!
        textViewHeadline.text = bean.headline

        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE

        val textView: TextView = fileview.findViewById(R.id.tv_txt_value)!!
        val rlTxt: LinearLayout = fileview.findViewById(R.id.rl_txt)!!
        rlTxt.setOnClickListener {
            moreChoice = textView
            val intent = Intent(
                mActivity,
                ActivityCustomMoreChoiceOptionBox::class.java
            )
            intent.putExtra("title",  "选择${bean.headline}")
            intent.putExtra("index", index.toString())
            val bundle = Bundle()
            bundle.putSerializable("data",bean.ybxDataSourceList)
            intent.putExtras(bundle)
            startActivityForResult(intent, 337)
        }
        mBinding.llView.addView(fileview)
    }

    /**
     * Row for type "9": a vertical list of attached files, an add button that opens a file
     * chooser, and a delete button on each item.
     */
    private fun addEnclosureFile(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(activity)
        val fileview = laInflater.inflate(R.layout.item_custom_enclosure, null, false)
        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE
        val tvTitle: TextView = fileview.findViewById(R.id.tv_title)!!
        tvTitle.text = bean.headline
        val recyclerView = fileview.findViewById<View>(R.id.recyclerView) as RecyclerView

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        val adapter = FileEnclosureAdapter(R.layout.item_file,true)
        recyclerView.adapter = adapter

        // localList is rebuilt from the addresses in the bean's fileList, so files already on the
        // server show up as entries whose path is the stored address.
        bean.localList = ArrayList()
        bean.fileList?.forEach{
            bean.localList.add(LocalMedia().apply { path = it.billDefinedAttachmentAddr })
        }
        adapter.setNewData(bean.localList)
        //条目点击&删除
        adapter.setOnItemClickListener { _, _, _ ->
            ToastUtils.showShort("上传后支持预览")
        }
        // The delete button removes the entry at the clicked position from localList and then
        // resets the adapter data.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.img_delete -> {
                    bean.localList.removeAt(position)
                    adapter.setNewData(bean.localList)
                }
            }
        }

        //嵌套选择文件
        val addFile: TextView = fileview.findViewById(R.id.add_file)!!
        addFile.visibility = View.VISIBLE
        addFile.setOnClickListener {
                ChooseFile
                    .create(this)
                    .setUIConfig(
                        ChooseFileUIConfig
                            .Builder()
                            .build()
                    )
                    .setTypeFilter {
                        // The chooser only lists entries whose fileType is one of the six labels
                        // given here.
                        it.filter { bean ->
                            bean.fileType in listOf(
                                "Folder",
                                "XLS",
                                "Text",
                                "PDF",
                                "Audio",
                                "Image"
                            )
                        }
                    }
                    .forResult {
                            it?.let { info ->
                                if (bean.localList.map { media -> media.path }.contains(info.filePath))
                                    ToastUtils.showShort("文件选择重复")
                                else {
                                    bean.localList.add(LocalMedia().apply { path = info.filePath })
                                    adapter.notifyDataSetChanged()
                                }
                            }
                    }
        }
        // mPosition is reset to 0 by cleanDataView, but nothing in this fragment reads it.
        mPosition = index
        mBinding.llView.addView(fileview)
    }

    /**
     * Row for type "3": an image grid with four columns, an add tile that first asks for
     * permissions, and a tap on an image to preview it.
     */
    private fun addEnclosureView(index: Int,bean:CustomDocumentListBean) {
        val laInflater = LayoutInflater.from(mActivity)
        val fileview = laInflater.inflate(R.layout.item_custom_enclosure, null, false)
        val textViewAdd: TextView = fileview.findViewById(R.id.tv_start)!!
        textViewAdd.visibility = if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE
        val tvTitle: TextView = fileview.findViewById(R.id.tv_title)!!
        tvTitle.text = bean.headline
        val recyclerView = fileview.findViewById<View>(R.id.recyclerView) as RecyclerView

        //第一步：设置布局管理器
        val manager = FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        //第三步：设置适配器
        val imageAdapter = GridImageAdapter(context)
        //第四步：设置图片最大的选择数
        imageAdapter.selectMax = maxSelectNum
        //第五步：设置适配器的监听事件
        imageAdapter.setAddPicClickListener {
            //先动态申请权限
            val rxPermission = RxPermissions(this)
            // showPop runs only when all three permissions are granted; otherwise a toast is
            // shown.
            rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe(Consumer<Boolean> {
                    if (java.lang.Boolean.TRUE == it) {
                        showPop(imageAdapter,bean)
                    } else {
                        ToastUtils.showShort("拒绝")
                    }
                })
        }
        //第六步:设置适配器的数据，把展示图片的集合数据传进去
        imageAdapter.setList(bean.localList)
        // The adapter is given the bean's localList at build time, and showPop later replaces that
        // list and passes the new one to the adapter.
        recyclerView.adapter = imageAdapter

        //第七步：设置图片item的点击事件
        mPosition = index
        // Only entries whose mime type maps to TYPE_IMAGE open a preview; other media types do
        // nothing. The preview starts at the tapped position and shows all of localList.
        imageAdapter.setOnItemClickListener { position, v -> //判断当前图片的media是不是为空，然后进行相应的处理
            if (bean.localList.size > 0) {
                val media = bean.localList[position]
                val mimeType: String = media.mimeType
                val mediaType = PictureMimeType.getMimeType(mimeType)
                when (mediaType) {
                    PictureConfig.TYPE_IMAGE ->                             //图片
                        PictureSelector.create(this@CustomDocumentInitiateSubmissionFragment)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .openExternalPreview(position, bean.localList)
                }
            }
        }
        mBinding.llView.addView(fileview)
    }


    /**
     * Checks required fields in beanlist order and stops at the first empty one with a toast and
     * false. Types "3" and "9" need at least one entry in localList; every other type needs
     * non-empty arguments. Callers ignore the returned value.
     */
    @SuppressLint("NonConstantResourceId")
    private fun saveDataStatus(flags:Int):Boolean {
        // The definition id and the book id and name are copied onto the shared
        // AddCustomDocumentData before any check, so a failed check still leaves these values set
        // on it.
        addCustomDocumentData.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        addCustomDocumentData.setBooksId = AppSPUtils.getApprovalBooksId()
        addCustomDocumentData.setBooksName = AppSPUtils.getApprovalBooksName()
        beanlist.forEach { it: CustomDocumentListBean ->
            if (it.isWrite== "1"){
                if (it.type == "3") {
                    if (it.localList.size == 0) {
                        ToastUtils.showShort("${it.headline}不能为空")
                        return@saveDataStatus false
                    }
                }else if (it.type == "9") {
                    if (it.localList.size == 0) {
                        ToastUtils.showShort("${it.headline}不能为空")
                        return@saveDataStatus false
                    }
                } else {
                    if (isNullMsg(it.arguments,"${it.headline}不能为空")){
                        return@saveDataStatus false
                    }
                }
            }
        }
        // The double-click guard is checked only after all fields pass, so a rapid second tap that
        // passes the checks is dropped here.
        if (UiUtils.doubleClick()) return false
        flag = flags
        submitImageData()
        return true
    }

    /**
     * This object is shared by the applicant reply, the user-list observer, saveDataStatus and
     * submitImageData, and only cleanDataView replaces it.
     */
    private var addCustomDocumentData = AddCustomDocumentData()
    /**
     * Uploads attachments and builds the request body. Inside one network scope, each bean is
     * handled in order; a bean of type "3" or "9" with local entries waits for its upload before
     * the next bean starts. Each bean is then added to definedFieldsDataList, and flag decides
     * between the save call and the submit call.
     */
    private fun submitImageData() {
        // The list is cleared first, so a repeated send does not carry beans from an earlier
        // attempt.
        addCustomDocumentData.definedFieldsDataList.clear()
        scopeNet {
            beanlist.forEach {
                //bookId优先选择审批账套，默认是过账系统账套（不用判断存在）
                var bookId = ""
                println("UrlConstant.enableApprovalUrl_http:${AppSPUtils.getEnableApprovalUrl()}")
                // When the approval address is enabled, the headers use system id "8" with the
                // approval book id. Otherwise they use "1", and the posting book id only if it is
                // not blank, else "". The same values are computed again for each bean.
                val systemId = if (AppSPUtils.getEnableApprovalUrl()) {
                    bookId = AppSPUtils.getApprovalBooksId()
                    "8"
                } else {
                    if (AppSPUtils.getBooksId().isNotBlank()) bookId =
                        "" + AppSPUtils.getBooksId()   //有值就配置
                    "1"
                }

                // Gson needs a reflected generic type to parse the reply as CustomResponse of a
                // VoucherEncloseBean list.
                val voucherEncloseBean = object : TypeToken<CustomResponse<List<VoucherEncloseBean>>>() {}.type
                when(it.type){
                    "3" ->{
                        // Image uploads use each entry's compressPath, which is the file produced
                        // by PictureSelector compression (isCompress is on in showPop), not the
                        // original path.
                        val fileList = ArrayList<File>()
                        it.localList.forEach { localList ->
                            fileList.add(File(localList.compressPath))
                        }
                        if (fileList.isEmpty()){
                            it.attachmentList = ArrayList()
                        }else{
                            // One multipart request carries all of this bean's files under the
                            // "files" parameter, with the auth token, tenant, book and system ids
                            // as headers.
                            val deferred = Post<String>("https://upload.example/upms/file/upload") { //发送异步请求
                                val token = AppSPUtils.getToken()
                                addHeader("authorization", token) //设置 Header
                                val tenantId = AppSPUtils.getTenantId()
                                addHeader("TENANT_ID", tenantId)
                                addHeader("BOOKS_ID",bookId)
                                addHeader("SYSTEM_ID",systemId)
                                param("files", fileList)
                            }
                            val await = deferred.await()
                            println(await)
                            val voucherEncloseBeans =
                                Gson().fromJson<CustomResponse<List<VoucherEncloseBean>>>(
                                    await.toString(),
                                    voucherEncloseBean
                                )
                            // The server's fullPath values become attachmentList entries of type
                            // "1". A null data list leaves attachmentList empty but present.
                            it.attachmentList = ArrayList()
                            val data = voucherEncloseBeans.data ?: ArrayList()
                            data.forEach { list ->
                                CustomAttachmentList().apply {
                                    attachmentType = "1"
                                    billDefinedAttachmentAddr = list.fullPath
                                    it.attachmentList?.add(this)
                                }
                            }
                        }
                    }
                    "9" ->{
                        // Unlike images, chosen files are sent from their plain path. Entries
                        // loaded from an earlier fileList hold server addresses as paths and are
                        // included too.
                        val fileList = ArrayList<File>()
                        it.localList.forEach { localList ->
                            fileList.add(File(localList.path))
                        }
                        if (fileList.isEmpty()){
                            it.fileList = ArrayList()
                        }else{
                            val deferred = Post<String>("https://upload.example/upms/file/upload") { //发送异步请求
                                val token = AppSPUtils.getToken()
                                addHeader("authorization", token) //设置 Header
                                val tenantId = AppSPUtils.getTenantId()
                                addHeader("TENANT_ID", tenantId)
                                addHeader("BOOKS_ID",bookId)
                                addHeader("SYSTEM_ID",systemId)
                                param("files", fileList)
                            }
                            val await = deferred.await()
                            println(await)
                            val voucherEncloseBeans =
                                Gson().fromJson<CustomResponse<List<VoucherEncloseBean>>>(
                                    await.toString(),
                                    voucherEncloseBean
                                )
                            // Here the uploaded addresses replace it.fileList as
                            // attachmentType "2"; attachmentList is only reset.
                            it.attachmentList = ArrayList()
                            it.fileList = ArrayList()
                            val data = voucherEncloseBeans.data ?: ArrayList()
                            data.forEach { list ->
                                CustomAttachmentList().apply {
                                    attachmentType = "2"
                                    billDefinedAttachmentAddr = list.fullPath
                                    it.fileList?.add(this)
                                }
                            }
                        }
                    }
                }
                // Beans of every type are added, including ones with no row, after any upload has
                // replaced their attachment fields.
                addCustomDocumentData.definedFieldsDataList.add(it)
            }
            println(addCustomDocumentData)
            // Any flag other than 0 or 1 sends nothing, and the form stays as it is.
            if (flag == 0){
                mViewModel.saveCustomDocumentData(this@CustomDocumentInitiateSubmissionFragment,addCustomDocumentData)
            }else if (flag == 1){
                mViewModel.submitCustomDocumentData(this@CustomDocumentInitiateSubmissionFragment,addCustomDocumentData)
            }
        }
    }
    /**
     * Opens the image gallery with the current localList already selected, up to maxSelectNum
     * images and at least one, with four per row and compression on.
     */
    internal fun showPop(imageAdapter:GridImageAdapter,bean:CustomDocumentListBean) { //启动相册选择图片
        PictureSelector.create(this@CustomDocumentInitiateSubmissionFragment)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .selectionData(bean.localList)//是否传入已选图片
            .maxSelectNum(maxSelectNum) //最大图片选择数量
            .minSelectNum(1) //最小选择数量
            .imageSpanCount(4) //每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The whole selection replaces localList, so images that are unticked in the
                // gallery are dropped; a null result leaves the list empty.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // 结果回调
                    bean.localList = ArrayList()
                    bean.localList.addAll(result ?: ArrayList())
                    //设置给适配器
                    imageAdapter.setList(bean.localList)
                }


                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * Handles the three picker replies; any result code other than RESULT_OK is ignored. All three
     * branches assume a non-null Intent and throw without one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //自定义界面返回的
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1044) {
                // If an extra is missing, toString turns the null into the text "null", which is
                // then shown and stored as the claimant.
                userId = data!!.getStringExtra("userId").toString()
                fullName = data.getStringExtra("fullName").toString()
                mBinding.tvApplicantValue.text = fullName
                addCustomDocumentData.claimantId = userId
                addCustomDocumentData.claimantName = fullName
            }
            // Single choice: the picked option's id goes into both arguments and argumentsIds, and
            // its name goes onto the label that was tapped last.
            if (requestCode == 336){
                val index = data!!.getStringExtra("index")
                val data = data.getSerializableExtra("data") as YbxDataSourceList
                beanlist[index!!.toInt()].arguments = data.id
                beanlist[index!!.toInt()].argumentsIds = data.id
                singleChoice.text = data.name
            }
            // Multi choice: ids and names are joined with commas in the order returned, for
            // example ids a and b give "a,b". An empty reply stores "" and clears the label.
            if (requestCode == 337){
                val index = data!!.getStringExtra("index")
                val data = data.getSerializableExtra("data") as ArrayList<YbxDataSourceList>
                var optionIds =""
                var optionNames =""
                for (bean in data){
                    // Each step tests whether optionIds is still empty, so if the first id is ""
                    // the next option overwrites both strings instead of appending to them.
                    if (optionIds.isNotEmpty()){
                        optionIds+=","+bean.id
                        optionNames+=","+bean.name
                    }else{
                        optionIds=bean.id
                        optionNames=bean.name
                    }
                }
                beanlist[index!!.toInt()].arguments = optionIds
                beanlist[index!!.toInt()].argumentsIds = optionIds
                moreChoice.text = optionNames
            }
        }
    }

    /**
     * Formats a Date as yyyy-MM-dd; used for the date-only picker and its fallback start value.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date)
    }
    /**
     * Formats a Date as yyyy-MM-dd HH:mm:ss; used only as the fallback start value for the
     * date-time picker.
     */
    fun getTime2(date: Date): String { //可根据需要自行截取数据显示
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    //    编排(弹框界面)
    private var pop: PopupWindow? = null
    //选的位置
    private var mPosition = 0

    /*
     ****保存于提交数据：0 保存，1 提交
     */
    private var  flag = 0

    /**
     * Used both as the grid adapter's limit and as the gallery's maximum, so the two limits stay
     * the same.
     */
    private val maxSelectNum = 800 //图片最大设置的数
    private var userId = ""
    private var fullName = ""
    //更多选择
    private lateinit var moreChoice: TextView
    //单选框
    private lateinit var singleChoice: TextView

    /**
     * Public and filled only by the field-list observer. Row listeners index into it by position,
     * so it must not be reordered or added to while its rows are shown.
     */
    val beanlist = ArrayList<CustomDocumentListBean>()
    /**
     * Returns true after showing totalMsg when msg is null or ""; text made only of spaces still
     * counts as filled.
     */
    private fun isNullMsg(msg: String? = null,totalMsg: String): Boolean {
        if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            return true
        }
        return false
    }

    /**
     * Set through setCallBalack; cleanDataView calls updateView on it after each successful send.
     */
    private lateinit var  callBlack: CallBlackChangeListener

    fun setCallBalack(cb: CallBlackChangeListener) {
        this.callBlack = cb
    }
}
