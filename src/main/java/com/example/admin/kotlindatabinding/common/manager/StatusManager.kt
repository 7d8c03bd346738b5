/*
 * Keeps at most one inflated empty view at a time, and holds it in emptyView. showComplete
 * detaches the view and clears the reference, so the next showEmpty inflates a fresh view.
 */
package com.example.admin.kotlindatabinding.common.manager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.admin.kotlindatabinding.R

/**
 * describe: 页面状态（空数据 / 完成）
 * showEmpty 在给定的容器上盖一层空数据界面，showComplete 把它移除
 */
class StatusManager {
    private var emptyView: View? = null

    fun showComplete() {
        emptyView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        emptyView = null
    }

    fun showEmpty(view: View?) {
        val parent = view as? ViewGroup ?: return
        // A second showEmpty while the empty view is shown does nothing, even when a different
        // container is passed.
        if (emptyView != null) return
        // Inflates with the parent but does not attach, so the root gets layout params from that
        // parent. addView then attaches it.
        emptyView = LayoutInflater.from(parent.context).inflate(R.layout.emptyviewlayout, parent, false)
        parent.addView(emptyView)
    }
}
