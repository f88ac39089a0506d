/*
 * Checks two lookups on the shared ElementConverter instance: relation, for a branch pair (false)
 * or a stem pair (true), puts any named relations ahead of the element relation; joinTenGods
 * merges two ten-god names into one short label.
 */
package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The relation lines of the 合盘 table and the two-character ten-god label of a luck period. */
public class ElementConverterTest {
    private static final ElementConverter C = ElementConverter.INSTANCE;

    @Test
    public void branchAndStemRelationsListNamedOnesBeforeTheElementOne() {
        assertEquals(Arrays.asList("六合(相合)", "相克"), C.relation("子", "丑", false));
        assertEquals(Arrays.asList("三合(暗合)", "相生"), C.relation("申", "子", false));
        assertEquals(Arrays.asList("六冲", "相克"), C.relation("子", "午", false));
        assertEquals(Arrays.asList("相刑", "相生"), C.relation("寅", "巳", false));
        assertEquals(Arrays.asList("五合", "相克"), C.relation("甲", "己", true));
        assertEquals(Arrays.asList("相冲", "相克"), C.relation("甲", "庚", true));
        // Stems of one element with no named relation give only the element line.
        assertEquals(Arrays.asList("比和"), C.relation("甲", "乙", true));
    }

    @Test
    public void tenGodsJoinAsShortNames() {
        // For a 甲 day, the ten gods of 辛 and of the first hidden stem of 子 are expected to join as
        // 官印, and two empty names as an empty label.
        assertEquals("官印", C.joinTenGods(C.getShiShen("甲", "辛"), C.getShiShen("甲", C.getCangGan("子").get(0))));
        assertEquals("", C.joinTenGods("", ""));
    }
}
