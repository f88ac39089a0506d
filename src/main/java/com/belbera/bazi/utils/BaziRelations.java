package com.belbera.bazi.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BaziRelations {
    public static final Companion Companion = new Companion(null);

    /**
     * Keys are the only stems accepted; any other string makes the relation methods throw.
     */
    public static final Map<String, String> stemElements = m8.e0_2.j(l8.s_2.a("甲", "木"), l8.s_2.a("乙", "木"), l8.s_2.a("丙", "火"), l8.s_2.a("丁", "火"), l8.s_2.a("戊", "土"), l8.s_2.a("己", "土"), l8.s_2.a("庚", "金"), l8.s_2.a("辛", "金"), l8.s_2.a("壬", "水"), l8.s_2.a("癸", "水"));

    /**
     * Keys are the only branches accepted; any other string makes the relation methods throw.
     */
    public static final Map<String, String> branchElements = m8.e0_2.j(l8.s_2.a("子", "水"), l8.s_2.a("丑", "土"), l8.s_2.a("寅", "木"), l8.s_2.a("卯", "木"), l8.s_2.a("辰", "土"), l8.s_2.a("巳", "火"), l8.s_2.a("午", "火"), l8.s_2.a("未", "土"), l8.s_2.a("申", "金"), l8.s_2.a("酉", "金"), l8.s_2.a("戌", "土"), l8.s_2.a("亥", "水"));

    /**
     * Each element generates the next one, forming a cycle of five. addElementRelation also reads
     * it backwards to detect 泄.
     */
    public static final Map<String, String> generatingElements = m8.e0_2.j(l8.s_2.a("木", "火"), l8.s_2.a("火", "土"), l8.s_2.a("土", "金"), l8.s_2.a("金", "水"), l8.s_2.a("水", "木"));

    /**
     * Each element overcomes one other, in a cycle of five. addElementRelation checks it in both
     * directions and does not keep the direction.
     */
    public static final Map<String, String> overcomingElements = m8.e0_2.j(l8.s_2.a("木", "土"), l8.s_2.a("土", "水"), l8.s_2.a("水", "火"), l8.s_2.a("火", "金"), l8.s_2.a("金", "木"));

    public static final Map<String, String> stemCombinations = m8.e0_2.j(l8.s_2.a("甲", "己"), l8.s_2.a("乙", "庚"), l8.s_2.a("丙", "辛"), l8.s_2.a("丁", "壬"), l8.s_2.a("戊", "癸"), l8.s_2.a("己", "甲"), l8.s_2.a("庚", "乙"), l8.s_2.a("辛", "丙"), l8.s_2.a("壬", "丁"), l8.s_2.a("癸", "戊"));

    /**
     * Every pair appears in both directions because lookups go by the first argument only.
     */
    public static final Map<String, String> branchCombinations = m8.e0_2.j(l8.s_2.a("子", "丑"), l8.s_2.a("丑", "子"), l8.s_2.a("寅", "亥"), l8.s_2.a("亥", "寅"), l8.s_2.a("卯", "戌"), l8.s_2.a("戌", "卯"), l8.s_2.a("辰", "酉"), l8.s_2.a("酉", "辰"), l8.s_2.a("巳", "申"), l8.s_2.a("申", "巳"), l8.s_2.a("午", "未"), l8.s_2.a("未", "午"));

    public static final List<Set> tripleHarmonies = m8.n_2.n(new Set[]{m8.k0_2.h(new String[]{"申", "子", "辰"}), m8.k0_2.h(new String[]{"寅", "午", "戌"}), m8.k0_2.h(new String[]{"巳", "酉", "丑"}), m8.k0_2.h(new String[]{"亥", "卯", "未"})});

    public static final List<l8.m_2> triadHalfHarmonies = m8.n_2.n(new l8.m_2[]{l8.s_2.a("申", "子"), l8.s_2.a("子", "申"), l8.s_2.a("寅", "午"), l8.s_2.a("午", "寅"), l8.s_2.a("巳", "酉"), l8.s_2.a("酉", "巳"), l8.s_2.a("亥", "卯"), l8.s_2.a("卯", "亥")});

    public static final List<l8.m_2> secondHalfHarmonies = m8.n_2.n(new l8.m_2[]{l8.s_2.a("子", "辰"), l8.s_2.a("辰", "子"), l8.s_2.a("午", "戌"), l8.s_2.a("戌", "午"), l8.s_2.a("酉", "丑"), l8.s_2.a("丑", "酉"), l8.s_2.a("卯", "未"), l8.s_2.a("未", "卯")});

    /**
     * Listed in both directions for the same reason as branchCombinations.
     */
    public static final Map<String, String> branchClashes = m8.e0_2.j(l8.s_2.a("子", "午"), l8.s_2.a("午", "子"), l8.s_2.a("丑", "未"), l8.s_2.a("未", "丑"), l8.s_2.a("寅", "申"), l8.s_2.a("申", "寅"), l8.s_2.a("卯", "酉"), l8.s_2.a("酉", "卯"), l8.s_2.a("辰", "戌"), l8.s_2.a("戌", "辰"), l8.s_2.a("巳", "亥"), l8.s_2.a("亥", "巳"));

    /**
     * All six ordered pairs of the trio are listed because membership is checked on the exact
     * ordered pair.
     */
    public static final List<l8.m_2> punishmentPairs = m8.n_2.n(new l8.m_2[]{l8.s_2.a("寅", "巳"), l8.s_2.a("巳", "申"), l8.s_2.a("申", "寅"), l8.s_2.a("巳", "寅"), l8.s_2.a("申", "巳"), l8.s_2.a("寅", "申")});

    public static final List<l8.m_2> punishmentPairsAlt = m8.n_2.n(new l8.m_2[]{l8.s_2.a("丑", "戌"), l8.s_2.a("戌", "未"), l8.s_2.a("未", "丑"), l8.s_2.a("戌", "丑"), l8.s_2.a("未", "戌"), l8.s_2.a("丑", "未")});

    public static final List<l8.m_2> harmfulPairs = m8.n_2.n(new l8.m_2[]{l8.s_2.a("子", "卯"), l8.s_2.a("卯", "子")});

    public static final List<String> selfPunishmentBranches = m8.n_2.n(new String[]{"辰", "午", "酉", "亥"});

    /**
     * Ranks used by getStrongestRelation to pick a single label. Reordering these values changes
     * the result for every pair that collects more than one relation.
     */
    public static final Map<String, Integer> relationPriorities = m8.e0_2.j(l8.s_2.a("无", 0), l8.s_2.a("助", 1), l8.s_2.a("泄", 2), l8.s_2.a("生", 3), l8.s_2.a("克", 4), l8.s_2.a("刑", 5), l8.s_2.a("冲", 6), l8.s_2.a("合", 7));

    /**
     * Expects exactly four pillars in year, month, day, hour order. Any other size throws. An
     * unknown stem or branch makes the relation lookups throw IllegalArgumentException.
     */
    public final CirculationResult analyzeCirculation(List<BaziColumn> bazi) {
        a9.m_2.e(bazi, "bazi");
        if (bazi.size() != 4) {
            throw new IllegalArgumentException("八字必须包含4柱");
        }
        List<HorizontalRelation> ganHorizontalRelations = new ArrayList<>();
        List<HorizontalRelation> zhiHorizontalRelations = new ArrayList<>();
        List<VerticalRelation> verticalRelations = new ArrayList<>();

        // Three adjacent pairs, each read left to right, so only indices 0..2 reach the switch.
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

        List<String> pillarNames = m8.n_2.n(new String[]{"年柱", "月柱", "日柱", "时柱"});
        // Each pillar's stem is compared with its own branch, using the element relation only.
        for (int index = 0; index < bazi.size(); index++) {
            String gan = bazi.get(index).getGan();
            String zhi = bazi.get(index).getZhi();
            String relation = getGanZhiRelation(gan, zhi);
            verticalRelations.add(new VerticalRelation(gan, zhi, relation, pillarNames.get(index)));
        }

        // Day master (day stem) against the month stem
        String dayGan = bazi.get(2).getGan();
        String monthGan = bazi.get(1).getGan();
        // Direction is day→month, so a generating link is reported from the day stem's side.
        SlantRelation slantRelation = new SlantRelation(dayGan, monthGan, getGanRelation(dayGan, monthGan), "日主->月干");
        return new CirculationResult(ganHorizontalRelations, zhiHorizontalRelations, verticalRelations, slantRelation);
    }

    /**
     * Looks up both stems before anything else so an invalid stem fails even when the pair is a
     * combination. Example: 甲→己 collects 合 and 克 (木 vs 土) and returns 合.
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
        // stemCombinations lists each pair in both directions, so the result does not depend on
        // argument order.
        if (a9.m_2.a(stemCombinations.get(fromGan), toGan)) {
            relations.add("合");
        }
        addElementRelation(fromElement, toElement, relations);
        return getStrongestRelation(relations);
    }

    // First element relation that is not a combination, clash or punishment
    public final String getGanZhiRelation(String gan, String zhi) {
        String ganElement = stemElements.get(gan);
        if (ganElement == null) {
            throw new IllegalArgumentException("无效天干: " + gan);
        }
        String zhiElement = branchElements.get(zhi);
        if (zhiElement == null) {
            throw new IllegalArgumentException("无效地支: " + zhi);
        }
        // addElementRelation appends exactly one entry here, so the loop returns that entry.
        ArrayList<String> relations = new ArrayList<>();
        addElementRelation(ganElement, zhiElement, relations);
        for (String relation : relations) {
            if (!a9.m_2.a(relation, "合") && !a9.m_2.a(relation, "冲") && !a9.m_2.a(relation, "刑")) {
                return relation == null ? "无" : relation;
            }
        }
        return "无";
    }

    /**
     * Checks run in a fixed order and exactly one label is appended: same element gives 助, from
     * generates to gives 生, to generates from gives 泄, and an overcoming link in either direction
     * gives 克. Example: 木→火 is 生, 火→木 is 泄, and both 木→土 and 土→木 are 克. 无 is reached only for
     * elements outside the five.
     */
    public final void addElementRelation(String fromElement, String toElement, List<String> relations) {
        String relation;
        if (a9.m_2.a(fromElement, toElement)) {
            relation = "助";
        } else {
            Map<String, String> generating = generatingElements;
            if (a9.m_2.a(generating.get(fromElement), toElement)) {
                relation = "生";
            } else if (a9.m_2.a(generating.get(toElement), fromElement)) {
                relation = "泄";
            } else {
                Map<String, String> overcoming = overcomingElements;
                if (a9.m_2.a(overcoming.get(fromElement), toElement) || a9.m_2.a(overcoming.get(toElement), fromElement)) {
                    relations.add("克");
                    return;
                }
                relation = "无";
            }
        }
        relations.add(relation);
    }

    /**
     * Branch relations are collected in full, and the strongest one is returned.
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
        // Both this check and isCombination can add 合 for the same pair; the duplicate is harmless
        // because only the highest priority is kept.
        if (a9.m_2.a(branchCombinations.get(fromZhi), toZhi)) {
            relations.add("合");
        }
        if (isCombination(fromZhi, toZhi)) {
            relations.add("合");
        }
        if (isClash(fromZhi, toZhi)) {
            relations.add("冲");
        }
        if (isPunishment(fromZhi, toZhi)) {
            relations.add("刑");
        }
        // The element relation always comes last and ranks below 刑, 冲 and 合, so any named branch
        // relation outranks it. Example: 寅→申 collects 冲 and 刑 (plus 克 from 木/金) and returns 冲,
        // because 6 beats 5.
        addElementRelation(fromElement, toElement, relations);
        return getStrongestRelation(relations);
    }

    // Relation with the highest priority; the earliest one wins on ties
    public final String getStrongestRelation(List<String> relations) {
        Iterator<String> iterator = relations.iterator();
        // An empty list yields 无.
        if (!iterator.hasNext()) {
            return "无";
        }
        String strongest = iterator.next();
        // Labels missing from relationPriorities rank as 0, the same as 无. A later candidate
        // replaces the current one only when strictly higher.
        if (iterator.hasNext()) {
            Integer priority = relationPriorities.get(strongest);
            int bestPriority = priority != null ? priority : 0;
            do {
                String candidate = iterator.next();
                Integer candidatePriority = relationPriorities.get(candidate);
                int value = candidatePriority != null ? candidatePriority : 0;
                if (bestPriority < value) {
                    strongest = candidate;
                    bestPriority = value;
                }
            } while (iterator.hasNext());
        }
        return strongest == null ? "无" : strongest;
    }

    /**
     * True only when the second branch is the clash partner of the first in branchClashes.
     */
    public final boolean isClash(String fromZhi, String toZhi) {
        return a9.m_2.a(branchClashes.get(fromZhi), toZhi);
    }

    public final boolean isCombination(String fromZhi, String toZhi) {
        if (triadHalfHarmonies.contains(l8.s_2.a(fromZhi, toZhi))) {
            return true;
        }
        if (secondHalfHarmonies.contains(l8.s_2.a(fromZhi, toZhi))) {
            return true;
        }
        // Matches any two members of one trio, in either order.
        for (Set set : tripleHarmonies) {
            if (set.contains(fromZhi) && set.contains(toZhi)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPunishment(String fromZhi, String toZhi) {
        if (punishmentPairs.contains(l8.s_2.a(fromZhi, toZhi))) {
            return true;
        }
        if (punishmentPairsAlt.contains(l8.s_2.a(fromZhi, toZhi))) {
            return true;
        }
        // 子↔卯 is reported as 刑 as well.
        if (harmfulPairs.contains(l8.s_2.a(fromZhi, toZhi))) {
            return true;
        }
        // A branch paired with itself counts only when it is in selfPunishmentBranches.
        return a9.m_2.a(fromZhi, toZhi) && selfPunishmentBranches.contains(fromZhi);
    }

    /**
     * One pillar as a stem and a branch character. Both are required to be non-null, and validity
     * is checked only when relations are computed.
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
            a9.m_2.e(gan, "gan");
            a9.m_2.e(zhi, "zhi");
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
            if (!a9.m_2.a(this.gan, baziColumn.gan)) {
                return false;
            }
            return a9.m_2.a(this.zhi, baziColumn.zhi);
        }

        @Override
        public int hashCode() {
            int n = this.gan.hashCode();
            return n * 31 + this.zhi.hashCode();
        }

        @Override
        public String toString() {
            return "BaziColumn(gan=" + this.gan + ", zhi=" + this.zhi + ')';
        }
    }

    /**
     * Output of analyzeCirculation. It holds three stem pairs, three branch pairs, four vertical
     * relations and one slant relation.
     */
    public static final class CirculationResult {

        public final List<HorizontalRelation> ganHorizontalRelations;

        public final List<HorizontalRelation> zhiHorizontalRelations;

        public final List<VerticalRelation> verticalRelations;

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
            a9.m_2.e(ganHorizontalRelations, "ganHorizontalRelations");
            a9.m_2.e(zhiHorizontalRelations, "zhiHorizontalRelations");
            a9.m_2.e(verticalRelations, "verticalRelations");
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
            if (!a9.m_2.a(this.ganHorizontalRelations, circulationResult.ganHorizontalRelations)) {
                return false;
            }
            if (!a9.m_2.a(this.zhiHorizontalRelations, circulationResult.zhiHorizontalRelations)) {
                return false;
            }
            if (!a9.m_2.a(this.verticalRelations, circulationResult.verticalRelations)) {
                return false;
            }
            return a9.m_2.a(this.slantRelation, circulationResult.slantRelation);
        }

        @Override
        public int hashCode() {
            int n = this.ganHorizontalRelations.hashCode();
            n = n * 31 + this.zhiHorizontalRelations.hashCode();
            n = n * 31 + this.verticalRelations.hashCode();
            // slantRelation is not checked for null in the constructor, so it hashes as 0 when
            // absent.
            return n * 31 + (this.slantRelation == null ? 0 : this.slantRelation.hashCode());
        }

        @Override
        public String toString() {
            return "CirculationResult(ganHorizontalRelations=" + this.ganHorizontalRelations + ", zhiHorizontalRelations=" + this.zhiHorizontalRelations + ", verticalRelations=" + this.verticalRelations + ", slantRelation=" + this.slantRelation + ')';
        }
    }

    public static final class Companion {
        public Companion(a9.g_2 defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * fromElement and toElement hold the stem or branch characters themselves, not their elements.
     * position labels which pair of pillars was compared.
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
            a9.m_2.e(fromElement, "fromElement");
            a9.m_2.e(toElement, "toElement");
            a9.m_2.e(relation, "relation");
            a9.m_2.e(position, "position");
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
            if (!a9.m_2.a(this.fromElement, horizontalRelation.fromElement)) {
                return false;
            }
            if (!a9.m_2.a(this.toElement, horizontalRelation.toElement)) {
                return false;
            }
            if (!a9.m_2.a(this.relation, horizontalRelation.relation)) {
                return false;
            }
            return a9.m_2.a(this.position, horizontalRelation.position);
        }

        @Override
        public int hashCode() {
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
     * Holds the day stem and month stem with their relation; position is always "日主->月干" when
     * built by analyzeCirculation.
     */
    public static final class SlantRelation {

        public final String fromElement;

        public final String toElement;

        public final String relation;

        public final String position;

        public SlantRelation(String fromElement, String toElement, String relation, String position) {
            a9.m_2.e(fromElement, "fromElement");
            a9.m_2.e(toElement, "toElement");
            a9.m_2.e(relation, "relation");
            a9.m_2.e(position, "position");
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
            if (!a9.m_2.a(this.fromElement, slantRelation.fromElement)) {
                return false;
            }
            if (!a9.m_2.a(this.toElement, slantRelation.toElement)) {
                return false;
            }
            if (!a9.m_2.a(this.relation, slantRelation.relation)) {
                return false;
            }
            return a9.m_2.a(this.position, slantRelation.position);
        }

        @Override
        public int hashCode() {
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
     * Stem and branch of one pillar, with position naming the pillar.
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
            a9.m_2.e(gan, "gan");
            a9.m_2.e(zhi, "zhi");
            a9.m_2.e(relation, "relation");
            a9.m_2.e(position, "position");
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
            if (!a9.m_2.a(this.gan, verticalRelation.gan)) {
                return false;
            }
            if (!a9.m_2.a(this.zhi, verticalRelation.zhi)) {
                return false;
            }
            if (!a9.m_2.a(this.relation, verticalRelation.relation)) {
                return false;
            }
            return a9.m_2.a(this.position, verticalRelation.position);
        }

        @Override
        public int hashCode() {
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
