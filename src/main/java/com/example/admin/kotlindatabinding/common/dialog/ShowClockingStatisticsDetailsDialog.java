/*
 * Builds a dialog that lists monthly clocking records in a vertical RecyclerView with dividers,
 * and falls back to an empty-state view with a tip text when there is no data. The constructor
 * inflates the layout and wires the list, adapter and close button, so every view exists before
 * any setter runs. Callers then chain setTitle and setMessage before create. setMessage owns the
 * list contents and decides which of the list and the empty view is visible.
 */
package com.example.admin.kotlindatabinding.common.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ClockingStatisticsDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.MonthlyClockingRecordListBean;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 打卡统计详情对话框
 * </pre>
 */
public final class ShowClockingStatisticsDetailsDialog {
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        private final RecyclerView rvView;

        private ConstraintLayout emptyView;
        private final ImageView ivClose;
        private final TextView mTitleView;
        private boolean mAutoDismiss = true;

        /**
         * Backing list handed to the adapter; setMessage copies the caller's records into it, so
         * the caller's own list is not kept.
         */
        private ArrayList<MonthlyClockingRecordListBean> listBean = new ArrayList<>();
        private ClockingStatisticsDetailsAdapter adapter = null;


        public Builder(FragmentActivity context) {
            super(context);

            setContentView(R.layout.dialog_show_vehicle_transport_details);
            setAnimStyle(R.style.IOSAnimStyle);
            setCancelable(true);

            mTitleView = (TextView) findViewById(R.id.tv_message_title);
            rvView = (RecyclerView) findViewById(R.id.rv_view);
            ivClose = findViewById(R.id.iv_close);
            emptyView = findViewById(R.id.empty_view);
            // The tip text lives inside the empty-state view, so it is looked up from emptyView
            // rather than from the dialog root.
            TextView mEmptyView = emptyView.findViewById(R.id.tv_Tips);
            mEmptyView.setText(context.getString(R.string.request_data_null_msg));
            // The close icon dismisses whether or not mAutoDismiss is set.
            ivClose.setOnClickListener(view -> dismiss());

            DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable divider = RxToolsKt.getDrawable(context.getResources(), R.drawable.shape_recycler_rrs_input2);
            dividerDecoration.setDrawable(divider);
            rvView.addItemDecoration(dividerDecoration);
            rvView.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is turned off so the list does not take part in nested scrolling
            // with a parent view.
            rvView.setNestedScrollingEnabled(false);
            adapter = new ClockingStatisticsDetailsAdapter(R.layout.item_clocking_statistics_details_list);
            rvView.setAdapter(adapter);
        }

        public Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setMessage(ArrayList<MonthlyClockingRecordListBean> data) {
            // Each call starts from the empty state, so null or an empty list leaves only the
            // empty view showing; for example, three records are copied in and the list becomes
            // visible instead.
            listBean.clear();
            rvView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (data != null && !data.isEmpty()) {
                listBean.addAll(data);
                rvView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // The adapter is always given the same backing list, even when it is empty, so rows
            // from an earlier call are cleared.
            adapter.setNewData(listBean);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            return super.setCancelable(cancelable);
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
         * Dismisses on click only while auto-dismiss is on, which is the default.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
        }

    }
}
