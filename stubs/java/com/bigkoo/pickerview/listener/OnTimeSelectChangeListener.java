/* Stand-in for Android-PickerView's listener.OnTimeSelectChangeListener (com.contrarywind:Android-PickerView, not served): a date picker's date while the wheels turn. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
