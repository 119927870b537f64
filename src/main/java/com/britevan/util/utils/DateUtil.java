/*
 * Wraps one point in time, converted by fastjson, for formatting. Separately, it maps a month and
 * day to a constellation name.
 */
package com.britevan.util.utils;

import com.alibaba.fastjson.util.TypeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats one point in time; the constellation lookup is static.
 */
public class DateUtil {
    /**
     * Thirteen entries: index 12 repeats 摩羯座, so a late-December day, which indexes by month,
     * lands on a valid entry.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    // the first day of each month that already belongs to the next constellation
    private static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    private final Date date;

    /**
     * time as the models hold it: a Date, epoch milliseconds, or a date string such as
     * "2021-05-01 12:30:00".
     */
    public DateUtil(Object time) {
        // The conversion accepts the same inputs fastjson accepts for dates.
        this.date = TypeUtils.castToDate(time);
    }

    public String getDateToFormat(String pattern) {
        // A new SimpleDateFormat on each call, because a shared one is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Day of the month, two digits, e.g. "05".
     */
    public String getDayToMonth() {
        return getDateToFormat("dd");
    }

    /**
     * Month number, e.g. "5" for May.
     */
    public String getMonthStr() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0, hence the +1.
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * month 1-12, day 1-31; e.g. (8, 23) gives "处女座".
     */
    public static String getConstellation(int month, int day) {
        // (12, 25) gives 25 ≥ 22, so CONSTELLATIONS[12] = 摩羯座. (1, 10) gives 10 < 20, so
        // CONSTELLATIONS[0] = 摩羯座. A month outside 1-12 throws ArrayIndexOutOfBoundsException.
        return day < CONSTELLATION_START_DAYS[month - 1] ? CONSTELLATIONS[month - 1] : CONSTELLATIONS[month];
    }
}
