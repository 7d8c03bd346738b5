/*
 * Binds each inventory-sheet row and keeps the row's bean in step with what the user counts.
 * convert fills the product, brand, supplier, spec and unit texts, then picks one of two entry
 * modes from getEnablePairUnits. With "1" the count comes from a multi-unit dialog opened by
 * tapping tv_number; otherwise it is typed into ed_number. Both paths write the count into the
 * bean and call resetProfitLossView, which subtracts the book balance and colours the difference.
 * numberDigits, set before binding, fixes the decimals of the balance, the difference and the
 * dialog.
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

import java.util.ArrayList;

public class InventorySheetTableEditeAdapter extends BaseQuickAdapter<InventorySheetBean, BaseViewHolder> {
    /**
     * Passed to the dialog builder each time a multi-unit row's tv_number is tapped.
     */
    private FragmentActivity activity;
    /**
     * Copied onto each MoreUnitInventoryBean the dialog produces, as its set-books id.
     */
    private String bookId;
    private int priceDigits = 4;//单价精度
    /**
     * Defaults to 0, so unless changed the balance and the profit/loss text are formatted with no
     * decimal places.
     */
    private int numberDigits = 0;//数量精度

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public InventorySheetTableEditeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * 单价精度
     */
    public void setPriceDigits(int priceDigits) {
        this.priceDigits = priceDigits;
    }

    /**
     * 数量精度
     */
    public void setNumberDigits(int numberDigits) {
        this.numberDigits = numberDigits;
    }

    @Override
    public InventorySheetBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventorySheetBean item) {
        helper.setText(R.id.tv_product, item.getCheckCmptCode()+ "_" + item.getCheckCmptName());
        if (isNullStr(item.getCommBrand())){
            helper.setGone(R.id.tv_brand,false);
        }else {
            helper.setGone(R.id.tv_brand,true).setText(R.id.tv_brand, "品牌："+item.getCommBrand());
        }
        if (isNullStr(item.getSupplierName())){
            helper.setGone(R.id.tv_supplier_name,false);
        }else {
            helper.setGone(R.id.tv_supplier_name,true).setText(R.id.tv_supplier_name, "供应商："+item.getSupplierName());
        }

        // The colour/unit label is made visible here and hidden below only when both colour and
        // unit are empty; e.g. colour "red" and unit "pcs" give "red | pcs".
        helper.setText(R.id.tv_specification, "规格：" + item.getSpecs()).setVisible(R.id.tv_brandcolor_unit, true);
        if (!isNullStr(item.getCommColor()) && ! isNullStr(item.getUnit())){
            helper.setText(R.id.tv_brandcolor_unit, item.getCommColor() +" | "+ item.getUnit());
        }else if (!isNullStr(item.getCommColor())){
            helper.setText(R.id.tv_brandcolor_unit, item.getCommColor());
        }else if (!isNullStr(item.getUnit())){
            helper.setText(R.id.tv_brandcolor_unit, item.getUnit());
        }else {
            helper.setVisible(R.id.tv_brandcolor_unit, false);
        }
        EditText editText = helper.getView(R.id.ed_number);
        TextView tv_number = helper.getView(R.id.tv_number);
        // Rows are recycled, so the watcher added on the previous bind (kept in the tag) is
        // removed first; otherwise the setText calls below would fire it and write this row's text
        // into the earlier item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }

        // Status "2" locks typed entry; the tv_number click below checks the same status and
        // returns, so a checked row can be changed in neither mode.
        if (item.getCheckStatus().equals("2")) {
            //已盘点
            editText.setEnabled(false);
        } else {
            //未盘点

            editText.setEnabled(true);
        }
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
        // Book balance shown on the row; resetProfitLossView measures the count against this same
        // value.
        helper.setText(R.id.tv_initialAmount, StringUtil.getNumberDigits(item.getQuantityBalance(), numberDigits));
        // Multi-unit mode shows the summary text and deputy-unit labels and hides the edit field;
        // the else branch does the reverse.
        if (item.getEnablePairUnits() != null && TextUtils.equals(item.getEnablePairUnits(), "1")) {
            //开启计量单位
            helper.setGone(R.id.tv_number, true).setGone(R.id.tv_deputyUnit, true).
                    setGone(R.id.tv_deputyUnitQuantity, true).setGone(R.id.ed_number, false);
            // Rebuilds the summary from the saved per-unit counts and copies each count, by index,
            // into the dialog's unit list; when that list is absent a new one is built from the
            // saved entries and stored only if the item had none.
            if (item.getCwKcCheckMultiunitList() != null && item.getCwKcCheckMultiunitList().size() > 0) {
                Double d = 0.0;
                ArrayList<SelectInventoryUnitsBean> ZwclMeterUnitList = new ArrayList<>();
                String unit = "";
                for (int i = 0; i < item.getCwKcCheckMultiunitList().size(); i++) {
                    MoreUnitInventoryBean u = item.getCwKcCheckMultiunitList().get(i);
                    if (item.getCwZwclMeterUnitList() != null && item.getCwZwclMeterUnitList().size() > i) {
                        item.getCwZwclMeterUnitList().get(i).setCheckQuantity(u.getCheckQuantity());
                    } else {
                        SelectInventoryUnitsBean b = new SelectInventoryUnitsBean();
                        b.setCheckQuantity(u.getCheckQuantity());
                        b.setUnitName(u.getCheckUnit());
                        b.setUnitRate(u.getUnitRate());
                        ZwclMeterUnitList.add(b);
                    }
                    if (!u.getCheckQuantity().isEmpty()) {
                        // Each unit appends a space, its quantity and its unit name, and an empty
                        // quantity appends " 0" instead; e.g. unit "box" with quantity "" adds "
                        // 0box".
                        unit = unit+ " " + Utils.checkPoint(u.getCheckQuantity()) + u.getCheckUnit();
                    } else {
                        unit = unit+" 0" + u.getCheckUnit();
                    }
                }

                if (item.getCwZwclMeterUnitList() == null || item.getCwZwclMeterUnitList().size() == 0) {
                    item.setCwZwclMeterUnitList(ZwclMeterUnitList);
                }
                tv_number.setText(unit);
                if (unit.isEmpty()){
                    item.setCheckQuantity("");//盘点数量
                    helper.setText(R.id.tv_profit_loss, "盘盈盘亏").setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                    item.setProfitLossQuantity("");//盘盈盘亏

                    helper.setText(R.id.tv_pd_num,"").setVisible(R.id.tv_pd_num,false).setGone(R.id.tv_pdyk_txt,false);
                }else {
                    // The stored profit/loss string is shown as is; its sign alone picks the
                    // colour, color33 when not negative and color_number_negative when negative.
                    String profitlossquantity = StringUtil.setNullToNullStr(item.getProfitLossQuantity());
                    helper.setVisible(R.id.tv_pd_num,true).setText(R.id.tv_pd_num,"盘点数量").setGone(R.id.tv_pdyk_txt,true);
                    if (!profitlossquantity.isEmpty()) {
                        if (Double.valueOf(profitlossquantity) >= 0) {
                            //盘盈
                            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color33));

                        } else {
                            //盘亏
                            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color_number_negative));
                        }
                    }
                    helper.setText(R.id.tv_profit_loss, profitlossquantity);

                }

            } else {
                // With no saved units the count and profit/loss are cleared on the bean, so a
                // multi-unit row without entries carries no leftover count.
                tv_number.setText("");
                item.setCheckQuantity("");//盘点数量
                helper.setText(R.id.tv_profit_loss, "盘盈盘亏").setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                item.setProfitLossQuantity("");//盘盈盘亏

                helper.setText(R.id.tv_pd_num,"").setVisible(R.id.tv_pd_num,false).setGone(R.id.tv_pdyk_txt,false);

            }

        } else {
            //未开启计量单位
            helper.setGone(R.id.tv_number, false).setGone(R.id.tv_deputyUnit, false).
                    setGone(R.id.tv_deputyUnitQuantity, false).setGone(R.id.ed_number, true);
        }

        // A null count is treated as "" for the checks and setText below.
        String checkQuantity = item.getCheckQuantity() == null ? "" : item.getCheckQuantity();



        // Only single-unit rows show the count in the edit field; multi-unit rows keep it blank
        // because their count lives in the summary text. The text is set while no watcher is
        // attached, so it does not feed back into the bean.
        if (!TextUtils.equals(item.getEnablePairUnits(), "1")) {
            //未开启计量单位
            editText.setText(checkQuantity);

        }else {
            editText.setText("");

        }



        // Placeholder when neither a difference nor a count is present; otherwise single-unit rows
        // with a count recompute the difference from the count, while multi-unit rows keep what
        // the block above displayed.
        if (isNullStr(item.getProfitLossQuantity()) && isNullStr(checkQuantity)) {

            //盘盈盘亏
            helper.setText(R.id.tv_profit_loss, "盘盈盘亏").setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99)).setText(R.id.tv_pd_num,"").setVisible(R.id.tv_pd_num,false).setGone(R.id.tv_pdyk_txt,false);

        } else {

            if (!isNullStr(checkQuantity) && !TextUtils.equals(item.getEnablePairUnits(), "1")) {
                resetProfitLossView(helper, Double.valueOf(checkQuantity), item.getQuantityBalance());
                helper.setVisible(R.id.tv_pd_num,true).setText(R.id.tv_pd_num,"盘点数量").setGone(R.id.tv_pdyk_txt,true);
            }

        }


        // The click listener is replaced at each bind, so it always acts on the item currently
        // bound to this holder.
        tv_number.setOnClickListener(v -> {
            if (item.getCheckStatus().equals("2")) {
                //已盘点
                return;
            }
            //计量单位
            ShowInventorySheetDialog.Builder builder = new ShowInventorySheetDialog.Builder(activity);
            // The dialog hands back its unit list; the saved per-unit entries are replaced by one
            // new entry per unit, stamped with the component id and bookId.
            builder.setListener(u -> {
                //清空原有计量单位
                if (item.getCwKcCheckMultiunitList() == null) item.setCwKcCheckMultiunitList(new ArrayList<>());
                item.getCwKcCheckMultiunitList().clear();
                // d collects the total in base units, rate times quantity over every unit with
                // both filled in; e.g. 2 at rate 12 plus 3 at rate 1 gives 27.
                Double d = 0.0;
                String unit = "";//已盘点数量 text
                for (int i = 0; i < u.size(); i++) {
                    SelectInventoryUnitsBean b = u.get(i);
                    MoreUnitInventoryBean moreUnitInventoryBean = new MoreUnitInventoryBean();
                    moreUnitInventoryBean.setCheckCmptId(item.getCheckCmptId().toString());
                    moreUnitInventoryBean.setCheckQuantity(b.getCheckQuantity());
                    moreUnitInventoryBean.setCheckUnit(b.getUnitName());
                    moreUnitInventoryBean.setSetBooksId(bookId);
                    item.getCwKcCheckMultiunitList().add(moreUnitInventoryBean);
                    if (b.getCheckQuantity() != null && !b.getCheckQuantity().isEmpty() && b.getUnitRate() != null && !b.getUnitRate().isEmpty()) {
                        // Writes into the item's dialog unit list at the same index, so that list
                        // must hold at least as many entries as the dialog returned.
                        item.getCwZwclMeterUnitList().get(i).setCheckQuantity(b.getCheckQuantity());
                        d +=  Double.valueOf(b.getUnitRate()) * Double.valueOf(b.getCheckQuantity());
                        unit = unit+ " " +Utils.checkPoint(b.getCheckQuantity()) + b.getUnitName();
                    }else {
                        unit = unit+ " 0"  + b.getUnitName();
                    }
                }
                tv_number.setText(unit);
                if (unit.isEmpty()){
                    item.setCheckQuantity("");//盘点数量
                    helper.setText(R.id.tv_profit_loss, "盘盈盘亏").setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99));
                    item.setProfitLossQuantity("");//盘盈盘亏

                    helper.setText(R.id.tv_pd_num,"").setVisible(R.id.tv_pd_num,false).setGone(R.id.tv_pdyk_txt,false);
                }else {
                    // The difference from the base-unit total is shown and saved on the bean; e.g.
                    // total 27 against balance "30" with numberDigits 0 stores "-3".
                    String profitLossStr = resetProfitLossView(helper, d, item.getQuantityBalance());
                    helper.setVisible(R.id.tv_pd_num,true).setText(R.id.tv_pd_num,"盘点数量").setGone(R.id.tv_pdyk_txt,true);

                    item.setProfitLossQuantity(profitLossStr);
                }
            });

            // The dialog is seeded with the item's unit list, so quantities saved earlier reappear
            // when it opens again.
            builder.setTitle(item.getCheckCmptCode()+"_"+item.getCheckCmptName()).setNumberDigits(numberDigits).setMessage(item.getCwZwclMeterUnitList()).show();

        });

        //数字小数点控制
        CursorUtils.setDecimal(editText, numberDigits);


        // Typed counts go to the bean on every change and update the profit/loss at once.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "-" or "." is not yet a number, so it stays on screen without touching
                // the bean.
                if (s.toString().equals("-") || s.toString().equals(".")) {
                    return;
                }
                // "-." or ".-" is cut back to its first character; that setText calls this watcher
                // again with "-" or ".", which returns at once.
                if (s.toString().equals("-.") || s.toString().equals(".-")) {
                    String substring = s.toString().substring(0, 1);
                    editText.setText(substring);
                    return;
                }
                if (s != null && !s.toString().isEmpty()) {
                    item.setCheckQuantity(s.toString());
                    String profitLossStr = resetProfitLossView(helper, Double.valueOf(s.toString()), item.getQuantityBalance());
                    helper.setVisible(R.id.tv_pd_num,true).setText(R.id.tv_pd_num,"盘点数量").setGone(R.id.tv_pdyk_txt,true);
                    item.setProfitLossQuantity(profitLossStr);
                } else {
                    // Empty text clears the count and the difference and restores the grey
                    // placeholder.
                    item.setCheckQuantity("");
                    helper.setText(R.id.tv_profit_loss, "盘盈盘亏");
                    item.setProfitLossQuantity("");
                    helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color99))
                            .setText(R.id.tv_pd_num,"").setVisible(R.id.tv_pd_num,false).setGone(R.id.tv_pdyk_txt,false);


                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        //保存监听器，复用时先移除
        editText.setTag(textWatcher);
    }

    /**
     * Returns the formatted difference, count minus balance, and also writes it to tv_profit_loss;
     * an empty or "null" balance leaves the placeholder text and returns "", so the caller stores
     * no difference.
     */
    private String resetProfitLossView(BaseViewHolder helper, Double checkQuantity, String currentQuantity) {
        if (isNullStr(currentQuantity)) {
            helper.setText(R.id.tv_profit_loss, "盘盈盘亏");
            return "";
        }
        double v1 = Double.valueOf(currentQuantity);
        double v = checkQuantity - v1;
        //盘盈盘亏
        if (v >= 0) {
            //盘盈
            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color33));
        } else {
            //盘亏
            helper.setTextColor(R.id.tv_profit_loss, ColorUtils.getColor(R.color.color_number_negative));

        }
        // numberDigits builds the pattern; e.g. count 12.5, balance "10" and numberDigits 2 give
        // "%.2f" and "2.50", coloured color33 because it is not negative.
        helper.setText(R.id.tv_profit_loss, String.format("%." + numberDigits + "f", v));
        return String.format("%." + numberDigits + "f", v);
    }

    /**
     * Treats null, "" and the literal text "null" alike as no value.
     */
    private boolean isNullStr(String str) {
        return str == null || str.isEmpty() || str.equals("null");
    }


}
