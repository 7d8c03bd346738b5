/*
 * Renders a selectable list of SummaryStockListBean rows, each labelled with its name, brand and
 * colour, and toggles a row's checked flag when the label is tapped. The checked state lives on
 * the bean, so convert redraws a recycled row from it. The click handler updates that same bean
 * and the row's views at once, then reports the tap to an optional IOnClickListener.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SummaryStockListBean;

public class SummaryStockListAdapter extends BaseQuickAdapter<SummaryStockListBean, BaseViewHolder> {
    private boolean isTrue=false;
    private int index;

    public void setSelect(int index,boolean isTrue){
        this.index=index;
        this.isTrue=isTrue;
    }

    public SummaryStockListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * This listener is optional; when it is null, a tap still toggles the row, but no callback
     * runs.
     */
    protected IOnClickListener<SummaryStockListBean> onClickListener;
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T entity);
    }
    public void setOnClickListener( IOnClickListener<SummaryStockListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SummaryStockListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SummaryStockListBean bean) {
       // A null or empty brand or colour is dropped together with its slash. Name A, brand B and
       // an empty colour give "A/B", and with both missing only the name remains.
       String name= !isNullStr(bean.getCommBrand())&&!isNullStr(bean.getCommColor())?
               bean.getCheckCmptName()+"/"+bean.getCommBrand()+"/"+bean.getCommColor():!isNullStr(bean.getCommBrand())?
               bean.getCheckCmptName()+"/"+bean.getCommBrand():!isNullStr(bean.getCommColor())?bean.getCheckCmptName()+"/"+bean.getCommColor()
                :bean.getCheckCmptName();
       holder.setText(R.id.tv_name, name);
        // Tick and text colour are set in both branches so a recycled holder never keeps the
        // previous bean's look.
        if(bean.isChecked()){
            holder.setVisible(R.id.iv_yes, true).setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.zhuti_19AA8D));
        }else{
            holder.setVisible(R.id.iv_yes, false).setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.color_32));
        }

        // There is no notify call; the views are changed directly to what convert would draw for
        // the new state. getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is
        // no longer bound.
        holder.getView(R.id.tv_name).setOnClickListener(v -> {
            if(bean.isChecked()){
                bean.setChecked(false);
                holder.setVisible(R.id.iv_yes, false).setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.color_32));
            }else{
                bean.setChecked(true);
                holder.setVisible(R.id.iv_yes, true).setTextColor(R.id.tv_name,ColorUtils.getColor(R.color.zhuti_19AA8D));
            }
            if (onClickListener != null) {
                onClickListener.onClickListener(v, holder.getAdapterPosition(), bean);
            }
        });


    }

    private boolean isNullStr(String str) {
        return str == null || str.equals("");
    }
}
