/*
 * Pairs the relation sets from GanZhiCalculator for one pillar list alone and for that list
 * checked against a second list.
 */
package app.speciality

import com.belbera.bazi.utils.GanZhiCalculator
import com.belbera.bazi.utils.GanZhiCalculator.PillarPair

class BuildPairsSuspend(
    private val list1: List<PillarPair>,
    private val list2: List<PillarPair>
) {
    fun runCoroutine(): Pair<Set<String>, Set<String>> =
        GanZhiCalculator.pillarRelations(list1) to GanZhiCalculator.suiyunPillarRelations(list1, list2)
}
