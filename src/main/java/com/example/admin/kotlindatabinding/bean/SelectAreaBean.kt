/*
 * Three-level picker data: each province holds an optional city list, each city holds an optional
 * area list, and only the province level supplies the picker's display text.
 */
package com.example.admin.kotlindatabinding.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 城市 选择bean
 */
class SelectAreaBean : IPickerViewData {
    /**
     * sysCitiesList : []
     * provinceName :
     * provinceCode :
     */

    var provinceName: String? = null
    var provinceCode: String? = null

    var sysCitiesList: List<CityBean>? = null

    override fun getPickerViewText(): String {
        // Throws NullPointerException if provinceName was never set, because the !! assertion
        // rejects its null default.
        return provinceName!!
    }


    class CityBean {
        /**
         * sysAreasLists : []
         * cityName :
         * cityCode :
         */

        var cityName: String? = null
        var cityCode: String? = null

        var sysAreasLists: List<AreaBean>? = null

        class AreaBean {
            /**
             * areaName :
             * areaCode :
             */

            var areaName: String? = null
            var areaCode: String? = null

        }
    }
}
