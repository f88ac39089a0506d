package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Set;

import org.junit.Test;

/** Relations of 丙寅 癸巳 癸酉 戊午 with a 庚申 year and a 甲子 luck period. */
public class GanZhiCalculatorTest {
    static final GanZhiCalculator C = GanZhiCalculator.INSTANCE;

    static GanZhiCalculator.Pillar p(String name) {
        for (GanZhiCalculator.Pillar pillar : GanZhiCalculator.Pillar.values()) {
            if (pillar.getChineseName().equals(name)) return pillar;
        }
        throw new IllegalArgumentException(name);
    }

    static GanZhiCalculator.PillarPair pair(String ganZhi) {
        return new GanZhiCalculator.PillarPair(p(ganZhi.substring(0, 1)), p(ganZhi.substring(1)));
    }

    @Test
    public void birthAndSuiyunRelations() {
        assertEquals(Set.of("癸戊合"), C.tianganRelations(Arrays.asList(p("丙"), p("癸"), p("癸"), p("戊"))));
        // Across only: 寅申 clash and punish, 巳申 combine and punish, 酉辰 combine, 午子 clash; 申子辰 completes a frame.
        assertEquals(Set.of("寅申冲", "寅申刑", "巳申合", "巳申刑", "酉辰合", "午子冲", "申子辰三合"),
                C.suiyunDizhiRelations(Arrays.asList(p("寅"), p("巳"), p("酉"), p("午")), Arrays.asList(p("申"), p("子"), p("辰"))));
        // 火克金 with 寅申冲, 木克土 with 午子冲.
        assertEquals(Set.of("丙寅庚申天克地冲", "戊午甲子天克地冲"),
                C.suiyunPillarRelations(Arrays.asList(pair("丙寅"), pair("癸巳"), pair("癸酉"), pair("戊午")), Arrays.asList(pair("庚申"), pair("甲子"))));
        assertEquals(Set.of("癸酉癸酉伏吟"), C.pillarRelations(Arrays.asList(pair("癸酉"), pair("癸酉"))));
    }
}
