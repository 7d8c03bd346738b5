/*
 * Binds each GoodsListItemBean to a row of a goods picker: company code and name, optional brand,
 * a unit and color line, the spec, and a quantity. Which unit and which quantity appear depends on
 * type, set through setType, and on the "take_delivery_goods" preference read from AppSPUtils on
 * every bind. With type 0 and that preference equal to "2", the row shows the plain unit and the
 * basic-unit quantity. Otherwise it prefers the storage unit (type 0) or the delivery unit (type
 * 1) and shows the initial quantity.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.databases.AppSPUtils;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.GoodsListItemBean;

public class SelectGoodsAdapter extends BaseQuickAdapter<GoodsListItemBean, BaseViewHolder> {

    private int priceDigits = 4, numberDigits = 0;
    /**
     * 0 selects the storage-unit rules and 1 the delivery-unit rules; any other value leaves the
     * unit text empty.
     */
    private int type = 0;


    public SelectGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public GoodsListItemBean getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, GoodsListItemBean item) {
        holder.setText(R.id.tv_company, RxToolsKt.emptyString(item.getCheckCmptCode()) + " " + RxToolsKt.emptyString(item.getCheckCmptName()));
        // A null or empty brand removes the brand view from the layout; otherwise it is shown with
        // its label.
        if (isNullStr(item.getCommBrand())){
            holder.setGone(R.id.tv_brand,false);
        }else{
            holder.setGone(R.id.tv_brand,true).setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()));
        }
        // The preference is read on every convert call, so a change affects rows bound afterwards.
        // It defaults to "1" when unset.
        String take_delivery_goods = AppSPUtils.get("take_delivery_goods", "1").toString();

        String spaceString = "";
        // Unit choice, traced: type 0 with preference "2" uses unit. Type 0 otherwise uses
        // prefStorageUnit, or unit when that is empty. Type 1 uses prefDeliveryUnit, or unit when
        // that is empty. Any other type keeps "".
        if (type==0){
            if (take_delivery_goods.equals("2")) {
                spaceString  =item.getUnit() ;
            }else {
                if (item.getPrefStorageUnit()!=null && !item.getPrefStorageUnit().isEmpty()){
                    spaceString  =item.getPrefStorageUnit();
                }else{
                    spaceString  =item.getUnit();
                }
            }
        }else  if (type==1){
            if (item.getPrefDeliveryUnit()!=null && !item.getPrefDeliveryUnit().isEmpty()){
                spaceString  =item.getPrefDeliveryUnit();
            }else{
                spaceString  =item.getUnit();
            }
        }
        // Unit box with color red gives "单位：box  |  颜色：red". If only one is present, only that one
        // is shown. If neither is present, an empty string clears any recycled text.
        if (!isNullStr(spaceString)&&!isNullStr(item.getCommColor())) {
            holder.setText(R.id.tv_msg,"单位：" + RxToolsKt.emptyString(spaceString)  + "  |  "+   "颜色：" + RxToolsKt.emptyString(item.getCommColor()));
        }else if (!isNullStr(spaceString)) {
            holder.setText(R.id.tv_msg, "单位：" + RxToolsKt.emptyString(spaceString));
        }else if (!isNullStr(item.getCommColor())) {
            holder.setText(R.id.tv_msg,"颜色：" + RxToolsKt.emptyString(item.getCommColor()));
        }else {
            holder.setText(R.id.tv_msg, "");
        }
        holder.setText(R.id.tv_space, "规格："+RxToolsKt.emptyString(item.getSpecs()));
        // The quantity follows the same type 0 and preference "2" test as the unit, so the number
        // matches the unit shown. basicUnitQuantity is formatted directly, while initialQuantity
        // goes through toString() first. Both use numberDigits (0 by default), and a null quantity
        // writes an empty string.
        if (type==0&&take_delivery_goods.equals("2")){
            if (item.getBasicUnitQuantity()!=null) {
                holder.setText(R.id.tv_money, StringUtil.getNumberDigits(item.getBasicUnitQuantity(), numberDigits));
            }else {
                holder.setText(R.id.tv_money, "");
            }
        }else{
            if (item.getInitialQuantity()!=null) {
                holder.setText(R.id.tv_money, StringUtil.getNumberDigits(item.getInitialQuantity().toString(), numberDigits));
            }else {
                holder.setText(R.id.tv_money, "");
            }
        }

    }

    /**
     * True for null or a zero-length string; whitespace counts as present.
     */
    private boolean isNullStr(String str){
        if (str == null || str.isEmpty()){
            return true;
        }
        return false;
    }
}
