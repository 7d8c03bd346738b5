/*
 * Binds each material-quota row of a processing order: title, colour and unit, brand, specs, used
 * and returned quantities, claim quantity and remark, plus an editable demand quantity. The
 * production quantity held by the adapter ties demand to quota. setProductionQuantity rewrites the
 * demand of every bean that has a quota, convert fills the field from the stored demand or from
 * quantity and quota, and the field's watcher stores what is typed as the demand. For beans that
 * arrived without a quota, the watcher derives the quota from the typed demand, and
 * quotaFromDemand marks those beans so later edits keep updating it.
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
import com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.productionOrderBean.StuffQuotasBean;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class AddProcessingOrderItemAdapter extends BaseQuickAdapter<StuffQuotasBean, BaseViewHolder> {

    /**
     * Kept as raw text and parsed with new BigDecimal wherever used; null or empty means no
     * production quantity is set.
     */
    private String productionQuantity;

    /** The rows that came without a quota: theirs is worked out from the demand typed last. */
    private final Set<StuffQuotasBean> quotaFromDemand = Collections.newSetFromMap(new IdentityHashMap<>());

    public void setProductionQuantity(String productionQuantity) {
        this.productionQuantity = productionQuantity;
        // A changed production quantity works each row's demand out anew: quantity x quota.
        boolean given = productionQuantity != null && !productionQuantity.isEmpty();
        // Rows with no quota, or every row when the quantity is null or empty, get a null demand.
        // A row whose quota was derived follows it, e.g. demand 5 at quantity 10 gave quota 0.5,
        // so a new quantity of 20 sets demand 10. Only the beans change here; a field shows the
        // new demand when convert binds its row.
        for (StuffQuotasBean bean : getData()) {
            boolean worked = given && bean.getQuotaExpend() != null;
            bean.setDemandQuantity(worked ? NumberFormatUtils.multiplyBigDecimal(new BigDecimal(productionQuantity), bean.getQuotaExpend()) : null);
        }
    }

    public AddProcessingOrderItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public StuffQuotasBean getItem(int position) {
        return super.getItem(position);
    }

    //验证str是否为空串
    private boolean isNullStr(String str){
        return str == null || str.isEmpty();
    }

    @Override
    protected void convert(BaseViewHolder helper, StuffQuotasBean item) {
        helper.setText(R.id.tv_title, RxToolsKt.emptyString(item.getCheckCmptCode() +" "+ RxToolsKt.emptyString(item.getStuffName())))
                .setVisible(R.id.tv_brandcolor_unit,true);
        // The line was made visible just above because a recycled row may have been hidden by an
        // earlier bind; it is hidden again only when both colour and unit are null or empty.
        if(!isNullStr(item.getCommColor()) && !isNullStr(item.getUnit())){
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor())+" | "+RxToolsKt.emptyString(item.getUnit()));
        }else if(!isNullStr(item.getCommColor())){
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getCommColor()));
        }else if(!isNullStr(item.getUnit())){
            helper.setText(R.id.tv_brandcolor_unit, RxToolsKt.emptyString(item.getUnit()));
        }else {
            helper.setVisible(R.id.tv_brandcolor_unit,false);
        }

        // 规格，品牌
        helper.setText(R.id.tv_brand, "品牌：" + RxToolsKt.emptyString(item.getCommBrand()))
                .setText(R.id.tv_Specifications, "规格：" + RxToolsKt.emptyString(item.getSpecs()));

        // Claim, return and used quantities arrive as text; each non-empty one is parsed and
        // formatted, and a null or empty one shows as nothing.
        String notNullClaimQuantity = "";
        if(item.getClaimQuantity()!=null && !item.getClaimQuantity().isEmpty()){
            notNullClaimQuantity = NumberFormatUtils.formatToNumber(new BigDecimal(item.getClaimQuantity()));
        }

        String notNullReturnQuantity = "";
        if(item.getReturnQuantity()!=null && !item.getReturnQuantity().isEmpty()){
            notNullReturnQuantity = NumberFormatUtils.formatToNumber(new BigDecimal(item.getReturnQuantity()));
        }
        String notNullUseQuantity = "";
        if(item.getUseQuantity()!=null && !item.getUseQuantity().isEmpty()){
            notNullUseQuantity = NumberFormatUtils.formatToNumber(new BigDecimal(item.getUseQuantity()));
        }
        // 使用数量，退料数量
        helper.setText(R.id.tv_other, "使用数量：" + notNullUseQuantity + " | "
                + "退料数量：" + notNullReturnQuantity);

        helper.setText(R.id.tv_number,(item.getClaimQuantity()!=null && !item.getClaimQuantity().isEmpty()) ? NumberFormatUtils.formatToNumber(new BigDecimal(item.getClaimQuantity())) : notNullClaimQuantity);
        // Rows are recycled: the watcher of the previous bind is removed before this item's
        // demand is set, so it writes into no other item.
        final EditText editTextDemandQuantity = helper.getView(R.id.ed_demand_quantity);
        if (editTextDemandQuantity.getTag() instanceof TextWatcher) {
            editTextDemandQuantity.removeTextChangedListener((TextWatcher) editTextDemandQuantity.getTag());
        }
        // 产品备注
        helper.setText(R.id.tv_invoiceRemark, "产品备注：" + RxToolsKt.emptyString(item.getRemark()))
                .setText(R.id.ed_demand_quantity, "");
        // The field was cleared just above, so a recycled row with neither demand nor quota shows
        // empty rather than the previous item's number. A stored demand wins over the computed
        // one, and a computed demand is saved back to the bean.
        if(item.getDemandQuantity()!=null){
            helper.setText(R.id.ed_demand_quantity, NumberFormatUtils.formatToNumber(item.getDemandQuantity()));
        }else if(productionQuantity!=null && !productionQuantity.isEmpty() && item.getQuotaExpend() != null){
            helper.setText(R.id.ed_demand_quantity, NumberFormatUtils.formatToNumber(NumberFormatUtils.multiplyBigDecimal(new BigDecimal(productionQuantity),item.getQuotaExpend())));
            item.setDemandQuantity(NumberFormatUtils.multiplyBigDecimal(new BigDecimal(productionQuantity),item.getQuotaExpend()));
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                // Clearing the field sets the demand to null and leaves the quota as it is.
                if(editable.isEmpty()){
                    item.setDemandQuantity(null);
                    return;
                }
                // Rewritten text re-enters this watcher through setText and is checked again. Only
                // a doubled leading zero or a leading point is stripped, e.g. "00" becomes "0" and
                // ".5" becomes "5", while "05" and "0.5" are taken as typed.
                if(editable.length()>1) {
                    String first = editable.substring(0, 1);
                    String second = editable.substring(1, 2);
                    if (first.equals("0") && second.equals("0")) {
                        editTextDemandQuantity.setText(editable.substring(1));
                        return;
                    } else if (first.equals(".")) {
                        editTextDemandQuantity.setText(editable.substring(1));
                        return;
                    }
                }else if(editable.equals(".") || editable.equals("-")){
                    editTextDemandQuantity.setText("");
                    return;
                }
                // Digits past the second decimal place are cut, e.g. "2.345" becomes "2.34".
                int pos = editable.indexOf(".");
                if(pos>=0){
                    if(pos+3<editable.length()){
                        editTextDemandQuantity.setText(editable.substring(0,pos+3));
                        return;
                    }
                }
                item.setDemandQuantity(new BigDecimal(editable));
                // The quota is derived only when the bean came with none, from the demand as
                // typed so far, e.g. 5 / 10 = 0.5. A zero production quantity is skipped to avoid
                // dividing by zero.
                if((item.getQuotaExpend()==null || quotaFromDemand.contains(item)) && productionQuantity!=null && !productionQuantity.isEmpty() && NumberFormatUtils.compareToBigDecimal(new BigDecimal(productionQuantity),BigDecimal.ZERO)!=0){
                    item.setQuotaExpend(NumberFormatUtils.divideBigDecimal(new BigDecimal(editable),new BigDecimal(productionQuantity)));
                    // Membership lets each later keystroke update the derived quota, e.g. at
                    // quantity 10 typing "1" then "12" gives 0.1 and then 1.2; without it the
                    // quota set by the first keystroke would block further updates. Beans that
                    // came with a quota never enter the set.
                    quotaFromDemand.add(item);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached after the initial text is set, and kept in the tag for removal on the next bind.
        editTextDemandQuantity.addTextChangedListener(textWatcher);
        editTextDemandQuantity.setTag(textWatcher);

        helper.addOnClickListener(R.id.Rl_close);

    }
}
