/*
 * Extends Resources with a list of GridDataInfo children.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

import java.util.List;

public class ListDataInfo extends Resources {
    private List<GridDataInfo> gridDataInfos;

    public List<GridDataInfo> getGridDataInfos() {
        return gridDataInfos;
    }

    public void setGridDataInfos(List<GridDataInfo> gridDataInfos) {
        this.gridDataInfos = gridDataInfos;
    }

    @Override
    public String toString() {
        // Prints only gridDataInfos, so inherited Resources state is missing from the output, and
        // an unset list prints as null.
        return "ListDataInfo{" +
                "gridDataInfos=" + gridDataInfos +
                '}';
    }
}
