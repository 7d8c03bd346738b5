/*
 * Fetches one page of the business document list, filtered by up to twenty-two criteria, and hands
 * the response to the shared presenter. All filters are captured as constructor strings.
 * createCall turns them into a request through the presenter and issues it through the presenter's
 * mResponse. doSuccess publishes the reply on presenter.mListAbstractBean for observers, and
 * doFailure keeps the base handling and then shows the server message as a short toast. Every
 * field is a val, so a different page or filter set needs a new instance.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmv

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.BaseGroupBean
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventoryBean

import io.reactivex.rxjava3.core.Flowable

/**
 * 单据列表
 */
class BussinessNumberNetworkResource(owner: LifecycleOwner,
                                     private val presenter: IndustrialAndSalesBusinessPresenter,
                                     private val current:String,//页码
                                     private val pageSize:String,//每页的条数
                                     private val invoiceType:String,//票据
                                     private val invoiceCatg:String,//单据大类
                                     private val checkCmptId:String,//业务单位
                                     private val invtPeriod:String,//期间
                                     private val whouseId:String,//仓库
                                     private val startDate:String,//开始日期
                                     private val endDate:String,//结束日期
                                     private val invoiceNumber:String,//单据单号
                                     private val trackingNumber:String,//物流单号
                                     private val contactPhone:String,//电话号码
                                     private val inventoryId:String,//货品编号
                                     private val logisticsCompanyId:String,//物流公司id
                                     private val paymentState:String,//付款状态
                                     private val receivingState:String,//收货状态
                                     private val collectionState:String,//收款状态
                                     private val chargePersonId:String,//负责人 负责人id
                                     private val warehouseKeeperId:String,//仓管员id
                                     private val invOperatorId:String,//操作员id
                                     private val salesmanId:String,//业务员id
                                     private val invoiceSource:String): SimpleNetworkResource<CustomResponse<BaseGroupBean<InventoryBean>>>(owner){
    override fun createCall(): Flowable<CustomResponse<BaseGroupBean<InventoryBean>>> {
        // The arguments are positional and all String, so this order must match
        // pagePeriodBussinessParams exactly. Swapping two neighbours, such as startDate and
        // endDate, still compiles but sends each value under the wrong key.
        val param = presenter.pagePeriodBussinessParams(
                current,
                pageSize,
                invoiceType,
                invoiceCatg,
                checkCmptId,
                invtPeriod,
                whouseId,
                startDate,
                endDate,
                invoiceNumber,
                trackingNumber,
                contactPhone,
                inventoryId,
                logisticsCompanyId,
                paymentState,
                receivingState,
                collectionState,
                chargePersonId,
                warehouseKeeperId,
                invOperatorId,
                salesmanId,
                invoiceSource)
        // The built parameters are the only input to appBasicSubjectsInfo. The Flowable is
        // returned to the base class without being subscribed here.
        return presenter.mResponse.appBasicSubjectsInfo(param)
    }

    override fun doSuccess(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        // Observers of mListAbstractBean receive the whole CustomResponse, including msg, not just
        // the grouped inventory data.
        presenter.mListAbstractBean.postValue(result)
    }

    override fun doFailure(result: CustomResponse<BaseGroupBean<InventoryBean>>) {
        // The base failure handling runs first, and then result.msg is shown. Nothing is posted to
        // mListAbstractBean on failure, so observers keep the last page that was posted.
        super.doFailure(result)
        ToastUtils.showShort(result.msg)
    }

}
