/* Stand-in for XPopupExt's listener.CityPickerListener (com.lxj:xpopupext, not served): the city picker's confirmed, changed or cancelled choice. */
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);

    void onCancel();
}
