package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reverse lookup: dates whose chart has four given pillars. */
@RunWith(RobolectricTestRunner.class)
public class BaziCalculatorTest {

    static BaziCalculator.FourColumns columns(String year, String month, String day, String time) {
        return new BaziCalculator.FourColumns(pillar(year), pillar(month), pillar(day), pillar(time));
    }

    static BaziCalculator.Pillar pillar(String ganZhi) {
        return new BaziCalculator.Pillar(new BaziCalculator.GanZhi(ganZhi.substring(0, 1)), new BaziCalculator.GanZhi(ganZhi.substring(1)));
    }

    static List<String> dates(List<Solar> solars) {
        List<String> dates = new ArrayList<>();
        for (Solar solar : solars) {
            dates.add(solar.toYmdHms());
        }
        return dates;
    }

    @Test
    public void searchDatesFindsTheBirthWithinTheYearRange() {
        List<Solar> found = BaziCalculator.INSTANCE.searchDates(columns("丙寅", "癸巳", "癸酉", "戊午"), 1980, 2000);

        assertEquals(List.of("1986-05-29 12:00:00"), dates(found));
    }

    @Test
    public void searchDatesGivesTheZiHourAsMidnightAndRejectsImpossibleCharts() {
        // 2000-12-25 23:30 counts (sect 2) as 庚辰 戊子 丁巳 with a 壬子 hour; the 子 hour of 丁巳 is 庚子.
        assertEquals(List.of("2000-12-25 00:00:00"), dates(BaziCalculator.INSTANCE.searchDates(columns("庚辰", "戊子", "丁巳", "庚子"), 2000, 2000)));
        // 甲 years have no 乙 month stem with 寅, and no day pairs a yang stem with a yin branch.
        assertTrue(BaziCalculator.INSTANCE.searchDates(columns("甲辰", "乙寅", "戊戌", "庚申"), 2024, 2024).isEmpty());
        assertTrue(BaziCalculator.INSTANCE.searchDates(columns("甲辰", "丙寅", "甲丑", "庚申"), 2024, 2024).isEmpty());
    }
}
