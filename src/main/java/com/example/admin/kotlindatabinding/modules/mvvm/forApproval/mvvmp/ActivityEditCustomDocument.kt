/*
 * Builds an editable form for an existing custom document. It loads the document details, then
 * loads the field definitions for mBillDefinedSelectFieldsId, keeps the definitions that have
 * saved data in the document, and inflates one row per field into llView, chosen by the field's
 * type code. Each row writes user input back into its beanlist entry by index, through a text
 * watcher, a date dialog callback, a picker result in onActivityResult or an attachment adapter.
 * Save and submit both check required fields, upload attachments that still have local paths,
 * rebuild the attachment lists and pass addCustomDocumentData to the view model. The field list is
 * requested from inside the details observer, and the list observer depends on customDocumentBean
 * already being set there.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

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
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.dialog.MessageDialog
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendar4UI
import com.example.admin.kotlindatabinding.common.ui.FragmentStockCalendarUI3
import com.example.admin.kotlindatabinding.common.ui.GlideEngine
import com.example.admin.kotlindatabinding.common.ui.stringToBase64
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityEditCustomDocumentBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.FullyGridLayoutManager
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.GridImageAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.FileEnclosureAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.AddCustomDocumentData
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomAttachmentList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CustomDocumentListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxDataSourceList
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalCustomDocumentPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmp.WebBrowserActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.example.admin.kotlindatabinding.common.base.BaseDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.galtaza.choosefile.ChooseFile
import com.galtaza.choosefile.ChooseFileUIConfig
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import java.io.Serializable
import java.util.Date

/**
 *    desc   :  编辑自定义单据
 */
class ActivityEditCustomDocument : BaseFeatureActivity<ActivityEditCustomDocumentBinding, ForApprovalCustomDocumentPresenter>() {

    /**
     * Assigned in the details observer and read by the list observer and initViewData. It is
     * lateinit, so reading it before a details response arrives throws.
     */
    private lateinit var customDocumentBean: CustomDocumentBean
    /**
     * Upper bound for images in each type "3" grid. It is given to the grid adapter and to the
     * gallery picker, so both enforce the same limit.
     */
    private val maxSelectNum = 30
    /**
     * Set by saveDataStatus just before submitImageData runs. It is read only at the end of the
     * upload coroutine, where 0 sends an edit and 1 sends a submit. Any other value uploads the
     * attachments but sends nothing.
     */
    private var flag = 0//0保存 1提交
    /**
     * Comes from the launch intent and is empty when the extra is absent. It is used both to
     * request the field definitions and as billDefinedSelectFieldsId in the saved payload.
     */
    var mBillDefinedSelectFieldsId: String = ""
    /**
     * Filled from the applicant picker result (request 1044) together with fullName. It is then
     * copied into the payload's claimant fields.
     */
    private var userId: String = ""
    private var fullName: String = ""
    private var index = 0
    private var pop: PopupWindow? = null
    /**
     * Payload for save and submit. Its identity and workflow fields are copied unchanged from the
     * details response, and the claimant can be replaced by the applicant picker.
     * definedFieldsDataList is cleared and rebuilt on every submitImageData call.
     */
    private var addCustomDocumentData = AddCustomDocumentData()
    /**
     * Field rows in display order. The index handed to each row builder, and sent to the option
     * pickers, points into this list. That is why it is cleared in the same step as llView's
     * children when a new list arrives.
     */
    var beanlist = ArrayList<CustomDocumentListBean>()
    private var mPosition = 0
    /**
     * A missing extra turns into the text "null", because toString is applied to a nullable
     * String.
     */
    private var title = ""
    private var id = ""
    /**
     * Each of these points at the value TextView of the choice row tapped last, so
     * onActivityResult can show the picked text there. Only one picker screen is open at a time,
     * so one reference per kind is enough. A result can only come after a tap, which assigns the
     * field first.
     */
    private lateinit var moreChoice: TextView
    private lateinit var singleChoice: TextView

    /**
     * Layout inflated and bound by the base class into mBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_edit_custom_document
    }

    /**
     * The provider is scoped to this activity, so the same view model instance, and the LiveData
     * observed in getData, is returned across configuration changes.
     */
    override fun initViewModel(): ForApprovalCustomDocumentPresenter {
        return ViewModelProvider(this)[ForApprovalCustomDocumentPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        // Exposes the activity to the layout's baseFeatureView binding variable.
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    /**
     * Reads the launch extras, shows the title and requests the document details. The loading
     * indicator shown here is hidden only in the details observer.
     */
    override fun initData() {
        super.initData()
        id = intent.getStringExtra("id").toString()
        mBillDefinedSelectFieldsId = intent.getStringExtra("mBillDefinedSelectFieldsId") ?: ""
        title = intent.getStringExtra("title").toString()
        mBinding.tvTitle.text = title
        showLoading()
        mViewModel.getCustomDocumentDetails(this, id)
    }

    /**
     * Registers the four observers: field list, details, edit result and submit result. A code of
     * 1 is treated as success in each response.
     */
    override fun getData() {
        super.getData()
        mViewModel.returnCustomDocumentListBean().observe(this) {
            if (it.code == 1) {
                // Views and beanlist are reset together, so a second delivery rebuilds the form
                // instead of appending duplicate rows with shifted indexes.
                mBinding.llView.removeAllViews()
                beanlist.clear()
                it.data?.let { it1 ->
                    if (it1.size > 0) {
                        // Keeps only definitions that have a saved data entry with the same
                        // parameter id. A definition matched by two data entries is added twice.
                        // Example: definitions A, B, C and saved data for A and C give beanlist
                        // [A, C].
                        for (i in it1) {
                            //根据id进行匹配补充接口需要的参数
                            for (j in customDocumentBean.definedFieldsDataList) {
                                if (j.billDefinedFieldsParameterId == i.billDefinedFieldsParameterId) {
                                    beanlist.add(i)
                                }
                            }
                        }
                        // Rows are built in beanlist order, and each row receives its own
                        // position, which every later write-back uses.
                        beanlist.forEachIndexed { index, customDocumentListBean ->
                            initViewData(index, customDocumentListBean)
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.msg)
            }

        }

        mViewModel.returnCustomDocumentDetails().observe(this) {
            // Runs before the null check, so the indicator also clears when the document is
            // missing.
            hideLoading()
            val allCityData = it.data
            if (allCityData == null) {
                // A null document shows a confirm dialog that can't be dismissed by touch or back.
                // Its only action closes the activity, and the field list is never requested.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("提示", "单据已失效或已删除", "", "确定", { finish() }, null, true).show()
                return@observe
            }

            // Field definitions are requested only once details exist, because the list observer
            // merges them against customDocumentBean.
            mViewModel.getCustomDocumentListBean(this, mBillDefinedSelectFieldsId)
            customDocumentBean = it.data!!
            mBinding.tvApplicantValue.text = customDocumentBean.claimantName
            // These copies keep the payload tied to the same document, process instance and task,
            // so the save updates the existing record.
            addCustomDocumentData.claimantId = customDocumentBean.claimantId
            addCustomDocumentData.claimantName = customDocumentBean.claimantName
            addCustomDocumentData.customProcessId = customDocumentBean.customProcessId
            addCustomDocumentData.belongsUserId = customDocumentBean.belongsUserId
            addCustomDocumentData.billDefinedCode = customDocumentBean.billDefinedCode
            addCustomDocumentData.billDefinedId = customDocumentBean.billDefinedId
            addCustomDocumentData.billDefinedStatus = customDocumentBean.billDefinedStatus
            addCustomDocumentData.createBy = customDocumentBean.createBy
            addCustomDocumentData.createId = customDocumentBean.createId
            addCustomDocumentData.createTime = customDocumentBean.createTime
            addCustomDocumentData.procDefId = customDocumentBean.procDefId
            addCustomDocumentData.procInsId = customDocumentBean.procInsId
            addCustomDocumentData.taskId = customDocumentBean.taskId
            addCustomDocumentData.tenantId = customDocumentBean.tenantId
            addCustomDocumentData.definedFieldsIdList = customDocumentBean.definedFieldsIdList


        }

        // Both results show the server message. Only a success closes the screen; a failure leaves
        // the form as it is for another try.
        mViewModel.returnEditCustomDocumentDetails().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }

        mViewModel.returnSubmitCustomDocumentData().observe(this) {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        }
    }


    override fun setListener() {
        super.setListener()
        // Opens the applicant picker. Its result comes back under request code 1044.
        mBinding.rlApplicant.setOnClickListener {
            val intent = Intent(this, ActivityApprovalOptionBox::class.java)
            intent.putExtra("title", "选择申请人")
            startActivityForResult(intent, 1044)
        }

        // Save passes 0 and submit passes 1. Both go through the same checks and upload path and
        // differ only in the view model call at the end.
        mBinding.tvSave.setOnClickListener {
            saveDataStatus(0)
        }
        mBinding.tvSubmit.setOnClickListener {
            saveDataStatus(1)
        }
    }

    /**
     * Copies the saved arguments, argumentsIds and data id from the matching data entry into the
     * definition bean, plus the attachment list for type "3" and the file list for type "9". It
     * then picks a row builder by type code. A type code with no branch gets no row but stays in
     * beanlist, so it is still checked and sent. A null or empty definedFieldsDataList adds no row
     * at all.
     */
    private fun initViewData(index: Int, bean: CustomDocumentListBean) {

        if (customDocumentBean.definedFieldsDataList != null) {
            if (customDocumentBean.definedFieldsDataList.size > 0) {
                for (i in customDocumentBean.definedFieldsDataList) {
                    if (bean.billDefinedFieldsParameterId == i.billDefinedFieldsParameterId) {
                        bean.arguments = i.arguments
                        bean.argumentsIds = i.argumentsIds
                        bean.billDefinedFieldsDataId = i.billDefinedFieldsDataId
                        if (bean.type == "3") {
                            // The bean's list is replaced only when the saved entry has one, so a
                            // null saved list leaves the bean's own value in place.
                            i.attachmentList?.let {
                                bean.attachmentList = i.attachmentList
                            }
                        }
                        if (bean.type == "9") {
                            i.fileList?.let {
                                bean.fileList = i.fileList
                            }
                        }
                    }
                }

                // Types "1" and "8" share the numeric row.
                if (bean.type == "1" || bean.type == "8") {
                    addNumberEditTextView(index, bean)
                } else if (bean.type == "2") {
                    addDateView(index, bean)
                } else if (bean.type == "4") {
                    addtextEditTextView(index, bean)
                } else if (bean.type == "5") {
                    addSingleChoiceView(index, bean)
                } else if (bean.type == "6") {
                    addMoreChoiceView(index, bean)
                } else if (bean.type == "7") {
                    addtexMoreLinetEditTextView(index, bean)
                } else if (bean.type == "3") {
                    addEnclosureView(index, bean)
                } else if (bean.type == "9") {
                    addEnclosureFile(index, bean)
                }
            }
        }
    }


    /**
     * Builds the type "9" file row. localList is rebuilt from fileList, with each saved address
     * used as a media path, and new picks append local paths. On save, paths that don't start with
     * "http" are uploaded and everything else is kept as an address.
     */
    private fun addEnclosureFile(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_enclosure, null, false)
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility = if (TextUtils.equals(bean.isWrite, "1")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemView.findViewById<TextView>(R.id.tv_title)!!.text = bean.headline
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        //设置列布局管理器
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        val fileEnclosureAdapter = FileEnclosureAdapter(R.layout.item_file, true)
        recyclerView.adapter = fileEnclosureAdapter
        // The adapter gets the same list object, so later adds to bean.localList appear after
        // notifyDataSetChanged without calling setNewData again.
        bean.localList = ArrayList()
        fileEnclosureAdapter.setNewData(bean.localList)
        for (fileBean in bean.fileList ?: ArrayList()) {
            val media = LocalMedia()
            media.path = fileBean.billDefinedAttachmentAddr
            bean.localList.add(media)
        }
        fileEnclosureAdapter.notifyDataSetChanged()
        fileEnclosureAdapter.setOnItemClickListener { adapter, view, position ->
            val media = fileEnclosureAdapter.data[position] as LocalMedia
            // A path containing "http" is treated as already uploaded. It opens in
            // WebBrowserActivity with the Base64-encoded path in the preview query. A local file
            // only shows a toast.
            if (media.path.contains("http")) {

                val intent = Intent(this, WebBrowserActivity::class.java)
                intent.putExtra("url", "https://file.kkview.cn/onlinePreview?url=" + stringToBase64(media.path))
                startActivity(intent)
                return@setOnItemClickListener
            } else {
                ToastUtils.showShort("上传后支持预览")
            }
        }
        fileEnclosureAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_delete) {
                // Removing by adapter position matches localList, because the adapter holds that
                // list.
                bean.localList.removeAt(position)
                fileEnclosureAdapter.setNewData(bean.localList)
            }
        }
        val tv_add_file = itemView.findViewById<TextView>(R.id.add_file)!!
        tv_add_file.visibility = View.VISIBLE

        tv_add_file.setOnClickListener {

            // The type filter keeps only the listed file types in the chooser.
            ChooseFile.create(this)//传入当前的activity
                .setUIConfig(ChooseFileUIConfig.Builder().build())
                .setTypeFilter { list ->
                    list.filter { it.fileType in arrayListOf("Folder", "XLS", "Text", "PDF", "Audio", "Image") }
                }
                .forResult {
                    // A null result adds nothing.
                    if (it != null) {
                        //过滤重复文件，重复文件不上传
                        val currentData = ArrayList<String?>()
                        for (j in bean.localList) {
                            currentData.add(j.path)
                        }
                        if (currentData.contains(it.filePath)) {
                            ToastUtils.showShort("文件选择重复")
                        } else {
                            val media = LocalMedia()
                            media.path = it.filePath
                            bean.localList.add(media)
                            fileEnclosureAdapter.notifyDataSetChanged()
                        }
                    }
                }

        }

        mPosition = index
        mBinding.llView.addView(itemView)

    }


    /**
     * Numeric row for types "1" and "8". It takes decimal number input and passes 2 to
     * CursorUtils.setDecimal.
     */
    private fun addNumberEditTextView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_edittext, null, false)
        itemView.findViewById<TextView>(R.id.tv_txt)!!.text = bean.headline
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility = if (TextUtils.equals(bean.isWrite, "1")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val tvValue = itemView.findViewById<EditText>(R.id.tv_txt_value)!!
        // A saved value is prefilled. Otherwise the prompt is shown only as a hint, so an
        // untouched field stays empty and fails the required check.
        if (!bean.arguments.isNullOrEmpty()) {
            tvValue.setText(bean.arguments)
            beanlist[index].arguments = bean.arguments
        } else {
            tvValue.hint = bean.promptWord
        }
        tvValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        CursorUtils.setDecimal(tvValue, 2)
        tvValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

            // Every change writes the full text into beanlist[index]. The value sent on save is
            // always the current text, and no field is read at save time.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                beanlist[index].arguments = s.toString()

            }
        })
        mBinding.llView.addView(itemView)
    }

    /**
     * Date row. The dialog depends on bean.dateFormat, which defaults to date only. The full
     * "yyyy-MM-dd HH:mm:ss" format uses FragmentStockCalendarUI3, whose string result is stored as
     * it is. Any other format uses FragmentStockCalendar4UI, whose Date result is stored through
     * getTime as yyyy-MM-dd.
     */
    private fun addDateView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_selecttext, null, false)
        itemView.findViewById<TextView>(R.id.tv_txt)!!.text = bean.headline
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility = if (TextUtils.equals(bean.isWrite, "1")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val tvValue = itemView.findViewById<TextView>(R.id.tv_txt_value)!!
        // A null saved value becomes "", so an unset date fails the required check.
        var datasTxt = bean.arguments ?: ""
        beanlist[index].arguments = datasTxt
        tvValue.text = datasTxt
        // Both fallback values are computed once, when the row is built, not on each tap.
        val today = getTime(Date())
        val todayWithTime = getTime2(Date())
        val format = bean.dateFormat ?: "yyyy-MM-dd"
        itemView.findViewById<LinearLayout>(R.id.rl_txt)!!.setOnClickListener {
            if (TextUtils.equals(format, "yyyy-MM-dd HH:mm:ss")) {
                // The current value is read again on each tap, so the dialog opens on the last
                // picked date and falls back to now only while the value is empty.
                datasTxt = if (beanlist[index].arguments.isNullOrEmpty()) todayWithTime else beanlist[index].arguments!!
                val calendarDialog = FragmentStockCalendarUI3(this, "", datasTxt)
                calendarDialog.setCallback(object : FragmentStockCalendarUI3.OnCallback {
                    override fun notice(date: String) {
                        beanlist[index].arguments = date
                        tvValue.text = date
                    }
                })
            } else {
                datasTxt = if (beanlist[index].arguments.isNullOrEmpty()) today else beanlist[index].arguments!!
                val calendarDialog = FragmentStockCalendar4UI(this, "", datasTxt)
                calendarDialog.setCallback(object : FragmentStockCalendar4UI.OnCallback {
                    override fun notice(calendar: Date) { val date = getTime(calendar)
                        beanlist[index].arguments = date
                        tvValue.text = date
                    }
                })
            }
        }

        mBinding.llView.addView(itemView)
    }

    /**
     * Single-line text row. It uses the same layout and write-back as the numeric row but with
     * plain text input.
     */
    private fun addtextEditTextView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_edittext, null, false)
        itemView.findViewById<TextView>(R.id.tv_txt)!!.text = bean.headline
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility =
            if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE
        val tvValue = itemView.findViewById<EditText>(R.id.tv_txt_value)!!
        if (!bean.arguments.isNullOrEmpty()) {
            tvValue.setText(bean.arguments)
            beanlist[index].arguments = bean.arguments
        } else {
            tvValue.hint = bean.promptWord
        }
        tvValue.inputType = InputType.TYPE_CLASS_TEXT
        tvValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

            // Each change stores the whole current text for this row's beanlist entry.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                beanlist[index].arguments = s.toString()
            }
        })
        mBinding.llView.addView(itemView)
    }

    /**
     * Multi-line text row. The input type is left as the layout defines it.
     */
    private fun addtexMoreLinetEditTextView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_more_edittext, null, false)
        itemView.findViewById<TextView>(R.id.tv_txt)!!.text = bean.headline
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility =
            if (TextUtils.equals(bean.isWrite, "1")) View.VISIBLE else View.GONE
        val tvValue = itemView.findViewById<EditText>(R.id.tv_txt_value)!!
        if (!bean.arguments.isNullOrEmpty()) {
            tvValue.setText(bean.arguments)
            beanlist[index].arguments = bean.arguments
        } else {
            tvValue.hint = bean.promptWord
        }
        tvValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

            // Each change stores the whole current text for this row's beanlist entry.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                beanlist[index].arguments = s.toString()

            }
        })
        mBinding.llView.addView(itemView)
    }

    /**
     * Single-choice row. A tap remembers tvValue in singleChoice and opens the option screen with
     * the row index as a string and the option list. Request 336 stores the picked name in
     * arguments and its id in argumentsIds. On save, arguments is replaced by argumentsIds.
     */
    private fun addSingleChoiceView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_selecttext, null, false)
        itemView.findViewById<TextView>(R.id.tv_txt)!!.text = bean.headline
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility = if (TextUtils.equals(bean.isWrite, "1")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val tvValue = itemView.findViewById<TextView>(R.id.tv_txt_value)!!
        tvValue.text = bean.arguments
        itemView.findViewById<LinearLayout>(R.id.rl_txt)!!.setOnClickListener {
            singleChoice = tvValue
            val intent = Intent(this, ActivitySingleChoiceOptionBox::class.java)
            intent.putExtra("title", "选择" + bean.headline)
            intent.putExtra("index", index.toString())
            val bundleName = Bundle()
            // The cast needs the runtime list to be Serializable. Otherwise it throws
            // ClassCastException before the screen opens.
            bundleName.putSerializable("data", bean.ybxDataSourceList as Serializable)
            intent.putExtras(bundleName)

            startActivityForResult(intent, 336)
        }
        mBinding.llView.addView(itemView)
    }

    /**
     * Multi-choice row. It works like the single-choice row but uses request 337, and the picked
     * options come back as a list that is joined with commas.
     */
    private fun addMoreChoiceView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_selecttext, null, false)
        itemView.findViewById<TextView>(R.id.tv_txt)!!.text = bean.headline
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility = if (TextUtils.equals(bean.isWrite, "1")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val tvValue = itemView.findViewById<TextView>(R.id.tv_txt_value)!!
        tvValue.text = bean.arguments
        itemView.findViewById<LinearLayout>(R.id.rl_txt)!!.setOnClickListener {
            moreChoice = tvValue
            val intent = Intent(this, ActivityCustomMoreChoiceOptionBox::class.java)
            intent.putExtra("title", "选择" + bean.headline)
            intent.putExtra("index", index.toString())
            val bundleName = Bundle()
            // The checked state is rebuilt before each open. An option is checked when its id
            // equals one of the comma-separated ids in argumentsIds, and an empty string checks
            // nothing.
            for (i in bean.ybxDataSourceList) {
                val argumentsIds = beanlist[index].argumentsIds ?: ""
                // Example: argumentsIds "3,7" checks options 3 and 7 but not 37, because whole
                // pieces are compared.
                i.checked = argumentsIds.split(",").contains(i.id)
            }
            bundleName.putSerializable("data", bean.ybxDataSourceList as Serializable)
            intent.putExtras(bundleName)

            startActivityForResult(intent, 337)
        }
        mBinding.llView.addView(itemView)
    }


    /**
     * Builds the type "3" image grid with four columns. localList is rebuilt from the saved
     * attachment addresses. Adding asks for camera and storage permissions and then opens the
     * gallery. Deleting asks for confirmation first.
     */
    private fun addEnclosureView(index: Int, bean: CustomDocumentListBean) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.item_custom_enclosure, null, false)
        itemView.findViewById<TextView>(R.id.tv_start)!!.visibility = if (TextUtils.equals(bean.isWrite, "1")) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemView.findViewById<TextView>(R.id.tv_title)!!.text = bean.headline
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        //设置列布局管理器
        val manager = FullyGridLayoutManager(
            this, 4,
            GridLayoutManager.VERTICAL, false
        )
        recyclerView.layoutManager = manager

        val imageAdapter = GridImageAdapter(this)
        imageAdapter.setAddPicClickListener {
            RxPermissions(this).request(
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ).subscribe { granted ->
                if (granted) {
                    // The gallery opens only when all three permissions are granted. Otherwise a
                    // toast is shown.
                    showPop(imageAdapter, bean)
                } else {
                    ToastUtils.showShort("获取权限失败")
                }
            }
        }
        imageAdapter.setDeletePicClickListener { position ->
            val selectList = imageAdapter.list
            // A delete on an empty adapter list is ignored, with no dialog.
            if (selectList.isNullOrEmpty()) {

                return@setDeletePicClickListener
            }

            MessageDialog.Builder(this)
                .setTitle("删除附件")
                .setMessage("确定要删除附件？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog) {
                        // localList and attachmentList are removed at the same position when
                        // attachmentList holds that position; it is rebuilt from localList on save.
                        bean.localList.removeAt(position)
                        bean.attachmentList?.takeIf { position < it.size }?.removeAt(position)
                        // Removal and change are both signalled at the deleted position so the
                        // grid redraws the items that slide into it.
                        imageAdapter.notifyItemRemoved(position)
                        imageAdapter.notifyItemChanged(position)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                }).show()
        }
        // localList is always a fresh list here, so picks made before the form reloads are dropped
        // and only saved addresses remain.
        bean.localList = ArrayList()
        for (fileBean in bean.attachmentList ?: ArrayList()) {
            val media = LocalMedia()
            media.path = fileBean.billDefinedAttachmentAddr
            bean.localList.add(media)
        }
        imageAdapter.setList(bean.localList)
        // The adapter is given the same limit as the gallery picker.
        imageAdapter.setSelectMax(maxSelectNum)
        recyclerView.adapter = imageAdapter
        mPosition = index
        // Only items whose mime type maps to an image open the external preview, which starts at
        // the tapped position over the whole localList.
        imageAdapter.setOnItemClickListener { position, v ->
            if (bean.localList.size > 0) {
                val mimeType: Int = PictureMimeType.getMimeType(bean.localList[position].mimeType)
                if (mimeType == PictureConfig.TYPE_IMAGE) {
                    // 预览图片 可自定长按保存路径
                    PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向，不设置默认使用系统
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .openExternalPreview(position, bean.localList)
                }

            }
        }
        mBinding.llView.addView(itemView)
    }


    /**
     * Checks required fields, empties attachment lists, drops repeated taps, records the mode and
     * starts the upload. It returns false on a failed check or a dropped tap, and true once
     * submitImageData has started.
     */
    private fun saveDataStatus(num: Int): Boolean {
        addCustomDocumentData.billDefinedSelectFieldsId = mBillDefinedSelectFieldsId
        addCustomDocumentData.setBooksId = AppSPUtils.getApprovalBooksId()
        addCustomDocumentData.setBooksName = AppSPUtils.getApprovalBooksName()
        for (i in beanlist) {

            // Only rows marked required are checked, and the loop stops at the first failure.
            // Example: if the second required field is empty, its headline is shown and later
            // fields are not checked. Attachment types need a non-empty localList, and every other
            // type needs non-empty arguments.
            if (i.isWrite == "1") {
                if (i.type == "3") {
                    if (i.localList.size == 0) {
                        ToastUtils.showShort("${i.headline}不能为空")
                        return false
                    }
                } else if (i.type == "9") {
                    if (i.localList.size == 0) {
                        ToastUtils.showShort("${i.headline}不能为空")
                        return false
                    }
                } else {
                    if (i.arguments.isNullOrEmpty()) {
                        ToastUtils.showShort("${i.headline}不能为空")
                        return false
                    }
                }
            }
        }


        // Saved attachment entries are cleared here. The type "3" lists are rebuilt from localList
        // during upload.
        for (i in beanlist) {
            val images = i.attachmentList
            images?.clear()
        }

        // When UiUtils.doubleClick returns true, nothing is sent and false is returned.
        if (!UiUtils.doubleClick()) {
            flag = num
            submitImageData()
        } else {
            return false
        }

        return true
    }


    /**
     * Runs in a network coroutine and walks beanlist in order, building definedFieldsDataList.
     * Rows of type "3" and "9" upload their local files first. Choice rows move their ids into
     * arguments, and all other rows are added as they are. A failed upload ends the coroutine, so
     * no edit or submit call is made.
     */
    private fun submitImageData() {
        // Clearing first stops repeated saves from stacking up rows in the payload.
        addCustomDocumentData.definedFieldsDataList.clear()

        scopeNet {

            for (i in beanlist) {
                System.out.println("UrlConstant.enableApprovalUrl_http:" + AppSPUtils.getEnableApprovalUrl())
                // With the approval URL enabled, the approval books id is used. Otherwise the
                // general books id is used, with a blank value sent as "".
                var booksId: String = if (AppSPUtils.getEnableApprovalUrl()) {
                    AppSPUtils.getApprovalBooksId()
                } else {
                    if (AppSPUtils.getBooksId().isBlank()) {
                        ""
                    } else {
                        "" + AppSPUtils.getBooksId()
                    }

                }
                var systemId: String = if (AppSPUtils.getEnableApprovalUrl()) {
                    "8"
                } else {
                    "1"
                }
                // The TypeToken keeps the generic List element type so Gson can parse the upload
                // response.
                val responseType = object : TypeToken<CustomResponse<List<VoucherEncloseBean>>>() {}.type
                if (i.type == "3") {

                    val localList = ArrayList<File>()

                    // Images not yet uploaded are sent from compressPath, which the gallery fills
                    // because compression is turned on in showPop. Paths starting with "http" were
                    // uploaded earlier.
                    for (k in i.localList) {
                        if (!k.path.startsWith("http")) {
                            val compressPath = k.compressPath
                            localList.add(File(compressPath))
                        }
                    }

                    // With no local images, no request is made and the list is rebuilt from remote
                    // addresses only.
                    if (localList.isEmpty()) {
                        i.attachmentList = ArrayList()
                        for (k in i.localList) {
                            if (k.path.startsWith("http")) {
                                // The elvis operator resolves to the list just assigned, so each
                                // add goes into i.attachmentList.
                                val compressData = i.attachmentList ?: ArrayList()
                                val attachment = CustomAttachmentList()
                                attachment.attachmentType = "1"
                                attachment.billDefinedAttachmentAddr = k.path
                                compressData.add(attachment)
                            }
                        }

                    } else {
                        // All local files of this row go in a single multipart request under
                        // "files", with token, tenant, books id and system id headers.
                        val imgResultData = Post<String>("https://upload.example/upms/file/upload") {
                            addHeader("authorization", AppSPUtils.getToken())
                            addHeader("TENANT_ID", AppSPUtils.getTenantId())
                            addHeader("BOOKS_ID", booksId)
                            addHeader("SYSTEM_ID", systemId)
                            param("files", localList)
                        }.await()
                        System.out.println(imgResultData)
                        val customResponse: CustomResponse<List<VoucherEncloseBean>> =
                            Gson().fromJson(imgResultData, responseType)
                        // A failed upload shows the server message and nothing is saved.
                        if (customResponse.code != 1) {
                            ToastUtils.showShort(customResponse.msg)
                            return@scopeNet
                        }
                        // Existing remote addresses come first, followed by the new server paths
                        // in response order. Example: localList [http A, local B, http C] uploads
                        // B and gives [A, C, B's fullPath].
                        i.attachmentList = ArrayList()
                        for (k in i.localList) {
                            if (k.path.startsWith("http")) {
                                val compressData = i.attachmentList ?: ArrayList()
                                val attachment = CustomAttachmentList()
                                attachment.attachmentType = "1"
                                attachment.billDefinedAttachmentAddr = k.path
                                compressData.add(attachment)
                            }
                        }
                        val data = customResponse.data ?: ArrayList()
                        for (j in data) {
                            val compressData = i.attachmentList ?: ArrayList()
                            val attachment = CustomAttachmentList()
                            attachment.attachmentType = "1"
                            attachment.billDefinedAttachmentAddr = j.fullPath

                            compressData.add(attachment)
                        }

                    }

                    addCustomDocumentData.definedFieldsDataList.add(i)

                } else if (i.type == "5" || i.type == "6") {
                    // The server receives the picked ids in arguments. The names are only shown on
                    // screen, so the ids overwrite them in the bean.
                    i.arguments = i.argumentsIds
                    addCustomDocumentData.definedFieldsDataList.add(i)
                } else if (i.type == "9") {

                    val localList = ArrayList<File>()

                    for (k in i.localList) {
                        if (!k.path.startsWith("http")) {
                            // Files are uploaded from their original path, because the file
                            // chooser gives no compressed copy.
                            localList.add(File(k.path))
                        }
                    }

                    if (localList.isEmpty()) {
                        // Files get attachment type "2", while images get "1". Otherwise they are
                        // rebuilt in the same way as the image list.
                        i.fileList = ArrayList()
                        for (k in i.localList) {
                            if (k.path.startsWith("http")) {
                                val compressData = i.fileList ?: ArrayList()
                                val attachment = CustomAttachmentList()
                                attachment.attachmentType = "2"
                                attachment.billDefinedAttachmentAddr = k.path
                                compressData.add(attachment)
                            }
                        }

                    } else {
                        val imgResultData = Post<String>("https://upload.example/upms/file/upload") {
                            addHeader("authorization", AppSPUtils.getToken())
                            addHeader("TENANT_ID", AppSPUtils.getTenantId())
                            addHeader("BOOKS_ID", booksId)
                            addHeader("SYSTEM_ID", systemId)
                            param("files", localList)
                        }.await()
                        System.out.println(imgResultData)
                        val customResponse: CustomResponse<List<VoucherEncloseBean>> =
                            Gson().fromJson(imgResultData, responseType)
                        if (customResponse.code != 1) {
                            ToastUtils.showShort(customResponse.msg)
                            return@scopeNet
                        }
                        // Kept remote files come first, then the new server paths, in the same
                        // order as for images.
                        i.fileList = ArrayList()
                        for (k in i.localList) {
                            if (k.path.startsWith("http")) {
                                val compressData = i.fileList ?: ArrayList()
                                val attachment = CustomAttachmentList()
                                attachment.attachmentType = "2"
                                attachment.billDefinedAttachmentAddr = k.path
                                compressData.add(attachment)
                            }
                        }
                        val data = customResponse.data ?: ArrayList()
                        for (j in data) {
                            val compressData = i.fileList ?: ArrayList()
                            val attachment = CustomAttachmentList()
                            attachment.attachmentType = "2"
                            attachment.billDefinedAttachmentAddr = j.fullPath

                            compressData.add(attachment)
                        }

                    }

                    addCustomDocumentData.definedFieldsDataList.add(i)

                } else {

                    addCustomDocumentData.definedFieldsDataList.add(i)

                }
            }
            // The finished payload is serialized only for printing. The view model receives the
            // object itself.
            val toJson1 = Gson().toJson(addCustomDocumentData)
            System.out.println(toJson1)


            // The mode comes from flag, which saveDataStatus set before this coroutine started.
            if (flag == 0) {
                mViewModel.editCustomDocumentDetails(this@ActivityEditCustomDocument, addCustomDocumentData)

            } else if (flag == 1) {
                mViewModel.submitCustomDocumentData(this@ActivityEditCustomDocument, addCustomDocumentData)

            }

        }
    }

    /**
     * Opens the image gallery preselected with the row's current localList. The result replaces
     * the whole list instead of being appended. The picker allows up to maxSelectNum images, needs
     * at least one and turns on compression, which supplies the compressPath used when uploading.
     */
    fun showPop(imageAdapter: GridImageAdapter, imageListaa: CustomDocumentListBean) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionData(imageListaa.localList)
            .maxSelectNum(maxSelectNum)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: List<LocalMedia>?) {
                    // A copy of the result becomes the new localList and is handed to the adapter.
                    // A null result clears the row.
                    imageListaa.localList = ArrayList(result ?: ArrayList())
                    imageAdapter.setList(imageListaa.localList)
                    imageAdapter.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /**
     * Handles the three picker request codes and ignores results that aren't RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1044 -> if (resultCode == RESULT_OK) {
                // A missing extra becomes the text "null", because toString is applied to a
                // nullable String.
                userId = data!!.getStringExtra("userId").toString()
                fullName = data.getStringExtra("fullName").toString()
                mBinding.tvApplicantValue.text = fullName

                addCustomDocumentData.claimantId = userId
                addCustomDocumentData.claimantName = fullName
            }
            336 -> if (resultCode == RESULT_OK) {
                // The row index goes out and comes back as a string and is converted back to an
                // int to address beanlist.
                val intExtra = data!!.getStringExtra("index")
                val serializableExtra = data!!.getSerializableExtra("data")
                val data =
                    serializableExtra as YbxDataSourceList
                beanlist[intExtra!!.toInt()].arguments = data.name
                beanlist[intExtra.toInt()].argumentsIds = data.id
                singleChoice.text = data.name
            }
            337 -> if (resultCode == RESULT_OK) {
                val intExtra = data!!.getStringExtra("index")
                val serializableExtra = data!!.getSerializableExtra("data")
                val data =
                    serializableExtra as ArrayList<YbxDataSourceList>
                // Ids and names are joined with commas in pick order. Example: picks (4, "A") and
                // (9, "B") give ids "4,9" and names "A,B". An empty pick list gives "" for both.
                var ids = ""
                var name = ""
                for (i in data) {
                    if (ids.isNotEmpty()) {
                        ids += "," + i.id
                        name += "," + i.name
                    } else {
                        ids = i.id
                        name = i.name
                    }
                }
                beanlist[intExtra!!.toInt()].arguments = name
                beanlist[intExtra.toInt()].argumentsIds = ids
                moreChoice.text = name
            }

        }
    }

    /**
     * Formats as date only, using the formatter that TimeUtils caches for the pattern.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format1 = TimeUtils.getSafeDateFormat(
            "yyyy-MM-dd"
        )
        return format1.format(date)
    }

    /**
     * Same as getTime but keeps hours, minutes and seconds. Its output matches the full format
     * checked in addDateView.
     */
    fun getTime2(date: Date): String {//可根据需要自行截取数据显示
        val format1 = TimeUtils.getSafeDateFormat(
            "yyyy-MM-dd HH:mm:ss"
        )
        return format1.format(date)
    }

    /**
     * Shows totalMsg and returns true when msg is null or empty. Otherwise it returns false
     * without a toast.
     */
    private fun isNullMsg(msg: String? = null, totalMsg: String): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }


}
