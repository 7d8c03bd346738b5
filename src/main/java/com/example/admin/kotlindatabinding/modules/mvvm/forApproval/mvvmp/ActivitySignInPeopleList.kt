/*
 * Shows a picker of users and departments that the server returns one organisational level at a
 * time, and passes the ids of the checked entries back to the calling screen as the activity
 * result. A horizontal breadcrumb list (horizontalList) records the path of levels entered. The
 * vertical list shows peopleList, which is either all of the current level or the subset matching
 * the search text. The full level is kept in peopleList2. Both lists hold the same bean objects,
 * so ticking a row in the filtered view also changes peopleList2, and the commit button reads the
 * ticks from there. Every network load replaces both lists, and resetDataView must run after each
 * change of ticks to keep the counter text and the select-all icon in step.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.ui.getDrawable
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySignInPeopleBinding
import com.example.admin.kotlindatabinding.modules.mvvm.application.KMyApplocttion
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalSignInPeopleAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ExpenseTypeHorizontalListAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ChildrenExpenseTypeTreeBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PeopleListBean
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class ActivitySignInPeopleList : BaseFeatureActivity<ActivitySignInPeopleBinding, ForApprovalSignInPresenter>() {
    /**
     * Created in initView, then used by setListener and by the network callbacks, so initView has
     * to run before either of them touches it.
     */
    private lateinit var approvalSignInPeopleAdapter: ApprovalSignInPeopleAdapter
    lateinit var horizontalListAdapter: ExpenseTypeHorizontalListAdapter
    /**
     * Mirrors the select-all icon on tvSelect; each handler that changes ticks sets it again, and
     * resetDataView also recomputes it.
     */
    private var selectAll = false
    private val horizontalList = ArrayList<ChildrenExpenseTypeTreeBean>()
    /**
     * The rows currently shown, possibly narrowed by the search text; it is cleared and refilled
     * in place, and the same list object is handed to the adapter each time.
     */
    private val peopleList = ArrayList<PeopleListBean>()
    /**
     * Every row of the current level, unfiltered; the search restores from it and the commit
     * button collects ids from it.
     */
    private val peopleList2 = ArrayList<PeopleListBean>()
    /**
     * Comma-separated user ids without the userId prefix, used to pre-tick rows after each load;
     * mDepart holds department ids in the same form without the deptId prefix.
     */
    private var mPeople = ""
    private var mDepart = ""

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this).get(ForApprovalSignInPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.sign_in_people
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_sign_in_people
    }


    override fun initData() {
        super.initData()
        val linearLayoutManager = LinearLayoutManager(this)//线性布局
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL//水平滑动
        mBinding.rvOrganizationalStructure.layoutManager = linearLayoutManager
        horizontalListAdapter = ExpenseTypeHorizontalListAdapter(R.layout.item_organizational_structure_item)
        mBinding.rvOrganizationalStructure.adapter = horizontalListAdapter
        // The breadcrumb starts with a single root entry whose showNext is false;
        // onClickNextListener tests for this size of 1 when it swaps the root for one with
        // showNext true.
        horizontalList.add(getInitHorizontalList(false))
        horizontalListAdapter.setNewData(horizontalList)
        // If the extra is missing, toString on null gives the text null, so the string is
        // non-empty and each load goes through resetCheckData instead of a plain adapter update.
        mPeople = intent.getStringExtra("people").toString()
        mDepart = intent.getStringExtra("depart").toString()
        // The string "-1" is the parentId sent for the top level; the breadcrumb root click sends
        // it as well.
        getRequestIndividualStatisticsData("-1")

        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke rebuilds peopleList from peopleList2 with a case-sensitive substring
            // match on name, so narrowing and widening the search both work, and an empty box
            // restores the whole level; the ticks survive because the beans are shared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    val keyWord = s.toString()
                    val filterList: MutableList<PeopleListBean> = ArrayList()
                    for (dataBean in peopleList2) {
                        if (dataBean.name.contains(keyWord)) {
                            filterList.add(dataBean)
                        }
                    }
                    peopleList.clear()
                    peopleList.addAll(filterList)
                    approvalSignInPeopleAdapter.setNewData(peopleList)
                    resetDataView()
                } else {
                    peopleList.clear()
                    peopleList.addAll(peopleList2)
                    approvalSignInPeopleAdapter.setNewData(peopleList)
                    resetDataView()
                }
            }
        })

    }

    /**
     * Builds the root breadcrumb entry from the stored books name; dataNull is copied into
     * showNext.
     */
    private fun getInitHorizontalList(dataNull: Boolean): ChildrenExpenseTypeTreeBean {
        val bean = ChildrenExpenseTypeTreeBean()
        bean.fullName = AppSPUtils.getApprovalBooksName()
        bean.expenseName = AppSPUtils.getApprovalBooksName()
        bean.showNext = dataNull
        return bean
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        //添加分割线
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable is force-unwrapped, so a missing resource ends in an exception
        // here.
        val drawable =
            ContextCompat.getDrawable(KMyApplocttion.getmContext(), R.drawable.shape_recycler_rrs_input2)!!
        divider.setDrawable(drawable)
        mBinding.rvList.addItemDecoration(divider)
        mBinding.rvList.layoutManager = LinearLayoutManager(KMyApplocttion.getmContext())
        //禁止嵌套滑动
        mBinding.rvList.isNestedScrollingEnabled = false
        approvalSignInPeopleAdapter = ApprovalSignInPeopleAdapter(R.layout.item_sign_in_people)
        mBinding.rvList.adapter = approvalSignInPeopleAdapter

    }

    /**
     * Handlers for select-all, row tick, drilling into a department, breadcrumb navigation and
     * commit; each handler that changes ticks rebuilds peopleList from its own beans, calls
     * setNewData and then resetDataView.
     */
    override fun setListener() {
        super.setListener()

        mBinding.tvSelect.setOnClickListener {
            // Flips selectAll first and then chooses the icon from the new value: a tick image for
            // selected and the plain shape for unselected.
            val drawableRight: Drawable = if (!selectAll) {
                selectAll = true
                getDrawable(resources, R.mipmap.icon_yes_select)
            } else {
                selectAll = false
                getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
            }
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvSelect.setCompoundDrawables(drawableRight, null, null, null)
            val newDataList = ArrayList<PeopleListBean>()
            // Only the rows in peopleList are changed, so while a search is active only the
            // matching entries are ticked or unticked.
            if (selectAll) {
                for (data in peopleList) {
                    data.checked = true
                    newDataList.add(data)
                }
            } else {
                for (data in peopleList) {
                    data.checked = false
                    newDataList.add(data)
                }
            }
            peopleList.clear()
            peopleList.addAll(newDataList)
            approvalSignInPeopleAdapter.setNewData(peopleList)
            resetDataView()
        }

        approvalSignInPeopleAdapter.setOnClickListener(object : ApprovalSignInPeopleAdapter.IOnClickListener<PeopleListBean> {
            override fun onClickListener(view: View?, position: Int, t: PeopleListBean?) {
                // A single tick clears select-all, and resetDataView restores it if this tick
                // completes the list.
                selectAll = false
                val drawableRight: Drawable = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvSelect.setCompoundDrawables(drawableRight, null, null, null)
                val newDataList = ArrayList<PeopleListBean>()
                t!!
                for (data in peopleList) {
                    // Matching is by id, and the new state is the opposite of the clicked bean's
                    // state, taken before the loop.
                    if (data.id == t.id) {
                        data.checked = !t.checked
                    }
                    newDataList.add(data)
                }
                peopleList.clear()
                peopleList.addAll(newDataList)
                approvalSignInPeopleAdapter.setNewData(peopleList)
                resetDataView()
            }

            override fun onClickNextListener(view: View?, position: Int, t: PeopleListBean?) {
                // A ticked department cannot be opened; only unticked rows load their child level.
                if (t!!.checked) return

                // The id has its deptId prefix removed before it is sent as parentId, for example
                // deptId7 is sent as 7.
                getRequestIndividualStatisticsData(t.id.replace("deptId", ""))
                val size = horizontalList.size
                // On the first drill-down the breadcrumb holds only the root, which is replaced by
                // a root with showNext true before the new level is appended.
                if (size == 1) {
                    horizontalList.clear()
                    horizontalList.add(getInitHorizontalList(true))
                }

                val bean = ChildrenExpenseTypeTreeBean()
                bean.expTypeCode = t.id
                bean.expTypeId = t.id
                bean.expenseName = t.name
                bean.fullName = t.name
                bean.id = t.id
                bean.parentId = t.parentId
                // The new breadcrumb entry shows the next marker only when the department has
                // children.
                bean.showNext = !t.children.isNullOrEmpty()
                horizontalList.add(bean)
                horizontalListAdapter.setNewData(horizontalList)
            }
        })
        // Clicking a breadcrumb cuts the path back to that entry and reloads its level; all ticks
        // shown are lost because the reload replaces the beans.
        horizontalListAdapter.setOnItemClickListener { _, _, position ->
            selectAll = false
            val drawableRight: Drawable = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvSelect.setCompoundDrawables(drawableRight, null, null, null)
            val item = horizontalList[position]
            val parentCode = item.expTypeId
            // Position 0, or an entry without expTypeId, resets to a fresh root and reloads the
            // top level with -1.
            if (parentCode.isNullOrEmpty() || position == 0) {
                horizontalList.clear()
                horizontalList.add(getInitHorizontalList(false))
                horizontalListAdapter.setNewData(horizontalList)
                getRequestIndividualStatisticsData("-1")
                return@setOnItemClickListener
            }
            val newList = ArrayList<ChildrenExpenseTypeTreeBean>()
            var parentId = "-1"
            // Keeps entries 0 through position; parentId ends as the id of the last kept entry.
            // Example: with root, deptId5 and deptId9, clicking position 1 keeps root and deptId5
            // and requests parentId 5.
            for (i in horizontalList.indices) {
                if (i <= position) {
                    parentId = horizontalList[i].expTypeId.toString().replace("deptId", "")
                    newList.add(horizontalList[i])
                }
            }
            horizontalList.clear()
            horizontalList.addAll(newList)
            horizontalListAdapter.setNewData(horizontalList)
            getRequestIndividualStatisticsData(parentId)
        }

        mBinding.tvCommit.setOnClickListener {
            var peopleMsg = ""
            var peopleAll = 0
            var departMsg = ""
            var departAll = 0
            // Reads ticks from peopleList2, so rows hidden by the search still count. Example:
            // ticked ids userId12, userId15 and deptId3 give peopleMsg 12,15 with people set to 2,
            // and departMsg 3 with depart set to 1.
            for (data in peopleList2) {
                if (data.checked) {
                    if (data.type == "user") {
                        if (peopleMsg.isNotEmpty()) {
                            peopleMsg = peopleMsg + "," + data.id
                        } else {
                            peopleMsg = data.id
                        }
                        peopleAll++
                    } else if (data.type == "dept") {
                        if (departMsg.isNotEmpty()) {
                            departMsg = departMsg + "," + data.id
                        } else {
                            departMsg = data.id
                        }
                        departAll++
                    }
                }
            }
            // Replaces the activity's own intent with a new one that carries only the result
            // extras.
            intent = Intent()
            // replace removes every userId in the joined string, not just the leading one of each
            // id.
            intent.putExtra("peopleMsg", peopleMsg.replace("userId", ""))
            intent.putExtra("departMsg", departMsg.replace("deptId", ""))
            intent.putExtra("people", peopleAll)
            intent.putExtra("depart", departAll)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }


    /**
     * Counts the ticked rows in peopleList by type for the summary text; departAll2 counts every
     * ticked row, including types other than user and dept.
     */
    private fun resetDataView() {
        var peopleAll = 0
        var departAll = 0
        var departAll2 = 0
        for (data in peopleList) {
            if (data.checked) {
                departAll2++
                if (data.type == "user") {
                    peopleAll++
                } else if (data.type == "dept") {
                    departAll++
                }
            }
        }
        mBinding.tvSelectMsg.text = "已经选择：$peopleAll 个员工,$departAll 个部门"

        // Select-all shows as on only when every row is ticked and there is at least one row; an
        // empty list is always shown as unselected.
        if (departAll2 == peopleList.size) {
            if (departAll2 == 0) {
                selectAll = false
                val drawableRight: Drawable =
                    getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvSelect.setCompoundDrawables(drawableRight, null, null, null)
            } else {
                selectAll = true
                val drawableRight: Drawable = getDrawable(resources, R.mipmap.icon_yes_select)
                drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
                mBinding.tvSelect.setCompoundDrawables(drawableRight, null, null, null)
            }
        } else {
            selectAll = false
            val drawableRight: Drawable = getDrawable(resources, R.drawable.shape_8_unified_rrs_1)
            drawableRight.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight)
            mBinding.tvSelect.setCompoundDrawables(drawableRight, null, null, null)
        }
    }

    /**
     * Ticks the rows whose ids match the ids passed in by the caller, by adding the userId or
     * deptId prefix back to each split value; it only sets ticks and never clears them.
     */
    private fun resetCheckData() {
        val newDataList = ArrayList<PeopleListBean>()
        // Example: mPeople 12,15 splits into 12 and 15, which match rows with ids userId12 and
        // userId15.
        val peopleIdList = mPeople.split(",")
        val departList = mDepart.split(",")

        for (data in peopleList) {
            if (data.type == "user") {
                for (people in peopleIdList) {
                    if (data.id == "userId$people") {
                        data.checked = true
                    }
                }
            } else if (data.type == "dept") {
                for (people in departList) {
                    if (data.id == "deptId$people") {
                        data.checked = true
                    }
                }
            }
            newDataList.add(data)
        }
        this.peopleList.clear()
        this.peopleList.addAll(newDataList)
        approvalSignInPeopleAdapter.setNewData(this.peopleList)
        resetDataView()
    }

    /**
     * Formats a date as year-month-day through TimeUtils' date format.
     */
    fun getTime(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns true and shows totalMsg as a toast when msg is null or empty; otherwise returns
     * false and shows nothing.
     */
    private fun isNullMsg(
        msg: String? = null,
        totalMsg: String,
    ): Boolean {
        return if (msg.isNullOrEmpty()) {
            ToastUtils.showShort(totalMsg)
            true
        } else {
            false
        }
    }

    /**
     * Same as getTime but gives only year and month.
     */
    fun getTime3(date: Date): String {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        return format.format(date)
    }

    /**
     * Loads the child rows of parentId and replaces both lists with them; the callback runs after
     * the call returns, so callers update the breadcrumb without waiting for the data.
     */
    private fun getRequestIndividualStatisticsData(parentId: String) {
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this))) //使用数据库保持cookie，如果cookie不过期，则一直有效

        // The header values are read from AppSPUtils on every call, and the OkGo global client,
        // cache mode, three retries and common headers are set again before each request.
        val headers = HttpHeaders()
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "8")
        headers.put("BOOKS_ID", AppSPUtils.getApprovalBooksId())

        //默认无缓存策略
        OkGo.getInstance().setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1)
            .setRetryCount(3)//默认错误重试次数
            .addCommonHeaders(headers)//全局公共头参数
        // tag(this) links the request to this activity in OkGo.
        OkGo.get<String>(UrlConstant.baseUrl + "upms/dept/wxUserDeptBaoXiao")
            .tag(this)
            .params("parentId", parentId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val responseStr = response.body().toString()
                    LogUtils.e("返回：$responseStr")
                    // A body that is not JSON is logged and ignored, and the lists keep their old
                    // contents.
                    val mJsonObject = try {
                        JSONObject(responseStr)
                    } catch (e: JSONException) {
                        LogUtils.e(e)
                        return
                    }
                    val code = mJsonObject.getString("code")
                    val msg = mJsonObject.getString("msg")
                    val data = mJsonObject.opt("data")
                    // Both lists are emptied before code is checked, so a response whose code is
                    // not 1 leaves them empty and shows msg, but does not refresh the adapter.
                    peopleList.clear()
                    peopleList2.clear()

                    if (code == "1" && data != null && data != JSONObject.NULL && data.toString().isNotEmpty()) {
                        val obj = JSONArray(data.toString())
                        for (i in 0 until obj.length()) {
                            // data is an array of arrays; each non-empty inner array is read as
                            // PeopleListBean entries, and the same objects are added to both
                            // lists, which is what makes ticks shared between them.
                            val objData = JSONArray(obj.get(i).toString())
                            if (objData.length() > 0) {
                                val dataList: ArrayList<PeopleListBean> = Gson().fromJson(
                                    objData.toString(),
                                    object : TypeToken<ArrayList<PeopleListBean>>() {}.type
                                )
                                peopleList.addAll(dataList)
                                peopleList2.addAll(dataList)
                            }
                        }
                        LogUtils.e("data:$peopleList")
                        // With no preselected ids the rows are shown as they are; otherwise
                        // resetCheckData ticks the matches and updates the counter and the
                        // select-all icon.
                        if (mPeople.isEmpty() && mDepart.isEmpty()) {
                            approvalSignInPeopleAdapter.setNewData(peopleList)
                        } else {
                            resetCheckData()
                        }
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }

                // On a request error both lists are cleared, the empty list is shown and the
                // counter is reset.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    ToastUtils.showShort("获取人员列表失败")
                    peopleList.clear()
                    peopleList2.clear()
                    approvalSignInPeopleAdapter.setNewData(peopleList)
                    resetDataView()
                }

            })
    }
}
