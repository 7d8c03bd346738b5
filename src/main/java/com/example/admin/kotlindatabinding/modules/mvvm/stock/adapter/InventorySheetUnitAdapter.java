/*
 * Binds one row per unit in the multi-unit count dialog and writes each typed quantity back into
 * that unit's bean. convert shows the unit name and saved quantity, then attaches a fresh watcher
 * that normalises the text on every change before storing it.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryUnitsBean;

public class InventorySheetUnitAdapter extends BaseQuickAdapter<SelectInventoryUnitsBean, BaseViewHolder> {
    protected IOnClickListener<SelectInventoryUnitsBean> onClickListener;

    private int numberDigits = 0;//数量精度

    public InventorySheetUnitAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 数量精度
     */
    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void setOnClickListener(IOnClickListener<SelectInventoryUnitsBean> onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public SelectInventoryUnitsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectInventoryUnitsBean item) {
        helper.setText(R.id.tv_unit, StringUtil.setNullToNullStr(item.getUnitName()));
        EditText editText = helper.getView(R.id.ed_number);
        // Rows are recycled: the watcher of the previous bind is removed before this item's
        // quantity is shown, so it writes into no other item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // Cleared first so a recycled row does not keep another unit's text; a saved quantity of
        // "" or "0" is left blank.
        editText.setText("");

        if (item.getCheckQuantity() != null && !item.getCheckQuantity().isEmpty() && !item.getCheckQuantity().equals("0")) {
            editText.setText(item.getCheckQuantity());
        }
        // Added after the text is set, so showing the saved quantity does not feed back into the
        // bean.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Works in onTextChanged, so the bean is updated as each character is typed; a lone
            // "-" or "." is ignored, "-." or ".-" is trimmed to its first character, and empty
            // text stores "".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //监听编辑内容变化
                if (s.toString().equals("-") || s.toString().equals(".")) {
                    return;
                }else if (s.toString().equals("-.") || s.toString().equals(".-")) {
                    String substring = s.toString().substring(0, 1);
                    editText.setText(substring);
                    return;
                }
                if (s.toString().isEmpty()) {
                    item.setCheckQuantity(s.toString());
                    return;
                }
                // The text is parsed through BigDecimal before being stored, so "5" reaches checkPoint
                // as "5.0".
                String plain = new BigDecimal(s.toString()).stripTrailingZeros().toPlainString();
                // E.g. "2.50" becomes "2.5", and "100", stripped to 1E+2, prints plainly as "100"
                // and gets ".0" before checkPoint.
                item.setCheckQuantity(Utils.checkPoint(plain.contains(".") ? plain : plain + ".0"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind can remove it before reusing the field.
        editText.setTag(textWatcher);
        //数字小数点控制
        CursorUtils.setDecimal(editText, numberDigits);
    }

    /**
     * Unlike the table adapter's check, the text "null" counts as a value here.
     */
    private boolean isNullStr(String str) {
        return str == null || str.equals("");
    }

    /**
     * Row-click callback carrying the view, adapter position and bound item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}
