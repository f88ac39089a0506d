/*
 * Fills three shared lists of year, month and day entries, running from a birthday to the last day
 * of the year five years after the current year. buildLists clears and refills all three lists in
 * one pass. Each year adds a year entry, then its months, and each month is followed by its days.
 * The birth date and the current date get their own labels. Callers must call buildLists before
 * reading the lists through the getters, and every call replaces their contents.
 */
package com.belbera.bazi.utils;

import com.nlf.calendar.Solar;
import com.nlf.calendar.util.SolarUtil;

import com.belbera.scbz.bean.DateListsBean;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DateListsBuilder {

    public static final DateListsBuilder instance = new DateListsBuilder();

    /**
     * These lists are static and shared by every caller. Each buildLists call clears them, so
     * lists already returned by the getters change too.
     */
    public static List<DateListsBean> dayList = new ArrayList<>();
    public static List<DateListsBean> monthList = new ArrayList<>();
    public static List<DateListsBean> yearList = new ArrayList<>();

    public final List<DateListsBean> getDayList() {return dayList;}
    public final List<DateListsBean> getMonthList() {return monthList;}
    public final List<DateListsBean> getYearList() {return yearList;}

    /**
     * @param birthday 生日 (格式：yyyy MM dd)
     */
    public final void buildLists(String birthday) {
        dayList.clear();
        monthList.clear();
        yearList.clear();

        log("生日: " + birthday);

        // The birthday must hold at least three space-separated integers: year, month and day.
        // Fewer parts throw IndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        List<String> birthdayList = StringsKt.split(birthday, new String[]{" "}, false, 0);
        int birthYear = Integer.parseInt(birthdayList.get(0));
        int birthMonth = Integer.parseInt(birthdayList.get(1));
        int birthDay = Integer.parseInt(birthdayList.get(2));

        // toYmdHms yields "yyyy-MM-dd HH:mm:ss", so splitting on the space and then on "-" gives
        // today's year, month and day.
        String today = Solar.fromDate(new Date()).toYmdHms();
        log("今日: " + today);
        List<String> formattedDateToday = StringsKt.split(today,
                new String[]{" "}, false, 0);
        List<String> dateListToday = StringsKt.split(formattedDateToday.get(0),
                new String[]{"-"}, false, 0);
        int year = Integer.parseInt(dateListToday.get(0));
        int month = Integer.parseInt(dateListToday.get(1));
        int day = Integer.parseInt(dateListToday.get(2));

        // The lists run until the last day of the year five years from now
        String dataEnd = Integer.parseInt((String) StringsKt.split(today, new String[]{"-"}, false, 0).get(0)) + 5 + "-12-31 00:00:00";
        // The integer addition runs before the string concatenation, so a current year Y makes
        // dataEnd start with Y+5, and dateEndYear is Y+5.
        int dateEndYear = Integer.parseInt(StringsKt.split(dataEnd,
                new String[]{"-"}, false, 0).get(0));

        log("截止日: " + dataEnd);

        // startTime feeds only the log messages, and log does nothing.
        long startTime = System.currentTimeMillis();
        log("整合数据开始: " + startTime);

        // If the birth year is after dateEndYear, all three lists stay empty because the loop body
        // never runs.
        for (int year2 = birthYear; year2 <= dateEndYear; year2++) {
            DateListsBean dateListsBean;
            // The birth label wins over the current-year label when both apply. Its last argument
            // is true only when the birth year is the current year or later.
            if (year2 == birthYear) {
                dateListsBean = new DateListsBean(DateListsBean.Type.YEAR, "出生年",
                        null, null,
                        null,
                        String.valueOf(year2), year2 == year || year2 > year);
            } else if (year2 == year) {
                dateListsBean = new DateListsBean(DateListsBean.Type.YEAR, "今年",
                        null, null,
                        null,
                        String.valueOf(year2), true);
            } else {
                dateListsBean = new DateListsBean(DateListsBean.Type.YEAR, String.valueOf(year2),
                        null, null,
                        null,
                        String.valueOf(year2), false);
            }
            yearList.add(dateListsBean);
            for (int month2 = 1; month2 <= 12; month2++) {
                // In the birth year, months before the birth month add neither a month entry nor
                // any day entries.
                if (year2 < birthYear || (year2 == birthYear && month2 < birthMonth)) {
                } else {
                    if (year2 == birthYear && month2 == birthMonth) {
                        monthList.add(new DateListsBean(DateListsBean.Type.MONTH, "出生月",
                                null, null,
                                null,
                                year2 + "-" + month2, year2 == year && month2 == month || year2 > year));
                    } else if (year2 == year && month2 == month) {
                        monthList.add(new DateListsBean(DateListsBean.Type.MONTH, "本月",
                                null, null,
                                null,
                                year2 + "-" + month2, true));
                    } else {
                        // Only January entries carry the year string as the fourth argument; other
                        // months pass null there.
                        if (month2 == 1) {
                            monthList.add(new DateListsBean(DateListsBean.Type.MONTH, month2 + "月",
                                    null, String.valueOf(year2),
                                    null,
                                    year2 + "-" + month2, false));
                        } else {
                            monthList.add(new DateListsBean(DateListsBean.Type.MONTH, month2 + "月",
                                    null, null,
                                    null,
                                    year2 + "-" + month2, false));
                        }
                    }
                    // Day counts come from the calendar library, so February has 29 days in leap
                    // years.
                    int daysInMonth = SolarUtil.getDaysOfMonth(year2, month2);
                    for (int day2 = 1; day2 <= daysInMonth; day2++) {
                        DateListsBean dateListsBean1;
                        // Days before the birthday in the birth month are skipped, so the birthday
                        // itself is the first day entry.
                        if (year2 == birthYear && month2 == birthMonth && day2 < birthDay) {
                        } else {
                            if (year2 == birthYear && month2 == birthMonth && day2 == birthDay) {
                                dateListsBean1 = new DateListsBean(DateListsBean.Type.DAY, "生日",
                                        null, null,
                                        null,
                                        year2 + "-" + month2 + "-" + day2, (year2 == year && month2 == month && day2 == day) || year2 > year);
                                dayList.add(dateListsBean1);
                            } else if (year2 == year && month2 == month && day2 == day) {
                                dateListsBean1 = new DateListsBean(DateListsBean.Type.DAY, "今日",
                                        null, null,
                                        null,
                                        year2 + "-" + month2 + "-" + day2, true);
                                dayList.add(dateListsBean1);
                            } else {
                                // The first day of each month shows its month instead of a
                                // weekday. January shows year.month, so year Y gives "Y.1". Other
                                // months show the month number followed by 月.
                                if (day2 == 1) {
                                    if (month2 == 1) {
                                        dateListsBean1 = new DateListsBean(DateListsBean.Type.DAY, String.valueOf(day2),
                                                year2 + "." + month2, null,
                                                null,
                                                year2 + "-" + month2 + "-" + day2, false);
                                    } else {
                                        dateListsBean1 = new DateListsBean(DateListsBean.Type.DAY, String.valueOf(day2),
                                                month2 + "月", null,
                                                null,
                                                year2 + "-" + month2 + "-" + day2, false);
                                    }
                                } else {
                                    // Every other day shows 周 followed by the weekday name from
                                    // the calendar library.
                                    String oddWeek = Solar.fromYmd(year2, month2, day2).getWeekInChinese();
                                    dateListsBean1 = new DateListsBean(DateListsBean.Type.DAY, String.valueOf(day2),
                                            "周" + oddWeek, null,
                                            null,
                                            year2 + "-" + month2 + "-" + day2, false);
                                }
                                dayList.add(dateListsBean1);
                                // Returns once December 31 of dateEndYear has been added, after
                                // logging timings and list sizes through the no-op log.
                                if (year2 != dateEndYear || month2 != 12 || day2 != 31) {
                                } else {
                                    long endTime = System.currentTimeMillis();
                                    log("整合数据结束: " + endTime);
                                    log("总耗时: " + (endTime - startTime));
                                    log("天的数据量: " + dayList.size());
                                    log("月的数据量: " + monthList.size());
                                    log("年的数据量: " + yearList.size());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Returns after dateEndYear's months are done if the December 31 return above did not
            // fire, as when that day took the birthday label.
            if (year2 != dateEndYear) {
            } else {
                return;
            }
        }
    }

    // Logging is disabled.
    public final void log(String msg) {
    }

}
