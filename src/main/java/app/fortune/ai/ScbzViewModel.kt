/*
 * Builds an SCBZBean for a user and adds solar-term (jieqi) timing derived from the user's
 * lunarNum. Results go into a 20-entry LRU cache keyed by lunarNum, sex and sect. getBean checks
 * the cache under a lock; otherwise it computes on IO, stores the bean and publishes its jieqi
 * info to the jieqi flow. onCleared empties the cache and resets that flow.
 */
package app.fortune.ai

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import android.util.Log
import androidx.lifecycle.ViewModel
import com.belbera.bazi.utils.UserInfoCache
import com.belbera.scbz.bean.JieqiInfo
import com.belbera.scbz.bean.SCBZBean
import com.belbera.scbz.bean.UserBean
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * SCBZ 命盘计算与缓存 ViewModel。
 */
class ScbzViewModel : ViewModel() {

    private val cache = LruBeanCache()
    private val jieqiState = MutableStateFlow<JieqiInfo?>(null)
    /** 节气信息 */
    val jieqi: StateFlow<JieqiInfo?> = jieqiState.asStateFlow()

    private val lunarState = MutableStateFlow<Lunar?>(null)
    val lunar: StateFlow<Lunar?> = lunarState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * cacheLimit drives LruBeanCache's eviction; the 20 passed there as initial capacity is a
     * separate value.
     */
    companion object {
        private const val cacheLimit = 20
    }

    override fun onCleared() {
        super.onCleared()
        clearCache()
    }

    /** 获取 SCBZ 命盘 Bean，带 LRU 缓存。forceRefresh 可绕过缓存。 */
    suspend fun getBean(userBean: UserBean, forceRefresh: Boolean = false): SCBZBean {
        val key = cacheKey(userBean)
        // Reads are locked too, because an access-ordered LinkedHashMap reorders entries on get. A
        // hit republishes the cached bean's jieqi info, so the flow matches the bean returned
        // last.
        if (!forceRefresh) synchronized(cache) {
            cache[key]?.let { Log.d("SCBZViewModel", "SCBZ 缓存命中: $key"); jieqiState.value = it.jieqiInfo; return it }
        }
        // forceRefresh skips only the lookup; the fresh bean still replaces the cached entry under
        // the same key.
        return withContext(Dispatchers.IO) {
            val t0 = System.currentTimeMillis()
            val scbz = UserInfoCache.instance.getUserScbz(userBean)
                .copy(jieqiInfo = computeJieqiInfo(userBean))
            synchronized(cache) { cache.put(key, scbz) }
            jieqiState.value = scbz.jieqiInfo
            Log.d("SCBZViewModel", "SCBZ 计算完成: ${System.currentTimeMillis() - t0}ms")
            scbz
        }
    }

    private fun computeJieqiInfo(userBean: UserBean): JieqiInfo? {
        try {
            val parts = userBean.lunarNum.split(" ")
            // lunarNum needs at least five space-separated integers, which go to Lunar.fromYmdHms
            // with second 0. Fewer fields give null, and non-numeric fields are caught below and
            // also give null.
            if (parts.size < 5) return null
            val lunar = Lunar.fromYmdHms(
                parts[0].toInt(), parts[1].toInt(), parts[2].toInt(),
                parts[3].toInt(), parts[4].toInt(), 0,
            )
            val solar = lunar.solar
            val prevJ = lunar.prevJieQi
            val nextJ = lunar.nextJieQi
            if (prevJ == null || nextJ == null) return null
            // Elapsed time runs from the previous term to the chart moment, then from that moment
            // to the next term.
            val diffFrom = timeDiffParts(prevJ.solar, solar)
            val diffTo = timeDiffParts(solar, nextJ.solar)
            return JieqiInfo(
                prevJieqi = prevJ.name, nextJieqi = nextJ.name,
                prevJieqiDateTime = formatDateTime(prevJ.solar),
                nextJieqiDateTime = formatDateTime(nextJ.solar),
                daysFromPrevJieqi = diffFrom.first, hoursFromPrevJieqi = diffFrom.second,
                daysToNextJieqi = diffTo.first, hoursToNextJieqi = diffTo.second,
            )
        } catch (e: Exception) {
            Log.e("SCBZViewModel", "计算节气信息失败: ${e.message}"); return null
        }
    }

    /**
     * Each field is zero-padded, so month 3 and hour 9 print as "03" and "09".
     */
    private fun formatDateTime(date: Solar): String =
        "%d-%02d-%02d %02d:%02d:%02d".format(date.year, date.month, date.day, date.hour, date.minute, date.second)

    private fun timeDiffParts(from: Solar, to: Solar): Pair<Int, Int> = try {
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val f = fmt.parse("${from.toYmd()} ${"%02d:%02d:%02d".format(Locale.CHINA, from.hour, from.minute, from.second)}")
        val t = fmt.parse("${to.toYmd()} ${"%02d:%02d:%02d".format(Locale.CHINA, to.hour, to.minute, to.second)}")
        if (f != null && t != null) {
            // Integer division truncates to whole hours, which are then split into days and
            // leftover hours: 50 h 30 min gives a total of 50 and Pair(2, 2). A null parse or an
            // exception yields Pair(0, 0).
            val total = ((t.time - f.time) / 3600_000).toInt()
            Pair(total / 24, total % 24)
        } else Pair(0, 0)
    } catch (e: Exception) { Log.e("SCBZViewModel", "计算时间差失败: ${e.message}"); Pair(0, 0) }

    /**
     * Users with equal lunarNum, sex and sect share one cached bean.
     */
    private fun cacheKey(userBean: UserBean): String = "${userBean.lunarNum}_${userBean.sex}_${userBean.sect}"

    private fun clearCache() {
        synchronized(cache) { cache.clear() }
        jieqiState.value = null
        Log.d("SCBZViewModel", "已清除所有缓存")
    }

    /**
     * The true argument enables access order, so each get moves an entry to the end. After each
     * put, removeEldestEntry drops the least recently used entry once size exceeds cacheLimit,
     * that is, on the 21st distinct key.
     */
    class LruBeanCache : LinkedHashMap<String, SCBZBean>(20, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, SCBZBean>?): Boolean = size > cacheLimit
    }
}
