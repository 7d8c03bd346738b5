/*
 * Fetches voucher templates for a view model in two steps: first all template types, then the
 * templates of one chosen type. Each query runs through an anonymous SimpleNetworkResource tied to
 * the caller's LifecycleOwner and uses one shared VoucherResponse. Each query posts its list to a
 * MediatorLiveData, which callers read through returnListTemplate or returnCertificateList.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.example.admin.kotlindatabinding.bean.TemplateBean
import com.example.admin.kotlindatabinding.bean.TemplateTypeBean
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.response.VoucherResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

class TemplatePersion : BaseViewModel() {

    private val mResponse = VoucherResponse()

    /**
     * Holds the latest template-type list. It is replaced on each successful queryALLgetList.
     */
    private val mListTemplateTypeBean = MediatorLiveData<List<TemplateTypeBean>>()
    private val mListTemplateBean = MediatorLiveData<List<TemplateBean>>()

    /**
     * 查询全部模板类型
     */

    fun queryALLgetList(owner: LifecycleOwner) {
        object : SimpleNetworkResource<CustomResponse<List<TemplateTypeBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<List<TemplateTypeBean>>> {
                // No parameters are sent, so the request covers every template type.
                return mResponse.GetALLgetListOperator()
            }

            override fun doSuccess(result: CustomResponse<List<TemplateTypeBean>>) {
                mListTemplateTypeBean.postValue(result.data)
            }

        }
    }


    /**
     * 按模板类型查询模板列表
     */

    fun queryCertificateList(owner: LifecycleOwner, indexID: Int) {
        object : SimpleNetworkResource<CustomResponse<List<TemplateBean>>>(owner) {

            override fun createCall(): Flowable<CustomResponse<List<TemplateBean>>> {
                // indexID is sent under the key templateTypeId.
                return mResponse.GetCertificateListOperator(CertificateParams(indexID))
            }

            override fun doSuccess(result: CustomResponse<List<TemplateBean>>) {
                // This replaces the previous list, so observers see only the templates of the last
                // type queried. Null data is posted as null.
                mListTemplateBean.postValue(result.data)
            }

        }
    }

    fun returnListTemplate(): MediatorLiveData<List<TemplateTypeBean>> {
        return mListTemplateTypeBean
    }

    fun returnCertificateList(): MediatorLiveData<List<TemplateBean>> {
        return mListTemplateBean
    }

    private fun CertificateParams(descriptionIdstr: Int): Map<String, Int> {
        // Unlike the other parameter maps here, the values are Int rather than String.
        val tempalteHashMap = TreeMap<String, Int>()
        tempalteHashMap["templateTypeId"] = descriptionIdstr
        return tempalteHashMap
    }
}
