/* Stand-in for the city picker (not served): a city with its districts. */
package com.lljjcoder.bean;

import java.util.Arrays;
import java.util.List;

/**
 * The district list is fixed in size, unlike the library bean's list, which can be replaced or
 * added to.
 */
public class CityBean {
    private final String id;
    private final String name;
    private final List<DistrictBean> cityList;

    public CityBean(String id, String name, DistrictBean... districts) {
        this.id = id;
        this.name = name;
        this.cityList = Arrays.asList(districts);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
