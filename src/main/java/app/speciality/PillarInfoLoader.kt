package app.speciality

import a7.LunarDate
import com.belbera.scbz.bean.RepareBean
import com.belbera.bazi.utils.GanZhiCalculator2
import com.belbera.bazi.utils.GanZhiUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Builds the four comparison rows (kong wang, na yin, xing yun, zi zuo) in parallel.
internal suspend fun pillarInfoLoader(
    birthLunar: LunarDate,
    ganZhi: String,
    currentLunar: LunarDate,
): List<RepareBean> = coroutineScope {
    // awaitAll returns results in list order, so the rows always come out kongwang, nayin,
    // xingyun, zizuo, whatever order they finish in.
    val repareBeans = listOf(
        async {
            // Column order is birth time, day, month, year, then the selected ganZhi, then current
            // year, month, day, time; all four rows follow it.
            RepareBean(
                "kongwang",
                birthLunar.timeXunKong,
                birthLunar.dayXunKong,
                birthLunar.monthXunKong,
                birthLunar.yearXunKong,
                GanZhiUtils.getXunKong(ganZhi),
                currentLunar.yearXunKong,
                currentLunar.monthXunKong,
                currentLunar.dayXunKong,
                currentLunar.timeXunKong
            )
        },
        async {
            RepareBean(
                "nayin",
                birthLunar.baZi.timeNaYin,
                birthLunar.baZi.dayNaYin,
                birthLunar.baZi.monthNaYin,
                birthLunar.baZi.yearNaYin,
                GanZhiUtils.getNaYin(ganZhi),
                currentLunar.baZi.yearNaYin,
                currentLunar.baZi.monthNaYin,
                currentLunar.baZi.dayNaYin,
                currentLunar.baZi.timeNaYin
            )
        },
        async {
            // Each birth branch and the ganZhi branch is read against the current day stem; ganZhi
            // needs at least two characters or indexing throws.
            RepareBean(
                "xingyun",
                GanZhiCalculator2.getLifeStage(currentLunar.dayGan, birthLunar.timeZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.dayGan, birthLunar.dayZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.dayGan, birthLunar.monthZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.dayGan, birthLunar.yearZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.dayGan, "${ganZhi[1]}"),
                currentLunar.baZi.yearDiShi,
                currentLunar.baZi.monthDiShi,
                currentLunar.baZi.dayDiShi,
                currentLunar.baZi.timeDiShi
            )
        },
        async {
            // Every pillar's own stem is paired with its own branch; ganZhi[0] is taken as the
            // stem and ganZhi[1] as the branch.
            RepareBean(
                "zizuo",
                GanZhiCalculator2.getLifeStage(birthLunar.timeGan, birthLunar.timeZhi),
                GanZhiCalculator2.getLifeStage(birthLunar.dayGan, birthLunar.dayZhi),
                GanZhiCalculator2.getLifeStage(birthLunar.monthGan, birthLunar.monthZhi),
                GanZhiCalculator2.getLifeStage(birthLunar.yearGan, birthLunar.yearZhi),
                GanZhiCalculator2.getLifeStage(
                    "${ganZhi[0]}",
                    "${ganZhi[1]}"
                ),
                GanZhiCalculator2.getLifeStage(currentLunar.yearGan, currentLunar.yearZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.monthGan, currentLunar.monthZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.dayGan, currentLunar.dayZhi),
                GanZhiCalculator2.getLifeStage(currentLunar.timeGan, currentLunar.timeZhi)
            )
        },
    ).awaitAll()
    repareBeans
}
