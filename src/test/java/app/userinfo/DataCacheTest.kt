package app.userinfo

import app.evnovex.EvnovexCalculator
import com.nlf.calendar.Lunar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stars of luck-period pillars for the chart 丙寅 癸巳 癸酉 戊午, computed once and then cached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataCacheTest {

    private val chart = Lunar.fromYmdHms(1986, 4, 21, 12, 0, 0)

    @Test
    fun fortuneStarsAreComputedPerPillarAndServedFromCache() = runBlocking {
        val stars = DataCache.loadYearFortune(chart, true, listOf("甲子", "乙丑")) as Map<*, *>

        assertEquals(listOf("甲子", "乙丑"), stars.keys.toList())
        // 癸 day stem has its 禄 in 子.
        assertTrue((stars["甲子"] as List<*>).contains("禄神"))
        assertSame(stars, DataCache.loadYearFortune(chart, true, listOf("甲子", "乙丑")))
    }

    @Test
    fun birthStarsComeFromTheFourPillars() = runBlocking {
        val birth = EvnovexCalculator.getBirthEvnovex(chart, true)

        assertTrue(birth.month!!.contains("天乙"))
        assertTrue(birth.time!!.containsAll(listOf("将星", "桃花")))
    }
}
