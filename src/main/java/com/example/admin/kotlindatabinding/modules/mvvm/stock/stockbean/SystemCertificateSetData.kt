package com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean

/**
 * 系统参数设置
 */
data class SystemCertificateSetData(
    var cwZwclSysCertificateParm: ArrayList<SystemCertificateSetBean>
)
