/*
 * Shows a non-cancelable dialog that lists shift time entries in a RecyclerView, lets the user
 * tick a start or end time on one shift, and reports that choice through a callback. The
 * constructor inflates the layout, wires the close, cancel and confirm controls, and builds the
 * adapter. setMessage then loads the entries into listBean, hands that list to the adapter, and
 * switches between the list and the empty view. Clicking an entry clears the checked flags on
 * every other shift. Confirm scans the adapter's data for the first checked flag, calls the
 * listener and dismisses, or shows a toast and stays open if nothing is checked.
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

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.base.BaseDialog;
import com.example.admin.kotlindatabinding.common.base.MyDialogFragment;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.view.SmartTextView;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter.ClockingPeriodDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.ShiftTimeListBean;

import java.util.ArrayList;

public final class ShowClockingPeriodDetailsDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<ShowClockingPeriodDetailsDialog.Builder>
            implements View.OnClickListener {

        private boolean mAutoDismiss = true;
        /**
         * Backing list for the adapter: setMessage clears and refills it, and the item click
         * handler walks it to clear the flags on other shifts.
         */
        private ArrayList<ShiftTimeListBean> listBean = new ArrayList<ShiftTimeListBean>();
        private ClockingPeriodDetailsAdapter adapter = null;
        private final TextView mTitleView;
        private final RecyclerView rvView;
        private final ImageView ivClose;
        private SmartTextView tvCancle,tvConfirm;
        private ConstraintLayout emptyView;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.setContentView(R.layout.dialog_show_times_details);
            this.setAnimStyle(R.style.IOSAnimStyle);
            // Cancelling is turned off, which leaves the close icon, cancel and confirm as the
            // ways out that are wired here.
            setCancelable(false);

            mTitleView = (TextView) this.findViewById(R.id.tv_message_title);
            rvView = (RecyclerView)this.findViewById(R.id.rv_view);
            ivClose = (ImageView) this.findViewById(R.id.iv_close);
            tvCancle = (SmartTextView) this.findViewById(R.id.tv_message_cancel);
            tvConfirm = (SmartTextView) this.findViewById(R.id.tv_message_confirm);
            emptyView = (ConstraintLayout) findViewById(R.id.empty_view);
            // The empty-state text is set once here; setMessage decides whether the empty view is
            // shown.
            TextView tvTips = emptyView.findViewById(R.id.tv_Tips);
            tvTips.setText(activity.getString(R.string.request_data_null_msg));

            ivClose.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                   dismiss();
                }
            }));

            tvCancle.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                     dismiss();
                }
            }));

            tvConfirm.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {

                    // The first checked start or end time decides the callback type
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ShiftTimeListBean itemBean = adapter.getData().get(i);
                        if(itemBean.getStartChecked()){
                            // The listener runs before dismiss; with no listener set, the dialog
                            // still closes.
                            if(callBlackInterface != null){
                                callBlackInterface.callBlak("1",itemBean.getShiftSort());
                            }
                            dismiss();
                            return;
                        }else if(itemBean.getEndChecked()){
                            if(callBlackInterface != null){
                                callBlackInterface.callBlak("2",itemBean.getShiftSort());
                            }
                            dismiss();
                            return;
                        }
                    }

                    // Reached only when no entry has either flag set, so the dialog stays open for
                    // the user to pick one.
                    ToastUtils.showShort("请选择补卡班次");
                }
            }));

            // Lays the entries out vertically with a custom divider drawable between them.
            DividerItemDecoration dividerMsgType = new DividerItemDecoration(activity,androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            dividerMsgType.setDrawable(RxToolsKt.getDrawable(activity.getResources(),R.drawable.shape_recycler_rrs_input2));
            rvView.addItemDecoration(dividerMsgType);
            rvView.setLayoutManager(new LinearLayoutManager(activity));
            rvView.setNestedScrollingEnabled(false);
            // The adapter exists before any setMessage call, so both setMessage and the confirm
            // handler can rely on it.
            adapter = new ClockingPeriodDetailsAdapter(R.layout.item_clocking_period_details_list);
            rvView.setAdapter(adapter);
            // Only the clicked shift keeps its checked state
            adapter.setOnClickListener((v, position, item) -> {
                // Flags are cleared in place on the beans held by listBean, matched by shift time
                // id, so every entry's id must be non-null for equals to be called. The clicked
                // entry's own flags are left untouched here. A fresh list of the same beans is
                // then given to the adapter.
                ArrayList<ShiftTimeListBean> listArray = new ArrayList<ShiftTimeListBean>();
                for (int i = 0; i <  listBean.size(); i++) {
                    ShiftTimeListBean itemBean = listBean.get(i);
                    if(!itemBean.getShiftTimeId().equals(item.getShiftTimeId())){
                        itemBean.setStartChecked(false);
                        itemBean.setEndChecked(false);
                    }
                    listArray.add(itemBean);
                }
                adapter.setNewData(listArray);
            });
        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload.
         */
        public final Builder setTitle(int id) {
            String text = this.getString(id);
            return this.setTitle(text);
        }

        public final Builder setTitle(CharSequence text) {
            this.mTitleView.setText(text);
            return this;
        }

        /**
         * Always resets first, so a null or empty msgList leaves listBean empty and the empty view
         * shown; a non-empty list is copied in and the list shown instead. Example:
         * setMessage(null) after a call with three entries leaves the adapter with zero entries.
         */
        public final Builder setMessage(ArrayList<ShiftTimeListBean> msgList) {
            listBean.clear();
            rvView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (msgList != null && !msgList.isEmpty()) {
                listBean.addAll(msgList);
                rvView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            adapter.setNewData(listBean);
            return this;
        }

        @Override
        public final Builder setCancelable(boolean cancel) {
            return super.setCancelable(cancel);
        }

        public final Builder setAutoDismiss(boolean b) {
            this.mAutoDismiss = b;
            return this;
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        /**
         * Confirm passes "1" when a start time was checked and "2" for an end time, together with
         * that entry's shift sort.
         */
        public interface CallBlackInterface{
            void callBlak(String startOrEndChecked,String shiftSort);
        }

        private CallBlackInterface callBlackInterface;
        /**
         * Optional; when unset, confirm still dismisses but reports nothing.
         */
        public void setListener(CallBlackInterface listener){
            this.callBlackInterface = listener;
        }
    }
}
