/*
 * Tallies the five elements of a four-pillar chart into the counters inherited from WuXingStats.
 * Each pillar contributes its heavenly stem and the first hidden stem of its branch, each mapped
 * to an element by ElementConverter. A fill always clears the tallies first and calls syncCounts
 * once at the end. Companion.fromEightChar builds a counter and fills it in one call.
 */
package com.belbera.bazi.utils;

import com.nlf.calendar.EightChar;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ElementCounter extends WuXingStats {
    public static final Companion Companion = new Companion(null);

    // Counts the element of each pillar's stem and of the first hidden stem of each pillar's branch.
    public final void fillFromEightChar(EightChar eightChar) {
        // Clearing first means a second call on the same counter starts from zero instead of
        // building on the previous chart's totals.
        reset();
        for (String stem : CollectionsKt.listOf(eightChar.getYearGan(), eightChar.getMonthGan(), eightChar.getDayGan(), eightChar.getTimeGan())) {
            ElementConverter elementConverter = ElementConverter.INSTANCE;
            increment(elementConverter.getGanWuxing(stem));
        }
        for (List<String> hiddenStems : CollectionsKt.listOf(eightChar.getYearHideGan(), eightChar.getMonthHideGan(), eightChar.getDayHideGan(), eightChar.getTimeHideGan())) {
            // A branch with no hidden stems adds nothing, so the total is at most eight
            // increments: four stems plus up to four hidden stems.
            if (!hiddenStems.isEmpty()) {
                ElementConverter elementConverter = ElementConverter.INSTANCE;
                String firstStem = hiddenStems.get(0);
                increment(elementConverter.getGanWuxing(firstStem));
            }
        }
        // Runs once, after every increment for this chart has been made.
        syncCounts();
    }

    public final void reset() {
        getBaZiData().setJinCount(0);
        getBaZiData().setMuCount(0);
        getBaZiData().setShuiCount(0);
        getBaZiData().setHuoCount(0);
        getBaZiData().setTuCount(0);
        getElements().clear();
        // The five zeros give the list one slot per element, matching the five counters zeroed
        // above.
        for (int i = 0; i < 5; i++) {
            getElements().add(0);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new counter already filled from the given chart.
         */
        public final ElementCounter fromEightChar(EightChar eightChar) {
            ElementCounter elementCounter = new ElementCounter();
            elementCounter.fillFromEightChar(eightChar);
            return elementCounter;
        }

        public Companion() {
        }
    }
}
