/*
 * Shows a dialog listing punch-record entries in a horizontal RecyclerView, or an empty-data tip
 * when there are none. setMessage copies the given list into the adapter's backing list and picks
 * the column header labels from the first entry's type. The close icon always dismisses the
 * dialog, and onClick dismisses it only while auto-dismiss is on.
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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ClockingPunchDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxPunchRequestListBean;

import java.util.ArrayList;

/**
 * 描述: 打卡详情 自定义列表展示
 */
public final class ShowPunchDetailsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private final TextView mTitleView;
        private final TextView tvType;
        private final ImageView ivClose;
        private final TextView tvTitle1;
        private final TextView tvTitle2;
        private final TextView tvHours;
        private boolean mAutoDismiss = true;
        private final RecyclerView rvView;
        private ConstraintLayout emptyView;

        /**
         * The one list handed to the adapter on every setMessage; it is cleared and refilled
         * rather than replaced, so the caller's list object is never kept.
         */
        private ArrayList<YbxPunchRequestListBean> listBean = new ArrayList<>();
        private ClockingPunchDetailsAdapter adapter = null;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_show_punch_details);
            setAnimStyle(R.style.IOSAnimStyle);
            setCancelable(true);
            mTitleView = findViewById(R.id.tv_message_title);
            tvType = findViewById(R.id.tv_type);
            tvTitle1 = findViewById(R.id.tv_title1);
            tvTitle2 = findViewById(R.id.tv_title2);
            tvHours = findViewById(R.id.tv_hours);

            rvView = findViewById(R.id.rv_view);
            ivClose = findViewById(R.id.iv_close);
            emptyView = findViewById(R.id.empty_view);
            // The tip text is set once here and is shown whenever setMessage receives no entries.
            TextView text = emptyView.findViewById(R.id.tv_Tips);
            text.setText(activity.getString(R.string.request_data_null_msg));

            ivClose.setOnClickListener(view -> dismiss());

            // The HORIZONTAL divider matches the horizontal layout manager below, drawing
            // separators between side-by-side items.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(RxToolsKt.getDrawable(activity.getResources(), R.drawable.shape_recycler_rrs_input2));

            rvView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // With nested scrolling off, the list does not pass its scroll events to an enclosing
            // scrolling parent.
            rvView.setNestedScrollingEnabled(false);
            rvView.addItemDecoration(dividerItemDecoration);
            adapter = new ClockingPunchDetailsAdapter(R.layout.item_punch_details_list);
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
         * Starts from the empty state and switches to the list only when entries exist, so null or
         * an empty list leaves the tip showing and the adapter with an empty list.
         */
        public Builder setMessage(ArrayList<YbxPunchRequestListBean> list) {
            listBean.clear();

            rvView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (list == null || list.isEmpty()) {
            } else {
                // Header labels follow the first entry's type and apply to every row: "1" shows
                // the type column with start time, end time and duration; "2" hides it and uses
                // make-up punch time, type and shift; "3" hides it and uses start, end and
                // duration. Any other value keeps the previous labels. The first entry's getMType
                // must not be null.
                if (list.get(0).getMType().equals("1")) {
                    tvType.setVisibility(View.VISIBLE);
                    tvTitle1.setText("开始时间");
                    tvTitle2.setText("结束时间");
                    tvHours.setText("时长");
                } else if (list.get(0).getMType().equals("2")) {
                    tvType.setVisibility(View.GONE);
                    tvTitle1.setText("补卡时间");
                    tvTitle2.setText("补卡类型");
                    tvHours.setText("补卡班次");
                } else if (list.get(0).getMType().equals("3")) {
                    tvType.setVisibility(View.GONE);
                    tvTitle1.setText("开始时间");
                    tvTitle2.setText("结束时间");
                    tvHours.setText("时长");
                }
                listBean.addAll(list);
                rvView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // Runs on both paths, so the adapter always shows the latest call and old rows are
            // cleared.
            adapter.setNewData(listBean);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancel) {
            return super.setCancelable(cancel);
        }

        /**
         * Affects only onClick below; the close icon dismisses regardless of this flag.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
        }
    }

}
