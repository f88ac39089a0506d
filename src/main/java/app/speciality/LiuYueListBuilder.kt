/*
 * Builds the month entries for the selected year. Each entry takes its name from jieQiNames by
 * index, its date from that year's jieqi table (next year's table for index 11), and its ganZhi
 * with a ten-gods string. In a boundary year it asks getJiaoYunJieQiInfo for a month index k and a
 * day count d, then trims the months around k. The last-year case also appends the first trimmed
 * month, taking its ganZhi from the next cycle's first year. Selection is compared with the
 * position in the trimmed list.
 */
package app.speciality

import android.util.Log
import com.belbera.scbz.bean.LiuInfoBean
import com.belbera.bazi.utils.ElementConverter
import com.nlf.calendar.Lunar
import com.nlf.calendar.eightchar.LiuYue

/**
 * Builds the month list and trims it at the change month, using getJiaoYunJieQiInfo() as (month
 * index, days).
 */
internal fun buildLiuYueList(
    fragment: SpecialityXiPanFragment,
    isLastLiuYueNextYear: Boolean,
    isFirstLiuYueLastYear: Boolean,
    liuYues: Array<LiuYue>
): MutableList<LiuInfoBean> {
    val monthLiuList = ArrayList<LiuInfoBean>()
    val liuyueYear = fragment.liuInfoList.get(fragment.selectedLiuIndex).yearOrJieQi.toInt()
    val t = Lunar.fromYmd(liuyueYear, 3, 3).jieQiTable
    var isJiaoYunYear: Int = -1
    var days: Int = 0
    // Outside the two boundary cases the index stays -1, which turns off both trims and the
    // append.
    if (isFirstLiuYueLastYear || isLastLiuYueNextYear) {
        val pair = fragment.getJiaoYunJieQiInfo()
        isJiaoYunYear = pair.first
        days = pair.second
    }
    var shownCount = 0
    for (i in liuYues.indices) {
        // For example, with k=5, d=0 keeps months 0 to 5, and d=3 keeps months 0 to 4.
        if (isLastLiuYueNextYear && isJiaoYunYear >= 0 && i > (if (days == 0) isJiaoYunYear else (isJiaoYunYear - 1))) continue
        // With k=5, d=0 keeps months 6 to 11, and d=3 keeps months 5 to 11.
        if (isFirstLiuYueLastYear && isJiaoYunYear >= 0 && i < (if (days == 0) isJiaoYunYear + 1 else isJiaoYunYear)) continue
        val liuYue = liuYues.get(i)
        val monthName = ElementConverter.jieQiNames().get(i)
        // The !! throws if the table lacks this name.
        val monthSolar = if (i == 11) Lunar.fromYmd(liuyueYear + 1, 3, 3).jieQiTable.get(monthName)!! else t.get(monthName)!!
        val monthText = "${monthSolar.month}/${monthSolar.day}"
        val monthGanZhi = liuYue.ganZhi

        val monthGanZhiProcessed = if (liuYue.ganZhi.length >= 2) {
            // 分割干支为天干和地支
            val gan = liuYue.ganZhi[0].toString()
            val zhi = liuYue.ganZhi[1].toString()

            val ganCombine = ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, gan) // 计算天干的组合字符串（阴阳+十神）
            val ziCombine = ElementConverter.joinTenGods(ganCombine, ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, ElementConverter.getCangGan(zhi).get(0))) // 计算地支字符串（阴阳+十神）
            ziCombine
        } else ""
        // shownCount is the position after trimming, so liuYueSelected refers to the visible list.
        val selected = fragment.liuYueSelected == shownCount
        monthLiuList.add(LiuInfoBean(monthName, monthText, monthGanZhi, monthGanZhiProcessed, 1, selected))
        shownCount++
    }

    //如果是流年最后一个月，添加交运节气（取下一个大大运第一个流年的对应流月）
    if (isLastLiuYueNextYear && isJiaoYunYear >= 0) {
        // This is the first index the last-year trim skipped. With k=5 it is 6 when d=0 and 5
        // otherwise.
        val jiaoYunMonthIndex = if (days == 0) isJiaoYunYear + 1 else isJiaoYunYear
        if (jiaoYunMonthIndex in 0..liuYues.size - 1) {
            val nextDaLiuNian = fragment.pendingItems?.getOrNull(fragment.selectedIndex + 1)
            if (nextDaLiuNian?.liuNian?.isNotEmpty() == true) {
                val nextLiuNain = nextDaLiuNian.liuNian.first()
                // The chain is true only when the next cycle's first year has months and the index
                // fits them.
                if (nextLiuNain.liuYue?.size?.let { jiaoYunMonthIndex in 0..it - 1 } == true) {
                    val nextYearLiuYue = nextLiuNain.liuYue?.getOrNull(jiaoYunMonthIndex)
                    if (nextYearLiuYue != null) {
                        val monthName = ElementConverter.jieQiNames().get(jiaoYunMonthIndex)
                        val monthSolar = if (jiaoYunMonthIndex == 11) Lunar.fromYmd(liuyueYear + 1, 3, 3).jieQiTable.get(monthName) else t.get(monthName)
                        if (monthSolar != null) {
                            val monthText = "${monthSolar.month}/${monthSolar.day}"
                            val monthGanZhi = nextYearLiuYue.ganZhi

                            val monthGanZhiProcessed = if (nextYearLiuYue.ganZhi.length >= 2) {
                                // 分割干支为天干和地支
                                val gan = nextYearLiuYue.ganZhi[0].toString()
                                val zhi = nextYearLiuYue.ganZhi[1].toString()

                                val ganCombine = ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, gan) // 计算天干的组合字符串（阴阳+十神）
                                val ziCombine = ElementConverter.joinTenGods(ganCombine, ElementConverter.getShiShen(fragment.userSCBZ.dayGan.ganZhi, ElementConverter.getCangGan(zhi).get(0))) // 计算地支字符串（阴阳+十神）
                                ziCombine
                            } else ""
                            // The appended month is never selected and does not advance
                            // shownCount.
                            monthLiuList.add(LiuInfoBean(monthName, monthText, monthGanZhi, monthGanZhiProcessed, 1, false))
                            Log.d("LiuYueDebug", "追加交运节气: $monthName (${monthSolar.month}/${monthSolar.day}), 干支=${nextYearLiuYue.ganZhi}")
                        }
                    }
                }
            }
        }
    }

    Log.d("LiuYueDebug", "流月列表生成: 年=$liuyueYear, isLast=$isLastLiuYueNextYear, isExtra=$isFirstLiuYueLastYear(jiaoYun=$isJiaoYunYear, days=$days), 共${monthLiuList.size}条")
    return monthLiuList
}
