/*
 * Bottom popup with three linked wheels (province, city and area) built from the SelectAreaBean
 * list passed to the constructor. On first creation onCreate wires the buttons, styles the
 * WheelOptions and fills parallel nested name and code lists, and only the name lists go to the
 * wheels. Confirm turns the wheel indices back into names and codes from the same lists, calls the
 * listener and always dismisses. parseData and readJson turn an asset JSON array into beans for
 * callers; nothing in this class calls them.
 */
package com.example.admin.kotlindatabinding.common.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.SelectAreaBean;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.view.WheelOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 选择城市弹窗
 */
public class CityCodePickerPopup extends BottomPopupView {

    public CityCodePickerPopup(Context context, ArrayList<SelectAreaBean> beanList) {
        super(context);
        areaList = new ArrayList<>();
        // The caller's list is kept as given and is read only when initJsonData first runs in
        // onCreate.
        this.areaList = beanList;
    }

    /**
     * Six parallel structures: province i matches options2*.get(i), and city j of it matches
     * options3*.get(i).get(j). Names and codes must stay index-aligned because the codes are found
     * by the wheel indices of the names.
     */
    private final List<String> options1Name = new ArrayList<>();
    private final List<String> options1Code = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Name = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Code = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Name = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Code = new ArrayList<>();
    private ArrayList<SelectAreaBean> areaList;


    TextView btnCancel, btnConfirm;
    private CityPickerListener cityPickerListener;
    private WheelOptions wheelOptions;
    /**
     * These public style fields are read in onCreate, so changes take effect only if made before
     * the popup is created.
     */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;

    @Override
    protected void onCreate() {
        super.onCreate();
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setTextColor(XPopup.getPrimaryColor());
        btnConfirm.setOnClickListener(v -> {
            if (cityPickerListener != null) {
                int[] indexArray = wheelOptions.getCurrentItems();
                int options1 = indexArray[0];
                int options2 = indexArray[1];
                int options3 = indexArray[2];

                // For example, a province with no cities leaves options2Name.get(i) empty, so no
                // confirm callback fires but the popup still dismisses.
                if (isListed(options1, options2, options3)) {
                    String opt1tx = options1Name.get(options1);
                    String opt1ProvinceID = options1Code.get(options1);

                    String opt2tx = options2Name.get(options1).get(options2);
                    String opt2tcityID = options2Code.get(options1).get(options2);

                    String opt3tx = options3Name.get(options1).get(options2).get(options3);
                    String opt3tareaID = options3Code.get(options1).get(options2).get(options3);
                    cityPickerListener.onCityConfirm(opt1tx, opt1ProvinceID, opt2tx, opt2tcityID, opt3tx, opt3tareaID, v);
                }
            }
            dismiss();
        });

        View pickerView = findViewById(R.id.citypicker);
        wheelOptions = new WheelOptions(pickerView, false);
        // The change listener is attached only if a listener is already set at creation; one set
        // later gets confirm callbacks but no change callbacks.
        if (cityPickerListener != null) {
            wheelOptions.setOptionsSelectChangeListener((options1, options2, options3) -> {
                // An out-of-range selection skips the callback instead of throwing.
                if (isListed(options1, options2, options3)) {

                    String opt1tx = options1Name.get(options1);
                    String opt2tx = options2Name.get(options1).get(options2);
                    String opt3tx = options3Name.get(options1).get(options2).get(options3);

                    cityPickerListener.onCityChange(opt1tx, opt2tx, opt3tx);
                }
            });
        }

        wheelOptions.setTextContentSize(18);
        wheelOptions.setItemsVisible(7);
        wheelOptions.setAlphaGradient(true);

        wheelOptions.setCyclic(false);
        // Dark theme overrides the divider and centre text colours; the outer text colour is used
        // in both themes.
        wheelOptions.setDividerColor(popupInfo.isDarkTheme ? Color.parseColor("#444444") : dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(popupInfo.isDarkTheme ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelOptions.isCenterLabel(false);


        // The lists are built once; if they already hold data, the wheels are refilled from them
        // and reset to the first entries.
        if (options1Name.isEmpty()
                || options2Name.isEmpty()
                || options3Name.isEmpty()) {
            initJsonData();
        } else if (wheelOptions != null) {
            wheelOptions.setPicker(options1Name,
                    options2Name, options3Name);
            wheelOptions.setCurrentItems(0,0,0);
        }

        // Runs after the buttons are found because both theme methods recolour them.
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
    }


    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        btnCancel.setTextColor(Color.parseColor("#999999"));
        btnConfirm.setTextColor(Color.parseColor("#ffffff"));
        // Only the first two corner radii use popupInfo.borderRadius; the other two are 0.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_dark_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }


    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        btnCancel.setTextColor(Color.parseColor("#666666"));
        btnConfirm.setTextColor(Color.parseColor("#222222"));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must provide btnCancel, btnConfirm and citypicker, which onCreate looks up
        // by id.
        return R.layout._xpopup_ext_city_picker;
    }

    /**
     * Returns this for chaining; call it before the popup is shown to also receive onCityChange.
     */
    public CityCodePickerPopup setCityPickerListener(CityPickerListener cityPickerListener) {
        this.cityPickerListener = cityPickerListener;
        return this;
    }


    /**
     * onCityChange gives names only while wheels move; onCityConfirm adds the codes and the
     * confirm button view.
     */
    public interface CityPickerListener {
        void onCityChange(String province, String city, String area);

        void onCityConfirm(String province,
                           String provinceID,
                           String city,
                           String cityID,
                           String area,
                           String areaID,
                           View confirmView);
    }

    /**
     * Whether the three wheel indices stand in the nested name lists.
     */
    private boolean isListed(int options1, int options2, int options3) {
        // The && order matters: each nested get runs only after the index above it has been
        // bounds-checked. For example, (2,0,1) needs a third province, a first city in it, and at
        // least two areas in that city.
        return options1 < options1Name.size()
                && options1 < options2Name.size()
                && options2 < options2Name.get(options1).size()
                && options1 < options3Name.size()
                && options2 < options3Name.get(options1).size()
                && options3 < options3Name.get(options1).get(options2).size();
    }

    // region 解析json字符串

    private void initJsonData() { //解析数据
        ArrayList<SelectAreaBean> tempArrayList = areaList;

        for (int i = 0; i < tempArrayList.size(); i++) {//遍历省份
            options1Name.add(tempArrayList.get(i).getProvinceName());
            options1Code.add(tempArrayList.get(i).getProvinceCode());
            ArrayList<String> city2seconds = new ArrayList<>();
            ArrayList<String> city2secondsCodes = new ArrayList<>();

            ArrayList<ArrayList<String>> Province_AreaList3 = new ArrayList<>();//该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> Province_AreaList3Code = new ArrayList<>();//该省的所有地区编码列表（第三级）
            // An inner area list is added for every city even when it has no areas, which keeps
            // the city and area indices aligned.
            for (int c = 0; c < tempArrayList.get(i).getSysCitiesList().size(); c++) {//遍历该省份的所有城市
                String CityName = tempArrayList.get(i).getSysCitiesList().get(c).getCityName();
                String CityCode = tempArrayList.get(i).getSysCitiesList().get(c).getCityCode();
                city2seconds.add(CityName);//添加城市
                city2secondsCodes.add(CityCode);//添加城市编码

                ArrayList<String> City_AreaList3 = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> City_AreaList3Code = new ArrayList<>();//该城市的所有地区编码列表

                for (int d = 0; d < tempArrayList.get(i).getSysCitiesList().get(c).getSysAreasLists().size(); d++) {//该城市对应地区所有数据
                    String AreaName = tempArrayList.get(i).getSysCitiesList().get(c).getSysAreasLists().get(d).getAreaName();
                    String AreaCode = tempArrayList.get(i).getSysCitiesList().get(c).getSysAreasLists().get(d).getAreaCode();
                    City_AreaList3.add(AreaName);
                    City_AreaList3Code.add(AreaCode);
                }
                Province_AreaList3.add(City_AreaList3);
                Province_AreaList3Code.add(City_AreaList3Code);
            }
            options2Name.add(city2seconds);
            options2Code.add(city2secondsCodes);
            options3Name.add(Province_AreaList3);
            options3Code.add(Province_AreaList3Code);
        }

        // Only names feed the wheels; codes are read back by the same indices on confirm.
        wheelOptions.setPicker(options1Name, options2Name, options3Name);
        wheelOptions.setCurrentItems(0, 0, 0);//默认
    }

    /**
     * Each array element is reparsed by Gson as a SelectAreaBean. On malformed input or a
     * non-object element the loop stops and the entries parsed so far are returned, which may be
     * an empty list.
     */
    public ArrayList<SelectAreaBean> parseData(String result) {//Gson 解析
        ArrayList<SelectAreaBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                SelectAreaBean entity = gson.fromJson(data.optJSONObject(i).toString(), SelectAreaBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public String readJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // try-with-resources closes the asset stream even if reading fails.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are joined with no separator, which suits JSON; after an IOException
                    // the text read so far, possibly empty, is returned.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    // endregion
}
