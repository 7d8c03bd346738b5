/* Stand-in for Android-PickerView's listener.OnOptionsSelectChangeListener (com.contrarywind:Android-PickerView, not served): an options picker's indexes while the wheels turn. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
