/*
 * Gathers four relation sets from GanZhiCalculator into a Quadruple: tiangan relations within
 * list1, dizhi relations within list2, then list1 against list3 and list2 against list4.
 */
package app.speciality

import com.belbera.bazi.utils.GanZhiCalculator
import com.belbera.bazi.utils.GanZhiCalculator.Pillar

class BuildSetsSuspend(
    private val list1: List<Pillar>,
    private val list2: List<Pillar>,
    private val list3: List<Pillar>,
    private val list4: List<Pillar>
) {
    /**
     * Callers destructure the Quadruple by position, so the order of its four components must stay
     * fixed.
     */
    fun runCoroutine(): SpecialityXiPanFragment.Quadruple<Set<String>, Set<String>, Set<String>, Set<String>> =
        SpecialityXiPanFragment.Quadruple(
            GanZhiCalculator.tianganRelations(list1),
            GanZhiCalculator.dizhiRelations(list2),
            GanZhiCalculator.suiyunTianganRelations(list1, list3),
            GanZhiCalculator.suiyunDizhiRelations(list2, list4)
        )
}
