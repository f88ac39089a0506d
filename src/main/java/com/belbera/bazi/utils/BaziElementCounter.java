package com.belbera.bazi.utils;

import a7.EightChar;

import java.util.List;

/**
 * BaziElementCounter 类
 * 八字五行统计工具类
 * 继承自 WuXingStats，复用基础能力
 */
public final class BaziElementCounter extends WuXingStats {

    /**
     * Counters are rebuilt from zero on every call. Calling it again for another chart does not
     * add to the previous counts.
     */
    public final void countElements(EightChar eightChar) {
        getElements().clear();
        // Five slots, one per element, all starting at 0.
        getElements().addAll(m8.n_2.n(new Integer[]{0, 0, 0, 0, 0}));

        // 天干
        List<String> stems = m8.n_2.n(new String[]{
            eightChar.O(),
            eightChar.q(),
            eightChar.c(),
            eightChar.E()
        });
        // Four stems and four branches are counted first.
        for (String stem : stems) {
            increment(ElementConverter.instance.fromStem(stem));
        }

        // 地支
        List<String> branches = m8.n_2.n(new String[]{
            eightChar.V(),
            eightChar.x(),
            eightChar.j(),
            eightChar.L()
        });
        for (String branch : branches) {
            increment(ElementConverter.instance.fromBranch(branch));
        }

        // 藏干
        // 年柱藏干
        Iterable<String> yearHide = eightChar.getYearHideGan();
        // Hidden stems are counted on top of the branches they belong to. The total is therefore 8
        // plus the number of hidden stems, not 8.
        for (String stem : yearHide) {
            increment(ElementConverter.instance.fromStem(stem));
        }

        // 月柱藏干
        Iterable<String> monthHide = eightChar.getMonthHideGan();
        for (String stem : monthHide) {
            increment(ElementConverter.instance.fromStem(stem));
        }

        // 日柱藏干
        Iterable<String> dayHide = eightChar.getDayHideGan();
        for (String stem : dayHide) {
            increment(ElementConverter.instance.fromStem(stem));
        }

        // 时柱藏干
        Iterable<String> timeHide = eightChar.getTimeHideGan();
        for (String stem : timeHide) {
            increment(ElementConverter.instance.fromStem(stem));
        }
    }

    /**
     * 工厂方法
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * Returns an instance that is already counted, so callers never see empty counters.
         */
        public final BaziElementCounter create(EightChar eightChar) {
            BaziElementCounter counter = new BaziElementCounter();
            counter.countElements(eightChar);
            return counter;
        }
    }

    public static final Factory Companion = new Factory();
}
