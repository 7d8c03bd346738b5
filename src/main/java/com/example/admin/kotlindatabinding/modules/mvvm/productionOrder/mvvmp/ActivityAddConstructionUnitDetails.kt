/*
 * Shows a form for adding an entry. On start it asks the server for the next code in category 1001
 * and puts that code in the number field. On save it checks the number and name fields, copies
 * them into a bean that already holds the category, and passes the bean to the view model. The
 * view model reports its result through LiveData, which getData observes: the message is shown as
 * a toast, and the screen closes only when the code is 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddConstructionUnitDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.salesOrderBean.AddCustomerDataBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import okhttp3.OkHttpClient

class ActivityAddConstructionUnitDetails :
    BaseFeatureActivity<ActivityAddConstructionUnitDetailsBinding, TaskManagementPresenter>() {

    private var status = "1"
    /**
     * Default category code, used both as the bean's categoryCode and as the assistCategoryCode
     * parameter of the next-code request.
     */
    private var assistCategoryCode = "1001"
    /**
     * One bean serves every save attempt: each save overwrites the code and name, and the category
     * set in initData stays.
     */
    private var addCustomerDataBean: AddCustomerDataBean = AddCustomerDataBean()

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_construction_unit_details
    }

    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }

    override fun setTitle(): Int {
        return R.string.add_construction_unit
    }

    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    override fun initData() {
        super.initData()
        // The same category code goes into the bean and into the request, so the pre-filled number
        // belongs to the category being saved.
        addCustomerDataBean.categoryCode = assistCategoryCode
        getProjectCodeData(assistCategoryCode)
    }

    override fun getData() {
        super.getData()
        // The observer follows this activity's lifecycle. Only code 1 closes the screen; any other
        // code leaves the form open with the server message shown.
        mViewModel.returnCustomerDataBean().observe(this){
            reponse: CustomResponse<String> ->
            ToastUtils.showShort(reponse.msg)
            if (reponse.code==1){
                finish()
            }
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.tvCancel.setOnClickListener {
            finish()
        }

        mBinding.tvSave.setOnClickListener {
            val checkCmptCode = mBinding.edNo.text.toString()
            // The text is not trimmed, so a value made only of spaces passes this check and the
            // name check below.
            if (checkCmptCode.isEmpty()){
                ToastUtils.showShort("编号不能为空")
                return@setOnClickListener
            }
            val checkCmptName = mBinding.edName.text.toString()
            if (checkCmptName.isEmpty()){
                ToastUtils.showShort("名称不能为空")
                return@setOnClickListener
            }
            // The double-click guard runs only after both fields pass, so a rapid tap on an
            // incomplete form still shows its toast.
            if (UiUtils.doubleClick2()) return@setOnClickListener

            addCustomerDataBean.checkCmptCode = checkCmptCode
            addCustomerDataBean.checkCmptName= checkCmptName

            mViewModel.addCustomerData(this,addCustomerDataBean)
        }
    }

    /**
     * Before each request, a new OkHttpClient with database-backed cookies is installed on the
     * shared OkGo instance. Tenant, token and books headers are read from AppSPUtils at that
     * moment and added as common headers.
     */
    fun getProjectCodeData(assistCategoryCode:String) {
        val builder = OkHttpClient.Builder()
        builder.cookieJar(CookieJarImpl(DBCookieStore(this))) //开启数据库保存Cookie功能

        val headers = HttpHeaders()

        headers.put("TENANT_ID",AppSPUtils.getTenantId())
        headers.put("authorization",AppSPUtils.getToken())
        headers.put("SYSTEM_ID","1")
        headers.put("BOOKS_ID",AppSPUtils.getBooksId())

        // These settings apply to the global OkGo instance, so they affect every later OkGo
        // request, not just this one.
        OkGo.getInstance()
            .setOkHttpClient(builder.build())                 //设置OkHttpClient
            .setCacheMode(CacheMode.NO_CACHE)    //全局统一缓存模式
            .setCacheTime(-1L)      //全局统一缓存时间
            .setRetryCount(3)                                   //全局统一超时重连次数
            .addCommonHeaders(headers)                      //全局公共头

        // The tag ties the request to this activity so it can be cancelled by tag. The category is
        // sent as a multipart form field.
        OkGo.post<String>("${UrlConstant.baseUrl}account/computation/getMaxCode")
            .tag(this)
            .params("assistCategoryCode", assistCategoryCode)
            .isMultipart(true)
            .execute(object : StringCallback() {

                override fun onSuccess(response: Response<String>) {
                    val body = response.body()
                    LogUtils.d("返回：" + body)

                    // The whole response body is written into the number field as the suggested
                    // code.
                    mBinding.edNo.setText(body.toString())

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }


            })
    }


}
