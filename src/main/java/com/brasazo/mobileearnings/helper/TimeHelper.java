/*
 * Static date and time utilities over epoch milliseconds. They provide millisecond unit constants,
 * formatting to HH:mm and yyyy-MM-dd, parsing strings back to milliseconds, day differences,
 * same-day checks and relative phrases through PrettyTime. The two formatters are static instances
 * shared by every call.
 */
package com.brasazo.mobileearnings.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.ocpsoft.prettytime.PrettyTime;

public class TimeHelper {

    public static final long SECOND = 1000;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;
    /**
     * timeFormat follows the device's default locale, while yyyyMMddFormat is pinned to English.
     * Both format in the default time zone.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat yyyyMMddFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public static String convertDateToString(final Date date) {
        return yyyyMMddFormat.format(date);
    }

    public static String convertTimestampToTime(final long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return timeFormat.format(calendar.getTime());
    }

    public static long getDateFromString(final String date, final String pattern) {
        // A null pattern falls back to the shared yyyy-MM-dd format. If parsing fails, the stack
        // trace is printed and 0 is returned, which callers cannot tell apart from the epoch
        // itself.
        SimpleDateFormat sdf = pattern == null ? yyyyMMddFormat : new SimpleDateFormat(pattern, Locale.ENGLISH);
        long time = 0;
        try {
            time = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long getDifferenceDays(final long startTime, final long endTime) {
        // The conversion truncates toward zero: 36 hours gives 1 day, and an end 36 hours before
        // the start gives -1.
        return TimeUnit.DAYS.convert(endTime - startTime, TimeUnit.MILLISECONDS);
    }

    public static String getTimeFromNow(final Calendar date) {
        PrettyTime prettyTime = new PrettyTime();
        return prettyTime.format(date);
    }

    public static boolean isTheSameDay(final long date1, final long date2) {
        // Compares year, month and day in the default time zone. Two instants ten minutes apart on
        // either side of local midnight therefore count as different days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date1);
        int day1 = calendar.get(Calendar.DATE);
        int month1 = calendar.get(Calendar.MONTH);
        int year1 = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(date2);
        int day2 = calendar.get(Calendar.DATE);
        int month2 = calendar.get(Calendar.MONTH);
        int year2 = calendar.get(Calendar.YEAR);
        if (year1 == year2 && month1 == month2 && day1 == day2) {
            return true;
        }
        return false;
    }
}
