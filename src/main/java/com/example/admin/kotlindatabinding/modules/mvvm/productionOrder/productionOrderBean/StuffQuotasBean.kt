/*
 * Holds one material quota row as a mutable data class, and implements Serializable so instances
 * can pass through Java serialization; two quantities are BigDecimal, the rest Strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only specs, stuffName, unit and the four trailing quantity Strings are non-null; every other
 * property may hold null.
 */
data class StuffQuotasBean (var applyType: String?,
                        var checkCmptCode: String?,
                        var checkCmptId: String?,
                        var commBrand: String?,
                        var commColor: String?,
                        var demandQuantity: BigDecimal?,
                        var quotaExpend: BigDecimal?,
                        var specs: String,
                        var stuffId: String?,
                        var stuffName: String,
                        var unit: String,
                        var remark: String?,
                        var returnQuantity: String,
                        var useQuantity: String,
                        var stockQuantity: String,
                        var claimQuantity: String): Serializable {
    /**
     * The no-arg constructor sets all fourteen Strings to empty strings and both BigDecimals to
     * null.
     */
    constructor() : this("","","","",
            "",null,null,"","",
            "","","","","","","") {

    }
}
