/*
 * Gets the user's eight characters through UserInfoCache and the element counts from
 * BaziElementCounter. It then labels each of the five elements by how it relates to the day stem's
 * element, and returns both lists in the fixed order of elements.
 */
package com.belbera.bazi.utils

import com.belbera.scbz.bean.UserBean

/**
 * 用户八字的五行个数（干、支与藏干，见 BaziElementCounter）和各五行对应的十神类别。
 */
object WuXingAnalyzer {

    // 木火土金水
    private val elements = listOf("木", "火", "土", "金", "水")

    /**
     * @param wuxingCount 木火土金水的个数
     * @param shishenNames 木火土金水相对日主的十神类别
     */
    data class WuXingResult(val wuxingCount: List<Int>, val shishenNames: List<String>)

    fun analyze(user: UserBean): WuXingResult {
        val eightChar = UserInfoCache.instance.getEightChar(UserInfoCache.instance.getLunar(user), user.sect)
        val counts = BaziElementCounter.Companion.create(eightChar).counts
        val self = ElementConverter.getGanWuxing(eightChar.dayGan)
        // The first matching branch wins, so an element the day element neither is, generates,
        // overcomes nor is overcome by falls to 印枭.
        val names = elements.map { element ->
            when {
                element == self -> "比劫"
                BaziRelations.generatingElements[self] == element -> "食伤"
                BaziRelations.overcomingElements[self] == element -> "财才"
                BaziRelations.overcomingElements[element] == self -> "官杀"
                else -> "印枭"
            }
        }
        return WuXingResult(counts, names)
    }
}
