package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Symbolic stars, na-yin, kong-wang and life stages of 丙寅 癸巳 癸酉 戊午. */
public class EvnoVexCalculatorTest {

    static BaziCalculator.Pillar pillar(String gan, String zhi) {
        return new BaziCalculator.Pillar(new BaziCalculator.GanZhi(gan), new BaziCalculator.GanZhi(zhi));
    }

    static final BaziCalculator.FourColumns CHART = new BaziCalculator.FourColumns(
            pillar("丙", "寅"), pillar("癸", "巳"), pillar("癸", "酉"), pillar("戊", "午"));

    @Test
    public void natalStarsLandOnThePillarsThatCarryThem() {
        Map<String, List<String>> stars = EvnoVexCalculator.INSTANCE.collectEvnoVex(CHART, true, null, null);

        // 天乙: 癸 day stem -> 卯/巳 (month 巳); 丙 year stem -> 亥/酉 (day 酉).
        assertTrue(stars.get("month").contains("天乙"));
        assertTrue(stars.get("day").contains("天乙"));
        // 寅 year of the 寅午戌 frame: 将星 午; 酉 day of 巳酉丑: 桃花 午. 孤辰 of a 寅 year is 巳.
        assertTrue(stars.get("time").containsAll(Arrays.asList("将星", "桃花")));
        assertTrue(stars.get("month").contains("孤辰"));
        assertEquals(Arrays.asList(), stars.get("dayun"));
    }

    @Test
    public void singlePillarModeFillsOnlyTheNamedList() {
        Map<String, List<String>> stars = EvnoVexCalculator.INSTANCE.collectEvnoVex(CHART, true, pillar("甲", "子"), "dayun");

        // 癸 day stem has its 禄 in 子.
        assertTrue(stars.get("dayun").contains("禄神"));
        assertTrue(stars.get("year").isEmpty() && stars.get("month").isEmpty() && stars.get("day").isEmpty() && stars.get("time").isEmpty());
    }

    @Test
    public void naYinKongWangAndLifeStages() {
        assertEquals("海中金", EvnoVexCalculator.INSTANCE.getNaYin("甲子"));
        assertEquals(Arrays.asList("戌", "亥"), EvnoVexCalculator.INSTANCE.getKongWangBranches("甲子"));
        assertEquals(Arrays.asList("申", "酉"), EvnoVexCalculator.INSTANCE.getKongWangBranches("乙亥"));
        // Yang stems go forward from their 长生, yin stems backward.
        assertEquals("长生", GanZhiCalculator2.INSTANCE.getLifeStage("甲", "亥"));
        assertEquals("死", GanZhiCalculator2.INSTANCE.getLifeStage("甲", "午"));
        assertEquals("长生", GanZhiCalculator2.INSTANCE.getLifeStage("乙", "午"));
        assertEquals("沐浴", GanZhiCalculator2.INSTANCE.getLifeStage("乙", "巳"));
        assertEquals("输入参数无效", GanZhiCalculator2.INSTANCE.getLifeStage("子", "甲"));
    }
}
