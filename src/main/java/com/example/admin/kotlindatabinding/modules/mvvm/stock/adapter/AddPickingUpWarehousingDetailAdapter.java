/*
 * Binds bill-of-lading items to rows showing code_name, unit price, spec, remark, amount,
 * quantity, brand and color/unit. Price uses priceDigits, quantity uses numberDigits, and the
 * amount always uses two decimals. A positive delivery quantity acts as a cap: the first item
 * found above it is shown as 0 and its stored quantity is set to "0". Taps on the close control go
 * to the IOnClickListener, if one is set. The setters do not refresh, so they must run before rows
 * bind.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.BillLadingItemBean;

import static com.example.admin.kotlindatabinding.common.ui.RxToolsKt.emptyString;

public class AddPickingUpWarehousingDetailAdapter extends BaseQuickAdapter<BillLadingItemBean, BaseViewHolder> {
    private int priceDigits = 4;//小数位数
    private int numberDigits = 0;
    /**
     * A value of 0 turns the cap check off entirely.
     */
    private double deliveryQuantity = 0; // 发货数量
    /**
     * Nothing in this class clears the flag, so the zero reset happens at most once per adapter
     * instance. Later items above the cap show their own quantity.
     */
    private boolean initFlag = false;
    protected AddPickingUpWarehousingDetailAdapter.IOnClickListener<BillLadingItemBean> onClickListener;

    public AddPickingUpWarehousingDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setDeliveryQuantity(double deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    public void setOnClickListener(IOnClickListener<BillLadingItemBean> itemListener) {
        onClickListener = itemListener;
    }


    @Override
    public BillLadingItemBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillLadingItemBean item) {
        helper.setText(R.id.tv_title, item.getCheckCmptCode() + "_" + item.getCheckCmptName()) //存货编码+名称
                .setText(R.id.tv_unit_price, "单价：" + StringUtil.getPriceDigits(item.getGoodsUnitPrice(), priceDigits))
                .setText(R.id.tv_Specifications, "规格：" + emptyString(item.getSpecs()))//规格
                .setText(R.id.tv_invoiceRemark, "备注：" + emptyString(item.getGoodsRemarks()))//备注
                .setText(R.id.tv_amount, getMoneyStr(item.getGoodsAmount()));//总金额

        //自动出库 出库数量 不能大于 发货数量 所以需要初始化的时候数量为 0
        if (item.getGoodsQuantity() != null && deliveryQuantity != 0 && Double.valueOf(item.getGoodsQuantity()) > deliveryQuantity && !initFlag) {
            initFlag = true;
            helper.setText(R.id.tv_number, "0");
            item.setGoodsQuantity("0");
        } else {
            helper.setText(R.id.tv_number, StringUtil.getNumberDigits(item.getGoodsQuantity(), numberDigits));//收货数量
        }

        if (item.getCommBrand() != null && !item.getCommBrand().isEmpty()) {
            helper.setGone(R.id.tv_brand, true)
                    .setText(R.id.tv_brand, "品牌：" + emptyString(item.getCommBrand()));//品牌
        } else {
            helper.setText(R.id.tv_brand, "")
                    .setGone(R.id.tv_brand, false);

        }

        helper.setVisible(R.id.tv_brandcolor_unit, true);
        // The unit falls back from goods unit to the plain unit, and a null plain unit becomes an
        // empty string through emptyString.
        String mUnit = isNullStr(item.getGoodsUnit()) ? emptyString(item.getUnit()) : item.getGoodsUnit();
        if (!isNullStr(item.getCommColor()) && !isNullStr(mUnit)) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()) + " | " + emptyString(mUnit));
        } else if (!isNullStr(item.getCommColor())) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(item.getCommColor()));
        } else if (!isNullStr(mUnit)) {
            helper.setText(R.id.tv_brandcolor_unit, emptyString(mUnit));
        } else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
        // The listener is reinstalled on every bind. The position is read at click time, so it
        // follows moves. RecyclerView reports NO_POSITION for a row that is being removed.
        helper.getView(R.id.Rl_close).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickListener(v, helper.getAdapterPosition(), item);
            }
        });
    }

    private String isNull(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        return str;
    }

    private boolean isNullStr(String content) {
        return (content == null || content.isEmpty());
    }

    /**
     * 价格构建
     */
    private String getMoneyStr(String str) {
        // Null, empty or "null" gives "￥0". Otherwise the value is rounded to two places, so
        // "3.456" becomes "￥3.46".
        if (str == null || str.isEmpty() || str.equals("null")) {
            return "￥0";
        }
        double mDouble = Double.valueOf(str);
        return "￥" + String.format("%.2f", mDouble);
    }

    /**
     * Callback that receives the clicked view, the row's adapter position and the bound item.
     */
    public interface IOnClickListener<T> {
        void onClickListener(View view, int position, T item);
    }
}
