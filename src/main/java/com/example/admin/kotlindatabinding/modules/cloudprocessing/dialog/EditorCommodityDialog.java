/*
 * Edits one SalesAddCommodityBean line: name, quantity, unit price, discount and warehouse.
 * initData fills the fields from the bean and attaches three text watchers that recompute the
 * total whenever quantity, unit price or discount changes. The plus and minus buttons step the
 * quantity, the warehouse field opens a ListDialog over the supplied warehouses, and confirm
 * requires a chosen warehouse before isVerification hands position, bean, quantity, warehouse id,
 * unit price and total to the OnItemClickListener. It reports itself as not cancelable, and
 * confirm does not close it.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.SalesAddCommodityBean;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.WarehouseBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 编辑销售商品
 */
public class EditorCommodityDialog extends BaseCustomDialog implements View.OnClickListener {
    private TextView tv_esc,tv_confirm,total_price,tv_name,tv_company,tv_warehouse;
    private EditText tv_number,unit_price,ed_discount;
    private ArrayList<WarehouseBean> arrayList;
    private OnItemClickListener onItemClickListener;
    private OnWarehouseClickListener onWarehouseClickListener;
    /**
     * sum starts at 1 and is changed only by the plus and minus buttons; isVerification sends it
     * as the quantity string.
     */
    private int position,sum = 1;
    private Context mContext;
    private Activity activity;
    private ImageView btn_add,btn_jian;
    /**
     * Set together with the warehouse text when a row is picked in the ListDialog.
     */
    private String warehouseId;
    private SalesAddCommodityBean bean;
    /**
     * Sets neither the warehouse list nor the item listener; the listener can be added later with
     * setOnItemClickListener before confirm is tapped.
     */
    public EditorCommodityDialog(Context mContext, int position, SalesAddCommodityBean bean) {
        super(mContext);
        this.mContext=mContext;
        this.position=position;
        this.bean=bean;
    }

    /**
     * The only constructor that sets the warehouse list the picker shows.
     */
    public EditorCommodityDialog(Context mContext, int position, SalesAddCommodityBean bean, ArrayList<WarehouseBean> arrayList) {
        super(mContext);
        this.mContext=mContext;
        this.position=position;
        this.bean=bean;
        this.arrayList=arrayList;
    }

    /**
     * Takes the confirm listener directly but no warehouse list.
     */
    public EditorCommodityDialog(Context mContext,Activity activity, int position, SalesAddCommodityBean bean,OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mContext=mContext;
        this.activity=activity;
        this.position=position;
        this.bean=bean;
        this.onItemClickListener=onItemClickListener;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_editor_commodity;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void initView() {
        tv_name=findViewById(R.id.tv_name);
        tv_company=findViewById(R.id.tv_company);
        tv_warehouse=findViewById(R.id.tv_warehouse);
        tv_esc=findViewById(R.id.tv_esc);
        tv_confirm=findViewById(R.id.tv_confirm);
        tv_number=findViewById(R.id.tv_number);
        unit_price=findViewById(R.id.unit_price);
        ed_discount=findViewById(R.id.ed_discount);
        total_price=findViewById(R.id.total_price);
        btn_jian=findViewById(R.id.btn_jian);
        btn_add=findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        btn_jian.setOnClickListener(this);
        tv_esc.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_warehouse.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The total starts equal to the unit price; the watchers are added after these setText
        // calls, so filling the fields here does not trigger a recalculation.
        tv_name.setText(bean.getName());
        unit_price.setText(bean.getUnitPrice());
        total_price.setText(bean.getUnitPrice());
        // total = quantity * unit price - discount
        ed_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty discount leaves the previous total in place rather than falling back to
                // quantity times price.
                String number = s.toString();
                if (number.length() == 0) {
                    return;
                }
                Double aDouble = Double.valueOf(tv_number.getText().toString());
                Double aDouble1 = Double.valueOf(unit_price.getText().toString());
                // With quantity 3, price 2.5 and discount 1 the total is 3 * 2.5 - 1 = 6.5,
                // printed by Double.toString as 6.5.
                Double aDouble3 = (aDouble * aDouble1)-Double.valueOf(number);
                total_price.setText(aDouble3.toString());
            }
        });

        unit_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                // Clearing the price field returns early, so the last computed total stays shown.
                if (number.length() == 0) {
                    return;
                }
                Double aDouble = Double.valueOf(tv_number.getText().toString());
                Double aDouble1 = Double.valueOf(number);
                Double aDouble3;
                // The discount is subtracted only when its field has text; quantity 2 at price 4
                // with an empty discount gives 8.0.
                if (ed_discount.getText().toString().length()!=0){
                    aDouble3 = (aDouble * aDouble1)-Double.valueOf(ed_discount.getText().toString());
                    total_price.setText(aDouble3.toString());
                }else {
                    aDouble3 = (aDouble * aDouble1);
                    total_price.setText(aDouble3.toString());
                }

            }
        });

        tv_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                if (number.length() == 0) {
                    return;
                }
                // Same rule from the quantity side: a typed quantity is parsed as a Double, so 1.5
                // units at price 2 gives 3.0 even though the plus and minus buttons work in whole
                // numbers.
                Double aDouble = Double.valueOf(number);
                Double aDouble1 = Double.valueOf(unit_price.getText().toString());
                Double aDouble3;
                if (ed_discount.getText().toString().length()!=0){
                    aDouble3 = (aDouble * aDouble1)-Double.valueOf(ed_discount.getText().toString());
                    total_price.setText(aDouble3+"");
                }else {
                    aDouble3 = (aDouble * aDouble1);
                    total_price.setText(aDouble3.toString());
                }
            }
        });
    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

   @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.btn_jian:
               // The minus button acts only while the field's quantity is above 1, so the
               // button-driven quantity never drops below 1. Both buttons read the current field
               // text and do nothing while it is not a whole number.
               try {
                   int i = Integer.valueOf(tv_number.getText().toString().trim());
                   if (i > 1) {
                    sum=i-1;
                   tv_number.setText(String.valueOf(sum));
                   }
               } catch (NumberFormatException e) {
                   // leave the quantity as it is
               }
               break;
           case R.id.btn_add: {
               try {
               // Plus has no upper check and always adds 1 to the parsed field value.
               int i = Integer.valueOf(tv_number.getText().toString().trim());
                sum=i+1;
               tv_number.setText(String.valueOf(sum));
               } catch (NumberFormatException e) {
                   // leave the quantity as it is
               }
               break;
           }
           case R.id.tv_esc:
               this.dismiss();
               break;
           case R.id.tv_confirm:
               // Only the warehouse text is checked; without it a toast asks the user to choose a
               // warehouse and nothing is sent.
               if (tv_warehouse.getText().toString().length()==0){
                   ToastUtils.showShort("请选择仓库");
                   return;
               }else {
                   isVerification();
               }
               break;
           case R.id.tv_warehouse:

               // The picker indexes arrayList, so the chosen index maps straight back to a
               // WarehouseBean whose name fills the field and whose id, turned to text, becomes
               // warehouseId.
               ListDialog  listDialog=new ListDialog(mContext,arrayList,index -> {
                   tv_warehouse.setText(arrayList.get(index).getName());
                   warehouseId=arrayList.get(index).getId()+"";
               });
               listDialog.show();
               break;
       }
   }

    private void isVerification() {

        // Writes position into the bean as well as passing it as the first argument.
        bean.setPosition(position);
        // Prices are read back from the fields through Double and then BigDecimal.valueOf, which
        // uses Double.toString, so a total shown as 6.5 arrives as 6.5 and one shown as 8.0
        // arrives as 8.0.
        onItemClickListener.onItemData(position,bean,sum+"",warehouseId, BigDecimal.valueOf(Double.valueOf(unit_price.getText().toString())),BigDecimal.valueOf(Double.valueOf(total_price.getText().toString())));
    }

    public void setOnWarehouseClickListener(OnWarehouseClickListener onWarehouseClickListener){
        this.onWarehouseClickListener=onWarehouseClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Called from isVerification once confirm passes the warehouse check; sum arrives as text and
     * both prices as BigDecimal.
     */
    public interface OnItemClickListener{
        void onItemData(int position,SalesAddCommodityBean bean,String sum,String warehouseId, BigDecimal unitPrice, BigDecimal totalPrice);
    }

    public interface OnWarehouseClickListener{
        void onWarehouse(int position,SalesAddCommodityBean bean);
    }
}
