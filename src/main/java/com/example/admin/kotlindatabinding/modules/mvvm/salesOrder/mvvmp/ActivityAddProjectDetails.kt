/*
 * Screen for entering a project's number, name and use status and saving it through the
 * SalesOrderPresenter view model. During data init it posts the category code to the getMaxCode
 * endpoint and writes the raw response body into the number field. On Save it copies the form into
 * addProjectBean and calls saveProjectBean. The observer registered in getData shows the returned
 * message and closes the screen only when code is 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.base.IBaseFeatureView
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddProjectDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmv.SalesOrderPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddProjectBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import okhttp3.OkHttpClient

class ActivityAddProjectDetails :
    BaseFeatureActivity<ActivityAddProjectDetailsBinding, SalesOrderPresenter>() {

    /**
     * Starts at "1", the same value the radioYes branch sets; the check listener switches it
     * between "1" and "0", and it reaches addProjectBean only when Save passes validation.
     */
    private var status: String = "1"
    private var assistCategoryCode: String = "4001"

    /**
     * One bean is reused for every save attempt: its category code is set once in initData, and
     * its status, number and name are overwritten on each valid Save.
     */
    private var addProjectBean: AddProjectBean = AddProjectBean()

    override fun initViewModel(): SalesOrderPresenter =
        ViewModelProvider(this).get(SalesOrderPresenter::class.java)

    override fun getLayoutRes(): Int = R.layout.activity_add_project_details

    override fun setTitle(): Int = R.string.add_project

    override fun initView() {
        super.initView()

        mBinding.featureView = this as IBaseFeatureView

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()

        // The code goes onto the bean before the lookup, so the saved record and the getMaxCode
        // request use the same category value.
        addProjectBean.assistCategoryCode = assistCategoryCode
        getProjectCodeData(assistCategoryCode)
    }

    override fun getData() {
        super.getData()
        mViewModel.returnSaveProjectBean().observe(this, {
            ToastUtils.showShort(it.msg)
            if (it.code == 1) {
                finish()
            }
        })
    }

    override fun setListener() {
        super.setListener()

        mBinding.rgStatus.setOnCheckedChangeListener { _, checkedId ->
            mBinding.radioYes.isChecked = false
            mBinding.radioNo.isChecked = false

            when (checkedId) {
                mBinding.radioYes.id -> {
                    status = "1"
                    mBinding.radioYes.isChecked = true
                }
                mBinding.radioNo.id -> {
                    status = "0"
                    mBinding.radioNo.isChecked = true
                }
            }
        }

        mBinding.tvCancel.setOnClickListener { finish() }

        mBinding.tvSave.setOnClickListener {
            // Checks run in order, so an empty number is reported before an empty name, and
            // nothing is sent until both fields are non-empty.
            when {
                mBinding.edNo.text.toString().isEmpty() -> ToastUtils.showShort("编号不能为空")
                mBinding.edName.text.toString().isEmpty() -> ToastUtils.showShort("名称不能为空")
                else -> {
                    // Returns without saving when UiUtils.doubleClick2 returns true, so a rapid
                    // second tap does not send another save.
                    if (UiUtils.doubleClick2()) return@setOnClickListener

                    addProjectBean.useStatus = status
                    addProjectBean.checkCmptCode = mBinding.edNo.text.toString()
                    addProjectBean.checkCmptName = mBinding.edName.text.toString()
                    mViewModel.saveProjectBean(this, addProjectBean)
                }
            }
        }
    }

    fun getProjectCodeData(assistCategoryCode: String) {
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        //common headers, sent with every request.
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "1")
        headers.put("BOOKS_ID", AppSPUtils.getBooksId())
        // This replaces the shared OkGo client and common headers on every call, so tenant, token
        // and books ID are re-read from AppSPUtils each time, and other OkGo requests use these
        // settings too.
        OkGo.getInstance().setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1)
            .setRetryCount(3)
            .addCommonHeaders(headers)
        OkGo.post<String>(UrlConstant.baseUrl + "account/computation/getMaxCode")
            .tag(this)
            .params("assistCategoryCode", assistCategoryCode)
            .isMultipart(true) // 强制使用multipart/form-data表单
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val readBody =
                        response.body()
                    LogUtils.e("返回：$readBody")
                    // The body is written as-is, so the endpoint's string becomes the suggested
                    // number, which the user can still edit before saving.
                    mBinding.edNo.setText(readBody.toString())
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
