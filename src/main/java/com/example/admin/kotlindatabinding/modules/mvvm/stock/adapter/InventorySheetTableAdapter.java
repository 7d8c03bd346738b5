/*
 * Binds each inventory-count row of a list, showing product details, the book balance and a
 * profit/loss figure worked out as counted quantity minus balance. A row works in one of two
 * modes, set by the item's pair-units flag. In single-unit mode the count is typed into an edit
 * field, and a text watcher writes it back to the bean. In multi-unit mode a summary label opens a
 * dialog whose callback rebuilds the item's per-unit counts and their rate-weighted total. The
 * activity, book id and digit settings are read during binding and on taps, so they should be set
 * before rows are bound.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.ShowInventorySheetDialog;
import com.example.admin.kotlindatabinding.common.ui.Utils;
import com.example.admin.kotlindatabinding.common.utils.StringUtil;
import com.example.admin.kotlindatabinding.modules.cloudprocessing.utils.CursorUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.InventorySheetBean;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.MoreUnitInventoryBean;
import com.example.admin.kotlindatabinding.modules.mvvm.stock.stockbean.SelectInventoryUnitsBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

public class InventorySheetTableAdapter extends BaseQuickAdapter<InventorySheetBean, BaseViewHolder> {
    /**
     * Used as the context for the multi-unit dialog, so it must be set before a summary label is
     * tapped.
     */
    private FragmentActivity activity;
    /**
     * Copied into every per-unit count record that the dialog callback rebuilds.
     */
    private String bookId;

    private int priceDigits;//价格小数位数
    /**
     * Decimal places used for the balance label, the dialog and every profit/loss string; with the
     * default 0, a difference of 2.6 is formatted by "%.0f" as "3".
     */
    private int numberDigits;//数量小数位数

    public InventorySheetTableAdapter(int layoutResId) {
        super(layoutResId);
        priceDigits = 4;
        numberDigits = 0;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public InventorySheetBean getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Runs on every bind, including recycled row views, so every label and visibility is set on
     * each path to clear the previous row's state; some paths also write cleared values back into
     * the bean.
     */
    @Override
    protected void convert(BaseViewHolder helper, InventorySheetBean item) {

        helper.setText(R.id.tv_product,
                item.getCheckCmptCode() + "_" + item.getCheckCmptName());

        // isNullStr also treats the literal text "null" as absent, so such a brand hides the
        // label; setGone with false makes the view GONE.
        if (isNullStr(item.getCommBrand())) {
            helper.setGone(R.id.tv_brand, false);
        } else {
            helper.setGone(R.id.tv_brand, true).setText(R.id.tv_brand, "品牌：" + item.getCommBrand());
        }

        if (isNullStr(item.getSupplierName())) {
            helper.setGone(R.id.tv_supplier_name, false);
        } else {
            helper.setGone(R.id.tv_supplier_name, true).setText(R.id.tv_supplier_name, "供应商：" + item.getSupplierName());
        }

        helper.setText(R.id.tv_specification, "规格：" + item.getSpecs())
                .setVisible(R.id.tv_brandcolor_unit, true)
        ;
        EditText num = helper.getView(R.id.ed_number);
        TextView tvNumber = helper.getView(R.id.tv_number);

        // A recycled edit field still carries the watcher of the item it showed before, stored in
        // its tag; removing it first keeps the setText below from writing this row's text into
        // that other bean.
        if (num.getTag() instanceof TextWatcher) {
            num.removeTextChangedListener((TextWatcher) num.getTag());
        }

        CursorUtils.setDecimal(num, numberDigits);
        // Status "2" locks the row: the editor is disabled here, and the same check stops the
        // dialog from opening on a tap.
        num.setEnabled(!item.getCheckStatus().equals("2"));
        if (item.getDeputyUnit() == null || item.getDeputyUnit().isEmpty()) {
            helper.setText(R.id.tv_deputyUnit, "副单位：");
        } else {
            helper.setText(R.id.tv_deputyUnit, "副单位：" + item.getDeputyUnit());
        }

        if (item.getDeputyUnitQuantity() == null || item.getDeputyUnitQuantity().isEmpty()) {
            helper.setText(R.id.tv_deputyUnitQuantity, "副单位结存数量：");
        } else {
            helper.setText(R.id.tv_deputyUnitQuantity, "副单位结存数量：" + item.getDeputyUnitQuantity());
        }
        helper.setText(R.id.tv_initialAmount, StringUtil.getNumberDigits(item.getQuantityBalance(), numberDigits));

        // 品牌 颜色 单位 处理
        if (isNullStr(item.getCommColor()) || isNullStr(item.getUnit())) {
            // If both colour and unit are missing, the label is made invisible but keeps its
            // space; if one is missing, only the other is shown.
            if (isNullStr(item.getCommColor()) && isNullStr(item.getUnit())) {
                helper.setVisible(R.id.tv_brandcolor_unit, false);
            } else if (isNullStr(item.getCommColor())) {
                helper.setText(R.id.tv_brandcolor_unit, item.getUnit());
            } else {
                helper.setText(R.id.tv_brandcolor_unit, item.getCommColor());
            }
        } else {
            // For example, colour "red" and unit "box" give "red | box".
            helper.setText(R.id.tv_brandcolor_unit, item.getCommColor() + " | " + item.getUnit());
        }

        // Flag "1" selects multi-unit mode: the summary label and the deputy-unit labels are
        // shown, and the edit field is hidden.
        if (item.getEnablePairUnits() != null && TextUtils.equals(item.getEnablePairUnits(), "1")) {
            helper.setGone(R.id.tv_number, true)
                    .setGone(R.id.tv_deputyUnit, true)
                    .setGone(R.id.tv_deputyUnitQuantity, true)
                    .setGone(R.id.ed_number, false)
            ;

            // Rebuilds the summary from the saved per-unit counts, so it survives rebinding.
            if (item.getCwKcCheckMultiunitList() != null && item.getCwKcCheckMultiunitList().size() > 0) {
                Double sumCheckQuantity = 0.0;
                ArrayList<SelectInventoryUnitsBean> mList = new ArrayList<>();
                String totalText = "";
                for (int i = 0; i < item.getCwKcCheckMultiunitList().size(); i++) {
                    MoreUnitInventoryBean data = item.getCwKcCheckMultiunitList().get(i);
                    // Saved counts are matched to the dialog's unit list by index: the i-th saved
                    // count goes into the i-th unit entry. New entries collected in mList are
                    // installed only when that list is null or empty.
                    if (item.getCwZwclMeterUnitList() != null && item.getCwZwclMeterUnitList().size() > i) {
                        item.getCwZwclMeterUnitList().get(i).setCheckQuantity(data.getCheckQuantity());
                    } else {
                        SelectInventoryUnitsBean selectInventoryUnitsBean = new SelectInventoryUnitsBean();
                        selectInventoryUnitsBean.setCheckQuantity(data.getCheckQuantity());
                        selectInventoryUnitsBean.setUnitName(data.getCheckUnit());
                        selectInventoryUnitsBean.setUnitRate(data.getUnitRate());
                        mList.add(selectInventoryUnitsBean);
                    }
                    // Every unit adds one segment that starts with a space, and a blank count
                    // shows as " 0" followed by the unit name.
                    if (data.getCheckQuantity() == null || data.getCheckQuantity().isEmpty()) {
                        totalText = totalText + " 0"       + data.getCheckUnit();
                    } else {
                        totalText = totalText + " " + Utils.checkPoint(data.getCheckQuantity()) + data.getCheckUnit();
                    }
                }

                if (item.getCwZwclMeterUnitList() == null || item.getCwZwclMeterUnitList().size() == 0) {
                    item.setCwZwclMeterUnitList(mList);
                }

                tvNumber.setText(totalText);
                if (totalText.isEmpty()) {
                    item.setCheckQuantity("");
                    helper.setText(R.id.tv_profit_loss, "盘盈盘亏")
                            .setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                    item.setProfitLossQuantity("");
                    //盈亏数量
                    helper.setText(R.id.tv_pd_num, "")
                            .setVisible(R.id.tv_pd_num, false)
                            .setGone(R.id.tv_pdyk_txt, false)
                    ;
                } else {
                    // The profit/loss is not recomputed here; the stored string is shown and
                    // coloured by its sign: blank grey, a leading "-" negative, and anything else
                    // normal.
                    String profitLossQuantity = StringUtil.setNullToNullStr(item.getProfitLossQuantity());
                    //盈亏数量
                    helper.setVisible(R.id.tv_pd_num, true)
                            .setText(R.id.tv_pd_num, "盘点数量")
                            .setGone(R.id.tv_pdyk_txt, true)
                            .setText(R.id.tv_profit_loss, profitLossQuantity);
                    if (isNullStr(profitLossQuantity)) {
                        helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                    } else if (profitLossQuantity.startsWith("-")) {
                        helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color_number_negative));
                    } else {
                        helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color33));
                    }
                }
            } else {
                // With no saved per-unit counts, the bean's count and profit/loss are cleared, and
                // the placeholder "盘盈盘亏" is shown.
                tvNumber.setText("");
                item.setCheckQuantity("");
                helper.setText(R.id.tv_profit_loss, "盘盈盘亏")
                        .setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                item.setProfitLossQuantity("");
                //盈亏数量
                helper.setText(R.id.tv_pd_num, "").
                        setVisible(R.id.tv_pd_num, false)
                        .setGone(R.id.tv_pdyk_txt, false)
                ;
            }
        } else {
            helper.setGone(R.id.tv_number, false)
                    .setGone(R.id.tv_deputyUnit, false)
                    .setGone(R.id.tv_deputyUnitQuantity, false)
                    .setGone(R.id.ed_number, true)
            ;
        }

        // The field is filled while no watcher is attached (the new one is added at the end), so
        // this does not count as user input; in multi-unit mode it is blanked because the count
        // lives in the summary label.
        String s = item.getCheckQuantity() == null ? "" : item.getCheckQuantity();

        if (!TextUtils.equals(item.getEnablePairUnits(), "1")) {
            num.setText(s);
        } else {
            num.setText("");
        }
        // With neither a count nor a profit/loss, the placeholder is shown; a single-unit count is
        // recomputed against the balance, while multi-unit rows keep what the branch above set.
        if (isNullStr(item.getProfitLossQuantity()) && isNullStr(s)) {
            helper.setText(R.id.tv_profit_loss, "盘盈盘亏")
                    .setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99))
                    .setText(R.id.tv_pd_num, "")
                    .setVisible(R.id.tv_pd_num, false)
                    .setGone(R.id.tv_pdyk_txt, false)
            ;
        } else {
            if (!isNullStr(s)) {
                if (!TextUtils.equals(item.getEnablePairUnits(), "1")) {
                    resetProfitLossView(helper, Double.valueOf(s), item.getQuantityBalance());
                    helper.setVisible(R.id.tv_pd_num, true)
                            .setText(R.id.tv_pd_num, "盘点数量")
                            .setGone(R.id.tv_pdyk_txt, true);
                }
            }
        }

        // Set again on every bind, so the callback always refers to the item currently shown in
        // this row.
        tvNumber.setOnClickListener(v -> {
            if (item.getCheckStatus().equals("2")) {
                return;
            }
            ShowInventorySheetDialog.Builder builder = new ShowInventorySheetDialog.Builder(activity);
            // The callback clears and rebuilds the per-unit records from the dialog's list, each
            // tagged with the item id and bookId. Only entries that have both a quantity and a
            // unit rate count toward the total; for example, 2 at rate 12 plus 5 at rate 1 gives
            // 29 base units.
            builder.setListener(list -> {

                if (item.getCwKcCheckMultiunitList() == null) item.setCwKcCheckMultiunitList(new ArrayList<>());
                item.getCwKcCheckMultiunitList().clear();
                Double sum = 0.0;
                String text = "";
                for (int i = 0; i < list.size(); i++) {
                    SelectInventoryUnitsBean bean = list.get(i);
                    MoreUnitInventoryBean data = new MoreUnitInventoryBean();
                    data.setCheckCmptId(item.getCheckCmptId().toString());
                    data.setCheckQuantity(bean.getCheckQuantity());
                    data.setCheckUnit(bean.getUnitName());
                    data.setSetBooksId(bookId);
                    item.getCwKcCheckMultiunitList().add(data);
                    if (bean.getCheckQuantity() != null && !bean.getCheckQuantity().isEmpty() && bean.getUnitRate() != null && !bean.getUnitRate().isEmpty()) {
                        // Puts the count back into the unit list at the same index, so the next
                        // opening of the dialog starts from these values.
                        item.getCwZwclMeterUnitList().get(i).setCheckQuantity(bean.getCheckQuantity());
                        sum = sum + Double.valueOf(bean.getUnitRate()) * Double.valueOf(bean.getCheckQuantity());
                        text = text + " " + Utils.checkPoint(bean.getCheckQuantity()) + bean.getUnitName();
                    } else {
                        text = text + " 0" + bean.getUnitName();
                    }
                }
                tvNumber.setText(text);
                if (text.isEmpty()) {
                    item.setCheckQuantity("");
                    helper.setText(R.id.tv_profit_loss, "盘盈盘亏")
                            .setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                    item.setProfitLossQuantity("");
                    //盈亏数量
                    helper.setText(R.id.tv_pd_num, "").setVisible(R.id.tv_pd_num, false)
                            .setGone(R.id.tv_pdyk_txt, false)
                    ;
                } else {
                    // resetProfitLossView already sets the text and colour; an empty result means
                    // the balance is missing, and then the colour is left unchanged.
                    String profitLossQuantity = resetProfitLossView(helper, sum, item.getQuantityBalance());

                    helper.setVisible(R.id.tv_pd_num, true)
                            .setText(R.id.tv_pd_num, "盘点数量")
                            .setGone(R.id.tv_pdyk_txt, true)
                    ;
                    if (!profitLossQuantity.isEmpty()) {
                        if (Double.valueOf(profitLossQuantity) >= 0) {
                            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color33));
                        } else {
                            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color_number_negative));
                        }
                    }

                    item.setProfitLossQuantity(profitLossQuantity);
                }

            });

            // The dialog is seeded with the product title, the digit count and the current unit
            // list, which carries the counts copied in during binding.
            builder.setTitle(item.getCheckCmptCode() + "_" + item.getCheckCmptName())
                    .setNumberDigits(numberDigits)
                    .setMessage(item.getCwZwclMeterUnitList())
                    .show()
            ;
        });


        // Captures this bind's item and holder; the tag set below lets the next bind detach it.
        TextWatcher a = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "-" or "." is ignored, so the bean and the labels keep their previous
                // values until more is typed.
                if(s.toString().equals("-")||s.toString().equals(".")){
                    //不让输入
                }else if (s.toString().equals("-.")||s.toString().equals(".-")){
                    // Cutting "-." or ".-" to its first character runs this watcher again with "-"
                    // or ".", which then falls into the ignore branch above.
                    String str = s.toString().substring(0,1);//取第一个字符
                    num.setText(str);
                }else if (s == null || s.toString().isEmpty()) {
                    // Clearing the field clears the bean's count and profit/loss and brings back
                    // the placeholder.
                    item.setCheckQuantity("");
                    helper.setText(R.id.tv_profit_loss, "盘盈盘亏");
                    helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                    item.setProfitLossQuantity("");
                    //盈亏数量
                    helper.setText(R.id.tv_pd_num, "");
                    helper.setVisible(R.id.tv_pd_num, false);
                    helper.setGone(R.id.tv_pdyk_txt, false);
                } else {
                    // The quantity is stored in plain notation, so a large quantity never reaches
                    // checkPoint as "1.2345678E7".
                    item.setCheckQuantity(Utils.checkPoint(new BigDecimal(s.toString()).toPlainString()));

                    // With a typed "12", a balance of "10" and 0 digits, this gives "2" in the
                    // normal colour; a typed "8" gives "-2" in the negative colour.
                    String profitLossQuantity = resetProfitLossView(helper, Double.valueOf(s.toString()), item.getQuantityBalance());
                    //盈亏数量
                    helper.setVisible(R.id.tv_pd_num, true);
                    helper.setText(R.id.tv_pd_num, "盘点数量");
                    helper.setGone(R.id.tv_pdyk_txt, true);
                    item.setProfitLossQuantity(profitLossQuantity);
                }
            }
        };


        // Adding the watcher and storing it in the tag go together, because the removal at the top
        // of the next bind reads it from the tag.
        num.addTextChangedListener(a);
        num.setTag(a);
    }

    /**
     * Sets the profit/loss label and returns the same text, so callers can store it on the bean. A
     * missing balance gives the placeholder and returns "".
     */
    private String resetProfitLossView(BaseViewHolder helper, Double checkQuantity, String quantityBalance) {
        if (isNullStr(quantityBalance)) {
            helper.setText(R.id.tv_profit_loss, "盘盈盘亏");
            return "";
        }
        // A difference of zero or more uses the normal colour, and a negative one the negative
        // colour; for example, 29 counted against a balance of 30.5 gives -1.5.
        double sub = checkQuantity - Double.valueOf(quantityBalance);
        if (sub >= 0) {
            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color33));
        } else {
            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color_number_negative));
        }
        // Locale.ROOT keeps '.' as the decimal point, so the returned string can be parsed again
        // by Double.valueOf in the dialog callback.
        helper.setText(R.id.tv_profit_loss, String.format(Locale.ROOT, "%." + numberDigits + "f", sub));

        return String.format(Locale.ROOT, "%." + numberDigits + "f", sub);
    }

    private boolean isNullStr(String str) {
        // Treats null, the empty string and the literal text "null" alike as no value.
        return str == null || str.isEmpty() || str.equals("null");
    }

}
