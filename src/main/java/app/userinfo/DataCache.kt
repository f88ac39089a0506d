/*
 * Caches computed per-chart results in memory so that repeated requests with the same inputs skip
 * recalculation. Each public load function passes a type tag to loadFortune, which builds a key
 * with buildKey2. It then tries getCached, which checks the type and a one-hour age limit. On a
 * miss it computes through fetchData and stores the result with putCached2, which trims the shared
 * map once it holds 100 entries.
 */
package app.userinfo

import android.util.Log
import com.nlf.calendar.Lunar
import com.belbera.bazi.utils.EvnovexUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 神煞标签：一个大运/流运干支，如 "甲子" */
typealias BaseTag = String

/** 一条神煞名 */
typealias EvnovexEntry = String

/**
 * 神煞数据缓存服务
 * 主要用于缓存神煞数据，避免重复计算
 */
object DataCache {



    /**
     * Shared by every caller. It is a concurrent map because loadFortune runs on
     * Dispatchers.Default threads.
     */
    private val cache = ConcurrentHashMap<String, CacheItem>()

    // 自定义 Timestamp 比较器
    class TimestampComparator : Comparator<CacheItem> {
        // Compares ascending timestamps, so the oldest items sort first.
        override fun compare(o1: CacheItem, o2: CacheItem): Int {
            return compareValues(o1.timestamp,o2.timestamp)
        }
    }


    /**
     * Runs EvnovexUtils.calculateParallel off the caller's thread and turns its pairs into a map.
     * If two pairs share a first value, associate keeps the later one.
     */
    private suspend  fun fetchData(input: Lunar, isSex: Boolean, taglist: List<BaseTag>,type: String): Any = withContext(
        Dispatchers.Default) {
        val evnoVexEntries = EvnovexUtils.calculateParallel(input, isSex, taglist, 4)
        return@withContext evnoVexEntries.associate { it.first to it.second }
    }

    /**
     * Sorts a snapshot of the values oldest first and removes up to count of them. If count
     * exceeds the cache size, every entry is removed.
     */
    fun evictOldest(count: Int) {


        val buildersKt3 = cache.values
        val list1 = buildersKt3
            .sortedWith(TimestampComparator())
            .take(count)
        val keysToRemove = list1.map { it.key }

        keysToRemove.forEach { key -> cache.remove(key) }

        Log.d("EvnovexDataCache", "清理了 ${keysToRemove.size} 个最旧的缓存")
    }

    private fun buildKey2(
        type: String,
        input: Lunar,
        isSex: Boolean,
        taglist: List<BaseTag>,
        random: String
    ): String {
        // The key takes the form type_year-month-day-hour_isSex_tagHash, plus a random-hash suffix
        // when random is non-empty. Tag order changes the joined string, and therefore the hash.
        val key = "${input.year}-${input.month}-${input.day}-${input.hour}"
        val tagKey = taglist.joinToString("_")
        val timeKey = if (random.isNotEmpty()) "_${random.hashCode()}" else ""
        return "${type}_${key}_${isSex}_${tagKey.hashCode()}${timeKey}"
    }

    /**
         * 获取年运势数据
         */
        suspend fun loadYearFortune(input: Lunar, isSex: Boolean, taglist: List<BaseTag>, forceRefresh: Boolean = false): Any? {
            // The year variant always passes an empty random, so its key never gets a suffix.
            return loadFortune( "liunian",input, isSex, taglist, forceRefresh, "")
        }

        /**
     * 获取日运势数据
     */
    suspend fun loadDayFortune(input: Lunar, isSex: Boolean, taglist: List<BaseTag>, forceRefresh: Boolean = false,random: String =""): Any? {
        return loadFortune("liuri",input, isSex, taglist, forceRefresh, random)
    }

        /**
         * 获取时运势数据
         */
        suspend fun loadHourFortune(input: Lunar, isSex: Boolean, taglist: List<BaseTag>, forceRefresh: Boolean = false,random: String =""): Any? {
            return loadFortune("liushi",input, isSex, taglist, forceRefresh, random)
        }


    /**
     * 获取月运势数据
     */
    suspend fun loadMonthFortune(
        input: Lunar,
        isSex: Boolean,
        taglist: List<BaseTag>,
        forceRefresh: Boolean = false,
        random: String=""
    ): Any? {
        return loadFortune("liuyue", input, isSex, taglist, forceRefresh, random)
    }
    suspend fun loadFortune(type: String, input: Lunar, isSex: Boolean, taglist: List<BaseTag>, forceRefresh: Boolean, random: String): Any? = withContext(
        Dispatchers.Default
    ) {
        val cacheKey = buildKey2(type, input, isSex, taglist, random)

        // 检查缓存
        if (!forceRefresh) {
            // When forceRefresh is true, this lookup is skipped, but the new result still
            // overwrites the stored entry.
            val cached = getCached(cacheKey, type) as LinkedHashMap<String, List<EvnovexEntry>>?
            if (cached != null) {
                Log.d("EvnovexDataCache", "使用缓存的${type}神煞数据，key: $cacheKey, 大小: ${cached.size}")
                return@withContext cached
            }
        }

        Log.d("EvnovexDataCache", "计算${type}神煞数据，key: $cacheKey")

        // 计算新数据
        val result = fetchData(input, isSex, taglist, type) as LinkedHashMap<String, List<EvnovexEntry>>

        // 保存到缓存
        putCached2(cacheKey, result, type)

        return@withContext result
    }


    /**
     * 获取缓存数据
     */
    private fun getCached(cacheKey: String, expectedType: String): Any? {
        // A missing key returns null, which sends loadFortune to recompute.
        val item = cache[cacheKey] ?: return null

        // 精确匹配缓存类型
        if (item.type != expectedType) {
            // The type is also part of the key, so a mismatch here needs a key that was built with
            // a different type.
            Log.w("EvnovexDataCache", "缓存类型不匹配: expected=$expectedType, actual=${item.type}")
            return null
        }

        // 检查过期时间（1小时）
        val entryAge = System.currentTimeMillis() - item.timestamp
        // 3600000 ms is one hour. A stale entry is deleted when it is read, not in the background.
        if (entryAge > 3600000) { // 1小时
            Log.d("EvnovexDataCache", "缓存已过期: $cacheKey")
            cache.remove(cacheKey)
            return null
        }

        return item.data
    }

    /**
     * 保存缓存数据
     */
    private  fun putCached2(cacheKey: String, result: Any?, type: String) {
        // 缓存大小控制
        if (cache.size >= 100) {
            // Reaching 100 entries drops the 50 oldest, so the map holds 51 after this put.
            evictOldest(50)
        }

        // The timestamp is taken at store time, so a refresh restarts the one-hour age.
        cache[cacheKey] = CacheItem(result,System.currentTimeMillis(), type, cacheKey)

        Log.d("EvnovexDataCache", "缓存保存成功: $cacheKey, type: $type, 大小: ${(result as? Map<*, *>)?.size ?: 1}")
    }


    /**
     * 缓存项数据类
     */
    data class CacheItem(
        val data: Any?,
        val timestamp: Long,
        val type: String,
        val key: String
    )
}
