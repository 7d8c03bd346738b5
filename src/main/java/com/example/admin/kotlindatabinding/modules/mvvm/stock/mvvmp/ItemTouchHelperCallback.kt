package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration of the attachment grid; [isDrag] tells whether items may be dragged (the screen passes
 * false, so it adds nothing to the grid).
 */
class ItemTouchHelperCallback(private val isDrag: Boolean) : RecyclerView.ItemDecoration()
