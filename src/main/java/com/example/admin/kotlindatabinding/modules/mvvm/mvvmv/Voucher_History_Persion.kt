package com.example.admin.kotlindatabinding.modules.mvvm.mvvmv

import com.example.admin.kotlindatabinding.common.encryption.BaseViewModel

/**
 * 凭证历史记录数据
 */
public class Voucher_History_Persion : BaseViewModel() {
}
