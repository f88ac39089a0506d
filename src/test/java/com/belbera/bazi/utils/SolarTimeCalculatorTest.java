/*
 * Checks true solar time. DistrictCoordinateLookup turns a province, city and district into a
 * coordinate, using tables loaded from the Robolectric application, and SolarTimeCalculator shifts
 * a clock time by that longitude and by the equation of time. Each lookup test first calls
 * loadCoordinates and only then calls findCoordinate.
 */
package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** True solar time from a birth time and a place. */
@RunWith(RobolectricTestRunner.class)
public class SolarTimeCalculatorTest {

    /**
     * Builds a Date in the default time zone from a 1-based month, while Calendar months are
     * 0-based; clear() zeroes seconds and milliseconds so the minute that gets formatted is exact.
     */
    static Date at(int y, int m, int d, int h, int mi) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, d, h, mi);
        return calendar.getTime();
    }

    @Test
    public void birthInChaoyangBeijingIsShiftedByLongitudeAndEquationOfTime() {
        DistrictCoordinateLookup.INSTANCE.loadCoordinates(RuntimeEnvironment.getApplication());
        DistrictCoordinateLookup.Coordinate place = DistrictCoordinateLookup.INSTANCE.findCoordinate("北京市", "北京市", "朝阳区");
        assertEquals(new DistrictCoordinateLookup.Coordinate(39.9215, 116.4434), place);

        // (116.4434 - 120) * 4 = -14.2 min, and mid-February the sun runs about 14.2 min slow.
        assertEquals("2024-02-11 11:31", SolarTimeCalculator.INSTANCE.formatLocalTime(at(2024, 2, 11, 12, 0), place.lng));
    }

    @Test
    public void lookupFallsBackFromDistrictToCityToProvince() {
        DistrictCoordinateLookup.INSTANCE.loadCoordinates(RuntimeEnvironment.getApplication());
        // The asset's short alias, a city table entry and a province capital.
        assertEquals(new DistrictCoordinateLookup.Coordinate(22.5333, 113.9304), DistrictCoordinateLookup.INSTANCE.findCoordinate("广东省", "深圳市", "南山区"));
        assertEquals(DistrictCoordinateLookup.CITY_COORDINATES.get("上海"), DistrictCoordinateLookup.INSTANCE.findCoordinate("上海市", "上海", "崇明区"));
        // A province given without its suffix, with an unknown city and a null district, still
        // resolves to the 四川省 province entry.
        assertEquals(DistrictCoordinateLookup.PROVINCE_COORDINATES.get("四川省"), DistrictCoordinateLookup.INSTANCE.findCoordinate("四川", "某市", null));
    }

    @Test
    public void equationOfTimePeaksInNovemberAndFebruary() {
        // Expected values are in minutes with a 0.3-minute tolerance; positive in early November
        // and negative in mid-February, where the sun runs slow.
        assertEquals(16.4, SolarTimeCalculator.INSTANCE.equationOfTime(at(2024, 11, 3, 12, 0)), 0.3);
        assertEquals(-14.2, SolarTimeCalculator.INSTANCE.equationOfTime(at(2024, 2, 11, 12, 0)), 0.3);
    }
}
