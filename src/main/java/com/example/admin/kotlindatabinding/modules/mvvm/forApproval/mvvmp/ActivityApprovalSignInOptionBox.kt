/*
 * Shows a searchable list of visit targets and returns the tapped one to the caller. Each onResume
 * asks the view model to load the list, and the observer registered in getData turns each record
 * into an AuditStatusBeans, pre-checking the one whose id came in the intent. auditStatusList
 * holds every loaded bean, while auditStatusList2 is the list handed to the adapter. Both the
 * observer and the search box's text watcher rebuild auditStatusList2 from auditStatusList. A row
 * click puts the bean's name and id in the result only when the incoming title equals titleTxt1,
 * and finishes in every case.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.databinding.ActivitySelectPeople2Binding
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ApprovalAuditStatus3Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmv.ForApprovalSignInPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.AuditStatusBeans

class ActivityApprovalSignInOptionBox :
    BaseFeatureActivity<ActivitySelectPeople2Binding, ForApprovalSignInPresenter>() {

    /**
     * title is shown as the heading and decides whether a click returns extras; id marks which
     * loaded entry starts out checked.
     */
    private var title: String = ""
    private var id: String = ""
    private var name: String = ""

    /**
     * Compared with the incoming title in the click handler and stored as the type of every bean
     * built in getData.
     */
    private val titleTxt1 = "选择拜访对象"

    lateinit var mAuditStatusAdapter: ApprovalAuditStatus3Adapter
    /**
     * auditStatusList is the full loaded set and auditStatusList2 the filtered view; both hold the
     * same bean objects, so changing a bean in one shows in the other.
     */
    private var auditStatusList = ArrayList<AuditStatusBeans>()
    private var auditStatusList2 = ArrayList<AuditStatusBeans>()

    override fun initViewModel(): ForApprovalSignInPresenter {
        return ViewModelProvider(this)[ForApprovalSignInPresenter::class.java]
    }

    override fun initView() {
        super.initView()
        mBinding.setBaseFeatureView(this)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_recycler_rrs)
        // getDrawable returns a nullable Drawable, so the !! throws if the divider shape cannot be
        // loaded.
        divider.setDrawable(drawable!!)
        mBinding.recyclerView.addItemDecoration(divider)
        //默认竖向列表
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mAuditStatusAdapter = ApprovalAuditStatus3Adapter(R.layout.item_select_people3)
        mBinding.recyclerView.adapter = mAuditStatusAdapter
        // The empty view appears whenever the adapter's data is empty, for example when a search
        // matches nothing.
        mAuditStatusAdapter.emptyView = getEmptyView()
        mAuditStatusAdapter.emptyView.findViewById<TextView>(R.id.tv_Tips).text =
            resources.getString(R.string.request_data_null_msg)

        // When an extra is absent, getStringExtra returns null, and toString() turns that into the
        // text "null" rather than an empty string.
        title = intent.getStringExtra("title").toString()
        id = intent.getStringExtra("id").toString()

        mBinding.tvTitle.text = title
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()

        // The list is reloaded on every resume, so a customer added in ActivityAddSignInCustomInfo
        // shows up on return.
        mViewModel.getCustomeList(this)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnCustomeList().observe(this) {
            // Only a response with code 1 and a non-empty list replaces the data; any other
            // response leaves the current list as it was.
            if (it.code == 1 && it.data != null && it.data.size > 0) {
                auditStatusList.clear()
                for (bean in it.data) {
                    val auditStatusBeans = AuditStatusBeans()
                    auditStatusBeans.status = bean.id
                    val customName = bean.customName
                    // A blank name falls back to the id: customName "  " with id "42" gives the
                    // display name "42".
                    if (customName.isNullOrEmpty() || customName.trim().isEmpty()) {
                        auditStatusBeans.name = bean.id
                    } else {
                        auditStatusBeans.name = customName
                    }
                    if (id.isNotEmpty() && id == bean.id) {
                        auditStatusBeans.checked = true
                    }
                    auditStatusBeans.avatar = bean.avatar
                    auditStatusBeans.type = titleTxt1
                    auditStatusList.add(auditStatusBeans)
                }
                // The displayed list is reset to the full set on every load, even if search text
                // is still in the box.
                auditStatusList2.clear()
                auditStatusList2.addAll(auditStatusList)
                mAuditStatusAdapter.setNewData(auditStatusList2)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Every search resets checked on all beans, so the preselection is lost for the
                // rest of the session, even after the box is cleared.
                if (text.isNotEmpty()) {
                    auditStatusList2.clear()
                    for (mBean in auditStatusList) {
                        mBean.checked = false
                        // The match is a case-sensitive substring test on the display name: typing
                        // "王" keeps "王五" and "老王" and drops all other names.
                        if (mBean.name.contains(text)) {
                            auditStatusList2.add(mBean)
                        }
                    }
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                } else {
                    auditStatusList2.clear()
                    auditStatusList2.addAll(auditStatusList)
                    mAuditStatusAdapter.setNewData(auditStatusList2)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mAuditStatusAdapter.setOnClickListener { view, position, bean ->
            val intent = Intent()
            // For any other title the activity still returns RESULT_OK, but with an Intent that
            // has no extras.
            if (title == titleTxt1) {
                intent.putExtra("name", bean.name)
                intent.putExtra("id", bean.status)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        mBinding.tvCancel.setOnClickListener { finish() }
        mBinding.tvCommit.setOnClickListener {
        }
        mBinding.ivAddCustomer.setOnClickListener {
            startActivity(Intent(this, ActivityAddSignInCustomInfo::class.java))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_select_people2
    }

}
