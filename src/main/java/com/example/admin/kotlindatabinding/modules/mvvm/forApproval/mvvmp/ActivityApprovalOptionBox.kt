/*
 * Shows a single-choice picker whose rows and return values depend on the "title" extra, and hands
 * the chosen row back to the caller through setResult. The title is read from the intent in
 * initView and must be set before initData and the click handler use it, because both branch on
 * it. initData starts the matching load, or builds the rows locally for the collection-type title.
 * The observers in getData turn each response type into AuditStatusBeans in the shared
 * auditStatusList and push that list to the adapter. setListener filters the rows for the two
 * supplier titles and puts the picked row's fields into the result intent under keys chosen by the
 * title.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.BigDecimalUtils
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalAuditStatusAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.BindAccountCustomBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionSupplierBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxCollectionAccountListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalHomePresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import okhttp3.OkHttpClient

/*
 * 审批列表选择框
 */
class ActivityApprovalOptionBox : BaseFeatureActivity<ActivitySelectPeopleBinding, ForApprovalHomePresenter>() {

    /**
     * Created in initView; setListener uses it, so initView must run before setListener.
     */
    lateinit var mAuditStatusAdapter:ApprovalAuditStatusAdapter
    /**
     * Rows currently loaded, rebuilt from scratch by whichever observer or branch fills it. Click
     * handlers index into it by adapter position, except for the two supplier titles.
     */
    internal var auditStatusList: ArrayList<AuditStatusBeans> = ArrayList()

    /**
     * Raw collection-account beans kept in the same order as auditStatusList. For titleTxt1 and
     * titleTxt9, a click position indexes straight into this list.
     */
    private var ybxCollectionAccountListBean: ArrayList<YbxCollectionAccountListBean> = ArrayList()

    /**
     * Each titleTxt value must equal the caller's "title" extra exactly, since every branch in
     * this class compares whole strings.
     */
    private val titleTxt1 = "选择收款账户"
    private val titleTxt2 = "选择申请人"
    private val titleTxt3 = "选择付款账户"
    private val titleTxt4 = "选择还款账户"
    private val titleTxt5 = "选择转入账户"
    private val titleTxt6 = "选择转出账户"
    private val titleTxt7 = "选择供应商"
    private val titleTxt8 = "选择采购员"
    private val titleTxt9 = "选择收款人"
    private val titleTxt10 = "选择收款类型"
    private val titleTxt11 = "选择请假类型"
    /**
     * Unlike the other titles this one is internal, so code outside the class in the same module
     * can use it as the extra value.
     */
    internal val titleTxt12 = "选择财务供应商"

    /**
     * Payment account id to leave out of the payment-account list. It is read only for titleTxt6
     * and titleTxt11 and stays "" otherwise.
     */
    private var id = ""
    private var title = ""

    /**
     * ViewModelProvider gives back the same instance across configuration changes of this
     * activity.
     */
    override fun initViewModel(): ForApprovalHomePresenter = ViewModelProvider(this).get(ForApprovalHomePresenter::class.java)

    override fun initView() {
        super.initView()
        mBinding.baseFeatureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the drawable resource cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)!!)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = ApprovalAuditStatusAdapter(R.layout.item_select_people)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // The adapter shows this view while its data is empty, which covers a failed load or a
        // search that matches nothing.
        mAuditStatusAdapter.emptyView = getEmptyView()
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips)!!.text = resources.getString(R.string.request_data_null_msg)
        // If the extra is missing, toString on null yields "null", so no title matches and no rows
        // are loaded.
        title = intent.getStringExtra("title").toString() + ""
        // Only these two titles read an id. It is later used to skip the matching payment account.
        if (title == titleTxt6 || title == titleTxt11) {
            id = intent.getStringExtra("id").toString() + ""
        }
        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
        // Each branch starts one load. The result arrives asynchronously through the matching
        // observer set up in getData. titleTxt3 to titleTxt6 all share the payment-account load,
        // and titleTxt2 and titleTxt8 share the user load.
        when (title) {
            titleTxt1 -> {
                mViewModel.getYbxCollectionAccountListBean(this)
            }
            titleTxt2 -> {
                mViewModel.getYbxUserListBean(this)
            }
            titleTxt3 -> {
                mViewModel.getPaymentAccountListBean(this)
            }
            titleTxt4 -> {
                mViewModel.getPaymentAccountListBean(this)
            }
            titleTxt5 -> {
                mViewModel.getPaymentAccountListBean(this)
            }
            titleTxt6 -> {
                mViewModel.getPaymentAccountListBean(this)
            }
            titleTxt7 -> {
                mBinding.llSearchLayout.visibility = View.VISIBLE
                mBinding.edContent.hint = "请输入供应商名称"
                mViewModel.getPurchaseRequisitionSupplierList(this)
            }
            titleTxt8 -> {
                mViewModel.getYbxUserListBean(this)
            }
            titleTxt9 -> {
                mViewModel.getYbxCollectionAccountListBean(this)
            }
            titleTxt10 -> {
                // Built locally with no request: status is the 1-based index, so "1" maps to
                // type[0] and "4" to type[3].
                auditStatusList.clear()
                val type = arrayOf("银行卡", "微信", "支付宝", "其他")
                for (i in 1..4) {
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = "$i"
                    auditStatusBeans.name = type[i - 1]
                    auditStatusBeans.type = titleTxt10
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
            titleTxt11 -> {
                // The user id is read from AppSPUtils with "" as the default.
                mViewModel.getLevelTypeListData(this, AppSPUtils.get("user_id", "").toString())
            }
            titleTxt12 -> {
                // The search bar is shown only for titleTxt7 and titleTxt12, the same two titles
                // the text watcher filters.
                mBinding.llSearchLayout.visibility = View.VISIBLE
                mBinding.edContent.hint = "请输入供应商名称"
                mViewModel.getAccountBindCustomList(this, "2001", AppSPUtils.getBooksId())
            }
        }
    }

    override fun getData() {
        super.getData()
        // Every observer below replaces auditStatusList and the adapter data. A response with a
        // code other than 1, or an empty list, leaves the previous rows in place, except in the
        // two supplier observers, which clear the adapter.
        mViewModel.returnYbxCollectionAccountList().observe(this, Observer { response ->
            if (response.code == 1 && response.data != null && response.data!!.size > 0) {
                auditStatusList.clear()
                // Refilled together with auditStatusList from the same response.data, so both
                // lists stay index-aligned for the click handler.
                ybxCollectionAccountListBean.clear()
                ybxCollectionAccountListBean.addAll(response.data!!)
                response.data!!.forEach { bean ->
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = "${bean.colAccountId}"
                    // Display name falls back to the account id when payee is null. bankAccount
                    // and depositBank fall back to "".
                    if (bean.payee != null) {
                        auditStatusBeans.name = "${bean.payee}"
                    } else {
                        auditStatusBeans.name = "${bean.colAccountId}"
                    }
                    auditStatusBeans.bankAccount = bean.shroffAccountNumber ?: ""
                    auditStatusBeans.depositBank = bean.collectionType ?: ""
                    auditStatusBeans.type = title
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        // Maps users to rows, with status holding userId and the name falling back to userId when
        // fullName is null.
        mViewModel.returnYbxUserListBean().observe(this, Observer {
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                auditStatusList.clear()
                it.data!!.forEach { bean ->
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = "${bean.userId}"
                    if (bean.fullName != null) {
                        auditStatusBeans.name = "${bean.fullName}"
                    } else {
                        auditStatusBeans.name = "${bean.userId}"
                    }
                    auditStatusBeans.type = titleTxt2
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        // Maps payment accounts to rows, with status holding payAccountId, name holding
        // accountTitle or the id, and other holding the account number or "".
        mViewModel.returnPaymentAccountListBean().observe(this, Observer {
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                auditStatusList.clear()
                it.data!!.forEach { bean ->
                    if (id != bean.payAccountId) {
                        val auditStatusBeans = AuditStatusBeans()
                        auditStatusBeans.status = bean.payAccountId.toString()
                        if (bean.accountTitle != null) {
                            auditStatusBeans.name = "${bean.accountTitle}"
                        } else {
                            auditStatusBeans.name = bean.payAccountId.toString()
                        }
                        if (bean.accountNumber.isNullOrEmpty()) {
                            auditStatusBeans.other = ""
                        } else {
                            auditStatusBeans.other = "${bean.accountNumber}"
                        }
                        // Every payment row is tagged titleTxt3 whatever the current title is.
                        auditStatusBeans.type = titleTxt3
                        auditStatusList.add(auditStatusBeans)
                    }
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
        // Supplier rows keep supplierId as status. On a failed or empty response the adapter is
        // cleared, but auditStatusList keeps its earlier contents.
        mViewModel.returnPurchaseRequisitionSupplierList().observe(this, Observer {
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                auditStatusList.clear()
                it.data!!.forEach { bean ->
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = "${bean.supplierId}"
                    auditStatusBeans.name = "${bean.supplierName}"
                    auditStatusBeans.type = titleTxt7
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            } else {
                mAuditStatusAdapter.setNewData(ArrayList())
            }
        })
        // Each emission of the bound-customer list first reconfigures the shared OkGo singleton,
        // then fetches the supplier list and shows only bound customers whose name is not already
        // a supplier.
        mViewModel.mAccountBindCustomList.observe(this, Observer {
            // The new client stores cookies in a database-backed DBCookieStore. The headers added
            // below are common headers, so they go on every later OkGo request in the process, not
            // just this one.
            OkHttpClient.Builder()
                .cookieJar(CookieJarImpl(DBCookieStore(this)))
                .also { builder ->
                    OkGo.getInstance()
                        .setOkHttpClient(builder.build())
                        .setCacheMode(CacheMode.NO_CACHE)
                        .setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                        .setRetryCount(3)
                        .addCommonHeaders(HttpHeaders().also { dd ->
                            dd.put("TENANT_ID", AppSPUtils.getTenantId())
                            dd.put("authorization", AppSPUtils.getToken())
                            dd.put("SYSTEM_ID", "1")
                            dd.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())
                        })
                    // The request is tagged with the emitted value, which OkGo can use to cancel
                    // it by tag.
                    OkGo.get<String>(UrlConstant.baseUrl + "baoxiao/ybx-supplier/list")
                        .tag(it)
                        .execute(object : StringCallback() {
                            override fun onSuccess(response: Response<String>?) {
                                val result = response?.body()
                                // The body is parsed into a CustomResponse holding a list of
                                // suppliers. Only code 1 counts as success.
                                val response2 = Gson().fromJson<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>(
                                    result,
                                    object : TypeToken<CustomResponse<ArrayList<PurchaseRequisitionSupplierBean>>>() {}.type
                                )
                                if (response2.code == 1) {
                                    val newList = ArrayList<BindAccountCustomBean>()
                                    // newList starts as a copy of all bound customers, and matches
                                    // are removed from the copy while iterating the original list,
                                    // so the removals cannot disturb the loop.
                                    newList.addAll(it?.data ?: ArrayList<BindAccountCustomBean>())//所有
                                    val current = response2.data
                                    // 去掉已在供应商列表中同名的项
                                    if (it?.data != null) {
                                        it.data!!.forEach { bindAccountCustomBean ->
                                            if (current != null) {
                                                for (purchaseRequisitionSupplierBean in current) {
                                                    // TextUtils.equals treats two nulls as equal and
                                                    // compares case-sensitively. For example, bound
                                                    // names [A, B] against suppliers [B] leave [A].
                                                    if (TextUtils.equals(bindAccountCustomBean.checkCmptName, purchaseRequisitionSupplierBean.supplierName)) {
                                                        newList.remove(bindAccountCustomBean)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Rows keep checkCmptId as status and checkCmptName as name.
                                    auditStatusList.clear()
                                    newList.forEach {
                                        val auditStatusBeans = AuditStatusBeans()
                                        auditStatusBeans.status = it.checkCmptId
                                        auditStatusBeans.name = it.checkCmptName
                                        auditStatusBeans.type = titleTxt12
                                        auditStatusList.add(auditStatusBeans)
                                    }
                                    mAuditStatusAdapter.setNewData(auditStatusList)
                                } else {
                                    // A failed supplier fetch shows the empty view while
                                    // auditStatusList keeps its old rows.
                                    mAuditStatusAdapter.setNewData(ArrayList())
                                }
                            }
                        })
                }
        })
        // Maps leave types to rows. The name may carry a balance suffix, other holds smallestUnit
        // and bankAccount holds accountingMethod, and the click handler reads these back.
        mViewModel.returnLevelTypeListData().observe(this, Observer {
            if (it.code == 1 && it.data != null && it.data!!.size > 0) {
                auditStatusList.clear()
                it.data!!.forEach { bean ->
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = bean.leaveTypeId
                    if (bean.leaveTypeName != null) {
                        auditStatusBeans.name = bean.leaveTypeName
                    } else {
                        auditStatusBeans.name = bean.leaveTypeId
                    }
                    // The suffix is added only when balanceNum is present and
                    // BigDecimalUtils.compare against "0" returns true.
                    if (bean.balanceNum != null && BigDecimalUtils.compare(bean.balanceNum, "0")) {
                        // Unit "3" is shown as hours. Every other value, including null, is shown
                        // as days.
                        val smallestUnit = when (bean.smallestUnit) {
                            "3" -> "小时"
                            else -> "天"
                        }
                        // Example: name "年假", balance "5" and unit "1" give "年假(5天)". The click
                        // handler splits at "(" to return "年假".
                        auditStatusBeans.name += "(${bean.balanceNum}${smallestUnit})"
                    }
                    // Empty or null values leave other and bankAccount unset on the bean.
                    if (!bean.smallestUnit.isNullOrEmpty()) {
                        auditStatusBeans.other = "${bean.smallestUnit}"
                    }
                    if (!bean.accountingMethod.isNullOrEmpty()) {
                        auditStatusBeans.bankAccount = bean.accountingMethod
                    }
                    auditStatusBeans.type = titleTxt11
                    auditStatusList.add(auditStatusBeans)
                }
                mAuditStatusAdapter.setNewData(auditStatusList)
            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Filtering runs on every keystroke but only for the two supplier titles. It filters
        // auditStatusList, so clearing the text brings every loaded row back.
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(title == titleTxt7 || title == titleTxt12){
                    // A row matches when its name contains the trimmed text, compared
                    // case-sensitively. A null name counts as "", and an empty query matches every
                    // row.
                    val collect = auditStatusList.filter { (it.name ?: "").contains(mBinding.edContent.text.toString().trim(), false) }
                    mAuditStatusAdapter.setNewData(collect)
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Cancel finishes without calling setResult, so the caller gets the default canceled
        // result.
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            // Submit never returns a value; it only shows the title as a prompt. A choice is made
            // by tapping a row.
            ToastUtils.showShort("请$title")
        }
        // Any tap sets RESULT_OK and finishes. The extras depend on the title, and if the title
        // matches no branch the intent carries no extras.
        mAuditStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (title == titleTxt1 || title == titleTxt9) {
                val bundle = Bundle()
                // Returns the whole Serializable account bean, which relies on
                // ybxCollectionAccountListBean staying index-aligned with the displayed rows.
                bundle.putSerializable("data", ybxCollectionAccountListBean[position])
                intent.putExtras(bundle)
            } else if (title == titleTxt2 || title == titleTxt8) {
                // Indexes auditStatusList by adapter position, which matches only because these
                // titles are never filtered.
                intent.putExtra("userId", auditStatusList[position].status)
                intent.putExtra("fullName", auditStatusList[position].name)
            } else if (title == titleTxt3 || title == titleTxt4) {
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            } else if (title == titleTxt5 || title == titleTxt6) {
                intent.putExtra("id", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
                intent.putExtra("number", auditStatusList[position].other)
            } else if (title == titleTxt7) {
                // 搜索过滤后适配器中的数据与 auditStatusList 不一致，按适配器当前数据取值
                val selected = adapter.getItem(position) as AuditStatusBeans
                intent.putExtra("id", selected.status)
                intent.putExtra("name", selected.name)
            } else if (title == titleTxt10) {
                intent.putExtra("type", auditStatusList[position].status)
                intent.putExtra("name", auditStatusList[position].name)
            } else if (title == titleTxt11) {
                intent.putExtra("id", auditStatusList[position].status)
                // Removes the "(balance unit)" suffix added by the leave-type observer. A name
                // with no "(" is returned whole. The leave type id is sent under both "id" and
                // "leaveTypeId".
                intent.putExtra("name", auditStatusList[position].name!!.split("(")[0])
                intent.putExtra("other", auditStatusList[position].other)
                intent.putExtra("accountingMethod", auditStatusList[position].bankAccount)
                intent.putExtra("leaveTypeId", auditStatusList[position].status)
            }else if(title == titleTxt12){
                // As with the supplier title, the row is taken from the adapter's current data
                // because search filtering can change positions.
                val selected = adapter.getItem(position) as AuditStatusBeans
                intent.putExtra("id", selected.status)
                intent.putExtra("name", selected.name)
            }
            // Called before finish, so the result reaches the caller.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Uses the activity_select_people layout, which ActivitySelectPeopleBinding is generated from.
     */
    override fun getLayoutRes(): Int = R.layout.activity_select_people
}
