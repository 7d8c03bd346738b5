/*
 * Static factories that build the option lists for filter and sort menus as FilterCustomerBean
 * entries. Each call creates a new ArrayList, so a caller can change its copy without affecting
 * other callers. In every non-empty list the third argument is 1 on exactly one entry and 0 on the
 * rest, and the fourth argument equals the entry's 0-based position. The first argument is a
 * separate code that often differs from the position.
 */
package com.example.admin.kotlindatabinding.common.datasource;

import com.example.admin.kotlindatabinding.modules.cloudprocessing.bean.FilterCustomerBean;

import java.util.ArrayList;
import java.util.List;

public class DataSources {


    /**
     * Four time options with codes 1 to 4. The third argument is 1 only on "近30天", at position 2.
     */
    public static List<FilterCustomerBean> getCustomerTimeType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(1, "今天", 0, 0));
        sTimeTypes.add(new FilterCustomerBean(2, "近7天", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(3, "近30天", 1, 2));
        sTimeTypes.add(new FilterCustomerBean(4, "自定义", 0, 3));
        return sTimeTypes;
    }

    /**
     * Six time options with codes 1 to 6. The 1 marker sits on "近30天", at position 1 this time
     * rather than 2.
     */
    public static List<FilterCustomerBean> getCustomerTimeTwoType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(1, "近7天", 0, 0));
        sTimeTypes.add(new FilterCustomerBean(2, "近30天", 1, 1));
        sTimeTypes.add(new FilterCustomerBean(3, "本日", 0, 2));
        sTimeTypes.add(new FilterCustomerBean(4, "本月", 0, 3));
        sTimeTypes.add(new FilterCustomerBean(5, "本年", 0, 4));
        sTimeTypes.add(new FilterCustomerBean(6, "自定义", 0, 5));
        return sTimeTypes;
    }

    /**
     * "全部" takes code 3 at position 0, outside the 0 and 1 used by the two review states, so the
     * code cannot be read as an index.
     */
    public static List<FilterCustomerBean> getExamineType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(3, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(0, "未审核", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(1, "已审核", 0, 2));
        return sTimeTypes;
    }

    /**
     * The str argument is not read. The method always returns an empty list.
     */
    public static List<FilterCustomerBean> getDate(String str) {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();


        return sTimeTypes;
    }

    /**
     * Same shape as the collection and refund lists: "全部" uses code 3, and the three states use 0
     * to 2.
     */
    public static List<FilterCustomerBean> getPaymentType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(3, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(0, "未付款", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(1, "部分付款", 0, 2));
        sTimeTypes.add(new FilterCustomerBean(2, "全部付款", 0, 3));
        return sTimeTypes;
    }

    public static List<FilterCustomerBean> getCollectionType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(3, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(0, "未收款", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(1, "部分收款", 0, 2));
        sTimeTypes.add(new FilterCustomerBean(2, "全部收款", 0, 3));
        return sTimeTypes;
    }

    /**
     * Code 5 is the "全部" code here because 0 to 3 are taken by four states, including "已关闭".
     */
    public static List<FilterCustomerBean> getWarehousingType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(5, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(0, "未入库", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(1, "部分入库", 0, 2));
        sTimeTypes.add(new FilterCustomerBean(2, "全部入库", 0, 3));
        sTimeTypes.add(new FilterCustomerBean(3, "已关闭", 0, 4));
        return sTimeTypes;
    }

    public static List<FilterCustomerBean> getRefundType() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(3, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(0, "未退款", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(1, "部分退款", 0, 2));
        sTimeTypes.add(new FilterCustomerBean(2, "全部退款", 0, 3));
        return sTimeTypes;
    }

    /**
     * Two sort options whose codes equal their positions. The first entry carries the 1 marker.
     */
    public static List<FilterCustomerBean> getRefundSequence() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(0, "按日期升序", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(1, "按日期降序", 0, 1));

        return sTimeTypes;
    }

    /**
     * "全部" uses code 3, and the two states use 1 and 2, not 0 and 1.
     */
    public static List<FilterCustomerBean> getProfitAndLossStatus() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(3, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(1, "有盈亏", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(2, "无盈亏", 0, 2));

        return sTimeTypes;
    }

    /**
     * Same codes as getProfitAndLossStatus: 3 for "全部", with 1 and 2 for the two merge states.
     */
    public static List<FilterCustomerBean> inventoryCategory() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(3, "全部", 1, 0));
        sTimeTypes.add(new FilterCustomerBean(1, "待合并", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(2, "已合并", 0, 2));

        return sTimeTypes;
    }

    /**
     * The 1 marker is on the last entry, "按编号升序", at position 3, not the first.
     */
    public static List<FilterCustomerBean> getInventorySorting() {
        ArrayList<FilterCustomerBean> sTimeTypes = new ArrayList<>();
        sTimeTypes.add(new FilterCustomerBean(1, "按名称降序", 0, 0));
        sTimeTypes.add(new FilterCustomerBean(2, "按名称升序", 0, 1));
        sTimeTypes.add(new FilterCustomerBean(3, "按编号降序", 0, 2));
        sTimeTypes.add(new FilterCustomerBean(4, "按编号升序", 1, 3));

        return sTimeTypes;
    }
}
