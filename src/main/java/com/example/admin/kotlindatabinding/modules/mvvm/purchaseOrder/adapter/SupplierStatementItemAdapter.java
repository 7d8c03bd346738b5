/*
 * Binds each ProductListItemBean to a statement line with a title and a currency value. The title
 * adds at most one detail to the name: specs if non-empty, otherwise color if non-empty. The value
 * shows a fixed "￥0.00" for a null invoiceQuantity and otherwise the
 * NumberFormatUtils.formatToNumber text.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.NumberFormatUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.purchaseOrderBean.ProductListItemBean;

public class SupplierStatementItemAdapter  extends BaseQuickAdapter<ProductListItemBean, BaseViewHolder> {


    public SupplierStatementItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public ProductListItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductListItemBean item) {
        // Name Bolt with specs M6 gives "Bolt M6"; with no specs and color red it gives
        // "Bolt/red". Specs win when both are present, so the color is dropped. The name is
        // concatenated before emptyString runs, so a null name shows as "null".
        if (item.getSpecs()!=null && !item.getSpecs().isEmpty()){
            holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptName()+" "+item.getSpecs()));
        }else if (item.getCommColor()!=null && !item.getCommColor().isEmpty()) {
            holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptName()+"/" + item.getCommColor()));
        }else{
            holder.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptName()));
        }
         // A null invoiceQuantity writes the fixed text "￥0.00" without calling formatToNumber.
         if (item.getInvoiceQuantity()==null){
             holder.setText(R.id.tv_amount, "￥" + "0.00");
         }else {
             holder.setText(R.id.tv_amount, "￥" + NumberFormatUtils.formatToNumber(item.getInvoiceQuantity()));
         }

    }
}
