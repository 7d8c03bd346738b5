/*
 * Stand-in for XPopupExt's popup.CityPickerPopup (com.lxj:xpopupext, not served): province, city
 * and area wheels filled from the app's assets/province.json (a list of {name, city: [{name,
 * area: [names]}]}), as the library reads it; confirm hands the chosen names to the listener.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;

import com.example.admin.kotlindatabinding.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.view.WheelOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityPickerPopup extends BottomPopupView {
    private final List<String> options1Items = new ArrayList<>();
    private final List<List<String>> options2Items = new ArrayList<>();
    private final List<List<List<String>>> options3Items = new ArrayList<>();
    private CityPickerListener cityPickerListener;
    private WheelOptions<String> wheelOptions;

    public CityPickerPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_city_picker;
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener cityPickerListener) {
        this.cityPickerListener = cityPickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (cityPickerListener != null) cityPickerListener.onCancel();
            dismiss();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            if (cityPickerListener != null && !options1Items.isEmpty()) {
                int[] items = wheelOptions.getCurrentItems();
                cityPickerListener.onCityConfirm(options1Items.get(items[0]), nameAt(options2Items.get(items[0]), items[1]),
                        nameAt(options3Items.get(items[0]).isEmpty() ? null : options3Items.get(items[0]).get(items[1]), items[2]), v);
            }
            dismiss();
        });
        wheelOptions = new WheelOptions<>(findViewById(R.id.citypicker), false);
        wheelOptions.setOptionsSelectChangeListener((options1, options2, options3) -> {
            if (cityPickerListener == null || options1Items.isEmpty()) return;
            List<List<String>> areas = options3Items.get(options1);
            cityPickerListener.onCityChange(options1Items.get(options1), nameAt(options2Items.get(options1), options2),
                    nameAt(areas.isEmpty() ? null : areas.get(options2), options3));
        });
        loadCities();
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        wheelOptions.setCurrentItems(0, 0, 0);
    }

    private static String nameAt(List<String> names, int index) {
        return names != null && index < names.size() ? names.get(index) : "";
    }

    private void loadCities() {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open("province.json")))) {
            String line;
            while ((line = reader.readLine()) != null) json.append(line);
            JSONArray provinces = new JSONArray(json.toString());
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                options1Items.add(province.optString("name"));
                List<String> cities = new ArrayList<>();
                List<List<String>> cityAreas = new ArrayList<>();
                JSONArray cityArray = province.optJSONArray("city");
                for (int c = 0; cityArray != null && c < cityArray.length(); c++) {
                    JSONObject city = cityArray.getJSONObject(c);
                    cities.add(city.optString("name"));
                    List<String> areas = new ArrayList<>();
                    JSONArray areaArray = city.optJSONArray("area");
                    for (int a = 0; areaArray != null && a < areaArray.length(); a++) areas.add(areaArray.getString(a));
                    cityAreas.add(areas);
                }
                options2Items.add(cities);
                options3Items.add(cityAreas);
            }
        } catch (Exception e) {
            android.util.Log.w("CityPickerPopup", "no city list in assets/province.json", e);
        }
    }
}
