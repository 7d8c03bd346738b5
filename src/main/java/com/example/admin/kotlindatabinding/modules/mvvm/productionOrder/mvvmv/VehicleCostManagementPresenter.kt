/*
 * Fetches and submits vehicle-cost, delivery-address, distance, volume and voucher data for a
 * screen, and hands each result back through its own LiveData. Every request method follows one
 * path. It builds an anonymous SimpleNetworkResource tied to the caller's LifecycleOwner, and that
 * resource's createCall asks the shared mResponse for a Flowable, usually fed a TreeMap from one
 * of the request…Param helpers at the bottom. On success the whole CustomResponse is posted to a
 * field that the matching return… method exposes. On failure the base handler runs and the message
 * is toasted.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmv

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.ToastUtils
import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel
import com.example.admin.kotlindatabinding.common.network.SimpleNetworkResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AccountCategoryListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.CalculationRulesListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.GenerateVoucherBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.PouringMethodListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.QueryVoucherDateBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.SummaryDataListData
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListBean
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VoucherNoListData
import com.example.admin.kotlindatabinding.modules.mvvm.response.VehicleCostManagementResponse
import io.reactivex.rxjava3.core.Flowable
import java.util.TreeMap

/**
 * Holds no request state besides the result holders below. Each call works from its arguments
 * alone, so calls may run in any order, and a repeated call simply posts again to the same holder.
 */
class VehicleCostManagementPresenter : BaseViewModel(){

	/**
	 * One shared VehicleCostManagementResponse serves every request in this class; it is created
	 * with the presenter and never replaced.
	 */
	private val mResponse: VehicleCostManagementResponse = VehicleCostManagementResponse()
	/**
	 * Each MediatorLiveData below is created once and never reassigned within this file, so an
	 * observer attached through its return… getter keeps receiving every later post. No sources
	 * are added here; they are written only with postValue.
	 */
	private var mVehicleCostManagement = MediatorLiveData<CustomResponse<VehicleCostManagementListBean>>()
	private var mPouringMethodListData = MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>>()
	private var mCalculationRulesListData = MediatorLiveData<CustomResponse<ArrayList<CalculationRulesListBean>>>()
	private var mRecalculateExpenses = MediatorLiveData<CustomResponse<Any>>()
	/**
	 * Written on success by both setShippingAddress and setShippingAddress2, so an observer cannot
	 * tell from this holder alone which request produced the value.
	 */
	private var mShippingAddress = MediatorLiveData<CustomResponse<Any>>()
	/**
	 * Posted only from the failure path of setShippingAddress2; a failed setShippingAddress
	 * produces a toast but posts nothing here.
	 */
	private var mShippingAddressError = MediatorLiveData<CustomResponse<Any>>()
	private var mCalculateDistance = MediatorLiveData<CustomResponse<Any>>()
	private var mVolumeData = MediatorLiveData<CustomResponse<Any>>()
	private var mVoucherNoListData = MediatorLiveData<CustomResponse<ArrayList<VoucherNoListData>>>()
	private var mSummaryDataListData = MediatorLiveData<CustomResponse<ArrayList<SummaryDataListData>>>()
	private var mAccountCategoryListData = MediatorLiveData<CustomResponse<ArrayList<AccountCategoryListData>>>()
	private var mGenerateVoucherData = MediatorLiveData<CustomResponse<String>>()
	private var mQueryVoucherDate = MediatorLiveData<CustomResponse<ArrayList<QueryVoucherDateBean>>>()

	/**
	 * 车辆管理费用
	 *
	 * @param owner 当前生命周期
	 */
	fun getVehicleCostManagement(owner: LifecycleOwner, current: String, size: String, beginDate : String, endDate : String, truckID : String, workMethod : String) {

		// The anonymous resource is not stored, so this class keeps no handle to it and the
		// lifecycle owner is its only tie to the caller's screen. The same shape repeats in every
		// request method below.
		object : SimpleNetworkResource<CustomResponse<VehicleCostManagementListBean>>(owner) {
			override fun createCall(): Flowable<CustomResponse<VehicleCostManagementListBean>> {
				// Parameters go through requestVehicleCostManagementParam, which drops empty
				// filters and widens the dates to whole days before the Flowable is built.
				return mResponse.getVehicleCostManagement(requestVehicleCostManagementParam(current, size, beginDate, endDate, truckID, workMethod))
			}

			override fun doSuccess(result: CustomResponse<VehicleCostManagementListBean>) {
				// postValue may be called off the main thread; observers receive the value on the
				// main thread, and if several posts land before dispatch only the last is
				// delivered.
				mVehicleCostManagement.postValue(result)
			}

			override fun doFailure(result: CustomResponse<VehicleCostManagementListBean>) {
				// The base failure handling runs first, then the server message is shown. The
				// result holder is not updated on failure, so observers keep their previous value.
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 返回车辆费用管理数据
	 */
	fun returnVehicleCostManagement(): MediatorLiveData<CustomResponse<VehicleCostManagementListBean>> {
		return mVehicleCostManagement
	}

	/**
	 * 查询浇筑方式列表
	 *
	 * @param owner 当前生命周期
	 */
	fun getPouringMethodListData(owner: LifecycleOwner) {

		object : SimpleNetworkResource<CustomResponse<ArrayList<PouringMethodListData>>>(owner) {
			override fun createCall(): Flowable<CustomResponse<ArrayList<PouringMethodListData>>> {
				// The list is selected by this fixed key string; callers pass no filter.
				return mResponse.getPouringMethodListData("account_pouring_method")
			}

			override fun doSuccess(result: CustomResponse<ArrayList<PouringMethodListData>>) {
				mPouringMethodListData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<ArrayList<PouringMethodListData>>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 返回查询浇筑方式列表
	 */
	fun returnPouringMethodListData(): MediatorLiveData<CustomResponse<ArrayList<PouringMethodListData>>> {
		return mPouringMethodListData
	}

	/**
	 * 查询计算规则列表
	 *
	 * @param owner 当前生命周期
	 */
	fun getCalculationRulesListData(owner: LifecycleOwner) {

		object : SimpleNetworkResource<CustomResponse<ArrayList<CalculationRulesListBean>>>(owner) {
			override fun createCall(): Flowable<CustomResponse<ArrayList<CalculationRulesListBean>>> {
				return mResponse.getCalculationRulesListData()
			}

			override fun doSuccess(result: CustomResponse<ArrayList<CalculationRulesListBean>>) {
				mCalculationRulesListData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<ArrayList<CalculationRulesListBean>>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 返回计算规则列表
	 */
	fun returnCalculationRulesListData(): MediatorLiveData<CustomResponse<ArrayList<CalculationRulesListBean>>> {
		return mCalculationRulesListData
	}

	/**
	 * 重新计算费用
	 *
	 * @param owner 当前生命周期
	 */
	fun setRecalculateExpenses(owner: LifecycleOwner, outmasterId: String, deliveryID : String, distance : String, vehiclePricingId : String) {

		object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
			override fun createCall(): Flowable<CustomResponse<Any>> {
				// All four values are sent as given, including empty strings, since
				// requestRecalculateExpensesParam checks none of them.
				return mResponse.setRecalculateExpenses(requestRecalculateExpensesParam(outmasterId, deliveryID, distance, vehiclePricingId))
			}

			override fun doSuccess(result: CustomResponse<Any>) {
				mRecalculateExpenses.postValue(result)
			}

			override fun doFailure(result: CustomResponse<Any>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 重新计算费用
	 */
	fun returnRecalculateExpenses(): MediatorLiveData<CustomResponse<Any>> {
		return mRecalculateExpenses
	}

	/**
	 * 修改送货地址
	 *
	 * @param owner 当前生命周期
	 */
	fun setShippingAddress(owner: LifecycleOwner, outmasterId: String, deliveryID : String, provinceName : String, cityName : String, areaName : String, shipAdd : String) {

		object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
			override fun createCall(): Flowable<CustomResponse<Any>> {
				// Sends province, city, area and street as separate keys; setShippingAddress2
				// calls this same mResponse method with a different key set.
				return mResponse.setShippingAddress(requestShippingAddressParam(outmasterId, deliveryID, provinceName, cityName, areaName, shipAdd))
			}

			override fun doSuccess(result: CustomResponse<Any>) {
				mShippingAddress.postValue(result)
			}

			override fun doFailure(result: CustomResponse<Any>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 修改送货地址
	 */
	fun returnShippingAddress(): MediatorLiveData<CustomResponse<Any>> {
		return mShippingAddress
	}

	/**
	 * 设置地址（地理编码）
	 *
	 * @param shipAdd 地址信息
	 */
	fun setShippingAddress2(owner: LifecycleOwner, outmasterId: String, deliveryID: String, shipAdd: String, longitLatit: String) {

		object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
			override fun createCall(): Flowable<CustomResponse<Any>> {
				// Same mResponse call as setShippingAddress, but the map carries the address under
				// locaAdd plus longitLatit instead of the province, city and area keys.
				return mResponse.setShippingAddress(requestShippingAddress2Param(outmasterId, deliveryID, shipAdd, longitLatit))
			}

			override fun doSuccess(result: CustomResponse<Any>) {
				// Success goes to the holder shared with setShippingAddress, not to a holder of
				// its own.
				mShippingAddress.postValue(result)
			}

			override fun doFailure(result: CustomResponse<Any>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
				// Posted after the toast so a screen can react to the failure; this is the only
				// request here that also reports failure through a holder.
				mShippingAddressError.postValue(result)
			}

		}
	}


	/**
	 * 修改送货地址
	 */
	fun returnShippingAddress2(): MediatorLiveData<CustomResponse<Any>> {
		// Returns the very same holder as returnShippingAddress, so observing both registers two
		// observers on one LiveData and each posted value reaches both.
		return mShippingAddress
	}

	/**
	 * 修改送货地址失败
	 */
	fun returnShippingAddressError(): MediatorLiveData<CustomResponse<Any>> {
		return mShippingAddressError
	}

	/**
	 * 计算运距
	 */
	fun setCalculateDistance(owner: LifecycleOwner, deliveryID: String, outmasterId: String, shipAdd: String) {

		object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
			override fun createCall(): Flowable<CustomResponse<Any>> {
				// Arguments pass straight through with no map. Their order here is deliveryID,
				// outmasterId, shipAdd, which differs from the outmasterId-first order of the
				// other requests.
				return mResponse.setCalculateDistance(deliveryID, outmasterId, shipAdd)
			}

			override fun doSuccess(result: CustomResponse<Any>) {
				mCalculateDistance.postValue(result)
			}

			override fun doFailure(result: CustomResponse<Any>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 计算运距
	 */
	fun returnCalculateDistance(): MediatorLiveData<CustomResponse<Any>> {
		return mCalculateDistance
	}

	/**
	 * 判断当前方量是否大于允许方量
	 */
	fun editVolumeData(owner: LifecycleOwner, outmasterId: String, remainingLoad: String) {

		object : SimpleNetworkResource<CustomResponse<Any>>(owner) {
			override fun createCall(): Flowable<CustomResponse<Any>> {
				// No comparison of volumes is made here; the outcome arrives only in the result
				// observed through returnVolumeData.
				return mResponse.editVolumeData(requestVolumeDataParam(outmasterId, remainingLoad))
			}

			override fun doSuccess(result: CustomResponse<Any>) {
				mVolumeData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<Any>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 判断当前方量是否大于允许方量
	 */
	fun returnVolumeData(): MediatorLiveData<CustomResponse<Any>> {
		return mVolumeData
	}

	/**
	 * 查询凭证信息列表
	 *
	 * @param owner 当前生命周期
	 */
	fun getVoucherNoListData(owner: LifecycleOwner, accountingPeriod: String) {

		object : SimpleNetworkResource<CustomResponse<ArrayList<VoucherNoListData>>>(owner) {
			override fun createCall(): Flowable<CustomResponse<ArrayList<VoucherNoListData>>> {
				// The only filter is the accounting period, wrapped into a single-entry map.
				return mResponse.getVoucherNoListData(requestVoucherNoListDataParam(accountingPeriod))
			}

			override fun doSuccess(result: CustomResponse<ArrayList<VoucherNoListData>>) {
				mVoucherNoListData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<ArrayList<VoucherNoListData>>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 查询凭证信息列表
	 */
	fun returnVoucherNoListData(): MediatorLiveData<CustomResponse<ArrayList<VoucherNoListData>>> {
		return mVoucherNoListData
	}

	/**
	 * 查询凭证摘要枚举列表
	 *
	 * @param owner 当前生命周期
	 */
	fun getSummaryDataListData(owner: LifecycleOwner) {

		object : SimpleNetworkResource<CustomResponse<ArrayList<SummaryDataListData>>>(owner) {
			override fun createCall(): Flowable<CustomResponse<ArrayList<SummaryDataListData>>> {
				return mResponse.getSummaryDataListData()
			}

			override fun doSuccess(result: CustomResponse<ArrayList<SummaryDataListData>>) {
				mSummaryDataListData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<ArrayList<SummaryDataListData>>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 查询凭证摘要枚举列表
	 */
	fun returnSummaryDataListData(): MediatorLiveData<CustomResponse<ArrayList<SummaryDataListData>>> {
		return mSummaryDataListData
	}

	/**
	 * 科目分类
	 *
	 * @param owner 当前生命周期
	 */
	fun getAccountCategoryListData(owner: LifecycleOwner) {

		object : SimpleNetworkResource<CustomResponse<ArrayList<AccountCategoryListData>>>(owner) {
			override fun createCall(): Flowable<CustomResponse<ArrayList<AccountCategoryListData>>> {
				return mResponse.getAccountCategoryListData()
			}

			override fun doSuccess(result: CustomResponse<ArrayList<AccountCategoryListData>>) {
				mAccountCategoryListData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<ArrayList<AccountCategoryListData>>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 科目分类
	 */
	fun returnAccountCategoryListData(): MediatorLiveData<CustomResponse<ArrayList<AccountCategoryListData>>> {
		return mAccountCategoryListData
	}

	/**
	 * 生成凭证
	 *
	 * @param owner 当前生命周期
	 */
	fun generateVoucherData(owner: LifecycleOwner, generateVoucherBean : GenerateVoucherBean) {

		object : SimpleNetworkResource<CustomResponse<String>>(owner) {
			override fun createCall(): Flowable<CustomResponse<String>> {
				// The bean is handed over unchanged; unlike most other submissions it is not
				// turned into a TreeMap here.
				return mResponse.generateVoucherData(generateVoucherBean)
			}

			override fun doSuccess(result: CustomResponse<String>) {
				mGenerateVoucherData.postValue(result)
			}

			override fun doFailure(result: CustomResponse<String>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 生成凭证
	 */
	fun returnGenerateVoucherData(): MediatorLiveData<CustomResponse<String>> {
		return mGenerateVoucherData
	}

	/**
	 * 查询凭证借贷
	 *
	 * @param owner 当前生命周期
	 */
	fun queryVoucherDate(owner: LifecycleOwner, certificateId: String) {

		object : SimpleNetworkResource<CustomResponse<ArrayList<QueryVoucherDateBean>>>(owner) {
			override fun createCall(): Flowable<CustomResponse<ArrayList<QueryVoucherDateBean>>> {
				// certificateId is passed directly rather than through a map.
				return mResponse.queryVoucherDate(certificateId)
			}

			override fun doSuccess(result: CustomResponse<ArrayList<QueryVoucherDateBean>>) {
				mQueryVoucherDate.postValue(result)
			}

			override fun doFailure(result: CustomResponse<ArrayList<QueryVoucherDateBean>>) {
				super.doFailure(result)
				ToastUtils.showShort(result.msg)
			}

		}
	}

	/**
	 * 查询凭证借贷
	 */
	fun returnQueryVoucherDate(): MediatorLiveData<CustomResponse<ArrayList<QueryVoucherDateBean>>> {
		return mQueryVoucherDate
	}

	/**
	 * 请求 车辆管理费用 参数
	 */
	fun requestVehicleCostManagementParam(current: String, size: String, beginDate : String, endDate : String, truckID : String, workMethod : String): TreeMap<String, String> {
		// A TreeMap keeps its keys in natural String order, so this map iterates as beginDate,
		// current, endDate, size, truckID, workMethod whatever the insertion order.
		var map: TreeMap<String, String> = TreeMap<String, String>()
		// current and size are always included, even when empty; only the four filters below are
		// optional.
		map["current"] = current
		map["size"] = size
		if(beginDate.isNotEmpty()){
			// A date is widened to the start of its day, so beginDate X is sent as "X 00:00:00".
			// An empty beginDate leaves the key out entirely instead of sending an empty value.
			// The text is not validated; any string gets the suffix.
			map["beginDate"] = beginDate + " 00:00:00"
		}
		if(endDate.isNotEmpty()){
			// endDate is widened to the last second of its day, so equal beginDate and endDate X
			// cover X 00:00:00 through X 23:59:59.
			map["endDate"] = endDate + " 23:59:59"
		}
		// Empty truckID and workMethod are also omitted, so the request carries no constraint on
		// that field.
		if(truckID.isNotEmpty()){
			map["truckID"] = truckID
		}
		if(workMethod.isNotEmpty()){
			map["workMethod"] = workMethod
		}
		return map
	}

	/**
	 * 请求 重新计算费用 参数
	 */
	fun requestRecalculateExpensesParam(outmasterId: String, deliveryID : String, distance : String, vehiclePricingId : String): TreeMap<String, String> {
		var map: TreeMap<String, String> = TreeMap<String, String>()
		// Keys sort as deliveryID, distance, outmasterId, vehiclePricingId. Unlike the cost query,
		// no key is skipped when its value is empty.
		map["outmasterId"] = outmasterId
		map["deliveryID"] = deliveryID
		map["distance"] = distance
		map["vehiclePricingId"] = vehiclePricingId
		return map
	}

	/**
	 * 请求 修改送货地址 参数
	 */
	fun requestShippingAddressParam(outmasterId: String, deliveryID : String, provinceName : String, cityName : String, areaName : String, shipAdd : String): TreeMap<String, String> {
		var map: TreeMap<String, String> = TreeMap<String, String>()
		// Iteration order is areaName, cityName, deliveryID, outmasterId, provinceName, shipAdd;
		// every key is sent even if its value is empty.
		map["outmasterId"] = outmasterId
		map["deliveryID"] = deliveryID
		map["provinceName"] = provinceName
		map["cityName"] = cityName
		map["areaName"] = areaName
		map["shipAdd"] = shipAdd
		return map
	}

	/**
	 * 请求 设置地址（地理编码） 参数，地址以 locaAdd 提交
	 */
	fun requestShippingAddress2Param(outmasterId: String, deliveryID: String, shipAdd: String, longitLatit: String): TreeMap<String, String> {
		var map: TreeMap<String, String> = TreeMap<String, String>()
		map["outmasterId"] = outmasterId
		map["deliveryID"] = deliveryID
		// The shipAdd argument is stored under the key locaAdd, not shipAdd. longitLatit travels
		// as one string with no parsing or format check here.
		map["locaAdd"] = shipAdd
		map["longitLatit"] = longitLatit
		return map
	}

	/**
	 * 请求 判断当前方量是否大于允许方量 参数
	 */
	fun requestVolumeDataParam(outmasterId: String, remainingLoad: String): TreeMap<String, String> {
		var map: TreeMap<String, String> = TreeMap<String, String>()
		// Both values stay strings; remainingLoad is not parsed or range-checked before sending.
		map["outmasterId"] = outmasterId
		map["remainingLoad"] = remainingLoad
		return map
	}

	/**
	 * 请求 查询凭证信息 参数
	 */
	fun requestVoucherNoListDataParam( accountingPeriod : String): TreeMap<String, String> {
		var map: TreeMap<String, String> = TreeMap<String, String>()
		// accountingPeriod is included even when empty, since no emptiness check is made.
		map["accountingPeriod"] = accountingPeriod
		return map
	}
}
