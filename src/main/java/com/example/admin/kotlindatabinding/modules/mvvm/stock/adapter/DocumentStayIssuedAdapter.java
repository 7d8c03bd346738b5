/*
 * Renders each pending outbound document as a list row, turning coded fields into labels,
 * formatting both quantities with numberDigits and setting a status badge that also decides
 * whether the submit button shows. Setters and the listener only store fields that are read during
 * a bind or a click, so changes reach rows bound afterwards. Submit clicks go to the registered
 * listener with the row's current position and its item.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.DocumentStayIssuedListItemBean;

public class DocumentStayIssuedAdapter extends BaseQuickAdapter<DocumentStayIssuedListItemBean, BaseViewHolder> {

    private int priceDigits=4;
    private int numberDigits=0;
    public boolean displayProductionModuleFunction;

    public DocumentStayIssuedAdapter(int resId) {
        super(resId);
    }

    public void setPriceDigits(int digits) {
        priceDigits = digits;
    }

    public void setNumberDigits(int digits){
        numberDigits = digits;
    }
    public void setDisplayProductionModuleFunction(boolean b){displayProductionModuleFunction = b;}

    protected IOnClickListener<DocumentStayIssuedListItemBean> onClickListener;
    public void setOnClickListener(IOnClickListener<DocumentStayIssuedListItemBean> listener){
        this.onClickListener = listener;
    }

    @Override
    public DocumentStayIssuedListItemBean getItem(int position){
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentStayIssuedListItemBean item) {
        // setGone shows the type label when displayProductionModuleFunction is true and sets it to
        // GONE otherwise, on every bind.
        helper.setGone(R.id.tv_document_type,displayProductionModuleFunction);
        // A null or empty type id clears the label text for this binding.
        if (item.getApplyTypeId() !=null &&!item.getApplyTypeId().isEmpty()){
            helper.setText(R.id.tv_document_type,getType(item.getApplyTypeId()));
        } else {
            helper.setText(R.id.tv_document_type, "");
        }
        helper.setText(R.id.tv_order_number, RxToolsKt.emptyString(item.getDeliveredCode()))
                //提货数量
                .setText(R.id.tv_number, StringUtil.getNumberDigits(String.valueOf(item.getShippedQuantity()), numberDigits))
                .setText(R.id.tv_number2,StringUtil.getNumberDigits(String.valueOf( item.getQuantityTotal()),numberDigits))
                //往来单位
                .setText(R.id.tv_company,"往来单位："+RxToolsKt.emptyString(item.getCustomerName()))
                //客户类别
                .setText(R.id.tv_company_type,"客户类别："+RxToolsKt.emptyString(item.getCustomerCategoryName()))
                .setText(R.id.tv_user_data,getInvoiceName(String.valueOf(item.getInventoryTypeId())))
                .setText(R.id.tv_time,RxToolsKt.emptyString( item.getAccountingPeriod()));
        if (RxToolsKt.emptyString(item.getOrderNumber()).equals("")) {
            helper.setText(R.id.tv_supplier_code_num, "原单据号：");
        } else {
            helper.setText(R.id.tv_supplier_code_num, "原单据号：" + RxToolsKt.emptyString(item.getOrderNumber()));
        }
        //状态 0 未出库 ，1部分出库 ，其他 出库完成
        helper.setVisible(R.id.tv_submit,true);
        // Status is compared as a string: "0" and "1" get the yellow badge, and any other value,
        // null included, counts as completed, so "2" gives the green badge and no submit button.
        if ("0".equals(item.getStart())) {
            helper.setText(R.id.tv_state_1,"未出库")
                    .setBackgroundRes(R.id.tv_state_1,R.drawable.left_border_fillet_yellow);
        } else if ("1".equals(item.getStart())) {
            helper.setText(R.id.tv_state_1, "部分出库")
                    .setBackgroundRes(R.id.tv_state_1,R.drawable.left_border_fillet_yellow);
        } else  {
            helper.setVisible(R.id.tv_submit,false)
                    .setText(R.id.tv_state_1,"出库完成")
                    .setBackgroundRes(R.id.tv_state_1,R.drawable.left_border_fillet_green2)
            ;

        }


        // Each bind installs a fresh lambda; the item is captured at bind time while
        // getAdapterPosition is read at click time, so the position reflects later moves. Clicks
        // do nothing until setOnClickListener supplies a listener.
        helper.getView(R.id.tv_submit).setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onClickListener(v,helper.getAdapterPosition(),item);
            }
        });



    }
    
    /**
     * "4" and "8" share one label; null or any unlisted code gives an empty string, so "5" yields
     * the sales outbound label and "10" yields "".
     */
    private String getType(String type){
        if(type==null){
            return "";
        }
        switch (type){
            case "1":
                return "采购入库";

            case "2":
                return "生产入库";

            case "3":
                return "假入库";

            case "4":
            case "8":
                return "其他";

            case "5":
                return "销售出库";

            case "6":
                return "领料出库";

            case "7":
                return "假出库";

            case "9":
                return "共耗出库";

            default:
                return "";

        }
    }

    /**
     * A null reference arrives as "null" after String.valueOf and, like any unknown code, falls to
     * the empty default.
     */
    private String getInvoiceName(String invoiceNum){
        switch (invoiceNum){
            case "1":
                return "产品";

            case "2":
                return "原材料";

            case "3":
                return "周转材料";

            case "4":
                return "低值易耗品";

            case "5":
                return "代存(销)商品";

            case "6":
                return "库存商品";

            default:
                return "";
        }

    }


    /**
     * Receives the clicked view, the adapter position at click time and the item bound to that
     * row.
     */
    public interface IOnClickListener<T> {
        /**
         * ClickListener
         */
        void onClickListener(View v, int position, T info);

    }
}
