/*
 * Stand-in for XPopupExt's view.WheelOptions (com.lxj:xpopupext, not served): three linked wheels
 * (ids options1, options2, options3 in the given view); the second lists the items under the
 * first's choice, the third those under the second's. Looks the wheels can't draw (divider, line
 * spacing, gradient, outer text colour) are accepted.
 */
package com.lxj.xpopupext.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;
import com.lxj.xpopupext.listener.OnOptionsSelectChangeListener;

import java.util.ArrayList;
import java.util.List;

public class WheelOptions<T> {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    public WheelOptions(View view, boolean isRestoreItem) {
        wheels[0] = view.findViewById(R.id.options1);
        wheels[1] = view.findViewById(R.id.options2);
        wheels[2] = view.findViewById(R.id.options3);
        wheels[0].setOnItemSelectedListener(index -> {
            updateWheel2();
            changed();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            updateWheel3();
            changed();
        });
        wheels[2].setOnItemSelectedListener(index -> changed());
    }

    private void changed() {
        if (optionsSelectChangeListener != null) {
            int[] items = getCurrentItems();
            optionsSelectChangeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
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

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items == null ? new ArrayList<T>() : options1Items));
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        updateWheel2();
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        updateWheel2();
        wheels[1].setCurrentItem(option2);
        updateWheel3();
        wheels[2].setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem()};
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
    }

    public void setTextContentSize(int textSize) {
        for (WheelView wheel : wheels) wheel.setTextSize(textSize);
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels) wheel.setTextColorCenter(textColorCenter);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setCyclic(cyclic);
    }

    /**
     * The count is dropped in this stub, while the library's WheelOptions hands it to the
     * setItemsVisibleCount of each of the three wheels.
     */
    public void setItemsVisible(int itemsVisibleCount) {
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorOut(int textColorOut) {
    }

    /**
     * Ignored in this stub, while the library's WheelOptions passes the flag on to all three
     * wheels.
     */
    public void isCenterLabel(boolean isCenterLabel) {
    }
}
