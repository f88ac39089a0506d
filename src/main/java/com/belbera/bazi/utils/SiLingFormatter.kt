/*
 * Finds the stem that rules the month on a given date. It counts the days from the date of the
 * previous jie to the date itself, then walks the month branch's list, taking each stem's span off
 * the count until the count falls inside one. It returns that stem with its element.
 */
package com.belbera.bazi.utils

import com.nlf.calendar.Solar

/**
 * 人元司令：月令中按交节后的天数轮值的天干，如 "甲木"。
 */
object SiLingFormatter {

    // 每个月支的司令天干与各自天数，自交节起依次轮值
    private val table = mapOf(
        "寅" to listOf("戊" to 7, "丙" to 7, "甲" to 16),
        "卯" to listOf("甲" to 10, "乙" to 20),
        "辰" to listOf("乙" to 9, "癸" to 3, "戊" to 18),
        "巳" to listOf("戊" to 5, "庚" to 9, "丙" to 16),
        "午" to listOf("丙" to 10, "己" to 9, "丁" to 11),
        "未" to listOf("丁" to 9, "乙" to 3, "己" to 18),
        "申" to listOf("戊" to 10, "壬" to 3, "庚" to 17),
        "酉" to listOf("庚" to 10, "辛" to 20),
        "戌" to listOf("辛" to 9, "丁" to 3, "戊" to 18),
        "亥" to listOf("戊" to 7, "甲" to 5, "壬" to 18),
        "子" to listOf("壬" to 10, "癸" to 20),
        "丑" to listOf("癸" to 9, "辛" to 3, "己" to 18)
    )

    fun format(solar: Solar): String {
        val lunar = solar.lunar
        val jie = lunar.prevJie.solar
        // 交节当天算第 0 天，超出表中天数的算末一位
        var day = Solar.fromYmd(solar.year, solar.month, solar.day).subtract(Solar.fromYmd(jie.year, jie.month, jie.day))
        // A month branch that is not in the table gives an empty string.
        val stems = table[lunar.monthZhiExact] ?: return ""
        // For example, in a 寅 month at day 10, 10 is not below 7, so 3 is left; 3 is below 7,
        // which gives 丙 and its element.
        for ((gan, days) in stems) {
            if (day < days) return gan + ElementConverter.getGanWuxing(gan)
            day -= days
        }
        // Days past the table's total stay with the last stem.
        val gan = stems.last().first
        return gan + ElementConverter.getGanWuxing(gan)
    }
}
