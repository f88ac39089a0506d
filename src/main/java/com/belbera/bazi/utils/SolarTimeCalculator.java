/*
 * Converts a clock time to local true solar time by adding two offsets in minutes. One is 4
 * minutes per degree of longitude relative to 120. The other is an equation-of-time estimate from
 * a short series for the sun's position, where each degree of angle difference equals 4 minutes.
 * equationOfTime uses julianDay and depends only on the calendar date in the default time zone,
 * not the hour. formatLocalTime renders the shifted time.
 */
package com.belbera.bazi.utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 真太阳时计算
 */
public final class SolarTimeCalculator {

    public static final SolarTimeCalculator INSTANCE = new SolarTimeCalculator();


    /**
     * 计算真太阳时
     *
     */
    public final Date addOffset(Date date, double longitude) {
        Intrinsics.checkNotNullParameter(date, "date");
        double e = equationOfTime(date);
        // For example, longitude 116.4 gives (116.4 - 120) * 4 = -14.4 minutes.
        double lon = (longitude - 120) * 4.0;
        double total = e + lon;
        // The cast truncates toward zero. For example, -14.4 minutes becomes -864,000 ms.
        long deltaMs = (long) (total * 60.0 * 1000.0);
        return new Date(date.getTime() + deltaMs);
    }

    /**
     * 计算均时差（简化公式，单位分钟）
     */
    public final double equationOfTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // MONTH is zero-based.
        double jd = julianDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        // 力学时（儒略世纪）
        double t = (jd - 2451545.0) / 36525.0;

        // 黄道坐标系
        double li = (280.46646 + 36000.76983 * t) % 360.0;
        // The % operator keeps the sign of its left operand, so for dates before the reference
        // epoch (t < 0) these angles can be negative.
        double ma = (357.52911 + 35999.05029 * t) % 360.0;
        double ee = 23.439291 - 0.0130042 * t;
        double deg = (1.914602 - 0.004817 * t) * Math.sin(Math.toRadians(ma)) +
                0.019993 * Math.sin(Math.toRadians(2.0 * ma)) +
                0.000289 * Math.sin(Math.toRadians(3.0 * ma));

        // 黄经（度）
        double theta = (li + deg) % 360.0;
        double obliquity = Math.toRadians(ee);

        double ra = Math.toDegrees(Math.atan2(
                Math.cos(obliquity) * Math.sin(Math.toRadians(theta)),
                Math.cos(Math.toRadians(theta))
        ));

        double norm = (ra % 360.0);
        // Brings right ascension into [0, 360), because atan2 returns values in (-180, 180].
        norm = norm < 0 ? norm + 360.0 : norm;

        // 计算角度差并调整到 [-180, 180] 范围
        double diff = (li % 360.0) - norm;
        // After wrapping, diff lies in (-180, 180]. For example, diff 350 becomes -10, which gives
        // -40 minutes.
        diff = diff < 0 ? diff + 360.0 : diff;
        if (diff > 180.0) {
            diff -= 360.0;
        } else if (diff < -180.0) {
            diff += 360.0;
        }

        return diff * 4.0;
    }

    /**
     * 格式化输出
     */
    public final String formatLocalTime(Date date, double longitude) {
        Intrinsics.checkNotNullParameter(date, "date");
        Date localDate = addOffset(date, longitude);
        Object[] objArr = new Object[5];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(localDate);
        // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH (zero-based, hence + 1),
        // DAY_OF_MONTH, HOUR_OF_DAY and MINUTE. For example, hour 8 and minute 5 print as 08:05.
        objArr[0] = calendar.get(1);
        objArr[1] = calendar.get(2) + 1;
        objArr[2] = calendar.get(5);
        objArr[3] = calendar.get(11);
        objArr[4] = calendar.get(12);

        String format = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", Arrays.copyOf(objArr, 5));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * January and February are counted as months 13 and 14 of the previous year. The century term
     * then corrects for the leap-year rules. For example, year 1999 gives a = 19 and a correction
     * of 2 - 19 + 4 = -13. The int casts take whole days before the final half-day shift.
     */
    public final double julianDay(int year, int month, int day) {
        int y = year;
        int m = month;
        if (month <= 2) {
            y = year - 1;
            m = month + 12;
        }
        int a = y / 100;
        return (int) (365.25 * (y + 4716)) + (int) (30.6001 * (m + 1)) + day + ((2 - a) + (a / 4)) - 1524.5;
    }
}
