/*
 * Shows a non-cancelable dialog that lists inventory unit entries in a RecyclerView and, on
 * confirm, returns the adapter's current entries through a callback. setNumberDigits stores a
 * digit count that setMessage forwards to the adapter along with the entries, so the order of
 * those two calls matters. setMessage resets listBean, fills it from the given list, and toggles
 * between the list and the empty view. Confirm copies the adapter data back into listBean,
 * dismisses, and hands listBean to the listener.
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
import com.example.admin.kotlindatabinding.common.view.SmartTextView;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter.InventorySheetUnitAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryUnitsBean;

import java.util.ArrayList;

public final class ShowInventorySheetDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<ShowInventorySheetDialog.Builder>
            implements View.OnClickListener {

        private boolean mAutoDismiss = true;
        /**
         * Forwarded to the adapter only inside setMessage; stays 0 unless setNumberDigits is
         * called first.
         */
        private int numberDigits = 0;
        /**
         * Backing list given to the adapter and later to the listener; setMessage and confirm both
         * clear and refill this same object.
         */
        private ArrayList<SelectInventoryUnitsBean> listBean = new ArrayList<SelectInventoryUnitsBean>();
        private InventorySheetUnitAdapter adapter = null;
        private final TextView mTitleView;
        private final RecyclerView rvView;
        private final ImageView ivClose;
        private SmartTextView tvCancle,tvConfirm;
        private ConstraintLayout emptyView;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.setContentView(R.layout.dialog_show_inventory_details);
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
            TextView tvTips = emptyView.findViewById(R.id.tv_Tips);
            tvTips.setText(activity.getString(R.string.request_data_null_msg));

            DividerItemDecoration dividerMsgType = new DividerItemDecoration(activity,androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            dividerMsgType.setDrawable(RxToolsKt.getDrawable(activity.getResources(),R.drawable.shape_recycler_rrs_input2));
            rvView.addItemDecoration(dividerMsgType);
            rvView.setLayoutManager(new LinearLayoutManager(activity));
            rvView.setNestedScrollingEnabled(false);
            // Created in the constructor so that setMessage and confirm can use it before any data
            // arrives.
            adapter = new InventorySheetUnitAdapter(R.layout.item_inventory_details_list);
            rvView.setAdapter(adapter);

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
                    // Copy the adapter data first, it may share the list with listBean
                    ArrayList<SelectInventoryUnitsBean> billArray = new ArrayList<SelectInventoryUnitsBean>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        SelectInventoryUnitsBean itemBean = adapter.getData().get(i);
                        billArray.add(itemBean);
                    }
                    // listBean's contents are replaced by the adapter's current entries, but the
                    // object itself is kept, so the listener receives listBean rather than
                    // billArray.
                    listBean.clear();
                    listBean.addAll(billArray);
                    // Here the dialog closes before the listener runs, and with no listener set it
                    // simply closes. An empty adapter yields an empty list in the callback.
                    dismiss();
                    if(callBlackInterface != null){
                        callBlackInterface.callBlack(listBean);
                    }
                }
            }));
        }

        /**
         * Call before setMessage. setNumberDigits(2).setMessage(list) gives the adapter 2, while
         * setMessage(list).setNumberDigits(2) leaves it with the earlier value (0 by default)
         * until setMessage runs again.
         */
        public final Builder setNumberDigits(int numberDigits) {
            this.numberDigits = numberDigits;
            return this;
        }

        public final Builder setTitle(int id) {
            String text = this.getString(id);
            return this.setTitle(text);
        }

        public final Builder setTitle(CharSequence text) {
            this.mTitleView.setText(text);
            return this;
        }

        /**
         * A null or empty msgList leaves listBean empty and the empty view shown; otherwise its
         * items are copied into listBean and the list is shown. Either way, numberDigits is pushed
         * to the adapter.
         */
        public final Builder setMessage(ArrayList<SelectInventoryUnitsBean> msgList) {
            listBean.clear();
            rvView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            if (msgList != null && !msgList.isEmpty()) {
                listBean.addAll(msgList);
                rvView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            adapter.setNewData(listBean);
            adapter.setNumberDigits(numberDigits);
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

        public interface CallBlackInterface{
            /**
             * Receives the builder's own listBean, so a later setMessage call on this builder
             * clears and refills the list that the receiver holds.
             */
            void callBlack(ArrayList<SelectInventoryUnitsBean> billArray);
        }

        private CallBlackInterface callBlackInterface;
        public void setListener(CallBlackInterface listener){
            this.callBlackInterface = listener;
        }
    }
}
