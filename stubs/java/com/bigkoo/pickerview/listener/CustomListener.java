/* Stand-in for Android-PickerView's listener.CustomListener (com.contrarywind:Android-PickerView, not served): wires a picker's custom layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
