/*
 * Date helpers for the app's string formats: "yyyy-MM-dd" dates, "MM-dd" and Chinese month-day
 * labels, and file names whose stem holds six underscore-separated time parts. Each method builds
 * its own SimpleDateFormat, so no formatter is shared between calls or threads. Most parse
 * failures return a fallback (the input, "", the current date, false or 0) instead of throwing.
 * getPreDay and getNextDay both go through preOrNextDay, and parseDate relies on parseDateString.
 */
package com.quaderia.base.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String FORMAT_DATE = "yyyy-MM-dd";
    private static final String FORMAT_MONTH_DAY = "MM-dd";
    private static final String FORMAT_MONTH_DAY_CHINESE = "MM月dd日";

    /**
     * 判断文件名中的时间是否在24小时内
     */
    public static boolean btFileDateIsIn24Hours(String fileName) {
        // The name is read as HH_mm_ss_dd_MM_yy.ext, so "14_30_05_09_03_24.mp4" splits into
        // [14,30,05,09,03,24]. The name needs a dot, because lastIndexOf returns -1 otherwise and
        // substring(0, -1) throws.
        int lastDotIndex = fileName.lastIndexOf(".");
        String nameWithoutExtension = fileName.substring(0, lastDotIndex);
        String[] dateArr = nameWithoutExtension.split("_");
        if (dateArr.length < 6) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
        Date currentDate = new Date();

        try {
            // Puts the parts in year-first order and prefixes "20" to the two-digit year, so the
            // example becomes "2024_03_09_14_30_05" for the yyyy_MM_dd_HH_mm_ss pattern.
            String dateString = String.format("20%s_%s_%s_%s_%s_%s", dateArr[5], dateArr[4], dateArr[3], dateArr[0], dateArr[1], dateArr[2]);
            Date inputDate = sdf.parse(dateString);
            long differenceInMillis = currentDate.getTime() - inputDate.getTime();

            // 86,400,000 ms, which still fits in an int before widening to long.
            long pre24Hours = 24 * 60 * 60 * 1000;

            // A file time later than now gives a negative difference, which also counts as within
            // 24 hours.
            if (differenceInMillis <= pre24Hours) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 转换时间
     */
    public static String convertYMDHmsFromBtTime(String fileName) {
        // Uses the same HH_mm_ss_dd_MM_yy layout as btFileDateIsIn24Hours, but keeps the year at
        // two digits.
        int lastDotIndex = fileName.lastIndexOf(".");
        String nameWithoutExtension = fileName.substring(0, lastDotIndex);
        String[] dateArr = nameWithoutExtension.split("_");

        if (dateArr.length < 6) {
            return fileName;
        }
        // Emits the parts year-first and keeps the extension, so "14_30_05_09_03_24.mp4" becomes
        // "24_03_09_14_30_05.mp4".
        String dateString = String.format("%s_%s_%s_%s_%s_%s%s", dateArr[5], dateArr[4], dateArr[3], dateArr[0], dateArr[1], dateArr[2], fileName.substring(fileName.lastIndexOf(".")));
        return dateString;
    }

    /**
     * 在当前时间上加秒数
     *
     * @param curDate 当前时间
     * @param seconds 秒数
     */
    public static String getTimeAddSeconds(Date curDate, int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        calendar.add(Calendar.SECOND, seconds);
        Date shiftedDate = calendar.getTime();
        // Produces the yyyy_MM_dd_HH_mm_ss layout in the default time zone. Negative seconds move
        // the time backward.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
        return sdf.format(shiftedDate);
    }

    /**
     * 格式化yyyy-MM-dd 日期
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 解析字符串为date
     */
    public static Date parseDateString(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        try {
            return sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparsable input yields the current date, not null, so callers cannot tell a failure
        // apart from today.
        return new Date();
    }

    /**
     * 获取100年前的日期
     */
    public static Calendar getBefore100YearDate() {
        Calendar before100 = Calendar.getInstance();
        // If that day does not exist in the target year, Calendar.add clamps it to the last valid
        // day of the month.
        before100.add(Calendar.YEAR, -100);
        return before100;
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 当前日期 MM月dd日
     */
    public static String getCurrentDateChinese() {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_MONTH_DAY_CHINESE, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 转换yyyy-MM-dd 为 MM月dd日
     */
    public static String converDateChinese(String currentDate) {
        try {
            SimpleDateFormat format1 = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
            SimpleDateFormat format2 = new SimpleDateFormat(FORMAT_MONTH_DAY_CHINESE, Locale.getDefault());
            return format2.format(format1.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, the input is returned unchanged.
        return currentDate;
    }

    /**
     * 解析日期：2012-12-12 为 12-12
     */
    public static String parseDate(String dateString) {
        String format = dateString;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_MONTH_DAY, Locale.getDefault());
            // parseDateString turns a parse failure into today's date, so a malformed string gives
            // today's "MM-dd" rather than the input. Only other exceptions keep the input.
            format = sdf.format(parseDateString(dateString));
        } catch (Exception ignored) {
        }
        return format;
    }

    /**
     * 前一天
     */
    public static String getPreDay(String date) {
        return preOrNextDay(date, true);
    }

    /**
     * 后一天
     */
    public static String getNextDay(String date) {
        return preOrNextDay(date, false);
    }

    /**
     * 计算前一天或后一天
     */
    private static String preOrNextDay(String date, boolean preDay) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        try {
            Date newDate = format.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(newDate);
            int addDay = preDay ? -1 : 1;
            // Calendar.add carries across month and year boundaries, so "2024-03-01" minus one day
            // gives "2024-02-29".
            calendar.add(Calendar.DATE, addDay);

            Date day = calendar.getTime();
            return format.format(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns "" rather than the input.
        return "";
    }

    /**
     * 获取之前某一天
     *
     * @param dayCount 之前的某一天
     */
    public static String getDateBeforeDays(int dayCount) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // Counts today as day one: a dayCount of 1 gives today, 7 gives six days ago, and 0
            // gives tomorrow.
            calendar.add(Calendar.DATE, 1 - dayCount);

            return format.format(calendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取本周开始日期和结束日期
     */
    public static String[] getWeekStartDateAndEndDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATE, Locale.getDefault());
        try {
            Date newDate = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(newDate);

            // This does not change the DAY_OF_WEEK values; the Monday start comes from the
            // arithmetic below.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            // day of week
            int dayofweek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. Subtracting one gives Monday=1 through
            // Saturday=6 and Sunday=0, and Sunday is then mapped to 7 so that it ends the week.
            if (dayofweek == 0) {
                dayofweek = 7;
            }
            // The number of days back to Monday: -2 for a Wednesday (3) and -6 for a Sunday (7).
            int subDay = 1 - dayofweek;
            // 获得这一周的第N天，负数的话，就是上周的日期，正数本周的日期，0时本周日
            calendar.add(Calendar.DATE, subDay);
            // 这周一
            Date firstDay = calendar.getTime();
            // Monday plus six days is Sunday of the same week, so "2024-03-06" gives
            // ["2024-03-04", "2024-03-10"].
            calendar.add(Calendar.DATE, 6);

            // 这周日
            Date lastDay = calendar.getTime();
            return new String[]{format.format(firstDay), format.format(lastDay)};
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the array still has length 2, holding two empty strings.
        return new String[]{"", ""};
    }

    /**
     * 格式化picker 得到的时间
     * 2016-2-19 00:00:00
     */
    public static String formatPickerTime(String time) {
        // 去时分秒
        if (!time.contains(" ")) {
            // Input with no space is returned as it is, without padding.
            return time;
        }
        try {
            String formatDate = time.split(" ")[0];
            String[] split = formatDate.split("-");
            // Pads month and day to two digits and drops the time, so "2016-2-19 00:00:00" gives
            // "2016-02-19". Missing or non-numeric parts throw, are caught, and the input is
            // returned.
            formatDate = split[0] + "-" +
                    digital2(Integer.parseInt(split[1])) +
                    "-" + digital2(Integer.parseInt(split[2]));
            return formatDate;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return time;
    }

    /**
     * 两位数
     *
     * @param number 1 -> 01
     * @return format string
     */
    private static String digital2(int number) {
        // Uses the default locale, so the digit characters follow that locale.
        return String.format(Locale.getDefault(), "%02d", number);
    }

    /**
     * 获取年龄
     */
    public static int getAge(String birthday) {
        int age;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            cal.setTime(sdf.parse(birthday));
            int birthYear = cal.get(Calendar.YEAR);
            // Counts calendar years only, plus one, and ignores month and day: a birth year two
            // years before the current year gives 3 whatever the birthday.
            age = currentYear - birthYear + 1;
            return age;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any parse or other failure gives an age of 0.
        return 0;
    }

    /**
     * 2017-2-9 格式化为 2017-02-09
     */
    public static String formatBirthday(String birthday) {
        // Each one-character part gets a leading zero, so "2017-2-9" becomes "2017-02-09". Longer
        // parts are kept as they are, and a string with no "-" is only padded if it is one
        // character long.
        String[] split = birthday.split("-");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (split[i].length() == 1) {
                sb.append("0");
            }
            sb.append(split[i]);
            if (i < split.length - 1) {
                sb.append("-");
            }
        }
        return sb.toString();
    }

    /**
     * 2017年5月15日 格式化为 date
     */
    public static Date parseChineseToDate(String birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            return  sdf.parse(birthday);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unparsable input yields the current date, not null.
        return new Date();
    }
    /**
     * Inverse of parseChineseToDate: writes the date as yyyy年MM月dd日, with month and day padded to
     * two digits.
     */
    public static String parseDateToChinese(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }
}
