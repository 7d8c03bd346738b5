/* Stand-in for Android-PickerView's listener.OnTimeSelectListener (com.contrarywind:Android-PickerView, not served): a date picker's confirmed date. */
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
