/*
 * Binds vehicle cost records to selectable rows that show the project, the truck, the delivery
 * time, the pouring method and an optional certificate number. A tap on the checkbox area flips
 * the bean's checked flag in place, so a later rebind draws the same state, and then notifies the
 * listener. The distance, cost and address views report clicks only while the record has no
 * certificate, and such rows are dimmed. The certificate view reports clicks through a
 * repeat-click guard. All callbacks go through one five-method listener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.UiUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.VehicleCostManagementListData;

public class VehicleCostManagementDataAdapter extends BaseQuickAdapter<VehicleCostManagementListData, BaseViewHolder> {

    public VehicleCostManagementDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<VehicleCostManagementListData> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public VehicleCostManagementListData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VehicleCostManagementListData bean) {
        helper
                .setText(R.id.tv_order_number, RxToolsKt.emptyString(bean.getProjectName()))
                .setText(R.id.tv_license_number_value, RxToolsKt.emptyString(bean.getTruckID()))
                .setText(R.id.tv_delivery_time, "送货时间：" + RxToolsKt.emptyString(bean.getDeliveryDate()))
                .setText(R.id.tv_work_method, "浇筑方式：" + RxToolsKt.emptyString(bean.getWorkMethod()));

        // Redraws the checkbox from the bean on every bind, because a recycled holder may still
        // show another row's selection.
        if (bean.getChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        // Hides the certificate label first and shows it only when a number exists. A non-null but
        // empty number still shows an empty label, while the alpha and click checks below treat
        // empty as having no certificate.
        helper.setGone(R.id.tv_state, false);
        if (bean.getCertificateNum() != null) {
            helper.setText(R.id.tv_state, bean.getCertificateNum())
                    .setGone(R.id.tv_state, true);
        } else {
            helper.setText(R.id.tv_state, "");
        }

        helper.getView(R.id.tv_state).setOnClickListener(v -> {
            // The voucher callback fires only when UiUtils.doubleClick2() returns false.
            if (!UiUtils.doubleClick2()) {
                if (onClickListener != null) {
                    onClickListener.onClickViewVoucherListener(v, helper.getAdapterPosition(), bean);
                }
            }

        });

        // Rows with a certificate draw their bottom area at half opacity, marking it as not
        // editable.
        if (bean.getCertificateNum() != null && !bean.getCertificateNum().isEmpty()) {
            helper.getView(R.id.ll_bottom_layout).setAlpha(0.5f);
        } else {
            helper.getView(R.id.ll_bottom_layout).setAlpha(1f);
        }


        // The flag is flipped before the listener runs, so the callback sees the new checked
        // value.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (bean.getChecked()) {
                bean.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                bean.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }


            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), bean);
            }
        });


        helper.getView(R.id.tv_distance).setOnClickListener(v -> {
            if (onClickListener != null) {
                boolean isHaveCertificate = true;
                // The certificate is checked at click time, not bind time, so a certificate set on
                // the bean after binding blocks the callback at once. A null or empty number lets
                // the click through.
                if (bean.getCertificateNum() == null || bean.getCertificateNum().isEmpty()) {
                    isHaveCertificate = false;
                }
                if (!isHaveCertificate)
                    onClickListener.onClickDistanceListener(v, helper.getAdapterPosition(), bean);
            }
        });
        helper.getView(R.id.tv_cost).setOnClickListener(v -> {
            if (onClickListener != null) {
                boolean isHaveCertificate = true;
                if (bean.getCertificateNum() == null || bean.getCertificateNum().isEmpty()) {
                    isHaveCertificate = false;
                }
                if (!isHaveCertificate)
                    onClickListener.onClickCostListener(v, helper.getAdapterPosition(), bean);
            }
        });
        helper.getView(R.id.tv_address).setOnClickListener(v -> {
            if (onClickListener != null) {
                boolean isHaveCertificate = true;
                if (bean.getCertificateNum() == null || bean.getCertificateNum().isEmpty()) {
                    isHaveCertificate = false;
                }
                if (!isHaveCertificate)
                    onClickListener.onClickAddressListener(v, helper.getAdapterPosition(), bean);
            }
        });
    }


    protected IOnClickListener<VehicleCostManagementListData> onClickListener;


    /**
     * onClickListener reports selection toggles; the distance, cost and address callbacks report
     * edit taps on rows without a certificate; onClickViewVoucherListener reports taps on the
     * certificate number.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T bean);

        void onClickDistanceListener(View view, int position, T bean);

        void onClickCostListener(View view, int position, T bean);

        void onClickAddressListener(View view, int position, T bean);

        void onClickViewVoucherListener(View view, int position, T bean);
    }
}
