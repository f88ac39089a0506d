/*
 * Classifies how the stems and branches of a four-pillar chart relate, using lookup tables of
 * characters, their five elements and the pairings between them. analyzeCirculation is the entry
 * point: it walks adjacent stems and adjacent branches left to right, pairs each pillar's stem
 * with its own branch, pairs the day stem with the month stem, and builds a CirculationResult from
 * the labelled records. The stem-to-stem and branch-to-branch checks collect candidate relation
 * names into a list that ends with one element relation from addElementRelation, and
 * getStrongestRelation reduces that list using relationPriorities. The tables are static and only
 * read, and the class keeps no other state.
 */
package com.belbera.bazi.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no instance fields, so one instance can serve any number of charts; every lookup reads the
 * static tables below.
 */
public final class BaziRelations {
    /**
     * Shared Companion instance; the Companion type carries no state or methods.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each of the ten stems maps to one of five elements; getGanRelation and getGanZhiRelation
     * throw IllegalArgumentException for any stem missing here.
     */
    public static final Map<String, String> stemElements = MapsKt.mapOf(TuplesKt.to("甲", "木"), TuplesKt.to("乙", "木"), TuplesKt.to("丙", "火"), TuplesKt.to("丁", "火"), TuplesKt.to("戊", "土"), TuplesKt.to("己", "土"), TuplesKt.to("庚", "金"), TuplesKt.to("辛", "金"), TuplesKt.to("壬", "水"), TuplesKt.to("癸", "水"));

    /**
     * Each of the twelve branches maps to an element; 土 appears four times (丑, 辰, 未, 戌) and every
     * other element twice.
     */
    public static final Map<String, String> branchElements = MapsKt.mapOf(TuplesKt.to("子", "水"), TuplesKt.to("丑", "土"), TuplesKt.to("寅", "木"), TuplesKt.to("卯", "木"), TuplesKt.to("辰", "土"), TuplesKt.to("巳", "火"), TuplesKt.to("午", "火"), TuplesKt.to("未", "土"), TuplesKt.to("申", "金"), TuplesKt.to("酉", "金"), TuplesKt.to("戌", "土"), TuplesKt.to("亥", "水"));

    /**
     * Each element maps to the one it generates, forming the cycle 木→火→土→金→水→木; addElementRelation
     * reads it in both directions to tell 生 from 泄.
     */
    public static final Map<String, String> generatingElements = MapsKt.mapOf(TuplesKt.to("木", "火"), TuplesKt.to("火", "土"), TuplesKt.to("土", "金"), TuplesKt.to("金", "水"), TuplesKt.to("水", "木"));

    /**
     * Each element maps to the one it overcomes; together with the generating cycle this covers
     * all ten pairs of distinct elements, so addElementRelation never falls through to 无 for two
     * valid elements.
     */
    public static final Map<String, String> overcomingElements = MapsKt.mapOf(TuplesKt.to("木", "土"), TuplesKt.to("土", "水"), TuplesKt.to("水", "火"), TuplesKt.to("火", "金"), TuplesKt.to("金", "木"));

    /**
     * Pairs are listed in both directions, so getGanRelation finds the 合 whichever stem comes
     * first.
     */
    public static final Map<String, String> stemCombinations = MapsKt.mapOf(TuplesKt.to("甲", "己"), TuplesKt.to("乙", "庚"), TuplesKt.to("丙", "辛"), TuplesKt.to("丁", "壬"), TuplesKt.to("戊", "癸"), TuplesKt.to("己", "甲"), TuplesKt.to("庚", "乙"), TuplesKt.to("辛", "丙"), TuplesKt.to("壬", "丁"), TuplesKt.to("癸", "戊"));

    /**
     * Six branch pairs, each listed both ways, giving 合 in getZhiRelation regardless of order.
     */
    public static final Map<String, String> branchCombinations = MapsKt.mapOf(TuplesKt.to("子", "丑"), TuplesKt.to("丑", "子"), TuplesKt.to("寅", "亥"), TuplesKt.to("亥", "寅"), TuplesKt.to("卯", "戌"), TuplesKt.to("戌", "卯"), TuplesKt.to("辰", "酉"), TuplesKt.to("酉", "辰"), TuplesKt.to("巳", "申"), TuplesKt.to("申", "巳"), TuplesKt.to("午", "未"), TuplesKt.to("未", "午"));

    /**
     * Four groups of three branches; isCombination treats any two different members of one group
     * as combined.
     */
    public static final List<Set> tripleHarmonies = CollectionsKt.listOf(new Set[]{SetsKt.setOf(new String[]{"申", "子", "辰"}), SetsKt.setOf(new String[]{"寅", "午", "戌"}), SetsKt.setOf(new String[]{"巳", "酉", "丑"}), SetsKt.setOf(new String[]{"亥", "卯", "未"})});

    /**
     * The first two branches of each group as written, in both orders.
     */
    public static final List<Pair> triadHalfHarmonies = CollectionsKt.listOf(new Pair[]{TuplesKt.to("申", "子"), TuplesKt.to("子", "申"), TuplesKt.to("寅", "午"), TuplesKt.to("午", "寅"), TuplesKt.to("巳", "酉"), TuplesKt.to("酉", "巳"), TuplesKt.to("亥", "卯"), TuplesKt.to("卯", "亥")});

    /**
     * The last two branches of each group as written, in both orders; the first and last member of
     * a group, e.g. 申 and 辰, appear in neither half list.
     */
    public static final List<Pair> secondHalfHarmonies = CollectionsKt.listOf(new Pair[]{TuplesKt.to("子", "辰"), TuplesKt.to("辰", "子"), TuplesKt.to("午", "戌"), TuplesKt.to("戌", "午"), TuplesKt.to("酉", "丑"), TuplesKt.to("丑", "酉"), TuplesKt.to("卯", "未"), TuplesKt.to("未", "卯")});

    /**
     * Six opposing branch pairs, each listed both ways, so isClash gives the same answer in either
     * order.
     */
    public static final Map<String, String> branchClashes = MapsKt.mapOf(TuplesKt.to("子", "午"), TuplesKt.to("午", "子"), TuplesKt.to("丑", "未"), TuplesKt.to("未", "丑"), TuplesKt.to("寅", "申"), TuplesKt.to("申", "寅"), TuplesKt.to("卯", "酉"), TuplesKt.to("酉", "卯"), TuplesKt.to("辰", "戌"), TuplesKt.to("戌", "辰"), TuplesKt.to("巳", "亥"), TuplesKt.to("亥", "巳"));

    /**
     * All six ordered pairs among 寅, 巳 and 申, so any two different members of this trio count as 刑
     * in either order.
     */
    public static final List<Pair> punishmentPairs = CollectionsKt.listOf(new Pair[]{TuplesKt.to("寅", "巳"), TuplesKt.to("巳", "申"), TuplesKt.to("申", "寅"), TuplesKt.to("巳", "寅"), TuplesKt.to("申", "巳"), TuplesKt.to("寅", "申")});

    /**
     * All six ordered pairs among 丑, 戌 and 未, matched the same way as the trio above.
     */
    public static final List<Pair> punishmentPairsAlt = CollectionsKt.listOf(new Pair[]{TuplesKt.to("丑", "戌"), TuplesKt.to("戌", "未"), TuplesKt.to("未", "丑"), TuplesKt.to("戌", "丑"), TuplesKt.to("未", "戌"), TuplesKt.to("丑", "未")});

    /**
     * Only 子 and 卯, in both orders; isPunishment counts this pair as 刑 as well.
     */
    public static final List<Pair> harmfulPairs = CollectionsKt.listOf(new Pair[]{TuplesKt.to("子", "卯"), TuplesKt.to("卯", "子")});

    /**
     * isPunishment uses this list only when both sides are the same branch, so a listed branch
     * punishes itself alone.
     */
    public static final List<String> selfPunishmentBranches = CollectionsKt.listOf(new String[]{"辰", "午", "酉", "亥"});

    /**
     * Ranks relation names from 无 (0) to 合 (7); getStrongestRelation keeps the highest, so a
     * combination outranks clash, punishment and every element relation, and any name missing here
     * ranks as 0.
     */
    public static final Map<String, Integer> relationPriorities = MapsKt.mapOf(TuplesKt.to("无", 0), TuplesKt.to("助", 1), TuplesKt.to("泄", 2), TuplesKt.to("生", 3), TuplesKt.to("克", 4), TuplesKt.to("刑", 5), TuplesKt.to("冲", 6), TuplesKt.to("合", 7));

    /**
     * Reads pillars in the order the labels give (index 0 year, 1 month, 2 day, 3 hour) and
     * returns three stem pairs, three branch pairs, four stem-over-branch records and one
     * day-to-month stem record. Any stem or branch missing from the element tables makes a helper
     * throw IllegalArgumentException, so no partial result is returned.
     */
    public final CirculationResult analyzeCirculation(List<BaziColumn> bazi) {
        Intrinsics.checkNotNullParameter(bazi, "bazi");
        // The position labels, pillarNames and the fixed indexes 1 and 2 used below all assume
        // exactly four pillars.
        if (bazi.size() != 4) {
            throw new IllegalArgumentException("八字必须包含4柱");
        }
        List<HorizontalRelation> ganHorizontalRelations = new ArrayList<>();
        List<HorizontalRelation> zhiHorizontalRelations = new ArrayList<>();
        List<VerticalRelation> verticalRelations = new ArrayList<>();

        // Runs for index 0, 1 and 2, pairing each pillar's stem with the next one's, so the
        // default label is never chosen once the size check has passed.
        for (int index = 0; index < bazi.size() - 1; index++) {
            String fromGan = bazi.get(index).getGan();
            String toGan = bazi.get(index + 1).getGan();
            String relation = getGanRelation(fromGan, toGan);
            String position;
            switch (index) {
                case 0:
                    position = "年干->月干";
                    break;
                case 1:
                    position = "月干->日干";
                    break;
                case 2:
                    position = "日干->时干";
                    break;
                default:
                    position = "";
                    break;
            }
            ganHorizontalRelations.add(new HorizontalRelation(fromGan, toGan, relation, position));
        }

        // Same walk for branches; the earlier pillar is always the from side, which affects only 生
        // versus 泄, since every other branch check here gives the same answer in either order.
        for (int index = 0; index < bazi.size() - 1; index++) {
            String fromZhi = bazi.get(index).getZhi();
            String toZhi = bazi.get(index + 1).getZhi();
            String relation = getZhiRelation(fromZhi, toZhi);
            String position;
            switch (index) {
                case 0:
                    position = "年支->月支";
                    break;
                case 1:
                    position = "月支->日支";
                    break;
                case 2:
                    position = "日支->时支";
                    break;
                default:
                    position = "";
                    break;
            }
            zhiHorizontalRelations.add(new HorizontalRelation(fromZhi, toZhi, relation, position));
        }

        // Labels for the four pillars, indexed like bazi.
        List<String> pillarNames = CollectionsKt.listOf(new String[]{"年柱", "月柱", "日柱", "时柱"});
        for (int index = 0; index < bazi.size(); index++) {
            String gan = bazi.get(index).getGan();
            String zhi = bazi.get(index).getZhi();
            // Compares a pillar's stem element with its branch element only; e.g. 甲 (木) over 子 (水)
            // gives 泄, because 水 generates 木.
            String relation = getGanZhiRelation(gan, zhi);
            verticalRelations.add(new VerticalRelation(gan, zhi, relation, pillarNames.get(index)));
        }

        // Day master (day stem) against the month stem
        String dayGan = bazi.get(2).getGan();
        String monthGan = bazi.get(1).getGan();
        // The day stem is the from side, so 生 means the day stem's element generates the month
        // stem's; e.g. day 丙 (火) with month 甲 (木) gives 泄.
        SlantRelation slantRelation = new SlantRelation(dayGan, monthGan, getGanRelation(dayGan, monthGan), "日主->月干");
        return new CirculationResult(ganHorizontalRelations, zhiHorizontalRelations, verticalRelations, slantRelation);
    }

    /**
     * Both stems must be in stemElements or IllegalArgumentException is thrown. The list gets 合
     * when the two stems form a listed pair, then exactly one element relation; since 合 ranks
     * highest it wins whenever present. Example: 甲 to 己 collects [合, 克] (木 overcomes 土) and
     * returns 合, while 甲 to 庚 collects only [克] because 金 overcomes 木.
     */
    public final String getGanRelation(String fromGan, String toGan) {
        Map<String, String> elements = stemElements;
        String fromElement = elements.get(fromGan);
        if (fromElement == null) {
            throw new IllegalArgumentException("无效天干: " + fromGan);
        }
        String toElement = elements.get(toGan);
        if (toElement == null) {
            throw new IllegalArgumentException("无效天干: " + toGan);
        }
        List<String> relations = new ArrayList<>();
        if (Intrinsics.areEqual(stemCombinations.get(fromGan), toGan)) {
            relations.add("合");
        }
        addElementRelation(fromElement, toElement, relations);
        return getStrongestRelation(relations);
    }

    // First element relation that is not a combination, clash or punishment
    public final String getGanZhiRelation(String gan, String zhi) {
        // Validation mirrors getGanRelation, but the second character is looked up in
        // branchElements, so passing a stem as the branch throws.
        String ganElement = stemElements.get(gan);
        if (ganElement == null) {
            throw new IllegalArgumentException("无效天干: " + gan);
        }
        String zhiElement = branchElements.get(zhi);
        if (zhiElement == null) {
            throw new IllegalArgumentException("无效地支: " + zhi);
        }
        ArrayList<String> relations = new ArrayList<>();
        addElementRelation(ganElement, zhiElement, relations);
        // The list holds the single entry from addElementRelation, which is never 合, 冲 or 刑, so
        // the loop returns that entry on its first pass; no stem-branch combination is checked
        // here.
        for (String relation : relations) {
            if (!Intrinsics.areEqual(relation, "合") && !Intrinsics.areEqual(relation, "冲") && !Intrinsics.areEqual(relation, "刑")) {
                return relation == null ? "无" : relation;
            }
        }
        return "无";
    }

    /**
     * Appends exactly one name: 助 for the same element, 生 when fromElement generates toElement, 泄
     * when toElement generates fromElement, 克 when either overcomes the other, otherwise 无. Unlike
     * 生 and 泄, 克 ignores direction. Example: 火 to 金 finds no generating link and 火 overcomes 金,
     * giving 克.
     */
    public final void addElementRelation(String fromElement, String toElement, List<String> relations) {
        String relation;
        if (Intrinsics.areEqual(fromElement, toElement)) {
            relation = "助";
        } else {
            Map<String, String> generating = generatingElements;
            if (Intrinsics.areEqual(generating.get(fromElement), toElement)) {
                relation = "生";
            } else if (Intrinsics.areEqual(generating.get(toElement), fromElement)) {
                relation = "泄";
            } else {
                Map<String, String> overcoming = overcomingElements;
                if (Intrinsics.areEqual(overcoming.get(fromElement), toElement) || Intrinsics.areEqual(overcoming.get(toElement), fromElement)) {
                    relations.add("克");
                    // Appends and returns directly, so the shared add at the end runs only for 助,
                    // 生, 泄 and 无.
                    return;
                }
                relation = "无";
            }
        }
        relations.add(relation);
    }

    /**
     * Both branches must be in branchElements. Collects 合 from the six-pair table or
     * isCombination, 冲 from isClash, 刑 from isPunishment, then one element relation, and returns
     * the highest ranked. Examples: 子 to 午 collects [冲, 克] and returns 冲; 寅 to 巳 collects [刑, 生]
     * and returns 刑; 午 to 午 collects [刑, 助] and returns 刑.
     */
    public final String getZhiRelation(String fromZhi, String toZhi) {
        Map<String, String> elements = branchElements;
        String fromElement = elements.get(fromZhi);
        if (fromElement == null) {
            throw new IllegalArgumentException("无效地支: " + fromZhi);
        }
        String toElement = elements.get(toZhi);
        if (toElement == null) {
            throw new IllegalArgumentException("无效地支: " + toZhi);
        }
        List<String> relations = new ArrayList<>();
        if (Intrinsics.areEqual(branchCombinations.get(fromZhi), toZhi)) {
            relations.add("合");
        }
        // The six-pair table and the group tables share no pair, so at most one 合 is added; a
        // second would not change the result, since ties keep the first.
        if (isCombination(fromZhi, toZhi)) {
            relations.add("合");
        }
        if (isClash(fromZhi, toZhi)) {
            relations.add("冲");
        }
        if (isPunishment(fromZhi, toZhi)) {
            relations.add("刑");
        }
        addElementRelation(fromElement, toElement, relations);
        return getStrongestRelation(relations);
    }

    // Relation with the highest priority; the earliest one wins on ties
    public final String getStrongestRelation(List<String> relations) {
        // An empty list gives 无, and a single entry is returned as it is without a priority
        // lookup.
        Iterator<String> iterator = relations.iterator();
        if (!iterator.hasNext()) {
            return "无";
        }
        String strongest = iterator.next();
        if (iterator.hasNext()) {
            Integer priority = relationPriorities.get(strongest);
            // Unknown or null names rank 0, the same as 无.
            int bestPriority = priority != null ? priority : 0;
            do {
                String candidate = iterator.next();
                Integer candidatePriority = relationPriorities.get(candidate);
                int value = candidatePriority != null ? candidatePriority : 0;
                // Strict comparison, so an equal rank never replaces an earlier entry; e.g. [刑, 生,
                // 冲] moves from 刑 (5) to 冲 (6) and skips 生 (3).
                if (bestPriority < value) {
                    strongest = candidate;
                    bestPriority = value;
                }
            } while (iterator.hasNext());
        }
        // A null that stays strongest, such as a lone null entry, becomes 无.
        return strongest == null ? "无" : strongest;
    }

    /**
     * Direct lookup; a branch missing from branchClashes yields null, which never equals a
     * non-null toZhi, so the result is false.
     */
    public final boolean isClash(String fromZhi, String toZhi) {
        return Intrinsics.areEqual(branchClashes.get(fromZhi), toZhi);
    }

    /**
     * True for a listed half pair or for any two different branches in one group of
     * tripleHarmonies; e.g. 申 and 辰 match only through the group loop, and 子 with 子 is false
     * because equal branches are excluded.
     */
    public final boolean isCombination(String fromZhi, String toZhi) {
        // Membership relies on Pair comparing by its two components, so a freshly built pair
        // matches a listed one.
        if (triadHalfHarmonies.contains(TuplesKt.to(fromZhi, toZhi))) {
            return true;
        }
        if (secondHalfHarmonies.contains(TuplesKt.to(fromZhi, toZhi))) {
            return true;
        }
        for (Set set : tripleHarmonies) {
            // Equal branches are skipped so a branch never combines with itself.
            if (!Intrinsics.areEqual(fromZhi, toZhi) && set.contains(fromZhi) && set.contains(toZhi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for any ordered pair within 寅巳申 or 丑戌未, for 子 with 卯, or for a branch paired with
     * itself from selfPunishmentBranches; e.g. 辰 with 辰 is true but 子 with 子 is false.
     */
    public final boolean isPunishment(String fromZhi, String toZhi) {
        if (punishmentPairs.contains(TuplesKt.to(fromZhi, toZhi))) {
            return true;
        }
        if (punishmentPairsAlt.contains(TuplesKt.to(fromZhi, toZhi))) {
            return true;
        }
        if (harmfulPairs.contains(TuplesKt.to(fromZhi, toZhi))) {
            return true;
        }
        return Intrinsics.areEqual(fromZhi, toZhi) && selfPunishmentBranches.contains(fromZhi);
    }

    /**
     * One pillar: a stem character and a branch character, both non-null; whether they appear in
     * the tables is checked only when analyzeCirculation uses them.
     */
    public static final class BaziColumn {

        public final String gan;

        public final String zhi;

        public final String getGan() {
            return this.gan;
        }

        public final String getZhi() {
            return this.zhi;
        }

        public BaziColumn(String gan, String zhi) {
            Intrinsics.checkNotNullParameter(gan, "gan");
            Intrinsics.checkNotNullParameter(zhi, "zhi");
            this.gan = gan;
            this.zhi = zhi;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof BaziColumn)) {
                return false;
            }
            final BaziColumn baziColumn = (BaziColumn) object;
            if (!Intrinsics.areEqual(this.gan, baziColumn.gan)) {
                return false;
            }
            return Intrinsics.areEqual(this.zhi, baziColumn.zhi);
        }

        @Override
        public int hashCode() {
            // Combines both fields with the factor 31, consistent with equals, which compares
            // both.
            int n = this.gan.hashCode();
            return n * 31 + this.zhi.hashCode();
        }

        @Override
        public String toString() {
            return "BaziColumn(gan=" + this.gan + ", zhi=" + this.zhi + ')';
        }
    }

    /**
     * Holds analyzeCirculation's output; the constructor stores the given lists by reference
     * without copying, so a caller who changes them afterwards changes this result too.
     */
    public static final class CirculationResult {

        public final List<HorizontalRelation> ganHorizontalRelations;

        public final List<HorizontalRelation> zhiHorizontalRelations;

        public final List<VerticalRelation> verticalRelations;

        /**
         * The only field not null-checked in the constructor; equals and hashCode both tolerate
         * null here, and hashCode counts it as 0.
         */
        public final SlantRelation slantRelation;

        public final List<HorizontalRelation> getGanHorizontalRelations() {
            return this.ganHorizontalRelations;
        }

        public final List<VerticalRelation> getVerticalRelations() {
            return this.verticalRelations;
        }

        public final List<HorizontalRelation> getZhiHorizontalRelations() {
            return this.zhiHorizontalRelations;
        }

        public CirculationResult(List<HorizontalRelation> ganHorizontalRelations, List<HorizontalRelation> zhiHorizontalRelations, List<VerticalRelation> verticalRelations, SlantRelation slantRelation) {
            Intrinsics.checkNotNullParameter(ganHorizontalRelations, "ganHorizontalRelations");
            Intrinsics.checkNotNullParameter(zhiHorizontalRelations, "zhiHorizontalRelations");
            Intrinsics.checkNotNullParameter(verticalRelations, "verticalRelations");
            this.ganHorizontalRelations = ganHorizontalRelations;
            this.zhiHorizontalRelations = zhiHorizontalRelations;
            this.verticalRelations = verticalRelations;
            this.slantRelation = slantRelation;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof CirculationResult)) {
                return false;
            }
            final CirculationResult circulationResult = (CirculationResult) object;
            // List fields compare element by element in order, so two results are equal only when
            // every relation and position label matches.
            if (!Intrinsics.areEqual(this.ganHorizontalRelations, circulationResult.ganHorizontalRelations)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.zhiHorizontalRelations, circulationResult.zhiHorizontalRelations)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verticalRelations, circulationResult.verticalRelations)) {
                return false;
            }
            return Intrinsics.areEqual(this.slantRelation, circulationResult.slantRelation);
        }

        @Override
        public int hashCode() {
            int n = this.ganHorizontalRelations.hashCode();
            n = n * 31 + this.zhiHorizontalRelations.hashCode();
            n = n * 31 + this.verticalRelations.hashCode();
            return n * 31 + (this.slantRelation == null ? 0 : this.slantRelation.hashCode());
        }

        @Override
        public String toString() {
            return "CirculationResult(ganHorizontalRelations=" + this.ganHorizontalRelations + ", zhiHorizontalRelations=" + this.zhiHorizontalRelations + ", verticalRelations=" + this.verticalRelations + ", slantRelation=" + this.slantRelation + ')';
        }
    }

    /**
     * Has no state or methods; the constructor taking DefaultConstructorMarker ignores it and
     * delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * A relation between neighbouring pillars. Despite their names, fromElement and toElement
     * receive the stem or branch characters themselves from analyzeCirculation, not their
     * elements; position holds a label such as 月干->日干.
     */
    public static final class HorizontalRelation {

        public final String fromElement;

        public final String toElement;

        public final String relation;

        public final String position;

        public final String getPosition() {
            return this.position;
        }

        public final String getRelation() {
            return this.relation;
        }

        public HorizontalRelation(String fromElement, String toElement, String relation, String position) {
            Intrinsics.checkNotNullParameter(fromElement, "fromElement");
            Intrinsics.checkNotNullParameter(toElement, "toElement");
            Intrinsics.checkNotNullParameter(relation, "relation");
            Intrinsics.checkNotNullParameter(position, "position");
            this.fromElement = fromElement;
            this.toElement = toElement;
            this.relation = relation;
            this.position = position;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof HorizontalRelation)) {
                return false;
            }
            final HorizontalRelation horizontalRelation = (HorizontalRelation) object;
            if (!Intrinsics.areEqual(this.fromElement, horizontalRelation.fromElement)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toElement, horizontalRelation.toElement)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relation, horizontalRelation.relation)) {
                return false;
            }
            return Intrinsics.areEqual(this.position, horizontalRelation.position);
        }

        @Override
        public int hashCode() {
            // Every field is non-null after the constructor checks, so the hash needs no null
            // guards.
            int n = this.fromElement.hashCode();
            n = n * 31 + this.toElement.hashCode();
            n = n * 31 + this.relation.hashCode();
            return n * 31 + this.position.hashCode();
        }

        @Override
        public String toString() {
            return "HorizontalRelation(fromElement=" + this.fromElement + ", toElement=" + this.toElement + ", relation=" + this.relation + ", position=" + this.position + ')';
        }
    }

    /**
     * Same shape as HorizontalRelation but used once, for the day stem against the month stem; it
     * has no getters, so its data is read through the public fields.
     */
    public static final class SlantRelation {

        public final String fromElement;

        public final String toElement;

        public final String relation;

        public final String position;

        public SlantRelation(String fromElement, String toElement, String relation, String position) {
            Intrinsics.checkNotNullParameter(fromElement, "fromElement");
            Intrinsics.checkNotNullParameter(toElement, "toElement");
            Intrinsics.checkNotNullParameter(relation, "relation");
            Intrinsics.checkNotNullParameter(position, "position");
            this.fromElement = fromElement;
            this.toElement = toElement;
            this.relation = relation;
            this.position = position;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof SlantRelation)) {
                return false;
            }
            final SlantRelation slantRelation = (SlantRelation) object;
            if (!Intrinsics.areEqual(this.fromElement, slantRelation.fromElement)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toElement, slantRelation.toElement)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relation, slantRelation.relation)) {
                return false;
            }
            return Intrinsics.areEqual(this.position, slantRelation.position);
        }

        @Override
        public int hashCode() {
            // All four fields are null-checked in the constructor, so each hashCode call is safe
            // to make without guards.
            int n = this.fromElement.hashCode();
            n = n * 31 + this.toElement.hashCode();
            n = n * 31 + this.relation.hashCode();
            return n * 31 + this.position.hashCode();
        }

        @Override
        public String toString() {
            return "SlantRelation(fromElement=" + this.fromElement + ", toElement=" + this.toElement + ", relation=" + this.relation + ", position=" + this.position + ')';
        }
    }

    /**
     * A pillar's stem over its own branch, with the pillar label such as 日柱 as position; only
     * relation has a getter, the rest are read through the public fields.
     */
    public static final class VerticalRelation {

        public final String gan;

        public final String zhi;

        public final String relation;

        public final String position;

        public final String getRelation() {
            return this.relation;
        }

        public VerticalRelation(String gan, String zhi, String relation, String position) {
            Intrinsics.checkNotNullParameter(gan, "gan");
            Intrinsics.checkNotNullParameter(zhi, "zhi");
            Intrinsics.checkNotNullParameter(relation, "relation");
            Intrinsics.checkNotNullParameter(position, "position");
            this.gan = gan;
            this.zhi = zhi;
            this.relation = relation;
            this.position = position;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof VerticalRelation)) {
                return false;
            }
            final VerticalRelation verticalRelation = (VerticalRelation) object;
            if (!Intrinsics.areEqual(this.gan, verticalRelation.gan)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.zhi, verticalRelation.zhi)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relation, verticalRelation.relation)) {
                return false;
            }
            return Intrinsics.areEqual(this.position, verticalRelation.position);
        }

        @Override
        public int hashCode() {
            // Fields are combined in declaration order with the factor 31, matching the fields
            // equals compares.
            int n = this.gan.hashCode();
            n = n * 31 + this.zhi.hashCode();
            n = n * 31 + this.relation.hashCode();
            return n * 31 + this.position.hashCode();
        }

        @Override
        public String toString() {
            return "VerticalRelation(gan=" + this.gan + ", zhi=" + this.zhi + ", relation=" + this.relation + ", position=" + this.position + ')';
        }
    }
}
