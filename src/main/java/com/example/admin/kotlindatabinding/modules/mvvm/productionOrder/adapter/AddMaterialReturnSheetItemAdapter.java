/*
 * Binds each material-return row: code and name, goods id, remark, the used quantity and the
 * stored return amount, plus two editable fields for the return quantity and the return unit
 * price. Each bind creates two text watchers for those fields. They filter what is typed, write
 * the parsed number into the row's bean, and recompute the shown and stored amount from the
 * quantity and the price currently in the other field. After an edit is taken into the bean, the
 * listener set through setOnClickListener receives the row's adapter position and bean, so the
 * owner sees the bean as it changes.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.AddMaterialReturnSheetItemBean;

import java.math.BigDecimal;

public class AddMaterialReturnSheetItemAdapter extends BaseQuickAdapter<AddMaterialReturnSheetItemBean, BaseViewHolder> {

    public AddMaterialReturnSheetItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    // 定义点击监听器接口
    public interface IOnClickListener<T> {
        /**
         * Invoked by both field watchers once an edit has been written into the bean, including
         * when a field is cleared, but not when a watcher rewrote the text and returned; the
         * position is read with getAdapterPosition at that moment.
         */
        void onClickListener(int position, T data);
    }

    // 点击监听器实例
    protected IOnClickListener<AddMaterialReturnSheetItemBean> onClickListener;

    // 设置点击监听器
    public void setOnClickListener(IOnClickListener<AddMaterialReturnSheetItemBean> listener) {
        this.onClickListener = listener;
    }

    @Override
    public AddMaterialReturnSheetItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMaterialReturnSheetItemBean item) {
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getMaterialCode())+" "+RxToolsKt.emptyString(item.getMaterialName()))
                .setText(R.id.tv_goods_id, "商品ID："+RxToolsKt.emptyString(String.valueOf(item.getGoodsId())))
                .setText(R.id.tv_remarks_value,RxToolsKt.emptyString(item.getEntryRemark()));
        // A null or zero amount shows the fixed text ￥0 instead of going through formatToNumber;
        // the used quantity below is handled the same way with 0.
        if(item.getRmAmount()!=null && NumberFormatUtils.compareToBigDecimal(item.getRmAmount(), BigDecimal.ZERO)!=0){
            helper.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(item.getRmAmount()));
        }else{
            helper.setText(R.id.tv_amount, "￥0");
        }

        if(item.getUseQuantity()!=null && NumberFormatUtils.compareToBigDecimal(item.getUseQuantity(), BigDecimal.ZERO)!=0){
            helper.setText(R.id.tv_number, NumberFormatUtils.formatToNumber(item.getUseQuantity()));
        }else{
            helper.setText(R.id.tv_number,"0");
        }

        final EditText et_return_unit_price = helper.getView(R.id.et_return_unit_price);
        final EditText et_returned_material_quantity = helper.getView(R.id.et_returned_material_quantity);
        // Rows are recycled: the watchers of the previous bind are removed before this item's
        // values are set, so they write into no other item.
        if (et_return_unit_price.getTag() instanceof TextWatcher) {
            et_return_unit_price.removeTextChangedListener((TextWatcher) et_return_unit_price.getTag());
            et_returned_material_quantity.removeTextChangedListener((TextWatcher) et_returned_material_quantity.getTag());
        }
        if(item.getPrice()==null){
            helper.setText(R.id.et_return_unit_price, "");
        }else{
            helper.setText(R.id.et_return_unit_price,NumberFormatUtils.formatToNumber(item.getPrice()));
        }

        // With no return quantity the price field is disabled, so a price can only be typed once a
        // quantity exists; the quantity watcher flips the same flag as the user types or clears
        // that field.
        if(item.getRmQuantity()==null){
            helper.setText(R.id.et_returned_material_quantity,"");
            et_return_unit_price.setEnabled(false);
        }else{
            helper.setText(R.id.et_returned_material_quantity,NumberFormatUtils.formatToNumber(item.getRmQuantity()));
            et_return_unit_price.setEnabled(true);
        }

        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // Clearing the quantity drops both the quantity and the amount from the bean and
                // disables the price field, but leaves the bean's price as it is.
                if(editable.isEmpty()){
                    item.setRmQuantity(null);
                    et_return_unit_price.setEnabled(false);
                    helper.setText(R.id.tv_amount,"￥0");
                    item.setRmAmount(null);
                }else {
                    // A bad prefix is rewritten with setText and the method returns; because this
                    // watcher is still attached, setText re-enters onTextChanged with the new
                    // text, which is checked again from the top. E.g. "007" becomes "07" and then
                    // "7", "05" becomes "5", ".5" becomes "5", while "0.5" is kept.
                    if(editable.length()>1){
                        String first = editable.substring(0,1);
                        String second = editable.substring(1,2);
                        if(first.equals("0") && second.equals("0")){
                            et_returned_material_quantity.setText(editable.substring(1));
                            return;
                        }else if(first.equals("0") && !second.equals(".")){
                            et_returned_material_quantity.setText(editable.substring(1));
                            return;
                        }else if(first.equals(".")){
                            et_returned_material_quantity.setText(editable.substring(1));
                            return;
                        }
                    }else if(editable.equals(".") || editable.equals("-")){
                        et_returned_material_quantity.setText("");
                        return;
                    }
                    // More than two digits after the point are cut off, e.g. for "1.234" pos is 1
                    // and 1+3 = 4 is less than the length 5, so the text becomes "1.23" and the
                    // watcher runs again on it.
                    int pos = editable.indexOf(".");
                    if(pos>=0){
                        if(pos+3<editable.length()){
                            et_returned_material_quantity.setText(editable.substring(0,pos+3));
                            return;
                        }
                    }
                    et_return_unit_price.setEnabled(true);
                    item.setRmQuantity(new BigDecimal(editable));
                    // The price is read from its field's text, not from the bean, and the stored
                    // amount is parsed from the same formatted string that is displayed, so bean
                    // and label hold the same value.
                    String returnUnitPrice = et_return_unit_price.getText().toString();
                    if(returnUnitPrice.isEmpty()){
                        helper.setText(R.id.tv_amount,"￥0");
                        item.setRmAmount(null);
                    }else {
                        BigDecimal price = new BigDecimal(returnUnitPrice);
                        BigDecimal quantity = new BigDecimal(editable);
                        String resultPrice = NumberFormatUtils.formatToNumber(NumberFormatUtils.multiplyBigDecimal(quantity,price));
                        helper.setText(R.id.tv_amount,"￥"+resultPrice);
                        item.setRmAmount(new BigDecimal(resultPrice));
                    }

                }
                // 触发点击监听器的事件
                if (onClickListener != null) {
                    onClickListener.onClickListener(helper.getAdapterPosition(), item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // Same filtering and re-entry as the quantity watcher, applied to the price field;
                // clearing the price also drops the amount, but unlike the quantity it does not
                // change which field is enabled.
                if(editable.isEmpty()) {
                    item.setPrice(null);
                    helper.setText(R.id.tv_amount, "￥0");
                    item.setRmAmount(null);
                } else {
                    if(editable.length()>1){
                        String first = editable.substring(0,1);
                        String second = editable.substring(1,2);
                        if(first.equals("0") && second.equals("0")){
                            et_return_unit_price.setText(editable.substring(1));
                            return;
                        }else if(first.equals("0") && !second.equals(".")){
                            et_return_unit_price.setText(editable.substring(1));
                            return;
                        }else if(first.equals(".")){
                            et_return_unit_price.setText(editable.substring(1));
                            return;
                        }
                    }else if(editable.equals(".") || editable.equals("-")){
                        et_return_unit_price.setText("");
                        return;
                    }
                    int pos = editable.indexOf(".");
                    if(pos>=0){
                        if(pos+3<editable.length()){
                            et_return_unit_price.setText(editable.substring(0,pos+3));
                            return;
                        }
                    }
                    item.setPrice(new BigDecimal(editable));
                    // The quantity is taken from its field's text, e.g. price 2.5 with quantity 4
                    // passes their product through multiplyBigDecimal and formatToNumber and shows
                    // it after ￥.
                    String returnMaterialQuantity = et_returned_material_quantity.getText().toString();
                    if(returnMaterialQuantity.isEmpty()){
                        helper.setText(R.id.tv_amount,"￥0");
                        item.setRmAmount(null);
                    }else {
                        BigDecimal price = new BigDecimal(editable);
                        BigDecimal quantity = new BigDecimal(returnMaterialQuantity);
                        String resultPrice = NumberFormatUtils.formatToNumber(NumberFormatUtils.multiplyBigDecimal(price,quantity));
                        helper.setText(R.id.tv_amount,"￥"+resultPrice);
                        item.setRmAmount(new BigDecimal(resultPrice));
                    }
                }

                // 触发点击监听器的事件
                if (onClickListener != null) {
                    onClickListener.onClickListener(helper.getAdapterPosition(), item);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached after the initial texts are set, and kept in the tags for removal on the next
        // bind.
        et_returned_material_quantity.addTextChangedListener(textWatcher1);
        et_return_unit_price.addTextChangedListener(textWatcher2);
        et_returned_material_quantity.setTag(textWatcher1);
        et_return_unit_price.setTag(textWatcher2);

        // Taps on the close view are delivered as child clicks to the adapter's item child click
        // listener, with this row's position.
        helper.addOnClickListener(R.id.Rl_close);

    }
}
