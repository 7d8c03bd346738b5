/*
 * Runs a cashier journal-entry form for a workshop. The user picks a date, a category, an
 * abstract, a subject, a counter-party account, an amount and attachments, and the activity
 * submits them through the WorkShopPersion view model. initData fires the first queries. getData
 * registers LiveData observers that fill the form and the mutable id fields as results arrive. The
 * WorkShopOnClick handlers open popups, pickers or child screens that update those same fields.
 * onClickSave reads the fields back, validates them, and either posts an update body or saves with
 * attachments. Which path it takes depends on isabstrct and typeString, which are set only when
 * the history screen returns for request 97.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.CashierAbstractBean
import com.example.admin.kotlindatabinding.bean.CashierTypeBean
import com.example.admin.kotlindatabinding.bean.PowerBean
import com.example.admin.kotlindatabinding.bean.UpCashierBean
import com.example.admin.kotlindatabinding.bean.WorkAuxiliaryBean
import com.example.admin.kotlindatabinding.bean.WorkShopEntries
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.ui.CalendarUI
import com.example.admin.kotlindatabinding.common.ui.emptyString
import com.example.admin.kotlindatabinding.common.utils.NetUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.common.view.ViewCancelClick
import com.example.admin.kotlindatabinding.databinding.ActivityWorkshopBinding
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.CashierAbstractAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.CashierTypeAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkAuxiliaryAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.WorkSubjectDetailedBean
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.WorkShopPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.WorkShopOnClick
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import java.math.BigDecimal
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements WorkShopOnClick and is assigned to the binding as featureViewon, so the form's click
 * callbacks arrive in the onClick* methods, timeData and tvOnClick here. mBinding and mViewModel
 * are inherited from BaseFeatureActivity and hold the ActivityWorkshopBinding and the
 * WorkShopPersion built by initViewModel.
 */
class Activity_Workshop:BaseFeatureActivity<ActivityWorkshopBinding, WorkShopPersion>(), WorkShopOnClick {


    lateinit var workA: WorkAuxiliaryAdapter
    lateinit var workSubject: WorkSubjectDetailedAdapter
    /**
     * Created in setRefreshView when the category popup (type 2) opens; the category observer
     * pushes each new result list into it.
     */
    lateinit var cashier: CashierTypeAdapter
    /**
     * Created in setRefreshView when the abstract popup (type 3) opens; the abstract observer
     * refreshes it only while mpopSearchCompany is showing.
     */
    lateinit var cashierAbstract: CashierAbstractAdapter
    private var mRxPermissions: RxPermissions? = null//权限
    /**
     * Holds the drop-down popup built by setPopupWindow. The auxiliary and subject-detail
     * observers refresh their adapters only while this popup is showing, and a subject item click
     * dismisses it.
     */
    private var mpopCompany: PopupWindow? = null
    /**
     * Holds the bottom search popup built by setSearchPopupWindow for categories and abstracts.
     * Item clicks in either list dismiss it.
     */
    private var mpopSearchCompany: PopupWindow? = null
    lateinit var subjectAdapter: WorkSubjectAdapter
    /**
     * Holds the last auxiliary result; the observer reads its first item to auto-fill the
     * counter-party account, and onClickOther clears it before a new category search.
     */
    private var workAuxiliaryBeanList: ArrayList<WorkAuxiliaryBean>? = null
    private var workSubjectDetailedBeanList: List<WorkSubjectDetailedBean>? = null
    private var cashierAbstractList: List<CashierAbstractBean>? = null
    /**
     * Holds the latest category result; category item clicks index into it by adapter position, so
     * it must match the list the cashier adapter shows.
     */
    private var productBatchesList: List<CashierTypeBean>? = null
    private var pvTime: TimePickerView? = null//时间
    /**
     * Filled from the same entries result as SubjectList and options1Items, in the same loop
     * order, so position i in each refers to one entry. Subject clicks and picker selections
     * depend on that alignment.
     */
    private var workWorkShopEntriesList: List<WorkShopEntries>? = null
    /**
     * A value of 1 means the screen was relaunched after a successful save; mSubId then names the
     * subject to preselect.
     */
    private var status= 0
    /**
     * Display strings for subjects. An entry with an itemCode becomes
     * subCode_subName_itemCode_itemName, and one without becomes subCode_subName; for example,
     * codes A and B with names X and Y give "A_X_B_Y".
     */
    private val SubjectList = mutableListOf<String>()//摘要
    /**
     * Taken from a loaded record and sent back unchanged in onClickSave; it stays 0 for new
     * entries.
     */
    private var sortOrder = 0//顺序
    /**
     * Attachment identifiers. They are passed to the attachment edit screen and replaced wholesale
     * by its request 102 result, then sent along with a new save.
     */
    private val EnclosureList = ArrayList<String>()//附件
    var options1Items = arrayListOf<WorkShopEntries>()

    /**
     * The id fields below hold text. An empty string means nothing has been chosen yet, and
     * onClickSave converts the non-empty ones with toInt.
     */
    private var typeId: String = ""
    private var typeCode: String = ""
    private var abstractId: String = ""
    /**
     * auxiliaryId and suDetailed are set by setaccountList from the chosen abstract's accountRule.
     * That method leaves at most one of them non-empty, and onClickSave uses that to decide which
     * counter-party id field accountId fills.
     */
    private var auxiliaryId: String = ""
    private var suDetailed: String = ""
    private var accountId: String = ""
    private var checkCmptId: String = ""
    /**
     * Becomes true only when the history screen returns an "update" choice. After that, observers
     * stop auto-selecting first items, and a save with typeString "update" goes through the update
     * request.
     */
    private var isabstrct: Boolean = false
    /**
     * Record id returned by the history screen; it is sent as the bean id only when typeString is
     * "insert".
     */
    private var addid: String = ""//后台详情点击进入id
    /**
     * true means a receipt and false means a payment. The switch listener keeps it opposite to
     * idSwitch.isChecked, so checked shows a payment.
     */
    private var isBudget: Boolean = true
    private var subId: String = ""
    private var mSubId: String = ""
    /**
     * The "type" extra from the history result; onClickSave compares it with "insert" and
     * "update".
     */
    private var typeString: String = ""
    private var journalEntriesId: String = "" //凭证id
    private var journalAdditionId: String = ""
    /**
     * Set by the closed-period query observer; when false, onClickSave refuses to build or send
     * anything.
     */
    private var editFlag: Boolean = true    //"1":数据可编辑 "2":数据不能编辑



    override fun initViewModel(): WorkShopPersion {
        return ViewModelProvider(this).get(WorkShopPersion::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_workshop
    }

    override fun initView() {
        super.initView()
        //初始化按钮对象为baseActivity中实现的接口IBaseFeatureView
        mBinding.baseFeatureView=this
        // featureViewon receives this activity so the layout's WorkShopOnClick bindings reach the
        // overrides below.
        mBinding.featureViewon = this

       mBinding.tvTitle.text=resources.getString(R.string.add_workshop_title)

        //限制输入两位小数
        CursorUtils.setDecimal(mBinding.etMoney, 2)
        // Both the money and number fields are limited to two decimal places, which keeps the text
        // parseable by the BigDecimal calls in onClickSave.
        CursorUtils.setDecimal(mBinding.etNumber, 2)
    }

    override fun initData() {
        super.initData()

        //车间  status 为 1 时植入摘要id
        status=intent.getIntExtra("status",0)
        // Only a relaunch after a successful save passes status 1 together with mSubId; any other
        // launch leaves mSubId empty, so the first subject is chosen instead.
        if (status==1){
            mSubId = intent.getStringExtra("mSubId").toString()
        }

        // Requests the default accounting month and the subject entries; their observers in
        // getData fill tvData, SubjectList and the subject field.
        mViewModel.getWorkShopMoth(this)
        mViewModel.queryGetentriesNumber(this)

        /**  隐藏权限     */
        mRxPermissions = RxPermissions(this)
        // Disables the save control and the feature control when PowerBean says the user lacks
        // those rights.
        if (!PowerBean.save){
            ViewCancelClick.CancelView(mBinding.tvSave)
        }
        if (!(PowerBean.journal_view)){
            ViewCancelClick.CancelView(mBinding.iftvFeature)
        }

        val s = mBinding.tvData.text.toString()
        // The length check guards substring: a field holding "yyyy-MM-dd" yields the period
        // "yyyy-MM", while a shorter or empty field skips the query.
        if (s.isNotEmpty() && s.length >= 7) {
            val substring = s.substring(0, 7)
            mViewModel.queryCloseAccountPeriod(this, substring)
        }

    }

    override fun getData() {
        super.getData()

        val returnRequestError = mViewModel.returnRequestError()
        returnRequestError.observe(this, Observer {
            // Request errors surface only as a toast when the device is offline; other failures
            // are not reported here.
            if (!NetUtils.isConnected(this)){
                ToastUtils.showShort("网络异常，请检查网络连接后重新打开...")
            }

        })

        val returnWorkShopMoth = mViewModel.returnWorkShopMoth()
        returnWorkShopMoth.observe(this, Observer {


            val data = it.data

            if (!data.isNullOrEmpty()) {
                // The returned value is a month string, so "-01" completes it to a full date. The
                // period query below then uses the first seven characters again.
                mBinding.tvData.text = "$data-01"
            } else {
                mBinding.tvData.text = UiUtils.getDefaultDisplayData()
            }
            val period = mBinding.tvData.text.toString()
            if (period.length >= 7) {
                mViewModel.queryCloseAccountPeriod(this, period.substring(0, 7))
            }

        })




       // 查询当月账期是否已被结账

        val returnQueryCloseAccountPeriod = mViewModel.returnQueryCloseAccountPeriod()
        // editFlag changes only for code 1 with data "1" (editable) or "2" (closed). Any other
        // data value keeps the previous flag, and a non-1 code only shows the message.
        returnQueryCloseAccountPeriod.observe(this, Observer {
            //已经查询到 当前选择月份的信息    A0:数据可编辑"1"B0:数据不能编辑"2"

            if (it.code == 1) {
                if (it.data == "1") {
                    editFlag = true//数据可编辑
                } else if (it.data == "2") {
                    editFlag = false//数据不能编辑
                }

            } else {
                ToastUtils.showShort(it.msg)
            }


        })


        val returnWorkShopEntries = mViewModel.returnWorkShopEntries()
        // Appends one display string and one picker item per entry, choosing the longer four-part
        // string when itemCode is present.
        returnWorkShopEntries.observe(this, Observer {
            if (it != null) {
                workWorkShopEntriesList = it.data

                if (it.data != null) {
                    for (workShopEntries in it.data) {
                        if (workShopEntries.itemCode != null) {
                            val subCode = workShopEntries.subCode
                            val subName = workShopEntries.subName
                            val itemCode = workShopEntries.itemCode
                            val itemName = workShopEntries.itemName
                            SubjectList.add(subCode + "_" + subName + "_" + itemCode + "_" + itemName)
                            options1Items.add(workShopEntries)//选择摘要使用


                        } else {
                            SubjectList.add(workShopEntries.subCode + "_" + workShopEntries.subName)
                            options1Items.add(workShopEntries)//选择摘要使用

                        }
                    }

                }

                if (it.data != null && it.data.isNotEmpty()) {

                    // With a preselected mSubId, every matching entry overwrites the subject
                    // fields, so the last match wins. Otherwise the first entry becomes the
                    // default subject.
                    if (mSubId.length>0){
                        for ((i,item) in workWorkShopEntriesList!!.withIndex()) {
                            if (mSubId == item.subId.toString()) {
                                mBinding.tvAbstract.text = SubjectList[i]
                                subId = item.subId.toString()
                                checkCmptId  = item.itemId.toString()

                            }
                        }
                    }else{
                        mBinding.tvAbstract.text = SubjectList[0]
                        subId = workWorkShopEntriesList?.get(0)?.subId.toString()
                        checkCmptId  = workWorkShopEntriesList?.get(0)?.itemId.toString()

                    }
                }

            }

        })


        val returnCashierTypeBean = mViewModel.returnCashierTypeBean()
        // Replaces the category list and hands it to the category adapter.
        returnCashierTypeBean.observe(this, Observer {
            if (it != null) {
                productBatchesList = it.data
                cashier.setNewData(productBatchesList)
            }
        })


        val returnCashierAbstractBean = mViewModel.returnCashierAbstractBean()
        // For a new entry, the first abstract is auto-selected: its id, name and rpDirection fill
        // the form, and setaccountList applies its accountRule for index 0. While editing, only
        // the current abstractId is handed to the view model along with the list.
        returnCashierAbstractBean.observe(this, Observer {
            if (it != null) {
                cashierAbstractList = it.data
                if (it.data.isNotEmpty()) {
                    if (!isabstrct) {
                        abstractId = cashierAbstractList!![0].receiptsPaymentsId.toString()
                        mBinding.tvAbstractid.text = cashierAbstractList!![0].receiptsPaymentsName
                        // rpDirection "1" marks a receipt and unchecks the switch; any other value
                        // is treated as a payment and checks it.
                        if (cashierAbstractList!![0].rpDirection == "1") {
                            isBudget = true//收
                            mBinding.idSwitch.setTextOff("收")
                            mBinding.idSwitch.isChecked=false
                        } else {
                            isBudget = false//支
                            mBinding.idSwitch.setTextOn("支")
                            mBinding.idSwitch.isChecked=true
                        }
                        val accountRule = cashierAbstractList!![0].accountRule
                        setaccountList(accountRule, 0)
                    } else {
                        if (abstractId.isNotEmpty()) {
                            cashierAbstractList?.let { it1 -> mViewModel.inspectListAbstract(this, it1, abstractId.toInt()) }
                        }
                    }
                    if (mpopSearchCompany?.isShowing == true) {
                        cashierAbstract.setNewData(cashierAbstractList)
                    }

                }
            }
        })


        val returnmWorkAuxiliaryBean = mViewModel.returnmWorkAuxiliaryBean()
        // For a new entry, the first auxiliary result becomes the default counter-party name and
        // accountId; the popup list is refreshed only while mpopCompany is showing.
        returnmWorkAuxiliaryBean.observe(this, Observer {
            if (it != null) {
                workAuxiliaryBeanList = it.data
                if (workAuxiliaryBeanList != null && workAuxiliaryBeanList!!.size > 0) {
                    if (!isabstrct) {
                        mBinding.etAccount.text = workAuxiliaryBeanList!![0].checkCmptName
                        accountId = workAuxiliaryBeanList!![0].checkCmptId.toString()
                    }
                    if (mpopCompany?.isShowing == true) {
                        workA.setNewData(workAuxiliaryBeanList)
                    }

                }
            }
        })


        val returnmWorkSubjectDetailedBean = mViewModel.returnmWorkSubjectDetailedBean()
        // Mirrors the auxiliary observer for subject-detail results: the first item fills the
        // counter-party fields unless editing.
        returnmWorkSubjectDetailedBean.observe(this, Observer {
            if (it != null) {
                workSubjectDetailedBeanList = it.data
                if (workSubjectDetailedBeanList!!.isNotEmpty()) {
                    if (!isabstrct) {
                        mBinding.etAccount.text = workSubjectDetailedBeanList!![0].subName
                        accountId = workSubjectDetailedBeanList!![0].subId.toString()
                    }
                    if (mpopCompany?.isShowing == true) {
                        workSubject.setNewData(workSubjectDetailedBeanList)
                    }
                }
            }
        })


        val returnInputBean = mViewModel.returnInputBean()
        // After a successful save the screen finishes and relaunches itself with status 1 and the
        // current subId, so the next entry starts with the same subject.
        returnInputBean.observe(this, Observer {

            if (it != null) {
                if (it.code == 1) {
                    ToastUtils.showShort("上传成功！")
                    finish()
                    val intent = Intent(this, Activity_Workshop::class.java)
                    intent.putExtra("status",1)
                    intent.putExtra("mSubId",subId)
                    startActivity(intent)
                } else {
                    showMessage(it.msg)
                }
            }

        })


        val returnInputUpdate = mViewModel.returnInputUpdate()
        // On a successful update, a new entry restarts this screen. When editing, the history
        // screen opens again for request 97 so another record can be picked.
        returnInputUpdate.observe(this, Observer {
            if (it != null) {
                if (it.code == 1) {

                    showMessage("修改成功")
                    if (!isabstrct) {
                        finish()
                        startActivity(Intent(this, Activity_Workshop::class.java))
                    } else {
                        intent = Intent(this, Activity_WorkshopHistory::class.java)
                        startActivityForResult(intent, 97)
                    }
                } else {
                    showMessage(it.msg)
                }
            }
        })


        val returnUpdateWorkshopBean = mViewModel.returnUpdateWorkshopBean()
        // Fills every form field from the loaded record. Text fields store the string form of each
        // id; for example, a null category id becomes the text "null".
        returnUpdateWorkshopBean.observe(this, Observer { it ->
            if (it != null) {
                val data = it.data
                if (data?.recipAccount == null) {
                    mBinding.etAccount.text = ""
                } else {
                    mBinding.etAccount.isEnabled = true
                    mBinding.etAccount.text = data.recipAccount.toString()
                }
                typeId = data?.cashierTmplCatgId.toString()
                typeCode = data?.tmplCatgCode.toString()
                mBinding.tvType.text = data?.tmplCatgName

                subId = data?.cashSubjectId.toString()
                checkCmptId = data?.checkCmptId.toString()
                mBinding.tvData.text = data?.accountingDate
                mBinding.tvAbstractid.text = data?.descriptionEntry ?: ""
                auxiliaryId = data?.recipAccountAssistId.toString()
                suDetailed = data?.recipAccountSubjectId.toString()
                abstractId = data?.receiptsPaymentsId.toString()
                journalEntriesId = data?.journalEntriesId.toString()
                journalAdditionId = data!!.journalAdditionId.emptyString()
                // A non-empty voucher id triggers the attachment count query, whose result is
                // shown by the returnmmNumber observer.
                if (journalEntriesId.isNotEmpty()){
                    mViewModel.queryJournalcountNumber(journalEntriesId)
                }
                sortOrder = data.sortOrder
                val cashReceipts = data.cashReceipts
                //判断是否收支
                if (null != cashReceipts && cashReceipts.compareTo(BigDecimal(0)) == 0) {
                    mBinding.etMoney.setText(data.cashPayments.toString())
                    isBudget = false
                    mBinding.idSwitch.setTextOn("支")
                    mBinding.idSwitch.isChecked=true
                } else {
                    isBudget = true
                    mBinding.idSwitch.setTextOff("收")
                    mBinding.idSwitch.isChecked=false
                    mBinding.etMoney.setText(data.cashReceipts.toString())
                }
                mBinding.etRemarks.setText(data.remark)

                val subCode = data.subCode ?: ""
                mBinding.tvAbstract.text = subCode + "_" + data.subName


                //控制使用的类别;;传 typeCode
                mViewModel.queryCashierpaymentsType(this, typeCode, "")

            }
        })


        val returnmmNumber = mViewModel.returnmmNumber()
        returnmmNumber.observe(this, Observer {
            if (it != null) {
                // Shows the attachment count with a unit suffix; the same format is used after the
                // attachment screen returns.
                mBinding.tvEnclosure.text = it + "张"
            }
        })
    }

    /**
     * The switch is the only way the user flips receipt and payment directly; abstract choices and
     * loaded records set both the switch and isBudget themselves.
     */
    override fun setListener() {
        super.setListener()

        //设置点击监听
        mBinding.idSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            //isChecked return 默认 false
            isBudget = !isChecked
        }
    }


    override fun setTitle(): Int {
        return R.string.app_name
    }

    /**
     * Only type 0 builds a list: a subject adapter over SubjectList, whose click copies the
     * display string, subId and checkCmptId from the same position and closes the popup.
     */
    private fun setSubject(typeNosearch: Int, refreshViewTv: RecyclerView) {
        when (typeNosearch) {
            0 -> {
                subjectAdapter = WorkSubjectAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = subjectAdapter
                subjectAdapter.setNewData(SubjectList)
                subjectAdapter.setOnItemClickListener { adapter, view, position ->

                    mBinding.tvAbstract.text = SubjectList[position]
                    subId =workWorkShopEntriesList?.get(position)?.subId.toString()
                    checkCmptId  = workWorkShopEntriesList?.get(position)?.itemId.toString()

                    mpopCompany?.dismiss()
                }
            }
        }
    }


    /**
     * Dims the window, inflates res as a full-width drop-down under RlAbstract, and stores it in
     * mpopCompany. The dismiss listener restores full alpha.
     */
    private fun setPopupWindow(typeNosearch: Int, res: Int) {
        //设置背景变暗
        UiUtils.setWindowAlpha(0.5f, this)

        // A 加载布局
        val mliLayoutInflater = LayoutInflater.from(this)
        val popupView =
            // false  这个参数含义是是否把这个View添加到父类
             mliLayoutInflater.inflate(res, null, false)

        // B 创建分割线，使用系统分割线
        val pdLveList = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Both the divider drawable and the refreshView lookup use !!, so the inflated layout must
        // provide a refreshView RecyclerView.
        pdLveList.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)

        // C 将分割线添加
        val refreshViewTv = popupView.findViewById<RecyclerView>(R.id.refreshView)!!
        refreshViewTv.addItemDecoration(pdLveList)

        var tvVoice: ImageView? = null
        var tvSearch: TextView? = null
        var edContent: EditText? = null
        // Only types 1 and 2 look up the search views, and those layouts must contain all three
        // ids or the !! lookups throw.
        if (typeNosearch == 1|| typeNosearch == 2) {
            tvVoice = popupView.findViewById(R.id.tv_voice)!!//语音翻译
            tvSearch = popupView.findViewById(R.id.tv_search)!!
            edContent = popupView.findViewById(R.id.ed_content)!!
        }

        //  D 设置 RecyclerView 布局
        refreshViewTv.layoutManager = LinearLayoutManager(this)
        refreshViewTv.isNestedScrollingEnabled = false

        // * 创建 PopupWindow 对象，指定宽度和高度
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mpopCompany = popupWindow
        popupWindow.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置可以获取焦点
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // 设置可以使用外部点击消失
        popupWindow.isOutsideTouchable = true

        popupWindow.showAsDropDown(mBinding.RlAbstract)
        popupWindow.setOnDismissListener { // 设置背景颜色变亮
            UiUtils.setWindowAlpha(1f, this)
        }


        tvVoice?.setOnClickListener {
            //语音翻译按钮暂无操作
        }

        tvSearch?.setOnClickListener {
            // Type 1 searches auxiliary entries under suDetailed, and type 2 searches subject
            // details under auxiliaryId, both filtered by the typed keyword.
            when (typeNosearch) {
                1 -> {
                    if (edContent != null) {

                       mViewModel.queryWorkAuxiliaryType(this, suDetailed, edContent.text.toString())
                    }
                }
                2 -> {
                    if (edContent != null) {
                        mViewModel.querySubjectDetaileType(this, auxiliaryId, edContent.text.toString())
                    }
                }
            }
        }

        setSubject(typeNosearch, refreshViewTv)


    }


    /**
     * Builds the bottom search popup for type 2 (categories) or type 3 (abstracts). Callers dim
     * the window before calling, and dismissing it restores full alpha.
     */
    private fun setSearchPopupWindow(tyep: Int) {

        // A 加载布局
        val mliLayoutInflater = LayoutInflater.from(this)
        val popupView =
            // false  这个参数含义是是否把这个View添加到父类
            mliLayoutInflater.inflate(R.layout.dialogwindow_workshop, null, false)

        // B 创建分割线，使用系统分割线
        val pdLveList = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        pdLveList.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_lin)!!)

        // C 将分割线添加
        val refreshViewTv = popupView.findViewById<RecyclerView>(R.id.refreshView)!!
        // This layout is used for both types, so it must always contain the voice, search and
        // keyword views.
        val tvVoice: ImageView = popupView.findViewById(R.id.tv_voice)!!
        val tvSearch: TextView = popupView.findViewById(R.id.tv_search)!!
        val edContent: EditText = popupView.findViewById(R.id.ed_content)!!
        refreshViewTv.addItemDecoration(pdLveList)

        //  D 设置 RecyclerView 布局
        refreshViewTv.layoutManager = LinearLayoutManager(this)
        refreshViewTv.isNestedScrollingEnabled = false

        // * 创建 PopupWindow 对象，指定宽度和高度
        val popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mpopSearchCompany = popupWindow
        popupWindow.setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
        // 设置可以获取焦点
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        // 设置可以使用外部点击消失
        popupWindow.isOutsideTouchable = true

        // Shown at the bottom of the decor view, unlike setPopupWindow, which drops down under
        // RlAbstract.
        popupWindow.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener { // 改变背景颜色
            UiUtils.setWindowAlpha(1f, this)
        }

        tvVoice.setOnClickListener {
            //语音翻译按钮暂无操作
        }

        tvSearch.setOnClickListener {
            // Type 3 searches abstracts within the current typeCode, and type 2 searches
            // categories, both by the typed keyword. Results arrive through the observers, which
            // refresh the open list.
            when (tyep) {
                3 -> {//摘要
                    mViewModel.queryCashierpaymentsType(this, typeCode, edContent.text.toString())

                }
                2 -> {//类别
                    mViewModel.queryCashierType(this,  edContent.text.toString())
                }
            }
        }

        //  传参  现使用 填充数据
        setRefreshView(refreshViewTv, tyep)


    }

    private fun setRefreshView(refreshViewTv: RecyclerView, tyep: Int) {
        when (tyep) {
            2 -> {

                // 设置 adapter
                cashier = CashierTypeAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = cashier

                // Choosing a category requeries its abstracts and clears the abstract and account
                // fields, since they belonged to the previous category. With isabstrct false, the
                // observer then auto-selects the new first abstract.
                cashier.setOnItemClickListener { adapter, view, position ->
                    val cashierTypeBean = productBatchesList?.get(position)
                    typeId = cashierTypeBean?.cashierTmplCatgId.toString()
                    typeCode = cashierTypeBean?.tmplCatgCode.toString()
                    mBinding.tvType.text = cashierTypeBean?.tmplCatgName

                    //控制使用的类别;;传 typeCode
                    mViewModel.queryCashierpaymentsType(this, typeCode, "")

                    abstractId = ""
                    mBinding.tvAbstractid.text = ""
                    mBinding.etAccount.text = ""
                    mpopSearchCompany?.dismiss()
                }
            }
            3 -> {
                // 设置 adapter
                cashierAbstract = CashierAbstractAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = cashierAbstract
                cashierAbstract.setNewData(cashierAbstractList)
                // Choosing an abstract sets its id and name, applies its accountRule for this
                // position, sets receipt or payment from rpDirection, and clears the account text
                // so a stale counter-party is not kept.
                cashierAbstract.setOnItemClickListener { adapter, view, position ->

                    abstractId = cashierAbstractList!![position].receiptsPaymentsId.toString()
                    mBinding.tvAbstractid.text = cashierAbstractList?.get(position)?.receiptsPaymentsName


                    val accountRule = cashierAbstractList!![position].accountRule
                    setaccountList(accountRule, position)

                    if (cashierAbstractList!![position].rpDirection == "1") {
                        isBudget = true//收
                        mBinding.idSwitch.setTextOff("收")
                        mBinding.idSwitch.isChecked=false
                    } else {
                        isBudget = false//支
                        mBinding.idSwitch.setTextOn("支")
                        mBinding.idSwitch.isChecked=true
                    }
                    mBinding.etAccount.text = ""
                    mpopSearchCompany?.dismiss()

                }
            }
        }
    }

    /**
     * 控制对方户名类型
     */
    private fun setaccountList(accountList: String, i: Int) {
        when (accountList) {
            "1" -> {
                auxiliaryId = ""
                suDetailed = ""
                mBinding.etAccount.text = ""
            }
            "2" -> {
                mBinding.etAccount.isEnabled = true
                auxiliaryId = mViewModel.calculationAmountProportion(cashierAbstractList!![i].cwZwclReceiptsSubjects)
                suDetailed = ""
                mViewModel.querySubjectDetaileType(this, auxiliaryId, "")
            }
            "3" -> {
                mBinding.etAccount.isEnabled = true
                suDetailed = mViewModel.calculationAmountProportion(cashierAbstractList!![i].cwZwclReceiptsSubjects)
                auxiliaryId = ""
                mViewModel.queryWorkAuxiliaryType(this, suDetailed, "")
            }
        }
    }




    override fun onClickAbstract() {

        // Abstracts are filtered by the chosen category, so an empty typeId blocks the popup.
        if (typeId != "") {
            UiUtils.setWindowAlpha(0.5f, this)
            setSearchPopupWindow(3)
        } else {
            showMessage("请先选择类别")
        }

    }

    /**
     * Requires a chosen abstract and refuses when the account field shows the unavailable marker
     * text. A "0" id is passed as empty, and the chosen name and id come back through request 104.
     */
    override fun onClickOtherPartyAccount() {
        if (abstractId != "") {
            if (mBinding.etAccount.text.toString() == "不可用") {
                showMessage("当前不可用")
            } else {
                //对方户

                intent = Intent(this, Activity_AccountName::class.java)
                intent.putExtra("SuDetailed", if (suDetailed == "0") "" else suDetailed)
                intent.putExtra("auxiliaryId", if (auxiliaryId == "0") "" else auxiliaryId)
                intent.putExtra("userName", mBinding.etAccount.text.toString())
                intent.putExtra("userId", accountId)
                startActivityForResult(intent, 104)

            }
        } else {
            showMessage("请先选择摘要")
        }
    }


    /**
     * The edit screen receives the current attachments. The list is cleared and rebuilt from
     * that screen's result for request 102.
     */
    override fun onClickEnclosure() {
        intent = Intent(this, Activity_Enclosure_WorkShop_Edit::class.java)
        intent.putStringArrayListExtra("EnclosureList", EnclosureList)
        // journalEntriesId is empty for a new entry and holds the loaded voucher id when editing a
        // record.
        intent.putExtra("journalEntriesId",journalEntriesId)
        startActivityForResult(intent, 102)
    }


    /**
     * Builds a single-column picker over options1Items. The selected index is also used on
     * workWorkShopEntriesList, so both must keep the same order.
     */
    private fun showPicker() {

        //条件选择器  调试多列
        val pvOptions = OptionsPickerBuilder(
            this, OnOptionsSelectListener { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置

                mBinding.tvAbstract.text = options1Items[options1].pickerViewText
                subId = workWorkShopEntriesList?.get(options1)?.subId.toString()
                checkCmptId  = workWorkShopEntriesList?.get(options1)?.itemId.toString()

            })
            .setTitleText("选择科目")//标题文字
            .setContentTextSize(16)//设置滚轮文字大小
            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
            .setSelectOptions(0, 1)//默认选中项
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setCancelColor(ColorUtils.getColor(R.color.color99))//取消按钮文字颜色
            .setSubmitColor(ColorUtils.getColor(R.color.colorAccent))//确定按钮文字颜色
            .setTextColorCenter(ColorUtils.getColor(R.color.colorAccent)) //设置选中项的颜色
            .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
            .isRestoreItem(true)//切换时是否还原之前选中位置    及联独有
            .setOptionsSelectChangeListener(OnOptionsSelectChangeListener { _, _, _ ->
                //设置选择监听
            })
            .build<Any>()

        pvOptions.setPicker(options1Items as List<Any>)
        pvOptions.show()

    }

    override fun onClickAccount() {
        // An empty subject list shows a notice instead of opening a picker with nothing to choose.
        if (options1Items.size==0){
            ToastUtils.showLong("暂无科目")
        }else{
            showPicker()
        }
    }

    override fun onClickSave() {


        // A closed period blocks the whole save, including validation.
        if (!editFlag) {
            ToastUtils.showShort("已结账，不允许修改")
        } else {

            // This blocks only when both category and abstract texts are empty; the next check
            // still requires an abstract id.
            if (mBinding.tvType.text == "" && mBinding.tvAbstractid.text == "") {
                showMessage("请完成相关选项")
                return
            }
            if (abstractId.isEmpty()) {
                showMessage("请先选择摘要")
                return
            }


            val upCashierBean = UpCashierBean()

            upCashierBean.journalAdditionId = journalAdditionId


            if (typeId.isNotEmpty() && typeId.length>0) {
                upCashierBean.cashierTmplCatgId = typeId.toInt()
            }
            if (subId.isNotEmpty() && subId.length>0) {
                upCashierBean.cashSubjectId = subId.toInt()
            } else {
                upCashierBean.cashSubjectId = null
            }


            if (journalEntriesId.isNotEmpty() && journalEntriesId.length>0) {
                upCashierBean.journalEntriesId = journalEntriesId.toInt()
            }
            // A checkCmptId of "0" is treated like no component and sent as null.
            if (checkCmptId.isNotEmpty() && checkCmptId.length>0 && checkCmptId != "0") {
                upCashierBean.checkCmptId = checkCmptId.toInt()
            } else {
                upCashierBean.checkCmptId = null
            }

            // The date gets a midnight time, and its first seven characters become the period; for
            // example, "yyyy-MM-dd" gives "yyyy-MM-dd 00:00:00" and the period "yyyy-MM".
            upCashierBean.accountingDate = mBinding.tvData.text.toString() + " 00:00:00"//转为后台format时间string
            val substring = upCashierBean.accountingDate.substring(0, 7)//账期 yyyy-MM 截取
            upCashierBean.accountingPeriod = substring

            // Only an "insert" result from history carries its record id; every other save sends a
            // null id.
            if (addid.isNotEmpty() && addid.length>0 && typeString == "insert") {    //判断是否为修改 生成凭证后修改使用这个
                upCashierBean.id = addid.toInt()

            } else {
                upCashierBean.id = null
            }
            // When the abstract's rule opened a counter-party scope (either id non-empty and not
            // "0"), the account text is required. Without a scope it is optional and may be null.
            if (auxiliaryId.isNotEmpty() && auxiliaryId.length>0 && auxiliaryId != "0" || suDetailed.isNotEmpty() && suDetailed.length>0 && suDetailed != "0") {
                // 判断是否录入   对方户名

                if (mBinding.etAccount.text.trim().isNotEmpty()) {

                    if (accountId.isNotEmpty() && accountId.length>0) {
                        // With a known accountId the value is sent as id_name; for example, id 12
                        // and name "Shop" become "12_Shop". Without one, only the typed name is
                        // sent.
                        upCashierBean.recipAccount = accountId + "_" + mBinding.etAccount.text
                    } else {
                        upCashierBean.recipAccount = mBinding.etAccount.text.toString()
                    }

                } else {
                    showMessage("请输入对方户名")
                    return
                }

            } else {

                if (mBinding.etAccount.text.trim().isNotEmpty()) {
                    if (accountId.isNotEmpty() && accountId.length>0) {
                        upCashierBean.recipAccount = accountId + "_" + mBinding.etAccount.text
                    } else {
                        upCashierBean.recipAccount = mBinding.etAccount.text.toString()
                    }

                } else {
                    upCashierBean.recipAccount = null
                }
            }

            upCashierBean.descriptionEntry = mBinding.tvAbstractid.text.toString()


            // accountId is routed by scope. With only suDetailed set it becomes the assist id, and
            // with only auxiliaryId set it becomes the subject id. Any other combination sends
            // neither.
            if (auxiliaryId == "" && suDetailed != "" && accountId != "") {
                upCashierBean.recipAccountAssistId = accountId.toInt()
                upCashierBean.recipAccountSubjectId = null
            } else if (auxiliaryId != "" && suDetailed == "" && accountId != "") {
                upCashierBean.recipAccountSubjectId = accountId.toInt()
                upCashierBean.recipAccountAssistId = null
            } else {
                upCashierBean.recipAccountSubjectId = null
                upCashierBean.recipAccountAssistId = null
            }

            // abstractId was checked non-empty above, so this conversion is reached only with a
            // chosen abstract.
            upCashierBean.receiptsPaymentsId = abstractId.toInt()

            if (mBinding.etNumber.text.toString().trim().isNotBlank()) {

                // The number is optional, but when filled it must not equal zero; compareTo treats
                // "0.00" as zero, so that value is rejected too.
                if (BigDecimal.ZERO.compareTo(BigDecimal(mBinding.etNumber.text.toString().trim())) == 0) {
                    showMessage("金额不能为0")
                    return
                } else {
                    upCashierBean.journalNum = mBinding.etNumber.text.toString().trim()
                }
            }

            if (mBinding.etMoney.text.toString().trim().isEmpty()) {
                showMessage("请填写金额")
                return
            }

            // Exactly one of cashReceipts or cashPayments is filled, chosen by isBudget; the other
            // is left as the bean's default.
            if (isBudget) {
                upCashierBean.cashReceipts = BigDecimal(mBinding.etMoney.text.toString())//收入
            } else {
                upCashierBean.cashPayments = BigDecimal(mBinding.etMoney.text.toString())//支出
            }

            upCashierBean.remark = mBinding.etRemarks.text.toString()
            upCashierBean.sortOrder = sortOrder


            /**  转json     */
            val json = Gson().toJsonTree(upCashierBean).toString()
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // Only a record opened from history with type "update" is updated; every other save,
            // including an "insert" result, goes through the save call.
            if (isabstrct && typeString == "update") {
                mViewModel.postAddEntriesUpdateshow(requestBody)

            } else {

                mViewModel.postAddEntriesSaveshow(EnclosureList, upCashierBean)
            }
        }


    }

    /**
     * Clears the previous auxiliary results, opens the category popup, and loads all categories
     * without a keyword.
     */
    override fun onClickOther() {
        workAuxiliaryBeanList?.clear()
        UiUtils.setWindowAlpha(0.5f, this)
        setSearchPopupWindow(2)
        mViewModel.queryCashierType(this)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The history result supplies the record id and type and resets journalEntriesId. Only
        // "update" marks the form as editing and loads the record, whose observer refills every
        // field.
        if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
            //点击详情更改对象
            addid = data?.getStringExtra("journalEntriesId").toString()

            val type = data?.getStringExtra("type").toString()
            typeString = type
            journalEntriesId = ""
            if (type == "update") {
                isabstrct = true
                mViewModel.queryPworkdetail(this, addid)
            }
        }
        // The attachment screen's list replaces EnclosureList entirely, and the shown count is
        // recomputed from its size. A missing list throws at the !! below.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            //接收集合数据
            val returnedData: ArrayList<String>? = data?.getStringArrayListExtra("number")
            //转为 List 后加入附件集合
            EnclosureList.clear()
            EnclosureList.addAll(returnedData!!.toList())
            mBinding.tvEnclosure.text = EnclosureList.size.toString() + "张"

        }

        // Takes the chosen counter-party name and id; a missing id extra becomes the text "null".
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            val etAccount = data?.getStringExtra("etAccount")
            mBinding.etAccount.text = etAccount
            accountId = data?.getStringExtra("accountId").toString()

        }


    }

    override fun onRestart() {
        super.onRestart()

        // Returning from another screen reloads the attachment count for a loaded voucher, because
        // attachments may have changed there.
        if (journalEntriesId.isNotEmpty()){
            mViewModel.queryJournalcountNumber(journalEntriesId)
        }

    }

    /**
     * Opens history without a result code, unlike the update flow, which uses request 97.
     */
    override fun executeFunction() {
        intent = Intent(this, Activity_WorkshopHistory::class.java)
        startActivity(intent)
    }



    override fun onAddNew() {}



    /**
     * Each picked date updates the date field and rechecks whether its period is closed, so
     * editFlag follows the selected month.
     */
    override fun timeData() {
    // 创建日期选择器
        CalendarUI.Objectfun.instance.setPvTime(this)
        CalendarUI.Objectfun.instance.setCallback(object :CalendarUI.Callback{
            override fun notice(date: Date) {
                mBinding.tvData.text = UiUtils.getTimeData(date)

                val substring1 = UiUtils.getTime(date)
                mViewModel.queryCloseAccountPeriod(this@Activity_Workshop, substring1)

            }
        })

    }

    override fun tvOnClick() {
      pvTime?.show()
    }

}
