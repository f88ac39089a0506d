/*
 * Produces comparison rows that set each birth pillar beside the selected ganZhi and the current
 * date's pillars. Every row starts with its key, then four birth values ordered hour, day, month,
 * year, then one value for ganZhi, then four current values ordered year, month, day, hour, so the
 * ganZhi value sits in the middle. The rows come back in the order kongwang, nayin, xingyun,
 * zizuo, because awaitAll keeps list order whichever block finishes first.
 */
package app.speciality

import com.nlf.calendar.Lunar
import com.belbera.scbz.bean.RepareBean
import com.belbera.bazi.utils.GanZhiCalculator2
import com.belbera.bazi.utils.EvnoVexCalculator
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Builds the four comparison rows (kong wang, na yin, xing yun, zi zuo) in parallel.
internal suspend fun pillarInfoLoader(
    birthLunar: Lunar,
    ganZhi: String,
    currentLunar: Lunar,
): List<RepareBean> = coroutineScope {
    // If any block throws, coroutineScope cancels the others and rethrows, so a partial list is
    // never returned.
    val repareBeans = listOf(
        async {
            // The kong wang value for ganZhi comes back as a list of branches that are joined with
            // no separator.
            RepareBean(
                "kongwang",
                birthLunar.timeXunKong,
                birthLunar.dayXunKong,
                birthLunar.monthXunKong,
                birthLunar.yearXunKong,
                EvnoVexCalculator.INSTANCE.getKongWangBranches(ganZhi).joinToString(""),
                currentLunar.yearXunKong,
                currentLunar.monthXunKong,
                currentLunar.dayXunKong,
                currentLunar.timeXunKong
            )
        },
        async {
            RepareBean(
                "nayin",
                birthLunar.eightChar.timeNaYin,
                birthLunar.eightChar.dayNaYin,
                birthLunar.eightChar.monthNaYin,
                birthLunar.eightChar.yearNaYin,
                EvnoVexCalculator.INSTANCE.getNaYin(ganZhi),
                currentLunar.eightChar.yearNaYin,
                currentLunar.eightChar.monthNaYin,
                currentLunar.eightChar.dayNaYin,
                currentLunar.eightChar.timeNaYin
            )
        },
        async {
            // Each birth branch and the second character of ganZhi is rated against the current
            // day stem, so ganZhi needs at least two characters. The current values use the
            // precomputed DiShi fields instead.
            RepareBean(
                "xingyun",
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.dayGan, birthLunar.timeZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.dayGan, birthLunar.dayZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.dayGan, birthLunar.monthZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.dayGan, birthLunar.yearZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.dayGan, "${ganZhi[1]}"),
                currentLunar.eightChar.yearDiShi,
                currentLunar.eightChar.monthDiShi,
                currentLunar.eightChar.dayDiShi,
                currentLunar.eightChar.timeDiShi
            )
        },
        async {
            // Each pillar's stem is paired with its own branch. For ganZhi, character 0 serves as
            // the stem and character 1 as the branch.
            RepareBean(
                "zizuo",
                GanZhiCalculator2.INSTANCE.getLifeStage(birthLunar.timeGan, birthLunar.timeZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(birthLunar.dayGan, birthLunar.dayZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(birthLunar.monthGan, birthLunar.monthZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(birthLunar.yearGan, birthLunar.yearZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(
                    "${ganZhi[0]}",
                    "${ganZhi[1]}"
                ),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.yearGan, currentLunar.yearZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.monthGan, currentLunar.monthZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.dayGan, currentLunar.dayZhi),
                GanZhiCalculator2.INSTANCE.getLifeStage(currentLunar.timeGan, currentLunar.timeZhi)
            )
        },
    ).awaitAll()
    repareBeans
}
