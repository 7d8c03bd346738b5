/*
 * Binds each MaterialReturnSheetBean into a return-sheet row with its code, user, date, procedure
 * and warehouse, remark, a machine-type badge, an audit badge and a selection checkbox. The
 * selection is kept in the bean's checked flag. convert draws the icon from that flag, and a tap
 * on Rl_img toggles it, redraws the icon directly and then hands the view, the position read at
 * tap time and the bean to the listener from setOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.MaterialReturnSheetBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

//退料
public class MaterialReturnSheetAdapter extends BaseQuickAdapter<MaterialReturnSheetBean, BaseViewHolder> {
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }

    protected IOnClickListener<MaterialReturnSheetBean> onClickListener;

    public MaterialReturnSheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickListener(IOnClickListener<MaterialReturnSheetBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public MaterialReturnSheetBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialReturnSheetBean item) {
        helper.setText(R.id.tv_order_number, emptyString(item.getReturnMaterialCode()))
                //RmBy  用户名
                .setText(R.id.tv_user_data, emptyString(item.getRmBy()))
                //时间
                .setText(R.id.tv_time, emptyString(item.getTaskDate()))
                //工序和退料仓库
                .setText(R.id.tv_working_procedure_and_return_warehouse, "工序：" + emptyString(item.getMsName()) + " | 退料仓库：" + emptyString(item.getWhouseName()))
                //备注
                .setText(R.id.tv_remark,  "备注：" + emptyString(item.getRemark()));

        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }

        //机组类型
        if ("1".equals(item.getMachineType())) {
            // Machine types "1", "2" and "3" each get their own label and stack background.
            // Putting the literal first in equals keeps a null type from throwing, and any other
            // value leaves the badge view unchanged in this bind.
            helper.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_1)
                    .setText(R.id.tv_document_type, "基本生产");
        } else if ("2".equals(item.getMachineType())) {
            helper.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_2)
                    .setText(R.id.tv_document_type, "辅助生产");
        } else if ("3".equals(item.getMachineType())) {
            helper.setBackgroundRes(R.id.tv_document_type, R.drawable.shape_2_stack_3)
                    .setText(R.id.tv_document_type, "委外生产");
        }

        // A switch on a String calls methods on it, so a null audit state throws
        // NullPointerException. "0" draws the yellow unaudited badge, "1" draws the green audited
        // one, and no other value changes the view.
        switch (item.getAuditorState()) {
            case "0":
                //  审核状态
                helper.setText(R.id.tv_state, "未审核")
                        .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_yellow);
                break;
            case "1":
                //  审核状态
                helper.setText(R.id.tv_state, "已审核")
                        .setBackgroundRes(R.id.tv_state, R.drawable.left_border_fillet_green2);
                break;
        }
        // The listener is attached again on every bind, so the captured item and helper always
        // belong to the row this holder currently shows.
        helper.getView(R.id.Rl_img).setOnClickListener(view -> {
            if (item.isChecked()) {
                item.setChecked(false);
                helper.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                helper.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(view, helper.getAdapterPosition(), item);
            }
        });
    }
}
