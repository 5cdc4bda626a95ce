package com.business.wanglibao.mode.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times are millisecond timestamps in the device's time zone; dates are "yyyy-MM-dd". Months are
 * 1-12.
 */
public class MyTimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE_MILLS = 60 * 1000L;

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int getYear(long time) {
        return getCalendar(time).get(Calendar.YEAR);
    }

    public static int getMonth(long time) {
        return getCalendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long time) {
        return getCalendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The first millisecond (00:00:00) of the given day.
     */
    public static long getMinTimeByYMD(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * "yyyy-MM-dd" of a timestamp.
     */
    public static String getYYMMDDL(long time) {
        return format(time, YMD);
    }

    /**
     * Timestamp of a "yyyy-MM-dd" date (anything after the date is ignored); 0 if it can't be read.
     */
    public static long getYYMMDDLByString(String date) {
        return parse(date, YMD);
    }

    /**
     * "MM-dd" of a timestamp.
     */
    public static String getMMDD(long time) {
        return format(time, "MM-dd");
    }

    /**
     * "HH:mm" of a "yyyy-MM-dd HH:mm:ss" time; empty for an empty value, the value itself if it
     * can't be read.
     */
    public static String getHHMMByYYMMDDHHMMSSL(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(YMD_HMS, Locale.CHINA).parse(time);
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    public static long getMinuteMills(int minute) {
        return minute * MINUTE_MILLS;
    }

    /**
     * Whole minutes in a duration of milliseconds.
     */
    public static long getMinuteNumber(long mills) {
        return mills / MINUTE_MILLS;
    }

    /**
     * Start (00:00:00) of a "yyyy-MM-dd" day, as stored in StoreActivity.Type0Bean.start_time.
     */
    public static long getCompleteMinTimeStyleByString(String date) {
        return getYYMMDDLByString(date);
    }

    /**
     * End (23:59:59) of a "yyyy-MM-dd" day, as stored in StoreActivity.Type0Bean.end_time.
     */
    public static long getCompleteMaxTimeStyleByString(String date) {
        long start = getYYMMDDLByString(date);
        if (start == 0) {
            return 0;
        }
        Calendar calendar = getCalendar(start);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTimeInMillis();
    }

    private static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static long parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
