/* Stand-in for the city picker (not served): a province with its cities. */
package com.lljjcoder.bean;

import java.util.Arrays;
import java.util.List;

/**
 * The city list is fixed in size, unlike the library bean's list, which can be replaced or added
 * to.
 */
public class ProvinceBean {
    private final String id;
    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String id, String name, CityBean... cities) {
        this.id = id;
        this.name = name;
        this.cityList = Arrays.asList(cities);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
