/*
 * Shows a two-level category list in a BaseMultiItemQuickAdapter, with OneBean rows as expandable
 * parents and TwoBean rows as their children, picked by view type. Tapping a parent's arrow area
 * expands or collapses it through the library's expand and collapse. Tapping a parent title or a
 * child row reports that row's content string to the matching listener. Both listeners are
 * optional and can be set at any time, because each click reads the field only when it fires.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.OneBean;
import com.example.admin.kotlindatabinding.bean.TwoBean;

import java.util.List;

public class ClassificationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type keys registered in the constructor; items must report these values from
     * getItemType, or the casts in convert won't match.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    OnClassAClickListener onClassAClickListener;
    OnClassBClickListener onClassBClickListener;

    public ClassificationAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type is mapped to its layout here, and an item whose type has no registration
        // has no layout to inflate.
        addItemType(TYPE_ONE, R.layout.item_calssification);
        addItemType(TYPE_TWO, R.layout.item_classification_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // The view type picks the branch, and each branch casts the item to the bean class
        // registered for that type.
        switch (holder.getItemViewType()) {
            case TYPE_ONE:
                OneBean itemA = (OneBean) multiItemEntity;
                holder.setText(R.id.tv_name, itemA.getContent());
                RelativeLayout Rl_title = (RelativeLayout) holder.getView(R.id.Rl_title);
                ImageView iv_sign = (ImageView) holder.getView(R.id.iv_sign);
                FrameLayout Fl_back = (FrameLayout) holder.getView(R.id.Fl_back);
                // The down icon marks an expanded parent and the up icon a collapsed one; every
                // rebind resets the icon from the bean's current state.
                iv_sign.setBackgroundResource(itemA.isExpanded() ? R.mipmap.icon_down : R.mipmap.icon_up);
                Fl_back.setOnClickListener(v -> {
                    // Reads the position when the click happens rather than at bind time, because
                    // expanding or collapsing rows above this one shifts positions.
                    int pos = holder.getAdapterPosition();
                    // Decides from the bean's expanded flag, then sets the icon straight away to
                    // match the new state.
                    if (itemA.isExpanded()) {
                        collapse(pos);
                        iv_sign.setBackgroundResource(R.mipmap.icon_up);
                    } else {
                        expand(pos);
                        iv_sign.setBackgroundResource(R.mipmap.icon_down);
                    }
                });
                // The title area is a separate click target from the arrow area, so tapping the
                // title reports the content without expanding or collapsing.
                Rl_title.setOnClickListener(v -> {
                    if (onClassAClickListener != null) {
                        onClassAClickListener.onItemClickA(itemA.getContent());
                    }
                });
                break;
            case TYPE_TWO:
                TwoBean itemB = (TwoBean) multiItemEntity;
                holder.setText(R.id.tv_title, itemB.getContent());
                // For a child row the whole item view is the click target, while a parent splits
                // its arrow area and title into separate targets.
                holder.itemView.setOnClickListener(view -> {
                    if (onClassBClickListener != null) {
                        onClassBClickListener.onItemClickB(itemB.getContent());
                    }
                });
                break;
        }
    }

    public interface OnClassAClickListener {
        void onItemClickA(String content);
    }

    public interface OnClassBClickListener {
        void onItemClickB(String content);
    }

    public void setOnClassAClickListener(OnClassAClickListener listener) {
        this.onClassAClickListener = listener;
    }

    public void setOnClassBClickListener(OnClassBClickListener listener) {
        this.onClassBClickListener = listener;
    }

}
