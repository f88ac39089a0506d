/*
 * Builds a weighted tally of the five elements for one four-pillar chart by passing each visible
 * stem, branch and hidden stem to the inherited addCount with a weight. Stems and hidden stems go
 * through ElementConverter's gan lookup, while branches go through its zhi lookup. The constructor
 * runs the whole fill, so a new counter already holds its chart's weights.
 */
package com.belbera.bazi.utils;

import com.nlf.calendar.EightChar;

import kotlin.collections.CollectionsKt;

public final class HiddenStemCounter extends WuXingStats {

    /**
     * Fills at construction. Any later fillHiddenStems call on the same object passes every weight
     * to addCount again.
     */
    public HiddenStemCounter(EightChar eightChar) {
        fillHiddenStems(eightChar);
    }

    /**
     * Counts into the five slots WuXingStats starts with. Each visible stem adds weight 1 and each
     * branch adds weight 2. Hidden stems are weighted by position: in the year, day and time
     * branches the first one adds 2 and every later one adds 1.
     */
    public final void fillHiddenStems(EightChar eightChar) {
        // Visible stems of the year, month, day and time pillars make four addCount calls of
        // weight 1, so they add 4 in total.
        for (String ganElement : CollectionsKt.listOf(new String[]{eightChar.getYearGan(), eightChar.getMonthGan(), eightChar.getDayGan(), eightChar.getTimeGan()})) {
            ElementConverter elementConverter = ElementConverter.INSTANCE;
            addCount(elementConverter.getGanWuxing(ganElement), 1);
        }
        // Branches use the zhi lookup, not the gan one, and weigh 2 each, which adds 8 in total.
        for (String zhiElement : CollectionsKt.listOf(new String[]{eightChar.getYearZhi(), eightChar.getMonthZhi(), eightChar.getDayZhi(), eightChar.getTimeZhi()})) {
            ElementConverter elementConverter2 = ElementConverter.INSTANCE;
            addCount(elementConverter2.getZhiWuxing(zhiElement), 2);
        }
        // The first hidden stem weighs more than the rest
        Iterable yearHideGan = eightChar.getYearHideGan();
        int yearIndex = 0;
        // The index grows on every element, so the weight depends only on position in the list. An
        // empty list adds nothing.
        for (Object obj : yearHideGan) {
            int nextYearIndex = yearIndex + 1;
            String elGan = (String) obj;
            int yearWeight = 1;
            if (yearIndex == 0) {
                yearWeight = 2;
            }
            ElementConverter elementConverter3 = ElementConverter.INSTANCE;
            addCount(elementConverter3.getGanWuxing(elGan), yearWeight);
            yearIndex = nextYearIndex;
        }
        // The month branch uses a steeper scale than the other three branches, which the method
        // comment leaves out: 3 for the first hidden stem, 2 for the second and 1 for any after.
        Iterable monthHideGan = eightChar.getMonthHideGan();
        int monthIndex = 0;
        for (Object obj2 : monthHideGan) {
            int nextMonthIndex = monthIndex + 1;
            String elGan2 = (String) obj2;
            ElementConverter elementConverter4 = ElementConverter.INSTANCE;
            // A month branch holding three hidden stems therefore adds 3, 2 and 1, six in total,
            // against 2, 1 and 1 for the same list in another branch.
            addCount(elementConverter4.getGanWuxing(elGan2), monthIndex == 0 ? 3 : monthIndex == 1 ? 2 : 1);
            monthIndex = nextMonthIndex;
        }
        Iterable dayHideGan = eightChar.getDayHideGan();
        int dayIndex = 0;
        for (Object obj3 : dayHideGan) {
            int nextDayIndex = dayIndex + 1;
            String elGan3 = (String) obj3;
            int dayWeight = 1;
            if (dayIndex == 0) {
                dayWeight = 2;
            }
            ElementConverter elementConverter5 = ElementConverter.INSTANCE;
            addCount(elementConverter5.getGanWuxing(elGan3), dayWeight);
            dayIndex = nextDayIndex;
        }
        Iterable timeHideGan = eightChar.getTimeHideGan();
        int timeIndex = 0;
        for (Object obj4 : timeHideGan) {
            int nextTimeIndex = timeIndex + 1;
            String elGan4 = (String) obj4;
            int timeWeight = 1;
            if (timeIndex == 0) {
                timeWeight = 2;
            }
            ElementConverter elementConverter6 = ElementConverter.INSTANCE;
            addCount(elementConverter6.getGanWuxing(elGan4), timeWeight);
            timeIndex = nextTimeIndex;
        }
    }
}
