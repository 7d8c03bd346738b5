/*
 * Binds each offset-loan row: a checked mark, an expandable detail section, the trimmed modify
 * time, text fields, several amounts and an EditText for the write-off amount. Each bind works out
 * an initial write-off amount, stores it in the bean's hxAmount and attaches a new TextWatcher
 * that keeps hxAmount in step with typing. Taps on Rl_img, v_offset_loan and rl_item flip the
 * bean's checked and showItme flags in place. Each change is reported to the IOnClickListener with
 * the holder's current adapter position. The EditText's tag holds the watcher from its latest
 * bind, so the next bind can detach it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.OffsetLoanListBean;

import java.math.BigDecimal;

public class OffsetLoanOptionBoxAdapter extends BaseQuickAdapter<OffsetLoanListBean, BaseViewHolder> {
    //更新内容接口
    protected IOnClickListener<OffsetLoanListBean> onClickListener;

    public OffsetLoanOptionBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<OffsetLoanListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public OffsetLoanListBean getItem(int position) {
        return super.getItem(position);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OffsetLoanListBean offsetLoanListBean) {
        // Both branches set the background, so a recycled row never keeps the previous bean's
        // checked look.
        if (offsetLoanListBean.getChecked()) {
            baseViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
        // In BaseViewHolder, setGone(id, true) makes the view visible and false sets it to GONE,
        // so showItme true shows ll_item_view with the collapse icon.
        if (offsetLoanListBean.getShowItme()) {
            baseViewHolder.setImageResource(R.id.v_offset_loan, R.mipmap.icon_order_sub).setGone(R.id.ll_item_view, true);
        } else {
            baseViewHolder.setImageResource(R.id.v_offset_loan, R.mipmap.icon_order_add).setGone(R.id.ll_item_view, false);
        }
        if (offsetLoanListBean.getModifyTime() != null && !offsetLoanListBean.getModifyTime().isEmpty()) {
            // Shows only the first ten characters; a non-empty modifyTime shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            baseViewHolder.setText(R.id.tv_time,offsetLoanListBean.getModifyTime().substring(0, 10));
        } else {
            baseViewHolder.setText(R.id.tv_time, "");
        }
        baseViewHolder.setText(R.id.tv_cause_value, RxToolsKt.emptyString(offsetLoanListBean.getBorMatter()))
                .setText(R.id.tv_remark_value, RxToolsKt.emptyString(offsetLoanListBean.getBorRemark()))
                .setText(R.id.tv_order_number_value, RxToolsKt.emptyString(offsetLoanListBean.getBorCode()));
        // 借款单剩余可认领金额
        BigDecimal borSurplusAmount = BigDecimal.ZERO;
        // 待核销金额
        BigDecimal waitConfirmedAmount = BigDecimal.ZERO;

        // A null or empty string leaves the amount at zero; any other text must be a plain decimal
        // such as "1200.50", or the BigDecimal constructor throws NumberFormatException.
        if (offsetLoanListBean.getBorSurplusAmount() != null && !offsetLoanListBean.getBorSurplusAmount().isEmpty()) {
            borSurplusAmount = new BigDecimal(offsetLoanListBean.getBorSurplusAmount());
        }
        if (offsetLoanListBean.getWaitConfirmedAmount() != null && !offsetLoanListBean.getWaitConfirmedAmount().isEmpty()) {
            waitConfirmedAmount = new BigDecimal(offsetLoanListBean.getWaitConfirmedAmount());
        }
        baseViewHolder.setText(R.id.tv_remaining_amount_value, NumberFormatUtils.formatToNumber(borSurplusAmount))
                .setText(R.id.tv_sum_item_amount, RxToolsKt.emptyString(offsetLoanListBean.getBorAmount()));
        BigDecimal amount = BigDecimal.ZERO;
        // 核销金额
        EditText tvWriteOffAmountValueEd = baseViewHolder.getView(R.id.tv_write_off_amount_value);
        // The tag holds the watcher from this view's previous bind, which captured another bean;
        // removing it first stops the setText calls below from writing into that bean or calling
        // the listener.
        if (tvWriteOffAmountValueEd.getTag() instanceof TextWatcher) {
            tvWriteOffAmountValueEd.removeTextChangedListener((TextWatcher) tvWriteOffAmountValueEd.getTag());
        }
        // Checked: the confirmed view shows 0 and the write-off equals the waiting amount, so
        // waitConfirmedAmount "300" puts formatToNumber(300) in the field. Unchecked: the
        // confirmed view shows the waiting amount and the write-off is
        // subBigDecimal(borSurplusAmount, waitConfirmedAmount).
        if (offsetLoanListBean.getChecked()) {
            baseViewHolder.setText(R.id.tv_amount_confirmed_value, "0")
                    .setText(R.id.tv_write_off_amount_value, NumberFormatUtils.formatToNumber(waitConfirmedAmount));
            amount = waitConfirmedAmount;
        } else {
            amount = NumberFormatUtils.subBigDecimal(borSurplusAmount, waitConfirmedAmount);
            baseViewHolder.setText(R.id.tv_amount_confirmed_value, NumberFormatUtils.formatToNumber(waitConfirmedAmount))
                    .setText(R.id.tv_write_off_amount_value, NumberFormatUtils.formatToNumber(amount));
        }
        // Captures this bind's bean and holder, and stays attached until the next bind of the same
        // EditText removes it through the tag.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount = s.toString();

                if (amount != null && !amount.isEmpty()) {
                    // Typed text is parsed as BigDecimal; partial text such as "." or "-" is
                    // skipped until it parses.
                    BigDecimal typed;
                    try {
                        typed = new BigDecimal(amount);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Only the bean receives the formatted string; the field keeps the text as
                    // typed, and the listener gets the position read at the moment of the change.
                    offsetLoanListBean.setHxAmount(NumberFormatUtils.formatToNumber(typed));
                    if (onClickListener != null) {
                        onClickListener.onClickUpdateAmountListener(baseViewHolder.getAdapterPosition(), offsetLoanListBean);
                    }
                } else {
                    // A cleared field stores "0" but, unlike a typed amount, does not notify the
                    // listener.
                    offsetLoanListBean.setHxAmount("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        tvWriteOffAmountValueEd.addTextChangedListener(watcher);
        // Kept so the next bind of this recycled view can find and remove this watcher.
        tvWriteOffAmountValueEd.setTag(watcher);
        // The field texts above were set with the previous bind's watcher removed and before this
        // bind's watcher was attached, so hxAmount is set here to match the amount on screen.
        offsetLoanListBean.setHxAmount(NumberFormatUtils.formatToNumber(amount));
        // Flips checked and updates only the mark in place; the amount views keep this bind's
        // values until the row is bound again.
        baseViewHolder.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (offsetLoanListBean.getChecked()) {
                offsetLoanListBean.setChecked(false);
                baseViewHolder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                offsetLoanListBean.setChecked(true);
                baseViewHolder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickUpdateAmountListener(baseViewHolder.getAdapterPosition(), offsetLoanListBean);
            }
        });
        // The icon and the whole row both route to resetShowItemView, so either tap toggles the
        // detail section.
        baseViewHolder.getView(R.id.v_offset_loan).setOnClickListener(v -> {
            resetShowItemView(v, baseViewHolder, offsetLoanListBean);
        });
        // 列表项的点击
        baseViewHolder.getView(R.id.rl_item).setOnClickListener(v -> {
            resetShowItemView(v, baseViewHolder, offsetLoanListBean);

        });
    }

    /**
     * Flips showItme and applies the same icon and visibility pair that convert uses, so a later
     * rebind shows the same state. It then reports the tapped view and the holder's current
     * position, which RecyclerView gives as NO_POSITION (-1) once the holder is no longer bound.
     */
    private void resetShowItemView(View v, BaseViewHolder baseViewHolder, OffsetLoanListBean offsetLoanListBean) {
        if (offsetLoanListBean.getShowItme()) {
            offsetLoanListBean.setShowItme(false);
            baseViewHolder.setImageResource(R.id.v_offset_loan, R.mipmap.icon_order_add).setGone(R.id.ll_item_view, false);
        } else {
            offsetLoanListBean.setShowItme(true);
            baseViewHolder.setImageResource(R.id.v_offset_loan, R.mipmap.icon_order_sub).setGone(R.id.ll_item_view, true);
        }
        if (onClickListener != null) {
            onClickListener.onClickListener(v, baseViewHolder.getAdapterPosition(), offsetLoanListBean);
        }
    }

    /**
     * item 数据类被更改时的点击事件
     */
    public interface IOnClickListener<T> {
        /**
         * 整个Item View
         */
        void onClickListener(View view, int poistion, T data);

        /**
         * Called after a parseable amount is typed and after each checked toggle, with the bean
         * already updated.
         */
        void onClickUpdateAmountListener(int poistion, T data);

    }
}
