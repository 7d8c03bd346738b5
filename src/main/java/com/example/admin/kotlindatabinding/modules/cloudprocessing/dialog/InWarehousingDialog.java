/*
 * Shows an in-warehousing edit dialog for one goods record. Name and unit come from the bean, and
 * price and discount start at "0". The quantity is stepped with the plus and minus buttons or
 * typed. Tapping the warehouse field opens a HouseDialog over the passed list, which stores the
 * chosen index and shows that warehouse's name. Confirm checks that a warehouse name is shown and
 * that the discount is not empty. It then writes quantity, price, discount and the warehouse id
 * into the same bean, calls the listener and dismisses. Cancel only dismisses, so the bean is left
 * as it was.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.GoodsPageBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.StoreHouseBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;

import java.util.ArrayList;

/**
 * 入库编辑弹框
 */
public class InWarehousingDialog extends BaseCustomDialog implements View.OnClickListener {

    private Activity activity ;
    private Context mContext ;
    private TextView tv_esc,tv_confirm,tv_warehouse,tv_company,tv_name ;
    private EditText tv_number,unit_price,ed_discount ;
    private GoodsPageBean bean ;
    private ImageView btn_jian,btn_add ;
    /**
     * sum holds the last value a plus or minus tap wrote into the quantity field. position is the
     * index into arrayList of the chosen warehouse, and stays 0 until one is picked.
     */
    private int sum,position ;
    /**
     * The constructor replaces this empty list with the caller's list. That list is used by
     * reference both for the picker and for the id lookup on confirm.
     */
    private ArrayList<StoreHouseBean> arrayList = new ArrayList<>() ;

    private OnConfirmClickListener onConfirmClickListener ;
    public interface OnConfirmClickListener{
        void onConfirm(GoodsPageBean bean) ;
    }


    /**
     * bean is kept by reference and handed back to the listener on confirm, holding the entered
     * quantity, price and discount and the chosen warehouse's id. The listener is only called once
     * validation passes.
     */
    public InWarehousingDialog(Context context ,GoodsPageBean b,ArrayList<StoreHouseBean> arrayList, OnConfirmClickListener onConfirmClickListener) {
        super(context);
        mContext = context ;
        bean = b ;
        this.arrayList = arrayList ;
        this.onConfirmClickListener = onConfirmClickListener ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_in_warehousing;
    }

    @Override
    public void initView() {
        tv_name = findViewById(R.id.tv_name) ;
        tv_company = findViewById(R.id.tv_company) ;
        tv_warehouse = findViewById(R.id.tv_warehouse) ;
        tv_esc = findViewById(R.id.tv_esc) ;
        tv_confirm = findViewById(R.id.tv_confirm) ;
        tv_number = findViewById(R.id.tv_number) ;
        unit_price = findViewById(R.id.unit_price) ;
        ed_discount = findViewById(R.id.ed_discount) ;
        btn_jian = findViewById(R.id.btn_jian) ;
        btn_add = findViewById(R.id.btn_add) ;
        btn_add.setOnClickListener(this);
        btn_jian.setOnClickListener(this);
        tv_esc.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_warehouse.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_name.setText(bean.getName());
        // Price and discount start as "0", so the fields begin non-empty. The discount check in
        // isVerification fails only if the user clears that field.
        unit_price.setText("0");
        ed_discount.setText("0");
        tv_company.setText(TextUtils.isEmpty(bean.getUnitName()) ? "" : bean.getUnitName());

        ed_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A discount typed as a lone "." is rewritten to "0." and the cursor is moved
                // through CursorUtils. setText re-enters this watcher, but "0." no longer matches,
                // so the rewrite happens once.
                if (".".equals(charSequence.toString())){
                    ed_discount.setText("0.");
                    CursorUtils.setCursor(ed_discount);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int showGravity() {
        return Gravity.CENTER ;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_jian:
                // Minus does nothing while the field's quantity is 1 or less, or is not a whole
                // number. The field is read here, so manual edits count.
                try {
                    int current = Integer.valueOf(tv_number.getText().toString().trim()) ;
                    if (current>1){
                        sum = current - 1 ;
                        tv_number.setText(String.valueOf(sum));
                    }
                } catch (NumberFormatException e) {
                    // leave the quantity as it is
                }
                break;
            case R.id.btn_add:
                // Plus does nothing if the field is empty or not a whole number. For example,
                // "3" becomes "4".
                try {
                    sum = Integer.valueOf(tv_number.getText().toString().trim()) + 1 ;
                    tv_number.setText(String.valueOf(sum));
                } catch (NumberFormatException e) {
                    // leave the quantity as it is
                }
                break;
            case R.id.tv_warehouse:
                // The chosen warehouse's name is shown, and its index kept for confirm. That text
                // is what isVerification checks.
                HouseDialog houseDialog = new HouseDialog(mContext, arrayList, i -> {
                    position = i ;
                    tv_warehouse.setText(arrayList.get(i).getName());
                });
                houseDialog.show();
                break;
            case R.id.tv_confirm:
                isVerification();
                break;
            case R.id.tv_esc:
                dismiss();
                break;
        }
    }

    /**
     * 编辑弹框的校验
     */
    private void isVerification() {
        // Checks run in order and stop at the first failure with a toast, leaving the dialog open.
        // A warehouse name must be shown first, then the discount field must be non-empty.
        // Quantity and unit price are not checked and are stored as trimmed strings.
        if (TextUtils.isEmpty(tv_warehouse.getText().toString().trim())){
            ToastUtils.showShort("请选择仓库");
        }else if (TextUtils.isEmpty(ed_discount.getText().toString().trim())){
            ToastUtils.showShort("请输入入库金额") ;
        }else {
            bean.setId(bean.getId());
            bean.setNumber(tv_number.getText().toString().trim());
            bean.setUnitPrice(unit_price.getText().toString().trim());
            bean.setDiscount(ed_discount.getText().toString().trim());
            // The id comes from the list entry at position, the index last chosen in the
            // HouseDialog.
            bean.setStoreHouseId(arrayList.get(position).getId());
            // The listener runs before dismiss. It receives the same bean object given to the
            // constructor, now updated in place.
            onConfirmClickListener.onConfirm(bean);
            dismiss();
        }
    }
}
