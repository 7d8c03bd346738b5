/*
 * Shows a flat list of TreeViewNode items as an indented tree. Branch rows show an expand arrow
 * whose image follows the node's expanded flag, and leaf rows hide that arrow. Each row is shifted
 * right by the node's left margin. Clicks are passed on by row position to two listeners, which
 * the caller sets through the setters before any row is clicked: one for the ly_show area and one
 * for the tv text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.adatpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.TreeViewNode;

public class SubsidiaryLedgerSubjectAdapter extends BaseQuickAdapter<TreeViewNode, BaseViewHolder> {
    /**
     * Gets the position of a row whose ly_show area is clicked. The caller uses it to expand or
     * collapse that node.
     */
    private OnIsOpenClickListener onIsOpenClickListener = null;
    private OnItemChildClickListener onItemChildClickListener = null;

    public SubsidiaryLedgerSubjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeViewNode item) {
        // Both branches hide iv_selected and write code and name into tv, each after a fixed run
        // of spaces. Only the visibility of iv_expand differs between them.
        if (!item.isLeaf()) {
            helper.setVisible(R.id.iv_selected, false).setVisible(R.id.iv_expand, true);
            if (item != null) {
                helper.setText(R.id.tv, "    " + item.getCode() + "     " + item.getName());
            }
            ImageView iv = helper.getView(R.id.iv_expand);
            // Set on every bind, because a recycled row still shows the image of the node it held
            // before.
            if (item.isExpand()) {
                iv.setImageDrawable(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.ic_org_expanded));
            } else {
                iv.setImageDrawable(RxToolsKt.getDrawable(mContext.getResources(), R.drawable.ic_org_unexpand));
            }
        } else {
            helper.setVisible(R.id.iv_selected, false).setVisible(R.id.iv_expand, false)
                    .setText(R.id.tv, "    " + item.getCode() + "     " + item.getName());
        }

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after rows above are inserted or removed.
        helper.getView(R.id.ly_show).setOnClickListener(v -> {
                onIsOpenClickListener.onIsOpen(helper.getPosition());
        });
        helper.getView(R.id.tv).setOnClickListener(v -> {
                onItemChildClickListener.onChild(helper.getPosition());
        });
        // Only the left padding is set, so the node's margin, in pixels, shows its depth as
        // indentation. The other sides are reset to 0.
        helper.itemView.setPadding(item.getMaginLeft(), 0, 0, 0);
    }

    public void setOnIsOpenClickListener(OnIsOpenClickListener onIsOpenClickListener) {
        this.onIsOpenClickListener = onIsOpenClickListener;
    }

    public void setOnItemChildClickListener(SubsidiaryLedgerSubjectAdapter.OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    interface OnIsOpenClickListener {
        void onIsOpen(int position);
    }

    interface OnItemChildClickListener {
        void onChild(int position);
    }
}
