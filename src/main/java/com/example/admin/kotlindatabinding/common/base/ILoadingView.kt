/*
 * Show/hide loading contract, implemented by BaseFeatureActivity through PromptDialog.
 */
package com.example.admin.kotlindatabinding.common.base

/**
 * 界面状态控制，如显示loading，显示空数据界面
 */
interface ILoadingView {
    fun hideLoading()

    fun showLoading()
}
