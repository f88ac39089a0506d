/*
 * Builds an AIBean of eight-character and luck-cycle text from a UserBean's birth data, and keeps
 * such beans in a map keyed by an int index. calculateAiBean parses the lunar birth time, reads
 * the eight characters and the daYun list from the lunar library, and takes start-of-luck data
 * from QiYunCalculator. It then uses the device clock to find the current daYun, liuNian and
 * month, and from them builds the later-cycle list, the month list and the day list.
 * calculateAiBean never reads or writes the map. Only putAiBean, getAiBean and removeAiBean touch
 * it, and the map is a plain mutableMap with no locking.
 */
package app.fortune.ai

import android.util.Log
import androidx.lifecycle.ViewModel
import com.belbera.scbz.bean.AIBean
import com.belbera.scbz.bean.UserBean
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.QiYunCalculator
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.SolarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class AIViewModel : ViewModel() {
    /**
     * Keys are indexes chosen by the caller; putting a bean under an index already in use replaces
     * the earlier bean, and entries live as long as this ViewModel.
     */
    private val aiBeans: MutableMap<Int, AIBean> = mutableMapOf<Int, AIBean>()

    fun putAiBean(index: Int, aiBean: AIBean) {
        aiBeans.put(index, aiBean)
    }

    fun removeAiBean(index: Int) {
        aiBeans.remove(index)
    }

    /**
     * Returns null when nothing was stored under index or it has been removed.
     */
    fun getAiBean(index: Int): AIBean? {
        return aiBeans[index]
    }

    /**
     * Runs all the work on Dispatchers.Default and returns a new AIBean without storing it in
     * aiBeans, so a caller that wants to keep it must call putAiBean.
     */
    suspend fun calculateAiBean(bean: UserBean): AIBean = withContext(Dispatchers.Default) {
        // lunarNum is read as space-separated numbers, e.g. "1990 5 12 8 30". Fewer than five
        // fields falls back to Lunar(). A non-numeric field throws NumberFormatException out of
        // this function.
        val aLunarNum = bean.lunarNum.split(" ")
        // Fields after the fifth are ignored, and the seconds argument is fixed at 0.
        val lunarDate = if (aLunarNum.size >= 5) {
            Lunar.fromYmdHms(
                aLunarNum[0].toInt(), // 年
                aLunarNum[1].toInt(), // 月
                aLunarNum[2].toInt(), // 日
                aLunarNum[3].toInt(), // 时
                aLunarNum[4].toInt(), // 分
                0
            )
        } else {
            Lunar() // 保底日期
        }

        val baZi = lunarDate.eightChar
        // Setting sect here makes baZi.toString() in the result use the same sect that is passed
        // to getYun.
        baZi.sect = bean.sect
        // Every cycle step below reads this daYun list; an empty list leaves dayun, liuyue and
        // liuri as empty strings.
        val tenList = baZi.getYun(bean.sex, bean.sect).daYun
        val qiYunResult = QiYunCalculator.instance.calculateFromUser(bean)

        // On a null result the pair holds fixed failure text and a placeholder JiaoYunResult with
        // empty strings and 0.
        val (qiYunInfo, jiaoYunInfo) = if (qiYunResult != null) {
            // Each missing part of qiYun counts as 0.
            val years = qiYunResult.qiYun?.year ?: 0
            val months = qiYunResult.qiYun?.month ?: 0
            val days = qiYunResult.qiYun?.day ?: 0
            val hours = qiYunResult.qiYun?.hour ?: 0
            val sn = StringBuilder("出生后")
            // Years and months are dropped when zero, but days and hours always appear; e.g. 3, 0,
            // 5, 2 gives "出生后3年5天2时起运".
            if (years > 0) sn.append(years).append("年")
            if (months > 0) sn.append(months).append("月")
            val info = sn.append(days).append("天").append(hours).append("时起运").toString()
            Pair<String, Any>(info, qiYunResult.jiaoYun as QiYunCalculator.JiaoYunResult)
        } else {
            Pair<String, Any>("起运信息计算失败", QiYunCalculator.JiaoYunResult("", "", 0, "交运信息计算失败"))
        }

        Log.i("111", "calculateAiBean: ${qiYunInfo}")
        Log.i("111", "calculateAiBean: ${jiaoYunInfo}")
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH范围是0-11
        var qsrj = ""  // 当前流月的流日
        var qsny = ""  // 后续大运
        var dqll = ""  // 当前流年的流月
        if (tenList.isNotEmpty()) {
            // 定位当前大运（按年份范围）
            var currentDaYunIndex = 0
            // Later makes the liuNian step take the first liuNian instead of matching the current
            // year.
            var pastLastDaYun = false
            // 找到当前大运
            if (currentYear >= tenList[0].startYear) {
                if (currentYear > tenList.last().endYear) {
                    // 已经超过所有大运，使用最后一条
                    currentDaYunIndex = tenList.size - 1
                    pastLastDaYun = true
                } else {
                    // 找到对应年份所在的大运
                    for (i in tenList.indices) {
                        // Both range ends are inclusive, and the first matching daYun wins if
                        // ranges overlap.
                        if (currentYear >= tenList[i].startYear && currentYear <= tenList[i].endYear) {
                            currentDaYunIndex = i
                            break
                        }
                    }
                }
            }
            // 年份在所有大运范围之前时使用第一条大运

            // 获取当前大运，流年为空时依次切换到下一个大运
            var currentDaYun = tenList[currentDaYunIndex]
            // Moves forward past tenList entries whose liuNian is empty. It stops at the last entry,
            // so currentDaYun can still have an empty liuNian, which the check before the liuNian step
            // handles.
            while (currentDaYun.liuNian.isEmpty()) {
                val nextIndex = currentDaYunIndex + 1
                if (nextIndex >= tenList.size) break
                Log.i("AIViewModel", "大运${currentDaYunIndex}的流年为空，切换到下一个大运")
                currentDaYun = tenList[nextIndex]
                currentDaYunIndex = nextIndex
            }

            // 从第二条大运起列出各大运的起始年份
            val startDaYunList = mutableListOf<String>()
            // Starts at index 1 and keeps at most 10 entries. Entries with a null or empty ganZhi are
            // skipped and do not count toward the limit.
            for (i in 1 until tenList.size) {
                val daYun = tenList[i]
                val daYunSn = daYun.ganZhi
                if (daYunSn?.isNotEmpty() == true) {
                    startDaYunList.add("${daYun.startYear}年进入${daYun.ganZhi}大运")
                }
                // 限制显示数量
                if (startDaYunList.size >= 10) break
            }
            // An empty startDaYunList gives an empty qsny.
            qsny = startDaYunList.joinToString("、")

            // 计算当前流年
            if (currentDaYun.liuNian.isNotEmpty()) {
                var liuNianIndex = 0

                // 在当前大运中找到对应年份（已超过所有大运时使用第一个流年）
                if (!pastLastDaYun) {
                    // A daYun with no liuNian for the current year falls back to its first
                    // liuNian.
                    liuNianIndex = currentDaYun.liuNian.indexOfFirst { it.year == currentYear }
                    if (liuNianIndex < 0) liuNianIndex = 0
                }

                var currentLiuNian = currentDaYun.liuNian[liuNianIndex]

                // 如果流月为空，尝试使用下一流年的流月
                if (currentLiuNian.liuYue == null || currentLiuNian.liuYue.isEmpty()) {
                    Log.i("AIViewModel","流年${liuNianIndex}的流月为空，尝试使用下一行小运")

                    // 先尝试同大运的下一个流年
                    if (liuNianIndex + 1 < currentDaYun.liuNian.size) {
                        currentLiuNian = currentDaYun.liuNian[liuNianIndex + 1]
                    }
                    // 如果同大运已经没有下一个流年，则看下个大运的第一个流年
                    else if (currentDaYunIndex + 1 < tenList.size) {
                        Log.i("AIViewModel","同大运没有下一行小运，切换到下一个大运")
                        val nextDaYun = tenList[currentDaYunIndex + 1]
                        if (nextDaYun.liuNian.isNotEmpty()) {
                            currentLiuNian = nextDaYun.liuNian[0]
                        }
                    }
                }

                val currentLiuYueList = currentLiuNian.liuYue

                // liuYue.index is shifted by one for display, so index 0 prints as month 1.
                if (currentLiuYueList?.isNotEmpty() == true) {
                    // 首先格式化流月字符串
                    dqll = currentLiuYueList.joinToString("、") { liuYue ->
                        "${liuYue.index + 1}月${liuYue.ganZhi}"
                    }

                    // Any exception here, such as a name list shorter than the index, clears qsrj
                    // but keeps the dqll already built.
                    try {
                        // 获取当前流日
                        // 获取当前流月索引
                        val liuYueIndex = (currentMonth - 1).coerceIn(0, 11)

                        // 取流年的节令起始日期表，按当前月份的节令名查找
                        val liuRiMap = Lunar.fromYmd(currentLiuNian.year, 6, 1).jieQiTable
                        // The jie table comes from June 1 of the liuNian's year, and the name is
                        // chosen by the current Gregorian month, e.g. May gives index 4. A name
                        // not found in the table gives null and qsrj stays empty.
                        val liuRi = liuRiMap[ElementConverter.getMonthJieNames()[liuYueIndex]]

                        if (liuRi != null) {
                            // 获取起始日期
                            val startYear = liuRi.year
                            val startMonth = liuRi.month
                            val startDay = liuRi.day

                            // 下一个节令的日期作为结束日期（不含），支持跨月情况；从次日找起，
                            // 因为 lunar 1.6.3 的 getNextJie 会返回当天的节
                            val endDate = Solar.fromYmd(startYear, startMonth, startDay).next(1)
                                .lunar.getNextJie(true)
                                .solar

                            // endDate is exclusive, so the day lists below stop the day before it.
                            val endYear = endDate.year
                            val endMonth = endDate.month
                            val endDay = endDate.day

                            // 收集跨月的所有日期
                            val dateList = mutableListOf<String>()

                            // 从起始日到该月底部/结束日
                            if (startMonth == endMonth) {
                                // 同月内处理
                                for (day in startDay..endDay-1) {
                                    // Example: start on the 3rd and end on the 28th of the same
                                    // month gives 25 entries, from the 3rd to the 27th.
                                    val currentDate = Solar.fromYmd(startYear, startMonth, day)
                                    val lunarDate = currentDate.lunar
                                    // Each entry is the lunar day name followed by that day's
                                    // ganZhi.
                                    val dateStr = "${lunarDate.dayInChinese}${lunarDate.dayInGanZhi}"
                                    dateList.add(dateStr)
                                }
                            } else {
                                // 跨月处理
                                // 第一个月的剩余日期
                                val lunarMonthLength = SolarUtil.getDaysOfMonth(startYear, startMonth)  // 获取当前月天数
                                // Both branches run the same two loops; the year test only
                                // separates spans inside one year from spans such as 7 December to
                                // 6 January.
                                if (startYear == endYear) {
                                    // 同一年内的跨月
                                    for (day in startDay..lunarMonthLength) {
                                        val currentDate =
                                            Solar.fromYmd(
                                                startYear,
                                                startMonth,
                                                day
                                            )
                                        val lunarDate = currentDate.lunar
                                        val dateStr = "${lunarDate.dayInChinese}${lunarDate.dayInGanZhi}"
                                        dateList.add(dateStr)
                                    }
                                    // 第二个月的日期
                                    for (day in 1..endDay-1) {
                                        val currentDate =
                                            Solar.fromYmd(
                                                endYear,
                                                endMonth,
                                                day
                                            )
                                        val lunarDate = currentDate.lunar
                                        val dateStr = "${lunarDate.dayInChinese}${lunarDate.dayInGanZhi}"
                                        dateList.add(dateStr)
                                    }
                                } else {
                                    // 跨年的月份处理
                                    // 第一个月的剩余日期
                                    for (day in startDay..lunarMonthLength) {
                                        val currentDate =
                                            Solar.fromYmd(
                                                startYear,
                                                startMonth,
                                                day
                                            )
                                        val lunarDate = currentDate.lunar
                                        val dateStr = "${lunarDate.dayInChinese}${lunarDate.dayInGanZhi}"
                                        dateList.add(dateStr)
                                    }

                                    // 第二个月的日期（跨年情况）
                                    for (day in 1..endDay -1) {
                                        val currentDate =
                                            Solar.fromYmd(
                                                endYear,
                                                endMonth,
                                                day
                                            )
                                        val lunarDate = currentDate.lunar
                                        val dateStr = "${lunarDate.dayInChinese}${lunarDate.dayInGanZhi}"
                                        dateList.add(dateStr)
                                    }
                                }
                            }

                            // Days join in date order, from the jie start day up to the day before
                            // the next jie.
                            qsrj = dateList.joinToString("、")
                        }
                    } catch (e: Exception) {
                        // The exception is logged together with its stack trace.
                        Log.e("AIViewModel", "计算流日失败", e)
                        qsrj = ""
                    }
                }
            }
        }

        // sex 1 maps to "男" and any other value to "女". The lunar text is the Lunar's string form
        // followed by its time zhi, and jiaoYunInfo is cast back from Any to JiaoYunResult.
        AIBean(
            name = bean.name,
            sex = if (bean.sex == 1) "男" else "女",
            lunar = "$lunarDate${lunarDate.timeZhi}时",
            eight = baZi.toString(),
            qiyun = qiYunInfo,
            dayun = qsny,
            liuyue = dqll,
            liuri = qsrj,
            jiaoyun = jiaoYunInfo as QiYunCalculator.JiaoYunResult
        )
    }
}
