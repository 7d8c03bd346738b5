/*
 * Base class that subclasses fill in with a tab count, an indicator view that may be null, and a
 * title view for each index; every tab's weight is fixed at 1.
 */
package com.example.admin.kotlindatabinding.common.ui.indicator

import android.content.Context
import com.ktry.example.tab.indicator.ITabIndicator
import com.ktry.example.tab.title.ITabTitleView

abstract class TabLayoutAdapter {
    abstract val count: Int
    //记得创建新对象
    abstract fun provideTabIndicatorView(context: Context): ITabIndicator?

    abstract fun provideTabTitleView(context: Context, index: Int): ITabTitleView

    val weight: Float
        get() = 1f
}
