package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Circulation of 丙寅 癸巳 癸酉 戊午 and the rules that rank several relations of one pair. */
public class BaziRelationsTest {

    static List<BaziRelations.BaziColumn> chart() {
        return Arrays.asList(new BaziRelations.BaziColumn("丙", "寅"), new BaziRelations.BaziColumn("癸", "巳"),
                new BaziRelations.BaziColumn("癸", "酉"), new BaziRelations.BaziColumn("戊", "午"));
    }

    static List<String> labels(List<?> relations) {
        List<String> labels = new ArrayList<>();
        for (Object relation : relations) {
            labels.add(relation instanceof BaziRelations.HorizontalRelation
                    ? ((BaziRelations.HorizontalRelation) relation).getPosition() + ((BaziRelations.HorizontalRelation) relation).getRelation()
                    : ((BaziRelations.VerticalRelation) relation).getRelation());
        }
        return labels;
    }

    @Test
    public void analyzeCirculationLabelsEveryNeighbourPillarAndTheDayMaster() {
        BaziRelations.CirculationResult result = new BaziRelations().analyzeCirculation(chart());

        // 水克火, 癸癸 same element, 戊癸 combine.
        assertEquals(Arrays.asList("年干->月干克", "月干->日干助", "日干->时干合"), labels(result.getGanHorizontalRelations()));
        // 寅巳 punish, 巳酉 of the 巳酉丑 frame combine, 火克金.
        assertEquals(Arrays.asList("年支->月支刑", "月支->日支合", "日支->时支克"), labels(result.getZhiHorizontalRelations()));
        // Stem against its own branch: 木生火 is 泄 seen from 丙, 水 against 火 is 克, 金生水 and 火生土 are 泄.
        assertEquals(Arrays.asList("泄", "克", "泄", "泄"), labels(result.getVerticalRelations()));
        assertEquals(new BaziRelations.SlantRelation("癸", "癸", "助", "日主->月干"), result.slantRelation);
    }

    @Test
    public void strongestRelationWins() {
        BaziRelations relations = new BaziRelations();
        assertEquals("合", relations.getGanRelation("甲", "己"));
        assertEquals("冲", relations.getZhiRelation("寅", "申"));
        assertEquals("刑", relations.getZhiRelation("子", "卯"));
        assertEquals("生", relations.getGanRelation("甲", "丙"));
        assertEquals("泄", relations.getGanRelation("丙", "甲"));
        // A branch beside itself is no 合: 午午 punishes itself, 子子 only helps.
        assertEquals("刑", relations.getZhiRelation("午", "午"));
        assertEquals("助", relations.getZhiRelation("子", "子"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aChartNeedsFourPillars() {
        new BaziRelations().analyzeCirculation(chart().subList(0, 3));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownStemIsRejected() {
        new BaziRelations().getGanRelation("甲", "子");
    }
}
