/*
 * Holds a process code and name, both defaulting to empty strings.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

data class AddProductionProcessesBean(
        //工序Code
        var msCode: String = "",
        //工序名称
        var msName: String = ""
)
