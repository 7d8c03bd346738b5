/*
 * Drives the screen for adding or editing one cash journal entry. It reads the launch extras and
 * asks the view model for the subject list, categories, abstracts and counterpart accounts, then
 * fills the form as each observed result arrives. Choices made in pickers, popups and child
 * screens are kept in string id fields, where an empty string means nothing is chosen. The type
 * extra sets the mode: "insert" takes defaults from the first item of each list, while "update"
 * sets isabstrct and restores the loaded record instead. onClickSave checks the form, builds an
 * UpCashierBean from those fields and posts it as a new entry or an update.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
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
import com.example.admin.kotlindatabinding.common.ui.stripTrailingZeros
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
import java.util.ArrayList
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 类描述：结合MVVM模式与DataBinding的方式来实现
 */
class Activity_Workshop2 : BaseFeatureActivity<ActivityWorkshopBinding, WorkShopPersion>(),
    WorkShopOnClick {


    /*定义适配器*/
    lateinit var cashier: CashierTypeAdapter//科目类型
    /**
     * Assigned each time setRefreshView builds the abstract popup, so every opening gets a new
     * adapter.
     */
    lateinit var cashierAbstract: CashierAbstractAdapter//摘要经济业务
    lateinit var workA: WorkAuxiliaryAdapter//核算维护正式对象
    lateinit var workSubject: WorkSubjectDetailedAdapter//明细正式
    /**
     * Rebuilt by setSubject whenever the dropdown popup is opened with type 0.
     */
    lateinit var subjectAdapter: WorkSubjectAdapter//会计分录


    /**
     * Dropdown popup built by setPopupWindow; the auxiliary and detail observers refresh their
     * adapters only while it is showing.
     */
    private var mpopCompany: PopupWindow? = null
    /**
     * Bottom popup built by setSearchPopupWindow for categories and abstracts; the abstract
     * observer refreshes the list only while it is showing, and item clicks dismiss it.
     */
    private var mpopSearchCompany: PopupWindow? = null
    private var mRxPermissions: RxPermissions? = null
    private var pvTime: TimePickerView? = null

    //科目类型
    private var productBatchesList: List<CashierTypeBean>? = null
    /**
     * Holds the latest subject entries; the pickers read subId and itemId from it by the clicked
     * index, so its order has to match SubjectList and options1Items.
     */
    private var workWorkShopEntriesList: List<WorkShopEntries>? = null//会计分录
    private var workSubjectDetailedBeanList: List<WorkSubjectDetailedBean>? = null//核算维护明细
    /**
     * Latest auxiliary list; onClickOther clears it and its observer replaces it.
     */
    private var workAuxiliaryBeanList: ArrayList<WorkAuxiliaryBean>? = null//核算维护正式
    /**
     * Abstract list for the current category; setaccountList and the abstract popup index into it
     * by position.
     */
    private var cashierAbstractList: List<CashierAbstractBean>? = null//摘要经济业务
    /**
     * Display labels for the subject entries, in the form subCode_subName or
     * subCode_subName_itemCode_itemName; the observer appends to it and never clears it.
     */
    private var SubjectList: MutableList<String> = ArrayList()//会计分录
    /**
     * Strings returned by the attachment screen under request 102; they are passed back to that
     * screen on each opening and sent with a new entry on save.
     */
    private var EnclosureList: ArrayList<String> = ArrayList()//附件集合

    /**
     * Same entries as SubjectList in the same order; it feeds the option picker, whose labels come
     * from pickerViewText, and the update-mode matching by subId and itemId.
     */
    var options1Items: ArrayList<WorkShopEntries> = ArrayList()

    /**
     * TpyeId and TpyeCode are set together from the chosen category; TpyeId gates onClickAbstract
     * and goes into the saved bean, and TpyeCode filters the abstract query.
     */
    private var TpyeId = ""/*科目类型*/
    private var TpyeCode = ""/*科目类型*/
    /**
     * Empty until an abstract is chosen or loaded; onClickSave and onClickOtherPartyAccount both
     * stop while it is empty, and it must hold an integer once set.
     */
    private var abstractId = ""/*摘要业务*/
    /**
     * setaccountList fills at most one of auxiliaryId and SuDetailed: rule "2" fills auxiliaryId,
     * rule "3" fills SuDetailed, rule "1" clears both. Update mode restores both from the record.
     * The value "0" counts as empty in onClickSave and onClickOtherPartyAccount.
     */
    private var auxiliaryId = ""/*正式 用户名*/
    private var SuDetailed = ""/*明细*/
    /**
     * Id of the chosen counterpart; when set, onClickSave joins it to the account text as
     * accountId_text and fills one of the two counterpart id fields with it.
     */
    private var accountId = ""/*辅助核算*/
    /**
     * Item id paired with subId; onClickSave sends an empty value or "0" as null.
     */
    private var checkCmptId = ""//其他科目id
    /**
     * Read from the journalEntriesId extra; it loads the record through queryPworkdetail and is
     * sent as the bean id only in insert mode.
     */
    private var addid = ""//添加添加传过来
    /**
     * true means receipt and false means payment. The switch listener keeps it the inverse of the
     * switch's checked state, and onClickSave uses it to put the amount into cashReceipts or
     * cashPayments.
     */
    private var isBudget = true//收入or支出
    /**
     * Set to true in update mode once the subject list arrives. While it is true the observers
     * keep the loaded values instead of filling defaults from the first list item, and onClickSave
     * posts an update.
     */
    private var isabstrct = false//摘要执行
    /**
     * Subject id from the picker, the dropdown or the loaded record; onClickSave sends an empty
     * value as null.
     */
    private var subId = ""//科目id

    /**
     * Mode taken from the type extra; only "insert" and "update" are acted on.
     */
    private var typeString = ""

    /**
     * Id of the loaded record, cleared in initData and set from the update response. When set, it
     * is sent with the bean, passed to the attachment screen and used to reload the attachment
     * count on restart.
     */
    private var journalEntriesId = ""//详情数据id

    /**
     * Restored only in update mode and copied into the bean unchanged on save.
     */
    private var journalAdditionId = ""//详情数据id(属于增值化数据id)

    /**
     * Starts as true; the period check sets it to false when the server reports "2", after which
     * onClickSave refuses to save.
     */
    private var editFlag = true//能否编辑

    /*排序序号*/
    private var sortOrder = 0

    /**
     * ViewModelProvider scopes the instance to this activity, so the same view model and its
     * observed data survive configuration changes.
     */
    override fun initViewModel(): WorkShopPersion {
        return ViewModelProvider(this)[WorkShopPersion::class.java]
    }

    override fun initView() {
       super.initView()
        // Both layout variables are set to this activity, which is the WorkShopOnClick
        // implementation.
        mBinding.baseFeatureView = this
        mBinding.featureViewon = this

        // INVISIBLE hides the feature icon but keeps its space in the layout, unlike GONE.
        mBinding.iftvFeature.visibility = View.INVISIBLE
        CursorUtils.setDecimal(mBinding.etMoney, 2)//限制小数点
        CursorUtils.setDecimal(mBinding.etNumber, 2)//限制小数点
    }

    override fun initData() {
        super.initData()
        // Both extras are read through string templates, so the fields are never null.
        addid = intent?.getStringExtra("journalEntriesId") + ""
        typeString = intent?.getStringExtra("type") + ""

        val accountingPeriod = intent.getStringExtra("accountingPeriod")
        val accountingDate = intent.getStringExtra("accountingDate")

        // Starts the first load. The subject-list observer in getData is what calls
        // queryPworkdetail, so the record is fetched only after the list it is matched against has
        // been stored.
        mViewModel.queryGetentriesNumber(this)
        mRxPermissions = RxPermissions(this)
        /*是否有保存权限*/
        if (!PowerBean.save) {
            ViewCancelClick.CancelView(mBinding.tvSave)
        }
        /*是否有查看流水流水权限*/
        if (!PowerBean.journal_view) {
            ViewCancelClick.CancelView(mBinding.iftvFeature)
        }
        // Cleared here and set again only by the update response, so onRestart and onClickSave see
        // an id only for a loaded record.
        journalEntriesId = ""
        if (typeString == "insert") {
            mBinding.tvTitle.text = resources.getString(R.string.add_workshop_title)
        }
        /*传入的记账日期*/
        mBinding.tvData.text = accountingDate
        /*查询账期是否已结账*/
        if (accountingPeriod != null) {
            // The check runs only when a period was passed; otherwise editFlag keeps its default
            // true until a date is picked through timeData.
            mViewModel.queryCloseAccountPeriod(this, accountingPeriod)
        }
    }

    override fun getData() {
        super.getData()
        /*错误*/
        mViewModel.returnRequestError().observe(this) {
            // Only the offline case is reported; other request errors produce no message here.
            if (!NetUtils.isConnected(this@Activity_Workshop2)) {
                ToastUtils.showShort("网络异常，请检查网络连接后重新打开...")
                return@observe
            }
        }
        /*账期关联校验*/
        mViewModel.returnQueryCloseAccountPeriod().observe(this) {
            // A code other than 1 shows the server message and leaves editFlag unchanged; data
            // other than "1" or "2" also leaves it unchanged.
            if (it.code == 1) {
                if (it.data.equals("1")) {
                    //开放
                    editFlag = true
                } else if (it.data.equals("2")) {//关闭
                    editFlag = false
                }
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
        /*获取添加会计分录*/
        mViewModel.returnWorkShopEntries().observe(this) {
            it?.let {
                /*条目集合转字符串集合，用于adapter*/
                workWorkShopEntriesList = it.data
                //进行属性条目的加入SubjectList
                it.data?.forEach { t ->
                    if (t.itemCode != null) {
                        // Entries with an itemCode get a four-part label and others a two-part
                        // one. Both lists grow in the order of it.data, so for a single delivery
                        // one index addresses the same entry in SubjectList, options1Items and
                        // workWorkShopEntriesList.
                        SubjectList.add("${t.subCode}_${t.subName}_${t.itemCode}_${t.itemName}")
                        options1Items.add(t)
                    } else {
                        SubjectList.add("${t.subCode}_${t.subName}")
                        options1Items.add(t)
                    }
                }
                if (typeString == "insert") {
                    if (it.data != null && !it.data!!.isEmpty()) {
                        // A new entry defaults to the first subject, taking both its label and its
                        // ids.
                        mBinding.tvAbstract.text = SubjectList[0]
                        subId = "${workWorkShopEntriesList?.get(0)?.subId}"//科目id
                        checkCmptId = "${workWorkShopEntriesList?.get(0)?.itemId}"//其他科目id
                    }
                }
                if (typeString == "update") {
                    // Update mode is marked before the record is requested below, so the later
                    // abstract and account observers keep the restored values.
                    isabstrct = true
                }
                // The record is requested here rather than in initData so that options1Items is
                // filled before the record is matched against it.
                mViewModel.queryPworkdetail(this, addid)
            }
        }
        /*获取科目类型*/
        mViewModel.returnCashierTypeBean().observe(this) {
            it?.let {
                productBatchesList = it.data
                // cashier is lateinit and assigned only in setRefreshView with type 2;
                // onClickOther builds that popup before it queries the categories.
                cashier.setNewData(productBatchesList)
            }
        }
        /*获取摘要*/
        mViewModel.returnCashierAbstractBean().observe(this) {
            it?.let {
                cashierAbstractList = it.data
                // An empty list leaves the abstract and account fields as they are.
                if (cashierAbstractList!!.isEmpty()) {
                    return@observe
                }
                // Outside update mode the first abstract becomes the default, with its id, name,
                // direction and account rule.
                if (!isabstrct) {
                    abstractId = "${cashierAbstractList!![0].receiptsPaymentsId}"//摘要业务id
                    mBinding.tvAbstractid.text = cashierAbstractList!![0].receiptsPaymentsName//摘要业务名称
                    // rpDirection "1" means receipt, and any other value is treated as payment.
                    // Changing the switch also runs its listener, which yields the same isBudget.
                    if (cashierAbstractList!![0].rpDirection == "1") {
                        isBudget = true
                        mBinding.idSwitch.textOff = "收"
                        mBinding.idSwitch.isChecked = false
                    } else {
                        isBudget = false
                        mBinding.idSwitch.textOn = "支"
                        mBinding.idSwitch.isChecked = true
                    }
                    setaccountList(cashierAbstractList!![0].accountRule, 0)
                } else {
                    // In update mode abstractId was restored from the record before this list was
                    // requested, so the matching abstract's rule can be applied again; toInt
                    // requires the stored id to be numeric.
                    if (abstractId.isNotEmpty()) {
                        cashierAbstractList?.let {
                            mViewModel.inspectListAbstract(
                                this, it, abstractId.toInt()
                            )
                        }
                        // The index is passed on because setaccountList reads
                        // cwZwclReceiptsSubjects at that position.
                        cashierAbstractList!!.forEachIndexed { index, dataBean ->
                            if (dataBean.receiptsPaymentsId == abstractId.toInt()) {
                                setaccountList(cashierAbstractList!![index].accountRule, index)
                            }
                        }
                    }
                }
                /*更新*/
                mpopSearchCompany?.let {
                    if (it.isShowing) {
                        // The popup list is refreshed only while the search popup is open;
                        // setRefreshView loads the list itself when the popup opens.
                        cashierAbstract.setNewData(cashierAbstractList)
                    }
                }
            }
        }
        /*核算维护正式对象*/
        mViewModel.returnmWorkAuxiliaryBean().observe(this) {
            it?.let {
                workAuxiliaryBeanList = it.data
                if (workAuxiliaryBeanList != null) {
                    // In update mode the restored account text is kept; otherwise the first record
                    // fills in the counterpart name and id.
                    if (!isabstrct && workAuxiliaryBeanList!!.isNotEmpty()) {
                        mBinding.etAccount.setText(workAuxiliaryBeanList!![0].checkCmptName)//针对用户
                        accountId = "${workAuxiliaryBeanList!![0].checkCmptId}"//辅助核算
                    }
                    /*更新*/
                    mpopCompany?.let {
                        if (it.isShowing) {
                            workA.setNewData(workAuxiliaryBeanList)
                        }
                    }
                }
            }
        }
        /*核算维护明细*/
        mViewModel.returnmWorkSubjectDetailedBean().observe(this) {
            it?.let {
                workSubjectDetailedBeanList = it.data
                // Same pattern as the auxiliary list, but it takes subName and subId; an empty
                // list changes nothing.
                if (!workSubjectDetailedBeanList!!.isEmpty()) {
                    if (!isabstrct) {
                        mBinding.etAccount.setText(workSubjectDetailedBeanList!![0].subName)//针对用户
                        accountId = "${workSubjectDetailedBeanList!![0].subId}"//辅助核算
                    }
                    /*更新*/
                    mpopCompany?.let {
                        if (it.isShowing) {
                            workSubject.setNewData(workSubjectDetailedBeanList)
                        }
                    }
                }

            }
        }
        /*提交*/
        mViewModel.returnInputBean().observe(this) {
            it?.let {
                // Success closes the screen; any other code shows the server message and keeps the
                // form open for correction.
                if (it.code == 1) {
                    showMessage("上传成功！")
                    finish()
                } else {
                    showMessage(it.msg)
                }
            }
        }
        /*更新*/
        mViewModel.returnInputUpdate().observe(this) {
            it?.let {
                if (it.code == 1) {
                    showMessage("修改成功")
                    finish()
                } else {
                    showMessage(it.msg)
                }
            }
        }

        /*流水查看单独数据*/
        mViewModel.returnUpdateWorkshopBean().observe(this) {
            it?.let {
                // Update mode restores the whole form. The other branch takes only the subject and
                // the receipt or payment direction from the record.
                if (typeString == "update") {
                    // The account field is enabled only when the record has a counterpart; a null
                    // counterpart just clears the text.
                    if (it.data?.recipAccount == null) {
                        mBinding.etAccount.setText("")
                    } else {
                        mBinding.etAccount.isEnabled = true
                        mBinding.etAccount.setText("${it.data?.recipAccount}")
                    }

                    // Category id and code are restored before queryCashierpaymentsType runs at
                    // the end of this branch, which reads TpyeCode.
                    TpyeId = "${it.data?.cashierTmplCatgId}"
                    TpyeCode = "${it.data?.tmplCatgCode}"
                    mBinding.tvType.text = it.data?.tmplCatgName

                    subId = "${it.data?.cashSubjectId}"//科目id
                    checkCmptId = "${it.data?.checkCmptId}"//其他科目id
                    mBinding.tvData.text = it.data?.accountingDate//日期

                    mBinding.tvAbstractid.text = it.data?.descriptionEntry ?: ""//摘要名称

                    auxiliaryId = "${it.data?.recipAccountAssistId}"
                    SuDetailed = "${it.data?.recipAccountSubjectId}"
                    // abstractId must be set before the abstract list is requested at the end of
                    // this branch, because the abstract observer matches the list against it.
                    abstractId = "${it.data?.receiptsPaymentsId}"//摘要id
                    journalEntriesId = "${it.data?.journalEntriesId}"//原数据id
                    journalAdditionId = it.data!!.journalAdditionId.emptyString()//增值化数据id

                    /*原数据id判断*/
                    if (journalEntriesId.isNotEmpty()) {
                        // Loads the attachment count for this record; the returnmmNumber observer
                        // shows the count as its label.
                        mViewModel.queryJournalcountNumber(journalEntriesId)//请求流水信息,用于关联
                    }
                    // Kept so the saved bean carries the record's original position; the value is
                    // 0 when the record has none.
                    sortOrder = it.data?.sortOrder ?: 0//原数据的排序序号

                    /*根据checkCmptId，subId 去匹配对应的数据*/
                    options1Items.forEachIndexed { index, entries ->
                        //直接判断是否全部是相当一致的
                        if (checkCmptId.isNotEmpty() && subId.isNotEmpty()) {
                            // An entry matches only when both subId and itemId agree; the label
                            // and ids are then taken from that index. toInt needs both ids to be
                            // numeric.
                            if (entries.subId == subId.toInt()) {
                                if (entries.itemId == checkCmptId.toInt()) {
                                    mBinding.tvAbstract.text = SubjectList[index]
                                    subId = workWorkShopEntriesList?.get(index)?.subId.toString()//科目id
                                    checkCmptId = workWorkShopEntriesList?.get(index)?.itemId.toString()//其他科目id
                                }
                            }
                        }
                    }

                    mBinding.etNumber.setText(stripTrailingZeros(it.data?.journalNum))//批量数量
                    // compareTo ignores scale, so a stored 0.00 counts as zero and the record is
                    // shown as a payment. A null cashReceipts gives a null comparison, which is
                    // not 0, so it falls through to the receipt branch.
                    if (it.data?.cashReceipts?.compareTo(BigDecimal(0)) == 0) {
                        mBinding.etMoney.setText("${it.data?.cashPayments}")
                        isBudget = false
                        mBinding.idSwitch.textOn = "支"
                        mBinding.idSwitch.setChecked(true)
                    } else {
                        isBudget = true
                        mBinding.idSwitch.setTextOff("收")
                        mBinding.idSwitch.setChecked(false)
                        mBinding.etMoney.setText("${it.data?.cashReceipts}")
                    }
                    mBinding.etRemarks.setText(it.data?.remark)//备注
                    //在获取到当前类别之后再请求列表中类别然后在获取到数据之后要判断是否开启了ptopwindow,更新就好了
                    mViewModel.queryCashierpaymentsType(this, TpyeCode, "")//选中摘要读取接口
                } else {
                    // Outside update mode only the ids and the direction are taken; the matching
                    // loop below then sets the subject label.
                    subId = "${it.data?.cashSubjectId}"//科目id
                    checkCmptId = "${it.data?.checkCmptId}"//其他科目id
                    if (it.data?.cashReceipts?.compareTo(BigDecimal(0)) == 0) {
                        isBudget = false
                        mBinding.idSwitch.textOn = "支"
                        mBinding.idSwitch.setChecked(true)
                    } else {
                        isBudget = true
                        mBinding.idSwitch.setTextOff("收")
                        mBinding.idSwitch.setChecked(false)
                    }
                    options1Items.forEachIndexed { index, entries ->
                        //直接判断是否全部是相当一致的
                        if (checkCmptId.isNotEmpty() && subId.isNotEmpty()) {
                            if (entries.subId == subId.toInt()) {
                                if (entries.itemId == checkCmptId.toInt()) {
                                    mBinding.tvAbstract.text = SubjectList[index]
                                    subId = workWorkShopEntriesList?.get(index)?.subId.toString()//科目id
                                    checkCmptId = workWorkShopEntriesList?.get(index)?.itemId.toString()//其他科目id
                                }
                            }
                        }
                    }
                }

            }
        }
        /*按照多少张代表*/
        mViewModel.returnmmNumber().observe(this) {
            it?.let {
                // Shown as the count followed by 张; onActivityResult writes the same label from
                // the size of the returned list.
                mBinding.tvEnclosure.text = "${it}张"
            }
        }
    }

    /**
     * The switch listener below treats checked as payment, so isBudget is set to the inverse.
     * setChecked calls elsewhere also run it whenever they change the state.
     */
    override fun setListener() {
        super.setListener()
        /*开关切换收支*/
        mBinding.idSwitch.setOnCheckedChangeListener { button, isChecked -> isBudget = !isChecked }
    }


    /**
     * Builds a one-level option picker over options1Items. A confirmed choice writes the label and
     * copies subId and itemId from workWorkShopEntriesList at the same index, which relies on both
     * lists sharing their order. Only onClickAccount opens it, and only in insert mode.
     */
    private fun showPicker() {
        /*科目选择器*/
        val tutils: OptionsPickerView<WorkShopEntries> = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                mBinding.tvAbstract.text = options1Items[options1]?.pickerViewText
                subId =
                    "${workWorkShopEntriesList?.get(options1)?.subId}"//科目id
                checkCmptId = "${workWorkShopEntriesList?.get(options1)?.itemId}"//其他科目id
            }).let {
            it.setTitleText("选择科目")
                .setContentTextSize(16)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setTitleColor(Color.BLACK)
                .setCancelColor(ColorUtils.getColor(R.color.color99))
                .setSubmitColor(ColorUtils.getColor(R.color.colorAccent))
                .setTextColorCenter(ColorUtils.getColor(R.color.colorAccent))
                .setLineSpacingMultiplier(3.0F)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener { options1, options2, options3 -> }
                .build<WorkShopEntries>()
        }
        // The picker labels come from WorkShopEntries.pickerViewText, and the selection callback
        // uses the same index into workWorkShopEntriesList.
        tutils.setPicker(options1Items)
        tutils.show()
    }


    /**
     * 设置弹窗
     *
     * @param typeNosearch 弹窗类型
     * @param layoutId 布局
     */
    private fun setPopupWindow(typeNosearch: Int, layoutId: Int) {
        // Dims the window first; the dismiss listener set below restores full opacity.
        UiUtils.setWindowAlpha(0.5f, this)
        val layoutInflater = LayoutInflater.from(this)
        val popupView = layoutInflater.inflate(layoutId, null, false)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@Activity_Workshop2, R.drawable.shape_recycler_lin
                )!!
            )
        }
        // The inflated layout has to contain a RecyclerView with id refreshView, and the !! throws
        // if it does not.
        val refreshViewTv = popupView.findViewById<RecyclerView>(R.id.refreshView)!!.apply {
            addItemDecoration(itemDecoration)
        }
        var edContent: EditText? = null//搜索框
        var tvVoice: ImageView? = null
        var tvSearch: TextView? = null
        // Types 1 and 2 have a search bar; type 0 only lists subjects.
        if (typeNosearch == 1 || typeNosearch == 2) {
            tvVoice = popupView.findViewById<ImageView>(R.id.tv_voice)!!
            tvSearch = popupView.findViewById<TextView>(R.id.tv_search)!!//模糊搜索
            edContent = popupView.findViewById<EditText>(R.id.ed_content) as EditText //搜索框
        }

        refreshViewTv.layoutManager = LinearLayoutManager(this)
        refreshViewTv.isNestedScrollingEnabled = false
        // The popup is shown as soon as it is created, anchored below RlAbstract, and stored in
        // mpopCompany so the auxiliary and detail observers can tell that it is open.
        mpopCompany = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
            isTouchable = true
            isFocusable = true
            /**向弹窗之外点击消失
             */
            isOutsideTouchable = true
            showAsDropDown(mBinding.RlAbstract)
            //取消事件
            setOnDismissListener { UiUtils.setWindowAlpha(1f, this@Activity_Workshop2) }

        }



        if (typeNosearch == 1 || typeNosearch == 2) {
            tvVoice?.setOnClickListener {

            }
            // Type 1 searches the auxiliary list with SuDetailed and type 2 searches the detail
            // list with auxiliaryId, the same pairs that setaccountList uses for rules "3" and
            // "2".
            tvSearch?.setOnClickListener {
                when (typeNosearch) {
                    1 -> {
                        edContent?.let {
                            mViewModel.queryWorkAuxiliaryType(
                                this, SuDetailed, "${it.text}"
                            )
                        }
                    }
                    2 -> {
                        edContent?.let {
                            mViewModel.querySubjectDetaileType(
                                this, auxiliaryId, "${it.text}"
                            )
                        }
                    }
                }
            }

        }
        //设置适配器
        setSubject(typeNosearch, refreshViewTv)
    }

    /**
     * 设置会计分录
     */
    private fun setSubject(typeNosearch: Int, refreshViewTv: RecyclerView) {
        // Only type 0 gets an adapter here; types 1 and 2 leave the list without one.
        if (typeNosearch == 0) {
            subjectAdapter = WorkSubjectAdapter(R.layout.item_boss_popuwindw)
            refreshViewTv.adapter = subjectAdapter

            // Filled directly from SubjectList; a click copies the ids from
            // workWorkShopEntriesList at the clicked index and closes the popup.
            subjectAdapter.setNewData(SubjectList)
            subjectAdapter.setOnItemClickListener { adapter, view, position ->
                mBinding.tvAbstract.text = SubjectList[position]
                subId = "${workWorkShopEntriesList?.get(position)?.subId}"//科目id
                checkCmptId = "${workWorkShopEntriesList?.get(position)?.itemId}"//其他科目id
                mpopCompany?.dismiss()
            }
        }
    }

    /**
     * 设置弹窗列表
     *
     * @param refreshViewTv view
     * @param tyep               2.类别3.摘要
     */
    private fun setRefreshView(refreshViewTv: RecyclerView, tyep: Int) {
        when (tyep) {
            2 -> {
                // cashier is assigned here; its items arrive later through the category observer
                // in getData.
                cashier = CashierTypeAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = cashier
                cashier.setOnItemClickListener { adapter, view, position ->
                    TpyeId = "${productBatchesList?.get(position)?.cashierTmplCatgId}"
                    TpyeCode = "${productBatchesList?.get(position)?.tmplCatgCode}"
                    mBinding.tvType.text = productBatchesList?.get(position)?.tmplCatgName
                    // Choosing a category reloads its abstracts and clears the chosen abstract and
                    // account, since those belonged to the previous category.
                    mViewModel.queryCashierpaymentsType(this, TpyeCode, "")
                    abstractId = ""
                    mBinding.tvAbstractid.text = ""
                    mBinding.etAccount.setText("")
                    mpopSearchCompany?.dismiss()
                }
            }
            3 -> {
                cashierAbstract = CashierAbstractAdapter(R.layout.item_boss_popuwindw)
                refreshViewTv.adapter = cashierAbstract
                // Unlike the category list, abstracts that are already loaded are shown at once.
                cashierAbstract.setNewData(cashierAbstractList)
                cashierAbstract.setOnItemClickListener { adapter, view, position ->
                    abstractId = "${cashierAbstractList!![position].receiptsPaymentsId}"
                    mBinding.tvAbstractid.text = cashierAbstractList?.get(position)?.receiptsPaymentsName
                    /**
                     * 设置数据获取正式还是明细
                     */
                    setaccountList(cashierAbstractList!![position].accountRule, position)
                    // Same direction rule as the default in getData: "1" is receipt and anything
                    // else is payment.
                    if (cashierAbstractList!![position].rpDirection == "1") {
                        isBudget = true
                        mBinding.idSwitch.textOff = "收"
                        mBinding.idSwitch.setChecked(false)
                    } else {
                        isBudget = false
                        mBinding.idSwitch.textOn = "支"
                        mBinding.idSwitch.setChecked(true)
                    }
                    // The account text is cleared for the new abstract; setaccountList has already
                    // started the matching list lookup.
                    mBinding.etAccount.setText("")
                    mpopSearchCompany?.dismiss()
                }
            }
        }
    }

    /**
     * 设置带搜索的底部弹窗
     *
     * @param tyep 2.类别3.摘要
     */
    private fun setSearchPopupWindow(tyep: Int) {
        // Builds the bottom search popup. Callers dim the window beforehand, and the dismiss
        // listener restores it.
        val layoutInflater = LayoutInflater.from(this)
        val popupView = layoutInflater.inflate(R.layout.dialogwindow_workshop, null, false)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@Activity_Workshop2, R.drawable.shape_recycler_lin
                )!!
            )
        }
        val refreshViewTv = popupView.findViewById<RecyclerView>(R.id.refreshView)!!
        val tvVoice = popupView.findViewById<ImageView>(R.id.tv_voice)!!
        val tvSearch = popupView.findViewById<TextView>(R.id.tv_search)!!
        val edContent = popupView.findViewById<EditText>(R.id.ed_content)!!

        refreshViewTv.addItemDecoration(itemDecoration)

        refreshViewTv.layoutManager = LinearLayoutManager(this)
        refreshViewTv.isNestedScrollingEnabled = false
        // Stored before setRefreshView runs so the abstract observer can tell that it is showing.
        mpopSearchCompany = PopupWindow(
            popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setBackgroundDrawable(PaintDrawable(ColorUtils.getColor(android.R.color.transparent)))
            isTouchable = true
            isFocusable = true
            /**向弹窗之外点击消失
             */
            isOutsideTouchable = true
            showAtLocation(
                window.decorView, Gravity.BOTTOM, 0, 0
            )
            //取消事件
            setOnDismissListener { UiUtils.setWindowAlpha(1f, this@Activity_Workshop2) }
        }
        tvVoice.setOnClickListener {

        }
        // For type 2 a search reloads categories by the typed text; for type 3 it reloads the
        // abstracts of the current TpyeCode by that text.
        tvSearch.setOnClickListener {
            when (tyep) {
                2 -> {
                    mViewModel.queryCashierType(this, edContent.text.toString())
                }
                3 -> {
                    mViewModel.queryCashierpaymentsType(this, TpyeCode, edContent.text.toString())
                }
            }
        }
        // The adapter is set up last, after the popup is already visible.
        setRefreshView(refreshViewTv, tyep)
    }

    /**
     * Maps an abstract's accountRule to the counterpart list that applies. "1" clears both ids and
     * the account text. "2" stores calculationAmountProportion of that abstract's
     * cwZwclReceiptsSubjects in auxiliaryId and queries subject details. "3" stores it in
     * SuDetailed and queries auxiliary records. Any other value changes nothing. position must
     * index cashierAbstractList.
     */
    private fun setaccountList(accountList: String, position: Int) {
        when (accountList) {
            "1" -> {
                //无限制
                mBinding.etAccount.setText("")
                auxiliaryId = ""
                SuDetailed = ""
            }
            "2" -> {
                // Rules 2 and 3 enable the account field; rule 1 leaves its enabled state as it
                // was.
                mBinding.etAccount.isEnabled = true
                auxiliaryId =
                    mViewModel.calculationAmountProportion(cashierAbstractList!![position].cwZwclReceiptsSubjects)
                SuDetailed = ""
                mViewModel.querySubjectDetaileType(this, auxiliaryId, "")
            }
            "3" -> {
                mBinding.etAccount.isEnabled = true
                SuDetailed =
                    mViewModel.calculationAmountProportion(cashierAbstractList!![position].cwZwclReceiptsSubjects)
                auxiliaryId = ""
                mViewModel.queryWorkAuxiliaryType(this, SuDetailed, "")
            }
        }
    }


    /**
     * 接收附件页面与对方户名页面的回传值
     */
    //重写onActivityResult方法，在该方法中可以根据requestCode来判断是从哪个界面返回的数据，并且不同的分支可以处理不同的返回结果。
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            //进行不同界面之间的判断
            requestCode == 102 && resultCode == Activity.RESULT_OK -> {
                //拿到了另一个Activity页面返回来的数据，在这里进行逻辑处理
                val list = data?.getStringArrayListExtra("number")?.toList()
                // A 102 result must carry a string list under "number"; that list replaces the
                // kept one entirely.
                EnclosureList.clear()
                EnclosureList.addAll(list!!)
                // The count shows the size of the returned list, which replaces the one the page
                // was given.
                mBinding.tvEnclosure.text = "${EnclosureList.size}张"
            }
            // Request 104 is the counterpart screen. It returns the display text and the id, which
            // onClickSave combines as accountId_text.
            requestCode == 104 && resultCode == Activity.RESULT_OK -> {
                mBinding.etAccount.setText(data?.getStringExtra("etAccount"))
                accountId = "${data?.getStringExtra("accountId")}"
            }
        }
    }

    /**
     * Runs when the activity comes back from another screen, such as the attachment page, so the
     * count of a loaded record is refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        if (journalEntriesId.isNotEmpty()) {
            mViewModel.queryJournalcountNumber(journalEntriesId)//请求流水信息,用于关联
        }
    }

    /**
     * 附件
     */
    override fun onClickEnclosure() {
        // Assigning intent replaces this activity's own intent through setIntent, so later reads
        // of intent see this one; the launch extras were already read in initData.
        intent = Intent(this, Activity_Enclosure_WorkShop_Edit::class.java).apply {
            //进行传递构造跳转intent并进行将list进行传递
            putStringArrayListExtra("EnclosureList", EnclosureList)
            // journalEntriesId is empty for a new entry.
            putExtra("journalEntriesId", journalEntriesId)
        }
        this.startActivityForResult(this.intent, 102)
    }

    /*对方账户*/
    override fun onClickOtherPartyAccount() {
        // An abstract is required first, because its rule decides the SuDetailed and auxiliaryId
        // passed to the counterpart screen.
        if (abstractId != "") {
            if (mBinding.etAccount.text.toString() == "不可用") {
                showMessage("当前不可用")
                return
            }
            intent = Intent(this, Activity_AccountName::class.java).apply {
                // "0" is sent as empty, matching how onClickSave treats that value.
                this.putExtra("SuDetailed", if (SuDetailed == "0") "" else SuDetailed)
                this.putExtra("auxiliaryId", if (auxiliaryId == "0") "" else auxiliaryId)
                this.putExtra("userName", "${mBinding.etAccount.text}")
                this.putExtra("userId", accountId)
            }
            this.startActivityForResult(this.intent, 104)
        } else {
            showMessage("请先选择摘要")
        }
    }

    override fun onClickOther() {
        workAuxiliaryBeanList?.clear()
        UiUtils.setWindowAlpha(0.5f, this)
        // Builds the popup, and with it the cashier adapter, before the query whose result the
        // category observer passes to that adapter.
        setSearchPopupWindow(2)
        mViewModel.queryCashierType(this)
    }

    override fun timeData() {
        //  设置时间选择器
        CalendarUI.Objectfun.instance.setPvTime(this)
        CalendarUI.Objectfun.instance.setCallback(object : CalendarUI.Callback {
            override fun notice(date: Date) {
                mBinding.tvData.text = UiUtils.getTimeData(date)
                mViewModel.queryCloseAccountPeriod(this@Activity_Workshop2, UiUtils.getTime(date)!!)
            }
        })
    }

    override fun executeFunction() {

    }

    override fun tvOnClick() {
        pvTime?.show()
    }

    /**
     * 保存
     */
    override fun onClickSave() {
        /*校验数据期*/
        if (!editFlag) {
            ToastUtils.showShort("已结账，不允许修改")
            return
        }
        // Saving is blocked when both the category and the abstract are empty, or no abstract id is set.
        if (mBinding.tvType.text == "" && mBinding.tvAbstractid.text == "" || abstractId.isEmpty()) {
            showMessage("请完成相关选项")
            return
        }
        /*添加属性*/
        val upCashierBean = UpCashierBean()
        // journalAdditionId is filled only in update mode; otherwise it stays empty.
        upCashierBean.journalAdditionId = journalAdditionId
        /*添加类别*/
        if (TpyeId.isNotEmpty()) {
            //存在类别
            upCashierBean.cashierTmplCatgId = TpyeId.toInt()
        }
        // Each id field is converted with toInt, so any non-empty id has to be numeric; an empty
        // subId is sent as null.
        if (subId.isNotEmpty()) {
            upCashierBean.cashSubjectId = subId.toInt()
        } else {
            upCashierBean.cashSubjectId = null
        }
        if (journalEntriesId.isNotEmpty()) {
            upCashierBean.journalEntriesId = journalEntriesId.toInt()
        }
        //其他科目id
        if (checkCmptId.isNotEmpty() && checkCmptId != "0") {
            upCashierBean.checkCmptId = checkCmptId.toInt()
        } else {
            upCashierBean.checkCmptId = null
        }

        // The date label gets a midnight time. accountingPeriod is its first seven characters,
        // because substring with 0..6 includes both ends, which for a yyyy-MM-dd label is the
        // yyyy-MM part.
        upCashierBean.accountingDate = mBinding.tvData.text.toString() + " 00:00:00"
        upCashierBean.accountingPeriod =
            upCashierBean.accountingDate?.substring(0..6)//截取年月
        // The passed id is sent only for a new entry; an update carries journalEntriesId instead.
        if (addid.isNotEmpty() && typeString == "insert") {
            upCashierBean.id = addid.toInt()
        } else {
            upCashierBean.id = null
        }


        /*添加核算*/
        if (auxiliaryId.isNotEmpty() && auxiliaryId != "0" || SuDetailed.isNotEmpty() && SuDetailed != "0") {
            //存在核算的情况下，对方户名必填
            if (mBinding.etAccount.text.trim().isNotEmpty()) {
                // With a chosen id the account is sent as the id and the text joined by an
                // underscore, so accountId 15 and text ABC give 15_ABC; typed text alone is sent
                // as it is.
                if (accountId.isNotEmpty()) {
                    upCashierBean.recipAccount =
                        "${accountId}_${mBinding.etAccount.text}"
                } else {
                    //手动输入
                    upCashierBean.recipAccount = mBinding.etAccount.text.toString()
                }
            } else {
                // When a counterpart rule is active, the account text is required.
                showMessage("请输入对方户名")
                return
            }
        } else {
            // Without a counterpart rule the account is optional and is sent as null when blank.
            if (mBinding.etAccount.text.trim().isNotEmpty()) {
                if (accountId.isNotEmpty()) {
                    upCashierBean.recipAccount = "${accountId}_${mBinding.etAccount.text}"
                } else {
                    //手动输入
                    upCashierBean.recipAccount = mBinding.etAccount.text.toString()
                }
            } else {
                upCashierBean.recipAccount = null
            }
        }
        /*添加摘要*/
        upCashierBean.descriptionEntry = mBinding.tvAbstractid.text.toString()
        // At most one counterpart id is sent. Rule "3" (only SuDetailed set) sends accountId as
        // recipAccountAssistId, rule "2" (only auxiliaryId set) sends it as recipAccountSubjectId,
        // and any other case sends neither.
        if (auxiliaryId == "" && SuDetailed != "" && accountId != "") {
            upCashierBean.recipAccountAssistId = accountId.toInt()//正式对方id
            upCashierBean.recipAccountSubjectId = null//明细id
        } else if (auxiliaryId != "" && SuDetailed == "" && accountId != "") {
            upCashierBean.recipAccountSubjectId = accountId.toInt()//明细id
            upCashierBean.recipAccountAssistId = null//正式对方id
        } else {
            upCashierBean.recipAccountSubjectId = null//明细id
            upCashierBean.recipAccountAssistId = null//正式对方id
        }
        // The check at the top returns when abstractId is empty, so it is non-empty here; toInt
        // still needs it to be numeric.
        upCashierBean.receiptsPaymentsId = abstractId.toInt()//摘要id

        // The quantity is optional: a blank value leaves journalNum unset, while a value equal to
        // zero, such as 0.00, stops the save.
        val journalNum = mBinding.etNumber.text.toString().trim()
        if (!journalNum.isNullOrBlank()) {
            //传入数字是否为0
            if (BigDecimal.ZERO.compareTo(journalNum.toBigDecimal()) == 0) {
                showMessage("金额不能为0")
                return
            }
            upCashierBean.journalNum = journalNum
        }
        //添加金额
        if (mBinding.etMoney.text.toString().trim().isEmpty()) {
            // The amount is required; it is checked after the quantity, so a zero quantity is
            // reported first.
            showMessage("请填写金额")
            return
        }
        
        //添加金额
        if (isBudget) {
            // Only the side chosen by isBudget is filled; the other side keeps the bean's default.
            upCashierBean.cashReceipts = mBinding.etMoney.text.toString().toBigDecimal()
        } else {
            upCashierBean.cashPayments = mBinding.etMoney.text.toString().toBigDecimal()
        }
        //添加备注
        upCashierBean.remark = mBinding.etRemarks.text.toString()
        //排序
        upCashierBean.sortOrder = sortOrder

        // The JSON body is used only for the update call; a save passes the bean and the
        // attachment list to the view model instead.
        val toJson = Gson().toJsonTree(upCashierBean).toString()
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // isabstrct is set only in update mode, so both conditions together mean a loaded record
        // is being edited.
        if (isabstrct && typeString == "update") {
            mViewModel.postAddEntriesUpdateshow(body)
        } else {
            mViewModel.postAddEntriesSaveshow(EnclosureList, upCashierBean)
        }
    }

    override fun onAddNew() {

    }

    override fun onClickAbstract() {
        // Abstracts are filtered by category, so a category has to be chosen first. The window is
        // dimmed before the popup opens, and the popup's dismiss listener restores it.
        if (TpyeId != "") {
            UiUtils.setWindowAlpha(0.5f, this)
            setSearchPopupWindow(3)
        } else {
            showMessage("请先选择类别")
        }
    }

    override fun onClickAccount() {
        // The subject can be picked only for a new entry; in update mode it stays as restored.
        if (typeString == "insert") {
            //设置点击事件
            if (options1Items.size == 0) {
                ToastUtils.showLong("暂无科目")
                return
            }
            showPicker()
        }
    }

    override fun setTitle(): Int {
        return R.string.app_name
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_workshop
    }
}
