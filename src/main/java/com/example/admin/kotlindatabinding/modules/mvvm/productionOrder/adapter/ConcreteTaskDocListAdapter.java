/*
 * Renders a numbered list of ConcreteTaskDocListData with the company and recipe shortened and the
 * quantity formatted. Tapping a row shows a toast that summarises it. Binding the fourth-from-last
 * row notifies the registered ICallbackMsg, so the host can load more data while the user is still
 * scrolling.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.view.ICallbackMsg;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.ConcreteTaskDocListData;
import com.growingio.android.sdk.utils.LogUtil;

import java.math.BigDecimal;

public class ConcreteTaskDocListAdapter extends BaseQuickAdapter<ConcreteTaskDocListData, BaseViewHolder> {

    private final int count = 0;

    /**
     * Set through callBlack; when it is null, reaching the fourth-from-last row does nothing.
     */
    private ICallbackMsg callbackMsg;

    public void callBlack(ICallbackMsg back){
        callbackMsg = back;

    };
    protected IOnClickListener<ConcreteTaskDocListData> onClickListener;


    public void setOnClickListener(IOnClickListener<ConcreteTaskDocListData> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public ConcreteTaskDocListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public ConcreteTaskDocListData getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, ConcreteTaskDocListData  data) {

        // The bean shown is looked up in mData by adapter position modulo the list size, not taken
        // from the data parameter. For example, position 5 in 20 rows reads index 5.
        ConcreteTaskDocListData item = mData.get(helper.getAdapterPosition() % mData.size());


        LogUtil.e("tag", "index:" + helper.getAdapterPosition());

        // The numbering is 1-based, so position 0 displays "1、".
        helper.setText(R.id.tv_1, helper.getAdapterPosition() + 1 + "、");//序号


        // Company names longer than six characters are cut to six and get "..." added, so
        // "ABCDEFGH" displays as "ABCDEF...". Names of six characters or fewer are shown whole.
        if (item.getProjectCmpy() != null && item.getProjectCmpy().length() > 6) {
            helper.setText(R.id.tv_2, item.getProjectCmpy().substring(0, 6) + "...");//施工单位
        } else {
            helper.setText(R.id.tv_2, RxToolsKt.emptyString(item.getProjectCmpy()));//施工单位
        }


        // Recipe numbers are cut to five characters plus "..." once they are longer than five.
        if (item.getRecipeNo() != null && item.getRecipeNo().length() > 5) {
            helper.setText(R.id.tv_3, item.getRecipeNo().substring(0, 5) + "...");//施工部位
        } else {
            helper.setText(R.id.tv_3, RxToolsKt.emptyString(item.getRecipeNo()));//施工部位
        }

        // A non-empty quantity must parse as a BigDecimal before it is formatted; a null or empty
        // quantity leaves the cell blank.
        if (item.getQuantity()!= null && item.getQuantity().length()>0) {
            helper.setText(R.id.tv_4, NumberFormatUtils.formatToNumber(new BigDecimal(item.getQuantity())));//开盘方量
        } else {
            helper.setText(R.id.tv_4, "");//开盘方量
        }



        // The toast joins the untruncated company and recipe taken from data with the quantity
        // text currently shown in tv_4, separated by three spaces.
        helper.itemView.setOnClickListener(view -> {

            TextView tv_4 = helper.getView(R.id.tv_4);

            String s = RxToolsKt.emptyString(data.getProjectCmpy()) + "   " + RxToolsKt.emptyString(data.getRecipeNo())
                    + "   " + tv_4.getText().toString();

            ToastUtils.showShort(s);

        });


        /**
         * 滑动到倒数第四个的时候，调用接口刷新数据
         */
        if (helper.getAdapterPosition() == mData.size()-4){

            // Fires only when the row at exactly size minus 4 is bound; with 20 rows that is
            // position 16. It fires again whenever that row is rebound, for example after
            // scrolling back over it.
            if (callbackMsg != null){

                callbackMsg.returnMsg("添加数据","");

            }

        }


    }


    /**
     * Callback shape carrying the tapped view, the row index and the row's data; the adapter only
     * stores it through setOnClickListener.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int index, T data);

    }

}
