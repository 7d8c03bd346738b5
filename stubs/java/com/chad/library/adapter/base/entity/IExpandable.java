/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.IExpandable (not served): an item whose sub-items the adapter expands and collapses. */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
