package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;

import com.nlf.calendar.Solar;

import org.junit.Test;

/** 司令 rotates through the month branch's stems by days since the month's jie. */
public class SiLingFormatterTest {

    @Test
    public void stemInCommandFollowsTheDaysSinceLiXia() {
        // 巳 month from 立夏 1986-05-06: 戊 5 days, 庚 9 days, then 丙.
        assertEquals("戊土", SiLingFormatter.INSTANCE.format(Solar.fromYmdHms(1986, 5, 8, 12, 0, 0)));
        assertEquals("庚金", SiLingFormatter.INSTANCE.format(Solar.fromYmdHms(1986, 5, 11, 12, 0, 0)));
        assertEquals("丙火", SiLingFormatter.INSTANCE.format(Solar.fromYmdHms(1986, 5, 29, 12, 0, 0)));
        // Before 立夏 on 05-06 (03:30) the 辰 month still rules, in its last stem.
        assertEquals("戊土", SiLingFormatter.INSTANCE.format(Solar.fromYmdHms(1986, 5, 6, 2, 0, 0)));
    }
}
