/*
 * Stand-in for the city picker's JD-style picker (liji citypickerview, not served). A bottom
 * dialog lists the provinces, then the chosen province's cities, then the city's districts
 * (unless the config stops at the city); the last choice reports all three and closes the
 * dialog, and closing it without a choice cancels. Its place list is a small built-in one
 * (administrative codes without their trailing zeros, as the picker gives them).
 */
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JDCityPicker {
    static final List<ProvinceBean> PLACES = Arrays.asList(
            new ProvinceBean("11", "北京市",
                    new CityBean("1101", "北京市",
                            new DistrictBean("110101", "东城区"),
                            new DistrictBean("110102", "西城区"),
                            new DistrictBean("110105", "朝阳区"))),
            new ProvinceBean("31", "上海市",
                    new CityBean("3101", "上海市",
                            new DistrictBean("310101", "黄浦区"),
                            new DistrictBean("310104", "徐汇区"))),
            new ProvinceBean("37", "山东省",
                    new CityBean("3701", "济南市",
                            new DistrictBean("370102", "历下区"),
                            new DistrictBean("370103", "市中区"),
                            new DistrictBean("370104", "槐荫区")),
                    new CityBean("3702", "青岛市",
                            new DistrictBean("370202", "市南区"),
                            new DistrictBean("370203", "市北区"))),
            new ProvinceBean("42", "湖北省",
                    new CityBean("4201", "武汉市",
                            new DistrictBean("420102", "江岸区"),
                            new DistrictBean("420103", "江汉区"))),
            new ProvinceBean("44", "广东省",
                    new CityBean("4401", "广州市",
                            new DistrictBean("440103", "荔湾区"),
                            new DistrictBean("440104", "越秀区")),
                    new CityBean("4403", "深圳市",
                            new DistrictBean("440303", "罗湖区"),
                            new DistrictBean("440304", "福田区"))));

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private ProvinceBean province;
    private CityBean city;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        province = null;
        city = null;
        TextView path = new TextView(context);
        path.setPadding(32, 24, 32, 24);
        ListView list = new ListView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(path);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show(list, path, new ArrayList<Object>(PLACES));
        // Choices move only forward; the only way back to an earlier level is to close the dialog
        // and start again. The library's JD-style picker has a tab for each level that returns to
        // it.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (item instanceof ProvinceBean) {
                province = (ProvinceBean) item;
                show(list, path, new ArrayList<Object>(province.getCityList()));
            } else if (item instanceof CityBean) {
                city = (CityBean) item;
                if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    finish(new DistrictBean("", ""));
                } else {
                    show(list, path, new ArrayList<Object>(city.getCityList()));
                }
            } else {
                finish((DistrictBean) item);
            }
        });
        dialog.show();
    }

    private void show(ListView list, TextView path, List<Object> items) {
        StringBuilder text = new StringBuilder();
        if (province != null) {
            text.append(province.getName());
        }
        if (city != null) {
            text.append(" ").append(city.getName());
        }
        path.setText(text.length() == 0 ? "请选择" : text.toString());
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    private void finish(DistrictBean district) {
        dialog.dismiss();
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }
}
