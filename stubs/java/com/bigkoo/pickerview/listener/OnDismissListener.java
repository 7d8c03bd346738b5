/* Stand-in for Android-PickerView's listener.OnDismissListener (com.contrarywind:Android-PickerView, not served): a picker's dismissal. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
