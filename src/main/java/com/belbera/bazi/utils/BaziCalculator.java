/*
 * Searches a range of Gregorian years for the dates whose year, month, day and hour pillars all
 * equal a given FourColumns. searchDates narrows the search in layers. findMatchingHours lists
 * candidate years by 60-year arithmetic. findSolarTermMatches turns each year and the month pillar
 * into solar-term spans from LunarYear. generateStepTimes steps through each span to days with the
 * wanted day index, and resolveHour picks the hour whose stem fits that day. Stem and branch
 * numbers throughout are positions in the getStems and getBranches lists, and year and month
 * results are checked again against the lunar library's EightChar.
 */
package com.belbera.bazi.utils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BaziCalculator {
    public static final BaziCalculator INSTANCE = new BaziCalculator();

    // Month branch -> position in the solar month order, starting at 寅
    public static final Map<GanZhi,Integer> ganZhiIndexMap = MapsKt.mapOf(TuplesKt.to(GanZhi.COMPANION.getGanZhiYouSlot(), 0), TuplesKt.to(GanZhi.COMPANION.getGanZhiGuiSlot(), 1), TuplesKt.to(GanZhi.COMPANION.getGanZhiYiSlot(), 2), TuplesKt.to(GanZhi.COMPANION.getGanZhiYinSlot(), 3), TuplesKt.to(GanZhi.COMPANION.getGanZhiSiSlot(), 4), TuplesKt.to(GanZhi.COMPANION.getGanZhiMaoSlot(), 5), TuplesKt.to(GanZhi.COMPANION.getGanZhiChouSlot(), 6), TuplesKt.to(GanZhi.COMPANION.getGanZhiXuSlot(), 7), TuplesKt.to(GanZhi.COMPANION.getGanZhiWeiSlot(), 8), TuplesKt.to(GanZhi.COMPANION.getGanZhiGengSlot(), 9), TuplesKt.to(GanZhi.COMPANION.getGanZhiHaiSlot(), 10), TuplesKt.to(GanZhi.COMPANION.getGanZhiBingSlot(), 11));

    /**
     * Finds n in 0..59 with n % 10 equal to stem i and n % 12 equal to branch i2, which is that
     * pair's place in the 60-pair cycle. Because 10 and 12 are both even, a pair exists only when
     * i and i2 share parity. A parity mismatch, an i outside 0..9 or an i2 outside 0..11 exhausts
     * the loop and gives -1. Example: i = 2, i2 = 10 gives 22, while i = 1, i2 = 0 gives -1.
     */
    public final int findSexagenaryYear(int i, int i2) {
        int i3 = 0;
        do {
            if (i3 % 10 == i && i3 % 12 == i2) {
                return i3;
            }
            i3++;
        } while (i3 < 60);
        return -1;
    }

    // Years in [i, i2] whose year pillar equals the given pillar
    public final List<Integer> findMatchingHours(Pillar pillar, int i, int i2) {
        List mutableListOf = new ArrayList();
        int iIndexOf = GanZhi.COMPANION.getStems().indexOf(pillar.getGan());
        int iIndexOf2 = GanZhi.COMPANION.getBranches().indexOf(pillar.getZhi());
        // Only unknown parts return here; a pair with mismatched parity passes and is caught by
        // the scan below finding nothing, which returns an empty list.
        if (iIndexOf == -1 || iIndexOf2 == -1) {
            return mutableListOf;
        }
        // Year 4 has cycle index 0 under (year - 4), so counting starts there and is raised to i;
        // years below 4 are never returned.
        int startIndex = 4;
        while (startIndex < i) {
            startIndex++;
        }
        // The first year in range whose (year - 4) gives the wanted stem and branch is found, then
        // every 60th year after it is added up to i2. Example: 甲子 gives 0 and 0; over 1980..2050,
        // 1984 matches (1980 % 10 = 0, 1980 % 12 = 0), so 1984 and 2044 are returned. These are
        // arithmetic years, and whether a date inside one carries the pillar is checked later
        // against EightChar.
        do {
            int i3 = startIndex - 4;
            if (i3 % 10 == iIndexOf && i3 % 12 == iIndexOf2) {
                while (startIndex <= i2) {
                    mutableListOf.add(Integer.valueOf(startIndex));
                    startIndex += 60;
                }
                return mutableListOf;
            }
            startIndex++;
        } while (startIndex <= i2);
        return mutableListOf;
    }

    // Julian days in [d, d2) whose day pillar has the sexagenary index i
    public final List<Double> generateStepTimes(double d, double d2, int i) {
        List mutableListOf = new ArrayList();
        double d3 = d;
        // i2 is the offset from floor(d) to the first day carrying index i, taking a day J's index
        // as (floor(J) - 2415021 + 70) % 60. Example: if floor(d - 2415021) % 60 is 0 and i is 0,
        // i2 = (0 - 70) % 60 = -10, which is raised to 50 below. Day floor(d) + 50 then has index
        // (0 + 70 + 50) % 60 = 0.
        int i2 = (i - ((((int) Math.floor(d3 - 2415021.0d)) % 60) + 70)) % 60;
        // Java's % keeps the dividend's sign, including for d below 2415021, so a negative result
        // is lifted into 0..59. One addition suffices because the result lies in -59..59.
        if (i2 < 0) {
            i2 += 60;
        }
        double dFloor = Math.floor(d3);
        for (double dFloor3 = dFloor + i2; dFloor3 < d2; dFloor3 += 60) {
            // A candidate falls before d only when i2 is 0 and d has a fraction, so this drops
            // just floor(d) in that case; d2 itself is excluded by the loop bound.
            if (dFloor3 >= d3) {
                mutableListOf.add(Double.valueOf(dFloor3));
            }
        }

        return mutableListOf;
    }

    // Start and end Julian days of the solar month matching the month pillar, within the given year pillar
    public final List<Pair<Double, Double>> findSolarTermMatches(int i, Pillar pillar, Pillar pillar2) {
        List mutableListOf = new ArrayList();
        // The month branch gives the month's position from 寅 = 0 to 丑 = 11. A value outside the
        // map, such as a stem passed as zhi, gives no spans.
        Integer num = ganZhiIndexMap.get(pillar.getZhi());
        if (num == null) {
            return mutableListOf;
        }
        int iIntValue = num.intValue();
        // A month stem that cannot occur under this year stem ends the search before any LunarYear
        // is built.
        if (!isValidStemBranch(pillar2.getGan(), pillar)) {
            return mutableListOf;
        }
        // Jie terms in month order: index n opens month n, and index (n + 1) % 12 opens the next
        // month and so ends the span.
        List listOf = CollectionsKt.listOf("立春", "惊蛰", "清明", "立夏", "芒种", "小暑", "立秋", "白露", "寒露", "立冬", "大雪", "小寒");
        // Position of each term in the list returned by LunarYear(year).getJieQiJulianDays().
        Map mapOf = MapsKt.mapOf(TuplesKt.to("小寒", 2), TuplesKt.to("立春", 4), TuplesKt.to("惊蛰", 6), TuplesKt.to("清明", 8), TuplesKt.to("立夏", 10), TuplesKt.to("芒种", 12), TuplesKt.to("小暑", 14), TuplesKt.to("立秋", 16), TuplesKt.to("白露", 18), TuplesKt.to("寒露", 20), TuplesKt.to("立冬", 22), TuplesKt.to("大雪", 24));
        String str = (String) listOf.get(iIntValue);
        String str2 = (String) listOf.get((iIntValue + 1) % 12);
        Integer num2 = (Integer) mapOf.get(str);
        if (num2 == null) {
            return mutableListOf;
        }
        int iIntValue2 = num2.intValue();
        // The arithmetic year i and the years on either side are tried, and the year check on each
        // span's midpoint decides which spans are kept.
        Iterator it = CollectionsKt.listOf(i - 1, Integer.valueOf(i), Integer.valueOf(i + 1)).iterator();
        while (it.hasNext()) {
            int year = ((Number) it.next()).intValue();
            List<Double> terms = new LunarYear(year).getJieQiJulianDays();
            // Term positions beyond the returned list are skipped rather than read.
            if (iIntValue2 < terms.size()) {
                double dDoubleValue = terms.get(iIntValue2).doubleValue();
                Integer num3 = (Integer) mapOf.get(str2);
                if (num3 != null && num3.intValue() < terms.size()) {
                    double dDoubleValue2;
                    // Only 大雪 (position 24) is followed by a term at a lower position, 小寒 (2), so
                    // only that span takes its end from the next year's list.
                    if (num3.intValue() > iIntValue2) {
                        dDoubleValue2 = terms.get(num3.intValue()).doubleValue();
                    } else {
                        LunarYear nextYearTerms = new LunarYear(year + 1);
                        if (num3.intValue() >= nextYearTerms.getJieQiJulianDays().size()) {
                            // The year is skipped when the next year's list is too short to hold
                            // the end term.
                            continue;
                        }
                        dDoubleValue2 = ((Double) nextYearTerms.getJieQiJulianDays().get(num3.intValue())).doubleValue();
                    }
                    // Testing the midpoint rather than an endpoint reads a moment inside the
                    // month, away from the term instants. The span is kept only when that moment's
                    // EightChar year stem and branch strings equal the year pillar's rawValues.
                    Solar fromJulianDay = Solar.fromJulianDay((dDoubleValue + dDoubleValue2) / 2.0d);
                    if (Intrinsics.areEqual(fromJulianDay.getLunar().getEightChar().getYearGan(), pillar2.getGan().getRawValue()) && Intrinsics.areEqual(fromJulianDay.getLunar().getEightChar().getYearZhi(), pillar2.getZhi().getRawValue())) {
                        mutableListOf.add(TuplesKt.to(Double.valueOf(dDoubleValue), Double.valueOf(dDoubleValue2)));
                    }
                }
            }
        }
        return mutableListOf;
    }

    // Start hour of the time pillar if its stem fits the day stem, else null
    public final Integer resolveHour(int i, int i2, int i3) {
        // i4 is the stem of the 子 hour for day stem i. It is 0 for stems 0 and 5 through the
        // switch default, which also takes any i outside 0..9, then 2, 4, 6 and 8 for the next
        // pairs. Branch i3's hour then has stem (i4 + i3) % 10.
        int i4 = 0;
        switch (i) {
            case 1:
            case 6:
                i4 = 2;
                break;
            case 2:
            case 7:
                i4 = 4;
                break;
            case 3:
            case 8:
                i4 = 6;
                break;
            case 4:
            case 9:
                i4 = 8;
                break;
        }
        // Example: day stem 1 (乙) gives i4 = 2, so branch 2 (寅) needs stem (2 + 2) % 10 = 4, and
        // only i2 = 4 returns an hour. The hour is 2 * i3, so 子 gives 0 and 亥 gives 22; i3 must
        // lie in 0..11 or the get throws.
        if ((i3 + i4) % 10 == i2) {
            return (Integer) CollectionsKt.listOf(0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22).get(i3);
        }
        return null;
    }

    // Checks that the month pillar's stem follows from the year stem
    public final boolean isValidStemBranch(GanZhi ganZhi, Pillar pillar) {
        // ganZhi is the year stem and iIndexOf2 the month stem; an unknown stem makes the pair
        // invalid.
        int iIndexOf = GanZhi.COMPANION.getStems().indexOf(ganZhi);
        int iIndexOf2 = GanZhi.COMPANION.getStems().indexOf(pillar.getGan());
        if (iIndexOf == -1 || iIndexOf2 == -1) {
            return false;
        }
        // Month branch position counted from 寅 = 0, the same order as ganZhiIndexMap.
        int iIndexOf3 = CollectionsKt.listOf(GanZhi.COMPANION.getGanZhiYouSlot(), GanZhi.COMPANION.getGanZhiGuiSlot(), GanZhi.COMPANION.getGanZhiYiSlot(), GanZhi.COMPANION.getGanZhiYinSlot(), GanZhi.COMPANION.getGanZhiSiSlot(), GanZhi.COMPANION.getGanZhiMaoSlot(), GanZhi.COMPANION.getGanZhiChouSlot(), GanZhi.COMPANION.getGanZhiXuSlot(), GanZhi.COMPANION.getGanZhiWeiSlot(), GanZhi.COMPANION.getGanZhiGengSlot(), GanZhi.COMPANION.getGanZhiHaiSlot(), GanZhi.COMPANION.getGanZhiBingSlot()).indexOf(pillar.getZhi());
        if (iIndexOf3 == -1) {
            return false;
        }
        // The month stem must be (base + position) % 10, where base is the 寅 month's stem. Base is
        // 2 for year stem 0 or 5, 4 for 1 or 6, 6 for 2 or 7, 8 for 3 or 8, and 0 for 4 or 9.
        // Example: year stem 0 (甲) with 卯, position 1, requires stem 3 (丁).
        return (((iIndexOf != 0 && iIndexOf != 5) ? (iIndexOf == 1 || iIndexOf == 6) ? 4 : (iIndexOf == 2 || iIndexOf == 7) ? 6 : (iIndexOf == 3 || iIndexOf == 8) ? 8 : (iIndexOf == 4 || iIndexOf == 9) ? 0 : 10 : 2) + iIndexOf3) % 10 == iIndexOf2;
    }

    /**
     * Returns one Solar per day in years [i, i2] whose four pillars all match, ordered by year, then
     * month, then day, at the hour resolveHour gives. An unknown stem or branch, or a day pillar
     * whose parts differ in parity, gives an empty list.
     */
    public final List<Solar> searchDates(FourColumns fourColumns, int i, int i2) {
        List mutableListOf = new ArrayList();
        Log.i("fourColumns", "searchDates: " + fourColumns);
        int iIndexOf = GanZhi.COMPANION.getStems().indexOf(fourColumns.getDayPillar().getGan());
        int iIndexOf2 = GanZhi.COMPANION.getBranches().indexOf(fourColumns.getDayPillar().getZhi());
        if (iIndexOf == -1 || iIndexOf2 == -1) {
            return mutableListOf;
        }
        // The day pillar's place in the 60-pair cycle is what generateStepTimes steps to; a parity
        // mismatch gives -1 and an empty result.
        int iFindSexagenaryYear = findSexagenaryYear(iIndexOf, iIndexOf2);
        if (iFindSexagenaryYear < 0) {
            return mutableListOf;
        }
        // The time stem is compared in resolveHour, and the time branch selects the hour.
        int iIndexOf3 = GanZhi.COMPANION.getStems().indexOf(fourColumns.getTimePillar().getGan());
        int iIndexOf4 = GanZhi.COMPANION.getBranches().indexOf(fourColumns.getTimePillar().getZhi());
        if (iIndexOf3 == -1 || iIndexOf4 == -1) {
            return mutableListOf;
        }
        // Nesting follows the layers: each candidate year gives its month spans, and each span
        // gives its candidate days.
        Iterator<Integer> it = findMatchingHours(fourColumns.getYearPillar(), i, i2).iterator();
        while (it.hasNext()) {
            int iIntValue = it.next().intValue();
            Log.i("fourColumns2", "searchDates: " + fourColumns.getYearPillar() + ":" + fourColumns.getMonthPillar() + "----" + iIntValue);
            Iterator<Pair<Double, Double>> it2 = findSolarTermMatches(iIntValue, fourColumns.getMonthPillar(), fourColumns.getYearPillar()).iterator();
            while (it2.hasNext()) {
                Pair<Double, Double> next = it2.next();
                Iterator<Double> it3 = generateStepTimes(next.getFirst().doubleValue(), next.getSecond().doubleValue(), iFindSexagenaryYear).iterator();
                while (it3.hasNext()) {
                    // One Lunar serves both the EightChar re-check and the day stem index passed
                    // to resolveHour.
                    Solar solarDateFromJulianDay = Solar.fromJulianDay(it3.next().doubleValue());
                    Lunar lunar = solarDateFromJulianDay.getLunar();
                    // Spans and day steps come from Julian-day arithmetic, so the year and month
                    // pillars are checked again against getEightChar() before a day is kept.
                    if (Intrinsics.areEqual(lunar.getEightChar().getYearGan(), fourColumns.getYearPillar().getGan().getRawValue()) && Intrinsics.areEqual(lunar.getEightChar().getYearZhi(), fourColumns.getYearPillar().getZhi().getRawValue()) && Intrinsics.areEqual(lunar.getEightChar().getMonthGan(), fourColumns.getMonthPillar().getGan().getRawValue()) && Intrinsics.areEqual(lunar.getEightChar().getMonthZhi(), fourColumns.getMonthPillar().getZhi().getRawValue())) {
                        // Adding 10 keeps the day-stem remainder non-negative for getDayGanIndex() values down
                        // to -10.
                        Integer numResolveHour = resolveHour((lunar.getDayGanIndex() + 10) % 10, iIndexOf3, iIndexOf4);
                        Log.i("matchingJDs", "searchDatestime: " + numResolveHour);
                        // Null means the time stem does not fit this day's stem, so the day is
                        // dropped even though its other pillars matched.
                        if (numResolveHour != null) {
                            // Reuses the year, month and day of the matched day, sets the resolved hour,
                            // and passes 0 for the last two arguments.
                            Solar of = Solar.fromYmdHms(solarDateFromJulianDay.getYear(), solarDateFromJulianDay.getMonth(), solarDateFromJulianDay.getDay(), numResolveHour.intValue(), 0, 0);
                            mutableListOf.add(of);
                        }
                    }
                }
            }
        }
        Log.i("模拟八字计算结果", "validateAndCalculate: " + mutableListOf);
        return mutableListOf;
    }

    /**
     * Value wrapper for one stem or branch character, equal by rawValue alone, so any instance
     * with the same character matches the constants in getStems, getBranches and ganZhiIndexMap.
     */
    public static final class GanZhi {

        public static final Companion COMPANION = new Companion();

        public static final GanZhi GAN_JIA = new GanZhi("甲");

        public static final GanZhi GAN_YI = new GanZhi("乙");

        public static final GanZhi GAN_BING = new GanZhi("丙");

        public static final GanZhi GAN_DING = new GanZhi("丁");

        public static final GanZhi GAN_WU = new GanZhi("戊");

        public static final GanZhi GAN_JI = new GanZhi("己");

        public static final GanZhi GAN_GENG = new GanZhi("庚");

        public static final GanZhi GAN_XIN = new GanZhi("辛");

        public static final GanZhi GAN_REN = new GanZhi("壬");

        public static final GanZhi GAN_GUI = new GanZhi("癸");

        public static final GanZhi ZHI_ZI = new GanZhi("子");

        public static final GanZhi ZHI_CHOU = new GanZhi("丑");

        public static final GanZhi ZHI_YIN = new GanZhi("寅");

        public static final GanZhi ZHI_MAO = new GanZhi("卯");

        public static final GanZhi ZHI_CHEN = new GanZhi("辰");

        public static final GanZhi ZHI_SI = new GanZhi("巳");

        public static final GanZhi ZHI_WU = new GanZhi("午");

        public static final GanZhi ZHI_WEI = new GanZhi("未");

        public static final GanZhi ZHI_SHEN = new GanZhi("申");

        public static final GanZhi ZHI_YOU = new GanZhi("酉");

        public static final GanZhi ZHI_XU = new GanZhi("戌");

        public static final GanZhi ZHI_HAI = new GanZhi("亥");

        /**
         * Compared as a string with EightChar stem and branch results, so it must be exactly the
         * character the lunar library returns.
         */
        public final String rawValue;

        public static final class Companion{

            public Companion() {
            }

            /**
             * This order, 甲 = 0 through 癸 = 9, is the stem number used throughout BaziCalculator;
             * reordering it changes every index computed from it.
             */
            public final List<GanZhi> getStems() {
                return CollectionsKt.listOf(getGanZhiRenSlot(), getGanZhiShenSlot(), getGanZhiJiaSlot(), getGanZhiDingSlot(), getGanZhiChenSlot(), getGanZhiXinSlot(), getGanZhiWuSlot(), getGanZhiWuBranchSlot(), getGanZhiZiSlot(), getGanZhiJiSlot());
            }

            /**
             * This order, 子 = 0 through 亥 = 11, numbers the year, day and time branches; month
             * positions use a separate order starting at 寅.
             */
            public final List<GanZhi> getBranches() {
                return CollectionsKt.listOf(getGanZhiHaiSlot(), getGanZhiBingSlot(), getGanZhiYouSlot(), getGanZhiGuiSlot(), getGanZhiYiSlot(), getGanZhiYinSlot(), getGanZhiSiSlot(), getGanZhiMaoSlot(), getGanZhiChouSlot(), getGanZhiXuSlot(), getGanZhiWeiSlot(), getGanZhiGengSlot());
            }

            public final GanZhi getGanZhiHaiSlot() {
                return GanZhi.ZHI_ZI;
            }

            public final GanZhi getGanZhiBingSlot() {
                return GanZhi.ZHI_CHOU;
            }

            public final GanZhi getGanZhiYouSlot() {
                return GanZhi.ZHI_YIN;
            }

            public final GanZhi getGanZhiGuiSlot() {
                return GanZhi.ZHI_MAO;
            }

            public final GanZhi getGanZhiYiSlot() {
                return GanZhi.ZHI_CHEN;
            }

            public final GanZhi getGanZhiYinSlot() {
                return GanZhi.ZHI_SI;
            }

            public final GanZhi getGanZhiSiSlot() {
                return GanZhi.ZHI_WU;
            }

            public final GanZhi getGanZhiMaoSlot() {
                return GanZhi.ZHI_WEI;
            }

            public final GanZhi getGanZhiChouSlot() {
                return GanZhi.ZHI_SHEN;
            }

            public final GanZhi getGanZhiXuSlot() {
                return GanZhi.ZHI_YOU;
            }

            public final GanZhi getGanZhiWeiSlot() {
                return GanZhi.ZHI_XU;
            }

            public final GanZhi getGanZhiGengSlot() {
                return GanZhi.ZHI_HAI;
            }

            public final GanZhi getGanZhiRenSlot() {
                return GanZhi.GAN_JIA;
            }

            public final GanZhi getGanZhiShenSlot() {
                return GanZhi.GAN_YI;
            }

            public final GanZhi getGanZhiJiaSlot() {
                return GanZhi.GAN_BING;
            }

            public final GanZhi getGanZhiDingSlot() {
                return GanZhi.GAN_DING;
            }

            public final GanZhi getGanZhiChenSlot() {
                return GanZhi.GAN_WU;
            }

            public final GanZhi getGanZhiWuBranchSlot() {
                return GanZhi.GAN_XIN;
            }

            public final GanZhi getGanZhiWuSlot() {
                return GanZhi.GAN_GENG;
            }

            public final GanZhi getGanZhiJiSlot() {
                return GanZhi.GAN_GUI;
            }

            public final GanZhi getGanZhiZiSlot() {
                return GanZhi.GAN_REN;
            }

            public final GanZhi getGanZhiXinSlot() {
                return GanZhi.GAN_JI;
            }
        }

        public GanZhi(String rawValue) {
            this.rawValue = rawValue;
        }

        public final String getRawValue() {
            return this.rawValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GanZhi)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rawValue, ((GanZhi) obj).rawValue)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.rawValue.hashCode();
        }

        @Override
        public String toString() {
            return "GanZhi(rawValue=" + this.rawValue + ")";
        }
    }

    /**
     * A stem and branch pair; gan is looked up in the stem list and zhi in the branch list, and a
     * part found in the wrong list gives -1.
     */
    public static final class Pillar {

        public final GanZhi gan;

        public final GanZhi zhi;

        public Pillar(GanZhi gan, GanZhi zhi) {
            this.gan = gan;
            this.zhi = zhi;
        }

        public final GanZhi getGan() {
            return this.gan;
        }

        public final GanZhi getZhi() {
            return this.zhi;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pillar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gan, ((Pillar) obj).gan)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.zhi, ((Pillar) obj).zhi)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.gan.hashCode() * 31) + this.zhi.hashCode();
        }

        @Override
        public String toString() {
            return "Zhu(gan=" + this.gan + ", zhi=" + this.zhi + ")";
        }
    }

    /**
     * The four pillars searchDates matches; equality and hash cover all four in year, month, day,
     * time order.
     */
    public static final class FourColumns {

        public final Pillar yearPillar;

        public final Pillar monthPillar;

        public final Pillar dayPillar;

        public final Pillar timePillar;

        public FourColumns(Pillar year, Pillar month, Pillar day, Pillar time) {
            this.yearPillar = year;
            this.monthPillar = month;
            this.dayPillar = day;
            this.timePillar = time;
        }

        public final Pillar getYearPillar() {
            return this.yearPillar;
        }

        public final Pillar getMonthPillar() {
            return this.monthPillar;
        }

        public final Pillar getDayPillar() {
            return this.dayPillar;
        }

        public final Pillar getTimePillar() {
            return this.timePillar;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FourColumns)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.yearPillar, ((FourColumns) obj).yearPillar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.monthPillar, ((FourColumns) obj).monthPillar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dayPillar, ((FourColumns) obj).dayPillar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timePillar, ((FourColumns) obj).timePillar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((((this.yearPillar.hashCode() * 31) + this.monthPillar.hashCode()) * 31) + this.dayPillar.hashCode()) * 31) + this.timePillar.hashCode();
        }

        @Override
        public String toString() {
            return "FourColumns(year=" + this.yearPillar + ", month=" + this.monthPillar + ", day=" + this.dayPillar + ", time=" + this.timePillar + ")";
        }
    }
}
