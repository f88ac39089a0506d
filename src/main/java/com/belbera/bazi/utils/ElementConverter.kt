package com.belbera.bazi.utils

import com.nlf.calendar.I18n
import com.nlf.calendar.util.LunarUtil

/**
 * 天干地支的五行、阴阳与十神查表（数据取自 lunar 的 LunarUtil）。
 * 查不到的字返回空串，不抛异常。
 */
object ElementConverter {

    // 每个公历月开头的节，按 1 月到 12 月排列
    private val monthJieNames = listOf("小寒", "立春", "惊蛰", "清明", "立夏", "芒种", "小暑", "立秋", "白露", "寒露", "立冬", "大雪")

    init {
        // LunarUtil 的表要在 I18n 初始化后才是中文
        I18n.init()
    }

    /** 天干五行，如 甲 -> 木 */
    fun getGanWuxing(gan: String): String = LunarUtil.WU_XING_GAN[gan] ?: ""

    /** 地支五行，如 子 -> 水 */
    fun getZhiWuxing(zhi: String): String = LunarUtil.WU_XING_ZHI[zhi] ?: ""

    /** 天干阴阳：甲丙戊庚壬为阳 */
    fun getGanYinYang(gan: String): String = yinYangAt(LunarUtil.GAN.indexOf(gan))

    /** 地支阴阳：子寅辰午申戌为阳 */
    fun getZhiYinYang(zhi: String): String = yinYangAt(LunarUtil.ZHI.indexOf(zhi))

    /** gan 相对日干 dayGan 的十神，如 (甲, 庚) -> 七杀 */
    fun getShiShen(dayGan: String, gan: String): String = LunarUtil.SHI_SHEN_GAN[dayGan + gan] ?: ""

    /** 公历 1~12 月各自开头的节名 */
    fun getMonthJieNames(): List<String> = monthJieNames

    // GAN、ZHI 表从下标 1 开始，奇数位为阳
    private fun yinYangAt(index: Int): String = when {
        index < 1 -> ""
        index % 2 == 1 -> "阳"
        else -> "阴"
    }
}
