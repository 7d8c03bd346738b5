package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 凭证扫码数据
 */
public class Voucher_Scan_Persion : BaseViewModel() {
}
