/*
 * Binds selectable material rows of a purchase requisition and lets the user edit each row's
 * quantity and unit price in place. Tapping the check area flips the bean's checked flag and
 * notifies the listener. Typing in either field is filtered by a TextWatcher that trims extra
 * decimals and some leading characters and writes the text into the bean. Because rows are
 * recycled, each bind first detaches the watchers the previous bind left in the fields' tags, then
 * fills the fields, and only then attaches new watchers tied to the current item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.PurchaseRequisitionGoodsListBean;

import java.math.BigDecimal;

/**
 *选择物料明细adapter
 */
public class SelectMaterialGoods2Adapter extends BaseQuickAdapter<PurchaseRequisitionGoodsListBean, BaseViewHolder> {

    protected IOnClickListener<PurchaseRequisitionGoodsListBean> onClickListener;

    public void setOnClickListener(IOnClickListener<PurchaseRequisitionGoodsListBean> onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface IOnClickListener<T> {

        void onClickListener(View view, int position, T data);
    }

    @Override
    public PurchaseRequisitionGoodsListBean getItem(int position) {
        return super.getItem(position);
    }


    public SelectMaterialGoods2Adapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(final BaseViewHolder holder, PurchaseRequisitionGoodsListBean item) {
        // Check state comes from the bean on each bind, so a recycled row shows the current item's
        // mark.
        if (item.getChecked()) {
            holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
        } else {
            holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
        }
       //物料信息
        holder.setText(R.id.tv_order_number, RxToolsKt.emptyString(
                item.getCheckCmptCode()) + RxToolsKt.emptyString(item.getCheckCmptName()));
        //颜色 | 单位
        holder.setVisible(R.id. tv_brandcolor_unit,true);
        //首先判断颜色和单位是不是都不为空
        if (!isNullStr(item.getCommColor())&&!isNullStr(item.getUnit())){
            holder.setText(R.id. tv_brandcolor_unit,
                    RxToolsKt.emptyString(item.getCommColor())+" | "+RxToolsKt.emptyString(item.getUnit()));
        } else if (!isNullStr(item.getCommColor())){
            //颜色不为空
            holder.setText(R.id. tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        } else if (!isNullStr(item.getUnit())){
            //单位不为空
            holder.setText(R.id. tv_brandcolor_unit, RxToolsKt.emptyString(item.getUnit()));
        }  else {
            //都为空时，隐藏布局
            holder.setVisible(R.id. tv_brandcolor_unit,false);
        }

        //品牌
        holder.setText(R.id.  tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        //规格
        holder.setText(R.id. tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()));
        // Rows are recycled: the watchers an earlier bind kept in the fields' tags go before the
        // fields are filled, so this fill writes into no earlier item.
        for (int id : new int[]{R.id.ed_number, R.id.tv_purchase_price}) {
            EditText field = holder.getView(id);
            if (field.getTag() instanceof TextWatcher) {
                field.removeTextChangedListener((TextWatcher) field.getTag());
            }
        }
        //数量
        if (item.getGoodsQuantity() != null) {
            // The quantity must parse as a BigDecimal or the constructor throws
            // NumberFormatException. A value the utility finds equal to zero shows as an empty
            // field instead of a zero.
            if ( NumberFormatUtils.compareToBigDecimal(new BigDecimal(item.getGoodsQuantity() ), BigDecimal.ZERO)!=0){
                holder.setText(R.id. ed_number,item.getGoodsQuantity());
            } else {
                holder.setText(R.id. ed_number,"");
            }
        } else {
            holder.setText(R.id. ed_number,"");
        }
        //单价
        if (item.getUnitPrice()!=null){
            // Same rule for the price, using Double: "0" and "0.00" both give 0.0 and leave the
            // field empty, and a non-numeric price throws.
            if (Double.valueOf(item.getUnitPrice())!=0) {
                holder.setText(R.id. tv_purchase_price,item.getUnitPrice());
            } else {
                holder.setText(R.id. tv_purchase_price,"");
            }
        } else {
            holder.setText(R.id. tv_purchase_price,"");
        }
        //选择
        holder.getView(R.id.Rl_img).setOnClickListener(view -> {

            if (item.getChecked()) {
                item.setChecked(false);
                holder.setBackgroundRes(R.id.tv_img, R.drawable.shape_8_unified_rrs_1);
            } else {
                item.setChecked(true);
                holder.setBackgroundRes(R.id.tv_img, R.mipmap.icon_yes_select);
            }

            if (onClickListener != null) {
                onClickListener.onClickListener(view, holder.getAdapterPosition(), item);
            }
        });

        //数量
       EditText editText =  (EditText) holder.getView(R.id. ed_number);
        //单价
        EditText  tv_purchase_price =  (EditText) holder.getView(R.id. tv_purchase_price);


        //单价
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String temp = charSequence.toString();
                if ((temp!=null)&&(!temp.isEmpty())){
                    //保留小数点后八位
                    int posDot = temp.indexOf(".");
                    // Caps the price at eight decimals. With "1.123456789", the dot at 1 gives
                    // 1+8+1 = 10 < 11, so the text becomes "1.12345678".
                    if (posDot >= 0) {
                        int reserveNum = 8;
                        if (posDot + reserveNum + 1 < temp.length()) {

                            // setText re-enters this watcher with the shortened text, which now
                            // passes the length check. setText also puts the cursor at the start,
                            // hence the move to the end.
                            tv_purchase_price.setText(temp.substring(0, posDot + reserveNum+1));
                            //移动光标
                            tv_purchase_price.setSelection(tv_purchase_price.length());
                            item.setUnitPrice(tv_purchase_price.getText().toString());

                            return;
                        }
                    }

                    // Drops some leading characters one at a time. "00…" and a "0" followed by
                    // anything but "." lose the first zero, e.g. "05" becomes "5", and a leading
                    // "." is dropped, e.g. ".5" becomes "5". Each setText re-runs the watcher, so
                    // "007" goes to "07" and then "7".
                    if (temp.length()>1){
                        String first = temp.substring(0, 1);
                        String second = temp.substring(1, 2);
                        if (first.equals("0") && second.equals("0")) {//不允许的输入
                            tv_purchase_price.setText(temp.substring(1));
                        } else if (first.equals("0") && !second.equals(".")) {//不允许的输入

                            tv_purchase_price.setText(temp.substring(1));

                        }else if (first.equals(".")) {//不允许的输入

                            tv_purchase_price.setText(temp.substring(1));

                        }
                    }else if (temp.equals(".")||temp.equals("-")){
                        tv_purchase_price.setText("");
                    }
                    LogUtils.e("保存单价："+charSequence);
                    LogUtils.e("保存单价2："+temp);
                    // Stores the text exactly as this call received it.
                    item.setUnitPrice(temp);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Attached after the fill above, so that fill does not pass through this watcher; the tag
        // lets the next bind of this row find and remove it.
        tv_purchase_price.addTextChangedListener(priceWatcher);
        tv_purchase_price.setTag(priceWatcher);

        //数量
        TextWatcher quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String temp = charSequence.toString();
                if ((temp!=null)&&(!temp.isEmpty())){
                    //保留小数点后六位
                    int posDot = temp.indexOf(".");
                    if (posDot >= 0) {
                        int reserveNum = 6;
                        // Quantity allows six decimals: "2.1234567" has its dot at 1, and 1+6+1 =
                        // 8 < 9, so it becomes "2.123456". The rest mirrors the price watcher.
                        if (posDot + reserveNum + 1 < temp.length()) {
                            editText.setText(temp.substring(0, posDot + reserveNum+1));
                            //移动光标
                            editText.setSelection(editText.length());
                            item.setGoodsQuantity(editText.getText().toString());

                            return;
                        }
                    }
                    if (temp.length()>1){
                        String first = temp.substring(0, 1);
                        String second = temp.substring(1, 2);
                        if (first.equals("0") && second.equals("0")) {//不允许的输入

                            editText.setText(temp.substring(1));

                        } else if (first.equals("0") && !second.equals(".")) {//不允许的输入

                            editText.setText(temp.substring(1));

                        }else if (first.equals(".")) {//不允许的输入

                            editText.setText(temp.substring(1));

                        }
                    }else if (temp.equals(".")||temp.equals("-")){
                        editText.setText("");
                    }
                    LogUtils.e("保存数量："+charSequence);
                    LogUtils.e("保存数量2："+temp);
                    item.setGoodsQuantity(temp);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Same pairing as the price field: attached after the fill and kept in the tag for removal
        // on the next bind.
        editText.addTextChangedListener(quantityWatcher);
        editText.setTag(quantityWatcher);
    }

    /**
     * 判断是否为空
     * @param str
     * @return
     */
    private boolean isNullStr(String str){
        // Only null and the zero-length string count as empty; a blank string such as " " is
        // treated as present.
        if (str==null||str.isEmpty()){
            return true;
        } else {
            return false;
        }
    }
}
