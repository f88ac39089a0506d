/*
 * Works out, from a birth moment, when the luck cycle starts and how its hand-over sits against
 * the jie solar terms, using the lunar-calendar library's Solar and Lunar types. calculateFromUser
 * parses the user's stored date into a Solar and passes it to calculateQiYun. calculateQiYun runs
 * buildQiYun and then hands that result's start date to buildJiaoYun. buildQiYun picks a direction
 * from the year stem index and sex, measures the gap to the neighbouring jie with secondsBetween,
 * and scales it into years, months, days and hours. Both public entry points catch any Exception,
 * log it and return null, so callers must handle null.
 */
package com.belbera.bazi.utils;

import android.util.Log;

import com.belbera.scbz.bean.UserBean;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QiYunCalculator {

    /**
     * Shared instance. The class has no instance fields, so one object serves every caller.
     */
    public static final QiYunCalculator instance = new QiYunCalculator();

    /**
     * Returns the start and hand-over results as a pair. Returns null, after logging, if the
     * library or the arithmetic throws any Exception.
     */
    @Nullable
    public final QiYunJiaoYunResult calculateQiYun(@NotNull Solar birthSolar, int sex, int sect) {
        QiYunJiaoYunResult qiYunJiaoYunResult;
        try {
            Lunar lunar = birthSolar.getLunar();
            QiYunResult qiYun = buildQiYun(birthSolar, lunar, sex);
            // buildJiaoYun receives the computed start date, not the birth date. The hand-over
            // text therefore refers to the jie before the moment the cycle begins.
            return new QiYunJiaoYunResult(qiYun, buildJiaoYun(qiYun.getStartSolar()));
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("QiYunJiaoYunCalculator", "calculate error: " + message, e);
            qiYunJiaoYunResult = null;
            return qiYunJiaoYunResult;
        }
    }

    /**
     * Builds the birth Solar from the user's stored numbers: solarNum when it is not blank,
     * otherwise lunarNum converted through Lunar.getSolar. Returns null, after logging, when the
     * chosen string has fewer than five fields or anything later throws.
     */
    @Nullable
    public final QiYunJiaoYunResult calculateFromUser(@NotNull UserBean userBean) {
        Solar solar;
        try {
            if (!StringsKt.isBlank(userBean.getSolarNum())) {
                // Splits on single spaces and reads fields 0 to 4 as year, month, day, hour and
                // minute, with seconds fixed at 0; further fields are ignored. For example, "2000
                // 1 15 8 30" gives 2000-01-15 08:30:00. A doubled space leaves an empty field,
                // whose parseInt throws, and the catch turns that into null.
                List<String> parts = StringsKt.split(userBean.getSolarNum(), new String[]{" "}, false, 0);
                if (parts.size() < 5) {
                    Log.e("QiYunJiaoYunCalculator", "solarNum 格式错误: " + userBean.getSolarNum());
                    return null;
                }
                solar = Solar.fromYmdHms(Integer.parseInt(parts.get(0)), Integer.parseInt(parts.get(1)), Integer.parseInt(parts.get(2)), Integer.parseInt(parts.get(3)), Integer.parseInt(parts.get(4)), 0);
            } else {
                // Reached when solarNum is blank; the same five-field layout is read as a lunar
                // date. A blank lunarNum splits into one empty field and so fails the size check.
                List<String> lunarParts = StringsKt.split(userBean.getLunarNum(), new String[]{" "}, false, 0);
                if (lunarParts.size() < 5) {
                    Log.e("QiYunJiaoYunCalculator", "lunarNum 格式错误: " + userBean.getLunarNum());
                    return null;
                }
                solar = Lunar.fromYmdHms(Integer.parseInt(lunarParts.get(0)), Integer.parseInt(lunarParts.get(1)), Integer.parseInt(lunarParts.get(2)), Integer.parseInt(lunarParts.get(3)), Integer.parseInt(lunarParts.get(4)), 0).getSolar();
            }
            return calculateQiYun(solar, userBean.getSex(), userBean.getSect());
        } catch (Exception e) {
            Log.e("QiYunJiaoYunCalculator", "calculate from UserBean error: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Describes the hand-over relative to the jie (month-opening solar term) before the given date. It is tagged with
     * the stem pair of that date's lunar year. The day count comes from daysToJieQi, so it is in
     * whole days after rounding to the minute.
     */
    public final JiaoYunResult buildJiaoYun(Solar solarDate) {
        Lunar lunar = solarDate.getLunar();
        String yearGan = lunar.getYearGan();
        // A stem outside the ten known ones gives an empty pair, which then shows as blank inside
        // the text.
        String ganZhiPair = toGanZhiPair(yearGan);
        String name = lunar.getPrevJie().getName();
        int daysToJieQi = daysToJieQi(solarDate, lunar);
        // Chooses among three wordings by sign: a positive count is that many days after the jie,
        // zero is on the jie's own day, and a negative count is negated and placed before it.
        String str = daysToJieQi > 0 ? "逢" + ganZhiPair + "年 " + name + "后" + daysToJieQi + "天交大运" : daysToJieQi == 0 ? "逢" + ganZhiPair + "年 " + name + "当天交大运" : "逢" + ganZhiPair + "年 " + name + "前" + (-daysToJieQi) + "天交大运";
        Log.d("QiYunJiaoYunCalculator", "交运计算: years=" + ganZhiPair + ", jieQi=" + name + ", days=" + daysToJieQi);
        return new JiaoYunResult(ganZhiPair, name, daysToJieQi, str);
    }

    /**
     * Forward counts the span from birth to the following jie (month-opening solar term). Backward counts from the
     * preceding term up to birth.
     */
    public final QiYunResult buildQiYun(Solar solarDate, Lunar lunarInfo, int sex) {
        // Both neighbouring jie are looked up first; the direction then replaces one of them with
        // the birth moment.
        boolean isForward = isForward(lunarInfo.getYearGanIndexExact(), sex);
        Solar solar = lunarInfo.getPrevJie().getSolar();
        Solar solar2 = lunarInfo.getNextJie().getSolar();
        if (isForward) {
            solar = solarDate;
        }
        if (!isForward) {
            solar2 = solarDate;
        }
        int secondsBetween = secondsBetween(solar, solar2);
        // 3 days of real time count as one year, 6 hours as one month, 12 minutes as one day, 30 seconds as one hour
        int years = secondsBetween / 259200;
        // Worked case: 300000 seconds gives 1 year (259200). The remainder of 40800 gives 1 month
        // (21600). The next remainder of 19200 gives 26 days (18720). The last 480 seconds give 16
        // hours. Any leftover under 30 seconds is dropped.
        int yearRemainder = secondsBetween % 259200;
        int months = yearRemainder / 21600;
        int monthRemainder = yearRemainder % 21600;
        int days = monthRemainder / 720;
        int hours = (monthRemainder % 720) / 30;
        // The offset is added to the birth moment, not to the jie, one unit at a time in the order
        // years, months, days, hours. The final moment becomes startSolar.
        Solar nextYears = solarDate.nextYear(years);
        Solar nextMonths = nextYears.nextMonth(months);
        Solar nextDays = nextMonths.next(days);
        Solar nextHours = nextDays.nextHour(hours);
        // Only non-zero units enter the text, joined with no separator; the worked case reads
        // 出生后1年1月26天16时起运. An all-zero offset gets the fixed at-birth message instead.
        ArrayList<String> arrayList = new ArrayList<>();
        if (years > 0) {
            arrayList.add(years + "年");
        }
        if (months > 0) {
            arrayList.add(months + "月");
        }
        if (days > 0) {
            arrayList.add(days + "天");
        }
        if (hours > 0) {
            arrayList.add(hours + "时");
        }
        String str = arrayList.isEmpty() ? "出生即起运" : "出生后" + CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null) + "起运";
        Log.d("QiYunJiaoYunCalculator", "起运计算: forward=" + isForward + ", year=" + years + ", month=" + months + ", day=" + days + ", hour=" + hours);
        return new QiYunResult(isForward, years, months, days, hours, nextHours, str);
    }

    /**
     * Returns the signed span in seconds from the first moment to the second. It takes the
     * whole-day difference from Solar.subtract, adds the time-of-day difference, and borrows a day
     * when the end's clock time is earlier. From 23:00 on day 1 to 01:00 on day 3, days is 2 and
     * diff is -79200. That becomes 7200 with days 1, giving 93600 seconds (26 hours). As an int,
     * the result stays exact only for spans under about 24,855 days.
     */
    public final int secondsBetween(Solar solarDate, Solar solarDate2) {
        int fromSeconds = (solarDate.getHour() * 3600) + (solarDate.getMinute() * 60) + solarDate.getSecond();
        int toSeconds = (solarDate2.getHour() * 3600) + (solarDate2.getMinute() * 60) + solarDate2.getSecond();
        int daysBetween = solarDate2.subtract(solarDate);
        int diff = toSeconds - fromSeconds;
        if (diff < 0) {
            diff += 86400;
            daysBetween--;
        }
        return (daysBetween * 86400) + diff;
    }

    /**
     * Measures from the jie before the given date, adds 30 seconds and divides by 60 to round to
     * the nearest minute, then truncates to whole days. 345580 seconds (3 days 23:59:40) becomes
     * 5760 minutes and so 4 days, while 345550 gives 5759 minutes and so 3 days.
     */
    public final int daysToJieQi(Solar solarDate, Lunar lunarInfo) {
        Solar solar = lunarInfo.getPrevJie().getSolar();
        return (secondsBetween(solar, solarDate) + 30) / 60 / 1440;
    }

    /**
     * Maps a year stem to its pair: the stem and the one five places later in the ten-stem cycle,
     * so 甲 and 己 both give 甲己. The switch checks the hash first and equals second. Any other
     * string, including one that shares a hash, returns empty.
     */
    public final String toGanZhiPair(String str) {
        switch (str.hashCode()) {
            case 20057:
                if (!str.equals("乙")) {
                    return "";
                }
                return "乙庚";
            case 22764:
                if (!str.equals("壬")) {
                    return "";
                }
                return "丁壬";
            case 24218:
                if (!str.equals("庚")) {
                    return "";
                }
                return "乙庚";
            case 25098:
                if (!str.equals("戊")) {
                    return "";
                }
                return "戊癸";
            case 30002:
                if (!str.equals("甲")) {
                    return "";
                }
                return "甲己";
            case 30328:
                if (!str.equals("癸")) {
                    return "";
                }
                return "戊癸";
            case 36763:
                if (!str.equals("辛")) {
                    return "";
                }
                return "丙辛";
            case 19969:
                if (!str.equals("丁")) {
                    return "";
                }
                return "丁壬";
            case 19993:
                if (!str.equals("丙")) {
                    return "";
                }
                return "丙辛";
            case 24049:
                if (!str.equals("己")) {
                    return "";
                }
                return "甲己";
            default:
                return "";
        }
    }

    // Forward when an even (yang) year stem index meets sex 1, or an odd one meets any other sex
    public final boolean isForward(int year, int sex) {
        boolean z = true;
        boolean z2 = year % 2 == 0;
        boolean z3 = sex == 1;
        // Clears the default only when evenness and sex == 1 disagree. Index 3 with sex 0 has both
        // false, so it is forward. Index 4 with sex 0 is even but not sex 1, so it is backward.
        if ((!z2 || !z3) && (z2 || z3)) {
            z = false;
        }
        return z;
    }

    /**
     * Offset from birth to the start of the cycle, held as whole years, months, days and hours,
     * together with its direction, the resulting start moment and a display text.
     */
    public static final class QiYunResult {
        public final boolean forward;
        public final int year;
        public final int month;
        public final int day;
        public final int hour;
        /**
         * Birth moment advanced by the four counts. calculateQiYun passes it on as the date for
         * buildJiaoYun.
         */
        @NotNull
        public final Solar startSolar;
        @NotNull
        public final String info;

        public QiYunResult(boolean forward, int year, int month, int day, int hour, @NotNull Solar startSolar, @NotNull String info) {
            this.forward = forward;
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hour;
            this.startSolar = startSolar;
            this.info = info;
        }

        public final int getDay() {
            return this.day;
        }

        public final int getHour() {
            return this.hour;
        }

        public final int getMonth() {
            return this.month;
        }

        @NotNull
        public final Solar getStartSolar() {
            return this.startSolar;
        }

        public final int getYear() {
            return this.year;
        }

        /**
         * Value equality over all seven fields, matched by hashCode. Solar's own equals decides
         * whether two start moments match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QiYunResult)) {
                return false;
            }
            QiYunResult other = (QiYunResult) o;
            if (this.forward != other.forward) {
                return false;
            }
            if (this.year != other.year) {
                return false;
            }
            if (this.month != other.month) {
                return false;
            }
            if (this.day != other.day) {
                return false;
            }
            if (this.hour != other.hour) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startSolar, other.startSolar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.info, other.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((((Boolean.hashCode(this.forward) * 31 + Integer.hashCode(this.year)) * 31 + Integer.hashCode(this.month)) * 31
                    + Integer.hashCode(this.day)) * 31 + Integer.hashCode(this.hour)) * 31 + this.startSolar.hashCode()) * 31 + this.info.hashCode();
        }

        @Override
        public String toString() {
            return "QiYunResult(forward=" + this.forward + ", year=" + this.year + ", month=" + this.month + ", day=" + this.day + ", hour=" + this.hour
                    + ", startSolar=" + this.startSolar + ", info=" + this.info + ")";
        }
    }

    /**
     * Hand-over description: the stem pair of the start date's lunar year, the name of the jie
     * before that date, the whole days since it, and the built text. daysAfterJieQi may be zero or
     * negative, matching the three wordings that buildJiaoYun chooses from.
     */
    public static final class JiaoYunResult {
        public final int daysAfterJieQi;
        @NotNull
        public final String info;
        @NotNull
        public final String jiaoYunYears;
        @NotNull
        public final String jieQiName;

        public JiaoYunResult(@NotNull String jiaoYunYears, @NotNull String jieQiName, int daysAfterJieQi, @NotNull String info) {
            this.jiaoYunYears = jiaoYunYears;
            this.jieQiName = jieQiName;
            this.daysAfterJieQi = daysAfterJieQi;
            this.info = info;
        }

        public final int getDaysAfterJieQi() {
            return this.daysAfterJieQi;
        }

        @NotNull
        public final String getInfo() {
            return this.info;
        }

        @NotNull
        public final String getJiaoYunYears() {
            return this.jiaoYunYears;
        }

        @NotNull
        public final String getJieQiName() {
            return this.jieQiName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof JiaoYunResult)) {
                return false;
            }
            JiaoYunResult other = (JiaoYunResult) o;
            if (!Intrinsics.areEqual(this.jiaoYunYears, other.jiaoYunYears)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jieQiName, other.jieQiName)) {
                return false;
            }
            if (this.daysAfterJieQi != other.daysAfterJieQi) {
                return false;
            }
            if (!Intrinsics.areEqual(this.info, other.info)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((this.jiaoYunYears.hashCode() * 31 + this.jieQiName.hashCode()) * 31 + Integer.hashCode(this.daysAfterJieQi)) * 31 + this.info.hashCode();
        }

        @Override
        public String toString() {
            return "JiaoYunResult(jiaoYunYears=" + this.jiaoYunYears + ", jieQiName=" + this.jieQiName + ", daysAfterJieQi=" + this.daysAfterJieQi + ", info=" + this.info
                    + ")";
        }
    }

    /**
     * Pairs the two results that calculateQiYun builds from one birth moment. Equality and hash
     * combine both parts.
     */
    public static final class QiYunJiaoYunResult {
        @NotNull
        public final JiaoYunResult jiaoYun;
        @NotNull
        public final QiYunResult qiYun;

        public QiYunJiaoYunResult(@NotNull QiYunResult qiYun, @NotNull JiaoYunResult jiaoYun) {
            this.qiYun = qiYun;
            this.jiaoYun = jiaoYun;
        }

        @NotNull
        public final JiaoYunResult getJiaoYun() {
            return this.jiaoYun;
        }

        @NotNull
        public final QiYunResult getQiYun() {
            return this.qiYun;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QiYunJiaoYunResult)) {
                return false;
            }
            QiYunJiaoYunResult other = (QiYunJiaoYunResult) o;
            if (!Intrinsics.areEqual(this.qiYun, other.qiYun)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jiaoYun, other.jiaoYun)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.qiYun.hashCode() * 31 + this.jiaoYun.hashCode();
        }

        @Override
        public String toString() {
            return "QiYunJiaoYunResult(qiYun=" + this.qiYun + ", jiaoYun=" + this.jiaoYun + ")";
        }
    }
}
