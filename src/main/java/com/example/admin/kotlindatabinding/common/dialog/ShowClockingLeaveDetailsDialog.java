/*
 * Builder for a dialog listing monthly clocking records in a RecyclerView, with an empty-state
 * view when there are none. The constructor wires the layout, the close icon, the divider and the
 * adapter. setMessage then fills the adapter and switches between the list and the empty view. The
 * close icon always dismisses the dialog.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ClockingLeaveDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;

import java.util.ArrayList;

public final class ShowClockingLeaveDetailsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private final TextView mTitleView;
        private final RecyclerView rvView;
        private final ImageView ivClose;
        private ConstraintLayout emptyView;
        private ClockingLeaveDetailsAdapter adapter;

        private boolean mAutoDismiss = true;
        /**
         * Owned by the builder and handed to the adapter by reference, so each setMessage call
         * clears and refills this same list object.
         */
        private ArrayList<MonthlyClockingRecordListBean> listBean = new ArrayList<>();

        /**
         * adapter starts as null and is replaced at the end of the constructor. Any adapter use
         * before that point would fail.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            adapter = null;
            setContentView(R.layout.dialog_show_clocking_leave_details);
            setAnimStyle(R.style.IOSAnimStyle);
            setCancelable(true);
            mTitleView = findViewById(R.id.tv_message_title);
            rvView = findViewById(R.id.rv_view);
            ivClose = findViewById(R.id.iv_close);
            emptyView = findViewById(R.id.empty_view);
            // tv_Tips is looked up inside emptyView rather than the dialog root, and it is given
            // the no-data message.
            TextView tv_Tips = emptyView.findViewById(R.id.tv_Tips);

            tv_Tips.setText(activity.getString(R.string.request_data_null_msg));
            // This lambda dismisses regardless of mAutoDismiss.
            ivClose.setOnClickListener(v -> dismiss());

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(RxToolsKt.getDrawable(activity.getResources(), R.drawable.shape_recycler_rrs_input2));
            rvView.addItemDecoration(dividerItemDecoration);
            rvView.setLayoutManager(new LinearLayoutManager(activity));
            // Nested scrolling is turned off so the list does not take part in nested scrolling
            // with its parent.
            rvView.setNestedScrollingEnabled(false);
            adapter = new ClockingLeaveDetailsAdapter(R.layout.item_clocking_leave_details_list);
            rvView.setAdapter(adapter);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Starts from the empty state: the list is cleared, the RecyclerView hidden and the empty
         * view shown. Only non-null, non-empty input copies items in and swaps visibility. For
         * example, null gives the empty view and an empty adapter, while three records show three
         * rows.
         */
        public Builder setMessage(ArrayList<MonthlyClockingRecordListBean> listBean) {
            this.listBean.clear();
            rvView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (listBean != null && !listBean.isEmpty()) {
                this.listBean.addAll(listBean);
                rvView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // Runs in both cases, so an empty or null call also clears rows left from an earlier
            // call.
            adapter.setNewData(this.listBean);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancel) {
            return super.setCancelable(cancel);
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        /**
         * Dismisses only when mAutoDismiss is true.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }
}
