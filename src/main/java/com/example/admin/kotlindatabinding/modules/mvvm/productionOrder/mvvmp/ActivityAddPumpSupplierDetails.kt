/*
 * Form screen for adding a pump supplier record. On data init it posts to the getMaxCode endpoint
 * for category "2001" and writes the response into the code field. The user can then edit the code
 * and name, pick a use status, and save through TaskManagementPresenter. assistCategoryCode is
 * written into the shared AddPumpSupplierBean once in initData, while useStatus, code and name are
 * copied at each save. The observed save result closes the screen only on code 1.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.R
import com.example.admin.kotlindatabinding.common.base.BaseFeatureActivity
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils
import com.example.admin.kotlindatabinding.common.network.UrlConstant
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil
import com.example.admin.kotlindatabinding.common.utils.UiUtils
import com.example.admin.kotlindatabinding.databinding.ActivityAddProjectDetailsBinding
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv.TaskManagementPresenter
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddPumpSupplierBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.Response
import okhttp3.OkHttpClient

class ActivityAddPumpSupplierDetails :
        BaseFeatureActivity<ActivityAddProjectDetailsBinding, TaskManagementPresenter>() {
    /**
     * Sent as useStatus: "1" for yes and "0" for no, defaulting to "1".
     */
    private var status:String="1"
    /**
     * Used both as the getMaxCode request parameter and as the saved bean's category.
     */
    private var assistCategoryCode="2001"
    private var addPumpSupplierBean=AddPumpSupplierBean()
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_project_details
    }
    override fun initViewModel(): TaskManagementPresenter {
        return ViewModelProvider(this).get(TaskManagementPresenter::class.java)
    }
    override fun initView() {
        super.initView()
        mBinding.featureView = this
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }
    override fun initData() {
        super.initData()
        // Set once here rather than per save, so every save from this screen carries the same
        // category code.
        addPumpSupplierBean.assistCategoryCode=assistCategoryCode
        // Fills edNo asynchronously; the user may overwrite the value before saving.
        getProjectCodeData(assistCategoryCode)
    }

    override fun getData() {
        super.getData()
        // Each result is toasted; only code 1 finishes the activity, so a failed save keeps the
        // entered values.
        mViewModel.returnSavePumpSupplierBean().observe(this, { beam ->
            ToastUtils.showShort(beam.msg)
            if (beam.code==1){
                finish()
            }
        })
    }
    override fun setTitle(): Int {
        return R.string.add_pump_supplier
    }

    override fun setListener() {
        super.setListener()
        //标签选择 1是  0否
        mBinding.rgStatus.setOnCheckedChangeListener { _, i ->
            mBinding.radioYes.isChecked=false
            mBinding.radioNo.isChecked=false
            when(i){
                mBinding.radioYes.id->{
                    status="1"
                    mBinding.radioYes.isChecked=true
                }
                mBinding.radioNo.id->{
                    status="0"
                    mBinding.radioNo.isChecked=true
                }
            }
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.tvSave.setOnClickListener {
            // The code is checked before the name. Each empty field shows its own toast and
            // nothing is sent.
            val checkCmptCode=mBinding.edNo.text.toString()
            if (checkCmptCode.isNotEmpty()){
                val checkCmptName=mBinding.edName.text.toString()
                if (checkCmptName.isNotEmpty()){
                    //防止重复点击
                    if (UiUtils.doubleClick2()) return@setOnClickListener
                    addPumpSupplierBean.useStatus=status
                    addPumpSupplierBean.checkCmptCode=checkCmptCode
                    addPumpSupplierBean.checkCmptName=checkCmptName
                    mViewModel.savePumpSupplierBean(this,addPumpSupplierBean)
                }else{
                    ToastUtils.showShort("名称不能为空")
                }

            }else{
                ToastUtils.showShort("编号不能为空")
            }

        }
    }
    fun getProjectCodeData(assistCategoryCode: String) {
        val builder = OkHttpClient.Builder()
        // The cookie jar persists cookies through DBCookieStore bound to this activity.
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))
        val headers = HttpHeaders()
        // Headers are read from AppSPUtils on each call, so they reflect the tenant, token and
        // books id stored at that moment.
        headers.put("TENANT_ID", AppSPUtils.getTenantId())
        headers.put("authorization", AppSPUtils.getToken())
        headers.put("SYSTEM_ID", "1")
        headers.put("BOOKS_ID", AppSPUtils.getBooksId())
        // This configures the OkGo singleton, so the new client, no-cache mode, three retries and
        // common headers also apply to later OkGo requests. The headers are added again on every
        // call.
        OkGo.getInstance()
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3)
                .addCommonHeaders(headers)

        // Tagged with this activity so the request can be cancelled by tag. It is sent as
        // multipart with assistCategoryCode as a form field.
        OkGo.post<String>(UrlConstant.baseUrl+"account/computation/getMaxCode")
                .tag(this)
                .params("assistCategoryCode", assistCategoryCode)
                .isMultipart(true)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        val body=response.body()
                        LogUtils.d("返回："+body)
                        // The raw response body string is put into edNo as is, without any
                        // parsing.
                        mBinding.edNo.setText(body.toString())
                    }

                    override fun onError(response: Response<String>) {
                        // Errors go only to the base callback: no toast is shown and edNo keeps
                        // its previous text.
                        super.onError(response)
                    }
                })
    }
}
