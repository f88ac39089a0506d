/*
 * Reads a birth moment's year and month pillars and its distance to the surrounding jie terms from
 * the lunar library's Lunar object. Only the day pillar goes through UserInfoCache, which also
 * receives the bean's sect. gap turns a minute difference into whole days and leftover hours.
 */
package com.belbera.bazi.utils

import com.belbera.scbz.bean.UserBean
import com.nlf.calendar.JieQi
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

/**
 * 出生时刻的柱与节气间隔：年柱、月柱按节（立春、各月的节）分界，日柱取用户八字；
 * 间隔为（天, 小时），按整小时向下取整。
 */
object BaziTimeHelper {

    fun yearPillar(lunar: Lunar): String = lunar.eightChar.year

    fun monthPillar(lunar: Lunar): String = lunar.eightChar.month

    fun dayPillar(bean: UserBean): String =
        UserInfoCache.instance.getEightChar(UserInfoCache.instance.getLunar(bean), bean.sect).day

    /** 上一个节气到出生的（天, 小时） */
    fun previousGap(lunar: Lunar): Pair<Int, Int> = gap(lunar.prevJieQi, lunar.solar, true)

    /** 出生到下一个节气的（天, 小时） */
    fun nextGap(lunar: Lunar): Pair<Int, Int> = gap(lunar.nextJieQi, lunar.solar, false)

    /** 农历日期，如 一九八六年四月廿一 */
    fun lunarLabel(lunar: Lunar): String = lunar.toString()

    /** 出生时辰，如 午时 */
    fun lunarSubLabel(lunar: Lunar): String = "${lunar.timeZhi}时"

    private fun gap(jieQi: JieQi, birth: Solar, before: Boolean): Pair<Int, Int> {
        // The order of subtraction keeps the minutes positive: birth minus the previous term, or
        // the next term minus birth.
        val minutes = if (before) birth.subtractMinute(jieQi.solar) else jieQi.solar.subtractMinute(birth)
        val hours = minutes / 60
        // Example: 3000 minutes become 50 hours, giving (2, 2); minutes short of a full hour are
        // dropped.
        return Pair(hours / 24, hours % 24)
    }
}
