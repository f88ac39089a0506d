/*
 * Tallies five-element counts for one chart. It resets the inherited element list to five zeros,
 * then converts each of the four pillar stems, the four pillar branches and every hidden stem of
 * the four pillars into an element and passes it to the inherited increment. The Factory companion
 * creates a counter and runs the count in the same call, so a counter it returns already holds
 * totals.
 */
package com.belbera.bazi.utils;

import com.nlf.calendar.EightChar;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * BaziElementCounter 类
 * 八字五行统计工具类
 * 继承自 WuXingStats，复用基础能力
 */
public final class BaziElementCounter extends WuXingStats {

    /**
     * Counts are rebuilt from scratch on each call because the list is cleared and refilled with
     * zeros first, so calling twice on one instance gives the same totals rather than doubling
     * them; a null chart fails at the first getter.
     */
    public final void countElements(EightChar eightChar) {
        getElements().clear();
        getElements().addAll(CollectionsKt.listOf(new Integer[]{0, 0, 0, 0, 0}));

        // 天干
        List<String> stems = CollectionsKt.listOf(new String[]{
            eightChar.getYearGan(),
            eightChar.getMonthGan(),
            eightChar.getDayGan(),
            eightChar.getTimeGan()
        });
        for (String stem : stems) {
            increment(ElementConverter.INSTANCE.getGanWuxing(stem));
        }

        // 地支
        List<String> branches = CollectionsKt.listOf(new String[]{
            eightChar.getYearZhi(),
            eightChar.getMonthZhi(),
            eightChar.getDayZhi(),
            eightChar.getTimeZhi()
        });
        for (String branch : branches) {
            increment(ElementConverter.INSTANCE.getZhiWuxing(branch));
        }

        // 藏干
        // 年柱藏干
        Iterable<String> yearHide = eightChar.getYearHideGan();
        // Hidden stems go through the stem converter, not the branch converter, so a hidden stem
        // adds to the same element as a visible stem with the same character.
        for (String stem : yearHide) {
            increment(ElementConverter.INSTANCE.getGanWuxing(stem));
        }

        // 月柱藏干
        Iterable<String> monthHide = eightChar.getMonthHideGan();
        for (String stem : monthHide) {
            increment(ElementConverter.INSTANCE.getGanWuxing(stem));
        }

        // 日柱藏干
        Iterable<String> dayHide = eightChar.getDayHideGan();
        for (String stem : dayHide) {
            increment(ElementConverter.INSTANCE.getGanWuxing(stem));
        }

        // 时柱藏干
        Iterable<String> timeHide = eightChar.getTimeHideGan();
        for (String stem : timeHide) {
            increment(ElementConverter.INSTANCE.getGanWuxing(stem));
        }
    }

    /**
     * 工厂方法
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * The counter is filled before it is returned, so callers never see the five starting
         * zeros.
         */
        public final BaziElementCounter create(EightChar eightChar) {
            BaziElementCounter counter = new BaziElementCounter();
            counter.countElements(eightChar);
            return counter;
        }
    }

    public static final Factory Companion = new Factory();
}
