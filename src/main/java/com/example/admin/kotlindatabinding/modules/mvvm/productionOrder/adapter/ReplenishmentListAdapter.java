/*
 * Binds ReplenishmentListItemBean rows with code, person, date, a combined process and warehouse
 * line, and a remark. It then picks a type badge from getMachineType and a state badge from
 * getAuditorState. Tapping Rl_img flips the bean's checked flag, redraws the tick and notifies the
 * optional listener, so any number of rows can be selected and the caller reads the selection back
 * from the beans.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ReplenishmentListItemBean;

public class ReplenishmentListAdapter extends BaseQuickAdapter<ReplenishmentListItemBean, BaseViewHolder> {
    public ReplenishmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Optional; the click handler skips the call when it is null.
     */
    protected IOnClickListener<ReplenishmentListItemBean> onClickListener;
    public void setOnClickListener(IOnClickListener<ReplenishmentListItemBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ReplenishmentListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplenishmentListItemBean item) {
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getReplenishmentCode()))
                .setText(R.id.tv_user_data,RxToolsKt.emptyString(item.getRmBy()))
                .setText(R.id.tv_time, RxToolsKt.emptyString(item.getTaskDate()))
                .setText(R.id.tv_working_procedure_and_return_warehouse,
                        "工序：" +RxToolsKt.emptyString(item.getMsName())+
                                " | 补料仓库：" +RxToolsKt.emptyString(item.getWhouseName()))
                .setText(R.id.tv_remark,  "备注：" +RxToolsKt.emptyString(item.getRemark()) );

        // Both branches set a background, so recycled rows show only this item's selection.
        if (item.isChecked()){
            helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
        }else {
            helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
        }

        //1.基本生产2.辅助生产3.委外生产
        if ("1".equals(item.getMachineType())){
            // Only "1", "2" and "3" set the badge; "1".equals tolerates a null type, and any other
            // value leaves tv_document_type as an earlier bind left it.
            helper.setBackgroundRes(R.id.tv_document_type,R.drawable.shape_2_stack_1)
                    .setText(R.id.tv_document_type,"基本生产");
        }else if ("2".equals(item.getMachineType())){
            helper.setBackgroundRes(R.id.tv_document_type,R.drawable.shape_2_stack_2)
                    .setText(R.id.tv_document_type,"辅助生产");
        }else if ("3".equals(item.getMachineType())){
            helper.setBackgroundRes(R.id.tv_document_type,R.drawable.shape_2_stack_3)
                    .setText(R.id.tv_document_type,"委外生产");
        }


        // A switch on a String calls hashCode, so a null auditor state throws
        // NullPointerException; values other than "0" and "1" leave tv_state unchanged from an
        // earlier bind.
        switch (item.getAuditorState()){
            case "0":
                helper.setText(R.id.tv_state, "未审核")
                        .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
                break;
            case "1":
                helper.setText(R.id.tv_state, "已审核")
                        .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
                break;
        }


        // Each tap inverts checked and redraws to match, so the listener always sees the new
        // state. The position comes from getAdapterPosition at click time.
        helper.getView(R.id.Rl_img).setOnClickListener(v -> {
            if (item.isChecked()){
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img,R.drawable.shape_8_unified_rrs_1);
            }else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img,R.mipmap.icon_yes_select);
            }
            if (onClickListener != null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });
    }

    /**
     * Callback given the tapped view, the current adapter position and the toggled item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View v, int pos, T item);
    }
}
