/*
 * The setters only store state and return this, so they can be chained. create() must run after
 * them to rebuild the tabs. select() is the one place that updates selectedIndex and tab colors. A
 * tap selects the tab and then notifies the listener. onPageSelected selects without notifying, so
 * syncing with a pager does not echo back to it. The other two pager callbacks do nothing.
 */
package com.example.admin.kotlindatabinding.common.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of title tabs: create() builds one tab per title; a tap selects it and tells the
 * listener, and a pager's page changes move the selection along.
 */
class JDTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var titles: Array<String> = arrayOf()
    private var selectedIndex = 0
    private var listener: OnTabSelectedListener? = null

    fun setTabTitles(titles: Array<String>): JDTabLayout {
        this.titles = titles
        return this
    }

    /**
     * Before create() this sets the initial tab. After create() it only stores the index, and
     * nothing is repainted until create() runs again.
     */
    fun setSelectedIndex(index: Int): JDTabLayout {
        selectedIndex = index
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener): JDTabLayout {
        this.listener = listener
        return this
    }

    fun create() {
        // Removes the old tabs, so calling create() again does not duplicate them.
        removeAllViews()
        orientation = HORIZONTAL
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener {
                select(index)
                listener?.onTabSelected(index)
            }
            // Width 0 with weight 1 shares the row equally; for example, four tabs in 400 px get
            // 100 px each.
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // An out-of-range index highlights no tab, because no child matches it.
        select(selectedIndex)
    }

    private fun select(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) {
            // Casts every child to TextView, which holds because create() adds nothing else.
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) Color.parseColor("#2A82E4") else Color.DKGRAY)
        }
    }

    fun onPageScrollStateChanged(state: Int) {
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    fun onPageSelected(position: Int) {
        // Does not call the listener.
        select(position)
    }
}
