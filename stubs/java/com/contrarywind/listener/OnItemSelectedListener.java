/* Stand-in for Android-PickerView's wheelview listener.OnItemSelectedListener (com.contrarywind:wheelview, not served). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
