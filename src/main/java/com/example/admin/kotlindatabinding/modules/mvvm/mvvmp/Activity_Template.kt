/*
 * Shows template types in one list and the templates of the selected type in another, and returns
 * the tapped template's id to the caller as the activity result. initData builds both adapters and
 * requests the type list. getData observes the ViewModel's two LiveData streams, so when types
 * arrive the templates of the first one are queried at once. The index field remembers which
 * type's templates are shown, and the empty-view retry reuses it. The manual action opens
 * Activity_InputVouchers instead of picking a template.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.bean.TemplateBean
import com.example.admin.kotlindatabinding.bean.TemplateTypeBean
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.databinding.ActivityTemplateBinding
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.Template_Title_Adapter
import com.example.admin.kotlindatabinding.modules.mvvm.adatpter.Use_TemplateAdapter
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmv.TemplatePersion
import com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick.TemplateClick

/**
 * 功能：业务模板
 */
class Activity_Template : BaseFeatureActivity<ActivityTemplateBinding, TemplatePersion>(), TemplateClick {

    /**
     * Both adapters are lateinit and created in initData, so setListener must run after initData
     * or reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var testAdapter: Template_Title_Adapter
    private lateinit var useAdapter: Use_TemplateAdapter
    /**
     * Type id whose templates are shown. It stays 0 until a type list arrives or a type is tapped,
     * and the empty-view retry skips 0.
     */
    private var index: Int = 0

    override fun getLayoutRes(): Int {

        return R.layout.activity_template
    }

    override fun setTitle(): Int {

        return R.string.activity_template
    }

    override fun manual() {

        // Opens voucher input without finishing, so going back returns to this picker.
        startActivity(Intent(this@Activity_Template, Activity_InputVouchers::class.java))
    }

    override fun initViewModel(): TemplatePersion {

        return ViewModelProvider(this).get(TemplatePersion::class.java)
    }

    override fun initView() {

        super.initView()
        // The same activity is bound to both layout variables, as the feature view and as the
        // click handler.
        mBinding.featureView = this
        mBinding.featureViewonc = this
        val mLayoutManager = LinearLayoutManager(this)
        mBinding.refreshViewTitle.layoutManager = mLayoutManager
        mBinding.refreshViewTitle.isNestedScrollingEnabled = false
        mBinding.refreshViewTitle.itemAnimator = DefaultItemAnimator()
        val mDividerItemDecoration1 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The `!!` throws if the drawable cannot be loaded. Only the content list gets this
        // divider.
        mDividerItemDecoration1.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_recycler_subject)!!)
        val mLayoutManager1 = LinearLayoutManager(this)
        mBinding.refreshViewContent.addItemDecoration(mDividerItemDecoration1)
        mBinding.refreshViewContent.layoutManager = mLayoutManager1
        mBinding.refreshViewContent.isNestedScrollingEnabled = false
    }

    override fun initData() {

        super.initData()
        testAdapter = Template_Title_Adapter(R.layout.item_subject_title)
        mBinding.refreshViewTitle.adapter = testAdapter
        useAdapter = Use_TemplateAdapter(R.layout.item_wages_template)
        mBinding.refreshViewContent.adapter = useAdapter
        // setListener attaches a click listener to this empty view, so it must be assigned first.
        useAdapter.emptyView = getEmptyView()
        // Only starts the type query. The result arrives through returnListTemplate, observed in
        // getData.
        mViewModel.queryALLgetList(this@Activity_Template)
    }

    override fun getData() {

        super.getData()
        mViewModel.returnListTemplate().observe(this, Observer {
            // On a null or empty type list, nothing is shown and index stays 0.
            if (null != it && it.isNotEmpty()) {
                testAdapter.setNewData(it)
                // the first template type is loaded by default
                index = it[0].templateTypeId
                // Example: types with ids 5 and 8 arrive, so index becomes 5 and the templates of
                // type 5 are requested.
                mViewModel.queryCertificateList(this@Activity_Template, index)
            }
        })
        mViewModel.returnCertificateList().observe(this, Observer {
            if (null != it) {
                useAdapter.setNewData(it)
            }
        })
    }

    override fun executeFunction() {

    }

    override fun setListener() {

        super.setListener()
        // Selecting a type reloads the template list for that type and records it in index.
        testAdapter.setOnItemClickListener { _, _, position ->
            val testBean = testAdapter.getItem(position) as TemplateTypeBean
            index = testBean.templateTypeId
            mViewModel.queryCertificateList(this@Activity_Template, testBean.templateTypeId)
            // The adapter is given the row position, not the type id. notifyDataSetChanged then
            // redraws every row so the selection mark moves.
            testAdapter.setIndex(position)
            testAdapter.notifyDataSetChanged()
        }
        useAdapter.setOnItemClickListener { _, _, position ->
            val contentBean = useAdapter.getItem(position) as TemplateBean
            // Replaces the activity's intent property with a fresh one that carries only the
            // result.
            intent = Intent()
            // The id goes out as a string under this key, e.g. templateId 12 becomes "12".
            intent.putExtra("Template_name", "" + contentBean.templateId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        useAdapter.emptyView.setOnClickListener {
            // Retries only after some type has been loaded or selected.
            if (index != 0) {
                mViewModel.queryCertificateList(this@Activity_Template, index)
            }
        }
    }

}
