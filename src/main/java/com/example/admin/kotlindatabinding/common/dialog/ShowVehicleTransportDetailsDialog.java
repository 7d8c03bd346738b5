/*
 * Builds a dialog that lists vehicle transport detail items in a vertical RecyclerView, or an
 * empty-data panel when there are none, and reports item taps to an optional callback. The
 * constructor inflates the layout, wires the close icon, divider, adapter and item-click listener.
 * setTitle and setMessage fill the views, and create() from the base builder makes the dialog. The
 * builder's listBean is the list shown by the adapter and the one item taps read from, so its
 * positions match the displayed rows.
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter.VehicleTransportDetailsAdapter;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleTransportDetailsItemBean;

import java.util.ArrayList;

public final class ShowVehicleTransportDetailsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private RecyclerView rvView;
        private TextView mTitleView;
        private ImageView ivClose;
        private boolean mAutoDismiss = true;
        private ConstraintLayout emptyView;
        /**
         * Owned by the builder and handed to the adapter. setMessage clears and refills it, so the
         * item-click lookup by position stays in step with what is shown.
         */
        private ArrayList<VehicleTransportDetailsItemBean> listBean = new ArrayList<>();
        private VehicleTransportDetailsAdapter adapter = null;
        /**
         * Optional. While null, item taps are ignored.
         */
        private ShowVehicleTransportDetailsDialog.Builder.ClickInterface clickInterface;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_show_vehicle_transport_details);
            setAnimStyle(R.style.IOSAnimStyle);
            setCancelable(true);
            mTitleView = findViewById(R.id.tv_message_title);
            rvView = findViewById(R.id.rv_view);
            ivClose = findViewById(R.id.iv_close);
            emptyView = findViewById(R.id.empty_view);
            TextView tales = emptyView.findViewById(R.id.tv_Tips);
            tales.setText(activity.getString(R.string.request_data_null_msg));
            // Dismisses on every close tap, independent of mAutoDismiss.
            ivClose.setOnClickListener(v -> ShowVehicleTransportDetailsDialog.Builder.this.dismiss());
            DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(RxToolsKt.getDrawable(activity.getResources(), R.drawable.shape_recycler_rrs_input2));
            rvView.addItemDecoration(decoration);
            rvView.setLayoutManager(new LinearLayoutManager(activity));
            // Scroll gestures in the list are not passed on to a nested-scrolling parent.
            rvView.setNestedScrollingEnabled(false);
            adapter = new VehicleTransportDetailsAdapter(R.layout.item_vehicle_transport_details_list);
            rvView.setAdapter(adapter);
            // The position i indexes listBean directly. This only holds because the adapter was
            // given listBean itself, so a tap on the third row delivers index 2 and
            // listBean.get(2).
            adapter.setOnItemClickListener((adapter, view, i) -> {
                if (clickInterface != null) {
                    VehicleTransportDetailsItemBean bean = listBean.get(i);
                    clickInterface.onClickItemListener(i, bean);
                }
            });
        }

        /**
         * Looks up the string resource and reuses the CharSequence overload.
         */
        public ShowVehicleTransportDetailsDialog.Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public ShowVehicleTransportDetailsDialog.Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * Null or empty input leaves an empty list, a hidden RecyclerView and a visible empty
         * panel. Otherwise the items are copied in and the RecyclerView is shown. The adapter is
         * reset in both cases, so earlier rows never remain.
         */
        public ShowVehicleTransportDetailsDialog.Builder setMessage(ArrayList<VehicleTransportDetailsItemBean> text) {
            listBean.clear();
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

        /**
         * Returns void, so it cannot sit in a setter chain. Call it on the builder as its own
         * statement, before the user taps an item.
         */
        public void setHandler(ShowVehicleTransportDetailsDialog.Builder.ClickInterface callback) {
            this.clickInterface = callback;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.mAutoDismiss = autoDismiss;
            return this;
        }

        public BaseDialog create() {
            return super.create();
        }

        /**
         * Dismisses only while mAutoDismiss is true. The close icon has its own listener and does
         * not pass through here.
         */
        public void onClick(View v) {
            if (this.mAutoDismiss) {
                this.dismiss();
            }

        }

        /**
         * Receives the tapped row's position and the bean at that position in listBean.
         */
        public interface ClickInterface {
            void onClickItemListener(int index, VehicleTransportDetailsItemBean bean);
        }
    }

}
