/*
 * Builds a dialog that lists team clocking statistics detail rows in a vertical RecyclerView, or
 * shows an empty-data panel when there are none. The constructor inflates the layout (the same
 * layout resource as the vehicle transport details dialog), finds the views and wires the close
 * icon, divider and adapter. Callers then chain setTitle and setMessage and finish with create()
 * from the base builder. The builder owns one list, which the adapter displays, and setMessage
 * refills that list on each call.
 */
package com.example.admin.kotlindatabinding.common.dialog;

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
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.TeamClockingStatisticsDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.TeamStatisticsDetailsBean;

import java.util.ArrayList;

public final class ShowTeamClockingStatisticsDetailsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private RecyclerView rvView;
        private TextView mTitleView;
        private ImageView ivClose;
        /**
         * Read only by onClick. When true, a click routed to this builder dismisses the dialog.
         */
        private boolean mAutoDismiss = true;
        private ConstraintLayout emptyView;
        /**
         * The only list given to the adapter. setMessage clears and refills it in place instead of
         * replacing it.
         */
        private ArrayList<TeamStatisticsDetailsBean> listBean = new ArrayList<>();
        private TeamClockingStatisticsDetailsAdapter adapter = null;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_show_vehicle_transport_details);
            setAnimStyle(R.style.IOSAnimStyle);
            setCancelable(true);
            mTitleView = findViewById(R.id.tv_message_title);
            rvView = findViewById(R.id.rv_view);
            ivClose = findViewById(R.id.iv_close);
            emptyView = findViewById(R.id.empty_view);
            // The tip text of the empty panel is set once here. setMessage only toggles whether
            // the panel is visible.
            TextView tales = emptyView.findViewById(R.id.tv_Tips);
            tales.setText(activity.getString(R.string.request_data_null_msg));
            // The close icon always dismisses, whatever mAutoDismiss holds.
            ivClose.setOnClickListener(v -> ShowTeamClockingStatisticsDetailsDialog.Builder.this.dismiss());
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(RxToolsKt.getDrawable(activity.getResources(), R.drawable.shape_recycler_rrs_input2));
            rvView.addItemDecoration(decoration);
            rvView.setLayoutManager(new LinearLayoutManager(activity));
            // With nested scrolling off, the list's scroll is not passed on to a nested-scrolling
            // parent.
            rvView.setNestedScrollingEnabled(false);
            adapter = new TeamClockingStatisticsDetailsAdapter(R.layout.item_clocking_statistics_details_list);
            rvView.setAdapter(adapter);
        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload, so both
         * overloads end in the same TextView.
         */
        public ShowTeamClockingStatisticsDetailsDialog.Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public ShowTeamClockingStatisticsDetailsDialog.Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * With null or empty input the list is cleared, the RecyclerView is GONE and the empty
         * panel is VISIBLE. With, for example, three beans, they are copied in and the
         * visibilities flip. The adapter gets listBean in both cases, so rows from an earlier call
         * never remain.
         */
        public ShowTeamClockingStatisticsDetailsDialog.Builder setMessage(ArrayList<TeamStatisticsDetailsBean> text) {
            listBean.clear();
            // Assumes the empty state first, so only the data branch below has to flip the two
            // views.
            rvView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (text != null && !text.isEmpty()) {
                listBean.addAll(text);
                rvView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            adapter.setNewData(listBean);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            return super.setCancelable(cancelable);
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.mAutoDismiss = autoDismiss;
            return this;
        }

        public BaseDialog create() {
            return super.create();
        }

        /**
         * Cancel, confirm or other taps do nothing unless they are routed here, and then they
         * dismiss only while mAutoDismiss is true.
         */
        public void onClick(View v) {
            if (this.mAutoDismiss) {
                this.dismiss();
            }

        }
    }

}
