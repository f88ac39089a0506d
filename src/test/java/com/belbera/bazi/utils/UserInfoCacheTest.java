/*
 * Checks UserInfoCache through its shared instance. getLunar turns a user's space-separated lunar
 * year, month, day, hour and minute plus a sect into a Lunar; getEightChar reads the four pillars
 * from that Lunar under a given sect; getUserScbz builds an SCBZBean of stems, branches, hidden
 * stems, ten gods and element shares. Some tests reuse one id with a different sect or time and
 * still expect different charts.
 */
package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;

import com.belbera.scbz.bean.SCBZBean;
import com.belbera.scbz.bean.UserBean;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chart of a birth moment: 1986-05-29 12:00 (lunar 1986-4-21) is 丙寅 癸巳 癸酉 戊午. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoCacheTest {

    /**
     * Sets only id, lunar date string and sect; every other field keeps the UserBean default.
     */
    static UserBean user(int id, String lunarNum, int sect) {
        UserBean user = new UserBean();
        user.setId(id);
        user.setLunarNum(lunarNum);
        user.setSect(sect);
        return user;
    }

    /**
     * Converts a solar moment into the lunar string the user takes, copying hour and minute
     * unchanged, so 1986-05-29 12:00 gives "1986 4 21 12 0".
     */
    static String lunarNumOf(int y, int m, int d, int h, int mi) {
        Lunar lunar = Solar.fromYmdHms(y, m, d, h, mi, 0).getLunar();
        return lunar.getYear() + " " + lunar.getMonth() + " " + lunar.getDay() + " " + h + " " + mi;
    }

    /**
     * Joins the four pillars with spaces so that one assertion compares year, month, day and hour
     * together.
     */
    static String pillars(EightChar eightChar) {
        return eightChar.getYear() + " " + eightChar.getMonth() + " " + eightChar.getDay() + " " + eightChar.getTime();
    }

    @Test
    public void userScbzHoldsPillarsHiddenStemsTenGodsAndElementShares() {
        SCBZBean bean = UserInfoCache.instance.getUserScbz(user(1, "1986 4 21 12 0", 2));

        assertEquals("丙癸癸戊寅巳酉午", bean.getYearGan().getGanZhi() + bean.getMonthGan().getGanZhi() + bean.getDayGan().getGanZhi()
                + bean.getTimeGan().getGanZhi() + bean.getYearZhi().getGanZhi() + bean.getMonthZhi().getGanZhi()
                + bean.getDayZhi().getGanZhi() + bean.getTimeZhi().getGanZhi());
        // 丙 fire, yang, is the 正财 of the 癸 day master; the day stem is compared with itself.
        assertEquals("火阳正财", bean.getYearGan().getWuXing() + bean.getYearGan().getYinYang() + bean.getYearGan().getShiShen());
        assertEquals("比肩", bean.getDayGan().getShiShen());
        assertEquals("酉金阴偏印", bean.getDayZhi().getGanZhi() + bean.getDayZhi().getWuXing() + bean.getDayZhi().getYinYang() + bean.getDayZhi().getShiShen());
        assertEquals("甲伤官 丙正财 戊正官", bean.getYearHideGan().get(0).getGanZhi() + bean.getYearHideGan().get(0).getShiShen()
                + " " + bean.getYearHideGan().get(1).getGanZhi() + bean.getYearHideGan().get(1).getShiShen()
                + " " + bean.getYearHideGan().get(2).getGanZhi() + bean.getYearHideGan().get(2).getShiShen());
        // The year branch 寅 alone carries the three hidden stems checked above, and the expected
        // maximum over the four branches is 3.
        assertEquals(3, bean.getMaxHideGanNum());
        // Wood, fire, earth, metal, water among the eight characters.
        assertEquals(Arrays.asList(1, 3, 1, 1, 2), bean.getWuXingScore());
        // Water (self) and metal (its parent) score 1.6 + 2.0 of 9.0 points: 40%.
        assertEquals(Arrays.asList(40.0f, 60.0f), bean.getDangList());
        // The strength value matches the first share, 40%, of getDangList.
        assertEquals(40, bean.getShenruovalue());
    }

    @Test
    public void sectDecidesTheDayPillarOfALateZiHourAndEachSectKeepsItsOwn() {
        // 23:30 is the late 子 hour. Sect 1 moves the day pillar to 戊午 while sect 2 keeps 丁巳, and
        // year, month and hour agree under both sects.
        String lunarNum = lunarNumOf(2000, 12, 25, 23, 30);
        Lunar lunar = UserInfoCache.instance.getLunar(user(2, lunarNum, 1));

        assertEquals("庚辰 戊子 戊午 壬子", pillars(UserInfoCache.instance.getEightChar(lunar, 1)));
        assertEquals("庚辰 戊子 丁巳 壬子", pillars(UserInfoCache.instance.getEightChar(lunar, 2)));
        // The same id 3 under both sects is expected to give different day stems, so a chart built
        // for one sect must not come back for the other.
        assertEquals("戊", UserInfoCache.instance.getUserScbz(user(3, lunarNum, 1)).getDayGan().getGanZhi());
        assertEquals("丁", UserInfoCache.instance.getUserScbz(user(3, lunarNum, 2)).getDayGan().getGanZhi());
    }

    @Test
    public void hourPillarTurnsToZiAt23() {
        // The same id 4 at 22:59 and at 23:00 on one date falls on either side of the start of the
        // 子 hour.
        SCBZBean before = UserInfoCache.instance.getUserScbz(user(4, lunarNumOf(2000, 12, 25, 22, 59), 2));
        SCBZBean after = UserInfoCache.instance.getUserScbz(user(4, lunarNumOf(2000, 12, 25, 23, 0), 2));

        assertEquals("辛亥", before.getTimeGan().getGanZhi() + before.getTimeZhi().getGanZhi());
        // The 子 hour takes its stem from the next day (戊), whatever the sect.
        assertEquals("壬子", after.getTimeGan().getGanZhi() + after.getTimeZhi().getGanZhi());
    }

    @Test
    public void yearAndMonthPillarsChangeAtLiChun() {
        // 立春 2024 falls at 2024-02-04 16:26:53.
        Lunar before = UserInfoCache.instance.getLunar(user(5, lunarNumOf(2024, 2, 4, 16, 0), 2));
        Lunar after = UserInfoCache.instance.getLunar(user(5, lunarNumOf(2024, 2, 4, 17, 0), 2));

        // 16:00 comes before 立春 and 17:00 after it. Year and month change, the day stays 戊戌, and
        // the hour moves from 申 to 酉.
        assertEquals("癸卯 乙丑 戊戌 庚申", pillars(UserInfoCache.instance.getEightChar(before, 2)));
        assertEquals("甲辰 丙寅 戊戌 辛酉", pillars(UserInfoCache.instance.getEightChar(after, 2)));
    }

    @Test
    public void birthsWhoseFieldsRunTogetherKeepTheirOwnPillars() {
        // Lunar 1990-1-12 and 1990-11-2, both at 3 o'clock: their fields alone read 19901123.
        Lunar first = UserInfoCache.instance.getLunar(user(6, "1990 1 12 3 30", 2));
        Lunar second = UserInfoCache.instance.getLunar(user(7, "1990 11 2 3 30", 2));

        assertEquals("庚午 戊寅 癸卯 甲寅", pillars(UserInfoCache.instance.getEightChar(first, 2)));
        assertEquals("庚午 戊子 丁巳 壬寅", pillars(UserInfoCache.instance.getEightChar(second, 2)));
    }
}
