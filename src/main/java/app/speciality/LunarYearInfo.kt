package app.speciality

import app.evnovex.LiuInfo

/**
 * One selected running pillar (大运, 流年, 流月, 流日 or 流时) of the 专业排盘 page: its 干支 and
 * the stem and branch apart, as the symbolic-star calculation takes them.
 */
data class LunarYearInfo(val monthGanZhi: String, val heavenly: String, val earthly: String) : LiuInfo.Pillar {
    override val gan: String get() = heavenly
    override val zhi: String get() = earthly

    fun yearGanZhi(): String = monthGanZhi

    fun tiangan(): String = heavenly

    fun dizhi(): String = earthly
}
