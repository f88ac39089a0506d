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

    // 十神简称
    private val shortShiShen = mapOf(
        "比肩" to "比", "劫财" to "劫", "食神" to "食", "伤官" to "伤", "偏财" to "才",
        "正财" to "财", "七杀" to "杀", "正官" to "官", "偏印" to "枭", "正印" to "印"
    )

    // 天干四冲
    private val stemClashes = setOf("甲庚", "庚甲", "乙辛", "辛乙", "丙壬", "壬丙", "丁癸", "癸丁")

    private val relations = BaziRelations()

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

    /** 地支藏干，本气在前，如 寅 -> [甲, 丙, 戊] */
    fun getCangGan(zhi: String): List<String> = LunarUtil.ZHI_HIDE_GAN[zhi] ?: emptyList()

    /** 两个十神各取简称相连，如 (正官, 偏印) -> 官枭；干与支本气的十神并作两字 */
    fun joinTenGods(ganShiShen: String, zhiShiShen: String): String =
        (shortShiShen[ganShiShen] ?: "") + (shortShiShen[zhiShiShen] ?: "")

    /**
     * 两人同一位置上的两个天干（isStem）或两个地支之间的关系，一条一行，如
     * (子, 丑, false) -> [六合(相合), 相克]，(甲, 丙, true) -> [相生]。
     */
    fun relation(a: String, b: String, isStem: Boolean): List<String> {
        val result = mutableListOf<String>()
        if (isStem) {
            if (BaziRelations.stemCombinations[a] == b) result.add("五合")
            if (a + b in stemClashes) result.add("相冲")
        } else {
            if (BaziRelations.branchCombinations[a] == b) result.add("六合(相合)")
            if (a != b && BaziRelations.tripleHarmonies.any { it.contains(a) && it.contains(b) }) result.add("三合(暗合)")
            if (relations.isClash(a, b)) result.add("六冲")
            if (relations.isPunishment(a, b)) result.add("相刑")
        }
        val elementA = if (isStem) BaziRelations.stemElements[a] else BaziRelations.branchElements[a]
        val elementB = if (isStem) BaziRelations.stemElements[b] else BaziRelations.branchElements[b]
        when {
            elementA == null || elementB == null -> {}
            elementA == elementB -> result.add("比和")
            BaziRelations.generatingElements[elementA] == elementB || BaziRelations.generatingElements[elementB] == elementA -> result.add("相生")
            else -> result.add("相克")
        }
        return result
    }

    /** 公历 1~12 月各自开头的节名 */
    fun getMonthJieNames(): List<String> = monthJieNames

    // GAN、ZHI 表从下标 1 开始，奇数位为阳
    private fun yinYangAt(index: Int): String = when {
        index < 1 -> ""
        index % 2 == 1 -> "阳"
        else -> "阴"
    }
}
