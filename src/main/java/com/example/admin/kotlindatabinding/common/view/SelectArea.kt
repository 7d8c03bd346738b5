/*
 * Two ways to open an XPopup region picker. show uses CityPickerPopup and hands back the province,
 * city and area names on confirm. showWithCode first loads the district list through a
 * NetworkBoundResource built with the given LifecycleOwner. It then shows a CityCodePickerPopup
 * built from that list and reports the names together with their codes through SelectCodeCallback.
 */
package com.example.admin.kotlindatabinding.common.view

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.example.admin.kotlindatabinding.bean.SelectAreaBean
import com.example.admin.kotlindatabinding.common.base.BaseAppResponse
import com.example.admin.kotlindatabinding.common.network.NetworkBoundResource
import com.example.admin.kotlindatabinding.common.response.CustomResponse
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import io.reactivex.rxjava3.core.Flowable
import java.util.ArrayList

object SelectArea {

    fun show(mContext: Context, result: (String, String, String) -> Unit) {
        val cityPickerPopup = CityPickerPopup(mContext)
        cityPickerPopup.setCityPickerListener(object : CityPickerListener {
            // Cancel and live changes are ignored, so result runs only on confirm.
            override fun onCancel() {

            }

            override fun onCityConfirm(
                province: String,
                city: String,
                area: String,
                v: View,
            ) {
                result(province, city, area)
            }

            override fun onCityChange(province: String, city: String, area: String) {

            }


        })
        XPopup.Builder(mContext).asCustom(cityPickerPopup).show()

    }

    fun showWithCode(
        owner: LifecycleOwner,
        mContext: Context,
        selectCallBack: SelectCodeCallback,
    ) {
        // The anonymous object is not stored; nothing here keeps a reference to it.
        object :
            NetworkBoundResource<CustomResponse<ArrayList<SelectAreaBean>>>(owner) {
            override fun createCall(): Flowable<CustomResponse<ArrayList<SelectAreaBean>>> {
                // Each call builds a fresh BaseAppResponse to reach mRrsEncryptApi.
                return BaseAppResponse().mRrsEncryptApi.getAllDistrict()
            }

            override fun doSuccess(result: CustomResponse<ArrayList<SelectAreaBean>>) {
                val cityPickerPopup =
                    CityCodePickerPopup(mContext, result.data ?: arrayListOf())
                cityPickerPopup.setCityPickerListener(object :
                    CityCodePickerPopup.CityPickerListener {


                    // Names and codes arrive in pairs and are forwarded unchanged in the same
                    // order.
                    override fun onCityConfirm(
                        provinceName: String,
                        provinceCode: String,
                        cityName: String,
                        cityCode: String,
                        areaName: String,
                        areaCode: String,
                        v: View,
                    ) {
                        selectCallBack.result(
                            provinceName,
                            provinceCode,
                            cityName,
                            cityCode,
                            areaName,
                            areaCode,
                        )
                    }

                    override fun onCityChange(province: String, city: String, area: String) {

                    }


                })
                XPopup.Builder(mContext).asCustom(cityPickerPopup).show()
            }

            /**
             * The failure, error, finally and re-login hooks are empty, so on those paths no
             * picker appears here and selectCallBack is not called.
             */
            override fun doFailure(result: CustomResponse<ArrayList<SelectAreaBean>>) {

            }

            override fun doError(t: Throwable?) {

            }

            override fun doFinally(status: Int) {

            }

            override fun doLoginAgain() {

            }

        }


    }

    /**
     * Callers of showWithCode implement this interface; each name is followed by its code.
     */
    interface SelectCodeCallback {
        fun result(
            provinceName: String,
            provinceCode: String,
            cityName: String,
            cityCode: String,
            areaName: String,
            areaCode: String,
        )
    }


}
