/*
 * Builds the twelve two-hour entries for the day selected in fragment.evnovexInfoList. Each entry
 * gets that hour's ganZhi from the calendar library and a ten-gods string computed against the
 * user's day stem. A cut-over day is one where the selected year equals the start year of the
 * current or next pending cycle, and QiYunCalculator's start solar falls on that month and day. On
 * a cut-over day, the hour holding that moment becomes a cut point: the current-cycle case drops
 * the hours before it, and the next-cycle case drops that hour and every later one.
 */
package app.speciality

import android.util.Log
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.bazi.utils.ElementConverter
import com.belbera.bazi.utils.QiYunCalculator
import com.nlf.calendar.Solar

internal fun buildHourLiuList(fragment: SpecialityXiPanFragment): List<LiuInfoBean> {
    val dayLiuList = ArrayList<LiuInfoBean>()
    val liushiInfo = fragment.evnovexInfoList[fragment.liushiIndex]
    // liuRiDate is read as year/month/day. A null value or fewer than three parts returns an empty
    // list, but a non-numeric part makes toInt throw, and nothing here catches that.
    val ganZhiH = liushiInfo.liuRiDate?.split("/") //流日信息
    if (ganZhiH == null || ganZhiH.size < 3) return dayLiuList

    val lunYear = ganZhiH[0].toInt()
    val month = ganZhiH[1].toInt()
    val day = ganZhiH[2].toInt()

    // The selected year must parse as an Int; it is compared with the cycles' start years below.
    val liushiYear = fragment.liuInfoList[fragment.selectedLiuIndex].yearOrJieQi.toInt()

    // 检查交运年还是大运交运年
    val innerDaYun = fragment.pendingItems?.getOrNull(fragment.selectedIndex)
    val outerDaYun = fragment.pendingItems?.getOrNull(fragment.selectedIndex + 1)

    val liuNianYear1 = innerDaYun?.startYear ?: 0
    val liuNianYear2 = outerDaYun?.startYear ?: 0

    val isFirst = liushiYear == liuNianYear1
    // The liuNianYear2 > 0 guard keeps a missing outer cycle, whose start year is 0, from ever
    // matching.
    val isJiaoYunYear = liuNianYear2 > 0 && liushiYear == liuNianYear2
    val needJiaoYunCheck = isFirst || isJiaoYunYear // 是否需要处理交运问题
    var jiaoYunDate: String? = null
    var calendar: Solar? = null

    // Precondition: liuYueSelected must be a valid index into daYunList, since get throws
    // otherwise.
    val lastYunDaliuYears = fragment.daYunList.get(fragment.liuYueSelected).yearOrJieQi
    if (needJiaoYunCheck) {
        try {
            // If this fails or returns null, jiaoYunDate and calendar stay null, so isJiaoYunDay
            // is false and all twelve hours are kept.
            val qiYunResult = QiYunCalculator.instance.calculateFromUser(fragment.lastuser)
            if (qiYunResult != null) {
                jiaoYunDate = qiYunResult.jiaoYun.jieQiName
                calendar = qiYunResult.qiYun.startSolar
            }
        } catch (e: Exception) {
            android.util.Log.e("LiuShiDebug", "获取交运信息失败: ${e.message}")
        }
    }

    // For example, a start solar of 3/14 with liuRiDate 2024/3/14 and matching names gives true;
    // 2024/3/15 gives false.
    val isJiaoYunDay = (needJiaoYunCheck) && (lastYunDaliuYears == jiaoYunDate) && calendar != null && month == calendar.month && day == calendar.day
    val shichenCnNames = listOf(
        "子时" to "23:00-0:59",
        "丑时" to "1:00-2:59",
        "寅时" to "3:00-4:59",
        "卯时" to "5:00-6:59",
        "辰时" to "7:00-8:59",
        "巳时" to "9:00-10:59",
        "午时" to "11:00-12:59",
        "未时" to "13:00-14:59",
        "申时" to "15:00-16:59",
        "酉时" to "17:00-18:59",
        "戌时" to "19:00-20:59",
        "亥时" to "21:00-22:59"
    )

    //交运时刻所在时辰的索引
    val invalidHoursCount = if (isJiaoYunDay && calendar != null) calendar?.let {
        // Maps the hour to its slot: 23 or 0 gives 0, 14 gives 7, and 22 gives 11.
        val hour = it.hour
        when {
            hour >= 23 || hour < 1 -> 0
            hour < 3 -> 1
            hour < 5 -> 2
            hour < 7 -> 3
            hour < 9 -> 4
            hour < 11 -> 5
            hour < 13 -> 6
            hour < 15 -> 7
            hour < 17 -> 8
            hour < 19 -> 9
            hour < 21 -> 10
            else -> 11
        }
    } ?: -1 else -1

    for (i in 0..<shichenCnNames.size) {
        // With a cut index of 3, the isFirst case keeps hours 3 to 11 and the isJiaoYunYear case
        // keeps hours 0 to 2. If both flags are set, no hour passes.
        if (!isJiaoYunDay || invalidHoursCount < 0 || (!isFirst || i >= invalidHoursCount) && (!isJiaoYunYear || i < invalidHoursCount)) {
            val name = shichenCnNames[i]
            val shichenCn = name.first //时辰
            val shichen = name.second //时辰范围
            // 计算流时的干支
            val targetDate = Solar.fromYmdHms(lunYear, month, day, if (i == 0) 0 else 2 * (i - 1) + 1, 0, 0)
            val shichenGanZhi = targetDate.lunar.timeInGanZhi

            var processedGanZhi = ""
            if (shichenGanZhi.length >= 2) {
                // 分割干支为天干和地支
                val gan = shichenGanZhi[0].toString()
                val zhi = shichenGanZhi[1].toString()

                val ganCombine = ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, gan) // 计算天干的组合字符串（阴阳+十神）
                // The branch string joins the stem's ten god with the ten god of the branch's
                // first hidden stem.
                val ziCombine = ElementConverter.joinTenGods(ganCombine, ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, ElementConverter.getCangGan(zhi).get(0))) // 计算地支字符串（阴阳+十神）
                processedGanZhi = ziCombine
            }
            // The selection matches the full 0 to 11 hour index, not the position in the filtered
            // list, and i.toString() below keeps that index.
            val selected = fragment.liuShiSelected == i
            dayLiuList.add(LiuInfoBean(shichenCn, shichen, shichenGanZhi, processedGanZhi, 1, selected, liushiInfo.liuRiDate, i.toString())) //流时
        }
    }

    if (isJiaoYunDay) {
        Log.d("LiuShiDebug", "交运日流时处理: isFirst=${isFirst}, isJiaoYunYear=${isJiaoYunYear}, 交运时辰索引=$invalidHoursCount, 流时数=${dayLiuList.size}")
    }

    return dayLiuList
}
