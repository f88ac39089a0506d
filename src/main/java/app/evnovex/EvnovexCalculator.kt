/*
 * Computes lists of 神煞 names for birth-chart pillars and for current cycle pillars from a Lunar
 * date. getEvnovexList does the work for each call: it rebuilds the four pillars from
 * lunar.eightChar and passes them to EvnoVexCalculator.INSTANCE.collectEvnoVex with the gender, an
 * optional extra pillar and a type string, then returns the list under that type's key.
 * getBirthEvnovex starts four coroutine tasks, one per birth pillar, with no extra pillar.
 * getCurrentEvnovex starts one task for each non-null LiuInfo field and passes that field's gan
 * and zhi as the extra pillar. The tasks share no state, since each one builds its own four-pillar
 * structure, and the results go into BirthEvnovexData or CurrentEvnovexData.
 */
package app.evnovex

import com.nlf.calendar.Lunar
import android.util.Log
import com.belbera.scbz.bean.BirthEvnovexData
import com.belbera.scbz.bean.CurrentEvnovexData
import com.belbera.bazi.utils.BaziCalculator
import com.belbera.bazi.utils.EvnoVexCalculator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 神煞计算工具类
 * 负责根据农历数据和性别计算四柱神煞
 */
abstract class EvnovexCalculator {

    /**
     * Every member sits in the companion object, so callers use EvnovexCalculator.getBirthEvnovex
     * and the others directly, without an instance of the abstract class.
     */
    companion object {

        /**
         * 单柱神煞计算入口（供并行任务调用）
         *
         * @param type 柱类型：year/month/day/time/dayun
         * @param lunarDate 农历日期对象
         * @param isBirth 是否为生辰八字（当前未参与计算）
         * @param isMale 是否为男性
         * @param pillar 当前干支柱（流年、流月、流日、流时、大运时使用）
         * @return 神煞列表
         */
        private suspend fun calculate(
            type: String,
            lunarDate: Lunar,
            isBirth: Boolean,
            isMale: Boolean,
            pillar: BaziCalculator.Pillar?
        ): MutableList<String>? {
            // 结果未使用
            lunarDate.year
            lunarDate.month
            lunarDate.day
            lunarDate.hour
            return getEvnovexList(type, lunarDate, isMale, pillar)
        }

        /**
         * 计算四柱神煞的核心方法
         *
         * @param type 柱类型：year/month/day/time/dayun
         * @param lunar 农历日期对象
         * @param isMale 是否为男性
         * @param pillar 当前干支柱（流年、流月、流日、流时、大运时使用）
         * @return 神煞列表
         */
        fun getEvnovexList(
            type: String?,
            lunar: Lunar,
            isMale: Boolean,
            pillar: BaziCalculator.Pillar?
        ): MutableList<String>? {
            // 1. 提取四柱干支
            val yearGan = BaziCalculator.GanZhi(lunar.eightChar.yearGan)
            // All eight values are read from lunar.eightChar, and FourColumns takes the pillars in year,
            // month, day, time order.
            val yearZhi = BaziCalculator.GanZhi(lunar.eightChar.yearZhi)
            val monthGan = BaziCalculator.GanZhi(lunar.eightChar.monthGan)
            val monthZhi = BaziCalculator.GanZhi(lunar.eightChar.monthZhi)
            val dayGan = BaziCalculator.GanZhi(lunar.eightChar.dayGan)
            val dayZhi = BaziCalculator.GanZhi(lunar.eightChar.dayZhi)
            val timeGan = BaziCalculator.GanZhi(lunar.eightChar.timeGan)
            val timeZhi = BaziCalculator.GanZhi(lunar.eightChar.timeZhi)
            
            // 2. 创建四柱八字结构
            val fourColumns = BaziCalculator.FourColumns(
                BaziCalculator.Pillar(yearGan, yearZhi),
                BaziCalculator.Pillar(monthGan, monthZhi),
                BaziCalculator.Pillar(dayGan, dayZhi),
                BaziCalculator.Pillar(timeGan, timeZhi)
            )
            // 3. 汇总各柱神煞
            val evnoVexMap = EvnoVexCalculator.INSTANCE.collectEvnoVex(
                fourColumns,
                isMale,
                pillar,
                type
            )
            // 4. 根据类型返回对应的神煞列表
            return when (type) {
                "year" -> evnoVexMap["year"]
                "month" -> evnoVexMap["month"]
                "day" -> evnoVexMap["day"]
                "time" -> evnoVexMap["time"]
                "dayun" -> evnoVexMap["dayun"]
                else -> mutableListOf()
            }
        }
        
        /**
         * 批量计算四柱神煞
         * 内部调用 calculate 方法，支持并行计算
         */
        suspend fun getBirthEvnovex(
            lunarDate: Lunar,
            isMale: Boolean
        ): BirthEvnovexData {
            // coroutineScope returns only after all four child tasks finish; if one throws, the
            // others are cancelled and the exception leaves this method. Whether the tasks really
            // overlap depends on the caller's dispatcher, because calculate itself never suspends.
            return coroutineScope {
                // 并行计算四柱神煞
                // 传入性别参数（生辰八字需要性别判断）
                val yearDeferred = async { calculate("year", lunarDate, true, isMale, null) }
                // As with the year task, this task passes a null pillar, so collectEvnoVex
                // receives only the four birth pillars and the type string alone picks which list
                // comes back.
                val monthDeferred = async { calculate("month", lunarDate, true, isMale, null) }
                val dayDeferred = async { calculate("day", lunarDate, true, isMale, null) }
                val timeDeferred = async { calculate("time", lunarDate, true, isMale, null) }
                
                // 等待所有计算完成
                val (year, month, day, time) = listOf(yearDeferred, monthDeferred, dayDeferred, timeDeferred).awaitAll()
                
                // awaitAll keeps the input order, so the destructured list is year, month, day,
                // time; reordering the deferred list would swap the pillars in BirthEvnovexData.
                BirthEvnovexData(year, month, day, time)
            }
        }
        
        /**
         * 计算当前神煞（流年、流月、流日、流时、大运）
         * 内部调用 calculate 方法，支持并行计算
         *
         * @param lunarDate 农历日期
         * @param isMale 是否为男性
         * @param liuInfo 大运及流年、流月、流日、流时信息
         */
        suspend fun getCurrentEvnovex(
            lunarDate: Lunar,
            isMale: Boolean,
            liuInfo: LiuInfo
        ): CurrentEvnovexData {
            // deferredList gets one task per non-null LiuInfo field, so it holds zero to five
            // entries; with none, awaitAll returns an empty list and every field of
            // CurrentEvnovexData ends up null.
            return coroutineScope {
                // 准备异步任务列表
                val deferredList = mutableListOf<Deferred<Pair<String, MutableList<String>?>>>()
                
                // 添加流时计算（如果存在）
                if (liuInfo.liuShi != null) {
                    Log.i("shensha计算", "calculateCurrentEvnovex: liushi不为空，单独计算liuRi神煞")
                    // liuShi runs with type "time", and the tasks below pair liuRi with "day",
                    // liuYue with "month", liuNian with "year" and daYun with "dayun". The text
                    // label on the left of each pair is the key read back when CurrentEvnovexData
                    // is built. The !! re-reads liuInfo.liuShi inside the lambda after the null
                    // check above.
                    deferredList.add(async {
                        "liuShi" to calculate("time", lunarDate, false, isMale, BaziCalculator.Pillar(BaziCalculator.GanZhi(liuInfo.liuShi!!.gan), BaziCalculator.GanZhi(liuInfo.liuShi!!.zhi)))
                    })
                }
                
                // 添加流日计算（如果存在）
                if (liuInfo.liuRi != null) {
                    Log.i("shensha计算", "calculateCurrentEvnovex: liuRi不为空，单独计算liuRi神煞")
                    // Same shape as the liuShi task: the pillar built from liuInfo.liuRi is the
                    // extra pillar, and the map entry keyed "day" is returned.
                    deferredList.add(async {
                        "liuRi" to calculate("day", lunarDate, false, isMale, BaziCalculator.Pillar(BaziCalculator.GanZhi(liuInfo.liuRi!!.gan), BaziCalculator.GanZhi(liuInfo.liuRi!!.zhi)))
                    })
                }
                
                // 添加流月计算（如果存在）
                if (liuInfo.liuYue != null) {
                    Log.i("shensha计算", "calculateCurrentEvnovex: liuYue不为空，单独计算liuYue神煞")
                    deferredList.add(async {
                        "liuYue" to calculate("month", lunarDate, false, isMale, BaziCalculator.Pillar(BaziCalculator.GanZhi(liuInfo.liuYue!!.gan), BaziCalculator.GanZhi(liuInfo.liuYue!!.zhi)))
                    })
                }
                
                // 添加流年计算（如果存在）
                if (liuInfo.liuNian != null) {
                    Log.i("shensha计算", "calculateCurrentEvnovex: liunian不为空，单独计算liuYue神煞")
                    // Every task passes the same four-pillar structure from lunarDate to
                    // collectEvnoVex; only the extra pillar and the type string differ between
                    // them.
                    deferredList.add(async {
                        "liuNian" to calculate("year", lunarDate, false, isMale, BaziCalculator.Pillar(BaziCalculator.GanZhi(liuInfo.liuNian!!.gan), BaziCalculator.GanZhi(liuInfo.liuNian!!.zhi)))
                    })
                }
                
                // 添加大运计算（如果存在）
                if (liuInfo.daYun != null) {
                    Log.i("shensha计算", "calculateCurrentEvnovex: dayun不为空，单独计算liuYue神煞")
                    // The "dayun" type selects the matching entry of the map from collectEvnoVex;
                    // the five type strings used here must match the keys that getEvnovexList
                    // looks up.
                    deferredList.add(async {
                        "daYun" to calculate("dayun", lunarDate, false, isMale, BaziCalculator.Pillar(BaziCalculator.GanZhi(liuInfo.daYun!!.gan), BaziCalculator.GanZhi(liuInfo.daYun!!.zhi)))
                    })
                }
                // The labels are distinct, so associate drops no entry. Example: if only liuNian
                // and daYun are set, the map holds those two keys and liuShi, liuRi and liuYue
                // come back null. A null list returned by calculate is stored the same way, so
                // afterwards that case looks the same as an absent field.
                val evnovexResults = deferredList.awaitAll().associate { it.first to it.second }
                // Each field is filled by looking up its label, so the order in which tasks were
                // added to deferredList does not affect the result.
                CurrentEvnovexData(
                    liuShi = evnovexResults["liuShi"],
                    liuRi = evnovexResults["liuRi"],
                    liuYue = evnovexResults["liuYue"],
                    liuNian = evnovexResults["liuNian"],
                    daYun = evnovexResults["daYun"]
                )
            }
        }
    }
}
