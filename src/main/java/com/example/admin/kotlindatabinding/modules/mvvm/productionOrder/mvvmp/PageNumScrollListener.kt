/*
 * Follows scrolling of pcRecyclerview: each step records in a shared BooleanRef whether it moved
 * down, and when scrolling stops tvPageNum shows a page number taken from the last fully visible
 * item and billboard.pageSize.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.databinding.ActivityCommercialConcreteBillboardBinding
import kotlin.jvm.internal.Ref.BooleanRef

class PageNumScrollListener(private val isSliding: BooleanRef, private val billboard: ActivityCommercialConcreteBillboard) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only a downward step (dy > 0) sets the flag; an upward or zero step clears it.
        isSliding.element = dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val manager = ((billboard.mBinding as ActivityCommercialConcreteBillboardBinding).pcRecyclerview.layoutManager) as LinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastPosition = manager.findLastCompletelyVisibleItemPosition()
            // With pageSize 10 and last position 23, num is 2 and "3" is shown.
            val percent = lastPosition % billboard.pageSize
            val num = lastPosition / billboard.pageSize
            // Negative when the position is -1 (no item fully visible): -1 % 10 is -1 and num is
            // 0, so "0" is shown.
            if (percent >= 0) {
                (billboard.mBinding as ActivityCommercialConcreteBillboardBinding).tvPageNum.text = "${num + 1}"
            } else {
                (billboard.mBinding as ActivityCommercialConcreteBillboardBinding).tvPageNum.text = "${num}"
            }
            manager.itemCount

        }
    }
}
