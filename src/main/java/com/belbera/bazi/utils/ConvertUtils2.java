/*
 * Scores the five elements of a four-pillar chart given as stem-branch strings. calculate looks up
 * each character in LunarUtil's element and hidden-stem tables and counts the eight characters. It
 * weights each branch through its hidden stems, then turns the scores into one-decimal percentages
 * and a same-party/other-party split. BaziInput carries the pillars in, and WuxingResult returns
 * WuxingCounts, WuxingPercents and the two party shares. indexOf maps an element name to its slot
 * in the wood-fire-earth-metal-water order that all the arrays share.
 */
package com.belbera.bazi.utils;

import java.util.List;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

/**
 * 五行计分与同党/异党占比。
 * 个数：四干四支各按本身五行计 1。
 * 分数：天干各 1 分；地支 1 分按藏干分给本气、中气、余气（单藏干 1，两藏干 0.7/0.3，三藏干 0.6/0.3/0.1），月支加倍。
 * 同党 = 日干五行与生日干的五行之和，异党 = 其余。
 */
public final class ConvertUtils2 {
    /**
     * calculate keeps everything in locals and writes no fields, so this one instance serves every
     * call.
     */
    public static final ConvertUtils2 instance = new ConvertUtils2();

    // 木火土金水
    private static final String[] ELEMENTS = {"木", "火", "土", "金", "水"};

    public final WuxingResult calculate(BaziInput input) {
        // Sets the library's language first, so the lookups below return the Chinese element names
        // that ELEMENTS compares against.
        I18n.init();
        String[] pillars = {input.getYear(), input.getMonth(), input.getDay(), input.getTime()};
        int[] counts = new int[5];
        double[] scores = new double[5];
        for (int i = 0; i < pillars.length; i++) {
            // Each pillar must have at least two characters, stem first; a shorter string throws
            // here.
            String gan = pillars[i].substring(0, 1);
            String zhi = pillars[i].substring(1, 2);
            // A character missing from the table gives a null element, which indexOf rejects with
            // IllegalArgumentException.
            int ganIndex = indexOf(LunarUtil.WU_XING_GAN.get(gan));
            int zhiIndex = indexOf(LunarUtil.WU_XING_ZHI.get(zhi));
            counts[ganIndex]++;
            counts[zhiIndex]++;
            scores[ganIndex] += 1;
            // Only the month pillar (index 1) doubles its branch weight; its stem still scores 1.
            double branchWeight = i == 1 ? 2 : 1;
            List<String> hidden = LunarUtil.ZHI_HIDE_GAN.get(zhi);
            // Splits the branch weight over its hidden stems, main stem first. For example, 寅 in
            // the month pillar hides three stems and adds 1.2, 0.6 and 0.2.
            double[] shares = hidden.size() == 1 ? new double[]{1} : hidden.size() == 2 ? new double[]{0.7, 0.3} : new double[]{0.6, 0.3, 0.1};
            for (int h = 0; h < hidden.size(); h++) {
                scores[indexOf(LunarUtil.WU_XING_GAN.get(hidden.get(h)))] += branchWeight * shares[h];
            }
        }
        // With one to three hidden stems per branch, the shares sum to 1. The total is then 4
        // stems + 3 branches + the doubled month branch = 9.
        double total = 0;
        for (double score : scores) {
            total += score;
        }
        double[] percents = new double[5];
        for (int i = 0; i < 5; i++) {
            // Rounds to one decimal. Wood scoring 2.5 of 9 gives round(277.8) / 10 = 27.8. After
            // rounding, the five values need not add up to exactly 100.
            percents[i] = Math.round(scores[i] * 1000 / total) / 10.0;
        }
        // 日干五行为 self，生它的五行在木火土金水循环中的前一位
        int self = indexOf(LunarUtil.WU_XING_GAN.get(input.getDay().substring(0, 1)));
        // Adding 4 and taking mod 5 steps back one slot: fire (1) gives wood (0), and wood (0)
        // gives water (4).
        int parent = (self + 4) % 5;
        double same = Math.round((scores[self] + scores[parent]) * 1000 / total) / 10.0;
        // Other party is 100 minus same party, rounded again to one decimal to drop floating-point
        // residue.
        double other = Math.round((100 - same) * 10) / 10.0;
        return new WuxingResult(new WuxingCounts(counts[0], counts[1], counts[2], counts[3], counts[4]),
                new WuxingPercents(percents[0], percents[1], percents[2], percents[3], percents[4]), same, other);
    }

    /**
     * A linear search over ELEMENTS; null or any other string throws below.
     */
    private static int indexOf(String element) {
        for (int i = 0; i < ELEMENTS.length; i++) {
            if (ELEMENTS[i].equals(element)) {
                return i;
            }
        }
        throw new IllegalArgumentException("无效干支五行: " + element);
    }

    /**
     * 四柱干支，每柱两个字，如 "甲子"
     */
    public static final class BaziInput {
        private final String year;
        private final String month;
        private final String day;
        private final String time;

        public BaziInput(String year, String month, String day, String time) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.time = time;
        }

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getDay() {
            return day;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * 八字中各五行的个数
     */
    public static final class WuxingCounts {
        private final Integer wood;
        private final Integer fire;
        private final Integer earth;
        private final Integer metal;
        private final Integer water;

        public WuxingCounts(Integer wood, Integer fire, Integer earth, Integer metal, Integer water) {
            this.wood = wood;
            this.fire = fire;
            this.earth = earth;
            this.metal = metal;
            this.water = water;
        }

        public Integer getWood() {
            return wood;
        }

        public Integer getFire() {
            return fire;
        }

        public Integer getEarth() {
            return earth;
        }

        public Integer getMetal() {
            return metal;
        }

        public Integer getWater() {
            return water;
        }
    }

    /**
     * 各五行分数占总分的百分比，保留一位小数
     */
    public static final class WuxingPercents {
        private final double wood;
        private final double fire;
        private final double earth;
        private final double metal;
        private final double water;

        public WuxingPercents(double wood, double fire, double earth, double metal, double water) {
            this.wood = wood;
            this.fire = fire;
            this.earth = earth;
            this.metal = metal;
            this.water = water;
        }

        public double getWood() {
            return wood;
        }

        public double getFire() {
            return fire;
        }

        public double getEarth() {
            return earth;
        }

        public double getMetal() {
            return metal;
        }

        public double getWater() {
            return water;
        }
    }

    /**
     * counts sum to the 8 chart characters; percents and both party shares are shares of the total
     * score.
     */
    public static final class WuxingResult {
        private final WuxingCounts counts;
        private final WuxingPercents percents;
        private final double samePartyPercent;
        private final double otherPartyPercent;

        public WuxingResult(WuxingCounts counts, WuxingPercents percents, double samePartyPercent, double otherPartyPercent) {
            this.counts = counts;
            this.percents = percents;
            this.samePartyPercent = samePartyPercent;
            this.otherPartyPercent = otherPartyPercent;
        }

        public WuxingCounts getCounts() {
            return counts;
        }

        public WuxingPercents getPercents() {
            return percents;
        }

        public double getSamePartyPercent() {
            return samePartyPercent;
        }

        public double getOtherPartyPercent() {
            return otherPartyPercent;
        }
    }
}
