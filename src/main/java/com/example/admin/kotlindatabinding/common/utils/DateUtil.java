/*
 * Converts dates between strings, Date, Calendar and java.time values, and groups a month's days
 * into weeks. Most parsing and formatting goes through TimeUtils.getSafeDateFormat with a fixed
 * pattern, so callers must pass text in that exact layout. BirthdayToAge depends on stringToInt
 * writing the static year, month and day fields first, so every call shares those fields. The week
 * helpers follow different rules: getWeekNum and getWeekDate count Mondays inside the month, weeks
 * groups days by Monday-based week of month, getWeekData filters YearWeeksUtil's yearly table by
 * start month, and every getMonthNoAndWeekNo overload ends in getWeek, which counts weeks starting
 * on Thursday.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekBean;
import com.example.admin.kotlindatabinding.modules.mvvm.forApproval.forApprovalBean.WeekData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DateUtil {
	/**
	 * stringToInt writes these and BirthdayToAge reads them straight after; because they are
	 * static, they hold the last parsed date for all callers.
	 */
	private static int year;
	private static int month;
	private static int day;
	private static String birthday;
	private static int age;
	private static String ageStr;

	/**
	 * 把出生日期转换为年龄
	 *
	 * @param date 出生日期
	 * @return 年龄
	 */
	public static String BirthdayToAge(String date) {
		birthday = date;
		// Expects "yyyy-MM-dd". If the text does not parse, year, month and day are set to today,
		// which gives "0岁".
		stringToInt(date, "yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		// Age is the year gap, minus one when this year's birthday has not yet come. For a birth
		// on month 5 day 20, checked 24 years later on month 5 day 10, monthMinus is 0 and
		// dayOfMonthMinus is -10, so the result is 23岁.
		int yearMinus = yearNow - year;
		int monthMinus = monthNow - month;
		int dayOfMonthMinus = dayOfMonthNow - day;
		age = yearMinus;
		// A birth year equal to or later than the current year gives 0岁 rather than a negative
		// age.
		if (yearMinus <= 0) {
			age = 0;
			ageStr = String.valueOf(age) + "岁";
		} else {
			if (monthMinus < 0) {
				age = yearMinus - 1;
			} else if (monthMinus == 0) {
				if (dayOfMonthMinus < 0) {
					age = yearMinus - 1;
				}
			}
			ageStr = String.valueOf(age) + "岁";
		}
		return ageStr;
	}

	/**
	 * Returns null on any parse failure or exception, which stringToInt treats as keeping the
	 * current date.
	 */
	private static Date stringToDate(String date, String format) {
		try {
			return TimeUtils.getSafeDateFormat(format).parse(date);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * When the date does not parse, the static fields are set to today's date.
	 */
	private static void stringToInt(String date, String dateformat) {
		try {
			Calendar ca = Calendar.getInstance();// 得到一个Calendar的实例
			Date d = stringToDate(date, dateformat);
			if (d != null) {
				ca.setTime(d);//设置Calendar的时间
			}
			// Calendar.MONTH is zero-based, hence the +1, so month holds the 1-12 value that
			// BirthdayToAge compares.
			year = ca.get(Calendar.YEAR);
			month = ca.get(Calendar.MONTH) + 1;
			day = ca.get(Calendar.DAY_OF_MONTH);
		} catch (Exception e) {
			Log.d("Exception：",e.toString());
		}
	}

	public static Date formatStrToDate(String time) {
		// Empty text or the literal text null is replaced by an all-zero timestamp. The
		// ParsePosition overload signals failure by returning null instead of throwing.
		if (TextUtils.isEmpty(time)||time.equals("null")) time = "0000-00-00 00:00:00";
		return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").parse(time, new ParsePosition(0));
	}

	public static String formatDate(Date time) {
		return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
	}

	public static String formatDateToStr(Date time) {
		return TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(time);
	}


	/**
	 * Adds num days to date (a negative num goes back) and formats the result as yyyy-MM-dd.
	 * Calendar.add carries across month and year ends, so day 30 of a 31-day month plus 3 lands on
	 * day 2 of the next month.
	 */
	public static String getFirstMonthDay(Date date, int num) {
		Calendar calendar = Calendar.getInstance(); //得到日历
		calendar.setTime(date);//把当前时间赋给日历
		calendar.add(Calendar.DAY_OF_MONTH, num);  //往后推num天
		Date dBefore = calendar.getTime();
		String defaultStartDate = formatDateToStr2(dBefore);
		System.out.println("过去num天：" + defaultStartDate);
		return defaultStartDate;
	}

	/**
	 * Same as getFirstMonthDay but subtracts num days. For example, num 7 from day 3 gives day 26
	 * when the previous month has 30 days.
	 */
	public static String getLastMonthDay(Date date, int num) {
		Calendar calendar = Calendar.getInstance(); //得到日历
		calendar.setTime(date);//把当前时间赋给日历
		calendar.add(Calendar.DAY_OF_MONTH, -num);  //往前推num天
		Date dBefore = calendar.getTime();
		String defaultStartDate = formatDateToStr2(dBefore);
		System.out.println("过去num天：" + defaultStartDate);
		return defaultStartDate;
	}

	public static Date getFirstDayDateOfMonth(final Date date) {

		final Calendar cal = Calendar.getInstance();

		cal.setTime(date);

		// The actual minimum of DAY_OF_MONTH is 1. Only the day changes, so the time of day
		// carries over from the input.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));

		return cal.getTime();
	}

	public static Date getLastDayOfMonth(final Date date) {

		final Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// getActualMaximum follows the month's real length, for example 30 for April and 29 for
		// February in a leap year.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

		return cal.getTime();
	}

	public static String formatDateToStr2(Date time) {
		return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(time);
	}

	public static String formatDateToStr3(Date time) {
		return TimeUtils.getSafeDateFormat("yyyy-MM").format(time);
	}


	public static String getFormatDateValue(Date date) {
		// getCurWeekDay returns the full weekday name in the default locale. Only its third
		// character is kept, so a name like 星期三 becomes 周三.
		String day = getCurWeekDay(formatDateToStr2(date));
		return "周" + day.substring(2, 3);
	}

	public static int getDay(Date time) {
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		return c.get(Calendar.DAY_OF_MONTH);
	}

	public static int getMonth(Date time) {
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		return c.get(Calendar.MONTH) + 1;
	}

	public static int getYear(Date time) {
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		return c.get(Calendar.YEAR);
	}

	public static String formatDatetxt(Date time) {
		return TimeUtils.getSafeDateFormat("yyyy年MM月dd日").format(time);
	}

	public static String formatDateStr(String date, String datePatternFrom, String datePatternTo) {
		// Blank input and the text null both map to an empty string before any parsing.
		if (TextUtils.isEmpty(date)||date.equals("null")) return "";

		Date time = TimeUtils.getSafeDateFormat(datePatternFrom).parse(date, new ParsePosition(0));
		return TimeUtils.getSafeDateFormat(datePatternTo).format(time);
	}

	public static String formatDateToMdhm(Date time) {
		return TimeUtils.getSafeDateFormat("MM-dd HH:mm").format(time);
	}


	public static String getSubStringData(String data){
		String newStr = "--";
		if(data!=null&&!data.equals("")&&
				!data.equals("null")&&!data.equals("NULL")){
			// Drops the last three characters, so 12:30:45 becomes 12:30. Missing or null-like
			// input yields the placeholder --.
			newStr = data.substring(0,data.length()-3);
		}
		return newStr;
	}


	public static String formatDateToMdhms(Date time) {
		return TimeUtils.getSafeDateFormat("MM-dd HH:mm:ss").format(time);
	}

    /**
     * 获得当前日期是星期几?
     * params dataStr 指定的时间 格式为 2013-06-17 <br>
     * return 当前是星期几 <br>
     */
    @SuppressWarnings("deprecation")
	public static String getCurWeekDay(String dataStr) {
        // Blank input returns the empty string. A parse failure is printed and also leaves the
        // result empty.
        String resultStr="";
        if (TextUtils.isEmpty(StringUtil.setNullToNullStr(dataStr))){
            return resultStr;
        }
		SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("EEEE");
		try {
			// Parses the yyyy-MM-dd text, then formats it with EEEE, the full weekday name in the
			// default locale.
			Date d = TimeUtils.getSafeDateFormat("yyyy-MM-dd").parse(dataStr);
			resultStr = sdf.format(d);
		} catch (ParseException e) {
			e.printStackTrace();
		}
        return resultStr;
    }

	/**
	 * 获得指定日期的星期简称
	 */
	@SuppressWarnings("deprecation")
	public static String getWeekday(String input) {
		SimpleDateFormat f = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
		// E gives the short weekday form, unlike the EEEE full form used in getCurWeekDay.
		SimpleDateFormat f1 = TimeUtils.getSafeDateFormat("E");
		Date d = null;
		try {
			d = f.parse(input);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return f1.format(d);
	}

	public static String getNearstDateStr(List<String> dateStr) {

		SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
		Date nearst = null;
		try {
			if (dateStr.size() > 0) {
				// Starts from the first entry and swaps in any later timestamp, so the result is
				// the latest one. The loop also rereads index 0, which never replaces it.
				nearst = sdf.parse(dateStr.get(0));
				for (int i = 0; i < dateStr.size(); i++) {

					Date d2 = sdf.parse(dateStr.get(i));
					if (d2.getTime() - nearst.getTime() > 0)
						nearst = d2;

				}
			}
		} catch (Exception e) {
			// A parse error stops the scan, and the latest date found before the bad entry is
			// still returned.
			e.printStackTrace();
		}
		// Null here means either an empty list or a first entry that failed to parse.
		if (nearst == null) {
			return "";
		}

		return sdf.format(nearst);
	}

	/**
	 * 格式化时间
	 *
	 * @param totalTime 秒数
	 * @return 时:分:秒
	 */
	public static String formatLongToTimeStr(int totalTime) {
		int hour = 0;
		int minute = 0;
		int second = 0;
		// Splits seconds into hours, minutes and seconds. 3725 gives 62 minutes and 5 seconds,
		// then 1 hour and 2 minutes, so the result is 01:02:05. Hours above 99 print in full.
		second = totalTime;
		if (second >= 60) {
			minute = second / 60;
			second = second % 60;
		}
		if (minute >= 60) {
			hour = minute / 60;
			minute = minute % 60;
		}
		return getTwoLength(hour) + ":" + getTwoLength(minute) + ":" + getTwoLength(second);
	}

	/**
	 * 判断开始时间和结束时间是否超过24小时
	 * false 没有超过24小时
	 * ture 超过24小时
	 */
	public static boolean over24Hour(String startime, String endtime) throws Exception {
		// Single M and d accept a one- or two-digit month and day. Parse errors reach the caller
		// through the throws clause.
		SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-M-d HH:mm:ss");
		Date start;
		Date end;
		start = sdf.parse(startime);
		end = sdf.parse(endtime);
		// The millisecond gap is converted to hours and must be strictly greater than 24, so
		// exactly 24 hours returns false.
		return (end.getTime() - start.getTime()) * 1.0 / (1000 * 60 * 60) > 24 ? true : false;
	}

	// 转换为两位数
	private static String getTwoLength(final int data) {
		if (data < 10) {
			return "0" + data;
		} else {
			return "" + data;
		}
	}

	public static long getStringToDate(String dateString, String pattern) {
		SimpleDateFormat dateFormat = TimeUtils.getSafeDateFormat(pattern);
		// date starts as the current time, so unparseable text yields the current milliseconds
		// instead of an error.
		Date date = new Date();
		try {
			date = dateFormat.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime();
	}

	/**
	 * format string to Date.
	 *
	 * @return Date
	 */
	public static Date timeFormat(String dateStr) {
		// Returns null when the text does not match yyyy-MM-dd.
		SimpleDateFormat formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
		try {
			return formatter.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * compare two date.
	 *
	 * @return if d1>d2,return 1. if d1<d2,return -1. if d1=d2,return 0.
	 */
	public static int compare_date(String DATE1, String DATE2) {
		// Compares at day precision, since the pattern carries no time of day. A parse failure
		// returns 0, the same as equal dates.
		DateFormat formatter = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
		try {
			Date dt1 = formatter.parse(DATE1);
			Date dt2 = formatter.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				return -1;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

	/**
	 * Every getWeekData call clears and refills this one list, so a list returned earlier changes
	 * on the next call.
	 */
	private static List<WeekBean> weekList = new ArrayList<>();


	/**
	 * 获取某年某月的week总数
	 */
	public static Integer getWeekNum(int year, int month) {
		LogUtils.e("计算周数：" + year + "-" + month);
		int weekNum = 0;

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);

		// 从当月第一天开始
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// DAY_OF_MONTH is set to 1 before MONTH. Otherwise, when today is the 31st, moving to a
		// shorter month would roll over into the following one.
		int tempMonth = month - 1;
		calendar.set(Calendar.MONTH, tempMonth);
		// Counts the Mondays that fall inside the month. A 30-day month starting on a Tuesday has
		// Mondays on days 7, 14, 21 and 28, giving 4.
		while (calendar.get(Calendar.MONTH) == tempMonth) {
			int day = calendar.get(Calendar.DAY_OF_WEEK);
			if (day == Calendar.MONDAY) {
				weekNum++;
			}
			calendar.add(Calendar.DATE, 1);
		}
		LogUtils.e("计算周数------" + weekNum);

		return weekNum;
	}


	/**
	 * 计算月天数
	 */
	public static Integer getMonthDay(int year, int month) {
		int lastDay, firstDay;
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year); // 年
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.MONTH, month - 1); // 月，因为Calendar里的月是从0开始，所以要-1

		// firstDay is 1. The loop adds one WeekData per day, so the returned size equals lastDay,
		// the month's length.
		firstDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);//开始号数

		lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);// 取当月天数

		List<WeekData> days = new ArrayList<>();
		for (int i = 0; i < lastDay; i++) {
			cal.set(Calendar.DAY_OF_MONTH, firstDay + i);
			WeekData data = new WeekData();
			days.add(data);
		}

		return days.size();
	}

	public static String getWeekDate(int year, int month, int week) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		// 从当月第一天开始
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		int tempMonth = month - 1;
		calendar.set(Calendar.MONTH, tempMonth);
		int weekNum = 0;
		// Walks the month day by day and returns the week-th Monday as yyyy-MM-dd. A week of 0, a
		// negative week, or one beyond the month's Monday count returns null.
		while (calendar.get(Calendar.MONTH) == tempMonth) {
			int day = calendar.get(Calendar.DAY_OF_WEEK);
			if (day == Calendar.MONDAY) {
				weekNum++;
				if (week == weekNum) {
					return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(calendar.getTime());
				}
			}
			calendar.add(Calendar.DATE, 1);
		}
		return null;
	}

	/**
	 * 以星期一为每周的第一天，按周分组当月日期
	 *
	 * @param yearMonth YearMonth.now()
	 */
	public static Map<Integer, WeekData> weeks(YearMonth yearMonth) {
		// Today's date is moved into yearMonth and then adjusted to the first and last day, so
		// only the year and month of yearMonth matter.
		LocalDate firstday = LocalDate.now().with(yearMonth).with(TemporalAdjusters.firstDayOfMonth());
		LocalDate lastDay = LocalDate.now().with(yearMonth).with(TemporalAdjusters.lastDayOfMonth());
		// Each date is keyed by its week of month, with Monday as the first day and a minimum of 1
		// day, so the partial week holding day 1 is week 1. A 30-day month starting on a Sunday
		// yields keys 1 to 6, and key 1 holds only that Sunday.
		return Stream.iterate(firstday, date -> date.plusDays(1)).
				limit(ChronoUnit.DAYS.between(firstday, lastDay) + 1).
				collect(Collectors.groupingBy(date -> {
					//从周一开始计算当月第几周
					return date.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfMonth());
				}, Collectors.collectingAndThen(Collectors.toList(), WeekData::new)));
	}


	/**
	 * 获取某年某月的每周起止日期
	 */
	public static List<WeekBean> getWeekData(int year, int month){
		// Clears the shared weekList before refilling it.
		weekList.clear();
		Map<String, ?> weekMap = YearWeeksUtil.getYearWeekMap(year);
		int weekNum = 1;
		// YearWeeksUtil's map is keyed by the week index as a string. Each value is a map holding
		// startTime and endTime text.
		for (int i = 1 ; i <= YearWeeksUtil.getYearWeekConut(year); i++) {
			Map<String, Object> weekDateMap = (Map<String, Object>) weekMap.get("" + i);
			String startTime = (String) weekDateMap.get("startTime");
			String endTime = (String) weekDateMap.get("endTime");
			// Characters 5 to 7 of startTime are read as the month, which assumes a yyyy-MM-dd
			// prefix. A week belongs to the month it starts in, and weekNum renumbers the kept
			// weeks from 1.
			int everyWeekMonth = Integer.valueOf(startTime.substring(5,7));
			if (everyWeekMonth == month){
				LogUtils.e("获取日期：" + startTime + "  -----   " + endTime);
				WeekBean bean = new WeekBean();
				bean.setWeek("" + weekNum);
				bean.setStartTime(startTime);
				bean.setEndTime(endTime);
				weekList.add(bean);
				weekNum++;
			}
		}
		return weekList;
	}


	@RequiresApi(api = Build.VERSION_CODES.O)public static String getMonthNoAndWeekNo(
            LocalDateTime localDateTime) {

        Date date = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDateTime carries no zone, so the system default zone fixes the instant.
            Instant instant = localDateTime.atZone(ZoneId.systemDefault()).toInstant();
            date=Date.from(instant);
        }

        return join(date);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getMonthNoAndWeekNo(
            LocalDate localDate) {
        // Midnight is taken in the system zone, matching how toCalendar reads the Date.
        Instant instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
        Date date = Date.from(instant);

        return join(date);
    }

    public static String getMonthNoAndWeekNo(Date date) {
        return join(date);
    }

    /**
     * Returns only the week number from getWeek, as text; no month number is included.
     */
    public static String join(Date date) {
        return getWeek(date)+"";
    }

    /**
     * @return 从0开始
     */
    public static int getMonth2(Date date) {
        return toCalendar(date).get(Calendar.MONTH);
    }

    public static int getWeek(Date date) {
        // Week of month is counted with Thursday as the first day of the week, as set in
        // toCalendar.
        return toCalendar(date).get(Calendar.WEEK_OF_MONTH);
    }

    public static Calendar toCalendar(Date date) {
        // The FORMAT-category locale supplies the minimal days in the first week. Together with
        // Thursday as the first day, this decides where week 1 of a month begins.
        Calendar calendar = Calendar.getInstance(Locale.getDefault(Locale.Category.FORMAT));
        calendar.setFirstDayOfWeek(Calendar.THURSDAY);
        calendar.setTime(date);
        return calendar;
    }

}
