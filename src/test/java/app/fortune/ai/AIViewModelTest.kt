package app.fortune.ai

import com.belbera.scbz.bean.UserBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** AI prompt data and the chart caches for a man born 1986-05-29 12:00 (lunar 1986-4-21). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AIViewModelTest {

    private val user = UserBean(id = 7, name = "张三", sex = 1, lunarNum = "1986 4 21 12 0", solarNum = "1986 5 29 12 0", sect = 2)

    @Test
    fun calculateAiBeanDescribesChartLuckPeriodsAndCurrentYear() = runBlocking {
        val bean = AIViewModel().calculateAiBean(user)

        assertEquals("男", bean.sex)
        // The birth hour stays in the lunar text.
        assertEquals("一九八六年四月廿一午时", bean.lunar)
        assertEquals("丙寅 癸巳 癸酉 戊午", bean.eight)
        // Male in a yang year: the luck periods run forward from the 癸巳 month, from 1989 on.
        assertTrue(bean.dayun, bean.dayun.startsWith("1989年进入甲午大运、1999年进入乙未大运、2009年进入丙申大运"))
        // Twelve months of the current year, 正月 first.
        assertEquals(12, bean.liuyue.split("、").size)
        assertTrue(bean.liuyue, bean.liuyue.startsWith("1月"))
        // Days of the current month from its jie up to the next one, e.g. "初五甲子".
        assertTrue(bean.liuri.split("、").size in 28..31)
    }

    @Test
    fun aStartThatCannotBeWorkedOutIsToldAsAFailure() = runBlocking {
        // A solar date with too few parts gives the start calculator nothing; the pillars still come from the lunar date.
        val bean = AIViewModel().calculateAiBean(user.copy(solarNum = "1986 5 29"))
        assertEquals("起运信息计算失败", bean.qiyun)
        assertEquals("交运信息计算失败", bean.jiaoyun.info)
    }

    @Test
    fun promptPillarsFollowTheUsersDayChange() = runBlocking {
        // Born 1975-11-02 23:29: with 23点换日 (sect 1) the day pillar is the next day's, as on the chart.
        val lateBirth = UserBean(id = 8, name = "李四", sex = 1, lunarNum = "1975 9 29 23 29", solarNum = "1975 11 2 23 29", sect = 1)
        assertEquals("乙卯 丙戌 癸丑 壬子", AIViewModel().calculateAiBean(lateBirth).eight)
    }

    @Test
    fun chartCachesHandBackTheFirstResult() = runBlocking {
        val charts = LunarCacheViewModel()
        val chart = charts.loadChart(1986, 4, 21, 12, 0)
        assertSame(chart, charts.loadChart(1986, 4, 21, 12, 0))
        assertEquals("癸酉", chart.dayInGanZhi)

        val scbz = ScbzViewModel()
        val bean = scbz.getBean(user)
        assertSame(bean, scbz.getBean(user))
        // Born between 小满 (05-21 16:28) and 芒种 (06-06 07:44).
        assertEquals("出生节气：出生于小满7天19小时后，芒种前7天19小时", bean.jieqiInfo!!.getSolarTermDesc())
    }
}
