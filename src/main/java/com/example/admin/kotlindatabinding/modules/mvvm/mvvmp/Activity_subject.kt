/*
 * Lets the user pick an accounting subject and hands the choice back to the calling screen as
 * Intent extras. The view model first delivers the category list; the first category is loaded,
 * and each tap, pull-to-refresh, load-more or keyboard search asks for one page of subject records
 * in the current category. The shared state is stringContains (the current category) and index
 * (the current page). A picked record is returned at once, or, when it has an aidType, only after
 * Activity_Supplementary_Details answers request 101. setListener needs initData to have run
 * first, because both adapters are lateinit.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.SubjectBean
import com.example.admin.kotlindatabinding.bean.SubjectDetailsBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivitySubjectBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.SubjectTitleAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.Subject_content_Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.SubjectPersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.Activity_abstrack_Click
import java.util.regex.Pattern

/**
 * @describe 科目
 */
@Suppress("PrivatePropertyName", "LocalVariableName")
class Activity_subject : BaseFeatureActivity<ActivitySubjectBinding, SubjectPersion>(), Activity_abstrack_Click {
    /**
     * Page size, sent as a string with every page request.
     */
    private val page="20"
    /**
     * Page count from the latest details response, compared with index when more pages are loaded.
     */
    private var totalPage=0;
    /**
     * One-based page number. It is reset to 1 on a category switch, refresh or search, and
     * incremented on load-more.
     */
    private var index = 1
    /**
     * Category id sent with every page request. It stays empty until the first category list
     * arrives.
     */
    private var stringContains = ""
    /**
     * This field, assistIdInt and assistNameString are written only in onActivityResult, so a
     * direct pick returns whatever they already hold.
     */
    private var aidTypeString = ""
    private var assistIdInt = ""
    private var subNameString = ""
    private var subCodeString = ""
    private var calculationUnitString = ""
    private var isNumAccount = "0"
    private var currencySymbolString = ""
    private var assistCategoryNameString = ""
    private var assistNameString = ""
    private var subId = ""



    private lateinit var testAdapter: SubjectTitleAdapter
    private lateinit var adapter: Subject_content_Adapter
    private var mpopCompany: PopupWindow? = null
    override fun getLayoutRes() = R.layout.activity_subject

    override fun setTitle() = R.string.activity_voucher
    override fun onClickYes() {}
    /**
     * Back still returns RESULT_OK, but with an empty subject name and code.
     */
    override fun onClickBack() {
        intent = Intent()
        intent.putExtra(
            "Subject_subName",
            ""
        )
        intent.putExtra(
            "Subject_subNameId",
            ""
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The view model is scoped to this activity, so both observers in getData watch the same
     * instance.
     */
    override fun initViewModel() = ViewModelProvider(this).get(SubjectPersion::class.java)
    override fun initView() {
        super.initView()
        mBinding.apply {
            baseFeatureView = this@Activity_subject
            clickSetBack = this@Activity_subject
            refreshViewTitle.apply {
                layoutManager = LinearLayoutManager(this@Activity_subject)
                isNestedScrollingEnabled = false
                itemAnimator = DefaultItemAnimator()
            }
            refreshViewContent.apply {
                // The divider uses a custom drawable, and the !! throws if that drawable cannot be
                // loaded.
                addItemDecoration(DividerItemDecoration(this@Activity_subject, DividerItemDecoration.VERTICAL).let {
                    it.setDrawable(ContextCompat.getDrawable(this@Activity_subject, R.drawable.shape_recycler_subject)!!)
                    it                })
                layoutManager = LinearLayoutManager(this@Activity_subject)
                isNestedScrollingEnabled = false
            }
        }

    }

    override fun initData() {
        super.initData()
        testAdapter = SubjectTitleAdapter(R.layout.item_subject_title)
        mBinding.refreshViewTitle.adapter = testAdapter
        adapter = Subject_content_Adapter(R.layout.item_usbject_content)
        mBinding.refreshViewContent.adapter = adapter
        adapter.setEmptyView(getEmptyView())
        // This starts the category load, and the result arrives through the returnAddTitle
        // observer in getData.
        val sysdictId = AppSPUtils.getSysdictId()
        mViewModel.getSubjectBean(sysdictId)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnAddTitle().observe(this, androidx.lifecycle.Observer {
            it?.apply {
                testAdapter.setNewData(it.data)
                // With an empty data list nothing is loaded. Otherwise the first category is
                // loaded by default.
                if (it.data.isNullOrEmpty()) return@Observer
                stringContains = "${it.data[0].categoryId}"
                mViewModel.apply {
                    // Requests page index, which is 1 on the first load.
                    getPageSubjectBean(this@Activity_subject, stringContains, "$index",page,"","")
                }
            }
        })
        mViewModel.returnSubjectDetails().observe(this, androidx.lifecycle.Observer {
            it?.apply {
                // The cast throws if the response carries any other data type.
                val data = it.data as SubjectDetailsBean
                totalPage=data.pages
                // Page 1 replaces the list and ends a refresh. Later pages append unless index has
                // passed the page count; for example, with pages = 3 a fourth load-more sees index
                // 4 > 3 and only marks that there is no more data.
                if (index == 1) {
                    adapter.setNewData(data.records)
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    if (index > totalPage)  {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        mBinding.refreshLayout.finishLoadMore()
                    }else{
                        adapter.addData(data.records)
                        adapter.notifyDataSetChanged()
                        mBinding.refreshLayout.finishLoadMore()
                    }



                }


            }
        })
    }

    override fun setListener() {
        super.setListener()
        // Switching category restarts at page 1 and moves the highlight to the tapped title.
        testAdapter.setOnItemClickListener { _, _, position ->      //修改选中效果
            stringContains = "${(testAdapter.getItem(position) as SubjectBean.DataBean).categoryId}"
            index=1
            mViewModel.getPageSubjectBean(this@Activity_subject, stringContains, "$index",page,"","")
            testAdapter.setIndex(position)
            testAdapter.notifyDataSetChanged()

        }
        adapter.setOnItemClickListener { _, _, position -> //列表点击回传对象
            val recordsBean = adapter.getItem(position) as SubjectDetailsBean.RecordsBean
            subCodeString = recordsBean.subCode
            subNameString = recordsBean.subName
            subId = "${recordsBean.subId}"
            currencySymbolString = recordsBean.currencyName
            // isNumAccount and calculationUnit are reset on each pick and set only for a subject
            // with quantity.
            isNumAccount = "0"
            calculationUnitString = ""
            if (recordsBean.isNumAccount == "1") {
                isNumAccount = "1"
                recordsBean.calculationUnit?.apply {
                    calculationUnitString = this
                }
            }
            // A null category name leaves the value from an earlier pick in place.
            recordsBean.assistCategoryName?.apply { assistCategoryNameString = this }  //辅助核算类别名称
            // A non-empty aidType needs an extra choice on the supplementary screen first, and its
            // result comes back through onActivityResult with request code 101.
            if (recordsBean.aidType != null && recordsBean.aidType != "") {
                intent = Intent(this@Activity_subject, Activity_Supplementary_Details::class.java)
                intent.putExtra("aidType", recordsBean.aidType)  //辅助核算编码
                intent.putExtra("subName", recordsBean.subName)
                intent.putExtra("name", assistCategoryNameString)
                intent.putExtra("id", "${recordsBean.subId}")
                startActivityForResult(intent, 101)
            } else {
                // Direct return. Subject_subNameId carries the subject code, while subId carries
                // the id.
                intent = Intent()
                intent.putExtra("Subject_subName", subNameString)
                intent.putExtra("Subject_subNameId", subCodeString)
                intent.putExtra("aidType", aidTypeString)  //辅助核算编码
                intent.putExtra("assistId", assistIdInt)
                intent.putExtra("calculationUnit", calculationUnitString) //计量单位
                intent.putExtra("isNumAccount", isNumAccount)
                intent.putExtra("currencySymbol", currencySymbolString)     //币种
                intent.putExtra("assistCategoryName", assistCategoryNameString)
                intent.putExtra("assistName", assistNameString)
                intent.putExtra("subId",  subId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request, so the observer sees the new page in
            // index.
            index++
            mViewModel.getPageSubjectBean(this@Activity_subject, stringContains, "$index",page,"","")
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state that a past-the-end load-more set, so loading more
            // works again after a refresh.
            mBinding.refreshLayout.setNoMoreData(false)
            index=1
            mViewModel.getPageSubjectBean(this@Activity_subject, stringContains, "$index",page,"","")

        }
        // Tapping the empty view retries the current category and page.
        adapter.emptyView.setOnClickListener {
            mViewModel.getPageSubjectBean(this@Activity_subject, stringContains, "$index",page,"","")
        }
        // Returning false leaves the editor event unconsumed, so the default handling still runs.
        mBinding.etContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->   //软键盘搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                executeFunction()
            }
            return@OnEditorActionListener false
        })
    }

    /**
     * Searches within the current category from page 1. Input made only of digits goes in the
     * fifth argument and anything else in the sixth; for example, "1001" goes fifth and "cash"
     * goes sixth.
     */
    override fun executeFunction() {  //软键盘搜索数据
        UiUtils.hideKeyboard(mBinding.etContent)
        var searchContent =mBinding.etContent.text.toString()
        index = 1
        if (isNumeric(searchContent)){
            // A search always asks for page 1 of the current category and resets index to 1.
            mViewModel.getPageSubjectBean(this@Activity_subject, stringContains, "1",page,searchContent,"")
        }else{
            mViewModel.getPageSubjectBean(this@Activity_subject, stringContains, "1",page,"",searchContent)

        }
    }
    private fun isNumeric(str: String): Boolean {
        // The pattern allows zero or more digits, so an empty string counts as numeric, while
        // "12a", "-5" and "1.5" do not.
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 101 is handled. Any other result keeps this screen open,
        // so the user can pick again.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The string templates turn a null data Intent or a missing extra into the text
            // "null".
            assistIdInt = "${data?.getStringExtra("checkCmptId")}"
            aidTypeString = "${data?.getStringExtra("assistCategoryCode")}"
            assistNameString = "${data?.getStringExtra("checkCmptName")}"
            // This replaces any quantity unit taken from the picked record with the unit returned
            // by the supplementary screen.
            calculationUnitString = "${data?.getStringExtra("unit")}"
            intent = Intent()
            intent.putExtra(
                "Subject_subName",
                subNameString
            )
            intent.putExtra(
                "Subject_subNameId",
                subCodeString
            )
            intent.putExtra("aidType", aidTypeString)  //辅助核算编码
            intent.putExtra("assistId", assistIdInt)
            intent.putExtra("calculationUnit", calculationUnitString) //计量单位
            intent.putExtra("currencySymbol", currencySymbolString)     //币种
            intent.putExtra("assistCategoryName", assistCategoryNameString)
            intent.putExtra("assistName", assistNameString)
            intent.putExtra("isNumAccount", isNumAccount)
            intent.putExtra("subId", subId)

            // The result holds the same keys as a direct pick, now including the assist values
            // just received.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }





}
