/*
 * Shows a bottom numeric keypad for entering a stocktake count of one item. The header shows the
 * system stock with its unit. The current entry is mirrored in tv_input and in a count line, and
 * both are rebuilt after each key. Digit, double-zero and point keys share one branch that appends
 * to the entry. Delete removes the last character and falls back to "0". Confirm parses the entry
 * into a whole long, passes it to the listener and dismisses. A preset value, when given, seeds
 * both displays.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.dialog.BaseCustomDialog;

import java.math.BigDecimal;

public class InventoryDialog extends BaseCustomDialog implements View.OnClickListener  {

    private TextView tv_one,tv_two,tv_three,tv_four,tv_five,tv_six,tv_seven,tv_eight,tv_nine,tv_zero_zero,tv_zero,tv_spot,tv_confirm,tv_del;
    private Context mContext;
    private boolean flag = false;
    /**
     * selectNumber is the preset count from the four-argument constructor. It is null with the
     * other constructors, which initData treats as empty.
     */
    private String selectNumber;
    private TextView tv_unit , tv_input , tv_system_stock , tv_inventory_number ;
    private String unit , systemStock ;

    private OnItemNumberClickListener onItemNumberClickListener ;
    public interface OnItemNumberClickListener{
        void onClick(long i) ;
    }


    public InventoryDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public InventoryDialog(@NonNull Context context ,String u,String stock, OnItemNumberClickListener i) {
        super(context);
        mContext = context;
        unit = u ;
        systemStock = stock ;
        onItemNumberClickListener = i ;
    }

    public InventoryDialog(@NonNull Context context ,String u,String stock,String ss, OnItemNumberClickListener i) {
        super(context);
        mContext = context;
        unit = u ;
        systemStock = stock ;
        selectNumber = ss ;
        onItemNumberClickListener = i ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_inventory;
    }

    @Override
    public void initView() {
        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_four = findViewById(R.id.tv_four);
        tv_five = findViewById(R.id.tv_five);
        tv_six = findViewById(R.id.tv_six);
        tv_seven = findViewById(R.id.tv_seven);
        tv_eight = findViewById(R.id.tv_eight);
        tv_nine = findViewById(R.id.tv_nine);
        tv_zero_zero = findViewById(R.id.tv_zero_zero);
        tv_zero = findViewById(R.id.tv_zero);
        tv_spot = findViewById(R.id.tv_spot);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_del = findViewById(R.id.tv_del);
        tv_input = findViewById(R.id.tv_input) ;
        tv_system_stock = findViewById(R.id.tv_system_stock) ;
        tv_inventory_number = findViewById(R.id.tv_inventory_number) ;
        tv_unit = findViewById(R.id.tv_unit) ;
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        tv_six.setOnClickListener(this);
        tv_seven.setOnClickListener(this);
        tv_eight.setOnClickListener(this);
        tv_nine.setOnClickListener(this);
        tv_zero_zero.setOnClickListener(this);
        tv_zero.setOnClickListener(this);
        tv_spot.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_del.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_system_stock.setText("系统库存：" + systemStock + unit) ;
        // With no preset, the count line shows 0 and tv_input keeps its layout text. With a
        // preset, tv_input starts from it, so later keys append to it.
        if (TextUtils.isEmpty(selectNumber)){
            tv_inventory_number.setText("盘点数量：0" + unit) ;
            tv_unit.setText(unit);
        }else {
            tv_inventory_number.setText("盘点数量：" + selectNumber + unit) ;
            tv_input.setText(selectNumber);
            tv_unit.setText(unit);
        }
    }



    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View view) {
        // The entry is read before the switch, so each branch works on the text as it was when the
        // key was tapped.
        String inputContent = tv_input.getText().toString();
        switch (view.getId()){
            case R.id.tv_zero:
            case R.id.tv_zero_zero:
            case R.id.tv_one:
            case R.id.tv_two:
            case R.id.tv_three:
            case R.id.tv_four:
            case R.id.tv_five:
            case R.id.tv_six:
            case R.id.tv_seven:
            case R.id.tv_eight:
            case R.id.tv_nine:
            case R.id.tv_spot:
                if (flag){
                    flag = false;
                    tv_input.setText("");
                    inputContent = "";
                }
                // The pressed key's own label is the text to add, so the double-zero key appends
                // two zeros at once. The point key's label is "·", which is mapped to "." below.
                String textNumber = (String) ((TextView)view).getText();
                if ("·".equals(textNumber)){
                    // A second point is ignored: if the entry already contains ".", the text is
                    // only set back to itself. An empty entry becomes "0.", so the number never
                    // starts with a point.
                    if (!TextUtils.isEmpty(tv_input.getText().toString().trim())){
                        if (tv_input.getText().toString().trim().contains(".")){
                            tv_input.setText(tv_input.getText().toString().trim());
                            tv_inventory_number.setText("盘点数量：" + tv_input.getText().toString().trim() + unit) ;
                        }else {
                            tv_input.setText(tv_input.getText().toString().trim() + ".");
                            tv_inventory_number.setText("盘点数量：" + tv_input.getText().toString().trim() + unit) ;
                        }
                    }else {
                        tv_input.setText("0.");
                        tv_inventory_number.setText("盘点数量：0." + unit) ;
                    }
                }else {
                    // An entry of just "0" is replaced, not appended to: "0" then "7" gives "7",
                    // while "1" then "7" gives "17".
                    if ("0".equals(tv_input.getText().toString().trim())){
                        tv_input.setText(textNumber);
                        tv_inventory_number.setText("盘点数量：" + textNumber+ unit) ;
                    }else {
                        tv_input.setText(inputContent + textNumber);
                        tv_inventory_number.setText("盘点数量：" + inputContent + textNumber + unit) ;
                    }
                }
                break;
            case R.id.tv_del:
                if (flag){
                    flag = false;
                    tv_input.setText("");
                    inputContent = "";
                }
                // Deleting on an empty entry does nothing. Otherwise one character is removed, and
                // an entry emptied this way shows "0". For example, "7" becomes "0" and "12"
                // becomes "1".
                if (inputContent == null || inputContent.equals("")){
                    return;
                }else {
                    tv_input.setText(inputContent.substring(0, inputContent.length() - 1));
                    tv_inventory_number.setText("盘点数量：" + tv_input.getText().toString().trim() + unit) ;
                    if (tv_input.getText().toString().trim().length() == 0){
                        tv_input.setText("0");
                        tv_inventory_number.setText("盘点数量：" + "0" + unit) ;
                    }
                }
                break;
            case R.id.tv_confirm:
                String isEmpty = tv_input.getText().toString().trim();
                // An empty entry counts 0, and "5." or "5.0" counts 5. Counts are whole numbers, so
                // a fraction such as "1.5" is refused with a toast and the pad stays open.
                long count;
                try {
                    // BigDecimal accepts "5." and "5.00" as 5. longValueExact also throws
                    // ArithmeticException when the value lies outside the long range, so an
                    // overlong digit string gets the same toast.
                    count = isEmpty.isEmpty() ? 0 : new BigDecimal(isEmpty).longValueExact();
                } catch (ArithmeticException e) {
                    ToastUtils.showShort("盘点数量请输入整数");
                    return;
                }
                onItemNumberClickListener.onClick(count);
                dismiss();
                break;
        }
    }

}
