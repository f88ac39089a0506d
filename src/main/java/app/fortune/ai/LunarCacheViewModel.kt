/*
 * Caches lunar chart results and per-lunarNum strings in ConcurrentHashMaps. loadChart reuses or
 * computes a Lunar on IO. loadAndPublish then pushes that result to the chart flow on Main, and
 * parseAndLoad feeds loadAndPublish from a space-separated string. The cache helpers keep the
 * first value stored for a lunarNum.
 */
package app.fortune.ai

import com.nlf.calendar.Lunar
import androidx.lifecycle.ViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class LunarCacheViewModel : ViewModel() {
    /**
     * 排盘结果缓存 — 相同生日不再重复计算。
     * Key: "${year}-${month}-${day}-${hour}-${minute}-${second}"
     * 用 ConcurrentHashMap 保证线程安全。
     */
    private val charts = ConcurrentHashMap<String, Lunar>()

    /**
     * Stays null until the first loadAndPublish completes.
     */
    private val chartState = MutableStateFlow<Lunar?>(null)
    /**
     * 最近一次排盘结果。
     */
    val chart: StateFlow<Lunar?> = chartState.asStateFlow()

    /** 通用键值缓存 */
    private val values = ConcurrentHashMap<String, Any>()

    /**
     * Returns null when the key is absent; T is erased, so a wrong type fails only where the
     * caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCachedValue(key: String): T? = values.get(key) as? T

    /** 节气缓存 */
    private val jieqiPrev = ConcurrentHashMap<String, String>()
    private val jieqiNext = ConcurrentHashMap<String, String>()

    /** 距上下节气天数缓存 */
    private val daysJieqi = ConcurrentHashMap<String, Pair<String, String>>()

    private val rootStatus = ConcurrentHashMap<String, String>()
    private val dateCache = ConcurrentHashMap<String, String>()
    private val stateCache = ConcurrentHashMap<String, String?>()

    fun currentChart(): Lunar? = chartState.value

    suspend fun loadChart(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int = 0,
        second: Int = 0
    ): Lunar {
        // Minute and second default to 0, so (2000, 1, 2, 3) yields key "2000-1-2-3-0-0", the same
        // as passing the zeros explicitly.
        val key = "$year-$month-$day-$hour-$minute-$second"
        // A hit returns on the caller's thread; only a miss switches to IO.
        charts[key]?.let { return it }

        return withContext(Dispatchers.IO) {
            val result = Lunar.fromYmdHms(year, month, day, hour, minute, second)
            charts[key] = result
            result
        }
    }

    suspend fun loadAndPublish(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int = 0,
        second: Int = 0
    ) {
        val result = loadChart(year, month, day, hour, minute, second)
        withContext(Dispatchers.Main) { chartState.value = result }
    }

    suspend fun parseAndLoad(input: String) {
        try {
            // Fields must be separated by single spaces. For example, "2000 1 2 3 4" publishes
            // with second 0 and extra fields are ignored. Fewer than five fields returns without
            // publishing. An empty or non-numeric field throws NumberFormatException, which is
            // caught below.
            val parts = input.split(" ")
            if (parts.size < 5) return
            loadAndPublish(
                parts[0].toInt(), parts[1].toInt(), parts[2].toInt(),
                parts[3].toInt(), parts[4].toInt()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cacheJieqiNext(lunarNum: String, jieqiNext: String): String {
        val key = "jieqi_next:$lunarNum"
        // The first stored value wins: after cacheJieqiNext("x", "A"), a call with ("x", "B")
        // still returns "A". The three sibling helpers behave the same way.
        this.jieqiNext[key]?.let { return it }
        this.jieqiNext[key] = jieqiNext
        return jieqiNext
    }

    fun cacheJieqiPrev(lunarNum: String, jieqiPrev: String): String {
        val key = "jieqi_prev:$lunarNum"
        this.jieqiPrev[key]?.let { return it }
        this.jieqiPrev[key] = jieqiPrev
        return jieqiPrev
    }

    fun getDaysBetween(lunarNum: String, daysFrom: String, daysTo: String): Pair<String, String> {
        val key = "days_jieqi:$lunarNum"
        daysJieqi[key]?.let { return it }
        val days = Pair(daysFrom, daysTo)
        daysJieqi[key] = days
        return days
    }

    fun cacheRootStatus(lunarNum: String, rootStatus: String): String {
        val key = "root_status:$lunarNum"
        this.rootStatus[key]?.let { return it }
        this.rootStatus[key] = rootStatus
        return rootStatus
    }

    /**
     * Must keep cacheJieqiNext's "jieqi_next:" prefix to find its entries.
     */
    fun hasJieqiNext(lunarNum: String): Boolean = jieqiNext.containsKey("jieqi_next:$lunarNum")
}
