/*
 * Stand-in for Android-PickerView's view.OptionsPickerView (com.contrarywind:Android-PickerView,
 * not served): up to three linked wheels (the second lists the items under the first's choice, the
 * third those under the second's); returnData (or confirm) hands the chosen indexes to the
 * OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(pickerOptions.textSizeContent);
            wheel.setTextColorCenter(pickerOptions.textColorCenter);
            wheel.setCyclic(pickerOptions.cyclic);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> {
            updateWheel2();
            changed();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            updateWheel3();
            changed();
        });
        wheels[2].setOnItemSelectedListener(index -> changed());
        initViews(row, R.id.optionspicker, v -> {
            returnData();
            dismiss();
        });
    }

    private void changed() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    private static <E> List<E> itemsAt(List<? extends List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) return new ArrayList<>();
        return lists.get(index);
    }

    private void updateWheel2() {
        int keep = wheels[1].getCurrentItem();
        wheels[1].setAdapter(new ArrayWheelAdapter<>(itemsAt(options2Items, wheels[0].getCurrentItem())));
        wheels[1].setCurrentItem(keep);
        updateWheel3();
    }

    private void updateWheel3() {
        int keep = wheels[2].getCurrentItem();
        List<List<T>> under1 = itemsAt(options3Items, wheels[0].getCurrentItem());
        wheels[2].setAdapter(new ArrayWheelAdapter<>(itemsAt(under1, wheels[1].getCurrentItem())));
        wheels[2].setCurrentItem(keep);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items == null ? new ArrayList<T>() : options1Items));
        wheels[1].setVisibility(options2Items == null ? WheelView.GONE : WheelView.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? WheelView.GONE : WheelView.VISIBLE);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    /**
     * The library first stores the three indexes in mPickerOptions.option1 to option3, but this
     * stub leaves those fields unchanged, so a later setPicker turns the wheels back to the old
     * options.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        updateWheel2();
        wheels[1].setCurrentItem(option2);
        updateWheel3();
        wheels[2].setCurrentItem(option3);
    }

    /** Hands the indexes on the wheels to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
