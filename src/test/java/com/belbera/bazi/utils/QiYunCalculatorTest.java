package com.belbera.bazi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belbera.scbz.bean.UserBean;
import com.nlf.calendar.Solar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start (起运) and hand-over (交运) of the luck periods. */
@RunWith(RobolectricTestRunner.class)
public class QiYunCalculatorTest {

    static UserBean user(String solarNum, String lunarNum, int sex) {
        UserBean user = new UserBean();
        user.setSolarNum(solarNum);
        user.setLunarNum(lunarNum);
        user.setSex(sex);
        user.setSect(2);
        return user;
    }

    @Test
    public void maleBornInAYangYearCountsForwardToTheNextJie() {
        // 1986-05-29 12:00, 丙寅 year: forward to 芒种 1986-06-06, 3 days = 1 year.
        QiYunCalculator.QiYunJiaoYunResult result = QiYunCalculator.instance.calculateFromUser(user("1986 5 29 12 0", "", 1));

        assertTrue(result.qiYun.forward);
        assertEquals("出生后2年7月8天16时起运", result.qiYun.info);
        assertEquals("1989-01-07 04:00:00", result.qiYun.getStartSolar().toYmdHms());
        // 1989-01-07 is two days after 小寒 (1989-01-05 17:46), in the 戊辰 lunar year.
        assertEquals("逢戊癸年 小寒后1天交大运", result.jiaoYun.info);
    }

    @Test
    public void femaleCountsBackwardToThePreviousJieFromLunarInput() {
        // solarNum blank: lunar 1986-4-21 12:00 is the same birth; back to 立夏 1986-05-06 03:30:36,
        // 23 d 8 h 29 min 24 s: 7 years, 9 months, 12 days and 10 hours (30 s each).
        QiYunCalculator.QiYunJiaoYunResult result = QiYunCalculator.instance.calculateFromUser(user("", "1986 4 21 12 0", 0));

        assertFalse(result.qiYun.forward);
        assertEquals("出生后7年9月12天10时起运", result.qiYun.info);
        assertEquals("1994-03-12 22:00:00", result.qiYun.getStartSolar().toYmdHms());
    }

    @Test
    public void directionFollowsTheYearStemFromLiChunNotTheLunarNewYear() {
        // 2024-02-06 is after 立春 (甲辰, yang) but before the lunar new year (still 癸卯).
        Solar birth = Solar.fromYmdHms(2024, 2, 6, 10, 30, 0);

        assertTrue(QiYunCalculator.instance.calculateQiYun(birth, 1, 2).qiYun.forward);
        assertFalse(QiYunCalculator.instance.calculateQiYun(birth, 0, 2).qiYun.forward);
    }
}
