/* Stand-in for Android-PickerView's listener.OnOptionsSelectListener (com.contrarywind:Android-PickerView, not served): an options picker's confirmed indexes. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
