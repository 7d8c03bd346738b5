/*
 * Builds a month grid for a calendar GridView and paints each cell with shift text and attendance
 * dots. A constructor fixes the shown year and month and calls getCalendar, which asks
 * SpecialCalendar for the month's length, leading offset and week count and sizes the grid at
 * seven cells per week. getweek then fills clist with one CDataBean per cell and dayNumber with
 * day-plus-lunar labels. getView reads clist by position and matches each cell's zero-padded date
 * against shiftList and list, so those lists can be replaced later and redrawn through
 * notifyDataSetChanged. currentFlag marks today's cell.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.common.ui.RxToolsKt;
import com.example.admin.kotlindatabinding.common.utils.DateUtil;
import com.example.admin.kotlindatabinding.common.utils.LunarCalendar;
import com.example.admin.kotlindatabinding.common.utils.SpecialCalendar;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CDataBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.CalendarBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.YbxSchedulingDetailsVoList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {
    /**
     * Attendance entries matched to cells by their date string in yyyy-MM-dd form. A state of "0",
     * "1" or "2" picks the colour of the first dot in getView.
     */
    public List<CalendarBean> list;
    /**
     * One bean per grid cell, in grid order, appended by getweek. getView indexes it by position,
     * so it must hold at least getCount entries.
     */
    public List<CDataBean> clist = new ArrayList();
    private boolean isLeapyear = false; // 是否为闰年
    private int daysOfMonth = 0; // 某月的天数
    /**
     * Weekday of the month's first day as SpecialCalendar returns it, used as the number of
     * leading cells taken by the previous month.
     */
    private int dayOfWeek = 0; // 具体某一天是星期几
    private int lastDaysOfMonth = 0; // 上一个月的总天数
    private Context context;
    /**
     * Day-plus-lunar label for each cell. getCalendar replaces it with an array of seven times the
     * week count, and its length is what getCount reports.
     */
    private String[] dayNumber = new String[35]; // 一个gridview中的日期存入此数组中
    private SpecialCalendar sc = null;
    private LunarCalendar lc = null;
    private ViewFlipper viewFlipper;
    private final Drawable drawable = null;
    private String currentYear = "";// 当前年份
    private String currentMonth = "";// 当前显示月份
    private String currentDay = "";// 当前显示日子
    /**
     * The pattern has no padding, so the fifth of November 2019 formats as 2019-11-5. Its split
     * parts then compare equal to the plain String.valueOf numbers that getweek uses to find
     * today.
     */
    private final SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-M-d");
    /**
     * Grid position of today's cell. It starts at -1 and is set by getweek, when a cell's date
     * equals the sys_* values, or by setCurrentFlag.
     */
    private int currentFlag = -1; // 用于标记当天
    private final int[] schDateTagFlag = null;

    private String showYear = ""; // 用于在头部显示的年份
    private String showMonth = "";// 用于在头部显示的月份
    private String animalsYear = "";
    private String leapMonth = ""; // 闰哪一个月
    private String cyclical = "";// 天干地支
    //系统当前时间
    private String sysDate = "";
    private String sys_year = "";
    private String sys_month = "";
    private String sys_day = "";
    private final String dateDemo = "2019-11-12";
    private List<String> weekList = new ArrayList<>();
    /**
     * When false, getView hides the shift text and the first dot and shows neither dot.
     */
    private boolean showPoint = true;
    private List<YbxSchedulingDetailsVoList> shiftList = new ArrayList<>();

    /**
     * Takes today's date from the clock and splits it into the year, month and day strings used to
     * find today's cell.
     */
    public CalendarAdapter() {
        this.sysDate = sdf.format(new Date());
        this.sys_year = sysDate.split("-")[0];
        this.sys_month = sysDate.split("-")[1];
        this.sys_day = sysDate.split("-")[2];
    }

    /**
     * jumpMonth is added to month_c, and the sum is folded back into a year and a month from 1 to
     * 12 before the grid is built. The sys_* fields are then set from the given date instead of
     * the clock.
     */
    public CalendarAdapter(Context context, ViewFlipper vf, int jumpMonth, int jumpYear, int year_c, int month_c, int day_c) {
        this();
        this.viewFlipper = vf;
        this.context = context;
        sc = new SpecialCalendar();
        lc = new LunarCalendar();
        int stepYear = year_c + jumpYear;
        int stepMonth = month_c + jumpMonth;
        clist.clear();

        if (stepMonth > 0) {
            // 往下一个月滑动
            if (stepMonth % 12 == 0) {
                // A multiple of 12 would give month 0, so it maps to December of the year before.
                // For example, month_c 11 plus jumpMonth 1 gives 12, which yields year_c and month
                // 12, while a sum of 13 yields year_c plus 1 and month 1.
                stepYear = year_c + stepMonth / 12 - 1;
                stepMonth = 12;
            } else {
                stepYear = year_c + stepMonth / 12;
                stepMonth = stepMonth % 12;
            }
        } else {
            // 往上一个月滑动
            stepYear = year_c - 1 + stepMonth / 12;
            // Zero or negative sums step back at least one year. A sum of 0 gives December of
            // year_c minus 1. A sum of -1 gives November of that year, because -1 / 12 is 0 and -1
            // % 12 is -1 in Java, and adding 12 gives 11.
            stepMonth = stepMonth % 12 + 12;
            if (stepMonth % 12 == 0) {

            }
        }

        currentYear = String.valueOf(stepYear); // 得到当前的年份
        currentMonth = String.valueOf(stepMonth); // 得到本月 （jumpMonth为滑动的次数，每滑动一次就增加一月或减一月）
        currentDay = String.valueOf(day_c); // 得到当前日期是哪天
        sys_year = "" + year_c;
        sys_month = "" + month_c;
        sys_day = "" + day_c;
        getCalendar(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));

    }

    /**
     * Shows the given month with no offset. Unlike the other constructor, it keeps the sys_*
     * values taken from the clock.
     */
    public CalendarAdapter(Context context, int year_c, int month_c, int day_c) {
        this();
        this.context = context;
        sc = new SpecialCalendar();
        lc = new LunarCalendar();

        currentYear = String.valueOf(year_c); // 得到跳转到的年份
        currentMonth = String.valueOf(month_c); // 得到跳转到的月份
        currentDay = String.valueOf(day_c); // 得到跳转到的天

        getCalendar(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));
    }

    /**
     * 设置数据
     */
    public void setListData(List<CalendarBean> data) {
        // Each of these setters replaces the list reference and triggers a redraw, so getView
        // applies the new marks.
        this.list = data;
        notifyDataSetChanged();
    }

    public void setShiftList(List<YbxSchedulingDetailsVoList> data) {
        this.shiftList = data;
        notifyDataSetChanged();
    }

    /**
     * Never returns null: a missing list becomes a new empty list, which is not stored.
     */
    public List<CalendarBean> getList() {
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setWeekList(List<String> weekList) {
        this.weekList = weekList;
        notifyDataSetChanged();
    }

    public boolean isShowPoint() {
        return showPoint;
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
        notifyDataSetChanged();
    }

    public String getSysDate() {
        return sysDate;
    }

    public void setSysDate(String sysDate) {
        this.sysDate = sysDate;
    }

    public String getSys_year() {
        return sys_year;
    }

    public void setSys_year(String sys_year) {
        this.sys_year = sys_year;
    }

    public String getSys_month() {
        return sys_month;
    }

    public void setSys_month(String sys_month) {
        this.sys_month = sys_month;
    }

    public String getSys_day() {
        return sys_day;
    }

    public void setSys_day(String sys_day) {
        this.sys_day = sys_day;
    }


    /**
     * 返回当前设置的日历数据
     */
    public List<CalendarBean> getMlistData() {
        return list;
    }

    public void setCurrentFlag(int currentFlag) {
        this.currentFlag = currentFlag;
    }

    public String getCurrentYear() {
        return currentYear != null ? currentYear : "";
    }

    public String getCurrentMonth() {
        return currentMonth != null ? currentMonth : "";
    }

    public String getCurrentDay() {
        return currentDay != null ? currentDay : "";
    }

    @Override
    public int getCount() {
        // The cell count is seven per week of the shown month, as sized in getCalendar.
        return dayNumber.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells keep their earlier state, so every view touched below is reset first:
        // both dots gone, and the date text at 30% opacity on white.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.calendar_item, null);
        }

        TextView tvDate = (TextView) convertView.findViewById(R.id.tvtext);
        TextView tv_shift = (TextView) convertView.findViewById(R.id.tv_shift);
        tv_shift.setTextSize(12);
        View viewState1 = convertView.findViewById(R.id.v_state1);
        View viewState2 = convertView.findViewById(R.id.v_state2);
        viewState1.setVisibility(View.GONE);
        viewState2.setVisibility(View.GONE);
        String d = clist.get(position).getDayNumber();
        String month = clist.get(position).getShowMonth();
        String year = clist.get(position).getShowYear();
        boolean showView = clist.get(position).isShowView();
        tvDate.setText(clist.get(position).getDayNumber());
        tvDate.setTextSize(12);
        tvDate.setTextColor(ColorUtils.getColor(R.color.color21));
        tvDate.setAlpha(0.3f);
        tvDate.setBackgroundColor(ColorUtils.getColor(R.color.white));

        /**
         * 当月的日期按星期筛选是否高亮
         */
        if (position < daysOfMonth + dayOfWeek && position >= dayOfWeek) {
            // Only cells of the shown month can reach full opacity. All of them do when weekList
            // is null or empty; otherwise only those whose weekday, as DateUtil.getWeekday returns
            // it, is in weekList.
            tvDate.setTextColor(ColorUtils.getColor(R.color.color21));
            String date = DateUtil.getWeekday(year + "-" + month + "-" + d);
            if (weekList != null && weekList.size() > 0) {
                if (weekList.contains(date)) {
                    tvDate.setAlpha(1f);
                }
            } else {
                tvDate.setAlpha(1f);
            }
        }

        /**
         * 设置当天的背景色
         */
        if (currentFlag == position) {
            // Today's cell overrides the colour and opacity set above with white text on the
            // highlight shape.
            tvDate.setBackgroundDrawable(RxToolsKt.getDrawable(context.getResources(), R.drawable.shape_0_1_unified_rrs));
            tvDate.setTextColor(Color.WHITE);
            tvDate.setAlpha(1);
        }

        // 封装排班(显示班次)
        String dateWeek = String.format("%02d", Integer.valueOf(month));
        // Builds the lookup key in yyyy-MM-dd form: month 1 and day 5 of 2019 give 2019-01-05.
        // This key must match the date strings in shiftList and list.
        String dateDay = String.format("%02d", Integer.valueOf(d));
        String date = year + "-" + dateWeek + "-" + dateDay;
        if (!showPoint) {
            viewState1.setVisibility(View.INVISIBLE);
        }
        if (shiftList != null && shiftList.size() > 0 && showPoint) {
            tv_shift.setVisibility(View.VISIBLE);
            tv_shift.setText("");
            // Every entry is checked, so when several share the date the last one's name is kept.
            // An empty name is shown as a single space.
            for (YbxSchedulingDetailsVoList voList : shiftList) {
                if (voList.getDate().equals(date)) {
                    System.out.println("voList.getDate():" + voList.getDate() + "   s=" + date + "   shift=" + voList.getShiftName());
                    if (TextUtils.isEmpty(voList.getShiftName())) {
                        tv_shift.setText(" ");
                    } else {
                        tv_shift.setText(voList.getShiftName());
                    }
                }
            }
        } else {
            tv_shift.setVisibility(View.INVISIBLE);
        }
        // State 0 also raises the date text to full opacity. The dot backgrounds are set even when
        // showPoint keeps the dots hidden.
        if (list != null && list.size() > 0) {
            for (CalendarBean bean : list) {
                if (bean.getDate().equals(date)) {
                    if (bean.getState().equals("0")) {
                        if (showPoint) {
                            viewState1.setVisibility(View.VISIBLE);
                        }
                        viewState1.setBackground(RxToolsKt.getDrawable(context.getResources(), R.drawable.bg_cd_radius_new_day_blue));
                        tvDate.setAlpha(1);
                    } else if (bean.getState().equals("1")) {
                        if (showPoint) {
                            viewState1.setVisibility(View.VISIBLE);
                        }
                        viewState1.setBackground(RxToolsKt.getDrawable(context.getResources(), R.drawable.bg_cd_radius_new_day_yellow));
                    } else if (bean.getState().equals("2")) {
                        if (showPoint) {
                            viewState1.setVisibility(View.VISIBLE);
                        }
                        viewState1.setBackground(RxToolsKt.getDrawable(context.getResources(), R.drawable.bg_cd_radius_new_day_grey));
                    }
                    // The second dot is used when either the card flag or the request flag is "1";
                    // a null flag counts as not set.
                    if ((bean.isCard() != null && bean.isCard().equals("1")) || (bean.isRequest() != null && bean.isRequest().equals("1"))) {
                        if (showPoint) {
                            viewState2.setVisibility(View.VISIBLE);
                        }
                        viewState2.setBackground(RxToolsKt.getDrawable(context.getResources(), R.drawable.bg_cd_radius_new_day_grey));
                    }
                }
            }

        }

        return convertView;
    }

    /**
     * 给日历控件的单元格赋值
     *
     * @param year 要生成日历的年份
     * @param month 要生成日历的月份
     */
    public void getCalendar(int year, int month) {
        isLeapyear = sc.isLeapYear(year); // 是否为闰年
        daysOfMonth = sc.getDaysOfMonth(isLeapyear, month); // 某月的总天数
        dayOfWeek = sc.getWeekdayOfMonth(year, month); // 某月第一天为星期几
        lastDaysOfMonth = sc.getDaysOfMonth(isLeapyear, month - 1); // 上一个月的总天数

        Log.d("DAY", isLeapyear + " ======  " + daysOfMonth + "  ============  " + dayOfWeek + "  =========   " + lastDaysOfMonth);
        // Months that span fewer than six weeks get a 300dp flipper and the others 350dp. The
        // flipper is resized only when one was passed to the constructor.
        int weeksInCurrentMonth = sc.getWeeksInCurrentMonth(year, month);
        int height = weeksInCurrentMonth < 6 ? ConvertUtils.dp2px(300) : ConvertUtils.dp2px(350);
        if (viewFlipper != null) {
            viewFlipper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }

        // The grid is rebuilt at seven cells per week before getweek fills it.
        dayNumber = new String[7 * weeksInCurrentMonth]; // 每周7个子item
        getweek(year, month);
    }

    // 得到某月有多少天数,并将下个月、上个月、这个月的每天的日期、年、月存入bean中，并放到list中
    private void getweek(int year, int month) {
        String day = "";
        int j = 1;
        int index;
        // Walks the cells in order. The first dayOfWeek cells hold the tail of the previous month,
        // the next daysOfMonth cells hold the shown month, and the rest count up from 1 into the
        // next month.
        for (index = 0; index < dayNumber.length; index++) {
            CDataBean dataBean = new CDataBean();
            if (index < dayOfWeek) { // 前一个月,也就是第一个不为空的格子的上个月的日期
                // This is the first leading day number. With lastDaysOfMonth 30 and dayOfWeek 3,
                // temp is 28, so cells 0 to 2 show 28, 29 and 30.
                int temp = lastDaysOfMonth - dayOfWeek + 1;
                String lunarDate = lc.getLunarDate(year, month - 1, temp + index, false);
                dayNumber[index] = (temp + index) + "." + lunarDate;

                // 当前这个bean存的是上月的日子
                dataBean.setDayNumber((temp + index) + "");
                int promonth = getProMonth(month);
                // getProMonth wraps January back to 12. A previous month greater than the current
                // one means those cells belong to the year before.
                if (promonth > month) {
                    dataBean.setShowYear((year - 1) + "");
                } else {
                    dataBean.setShowYear(year + "");
                }
                dataBean.setShowMonth(promonth + "");
                dataBean.setShowView(false);
                clist.add(dataBean);
            } else if (index < daysOfMonth + dayOfWeek) { // 本月
                // The day of the month is the cell index minus the offset plus one: with dayOfWeek
                // 3, cell 3 is day 1.
                day = (index - dayOfWeek + 1) + ""; // 得到的日期
                String lunarDate = lc.getLunarDate(year, month, index - dayOfWeek + 1, false);
                dayNumber[index] = (index - dayOfWeek + 1) + "." + lunarDate;
                // 对于当前月才去标记当前日期
                if (sys_year.equals(String.valueOf(year)) && sys_month.equals(String.valueOf(month)) && sys_day.equals(day)) {
                    // 标记当前日期
                    currentFlag = index;
                }
                // These header values depend only on the year and month, so writing them for each
                // day gives the same result as writing them once.
                setShowYear(String.valueOf(year));
                setShowMonth(String.valueOf(month));
                setAnimalsYear(lc.animalsYear(year));
                setLeapMonth(lc.leapMonth == 0 ? "" : String.valueOf(lc.leapMonth));
                setCyclical(lc.cyclical(year));
                // 本月的日子
                dataBean.setDayNumber((index - dayOfWeek + 1) + "");
                dataBean.setShowMonth(month + "");
                dataBean.setShowYear(year + "");
                dataBean.setShowView(true);
                clist.add(dataBean);

            } else { // 下一个月
                String lunarDate = lc.getLunarDate(year, month + 1, j, false);
                dayNumber[index] = j + "." + lunarDate;
                dataBean.setDayNumber(j + "");
                int nextMonth = getNextMonth(month);

                // getNextMonth wraps December to 1, so a smaller next month moves those trailing
                // cells into the next year.
                if (nextMonth < month) {
                    dataBean.setShowYear((year + 1) + "");
                } else {
                    dataBean.setShowYear(year + "");

                }
                dataBean.setShowMonth(nextMonth + "");
                dataBean.setShowView(true);
                clist.add(dataBean);
                j++;
            }
        }

        String joinedDayNumbers = "";
        for (int i = 0; i < dayNumber.length; i++) {
            joinedDayNumbers = joinedDayNumbers + dayNumber[i] + ":";
        }

    }

    /**
     * Returns a blank bean instead of failing when the grid is empty. A position past the end of a
     * filled list still throws.
     */
    public CDataBean getDataBeanItem(int pos) {
        if (clist.size() == 0) {
            return new CDataBean();
        }
        return clist.get(pos);
    }


    // 在点击gridView时，得到这个月中某一天的时间
    public String getDateByClickItem(int position) {
        // Returns the cell's label, the day number followed by a dot and the lunar text, not a
        // full date.
        return dayNumber[position];
    }

    public int getStartPositon() {
        // Both bounds are seven cells past the grid positions of the shown month's first and last
        // day. With dayOfWeek 3 and 30 days, the start is 10 and the end is 39.
        return dayOfWeek + 7;
    }

    public int getEndPosition() {
        return (dayOfWeek + daysOfMonth + 7) - 1;
    }

    public String getShowYear() {
        return showYear;
    }

    public void setShowYear(String showYear) {
        this.showYear = showYear;
    }

    public String getShowMonth() {
        return showMonth;
    }

    public void setShowMonth(String showMonth) {
        this.showMonth = showMonth;
    }

    public String getAnimalsYear() {
        return animalsYear;
    }

    public void setAnimalsYear(String animalsYear) {
        this.animalsYear = animalsYear;
    }

    public String getLeapMonth() {
        return leapMonth;
    }

    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }

    public String getCyclical() {
        return cyclical;
    }

    public void setCyclical(String cyclical) {
        this.cyclical = cyclical;
    }

    public void matchScheduleDate(int currentYear, int currentMonth, int currentDay) {
    }

    /**
     * Returns the month after the given one, wrapping 12 to 1.
     */
    private int getNextMonth(int month) {
        if (month == 12) {
            return 1;
        } else {
            return month + 1;
        }
    }

    private int getProMonth(int month) {
        if (month == 1) {
            return 12;
        } else {
            return month - 1;
        }
    }
}
