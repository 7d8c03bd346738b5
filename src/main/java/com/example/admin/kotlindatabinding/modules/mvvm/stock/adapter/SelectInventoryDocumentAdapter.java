/*
 * Binds selectable documents to rows with a check mark, number, date and amounts, and lets the
 * user toggle selection. The value passed to setType picks the two amount captions. A tap on
 * Rl_img flips the bean's checked flag, redraws the mark, and then reports the row to the
 * IOnClickListener. The checked state lives on the beans, so the current selection is read from
 * the data list, not from the views.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryDocumentBean;

import java.math.BigDecimal;

public class SelectInventoryDocumentAdapter extends BaseQuickAdapter<SelectInventoryDocumentBean, BaseViewHolder> {

    /**
     * Optional; when it is null, taps still toggle selection but no one is notified.
     */
    protected IOnClickListener<SelectInventoryDocumentBean> onClickListener;
    public SelectInventoryDocumentAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Must be set before any row is bound, because convert switches on it and a switch on a null
     * String throws NullPointerException.
     */
    public String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setOnClickListener(IOnClickListener<SelectInventoryDocumentBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SelectInventoryDocumentBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectInventoryDocumentBean item) {


        if (item.getChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getInventoryNumber()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getInventoryDate()));

        // Only "1" to "4" set captions; any other value leaves both captions as the layout or an
        // earlier binding left them.
        switch(type){
            case "1":
                holder.setText(R.id.tv_amount, "未收 ￥");
                holder.setText(R.id.tv_sum_money,"单据金额：￥");
                break;
            case "2":
                holder.setText(R.id.tv_amount, "未付 ￥");
                holder.setText(R.id.tv_sum_money,"单据金额：￥");
                break;
            case "3":
                holder.setText(R.id.tv_amount, "未冲销 ￥");
                holder.setText(R.id.tv_sum_money,"预收金额：￥");
                break;
            case "4":
                holder.setText(R.id.tv_amount, "未冲销 ￥");
                holder.setText(R.id.tv_sum_money,"预付金额：￥");
                break;
        }

        //各种数字
        holder.setText(R.id.tv_sum_money_value, getMoneyStr(item.getInventorySumAmount()))//单据金额
                .setText(R.id.tv_amount_value, getMoneyStr(item.getInventoryAmount()))//未开票
                .setText(R.id.tv_return_money_value, getMoneyStr(item.getRefundAmount()))//退货金额：
                .setGone(R.id.tv_return_money_value, item.getRefundAmount() != null)
                .setGone(R.id.tv_return_money, item.getRefundAmount() != null);
        // Each bind installs a new listener that captures this item and holder, so a recycled view
        // always acts on the item it now shows.
        holder.getView(R.id.Rl_img).setOnClickListener(v -> {
            //金额为0的单据不可勾选
            BigDecimal inventoryAmount = item.getInventoryAmount();
            // A document whose outstanding amount compares equal to zero cannot be checked or
            // unchecked, and it fires no callback.
            if (NumberFormatUtils.compareToBigDecimal(inventoryAmount, BigDecimal.ZERO) == 0) {
                return;
            }
            // The bean and the background change in place without notifying the adapter; the next
            // rebind draws the same state again from getChecked.
            if (item.getChecked()) {
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {
                // The position is read at click time, so it reflects moves made since binding;
                // RecyclerView reports NO_POSITION (-1) for a row being removed.
                onClickListener.onClickListener(v, holder.getAdapterPosition(), item);
            }
        });
    }

    /**
     * 金钱保留几位小数点
     */
    private String getMoneyStr(BigDecimal money) {
        // A null amount gives "0.00"; for a null refund amount that text is set but the refund
        // views are hidden. Other values go through NumberFormatUtils.formatToNumber.
        if (money == null || money.equals("")) {
            return "0.00";
        }
        return NumberFormatUtils.formatToNumber(money);
    }


    /**
     * Called after the bean's checked flag has already been flipped.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int position, T bean);
    }

}
